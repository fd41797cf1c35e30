/*
 * Client-side implementation of ApplicationInstanceService that forwards each service method to a
 * remote ApplicationInstanceServiceExtended bean. The bean comes from a JNDI lookup in one
 * constructor, from the setter, or from SpringBeanFactory after deserialization. Every service
 * method follows the same path: install a client context if the thread has none, wrap the current
 * context into a string, and pass that string as the extra last argument to the matching bean
 * method. An EJBException whose cause is a RuntimeException is unwrapped and the cause rethrown.
 * In a finally block, when the clientperf logger is at FINE, each call logs its elapsed time, the
 * first stack frame from a class whose name contains ".ui.", and its arguments as strings.
 */
package oracle.iam.provisioning.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.BulkException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceNameException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ITResourceNotFoundException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.exception.RequestDataSetNotFoundException;
import oracle.iam.provisioning.vo.ApplicationInstance;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but the bean field is transient, so the remote reference is not written to the
 * stream; readObject at the end of the class fetches a bean again on the receiving side.
 */
public class ApplicationInstanceServiceDelegate implements ApplicationInstanceService, Serializable {

    /**
     * Leaves applicationInstanceService null, so setApplicationInstanceService must run before any
     * service method; otherwise the bean call inside each try block dereferences null.
     */
    public ApplicationInstanceServiceDelegate() throws NoSuchServiceException {
    }

