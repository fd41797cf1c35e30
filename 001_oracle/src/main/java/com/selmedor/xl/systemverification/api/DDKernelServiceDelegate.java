/*
 * Forwards kernel calls from a client to a remote DDKernelServiceExtended bean, passing along the
 * caller's wrapped context and unwrapping container exceptions. The bean reference is set in one
 * of three ways: by a JNDI lookup in the constructor, by setDDKernelService, or by a Spring bean
 * lookup when the delegate is deserialized. One of these must happen before any call. Each of
 * invoke, getStatus and handleFailed ensures a thread context exists, serializes it with
 * ContextManager.wrapContext and calls the matching "x" method on the bean with that string. Each
 * then rethrows an EJBException's RuntimeException cause directly and times the call for the
 * "oracle.iam.clientperf" logger.
 */
package com.selmedor.xl.systemverification.api;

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
import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * An implementation of the Delegate design pattern.  This class is a proxy
 * for the DDKernelServiceExtended EJB to avoid having to catch EJBException (which wraps
 * all runtime exceptions produced in the EJB and must be stopped by the client
 * from propagating up the stack).
 *
 *
 */
public class DDKernelServiceDelegate implements DDKernelService, Serializable {

    /**
     * Transient, so it is not written when the delegate is serialized; readObject fills it again
     * after deserialization.
     */
    private transient DDKernelServiceExtended DDKernelService;

    /**
     * Leaves the bean reference null, so setDDKernelService must be called before any kernel
     * method; otherwise the bean call throws a NullPointerException.
     */
    public DDKernelServiceDelegate() throws NoSuchServiceException {
    }

    public DDKernelServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {

        try {
            // On WebSphere the lookup result is narrowed with PortableRemoteObject before the
            // cast. Other servers use the typed lookup with a name of the form
            // "ejb.stateless.<bean>#<remote interface>".
            if (OIMPlatformFactory.isWebSphere()) {
                    //WebSphere will need to narrow
                Object objRef = jndiTemplate.lookup("com.selmedor.xl.systemverification.api.DDKernelServiceRemote");
                DDKernelService = (DDKernelServiceExtended) PortableRemoteObject.narrow(objRef, DDKernelServiceExtended.class);
                
            } else {
                DDKernelService = jndiTemplate.lookup(
                        "ejb.stateless.DDKernelService#com.selmedor.xl.systemverification.api.DDKernelServiceRemote",
                        DDKernelServiceExtended.class);
            }
        } catch(NamingException namingException) {
            // Naming failures reach the caller as NoSuchServiceException, so no delegate without a
            // bean is returned from this constructor.
            throw new NoSuchServiceException(namingException);
        }
    }

