/*
 * Forwards user-management calls from a client to a remote bean, which is held in one transient
 * field. Each call gets a wrapped caller-context string as an extra last argument. Every operation
 * method runs the same steps in order: make sure a context exists, wrap it, take a start time,
 * call the matching x-suffixed remote method, then unwrap an EJBException whose cause is a
 * RuntimeException. In finally it writes one FINE timing line to the oracle.iam.clientperf logger.
 * The remote reference comes from the JndiTemplate constructor's JNDI lookup, from
 * settcUserOperationsIntf, or from a Spring bean lookup after deserialization. Checked exceptions
 * from the remote method pass straight through, because only EJBException is caught.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDuplicateUserException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidQuestionException;
import Thor.API.Exceptions.tcNumberOfChallengesMismatchException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPasswordIncorrectException;
import Thor.API.Exceptions.tcPasswordMismatchException;
import Thor.API.Exceptions.tcPasswordPolicyException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcRecursiveProxyException;
import Thor.API.Exceptions.tcRevocationNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.ResourceData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Date;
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
 * Each method keeps its context string, start time, logger and stack frames in local variables. As
 * a result, calls share nothing through the instance except the remote reference field.
 */
public class tcUserOperationsIntfDelegate implements tcUserOperationsIntf, Serializable {
    /**
     * Target of every forwarded call. Its type carries the x-suffixed methods that take the extra
     * context string. It stays null after the no-argument constructor until
     * settcUserOperationsIntf sets it. Being transient, it is left out of the serialized form, and
     * readObject fills it again from a Spring bean.
     */
    private transient tcUserOperationsIntfExtended tcUserOperationsIntf;

