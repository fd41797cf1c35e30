/*
 * Client-side proxy for role category operations. Each public method makes sure a client context
 * exists and turns it into a string. It then forwards the call, with that string as the last
 * argument, to a RoleCategoryManagerExtended obtained through JNDI or set directly. A
 * RuntimeException cause inside an EJBException is rethrown unwrapped. When the
 * oracle.iam.clientperf logger is at FINE, each call logs its elapsed time, its arguments and the
 * nearest calling frame whose class name contains ".ui.". The remote reference is transient, so
 * readObject fetches it again from the Spring bean factory after deserialization.
 */
package oracle.iam.identity.rolemgmt.api;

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

import oracle.iam.identity.exception.NoSuchRoleCategoryException;
import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryBrowseException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategoryDeleteException;
import oracle.iam.identity.exception.RoleCategoryLookupException;
import oracle.iam.identity.exception.RoleCategoryModifyException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but its only field is transient, so no per-instance state goes into the stream.
 */
public class RoleCategoryManagerDelegate
  implements RoleCategoryManager, Serializable
{
  /**
   * Target of every forwarded call. It must be set, by the JNDI constructor,
   * setRoleCategoryManager or readObject, before any operation is called.
   */
  private transient RoleCategoryManagerExtended roleCategoryManager;

  /**
   * Leaves the remote reference unset, so callers using this constructor must then call
   * setRoleCategoryManager.
   */
  public RoleCategoryManagerDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote session bean through the given JNDI template at construction, so a missing
   * binding shows up here rather than on the first call.
   */
  public RoleCategoryManagerDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the looked-up object is narrowed with PortableRemoteObject before the cast,
      // as RMI-IIOP stubs require. Elsewhere the template's typed lookup under a qualified name
      // does the cast itself.
      if (OIMPlatformFactory.isWebSphere())
        this.roleCategoryManager = ((RoleCategoryManagerExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.identity.rolemgmt.api.RoleCategoryManagerRemote"), RoleCategoryManagerExtended.class));
      else
        this.roleCategoryManager = jndiTemplate.lookup("ejb.stateless.RoleCategoryManager#oracle.iam.identity.rolemgmt.api.RoleCategoryManagerRemote", RoleCategoryManagerExtended.class);
    }
    catch (NamingException ne) {
      // A naming failure on either branch is rethrown as NoSuchServiceException, with the original
      // as cause.
      throw new NoSuchServiceException(ne);
    }
  }

  public RoleManagerResult delete(String categoryId)
    throws ValidationFailedException, AccessDeniedException, RoleCategoryDeleteException, NoSuchRoleCategoryException
  {
    // A client context is installed only when none is current, so a context the caller already set
    // is kept and forwarded as is.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextStr = null;
    try {
      // Turns the current context into a string that the remote side receives as the last
      // argument. This must follow the step above so that there is a context to wrap.
      contextStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      // A wrapping failure is only printed, and the call still goes ahead with contextStr left
      // null.
      e.printStackTrace();
    }
    // Timing starts after context handling, so the logged time covers the remote call and not the
    // wrapping.
    long startTime = System.currentTimeMillis();
    try {
      // Only EJBException is caught, so declared checked exceptions such as
      // NoSuchRoleCategoryException reach the caller untouched.
      return this.roleCategoryManager.deletex(categoryId, contextStr);
    } catch (EJBException e) {
      // When the container wraps a RuntimeException, the cause is thrown instead, so callers see
      // the original runtime failure rather than the wrapper.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // An EJBException whose cause is checked or null is rethrown unchanged, since null fails the
      // instanceof test.
      throw e;
    } finally {
      // The finally block runs on success and on every exception path, so failed calls are timed
      // and logged as well.
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      // The stack walk and argument array are built only when FINE is enabled, which keeps the
      // usual path cheap.
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement st = null;

        // The stack trace of a fresh exception lists frames from this method outward, and the loop
        // stops at the first class name containing ".ui.".
        StackTraceElement[] str = new Exception().getStackTrace();
        // Example: for the chain a.ui.RoleForm.save, then b.Service.run, then delete, index 0 is
        // delete and index 1 is b.Service.run. Index 2 matches, so the log shows
        // UI:[a.ui.RoleForm,save]. With no match, both fields fall back to the NON-UI
        // placeholders.
        for (int i = 0; (i < str.length) && (st == null); i++)
          if (str[i].getClassName().contains(".ui."))
            st = str[i];
        // Placeholders {0} to {4} are operation, service, UI class, UI method and elapsed
        // milliseconds, and the arguments start at {5}. Each argument is turned into a string by
        // concatenation, so a null argument prints as null.
        l.log(
          Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "delete", "roleCategoryManager", 
          st != null ? st.getClassName() : "NON-UI Class", 
          st != null ? st.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - startTime), 
          categoryId + "" });
      }
    }
  }

  /**
   * Same sequence as the id-based delete, but it forwards the field and value pair to the
   * three-argument deletex.
   */
  public RoleManagerResult delete(String field, Object value)
    throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException, RoleCategoryDeleteException, NoSuchRoleCategoryException, RoleCategoryLookupException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextStr = null;
    try {
      contextStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.roleCategoryManager.deletex(field, value, contextStr);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement st = null;

        StackTraceElement[] str = new Exception().getStackTrace();
        for (int i = 0; (i < str.length) && (st == null); i++)
          if (str[i].getClassName().contains(".ui."))
            st = str[i];
        // The value goes through string concatenation, so its own toString decides what appears in
        // the log.
        l.log(
          Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "delete", "roleCategoryManager", 
          st != null ? st.getClassName() : "NON-UI Class", 
          st != null ? st.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - startTime), 
          field + "", 
          value + "" });
      }
    }
  }

  /**
   * Forwards the criteria, requested attributes and extra parameter map unchanged to searchx, and
   * returns the raw List exactly as the remote side built it.
   */
  public List search(SearchCriteria expression, Set attrsToBeReturned, Map additionalparams)
    throws AccessDeniedException, RoleCategorySearchException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextStr = null;
    try {
      contextStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.roleCategoryManager.searchx(expression, attrsToBeReturned, additionalparams, contextStr);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement st = null;

        StackTraceElement[] str = new Exception().getStackTrace();
        for (int i = 0; (i < str.length) && (st == null); i++)
          if (str[i].getClassName().contains(".ui."))
            st = str[i];
        // The criteria, set and map are logged through their toString, so large collections
        // produce long FINE lines.
        l.log(
          Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
          new Object[] { "search", "roleCategoryManager", 
          st != null ? st.getClassName() : "NON-UI Class", 
          st != null ? st.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - startTime), 
          expression + "", 
          attrsToBeReturned + "", 
          additionalparams + "" });
      }
    }
  }

  /**
   * Passes the new category object to createx and returns the server's RoleManagerResult without
   * further checks on this side.
   */
  public RoleManagerResult create(RoleCategory roleCat)
    throws ValidationFailedException, AccessDeniedException, RoleCategoryAlreadyExistsException, RoleCategoryCreateException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextStr = null;
    try {
      contextStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.roleCategoryManager.createx(roleCat, contextStr);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement st = null;

        StackTraceElement[] str = new Exception().getStackTrace();
        for (int i = 0; (i < str.length) && (st == null); i++)
          if (str[i].getClassName().contains(".ui."))
            st = str[i];
        l.log(
          Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "create", "roleCategoryManager", 
          st != null ? st.getClassName() : "NON-UI Class", 
          st != null ? st.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - startTime), 
          roleCat + "" });
      }
    }
  }

  /**
   * Looks up one category by its key, limited to attrsToBeReturned.
   */
  public RoleCategory getDetails(String categoryKey, Set attrsToBeReturned)
    throws AccessDeniedException, NoSuchRoleCategoryException, RoleCategoryLookupException
  {
    // Each method checks and wraps the context on its own, so a context changed between calls is
    // picked up on the next call.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextStr = null;
    try {
      contextStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.roleCategoryManager.getDetailsx(categoryKey, attrsToBeReturned, contextStr);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement st = null;

        StackTraceElement[] str = new Exception().getStackTrace();
        for (int i = 0; (i < str.length) && (st == null); i++)
          if (str[i].getClassName().contains(".ui."))
            st = str[i];
        l.log(
          Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "getDetails", "roleCategoryManager", 
          st != null ? st.getClassName() : "NON-UI Class", 
          st != null ? st.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - startTime), 
          categoryKey + "", 
          attrsToBeReturned + "" });
      }
    }
  }

  /**
   * Looks up by an attribute and value instead of the key, forwarding all three values to the
   * four-argument getDetailsx.
   */
  public RoleCategory getDetails(String field, Object value, Set attrsToBeReturned)
    throws SearchKeyNotUniqueException, AccessDeniedException, NoSuchRoleCategoryException, RoleCategoryLookupException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextStr = null;
    try {
      contextStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.roleCategoryManager.getDetailsx(field, value, attrsToBeReturned, contextStr);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement st = null;

        StackTraceElement[] str = new Exception().getStackTrace();
        for (int i = 0; (i < str.length) && (st == null); i++)
          if (str[i].getClassName().contains(".ui."))
            st = str[i];
        l.log(
          Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
          new Object[] { "getDetails", "roleCategoryManager", 
          st != null ? st.getClassName() : "NON-UI Class", 
          st != null ? st.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - startTime), 
          field + "", 
          value + "", 
          attrsToBeReturned + "" });
      }
    }
  }

  /**
   * Lists categories without criteria; the shape of additionalparams is decided by the server.
   */
  public List browse(Set attrsToBeReturned, Map additionalparams)
    throws AccessDeniedException, RoleCategoryBrowseException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextStr = null;
    try {
      contextStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      // Both the attribute set and the parameter map go to browsex exactly as given, with the
      // context string last.
      return this.roleCategoryManager.browsex(attrsToBeReturned, additionalparams, contextStr);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement st = null;

        StackTraceElement[] str = new Exception().getStackTrace();
        for (int i = 0; (i < str.length) && (st == null); i++)
          if (str[i].getClassName().contains(".ui."))
            st = str[i];
        l.log(
          Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "browse", "roleCategoryManager", 
          st != null ? st.getClassName() : "NON-UI Class", 
          st != null ? st.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - startTime), 
          attrsToBeReturned + "", 
          additionalparams + "" });
      }
    }
  }

  /**
   * Forwards the whole category object to the two-argument modifyx.
   */
  public RoleManagerResult modify(RoleCategory roleCat)
    throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException, NoSuchRoleCategoryException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextStr = null;
    try {
      contextStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.roleCategoryManager.modifyx(roleCat, contextStr);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement st = null;

        StackTraceElement[] str = new Exception().getStackTrace();
        for (int i = 0; (i < str.length) && (st == null); i++)
          if (str[i].getClassName().contains(".ui."))
            st = str[i];
        l.log(
          Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "modify", "roleCategoryManager", 
          st != null ? st.getClassName() : "NON-UI Class", 
          st != null ? st.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - startTime), 
          roleCat + "" });
      }
    }
  }

  /**
   * Modifies the category matched by field and value; fails when the match is not unique.
   */
  public RoleManagerResult modify(String field, Object value, RoleCategory roleCat)
    throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException, NoSuchRoleCategoryException, SearchKeyNotUniqueException, RoleCategoryLookupException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextStr = null;
    try {
      contextStr = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      // Passes the field and value pair, then the category object, then the context string, in the
      // parameter order that modifyx declares.
      return this.roleCategoryManager.modifyx(field, value, roleCat, contextStr);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger l = Logger.getLogger("oracle.iam.clientperf");
      if (l.isLoggable(Level.FINE)) {
        StackTraceElement st = null;

        StackTraceElement[] str = new Exception().getStackTrace();
        for (int i = 0; (i < str.length) && (st == null); i++)
          if (str[i].getClassName().contains(".ui."))
            st = str[i];
        l.log(
          Level.FINE,
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
          new Object[] { "modify", "roleCategoryManager", 
          st != null ? st.getClassName() : "NON-UI Class", 
          st != null ? st.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - startTime), 
          field + "", 
          value + "", 
          roleCat + "" });
      }
    }
  }

  /**
   * Setter used with the no-argument constructor. It replaces any reference the JNDI constructor
   * resolved, and the value is not serialized because the field is transient.
   */
  public void setRoleCategoryManager(RoleCategoryManagerExtended roleCategoryManager) {
    this.roleCategoryManager = roleCategoryManager;
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // Reads the default serialized form before the transient reference is restored.
    in.defaultReadObject();
    // The transient reference is not in the stream, so it is fetched again under the bean name
    // RoleCategoryManagerEJB. A deserialized delegate therefore uses that bean even if it was
    // built with a JNDI template or the setter.
    this.roleCategoryManager = SpringBeanFactory.getBean("RoleCategoryManagerEJB", RoleCategoryManagerExtended.class);
  }
}
