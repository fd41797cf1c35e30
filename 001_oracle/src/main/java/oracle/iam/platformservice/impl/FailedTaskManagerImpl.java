package oracle.iam.platformservice.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.FailedTaskDetails;
import oracle.iam.platform.async.FailedTaskSummary;
import oracle.iam.platform.async.RetryFailedException;
import oracle.iam.platform.async.TaskFilter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platformservice.api.FailedTaskManager;

/**
 * The failed asynchronous tasks that the AsyncService keeps in the FAILED_TASKS table (the
 * serialized task, the wrapped context it was submitted with, the failure and when it failed).
 */
public class FailedTaskManagerImpl implements FailedTaskManager {

    private static final String SUMMARY = "SELECT FT_TASKNAME, COUNT(*) FROM FAILED_TASKS";
    /**
     * GROUP is appended after any WHERE conditions, so it must stay last.
     */
    private static final String GROUP = " GROUP BY FT_TASKNAME ORDER BY FT_TASKNAME";
    private static final String DETAILS = "SELECT FT_ID, FT_TASKNAME, FT_CREATE, FT_FAILURE FROM FAILED_TASKS WHERE FT_ID = ?";
    private static final String TASK = "SELECT FT_TASK, FT_CONTEXTVAL FROM FAILED_TASKS WHERE FT_ID = ?";
    private static final String DELETE = "DELETE FROM FAILED_TASKS WHERE FT_ID = ?";
    private static final String UPDATE_FAILURE = "UPDATE FAILED_TASKS SET FT_FAILURE = ?, FT_CREATE = ? WHERE FT_ID = ?";
    private static final String PURGE = "DELETE FROM FAILED_TASKS";

    /** Longest failure text kept with a failed task, as the AsyncService keeps it. */
    private static final int MAX_FAILURE_LENGTH = 4000;

    public List<FailedTaskSummary> getFailedTasksSummary() {
        return getFailedTasksSummary(new TaskFilter());
    }