    public ApplicationInstanceServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // When isWebSphere() reports true, the remote interface name is looked up and the
            // result goes through PortableRemoteObject.narrow to get a typed stub. Otherwise the
            // lookup uses a name made of a bean name, '#', and the remote interface class name,
            // and JndiTemplate casts the result to the requested type.
            if (OIMPlatformFactory.isWebSphere()) {
                this.applicationInstanceService =
                        (ApplicationInstanceServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.provisioning.api.ApplicationInstanceServiceRemote"), ApplicationInstanceServiceExtended.class);
            } else {
                this.applicationInstanceService =
                        jndiTemplate.lookup("ejb.stateless.ApplicationInstanceService#oracle.iam.provisioning.api.ApplicationInstanceServiceRemote", ApplicationInstanceServiceExtended.class);
            }         
        } catch (NamingException ne) {
            // A lookup failure becomes NoSuchServiceException wrapping the NamingException, so
            // construction fails instead of yielding a delegate with no bean.
            throw new NoSuchServiceException(ne);
        }
    }

    public ApplicationInstance findApplicationInstanceByName(String name) throws ApplicationInstanceNotFoundException,
                                                                                 GenericAppInstanceServiceException {
        // A client context is installed only when the thread has none; an existing context is
        // kept, so wrapContext below wraps the caller's own context.
        if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
        }
        String oimSecurityContext = null;
        // If wrapContext throws, the trace is printed, oimSecurityContext stays null, and the bean
        // is still called with a null context string.
        try {
           oimSecurityContext = ContextManager.wrapContext();           
        }catch(Exception e){
          e.printStackTrace();
        }
        // Taken before the remote call so the finally block can report the round-trip time in
        // milliseconds, for failed calls as well as successful ones.
        long start=System.currentTimeMillis();
     
        try
        {
          // Forwards to the bean method whose name ends in x, adding the wrapped context as the
          // last argument; the bean's result is returned unchanged.
          return applicationInstanceService.findApplicationInstanceByNamex(name, oimSecurityContext);
        } catch (EJBException ese) {
          // A RuntimeException thrown on the bean side arrives wrapped in EJBException, and
          // rethrowing the cause lets callers catch the original type. The checked exceptions
          // declared by this method are not caught here, so they reach the caller directly.
          if (ese.getCause() instanceof RuntimeException)
             throw (RuntimeException) ese.getCause();
          else {
              // Any other EJBException is rethrown as is. This includes one with a null cause,
              // because instanceof is false for null, and one with a checked cause.
              throw ese;
          }
        } finally  {
                    // The logger is fetched on every call, but the stack walk and message building
                    // below run only when FINE is enabled for oracle.iam.clientperf.
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            // The Exception is created only to capture the current stack. Frame 0
                            // is this method, so the search moves outward from here toward the
                            // callers.
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                // The loop condition stops at the first match, so the innermost
                                // frame from a class whose name contains ".ui." is reported. For
                                // example, with the stack [this method, a.ui.Page.load,
                                // b.ui.Bean.click], the log names a.ui.Page and load.
                                callerInfo= ste[i];
                              } 
                            }
                            
                            // Placeholders 0 and 1 are the API method name and the field name.
                            // Placeholders 2 and 3 are the caller's class and method, or the
                            // NON-UI defaults when no frame matched. Placeholder 4 is the elapsed
                            // milliseconds. From 5 onward come the arguments, each turned into a
                            // string by concatenation, so a null argument logs as "null".
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                       new Object[] {"findApplicationInstanceByName", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + name} );
                     }           
        }         
    }

    /**
     * Runs a search for application instances; searchCriteria and queryParams go to the server as
     * given.
     */
    public List findApplicationInstance(SearchCriteria searchCriteria, HashMap queryParams) throws GenericAppInstanceServiceException {
       // The context setup repeats findApplicationInstanceByName step for step. It is needed
       // because each public method can be the first call on a thread.
       if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
       }
       String oimSecurityContext = null;
       try {
            // The wrapped string reflects the context at this moment, so a context changed on this
            // thread after the call starts has no effect on this request.
            oimSecurityContext = ContextManager.wrapContext();
       } catch (Exception e)   {
            e.printStackTrace();
       }        
       long start=System.currentTimeMillis();
        try
        {
          // The raw List from the bean is handed back without inspecting or copying its elements.
          return applicationInstanceService.findApplicationInstancex(searchCriteria, queryParams, oimSecurityContext);
        } catch (EJBException ese) {
          // The same unwrapping rule applies, so a search that fails on the server with a runtime
          // error surfaces with its own exception type.
          if (ese.getCause() instanceof RuntimeException)
             throw (RuntimeException) ese.getCause();
          else {
              throw ese;
          }
        } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            // This variant of the log message has two argument slots;
                            // searchCriteria and queryParams are rendered through their toString.
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                       new Object[] {"findApplicationInstance", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + searchCriteria,  "" + queryParams} );
                     }           
        }                   
    }

    /**
     * Lookup by numeric key; ApplicationInstanceNotFoundException and
     * GenericAppInstanceServiceException come back from the bean method
     * findApplicationInstanceByKeyx unchanged.
     */
    public ApplicationInstance findApplicationInstanceByKey(long appInstanceKey) throws ApplicationInstanceNotFoundException,
                                                                                        GenericAppInstanceServiceException {
        if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
        }
        String oimSecurityContext = null;
        try {
            oimSecurityContext = ContextManager.wrapContext();
        } catch (Exception e)   {
            e.printStackTrace();
        }        
        long start=System.currentTimeMillis();
        try
        {
          // This calls the two-argument overload of findApplicationInstanceByKeyx, which is chosen
          // by passing only the key and the context string.
          return applicationInstanceService.findApplicationInstanceByKeyx(appInstanceKey, oimSecurityContext);
        } catch (EJBException ese) {
          if (ese.getCause() instanceof RuntimeException) {
             throw (RuntimeException) ese.getCause();
          }
          else {
              throw ese;
          }
        } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            // The long key is logged through string concatenation; for example,
                            // key 42 appears as "arg0:42".
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                       new Object[] {"findApplicationInstanceByKey", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + appInstanceKey} );
                     }           
        }                   
    }

    /**
     * Same flow as the one-argument form, but operationCtx goes to the bean's three-argument
     * overload, ahead of the context string.
     */
    public ApplicationInstance findApplicationInstanceByKey(long appInstanceKey, OperationContext operationCtx) throws ApplicationInstanceNotFoundException,GenericAppInstanceServiceException {
        if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
        }
        String oimSecurityContext = null;
        try {
            oimSecurityContext = ContextManager.wrapContext();
        } catch (Exception e)   {
            e.printStackTrace();
        }        
        long start=System.currentTimeMillis();
        try
        {
          // operationCtx is passed through as received; this class neither reads nor checks it.
          return applicationInstanceService.findApplicationInstanceByKeyx(appInstanceKey, operationCtx, oimSecurityContext);
        } catch (EJBException ese) {
          if (ese.getCause() instanceof RuntimeException) {
             throw (RuntimeException) ese.getCause();
          }
          else {
              throw ese;
          }
        } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            // Both overloads log the same API name, so the number of argument
                            // slots tells their entries apart in the output.
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                       new Object[] {"findApplicationInstanceByKey", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + appInstanceKey,  "" + operationCtx} );
                     }           
        }                  
    }

    /**
     * Creates an instance through the bean and returns the object the bean sends back; appInst is
     * forwarded without changes here.
     */
    public ApplicationInstance addApplicationInstance(ApplicationInstance appInst) throws ITResourceNotFoundException,
                                                                                            ObjectNotFoundException,
                                                                                            DuplicateApplicationInstanceException,
                                                                                            DuplicateApplicationInstanceNameException,
                                                                                            RequestDataSetNotFoundException,
                                                                                            AccessDeniedException,
                                                                                            GenericAppInstanceServiceException {
                 if ( ContextManager.getContext() == null)  {
                    ClientContextSetter.setClientContext();
                 }
                 String oimSecurityContext = null;
                 try {
                    oimSecurityContext = ContextManager.wrapContext();
                 } catch (Exception e)   {
                    e.printStackTrace();
                 }        
                 long start=System.currentTimeMillis();
                 try
                 {
                   // The seven checked exceptions declared above match addApplicationInstancex, so
                   // each of them reaches the caller straight through this call.
                   return applicationInstanceService.addApplicationInstancex(appInst, oimSecurityContext);
                 } catch (EJBException ese) {
                   if (ese.getCause() instanceof RuntimeException) {
                      throw (RuntimeException) ese.getCause();
                   }
                   else {
                       throw ese;
                   }
                 } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            // Only appInst is logged, through its toString, which runs even when
                            // the add failed.
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                       new Object[] {"addApplicationInstance", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + appInst} );
                     }           
       }      
    }

    /**
     * Forwards an update; a missing instance or a refused operation arrives as the declared
     * checked exceptions.
     */
    public ApplicationInstance updateApplicationInstance(ApplicationInstance appInst) throws ApplicationInstanceNotFoundException,
                                                                                                AccessDeniedException,
                                                                                                GenericAppInstanceServiceException {
        if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
        }
        String oimSecurityContext = null;
        try {
            oimSecurityContext = ContextManager.wrapContext();
        } catch (Exception e)   {
            e.printStackTrace();
        }        
        long start=System.currentTimeMillis();
        try
        {
           // The returned ApplicationInstance is the bean's result, not the argument passed in.
           return applicationInstanceService.updateApplicationInstancex(appInst, oimSecurityContext);
        } catch (EJBException ese) {
          if (ese.getCause() instanceof RuntimeException) {
             throw (RuntimeException) ese.getCause();
          }
          else {
              throw ese;
          }
        } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                       new Object[] {"updateApplicationInstance", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + appInst} );
                     }           
        }      
    }

    /**
     * Returns nothing, so the caller learns of success only from the absence of an exception.
     */
    public void deleteApplicationInstance(long appInstanceKey) throws ApplicationInstanceNotFoundException,
                                                                          AccessDeniedException,
                                                                          GenericAppInstanceServiceException {
        if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
        }
        String oimSecurityContext = null;
        try {
            oimSecurityContext = ContextManager.wrapContext();
        } catch (Exception e)   {
            e.printStackTrace();
        }         
        long start=System.currentTimeMillis();
        try
        {
            // No result is returned; the finally block still logs the key and the elapsed time.
            applicationInstanceService.deleteApplicationInstancex(appInstanceKey,oimSecurityContext);
        } catch (EJBException ese) {
          if (ese.getCause() instanceof RuntimeException) {
             throw (RuntimeException) ese.getCause();
          }
          else {
              throw ese;
          }
        } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                       new Object[] {"deleteApplicationInstance", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + appInstanceKey} );
                     }           
        }     
    }

    /**
     * The bulk methods declare only BulkException; runtime failures still follow the EJBException
     * unwrapping rule.
     */
    public List addApplicationInstances(List appInstances) throws BulkException {
        if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
        }
        String oimSecurityContext = null;
        try {
            oimSecurityContext = ContextManager.wrapContext();
        } catch (Exception e)   {
            e.printStackTrace();
        }              
        long start=System.currentTimeMillis();       
        try
        {
            // The whole list goes to the bean in one remote call, and the returned List is passed
            // back as received.
            return applicationInstanceService.addApplicationInstancesx(appInstances, oimSecurityContext);
        } catch (EJBException ese) {
          if (ese.getCause() instanceof RuntimeException) {
             throw (RuntimeException) ese.getCause();
          }
          else {
              throw ese;
          }
        } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                       new Object[] {"addApplicationInstances", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + appInstances} );
                     }           
        }     
    }

    /**
     * All keys are sent together; this side does no per-key work or checking, so an empty or null
     * array is forwarded as given.
     */
    public void deleteApplicationInstances(long[] appInstanceKeys) throws BulkException {
        if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
        }
        String oimSecurityContext = null;
        try {
            oimSecurityContext = ContextManager.wrapContext();
        } catch (Exception e)   {
            e.printStackTrace();
        }    
        long start=System.currentTimeMillis();
        try
        {            
            // There is one remote call for the whole array. Failures for individual keys can only
            // come back through BulkException or a runtime exception.
            applicationInstanceService.deleteApplicationInstancesx(appInstanceKeys, oimSecurityContext);
        } catch (EJBException ese) {
          if (ese.getCause() instanceof RuntimeException) {
             throw (RuntimeException) ese.getCause();
          }
          else {
              throw ese;
          }
        } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                       new Object[] {"deleteApplicationInstances", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + appInstanceKeys} );
                     }           
        }     
    }

    /**
     * Bulk update with the same single-call pattern as addApplicationInstances.
     */
    public List updateApplicationInstances(List appInstances) throws BulkException {
        if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
        }
        String oimSecurityContext = null;
        try {
            oimSecurityContext = ContextManager.wrapContext();
        } catch (Exception e)   {
            e.printStackTrace();
        }           
        long start=System.currentTimeMillis();
        try
        {
            // The bean's List is returned unchanged.
            return applicationInstanceService.updateApplicationInstancesx(appInstances, oimSecurityContext);
        } catch (EJBException ese) {
          if (ese.getCause() instanceof RuntimeException) {
             throw (RuntimeException) ese.getCause();
          }
          else {
              throw ese;
          }
        } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                       new Object[] {"updateApplicationInstances", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + appInstances} );
                     }           
        }     
    }

    /**
     * Finds the application instances of the given parent application instance, by search criteria and params.
     */
    public List findParentApplicationInstance(String parentName,
                                              SearchCriteria searchCriteria, HashMap params) throws ObjectNotFoundException,
                                                                                        GenericAppInstanceServiceException {
        // Same context preparation as the other methods; parentName, searchCriteria and params are
        // forwarded in the same order.
        if ( ContextManager.getContext() == null)  {
            ClientContextSetter.setClientContext();
        }
        String oimSecurityContext = null;
        try {
            oimSecurityContext = ContextManager.wrapContext();
        } catch (Exception e)   {
            e.printStackTrace();
        }       
        long start=System.currentTimeMillis();
        try
        {            
            // The wrapped context goes last, after the three caller arguments, matching the
            // signature of findParentApplicationInstancex.
            return applicationInstanceService.findParentApplicationInstancex(parentName, searchCriteria, params, oimSecurityContext );
        } catch (EJBException ese) {
          if (ese.getCause() instanceof RuntimeException) {
             throw (RuntimeException) ese.getCause();
          }
          else {
              throw ese;
          }
        } finally  {
                    Logger logger = Logger.getLogger("oracle.iam.clientperf");
                    if ( logger.isLoggable(Level.FINE) ) {
                          
                            StackTraceElement[] ste = new Exception().getStackTrace();
                            StackTraceElement callerInfo= null;
                            //Look for a stack element which from ui package
                            for (int i=0; i<ste.length && callerInfo == null; i++) {
                              //search for UI trace where the package contains .ui.
                              if (ste[i].getClassName().contains(".ui.")) {
                                callerInfo= ste[i];
                              } 
                            }
                            
                            // This is the only message with three argument slots, filled by
                            // parentName, searchCriteria and params.
                            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                       new Object[] {"findParentApplicationInstance", 
                                                     "applicationInstanceService", 
                                                     (callerInfo != null ? callerInfo.getClassName():"NON-UI Class"), 
                                                     (callerInfo != null ? callerInfo.getMethodName(): "NON-UI Method"),
                                                     new Long(System.currentTimeMillis() - start),  "" + parentName,  "" + searchCriteria,  "" + params} );
                     }           
        }   
    }


    /**
     * Injects the bean directly, for example after the no-argument constructor, and replaces any
     * bean that the JNDI constructor looked up.
     */
    public void setApplicationInstanceService(ApplicationInstanceServiceExtended applicationInstanceService) {
        this.applicationInstanceService = applicationInstanceService;
    }

    /**
     * Transient, so serialization skips the remote reference. It is null after the no-argument
     * constructor until the setter runs, and readObject fills it again.
     */
    private transient ApplicationInstanceServiceExtended applicationInstanceService;
    
  //Use custom serialization
  private void readObject(ObjectInputStream stream) 
    throws IOException, ClassNotFoundException {
    // defaultReadObject must run first so the stream's default field data is consumed before the
    // bean is restored.
    stream.defaultReadObject();
    // A deserialized delegate gets its bean from SpringBeanFactory under the name
    // ApplicationInstanceServiceEJB, not from the JNDI template used at construction, so that bean
    // must be available where the object is read.
    this.applicationInstanceService= 
          SpringBeanFactory.getBean("ApplicationInstanceServiceEJB", ApplicationInstanceServiceExtended.class);
  }   
         
}
