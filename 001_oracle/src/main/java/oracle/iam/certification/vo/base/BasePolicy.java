package oracle.iam.certification.vo.base;

import java.util.Date;

import oracle.iam.oimcommon.vo.Resource;

/**
 * An access policy of a role: its name, the resource it provisions and the audit fields of its
 * record.
 */
public abstract class BasePolicy extends AbstractDomainObject {

    /**
     * Name, description and comments are held as given; nothing in this class checks them.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private String comments;
    /**
     * The application instance the policy provisions; its id and resource type id are stored with
     * the policy.
     */
    private Resource resource;
    /**
     * Audit fields of the record; both stay null until a caller sets them.
     */
    private String createUser;
    private Date createDate;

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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Resource getResource() {
        return resource;
    }

    /**
     * Keeps the instance passed in, so later changes to it show through the policy.
     */
    public void setResource(Resource resource) {
        this.resource = resource;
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
}
