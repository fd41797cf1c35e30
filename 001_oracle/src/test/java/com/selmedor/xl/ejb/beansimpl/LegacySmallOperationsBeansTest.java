/*
 * Runs every test on one admin session and one set of data, both held in static fields. start()
 * builds the data once, in an order the references require: the manager before the user, both
 * users before the group grant, the IT resources before the entitlements, and the event handler
 * attached to the process task before the user is provisioned. Each test then calls one legacy
 * operations interface and checks values traced back to that data, such as an e-mail body filled
 * in from the user and the process. Some checks read the database directly through the operational
 * data source, using number().
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidEmailTypeException;
import Thor.API.Exceptions.tcNoEmailAddressException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Operations.RemoteManagerOperationsIntf;
import Thor.API.Operations.TaskDefinitionOperationsIntf;
import Thor.API.Operations.tcAuditOperationsIntf;
import Thor.API.Operations.tcEmailOperationsIntf;
import Thor.API.Operations.tcEntitlementsOperationsIntf;
import Thor.API.Operations.tcHelpOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcPropertyOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.Operations.tcWorkflowDefinitionOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcDataBase;
import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.interfaces.tcEMD;
import com.selmedor.xl.ejb.interfaces.tcEVT;
import com.selmedor.xl.ejb.interfaces.tcOBJ;
import com.selmedor.xl.ejb.interfaces.tcSVD;
import com.selmedor.xl.ejb.interfaces.tcSVR;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcRowData;
import com.selmedor.xl.remotemanager.RMSData;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The small legacy operations beans as a remote client calls them: system properties, e-mail
 * definitions, profile audit snapshots, the about page, adapters, task definitions, remote managers
 * and entitlements.
 */
public class LegacySmallOperationsBeansTest {

    /**
     * Logged in once in start() and logged out in stop(), so every test shares this session.
     */
    private static OIMClient client;
    /** The resource object, its process's task and the user's process instance of it. */
    private static long object;
    private static long task;
    private static long instance;
    /** The user, the manager, the group with an address and the one without, the remote manager and the target. */
    private static long user;
    private static long manager;
    private static long group;
    private static long silentGroup;
    private static long remoteManager;
    private static long target;

    /**
     * Runs once before all tests; the keys it stores are read by them.
     */
    @BeforeAll
    static void start() throws Exception {
        // The server must be started before the client can be made from its environment.
        TestServer.start();
        client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        // Creates the event handler through its tcEVT data object. Its key is attached to the
        // process task below, and the task detail test expects the handler's name.
        long handler = row(tcEVT.class, "EVT_NAME", "LSmallHandler");
        SystemProperty property = new SystemProperty();
        // The keyword LSMALL1.Test and the value v1 are what propertyValueIsReadByKeyword reads
        // back.
        property.setPtyKeyword("LSMALL1.Test");
        property.setPtyName("Test");
        property.setPtyValue("v1");
        property.setPtyDataLevel("0");
        client.getService(SystemConfigurationService.class).addSystemProperty(property);
        // The manager is made first because the user below carries the manager's key.
        manager = user("LSMALL1MGR", "Mia", "Boss", "mia@example.com", null);
        user = user("LSMALL1USR", "Ann", "Lee", "ann@example.com", manager);
        group = group("LSmall Group", "group@example.com");
        silentGroup = group("LSmall Silent Group", null);
        // The group is a role, so membership is granted through RoleManager, with both keys passed
        // as strings. The audit snapshot test later expects the user's profile to list this group.
        client.getService(RoleManager.class).grantRole(String.valueOf(group), Collections.singleton(String.valueOf(user)));
        // The Remote Manager type declares a url parameter, which
        // remoteManagerRunsWhileItsPortAnswers sets for LSmall RM. LSmall Target is the target
        // whose key goes into each entitlement.
        TestObjects.importXml(client, "<xl-ddm-data><ITResourceDef name=\"Remote Manager\"><ITResourceDefParam name=\"url\"/>"
                + "</ITResourceDef><ITResource name=\"LSmall RM\"><SVD_KEY ITResourceDef=\"Remote Manager\"/></ITResource>"
                + "<ITResourceDef name=\"LSmall Type\"/><ITResource name=\"LSmall Target\"><SVD_KEY ITResourceDef=\"LSmall Type\"/>"
                + "</ITResource></xl-ddm-data>");
        remoteManager = itResource("LSmall RM");
        target = itResource("LSmall Target");
        // the user's account of the resource runs the process, whose task calls the event handler
        TestObjects.importXml(client, "<xl-ddm-data><Resource name=\"LSmall Resource\"/><Process name=\"LSmall Process\">"
                + "<PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT><OBJ_KEY Resource=\"LSmall Resource\"/>"
                + "<ProcessTask name=\"Create Account\"><MIL_DESCRIPTION>Creates it</MIL_DESCRIPTION></ProcessTask>"
                + "</Process></xl-ddm-data>");
        // After the import, the process is loaded, its only task is given the handler key, and the
        // process is saved back. That is why the task detail can name LSmallHandler.
        tcWorkflowDefinitionOperationsIntf workflows = client.getService(tcWorkflowDefinitionOperationsIntf.class);
        WorkflowDefinition process = workflows.getWorkflowDefinition("LSmall Process");
        process.getTasks().get(0).setEventHandlerKey(handler);
        workflows.updateWorkflow(process);
        task = process.getTasks().get(0).getKey();
        object = TestObjects.object(client, "LSmall Resource");
        // provisionObject returns a key whose process information gives the process instance key.
        // The e-mail tests fill their texts from that instance.
        instance = client.getService(tcProvisioningOperationsIntf.class).getUserProvisioningProcessInformation(
                client.getService(tcUserOperationsIntf.class).provisionObject(user, object)).getLongValue("Process Instance.Key");
        // Definition 95311 is of type P, sent from the user's manager. Its body placeholders are
        // filled from the user, the resource and the process. Definition 95312 is of type G, sent
        // from this user, and has no body.
        emailDefinition("95311", "LSmall Created", "P", "User Manager", null, "Account created",
                "Dear $usr_first_name, your $obj_name account ($pkg_name) is ready.");
        emailDefinition("95312", "LSmall General", "G", "User", String.valueOf(user), "Hello", null);
    }

