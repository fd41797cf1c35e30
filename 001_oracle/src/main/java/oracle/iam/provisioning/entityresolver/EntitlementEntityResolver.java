/*
 * Resolves entitlement ids, given as decimal key strings, into external entity records with key,
 * status and display name, looking each one up through the entitlement service. Status follows the
 * entitlement's validity: a valid entitlement is ACTIVE and an invalid one is DELETED, the reverse
 * of the soft-delete test in the application instance resolver. Number format errors and service
 * errors are wrapped in SuperRuntimeException.
 */
package oracle.iam.provisioning.entityresolver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.vo.Entitlement;

public class EntitlementEntityResolver implements IExternalEntityResolver
{

	@Override
	public IExternalEntity getExternalEntity(String externalEntityId)
			throws SuperRuntimeException {
		EntitlementService entitlementSvc = Platform.getService(EntitlementService.class);
		Entitlement entitlement;
		
		try 
		{
			// Parsing happens inside the try, so a non-numeric id is wrapped the same way as a
			// lookup failure.
			entitlement = entitlementSvc.findEntitlement(Long.parseLong(externalEntityId));
		} 
		catch (NumberFormatException nfe) 
		{
			throw new SuperRuntimeException(nfe);
		} 
		catch (EntitlementNotFoundException enfe) 
		{
			throw new SuperRuntimeException(enfe);
			
		} 
		catch (GenericEntitlementServiceException gese) 
		{
			throw new SuperRuntimeException(gese);
		}

		String entitlementStatus = entitlement.isValid() ? IExternalEntity.Status.ACTIVE.toString()
				: IExternalEntity.Status.DELETED.toString();
		// The name exposed is the display name, and the id is the stored key converted to text.
		IExternalEntity entity = new ExternalEntitlementEntity(entitlement.getEntitlementKey() + "",
				entitlementStatus, entitlement.getDisplayName());

		return entity;
	}

	@Override
	public Map<String, IExternalEntity> getExternalEntities(
			List<String> externalEntityIds) throws SuperRuntimeException 
	{		
		EntitlementService entitlementSvc = Platform.getService(EntitlementService.class);
		Map<String, IExternalEntity> map = new HashMap<String, IExternalEntity>();
		Entitlement entitlement;
		// The first failing id throws out of the loop and discards the entries already built.
		for (String id : externalEntityIds) 
		{
			try 
			{
				entitlement = entitlementSvc.findEntitlement(Long.parseLong(id));
			} 
			catch (NumberFormatException nfe) 
			{
				throw new SuperRuntimeException(nfe);
			} 
			catch (EntitlementNotFoundException enfe) 
			{
				throw new SuperRuntimeException(enfe);
				
			} 
			catch (GenericEntitlementServiceException gese) 
			{
				throw new SuperRuntimeException(gese);
			}
			String entitlementStatus = entitlement.isValid() ? IExternalEntity.Status.ACTIVE.toString()
					: IExternalEntity.Status.DELETED.toString();
			IExternalEntity entity = new ExternalEntitlementEntity(entitlement.getEntitlementKey()
					+ "", entitlementStatus, entitlement.getDisplayName());
			// Keyed by the input string; a repeated id overwrites its earlier entry with an equal
			// one.
			map.put(id, entity);
		}
		return map;
	}

	@Override
	public IExternalEntity.EntityType getExternalEntityType() {
		return IExternalEntity.EntityType.ENTITLEMENT;
	}

	@Override
	public <T> T transform(Transform transformType, IExternalEntity entity) {
		return null;
	}

	@Override
	public IExternalEntity.EntityType getParentEntityType() {
		// Declares application instances as the parent type, while getParentEntity below returns
		// null for every child id.
		return IExternalEntity.EntityType.APPLICATION_INSTANCE;
	}

	@Override
	public IExternalEntity getParentEntity(String childEntityId) {
		return null;
	}
}
