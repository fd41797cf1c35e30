/*
 * Forwards each NotificationService call from a client to a remote NotificationServiceExtended
 * bean, calling the matching method whose name ends in x with the same arguments plus a wrapped
 * context string. The remote reference comes from one of three places: a JNDI lookup in one
 * constructor, injection through setNotificationService, or the Spring bean factory after
 * deserialization. One of these must happen before any API call. Every API method runs the same
 * steps in order: make sure a context exists, wrap it, time the remote call, and unwrap runtime
 * exceptions carried inside EJBException. In a finally block, when FINE logging is on for the
 * client performance logger, it then logs the elapsed time and the first calling frame from a
 * package containing ".ui.".
 */
package oracle.iam.notification.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.notification.exception.EventException;
import oracle.iam.notification.exception.InvalidSearchOptionException;
import oracle.iam.notification.exception.LastModifyDateNotSetException;
import oracle.iam.notification.exception.MultipleTemplateException;
import oracle.iam.notification.exception.NotificationException;
import oracle.iam.notification.exception.NotificationManagementException;
import oracle.iam.notification.exception.NotificationProviderException;
import oracle.iam.notification.exception.NotificationResolverNotFoundException;
import oracle.iam.notification.exception.ProviderNotEnabledException;
import oracle.iam.notification.exception.ProviderNotFoundException;
import oracle.iam.notification.exception.TemplateAlreadyExistsException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.exception.UnresolvedNotificationDataException;
import oracle.iam.notification.exception.UserDetailsNotFoundException;
import oracle.iam.notification.vo.EventXMLObject;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.notification.vo.NotificationTemplate;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Declared Serializable, but the only field is transient, so nothing of the remote reference is
 * written to the stream and readObject at the end rebuilds it.
 */
