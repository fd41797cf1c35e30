/*
 * Forwards each access-policy operation of tcAccessPolicyOperationsIntf to a remote
 * tcAccessPolicyOperationsIntfExtended bean. The reference to that bean comes from a JNDI lookup
 * in one constructor, from the setter, or from SpringBeanFactory after deserialization. Each
 * forwarded operation runs the same steps: make sure ContextManager holds a context, serialize it
 * with wrapContext, call the method of the same name ending in x with the context string as the
 * last argument, and return its result. An EJBException whose cause is a RuntimeException is
 * replaced by that cause. In a finally block each call writes a FINE timing record to the
 * oracle.iam.clientperf logger, tagged with the nearest calling frame whose class name contains
 * ".ui.". The single field is the only state, so it must be set before the first operation.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAlreadyMemberException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.AccessPolicyResourceData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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
 * The class is Serializable, but its one field is transient, so a serialized instance carries no
 * remote reference. readObject below supplies a fresh one on the receiving side.
 */
public class tcAccessPolicyOperationsIntfDelegate implements tcAccessPolicyOperationsIntf, Serializable {

    /**
     * Target of every forwarded call. It stays null after the no-arg constructor until
     * settcAccessPolicyOperationsIntf runs. An operation called before then throws
     * NullPointerException at its forwarding line, which sits inside the try, so the finally block
     * still times and logs the failed call. Being transient, the field is skipped by default
     * serialization and restored in readObject.
     */
    private transient tcAccessPolicyOperationsIntfExtended tcAccessPolicyOperationsIntf;

    /**
     * Performs no lookup and leaves the remote reference null, so whoever creates the instance
     * must pass a reference to settcAccessPolicyOperationsIntf before calling any operation.
     */
    public tcAccessPolicyOperationsIntfDelegate() throws NoSuchServiceException {
    }

    /**
     * Builds a ready-to-use instance by looking the remote bean up in the JNDI environment that
     * the given JndiTemplate wraps. On success the field is set and no setter call is needed.
     */
    public tcAccessPolicyOperationsIntfDelegate(JndiTemplate env) throws NoSuchServiceException {
        super();

        try {
            // The platform check picks one of two lookups. When OIMPlatformFactory.isWebSphere()
            // is true, the object bound under the plain remote interface name goes through
            // PortableRemoteObject.narrow, which RMI-IIOP stubs need before they can be cast to
            // the interface, and is then cast. Otherwise the longer stateless-bean name is looked
            // up through JndiTemplate's typed lookup, which returns the object already typed as
            // tcAccessPolicyOperationsIntfExtended. Only the first branch has an explicit cast,
            // and a ClassCastException from it is not caught here.
            if (OIMPlatformFactory.isWebSphere())
                tcAccessPolicyOperationsIntf = (tcAccessPolicyOperationsIntfExtended)PortableRemoteObject.narrow (
                        env.lookup("Thor.API.Operations.tcAccessPolicyOperationsIntfRemote"),
                        tcAccessPolicyOperationsIntfExtended.class);
            else
                tcAccessPolicyOperationsIntf = env.lookup("ejb.stateless.tcAccessPolicyOperationsIntf#Thor.API.Operations.tcAccessPolicyOperationsIntfRemote",
                        tcAccessPolicyOperationsIntfExtended.class);
        } catch (NamingException e) {
            // Only NamingException is translated. It becomes NoSuchServiceException with the
            // naming error as its cause, the constructor does not complete, and no instance
            // reaches the caller.
            throw new NoSuchServiceException(e);
        }

    }

