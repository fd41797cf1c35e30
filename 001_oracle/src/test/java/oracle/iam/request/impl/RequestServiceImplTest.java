/*
 * Exercises the request service against a running test server: each test logs in, mostly as the
 * administrator, creates its own users and roles under names carrying a base-36 suffix of the nano
 * clock, submits requests built by the static helpers and checks their stages, the resulting
 * grants and account states, or the error codes of refused submissions. The helpers compose:
 * roleRequest delegates to beneficiaryRequest for beneficiary-based requests, userRequest extends
 * userOperation's single User entity with creation data, and both keep their entities in mutable
 * lists so a test can merge two requests' beneficiaries or entities into one. Requests given an
 * execution date a day ahead stay waiting, which lets tests withdraw, update or search them before
 * they run.
 */
package oracle.iam.request.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.api.OIMService;
import oracle.iam.grc.sod.impl.SILServiceImplTest;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.scheduler.ArchivalAndRefreshTasksTest;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.vo.OperationResult;

import org.junit.jupiter.api.Test;

/**
 * A remote client requests a role for the administrator (carried out at once), reads, searches,
 * closes it (withdrawing it is refused); requests a user in the administrator's organization for
 * tomorrow and withdraws it; then asks the operation API for a user (through a request) and for
 * the removal of the role (directly); the user's request takes back the login as the user's
 * creation changes it. A role request for two users is a parent request with a child request for
 * each; a request removes the role from one of them; one dated a few seconds ahead waits, and the
 * Request Execution job carries it out once due. Requests modify a user and disable him; the
 * models' data validators then refuse at submission a role for him, disabling an unknown user,
 * and, once he is deleted, deleting, disabling or enabling him again. A user makes the self requests (roles,
 * resources) for himself and is refused them for another; his de-provisioning of another's account
 * fails. The data of a pending request is replaced by its requester or an administrator, not by
 * another user. Data given to a waiting request for its modification of a user goes to that entity
 * only, not to its disabling of another.
 * A search for a present justification and an absent template name finds the request.
 */
public class RequestServiceImplTest {

    @Test
    void requestsAreSubmittedCarriedOutSearchedWithdrawnAndClosed() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            UserManager users = client.getService(UserManager.class);
            RoleManager roles = client.getService(RoleManager.class);
            Set<String> orgAttr = Collections.singleton(AttributeName.USER_ORGANIZATION.getId());
            // Reads the administrator by login, fetching only the organization attribute, which
            // the user-creation requests below reuse.
            User admin = users.getDetails(AttributeName.USER_LOGIN.getId(), "XELSYSADM", orgAttr);
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Requested " + suffix);
            String roleKey = roles.create(role).getEntityId();

            RequestService requests = client.getService(RequestService.class);
            // A single-role request for the administrator; it is completed right after submission,
            // so its grant is checked at once.
            String requestId = requests.submitRequest(roleRequest(admin.getEntityId(), roleKey, "ASSIGNROLES"));
            Request request = requests.getBasicRequestData(requestId);
            assertEquals("Assign Roles", request.getRequestModelName());
            assertEquals(RequestStage.STAGE_COMPLETED, request.getRequestStatus());
            assertEquals(roleKey, request.getBeneficiaries().get(0).getTargetEntities().get(0).getEntityKey());
            assertTrue(roles.isRoleGranted(roleKey, admin.getEntityId(), true));
            assertFalse(requests.getRequestHistory(requestId).isEmpty());

            RequestSearchCriteria criteria = new RequestSearchCriteria();
            // reqID equal to the new id matches exactly one request, both in the list and in the
            // count.
            criteria.addExpression("reqID", requestId, RequestSearchCriteria.Operator.EQUAL);
            List<Request> found = requests.search(criteria, null, null);
            assertEquals(1, found.size());
            assertEquals(1, requests.getSearchResultCount(criteria));

            // A completed request can no longer be withdrawn, but it can still be closed.
            assertThrows(RequestServiceException.class, () -> requests.withdrawRequest(requestId));
            requests.closeRequest(requestId);
            assertEquals(RequestStage.STAGE_CLOSED, requests.getBasicRequestData(requestId).getRequestStatus());

