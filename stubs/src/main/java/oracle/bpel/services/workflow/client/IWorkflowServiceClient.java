/* Stand-in for the human workflow services' client (outside code no registry serves): the services
 * a client reaches. */
package oracle.bpel.services.workflow.client;

import oracle.bpel.services.workflow.metadata.ITaskMetadataService;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.user.IUserMetadataService;

public interface IWorkflowServiceClient {

    ITaskQueryService getTaskQueryService();

    IUserMetadataService getUserMetadataService();

    ITaskMetadataService getTaskMetadataService();
}