    /**
     * Forwards policyKey to getUnassignedObjectsx and returns its tcResultSet. Every operation
     * below repeats this body with a different remote method and different log arguments: context
     * setup, context wrapping, the timed remote call, EJBException unwrapping, and the FINE
     * performance log in finally.
     */
    public tcResultSet getUnassignedObjects(long policyKey) throws tcPolicyNotFoundException , tcAPIException ,
            tcAPIException {
        // setClientContext is called only when ContextManager.getContext() returns null; a context
        // already present is left alone. The check comes before wrapContext so that a context set
        // here is in place by the time wrapping runs.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        // Declared without a value because both the try and the catch assign it, which meets
        // Java's definite-assignment rule for its use in the remote call.
        String contextString;
        try {
            // The context is turned into a String and sent as the last argument of the remote
            // call, so it reaches the remote method as an ordinary parameter.
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            // Any exception from wrapping, checked or unchecked, is printed to standard error and
            // swallowed. The operation still goes ahead with contextString set to null, so a
            // wrapping failure never stops a call on this side. How the remote method treats a
            // null context is decided there.
            e.printStackTrace();
            contextString=null;
        }

        // The clock starts after the context steps. TIME therefore covers the remote call plus the
        // stack scan done in finally before the elapsed value is computed, but not context setup.
        long startTime = System.currentTimeMillis();
        try {
            // The only line that touches the remote bean. Its checked exceptions, here
            // tcPolicyNotFoundException and tcAPIException, are not caught and reach the caller
            // unchanged.
            return tcAccessPolicyOperationsIntf.getUnassignedObjectsx(policyKey,contextString);
        }
        catch (EJBException e) {
            // Unwraps container errors. When the EJBException's cause is a RuntimeException, that
            // cause is thrown instead, so a caller catching, say, IllegalArgumentException sees it
            // directly. A null or checked cause makes instanceof false, and the EJBException
            // itself is rethrown. Both are unchecked, so neither needs a throws clause.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            // finally runs after a normal return and after any exception, so failed calls are
            // timed and logged too. Logger.getLogger hands back the same logger for the same name
            // on each call.
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            // Everything below is guarded by isLoggable(Level.FINE). When FINE is off for
            // oracle.iam.clientperf, no stack trace is built and no argument is turned into a
            // string.
            if (perflogger.isLoggable(Level.FINE)) {
                // The Exception is never thrown; it exists only for its stack trace. Frame 0 is
                // this method, and each later frame is a caller further out.
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                // Scans from the innermost frame outward and stops at the first class name
                // containing ".ui.", giving the nearest such caller. Example: frames [this
                // delegate, a.ui.PolicyPage.save, a.ui.Shell.run] stop at index 1 with origin
                // a.ui.PolicyPage.save. If no frame matches, i reaches stackTrace.length and
                // origin stays null. The delegate's own package, Thor.API.Operations, contains no
                // ".ui.", so frame 0 never matches.
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Placeholders: {0} is the method name, {1} a fixed interface label, {2} and {3}
                // the origin class and method or the NON-UI fallbacks, {4} the elapsed
                // milliseconds, and {5} onward the arguments. The standard logging formatters
                // expand these with MessageFormat, which may group the Long in {4}, showing 1234
                // as 1,234 in an English locale. ""+policyKey is already a String, so a key of
                // 12345 prints as 12345.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "getUnassignedObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey});
            }

        }

    }