    /** Makes an e-mail definition through its data object. */
    private static void emailDefinition(String key, String name, String type, String from, String fromUser,
            String subject, String body) {
        // Each definition gets its own data object, initialized with its key as a string and an
        // empty byte array before the columns are set.
        tcEMD definition = client.getService(tcEMD.class);
        definition.initialize(key, new byte[0]);
        definition.setString("EMD_NAME", name);
        definition.setString("EMD_TYPE", type);
        definition.setString("EMD_FROM", from);
        definition.setString("EMD_FROM_USR_KEY", fromUser);
        definition.setString("EMD_SUBJECT", subject);
        definition.setString("EMD_BODY", body);
        // save() reports failure by returning false, so the data object's errors are put into the
        // assertion message.
        assertTrue(definition.save(), Arrays.toString(definition.getErrors()));
    }

    @AfterAll
    static void stop() {
        client.logout();
    }

    @Test
    void propertyValueIsReadByKeyword() throws Exception {
        tcPropertyOperationsIntf properties = client.getService(tcPropertyOperationsIntf.class);
        // The keyword set in start() gives its value, and an unset keyword must raise
        // tcPropertyNotFoundException.
        assertEquals("v1", properties.getPropertyValue("LSMALL1.Test"));
        assertThrows(tcPropertyNotFoundException.class, () -> properties.getPropertyValue("LSMALL1.None"));
    }

    @Test
    void emailDefinitionGivesTheTextsOfAnInstance() throws Exception {
        tcEmailOperationsIntf email = client.getService(tcEmailOperationsIntf.class);
        Map<String, String> criteria = new HashMap<String, String>();
        criteria.put("Email Definition.Name", "LSmall*");
        // The trailing * makes the name a prefix match, which finds both definitions. The first
        // row must be LSmall Created.
        tcResultSet found = email.findEmailDefinition(criteria);
        assertEquals(2, found.getRowCount());
        assertEquals("LSmall Created", found.getStringValue("Email Definition.Name"));

        // The placeholders are filled from this instance: $usr_first_name gives Ann, $obj_name
        // gives LSmall Resource and $pkg_name gives LSmall Process.
        assertEquals("Dear Ann, your LSmall Resource account (LSmall Process) is ready.",
                email.getProvisioningEmailBody(95311, instance));
        assertEquals("Account created", email.getEmailSubject(95311));
        // A sender of "User Manager" resolves to the manager's address, Mia's. Definition 95312
        // names the user as sender, so it gives Ann's address.
        assertEquals("mia@example.com", email.getProvisioningEmailFrom(95311, instance));
        assertEquals("ann@example.com", email.getProvisioningEmailFrom(95312, instance));
        assertEquals("group@example.com", email.getEmailAddressForGroup(group));

        // 95312 is of type G, not P, so asking for its provisioning body must be refused as an
        // invalid e-mail type.
        assertThrows(tcInvalidEmailTypeException.class, () -> email.getProvisioningEmailBody(95312, instance));
        // The silent group was made without an address, so asking for one must raise
        // tcNoEmailAddressException.
        assertThrows(tcNoEmailAddressException.class, () -> email.getEmailAddressForGroup(silentGroup));
    }

