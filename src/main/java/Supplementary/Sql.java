/*
 * Wraps one JDBC connection. connect builds a SQL Server URL for the driver chosen by GP flags.
 * prepareStatement may only be called after a connect succeeded, since connection is null until
 * then.
 */
package Supplementary;

import java.sql.*;
import java.util.logging.Logger;

public class Sql {

    private Connection connection;

    public void connect(String host, String port, String databaseName, String userName, String password) throws SQLException {
        if (GP.SQL_LIBRARY_JTDS) {
            connect_tds(host, port, databaseName, userName, password);
        } else {
            open("jdbc:sqlserver://" + host + ":" + port + ";databaseName=" + databaseName, userName, password);
        }
    }

    public void connect_tds(String host, String port, String databaseName, String userName, String password) throws SQLException {
        open("jdbc:jtds:sqlserver://" + host + ":" + port + "/" + databaseName
                + (GP.JTDS_USE_NAMED_PIPES ? ";namedPipe=true;domain=" + GP.JTDS_DOMAIN_WORKGROUP : "")
                + (GP.JTDS_INSTANCE_PARAMETER.isEmpty() ? "" : ";instance=" + GP.JTDS_INSTANCE_PARAMETER), userName, password);
    }

    private void open(String url, String userName, String password) throws SQLException {
        // A sql_url system property replaces the built URL; the tests use it to open an in-memory
        // H2 database.
        url = System.getProperty("sql_url", url);
        if (GP.LOGG_CONNECTION_STRING) {
            Logger.getLogger(Sql.class.getName()).info(url);
        }
        // This is a global DriverManager setting, so it also applies to other connections opened
        // in this JVM.
        DriverManager.setLoginTimeout(GP.MSSQL_LOGIN_TIME_OUT);
        connection = DriverManager.getConnection(url, userName, password);
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException {
        // Compares to the string "true"; any other value gives scrollable, updatable statements.
        return GP.MSSQL_CREATE_STATEMENT_SIMPLE.equals("true") ? connection.prepareStatement(sql)
                : connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
    }
}
