package oracle.iam.oimcommon.vo.base;

import java.io.Serializable;
import java.util.Date;

/**
*
* RiskAwareEntity abstract entity have all the properties like the {@link AbstractEntity} have
* Plus a couple of properties which indicates that an entity is risk aware.
* @see AbstractEntity
*/

public abstract class AbstractRiskAwareEntity extends AbstractEntity
		implements Serializable {

    /**
     Item Risk
     */
    protected Integer itemRisk;

    /**
     Risk update date
     */
    protected Date riskUpdateDate;


    /**
     * Null when no risk value has been set; the boxed type keeps "unset" apart from zero.
     */
    public Integer getItemRisk() {
        return itemRisk;
    }

    public void setItemRisk(Integer itemRisk) {
        this.itemRisk = itemRisk;
    }


    /**
     * Returns the stored reference itself, so a caller changing this Date changes the entity's
     * value too.
     */
    public Date getRiskUpdateDate() {
        return riskUpdateDate;
    }

    public void setRiskUpdateDate(Date riskUpdateDate) {
        this.riskUpdateDate = riskUpdateDate;
    }
}