    @Test
    void dataBaseObjectReadsStatementsAndKeepsItsTransactionAcrossCalls() throws Exception {
        tcDataBase db = client.getService(tcDataBase.class);
        // The result holds rows in ioData and column values in ioValues, so [0][0] is the first
        // selected column of the single matching row.
        tcDataSetData read = db.readStatement("select emd_name, emd_subject from emd where emd_key = 95312");
        assertEquals("LSmall General", read.ioData[0].ioValues[0]);

        // The transaction is started on this tcDataBase object and carries over to its later
        // calls. The update reports 1 row, the rollback undoes it, and the subject reads back as
        // Hello.
        db.startTransaction(true);
        assertEquals(1, db.writeStatement("update emd set emd_subject = 'Changed' where emd_key = 95312"));
        db.rollbackTransaction();
        assertEquals("Hello", db.readStatement("select emd_subject from emd where emd_key = 95312").ioData[0].ioValues[0]);
    }

    @Test
    void snapshotsOfProfilesAreTakenOnlineAndOffline() throws Exception {
        tcAuditOperationsIntf audit = client.getService(tcAuditOperationsIntf.class);
        // Before the online snapshot, the user must be listed among the users with no snapshots.
        assertTrue(Arrays.asList(audit.getUsersWithNoSnapshots()).contains(String.valueOf(user)));
        audit.generateSnapshotForUserOnline(user);
        tcResultSet profile = audit.getUserProfile(user);
        assertEquals(1, profile.getRowCount());
        assertTrue(profile.getStringValue("User Profile Audit.Snapshot").contains("LSmall Group"));
        assertFalse(Arrays.asList(audit.getUsersWithNoSnapshots()).contains(String.valueOf(user)));
        // The group's snapshot is checked in the GPA table directly and must mention the member's
        // login, LSMALL1USR.
        audit.generateGPASnapshot(group);
        assertTrue(number("SELECT COUNT(*) FROM GPA WHERE UGP_KEY = ? AND GPA_SNAPSHOT LIKE ?", group, "%LSMALL1USR%") == 1);

        // The offline call queues an AUD message. Its key is the highest AUD_KEY whose AUD_VALUE
        // is the user key, and the profile source is checked only after that message is processed.
        audit.processIdentifierOffline("USR_KEY", String.valueOf(user), "Reconciliation", null);
        long message = number("SELECT MAX(AUD_KEY) FROM AUD WHERE AUD_VALUE = ?", String.valueOf(user));
        awaitProcessed(message);
        assertEquals("Reconciliation", audit.getUserProfile(user).getStringValue("User Profile Audit.Source"));
        // Processing the already processed message online again must return false.
        assertFalse(audit.processAuditMessageOnline((int) message));
        // The reissued message is expected to take the next key, message + 1, and the manager's
        // snapshot the one after, message + 2. This assumes no other AUD rows are added in
        // between.
        audit.reIssueAuditMessageByIdentifier("USR_KEY", String.valueOf(user));
        awaitProcessed(message + 1);
        audit.generateSnapshot(manager);
        awaitProcessed(message + 2);
        assertEquals(1, audit.getUserProfile(manager).getRowCount());
        // Three UPA rows for the user come from the online snapshot, the offline one and the
        // reissued one.
        assertEquals(3, number("SELECT COUNT(*) FROM UPA WHERE USR_KEY = ?", user));

        // An ACT_KEY identifier is not accepted and must be refused with error code
        // AUD.UNKNOWN_IDENTIFIER.
        tcAPIException refused = assertThrows(tcAPIException.class, () -> audit.processIdentifierOffline("ACT_KEY",
                "1", null, null));
        assertEquals("AUD.UNKNOWN_IDENTIFIER", refused.getErrorCode(), refused.getMessage());
    }

    @Test
    void aboutNamesTheDatabaseAndItsSort() throws Exception {
        tcHelpOperationsIntf help = client.getService(tcHelpOperationsIntf.class);
        Map about = help.getHelpAbout();
        assertTrue(about.get("Database") != null && about.get("Database Driver") != null);
        // The server's Java version must equal this JVM's own, which holds when both run in the
        // same JVM.
        assertEquals(System.getProperty("java.version"), about.get("Java Version"));
        assertEquals("BINARY", help.getSortValue());
    }

