/*
 * Immutable holder of one entitlement's key, display name and status, which the resolver framework
 * reads through resolve.
 */
package oracle.iam.provisioning.entityresolver;

import oracle.iam.platform.utils.entityresolver.IExternalEntity;

public class ExternalEntitlementEntity implements IExternalEntity
{
	private final String entitlementId;
	private final String entitlementName;
	private final String entitlementStatus;

	/**
	 * Takes status before name even though the fields declare name first, so callers must pass id,
	 * status, name in that order.
	 */
	public ExternalEntitlementEntity(final String entitlementId, 
			                         final String entitlementStatus,
			                         final String entitlementName) 
	{
		this.entitlementId = entitlementId;
		this.entitlementStatus = entitlementStatus;
		this.entitlementName = entitlementName;
	}

	@Override
	public String resolve(Attribute entityType) 
	{
		// Any attribute other than the three entitlement ones returns null.
		switch (entityType) 
		{
			case ENTITLEMENT_KEY:
			{
				return entitlementId;
			}
			case ENTITLEMENT_STATUS:
			{
				return entitlementStatus;
			}
			case ENTITLEMENT_NAME:
			{
				return entitlementName;
			}
			default:
			{
				break;
			}
		}
		return null;
	}

	public String getEntitlementId() 
	{
		return entitlementId;
	}
}
