/*
 * Records one process id under an ident string in pid_log, replacing any earlier row for that
 * ident.
 */
package MyJavaPidLogging;

import Supplementary.Sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.*;

public class PidLogger {

    private final Sql sql;
    private final int pid;
    private final String identString;

    public PidLogger(Sql sql, int pid, String identString) {
        this.sql = sql;
        this.pid = pid;
        this.identString = identString;
    }

    public boolean loggPid() {
        try {
            // Deleting first keeps one row per ident, but delete only logs its own errors, so a
            // failed delete can leave a duplicate row.
            PidFinder.delete(sql, identString);
            PreparedStatement insert = sql.prepareStatement("INSERT INTO pid_log VALUES (?, ?)");
            insert.setString(1, identString);
            insert.setInt(2, pid);
            insert.executeUpdate();
            return true;
        } catch (SQLException ex) {
            Logger.getLogger(PidLogger.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }
}
