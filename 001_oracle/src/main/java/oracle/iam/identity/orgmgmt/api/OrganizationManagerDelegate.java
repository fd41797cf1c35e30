/*
 * Client-side proxy for organization management that forwards each OrganizationManager operation
 * to a remote OrganizationManagerExtended bean, calling the bean method of the same name with an x
 * suffix and one extra trailing argument. Every operation follows the same sequence. It makes sure
 * a context exists, wraps that context into a String, calls the bean, and unwraps container
 * EJBExceptions. It then logs FINE-level timing to the "oracle.iam.clientperf" logger whether the
 * call succeeded or failed. The bean reference comes from a JNDI lookup in one constructor or from
 * setOrganizationManager after the no-arg constructor. Because the field is transient, readObject
 * fetches a fresh reference from Spring after deserialization.
 */
package oracle.iam.identity.orgmgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.OrganizationAlreadyDeletedException;
import oracle.iam.identity.exception.OrganizationDeleteException;
import oracle.iam.identity.exception.OrganizationDeleteSubOrgsExistException;
import oracle.iam.identity.exception.OrganizationDeleteSubOrgsUsersExistException;
import oracle.iam.identity.exception.OrganizationDeleteUsersExistException;
import oracle.iam.identity.exception.OrganizationDisableException;
import oracle.iam.identity.exception.OrganizationDisableSubOrgsExistException;
import oracle.iam.identity.exception.OrganizationDisableSubOrgsUsersExistException;
import oracle.iam.identity.exception.OrganizationDisableUsersExistException;
import oracle.iam.identity.exception.OrganizationEnableException;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.exception.OrganizationOrphanedPublishedEntitiesException;
import oracle.iam.identity.exception.OrganizationStatusChangeException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Container class OrganizationManagerDelegate
 * Container class is responsible for the communication between the client
 * and the implementing EJB class, OrganizationManagerEJB.  Beyond simply
 * stubbing the implementing class's methods, this Container Class will:
 * - set and wrap the ClientContext
 * - enable client logging
 */
