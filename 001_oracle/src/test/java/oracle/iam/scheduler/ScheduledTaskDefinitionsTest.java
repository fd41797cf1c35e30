package oracle.iam.scheduler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.TaskSupport;

import org.junit.jupiter.api.Test;

/**
 * The scheduled task definitions shipped on the class path: listed by the scheduler of a new
 * server, each naming a task class, and a job created from one of them runs now.
 */
public class ScheduledTaskDefinitionsTest {

    @Test
    void shippedDefinitionsAreListedAndAJobMadeFromOneRuns() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            SchedulerService scheduler = client.getService(SchedulerService.class);

            Map<String, String> tasks = scheduler.listScheduledTasks();
            assertTrue(tasks.size() >= 39, tasks.toString());
            for (Map.Entry<String, String> task : tasks.entrySet()) {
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

            String jobName = "Test Definitions Cleanup " + System.nanoTime();
            HashMap<String, JobParameter> params = new HashMap<String, JobParameter>();
            // batches of no orchestration: the run removes no other test's data
            batchSize.setValue(Long.valueOf(0));
            params.put(batchSize.getName(), batchSize);
            RequiredParameterNotSetException missing = assertThrows(RequiredParameterNotSetException.class,
                () -> scheduler.addJob(new JobDetails(cleanup, jobName, params)));
            assertEquals("Delete Just One Batch", missing.getParameterName());

            oneBatch.setValue(Boolean.FALSE);
            params.put(oneBatch.getName(), oneBatch);
            scheduler.addJob(new JobDetails(cleanup, jobName, params));
            assertEquals("Orchestration Cleanup", scheduler.getJobDetail(jobName).getTaskName());

            scheduler.triggerNow(jobName);
            JobHistory run = ArchivalAndRefreshTasksTest.awaitRun(scheduler, jobName);
            assertEquals("2", run.getStatus(), "TaskSupport's status of a run that completed");
            assertNotNull(run.getJobEndTime());
            assertNull(run.getErrorData());
        } finally {
            client.logout();
        }
    }
}
