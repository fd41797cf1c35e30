/*
 * Client-side proxy for the configuration service. Each ConfigManager call is forwarded to a
 * ConfigManagerExtended remote bean through a matching method whose name ends in x, with a wrapped
 * context string added as the last argument. Every forwarded call runs the same steps: make sure a
 * context exists, wrap it, time the remote call, unwrap runtime causes from EJBException, and in a
 * finally block write a FINE performance record that names the nearest UI caller. The one remote
 * reference is kept in a transient field. It is filled by a JNDI lookup in one constructor, by
 * setConfigManager after the no-argument constructor, or by a Spring bean lookup after
 * deserialization, and it must be set before any API method runs.
 */
package oracle.iam.configservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.configservice.api.Constants.Entity;
import oracle.iam.configservice.api.Constants.Properties;
import oracle.iam.configservice.exception.AccessDeniedException;
import oracle.iam.configservice.exception.AttributeAlreadyExistsException;
import oracle.iam.configservice.exception.AttributeCannotBeRequiredException;
import oracle.iam.configservice.exception.AttributeCreateException;
import oracle.iam.configservice.exception.CannotChangeToRequiredYetException;
import oracle.iam.configservice.exception.CannotHideMandatoryWithoutDefaultException;
import oracle.iam.configservice.exception.CannotModifyAttributePropertyException;
import oracle.iam.configservice.exception.CannotModifyForSystemAttributeException;
import oracle.iam.configservice.exception.CategoryDoesNotExistException;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.DeleteCategoryException;
import oracle.iam.configservice.exception.DeleteSystemAttributeException;
import oracle.iam.configservice.exception.DuplicateCategoryException;
import oracle.iam.configservice.exception.EmptyAdvancedSearchAttributesException;
import oracle.iam.configservice.exception.EmptySearchResultsException;
import oracle.iam.configservice.exception.EmptySimpleSearchAttributesException;
import oracle.iam.configservice.exception.InvalidCharacterException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.exception.NoSuchCategoryException;
import oracle.iam.configservice.exception.NoSuchEntityException;
import oracle.iam.configservice.exception.SearchResultsNotSubsetException;
import oracle.iam.configservice.exception.SimpleSearchNotSubsetException;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.configservice.vo.CategoryDefinition;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Declared Serializable so a holder of this delegate can be serialized. The remote reference is
 * not written to the stream; readObject rebuilds it on the receiving side.
 */
