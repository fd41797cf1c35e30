package oracle.iam.identity.entityresolver.org;

import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;

/**
 * Local mapping for an external Organization entity, holding its key, name and status.
 * 
 * <p>The stored organization status is reported as one of the fixed 
 * {@link IExternalEntity.Status} values.
 */
public class ExternalOrgEntity implements IExternalEntity {


	private final String orgKey;
	private final String orgName;
	private final String orgStatus;
	
	/**
	 * Values are stored as given; none is checked for null.
	 */
	public ExternalOrgEntity (String orgKey, String orgName, String orgStatus) {
		super();
		this.orgKey = orgKey;
		this.orgName = orgName;
		this.orgStatus = orgStatus;
	}

	
	/**
	 * A precise {@link Attribute} must be spec'd in order to resolve the property
	 * of the entity that is being sought.
	 * 
	 * @param entityAttribute Denotes an attribute of the Entity being sought; only certain Entity 
	 * object specific Attributes are valid on each type of Entity.
	 * @return A string representation of the attribute being sought or NULL if the 
	 * attribute is not valid on this Entity.
	 */
	@Override
	public String resolve(IExternalEntity.Attribute entityAttribute) {
		
		switch (entityAttribute) {
		case ORG_KEY :
			return this.orgKey;
		case ORG_NAME :
			return this.orgName;
		case ORG_STATUS :
			// Status is matched against the manager's constant ids; anything not ACTIVE or
			// DELETED, including a null status, is reported as DISABLED.
			if (OrganizationManagerConstants.AttributeValue.ORG_STATUS_ACTIVE.getId().equals(this.orgStatus))
				return IExternalEntity.Status.ACTIVE.toString();
			if (OrganizationManagerConstants.AttributeValue.ORG_STATUS_DELETED.getId().equals(this.orgStatus))
				return IExternalEntity.Status.DELETED.toString();
			else
				return IExternalEntity.Status.DISABLED.toString();
		// Attributes belonging to other entity types are not valid here and yield null.
		default :
			return null;
		}
	}

	public String getOrgKey() {
		return orgKey;
	}

	public String getOrgStatus(){
		return this.orgStatus;
	}

	public final String getOrgName() {
		return orgName;
	}
}
