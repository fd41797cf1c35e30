/*
 * Client-side proxy for entity publication operations. Every public method ensures a client
 * context exists, serializes it with ContextManager.wrapContext, and forwards its own arguments
 * plus that string to the x-suffixed method of an EntityPublicationServiceExtended bean, returning
 * the bean's result unchanged. The bean is set by JNDI in the JndiTemplate constructor, by the
 * setter, or from the Spring bean factory in readObject; the no-argument constructor leaves it
 * null until the setter runs. Each method unwraps EJBException causes that are RuntimeExceptions,
 * and its finally block logs elapsed milliseconds, the nearest .ui. caller frame and the arguments
 * at FINE on oracle.iam.clientperf.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.EntityPublicationSearchCriteria;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

public class EntityPublicationServiceDelegate implements EntityPublicationService, java.io.Serializable {

    /**
     * Held as a transient reference so the delegate itself can be serialized; nothing checks it
     * for null, so a call made before it is set fails with a NullPointerException inside the try
     * block, which the EJBException handler does not catch.
     */
    private transient oracle.iam.platformservice.api.EntityPublicationServiceExtended entityPublicationService;

  /**
    * Constructor for no-argument construction
    */
    public EntityPublicationServiceDelegate() throws NoSuchServiceException {
    }


    /**
     * A NamingException from either branch is wrapped in NoSuchServiceException, so a missing
     * binding fails at construction rather than at the first call.
     */
    public EntityPublicationServiceDelegate(org.springframework.jndi.JndiTemplate jndiTemplate) throws NoSuchServiceException  {
        try {
            if(OIMPlatformFactory.isWebSphere()) {
                // On WebSphere the lookup uses the remote interface's class name, and the returned
                // object goes through PortableRemoteObject.narrow before the cast, as RMI-IIOP
                // stubs require; a failed narrow throws ClassCastException, which is not caught
                // here.
                java.lang.Object homeRefLookup = jndiTemplate.lookup("oracle.iam.platformservice.api.EntityPublicationServiceRemote");
                entityPublicationService = (oracle.iam.platformservice.api.EntityPublicationServiceExtended)PortableRemoteObject.narrow(homeRefLookup, oracle.iam.platformservice.api.EntityPublicationServiceExtended.class);
            }

            else {
                // Elsewhere the name joins the bean's mapped name and remote interface with #, and
                // JndiTemplate's typed lookup checks the result against the extended interface,
                // reporting a mismatch as a NamingException.
                entityPublicationService = jndiTemplate.lookup("ejb.stateless.EntityPublicationService#oracle.iam.platformservice.api.EntityPublicationServiceRemote", oracle.iam.platformservice.api.EntityPublicationServiceExtended.class);
            }
        }
        
        catch (javax.naming.NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }

    /** Forwards the call together with the serialized client context. */
    public List search(EntityPublicationSearchCriteria criteria, Map params) {

        // Runs before wrapContext so that callers that never set up a context still send one; an
        // existing context is used as it is.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            // Any exception from wrapContext is only printed, so the search still reaches the
            // bean, with null as the serialized context.
            e.printStackTrace();
        }

        // The start time is taken after the context work, so the logged TIME covers the remote
        // call alone; the finally block computes it even when the call throws.
        long t = System.currentTimeMillis();
        try {
            return entityPublicationService.searchx(criteria, params, serializedContext);
        } catch(EJBException ee) {
            // Worked case: the bean call fails with an EJBException whose cause is an
            // IllegalStateException, and the caller receives the IllegalStateException itself. A
            // cause that is checked, an Error, or null fails the instanceof test, and the original
            // EJBException is rethrown.
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            // The logging runs in finally, so a call that throws is still logged, and the stack
            // walk costs nothing unless FINE is enabled.
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                // Scans from the innermost frame outward and stops at the first class name
                // containing .ui.; for a stack of this delegate, a.ui.SearchPage.run and
                // b.ui.Main.start, the log shows a.ui.SearchPage and run.
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                // Arguments are logged as "" + value, so each object's toString decides what
                // appears; placeholders 0 to 4 are method name, field name, UI class, UI method
                // and elapsed time.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"search", "entityPublicationService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + criteria, "" + params});
            }
        }
    }

    /** Forwards the call together with the serialized client context. */
    public List addEntityPublications(List publications) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t = System.currentTimeMillis();
        try {
            // Single-argument form: the list goes to the bean without any override flag, through
            // the two-argument addEntityPublicationsx.
            return entityPublicationService.addEntityPublicationsx(publications, serializedContext);
        } catch(EJBException ee) {
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                // Only one ARGS placeholder here, {5}, since this overload has one argument; the
                // overload below adds {6} for override.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"addEntityPublications", "entityPublicationService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + publications});
            }
        }
    }


      /** Forwards the call together with the serialized client context. */
    public List addEntityPublications(List publications, boolean override) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            // Each call wraps the context afresh; nothing is cached between calls or overloads.
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t = System.currentTimeMillis();
        try {
            // The override flag is passed straight through; the delegate gives it no meaning of
            // its own and leaves it to the bean's three-argument addEntityPublicationsx.
            return entityPublicationService.addEntityPublicationsx(publications, override, serializedContext);
        } catch(EJBException ee) {
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                // The boolean override is logged as the text true or false through "" + override.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"addEntityPublications", "entityPublicationService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + publications, "" + override});
            }
        }
    }

    /** Forwards the call together with the serialized client context. */
    public boolean removeEntityPublications(List publications) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t = System.currentTimeMillis();
        try {
            // The boolean result is the bean's own; when the call throws, no value is returned and
            // only the finally block's logging runs.
            return entityPublicationService.removeEntityPublicationsx(publications, serializedContext);
        } catch(EJBException ee) {
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"removeEntityPublications", "entityPublicationService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + publications});
            }
        }
    }

    
      /** Forwards the call together with the serialized client context. */
    public boolean removeEntityPublications(List publications, boolean override) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t = System.currentTimeMillis();
        try {
            // Same forwarding as the overload above, with override inserted before the serialized
            // context, which stays the last argument in every forwarded call.
            return entityPublicationService.removeEntityPublicationsx(publications,override, serializedContext);
        } catch(EJBException ee) {
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"removeEntityPublications", "entityPublicationService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + publications, "" + override});
            }
        }
    }
    
    /** Forwards the call together with the serialized client context. */
    public boolean updateEntityPublications(List publications) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t = System.currentTimeMillis();
        try {
            // Update forwards the whole list in one call and returns the bean's boolean unchanged.
            return entityPublicationService.updateEntityPublicationsx(publications, serializedContext);
        } catch(EJBException ee) {
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"updateEntityPublications", "entityPublicationService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + publications});
            }
        }
    }

    /** Forwards the call together with the serialized client context. */
    public List listEntityPublications(PolicyConstants.Resources entityType, String entityId, Map params) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t = System.currentTimeMillis();
        try {
            // params is passed on unchanged, and the ARGS part of the log shows it through its
            // toString.
            return entityPublicationService.listEntityPublicationsx(entityType, entityId, params, serializedContext);
        } catch(EJBException ee) {
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                // Placeholders 5 to 7 map to entityType, entityId and params in that order,
                // matching the labels arg0 to arg2.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] {"listEntityPublications", "entityPublicationService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + entityType, "" + entityId, "" + params});
            }
        }
    }

    /** Forwards the call together with the serialized client context. */
    public List listEntityPublicationsInScope(PolicyConstants.Resources entityType, String scopeId, Map params) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t = System.currentTimeMillis();
        try {
            // Takes a scope id where listEntityPublications takes an entity id; both strings and
            // params pass through unchanged.
            return entityPublicationService.listEntityPublicationsInScopex(entityType, scopeId, params, serializedContext);
        } catch(EJBException ee) {
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] {"listEntityPublicationsInScope", "entityPublicationService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + entityType, "" + scopeId, "" + params});
            }
        }
    }

    /** Forwards the call together with the serialized client context. */
    public List listEntityPublicationInScope(PolicyConstants.Resources entityType, String scopeId, String entityId, boolean includeHierarchy, Map params) {


        // Context setup repeats here as in every method, so this call too sends a freshly wrapped
        // context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t = System.currentTimeMillis();
        try {
            // Arguments go in declared order, with scopeId second and the context last.
            return entityPublicationService.listEntityPublicationInScopex(entityType, scopeId,entityId, includeHierarchy, params, serializedContext);
        } catch(EJBException ee) {
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                // Five arguments map to placeholders 5 to 9; for example includeHierarchy false
                // appears as arg3:false, and a null entityId as arg2:null.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] {"listEntityPublicationInScope", "entityPublicationService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + entityType, "" + scopeId,"" + entityId, "" + includeHierarchy, "" + params});
            }
        }
    }


    /** 
     * inject the EJB into the delegate 
     */   
    public void setEntityPublicationService(oracle.iam.platformservice.api.EntityPublicationServiceExtended entityPublicationService) {
        // Replaces any bean obtained by the constructor or an earlier setter call; with the
        // no-argument constructor this is the only way to make the delegate usable before
        // serialization.
        this.entityPublicationService = entityPublicationService;
    }

    // re-resolve the transient service bean after de-serialization

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // delegate to default de-serialization for non transient attributes
        in.defaultReadObject();
         // After defaultReadObject restores the non-transient state, the bean is fetched from
         // Spring under EntityPublicationServiceEJB, so a deserialized delegate never reuses the
         // JNDI reference it was built with.
         entityPublicationService =
        oracle.iam.platform.utils.SpringBeanFactory.getBean("EntityPublicationServiceEJB", oracle.iam.platformservice.api.EntityPublicationServiceExtended.class);
    }
}
