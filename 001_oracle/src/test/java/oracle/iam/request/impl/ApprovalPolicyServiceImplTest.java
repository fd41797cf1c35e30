/*
 * Drives approval policies and requests end to end against a running test server through remote
 * client services, one scenario per test method. Each test gets an administrator client, builds a
 * base-36 suffix from the nano clock into the names and justifications it creates so its policy's
 * rule takes only its own requests, and logs its clients out at the end. The static helpers build
 * the pieces: rule and element make a two-part AND rule on the request's model name and
 * justification, roleRequest a one-role assignment request, approvalPolicy registers a process and
 * a policy using it, and complete finishes a request's first approval task on the process engine.
 * The class has no fields, so tests share nothing but the server.
 */
package oracle.iam.request.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.grc.sod.impl.SILServiceImplTest;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestApplication;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;
import oracle.iam.platformservice.api.WorkflowRegistrationService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.request.api.ApprovalPolicyService;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.approval.ApprovalMethodology;
import oracle.iam.request.approval.vo.ApprovalRule;
import oracle.iam.request.approval.vo.Element;
import oracle.iam.request.approval.vo.Rule;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.ApprovalConstants;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.requestactions.approval.operationlevel.ResourceBasedMethodology;
import oracle.iam.requestactions.approval.util.ApprovalPolicyDMPostHandler;
import oracle.iam.requestactions.eventhandlers.RequestActionHandlersTest;

import org.junit.jupiter.api.Test;

import com.collaxa.cube.engine.CubeEngine;
import com.selmedor.xl.ddm.engine.repository.intf.AttributeDataInstanceIntf;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaInstanceIntf;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaMetaDataIntf;

/**
 * A remote administrator creates a request-level policy of the role model whose rule takes only
 * requests of its justification, finds it, and sees a role request picked up by it (its approval
 * process, not registered, cannot start: the request fails); then makes it an automatic approval
 * (a change from stale data is refused) so the next request is carried out, and deletes it. A policy whose rule
 * compares by an unknown operation is refused; the administrator counts requests without criteria.
 * A rule element whose attribute is a method call rather than a name is not evaluated: the request fails.
 * With a registered approval process, a request waits for its approval task, and completing the
 * task with reject ends it rejected, with approve carries it out. Account requests: the
 * administrator's for another user, approved, and a plain user's for himself, without approval or
 * approved by his manager, make the account with the request's form data, a rejected one none; a
 * plain user's for another user is refused. The resource-based approval methodology leaves its
 * caller's context on the thread. An imported policy whose rule names an unknown user or
 * organization is not saved: the stored rule keeps its keys.
 */
public class ApprovalPolicyServiceImplTest {

