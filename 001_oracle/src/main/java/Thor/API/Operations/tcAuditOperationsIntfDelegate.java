/*
 * Forwards audit operations (snapshots, user profiles, audit message reprocessing, locale
 * settings) from a client to a remote EJB, one delegate method per operation. Every method follows
 * the same sequence: make sure a caller context exists, serialize it to a string with
 * ContextManager.wrapContext, call the remote method of the same name with an x suffix and that
 * string as an extra last argument, then time and optionally log the call in a finally block. The
 * single remote reference is the only shared state. It is set by the JNDI constructor, by
 * settcAuditOperationsIntf, or by readObject after deserialization, and one of these must run
 * before any operation.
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
 * Client-side delegate that forwards each call to the remote audit operations EJB together with
 * the wrapped caller context, unwraps runtime causes of EJB exceptions, and logs call timings
 * (with the first calling UI class, if any) at FINE level.
 */
public class tcAuditOperationsIntfDelegate
  implements tcAuditOperationsIntf, Serializable
{
  /**
   * Remote EJB reference used by every operation. It is transient, so it is not written during
   * serialization; readObject fetches a new one instead. It stays null after the no-arg
   * constructor until settcAuditOperationsIntf assigns it.
   */
  private transient tcAuditOperationsIntfExtended tcAuditOperationsIntf;
  
  /**
   * Performs no lookup and leaves the remote reference null, so callers must inject it through
   * settcAuditOperationsIntf before calling any operation.
   */
  public tcAuditOperationsIntfDelegate() throws NoSuchServiceException {}
  
  /**
   * Resolves the remote audit EJB once, at construction, through the supplied JNDI template; the
   * JNDI name and lookup style depend on the application server platform.
   */
  public tcAuditOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the object found under the remote interface name is narrowed with
      // PortableRemoteObject, as RMI-IIOP stubs require, before the cast. On other servers a typed
      // lookup under the "ejb.stateless...#interface" name returns the interface directly.
      if (OIMPlatformFactory.isWebSphere()) {
        this.tcAuditOperationsIntf = ((tcAuditOperationsIntfExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("Thor.API.Operations.tcAuditOperationsIntfRemote"), tcAuditOperationsIntfExtended.class));
      } else {
        this.tcAuditOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcAuditOperationsIntf#Thor.API.Operations.tcAuditOperationsIntfRemote", tcAuditOperationsIntfExtended.class);
      }
    }
    catch (NamingException e)
    {
      // Any naming failure becomes a NoSuchServiceException, so a missing or misnamed EJB fails
      // construction instead of yielding a delegate with a null reference.
      throw new NoSuchServiceException(e);
    }
  }
  
  /**
   * Asks the remote side to generate a snapshot for the given user key. This method sets the
   * pattern every other operation in the class repeats, changing only the remote method, the
   * arguments and the logged argument list.
   */
  public void generateSnapshot(long userKey)
    throws tcAPIException
  {
    // Creates a client context only when the thread has none, so an existing context is kept and
    // forwarded unchanged.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      // If wrapping fails, the stack trace is printed and context stays null; the remote call
      // still goes ahead, carrying a null context string.
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // The timer starts after context wrapping, so the logged time covers the remote call and
    // exception unwrapping but not context setup.
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcAuditOperationsIntf.generateSnapshotx(userKey, context);
    }
    catch (EJBException e)
    {
      // A RuntimeException cause is rethrown bare, so callers see the server's original unchecked
      // exception instead of the EJB wrapper. An EJBException with a checked cause or no cause is
      // rethrown as is. Other exceptions are not caught here and pass straight through.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      // Inside finally, so a call is timed and logged whether it returns normally or throws, but
      // only when the clientperf logger is enabled for FINE.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        // The new Exception only captures the current call stack. The loop stops at the first
        // frame whose class name contains ".ui.", which is the nearest UI caller. For example, the
        // stack [this delegate, a.svc.Helper, a.ui.Page, b.ui.Shell] selects a.ui.Page.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        // Placeholders {0} to {5} receive the operation name, the interface name, the UI class and
        // method (or the NON-UI defaults when no UI frame was found), the elapsed milliseconds and
        // the user key as text. For example, a 120 ms call from a.ui.Page.load with userKey 42
        // logs UI:[a.ui.Page,load] TIME:[120] ARGS: [arg0:42  ].
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "generateSnapshot", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + userKey });
      }
    }
  }
  
  /**
   * Fetches a user's profile as a tcResultSet produced by the remote side, using the same context,
   * unwrapping and logging sequence as generateSnapshot.
   */
  public tcResultSet getUserProfile(long userKey)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The return sits inside the try, so the finally block logs after the remote result is
      // obtained and before it reaches the caller.
      return this.tcAuditOperationsIntf.getUserProfilex(userKey, context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getUserProfile", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + userKey });
      }
    }
  }
  
  /**
   * Forwards an integer audit message key for online processing and returns the remote side's
   * boolean result unchanged.
   */
  public boolean processAuditMessageOnline(int messageKey)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // An EJBException raised here is unwrapped just as in generateSnapshot, so the boolean is
      // returned only when the remote call completes.
      return this.tcAuditOperationsIntf.processAuditMessageOnlinex(messageKey, context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "processAuditMessageOnline", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + messageKey });
      }
    }
  }
  
  /**
   * Passes both identifier strings to the remote side together with the wrapped context; nothing
   * is returned.
   */
  public void reIssueAuditMessageByIdentifier(String identifier, String value)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Both strings go to the remote call without checks, so null or empty values reach the
      // server as they are.
      this.tcAuditOperationsIntf.reIssueAuditMessageByIdentifierx(identifier, value, context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        // The two string arguments fill placeholders {5} and {6}; string concatenation turns a
        // null argument into the text "null" instead of failing.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "reIssueAuditMessageByIdentifier", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + identifier, "" + value });
      }
    }
  }
  
  /**
   * Forwards four string arguments for offline processing. The remote method takes them in the
   * same order, followed by the context string.
   */
  public void processIdentifierOffline(String identifier, String value, String option1, String option2)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcAuditOperationsIntf.processIdentifierOfflinex(identifier, value, option1, option2, context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        // The four arguments map to placeholders {5} to {8} in the order identifier, value,
        // option1, option2; any null shows as "null".
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "processIdentifierOffline", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + identifier, "" + value, "" + option1, "" + option2 });
      }
    }
  }
  
  /**
   * Takes no arguments, so the remote call receives only the wrapped context. The returned array
   * comes straight from the remote side.
   */
  public String[] getUsersWithNoSnapshots()
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcAuditOperationsIntf.getUsersWithNoSnapshotsx(context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        // The argument list is empty here, so the array holds only the five values for
        // placeholders {0} to {4}.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getUsersWithNoSnapshots", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }
  
  /**
   * Same flow as generateSnapshot, but calls the remote generateSnapshotForUserOnlinex with the
   * user key.
   */
  public void generateSnapshotForUserOnline(long userKey)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // No value is returned, so success shows only as the absence of an exception.
      this.tcAuditOperationsIntf.generateSnapshotForUserOnlinex(userKey, context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "generateSnapshotForUserOnline", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + userKey });
      }
    }
  }
  
  /**
   * Forwards a single long key to the remote GPA snapshot method. The key is logged as arg0 in the
   * same way as a user key.
   */
  public void generateGPASnapshot(long key)
    throws tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // Apart from the remote method name, the flow matches generateSnapshot, including the
      // unwrapping of RuntimeException causes.
      this.tcAuditOperationsIntf.generateGPASnapshotx(key, context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "generateGPASnapshot", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key });
      }
    }
  }
  
  /**
   * Returns the name reported by the remote side; the only argument sent is the wrapped context.
   */
  public String getName()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcAuditOperationsIntf.getNamex(context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }
  
  /**
   * Forwards close to the remote side without declaring tcAPIException, so only unchecked
   * exceptions can escape. The local remote reference is left set afterward.
   */
  public void close()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // A failure here reaches the caller as the unwrapped runtime cause or as the EJBException
      // itself.
      this.tcAuditOperationsIntf.closex(context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
      }
    }
  }
  
  /**
   * Sends the country value to the remote side with the current context. No checked exceptions are
   * declared, so only runtime failures reach the caller.
   */
  public void setCountry(String country)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The country string is forwarded without validation and logged as arg0.
      this.tcAuditOperationsIntf.setCountryx(country, context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + country });
      }
    }
  }
  
  /**
   * Sends the language value to the remote side, following the same flow as setCountry.
   */
  public void setLanguage(String language)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The language string is forwarded as given; the delegate keeps no local copy of it.
      this.tcAuditOperationsIntf.setLanguagex(language, context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + language });
      }
    }
  }
  
  /**
   * Sends the locale variant to the remote side, following the same flow as setCountry and
   * setLanguage.
   */
  public void setVariant(String variant)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The variant string is forwarded as given and logged as arg0 once the call finishes.
      this.tcAuditOperationsIntf.setVariantx(variant, context);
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
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui.")) {
            uiElement = stackTrace[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcAuditOperationsIntf", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + variant });
      }
    }
  }
  
  /**
   * Injects or replaces the remote reference. It is required after the no-arg constructor and
   * overrides whatever the JNDI constructor found. The value, including null, is stored without
   * checks.
   */
  public void settcAuditOperationsIntf(tcAuditOperationsIntfExtended delegate)
  {
    this.tcAuditOperationsIntf = delegate;
  }
  
  /**
   * Rebuilds the transient remote reference after deserialization by fetching the Spring bean
   * named "tcAuditOperationsIntfEJB". A deserialized delegate therefore gets its reference from
   * the bean factory, not from the JNDI lookup that the constructor uses.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // Reads the default serialized fields first, as the serialization stream expects, before the
    // transient reference is assigned.
    in.defaultReadObject();
    
    // Runs on every deserialization, so the reference always comes from the current bean factory
    // even if a different one was injected before serialization.
    this.tcAuditOperationsIntf = SpringBeanFactory.getBean("tcAuditOperationsIntfEJB", tcAuditOperationsIntfExtended.class);
  }
}
