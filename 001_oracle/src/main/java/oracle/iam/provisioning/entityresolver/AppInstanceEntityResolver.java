/*
 * Resolves application instance ids, given as decimal key strings, into small external entity
 * records that hold key, status and name, fetching each one from the application instance service.
 * A soft-deleted instance is reported as DELETED and any other as ACTIVE. Parse failures and
 * service lookup failures are each wrapped in SuperRuntimeException, and the remaining resolver
 * methods return null.
 */
package oracle.iam.provisioning.entityresolver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.vo.ApplicationInstance;

public class AppInstanceEntityResolver implements IExternalEntityResolver
{
	@Override
	public IExternalEntity getExternalEntity(String externalEntityId)
			throws SuperRuntimeException 
	{
		ApplicationInstanceService appInstanceSvc = Platform.getService(ApplicationInstanceService.class);
		ApplicationInstance appInstance;
		try 
		{
			// An id such as "abc" fails parsing and surfaces as SuperRuntimeException rather than
			// NumberFormatException.
			appInstance = appInstanceSvc.findApplicationInstanceByKey(Long.parseLong(externalEntityId));
		} 
		catch (NumberFormatException nfe) 
		{
			throw new SuperRuntimeException(nfe);
			
		} 
		catch (ApplicationInstanceNotFoundException ainfe) {
			throw new SuperRuntimeException(ainfe);
			
		} 
		catch (GenericAppInstanceServiceException gase) 
		{
			throw new SuperRuntimeException(gase);
		}

		String appInstanceStatus = appInstance.isSoftDelete() ? IExternalEntity.Status.DELETED.toString()
				: IExternalEntity.Status.ACTIVE.toString();
		// The entity id is rebuilt from the stored key, not from the input string, so an input of
		// "042" yields the id "42".
		IExternalEntity entity = new ExternalAppInstanceEntity(appInstance.getApplicationInstanceKey() + "",
				appInstanceStatus, appInstance.getApplicationInstanceName());

		return entity;
	}

	@Override
	public Map<String, IExternalEntity> getExternalEntities(
			List<String> externalEntityIds) throws SuperRuntimeException 
	{
		ApplicationInstanceService appInstanceSvc = Platform.getService(ApplicationInstanceService.class);
		Map<String, IExternalEntity> map = new HashMap<String, IExternalEntity>();
		ApplicationInstance appInstance;
		// Ids are resolved in order and the first failure aborts the whole batch, so no partial
		// map is returned.
		for (String id : externalEntityIds) 
		{
			try 
			{
				appInstance = appInstanceSvc.findApplicationInstanceByKey(Long.parseLong(id));
			} 
			catch (NumberFormatException nfe) 
			{
				throw new SuperRuntimeException(nfe);
				
			} 
			catch (ApplicationInstanceNotFoundException ainfe) {
				throw new SuperRuntimeException(ainfe);
				
			} 
			catch (GenericAppInstanceServiceException gase) 
			{
				throw new SuperRuntimeException(gase);
			}
			String appInstanceStatus = appInstance.isSoftDelete() ? IExternalEntity.Status.DELETED.toString()
					: IExternalEntity.Status.ACTIVE.toString();
			IExternalEntity entity = new ExternalAppInstanceEntity(appInstance.getApplicationInstanceKey()
					+ "", appInstanceStatus, appInstance.getApplicationInstanceName());
			// The map is keyed by the caller's original string, so duplicate ids collapse into one
			// entry, and "042" stays the key even though the entity reports "42".
			map.put(id, entity);
		}
		return map;
	}

	@Override
	public IExternalEntity.EntityType getExternalEntityType() 
	{
		return IExternalEntity.EntityType.APPLICATION_INSTANCE;
	}

	@Override
	public <T> T transform(Transform transformType, IExternalEntity entity) 
	{
		return null;
	}

	@Override
	public IExternalEntity.EntityType getParentEntityType() 
	{
		return null;
	}

	@Override
	public IExternalEntity getParentEntity(String childEntityId) 
	{
		return null;
	}

}
