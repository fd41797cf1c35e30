/*
 * Implements the request profile API on the client by forwarding each call to a
 * RequestProfileServiceExtended EJB. Before each call it adds the caller's context as a wrapped
 * string argument. Every method runs the same sequence. It makes sure a context exists, wraps it,
 * times the remote call, and unwraps any runtime cause from an EJBException. A finally block then
 * logs timing and the calling UI frame at FINE level. The EJB reference is transient and is
 * restored on deserialization, so a serialized delegate reconnects to its service when it is read
 * back.
 */
package oracle.iam.requestprofile.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
import oracle.iam.requestprofile.exception.RequestProfileServiceException;
import oracle.iam.requestprofile.vo.RequestProfile;
import oracle.iam.requestprofile.vo.RequestProfileEntity;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable so that a delegate can be stored with serializable state. Only the non-transient
 * state is written, and readObject restores the service reference.
 */
public class RequestProfileServiceDelegate implements RequestProfileService, Serializable
{
  /**
   * The EJB that does the work. It is not serialized, and it must be set through the JndiTemplate
   * constructor, setRequestProfileService or readObject before any API method runs. Otherwise the
   * forwarding call throws a NullPointerException.
   */
  private transient RequestProfileServiceExtended requestProfileService;
  
  /**
   * Leaves the service reference null, for use where setRequestProfileService is called
   * afterwards, for example by bean wiring.
   */
  public RequestProfileServiceDelegate()
    throws NoSuchServiceException
  {}
  
