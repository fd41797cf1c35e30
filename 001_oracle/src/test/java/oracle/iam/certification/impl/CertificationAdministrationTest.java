/*
 * Three scenarios of certification administration run through a remote client on the test server.
 * The first covers event listeners and certification jobs as dependencies of a definition. The
 * second covers an all-users definition whose review task expires, and the third covers the event
 * trigger job. The last two reuse the admin, define, create and certificationId helpers of
 * CertificationServiceImplTest, so they depend on the endpoint settings its admin() makes. Names
 * carry System.nanoTime so that the definitions, listeners and jobs of earlier runs do not clash,
 * and the state helper reads a certification's state by its exact name.
 */
package oracle.iam.certification.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.api.CertificationService;
import oracle.iam.certification.exception.AlreadyExistsException;
import oracle.iam.certification.soa.CertificationTaskServiceImpl;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.EventListener;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.scheduler.ArchivalAndRefreshTasksTest;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.Trigger;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.collaxa.cube.engine.CubeDeployment;
import com.collaxa.cube.engine.CubeEngine;

/**
 * A remote client adds an event listener to a definition (a second one of the name is refused),
 * makes the definition's certification job, sees both as the definition's dependencies, and
 * removes the listener.
 */
public class CertificationAdministrationTest {

    @Test
    void listenerAndJobOfADefinitionAreItsDependencies() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            CertificationAdministrationService admin = client.getService(CertificationAdministrationService.class);
            String name = "Listened definition " + System.nanoTime();
            CertificationDefinition definition = new CertificationDefinition();
            definition.setCertificationName(name);
            definition.setCertificationType(CertificationConstants.TYPE_USER);
            // The definition is saved first because the listener and the job refer to it by name.
            admin.saveCertificationDefinition(definition);

            EventListener listener = new EventListener();
            listener.setListenerName("Listener " + name);
            listener.setDefinition(name);
            listener.setStatus(EventListener.STATUS_ENABLED);
            listener.setMaxEvents(10);
            // The rule set name returned on creation is expected to equal the listener name.
            assertEquals(listener.getListenerName(), admin.createEventListener(listener).getRuleSetName());
            // contains depends on how EventListener compares with the listeners that come back.
            assertTrue(admin.findAllActiveEventListeners().contains(listener));
            // Creating the same listener a second time is refused.
            assertThrows(AlreadyExistsException.class, () -> admin.createEventListener(listener));

