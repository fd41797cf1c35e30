/* Stand-in for the human workflow services' task attribute (outside code no registry serves): a
 * column tasks are stored and queried by. */
package oracle.bpel.services.workflow.metadata.taskattributes.model;

public class TaskAttribute {

    private String attributeColumn;

    public String getAttributeColumn() {
        return attributeColumn;
    }

    public void setAttributeColumn(String attributeColumn) {
        this.attributeColumn = attributeColumn;
    }
}
