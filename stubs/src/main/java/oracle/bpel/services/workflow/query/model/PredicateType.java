/* Stand-in for the human workflow services' query predicate: clauses, or two predicates joined by a
 * logical operator (outside code no registry serves) */
package oracle.bpel.services.workflow.query.model;

import java.util.ArrayList;
import java.util.List;

public class PredicateType {

    private final List<ClauseType> clause = new ArrayList<ClauseType>();
    private PredicateType lhs;
    private String logicalOperator;
    private PredicateType rhs;

    public List<ClauseType> getClause() {
        return clause;
    }

    public PredicateType getLhs() {
        return lhs;
    }

    public void setLhs(PredicateType lhs) {
        this.lhs = lhs;
    }

    public void setLogicalOperator(String logicalOperator) {
        this.logicalOperator = logicalOperator;
    }

    public void setRhs(PredicateType rhs) {
        this.rhs = rhs;
    }
}
