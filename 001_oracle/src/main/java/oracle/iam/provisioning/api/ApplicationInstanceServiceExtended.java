/*
 * Declares the remote contract that the delegate calls. Each method mirrors a client operation
 * under a name ending in x and takes a trailing String that carries the caller's wrapped context.
 * Search methods return raw Lists, the bulk methods declare only BulkException, and the
 * single-item methods declare the specific checked exceptions that the delegate passes back to its
 * callers.
 */
package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.BulkException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceNameException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ITResourceNotFoundException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.exception.RequestDataSetNotFoundException;
import oracle.iam.provisioning.vo.ApplicationInstance;

public interface ApplicationInstanceServiceExtended {

    ApplicationInstance findApplicationInstanceByNamex(String applicationInstanceName, String oimSecurityContext)
        throws ApplicationInstanceNotFoundException,GenericAppInstanceServiceException;

    List findApplicationInstancex(SearchCriteria searchCriteria, HashMap queryParams, String oimSecurityContext) throws GenericAppInstanceServiceException;

    ApplicationInstance findApplicationInstanceByKeyx(long appInstanceKey, String oimSecurityContext) throws ApplicationInstanceNotFoundException,GenericAppInstanceServiceException;

    /**
     * An overload with OperationContext placed before the context string; the argument types
     * decide which remote method runs.
     */
    ApplicationInstance findApplicationInstanceByKeyx(long appInstanceKey, OperationContext operationCtx, String oimSecurityContext) throws ApplicationInstanceNotFoundException,GenericAppInstanceServiceException;

    ApplicationInstance addApplicationInstancex(ApplicationInstance appInst, String oimSecurityContext)
        throws ITResourceNotFoundException, ObjectNotFoundException, DuplicateApplicationInstanceException, DuplicateApplicationInstanceNameException, RequestDataSetNotFoundException, AccessDeniedException, GenericAppInstanceServiceException;

    ApplicationInstance updateApplicationInstancex(ApplicationInstance appInst, String oimSecurityContext)
        throws ApplicationInstanceNotFoundException,AccessDeniedException,GenericAppInstanceServiceException;

    void deleteApplicationInstancex(long appInstanceKey, String oimSecurityContext)
        throws ApplicationInstanceNotFoundException,AccessDeniedException,GenericAppInstanceServiceException;

    List addApplicationInstancesx(List appInstances, String oimSecurityContext) throws BulkException;


    /**
     * Returns nothing, so failures for individual keys can only be reported through BulkException.
     */
    void deleteApplicationInstancesx(long[] appInstanceKeys, String oimSecurityContext) throws BulkException;


    List updateApplicationInstancesx(List appInstances, String oimSecurityContext) throws BulkException;


    List
        findParentApplicationInstancex(String parentName, SearchCriteria searchCriteria, HashMap params, String oimSecurityContext) throws ObjectNotFoundException,GenericAppInstanceServiceException;
    
}
