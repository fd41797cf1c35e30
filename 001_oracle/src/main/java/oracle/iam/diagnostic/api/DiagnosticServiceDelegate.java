/*
 * Forwards diagnostic calls to a remote DiagnosticServiceExtended EJB. The EJB reference comes
 * from one of three places: a JNDI lookup at construction, setDiagnosticService, or the Spring
 * bean factory after deserialization. Each public method follows the same path. It makes sure a
 * thread context exists and serializes it with ContextManager.wrapContext. It then calls the
 * matching x-suffixed remote method, passing that string last, and unwraps EJBException. In a
 * finally block, it logs elapsed time and the nearest UI caller when the clientperf logger is at
 * FINE. The single field is transient and has to be set before any forwarding method runs.
 */
package oracle.iam.diagnostic.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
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
 * Implements DiagnosticService purely by delegation; since its only field is transient,
 * serialization writes no service reference and readObject supplies a fresh one.
 */
public class DiagnosticServiceDelegate implements DiagnosticService, Serializable
{

    /**
     * Leaves diagnosticService null; setDiagnosticService or deserialization must fill it before
     * any forwarding method, otherwise the first remote call throws NullPointerException.
     */
    public DiagnosticServiceDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote EJB once, at construction, with a JNDI name that depends on the
     * application server in use.
     */
    public DiagnosticServiceDelegate(JndiTemplate jndicontext) throws NoSuchServiceException {
        try {
            // On WebSphere the lookup yields an RMI-IIOP stub, so it is converted with
            // PortableRemoteObject.narrow rather than a plain cast; narrow throws
            // ClassCastException if the stub cannot be narrowed to DiagnosticServiceExtended.
            if (OIMPlatformFactory.isWebSphere()) {
                diagnosticService = (DiagnosticServiceExtended)PortableRemoteObject.narrow(jndicontext.lookup("oracle.iam.diagnostic.api.DiagnosticServiceRemote"), oracle.iam.diagnostic.api.DiagnosticServiceExtended.class);
            } else {
                // Other servers use the mapped-name#interface binding, and Spring's typed lookup
                // checks the bound object against DiagnosticServiceExtended, failing with a
                // NamingException subtype on a mismatch.
                diagnosticService = jndicontext.lookup("ejb.stateless.DiagnosticService#oracle.iam.diagnostic.api.DiagnosticServiceRemote", oracle.iam.diagnostic.api.DiagnosticServiceExtended.class); }
        } catch (NamingException e) {
            // Any naming failure, including a missing binding, reaches the caller as
            // NoSuchServiceException with the original exception as its cause.
            throw new NoSuchServiceException(e);
        }
    }

    public Map generateUserName() {
        // A thread with no context gets one from ClientContextSetter first, so wrapContext below
        // has a context to serialize for the server side.
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The timer starts after context wrapping, so TIME covers only the remote call and
        // exception handling; e.g. start at 1000 ms and finish at 1042 ms logs 42.
        long startTime = System.currentTimeMillis();
        try {
            return diagnosticService.generateUserNamex(wrapStr);
        }
        catch (EJBException ex) {
            // The container wraps server-side failures in EJBException. A RuntimeException cause
            // is rethrown bare so callers see the original type, while a null or checked cause
            // lets the EJBException itself propagate.
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            // The finally block runs on success and on failure, so a call that throws is still
            // timed and logged.
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            // The isLoggable check keeps the stack capture and argument array from being built
            // unless FINE is enabled.
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                // A new exception captures the current stack. Index 0 is this method itself, and
                // later entries are its callers in calling order.
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                // Stops at the first frame whose class name contains ".ui."; e.g. stack
                // [DiagnosticServiceDelegate.generateUserName, a.ui.Page.load, ...] picks
                // a.ui.Page.load. With no match, ste stays null and the NON-UI fallbacks are
                // logged.
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // MessageFormat placeholders {0} to {4} are API label, service label, UI class, UI
                // method and elapsed millis; this method takes no arguments, so ARGS stays empty.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "generateUserName", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    public Map getSPMLOIMAttrMap()
    {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Same forwarding sequence as generateUserName; only the remote method called and the
            // logged API label differ.
            return diagnosticService.getSPMLOIMAttrMapx(wrapStr);
        }
        catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // The label passed as {0} is a hard-coded literal, so it has to be kept in step
                // with the method name by hand.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getSPMLOIMAttrMap", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    public String getWSDL(String address) throws Exception
    {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // address goes through unchanged, and the wrapped context is appended as the final
            // argument, as in every forwarding method here.
            return diagnosticService.getWSDLx(address, wrapStr);
        }
        catch (EJBException ex) {
            // Only EJBException is caught, so checked exceptions from getWSDLx pass straight
            // through under the method's throws Exception clause.
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // Argument values start at {5}; "" + address turns a null address into the text
                // null instead of throwing.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getWSDL", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + address });
            }
        }
    }

