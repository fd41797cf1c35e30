/*
 * Forwards request-template operations from a client to a remote service object whose methods take
 * one extra context string. Every public method follows the same order. It makes sure a context
 * exists and wraps it into a string, notes the start time, and calls the matching x-suffixed
 * method on the remote reference. An EJBException with a runtime cause is turned into that cause,
 * and a finally block logs timing and arguments at FINE on the oracle.iam.clientperf logger. The
 * remote reference comes from a JNDI lookup, a setter, or a Spring bean lookup after
 * deserialization.
 */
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
 * Implements the public template service by delegation alone. It keeps no state apart from the
 * remote reference, so a serialized copy carries nothing usable until readObject fills that
 * reference again.
 */
public class RequestTemplateServiceDelegate implements RequestTemplateService, Serializable {

    /**
     * Target of every forwarded call. It is transient, so it is not written out with the object.
     * It is null after the no-argument constructor and is set by the JNDI constructor, by
     * setRequestTemplateService or by readObject.
     */
    private transient RequestTemplateServiceExtended requestTemplateService;

    /**
     * Leaves the remote reference null, so setRequestTemplateService must be called before any
     * service method; until then every forwarded call dereferences null.
     */
    public RequestTemplateServiceDelegate() throws NoSuchServiceException {
    }

