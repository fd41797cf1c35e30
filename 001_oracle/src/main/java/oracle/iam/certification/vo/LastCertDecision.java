package oracle.iam.certification.vo;

import java.util.Date;

import org.springframework.beans.BeanUtils;

/**
 * Holds the most recent certification decision for one entity, keyed by user, role, account,
 * policy and attribute value ids. Ids that do not apply to a given kind of entity stay at 0, not
 * null, so isSameEntity can compare every key with equals.
 */
public final class LastCertDecision {
	
	/* The user whose entity status was changed */
	private Long iamUserId = 0L;
	
	private Long iamRoleId = 0L;
	
	/**
	 * we need this filed in the following cases:
	 * 1. either an account has been certified/revoked (the status is specific to the user 
	 * and entity, not the actual account)
	 * 2. an endpoint has been certified/revoked in the context of a particular account since this status
	 * is relative to a user and an account but not a specific endpoint 
	 */
	private Long iamAccountId = 0L;
	
	private Long iamPolicyId = 0L;
	
	private Long iamAttributeValueId = 0L;
	
	/* Certification ID for which this entity status was changed */
	private Long certificationId;
	
	/* Date when the certification was signed off */
	private Date signOffDate;
	
	/**
	 * Starts as STATUS_REVOKED, but every public constructor overwrites it with the decision read
	 * from its source object.
	 */
	private Integer lastDecision = CertificationConstants.STATUS_REVOKED;
	
	/**
	 * Used only by clone, which fills the fields through bean property copying.
	 */
	private LastCertDecision(){}
	
	/**
	 * Every public constructor throws IllegalArgumentException when an id, the decision or the
	 * certification update date it needs is null. The update date becomes the sign-off date.
	 */
	public LastCertDecision(IDCUser user, IdentityCertification certification) throws IllegalArgumentException
	{
		if( user.getIamUserId() == null || user.getWorksForMe() == null || certification.getId() == null
			|| certification.getUpdateDate() == null)
		{
			throw new IllegalArgumentException();
		}
		
		this.iamUserId = user.getIamUserId();
		// For a user entity the decision comes from getWorksForMe, not from a certified flag.
		this.lastDecision = user.getWorksForMe();
		this.certificationId = certification.getId();
		this.signOffDate = certification.getUpdateDate();
	}
	
	/**
	 * Account decision; the role, policy and attribute value ids stay 0.
	 */
	public LastCertDecision(IDCAccount account, Long iamUserId, IdentityCertification certification)
	{
		if( ( iamUserId == null ) || ( account.getIamAccountId() == null ) || ( account.getCertified() == null ) ||
	    	( certification.getId() == null ) || ( certification .getUpdateDate() == null ) )
	    {
	    	throw new IllegalArgumentException();
	    }
		this.iamUserId = iamUserId;
		this.iamAccountId = account.getIamAccountId();
		this.lastDecision = account.getCertified();
		this.certificationId = certification.getId();
		this.signOffDate = certification.getUpdateDate();
	}
	
	/**
	 * Entitlement value on an account; the user and account ids are passed in, not taken from
	 * attrVal.
	 */
	public LastCertDecision(IDCAttributeValue attrVal, Long iamUserId, Long iamAccountId, IdentityCertification certification)
	{
		if( ( iamUserId == null ) || (iamAccountId == null) || ( attrVal.getIamAttributeValueId() == null )
		    || ( attrVal.getCertified() == null) || (certification.getId() == null ) 
		    || ( certification .getUpdateDate() == null ) )
	    {
	    	throw new IllegalArgumentException();
	    }
		this.iamUserId = iamUserId;
		this.iamAccountId = iamAccountId;
		this.iamAttributeValueId = attrVal.getIamAttributeValueId();
		this.lastDecision = attrVal.getCertified();
		this.certificationId = certification.getId();
		this.signOffDate = certification.getUpdateDate();
	}
	
