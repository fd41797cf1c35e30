/*
 * Holds one endpoint attribute value together with the endpoint users tied to it, as a
 * serializable one-to-many pair.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 1:M mapping  for user certification filter for attribute value.
 */
public class AttributeValueUserMapping implements Serializable {
    private IDCEndPointAttributeValue value;
    /**
     * The list is stored and returned as given, and stays null until setUsers is called.
     */
    private List<IDCEndPointUser> users;

    public void setValue(IDCEndPointAttributeValue value) {
        this.value = value;
    }

    public IDCEndPointAttributeValue getValue() {
        return value;
    }

    public void setUsers(List<IDCEndPointUser> users) {
        this.users = users;
    }

    public List<IDCEndPointUser> getUsers() {
        return users;
    }
}
