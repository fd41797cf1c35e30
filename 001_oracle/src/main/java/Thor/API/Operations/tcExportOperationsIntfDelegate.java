package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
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

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable even though the bean reference is transient; readObject re-acquires the bean, so a
 * deserialized delegate works without a new JNDI lookup.
 */
public class tcExportOperationsIntfDelegate implements tcExportOperationsIntf, Serializable {

    /**
     * Target of every forwarded call. It is transient, so it is not written when the delegate is
     * serialized. It stays null after the no-arg constructor until settcExportOperationsIntf or
     * readObject fills it. A call made while it is null fails with a NullPointerException inside
     * the try, and the finally block still logs the timing.
     */
    private transient tcExportOperationsIntfExtended tcExportOperationsIntf;

    /**
     * Builds an empty delegate with no bean. It declares NoSuchServiceException but never throws
     * it, and callers must inject the bean through settcExportOperationsIntf.
     */
    public tcExportOperationsIntfDelegate() throws NoSuchServiceException {
    }

    /**
     * Finds the remote bean in JNDI, using a lookup name that depends on the platform.
     */
    public tcExportOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the raw lookup result is passed through PortableRemoteObject.narrow
            // before the cast, which RMI-IIOP stubs need. The cast itself can still throw
            // ClassCastException, which this try does not catch.
            if (OIMPlatformFactory.isWebSphere()) {
                tcExportOperationsIntf = (tcExportOperationsIntfExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("Thor.API.Operations.tcExportOperationsIntfRemote"), tcExportOperationsIntfExtended.class);
            }
            else {
                // Elsewhere the typed JndiTemplate lookup checks the type itself. A bean of the
                // wrong type surfaces as a NamingException subclass and is handled below.
                tcExportOperationsIntf = jndiTemplate.lookup("ejb.stateful.tcExportOperationsIntf#Thor.API.Operations.tcExportOperationsIntfRemote", tcExportOperationsIntfExtended.class);
            }
        } catch (NamingException ex) {
            // Wraps any naming failure, from either branch, as NoSuchServiceException, so callers
            // handle one exception type for a bean that is not available.
            throw new NoSuchServiceException(ex);
        }
    }

    @Override
    public Collection findObjects(String value, String otherValue) throws tcAPIException {
        Collection coll;
        // Sets a client context when the thread has none, so that wrapContext below has a context
        // to serialize.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Starts as null and stays null if wrapping throws. That failure is only printed, and the
        // remote call still goes ahead with a null context rather than being aborted.
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The clock starts after context preparation, so the logged TIME covers only the forwarded
        // call and its exception handling.
        long startTime = System.currentTimeMillis();
        try {
            coll = tcExportOperationsIntf.findObjectsx(value, otherValue, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            // The guard skips stack capture and message formatting entirely unless FINE is
            // enabled, so they cost nothing in normal runs.
            if (l.isLoggable(Level.FINE)) {
                // A fresh Exception is used only to capture the current call stack. Its frames are
                // ordered from this method outward toward the callers.
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                // Stops at the first frame whose class name contains ".ui.", which is the nearest
                // UI caller. For example, with frames [tcExportOperationsIntfDelegate.findObjects,
                // a.ui.SearchPage.onSearch, a.ui.Base.run], it picks a.ui.SearchPage.onSearch.
                // With no such frame, the values stay null and the placeholders "NON-UI Class" and
                // "NON-UI Method" are logged.
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // Fills MessageFormat slots {0} to {6}: API name, interface name, UI class, UI
                // method, elapsed milliseconds and the two arguments. Concatenating each argument
                // with "" turns a null argument into the text "null" instead of failing.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"findObjects", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + value, "" + otherValue});
            }
        }
        // Reached only when the forwarded call returned normally. Every exception path leaves
        // through the catch or propagates past it.
        return coll;
    }

    @Override
    public Collection getExportView() throws tcAPIException, tcAPIException {
        Collection coll;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Only the wrapped context is passed. Whatever collection the server builds is
            // returned without changes.
            coll = tcExportOperationsIntf.getExportViewx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                // This is the same unwrapping rule as in findObjects: a RuntimeException cause
                // replaces the EJBException, and any other cause leaves the EJBException as it is.
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getExportView", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
        return coll;
    }

    @Override
    public String getExportXML(Collection collection, String value) throws tcAPIException, tcAPIException {
        String str;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The collection is handed to the bean as given, with no copy or check on the client
            // side.
            str = tcExportOperationsIntf.getExportXMLx(collection, value, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // The collection is logged through string concatenation, so the log shows its
                // toString output, which for a large selection can make a long log line.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getExportXML", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + collection, "" + value});
            }
        }
        return str;
    }

    @Override
    public Collection getDependencies(Collection collection) throws tcAPIException, tcAPIException {
        Collection coll;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The wrapped context goes last, matching the argument order of the extended
            // interface.
            coll = tcExportOperationsIntf.getDependenciesx(collection, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // Logs the single argument in slot {5}.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDependencies", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + collection});
            }
        }
        return coll;
    }

    @Override
    public Collection retrieveCategories() throws tcAPIException {
        Collection coll;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The server's collection is returned without changes or a null check.
            coll = tcExportOperationsIntf.retrieveCategoriesx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // Has no ARGS entries because the method takes no parameters.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"retrieveCategories", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
        return coll;
    }

    @Override
    public Collection retrieveChildren(Collection collection) throws tcAPIException {
        Collection coll;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The collection is passed unchanged. An empty or null collection is sent as is, and
            // the server decides what that means.
            coll = tcExportOperationsIntf.retrieveChildrenx(collection, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // Logs the input collection in slot {5}, using its string form.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"retrieveChildren", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + collection});
            }
        }
        return coll;
    }

    @Override
    public Collection retrieveDependencyTree(Collection collection) throws tcAPIException, tcAPIException {
        Collection coll;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The result is returned to the caller as the server built it.
            coll = tcExportOperationsIntf.retrieveDependencyTreex(collection, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // The collection is logged through concatenation, so a null input shows as "null".
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"retrieveDependencyTree", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + collection});
            }
        }
        return coll;
    }

    @Override
    public Collection arrangeSelectionAsATree(Collection collection) throws tcAPIException {
        Collection coll;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The collection is passed unchanged along with the wrapped context.
            coll = tcExportOperationsIntf.arrangeSelectionAsATreex(collection, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // Logs one argument in slot {5}, like the other one-collection methods.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"arrangeSelectionAsATree", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + collection});
            }
        }
        return coll;
    }

    @Override
    public String getName() throws tcAPIException {
        String str;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Only the wrapped context is sent.
            str = tcExportOperationsIntf.getNamex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // Uses the shorter log form with an empty ARGS list.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getName", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
        return str;
    }

    @Override
    public void close() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Runs for its side effect only, with no result to return.
            tcExportOperationsIntf.closex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                // A RuntimeException cause is unwrapped here too, so callers of close may see the
                // server's original runtime exception.
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"close", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime)});
            }
        }
    }

    @Override
    public void setCountry(String country) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The value is passed unchanged, so null or empty strings reach the server as given.
            tcExportOperationsIntf.setCountryx(country, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // Logs the country string in slot {5}, shown as "null" when absent.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setCountry", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + country});
            }
        }
    }

    @Override
    public void setLanguage(String language) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwarded unchanged and with no check on the client side.
            tcExportOperationsIntf.setLanguagex(language, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // Logs the language argument in slot {5}.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setLanguage", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + language});
            }
        }
    }

    @Override
    public void setVariant(String variant) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwarded unchanged, and any server RuntimeException is unwrapped below.
            tcExportOperationsIntf.setVariantx(variant, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stackTrace = e.getStackTrace();
                StackTraceElement stackTraceFrameInUI = null;
                for (int i = 0; i < stackTrace.length && stackTraceFrameInUI == null; i++) {
                    StackTraceElement currentFrame = stackTrace[i];
                    if (currentFrame.getClassName().contains(".ui.")) {
                        stackTraceFrameInUI = currentFrame;
                    }
                }
                // Logs the variant argument in slot {5}.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setVariant", "tcExportOperationsIntf", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getClassName() : "NON-UI Class", (stackTraceFrameInUI != null) ? stackTraceFrameInUI.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + variant});
            }
        }
    }

    /**
     * Replaces the bean used by every later call, which is how a delegate built with the no-arg
     * constructor becomes usable. There is no null check, so passing null returns the delegate to
     * its unusable state.
     */
    public void settcExportOperationsIntf(tcExportOperationsIntfExtended tcExportOperationsIntf) {
        this.tcExportOperationsIntf = tcExportOperationsIntf;
    }

    /**
     * Custom deserialization hook, needed because the bean field is transient and would otherwise
     * be null after reading.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Must run first so the stream is consumed in the standard layout before the transient
        // field is filled in.
        s.defaultReadObject();
        // Fetches the bean by the name "tcExportOperationsIntfEJB" from SpringBeanFactory on the
        // receiving side, not by JNDI. The restored delegate therefore uses whatever bean that
        // side's Spring setup provides.
        tcExportOperationsIntf = SpringBeanFactory.getBean("tcExportOperationsIntfEJB", tcExportOperationsIntfExtended.class);
    }
}
