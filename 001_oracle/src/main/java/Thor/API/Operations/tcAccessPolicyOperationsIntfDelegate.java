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
 * Client-side delegate for the access policy operations interface. Every method runs the same
 * steps: make sure the thread has a client context, serialize it, call the remote method with the
 * same name plus "x" with the context string as the last argument, unwrap EJBException, and log
 * the timing at FINE in a finally block. The only field is transient, so the serialized form
 * carries no state of its own.
 */
public class tcAccessPolicyOperationsIntfDelegate implements tcAccessPolicyOperationsIntf, Serializable {

    /**
     * This is the remote stub that every interface method forwards to. It is transient because the
     * stub is not written to the stream; readObject restores it. After the no-arg constructor it
     * stays null until settcAccessPolicyOperationsIntf is called. Until then every forwarded call
     * throws NullPointerException, and the finally block still logs that failed call.
     */
    private transient tcAccessPolicyOperationsIntfExtended tcAccessPolicyOperationsIntf;

    /**
     * Leaves the remote reference null. Callers using this constructor must inject the reference
     * through settcAccessPolicyOperationsIntf before calling any other method.
     * NoSuchServiceException is declared but never thrown here.
     */
    public tcAccessPolicyOperationsIntfDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through the given JNDI template. No other state is set here, so
     * once this constructor completes, the delegate is usable.
     */
    public tcAccessPolicyOperationsIntfDelegate(JndiTemplate env) throws NoSuchServiceException {
        super();

        try {
            // The lookup differs by container. On WebSphere the result of a lookup by remote
            // interface name can be an RMI-IIOP stub, which needs PortableRemoteObject.narrow
            // before the cast. Other containers resolve the mapped "ejb.stateless...#..." name
            // with JndiTemplate.lookup(name, requiredType), which checks the type itself and
            // reports a mismatch as a NamingException.
            if (OIMPlatformFactory.isWebSphere())
                tcAccessPolicyOperationsIntf = (tcAccessPolicyOperationsIntfExtended)PortableRemoteObject.narrow (
                        env.lookup("Thor.API.Operations.tcAccessPolicyOperationsIntfRemote"),
                        tcAccessPolicyOperationsIntfExtended.class);
            else
                tcAccessPolicyOperationsIntf = env.lookup("ejb.stateless.tcAccessPolicyOperationsIntf#Thor.API.Operations.tcAccessPolicyOperationsIntfRemote",
                        tcAccessPolicyOperationsIntfExtended.class);
        } catch (NamingException e) {
            // Every naming failure, including a missing binding or a type mismatch from the typed
            // lookup, surfaces as NoSuchServiceException with the NamingException as its cause.
            // The constructor then does not complete.
            throw new NoSuchServiceException(e);
        }

    }

