package oracle.iam.platform.async.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.context.ContextManager;

import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Runs the submitted tasks on a pool of threads. Each task runs under the context that was
 * current when it was submitted. A task that fails is stored in the FAILED_TASKS table (the
 * serialized task, its context and the failure) until {@link #retryFailedTasks()} submits it
 * again.
 */
public class AsyncServiceImpl implements AsyncService {

    /**
     * Ids come from the database sequence, so they are unique among threads and servers that share
     * the table.
     */
    private static final String NEXT_ID = "SELECT FAILED_TASKS_SEQ.NEXTVAL FROM DUAL";

    private static final String INSERT_FAILED_TASK =
        "INSERT INTO FAILED_TASKS (FT_ID, FT_TASKNAME, FT_TASK, FT_CONTEXTVAL, FT_FAILURE, FT_CREATE) VALUES (?, ?, ?, ?, ?, ?)";

    /**
     * Rows are read in id order, so stored tasks are resubmitted in the order their ids were
     * drawn.
     */
    private static final String SELECT_FAILED_TASKS =
        "SELECT FT_ID, FT_TASK, FT_CONTEXTVAL FROM FAILED_TASKS ORDER BY FT_ID";

    private static final String DELETE_FAILED_TASK = "DELETE FROM FAILED_TASKS WHERE FT_ID = ?";

    /** Number of threads that run tasks. */
    private static final int THREADS = 4;

    /** Longest failure text kept with a failed task. */
    private static final int MAX_FAILURE_LENGTH = 4000;

    private final ExecutorService executor;

    private final DataSource dataSource;

    /**
     * Runs tasks with the platform's thread pool size, storing failed tasks in the operational
     * database.
     */
    public AsyncServiceImpl() {
        this(Platform.getOperationalDS(), THREADS);
    }

    /**
     * threads is the fixed pool size and must be at least 1, or the pool cannot be created.
     */
    public AsyncServiceImpl(DataSource dataSource, int threads) {
        this.dataSource = dataSource;
        // Numbers the threads in creation order: AsyncService-1, AsyncService-2, and so on.
        final AtomicInteger count = new AtomicInteger();
        this.executor = Executors.newFixedThreadPool(threads, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "AsyncService-" + count.incrementAndGet());
                // Daemon threads do not keep the JVM alive; tasks still queued or running at exit
                // are dropped and not stored as failed.
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public void submit(AsyncTask task) {
        // The context is taken here, on the caller's thread, because the task later runs on a pool
        // thread.
        submit(task, currentContext());
    }

    /**
     * A task submitted inside a transaction runs once the transaction commits, so it sees what
     * the transaction wrote; one of a transaction that rolls back does not run. A task submitted
     * outside a transaction (also in a scope that suspends one) runs at once.
     */
    private void submit(final AsyncTask task, final String contextVal) {
        final Runnable run = new Runnable() {
            public void run() {
                runTask(task, contextVal);
            }
        };
        if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                public void afterCommit() {
                    // Uses the context taken at submission, not the one current at commit.
                    executor.execute(run);
                }
            });
        } else {
            executor.execute(run);
        }
    }

    /**
     * The wrapped context of the calling thread, or null if it has none.
     */
    private static String currentContext() {
        // Without a context there is nothing to wrap; the task then runs with none.
        if (ContextManager.getContext() == null) {
            return null;
        }
        try {
            return ContextManager.wrapContext();
        } catch (Exception e) {
            // A context that cannot be wrapped is logged and the task still runs, without a
            // context.
            __.LOGGER.log(Level.WARNING, e.getMessage(), e);
            return null;
        }
    }

    private void runTask(AsyncTask task, String contextVal) {
        try {
            // A null context loads nothing, so the task runs with no context loaded.
            if (contextVal != null) {
                ContextManager.loadWrappedContext(contextVal);
            }
            task.execute();
        } catch (Throwable t) {
            __.LOGGER.log(Level.SEVERE, task.getClass().getName(), t);
            saveFailedTask(task, contextVal, t);
        } finally {
            // Cleared after every run, failed or not, so the next task on this pooled thread does
            // not inherit the context.
            ContextManager.clearContext();
        }
    }

    private void saveFailedTask(AsyncTask task, String contextVal, Throwable failure) {
        Connection connection = null;
        try {
            connection = dataSource.getConnection();
            long id;
            PreparedStatement next = connection.prepareStatement(NEXT_ID);
            try {
                ResultSet rs = next.executeQuery();
                rs.next();
                id = rs.getLong(1);
                rs.close();
            } finally {
                next.close();
            }
            // Throwable.toString gives the class name and message; longer texts are cut, e.g. 5000
            // chars keep the first 4000.
            String text = String.valueOf(failure);
            if (text.length() > MAX_FAILURE_LENGTH) {
                text = text.substring(0, MAX_FAILURE_LENGTH);
            }
            PreparedStatement insert = connection.prepareStatement(INSERT_FAILED_TASK);
            try {
                insert.setLong(1, id);
                insert.setString(2, task.getClass().getName());
                // The task must be Serializable; otherwise writing it throws, the catch below logs
                // it and the task is not stored.
                insert.setBytes(3, serialize(task));
                insert.setString(4, contextVal);
                insert.setString(5, text);
                // The time of failure comes from this JVM's clock.
                insert.setTimestamp(6, new Timestamp(System.currentTimeMillis()));
                insert.executeUpdate();
            } finally {
                insert.close();
            }
        } catch (Exception e) {
            // The task is lost when it cannot be stored; the failure is already logged above.
            __.LOGGER.log(Level.SEVERE, task.getClass().getName(), e);
        } finally {
            close(connection);
        }
    }

    public void retryFailedTasks() {
        List<Object[]> tasks = new ArrayList<Object[]>();
        Connection connection = null;
        try {
            connection = dataSource.getConnection();
            PreparedStatement select = connection.prepareStatement(SELECT_FAILED_TASKS);
            try {
                ResultSet rs = select.executeQuery();
                while (rs.next()) {
                    // All rows are read before any is deleted or resubmitted, so a task that fails
                    // again is stored under a new id and not retried in this same pass.
                    tasks.add(new Object[] { rs.getLong(1), rs.getBytes(2), rs.getString(3) });
                }
                rs.close();
            } finally {
                select.close();
            }
            PreparedStatement delete = connection.prepareStatement(DELETE_FAILED_TASK);
            try {
                for (Object[] row : tasks) {
                    AsyncTask task;
                    try {
                        task = (AsyncTask) deserialize((byte[]) row[1]);
                    } catch (Exception e) {
                        // A task that cannot be read back stays stored.
                        __.LOGGER.log(Level.SEVERE, String.valueOf(row[0]), e);
                        continue;
                    }
                    // The row is deleted before the task is resubmitted; a task that fails again
                    // is stored as a new row, never under its old id.
                    delete.setLong(1, (Long) row[0]);
                    delete.executeUpdate();
                    // Runs under the context stored with the failure, not the caller's.
                    submit(task, (String) row[2]);
                }
            } finally {
                delete.close();
            }
        } catch (SQLException e) {
            __.LOGGER.log(Level.SEVERE, e.getMessage(), e);
            // Rows handled before the SQL error are already deleted and resubmitted; the rest stay
            // stored.
            throw new oracle.iam.platform.utils.SuperRuntimeException(e);
        } finally {
            close(connection);
        }
    }

    private static byte[] serialize(Object o) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(o);
        out.close();
        return bytes.toByteArray();
    }

    private static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        ObjectInputStream in = new ContextClassLoaderObjectInputStream(new ByteArrayInputStream(data));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }

    private static void close(Connection connection) {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                // A failure to close does not change the outcome, so it is logged only at FINE.
                __.LOGGER.log(Level.FINE, e.getMessage(), e);
            }
        }
    }

    /**
     * Resolves the classes of a stored task with the loader of the current thread, which sees
     * the classes of plug-ins.
     */
    private static class ContextClassLoaderObjectInputStream extends ObjectInputStream {

        ContextClassLoaderObjectInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader != null) {
                try {
                    // false: the class is not initialized while the stream is read.
                    return Class.forName(desc.getName(), false, loader);
                } catch (ClassNotFoundException e) {
                    // Classes the context loader cannot see are resolved the default
                    // ObjectInputStream way.
                    return super.resolveClass(desc);
                }
            }
            // Without a context loader, default resolution is used.
            return super.resolveClass(desc);
        }
    }
}
