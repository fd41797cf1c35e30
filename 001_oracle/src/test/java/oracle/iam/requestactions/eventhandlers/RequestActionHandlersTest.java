/*
 * Tests the request action handlers by submitting beneficiary-based requests and checking their
 * effects through the provisioning service and the older `Thor` operation interfaces. `request`
 * builds the request data and is shared by both tests. For account and entitlement operations,
 * `complete` submits the request and expects it to be completed as soon as submission returns. For
 * Resource requests, `awaitOrchestration` first polls the orchestration table until the matching
 * orchestration has completed, and only then are the stage and the result checked.
 */
package oracle.iam.requestactions.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestApplication;
import oracle.iam.platform.TestServer;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestStage;

import org.junit.jupiter.api.Test;

/**
 * A remote client makes an application (TestApplication) and requests, for two users, an account
 * of its application instance with a login: each gets one; for one of them it requests the form
 * changed, the account disabled and enabled, an entitlement (a child form row) granted and the
 * account revoked; it requests the resource object for a third user, and for itself: each request
 * is carried out by the request action handlers.
 */
public class RequestActionHandlersTest {

    @Test
    void accountAndEntitlementRequestsAreCarriedOutByTheirHandlers() throws Exception {
        // `TestServer.admin()` hands back a logged-in client; every path out of the test logs it
        // out in `finally`.
        OIMClient client = TestServer.admin();
        try {
            // The application helper supplies the instance, form name, entitlement and object key
            // used throughout; the prefix keeps its objects apart from other tests.
            TestApplication app = new TestApplication(client, "Rqa");
            String first = app.user(client, "rqaone");
            String second = app.user(client, "rqatwo");
            RequestService requests = client.getService(RequestService.class);
            ProvisioningService provisioning = client.getService(ProvisioningService.class);

            // A single PROVISION request names both users as beneficiaries; `request` attaches the
            // same login "rqa.one" to each user's entity.
            complete(requests, request("ApplicationInstance", String.valueOf(app.instance.getApplicationInstanceKey()), "PROVISION",
                    "rqa.one", first, second));
            // Overwritten on every pass, so after the loop it holds the second user's account; the
            // later requests therefore name `second` as beneficiary.
            long accountId = 0;
            for (String user : new String[] {first, second}) {
                List<Account> accounts = provisioning.getAccountsProvisionedToUser(user);
                assertEquals(1, accounts.size());
                assertEquals(app.instance.getApplicationInstanceKey(), accounts.get(0).getAppInstance().getApplicationInstanceKey());
                // The form's login column is the form name plus "_LOGIN"; the request's "Login"
                // label is expected to land there.
                assertEquals("rqa.one", accounts.get(0).getAccountData().getData().get(app.form + "_LOGIN"));
                accountId = Long.parseLong(accounts.get(0).getAccountID());
            }

            // Account operations use the account id as entity key, not the application-instance
            // key used for PROVISION.
            complete(requests, request("ApplicationInstance", String.valueOf(accountId), "MODIFY", "rqa.two", second));
            assertEquals("rqa.two", provisioning.getAccountDetails(accountId).getAccountData().getData().get(app.form + "_LOGIN"));
            // A null login gives the entity no data, which DISABLE, ENABLE and REVOKE do not need.
            complete(requests, request("ApplicationInstance", String.valueOf(accountId), "DISABLE", null, second));
            assertEquals("Disabled", provisioning.getAccountDetails(accountId).getAccountStatus());
            complete(requests, request("ApplicationInstance", String.valueOf(accountId), "ENABLE", null, second));
            assertEquals("Enabled", provisioning.getAccountDetails(accountId).getAccountStatus());
            // The entitlement is requested by its own key and is granted on the user's existing
            // account.
            complete(requests, request("Entitlement", String.valueOf(app.entitlement.getEntitlementKey()), "PROVISION", null, second));
            assertTrue(provisioning.isEntitlementProvisionedToUser(second, app.entitlement));
            complete(requests, request("ApplicationInstance", String.valueOf(accountId), "REVOKE", null, second));
            assertEquals("Revoked", provisioning.getAccountDetails(accountId).getAccountStatus());

            // the resource object, for another user and by a self request for the requester: completed once provisioned
            String third = app.user(client, "rqathree");
            // The requester's own key, for the SELFPROVISION case.
            String self = TestServer.adminKey(client);
            String object = String.valueOf(app.objectKey);
            // Each pair is {user key, operation}.
            for (String[] user : new String[][] {{third, "PROVISION"}, {self, "SELFPROVISION"}}) {
                String requestId = requests.submitRequest(request("Resource", object, user[1], null, user[0]));
                // Both passes share the object key as entity id, but their operations differ, so a
                // count of 1 matches only this pass's orchestration.
                awaitOrchestration("Resource", object, user[1], 1);
                assertEquals(RequestStage.STAGE_COMPLETED, requests.getBasicRequestData(requestId).getRequestStatus());
                // The user's resource objects are read through the legacy user interface to see
                // the object's provisioning status.
                tcResultSet objects = client.getService(tcUserOperationsIntf.class).getObjects(Long.parseLong(user[0]));
                assertEquals("Provisioned", objects.getStringValue("Objects.Object Status.Status"));
            }
        } finally {
            client.logout();
        }
    }

