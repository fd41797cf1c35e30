/*
 * Runs the archival and refresh scheduler tasks against a live test server and its operational
 * database. Rows are inserted directly over JDBC, a job is configured and triggered through
 * SchedulerService, and the test then counts rows in the live and archive tables. The shared run
 * helper either updates a job that a new domain already holds or adds a new one, triggers it, and
 * relies on awaitRun to poll until the last history entry has an end time. SchedulerTest reuses
 * both helpers. Each test logs in as the admin client and logs out in a finally block.
 */
package oracle.iam.scheduler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.NoJobHistoryFoundException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;

import org.junit.jupiter.api.Test;

/**
 * The tasks that call the database's procedures, run as jobs: job history archival, bulk loaded
 * user archival and the refresh of the reconciliation changes view; and the retry of failed
 * orchestrations chosen by a filter.
 */
public class ArchivalAndRefreshTasksTest {

    /**
     * End time given to rows that must fall before the archival date the tests pass, so that every
     * such row qualifies for archival.
     */
    private static final Timestamp OLD = Timestamp.valueOf("2001-06-01 10:00:00");

    @Test
    void archivalJobsMoveTheOldRowsAndTheRefreshRuns() throws Exception {
        OIMClient client = TestServer.admin();
        try (Connection db = Platform.getOperationalDS().getConnection()) {
            SchedulerService scheduler = client.getService(SchedulerService.class);
            // Added to the names of the jobs and history rows this test creates, so that rows and
            // jobs left by earlier runs are neither counted nor reused.
            String suffix = " " + System.nanoTime();

            // three old runs of a job and a recent one; archived two at a time
            String oldJob = "Archival Test Runs" + suffix;
            // Three rows end at OLD and one ends now. With a batch size of 2, the three old rows
            // move in batches of two and one, and only the recent row remains, which is the single
            // history entry asserted below.
            for (Timestamp end : new Timestamp[] {OLD, OLD, OLD, new Timestamp(System.currentTimeMillis())}) {
                update(db, "INSERT INTO JOB_HISTORY (ID, JOB_NAME, INFOTYPE, JOB_START_TIME, JOB_END_TIME, STATUS)"
                        + " VALUES (JOB_HISTORY_SEQ.NEXTVAL, ?, 'S', ?, ?, '2')", oldJob, end, end);
            }
            // the job a new domain holds
            run(scheduler, "Job History Archival", "Job History Archival",
                    "Archival Date", "01012002", "Operation Type", "Archive", "Batch Size", Long.valueOf(2));
            assertEquals(1, scheduler.getHistoryOfJob(oldJob).size());
            assertEquals(3, count(db, "SELECT COUNT(*) FROM JOB_HISTORY_ARCH WHERE JOB_NAME = ?", oldJob));
            assertEquals("02012002", scheduler.getJobDetail("Job History Archival").getParams()
                    .get("Archival Date").getValue(), "the next run goes on from the following day");

            // two old users of a processed batch are archived, the one of a failed batch stays
            long processed = count(db, "SELECT BL_USR_BATCH_SEQ.NEXTVAL FROM DUAL");
            long failed = count(db, "SELECT BL_USR_BATCH_SEQ.NEXTVAL FROM DUAL");
            update(db, "INSERT INTO BULKLOAD_BATCH (BL_BATCH_KEY, BL_BATCH_STATUS) VALUES (?, 'PROCESSED')", processed);
            update(db, "INSERT INTO BULKLOAD_BATCH (BL_BATCH_KEY, BL_BATCH_STATUS) VALUES (?, 'FAILED')", failed);
            // Two users go to the processed batch and one to the failed batch, all with the same
            // old update time, so only the batch status decides which users are archived.
            for (long batch : new long[] {processed, processed, failed}) {
                update(db, "INSERT INTO BULKLOAD_USR (BL_USR_KEY, BL_BATCH_KEY, BL_USR_UPDATE)"
                        + " VALUES (USR_SEQ.NEXTVAL, ?, ?)", batch, OLD);
            }
            run(scheduler, "Bulk User Batch Archival", "Bulk User Archival" + suffix, "Archival Date", "01012002");
            assertEquals(2, count(db, "SELECT COUNT(*) FROM BULKLOAD_USR_ARCH WHERE BL_BATCH_KEY = ?", processed));
            assertEquals(0, count(db, "SELECT COUNT(*) FROM BULKLOAD_USR WHERE BL_BATCH_KEY = ?", processed));
            assertEquals(1, count(db, "SELECT COUNT(*) FROM BULKLOAD_USR WHERE BL_BATCH_KEY = ?", failed));

            // No table is checked after the refresh, so run's own checks of error data and status
            // are the whole test.
            run(scheduler, "Refresh Materialized View", "Refresh Recon Changes" + suffix);
        } finally {
            client.logout();
        }
    }

