/*
 * Implements PlatformService on the client by forwarding each call to a remote
 * PlatformServiceExtended bean, whose matching methods end in x and take the same arguments plus a
 * wrapped context string. Every interface method runs the same sequence. It makes sure a context
 * exists, wraps it into a string, and times the remote call. It replaces an EJBException that has
 * a RuntimeException cause with that cause. In a finally block it logs the elapsed time, the
 * nearest calling class whose name contains .ui., and the arguments when the oracle.iam.clientperf
 * logger is enabled at FINE. The only shared state is the transient remote reference, which the
 * JndiTemplate constructor, setPlatformService or deserialization sets, and which must be set
 * before any interface method runs.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.ProcessNotInPrePostStageException;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.platformservice.exception.OrchDataCleanupException;
import oracle.iam.platformservice.exception.PlatformServiceAccessDeniedException;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side delegate that forwards PlatformService calls to the remote EJB,
 * passing the wrapped caller context and logging call timings.
 */
public class PlatformServiceDelegate implements PlatformService , Serializable {
    /**
     * Remote bean that every forwarding method calls. It is transient, so default serialization
     * drops it and readObject fills it again. After the no-argument constructor it stays null
     * until setPlatformService is called, and a forwarding call in that state fails with
     * NullPointerException inside the try, which the EJBException handler does not catch.
     */
    private transient PlatformServiceExtended platformService = null;

    /**
     * Leaves platformService null, so setPlatformService must run before any interface method is
     * called on this instance.
     */
    public PlatformServiceDelegate() throws NoSuchServiceException {
    }