    @Test
    void taskDetailNamesItsProcessAndHandler() throws Exception {
        TaskDefinitionOperationsIntf tasks = client.getService(TaskDefinitionOperationsIntf.class);
        // With null criteria the detail is not filtered, and gives the one row of the task created
        // in start().
        tcResultSet detail = tasks.getTaskDetail(task, null);
        assertEquals(1, detail.getRowCount());
        assertEquals("Create Account", detail.getStringValue("Process Definition.Tasks.Task Name"));
        assertEquals("LSmall Process", detail.getStringValue("Process Definition.Name"));
        assertEquals("LSmallHandler", detail.getStringValue("Event Handler.Name"));
        Map<String, String> other = new HashMap<String, String>();
        // A process-name filter that does not match the task's process must give no rows.
        other.put("Process Definition.Name", "Other*");
        assertEquals(0, tasks.getTaskDetail(task, other).getRowCount());
        // No task has key 95399, so the detail must be refused with MIL.NOT_FOUND.
        tcAPIException refused = assertThrows(tcAPIException.class, () -> tasks.getTaskDetail(95399, null));
        assertEquals("MIL.NOT_FOUND", refused.getErrorCode(), refused.getMessage());
    }

    @Test
    void remoteManagerRunsWhileItsPortAnswers() throws Exception {
        RemoteManagerOperationsIntf managers = client.getService(RemoteManagerOperationsIntf.class);
        // Port 0 makes the socket bind to a free port. The remote manager's url points at that
        // port, so the check sees it answer until the socket is closed at the end of the try.
        try (ServerSocket listening = new ServerSocket(0)) {
            client.getService(tcITResourceInstanceOperationsIntf.class).updateITResourceInstanceParameters(remoteManager,
                    Collections.singletonMap("url", "rmi://localhost:" + listening.getLocalPort() + "/RManager"));
            assertTrue(managers.isRMRunning(new RMSData()));
        }
        // Once the socket is closed, nothing listens on the port and the manager must be reported
        // as not running.
        assertFalse(managers.isRMRunning(new RMSData()));
    }

    @Test
    void dataObjectsAndTheImportKeyNewRowsWithoutClash() throws Exception {
        // The type is made first because the IT resource row needs its key in SVD_KEY.
        long type = row(tcSVD.class, "SVD_SVR_TYPE", "LSmall DO Type");
        long resource = row(tcSVR.class, "SVR_NAME", "LSmall DO Target", "SVD_KEY", String.valueOf(type));
        long made = row(tcOBJ.class, "OBJ_NAME", "LSmall DO Made");
        // The import runs between rows made through data objects. The rows made afterwards must
        // save, and the earlier keys must still resolve to their own names, so the two ways of
        // keying new rows do not collide.
        TestObjects.importXml(client, "<xl-ddm-data><Resource name=\"LSmall DO Imported\"/><ITResource name=\"LSmall DO "
                + "Imported\"><SVD_KEY ITResourceDef=\"LSmall DO Type\"/></ITResource></xl-ddm-data>");
        row(tcOBJ.class, "OBJ_NAME", "LSmall DO After");
        row(tcSVR.class, "SVR_NAME", "LSmall DO After", "SVD_KEY", String.valueOf(type));
        assertEquals(made, TestObjects.object(client, "LSmall DO Made"));
        assertEquals(resource, itResource("LSmall DO Target"));
        // The three instances of the type are LSmall DO Target, LSmall DO Imported and LSmall DO
        // After.
        assertEquals(3, client.getService(tcITResourceInstanceOperationsIntf.class).findITResourceInstancesByDefinition(type)
                .getRowCount());
    }

