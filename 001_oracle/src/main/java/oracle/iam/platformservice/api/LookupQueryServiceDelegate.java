/*
 * Implements the client lookup query interface by forwarding each call to a remote bean whose
 * methods take an extra wrapped-context string. Every method runs the same steps in order: make
 * sure a client context exists, wrap it, time the remote call, unwrap runtime causes from
 * EJBException, and log the elapsed time and arguments at FINE in a finally block. The remote
 * reference comes from JNDI, the setter or a Spring bean after deserialization.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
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

public class LookupQueryServiceDelegate
  implements LookupQueryService, Serializable
{
  /**
   * Transient, so it is rebuilt by readObject after deserialization instead of being serialized.
   */
  private transient LookupQueryServiceExtended lookupQueryService;

  /**
   * Leaves the reference null; setLookupQueryService must run before any query or the call throws
   * a NullPointerException.
   */
  public LookupQueryServiceDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * On WebSphere the remote interface name is looked up and narrowed; elsewhere the mapped name
   * with '#' is looked up with a type. NamingException becomes NoSuchServiceException.
   */
  public LookupQueryServiceDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      if (OIMPlatformFactory.isWebSphere()) {
        this.lookupQueryService = ((LookupQueryServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.platformservice.api.LookupQueryServiceRemote"), LookupQueryServiceExtended.class));
      }
      else {
        this.lookupQueryService = jndiTemplate.lookup("ejb.stateless.LookupQueryService#oracle.iam.platformservice.api.LookupQueryServiceRemote", LookupQueryServiceExtended.class);
      }
    }
    catch (NamingException ne) {
      throw new NoSuchServiceException(ne);
    }
  }

  /**
   * Uses raw Map as its return type, which still implements the generic interface method through
   * unchecked conversion.
   */
  public Map getQueryElements(String entityType, String attributeName)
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
      // A RuntimeException inside an EJBException is rethrown as itself; any other EJBException is
      // rethrown unchanged.
      return this.lookupQueryService.getQueryElementsx(entityType, attributeName, context); } catch (EJBException exce) {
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
        // Both arguments are logged with "" + value, so null shows as null; with no frame from a
        // ".ui." class the UI fields read NON-UI Class and NON-UI Method.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getQueryElements", "lookupQueryService", ele != null ? ele.getClassName() : "NON-UI Class", ele != null ? ele.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + entityType, "" + attributeName });
      }
    }
  }

  /**
   * Passes all five arguments to the remote method unchanged, with the context appended last.
   */
  public List getResults(String entityType, String attributeName, List criteria, Map formData, Map otherValues)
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
      // If wrapping the context failed above, context is null here and the call still goes ahead.
      return this.lookupQueryService.getResultsx(entityType, attributeName, criteria, formData, otherValues, context); } catch (EJBException exce) {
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
        // Every argument, including whole maps and the criteria list, is turned into a string for
        // the log only when FINE is enabled.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "getResults", "lookupQueryService", ele != null ? ele.getClassName() : "NON-UI Class", ele != null ? ele.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + entityType, "" + attributeName, "" + criteria, "" + formData, "" + otherValues });
      }
    }
  }

  /**
   * Same forwarding pattern. resourceObjects goes to the x-suffixed method as given.
   */
  public Map getDependantAttrValuesExceptFormData(String entityType, String attributeName, Map resourceObjects)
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
      // The only change to the argument list is the context added at the end.
      return this.lookupQueryService.getDependantAttrValuesExceptFormDatax(entityType, attributeName, resourceObjects, context); } catch (EJBException exce) {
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
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "getDependantAttrValuesExceptFormData", "lookupQueryService", ele != null ? ele.getClassName() : "NON-UI Class", ele != null ? ele.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - time), "" + entityType, "" + attributeName, "" + resourceObjects });
      }
    }
  }

  /**
   * Sets the remote reference directly and skips the JNDI lookup.
   */
  public void setLookupQueryService(LookupQueryServiceExtended lookupQueryService) {
    this.lookupQueryService = lookupQueryService;
  }

  /**
   * Reads the serialized fields first, then gets the transient reference from the Spring bean
   * LookupQueryServiceEJB.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.lookupQueryService = SpringBeanFactory.getBean("LookupQueryServiceEJB", LookupQueryServiceExtended.class);
  }
}
