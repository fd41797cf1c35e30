/* Stand-in for the policy store's obligation (outside code no registry serves): a named set of
 * attribute assignments that a permitting policy hands back with its decision. */
package oracle.security.jps.service.policystore.info;

import java.util.ArrayList;
import java.util.List;

public class ObligationEntry {

    private final String name;
    private final List<AttributeAssignment<? extends DataType>> assignments;

    public ObligationEntry(String name, List<AttributeAssignment<? extends DataType>> assignments) {
        this.name = name;
        this.assignments = new ArrayList<AttributeAssignment<? extends DataType>>(assignments);
    }

    public String getName() {
        return name;
    }

    /** A copy; change the obligation through add and delete. */
    public List<AttributeAssignment<? extends DataType>> getAttributeAssignments() {
        return new ArrayList<AttributeAssignment<? extends DataType>>(assignments);
    }

    public void addAttributeAssignment(AttributeAssignment<? extends DataType> assignment) {
        assignments.add(assignment);
    }

    /** Removes the assignments of that name. */
    public void deleteAttributeAssignment(String assignmentName) {
        assignments.removeIf(a -> a.getName().equals(assignmentName));
    }
}
