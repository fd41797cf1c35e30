/*
 * Runs the workflow registration command-line tools through their main methods against the test
 * server, as a user would, and checks the results through the registration service. startServer
 * points the platform's SOA RMI URL at the test server. It also gives the engine's deployment of
 * the composite an ApprovalTask human task, so registration has a task to map. It then stores the
 * login prefix that every tool call starts with. The single test registers, lists, disables and
 * enables the composite, and then registers it again, expecting a refusal.
 */
package oracle.iam.platformservice.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.collaxa.cube.engine.CubeEngine;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;
import oracle.iam.platformservice.api.WorkflowRegistrationService;
import oracle.iam.platformservice.workflowregclient.ListWorkflows;
import oracle.iam.platformservice.workflowregclient.WorkflowDisabler;
import oracle.iam.platformservice.workflowregclient.WorkflowEnabler;
import oracle.iam.platformservice.workflowregclient.WorkflowRegistration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The workflow registration tools, run as their users run them against the test server.
 */
public class WorkflowRegistrationServiceImplTest {

    /**
     * The composite id exactly as the list tool prints it and as the refusal reports it, made from
     * the tool arguments default, CertificationProcess and 1.0.
     */
    private static final String COMPOSITE = "default/CertificationProcess!1.0";

    private static String[] login;

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
        // the workflow engine is the test server's own, on its port
        Platform.getConfiguration().getSOAConfig().setRmiurl(TestServer.env().get("java.naming.provider.url"));
        CubeEngine.getEngine().getDeployment(COMPOSITE).addTaskDefinition("ApprovalTask", "urn:test:ApprovalTask");
        // Username, password and provider URL, in the order each tool expects before its own
        // arguments.
        login = new String[] { "xelsysadm", new String(TestServer.ADMIN_PASSWORD),
                               TestServer.env().get("java.naming.provider.url") };
    }

    @Test
    void toolsRegisterListDisableAndEnableAWorkflow() throws Exception {
        WorkflowRegistration.main(args("default", "CertificationProcess", "1.0", "CertificationService", "none"));

        PrintStream out = System.out;
        ByteArrayOutputStream listed = new ByteArrayOutputStream();
        // System.out is replaced by a buffer only around the list call and restored in finally, so
        // later output is not captured even if the tool throws.
        System.setOut(new PrintStream(listed, true));
        try { ListWorkflows.main(args("CertificationProcess", "1.0")); } finally { System.setOut(out); }
        assertEquals(COMPOSITE, listed.toString().trim());

        // The definition is read back through the service, so the check does not depend on the
        // tools' printed output.
        WorkflowDefinition registered = definition();
        assertTrue(registered.isEnabled());
        // mapped to the human tasks the engine has for the composite
        assertEquals(COMPOSITE + "/ApprovalTask", registered.getListOfTasks());

        WorkflowDisabler.main(args("default", "CertificationProcess", "1.0"));
        assertFalse(definition().isEnabled());
        WorkflowEnabler.main(args("default", "CertificationProcess", "1.0"));
        assertTrue(definition().isEnabled());

        // a second registration of the same composite is refused
        IAMWorkflowException e = assertThrows(IAMWorkflowException.class, () -> WorkflowRegistration.main(
            args("default", "CertificationProcess", "1.0", "CertificationService", "none")));
        // The refusal message is only the composite id.
        assertEquals(COMPOSITE, e.getMessage());
    }

    /**
     * Logs in a new client with the shared login, reads the definitions for the name and revision,
     * and logs out before asserting. Exactly one match must exist.
     */
    private static WorkflowDefinition definition() throws Exception {
        OIMClient client = new OIMClient(TestServer.env());
        client.login(login[0], login[1]);
        List<WorkflowDefinition> found =
            client.getService(WorkflowRegistrationService.class).getWorkflowDefinitions("CertificationProcess", "1.0");
        client.logout();
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static String[] args(String... rest) {
        // Puts the login first, then rest; e.g. args("x") gives username, password, URL, "x".
        return java.util.stream.Stream.concat(Arrays.stream(login), Arrays.stream(rest)).toArray(String[]::new);
    }
}
