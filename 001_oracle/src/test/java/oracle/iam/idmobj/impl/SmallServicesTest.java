/*
 * Runs three server services through one administrator client that all tests share. The client is
 * opened once before the class and closed after it. Each test provokes an expected failure and
 * checks the message or its error-code prefix: connector installation refused for a missing or
 * out-of-directory package, a jar migrated in and back out and then refused with a class that is
 * no handler, and directory seeding failing with no directory.
 */
package oracle.iam.idmobj.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.iam.connectormgmt.api.ConnectorMgmtService;
import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.exception.OIMServiceException;
import oracle.iam.idmobj.api.MigrationService;
import oracle.iam.idmobj.vo.MigrationVO;
import oracle.iam.idmobj.vo.ObjectType;
import oracle.iam.oimtoldap.api.SeedOIMDataInLDAP;
import oracle.iam.oimtoldap.exception.LDAPUserCreationException;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.utils.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A remote client runs the connector-management, migration and directory-seeding services.
 */
public class SmallServicesTest {

    private static OIMClient client;

    @BeforeAll
    static void login() throws Exception {
        client = TestServer.admin();
    }

    @AfterAll
    static void logout() {
        client.logout();
    }

    /** A package missing from the default directory, or named outside it, is not installed. */
    @Test
    void connectorPackageOutsideTheDefaultDirectoryIsRefused() {
        ConnectorMgmtService service = client.getService(ConnectorMgmtService.class);
        ConnectorInstallException missing = assertThrows(ConnectorInstallException.class,
                () -> service.installConnector("Missing" + System.nanoTime()));
        assertTrue(missing.getMessage().contains("ConnectorDefaultDirectory"), missing.getMessage());
        ConnectorInstallException outside = assertThrows(ConnectorInstallException.class,
                () -> service.installConnector("../..", "ci.xml"));
        assertTrue(outside.getMessage().startsWith("IAM-3110003"), outside.getMessage());
    }

    /** An imported jar comes back from the export; a handler that is no migration handler is refused. */
    @Test
    void jarIsImportedAndExported() throws Exception {
        MigrationService service = client.getService(MigrationService.class);
        String name = "mig" + System.nanoTime() + ".jar";
        // Any short byte array serves; the export must give back exactly these bytes.
        byte[] content = {'P', 'K', 3, 4, 9};
        // Content travels base64-encoded in the value object and is decoded after export for a
        // byte-for-byte comparison.
        MigrationVO jar = new MigrationVO(name, ObjectType.Jar, "JavaTasks", Base64.encodeToString(content, false));
        List<MigrationVO> imported = service.importOperation(new ArrayList<MigrationVO>(Collections.singletonList(jar)));
        assertTrue(imported.get(0).isImportPerformed() && imported.get(0).isImportSuccessfull());

        // The search string in the form "Name : <name>, Type : JavaTasks" selects only the jar
        // just imported, so exactly one result is expected.
        MigrationVO search = new MigrationVO(ObjectType.Jar, "Name : " + name + ", Type : JavaTasks");
        List<MigrationVO> exported = service.exportOperation(new ArrayList<MigrationVO>(Collections.singletonList(search)));
        assertEquals(1, exported.size());
        assertEquals(name, exported.get(0).getObjectName());
        assertArrayEquals(content, Base64.decode(exported.get(0).getEncodedObjContent()));

        // The same search object is reused with only the handler changed; a class that is no
        // migration handler makes the export fail with the expected code.
        search.setMigrationHandler("java.lang.Object");
        OIMServiceException noHandler = assertThrows(OIMServiceException.class,
                () -> service.exportOperation(new ArrayList<MigrationVO>(Collections.singletonList(search))));
        assertTrue(noHandler.getMessage().startsWith("IAM-7860104"), noHandler.getMessage());
    }

    /**
     * The directory the users are written to is not here (nor the LDAP sync containers): the
     * administrator is not seeded and the failure comes back as the user creation exception.
     */
    @Test
    void userIsNotSeededWithoutADirectory() throws Exception {
        SeedOIMDataInLDAP service = client.getService(SeedOIMDataInLDAP.class);
        // The administrator's key is the user the seeding is asked to write.
        String adminKey = TestServer.adminKey(client);
        LDAPUserCreationException noDirectory = assertThrows(LDAPUserCreationException.class,
                () -> service.createUserInLDAP(adminKey, true));
        assertTrue(noDirectory.getMessage().startsWith("IAM-3090006"), noDirectory.getMessage());
    }
}
