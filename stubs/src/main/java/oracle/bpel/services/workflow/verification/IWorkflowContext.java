/* Stand-in for the human workflow services' workflow context (outside code no registry serves): the
 * user a task query service login stands for. */
package oracle.bpel.services.workflow.verification;

public interface IWorkflowContext {

    String getUser();
}
