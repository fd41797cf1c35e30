package oracle.iam.request.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side proxy that forwards each RequestTemplateService call to a remote
 * RequestTemplateServiceExtended bean, adding the caller's wrapped context as an extra last
 * argument and logging call timing when FINE logging is on.
 */
public class RequestTemplateServiceDelegate implements RequestTemplateService, Serializable {

    /**
     * Transient because the remote stub cannot be serialized; readObject looks it up again after
     * deserialization, so a delegate built with the no-arg constructor stays null until
     * setRequestTemplateService is called.
     */
    private transient RequestTemplateServiceExtended requestTemplateService;

    /**
     * Leaves requestTemplateService null; any API call before setRequestTemplateService or
     * deserialization throws NullPointerException.
     */
    public RequestTemplateServiceDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through JNDI. WebSphere needs the RMI-IIOP stub narrowed to the
     * interface, while other servers accept the mapped name with a typed lookup.
     */
    public RequestTemplateServiceDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            if(OIMPlatformFactory.isWebSphere())
                requestTemplateService = (RequestTemplateServiceExtended)PortableRemoteObject.narrow(template.lookup("oracle.iam.request.api.RequestTemplateServiceRemote"), oracle.iam.request.api.RequestTemplateServiceExtended.class);
            else
                requestTemplateService = template.lookup("ejb.stateless.RequestTemplateService#oracle.iam.request.api.RequestTemplateServiceRemote", oracle.iam.request.api.RequestTemplateServiceExtended.class);
        } catch(NamingException namingexception) {
            // Lookup failures reach callers only as NoSuchServiceException, with the
            // NamingException kept as the cause.
            throw new NoSuchServiceException(namingexception);
        }
    }

    public void deleteTemplate(Long long1, Timestamp timestamp)
        throws RequestServiceException {
        String s;
        // Every method sets up a client context first when none is bound to the thread, so
        // wrapContext below has something to serialize.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s = null;
        try {
            // If wrapping fails, the stack trace is printed and the call still goes ahead with a
            // null context string, leaving the server to handle the missing context.
            s = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Start time for the FINE timing line; it is taken after context setup, so only the remote
        // call and its unwrapping are measured.
        long l = System.currentTimeMillis();

        // The same pattern repeats in every method: delegate to the matching "x" method, passing
        // the wrapped context last.
        try {
            requestTemplateService.deleteTemplatex(long1, timestamp, s);
        } catch (EJBException e) {
            // A container-wrapped RuntimeException is rethrown as-is so callers see the service's
            // own unchecked exception, not the EJB wrapper. Any other cause, including null,
            // leaves the EJBException unchanged. Checked RequestServiceException passes through
            // without being caught.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            // Runs in finally, so timing is logged whether the call returned or threw. The stack
            // walk is costly, so it only happens when this logger is enabled at FINE.
            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                // The stack is taken here, inside the delegate, so frame 0 is this method; the
                // loop skips frames until a class whose name contains ".ui.". If no such frame
                // exists, "NON-UI" placeholders are logged.
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                // Arguments are logged by string concatenation, so a null argument prints as
                // "null" instead of throwing. TIME is elapsed milliseconds, e.g. start 1000 and
                // now 1250 gives 250.
                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "deleteTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+long1, ""+timestamp});
            }
        }
    }

    /**
     * Returns the template as modified by the remote service, not the object passed in.
     */
    public RequestTemplate modifyTemplate(RequestTemplate requesttemplate)
        throws RequestServiceException {
        String s;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s = null;
        try {
            s = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            return requestTemplateService.modifyTemplatex(requesttemplate, s);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "modifyTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+requesttemplate});
            }
        }
    }

    /**
     * The map is passed to the service unchanged together with the criteria. Both appear in the
     * FINE log through their toString.
     */
    public List searchTemplates(RequestTemplateSearchCriteria requesttemplatesearchcriteria, Map map)
        throws RequestServiceException {
        String s;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s = null;
        try {
            s = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            return requestTemplateService.searchTemplatesx(requesttemplatesearchcriteria, map, s);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "searchTemplates", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+requesttemplatesearchcriteria, ""+map});
            }
        }
    }

    /**
     * Looks up a template by the string key s. The context string is s1 here because s is already
     * taken by the parameter.
     */
    public RequestTemplate getTemplate(String s)
        throws RequestServiceException {
        String s1;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s1 = null;
        try {
            s1 = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            return requestTemplateService.getTemplatex(s, s1);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+s});
            }
        }
    }

    /**
     * Same pattern as getTemplate; only the remote method differs.
     */
    public List getTemplateNames(String s)
        throws RequestServiceException {
        String s1;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s1 = null;
        try {
            s1 = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            return requestTemplateService.getTemplateNamesx(s, s1);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTemplateNames", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+s});
            }
        }
    }

    public RequestTemplate createTemplate(RequestTemplate requesttemplate)
        throws RequestServiceException {
        String s;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s = null;
        try {
            s = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            return requestTemplateService.createTemplatex(requesttemplate, s);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+requesttemplate});
            }
        }
    }

    /**
     * Overload that also passes a list to the remote createTemplatex; only the list's toString
     * goes into the log.
     */
    public RequestTemplate createTemplate(RequestTemplate requesttemplate, List list)
        throws RequestServiceException {
        String s;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s = null;
        try {
            s = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            return requestTemplateService.createTemplatex(requesttemplate, list, s);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "createTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+requesttemplate, ""+list});
            }
        }
    }

    /**
     * Two string arguments map onto the first two parameters of getTemplatesx, and the wrapped
     * context fills the third, named requestType, in the remote signature.
     */
    public List getTemplates(String s, String s1)
        throws RequestServiceException {
        String s2;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s2 = null;
        try {
            s2 = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            return requestTemplateService.getTemplatesx(s, s1, s2);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getTemplates", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+s, ""+s1});
            }
        }
    }

    /**
     * Grant and revoke both forward the template id and role list unchanged and return nothing, so
     * failures show up only as exceptions.
     */
    public void grantTemplateToRoles(Long long1, List list)
        throws RequestServiceException {
        String s;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s = null;
        try {
            s = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            requestTemplateService.grantTemplateToRolesx(long1, list, s);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "grantTemplateToRoles", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+long1, ""+list});
            }
        }
    }

    public void revokeTemplateFromRoles(Long long1, List list)
        throws RequestServiceException {
        String s;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s = null;
        try {
            s = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            requestTemplateService.revokeTemplateFromRolesx(long1, list, s);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "revokeTemplateFromRoles", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+long1, ""+list});
            }
        }
    }

    public List getGrantedRolesWithTemplate(Long long1)
        throws RequestServiceException {
        String s;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        s = null;
        try {
            s = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis();

        try {
            return requestTemplateService.getGrantedRolesWithTemplatex(long1, s);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }

        } finally {

            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getGrantedRolesWithTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-l), ""+long1});
            }
        }
    }

    /**
     * Injection point for the remote service; needed after the no-arg constructor, and it replaces
     * any reference found by lookup.
     */
    public void setRequestTemplateService(RequestTemplateServiceExtended requesttemplateservice) {
        requestTemplateService = requesttemplateservice;
    }

    /**
     * Restores the transient service after deserialization from the Spring bean
     * "RequestTemplateServiceEJB". defaultReadObject must run first to honour the serialization
     * contract.
     */
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException {
        objectinputstream.defaultReadObject();
        requestTemplateService = SpringBeanFactory.getBean("RequestTemplateServiceEJB", oracle.iam.request.api.RequestTemplateServiceExtended.class);
    }
}
