/*
 * Implements the client interface for failed tasks by forwarding each call to a remote bean that
 * takes an extra wrapped-context string. Each method follows the same steps in order: set a client
 * context when the thread has none, wrap it into a string, time and make the remote call, unwrap
 * runtime causes from EJBException, and finally log the elapsed time at FINE. The remote reference
 * comes from a JNDI lookup, from the setter, or from a Spring bean after deserialization. All
 * calls depend on that reference being set first.
 */
package oracle.iam.platformservice.api;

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

import oracle.iam.platform.async.FailedTaskDetails;
import oracle.iam.platform.async.RetryFailedException;
import oracle.iam.platform.async.TaskFilter;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class FailedTaskManagerDelegate
  implements FailedTaskManager, Serializable
{
  /**
   * Transient, so it is never written during serialization; readObject fills it again from a
   * Spring bean after the other fields are read.
   */
  private transient FailedTaskManagerExtended failedTaskManager;

  /**
   * Leaves the remote reference null, so setFailedTaskManager must be called before any forwarding
   * method or the call fails with a NullPointerException.
   */
  public FailedTaskManagerDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote bean through the given JNDI template and wraps a NamingException in
   * NoSuchServiceException, so callers see one failure type.
   */
  public FailedTaskManagerDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the plain remote interface name is looked up and the stub is converted with
      // PortableRemoteObject.narrow instead of a plain cast.
      if (OIMPlatformFactory.isWebSphere()) {
        this.failedTaskManager = ((FailedTaskManagerExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.platformservice.api.FailedTaskManagerRemote"), FailedTaskManagerExtended.class));
      }
      else {
        // Other platforms use the mapped name form, bean name then '#' then remote interface, with
        // a typed lookup.
        this.failedTaskManager = jndiTemplate.lookup("ejb.stateless.FailedTaskManager#oracle.iam.platformservice.api.FailedTaskManagerRemote", FailedTaskManagerExtended.class);
      }
    }
    catch (NamingException ne) {
      throw new NoSuchServiceException(ne);
    }
  }

  public List getFailedTasksSummary()
  {
    // Creates a client context only when the thread has none, so a context the caller already set
    // is kept and passed on.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      // If wrapping throws, the trace is printed and context stays null; the remote call still
      // runs with a null context.
      context = ContextManager.wrapContext();
    } catch (Exception ce) {
      ce.printStackTrace();
    }
    // Start time for the elapsed-time log in the finally block.
    long time = System.currentTimeMillis();
    try {
      return this.failedTaskManager.getFailedTasksSummaryx(context); } catch (EJBException exce) {
      // The container wraps server-side failures in EJBException; rethrowing a RuntimeException
      // cause lets callers see the server's own exception, and any other cause leaves the wrapper
      // as it is.
      if ((exce.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exce.getCause());
      }
      throw exce;
    } finally {
      // Runs on success and on failure alike, so failed calls are timed too; the stack walk below
      // happens only when FINE is enabled for this logger.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // Takes the first stack frame whose class name contains ".ui.", for example frame
        // x.ui.TaskPage.load gives UI:[x.ui.TaskPage,load]; with no such frame the log shows
        // NON-UI Class and NON-UI Method.
        StackTraceElement[] arr = new Exception().getStackTrace();
        StackTraceElement ele = null;
        for (int i = 0; (i < arr.length) && (ele == null); i++) {
          if (arr[i].getClassName().contains(".ui."))
            ele = arr[i];
        }
        // TIME is end minus start in milliseconds, so a call starting at 1000 and ending at 1250
        // logs TIME:[250]; this method has no arguments, so ARGS is empty.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getFailedTasksSummary", "failedTaskManager", ele != null ? ele.getClassName() : "NON-UI Class", ele != null ? ele.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time) });
      }
    }
  }

  public List getFailedTasksSummary(TaskFilter filter)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ce) {
      ce.printStackTrace();
    }
    long time = System.currentTimeMillis();
    try {
      // The filter goes to the remote overload unchanged, and the log writes it with "" + filter,
      // so a null filter appears as null.
      return this.failedTaskManager.getFailedTasksSummaryx(filter, context); } catch (EJBException exce) {
      if ((exce.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exce.getCause());
      }
      throw exce;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] arr = new Exception().getStackTrace();
        StackTraceElement ele = null;
        for (int i = 0; (i < arr.length) && (ele == null); i++) {
          if (arr[i].getClassName().contains(".ui."))
            ele = arr[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFailedTasksSummary", "failedTaskManager", ele != null ? ele.getClassName() : "NON-UI Class", ele != null ? ele.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + filter });
      }
    }
  }

  public FailedTaskDetails getFailedTaskDetails(long taskId, Locale locale)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ce) {
      ce.printStackTrace();
    }
    long time = System.currentTimeMillis();
    try {
      // The locale is passed to the remote bean as given; both taskId and locale are logged as
      // text.
      return this.failedTaskManager.getFailedTaskDetailsx(taskId, locale, context); } catch (EJBException exce) {
      if ((exce.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exce.getCause());
      }
      throw exce;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] arr = new Exception().getStackTrace();
        StackTraceElement ele = null;
        for (int i = 0; (i < arr.length) && (ele == null); i++) {
          if (arr[i].getClassName().contains(".ui."))
            ele = arr[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getFailedTaskDetails", "failedTaskManager", ele != null ? ele.getClassName() : "NON-UI Class", ele != null ? ele.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + taskId, "" + locale });
      }
    }
  }

  public void retry(long taskId)
    throws RetryFailedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ce) {
      ce.printStackTrace();
    }
    long time = System.currentTimeMillis();
    try {
      // A void call, so only exceptions and the timing log come out of this method.
      this.failedTaskManager.retryx(taskId, context);
    } catch (EJBException exce) {
      if ((exce.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exce.getCause());
      }
      throw exce;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] arr = new Exception().getStackTrace();
        StackTraceElement ele = null;
        for (int i = 0; (i < arr.length) && (ele == null); i++) {
          if (arr[i].getClassName().contains(".ui."))
            ele = arr[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "retry", "failedTaskManager", ele != null ? ele.getClassName() : "NON-UI Class", ele != null ? ele.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + taskId });
      }
    }
  }

  public void purge()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ce) {
      ce.printStackTrace();
    }
    long time = System.currentTimeMillis();
    try {
      // No arguments besides the context; failures follow the same EJBException unwrapping.
      this.failedTaskManager.purgex(context);
    } catch (EJBException exce) {
      if ((exce.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exce.getCause());
      }
      throw exce;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] arr = new Exception().getStackTrace();
        StackTraceElement ele = null;
        for (int i = 0; (i < arr.length) && (ele == null); i++) {
          if (arr[i].getClassName().contains(".ui."))
            ele = arr[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "purge", "failedTaskManager", ele != null ? ele.getClassName() : "NON-UI Class", ele != null ? ele.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time) });
      }
    }
  }

  public void resubmitAll()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception ce) {
      ce.printStackTrace();
    }
    long time = System.currentTimeMillis();
    try {
      // Same forwarding steps as purge, with only the context sent.
      this.failedTaskManager.resubmitAllx(context);
    } catch (EJBException exce) {
      if ((exce.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exce.getCause());
      }
      throw exce;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] arr = new Exception().getStackTrace();
        StackTraceElement ele = null;
        for (int i = 0; (i < arr.length) && (ele == null); i++) {
          if (arr[i].getClassName().contains(".ui."))
            ele = arr[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "resubmitAll", "failedTaskManager", ele != null ? ele.getClassName() : "NON-UI Class", ele != null ? ele.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time) });
      }
    }
  }

  /**
   * Wires the remote reference directly, for use with the no-argument constructor; the JNDI lookup
   * is skipped.
   */
  public void setFailedTaskManager(FailedTaskManagerExtended failedTaskManager) {
    this.failedTaskManager = failedTaskManager;
  }

  /**
   * Default field reading comes first, then the transient reference is taken from the Spring bean
   * FailedTaskManagerEJB, so a deserialized delegate can be used at once.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.failedTaskManager = SpringBeanFactory.getBean("FailedTaskManagerEJB", FailedTaskManagerExtended.class);
  }
}
