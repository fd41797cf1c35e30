/*
 * Forwards request-service calls from a client to a remote stateless bean and sends the caller's
 * context along with each call as a string. Every service method takes the same path. It makes
 * sure a client context exists, wraps it with ContextManager and calls the matching x-suffixed
 * method on the remote reference. It rethrows runtime causes out of EJBException, and in a finally
 * block logs the elapsed time at FINE. The remote reference is transient and comes from the JNDI
 * constructor, the setter, or readObject after deserialization; the no-argument constructor leaves
 * it null until the setter or readObject runs.
 */
package oracle.iam.request.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;

import org.springframework.jndi.JndiTemplate;

/**
 * Instances can be serialized, but only non-transient state is written, so the remote reference
 * has to be resolved again on read.
 */
public class UnauthenticatedRequestServiceDelegate implements UnauthenticatedRequestService, Serializable {

   /**
    * Target of every delegated call; it is null after the no-argument constructor and after
    * default deserialization until the setter or readObject assigns it.
    */
   private transient UnauthenticatedRequestServiceExtended unauthenticatedRequestService;

   //Default constructor
   public UnauthenticatedRequestServiceDelegate() throws NoSuchServiceException {
   }

   /**
    * Resolves the remote bean once, at construction, with a JNDI name that depends on the
    * platform.
    */
   public UnauthenticatedRequestServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
   try {
   // On WebSphere the lookup returns an RMI-IIOP stub, so PortableRemoteObject.narrow converts it
   // to the bean interface instead of a plain cast.
   if (OIMPlatformFactory.isWebSphere()) {
   unauthenticatedRequestService = (UnauthenticatedRequestServiceExtended) PortableRemoteObject
   .narrow(jndiTemplate.lookup("oracle.iam.request.api.UnauthenticatedRequestServiceRemote"), UnauthenticatedRequestServiceExtended.class);

   } else {
   // On other platforms the name is the bean name and the remote interface joined by '#', and the
   // typed lookup checks the result against UnauthenticatedRequestServiceExtended.
   unauthenticatedRequestService = jndiTemplate.lookup("ejb.stateless.UnauthenticatedRequestService#oracle.iam.request.api.UnauthenticatedRequestServiceRemote", UnauthenticatedRequestServiceExtended.class);

   }
   } catch (NamingException e) {
   // Any naming failure, such as a missing binding or a wrong type, reaches the caller as
   // NoSuchServiceException with the NamingException as its cause.
   throw new NoSuchServiceException(e);
   }
    }


   /**
    * Reference pattern for every service method below: set up the context, wrap it, call the
    * remote x-method, unwrap EJBException and log the timing.
    */
   public RequestTemplate getTemplate(String templateName) throws RequestServiceException {
   // store the client context in case of an unauth request
   if (ContextManager.getContext() == null) {
   // A context is set only when the thread has none, so an existing context is kept and sent
   // unchanged.
   ClientContextSetter.setClientContext();
   }
   // wrap the context so it can be passed over the wire
   String serializedContext = null;
   try {
   // If wrapping throws, the stack trace is printed and null goes to the server as the context
   // string; the remote call still runs.
   serializedContext = ContextManager.wrapContext();
   } catch (Exception e) {
   e.printStackTrace();
   }
   //Perf Logging: enter
   long start__ = System.currentTimeMillis();
   try {
   // A RequestServiceException thrown by the bean passes through unchanged; only EJBException is
   // handled below.
   return unauthenticatedRequestService.getTemplatex(templateName,
   serializedContext);
   } catch (EJBException e) {
   // When the container wrapped a runtime exception, its cause is rethrown so callers see the
   // original type; an EJBException with a checked or null cause is rethrown as is.
   if (e.getCause() instanceof RuntimeException)
   throw (RuntimeException) e.getCause();
   throw e;
   }finally{
   //Perf Logging: exit
   Logger logger = Logger.getLogger("oracle.iam.clientperf");
   // The stack walk and the message are built only at FINE, so at normal levels the finally block
   // costs one logger lookup and one level check.
   if (logger.isLoggable(Level.FINE)) {
   // A new Exception captures the current call stack, whose first frame is this method.
   StackTraceElement[] elem = new Exception().getStackTrace();
   StackTraceElement elem1 = null;
   // Stops at the first frame whose class name contains ".ui.". For frames [delegate.getTemplate,
   // app.ui.Page.load, app.ui.Shell.run] it picks app.ui.Page.load; with no match the log shows
   // "NON-UI Class" and "NON-UI Method".
   for (int t = 0; t < elem.length && elem1 == null; t++) {
   if (elem[t].getClassName().contains(".ui.")) {
   elem1 = elem[t];
   }
   }
   // TIME is the current time minus start__ and covers the remote call whether it returned or
   // threw; for example, a start of 1000 ms and an end of 1250 ms log 250. The argument is
   // appended to "", so a null name logs as "null".
   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getTemplate",
   "unauthenticatedRequestService",((elem1!=null) ? elem1.getClassName(): "NON-UI Class"),((elem1!=null) ? elem1.getMethodName(): "NON-UI Method"),System.currentTimeMillis()-start__,
   ""+templateName});
   }
   }

    }

   /**
    * Same steps as getTemplate, sending name to getModelx and logging it as arg0.
    */
   public RequestModel getModel(String name) throws RequestServiceException {
   // store the client context in case of an unauth request
   if (ContextManager.getContext() == null) {
   ClientContextSetter.setClientContext();
   }
   // wrap the context so it can be passed over the wire
   String serializedContext = null;
   try {
   serializedContext = ContextManager.wrapContext();
   } catch (Exception e) {
   e.printStackTrace();
   }
   //Perf Logging: enter
   long start__ = System.currentTimeMillis();
   try {
   return unauthenticatedRequestService
   .getModelx(name, serializedContext);
   } catch (EJBException e) {
   if (e.getCause() instanceof RuntimeException)
   throw (RuntimeException) e.getCause();
   throw e;
   }finally{
   //Perf Logging: exit
   Logger logger = Logger.getLogger("oracle.iam.clientperf");
   if (logger.isLoggable(Level.FINE)) {
   StackTraceElement[] elem = new Exception().getStackTrace();
   StackTraceElement elem1 = null;
   for (int t = 0; t < elem.length && elem1 == null; t++) {
   if (elem[t].getClassName().contains(".ui.")) {
   elem1 = elem[t];
   }
   }
   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getModel",
   "unauthenticatedRequestService",((elem1!=null) ? elem1.getClassName(): "NON-UI Class"),((elem1!=null) ? elem1.getMethodName(): "NON-UI Method"),System.currentTimeMillis()-start__,
   ""+name});
   }
   }
    }

   /**
    * Same steps as getTemplate, with category and beneficiaryLogin logged as arg0 and arg1.
    */
   public RequestDataSet getRequestDataSet(String category, String beneficiaryLogin) throws RequestServiceException {
   // store the client context in case of an unauth request
   if (ContextManager.getContext() == null) {
   ClientContextSetter.setClientContext();
   }
   // wrap the context so it can be passed over the wire
   String serializedContext = null;
   try {
   serializedContext = ContextManager.wrapContext();
   } catch (Exception e) {
   e.printStackTrace();
   }
   //Perf Logging: enter
   long start__ = System.currentTimeMillis();
   try {
   return unauthenticatedRequestService.getRequestDataSetx(category,
   beneficiaryLogin, serializedContext);
   } catch (EJBException e) {
   if (e.getCause() instanceof RuntimeException)
   throw (RuntimeException) e.getCause();
   throw e;
   }finally{
   //Perf Logging: exit
   Logger logger = Logger.getLogger("oracle.iam.clientperf");
   if (logger.isLoggable(Level.FINE)) {
   StackTraceElement[] elem = new Exception().getStackTrace();
   StackTraceElement elem1 = null;
   for (int t = 0; t < elem.length && elem1 == null; t++) {
   if (elem[t].getClassName().contains(".ui.")) {
   elem1 = elem[t];
   }
   }
   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getRequestDataSet",
   "unauthenticatedRequestService",((elem1!=null) ? elem1.getClassName(): "NON-UI Class"),((elem1!=null) ? elem1.getMethodName(): "NON-UI Method"),System.currentTimeMillis()-start__,
   ""+category,
   ""+beneficiaryLogin});
   }
   }
    }

   /**
    * Same steps as getTemplate, with beneficiaryLoginId and requestName sent to
    * getRestrictedDataSetx and logged as arg0 and arg1.
    */
   public RequestDataSet getRestrictedDataSet(String beneficiaryLoginId, String requestName) throws RequestServiceException {
   // store the client context in case of an unauth request
   if (ContextManager.getContext() == null) {
   ClientContextSetter.setClientContext();
   }
   // wrap the context so it can be passed over the wire
   String serializedContext = null;
   try {
   serializedContext = ContextManager.wrapContext();
   } catch (Exception e) {
   e.printStackTrace();
   }
   //Perf Logging: enter
   long start__ = System.currentTimeMillis();
   try {
   return unauthenticatedRequestService.getRestrictedDataSetx(beneficiaryLoginId,
   requestName, serializedContext);
   } catch (EJBException e) {
   if (e.getCause() instanceof RuntimeException)
   throw (RuntimeException) e.getCause();
   throw e;
   }finally{
   //Perf Logging: exit
   Logger logger = Logger.getLogger("oracle.iam.clientperf");
   if (logger.isLoggable(Level.FINE)) {
   StackTraceElement[] elem = new Exception().getStackTrace();
   StackTraceElement elem1 = null;
   for (int t = 0; t < elem.length && elem1 == null; t++) {
   if (elem[t].getClassName().contains(".ui.")) {
   elem1 = elem[t];
   }
   }
   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getRestrictedDataSet",
   "unauthenticatedRequestService",((elem1!=null) ? elem1.getClassName(): "NON-UI Class"),((elem1!=null) ? elem1.getMethodName(): "NON-UI Method"),System.currentTimeMillis()-start__,
   ""+beneficiaryLoginId,
   ""+requestName});
   }
   }
    }

   /**
    * Same steps as getTemplate; the declared checked exceptions come straight from submitRequestx,
    * and the returned string is handed back unchanged.
    */
   public String submitRequest(RequestData requestData) throws InvalidRequestException, InvalidRequestDataException, RequestServiceException, BulkBeneficiariesAddException, BulkEntitiesAddException {
   if (ContextManager.getContext() == null) {
   ClientContextSetter.setClientContext();
   }
   // wrap the context so it can be passed over the wire
   String serializedContext = null;
   try {
   serializedContext = ContextManager.wrapContext();
   } catch (Exception e) {
   e.printStackTrace();
   }
   //Perf Logging: enter
   long start__ = System.currentTimeMillis();
   try {
   return unauthenticatedRequestService.submitRequestx(requestData, serializedContext);

   } catch (EJBException e) {
   if (e.getCause() instanceof RuntimeException)
   throw (RuntimeException) e.getCause();
   throw e;

   }finally{
   //Perf Logging: exit
   Logger logger = Logger.getLogger("oracle.iam.clientperf");
   if (logger.isLoggable(Level.FINE)) {
   StackTraceElement[] elem = new Exception().getStackTrace();
   StackTraceElement elem1 = null;
   for (int t = 0; t < elem.length && elem1 == null; t++) {
   if (elem[t].getClassName().contains(".ui.")) {
   elem1 = elem[t];
   }
   }
   // requestData is logged through its toString by string concatenation, so the log shows whatever
   // that method returns.
   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"submitRequest",
   "unauthenticatedRequestService",((elem1!=null) ? elem1.getClassName(): "NON-UI Class"),((elem1!=null) ? elem1.getMethodName(): "NON-UI Method"),System.currentTimeMillis()-start__,
   ""+requestData});
   }
   }

    }

   /**
    * Same steps with no argument: only the context string goes to getTemplateNamesx, and the log
    * shows empty ARGS.
    */
   public List getTemplateNames() throws RequestServiceException {
   // store the client context in case of an unauth request
   if (ContextManager.getContext() == null) {
   ClientContextSetter.setClientContext();
   }
   // wrap the context so it can be passed over the wire
   String serializedContext = null;
   try {
   serializedContext = ContextManager.wrapContext();
   } catch (Exception e) {
   e.printStackTrace();
   }
   //Perf Logging: enter
   long start__ = System.currentTimeMillis();
   try {
   return unauthenticatedRequestService
   .getTemplateNamesx(serializedContext);

   } catch (EJBException e) {
   if (e.getCause() instanceof RuntimeException)
   throw (RuntimeException) e.getCause();
   throw e;
   }finally{
   //Perf Logging: exit
   Logger logger = Logger.getLogger("oracle.iam.clientperf");
   if (logger.isLoggable(Level.FINE)) {
   StackTraceElement[] elem = new Exception().getStackTrace();
   StackTraceElement elem1 = null;
   for (int t = 0; t < elem.length && elem1 == null; t++) {
   if (elem[t].getClassName().contains(".ui.")) {
   elem1 = elem[t];
   }
   }
   // The array holds five values for the placeholders {0} to {4}; the trailing comma adds no
   // element.
   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getTemplateNames",
   "unauthenticatedRequestService",((elem1!=null) ? elem1.getClassName(): "NON-UI Class"),((elem1!=null) ? elem1.getMethodName(): "NON-UI Method"),System.currentTimeMillis()-start__,
   });
   }
   }
    }

    /**
     * Same steps as getTemplate, passing requestId and the wrapped context to getRequestStatusSummaryx.
     */
    public RequestStatusSummary[] getRequestStatusSummary(String requestId) throws RequestServiceException {
	    // store the client context in case of an unauth request
	    if (ContextManager.getContext() == null) {
	        ClientContextSetter.setClientContext();
	    }
	    // wrap the context so it can be passed over the wire
	    String serializedContext = null;
	    try {
	        serializedContext = ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    //Perf Logging: enter
	    long start__ = System.currentTimeMillis();
	    try {
	        return unauthenticatedRequestService.getRequestStatusSummaryx(requestId,serializedContext);

	    } catch (EJBException e) {
	        if (e.getCause() instanceof RuntimeException)
	            throw (RuntimeException) e.getCause();
	        throw e;
	    }finally{
	        //Perf Logging: exit
	        Logger logger = Logger.getLogger("oracle.iam.clientperf");
	        if (logger.isLoggable(Level.FINE)) {
	            StackTraceElement[] elem = new Exception().getStackTrace();
	            StackTraceElement elem1 = null;
	            for (int t = 0; t < elem.length && elem1 == null; t++) {
	                if (elem[t].getClassName().contains(".ui.")) {
	                    elem1 = elem[t];
	                }
	            }
	            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getRequestStatusSummary",
	                                        "unauthenticatedRequestService",((elem1!=null) ? elem1.getClassName(): "NON-UI Class"),((elem1!=null) ? elem1.getMethodName(): "NON-UI Method"),System.currentTimeMillis()-start__,
	                                        ""+requestId});
	        }
	    }

}
   /**
    * Supplies the remote reference when the no-argument constructor was used, or replaces the JNDI
    * result; in that case it must run before any service method.
    */
   public void setUnauthenticatedRequestService(
   UnauthenticatedRequestServiceExtended unauthenticatedRequestService) {
   this.unauthenticatedRequestService = unauthenticatedRequestService;
    }
   
   /**
    * Runs during deserialization: after the default fields are read, the transient reference is
    * taken from the Spring bean named "UnauthenticatedRequestServiceEJB", so a deserialized
    * delegate can make calls without the JNDI constructor.
    */
   private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
       ois.defaultReadObject();
       unauthenticatedRequestService = SpringBeanFactory
       .getBean(
                       "UnauthenticatedRequestServiceEJB",
                       UnauthenticatedRequestServiceExtended.class);
   
}}
