package oracle.iam.identity.usermgmt.vo;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.identity.vo.Identity;

/**
 * Attribute bag keyed by the pxd_/usr_ names below; the key constants are the only schema, nothing
 * checks that a stored value matches them.
 */
public class Proxy implements Identity {

    private static final long serialVersionUID = 2L;

    /**
     * Also the backing store handed out by getAttributes and getAttributeNames, so callers that
     * change those views change this proxy.
     */
    private HashMap<String, Object> m_proxyAttrs = new HashMap<String, Object>();

    private String entityId;

    // attribute names

    public static final String PROXY_ID = "pxd_key";
    public static final String PROXY_STATUS = "pxd_status";
    public static final String PROXY_RELATIONSHIP = "pxd_relationship";

    // possible attribute values for the relationship and status

    public static final String PROXY_RELATIONSHIP_MANAGER = "Manager";
    public static final String PROXY_RELATIONSHIP_DIRECT_SUBORDINATE = "Direct Subordinate";
    public static final String PROXY_RELATIONSHIP_OTHER = "Other";

    public static final String PROXY_STATUS_NOT_STARTED = "Not Started";
    public static final String PROXY_STATUS_IN_PROGRESS = "In Progress";
    public static final String PROXY_STATUS_FINISHED = "Finished";

    // other helpful constants

    public static final String PROXY_ORIG_USR_ID = "pxd_orig_usr_key";
    /**
     * The key of the proxy user, kept apart from PROXY_ORIG_USR_ID, the key of the user being
     * proxied for.
     */
    public static final String PROXY_PROXY_USR_ID = "pxd_proxy_key";
    public static final String PROXY_START_DATE = "pxd_start_date";
    public static final String PROXY_END_DATE = "pxd_end_date";
    public static final String PROXY_UPDATED_DATE = "pxd_update";
    public static final String PROXY_UPDATED_BY = "pxd_updateby";
    public static final String PROXY_CREATED_DATE = "pxd_create";
    public static final String PROXY_CREATED_BY = "pxd_createby";

    // attribute names of the proxy user

    public static final String PROXY_PROXY_USR_LOGIN = "usr_login";
    public static final String PROXY_PROXY_USR_LAST_NAME = "usr_last_name";
    public static final String PROXY_PROXY_USR_FIRST_NAME = "usr_first_name";
    public static final String PROXY_PROXY_USR_MIDDLE_NAME = "usr_middle_name";
    public static final String PROXY_PROXY_USR_DISPLAY_NAME = "usr_display_name";

    /**
     * Constructor that only requires the entityId.
     * 
     * @param entityId
     */
    public Proxy(String entityId) {
        this.entityId = entityId;
    }

    /**
     * Constructor that requires the entityId and a Map of attribute name/value pairs (k/v).
     * 
     * @param entityId
     * @param attrs
     */
    public Proxy(String entityId, HashMap<String, Object> attrs) {
        // Copies the entries one by one, so later changes to attrs do not reach this proxy; a null
        // attrs throws NullPointerException here.
        this.entityId = entityId;
        for (String key : attrs.keySet()) {
            this.m_proxyAttrs.put(key, attrs.get(key));
        }
    }

    /**
     * Sets an attribute name/value pair. A null val is stored as a null value.
     * 
     */
    @Override
    public void setAttribute(String attr, Object val) {
        // A null name is ignored without error, never stored as a key.
        if (attr == null) {
            return;
        }
        // The remove is followed by a put of null, so the key stays present with a null value and
        // is still listed by getAttributeNames.
        if (val == null) {
            this.m_proxyAttrs.remove(attr);
        }
        this.m_proxyAttrs.put(attr, val);
    }

    /**
     * Gets a value for the provided attribute name.
     * 
     * @param attr
     * @return - Object - attribute value (may need casting)
     */
    @Override
    public Object getAttribute(String attr) {
        if (attr == null) {
            return null;
        }
        // Returns null both for an absent key and for a key stored with a null value.
        return this.m_proxyAttrs.get(attr);
    }

    /**
     * Returns the unique entityId for this proxy.
     * 
     * @return entityId
     */
    @Override
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the entityId for this proxy.
     * 
     * @param entityId
     */
    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * Returns a Map of all attribute name/value pairs (k/v) for this proxy.
     * 
     * @return HashMap
     */
    @Override
    public HashMap<String, Object> getAttributes() {
        return this.m_proxyAttrs;
    }

    /**
     * Returns the set of attribute names for this proxy.
     * 
     * @return - Set<String>
     */
    @Override
    public Set getAttributeNames() {
        // A live key view: removing from it removes the attribute from this proxy.
        return this.m_proxyAttrs.keySet();
    }

    /**
     * String representation of the entityId and attribute map.
     */
    @Override
    public String toString() {

        // A null entityId throws NullPointerException here, because the StringBuffer constructor
        // needs a non-null String.
        StringBuffer buff = new StringBuffer(this.entityId);
        buff.append("\n");
        buff.append(this.m_proxyAttrs.toString());
        return buff.toString();
    }
}