  /**
   * Looks up the remote EJB through the given JNDI template.
   */
  public RequestProfileServiceDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere, the lookup result is a remote stub that must be narrowed with
      // PortableRemoteObject before it can be cast to the extended interface.
      if (OIMPlatformFactory.isWebSphere()) {
        this.requestProfileService = (RequestProfileServiceExtended)PortableRemoteObject.narrow(template.lookup("oracle.iam.requestprofile.api.RequestProfileServiceRemote"), RequestProfileServiceExtended.class);
      } else {
        // On other servers, the lookup combines the stateless bean name and the remote interface
        // name, and the template converts the result to the required type.
        this.requestProfileService = template.lookup("ejb.stateless.RequestProfileService#oracle.iam.requestprofile.api.RequestProfileServiceRemote", RequestProfileServiceExtended.class);
      }
    }
    catch (NamingException e)
    {
      // A failed lookup is reported as NoSuchServiceException, so callers never see a raw
      // NamingException.
      throw new NoSuchServiceException(e);
    }
  }
  
  @Override
  public RequestProfile createRequestProfile(RequestProfile requestProfile)
    throws RequestProfileServiceException
  {
    // Installs a client context first when the thread has none, because wrapContext below needs
    // one to serialize.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try
    {
      // Converts the current context into a string for the remote side. If wrapping throws, the
      // stack trace is printed and the call still goes ahead with a null context string.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The start time is taken after the context setup, so the logged time covers only the remote
    // call and the exception handling.
    long startSystemTime = System.currentTimeMillis();
    try
    {
      // Delegates to the matching "x" method, which takes the same arguments plus the wrapped
      // context.
      return this.requestProfileService.createRequestProfilex(requestProfile, wrappedContext);
    }
    catch (EJBException exception)
    {
      // A container wraps a runtime exception from the bean in an EJBException. Rethrowing the
      // cause gives callers the original unchecked exception. Any other EJBException is rethrown
      // as is, and RequestProfileServiceException passes through without being caught here.
      if ((exception.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exception.getCause());
      }
      throw exception;
    }
    finally
    {
      // Runs in finally, so failed calls are timed and logged as well. The stack walk below is
      // skipped unless the clientperf logger is enabled for FINE.
      Logger performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (performanceLogger.isLoggable(Level.FINE))
      {
        // A new Exception is used only to capture the current call stack. Frame 0 is this method,
        // whose package has no ".ui." segment, so the search moves on to the callers.
        StackTraceElement[] stackTraceElementList = new Exception().getStackTrace();
        StackTraceElement stackTraceElementToLog = null;
        // The loop stops at the first frame, counting from the innermost, whose class name
        // contains ".ui.". If none matches, the reference stays null.
        for (int index = 0; (index < stackTraceElementList.length) && (stackTraceElementToLog == null); index++) {
          if (stackTraceElementList[index].getClassName().contains(".ui.")) {
            stackTraceElementToLog = stackTraceElementList[index];
          }
        }
        // Fills the pattern as a MessageFormat. {2} and {3} fall back to "NON-UI Class" and
        // "NON-UI Method" when no UI frame was found. {4} is elapsed milliseconds: a start at 1000
        // and an end at 1250 log TIME:[250]. Arguments are concatenated with "" so that a null
        // prints as "null".
        performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createRequestProfile", "requestProfileService", stackTraceElementToLog != null ? stackTraceElementToLog.getClassName() : "NON-UI Class", stackTraceElementToLog != null ? stackTraceElementToLog.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startSystemTime), requestProfile + "" });
      }
    }
  }
  
  /**
   * Uses raw collection types in place of the generic interface signature. The list returned by
   * the remote call is passed back unchanged.
   */
  @Override
  public List searchRequestProfiles(String propertyName, Set attributeNames, Map requestParameters)
    throws RequestProfileServiceException
  {
    if (ContextManager.getContext() == null) {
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
    long startSystemTime = System.currentTimeMillis();
    try
    {
      return this.requestProfileService.searchRequestProfilesx(propertyName, attributeNames, requestParameters, wrappedContext);
    }
    catch (EJBException exception)
    {
      if ((exception.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exception.getCause());
      }
      throw exception;
    }
    finally
    {
      Logger performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (performanceLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTraceElementList = new Exception().getStackTrace();
        StackTraceElement stackTraceElementToLog = null;
        for (int index = 0; (index < stackTraceElementList.length) && (stackTraceElementToLog == null); index++) {
          if (stackTraceElementList[index].getClassName().contains(".ui.")) {
            stackTraceElementToLog = stackTraceElementList[index];
          }
        }
        // The search log has three argument slots, {5} to {7}, one for each parameter, where the
        // single-argument methods have only {5}.
        performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "searchRequestProfiles", "requestProfileService", stackTraceElementToLog != null ? stackTraceElementToLog.getClassName() : "NON-UI Class", stackTraceElementToLog != null ? stackTraceElementToLog.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startSystemTime), propertyName + "", attributeNames + "", requestParameters + "" });
      }
    }
  }
  
  @Override
  public RequestProfile modifyRequestProfile(RequestProfile requestProfile)
    throws RequestProfileServiceException
  {
    if (ContextManager.getContext() == null) {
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
    long startSystemTime = System.currentTimeMillis();
    try
    {
      // Same sequence as create, forwarding the profile to modifyRequestProfilex.
      return this.requestProfileService.modifyRequestProfilex(requestProfile, wrappedContext);
    }
    catch (EJBException exception)
    {
      if ((exception.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exception.getCause());
      }
      throw exception;
    }
    finally
    {
      Logger performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (performanceLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTraceElementList = new Exception().getStackTrace();
        StackTraceElement stackTraceElementToLog = null;
        for (int index = 0; (index < stackTraceElementList.length) && (stackTraceElementToLog == null); index++) {
          if (stackTraceElementList[index].getClassName().contains(".ui.")) {
            stackTraceElementToLog = stackTraceElementList[index];
          }
        }
        performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "modifyRequestProfile", "requestProfileService", stackTraceElementToLog != null ? stackTraceElementToLog.getClassName() : "NON-UI Class", stackTraceElementToLog != null ? stackTraceElementToLog.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startSystemTime), requestProfile + "" });
      }
    }
  }
  
  @Override
  public void deleteRequestProfile(RequestProfile requestProfile)
    throws RequestProfileServiceException
  {
    if (ContextManager.getContext() == null) {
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
    long startSystemTime = System.currentTimeMillis();
    try
    {
      // Nothing is returned, so only exceptions and the timing log show the outcome.
      this.requestProfileService.deleteRequestProfilex(requestProfile, wrappedContext);
    }
    catch (EJBException exception)
    {
      if ((exception.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exception.getCause());
      }
      throw exception;
    }
    finally
    {
      Logger performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (performanceLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTraceElementList = new Exception().getStackTrace();
        StackTraceElement stackTraceElementToLog = null;
        for (int index = 0; (index < stackTraceElementList.length) && (stackTraceElementToLog == null); index++) {
          if (stackTraceElementList[index].getClassName().contains(".ui.")) {
            stackTraceElementToLog = stackTraceElementList[index];
          }
        }
        performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteRequestProfile", "requestProfileService", stackTraceElementToLog != null ? stackTraceElementToLog.getClassName() : "NON-UI Class", stackTraceElementToLog != null ? stackTraceElementToLog.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startSystemTime), requestProfile + "" });
      }
    }
  }
  
  @Override
  public RequestProfile getRequestProfile(String requestProfileId)
    throws RequestProfileServiceException
  {
    if (ContextManager.getContext() == null) {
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
    long startSystemTime = System.currentTimeMillis();
    try
    {
      // Only the identifier string is sent and logged.
      return this.requestProfileService.getRequestProfilex(requestProfileId, wrappedContext);
    }
    catch (EJBException exception)
    {
      if ((exception.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exception.getCause());
      }
      throw exception;
    }
    finally
    {
      Logger performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (performanceLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTraceElementList = new Exception().getStackTrace();
        StackTraceElement stackTraceElementToLog = null;
        for (int index = 0; (index < stackTraceElementList.length) && (stackTraceElementToLog == null); index++) {
          if (stackTraceElementList[index].getClassName().contains(".ui.")) {
            stackTraceElementToLog = stackTraceElementList[index];
          }
        }
        performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getRequestProfile", "requestProfileService", stackTraceElementToLog != null ? stackTraceElementToLog.getClassName() : "NON-UI Class", stackTraceElementToLog != null ? stackTraceElementToLog.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startSystemTime), requestProfileId + "" });
      }
    }
  }
  
  @Override
  public RequestProfile deleteEntitiesFromRequestProfiles(RequestProfileEntity requestProfileEntity)
    throws RequestProfileServiceException
  {
    if (ContextManager.getContext() == null) {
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
    long startSystemTime = System.currentTimeMillis();
    try
    {
      // Forwards the entity description and returns the profile the remote method gives back.
      return this.requestProfileService.deleteEntitiesFromRequestProfilesx(requestProfileEntity, wrappedContext);
    }
    catch (EJBException exception)
    {
      if ((exception.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)exception.getCause());
      }
      throw exception;
    }
    finally
    {
      Logger performanceLogger = Logger.getLogger("oracle.iam.clientperf");
      if (performanceLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTraceElementList = new Exception().getStackTrace();
        StackTraceElement stackTraceElementToLog = null;
        for (int index = 0; (index < stackTraceElementList.length) && (stackTraceElementToLog == null); index++) {
          if (stackTraceElementList[index].getClassName().contains(".ui.")) {
            stackTraceElementToLog = stackTraceElementList[index];
          }
        }
        performanceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteEntitiesFromRequestProfiles", "requestProfileService", stackTraceElementToLog != null ? stackTraceElementToLog.getClassName() : "NON-UI Class", stackTraceElementToLog != null ? stackTraceElementToLog.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startSystemTime), requestProfileEntity + "" });
      }
    }
  }
  
  /**
   * Injects the backing service. It is used with the no-argument constructor, or to swap the
   * reference a delegate already holds.
   */
  public void setRequestProfileService(RequestProfileServiceExtended requestProfileService)
  {
    this.requestProfileService = requestProfileService;
  }
  
  /**
   * Custom deserialization hook, called by ObjectInputStream when a delegate is read back.
   */
  private void readObject(ObjectInputStream objectInputStream)
    throws IOException, ClassNotFoundException
  {
    objectInputStream.defaultReadObject();
    // The transient reference arrives null after reading, so it is fetched again from the Spring
    // bean named "RequestProfileServiceEJB" instead of coming from the stream.
    this.requestProfileService = SpringBeanFactory.getBean("RequestProfileServiceEJB", RequestProfileServiceExtended.class);
  }
}
