/*
 * Client-side adapter that implements PlatformUtilsService by forwarding each call to a
 * PlatformUtilsServiceExtended reference. That reference comes from a JNDI lookup, from the
 * setter, or, after deserialization, from a Spring bean. Each operation follows the same sequence:
 * it makes sure a client context exists, serializes it with ContextManager.wrapContext, calls the
 * matching x-suffixed method with that string, unwraps an EJBException whose cause is unchecked,
 * and in a finally block logs the elapsed time at FINE to the oracle.iam.clientperf logger. The
 * only state is the transient service reference, and it must be set before any operation runs.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Set;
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
import oracle.iam.platformservice.exception.InvalidCacheCategoryException;
import oracle.iam.platformservice.exception.PlatformServiceException;

import org.springframework.jndi.JndiTemplate;

/**
 * The methods take raw Set parameters. They still implement the generic interface methods because
 * the signatures match after erasure, but elements are not type-checked here and pass unchecked to
 * the remote methods, which also take raw Sets.
 */
public class PlatformUtilsServiceDelegate
  implements PlatformUtilsService, Serializable
{
  /**
   * Every operation dereferences this reference, so it must be non-null before the first call.
   */
  private transient PlatformUtilsServiceExtended platformUtilsService;

  /**
   * Leaves the service reference null, so setPlatformUtilsService must be called before any
   * operation; otherwise the forwarding call throws NullPointerException.
   */
  public PlatformUtilsServiceDelegate()
    throws NoSuchServiceException
  {
  }

  public PlatformUtilsServiceDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try {
      // On WebSphere, the object found under the plain interface name is converted with
      // PortableRemoteObject.narrow and then cast. Other servers use JndiTemplate's typed lookup
      // under the "ejb.stateless...#...Remote" form of the name, which checks the type itself.
      if (OIMPlatformFactory.isWebSphere())
        this.platformUtilsService = ((PlatformUtilsServiceExtended)PortableRemoteObject.narrow(template.lookup("oracle.iam.platformservice.api.PlatformUtilsServiceRemote"), PlatformUtilsServiceExtended.class));
      else
        this.platformUtilsService = template.lookup("ejb.stateless.PlatformUtilsService#oracle.iam.platformservice.api.PlatformUtilsServiceRemote", PlatformUtilsServiceExtended.class);
    }
    catch (NamingException e)
    {
      // A naming failure makes construction fail instead of leaving a null reference behind.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Reference sequence that every other operation in this class repeats; only the forwarded method
   * and the logged name and argument differ.
   */
  public void updateJars(Set jars)
  {
    // If ContextManager has no current context, ClientContextSetter sets one first, so that
    // wrapContext has something to serialize.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      // A wrapContext failure is printed and swallowed, so the remote call still runs, with a null
      // context string.
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }
    // Timing starts after context wrapping, so the logged time covers the remote call and
    // exception handling only.
    long startTime = System.currentTimeMillis();
    try
    {
      this.platformUtilsService.updateJarsx(jars, context);
    } catch (EJBException e) {
      // If the container wrapped an unchecked exception, the cause is rethrown so the caller sees
      // the server's own exception. Any other EJBException propagates as is.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      // Logged in finally, so failed calls are timed too. The stack walk below is paid for only
      // when FINE is enabled.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // The new Exception is never thrown; it only captures the current call stack.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        // Stops at the first frame, counting from the innermost, whose class name contains ".ui.".
        // For a stack of delegate, then x.ui.Form.save, then x.ui.Page.run, the caller is
        // x.ui.Form.save. If no frame matches, the placeholders "NON-UI Class" and "NON-UI Method"
        // are logged.
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        // Fills {0} to {5} with the operation name, a fixed service label, the caller class and
        // method, the elapsed milliseconds, and the argument. With a start at 1700 and an end at
        // 1742, TIME shows 42. The "" + jars concatenation prints "null" for a null set instead of
        // failing.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "updateJars", "platformUtilsService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + jars });
      }
    }
  }

  /**
   * Forwards to deleteResourceBundlesx using the updateJars sequence. A PlatformServiceException
   * from the server passes straight through.
   */
  public void deleteResourceBundles(Set bundles) throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.platformUtilsService.deleteResourceBundlesx(bundles, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteResourceBundles", "platformUtilsService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + bundles });
      }
    }
  }

  /**
   * Forwards to downloadResourceBundlesx using the same wrap, call, unwrap and log sequence.
   */
  public void downloadResourceBundles(Set bundles) throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.platformUtilsService.downloadResourceBundlesx(bundles, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "downloadResourceBundles", "platformUtilsService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + bundles });
      }
    }
  }

  /**
   * Forwards to uploadResourceBundlesx using the same sequence.
   */
  public void uploadResourceBundles(Set bundles) throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.platformUtilsService.uploadResourceBundlesx(bundles, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "uploadResourceBundles", "platformUtilsService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + bundles });
      }
    }
  }

  /**
   * Forwards to downloadJarsx using the same sequence.
   */
  public void downloadJars(Set jars) throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.platformUtilsService.downloadJarsx(jars, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "downloadJars", "platformUtilsService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + jars });
      }
    }
  }

  /**
   * Forwards to purgeCachex using the same sequence. An InvalidCacheCategoryException is not an
   * EJBException, so it reaches the caller unchanged.
   */
  public void purgeCache(String category) throws InvalidCacheCategoryException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.platformUtilsService.purgeCachex(category, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "purgeCache", "platformUtilsService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + category });
      }
    }
  }

  /**
   * Forwards to hasCachex and returns its result.
   */
  public boolean hasCache(String category)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      // The return value is computed first, then the finally block logs, and only after that does
      // the boolean reach the caller.
      return this.platformUtilsService.hasCachex(category, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasCache", "platformUtilsService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + category });
      }
    }
  }

  /**
   * Forwards to uploadJarsx using the same sequence.
   */
  public void uploadJars(Set jars) throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.platformUtilsService.uploadJarsx(jars, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "uploadJars", "platformUtilsService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + jars });
      }
    }
  }

  /**
   * Forwards to deleteJarsx using the same sequence.
   */
  public void deleteJars(Set jars) throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      this.platformUtilsService.deleteJarsx(jars, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteJars", "platformUtilsService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + jars });
      }
    }
  }

  /**
   * Replaces any reference set by the JNDI constructor. This is the only way to make an instance
   * from the no-argument constructor usable.
   */
  public void setPlatformUtilsService(PlatformUtilsServiceExtended platformUtilsService)
  {
    this.platformUtilsService = platformUtilsService;
  }

  // The service reference is transient, so it is looked up again after deserialization.
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Restores the default serialized fields first, as the serialization protocol requires before
    // any custom work in readObject.
    stream.defaultReadObject();
    // Uses the Spring bean named "PlatformUtilsServiceEJB", whether the original instance was
    // built by JNDI lookup or by the setter.
    this.platformUtilsService = SpringBeanFactory.getBean("PlatformUtilsServiceEJB", PlatformUtilsServiceExtended.class);
  }
}