	/**
	 * Role decision with no user, so iamUserId stays 0.
	 */
	public LastCertDecision(IDCRole role, IdentityCertification certification)
	{
		if( ( role.getIAMRoleId() == null) || (role.getCertified() == null) || (certification.getId() ==  null)
		    || (certification.getUpdateDate()== null ) )
		{
			throw new IllegalArgumentException();
		}
		this.iamRoleId = role.getIAMRoleId();
		this.lastDecision = role.getCertified();
		this.certificationId =  certification.getId();
		this.signOffDate = certification.getUpdateDate(); 
		
	}
	
	public LastCertDecision(IDCRole role, Long iamUserId, IdentityCertification certification)
	{
		if ((iamUserId == null)||(role.getIAMRoleId() == null) || (role.getCertified() == null) ||
		    (certification.getId() == null ) || (certification.getUpdateDate() == null)	)
		{
			throw new IllegalArgumentException();
		}
		this.iamUserId = iamUserId;
		this.iamRoleId =  role.getIAMRoleId();
		this.lastDecision =  role.getCertified();
		this.certificationId = certification.getId();
		this.signOffDate = certification.getUpdateDate();
	}

	/**
	 * A user's membership in a given role; the decision comes from the role-user object.
	 */
	public LastCertDecision(Long iamRoleId, IDCRoleUser user, IdentityCertification certification)
	{
		if ((iamRoleId == null) || (user.getIamUserId() == null) || (user.getCertified() == null) ||
		    (certification.getId() == null) || (certification.getUpdateDate() == null))
		{
			throw new IllegalArgumentException();
		}
		this.iamUserId = user.getIamUserId();
		this.iamRoleId = iamRoleId;
		this.lastDecision = user.getCertified();
		this.certificationId = certification.getId();
		this.signOffDate = certification.getUpdateDate(); 
	}
	
	/**
	 * Policy decision under a role; the user and account ids stay 0.
	 */
	public LastCertDecision(IDCPolicy policy, Long iamRoleId, IdentityCertification certification)
	{
		if ((iamRoleId == null) || (policy.getIamPolicyId() == null) || (policy.getCertified() == null)||
		    (certification.getId() == null)|| (certification.getUpdateDate() == null) )
		{
			throw new IllegalArgumentException();
		}
		this.iamRoleId =  iamRoleId;
		this.iamPolicyId =  policy.getIamPolicyId();
		this.lastDecision = policy.getCertified();
		this.certificationId = certification.getId();
		this.signOffDate = certification.getUpdateDate();
	}

	/**
	 * Constructor used to represent the status of an endpoint object in a specific context: iamAttributeValueId,
	 * iamAccountId, iamUserId.
	 * 
	 * @param user
	 * @param iamAttributeValueId
	 * @param iamAccountId
	 * @param certification
	 */
	public LastCertDecision(IDCEndPointUser user, Long iamAttributeValueId, Long iamAccountId, IdentityCertification certification)
	{
		if ( (iamAccountId == null) || (iamAttributeValueId == null) || 
			 (user.getIamUserId() == null ) || ( user.getCertified() == null ) || 
			 (certification.getId() == null ) || ( certification .getUpdateDate() == null ) )
		{
			throw new IllegalArgumentException();
		}
		this.iamUserId = user.getIamUserId();
		this.iamAccountId = iamAccountId;
		this.iamAttributeValueId = iamAttributeValueId;
		this.lastDecision = user.getCertified();
		this.certificationId = certification.getId();
		this.signOffDate = certification.getUpdateDate();
	}

	/**
	 * Attribute value granted by a policy within a role; no user or account id is set.
	 */
	public LastCertDecision(IDCAttributeValue attrVal, IDCRole role, IDCPolicy policy, IdentityCertification certification)
	{
		if ((role.getIAMRoleId()==null) || (policy.getIamPolicyId() == null) || 
		    (attrVal.getIamAttributeValueId() == null) || (attrVal.getCertified()==null) || 
		    (certification.getId()==null) || (certification.getUpdateDate()== null ))
		{
			throw new IllegalArgumentException();
		}
		this.iamAttributeValueId = attrVal.getIamAttributeValueId();
		this.iamRoleId = role.getIAMRoleId();
		this.iamPolicyId =  policy.getIamPolicyId();
		this.lastDecision = attrVal.getCertified();
		this.certificationId = certification.getId();
		this.signOffDate = certification.getUpdateDate();
	}

