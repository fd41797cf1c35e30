package oracle.iam.scheduler.seed;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.iam.scheduler.resources.LRB;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.utils.ConnectionProvider;
import org.quartz.utils.DBConnectionManager;

/**
 * The scheduler that the seeding tool stores jobs and triggers with: a Quartz scheduler on the
 * JDBC job store (tables QRTZ_*) of the given database. It is never started and runs no job
 * (no worker threads); repeated calls return the same instance until it is shut down.
 */
public class SeedScheduler {
    private static final String SCHEDULER_NAME = "SeedScheduler";
    private static final String DATA_SOURCE = "seedDS";

    public static Scheduler getScheduler(String driver, String url, String user,
                                         String password) throws SchedulerException {
        try {
            // Loads the driver class so DriverManager can find it for the URL; an unknown driver
            // is reported with its name.
            Class.forName(driver);
        } catch (ClassNotFoundException e) {
            throw new SchedulerException(LRB.DEFAULT.getString("IAM-1020113", driver), e);
        }
        // Registered before the scheduler is built, under the same name the jobDataSource property
        // below uses; the job store fetches its connections by this name.
        DBConnectionManager.getInstance().addConnectionProvider(DATA_SOURCE,
                                                                new DriverConnectionProvider(url, user, password));

        Properties props = new Properties();
        // The factory hands back an already created scheduler of this name, so repeated calls
        // share one instance until it is shut down.
        props.setProperty(StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, SCHEDULER_NAME);
        // No update check is made over the network when the scheduler is built.
        props.setProperty(StdSchedulerFactory.PROP_SCHED_SKIP_UPDATE_CHECK, "true");
        // A pool with no threads: jobs and triggers can be stored and read, but nothing ever
        // fires.
        props.setProperty(StdSchedulerFactory.PROP_THREAD_POOL_CLASS, "org.quartz.simpl.ZeroSizeThreadPool");
        // The store commits its own JDBC transactions rather than joining a container transaction.
        props.setProperty(StdSchedulerFactory.PROP_JOB_STORE_CLASS, "org.quartz.impl.jdbcjobstore.JobStoreTX");
        props.setProperty("org.quartz.jobStore.driverDelegateClass", "org.quartz.impl.jdbcjobstore.StdJDBCDelegate");
        props.setProperty("org.quartz.jobStore.dataSource", DATA_SOURCE);
        // Must match the prefix of the Quartz tables in the target schema.
        props.setProperty("org.quartz.jobStore.tablePrefix", "QRTZ_");
        return new StdSchedulerFactory(props).getScheduler();
    }

    /**
     * A new connection of the database for each request of the job store.
     */
    private static class DriverConnectionProvider implements ConnectionProvider {
        private final String url;
        private final String user;
        private final String password;

        DriverConnectionProvider(String url, String user, String password) {
            this.url = url;
            this.user = user;
            this.password = password;
        }

        public Connection getConnection() throws SQLException {
            // Each call opens a new connection; the job store closes it when done.
            return DriverManager.getConnection(url, user, password);
        }

        /**
         * Nothing is pooled, so there is nothing to release.
         */
        public void shutdown() {
        }
    }
}
