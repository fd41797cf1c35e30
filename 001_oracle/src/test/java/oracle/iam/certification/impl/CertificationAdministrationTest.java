package oracle.iam.certification.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.exception.AlreadyExistsException;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.EventListener;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.Trigger;

import org.junit.jupiter.api.Test;

/**
 * A remote client adds an event listener to a definition (a second one of the name is refused),
 * makes the definition's certification job, sees both as the definition's dependencies, and
 * removes the listener.
 */
public class CertificationAdministrationTest {

    @Test
    void listenerAndJobOfADefinitionAreItsDependencies() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            CertificationAdministrationService admin = client.getService(CertificationAdministrationService.class);
            String name = "Listened definition " + System.nanoTime();
            CertificationDefinition definition = new CertificationDefinition();
            definition.setCertificationName(name);
            definition.setCertificationType(CertificationConstants.TYPE_USER);
            admin.saveCertificationDefinition(definition);

            EventListener listener = new EventListener();
            listener.setListenerName("Listener " + name);
            listener.setDefinition(name);
            listener.setStatus(EventListener.STATUS_ENABLED);
            listener.setMaxEvents(10);
            assertEquals(listener.getListenerName(), admin.createEventListener(listener).getRuleSetName());
            assertTrue(admin.findAllActiveEventListeners().contains(listener));
            assertThrows(AlreadyExistsException.class, () -> admin.createEventListener(listener));

            Trigger trigger = new Trigger(null, new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000), 0, 0,
                                          null);
            assertTrue(admin.createCertificationJob(name, null, trigger));
            assertFalse(admin.createCertificationJob(name, null, trigger));
            SchedulerService scheduler = client.getService(SchedulerService.class);
            JobDetails job = scheduler.getJobDetail(name);
            assertEquals(CertificationConstants.TASK_NAME, job.getTaskName());
            assertEquals(name, job.getParams().get(CertificationConstants.JOB_PARAMETER_CERT_DEFINITION_NAME).getValue());
            assertEquals(1, scheduler.getTriggersOfJob(name).length);

            // the listener and the job dependency keys have the same value: one list of both
            Map<Integer, List<String>> dependencies = admin.getCertificationDefinitionDependancies(name);
            assertEquals(Arrays.asList(listener.getListenerName(), name),
                         dependencies.get(CertificationConstants.CERTIFICATION_DEFINITION_DEPENDENCY_EVENT_LISTENER));

            admin.deleteEventListener(listener.getListenerName());
            assertNull(admin.loadEventListener(listener.getListenerName()));
            assertEquals(Collections.singletonList(name), admin.getCertificationDefinitionDependancies(name).get(
                CertificationConstants.CERTIFICATION_DEFINITION_DEPENDENCY_JOB));
            scheduler.deleteJob(job);
        } finally {
            client.logout();
        }
    }
}
