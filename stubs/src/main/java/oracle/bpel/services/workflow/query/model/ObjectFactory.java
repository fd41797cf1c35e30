/* Stand-in for the human workflow services' query model factory (outside code no registry
 * serves). */
package oracle.bpel.services.workflow.query.model;

public class ObjectFactory {

    public TaskPredicateType createTaskPredicateType() {
        return new TaskPredicateType();
    }
}
