/*
 * Client-side proxy for scheduled-task operations. Every method except the constructors, the
 * setter and readObject forwards its arguments to an x-suffixed method on a remote bean, adding
 * the wrapped caller context as a final String argument. The bean reference lives in one transient
 * field. It is filled by a JNDI lookup in the JndiTemplate constructor, by the setter, or from a
 * Spring bean when the object is deserialized; the no-argument constructor leaves it unset. Each
 * forwarding method runs the same steps in order: ensure a platform context exists, wrap it, time
 * the remote call, unwrap an EJBException whose cause is a runtime exception, and finally write a
 * FINE performance record that names the nearest UI caller.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.DuplicateScheduleTaskAttributeException;
import Thor.API.Exceptions.DuplicateScheduleTaskException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNoSuchTaskAttributeException;
import Thor.API.Exceptions.tcScheduledTaskNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but the bean reference sits only in a transient field, so readObject is what makes
 * a deserialized copy usable again.
 */
public class tcSchedulerOperationsIntfDelegate implements tcSchedulerOperationsIntf, java.io.Serializable {
    /**
     * Remote bean that receives every forwarded call. It is null until the JNDI constructor, the
     * setter or readObject assigns it. A forwarding method called while it is null fails with a
     * NullPointerException at the delegated call; the EJBException handler does not catch that,
     * though the timing log still runs.
     */
    private transient tcSchedulerOperationsIntfExtended tcSchedulerOperationsIntf;

    /**
     * Leaves the bean reference null, so callers using this constructor must call
     * settcSchedulerOperationsIntf before any operation. The declared NoSuchServiceException is
     * never thrown from this body.
     */
    public tcSchedulerOperationsIntfDelegate()
        throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through JNDI once, at construction. Both the JNDI name used and the
     * way the result is converted depend on the application server reported by OIMPlatformFactory.
     */
    public tcSchedulerOperationsIntfDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException {
        super();
        try {
            if (OIMPlatformFactory.isWebSphere()) {
                // On WebSphere the looked-up object is narrowed with PortableRemoteObject before
                // the cast. Narrowing is the RMI-IIOP way to turn a remote stub into the requested
                // interface type.
                tcSchedulerOperationsIntf =
                        (tcSchedulerOperationsIntfExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("Thor.API.Operations.tcSchedulerOperationsIntfRemote"),
                                                                                       tcSchedulerOperationsIntfExtended.class);
            } else {
                // On other servers, a name that joins the bean name and the remote interface with
                // '#' is looked up with a required type, so JndiTemplate itself checks the result
                // against the extended interface.
                tcSchedulerOperationsIntf =
                        jndiTemplate.lookup("ejb.stateless.tcSchedulerOperationsIntf#Thor.API.Operations.tcSchedulerOperationsIntfRemote",
                                                                               tcSchedulerOperationsIntfExtended.class);
            }
        } catch (NamingException e) {
            // A failed lookup in either branch surfaces as the platform's NoSuchServiceException,
            // with the NamingException as its cause, so callers handle one exception type for both
            // servers.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Forwards the task key and attribute map unchanged to updateScheduleTaskx. The checked
     * scheduler exceptions declared here pass straight through from the remote side, because only
     * EJBException is caught.
     */
    public void updateScheduleTask(long taskKey, Map attributes) throws tcAPIException, tcScheduledTaskNotFoundException,
            tcInvalidAttributeException, tcAttributeMissingException {
        // Installs a client context when the current thread has none, so the wrap below starts
        // from an existing context.
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            // The context is turned into a String, and that String is passed as the last argument
            // of the remote call.
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            // A wrapping failure is only printed to standard error. ctx stays null, and the remote
            // call below is still made with a null context.
            e.printStackTrace();
        }
        // Start time for the TIME field of the log record. It is taken after the context setup, so
        // the cost of wrapping is not counted.
        long t0 = System.currentTimeMillis();
        try {
            // The key and the map are passed exactly as received, null included; no checks are
            // made on this side.
            tcSchedulerOperationsIntf.updateScheduleTaskx(taskKey, attributes, ctx);
        } catch (EJBException ex) {
            // Unwraps a runtime cause, so callers see the server-side runtime exception itself
            // instead of the container wrapper. An EJBException whose cause is checked or null
            // fails this instanceof test and is rethrown as is.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            // Runs on success and on failure alike, so failed calls are timed too. The logger is
            // looked up by name on every call.
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            // All the stack walking is skipped unless FINE is enabled for this logger, which keeps
            // the normal path cheap.
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                // A fresh exception is created only to read the current stack. Frame 0 is this
                // method, and the loop walks outward from there.
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                // The loop stops at the first frame whose class name contains '.ui.', so the
                // nearest UI class wins. Example: frames [this delegate, a service helper,
                // a.b.ui.TaskPage.save, a.b.ui.Shell.run] give caller a.b.ui.TaskPage with method
                // save. A stack with no such frame leaves caller null.
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                // Slots 0 and 1 hold the API method and interface names, 2 and 3 the UI class and
                // method or the NON-UI fallbacks, 4 the elapsed milliseconds, and 5 onward the
                // arguments turned into text by string concatenation, which renders a null map as
                // 'null'. Example: t0 of 1000 and a finish at 1042 log TIME:[42].
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateScheduleTask", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + taskKey , "" + attributes });
            }
        }
    }

