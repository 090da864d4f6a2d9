/*
 * Sends System.err to a new timestamped file under err_output in the working directory.
 */
package Supplementary;

import java.io.*;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.*;

public class HelpM {

    public static void err_output_to_file() {
        new File("err_output").mkdirs();
        try {
            // If opening fails, this is logged and System.err is unchanged.
            System.setErr(new PrintStream("err_output/" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS").format(new Date()) + ".txt"));
        } catch (FileNotFoundException ex) {
            Logger.getLogger(HelpM.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