    @Test
    void entitlementsAreAddedFoundAndChanged() throws Exception {
        tcEntitlementsOperationsIntf entitlements = client.getService(tcEntitlementsOperationsIntf.class);
        // Creating one entitlement returns its key; creating a list returns one key for each
        // entry, here 2.
        long key = entitlements.createEntitlementList(entitlement("LS1~a"));
        long[] more = entitlements.createEntitlementList(Arrays.asList(entitlement("LS1~b"), entitlement("LS1~c")));
        assertEquals(2, more.length);
        Map<String, String> criteria = new HashMap<String, String>();
        criteria.put("ENT_LIST.ENT_CODE", "LS1~*");
        assertEquals(3, entitlements.findEntitlements(criteria).getRowCount());

        // The changes data set has one VARCHAR column, ENT_DISPLAY_NAME, and one row, "Changed".
        // It is applied to the first entitlement's key only.
        tcDataSet changes = new tcDataSet();
        changes.loadDataSetData(new tcDataSetData(new String[] { "ENT_DISPLAY_NAME" }, new int[] { Types.VARCHAR },
                new tcRowData[] { new tcRowData(new Object[] { "Changed" }) }));
        entitlements.modfiyEntitlementlist(Arrays.asList(key), changes);
        criteria.put("ENT_LIST.ENT_CODE", "LS1~a");
        tcResultSet changed = entitlements.findEntitlements(criteria);
        assertEquals("Changed", changed.getStringValue("ENT_LIST.ENT_DISPLAY_NAME"));
        // Changing the display name must leave ENT_VALID at "1".
        assertEquals("1", changed.getStringValue("ENT_LIST.ENT_VALID"));

        // Creating an existing code again must be refused, and so must an entry carrying a column
        // that does not exist.
        assertThrows(tcAPIException.class, () -> entitlements.createEntitlementList(entitlement("LS1~a")));
        Map<String, String> unknown = entitlement("LS1~d");
        unknown.put("ENT_LIST.NOTHING", "x");
        assertThrows(tcInvalidAttributeException.class, () -> entitlements.createEntitlementList(unknown));
    }

    /**
     * The map is keyed by ENT_LIST column names, tying the code to the resource object and the
     * target made in start().
     */
    private static Map<String, String> entitlement(String code) {
        Map<String, String> entitlement = new HashMap<String, String>();
        entitlement.put("ENT_LIST.ENT_CODE", code);
        entitlement.put("ENT_LIST.OBJ_KEY", String.valueOf(object));
        entitlement.put("ENT_LIST.SVR_KEY", String.valueOf(target));
        return entitlement;
    }

    /**
     * create returns a result whose entity id is the new user's key as a string. A null managerKey
     * leaves the user without a manager.
     */
    private static long user(String login, String first, String last, String email, Long managerKey) throws Exception {
        User made = new User(null);
        made.setLogin(login);
        made.setFirstName(first);
        made.setLastName(last);
        made.setEmail(email);
        made.setManagerKey(managerKey);
        return Long.parseLong(client.getService(UserManager.class).create(made).getEntityId());
    }

    private static long group(String name, String email) throws Exception {
        // The address is set only when one is given, which is how the silent group ends up without
        // one.
        Role role = new Role((String) null);
        role.setAttribute(RoleManagerConstants.ROLE_NAME, name);
        if (email != null) {
            role.setAttribute(RoleManagerConstants.ROLE_EMAIL, email);
        }
        return Long.parseLong(client.getService(RoleManager.class).create(role).getEntityId());
    }

    /**
     * The key is read from the first row that matches the name.
     */
    private static long itResource(String name) throws Exception {
        return client.getService(tcITResourceInstanceOperationsIntf.class).findITResourceInstances(
                Collections.singletonMap("IT Resources.Name", name)).getLongValue("IT Resources.Key");
    }

    /** Makes a row through the data object of its table with the columns and values given in turn; its key. */
    private static long row(Class<? extends tcTableDataObjectIntf> table, String... values) {
        tcTableDataObjectIntf row = client.getService(table);
        // Values come in pairs, a column at each even index and its value right after it. An odd
        // count makes values[i + 1] run past the end of the array.
        for (int i = 0; i < values.length; i += 2) {
            row.setString(values[i], values[i + 1]);
        }
        assertTrue(row.save(), Arrays.toString(row.getErrors()));
        // The key column is derived from the class name minus its first two characters: tcOBJ
        // gives OBJ_KEY and tcSVR gives SVR_KEY.
        return row.getLong(table.getSimpleName().substring(2) + "_KEY");
    }

    /** Waits (10 s at most) until the audit message is processed. */
    private static void awaitProcessed(long message) throws Exception {
        String processed = "SELECT COUNT(*) FROM AUD WHERE AUD_KEY = ? AND AUD_STATUS = ?";
        // Up to 100 checks 100 ms apart make the 10 s cap, and the loop stops early once the count
        // is nonzero. The assertion after the loop fails if the message never reached Processed.
        for (int i = 0; i < 100 && number(processed, message, "Processed") == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, number(processed, message, "Processed"));
    }

    /**
     * Binds each value by position from 1 and returns the first column of the first row. This fits
     * the aggregate queries used here, which give one row; a MAX over no rows gives SQL NULL,
     * which getLong returns as 0.
     */
    private static long number(String query, Object... values) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection(); PreparedStatement s = c.prepareStatement(query)) {
            for (int i = 0; i < values.length; i++) {
                s.setObject(i + 1, values[i]);
            }
            try (ResultSet r = s.executeQuery()) {
                r.next();
                return r.getLong(1);
            }
        }
    }
}
