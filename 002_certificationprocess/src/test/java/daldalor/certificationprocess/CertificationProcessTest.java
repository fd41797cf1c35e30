/*
 * Deploys the certification process into a new engine before each test and registers one recording
 * handler on both partner port types. Each test then posts a start message and drives the
 * resulting human task through the engine's task service. It checks the ordered partner calls, the
 * messages they carried and the instance state. The calls and messages lists grow in step, so
 * index i of one matches index i of the other.
 */
package daldalor.certificationprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.util.DOMUtil;

/**
 * Runs the certification process on the stand-in engine: from its start message through the task
 * it creates to the callbacks and the response it sends.
 */
class CertificationProcessTest {

    /**
     * The same composite id is used to deploy and to post; the two must match.
     */
    private static final String COMPOSITE = "default/CertificationProcess!1.0";
    /**
     * Sent in the start message as callbackURL. The callback service address is this plus a fixed
     * path, as the expire and reassign tests check.
     */
    private static final String CALLBACK_URL = "http://oim.example:14000";

    private CubeEngine engine;
    private final List<String> calls = new ArrayList<String>();
    private final List<Element> messages = new ArrayList<Element>();

    @BeforeEach
    void deploy() throws Exception {
        engine = new CubeEngine();
        engine.deploy(COMPOSITE, "daldalor.certificationprocess.BPEL_BIN",
                      Collections.singletonMap("oimServerUrl", "http://oim.example:14000/identity"));
        // Records operation and address and keeps the first message part. It answers with an empty
        // element named after the operation plus Response, in the callback namespace;
        // processResponse gets null instead.
        CubeEngine.PartnerHandler recorder = (address, operation, input) -> {
            Element message = input.values().iterator().next();
            calls.add(operation + " " + address);
            messages.add(message);
            return operation.equals("processResponse") ? null
                : Collections.singletonMap("parameters", DOMUtil.parse(
                    "<" + operation + "Response xmlns=\"http://ws.certification.iam.oracle/\"/>"));
        };
        engine.registerHandler(C0.Q__http_xmlns_oracle_com_CertificationAssignment_CertificationProcess_Certificat_1r, recorder);
        engine.registerHandler(C0.Q__http_ws_certification_iam_oracle_CertificationCallback_1x, recorder);
    }

    @Test
    void signedOffTaskEndsWithResponse() throws Exception {
        CubeInstance instance = start();
        // Reading the id from the instance ties the test to the task that the process itself
        // created.
        String taskId = instance.getProperties().get(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);
        Element task = engine.getTaskService().getTask(taskId);
        assertEquals("42", text(task, "certificationId"));
        assertEquals("jdoe", text(task, "reviewer"));
        assertEquals("Q3 Users", text(task, "certificationName"));
        assertEquals("http://oim.example:14000/identity", text(task, "url"));
        // The task's identification key is the instance's conversation id, which the callbacks
        // also send as arg1.
        assertEquals(instance.getConversationId(), text(task, "identificationKey"));
        assertEquals("3", text(task, "priority"));
        // Creating the task calls no partner; nothing is sent until the task changes.
        assertTrue(calls.isEmpty());

        engine.getTaskService().updateTaskOutcome(taskId, "jdoe", "Sign Off");

        // A sign-off yields only the client response, recorded with a null address, and no
        // callback-service call.
        assertEquals(Collections.singletonList("processResponse null"), calls);
        assertEquals("Sign Off", text(messages.get(0), "result"));
        assertEquals(CubeInstance.COMPLETED, instance.getState());
    }

    @Test
    void expiredTaskCallsTaskExpire() throws Exception {
        CubeInstance instance = start();
        String taskId = instance.getProperties().get(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);

        engine.getTaskService().expireTask(taskId);

        String address = CALLBACK_URL + "/CertificationCallbackService/CertificationCallbackService";
        // Expiry first calls taskExpire and then still answers the client, in that order.
        assertEquals(List.of("taskExpire " + address, "processResponse null"), calls);
        assertEquals("42", text(messages.get(0), "arg0"));
        assertEquals(instance.getConversationId(), text(messages.get(0), "arg1"));
        assertEquals(CubeInstance.COMPLETED, instance.getState());
    }

    @Test
    void expiredTaskIsNotAnsweredAsSignedOff() throws Exception {
        CubeInstance instance = start();
        String taskId = instance.getProperties().get(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);

        engine.getTaskService().expireTask(taskId);

        assertEquals("processResponse null", calls.get(1));
        // An expired task answers the client with an empty result instead of an outcome.
        assertEquals("", text(messages.get(1), "result"));
    }

    @Test
    void escalatedAndDelegatedTaskCallsTaskReassignAndTaskProxy() throws Exception {
        CubeInstance instance = start();
        String taskId = instance.getProperties().get(C0.Q__http_xmlns_oracle_com_bpel_workflow_taskService_taskId_2j);

        // Three changes but two calls: the plain reassign to alice calls nothing. The escalation
        // calls taskReassign with bob, and the delegation calls taskProxy with carol, bob and
        // ASSIGNED; the instance stays open.
        engine.getTaskService().reassignTask(taskId, "alice");
        engine.getTaskService().escalateTask(taskId, "bob");
        engine.getTaskService().delegateTask(taskId, "carol");

        String address = CALLBACK_URL + "/CertificationCallbackService/CertificationCallbackService";
        assertEquals(List.of("taskReassign " + address, "taskProxy " + address), calls);
        assertEquals("bob", text(messages.get(0), "arg2"));
        assertEquals("carol", text(messages.get(1), "arg2"));
        assertEquals("bob", text(messages.get(1), "arg3"));
        assertEquals("ASSIGNED", text(messages.get(1), "arg4"));
        assertEquals(CubeInstance.OPEN, instance.getState());
    }

    private CubeInstance start() throws Exception {
        Element process = DOMUtil.parse(
            "<ns2:process xmlns:ns2=\"http://xmlns.oracle.com/CertificationAssignment/CertificationProcess/CertificationProcess\">"
            + "<ns2:certificationId>42</ns2:certificationId><ns2:reviewer>jdoe</ns2:reviewer>"
            + "<ns2:certificationName>Q3 Users</ns2:certificationName><ns2:organizationName>Top</ns2:organizationName>"
            + "<ns2:certificationType>User</ns2:certificationType><ns2:callbackURL>" + CALLBACK_URL + "</ns2:callbackURL>"
            + "</ns2:process>");
        Map<String, Element> parts = Collections.singletonMap("payload", process);
        CubeInstance instance = engine.post(COMPOSITE, "CertificationTaskService", "process", parts, null);
        assertEquals(CubeInstance.OPEN, instance.getState());
        return instance;
    }

    /**
     * Text of the first descendant with this local name in any namespace; item(0) is null when
     * there is none, so getTextContent then throws NullPointerException.
     */
    private static String text(Element root, String localName) {
        return root.getElementsByTagNameNS("*", localName).item(0).getTextContent();
    }
}
