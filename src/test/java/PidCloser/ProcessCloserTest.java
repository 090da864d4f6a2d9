/*
 * Tests against in-memory H2 databases built from pid_log.sql. They cover logging and replacing
 * pids, the local closer deleting dead rows and ending a child process, and the remote closer
 * talking to a fake agent on a loopback socket. Each test uses its own database name so their rows
 * stay apart.
 */
package PidCloser;

import MyJavaPidLogging.Dictionary;
import MyJavaPidLogging.PidFinder;
import MyJavaPidLogging.PidLogger;

import Supplementary.Sql;

import java.io.*;
import java.net.*;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;

import static org.junit.Assert.*;
import org.junit.Test;

public class ProcessCloserTest {

    private static Sql connect(String database) throws Exception {
        // The sql_url property makes Sql ignore the host, port and credentials below.
        System.setProperty("sql_url", "jdbc:h2:mem:" + database + ";MODE=MSSQLServer;INIT=RUNSCRIPT FROM 'classpath:pid_log.sql'");
        Sql sql = new Sql();
        sql.connect("localhost", "1433", "NCPD", "mixcont", "PASSWORD_PLACEHOLDER");
        return sql;
    }

    private static String clickFirst(ProcessCloser closer) {
        ((JButton) closer.jPanel1.getComponent(0)).doClick();
        return ProcessCloser.jTextArea1.getText();
    }

    @Test
    public void logsFindsAndReplacesPid() throws Exception {
        Sql sql = connect("pids");
        PidFinder finder = new PidFinder(sql, "localhost", 1111);
        String ident = Dictionary.getMillsIdentString("4");
        new PidLogger(sql, 123, ident).loggPid();
        assertEquals(123, finder.getPid(ident));
        assertTrue(new PidLogger(sql, 456, ident).loggPid());
        assertEquals(456, finder.getPid(ident));
        assertEquals(-1, finder.getPid("none"));
        // The test expects a 101-character ident to make the insert fail, so loggPid returns
        // false.
        assertFalse(new PidLogger(sql, 123, "x".repeat(101)).loggPid());
    }

    @Test
    public void deletesDeadRowAndEndsRunningProcess() throws Exception {
        Sql sql = connect("local");
        Process child = new ProcessBuilder("sleep", "60").start();
        new PidLogger(sql, (int) child.pid(), "CHILD").loggPid();
        // Integer.MAX_VALUE is taken as a pid no process has, so the closer deletes this row.
        new PidLogger(sql, Integer.MAX_VALUE, "DEAD").loggPid();
        ProcessCloser closer = new ProcessCloser(sql);
        assertEquals(Set.of("CHILD"), PidFinder.getPids(sql).keySet());
        String text = clickFirst(closer);
        assertTrue(child.waitFor(10, TimeUnit.SECONDS));
        assertTrue(text.contains("DEAD (pid " + Integer.MAX_VALUE + "): it no longer") && text.contains("CHILD (pid " + child.pid() + ") ended"));
        assertEquals(0, closer.jPanel1.getComponentCount());
    }

    @Test
    public void remoteSendsRequestsToAgent() throws Exception {
        Sql sql = connect("remote");
        new PidLogger(sql, 4242, "ROW").loggPid();
        ServerSocket agent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (true) {
                try (Socket socket = agent.accept()) {
                    new PrintWriter(socket.getOutputStream(), true).println("to " + new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
                } catch (IOException closed) {
                    return;
                }
            }
        }).start();
        ProcessCloserRemote closer = new ProcessCloserRemote(sql, "localhost", agent.getLocalPort(), new ArrayList<>(Set.of("Control.exe")));
        // matches requires the whole area to be this one line: a timestamp, two spaces, then the
        // agent's echo.
        assertTrue(clickFirst(closer).matches("[-\\d]{10} [:\\d]{8}  to pid 4242\n"));
        assertTrue(PidFinder.getPids(sql).isEmpty());
        // The pid button was removed, so the first button is now the name button.
        assertTrue(clickFirst(closer).endsWith("  to name Control.exe\n"));
        agent.close();
        // With the agent closed, the IOException path reports the address and keeps going.
        assertTrue(clickFirst(closer).endsWith("Cannot reach the agent at localhost:" + agent.getLocalPort() + "\n"));
    }
}
