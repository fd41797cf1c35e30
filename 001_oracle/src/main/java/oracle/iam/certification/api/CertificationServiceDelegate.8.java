package oracle.iam.certification.api;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/*
 * Delegate methods that forward certification calls to the extended service, wrapping each call
 * with the client context and performance logging.
 */
public class CertificationServiceDelegate implements CertificationService, Serializable {

    /**
     * Transient, so this reference is not written when the delegate is serialized; a deserialized
     * delegate holds null here until it is assigned again.
     */
    private transient CertificationServiceExtended certificationService;

    /**
     * Returns the entitlement count for a certification task, filtered by the given criteria. The
     * result is returned from inside try, so the finally timing still runs before control leaves.
     */
    @Override
    public Long getEntitlementCount(Long certificationId, String taskId, SearchCriteria criteria) {
    	// A client context is created only when none is bound yet, so a context the caller already
    	// set is kept. This must run before wrapContext, which wraps whatever context is current.
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	// If wrapContext throws, the exception is only printed and contextID stays null, yet the
    	// call below still runs and receives that null id.
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	// The start time is taken after the context setup, so the logged TIME covers the forwarded
    	// call, not context creation.
    	long requestTime = System.currentTimeMillis();

    	// The id produced by wrapContext is passed as the last argument of every forwarded call.
    	try {
    		return certificationService.getEntitlementCountx(certificationId, taskId, criteria, contextID);
    	} catch(EJBException exception){
    		// A runtime cause is unwrapped and rethrown so callers see its original type rather
    		// than the container's EJBException. When the cause is checked or null, the
    		// EJBException itself is rethrown unchanged.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		// This runs in finally, so timing is logged whether the call returned or threw.
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// The stack walk and argument formatting are skipped unless FINE is enabled for this
    		// logger, so they cost nothing at normal levels.
    		if(perfLogger.isLoggable(Level.FINE)){
    			// A fresh exception is used only to capture the current call stack. No exception
    			// is thrown here.
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			// The loop stops at the first frame whose class name contains ".ui.", which is the
    			// nearest such caller. When no frame matches, the placeholders fall back to
    			// "NON-UI Class" and "NON-UI Method".
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Placeholders {0} to {4} are fixed: method name, service name, UI class, UI
    			// method and elapsed milliseconds. The call arguments start at {5}, so the array
    			// must keep this order and its length must match the highest index. For example, a
    			// start at 1000 and an end at 1250 logs TIME:[250]. The ""+ concatenation turns a
    			// null argument into the text "null" instead of failing.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"getEntitlementCount", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+criteria });
    		}
    	}
    }


    /**
     * Applies the action to an explicit set of line items. The overload below takes SearchCriteria
     * instead and selects items by query. Neither overload inspects or validates the set.
     */
    @Override
    public void certifyEntitlements(Long certificationId, String taskId, Integer action, Set lineItems, String comment) throws CertificationServiceException {
    	// The same context, wrap and timing sequence repeats in every method. Keep the order when
    	// changing any one of them: set the context, wrap it, start the clock, then forward the
    	// call.
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	// A CertificationServiceException thrown by the forwarded call is not caught here and
    	// passes straight to the caller. Only EJBException is translated.
    	try {
    		certificationService.certifyEntitlementsx(certificationId, taskId, action, lineItems, comment, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// This format has five argument slots, {5} to {9}, matching the five call
    			// arguments below.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"certifyEntitlements", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+action, ""+lineItems, ""+comment });
    		}
    	}
    }


