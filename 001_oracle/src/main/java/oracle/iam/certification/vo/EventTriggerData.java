package oracle.iam.certification.vo;

import java.io.Serializable;

/**
 * One row of the certification trigger data: the object that an event listener's rule set was
 * triggered for.
 */
public class EventTriggerData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so a row that carries no id reads as null rather than 0.
     */
    private Long objectId;

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }
}
