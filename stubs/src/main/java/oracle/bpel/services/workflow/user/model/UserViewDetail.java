/* Stand-in for the human workflow services' task view: its name, owner, predicate and columns
 * (outside code no registry serves) */
package oracle.bpel.services.workflow.user.model;

import oracle.bpel.services.workflow.common.model.PrincipleRefType;
import oracle.bpel.services.workflow.query.model.TaskPredicateType;

/**
 * A task view's fields; description, owner and columns can be set but not read in this stub,
 * unlike the library's class, which has getters for them.
 */
public class UserViewDetail {

    private String viewId;
    private String name;
    private String description;
    private String viewType;
    private PrincipleRefType owner;
    private TaskPredicateType viewPredicate;
    private ColumnListType viewColumns;

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setOwner(PrincipleRefType owner) {
        this.owner = owner;
    }

    public TaskPredicateType getViewPredicate() {
        return viewPredicate;
    }

    public void setViewPredicate(TaskPredicateType viewPredicate) {
        this.viewPredicate = viewPredicate;
    }

    public void setViewColumns(ColumnListType viewColumns) {
        this.viewColumns = viewColumns;
    }
}
