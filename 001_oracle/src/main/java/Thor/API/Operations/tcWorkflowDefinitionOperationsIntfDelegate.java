/*
 * Forwards workflow-definition operations from a client to a remote service reference that is kept
 * in a single transient field. Each interface method first makes sure the calling thread has a
 * platform context. It then wraps that context into a string and passes the method's arguments,
 * plus that string, to the matching x-suffixed method of the reference. The reference comes from
 * one of three places: a JNDI lookup in one constructor, the setter after the no-argument
 * constructor, or a Spring bean lookup during deserialization. It must be in place before any
 * operation runs. An EJBException is replaced by its runtime cause where it has one, and each
 * forwarded call can write a FINE timing record naming the nearest UI caller and the arguments.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.workflow.ProcessDefinition;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import oracle.iam.platform.utils.NoSuchServiceException;

/**
 * Implements the operations interface purely by forwarding and keeps no state besides the remote
 * reference, so two delegates built on the same reference behave the same way. It is Serializable,
 * but the reference field is never written to the stream. A deserialized copy becomes usable only
 * because readObject fetches a new reference.
 */
public class tcWorkflowDefinitionOperationsIntfDelegate implements Thor.API.Operations.tcWorkflowDefinitionOperationsIntf, java.io.Serializable {
    /**
     * Remote reference that receives every forwarded call. Java serialization skips it because it
     * is transient. After the no-argument constructor it stays null until
     * settcWorkflowDefinitionOperationsIntf is called. An operation called while it is null throws
     * a NullPointerException at the forwarding line, after the context work has run, and the
     * finally block still writes its timing record.
     */
    private transient tcWorkflowDefinitionOperationsIntfExtended tcWorkflowDefinitionOperationsIntf;

    /**
     * Performs no lookup and leaves the remote reference null, even though it declares
     * NoSuchServiceException. The caller must inject the reference through
     * settcWorkflowDefinitionOperationsIntf before using any operation, or each operation fails at
     * its forwarding line.
     */
    public tcWorkflowDefinitionOperationsIntfDelegate()
            throws oracle.iam.platform.utils.NoSuchServiceException {
    }

    /**
     * Looks up the remote service through the given JndiTemplate and stores the result in the
     * field. The platform decides both the JNDI name and the lookup style, so the same delegate
     * code works in either kind of server.
     */
    public tcWorkflowDefinitionOperationsIntfDelegate(org.springframework.jndi.JndiTemplate jndiTemplate)
            throws oracle.iam.platform.utils.NoSuchServiceException {
        // Only NamingException is converted here. Any other failure during the lookup or the cast,
        // such as a ClassCastException when the bound object does not implement the extended
        // interface, reaches the caller unchanged.
        try {

            // On WebSphere the object bound under the interface name goes through
            // PortableRemoteObject.narrow, the RMI-IIOP step that turns a looked-up stub into the
            // requested interface, before the cast. A plain cast alone could fail on such a stub.
            if (oracle.iam.platform.utils.portability.OIMPlatformFactory.isWebSphere()) {
                tcWorkflowDefinitionOperationsIntf = (tcWorkflowDefinitionOperationsIntfExtended) javax.rmi.PortableRemoteObject
                        .narrow(jndiTemplate.lookup("Thor.API.Operations.tcWorkflowDefinitionOperationsIntfRemote"),
                                tcWorkflowDefinitionOperationsIntfExtended.class);
            } else {
                // On other platforms the name has the form mapped-name#interface, and the typed
                // lookup of JndiTemplate returns the requested interface directly, so this branch
                // needs no narrowing and no explicit cast.
                tcWorkflowDefinitionOperationsIntf = jndiTemplate
                        .lookup("ejb.stateless.tcWorkflowDefinitionOperationsIntf#Thor.API.Operations.tcWorkflowDefinitionOperationsIntfRemote",
                                tcWorkflowDefinitionOperationsIntfExtended.class);

            }
        } catch (javax.naming.NamingException ex) {
            // A NamingException from either branch, for example when the name is not bound, is
            // wrapped in NoSuchServiceException with the original as its cause. Callers therefore
            // handle one exception type for a missing service on every platform.
            throw new NoSuchServiceException(ex);
        }
    }