    @Test
    void aResourceRequestWritesItsFormDataToTheProcessForm() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            TestApplication app = new TestApplication(client, "Rqf");
            String user = app.user(client, "rqfone");
            String object = String.valueOf(app.objectKey);
            client.getService(RequestService.class).submitRequest(request("Resource", object, "PROVISION", "rqf.one", user));
            awaitOrchestration("Resource", object, "PROVISION", 1);
            // The process-instance key from the user's object row selects the process form whose
            // login column is checked.
            tcResultSet objects = client.getService(tcUserOperationsIntf.class).getObjects(Long.parseLong(user));
            assertEquals("rqf.one", client.getService(tcFormInstanceOperationsIntf.class)
                    .getProcessFormData(objects.getLongValue("Process Instance.Key")).getStringValue(app.form + "_LOGIN"));
        } finally {
            client.logout();
        }
    }

    private static void complete(RequestService requests, RequestData data) throws Exception {
        // The request's error is the assertion message; `String.valueOf` prints "null" when there
        // is none.
        String requestId = requests.submitRequest(data);
        assertEquals(RequestStage.STAGE_COMPLETED, requests.getBasicRequestData(requestId).getRequestStatus(),
                     String.valueOf(requests.getRequestError(requestId)));
    }

    /** Waits until as many orchestrations of the operation on the entity as given have completed, their post-process handlers too. */
    public static void awaitOrchestration(String entityType, String entityId, String operation, int count) throws Exception {
        // Counts orchestrations of the given entity type, entity id and operation that have
        // reached COMPLETED.
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM ORCHPROCESS WHERE ENTITYTYPE = ? AND ENTITYID = ?"
                     + " AND OPERATION = ? AND STATUS = ?")) {
            p.setString(1, entityType);
            p.setString(2, entityId);
            p.setString(3, operation);
            p.setString(4, "COMPLETED");
            // At most 100 polls, 100 ms apart (about 10 s). On timeout the method returns quietly,
            // and the caller's next assertion reports the failure.
            for (int i = 0; i < 100; i++) {
                try (ResultSet r = p.executeQuery()) {
                    // Uses `>=` rather than `==`, so earlier completed orchestrations with the
                    // same key also count toward `count`.
                    if (r.next() && r.getLong(1) >= count) {
                        return;
                    }
                }
                Thread.sleep(100);
            }
        }
    }

    /** A request of the operation on the entity for each user, with the login (form field label Login) when given. */
    public static RequestData request(String entityType, String entityKey, String operation, String login, String... userKeys) {
        RequestData data = new RequestData();
        // The justification is derived from the request, e.g. "Resource PROVISION".
        data.setJustification(entityType + " " + operation);
        data.setBeneficiaries(new ArrayList<Beneficiary>());
        // One beneficiary per user key, each with its own entity; with no keys, the beneficiary
        // list stays empty.
        for (String userKey : userKeys) {
            RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
            entity.setEntityType(entityType);
            entity.setEntityKey(entityKey);
            entity.setOperation(operation);
            if (login != null) {
                entity.getEntityData().add(new RequestBeneficiaryEntityAttribute("Login", login,
                        RequestBeneficiaryEntityAttribute.TYPE.String));
            }
            Beneficiary beneficiary = new Beneficiary(Beneficiary.USER_BENEFICIARY, userKey);
            beneficiary.setTargetEntities(new ArrayList<RequestBeneficiaryEntity>(Collections.singletonList(entity)));
            data.getBeneficiaries().add(beneficiary);
        }
        return data;
    }
}
