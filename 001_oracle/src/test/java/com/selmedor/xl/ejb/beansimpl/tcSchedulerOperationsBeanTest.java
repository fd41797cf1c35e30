/*
 * One JUnit test takes a legacy schedule task through its whole life over
 * tcSchedulerOperationsIntf, and after each change reads the same task through SchedulerService by
 * its name to check that both views agree. The name has a nanoTime suffix so runs do not collide,
 * and the key from createScheduleTask ties the later calls together. The logout sits in finally,
 * so a failed assertion still ends the session.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.DuplicateScheduleTaskException;
import Thor.API.Exceptions.tcScheduledTaskNotFoundException;
import Thor.API.Operations.tcSchedulerOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;

import org.junit.jupiter.api.Test;

/**
 * A remote client keeps a legacy schedule task: it is made from a scheduled task definition as a
 * job of the scheduler service, gets an attribute (a job parameter), is changed, found and
 * deleted; a second task of the same name is refused.
 */
public class tcSchedulerOperationsBeanTest {

    @Test
    void scheduleTaskIsAJobOfTheSchedulerService() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            tcSchedulerOperationsIntf tasks = client.getService(tcSchedulerOperationsIntf.class);
            SchedulerService scheduler = client.getService(SchedulerService.class);
            String name = "Legacy Task " + System.nanoTime();
            Map<String, String> values = new HashMap<String, String>();
            values.put("Task Scheduler.Name", name);
            // Task Name names a scheduled task definition; the class name checked later is taken
            // from it.
            values.put("Task Scheduler.Task Name", "Retry Failed Tasks");
            long key = tasks.createScheduleTask(values);
            // The same map means the same name, so the duplicate check sees the task just made.
            assertThrows(DuplicateScheduleTaskException.class, () -> tasks.createScheduleTask(values));

            Map<String, String> attribute = new HashMap<String, String>();
            attribute.put("Task Scheduler.Task Attributes.Name", "Note");
            attribute.put("Task Scheduler.Task Attributes.Value", "first");
            // The returned attribute key is what the update, the lookup and the delete use.
            long attributeKey = tasks.addScheduleTaskAttribute(key, attribute);
            // Cleared so the update map carries only the new value and not the name again.
            attribute.clear();
            attribute.put("Task Scheduler.Task Attributes.Value", "second");
            tasks.updateScheduleTaskAttribute(key, attributeKey, attribute);
            tcResultSet attributes = tasks.getScheduleTaskAttributes(key);
            assertEquals(1, attributes.getRowCount());
            assertEquals(attributeKey, attributes.getLongValue("Task Scheduler.Task Attributes.Key"));
            // The attribute appears on the job as a parameter named Note holding the updated
            // value.
            assertEquals("second", scheduler.getJobDetail(name).getParams().get("Note").getValue());

            Map<String, String> change = new HashMap<String, String>();
            change.put("Task Scheduler.Max Retries", "3");
            change.put("Task Scheduler.Disabled", "1");
            // Both values are passed as strings; the job's retry count then reads 3 and the row's
            // Disabled reads "1".
            tasks.updateScheduleTask(key, change);
            Map<String, String> criteria = new HashMap<String, String>();
            // A lower-case name pattern with a star, narrowed by the key, so only this run's task
            // is found even when earlier runs left other Legacy Task rows.
            criteria.put("Task Scheduler.Name", "legacy task*");
            criteria.put("Task Scheduler.Key", String.valueOf(key));
            tcResultSet found = tasks.findScheduleTasks(criteria);
            assertEquals(1, found.getRowCount());
            assertEquals("oracle.iam.platformservice.scheduledtasks.RetryFailedTask",
                    found.getStringValue("Task Scheduler.Class Name"));
            assertEquals("1", found.getStringValue("Task Scheduler.Disabled"));
            JobDetails job = scheduler.getJobDetail(name);
            assertEquals(3, job.getRetrycount());
            // The job keeps the legacy key as a string, which links it back to the task row.
            assertEquals(String.valueOf(key), job.getTaskKey());

            Map<String, String> byName = new HashMap<String, String>();
            byName.put("Task Scheduler Class.Name", "Retry Failed Tasks");
            // The filtered class search returns the named column for the definition used at
            // creation.
            tcResultSet classes = tasks.findScheduleTaskClassesFiltered(byName,
                    new String[] { "Task Scheduler Class.Class Name" });
            assertEquals(1, classes.getRowCount());
            assertEquals("oracle.iam.platformservice.scheduledtasks.RetryFailedTask",
                    classes.getStringValue("Task Scheduler Class.Class Name"));

            tasks.deleteScheduleTaskAttribute(attributeKey);
            // Once the task is deleted, the scheduler returns null for the name, while the legacy
            // call throws for the key that is gone.
            tasks.deleteScheduleTask(key);
            assertNull(scheduler.getJobDetail(name));
            assertThrows(tcScheduledTaskNotFoundException.class, () -> tasks.getScheduleTaskAttributes(key));
        } finally {
            client.logout();
        }
    }
}
