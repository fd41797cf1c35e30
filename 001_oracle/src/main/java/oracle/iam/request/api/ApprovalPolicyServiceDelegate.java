/*
 * Implements ApprovalPolicyService on the client side by forwarding every call to an
 * ApprovalPolicyServiceExtended reference. That reference comes from a JNDI lookup, from the
 * setter, or from a Spring bean after deserialization. Each public operation runs the same
 * sequence: make sure a platform context exists, wrap it into a string, and call the matching x
 * method with that string appended. It then unwraps an EJBException whose cause is a
 * RuntimeException, and finally logs elapsed time and the calling UI frame when the clientperf
 * logger is at FINE. The only state is the transient service reference, which must be set before
 * any operation runs.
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
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but the service reference is transient, so readObject rebuilds it instead of
 * writing the remote reference into the stream.
 */
public class ApprovalPolicyServiceDelegate
    implements ApprovalPolicyService, Serializable
{
    /**
     * Target of every forwarding method. It stays null after the no-argument constructor until
     * setApprovalPolicyService or readObject assigns it, and a call made in that state throws
     * NullPointerException at the forwarding line.
     */
    private transient ApprovalPolicyServiceExtended approvalPolicyService;

    /**
     * Performs no lookup, so the caller must supply the service through setApprovalPolicyService;
     * the declared NoSuchServiceException is never thrown by this empty body.
     */
    public ApprovalPolicyServiceDelegate() throws NoSuchServiceException
    {
    }

    /**
     * Resolves the remote service once, at construction; if the name is not bound the delegate is
     * not created at all.
     */
    public ApprovalPolicyServiceDelegate(JndiTemplate jndiTemplate)
            throws NoSuchServiceException
    {
        try
        {
            // On WebSphere the object bound under the remote interface name is converted with
            // PortableRemoteObject.narrow, the RMI-IIOP way to cast a remote stub. Other servers
            // use a typed lookup under a different name that ends in '#' plus the remote interface
            // name.
            if(OIMPlatformFactory.isWebSphere())
            {
              Object obj = jndiTemplate.lookup("oracle.iam.request.api.ApprovalPolicyServiceRemote");
              approvalPolicyService = (ApprovalPolicyServiceExtended)PortableRemoteObject.narrow(obj, oracle.iam.request.api.ApprovalPolicyServiceExtended.class);
              
            } 
            else
            {
              approvalPolicyService = jndiTemplate.lookup("ejb.stateless.ApprovalPolicyService#oracle.iam.request.api.ApprovalPolicyServiceRemote", ApprovalPolicyServiceExtended.class);
            }
           
        }
        catch(NamingException e)
        {
            // Wraps the NamingException so callers handle only the platform's service-missing
            // exception, with the naming failure kept as its cause.
            throw new NoSuchServiceException(e);
        }
    }

    public List<String> getApprovalRuleEntity(String recipientType, String rolePrefix, boolean searchStatic)
            throws ApprovalPolicyServiceException
    {
        // Sets a client context only when none is current, so a context that already exists is
        // kept and forwarded as is.
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String contextStr = null;
        try
        {
            // Turns the current context into a string because the remote method receives the
            // context only as this extra parameter.
            contextStr = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            // A wrapping failure is only printed; the call still goes ahead with a null context
            // string.
            e.printStackTrace();
        }

       // Timing starts after context preparation, so the logged time covers the remote call and
       // the exception handling only.
       long start=System.currentTimeMillis();
        try
        {
            // The remote method returns a raw List, so the String element type promised to callers
            // is not checked here.
            return approvalPolicyService.getApprovalRuleEntityx(recipientType, rolePrefix,searchStatic,contextStr);
        }
         catch(EJBException ejbe)
        {
            // A RuntimeException raised inside the bean arrives wrapped in EJBException.
            // Rethrowing the cause lets callers catch the original type, for example an
            // IllegalArgumentException, instead of the container's wrapper.
            if(ejbe.getCause() instanceof RuntimeException){
                throw (RuntimeException)ejbe.getCause();
            }
            // Any other EJBException propagates unchanged, including one whose cause is checked or
            // null, since null fails the instanceof test.
            throw ejbe;
        }
         finally
        {
            // The finally block runs on success and failure alike, so failed calls are timed and
            // logged too; the logger is fetched by name on each call.
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if(clientPerfLogger.isLoggable(Level.FINE))
            {
                   // A new exception is built only to capture the current stack. Frame 0 is this
                   // method, whose package does not contain .ui., so the loop finds the nearest
                   // caller whose class name does.
                   Exception e = new Exception();
                    StackTraceElement ste[] = e.getStackTrace();
                    StackTraceElement elem=null;
                    // The elem == null condition stops the loop at the first match; when no frame
                    // matches, NON-UI Class and NON-UI Method are logged instead.
                    for(int i=0;i< ste.length && elem ==null;i++)
                        if(ste[i].getClassName().contains(".ui."))
                            elem=ste[i];
                  // Placeholders {0} to {7} take the array in order: operation name, service
                  // label, UI class, UI method, elapsed milliseconds, then each argument as a
                  // string, where null prints as null. For example, a start of 1000 and an end of
                  // 1250 gives TIME:[250].
                  clientPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] {
                                        "getApprovalRuleEntity"
                                         ,"approvalPolicyService"
                                        ,(elem!=null) ? elem.getClassName() : "NON-UI Class"
                                        ,(elem!=null) ? elem.getMethodName() : "NON-UI Method"
                                         ,System.currentTimeMillis() - start,
                        "" + (recipientType)
                        ,"" + (rolePrefix)
                        ,"" + (searchStatic)
                    });
            }
        }
            
    }

