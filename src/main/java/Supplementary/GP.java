/*
 * Holds mutable static settings for SQL Server connections, plus an icon URL, which any code can
 * read or change.
 */
package Supplementary;

import java.net.URL;

public class GP {

    public GP() {
    }
    /**
     * Resolved next to this class's package on the classpath, and null if icon.png is absent.
     */
    public static final URL IMAGE_ICON_URL = GP.class.getResource("icon.png");
    public static String MSSQL_CREATE_STATEMENT_SIMPLE="false";
    public static int MSSQL_LOGIN_TIME_OUT=0;
    public static boolean SQL_LIBRARY_JTDS=true;
    public static boolean JTDS_USE_NAMED_PIPES=true;
    public static String JTDS_INSTANCE_PARAMETER="";
    public static String JTDS_DOMAIN_WORKGROUP="workgroup";
    public static boolean LOGG_CONNECTION_STRING=true;
}
