/*
 * Submits a task that always fails to the server's AsyncService, then, as a remote admin, waits
 * for it to appear in the failed-task summary, reads its details, retries it and purges. The
 * task's id is looked up by task name in the FAILED_TASKS table, so details and retry can address
 * it by id. A retry that fails again is expected to throw and keep the entry, and purge is
 * expected to empty the list.
 */
package oracle.iam.platformservice.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.FailedTaskSummary;
import oracle.iam.platform.async.RetryFailedException;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.platform.async.TaskFilter;
import oracle.iam.platformservice.api.FailedTaskManager;

import org.junit.jupiter.api.Test;

/**
 * A remote client lists the failed tasks of the server's AsyncService, retries one that fails
 * again and purges them.
 */
public class FailedTaskManagerImplTest {

    /** Always fails. */
    public static class FailingTask extends AsyncTask {
        /**
         * Fails on every run, so a retry fails too.
         */
        public void execute() throws TaskExecutionException {
            throw new TaskExecutionException("broken on purpose");
        }
    }

    @Test
    void failedTaskIsListedRetriedAndPurged() throws Exception {
        TestServer.start();
        // Submitted in-process; the task runs asynchronously, so its failure is recorded later.
        Platform.getService(AsyncService.class).submit(new FailingTask());

        OIMClient client = TestServer.admin();
        FailedTaskManager manager = client.getService(FailedTaskManager.class);
        TaskFilter filter = new TaskFilter();
        filter.setTaskName(FailingTask.class.getName());
        // A cutoff one minute ahead includes a failure recorded just now.
        filter.setFailedBefore(new Date(System.currentTimeMillis() + 60000));
        List<FailedTaskSummary> summary = manager.getFailedTasksSummary(filter);
        // Polls up to 100 times at 100 ms, about 10 seconds, until the failure is recorded.
        for (int i = 0; i < 100 && summary.isEmpty(); i++) {
            Thread.sleep(100);
            summary = manager.getFailedTasksSummary(filter);
        }
        assertEquals(1, summary.size());
        // One failure for this task name. The unfiltered summary may also hold failures from other
        // tasks, so it is only required to have at least one.
        assertEquals(1, summary.get(0).getCount());
        assertTrue(manager.getFailedTasksSummary().size() >= 1);

        long id;
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("SELECT FT_ID FROM FAILED_TASKS WHERE FT_TASKNAME = ?")) {
            p.setString(1, FailingTask.class.getName());
            try (ResultSet rs = p.executeQuery()) {
                // Expects a row: the failure recorded above.
                rs.next();
                id = rs.getLong(1);
            }
        }
        assertTrue(manager.getFailedTaskDetails(id, Locale.getDefault()).getFailure().contains("broken on purpose"));

        // the task fails again: it is kept
        assertThrows(RetryFailedException.class, () -> manager.retry(id));
        // The details can still be read after the failed retry, which shows the entry was kept.
        assertEquals(FailingTask.class.getName(), manager.getFailedTaskDetails(id, Locale.getDefault()).getTaskName());
        manager.purge();
        // purge takes no filter, so every failed task is expected to be gone.
        assertTrue(manager.getFailedTasksSummary().isEmpty());
        client.logout();
    }
}