            // The trigger starts one year ahead: 365 × 24 × 3600 × 1000 = 31,536,000,000 ms, which
            // the 365L keeps in long arithmetic instead of letting an int overflow.
            Trigger trigger = new Trigger(null, new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000), 0, 0,
                                          null);
            // The first call creates the job and returns true; a repeat for the same definition
            // returns false.
            assertTrue(admin.createCertificationJob(name, null, trigger));
            assertFalse(admin.createCertificationJob(name, null, trigger));
            SchedulerService scheduler = client.getService(SchedulerService.class);
            // The job is named after the definition, which is why it can be fetched by the same
            // name.
            JobDetails job = scheduler.getJobDetail(name);
            assertEquals(CertificationConstants.TASK_NAME, job.getTaskName());
            assertEquals(name, job.getParams().get(CertificationConstants.JOB_PARAMETER_CERT_DEFINITION_NAME).getValue());
            // The repeated create call added no second trigger.
            assertEquals(1, scheduler.getTriggersOfJob(name).length);

            // the listener and the job dependency keys have the same value: one list of both
            Map<Integer, List<String>> dependencies = admin.getCertificationDefinitionDependancies(name);
            // In the shared list, the listener's name comes before the job's name.
            assertEquals(Arrays.asList(listener.getListenerName(), name),
                         dependencies.get(CertificationConstants.CERTIFICATION_DEFINITION_DEPENDENCY_EVENT_LISTENER));

            admin.deleteEventListener(listener.getListenerName());
            assertNull(admin.loadEventListener(listener.getListenerName()));
            // Once the listener is deleted, only the job remains as a dependency.
            assertEquals(Collections.singletonList(name), admin.getCertificationDefinitionDependancies(name).get(
                CertificationConstants.CERTIFICATION_DEFINITION_DEPENDENCY_JOB));
            // The job is removed only at the end of the test; an earlier failed assertion leaves
            // it in place.
            scheduler.deleteJob(job);
        } finally {
            client.logout();
        }
    }

    /**
     * The creation job of a user definition naming no users certifies all users; its review task
     * given an expiry by the process's task definition expires, and the certification with it.
     */
    @Test
    void allUsersDefinitionIsCreatedAndExpiresWithItsTask() throws Exception {
        OIMClient client = CertificationServiceImplTest.admin();
        // The deployment is fetched before the try block so that the finally block can clear the
        // task expiration.
        CubeDeployment process = CubeEngine.getEngine().getDeployment(CertificationTaskServiceImpl.compositeName);
        try {
            String name = "All users " + System.nanoTime();
            // An extra user is created so that at least two users exist to certify, as the later
            // count expects.
            TestServer.user(client, "allusers" + System.nanoTime(), "Al", "User");
            // Passing null ids selects all users.
            CertificationServiceImplTest.define(client, name, false, null);
            // The 500 ms expiration is set only around the creation job and is cleared right
            // after; finally clears it again if create throws.
            process.setTaskExpiration("CertificationTask", Duration.ofMillis(500));
            Long id = CertificationServiceImplTest.create(client, name);
            process.setTaskExpiration("CertificationTask", null);
            CertificationService certifications = client.getService(CertificationService.class);
            assertTrue(certifications.getFilteredUserCountByCertification(id, null, null) >= 2);
            // The loop polls every 100 ms for up to 10000 ms until the certification reaches
            // STATE_EXPIRED, and the assertion after the loop fails if it never does.
            long end = System.currentTimeMillis() + 10000;
            while (!CertificationConstants.STATE_EXPIRED.equals(state(certifications, name))
                   && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
            assertEquals(CertificationConstants.STATE_EXPIRED, state(certifications, name));
        } finally {
            process.setTaskExpiration("CertificationTask", null);
            client.logout();
        }
    }

    /**
     * A job of the event trigger task certifies, of the selected users of a listener's definition,
     * those its rule set was triggered for, and takes the trigger rows.
     */
    @Test
    void eventTriggerJobCertifiesTheTriggeredUsers() throws Exception {
        OIMClient client = CertificationServiceImplTest.admin();
        try {
            ArrayList<Long> userKeys = new ArrayList<Long>();
            // Two users are created, Tri and Untri; only the first one gets a trigger row.
            for (String first : new String[] { "Tri", "Untri" }) {
                userKeys.add(Long.valueOf(TestServer.user(client, "triggered" + System.nanoTime(), first, "Ggered")));
            }
            String name = "Triggered users " + System.nanoTime();
            // The definition selects both users by key, so the job has a triggered user and an
            // untriggered one to choose between.
            CertificationServiceImplTest.define(client, name, false, userKeys);
            CertificationAdministrationService admin = client.getService(CertificationAdministrationService.class);
            EventListener listener = new EventListener();
            listener.setListenerName("Listener " + name);
            listener.setDefinition(name);
            listener.setStatus(EventListener.STATUS_ENABLED);
            String ruleSet = admin.createEventListener(listener).getRuleSetName();
            // stands in for the rules engine outside this program, which writes the trigger rows of the
            // listener's rule set when a user's event matches it; nothing in the program writes them
            JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());
            // Only userKeys.get(0), the Tri user, is written under the listener's rule set.
            jdbc.update("INSERT INTO CERT_EVENT_TRIGGER (RULESET_NAME, OBJECT_ID) VALUES (?, ?)", ruleSet,
                        userKeys.get(0));

            // The job takes the definition's name, and its listener-list parameter holds this
            // single listener name.
            ArchivalAndRefreshTasksTest.run(client.getService(SchedulerService.class), "Certification Event Trigger Task",
                name, "Event Listener Name List (comma separated)", listener.getListenerName());

            CertificationService certifications = client.getService(CertificationService.class);
            // Only one of the two selected users is certified: the one with a trigger row.
            assertEquals(1, certifications.getFilteredUserCountByCertification(
                CertificationServiceImplTest.certificationId(certifications, name), null, null));
            // The job removed the trigger rows of the rule set once it had used them.
            assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM CERT_EVENT_TRIGGER WHERE RULESET_NAME = ?",
                                                Integer.class, ruleSet));
        } finally {
            client.logout();
        }
    }

    /**
     * Finds the certifications whose name equals the given one and returns the state of the first,
     * so at least one has to exist.
     */
    private static Integer state(CertificationService certifications, String name) throws Exception {
        return certifications.findCertifications(new SearchCriteria("name", name, SearchCriteria.Operator.EQUAL), null,
                                                 null).get(0).getCertification().getState();
    }
}
