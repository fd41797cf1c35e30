/*
 * Client-side proxy for the catalog metadata service. Each interface method makes sure a client
 * context exists, turns it into a string with ContextManager.wrapContext, and forwards the call
 * with that string to the matching "x" method of a MetaDataDefinitionManagerExtended. When an
 * EJBException has a RuntimeException as its cause, that cause is rethrown in its place. When the
 * oracle.iam.clientperf logger is at FINE, a finally block logs the method name, the elapsed
 * milliseconds, the nearest ".ui." caller frame and the argument text.
 */
package oracle.iam.catalog.api;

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

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class MetaDataDefinitionManagerDelegate implements
		MetaDataDefinitionManager, Serializable {
	/**
	 * Transient, so the remote reference is not written out on serialization; readObject fills it
	 * in again. After the no-arg constructor it stays null until setMetaDataDefinitionManager is
	 * called, and every business method dereferences it.
	 */
	private transient MetaDataDefinitionManagerExtended metaDataDefinitionManager;

	/**
	 * Leaves the backing manager null, so a business method called before the setter throws
	 * NullPointerException.
	 */
	public MetaDataDefinitionManagerDelegate() throws NoSuchServiceException {
	}

	public MetaDataDefinitionManagerDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			// On WebSphere the bare remote interface name is looked up and the result is narrowed
			// with PortableRemoteObject, as RMI-IIOP stubs require. On other servers a mapped
			// "ejb.stateless...#..." name is looked up with the typed lookup overload.
			if (OIMPlatformFactory.isWebSphere())
				this.metaDataDefinitionManager = ((MetaDataDefinitionManagerExtended) PortableRemoteObject
						.narrow(jndiTemplate
								.lookup("oracle.iam.catalog.api.MetaDataDefinitionManagerRemote"),
								MetaDataDefinitionManagerExtended.class));
			else
				this.metaDataDefinitionManager = jndiTemplate
						.lookup("ejb.stateless.MetaDataDefinitionManager#oracle.iam.catalog.api.MetaDataDefinitionManagerRemote",
								MetaDataDefinitionManagerExtended.class);
		} catch (NamingException ne) {
			// A failed lookup makes construction fail with NoSuchServiceException, so no delegate
			// is left holding a null manager.
			throw new NoSuchServiceException(ne);
		}
	}

	/**
	 * Returns the list from searchx unchanged; the raw List return satisfies the interface's
	 * generic return through an unchecked conversion.
	 */
	public List search(SearchCriteria criteria) throws CatalogException {
		// Sets a client context only when ContextManager reports none, so an existing context is
		// reused.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctxStr = null;
		try {
			// If wrapping throws, the stack trace is printed and null is sent as the context
			// string.
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Taken before the remote call, so the finally block can report elapsed time even when the
		// call throws.
		long startTime = System.currentTimeMillis();
		try {
			return this.metaDataDefinitionManager.searchx(criteria,
					ctxStr);
		} catch (EJBException ejbEx) {
			// A checked cause, or no cause at all (instanceof is false for null), leaves the
			// original EJBException to be rethrown.
			if ((ejbEx.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbEx.getCause());
			}
			throw ejbEx;
		} finally {
			// Runs in finally, so failed calls are timed as well; the stack walk below only runs
			// when FINE is enabled.
			Logger logger = Logger
					.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				// Frame 0 is this method, and its class name has no ".ui.". The loop stops at the
				// first frame that has it: for frames [Delegate.search, a.ui.SearchBean.run, ...]
				// it logs SearchBean/run. With no match, the NON-UI labels are used.
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiCaller = null;
				for (int i = 0; (i < stackTrace.length)
						&& (uiCaller == null); ++i) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiCaller = stackTrace[i];
					}

				}

				// Placeholders {0}-{5} map to the array entries in order. StringBuilder.append
				// writes a null criteria as "null".
				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"search",
								"metaDataDefinitionManager",
								(uiCaller != null) ? uiCaller
										.getClassName() : "NON-UI Class",
								(uiCaller != null) ? uiCaller
										.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis()
										- startTime),
								new StringBuilder().append(criteria).toString() });
			}
		}
	}

	/**
	 * Follows the same context, unwrap and timing steps as search, but takes no argument, so the
	 * log array has five entries and ARGS stays empty.
	 */
	public List getMetadataForCatalogItem() throws CatalogException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctxStr = null;
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.metaDataDefinitionManager
					.getMetadataForCatalogItemx(ctxStr);
		} catch (EJBException ejbEx) {
			if ((ejbEx.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbEx.getCause());
			}
			throw ejbEx;
		} finally {
			Logger logger = Logger
					.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiCaller = null;
				for (int i = 0; (i < stackTrace.length)
						&& (uiCaller == null); ++i) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiCaller = stackTrace[i];
					}

				}

				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"getMetadataForCatalogItem",
								"metaDataDefinitionManager",
								(uiCaller != null) ? uiCaller
										.getClassName() : "NON-UI Class",
								(uiCaller != null) ? uiCaller
										.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis()
										- startTime) });
			}
		}
	}

	/**
	 * Returns the Result from addMetadatax unchanged; the definition's string form fills {5} of
	 * the perf log.
	 */
	public Result addMetadata(MetaDataDefinition metaDataDefinition)
			throws CatalogException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctxStr = null;
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.metaDataDefinitionManager.addMetadatax(
					metaDataDefinition, ctxStr);
		} catch (EJBException ejbEx) {
			if ((ejbEx.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbEx.getCause());
			}
			throw ejbEx;
		} finally {
			Logger logger = Logger
					.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiCaller = null;
				for (int i = 0; (i < stackTrace.length)
						&& (uiCaller == null); ++i) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiCaller = stackTrace[i];
					}

				}

				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"addMetadata",
								"metaDataDefinitionManager",
								(uiCaller != null) ? uiCaller
										.getClassName() : "NON-UI Class",
								(uiCaller != null) ? uiCaller
										.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis()
										- startTime),
								new StringBuilder().append(
										metaDataDefinition).toString() });
			}
		}
	}

	/**
	 * Same flow as addMetadata, forwarding to deleteMetadatax.
	 */
	public Result deleteMetadata(MetaDataDefinition metaDataDefinition)
			throws CatalogException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctxStr = null;
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.metaDataDefinitionManager
					.deleteMetadatax(metaDataDefinition, ctxStr);
		} catch (EJBException ejbEx) {
			if ((ejbEx.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbEx.getCause());
			}
			throw ejbEx;
		} finally {
			Logger logger = Logger
					.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiCaller = null;
				for (int i = 0; (i < stackTrace.length)
						&& (uiCaller == null); ++i) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiCaller = stackTrace[i];
					}

				}

				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"deleteMetadata",
								"metaDataDefinitionManager",
								(uiCaller != null) ? uiCaller
										.getClassName() : "NON-UI Class",
								(uiCaller != null) ? uiCaller
										.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis()
										- startTime),
								new StringBuilder().append(
										metaDataDefinition).toString() });
			}
		}
	}

	/**
	 * Same flow as addMetadata, forwarding to updateMetadatax.
	 */
	public Result updateMetadata(MetaDataDefinition metaDataDefinition)
			throws CatalogException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctxStr = null;
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.metaDataDefinitionManager
					.updateMetadatax(metaDataDefinition, ctxStr);
		} catch (EJBException ejbEx) {
			if ((ejbEx.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbEx.getCause());
			}
			throw ejbEx;
		} finally {
			Logger logger = Logger
					.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiCaller = null;
				for (int i = 0; (i < stackTrace.length)
						&& (uiCaller == null); ++i) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiCaller = stackTrace[i];
					}

				}

				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] {
								"updateMetadata",
								"metaDataDefinitionManager",
								(uiCaller != null) ? uiCaller
										.getClassName() : "NON-UI Class",
								(uiCaller != null) ? uiCaller
										.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis()
										- startTime),
								new StringBuilder().append(
										metaDataDefinition).toString() });
			}
		}
	}

	/**
	 * Returns the raw map from getCollectionOfSortingColumnForCatalogx, with no argument logged.
	 */
	public Map getCollectionOfSortingColumnForCatalog()
			throws CatalogException {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctxStr = null;
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try {
			return this.metaDataDefinitionManager
					.getCollectionOfSortingColumnForCatalogx(ctxStr);
		} catch (EJBException ejbEx) {
			if ((ejbEx.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) ejbEx.getCause());
			}
			throw ejbEx;
		} finally {
			Logger logger = Logger
					.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackTrace = new Exception()
						.getStackTrace();
				StackTraceElement uiCaller = null;
				for (int i = 0; (i < stackTrace.length)
						&& (uiCaller == null); ++i) {
					if (stackTrace[i].getClassName().contains(".ui.")) {
						uiCaller = stackTrace[i];
					}

				}

				logger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] {
								"getCollectionOfSortingColumnForCatalog",
								"metaDataDefinitionManager",
								(uiCaller != null) ? uiCaller
										.getClassName() : "NON-UI Class",
								(uiCaller != null) ? uiCaller
										.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis()
										- startTime) });
			}
		}
	}

	/**
	 * The only way to supply the manager after the no-arg constructor; it also replaces any
	 * reference found by the JNDI constructor.
	 */
	public void setMetaDataDefinitionManager(
			MetaDataDefinitionManagerExtended metaDataDefinitionManager) {
		this.metaDataDefinitionManager = metaDataDefinitionManager;
	}

	/**
	 * Default deserialization leaves the transient manager null. It is then fetched as the
	 * MetaDataDefinitionManagerEJB bean from SpringBeanFactory, so that bean must exist in the JVM
	 * that reads the object.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.metaDataDefinitionManager = SpringBeanFactory
				.getBean("MetaDataDefinitionManagerEJB",
						MetaDataDefinitionManagerExtended.class);
	}
}
