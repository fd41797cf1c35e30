package oracle.iam.certification.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.SpringBeanFactory;

/**
 * Client-side delegate that forwards calls to the certification service, wraps the
 * current context, and logs timing information at FINE level.
 */
public class CertificationServiceDelegate implements CertificationService, Serializable {

	/**
	 * Transient because the remote service reference is not serialized with the delegate. It is
	 * set through setCertificationService or re-resolved in readObject, and every method
	 * dereferences it without a null check.
	 */
	private transient CertificationServiceExtended certificationService;

	@Override
	public void updateEntitlementUserCommentsWithFilter(Long certID, String taskID, Long entitlementID, Map filterMap, String commentVal) throws CertificationServiceException {

		// Sets a client context only when none is present, so an existing context is kept rather
		// than overwritten. This must happen before wrapContext, which serializes whatever context
		// is current.
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        // A failure to wrap is printed and swallowed; the call still proceeds with a null wrapped
        // context.
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	// Timing starts after context setup, so the logged time covers only the remote call.
    	long startTime = System.currentTimeMillis();
    	try{
    		// The remote call takes the wrapped context string as its last argument, so the server
    		// runs under the caller's context. If wrapping failed, null is passed here.
    		certificationService.updateEntitlementUserCommentsWithFilterx(certID, taskID, entitlementID, filterMap, commentVal, wrappedString );
        }catch(EJBException ejbE){
        	// Unwraps the container's EJBException so callers see the service's own
        	// RuntimeException. Checked causes, or no cause at all, leave the EJBException itself
        	// to propagate.
        	if (ejbE.getCause() instanceof RuntimeException){
        		throw (RuntimeException)ejbE.getCause();
        	}
        	throw ejbE;
        }finally{
        	// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// The finally block runs on success and on failure, so timing is logged even when the
    		// call throws. The stack walk and the argument string building are skipped entirely
    		// unless FINE is enabled for "oracle.iam.clientperf".
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			// Finds the first stack frame whose class name contains ".ui." and stops at it.
    			// When there is no such frame, the log shows "NON-UI Class" and "NON-UI Method".
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				// The check sits before the match test, so the loop breaks on the iteration
    				// after the first match; it keeps the first UI frame, not the last.
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Arguments are concatenated with "" so that null values print as "null" rather
    			// than failing. Placeholder 4 is the elapsed time in milliseconds; for example, a
    			// start of 1000 and an end of 1250 logs 250.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"updateEntitlementUserCommentsWithFilter",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    							elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    							(System.currentTimeMillis() - startTime),
    							"" + certID,"" + taskID,"" + entitlementID,"" + filterMap,"" + commentVal
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	@Override
	public void certifySelectedEntitlementUsers(Long taskid, String approvalItemId, Long userId, Set selectedItems, Integer actionId, Date certDate, String commentVal) throws CertificationServiceException {

		// Same context-then-wrap order as the other methods; a missing context is created before
		// it is wrapped.
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The certification date and the selected items are passed through unchanged; the
    		// wrapped context comes last.
    		certificationService.certifySelectedEntitlementUsersx(taskid, approvalItemId, userId,selectedItems, actionId, certDate, commentVal, wrappedString);
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// The format string has seven ARGS slots, arg0 to arg6, matching the seven method
    			// parameters. Adding a parameter means extending both the placeholders and the
    			// array.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
    					new Object[]{
    							"certifySelectedEntitlementUsers",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + taskid,"" + approvalItemId,"" + userId,"" + selectedItems,
    											"" + actionId,"" + certDate,"" + commentVal
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	@Override
	public void updateSelectedEntitlementUserComments(Long certId, String approvalItem, Long itemId, Set identities, String Comments) throws CertificationServiceException {
		
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Forwards the comment text under the parameter name Comments, with the wrapped
    		// context appended.
    		certificationService.updateSelectedEntitlementUserCommentsx( certId,  approvalItem, itemId,  identities, Comments,  wrappedString);
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"updateSelectedEntitlementUserComments",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + approvalItem,"" + itemId,"" + identities,
    											"" + Comments
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	@Override
	public List getLineItemActionHistory(Long certId, String taskId, Long lineItemId) {

		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The return value passes straight through. The finally block still logs after the
    		// value has been computed.
    		return certificationService.getLineItemActionHistoryx(certId, taskId, lineItemId, wrappedString );
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
    					new Object[]{
    							"getLineItemActionHistory",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + taskId,"" + lineItemId 
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * This overload takes the entity type as an int. The other overload takes
	 * CertificationConstants.EntityType, and each forwards to the matching remote overload.
	 */
	@Override
	public List getLineItemDetailActionHistory(Long certId, String taskId, Long lineItemId, Long detailId, int entityType) {
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Overload resolution on the int entityType selects the int form of
    		// getLineItemDetailActionHistoryx.
    		return certificationService.getLineItemDetailActionHistoryx(certId, taskId, lineItemId, detailId, entityType, wrappedString );
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"getLineItemDetailActionHistory",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + taskId,"" + lineItemId,"" + detailId,"" + entityType
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * This is the enum-typed overload. Its log line prints the enum's toString value in arg4.
	 */
	@Override
	public List getLineItemDetailActionHistory(Long certId, String taskId, Long lineItemId, Long detailId, CertificationConstants.EntityType entityType) {
		
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// With an enum entityType, the enum form of the remote overload is selected.
    		return certificationService.getLineItemDetailActionHistoryx(certId, taskId, lineItemId, detailId, entityType, wrappedString );
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"getLineItemDetailActionHistory",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + taskId,"" + lineItemId,"" + detailId,"" + entityType
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	@Override
	public void taskProxy(Long certId, String taskId, String proxyArg1, String proxyArg2, String proxyArg3) throws CertificationServiceException {

		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The three proxy arguments are forwarded in order, without interpretation.
    		certificationService.taskProxyx(certId, taskId, proxyArg1, proxyArg2, proxyArg3, wrappedString );
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"taskProxy",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + taskId,"" + proxyArg1,"" + proxyArg2,"" + proxyArg3
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	@Override
	public void taskReassign(Long certId, String taskId, String assignee) throws CertificationServiceException {
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Reassigns the task to the given assignee string as passed. The assignee value also
    		// appears in the FINE log.
    		certificationService.taskReassignx(certId, taskId, assignee, wrappedString );
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
    					new Object[]{
    							"taskReassign",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + taskId,"" + assignee
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	@Override
	public void taskExpire(Long certId, String taskId) throws CertificationServiceException {

		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The expire call takes only identifiers and the wrapped context.
    		certificationService.taskExpirex(certId, taskId, wrappedString );
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
    					new Object[]{
    							"taskExpire",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + taskId
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	@Override
	public String getTaskTitle(Long certId, String taskId, String titleParam) {
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// A returned title of null is passed back unchanged to the caller.
    		return certificationService.getTaskTitlex(certId, taskId, titleParam, wrappedString );
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
    					new Object[]{
    							"getTaskTitle",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + taskId,"" + titleParam
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	@Override
	public Map getTaskTitles(Long certId, String taskId, List titleParams) {

		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The list of title parameters is forwarded whole, and the returned Map is not copied.
    		return certificationService.getTaskTitlesx(certId, taskId, titleParams, wrappedString );
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
    					new Object[]{
    							"getTaskTitles",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + taskId,"" + titleParams
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	@Override
	public CertificationTaskInfo getTaskInfo(Long certId, String taskId) throws CertificationServiceException {
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Only this method and the other void or task methods declare
    		// CertificationServiceException; checked exceptions from the remote call propagate
    		// without being wrapped.
    		return certificationService.getTaskInfox(certId, taskId, wrappedString );
    	}catch(EJBException ejbE){
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
    					new Object[]{
    							"getTaskInfo",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certId,"" + taskId
    					});
    		}  
    		// END Perf Debug logs -----------------------------------------------
    	}
	}
	
	/**
	 * Injection point for the service. It must be called before any delegating method is used on a
	 * freshly constructed instance.
	 */
	public void setCertificationService(
			CertificationServiceExtended certificationService) {
		this.certificationService = certificationService;
	}
	
	/**
	 * Restores the service after deserialization. The field is transient, so a deserialized
	 * delegate would otherwise hold null and every method would fail with a NullPointerException;
	 * it is looked up again by the bean name "CertificationServiceEJB".
	 */
	private void readObject(ObjectInputStream aInputStream)  throws IOException, ClassNotFoundException{
		aInputStream.defaultReadObject(); //deserialize the non-transient objects
		this.certificationService = (CertificationServiceExtended)SpringBeanFactory.getBean("CertificationServiceEJB", CertificationServiceExtended.class);
	}
}
