/*
 * Checks that tasks handed to the platform's AsyncService run on the shared test server with the
 * caller's context, and that a failed task can be run again. Each task reports a run by adding a
 * string to a static per-name queue, and the test thread waits up to ten seconds on that queue, so
 * the expected strings are built the same way the tasks build them. The failure test reads the
 * FAILED_TASKS table by the task's class name and waits until a row appears. It then runs
 * RetryFailedTask directly and expects a second run and an empty table.
 */
package oracle.iam.platform.async;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.DomainSetup;
import oracle.iam.platformservice.scheduledtasks.RetryFailedTask;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tasks submitted to the platform's AsyncService: run under the submitter's context; a failing
 * one is kept as a failed task until the scheduled task RetryFailedTask submits it again.
 */
public class AsyncServiceTest {

    /** The runs of the tasks by name: the context each ran under (type/key/subtype), "" when none. */
    private static final Map<String, BlockingQueue<String>> RUNS = new ConcurrentHashMap<String, BlockingQueue<String>>();

    /** The number of runs of the tasks by name. */
    private static final Map<String, Integer> RUN_COUNTS = new ConcurrentHashMap<String, Integer>();

    /**
     * TestServer.start sets up and starts the domain only on its first call, so every test class
     * in the JVM shares one server.
     */
    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    void submittedTaskRunsUnderTheSubmittersContext() throws Exception {
        // RecordingTask records type/key/subtype, so this context should come back as
        // "RECON/batch-17/Test Batch".
        ContextManager.pushContext("batch-17", ContextManager.ContextTypes.RECON, "Test Batch");
        try {
            Platform.getService(AsyncService.class).submit(new RecordingTask("in-context", 0));
        } finally {
            // The context is cleared straight after submitting, so the thread's context is not
            // left set for later tests.
            ContextManager.clearContext();
        }
        // poll returns null after ten seconds without a run, and the assertion then fails instead
        // of hanging.
        assertEquals("RECON/batch-17/Test Batch", runs("in-context").poll(10, TimeUnit.SECONDS));
    }

    @Test
    void submittedTaskOfALoggedInUserRunsWithTheUsersDetails() throws Exception {
        ContextManager.clearContext();
        // An empty context is pushed first so the user setters below have a context to write into.
        ContextManager.pushContext(); // as a logged-in call sets its user (ServiceBeanInvoker)
        try {
            ContextManager.setJAASUser(DomainSetup.ADMIN_USER);
            ContextManager.setOIMUser(DomainSetup.ADMIN_USER);
            Platform.getService(AsyncService.class).submit(new UserTask());
        } finally {
            ContextManager.clearContext();
        }
        // The admin's key is read straight from the USR table, so the key the task finds in its
        // context is compared against the stored one.
        String adminKey;
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("SELECT USR_KEY FROM USR WHERE USR_LOGIN = ?")) {
            p.setString(1, DomainSetup.ADMIN_USER);
            try (ResultSet rs = p.executeQuery()) {
                rs.next();
                adminKey = rs.getString(1);
            }
        }
        // UserTask writes login/key/locale, so the expected value is the admin login, the key read
        // above and the JVM's default locale.
        assertEquals(DomainSetup.ADMIN_USER + "/" + adminKey + "/" + Locale.getDefault(),
                runs("as-admin").poll(10, TimeUnit.SECONDS));
    }

    @Test
    void failedTaskIsKeptAndRunAgainByRetryFailedTask() throws Exception {
        // With no context, RecordingTask records "", which is the value the first poll expects.
        ContextManager.clearContext(); // no context left behind by an earlier test on this thread
        // failingRuns 1: the first run raises the count to 1 and, since 1 <= 1, it throws; the
        // second run raises it to 2 and returns normally.
        Platform.getService(AsyncService.class).submit(new RecordingTask("fails-once", 1));
        assertEquals("", runs("fails-once").poll(10, TimeUnit.SECONDS));
        // Rows are matched by RecordingTask's class name; "in-context" uses failingRuns 0 and
        // never fails, so one row is expected.
        List<String> failures = awaitFailures();
        assertEquals(1, failures.size());
        assertTrue(failures.get(0).contains("first run of fails-once fails"), failures.get(0));

        // The scheduled task is run here in the test thread with an empty parameter map, instead
        // of waiting for the scheduler.
        new RetryFailedTask().execute(new HashMap());
        assertEquals("", runs("fails-once").poll(10, TimeUnit.SECONDS));
        assertTrue(failedTasks().isEmpty());
    }

    private static BlockingQueue<String> runs(String name) {
        // computeIfAbsent gives the test and the task the same queue, whichever of them asks for
        // the name first.
        return RUNS.computeIfAbsent(name, n -> new LinkedBlockingQueue<String>());
    }

    /** The failures stored for the test's tasks, once there are any (waits up to 10 seconds). */
    private static List<String> awaitFailures() throws Exception {
        // The deadline is ten seconds from now; the list is read again every 100 ms until it has a
        // row or the time is up.
        long end = System.currentTimeMillis() + 10000;
        List<String> failures = failedTasks();
        while (failures.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            failures = failedTasks();
        }
        return failures;
    }

    private static List<String> failedTasks() throws Exception {
        List<String> failures = new ArrayList<String>();
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("SELECT FT_FAILURE FROM FAILED_TASKS WHERE FT_TASKNAME = ?")) {
            p.setString(1, RecordingTask.class.getName());
            try (ResultSet rs = p.executeQuery()) {
                while (rs.next()) {
                    failures.add(rs.getString(1));
                }
            }
        }
        return failures;
    }

    /** Records the user of its run with the user's key and locale from the context. */
    static class UserTask extends AsyncTask {

        @Override
        public void execute() {
            // The key is looked up by USERDETAILS.KEY's key string and the locale by LOCALE's enum
            // name, matching the order expected in the assertion.
            runs("as-admin").add(ContextManager.getOIMUser() + "/"
                    + ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()) + "/"
                    + ContextManager.getUserPreference(ContextManager.USERDETAILS.LOCALE.name()));
        }
    }

    /** Records each run; the first failingRuns runs then fail. */
    static class RecordingTask extends AsyncTask {

        private final String name;
        private final int failingRuns;

        RecordingTask(String name, int failingRuns) {
            this.name = name;
            this.failingRuns = failingRuns;
        }

        @Override
        public void execute() throws TaskExecutionException {
            runs(name).add(ContextManager.getContext() == null ? "" : ContextManager.getContextType() + "/"
                    + ContextManager.getContextKey() + "/" + ContextManager.getContextSubType());
            // merge adds 1 and returns the new total; the count lives for the whole JVM, so a
            // retried task of the same name sees its earlier runs.
            if (RUN_COUNTS.merge(name, 1, Integer::sum) <= failingRuns) {
                throw new TaskExecutionException("first run of " + name + " fails");
            }
        }
    }
}
