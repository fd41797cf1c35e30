package oracle.iam.certification.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.api.CertificationService;
import oracle.iam.certification.exception.AlreadyExistsException;
import oracle.iam.certification.exception.CertificationIllegalStateException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.exception.PrimaryReviewerDelegationException;
import oracle.iam.certification.exception.SelfCertificationException;
import oracle.iam.certification.scheduledtasks.CertificationCreationTask;
import oracle.iam.certification.vo.BasicSelectionCriteria;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.CertificationInstance;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.certification.vo.Constants;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCActionHistory;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.UserCertificationStats;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import javax.xml.namespace.QName;

import oracle.bpel.services.workflow.task.TaskService;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.CubeInstance;

import weblogic.Server;

/**
 * A remote client defines a user certification of a user of the administrator's, the creation
 * job starts it (a review task for the administrator on the process engine, holding the
 * certification, its reviewer and the front end's address), and the client reads
 * its statistics and line items, certifies the user (and so the user's role membership), sees the
 * line item's history, revokes the membership (which revokes the user), delegates it and takes it
 * back (which ends the delegatee's task on the engine) and completes the certification (which
 * signs its task off there); a second definition of the same name, delegation to the primary
 * reviewer or to the user under review and a decision after completion are refused.
 */
public class CertificationServiceImplTest {

