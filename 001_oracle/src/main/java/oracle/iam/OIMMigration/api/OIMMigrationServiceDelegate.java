/*
 * Client-side OIMMigrationService that forwards each call to the matching x-suffixed method of an
 * OIMMigrationServiceExtended reference, adding the caller's wrapped context string as the last
 * argument. The reference comes from a JNDI lookup in the JndiTemplate constructor, from
 * setOIMMigrationService, or, after deserialization, from the Spring bean OIMMigrationServiceEJB.
 * The no-argument constructor leaves it null until the setter runs. Every method makes sure a
 * context exists, wraps it, calls the service and unwraps EJBException. In a finally block it logs
 * timing to oracle.iam.clientperf at FINE.
 */
package oracle.iam.OIMMigration.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class OIMMigrationServiceDelegate implements OIMMigrationService,
		Serializable {
	/**
	 * Transient, so it is not written during serialization; readObject fetches it again.
	 */
	private transient OIMMigrationServiceExtended OIMMigrationService;

	public OIMMigrationServiceDelegate() throws NoSuchServiceException {
	}

	/**
	 * On WebSphere the remote object is found by the remote interface name and narrowed with
	 * PortableRemoteObject; elsewhere the name joins ejb.stateless.OIMMigrationService and the
	 * remote interface name with '#', and the lookup is typed as OIMMigrationServiceExtended.
	 */
	public OIMMigrationServiceDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			if (OIMPlatformFactory.isWebSphere()) {
				this.OIMMigrationService = ((OIMMigrationServiceExtended) PortableRemoteObject
						.narrow(
								jndiTemplate
										.lookup("oracle.iam.OIMMigration.api.OIMMigrationServiceRemote"),
								OIMMigrationServiceExtended.class));
			} else
				this.OIMMigrationService = jndiTemplate
						.lookup(
								"ejb.stateless.OIMMigrationService#oracle.iam.OIMMigration.api.OIMMigrationServiceRemote",
								OIMMigrationServiceExtended.class);
		} catch (NamingException e) {
			// Any lookup failure surfaces as NoSuchServiceException wrapping the NamingException.
			throw new NoSuchServiceException(e);
		}
	}

	public ArrayList listData(String subDir) {
		// A client context is set only when none is present, so a context the caller already has
		// is kept and wrapped as it is.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		// If wrapping fails, the stack trace is printed and the call still goes ahead with a null
		// context string.
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Taken before the remote call, and the log is written in finally, so the time covers
		// calls that return and calls that throw.
		long startTime = System.currentTimeMillis();
		try {
			return this.OIMMigrationService.listDatax(subDir, contextString);
		} catch (EJBException e) {
			// Unwraps the container's EJBException so the caller sees the service's own
			// RuntimeException; a checked or absent cause lets the EJBException itself propagate.
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perf = Logger.getLogger("oracle.iam.clientperf");

			// The stack walk and message are built only when FINE is enabled, so normal calls pay
			// just the level check.
			if (perf.isLoggable(Level.FINE)) {
				// A fresh Exception supplies the current call stack, with frames running from this
				// method outward.
				Exception exp = new Exception();
				StackTraceElement[] stElem = exp.getStackTrace();

				StackTraceElement uiMethod = null;
				// Stops at the first frame whose class name contains ".ui.", the innermost UI
				// caller; if none matches, the log shows NON-UI Class and NON-UI Method.
				for (int i = 0; (i < stElem.length) && (uiMethod == null); i++) {

					if (stElem[i].getClassName().contains(".ui.")) {
						uiMethod = stElem[i];
					}
				}

				// The placeholders are filled by MessageFormat, so a call that took 1234 ms shows
				// as TIME:[1,234] in an English locale; the argument is shown by string
				// concatenation, as "null" when absent.
				perf.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "listData", "OIMMigrationService",

						uiMethod != null ? uiMethod.getClassName()
								: "NON-UI Class",
								uiMethod != null ? uiMethod.getMethodName()
										: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime), ""
										+ subDir });
			}

		}
	}

	/**
	 * Nothing is returned, so success shows only as the absence of an exception.
	 */
	public void importPackage(HashMap attrs) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			this.OIMMigrationService.importPackagex(attrs, contextString);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perf = Logger.getLogger("oracle.iam.clientperf");

			if (perf.isLoggable(Level.FINE)) {
				Exception exp = new Exception();
				StackTraceElement[] stElem = exp.getStackTrace();

				StackTraceElement uiMethod = null;
				for (int i = 0; (i < stElem.length) && (uiMethod == null); i++) {

					if (stElem[i].getClassName().contains(".ui.")) {
						uiMethod = stElem[i];
					}
				}

				// The whole attrs map is logged through its toString, so a large import map makes
				// a long log line.
				perf.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "importPackage", "OIMMigrationService",

						uiMethod != null ? uiMethod.getClassName()
								: "NON-UI Class",
								uiMethod != null ? uiMethod.getMethodName()
										: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime), ""
										+ attrs });
			}

		}
	}

	/**
	 * Returns what getExportListx returns; the raw HashMap is handed back as the interface's map
	 * of string lists without any check.
	 */
	public HashMap getExportList(HashMap params) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			return this.OIMMigrationService.getExportListx(params, contextString);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perf = Logger.getLogger("oracle.iam.clientperf");

			if (perf.isLoggable(Level.FINE)) {
				Exception exp = new Exception();
				StackTraceElement[] stElem = exp.getStackTrace();

				StackTraceElement uiMethod = null;
				for (int i = 0; (i < stElem.length) && (uiMethod == null); i++) {

					if (stElem[i].getClassName().contains(".ui.")) {
						uiMethod = stElem[i];
					}
				}

				perf.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getExportList", "OIMMigrationService",

						uiMethod != null ? uiMethod.getClassName()
								: "NON-UI Class",
								uiMethod != null ? uiMethod.getMethodName()
										: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime), ""
										+ params });
			}

		}
	}

	public List exportJars(SearchCriteria searchCriteria, String path) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			// The criteria and path pass through unchanged, and the list comes straight from
			// exportJarsx.
			return this.OIMMigrationService
					.exportJarsx(searchCriteria, path, contextString);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perf = Logger.getLogger("oracle.iam.clientperf");

			if (perf.isLoggable(Level.FINE)) {
				Exception exp = new Exception();
				StackTraceElement[] stElem = exp.getStackTrace();

				StackTraceElement uiMethod = null;
				for (int i = 0; (i < stElem.length) && (uiMethod == null); i++) {

					if (stElem[i].getClassName().contains(".ui.")) {
						uiMethod = stElem[i];
					}
				}

				// With two arguments the format has slots {5} for the criteria and {6} for the
				// path.
				perf.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "exportJars", "OIMMigrationService",

						uiMethod != null ? uiMethod.getClassName()
								: "NON-UI Class",
								uiMethod != null ? uiMethod.getMethodName()
										: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime), ""
										+ searchCriteria, "" + path });
			}

		}
	}

	public List exportPlugins(SearchCriteria searchCriteria, String path) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			// Same forwarding as exportJars, to exportPluginsx.
			return this.OIMMigrationService.exportPluginsx(searchCriteria, path, contextString);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perf = Logger.getLogger("oracle.iam.clientperf");

			if (perf.isLoggable(Level.FINE)) {
				Exception exp = new Exception();
				StackTraceElement[] stElem = exp.getStackTrace();

				StackTraceElement uiMethod = null;
				for (int i = 0; (i < stElem.length) && (uiMethod == null); i++) {

					if (stElem[i].getClassName().contains(".ui.")) {
						uiMethod = stElem[i];
					}
				}

				perf.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "exportPlugins", "OIMMigrationService",

						uiMethod != null ? uiMethod.getClassName()
								: "NON-UI Class",
								uiMethod != null ? uiMethod.getMethodName()
										: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime), ""
										+ searchCriteria, "" + path });
			}

		}
	}

	public void importPlugins(HashMap attrs) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			// Forwards the plugin import map; as with importPackage, only an exception signals
			// failure.
			this.OIMMigrationService.importPluginsx(attrs, contextString);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perf = Logger.getLogger("oracle.iam.clientperf");

			if (perf.isLoggable(Level.FINE)) {
				Exception exp = new Exception();
				StackTraceElement[] stElem = exp.getStackTrace();

				StackTraceElement uiMethod = null;
				for (int i = 0; (i < stElem.length) && (uiMethod == null); i++) {

					if (stElem[i].getClassName().contains(".ui.")) {
						uiMethod = stElem[i];
					}
				}

				perf.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "importPlugins", "OIMMigrationService",

						uiMethod != null ? uiMethod.getClassName()
								: "NON-UI Class",
								uiMethod != null ? uiMethod.getMethodName()
										: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime), ""
										+ attrs });
			}

		}
	}

	public List exportResourceBundles(SearchCriteria searchCriteria,
			String path) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			// Criteria and path pass through unchanged to exportResourceBundlesx.
			return this.OIMMigrationService.exportResourceBundlesx(searchCriteria,
					path, contextString);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perf = Logger.getLogger("oracle.iam.clientperf");

			if (perf.isLoggable(Level.FINE)) {
				Exception exp = new Exception();
				StackTraceElement[] stElem = exp.getStackTrace();

				StackTraceElement uiMethod = null;
				for (int i = 0; (i < stElem.length) && (uiMethod == null); i++) {

					if (stElem[i].getClassName().contains(".ui.")) {
						uiMethod = stElem[i];
					}
				}

				perf.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "exportResourceBundles",
						"OIMMigrationService",

						uiMethod != null ? uiMethod.getClassName()
								: "NON-UI Class",
								uiMethod != null ? uiMethod.getMethodName()
										: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime), ""
										+ searchCriteria, "" + path });
			}

		}
	}

	public void importResourceBundles(HashMap attrs) {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			// Forwards the bundle import map to importResourceBundlesx and returns nothing.
			this.OIMMigrationService.importResourceBundlesx(attrs, contextString);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perf = Logger.getLogger("oracle.iam.clientperf");

			if (perf.isLoggable(Level.FINE)) {
				Exception exp = new Exception();
				StackTraceElement[] stElem = exp.getStackTrace();

				StackTraceElement uiMethod = null;
				for (int i = 0; (i < stElem.length) && (uiMethod == null); i++) {

					if (stElem[i].getClassName().contains(".ui.")) {
						uiMethod = stElem[i];
					}
				}

				perf.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "importResourceBundles",
						"OIMMigrationService",

						uiMethod != null ? uiMethod.getClassName()
								: "NON-UI Class",
								uiMethod != null ? uiMethod.getMethodName()
										: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime), ""
										+ attrs });
			}

		}
	}

	public void printErrorReport() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();
		try {
			// No arguments, so only the context string is forwarded.
			this.OIMMigrationService.printErrorReportx(contextString);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		} finally {
			Logger perf = Logger.getLogger("oracle.iam.clientperf");

			if (perf.isLoggable(Level.FINE)) {
				Exception exp = new Exception();
				StackTraceElement[] stElem = exp.getStackTrace();

				StackTraceElement uiMethod = null;
				for (int i = 0; (i < stElem.length) && (uiMethod == null); i++) {

					if (stElem[i].getClassName().contains(".ui.")) {
						uiMethod = stElem[i];
					}
				}

				// Only placeholders {0} to {4} are supplied, so the ARGS list in the log stays
				// empty.
				perf.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "printErrorReport",
						"OIMMigrationService",

						uiMethod != null ? uiMethod.getClassName()
								: "NON-UI Class",
								uiMethod != null ? uiMethod.getMethodName()
										: "NON-UI Method",
										new Long(System.currentTimeMillis() - startTime) });
			}

		}
	}

	/**
	 * Injects the service reference; needed after the no-argument constructor, which leaves the
	 * field null.
	 */
	public void setOIMMigrationService(
			OIMMigrationServiceExtended extendedService) {
		this.OIMMigrationService = extendedService;
	}

	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		// Restores the transient reference from the Spring bean OIMMigrationServiceEJB, after the
		// default fields are read, rather than from the stream.
		this.OIMMigrationService = SpringBeanFactory
				.getBean("OIMMigrationServiceEJB",
						OIMMigrationServiceExtended.class);
	}
}
