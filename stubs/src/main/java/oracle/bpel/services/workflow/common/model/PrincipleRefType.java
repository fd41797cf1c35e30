/* Stand-in for the human workflow services' principal reference: a user of an identity realm
 * (outside code no registry serves) */
package oracle.bpel.services.workflow.common.model;

public class PrincipleRefType {

    private String name;
    private String realm;

    public void setName(String name) {
        this.name = name;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }
}