    /**
     * Looks up the remote service in JNDI through the given template, choosing both the lookup
     * name and the lookup style by platform.
     */
    public RequestTemplateServiceDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            // On WebSphere the looked-up object goes through PortableRemoteObject.narrow, which
            // RMI-IIOP stubs need before they can be cast. Elsewhere the typed JndiTemplate.lookup
            // checks the type itself and reports a mismatch as a NamingException.
            if(OIMPlatformFactory.isWebSphere())
                requestTemplateService = (RequestTemplateServiceExtended)PortableRemoteObject.narrow(template.lookup("oracle.iam.request.api.RequestTemplateServiceRemote"), oracle.iam.request.api.RequestTemplateServiceExtended.class);
            else
                requestTemplateService = template.lookup("ejb.stateless.RequestTemplateService#oracle.iam.request.api.RequestTemplateServiceRemote", oracle.iam.request.api.RequestTemplateServiceExtended.class);
        } catch(NamingException namingexception) {
            // Any naming failure, including a type mismatch from the typed lookup, becomes
            // NoSuchServiceException with the original exception as its cause.
            throw new NoSuchServiceException(namingexception);
        }
    }

    /**
     * Deletes by key, forwarding templateKey and lastUpdated unchanged to deleteTemplatex. Nothing
     * is returned, so the finally block is the last step on both success and failure. The methods
     * below repeat this body and differ only in the target call and the logged arguments.
     */
    public void deleteTemplate(Long templateKey, Timestamp lastUpdated)
        throws RequestServiceException {
        String context;
        // A client context is set only when ContextManager reports none. An existing context is
        // reused as is, and wrapContext below always runs against whichever context is current.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        // If wrapping throws, the stack trace is printed and context stays null. The remote call
        // still goes ahead with a null context string rather than failing here.
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Taken after context setup, so the logged TIME covers the remote call and the stack walk
        // in the finally block, in milliseconds, but not the wrapping.
        long startTime = System.currentTimeMillis();

        try {
            // The wrapped context is always the last argument of the extended interface's methods.
            requestTemplateService.deleteTemplatex(templateKey, lastUpdated, context);
        } catch (EJBException e) {
            // The remote layer may deliver errors as EJBException, and a runtime cause is thrown
            // bare. For example, an EJBException whose cause is IllegalArgumentException surfaces
            // as that IllegalArgumentException. One with a checked cause or no cause is rethrown
            // as the EJBException itself.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // EJBException is unchecked, so it can be rethrown without widening the declared
                // throws clause.
                throw e;
            }

        } finally {

            // Runs after success and after any exception. The stack walk and the message
            // formatting below only happen when FINE is enabled on this logger.
            String packageName = "oracle.iam.clientperf";
            java.util.logging.Logger debuglogger = java.util.logging.Logger.getLogger(packageName);
            if (debuglogger.isLoggable(java.util.logging.Level.FINE)) {
                // A fresh Exception captures the current stack. Element 0 is this method, whose
                // class name does not contain .ui., so any match comes from a calling frame.
                StackTraceElement[] caller = new Exception().getStackTrace();
                StackTraceElement stackElement = null;
                // The loop ends at the first match, which is the nearest UI frame. With no match,
                // stackElement stays null.
                for (int i=0; i<caller.length && stackElement == null; i++) {
                    /* Take the nearest caller that belongs to a UI class. */
                    StackTraceElement tmp = caller[i];
                    if (tmp.getClassName().contains(".ui.")) {
                        stackElement = tmp;
                    }
                }

                // Fills the MessageFormat placeholders in order. Example: called from a.ui.Page in
                // method save with templateKey 5 and a null lastUpdated, taking 12 ms, the line
                // reads API:[deleteTemplate,requestTemplateService] UI:[a.ui.Page,save] TIME:[12]
                // ARGS: [arg0:5 arg1:null]. Without a UI caller, NON-UI Class and NON-UI Method
                // appear instead. String concatenation makes null arguments print as null.
                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "deleteTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+templateKey, ""+lastUpdated});
            }
        }
    }

    /**
     * Forwards the template to modifyTemplatex and returns whatever that call returns. The finally
     * block still runs before the value reaches the caller.
     */
    public RequestTemplate modifyTemplate(RequestTemplate requestTemplate)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            return requestTemplateService.modifyTemplatex(requestTemplate, context);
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

                // The template is logged through its toString by concatenation, so the line shows
                // only what RequestTemplate's toString yields.
                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "modifyTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+requestTemplate});
            }
        }
    }

    /**
     * Passes criteria and configParams through untouched to searchTemplatesx. The raw List is
     * returned exactly as received, with no copy or element check here.
     */
    public List searchTemplates(RequestTemplateSearchCriteria criteria, Map configParams)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            return requestTemplateService.searchTemplatesx(criteria, configParams, context);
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

                // configParams is logged through its own toString, so how much of the map appears
                // depends on the map type supplied.
                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "searchTemplates", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+criteria, ""+configParams});
            }
        }
    }

    /**
     * Looks up a template by the string key templateName.
     */
    public RequestTemplate getTemplate(String templateName)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            // The name goes to getTemplatex unchanged; a null name is passed on as null because
            // nothing here checks it.
            return requestTemplateService.getTemplatex(templateName, context);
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

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+templateName});
            }
        }
    }

    /**
     * Returns the list from getTemplateNamesx for the given model name as received, without
     * filtering.
     */
    public List getTemplateNames(String requestModelName)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            return requestTemplateService.getTemplateNamesx(requestModelName, context);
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

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTemplateNames", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+requestModelName});
            }
        }
    }

    /**
     * Creates a template without roles, using the two-argument createTemplatex. The result is
     * whatever the remote side returns.
     */
    public RequestTemplate createTemplate(RequestTemplate requestTemplate)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            return requestTemplateService.createTemplatex(requestTemplate, context);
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

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+requestTemplate});
            }
        }
    }

    /**
     * Overload that also forwards a roles list, using the three-argument createTemplatex. Both
     * overloads log under the name createTemplate, and this one's line differs only in having
     * arg1.
     */
    public RequestTemplate createTemplate(RequestTemplate requestTemplate, List roles)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            return requestTemplateService.createTemplatex(requestTemplate, roles, context);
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

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "createTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+requestTemplate, ""+roles});
            }
        }
    }

    /**
     * Two string arguments map onto the first two parameters of getTemplatesx, and the wrapped
     * context fills the third.
     */
    public List getTemplates(String entityType, String entityName)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            // Argument order is kept exactly, so swapping entityType and entityName at the call
            // site reaches the remote side swapped.
            return requestTemplateService.getTemplatesx(entityType, entityName, context);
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

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getTemplates", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+entityType, ""+entityName});
            }
        }
    }

    /**
     * Forwards templateKey and roles to grantTemplateToRolesx. There is no return value, so
     * success is signalled only by returning without an exception.
     */
    public void grantTemplateToRoles(Long templateKey, List roles)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            requestTemplateService.grantTemplateToRolesx(templateKey, roles, context);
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

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "grantTemplateToRoles", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+templateKey, ""+roles});
            }
        }
    }

    /**
     * Mirror of grantTemplateToRoles aimed at revokeTemplateFromRolesx, with the same arguments
     * and logging layout.
     */
    public void revokeTemplateFromRoles(Long templateKey, List roles)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            requestTemplateService.revokeTemplateFromRolesx(templateKey, roles, context);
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

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "revokeTemplateFromRoles", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+templateKey, ""+roles});
            }
        }
    }

    /**
     * Returns the list from getGrantedRolesWithTemplatex for one template key, as received.
     */
    public List getGrantedRolesWithTemplate(Long templateKey)
        throws RequestServiceException {
        String context;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();

        try {
            return requestTemplateService.getGrantedRolesWithTemplatex(templateKey, context);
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

                debuglogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getGrantedRolesWithTemplate", "requestTemplateService", stackElement!= null ? stackElement.getClassName() : "NON-UI Class", stackElement != null ? stackElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-startTime), ""+templateKey});
            }
        }
    }

    /**
     * Injects the remote reference directly. This is the only way to make an instance built with
     * the no-argument constructor usable, and it replaces any reference the JNDI constructor
     * found.
     */
    public void setRequestTemplateService(RequestTemplateServiceExtended requesttemplateservice) {
        requestTemplateService = requesttemplateservice;
    }

    /**
     * Custom deserialization. The only field is transient, so the default read leaves the
     * reference null, and it is fetched again right afterwards.
     */
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException {
        objectinputstream.defaultReadObject();
        // Uses the Spring bean named RequestTemplateServiceEJB rather than a JNDI lookup. A
        // deserialized delegate therefore depends on that bean being available wherever it is
        // read.
        requestTemplateService = SpringBeanFactory.getBean("RequestTemplateServiceEJB", oracle.iam.request.api.RequestTemplateServiceExtended.class);
    }
}
