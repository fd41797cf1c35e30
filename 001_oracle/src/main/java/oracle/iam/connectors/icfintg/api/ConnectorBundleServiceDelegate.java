/*
 * Client-side implementation of ConnectorBundleService that forwards each call to a remote
 * ConnectorBundleServiceExtended bean and adds the caller's wrapped context as an extra string
 * argument. The bean comes from a JNDI lookup whose name depends on the application server, from
 * setConnectorBundleService, or from a Spring bean after deserialization. Every public call
 * follows the same sequence: make sure a context exists, wrap it, invoke the x-suffixed remote
 * method, unwrap runtime causes from EJBException, and in finally log the elapsed time when the
 * performance logger is at FINE.
 */
package oracle.iam.connectors.icfintg.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.connectors.icfintg.vo.ConnectorBundle;
import oracle.iam.connectors.icfintg.vo.Schema;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class ConnectorBundleServiceDelegate
  implements ConnectorBundleService, Serializable
{
  /**
   * Transient because the remote reference is not written with the object; readObject restores it.
   */
  private transient ConnectorBundleServiceExtended connectorBundleService;
  
  /**
   * Leaves the bean null, so setConnectorBundleService must be called before any service method.
   */
  public ConnectorBundleServiceDelegate()
    throws NoSuchServiceException
  {}
  
  public ConnectorBundleServiceDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the looked-up object is narrowed with PortableRemoteObject; other servers
      // return a typed bean from the EJB name, with the remote interface after the hash.
      if (OIMPlatformFactory.isWebSphere()) {
        this.connectorBundleService = ((ConnectorBundleServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup(
          "oracle.iam.connectors.icfintg.api.ConnectorBundleServiceRemote"), ConnectorBundleServiceExtended.class));
      } else {
        this.connectorBundleService = jndiTemplate.lookup(
          "ejb.stateless.ConnectorBundleService#oracle.iam.connectors.icfintg.api.ConnectorBundleServiceRemote", 
          ConnectorBundleServiceExtended.class);
      }
    }
    catch (NamingException e)
    {
      // Lookup failures reach callers as NoSuchServiceException rather than NamingException.
      throw new NoSuchServiceException(e);
    }
  }
  
  public Schema schema(long itResourceKey)
  {
    // A call made with no current context gets a client context set first, so that wrapping has
    // something to serialize.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String base64Encoded = null;
    try
    {
      // The wrapped context travels as a plain String argument; if wrapping throws, the stack
      // trace is printed and null is sent in its place.
      base64Encoded = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The clock starts after context setup, so the logged time covers only the remote call.
    long startTime = System.currentTimeMillis();
    try
    {
      return this.connectorBundleService.schemax(itResourceKey, base64Encoded);
    }
    catch (EJBException e)
    {
      // An EJBException whose cause is a RuntimeException is unwrapped so callers see the original
      // type; any other cause, or none, rethrows the EJBException unchanged.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      // The finally block runs on success and on failure alike, so failed calls are timed too; no
      // stack walk or message is built unless FINE is enabled for this logger name.
      Logger perftracer = Logger.getLogger("oracle.iam.clientperf");
      if (perftracer.isLoggable(Level.FINE))
      {
        // The exception is created only to read the current stack. Frame 0 is this method, whose
        // class name has no .ui., so the loop stops at the first caller frame whose class contains
        // .ui., or leaves toLog null.
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement toLog = null;
        for (int i = 0; (i < stack.length) && (toLog == null); i++)
        {
          StackTraceElement stackTraceItem = stack[i];
          if (stackTraceItem.getClassName().contains(".ui.")) {
            toLog = stackTraceItem;
          }
        }
        // Example: a 120 ms call with key 5 from a non-UI caller logs
        // API:[schema,connectorBundleService] UI:[NON-UI Class,NON-UI Method] TIME:[120] with
        // arg0:5.
        perftracer.log(
          Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "schema", "connectorBundleService", toLog != null ? toLog.getClassName() : "NON-UI Class", 
          toLog != null ? toLog.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + itResourceKey });
      }
    }
  }
  
  /**
   * Uses the same context wrapping, exception unwrapping and timing as schema; the bundle is
   * logged through its string form.
   */
  public void test(ConnectorBundle bundle)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String base64Encoded = null;
    try
    {
      base64Encoded = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.connectorBundleService.testx(bundle, base64Encoded);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger perftracer = Logger.getLogger("oracle.iam.clientperf");
      if (perftracer.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement toLog = null;
        for (int i = 0; (i < stack.length) && (toLog == null); i++)
        {
          StackTraceElement stackTraceItem = stack[i];
          if (stackTraceItem.getClassName().contains(".ui.")) {
            toLog = stackTraceItem;
          }
        }
        perftracer.log(
          Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "test", "connectorBundleService", toLog != null ? toLog.getClassName() : "NON-UI Class", 
          toLog != null ? toLog.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + bundle });
      }
    }
  }
  
  /**
   * Follows the same pattern as schema and returns the List from getConnectorBundlesx directly; a
   * null locale is logged as the text null.
   */
  public List getConnectorBundles(Locale locale)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String base64Encoded = null;
    try
    {
      base64Encoded = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.connectorBundleService.getConnectorBundlesx(locale, base64Encoded);
      
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger perftracer = Logger.getLogger("oracle.iam.clientperf");
      if (perftracer.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement toLog = null;
        for (int i = 0; (i < stack.length) && (toLog == null); i++)
        {
          StackTraceElement stackTraceItem = stack[i];
          if (stackTraceItem.getClassName().contains(".ui.")) {
            toLog = stackTraceItem;
          }
        }
        perftracer.log(
          Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "getConnectorBundles", "connectorBundleService", toLog != null ? toLog.getClassName() : "NON-UI Class", 
          toLog != null ? toLog.getMethodName() : "NON-UI Method", Long.valueOf(System.currentTimeMillis() - startTime), "" + locale });
      }
    }
  }
  
  /**
   * Replaces whatever bean the constructor looked up; it is also the only way to make the
   * no-argument constructor usable.
   */
  public void setConnectorBundleService(ConnectorBundleServiceExtended connectorBundleService)
  {
    this.connectorBundleService = connectorBundleService;
  }
  
  /**
   * After default deserialization the transient bean is null, so it is fetched again from the
   * Spring bean named ConnectorBundleServiceEJB.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.connectorBundleService = SpringBeanFactory.getBean("ConnectorBundleServiceEJB", 
      ConnectorBundleServiceExtended.class);
  }
}