public class ConfigManagerDelegate 
        implements ConfigManager, Serializable {
    /**
     * Shared by every API method and dereferenced inside each method's try block. It is null after
     * the no-argument constructor until setConfigManager runs, and null after deserialization
     * until readObject assigns it. A null here shows up as a NullPointerException, which is not an
     * EJBException, so it reaches the caller unchanged after the finally block has logged.
     */
    private transient ConfigManagerExtended configManager;

    /**
     * Leaves the remote reference unset, so setConfigManager has to be called before any API
     * method. The throws clause is declared, but this body throws nothing.
     */
    public ConfigManagerDelegate() throws NoSuchServiceException {

    }

    /**
     * Resolves the remote bean once, when the object is built, and picks the JNDI name and lookup
     * style by platform. A ClassCastException from a wrong bound type is not caught here and
     * reaches the caller as is.
     */
    public ConfigManagerDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            if (OIMPlatformFactory.isWebSphere()) {
                // On WebSphere the remote interface name is looked up and the result is passed
                // through PortableRemoteObject.narrow, the standard RMI-IIOP step that turns a
                // remote stub into the requested interface type. Only after that is the cast below
                // made.
                Object object =
                    PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.configservice.api.ConfigManagerRemote"),
                                                ConfigManagerExtended.class);
                configManager = (ConfigManagerExtended)object;
            } else {
                // On other servers the lookup name joins a mapped bean name and the remote
                // interface name with '#'. JndiTemplate's typed lookup checks the result against
                // ConfigManagerExtended, so no narrow or cast is needed.
                configManager =
                        jndiTemplate.lookup("ejb.stateless.ConfigManager#oracle.iam.configservice.api.ConfigManagerRemote",
                                                                   ConfigManagerExtended.class);
            }
        } catch (NamingException namingException) {
            // The NamingException is wrapped so callers only have to handle
            // NoSuchServiceException. The object is never returned, so no instance with a null
            // reference escapes from this path.
            NoSuchServiceException exc = new NoSuchServiceException(namingException);
            throw exc;
        }
    }

    /**
     * Returns the attribute map for the whole entity. The Map is a raw type, so its key and value
     * types are not checked at compile time and come from the remote side. This method shows the
     * forwarding sequence every other API method repeats, step by step.
     */
    public Map getAttributes(Entity entity) 
        throws NoSuchEntityException, ConfigManagerException, 
               AccessDeniedException {
    
        // setClientContext is called only when ContextManager returns no context. An existing
        // context is left untouched, and that context is the one wrapped below.
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        // ctxr starts as null, so if wrapContext throws, the remote call still runs with a null
        // context string. The failure is only printed to standard error and is not rethrown, so
        // the caller gets no sign of it.
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The timer starts after the context is wrapped, so TIME measures the remote call alone.
        // For example, a start of 1000 ms and a reading of 1250 ms in the finally block logs 250.
        final long perfStart = System.currentTimeMillis();
        try {
            // The declared checked exceptions are not caught anywhere in this method; they pass
            // straight through the try to the caller.
            return configManager.getAttributesx(entity,ctxr);

        } catch (EJBException e) {
            // EJB containers wrap unchecked exceptions in EJBException. When the cause is a
            // RuntimeException it is rethrown bare, so callers see the original type, for example
            // an IllegalArgumentException raised on the server.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                // When the cause is a checked exception, an Error or null, the instanceof test
                // fails and the EJBException itself is rethrown unchanged.
                throw e;
            }
        } finally {
            // A finally block runs on normal return and on every exception, so failed calls are
            // timed and logged too. In returning methods the result is already computed when this
            // runs and is handed back afterwards.
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Nothing else in this block runs unless FINE is enabled for this logger name. That
            // keeps the stack capture and the argument formatting off the normal path.
            if (logger.isLoggable(Level.FINE)) {
                // The Exception is built only to capture the current call stack and is never
                // thrown.
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                // Scans from the innermost frame outward and stops at the first match, because the
                // loop condition requires ste to still be null. Frame 0 is this delegate, whose
                // package contains no ".ui.", so it is never chosen. For frames
                // [ConfigManagerDelegate.getAttributes, a.b.ui.Page.load, a.b.ui.Shell.run], index
                // 1 matches and Page/load is logged, while Shell is ignored.
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                // Placeholders {0} to {5} map by position to the array elements. Adding an
                // argument needs both a new placeholder and an array element in the same position.
                // The NON-UI strings are used when no frame matched. ""+entity turns a null
                // argument into the text "null" instead of failing.
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] {
                        "getAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity }
                );
            }
    }
    }

    /**
     * Same forwarding sequence as the single-argument form, with the property selector and its
     * value passed through unchanged. The value is typed Object, so anything the remote side
     * accepts can be given here.
     */
    public Map getAttributes(Entity entity, Properties prop, Object value) 
        throws NoSuchEntityException, ConfigManagerException, 
               AccessDeniedException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The prop and value arguments go to the server in this order, with the context
            // string last. The server-side signature depends on this argument order.
            return configManager.getAttributesx(entity,prop,value,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                // This record has three ARGS slots, {5} to {7}, filled in the order entity, prop,
                // value. The value appears through its toString, and null appears as "null".
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                    new Object[] {
                        "getAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+prop,
                        ""+value }
                );
            }
    }
    }

    /**
     * Looks up a single attribute definition by name. A
     * missing attribute or entity arrives as the declared checked exception, not as EJBException.
     */
    public AttributeDefinition getAttribute(Entity entity, String attributeName) 
        throws NoSuchEntityException, NoSuchAttributeException, 
               ConfigManagerException, AccessDeniedException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // Whatever the remote method returns is handed back unchanged, including null. No
            // attribute lookup or caching is done on this side.
            return configManager.getAttributex(entity,attributeName,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                // The attribute name is logged as given, so a misspelt name that led to
                // NoSuchAttributeException still shows up in the FINE record. This holds because
                // the finally block runs before the exception leaves.
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "getAttribute",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+attributeName }
                );
            }
    }
    }

    /**
     * Forwards a new attribute definition unchanged and returns nothing, so success only means
     * that no exception was thrown. It declares eight checked exceptions, none caught here, and is
     * the only method in this class whose throws clause includes ValidationFailedException.
     */
    public void addAttribute(Entity entity, 
                             AttributeDefinition attributeDefinition) throws NoSuchEntityException, InvalidCharacterException, 
                                                                           AttributeAlreadyExistsException, 
                                                                           CategoryDoesNotExistException, 
                                                                           AttributeCannotBeRequiredException, 
                                                                           ValidationFailedException, 
                                                                           AttributeCreateException, 
                                                                           ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The definition object is handed to the remote call as is. Any changes made to it on
            // the server side are not copied back here, because the method returns nothing.
            configManager.addAttributex(entity,attributeDefinition,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                // attributeDefinition is logged through its toString, so the detail in the FINE
                // record depends on that class's implementation.
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "addAttribute",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+attributeDefinition }
                );
            }
    }
    }

    /**
     * Looks up one category by name. Its throws clause lists only NoSuchEntityException and
     * AccessDeniedException, so any other server failure reaches the caller as an unchecked
     * exception: either the unwrapped runtime cause or the EJBException itself.
     */
    public CategoryDefinition getCategory(Entity entity, String catName) 
        throws NoSuchEntityException, AccessDeniedException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The category definition comes back from the remote method as returned, with no check
            // on this side for a null result when the name is unknown.
            return configManager.getCategoryx(entity,catName,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "getCategory",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+catName }
                );
            }
    }
    }

    /**
     * Sends a changed attribute definition to the server. The declared exceptions show the server
     * refuses some changes, such as system attributes or hiding a mandatory attribute without a
     * default. This class makes none of those checks itself.
     */
    public void updateAttribute(Entity entity, 
                                AttributeDefinition attributeDefinition) throws AccessDeniedException, 
                                                                              CannotModifyForSystemAttributeException, 
                                                                              CannotModifyAttributePropertyException, 
                                                                              CannotHideMandatoryWithoutDefaultException, 
                                                                              CannotChangeToRequiredYetException, 
                                                                              ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // A refused update arrives as one of the declared checked exceptions and passes
            // through the try untouched; only EJBException is intercepted.
            configManager.updateAttributex(entity,attributeDefinition,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "updateAttribute",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+attributeDefinition }
                );
            }
    }
    }

    /**
     * Removes an attribute by name. The throws clause shows system attributes are rejected on the
     * server with DeleteSystemAttributeException; nothing is checked on this side before the call.
     */
    public void deleteAttribute(Entity entity, String attrName) throws NoSuchEntityException, 
                                                                     AccessDeniedException, 
                                                                     NoSuchAttributeException, 
                                                                     DeleteSystemAttributeException, 
                                                                     ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // Nothing is returned, so callers that need the remaining attributes must call
            // getAttributes again afterwards.
            configManager.deleteAttributex(entity,attrName,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "deleteAttribute",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+attrName }
                );
            }
    }
    }

    /**
     * Returns a raw List for the entity and a category type string, both passed to the remote
     * method unchanged. An empty or null category type is forwarded as is.
     */
    public List getAdminDefinedLOVCodes(Entity entity, 
                                        String attributeCategoryType) throws NoSuchEntityException, 
                                                                             AccessDeniedException, 
                                                                             ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The list from the remote call is returned directly; this delegate neither copies nor
            // filters it.
            return configManager.getAdminDefinedLOVCodesx(entity,attributeCategoryType,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "getAdminDefinedLOVCodes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+attributeCategoryType }
                );
            }
    }
    }

    /**
     * Adds a category definition to the entity. A duplicate name is reported by the server as
     * DuplicateCategoryException, which the caller receives unchanged.
     */
    public void addCategory(Entity entity, 
                            CategoryDefinition categoryDefinition) throws NoSuchEntityException, 
                                                                          AccessDeniedException, 
                                                                          DuplicateCategoryException, 
                                                                          ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // Returns nothing, so a caller wanting the stored category reads it back with
            // getCategory or getCategories.
            configManager.addCategoryx(entity,categoryDefinition,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "addCategory",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+categoryDefinition }
                );
            }
    }
    }

    /**
     * Deletes a category by name. Refusals arrive as DeleteCategoryException from the server; this
     * side checks nothing about the category's contents.
     */
    public void deleteCategory(Entity entity, 
                               String categoryName) throws NoSuchEntityException, 
                                                           DeleteCategoryException, 
                                                           AccessDeniedException, 
                                                           ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The category name string is forwarded exactly as given, with no trimming or case
            // change.
            configManager.deleteCategoryx(entity,categoryName,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "deleteCategory",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+categoryName }
                );
            }
    }
    }

    /**
     * Replaces a category definition on the server. An unknown category is reported as
     * NoSuchCategoryException, so callers cannot rely on this method to create one.
     */
    public void updateCategory(Entity entity, 
                               CategoryDefinition categoryDefinition) throws NoSuchEntityException, 
                                                                             AccessDeniedException, 
                                                                             NoSuchCategoryException, 
                                                                             ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // Like the other setters, the definition is passed by value to the remote bean and the
            // call returns nothing.
            configManager.updateCategoryx(entity,categoryDefinition,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "updateCategory",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+categoryDefinition }
                );
            }
    }
    }

    /**
     * Returns every category of the entity as a raw Map. Like getCategory, it declares no
     * ConfigManagerException, so other server failures arrive unchecked after the EJBException
     * unwrapping.
     */
    public Map getCategories(Entity entity) throws NoSuchEntityException, 
                                                   AccessDeniedException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The map is returned exactly as the remote method produced it.
            return configManager.getCategoriesx(entity,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] {
                        "getCategories",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity }
                );
            }
    }
    }

    /**
     * Returns a raw List of derived attributes for one instance, chosen by the instanceKey string.
     * The key is forwarded unchanged, and a null key is sent as null.
     */
    public List getDerivedAttribute(Entity entity, 
                                    String instanceKey) throws NoSuchEntityException, 
                                                               AccessDeniedException, 
                                                               ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The remote method receives the key between the entity and the context string; this
            // order must match the ConfigManagerExtended signature.
            return configManager.getDerivedAttributex(entity,instanceKey,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "getDerivedAttribute",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+instanceKey }
                );
            }
    }
    }

    /**
     * Returns the derived attributes of the whole entity as a raw Map, unlike the single-instance
     * form, which returns a List.
     */
    public Map getDerivedAttributes(Entity entity) throws NoSuchEntityException, 
                                                          AccessDeniedException, 
                                                          ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // Only the entity and the context are sent; no instance selection happens here.
            return configManager.getDerivedAttributesx(entity,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] {
                        "getDerivedAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity }
                );
            }
    }
    }

    /**
     * Sends a map of derived attributes to the server. It is the only method here whose throws
     * clause has neither AccessDeniedException nor any validation exception, so refusals of other
     * kinds reach the caller unchecked.
     */
    public void addDerivedAttributes(Entity entity, 
                                     Map derivedAttributeMap) throws NoSuchEntityException, 
                                                                     ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            configManager.addDerivedAttributesx(entity,derivedAttributeMap,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                // The whole map is written into the FINE record through its toString, so a large
                // map makes a long log line.
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "addDerivedAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+derivedAttributeMap }
                );
            }
    }
    }

    /**
     * Returns the raw List of attributes the server reports as searchable for the entity. Callers
     * can use it to choose the lists given to the setters further below.
     */
    public List getSearchableAttributes(Entity entity) throws NoSuchEntityException, 
                                                              AccessDeniedException, 
                                                              ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The list from the remote call is returned directly, with no copy or filtering.
            return configManager.getSearchableAttributesx(entity,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] {
                        "getSearchableAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity }
                );
            }
    }
    }

    /**
     * Sets the advanced, simple and result attribute lists in one remote call, in the order
     * advanced, simple, result-table columns. The declared exceptions show the server rejects empty
     * lists and lists that are not subsets of each other. Passing the lists in a different order
     * would trip those checks or store the wrong lists.
     */
    public void setSearchAttributes(Entity entity, List advSearch, 
                                    List smplSearch, 
                                    List resCols) throws NoSuchEntityException, 
                                                               AccessDeniedException, 
                                                               EmptyAdvancedSearchAttributesException, 
                                                               EmptySimpleSearchAttributesException, 
                                                               EmptySearchResultsException, 
                                                               SearchResultsNotSubsetException, 
                                                               SimpleSearchNotSubsetException, 
                                                               ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The three lists and the context go to the remote method in one call, so the server
            // sees all three together when it checks that they are non-empty and that they are
            // subsets of each other.
            configManager.setSearchAttributesx(entity,advSearch,smplSearch,resCols,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                // This is the widest record here: four ARGS slots, {5} to {8}, filled in the order
                // entity, advanced list, simple list, result columns. The placeholders and array
                // elements must stay in step.
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                    new Object[] {
                        "setSearchAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+advSearch,
                        ""+smplSearch,
                        ""+resCols }
                );
            }
    }
    }

    /**
     * Returns the raw List of simple-search attributes. Only NoSuchEntityException and
     * AccessDeniedException are declared, so other failures arrive unchecked.
     */
    public List getSimpleSearchAttributes(Entity entity) throws NoSuchEntityException, 
                                                                AccessDeniedException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            return configManager.getSimpleSearchAttributesx(entity,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] {
                        "getSimpleSearchAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity }
                );
            }
    }
    }

    /**
     * Replaces only the simple-search list, apart from the advanced and result lists. Unlike
     * setSearchAttributes, it declares none of the empty-list or subset exceptions; any such
     * checks the server makes are not in its throws clause.
     */
    public void setSimpleSearchAttributes(Entity entity, 
                                          List simpleAttributes) throws NoSuchEntityException, 
                                                                        AccessDeniedException, 
                                                                        ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The list is sent as given; an empty list or null is not rejected on this side.
            configManager.setSimpleSearchAttributesx(entity,simpleAttributes,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "setSimpleSearchAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+simpleAttributes }
                );
            }
    }
    }

    /**
     * Returns the advanced-search attributes as a raw Map, while setAdvancedSearchAttributes takes
     * a List. The read and write shapes differ, so a result from here cannot be passed straight
     * back to the setter.
     */
    public Map getAdvancedSearchAttributes(Entity entity) throws NoSuchEntityException, 
                                                                 AccessDeniedException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The map comes back exactly as the remote method produced it.
            return configManager.getAdvancedSearchAttributesx(entity,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] {
                        "getAdvancedSearchAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity }
                );
            }
    }
    }

    /**
     * Replaces only the advanced-search list, one of the three lists that setSearchAttributes sets
     * in one call. The list is forwarded unchanged.
     */
    public void setAdvancedSearchAttributes(Entity entity, 
                                            List advancedAttributes) throws NoSuchEntityException, 
                                                                            AccessDeniedException, 
                                                                            ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // No empty-list or subset check is declared for this call, unlike the combined setter.
            configManager.setAdvancedSearchAttributesx(entity,advancedAttributes,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "setAdvancedSearchAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+advancedAttributes }
                );
            }
    }
    }

    /**
     * Returns the raw List of columns shown in search results for the entity. Like the other
     * search getters, it declares no ConfigManagerException.
     */
    public List getSearchResultsTableAttributes(Entity entity) throws NoSuchEntityException, 
                                                                      AccessDeniedException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // The list is returned directly; this delegate does not sort or copy it.
            return configManager.getSearchResultsTableAttributesx(entity,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] {
                        "getSearchResultsTableAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity }
                );
            }
    }
    }

    /**
     * Replaces only the result-table column list. The parameter is named for user-type attributes
     * but is forwarded to the remote method as an opaque list.
     */
    public void setSearchResultsTableAttributes(Entity entity, 
                                                List userTypeAttributes) throws NoSuchEntityException, 
                                                                                AccessDeniedException, 
                                                                                ConfigManagerException {
    
        if (ContextManager.getContext() == null) {
           ClientContextSetter.setClientContext();
        }
    
        String ctxr = null;
        try {
            ctxr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long perfStart = System.currentTimeMillis();
        try {
            // Sent separately from the search lists, so the server receives this list on its own
            // rather than alongside the other two.
            configManager.setSearchResultsTableAttributesx(entity,userTypeAttributes,ctxr);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        } finally {
            final Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                final StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int i=0; i < stackTrace.length && ste==null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) ste = stackTrace[i];
                }
                logger.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                    new Object[] {
                        "setSearchResultsTableAttributes",
                        "configManager",
                        ste!=null?ste.getClassName():"NON-UI Class",
                        ste!=null?ste.getMethodName():"NON-UI Method",
                        new Long(System.currentTimeMillis() - perfStart),
                        ""+entity,
                        ""+userTypeAttributes }
                );
            }
    }
    }

    /**
     * Injects the remote reference directly. This is required after the no-argument constructor,
     * and it replaces any reference obtained by JNDI. Passing null leaves every API method failing
     * with NullPointerException.
     */
    public void setConfigManager(ConfigManagerExtended configManager) {
        this.configManager = configManager;
    }

    /**
     * Custom deserialization hook. Because the remote reference is transient it arrives as null,
     * and without this reassignment every API call on a deserialized delegate would fail.
     */
    private void readObject(ObjectInputStream o) throws java.io.IOException, 
                                                        java.lang.ClassNotFoundException {

        // Reads the default serialized state first, as the serialization protocol expects. This
        // class declares no other instance fields, so nothing else is restored here.
        o.defaultReadObject();
        // The reference is taken from the Spring bean named ConfigManagerEJB, not from JNDI. A
        // deserialized delegate therefore uses whatever that bean is, regardless of how the
        // original instance was built.
        configManager =
                SpringBeanFactory.getBean("ConfigManagerEJB", ConfigManagerExtended.class);
        
    }
}
