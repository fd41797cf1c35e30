/*
 * Runs one end-to-end scenario against a running identity server through an administrator client,
 * with each name carrying a nanosecond suffix so that repeated runs don't collide. A user and a
 * role feed a role certification built with helpers of CertificationServiceImplTest. An imported
 * connector definition then yields an application instance, account and entitlement for
 * application and user certifications of the same member. The order matters: the task uid read
 * from the role certification is reused by every role call and by the engine delegation, and the
 * application certification needs the account and entitlement provisioned just before it. The
 * client is logged out in a finally block whatever fails.
 */
package oracle.iam.certification.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.api.CertificationService;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.internal.api.CertificationAdministrationServiceInternal;
import oracle.iam.certification.vo.AppInstCertificationStats;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCApplicationInstance;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.RoleCertificationStats;
import oracle.iam.certification.vo.UserCertificationStats;
import oracle.iam.certification.scheduledtasks.impl.CertificationCreationContextImpl;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;

import javax.xml.namespace.QName;

import oracle.bpel.services.workflow.task.TaskService;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.CubeInstance;

import weblogic.Server;

/**
 * The creation job starts a role certification of a role with a member, and a remote client
 * reads its roles, members and statistics, cannot complete it while the role is undecided, and
 * certifies the member (which settles the role, so that it can be completed); the statistics of
 * each certification are those of its type, user statistics of them are refused;
 * an application instance certification of the member's account and its entitlement is made and
 * certified as a whole; a role call on the application certification is refused. The role
 * certification's task delegated on the process engine goes to the delegate; a user certification
 * of the same member decides its own rows only and counts them in its statistics.
 */
public class EntityCertificationTest {

