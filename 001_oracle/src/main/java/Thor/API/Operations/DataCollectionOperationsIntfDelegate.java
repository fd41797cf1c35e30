/*
 * Forwards each data collection call to a remote EJB, found through JNDI or restored from the
 * Spring bean factory, and adds the string from ContextManager.wrapContext as the last argument.
 * Every public method follows one sequence: ensure the thread has a client context, wrap it, time
 * the remote call, rethrow runtime causes out of EJBException, and in a finally block log the
 * elapsed time when the clientperf logger is at FINE. The only state is the transient remote
 * reference. It must be set by the JNDI constructor, the setter or deserialization before any
 * forwarding method runs.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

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

public class DataCollectionOperationsIntfDelegate
  implements DataCollectionOperationsIntf, Serializable
{
  /**
   * Transient so the remote stub is not serialized with the delegate; it is null after the
   * no-argument constructor until the setter or readObject assigns it, and every forwarding method
   * dereferences it without a check.
   */
  private transient DataCollectionOperationsIntfExtended dataCollectionOperationsIntf;

  /**
   * Leaves the remote reference unset, so this form relies on setDataCollectionOperationsIntf or
   * deserialization before any call.
   */
  public DataCollectionOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  public DataCollectionOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    try {
      // On WebSphere the looked-up object goes through PortableRemoteObject.narrow under one JNDI
      // name; elsewhere the typed JndiTemplate lookup uses a different, qualified name, so both
      // names must match how the bean is bound on each platform.
      if (OIMPlatformFactory.isWebSphere())
        this.dataCollectionOperationsIntf = ((DataCollectionOperationsIntfExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("Thor.API.Operations.DataCollectionOperationsIntfRemote"), DataCollectionOperationsIntfExtended.class));
      else
        this.dataCollectionOperationsIntf = jndiTemplate.lookup("ejb.stateless.DataCollectionOperationsIntf#Thor.API.Operations.DataCollectionOperationsIntfRemote", DataCollectionOperationsIntfExtended.class);
    }
    catch (NamingException e) {
      // The NamingException becomes the cause of NoSuchServiceException, so a naming failure stops
      // construction.
      throw new NoSuchServiceException(e);
    }
  }

  public void startDataCollection(String connectorName, Map dataCollectionParams)
    throws tcAPIException, tcAPIException
  {
    // Installs a client context only when the thread has none, so a context the caller already set
    // is kept and forwarded unchanged.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      // The wrapped string is what the remote side receives as its context argument; if wrapping
      // throws, the trace is printed and null is sent instead of aborting the call.
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    // Taken after context setup, so the logged TIME covers the remote call, measured up to the
    // finally block whether the call returns or throws.
    long start = System.currentTimeMillis();
    try
    {
      this.dataCollectionOperationsIntf.startDataCollectionx(connectorName, dataCollectionParams, context);
    }
    catch (EJBException e) {
      // Runtime failures wrapped by the container are rethrown as their original cause, so callers
      // see the exception type the bean threw; an EJBException with a checked or null cause is
      // rethrown as is, and tcAPIException is not caught here at all.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      // The logger name is fixed, so enabling FINE on oracle.iam.clientperf turns on these timings
      // for every method of this class.
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        // A new exception is built only to read the current call stack, and only when FINE is on,
        // so normal runs skip that cost.
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        // Stops at the first frame whose class name contains .ui.; for a stack of this delegate,
        // then a.ui.Page.submit, then b.ui.Shell.run, lastElement is a.ui.Page.submit and the log
        // shows that class and method.
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        // Placeholders {0} to {6} take the API method name, the field name, the UI class and
        // method or the NON-UI fallbacks, the elapsed milliseconds, then each argument joined with
        // an empty string, so a null argument prints as null.
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { 
        "startDataCollection",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start),
        connectorName + "",
        dataCollectionParams + "" });
      }
    }
  }

  /**
   * Returns the remote result directly; the finally block still logs after the value is computed,
   * so the logged time includes the whole remote round trip.
   */
  public String getDataCollectionStatus(String uniqueIdentifier)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      return this.dataCollectionOperationsIntf.getDataCollectionStatusx(uniqueIdentifier, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { 
        "getDataCollectionStatus",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start),
        uniqueIdentifier + "" });
      }
    }
  }

  /**
   * Takes no caller arguments, so only the context is forwarded and the log line carries an empty
   * ARGS list.
   */
  public String getCurrentDataCollectionSession()
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      return this.dataCollectionOperationsIntf.getCurrentDataCollectionSessionx(context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { 
        "getCurrentDataCollectionSession",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Nothing is returned, so the only sign of success is that no exception escapes the remote call.
   */
  public void finalizeDataCollectionSession(String uniqueIdentifier)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      this.dataCollectionOperationsIntf.finalizeDataCollectionSessionx(uniqueIdentifier, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { 
        "finalizeDataCollectionSession",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start),
        uniqueIdentifier + "" });
      }
    }
  }

  /**
   * Passes the identifier on without any local check, so a null identifier reaches the remote call
   * and is logged as the text null.
   */
  public void performDataCollectionForSession(String uniqueIdentifier)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try
    {
      this.dataCollectionOperationsIntf.performDataCollectionForSessionx(uniqueIdentifier, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { 
        "performDataCollectionForSession",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start),
        uniqueIdentifier + "" });
      }
    }
  }

  /**
   * The name comes entirely from the remote getNamex call made with the wrapped context; nothing
   * is cached in this delegate.
   */
  public String getName()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      return this.dataCollectionOperationsIntf.getNamex(context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { 
        "getName",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Declares no checked exceptions, yet a runtime cause unwrapped from EJBException, or the
   * EJBException itself, can still escape. It does not clear the local reference, so later calls
   * are still forwarded.
   */
  public void close()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      this.dataCollectionOperationsIntf.closex(context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { 
        "close",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start) });
      }
    }
  }

  /**
   * Each locale setter is a separate remote round trip carrying its own freshly wrapped context;
   * nothing is stored locally.
   */
  public void setCountry(String country)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      this.dataCollectionOperationsIntf.setCountryx(country, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { 
        "setCountry",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start),
        country + "" });
      }
    }
  }

  /**
   * No local state ties this to setCountry or setVariant, so each can be called alone and in any
   * order as far as this class is concerned.
   */
  public void setLanguage(String language)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      this.dataCollectionOperationsIntf.setLanguagex(language, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { 
        "setLanguage",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start),
        language + "" });
      }
    }
  }

  /**
   * The variant is logged through string concatenation, so a null value shows as null in the ARGS
   * part.
   */
  public void setVariant(String variant)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception eX) {
      eX.printStackTrace();
    }
    long start = System.currentTimeMillis();
    try {
      this.dataCollectionOperationsIntf.setVariantx(variant, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        StackTraceElement[] elements = new Exception().getStackTrace();
        StackTraceElement lastElement = null;
        for (int index = 0; (index < elements.length) && (lastElement == null); index++)
          if (elements[index].getClassName().contains(".ui."))
            lastElement = elements[index];
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { 
        "setVariant",
        "dataCollectionOperationsIntf",
        lastElement != null ? lastElement.getClassName() : "NON-UI Class",
        lastElement != null ? lastElement.getMethodName() : "NON-UI Method",
        new Long(System.currentTimeMillis() - start),
        variant + "" });
      }
    }
  }

  /**
   * Injects the remote reference directly without JNDI; this is the way to make a delegate built
   * with the no-argument constructor usable.
   */
  public void setDataCollectionOperationsIntf(DataCollectionOperationsIntfExtended dataCollectionOperationsIntf) {
    this.dataCollectionOperationsIntf = dataCollectionOperationsIntf;
  }
  // The EJB reference is transient, so it is looked up again after deserialization.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Restores the non-transient state first, as a custom readObject must before doing its own
    // work.
    in.defaultReadObject();
    String name = DataCollectionOperationsIntf.class.getSimpleName();
    // Builds the bean name from the interface's simple name: DataCollectionOperationsIntf keeps
    // its already upper-case first letter and gains the EJB suffix, giving
    // DataCollectionOperationsIntfEJB.
    name = name.substring(0, 1).toUpperCase() + name.substring(1) + "EJB";
    // Unlike the JNDI constructor, this path asks the Spring bean factory, so a deserialized
    // delegate only works if a bean is registered under the computed name.
    this.dataCollectionOperationsIntf = SpringBeanFactory.getBean(name, DataCollectionOperationsIntfExtended.class);
  }
}