public class NotificationServiceDelegate
        implements NotificationService, Serializable
{
  /**
   * Every API method makes its remote call through this stub. It stays null after the no-argument
   * constructor until setNotificationService runs. A call made while it is null ends in a
   * NullPointerException, which the EJBException handler does not catch, although the finally
   * block still logs the timing.
   */
  private transient NotificationServiceExtended notificationService;

  /**
   * Leaves notificationService null, so the caller has to supply it through setNotificationService
   * before the first API call.
   */
  public NotificationServiceDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote bean through the given JndiTemplate, and the JNDI name depends on the
   * platform check below. A NamingException from either lookup ends construction with
   * NoSuchServiceException, so no instance is returned after a naming failure.
   */
  public NotificationServiceDelegate(JndiTemplate jt)
    throws NoSuchServiceException
  {
    try
    {
      // When OIMPlatformFactory.isWebSphere() is true, the bean is looked up under the remote
      // interface name alone and then narrowed. PortableRemoteObject.narrow converts the stub to
      // the requested interface, or throws ClassCastException if it cannot. That exception is not
      // a NamingException, so it passes the catch below unchanged.
      if (OIMPlatformFactory.isWebSphere())
      {
        Object obj = jt.lookup("oracle.iam.notification.api.NotificationServiceRemote");

        this.notificationService = ((NotificationServiceExtended)PortableRemoteObject.narrow(obj, NotificationServiceExtended.class));
      }
      else
      {
        // On other platforms the name joins the bean name and the remote interface with "#". The
        // typed lookup of Spring's JndiTemplate checks the result against
        // NotificationServiceExtended and reports a mismatch as a NamingException subclass, which
        // the catch below converts.
        this.notificationService = jt.lookup("ejb.stateless.NotificationService#oracle.iam.notification.api.NotificationServiceRemote", NotificationServiceExtended.class);
      }

    }
    catch (NamingException e)
    {
      // Keeps the NamingException as the cause, so the lookup failure detail reaches whoever
      // handles NoSuchServiceException.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Sends the event through the remote notifyx with no provider name and returns the remote
   * boolean unchanged. The checked exceptions it declares come straight from the remote call,
   * because only EJBException is caught here.
   */
  public boolean notify(NotificationEvent event)
    throws EventException, UnresolvedNotificationDataException, TemplateNotFoundException, MultipleTemplateException, NotificationResolverNotFoundException, UserDetailsNotFoundException, NotificationException
  {
    // Creates a client context only when the current one is null, so an existing context is reused
    // rather than replaced, and wrapContext below always has one to wrap.
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    // Stays null if wrapping fails; the remote call still goes ahead and receives a null context
    // string as its last argument.
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      // A wrapping failure is only printed to standard error and does not interrupt the call.
      e.printStackTrace(); 
    }
    // The clock is read after context setup, so the logged TIME covers the remote call and the
    // exception handling, not the context work above.
    long START = System.currentTimeMillis();
    try
    {
      return this.notificationService.notifyx(event, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      // When the EJBException carries a RuntimeException as its cause, the cause is rethrown, so
      // callers see the original type, for example an IllegalArgumentException. A null cause or a
      // checked cause fails this instanceof test, and the EJBException itself is rethrown.
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      // Runs after both success and failure, so failed calls are timed and logged too.
      // Logger.getLogger returns the registered logger for this name, so the lookup on every call
      // does not create a new one each time.
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      // The isLoggable guard keeps the stack capture and the string building off the path when
      // FINE is disabled for this logger.
      if (l.isLoggable(Level.FINE)) {
        // A new Exception is created only to read the current stack. Frame 0 is this method, and
        // its class name has no ".ui." segment, so in practice the search finds callers only.
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        // The loop condition also requires caller to still be null, so it stops at the first match
        // and the innermost UI frame wins. Example: with frames for notify in this class, then
        // a.b.ui.Page.submit, then a.b.ui.Shell.run, caller becomes a.b.ui.Page.submit. The dots
        // on both sides mean a package such as a.b.uix does not match.
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // Placeholders {0} to {5} map in order onto the array: API name, fixed service label, UI
        // class and method or the NON-UI fallbacks, elapsed milliseconds, then the event as a
        // string. Appending an empty string turns a null event into the text null. Example: START
        // 1000 and a clock of 1250 give TIME:[250]. Formatted through MessageFormat, a Long of
        // 1000 or more uses locale grouping, such as 1,250.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "notify", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), event + "" });
      }
    }
  }

  /**
   * Same wrapping as notify(event), with the provider name passed through to the remote call. Unlike
   * the one-argument form, it can also raise the provider-related exceptions.
   */
  public boolean notify(NotificationEvent event, String providerName)
    throws EventException, UnresolvedNotificationDataException, TemplateNotFoundException, MultipleTemplateException, NotificationResolverNotFoundException, UserDetailsNotFoundException, NotificationException, ProviderNotFoundException, ProviderNotEnabledException, NotificationProviderException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The provider name is passed to notifyx unchanged, null included. The provider exceptions
      // declared only on this overload reach the caller directly from that call.
      return this.notificationService.notifyx(event, providerName, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE))
      {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // Adds the provider name as {6}, so the log line carries arg1 after the event; a null name
        // is logged as the text null.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "notify", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), event + "", providerName + "" });
      }
    }
  }

  /**
   * Delegates to the remote searchx overload that takes params, with the wrapped context
   * appended as the last argument.
   */
  public List search(SearchCriteria searchCriteria, Set attributes, HashMap options, Map params)
    throws InvalidSearchOptionException
  {
    // Context handling matches notify: an existing context is kept, and a failed wrap leaves the
    // context string null without stopping the search.
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // Returns the remote list as it arrives; this method neither copies it nor checks it for
      // null.
      return this.notificationService.searchx(searchCriteria, attributes, options, params, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // With FINE enabled, the criteria, attribute set and both maps are rendered in full
        // through toString on every call, in {5} to {8}.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "search", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), searchCriteria + "", attributes + "", options + "", params + "" });
      }
    }
  }

  /**
   * Same as the four-argument search without params. It calls a separate remote overload
   * and does not pass a null map.
   */
  public List search(SearchCriteria searchCriteria, Set attributes, HashMap options)
    throws InvalidSearchOptionException
  {
    // Three-argument search; it calls a different remote overload from the four-argument form.
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The context string is the fourth argument here and the fifth in the params form, so the
      // remote overload is chosen by the argument list, not by a null placeholder.
      return this.notificationService.searchx(searchCriteria, attributes, options, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // Logs three inputs as arg0 to arg2, one fewer than the params form.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "search", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), searchCriteria + "", attributes + "", options + "" });
      }
    }
  }

  /**
   * Looks up a template by numeric id for one locale and returns the remote NotificationTemplate
   * unchanged.
   */
  public NotificationTemplate lookupTemplate(long id, Locale locale)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The id is a primitive long, so no null check applies to it; the remote call receives the
      // exact value given.
      return this.notificationService.lookupTemplatex(id, locale, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // The id is logged through id plus an empty string, so 42 appears as arg0:42; the locale
        // appears through its toString.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "lookupTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), id + "", locale + "" });
      }
    }
  }

  /**
   * Name-based lookup that declares the same three exceptions as the id form; each reaches the
   * caller straight from lookupTemplatex.
   */
  public NotificationTemplate lookupTemplate(String name, Locale locale)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The name goes through unchanged, so any trimming or case handling, if any, happens on the
      // server.
      return this.notificationService.lookupTemplatex(name, locale, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "lookupTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), name + "", locale + "" });
      }
    }
  }

  /**
   * Adds locale data to a template found by name and returns the remote long result as is. This
   * name form declares MultipleTemplateException.
   */
  public long addLocaleToTemplate(String name, Locale locale, HashMap localeData)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // localeData is handed over as the caller's HashMap, and the locale comes before it,
      // following the order of this method's parameters.
      return this.notificationService.addLocaleToTemplatex(name, locale, localeData, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "addLocaleToTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), name + "", locale + "", localeData + "" });
      }
    }
  }

  /**
   * The id form declares only TemplateNotFoundException and NotificationManagementException, one
   * fewer than the name form.
   */
  public long addLocaleToTemplate(long id, Locale locale, HashMap localeData)
    throws TemplateNotFoundException, NotificationManagementException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The id form uses its own remote overload, which takes a primitive long in place of the
      // name.
      return this.notificationService.addLocaleToTemplatex(id, locale, localeData, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "addLocaleToTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), id + "", locale + "", localeData + "" });
      }
    }
  }

  /**
   * Sends a complete template object and returns the remote long result.
   * TemplateAlreadyExistsException from the server reaches the caller unchanged.
   */
  public long addTemplate(NotificationTemplate template)
    throws TemplateAlreadyExistsException, NotificationManagementException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      return this.notificationService.addTemplatex(template, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // The template is logged through its own toString as the only argument.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "addTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), template + "" });
      }
    }
  }

  /**
   * Builds the template on the server from separate fields. The isDefault flag is passed as is, and
   * the log shows it as "true" or "false".
   */
  public long addTemplate(String templateName, String templateType, String templateCode, boolean isDefault)
    throws TemplateAlreadyExistsException, NotificationManagementException
  {
    // Four-field variant of addTemplate that goes through the same context and timing steps as the
    // object form.
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The four values keep their order in the remote call, and the context string follows them
      // as the fifth argument.
      return this.notificationService.addTemplatex(templateName, templateType, templateCode, isDefault, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "addTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), templateName + "", templateType + "", templateCode + "", isDefault + "" });
      }
    }
  }

  /**
   * Takes no input and declares no checked exceptions, so only runtime failures reach the caller,
   * including causes unwrapped from EJBException.
   */
  public Set getListedNotificationProviders()
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The context string is the only argument to the remote call.
      return this.notificationService.getListedNotificationProvidersx(wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // With no arguments the array has five entries, {0} to {4}, and the log line ends with an
        // empty ARGS section.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getListedNotificationProviders", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START) });
      }
    }
  }

  /**
   * Deletes by id and forwards modifiedDate unchanged. LastModifyDateNotSetException and
   * StaleDataException, when the remote call throws them, reach the caller directly.
   */
  public long deleteTemplate(long id, Date modifiedDate)
    throws TemplateNotFoundException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException, MultipleTemplateException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      return this.notificationService.deleteTemplatex(id, modifiedDate, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // The Date appears through its toString, and a null date appears as the text null.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "deleteTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), id + "", modifiedDate + "" });
      }
    }
  }

  /**
   * Name-based counterpart of the id form. It declares the same five exceptions in a different
   * order, which makes no difference in Java.
   */
  public long deleteTemplate(String name, Date modifiedDate)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The remote overload is chosen by the String parameter and receives the date exactly as
      // given.
      return this.notificationService.deleteTemplatex(name, modifiedDate, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "deleteTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), name + "", modifiedDate + "" });
      }
    }
  }

  /**
   * Removes one locale from a template found by id. The date goes along unchanged, and the
   * declared date-related exceptions come from the remote call.
   */
  public long removeLocalefromTemplate(long id, Locale locale, Date modifiedDate)
    throws TemplateNotFoundException, NotificationManagementException, MultipleTemplateException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The argument order is id, locale, date, then context, mirroring this method's parameters
      // with the context string appended.
      return this.notificationService.removeLocalefromTemplatex(id, locale, modifiedDate, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "removeLocalefromTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), id + "", locale + "", modifiedDate + "" });
      }
    }
  }

  /**
   * Removes a locale from a template found by name. Context setup, timing and exception unwrapping
   * match the id form.
   */
  public long removeLocalefromTemplate(String name, Locale locale, Date modifiedDate)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      return this.notificationService.removeLocalefromTemplatex(name, locale, modifiedDate, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "removeLocalefromTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), name + "", locale + "", modifiedDate + "" });
      }
    }
  }

  /**
   * Sends a change map for the template with the given id, together with the locale and the
   * modification date, and returns the remote long result.
   */
  public long modifyTemplate(long id, HashMap templateData, Locale locale, Date modifiedDate)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // templateData is forwarded as the caller's HashMap, placed before the locale and the date.
      return this.notificationService.modifyTemplatex(id, templateData, locale, modifiedDate, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // All four inputs are logged, so a large change map is rendered in full when FINE is on.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "modifyTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), id + "", templateData + "", locale + "", modifiedDate + "" });
      }
    }
  }

  /**
   * Name-based counterpart of the id form, with the same declared exceptions and the same argument
   * order.
   */
  public long modifyTemplate(String name, HashMap templateData, Locale locale, Date modifiedDate)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      return this.notificationService.modifyTemplatex(name, templateData, locale, modifiedDate, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "modifyTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), name + "", templateData + "", locale + "", modifiedDate + "" });
      }
    }
  }

  /**
   * startRow and endRow are primitive longs passed to the server without any range check here.
   */
  public List searchTemplate(SearchCriteria searchCriteria, long startRow, long endRow)
    throws InvalidSearchOptionException, NotificationManagementException
  {
    // Only the existing context is reused or a new one created; the row bounds play no part in
    // context handling.
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The bounds go to the server exactly as given. For example, 0 and 50 are sent and logged as
      // arg1:0 and arg2:50.
      return this.notificationService.searchTemplatex(searchCriteria, startRow, endRow, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "searchTemplate", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), searchCriteria + "", startRow + "", endRow + "" });
      }
    }
  }

  /**
   * Resolves the available data for an event name against the supplied map on the server.
   * Resolution failures arrive as UnresolvedNotificationDataException.
   */
  public List getAvailableData(String eventName, Map params)
    throws EventException, UnresolvedNotificationDataException
  {
    // The params map is forwarded as given; null is not replaced with an empty map here.
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // Returns whatever list the server builds for the event name and params, unchanged.
      return this.notificationService.getAvailableDatax(eventName, params, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getAvailableData", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), eventName + "", params + "" });
      }
    }
  }

  /**
   * Only the event name is sent. There is no data map, unlike getAvailableData.
   */
  public List getStaticData(String eventName)
    throws EventException
  {
    // Context handling and timing are the same as for getAvailableData.
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      // The event name and the context string are the only values sent.
      return this.notificationService.getStaticDatax(eventName, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getStaticData", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), eventName + "" });
      }
    }
  }

  /**
   * Takes no input, declares no checked exceptions, and returns the remote list unchanged.
   */
  public List getEventList()
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      return this.notificationService.getEventListx(wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // No arguments are logged, so the array has five entries, {0} to {4}.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getEventList", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START) });
      }
    }
  }

  /**
   * Fetches details for one event name and returns the remote EventXMLObject as is. EventException
   * reaches the caller straight from the remote call.
   */
  public EventXMLObject getEventDetails(String eventName)
    throws EventException
  {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext();
    String wrappedCtx = null;
    try
    {
      wrappedCtx = ContextManager.wrapContext(); 
    }
    catch (Exception e) 
    {
      e.printStackTrace(); 
    }
    long START = System.currentTimeMillis();
    try
    {
      return this.notificationService.getEventDetailsx(eventName, wrappedCtx);
    }
    catch (EJBException ejbEx)
    {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
    finally
    {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < st.length) && (caller == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            caller = st[i];
        }
        // The event name is logged as the only argument; a null name appears as the text null.
        l.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getEventDetails", "notificationService", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - START), eventName + "" });
      }
    }
  }

  /**
   * Replaces the reference that every later API call reads. It is the only way to supply one after
   * the no-argument constructor, and it can also override the stub found through JNDI.
   */
  public void setNotificationService(NotificationServiceExtended extn)
  {
    this.notificationService = extn;
  }

  /**
   * Java serialization calls this private hook while reading the object. The transient reference
   * arrives as null, so it has to be set again here before any API call.
   */
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    // Must come first so the stream's default field data is consumed in order; no non-transient
    // fields are declared, so nothing else is restored.
    ois.defaultReadObject();

    // The remote service reference is transient; restore it from the bean factory.
    this.notificationService = SpringBeanFactory.getBean("NotificationServiceEJB", NotificationServiceExtended.class);
  }
}
