package test;

import MyJavaPidLogging.Dictionary;
import MyJavaPidLogging.PidFinder;
import MyJavaPidLogging.PidLogger;

import Supplementary.HelpM;
import Supplementary.Sql;

import com.jezhumble.javasysmon.JavaSysMon;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class run {

    public static void main(String[] args) {

        HelpM.err_output_to_file();
        Sql sql = new Sql();
        JavaSysMon monitor = new JavaSysMon();
        try {

            // A failed connect is only logged, so the logger and finder below still get the
            // unconnected Sql.
            sql.connect_tds("10.87.0.50", "1433", "NCPD", "mixcont", "PASSWORD_PLACEHOLDER");

        } catch (SQLException ex) {
            Logger.getLogger(run.class.getName()).log(Level.SEVERE, null, ex);
        }
        final int LINE_NR = 4;

        // logg pid of this process for the line
        PidLogger logger = new PidLogger(sql, monitor.currentPid(), Dictionary.getMillsIdentString("" + LINE_NR));
        // Runs before the lookup so the finder can see this process's entry.
        logger.loggPid();

        PidFinder finder = new PidFinder(sql, "localhost", 1111);
        
        int pid = finder.getPid(Dictionary.getMillsIdentString("" + LINE_NR));
        System.out.println("pid: " + pid);
        
        
        try {
            // Keeps this process running for 100 seconds after printing the pid.
            Thread.sleep(100000);
        } catch (InterruptedException ex) {
            Logger.getLogger(run.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
