/*
 * Client-side proxy for the internal access-policy service. Construction or deserialization
 * obtains a remote bean implementing AccessPolicyServiceInternalExtended, and each interface
 * method forwards to the bean's matching x-suffixed method. Every method follows the same
 * sequence: ensure a client context exists, wrap it into a string, call the remote method with
 * that string, and unwrap runtime causes of EJBException. Finally it logs the elapsed time and the
 * nearest UI caller when the clientperf logger is at FINE. The remote reference is the only state,
 * and it is transient, so it is fetched again after deserialization instead of being carried in
 * the stream.
 */
package oracle.iam.accesspolicy.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationException;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationUnauthorizedException;
import oracle.iam.accesspolicy.exception.AccessPolicyServiceException;
import oracle.iam.accesspolicy.exception.NoSuchPolicyException;
import oracle.iam.accesspolicy.exception.UserNotActiveException;
import oracle.iam.accesspolicy.exception.UserPolicyEvalLifecycleMgmtException;
import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class AccessPolicyServiceInternalDelegate implements AccessPolicyServiceInternal, Serializable {

    /**
     * Transient, so it is skipped when the delegate is serialized, and readObject fills it again
     * from the Spring bean factory.
     */
    private transient AccessPolicyServiceInternalExtended accessPolicyServiceInternal;

    /**
     * Leaves the remote reference null, so a caller must inject it through
     * setAccessPolicyServiceInternal before calling any service method.
     */
    public AccessPolicyServiceInternalDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through JNDI. On WebSphere the lookup uses the bare remote
     * interface name and the result is narrowed with PortableRemoteObject. Other servers use the
     * mapped-name#interface form, and JndiTemplate casts to the interface.
     */
    public AccessPolicyServiceInternalDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            if ( OIMPlatformFactory.isWebSphere() ) {
                accessPolicyServiceInternal = (AccessPolicyServiceInternalExtended)PortableRemoteObject.narrow( jndiTemplate.lookup("oracle.iam.accesspolicy.api.AccessPolicyServiceInternalRemote" ) , AccessPolicyServiceInternalExtended.class );
            }
            else {
                accessPolicyServiceInternal = jndiTemplate.lookup("ejb.stateless.AccessPolicyServiceInternal#oracle.iam.accesspolicy.api.AccessPolicyServiceInternalRemote" , AccessPolicyServiceInternalExtended.class );                
            }
        }
        catch (NamingException e) {
            // A lookup failure is rethrown as NoSuchServiceException with the NamingException as
            // its cause, so callers of the constructor see one service-missing error on every
            // platform.
            throw new NoSuchServiceException( e );
        }
    }

    public void setPolicyEvaluationRequiredForUser(String userId) throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {
            // Sets up a client context when the thread has none, so that wrapContext below has a
            // context to wrap.
            if ( ContextManager.getContext() == null ) {
                ClientContextSetter.setClientContext();
             }
          
             String wrappedContext = null;        
             try {
                 // The wrapped context travels as a plain string argument to the remote method. If
                 // wrapping throws, the trace is printed and the call still goes ahead with null
                 // as the context.
                 wrappedContext = ContextManager.wrapContext();
             }
             catch(Exception e) {
                 e.printStackTrace();
             }

             // Taken before the try so the finally block can report the elapsed time whether the
             // remote call returns or throws.
             long startTime = System.currentTimeMillis();

             try
             {
                 // Checked exceptions thrown by the remote method, such as NoSuchUserException,
                 // pass straight to the caller, because only EJBException is caught here.
                 accessPolicyServiceInternal.setPolicyEvaluationRequiredForUserx(userId, wrappedContext );
             }
             catch (EJBException ejbe) {
                 // An EJBException wrapping a RuntimeException is replaced by that
                 // RuntimeException, which hands callers the original error. An EJBException with
                 // a checked cause or no cause is rethrown unchanged.
                 if (ejbe.getCause() instanceof RuntimeException) {
                     throw (RuntimeException)ejbe.getCause();
                 }
                 else throw ejbe;
             }
             finally
             {   

                 // Runs in finally, so failed calls are timed as well; the level check keeps the
                 // stack capture below off the normal path.
                 Logger logger = Logger.getLogger("oracle.iam.clientperf");
                 if (logger.isLoggable(Level.FINE)) {

                     // A new Exception records the current call stack. Frame 0 is this method,
                     // whose class is in oracle.iam.accesspolicy.api and holds no ".ui.", so the
                     // search can only match a caller further up.
                     Exception exc = new Exception();
                   


                      StackTraceElement[] steArr = exc.getStackTrace();
                      StackTraceElement caller = null;
                      // Stops at the first frame from the top whose class name contains ".ui.".
                      // For a stack of this method, then some.ui.UserBean.save, then
                      // some.ui.Page.submit, caller becomes UserBean.save.
                      for (int cnt = 0;  cnt < steArr.length && caller == null ; cnt++) {
                          if (steArr[cnt].getClassName().contains(".ui.")) {
                            

                              caller = steArr[cnt];
                          }
                      }
                     // Placeholders 0 to 5 take the API method name, the field name, the UI class,
                     // the UI method, the elapsed milliseconds and the argument. With startTime
                     // 1000 and a finish at 1250, TIME shows 250. A null userId prints as the text
                     // null through the string concatenation.
                     logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,  new Object[] {"setPolicyEvaluationRequiredForUser", "accessPolicyServiceInternal" , (caller != null) ? caller.getClassName() : "NON-UI Class" , (caller != null) ? caller.getMethodName() : "NON-UI Method" , new  Long(System.currentTimeMillis()-startTime) , "" + userId });
                     
                 }

             }
    }

    /**
     * Same sequence as setPolicyEvaluationRequiredForUser, forwarding to evaluatePoliciesForUserx.
     * This method also lets UserNotActiveException and the two evaluation exceptions from the
     * interface reach the caller.
     */
    public void evaluatePoliciesForUser(String userId) throws NoSuchUserException, UserNotActiveException, AccessPolicyEvaluationUnauthorizedException, AccessPolicyServiceException, AccessPolicyEvaluationException {
           if ( ContextManager.getContext() == null ) {
              ClientContextSetter.setClientContext();
           }
        
           // Starts as null, so a failed wrap below leaves null as the context argument, not a
           // stale value.
           String wrappedContext = null;        
           try {
             wrappedContext = ContextManager.wrapContext();
           }
           catch(Exception e) {
             e.printStackTrace();
           }

            long startTime = System.currentTimeMillis();

           try
           {
                // This call returns nothing; success is signalled only by the absence of an
                // exception.
                accessPolicyServiceInternal.evaluatePoliciesForUserx(userId, wrappedContext );
           }
           catch (EJBException ejbe) {
              if (ejbe.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ejbe.getCause();
               }
               else throw ejbe;
           }
            finally
            {   

                Logger logger = Logger.getLogger("oracle.iam.clientperf");
                if (logger.isLoggable(Level.FINE)) {

                    // Created inside the finally block, it still has this method as frame 0,
                    // because finally runs in the same method frame.
                    Exception exc = new Exception();


                     StackTraceElement[] steArr = exc.getStackTrace();
                     StackTraceElement caller = null;
                     for (int cnt = 0;  cnt < steArr.length && caller == null ; cnt++) {
                         if (steArr[cnt].getClassName().contains(".ui.")) {


                             caller = steArr[cnt];
                         }
                     }
                    // The API name logged is evaluatePoliciesForUser, which lets these lines be
                    // told apart from the public service's evalutePoliciesForUser entries.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,  new Object[] {"evaluatePoliciesForUser", "accessPolicyServiceInternal" , (caller != null) ? caller.getClassName() : "NON-UI Class" , (caller != null) ? caller.getMethodName() : "NON-UI Method" , new  Long(System.currentTimeMillis()-startTime) , "" + userId });

                }

            }
    }

    /**
     * Role variant of the same forwarding pattern. The role id is what the log records as arg0.
     */
    public void setPolicyEvaluationRequiredForRoleMembers(String roleId) throws NoSuchRoleException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {
           if ( ContextManager.getContext() == null ) {
              ClientContextSetter.setClientContext();
           }
        
           String wrappedContext = null;        
           try {
             wrappedContext = ContextManager.wrapContext();
           }
           catch(Exception e) {
             e.printStackTrace();
           }

            long startTime = System.currentTimeMillis();

           try
           {
               accessPolicyServiceInternal.setPolicyEvaluationRequiredForRoleMembersx(roleId, wrappedContext );
           }
           catch (EJBException ejbe) {
              // A RuntimeException cause, such as an IllegalArgumentException raised on the
              // server, reaches the caller as itself, not wrapped in EJBException.
              if (ejbe.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ejbe.getCause();
               }
               else throw ejbe;
           }
            finally
            {   

                Logger logger = Logger.getLogger("oracle.iam.clientperf");
                if (logger.isLoggable(Level.FINE)) {

                    Exception exc = new Exception();



                     StackTraceElement[] steArr = exc.getStackTrace();
                     StackTraceElement caller = null;
                     for (int cnt = 0;  cnt < steArr.length && caller == null ; cnt++) {
                         if (steArr[cnt].getClassName().contains(".ui.")) {


                             caller = steArr[cnt];
                         }
                     }
                    // The field name logged is accessPolicyServiceInternal for every method of
                    // this class, so the first placeholder is what distinguishes the calls.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,  new Object[] {"setPolicyEvaluationRequiredForRoleMembers", "accessPolicyServiceInternal" , (caller != null) ? caller.getClassName() : "NON-UI Class" , (caller != null) ? caller.getMethodName() : "NON-UI Method" , new  Long(System.currentTimeMillis()-startTime) , "" + roleId });

                }

            }        
    }

    /**
     * Organization variant of the same forwarding pattern, with organizationId passed and logged
     * as arg0.
     */
    public void setPolicyEvaluationRequiredForOrganizationMembers(String organizationId) throws NoSuchOrganizationException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {

           if ( ContextManager.getContext() == null ) {
              ClientContextSetter.setClientContext();
           }
        
           String wrappedContext = null;        
           try {
             // The context is wrapped again on every call, so each remote invocation carries the
             // context current at that moment.
             wrappedContext = ContextManager.wrapContext();
           }
           catch(Exception e) {
             e.printStackTrace();
           }
      
            long startTime = System.currentTimeMillis();
            try
            {
                accessPolicyServiceInternal.setPolicyEvaluationRequiredForOrganizationMembersx(organizationId, wrappedContext );
            }
            catch (EJBException ejbe) {
               if (ejbe.getCause() instanceof RuntimeException) {
                    throw (RuntimeException)ejbe.getCause();
                }
                else throw ejbe;
            }
             finally
             {   

                 Logger logger = Logger.getLogger("oracle.iam.clientperf");
                 if (logger.isLoggable(Level.FINE)) {

                     Exception exc = new Exception();



                      StackTraceElement[] steArr = exc.getStackTrace();
                      StackTraceElement caller = null;
                      for (int cnt = 0;  cnt < steArr.length && caller == null ; cnt++) {
                          if (steArr[cnt].getClassName().contains(".ui.")) {


                              caller = steArr[cnt];
                          }
                      }
                     logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,  new Object[] {"setPolicyEvaluationRequiredForOrganizationMembers", "accessPolicyServiceInternal" , (caller != null) ? caller.getClassName() : "NON-UI Class" , (caller != null) ? caller.getMethodName() : "NON-UI Method" , new  Long(System.currentTimeMillis()-startTime) , "" + organizationId });

                 }

             }         
    }

    /**
     * Policy variant of the same forwarding pattern, with policyId passed and logged as arg0.
     */
    public void setPolicyEvaluationRequiredForPolicyMembers(String policyId) throws NoSuchPolicyException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {

           if ( ContextManager.getContext() == null ) {
              ClientContextSetter.setClientContext();
           }
        
           String wrappedContext = null;        
           try {
             wrappedContext = ContextManager.wrapContext();
           }
           catch(Exception e) {
             e.printStackTrace();
           }

            // Elapsed time covers only the remote call and its exception handling; context setup
            // and wrapping above are not counted.
            long startTime = System.currentTimeMillis();

           try
           {
               accessPolicyServiceInternal.setPolicyEvaluationRequiredForPolicyMembersx(policyId, wrappedContext );
           }
           catch (EJBException ejbe) {
              if (ejbe.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ejbe.getCause();
               }
               else throw ejbe;
           }
            finally
            {   

                Logger logger = Logger.getLogger("oracle.iam.clientperf");
                if (logger.isLoggable(Level.FINE)) {

                    Exception exc = new Exception();



                     StackTraceElement[] steArr = exc.getStackTrace();
                     StackTraceElement caller = null;
                     for (int cnt = 0;  cnt < steArr.length && caller == null ; cnt++) {
                         if (steArr[cnt].getClassName().contains(".ui.")) {


                             caller = steArr[cnt];
                         }
                     }
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,  new Object[] {"setPolicyEvaluationRequiredForPolicyMembers", "accessPolicyServiceInternal" , (caller != null) ? caller.getClassName() : "NON-UI Class" , (caller != null) ? caller.getMethodName() : "NON-UI Method" , new  Long(System.currentTimeMillis()-startTime) , "" + policyId });

                }

            }
    }

    /**
     * State query that returns the remote boolean directly from inside the try. The finally block
     * still runs and logs before the value reaches the caller.
     */
    public boolean isPolicyEvaluationInProgress(String userId) throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {
        
       if ( ContextManager.getContext() == null ) {
          ClientContextSetter.setClientContext();
       }
    
       String wrappedContext = null;        
       try {
         wrappedContext = ContextManager.wrapContext();
       }
       catch(Exception e) {
         e.printStackTrace();
       }

        long startTime = System.currentTimeMillis();

       try
       {
           // If the remote call throws, no value is returned, and the catch below decides what
           // propagates.
           return accessPolicyServiceInternal.isPolicyEvaluationInProgressx(userId, wrappedContext );
       }
       catch (EJBException ejbe) {
          if (ejbe.getCause() instanceof RuntimeException) {
               throw (RuntimeException)ejbe.getCause();
           }
           else throw ejbe;
       }
        finally
        {   

            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {

                // Used only to read the stack; it is never thrown.
                Exception exc = new Exception();

                 StackTraceElement[] steArr = exc.getStackTrace();
                 StackTraceElement caller = null;
                 for (int cnt = 0;  cnt < steArr.length && caller == null ; cnt++) {
                     if (steArr[cnt].getClassName().contains(".ui.")) {


                         caller = steArr[cnt];
                     }
                 }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,  new Object[] {"isPolicyEvaluationInProgress", "accessPolicyServiceInternal" , (caller != null) ? caller.getClassName() : "NON-UI Class" , (caller != null) ? caller.getMethodName() : "NON-UI Method" , new  Long(System.currentTimeMillis()-startTime) , "" + userId });

            }

        }
    }

    /**
     * Pending-state query with the same structure as isPolicyEvaluationInProgress. The two differ
     * only in the remote method called and the name written to the log.
     */
    public boolean isPolicyEvaluationPending(String userId) throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {

          if ( ContextManager.getContext() == null ) {
              ClientContextSetter.setClientContext();
          }

          String wrappedContext = null;
          try {
            wrappedContext = ContextManager.wrapContext();
          }
          catch(Exception e) {
            e.printStackTrace();
          }

           long startTime = System.currentTimeMillis();

          try
          {
              // The boolean comes from the remote bean unchanged; this delegate adds no caching or
              // defaulting.
              return accessPolicyServiceInternal.isPolicyEvaluationPendingx(userId, wrappedContext );
          }
          catch (EJBException ejbe) {
             if (ejbe.getCause() instanceof RuntimeException) {
                  throw (RuntimeException)ejbe.getCause();
              }
              else throw ejbe;
          }
           finally
           {   

               Logger logger = Logger.getLogger("oracle.iam.clientperf");
               if (logger.isLoggable(Level.FINE)) {

                   Exception exc = new Exception();



                    StackTraceElement[] steArr = exc.getStackTrace();
                    StackTraceElement caller = null;
                    for (int cnt = 0;  cnt < steArr.length && caller == null ; cnt++) {
                        if (steArr[cnt].getClassName().contains(".ui.")) {


                            caller = steArr[cnt];
                        }
                    }
                   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,  new Object[] {"isPolicyEvaluationPending", "accessPolicyServiceInternal" , (caller != null) ? caller.getClassName() : "NON-UI Class" , (caller != null) ? caller.getMethodName() : "NON-UI Method" , new  Long(System.currentTimeMillis()-startTime) , "" + userId });

               }

           }
   }
  
 /**
  * Injects the remote bean directly, bypassing JNDI. This is how an instance made by the
  * no-argument constructor becomes usable.
  */
 public void setAccessPolicyServiceInternal(AccessPolicyServiceInternalExtended accessPolicyServiceInternal) {
        this.accessPolicyServiceInternal = accessPolicyServiceInternal;
    }
    
    /**
     * Java serialization hook. defaultReadObject restores the non-transient state, of which this
     * class has none. The transient reference is then taken from the Spring bean named
     * AccessPolicyServiceInternalEJB, so a deserialized delegate works without a JNDI template.
     */
    private  void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();

        accessPolicyServiceInternal = 
                SpringBeanFactory.getBean("AccessPolicyServiceInternalEJB",
                                                              AccessPolicyServiceInternalExtended.class);
    }
}
