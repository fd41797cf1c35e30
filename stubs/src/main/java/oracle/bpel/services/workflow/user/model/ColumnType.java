/* Stand-in for the human workflow services' view column (outside code no registry serves) */
package oracle.bpel.services.workflow.user.model;

public class ColumnType {

    private String columnName;

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
