/*
 * Client-side delegate that forwards remote-manager status and locale calls to an implementation
 * obtained by JNDI lookup, or after deserialization from a Spring bean. Each public method
 * installs a client context if the thread lacks one, wraps that context into a string, calls the
 * matching remote method with the string appended, and rethrows the runtime cause of any
 * EJBException. A finally block in every method measures elapsed time and, when the clientperf
 * logger is at FINE, records it with the nearest UI caller frame and the arguments. The transient
 * reference field is shared by all methods and must be set before the first call.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.remotemanager.RMSData;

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
 * Implements the client interface by pure forwarding; no result is cached or transformed on the
 * client side.
 */
public class RemoteManagerOperationsIntfDelegate implements RemoteManagerOperationsIntf, Serializable {
  /**
   * Excluded from serialization; readObject repopulates it from the Spring bean factory, so
   * references given through the setter do not survive a serialize and deserialize round trip.
   */
  private transient RemoteManagerOperationsIntfExtended remotemanageroperationsintf;

  /**
   * Creates a delegate with no remote reference; setRemoteManagerOperationsIntf must be called
   * before use, otherwise every operation fails on the null field.
   */
  public RemoteManagerOperationsIntfDelegate() throws NoSuchServiceException { }

  /**
   * Binds the remote reference during construction and converts a failed lookup into
   * NoSuchServiceException, so no half-built instance is returned.
   */
  public RemoteManagerOperationsIntfDelegate(JndiTemplate jt) throws NoSuchServiceException {
    try {
      // WebSphere needs PortableRemoteObject.narrow on the raw lookup result before the cast;
      // elsewhere the typed lookup below performs the type check.
      if (OIMPlatformFactory.isWebSphere()) {
        this.remotemanageroperationsintf = ((RemoteManagerOperationsIntfExtended)PortableRemoteObject.narrow(jt.lookup("Thor.API.Operations.RemoteManagerOperationsIntfRemote"), RemoteManagerOperationsIntfExtended.class));
      } else {
        // The non-WebSphere JNDI name combines a binding prefix with the remote interface name
        // after "#", differing from the name used in the WebSphere branch.
        this.remotemanageroperationsintf = jt.lookup("ejb.stateful.RemoteManagerOperationsIntf#Thor.API.Operations.RemoteManagerOperationsIntfRemote", RemoteManagerOperationsIntfExtended.class);
      }
    }
    catch (NamingException ne) {
      // The NamingException is kept as the cause, so the original lookup failure stays visible in
      // the stack trace.
      throw new NoSuchServiceException(ne);
    }
  }

  /**
   * Returns the remote boolean as is; tcAPIException propagates uncaught, and only EJBException is
   * intercepted.
   */
  public boolean isRMRunning(RMSData rmsData) throws tcAPIException {
    // wrapContext needs a current context, so one is installed first for threads that have none.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      // The wrapped string is what lets the server side see the caller's context, since it is
      // appended to every remote call.
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      // A wrapping failure is only printed; execution continues and the remote call receives a
      // null context string.
      e.printStackTrace();
    }

    // Timing starts just before the remote call, so context setup is excluded from the logged
    // duration.
    long ts = System.currentTimeMillis();
    try {
      return remotemanageroperationsintf.isRMRunningx(rmsData, context);
    } catch (EJBException ejbExp) {
      // Unwraps container-wrapped runtime failures; for example an IllegalStateException thrown
      // inside the bean reaches the caller as itself, while a checked or absent cause leaves the
      // EJBException in place.
      if (ejbExp.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    } finally {
      // The logger is looked up on every call, but the costly stack capture runs only when FINE is
      // enabled.
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        // A fresh exception's stack is captured purely to inspect the callers of this method; it
        // is never thrown.
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement ste = null;
        // Stops at the first frame whose class name contains ".ui."; when no such frame exists,
        // ste stays null and the log shows "NON-UI Class" and "NON-UI Method".
        for (int i = 0; (ste == null) && (i < elements.length); i++)
          if (elements[i].getClassName().contains(".ui."))
            ste = elements[i];
		// rmsData is logged through string concatenation, so its toString output appears in ARGS,
		// and null is shown as "null".
		l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
			new Object[] { "isRMRunning", "remoteManagerOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts), (rmsData == null) ? "null" : "" + rmsData });
      }
    }
  }

