/*
 * Carries one role entry of a certification as a mutable bean extending BasePolicy. It holds
 * identifiers, the reviewer's decision, comments, date and name, remediation details, risk values,
 * and the role's attributes in two forms: an IDCAttributes group and a flat list of
 * IDCPolicyAttributeWrapper. The only logic is hasRevokedAttributes, which walks the attribute
 * group and asks each attribute whether any of its values is revoked. Two accessor pairs share the
 * single attributes field, so a value set through either pair is read back by the other.
 */
package oracle.iam.certification.vo;

import java.util.Date;
import java.util.List;

import oracle.iam.certification.vo.base.BasePolicy;

/**
 * Policy (Role)
 */
public class IDCPolicy extends BasePolicy {
    
    private Long roleId;
    private Long certificationId;
    /**
     * The explicit null here and on iamPolicyId changes nothing, since reference fields already
     * default to null; a boxed null means no value was stored.
     */
    private Integer certified = null;
    private String certificationComments;
    private Date certificationDate;
    private String certifiedBy;
    private Date statusEndDate;
    private IDCAttributes attributes;
    private Integer remediationStatus;
    private Date remediationDate;
    private String remediationComments;
    private Boolean required;
    private Integer summaryRisk;
    private Integer itemRisk;
    private Integer lastCertificationDecision;
    private Long appInstanceSnapshotId;
    private Long iamPolicyId = null;
    /**
     * Kept apart from the attributes field: setting one never rebuilds the other, so callers that
     * change the grouped attributes must refresh this flat list themselves.
     */
    private List<IDCPolicyAttributeWrapper> flatPolicyAttributeList;

    /**
     * Leaves every field null; all state comes from the setters afterwards.
     */
    public IDCPolicy() {  
    }

    public IDCAttributes getAttributes() {
        return attributes;
    }
    
    public void setAttributes(IDCAttributes pAttrs) {
        attributes = pAttrs;
    }
    
    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getCertificationId() {
        return certificationId;
    }

    public void setCertificationId(Long certificationId) {
        this.certificationId = certificationId;
    }

    public Integer getCertified() {
        return certified;
    }

    public void setCertified(Integer certified) {
        this.certified = certified;
    }

    public Date getCertificationDate() {
        return certificationDate;
    }

    public void setCertificationDate(Date certificationDate) {
        this.certificationDate = certificationDate;
    }

    public String getCertifiedBy() {
        return certifiedBy;
    }

    public void setCertifiedBy(String certifiedBy) {
        this.certifiedBy = certifiedBy;
    }
    
    public String getCertificationComments() {
        return certificationComments;
    }
    
    public void setCertificationComments(String certificationComments) {
    	this.certificationComments = certificationComments;
    }
    
    /**
     * Same field as getAttributes and setAttributes, so the two pairs are interchangeable.
     */
    public IDCAttributes getIDCAttributes() {
        return attributes;
    }
    
    public void setIDCAttributes(IDCAttributes pAttributes) {
        attributes = pAttributes;
    }

    public Long getIamPolicyId() {
        return iamPolicyId;
    }

    public void setIamPolicyId(Long iamPolicyId) {
        this.iamPolicyId = iamPolicyId;
    }
    
	public Integer getRemediationStatus() {
		return remediationStatus;
	}

	public void setRemediationStatus(Integer remediationStatus) {
		this.remediationStatus = remediationStatus;
	}
	
	public Date getRemediationDate() {
		return remediationDate;
	}
	
	public void setRemediationDate(Date remediationDate) {
		this.remediationDate = remediationDate;
	}
	
	public String getRemediationComments() {
		return remediationComments;
	}
	
	public void setRemediationComments(String remediationComments) {
		this.remediationComments = remediationComments;
	}

	public Date getStatusEndDate() {
		return statusEndDate;
	}

	public void setStatusEndDate(Date statusEndDate) {
		this.statusEndDate = statusEndDate;
	}

	/**
	 * Returns the same Boolean as getRequired, and it can be null, so unboxing it in a condition
	 * can throw.
	 */
	public Boolean isRequired() {
		return required;
	}

	public Boolean getRequired() {
		return required;
	}
	
	public void setRequired(Boolean required) {
		this.required = required;
	}
	
	/*
	 * Traverses all attributes and checks whether this role has any revoked attribute
	 */
	public boolean hasRevokedAttributes() {
		
		// With no attribute group the role counts as having no revoked attributes and the method
		// returns false.
		if(getIDCAttributes()!=null) {
			// The group's getAll result is iterated without a null check, so it must not return
			// null.
			for(IDCAttribute attribute : getIDCAttributes().getAll()) {
				// Null entries are skipped and the loop stops at the first hit; for [null, A with
				// no revoked value, B with one], it skips null, checks A, and returns true at B
				// without looking further.
				if(attribute!=null && attribute.hasAnyRevokedValue()) {
					return true;
				}
			}
		}
		
		return false;
	}

	public Integer getSummaryRisk() {
		return summaryRisk;
	}

	public void setSummaryRisk(Integer summaryRisk) {
		this.summaryRisk = summaryRisk;
	}

	public Integer getItemRisk() {
		return itemRisk;
	}

	public void setItemRisk(Integer itemRisk) {
		this.itemRisk = itemRisk;
	}

	public Integer getLastCertificationDecision() {
		return lastCertificationDecision;
	}

	public void setLastCertificationDecision(Integer lastCertificationDecision) {
		this.lastCertificationDecision = lastCertificationDecision;
	}

	public List<IDCPolicyAttributeWrapper> getFlatPolicyAttributeList() {
		return flatPolicyAttributeList;
	}

	public void setFlatPolicyAttributeList(List<IDCPolicyAttributeWrapper> flatPolicyAttributeList) {
		this.flatPolicyAttributeList = flatPolicyAttributeList;
	}
	
	public void setAppInstanceSnapshotId(Long appInstanceSnapshotId) {
		this.appInstanceSnapshotId = appInstanceSnapshotId;
	}
	
	public Long getAppInstanceSnapshotId() {
		return appInstanceSnapshotId;
	}
}
