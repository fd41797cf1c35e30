package oracle.iam.requestactions.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestStage;

import org.junit.jupiter.api.Test;

/**
 * A remote client requests an account of an application instance (a resource object whose process
 * has the form UD_RQATST with the child form UD_RQATSG) for a user; for another user's account it
 * requests the form changed, the account disabled and enabled, an entitlement (a child form row)
 * granted and the account revoked: each request is carried out by the request action handlers.
 */
public class RequestActionHandlersTest {

    @Test
    void accountAndEntitlementRequestsAreCarriedOutByTheirHandlers() throws Exception {
        TestServer.start();
        sql("CREATE TABLE UD_RQATST (UD_RQATST_KEY NUMBER(19) PRIMARY KEY, ORC_KEY NUMBER(19), UD_RQATST_VERSION NUMBER(10),"
                + " UD_RQATST_LOGIN VARCHAR2(100))");
        sql("CREATE SEQUENCE UD_RQATST_SEQ");
        sql("CREATE TABLE UD_RQATSG (UD_RQATSG_KEY NUMBER(19) PRIMARY KEY, UD_RQATST_KEY NUMBER(19), UD_RQATSG_VERSION NUMBER(10),"
                + " UD_RQATSG_GROUP VARCHAR2(100), ORC_KEY NUMBER(19), POL_KEY NUMBER(19), REQUEST_KEY NUMBER(19))");
        sql("CREATE SEQUENCE UD_RQATSG_SEQ");
        sql("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_STATUS) VALUES (?, ?, 'Active')", 95101L, "RQATEST1");
        sql("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_STATUS) VALUES (?, ?, 'Active')", 95102L, "RQATEST2");
        sql("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME, OBJ_TYPE, OBJ_ALLOW_MULTIPLE) VALUES (?, ?, 'Application', '0')", 95101L, "RqaTest Object");
        sql("INSERT INTO SVR (SVR_KEY, SVR_NAME) VALUES (?, ?)", 95191L, "RqaTest Server");
        sql("INSERT INTO SDK (SDK_KEY, SDK_NAME, SDK_TYPE, SDK_ACTIVE_VERSION, SDK_LATEST_VERSION) VALUES (?, ?, 'P', 1, 1)", 95101L, "UD_RQATST");
        sql("INSERT INTO SDK (SDK_KEY, SDK_NAME, SDK_TYPE, SDK_ACTIVE_VERSION, SDK_LATEST_VERSION) VALUES (?, ?, 'C', 1, 1)", 95102L, "UD_RQATSG");
        sql("INSERT INTO SDH (SDH_PARENT_KEY, SDH_CHILD_KEY, SDH_PARENT_VERSION) VALUES (?, ?, 1)", 95101L, 95102L);
        sql("INSERT INTO SDC (SDC_KEY, SDK_KEY, SDC_NAME, SDC_LABEL, SDC_FIELD_TYPE, SDC_VARIANT_TYPE, SDC_VERSION, SDC_ORDER)"
                + " VALUES (?, ?, ?, 'Login', 'TextField', 'String', 1, 1)", 95101L, 95101L, "UD_RQATST_LOGIN");
        sql("INSERT INTO SDC (SDC_KEY, SDK_KEY, SDC_NAME, SDC_LABEL, SDC_FIELD_TYPE, SDC_VARIANT_TYPE, SDC_VERSION, SDC_ORDER)"
                + " VALUES (?, ?, ?, 'Group', 'LookupField', 'String', 1, 1)", 95102L, 95102L, "UD_RQATSG_GROUP");
        sql("INSERT INTO PKG (PKG_KEY, PKG_NAME, PKG_TYPE, OBJ_KEY) VALUES (?, ?, 'Provisioning', ?)", 95101L, "RqaTest Process", 95101L);
        sql("INSERT INTO TOS (TOS_KEY, PKG_KEY, SDK_KEY, TOS_DEFAULT) VALUES (?, ?, ?, '1')", 95101L, 95101L, 95101L);
        sql("INSERT INTO PRF (PRF_KEY, PRF_COLUMNNAME) VALUES (?, ?)", 95101L, "UD_RQATSG_GROUP");

        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            ApplicationInstance instance = new ApplicationInstance("RqaTest", null, null, 95101L, 95191L, null, null);
            instance.setType(ApplicationInstance.TYPE.DOBBased);
            instance = client.getService(ApplicationInstanceService.class).addApplicationInstance(instance);
            Entitlement entitlement = new Entitlement();
            entitlement.setEntitlementCode("95101~admins");
            entitlement.setEntitlementValue("RqaTest Admins");
            entitlement.setObjectKey(95101L);
            entitlement.setItResourceKey(95191L);
            entitlement.setFormKey(95102L);
            entitlement.setFormFieldKey(95102L);
            entitlement = client.getService(EntitlementService.class).addEntitlement(entitlement);
            RequestService requests = client.getService(RequestService.class);
            ProvisioningService provisioning = client.getService(ProvisioningService.class);

            complete(requests, request("95101", "ApplicationInstance", String.valueOf(instance.getApplicationInstanceKey()), "PROVISION"));
            tcResultSet objects = client.getService(tcUserOperationsIntf.class).getObjects(95101L);
            assertEquals(1, objects.getRowCount());
            assertEquals(95101L, objects.getLongValue("Objects.Key"));

            Map<String, Object> login = new HashMap<String, Object>();
            login.put("UD_RQATST_LOGIN", "rqa.one");
            long accountId = provisioning.provision("95102", new Account(new ApplicationInstance(instance.getApplicationInstanceKey()),
                    new AccountData("95102", null, login)));
            RequestData modify = request("95102", "ApplicationInstance", String.valueOf(accountId), "MODIFY");
            modify.getBeneficiaries().get(0).getTargetEntities().get(0).getEntityData()
                .add(new RequestBeneficiaryEntityAttribute("Login", "rqa.two", RequestBeneficiaryEntityAttribute.TYPE.String));
            complete(requests, modify);
            assertEquals("rqa.two", provisioning.getAccountDetails(accountId).getAccountData().getData().get("UD_RQATST_LOGIN"));
            complete(requests, request("95102", "ApplicationInstance", String.valueOf(accountId), "DISABLE"));
            assertEquals("Disabled", provisioning.getAccountDetails(accountId).getAccountStatus());
            complete(requests, request("95102", "ApplicationInstance", String.valueOf(accountId), "ENABLE"));
            assertEquals("Enabled", provisioning.getAccountDetails(accountId).getAccountStatus());
            complete(requests, request("95102", "Entitlement", String.valueOf(entitlement.getEntitlementKey()), "PROVISION"));
            assertTrue(provisioning.isEntitlementProvisionedToUser("95102", entitlement));
            complete(requests, request("95102", "ApplicationInstance", String.valueOf(accountId), "REVOKE"));
            assertEquals("Revoked", provisioning.getAccountDetails(accountId).getAccountStatus());
        } finally {
            client.logout();
        }
    }

    private static void complete(RequestService requests, RequestData data) throws Exception {
        String requestId = requests.submitRequest(data);
        assertEquals(RequestStage.STAGE_COMPLETED, requests.getBasicRequestData(requestId).getRequestStatus(),
                     String.valueOf(requests.getRequestError(requestId)));
    }

    private static RequestData request(String userKey, String entityType, String entityKey, String operation) {
        RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
        entity.setEntityType(entityType);
        entity.setEntityKey(entityKey);
        entity.setOperation(operation);
        Beneficiary beneficiary = new Beneficiary(Beneficiary.USER_BENEFICIARY, userKey);
        beneficiary.setTargetEntities(new ArrayList<RequestBeneficiaryEntity>(Collections.singletonList(entity)));
        RequestData data = new RequestData();
        data.setJustification(entityType + " " + operation);
        data.setBeneficiaries(new ArrayList<Beneficiary>(Collections.singletonList(beneficiary)));
        return data;
    }

    private static void sql(String statement, Object... args) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement(statement)) {
            for (int i = 0; i < args.length; i++) {
                p.setObject(i + 1, args[i]);
            }
            p.executeUpdate();
        }
    }
}
