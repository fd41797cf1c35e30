/*
 * A serializable client-side wrapper that forwards each property call to an EJB stub held in a
 * transient field, and attaches the caller's wrapped context string to every forwarded call. The
 * stub can be set in three ways: the JndiTemplate constructor looks it up by JNDI,
 * settcPropertyOperationsIntf injects it, or readObject fetches it from the Spring bean factory
 * after deserialization. The no-argument constructor leaves it null. Every public method runs the
 * same steps: ensure a context exists, wrap it into a string, call the matching x-suffixed stub
 * method, unwrap any EJBException, and log the elapsed time at FINE in a finally block.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcPropertyNotFoundException;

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

import org.springframework.jndi.JndiTemplate;

/**
 * The class implements Serializable but keeps the stub transient, so the stub is never written
 * with the object and readObject has to restore it.
 */
public class tcPropertyOperationsIntfDelegate implements tcPropertyOperationsIntf, Serializable {
	/**
	 * This stub's methods take the wrapped context string as an extra last argument. It stays null
	 * until a constructor, the setter or readObject assigns it, and a call made while it is null
	 * fails with NullPointerException.
	 */
	private transient tcPropertyOperationsIntfExtended tcPropertyOperationsIntf;

	/**
	 * Leaves the stub null, so settcPropertyOperationsIntf must be called before any forwarding
	 * method is used.
	 */
	public tcPropertyOperationsIntfDelegate() throws NoSuchServiceException {
	}

	public tcPropertyOperationsIntfDelegate(JndiTemplate template) throws NoSuchServiceException {
		try {
			// When isWebSphere() is true, the bare remote-interface name is looked up and the
			// result is narrowed with PortableRemoteObject, which RMI-IIOP stubs require.
			// Otherwise the combined bean-mapping name is looked up with a typed lookup.
			if (OIMPlatformFactory.isWebSphere())
				tcPropertyOperationsIntf = (tcPropertyOperationsIntfExtended) PortableRemoteObject.narrow(
						template.lookup("Thor.API.Operations.tcPropertyOperationsIntfRemote"),
						tcPropertyOperationsIntfExtended.class);
			else
				tcPropertyOperationsIntf = template.lookup(
						"ejb.stateless.tcPropertyOperationsIntf#Thor.API.Operations.tcPropertyOperationsIntfRemote",
						tcPropertyOperationsIntfExtended.class);
		} catch (NamingException nex) {
			// A failed lookup becomes NoSuchServiceException with the NamingException as its
			// cause, so a delegate without a stub is never returned from this constructor.
			throw new NoSuchServiceException(nex);
		}
	}