    /**
     * Wrapping around the actual remote EJB call to properly catch EJBException
     */
    public Object invoke(String methodName,
            Object[] args,
            Class[] parameterTypes) {
        
        // Copying clientContext to ThreadLocal so that it can be sent to the kernel.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
            
        // Stays null if wrapping fails below; the bean is then called with a null context string
        // rather than the call being abandoned.
        String clientCtxStr = null;

        try {
            clientCtxStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Taken after the context is wrapped, so the logged time covers the remote call and not
        // the context setup.
        long startTime = System.currentTimeMillis();
        
        try {
            return DDKernelService.invokex(methodName, args, parameterTypes, clientCtxStr);
        } catch (EJBException ejbException) {
            // Example: an IllegalStateException thrown in the bean reaches the client as an
            // EJBException whose cause is that exception, and it is rethrown bare so callers can
            // catch the original type. A checked cause, or no cause at all, fails the instanceof
            // test and the EJBException itself propagates.
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {
            //Performance logging block start
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Runs in finally, so a FINE entry is written whether the call returned or threw. The
            // stack walk is skipped entirely when FINE is off.
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement stackTraceElement = null;
                // Walks from the innermost frame outward and stops at the first class whose name
                // contains ".ui.", e.g. a frame in pkg.ui.UserPage. With no such frame, the
                // "NON-UI" markers are logged instead.
                for (int x = 0; x < stackTrace.length && (stackTraceElement == null); x++) {
                    if (stackTrace[x].getClassName().contains(".ui."))
                        stackTraceElement = stackTrace[x];
                }

                // Placeholders {0} to {7} take, in order, the API method, the service name, the UI
                // class and method, the elapsed milliseconds, then the arguments. String
                // concatenation renders the arrays by their default toString (type and identity
                // hash), not their elements.
                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "invoke", "DDKernelService", 
                    ((stackTraceElement != null) ? stackTraceElement.getClassName(): "NON-UI Class"),
                    ((stackTraceElement != null) ? stackTraceElement.getMethodName(): "NON-UI Method"),
                    new Long((System.currentTimeMillis() - startTime)), ""+methodName, ""+args, ""+parameterTypes});
            }
            //Performance logging block end
        }
    }
    
    /**
     * Same context, unwrapping and timing sequence as invoke, for one process instance key; only
     * that key fills an argument slot in the log line.
     */
    public java.util.List getStatus(long processInstanceKey) {
        // Copying clientContext to ThreadLocal so that it can be sent to the kernel.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
            
        String clientCtxStr = null;

        try {
            clientCtxStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        try {
            return DDKernelService.getStatusx(processInstanceKey, clientCtxStr);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {
            //Performance logging block start
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int x = 0; x < stackTrace.length && (stackTraceElement == null); x++) {
                    if (stackTrace[x].getClassName().contains(".ui."))
                        stackTraceElement = stackTrace[x];
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getStatus", "DDKernelService", 
                    ((stackTraceElement != null) ? stackTraceElement.getClassName(): "NON-UI Class"),
                    ((stackTraceElement != null) ? stackTraceElement.getMethodName(): "NON-UI Method"),
                    new Long((System.currentTimeMillis() - startTime)), ""+processInstanceKey});
            }
            //Performance logging block end
        }
    }

    /**
     * Same sequence as invoke, with no result. Its declared checked exceptions are not caught
     * here, so any thrown by handleFailedx reach the caller unchanged.
     */
    public void handleFailed(long processInstanceKey,
                             FailedEventResult eventResultSet)
            throws ProcessNotInFailedStageException,
            FailedEventResultIsNullException {
        
        // Copying clientContext to ThreadLocal so that it can be sent to the kernel.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
            
        String clientCtxStr = null;

        try {
            clientCtxStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();
        
        try {
            DDKernelService.handleFailedx(processInstanceKey, eventResultSet, clientCtxStr);
        } catch (EJBException ejbException) {
            if (ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ejbException.getCause();
            } else {
                throw ejbException;
            }
        } finally {
            //Performance logging block start
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement stackTraceElement = null;
                for (int x = 0; x < stackTrace.length && (stackTraceElement == null); x++) {
                    if (stackTrace[x].getClassName().contains(".ui."))
                        stackTraceElement = stackTrace[x];
                }

                perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "handleFailed", "DDKernelService", 
                    ((stackTraceElement != null) ? stackTraceElement.getClassName(): "NON-UI Class"),
                    ((stackTraceElement != null) ? stackTraceElement.getMethodName(): "NON-UI Method"),
                    new Long((System.currentTimeMillis() - startTime)), ""+processInstanceKey, ""+eventResultSet});
            }
            //Performance logging block end
        }
    }

    public void setDDKernelService(DDKernelServiceExtended DDKernelService) {
        this.DDKernelService = DDKernelService;
    }
    
    /**
     * After default field restoration, fetches the bean named "DDKernelServiceEJB" from
     * SpringBeanFactory, because the transient reference arrives null. A deserialized delegate
     * therefore uses that bean even if the original was built from JNDI.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
       s.defaultReadObject();
              
       // Need to look up DDKernelServiceExtended, after the serialization/deserialization.
       DDKernelService = SpringBeanFactory.getBean("DDKernelServiceEJB", DDKernelServiceExtended.class);
    }
    


}
