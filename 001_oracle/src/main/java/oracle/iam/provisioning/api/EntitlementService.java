/*
 * Declares the entitlement provisioning contract: single-record create, update, delete and lookup
 * by numeric key, search by criteria, and bulk forms of create, update and delete.
 * EntitlementServiceDelegate implements it on the client side by passing each call to the matching
 * method of EntitlementServiceExtended, along with an extra wrapped-context string.
 */
package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.exception.BulkException;
import oracle.iam.provisioning.exception.DuplicateEntitlementException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.FormFieldNotFoundException;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.exception.ITResourceNotFoundException;
import oracle.iam.provisioning.exception.LookupValueNotFoundException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.Entitlement;

@Service
public interface EntitlementService {

	// CRUD operations

	public Entitlement addEntitlement(Entitlement entitlementVO) throws ITResourceNotFoundException, ObjectNotFoundException,
			DuplicateEntitlementException, GenericEntitlementServiceException, FormFieldNotFoundException,
			LookupValueNotFoundException, FormNotFoundException, AccessDeniedException;

	public Entitlement updateEntitlement(Entitlement entitlement) throws EntitlementNotFoundException, GenericEntitlementServiceException,
			AccessDeniedException;

	/**
	 * Returns a boolean rather than the removed entitlement; the delegate passes the remote result
	 * through unchanged.
	 */
	public boolean deleteEntitlement(long key) throws GenericEntitlementServiceException, AccessDeniedException;

	/**
	 * This overload also carries an OperationContext, which the delegate forwards next to the key
	 * as a separate argument.
	 */
	public Entitlement findEntitlement(long key, OperationContext operationContext) throws GenericEntitlementServiceException,
			EntitlementNotFoundException;

	public Entitlement findEntitlement(long key) throws GenericEntitlementServiceException, EntitlementNotFoundException;

	/**
	 * contextParams must be a HashMap, not any Map, because the remote method it is forwarded to
	 * declares a HashMap parameter.
	 */
	public List<Entitlement> findEntitlements(SearchCriteria searchCriteria, HashMap<String, Object> contextParams)
			throws GenericEntitlementServiceException;

	// Bulk CRUD operations
	public List<Entitlement> addEntitlements(List<Entitlement> Entitlements) throws BulkException;

	/**
	 * The bulk methods report failure only through BulkException, while the single-record methods
	 * declare specific exception types.
	 */
	public List<Entitlement> updateEntitlements(List<Entitlement> Entitlements) throws BulkException;

	public void deleteEntitlements(long[] entitlementKeys) throws BulkException;

}