    /**
     * Looks the remote bean up through the given JndiTemplate, choosing the JNDI name and the
     * lookup style by server platform.
     */
    public PlatformServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the looked-up object is converted with PortableRemoteObject.narrow, the
            // RMI-IIOP way to cast a remote stub; a stub that cannot be narrowed raises
            // ClassCastException, which the NamingException handler below does not catch.
            if (OIMPlatformFactory.isWebSphere()) {
                this.platformService = (PlatformServiceExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.platformservice.api.PlatformServiceRemote"), PlatformServiceExtended.class);
            } else {
                // Elsewhere the name carries a #interface suffix, and Spring's typed lookup checks
                // the result against PlatformServiceExtended, reporting a type mismatch as a
                // NamingException subtype so it is wrapped like any other lookup failure.
                this.platformService = jndiTemplate.lookup("ejb.stateless.PlatformService#oracle.iam.platformservice.api.PlatformServiceRemote", PlatformServiceExtended.class);
            }
        } catch (NamingException e) {
            // Any naming failure surfaces as NoSuchServiceException with the NamingException as
            // its cause, and the half-built delegate is never handed to the caller.
            throw new NoSuchServiceException(e);
        }
    }

    /** @inheritDoc */
    @Override
    public String getLocalizedMessage(String errorResourceId, Exception e, Object[] replaceableParms) {
        // Resolves a message for one resource id on the server and returns the string from
        // getLocalizedMessagex unchanged. A client context is created only when none exists, so a
        // context that is already present is kept as it is.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        // Stays null if wrapping fails; the remote call below still goes ahead and receives null
        // as its context argument.
        String oiContext = null;
        try {
            // Runs after the optional setClientContext so that a context just created is the one
            // that gets wrapped.
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            // The wrapping failure is only printed to standard error and swallowed; nothing is
            // rethrown to the caller.
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // The start time is taken after context setup, so the logged time covers only this
            // remote call. The return value is computed before the finally block runs, so the
            // logging that follows cannot change it.
            return platformService.getLocalizedMessagex(errorResourceId, e, replaceableParms, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                // Unwraps a server-side runtime failure: an EJBException caused by
                // IllegalArgumentException reaches the caller as that IllegalArgumentException,
                // without the EJB wrapper.
                throw (RuntimeException) ejbE.getCause();
            } else {
                // When the cause is a checked exception, or there is no cause, the EJBException
                // itself propagates; it is unchecked, so no throws clause is needed for it.
                throw ejbE;
            }
        }
        finally {
             // Runs whether the call returned or threw, so a failed call is timed and logged too;
             // the log line has no marker that tells the two cases apart.
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             // The level check keeps the stack capture and message building off the call path
             // whenever FINE is disabled for oracle.iam.clientperf.
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 // The Exception is never thrown. It exists only to capture the current call
                 // stack, whose element 0 is this delegate method itself.
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 // Scans from the innermost frame outward and stops at the first match, which is
                 // the UI caller closest to this delegate. For a stack of PlatformServiceDelegate,
                 // then a.ui.Page, then a.ui.Shell, the a.ui.Page frame is picked.
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     // A plain substring test on the fully qualified class name: a.ui.Page and
                     // x.ui.y.Helper both match, while a class named UiPage in a package without
                     // .ui. does not.
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 // Placeholders {0} to {7} are filled by position: the method name, the fixed
                 // label platformService, the UI class and method or the NON-UI texts, the elapsed
                 // milliseconds, then each argument. Appending an empty string turns every
                 // argument into text, so null prints as null and the Object[] prints as its type
                 // and identity hash, not its elements.
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                     new Object[] {"getLocalizedMessage",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    errorResourceId + "",
                                    e + "",
                                    replaceableParms + ""});
            }
        }
    }

    
    /** @inheritDoc */
    @Override
    public String getLocalizedMessage(List errorResourceIds, Exception e, Object[] replaceableParms) {
        // Same flow as the single-id overload, but the list of resource ids goes to the List
        // overload of getLocalizedMessagex. The list is passed as given, with no local check for
        // null or empty.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // The declared List type of errorResourceIds selects the List overload of
            // getLocalizedMessagex here.
            return platformService.getLocalizedMessagex(errorResourceIds, e, replaceableParms, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 // The list is logged through its own toString; lists built on AbstractCollection
                 // print their elements, so the ids show up in the log line, unlike the arrays
                 // logged by other methods.
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                     new Object[] {"getLocalizedMessage",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    errorResourceIds + "",
                                    e + "",
                                    replaceableParms + ""});
            }
        }

    }


    /** @inheritDoc */
    @Override
    public void registerPlugin(byte[] plugin) throws PlatformServiceAccessDeniedException , PluginException, IOException {
        // Sends the plugin bytes to registerPluginx together with the wrapped context and returns
        // nothing. PlatformServiceAccessDeniedException, PluginException and IOException from the
        // remote call pass through untouched, because only EJBException is caught.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // The byte array is handed over as it is; this method does not inspect it or check it
            // for null or zero length.
            platformService.registerPluginx(plugin, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 // Only arg0 appears here. plugin + "" yields the array's type and identity hash,
                 // such as [B@ followed by hex digits, so the log never contains the plugin bytes.
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                     new Object[] {"registerPlugin",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    plugin + ""});
            }
        }
    }


    /**
     * Same registration path as registerPlugin, except that the Hashtable the server builds is
     * returned to the caller unchanged; its keys and values are defined on the server side.
     */
    @Override
    public Hashtable registerPluginAndReturnStatus(byte[] plugin) throws PlatformServiceAccessDeniedException, PluginException, IOException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // A null Hashtable from the server is returned as null, with no local fallback.
            return platformService.registerPluginAndReturnStatusx(plugin, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                     new Object[] {"registerPluginAndReturnStatus",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    plugin + ""});
            }
        }
    }

    /**
     * Forwards the single string to the one-string unRegisterPluginx overload; the value is not
     * trimmed or validated locally.
     */
    @Override
    public void unRegisterPlugin(String classname) throws PlatformServiceAccessDeniedException, PluginException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // The declared checked exceptions, PlatformServiceAccessDeniedException and
            // PluginException, propagate directly because only EJBException is intercepted.
            platformService.unRegisterPluginx(classname, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 // Logged under the same API name as the two-argument overload, so only the number
                 // of ARGS entries tells the two apart in the log.
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                     new Object[] {"unRegisterPlugin",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    classname + ""});
            }
        }
    }


    /**
     * Unregisters by plugin name and version.
     */
    @Override
    public void unRegisterPlugin(String name, String version) throws PlatformServiceAccessDeniedException, PluginException {
        // Sends both strings to the two-string unRegisterPluginx overload. A null version is
        // forwarded as null, and the server decides how to treat it.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            platformService.unRegisterPluginx(name, version, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 // name and version are logged as arg0 and arg1; a null value shows as the text
                 // null.
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                     new Object[] {"unRegisterPlugin",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    name + "",
                                    version + ""});
            }
        }
    }


    /**
     * Status-returning counterpart of the one-argument unRegisterPlugin: the same name goes to
     * unRegisterPluginAndReturnStatusx, and the server's Hashtable comes back untouched.
     */
    @Override
    public Hashtable unRegisterPluginAndReturnStatus(String name) throws PlatformServiceAccessDeniedException, PluginException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // As in registerPluginAndReturnStatus, the value is returned before the finally block
            // logs, so the time covers only the remote call.
            return platformService.unRegisterPluginAndReturnStatusx(name, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                     new Object[] {"unRegisterPluginAndReturnStatus",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    name + ""});
            }
        }
    }


    /**
     * Fetches a Properties set from the server for the given base name and pattern. The throws
     * Exception clause lets any checked exception from LoadResourceBundleFromDBx reach the caller
     * unchanged, while a wrapped runtime failure is unwrapped as in the other methods.
     */
    @Override
    public Properties LoadResourceBundleFromDB(String baseName, String pattern)
            throws Exception {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // The Properties object from the bean is handed back directly, with no local merging
            // or defaults.
            return platformService.LoadResourceBundleFromDBx(baseName, pattern, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                     new Object[] {"LoadResourceBundleFromDB",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    baseName + "",
                                    pattern + ""});
            }
        }
    }

    /**
     * Uploads prop to the server for the base name and pattern through LoadResourceBundleToDBx.
     * Nothing is returned, so success shows only as the absence of an exception.
     */
    @Override
    public void LoadResourceBundleToDB(Properties prop,
                                        String baseName,
                                        String pattern)
            throws Exception {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // prop is passed as given; the delegate neither checks it for null nor filters its
            // keys before sending.
            platformService.LoadResourceBundleToDBx(prop, baseName, pattern, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 // prop + "" uses the Hashtable toString that Properties inherits, which prints
                 // every key=value pair. At FINE the whole bundle therefore lands in the client
                 // perf log; three entries read like {a=1, b=2, c=3}, in hash order.
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                     new Object[] {"LoadResourceBundleToDB",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    prop + "",
                                    baseName + "",
                                    pattern + ""});
            }
        }

    }

    /**
     * The values of batchSize and deleteJustOneBatch are passed to the server unchanged. This delegate does
     * no range check of its own.
     */
    @Override
    public void CleanupOrchestrationData(long batchSize, boolean deleteJustOneBatch) throws OrchDataCleanupException {
        // Forwards both values and the wrapped context to CleanupOrchestrationDatax.
        // OrchDataCleanupException is the only checked exception declared, and it passes through
        // uncaught.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // The call lasts as long as the server's cleanup run, and the finally block records
            // that duration in milliseconds even when the call fails.
            platformService.CleanupOrchestrationDatax(batchSize, deleteJustOneBatch, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 // batchSize is turned into a string before logging, so it prints as plain digits
                 // such as 10000. The boxed elapsed time, by contrast, is formatted as a number
                 // when the handler substitutes parameters with MessageFormat, which can add
                 // locale grouping, as in 1,234.
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                     new Object[] {"CleanupOrchestrationData",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    batchSize + "",
                                    deleteJustOneBatch + ""});
            }
        }
    }

    /**
     * Reports an EventResult for the event identified by processKey and eventKey through
     * setEventResultx(long, long, EventResult). ProcessNotInPrePostStageException and
     * PlatformServiceAccessDeniedException from the bean propagate unchanged.
     */
    @Override
    public void setEventResult(long processKey, long eventKey,
                               EventResult result)
            throws PlatformServiceAccessDeniedException,
            ProcessNotInPrePostStageException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // Both keys travel as primitive longs; zero or negative keys are forwarded without any
            // local check.
            platformService.setEventResultx(processKey, eventKey, result, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                     new Object[] {"setEventResult",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    processKey + "",
                                    eventKey + "",
                                    result + ""});
            }
        }
    }

    /**
     * Same as the key-based overload, but the event is named by stage instead of eventKey, so the
     * call resolves to setEventResultx(long, String, EventResult).
     */
    @Override
    public void setEventResult(long processKey, String stage,
                               EventResult result)
            throws PlatformServiceAccessDeniedException,
            ProcessNotInPrePostStageException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            // Even a null result is routed to this overload, because overload choice follows the
            // declared type EventResult, not the runtime value.
            platformService.setEventResultx(processKey, stage, result, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                     new Object[] {"setEventResult",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    processKey + "",
                                    stage + "",
                                    result + ""});
            }
        }
    }

    /**
     * Reports a failure instead of a result: the EventFailedException object is sent as data
     * through setEventResultx(long, String, EventFailedException), not thrown.
     */
    @Override
    public void setEventResult(long processKey, String stage,
                               EventFailedException failure)
            throws PlatformServiceAccessDeniedException,
            ProcessNotInPrePostStageException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            platformService.setEventResultx(processKey, stage, failure, oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 // failure + "" logs the exception's toString, which is its class name and
                 // message, not its stack trace.
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                     new Object[] {"setEventResult",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start),
                                    processKey + "",
                                    stage + "",
                                    failure + ""});
            }
        }
    }


    /**
     * Returns the boolean from isSSOEnabledx. The wrapped context is the only input, so after a
     * wrapping failure a null oiContext is the sole argument sent.
     */
    @Override
    public boolean isSSOEnabled() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String oiContext = null;
        try {
            oiContext = ContextManager.wrapContext();
        }
        catch (Exception cfe) {
            cfe.printStackTrace();
        }

        // Get the client's current time
        long start = System.currentTimeMillis();
        // Unwrap and pass to the API
        try {
            return platformService.isSSOEnabledx(oiContext);
        }
        catch (EJBException ejbE) {
            // Only throw runtime exceptions to the client
            if (ejbE.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbE.getCause();
            } else {
                throw ejbE;
            }
        }
        finally {
             Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
             if (clientperfLogger.isLoggable(Level.FINE)) {
                 Exception methodSignature = new Exception();
                 StackTraceElement[] stackTraceElements = methodSignature.getStackTrace();
                 StackTraceElement uiStackTraceElement = null;
                 for (int i = 0; i < stackTraceElements.length && uiStackTraceElement == null; i++) {
                     if (stackTraceElements[i].getClassName().contains(".ui.")) {
                         uiStackTraceElement = stackTraceElements[i];
                     }
                 }
                 // There are no arguments, so the message ends with an empty ARGS list and the
                 // array has only the five entries for {0} to {4}.
                 clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                     new Object[] {"isSSOEnabled",
                                    "platformService",
                                    uiStackTraceElement != null ? uiStackTraceElement.getClassName() : "NON-UI Class",
                                    uiStackTraceElement != null ? uiStackTraceElement.getMethodName() : "NON-UI Method",
                                    new Long(System.currentTimeMillis() - start)});
            }
        }
    }


    /**
     * (Re)set the underlying OIM EJB
     *
     * @param impl an impl to wrap
     */
    public void setPlatformService(PlatformServiceExtended impl) {
        // Replaces the remote reference for every later forwarding call on this instance; passing
        // null returns the delegate to the state left by the no-argument constructor.
        this.platformService = impl;
    }

    /**
     * Java serialization calls this private hook when the delegate is read back, and it is used
     * only with this exact signature. defaultReadObject restores the default state, then the
     * service is taken from the Spring bean named PlatformServiceEJB rather than from JNDI, so a
     * deserialized delegate depends on that bean resolving in the receiving JVM.
     */
    private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
    {
        // default defined fields
        ois.defaultReadObject();
        // the transient service is looked up again after deserialization
        platformService = SpringBeanFactory.getBean("PlatformServiceEJB", PlatformServiceExtended.class);
    }
}
