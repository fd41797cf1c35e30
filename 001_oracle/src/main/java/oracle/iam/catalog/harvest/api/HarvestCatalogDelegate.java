/*
 * Client-side proxy for the catalog harvest service. Each HarvestCatalog call ensures a platform
 * context exists, wraps it into a string, and forwards to the matching x-suffixed method of a
 * HarvestCatalogExtended bean. That bean comes from a JNDI lookup, from setHarvestCatalog, or from
 * Spring after deserialization. An EJBException whose cause is a RuntimeException is unwrapped
 * before rethrowing. Every call, whether it returns or throws, can log its elapsed time and
 * nearest UI caller at FINE.
 */
package oracle.iam.catalog.harvest.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.catalog.vo.Mode;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.platform.utils.vo.OIMType;

import org.springframework.jndi.JndiTemplate;

public class HarvestCatalogDelegate implements HarvestCatalog, Serializable {

	/**
	 * Transient, so it is not written with the delegate; readObject refills it after
	 * deserialization, and it stays null after the no-argument constructor until setHarvestCatalog
	 * runs.
	 */
	private transient HarvestCatalogExtended harvestCatalog;

	/**
	 * Leaves harvestCatalog null, so setHarvestCatalog must be called before any service method or
	 * the forwarding call fails with a NullPointerException.
	 */
	public HarvestCatalogDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the remote bean once through the given JndiTemplate; a NamingException from either
	 * lookup is rethrown as NoSuchServiceException.
	 */
	public HarvestCatalogDelegate(JndiTemplate jndi) throws NoSuchServiceException {
		try {

			// On WebSphere the looked-up object is narrowed with PortableRemoteObject to the
			// interface type; elsewhere a name joining the bean name and the remote interface is
			// looked up with the expected type directly.
			if (OIMPlatformFactory.isWebSphere())
				this.harvestCatalog = (HarvestCatalogExtended) PortableRemoteObject.narrow(
						jndi.lookup("oracle.iam.catalog.harvest.api.HarvestCatalogRemote"),
						HarvestCatalogExtended.class);
			else {
				this.harvestCatalog = jndi.lookup(
						"ejb.stateless.HarvestCatalog#oracle.iam.catalog.harvest.api.HarvestCatalogRemote",
						HarvestCatalogExtended.class);
			}
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	public List harvestCatalogData(Mode mode, Date date, OIMType[] catalogType) {
		 
        // A client context is created only when none is bound, so an existing context is reused
        // rather than replaced.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            // The context is turned into a string so it travels as an ordinary argument of the
            // remote call; if wrapping throws, the trace is printed and the call still proceeds
            // with a null context string.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception oe) {
            oe.printStackTrace();
        }

        // Adding the performance time logging
        long st = System.currentTimeMillis();
        try {
            return this.harvestCatalog.harvestCatalogDatax(mode, date, catalogType,wrappedContext);

        } catch (EJBException ea) {
            // Unwraps a RuntimeException cause so callers see the service's own unchecked
            // exception instead of the container wrapper; any other cause leaves the EJBException
            // rethrown as it is.
            if (ea.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ea.getCause();
            } else {
                throw ea;
            }
        } finally {
            // Adding performance time logging
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // Runs after both success and failure; the stack is captured and walked only when FINE
            // is enabled for the clientperf logger.
            if (logger.isLoggable(Level.FINE)) {
                // A new, unthrown Exception is used only to obtain the current call stack.
                Exception e = new Exception();
                StackTraceElement[] stack = e.getStackTrace();
                StackTraceElement csef = null;
                // Stops at the first frame whose class name contains ".ui.", the nearest UI
                // caller; when no frame matches, the placeholders NON-UI Class and NON-UI Method
                // are logged instead.
                for (int i = 0; i < stack.length && csef == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        csef = stack[i];
                    }
                }
                // Parameters fill placeholders 0 to 7: method and service names, UI class and
                // method, elapsed milliseconds, then the arguments converted by string
                // concatenation, so null arguments print as null.
                logger.log(Level.FINE,
                           "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                           new Object[] { "harvestCatalogData", "harvestCatalog",
                                          (csef != null) ? csef.getClassName() : "NON-UI Class",
                                          (csef != null) ? csef.getMethodName() : "NON-UI Method",
                                          (System.currentTimeMillis() - st), "" + mode, "" + date, "" + catalogType });

            }
            // End of performance time logging

        }
    }

	/**
	 * Same context, unwrapping and timing sequence as harvestCatalogData, forwarding to
	 * seedCatalogMetadatax.
	 */
	public Result seedCatalogMetadata(Mode mode, String applicationName) {
		 
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception oe) {
            oe.printStackTrace();
        }

        // Adding the performance time logging
        long st = System.currentTimeMillis();
        try {
            return this.harvestCatalog.seedCatalogMetadatax(mode, applicationName, wrappedContext); 

        } catch (EJBException ea) {
            if (ea.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ea.getCause();
            } else {
                throw ea;
            }
        } finally {
            // Adding performance time logging
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stack = e.getStackTrace();
                StackTraceElement csef = null;
                for (int i = 0; i < stack.length && csef == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        csef = stack[i];
                    }
                }
                // This format has two argument slots, filled by mode and applicationName.
                logger.log(Level.FINE,
                           "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                           new Object[] { "seedCatalogMetadata", "harvestCatalog",
                                          (csef != null) ? csef.getClassName() : "NON-UI Class",
                                          (csef != null) ? csef.getMethodName() : "NON-UI Method",
                                          (System.currentTimeMillis() - st), "" + mode, "" + applicationName });

            }
            // End of performance time logging

        }
    }

	/**
	 * Same sequence again, forwarding to recalculateTagsx with only the type array and the context
	 * string.
	 */
	public List recalculateTags(OIMType[] catalogType) {
		 
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception oe) {
            oe.printStackTrace();
        }

        // Adding the performance time logging
        long st = System.currentTimeMillis();
        try {
            return this.harvestCatalog.recalculateTagsx(catalogType, wrappedContext);   


        } catch (EJBException ea) {
            if (ea.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ea.getCause();
            } else {
                throw ea;
            }
        } finally {
            // Adding performance time logging
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] stack = e.getStackTrace();
                StackTraceElement csef = null;
                for (int i = 0; i < stack.length && csef == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        csef = stack[i];
                    }
                }
                logger.log(Level.FINE,
                           "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                           new Object[] { "recalculateTags", "harvestCatalog",
                                          (csef != null) ? csef.getClassName() : "NON-UI Class",
                                          (csef != null) ? csef.getMethodName() : "NON-UI Method",
                                          (System.currentTimeMillis() - st), "" + catalogType });

            }
            // End of performance time logging

        }
    }
	
	/**
	 * Supplies the bean for a delegate made with the no-argument constructor, or replaces the
	 * reference resolved by the JNDI constructor.
	 */
	public void setHarvestCatalog(
			HarvestCatalogExtended harvestCatalog) {
		this.harvestCatalog = harvestCatalog;
	}

	/**
	 * Restores the non-transient fields, then fetches the Spring bean named HarvestCatalogEJB,
	 * because the transient reference comes back null after deserialization.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();

		this.harvestCatalog = SpringBeanFactory
				.getBean("HarvestCatalogEJB", HarvestCatalogExtended.class);
	}
}
