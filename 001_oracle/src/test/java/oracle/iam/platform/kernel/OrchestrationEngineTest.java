/*
 * Tests the orchestration engine with handlers registered by an event-handler document written to
 * the metadata store before all tests. That document maps the test entity types OrchTest,
 * OrchTestBad and OrchTestFlaky to the nested handler classes. Each test runs inside an ADMIN
 * context pushed before it and popped after it. Orchestrations are run directly and through the
 * Retry Orchestration and Orchestration Cleanup scheduled tasks. Those jobs are awaited with
 * ArchivalAndRefreshTasksTest.awaitRun and then checked by their history status and by the
 * ORCHCLEANUP and ORCHPROCESS tables.
 */
package oracle.iam.platform.kernel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.*;
import oracle.iam.scheduler.ArchivalAndRefreshTasksTest;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;

import org.junit.jupiter.api.*;

/** Orchestrations of test entities whose handlers an event-handler document in the metadata store registers. */
public class OrchestrationEngineTest {

    /**
     * Closes the entity-type attribute's context with the operation and a class prefix; appending
     * a simple name gives, for example, H + "Valid'" →
     * class='oracle.iam.platform.kernel.OrchestrationEngineTest$Valid'.
     */
    private static final String H = " operation='CREATE' class='" + OrchestrationEngineTest.class.getName() + "$";

