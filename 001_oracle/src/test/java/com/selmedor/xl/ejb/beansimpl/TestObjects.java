package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.util.Collections;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

/**
 * What the tests of the legacy operations need on the test server, made as a user of a new
 * domain makes it through a remote client: objects, forms and processes by an import, users by
 * the user manager.
 */
final class TestObjects {

    private TestObjects() {
    }

    /** Imports the objects of the deployment document (root element xl-ddm-data). */
    static void importXml(OIMClient client, String xml) throws Exception {
        tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
        // The lock is taken before the document is added and imported.
        imports.acquireLock(true);
        // The nanoTime suffix gives each imported document its own file name.
        imports.performImport(imports.addXMLFile("test" + System.nanoTime() + ".xml", xml));
        imports.close();
    }

    /** A new user of the login and names; its key. */
    static long user(OIMClient client, String login, String first, String last) throws Exception {
        // TestServer.user gives the new user's key as a string.
        return Long.parseLong(TestServer.user(client, login, first, last));
    }

    /** The key of the resource object of the name. */
    static long object(OIMClient client, String name) throws Exception {
        tcResultSet found = client.getService(tcObjectOperationsIntf.class).findObjects(
                Collections.singletonMap("Objects.Name", name));
        // The first match is taken, so the name is expected to pick out a single object.
        found.goToRow(0);
        return found.getLongValue("Objects.Key");
    }
}