    @Test
    void userCertificationIsDefinedStartedAndReviewed() throws Exception {
        OIMClient client = admin();
        try {
            UserManager users = client.getService(UserManager.class);
            String adminKey = TestServer.adminKey(client);
            String login = "certtest" + System.nanoTime();
            User user = new User(null);
            user.setLogin(login);
            user.setFirstName("Cara");
            user.setLastName("Tester");
            user.setManagerKey(adminKey);
            String userKey = users.create(user).getEntityId();
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Cert role " + System.nanoTime());
            RoleManager roles = client.getService(RoleManager.class);
            String roleKey = roles.create(role).getEntityId();
            // This membership becomes the only content row of the user's line item.
            roles.grantRole(roleKey, Collections.singleton(userKey));

            CertificationAdministrationService admin = client.getService(CertificationAdministrationService.class);
            String name = "Users of xelsysadm " + System.nanoTime();
            // The user key comes back as a String, but the definition takes Long ids.
            Long definitionId = define(client, name, false, Collections.singletonList(Long.valueOf(userKey)));
            assertEquals(name, admin.loadCertificationDefinition(definitionId).getCertificationName());
            assertEquals(1, admin.findCertificationDefinitions(new SearchCriteria("certificationName", name,
                SearchCriteria.Operator.EQUAL), null, null).size());
            CertificationDefinition again = new CertificationDefinition();
            again.setCertificationName(name);
            again.setCertificationType(CertificationConstants.TYPE_USER);
            assertThrows(AlreadyExistsException.class, () -> admin.saveCertificationDefinition(again));

            // the certification creation job starts the certification of the definition, its review
            // task on the process engine carries the certification, the reviewer and the front end's address
            Long certificationId = create(client, name);
            CertificationService certifications = client.getService(CertificationService.class);
            CertificationTaskInfo task = certifications.getTaskInfo(certificationId, null);
            assertEquals(Long.valueOf(adminKey), task.getReviewerId());
            String taskUid = task.getUid();
            // The task uid is the conversation of the review task's process. That process's taskId
            // property is the key of the payload on the engine's task service.
            Element payload = CubeEngine.getEngine().getTaskService().getTask(
                process(taskUid).getProperties().get(new QName(TaskService.TASK_SERVICE_NS, "taskId")));
            assertEquals(String.valueOf(certificationId), text(payload, "certificationId"));
            // The payload holds the reviewer by login, in upper case.
            assertEquals("XELSYSADM", text(payload, "reviewer"));
            assertEquals(name, text(payload, "certificationName"));
            // The front end address is the one admin() set: the test server's http port, not the
            // configured default.
            assertEquals("http://localhost:" + TestServer.start().getHttpPort(), text(payload, "url"));

            UserCertificationStats stats = certifications.getUserCertificationStats(certificationId, taskUid);
            assertEquals(1, stats.getUserTotal());
            assertEquals(0, stats.getUserComplete());
            List<IDCUser> lineItems = certifications.getIDCUsersByBatch(certificationId, taskUid, null, null);
            // Both sides are upper-cased, because the stored case of the user name may differ from
            // the login given.
            assertEquals(login.toUpperCase(), lineItems.get(0).getUserName().toUpperCase());
            // The one user is still undecided, so completion is not allowed yet.
            assertFalse(certifications.canBeCompleted(certificationId, taskUid));

            Long lineItem = lineItems.get(0).getEntityId();
            certifications.certifyUsers(certificationId, taskUid, Collections.singletonList(lineItem),
                                        CertificationConstants.STATUS_CERTIFIED, "still needed");
            assertEquals(1, certifications.getUserCertificationStats(certificationId, taskUid).getUserComplete());
            List<IDCActionHistory> history = certifications.getLineItemActionHistory(certificationId, taskUid, lineItem);
            // The history lists the generation by the scheduled job first and then this certify
            // action.
            assertEquals(2, history.size());
            assertEquals(CertificationConstants.ACTION_HISTORY_EVENT_GENERATE_SCHEDULED,
                         history.get(0).getAction().intValue());
            assertEquals(CertificationConstants.ACTION_HISTORY_EVENT_CERTIFY, history.get(1).getAction().intValue());
            assertEquals("still needed", history.get(1).getComments());
            // the user under review is no reviewer, and reads no history
            users.changePassword(userKey, "Cert-Plain-1".toCharArray(), false, false);
            OIMClient reviewed = new OIMClient(TestServer.env());
            reviewed.login(login, "Cert-Plain-1".toCharArray());
            // The reviewed user holds no task of the certification and is refused with an
            // exception, not given an empty list.
            assertThrows(CertificationIllegalStateException.class, () -> reviewed.getService(CertificationService.class)
                .getLineItemActionHistory(certificationId, taskUid, lineItem));
            reviewed.logout();

            // the user's content (the role membership) took the user's decision; a revoked item revokes the user
            List<IDCAccountAttributeAndRoleWrapper> content = certifications.loadBatchUserEntitlements(
                certificationId, taskUid, lineItem, null, (SearchCriteria) null);
            assertEquals(1, content.size());
            assertEquals(Long.valueOf(roleKey), content.get(0).getId());
            // The user's certify decision was carried down to the role membership row.
            assertEquals(CertificationConstants.STATUS_CERTIFIED, content.get(0).getLastAction());
            certifications.certifyUserEntitlements(certificationId, taskUid, lineItem,
                                                   Collections.singleton(content.get(0).getEntityId()), null, null,
                                                   CertificationConstants.STATUS_REVOKED, null, "not needed");
            // The revoked content row turns the user's own decision to revoked.
            assertEquals(CertificationConstants.STATUS_REVOKED,
                         certifications.getIDCUsersByBatch(certificationId, taskUid, null, null).get(0).getLastAction());
            // items are delegated neither to the primary reviewer nor to the user under review
            assertThrows(PrimaryReviewerDelegationException.class,
                () -> certifications.delegateItems(certificationId, taskUid, Long.valueOf(adminKey),
                                                   Collections.singletonList(lineItem), null, null, null, "help"));
            assertThrows(SelfCertificationException.class,
                () -> certifications.delegateItems(certificationId, taskUid, Long.valueOf(userKey),
                                                   Collections.singletonList(lineItem), null, null, null, "help"));

            // a delegation taken back ends the delegatee's task on the process engine, not the certification
            Long helperKey = Long.valueOf(TestServer.user(client, "certhelper" + System.nanoTime(), "Hal", "Helper"));
            // The answer is the uid of the delegatee's new task, which is the conversation of its
            // own process on the engine.
            String helperTask = certifications.delegateItems(certificationId, taskUid, helperKey,
                Collections.singletonList(lineItem), null, null, null, "help");
            assertTrue(process(helperTask).isOpen());
            certifications.unDelegateItems(certificationId, taskUid, Collections.singletonList(lineItem), null, null,
                                           null, "back");
            // Taking the item back closes the delegatee's process, while the certification itself
            // stays in progress.
            assertFalse(process(helperTask).isOpen());
            assertEquals(CertificationConstants.STATE_IN_PROGRESS,
                         certifications.loadCertification(certificationId, taskUid).getCertification().getState());

            // completion signs the review task off on the process engine, which ends the task's process
            assertTrue(process(taskUid).isOpen());
            // The revoked line item counts as decided, so completion is now allowed.
            assertTrue(certifications.canBeCompleted(certificationId, taskUid));
            assertEquals(CertificationConstants.STATE_COMPLETE,
                         certifications.completeCertification(certificationId, taskUid, "done").getCertification()
                             .getState());
            // The completed process is still among the engine's instances, so it is found by its
            // uid and reports COMPLETED.
            assertEquals(CubeInstance.COMPLETED, process(taskUid).getState());
            assertThrows(CertificationServiceException.class,
                () -> certifications.certifyUsers(certificationId, taskUid, Collections.singletonList(lineItem),
                                                  CertificationConstants.STATUS_REVOKED, "too late"));
        } finally {
            client.logout();
        }
    }

