/*
 * Client-side proxy for login-session notifications. Each public call makes sure a client context
 * exists, serializes it with ContextManager.wrapContext, and forwards the session id plus that
 * string to the matching x-suffixed method of a ClientLoginSessionServiceExtended bean. The bean
 * comes from a JNDI lookup in the JndiTemplate constructor, from the setter, or from the Spring
 * bean factory after deserialization; with the no-argument constructor and no setter call it stays
 * null. An EJBException whose cause is a RuntimeException is unwrapped, and each call is timed and
 * logged at FINE on the oracle.iam.clientperf logger.
 */
package oracle.iam.platformservice.api;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

public class ClientLoginSessionServiceDelegate implements ClientLoginSessionService, java.io.Serializable {

    /**
     * Transient, so serialization never writes the remote reference; readObject fills it again,
     * and both forwarding methods dereference it without a null check.
     */
    private transient oracle.iam.platformservice.api.ClientLoginSessionServiceExtended clientLoginSessionService;

  /**
    * Constructor for no-argument construction
    */
    public ClientLoginSessionServiceDelegate() throws NoSuchServiceException {
    }


    /**
     * Picks the lookup by platform: on WebSphere the remote interface name is looked up and
     * narrowed for RMI-IIOP, elsewhere a typed lookup of the stateless bean's mapped name is used;
     * any NamingException becomes a NoSuchServiceException.
     */
    public ClientLoginSessionServiceDelegate(org.springframework.jndi.JndiTemplate jndiTemplate) throws NoSuchServiceException  {
        try {
            if(OIMPlatformFactory.isWebSphere()) {
                java.lang.Object homeRefLookup = jndiTemplate.lookup("oracle.iam.platformservice.api.ClientLoginSessionServiceRemote");
                clientLoginSessionService = (oracle.iam.platformservice.api.ClientLoginSessionServiceExtended)PortableRemoteObject.narrow(homeRefLookup, oracle.iam.platformservice.api.ClientLoginSessionServiceExtended.class);
            }

            else {
                clientLoginSessionService = jndiTemplate.lookup("ejb.stateless.ClientLoginSessionService#oracle.iam.platformservice.api.ClientLoginSessionServiceRemote", oracle.iam.platformservice.api.ClientLoginSessionServiceExtended.class);
            }
        }
        
        catch (javax.naming.NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }

    /** Forwards the call together with the serialized client context. */
    public void loginSessionCreated(java.lang.String sessionId) {

        // Creates a client context only when none is present, so the wrapContext call below has
        // one to serialize; an existing context is left as it is.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            // A failed wrap is printed and not rethrown, so the remote call still goes ahead with
            // serializedContext left null.
            e.printStackTrace();
        }

        long t = System.currentTimeMillis();
        try {
            clientLoginSessionService.loginSessionCreatedx(sessionId, serializedContext);
        } catch(EJBException ee) {
            // An EJBException caused by, for example, an IllegalArgumentException reaches the
            // caller as that IllegalArgumentException; a checked, Error or null cause fails the
            // test and the EJBException itself is rethrown.
            if(ee.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ee.getCause();
            }
            else throw ee;
        } finally {
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if(l.isLoggable(Level.FINE)) {
                // The stack is walked only when FINE is enabled; the first frame whose class name
                // contains .ui. fills the UI fields of the log, and without one the placeholders
                // NON-UI Class and NON-UI Method are used.
                StackTraceElement[] st = new Exception().getStackTrace();
                StackTraceElement ui = null;
                for(int i=0; i < st.length && ui == null; i++)
                    if(st[i].getClassName().contains(".ui.")) ui = st[i];
                // sessionId is turned into text with "" + sessionId, so a null value logs as "null" instead
                // of throwing.
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"loginSessionCreated", "clientLoginSessionService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + sessionId});
            }
        }
    }

    /** Forwards the call together with the serialized client context. */
    public void loginSessionDestroyed(java.lang.String sessionId) {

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
            clientLoginSessionService.loginSessionDestroyedx(sessionId, serializedContext);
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
                l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"loginSessionDestroyed", "clientLoginSessionService", ui != null ? ui.getClassName() : "NON-UI Class", ui != null ? ui.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + sessionId});
            }
        }
    }

    
    /** 
     * inject the EJB into the delegate 
     */   
    public void setClientLoginSessionService(oracle.iam.platformservice.api.ClientLoginSessionServiceExtended clientLoginSessionService) {
        this.clientLoginSessionService = clientLoginSessionService;
    }

    // re-resolve the transient service bean after de-serialization

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // delegate to default de-serialization for non transient attributes
        in.defaultReadObject();
        // The restored instance gets its bean from the Spring name ClientLoginSessionServiceEJB
        // rather than from the constructor's JNDI lookup.
        clientLoginSessionService =
        oracle.iam.platform.utils.SpringBeanFactory.getBean("ClientLoginSessionServiceEJB", oracle.iam.platformservice.api.ClientLoginSessionServiceExtended.class);
    }
}
