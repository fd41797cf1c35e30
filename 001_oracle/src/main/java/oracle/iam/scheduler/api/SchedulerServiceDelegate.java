/*
 * Forwards each public scheduler call other than setSchedulerService to a remote
 * SchedulerServiceExtended bean, through the matching x-suffixed method with the caller's context
 * appended as a String argument. Every forwarding method has the same shape. It makes sure a
 * client context is bound, wraps it into strContext, and times the remote call. It then unwraps an
 * EJBException whose cause is a RuntimeException. In a finally block it logs timing and the
 * nearest UI caller frame when the oracle.iam.clientperf logger accepts FINE. The remote reference
 * lives in one transient field set by the JndiTemplate constructor, setSchedulerService or
 * readObject; the no-argument constructor leaves it null, so one of the other two must run before
 * any forwarding call.
 */
package oracle.iam.scheduler.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.scheduler.exception.CreateScheduleTaskDefinitionException;
import oracle.iam.scheduler.exception.DeleteScheduleTaskDefinitionException;
import oracle.iam.scheduler.exception.IncorrectScheduleTaskDefinationException;
import oracle.iam.scheduler.exception.JobParameterNotFoundException;
import oracle.iam.scheduler.exception.LastModifyDateNotSetException;
import oracle.iam.scheduler.exception.NoJobHistoryFoundException;
import oracle.iam.scheduler.exception.ParameterValueTypeNotSupportedException;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.exception.SchedulerAccessDeniedException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.exception.SchedulerJobNotDeletableException;
import oracle.iam.scheduler.exception.UpdateScheduleTaskDefinitionException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.NowTrigger;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

import org.springframework.jndi.JndiTemplate;
import org.w3c.dom.Document;

/**
 * Implements Serializable, but its only field is transient, so a serialized instance carries no
 * state and readObject rebinds the remote reference when the object is read back.
 */
public class SchedulerServiceDelegate implements SchedulerService, Serializable
{
  /**
   * Remote bean that every forwarding method calls. Being transient, it is skipped by default
   * serialization and stays null after defaultReadObject until readObject assigns it. While it is
   * null, a forwarding method fails with NullPointerException at the remote call, after context
   * setup has already run, and still writes its timing log.
   */
  private transient SchedulerServiceExtended schedulerService;

