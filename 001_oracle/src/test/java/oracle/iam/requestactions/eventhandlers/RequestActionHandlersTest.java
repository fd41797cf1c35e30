package oracle.iam.requestactions.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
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
 * A remote client imports a resource object whose process has a form with a child form, and
 * requests an account of an application instance of it for a user; for another user's account it
 * requests the form changed, the account disabled and enabled, an entitlement (a child form row)
 * granted and the account revoked: each request is carried out by the request action handlers.
 */
public class RequestActionHandlersTest {

    @Test
    void accountAndEntitlementRequestsAreCarriedOutByTheirHandlers() throws Exception {
        TestServer.start();
        String id = Long.toString(System.nanoTime() % 100000000L);
        String form = "UD_RQA" + id;
        String child = "UD_RQG" + id;
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
            imports.acquireLock(true);
            imports.performImport(imports.addXMLFile("rqa" + id + ".xml", "<xl-ddm-data>"
                    + "<ITResourceDef name=\"RqaTest Type " + id + "\"/>"
                    + "<ITResource name=\"RqaTest Server " + id + "\"><SVD_KEY ITResourceDef=\"RqaTest Type " + id + "\"/></ITResource>"
                    + "<Form name=\"" + form + "\" subtype=\"Process Form\"><FormField name=\"" + form + "_LOGIN\">"
                    + "<SDC_LABEL>Login</SDC_LABEL></FormField></Form>"
                    + "<Form name=\"" + child + "\" subtype=\"Process Form\"><FormField name=\"" + child + "_GROUP\">"
                    + "<SDC_LABEL>Group</SDC_LABEL><SDC_FIELD_TYPE>LookupField</SDC_FIELD_TYPE></FormField></Form>"
                    + "<Resource name=\"RqaTest Object " + id + "\"><OBJ_TYPE>Application</OBJ_TYPE>"
                    + "<OBJ_ALLOW_MULTIPLE>0</OBJ_ALLOW_MULTIPLE><ReconField name=\"Group\"/></Resource>"
                    + "<Process name=\"RqaTest Process " + id + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                    + "<OBJ_KEY Resource=\"RqaTest Object " + id + "\"/><SDK_KEY Form=\"" + form + "\"/>"
                    + "<ProcessTask name=\"Create User\"/>"
                    + "<ReconFieldMapping name=\"Group\"><PRF_COLUMNNAME>" + child + "_GROUP</PRF_COLUMNNAME></ReconFieldMapping>"
                    + "</Process></xl-ddm-data>"));
            imports.close();
            tcFormDefinitionOperationsIntf forms = client.getService(tcFormDefinitionOperationsIntf.class);
            long formKey = key(forms.findForms(Collections.singletonMap("Structure Utility.Table Name", form)), "Structure Utility.Key");
            long childKey = key(forms.findForms(Collections.singletonMap("Structure Utility.Table Name", child)), "Structure Utility.Key");
            forms.attachChildFormToParentForm(formKey, 1, childKey, 1);
            long objectKey = key(client.getService(tcObjectOperationsIntf.class).findObjects(
                    Collections.singletonMap("Objects.Name", "RqaTest Object " + id)), "Objects.Key");
            long serverKey = key(client.getService(tcITResourceInstanceOperationsIntf.class).findITResourceInstances(
                    Collections.singletonMap("IT Resources.Name", "RqaTest Server " + id)), "IT Resources.Key");
            String first = user(client, "rqaone" + id);
            String second = user(client, "rqatwo" + id);

            ApplicationInstance instance = new ApplicationInstance("RqaTest" + id, null, null, objectKey, serverKey, null, null);
            instance.setType(ApplicationInstance.TYPE.DOBBased);
            instance = client.getService(ApplicationInstanceService.class).addApplicationInstance(instance);
            Entitlement entitlement = new Entitlement();
            entitlement.setEntitlementCode(serverKey + "~admins");
            entitlement.setEntitlementValue("RqaTest Admins " + id);
            entitlement.setObjectKey(objectKey);
            entitlement.setItResourceKey(serverKey);
            entitlement.setFormKey(childKey);
            entitlement.setFormFieldKey(key(forms.getFormFields(childKey, 1), "Structure Utility.Additional Columns.Key"));
            entitlement = client.getService(EntitlementService.class).addEntitlement(entitlement);
            RequestService requests = client.getService(RequestService.class);
            ProvisioningService provisioning = client.getService(ProvisioningService.class);

            complete(requests, request(first, "ApplicationInstance", String.valueOf(instance.getApplicationInstanceKey()), "PROVISION"));
            tcResultSet objects = client.getService(tcUserOperationsIntf.class).getObjects(Long.parseLong(first));
            assertEquals(1, objects.getRowCount());
            assertEquals(objectKey, objects.getLongValue("Objects.Key"));

            Map<String, Object> login = new HashMap<String, Object>();
            login.put(form + "_LOGIN", "rqa.one");
            long accountId = provisioning.provision(second, new Account(new ApplicationInstance(instance.getApplicationInstanceKey()),
                    new AccountData(String.valueOf(formKey), null, login)));
            RequestData modify = request(second, "ApplicationInstance", String.valueOf(accountId), "MODIFY");
            modify.getBeneficiaries().get(0).getTargetEntities().get(0).getEntityData()
                .add(new RequestBeneficiaryEntityAttribute("Login", "rqa.two", RequestBeneficiaryEntityAttribute.TYPE.String));
            complete(requests, modify);
            assertEquals("rqa.two", provisioning.getAccountDetails(accountId).getAccountData().getData().get(form + "_LOGIN"));
            complete(requests, request(second, "ApplicationInstance", String.valueOf(accountId), "DISABLE"));
            assertEquals("Disabled", provisioning.getAccountDetails(accountId).getAccountStatus());
            complete(requests, request(second, "ApplicationInstance", String.valueOf(accountId), "ENABLE"));
            assertEquals("Enabled", provisioning.getAccountDetails(accountId).getAccountStatus());
            complete(requests, request(second, "Entitlement", String.valueOf(entitlement.getEntitlementKey()), "PROVISION"));
            assertTrue(provisioning.isEntitlementProvisionedToUser(second, entitlement));
            complete(requests, request(second, "ApplicationInstance", String.valueOf(accountId), "REVOKE"));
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

    private static String user(OIMClient client, String login) throws Exception {
        User user = new User(null);
        user.setLogin(login);
        user.setFirstName("Rqa");
        user.setLastName("Test");
        return client.getService(UserManager.class).create(user).getEntityId();
    }

    private static long key(tcResultSet found, String column) throws Exception {
        found.goToRow(0);
        return found.getLongValue(column);
    }
}