    @Test
    void policiesAreCreatedFoundUsedChangedAndDeleted() throws Exception {
        // TestServer.admin gives a logged-in administrator client; every service below is fetched
        // from it, so logging it out in finally ends the session even when an assertion fails.
        OIMClient client = TestServer.admin();
        try {
            // Base-36 text of the nano clock, e.g. 123456789 gives 21i3v9; it goes into the policy
            // name, the process name and the justifications, tying this policy's rule to this
            // run's requests.
            String suffix = Long.toString(System.nanoTime(), 36);
            // This process name is never registered as a workflow here, which is what makes the
            // first matching request fail below.
            String process = "default/ApprovalOf" + suffix + "!1.0";
            ApprovalPolicyService policies = client.getService(ApprovalPolicyService.class);
            ApprovalPolicy policy = new ApprovalPolicy("Policy" + suffix);
            policy.setModelName("Assign Roles");
            policy.setPolicyLevel(ApprovalPolicy.REQUEST_APPROVAL);
            policy.setApprovalProcess(process);
            policy.setPriority(1L);
            // The rule takes Assign Roles requests whose justification contains the suffix; both
            // role requests below, "for …" and "again for …", contain it.
            policy.setApprovalRule(rule("Assign Roles", ApprovalConstants.CONTAINS, suffix));
            String key = policies.createApprovalPolicy(policy);

            ApprovalPolicy stored = policies.getApprovalPolicy(key);
            assertEquals(process, stored.getApprovalProcess());
            // Index 1 is the justification element, since rule adds the model-name element first;
            // the stored rule keeps that order and the value.
            Element element = (Element) stored.getApprovalRule().getRule().getElementAndRule().get(1);
            assertEquals(suffix, element.getValue());
            ApprovalPolicySearchCriteria criteria = new ApprovalPolicySearchCriteria();
            // END_WITH on the tail olicy plus suffix matches Policy plus suffix but not Unsound
            // plus suffix made later, so get(0) is this policy and the same criteria find nothing
            // once it is deleted.
            criteria.setConditionClause(ApprovalConstants.APPPOL_NAME, "olicy" + suffix,
                                        ApprovalPolicySearchCriteria.ConditionOperator.END_WITH);
            // Policy ids come back as numbers, so they are compared in text form with the key
            // createApprovalPolicy returned.
            assertEquals(key, String.valueOf(policies.search(criteria).get(0).getId()));
            assertEquals(Collections.singletonList("AssignRolesDataSet"), policies.getDatasetNames(key));
            // A null argument lists policies without a filter; the new one must be among them.
            assertTrue(policies.getApprovalPolicies(null).stream().anyMatch(p -> key.equals(String.valueOf(p.getId()))));

            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Approved " + suffix);
            String roleKey = client.getService(RoleManager.class).create(role).getEntityId();
            // The lookup is asked in lower case and answers the role's stored name, so it matches
            // regardless of case.
            assertEquals(Collections.singletonList("Approved " + suffix),
                         policies.getApprovalRuleEntity("Role", "approved " + suffix, true));
            String adminKey = TestServer.adminKey(client);
            RequestService requests = client.getService(RequestService.class);
            // The justification for plus suffix matches the rule, so the policy selects the
            // unregistered process; submission throws, naming the process in its message.
            RequestServiceException started = assertThrows(RequestServiceException.class,
                () -> requests.submitRequest(roleRequest(adminKey, roleKey, "for " + suffix)));
            assertEquals("IAM-2050015", started.getErrorCode());
            assertTrue(started.getMessage().contains(process), started.getMessage());
            // The failed request remains stored and is found by its exact justification, which no
            // other request here carries.
            RequestSearchCriteria failed = new RequestSearchCriteria();
            failed.addExpression("justification", "for " + suffix, RequestSearchCriteria.Operator.EQUAL);
            assertEquals(RequestStage.STAGE_FAILED, requests.search(failed, null, null).get(0).getRequestStatus());

            // Switching to automatic approval stores no process name, as the null read back shows.
            stored.setApprovalProcess(ApprovalPolicy.AUTO_APPROVAL);
            assertTrue(policies.modifyApprovalPolicy(stored));
            assertNull(policies.getApprovalPolicy(key).getApprovalProcess());
            // stored still carries the state read before the first modification, so sending it
            // again is refused as stale; a second change would need a fresh getApprovalPolicy.
            assertThrows(StaleDataException.class, () -> policies.modifyApprovalPolicy(stored));
            // The same rule now picks automatic approval, so this request is carried out during
            // submission.
            String requestId = requests.submitRequest(roleRequest(adminKey, roleKey, "again for " + suffix));
            assertEquals(RequestStage.STAGE_COMPLETED, requests.getBasicRequestData(requestId).getRequestStatus());
            // Empty criteria count all requests; at least the failed and the completed one above
            // exist, hence 2 or more.
            assertTrue(requests.getSearchResultCount(new RequestSearchCriteria()) >= 2);

            ApprovalPolicy unsound = new ApprovalPolicy("Unsound" + suffix);
            unsound.setModelName("Assign Roles");
            unsound.setPolicyLevel(ApprovalPolicy.REQUEST_APPROVAL);
            // RESEMBLES is no operation the service knows, so creation throws and no policy is
            // stored.
            unsound.setApprovalRule(rule("Assign Roles", "RESEMBLES", suffix));
            assertThrows(ApprovalPolicyServiceException.class, () -> policies.createApprovalPolicy(unsound));

            // Deletion takes numeric keys, so the text key is parsed; true reports success.
            assertTrue(policies.deleteApprovalPolicy(Collections.singletonList(Long.valueOf(key))));
            // After deletion both the search and the direct read show the policy gone.
            assertTrue(policies.search(criteria).isEmpty());
            assertThrows(ApprovalPolicyServiceException.class, () -> policies.getApprovalPolicy(key));
        } finally {
            client.logout();
        }
    }

