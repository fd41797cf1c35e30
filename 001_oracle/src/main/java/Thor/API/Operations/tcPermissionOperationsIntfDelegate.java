/*
 * Forwards each permission API call to a remote bean of type tcPermissionOperationsIntfExtended,
 * calling the method's x-suffixed counterpart with a wrapped context string as the last argument.
 * Every public call runs the same steps: bind a client context if none is bound, wrap it, time the
 * remote call, rethrow an EJBException's runtime cause, and in finally log the elapsed time at
 * FINE with the first caller frame whose class name contains ".ui.". The remote reference is
 * transient and is filled by the JNDI constructor, the setter, or readObject.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.vo.Operation;
import com.selmedor.xl.vo.OperationPermissions;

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
 * Implements Serializable, but its only field is transient, so a deserialized instance relies on
 * readObject to obtain a new remote reference.
 */
public class tcPermissionOperationsIntfDelegate
  implements tcPermissionOperationsIntf, Serializable
{
  /**
   * Remote target of every forwarding method; it is null until the JndiTemplate constructor,
   * settcPermissionOperationsIntf or readObject assigns it.
   */
  private transient tcPermissionOperationsIntfExtended tcPermissionOperationsIntf;

  /**
   * Leaves the remote reference null, so settcPermissionOperationsIntf must be called before any
   * forwarding method, or that call fails with NullPointerException.
   */
  public tcPermissionOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Looks up the remote bean through JNDI; a NamingException is converted into
   * NoSuchServiceException, so a failed lookup reaches the caller as a missing service.
   */
  public tcPermissionOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the looked-up object goes through PortableRemoteObject.narrow to obtain the
      // remote type, because a plain cast of an IIOP stub may fail. Other servers use a typed
      // lookup by the mapped name.
      if (OIMPlatformFactory.isWebSphere())
      {
        this.tcPermissionOperationsIntf = ((tcPermissionOperationsIntfExtended)PortableRemoteObject.narrow(jndiTemplate
          .lookup("Thor.API.Operations.tcPermissionOperationsIntfRemote"), tcPermissionOperationsIntfExtended.class));
      }
      else
      {
        this.tcPermissionOperationsIntf = jndiTemplate
          .lookup("ejb.stateless.tcPermissionOperationsIntf#Thor.API.Operations.tcPermissionOperationsIntfRemote", tcPermissionOperationsIntfExtended.class);
      }
    }
    catch (NamingException e)
    {
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Returns the remote bean's result unchanged; a checked tcAPIException from the remote side is
   * not caught here and propagates as thrown.
   */
  public OperationPermissions hasPermission(Operation[] operations)
    throws tcAPIException, tcAPIException
  {
    // Binds a client context first, so that wrapContext below has one to serialize.
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      // A wrapping failure is only printed. The call still proceeds, passing a null wrappedContext
      // to the remote side.
      e.printStackTrace();
    }

    // The start time is taken after context wrapping, so the logged time covers only the remote
    // call.
    long startTime = System.currentTimeMillis();
    try
    {
      OperationPermissions permissions = this.tcPermissionOperationsIntf.hasPermissionx(operations, wrappedContext);
      return permissions;
    }
    catch (EJBException ejbException)
    {
      // Unwraps the container's EJBException: a RuntimeException cause is rethrown as itself so
      // callers see its original type, and any other cause leaves the EJBException to propagate.
      Throwable cause = ejbException.getCause();

      if ((cause instanceof RuntimeException))
        throw ((RuntimeException)cause);

      throw ejbException;
    }
    finally
    {
      // Runs on both success and failure. The stack walk happens only when FINE is enabled,
      // because building an Exception to read its trace has a cost.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        // find the first UI caller on the stack
        Exception marker = new Exception();
        StackTraceElement[] stackTrace = marker.getStackTrace();
        StackTraceElement uiElement = null;
        // Scans from frame 0 (this method) outward and stops at the first class name containing
        // ".ui."; for example, frames [delegate.hasPermission, app.ui.UserPage.load,
        // app.ui.Menu.click] select UserPage.load.
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); ++i)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
          {
            uiElement = stackTrace[i];
          }
        }
        // Placeholders are filled in order: {0} method, {1} interface, {2}/{3} UI class and method
        // (or the NON-UI defaults when no frame matched), {4} elapsed milliseconds (a start of
        // 1000 and an end of 1042 give 42), and {5} the argument as a string.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "hasPermission", "tcPermissionOperationsIntf", (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + operations });
      }
    }
  }

  /**
   * Same forwarding steps as hasPermission, calling getNamex with only the wrapped context and
   * returning its string.
   */
  public String getName() throws tcAPIException {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try
    {
      String name = this.tcPermissionOperationsIntf.getNamex(wrappedContext);
      return name;
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();

      if ((cause instanceof RuntimeException))
        throw ((RuntimeException)cause);

      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception marker = new Exception();
        StackTraceElement[] stackTrace = marker.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); ++i)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
          {
            uiElement = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcPermissionOperationsIntf", (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Forwards to closex; nothing is returned, and the log line records no arguments.
   */
  public void close() {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try
    {
      this.tcPermissionOperationsIntf.closex(wrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();

      if ((cause instanceof RuntimeException))
        throw ((RuntimeException)cause);

      throw ejbException;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception marker = new Exception();
        StackTraceElement[] stackTrace = marker.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && 
          (uiElement == null); ++i)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
          {
            uiElement = stackTrace[i];
          }
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcPermissionOperationsIntf", (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }

  /**
   * Passes the country value ahead of the wrapped context to setCountryx; a null value is
   * forwarded as is and logged as "null" by the string concatenation.
   */
  public void setCountry(String country) {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try
    {
      this.tcPermissionOperationsIntf.setCountryx(country, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();

      if ((cause instanceof RuntimeException))
        throw ((RuntimeException)cause);

      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception marker = new Exception();
        StackTraceElement[] stackTrace = marker.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); ++i)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
          {
            uiElement = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcPermissionOperationsIntf", (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + country });
      }
    }
  }

  /**
   * Same pattern as setCountry, forwarding the language value through setLanguagex.
   */
  public void setLanguage(String language) {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try
    {
      this.tcPermissionOperationsIntf.setLanguagex(language, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();

      if ((cause instanceof RuntimeException))
        throw ((RuntimeException)cause);

      throw ejbException;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception marker = new Exception();
        StackTraceElement[] stackTrace = marker.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); ++i)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
          {
            uiElement = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcPermissionOperationsIntf", (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + language });
      }
    }
  }

  /**
   * Same pattern as setCountry, forwarding the variant value through setVariantx.
   */
  public void setVariant(String variant)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try
    {
      this.tcPermissionOperationsIntf.setVariantx(variant, wrappedContext);
    }
    catch (EJBException ejbException)
    {
      Throwable cause = ejbException.getCause();

      if ((cause instanceof RuntimeException))
        throw ((RuntimeException)cause);

      throw ejbException;
    }
    finally {
     Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE))
      {
        Exception marker = new Exception();
        StackTraceElement[] stackTrace = marker.getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); ++i)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
          {
            uiElement = stackTrace[i];
          }
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcPermissionOperationsIntf", (uiElement != null) ? uiElement.getClassName() : "NON-UI Class", (uiElement != null) ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + variant });
      }
    }
  }

  /**
   * Replaces the remote reference directly and is the only route for instances built with the
   * no-arg constructor; passing null makes later calls fail with NullPointerException.
   */
  public void settcPermissionOperationsIntf(tcPermissionOperationsIntfExtended delegate) {
    this.tcPermissionOperationsIntf = delegate;
  }

  /**
   * Custom deserialization hook: the transient remote reference is not in the stream, so it is
   * fetched again here.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    // Must run first, so the stream's default field data is consumed before the reference is
    // rebuilt.
    stream.defaultReadObject();
    // Takes the remote reference from the Spring bean named tcPermissionOperationsIntfEJB instead
    // of a JNDI lookup.
    this.tcPermissionOperationsIntf = SpringBeanFactory.getBean("tcPermissionOperationsIntfEJB", tcPermissionOperationsIntfExtended.class);
  }
}