    @Test
    void roleAndApplicationCertificationsAreCreatedAndReviewed() throws Exception {
        // Logs in as administrator through the shared helper; this client serves the service calls
        // below, while the two creation calls further down go through Platform instead.
        OIMClient client = CertificationServiceImplTest.admin();
        try {
            // The nanosecond value makes user, role, form and certification names unique per run;
            // its last eight digits also shorten the form table names further down.
            String suffix = String.valueOf(System.nanoTime());
            String adminKey = TestServer.adminKey(client);
            String userKey = TestServer.user(client, "entcert" + suffix, "Rita", "Member");
            RoleManager roles = client.getService(RoleManager.class);
            // A role built with a null key is a new one; create returns its entity id, which both
            // grantRole and the certification definition use.
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Certified role " + suffix);
            String roleKey = roles.create(role).getEntityId();
            roles.grantRole(roleKey, Collections.singleton(userKey));

            // a role certification, as the creation job starts it from its definition
            String roleCertification = "Role review " + suffix;
            // Defines a certification whose scope is the single role key and runs its creation,
            // which yields the new certification id.
            CertificationServiceImplTest.define(client, roleCertification, true, Collections.singletonList(Long.valueOf(roleKey)));
            Long roleCertificationId = CertificationServiceImplTest.create(client, roleCertification);
            CertificationService certifications = client.getService(CertificationService.class);
            // The task uid identifies the review task; every role-side call below passes it
            // together with the certification id.
            String task = certifications.getTaskInfo(roleCertificationId, null).getUid();
            // With both trailing arguments null the batch lists the line items; the single role
            // granted above means exactly one.
            List<IDCRole> lineItems = certifications.getIDCRolesByBatch(roleCertificationId, task, null, null);
            assertEquals(1, lineItems.size());
            assertEquals("Certified role " + suffix, lineItems.get(0).getRoleName());
            // The line item's entity id, not the role key, is what member lookups and status
            // updates address.
            Long roleItem = lineItems.get(0).getEntityId();
            // The BEGINS_WITH filter on the unique login narrows the members to the one user
            // granted above.
            List<IDCRoleUser> members = certifications.getRoleMembersByBatch(roleCertificationId, task, roleItem, null,
                new SearchCriteria("userName", "entcert" + suffix, SearchCriteria.Operator.BEGINS_WITH));
            assertEquals(1, members.size());
            assertEquals(Long.valueOf(userKey), members.get(0).getIamUserId());
            // One assignment, none decided yet: total 1, complete 0.
            RoleCertificationStats stats = certifications.getRoleCertificationStats(roleCertificationId, task);
            assertEquals(1, stats.getRoleAsgnTotal());
            assertEquals(0, stats.getRoleAsgnComplete());
            // the undecided role keeps the certification from completion
            assertFalse(certifications.canBeCompleted(roleCertificationId, task));
            // Completing now must fail with the service exception, matching the false from
            // canBeCompleted.
            assertThrows(CertificationServiceException.class,
                () -> certifications.completeCertification(roleCertificationId, task, "too early"));

            // Certifies the only member by its member row id, which also decides the role: the
            // stats below move to one assignment and one role complete, 1 of 1 giving 100.0
            // percent.
            certifications.updateSelectedRoleMemberStatus(roleCertificationId, task, roleItem,
                Collections.singleton(members.get(0).getEntityId()), CertificationConstants.STATUS_CERTIFIED, null,
                "still a member");
            stats = certifications.getRoleCertificationStats(roleCertificationId, task);
            assertEquals(1, stats.getRoleAsgnComplete());
            assertEquals(1, stats.getRoleComplete());
            assertEquals(100.0, stats.getPercentComplete());
            // The generic stats call returns the type that matches the certification, so the cast
            // to RoleCertificationStats holds.
            assertEquals(1, ((RoleCertificationStats) certifications.getCertificationStats(roleCertificationId, task))
                .getRoleComplete());
            // User statistics on a role certification are refused with the service exception.
            assertThrows(CertificationServiceException.class,
                () -> certifications.getUserCertificationStats(roleCertificationId, task));
            // The role line item now carries the certified status that was set through its member.
            assertEquals(CertificationConstants.STATUS_CERTIFIED,
                         certifications.getIDCRolesByBatch(roleCertificationId, task, null, null).get(0).getCertified());
            assertTrue(certifications.canBeCompleted(roleCertificationId, task));

            // the review task delegated on the process engine belongs to the delegate
            JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());
            // Finds each process instance whose conversation id equals the task uid and delegates
            // its workflow task, read from the taskId property in the task service namespace, to
            // the member's login.
            for (CubeInstance process : CubeEngine.getEngine().getInstances()) {
                if (process.getConversationId().equals(task)) {
                    CubeEngine.getEngine().getTaskService().delegateTask(
                        process.getProperties().get(new QName(TaskService.TASK_SERVICE_NS, "taskId")), "entcert" + suffix);
                }
            }
            // After delegation the reviewer id stored for the task uid equals the member's user
            // key.
            assertEquals(Long.valueOf(userKey), jdbc.queryForObject(
                "SELECT REVIEWER_ID FROM CERT_TASK_INFO WHERE TASK_UID = ?", Long.class, task));

            // an application instance certification of the member's account and its entitlement
            String form = "UD_LDG" + suffix.substring(suffix.length() - 8);
            String child = "UD_LDC" + suffix.substring(suffix.length() - 8);
            tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
            // The lock is acquired before the file is added and imported, and the import session
            // is closed afterwards.
            imports.acquireLock(true);
            // Imports one connector definition: an IT resource type and server, a parent process
            // form with a login field, a child form with a lookup role field, an application
            // resource with a Role recon field, and a provisioning process tying the resource to
            // the parent form and mapping Role to the child column.
            imports.performImport(imports.addXMLFile("ledger" + suffix + ".xml", "<xl-ddm-data>"
                + "<ITResourceDef name=\"Ledger Type " + suffix + "\"/>"
                + "<ITResource name=\"Ledger Server " + suffix + "\"><SVD_KEY ITResourceDef=\"Ledger Type " + suffix + "\"/></ITResource>"
                + "<Form name=\"" + form + "\" subtype=\"Process Form\"><FormField name=\"" + form + "_LOGIN\"/></Form>"
                + "<Form name=\"" + child + "\" subtype=\"Process Form\"><FormField name=\"" + child + "_ROLE\">"
                + "<SDC_FIELD_TYPE>LookupField</SDC_FIELD_TYPE></FormField></Form>"
                + "<Resource name=\"Ledger Object " + suffix + "\"><OBJ_TYPE>Application</OBJ_TYPE><ReconField name=\"Role\"/></Resource>"
                + "<Process name=\"Ledger Process " + suffix + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                + "<OBJ_KEY Resource=\"Ledger Object " + suffix + "\"/><SDK_KEY Form=\"" + form + "\"/>"
                + "<ReconFieldMapping name=\"Role\"><PRF_COLUMNNAME>" + child + "_ROLE</PRF_COLUMNNAME></ReconFieldMapping>"
                + "</Process></xl-ddm-data>"));
            imports.close();
            tcFormDefinitionOperationsIntf forms = client.getService(tcFormDefinitionOperationsIntf.class);
            // Form keys are looked up by table name after the import, for the attachment and the
            // account and entitlement below.
            long formKey = forms.findForms(Collections.singletonMap("Structure Utility.Table Name", form))
                .getLongValue("Structure Utility.Key");
            long childKey = forms.findForms(Collections.singletonMap("Structure Utility.Table Name", child))
                .getLongValue("Structure Utility.Key");
            // Attaching the child form to the parent lets accounts on the parent form hold values
            // in the child's lookup field, which the entitlement binds to.
            forms.attachChildFormToParentForm(formKey, 1, childKey, 1);
            long serverKey = client.getService(tcITResourceInstanceOperationsIntf.class).findITResourceInstances(
                Collections.singletonMap("IT Resources.Name", "Ledger Server " + suffix)).getLongValue("IT Resources.Key");
            // The application instance joins the imported resource object, looked up by name, with
            // the imported server; its key scopes the application certification below.
            ApplicationInstance ledger = client.getService(ApplicationInstanceService.class).addApplicationInstance(
                new ApplicationInstance("Ledger" + suffix, "Ledger", null, client.getService(tcObjectOperationsIntf.class)
                    .findObjects(Collections.singletonMap("Objects.Name", "Ledger Object " + suffix)).getLongValue("Objects.Key"),
                    serverKey, null, null));
            Long instanceKey = ledger.getApplicationInstanceKey();
            Entitlement approver = new Entitlement();
            // The entitlement code is the server key and a name joined by a tilde, and the
            // entitlement is bound to the child form and its field so it matches the lookup
            // column.
            approver.setEntitlementCode(serverKey + "~approver");
            approver.setEntitlementValue("Approver" + suffix);
            approver.setObjectKey(ledger.getObjectKey());
            approver.setItResourceKey(serverKey);
            approver.setFormKey(childKey);
            // Takes the field key from the child form's field list.
            approver.setFormFieldKey(forms.getFormFields(childKey, 1).getLongValue("Structure Utility.Additional Columns.Key"));
            approver = client.getService(EntitlementService.class).addEntitlement(approver);
            ProvisioningService provisioning = client.getService(ProvisioningService.class);
            // Provisions an account on the parent form with no field values; its key is later
            // compared with the first row of the certification's account listing.
            Long accountKey = provisioning.provision(userKey, new Account(ledger,
                new AccountData(String.valueOf(formKey), null, new HashMap<String, Object>())));
            provisioning.grantEntitlement(accountKey, approver);
            String appCertification = "Ledger review " + suffix;
            // The context collects creation messages; an empty list means creation raised none.
            // The same context is passed again to the user certification below.
            CertificationCreationContextImpl context = new CertificationCreationContextImpl();
            ((CertificationAdministrationServiceInternal) Platform.getService(CertificationAdministrationService.class))
                .createApplicationCertificationsBySelectedUsers(appCertification, Long.valueOf(adminKey),
                    Collections.singletonList(Long.valueOf(userKey)), Collections.singletonList(instanceKey), false,
                    null, false, null, null, null, "XELSYSADM", context);
            assertEquals(true, context.isMessageListEmpty());
            // The result of the creation call isn't used; the id is found by certification name
            // through the helper.
            Long appCertificationId = CertificationServiceImplTest.certificationId(certifications, appCertification);
            List<IDCApplicationInstance> instances = certifications.getIDCApplicationInstancesByBatch(
                appCertificationId, null, null, null);
            assertEquals(1, instances.size());
            // The application instance line item id addresses the account listing and the
            // whole-instance decision below.
            Long instanceItem = instances.get(0).getEntityId();

            // a user certification of the member beside it: abstaining there decides the member's role,
            // account and entitlement there only
            String userCertification = "Member review " + suffix;
            ((CertificationAdministrationServiceInternal) Platform.getService(CertificationAdministrationService.class))
                .createUserCertificationsBySelectedUsers(userCertification, Long.valueOf(adminKey),
                    Collections.singletonList(Long.valueOf(userKey)), false, null, false, null, null, null, context);
            // Abstaining on the single user row decides the rows under that user in this
            // certification only.
            Long userCertificationId = CertificationServiceImplTest.certificationId(certifications, userCertification);
            certifications.certifyUsers(userCertificationId, null, Collections.singletonList(
                certifications.getIDCUsersByBatch(userCertificationId, null, null, null).get(0).getEntityId()),
                CertificationConstants.STATUS_ABSTAIN, "not mine");
            // The user certification counts the one role assignment, one account and one
            // entitlement as decided, giving 100.0 percent.
            UserCertificationStats userStats = certifications.getUserCertificationStats(userCertificationId, null);
            assertEquals(1, userStats.getRoleAsgnTotal());
            assertEquals(1, userStats.getAccountComplete());
            assertEquals(1, userStats.getEntitlementAsgnComplete());
            assertEquals(100.0, userStats.getPercentComplete());
            // The application certification over the same account still shows zero decided: the
            // abstention in the user certification doesn't carry over.
            AppInstCertificationStats untouched = certifications.getAppInstCertificationStats(appCertificationId, null);
            assertEquals(0, untouched.getAccountComplete());
            assertEquals(0, untouched.getEntitlementAsgnComplete());
            List<IDCAccountAttributeWrapper> rows = certifications.loadBatchApplicationInstanceAccounts(
                appCertificationId, null, instanceItem, null, null);
            // Two rows under the instance item: the account first, then its entitlement as an
            // account attribute value row.
            assertEquals(2, rows.size());
            assertEquals(accountKey, rows.get(0).getAccountId());
            assertEquals(CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE, rows.get(1).getEntityType());
            // Certifying the instance item as a whole decides its account and entitlement too, so
            // each count below becomes 1.
            certifications.certifyApplicationInstances(appCertificationId, null, CertificationConstants.STATUS_CERTIFIED,
                                                       Collections.singleton(instanceItem), "needed");
            AppInstCertificationStats appStats = certifications.getAppInstCertificationStats(appCertificationId, null);
            assertEquals(1, appStats.getAppInstComplete());
            assertEquals(1, appStats.getAccountComplete());
            assertEquals(1, appStats.getEntitlementAsgnComplete());

            // role and user calls are refused on an application certification, its statistics answer
            assertThrows(CertificationServiceException.class,
                () -> certifications.getRoleCertificationStats(appCertificationId, null));
            assertThrows(CertificationServiceException.class,
                () -> certifications.getUserCertificationStats(appCertificationId, null));
            assertEquals(1, ((AppInstCertificationStats) certifications.getCertificationStats(appCertificationId, null))
                .getAppInstComplete());
        } finally {
            // Runs whatever failed above, so the admin session never outlives the test.
            client.logout();
        }
    }
}
