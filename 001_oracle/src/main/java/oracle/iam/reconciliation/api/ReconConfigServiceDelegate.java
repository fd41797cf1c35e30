/*
 * Client-side proxy for reconciliation profile configuration. Each ReconConfigService call ensures
 * a client context exists, wraps it into a String, forwards to the matching context-taking method
 * of a ReconConfigServiceExtended stub, and times the call. The stub comes from a JNDI lookup in
 * the JndiTemplate constructor, from setReconConfigService, or from a Spring bean after
 * deserialization. The no-argument constructor leaves it null, so one of the other routes must run
 * before any call.
 */
package oracle.iam.reconciliation.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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
import oracle.iam.reconciliation.config.vo.Profile;

import org.springframework.jndi.JndiTemplate;

public class ReconConfigServiceDelegate implements ReconConfigService, Serializable {
	/**
	 * The stub is transient, so it is not serialized with the delegate; readObject restores it.
	 */
	private transient ReconConfigServiceExtended reconConfigService;

	public ReconConfigServiceDelegate() throws NoSuchServiceException {
		
	}

	public ReconConfigServiceDelegate(JndiTemplate t)
			throws NoSuchServiceException {
		
		try {
		
	        // On WebSphere the remote interface name is looked up and narrowed with
	        // PortableRemoteObject. Elsewhere a mapped name is looked up and typed directly by
	        // JndiTemplate.
	        if (OIMPlatformFactory.isWebSphere()) {
	            reconConfigService = (ReconConfigServiceExtended)PortableRemoteObject.narrow(t.lookup("oracle.iam.reconciliation.api.ReconConfigServiceRemote"), 
	            		ReconConfigServiceExtended.class);
	            
	        } else
	        	reconConfigService = t.lookup("ejb.stateless.ReconConfigService#oracle.iam.reconciliation.api.ReconConfigServiceRemote", ReconConfigServiceExtended.class);		
		
		} catch (NamingException e) {
			// A lookup failure surfaces as NoSuchServiceException, keeping the NamingException as
			// its cause.
			throw new NoSuchServiceException(e);
		}
	}
	
