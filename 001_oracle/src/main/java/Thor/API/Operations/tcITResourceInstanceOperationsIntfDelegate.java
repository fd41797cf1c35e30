/*
 * Exposes a client-side implementation of the IT resource instance operations that forwards each
 * call to a remote session object held in a transient field. The field is filled in one of three
 * ways: by the JNDI constructor, by the public setter, or by readObject after deserialization.
 * Every public method follows the same template. It makes sure a platform context exists, wraps it
 * into a string id, calls the matching x-suffixed remote method with that id appended, and unwraps
 * EJBException causes. In a finally block it writes a FINE timing record that names the first
 * calling frame whose class lies in a .ui. package.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.DuplicateITResourceInstanceException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcRemoteManagerNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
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
 * Serializable, but the only field is transient, so a serialized instance carries no state of its
 * own and depends on readObject to become usable again.
 */
public class tcITResourceInstanceOperationsIntfDelegate
  implements tcITResourceInstanceOperationsIntf, Serializable
{
  /**
   * Target of every delegated call; each public method dereferences it without a null check, so it
   * has to be assigned before the first call.
   */
  private transient tcITResourceInstanceOperationsIntfExtended tcITResourceInstanceOperationsIntf;

  /**
   * Leaves the remote reference unset; an instance built this way works only after
   * settcITResourceInstanceOperationsIntf has been called or after it has been deserialized.
   */
  public tcITResourceInstanceOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote reference once at construction; a lookup failure surfaces as
   * NoSuchServiceException, so callers never receive a half-built delegate from this path.
   */
  public tcITResourceInstanceOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // The platform check picks both the JNDI name and the way the looked-up object is converted
      // to the extended interface.
      if (OIMPlatformFactory.isWebSphere())
      {
        // On WebSphere the short remote-interface name is looked up as an untyped object.
        java.lang.Object tmpRef = jndiTemplate.lookup("Thor.API.Operations.tcITResourceInstanceOperationsIntfRemote");
        // PortableRemoteObject.narrow converts a possibly RMI-IIOP stub to the requested interface
        // before the cast; a plain Java cast on such a stub could fail.
        this.tcITResourceInstanceOperationsIntf = ((tcITResourceInstanceOperationsIntfExtended) (PortableRemoteObject.narrow(tmpRef, tcITResourceInstanceOperationsIntfExtended.class)));
      }
      else
      {
        // Other platforms use the mapped name of the stateless bean plus the remote interface
        // after the hash, and the typed lookup overload performs the type check.
        this.tcITResourceInstanceOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcITResourceInstanceOperationsIntf#Thor.API.Operations.tcITResourceInstanceOperationsIntfRemote", tcITResourceInstanceOperationsIntfExtended.class);
      }
    }
    catch (NamingException e)
    {
      // The NamingException is kept as the cause, so the original naming error and its message
      // stay reachable from the thrown service exception.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * First instance of the template shared by every public method: context setup, context wrapping,
   * timed remote call, EJBException unwrapping, and a FINE-level performance record in finally.
   * The filter map goes to the remote side unchanged, and the result set comes back as returned.
   */
  public tcResultSet findITResourceInstances(Map filter)
    throws tcAPIException, tcAPIException
  {
    // A context is created only when none is current, which keeps an existing caller context
    // instead of replacing it.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      // The wrapped id is what links the remote call to the caller's context; it is passed as the
      // last argument of every x-suffixed call.
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      // A wrapping failure is only printed, so contextID stays null and the remote call still goes
      // ahead with a null id.
      ex.printStackTrace();
    }

    // The start time is taken after context setup, so the logged TIME covers the remote call and
    // the stack scan in finally, but not context creation.
    long spot = System.currentTimeMillis();
    try
    {
      // Returns straight from the try block; the finally block still runs after the value is
      // computed and before the caller receives it.
      return this.tcITResourceInstanceOperationsIntf.findITResourceInstancesx(filter, contextID);
    }
    catch (EJBException ee)
    {
      // When the container wrapped a runtime failure, the cause is thrown itself so callers see
      // the original exception type rather than EJBException.
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      // If there is no cause or the cause is checked, the EJBException propagates unchanged;
      // declared checked exceptions from the remote method are not caught here at all.
      throw ee;
    }
    finally {
      // The logger is fetched by name on each call; the level check below keeps the stack capture
      // and message building off the normal path when FINE is disabled.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        // A fresh Exception is created only to read the current call stack; it is never thrown.
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        // The loop stops at the first match because the condition also requires
        // firstExternalMethod to still be null, so the frame nearest the top of the stack wins.
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          // For a stack of this delegate method, then a.b.ui.Form.load, then a.b.ui.Page.init, the
          // match is a.b.ui.Form and load. With no .ui. frame at all, the record shows the NON-UI
          // placeholders.
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        // The elapsed time is computed while the parameter array is built, after the stack scan. A
        // call starting at 1000 ms whose record is built at 1250 ms logs TIME:[250]. The filter is
        // stringified through "" + filter, so a null map prints as null.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findITResourceInstances", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + filter });
      }
    }
  }

  /**
   * Forwards a single instance key; not-found and API exceptions declared by the remote method
   * pass through without being caught here.
   */
  public tcResultSet getITResourceInstanceParameters(long instanceKey)
    throws tcITResourceNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The primitive key and the context id are the only data sent; the parameter result set is
      // returned as the remote side produced it.
      return this.tcITResourceInstanceOperationsIntf.getITResourceInstanceParametersx(instanceKey, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        // A long argument such as 42 appears in the record as ARGS: [arg0:42  ].
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getITResourceInstanceParameters", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + instanceKey });
      }
    }
  }

  /**
   * Void variant of the template; since there is no return value, the finally block runs right
   * after the remote update completes or throws.
   */
  public void updateITResourceInstanceParameters(long instanceKey, Map parameters)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The parameter map is handed over as given; any validation that raises
      // tcInvalidAttributeException happens on the remote side.
      this.tcITResourceInstanceOperationsIntf.updateITResourceInstanceParametersx(instanceKey, parameters, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        // Two arguments fill placeholders {5} and {6}; the key and the map are each turned into
        // text independently.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateITResourceInstanceParameters", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + instanceKey, "" + parameters });
      }
    }
  }

  /**
   * Overload keyed by instance number; both overloads log under the same API name, so the records
   * differ only in their argument text.
   */
  public tcResultSet getAdministrators(long instanceKey)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // Resolves to the long overload of getAdministratorsx because instanceKey is a primitive
      // long.
      return this.tcITResourceInstanceOperationsIntf.getAdministratorsx(instanceKey, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAdministrators", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + instanceKey });
      }
    }
  }

  /**
   * Map-based overload of the administrator query; it follows the same context and error handling
   * as the key-based one.
   */
  public tcResultSet getAdministrators(Map filter)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // Java picks the Map overload of getAdministratorsx here from the static type of filter.
      return this.tcITResourceInstanceOperationsIntf.getAdministratorsx(filter, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        // Only the filter's string form is logged, so telling this overload apart from the
        // key-based one depends on that text.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAdministrators", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + filter });
      }
    }
  }

  /**
   * Returns a HashMap rather than a result set; the map comes back from the remote call without
   * being copied or altered here.
   */
  public HashMap getITResourceInstances(String resourceName)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The resource name is passed as is; a null name still reaches the remote method, and the
      // log records it as null.
      return this.tcITResourceInstanceOperationsIntf.getITResourceInstancesx(resourceName, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getITResourceInstances", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + resourceName });
      }
    }
  }

  /**
   * Uses the same context setup as the other methods even though the remote method name differs,
   * so a context id is still attached to the call.
   */
  public tcResultSet findITResourceInstancesAnonymous(Map filter)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The anonymous remote variant receives the filter and context id in the same order as the
      // regular find.
      return this.tcITResourceInstanceOperationsIntf.findITResourceInstancesAnonymousx(filter, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findITResourceInstancesAnonymous", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + filter });
      }
    }
  }

  /**
   * Looks up instances by definition key; a missing definition surfaces as the declared
   * tcITResourceDefinitionNotFoundException thrown by the remote method.
   */
  public tcResultSet findITResourceInstancesByDefinition(long definitionKey)
    throws tcITResourceDefinitionNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The definition key and context id are the whole request; no local filtering or caching
      // happens before or after.
      return this.tcITResourceInstanceOperationsIntf.findITResourceInstancesByDefinitionx(definitionKey, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findITResourceInstancesByDefinition", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + definitionKey });
      }
    }
  }

  /**
   * Same template keyed by remote manager; the checked not-found exception is declared so it can
   * propagate from the remote call unchanged.
   */
  public tcResultSet findITResourceInstancesByRemoteManager(long remoteManagerKey)
    throws tcRemoteManagerNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The result set returned by the remote method is handed back directly, with no
      // post-processing.
      return this.tcITResourceInstanceOperationsIntf.findITResourceInstancesByRemoteManagerx(remoteManagerKey, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findITResourceInstancesByRemoteManager", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + remoteManagerKey });
      }
    }
  }

  /**
   * Takes a filter map and an array of attribute names, both forwarded without inspection.
   */
  public tcResultSet findITResourceInstancesByRemoteManagerFiltered(Map filter, String[] attributes)
    throws tcAPIException, tcInvalidAttributeException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The attributes array is passed by reference to the remote interface; whether the remote
      // side copies it is not decided here.
      return this.tcITResourceInstanceOperationsIntf.findITResourceInstancesByRemoteManagerFilteredx(filter, attributes, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        // String concatenation with an array prints its type-and-hash form, for example
        // [Ljava.lang.String;@1b6d3586, not the attribute names.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "findITResourceInstancesByRemoteManagerFiltered", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + filter, "" + attributes });
      }
    }
  }

  /**
   * Updates instance attributes; like the other void methods it produces no local result, and all
   * outcomes come from the remote call or its exceptions.
   */
  public void updateITResourceInstance(long instanceKey, Map attributes)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // Key, attribute map and context id are forwarded in that order.
      this.tcITResourceInstanceOperationsIntf.updateITResourceInstancex(instanceKey, attributes, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateITResourceInstance", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + instanceKey, "" + attributes });
      }
    }
  }

  /**
   * Returns the long produced by the remote create call; duplicate and missing-attribute
   * conditions arrive as the declared checked exceptions.
   */
  public long createITResourceInstance(Map attributes)
    throws tcAPIException, tcAttributeMissingException, DuplicateITResourceInstanceException, tcInvalidAttributeException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The primitive long from the remote method is returned directly; the finally logging runs
      // after it is obtained.
      return this.tcITResourceInstanceOperationsIntf.createITResourceInstancex(attributes, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        // Only the attribute map is logged as an argument; the created key is not part of the
        // performance record.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createITResourceInstance", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + attributes });
      }
    }
  }

  /**
   * Key-based lookup of unassigned administrators, built on the same template as
   * getAdministrators.
   */
  public tcResultSet getUnassignedAdministrators(long instanceKey)
    throws tcITResourceNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // Primitive instanceKey selects the long overload of getUnassignedAdministratorsx.
      return this.tcITResourceInstanceOperationsIntf.getUnassignedAdministratorsx(instanceKey, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getUnassignedAdministrators", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + instanceKey });
      }
    }
  }

  /**
   * Map-based counterpart of the key lookup above; the log again uses one API name for both
   * overloads.
   */
  public tcResultSet getUnassignedAdministrators(Map filter)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The filter map selects the Map overload of the remote method.
      return this.tcITResourceInstanceOperationsIntf.getUnassignedAdministratorsx(filter, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getUnassignedAdministrators", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + filter });
      }
    }
  }

  /**
   * Takes a key plus four arrays that are passed through unchanged. This method does not check
   * that groupKeys, readAccess, writeAccess and deleteAccess have matching lengths or are
   * non-null.
   */
  public void addAdministrators(long instanceKey, long[] groupKeys, boolean[] readAccess, boolean[] writeAccess, boolean[] deleteAccess)
    throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // All four arrays and the context id travel in one remote call; a bulk failure is reported
      // through the declared tcBulkException from the remote side.
      this.tcITResourceInstanceOperationsIntf.addAdministratorsx(instanceKey, groupKeys, readAccess, writeAccess, deleteAccess, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        // Five arguments fill placeholders {5} through {9}; the four arrays appear only as
        // type-and-hash strings, such as [J@… for the long array.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "addAdministrators", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + instanceKey, "" + groupKeys, "" + readAccess, "" + writeAccess, "" + deleteAccess });
      }
    }
  }

  /**
   * Same argument shape as addAdministrators, forwarded to the update variant; it declares no
   * tcAdminGroupInvalidException, unlike the add call.
   */
  public void updateAdministrators(long instanceKey, long[] groupKeys, boolean[] readAccess, boolean[] writeAccess, boolean[] deleteAccess)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The arrays are handed to the remote update in the same order they were received.
      this.tcITResourceInstanceOperationsIntf.updateAdministratorsx(instanceKey, groupKeys, readAccess, writeAccess, deleteAccess, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "updateAdministrators", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + instanceKey, "" + groupKeys, "" + readAccess, "" + writeAccess, "" + deleteAccess });
      }
    }
  }

  /**
   * Removes by key and array of group keys; an empty or null array is forwarded as given.
   */
  public void removeAdministrators(long instanceKey, long[] groupKeys)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // Only the key, group keys and context id are sent; no access flags take part in removal.
      this.tcITResourceInstanceOperationsIntf.removeAdministratorsx(instanceKey, groupKeys, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "removeAdministrators", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + instanceKey, "" + groupKeys });
      }
    }
  }

  /**
   * Deletes by key through the remote call; the delete counts as done only if this call returns
   * without throwing.
   */
  public void deleteITResourceInstance(long instanceKey)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // A not-found condition surfaces as the declared tcITResourceNotFoundException rather than
      // being handled locally.
      this.tcITResourceInstanceOperationsIntf.deleteITResourceInstancex(instanceKey, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "deleteITResourceInstance", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + instanceKey });
      }
    }
  }

  /**
   * Takes no arguments, so the remote call receives only the context id.
   */
  public String getName()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The returned string comes straight from the remote getNamex call.
      return this.tcITResourceInstanceOperationsIntf.getNamex(contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        // The message template has no argument slots after {4}, so only five values are supplied.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot) });
      }
    }
  }

  /**
   * Declares no checked exceptions, but an EJBException or its runtime cause can still escape from
   * the remote call.
   */
  public void close()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // Closing is delegated remotely; the local field is not cleared afterwards, so the reference
      // stays assigned.
      this.tcITResourceInstanceOperationsIntf.closex(contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot) });
      }
    }
  }

  /**
   * Forwards the country setting together with the context id; nothing is stored locally.
   */
  public void setCountry(String country)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // A null country is passed through to the remote method unchanged.
      this.tcITResourceInstanceOperationsIntf.setCountryx(country, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + country });
      }
    }
  }

  /**
   * Same pattern as setCountry, applied to the language value.
   */
  public void setLanguage(String language)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The language string reaches the remote side unvalidated.
      this.tcITResourceInstanceOperationsIntf.setLanguagex(language, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + language });
      }
    }
  }

  /**
   * Same pattern for the variant value, with identical context and logging handling.
   */
  public void setVariant(String variant)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextID = null;
    try
    {
      contextID = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    long spot = System.currentTimeMillis();
    try
    {
      // The variant string and the context id are the only arguments sent.
      this.tcITResourceInstanceOperationsIntf.setVariantx(variant, contextID);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
    finally {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] externalCode = new Exception().getStackTrace();
        StackTraceElement firstExternalMethod = null;
        for (int i = 0; (i < externalCode.length) && (firstExternalMethod == null); i++)
        {
          if (externalCode[i].getClassName().contains(".ui."))
            firstExternalMethod = externalCode[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcITResourceInstanceOperationsIntf", firstExternalMethod != null ? firstExternalMethod.getClassName() : "NON-UI Class", firstExternalMethod != null ? firstExternalMethod.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - spot), "" + variant });
      }
    }
  }

  /**
   * Direct injection point for the remote reference; it replaces any reference set earlier and
   * performs no null check.
   */
  public void settcITResourceInstanceOperationsIntf(tcITResourceInstanceOperationsIntfExtended operations)
  {
    this.tcITResourceInstanceOperationsIntf = operations;
  }

  // The remote reference is transient; look it up again after deserialization.
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // Reads the non-transient state first, as Java serialization expects, before any field is
    // assigned by hand.
    in.defaultReadObject();
    // The reference comes from a bean named tcITResourceInstanceOperationsIntfEJB rather than from
    // a JNDI lookup, so a deserialized instance depends on that bean being available.
    this.tcITResourceInstanceOperationsIntf = SpringBeanFactory.getBean("tcITResourceInstanceOperationsIntfEJB", tcITResourceInstanceOperationsIntfExtended.class);
  }
}
