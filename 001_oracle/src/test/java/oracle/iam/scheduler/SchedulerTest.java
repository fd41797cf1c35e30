/*
 * Exercises the scheduler of the embedded test server. Covered are its status page, stopped and
 * started over HTTP; jobs seeded from an XML task file by SeedSchedulerData, the way its users run
 * it; jobs triggered through SchedulerService with their history read back; and an old task
 * definition converted by SchedulerMapConverter. One server, admin client and service are set up
 * before all tests and shared by them, and the client logs out after all of them. Runs are awaited
 * with ArchivalAndRefreshTasksTest.awaitRun. Failed runs are checked by deserializing the
 * exception stored as their error data.
 */
package oracle.iam.scheduler;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.catalog.api.CatalogService;
import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.api.Status;
import oracle.iam.scheduler.converter.SchedulerMapConverter;
import oracle.iam.scheduler.seed.SeedSchedulerData;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;

import weblogic.Server;

/**
 * The scheduler of the test server: started with it, its status page, seeding jobs with
 * SeedSchedulerData as its users run it, a seeded job run now through the service, the jobs of a
 * new domain run, and an old scheduler task converted to a task and a job.
 */
public class SchedulerTest {

    /**
     * Kept so that page can read the HTTP port of the status page.
     */
    private static Server server;
    private static OIMClient client;
    private static SchedulerService scheduler;

    @BeforeAll
    static void login() throws Exception {
        server = TestServer.start();
        client = TestServer.admin();
        scheduler = client.getService(SchedulerService.class);
    }

    @AfterAll
    static void logout() {
        client.logout();
    }

    @Test
    void statusPageShowsTheStartedSchedulerAndStopsAndStartsIt() throws Exception {
        // The page is first read without an action, so the STOP and START posts below are shown to
        // change the state rather than find it already set.
        assertEquals(Status.STARTED, scheduler.getStatus());
        assertTrue(page(null).contains("Scheduler Current Status: STARTED"));

        // The POST redirects back to the page and page follows the redirect, so the body already
        // shows the state after the action. The service status is then checked as well. START runs
        // last so the other tests find the scheduler running.
        assertTrue(page("STOP").contains("Scheduler Current Status: STOPPED"));
        assertEquals(Status.STOPPED, scheduler.getStatus());

        assertTrue(page("START").contains("Scheduler Current Status: STARTED"));
        assertEquals(Status.STARTED, scheduler.getStatus());
    }

    @Test
    void seededJobRunsNowAndItsRunIsRecorded() throws Exception {
        // Two jobs are seeded. One has frequency NONE and no parameters. The other runs DAILY with
        // a Number and a Boolean parameter given as text, which the checks below expect back as
        // Long and Boolean.
        seed(taskFile("<job><name>Test Retry Failed Tasks</name><taskname>Retry Failed Tasks</taskname>"
                + "<classname>oracle.iam.platformservice.scheduledtasks.RetryFailedTask</classname>"
                + "<disable>0</disable><frequency>NONE</frequency></job>"
                + "<job><name>Test Orchestration Cleanup</name><taskname>Orchestration Cleanup</taskname>"
                + "<classname>oracle.iam.platformservice.scheduledtasks.OrchestrationCleanupTask</classname>"
                + "<frequency>DAILY</frequency><parameter name=\"Batch Size\" type=\"Number\">500</parameter>"
                + "<parameter name=\"Delete Just One Batch\" type=\"Boolean\">true</parameter></job>"));

        assertTrue(Arrays.asList(scheduler.getAllJobs()).containsAll(
                Arrays.asList("Test Retry Failed Tasks", "Test Orchestration Cleanup")));
        JobDetails cleanup = scheduler.getJobDetail("Test Orchestration Cleanup");
        assertEquals(Long.valueOf(500), cleanup.getParams().get("Batch Size").getValue());
        assertEquals(Boolean.TRUE, cleanup.getParams().get("Delete Just One Batch").getValue());
        // A DAILY frequency gives the job one trigger, while NONE gives it none, which is why the
        // retry job is run only through triggerNow below.
        Trigger[] triggers = scheduler.getTriggersOfJob("Test Orchestration Cleanup");
        assertEquals(1, triggers.length);
        assertEquals("DAILY", triggers[0].getFrequencyType());
        assertArrayEquals(new Trigger[0], scheduler.getTriggersOfJob("Test Retry Failed Tasks"));

        scheduler.triggerNow("Test Retry Failed Tasks");
        JobHistory run = ArchivalAndRefreshTasksTest.awaitRun(scheduler, "Test Retry Failed Tasks");
        assertEquals("2", run.getStatus(), "TaskSupport's status of a run that completed");
        assertNotNull(run.getJobStartTime());
        assertNotNull(run.getJobEndTime());
        assertNull(run.getErrorData());
        // Once the run has ended, the job's status is back to STOPPED.
        assertEquals(Status.STOPPED, scheduler.getStatusOfJob("Test Retry Failed Tasks"));

        // the scheduled tasks, as the connector pre-upgrade tool reads them, are the jobs whose status it asks
        assertTrue(Arrays.asList(scheduler.getScheduledTasks("test *")).containsAll(
                Arrays.asList("Test Retry Failed Tasks", "Test Orchestration Cleanup")));
        // The patterns end in a wildcard and return job names. The lowercase pattern above is
        // expected to match the capitalized names too. The first match here is passed straight
        // back as a job name.
        assertEquals(Status.STOPPED, scheduler.getStatusOfJob(scheduler.getScheduledTasks("Test Retry*")[0]));
    }