	public String getPropertyValue(String propertyName)
			throws tcAPIException, tcPropertyNotFoundException, tcDuplicatePropertyException, tcAPIException {
		// A client context is installed only when ContextManager has none, so an existing caller
		// context is reused rather than replaced.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String contextString = null;
		try {
			// If wrapping fails, the trace is printed and the call still goes ahead with a null
			// context string.
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This start time feeds the FINE timing log. It is taken after the context setup, so setup
		// cost is not counted.
		long s = System.currentTimeMillis();
		try {
			return tcPropertyOperationsIntf.getPropertyValuex(propertyName, contextString);
		} catch (EJBException ex) {
			// A RuntimeException wrapped by the container is rethrown bare, so callers see the
			// server's own unchecked exception. Any other cause leaves the EJBException as it is.
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			else
				throw ex;
		} finally {
			// The finally block runs on success and on failure, so failed calls are timed as well.
			// Nothing is computed unless FINE is enabled.
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				// The loop picks the innermost stack frame whose class name contains ".ui.". If no
				// frame matches, caller stays null and the log shows the NON-UI placeholders.
				StackTraceElement elems[] = (new Exception()).getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < elems.length && caller == null; i++) {
					if (elems[i].getClassName().contains(".ui."))
						caller = elems[i];
				}
				// The placeholders are filled with the method name, interface name, UI class and
				// method, elapsed milliseconds and the argument text. For example, a call that
				// starts at 1000 ms and ends at 1042 ms logs TIME:[42].
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}]",
						new Object[] { "getPropertyValue", "tcPropertyOperationsIntf",
								caller != null ? caller.getClassName() : "NON-UI Class",
								caller != null ? caller.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - s),
								"arg0:" + propertyName + "  " });
			}
		}
	}

	/**
	 * Follows the same steps as getPropertyValue with no arguments, so the ARGS field is logged as
	 * an empty string.
	 */
	public String getName() throws tcAPIException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long s = System.currentTimeMillis();
		try {
			return tcPropertyOperationsIntf.getNamex(contextString);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			else
				throw ex;
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement elems[] = (new Exception()).getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < elems.length && caller == null; i++) {
					if (elems[i].getClassName().contains(".ui."))
						caller = elems[i];
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}]",
						new Object[] { "getName", "tcPropertyOperationsIntf",
								caller != null ? caller.getClassName() : "NON-UI Class",
								caller != null ? caller.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - s),
								"" + "" });
			}
		}
	}

	/**
	 * Forwards only the context string. Like the other void forwarders it declares no checked
	 * exceptions, so only unchecked and EJB failures escape.
	 */
	public void close() {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long s = System.currentTimeMillis();
		try {
			tcPropertyOperationsIntf.closex(contextString);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			else
				throw ex;
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement elems[] = (new Exception()).getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < elems.length && caller == null; i++) {
					if (elems[i].getClassName().contains(".ui."))
						caller = elems[i];
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}]",
						new Object[] { "close", "tcPropertyOperationsIntf",
								caller != null ? caller.getClassName() : "NON-UI Class",
								caller != null ? caller.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - s),
								"" + "" });
			}
		}
	}

	/**
	 * Forwards the value unchanged with the context. A null arg0 is passed through, and it is
	 * logged as "arg0:null".
	 */
	public void setCountry(String arg0) {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long s = System.currentTimeMillis();
		try {
			tcPropertyOperationsIntf.setCountryx(arg0, contextString);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			else
				throw ex;
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement elems[] = (new Exception()).getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < elems.length && caller == null; i++) {
					if (elems[i].getClassName().contains(".ui."))
						caller = elems[i];
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}]",
						new Object[] { "setCountry", "tcPropertyOperationsIntf",
								caller != null ? caller.getClassName() : "NON-UI Class",
								caller != null ? caller.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - s),
								"arg0:" + arg0 + "  " });
			}
		}
	}

	/**
	 * Follows the same steps as setCountry, forwarding to setLanguagex.
	 */
	public void setLanguage(String arg0) {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long s = System.currentTimeMillis();
		try {
			tcPropertyOperationsIntf.setLanguagex(arg0, contextString);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			else
				throw ex;
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement elems[] = (new Exception()).getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < elems.length && caller == null; i++) {
					if (elems[i].getClassName().contains(".ui."))
						caller = elems[i];
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}]",
						new Object[] { "setLanguage", "tcPropertyOperationsIntf",
								caller != null ? caller.getClassName() : "NON-UI Class",
								caller != null ? caller.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - s),
								"arg0:" + arg0 + "  " });
			}
		}
	}

	/**
	 * Follows the same steps as setCountry, forwarding to setVariantx.
	 */
	public void setVariant(String arg0) {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long s = System.currentTimeMillis();
		try {
			tcPropertyOperationsIntf.setVariantx(arg0, contextString);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			else
				throw ex;
		} finally {
			Logger l = Logger.getLogger("oracle.iam.clientperf");
			if (l.isLoggable(Level.FINE)) {
				StackTraceElement elems[] = (new Exception()).getStackTrace();
				StackTraceElement caller = null;
				for (int i = 0; i < elems.length && caller == null; i++) {
					if (elems[i].getClassName().contains(".ui."))
						caller = elems[i];
				}
				l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}]",
						new Object[] { "setVariant", "tcPropertyOperationsIntf",
								caller != null ? caller.getClassName() : "NON-UI Class",
								caller != null ? caller.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - s),
								"arg0:" + arg0 + "  " });
			}
		}
	}

	/**
	 * Replaces the stub without any JNDI lookup. This is what makes a delegate built with the
	 * no-argument constructor usable.
	 */
	public void settcPropertyOperationsIntf(tcPropertyOperationsIntfExtended tcPropertyOperationsIntf) {
		this.tcPropertyOperationsIntf = tcPropertyOperationsIntf;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Restores the non-transient fields first. The transient stub comes back null, so it is
		// then fetched by its Spring bean name.
		in.defaultReadObject();
		tcPropertyOperationsIntf = SpringBeanFactory.getBean(
				"tcPropertyOperationsIntfEJB", tcPropertyOperationsIntfExtended.class);
	}
}
