/*
 * Client-side proxy that forwards per-user policy evaluation to a remote bean implementing
 * AccessPolicyServiceExtended, adding the caller's wrapped context as a second argument. The
 * remote reference comes from JNDI in one constructor, from setAccessPolicyService, or from the
 * Spring bean factory after deserialization. A call first makes sure a client context exists and
 * wraps it. It then invokes the remote method and unwraps runtime causes of EJBException. In a
 * finally block it logs the elapsed time and the nearest UI caller at FINE level.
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
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class AccessPolicyServiceDelegate implements AccessPolicyService, Serializable {

    /**
     * Transient, so serialization drops it and readObject restores it; it stays null after the
     * no-argument constructor until setAccessPolicyService runs.
     */
    private transient AccessPolicyServiceExtended accessPolicyService;

    public AccessPolicyServiceDelegate() throws NoSuchServiceException {
    }

    /**
     * On WebSphere the lookup uses the bare remote interface name and the result is narrowed with
     * PortableRemoteObject; other servers use the mapped-name#interface form, and JndiTemplate
     * casts to the interface.
     */
    public AccessPolicyServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            if ( OIMPlatformFactory.isWebSphere() ) {
                accessPolicyService = (AccessPolicyServiceExtended)PortableRemoteObject.narrow( jndiTemplate.lookup("oracle.iam.accesspolicy.api.AccessPolicyServiceRemote" ) , AccessPolicyServiceExtended.class );
            }
            else {
                accessPolicyService = jndiTemplate.lookup("ejb.stateless.AccessPolicyService#oracle.iam.accesspolicy.api.AccessPolicyServiceRemote" , AccessPolicyServiceExtended.class );                
            }
        }
        catch (NamingException e) {
            // A lookup failure becomes NoSuchServiceException with the NamingException as its
            // cause, whatever the platform.
            throw new NoSuchServiceException( e );
        }
    }

    public void evalutePoliciesForUser(String userId) throws NoSuchUserException, AccessPolicyEvaluationUnauthorizedException, AccessPolicyServiceException, AccessPolicyEvaluationException {
           // Sets up a client context when the thread has none, so that wrapContext below has a
           // context to wrap.
           if ( ContextManager.getContext() == null ) {
              ClientContextSetter.setClientContext();
           }
        
           String wrappedContext = null;        
           try {
             // If wrapping throws, the trace is printed and the remote call still goes ahead with
             // null as the context.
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
                accessPolicyService.evalutePoliciesForUserx(userId, wrappedContext );
           }
           catch (EJBException ejbe) {
              // An EJBException wrapping a RuntimeException is replaced by that RuntimeException;
              // any other EJBException, including one with no cause, is rethrown unchanged.
              if (ejbe.getCause() instanceof RuntimeException) {
                   throw (RuntimeException)ejbe.getCause();
               }
               else throw ejbe;
           }
            finally
            {   
                // Runs in finally, so failed calls are timed too; the level check keeps the stack
                // capture below off the normal path.
                Logger logger = Logger.getLogger("oracle.iam.clientperf");
                if (logger.isLoggable(Level.FINE)) {
                    // Frame 0 of this stack is this method, so the loop can only match a caller
                    // further up. It keeps the first frame whose class name contains ".ui.". If
                    // none matches, the log shows NON-UI Class and NON-UI Method.
                    Exception exc = new Exception();
                    StackTraceElement[] steArr = exc.getStackTrace();
                    StackTraceElement caller = null;
                    for (int cnt = 0;  cnt < steArr.length && caller == null ; cnt++) {
                        if (steArr[cnt].getClassName().contains(".ui.")) {                      
                            caller = steArr[cnt];
                        }
                    }
                    // TIME is milliseconds since startTime, so a start at 1000 and a finish at
                    // 1180 log 180; a null userId prints as null through the string concatenation.
                    logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,  new Object[] {"evalutePoliciesForUser", "accessPolicyService" , (caller != null) ? caller.getClassName() : "NON-UI Class" , (caller != null) ? caller.getMethodName() : "NON-UI Method" , new  Long(System.currentTimeMillis()-startTime) , "" + userId });
                }

            }
 
             

           
        }
 public void setAccessPolicyService(AccessPolicyServiceExtended accessPolicyService) {
        this.accessPolicyService = accessPolicyService;
    } 
    /**
     * Serialization hook. After the default fields are read, the transient reference is fetched
     * from the Spring bean AccessPolicyServiceEJB, so a deserialized delegate works without a JNDI
     * template.
     */
    private  void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();

        accessPolicyService = 
                SpringBeanFactory.getBean("AccessPolicyServiceEJB",
                                                              AccessPolicyServiceExtended.class);
    }
}