    /**
     * Same action as the Set overload, but the items are chosen by criteria. The log records the
     * criteria rather than the line items.
     */
    @Override
    public void certifyEntitlements(Long certificationId, String taskId, Integer action, SearchCriteria criteria, String comment) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		certificationService.certifyEntitlementsx(certificationId, taskId, action, criteria, comment, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"certifyEntitlements", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+action, ""+criteria, ""+comment });
    		}
    	}
    }


    /**
     * Certifies the remaining entitlement content of the task for the given line items. The
     * SearchCriteria overload follows.
     */
    @Override
    public void certifyRemainingEntitlementContent(Long certificationId, String taskId, Set lineItems, String comment) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		certificationService.certifyRemainingEntitlementContentx(certificationId, taskId, lineItems, comment, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"certifyRemainingEntitlementContent", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+lineItems, ""+comment });
    		}
    	}
    }


    /**
     * Criteria form of certifyRemainingEntitlementContent. Its wrapping, unwrapping and logging
     * are the same as in the Set form.
     */
    @Override
    public void certifyRemainingEntitlementContent(Long certificationId, String taskId, SearchCriteria criteria, String comment) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		certificationService.certifyRemainingEntitlementContentx(certificationId, taskId, criteria, comment, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"certifyRemainingEntitlementContent", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+criteria, ""+comment });
    		}
    	}
    }


    /**
     * Updates certification comments on the listed line items. The comment is passed through as
     * given, including null, which the log shows as "null".
     */
    @Override
    public void updateEntitlementCertificationComments(Long certificationId, String taskId, Set lineItems, String comment) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		certificationService.updateEntitlementCertificationCommentsx(certificationId, taskId, lineItems, comment, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"updateEntitlementCertificationComments", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+lineItems, ""+comment });
    		}
    	}
    }


    /**
     * Criteria form of the comment update. The items are chosen by the criteria rather than
     * listed.
     */
    @Override
    public void updateEntitlementCertificationComments(Long certificationId, String taskId, SearchCriteria criteria, String comment) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		certificationService.updateEntitlementCertificationCommentsx(certificationId, taskId, criteria, comment, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"updateEntitlementCertificationComments", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+criteria, ""+comment });
    		}
    	}
    }


    /**
     * Fetches one batch of endpoint users for the entity, using paginationContext for the batch
     * and a Map of filters. The overload below takes SearchCriteria in place of the Map.
     */
    @Override
    public List getIDCEndPointUsersByBatch(Long certificationId, String taskId, Long entityId, PaginationContext paginationContext, Map filters) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	// The list comes straight from the extended service. This delegate neither copies nor
    	// checks it.
    	try {
    		return certificationService.getIDCEndPointUsersByBatchx(certificationId, taskId, entityId, paginationContext, filters, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"getIDCEndPointUsersByBatch", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+entityId, ""+paginationContext, ""+filters });
    		}
    	}
    }


    /**
     * SearchCriteria form of the batch fetch. Its log keeps the same five argument slots, with
     * criteria in the Map's place.
     */
    @Override
    public List getIDCEndPointUsersByBatch(Long certificationId, String taskId, Long entityId, PaginationContext paginationContext, SearchCriteria criteria) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		return certificationService.getIDCEndPointUsersByBatchx(certificationId, taskId, entityId, paginationContext, criteria, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"getIDCEndPointUsersByBatch", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+entityId, ""+paginationContext, ""+criteria });
    		}
    	}
    }


    /**
     * Counts the attribute-value users of the entity that pass the filter Map, returning the
     * service's Long as is.
     */
    @Override
    public Long getAttributeValueUsersCountWithFilter(Long certificationId, String taskId, Long entityId, Map filters) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		return certificationService.getAttributeValueUsersCountWithFilterx(certificationId, taskId, entityId, filters, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"getAttributeValueUsersCountWithFilter", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+entityId, ""+filters });
    		}
    	}
    }


    /**
     * Criteria form of the filtered user count.
     */
    @Override
    public Long getAttributeValueUsersCountWithFilter(Long certificationId, String taskId, Long entityId, SearchCriteria criteria) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		return certificationService.getAttributeValueUsersCountWithFilterx(certificationId, taskId, entityId, criteria, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"getAttributeValueUsersCountWithFilter", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+entityId, ""+criteria });
    		}
    	}
    }


    /**
     * Applies an action with a date and comment to the entity's users selected by the filter Map.
     * It has seven call arguments, the most of any method here.
     */
    @Override
    public void certifyEntitlementUsersWithFilter(Long certificationId, String taskId, Long entityId, Map filters, Integer action, Date date, String comment) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		certificationService.certifyEntitlementUsersWithFilterx(certificationId, taskId, entityId, filters, action, date, comment, contextID);
    	} catch(EJBException exception){
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// The seven arguments fill {5} to {11}, so adding or removing one means changing
    			// both the format and the array.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]", new Object[]{"certifyEntitlementUsersWithFilter", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+taskId, ""+entityId, ""+filters, ""+action, ""+date, ""+comment });
    		}
    	}
    }


}
