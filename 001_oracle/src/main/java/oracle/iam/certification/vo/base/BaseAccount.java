/*
 * Abstract base for account rows. It holds the account's name, description, domain and comments,
 * its suspended and locked flags, the application instance it lives on (by key and display name),
 * its owner, and create and update audit fields. The class holds values only, with plain accessors
 * and no checks.
 */
package oracle.iam.certification.vo.base;

import java.util.Date;

/**
 * An account on an application instance: its name, state and owner, and the audit fields of its
 * record.
 */
public abstract class BaseAccount extends AbstractDomainObject {

    /**
     * Fixed serialization id shared by the serialized form of subclasses; changing it breaks
     * reading earlier data.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private String domain;
    private String comments;
    /**
     * Both flags are primitives, so they read false until set and can never be null; their getters
     * use the is prefix.
     */
    private boolean suspended = false;
    private boolean locked = false;
    /**
     * The instance key and its display name are held side by side, and nothing keeps the two in
     * step.
     */
    private Long appInstanceId;
    private String appInstanceDisplayName;
    /**
     * The user the account belongs to, with the contact details shown to the reviewer.
     */
    private BaseUser owner;
    /**
     * Audit fields are plain values set by callers; nothing here fills them in on create or
     * update, and the users are held as strings rather than numeric keys.
     */
    private String createUser;
    /**
     * Dates are stored and returned as the same mutable object.
     */
    private Date createDate;
    private String updateUser;
    private Date updateDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public String getAppInstanceDisplayName() {
        return appInstanceDisplayName;
    }

    public void setAppInstanceDisplayName(String appInstanceDisplayName) {
        this.appInstanceDisplayName = appInstanceDisplayName;
    }

    /**
     * Returns the stored BaseUser itself, so changes made through it show on this account.
     */
    public BaseUser getOwner() {
        return owner;
    }

    public void setOwner(BaseUser owner) {
        this.owner = owner;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
