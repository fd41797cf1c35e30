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
import Thor.API.Operations.tcPropertyOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.Operations.tcWorkflowDefinitionOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcDataBase;
import com.selmedor.xl.ejb.interfaces.tcEMD;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcRowData;
import com.selmedor.xl.remotemanager.RMSData;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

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

    private static OIMClient client;
    /** The resource object, its process's task and the user's process instance of it. */
    private static long object;
    private static long task;
    private static long instance;

    @BeforeAll
    static void start() throws Exception {
        TestServer.start();
        sql("INSERT INTO PTY (PTY_KEYWORD, PTY_VALUE, PTY_KEY, PTY_NAME, PTY_DATA_LEVEL) VALUES ('LSMALL1.Test', 'v1', PTY_SEQ.NEXTVAL, 'Test', 0)",
            "INSERT INTO USR (USR_KEY, USR_LOGIN, USR_FIRST_NAME, USR_LAST_NAME, USR_EMAIL) VALUES (95312, 'LSMALL1MGR', 'Mia', 'Boss', 'mia@example.com')",
            "INSERT INTO USR (USR_KEY, USR_LOGIN, USR_FIRST_NAME, USR_LAST_NAME, USR_EMAIL, USR_MANAGER_KEY) VALUES (95311, 'LSMALL1USR', 'Ann', 'Lee', 'ann@example.com', 95312)",
            "INSERT INTO EVT (EVT_KEY, EVT_NAME) VALUES (95311, 'LSmallHandler')",
            "INSERT INTO UGP (UGP_KEY, UGP_NAME, UGP_EMAIL) VALUES (95311, 'LSmall Group', 'group@example.com')",
            "INSERT INTO UGP (UGP_KEY, UGP_NAME) VALUES (95312, 'LSmall Silent Group')",
            "INSERT INTO USG (USR_KEY, UGP_KEY) VALUES (95311, 95311)",
            "INSERT INTO SVD (SVD_KEY, SVD_SVR_TYPE) VALUES (95311, 'Remote Manager')",
            "INSERT INTO SPD (SPD_KEY, SVD_KEY, SPD_FIELD_NAME) VALUES (95311, 95311, 'url')",
            "INSERT INTO SVR (SVR_KEY, SVR_NAME, SVD_KEY) VALUES (95311, 'LSmall RM', 95311)",
            "INSERT INTO SVR (SVR_KEY, SVR_NAME) VALUES (95313, 'LSmall Target')");
        client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        // the user's account of the resource runs the process, whose task calls the event handler
        TestObjects.importXml(client, "<xl-ddm-data><Resource name=\"LSmall Resource\"/><Process name=\"LSmall Process\">"
                + "<PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT><OBJ_KEY Resource=\"LSmall Resource\"/>"
                + "<ProcessTask name=\"Create Account\"><MIL_DESCRIPTION>Creates it</MIL_DESCRIPTION></ProcessTask>"
                + "</Process></xl-ddm-data>");
        tcWorkflowDefinitionOperationsIntf workflows = client.getService(tcWorkflowDefinitionOperationsIntf.class);
        WorkflowDefinition process = workflows.getWorkflowDefinition("LSmall Process");
        process.getTasks().get(0).setEventHandlerKey(95311);
        workflows.updateWorkflow(process);
        task = process.getTasks().get(0).getKey();
        object = TestObjects.object(client, "LSmall Resource");
        instance = client.getService(tcProvisioningOperationsIntf.class).getUserProvisioningProcessInformation(
                client.getService(tcUserOperationsIntf.class).provisionObject(95311, object)).getLongValue("Process Instance.Key");
        emailDefinition("95311", "LSmall Created", "P", "User Manager", null, "Account created",
                "Dear $usr_first_name, your $obj_name account ($pkg_name) is ready.");
        emailDefinition("95312", "LSmall General", "G", "User", "95311", "Hello", null);
    }

    /** Makes an e-mail definition through its data object. */
    private static void emailDefinition(String key, String name, String type, String from, String fromUser,
            String subject, String body) {
        tcEMD definition = client.getService(tcEMD.class);
        definition.initialize(key, new byte[0]);
        definition.setString("EMD_NAME", name);
        definition.setString("EMD_TYPE", type);
        definition.setString("EMD_FROM", from);
        definition.setString("EMD_FROM_USR_KEY", fromUser);
        definition.setString("EMD_SUBJECT", subject);
        definition.setString("EMD_BODY", body);
        assertTrue(definition.save(), Arrays.toString(definition.getErrors()));
    }

    @AfterAll
    static void stop() {
        client.logout();
    }

    @Test
    void propertyValueIsReadByKeyword() throws Exception {
        tcPropertyOperationsIntf properties = client.getService(tcPropertyOperationsIntf.class);
        assertEquals("v1", properties.getPropertyValue("LSMALL1.Test"));
        assertThrows(tcPropertyNotFoundException.class, () -> properties.getPropertyValue("LSMALL1.None"));
    }

    @Test
    void emailDefinitionGivesTheTextsOfAnInstance() throws Exception {
        tcEmailOperationsIntf email = client.getService(tcEmailOperationsIntf.class);
        Map<String, String> criteria = new HashMap<String, String>();
        criteria.put("Email Definition.Name", "LSmall*");
        tcResultSet found = email.findEmailDefinition(criteria);
        assertEquals(2, found.getRowCount());
        assertEquals("LSmall Created", found.getStringValue("Email Definition.Name"));

        assertEquals("Dear Ann, your LSmall Resource account (LSmall Process) is ready.",
                email.getProvisioningEmailBody(95311, instance));
        assertEquals("Account created", email.getEmailSubject(95311));
        assertEquals("mia@example.com", email.getProvisioningEmailFrom(95311, instance));
        assertEquals("ann@example.com", email.getProvisioningEmailFrom(95312, instance));
        assertEquals("group@example.com", email.getEmailAddressForGroup(95311));

        assertThrows(tcInvalidEmailTypeException.class, () -> email.getProvisioningEmailBody(95312, instance));
        assertThrows(tcNoEmailAddressException.class, () -> email.getEmailAddressForGroup(95312));
    }

    @Test
    void dataBaseObjectReadsStatementsAndKeepsItsTransactionAcrossCalls() throws Exception {
        tcDataBase db = client.getService(tcDataBase.class);
        tcDataSetData read = db.readStatement("select emd_name, emd_subject from emd where emd_key = 95312");
        assertEquals("LSmall General", read.ioData[0].ioValues[0]);

        db.startTransaction(true);
        assertEquals(1, db.writeStatement("update emd set emd_subject = 'Changed' where emd_key = 95312"));
        db.rollbackTransaction();
        assertEquals("Hello", db.readStatement("select emd_subject from emd where emd_key = 95312").ioData[0].ioValues[0]);
    }

    @Test
    void snapshotsOfProfilesAreTakenOnlineAndOffline() throws Exception {
        tcAuditOperationsIntf audit = client.getService(tcAuditOperationsIntf.class);
        assertTrue(Arrays.asList(audit.getUsersWithNoSnapshots()).contains("95311"));
        audit.generateSnapshotForUserOnline(95311);
        tcResultSet profile = audit.getUserProfile(95311);
        assertEquals(1, profile.getRowCount());
        assertTrue(profile.getStringValue("User Profile Audit.Snapshot").contains("LSmall Group"));
        assertFalse(Arrays.asList(audit.getUsersWithNoSnapshots()).contains("95311"));
        audit.generateGPASnapshot(95311);
        assertTrue(number("SELECT COUNT(*) FROM GPA WHERE UGP_KEY = 95311 AND GPA_SNAPSHOT LIKE '%LSMALL1USR%'") == 1);

        audit.processIdentifierOffline("USR_KEY", "95311", "Reconciliation", null);
        long message = number("SELECT MAX(AUD_KEY) FROM AUD WHERE AUD_VALUE = '95311'");
        awaitProcessed(message);
        assertEquals("Reconciliation", audit.getUserProfile(95311).getStringValue("User Profile Audit.Source"));
        assertFalse(audit.processAuditMessageOnline((int) message));
        audit.reIssueAuditMessageByIdentifier("USR_KEY", "95311");
        awaitProcessed(message + 1);
        audit.generateSnapshot(95312);
        awaitProcessed(message + 2);
        assertEquals(1, audit.getUserProfile(95312).getRowCount());
        assertEquals(3, number("SELECT COUNT(*) FROM UPA WHERE USR_KEY = 95311"));

        tcAPIException refused = assertThrows(tcAPIException.class, () -> audit.processIdentifierOffline("ACT_KEY",
                "1", null, null));
        assertEquals("AUD.UNKNOWN_IDENTIFIER", refused.getErrorCode(), refused.getMessage());
    }

    @Test
    void aboutNamesTheDatabaseAndItsSort() throws Exception {
        tcHelpOperationsIntf help = client.getService(tcHelpOperationsIntf.class);
        Map about = help.getHelpAbout();
        assertTrue(about.get("Database") != null && about.get("Database Driver") != null);
        assertEquals(System.getProperty("java.version"), about.get("Java Version"));
        assertEquals("BINARY", help.getSortValue());
    }

    @Test
    void taskDetailNamesItsProcessAndHandler() throws Exception {
        TaskDefinitionOperationsIntf tasks = client.getService(TaskDefinitionOperationsIntf.class);
        tcResultSet detail = tasks.getTaskDetail(task, null);
        assertEquals(1, detail.getRowCount());
        assertEquals("Create Account", detail.getStringValue("Process Definition.Tasks.Task Name"));
        assertEquals("LSmall Process", detail.getStringValue("Process Definition.Name"));
        assertEquals("LSmallHandler", detail.getStringValue("Event Handler.Name"));
        Map<String, String> other = new HashMap<String, String>();
        other.put("Process Definition.Name", "Other*");
        assertEquals(0, tasks.getTaskDetail(task, other).getRowCount());
        tcAPIException refused = assertThrows(tcAPIException.class, () -> tasks.getTaskDetail(95399, null));
        assertEquals("MIL.NOT_FOUND", refused.getErrorCode(), refused.getMessage());
    }

    @Test
    void remoteManagerRunsWhileItsPortAnswers() throws Exception {
        RemoteManagerOperationsIntf managers = client.getService(RemoteManagerOperationsIntf.class);
        try (ServerSocket listening = new ServerSocket(0)) {
            sql("INSERT INTO SVP (SVP_KEY, SVR_KEY, SPD_KEY, SVP_FIELD_VALUE) VALUES (95311, 95311, 95311, 'rmi://localhost:"
                    + listening.getLocalPort() + "/RManager')");
            assertTrue(managers.isRMRunning(new RMSData()));
        }
        assertFalse(managers.isRMRunning(new RMSData()));
    }

    @Test
    void entitlementsAreAddedFoundAndChanged() throws Exception {
        tcEntitlementsOperationsIntf entitlements = client.getService(tcEntitlementsOperationsIntf.class);
        long key = entitlements.createEntitlementList(entitlement("LS1~a"));
        long[] more = entitlements.createEntitlementList(Arrays.asList(entitlement("LS1~b"), entitlement("LS1~c")));
        assertEquals(2, more.length);
        Map<String, String> criteria = new HashMap<String, String>();
        criteria.put("ENT_LIST.ENT_CODE", "LS1~*");
        assertEquals(3, entitlements.findEntitlements(criteria).getRowCount());

        tcDataSet changes = new tcDataSet();
        changes.loadDataSetData(new tcDataSetData(new String[] { "ENT_DISPLAY_NAME" }, new int[] { Types.VARCHAR },
                new tcRowData[] { new tcRowData(new Object[] { "Changed" }) }));
        entitlements.modfiyEntitlementlist(Arrays.asList(key), changes);
        criteria.put("ENT_LIST.ENT_CODE", "LS1~a");
        tcResultSet changed = entitlements.findEntitlements(criteria);
        assertEquals("Changed", changed.getStringValue("ENT_LIST.ENT_DISPLAY_NAME"));
        assertEquals("1", changed.getStringValue("ENT_LIST.ENT_VALID"));

        assertThrows(tcAPIException.class, () -> entitlements.createEntitlementList(entitlement("LS1~a")));
        Map<String, String> unknown = entitlement("LS1~d");
        unknown.put("ENT_LIST.NOTHING", "x");
        assertThrows(tcInvalidAttributeException.class, () -> entitlements.createEntitlementList(unknown));
    }

    private static Map<String, String> entitlement(String code) {
        Map<String, String> entitlement = new HashMap<String, String>();
        entitlement.put("ENT_LIST.ENT_CODE", code);
        entitlement.put("ENT_LIST.OBJ_KEY", String.valueOf(object));
        entitlement.put("ENT_LIST.SVR_KEY", "95313");
        return entitlement;
    }

    /** Waits (10 s at most) until the audit message is processed. */
    private static void awaitProcessed(long message) throws Exception {
        for (int i = 0; i < 100 && number("SELECT COUNT(*) FROM AUD WHERE AUD_KEY = " + message
                + " AND AUD_STATUS = 'Processed'") == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, number("SELECT COUNT(*) FROM AUD WHERE AUD_KEY = " + message + " AND AUD_STATUS = 'Processed'"));
    }

    private static long number(String query) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection(); Statement s = c.createStatement();
             ResultSet r = s.executeQuery(query)) {
            r.next();
            return r.getLong(1);
        }
    }

    private static void sql(String... statements) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection(); Statement s = c.createStatement()) {
            for (String statement : statements) {
                s.executeUpdate(statement);
            }
        }
    }
}
