/*
 * Exercises the SIL service and request-time SoD checks through a remote admin client in a single
 * ordered test. It reads the shipped system type and service component data, then registers an IdM
 * system, a SoD engine and a data store. It writes SILConfig.xml naming them as topology SilT,
 * then runs synchronous and by-reference analyses through those ids. Next, it builds an
 * application instance whose IT resource names the topology and submits account requests, polling
 * each until it completes. Finally, answerLater flips the engine's isSynch in the registration
 * metadata, so requests wait until the Get SOD Check Results Approval job runs. A finally block
 * restores the flag.
 */
package oracle.iam.grc.sod.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import Thor.API.Operations.tcITResourceDefinitionOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;

import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.exception.SILTopologyException;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.scheduler.ArchivalAndRefreshTasksTest;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.sod.api.SODCheckService;
import oracle.mds.core.MDSSession;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A remote client registers the systems and service components of the shipped registration of the
 * SoD engine (with its policies), then runs SoD analyses of IdM data through the topology of the SIL
 * configuration, at once and by reference. Account requests of an application whose IT resource
 * names the topology are checked before they are carried out: one for two conflicting entitlements
 * gets the violation, a clean one passes. With the engine answering later, the requests wait until
 * the job Get SOD Check Results Approval fetches the results and carries them out.
 */
public class SILServiceImplTest {

    /**
     * The steps depend on each other's order: the registered ids feed the config file, and the
     * topology and engine registration feed the request checks.
     */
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
            // The shipped registration lists three system types. The index path in the next line
            // reaches into the nested lists: element 1 of the list, its element 1, then the map at
            // position 0.
            assertEquals(3, systemTypes.size());
            assertEquals("Policies", ((Map) ((List) ((List) systemTypes.get(1)).get(1)).get(0)).get("name"));
            List components = service.getServiceCompData();
            assertEquals("SoDEngine", ((Map) ((List) components.get(1)).get(3)).get("SoDEngineType"));
            assertEquals("Entitlements", ((Map) ((List) ((List) components.get(1)).get(6)).get(0)).get("sourceIdMAttrName"));

            // registerSystemType returns the type id that registerSystemContext takes, together
            // with a context name and its parameter map. The data store context is registered with
            // a null map.
            long idm = service.registerSystemContext(service.registerSystemType("IdM System", "IdM"), "idm",
                                                     Collections.singletonMap("Url", "t3://idm"));
            long sod = service.registerSystemContext(service.registerSystemType("SoD Engine", "SoDEngine"), "engine",
                                                     Collections.singletonMap("Policies", "Ledger:Payables,Receivables"));
            long store = service.registerSystemContext(service.registerSystemType("Sod Source DataStore", "SoDDataStore"),
                                                       "store", null);
            // Service components are registered after the three contexts exist; afterwards exactly
            // three system ids are expected.
            service.registerScomps();
            assertEquals(3, service.getSystemIds().getRecords().size());
            Files.write(new File(folder, "SILConfig.xml").toPath(),
                        ("<SIL xmlns='http://xmlns.oracle.com/oim/sil/config' version='1'><ExecutionContext>Server</ExecutionContext>"
                         + "<Infrastructure><CachingEnabled>FALSE</CachingEnabled><LoggingEnabled>FALSE</LoggingEnabled></Infrastructure>"
                         + "<Topologies><Topology><name>SilT</name><IdmId>" + idm + "</IdmId><SodId>" + sod + "</SodId><SDSId>"
                         + store + "</SDSId></Topology></Topologies></SIL>").getBytes(StandardCharsets.UTF_8));

