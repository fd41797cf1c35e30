/*
 * Client-side proxy that forwards each email-operations call to a remote EJB and adds a wrapped
 * caller context as an extra last argument. Every public operation runs the same sequence: make
 * sure the thread has a context, wrap it, time the remote call, unwrap runtime causes from
 * EJBException, and in finally log the timing at FINE level with the first caller frame whose
 * class name contains ".ui.". The remote reference lives in one transient field. The JNDI
 * constructor, the setter or deserialization sets it, and every operation reads it.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidEmailTypeException;
import Thor.API.Exceptions.tcNoEmailAddressException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;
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
 * Implements the public operations interface by delegating to the extended remote interface, whose
 * methods end in "x" and take the wrapped context string. It is Serializable, but the remote
 * reference is not written to the stream.
 */
public class tcEmailOperationsIntfDelegate
  implements tcEmailOperationsIntf, Serializable
{
  /**
   * Shared by every operation method, which dereferences it without a null check. It is transient,
   * so Java serialization skips it and readObject has to set it again.
   */
  private transient tcEmailOperationsIntfExtended tcEmailOperationsIntf;

  /**
   * Leaves the remote reference null, so settcEmailOperationsIntf must be called before any
   * operation is invoked on an instance built this way.
   */
  public tcEmailOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote EJB once, at construction, through the given JNDI template. Later calls
   * reuse that reference with no further lookup.
   */
  public tcEmailOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the lookup result is narrowed with PortableRemoteObject, as RMI-IIOP stubs
      // require before casting. Other servers use a different JNDI name and the typed lookup,
      // which checks the type directly.
      if (OIMPlatformFactory.isWebSphere())
        this.tcEmailOperationsIntf = ((tcEmailOperationsIntfExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("Thor.API.Operations.tcEmailOperationsIntfRemote"), tcEmailOperationsIntfExtended.class));
      else
        this.tcEmailOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcEmailOperationsIntf#Thor.API.Operations.tcEmailOperationsIntfRemote", tcEmailOperationsIntfExtended.class);
    }
    catch (NamingException namingException)
    {
      // Every naming failure reaches callers as NoSuchServiceException, with the original
      // NamingException kept as its cause.
      throw new NoSuchServiceException(namingException);
    }
  }

  /**
   * Forwards the search criteria map unchanged and returns the remote result set. The same
   * context, timing and logging steps repeat in every operation below.
   */
  public tcResultSet findEmailDefinition(Map searchCriteria) throws tcAPIException, tcAPIException {
    String wrappedContext;
    // Sets a client context only when the thread has none, so an existing context is reused and
    // not replaced.
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    // If wrapping fails, the stack trace is printed and the call still goes ahead with a null
    // wrapped context, so the remote method receives null rather than the failure stopping the
    // call here.
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    // Taken after context setup, so the logged time covers the remote call and not context
    // creation or wrapping.
    long startTime = System.currentTimeMillis();
    try
    {
      // Checked exceptions such as tcAPIException from the remote call are not caught here and
      // reach the caller directly.
      return this.tcEmailOperationsIntf.findEmailDefinitionx(searchCriteria, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      // A RuntimeException cause is rethrown bare, so callers see the server's own runtime
      // exception. For example, an IllegalArgumentException wrapped in an EJBException arrives as
      // the IllegalArgumentException. Any other cause, or none, leaves the EJBException to
      // propagate as is.
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      // Runs on success and on every exception path, so each call is timed and logged whether or
      // not it threw.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // The stack capture and argument formatting happen only when FINE is enabled, so they cost
      // nothing when this logger is quieter.
      if (logger.isLoggable(Level.FINE))
      {
        // A fresh Exception records the current thread's stack. Frame 0 is this method, and the
        // frames after it are its callers outward.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        // find the first caller frame that belongs to a UI class
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          // Matches by substring anywhere in the fully qualified class name, so a frame for a
          // class named a.ui.Page is picked. A class named a.uix.Page does not match.
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        // The elapsed time is computed here: a start of 1000 ms and an end of 1045 ms gives
        // TIME:[45]. The argument is turned into text by string concatenation, so a null map shows
        // as "null" and any other map shows its toString output.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findEmailDefinition", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + searchCriteria });
      }
    }
  }

  /**
   * Forwards both keys to the remote body lookup. tcInvalidEmailTypeException thrown there passes
   * straight through as a declared checked exception.
   */
  public String getProvisioningEmailBody(long emailDefinitionKey, long instanceKey) throws tcAPIException, tcInvalidEmailTypeException, tcAPIException
  {
    String wrappedContext;
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The two keys keep their order, and the wrapped context goes last, as in every "x" method.
      return this.tcEmailOperationsIntf.getProvisioningEmailBodyx(emailDefinitionKey, instanceKey, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        // Each long argument is logged as its decimal text through concatenation: a key of 42
        // appears as arg0:42.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getProvisioningEmailBody", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + emailDefinitionKey, "" + instanceKey });
      }
    }
  }

  /**
   * Single-key lookup with the same wrap, time, unwrap and log steps as the other operations.
   */
  public String getEmailSubject(long emailDefinitionKey) throws tcAPIException, tcAPIException
  {
    String wrappedContext;
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The returned string is passed back to the caller unchanged. The finally block still logs
      // before control returns.
      return this.tcEmailOperationsIntf.getEmailSubjectx(emailDefinitionKey, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getEmailSubject", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + emailDefinitionKey });
      }
    }
  }

  /**
   * Takes the same pair of keys as getProvisioningEmailBody and differs only in the remote method
   * it calls and the name it logs.
   */
  public String getProvisioningEmailFrom(long emailDefinitionKey, long instanceKey) throws tcAPIException, tcAPIException
  {
    String wrappedContext;
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcEmailOperationsIntf.getProvisioningEmailFromx(emailDefinitionKey, instanceKey, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getProvisioningEmailFrom", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + emailDefinitionKey, "" + instanceKey });
      }
    }
  }

  /**
   * tcNoEmailAddressException from the remote side reaches the caller unchanged, because only
   * EJBException is caught.
   */
  public String getEmailAddressForGroup(long groupKey) throws tcAPIException, tcNoEmailAddressException, tcAPIException
  {
    String wrappedContext;
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The group key is forwarded as given, with no range check on this side.
      return this.tcEmailOperationsIntf.getEmailAddressForGroupx(groupKey, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        // Logs the single group key as arg0.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getEmailAddressForGroup", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + groupKey });
      }
    }
  }

  /**
   * Takes no arguments, so the context string is the only value sent to the remote call.
   */
  public String getName() throws tcAPIException
  {
    String wrappedContext;
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcEmailOperationsIntf.getNamex(wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        // With no arguments, the object array holds just the five positional values {0} to {4},
        // and the message shows ARGS: [].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Void operation that follows the same steps as the others, so failures while closing reach the
   * caller the same way.
   */
  public void close() {
    String wrappedContext;
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Nothing is returned, and the remote reference is not cleared here, so the field still
      // holds it after close.
      this.tcEmailOperationsIntf.closex(wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Forwards the country string to the remote side. It is logged through concatenation, so a null
   * value appears as "null".
   */
  public void setCountry(String country) {
    String wrappedContext;
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The value is sent as given, with no check or normalization on this side.
      this.tcEmailOperationsIntf.setCountryx(country, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + country });
      }
    }
  }

  /**
   * Same shape as setCountry, but for the language value.
   */
  public void setLanguage(String language) {
    String wrappedContext;
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Sent to the remote setter together with the wrapped context, like the other locale
      // setters.
      this.tcEmailOperationsIntf.setLanguagex(language, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + language });
      }
    }
  }

  /**
   * Same shape as setCountry and setLanguage, but for the variant value.
   */
  public void setVariant(String variant) {
    String wrappedContext;
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }
    wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Like the other locale setters, it returns nothing and does not cache the value on this
      // side.
      this.tcEmailOperationsIntf.setVariantx(variant, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      if (ejbException.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ejbException.getCause());
      }
      throw ejbException;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++)
        {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          uiElement = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcEmailOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + variant });
      }
    }
  }

  /**
   * Replaces the remote reference used by every operation. This is the only way to supply one
   * after the no-arg constructor.
   */
  public void settcEmailOperationsIntf(tcEmailOperationsIntfExtended operations) {
    this.tcEmailOperationsIntf = operations;
  }

  /**
   * Custom deserialization hook. defaultReadObject must run first so the stream is read in the
   * order serialization expects, before the transient field is set from the Spring bean factory.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    // the remote reference is transient, so fetch it again after deserialization
    this.tcEmailOperationsIntf = SpringBeanFactory.getBean("tcEmailOperationsIntfEJB", tcEmailOperationsIntfExtended.class);
  }
}
