/*
 * Forwards each certification operation from a client to a remote certification service bean, and
 * adds a client security context, error unwrapping and optional timing logs around every call.
 * Each delegating method first makes sure a context exists. It serializes that context with
 * ContextManager.wrapContext and passes the string as the last argument to the matching service
 * method whose name ends in x. An EJBException from the service is replaced by its cause when that
 * cause is a RuntimeException; other exceptions pass through as thrown. A finally block then, only
 * when the oracle.iam.clientperf logger accepts FINE, finds the nearest caller whose class name
 * contains ".ui." and logs the method name, that caller, the elapsed milliseconds and each
 * argument's string form. The service reference is the only shared state: the JNDI constructor or
 * the setter sets it, and readObject looks it up again from the Spring bean factory.
 */
package oracle.iam.certification.api;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.exception.CertificationIllegalStateException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.exception.InvalidArgumentException;
import oracle.iam.certification.exception.PrimaryReviewerDelegationException;
import oracle.iam.certification.exception.SelfCertificationException;
import oracle.iam.certification.vo.AppInstCertificationStats;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationInstance;
import oracle.iam.certification.vo.CertificationStats;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.certification.vo.EntitlementCertificationStats;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.RoleCertificationStats;
import oracle.iam.certification.vo.UserCertificationStats;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * The class declares no non-transient fields, so a serialized delegate carries nothing beyond its
 * class identity, and everything it needs after reading comes from readObject.
 */
