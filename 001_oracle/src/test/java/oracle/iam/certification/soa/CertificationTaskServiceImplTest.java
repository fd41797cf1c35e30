package oracle.iam.certification.soa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.xml.namespace.QName;

import oracle.bpel.services.workflow.task.TaskService;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.CubeInstance;

import weblogic.Server;

/** The certification process that the service assigns, run on the test server's process engine. */
class CertificationTaskServiceImplTest {

    private static final QName TASK_ID = new QName(TaskService.TASK_SERVICE_NS, "taskId");

    private static Server server;
    private final CertificationTaskServiceImpl service = new CertificationTaskServiceImpl();

    @BeforeAll
    static void start() throws Exception {
        server = TestServer.start();
        // the configuration names the server's default ports; the test server listens on free ones
        Platform.getConfiguration().getSOAConfig().setRmiurl("t3://localhost:" + server.getPort());
        Platform.getConfiguration().getDiscoveryConfig().setOimFrontEndURL("http://localhost:" + server.getHttpPort());
    }

    @Test
    void signedOffTaskCompletesTheProcess() throws Exception {
        CubeInstance instance = assign(42L);
        String taskId = instance.getProperties().get(TASK_ID);
        Element task = CubeEngine.getEngine().getTaskService().getTask(taskId);
        assertEquals("42", text(task, "certificationId"));
        assertEquals("XELSYSADM", text(task, "reviewer"));
        assertEquals("Q3 Users", text(task, "certificationName"));
        assertEquals("http://localhost:" + server.getHttpPort(), text(task, "url"));
        assertEquals(CubeInstance.OPEN, instance.getState());

        service.updateCertificationSignOff(taskId, "XELSYSADM");

        assertEquals(CubeInstance.COMPLETED, instance.getState());
    }

    /** Assigns a certification; the request id names the conversation of the process instance. */
    private CubeInstance assign(long certificationId) throws Exception {
        String requestId = service.assignCertification("XELSYSADM", "Q3 Users", certificationId, "User", "Top");
        return CubeEngine.getEngine().getInstances().stream()
            .filter(i -> i.getConversationId().equals(requestId)).findFirst().get();
    }

    private static String text(Element root, String localName) {
        return root.getElementsByTagNameNS("*", localName).item(0).getTextContent();
    }
}
