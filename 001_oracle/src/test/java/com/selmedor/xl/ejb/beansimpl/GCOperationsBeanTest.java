/*
 * Builds a generic connector definition in memory, with a transport provider, a format provider,
 * one target field and one reconciliation field. It saves the definition through a remote admin
 * client, then reads it back by name and through a criteria search, checking that each nested
 * setting survives the round trip. Saving it again after a change must return the same key, and
 * looking up an unknown name must be refused with GC.NOT_FOUND.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.GCOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.gc.vo.designtime.FieldMapping;
import com.selmedor.xl.gc.vo.designtime.GenericAdapter;
import com.selmedor.xl.gc.vo.designtime.ProviderInstance;

import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A remote client saves a generic connector definition, finds it and reads it back as the
 * reconciliation task does (lookup); saving it again replaces it under the same key.
 */
public class GCOperationsBeanTest {

    /**
     * Every check runs against the one definition created here, under a nanoTime-suffixed name.
     */
    @Test
    void connectorDefinitionIsSavedAndLookedUp() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            GCOperationsIntf gc = client.getService(GCOperationsIntf.class);
            String name = "GCTest" + System.nanoTime();
            GenericAdapter adapter = new GenericAdapter();
            adapter.setName(name);
            adapter.setReconType("Incremental");
            adapter.setPageSize(25);
            adapter.setSourceDateFormat("yyyy-MM-dd");
            ProviderInstance transport = new ProviderInstance();
            transport.setProviderClass("example.FileTransport");
            // The transport's parameter map is filled in place through its getter. After the round
            // trip it must equal a map of that single entry.
            transport.getParameters().put("Staging Directory", "/tmp/staging");
            adapter.setReconTransport(transport);
            ProviderInstance format = new ProviderInstance();
            format.setProviderClass("example.CsvFormat");
            adapter.setReconFormat(format);
            FieldMapping login = new FieldMapping();
            login.setName("Login");
            login.setRequired(true);
            login.setPattern("[a-z]+");
            // Target fields and reconciliation fields are separate lists. Each gets one mapping,
            // so index 0 is read back from each list.
            adapter.getTargetField().add(login);
            FieldMapping start = new FieldMapping();
            start.setName("Start Date");
            start.setSource("Start");
            start.setDataType("Date");
            start.setChildName("Jobs");
            adapter.getReconFields().add(start);

            // The name is new, so connectorLookup must report it as absent before the save.
            assertFalse(gc.connectorLookup(name));
            long key = gc.saveConnectorDefinition(adapter);
            // Looking up the lowercased name must still find the definition, so the name match is
            // expected to ignore case.
            assertTrue(gc.connectorLookup(name.toLowerCase()));
            GenericAdapter read = gc.lookup(name);
            assertEquals("Incremental", read.getReconType());
            assertEquals(25, read.getPageSize());
            // Map.equals compares entries only, so the returned map's class does not matter.
            assertEquals(Map.of("Staging Directory", "/tmp/staging"), read.getReconTransport().getParameters());
            assertEquals("example.CsvFormat", read.getReconFormat().getProviderClass());
            assertTrue(read.getTargetField().get(0).isRequired());
            assertEquals("[a-z]+", read.getTargetField().get(0).getPattern());
            assertEquals("Jobs", read.getReconFields().get(0).getChildName());
            assertEquals("Date", read.getReconFields().get(0).getDataType());

            adapter.setPageSize(50);
            // Saving under the same name must return the original key, replacing the stored
            // definition instead of adding one. The page size read next must then be the new 50.
            assertEquals(key, gc.saveConnectorDefinition(adapter));
            assertEquals(50, gc.lookup(name).getPageSize());
            // A criteria search on the name column must give one row, whose transport provider
            // column holds the provider class that was set.
            tcResultSet found = gc.findConnectorDefinitions(Map.of("Generic Connector.Name", name));
            assertEquals(1, found.getRowCount());
            assertEquals("example.FileTransport", found.getStringValue("Generic Connector.Transport Provider"));
            // The name with an X appended was never saved, so lookup must fail with error code
            // GC.NOT_FOUND.
            tcAPIException refused = assertThrows(tcAPIException.class, () -> gc.lookup(name + "X"));
            assertEquals("GC.NOT_FOUND", refused.getErrorCode(), refused.getMessage());
        } finally {
            client.logout();
        }
    }
}
