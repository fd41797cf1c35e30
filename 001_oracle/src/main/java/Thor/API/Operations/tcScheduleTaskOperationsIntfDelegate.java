/*
 * Client-side proxy that forwards each schedule-task operation to a remote bean typed as
 * tcScheduleTaskOperationsIntfExtended and adds a serialized caller context as the last argument.
 * Every public operation follows the same sequence: ensure a client context exists, wrap it into a
 * string, call the matching x-suffixed remote method, unwrap runtime failures from EJBException,
 * and in a finally block log the elapsed time at FINE. The remote target lives in one transient
 * field. That field is filled by the JNDI constructor, by the setter, or by readObject after
 * deserialization.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcTaskNotFoundException;

import com.selmedor.xl.dataobj.tcDataSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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
 * Declared Serializable, but its only field is transient, so serialization writes no state and
 * readObject must obtain the target again.
 */
public class tcScheduleTaskOperationsIntfDelegate
  implements tcScheduleTaskOperationsIntf, Serializable
{
  /**
   * Remote target used by every operation. It is null after the no-argument constructor until
   * settcScheduleTaskOperationsIntf runs, and it arrives null after deserialization until
   * readObject fills it from the Spring bean factory.
   */
  private transient tcScheduleTaskOperationsIntfExtended tcScheduleTaskOperationsIntf;

  /**
   * Leaves the target unset, so settcScheduleTaskOperationsIntf must be called before any
   * operation; otherwise each remote call throws NullPointerException, and the finally block still
   * logs.
   */
  public tcScheduleTaskOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Looks the remote bean up through the given JndiTemplate, using a different JNDI name depending
   * on the application server.
   */
  public tcScheduleTaskOperationsIntfDelegate(JndiTemplate name)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the looked-up stub is narrowed with PortableRemoteObject to the extended
      // interface; elsewhere JndiTemplate's typed lookup uses the combined bean-and-interface name
      // and does the type check itself.
      if (OIMPlatformFactory.isWebSphere())
        this.tcScheduleTaskOperationsIntf = ((tcScheduleTaskOperationsIntfExtended)PortableRemoteObject.narrow(name.lookup("Thor.API.Operations.tcScheduleTaskOperationsIntfRemote"), tcScheduleTaskOperationsIntfExtended.class));
      else
        this.tcScheduleTaskOperationsIntf = name.lookup("ejb.stateless.tcScheduleTaskOperationsIntf#Thor.API.Operations.tcScheduleTaskOperationsIntfRemote", tcScheduleTaskOperationsIntfExtended.class);
    }
    catch (NamingException ee)
    {
      // Any naming failure, such as an unbound name, is rethrown as the constructor's declared
      // NoSuchServiceException with the original as cause.
      throw new NoSuchServiceException(ee);
    }
  }

  /**
   * Forwards the IT resource name and parameter name to updateITResourceParameterx together with
   * the wrapped context; failures arrive as the declared checked exceptions or as unwrapped
   * runtime exceptions.
   */
  public void updateITResourceParameter(String itResourceName, String paramName)
    throws tcITResourceNotFoundException, tcAPIException, tcAPIException
  {
    // Creates a client context for this thread only when none exists, so an existing caller
    // context is reused rather than replaced.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __wrapped_context = null;
    try {
      // If wrapping fails, the stack trace is printed and the call still proceeds with a null
      // context string instead of aborting.
      __wrapped_context = ContextManager.wrapContext();
    } catch (Exception sp) {
      sp.printStackTrace();
    }

    // The start time is taken before the remote call, so the logged TIME covers the whole round
    // trip, including calls that throw.
    long __methodCallTime = System.currentTimeMillis();
    try {
      this.tcScheduleTaskOperationsIntf.updateITResourceParameterx(itResourceName, paramName, __wrapped_context);
    }
    catch (EJBException ejbe) {
      // When the EJBException's cause is a RuntimeException, that cause is rethrown so callers see
      // the original unchecked type; any other EJBException, including one with no cause,
      // propagates as is.
      if ((ejbe.getCause() != null) && ((ejbe.getCause() instanceof RuntimeException)))
        throw ((RuntimeException)ejbe.getCause());
      throw ejbe;
    } finally {
      // Runs on both success and failure; the level check keeps the stack capture and the argument
      // formatting off unless FINE is enabled for oracle.iam.clientperf.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        // A new exception is built only to read the current call stack; it is never thrown.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        // Stops at the first frame whose class name contains ".ui.". For example, frames
        // a.b.Delegate, x.ui.Page, y.ui.Form yield x.ui.Page; a stack with no match logs NON-UI
        // Class and NON-UI Method.
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        // Each argument is concatenated with the empty string, so a null name is logged as the
        // text null instead of throwing; {4} is the elapsed milliseconds, e.g. a start at 1000 and
        // an end at 1250 logs 250.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateITResourceParameter", "tcScheduleTaskOperationsIntf", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodCallTime), "" + itResourceName, "" + paramName });
      }
    }
  }

  /**
   * Passes the tcDataSet to executeEscalationOnTaskx unchanged; the data set appears in the
   * performance log only through its string form.
   */
  public void executeEscalationOnTask(tcDataSet schEscTransAttrs)
    throws tcAPIException, tcTaskNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __wrapped_context = null;
    try {
      __wrapped_context = ContextManager.wrapContext();
    } catch (Exception sp) {
      sp.printStackTrace();
    }

    long __methodCallTime = System.currentTimeMillis();
    try {
      this.tcScheduleTaskOperationsIntf.executeEscalationOnTaskx(schEscTransAttrs, __wrapped_context);
    }
    catch (EJBException ejbe) {
      // Only a RuntimeException cause is rethrown; a checked cause stays wrapped inside the
      // EJBException that propagates.
      if ((ejbe.getCause() != null) && ((ejbe.getCause() instanceof RuntimeException)))
        throw ((RuntimeException)ejbe.getCause());
      throw ejbe;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        // The single placeholder {5} matches the single parameter; adding a parameter means
        // extending both the pattern and the array in step.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "executeEscalationOnTask", "tcScheduleTaskOperationsIntf", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodCallTime), "" + schEscTransAttrs });
      }
    }
  }

  /**
   * Sends the task type and attribute map to updateScheduleTaskx unchanged; the whole map is
   * rendered with its toString into the FINE entry.
   */
  public void updateScheduleTask(String taskType, Map schTaskMap)
    throws tcAPIException, tcTaskNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __wrapped_context = null;
    try {
      __wrapped_context = ContextManager.wrapContext();
    } catch (Exception sp) {
      sp.printStackTrace();
    }

    long __methodCallTime = System.currentTimeMillis();
    try {
      this.tcScheduleTaskOperationsIntf.updateScheduleTaskx(taskType, schTaskMap, __wrapped_context);
    }
    catch (EJBException ejbe) {
      if ((ejbe.getCause() != null) && ((ejbe.getCause() instanceof RuntimeException)))
        throw ((RuntimeException)ejbe.getCause());
      throw ejbe;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateScheduleTask", "tcScheduleTaskOperationsIntf", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodCallTime), "" + taskType, "" + schTaskMap });
      }
    }
  }

  /**
   * Creates a schedule item from the table name, item type, attribute map and key through
   * createScheduleItemx; the key is a primitive long, so it is never null.
   */
  public void createScheduleItem(String itemTable, String itemType, Map itemMap, long itemKey)
    throws tcAPIException, tcProcessNotFoundException, tcTaskNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __wrapped_context = null;
    try {
      __wrapped_context = ContextManager.wrapContext();
    } catch (Exception sp) {
      sp.printStackTrace();
    }

    long __methodCallTime = System.currentTimeMillis();
    try {
      this.tcScheduleTaskOperationsIntf.createScheduleItemx(itemTable, itemType, itemMap, itemKey, __wrapped_context);
    }
    catch (EJBException ejbe) {
      if ((ejbe.getCause() != null) && ((ejbe.getCause() instanceof RuntimeException)))
        throw ((RuntimeException)ejbe.getCause());
      throw ejbe;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        // Placeholders {5} to {8} line up in order with the four arguments; an itemKey of 42 is
        // logged as 42 through string concatenation.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "createScheduleItem", "tcScheduleTaskOperationsIntf", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodCallTime), "" + itemTable, "" + itemType, "" + itemMap, "" + itemKey });
      }
    }
  }

  /**
   * Returns whatever getNamex yields, with the same context and exception handling as the void
   * operations.
   */
  public String getName()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __wrapped_context = null;
    try {
      __wrapped_context = ContextManager.wrapContext();
    } catch (Exception sp) {
      sp.printStackTrace();
    }

    long __methodCallTime = System.currentTimeMillis();
    try {
      // The return value is computed before the finally block runs its timing log, so logging
      // cannot change the result.
      return this.tcScheduleTaskOperationsIntf.getNamex(__wrapped_context);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() != null) && ((ejbe.getCause() instanceof RuntimeException)))
        throw ((RuntimeException)ejbe.getCause());
      throw ejbe;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        // The pattern lists no ARGS because the method takes none; only indexes {0} to {4} are
        // filled.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcScheduleTaskOperationsIntf", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodCallTime) });
      }
    }
  }

  /**
   * Forwards to closex. Like the three locale setters, it declares no checked exceptions, so only
   * runtime exceptions and EJBException can escape.
   */
  public void close()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __wrapped_context = null;
    try {
      __wrapped_context = ContextManager.wrapContext();
    } catch (Exception sp) {
      sp.printStackTrace();
    }

    long __methodCallTime = System.currentTimeMillis();
    try {
      this.tcScheduleTaskOperationsIntf.closex(__wrapped_context);
    }
    catch (EJBException ejbe) {
      if ((ejbe.getCause() != null) && ((ejbe.getCause() instanceof RuntimeException)))
        throw ((RuntimeException)ejbe.getCause());
      throw ejbe;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcScheduleTaskOperationsIntf", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodCallTime) });
      }
    }
  }

  /**
   * Passes the country code to setCountryx; the delegate stores no locale value itself and only
   * forwards it.
   */
  public void setCountry(String countryCode)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __wrapped_context = null;
    try {
      __wrapped_context = ContextManager.wrapContext();
    } catch (Exception sp) {
      sp.printStackTrace();
    }

    long __methodCallTime = System.currentTimeMillis();
    try {
      this.tcScheduleTaskOperationsIntf.setCountryx(countryCode, __wrapped_context);
    }
    catch (EJBException ejbe) {
      if ((ejbe.getCause() != null) && ((ejbe.getCause() instanceof RuntimeException)))
        throw ((RuntimeException)ejbe.getCause());
      throw ejbe;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcScheduleTaskOperationsIntf", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodCallTime), "" + countryCode });
      }
    }
  }

  /**
   * Forwards the language code to setLanguagex with the same context handling as setCountry.
   */
  public void setLanguage(String languageCode)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __wrapped_context = null;
    try {
      __wrapped_context = ContextManager.wrapContext();
    } catch (Exception sp) {
      sp.printStackTrace();
    }

    long __methodCallTime = System.currentTimeMillis();
    try {
      this.tcScheduleTaskOperationsIntf.setLanguagex(languageCode, __wrapped_context);
    }
    catch (EJBException ejbe) {
      if ((ejbe.getCause() != null) && ((ejbe.getCause() instanceof RuntimeException)))
        throw ((RuntimeException)ejbe.getCause());
      throw ejbe;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcScheduleTaskOperationsIntf", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodCallTime), "" + languageCode });
      }
    }
  }

  /**
   * Forwards the variant code to setVariantx; the three locale setters differ only in the remote
   * method called and the log label.
   */
  public void setVariant(String variantCode)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __wrapped_context = null;
    try {
      __wrapped_context = ContextManager.wrapContext();
    } catch (Exception sp) {
      sp.printStackTrace();
    }

    long __methodCallTime = System.currentTimeMillis();
    try {
      this.tcScheduleTaskOperationsIntf.setVariantx(variantCode, __wrapped_context);
    }
    catch (EJBException ejbe) {
      if ((ejbe.getCause() != null) && ((ejbe.getCause() instanceof RuntimeException)))
        throw ((RuntimeException)ejbe.getCause());
      throw ejbe;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement caller = null;
        for (int i = 0; (i < stackTrace.length) && (caller == null); i++)
        {
          if (stackTrace[i].getClassName().contains(".ui."))
            caller = stackTrace[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcScheduleTaskOperationsIntf", caller != null ? caller.getClassName() : "NON-UI Class", caller != null ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - __methodCallTime), "" + variantCode });
      }
    }
  }

  /**
   * Sets the remote target directly, bypassing JNDI. This call is required after the no-argument
   * constructor and can replace the implementation at any time.
   */
  public void settcScheduleTaskOperationsIntf(tcScheduleTaskOperationsIntfExtended intf)
  {
    this.tcScheduleTaskOperationsIntf = intf;
  }

  /**
   * Deserialization hook that reads the default fields and then fetches the target from Spring
   * under the bean name tcScheduleTaskOperationsIntfEJB, because the transient field arrives null.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.tcScheduleTaskOperationsIntf = SpringBeanFactory.getBean("tcScheduleTaskOperationsIntfEJB", tcScheduleTaskOperationsIntfExtended.class);
  }
}
