/* Stand-in for the human workflow services' predicate builder (outside code no registry serves):
 * a clause on a task column, or two predicates joined, in the query model's form. */
package oracle.bpel.services.workflow.repos;

import java.util.List;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.query.model.ClauseType;
import oracle.bpel.services.workflow.query.model.ColumnType;
import oracle.bpel.services.workflow.query.model.PredicateType;
import oracle.bpel.services.workflow.query.model.ValueListType;

public class Predicate {

    /** The column equals the value. */
    public static final int OP_EQ = 0;
    /** Both predicates hold. */
    public static final int AND = 7;
    /** The column has one of the values of a list. */
    public static final int OP_IN = 9;

    private final PredicateType predicateType = new PredicateType();

    public Predicate(Column column, int operator, Object value) throws WorkflowException {
        ClauseType clause = new ClauseType();
        ColumnType columnType = new ColumnType();
        columnType.setColumnName(column.getName());
        clause.setColumn(columnType);
        if (operator == OP_EQ && value instanceof String) {
            clause.setOperator("EQ");
            clause.setValue((String) value);
        } else if (operator == OP_IN && value instanceof List) {
            clause.setOperator("IN");
            ValueListType values = new ValueListType();
            for (Object item : (List<?>) value) {
                values.getValue().add(String.valueOf(item));
            }
            clause.setValueList(values);
        } else {
            // Only EQ with a string and IN with a list are built in this stub; the public
            // Predicate also takes operators such as OP_NEQ and OP_LIKE.
            throw new WorkflowException("Operator " + operator + " does not take " + value);
        }
        predicateType.getClause().add(clause);
    }

    public Predicate(Predicate lhs, int operator, Predicate rhs) throws WorkflowException {
        // Only AND joins predicates in this stub, unlike the public Predicate, which also joins
        // with OR.
        if (operator != AND) {
            throw new WorkflowException("Operator " + operator + " does not join predicates");
        }
        predicateType.setLhs(lhs.getPredicateType());
        predicateType.setLogicalOperator("AND");
        predicateType.setRhs(rhs.getPredicateType());
    }

    public PredicateType getPredicateType() {
        return predicateType;
    }
}