public class OrganizationManagerDelegate
  implements OrganizationManager, Serializable
{
  /**
   * The one piece of state every operation shares: the remote bean each call is forwarded to. It
   * is transient, so default serialization skips it and readObject has to restore it. After the
   * no-arg constructor it stays null until setOrganizationManager is called, and any operation
   * called before then would fail when it dereferences this field.
   */
  private transient OrganizationManagerExtended organizationManager;

  /**
   * Builds a delegate with no bean bound and does no lookup. The caller must supply the bean
   * through setOrganizationManager before calling any operation.
   */
  public OrganizationManagerDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote bean through the given JndiTemplate at construction time, so a delegate
   * built this way is ready for use as soon as it returns.
   */
  public OrganizationManagerDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the object found under the interface name is passed through
      // PortableRemoteObject.narrow. An RMI-IIOP stub has to be narrowed to the interface type,
      // and a plain Java cast can fail on it.
      if (OIMPlatformFactory.isWebSphere()) {
        this.organizationManager = ((OrganizationManagerExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.identity.orgmgmt.api.OrganizationManagerRemote"), OrganizationManagerExtended.class)); } else {
        // On other platforms the name joins a binding name and the remote interface name with '#'.
        // The typed JndiTemplate lookup checks that the bound object is an
        // OrganizationManagerExtended and fails with a NamingException if it is not.
        this.organizationManager = jndiTemplate.lookup("ejb.stateless.OrganizationManager#oracle.iam.identity.orgmgmt.api.OrganizationManagerRemote", OrganizationManagerExtended.class);
      }
    }
    catch (NamingException e)
    {
      // Any NamingException, including a type mismatch from the typed lookup, is rethrown as
      // NoSuchServiceException with the original kept as its cause. Construction therefore fails
      // outright and never leaves the field null on this path.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Deletes one organization by key. cascade is passed to the bean untouched; its meaning is
   * decided there.
   */
  @Override
  public void delete(String orgKey, boolean cascade)
    throws OrganizationDeleteException, NoSuchOrganizationException, 
           OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException, 
           OrganizationOrphanedPublishedEntitiesException, AccessDeniedException
  {
    // When ContextManager reports no current context, ClientContextSetter installs one before
    // wrapping. A context that is already present is reused unchanged. Every operation in this
    // class begins with this check.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Starts null and stays null if wrapContext throws. That exception is only printed to standard
    // error, and the bean call below still goes ahead with a null context string.
    String clientContext = null;
    try {
      // The wrapped String is passed as the last argument of the bean call. This is how the
      // caller's context reaches the remote side on each invocation.
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    // startAt is read just before this try, after context setup. The logged time therefore
    // excludes wrapping, but it does include the stack scan in the finally block, because the end
    // time is read while the log arguments are built.
    try
    {
      // orgKey and cascade go to the bean unchanged. This delegate does no validation of its own,
      // so a null orgKey reaches the bean as null.
      this.organizationManager.deletex(orgKey, cascade, clientContext);
    }
    catch (EJBException e) {
      // A container may wrap a runtime failure in EJBException. When the cause is a
      // RuntimeException, that cause is rethrown so the caller sees the type the bean raised.
      // Declared checked exceptions such as NoSuchOrganizationException are not caught here at all
      // and reach the caller directly.
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      // If the cause is null or is not a RuntimeException, the EJBException itself propagates
      // unchanged.
      throw e;
    }
    finally
    {
      // The finally block runs on both success and failure, so failed calls are timed too. All
      // operations share this one logger name, so enabling FINE on it turns on timing for every
      // call in the class.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // The guard means the stack capture and message arguments are built only when FINE is
      // enabled for the logger, so disabled logging costs just this check.
      if (logger.isLoggable(Level.FINE)) {
        // The Exception is created only to read the current call stack and is never thrown.
        // Element 0 is this delegate method, whose class name has no ".ui." segment, so the search
        // effectively starts at the caller.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        // The loop stops at the first frame whose class name contains ".ui.". For example, with
        // frames [OrganizationManagerDelegate.delete, a.ui.OrgPage.onDelete, a.ui.Base.run],
        // element becomes a.ui.OrgPage.onDelete. If no frame matches, element stays null.
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // The message is filled in by MessageFormat placeholders. With orgKey "42", cascade true,
        // no UI frame and 15 ms elapsed, it reads "[PerfDebug]  API:[delete,organizationManager]
        // UI:[NON-UI Class,NON-UI Method]  TIME:[15]  ARGS: [arg0:42  arg1:true  ]". The Long is
        // formatted numerically, so 1234 ms appears as 1,234 in an English locale.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "delete", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + cascade });
      }
    }
  }

  /**
   * Deletes the organization found by a search key under a parent search key, instead of by its
   * org key. The delegate itself throws none of the declared checked exceptions, so
   * SearchKeyNotUniqueException and the others can only come from the bean.
   */
  @Override
  public void delete(String parentSearchKey, Object searchKey)
    throws OrganizationDeleteException, NoSuchOrganizationException, 
           OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException, AccessDeniedException, 
           OrganizationOrphanedPublishedEntitiesException, SearchKeyNotUniqueException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Both keys are forwarded unchanged. searchKey is typed Object, so its type is whatever the
      // caller supplied.
      this.organizationManager.deletex(parentSearchKey, searchKey, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // Each argument is converted to a String before formatting, so a numeric searchKey such as
        // 7000 logs as "7000", with no grouping, and a null key logs as "null".
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "delete", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + parentSearchKey, "" + searchKey });
      }
    }
  }

  /**
   * Delete of one organization by key with an options map. The map is logged through its
   * toString.
   */
  @Override
  public void delete(String orgKey, Map options)
    throws OrganizationDeleteException, NoSuchOrganizationException, 
           OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException, 
           OrganizationOrphanedPublishedEntitiesException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The options map is forwarded as given, with no copy or null check on this side. Whatever
      // the bean reads from it decides how the delete behaves.
      this.organizationManager.deletex(orgKey, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // A map with one entry k=v logs as "{k=v}" through its toString, and a null map logs as
        // "null".
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "delete", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + options });
      }
    }
  }

  /**
   * Bulk form of delete by key set. Per-organization outcomes come back in an
   * OrganizationManagerBulkResult rather than through the individual delete exceptions that the
   * single-key forms declare.
   */
  @Override
  public OrganizationManagerBulkResult delete(Set orgKeys, boolean cascade)
    throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The return sits inside try, so the finally logging runs before the result reaches the
      // caller. The logged time covers the whole bulk call.
      return this.organizationManager.deletex(orgKeys, cascade, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // The key set is logged through its toString, so two keys "1" and "2" appear as, for
        // example, "arg0:[1, 2]". The element order follows the Set implementation the caller
        // passed in.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "delete", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKeys, "" + cascade });
      }
    }
  }

  /**
   * Bulk delete by key set with an options map. The result object
   * is returned as the bean produced it.
   */
  @Override
  public OrganizationManagerBulkResult delete(Set orgKeys, Map options)
    throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The same key set and options map objects go to the bean. Any failure of an individual
      // organization is reported inside the returned result, as the bean builds it.
      return this.organizationManager.deletex(orgKeys, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // The set and map each log via toString. For large key sets the FINE message grows with
        // the set size.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "delete", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKeys, "" + options });
      }
    }
  }

  /**
   * Search is passed straight through. searchCriteria, returnAttributes and options are logged as three
   * separate arguments.
   */
  @Override
  public List search(SearchCriteria searchCriteria, Set returnAttributes, Map options)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The raw List is returned exactly as the bean produced it. The delegate never inspects or
      // filters its elements.
      return this.organizationManager.searchx(searchCriteria, returnAttributes, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // This message has three argument slots, {5} to {7}, one each for the criteria, the
        // attribute set and the options. An argument added to search would need a new placeholder
        // here as well.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "search", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + searchCriteria, "" + returnAttributes, "" + options });
      }
    }
  }

  /**
   * Creates an organization and returns the String the bean produces. The Organization object is
   * passed through untouched.
   */
  @Override
  public String create(Organization org)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Only the Organization and the wrapped context travel to the bean. There are no other
      // parameters to forward.
      return this.organizationManager.createx(org, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // The whole Organization is logged as a single argument through its toString, so the FINE
        // output carries whatever that method renders.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "create", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + org });
      }
    }
  }

  /**
   * Disables one organization by key. The declared disable-specific exceptions, such as
   * OrganizationDisableSubOrgsExistException, all come from the bean unchanged.
   */
  @Override
  public void disable(String orgKey, boolean cascade)
    throws OrganizationDisableException, NoSuchOrganizationException, 
           OrganizationAlreadyDeletedException, OrganizationDisableSubOrgsExistException, OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // cascade is forwarded as given. Whether sub-organizations or users affect the result is
      // decided by the bean and reported through the declared exceptions.
      this.organizationManager.disablex(orgKey, cascade, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // The API slot reads "disable", so in the timing log single-key, search-key and bulk
        // disables can be told apart only by their argument values.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "disable", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + cascade });
      }
    }
  }

  /**
   * Disables the organization found by a search key under a parent search key. Only this
   * search-key form also declares SearchKeyNotUniqueException.
   */
  @Override
  public void disable(String parentSearchKey, Object searchKey)
    throws OrganizationDisableException, NoSuchOrganizationException, 
           OrganizationAlreadyDeletedException, OrganizationDisableSubOrgsExistException, OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException, AccessDeniedException, 
           SearchKeyNotUniqueException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Both keys go to the bean unchanged, in the same order as the parameters.
      this.organizationManager.disablex(parentSearchKey, searchKey, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "disable", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + parentSearchKey, "" + searchKey });
      }
    }
  }

  /**
   * Bulk disable by key set. Individual outcomes are reported in the returned bulk result, and
   * failures of the whole call are reported through the three declared exceptions.
   */
  @Override
  public OrganizationManagerBulkResult disable(Set orgKeys, boolean cascade)
    throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The result object is returned as the bean built it. The timing log is written in finally
      // before it reaches the caller.
      return this.organizationManager.disablex(orgKeys, cascade, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "disable", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKeys, "" + cascade });
      }
    }
  }

  /**
   * Enables one organization by key. Unlike disable and delete, it declares no sub-organization or
   * user exceptions, only enable, already-deleted, missing-organization and access failures.
   */
  @Override
  public void enable(String orgKey, boolean cascade)
    throws OrganizationEnableException, OrganizationAlreadyDeletedException, NoSuchOrganizationException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // cascade passes through unchanged to enablex.
      this.organizationManager.enablex(orgKey, cascade, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "enable", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + cascade });
      }
    }
  }

  /**
   * Enables the organization found by a parent search key and a search key. Non-unique search keys
   * surface as SearchKeyNotUniqueException from the bean.
   */
  @Override
  public void enable(String parentSearchKey, Object searchKey)
    throws OrganizationEnableException, OrganizationAlreadyDeletedException, NoSuchOrganizationException, 
           AccessDeniedException, SearchKeyNotUniqueException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Keys are forwarded in parameter order with the wrapped context appended.
      this.organizationManager.enablex(parentSearchKey, searchKey, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "enable", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + parentSearchKey, "" + searchKey });
      }
    }
  }

  /**
   * Bulk enable by key set. It declares the same three exceptions as bulk delete and bulk disable.
   */
  @Override
  public OrganizationManagerBulkResult enable(Set orgKeys, boolean cascade)
    throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The bean's bulk result is returned directly to the caller.
      return this.organizationManager.enablex(orgKeys, cascade, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "enable", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKeys, "" + cascade });
      }
    }
  }

  /**
   * Fetches one organization by key, limited to the requested attribute set. The
   * highlyConfidential flag is passed through to the bean, and its meaning is decided there.
   */
  @Override
  public Organization getDetails(String orgKey, Set returnAttributes, boolean highlyConfidential)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // All three arguments reach getDetailsx unchanged, in the same order.
      return this.organizationManager.getDetailsx(orgKey, returnAttributes, highlyConfidential, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // The boolean flag is logged as "true" or "false" in the third argument slot.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "getDetails", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + returnAttributes, "" + highlyConfidential });
      }
    }
  }

  /**
   * Same lookup with an extra OperationContext. That context is distinct from the wrapped client
   * context and is forwarded as its own argument.
   */
  @Override
  public Organization getDetails(String orgKey, Set returnAttributes, boolean highlyConfidential, OperationContext operationContext)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Both contexts reach the bean: operationContext as the fourth argument and the wrapped
      // client context last.
      return this.organizationManager.getDetailsx(orgKey, returnAttributes, highlyConfidential, operationContext, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // This message has four argument slots, {5} to {8}, and the OperationContext is logged
        // through its toString.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "getDetails", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + returnAttributes, "" + highlyConfidential, "" + operationContext });
      }
    }
  }

  /**
   * Fetches an organization by parent search key and search key instead of by org key. The
   * attribute set limits what is returned.
   */
  @Override
  public Organization getDetails(String parentSearchKey, Object searchKey, Set returnAttributes)
    throws OrganizationManagerException, AccessDeniedException, SearchKeyNotUniqueException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The keys and the attribute set are forwarded as given.
      return this.organizationManager.getDetailsx(parentSearchKey, searchKey, returnAttributes, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // searchKey is logged in slot {6} between the two other arguments, following the parameter
        // order.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "getDetails", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + parentSearchKey, "" + searchKey, "" + returnAttributes });
      }
    }
  }

  /**
   * Lists the organizations a user belongs to, filtered by searchCriteria. options is passed to the
   * bean as given.
   */
  @Override
  public List getUserMemberships(String userKey, Set returnAttributes, SearchCriteria searchCriteria, Map options)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The user key, attribute set, criteria and options are forwarded in parameter order,
      // followed by the wrapped context.
      return this.organizationManager.getUserMembershipsx(userKey, returnAttributes, searchCriteria, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // The criteria and options objects are logged through their toString in slots {7} and {8}.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "getUserMemberships", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + userKey, "" + returnAttributes, "" + searchCriteria, "" + options });
      }
    }
  }

  /**
   * Updates an organization from the given object and returns the String the bean produces.
   */
  @Override
  public String modify(Organization org)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Only the Organization and the wrapped context are sent.
      return this.organizationManager.modifyx(org, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "modify", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + org });
      }
    }
  }

  /**
   * Updates the organization found by parent search key and search key, applying the entries of
   * attrsToBeModified. The parameter is a concrete HashMap rather than a Map, matching the
   * interface signature.
   */
  @Override
  public String modify(String parentSearchKey, Object searchKey, HashMap attrsToBeModified)
    throws OrganizationManagerException, AccessDeniedException, SearchKeyNotUniqueException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The HashMap is passed to the bean as given, and this delegate makes no copy of it first.
      return this.organizationManager.modifyx(parentSearchKey, searchKey, attrsToBeModified, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // The attribute map is logged in full through its toString, so every modified value
        // appears in the FINE output.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "modify", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + parentSearchKey, "" + searchKey, "" + attrsToBeModified });
      }
    }
  }

  /**
   * Sets the rule that decides user membership for an organization. The
   * UnsupportedOperationException here is the platform entity-manager type, written fully
   * qualified so it is not confused with java.lang.UnsupportedOperationException.
   */
  @Override
  public String setUserMembershipRule(String orgKey, SearchRule searchRule)
    throws OrganizationManagerException, AccessDeniedException, oracle.iam.platform.entitymgr.UnsupportedOperationException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The SearchRule is forwarded unchanged, and the String result comes back from the bean.
      return this.organizationManager.setUserMembershipRulex(orgKey, searchRule, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setUserMembershipRule", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + searchRule });
      }
    }
  }

  /**
   * Reads the membership rule of one organization and returns the SearchRule the bean provides.
   */
  @Override
  public SearchRule getUserMembershipRule(String orgKey)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Only the org key and the wrapped context are sent.
      return this.organizationManager.getUserMembershipRulex(orgKey, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // A single argument slot {5} holds the org key.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getUserMembershipRule", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey });
      }
    }
  }

  /**
   * Asks the bean whether the user belongs to the organization. The primitive boolean means the
   * bean has to supply a definite answer; a null cannot come back through this method.
   */
  @Override
  public boolean isUserMemberOf(String userKey, String orgKey)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // userKey comes first and orgKey second, the same order as the parameters.
      return this.organizationManager.isUserMemberOfx(userKey, orgKey, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "isUserMemberOf", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + userKey, "" + orgKey });
      }
    }
  }

  /**
   * Lists the members of an organization. Note the argument order: orgKey, returnAttributes,
   * searchCriteria, options, with attributes before criteria.
   */
  @Override
  public List getOrganizationMembers(String orgKey, Set returnAttributes, SearchCriteria searchCriteria, Map options)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Forwarded in the same order to getOrganizationMembersx. Swapping the Set and
      // SearchCriteria arguments would not compile, but swapping two Map or Set values of other
      // calls would.
      return this.organizationManager.getOrganizationMembersx(orgKey, returnAttributes, searchCriteria, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "getOrganizationMembers", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + returnAttributes, "" + searchCriteria, "" + options });
      }
    }
  }

  /**
   * Previews the users a SearchRule would match for an organization, without going through
   * setUserMembershipRule. It declares the platform UnsupportedOperationException, like
   * setUserMembershipRule.
   */
  @Override
  public List previewDynamicUserMembership(String orgKey, SearchRule searchRule, Set returnAttributes, Map options)
    throws OrganizationManagerException, AccessDeniedException, oracle.iam.platform.entitymgr.UnsupportedOperationException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The rule, attribute set and options go to the bean together with the org key.
      return this.organizationManager.previewDynamicUserMembershipx(orgKey, searchRule, returnAttributes, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // The SearchRule is logged through its toString in slot {6}.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "previewDynamicUserMembership", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + searchRule, "" + returnAttributes, "" + options });
      }
    }
  }

  /**
   * Lists the child organizations of one organization, restricted to the requested attributes and
   * shaped by options.
   */
  @Override
  public List getChildOrganizations(String orgKey, Set returnAttributes, Map options)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Returns the raw List from the bean as it came.
      return this.organizationManager.getChildOrganizationsx(orgKey, returnAttributes, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "getChildOrganizations", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + returnAttributes, "" + options });
      }
    }
  }

  /**
   * Takes no arguments and declares no checked exceptions, so only runtime exceptions, including
   * unwrapped EJBException causes, can leave it.
   */
  @Override
  public void setUdfInMds()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The wrapped context is the only value sent to the bean.
      this.organizationManager.setUdfInMdsx(clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        // With no arguments, the message stops at placeholder {4} and prints "ARGS: []", and the
        // Object array has five entries.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "setUdfInMds", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt) });
      }
    }
  }

  /**
   * Reads the rule that decides which roles are available to an organization, as a SearchRule from
   * the bean.
   */
  @Override
  public SearchRule getAvailableRolesRule(String orgKey)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The org key and wrapped context are forwarded; nothing else is sent.
      return this.organizationManager.getAvailableRolesRulex(orgKey, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAvailableRolesRule", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey });
      }
    }
  }

  /**
   * Stores an available-roles rule for an organization. Unlike setUserMembershipRule it declares
   * no platform UnsupportedOperationException.
   */
  @Override
  public String setAvailableRolesRule(String orgKey, SearchRule searchRule)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The SearchRule passes through unchanged, and the bean's String result is returned.
      return this.organizationManager.setAvailableRolesRulex(orgKey, searchRule, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setAvailableRolesRule", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + searchRule });
      }
    }
  }

  /**
   * Lists organizations a role is available to. Its argument order is roleKey, searchCriteria,
   * returnAttributes, options, with criteria before attributes, which is the reverse of
   * getOrganizationMembers.
   */
  @Override
  public List getOrganizationsRoleIsAvailableTo(String roleKey, SearchCriteria searchCriteria, Set returnAttributes, Map options)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // Forwarded in that same order to the bean, followed by the wrapped context.
      return this.organizationManager.getOrganizationsRoleIsAvailableTox(roleKey, searchCriteria, returnAttributes, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "getOrganizationsRoleIsAvailableTo", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + roleKey, "" + searchCriteria, "" + returnAttributes, "" + options });
      }
    }
  }

  /**
   * Lists roles available to an organization. It uses the same criteria-before-attributes order as
   * getOrganizationsRoleIsAvailableTo.
   */
  @Override
  public List getRolesAvailableToOrganization(String orgKey, SearchCriteria searchCriteria, Set returnAttributes, Map options)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The four arguments and the wrapped context go to the bean in parameter order.
      return this.organizationManager.getRolesAvailableToOrganizationx(orgKey, searchCriteria, returnAttributes, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "getRolesAvailableToOrganization", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + searchCriteria, "" + returnAttributes, "" + options });
      }
    }
  }

  /**
   * Previews the roles a SearchRule would make available to an organization. Unlike
   * previewDynamicUserMembership it declares no platform UnsupportedOperationException.
   */
  @Override
  public List previewDynamicAvailableRoles(String orgKey, SearchRule searchRule, Set returnAttributes, Map options)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The rule is only forwarded here, and the delegate stores nothing.
      return this.organizationManager.previewDynamicAvailableRolesx(orgKey, searchRule, returnAttributes, options, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "previewDynamicAvailableRoles", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + orgKey, "" + searchRule, "" + returnAttributes, "" + options });
      }
    }
  }

  /**
   * Asks whether a role is available to an organization and gets a primitive boolean answer from
   * the bean.
   */
  @Override
  public boolean isRoleAvailableTo(String roleKey, String orgKey)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // roleKey comes first and orgKey second, matching the parameters.
      return this.organizationManager.isRoleAvailableTox(roleKey, orgKey, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "isRoleAvailableTo", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + roleKey, "" + orgKey });
      }
    }
  }

  /**
   * Like isRoleAvailableTo, but forwarded to the bean's dynamic-availability check. Both answers
   * come from the bean.
   */
  @Override
  public boolean isRoleDynamicallyAvailableTo(String roleKey, String orgKey)
    throws OrganizationManagerException, AccessDeniedException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String clientContext = null;
    try {
      clientContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }long startAt = System.currentTimeMillis();
    try
    {
      // The keys are forwarded in the same roleKey, orgKey order.
      return this.organizationManager.isRoleDynamicallyAvailableTox(roleKey, orgKey, clientContext);
    }
    catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
    finally
    {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int ii = 0; (ii < stackTrace.length) && (element == null); ii++) {
          if (!stackTrace[ii].getClassName().contains(".ui."))
            continue;
          element = stackTrace[ii];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "isRoleDynamicallyAvailableTo", "organizationManager", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startAt), "" + roleKey, "" + orgKey });
      }
    }
  }

  /**
   * Binds or replaces the bean reference. Calls made after this go to the new bean, and this is
   * the only way to give a no-arg-constructed delegate a target.
   */
  public void setOrganizationManager(OrganizationManagerExtended organizationManager)
  {
    this.organizationManager = organizationManager;
  }

  /**
   * Custom deserialization hook that Java serialization calls in place of plain default reading.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Restores the non-transient state first. This class declares no other fields, so the
    // transient bean reference still needs restoring afterwards.
    in.defaultReadObject();
    // The transient reference was not serialized, so it is taken from the Spring bean named
    // "OrganizationManagerEJB". A delegate deserialized in this way talks to that bean, not to
    // whatever reference it held before serialization.
    this.organizationManager = SpringBeanFactory.getBean("OrganizationManagerEJB", OrganizationManagerExtended.class);
  }
}
