package oracle.iam.oimcommon.vo.base;

import java.io.Serializable;

/**
 * Base of the common value objects: the id and name every entity has.
 * @see AbstractRiskAwareEntity
 */
public abstract class AbstractEntity implements Serializable {

    /**
     * Subclasses serialize these fields too, so changing this version breaks reading their stored
     * forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     Entity id
     */
    protected Long id;

    /**
     Entity name
     */
    protected String name;

    /**
     * Id is a Long, so it is null until set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