public class CertificationServiceDelegate
 implements CertificationService, Serializable
{
  /**
   * Transient because a remote bean reference cannot be serialized; readObject looks it up again
   * after deserialization. After the no-argument constructor it is null, and any call throws
   * NullPointerException, until setCertificationService sets it.
   */
  private transient CertificationServiceExtended certificationService;

  /**
   * The body is empty, so the declared NoSuchServiceException is never actually raised here.
   */
  public CertificationServiceDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote service through the given JndiTemplate. Both the JNDI name and the way the
   * looked-up object becomes a CertificationServiceExtended depend on whether the platform factory
   * reports WebSphere.
   */
  public CertificationServiceDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the lookup result goes through PortableRemoteObject.narrow before the cast. A
      // remote stub obtained over IIOP is narrowed this way to reach the requested interface, and
      // a plain cast of such a stub can fail.
      if (OIMPlatformFactory.isWebSphere())
        this.certificationService = ((CertificationServiceExtended)PortableRemoteObject.narrow(
                                                                           template.lookup("oracle.iam.certification.api.CertificationServiceRemote"),
                                                                                                                       CertificationServiceExtended.class));
      else
      {
        // Elsewhere a different name is used with Spring's typed lookup, which checks the bound
        // object against CertificationServiceExtended and reports a mismatch as a NamingException
        // subclass, so that case also reaches the catch below.
        this.certificationService = template.lookup("ejb.stateless.CertificationService#oracle.iam.certification.api.CertificationServiceRemote", 
                                                                                                                    CertificationServiceExtended.class);
      }
    }
    catch (NamingException e)
    {
      // Any naming failure, including a missing binding or a type mismatch, is rethrown as
      // NoSuchServiceException with the original as its cause, so construction either yields a
      // usable delegate or fails outright.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Searches certifications by the criteria plus the raw Set and Map, and returns the service's
   * list as is. The raw parameter and return types are why the unchecked and rawtypes warnings are
   * suppressed.
   */
  @Override
  @SuppressWarnings({"rawtypes","unchecked"})
  public List findCertifications(SearchCriteria arg0, Set arg1, Map arg2)
    throws CertificationServiceException
  {
    // A context has to exist before wrapContext runs. When the thread has none,
    // ClientContextSetter installs one first; an existing context is left untouched.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // wrapContext turns the current context into the string the service receives last. The
      // remote side gets the caller's context only through this string.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      // A wrapping failure is printed to standard error and swallowed; ctxString then stays null
      // and the search still goes ahead with a null context string.
      e.printStackTrace();
    }

    // Timing starts after the context work, so the logged TIME covers the remote call and not the
    // context setup.
    long startTime = System.currentTimeMillis();
    try
    {
      // Only EJBException is caught, so a CertificationServiceException from the service reaches
      // the caller unchanged and still triggers the finally logging.
      return this.certificationService.findCertificationsx(arg0, arg1, arg2, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // EJBException is itself unchecked. If the bean threw, for example, an
      // IllegalArgumentException that the container wrapped, the caller receives that
      // IllegalArgumentException; a checked cause or a null cause fails the instanceof test and
      // the EJBException is rethrown.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      // The logger is fetched by name on every call. Everything inside this check, including the
      // stack walk, is skipped unless FINE is enabled for oracle.iam.clientperf.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        // A new Exception records the current stack with this delegate method at index 0. This
        // class lives in oracle.iam.certification.api, which lacks ".ui.", so frame 0 never
        // matches and the search starts in effect with the callers.
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        // The loop condition also tests selStackElement == null, so the scan stops at the first
        // match and later UI frames further up the stack are ignored.
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          // The match needs dots on both sides: x.ui.ReviewBean matches, while x.uikit.ReviewBean
          // and a top-level package named ui do not.
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "findCertifications";
        String serviceName = "certificationService";
        // Slots {0} to {4} hold the method name, service name, UI class, UI method and time; the
        // three arguments fill {5} to {7}. Each is made a string with "" +, so a null prints as
        // null and other values print through toString.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2 }); } 
    }
  }

  /**
   * Counts certifications for the criteria. Only the criteria and the context string reach
   * countCertificationsx.
   */
  @Override
  public long countCertifications(SearchCriteria arg0) throws CertificationServiceException
  {
    // The check runs on every call, so a delegate shared across threads installs a context for
    // each thread that lacks one.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // If wrapping fails, the count is still requested, with a null context string.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // startTime is read only after wrapping, so a slow wrap does not inflate the logged TIME.
    long startTime = System.currentTimeMillis();
    try
    {
      // The value is returned only after the finally block has finished its logging, so a slow log
      // write delays the return.
      return this.certificationService.countCertificationsx(arg0, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // The container's wrapper is dropped when its cause is a RuntimeException, so callers can
      // catch the bean's own exception type directly.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // When FINE is off, nothing but the logger lookup and the isLoggable test is paid per call;
      // diff is computed on the line above, before this test.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        // The first frame from a class in a .ui. package is taken as the caller. With no such
        // frame, the log shows NON-UI Class and NON-UI Method.
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "countCertifications";
        String serviceName = "certificationService";
        // One argument means a six-element array with arg0 in {5}. diff was fixed before the stack
        // walk, so the walk's own cost is not in TIME.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0 }); } 
    }
  }

  /**
   * Completes a certification and returns the CertificationInstance the service hands back. The
   * Long and the two strings go through in the order given.
   */
  @Override
  public CertificationInstance completeCertification(Long arg0, String arg1, String arg2)
    throws CertificationServiceException
  {
    // A context is installed only when absent, so a context the caller already set is kept for the
    // remote call.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // The wrapped string is built once per call; nothing is cached between calls.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The three arguments are forwarded unchanged with the wrapped context added last; this
      // layer does no null or range checks.
      return this.certificationService.completeCertificationx(arg0, arg1, arg2, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // For example, a NullPointerException thrown inside the bean and wrapped by the container
      // surfaces here as that NullPointerException, not as an EJBException.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      // The finally block runs after a successful return and after a thrown exception alike, so
      // failed completions are timed and logged too.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        // The scan reads class names only; the method name comes from the same matched frame, so
        // both log fields always describe one frame.
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "completeCertification";
        String serviceName = "certificationService";
        // Three arguments map to {5}, {6} and {7}; the TIME slot holds diff boxed as a Long.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2 }); } 
    }
  }

  /**
   * Completes a certification task. Nothing is returned, so success shows only as the absence of
   * an exception.
   */
  @Override
  public void completeCertificationTask(Long arg0, String arg1, String arg2) throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // A wrapping exception is printed and ignored, and the task completion still runs with a
      // null context string.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // No result is read; the call's effect lies entirely on the service side.
      this.certificationService.completeCertificationTaskx(arg0, arg1, arg2, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // A RuntimeException cause is unwrapped, while a checked cause leaves the EJBException to be
      // rethrown by the statement after this block.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // With FINE disabled, the finally block costs one logger lookup and one isLoggable check.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "completeCertificationTask";
        String serviceName = "certificationService";
        // TIME is in milliseconds from System.currentTimeMillis: a call that starts at 1,000 and
        // ends at 1,045 logs 45.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2 }); } 
    }
  }

  /**
   * Asks the service whether the certification can be completed and returns its answer unchanged.
   */
  @Override
  public boolean canBeCompleted(Long arg0, String arg1)
    throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // A null context string from a failed wrap still goes to the service.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Nothing is cached here, so each call makes a fresh remote round trip and may answer
      // differently as the certification changes.
      return this.certificationService.canBeCompletedx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // The bean's own RuntimeException type is surfaced in place of the container wrapper.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // The stack walk happens only when FINE is on for oracle.iam.clientperf.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "canBeCompleted";
        String serviceName = "certificationService";
        // Two arguments occupy {5} and {6}, and the ARGS section of the pattern ends there.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  /**
   * Fetches the statistics object for one certification from the service.
   */
  @Override
  public CertificationStats getCertificationStats(Long arg0, String arg1)
    throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // The context is wrapped before the call because the service receives the caller's context
      // only as this string.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The stats object is returned exactly as received; the delegate neither copies nor checks
      // it.
      return this.certificationService.getCertificationStatsx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // A RuntimeException cause is rethrown so callers see the bean's failure type directly.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // When FINE is off, the stack walk and message assembly are skipped, though diff on the line
      // above is still computed.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "getCertificationStats";
        String serviceName = "certificationService";
        // arg0 and arg1 go to {5} and {6}, each as "" + value, so a null id logs as null.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  /**
   * Loads one certification instance for the id and string given.
   */
  @Override
  public CertificationInstance loadCertification(Long arg0, String arg1)
    throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // The wrapped context travels with the request as the loadCertificationx call's last
      // argument.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // A null result from the service is passed straight back to the caller.
      return this.certificationService.loadCertificationx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // An unchecked bean exception is unwrapped from the EJBException; anything else is rethrown
      // as the EJBException.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // The logger check guards the costly stack capture so that it runs only under FINE.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "loadCertification";
        String serviceName = "certificationService";
        // Two arguments map to {5} and {6}; the UI fields fall back to NON-UI Class and NON-UI
        // Method when no frame matched.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  /**
   * Returns the IDCConfiguration the service reports for the certification.
   */
  @Override
  public IDCConfiguration getCertificationConfiguration(Long arg0, String arg1)
    throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // If wrapping throws, the trace is printed and the configuration is still requested with a
      // null context string.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The configuration object is handed back unchanged.
      return this.certificationService.getCertificationConfigurationx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // Only unchecked causes are unwrapped; a checked cause keeps its EJBException wrapper.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // Logging is opt-in through the FINE level on oracle.iam.clientperf.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "getCertificationConfiguration";
        String serviceName = "certificationService";
        // The two arguments fill {5} and {6}, after the five fixed fields in {0} to {4}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  /**
   * Same call shape as getCertificationConfiguration, but routed to the global-configuration
   * service method.
   */
  @Override
  public IDCConfiguration getCertificationGlobalConfiguration(Long arg0, String arg1)
    throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // Context wrapping failures are printed, not thrown, so this read still runs.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The service decides what the global configuration contains; the delegate only forwards the
      // id, the string and the context.
      return this.certificationService.getCertificationGlobalConfigurationx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // The bean's RuntimeException replaces the container wrapper when there is one.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // The stack capture runs only when FINE is loggable.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "getCertificationGlobalConfiguration";
        String serviceName = "certificationService";
        // arg0 and arg1 fill {5} and {6}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  /**
   * Returns a raw Map from the service. No throws clause is declared, which compiles only because
   * getListOfUDFAttributesx declares no checked exception the delegate would have to pass on.
   */
  @Override
  @SuppressWarnings("rawtypes")
  public Map getListOfUDFAttributes(Long arg0, String arg1)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // A failed wrap leaves a null context string, which is still sent.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The Map is returned without copying, so the caller holds whatever object the remote call
      // produced.
      return this.certificationService.getListOfUDFAttributesx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // With no checked exceptions possible here, every failure a caller sees is unchecked: the
      // unwrapped cause or the EJBException.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // The finally logging runs on both the success and the failure path.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "getListOfUDFAttributes";
        String serviceName = "certificationService";
        // Two arguments go into {5} and {6}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  /**
   * Delegates a set of certification items and returns the service's String result. Each of the
   * five declared checked exceptions propagates untouched because only EJBException is caught.
   */
  @Override
  @SuppressWarnings({"rawtypes","unchecked"})
  public String delegateItems(Long arg0, String arg1, Long arg2, List arg3, List arg4, List arg5, List arg6, String arg7)
    throws InvalidArgumentException, CertificationIllegalStateException, SelfCertificationException, PrimaryReviewerDelegationException, CertificationEngineException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // A null context string after a failed wrap is still passed along with all eight arguments.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The eight arguments keep their order, and the context string becomes the ninth.
      return this.certificationService.delegateItemsx(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // A RuntimeException cause is rethrown as is; checked delegation failures such as
      // SelfCertificationException reach the caller directly from the call above, not through this
      // block.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // The stack walk is skipped entirely when FINE is off.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "delegateItems";
        String serviceName = "certificationService";
        // Eight arguments fill {5} through {12}: four lists, two Longs and two Strings, each
        // printed through toString, so long lists produce long log lines.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2, "" + arg3, "" + arg4, "" + arg5, "" + arg6, "" + arg7 }); } 
    }
  }

  /**
   * Reverses a delegation for the given lists. Three checked exception types propagate directly
   * from the service.
   */
  @Override
  public void unDelegateItems(Long arg0, String arg1, List arg2, List arg3, List arg4, List arg5, String arg6)
    throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      // Wrapping problems are printed and the undelegation is still attempted with a null context
      // string.
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The seven arguments keep their order, followed by the context string; nothing is returned.
      this.certificationService.unDelegateItemsx(arg0, arg1, arg2, arg3, arg4, arg5, arg6, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      // The bean's unchecked exception is surfaced in place of the EJBException when present.
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // When FINE is disabled, only the logger lookup and the level test run.
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "unDelegateItems";
        String serviceName = "certificationService";
        // Seven arguments fill {5} through {11}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2, "" + arg3, "" + arg4, "" + arg5, "" + arg6 }); } 
    }
  }

    /**
     * First phase of a reassignment. The four sets go to the service unchanged, and the
     * IdentityCertification it returns comes back as is.
     */
    @Override
    public IdentityCertification reassignItemsPhase1(Long certificationId, String encodedData, Long delegationId, Set roleMemberships, Set roleEntitlements,
                                                        Set accountRoles, Set accountEntitlements, String
                                                        delegateComment) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException {
        // A context is installed only when the thread lacks one, before wrapping reads it.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // If wrapping throws, the stack trace is printed and ctx stays null; the reassignment
            // still proceeds.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The start time is taken after wrapping, so context setup is excluded from TIME.
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // Eight caller arguments plus ctx are forwarded, and no argument is validated at this
            // layer.
            return certificationService.reassignItemsPhase1x(certificationId, encodedData, delegationId, roleMemberships, roleEntitlements, accountRoles, accountEntitlements, delegateComment, ctx);
        } catch (javax.ejb.EJBException exception) {
            // Unchecked bean failures arrive inside EJBException, and only such a RuntimeException
            // cause is unwrapped.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                // A cause that is checked or null leaves the EJBException to be rethrown as it
                // came.
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // Logging work begins only if FINE is loggable.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                // Index 0 of this trace is reassignItemsPhase1 itself, whose package has no .ui.
                // segment.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                // The loop ends at the first .ui. frame, or at the end of the trace if none
                // exists.
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // The elapsed time is computed inside the array, after the stack walk, so TIME
                // here also includes the walk; eight arguments fill {5} to {12}.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]", new Object[]{"reassignItemsPhase1", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData, "" + delegationId, "" + roleMemberships, "" + roleEntitlements, "" + accountRoles, "" + accountEntitlements, "" + delegateComment});
            }
        }
    }

    /**
     * Second phase of the reassignment, with the same arguments as phase 1; it returns a String
     * from the service in place of an IdentityCertification.
     */
    @Override
    public String reassignItemsPhase2(Long certificationId, String encodedData, Long delegationId, Set roleMemberships, Set roleEntitlements,
                                       Set accountRoles, Set accountEntitlements,
                                       String
                                               delegateComment) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // A wrap failure leaves ctx null, and phase 2 still runs.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // Arguments and the context string pass in the same order as in phase 1; the delegate
            // keeps no state between the two phases.
            return certificationService.reassignItemsPhase2x(certificationId, encodedData, delegationId, roleMemberships, roleEntitlements,
                                                             accountRoles, accountEntitlements, delegateComment, ctx);
        } catch (javax.ejb.EJBException exception) {
            // The bean's RuntimeException is rethrown in place of the container wrapper.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // The finally logging is skipped unless FINE is on.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // TIME is measured after the stack walk; with a start of 5,000 and a log-building
                // time of 5,120, TIME is 120.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]", new Object[]{"reassignItemsPhase2", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData, "" + delegationId, "" + roleMemberships, "" + roleEntitlements, "" + accountRoles, "" + accountEntitlements, "" + delegateComment});
            }
        }
    }

    /**
     * Returns the Integer phase number from the service. There is no throws clause, so getPhasex
     * cannot declare checked exceptions either, or this would not compile.
     */
    @Override
    public Integer getPhase(Long certificationId, String encodedData) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // A failed wrap leaves ctx null, and the phase is still requested.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // The Integer is passed back unboxed-free, so a null from the service reaches the
            // caller as null.
            return certificationService.getPhasex(certificationId, encodedData, ctx);
        } catch (javax.ejb.EJBException exception) {
            // Only unchecked failures can leave this method, whether unwrapped causes or the
            // EJBException itself.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // The stack scan runs only under FINE logging.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Two arguments fill {5} and {6}.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getPhase", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData});
            }
        }
    }

    /**
     * Fetches the history list for one entity in a certification; the entity is given by its
     * EntityType plus two Long ids.
     */
    @Override
    public List getCertificationHistory(Long certificationId, String encodedData, CertificationConstants.EntityType
                                        entityType, Long objectid, Long entityid) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // If wrapping throws, ctx stays null and the history is still fetched.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // The enum and both ids go through unchanged, and the service decides how they select
            // history rows.
            return certificationService.getCertificationHistoryx(certificationId, encodedData, entityType, objectid, entityid, ctx);
        } catch (javax.ejb.EJBException exception) {
            // An unchecked cause inside EJBException is rethrown on its own.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // Logging is guarded by the FINE level check.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Five arguments fill {5} to {9}; the EntityType prints through its toString, by
                // default the constant name.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"getCertificationHistory", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData, "" + entityType, "" + objectid, "" + entityid});
            }
        }
    }

    /**
     * Returns the application-instance statistics object for a certification.
     */
    @Override
    public AppInstCertificationStats getAppInstCertificationStats(Long certificationId,
                                                                   String encodedData) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // A wrapping failure is printed and the statistics are still requested.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // The stats object is passed back exactly as received.
            return certificationService.getAppInstCertificationStatsx(certificationId, encodedData, ctx);
        } catch (javax.ejb.EJBException exception) {
            // The container wrapper is dropped only for unchecked causes.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // With FINE off, no stack trace is captured.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // arg0 and arg1 fill {5} and {6}.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getAppInstCertificationStats", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData});
            }
        }
    }

    /**
     * Used to fetch the application instances for the given Certifications on Batch Basis
     * @param certificationId
     * @param encodedData
     * @param paginationContext
     * @param preference
     * @return List of IDCApplicationInstance objects for the given certification
     */
    @Override
    public List getIDCApplicationInstancesByBatch(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria

            preference) throws CertificationServiceException {
        // Installs a client context when none is present, so the wrapped string below describes a
        // real caller.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // A failed wrap leaves ctx null; the batch is still requested.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // paginationContext and preference are forwarded without inspection, so batch
            // boundaries and filtering come from the service.
            return certificationService.getIDCApplicationInstancesByBatchx(certificationId, encodedData, paginationContext, preference, ctx);
        } catch (javax.ejb.EJBException exception) {
            // An unchecked cause inside EJBException replaces it for the caller.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // Logging runs only when FINE is loggable.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Four arguments fill {5} to {8}; the pagination object prints through its
                // toString.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"getIDCApplicationInstancesByBatch", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData, "" + paginationContext, "" + preference});
            }
        }
    }

    /**
     * Used to fetch the appInstAccounts which belong to the current Batch
     *
     * @param certificationId
     * @param encodedData
     * @param appInstanceRequest
     * @param paginationContext
     * @param searchOptions
     * @return List of IDCApplicationInstanceAccount objects for the given certification and batch.
     */
    @Override
    public List loadBatchApplicationInstanceAccounts(Long certificationId, String encodedData, Long appInstanceRequest, PaginationContext paginationContext, SearchCriteria searchOptions) throws CertificationServiceException {
        // Ensures a client context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // If wrapping throws, the accounts are still loaded, with a null context string.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // Five arguments plus ctx are forwarded in order; the service applies paging and
            // search options.
            return certificationService.loadBatchApplicationInstanceAccountsx(certificationId, encodedData, appInstanceRequest, paginationContext,
                                                                              searchOptions, ctx);
        } catch (javax.ejb.EJBException exception) {
            // The bean's RuntimeException is surfaced directly.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // The stack capture runs only under FINE.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Five arguments fill {5} to {9}.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"loadBatchApplicationInstanceAccounts", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData, "" + appInstanceRequest, "" + paginationContext, "" + searchOptions});
            }
        }
    }

    /**
     * Used to fetch the count of IDCApplicationInstanceAccountAttributeValue objects matching the given criteria
     *
     * @param certificationId
     * @param encodedData
     * @param appInstanceRequest
     * @param preference
     * @return Long Count of the IDCApplicationInstanceAccountAttributeValue objects
     */
    @Override
    public Long getFilteredAccountAttributeValueCountByCertification(Long certificationId, String encodedData, Long appInstanceRequest, SearchCriteria preference) throws CertificationServiceException {
        // Sets a client context when the thread has none.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // A wrap failure is printed, and the count is still requested.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // The Long count is returned exactly as the service gives it, including null.
            return certificationService.getFilteredAccountAttributeValueCountByCertificationx(certificationId,
                                                                                              encodedData,
                                                                                              appInstanceRequest,
                                                                                              preference, ctx);
        } catch (javax.ejb.EJBException exception) {
            // Only a RuntimeException cause is unwrapped.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // Logging work is skipped when FINE is off.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Four arguments fill {5} to {8}.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"getFilteredAccountAttributeValueCountByCertification", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData, "" + appInstanceRequest, "" + preference});
            }
        }
    }

    /**
     * Sets one comment on the application instances named in the Set; nothing is returned.
     */
    @Override
    public void updateApplicationInstanceCertificationComments(Long certificationId, String encodedData, Set appInstanceRequest, String
                                                               comments) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // A null context string from a failed wrap still goes with the update.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // The Set form is chosen by the static type of appInstanceRequest, so this reaches the
            // Set overload of the service method.
            certificationService.updateApplicationInstanceCertificationCommentsx(certificationId, encodedData, appInstanceRequest, comments, ctx);
        } catch (javax.ejb.EJBException exception) {
            // The container's EJBException is replaced by its unchecked cause where one exists.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // Timing and caller data are logged only under FINE.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Four arguments fill {5} to {8}; the comment text is logged in full.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"updateApplicationInstanceCertificationComments", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData, "" + appInstanceRequest, "" + comments});
            }
        }
    }

    /**
     * SearchCriteria overload of the comment update: the target instances come from the criteria,
     * not from an explicit Set.
     */
    @Override
    public void updateApplicationInstanceCertificationComments(Long certificationId, String encodedData, SearchCriteria searchOptions, String comments) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // Wrapping errors are printed and the update continues with a null context string.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // The static type SearchCriteria selects the service's criteria overload.
            certificationService.updateApplicationInstanceCertificationCommentsx(certificationId, encodedData, searchOptions,
                                                                                 comments, ctx);
        } catch (javax.ejb.EJBException exception) {
            // An unchecked cause is rethrown in place of the wrapper.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // The FINE check guards the stack capture.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Four arguments fill {5} to {8}, and the criteria print through their toString.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"updateApplicationInstanceCertificationComments", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData, "" + searchOptions, "" + comments});
            }
        }
    }

    /**
     * Certifies the remaining content of the application instances in the Set, with one comment.
     */
    @Override
    public void certifyRemainingApplicationInstanceContent(Long certificationId, String encodedData, Set appInstanceRequest, String
                                                           comments) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // A failed wrap leaves ctx null; certification still proceeds.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            // The Set and the comments go through as given.
            certificationService.certifyRemainingApplicationInstanceContentx(certificationId, encodedData, appInstanceRequest, comments,ctx);
        } catch (javax.ejb.EJBException exception) {
            // The bean's RuntimeException is surfaced in place of the EJBException.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            // Nothing beyond the level check runs when FINE is off.
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Four arguments fill {5} to {8}.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"certifyRemainingApplicationInstanceContent", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certificationId, "" + encodedData, "" + appInstanceRequest, "" + comments});
            }
        }
    }

	public void certifyRemainingApplicationInstanceContent(Long certificationId,
			String encodedData, SearchCriteria searchOptions, String comments)
			throws CertificationServiceException {

		// The context check and setter call come first because wrapContext needs a context to
		// serialize.
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		// INWMConetxt holds the wrapped context string and stays null if wrapping fails.
		String INWMConetxt = null;

		try {
			// Any exception from wrapping is printed below and then ignored.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Timing starts after the context work.
		long startTime = System.currentTimeMillis();

		try {
			// The criteria overload of the service method is chosen by the static type of
			// searchOptions.
			this.certificationService
					.certifyRemainingApplicationInstanceContentx(certificationId,
							encodedData, searchOptions, comments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// An unchecked cause, such as a bean-side IllegalStateException, is thrown on its own.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			// Otherwise the original EJBException, with its checked or null cause, reaches the
			// caller.
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The finally logging only happens when FINE is enabled.
			if (logger.isLoggable(Level.FINE)) {
				// A fresh Exception provides the stack, with this method at index 0.
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				// The scan stops at the first frame whose class name contains .ui.
				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// TIME is computed with Long.valueOf after the stack walk, so it includes the
				// walk; the four arguments fill {5} to {8}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"certifyRemainingApplicationInstanceContent",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										searchOptions + "",
										comments + "" });
			}
		}
	}

	public void certifyApplicationInstances(Long certificationId, String encodedData,
			Integer statusCode, Set appInstanceRequests,
			String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// A failed wrap is printed and INWMConetxt stays null.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The status code is an Integer passed as is; the delegate does not check it against
			// any set of valid codes.
			this.certificationService.certifyApplicationInstancesx(
					certificationId, encodedData, statusCode, appInstanceRequests,
					comments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// The bean's RuntimeException is rethrown directly.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// No stack walk unless FINE is on.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Five arguments fill {5} to {9}, with statusCode printed as its number or as
				// null.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"certifyApplicationInstances",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										statusCode + "",
										appInstanceRequests + "",
										comments + "" });
			}
		}
	}

	/**
	 * Criteria overload of certifyApplicationInstances. It differs from the Set form only in how
	 * targets are named.
	 */
	public void certifyApplicationInstances(Long certificationId, String encodedData,
			Integer statusCode, SearchCriteria searchOptions,
			String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// If wrapping throws, certification still runs with a null context string.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The static type SearchCriteria selects the criteria overload of
			// certifyApplicationInstancesx.
			this.certificationService.certifyApplicationInstancesx(
					certificationId, encodedData, statusCode, searchOptions,
					comments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// An unchecked cause is unwrapped before rethrowing.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Logging is guarded by the FINE check.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Five arguments fill {5} to {9}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"certifyApplicationInstances",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										statusCode + "",
										searchOptions + "",
										comments + "" });
			}
		}
	}

	/**
	 * Certifies the given accounts and attributes of one application instance with a status code,
	 * an estimated effective date and comments.
	 */
	public void certifyApplicationInstanceEntitlements(Long certificationId,
			String encodedData, Long appInstanceRequest, Set accounts,
			Set accountAttributes, Integer statusCode, Date estimatedEffectiveDate,
			String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// A wrapping failure is printed and the call still proceeds.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Eight arguments plus the context are forwarded in order; a null date goes through as
			// null.
			this.certificationService.certifyApplicationInstanceEntitlementsx(
					certificationId, encodedData, appInstanceRequest, accounts, accountAttributes,
					statusCode, estimatedEffectiveDate, comments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// The bean's unchecked exception is surfaced directly.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The stack capture runs only at FINE.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// estimatedEffectiveDate is logged through Date.toString, so a null date appears as "null".
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]",
								new Object[] {
										"certifyApplicationInstanceEntitlements",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long
												.valueOf(System
														.currentTimeMillis()
														- startTime),
										certificationId + "",
										encodedData + "",
										appInstanceRequest + "",
										accounts + "",
										accountAttributes + "",
										statusCode + "",
										estimatedEffectiveDate + "",
										comments + "" });
			}
		}
	}

	/**
	 * Updates the comments on the given accounts and attributes of one application instance.
	 */
	public void updateApplicationInstanceEntitlementComments(Long certificationId,
			String encodedData, Long appInstanceRequest, Set accounts,
			Set accountAttributes, String comments)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// If wrapping throws, INWMConetxt stays null and the update still runs.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Six arguments plus the context are forwarded unchanged.
			this.certificationService
					.updateApplicationInstanceEntitlementCommentsx(certificationId,
							encodedData, appInstanceRequest, accounts, accountAttributes,
							comments, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// Only a RuntimeException cause is unwrapped.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Logging work is skipped when FINE is off.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Six arguments fill {5} to {10}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
								new Object[] {
										"updateApplicationInstanceEntitlementComments",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										appInstanceRequest + "",
										accounts + "",
										accountAttributes + "",
										comments + "" });
			}
		}
	}

	/**
	 * Counts the application instances in a certification that match the preference criteria.
	 */
	public Long getFilteredApplicationInstanceCountByCertification(
			Long certificationId, String encodedData, SearchCriteria preference)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// A failed wrap is printed, and the count is still requested.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The service's Long is returned as is, so a null count reaches the caller as null.
			return this.certificationService
					.getFilteredApplicationInstanceCountByCertificationx(
							certificationId, encodedData, preference,
							INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// An unchecked cause replaces the EJBException.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The stack walk runs only at FINE.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Three arguments fill {5} to {7}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
								new Object[] {
										"getFilteredApplicationInstanceCountByCertification",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										preference + "" });
			}
		}
	}

	/**
	 * Returns the role-certification statistics object for one certification.
	 */
	public RoleCertificationStats getRoleCertificationStats(Long certificationId,
			String encodedData) throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// Wrap failures are printed and ignored.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The stats object comes back unchanged from the service.
			return this.certificationService.getRoleCertificationStatsx(
					certificationId, encodedData, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// The bean's RuntimeException is rethrown directly.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Logging is guarded by the FINE level.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Two arguments fill {5} and {6}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new Object[] {
										"getRoleCertificationStats",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "" });
			}
		}
	}

	/**
	 * Counts the entitlements under one role's policies that match filterOptions.
	 */
	public Long getRolePolicyEntitlementCount(Long certificationId,
			String encodedData, Long roleId, SearchCriteria filterOptions)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// A failed wrap leaves INWMConetxt null; the count still runs.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The role id and filter go through unchanged; the service applies the filter.
			return this.certificationService.getRolePolicyEntitlementCountx(
					certificationId, encodedData, roleId, filterOptions,
					INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// Unchecked causes are unwrapped.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// No stack capture unless FINE is on.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Four arguments fill {5} to {8}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"getRolePolicyEntitlementCount",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										roleId + "",
										filterOptions + "" });
			}
		}
	}

	/**
	 * Returns one batch of a role's members; the batch window comes from paginationContext.
	 */
	public List getRoleMembersByBatch(Long certificationId,
			String encodedData, Long roleId, PaginationContext paginationContext,
			SearchCriteria filterOptions)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// Wrapping errors are printed and the batch is still requested.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Pagination and filtering are applied by the service; the list comes back untouched.
			return this.certificationService.getRoleMembersByBatchx(
					certificationId, encodedData, roleId, paginationContext,
					filterOptions, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// The bean's unchecked exception replaces the container wrapper.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The FINE check gates the logging.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Five arguments fill {5} to {9}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"getRoleMembersByBatch",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										roleId + "",
										paginationContext + "",
										filterOptions + "" });
			}
		}
	}

	/**
	 * Returns one batch of policy entitlements for a role, with the same parameters as
	 * getRoleMembersByBatch.
	 */
	public List getRolePolicyEntitlementsByBatch(Long certificationId,
			String encodedData, Long roleId, PaginationContext paginationContext,
			SearchCriteria filterOptions)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// A wrap failure is printed and INWMConetxt stays null.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The five arguments and the context are forwarded in order.
			return this.certificationService
					.getRolePolicyEntitlementsByBatchx(certificationId, encodedData,
							roleId, paginationContext,
							filterOptions, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// Only RuntimeException causes are unwrapped.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Logging work runs only at FINE.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Five arguments fill {5} to {9}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
								new Object[] {
										"getRolePolicyEntitlementsByBatch",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										roleId + "",
										paginationContext + "",
										filterOptions + "" });
			}
		}
	}

	/**
	 * Counts a role's members matching filterOptions; it pairs with getRoleMembersByBatch when
	 * callers need a total.
	 */
	public Long getRoleMemberCount(Long certificationId,
			String encodedData, Long roleId, SearchCriteria filterOptions)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// If wrapping throws, the count still runs with a null context string.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The Long from the service is returned as is.
			return this.certificationService.getRoleMemberCountx(certificationId,
					encodedData, roleId, filterOptions, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// The bean's RuntimeException is surfaced directly.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Stack capture is skipped when FINE is off.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Four arguments fill {5} to {8}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
								new Object[] {
										"getRoleMemberCount",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										roleId + "",
										filterOptions + "" });
			}
		}
	}

	/**
	 * Sets status, estimated effective date and comment on the role members that filterOptions
	 * selects.
	 */
	public void updateRoleMemberStatusWithFilter(Long certificationId,
			String encodedData, Long roleDataRequest,
			SearchCriteria filterOptions, Integer statusCode,
			Date estimatedEffectiveDate, String comment)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();

		String INWMConetxt = null;

		try {
			// A failed wrap is printed, and the update continues.
			INWMConetxt = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Seven arguments plus the context are forwarded unchanged.
			this.certificationService.updateRoleMemberStatusWithFilterx(
					certificationId, encodedData, roleDataRequest, filterOptions,
					statusCode, estimatedEffectiveDate, comment, INWMConetxt);
		} catch (javax.ejb.EJBException e) {
			Throwable t = e.getCause();
			// An unchecked cause is rethrown on its own.
			if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			}
			throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Logging is guarded by the FINE check.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] e = new Exception().getStackTrace();
				StackTraceElement uiStack = null;

				for (int i = 0; (i < e.length) && (uiStack == null); i++) {
					if (e[i].getClassName().contains(".ui.")) {
						uiStack = e[i];
					}
				}

				// Seven arguments fill {5} to {11}.
				logger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
								new Object[] {
										"updateRoleMemberStatusWithFilter",
										"certificationService", uiStack == null ? "NON-UI Class" : uiStack.getClassName(), uiStack == null ? "NON-UI Method" : uiStack.getMethodName(), Long.valueOf(System.currentTimeMillis() - startTime),
										certificationId + "",
										encodedData + "",
										roleDataRequest + "",
										filterOptions + "",
										statusCode + "",
										estimatedEffectiveDate + "",
										comment + "" });
			}
		}
	}

	@Override
	public void updateRoleMemberCommentsWithFilter(Long certificationId,
			String encodedData, Long roleDataRequest, SearchCriteria filterOptions,
			String comments) throws CertificationServiceException {

		// A context is installed first when missing, so wrapContext has something to serialize.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// jsonContext holds the wrapped context and stays null on failure.
		String jsonContext = null;

		try {
			// Any wrap exception is printed and swallowed.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Five arguments plus jsonContext go to the service, in order.
			certificationService.updateRoleMemberCommentsWithFilterx(certificationId,
					encodedData, roleDataRequest, filterOptions, comments, jsonContext);
		} catch (EJBException ejbe) {
			// The if and else choose between the unchecked cause and the EJBException itself; a
			// null cause takes the else branch.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The block does nothing further unless FINE is loggable.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				// The loop ends at the first .ui. frame or after the last element.
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// The concatenated pieces give the same pattern text as in the other methods, with
				// two spaces after [PerfDebug]. The trailing comma in the array initializer adds
				// no element, so the array holds ten values for {0} to {9}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"updateRoleMemberCommentsWithFilter",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + roleDataRequest,  "" + filterOptions,  "" + comments,  });
			}
		}

	}

	/**
	 * Sets one status, date and comment on the role members named by filterOptions, with the same
	 * delegate pattern as the rest of the class.
	 */
	@Override

	public void updateSelectedRoleMemberStatus(Long certificationId,
			String encodedData, Long roleDataRequest, Set filterOptions, Integer statusCode,
			Date estimatedEffectiveDate, String comment) throws CertificationServiceException {

		// A client context is set first if missing.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// A wrap failure leaves jsonContext null and the update still runs.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The Set overload of the service method is chosen by the static type of
			// filterOptions.
			certificationService.updateSelectedRoleMemberStatusx(certificationId,
					encodedData, roleDataRequest, filterOptions, statusCode, estimatedEffectiveDate, comment,
					jsonContext);
		} catch (EJBException ejbe) {
			// Only an unchecked cause is unwrapped.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The stack walk is skipped when FINE is off.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Seven arguments fill {5} to {11}; the trailing comma adds no element.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  arg5:{10}  "+
				"arg6:{11}  " + "]", new Object[] {
						"updateSelectedRoleMemberStatus",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + roleDataRequest,  "" + filterOptions,  "" + statusCode,  "" + estimatedEffectiveDate,  "" + comment,  });
			}
		}

	}

	/**
	 * Comment-only counterpart of updateSelectedRoleMemberStatus for the members named by
	 * filterOptions.
	 */
	@Override

	public void updateSelectedRoleMemberComments(Long certificationId,
			String encodedData, Long roleDataRequest, Set filterOptions, String comments)
			throws CertificationServiceException {

		// Ensures a context exists before wrapping.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// A wrapping failure is printed, and the call continues with a null context string.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Five arguments plus jsonContext are forwarded.
			certificationService.updateSelectedRoleMemberCommentsx(certificationId,
					encodedData, roleDataRequest, filterOptions, comments, jsonContext);
		} catch (EJBException ejbe) {
			// The bean's RuntimeException is rethrown directly.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The FINE check gates the logging.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Five arguments fill {5} to {9}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"updateSelectedRoleMemberComments",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + roleDataRequest,  "" + filterOptions,  "" + comments,  });
			}
		}

	}

	/**
	 * Filter-based variant: rows are picked by filterOptions on the service side rather than by
	 * explicit ids.
	 */
	@Override

	public void updateRolePolicyStatusWithFilter(Long certificationId,
			String encodedData, Long roleDataRequest, SearchCriteria filterOptions,
			Integer statusCode, Date estimatedEffectiveDate, String comment)
			throws CertificationServiceException {

		// Ensures a context exists before wrapping.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// If wrapping throws, jsonContext stays null and the update proceeds.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Status, date and comment are forwarded as given; a null date stays null.
			certificationService.updateRolePolicyStatusWithFilterx(certificationId,
					encodedData, roleDataRequest, filterOptions, statusCode, estimatedEffectiveDate, comment,
					jsonContext);
		} catch (EJBException ejbe) {
			// An unchecked cause is unwrapped.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Logging runs only at FINE.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Seven arguments fill {5} to {11}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  arg5:{10}  "+
				"arg6:{11}  " + "]", new Object[] {
						"updateRolePolicyStatusWithFilter",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + roleDataRequest,  "" + filterOptions,  "" + statusCode,  "" + estimatedEffectiveDate,  "" + comment,  });
			}
		}

	}

	/**
	 * Comment-only form of the role-policy filter update.
	 */
	@Override

	public void updateRolePolicyCommentsWithFilter(Long certificationId,
			String encodedData, Long roleDataRequest, SearchCriteria filterOptions,
			String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// A failed wrap is printed and ignored.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Five arguments plus jsonContext are forwarded.
			certificationService.updateRolePolicyCommentsWithFilterx(certificationId,
					encodedData, roleDataRequest, filterOptions, comments, jsonContext);
		} catch (EJBException ejbe) {
			// The bean's RuntimeException replaces the EJBException.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// No stack capture unless FINE is on.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Five arguments fill {5} to {9}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"updateRolePolicyCommentsWithFilter",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + roleDataRequest,  "" + filterOptions,  "" + comments,  });
			}
		}

	}

	/**
	 * Both roleMembers and rolePolicies are passed through as given; no check for empty or null sets
	 * happens here.
	 */
	@Override

	public void updateSelectedRolePolicyStatus(Long certificationId,
			String encodedData, Long roleDataRequest, Set roleMembers, Set rolePolicies,
			Integer statusCode, Date estimatedEffectiveDate, String comment)
			throws CertificationServiceException {

		// Ensures a context exists before wrapping.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// A wrapping failure leaves jsonContext null.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Eight arguments plus jsonContext are forwarded in order.
			certificationService.updateSelectedRolePolicyStatusx(certificationId,
					encodedData, roleDataRequest, roleMembers, rolePolicies, statusCode, estimatedEffectiveDate,
					comment, jsonContext);
		} catch (EJBException ejbe) {
			// Unchecked causes are rethrown on their own.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The FINE check guards the stack walk.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Eight arguments fill {5} to {12}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  arg5:{10}  "+
				"arg6:{11}  arg7:{12}  " + "]", new Object[] {
						"updateSelectedRolePolicyStatus",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + roleDataRequest,  "" + roleMembers,  "" + rolePolicies,  "" + statusCode,  "" + estimatedEffectiveDate,  "" + comment,  });
			}
		}

	}

	/**
	 * Comment-only counterpart of updateSelectedRolePolicyStatus for the same two sets.
	 */
	@Override

	public void updateSelectedRolePolicyComments(Long certificationId,
			String encodedData, Long roleDataRequest, Set roleMembers, Set rolePolicies,
			String comments) throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// A wrap failure is printed, and the update continues.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Six arguments plus jsonContext are forwarded.
			certificationService.updateSelectedRolePolicyCommentsx(certificationId,
					encodedData, roleDataRequest, roleMembers, rolePolicies, comments,
					jsonContext);
		} catch (EJBException ejbe) {
			// The bean's RuntimeException is surfaced directly.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Logging is skipped when FINE is off.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Six arguments fill {5} to {10}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  arg5:{10}  " + "]", new Object[] {
						"updateSelectedRolePolicyComments",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + roleDataRequest,  "" + roleMembers,  "" + rolePolicies,  "" + comments,  });
			}
		}

	}

	/**
	 * Returns the service's list directly. Paging is described by paginationContext and applied by the
	 * service, not here.
	 */
	@Override

	public List getIDCRolesByBatch(Long certificationId, String encodedData,
			PaginationContext paginationContext, SearchCriteria searchCriteria)
			throws CertificationServiceException {

		// Ensures a context exists before wrapping.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// If wrapping throws, the batch is still fetched with a null context string.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The list is returned without a copy.
			return certificationService.getIDCRolesByBatchx(certificationId,
					encodedData, paginationContext, searchCriteria, jsonContext);
		} catch (EJBException ejbe) {
			// Only RuntimeException causes are unwrapped.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Stack capture runs only at FINE.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Four arguments fill {5} to {8}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  " + "]", new Object[] {
						"getIDCRolesByBatch",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + paginationContext,  "" + searchCriteria,  });
			}
		}

	}

	/**
	 * Counts the roles matching filterOptions. With no throws clause, the service method cannot
	 * declare checked exceptions either.
	 */
	@Override

	public Long getFilteredRoleCountByCertification(Long certificationId,
			String encodedData, SearchCriteria filterOptions) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// A failed wrap leaves jsonContext null.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The Long is returned as received.
			return certificationService.getFilteredRoleCountByCertificationx(
					certificationId, encodedData, filterOptions, jsonContext);
		} catch (EJBException ejbe) {
			// Every failure here is unchecked: either the unwrapped cause or the EJBException.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Logging is guarded by the FINE check.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Three arguments fill {5} to {7}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  " + "]", new Object[] {
						"getFilteredRoleCountByCertification",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + filterOptions,  });
			}
		}

	}

	/**
	 * List overload: certifies the given role requests with one status code and remark.
	 */
	@Override

	public void certifyRoles(Long certificationId, String encodedData, List roleDataRequests,
			Integer statusCode, String remark) throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// A wrap failure is printed and the call goes ahead.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// Resolves to the List overload of certifyRolesx by the static type of roleDataRequests.
			certificationService.certifyRolesx(certificationId, encodedData, roleDataRequests,
					statusCode, remark, jsonContext);
		} catch (EJBException ejbe) {
			// An unchecked bean exception replaces the EJBException.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Stack walking is skipped unless FINE is on.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Five arguments fill {5} to {9}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"certifyRoles",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + roleDataRequests,  "" + statusCode,  "" + remark,  });
			}
		}

	}

	/**
	 * Criteria overload of certifyRoles; the roles are chosen by filterOptions.
	 */
	@Override

	public void certifyRoles(Long certificationId, String encodedData,
			SearchCriteria filterOptions, Integer statusCode, String remark)
			throws CertificationServiceException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String jsonContext = null;

		try {
			// A failed wrap leaves jsonContext null.
			jsonContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long startTime = System.currentTimeMillis();

		try {
			// The static type SearchCriteria selects the criteria overload of certifyRolesx.
			certificationService.certifyRolesx(certificationId, encodedData,
					filterOptions, statusCode, remark, jsonContext);
		} catch (EJBException ejbe) {
			// Only an unchecked cause is unwrapped.
			if (ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbe.getCause();
			else
				throw ejbe;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// Logging runs only at FINE.
			if (logger.isLoggable(Level.FINE)) {
				StackTraceElement[] stackElements =
						(new Exception()).getStackTrace();
				StackTraceElement myStackElement = null;
				for (int i = 0;
						i < stackElements.length && myStackElement == null;
						i++) {
					if (stackElements[i].
							getClassName().contains(".ui.")) {
						myStackElement = stackElements[i];
					}
				}
				// Five arguments fill {5} to {9}.
				logger.log(Level.FINE, "[PerfDebug] "+
				" API:[{0},{1}] "+
				" UI:[{2},{3}] "+
				" TIME:[{4}] " + " ARGS: "+
				"[arg0:{5}  arg1:{6}  arg2:{7}  "+
				"arg3:{8}  arg4:{9}  " + "]", new Object[] {
						"certifyRoles",
						"certificationService",
						(myStackElement != null ? myStackElement.getClassName() :
								"NON-UI Class"),
						(myStackElement != null ? myStackElement.getMethodName() :
								"NON-UI Method"),
						 new Long(System.currentTimeMillis() - startTime),
						
			"" + certificationId,  "" + encodedData,  "" + filterOptions,  "" + statusCode,  "" + remark,  });
			}
		}

	}

    /**
     * List overload: certifies the remaining content of the listed roles with one remark.
     */
    @Override
    public void certifyRemainingRoleContent(Long certificationId, String encodedData, List roleDataRequests, String remark) throws CertificationServiceException {
        // The context check precedes wrapping so a context is available to serialize.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // oimCtx holds the wrapped context, or null if this throws.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Timing begins after context setup.
        long startTime = System.currentTimeMillis();
        try {
            // Four arguments plus oimCtx are forwarded.
            certificationService.certifyRemainingRoleContentx(certificationId, encodedData, roleDataRequests, remark, oimCtx);
        } catch (EJBException oe) {
            // With no braces, this if covers only the throw; when it does not apply, the next
            // statement rethrows the EJBException.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Nothing runs beyond the level check when FINE is off.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                // The trace starts at this method, whose package lacks .ui.
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                // The condition stops at the first .ui. frame, since ste is no longer null.
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // The elapsed time is autoboxed to Long; four arguments fill {5} to {8}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "certifyRemainingRoleContent", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + roleDataRequests, "" + remark });
            }
        }
    }

    /**
     * Criteria overload of certifyRemainingRoleContent.
     */
    @Override
    public void certifyRemainingRoleContent(Long certificationId, String encodedData, SearchCriteria filterOptions, String remark) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // A wrap failure is printed and oimCtx stays null.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The static type SearchCriteria selects the criteria overload of the service method.
            certificationService.certifyRemainingRoleContentx(certificationId, encodedData, filterOptions, remark, oimCtx);
        } catch (EJBException oe) {
            // Only RuntimeException causes are unwrapped.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // The FINE check guards the logging.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Four arguments fill {5} to {8}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "certifyRemainingRoleContent", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + filterOptions, "" + remark });
            }
        }
    }

    /**
     * Replaces comments on the listed role requests; nothing is returned.
     */
    @Override
	public void updateRoleCertificationComments(Long certificationId, String encodedData, List roleDataRequests, String newComments) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // If wrapping throws, the update still runs.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // Four arguments plus oimCtx are forwarded in order.
            certificationService.updateRoleCertificationCommentsx(certificationId, encodedData, roleDataRequests, newComments, oimCtx);
        } catch (EJBException oe) {
            // The bean's RuntimeException replaces the wrapper.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Stack capture only at FINE.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Four arguments fill {5} to {8}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "updateRoleCertificationComments", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + roleDataRequests, "" + newComments });
            }
        }
    }

    /**
     * Criteria overload of the role comment update.
     */
    @Override
    public void updateRoleCertificationComments(Long certificationId, String encodedData, SearchCriteria filterOptions, String newComments) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // A failed wrap is printed and ignored.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The static type of filterOptions selects the criteria overload.
            certificationService.updateRoleCertificationCommentsx(certificationId, encodedData, filterOptions, newComments, oimCtx);
        } catch (EJBException oe) {
            // Only an unchecked cause is unwrapped.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Logging is skipped when FINE is off.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Four arguments fill {5} to {8}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "updateRoleCertificationComments", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + filterOptions, "" + newComments });
            }
        }
    }

    /**
     * Returns a double progress value from the service, given a search mode id and a long count.
     */
    @Override
    public double getUserCertPhase2Progress(Long certificationId, String encodedData, String searchModeId, long phase1UserCount) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // A wrap failure leaves oimCtx null.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The primitive phase1UserCount goes through as is, and the service computes the value
            // returned.
            return certificationService.getUserCertPhase2Progressx(certificationId, encodedData, searchModeId, phase1UserCount, oimCtx);
        } catch (EJBException oe) {
            // Unchecked causes are rethrown on their own.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // The stack walk runs only at FINE.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Four arguments fill {5} to {8}; the long count prints as a plain number.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "getUserCertPhase2Progress", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + searchModeId, "" + phase1UserCount });
            }
        }
    }

    /**
     * Returns the user-certification statistics object.
     */
    @Override
    public UserCertificationStats getUserCertificationStats(Long certificationId, String encodedData) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // If wrapping throws, the stats are still fetched.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The object is returned as received.
            return certificationService.getUserCertificationStatsx(certificationId, encodedData, oimCtx);
        } catch (EJBException oe) {
            // The bean's RuntimeException is surfaced directly.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Logging is guarded by the FINE level.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Two arguments fill {5} and {6}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "getUserCertificationStats", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData });
            }
        }
    }

    /**
     * The Map overload passes filterOptions through. Its toString is what appears in the log as arg3.
     */
    @Override
    public Long getUserEntitlementCount(Long certificationId, String encodedData, Long userId, Map filterOptions) throws CertificationServiceException {
        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // A wrap failure is printed and oimCtx stays null.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The static type Map selects the Map overload of getUserEntitlementCountx.
            return certificationService.getUserEntitlementCountx(certificationId, encodedData, userId, filterOptions, oimCtx);
        } catch (EJBException oe) {
            // Only unchecked causes are unwrapped.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // No stack capture unless FINE is on.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Four arguments fill {5} to {8}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "getUserEntitlementCount", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + userId, "" + filterOptions });
            }
        }
    }

    /**
     * Same as the Map overload, except the fourth argument is a SearchCriteria, named filterOptions here.
     */
    @Override
    public Long getUserEntitlementCount(Long certificationId, String encodedData, Long userId, SearchCriteria filterOptions) throws CertificationServiceException {
        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // A failed wrap leaves oimCtx null, and the count still runs.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The static type SearchCriteria routes to the criteria overload.
            return certificationService.getUserEntitlementCountx(certificationId, encodedData, userId, filterOptions, oimCtx);
        } catch (EJBException oe) {
            // The bean's RuntimeException replaces the wrapper.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Logging runs only at FINE.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Four arguments fill {5} to {8}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "getUserEntitlementCount", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + userId, "" + filterOptions });
            }
        }
    }

    /**
     * Two-argument call. encodedData is a String here, not a PaginationContext, and it is logged as arg1.
     */
    @Override
    public List loadBatchUserEntitlementForXls(Long certificationId, String encodedData) throws CertificationServiceException {
        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // A wrap failure is printed and ignored.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The list comes back unchanged from the service.
            return certificationService.loadBatchUserEntitlementForXlsx(certificationId, encodedData, oimCtx);
        } catch (EJBException oe) {
            // Unchecked causes are unwrapped.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Stack capture only at FINE.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Two arguments, so the pattern ends after {6}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "loadBatchUserEntitlementForXls", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData });
            }
        }
    }

    /**
     * Returns one batch of a user's entitlements, filtered by SearchCriteria.
     */
    @Override
    @SuppressWarnings("rawtypes")
	public List loadBatchUserEntitlements(Long certificationId, String encodedData, Long userId, PaginationContext paginationContext, SearchCriteria filterOptions)
            throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // If wrapping throws, the batch is still loaded.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The static type SearchCriteria selects the matching service overload; paging is
            // applied remotely.
            return certificationService.loadBatchUserEntitlementsx(certificationId, encodedData, userId, paginationContext, filterOptions, oimCtx);
        } catch (EJBException oe) {
            // Only an unchecked cause is unwrapped.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // The FINE check gates the logging.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Five arguments fill {5} to {9}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                        new Object[] { "loadBatchUserEntitlements", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + userId, "" + paginationContext, "" + filterOptions });
            }
        }
    }

    /**
     * Identical to the SearchCriteria overload except for the fifth argument, filterOptions.
     */
    @Override
    @SuppressWarnings("rawtypes")
	public List loadBatchUserEntitlements(Long certificationId, String encodedData, Long userId, PaginationContext paginationContext, Map filterOptions)
            throws CertificationServiceException {
        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // A wrap failure leaves oimCtx null.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The static type Map selects the Map overload of loadBatchUserEntitlementsx.
            return certificationService.loadBatchUserEntitlementsx(certificationId, encodedData, userId, paginationContext, filterOptions, oimCtx);
        } catch (EJBException oe) {
            // The bean's RuntimeException is surfaced directly.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Logging is skipped when FINE is off.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Five arguments fill {5} to {9}; the Map prints through its toString, for example
                // {status=1}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                        new Object[] { "loadBatchUserEntitlements", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + userId, "" + paginationContext, "" + filterOptions });
            }
        }
    }

    /**
     * Four arguments: paginationContext and the SearchCriteria filterOptions are passed through to
     * getUserCertPh2Pg1ItemListx.
     */
    @Override
    public List getUserCertPh2Pg1ItemList(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria filterOptions)
            throws CertificationServiceException {
        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            // A failed wrap is printed and the list is still fetched.
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The list is returned without a copy.
            return certificationService.getUserCertPh2Pg1ItemListx(certificationId, encodedData, paginationContext, filterOptions, oimCtx);
        } catch (EJBException oe) {
            // Only RuntimeException causes are unwrapped.
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Stack walking runs only at FINE.
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Four arguments fill {5} to {8}.
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "getUserCertPh2Pg1ItemList", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certificationId, "" + encodedData, "" + paginationContext, "" + filterOptions });
            }
        }
    }

  public Long getUserCertPh2Pg1ItemCount(Long certificationId,
                                         String encodedData,
                                         SearchCriteria filterOptions) throws CertificationServiceException {
    // A context is installed first if missing, so wrapping has one to serialize.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // __xctxStr carries the wrapped context or stays null.
    String __xctxStr = null;
    try {
      // Exceptions from wrapping are printed and then ignored.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    // __trt marks the start of the timed section.
    long __trt = System.currentTimeMillis();
    try {
      // The count comes back exactly as the service returns it.
      return certificationService.getUserCertPh2Pg1ItemCountx(certificationId,
                                                              encodedData,
                                                              filterOptions,
                                                              __xctxStr);
    } catch (EJBException ee) {
      // An unchecked cause is rethrown in place of the EJBException.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // Logging work starts only when FINE is loggable.
      if (perfLogger.isLoggable(Level.FINE)) {
        // The captured trace begins at this method, which never matches .ui.
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        // The loop stops at the first .ui. frame or at the trace's end.
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // TIME is computed after the stack walk; three arguments fill {5} to {7}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                       new Object[]{"getUserCertPh2Pg1ItemCount",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + filterOptions});
      }
    }
  }

  /**
   * Records one decision for the given requested-user, role-item and attribute-item sets; the
   * call returns nothing, so success shows only as the absence of an exception.
   */
  public void certifyUserCertPh2Pg1Items(Long certificationId,
                                         String encodedData, Set userRequested,
                                         Set roleItems,
                                         Set attributeItems,
                                         Integer statusCode, Date estimatedApplyDate,
                                         String comments) throws CertificationServiceException {
    // Ensures a context exists before wrapping.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // A wrap failure leaves __xctxStr null, and the items are still certified.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // Seven arguments plus the context are forwarded; the three sets are not checked for null or
      // empty.
      certificationService.certifyUserCertPh2Pg1Itemsx(certificationId,
                                                       encodedData, userRequested,
                                                       roleItems,
                                                       attributeItems,
                                                       statusCode,
                                                       estimatedApplyDate,
                                                       comments, __xctxStr);
      // The explicit return only ends the try; the finally block still runs and logs.
      return;
    } catch (EJBException ee) {
      // Only unchecked causes are unwrapped.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // The FINE check gates the stack walk.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Eight arguments fill {5} to {12}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]",
                       new Object[]{"certifyUserCertPh2Pg1Items",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + userRequested, "" + roleItems,
                                    "" + attributeItems, "" + statusCode,
                                    "" + estimatedApplyDate, "" + comments});
      }
    }
  }

  /**
   * Applies one decision to the remaining content of the given user id, entitlement and user
   * attribute sets; the delegate passes the sets on unchanged and does not check them for null
   * or empty.
   */
  public void certifyRemainingUserCertPh2Pg1ItemContent(Long certificationId,
                                                        String encodedData,
                                                        Set userIdsRequested,
                                                        Set entitlementRequested,
                                                        Set userAttributesRequested,
                                                        Integer statusCode,
                                                        Date estimatedApplyDate,
                                                        String comments) throws CertificationServiceException {
    // Ensures a context exists before wrapping.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // If wrapping throws, the call still runs with a null context string.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // The eight values and the context go through in declaration order.
      certificationService.certifyRemainingUserCertPh2Pg1ItemContentx(certificationId,
                                                                      encodedData,
                                                                      userIdsRequested,
                                                                      entitlementRequested,
                                                                      userAttributesRequested,
                                                                      statusCode,
                                                                      estimatedApplyDate,
                                                                      comments,
                                                                      __xctxStr);
      // The return is followed by the finally logging before control leaves.
      return;
    } catch (EJBException ee) {
      // The bean's RuntimeException replaces the wrapper.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // Logging only at FINE.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Eight arguments fill {5} to {12}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]",
                       new Object[]{"certifyRemainingUserCertPh2Pg1ItemContent",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + userIdsRequested, "" + entitlementRequested,
                                    "" + userAttributesRequested, "" + statusCode,
                                    "" + estimatedApplyDate, "" + comments});
      }
    }
  }

  /**
   * Returns a raw Map risk summary for one user. With no throws clause, the service method can
   * declare no checked exception.
   */
  public Map getUserRiskSummary(Long certificationId, String encodedData,
                                Long userId) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // A failed wrap is printed and the summary is still fetched.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // The Map is returned as received.
      return certificationService.getUserRiskSummaryx(certificationId,
                                                      encodedData,
                                                      userId, __xctxStr);
    } catch (EJBException ee) {
      // Every failure that reaches the caller is unchecked.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // The stack walk is skipped unless FINE is on.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Three arguments fill {5} to {7}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                       new Object[]{"getUserRiskSummary",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + userId});
      }
    }
  }

  /**
   * Returns one page of user items as a raw List; paging is controlled entirely by the paginationContext
   * object passed through.
   */
  public List
    getUserCertPh2Pg2UserItemList(Long certificationId, String encodedData,
                                  Long entitlementPK,
                                  PaginationContext paginationContext,
                                  SearchCriteria filterOptions) throws CertificationServiceException {
    // Ensures a context exists before wrapping.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // A wrap failure leaves __xctxStr null.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // The entitlement key, pagination and filter are forwarded unchanged.
      return certificationService.getUserCertPh2Pg2UserItemListx(certificationId,
                                                                 encodedData,
                                                                 entitlementPK,
                                                                 paginationContext,
                                                                 filterOptions,
                                                                 __xctxStr);
    } catch (EJBException ee) {
      // Only RuntimeException causes are unwrapped.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // Logging is guarded by FINE.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Five arguments fill {5} to {9}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                       new Object[]{"getUserCertPh2Pg2UserItemList",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + entitlementPK, "" + paginationContext,
                                    "" + filterOptions});
      }
    }
  }

  /**
   * Counts the user items for one entitlement that match filterOptions.
   */
  public Long getUserCertPh2Pg2UserItemCount(Long certificationId,
                                             String encodedData,
                                             Long entitlementPK,
                                             SearchCriteria filterOptions) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // A failed wrap is printed and ignored.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // The Long count is returned as the service gives it.
      return certificationService.getUserCertPh2Pg2UserItemCountx(certificationId,
                                                                  encodedData,
                                                                  entitlementPK,
                                                                  filterOptions,
                                                                  __xctxStr);
    } catch (EJBException ee) {
      // The bean's unchecked exception is rethrown directly.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // Stack capture only at FINE.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Four arguments fill {5} to {8}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                       new Object[]{"getUserCertPh2Pg2UserItemCount",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + entitlementPK, "" + filterOptions});
      }
    }
  }

  /**
   * Returns one batch of application-instance account items for one entitlement.
   */
  public List getUserCertPh2Pg2AppInstanceAccountItemList(Long certificationId,
                                                          String encodedData,
                                                          Long entitlementPK,
                                                          PaginationContext paginationContext,
                                                          SearchCriteria filterOptions) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // If wrapping throws, the list is still fetched.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // Five arguments plus the context are forwarded.
      return certificationService.getUserCertPh2Pg2AppInstanceAccountItemListx(certificationId,
                                                                               encodedData,
                                                                               entitlementPK,
                                                                               paginationContext,
                                                                               filterOptions,
                                                                               __xctxStr);
    } catch (EJBException ee) {
      // Only unchecked causes are unwrapped.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // Logging is skipped when FINE is off.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Five arguments fill {5} to {9}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                       new Object[]{"getUserCertPh2Pg2AppInstanceAccountItemList",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + entitlementPK, "" + paginationContext,
                                    "" + filterOptions});
      }
    }
  }

  /**
   * Counts the account items for one entitlement that match the filter.
   */
  public Long getUserCertPh2Pg2AppInstanceAccountItemCount(Long certificationId,
                                                           String encodedData,
                                                           Long entitlementPK,
                                                           SearchCriteria filterOptions) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // A wrap failure leaves __xctxStr null.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // The count comes back unchanged.
      return certificationService.getUserCertPh2Pg2AppInstanceAccountItemCountx(certificationId,
                                                                                encodedData,
                                                                                entitlementPK,
                                                                                filterOptions,
                                                                                __xctxStr);
    } catch (EJBException ee) {
      // The bean's RuntimeException replaces the wrapper.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // The FINE check guards the stack walk.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Four arguments fill {5} to {8}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                       new Object[]{"getUserCertPh2Pg2AppInstanceAccountItemCount",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + entitlementPK, "" + filterOptions});
      }
    }
  }

  /**
   * Returns one batch of items for one entitlement; this method's filter parameter is named
   * fetchOptions.
   */
  public List getUserCertPh2Pg2EntDefinitionEntAssignItemList(Long certificationId,
                                                              String encodedData,
                                                              Long entitlementPK,
                                                              PaginationContext paginationContext,
                                                              SearchCriteria fetchOptions) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // A failed wrap is printed and the batch is still requested.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // Paging and fetch options are applied remotely; the list comes back as is.
      return certificationService.getUserCertPh2Pg2EntDefinitionEntAssignItemListx(certificationId,
                                                                                   encodedData,
                                                                                   entitlementPK,
                                                                                   paginationContext,
                                                                                   fetchOptions,
                                                                                   __xctxStr);
    } catch (EJBException ee) {
      // Only RuntimeException causes are unwrapped.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // Logging only at FINE.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Five arguments fill {5} to {9}, with fetchOptions in {9}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                       new Object[]{"getUserCertPh2Pg2EntDefinitionEntAssignItemList",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + entitlementPK, "" + paginationContext,
                                    "" + fetchOptions});
      }
    }
  }

  /**
   * Count counterpart of the item list above, using the same fetchOptions.
   */
  public Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(Long certificationId,
                                                               String encodedData,
                                                               Long entitlementPK,
                                                               SearchCriteria fetchOptions) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // If wrapping throws, the count still runs.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // The Long count is returned as received.
      return certificationService.getUserCertPh2Pg2EntDefinitionEntAssignItemCountx(certificationId,
                                                                                    encodedData,
                                                                                    entitlementPK,
                                                                                    fetchOptions,
                                                                                    __xctxStr);
    } catch (EJBException ee) {
      // Unchecked causes are rethrown on their own.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // The stack walk happens only at FINE.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Four arguments fill {5} to {8}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                       new Object[]{"getUserCertPh2Pg2EntDefinitionEntAssignItemCount",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + entitlementPK, "" + fetchOptions});
      }
    }
  }

  /**
   * Returns one batch of users for the certificationId; the batch size
   * comes from the paginationContext argument.
   */
  public List getIDCUsersByBatch(Long certificationId, String encodedData,
                                 PaginationContext paginationContext,
                                 SearchCriteria searchCriteria) throws CertificationServiceException {
    // Ensures a context exists before wrapping.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // A wrap failure leaves __xctxStr null.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      // Pagination and search criteria are forwarded untouched.
      return certificationService.getIDCUsersByBatchx(certificationId, encodedData,
                                                      paginationContext,
                                                      searchCriteria,
                                                      __xctxStr);
    } catch (EJBException ee) {
      // The bean's RuntimeException is surfaced directly.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      // Logging is guarded by FINE.
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Four arguments fill {5} to {8}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                       new Object[]{"getIDCUsersByBatch",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + certificationId, "" + encodedData,
                                    "" + paginationContext, "" + searchCriteria});
      }
    }
  }

    /**
     * Gets user count for the certification.
     * <p/>
     * @param certificationId
     * @param encodedData
     * @param searchCriteria
     * @return Long User count for the certification.
     * @throws CertificationServiceException
     */
    @Override
    public Long getFilteredUserCountByCertification(Long certificationId,
                                                    String encodedData,
                                                    SearchCriteria searchCriteria)
            throws CertificationServiceException {

        // A context is installed first if missing.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // ctxId stays null if wrapping throws, and the count still runs.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      // beforeTime starts the timed section after the context work.
      long beforeTime = System.currentTimeMillis();
      try {
        // The Long count is returned unchanged.
        return certificationService
          .getFilteredUserCountByCertificationx(certificationId, encodedData, searchCriteria, ctxId);
      } catch (EJBException e) {
        // Only an unchecked cause replaces the EJBException.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Stack capture only at FINE.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // The elapsed time is autoboxed; the "" + x + "" form gives the same string as "" + x.
          // Three arguments fill {5} to {7}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                         new Object[] {
                           "getFilteredUserCountByCertification",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + searchCriteria + ""
                         });
        }
      }

    }

    /**
     * Certifies specified users.
     * <p/>
     * @param certificationId
     * @param encodedData
     * @param userDataRequests
     * @param statusCode
     * @param comments
     * @throws CertificationServiceException
     */
    @Override
    public void certifyUsers(Long certificationId,
                             String encodedData,
                             List userDataRequests,
                             Integer statusCode,
                             String comments)
            throws CertificationServiceException {

        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure is printed and not rethrown; the user list is then certified with a
        // null context string.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      // Timing starts after wrapping.
      long beforeTime = System.currentTimeMillis();
      try {
        // The static type List selects the list overload of certifyUsersx.
        certificationService
          .certifyUsersx(
              certificationId, encodedData, userDataRequests, statusCode, comments,  ctxId);
      } catch (EJBException e) {
        // The bean's RuntimeException is rethrown directly.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Logging only at FINE.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Five arguments fill {5} to {9}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                         new Object[] {
                           "certifyUsers",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + userDataRequests + "",
                           "" + statusCode + "",
                           "" + comments + ""
                         });
        }
      }

    }

    /**
     * Certifies specified users.
     * <p/>
     * @param certificationId
     * @param encodedData
     * @param filterOptions
     * @param statusCode
     * @param comments
     * @throws CertificationServiceException
     */
    @Override
    public void certifyUsers(Long certificationId,
                             String encodedData,
                             Map filterOptions,
                             Integer statusCode,
                             String comments)
        throws CertificationServiceException{

        // This overload selects users by a filter map instead of a list, and it also passes
        // statusCode. The context setup is the same as in the list
        // form.
        if (ContextManager.getContext() == null) {
            // Installs a client context only when the thread has none.
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // As elsewhere, a failed wrap still leads to a call with a null context string.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      // beforeTime marks the start of the timed call.
      long beforeTime = System.currentTimeMillis();
      try {
        // The static type Map selects the Map overload of certifyUsersx.
        certificationService
          .certifyUsersx(
              certificationId,
              encodedData,
              filterOptions,
              statusCode,
              comments,
              ctxId);
      } catch (EJBException e) {
        // Only unchecked causes are unwrapped.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // The stack walk is skipped when FINE is off.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Five arguments fill {5} to {9}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                         new Object[] {
                           "certifyUsers",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + filterOptions + "",
                           "" + statusCode + "",
                           "" + comments + ""
                         });
        }
      }
    }

    /**
     * Certifies the remaining content for the given users. The user data requests and remark are
     * forwarded unchanged with the wrapped context string.
     */
    @Override
    public void certifyRemainingUserContent(Long certificationId,
                                            String encodedData,
                                            List userDataRequests,
                                            String remark)
        throws CertificationServiceException {

        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // If wrapping throws, ctxId stays null and the call continues.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        // The list overload is chosen by the static type of userDataRequests.
        certificationService
          .certifyRemainingUserContentx(certificationId, encodedData, userDataRequests, remark, ctxId);
      } catch (EJBException e) {
        // The bean's RuntimeException replaces the wrapper.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Logging is guarded by FINE.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Four arguments fill {5} to {8}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "certifyRemainingUserContent",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + userDataRequests + "",
                           "" + remark + ""
                         });
        }
      }
    }

    /**
     * Map overload of certifyRemainingUserContent; the users are picked by filterOptions.
     */
    @Override
    public void certifyRemainingUserContent(Long certificationId,
                                            String encodedData,
                                            Map filterOptions,
                                            String remark)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrap failure is printed and ignored.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        // The static type Map routes to the Map overload of the service method.
        certificationService
          .certifyRemainingUserContentx(
              certificationId,
              encodedData,
              filterOptions,
              remark,
              ctxId);
      } catch (EJBException e) {
        // Only RuntimeException causes are unwrapped.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Stack capture only at FINE.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Four arguments fill {5} to {8}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "certifyRemainingUserContent",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + filterOptions + "",
                           "" + remark + ""
                         });
        }

      }
    }

    /**
     * Replaces comments on the listed user requests; nothing is returned.
     */
    @Override
    public void updateUserCertificationComments(Long certificationId,
                                                String encodedData,
                                                List userDataRequests,
                                                String comments)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A failed wrap leaves ctxId null.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        // Four arguments plus ctxId are forwarded in order.
        certificationService
          .updateUserCertificationCommentsx(
              certificationId,
              encodedData,
              userDataRequests,
              comments,
              ctxId);
      } catch (EJBException e) {
        // Unchecked causes are rethrown on their own.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Logging runs only at FINE.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // The userDataRequests list appears as arg2; a large list is printed in full in the log line.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "updateUserCertificationComments",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + userDataRequests + "",
                           "" + comments + ""
                         });
        }
      }
    }

    /**
     * Comments are applied to users chosen by filterOptions rather than by an explicit key list. The
     * map is passed through without inspection.
     */
    @Override
    public void updateUsersCommentsWithFilter(Long certificationId,
                                              String encodedData,
                                              Map filterOptions,
                                              String comments)
        throws CertificationServiceException {

        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // If wrapping throws, the update still runs with a null context string.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        // Four arguments plus ctxId are forwarded.
        certificationService
          .updateUsersCommentsWithFilterx(
              certificationId,
              encodedData,
              filterOptions,
              comments,
              ctxId);
      } catch (EJBException e) {
        // The bean's RuntimeException is surfaced directly.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // The stack walk is guarded by the FINE check.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // filterOptions is logged through the map's toString as arg2.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "updateUsersCommentsWithFilter",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + filterOptions + "",
                           "" + comments + ""
                         });
        }
      }

    }

    /**
     * All nine arguments are forwarded in order, followed by the context string. Null sets or dates
     * are passed through without checks at this layer.
     */
    @Override
    public void certifyUserEntitlements(Long certificationId,
                                        String encodedData,
                                        Long userPK,
                                        Set entitlementPK,
                                        Set entitlementDataPK,
                                        Set attributeRequests,
                                        Integer statusCode,
                                        Date estimatedEffectiveDate,
                                        String comments)
        throws CertificationServiceException {

        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrap failure is printed and ignored.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        // The three sets keep their distinct roles by position, so swapping two of them at a call
        // site would not be caught by the compiler.
        certificationService
          .certifyUserEntitlementsx(
              certificationId,
              encodedData,
              userPK,
              entitlementPK,
              entitlementDataPK,
              attributeRequests,
              statusCode,
              estimatedEffectiveDate,
              comments,
              ctxId);
      } catch (EJBException e) {
        // Only an unchecked cause is unwrapped.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Logging only at FINE.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Nine arguments fill {5} to {13}, the widest ARGS section in this class.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  arg8:{13}  ]",
                         new Object[] {
                           "certifyUserEntitlements",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + userPK + "",
                           "" + entitlementPK + "",
                           "" + entitlementDataPK + "",
                           "" + attributeRequests +"",
                           "" + statusCode + "",
                           "" + estimatedEffectiveDate + "",
                           "" + comments + ""
                         });
        }
      }

    }

    /**
     * Takes estimatedEffectiveDate in place of an access status and comments. It is forwarded as is.
     */
    @Override
    public void approveUserEntitlements(Long certificationId,
                                        String encodedData,
                                        Long userPK,
                                        Set entitlementPK,
                                        Set entitlementDataPK,
                                        Set attributeRequests,
                                        Date estimatedEffectiveDate)
        throws CertificationServiceException {

        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // If wrapping throws, the approval is still sent.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        // Seven arguments plus ctxId are forwarded in order; no status code or comment is
        // involved.
        certificationService
          .approveUserEntitlementsx(
              certificationId,
              encodedData,
              userPK,
              entitlementPK,
              entitlementDataPK,
              attributeRequests,
              estimatedEffectiveDate,
              ctxId);
      } catch (EJBException e) {
        // The bean's RuntimeException replaces the wrapper.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Stack capture only at FINE.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Seven arguments fill slots {5} to {11}; estimatedEffectiveDate prints through Date's
          // toString, or as "null".
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
                         new Object[] {
                           "approveUserEntitlements",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + userPK + "",
                           "" + entitlementPK + "",
                           "" + entitlementDataPK + "",
                           "" + attributeRequests +"",
                           "" + estimatedEffectiveDate + ""
                         });
        }
      }

    }

    /**
     * Updates comments on one user's entitlements, data rows and attribute requests.
     */
    @Override
    public void updateUserEntitlementComments(Long certificationId,
                                              String encodedData,
                                              Long userPK,
                                              Set entitlementPK,
                                              Set entitlementDataPK,
                                              Set attributeRequests,
                                              String comments)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A failed wrap leaves ctxId null.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        // Seven arguments plus ctxId are forwarded.
        certificationService
          .updateUserEntitlementCommentsx(
              certificationId,
              encodedData,
              userPK,
              entitlementPK,
              entitlementDataPK,
              attributeRequests,
              comments,
              ctxId);
      } catch (EJBException e) {
        // Unchecked causes are rethrown on their own.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Logging is skipped when FINE is off.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Seven arguments fill {5} to {11}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
                         new Object[] {
                           "updateUserEntitlementComments",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + userPK + "",
                           "" + entitlementPK + "",
                           "" + entitlementDataPK + "",
                           "" + attributeRequests +"",
                           "" + comments + ""
                         });
        }
      }

    }

    /**
     * Returns the entitlement-certification statistics object.
     */
    @Override
    public EntitlementCertificationStats getEntitlementCertificationStats(Long certificationId, String encodedData) 
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // If wrapping throws, the stats are still fetched.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        // The object comes back as received.
        return certificationService
          .getEntitlementCertificationStatsx(certificationId, encodedData, ctxId);
      } catch (EJBException e) {
        // Only RuntimeException causes are unwrapped.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Logging is guarded by FINE.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Two arguments fill {5} and {6}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                         new Object[] {
                           "getEntitlementCertificationStats",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + ""
                         });
        }
      }

    }

    /**
     * This method declares no checked exception, so only runtime failures, including unwrapped
     * EJBException causes, reach the caller. The paginationContext and filterOptions are forwarded unchanged.
     */
    @Override
    public List getIDCEntitlementsByBatch(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria filterOptions) {

        // Ensures a context exists before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
      String ctxId = null;
      try {
        // A wrap failure leaves ctxId null.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        // The list is returned without a copy.
        return certificationService
          .getIDCEntitlementsByBatchx(certificationId, encodedData, paginationContext, filterOptions, ctxId);
      } catch (EJBException e) {
        // An unchecked cause is rethrown in place of the EJBException.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // Stack capture only at FINE.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // The paginationContext and filterOptions are logged through their toString as arg2 and arg3.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "getIDCEntitlementsByBatch",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationId + "",
                           "" + encodedData + "",
                           "" + paginationContext + "",
                           "" + filterOptions + ""
                         });
        }
      }
    }

    /**
     * Counts the entitlements matching filterOptions. With no throws clause, getEntitlementCountx
     * cannot declare checked exceptions.
     */
    @Override
    public Long getEntitlementCount(Long certificationId, String encodedData, SearchCriteria filterOptions) {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// A failed wrap is printed and the count still runs.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The Long is returned as received.
    		return certificationService.getEntitlementCountx(certificationId, encodedData, filterOptions, contextID);
    	} catch(EJBException exception){
    		// Only an unchecked cause is unwrapped.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// The stack walk runs only at FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// TIME is computed after the stack walk; three arguments fill {5} to {7}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"getEntitlementCount", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+filterOptions });
    		}
    	}
    }

    /**
     * Set overload: certifies the entities in entityPKs with one status code and comment.
     */
    @Override
    public void certifyEntitlements(Long certificationId, String encodedData, Integer statusCode, Set entityPKs, String comments) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// A wrap failure leaves contextID null.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The static type Set selects the Set overload of certifyEntitlementsx.
    		certificationService.certifyEntitlementsx(certificationId, encodedData, statusCode, entityPKs, comments, contextID);
    	} catch(EJBException exception){
    		// The bean's RuntimeException is surfaced directly.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// Logging is guarded by FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Five arguments fill {5} to {9}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"certifyEntitlements", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+statusCode, ""+entityPKs, ""+comments });
    		}
    	}
    }

    /**
     * Criteria overload of certifyEntitlements.
     */
    @Override
    public void certifyEntitlements(Long certificationId, String encodedData, Integer statusCode, SearchCriteria filterOptions, String comments) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// If wrapping throws, certification still runs.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The static type SearchCriteria routes to the criteria overload.
    		certificationService.certifyEntitlementsx(certificationId, encodedData, statusCode, filterOptions, comments, contextID);
    	} catch(EJBException exception){
    		// Only unchecked causes are unwrapped.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// Stack capture only at FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Five arguments fill {5} to {9}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"certifyEntitlements", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+statusCode, ""+filterOptions, ""+comments });
    		}
    	}
    }

    /**
     * Set overload: certifies the remaining content of the given entities with a remark.
     */
    @Override
    public void certifyRemainingEntitlementContent(Long certificationId, String encodedData, Set entityPKs, String remark) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// A failed wrap leaves contextID null.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The Set overload is chosen by the static type of entityPKs.
    		certificationService.certifyRemainingEntitlementContentx(certificationId, encodedData, entityPKs, remark, contextID);
    	} catch(EJBException exception){
    		// Unchecked causes are rethrown on their own.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// Logging only at FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Four arguments fill {5} to {8}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"certifyRemainingEntitlementContent", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+entityPKs, ""+remark });
    		}
    	}
    }

    /**
     * Criteria overload of certifyRemainingEntitlementContent.
     */
    @Override
    public void certifyRemainingEntitlementContent(Long certificationId, String encodedData, SearchCriteria filterOptions, String remark) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// A wrap failure is printed and ignored.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The criteria overload is chosen by the static type of filterOptions.
    		certificationService.certifyRemainingEntitlementContentx(certificationId, encodedData, filterOptions, remark, contextID);
    	} catch(EJBException exception){
    		// The bean's RuntimeException replaces the wrapper.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// The stack walk is skipped when FINE is off.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Four arguments fill {5} to {8}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"certifyRemainingEntitlementContent", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+filterOptions, ""+remark });
    		}
    	}
    }

    /**
     * Set overload of the entitlement comment update.
     */
    @Override
    public void updateEntitlementCertificationComments(Long certificationId, String encodedData, Set entityPKs, String comments) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// If wrapping throws, the update still runs.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The Set overload of the service method is selected here.
    		certificationService.updateEntitlementCertificationCommentsx(certificationId, encodedData, entityPKs, comments, contextID);
    	} catch(EJBException exception){
    		// Only RuntimeException causes are unwrapped.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// Logging is guarded by FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Four arguments fill {5} to {8}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"updateEntitlementCertificationComments", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+entityPKs, ""+comments });
    		}
    	}
    }

    /**
     * Criteria overload of the entitlement comment update.
     */
    @Override
    public void updateEntitlementCertificationComments(Long certificationId, String encodedData, SearchCriteria filterOptions, String comments) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// A failed wrap leaves contextID null.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The criteria overload of the service method is selected here.
    		certificationService.updateEntitlementCertificationCommentsx(certificationId, encodedData, filterOptions, comments, contextID);
    	} catch(EJBException exception){
    		// Unchecked causes are rethrown directly.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// Stack capture only at FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Four arguments fill {5} to {8}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"updateEntitlementCertificationComments", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+filterOptions, ""+comments });
    		}
    	}
    }

    /**
     * Map overload: returns one batch of users for an entitlement.
     */
    @Override
    public List getIDCEndPointUsersByBatch(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, Map filterOptions) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// A wrap failure is printed and ignored.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The static type Map selects the Map overload.
    		return certificationService.getIDCEndPointUsersByBatchx(certificationId, encodedData, entitlementPK, paginationContext, filterOptions, contextID);
    	} catch(EJBException exception){
    		// The bean's RuntimeException replaces the wrapper.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// Logging only at FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Five arguments fill {5} to {9}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"getIDCEndPointUsersByBatch", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+entitlementPK, ""+paginationContext, ""+filterOptions });
    		}
    	}
    }

    /**
     * Criteria overload of getIDCEndPointUsersByBatch.
     */
    @Override
    public List getIDCEndPointUsersByBatch(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, SearchCriteria filterOptions) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// If wrapping throws, the batch is still fetched.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The criteria overload is selected by the static type of filterOptions.
    		return certificationService.getIDCEndPointUsersByBatchx(certificationId, encodedData, entitlementPK, paginationContext, filterOptions, contextID);
    	} catch(EJBException exception){
    		// Only unchecked causes are unwrapped.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// The stack walk runs only at FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Five arguments fill {5} to {9}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"getIDCEndPointUsersByBatch", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+entitlementPK, ""+paginationContext, ""+filterOptions });
    		}
    	}
    }

    /**
     * Map overload: counts users for an entitlement matching filterOptions.
     */
    @Override
    public Long getAttributeValueUsersCountWithFilter(Long certificationId, String encodedData, Long entitlementPK, Map filterOptions) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// A failed wrap leaves contextID null.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The Long is returned as received.
    		return certificationService.getAttributeValueUsersCountWithFilterx(certificationId, encodedData, entitlementPK, filterOptions, contextID);
    	} catch(EJBException exception){
    		// Unchecked causes are rethrown on their own.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// Logging is guarded by FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Four arguments fill {5} to {8}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"getAttributeValueUsersCountWithFilter", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+entitlementPK, ""+filterOptions });
    		}
    	}
    }

    /**
     * Criteria overload of getAttributeValueUsersCountWithFilter.
     */
    @Override
    public Long getAttributeValueUsersCountWithFilter(Long certificationId, String encodedData, Long entitlementPK, SearchCriteria filterOptions) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// A wrap failure is printed and ignored.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// The criteria overload of the service method is selected here.
    		return certificationService.getAttributeValueUsersCountWithFilterx(certificationId, encodedData, entitlementPK, filterOptions, contextID);
    	} catch(EJBException exception){
    		// The bean's RuntimeException is surfaced directly.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// Stack capture only at FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Four arguments fill {5} to {8}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"getAttributeValueUsersCountWithFilter", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+entitlementPK, ""+filterOptions });
    		}
    	}
    }

    /**
     * Certifies the entitlement users that filterOptions selects, with status, date and comments.
     */
    @Override
    public void certifyEntitlementUsersWithFilter(Long certificationId, String encodedData, Long entitlementPK, Map filterOptions, Integer statusCode, Date estimatedEffectiveDate, String comments) throws CertificationServiceException {
    	if(ContextManager.getContext() == null){
    		ClientContextSetter.setClientContext();
    	}
    	
    	String contextID = null;
    	try {
    		// If wrapping throws, certification still proceeds.
    		contextID = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	long requestTime = System.currentTimeMillis();

    	try {
    		// Seven arguments plus contextID are forwarded.
    		certificationService.certifyEntitlementUsersWithFilterx(certificationId, encodedData, entitlementPK, filterOptions, statusCode, estimatedEffectiveDate, comments, contextID);
    	} catch(EJBException exception){
    		// Only RuntimeException causes are unwrapped.
    		if(exception.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)exception.getCause();
    		}else {   			
    			throw exception;
    		}
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
    		// Logging only at FINE.
    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] elements = new Exception().getStackTrace();
    			StackTraceElement theElement = null;
    			for(int i = 0; i < elements.length && theElement == null; i++){
    				if(elements[i].getClassName().contains(".ui.")){
    					theElement = elements[i];
    				}
    			}
    			// Seven arguments fill {5} to {11}.
    			perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]", new Object[]{"certifyEntitlementUsersWithFilter", "certificationService", theElement != null ? theElement.getClassName() : "NON-UI Class", theElement != null ? theElement.getMethodName() : "NON-UI Method",new Long(System.currentTimeMillis() - requestTime), ""+certificationId, ""+encodedData, ""+entitlementPK, ""+filterOptions, ""+statusCode, ""+estimatedEffectiveDate, ""+comments });
    		}
    	}
    }

	/**
	 * Updates comments on the entitlement users selected by the Map filter.
	 */
	@Override
	public void updateEntitlementUserCommentsWithFilter(Long certificationId, String encodedData, Long entitlementPK, Map filterOptions, String comments) throws CertificationServiceException {

		if (ContextManager.getContext()==null){
			// The fully qualified call reaches the same ClientContextSetter that the import names
			// elsewhere.
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // wrappedString stays null if wrapping throws.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Five arguments plus wrappedString are forwarded.
    		certificationService.updateEntitlementUserCommentsWithFilterx(certificationId, encodedData, entitlementPK, filterOptions, comments, wrappedString );
        }catch(EJBException ejbE){
        	// An unchecked cause replaces the EJBException; otherwise the next statement rethrows
        	// the wrapper.
        	if (ejbE.getCause() instanceof RuntimeException){
        		throw (RuntimeException)ejbE.getCause();
        	}
        	throw ejbE;
        }finally{
        	// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// The stack walk is guarded by the FINE check.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			// The loop has no early stop in its condition and relies on the break below.
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				// Once a UI frame is found, the next iteration breaks. A match on the last
    				// element simply ends the loop, which gives the same result as stopping in the
    				// condition.
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				// The class name must contain .ui. with both dots.
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// TIME is autoboxed after the stack walk; five arguments fill {5} to {9}.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"updateEntitlementUserCommentsWithFilter",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    							elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    							(System.currentTimeMillis() - startTime),
    							"" + certificationId,"" + encodedData,"" + entitlementPK,"" + filterOptions,"" + comments
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Certifies the selected users of one entitlement with status, date and comments.
	 */
	@Override
	public void certifySelectedEntitlementUsers(Long certificationId, String encodedData, Long entitlementPK, Set selectedItems, Integer statusCode, Date estimatedEffectiveDate, String comments) throws CertificationServiceException {

		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // A wrap failure leaves wrappedString null.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Seven arguments plus wrappedString are forwarded.
    		certificationService.certifySelectedEntitlementUsersx(certificationId, encodedData, entitlementPK,selectedItems, statusCode, estimatedEffectiveDate, comments, wrappedString);
    	}catch(EJBException ejbE){
    		// The bean's RuntimeException replaces the wrapper.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// Logging only at FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			// The scan ends through the break once elementUI is set.
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Seven arguments fill {5} to {11}.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
    					new Object[]{
    							"certifySelectedEntitlementUsers",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData,"" + entitlementPK,"" + selectedItems,
    											"" + statusCode,"" + estimatedEffectiveDate,"" + comments
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Updates comments on the selected users of one entitlement.
	 */
	@Override
	public void updateSelectedEntitlementUserComments(Long certificationId, String encodedData, Long entitlementPK, Set selectedItems, String comments) throws CertificationServiceException {
		
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // If wrapping throws, the update still runs.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Forwards the comment text under the parameter name comments, with the wrapped
    		// context appended.
    		certificationService.updateSelectedEntitlementUserCommentsx( certificationId,  encodedData, entitlementPK,  selectedItems, comments,  wrappedString);
    	}catch(EJBException ejbE){
    		// Only unchecked causes are unwrapped.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// The stack walk is skipped when FINE is off.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Five arguments fill {5} to {9}.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"updateSelectedEntitlementUserComments",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData,"" + entitlementPK,"" + selectedItems,
    											"" + comments
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Returns the action history list for one line item. With no throws clause, the service method
	 * declares no checked exceptions.
	 */
	@Override
	public List getLineItemActionHistory(Long certificationId, String encodedData, Long lineItemId) {

		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // A failed wrap leaves wrappedString null.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The list is returned as received.
    		return certificationService.getLineItemActionHistoryx(certificationId, encodedData, lineItemId, wrappedString );
    	}catch(EJBException ejbE){
    		// Unchecked causes are rethrown on their own.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// Logging is guarded by FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Three arguments fill {5} to {7}.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
    					new Object[]{
    							"getLineItemActionHistory",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData,"" + lineItemId 
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Form that takes the entity type as a primitive int code.
	 */
	@Override
	public List getLineItemDetailActionHistory(Long certificationId, String encodedData, Long lineItemId, Long lineItemDetailId, int entityTypeCode) {
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // A wrap failure is printed and ignored.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Overload resolution on the int entityTypeCode selects the int form of
    		// getLineItemDetailActionHistoryx.
    		return certificationService.getLineItemDetailActionHistoryx(certificationId, encodedData, lineItemId, lineItemDetailId, entityTypeCode, wrappedString );
    	}catch(EJBException ejbE){
    		// The bean's RuntimeException replaces the wrapper.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// Stack capture only at FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// The int code prints as its decimal value; five arguments fill {5} to {9}.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"getLineItemDetailActionHistory",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData,"" + lineItemId,"" + lineItemDetailId,"" + entityTypeCode
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Enum form of getLineItemDetailActionHistory.
	 */
	@Override
	public List getLineItemDetailActionHistory(Long certificationId, String encodedData, Long lineItemId, Long lineItemDetailId, CertificationConstants.EntityType entityType) {
		
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // If wrapping throws, the history is still fetched.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The static type EntityType selects the enum overload of the service method.
    		return certificationService.getLineItemDetailActionHistoryx(certificationId, encodedData, lineItemId, lineItemDetailId, entityType, wrappedString );
    	}catch(EJBException ejbE){
    		// Only unchecked causes are unwrapped.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// Logging only at FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Five arguments fill {5} to {9}, and the enum prints through its toString.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"getLineItemDetailActionHistory",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData,"" + lineItemId,"" + lineItemDetailId,"" + entityType
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Passes a line item, tag name and workflow data to the service's task handling; nothing is
	 * returned.
	 */
	@Override
	public void taskProxy(Long certificationId, String encodedData, String lineItem, String tagName, String workflowData) throws CertificationServiceException {

		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // A failed wrap leaves wrappedString null.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The three strings go through as given, with no parsing here.
    		certificationService.taskProxyx(certificationId, encodedData, lineItem, tagName, workflowData, wrappedString );
    	}catch(EJBException ejbE){
    		// Unchecked causes are rethrown on their own.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// The stack walk is guarded by FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Five arguments fill {5} to {9}, so workflowData appears in full in the log.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
    					new Object[]{
    							"taskProxy",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData,"" + lineItem,"" + tagName,"" + workflowData
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Ensures a context exists before wrapping.
	 */
	@Override
	public void taskReassign(Long certificationId, String encodedData, String lineItem) throws CertificationServiceException {
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // If wrapping throws, the reassignment still runs.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Reassigns the task to the given lineItem string as passed. The lineItem value also
    		// appears in the FINE log.
    		certificationService.taskReassignx(certificationId, encodedData, lineItem, wrappedString );
    	}catch(EJBException ejbE){
    		// The bean's RuntimeException is surfaced directly.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// Logging only at FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Three arguments fill {5} to {7}.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
    					new Object[]{
    							"taskReassign",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData,"" + lineItem
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Asks the service to expire the task for the certification; nothing is returned.
	 */
	@Override
	public void taskExpire(Long certificationId, String encodedData) throws CertificationServiceException {

		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // A wrap failure is printed and ignored.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// Only the id, the string and the context are sent.
    		certificationService.taskExpirex(certificationId, encodedData, wrappedString );
    	}catch(EJBException ejbE){
    		// Only RuntimeException causes are unwrapped.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// Stack capture only at FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Two arguments fill {5} and {6}.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
    					new Object[]{
    							"taskExpire",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Returns the task title for one tag name. With no throws clause, failures are unchecked.
	 */
	@Override
	public String getTaskTitle(Long certificationId, String encodedData, String tagName) {
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // A failed wrap leaves wrappedString null.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The String from the service is returned unchanged, including null.
    		return certificationService.getTaskTitlex(certificationId, encodedData, tagName, wrappedString );
    	}catch(EJBException ejbE){
    		// Unchecked causes are rethrown directly.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// The stack walk runs only at FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Three arguments fill {5} to {7}.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
    					new Object[]{
    							"getTaskTitle",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData,"" + tagName
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * List form: returns a raw Map of titles for the given tag names.
	 */
	@Override
	public Map getTaskTitles(Long certificationId, String encodedData, List tagName) {

		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // If wrapping throws, the titles are still fetched.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The list goes out and the Map comes back without copies.
    		return certificationService.getTaskTitlesx(certificationId, encodedData, tagName, wrappedString );
    	}catch(EJBException ejbE){
    		// The bean's RuntimeException replaces the wrapper.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// Logging is guarded by FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Three arguments fill {5} to {7}, and the tag list prints through its toString.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
    					new Object[]{
    							"getTaskTitles",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData,"" + tagName
    					});
    		}
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Returns the CertificationTaskInfo for the certification.
	 */
	@Override
	public CertificationTaskInfo getTaskInfo(Long certificationId, String encodedData) throws CertificationServiceException {
		if (ContextManager.getContext()==null){
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		}
        String wrappedString = null;
        try{
	        // A wrap failure leaves wrappedString null.
	        wrappedString = ContextManager.wrapContext();
        }catch (Exception e){
        	e.printStackTrace();
        }

    	long startTime = System.currentTimeMillis();
    	try{
    		// The task info object is returned as received.
    		return certificationService.getTaskInfox(certificationId, encodedData, wrappedString );
    	}catch(EJBException ejbE){
    		// Only unchecked causes are unwrapped.
    		if (ejbE.getCause() instanceof RuntimeException){
    			throw (RuntimeException)ejbE.getCause();
    		}
    		throw ejbE;
    	}finally{
    		// Perf Debug logs ---------------------------------------------------
    		Logger log = Logger.getLogger("oracle.iam.clientperf");
    		// Stack capture only at FINE.
    		if (log.isLoggable(Level.FINE)) {

    			// get Caller UI
    			Exception e = new Exception();
    			StackTraceElement[] elements = e.getStackTrace();
    			StackTraceElement elementUI = null;
    			for(int i=0;i<elements.length;i++){
    				StackTraceElement elem = elements[i];
    				if (elementUI != null){
    					break;
    				}
    				String clazzName = elem.getClassName();
    				if (clazzName.contains(".ui.")){
    					elementUI = elem;
    				}
    			}

    			// Two arguments fill {5} and {6}.
    			log.log(Level.FINE,
    					"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
    					new Object[]{
    							"getTaskInfo",
    							"certificationService",
    							elementUI!=null? elementUI.getClassName() : "NON-UI Class",
    									elementUI!=null? elementUI.getMethodName() : "NON-UI Method",
    											(System.currentTimeMillis() - startTime),
    											"" + certificationId,"" + encodedData
    					});
    		}  
    		// END Perf Debug logs -----------------------------------------------
    	}
	}

	/**
	 * Injection point for the service. It must be called before any delegating method is used on an
	 * instance built with the no-argument constructor.
	 */
	public void setCertificationService(
			CertificationServiceExtended certificationService) {
		// The reference is stored without any check, so passing null puts the delegate back into
		// its unset state.
		this.certificationService = certificationService;
	}

	/**
	 * Custom deserialization hook, because the service field is transient and would otherwise come
	 * back null.
	 */
	private void readObject(ObjectInputStream aInputStream)  throws IOException, ClassNotFoundException{
		// defaultReadObject has to run first to consume the stream's default field data before
		// this method does anything else.
		aInputStream.defaultReadObject(); //deserialize the non-transient objects
		// The reference comes from the Spring bean named CertificationServiceEJB, not from JNDI,
		// so a deserialized delegate uses that bean whichever way the original was built.
		this.certificationService = SpringBeanFactory.getBean("CertificationServiceEJB", CertificationServiceExtended.class);
	}
}