	/**
	 * @return the iamUserId
	 */
	public Long getIamUserId()
	{
		return iamUserId;
	}

	/**
	 * @param iamUserId the iamUserId to set
	 */
	public void setIamUserId(Long iamUserId)
	{
		this.iamUserId = iamUserId;
	}
	
	/**
	 * @return the iamRoleId
	 */
	public Long getIamRoleId()
	{
		return iamRoleId;
	}
	
	/**
	 * @param iamRoleId the iamRoleId to set
	 */
	public void setIamRoleId(Long iamRoleId)
	{
		this.iamRoleId = iamRoleId;
	}
	
	/**
	 * @return the iamAccountId
	 */
	public Long getIamAccountId()
	{
		return iamAccountId;
	}

	/**
	 * @param iamAccountId the iamAccountId to set
	 */
	public void setIamAccountId(Long iamAccountId)
	{
		this.iamAccountId = iamAccountId;
	}

	/**
	 * @return the iamPolicyId
	 */
	public Long getIamPolicyId()
	{
		return iamPolicyId;
	}

	/**
	 * @param iamPolicyId the iamPolicyId to set
	 */
	public void setIamPolicyId(Long iamPolicyId)
	{
		this.iamPolicyId = iamPolicyId;
	}

	/**
	 * @return the iamAttributeValueId
	 */
	public Long getIamAttributeValueId()
	{
		return iamAttributeValueId;
	}
	
	
	/**
	 * @param iamAttributeValueId the iamAttributeValueId to set
	 */
	public void setIamAttributeValueId(Long iamAttributeValueId)
	{
		this.iamAttributeValueId =  iamAttributeValueId;
	}


	/**
	 * @return the certificationId
	 */
	public Long getCertificationId()
	{
		return certificationId;
	}
	
	
	/**
	 * @param certificationId the certificationId to set
	 */
	public void setCertificationId(Long certificationId)
	{
		this.certificationId = certificationId;
	}
	
	
	/**
	 * @return the signOffDate
	 */
	public Date getSignOffDate()
	{
		return signOffDate;
	}

	/**
	 * @param signOffDate the signOffDate to set
	 */
	public void setSignOffDate(Date signOffDate)
	{
		this.signOffDate = signOffDate;
	}

	/**
	 * @return the lastDecision
	 */
	public Integer getLastDecision()
	{
		return lastDecision;
	}

	/**
	 * @param lastDecision the lastDecision to set
	 */
	public void setLastDecision(Integer lastDecision)
	{
		this.lastDecision = lastDecision;
	}

	/**
	 * True only when all five ids are equal. The certification id, sign-off date and decision are
	 * ignored. Any null id on the other object throws NullPointerException, so setting an id to
	 * null breaks this method.
	 */
	public boolean isSameEntity(LastCertDecision other)
	{
		if( other.getIamUserId().equals(this.iamUserId) && other.getIamAccountId().equals(this.iamAccountId) &&
		    other.getIamAttributeValueId().equals(this.iamAttributeValueId) && other.getIamRoleId().equals(this.iamRoleId) &&
		    other.getIamPolicyId().equals(this.iamPolicyId)
		  )
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Property copy goes through public getters and setters, so any new field needs both accessors
	 * or the clone will not carry it.
	 */
	@Override
	public LastCertDecision clone()
	{
		LastCertDecision clone =  new LastCertDecision();	
		// Spring copies each readable property of this object onto the writable property of the
		// same name on the clone.
		BeanUtils.copyProperties(this, clone);
		return clone;
	}
}
