/* Stand-in for the human workflow services' view summary: the id and name of a stored task view
 * (outside code no registry serves) */
package oracle.bpel.services.workflow.user.model;

public class ViewSummaryType {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
