package oracle.iam.identity.rolemgmt.vo;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.configservice.api.LocaleUtil;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.vo.Identity;

/**
 * Encapsulates the attributes of a role, stored by the attribute ids of
 * RoleManagerConstants.RoleAttributeName, along with the role's entity id.
 */
public class Role implements Identity {

    private static final long serialVersionUID = 1L;

    private HashMap<String, Object> attributes = new HashMap<String, Object>();

    private String entityId;

    /**
     * The entity id is set only here; no setter changes it later.
     */
    public Role(String entityId) {
        this.entityId = entityId;
    }

    public String getName() {
        // Null when no name is stored; a stored value that is not a String fails with
        // ClassCastException.
        return (String) attributes.get(RoleManagerConstants.ROLE_NAME);
    }

    /**
     * The display name may be held per locale; the text for the current locale is returned.
     */
    public String getDisplayName() {
        return LocaleUtil.getStringValue(attributes.get(RoleManagerConstants.ROLE_DISPLAY_NAME));
    }

    /**
     * A null value is stored as well, so the name stays among the attribute names.
     */
    @Override
    public void setAttribute(String name, Object value) {
        // A null name is ignored, so null is never a key of the map.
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

    /**
     * Returns the live map, so changes made through it alter this role.
     */
    @Override
    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    @Override
    public Set getAttributeNames() {
        // A view of the live map's keys: removing a name from it removes that attribute.
        return attributes.keySet();
    }

    @Override
    public String toString() {
        // Two lines: the entity id, then the map of attributes.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("Entity ID = ");
        strBuf.append(entityId);
        strBuf.append("\n");
        strBuf.append(attributes.toString());
        return strBuf.toString();
    }
}
