package oracle.iam.certification.api;
import java.io.Serializable;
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
import oracle.iam.certification.vo.CertificationInstance;
import oracle.iam.certification.vo.CertificationStats;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side proxy for the certification service: every method makes sure a caller context
 * exists, wraps it into a string, forwards the call to the matching "x" method of the remote bean
 * with that string appended, unwraps EJBException, and logs the call's duration when FINE logging
 * is on.
 */
public class CertificationServiceDelegate
 implements CertificationService, Serializable
{
  /**
   * Transient because a remote bean reference cannot be serialized; after deserialization or the
   * no-argument constructor this field is null and any call throws NullPointerException.
   */
  private transient CertificationServiceExtended certificationService;

  /**
   * Leaves the remote reference unset, so this instance cannot forward calls until something else
   * supplies the service.
   */
  public CertificationServiceDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Looks up the remote bean once through the given template; a naming failure is rethrown as
   * NoSuchServiceException with the original as its cause.
   */
  public CertificationServiceDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the looked-up object is a remote stub that must be narrowed with
      // PortableRemoteObject before the cast; a plain cast can fail with ClassCastException.
      if (OIMPlatformFactory.isWebSphere())
        this.certificationService = ((CertificationServiceExtended)PortableRemoteObject.narrow(
                                                                           template.lookup("oracle.iam.certification.api.CertificationServiceRemote"),
                                                                                                                       CertificationServiceExtended.class));
      else
      {
        // Other servers resolve the bean under its mapped name, and the template checks the
        // required type during the lookup itself.
        this.certificationService = ((CertificationServiceExtended)template.lookup("ejb.stateless.CertificationService#oracle.iam.certification.api.CertificationServiceRemote", 
                                                                                                                    CertificationServiceExtended.class));
      }
    }
    catch (NamingException e)
    {
      throw new NoSuchServiceException(e);
    }
  }

  @Override
  @SuppressWarnings({"rawtypes","unchecked"})
  public List findCertifications(SearchCriteria arg0, Set arg1, Map arg2)
    throws CertificationServiceException
  {
    // Calls made outside a server request have no context yet, so a client context is created
    // first; wrapContext needs one to serialize.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    // A wrapping failure is only printed, so the remote call still goes ahead with a null context
    // string and the server decides how to handle it.
    try {
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // The clock starts after context setup, so the logged time covers only the remote call and
    // exception unwrapping.
    long startTime = System.currentTimeMillis();
    try
    {
      // The remote side gets the caller's context as an extra trailing argument because the
      // thread-local context does not travel across the remote call.
      return this.certificationService.findCertificationsx(arg0, arg1, arg2, ctxString); } catch (EJBException e) {
      // The container wraps unchecked server-side exceptions in EJBException; a RuntimeException
      // cause is rethrown directly so callers see the service's own runtime exception. Any other
      // cause, or none, leaves the EJBException to be rethrown as is.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      // The stack walk and argument formatting below are skipped unless FINE is enabled, because
      // they cost more than the logging itself.
      if (perfLogger.isLoggable(Level.FINE)) {
        // A fresh exception is created only to capture the current call stack; it is never thrown.
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        // Finds the innermost frame whose class name contains ".ui.", which marks the UI code that
        // made the call. If there is no such frame, the log shows "NON-UI Class" and "NON-UI
        // Method".
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        // The method and service names are written out by hand for each method, so a renamed
        // method must update its string here.
        String methodName = "findCertifications";
        String serviceName = "certificationService";
        // The number of placeholders must match the array length: five fixed values are followed
        // by one entry per argument, so indices 5 to 7 cover the three arguments here.
        // Concatenating each argument with an empty string turns a null argument into the text
        // "null".
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2 }); } 
    }
  }

  @Override
  public long countCertifications(SearchCriteria arg0) throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // A method-specific variant that also takes the wrapped context string; the returned count
      // is passed through unchanged.
      return this.certificationService.countCertificationsx(arg0, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "countCertifications";
        String serviceName = "certificationService";
        // With a single argument, the pattern ends at {5}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0 }); } 
    }
  }

  @Override
  public CertificationInstance completeCertification(Long arg0, String arg1, String arg2)
    throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The call and its exceptions follow the same context and unwrapping rules as
      // findCertifications.
      return this.certificationService.completeCertificationx(arg0, arg1, arg2, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        Exception e2 = new Exception();
        StackTraceElement[] stackElements = e2.getStackTrace();
        StackTraceElement selStackElement = null;
        for (int i = 0; (i < stackElements.length) && (selStackElement == null); i++) {
          if (stackElements[i].getClassName().contains(".ui.")) {
            selStackElement = stackElements[i];
          }
        }
        String methodName = "completeCertification";
        String serviceName = "certificationService";
        // Three arguments map to placeholders {5} to {7}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2 }); } 
    }
  }

  @Override
  public void completeCertificationTask(Long arg0, String arg1, String arg2) throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Has no return value, so a successful call simply falls through to the timing block.
      this.certificationService.completeCertificationTaskx(arg0, arg1, arg2, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2 }); } 
    }
  }

  @Override
  public boolean canBeCompleted(Long arg0, String arg1)
    throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The boolean answer comes from the remote side alone; nothing is checked locally.
      return this.certificationService.canBeCompletedx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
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
        // Two arguments map to placeholders {5} and {6}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  @Override
  public CertificationStats getCertificationStats(Long arg0, String arg1)
    throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Forwards with the wrapped context and passes back whatever the remote side returns.
      return this.certificationService.getCertificationStatsx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  @Override
  public CertificationInstance loadCertification(Long arg0, String arg1)
    throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Forwards with the wrapped context; exceptions are unwrapped the same way as in the other
      // methods.
      return this.certificationService.loadCertificationx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  @Override
  public IDCConfiguration getCertificationConfiguration(Long arg0, String arg1)
    throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Shares its argument shape with the global-configuration call and differs only in which
      // remote method it targets.
      return this.certificationService.getCertificationConfigurationx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  @Override
  public IDCConfiguration getCertificationGlobalConfiguration(Long arg0, String arg1)
    throws CertificationServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxString = null;
    try {
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Shares its argument shape with getCertificationConfiguration and differs only in which
      // remote method it targets.
      return this.certificationService.getCertificationGlobalConfigurationx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  /**
   * Declares no checked exceptions, so only runtime exceptions and EJBException can reach the
   * caller.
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
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The map is returned exactly as the remote call delivers it.
      return this.certificationService.getListOfUDFAttributesx(arg0, arg1, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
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
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1 }); } 
    }
  }

  /**
   * Declares specific checked exceptions rather than CertificationServiceException; the remote
   * call passes these through untouched, and only EJBException is unwrapped.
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
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // All eight arguments go through in their original order, with the context string added
      // last.
      return this.certificationService.delegateItemsx(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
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
        // Eight arguments map to placeholders {5} to {12}; adding or removing an argument means
        // changing both the pattern and the array.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2, "" + arg3, "" + arg4, "" + arg5, "" + arg6, "" + arg7 }); } 
    }
  }

  /**
   * Raw List parameters with no warning suppression; the lists are passed on to the remote call
   * without being checked.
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
      ctxString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Seven arguments go through with the context string added last; there is no return value.
      this.certificationService.unDelegateItemsx(arg0, arg1, arg2, arg3, arg4, arg5, arg6, ctxString); } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }throw e; } finally { long diff = System.currentTimeMillis() - startTime;
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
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
        // Seven arguments map to placeholders {5} to {11}.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]", new Object[] { methodName, serviceName, selStackElement != null ? selStackElement.getClassName() : "NON-UI Class", selStackElement != null ? selStackElement.getMethodName() : "NON-UI Method", new Long(diff), "" + arg0, "" + arg1, "" + arg2, "" + arg3, "" + arg4, "" + arg5, "" + arg6 }); } 
    }
  }
}
