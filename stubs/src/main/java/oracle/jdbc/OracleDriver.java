/* Stand-in for the database vendor's JDBC driver under its short class name (outside code no
 * registry serves): loading the class registers the driver, as loading a JDBC driver by name
 * does. */
package oracle.jdbc;

import java.sql.DriverManager;
import java.sql.SQLException;

public class OracleDriver extends oracle.jdbc.driver.OracleDriver {

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