    /**
     * The directory tasks, run without a directory server, cannot be made: each run is recorded
     * as failed with the reason.
     */
    @Test
    void tasksThatCannotBeMadeRecordTheirFailedRun() throws Exception {
        // A new job is added for each of these five tasks, named "Test " plus the task name.
        for (String taskName : new String[] { "LDAP Role Create and Update Reconciliation",
            "LDAP Role Hierarchy Full Reconciliation", "LDAP Role Membership Full Reconciliation",
            "LDAP User Create and Update Full Reconciliation", "LDAP User Create and Update Reconciliation" }) {
            ScheduledTask task = scheduler.lookupScheduledTask(taskName);
            HashMap<String, JobParameter> params = new HashMap<String, JobParameter>();
            for (JobParameter parameter : task.getParameters().values()) {
                if (parameter.isRequired()) {
                    // Only required parameters are set: those of data type Number get 10 and all
                    // others the string "1". That is enough to add the job, so the failure comes
                    // from the run itself.
                    parameter.setValue("Number".equals(parameter.getDataType()) ? (Serializable) Long.valueOf(10) : "1");
                    params.put(parameter.getName(), parameter);
                }
            }
            String jobName = "Test " + taskName;
            scheduler.addJob(new JobDetails(task, jobName, params));
            scheduler.triggerNow(jobName);
            JobHistory run = ArchivalAndRefreshTasksTest.awaitRun(scheduler, jobName);
            // Status "6" marks a failed run. Its error data is a serialized exception whose cause
            // must be set, carrying why the task could not be made.
            assertEquals("6", run.getStatus(), jobName);
            try (ObjectInputStream reason = new ObjectInputStream(new ByteArrayInputStream(run.getErrorData()))) {
                assertNotNull(((Exception) reason.readObject()).getCause(), jobName);
            }
        }
    }

    /**
     * Role category seeding without a directory has no change log to read; it goes on to the full
     * listing, and the run is recorded as failed with that listing's reason.
     */
    @Test
    void categorySeedingWithoutAChangeLogFailsOnTheFullListing() throws Exception {
        // Only two parameters are given: a start change log number of "0" and a batch size of 10.
        ScheduledTask task = scheduler.lookupScheduledTask("Role Category Seeding");
        HashMap<String, JobParameter> params = new HashMap<String, JobParameter>();
        params.put("Start Change Log Number", task.getParameters().get("Start Change Log Number"));
        params.get("Start Change Log Number").setValue("0");
        params.put("Batch Size", task.getParameters().get("Batch Size"));
        params.get("Batch Size").setValue(Long.valueOf(10));
        scheduler.addJob(new JobDetails(task, "Test Role Category Seeding", params));
        scheduler.triggerNow("Test Role Category Seeding");
        JobHistory run = ArchivalAndRefreshTasksTest.awaitRun(scheduler, "Test Role Category Seeding");
        assertEquals("6", run.getStatus());
        try (ObjectInputStream reason = new ObjectInputStream(new ByteArrayInputStream(run.getErrorData()))) {
            Throwable cause = ((Exception) reason.readObject()).getCause();
            // The cause must be NoSuchEntityException. On failure, the message shows the actual
            // cause.
            assertTrue(cause instanceof NoSuchEntityException, String.valueOf(cause));
        }
    }