  /**
   * Leaves schedulerService null, so setSchedulerService must be called before any forwarding
   * method. Nothing in this body throws the declared NoSuchServiceException.
   */
  public SchedulerServiceDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote bean through JNDI during construction, so a lookup failure surfaces here
   * as NoSuchServiceException rather than on the first forwarding call.
   */
  public SchedulerServiceDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the looked-up object is an RMI-IIOP stub, which must go through
      // PortableRemoteObject.narrow before it can be cast to SchedulerServiceExtended.
      if (OIMPlatformFactory.isWebSphere())
      {
        // This branch looks up the bare interface name. The other branch uses the
        // mapped-name#interface form with a typed lookup that checks the result against
        // SchedulerServiceExtended.
        this.schedulerService = (SchedulerServiceExtended)PortableRemoteObject.narrow(template.lookup("oracle.iam.scheduler.api.SchedulerServiceRemote"), SchedulerServiceExtended.class);
      }
      else
        this.schedulerService = template.lookup("ejb.stateless.SchedulerService#oracle.iam.scheduler.api.SchedulerServiceRemote", SchedulerServiceExtended.class);
    }
    catch (NamingException e)
    {
      // A naming failure in either branch becomes NoSuchServiceException, with the original
      // NamingException kept as its cause.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Forwards to startx with only the wrapped context. Its body is the template repeated by the
   * other forwarding methods, and the comments inside it explain each step of that template once.
   */
  public void start() throws SchedulerException, SchedulerAccessDeniedException
  {
    // A context is created only when none is bound, so an already bound context is kept and is
    // what wrapContext wraps.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    // If wrapContext throws, the exception is only printed to standard error. The remote call
    // still runs and receives null as its context argument.
    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The start time is taken after context wrapping, so the logged TIME covers the remote call
    // and the exception handling only. For example, a start at 1000 ms and a finally block at 1250
    // ms log 250.
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.startx(strContext);
    } catch (EJBException e) {
      // A runtime failure wrapped by the container is unwrapped, so the caller sees the original
      // RuntimeException type instead of EJBException. Checked exceptions declared by the method
      // are not caught here and pass through unchanged.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      // An EJBException whose cause is null or a checked exception is rethrown unchanged, because
      // instanceof is false for both.
      throw e;
    }
    finally {
      // Runs after success and after failure, so a failed call is timed and logged as well.
      // Nothing below is computed unless the logger accepts FINE, which keeps the stack walk out
      // of the normal path.
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        // The Exception is created only to capture the current stack trace and is never thrown.
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        // Frames run from innermost outward, and the loop stops at the first match, so ee is the
        // nearest caller whose class name contains .ui. Frame 0 is this class, whose package name
        // lacks that text, so it never matches.
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // Slots {0} and {1} are literal method and service names rather than values read from the
        // stack. When no .ui. frame exists, the UI slots read NON-UI Class and NON-UI Method. TIME
        // is passed as a Long, so MessageFormat formats it as a number; for example, 1250 may
        // print as 1,250 under a locale that groups digits.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "start", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL) });
      }
    }
  }

  /**
   * Same template as start, forwarding only the wrapped context to stopx and returning nothing.
   */
  public void stop()
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.stopx(strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // The argument array has five entries for placeholders {0} to {4}, and ARGS stays empty
        // because stop takes no parameters.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "stop", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL) });
      }
    }
  }

  /**
   * Returns the int from getStatusx unchanged. No checked exception is declared, so only runtime
   * failures reach the caller, including causes unwrapped from EJBException.
   */
  public int getStatus()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      // The return value is fixed before the finally block runs, so the timing log is written
      // before the caller receives the status.
      return this.schedulerService.getStatusx(strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getStatus", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL) });
      }
    }
  }

  /**
   * Returns the array from getJobDetailsx unchanged. A null name is forwarded as null and
   * logged as the text "null".
   */
  public JobDetails[] getJobDetails(String name)
    throws SchedulerException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getJobDetailsx(name, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // The template gains slot {5} for arg0, filled by string concatenation, so the name is
        // converted to text only when FINE logging is on.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getJobDetails", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + name });
      }
    }
  }

  /**
   * Single-argument form: forwards jobName and the context to the triggerNowx that takes no
   * NowTrigger, unlike the overload below.
   */
  public void triggerNow(String jobName)
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.triggerNowx(jobName, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // A null jobName is still forwarded to the remote side and appears as the text null in the
        // log.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "triggerNow", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName });
      }
    }
  }

  /**
   * Forwards both arguments to the three-argument triggerNowx. The nowTrigger is logged as arg1
   * through its toString.
   */
  public void triggerNow(String jobName, NowTrigger nowTrigger)
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      // Which remote triggerNowx runs is chosen at compile time from the static type NowTrigger,
      // so even a null nowTrigger reaches the three-argument remote method.
      this.schedulerService.triggerNowx(jobName, nowTrigger, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // Slots {5} and {6} hold jobName and nowTrigger. Both go through string concatenation, so
        // null values log as text instead of failing.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "triggerNow", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName, "" + nowTrigger });
      }
    }
  }

  /**
   * Forwards jobDetails to updateJobx. This body raises none of the declared exceptions itself;
   * each one comes from updateJobx and passes through, because only EJBException is caught.
   */
  public void updateJob(JobDetails jobDetails)
    throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, IncorrectScheduleTaskDefinationException, StaleDataException, LastModifyDateNotSetException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.updateJobx(jobDetails, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // The string conversion of jobDetails is evaluated in the finally block after the remote
        // call, so it shows the local object as it stands once the call has returned.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "updateJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobDetails });
      }
    }
  }

  /**
   * Takes no job argument and forwards only the context to resetRunningJobStatusx, so its log has
   * an empty ARGS section.
   */
  public void resetRunningJobStatus()
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.resetRunningJobStatusx(strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "resetRunningJobStatus", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL) });
      }
    }
  }

  /**
   * Returns the name array from getAllJobsx as it is, with no copying or null check, so an empty
   * or null result goes straight to the caller.
   */
  public String[] getAllJobs()
    throws SchedulerException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getAllJobsx(strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // For example, with a caller class a.ui.JobsPage in method load and 40 ms elapsed, the
        // line reads [PerfDebug]  API:[getAllJobs,schedulerService]  UI:[a.ui.JobsPage,load]
        // TIME:[40]  ARGS: [].
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getAllJobs", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL) });
      }
    }
  }

  /**
   * Unlike getStatus, this method names one job and declares SchedulerException. The int from
   * getStatusOfJobx is returned unchanged.
   */
  public int getStatusOfJob(String jobName)
    throws SchedulerException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getStatusOfJobx(jobName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getStatusOfJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName });
      }
    }
  }

  /**
   * Forwards jobName to stopJobx. Unlike stop, which passes only the context, it identifies a
   * single job by name.
   */
  public void stopJob(String jobName)
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.stopJobx(jobName, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "stopJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName });
      }
    }
  }

  /**
   * Validation exceptions declared here, such as RequiredParameterNotSetException, come from the
   * remote side. This class itself checks nothing in jobDetails.
   */
  public void addJob(JobDetails jobDetails)
    throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, IncorrectScheduleTaskDefinationException, SchedulerAccessDeniedException
  {
    // Context setup runs before any argument is looked at, so even a null jobDetails causes
    // context creation and wrapping before addJobx receives it.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.addJobx(jobDetails, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "addJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobDetails });
      }
    }
  }

  /**
   * Takes the full JobDetails rather than a name and forwards it to deleteJobx. Each declared
   * exception can only come from the remote call.
   */
  public void deleteJob(JobDetails jobDetails)
    throws SchedulerException, LastModifyDateNotSetException, StaleDataException, SchedulerAccessDeniedException, SchedulerJobNotDeletableException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.deleteJobx(jobDetails, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobDetails });
      }
    }
  }

  /**
   * Forwards the trigger name alone to deleteTriggerx; no job name goes with it.
   */
  public void deleteTrigger(String triggerName)
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.deleteTriggerx(triggerName, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteTrigger", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + triggerName });
      }
    }
  }

  /**
   * Sends a complete JobDetails together with its Trigger. The overload below takes only a job
   * name, so only this form declares the parameter-related exceptions such as
   * RequiredParameterNotSetException.
   */
  public void scheduleJob(JobDetails jobDetails, Trigger trigger)
    throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, IncorrectScheduleTaskDefinationException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.scheduleJobx(jobDetails, trigger, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // Both objects are logged as arg0 and arg1 through string concatenation, after the remote
        // call has finished.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "scheduleJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobDetails, "" + trigger });
      }
    }
  }

  /**
   * Names the job instead of sending its details. Its declared exceptions are SchedulerException,
   * StaleDataException and SchedulerAccessDeniedException, with none of the parameter exceptions
   * of the JobDetails form.
   */
  public void scheduleJob(String jobName, Trigger trigger)
    throws SchedulerException, StaleDataException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.scheduleJobx(jobName, trigger, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "scheduleJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName, "" + trigger });
      }
    }
  }

  /**
   * Returns the Trigger array from getTriggersOfJobx unchanged.
   */
  public Trigger[] getTriggersOfJob(String jobName)
    throws SchedulerException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getTriggersOfJobx(jobName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getTriggersOfJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName });
      }
    }
  }

  /**
   * Passes the job name, the existing trigger name and the new Trigger in that order, followed by
   * the context.
   */
  public void rescheduleJob(String jobName, String triggerName, Trigger trigger)
    throws SchedulerException, LastModifyDateNotSetException, StaleDataException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.rescheduleJobx(jobName, triggerName, trigger, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // Three argument slots, {5} to {7}, follow TIME. For example, jobName J1, triggerName null
        // and a trigger give ARGS: [arg0:J1  arg1:null  arg2:] with the trigger's toString after
        // arg2.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "rescheduleJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName, "" + triggerName, "" + trigger });
      }
    }
  }

  /**
   * Singular counterpart of getJobDetails: forwards jobName to getJobDetailx and returns one
   * JobDetails rather than an array.
   */
  public JobDetails getJobDetail(String jobName)
    throws SchedulerException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getJobDetailx(jobName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getJobDetail", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName });
      }
    }
  }

  /**
   * Returns the ScheduledTask from lookupScheduledTaskx for a task name. The only declared checked
   * exception is IncorrectScheduleTaskDefinationException.
   */
  public ScheduledTask lookupScheduledTask(String taskName)
    throws IncorrectScheduleTaskDefinationException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.lookupScheduledTaskx(taskName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "lookupScheduledTask", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + taskName });
      }
    }
  }

  /**
   * Looks tasks up by class name and returns an array, whereas lookupScheduledTask takes a task
   * name and returns a single task.
   */
  public ScheduledTask[] lookupScheduledTaskbyClass(String className)
    throws IncorrectScheduleTaskDefinationException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.lookupScheduledTaskbyClassx(className, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "lookupScheduledTaskbyClass", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + className });
      }
    }
  }

  /**
   * Returns the JobDetails array produced by deleteScheduledTaskx. It declares every exception
   * deleteJob declares, plus DeleteScheduleTaskDefinitionException.
   */
  public JobDetails[] deleteScheduledTask(String taskName)
    throws SchedulerException, DeleteScheduleTaskDefinitionException, SchedulerAccessDeniedException, LastModifyDateNotSetException, StaleDataException, SchedulerJobNotDeletableException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.deleteScheduledTaskx(taskName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteScheduledTask", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + taskName });
      }
    }
  }

  /**
   * Sends a DOM Document to createScheduledTaskx. The overload below sends a ScheduledTask object
   * instead, and both declare the same four exceptions.
   */
  public void createScheduledTask(Document document)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.createScheduledTaskx(document, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        // The Document is logged through its toString, whose text depends on the DOM
        // implementation in use.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createScheduledTask", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + document });
      }
    }
  }

  /**
   * Object form of createScheduledTask. The overload is chosen by the static argument type, so a
   * variable declared as Document always reaches the DOM form.
   */
  public void createScheduledTask(ScheduledTask scheduledTask)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.createScheduledTaskx(scheduledTask, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createScheduledTask", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + scheduledTask });
      }
    }
  }

  /**
   * Declares UpdateScheduleTaskDefinitionException on top of the four exceptions of
   * createScheduledTask, CreateScheduleTaskDefinitionException among them.
   */
  public void updateScheduledTask(Document document)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, UpdateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.updateScheduledTaskx(document, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "updateScheduledTask", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + document });
      }
    }
  }

  /**
   * ScheduledTask form of updateScheduledTask. Forwarding, logging and declared exceptions match
   * the Document form.
   */
  public void updateScheduledTask(ScheduledTask scheduledTask)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, UpdateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.updateScheduledTaskx(scheduledTask, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "updateScheduledTask", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + scheduledTask });
      }
    }
  }

  /**
   * Returns the raw HashMap from listScheduledTasksx. No generic types are declared, so callers
   * must cast its keys and values.
   */
  public HashMap listScheduledTasks()
    throws IncorrectScheduleTaskDefinationException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.listScheduledTasksx(strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "listScheduledTasks", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL) });
      }
    }
  }

  /**
   * Returns job names for name from getJobsx unchanged.
   */
  public String[] getJobs(String name)
    throws SchedulerException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      // Identical forwarding to getScheduledTasks below, except that this one declares
      // SchedulerException, while that one declares IncorrectScheduleTaskDefinationException.
      return this.schedulerService.getJobsx(name, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getJobs", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + name });
      }
    }
  }

  /**
   * Returns task names for name from getScheduledTasksx unchanged.
   */
  public String[] getScheduledTasks(String name)
    throws IncorrectScheduleTaskDefinationException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getScheduledTasksx(name, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getScheduledTasks", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + name });
      }
    }
  }

  /**
   * Returns the raw List from getHistoryOfJobx for a job name. No checked exception is declared,
   * so only runtime failures reach the caller.
   */
  public List getHistoryOfJob(String jobName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getHistoryOfJobx(jobName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getHistoryOfJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName });
      }
    }
  }

  /**
   * The long id is logged as "" + historyId, a string, so an id such as 123456 prints without the
   * grouping separator MessageFormat would add to a number.
   */
  public JobHistory getHistoryOfJob(long historyId)
    throws NoJobHistoryFoundException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      // This overload returns a single JobHistory for a numeric id and declares
      // NoJobHistoryFoundException, unlike the String overload, which returns a List and declares
      // nothing.
      return this.schedulerService.getHistoryOfJobx(historyId, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getHistoryOfJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + historyId });
      }
    }
  }

  /**
   * Returns a single JobHistory for the named job from getLastHistoryOfJobx.
   * NoJobHistoryFoundException can come only from the remote side.
   */
  public JobHistory getLastHistoryOfJob(String jobName)
    throws NoJobHistoryFoundException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getLastHistoryOfJobx(jobName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLastHistoryOfJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName });
      }
    }
  }

  /**
   * Takes no job name and returns the raw List from getAllHistoryOfJobx, with an empty ARGS
   * section in its log.
   */
  public List getAllHistoryOfJob()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getAllHistoryOfJobx(strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getAllHistoryOfJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL) });
      }
    }
  }

  /**
   * Forwards jobName to pauseJobx without checking the job's current state locally. resumeJob
   * below has the same shape for resumeJobx.
   */
  public void pauseJob(String jobName)
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.pauseJobx(jobName, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "pauseJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName });
      }
    }
  }

  /**
   * Counterpart of pauseJob, forwarding jobName to resumeJobx with the same declared exceptions.
   */
  public void resumeJob(String jobName)
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.resumeJobx(jobName, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "resumeJob", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName });
      }
    }
  }

  /**
   * Returns the JobDetails array for one scheduled task name, as produced by
   * getJobsOfSchedulerTaskx.
   */
  public JobDetails[] getJobsOfSchedulerTask(String taskName)
    throws SchedulerException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getJobsOfSchedulerTaskx(taskName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getJobsOfSchedulerTask", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + taskName });
      }
    }
  }

  /**
   * Returns full job details in one array from getAllJobDetailsx, where getAllJobs returns names
   * only.
   */
  public JobDetails[] getAllJobDetails()
    throws SchedulerException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getAllJobDetailsx(strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getAllJobDetails", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL) });
      }
    }
  }

  /**
   * Forwards jobName and taskName in that order to getJobParametersx and returns its raw HashMap.
   * No checked exception is declared.
   */
  public HashMap getJobParameters(String jobName, String taskName)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.getJobParametersx(jobName, taskName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getJobParameters", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName, "" + taskName });
      }
    }
  }

  /**
   * The long jobId is logged as a string, so it prints without number grouping.
   */
  public JobParameter getJobParameter(long jobId, String parameterName)
    throws JobParameterNotFoundException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      // Both getJobParameter overloads call getJobParameterx. The remote call is told apart by the
      // static type of its first argument, here long.
      return this.schedulerService.getJobParameterx(jobId, parameterName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getJobParameter", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobId, "" + parameterName });
      }
    }
  }

  /**
   * Same remote method name as the overload above, with a String jobName in place of the long
   * id.
   */
  public JobParameter getJobParameter(String jobName, String parameterName)
    throws JobParameterNotFoundException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      // parameterName is logged as arg1 next to jobName, and either one, if null, is forwarded and
      // logged as the text null.
      return this.schedulerService.getJobParameterx(jobName, parameterName, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getJobParameter", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + jobName, "" + parameterName });
      }
    }
  }

  /**
   * Acts on a trigger by name, forwarding triggerName to pauseTriggerx, where pauseJob acts on a
   * job.
   */
  public void pauseTrigger(String triggerName)
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      this.schedulerService.pauseTriggerx(triggerName, strContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "pauseTrigger", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + triggerName });
      }
    }
  }

  /**
   * Passes the SearchCriteria to searchJobsx and returns its raw HashMap. The criteria is logged
   * through its toString after the call.
   */
  public HashMap searchJobs(SearchCriteria criteria)
    throws SchedulerException, SchedulerAccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String strContext = null;
    try {
      strContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startLCNTL = System.currentTimeMillis();
    try {
      return this.schedulerService.searchJobsx(criteria, strContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] es = ex.getStackTrace();
        StackTraceElement ee = null;
        for (int i = 0; (i < es.length) && (ee == null); i++) {
          if (es[i].getClassName().contains(".ui."))
            ee = es[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "searchJobs", "schedulerService", ee != null ? ee.getClassName() : "NON-UI Class", ee != null ? ee.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startLCNTL), "" + criteria });
      }
    }
  }

  /**
   * Replaces the remote reference used by all later forwarding calls. It is required after the
   * no-argument constructor and overrides any reference set by JNDI or readObject. No null check
   * is made.
   */
  public void setSchedulerService(SchedulerServiceExtended schedulerService) {
    this.schedulerService = schedulerService;
  }

  /**
   * Deserialization hook that ObjectInputStream calls in place of plain default reading. It
   * restores the object and then rebinds the transient remote reference, so setSchedulerService is
   * not needed afterwards.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Reads the default serialized fields before anything else, as the serialization protocol
    // requires. Here that restores nothing, since the only field is transient.
    stream.defaultReadObject();
    // The bean comes from the Spring context of the process doing the deserialization, not from
    // the stream, so the reference depends on where the object is read back.
    this.schedulerService = SpringBeanFactory.getBean("SchedulerServiceEJB", SchedulerServiceExtended.class);
  }
}
