/*
 * Client-side implementation of the internal form service that forwards each call to a remote EJB
 * reference. All three service methods follow the same sequence: make sure the thread has a client
 * context, wrap it into a string, call the matching x-suffixed method with that string, unwrap
 * runtime causes from EJBException, and in a finally block log the elapsed time and the first UI
 * caller frame at FINE on the oracle.iam.clientperf logger. The remote reference is transient. It
 * is set by the JNDI constructor or by the setter, and set again by readObject after
 * deserialization.
 */
package oracle.iam.provisioning.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.FormInfo;

import org.springframework.jndi.JndiTemplate;

public class ApplicationInstanceInternalServiceDelegate implements ApplicationInstanceInternalService,
                                                                   Serializable {
    /**
     * Transient, so it is not written during serialization; readObject fills it again. It must be
     * non-null before any service method runs, because every method calls through it without a
     * check.
     */
    private transient ApplicationInstanceInternalServiceExtended applicationInstanceInternalService;

    /**
     * Leaves the remote reference null, so setApplicationInstanceInternalService has to be called
     * before the first lookup.
     */
    public ApplicationInstanceInternalServiceDelegate() throws NoSuchServiceException {
        super();
    }

    public ApplicationInstanceInternalServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // The two branches use different JNDI names. On the isWebSphere branch, the object
            // found under the remote interface name is passed through PortableRemoteObject.narrow,
            // which RMI-IIOP stubs need before they can be cast. The other branch looks up the
            // mapped name of the stateless bean and asks JndiTemplate for the interface type
            // directly.
            if (OIMPlatformFactory.isWebSphere()) {
                applicationInstanceInternalService =
                        (ApplicationInstanceInternalServiceExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.provisioning.api.ApplicationInstanceInternalServiceRemote"),
                                                                                                 ApplicationInstanceInternalServiceExtended.class);
            } else {
                applicationInstanceInternalService =
                        jndiTemplate.lookup("ejb.stateless.ApplicationInstanceInternalService#oracle.iam.provisioning.api.ApplicationInstanceInternalServiceRemote",
                                                                                         ApplicationInstanceInternalServiceExtended.class);
            }
        } catch (NamingException ex) {
            // Wraps NamingException, so a failed lookup reaches the caller only as
            // NoSuchServiceException.
            throw new NoSuchServiceException(ex);
        }
    }


    @Override
    public FormInfo findParentFormDetailsForObject(String objectKey) throws ObjectNotFoundException,
                                                                      AccessDeniedException,
                                                                      GenericAppInstanceServiceException {
        long methodPerfStartTime;
        Logger debugenabled;
        // Creates a client context when the thread has none, so that wrapContext below has a
        // context to wrap.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oics = null;
        // If wrapping fails, the stack trace is printed and the exception is swallowed. oics then
        // stays null and the remote call still goes ahead with a null security context.
        try {
            oics = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The clock starts after the context setup, so the logged TIME covers the remote call, the
        // exception handling and the stack walk, but not the context setup.
        methodPerfStartTime = System.currentTimeMillis();

        try {
            // The wrapped context travels as an explicit argument, because the x-suffixed remote
            // methods take it as their last parameter.
            return applicationInstanceInternalService.findParentFormDetailsForObjectx(objectKey,
                                                                                      oics);

        } catch (javax.ejb.EJBException ex) {
            // When the EJBException has a RuntimeException cause, that cause is thrown instead of
            // the wrapper, so callers see for example the original IllegalStateException. Any
            // other EJBException is thrown again unchanged. The declared checked exceptions are
            // not EJBExceptions, so they pass through this block untouched.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }

        } finally {
            // The finally block runs after both a return and a throw, so failed calls are timed
            // and logged as well. The isLoggable test keeps the stack walk off the normal path.
            debugenabled = Logger.getLogger("oracle.iam.clientperf");

            if (debugenabled.isLoggable(Level.FINE)) {

                // The Exception is created only to capture the current stack. Frame 0 is this
                // method, and the loop walks outward through the callers.
                StackTraceElement[] stackTrace =
                    new Exception().getStackTrace();
                StackTraceElement stackInfo = null;
                // The stackInfo == null condition stops the loop at the first frame whose class
                // name contains .ui. For a caller a.b.ui.FormPage.render, the log shows
                // UI:[a.b.ui.FormPage,render]; with no such frame it shows NON-UI Class and NON-UI
                // Method.
                for (int index = 0;
                     index < stackTrace.length && stackInfo == null;
                     index++) {
                    if (stackTrace[index].getClassName().contains(".ui.")) {
                        stackInfo = stackTrace[index];
                    }
                }
                // The message uses MessageFormat placeholders {0} to {5}, filled from the array in
                // order. TIME is in milliseconds: a start at 1000 and an end at 1250 logs 250. ""
                // + objectKey turns a null key into the text null.
                debugenabled.log(Level.FINE,
                                 "[PerfDebug]  " + "API:[{0},{1}]  UI:[{2},{3}]  " +
                                 "TIME:[{4}]  ARGS: " + "[" +
                                 "arg0:{5}  " + "]",
                                 new Object[] { "findParentFormDetailsForObject",
                                                "applicationInstanceInternalService",
                                                stackInfo !=
                                                null ? stackInfo.getClassName() :
                                                "NON-UI Class",
                                                stackInfo !=
                                                null ? stackInfo.getMethodName() :
                                                "NON-UI Method",
                                                new Long(System.currentTimeMillis() -
                                                         methodPerfStartTime),
                                                "" + objectKey });
            }
        }


    }

    /**
     * Follows the same context, call, unwrap and logging sequence as
     * findParentFormDetailsForObject, for a single form key.
     */
    @Override
    public ArrayList findChildForms(String formKey) throws FormNotFoundException,
                                                           AccessDeniedException,
                                                           GenericAppInstanceServiceException {
        long methodPerfStartTime;
        Logger debugenabled;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oics = null;
        try {
            oics = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        methodPerfStartTime = System.currentTimeMillis();

        try {
            // Returns the ArrayList from findChildFormsx as it is; the remote signature is a raw
            // ArrayList, so the element type is not checked here.
            return applicationInstanceInternalService.findChildFormsx(formKey,
                                                                      oics);

        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }

        } finally {
            debugenabled = Logger.getLogger("oracle.iam.clientperf");

            if (debugenabled.isLoggable(Level.FINE)) {

                StackTraceElement[] stackTrace =
                    new Exception().getStackTrace();
                StackTraceElement stackInfo = null;
                for (int index = 0;
                     index < stackTrace.length && stackInfo == null;
                     index++) {
                    if (stackTrace[index].getClassName().contains(".ui.")) {
                        stackInfo = stackTrace[index];
                    }
                }
                // Logs one argument, the form key, as {5}.
                debugenabled.log(Level.FINE,
                                 "[PerfDebug]  " + "API:[{0},{1}]  UI:[{2},{3}]  " +
                                 "TIME:[{4}]  ARGS: " + "[" +
                                 "arg0:{5}  " + "]",
                                 new Object[] { "findChildForms",
                                                "applicationInstanceInternalService",
                                                stackInfo !=
                                                null ? stackInfo.getClassName() :
                                                "NON-UI Class",
                                                stackInfo !=
                                                null ? stackInfo.getMethodName() :
                                                "NON-UI Method",
                                                new Long(System.currentTimeMillis() -
                                                         methodPerfStartTime),
                                                "" + formKey });
            }
        }


    }

    /**
     * Same sequence again, but with two keys passed through to getFormInfox ahead of the wrapped
     * context.
     */
    @Override
    public FormInfo getFormInfo(String formKey,
                                String appInstKey) throws FormNotFoundException,
                                                          AccessDeniedException,
                                                          GenericAppInstanceServiceException {
        long methodPerfStartTime;
        Logger debugenabled;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oics = null;
        try {
            oics = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        methodPerfStartTime = System.currentTimeMillis();

        try {
            return applicationInstanceInternalService.getFormInfox(formKey,
                                                                   appInstKey,
                                                                   oics);

        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }

        } finally {
            debugenabled = Logger.getLogger("oracle.iam.clientperf");

            if (debugenabled.isLoggable(Level.FINE)) {

                StackTraceElement[] stackTrace =
                    new Exception().getStackTrace();
                StackTraceElement stackInfo = null;
                for (int index = 0;
                     index < stackTrace.length && stackInfo == null;
                     index++) {
                    if (stackTrace[index].getClassName().contains(".ui.")) {
                        stackInfo = stackTrace[index];
                    }
                }
                // Carries one more placeholder than the single-key methods: arg1 {6} holds
                // appInstKey, also turned into text with "" + so that null prints as null.
                debugenabled.log(Level.FINE,
                                 "[PerfDebug]  " + "API:[{0},{1}]  UI:[{2},{3}]  " +
                                 "TIME:[{4}]  ARGS: " + "[" +
                                 "arg0:{5}  " + "arg1:{6}  " + "]",
                                 new Object[] { "getFormInfo",
                                                "applicationInstanceInternalService",
                                                stackInfo !=
                                                null ? stackInfo.getClassName() :
                                                "NON-UI Class",
                                                stackInfo !=
                                                null ? stackInfo.getMethodName() :
                                                "NON-UI Method",
                                                new Long(System.currentTimeMillis() -
                                                         methodPerfStartTime),
                                                "" + formKey, "" + appInstKey });
            }
        }


    }


    /**
     * Replaces the remote reference, including one obtained by the JNDI constructor. This is the
     * only way to make a delegate built with the no-arg constructor usable.
     */
    public void setApplicationInstanceInternalService(ApplicationInstanceInternalServiceExtended provider) {
        this.applicationInstanceInternalService = provider;
    }

    /**
     * Restores the non-transient state, which is none, then takes the remote reference from the
     * bean named ApplicationInstanceInternalServiceEJB. It does not repeat the JNDI lookup of the
     * constructor, so a deserialized delegate needs that bean to be available where it is read.
     */
    private void readObject(ObjectInputStream stream) throws IOException,
                                                             ClassNotFoundException {
        stream.defaultReadObject();
        this.applicationInstanceInternalService =
                SpringBeanFactory.getBean("ApplicationInstanceInternalServiceEJB",
                                                                                       ApplicationInstanceInternalServiceExtended.class);
    }
}
