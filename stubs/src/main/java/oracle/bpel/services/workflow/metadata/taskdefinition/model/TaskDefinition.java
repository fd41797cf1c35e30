/* Stand-in for the human workflow services' task definition (outside code no registry serves): the
 * definition of a human task component. */
package oracle.bpel.services.workflow.metadata.taskdefinition.model;

public class TaskDefinition {

    private String targetNamespace;

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public void setTargetNamespace(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }
}
