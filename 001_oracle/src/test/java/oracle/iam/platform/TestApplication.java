package oracle.iam.platform;

import java.util.Collections;

import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;

/**
 * An application as a remote client makes it on the test server: by an import, the IT resource
 * type with the IT resources "Server" and "Desk", the process form UD_..._LOGIN (label Login) with
 * the child form UD_..._GROUP (label Group, a lookup field), the resource object (one account per
 * user, reconciliation field Group) and its default process (the task Create User, the task Notify
 * after it, Group mapped to the child form's column); then the child form attached to the form,
 * an application instance of the object on Server and the entitlement "admins" of Server.
 */
public final class TestApplication {

    /**
     * Up to eight digits of the clock, appended to every name and login, so that applications and
     * users made one after another on the same server do not clash.
     */
    public final String id = Long.toString(System.nanoTime() % 100000000L);
    public final String name;
    public final String form;
    public final String child;
    public final long formKey;
    public final long childKey;
    public final long fieldKey;
    public final long objectKey;
    public final long serverKey;
    public final long deskKey;
    public final ApplicationInstance instance;
    public final Entitlement entitlement;

    /** The application whose object, process and IT resources are named "NAME Object ID" and so on. */
    public TestApplication(OIMClient client, String name) throws Exception {
        this.name = name;
        // For name "Test" and id "12345678": form UD_TEST12345678 with column
        // UD_TEST12345678_LOGIN, and child UD_TESTG12345678 with column UD_TESTG12345678_GROUP.
        String prefix = name.toUpperCase();
        form = "UD_" + prefix + id;
        child = "UD_" + prefix + "G" + id;
        tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
        imports.acquireLock(true);
        // The lookups below search for the names in this XML, and the process refers to the object
        // and the form by name, so a name changed here must be changed there too. The Group
        // mapping names the child form's column, though the child is attached to the process form
        // only after the import.
        imports.performImport(imports.addXMLFile(name + id + ".xml", "<xl-ddm-data>"
                + "<ITResourceDef name=\"" + name(" Type") + "\"/>"
                + "<ITResource name=\"" + name(" Server") + "\"><SVD_KEY ITResourceDef=\"" + name(" Type") + "\"/></ITResource>"
                + "<ITResource name=\"" + name(" Desk") + "\"><SVD_KEY ITResourceDef=\"" + name(" Type") + "\"/></ITResource>"
                + "<Form name=\"" + form + "\" subtype=\"Process Form\"><FormField name=\"" + form + "_LOGIN\">"
                + "<SDC_LABEL>Login</SDC_LABEL></FormField></Form>"
                + "<Form name=\"" + child + "\" subtype=\"Process Form\"><FormField name=\"" + child + "_GROUP\">"
                + "<SDC_LABEL>Group</SDC_LABEL><SDC_FIELD_TYPE>LookupField</SDC_FIELD_TYPE></FormField></Form>"
                + "<Resource name=\"" + name(" Object") + "\"><OBJ_TYPE>Application</OBJ_TYPE>"
                + "<OBJ_ALLOW_MULTIPLE>0</OBJ_ALLOW_MULTIPLE><ReconField name=\"Group\"/></Resource>"
                + "<Process name=\"" + name(" Process") + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                + "<OBJ_KEY Resource=\"" + name(" Object") + "\"/><SDK_KEY Form=\"" + form + "\"/>"
                + "<ProcessTask name=\"Create User\"/><ProcessTask name=\"Notify\"><DependsOn>Create User</DependsOn></ProcessTask>"
                + "<ReconFieldMapping name=\"Group\"><PRF_COLUMNNAME>" + child + "_GROUP</PRF_COLUMNNAME></ReconFieldMapping>"
                + "</Process></xl-ddm-data>"));
        imports.close();
        tcFormDefinitionOperationsIntf forms = client.getService(tcFormDefinitionOperationsIntf.class);
        // Each lookup matches one row because the id makes the names unique; key() reads the first
        // row.
        formKey = key(forms.findForms(Collections.singletonMap("Structure Utility.Table Name", form)), "Structure Utility.Key");
        childKey = key(forms.findForms(Collections.singletonMap("Structure Utility.Table Name", child)), "Structure Utility.Key");
        // The 1s are the form versions of the parent and of the child.
        forms.attachChildFormToParentForm(formKey, 1, childKey, 1);
        // The child form has the single field Group, so its first row is that field, the one
        // entitlements point to.
        fieldKey = key(forms.getFormFields(childKey, 1), "Structure Utility.Additional Columns.Key");
        objectKey = key(client.getService(tcObjectOperationsIntf.class).findObjects(
                Collections.singletonMap("Objects.Name", name(" Object"))), "Objects.Key");
        tcITResourceInstanceOperationsIntf servers = client.getService(tcITResourceInstanceOperationsIntf.class);
        serverKey = key(servers.findITResourceInstances(Collections.singletonMap("IT Resources.Name", name(" Server"))),
                "IT Resources.Key");
        deskKey = key(servers.findITResourceInstances(Collections.singletonMap("IT Resources.Name", name(" Desk"))),
                "IT Resources.Key");
        // Needs objectKey and serverKey, so it comes after their lookups.
        instance = client.getService(ApplicationInstanceService.class).addApplicationInstance(
                new ApplicationInstance(name + id, null, null, objectKey, serverKey, null, null));
        entitlement = entitlement(client, serverKey, "admins");
    }

    /** A new entitlement of the IT resource: the child form's Group value "KEY~CODE". */
    public Entitlement entitlement(OIMClient client, long server, String code) throws Exception {
        Entitlement entitlement = new Entitlement();
        // For server key 21 and code "admins", the code is "21~admins" and the value is "Test
        // admins 12345678".
        entitlement.setEntitlementCode(server + "~" + code);
        entitlement.setEntitlementValue(name(" " + code));
        entitlement.setObjectKey(objectKey);
        entitlement.setItResourceKey(server);
        entitlement.setFormKey(childKey);
        entitlement.setFormFieldKey(fieldKey);
        return client.getService(EntitlementService.class).addEntitlement(entitlement);
    }

    /** A new user of the login (made unique by the application's id); his key. */
    public String user(OIMClient client, String login) throws Exception {
        // The application's name becomes the first name and "Test" the last.
        return TestServer.user(client, login + id, name, "Test");
    }

    /**
     * For " Server" this gives "Test Server 12345678".
     */
    private String name(String what) {
        return name + what + " " + id;
    }

    /**
     * Reads the column of the first row only.
     */
    private static long key(tcResultSet rows, String column) throws Exception {
        rows.goToRow(0);
        return rows.getLongValue(column);
    }
}