    /**
     * The administrator's client; the process engine and the front end are the test server's (the
     * configuration names the server's default ports, the test server listens on free ones).
     */
    static OIMClient admin() throws Exception {
        OIMClient client = TestServer.admin();
        Server server = TestServer.start();
        // The ports are known only once the server has started. The values are written into the
        // shared platform configuration, and nothing here resets them.
        Platform.getConfiguration().getSOAConfig().setRmiurl("t3://localhost:" + server.getPort());
        Platform.getConfiguration().getDiscoveryConfig().setOimFrontEndURL("http://localhost:" + server.getHttpPort());
        return client;
    }

    /**
     * Saves the definition of the name: a certification of the users (with roles: of the roles) of
     * the ids, of all users when null, reviewed by the administrator; its id.
     */
    static Long define(OIMClient client, String name, boolean roles, List<Long> ids) throws Exception {
        // The roles flag decides the criteria type, the search type and the certification type
        // together, so the three always agree.
        BasicSelectionCriteria criteria = new BasicSelectionCriteria(roles ? Constants.SELECTION_CRITERIA_TYPE_ROLE
            : Constants.SELECTION_CRITERIA_TYPE_USER);
        criteria.setSearchType(roles ? Constants.SELECTION_CRITERIA_BY_TYPE_ROLE : Constants.SELECTION_CRITERIA_BY_TYPE_USER);
        // Null ids leave the selection open, which selects all users.
        criteria.setIds(ids);
        CertificationDefinition definition = new CertificationDefinition();
        definition.setCertificationName(name);
        definition.setCertificationType(roles ? CertificationConstants.TYPE_ROLE : CertificationConstants.TYPE_USER);
        definition.setMainReviewerId(Long.valueOf(TestServer.adminKey(client)));
        definition.setBasicSelectionCriteria(criteria);
        return client.getService(CertificationAdministrationService.class).saveCertificationDefinition(definition);
    }

    /** Runs the certification creation job of the definition as XELSYSADM; the id of the one certification it made. */
    static Long create(OIMClient client, String name) throws Exception {
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(CertificationConstants.JOB_PARAMETER_CERT_DEFINITION_NAME, name);
        parameters.put(CertificationConstants.JOB_PARAMETER_CERT_CREATOR, "XELSYSADM");
        // The task runs in this JVM, not through the scheduler, so the certification exists when
        // execute returns.
        new CertificationCreationTask().execute(parameters);
        return certificationId(client.getService(CertificationService.class), name);
    }

    /** The id of the one certification of the name. */
    static Long certificationId(CertificationService certifications, String name) throws Exception {
        List<CertificationInstance> found = certifications.findCertifications(new SearchCriteria("name", name,
            SearchCriteria.Operator.EQUAL), null, null);
        // Exactly one certification of the name is expected. A second one from an earlier run of
        // the same name would fail here, which the nanoTime names prevent.
        assertEquals(1, found.size());
        return found.get(0).getCertification().getId();
    }

    private static String text(Element root, String localName) {
        // This matches the local name in any namespace and takes the first match. A missing
        // element makes item(0) null, and the call then throws a NullPointerException.
        return root.getElementsByTagNameNS("*", localName).item(0).getTextContent();
    }

    /** The certification process of the review task on the process engine (its conversation: the task's uid). */
    private static CubeInstance process(String taskUid) {
        // This is a linear search over all engine instances. It answers null when none has the uid
        // as conversation, and a caller that dereferences the result then fails with a
        // NullPointerException.
        for (CubeInstance instance : CubeEngine.getEngine().getInstances()) {
            if (instance.getConversationId().equals(taskUid)) {
                return instance;
            }
        }
        return null;
    }
}
