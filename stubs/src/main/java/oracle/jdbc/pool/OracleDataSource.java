/* Stand-in for the database vendor's JDBC data source (outside code no registry serves): hands out
 * pooled connections of the H2 database that stands in for the vendor's database, run in its
 * Oracle compatibility mode, and reports that database as the product it stands in for, so that
 * code choosing its SQL by the product name takes the vendor's branch. */
package oracle.jdbc.pool;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcConnectionPool;

/**
 * A data source over an H2 URL (e.g. "jdbc:h2:...;MODE=Oracle"), set with URL, user and password
 * before the first connection; {@link #close()} closes the pool. The connections and their
 * metadata are H2's, except that the metadata's product name is {@link #PRODUCT_NAME}.
 */
public class OracleDataSource implements DataSource {

    public static final String PRODUCT_NAME = "Oracle (H2 in Oracle mode)";

    /** An anonymous PL/SQL block of one procedure call: BEGIN name(arguments); END; */
    private static final Pattern PLSQL_CALL = Pattern.compile("(?is)\\s*BEGIN\\s+([^;]+?)\\s*;\\s*END\\s*;?\\s*");

    private String url;
    private String user;
    private String password;
    private JdbcConnectionPool pool;

    public void setURL(String url) {
        this.url = url;
    }

    public String getURL() {
        return url;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private synchronized JdbcConnectionPool pool() throws SQLException {
        if (pool == null) {
            if (url == null) {
                throw new SQLException("The data source has no URL");
            }
            // URL, user and password set after this are ignored, unlike the vendor's data source,
            // which reads them on every getConnection.
            pool = JdbcConnectionPool.create(url, user, password);
        }
        return pool;
    }

    public Connection getConnection() throws SQLException {
        return connection(pool().getConnection());
    }

    public Connection getConnection(String user, String password) throws SQLException {
        return connection(pool().getConnection(user, password));
    }

    /** Closes the pool and its idle connections. */
    public synchronized void close() {
        if (pool != null) {
            pool.dispose();
            pool = null;
        }
    }

    /**
     * The log writer and login timeout here need the URL and start the pool, unlike the vendor's
     * data source, which keeps them as plain settings.
     */
    public PrintWriter getLogWriter() throws SQLException {
        return pool().getLogWriter();
    }

    public void setLogWriter(PrintWriter out) throws SQLException {
        pool().setLogWriter(out);
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        pool().setLoginTimeout(seconds);
    }

    public int getLoginTimeout() throws SQLException {
        return pool().getLoginTimeout();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("The data source does not log through java.util.logging");
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this)) {
            return iface.cast(this);
        }
        return pool().unwrap(iface);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this) || pool().isWrapperFor(iface);
    }

    private static Connection connection(final Connection h2) {
        return (Connection) Proxy.newProxyInstance(OracleDataSource.class.getClassLoader(),
                new Class<?>[] {Connection.class}, new Delegate(h2) {
            private DatabaseMetaData metaData;

            Object call(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("getMetaData")) {
                    if (metaData == null) {
                        metaData = metaData((Connection) proxy, h2.getMetaData());
                    }
                    return metaData;
                }
                if (method.getName().equals("prepareCall") && args[0] instanceof String) {
                    // a one-call PL/SQL block, which H2 does not parse, runs as the JDBC call escape
                    Matcher block = PLSQL_CALL.matcher((String) args[0]);
                    if (block.matches()) {
                        args[0] = "{call " + block.group(1) + "}";
                    }
                }
                return super.call(proxy, method, args);
            }
        });
    }

    private static DatabaseMetaData metaData(final Connection connection, DatabaseMetaData h2) {
        return (DatabaseMetaData) Proxy.newProxyInstance(OracleDataSource.class.getClassLoader(),
                new Class<?>[] {DatabaseMetaData.class}, new Delegate(h2) {
            Object call(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("getDatabaseProductName")) {
                    return PRODUCT_NAME;
                }
                if (method.getName().equals("getConnection")) {
                    return connection;
                }
                return super.call(proxy, method, args);
            }
        });
    }

    /** Passes every call to the H2 object; a proxy equals only itself. */
    private static class Delegate implements InvocationHandler {
        private final Object target;

        Delegate(Object target) {
            this.target = target;
        }

        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getName().equals("equals") && args != null && args.length == 1
                    && method.getParameterTypes()[0] == Object.class) {
                return proxy == args[0];
            }
            if (method.getName().equals("hashCode") && args == null) {
                return System.identityHashCode(proxy);
            }
            return call(proxy, method, args);
        }

        Object call(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