    public tcResultSet getUnassignedObjects(long p1) throws tcPolicyNotFoundException , tcAPIException ,
            tcAPIException {
        // A client context is created only when the thread has none, so a context the caller
        // already set is reused, not replaced. This also ensures wrapContext below has a context
        // to work from.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextString;
        try {
            // Turns the thread's current context into the string passed to the remote method.
            contextString = ContextManager.wrapContext();
        }
        catch (Exception e) {
            // A serialization failure is not fatal. The stack trace goes to standard error, and
            // the remote call still happens, with a null context string as its last argument.
            e.printStackTrace();
            contextString=null;
        }

        // The start time is taken after context setup, so the logged TIME covers only the remote
        // call. It covers that call whether it returns or throws.
        long startTime = System.currentTimeMillis();
        try {
            return tcAccessPolicyOperationsIntf.getUnassignedObjectsx(p1,contextString);
        }
        catch (EJBException e) {
            // The container wraps unchecked exceptions from the bean in EJBException. If the cause
            // is a RuntimeException, it is rethrown so callers see the original unchecked type. A
            // cause of any other kind, or no cause at all, leaves the EJBException itself thrown.
            // Declared checked exceptions from the remote method bypass this catch unchanged.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else
                throw e;
        }
        finally {
            // This block runs on return and on any exception, so failed calls are timed too. The
            // logger is looked up on every call. The isLoggable guard keeps the stack walk below
            // off the normal path when FINE is disabled.
            Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
            if (perflogger.isLoggable(Level.FINE)) {
                // A new Exception is created only to capture the current call stack; it is never
                // thrown. Frame 0 is this method, and later frames are its callers.
                StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
                StackTraceElement origin = null;
                int i = 0;
                // The search stops at the first frame whose fully qualified class name contains
                // ".ui.", which is the nearest such caller. For example, "x.ui.PolicyPage"
                // matches, while "x.uix.PolicyPage" and a top-level "ui.PolicyPage" do not. If no
                // frame matches, origin stays null and the log shows "NON-UI Class" and "NON-UI
                // Method".
                while (i < stackTrace.length && origin == null) {
                    if (stackTrace[i].getClassName().contains(".ui."))
                        origin = stackTrace[i];
                    i++;
                }
                // The parameters fill the pattern in order. {0}–{4} are the method name, the
                // interface name, the UI class, the UI method and the elapsed milliseconds. {5}
                // onward are the call's arguments, so the Object[] needs exactly one extra entry
                // per placeholder after {4}. Here that is one argument, making an array of 6
                // entries.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                               new Object[] { "getUnassignedObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1});
            }

        }

    }

