package oracle.iam.identity.rolemgmt.vo;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.vo.Identity;

/**
 * Encapsulates the attributes of a role category, stored by the attribute ids of
 * RoleManagerConstants.RoleCategoryAttributeName. Two categories are equal when their names are
 * equal, so a category can be found by name in a list of categories.
 */
public class RoleCategory implements Identity {

    private static final long serialVersionUID = 1L;

    private HashMap<String, Object> attributes = new HashMap<String, Object>();

    private String entityId;

    public RoleCategory(String entityId) {
        this.entityId = entityId;
    }

    /**
     * For a category not created yet: the entity id stays null and the entries are copied.
     */
    public RoleCategory(HashMap<String, Object> attrs) {
        // A null map gives a category without attributes. The entries are copied, so later changes
        // to attrs do not reach the category.
        if (attrs != null) {
            attributes.putAll(attrs);
        }
    }

    public String getName() {
        return (String) attributes.get(RoleManagerConstants.ROLE_CATEGORY_NAME);
    }

    public void setName(String name) {
        // Equality and hash code follow the name, so rename a category only while it is not in a
        // hash-based set or used as a map key.
        attributes.put(RoleManagerConstants.ROLE_CATEGORY_NAME, name);
    }

    @Override
    public void setAttribute(String name, Object value) {
        if (name == null) {
            return;
        }
        attributes.put(name, value);
    }

    @Override
    public Object getAttribute(String name) {
        if (name == null) {
            return null;
        }
        return attributes.get(name);
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    @Override
    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    @Override
    public Set getAttributeNames() {
        return attributes.keySet();
    }

    /**
     * Names are compared ignoring case; a category without a name equals only another one
     * without a name.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoleCategory)) {
            return false;
        }
        String name = getName();
        String otherName = ((RoleCategory) other).getName();
        // A null name never matches a named category: null against "Finance" is false in either
        // order.
        return name == null ? otherName == null : name.equalsIgnoreCase(otherName);
    }

    @Override
    public int hashCode() {
        String name = getName();
        // Lower-cased so that names equal without case, such as "Sales" and "SALES", give the same
        // hash code, as equals requires.
        return name == null ? 0 : name.toLowerCase().hashCode();
    }

    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("Entity ID = ");
        strBuf.append(entityId);
        strBuf.append("\n");
        strBuf.append(attributes.toString());
        return strBuf.toString();
    }
}
