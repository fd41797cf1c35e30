/*
 * Client-side delegate that forwards each error-lookup and locale call to a remote implementation
 * found through JNDI, or to a Spring bean after deserialization. Every public operation follows
 * the same sequence: ensure a context exists, wrap it into a string, time the remote call with the
 * wrapped context appended as the last argument, unwrap EJB exceptions, and log timing at FINE in
 * a finally block. The single transient field is the only shared state, so it must be set by the
 * JNDI constructor, the setter, or readObject before any operation runs. Operations keep no
 * per-call state on the delegate.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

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
 * Serializable so the delegate can travel with client objects; the remote reference itself is not
 * serialized and is rebuilt on read.
 */
public class ErrorOperationsIntfDelegate implements ErrorOperationsIntf, Serializable {
  /**
   * Transient: skipped by default serialization and restored in readObject from the Spring bean
   * factory, so a deserialized delegate always points at that bean rather than any reference set
   * earlier.
   */
  private transient ErrorOperationsIntfExtended erroroperationsintf;

  /**
   * Leaves the remote reference null; callers must then call setErrorOperationsIntf before any
   * operation, or the forwarded call fails on the null field.
   */
  public ErrorOperationsIntfDelegate() throws NoSuchServiceException { }

  /**
   * Resolves the remote implementation once at construction; any NamingException becomes a
   * NoSuchServiceException, so a constructed instance always holds a looked-up reference.
   */
  public ErrorOperationsIntfDelegate(JndiTemplate jt) throws NoSuchServiceException {
    try {
      // On WebSphere the lookup result is narrowed with PortableRemoteObject, as RMI-IIOP
      // references require; other servers use the typed lookup with a server-specific JNDI name.
      if (OIMPlatformFactory.isWebSphere()) {
        erroroperationsintf = ((ErrorOperationsIntfExtended)PortableRemoteObject.narrow(jt.lookup("Thor.API.Operations.ErrorOperationsIntfRemote"), ErrorOperationsIntfExtended.class));
      } else {
        erroroperationsintf = jt.lookup("ejb.stateless.ErrorOperationsIntf#Thor.API.Operations.ErrorOperationsIntfRemote", ErrorOperationsIntfExtended.class);
      }
    }
    catch (NamingException ne) {
      throw new NoSuchServiceException(ne);
    }
  }

  
  
  /**
   * Returns the remote result unchanged; checked tcAPIException from the remote side is not caught
   * and reaches the caller directly, while the finally block still logs timing.
   */
  public tcResultSet getErrorDetails(String errorCode) throws tcAPIException, tcAPIException {
  // The context must exist before wrapContext runs, so a client context is installed when the
  // thread has none.
  if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
  }

  String context = null;
  try {
    // Serializes the current context into the string passed as the last remote argument; if
    // wrapping throws, the trace is printed and the call still proceeds with a null context.
    context = ContextManager.wrapContext();
  }
  catch (Exception e) {
    e.printStackTrace();
  }

  // Start time is taken after context setup, so the logged duration covers only the remote call
  // and not context wrapping.
  long ts = System.currentTimeMillis();
  try {
    return this.erroroperationsintf.getErrorDetailsx(errorCode, context);
  } catch (EJBException ejbExp) {
    // Callers see the original RuntimeException raised inside the bean instead of the container
    // wrapper; any other cause, including none, rethrows the EJBException itself.
    if (ejbExp.getCause() instanceof RuntimeException) {
      throw ((RuntimeException)ejbExp.getCause());
    }
    throw ejbExp;
  } finally {
    // Runs on success and on failure; the stack walk and message building cost nothing unless the
    // clientperf logger is enabled at FINE.
    Logger l = Logger.getLogger("oracle.iam.clientperf");
    if (l.isLoggable(Level.FINE)) {
      StackTraceElement[] elements = new Exception().getStackTrace();
      StackTraceElement ste = null;
      // Takes the first stack frame whose class name contains ".ui.", so a call from a class such
      // as a.ui.Page is logged with that class and method; with no such frame the placeholders
      // "NON-UI Class" and "NON-UI Method" are used.
      for (int i = 0; (ste == null) && (i < elements.length); i++)
        if (elements[i].getClassName().contains(".ui."))
          ste = elements[i];
	  // Argument 4 is elapsed milliseconds; a null errorCode is logged as the text "null", any
	  // other value through string concatenation.
	  l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
			new Object[] { "getErrorDetails", "errorOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts), (errorCode == null) ? "null" : "" + errorCode });
    }
  }
}

/**
 * Same sequence as getErrorDetails with no caller arguments; only the wrapped context is sent.
 */
public String getName()
        throws tcAPIException
{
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
    return this.erroroperationsintf.getNamex(context);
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
			new Object[] { "getName", "errorOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts) });
    }
  }
}

/**
 * Forwards close with the wrapped context; unlike getName it declares no checked exception, so
 * only runtime failures can escape.
 */
public void close()
{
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
    this.erroroperationsintf.closex(context);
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
			new Object[] { "close", "errorOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts) });
    }
  }
}

/**
 * Country, language and variant are each forwarded separately with the wrapped context; none is
 * stored locally on the delegate.
 */
public void setCountry(String country)
{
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
    this.erroroperationsintf.setCountryx(country, context);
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
			new Object[] { "setCountry", "errorOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts), (country == null) ? "null" : "" + country });
    }
  }
}

public void setLanguage(String languageCode)
{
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
    this.erroroperationsintf.setLanguagex(languageCode, context);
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
			new Object[] { "setLanguage", "errorOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts), (languageCode == null) ? "null" : "" + languageCode });
    }
  }
}

public void setVariant(String variant)
{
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
    this.erroroperationsintf.setVariantx(variant, context);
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
			new Object[] { "setVariant", "errorOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ts), (variant == null) ? "null" : "" + variant });
    }
  }
}

/**
 * Replaces the remote reference outright, including one from JNDI; this is the required step after
 * the no-argument constructor.
 */
public void setErrorOperationsIntf(ErrorOperationsIntfExtended erroroperationsintf) {
  this.erroroperationsintf = erroroperationsintf;
}

/**
 * Reads the non-transient state first, then fetches the remote reference by bean name, since it
 * was not written during serialization.
 */
private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
  ois.defaultReadObject();
  this.erroroperationsintf = SpringBeanFactory.getBean("ErrorOperationsIntfEJB", ErrorOperationsIntfExtended.class);
}
}