    @Test
    void jobsOfANewDomainRunThroughTheScheduler() throws Exception {
        // the job the catalog's code looks up by name, as a new domain holds it; it stores a new role
        // at the default risk of roles
        Role role = new Role((String) null);
        // A unique name lets a new role be created on every run. Its key is used below to look up
        // the role's catalog item.
        role.setAttribute(RoleManagerConstants.ROLE_NAME, "Synchronized " + System.nanoTime());
        String roleKey = client.getService(RoleManager.class).create(role).getEntityId();
        // A new domain already holds this job, so it is triggered directly without being added.
        scheduler.triggerNow("Catalog Synchronization Job");
        assertSucceeded(ArchivalAndRefreshTasksTest.awaitRun(scheduler, "Catalog Synchronization Job"));
        assertNotNull(scheduler.getJobDetail("Catalog Synchronization Job").getParams().get("Updated Date").getValue(),
                      "the next harvest goes on from this one");
        RiskConfiguration risks = client.getService(CertificationAdministrationService.class).loadRiskConfiguration();
        // If no risk configuration is stored, a default RiskConfiguration supplies the expected
        // default role risk level. The new role's catalog item must carry that level after
        // synchronization.
        assertEquals((risks == null ? new RiskConfiguration() : risks).getDefaultRoleRiskLevel().intValue(), client
                .getService(CatalogService.class).getCatalogItemDetails(null, roleKey, OIMType.Role, null).getItemRisk());

    }

    private static void assertSucceeded(JobHistory run) {
        assertNull(run.getErrorData());
        assertEquals("2", run.getStatus(), "TaskSupport's status of a run that completed");
    }

    @Test
    void taskFileBreakingTheSchemaIsRefused() throws Exception {
        File file = taskFile("<job><name>Test Without Task</name>"
                + "<classname>oracle.iam.platformservice.scheduledtasks.RetryFailedTask</classname></job>");
        // The job lacks a taskname element, so validating the file against the schema throws a
        // SAXParseException that names it, and no job is stored.
        SAXParseException e = assertThrows(SAXParseException.class, () -> seed(file));
        assertTrue(e.getMessage().contains("taskname"), e.getMessage());
        assertNull(scheduler.getJobDetail("Test Without Task"));
    }

    @Test
    void oldTaskWithoutDisableIsConvertedToADisabledJob() throws Exception {
        // The old definition has a class name but no disable element and no schedule. The
        // converter is expected to produce taskStatus false and jobScheduleType None.
        String old = "<xl-ddm-data><ScheduleTask name=\"Test Converted " + System.nanoTime() + "\">"
                + "<TSK_CLASSNAME>oracle.iam.platformservice.scheduledtasks.RetryFailedTask</TSK_CLASSNAME>"
                + "</ScheduleTask></xl-ddm-data>";
        Document converted = new SchedulerMapConverter().convert(DocumentBuilderFactory.newInstance()
                .newDocumentBuilder().parse(new ByteArrayInputStream(old.getBytes(StandardCharsets.UTF_8))));
        Element job = (Element) converted.getElementsByTagName("Job").item(0);
        assertEquals("false", job.getElementsByTagName("taskStatus").item(0).getTextContent());
        assertEquals("None", job.getElementsByTagName("jobScheduleType").item(0).getTextContent());
    }

    /** The status page after the action (none: the page alone), following the page's redirect. */
    private static String page(String action) throws Exception {
        // Redirects are followed, so after a POST the body returned is that of the page it
        // redirects to.
        HttpClient http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();
        URI uri = URI.create("http://localhost:" + server.getHttpPort() + "/SchedulerService-web/");
        // With an action, the form field ACTION is posted. Without one, the page is fetched with
        // GET.
        HttpRequest request = action == null ? HttpRequest.newBuilder(uri).GET().build()
                : HttpRequest.newBuilder(uri).header("Content-Type", "application/x-www-form-urlencoded")
                        .POST(HttpRequest.BodyPublishers.ofString("ACTION=" + action)).build();
        HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        return response.body();
    }

    private static File taskFile(String jobs) throws Exception {
        // Wraps the given job elements in an XML declaration and a jobs root element.
        File file = Files.createTempFile("tasks", ".xml").toFile();
        Files.write(file.toPath(), ("<?xml version=\"1.0\"?><jobs>" + jobs + "</jobs>").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Runs the seeding tool as its users do: settings as system properties, the password on standard input. */
    private static void seed(File taskFile) throws Exception {
        // The tool reads its database settings and task file path from system properties, and
        // these stay set after the call.
        System.setProperty("dbUser", TestServer.SCHEMA_USER);
        System.setProperty("dbDriver", "org.h2.Driver");
        System.setProperty("dbURL", TestServer.dbUrl());
        System.setProperty("taskFile", taskFile.getAbsolutePath());
        System.setProperty("install.log.dir", Files.createTempDirectory("seedlog").toString());
        // Standard input is replaced by one holding the schema password and a newline. The
        // original is restored in finally even when seeding throws, such as the SAXParseException
        // another test expects.
        InputStream in = System.in;
        System.setIn(new ByteArrayInputStream((new String(TestServer.SCHEMA_PASSWORD) + "\n").getBytes(StandardCharsets.UTF_8)));
        try {
            SeedSchedulerData.main(new String[0]);
        } finally {
            System.setIn(in);
        }
    }
}
