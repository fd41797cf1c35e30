/*
 * Immutable holder of one application instance's key, status and name, which the entity resolver
 * framework reads through resolve.
 */
package oracle.iam.provisioning.entityresolver;

import oracle.iam.platform.utils.entityresolver.IExternalEntity;

public class ExternalAppInstanceEntity implements IExternalEntity
{
	private final String appInstanceId;
	private final String appInstanceStatus;
	private final String appInstanceName;

	/**
	 * Arguments arrive in the order id, status, name, which is how AppInstanceEntityResolver
	 * passes them.
	 */
	public ExternalAppInstanceEntity(final String appInstanceId, 
									 final String appInstanceStatus, 
			                         final String appInstanceName) 
	{
		this.appInstanceId = appInstanceId;
		this.appInstanceStatus = appInstanceStatus;
		this.appInstanceName = appInstanceName;
	}

	@Override
	public String resolve(Attribute entityType) 
	{
		// Only the three application instance attributes map to a field; any other attribute,
		// including the entitlement ones, falls through to null.
		switch (entityType) 
		{
			case APP_INSTANCE_KEY:
			{
				return appInstanceId;
			}
			case APP_INSTANCE_STATUS:
			{
				return appInstanceStatus;
			}
			case APP_INSTANCE_NAME:
			{
				return appInstanceName;
			}
		default:
		{
			break;
		}
		}
		return null;
	}

	public String getAppInstanceId() 
	{
		return appInstanceId;
	}
}