    /**
     * The count of failed tasks per task class among those the filter selects.
     */
    public List<FailedTaskSummary> getFailedTasksSummary(TaskFilter filter) {
        StringBuilder sql = new StringBuilder(SUMMARY);
        List<Object> values = new ArrayList<Object>();
        // A null filter, or one with no fields set, counts all failed tasks.
        if (filter != null) {
            if (filter.getTaskName() != null) {
                values.add(filter.getTaskName());
                // A list of size one means this is the first condition, so it opens with WHERE and
                // later ones use AND. For example, a name plus failedAfter gives " WHERE
                // FT_TASKNAME = ? AND FT_CREATE > ?".
                sql.append(values.size() == 1 ? " WHERE " : " AND ").append("FT_TASKNAME = ?");
            }
            if (filter.getFailedAfter() != null) {
                // Both bounds are exclusive. Converting to Timestamp keeps the milliseconds of the
                // Date.
                values.add(new Timestamp(filter.getFailedAfter().getTime()));
                sql.append(values.size() == 1 ? " WHERE " : " AND ").append("FT_CREATE > ?");
            }
            if (filter.getFailedBefore() != null) {
                values.add(new Timestamp(filter.getFailedBefore().getTime()));
                sql.append(values.size() == 1 ? " WHERE " : " AND ").append("FT_CREATE < ?");
            }
        }
        sql.append(GROUP);
        List<FailedTaskSummary> summary = new ArrayList<FailedTaskSummary>();
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement stmt = con.prepareStatement(sql.toString())) {
            // Values are bound in the order their conditions were appended. Both lists must stay
            // in step.
            for (int i = 0; i < values.size(); i++) {
                stmt.setObject(i + 1, values.get(i));
            }
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    summary.add(new FailedTaskSummary(rs.getString(1), rs.getLong(2)));
                }
            }
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        }
        return summary;
    }

    /**
     * The failed task with the given id, or null if there is none. The failure is the text
     * stored when the task failed; it is kept in one language only, so the locale selects nothing.
     */
    public FailedTaskDetails getFailedTaskDetails(long id, Locale locale) {
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement stmt = con.prepareStatement(DETAILS)) {
            stmt.setLong(1, id);
            try (ResultSet rs = stmt.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                return new FailedTaskDetails(rs.getLong(1), rs.getString(2), rs.getTimestamp(3), rs.getString(4));
            }
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        }
    }

    /**
     * Runs the failed task again now, under the context it was submitted with. A task that
     * succeeds is removed; one that fails again stays, with its new failure.
     *
     * @throws RetryFailedException if there is no such task, it cannot be read back or it fails again.
     */
    public void retry(long id) throws RetryFailedException {
        byte[] data;
        String contextVal;
        // The row is read on its own connection, which is closed before the task runs so none is
        // held during the task.
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement stmt = con.prepareStatement(TASK)) {
            stmt.setLong(1, id);
            try (ResultSet rs = stmt.executeQuery()) {
                if (!rs.next()) {
                    // No row with this id means the task was already removed or never existed.
                    throw new RetryFailedException(String.valueOf(id));
                }
                data = rs.getBytes(1);
                contextVal = rs.getString(2);
            }
        } catch (SQLException e) {
            throw new RetryFailedException(String.valueOf(id), e);
        }
        AsyncTask task;
        try {
            // Any read failure, including a stored object that is not an AsyncTask, becomes a
            // RetryFailedException. The row is left as it is.
            task = (AsyncTask) deserialize(data);
        } catch (Exception e) {
            throw new RetryFailedException(String.valueOf(id), e);
        }
        // The caller's context is captured before the task's own context replaces it, so it can be
        // restored afterwards.
        String callerContext = callerContext();
        Throwable failure = null;
        try {
            // With no stored context, the task runs under whatever context the calling thread has.
            if (contextVal != null) {
                ContextManager.loadWrappedContext(contextVal);
            }
            task.execute();
        } catch (Throwable t) {
            failure = t;
        } finally {
            // The context is always cleared first, then the caller's is restored. A caller that
            // had none is left with no context.
            ContextManager.clearContext();
            if (callerContext != null) {
                ContextManager.loadWrappedContext(callerContext);
            }
        }
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            if (failure == null) {
                try (PreparedStatement delete = con.prepareStatement(DELETE)) {
                    delete.setLong(1, id);
                    delete.executeUpdate();
                }
                return;
            }
            // String.valueOf gives the failure's toString: its class name and message, without the
            // stack trace.
            String text = String.valueOf(failure);
            try (PreparedStatement update = con.prepareStatement(UPDATE_FAILURE)) {
                // The text is cut to MAX_FAILURE_LENGTH characters. For example, 5000 characters
                // keep the first 4000.
                update.setString(1, text.length() > MAX_FAILURE_LENGTH ? text.substring(0, MAX_FAILURE_LENGTH) : text);
                // FT_CREATE is set to the time of this retry, so the summary filters see the
                // latest failure time.
                update.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
                update.setLong(3, id);
                update.executeUpdate();
            }
        } catch (SQLException e) {
            // If storing the outcome fails, this SQL error is thrown and the task's own failure is
            // not reported.
            throw new RetryFailedException(String.valueOf(id), e);
        }
        // Reached only after the new failure is stored. The caller always gets an exception when
        // the task failed again.
        throw new RetryFailedException(String.valueOf(id), failure);
    }

    /** Removes every failed task. */
    public void purge() {
        // Removes every row without condition. No filter applies here.
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement stmt = con.prepareStatement(PURGE)) {
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        }
    }

    /** Hands every failed task back to the AsyncService to be run again. */
    public void resubmitAll() {
        Platform.getService(AsyncService.class).retryFailedTasks();
    }

    /** The wrapped context of the calling thread, or null if it has none. */
    private static String callerContext() {
        // Null makes retry leave the thread without any context once the task has run.
        if (ContextManager.getContext() == null) {
            return null;
        }
        try {
            return ContextManager.wrapContext();
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }

    /** Reads a stored task, resolving its classes with the loader of the current thread. */
    private static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // The context class loader is tried first. The default resolution is used when
                // there is no such loader or it cannot find the class.
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                if (loader != null) {
                    try {
                        // initialize is false, so resolving a class does not run its static
                        // initializers.
                        return Class.forName(desc.getName(), false, loader);
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(desc);
                    }
                }
                return super.resolveClass(desc);
            }
        }) {
            return in.readObject();
        }
    }
}
