/* Stand-in for the human workflow services' task predicate: which tasks a view or query takes
 * (outside code no registry serves) */
package oracle.bpel.services.workflow.query.model;

public class TaskPredicateType {

    private PredicateType predicate;
    private String assignmentFilter;

    public PredicateType getPredicate() {
        return predicate;
    }

    public void setPredicate(PredicateType predicate) {
        this.predicate = predicate;
    }

    public void setAssignmentFilter(String assignmentFilter) {
        this.assignmentFilter = assignmentFilter;
    }
}
