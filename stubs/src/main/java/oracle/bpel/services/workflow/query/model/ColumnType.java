/* Stand-in for the human workflow services' query column (outside code no registry serves) */
package oracle.bpel.services.workflow.query.model;

public class ColumnType {

    private String columnName;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