            SILTopology topology = service.getIdsFromTopology("SilT");
            assertEquals(sod, topology.getSodId());
            // The shipped registration marks the engine synchronous; answerLater(true) later sets
            // this to false.
            assertTrue(service.isSynch(sod));
            Map<String, String> data = new HashMap<String, String>();
            data.put("RequestID", "req-1");
            data.put("Entitlements", "Payables,Receivables,Ledger");
            // the ids in the callers' order (IdM system, SoD engine, source data store)
            SoDAnalysisInput[] inputs = service.getDataTransformationInput(data, idm, sod, store);
            // Three comma-separated entitlements in the input data give a duty list of three.
            assertEquals(3, inputs[0].getDutyList().length);
            SoDAnalysisResult[] results = service.executeSynchronousSoDSimulation(inputs, idm, sod);
            assertTrue(results[0].isConflict());
            AsynchAnalysisReference[] references = service.executeAsynchronousSoDSimulation(inputs, idm, sod);
            // This call takes the engine id before the IdM id, the reverse of the two execute
            // calls. Each result carries the reference id it was fetched by and the RequestID from
            // the input data as its operation id.
            results = service.getPreventiveAsynchConflictSimulationResult(references, sod, idm);
            assertEquals(references[0].getReferenceId(), results[0].getReferenceId());
            assertEquals("req-1", results[0].getOperationId());
            // Registering the name SoD Engine again, this time with a type that is not in the
            // registration, is refused.
            assertThrows(SILRegistrationException.class, () -> service.registerSystemType("SoD Engine", "SilT-None"));
            // Passing the data store's id where the engine id belongs is refused.
            assertThrows(SILRegistrationException.class, () -> service.executeSynchronousSoDSimulation(inputs, idm, store));
            assertThrows(SILTopologyException.class, () -> service.getIdsFromTopology("SilT-None"));

            // an account request of an application whose IT resource names the topology is checked
            String instanceKey = String.valueOf(sodCheckedApplicationInstance(client, "SilT"));
            // The admin's user key is looked up by login, so each request provisions to the admin.
            String adminKey = client.getService(UserManager.class)
                .getDetails(AttributeName.USER_LOGIN.getId(), "XELSYSADM", null).getEntityId();
            RequestService requests = client.getService(RequestService.class);
            SODCheckService sodChecks = client.getService(SODCheckService.class);
            String conflicting = requests.submitRequest(accountRequest(adminKey, instanceKey, "Payables,Receivables"));
            String clean = requests.submitRequest(accountRequest(adminKey, instanceKey, "Payables"));
            awaitStatus(requests, conflicting, RequestStage.STAGE_COMPLETED);
            awaitStatus(requests, clean, RequestStage.STAGE_COMPLETED);
            assertEquals("Ledger", sodChecks.getResultForSynchronousSoDCheck(conflicting));
            assertEquals(RequestConstants.SODCHECK_RESULT_PASSED, sodChecks.getResultForSynchronousSoDCheck(clean));

