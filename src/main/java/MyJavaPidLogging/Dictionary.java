/*
 * Builds pid_log ident strings; for example line "4" gives "MILLS_LINE_4".
 */
package MyJavaPidLogging;

public class Dictionary {

    public static String getMillsIdentString(String lineNr) {
        return "MILLS_LINE_" + lineNr;
    }
}
