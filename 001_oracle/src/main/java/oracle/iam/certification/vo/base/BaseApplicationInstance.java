package oracle.iam.certification.vo.base;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.iam.catalog.vo.Catalog;

import org.apache.commons.lang.StringUtils;

/**
 * Equality and hash code depend on the name alone. Most string and date setters mark the instance
 * dirty only when the value actually changes, and no setter ever clears the flag.
 */
public abstract class BaseApplicationInstance extends AbstractDomainObject {

    // //////////////////////////////////////////////////////////////////////
    // ApplicationInstance field values.
    // //////////////////////////////////////////////////////////////////////

    private Long id;
    private String name;
    private String displayName;
    private Catalog catalog;
    /**
     * This starts as an empty list, but setAccounts can replace it with null.
     */
    private List<? extends BaseAccount> accounts = new ArrayList<>();
    private String resourceType;
    private Integer itemRisk;

    // //////////////////////////////////////////////////////////////////////
    // ApplicationInstance state flags.
    // //////////////////////////////////////////////////////////////////////

    private boolean dirty = false;


    // //////////////////////////////////////////////////////////////////////
    // Audit fields.
    // //////////////////////////////////////////////////////////////////////

    private String createUser;
    private String updateUser;
    private Date createDate;
    private Date updateDate;

