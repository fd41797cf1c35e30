/* Stand-in for the human workflow services' query clause: a column, an operator and a value or a
 * list of values (outside code no registry serves) */
package oracle.bpel.services.workflow.query.model;

public class ClauseType {

    private ColumnType column;
    private String operator;
    private String value;
    private ValueListType valueList;

    public ColumnType getColumn() {
        return column;
    }

    public void setColumn(ColumnType column) {
        this.column = column;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ValueListType getValueList() {
        return valueList;
    }

    public void setValueList(ValueListType valueList) {
        this.valueList = valueList;
    }
}
