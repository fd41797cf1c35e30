/*
 * Round-trips configuration through the export and import services of a remote admin client. The
 * first test imports an IT resource type and an IT resource, and adds a lookup. It exports the
 * lookup and the resource together with the dependency the service reports, renames everything in
 * the XML text, imports that text, and reads the copies back. The second test imports a document
 * holding a lookup, a type and an IT resource, expects the import to throw, and checks that no
 * object of that document was stored. Each test makes names unique with System.nanoTime and logs
 * out in a finally block.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcExportOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.ddm.exception.DDMException;
import com.selmedor.xl.vo.ddm.RootObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A remote client exports a lookup and an IT resource (which needs its type) and imports the
 * export under new names: the imported objects hold what the exported ones held.
 */
public class tcExportOperationsBeanTest {

    @Test
    void exportIsReadBackByTheImport() throws Exception {
        // Suffix for the lookup and the copies, so a rerun on the same server finds only the
        // objects of its own run.
        String id = Long.toString(System.nanoTime());
        OIMClient client = TestServer.admin();
        try {
            // The type declares the host parameter, the resource points to the type and sets host
            // to h1, and the copy must still carry h1 at the end.
            TestObjects.importXml(client, "<xl-ddm-data><ITResourceDef name=\"ExportTest Type\"><ITResourceDefParam name=\"host\"/>"
                    + "</ITResourceDef><ITResource name=\"ExportTest Server\"><SVD_KEY ITResourceDef=\"ExportTest Type\"/>"
                    + "<ITResourceParamValue name=\"host\">h1</ITResourceParamValue></ITResource></xl-ddm-data>");
            tcLookupOperationsIntf lookups = client.getService(tcLookupOperationsIntf.class);
            String lookup = "Lookup.ExportTest" + id;
            lookups.addLookupCode(lookup);
            lookups.addLookupValue(lookup, "A", "Alpha", "", "");
            tcExportOperationsIntf export = client.getService(tcExportOperationsIntf.class);

            // The name is searched in lower case and must still match exactly one lookup, the one
            // just added.
            Collection found = export.findObjects("Lookup", "lookup.exporttest" + id);
            assertEquals(1, found.size());
            // The raw collection is copied into a typed list so the IT resource found next can be
            // added to the same selection.
            List<RootObject> selection = new ArrayList<RootObject>(found);
            selection.addAll(export.findObjects("ITResource", "ExportTest Server"));
            // Only the type is expected as a dependency to add: the resource needs its type and
            // the lookup needs nothing.
            Collection needed = export.getDependencies(selection);
            assertEquals(1, needed.size());
            assertEquals(new RootObject("ITResourceDef", "ExportTest Type"), needed.iterator().next());
            selection.addAll(needed);
            Collection tree = export.arrangeSelectionAsATree(selection);
            // Three selected objects give two roots, the lookup and the resource, with the type
            // placed under the resource.
            assertEquals(2, tree.size(), "the type hangs under its IT resource");
            String xml = export.getExportXML(selection, "round trip");
            assertTrue(xml.contains("<xl-ddm-data"), xml);

            // The renaming works on the XML text. The lookup gets a .Copy suffix, and every
            // "ExportTest " with its trailing space becomes "ExportTest Copy <id> ", so with id
            // 123, ExportTest Server turns into ExportTest Copy 123 Server. The lookup name has no
            // space after ExportTest, so only the first replace touches it.
            String copy = xml.replace(lookup, lookup + ".Copy").replace("ExportTest ", "ExportTest Copy " + id + " ");
            tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
            // Same order as TestObjects.importXml: lock, add the file, import the roots it
            // returns, close.
            imports.acquireLock(true);
            Collection roots = imports.addXMLFile("copy" + id + ".xml", copy);
            imports.performImport(roots);
            imports.close();

            // The copied lookup keeps its one value with decode Alpha.
            tcResultSet values = lookups.getLookupValues(lookup + ".Copy");
            assertEquals(1, values.getRowCount());
            assertEquals("Alpha", values.getStringValue("Lookup Definition.Lookup Code Information.Decode"));
            // The dependency tree of the copied resource has it as the root and the copied type as
            // its child, so the import kept the reference under its new name.
            Collection server = export.retrieveDependencyTree(export.findObjects("ITResource",
                    "ExportTest Copy " + id + " Server"));
            RootObject copied = (RootObject) server.iterator().next();
            assertEquals(new RootObject("ITResourceDef", "ExportTest Copy " + id + " Type"),
                    copied.getChilds().iterator().next());
            // Exporting that tree again must still show the host value h1.
            assertTrue(export.getExportXML(server, null).contains(">h1</ITResourceParamValue>"));
        } finally {
            client.logout();
        }
    }

    @Test
    void importFailingHalfWayStoresNothing() throws Exception {
        String id = Long.toString(System.nanoTime());
        // The lookup and the type come before the IT resource in the document; the checks
        // afterwards expect neither to exist, so nothing of the document may stay stored after the
        // failure.
        String file = "<xl-ddm-data>"
                + "<Lookup name=\"Lookup.ImportFails" + id + "\"><LookupValues name=\"A\"><LKV_DECODED>Alpha</LKV_DECODED>"
                + "</LookupValues></Lookup>"
                + "<ITResourceDef name=\"ImportFails Type " + id + "\"/>"
                + "<ITResource name=\"ImportFails Server " + id + "\"><Type ITResourceDef=\"ImportFails Type " + id + "\"/>"
                + "<ITResourceParamValue name=\"port\">1</ITResourceParamValue></ITResource></xl-ddm-data>";
        OIMClient client = TestServer.admin();
        try {
            tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
            imports.acquireLock(true);
            Collection roots = imports.addXMLFile("fails" + id + ".xml", file);
            // assertThrows catches the DDMException, so close still runs after the failed import.
            assertThrows(DDMException.class, () -> imports.performImport(roots));
            imports.close();

            tcExportOperationsIntf export = client.getService(tcExportOperationsIntf.class);
            // Both searches must come back empty: no lookup and no type of this run's id may
            // exist.
            assertTrue(export.findObjects("Lookup", "Lookup.ImportFails" + id).isEmpty());
            assertTrue(export.findObjects("ITResourceDef", "ImportFails Type " + id).isEmpty());
        } finally {
            client.logout();
        }
    }
}
