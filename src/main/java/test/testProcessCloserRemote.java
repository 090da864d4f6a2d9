/*
 * Opens the ProcessCloserRemote window for the host localhost on port 1111, with a SQL Server
 * connection and two executable names to offer. It selects the Nimbus look and feel when
 * installed, connects to the database, then builds the window on the Swing event thread.
 */
package test;

import PidCloser.ProcessCloser;
import PidCloser.ProcessCloserRemote;

import Supplementary.Sql;

import java.awt.EventQueue;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class testProcessCloserRemote {

    public static void main(String[] args) {
        try {
            // As in the other launchers, a missing Nimbus leaves the default look and feel, and
            // errors here are only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ProcessCloser.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ProcessCloser.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ProcessCloser.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ProcessCloser.class.getName()).log(Level.SEVERE, null, ex);
        }
        // ip, port and sql are captured by the Runnable below, so none of them may be reassigned.
        String ip="localhost";
        int port=1111;
        Sql sql = new Sql();
        try {
            // A failed connect is only logged, so the window still opens with an unconnected Sql.
            sql.connect("10.87.0.50", "1433", "NCPD", "mixcont", "PASSWORD_PLACEHOLDER");
        } catch (SQLException ex) {
            Logger.getLogger(ProcessCloser.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Builds and shows the window on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // Executable names that ProcessCloserRemote offers to close on the remote host.
                ArrayList<String> exe_apps_list = new ArrayList<>();
                exe_apps_list.add("Control.exe");
                exe_apps_list.add("Control20.exe");
                new ProcessCloserRemote(sql, ip, port, exe_apps_list).setVisible(true);
            }
        });
    }
}
