/* Stand-in for the composite management API's service (outside code no registry serves): posting
 * a message to it starts an instance of the composite's process on the stand-in engine, or the
 * plain approval process of a composite that is not deployed. */
package oracle.soa.management.facade;

import oracle.fabric.common.NormalizedMessage;

import com.collaxa.cube.engine.CubeEngine;

public class Service {

    private static final String CONVERSATION_ID = "tracking.conversationId";

    private final CubeEngine engine;
    private final String compositeDN;
    private final String name;
    private final String approver;

    /** @param approver the approver of a plain approval process, null for a deployed composite */
    Service(CubeEngine engine, String compositeDN, String name, String approver) {
        this.engine = engine;
        this.compositeDN = compositeDN;
        this.name = name;
        this.approver = approver;
    }

    /** Sends a one-way message; its "tracking.conversationId" property, if set, names the instance's conversation. */
    public void post(String operationName, NormalizedMessage message) throws Exception {
        Object conversationId = message.getProperties().get(CONVERSATION_ID);
        if (approver != null) {
            engine.startApproval(compositeDN, message.getPayload(), conversationId == null ? null : conversationId.toString(),
                                 approver);
            return;
        }
        engine.post(compositeDN, name, operationName, message.getPayload(),
                    conversationId == null ? null : conversationId.toString());
    }
}
