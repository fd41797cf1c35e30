/* Stand-in for the human workflow services' exception (outside code no registry serves): what the
 * task, query and metadata services throw. */
package oracle.bpel.services.workflow;

public class WorkflowException extends Exception {

    public WorkflowException(String message) {
        super(message);
    }

    public WorkflowException(String message, Throwable cause) {
        super(message, cause);
    }
}
