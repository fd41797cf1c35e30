/*
 * Declares the remote-facing form of the entitlement operations. Each one appears again with an x
 * suffix and a trailing String that carries the caller's wrapped context, which
 * EntitlementServiceDelegate gets from ContextManager.wrapContext before each call. List and
 * HashMap parameters and results are raw types, so element types are not checked at this boundary.
 */
package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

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

public interface EntitlementServiceExtended {

	// CRUD operations
	public List findEntitlementsx(SearchCriteria searchCriteria, HashMap otherParams, String wrappedContext)
			throws GenericEntitlementServiceException;

	/**
	 * Counterpart of findEntitlement(long, OperationContext); the delegate passes the
	 * OperationContext through unchanged.
	 */
	public Entitlement findEntitlementx(long key, OperationContext operationContext, String wrappedContext)
			throws GenericEntitlementServiceException, EntitlementNotFoundException;

	/**
	 * Overloads the method above by argument count, and the count alone decides which lookup is
	 * called.
	 */
	public Entitlement findEntitlementx(long key, String wrappedContext) throws GenericEntitlementServiceException,
			EntitlementNotFoundException;

	public Entitlement updateEntitlementx(Entitlement entitlementVO, String wrappedContext) throws EntitlementNotFoundException,
			GenericEntitlementServiceException, AccessDeniedException;

	/**
	 * The bulk methods take the whole list in one call and report failures only through
	 * BulkException.
	 */
	public List updateEntitlementsx(List entitlementsList, String wrappedContext) throws BulkException;

	/**
	 * The delegate's deleteEntitlement returns this boolean result unchanged.
	 */
	public boolean deleteEntitlementx(long key, String wrappedContext) throws GenericEntitlementServiceException, AccessDeniedException;

	public List addEntitlementsx(List entitlementsList, String wrappedContext) throws BulkException;

	/**
	 * Returns nothing, like its EntitlementService counterpart, and takes the keys as a primitive
	 * long array.
	 */
	public void deleteEntitlementsx(long[] entitlementKeys, String wrappedContext) throws BulkException;

	public Entitlement addEntitlementx(Entitlement entitlement, String wrappedContext) throws ITResourceNotFoundException,
			ObjectNotFoundException, DuplicateEntitlementException, GenericEntitlementServiceException, FormFieldNotFoundException,
			LookupValueNotFoundException, FormNotFoundException, AccessDeniedException;

}
