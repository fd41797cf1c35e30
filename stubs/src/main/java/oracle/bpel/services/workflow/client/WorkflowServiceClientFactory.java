/* Stand-in for the human workflow services' client factory (outside code no registry serves): every
 * client type is answered by this JVM's stand-in process engine. */
package oracle.bpel.services.workflow.client;

import java.util.Map;
import java.util.logging.Logger;

import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants.CONNECTION_PROPERTY;

public final class WorkflowServiceClientFactory {

    private WorkflowServiceClientFactory() {
    }

    /**
     * @param clientType how the client connects (REMOTE, ...)
     * @param properties the connection settings; logins go through their JNDI factory and URL
     * @param logger unused by the stand-in
     */
    public static IWorkflowServiceClient getWorkflowServiceClient(String clientType, Map<CONNECTION_PROPERTY, String> properties,
                                                                  Logger logger) {
        // This stub ignores clientType, which the real factory uses to choose how the client
        // reaches the server.
        return new WorkflowServiceClient(properties);
    }
}
