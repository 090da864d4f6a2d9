/*
 * Reads and deletes pid_log rows that map an ident string to a process id, and sends one-line
 * requests to a remote agent over TCP. The SQL methods log and swallow SQLException, so callers
 * get a possibly empty map or a silent no-op instead of an exception.
 */
package MyJavaPidLogging;

import Supplementary.Sql;

import java.io.*;
import java.net.Socket;
import java.sql.*;
import java.util.TreeMap;
import java.util.logging.*;

public class PidFinder {

    private final Sql sql;
    private final String host;
    private final int port;

    public PidFinder(Sql sql, String host, int port) {
        this.sql = sql;
        this.host = host;
        this.port = port;
    }

    /**
     * Reloads the whole table on every call; an ident with no row gives -1.
     */
    public int getPid(String identString) {
        return getPids(sql).getOrDefault(identString, -1);
    }

    public static TreeMap<String, Integer> getPids(Sql sql) {
        TreeMap<String, Integer> pids = new TreeMap<>();
        try {
            ResultSet rs = sql.prepareStatement("SELECT ident_string, pid FROM pid_log").executeQuery();
            // The map is sorted by ident; if an ident repeats, the last row read wins.
            while (rs.next()) {
                pids.put(rs.getString(1), rs.getInt(2));
            }
        } catch (SQLException ex) {
            Logger.getLogger(PidFinder.class.getName()).log(Level.SEVERE, null, ex);
        }
        return pids;
    }

    public static void delete(Sql sql, String identString) {
        try {
            PreparedStatement delete = sql.prepareStatement("DELETE FROM pid_log WHERE ident_string = ?");
            delete.setString(1, identString);
            delete.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(PidFinder.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // One line each way: "pid N" or "name EXE", then the agent's answer
    public String sendRequest(String request) throws IOException {
        // Opens a new connection per request; IOException reaches the caller, and readLine gives
        // null if the agent closes without answering.
        try (Socket socket = new Socket(host, port)) {
            new PrintWriter(socket.getOutputStream(), true).println(request);
            return new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
        }
    }
}