    /**
     * Takes no key and returns the tcResultSet from getAssignableObjectsx, sending only the
     * context string. With no arguments, the ARGS section is empty and the parameter array ends at
     * {4}.
     */
    public tcResultSet getAssignableObjects() throws tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            // Even with contextString null, the remote call below still runs, and
            // getAssignableObjectsx receives null as its only argument.
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Returns the remote result directly. The finally block runs after this value is
            // computed and before it reaches the caller.
            return tcAccessPolicyOperationsIntf.getAssignableObjectsx(contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                // Built fresh on each logged call, so with FINE enabled every operation pays for a
                // full stack capture.
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Only five parameters, {0} to {4}, since nothing follows TIME.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                               new Object[] { "getAssignableObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) });
            }

        }

    }

    /**
     * Forwards policyKey to getAssignedObjectsx and returns its result set. The steps match
     * getUnassignedObjects.
     */
    public tcResultSet getAssignedObjects(long policyKey) throws tcPolicyNotFoundException , tcAPIException ,
            tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            return tcAccessPolicyOperationsIntf.getAssignedObjectsx(policyKey,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // The first entry is a literal method name, not one read from the stack. Renaming
                // this method would leave log entries under the old name until this string is
                // changed too.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "getAssignedObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey});
            }

        }

    }

    /**
     * Forwards policyKey to getUnassignedGroupsx. It has the same context, unwrapping and timing steps as
     * the methods above.
     */
    public tcResultSet getUnassignedGroups(long policyKey) throws tcAPIException , tcPolicyNotFoundException ,
            tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // policyKey is a primitive long, so it can never be null here. Any value, including 0
            // or a negative number, is forwarded without a check.
            return tcAccessPolicyOperationsIntf.getUnassignedGroupsx(policyKey,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Logs under getUnassignedGroups with policyKey as {5}; a key of 0 appears as
                // arg0:0.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "getUnassignedGroups","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey});
            }

        }

    }

    /**
     * Returns the tcResultSet from getAssignableGroupsx. Like getAssignableObjects it takes no
     * key, so only the context string is sent and the log's ARGS section is empty.
     */
    public tcResultSet getAssignableGroups() throws tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Nothing here catches a checked exception, so for this to compile
            // getAssignableGroupsx can declare none beyond tcAPIException and its subtypes.
            return tcAccessPolicyOperationsIntf.getAssignableGroupsx(contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                // The trace is taken inside this delegate, so it holds the whole calling chain
                // that led to getAssignableGroups.
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                               new Object[] { "getAssignableGroups","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) });
            }

        }

    }

    /**
     * Forwards policyKey to getAssignedGroupsx and returns its result set.
     */
    public tcResultSet getAssignedGroups(long policyKey) throws tcAPIException , tcPolicyNotFoundException ,
            tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Whatever getAssignedGroupsx produces for policyKey is passed back as is, a null
            // result included.
            return tcAccessPolicyOperationsIntf.getAssignedGroupsx(policyKey,contextString);
        }
        catch (EJBException e) {
            // The cause is cast only after instanceof confirms it is a RuntimeException, so the
            // cast cannot fail.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "getAssignedGroups","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey});
            }

        }

    }

    /**
     * First of four createAccessPolicy overloads; it returns the long produced by the remote side.
     * This one and the next differ only in the third parameter's type (PolicyNLAObjectActionType[] or
     * boolean[]). That type picks the matching createAccessPolicyx overload, with the arguments
     * passed in the same positions.
     */
    public long createAccessPolicy(Map policyData, long[] objectActionsKeys, PolicyNLAObjectActionType[] nlaObjectActionTypes,
                                   long[] groupKeys, long[] userKeys) throws tcObjectNotFoundException ,
            tcGroupNotFoundException , tcInvalidAttributeException , tcAPIException ,
            tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // None of the five inputs is checked here, so a null array or an empty map is
            // forwarded as given.
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(policyData,objectActionsKeys,nlaObjectActionTypes,groupKeys,userKeys,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Five arguments fill {5} to {9}. policyData is logged through its toString, which
                // for the usual Map classes lists the entries. Each long[] and the
                // PolicyNLAObjectActionType[] print only a type code and hash, such as
                // [J@1b6d3586, so the keys themselves never appear.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                               new Object[] { "createAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyData,""+objectActionsKeys,""+nlaObjectActionTypes,""+groupKeys,""+userKeys});
            }

        }

    }

    /**
     * The same as the overload above, except objectActionsFlag is boolean[]. Java overload resolution on it
     * selects the boolean[] form of createAccessPolicyx.
     */
    public long createAccessPolicy(Map policyData, long[] objectActionsKeys, boolean[] objectActionsFlag, long[] groupKeys,
                                   long[] userKeys) throws tcObjectNotFoundException , tcGroupNotFoundException ,
            tcInvalidAttributeException , tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // A caller passing a bare null as the third argument cannot pick between this overload
            // and the one above without a cast, because null fits both array types.
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(policyData,objectActionsKeys,objectActionsFlag,groupKeys,userKeys,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // The boolean[] prints as [Z followed by @ and a hash, so the flag values are not
                // visible in the log.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                               new Object[] { "createAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyData,""+objectActionsKeys,""+objectActionsFlag,""+groupKeys,""+userKeys});
            }

        }

    }

    /**
     * Adds objectData, an array of AccessPolicyResourceData, to the PolicyNLAObjectActionType[] form. With
     * six arguments the placeholders run to {10} and the array holds 11 entries. This overload
     * also declares tcObjectNotAssignedException.
     */
    public long createAccessPolicy(Map policyData, long[] objectActionsKeys, PolicyNLAObjectActionType[] nlaObjectActionTypes,
                                   long[] groupKeys, long[] userKeys,
                                   AccessPolicyResourceData[] objectData) throws tcObjectNotFoundException ,
            tcGroupNotFoundException , tcInvalidAttributeException ,
            tcObjectNotAssignedException , tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // objectData goes sixth, after userKeys and before the context string, matching the
            // seven-parameter remote overload.
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(policyData,objectActionsKeys,nlaObjectActionTypes,groupKeys,userKeys,objectData,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Adding an argument needs both a new placeholder in the pattern and a new array
                // entry. An entry without a placeholder is simply not shown, and a placeholder
                // without an entry prints as its literal braces.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
                               new Object[] { "createAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyData,""+objectActionsKeys,""+nlaObjectActionTypes,""+groupKeys,""+userKeys,""+objectData});
            }

        }

    }

    /**
     * Fourth overload: the boolean[] flags together with the AccessPolicyResourceData array,
     * forwarded to the seven-parameter createAccessPolicyx of the same shape. All four overloads
     * log under the name createAccessPolicy, so their entries are told apart only by the number of
     * arguments and the array type codes shown.
     */
    public long createAccessPolicy(Map policyData, long[] objectActionsKeys, boolean[] objectActionsFlag, long[] groupKeys,
                                   long[] userKeys,
                                   AccessPolicyResourceData[] objectData) throws tcObjectNotFoundException ,
            tcGroupNotFoundException , tcInvalidAttributeException ,
            tcObjectNotAssignedException , tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Returns the remote long unchanged. On any exception the finally block still logs
            // before the exception leaves.
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(policyData,objectActionsKeys,objectActionsFlag,groupKeys,userKeys,objectData,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // objectData prints as [L, the element class name, a semicolon and a hash, such as
                // [Lcom.selmedor.xl.vo.AccessPolicyResourceData;@hash, and never shows the
                // elements' own text.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
                               new Object[] { "createAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyData,""+objectActionsKeys,""+objectActionsFlag,""+groupKeys,""+userKeys,""+objectData});
            }

        }

    }

    /**
     * Sends the tcResultSet policyData and the map policyValues to updateAccessPolicyx. It returns
     * nothing, so success shows only as the absence of an exception.
     */
    public void updateAccessPolicy(tcResultSet policyData,
                                   Map policyValues) throws tcPolicyNotFoundException ,
            tcInvalidAttributeException , tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Called as a statement: with no value to return, control leaves the try and enters
            // finally after the call.
            tcAccessPolicyOperationsIntf.updateAccessPolicyx(policyData,policyValues,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Two arguments fill {5} and {6}. The tcResultSet appears through its own
                // toString, which this class does not control.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                               new Object[] { "updateAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyData,""+policyValues});
            }

        }

    }

    /**
     * Forwards policyKey, the long[] objectKeys and the map objectValues to assignObjectsx. In the log the array appears as
     * its type and hash, not its ids.
     */
    public void assignObjects(long policyKey, long[] objectKeys,
                              Map objectValues) throws tcPolicyNotFoundException , tcBulkException ,
            tcInvalidAttributeException , tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // The three inputs go out in declaration order with the context string appended. An
            // empty objectKeys array is forwarded like any other.
            tcAccessPolicyOperationsIntf.assignObjectsx(policyKey,objectKeys,objectValues,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Three arguments fill {5} to {7}. Unlike the array, objectValues shows its
                // entries when its Map class prints them.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                               new Object[] { "assignObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey,""+objectKeys,""+objectValues});
            }

        }

    }

    /**
     * Forwards policyKey and the long[] groupKeys to assignGroupsx. tcBulkException, like the other checked
     * exceptions, comes straight from the remote call.
     */
    public void assignGroups(long policyKey, long[] groupKeys) throws tcPolicyNotFoundException ,
            tcBulkException , tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // groupKeys is forwarded as given, so duplicate keys or an empty array reach
            // assignGroupsx unchanged.
            tcAccessPolicyOperationsIntf.assignGroupsx(policyKey,groupKeys,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Two arguments fill {5} and {6}, so the pattern here ends at arg1.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                               new Object[] { "assignGroups","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey,""+groupKeys});
            }

        }

    }

    /**
     * Forwards policyKey and objectKeys to unAssignObjectsx. It logs two arguments, {5} and {6}.
     */
    public void unAssignObjects(long policyKey, long[] objectKeys) throws tcPolicyNotFoundException ,
            tcAPIException , tcBulkException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Unlike assignObjects, no map goes out: only policyKey and objectKeys, with the
            // context string last.
            tcAccessPolicyOperationsIntf.unAssignObjectsx(policyKey,objectKeys,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                               new Object[] { "unAssignObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey,""+objectKeys});
            }

        }

    }

    /**
     * Forwards policyKey and groupKeys to unAssignGroupsx. It logs two arguments, {5} and {6}.
     */
    public void unAssignGroups(long policyKey, long[] groupKeys) throws tcPolicyNotFoundException ,
            tcAPIException , tcBulkException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // groupKeys reaches unAssignGroupsx as given; an empty or null array is not
            // intercepted here.
            tcAccessPolicyOperationsIntf.unAssignGroupsx(policyKey,groupKeys,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                               new Object[] { "unAssignGroups","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey,""+groupKeys});
            }

        }

    }

    /**
     * Passes the map accessPolicyData to findAccessPoliciesx and returns its tcResultSet. The map
     * is not checked here: an empty map is forwarded like any other, and its toString appears as
     * {5} in the log.
     */
    public tcResultSet findAccessPolicies(Map accessPolicyData) throws tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // tcAPIException is the only checked exception declared. A failure therefore reaches
            // the caller as tcAPIException, a runtime exception, or an EJBException without a
            // runtime cause.
            return tcAccessPolicyOperationsIntf.findAccessPoliciesx(accessPolicyData,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "findAccessPolicies","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+accessPolicyData});
            }

        }

    }

    /**
     * Returns the AccessPolicyResourceData that getDataSpecifiedForObjectx yields for policyKey,
     * objectKey and rsrcType. The result is passed back as received, null included.
     */
    public AccessPolicyResourceData getDataSpecifiedForObject(long policyKey, long objectKey,
                                                              long rsrcType) throws tcPolicyNotFoundException ,
            tcAPIException , tcObjectNotAssignedException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // The three longs go out in declaration order, followed by the context string.
            return tcAccessPolicyOperationsIntf.getDataSpecifiedForObjectx(policyKey,objectKey,rsrcType,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // The three keys fill {5} to {7} in declaration order; keys 7, 42 and 1 log as
                // arg0:7 arg1:42 arg2:1.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                               new Object[] { "getDataSpecifiedForObject","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey,""+objectKey,""+rsrcType});
            }

        }

    }

    /**
     * Takes the same three keys as getDataSpecifiedForObject plus rsrcData, forwards all four to
     * setDataSpecifiedForObjectx, and returns nothing.
     */
    public void setDataSpecifiedForObject(long policyKey, long objectKey, long rsrcType,
                                          AccessPolicyResourceData rsrcData) throws tcPolicyNotFoundException ,
            tcObjectNotAssignedException , tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // rsrcData travels fourth, before the context string. A null value is forwarded
            // without a check.
            tcAccessPolicyOperationsIntf.setDataSpecifiedForObjectx(policyKey,objectKey,rsrcType,rsrcData,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Four arguments fill {5} to {8}; rsrcData appears through
                // AccessPolicyResourceData's own toString.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                               new Object[] { "setDataSpecifiedForObject","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey,""+objectKey,""+rsrcType,""+rsrcData});
            }

        }

    }

    /**
     * Forwards policyKey to getDataSpecifiedForx and returns its result set.
     */
    public tcResultSet getDataSpecifiedFor(long policyKey) throws tcPolicyNotFoundException ,
            tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // The remote result is returned directly, and the finally block logs policyKey after
            // the result is produced.
            return tcAccessPolicyOperationsIntf.getDataSpecifiedForx(policyKey,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Logs under getDataSpecifiedFor with the single key as {5}.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "getDataSpecifiedFor","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey});
            }

        }

    }

    /**
     * Forwards userKey and policyKey to evaluatePolicyEffectx. The checked exceptions it declares differ from
     * its neighbours and come straight from the remote call.
     */
    public tcResultSet evaluatePolicyEffect(long userKey, long policyKey) throws tcUserNotFoundException ,
            tcAPIException , tcAlreadyMemberException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Order matters. userKey goes first and policyKey second, both to
            // evaluatePolicyEffectx and in the log, where {5} is the user and {6} the policy.
            // Swapping the two would still compile, since both are long.
            return tcAccessPolicyOperationsIntf.evaluatePolicyEffectx(userKey,policyKey,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                               new Object[] { "evaluatePolicyEffect","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+userKey,""+policyKey});
            }

        }

    }

    /**
     * Returns the int from getLowestPriorityx, the only int result among these operations, so no
     * null can come back. It takes no arguments and sends only the context string.
     */
    public int getLowestPriority() throws tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            return tcAccessPolicyOperationsIntf.getLowestPriorityx(contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Logs with an empty ARGS section, like the other operations without parameters.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                               new Object[] { "getLowestPriority","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) });
            }

        }

    }

    /**
     * Forwards policyKey to getDataSpecifiedForObjectsx and returns its array.
     */
    public AccessPolicyResourceData[] getDataSpecifiedForObjects(long policyKey) throws tcPolicyNotFoundException ,
            tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Only policyKey is logged; the returned array is not included in the record.
            return tcAccessPolicyOperationsIntf.getDataSpecifiedForObjectsx(policyKey,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "getDataSpecifiedForObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey});
            }

        }

    }

    /**
     * Forwards policyKey and the data array to setDataSpecifiedForObjectsx. The array is logged as its
     * type and hash.
     */
    public void setDataSpecifiedForObjects(long policyKey,
                                           AccessPolicyResourceData[] rsrcData) throws tcPolicyNotFoundException ,
            tcObjectNotAssignedException , tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // rsrcData is forwarded in a single remote call, not element by element.
            tcAccessPolicyOperationsIntf.setDataSpecifiedForObjectsx(policyKey,rsrcData,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                               new Object[] { "setDataSpecifiedForObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey,""+rsrcData});
            }

        }

    }

    /**
     * Forwards the three keys to removeDataSpecifiedForObjectx and returns nothing. The keys are
     * logged in the same order as in getDataSpecifiedForObject.
     */
    public void removeDataSpecifiedForObject(long policyKey, long objectKey, long rsrcType) throws tcPolicyNotFoundException ,
            tcAPIException , tcObjectNotAssignedException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            // A wrapping failure here still lets the call go out, with a null context string.
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Checked failures such as tcObjectNotAssignedException come from this call and pass
            // through uncaught.
            tcAccessPolicyOperationsIntf.removeDataSpecifiedForObjectx(policyKey,objectKey,rsrcType,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                               new Object[] { "removeDataSpecifiedForObject","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey,""+objectKey,""+rsrcType});
            }

        }

    }

    /**
     * Same parameters as setDataSpecifiedForObject, but forwarded to
     * updateAllDataSpecifiedForObjectx. Any difference between the two operations lies on the
     * remote side.
     */
    public void updateAllDataSpecifiedForObject(long policyKey, long objectKey, long rsrcType,
                                                AccessPolicyResourceData rsrcData) throws tcPolicyNotFoundException ,
            tcObjectNotAssignedException , tcAPIException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Four values plus the context string, in declaration order.
            tcAccessPolicyOperationsIntf.updateAllDataSpecifiedForObjectx(policyKey,objectKey,rsrcType,rsrcData,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // Logs under updateAllDataSpecifiedForObject. Only this literal name separates its
                // entries from setDataSpecifiedForObject's, since both log the same four
                // arguments.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                               new Object[] { "updateAllDataSpecifiedForObject","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+policyKey,""+objectKey,""+rsrcType,""+rsrcData});
            }

        }

    }

    /**
     * Forwards the name resourceName to getAccessPolicyByResourceNamex. A null name is still sent, and it is
     * logged as "null".
     */
    public tcResultSet getAccessPolicyByResourceName(String resourceName) throws tcAPIException ,
            tcObjectNotFoundException , tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // resourceName goes out unaltered; no trimming or empty-string check happens here.
            return tcAccessPolicyOperationsIntf.getAccessPolicyByResourceNamex(resourceName,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "getAccessPolicyByResourceName","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+resourceName});
            }

        }

    }

    /**
     * Unlike the other operations, the keys here are boxed Long objects, so a null key can be
     * passed in. The boolean from removeEntitlementFromPolicyx is returned as produced. Only two
     * checked exceptions are declared.
     */
    public boolean removeEntitlementFromPolicy(Long aPolicyKey, Long aEntitlementKey, String aEntitlementchildKeyColumnName,
                                               String entityType) throws tcPolicyNotFoundException ,
            tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // All four inputs go out in declaration order, with the context string last.
            return tcAccessPolicyOperationsIntf.removeEntitlementFromPolicyx(aPolicyKey,aEntitlementKey,aEntitlementchildKeyColumnName,entityType,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // ""+ turns a null key or name into the text null, so the log line is still built
                // when some inputs are null.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                               new Object[] { "removeEntitlementFromPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+aPolicyKey,""+aEntitlementKey,""+aEntitlementchildKeyColumnName,""+entityType});
            }

        }

    }

    /**
     * Returns the String from getNamex, forwarding only the context string. With no arguments, its
     * log has an empty ARGS section.
     */
    public String getName() throws tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // tcAPIException is the only checked exception declared, so it is the only checked one
            // that can come from here.
            return tcAccessPolicyOperationsIntf.getNamex(contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                               new Object[] { "getName","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) });
            }

        }

    }

    /**
     * Forwards to closex. It does not clear or replace the field, so later calls on this object
     * still go to the same remote reference. It declares no checked exceptions.
     */
    public void close() {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // Since close declares nothing, only runtime exceptions can leave this call: an
            // EJBException or its unwrapped runtime cause.
            tcAccessPolicyOperationsIntf.closex(contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // close is timed and logged like any other operation, with an empty ARGS section.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                               new Object[] { "close","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) });
            }

        }

    }

    /**
     * Forwards country to setCountryx; nothing is stored on this object. Like close, it declares no
     * checked exceptions.
     */
    public void setCountry(String country) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // country is forwarded as given; a null value logs as null in {5}.
            tcAccessPolicyOperationsIntf.setCountryx(country,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "setCountry","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+country});
            }

        }

    }

    /**
     * Forwards language to setLanguagex; nothing is stored locally. Each call carries its own serialized
     * context.
     */
    public void setLanguage(String language) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // language is forwarded unaltered; null is neither replaced nor rejected here.
            tcAccessPolicyOperationsIntf.setLanguagex(language,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "setLanguage","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+language});
            }

        }

    }

    /**
     * Forwards variant to setVariantx; nothing is stored locally.
     */
    public void setVariant(String variant) {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
            contextString=null;
        }

        long startTime = System.currentTimeMillis();
        try {
            // variant goes out as given, and the log shows it as {5}.
            tcAccessPolicyOperationsIntf.setVariantx(variant,contextString);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "setVariant","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+variant});
            }

        }

    }

    
    /**
     * Replaces any reference set earlier, including one found by the JNDI constructor. There is no
     * null check, so passing null makes later operations throw NullPointerException at their
     * forwarding line.
     */
    public void settcAccessPolicyOperationsIntf(tcAccessPolicyOperationsIntfExtended tcAccessPolicyOperationsIntf) {
        this.tcAccessPolicyOperationsIntf = tcAccessPolicyOperationsIntf;
    }
    

    
    /**
     * Called by Java serialization when an instance is read back. The field is transient, so it
     * arrives null; without this method every operation on a deserialized copy would fail on the
     * null reference.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Reads the stream's default field data first. This class has no non-transient fields, so
        // nothing of its own is restored here.
        ois.defaultReadObject();
        // Fetches the remote reference from SpringBeanFactory under the bean name
        // tcAccessPolicyOperationsIntfEJB instead of repeating the JNDI lookup. The copy therefore
        // uses whatever that factory supplies, which may differ from the reference the original
        // held.
        this.tcAccessPolicyOperationsIntf = SpringBeanFactory.getBean ( "tcAccessPolicyOperationsIntfEJB", tcAccessPolicyOperationsIntfExtended.class);
    }
    
}
