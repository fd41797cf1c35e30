/*
 * Holds one user's assignment to a role: its risk scores, an open-SoD flag, the last certification
 * decision, the provisioning method and who provisioned it, and when the association ends. It is a
 * serializable bean with a no-argument constructor and plain getters and setters. Every field is a
 * wrapper type, so any value may be null until set, and nothing is checked or copied.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.Date;

public class UserRoleAssignment implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long                  userId;
    private Long                  roleId;
    private Integer               summaryRisk;
    private Integer               itemRisk;
    private Integer               lastCertRisk;
    private Integer               provMechRisk;
    /**
     * Both Date fields keep and return the caller's own object, so later changes the caller makes
     * to it show through. This differs from User, which copies its risk update date.
     */
    private Date                  riskUpdateDate;
    /**
     * Boolean rather than boolean, so there are three states: true, false, and not yet set (null).
     */
    private Boolean               openSod;
    private Integer               lastCertificationDecision;
    /**
     * Held as a bare Integer code. This class does not define what the values mean, so any integer
     * or null is accepted.
     */
    private Integer               provisioningMethod;
    private Date                  endAssociationDate;
    /**
     * Unlike the other fields this one is package-private, so classes in this package can read and
     * write it directly without going through the setter.
     */
    Long provisionedBy;
    

    public UserRoleAssignment() {}

    public Long getUserId() {
        return userId;
    }

    
    public void setUserId(Long uId) {
        userId = uId;
    }
    
    public Long getRoleId() {
      return roleId;
    }
    
    public void setRoleId(Long eRoleId) {
      roleId = eRoleId;
    }
    
    public Integer getSummaryRisk() {
        return summaryRisk;
    }

    public void setSummaryRisk(Integer riskLevel) {
        summaryRisk = riskLevel;
    }
      
    public Integer getItemRisk() {
        return itemRisk;
    }

    public void setItemRisk(Integer riskLevel) {
        itemRisk = riskLevel;
    }

    public Integer getLastCertRisk() {
      return lastCertRisk;
    }

    public void setLastCertRisk(Integer risk) {
      lastCertRisk = risk;
    }
    
    public Integer getProvMechRisk() {
      return provMechRisk;
    }

    public void setProvMechRisk(Integer risk) {
      provMechRisk = risk;
    }
    
    public Date getRiskUpdateDate() {
        return riskUpdateDate;
    }

    public void setRiskUpdateDate(Date riskUpdateDate) {
        this.riskUpdateDate = riskUpdateDate;
    }
    
    public Boolean getOpenSod() {
        return openSod;
    }

    public void setOpenSod(Boolean openSod) {
        this.openSod = openSod;
    }
    
    public Integer getLastCertificationDecision() {
        return lastCertificationDecision;
    }

    public void setLastCertificationDecision(Integer lastCertificationDecision) {
        this.lastCertificationDecision = lastCertificationDecision;
    }    
    
    public Integer getProvisioningMethod() {
      return provisioningMethod;
    }

    public void setProvisioningMethod(Integer provisioningMethod) {
      this.provisioningMethod = provisioningMethod;
    }
    
    public void setEndAssociationDate(Date endAssociationDate) {
        this.endAssociationDate = endAssociationDate; 
    }

    public Date getEndAssociationDate() {
       return this.endAssociationDate;
    }

    
    public void setProvisionedBy(Long provisionedBy) {
        this.provisionedBy = provisionedBy; 
    }

    public Long getProvisionedBy() {
       return this.provisionedBy;
    }
}