    @Test
    void aRuleElementNamesAnAttributeAndCallsNoMethod() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            ApprovalPolicyService policies = client.getService(ApprovalPolicyService.class);
            ApprovalPolicy policy = new ApprovalPolicy("Getter" + suffix);
            policy.setModelName("Assign Roles");
            policy.setPolicyLevel(ApprovalPolicy.REQUEST_APPROVAL);
            policy.setApprovalProcess(ApprovalPolicy.AUTO_APPROVAL);
            policy.setPriority(1L);
            // Same two-element rule as above, plus a third element whose attribute text is a
            // method call; the AND operator set by rule would need all three to hold.
            ApprovalRule approvalRule = rule("Assign Roles", ApprovalConstants.CONTAINS, suffix);
            approvalRule.getRule().getElementAndRule().add(element("getJustification()", ApprovalConstants.CONTAINS, suffix));
            policy.setApprovalRule(approvalRule);
            String key = policies.createApprovalPolicy(policy);
            // The policy is deleted in finally, so it is removed even when the submission
            // assertion fails.
            try {
                Role role = new Role((String) null);
                role.setAttribute(RoleManagerConstants.ROLE_NAME, "Getter " + suffix);
                String roleKey = client.getService(RoleManager.class).create(role).getEntityId();
                String adminKey = TestServer.adminKey(client);
                RequestService requests = client.getService(RequestService.class);
                // the element's text is no attribute name: the policy is not evaluated, so the request is not approved
                assertThrows(RequestServiceException.class,
                    () -> requests.submitRequest(roleRequest(adminKey, roleKey, "by getter " + suffix)));
            } finally {
                policies.deleteApprovalPolicy(Collections.singletonList(Long.valueOf(key)));
            }
        } finally {
            client.logout();
        }
    }

    @Test
    void requestsWaitForTheirApprovalTaskAndGoOnOrEndRejected() throws Exception {
        // Started first, since the next line points the platform configuration's process-engine
        // address at this server's naming URL.
        TestServer.start();
        // the process engine is the test server's own, on its port
        Platform.getConfiguration().getSOAConfig().setRmiurl(TestServer.env().get("java.naming.provider.url"));
        OIMClient client = TestServer.admin();
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            // Both role requests below contain the suffix in their justification, so this policy
            // takes both and routes them to its registered process.
            approvalPolicy(client, "Assign Roles", suffix);
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Awaited " + suffix);
            RoleManager roles = client.getService(RoleManager.class);
            String roleKey = roles.create(role).getEntityId();
            String adminKey = TestServer.adminKey(client);
            RequestService requests = client.getService(RequestService.class);

            // The request waits at the approval stage instead of failing, because this time the
            // process exists.
            String rejected = requests.submitRequest(roleRequest(adminKey, roleKey, "no to " + suffix));
            assertEquals(RequestStage.STAGE_OBTAIN_REQ_APPROVAL, requests.getBasicRequestData(rejected).getRequestStatus());
            // XELSYSADM is the approver login handed to the task; REJECT ends the request rejected
            // and the role stays ungranted.
            complete(requests, rejected, "XELSYSADM", "REJECT");
            assertEquals(RequestStage.STAGE_REQ_APPROVAL_REJECTED, requests.getBasicRequestData(rejected).getRequestStatus());
            assertFalse(roles.isRoleGranted(roleKey, adminKey, true));

            // A second matching request goes through the same process; APPROVE lets it complete
            // and grants the role.
            String approved = requests.submitRequest(roleRequest(adminKey, roleKey, "yes to " + suffix));
            complete(requests, approved, "XELSYSADM", "APPROVE");
            assertEquals(RequestStage.STAGE_COMPLETED, requests.getBasicRequestData(approved).getRequestStatus());
            assertTrue(roles.isRoleGranted(roleKey, adminKey, true));
        } finally {
            client.logout();
        }
    }

    @Test
    void accountRequestsOfAUserForHimselfAndApprovedOnesMakeTheAccount() throws Exception {
        TestServer.start();
        Platform.getConfiguration().getSOAConfig().setRmiurl(TestServer.env().get("java.naming.provider.url"));
        OIMClient admin = TestServer.admin();
        String suffix = Long.toString(System.nanoTime(), 36);
        // The test application's instance key, as text, is the target of the account requests
        // below.
        TestApplication app = new TestApplication(admin, "Apa");
        String instance = String.valueOf(app.instance.getApplicationInstanceKey());
        // Policy for provisioning requests whose justification contains the suffix; its process is
        // registered, so those requests wait for a task.
        approvalPolicy(admin, "Provision ApplicationInstance", suffix);
        // The manager user: his key becomes the plain users' manager and, for the administrator's
        // request, its beneficiary.
        String manager = app.user(admin, "apamgr");
        String[] keys = new String[2];
        // Two plain users, apa0 and apa1 plus suffix, each with the password used to log in below
        // and the manager's key parsed to a Long.
        for (int i = 0; i < 2; i++) {
            keys[i] = admin.getService(UserManager.class).create(new User(null, new HashMap<String, Object>(Map.of("User Login",
                "apa" + i + suffix, "First Name", "Apa", "Last Name", "Plain", "usr_password", "Apa#Pass12",
                "usr_manager_key", Long.valueOf(manager))))).getEntityId();
        }
        ProvisioningService accounts = admin.getService(ProvisioningService.class);
        // the administrator's request for another user, approved, and each plain user's for himself: the
        // first's without approval, the second's rejected and then approved by his manager
        String[][] asked = { { null, manager, suffix, "APPROVE" }, { "apa0" + suffix, keys[0], "", null },
                             { "apa1" + suffix, keys[1], suffix, "REJECT" }, { "apa1" + suffix, keys[1], suffix, "APPROVE" } };
        // Each row is login (null for the administrator's own client), beneficiary key,
        // justification tail and task outcome (null for none); the second row's empty tail keeps
        // its justification from containing the suffix, so no approval is started for it.
        for (String[] ask : asked) {
            // Plain users get a new client on the same environment and log in with their own
            // password; the administrator's client is reused.
            OIMClient client = ask[0] == null ? admin : new OIMClient(TestServer.env());
            if (ask[0] != null) {
                client.login(ask[0], "Apa#Pass12".toCharArray());
            }
            RequestService requests = client.getService(RequestService.class);
            // The account's form login field receives apa plus the beneficiary key, which the
            // check below reads back.
            RequestData data = RequestActionHandlersTest.request("ApplicationInstance", instance, "PROVISION", "apa" + ask[1], ask[1]);
            data.setJustification("account " + ask[2]);
            String requestId = requests.submitRequest(data);
            if (ask[3] != null) {
                // The administrator's request is approved by XELSYSADM, a plain user's by his
                // manager, whose login is apamgr followed by the application's id.
                complete(requests, requestId, ask[0] == null ? "XELSYSADM" : "apamgr" + app.id, ask[3]);
            }
            boolean rejected = "REJECT".equals(ask[3]);
            // Waits for the final stage: rejected after REJECT, completed otherwise.
            SILServiceImplTest.awaitStatus(requests, requestId,
                                           rejected ? RequestStage.STAGE_REQ_APPROVAL_REJECTED : RequestStage.STAGE_COMPLETED);
            // Rows three and four share beneficiary apa1: the rejected request leaves him no
            // account, so after the approved one he holds exactly one.
            List<Account> held = accounts.getAccountsProvisionedToUser(ask[1]);
            assertEquals(rejected ? 0 : 1, held.size());
            assertTrue(rejected || ("apa" + ask[1]).equals(held.get(0).getAccountData().getData().get(app.form + "_LOGIN")));
            // Only the second row, the plain user apa0 without approval, also tries a request
            // naming the manager as beneficiary.
            if (ask[3] == null) {
                // a plain user may not ask for another's account
                assertEquals("IAM-2050006", assertThrows(InvalidRequestException.class, () -> requests.submitRequest(
                    RequestActionHandlersTest.request("ApplicationInstance", instance, "PROVISION", null, manager))).getErrorCode());
            }
            // The shared administrator client is kept for the next rows and logged out once, after
            // the loop.
            if (client != admin) {
                client.logout();
            }
        }
        admin.logout();
    }

    @Test
    void theResourceMethodologyLeavesTheCallersContext() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "Scoped " + suffix);
            String roleKey = client.getService(RoleManager.class).create(role).getEntityId();
            RequestService requests = client.getService(RequestService.class);
            // The role request exists only to give the methodology a real request key to read.
            String requestId = requests.submitRequest(roleRequest(TestServer.adminKey(client), roleKey, "scoped " + suffix));
            HashMap<String, String> variables = new HashMap<String, String>();
            // The methodology reads the request key as text under its own parameter name.
            variables.put(ApprovalMethodology.PARAM_NAME_REQUEST_KEY,
                          String.valueOf(requests.getBasicRequestData(requestId).getRequestKey()));
            // The caller's context is pushed on this thread; getApprovalProcess must leave it the
            // current one.
            ContextManager.pushContext("caller " + suffix, ContextManager.ContextTypes.REQUEST, null);
            try {
                new ResourceBasedMethodology().getApprovalProcess(variables);
                assertEquals("caller " + suffix, ContextManager.getContextKey());
            } finally {
                // Popped in finally so the thread's context stack is restored even when the check
                // fails.
                ContextManager.popContext();
            }
        } finally {
            client.logout();
        }
    }

    @Test
    void anImportedRuleNamingAnUnknownUserOrOrganizationIsNotSaved() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            String adminKey = TestServer.adminKey(client);
            ApprovalPolicyService policies = client.getService(ApprovalPolicyService.class);
            // The same import case for a requesterKey element and an act_key element; the
            // underscore is dropped from the policy name.
            for (String attribute : new String[] { "requesterKey", "act_key" }) {
                String name = "Imported" + attribute.replace("_", "") + suffix;
                ApprovalPolicy policy = new ApprovalPolicy(name);
                policy.setModelName("Assign Roles");
                policy.setPolicyLevel(ApprovalPolicy.REQUEST_APPROVAL);
                policy.setPriority(1L);
                // The value is a real key, the administrator's, while the resolved value names an
                // entity that does not exist, as an imported rule would.
                Element named = element(attribute, ApprovalConstants.EQUAL, adminKey);
                named.setResolvedValue("Unknown" + suffix);
                Rule rule = new Rule();
                rule.getElementAndRule().add(named);
                ApprovalRule approvalRule = new ApprovalRule();
                approvalRule.setRule(rule);
                policy.setApprovalRule(approvalRule);
                String key = policies.createApprovalPolicy(policy);

                // The import handler reads new attribute values through getNewValue; the proxies
                // give the policy's rule list and priority 1.
                Map<String, Object> values = Map.of(
                    "approvalRules", answering(AttributeDataInstanceIntf.class, Map.of("getNewValue", policy.getApprovalRules())),
                    "priority", answering(AttributeDataInstanceIntf.class, Map.of("getNewValue", 1L)));
                // One imported schema instance tagged ApprovalPolicy whose display value is the
                // policy's name, so the handler can find the stored policy.
                new ApprovalPolicyDMPostHandler().postImport(List.of(answering(SchemaInstanceIntf.class, Map.of(
                    "getMetaData", answering(SchemaMetaDataIntf.class, Map.of("getXmlTag", "ApprovalPolicy")),
                    "getDisplayValue", name, "getAttributeValueMap", values))), null, null);
                // Read back before deletion; the element must still hold the administrator's key
                // rather than a value taken from the unknown resolved name.
                Element stored = (Element) policies.getApprovalPolicy(key).getApprovalRule().getRule().getElementAndRule().get(0);
                // Deleted before the assertion, so a failing case still removes its policy; the
                // message names the attribute of the failing case.
                policies.deleteApprovalPolicy(Collections.singletonList(Long.valueOf(key)));
                assertEquals(adminKey, stored.getValue(), attribute);
            }
        } finally {
            client.logout();
        }
    }

    /** An object of the interface whose methods give the values given for their names, null for the others. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Map<String, Object> answers) {
        // Every call, those of Object included, returns the map entry under the method's name or
        // null; a method with a primitive return type needs an entry, since null cannot be
        // unboxed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                                          (proxy, method, args) -> answers.get(method.getName()));
    }

    /**
     * An approval process registered as a workflow, and a policy sending the model's requests whose
     * justification takes the suffix to it.
     */
    private static void approvalPolicy(OIMClient client, String model, String suffix) throws Exception {
        // Registering this name as a workflow definition is what lets a request routed to it start
        // and wait for its task.
        String process = "default/Approval" + suffix + "!1.0";
        client.getService(WorkflowRegistrationService.class).registerWFDefinitionNoMapping(new WorkflowDefinition(
            new String[] { process, "Approval", "BPEL", "ApprovalService", "default", "1.0", "payload", "process", "" }));
        ApprovalPolicy policy = new ApprovalPolicy("Approved" + suffix);
        policy.setModelName(model);
        policy.setPolicyLevel(ApprovalPolicy.REQUEST_APPROVAL);
        policy.setApprovalProcess(process);
        policy.setPriority(1L);
        policy.setApprovalRule(rule(model, ApprovalConstants.CONTAINS, suffix));
        // The returned key is dropped; nothing here deletes this policy.
        client.getService(ApprovalPolicyService.class).createApprovalPolicy(policy);
    }

    /** The approver (his login) completes the approval task (its id: the approval instance's) of the request. */
    private static void complete(RequestService requests, String requestId, String approver, String outcome) throws Exception {
        // The request must already carry approval data: the first entry's instance id serves as
        // the task id, and get(0) throws on a request with none.
        String taskId = requests.getBasicRequestData(requestId).getApprovalData().get(0).getApprovalInstanceID();
        // The outcome, APPROVE or REJECT here, goes to the process engine's task service under the
        // approver's login.
        CubeEngine.getEngine().getTaskService().updateTaskOutcome(taskId, approver, outcome);
    }

    /** Requests of the model whose justification the operation takes with the value. */
    private static ApprovalRule rule(String model, String operation, String value) {
        Rule rule = new Rule();
        // AND: both elements must hold. The model element sits at index 0 and the justification at
        // 1, which the first test reads by index.
        rule.setOperator(ApprovalConstants.AND_OPERATOR);
        rule.getElementAndRule().add(element("requestModelName", ApprovalConstants.EQUAL, model));
        rule.getElementAndRule().add(element("justification", operation, value));
        ApprovalRule approvalRule = new ApprovalRule();
        approvalRule.setRule(rule);
        return approvalRule;
    }

    private static Element element(String attribute, String operation, String value) {
        Element element = new Element();
        // Every element refers to the request object; the attribute names one of its fields, such
        // as justification.
        element.setEntity(ApprovalConstants.REQUEST_OBJ);
        element.setAttribute(attribute);
        element.setOperation(operation);
        element.setValue(value);
        return element;
    }

    private static RequestData roleRequest(String userKey, String roleKey, String justification) {
        // One beneficiary, the user, with one Role target to assign; both lists are ArrayList
        // copies of singletons, so they can be changed afterwards.
        RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
        entity.setEntityType("Role");
        entity.setEntityKey(roleKey);
        entity.setOperation("ASSIGNROLES");
        Beneficiary beneficiary = new Beneficiary(Beneficiary.USER_BENEFICIARY, userKey);
        beneficiary.setTargetEntities(new ArrayList<RequestBeneficiaryEntity>(Collections.singletonList(entity)));
        RequestData data = new RequestData();
        data.setJustification(justification);
        data.setBeneficiaries(new ArrayList<Beneficiary>(Collections.singletonList(beneficiary)));
        return data;
    }
}
