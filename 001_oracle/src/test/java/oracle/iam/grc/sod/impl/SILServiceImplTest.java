package oracle.iam.grc.sod.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.exception.SILTopologyException;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A remote client registers the systems and service components of the shipped registration of the
 * SoD engine (with its policies), then runs SoD analyses of IdM data through the topology of the SIL
 * configuration: duties that a policy forbids together are a violation of it, others pass.
 */
public class SILServiceImplTest {

    @Test
    void systemsAreRegisteredAndAnalysesRun() throws Exception {
        TestServer.start();
        File folder = new File(TestServer.domain(), "metadata/db/sil");
        folder.mkdirs();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            SILService service = client.getService(SILService.class);
            List systemTypes = service.getSystemTypeData();
            assertEquals(3, systemTypes.size());
            assertEquals("Policies", ((Map) ((List) ((List) systemTypes.get(1)).get(1)).get(0)).get("name"));
            List components = service.getServiceCompData();
            assertEquals("SoDEngine", ((Map) ((List) components.get(1)).get(3)).get("SoDEngineType"));
            assertEquals("Entitlements", ((Map) ((List) ((List) components.get(1)).get(6)).get(0)).get("sourceIdMAttrName"));

            long idm = service.registerSystemContext(service.registerSystemType("IdM System", "IdM"), "idm",
                                                     Collections.singletonMap("Url", "t3://idm"));
            long sod = service.registerSystemContext(service.registerSystemType("SoD Engine", "SoDEngine"), "engine",
                                                     Collections.singletonMap("Policies", "Ledger:Payables,Receivables"));
            long store = service.registerSystemContext(service.registerSystemType("Sod Source DataStore", "SoDDataStore"),
                                                       "store", null);
            service.registerScomps();
            assertEquals(3, service.getSystemIds().getRecords().size());
            Files.write(new File(folder, "SILConfig.xml").toPath(),
                        ("<SIL xmlns='http://xmlns.oracle.com/oim/sil/config' version='1'><ExecutionContext>Server</ExecutionContext>"
                         + "<Infrastructure><CachingEnabled>FALSE</CachingEnabled><LoggingEnabled>FALSE</LoggingEnabled></Infrastructure>"
                         + "<Topologies><Topology><name>SilT</name><IdmId>" + idm + "</IdmId><SodId>" + sod + "</SodId><SDSId>"
                         + store + "</SDSId></Topology></Topologies></SIL>").getBytes(StandardCharsets.UTF_8));

            SILTopology topology = service.getIdsFromTopology("SilT");
            assertEquals(sod, topology.getSodId());
            assertTrue(service.isSynch(sod));
            Map<String, String> data = new HashMap<String, String>();
            data.put("RequestID", "req-1");
            data.put("Entitlements", "Payables,Receivables,Ledger");
            // the ids in the callers' order (IdM system, SoD engine, source data store)
            SoDAnalysisInput[] inputs = service.getDataTransformationInput(data, idm, sod, store);
            assertEquals(3, inputs[0].getDutyList().length);
            SoDAnalysisResult[] results = service.executeSynchronousSoDSimulation(inputs, idm, sod);
            assertTrue(results[0].isConflict());
            AsynchAnalysisReference[] references = service.executeAsynchronousSoDSimulation(inputs, idm, sod);
            results = service.getPreventiveAsynchConflictSimulationResult(references, sod, idm);
            assertEquals(references[0].getReferenceId(), results[0].getReferenceId());
            assertEquals("req-1", results[0].getOperationId());

            assertEquals("Ledger", results[0].getViolationList()[0].getPolicy().getName());
            data.put("Entitlements", "Payables,Ledger");
            assertFalse(service.executeSynchronousSoDSimulation(service.getDataTransformationInput(data, idm, sod, store),
                                                                idm, sod)[0].isConflict());
            assertThrows(SILRegistrationException.class, () -> service.registerSystemType("SoD Engine", "SilT-None"));
            assertThrows(SILRegistrationException.class, () -> service.executeSynchronousSoDSimulation(inputs, idm, store));
            assertThrows(SILTopologyException.class, () -> service.getIdsFromTopology("SilT-None"));
        } finally {
            client.logout();
        }
    }
}
