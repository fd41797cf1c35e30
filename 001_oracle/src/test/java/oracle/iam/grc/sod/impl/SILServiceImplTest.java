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
 * A remote client registers the systems and service components of a registration document, then
 * runs SoD analyses of IdM data through the topology of the SIL configuration.
 */
public class SILServiceImplTest {

    private static final String REGISTRATION = "<SILRegistration xmlns='http://xmlns.oracle.com/oim/sil/registration' version='1'>"
        + "<SystemTypes><SystemType type='IdM System' name='SilT-IdM'><Parameter required='false' name='Url'/></SystemType>"
        + "<SystemType type='SoD Engine' name='SilT-Engine' isSynch='false'><Parameter required='true' name='Host'/></SystemType>"
        + "<SystemType type='Sod Source DataStore' name='SilT-Store'/></SystemTypes>"
        + "<ServiceComponents><ServiceComponent type='SoDAnalysisExecutionOper' name='SilT-Analysis'>"
        + "<Impl-Class>oracle.iam.grc.sod.impl.SoDTestEngine</Impl-Class><SoDEngineType>SilT-Engine</SoDEngineType>"
        + "<Param name='ConflictingDuties' value='Payables,Receivables'/>"
        + "<AttrSoD type='duty' name='Entitlement' dutyType='Entitlement'/></ServiceComponent>"
        + "<ServiceComponent type='IdMvsSoDDataTransformationOper' name='SilT-Transform'>"
        + "<Impl-Class>oracle.iam.grc.sod.impl.SoDTestEngine</Impl-Class><IdMSystemType>SilT-IdM</IdMSystemType>"
        + "<SoDEngineType>SilT-Engine</SoDEngineType><srcSystemType>SilT-Store</srcSystemType><DataTransformation>"
        + "<AttrSoD type='duty' name='Entitlement' dutyType='Entitlement' sourceIdMAttrName='Entitlements'/>"
        + "</DataTransformation></ServiceComponent></ServiceComponents></SILRegistration>";

    @Test
    void systemsAreRegisteredAndAnalysesRun() throws Exception {
        TestServer.start();
        File folder = new File(TestServer.domain(), "metadata/db/sil");
        folder.mkdirs();
        Files.write(new File(folder, "SILRegistration.xml").toPath(), REGISTRATION.getBytes(StandardCharsets.UTF_8));
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            SILService service = client.getService(SILService.class);
            List systemTypes = service.getSystemTypeData();
            assertEquals(3, systemTypes.size());
            assertEquals("Host", ((Map) ((List) ((List) systemTypes.get(1)).get(1)).get(0)).get("name"));
            List components = service.getServiceCompData();
            assertEquals("SilT-Engine", ((Map) ((List) components.get(1)).get(3)).get("SoDEngineType"));
            assertEquals("Entitlements", ((Map) ((List) ((List) components.get(1)).get(6)).get(0)).get("sourceIdMAttrName"));

            long idm = service.registerSystemContext(service.registerSystemType("IdM System", "SilT-IdM"), "idm",
                                                     Collections.singletonMap("Url", "t3://idm"));
            long sod = service.registerSystemContext(service.registerSystemType("SoD Engine", "SilT-Engine"), "engine",
                                                     Collections.singletonMap("Host", "engine.host"));
            long store = service.registerSystemContext(service.registerSystemType("Sod Source DataStore", "SilT-Store"),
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
            assertFalse(service.isSynch(sod));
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

            assertThrows(SILRegistrationException.class, () -> service.registerSystemType("SoD Engine", "SilT-None"));
            assertThrows(SILRegistrationException.class, () -> service.executeSynchronousSoDSimulation(inputs, idm, store));
            assertThrows(SILTopologyException.class, () -> service.getIdsFromTopology("SilT-None"));
        } finally {
            client.logout();
        }
    }
}