    /**
     * Same steps as updateScheduleTask. The attribute key is passed between the task key and the
     * map to updateScheduleTaskAttributex.
     */
    public void updateScheduleTaskAttribute(long taskKey, long attributeKey, Map attributes) throws tcAPIException,
                                                                                  tcScheduledTaskNotFoundException,
                                                                                  tcNoSuchTaskAttributeException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            // Argument order on the remote side matches this method: task key, attribute key, map,
            // then context.
            tcSchedulerOperationsIntf.updateScheduleTaskAttributex(taskKey, attributeKey, attributes, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                // This record has three argument slots, 5 to 7, holding the task key, attribute
                // key and map in call order.
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "updateScheduleTaskAttribute", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + taskKey , "" + attributeKey , "" + attributes });
            }
        }
    }

    /**
     * Returns the remote result set untouched. Because the return sits inside try, the finally log
     * is written after the value is computed and before it reaches the caller.
     */
    public tcResultSet getScheduleTaskAttributes(long taskKey) throws tcAPIException, tcScheduledTaskNotFoundException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            return tcSchedulerOperationsIntf.getScheduleTaskAttributesx(taskKey, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                // Only the task key is logged; the returned result set is not included in the
                // record.
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getScheduleTaskAttributes", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + taskKey });
            }
        }
    }

    /**
     * Forwards the map to createScheduleTaskx and returns the long it produces. Nothing validates
     * the attributes here, so missing, duplicate or invalid input is reported only through the
     * declared exceptions from the remote bean.
     */
    public long createScheduleTask(Map attributes) throws tcAPIException, tcAttributeMissingException,
                                                    DuplicateScheduleTaskException, tcInvalidAttributeException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            // The returned long comes directly from the remote call; on any exception nothing is
            // returned, but the finally block still logs.
            return tcSchedulerOperationsIntf.createScheduleTaskx(attributes, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                // Only the attribute map is logged, as arg0.
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createScheduleTask", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + attributes });
            }
        }
    }

    /**
     * Adds an attribute map under the given task key through addScheduleTaskAttributex and returns
     * the remote long result unchanged.
     */
    public long addScheduleTaskAttribute(long taskKey, Map attributes) throws tcAPIException, tcInvalidAttributeException,
                                                                     DuplicateScheduleTaskAttributeException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            // A duplicate attribute is reported through DuplicateScheduleTaskAttributeException
            // from the remote side, not by any local check.
            return tcSchedulerOperationsIntf.addScheduleTaskAttributex(taskKey, attributes, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "addScheduleTaskAttribute", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + taskKey , "" + attributes });
            }
        }
    }

    /**
     * Passes the criteria map unchanged to findScheduleTasksx and returns its result set. The
     * criteria are logged as the only argument.
     */
    public tcResultSet findScheduleTasks(Map criteria) throws tcAPIException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            // A null or empty criteria map is forwarded as is; how it is read is decided remotely.
            return tcSchedulerOperationsIntf.findScheduleTasksx(criteria, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findScheduleTasks", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + criteria });
            }
        }
    }

    /**
     * Queries task attributes rather than tasks, through findScheduleTaskAttributesx, with the
     * same single criteria map.
     */
    public tcResultSet findScheduleTaskAttributes(Map criteria) throws tcAPIException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            return tcSchedulerOperationsIntf.findScheduleTaskAttributesx(criteria, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findScheduleTaskAttributes", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + criteria });
            }
        }
    }

    /**
     * Deletes by attribute key alone, without a task key, via deleteScheduleTaskAttributex.
     */
    public void deleteScheduleTaskAttribute(long attributeKey) throws tcAPIException, tcNoSuchTaskAttributeException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            // No result is returned, so a missing attribute shows up only as
            // tcNoSuchTaskAttributeException or a runtime failure.
            tcSchedulerOperationsIntf.deleteScheduleTaskAttributex(attributeKey, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteScheduleTaskAttribute", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + attributeKey });
            }
        }
    }

    /**
     * Deletes the task identified by taskKey via deleteScheduleTaskx. A missing task surfaces as
     * tcScheduledTaskNotFoundException from the remote bean.
     */
    public void deleteScheduleTask(long taskKey) throws tcAPIException, tcScheduledTaskNotFoundException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            tcSchedulerOperationsIntf.deleteScheduleTaskx(taskKey, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteScheduleTask", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + taskKey });
            }
        }
    }

    /**
     * Forwards both the criteria map and the fields array to findScheduleTaskClassesFilteredx. The
     * array reference is passed on without a copy being made here.
     */
    public tcResultSet findScheduleTaskClassesFiltered(Map criteria, String[] fields) throws tcAPIException,
                                                                                       tcInvalidAttributeException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            return tcSchedulerOperationsIntf.findScheduleTaskClassesFilteredx(criteria, fields, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                // arg0 is the criteria map and arg1 the fields array, both turned into text by
                // string concatenation.
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "findScheduleTaskClassesFiltered", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + criteria , "" + fields });
            }
        }
    }

    /**
     * Even this argument-free query runs the full context and timing steps; getNamex receives only
     * the wrapped context.
     */
    public String getName() throws tcAPIException {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            return tcSchedulerOperationsIntf.getNamex(ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                // The ARGS section is empty, and the object array ends after the elapsed time.
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), });
            }
        }
    }

    /**
     * Forwards to closex but does not clear the local bean reference, so the field still points at
     * the same bean afterwards. No checked exceptions are declared, but runtime failures and
     * EJBException still propagate.
     */
    public void close() {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            tcSchedulerOperationsIntf.closex(ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), });
            }
        }
    }

    /**
     * Forwards the country string to setCountryx. Nothing is stored in this object, so repeating
     * the call sends the value again.
     */
    public void setCountry(String country) {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            tcSchedulerOperationsIntf.setCountryx(country, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + country });
            }
        }
    }

    /**
     * Forwards the language string to setLanguagex, with the same steps and logging as setCountry.
     */
    public void setLanguage(String language) {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            tcSchedulerOperationsIntf.setLanguagex(language, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + language });
            }
        }
    }

    /**
     * Forwards the variant string to setVariantx; like the other locale setters, it keeps no local
     * copy.
     */
    public void setVariant(String variant) {
        if (ContextManager.getContext() == null) {
            oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
        }
        java.lang.String ctx = null;
        try{
            ctx= oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(java.lang.Exception e){
            e.printStackTrace();
        }
        long t0 = System.currentTimeMillis();
        try {
            tcSchedulerOperationsIntf.setVariantx(variant, ctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int i = 0; i < elements.length && caller == null; i++) {
                    if (elements[i].getClassName().contains(".ui.")) {
                            caller = elements[i];
                    }
                }
                logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcSchedulerOperationsIntf", ((caller != null) ? caller.getClassName()  : "NON-UI Class"), ((caller != null) ? caller.getMethodName() : "NON-UI Method"), (System.currentTimeMillis() - t0), "" + variant });
            }
        }
    }

    /**
     * Injects the bean directly, without JNDI; this is how instances built with the no-argument
     * constructor become usable. Replacing the bean between calls redirects every later call.
     */
    public void settcSchedulerOperationsIntf(tcSchedulerOperationsIntfExtended tcSchedulerOperationsIntf) {
        this.tcSchedulerOperationsIntf = tcSchedulerOperationsIntf;
    }

    /**
     * Java serialization hook. The transient bean reference was not written to the stream, so it
     * is fetched again from Spring under the name tcSchedulerOperationsIntfEJB.
     */
    private void readObject(java.io.ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        // Restores any non-transient state first, as the serialization contract expects before
        // other reads of the stream.
        inputStream.defaultReadObject();
        // After deserialization the reference always comes from Spring, whether the original came
        // from JNDI or from the setter.
        this.tcSchedulerOperationsIntf =
                SpringBeanFactory.getBean("tcSchedulerOperationsIntfEJB", tcSchedulerOperationsIntfExtended.class);
    }
}
