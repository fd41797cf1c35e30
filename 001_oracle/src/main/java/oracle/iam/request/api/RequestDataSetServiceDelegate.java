/*
 * Client-side wrapper that forwards four request data set operations to a remote service bean,
 * adding caller context and timing. Each public operation first makes sure a context exists and
 * turns it into a string with ContextManager.wrapContext. It then calls the matching x-suffixed
 * method of RequestDataSetServiceExtended with that string as the last argument, and unwraps
 * runtime causes from EJBException. A finally block logs elapsed time when the
 * oracle.iam.clientperf logger is at FINE. The only shared state is the transient target
 * reference, set by the JNDI constructor, by setRequestDataSetService, or by readObject on
 * deserialization.
 */
package oracle.iam.request.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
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
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;

import org.springframework.jndi.JndiTemplate;

public class RequestDataSetServiceDelegate
  implements RequestDataSetService, Serializable
{
  /**
   * Transient, so the remote reference is not written when the delegate is serialized; readObject
   * obtains a new one.
   */
  private transient RequestDataSetServiceExtended requestDataSetService;

  /**
   * Leaves the target null, so setRequestDataSetService or deserialization must supply it before
   * any operation is called, or the first call fails with a NullPointerException.
   */
  public RequestDataSetServiceDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Looks up the remote bean once through the given JNDI template; the lookup name and style
   * depend on the platform.
   */
  public RequestDataSetServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
  {
    try {
      // On WebSphere the looked-up object is narrowed with PortableRemoteObject under the bare
      // remote interface name; elsewhere a typed lookup uses a name that puts a bean name and a
      // '#' before the interface name.
      if (OIMPlatformFactory.isWebSphere())
        this.requestDataSetService = ((RequestDataSetServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.request.api.RequestDataSetServiceRemote"), RequestDataSetServiceExtended.class));
      else
        this.requestDataSetService = jndiTemplate.lookup("ejb.stateless.RequestDataSetService#oracle.iam.request.api.RequestDataSetServiceRemote", RequestDataSetServiceExtended.class);
    }
    catch (NamingException e)
    {
      // Lookup failures reach the caller as NoSuchServiceException with the NamingException as
      // cause.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Returns whatever list the remote getRequestDataSetsx yields for the entity type and request
   * key; the list is raw, so element types are not checked here.
   */
  public List getRequestDataSets(OIMType requestEntityType, String requestKey) throws RequestServiceException
  {
    // Creates a client context only when the thread has none, so an existing one is reused and not
    // overwritten.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try
    {
      // If wrapping fails, the stack trace is printed and the call still goes ahead with a null
      // context string.
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Taken after context setup, so the logged time covers only the remote call; for example, a
    // start of 1000 ms and a finally block reached at 1042 ms log TIME:[42].
    long timeStart = System.currentTimeMillis();
    try {
      // A checked RequestServiceException passes straight through; only EJBException is
      // intercepted.
      return this.requestDataSetService.getRequestDataSetsx(requestEntityType, requestKey, clientContext); } catch (EJBException ee) {
      // A container wrapper around a RuntimeException is stripped so the caller sees the
      // underlying runtime exception; any other EJBException, one whose cause is null or checked,
      // is rethrown as is.
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    } finally {
      // Runs on success and on failure, so failed calls are timed too; the stack walk below
      // happens only when FINE is enabled.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // A fresh exception captures the current stack; index 0 is this method, and the loop moves
        // outward through the callers.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement origin = null;
        // Stops at the first frame whose class name contains ".ui."; if no frame matches, origin
        // stays null and the log shows the NON-UI placeholders.
        for (int i = 0; (i < stackTrace.length) && (origin == null); i++) {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          origin = stackTrace[i];
        }

        // Placeholders {0} to {6} are filled from the array in order; arguments are joined to an
        // empty string, so a null argument prints as "null".
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getRequestDataSets", "requestDataSetService", origin != null ? origin.getClassName() : "NON-UI Class", origin != null ? origin.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeStart), "" + requestEntityType, "" + requestKey });
      }
    }
  }

  /**
   * Same flow as getRequestDataSets but with no result; the data set goes to updateRequestDataSetx
   * and is logged as the only argument.
   */
  public void updateRequestDataSet(RequestDataSet requestDataSet) throws RequestServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try
    {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long timeStart = System.currentTimeMillis()
         ;
    // The return inside try still runs the finally block, so the log line is written before the
    // method returns.
    try { this.requestDataSetService.updateRequestDataSetx(requestDataSet, clientContext); return; } catch (EJBException ee) {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement origin = null;
        for (int i = 0; (i < stackTrace.length) && (origin == null); i++) {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          origin = stackTrace[i];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "updateRequestDataSet", "requestDataSetService", origin != null ? origin.getClassName() : "NON-UI Class", origin != null ? origin.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeStart), "" + requestDataSet });
      }
    }
  }

  /**
   * Same pattern, forwarded to deleteRequestDataSetx with the data set name and request key logged.
   */
  public void deleteRequestDataSet(String dataSetName, String requestKey) throws RequestServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try
    {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long timeStart = System.currentTimeMillis()
         ;
    try { this.requestDataSetService.deleteRequestDataSetx(dataSetName, requestKey, clientContext); return; } catch (EJBException ee) {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement origin = null;
        for (int i = 0; (i < stackTrace.length) && (origin == null); i++) {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          origin = stackTrace[i];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "deleteRequestDataSet", "requestDataSetService", origin != null ? origin.getClassName() : "NON-UI Class", origin != null ? origin.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeStart), "" + dataSetName, "" + requestKey });
      }
    }
  }

  /**
   * Mirrors updateRequestDataSet but forwards to createRequestDataSetx.
   */
  public void createRequestDataSet(RequestDataSet requestDataSet) throws RequestServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try
    {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long timeStart = System.currentTimeMillis()
         ;
    try { this.requestDataSetService.createRequestDataSetx(requestDataSet, clientContext); return; } catch (EJBException ee) {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement origin = null;
        for (int i = 0; (i < stackTrace.length) && (origin == null); i++) {
          if (!stackTrace[i].getClassName().contains(".ui."))
            continue;
          origin = stackTrace[i];
        }

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createRequestDataSet", "requestDataSetService", origin != null ? origin.getClassName() : "NON-UI Class", origin != null ? origin.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - timeStart), "" + requestDataSet });
      }
    }
  }

  /**
   * Replaces the target used by every later call; together with the no-arg constructor, this is
   * the way to supply a target without a JNDI lookup.
   */
  public void setRequestDataSetService(RequestDataSetServiceExtended requestDataSetService)
  {
    this.requestDataSetService = requestDataSetService;
  }

  /**
   * Restores the transient target after deserialization; defaultReadObject runs first so the
   * stream's default fields are consumed in order.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // The target is taken from the Spring bean factory whichever way the serialized instance got
    // its target, whether by JNDI lookup or by the setter.
    this.requestDataSetService = SpringBeanFactory.getBean("RequestDataSetServiceEJB", RequestDataSetServiceExtended.class);
  }
}