    /**
     * A no-argument query forwarded to getAssignableObjectsx. Because it has no arguments, the log
     * pattern ends at {4} and the array holds 5 entries.
     */
    public tcResultSet getAssignableObjects() throws tcAPIException , tcAPIException {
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
                               new Object[] { "getAssignableObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) });
            }

        }

    }

    /**
     * Forwards p1 to getAssignedObjectsx and returns its result set. The steps match
     * getUnassignedObjects.
     */
    public tcResultSet getAssignedObjects(long p1) throws tcPolicyNotFoundException , tcAPIException ,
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
            return tcAccessPolicyOperationsIntf.getAssignedObjectsx(p1,contextString);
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
                               new Object[] { "getAssignedObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1});
            }

        }

    }

    /**
     * Forwards p1 to getUnassignedGroupsx. It has the same context, unwrapping and timing steps as
     * the methods above.
     */
    public tcResultSet getUnassignedGroups(long p1) throws tcAPIException , tcPolicyNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.getUnassignedGroupsx(p1,contextString);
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
                               new Object[] { "getUnassignedGroups","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1});
            }

        }

    }

    /**
     * A no-argument query forwarded to getAssignableGroupsx. The log array stops at {4}.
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
     * Forwards p1 to getAssignedGroupsx and returns its result set.
     */
    public tcResultSet getAssignedGroups(long p1) throws tcAPIException , tcPolicyNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.getAssignedGroupsx(p1,contextString);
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
                               new Object[] { "getAssignedGroups","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1});
            }

        }

    }

    /**
     * First of four createAccessPolicy overloads; it returns the long produced by the remote side.
     * This one and the next differ only in p3's element type (PolicyNLAObjectActionType[] or
     * boolean[]). That type picks the matching createAccessPolicyx overload, with the arguments
     * passed in the same positions.
     */
    public long createAccessPolicy(Map p1, long[] p2, PolicyNLAObjectActionType[] p3,
                                   long[] p4, long[] p5) throws tcObjectNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(p1,p2,p3,p4,p5,contextString);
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
                // Each argument is turned into text by concatenating it with "". A long[] or any
                // other array shows as its type and identity hash (for example "[J@" followed by
                // hex digits), not its elements. A null array shows as "null". The text for the
                // Map depends on its own toString. Five arguments mean placeholders {5}–{9} and an
                // array of 10 entries.
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                               new Object[] { "createAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3,""+p4,""+p5});
            }

        }

    }

    /**
     * The same as the overload above, except p3 is boolean[]. Java overload resolution on p3
     * selects the boolean[] form of createAccessPolicyx.
     */
    public long createAccessPolicy(Map p1, long[] p2, boolean[] p3, long[] p4,
                                   long[] p5) throws tcObjectNotFoundException , tcGroupNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(p1,p2,p3,p4,p5,contextString);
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
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                               new Object[] { "createAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3,""+p4,""+p5});
            }

        }

    }

    /**
     * Adds p6, an array of AccessPolicyResourceData, to the PolicyNLAObjectActionType[] form. With
     * six arguments the placeholders run to {10} and the array holds 11 entries. This overload
     * also declares tcObjectNotAssignedException.
     */
    public long createAccessPolicy(Map p1, long[] p2, PolicyNLAObjectActionType[] p3,
                                   long[] p4, long[] p5,
                                   AccessPolicyResourceData[] p6) throws tcObjectNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(p1,p2,p3,p4,p5,p6,contextString);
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
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
                               new Object[] { "createAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3,""+p4,""+p5,""+p6});
            }

        }

    }

    /**
     * The boolean[] form with the extra AccessPolicyResourceData[] argument. Its logging shape is
     * the same as the overload above: six arguments, placeholders to {10}.
     */
    public long createAccessPolicy(Map p1, long[] p2, boolean[] p3, long[] p4,
                                   long[] p5,
                                   AccessPolicyResourceData[] p6) throws tcObjectNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(p1,p2,p3,p4,p5,p6,contextString);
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
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
                               new Object[] { "createAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3,""+p4,""+p5,""+p6});
            }

        }

    }

    /**
     * Forwards the result set and map to updateAccessPolicyx. Nothing is returned. The finally
     * block still logs, including when the remote call throws.
     */
    public void updateAccessPolicy(tcResultSet p1,
                                   Map p2) throws tcPolicyNotFoundException ,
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
            tcAccessPolicyOperationsIntf.updateAccessPolicyx(p1,p2,contextString);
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
                               new Object[] { "updateAccessPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2});
            }

        }

    }

    /**
     * Forwards p1, the long[] p2 and the map p3 to assignObjectsx. In the log the array appears as
     * its type and hash, not its ids.
     */
    public void assignObjects(long p1, long[] p2,
                              Map p3) throws tcPolicyNotFoundException , tcBulkException ,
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
            tcAccessPolicyOperationsIntf.assignObjectsx(p1,p2,p3,contextString);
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
                               new Object[] { "assignObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3});
            }

        }

    }

    /**
     * Forwards p1 and the long[] p2 to assignGroupsx. tcBulkException, like the other checked
     * exceptions, comes straight from the remote call.
     */
    public void assignGroups(long p1, long[] p2) throws tcPolicyNotFoundException ,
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
            tcAccessPolicyOperationsIntf.assignGroupsx(p1,p2,contextString);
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
                               new Object[] { "assignGroups","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2});
            }

        }

    }

    /**
     * Forwards p1 and p2 to unAssignObjectsx. It logs two arguments, {5} and {6}.
     */
    public void unAssignObjects(long p1, long[] p2) throws tcPolicyNotFoundException ,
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
            tcAccessPolicyOperationsIntf.unAssignObjectsx(p1,p2,contextString);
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
                               new Object[] { "unAssignObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2});
            }

        }

    }

    /**
     * Forwards p1 and p2 to unAssignGroupsx. It logs two arguments, {5} and {6}.
     */
    public void unAssignGroups(long p1, long[] p2) throws tcPolicyNotFoundException ,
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
            tcAccessPolicyOperationsIntf.unAssignGroupsx(p1,p2,contextString);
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
                               new Object[] { "unAssignGroups","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2});
            }

        }

    }

    /**
     * Forwards the criteria map to findAccessPoliciesx. The logged argument is the map's own
     * toString.
     */
    public tcResultSet findAccessPolicies(Map p1) throws tcAPIException , tcAPIException {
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
            return tcAccessPolicyOperationsIntf.findAccessPoliciesx(p1,contextString);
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
                               new Object[] { "findAccessPolicies","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1});
            }

        }

    }

    /**
     * Forwards three ids to getDataSpecifiedForObjectx and returns the single data object it
     * yields.
     */
    public AccessPolicyResourceData getDataSpecifiedForObject(long p1, long p2,
                                                              long p3) throws tcPolicyNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.getDataSpecifiedForObjectx(p1,p2,p3,contextString);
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
                               new Object[] { "getDataSpecifiedForObject","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3});
            }

        }

    }

    /**
     * Forwards three ids and the data object to setDataSpecifiedForObjectx. It logs four
     * arguments, {5}–{8}.
     */
    public void setDataSpecifiedForObject(long p1, long p2, long p3,
                                          AccessPolicyResourceData p4) throws tcPolicyNotFoundException ,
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
            tcAccessPolicyOperationsIntf.setDataSpecifiedForObjectx(p1,p2,p3,p4,contextString);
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
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                               new Object[] { "setDataSpecifiedForObject","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3,""+p4});
            }

        }

    }

    /**
     * Forwards p1 to getDataSpecifiedForx and returns its result set.
     */
    public tcResultSet getDataSpecifiedFor(long p1) throws tcPolicyNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.getDataSpecifiedForx(p1,contextString);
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
                               new Object[] { "getDataSpecifiedFor","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1});
            }

        }

    }

    /**
     * Forwards p1 and p2 to evaluatePolicyEffectx. The checked exceptions it declares differ from
     * its neighbours and come straight from the remote call.
     */
    public tcResultSet evaluatePolicyEffect(long p1, long p2) throws tcUserNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.evaluatePolicyEffectx(p1,p2,contextString);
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
                               new Object[] { "evaluatePolicyEffect","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2});
            }

        }

    }

    /**
     * A no-argument call that returns the remote int unchanged. The log array stops at {4}.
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
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                               new Object[] { "getLowestPriority","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) });
            }

        }

    }

    /**
     * Forwards p1 to getDataSpecifiedForObjectsx and returns its array.
     */
    public AccessPolicyResourceData[] getDataSpecifiedForObjects(long p1) throws tcPolicyNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.getDataSpecifiedForObjectsx(p1,contextString);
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
                               new Object[] { "getDataSpecifiedForObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1});
            }

        }

    }

    /**
     * Forwards p1 and the data array to setDataSpecifiedForObjectsx. The array is logged as its
     * type and hash.
     */
    public void setDataSpecifiedForObjects(long p1,
                                           AccessPolicyResourceData[] p2) throws tcPolicyNotFoundException ,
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
            tcAccessPolicyOperationsIntf.setDataSpecifiedForObjectsx(p1,p2,contextString);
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
                               new Object[] { "setDataSpecifiedForObjects","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2});
            }

        }

    }

    /**
     * Forwards three ids to removeDataSpecifiedForObjectx. It logs three arguments, {5}–{7}.
     */
    public void removeDataSpecifiedForObject(long p1, long p2, long p3) throws tcPolicyNotFoundException ,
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
            tcAccessPolicyOperationsIntf.removeDataSpecifiedForObjectx(p1,p2,p3,contextString);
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
                               new Object[] { "removeDataSpecifiedForObject","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3});
            }

        }

    }

    /**
     * Forwards three ids and the data object to updateAllDataSpecifiedForObjectx. It logs four
     * arguments, {5}–{8}.
     */
    public void updateAllDataSpecifiedForObject(long p1, long p2, long p3,
                                                AccessPolicyResourceData p4) throws tcPolicyNotFoundException ,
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
            tcAccessPolicyOperationsIntf.updateAllDataSpecifiedForObjectx(p1,p2,p3,p4,contextString);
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
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                               new Object[] { "updateAllDataSpecifiedForObject","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3,""+p4});
            }

        }

    }

    /**
     * Forwards the name p0 to getAccessPolicyByResourceNamex. A null name is still sent, and it is
     * logged as "null".
     */
    public tcResultSet getAccessPolicyByResourceName(String p0) throws tcAPIException ,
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
            return tcAccessPolicyOperationsIntf.getAccessPolicyByResourceNamex(p0,contextString);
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
                               new Object[] { "getAccessPolicyByResourceName","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p0});
            }

        }

    }

    /**
     * Unlike the other methods, the first two arguments are boxed Long. In the log a null Long or
     * String shows as "null" because of the concatenation with "". The boolean result comes
     * straight from the remote method.
     */
    public boolean removeEntitlementFromPolicy(Long p1, Long p2, String p3,
                                               String p4) throws tcPolicyNotFoundException ,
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
            return tcAccessPolicyOperationsIntf.removeEntitlementFromPolicyx(p1,p2,p3,p4,contextString);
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
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                               new Object[] { "removeEntitlementFromPolicy","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p1,""+p2,""+p3,""+p4});
            }

        }

    }

    /**
     * A no-argument call returning the remote getNamex string. The log array stops at {4}.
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
     * Forwards to closex. No checked exceptions are declared, so remote failures can reach the
     * caller only as unchecked exceptions.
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
                perflogger.log(Level.FINE,
                               "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                               new Object[] { "close","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) });
            }

        }

    }

    /**
     * Forwards p0 to setCountryx; nothing is stored on this object. Like close, it declares no
     * checked exceptions.
     */
    public void setCountry(String p0) {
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
            tcAccessPolicyOperationsIntf.setCountryx(p0,contextString);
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
                               new Object[] { "setCountry","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p0});
            }

        }

    }

    /**
     * Forwards p0 to setLanguagex; nothing is stored locally. Each call carries its own serialized
     * context.
     */
    public void setLanguage(String p0) {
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
            tcAccessPolicyOperationsIntf.setLanguagex(p0,contextString);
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
                               new Object[] { "setLanguage","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p0});
            }

        }

    }

    /**
     * Forwards p0 to setVariantx; nothing is stored locally.
     */
    public void setVariant(String p0) {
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
            tcAccessPolicyOperationsIntf.setVariantx(p0,contextString);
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
                               new Object[] { "setVariant","tcAccessPolicyOperationsIntf",origin!=null?origin.getClassName():"NON-UI Class",origin!=null?origin.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis() - startTime) ,""+p0});
            }

        }

    }

    
    /**
     * The injection point that the no-arg constructor relies on. It also replaces a reference
     * obtained by the JNDI constructor. There is no null check; passing null makes every later
     * forwarded call throw NullPointerException until a reference is set again.
     */
    public void settcAccessPolicyOperationsIntf(tcAccessPolicyOperationsIntfExtended tcAccessPolicyOperationsIntf) {
        this.tcAccessPolicyOperationsIntf = tcAccessPolicyOperationsIntf;
    }
    

    
    /**
     * Java serialization hook. The remote reference is transient, so after defaultReadObject it is
     * always null. This method fetches it again from the Spring bean
     * "tcAccessPolicyOperationsIntfEJB", not from the JNDI template used at construction. A
     * delegate can therefore only be deserialized where that bean factory is reachable. Any
     * unchecked exception from getBean propagates out of readObject, and the caller never receives
     * the object.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        // This always overwrites the field. Because the field is transient, nothing from the
        // stream competes with this value.
        this.tcAccessPolicyOperationsIntf = SpringBeanFactory.getBean ( "tcAccessPolicyOperationsIntfEJB", tcAccessPolicyOperationsIntfExtended.class);
    }
    
}
