package oracle.iam.certification.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.api.CertificationService;
import oracle.iam.certification.exception.AlreadyExistsException;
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
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.junit.jupiter.api.Test;

import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.CubeInstance;

import weblogic.Server;

/**
 * A remote client defines a user certification of a user of the administrator's, the creation
 * job starts it (a review task for the administrator on the process engine), and the client reads
 * its statistics and line items, certifies the user (and so the user's role membership), sees the
 * line item's history, revokes the membership (which revokes the user), delegates it and takes it
 * back (which ends the delegatee's task on the engine) and completes the certification (which
 * signs its task off there); a second definition of the same name, delegation to the primary
 * reviewer or to the user under review and a decision after completion are refused.
 */
public class CertificationServiceImplTest {

    @Test
    void userCertificationIsDefinedStartedAndReviewed() throws Exception {
        Server server = TestServer.start();
        Platform.getConfiguration().getSOAConfig().setRmiurl("t3://localhost:" + server.getPort());
        Platform.getConfiguration().getDiscoveryConfig().setOimFrontEndURL("http://localhost:" + server.getHttpPort());
        OIMClient client = TestServer.admin();
        try {
            UserManager users = client.getService(UserManager.class);
            String adminKey = users.getDetails(AttributeName.USER_LOGIN.getId(), "XELSYSADM",
                                               Collections.singleton(AttributeName.USER_KEY.getId())).getEntityId();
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
            roles.grantRole(roleKey, Collections.singleton(userKey));

            CertificationAdministrationService admin = client.getService(CertificationAdministrationService.class);
            String name = "Users of xelsysadm " + System.nanoTime();
            BasicSelectionCriteria criteria = new BasicSelectionCriteria(Constants.SELECTION_CRITERIA_TYPE_USER);
            criteria.setSearchType(Constants.SELECTION_CRITERIA_BY_TYPE_USER);
            criteria.setIds(new ArrayList<Long>(Collections.singletonList(Long.valueOf(userKey))));
            CertificationDefinition definition = new CertificationDefinition();
            definition.setCertificationName(name);
            definition.setCertificationType(CertificationConstants.TYPE_USER);
            definition.setMainReviewerId(Long.valueOf(adminKey));
            definition.setBasicSelectionCriteria(criteria);
            Long definitionId = admin.saveCertificationDefinition(definition);
            assertEquals(name, admin.loadCertificationDefinition(definitionId).getCertificationName());
            assertEquals(1, admin.findCertificationDefinitions(new SearchCriteria("certificationName", name,
                SearchCriteria.Operator.EQUAL), null, null).size());
            CertificationDefinition again = new CertificationDefinition();
            again.setCertificationName(name);
            again.setCertificationType(CertificationConstants.TYPE_USER);
            assertThrows(AlreadyExistsException.class, () -> admin.saveCertificationDefinition(again));

            // the certification creation job starts the certification of the definition
            HashMap<String, Object> parameters = new HashMap<String, Object>();
            parameters.put(CertificationConstants.JOB_PARAMETER_CERT_DEFINITION_NAME, name);
            parameters.put(CertificationConstants.JOB_PARAMETER_CERT_CREATOR, "XELSYSADM");
            new CertificationCreationTask().execute(parameters);

            CertificationService certifications = client.getService(CertificationService.class);
            List<CertificationInstance> found = certifications.findCertifications(new SearchCriteria("name", name,
                SearchCriteria.Operator.EQUAL), null, null);
            assertEquals(1, found.size());
            Long certificationId = found.get(0).getCertification().getId();
            CertificationTaskInfo task = certifications.getTaskInfo(certificationId, null);
            assertEquals(Long.valueOf(adminKey), task.getReviewerId());
            String taskUid = task.getUid();

            UserCertificationStats stats = certifications.getUserCertificationStats(certificationId, taskUid);
            assertEquals(1, stats.getUserTotal());
            assertEquals(0, stats.getUserComplete());
            List<IDCUser> lineItems = certifications.getIDCUsersByBatch(certificationId, taskUid, null, null);
            assertEquals(login.toUpperCase(), lineItems.get(0).getUserName().toUpperCase());
            assertFalse(certifications.canBeCompleted(certificationId, taskUid));

            Long lineItem = lineItems.get(0).getEntityId();
            certifications.certifyUsers(certificationId, taskUid, Collections.singletonList(lineItem),
                                        CertificationConstants.STATUS_CERTIFIED, "still needed");
            assertEquals(1, certifications.getUserCertificationStats(certificationId, taskUid).getUserComplete());
            List<IDCActionHistory> history = certifications.getLineItemActionHistory(certificationId, taskUid, lineItem);
            assertEquals(2, history.size());
            assertEquals(CertificationConstants.ACTION_HISTORY_EVENT_GENERATE_SCHEDULED,
                         history.get(0).getAction().intValue());
            assertEquals(CertificationConstants.ACTION_HISTORY_EVENT_CERTIFY, history.get(1).getAction().intValue());
            assertEquals("still needed", history.get(1).getComments());

            // the user's content (the role membership) took the user's decision; a revoked item revokes the user
            List<IDCAccountAttributeAndRoleWrapper> content = certifications.loadBatchUserEntitlements(
                certificationId, taskUid, lineItem, null, (SearchCriteria) null);
            assertEquals(1, content.size());
            assertEquals(Long.valueOf(roleKey), content.get(0).getId());
            assertEquals(CertificationConstants.STATUS_CERTIFIED, content.get(0).getLastAction());
            certifications.certifyUserEntitlements(certificationId, taskUid, lineItem,
                                                   Collections.singleton(content.get(0).getEntityId()), null, null,
                                                   CertificationConstants.STATUS_REVOKED, null, "not needed");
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
            User helper = new User(null);
            helper.setLogin("certhelper" + System.nanoTime());
            helper.setFirstName("Hal");
            helper.setLastName("Helper");
            Long helperKey = Long.valueOf(users.create(helper).getEntityId());
            String helperTask = certifications.delegateItems(certificationId, taskUid, helperKey,
                Collections.singletonList(lineItem), null, null, null, "help");
            assertTrue(process(helperTask).isOpen());
            certifications.unDelegateItems(certificationId, taskUid, Collections.singletonList(lineItem), null, null,
                                           null, "back");
            assertFalse(process(helperTask).isOpen());
            assertEquals(CertificationConstants.STATE_IN_PROGRESS,
                         certifications.loadCertification(certificationId, taskUid).getCertification().getState());

            // completion signs the review task off on the process engine, which ends the task's process
            assertTrue(process(taskUid).isOpen());
            assertTrue(certifications.canBeCompleted(certificationId, taskUid));
            assertEquals(CertificationConstants.STATE_COMPLETE,
                         certifications.completeCertification(certificationId, taskUid, "done").getCertification()
                             .getState());
            assertEquals(CubeInstance.COMPLETED, process(taskUid).getState());
            assertThrows(CertificationServiceException.class,
                () -> certifications.certifyUsers(certificationId, taskUid, Collections.singletonList(lineItem),
                                                  CertificationConstants.STATUS_REVOKED, "too late"));
        } finally {
            client.logout();
        }
    }

    /** The certification process of the review task on the process engine (its conversation: the task's uid). */
    private static CubeInstance process(String taskUid) {
        for (CubeInstance instance : CubeEngine.getEngine().getInstances()) {
            if (instance.getConversationId().equals(taskUid)) {
                return instance;
            }
        }
        return null;
    }
}
