/* Stand-in for the human workflow services' task column (outside code no registry serves): the
 * columns the stand-in task service stores tasks by, which views and queries name. */
package oracle.bpel.services.workflow.repos;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.bpel.services.workflow.WorkflowException;

public class Column {

    private static final List<String> NAMES = Collections.unmodifiableList(Arrays.asList(
        "taskId", "taskNamespace", "title", "state", "substate", "outcome", "assignees", "priority",
        "identificationKey", "createdDate", "updatedBy"));

    private final String name;

    private Column(String name) {
        this.name = name;
    }

    public static Column getColumn(String name) throws WorkflowException {
        if (!NAMES.contains(name)) {
            throw new WorkflowException("Tasks have no column " + name);
        }
        return new Column(name);
    }

    /** The names of all task columns. */
    public static List<String> getColumnNames() {
        return NAMES;
    }

    public String getName() {
        return name;
    }
}
