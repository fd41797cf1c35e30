/* Stand-in for the database vendor's JDBC driver (outside code no registry serves): takes the
 * vendor's thin-driver URLs and connects them to the H2 database that stands in for that
 * database, served over H2's TCP server and run in its Oracle compatibility mode. */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * "jdbc:oracle:thin:[user/password]@host:port:name", "...@host:port/name" and
 * "...@//host:port/name" connect to "jdbc:h2:tcp://host:port/name" in Oracle mode; a user and
 * password in the URL are used when the properties give none.
 */
public class OracleDriver implements Driver {

    private static final String PREFIX = "jdbc:oracle:thin:";
    private static final Pattern THIN = Pattern.compile(
        "jdbc:oracle:thin:(?:([^/@]+)/([^@]*))?@(?://)?([^:/]+):(\\d+)[:/](.+)");
    private static final String H2_OPTIONS = ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH";

    private final Driver h2 = new org.h2.Driver();

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Matcher m = THIN.matcher(url);
        // URLs this pattern rejects, such as the connect descriptors and TNS aliases the vendor's
        // thin driver accepts, fail here.
        if (!m.matches()) {
            throw new SQLException("Cannot read the database address in " + url);
        }
        Properties properties = new Properties();
        if (info != null) {
            properties.putAll(info);
        }
        if (m.group(1) != null && properties.getProperty("user") == null) {
            properties.setProperty("user", m.group(1));
            properties.setProperty("password", m.group(2));
        }
        return h2.connect("jdbc:h2:tcp://" + m.group(3) + ":" + m.group(4) + "/" + m.group(5) + H2_OPTIONS, properties);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("The driver does not log through java.util.logging");
    }
}