            // A user-creation request in the administrator's organization dated 86400000 ms, 24
            // hours, ahead stays awaiting execution, so it can still be withdrawn.
            RequestData later = userRequest("rqlater" + suffix, admin.getAttribute(orgAttr.iterator().next()));
            later.setExecutionDate(new Date(System.currentTimeMillis() + 86400000L));
            String laterId = requests.submitRequest(later);
            assertEquals(RequestStage.STAGE_AWAITING_EXECUTION, requests.getBasicRequestData(laterId).getRequestStatus());
            requests.withdrawRequest(laterId);
            assertEquals(RequestStage.STAGE_WITHDRAWN, requests.getBasicRequestData(laterId).getRequestStatus());

            // A request with neither entities nor beneficiaries is refused as invalid.
            assertThrows(InvalidRequestException.class, () -> requests.submitRequest(new RequestData()));

            // With Intent.REQUEST the operation API works through a request, returning its id and
            // its stage as the operation status.
            OIMService operations = client.getService(OIMService.class);
            String login = "rqnow" + suffix;
            OperationResult created = operations.doOperation(userRequest(login, admin.getAttribute(orgAttr.iterator().next())),
                                                             OIMService.Intent.REQUEST);
            assertNotNull(created.getRequestID());
            assertEquals(RequestStage.STAGE_COMPLETED, created.getOperationStatus());
            assertNotNull(users.getDetails(AttributeName.USER_LOGIN.getId(), login, orgAttr).getEntityId());
            RequestEntity createdEntity = requests.getBasicRequestData(created.getRequestID()).getTargetEntities().get(0);
            // The stored request holds the login in upper case, e.g. rqnow21i3v9 comes back as
            // RQNOW21I3V9.
            assertEquals(login.toUpperCase(), createdEntity.getRequestEntityAttribute(AttributeName.USER_LOGIN.getId()).getValue());