            // with the engine answering later, two requests wait for its results until the job fetches them
            ProvisioningService accounts = client.getService(ProvisioningService.class);
            // Accounts held before the deferred requests, so the later count measures only what
            // the job provisions.
            int held = accounts.getUserAccountDetailsInApplicationInstance(adminKey, Long.parseLong(instanceKey)).size();
            answerLater(true);
            try {
                String[] waiting = { requests.submitRequest(accountRequest(adminKey, instanceKey, "Ledger")),
                                     requests.submitRequest(accountRequest(adminKey, instanceKey, "Receivables")) };
                for (String requestId : waiting) {
                    awaitStatus(requests, requestId, RequestStage.STAGE_SOD_CHECK_RESULT_PENDING);
                }
                // Runs the job under a name made unique by nanoTime. Both waiting requests must
                // then move from pending to completed and pass.
                ArchivalAndRefreshTasksTest.run(client.getService(SchedulerService.class), "Get SOD Check Results Approval",
                                                "Get SOD Check Results " + System.nanoTime());
                for (String requestId : waiting) {
                    awaitStatus(requests, requestId, RequestStage.STAGE_COMPLETED);
                    assertEquals(RequestConstants.SODCHECK_RESULT_PASSED, sodChecks.getResultForSynchronousSoDCheck(requestId));
                }
                // Each of the two deferred requests adds one account once the job has carried it
                // out.
                assertEquals(held + 2, accounts.getUserAccountDetailsInApplicationInstance(adminKey, Long.parseLong(instanceKey)).size());
            } finally {
                answerLater(false);
            }
        } finally {
            client.logout();
        }
    }

    /** Sets the isSynch of the SoD engine in the shipped registration: false for an engine answering later. */
    private static void answerLater(boolean later) throws Exception {
        // Edits the SoD engine entry in the SIL registration held in the metadata store, through a
        // mutable copy of its document.
        MDSSession session = Platform.getMDSInstance().createSession(null, null);
        Document registration = session.getMutableMO(session.getMOReference("/metadata/iam-features-sil/SILRegistration.xml"))
            .getDocument();
        // The wildcard namespace matches SystemType elements whatever namespace the registration
        // uses.
        NodeList systemTypes = registration.getElementsByTagNameNS("*", "SystemType");
        for (int i = 0; i < systemTypes.getLength(); i++) {
            Element systemType = (Element) systemTypes.item(i);
            if ("SoDEngine".equals(systemType.getAttribute("name"))) {
                // isSynch is the inverse of later: true restores the shipped synchronous engine.
                systemType.setAttribute("isSynch", String.valueOf(!later));
            }
        }
        // The edit to the mutable document takes effect only once the session flushes its changes.
        session.flushChanges();
    }

    /**
     * An application instance of a resource object whose IT resource names the SoD topology (its
     * TopologyName parameter).
     */
    private static long sodCheckedApplicationInstance(OIMClient client, String topology) throws Exception {
        // A nanoTime suffix makes the IT resource type, its server and its resource object unique
        // for each call.
        String type = "SilT Type " + System.nanoTime();
        tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
        try {
            imports.acquireLock(true);
            // Imports an IT resource type with a single TopologyName parameter, plus a resource
            // object of type Application that allows multiple instances per user. The latter is
            // needed because several requests provision to the same admin.
            imports.performImport(imports.addXMLFile("sod.xml", "<xl-ddm-data><ITResourceDef name=\"" + type + "\">"
                + "<ITResourceDefParam name=\"TopologyName\"/></ITResourceDef><Resource name=\"" + type + " Object\">"
                + "<OBJ_TYPE>Application</OBJ_TYPE><OBJ_ALLOW_MULTIPLE>1</OBJ_ALLOW_MULTIPLE></Resource></xl-ddm-data>"));
        } finally {
            // The import lock is released in finally even when the import fails.
            imports.close();
        }
        Map<String, String> byType = Collections.singletonMap("IT Resources Type Definition.Server Type", type);
        // The imported type's key is needed to create an IT resource instance of that type.
        long typeKey = client.getService(tcITResourceDefinitionOperationsIntf.class).getITResourceDefinition(byType)
            .getLongValue("IT Resources Type Definition.Key");
        tcITResourceInstanceOperationsIntf itResources = client.getService(tcITResourceInstanceOperationsIntf.class);
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("IT Resources Type Definition.Key", Long.valueOf(typeKey));
        attributes.put("IT Resources.Name", type + " Server");
        long itResourceKey = itResources.createITResourceInstance(attributes);
        // The instance is created first, then its TopologyName parameter is set to the given
        // topology.
        itResources.updateITResourceInstanceParameters(itResourceKey, Collections.singletonMap("TopologyName", topology));
        long objectKey = client.getService(tcObjectOperationsIntf.class)
            .findObjects(Collections.singletonMap("Objects.Name", type + " Object")).getLongValue("Objects.Key");
        // The application instance ties the resource object's key to the IT resource's key. Its
        // key is what the account requests target.
        ApplicationInstance instance = new ApplicationInstance("SilT", null, null, objectKey, itResourceKey, null, null);
        instance.setType(ApplicationInstance.TYPE.DOBBased);
        return client.getService(ApplicationInstanceService.class).addApplicationInstance(instance).getApplicationInstanceKey();
    }

    /**
     * Builds a request to provision one account of the given application instance to one user,
     * with the entitlements passed as a single comma-separated string attribute.
     */
    private static RequestData accountRequest(String userKey, String instanceKey, String entitlements) {
        RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
        entity.setEntityType("ApplicationInstance");
        entity.setEntityKey(instanceKey);
        entity.setOperation("PROVISION");
        entity.getEntityData().add(new RequestBeneficiaryEntityAttribute("Entitlements", entitlements,
                                                                         RequestBeneficiaryEntityAttribute.TYPE.String));
        Beneficiary beneficiary = new Beneficiary(Beneficiary.USER_BENEFICIARY, userKey);
        beneficiary.setTargetEntities(new ArrayList<RequestBeneficiaryEntity>(Collections.singletonList(entity)));
        RequestData data = new RequestData();
        data.setJustification("account with " + entitlements);
        data.setBeneficiaries(new ArrayList<Beneficiary>(Collections.singletonList(beneficiary)));
        return data;
    }

    /** The request goes on on another thread (once its SoD check is done, or its post-process handlers run). */
    public static void awaitStatus(RequestService requests, String requestId, String expected) throws Exception {
        String status = null;
        for (int i = 0; i < 100 && !expected.equals(status); i++) {
            Thread.sleep(100);
            status = requests.getBasicRequestData(requestId).getRequestStatus();
        }
        assertEquals(expected, status);
    }
}