/**
 * Follows the same sequence as getApprovalRuleEntity; the criteria object is sent whole and
 * appears in the log through its toString.
 */
public List search(ApprovalPolicySearchCriteria searchCriteria) throws ApprovalPolicyServiceException
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String contextStr = null;
        try
        {
            contextStr = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

       long start=System.currentTimeMillis();
        try
        {
            // The remote list is returned unchanged and untyped, so element types are whatever the
            // server sends.
            return approvalPolicyService.searchx(searchCriteria,contextStr);
        }
         catch(EJBException ejbe)
        {
            // Unwraps a bean-side RuntimeException exactly as in getApprovalRuleEntity, so search
            // failures surface with their original type.
            if(ejbe.getCause() instanceof RuntimeException){
                throw (RuntimeException)ejbe.getCause();
            }
            throw ejbe;
        }
         finally
        {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if(clientPerfLogger.isLoggable(Level.FINE))
            {
                   Exception e = new Exception();
                    StackTraceElement ste[] = e.getStackTrace();
                    StackTraceElement elem=null;
                    for(int i=0;i< ste.length && elem ==null;i++)
                        if(ste[i].getClassName().contains(".ui."))
                            elem=ste[i];
                  // Only one argument slot, arg0, is logged, matching the single criteria
                  // parameter.
                  clientPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                        "search"
                                         ,"approvalPolicyService"
                                        ,(elem!=null) ? elem.getClassName() : "NON-UI Class"
                                        ,(elem!=null) ? elem.getMethodName() : "NON-UI Method"
                                         ,System.currentTimeMillis() - start,
                        "" + (searchCriteria)
                    });
            }
        }
    }
    /**
     * Passes the key list unchanged; an empty or null list is not checked on this side, and the
     * boolean comes straight from the remote delete.
     */
    public boolean deleteApprovalPolicy(List approvalPolicyKeys) throws ApprovalPolicyServiceException
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String contextStr = null;
        try
        {
            contextStr = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

       long start=System.currentTimeMillis();
        try
        {
            // The outcome of the delete is decided entirely by deleteApprovalPolicyx; this
            // delegate adds no retry or rollback.
            return approvalPolicyService.deleteApprovalPolicyx(approvalPolicyKeys,contextStr);
        }
         catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException){
                throw (RuntimeException)ejbe.getCause();
            }
            throw ejbe;
        }
         finally
        {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if(clientPerfLogger.isLoggable(Level.FINE))
            {
                   Exception e = new Exception();
                    StackTraceElement ste[] = e.getStackTrace();
                    StackTraceElement elem=null;
                    for(int i=0;i< ste.length && elem ==null;i++)
                        if(ste[i].getClassName().contains(".ui."))
                            elem=ste[i];
                  // The key list is logged through its string form, so a long list yields a
                  // correspondingly long log line.
                  clientPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                        "deleteApprovalPolicy"
                                         ,"approvalPolicyService"
                                        ,(elem!=null) ? elem.getClassName() : "NON-UI Class"
                                        ,(elem!=null) ? elem.getMethodName() : "NON-UI Method"
                                         ,System.currentTimeMillis() - start,
                        "" + (approvalPolicyKeys)
                    });
            }
        }
    }
    /**
     * Returns the string the remote create produces; nothing is validated or cached on this side.
     */
    public String createApprovalPolicy(ApprovalPolicy approvalPolicy) throws ApprovalPolicyServiceException
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String contextStr = null;
        try
        {
            contextStr = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

       long start=System.currentTimeMillis();
        try
        {
            // The policy object travels to the remote call as given, together with the wrapped
            // context.
            return approvalPolicyService.createApprovalPolicyx(approvalPolicy,contextStr);
        }
         catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException){
                throw (RuntimeException)ejbe.getCause();
            }
            throw ejbe;
        }
         finally
        {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if(clientPerfLogger.isLoggable(Level.FINE))
            {
                   Exception e = new Exception();
                    StackTraceElement ste[] = e.getStackTrace();
                    StackTraceElement elem=null;
                    for(int i=0;i< ste.length && elem ==null;i++)
                        if(ste[i].getClassName().contains(".ui."))
                            elem=ste[i];
                  clientPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                        "createApprovalPolicy"
                                         ,"approvalPolicyService"
                                        ,(elem!=null) ? elem.getClassName() : "NON-UI Class"
                                        ,(elem!=null) ? elem.getMethodName() : "NON-UI Method"
                                         ,System.currentTimeMillis() - start,
                        "" + (approvalPolicy)
                    });
            }
        }
    }
    /**
     * Forwards the id unchanged to getApprovalPolicyx; whatever the server returns, including
     * null, is handed back as is.
     */
    public oracle.iam.request.vo.ApprovalPolicy getApprovalPolicy(String approvalPolicyId) throws ApprovalPolicyServiceException
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String contextStr = null;
        try
        {
            contextStr = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

       long start=System.currentTimeMillis();
        try
        {
            // The lookup happens entirely on the remote side; the delegate keeps no copy of the
            // returned policy.
            return approvalPolicyService.getApprovalPolicyx(approvalPolicyId,contextStr);
        }
         catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException){
                throw (RuntimeException)ejbe.getCause();
            }
            throw ejbe;
        }
         finally
        {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if(clientPerfLogger.isLoggable(Level.FINE))
            {
                   Exception e = new Exception();
                    StackTraceElement ste[] = e.getStackTrace();
                    StackTraceElement elem=null;
                    for(int i=0;i< ste.length && elem ==null;i++)
                        if(ste[i].getClassName().contains(".ui."))
                            elem=ste[i];
                  clientPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                        "getApprovalPolicy"
                                         ,"approvalPolicyService"
                                        ,(elem!=null) ? elem.getClassName() : "NON-UI Class"
                                        ,(elem!=null) ? elem.getMethodName() : "NON-UI Method"
                                         ,System.currentTimeMillis() - start,
                        "" + (approvalPolicyId)
                    });
            }
        }
    }
    /**
     * Because this method declares Exception and only EJBException is caught, any checked
     * exception from updateApprovalResultx reaches the caller without wrapping.
     */
    public void updateApprovalResult(java.lang.String processInstanceKey, java.lang.String requestID) throws java.lang.Exception
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String contextStr = null;
        try
        {
            contextStr = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

       long start=System.currentTimeMillis();
        try
        {
            // The return sits inside the try, so the finally logging still runs before control
            // leaves the method.
            approvalPolicyService.updateApprovalResultx(processInstanceKey, requestID,contextStr);return;
        }
         catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException){
                throw (RuntimeException)ejbe.getCause();
            }
            throw ejbe;
        }
         finally
        {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if(clientPerfLogger.isLoggable(Level.FINE))
            {
                   Exception e = new Exception();
                    StackTraceElement ste[] = e.getStackTrace();
                    StackTraceElement elem=null;
                    for(int i=0;i< ste.length && elem ==null;i++)
                        if(ste[i].getClassName().contains(".ui."))
                            elem=ste[i];
                  // Two argument slots, arg0 and arg1, hold the process instance key and the
                  // request ID.
                  clientPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                        "updateApprovalResult"
                                         ,"approvalPolicyService"
                                        ,(elem!=null) ? elem.getClassName() : "NON-UI Class"
                                        ,(elem!=null) ? elem.getMethodName() : "NON-UI Method"
                                         ,System.currentTimeMillis() - start,
                        "" + (processInstanceKey)
                        ,"" + (requestID)
                    });
            }
        }
    }
    /**
     * StaleDataException from modifyApprovalPolicyx is not caught, so callers receive it unchanged
     * and can react to it.
     */
    public boolean modifyApprovalPolicy(ApprovalPolicy approvalPolicy) throws ApprovalPolicyServiceException,oracle.iam.platform.kernel.StaleDataException
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String contextStr = null;
        try
        {
            contextStr = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

       long start=System.currentTimeMillis();
        try
        {
            // The boolean result is the remote method's own value.
            return approvalPolicyService.modifyApprovalPolicyx(approvalPolicy,contextStr);
        }
         catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException){
                throw (RuntimeException)ejbe.getCause();
            }
            throw ejbe;
        }
         finally
        {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if(clientPerfLogger.isLoggable(Level.FINE))
            {
                   Exception e = new Exception();
                    StackTraceElement ste[] = e.getStackTrace();
                    StackTraceElement elem=null;
                    for(int i=0;i< ste.length && elem ==null;i++)
                        if(ste[i].getClassName().contains(".ui."))
                            elem=ste[i];
                  clientPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                        "modifyApprovalPolicy"
                                         ,"approvalPolicyService"
                                        ,(elem!=null) ? elem.getClassName() : "NON-UI Class"
                                        ,(elem!=null) ? elem.getMethodName() : "NON-UI Method"
                                         ,System.currentTimeMillis() - start,
                        "" + (approvalPolicy)
                    });
            }
        }
    }
    /**
     * Forwards the policy key and returns the remote list raw, with no change to element types or
     * order.
     */
    public List getDatasetNames(String approvalPolicyKey) throws ApprovalPolicyServiceException
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String contextStr = null;
        try
        {
            contextStr = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

       long start=System.currentTimeMillis();
        try
        {
            // A null key is passed through; any check on it is left to the remote method.
            return approvalPolicyService.getDatasetNamesx(approvalPolicyKey,contextStr);
        }
         catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException){
                throw (RuntimeException)ejbe.getCause();
            }
            throw ejbe;
        }
         finally
        {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if(clientPerfLogger.isLoggable(Level.FINE))
            {
                   Exception e = new Exception();
                    StackTraceElement ste[] = e.getStackTrace();
                    StackTraceElement elem=null;
                    for(int i=0;i< ste.length && elem ==null;i++)
                        if(ste[i].getClassName().contains(".ui."))
                            elem=ste[i];
                  clientPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                        "getDatasetNames"
                                         ,"approvalPolicyService"
                                        ,(elem!=null) ? elem.getClassName() : "NON-UI Class"
                                        ,(elem!=null) ? elem.getMethodName() : "NON-UI Method"
                                         ,System.currentTimeMillis() - start,
                        "" + (approvalPolicyKey)
                    });
            }
        }
    }
    /**
     * Forwards to getApprovalPoliciesx. The key is of the object the policies are scoped to,
     * and the value is passed through as given.
     */
    public List getApprovalPolicies(String validationObjectKey) throws ApprovalPolicyServiceException
    {
        if(ContextManager.getContext() == null)
        {
            ClientContextSetter.setClientContext();
        }
        String contextStr = null;
        try
        {
            contextStr = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

       long start=System.currentTimeMillis();
        try
        {
            // The server's list is returned as is, with no filtering on this side.
            return approvalPolicyService.getApprovalPoliciesx(validationObjectKey,contextStr);
        }
         catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException){
                throw (RuntimeException)ejbe.getCause();
            }
            throw ejbe;
        }
         finally
        {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if(clientPerfLogger.isLoggable(Level.FINE))
            {
                   Exception e = new Exception();
                    StackTraceElement ste[] = e.getStackTrace();
                    StackTraceElement elem=null;
                    for(int i=0;i< ste.length && elem ==null;i++)
                        if(ste[i].getClassName().contains(".ui."))
                            elem=ste[i];
                  // The validation object key is logged as arg0, like the single arguments of the
                  // other one-parameter operations.
                  clientPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                        "getApprovalPolicies"
                                         ,"approvalPolicyService"
                                        ,(elem!=null) ? elem.getClassName() : "NON-UI Class"
                                        ,(elem!=null) ? elem.getMethodName() : "NON-UI Method"
                                         ,System.currentTimeMillis() - start,
                        "" + (validationObjectKey)
                    });
            }
        }
    }
    /**
     * Injects the service after the no-argument constructor and replaces any reference a lookup
     * produced; the argument is stored as given.
     */
    public void setApprovalPolicyService(ApprovalPolicyServiceExtended approvalPolicyServiceEJB)
    {
        approvalPolicyService = approvalPolicyServiceEJB;
    }

    
    
    /**
     * Runs during deserialization, restoring the transient reference that the stream does not
     * carry.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, java.lang.ClassNotFoundException
    {
        // Reads the default serialized state first, as the stream format requires before any
        // custom step.
        in.defaultReadObject();
        // The reference is refetched from the Spring bean named ApprovalPolicyServiceEJB, so a
        // deserialized delegate uses that bean rather than the object it was built with.
        approvalPolicyService = SpringBeanFactory.getBean("ApprovalPolicyServiceEJB", ApprovalPolicyServiceExtended.class);
    }

}