            // Intent.DIRECT removes the role without a request and returns the role key as the
            // entity id.
            OperationResult removed = operations.doOperation(roleRequest(admin.getEntityId(), roleKey, "REMOVEROLES"),
                                                             OIMService.Intent.DIRECT);
            assertEquals(roleKey, removed.getEntityId());
            assertFalse(roles.isRoleGranted(roleKey, admin.getEntityId(), true));
        } finally {
            client.logout();
        }
    }

    @Test
    void aRequestForTwoBeneficiariesIsAParentWithAChildForEach() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            UserManager users = client.getService(UserManager.class);
            RoleManager roles = client.getService(RoleManager.class);
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Bulk " + suffix);
            String roleKey = roles.create(role).getEntityId();
            // Two new users; the second request's beneficiary is appended to the first's mutable
            // list, making one request with two beneficiaries.
            RequestData data = roleRequest(user(users, "bulka" + suffix), roleKey, "ASSIGNROLES");
            data.getBeneficiaries().addAll(roleRequest(user(users, "bulkb" + suffix), roleKey, "ASSIGNROLES").getBeneficiaries());

            RequestService requests = client.getService(RequestService.class);
            String parentId = requests.submitRequest(data);
            Request parent = requests.getBasicRequestData(parentId);
            // isParent answers a string, hence the comparison with "true".
            assertEquals("true", parent.isParent());
            assertEquals(RequestStage.STAGE_COMPLETED, parent.getRequestStatus());
            // One child per beneficiary, each holding only its own beneficiary and its own
            // completed stage.
            List<Request> children = requests.getChildRequests(parentId);
            assertEquals(2, children.size());
            for (Request child : children) {
                assertEquals(RequestStage.STAGE_COMPLETED, child.getRequestStatus());
                assertEquals(1, child.getBeneficiaries().size());
                assertTrue(roles.isRoleGranted(roleKey, child.getBeneficiaries().get(0).getBeneficiaryKey(), true));
            }
            // The first child's beneficiary then loses the role through a separate removal
            // request.
            String userKey = children.get(0).getBeneficiaries().get(0).getBeneficiaryKey();
            String removal = requests.submitRequest(roleRequest(userKey, roleKey, "REMOVEROLES"));
            assertEquals(RequestStage.STAGE_COMPLETED, requests.getBasicRequestData(removal).getRequestStatus());
            assertFalse(roles.isRoleGranted(roleKey, userKey, true));
        } finally {
            client.logout();
        }
    }

    @Test
    void theRequestExecutionJobCarriesOutADueRequestForTwoBeneficiaries() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            UserManager users = client.getService(UserManager.class);
            RoleManager roles = client.getService(RoleManager.class);
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Scheduled " + suffix);
            String roleKey = roles.create(role).getEntityId();
            RequestData data = roleRequest(user(users, "scha" + suffix), roleKey, "ASSIGNROLES");
            data.getBeneficiaries().addAll(roleRequest(user(users, "schb" + suffix), roleKey, "ASSIGNROLES").getBeneficiaries());
            // Due 4000 ms after now, so the children are still awaiting execution when read right
            // after submission.
            Date due = new Date(System.currentTimeMillis() + 4000L);
            data.setExecutionDate(due);
            RequestService requests = client.getService(RequestService.class);
            String parentId = requests.submitRequest(data);
            List<Request> children = requests.getChildRequests(parentId);
            for (Request child : children) {
                assertEquals(RequestStage.STAGE_AWAITING_EXECUTION, child.getRequestStatus());
            }
            // Sleeps until the due time plus 500 ms and never a negative time; e.g. with 2800 ms
            // left it sleeps 3300 ms.
            Thread.sleep(Math.max(0, due.getTime() - System.currentTimeMillis()) + 500);
            // Runs the Request Execution job under a job name carrying the suffix; the now due
            // request is carried out by it.
            ArchivalAndRefreshTasksTest.run(client.getService(SchedulerService.class), "Request Execution",
                                            "Request Execution " + suffix);
            // The children list read before the run serves only for the beneficiary keys.
            assertEquals(RequestStage.STAGE_COMPLETED, requests.getBasicRequestData(parentId).getRequestStatus());
            for (Request child : children) {
                assertTrue(roles.isRoleGranted(roleKey, child.getBeneficiaries().get(0).getBeneficiaryKey(), true));
            }
        } finally {
            client.logout();
        }
    }

    @Test
    void requestsModifyAndDisableAUser() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            UserManager users = client.getService(UserManager.class);
            String userKey = user(users, "rqmod" + Long.toString(System.nanoTime(), 36));
            RequestService requests = client.getService(RequestService.class);
            // A MODIFY request with one last-name attribute; it takes the Modify User Profile
            // model and changes the name at submission.
            RequestData modify = userOperation(userKey, "MODIFY");
            modify.getTargetEntities().get(0).getEntityData()
                .add(new RequestEntityAttribute(AttributeName.LASTNAME.getId(), "Modified", RequestEntityAttribute.TYPE.String));
            Request modified = requests.getBasicRequestData(requests.submitRequest(modify));
            assertEquals("Modify User Profile", modified.getRequestModelName());
            assertEquals(RequestStage.STAGE_COMPLETED, modified.getRequestStatus());
            assertEquals("Modified", users.getDetails(userKey, null, false).getLastName());

            // Disabling through a request leaves the user with status Disabled.
            String disabled = requests.submitRequest(userOperation(userKey, "DISABLE"));
            assertEquals(RequestStage.STAGE_COMPLETED, requests.getBasicRequestData(disabled).getRequestStatus());
            assertEquals("Disabled", users.getDetails(userKey, null, false).getStatus());

            Role role = new Role((String) null);
            // The user key serves as the unique part of the role name here.
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Disabled " + userKey);
            String roleKey = client.getService(RoleManager.class).create(role).getEntityId();
            // The data validator refuses at submission: assigning a role to the disabled user
            // throws with this error code.
            assertEquals("IAM-2040067", assertThrows(InvalidRequestDataException.class,
                () -> requests.submitRequest(roleRequest(userKey, roleKey, "ASSIGNROLES"))).getErrorCode());
            // 987654321 stands for a key of no user; here the code is looked for in the message,
            // not read through getErrorCode.
            assertTrue(assertThrows(InvalidRequestDataException.class,
                () -> requests.submitRequest(userOperation("987654321", "DISABLE"))).getMessage().contains("IAM-2040028"));
            // Once the deletion completes, deleting, disabling and enabling the same key each
            // throw with the same code in the message.
            String deleted = requests.submitRequest(userOperation(userKey, "DELETE"));
            assertEquals(RequestStage.STAGE_COMPLETED, requests.getBasicRequestData(deleted).getRequestStatus());
            assertTrue(assertThrows(InvalidRequestDataException.class,
                () -> requests.submitRequest(userOperation(userKey, "DELETE"))).getMessage().contains("IAM-2040030"));
            assertTrue(assertThrows(InvalidRequestDataException.class,
                () -> requests.submitRequest(userOperation(userKey, "DISABLE"))).getMessage().contains("IAM-2040030"));
            assertTrue(assertThrows(InvalidRequestDataException.class,
                () -> requests.submitRequest(userOperation(userKey, "ENABLE"))).getMessage().contains("IAM-2040030"));
        } finally {
            client.logout();
        }
    }

    @Test
    void aUserMakesSelfRequestsForHimselfOnly() throws Exception {
        TestServer.start();
        String suffix = Long.toString(System.nanoTime(), 36);
        OIMClient admin = new OIMClient(TestServer.env());
        admin.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        // Declared before the try so they can be read after it; if the try ends abruptly the
        // exception propagates after the finally, so they are assigned whenever the code after it
        // runs.
        String selfKey, otherKey, roleKey, othersAccount;
        long objectKey;
        try {
            UserManager users = admin.getService(UserManager.class);
            // The self user gets a password so he can log in below; the other user is made by
            // user, without one.
            selfKey = users.create(new User(null, new HashMap<String, Object>(Map.of("User Login", "rqself" + suffix,
                "First Name", "Sam", "Last Name", "Self", "usr_password", "Self#Pass12")))).getEntityId();
            otherKey = user(users, "rqother" + suffix);
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Self " + suffix);
            roleKey = admin.getService(RoleManager.class).create(role).getEntityId();
            tcImportOperationsIntf imports = admin.getService(tcImportOperationsIntf.class);
            // The import lock is taken before the XML resource definition is imported and released
            // by close.
            imports.acquireLock(true);
            imports.performImport(imports.addXMLFile("rqself" + suffix + ".xml", "<xl-ddm-data><Resource name=\"Self "
                + suffix + "\"><OBJ_TYPE>Application</OBJ_TYPE></Resource></xl-ddm-data>"));
            imports.close();
            // The new resource is looked up by name; its key is row 0's Objects.Key.
            tcResultSet objects = admin.getService(tcObjectOperationsIntf.class)
                .findObjects(Collections.singletonMap("Objects.Name", "Self " + suffix));
            objects.goToRow(0);
            objectKey = objects.getLongValue("Objects.Key");
            // The other user gets an account of the resource directly; its key is what the self
            // user later tries to de-provision.
            othersAccount = String.valueOf(admin.getService(tcUserOperationsIntf.class)
                .provisionObject(Long.parseLong(otherKey), objectKey));
        } finally {
            // The administrator logs out before the self user logs in on a new client.
            admin.logout();
        }
        OIMClient client = new OIMClient(TestServer.env());
        client.login("rqself" + suffix, "Self#Pass12".toCharArray());
        try {
            RequestService requests = client.getService(RequestService.class);
            tcUserOperationsIntf accounts = client.getService(tcUserOperationsIntf.class);
            // the last asks to de-provision his account of the resource that the one before gives him
            for (String[] asked : new String[][] { { "Role", roleKey, "SELFASSIGNROLES" }, { "Role", roleKey, "SELFREMOVEROLES" },
                                                   { "Resource", String.valueOf(objectKey), "SELFPROVISION" },
                                                   { "Resource", null, "SELFDEPROVISION" } }) {
                // The fourth row has no key: the self user's account instance key is read when
                // that row comes, after SELFPROVISION has made the account; key is a fresh local
                // per row, so the lambda can capture it.
                String key = asked[1] != null ? asked[1] : account(accounts, selfKey, "Users-Object Instance For User.Key");
                // Each self operation is first refused for the other user, then made for himself
                // and awaited until completed.
                InvalidRequestException refused = assertThrows(InvalidRequestException.class,
                    () -> requests.submitRequest(beneficiaryRequest(otherKey, asked[0], key, asked[2])));
                assertEquals("IAM-2050006", refused.getErrorCode());
                String id = requests.submitRequest(beneficiaryRequest(selfKey, asked[0], key, asked[2]));
                SILServiceImplTest.awaitStatus(requests, id, RequestStage.STAGE_COMPLETED);
            }
            // The SELFDEPROVISION row left his account revoked.
            assertEquals("Revoked", account(accounts, selfKey, "Objects.Object Status.Status"));
            // The same operation on the other user's account key is accepted at submission but
            // ends failed, and that account stays provisioned.
            String others = requests.submitRequest(beneficiaryRequest(selfKey, "Resource", othersAccount, "SELFDEPROVISION"));
            SILServiceImplTest.awaitStatus(requests, others, RequestStage.STAGE_FAILED);
            assertEquals("Provisioned", account(accounts, otherKey, "Objects.Object Status.Status"));
        } finally {
            client.logout();
        }
    }

    @Test
    void onlyTheRequesterOrAnAdministratorUpdatesRequestData() throws Exception {
        TestServer.start();
        String suffix = Long.toString(System.nanoTime(), 36);
        OIMClient admin = new OIMClient(TestServer.env());
        admin.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            // The beneficiary gets a password so he can log in as himself below.
            String userKey = admin.getService(UserManager.class).create(new User(null, new HashMap<String, Object>(Map.of(
                "User Login", "rqupd" + suffix, "First Name", "Una", "Last Name", "Updater", "usr_password",
                "Upd#Pass12")))).getEntityId();
            RequestData modify = userOperation(userKey, "MODIFY");
            modify.getTargetEntities().get(0).getEntityData()
                .add(new RequestEntityAttribute(AttributeName.LASTNAME.getId(), "Later", RequestEntityAttribute.TYPE.String));
            // Dated a day ahead so the request stays pending and its data can still be replaced.
            modify.setExecutionDate(new Date(System.currentTimeMillis() + 86400000L));
            RequestService requests = admin.getService(RequestService.class);
            String requestId = requests.submitRequest(modify);
            // Replacement data: a fresh MODIFY entity for the same user with last name Changed.
            List<RequestEntity> changed = userOperation(userKey, "MODIFY").getTargetEntities();
            changed.get(0).getEntityData()
                .add(new RequestEntityAttribute(AttributeName.LASTNAME.getId(), "Changed", RequestEntityAttribute.TYPE.String));

            OIMClient client = new OIMClient(TestServer.env());
            client.login("rqupd" + suffix, "Upd#Pass12".toCharArray());
            try {
                // The beneficiary is neither the requester nor an administrator, so the update is
                // refused with this code.
                assertEquals("IAM-2050078", assertThrows(RequestServiceException.class, () -> client
                    .getService(RequestService.class).updateRequestData(requestId, null, changed)).getErrorCode());
            } finally {
                client.logout();
            }
            // The administrator, who is also the requester, may replace the data.
            requests.updateRequestData(requestId, null, changed);
            assertEquals("Changed", requests.getBasicRequestData(requestId).getTargetEntities().get(0)
                .getRequestEntityAttribute(AttributeName.LASTNAME.getId()).getValue());
        } finally {
            admin.logout();
        }
    }

    @Test
    void requestDataGoesOnlyToTheEntitiesOfItsOperation() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            UserManager users = client.getService(UserManager.class);
            // One request with two target entities, MODIFY on one user and DISABLE on another,
            // pending for a day.
            RequestData data = userOperation(user(users, "rqupd" + suffix), "MODIFY");
            data.getTargetEntities().addAll(userOperation(user(users, "rqdis" + suffix), "DISABLE").getTargetEntities());
            data.setExecutionDate(new Date(System.currentTimeMillis() + 86400000L));
            RequestService requests = client.getService(RequestService.class);
            String requestId = requests.submitRequest(data);
            // The update entity names no user, only the MODIFY operation; its data lands on the
            // entity with that operation alone.
            RequestEntity modification = userOperation(null, "MODIFY").getTargetEntities().get(0);
            modification.getEntityData()
                .add(new RequestEntityAttribute(AttributeName.LASTNAME.getId(), "Updated", RequestEntityAttribute.TYPE.String));
            requests.updateRequestData(requestId, null, new ArrayList<RequestEntity>(Collections.singletonList(modification)));
            for (RequestEntity entity : requests.getBasicRequestData(requestId).getTargetEntities()) {
                RequestEntityAttribute lastName = entity.getRequestEntityAttribute(AttributeName.LASTNAME.getId());
                // MODIFY must hold Updated and DISABLE no last name at all, a missing attribute
                // counting as null; the operation is the assertion message.
                assertEquals("MODIFY".equals(entity.getOperation()) ? "Updated" : null, lastName == null ? null : lastName.getValue(),
                             entity.getOperation());
            }
        } finally {
            client.logout();
        }
    }

    @Test
    void aSearchForPresentAndAbsentAttributesFindsTheRequest() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            RequestData data = userOperation(user(client.getService(UserManager.class), "rqpres" + suffix), "DISABLE");
            data.setExecutionDate(new Date(System.currentTimeMillis() + 86400000L));
            RequestService requests = client.getService(RequestService.class);
            String requestId = requests.submitRequest(data);
            // AND: all three expressions must hold.
            RequestSearchCriteria criteria = new RequestSearchCriteria(RequestSearchCriteria.Operator.AND);
            criteria.addExpression("reqID", requestId, RequestSearchCriteria.Operator.EQUAL);
            // userOperation always sets a justification and no template name is set, so both
            // presence checks hold for this request.
            criteria.addExpression("justification", null, RequestSearchCriteria.Operator.PRESENT);
            criteria.addExpression("requestTemplateName", null, RequestSearchCriteria.Operator.NOT_PRESENT);
            assertEquals(1, requests.search(criteria, null, null).size());
        } finally {
            client.logout();
        }
    }

    /** The column of the user's (only) account. */
    private static String account(tcUserOperationsIntf accounts, String userKey, String column) throws Exception {
        // Reads row 0 of the user's objects; the user must hold at least one, and only the first
        // is read.
        tcResultSet objects = accounts.getObjects(Long.parseLong(userKey));
        objects.goToRow(0);
        return objects.getStringValue(column);
    }

    private static String user(UserManager users, String login) throws Exception {
        // A minimal user with login and names only, no password.
        User user = new User(null);
        user.setLogin(login);
        user.setFirstName("Bea");
        user.setLastName("Neficiary");
        return users.create(user).getEntityId();
    }

    private static RequestData roleRequest(String userKey, String roleKey, String operation) {
        return beneficiaryRequest(userKey, "Role", roleKey, operation);
    }

    private static RequestData beneficiaryRequest(String userKey, String type, String key, String operation) {
        RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
        entity.setEntityType(type);
        entity.setEntityKey(key);
        entity.setOperation(operation);
        Beneficiary beneficiary = new Beneficiary(Beneficiary.USER_BENEFICIARY, userKey);
        // ArrayList copies, so callers can append beneficiaries, as the two-beneficiary tests do.
        beneficiary.setTargetEntities(new ArrayList<RequestBeneficiaryEntity>(Collections.singletonList(entity)));
        RequestData data = new RequestData();
        // The justification is type and operation, e.g. Role ASSIGNROLES.
        data.setJustification(type + " " + operation);
        data.setBeneficiaries(new ArrayList<Beneficiary>(Collections.singletonList(beneficiary)));
        return data;
    }

    private static RequestData userRequest(String login, Object organizationKey) {
        // CREATE with no key; login, first and last names follow as string attributes.
        RequestData data = userOperation(null, "CREATE");
        RequestEntity entity = data.getTargetEntities().get(0);
        entity.getEntityData().add(new RequestEntityAttribute(AttributeName.USER_LOGIN.getId(), login,
                                                              RequestEntityAttribute.TYPE.String));
        entity.getEntityData().add(new RequestEntityAttribute(AttributeName.FIRSTNAME.getId(), "Rita",
                                                              RequestEntityAttribute.TYPE.String));
        entity.getEntityData().add(new RequestEntityAttribute(AttributeName.LASTNAME.getId(), "Requested",
                                                              RequestEntityAttribute.TYPE.String));
        // The organization is optional; its key, whatever its object type, is turned into a Long
        // through its text.
        if (organizationKey != null) {
            entity.getEntityData().add(new RequestEntityAttribute(AttributeName.USER_ORGANIZATION.getId(),
                                                                  Long.valueOf(organizationKey.toString()),
                                                                  RequestEntityAttribute.TYPE.Long));
        }
        return data;
    }

    /** A request for the operation on the user of the key (none for a new user). */
    private static RequestData userOperation(String userKey, String operation) {
        RequestEntity entity = new RequestEntity();
        entity.setEntityType("User");
        entity.setEntityKey(userKey);
        entity.setOperation(operation);
        RequestData data = new RequestData();
        data.setJustification("user " + operation);
        // A mutable list, so a test can merge the entities of two requests into one.
        data.setTargetEntities(new ArrayList<RequestEntity>(Collections.singletonList(entity)));
        return data;
    }
}
