package oracle.iam.platform.utils.audit;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;

import javax.sql.DataSource;

import oracle.iam.platform.utils.OIMDataSources;
import oracle.iam.platform.utils.SpringBeanFactory;

/**
 * Registration of the application with the audit framework, whose store is the audit data
 * source of the platform (the {@code oimDataSources} bean).
 */
public final class CAFAuditUtil {

    /** Bean holding the platform's data sources. */
    static final String DATA_SOURCES_BEAN = "oimDataSources";

    /**
     * Set only after the audit store has answered, so a failed registration leaves it false and
     * the next call tries again.
     */
    private static volatile boolean registered = false;

    private CAFAuditUtil() {
    }

    /**
     * Registers the application: the audit store must be configured and answer.
     *
     * @throws SQLException if the audit store is not configured or cannot be reached.
     */
    public static synchronized void register() throws SQLException {
        if (registered) {
            return;
        }
        OIMDataSources dataSources = SpringBeanFactory.getBean(DATA_SOURCES_BEAN, OIMDataSources.class);
        DataSource auditDS = dataSources.getAuditDS();
        if (auditDS == null) {
            throw new SQLException(DATA_SOURCES_BEAN + ".auditDS");
        }
        Connection connection = auditDS.getConnection();
        try {
            // A timeout of 0 means the validity check has no time limit, so this waits as long as
            // the driver does.
            if (!connection.isValid(0)) {
                throw new SQLException(DATA_SOURCES_BEAN + ".auditDS");
            }
        } finally {
            // The connection is only probed, never kept, and it is closed even when the check
            // fails.
            connection.close();
        }
        registered = true;
        __.LOGGER.log(Level.FINE, "IAM-0091117");
    }
}