    // ///////////////////////////////////////////////////////////////////////////
    // //////////////////////////// 'Object' Methods /////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BaseApplicationInstance)) {
            return false;
        } else {
            BaseApplicationInstance source = (BaseApplicationInstance) object;
            // Two instances with null names are equal. The name is read through source.getName(),
            // so subclass overrides of getName take part.
            return name == source.getName() || (name != null && name.equals(source.getName()));
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached, with 0 meaning not yet computed, and setName resets it on a change.
        // Changing the name after the instance has been placed in a hash collection leaves it
        // under a stale hash. A null name gives 37 * 17 = 629.
        if (this.hashCode == 0) {
            int result = 17;
            result = 37 * result + (null == this.name ? 0 : this.name.hashCode());
            this.hashCode = result;
        }
        return this.hashCode;
    }

    protected volatile int hashCode = 0;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BaseApplicationInstance");
        // This prints the id kept in this class, not the inherited one.
        sb.append("[id:").append(getId()).append("]");
        sb.append("[name:").append(getName()).append("]");
        return sb.toString();
    }

    // ///////////////////////////////////////////////////////////////////////////
    // ///////////////////// State Attribute Methods /////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Allow the dirty status for the component to be explicitly set.
     *
     * @param dirty Boolean value to indicate whether the ApplicationInstance is dirty
     *              (true) or not (false).
     */
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * Determine if the ApplicationInstance is dirty (attributes modified since
     * the flag was last cleared). <br/>
     *
     * @return true:iff the Instance object is dirty, else false.
     */
    public boolean isDirty() {
        return dirty;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // //////////////////////////// Attribute Methods ////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////
    @Override
    public void setId(Long id) {
        // getId and setId keep their own field. The inherited id, which isNew reads, is not
        // touched.
        this.id = id;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    /**
     * Associate the name identifying the instance of the Resource Object with the
     * instance.
     *
     * @param name Name identifying the instance of the Resource Object associated with
     *             the ApplicationInstance.
     */
    public void setName(String name) {
        // StringUtils.equals is null-safe. An unchanged value, including null to null, neither
        // assigns nor sets the dirty flag.
        if (this.name == null && name == null) return;
        if (!StringUtils.equals(this.name, name)) {
            String oldValue = this.name;
            this.name = name;
            this.hashCode = 0;
            setDirty(true);
        }

    }

    /**
     * Retrieve the name used to identify the instance.
     *
     * @return Name identifying the instance of the OIM Resource Object associated
     * with the instance.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Associate a user-friendly display name with the instance.
     *
     * @param displayName User-friendly display name associated with the instance.
     */
    public void setDisplayName(String displayName) {
        // This has the same change-only dirty rule as setName.
        if (this.displayName == null && displayName == null) return;
        if (!StringUtils.equals(this.displayName, displayName)) {
            String oldValue = this.displayName;
            this.displayName = displayName;
            setDirty(true);
        }
    }

    /**
     * Retrieve the user-friendly display name associated with the instance.
     *
     * @return User-friendly display name associated with the instance.
     */
    public String getDisplayName() {
        return this.displayName;

    }


    public void setCatalog(Catalog catalog) {
        // The catalog, accounts and item risk setters never set the dirty flag.
        this.catalog = catalog;
    }

    public Catalog getCatalog() {
        return this.catalog;
    }

    public void setAccounts(List<? extends BaseAccount> accounts) {
        this.accounts = accounts;
    }

    public List<? extends BaseAccount> getAccounts() {
        return this.accounts;
    }

    public void setResourceType(String resourceType) {
        // This has the same change-only dirty rule as setName.
        if (this.resourceType == null && resourceType == null) return;
        if (!StringUtils.equals(this.resourceType, resourceType)) {
            String oldValue = this.resourceType;
            this.resourceType = resourceType;
            setDirty(true);
        }
    }

    public String getResourceType() {
        return this.resourceType;
    }

    /**
     * Set the risk of the ApplicationInstance.
     */
    public void setItemRisk(Integer itemRisk) {
        this.itemRisk = itemRisk;
    }

    /**
     * Retrieve the risk of the ApplicationInstance.
     */
    public Integer getItemRisk() {
        return this.itemRisk;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // ////////////////////////// Audit Attribute Methods ////////////////////////
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Retrieve the login id of the user who registered the ApplicationInstance.
     *
     * @return String containing the login id of the user who registered the instance.
     */
    public String getCreateUser() {
        return this.createUser;
    }

    /**
     * Associate the login id of the user who registered the ApplicationInstance.
     *
     * @param createUser String containing the login id of the user who registered the
     *                   instance.
     */
    public void setCreateUser(String createUser) {
        // This has the same change-only dirty rule as setName.
        if (this.createUser == null && createUser == null) return;
        if (!StringUtils.equals(this.createUser, createUser)) {
            String oldValue = this.createUser;
            this.createUser = createUser;
            setDirty(true);
        }
    }

    /**
     * Retrieve the login id of the user who most recently modified the
     * ApplicationInstance record.
     *
     * @return String containing the login id of the user who most modified the
     * instance. Note, this can be the same as the user who registered the instance.
     */
    public String getUpdateUser() {
        return this.updateUser;
    }

    /**
     * Associate the login id of the user who most recently modified the
     * ApplicationInstance.
     *
     * @param updateUser String containing the login id of the user who most recently
     *                   modified the instance.
     */
    public void setUpdateUser(String updateUser) {
        // This has the same change-only dirty rule as setName.
        if (this.updateUser == null && updateUser == null) return;
        if (!StringUtils.equals(this.updateUser, updateUser)) {
            String oldValue = this.updateUser;
            this.updateUser = updateUser;
            setDirty(true);
        }
    }

    /**
     * Retrieve the date the instance record was created.
     *
     * @return Date the instance record was associated with Java Date object.
     */
    public Date getCreateDate() {
        return this.createDate;
    }

    /**
     * Set the date the instance record was created.
     *
     * @param createDate Date the instance resource record was created.
     */
    public void setCreateDate(Date createDate) {
        if (this.createDate == null && createDate == null) return;
        // Dates are compared with Date.equals, so only a different instant counts as a change. The
        // empty branch is the unchanged case.
        if ((this.createDate != null) && (createDate != null)
                && (this.createDate.equals(createDate))) {
        } else {
            this.createDate = createDate;
            setDirty(true);
        }
    }

    /**
     * Retrieve the date the instance record was most recently updated.
     *
     * @return Date the instance record was most recently updated expressed as Java
     * Date object.
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Set the date the instance record was most recently updated.
     *
     * @param updateDate the last update
     */
    public void setUpdateDate(Date updateDate) {
        // This has the same rule as setCreateDate: both null, or equal dates, leave the value and
        // the dirty flag untouched.
        if ((this.updateDate == null) && (updateDate == null)) {
            return;
        }
        if ((this.updateDate != null) && (updateDate != null)) {
            if (this.updateDate.equals(updateDate)) {
                return;
            }
        }

        Date oldValue = this.updateDate;

        this.updateDate = updateDate;
        setDirty(true);
    }


}