	/**
	 * Every public method below repeats the same steps: ensure the context, wrap it, forward,
	 * unwrap EJB failures, and log timing.
	 */
	public void configure(Profile profile) {
		// A client context is created only when none is bound, so a context the caller already set
		// is reused.
		if (ContextManager.getContext() ==null)
			ClientContextSetter.setClientContext();
		String context =null;
		// If wrapping fails, the stack trace is printed and context stays null, but the call is
		// still forwarded with that null context.
		try {
			context = ContextManager.wrapContext();
		} catch(Exception e){
			e.printStackTrace();
		}
		
		// The start time is taken after the context work, so the logged time covers only the
		// remote call.
		long startTime = System.currentTimeMillis();
		try {
			reconConfigService.configurex(profile, context);
		} catch (EJBException ejbe) {
			// An EJBException whose cause is a RuntimeException is unwrapped, and that cause is
			// rethrown so callers see the server's exception. With a null or checked cause, the
			// EJBException itself propagates.
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		} finally {
			// Timing is logged in finally, so failed calls are recorded too. It is logged only
			// when the client performance logger is enabled at FINE.
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				// A new exception's stack trace gives the current call chain. The loop stops at
				// the first frame whose class name contains ".ui.", which is the nearest UI
				// caller.
				StackTraceElement[] stkTrc = new Exception().getStackTrace();
				StackTraceElement uiStkTrc = null;
				for (int i = 0; i < stkTrc.length && uiStkTrc == null; i++) {
					if (stkTrc[i].getClassName().contains(".ui.")) {
						uiStkTrc = stkTrc[i];
					}
				}
				// The placeholders take, in order, the method name, the service name, the UI class
				// and method, the elapsed milliseconds and the argument. For a 120 ms call with no
				// UI frame, the entry reads UI:[NON-UI Class,NON-UI Method] TIME:[120]. Appending
				// "" makes a null argument print as null.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "configure", "reconConfigService",
								uiStkTrc != null ? uiStkTrc.getClassName() : "NON-UI Class",
								uiStkTrc != null ? uiStkTrc.getMethodName() : "NON-UI Method",
								Long.valueOf(System.currentTimeMillis() - startTime), profile + "" });
			}
		}
	}
	/**
	 * Returns what getProfilex returns, but the finally block logs first, before the value reaches
	 * the caller.
	 */
	public Profile getProfile(String profileName) {
		if (ContextManager.getContext() ==null)
			ClientContextSetter.setClientContext();
		String context =null;
		try {
			context = ContextManager.wrapContext();
		} catch(Exception e){
			e.printStackTrace();
		}
		
		long startTime = System.currentTimeMillis();
		try {
			return reconConfigService.getProfilex(profileName, context);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stkTrc = new Exception().getStackTrace();
				StackTraceElement uiStkTrc = null;
				for (int i = 0; i < stkTrc.length && uiStkTrc == null; i++) {
					if (stkTrc[i].getClassName().contains(".ui.")) {
						uiStkTrc = stkTrc[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getProfile", "reconConfigService",
								uiStkTrc != null ? uiStkTrc.getClassName() : "NON-UI Class",
								uiStkTrc != null ? uiStkTrc.getMethodName() : "NON-UI Method",
								Long.valueOf(System.currentTimeMillis() - startTime), profileName + "" });
			}
		}
	}
	/**
	 * Forwards the name to deleteProfilex after the same context, unwrap and timing steps as
	 * configure.
	 */
	public void deleteProfile(String profileName) {
		if (ContextManager.getContext() ==null)
			ClientContextSetter.setClientContext();
		String context =null;
		try {
			context = ContextManager.wrapContext();
		} catch(Exception e){
			e.printStackTrace();
		}
		
		long startTime = System.currentTimeMillis();
		try {
			reconConfigService.deleteProfilex(profileName, context);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stkTrc = new Exception().getStackTrace();
				StackTraceElement uiStkTrc = null;
				for (int i = 0; i < stkTrc.length && uiStkTrc == null; i++) {
					if (stkTrc[i].getClassName().contains(".ui.")) {
						uiStkTrc = stkTrc[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "deleteProfile", "reconConfigService",
								uiStkTrc != null ? uiStkTrc.getClassName() : "NON-UI Class",
								uiStkTrc != null ? uiStkTrc.getMethodName() : "NON-UI Method",
								Long.valueOf(System.currentTimeMillis() - startTime), profileName + "" });
			}
		}
	}
	
	/**
	 * The profile XML is passed straight on.
	 */
	public void importProfile(String profileXML) {
		if (ContextManager.getContext() ==null)
			ClientContextSetter.setClientContext();
		String context =null;
		try {
			context = ContextManager.wrapContext();
		} catch(Exception e){
			e.printStackTrace();
		}
		
		long startTime = System.currentTimeMillis();
		try {
			reconConfigService.importProfilex(profileXML, context);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stkTrc = new Exception().getStackTrace();
				StackTraceElement uiStkTrc = null;
				for (int i = 0; i < stkTrc.length && uiStkTrc == null; i++) {
					if (stkTrc[i].getClassName().contains(".ui.")) {
						uiStkTrc = stkTrc[i];
					}
				}
				// The whole profile XML is logged as the argument at FINE, so these entries grow
				// with the size of the profile.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "importProfile", "reconConfigService",
								uiStkTrc != null ? uiStkTrc.getClassName() : "NON-UI Class",
								uiStkTrc != null ? uiStkTrc.getMethodName() : "NON-UI Method",
								Long.valueOf(System.currentTimeMillis() - startTime), profileXML + "" });
			}
		}
	}
	
	/**
	 * The logged argument is the profile name, not the exported XML that is returned.
	 */
	public String exportProfile(String profileName) {
		if (ContextManager.getContext() ==null)
			ClientContextSetter.setClientContext();
		String context =null;
		try {
			context = ContextManager.wrapContext();
		} catch(Exception e){
			e.printStackTrace();
		}
		
		long startTime = System.currentTimeMillis();
		try {
			return reconConfigService.exportProfilex(profileName, context);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stkTrc = new Exception().getStackTrace();
				StackTraceElement uiStkTrc = null;
				for (int i = 0; i < stkTrc.length && uiStkTrc == null; i++) {
					if (stkTrc[i].getClassName().contains(".ui.")) {
						uiStkTrc = stkTrc[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "exportProfile", "reconConfigService",
								uiStkTrc != null ? uiStkTrc.getClassName() : "NON-UI Class",
								uiStkTrc != null ? uiStkTrc.getMethodName() : "NON-UI Method",
								Long.valueOf(System.currentTimeMillis() - startTime), profileName + "" });
			}
		}
	}
	
	/**
	 * Configures by profile name through configureProfilex, whereas configure sends a full Profile
	 * object.
	 */
	public void configureProfile(String profileName) {
		if (ContextManager.getContext() ==null)
			ClientContextSetter.setClientContext();
		String context =null;
		try {
			context = ContextManager.wrapContext();
		} catch(Exception e){
			e.printStackTrace();
		}
		
		long startTime = System.currentTimeMillis();
		try {
			reconConfigService.configureProfilex(profileName, context);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stkTrc = new Exception().getStackTrace();
				StackTraceElement uiStkTrc = null;
				for (int i = 0; i < stkTrc.length && uiStkTrc == null; i++) {
					if (stkTrc[i].getClassName().contains(".ui.")) {
						uiStkTrc = stkTrc[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "configureProfile", "reconConfigService",
								uiStkTrc != null ? uiStkTrc.getClassName() : "NON-UI Class",
								uiStkTrc != null ? uiStkTrc.getMethodName() : "NON-UI Method",
								Long.valueOf(System.currentTimeMillis() - startTime), profileName + "" });
			}
		}
	}

	/**
	 * Lets a container or caller inject the stub, which is required when the no-argument
	 * constructor was used.
	 */
	public void setReconConfigService(
			ReconConfigServiceExtended reconConfigService) {
		this.reconConfigService = reconConfigService;
	}
	
    /**
     * After default deserialization the transient stub is null, so it is fetched from the Spring
     * bean named ReconConfigServiceEJB. Without this step, every call on a deserialized delegate
     * would reach a null stub.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.reconConfigService = SpringBeanFactory.getBean(
        		"ReconConfigServiceEJB",
        		ReconConfigServiceExtended.class);
    }
}