    @Test
    void retryByAFilterAloneRunsWithTheDatesLeftBlank() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            // no orchestration of the entity type: nothing to retry, and the run completes
            run(client.getService(SchedulerService.class), "Retry Orchestration", "Retry By Filter " + System.nanoTime(),
                    "Orchestration ID", ",", "Entity Type", "NoSuchEntity" + System.nanoTime());
        } finally {
            client.logout();
        }
    }

    /**
     * Gives the job of a new domain, or else a new job of the task, the given parameter names and
     * values, runs it and checks the run.
     */
    public static void run(SchedulerService scheduler, String taskName, String jobName, Object... values)
            throws Exception {
        // values alternates parameter names and values, and each name must be declared by the
        // task, because parameters.get would otherwise return null.
        ScheduledTask task = scheduler.lookupScheduledTask(taskName);
        Map<String, JobParameter> parameters = task.getParameters();
        JobDetails job = scheduler.getJobDetail(jobName);
        // An existing job keeps all of its current parameters, and only the named ones are
        // replaced. A new job gets just the named ones.
        HashMap<String, JobParameter> params = job != null ? job.getParams() : new HashMap<String, JobParameter>();
        for (int i = 0; i < values.length; i += 2) {
            JobParameter parameter = parameters.get(values[i]);
            // Each value at an odd index must be Serializable, and values needs an even length,
            // because values[i + 1] is read for every name.
            parameter.setValue((Serializable) values[i + 1]);
            params.put(parameter.getName(), parameter);
        }
        // Jobs that a new domain ships, such as Job History Archival, already exist, so they are
        // updated in place instead of being added a second time.
        if (job != null) {
            job.setParams(params);
            scheduler.updateJob(job);
        } else {
            scheduler.addJob(new JobDetails(task, jobName, params));
        }
        // The run starts asynchronously. awaitRun polls its history, so the checks below see the
        // final state unless the 30 second wait ran out first.
        scheduler.triggerNow(jobName);
        JobHistory run = awaitRun(scheduler, jobName);
        assertNull(run.getErrorData(), jobName);
        assertEquals("2", run.getStatus(), jobName);
    }

    /** The job's last run once it has ended (waits up to 30 seconds). */
    public static JobHistory awaitRun(SchedulerService scheduler, String jobName) throws Exception {
        // The deadline is computed once. If it passes while a run is still going, that unfinished
        // run is returned, and the caller's status check fails on it.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try {
                JobHistory run = scheduler.getLastHistoryOfJob(jobName);
                if (run.getJobEndTime() != null || System.currentTimeMillis() > end) {
                    return run;
                }
            } catch (NoJobHistoryFoundException e) {
                // getLastHistoryOfJob throws until the first history entry exists. The call is
                // retried until the deadline, and after that the exception is rethrown.
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
            // Polls every 200 ms, which allows about 150 lookups within the 30 second window.
            Thread.sleep(200);
        }
    }

    /**
     * Binds the values in order to placeholders 1 to n through setObject, so the placeholders in
     * sql must match values in count and order.
     */
    private static void update(Connection db, String sql, Object... values) throws Exception {
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }

    /**
     * Returns the first column of the first row only. Callers pass queries that yield one row,
     * such as COUNT(*) or NEXTVAL from DUAL.
     */
    private static long count(Connection db, String sql, Object... values) throws Exception {
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            try (ResultSet result = statement.executeQuery()) {
                result.next();
                return result.getLong(1);
            }
        }
    }
}
