/*
 * Starts the ProcessCloser window. It first calls HelpM.err_output_to_file, then selects the
 * Nimbus look and feel if it is installed, and opens a SQL Server connection. Last, it builds the
 * window on the Swing event thread and passes it that connection. The connection must be made
 * before the window is queued, because the window receives the same Sql object.
 */
package test;

import PidCloser.ProcessCloser;

import Supplementary.HelpM;
import Supplementary.Sql;

import java.awt.EventQueue;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class testProcessCloser {

    public static void main(String[] args) {
        
        HelpM.err_output_to_file();
        try {
            // Nimbus is used only if installed; otherwise the default look and feel stays. Any
            // failure while setting it is only logged, and startup carries on.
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

        Sql sql = new Sql();
        // A failed connect is only logged, so later queries on sql will fail.
        try {
            sql.connect("10.87.0.50", "1433", "NCPD", "mixcont", "PASSWORD_PLACEHOLDER");
        } catch (SQLException ex) {
            Logger.getLogger(ProcessCloser.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Swing components must be built on the event dispatch thread. The Runnable captures sql,
        // which works because sql is never reassigned.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {

                new ProcessCloser(sql).setVisible(true);
            }
        });
    }
}
