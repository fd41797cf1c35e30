/*
 * Extends the orgmgmt Organization value object with four getters that each read one attribute by
 * name and cast its value.
 */
package oracle.iam.reconciliation.vo;

public class Organization extends oracle.iam.identity.orgmgmt.vo.Organization {

    private static final long serialVersionUID = -2543209685750313046L;

    public Organization() {
        super();
    }

    public Organization(String entityId) {
        super(entityId);
    }

    /**
     * A value of another type stored under the attribute name makes the cast throw
     * ClassCastException.
     */
    public Long getKey() {
        return (Long) this.getAttribute("act_key");
    }

    public String getType() {
        return (String) this.getAttribute("Organization Customer Type");
    }

    public String getStatus() {
        return (String) this.getAttribute("Organization Status");
    }

    public String getName() {
        return (String) this.getAttribute("Organization Name");
    }
}