    @BeforeAll
    static void registerHandlers() throws Exception {
        TestServer.start();
        // OrchTest gets Valid and Action, OrchTestBad gets Invalid and Action, and OrchTestFlaky
        // gets only FailsOnce.
        String xml = "<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
                + "<validation-handler name='OrchTestValid' entity-type='OrchTest'" + H + "Valid' stage='validation-handler'/>"
                + "<action-handler name='OrchTestAction' entity-type='OrchTest'" + H + "Action' stage='action' sync='TRUE'/>"
                + "<validation-handler name='OrchTestInvalid' entity-type='OrchTestBad'" + H + "Invalid' stage='validation-handler'/>"
                + "<action-handler name='OrchTestBadAction' entity-type='OrchTestBad'" + H + "Action' stage='action' sync='TRUE'/>"
                + "<action-handler name='OrchTestFlakyAction' entity-type='OrchTestFlaky'" + H + "FailsOnce' stage='action' sync='TRUE'/>"
                + "</eventhandlers>";
        // a handler whose element names no stage and that has no stage attribute: the document is refused, the others run
        String noStage = "<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
                + "<action-handler name='OrchTestNoStage' entity-type='OrchTestNoStage'" + H + "Action' sync='TRUE'/>"
                + "</eventhandlers>";
        // Both documents are written in one READ_COMMITTED session; flushChanges at the end
        // commits them so the engine can read the handlers.
        MDSSession session = Platform.getMDSInstance().createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        session.createMetadataObject("/db/test/OrchestrationEngineTest.xml", Platform.getDocumentBuilderFactory()
                .newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
        session.createMetadataObject("/db/test/OrchestrationEngineTestNoStage.xml", Platform.getDocumentBuilderFactory()
                .newDocumentBuilder().parse(new ByteArrayInputStream(noStage.getBytes(StandardCharsets.UTF_8))));
        session.flushChanges();
    }

    /** Orchestrations are made and run in a caller's context, as services do. */
    @BeforeEach
    void pushContext() {
        // Paired with popContext after each test, so a context never stays on the thread.
        ContextManager.pushContext(null, ContextManager.ContextTypes.ADMIN, null);
    }

    @AfterEach
    void popContext() {
        ContextManager.popContext();
    }

    @Test
    void runsValidationAndActionAndCompletes() {
        // The name parameter satisfies Valid, and Action then returns "created x" as the result.
        Orchestration orch = new Orchestration("CREATE", true, new EntityOrchestration("OrchTest"));
        orch.addParameter("name", "x");
        OrchestrationResult result = Platform.getService(OrchestrationEngine.class).orchestrate(orch);
        assertEquals("created x", result.getResult());
        assertEquals(OrchestrationEngine.ProcessStatus.COMPLETED, result.getProcessStatus());
    }

    @Test
    void failingValidationFailsTheOrchestration() {
        // Invalid always throws, so the orchestration fails at validation and the exception
        // reaches the caller.
        Orchestration orch = new Orchestration("CREATE", true, new EntityOrchestration("OrchTestBad"));
        assertThrows(ValidationFailedException.class, () -> Platform.getService(OrchestrationEngine.class).orchestrate(orch));
    }

    /**
     * A Retry Orchestration job, run by the scheduler over a completed and a failed orchestration,
     * runs the failed event again and records its run failed with the id it could not retry.
     */
    @Test
    void retryOrchestrationJobRerunsAFailedOrchestration() throws Exception {
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        Orchestration completed = new Orchestration("CREATE", true, new EntityOrchestration("OrchTest"));
        completed.addParameter("name", "x");
        // A completed process id is kept so the retry job can be given one id that it cannot
        // retry.
        long completedId = engine.orchestrate(completed).getProcessId();
        long processId;
        try {
            // FailsOnce throws on its first run; the id is taken from the result or from the
            // EventFailedException, whichever the engine gives.
            processId = engine.orchestrate(new Orchestration("CREATE", true, new EntityOrchestration("OrchTestFlaky")))
                .getProcessId();
        } catch (EventFailedException e) {
            processId = e.getProcessId();
        }
        assertEquals(OrchestrationEngine.EventStatus.FAILED, engine.getStatus(processId).get(0).getStatus());

        SchedulerService scheduler = Platform.getService(SchedulerService.class);
        ScheduledTask task = scheduler.lookupScheduledTask("Retry Orchestration");
        JobParameter ids = task.getParameters().get("Orchestration ID");
        // The parameter takes comma-separated ids: the completed process first, then the failed
        // one.
        ids.setValue(completedId + "," + processId);
        // The parameter is taken from the task's own definition, so its name and type match what
        // the job expects.
        HashMap<String, JobParameter> params = new HashMap<String, JobParameter>();
        params.put(ids.getName(), ids);
        String job = "Retry " + processId;
        scheduler.addJob(new JobDetails(task, job, params));
        scheduler.triggerNow(job);
        JobHistory run = ArchivalAndRefreshTasksTest.awaitRun(scheduler, job);
        // FailsOnce.runs is static for the JVM: one failed run from orchestrate plus one
        // successful run from the retry.
        assertEquals(2, FailsOnce.runs.get());
        assertEquals("6", run.getStatus());
        // The job's error data is a serialized exception whose cause is an OrchestrationException
        // naming the completed id.
        try (ObjectInputStream reason = new ObjectInputStream(new ByteArrayInputStream(run.getErrorData()))) {
            Throwable failure = ((Exception) reason.readObject()).getCause();
            assertTrue(failure instanceof OrchestrationException && failure.getMessage().contains(String.valueOf(completedId)),
                    String.valueOf(failure));
        }
    }

    /** Orchestration Cleanup, run by the scheduler with batch size 2: one batch by its flag, else all. */
    @Test
    void orchestrationCleanupJobDeletesOneBatchOrAll() throws Exception {
        // Seven orchestrations add rows to the cleanup tables so that more than one batch of two
        // exists.
        long[] ids = new long[7];
        for (int i = 0; i < ids.length; i++) {
            Orchestration orch = new Orchestration("CREATE", true, new EntityOrchestration("OrchTest"));
            orch.addParameter("name", "c" + i);
            ids[i] = Platform.getService(OrchestrationEngine.class).orchestrate(orch).getProcessId();
        }
        try (java.sql.Connection db = Platform.getOperationalDS().getConnection()) {
            // The group count is taken before cleanup, because other tests may have left
            // orchestrations behind.
            long groups = count(db, "SELECT COUNT(DISTINCT GRP_ID) FROM ORCHCLEANUP");
            // With batch size 2 and the one-batch flag set, exactly two groups go: for example 9
            // groups become 7.
            runCleanup(true);
            assertEquals(groups - 2, count(db, "SELECT COUNT(DISTINCT GRP_ID) FROM ORCHCLEANUP"));
            // Without the flag the job repeats batches until ORCHCLEANUP is empty.
            runCleanup(false);
            assertEquals(0, count(db, "SELECT COUNT(*) FROM ORCHCLEANUP"));
            // Cleanup also removes the processes themselves, so none of the seven ids remain in
            // ORCHPROCESS.
            for (long id : ids) {
                assertEquals(0, count(db, "SELECT COUNT(*) FROM ORCHPROCESS WHERE ID = ?", id));
            }
        }
    }

    private static void runCleanup(boolean justOneBatch) throws Exception {
        SchedulerService scheduler = Platform.getService(SchedulerService.class);
        ScheduledTask task = scheduler.lookupScheduledTask("Orchestration Cleanup");
        HashMap<String, JobParameter> params = new HashMap<String, JobParameter>();
        // Parameters come from the task's definitions and only their values are replaced; the
        // batch size is set as a Long.
        params.put("Batch Size", task.getParameters().get("Batch Size"));
        params.get("Batch Size").setValue(Long.valueOf(2));
        params.put("Delete Just One Batch", task.getParameters().get("Delete Just One Batch"));
        params.get("Delete Just One Batch").setValue(justOneBatch);
        // nanoTime gives each cleanup job its own name, since runCleanup is called twice.
        String job = "Cleanup " + System.nanoTime();
        scheduler.addJob(new JobDetails(task, job, params));
        scheduler.triggerNow(job);
        assertEquals("2", ArchivalAndRefreshTasksTest.awaitRun(scheduler, job).getStatus());
    }

    /**
     * Values are bound in order to placeholders 1, 2 and so on; the query must return one row
     * whose first column is read as a long.
     */
    private static long count(java.sql.Connection db, String sql, Object... values) throws Exception {
        try (java.sql.PreparedStatement statement = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            try (java.sql.ResultSet result = statement.executeQuery()) {
                result.next();
                return result.getLong(1);
            }
        }
    }

    /** Fails its first run. */
    public static class FailsOnce extends Action {
        static final java.util.concurrent.atomic.AtomicInteger runs = new java.util.concurrent.atomic.AtomicInteger();

        public <T extends Serializable> T execute(long processId, long eventId, Orchestration orch) {
            // Only the very first call in the JVM sees 1 and throws; every later call runs
            // Action's code.
            if (runs.incrementAndGet() == 1) {
                throw new EventFailedException(processId, "FailsOnce", "first run");
            }
            // Flaky orchestrations carry no name parameter, so the delegated result is "created
            // null".
            return super.execute(processId, eventId, orch);
        }
    }

    public static class Valid implements ValidationHandler {
        public void initialize(HashMap<String, String> params) { }
        public void validate(long processId, long eventId, Orchestration orch) {
            // A missing name fails validation, so only orchestrations that add "name" get past
            // this handler.
            if (orch.getParameters().get("name") == null) throw new ValidationFailedException("no name");
        }
        public void validate(long processId, long eventId, BulkOrchestration orch) { }
    }

    public static class Invalid extends Valid {
        public void validate(long processId, long eventId, Orchestration orch) { throw new ValidationFailedException("rejected"); }
    }

    public static class Action implements ActionHandler {
        public void initialize(HashMap<String, String> params) { }
        @SuppressWarnings("unchecked")
        public <T extends Serializable> T execute(long processId, long eventId, Orchestration orch) {
            // The String is cast to the caller's T without a check, and it becomes the
            // orchestration's result.
            return (T) ("created " + orch.getParameters().get("name"));
        }
        /**
         * The bulk, compensate and cancel paths do nothing: bulk returns null and cancel reports
         * false.
         */
        public BulkResult execute(long processId, long eventId, BulkOrchestration orch) { return null; }
        public void compensate(long processId, long eventId, AbstractGenericOrchestration orch) { }
        public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orch) { return false; }
    }
}