  /**
   * Same wrapping, unwrapping and timing sequence as isRMRunning, with the context as the only
   * remote argument and an empty ARGS section in the log.
   */
  public String getName() throws tcAPIException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long ts = System.currentTimeMillis();
    try {
      return remotemanageroperationsintf.getNamex(context);
    } catch (EJBException ejbExp) {
      if (ejbExp.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (ste == null) && (i < elements.length); i++)
          if (elements[i].getClassName().contains(".ui."))
            ste = elements[i];
		l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
			new Object[] { "getName", "remoteManagerOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts) });
      }
    }
  }

  /**
   * Forwards close with only the wrapped context; it declares no checked exception, so failures
   * arrive as runtime exceptions.
   */
  public void close() {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long ts = System.currentTimeMillis();
    try {
      remotemanageroperationsintf.closex(context);
    } catch (EJBException ejbExp) {
      if (ejbExp.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (ste == null) && (i < elements.length); i++)
          if (elements[i].getClassName().contains(".ui."))
            ste = elements[i];
		l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
			new Object[] { "close", "remoteManagerOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts) });
      }
    }
  }

  /**
   * Passes country through unchanged; the delegate keeps no local copy, so the remote side holds
   * the only state.
   */
  public void setCountry(String country) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long ts = System.currentTimeMillis();
    try {
      remotemanageroperationsintf.setCountryx(country, context);
    } catch (EJBException ejbExp) {
      if (ejbExp.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (ste == null) && (i < elements.length); i++)
          if (elements[i].getClassName().contains(".ui."))
            ste = elements[i];
		l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
			new Object[] { "setCountry", "remoteManagerOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts), (country == null) ? "null" : "" + country });
      }
    }
  }

  /**
   * Forwards languageCode with the wrapped context and logs it as arg0, using "null" when it is
   * absent.
   */
  public void setLanguage(String languageCode) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long ts = System.currentTimeMillis();
    try {
      remotemanageroperationsintf.setLanguagex(languageCode, context);
    } catch (EJBException ejbExp) {
      if (ejbExp.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (ste == null) && (i < elements.length); i++)
          if (elements[i].getClassName().contains(".ui."))
            ste = elements[i];
		l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
			new Object[] { "setLanguage", "remoteManagerOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts), (languageCode == null) ? "null" : "" + languageCode });
      }
    }
  }

  /**
   * Last of the three locale setters; like the others it returns nothing and relies on the remote
   * side to keep the value.
   */
  public void setVariant(String variant) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long ts = System.currentTimeMillis();
    try {
      remotemanageroperationsintf.setVariantx(variant, context);
    } catch (EJBException ejbExp) {
      if (ejbExp.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ejbExp.getCause());
      }
      throw ejbExp;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (ste == null) && (i < elements.length); i++)
          if (elements[i].getClassName().contains(".ui."))
            ste = elements[i];
		l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
			new Object[] { "setVariant", "remoteManagerOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts), (variant == null) ? "null" : "" + variant });
      }
    }
  }

  /**
   * Overwrites any reference obtained from JNDI; required after the no-argument constructor.
   */
  public void setRemoteManagerOperationsIntf(RemoteManagerOperationsIntfExtended remotemanageroperationsintf) {
    this.remotemanageroperationsintf = remotemanageroperationsintf;
  }

  /**
   * Default field reading must come first, and the transient reference is then restored, because
   * serialization never wrote it.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    // The bean name "RemoteManagerOperationsIntfEJB" must be registered with the Spring bean
    // factory for deserialization to yield a usable delegate.
    this.remotemanageroperationsintf = SpringBeanFactory.getBean("RemoteManagerOperationsIntfEJB", RemoteManagerOperationsIntfExtended.class);
  }
}
