/*
 * Checks the scheduler of a freshly started server. Logged in as administrator, it lists the
 * shipped task definitions as a map from name to class name. It confirms every class loads and
 * extends `TaskSupport`, and inspects the two required parameters of "Orchestration Cleanup". The
 * `JobParameter` objects read from that definition are given values and reused as the job's
 * parameters, keyed by name. The job is refused while one is missing and accepted once both are
 * present.
 */
package oracle.iam.scheduler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.TaskSupport;

import org.junit.jupiter.api.Test;

/**
 * The scheduled task definitions shipped on the class path: listed by the scheduler of a new
 * server, each naming a task class, and a job of one of them is refused without a required
 * parameter (the run of that job is OrchestrationEngineTest's).
 */
public class ScheduledTaskDefinitionsTest {

    @Test
    void shippedDefinitionsAreListedAndAJobOfOneNeedsItsRequiredParameters() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            SchedulerService scheduler = client.getService(SchedulerService.class);

            Map<String, String> tasks = scheduler.listScheduledTasks();
            // At least 39 definitions are expected; the map is printed if there are fewer.
            assertTrue(tasks.size() >= 39, tasks.toString());
            for (Map.Entry<String, String> task : tasks.entrySet()) {
                // `Class.forName` must find each class (otherwise the test fails with an
                // exception), and `isAssignableFrom` requires it to be `TaskSupport` or a subtype
                // of it.
                assertTrue(TaskSupport.class.isAssignableFrom(Class.forName(task.getValue())), task.toString());
            }
            assertEquals("oracle.iam.certification.scheduledtasks.CertificationCreationTask",
                         tasks.get("Certification Creation Task"));
            assertEquals("oracle.iam.scheduler.scheduledtasks.JobHistoryArchival", tasks.get("Job History Archival"));

            ScheduledTask cleanup = scheduler.lookupScheduledTask("Orchestration Cleanup");
            assertEquals("metadata/iam-features-scheduler/db", cleanup.getMdsPath());
            JobParameter batchSize = cleanup.getParameters().get("Batch Size");
            JobParameter oneBatch = cleanup.getParameters().get("Delete Just One Batch");
            assertEquals("Number", batchSize.getDataType());
            assertEquals("Boolean", oneBatch.getDataType());
            assertTrue(batchSize.isRequired() && oneBatch.isRequired());

            // The nanosecond suffix keeps job names from clashing across runs.
            String jobName = "Test Definitions Cleanup " + System.nanoTime();
            HashMap<String, JobParameter> params = new HashMap<String, JobParameter>();
            // The parameter object comes from the looked-up definition, so the value is set on it
            // directly.
            batchSize.setValue(Long.valueOf(0));
            params.put(batchSize.getName(), batchSize);
            // Only "Batch Size" is in the map, so `addJob` must throw and report the other
            // required parameter by name.
            RequiredParameterNotSetException missing = assertThrows(RequiredParameterNotSetException.class,
                () -> scheduler.addJob(new JobDetails(cleanup, jobName, params)));
            assertEquals("Delete Just One Batch", missing.getParameterName());

            oneBatch.setValue(Boolean.FALSE);
            params.put(oneBatch.getName(), oneBatch);
            // With both required parameters set, the same job name from the refused attempt is
            // added, and its detail reports the cleanup task.
            scheduler.addJob(new JobDetails(cleanup, jobName, params));
            assertEquals("Orchestration Cleanup", scheduler.getJobDetail(jobName).getTaskName());
        } finally {
            client.logout();
        }
    }
}