    public String testOwsmHeader(String userName, char[] password) throws Exception
    {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // userName and password are handed to the remote method as received, followed by the
            // context string.
            return diagnosticService.testOwsmHeaderx(userName, password, wrapStr);
        }
        catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // Concatenating a char[] uses Object.toString, so arg1 renders as the array's type
                // and identity hash rather than its characters.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "testOwsmHeader", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + userName, "" + password });
            }
        }
    }

    public String testSpmlOimReqInvocation(String request, String userName, char[] password)
        throws Exception
    {
        // Context setup runs before the timer starts, so time spent in ClientContextSetter or
        // wrapContext never appears in TIME.
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Three caller arguments precede the context string, in the same order the log line
            // below numbers them as arg0 to arg2.
            return diagnosticService.testSpmlOimReqInvocationx(request, userName, password, wrapStr);
        }
        catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // Placeholders {5} to {7} are request, userName and password; the whole request
                // text is rendered into the FINE message, so a large request produces a large log
                // line.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "testSpmlOimReqInvocation", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + request, "" + userName, "" + password });
            }
        }
    }

    public String getUserNameGenPolicy() throws Exception
    {
        // No caller arguments here; the remote call receives only the wrapped context.
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The policy text comes back from getUserNameGenPolicyx unchanged; a null result is
            // returned as null.
            return diagnosticService.getUserNameGenPolicyx(wrapStr);
        }
        catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // The same empty ARGS pattern as the other no-argument methods; only {0} changes.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getUserNameGenPolicy", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    public String testUserCreate(String userName, char[] password) throws Exception
    {
        // Each forwarding method repeats this context check on its own thread, so a context
        // created here persists for later calls on the same thread.
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwards with the (userName, password, context) argument shape shared by
            // testOwsmHeader and testRoleCreate.
            return diagnosticService.testUserCreatex(userName, password, wrapStr);
        }
        catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // Logged under the label testUserCreate; the password again renders as an array
                // reference, not its contents.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "testUserCreate", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + userName, "" + password });
            }
        }
    }

    public String testRoleCreate(String userName, char[] password) throws Exception
    {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Passes userName and password in the same order as testUserCreate, but to
            // testRoleCreatex.
            return diagnosticService.testRoleCreatex(userName, password, wrapStr);
        }
        catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // Elapsed time at {4} is computed when this line runs, so it includes the stack
                // walk just above.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "testRoleCreate", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + userName, "" + password });
            }
        }
    }

    public String testOvdConnect() throws Exception
    {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try
        {
            // Takes no caller arguments and returns whatever text testOvdConnectx produces.
            return diagnosticService.testOvdConnectx(wrapStr);
        }
        catch (EJBException ex) {
            // A RuntimeException raised on the server reaches the caller unwrapped; any other
            // cause keeps the EJBException wrapper.
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // With no arguments, only the API label distinguishes this entry from the other
                // no-argument methods in the log.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "testOvdConnect", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    public String testLdapUserReserveContainer() throws Exception
    {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Forwards with only the wrapped context, like getUserNameGenPolicy and
            // testOvdConnect.
            return diagnosticService.testLdapUserReserveContainerx(wrapStr);
        }
        catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // The UI frame search and fallbacks work exactly as in generateUserName.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "testLdapUserReserveContainer", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    public boolean testConnector(HashMap environment, String itResourceName, String baseDn, StringBuffer report) throws Exception
    {
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String wrapStr = null;
        try {
            wrapStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The boolean result is returned straight from testConnectorx; environment,
            // itResourceName, baseDn and report are passed through in that order before the
            // context string.
            return diagnosticService.testConnectorx(environment, itResourceName, baseDn, report, wrapStr);
        }
        catch (EJBException ex)
        {
            if ((ex.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ex.getCause());
            throw ex;
        } finally {
            Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientPerfLogger.isLoggable(Level.FINE))
            {
                StackTraceElement[] stklist = new java.lang.Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; (i < stklist.length) && (ste == null); i++) {
                    if (stklist[i].getClassName().contains(".ui.")) {
                        ste = stklist[i];
                    }
                }
                // {5} to {8} render environment, itResourceName, baseDn and report by string
                // concatenation, so the map prints its entries and report prints its contents as
                // they stand when the finally block runs.
                clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "testConnector", "diagnosticService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + environment, "" + itResourceName, "" + baseDn, "" + report });
            }
        }
    }

    /**
     * Injection point paired with the no-argument constructor; replaces any reference obtained
     * earlier from JNDI.
     */
    public void setDiagnosticService(DiagnosticServiceExtended diagnosticService)
    {
        this.diagnosticService = diagnosticService;
    }

    /**
     * Custom deserialization hook: defaultReadObject restores the default serializable state, then
     * the transient service reference is fetched anew from the Spring bean named
     * DiagnosticServiceEJB.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        this.diagnosticService = SpringBeanFactory.getBean("DiagnosticServiceEJB", DiagnosticServiceExtended.class);
    }

    /**
     * Transient, so serialization never writes the remote proxy; the JNDI constructor,
     * setDiagnosticService or readObject must populate it before any forwarding method runs.
     */
    private transient DiagnosticServiceExtended diagnosticService;
}
