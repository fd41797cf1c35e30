/*
 * Holds one link between a role and a policy, with the link's summary and item risk scores, when
 * those scores were last updated, and the last certification decision. It is a serializable bean
 * with a no-argument constructor and plain getters and setters, and nothing is checked, so null is
 * accepted for every field.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.Date;

public class RolePolicyAssociation implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long                  roleId;
    private Long                  policyId;
    private Integer               summaryRisk;
    private Integer               itemRisk;
    /**
     * Stored and returned as the same Date object, so later changes the caller makes to that
     * object show through here.
     */
    private Date                  riskUpdateDate;
    private Integer               lastCertificationDecision;

    public RolePolicyAssociation() {}

    public Long getRoleId() {
        return roleId;
    }

    
    public void setRoleId(Long rId) {
        roleId = rId;
    }
    
    public Long getPolicyId() {
      return policyId;
    }
    
    public void setPolicyId(Long ePolicyId) {
      policyId = ePolicyId;
    }
    
 
    public void setSummaryRisk(Integer riskLevel) {
        summaryRisk = riskLevel;
    }

    public Integer getSummaryRisk() {
        return summaryRisk;
    }
      
    public void setItemRisk(Integer riskLevel) {
        itemRisk = riskLevel;
    }

    public Integer getItemRisk() {
        return itemRisk;
    }
    
    public void setRiskUpdateDate(Date rDate) {
        riskUpdateDate = rDate;
    }

    public Date getRiskUpdateDate() {
        return riskUpdateDate;
    }
    
    public void setLastCertificationDecision(Integer decision) {
        lastCertificationDecision = decision;
    }

    public Integer getLastCertificationDecision() {
        return lastCertificationDecision;
    }


}