    /**
     * Forwards a long and an int to getChildFormsx and returns that result unchanged. The
     * remaining operations follow the same sequence: context check, context wrapping, timed remote
     * call, EJBException unwrapping and an optional perf record. The steps are described once
     * here. The comments on the other methods cover only what differs.
     */
    public tcResultSet getChildForms(long arg0, int arg1) throws tcAPIException, tcAPIException {
        // Installs a client context through ClientContextSetter only when the thread has none.
        // When a context is already present, this method leaves it as it is and goes straight on
        // to wrapping.
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        // Starts as null and stays null if wrapping fails. The remote call below still goes ahead
        // in that case and receives null as its context argument. Nothing is cached between calls,
        // so each invocation wraps the context again.
        String oimContext = null;
        try {
            // Runs after the null check, so a thread that arrived without a context has one
            // installed before wrapping is attempted. Reversing the two steps would make wrapping
            // run on a thread that may have no context at all.
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            // An exception from wrapping is printed to standard error and not rethrown. A wrapping
            // failure therefore does not stop the operation by itself. It shows up only as the
            // stack trace and the null context string passed on below.
            e.printStackTrace();
        }
        // The clock starts after the context work. The TIME value is taken while the log
        // parameters are built, so it covers the remote call plus the logger lookup and stack scan
        // in the finally block. For example, a start of 1000 ms and a reading of 1250 ms give TIME
        // 250.
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The wrapped context string is added as the last argument, after arg0 and arg1 in
            // their original order. The returned result is passed back as is, including null.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getChildFormsx(arg0, arg1, oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            // EJBException is itself a RuntimeException. When its cause is a RuntimeException, the
            // cause is thrown instead, so callers see the original type. For example, an
            // IllegalStateException carried as the cause reaches the caller as an
            // IllegalStateException, not as an EJBException.
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                // When the cause is null or is a checked exception, the EJBException itself is
                // rethrown unchanged. Exceptions that are not EJBException, including the declared
                // ones, are never caught by this block and reach the caller exactly as the remote
                // call threw them.
                throw e;
            }
        } finally {
            // Runs whether the call returned normally, threw, or rethrew above, so failed calls
            // are timed and logged as well. The logger is fetched by name on every call instead of
            // being held in a field.
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            // The stack walk and the building of the parameter array are skipped unless FINE is
            // enabled for this logger. With logging off, the finally block costs a logger lookup
            // and one level check.
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                // The exception is created only to capture the current call stack and is never
                // thrown. Frame 0 belongs to this method, and later frames are its callers, from
                // innermost to outermost.
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                // The loop ends at the first frame whose class name contains the substring .ui.,
                // so the innermost UI caller is the one recorded. For example, a.b.ui.Page
                // matches, while a.b.uiPage does not, and neither does a class named ui in package
                // a.b, because the match needs a dot on both sides.
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // Positions 0 to 4 hold the API method name, the interface name, the caller class
                // and method (or the NON-UI placeholders when no frame matched) and the elapsed
                // milliseconds. The arguments follow, each turned into text by string
                // concatenation. For example, getChildForms(42, 3) logs arg0:42 and arg1:3.
                final Object[] _tsPerfArgs = new Object[] {"getChildForms",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0, "" + arg1,
                         };
                // Placeholders {0} to {6} match the array positions one to one. Adding or removing
                // an argument means changing both the array and this pattern, or the record shows
                // a raw placeholder or drops a value.
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Sends a ProcessDefinition to createProcessx. Nothing is returned, so the caller learns of
     * success only because no exception was thrown.
     */
    public void createProcess(ProcessDefinition arg0) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // arg0 is passed to the remote method as received. This method does not check it for
            // null or inspect its contents before the call.
            tcWorkflowDefinitionOperationsIntf.createProcessx(arg0, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The definition object goes into the log through string concatenation, which
                // calls its toString. A null arg0 becomes the text null rather than causing an
                // exception while the record is built.
                final Object[] _tsPerfArgs = new Object[] {"createProcess",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Fetches a definition using a String argument. Java picks this overload at the call site from
     * the static type of the argument, and it forwards to the String overload of
     * getWorkflowDefinitionx.
     */
    public WorkflowDefinition getWorkflowDefinition(String arg0) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The returned WorkflowDefinition is handed back as the remote call produced it. No
            // copy is made and no null check is done in this method.
            WorkflowDefinition _result = tcWorkflowDefinitionOperationsIntf.getWorkflowDefinitionx(arg0, oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The record uses the same API name, getWorkflowDefinition, as the long overload.
                // In the perf log only the ARGS text separates the two, for example arg0:abc
                // against arg0:17.
                final Object[] _tsPerfArgs = new Object[] {"getWorkflowDefinition",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Same operation, keyed by a long. It forwards to the long overload of getWorkflowDefinitionx,
     * so the String and long forms reach different remote methods even though they share one
     * logged name.
     */
    public WorkflowDefinition getWorkflowDefinition(long arg0) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The call takes the long argument and the freshly wrapped context. A null result
            // passes straight through to the caller.
            WorkflowDefinition _result = tcWorkflowDefinitionOperationsIntf.getWorkflowDefinitionx(arg0, oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The long is turned into its decimal text for the record, so a call with 17 logs
                // arg0:17.
                final Object[] _tsPerfArgs = new Object[] {"getWorkflowDefinition",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Forwards one long and three arrays to addAdministratorsx. This code does not compare the
     * array lengths and does not check the arrays for null. Administrator, process and group
     * not-found exceptions, when thrown by the remote call, reach the caller directly because only
     * EJBException is caught.
     */
    public void addAdministrators(long arg0, long[] arg1, boolean[] arg2, boolean[] arg3)
            throws Thor.API.Exceptions.tcAdminNotFoundException, tcAPIException, Thor.API.Exceptions.tcProcessNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The arrays are passed as references, together with the context string as the fifth
            // argument.
            tcWorkflowDefinitionOperationsIntf.addAdministratorsx(arg0, arg1, arg2, arg3, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // Array arguments are turned into text by string concatenation. That gives the
                // array's type code followed by @ and a hash, for example [J@ for a long[] and [Z@
                // for a boolean[], not the elements. The record shows which array objects were
                // passed but not what they hold, and a null array prints as null.
                final Object[] _tsPerfArgs = new Object[] {"addAdministrators",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0, "" + arg1, "" + arg2, "" + arg3,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Same four-argument shape as addAdministrators, forwarded to updateAdministratorsx. The same
     * three not-found exceptions are declared and pass through without being caught.
     */
    public void updateAdministrators(long arg0, long[] arg1, boolean[] arg2, boolean[] arg3)
            throws Thor.API.Exceptions.tcAdminNotFoundException, tcAPIException, Thor.API.Exceptions.tcProcessNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The four arguments keep their order, and the context string is added after them.
            tcWorkflowDefinitionOperationsIntf.updateAdministratorsx(arg0, arg1, arg2, arg3, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The record is labelled updateAdministrators. As with the add method, arg1 to
                // arg3 appear as array identity text rather than contents.
                final Object[] _tsPerfArgs = new Object[] {"updateAdministrators",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0, "" + arg1, "" + arg2, "" + arg3,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Takes a long and a long[] and forwards them to removeAdministratorsx. Unlike the add and
     * update forms there are no boolean arrays. The order of exception types in the throws clause
     * has no effect on behaviour.
     */
    public void removeAdministrators(long arg0, long[] arg1)
            throws tcAPIException, Thor.API.Exceptions.tcAdminNotFoundException, Thor.API.Exceptions.tcProcessNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The array goes out as received. An empty array is sent as is, and what the remote
            // side does with it is decided there.
            tcWorkflowDefinitionOperationsIntf.removeAdministratorsx(arg0, arg1, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The record has two argument slots, arg0 as a number and arg1 as array identity
                // text, matching the two-slot pattern below.
                final Object[] _tsPerfArgs = new Object[] {"removeAdministrators",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0, "" + arg1,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Single-entry form of addAdministrators that takes two longs and two booleans instead of
     * arrays, forwarded to addAdministratorx. It declares the same not-found exceptions, and they
     * pass through unchanged.
     */
    public void addAdministrator(long arg0, long arg1, boolean arg2, boolean arg3)
            throws Thor.API.Exceptions.tcAdminNotFoundException, tcAPIException, Thor.API.Exceptions.tcProcessNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // All four scalars are passed by value, with the context string last.
            tcWorkflowDefinitionOperationsIntf.addAdministratorx(arg0, arg1, arg2, arg3, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The booleans are logged as true or false. For example, addAdministrator(5, 9,
                // true, false) logs arg0:5 arg1:9 arg2:true arg3:false.
                final Object[] _tsPerfArgs = new Object[] {"addAdministrator",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0, "" + arg1, "" + arg2, "" + arg3,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Single-entry counterpart of removeAdministrators that takes two longs and forwards them to
     * removeAdministratorx.
     */
    public void removeAdministrator(long arg0, long arg1)
            throws tcAPIException, Thor.API.Exceptions.tcAdminNotFoundException, Thor.API.Exceptions.tcProcessNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // Both longs are forwarded in order, followed by the context string.
            tcWorkflowDefinitionOperationsIntf.removeAdministratorx(arg0, arg1, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // Both values appear as decimal text. For example, removeAdministrator(5, 9) logs
                // arg0:5 arg1:9.
                final Object[] _tsPerfArgs = new Object[] {"removeAdministrator",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0, "" + arg1,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Single-entry counterpart of updateAdministrators that takes two longs and two booleans and
     * forwards them to updateAdministratorx. Its throws clause matches addAdministrator.
     */
    public void updateAdministrator(long arg0, long arg1, boolean arg2, boolean arg3)
            throws Thor.API.Exceptions.tcAdminNotFoundException, tcAPIException, Thor.API.Exceptions.tcProcessNotFoundException, Thor.API.Exceptions.tcGroupNotFoundException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The call returns nothing, so a completed call with no exception is the only sign of
            // success.
            tcWorkflowDefinitionOperationsIntf.updateAdministratorx(arg0, arg1, arg2, arg3, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The four scalars are logged in argument order, so an update with the same values
                // as an add produces the same ARGS text and differs only in the API name.
                final Object[] _tsPerfArgs = new Object[] {"updateAdministrator",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0, "" + arg1, "" + arg2, "" + arg3,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Returns the String produced by the String overload of getWorkflowDefinitionXMLx. No parsing
     * or checking is done here.
     */
    public String getWorkflowDefinitionXML(String arg0) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The result string is returned exactly as received, so a null or empty string from
            // the remote side reaches the caller unchanged.
            String _result = tcWorkflowDefinitionOperationsIntf.getWorkflowDefinitionXMLx(arg0, oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // Logged under the same API name as the long overload below, so the two can be
                // told apart only by the form of arg0.
                final Object[] _tsPerfArgs = new Object[] {"getWorkflowDefinitionXML",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Long-keyed overload that forwards to the long form of getWorkflowDefinitionXMLx. It is
     * picked at compile time when the argument is a long or another integral type that widens to
     * long.
     */
    public String getWorkflowDefinitionXML(long arg0) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // Forwards the long and the context string and returns the remote string as is.
            String _result = tcWorkflowDefinitionOperationsIntf.getWorkflowDefinitionXMLx(arg0, oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // arg0 is logged as decimal text, which distinguishes these records from the
                // String overload only when the string form is not itself numeric.
                final Object[] _tsPerfArgs = new Object[] {"getWorkflowDefinitionXML",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Takes no arguments and returns the tcResultSet from getFormsx. Only the context string is
     * sent to the remote side.
     */
    public tcResultSet getForms() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The single argument is the wrapped context. If wrapping failed above, the remote
            // side receives null here.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getFormsx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The array stops at the elapsed time because there are no arguments. A call from
                // code with no UI frame logs API:[getForms,tcWorkflowDefinitionOperationsIntf]
                // UI:[NON-UI Class,NON-UI Method] plus the time and empty ARGS.
                final Object[] _tsPerfArgs = new Object[] {"getForms",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Takes a String and then a long and forwards them in that order to getAdapterMappingsx. The
     * result set is returned unchanged.
     */
    public tcResultSet getAdapterMappings(String arg0, long arg1) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // Argument order matters for the remote method. The String goes first and the long
            // second, followed by the context string.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getAdapterMappingsx(arg0, arg1, oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // For example, a call with abc and 7 logs arg0:abc arg1:7. A null String argument
                // appears as the text null.
                final Object[] _tsPerfArgs = new Object[] {"getAdapterMappings",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0, "" + arg1,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Takes no arguments and forwards only the context string to getAvailableEventHandlersx. The
     * same context, timing and exception steps as the other operations apply.
     */
    public tcResultSet getAvailableEventHandlers() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The result set is returned exactly as the remote call produced it.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getAvailableEventHandlersx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // With no arguments the record fills only placeholders {0} to {4}, matching the
                // empty ARGS pattern below.
                final Object[] _tsPerfArgs = new Object[] {"getAvailableEventHandlers",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * No-argument query forwarded to getAvailableAdaptersx. Its result set is returned without
     * inspection.
     */
    public tcResultSet getAvailableAdapters() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // Only the context string crosses to the remote side for this call.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getAvailableAdaptersx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // A UI caller such as a.b.ui.Panel.load would show as UI:[a.b.ui.Panel,load] in
                // this record. Otherwise the NON-UI placeholders are used.
                final Object[] _tsPerfArgs = new Object[] {"getAvailableAdapters",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * No-argument query forwarded to getAvailableTaskAssignmentAdaptersx. It differs from
     * getAvailableAdapters only in the remote method it targets.
     */
    public tcResultSet getAvailableTaskAssignmentAdapters() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The remote result set is returned unchanged, null included.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getAvailableTaskAssignmentAdaptersx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The API name logged here is the full method name, so perf records for the two
                // adapter queries stay separate.
                final Object[] _tsPerfArgs = new Object[] {"getAvailableTaskAssignmentAdapters",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Takes one String and forwards it to getUserDefinedFieldsx. It returns the resulting
     * tcResultSet as is.
     */
    public tcResultSet getUserDefinedFields(String arg0) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The String is sent unchanged. This method does not trim it or check it for null.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getUserDefinedFieldsx(arg0, oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The String argument is logged verbatim, so a value containing spaces or braces
                // appears as is in the ARGS section.
                final Object[] _tsPerfArgs = new Object[] {"getUserDefinedFields",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * No-argument query forwarded to getTaskAssignmentRulex. It returns a tcResultSet.
     */
    public tcResultSet getTaskAssignmentRule() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // Only the wrapped context is passed, and a failed wrap sends null here.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getTaskAssignmentRulex(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The record carries no argument values, only the name, the caller and the elapsed
                // time.
                final Object[] _tsPerfArgs = new Object[] {"getTaskAssignmentRule",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Sends a WorkflowDefinition object to updateWorkflowx and returns nothing. Any failure
     * surfaces as an exception from the remote call, unwrapped as described for getChildForms when
     * it arrives as an EJBException.
     */
    public void updateWorkflow(WorkflowDefinition arg0) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The object is passed as received, together with the context string, with no checks
            // in this method.
            tcWorkflowDefinitionOperationsIntf.updateWorkflowx(arg0, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The definition is logged through its toString, so the detail in the record
                // depends on that method, and a null argument logs as null.
                final Object[] _tsPerfArgs = new Object[] {"updateWorkflow",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * No-argument query forwarded to getTaskStatusKeyMappingx, with the result set returned
     * unchanged.
     */
    public tcResultSet getTaskStatusKeyMapping() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The context string is the only value sent to the remote method.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getTaskStatusKeyMappingx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The record fills positions 0 to 4 only, and the time covers the call together
                // with the stack scan that precedes it.
                final Object[] _tsPerfArgs = new Object[] {"getTaskStatusKeyMapping",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Takes one long and forwards it to getObjectStatusesx, returning the tcResultSet produced by
     * that call.
     */
    public tcResultSet getObjectStatuses(long arg0) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The long and the context string are passed in that order.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getObjectStatusesx(arg0, oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // For example, a call with 3 logs arg0:3. Negative values appear with their minus
                // sign because the long is turned into text directly.
                final Object[] _tsPerfArgs = new Object[] {"getObjectStatuses",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * No-argument query forwarded to getAllRulesx. The result set is returned as is.
     */
    public tcResultSet getAllRules() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The result comes from the remote method unchanged and is returned right away.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getAllRulesx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // This record has the same shape as the other no-argument operations and differs
                // only in the API name.
                final Object[] _tsPerfArgs = new Object[] {"getAllRules",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * No-argument query forwarded to getTaskAssignmentTypesx, returning its tcResultSet.
     */
    public tcResultSet getTaskAssignmentTypes() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // Only the context string is passed on to the remote method.
            tcResultSet _result = tcWorkflowDefinitionOperationsIntf.getTaskAssignmentTypesx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The API name is written first so the perf log can be filtered by operation.
                final Object[] _tsPerfArgs = new Object[] {"getTaskAssignmentTypes",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Returns the primitive boolean from isWorkflowCreationPermittedx. If the remote call throws,
     * no value is produced and the exception propagates after the finally block has logged.
     */
    public boolean isWorkflowCreationPermitted() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The boolean is returned unchanged. This method does not add any check of its own.
            boolean _result = tcWorkflowDefinitionOperationsIntf.isWorkflowCreationPermittedx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The returned boolean is not included in the record, which holds only the call's
                // timing and caller.
                final Object[] _tsPerfArgs = new Object[] {"isWorkflowCreationPermitted",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Returns the primitive boolean from isWorkflowUpdatePermittedx. It follows the same steps as
     * the creation check and differs only in the remote method it calls.
     */
    public boolean isWorkflowUpdatePermitted() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The answer from the remote side is returned as is.
            boolean _result = tcWorkflowDefinitionOperationsIntf.isWorkflowUpdatePermittedx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // As with the creation check, the result is not logged, only the time and the
                // caller.
                final Object[] _tsPerfArgs = new Object[] {"isWorkflowUpdatePermitted",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Returns the raw Vector from getUserAttributesForTrustedSourceReconMappingx. No element type
     * is declared, so callers must cast the elements themselves.
     */
    public java.util.Vector getUserAttributesForTrustedSourceReconMapping() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The Vector is returned as the remote call produced it. This method makes no copy.
            java.util.Vector _result = tcWorkflowDefinitionOperationsIntf.getUserAttributesForTrustedSourceReconMappingx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The long API name is logged whole, with no shortening, so the records match the
                // method name exactly.
                final Object[] _tsPerfArgs = new Object[] {"getUserAttributesForTrustedSourceReconMapping",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Returns the raw Vector from getOrgAttributesForTrustedSourceReconMappingx. It has the same
     * shape as the user-attribute query and targets a different remote method.
     */
    public java.util.Vector getOrgAttributesForTrustedSourceReconMapping() throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The Vector is returned unchanged, null included.
            java.util.Vector _result = tcWorkflowDefinitionOperationsIntf.getOrgAttributesForTrustedSourceReconMappingx(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // No arguments are logged, and the record differs from the user-attribute one only
                // in its API name.
                final Object[] _tsPerfArgs = new Object[] {"getOrgAttributesForTrustedSourceReconMapping",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Takes two Strings, forwards them in order to getColumnLengthx and returns that call's String
     * result.
     */
    public String getColumnLength(String arg0, String arg1) throws tcAPIException, tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // arg0 and arg1 keep their order, followed by the context string. Swapping them would
            // change what the remote method receives.
            String _result = tcWorkflowDefinitionOperationsIntf.getColumnLengthx(arg0, arg1, oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // For example, a call with a and b logs arg0:a arg1:b. A null in either position
                // is logged as null.
                final Object[] _tsPerfArgs = new Object[] {"getColumnLength",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0, "" + arg1,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Returns the String from getNamex and declares only tcAPIException. It otherwise follows the
     * same context, timing and unwrapping steps.
     */
    public String getName() throws tcAPIException {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The name string is returned as received from the remote side.
            String _result = tcWorkflowDefinitionOperationsIntf.getNamex(oimContext);
            return _result;
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // No arguments are logged, so repeated getName calls differ only in caller and
                // time.
                final Object[] _tsPerfArgs = new Object[] {"getName",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Forwards to closex and declares no checked exceptions, so only runtime failures, including
     * an unwrapped EJBException cause, can escape. The remote reference field is left in place
     * afterwards, and this class does not block later calls.
     */
    public void close() {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The wrapped context is sent with the close request like any other call.
            tcWorkflowDefinitionOperationsIntf.closex(oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // Close calls are timed and logged in the same way as the other operations.
                final Object[] _tsPerfArgs = new Object[] {"close",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Forwards a String to setCountryx and declares no checked exceptions. The value is not stored
     * in this delegate, so each call reaches the remote side directly.
     */
    public void setCountry(String arg0) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The String and the context string are sent together, and no local locale state is
            // changed here.
            tcWorkflowDefinitionOperationsIntf.setCountryx(arg0, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // The value is logged verbatim. For example, a call with XX logs arg0:XX.
                final Object[] _tsPerfArgs = new Object[] {"setCountry",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Forwards a String to setLanguagex. It has the same shape as setCountry, with nothing stored
     * locally and no checked exceptions declared.
     */
    public void setLanguage(String arg0) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // Sends the String and the wrapped context to the remote method.
            tcWorkflowDefinitionOperationsIntf.setLanguagex(arg0, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // Logged under the API name setLanguage with one argument slot.
                final Object[] _tsPerfArgs = new Object[] {"setLanguage",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Forwards a String to setVariantx. It has the same shape as setCountry and setLanguage.
     */
    public void setVariant(String arg0) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        String oimContext = null;
        try {
            oimContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {

            e.printStackTrace();
        }
        final long _tsPerfStart = System.currentTimeMillis();
        try {
            // The String is passed as received, null included, with the context string after it.
            tcWorkflowDefinitionOperationsIntf.setVariantx(arg0, oimContext);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                final StackTraceElement[] _tsPerfStackTrace = new Exception().getStackTrace();
                StackTraceElement _tsPerfCaller = null;
                for (int _tsPerfIndex = 0; (_tsPerfIndex < _tsPerfStackTrace.length) && (_tsPerfCaller == null);
                     _tsPerfIndex++) {
                    if (_tsPerfStackTrace[_tsPerfIndex].getClassName().contains(".ui.")) {
                        _tsPerfCaller = _tsPerfStackTrace[_tsPerfIndex];
                    }
                }
                // Logged under setVariant with the single argument as text.
                final Object[] _tsPerfArgs = new Object[] {"setVariant",
                        "tcWorkflowDefinitionOperationsIntf",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getClassName() : "NON-UI Class",
                        (_tsPerfCaller != null) ? _tsPerfCaller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - _tsPerfStart),
                        "" + arg0,
                         };
                logger.log(java.util.logging.Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]" ,
                        _tsPerfArgs);
            }
        }

    }

    /**
     * Replaces the remote reference used by every operation. It is needed after the no-argument
     * constructor. No null check is made, so passing null makes later calls fail at their
     * forwarding line. Because the field is transient, a value set here is not carried through
     * serialization.
     */
    public void settcWorkflowDefinitionOperationsIntf(tcWorkflowDefinitionOperationsIntfExtended tcWorkflowDefinitionOperationsIntf) {
        this.tcWorkflowDefinitionOperationsIntf = tcWorkflowDefinitionOperationsIntf;
    }

    private void readObject(final java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
        // Deserialization does not run this class's constructors, so the field would remain null
        // without this method. defaultReadObject must come first to keep the stream in step, even
        // though it restores no fields of this class, and the bean lookup then supplies the
        // reference.
        ois.defaultReadObject();
        // the EJB reference is transient, so it is looked up again after deserialization
        tcWorkflowDefinitionOperationsIntf = oracle.iam.platform.utils.SpringBeanFactory.getBean(
                "tcWorkflowDefinitionOperationsIntfEJB",
                tcWorkflowDefinitionOperationsIntfExtended.class);

    }
}