    /**
     * Builds a delegate with no remote reference and does no lookup, although it declares
     * NoSuchServiceException. settcUserOperationsIntf has to run before any operation method;
     * otherwise the first forwarded call dereferences null and throws NullPointerException.
     */
    public tcUserOperationsIntfDelegate() throws NoSuchServiceException {
    }
    /**
     * Resolves the remote bean through JNDI and picks the lookup style by platform. Both branches
     * end with a reference of the same extended interface type. A failed lookup reaches the caller
     * as NoSuchServiceException, so callers never handle JNDI exception types themselves.
     */
    public tcUserOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the lookup returns an RMI-IIOP stub. That stub must be narrowed with
            // PortableRemoteObject before the cast, because a plain cast on an IIOP stub can fail
            // with ClassCastException.
            if (OIMPlatformFactory.isWebSphere()) {
                Object tmpObj = jndiTemplate.lookup("Thor.API.Operations.tcUserOperationsIntfRemote");
                tcUserOperationsIntf = (tcUserOperationsIntfExtended) PortableRemoteObject.narrow(tmpObj, tcUserOperationsIntfExtended.class);
            } else {
                // On other platforms the JNDI name is the mapped bean name and the remote
                // interface name joined by a '#'. Spring's typed lookup checks the found object's
                // type and reports a mismatch as a NamingException subclass, so that case also
                // lands in the catch below.
                tcUserOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcUserOperationsIntf" + "#" + "Thor.API.Operations.tcUserOperationsIntfRemote", tcUserOperationsIntfExtended.class);
            }
        } catch (NamingException e) {
            // Keeps the NamingException as the cause, so the name that could not be resolved, or
            // the type mismatch, still shows in the trace.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the long that createUserx yields, unchanged; nothing here checks or fills the
     * userData map. tcDuplicateUserException, tcAttributeMissingException and
     * tcInvalidAttributeException come straight from the remote call, because only EJBException is
     * caught. The whole map is written to the FINE log through its toString.
     */
    public long createUser(Map userData) throws
                                                                    tcAPIException,
                                                                    tcDuplicateUserException,
                                                                    tcAttributeMissingException,
                                                                    tcInvalidAttributeException,
                                                                    tcAPIException {
        // A client context is created only when none is bound, so an existing context is left
        // alone. This step runs before wrapContext so that call has a context to wrap.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Starts as null and stays null if wrapContext throws. That exception is only printed to
        // standard error, and the remote call still goes ahead with a null context argument.
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        // Taken after the context is prepared, so the logged time excludes context setup. It does
        // include the remote call and the stack scan in the finally block, because the subtraction
        // is evaluated only after that scan.
        long __startTime = System.currentTimeMillis();
        try {
            // The wrapped context travels as the extra last argument that each x-suffixed remote
            // method adds to the public signature.
            return tcUserOperationsIntf.createUserx (userData, _remoteContext);
        } catch (EJBException e) {
            // A container may wrap a runtime failure in an EJBException. When the cause is a
            // RuntimeException, that cause is rethrown so callers see its original type; otherwise
            // the EJBException itself is rethrown. A null cause takes the second branch, because
            // instanceof is false for null.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            // Runs on success and on every exception, so failed calls are timed and logged too.
            // The logger is looked up by name on each call rather than held in a field.
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            // The guard keeps stack capture and argument formatting off the normal path. That work
            // happens only when FINE is enabled for this logger or inherited from a parent.
            if (__logger.isLoggable(Level.FINE)) {
                // A new Exception's stack trace is the current call stack at this point. It is
                // used only to find the nearest caller in a UI package; the exception is never
                // thrown.
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                // Scans from the innermost frame outward and stops at the first class whose name
                // contains ".ui.". Example: frames [this delegate, a.b.ui.UserPage.save,
                // a.b.Main.run] select UserPage and save. With no match, the log shows NON-UI
                // Class and NON-UI Method.
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // java.util.logging fills {0} to {5} from the array by position: API method name,
                // interface label, UI class, UI method, elapsed milliseconds, then the argument
                // text. Example: a start of 1000 and an end of 1250 give TIME:[250]. The array
                // needs one entry per placeholder or a slot prints unfilled.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"createUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userData))});
            }
        }
    }

    /**
     * Sends the proxy key and proxy data map unchanged to updateProxyForUserx and returns nothing,
     * so success shows only as the absence of an exception. tcRecursiveProxyException and
     * tcUserNotFoundException can arise only remotely, since nothing here inspects the arguments.
     */
    public void updateProxyForUser(long proxyKey,
                                   Map proxyData) throws
                                                                          tcAPIException,
                                                                          tcUserNotFoundException,
                                                                          tcRecursiveProxyException,
                                                                          tcAPIException {
        // Same context preparation as the other operation methods. Skipping it would send a
        // context string built without a bound client context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            tcUserOperationsIntf.updateProxyForUserx (proxyKey,
                                                      proxyData, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The two argument slots follow the five fixed ones: {5} is the key as decimal
                // text and {6} is the map's toString.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"updateProxyForUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (proxyKey)), ("" + (proxyData))});
            }
        }
    }

    /**
     * Runs a proxy search remotely with a criteria map and the attribute names to return, and
     * hands back the remote tcResultSet as received. A null map or null array is passed on
     * untouched.
     */
    public tcResultSet getProxyList(Map mSearchCriteria,
                                    String[] sAttributes) throws tcUserNotFoundException,
                                                                 tcAPIException,
                                                                 tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Argument order matches the public signature, with the context string appended last.
            return tcUserOperationsIntf.getProxyListx (mSearchCriteria,
                                                       sAttributes, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The attribute array is logged through string concatenation. That uses the
                // array's Object.toString form, its type and hash code, so the log shows neither
                // its elements nor its length.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"getProxyList", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (mSearchCriteria)), ("" + (sAttributes))});
            }
        }
    }

    /**
     * Fetches proxy details for one target user key and returns the remote result set. Because the
     * key is a primitive long there is no null case. Zero and negative keys are sent as they are.
     */
    public tcResultSet getProxyDetails(long lTargetUserKey) throws tcAPIException,
                                                                   tcUserNotFoundException,
                                                                   tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The result set reference is returned exactly as the remote call produced it.
            return tcUserOperationsIntf.getProxyDetailsx (lTargetUserKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getProxyDetails", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lTargetUserKey))});
            }
        }
    }

    /**
     * Removes a proxy identified by two long keys, proxy key first and proxy user key second. Both
     * have the same type, so a call site that swaps them still compiles and reaches deleteProxyx
     * reversed. Only tcAPIException and tcUserNotFoundException are declared as checked
     * exceptions.
     */
    public void deleteProxy(long proxyKey,
                            long proxyUserKey) throws tcAPIException,
                                                  tcUserNotFoundException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            tcUserOperationsIntf.deleteProxyx (proxyKey,
                                               proxyUserKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // Both keys are logged in call order, which helps spot swapped keys when tracing a
                // deletion.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"deleteProxy", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (proxyKey)), ("" + (proxyUserKey))});
            }
        }
    }

    /**
     * The one-argument search calls the matching one-argument remote overload. It does not
     * delegate to the longer overloads below, so any defaults for order-by expression or attributes are
     * decided remotely.
     */
    public tcResultSet findUsers(Map mSearchCriteria) throws tcAPIException,
                                                                             tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Returns the remote result set directly. Nothing here pages, sorts or filters the
            // rows.
            return tcUserOperationsIntf.findUsersx (mSearchCriteria, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The criteria map is logged through its toString, so every search value it holds
                // appears in the FINE output.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"findUsers", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (mSearchCriteria))});
            }
        }
    }

    /**
     * Calls the remote overload that takes an order-by expression. A null orderByExpression is passed on as
     * null.
     */
    public tcResultSet findUsers(Map searchCriteria,
                                 String orderByExpression) throws tcAPIException,
                                                             tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The two-argument remote overload receives the same criteria and order-by text,
            // followed by the context string.
            return tcUserOperationsIntf.findUsersx (searchCriteria,
                                                    orderByExpression, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // Because the values are joined with "", a null orderByExpression appears as the
                // text null in the log rather than causing an error.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"findUsers", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (searchCriteria)), ("" + (orderByExpression))});
            }
        }
    }

    /**
     * Calls the three-argument remote overload. The order-by expression and attribute array are passed
     * unchanged and in the same order.
     */
    public tcResultSet findUsers(Map searchCriteria,
                                 String orderByExpression,
                                 String[] attributes) throws tcAPIException,
                                                              tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The remote call receives four arguments: criteria, order-by expression, attribute
            // names, and the context last.
            return tcUserOperationsIntf.findUsersx (searchCriteria,
                                                    orderByExpression, attributes,
                                                    _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The three argument slots are {5} to {7}. The attribute array shows only in its
                // Object.toString form.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                             new Object[] {"findUsers", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (searchCriteria)), ("" + (orderByExpression)), ("" + (attributes))});
            }
        }
    }

    /**
     * Passes ignoreVersionMismatch through to updateUserx. tcStaleDataUpdateException is declared for the
     * case where the remote side rejects the update; it is not raised here.
     */
    public void updateUser(tcResultSet resSet,
                           Map userData,
                           boolean ignoreVersionMismatch) throws tcAPIException,
                                                         tcUserNotFoundException,
                                                         tcStaleDataUpdateException,
                                                         tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // ignoreVersionMismatch sits between the user data and the context string, which is
            // the remote signature's order.
            tcUserOperationsIntf.updateUserx (resSet,
                                              userData,
                                              ignoreVersionMismatch, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // resSet is logged through its own toString and the flag as true or false, so the
                // log shows whether the version check was bypassed.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                             new Object[] {"updateUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (resSet)), ("" + (userData)), ("" + (ignoreVersionMismatch))});
            }
        }
    }

    /**
     * The two-argument form calls the two-argument updateUserx, not the three-argument one, so no
     * version flag is chosen here. It still declares tcStaleDataUpdateException and
     * tcUserNotFoundException, and only that remote call can raise them.
     */
    public void updateUser(tcResultSet resSet,
                           Map userData) throws tcAPIException,
                                                                        tcUserNotFoundException,
                                                                        tcStaleDataUpdateException,
                                                                        tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The result set and map go over as received; any changes to them are decided
            // remotely.
            tcUserOperationsIntf.updateUserx (resSet,
                                              userData, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"updateUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (resSet)), ("" + (userData))});
            }
        }
    }

    /**
     * Asks the remote side for the objects available to the given user keys and returns its result
     * set. The whole array goes over as one argument, so one remote call covers all keys. An empty
     * or null array is left for the remote side to handle.
     */
    public tcResultSet getAvailableObjects(long[] userKeys) throws tcUserNotFoundException,
                                                                   tcAPIException,
                                                                   tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getAvailableObjectsx (userKeys, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getAvailableObjects", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKeys))});
            }
        }
    }

    /**
     * Same as the one-argument form plus a criteria map. It calls the two-argument remote overload
     * directly rather than going through the one-argument method, so each call is timed and logged
     * once.
     */
    public tcResultSet getAvailableObjects(long[] userKeys,
                                           Map searchCriteriaMap) throws tcUserNotFoundException,
                                                                                       tcAPIException,
                                                                                       tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getAvailableObjectsx (userKeys,
                                                              searchCriteriaMap, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The key array shows in Object.toString form and the map through its toString.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"getAvailableObjects", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKeys)), ("" + (searchCriteriaMap))});
            }
        }
    }

    /**
     * Fetches the objects tied to one user key through getObjectsx. The result set is whatever
     * that call produced, and tcUserNotFoundException comes only from it.
     */
    public tcResultSet getObjects(long lUserKey) throws tcAPIException,
                                                        tcUserNotFoundException,
                                                        tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Like the other lookups, a missing user is reported by the remote method's checked
            // exception and is not caught here.
            return tcUserOperationsIntf.getObjectsx (lUserKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getObjects", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey))});
            }
        }
    }

    /**
     * Key-based group lookup. Java picks this overload for a long argument and the map overload
     * for a Map, and each calls a differently typed getGroupsx.
     */
    public tcResultSet getGroups(long lUserKey) throws tcAPIException,
                                                       tcUserNotFoundException,
                                                       tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getGroupsx (lUserKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getGroups", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey))});
            }
        }
    }

    /**
     * Criteria-based group lookup. It still declares tcUserNotFoundException, which only the
     * remote getGroupsx can raise.
     */
    public tcResultSet getGroups(Map mSearchCriteria) throws tcAPIException,
                                                                             tcUserNotFoundException,
                                                                             tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getGroupsx (mSearchCriteria, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The map's toString fills {5}; with a null map the log shows the text null.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getGroups", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (mSearchCriteria))});
            }
        }
    }

    /**
     * Reads the challenge values for the given user key. tcQuestionsNotDefinedException comes from
     * the remote side. Only the key argument is logged; the returned values never reach the log
     * line.
     */
    public tcResultSet getChallengeValuesForUser(long lUserKey) throws tcAPIException,
                                                                       tcQuestionsNotDefinedException,
                                                                       tcUserNotFoundException,
                                                                       tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The returned result set reaches the caller unchanged and unlogged.
            return tcUserOperationsIntf.getChallengeValuesForUserx (lUserKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getChallengeValuesForUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey))});
            }
        }
    }

    /**
     * Sends the class name and scope strings to getEncodedValuex and returns its result set. Both
     * strings are written to the FINE log as plain text.
     */
    public tcResultSet getEncodedValue(String className,
                                       String scope) throws tcAPIException,
                                                                     tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getEncodedValuex (className,
                                                          scope, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // className fills {5} and scope fills {6}, in call order.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"getEncodedValue", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (className)), ("" + (scope))});
            }
        }
    }

    /**
     * Self variant: no user key is passed, only the wrapped context string. The call therefore
     * depends on the context prepared at the start of the method. If wrapping failed, that
     * argument is null.
     */
    public tcResultSet getChallengeValuesForSelf() throws tcAPIException,
                                                          tcQuestionsNotDefinedException,
                                                          tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The context string is the only argument the remote method receives.
            return tcUserOperationsIntf.getChallengeValuesForSelfx (_remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // With no arguments the message ends in ARGS: [] and the array holds just the five
                // fixed values.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                             new Object[] {"getChallengeValuesForSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime)});
            }
        }
    }

    /**
     * Stores challenge values for the current user. The map is never written to the log: its slot
     * holds a fixed mask string. tcNumberOfChallengesMismatchException and
     * tcInvalidQuestionException come from the remote side.
     */
    public void setChallengeValuesForSelf(Map mChallengeValues) throws tcNumberOfChallengesMismatchException,
                                                                                       tcAPIException,
                                                                                       tcInvalidQuestionException,
                                                                                       tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            tcUserOperationsIntf.setChallengeValuesForSelfx (mChallengeValues, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // A literal mask string fills {5} in place of the map, so the challenge answers
                // stay out of the FINE output even when it is enabled.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"setChallengeValuesForSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), "********"});
            }
        }
    }

    /**
     * Searches with a criteria map through findAllUsersx and returns the remote result set. This
     * class has no order-by or attribute overload for it; findAllUsersFiltered is the form that
     * takes attribute names.
     */
    public tcResultSet findAllUsers(Map mSearchCriteria) throws tcAPIException,
                                                                                tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Whatever the remote side returns, including an empty result set, is passed back
            // without checks.
            return tcUserOperationsIntf.findAllUsersx (mSearchCriteria, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"findAllUsers", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (mSearchCriteria))});
            }
        }
    }

    /**
     * Deletes one user by key and returns nothing. The bulk form deleteUsers sends all keys in one
     * call. Looping over this method instead makes one remote call, one context wrap and one log
     * line per key.
     */
    public void deleteUser(long lUserKey) throws tcAPIException,
                                                 tcUserNotFoundException,
                                                 tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Deletion happens entirely in the remote call; this delegate holds no cache to clear
            // afterwards.
            tcUserOperationsIntf.deleteUserx (lUserKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"deleteUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey))});
            }
        }
    }

    /**
     * Bulk delete in a single remote call. tcBulkException and tcUserNotFoundException are both
     * declared and both raised remotely. The key array is logged only by its identity string, so
     * the log does not name the users.
     */
    public void deleteUsers(long[] userKeys) throws tcAPIException,
                                                    tcUserNotFoundException,
                                                    tcBulkException,
                                                    tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The array reference is passed as given; nothing here removes duplicate or zero keys.
            tcUserOperationsIntf.deleteUsersx (userKeys, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"deleteUsers", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKeys))});
            }
        }
    }

    /**
     * Disables one user by key through disableUserx. The call returns nothing, and
     * tcUserNotFoundException is the only user-specific checked exception declared.
     */
    public void disableUser(long lUserKey) throws tcAPIException,
                                                  tcUserNotFoundException,
                                                  tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // A RuntimeException wrapped in EJBException by the remote side reaches the caller
            // unwrapped through the catch below.
            tcUserOperationsIntf.disableUserx (lUserKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"disableUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey))});
            }
        }
    }

    /**
     * Bulk form of disableUser that sends the whole key array in one remote call. tcBulkException
     * signals a bulk failure from the remote side.
     */
    public void disableUsers(long[] userKeys) throws tcAPIException,
                                                     tcUserNotFoundException,
                                                     tcBulkException,
                                                     tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // One call, one context string and one log entry cover every key in the array.
            tcUserOperationsIntf.disableUsersx (userKeys, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"disableUsers", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKeys))});
            }
        }
    }

    /**
     * Re-enables one user by key through enableUserx and returns nothing. It declares the same
     * checked exceptions as disableUser.
     */
    public void enableUser(long lUserKey) throws tcAPIException,
                                                 tcUserNotFoundException,
                                                 tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The key is forwarded unchanged; zero or negative keys are not rejected here.
            tcUserOperationsIntf.enableUserx (lUserKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"enableUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey))});
            }
        }
    }

    /**
     * Bulk enable: the key array goes to enableUsersx in a single call. tcBulkException is
     * declared for the remote bulk outcome.
     */
    public void enableUsers(long[] userKeys) throws tcAPIException,
                                                    tcUserNotFoundException,
                                                    tcBulkException,
                                                    tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            tcUserOperationsIntf.enableUsersx (userKeys, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The array slot shows the default array text, not the user keys.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"enableUsers", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKeys))});
            }
        }
    }

    /**
     * Sends the old, new and confirmation passwords, in that order, to changePasswordforSelfx.
     * Nothing here compares the new password with the confirmation. tcPasswordMismatchException,
     * tcPasswordIncorrectException and tcPasswordPolicyException therefore all originate remotely.
     */
    public void changePasswordforSelf(String oldPassword,
                                      String newPassword,
                                      String confirmPassword) throws tcAPIException,
                                                                     tcPasswordIncorrectException,
                                                                     tcPasswordMismatchException,
                                                                     tcPasswordPolicyException,
                                                                     tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // No user key is sent; the remote side gets only the three strings and the context
            // string.
            tcUserOperationsIntf.changePasswordforSelfx (oldPassword,
                                                         newPassword,
                                                         confirmPassword, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // passwords are masked in the trace
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                             new Object[] {"changePasswordforSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), "********", "********", "********"});
            }
        }
    }

    /**
     * Same flow as changePasswordforSelf but forwarded to changeCredForSelfx. The three credential
     * strings keep the order old, new, confirm, and it declares the same password exceptions.
     */
    public void changeCredForSelf(String sOldCredential,
                                  String sNewCredential,
                                  String sConfirmCredential) throws tcAPIException,
                                                                    tcPasswordIncorrectException,
                                                                    tcPasswordMismatchException,
                                                                    tcPasswordPolicyException,
                                                                    tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Like the password form, no checks happen locally before the remote call.
            tcUserOperationsIntf.changeCredForSelfx (sOldCredential,
                                                     sNewCredential,
                                                     sConfirmCredential, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // credentials are masked in the trace
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                             new Object[] {"changeCredForSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), "********", "********", "********"});
            }
        }
    }

    /**
     * No-argument self form. The overload below adds a criteria map, and each calls its own remote
     * overload.
     */
    public tcResultSet getAvailableObjectsForSelf() throws tcAPIException,
                                                           tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The context string is the only input, so the result depends on whose context was
            // wrapped.
            return tcUserOperationsIntf.getAvailableObjectsForSelfx (_remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                             new Object[] {"getAvailableObjectsForSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime)});
            }
        }
    }

    /**
     * Self form with a criteria map, passed as is to the one-map remote overload. A null map is
     * forwarded as null.
     */
    public tcResultSet getAvailableObjectsForSelf(Map mSearchCriteria) throws tcAPIException,
                                                                                              tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getAvailableObjectsForSelfx (mSearchCriteria, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The map's toString fills {5}.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getAvailableObjectsForSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (mSearchCriteria))});
            }
        }
    }

    /**
     * Separate from getAvailableObjects(long[]): this calls a different remote method,
     * getAvailableObjectsForUserx, even though the parameter types match. Choosing between them
     * changes which remote operation runs.
     */
    public tcResultSet getAvailableObjectsForUser(long[] userKeys) throws tcUserNotFoundException,
                                                                        tcAPIException,
                                                                        tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // One remote call for the whole key array.
            return tcUserOperationsIntf.getAvailableObjectsForUserx (userKeys, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getAvailableObjectsForUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKeys))});
            }
        }
    }

    /**
     * Returns the current user's profile from getSelfProfilex. No argument is sent apart from the
     * context string, and the profile is not logged.
     */
    public tcResultSet getSelfProfile() throws tcAPIException,
                                               tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The result set is returned without copying or filtering.
            return tcUserOperationsIntf.getSelfProfilex (_remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                             new Object[] {"getSelfProfile", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime)});
            }
        }
    }

    /**
     * Filtered variant of getSelfProfile that passes the attribute names to
     * getSelfProfileFilteredx. A null or empty array is forwarded as given.
     */
    public tcResultSet getSelfProfileFiltered(String[] attributes) throws tcAPIException,
                                                                          tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getSelfProfileFilteredx (attributes, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The attribute array appears in its Object.toString form.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getSelfProfileFiltered", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (attributes))});
            }
        }
    }

    /**
     * The paging values startRow and endRow are not range-checked here. Zero or negative
     * values reach findUsersFilteredx unchanged. The eleven log values fill placeholders {0} to
     * {10}.
     */
    public tcResultSet findUsersFiltered(Map searchCriteria,
                                         String[] attributes, int startRow,
                                         int endRow, String[] searchAttributes,
                                         boolean sortOrder) throws tcAPIException,
                                                                                   tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Argument order is kept exactly. startRow and endRow are adjacent ints, so swapping
            // them at a call site compiles and reaches the remote side reversed.
            return tcUserOperationsIntf.findUsersFilteredx (searchCriteria,
                                                            attributes, startRow,
                                                            endRow,
                                                            searchAttributes,
                                                            sortOrder,
                                                            _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // sortOrder is logged as true or false. Both array arguments show only in
                // Object.toString form.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
                             new Object[] {"findUsersFiltered", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (searchCriteria)), ("" + (attributes)), ("" + (startRow)), ("" + (endRow)), ("" + (searchAttributes)), ("" + (sortOrder))});
            }
        }
    }

    /**
     * Two-argument form, forwarded to the two-argument findUsersFilteredx without paging or sort
     * values.
     */
    public tcResultSet findUsersFiltered(Map mSearchCriteria,
                                         String[] attrs) throws tcAPIException,
                                                                tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The two-argument remote overload receives criteria and attribute names, then the
            // context.
            return tcUserOperationsIntf.findUsersFilteredx (mSearchCriteria,
                                                            attrs,
                                                            _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"findUsersFiltered", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (mSearchCriteria)), ("" + (attrs))});
            }
        }
    }

    /**
     * Returns the remote int count unchanged. The criteria and attributes are passed through.
     */
    public int findUsersFilteredCount(Map searchCriteria,
                                      String[] attributes) throws tcAPIException,
                                                                     tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The int that comes back is returned as is; no range is applied.
            return tcUserOperationsIntf.findUsersFilteredCountx (searchCriteria,
                                                                 attributes,
                                                                 _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The count itself is not logged, only the inputs and the elapsed time.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"findUsersFilteredCount", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (searchCriteria)), ("" + (attributes))});
            }
        }
    }

    /**
     * Fetches authorization permissions for one user key through
     * getObjectAuthorizationPermissionsx. tcUserNotFoundException can come only from that remote
     * call.
     */
    public tcResultSet getObjectAuthorizationPermissions(long lUserKey) throws tcAPIException,
                                                                               tcUserNotFoundException,
                                                                               tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getObjectAuthorizationPermissionsx (lUserKey,
                                                                            _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The key fills {5}; the permission data is not logged.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getObjectAuthorizationPermissions", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey))});
            }
        }
    }

    /**
     * Looks up a user's objects of one type. The user key comes first and the type string second,
     * both forwarded unchanged. A null type string is passed on as null.
     */
    public tcResultSet getObjectsByType(long lUserKey,
                                        String sObjectType) throws tcAPIException,
                                                                   tcUserNotFoundException,
                                                                   tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getObjectsByTypex (lUserKey,
                                                           sObjectType, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The type string is logged as given, or as the text null.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"getObjectsByType", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey)), ("" + (sObjectType))});
            }
        }
    }

    /**
     * Adds a status string to getObjectsByType's inputs and calls getObjectsByTypeStatusx. The
     * order is user key, type, status, then context.
     */
    public tcResultSet getObjectsByTypeStatus(long lUserKey,
                                              String sObjectType,
                                              String sObjectStatus) throws tcAPIException,
                                                                           tcUserNotFoundException,
                                                                           tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getObjectsByTypeStatusx (lUserKey,
                                                                 sObjectType,
                                                                 sObjectStatus, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // Three argument slots, {5} to {7}, in call order.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                             new Object[] {"getObjectsByTypeStatus", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey)), ("" + (sObjectType)), ("" + (sObjectStatus))});
            }
        }
    }

    /**
     * Finds users from an object's attribute value and returns the remote String array itself. The
     * array and its contents are exactly what getUserFromObjectInfox produced.
     */
    public String[] getUserFromObjectInfo(String objectType, String attributeName,
                                          String attributeValue) throws tcAPIException,
                                                                  tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getUserFromObjectInfox (objectType,
                                                                attributeName,
                                                                attributeValue, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The attribute value is logged in plain text along with the type and attribute
                // name.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                             new Object[] {"getUserFromObjectInfo", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (objectType)), ("" + (attributeName)), ("" + (attributeValue))});
            }
        }
    }

    /**
     * Provisions an object to a user and returns the long the remote call yields.
     * tcObjectNotFoundException, tcProvisioningNotAllowedException and tcUserNotFoundException all
     * come from provisionObjectx.
     */
    public long provisionObject(long lUserKey, long lObjectKey) throws tcAPIException,
                                                                       tcObjectNotFoundException,
                                                                       tcProvisioningNotAllowedException,
                                                                       tcUserNotFoundException,
                                                                       tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The two-argument remote overload is used, so no email flag is sent.
            return tcUserOperationsIntf.provisionObjectx (lUserKey,
                                                          lObjectKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The user key and object key fill {5} and {6}.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"provisionObject", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey)), ("" + (lObjectKey))});
            }
        }
    }

    /**
     * Three-argument form; sendEmail is passed through unchanged.
     */
    public long provisionObject(long userKey, long objectKey,
                                boolean sendEmail) throws tcAPIException,
                                                                  tcObjectNotFoundException,
                                                                  tcProvisioningNotAllowedException,
                                                                  tcUserNotFoundException,
                                                                  tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The flag sits between the object key and the context string in the remote call.
            return tcUserOperationsIntf.provisionObjectx (userKey,
                                                          objectKey,
                                                          sendEmail, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The sendEmail flag is logged as true or false in slot {7}.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                             new Object[] {"provisionObject", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKey)), ("" + (objectKey)), ("" + (sendEmail))});
            }
        }
    }

    /**
     * Like provisionObject but returns a ResourceData object from provisionResourcex instead of a
     * long. It declares the same checked exceptions.
     */
    public ResourceData provisionResource(long lUserKey,
                                          long lObjectKey) throws tcAPIException,
                                                                  tcObjectNotFoundException,
                                                                  tcProvisioningNotAllowedException,
                                                                  tcUserNotFoundException,
                                                                  tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The two-argument remote overload is called, and the ResourceData is returned without
            // inspection.
            return tcUserOperationsIntf.provisionResourcex (lUserKey,
                                                            lObjectKey,
                                                            _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"provisionResource", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey)), ("" + (lObjectKey))});
            }
        }
    }

    /**
     * Same as the two-key form, with the sendEmail flag added for the three-argument
     * remote overload.
     */
    public ResourceData provisionResource(long userKey, long objectKey,
                                          boolean sendEmail) throws tcAPIException,
                                                                            tcObjectNotFoundException,
                                                                            tcProvisioningNotAllowedException,
                                                                            tcUserNotFoundException,
                                                                            tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The three-argument remote overload receives the user key, object key and flag, then
            // the context.
            return tcUserOperationsIntf.provisionResourcex (userKey,
                                                            objectKey,
                                                            sendEmail, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // ResourceData is not logged; only the keys and the flag are.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                             new Object[] {"provisionResource", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKey)), ("" + (objectKey)), ("" + (sendEmail))});
            }
        }
    }

    /**
     * Revokes one provisioned object from a user. The second key refers to the object reference
     * rather than the object definition, so it differs from the key provisionObject takes.
     * tcRevocationNotAllowedException comes from the remote side.
     */
    public void revokeObject(long lUserKey, long lObjectReferenceKey) throws tcAPIException,
                                                                             tcObjectNotFoundException,
                                                                             tcRevocationNotAllowedException,
                                                                             tcUserNotFoundException,
                                                                             tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Returns nothing; a revocation that is not allowed surfaces only as the checked
            // exception.
            tcUserOperationsIntf.revokeObjectx (lUserKey,
                                                lObjectReferenceKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"revokeObject", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey)), ("" + (lObjectReferenceKey))});
            }
        }
    }

    /**
     * Bulk revoke for one user and many object keys in a single remote call. It adds
     * tcBulkException to the single form's exceptions.
     */
    public void revokeObjects(long userKey, long[] objectKeys) throws tcAPIException,
                                                                                tcObjectNotFoundException,
                                                                                tcRevocationNotAllowedException,
                                                                                tcUserNotFoundException,
                                                                                tcBulkException,
                                                                                tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            tcUserOperationsIntf.revokeObjectsx (userKey,
                                                 objectKeys, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The user key is logged as a number, but the object-key array only by its
                // identity string.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"revokeObjects", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKey)), ("" + (objectKeys))});
            }
        }
    }

    /**
     * Enables one account of a user, identified by user key then account key.
     * tcObjectNotFoundException and tcUserNotFoundException are raised remotely.
     */
    public void enableAppForUser(long lUserKey,
                                 long lAccountKey) throws tcObjectNotFoundException,
                                                          tcUserNotFoundException,
                                                          tcAPIException,
                                                          tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Both keys are forwarded in order, followed by the context.
            tcUserOperationsIntf.enableAppForUserx (lUserKey,
                                                    lAccountKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"enableAppForUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey)), ("" + (lAccountKey))});
            }
        }
    }

    /**
     * Bulk form of enableAppForUser that sends one user key and an array of app keys in one remote
     * call. tcBulkException is declared for the remote bulk outcome.
     */
    public void enableAppsForUser(long userKey,
                                  long[] appKeys) throws tcObjectNotFoundException,
                                                             tcUserNotFoundException,
                                                             tcAPIException,
                                                             tcBulkException,
                                                             tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            tcUserOperationsIntf.enableAppsForUserx (userKey,
                                                     appKeys, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The app-key array shows in Object.toString form.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"enableAppsForUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKey)), ("" + (appKeys))});
            }
        }
    }

    /**
     * Disables one account of a user, keyed like enableAppForUser, through disableAppForUserx.
     */
    public void disableAppForUser(long lUserKey, long lAccountKey) throws tcObjectNotFoundException,
                                                                          tcUserNotFoundException,
                                                                          tcAPIException,
                                                                          tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The user key comes first and the account key second; both are long, so their order
            // matters.
            tcUserOperationsIntf.disableAppForUserx (lUserKey,
                                                     lAccountKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"disableAppForUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey)), ("" + (lAccountKey))});
            }
        }
    }

    /**
     * Bulk disable of several accounts for one user in a single remote call.
     */
    public void disableAppsForUser(long userKey,
                                   long[] appKeys) throws tcObjectNotFoundException,
                                                              tcUserNotFoundException,
                                                              tcAPIException,
                                                              tcBulkException,
                                                              tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The array is passed as given, including an empty one.
            tcUserOperationsIntf.disableAppsForUserx (userKey,
                                                      appKeys, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"disableAppsForUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKey)), ("" + (appKeys))});
            }
        }
    }

    /**
     * Returns the menu list for the current user. Only the context string identifies whose menu is
     * returned.
     */
    public tcResultSet getMenuListForSelf() throws tcAPIException,
                                                   tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The result set is returned unchanged.
            return tcUserOperationsIntf.getMenuListForSelfx (_remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                             new Object[] {"getMenuListForSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime)});
            }
        }
    }

    /**
     * Menu list for a given user key. tcUserNotFoundException is raised remotely when the key
     * matches no user.
     */
    public tcResultSet getMenuList(long lUserKey) throws tcUserNotFoundException,
                                                         tcAPIException,
                                                         tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getMenuListx (lUserKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The key fills {5}.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getMenuList", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey))});
            }
        }
    }

    /**
     * Asks the remote side whether the supplied challenge answers match and returns its boolean as
     * is. Like the setter, the answers are masked in the log.
     */
    public boolean compareChallengeValuesForSelf(Map mChallengeValues) throws tcNumberOfChallengesMismatchException,
                                                                                              tcAPIException,
                                                                                              tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The answers map reaches the remote side untouched; comparison happens only there.
            return tcUserOperationsIntf.compareChallengeValuesForSelfx (mChallengeValues,
                                                                        _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // A fixed mask string fills {5} so the answers never appear in the FINE output.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"compareChallengeValuesForSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), "********"});
            }
        }
    }

    /**
     * Returns the remote boolean that says whether the current user's challenge questions are set.
     * No argument is sent apart from the context string.
     */
    public boolean isChallengeQuestionsSetForSelf() throws tcAPIException,
                                                           tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The boolean is returned exactly as received.
            return tcUserOperationsIntf.isChallengeQuestionsSetForSelfx (_remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                             new Object[] {"isChallengeQuestionsSetForSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime)});
            }
        }
    }

    /**
     * Unlocks several users in one remote call. Besides tcAPIException it declares
     * tcUserNotFoundException and tcBulkException, both raised remotely.
     */
    public void unlockUsers(long[] userKeys) throws tcAPIException,
                                                 tcUserNotFoundException,
                                                 tcBulkException,
                                                 tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // No single-key unlock exists in this class, so one user is unlocked by passing a
            // one-element array.
            tcUserOperationsIntf.unlockUsersx (userKeys, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"unlockUsers", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKeys))});
            }
        }
    }

    /**
     * Forwards the single user key to deleteProxiesx.
     */
    public void deleteProxies(long userKey) throws tcAPIException,
                                               tcUserNotFoundException,
                                               tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Returns nothing; a missing user is reported as tcUserNotFoundException from the
            // remote call.
            tcUserOperationsIntf.deleteProxiesx (userKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The single key fills {5}.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"deleteProxies", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (userKey))});
            }
        }
    }

    /**
     * Creates a proxy from the proxied user to the proxy user for a date range and returns the
     * remote long. The two user keys share a type, so their order is not checked at compile time.
     * The dates are not compared here, and null dates are forwarded.
     */
    public long setProxyForUser(long proxiedUserKey, long proxyUserKey, Date startDate,
                                Date endDate) throws tcAPIException,
                                                     tcUserNotFoundException,
                                                     tcRecursiveProxyException,
                                                     tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The order is proxied user, proxy user, start date, end date, then the context.
            return tcUserOperationsIntf.setProxyForUserx (proxiedUserKey,
                                                          proxyUserKey, startDate,
                                                          endDate, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // Dates are logged through Date.toString, or as the text null when absent.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                             new Object[] {"setProxyForUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (proxiedUserKey)), ("" + (proxyUserKey)), ("" + (startDate)), ("" + (endDate))});
            }
        }
    }

    /**
     * Returns the users proxied by the given proxy user key, as produced by getProxiedUserx.
     */
    public tcResultSet getProxiedUser(long proxyUserKey) throws tcAPIException,
                                                            tcUserNotFoundException,
                                                            tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // One key and the context string make up the whole remote call.
            return tcUserOperationsIntf.getProxiedUserx (proxyUserKey,
                                                         _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getProxiedUser", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (proxyUserKey))});
            }
        }
    }

    /**
     * Moves accounts from the old user key to the new one. deleteOldUser is forwarded, and the
     * remote side decides what it does. Only tcAPIException is declared, so failures about missing
     * users cannot arrive as a separate checked type.
     */
    public void relinkAccount(long oldUserKey, long newUserKey,
                              boolean deleteOldUser) throws tcAPIException,
                                                                tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Key order matters here: the old user comes first and the new user second.
            tcUserOperationsIntf.relinkAccountx (oldUserKey, newUserKey,
                                                 deleteOldUser, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                             new Object[] {"relinkAccount", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (oldUserKey)), ("" + (newUserKey)), ("" + (deleteOldUser))});
            }
        }
    }

    /**
     * Moves a service account between two keys, target first and object second, through
     * moveServiceAccountx. Only tcAPIException is declared.
     */
    public void moveServiceAccount(long targetPrgeKey,
                                   long objectPrgeKey) throws tcAPIException,
                                                            tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The two keys go over in that order, followed by the context.
            tcUserOperationsIntf.moveServiceAccountx (targetPrgeKey,
                                                      objectPrgeKey, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"moveServiceAccount", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (targetPrgeKey)), ("" + (objectPrgeKey))});
            }
        }
    }

    /**
     * Converts the account behind a process instance key to a service account. It is the
     * counterpart of changeFromServiceAccount, which calls a separate remote method.
     */
    public void changeToServiceAccount(long processInstanceKey) throws tcAPIException,
                                                               tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The key is forwarded unchanged; nothing here checks whether the account is already a
            // service account.
            tcUserOperationsIntf.changeToServiceAccountx (processInstanceKey,
                                                          _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"changeToServiceAccount", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (processInstanceKey))});
            }
        }
    }

    /**
     * Reverses changeToServiceAccount for the given process instance key through
     * changeFromServiceAccountx.
     */
    public void changeFromServiceAccount(long processInstanceKey) throws tcAPIException,
                                                                 tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            tcUserOperationsIntf.changeFromServiceAccountx (processInstanceKey,
                                                            _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The process instance key fills {5}.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"changeFromServiceAccount", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (processInstanceKey))});
            }
        }
    }

    /**
     * Returns the groups a user is not assigned to, from getUnAssignedGroupsx. This is separate
     * from getGroups, which returns the opposite set through a different remote method.
     */
    public tcResultSet getUnAssignedGroups(long lUserKey) throws tcAPIException,
                                                                 tcUserNotFoundException,
                                                                 tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The result set is returned as the remote call produced it.
            return tcUserOperationsIntf.getUnAssignedGroupsx (lUserKey,
                                                              _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getUnAssignedGroups", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey))});
            }
        }
    }

    /**
     * Returns the remote boolean saying whether the resource can be provisioned for the user. The
     * check runs only remotely. The user key comes before the resource key.
     */
    public boolean canResourceBeProvisioned(long lUserKey,
                                            long lResourceKey) throws tcAPIException,
                                                                      tcUserNotFoundException,
                                                                      tcObjectNotFoundException,
                                                                      tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The boolean is passed back as is, and missing users or objects arrive as the
            // declared checked exceptions.
            return tcUserOperationsIntf.canResourceBeProvisionedx (lUserKey,
                                                                   lResourceKey,
                                                                   _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"canResourceBeProvisioned", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (lUserKey)), ("" + (lResourceKey))});
            }
        }
    }

    /**
     * Searches active users with a criteria map through getActiveUsersx and returns the result set
     * unchanged.
     */
    public tcResultSet getActiveUsers(Map mSearchCriteria) throws tcAPIException,
                                                                                  tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            return tcUserOperationsIntf.getActiveUsersx (mSearchCriteria, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The criteria map is logged through its toString.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"getActiveUsers", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (mSearchCriteria))});
            }
        }
    }

    /**
     * Filtered form of findAllUsers that adds the attribute names to return. It calls
     * findAllUsersFilteredx, not findAllUsersx.
     */
    public tcResultSet findAllUsersFiltered(Map mSearchCriteria,
                                            String[] sAttributes) throws tcAPIException,
                                                                         tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // Criteria, attribute names and context are passed in that order.
            return tcUserOperationsIntf.findAllUsersFilteredx (mSearchCriteria,
                                                               sAttributes,
                                                               _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                             new Object[] {"findAllUsersFiltered", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (mSearchCriteria)), ("" + (sAttributes))});
            }
        }
    }

    /**
     * Forwards the reason string. A null reason is passed on.
     */
    public void lockSelf(String reason) throws tcAPIException,
                                             tcUserNotFoundException,
                                             tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The reason string is the only data argument besides the context.
            tcUserOperationsIntf.lockSelfx (reason, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                // The reason is logged as given, or as the text null.
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"lockSelf", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (reason))});
            }
        }
    }

    /**
     * Returns the name string from getNamex unchanged. It declares only tcAPIException.
     */
    public String getName() throws tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The context string is the only argument sent.
            return tcUserOperationsIntf.getNamex (_remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                             new Object[] {"getName", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime)});
            }
        }
    }

    /**
     * Forwards close to closex. The field is not cleared afterwards, so later calls on this
     * delegate still reach the same remote reference. close declares no checked exceptions, so
     * closex cannot have any either.
     */
    public void close() {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // A RuntimeException wrapped by the container is unwrapped here just as in the
            // business methods.
            tcUserOperationsIntf.closex (_remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                             new Object[] {"close", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime)});
            }
        }
    }

    /**
     * Sets the country string on the remote side. It declares no checked exceptions, so callers
     * see failures only as unchecked exceptions, for example a RuntimeException unwrapped from an
     * EJBException.
     */
    public void setCountry(String sCountry) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The string is forwarded as given, including null.
            tcUserOperationsIntf.setCountryx (sCountry, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"setCountry", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (sCountry))});
            }
        }
    }

    /**
     * Sets the language string remotely. It has the same exception profile as setCountry.
     */
    public void setLanguage(String sLanguage) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // This call stands alone: setting the language does not also set the country or
            // variant.
            tcUserOperationsIntf.setLanguagex (sLanguage, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"setLanguage", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (sLanguage))});
            }
        }
    }

    /**
     * Sets the variant string remotely, completing the country, language and variant setters. Each
     * setter is a separate remote call with its own log line.
     */
    public void setVariant(String sVariant) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String _remoteContext = null;
        try {
            _remoteContext = ContextManager.wrapContext();
        } catch (Exception e) { e.printStackTrace(); }
        
        long __startTime = System.currentTimeMillis();
        try {
            // The value is forwarded unchanged.
            tcUserOperationsIntf.setVariantx (sVariant, _remoteContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw e;
        } finally {
            Logger __logger = Logger.getLogger("oracle.iam.clientperf");
            if (__logger.isLoggable(Level.FINE)) {
                StackTraceElement [] __traceElement = (new Exception()).getStackTrace();
                StackTraceElement __uiElement = null;
                for (int i = 0; i < __traceElement.length && __uiElement == null; i++) {
                    if (__traceElement[i].getClassName().contains(".ui.")) __uiElement = __traceElement[i];
                }
                __logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                             new Object[] {"setVariant", "tcUserOperationsIntf", ((__uiElement != null) ? __uiElement.getClassName() : "NON-UI Class"), ((__uiElement != null) ? __uiElement.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - __startTime), ("" + (sVariant))});
            }
        }
    }

    /**
     * Replaces the remote reference directly, with no lookup and no null check. It is the only way
     * to give a reference to a delegate built with the no-argument constructor. Passing null makes
     * later forwarded calls throw NullPointerException.
     */
    public void settcUserOperationsIntf(tcUserOperationsIntfExtended tcUserOpsIntf) {
        tcUserOperationsIntf = tcUserOpsIntf;
    }

    /**
     * Deserialization hook that ObjectInputStream calls. defaultReadObject must come first so the
     * stream's default fields are consumed in order. Only then is the transient reference filled
     * again.
     */
    private void readObject(ObjectInputStream oInputStream) throws IOException, ClassNotFoundException {
        oInputStream.defaultReadObject();
        // Takes the reference from the Spring bean named tcUserOperationsIntfEJB rather than from
        // JNDI. Any unchecked exception from getBean is not caught and ends deserialization.
        tcUserOperationsIntf = SpringBeanFactory.getBean("tcUserOperationsIntfEJB", tcUserOperationsIntfExtended.class);
    }
}
