/*
 * Client-side proxy for form-definition operations: it hands each operation to a
 * tcFormDefinitionOperationsIntfExtended bean held in one transient field. The bean can be found
 * by JNDI in the JndiTemplate constructor, injected through the setter, or fetched from
 * SpringBeanFactory when an instance is deserialized. Every operation follows the same path. It
 * makes sure a client context exists and wraps it into a string, then calls the bean's matching
 * method whose name ends in x, with that string appended as the last argument. Unchecked causes
 * are unwrapped from EJBException, and a finally block logs the timing and arguments at FINE.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAddFieldFailedException;
import Thor.API.Exceptions.tcAddFormFieldPropertyFailedException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcDeleteNotAllowedException;
import Thor.API.Exceptions.tcFormFieldNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcNotLookupFieldException;
import Thor.API.Exceptions.tcObjectFormAssignedException;
import Thor.API.Exceptions.tcObjectFormNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcProcessFormException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcPropertyAlreadyAssignedException;
import Thor.API.Exceptions.tcPropertyNotAssignedException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Exceptions.tcUpdateNotAllowedException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.tcResultSet;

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
 * Implements tcFormDefinitionOperationsIntf, so callers can hold it as the plain interface. Being
 * Serializable lets an instance be written out and read back, but the bean reference is not
 * written; readObject rebuilds it.
 */
public class tcFormDefinitionOperationsIntfDelegate implements tcFormDefinitionOperationsIntf, Serializable {

  //fields
  private transient tcFormDefinitionOperationsIntfExtended tcFormDefinitionOperationsIntf;

  //constructors
  public tcFormDefinitionOperationsIntfDelegate()
    throws NoSuchServiceException
  {

  }
  /**
   * Finds the bean once through the given JndiTemplate. A NamingException from either lookup
   * branch becomes a NoSuchServiceException that wraps it, so the constructor either ends with a
   * bean in the field or throws.
   */
  public tcFormDefinitionOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  { super();
    try {
        // There are two lookup styles. When OIMPlatformFactory.isWebSphere() is true, the remote
        // name is looked up and then narrowed, because RMI-IIOP references must be narrowed rather
        // than plainly cast. Otherwise a typed lookup by the combined bean#interface name yields
        // the interface directly.
        if (OIMPlatformFactory.isWebSphere())
        {
            Object homeRef = jndiTemplate.lookup("Thor.API.Operations.tcFormDefinitionOperationsIntfRemote");
            // PortableRemoteObject.narrow returns an object of the requested interface type, or
            // throws ClassCastException if the reference cannot be one. The cast on the next line
            // therefore only runs on an object narrow has already accepted.
            Object objRef = PortableRemoteObject.narrow(homeRef, tcFormDefinitionOperationsIntfExtended.class);
            tcFormDefinitionOperationsIntf = (tcFormDefinitionOperationsIntfExtended)objRef;
        }
        else
        {
           // JndiTemplate.lookup with a required type checks the found object against the class. A
           // mismatch is reported as a NamingException subclass, so the catch below turns it into
           // NoSuchServiceException as well.
           tcFormDefinitionOperationsIntf = 
           jndiTemplate.lookup("ejb.stateless.tcFormDefinitionOperationsIntf#Thor.API.Operations.tcFormDefinitionOperationsIntfRemote", tcFormDefinitionOperationsIntfExtended.class);
        }
    } catch (NamingException namingException) {
        // Callers see only NoSuchServiceException, with the naming failure kept as its cause for
        // diagnosis.
        throw new NoSuchServiceException (namingException);
    }
  }


  /**
   * Injects the bean directly; this is how an instance built with the no-argument constructor
   * becomes usable. It overwrites any bean found by lookup and does no null check, so passing null
   * puts the delegate back into its unusable state.
   */
  public void settcFormDefinitionOperationsIntf(tcFormDefinitionOperationsIntfExtended tcFormDefinitionOperationsIntf)
  {
    this.tcFormDefinitionOperationsIntf = tcFormDefinitionOperationsIntf;
  }
  /**
   * Forwards a long key and an int to getFormFieldsx and returns the bean's tcResultSet unchanged.
   * This method is the model for every operation in the class, so the shared steps are explained
   * here once. The later methods repeat the same sequence with different arguments.
   */
  public tcResultSet getFormFields(long Key, int parentKey) throws tcAPIException, tcFormNotFoundException, tcAPIException
  {
    // A context has to exist before it can be wrapped. When none is set, ClientContextSetter
    // installs one, which is why this line must stay ahead of wrapContext.
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    // If wrapContext throws, the stack trace is printed and apiContext stays null. The remote call
    // still goes out, carrying a null context string, instead of failing at this point.
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    // The start time is taken after context setup, so the logged time covers only the remote call
    // and the exception handling that follows it.
    long startTime = System.currentTimeMillis();
    try
    {
      // The wrapped context is appended as the final argument. Each x method on the bean takes
      // this interface's parameters in the same order, followed by that string.
      return tcFormDefinitionOperationsIntf.getFormFieldsx(Key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        // An unchecked cause is thrown on its own, so callers get the original runtime exception
        // rather than the container's EJBException wrapper. An EJBException whose cause is
        // checked, or null, is rethrown as it is. Declared checked exceptions are never caught
        // here and reach the caller untouched.
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
// The finally block runs on return and on every exception, so each call produces one log line when
// tracing is on. The logger name is the same fixed string in every method of the class.
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
// Everything inside runs only when FINE is enabled, so the cost of capturing a stack trace is paid
// only while tracing. A fresh Exception supplies the current call stack, whose first frame is this
// method itself.
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
// Scans frames from the innermost outward and keeps the first whose class name contains .ui.; the
// ste == null test ends the loop at the first match. For example, frames [this delegate, a helper,
// a.ui.FormPage, a.ui.Main] select a.ui.FormPage. If no frame matches, ste stays null.
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Slots {0} to {4} hold the method name, the interface label, the caller class, the caller
  // method and the elapsed milliseconds; argument slots follow in parameter order. A call that
  // starts at 5000 ms and ends at 5042 ms logs TIME:[42]. With no .ui. frame, the UI slots read
  // NON-UI Class and NON-UI Method.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getFormFields", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + Key, "" + parentKey }); }
  }

  }

  /**
   * Same steps as the long overload, but the key is a String and goes to the String overload of
   * getFormFieldsx. Java picks the overload at compile time from the first argument's declared
   * type, so a String variable holding digits still takes this path.
   */
  public tcResultSet getFormFields(String Key, int parentKey) throws tcAPIException, tcFormNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The String key is handed over exactly as given; it is not trimmed, parsed or null-checked
      // here.
      return tcFormDefinitionOperationsIntf.getFormFieldsx(Key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // String concatenation turns a null key into the text null, so arg0:null in the log means a null
  // key was passed, not the word itself.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getFormFields", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + Key, "" + parentKey }); }
  }

  }
  /**
   * Forwards one long key to getObjectsx and returns its tcResultSet. Besides the usual
   * form-not-found case it declares tcProcessFormException, which, like every checked exception
   * here, passes through without being caught.
   */
  public tcResultSet getObjects(long Key) throws tcAPIException, tcFormNotFoundException, tcProcessFormException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // No result transformation happens on the client side; whatever the bean returns, including
      // null, goes straight back to the caller.
      return tcFormDefinitionOperationsIntf.getObjectsx(Key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // The pattern has a single arg0 slot to match the single parameter. Adding a parameter needs
  // both a new {N} placeholder and a new array entry, or the value will not show up in the log.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getObjects", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + Key }); }
  }

  }

  /**
   * Returns the tcResultSet that getAdministratorsx produces for one long key. It uses the same
   * context setup, EJBException unwrapping and FINE timing as every other operation.
   */
  public tcResultSet getAdministrators(long Key) throws tcAPIException, tcFormNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // Only the key and the wrapped context cross to the bean; nothing from earlier calls on this
      // delegate is added.
      return tcFormDefinitionOperationsIntf.getAdministratorsx(Key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // The operation name in slot {0} is a literal string. Renaming the method without changing this
  // literal would leave the log under the old name.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAdministrators", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + Key }); }
  }

  }
  /**
   * Passes the Map of search criteria straight to findFormsx and returns the bean's tcResultSet.
   * The delegate neither checks nor alters the map, so the accepted keys and values are whatever
   * the bean expects.
   */
  public tcResultSet findForms(Map key) throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // A null map is forwarded as null; any rejection of it comes from the bean, not from this
      // delegate.
      return tcFormDefinitionOperationsIntf.findFormsx(key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Concatenating the Map calls its toString, so every entry is written into the FINE log line; a
  // large criteria map produces a correspondingly long line.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findForms", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key }); }
  }

  }

  /**
   * Forwards a long field key and a String to getFormFieldPropertyValuex and returns the String it
   * gives back. A null result is passed on unchanged, and tcPropertyNotFoundException reaches the
   * caller as declared.
   */
  public String getFormFieldPropertyValue(long key, String parentKey) throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The String argument travels in the second position, just before the wrapped context.
      return tcFormDefinitionOperationsIntf.getFormFieldPropertyValuex(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Two argument slots: the long key as arg0 and the String as arg1, each turned into text by
  // concatenation.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getFormFieldPropertyValue", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }
  /**
   * Forwards a single field key to getFormFieldLookupValuesx and returns its tcResultSet. A
   * tcNotLookupFieldException thrown by the bean is checked, so it skips the EJBException handling
   * and reaches the caller as is.
   */
  public tcResultSet getFormFieldLookupValues(long key) throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The result set is not cached, so every call goes to the bean again.
      return tcFormDefinitionOperationsIntf.getFormFieldLookupValuesx(key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFormFieldLookupValues", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key }); }
  }

  }

  /**
   * A void operation that forwards a long, an int and a String to createNewVersionx. Nothing is
   * returned, but the finally block still records how long the bean took, including when
   * tcVersionNotDefinedException is thrown.
   */
  public void createNewVersion(long key, int parentKey, String Version) throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The three values keep their declared order, with the context string added as the fourth
      // argument.
      tcFormDefinitionOperationsIntf.createNewVersionx(key, parentKey, Version, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Three argument slots map to {5} through {7}; a null Version shows as null in arg2.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "createNewVersion", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey, "" + Version }); }
  }

  }
  /**
   * Returns the tcResultSet that getFormVersionsx yields for one long key, with no client-side
   * filtering or sorting.
   */
  public tcResultSet getFormVersions(long Key) throws tcAPIException, tcFormNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The single key and the wrapped context are the only data sent.
      return tcFormDefinitionOperationsIntf.getFormVersionsx(Key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getFormVersions", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + Key }); }
  }

  }
  /**
   * Forwards two longs and two booleans, in declaration order, to addAdministratorx. The two flags
   * share a type, so swapping isOwnership and isCreate would still compile; the order here must
   * match the bean's parameter order.
   */
  public void addAdministrator(long key, long parentKey, boolean isOwnership, boolean isCreate) throws tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The context string follows the fourth argument, making five values in all for the bean.
      tcFormDefinitionOperationsIntf.addAdministratorx(key, parentKey, isOwnership, isCreate, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Booleans are logged as true or false; for example, a call with isOwnership true and isCreate
  // false shows arg2:true arg3:false.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "addAdministrator", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey, "" + isOwnership, "" + isCreate }); }
  }

  }
  /**
   * Forwards two long keys to removeAdministratorx. tcAdminNotFoundException and
   * tcGroupNotFoundException are among the checked exceptions that pass through without being
   * wrapped.
   */
  public void removeAdministrator(long key, long parentKey) throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // Both keys are longs, so an argument swap would not be caught at compile time either.
      tcFormDefinitionOperationsIntf.removeAdministratorx(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "removeAdministrator", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }

  /**
   * Has the same argument shape as addAdministrator but calls updateAdministratorx, which also
   * declares tcAdminNotFoundException. The two boolean flags must keep the same order.
   */
  public void updateAdministrator(long key, long parentKey, boolean isOwnership, boolean isCreate) throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The arguments are forwarded unchanged; no defaulting or merging with existing
      // administrator settings happens on this side.
      tcFormDefinitionOperationsIntf.updateAdministratorx(key, parentKey, isOwnership, isCreate, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "updateAdministrator", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey, "" + isOwnership, "" + isCreate }); }
  }

  }
  /**
   * Forwards a long and an int to activateFormVersionx and returns the tcResultSet it produces. It
   * may throw tcVersionNotDefinedException, which reaches the caller as thrown.
   */
  public tcResultSet activateFormVersion(long key, int parentKey) throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // A result set comes back even though the name describes an action; callers get whatever the
      // bean returns.
      return tcFormDefinitionOperationsIntf.activateFormVersionx(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "activateFormVersion", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }

  /**
   * The widest call in the class: ten parameters go to addFormFieldx in the same order, followed
   * by the context string, and the long the bean returns is passed back. Name, label and DispName
   * are adjacent Strings, as are FType and Vtype, so an order slip there is not caught by the
   * compiler.
   */
  public long addFormField(long key, int parentKey, String Name, String label, String DispName, int fldType, int Masterfield_key, String FType, String Vtype, boolean Mandatory) throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException, tcAddFieldFailedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // Eleven arguments in total, and the parameter order must stay aligned with the bean method,
      // one for one.
      return tcFormDefinitionOperationsIntf.addFormFieldx(key, parentKey, Name, label, DispName, fldType, Masterfield_key, FType, Vtype, Mandatory, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Ten argument slots, arg0 to arg9, map onto placeholders {5} to {14}; the placeholder numbers
  // and the array order must move together.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  arg8:{13}  arg9:{14}  ]", new Object[] { "addFormField", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey, "" + Name, "" + label, "" + DispName, "" + fldType, "" + Masterfield_key, "" + FType, "" + Vtype, "" + Mandatory }); }
  }

  }
  /**
   * Forwards two long keys to assignToObjectx. It declares six checked exceptions, among them
   * tcObjectFormAssignedException, and all reach the caller without translation.
   */
  public void assignToObject(long key, long parentKey) throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormAssignedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // Nothing is returned; success is signalled only by the absence of an exception.
      tcFormDefinitionOperationsIntf.assignToObjectx(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "assignToObject", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }
  /**
   * Passes a Map describing the new form to createFormx. Like findForms, the map is neither
   * checked nor altered here, and tcInvalidNameException from the bean is passed back as declared.
   */
  public void createForm(Map key) throws tcAPIException, tcInvalidNameException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      tcFormDefinitionOperationsIntf.createFormx(key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // The whole map goes into the FINE log through its toString as arg0.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createForm", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key }); }
  }

  }
  /**
   * Forwards one field key to getLookupPropertyTypex and returns its String result. The exception
   * list opens with the field-not-found and not-a-lookup cases, but all of them pass through the
   * same way.
   */
  public String getLookupPropertyType(long Key) throws tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The String is returned exactly as the bean gives it, null included.
      return tcFormDefinitionOperationsIntf.getLookupPropertyTypex(Key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getLookupPropertyType", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + Key }); }
  }

  }

  /**
   * Differs from getFormFields in taking two longs and calling getFormFieldsAttestationx, and it
   * returns that method's tcResultSet unchanged.
   */
  public tcResultSet getFormFieldsAttestation(long key, long parentKey) throws tcAPIException, tcFormNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The second value is a long here, unlike the int second parameter of getFormFields.
      return tcFormDefinitionOperationsIntf.getFormFieldsAttestationx(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getFormFieldsAttestation", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }

  /**
   * Takes no parameters of its own, so only the wrapped context is sent to getFormFieldTypesx. The
   * String array the bean returns is handed back as is.
   */
  public String[] getFormFieldTypes() throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // An empty or null array from the bean is returned without substitution.
      return tcFormDefinitionOperationsIntf.getFormFieldTypesx(apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // The object array ends at the elapsed time, so the pattern has no placeholder beyond {4} and
  // the ARGS list prints empty.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getFormFieldTypes", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) }); }
  }

  }

  /**
   * Forwards a single field key to removeFormFieldx. It declares tcDeleteNotAllowedException,
   * which reaches the caller when the bean refuses the removal.
   */
  public void removeFormField(long key) throws tcAPIException, tcFormFieldNotFoundException, tcDeleteNotAllowedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // This is a void call: no confirmation value comes back, and the timing is logged either
      // way.
      tcFormDefinitionOperationsIntf.removeFormFieldx(key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "removeFormField", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key }); }
  }

  }
  /**
   * Forwards a field key and a String array to setFormFieldLookupValuesx. The array reference is
   * handed over as received; the delegate does not check its length or its elements.
   */
  public void setFormFieldLookupValues(long key, String[] parentKey) throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // A null or empty array is forwarded unchanged, and any rejection of it comes from the bean.
      tcFormDefinitionOperationsIntf.setFormFieldLookupValuesx(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Concatenating an array gives its type-and-hash text, for example [Ljava.lang.String;@1b6d3586,
  // not its elements, so the log does not show which values were sent.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setFormFieldLookupValues", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }
  /**
   * Forwards a field key and a Map of changes to updateFormFieldx. It declares
   * tcUpdateNotAllowedException and tcInvalidAttributeException, which pass through without being
   * wrapped.
   */
  public void updateFormField(long key, Map parentKey) throws tcAPIException, tcFormFieldNotFoundException, tcInvalidAttributeException, tcUpdateNotAllowedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The map reaches the bean unchanged; nothing is merged with or read from the current field
      // definition on this side.
      tcFormDefinitionOperationsIntf.updateFormFieldx(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // arg1 is the Map's toString, so every requested change appears in the FINE log.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateFormField", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }

  /**
   * The counterpart of assignToObject: it forwards the same two long keys to removeFromObjectx and
   * declares tcObjectFormNotAssignedException in place of the already-assigned case.
   */
  public void removeFromObject(long key, long parentKey) throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormNotAssignedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // This is a void call; success means no exception reached the caller.
      tcFormDefinitionOperationsIntf.removeFromObjectx(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "removeFromObject", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }

  /**
   * Forwards a long and two Strings to addFormFieldPropertyx. The two Strings are adjacent, so
   * their order matters and is not type-checked. The six declared checked exceptions, including
   * tcPropertyAlreadyAssignedException, reach the caller as thrown.
   */
  public void addFormFieldProperty(long key, String parentKey, String PropValue) throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcInvalidAttributeException, tcPropertyAlreadyAssignedException, tcAddFormFieldPropertyFailedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The property value goes third, just before the context string.
      tcFormDefinitionOperationsIntf.addFormFieldPropertyx(key, parentKey, PropValue, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "addFormFieldProperty", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey, "" + PropValue }); }
  }

  }
  /**
   * Forwards a field key and one String to deleteFormFieldPropertyx. Both
   * tcPropertyNotAssignedException and tcDeleteNotAllowedException are declared and pass through
   * unchanged.
   */
  public void deleteFormFieldProperty(long key, String parentKey) throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcDeleteNotAllowedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // Nothing is returned; the FINE line is the only client-side record of the call.
      tcFormDefinitionOperationsIntf.deleteFormFieldPropertyx(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "deleteFormFieldProperty", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }
  /**
   * Has the same argument shape as addFormFieldProperty but calls updateFormFieldPropertyx. Its
   * declared exceptions include tcPropertyNotAssignedException and tcUpdateNotAllowedException.
   */
  public void updateFormFieldProperty(long key, String parentKey, String PropValue) throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcInvalidAttributeException, tcUpdateNotAllowedException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The new value is passed through as given; a null String is not replaced here.
      tcFormDefinitionOperationsIntf.updateFormFieldPropertyx(key, parentKey, PropValue, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "updateFormFieldProperty", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey, "" + PropValue }); }
  }

  }
  /**
   * Forwards a long and a String to findFormVersionx and returns the resulting tcResultSet. An
   * invalid attribute is reported by the bean through tcInvalidAttributeException.
   */
  public tcResultSet findFormVersion(long key, String parentKey) throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The String is sent without parsing, even when it holds a number.
      return tcFormDefinitionOperationsIntf.findFormVersionx(key, parentKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "findFormVersion", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key, "" + parentKey }); }
  }

  }
  /**
   * Forwards one long key to getITResourceServerTypex and returns the String it produces.
   * tcPropertyNotFoundException is the only specific checked exception declared besides
   * tcAPIException.
   */
  public String getITResourceServerType(long key) throws tcAPIException, tcPropertyNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The result is returned without caching, so each call queries the bean again.
      return tcFormDefinitionOperationsIntf.getITResourceServerTypex(key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getITResourceServerType", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key }); }
  }

  }
  /**
   * Forwards one long key to getDataFlowx and returns its tcResultSet. tcObjectNotFoundException
   * is declared for this lookup.
   */
  public tcResultSet getDataFlow(long key) throws tcAPIException, tcObjectNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // Only the key and the context string reach the bean.
      return tcFormDefinitionOperationsIntf.getDataFlowx(key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataFlow", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + key }); }
  }

  }
  /**
   * Like getDataFlow, but keyed by a process: it calls getDataFlowForProcessx and declares
   * tcProcessNotFoundException instead.
   */
  public tcResultSet getDataFlowForProcess(long Key) throws tcAPIException, tcProcessNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The tcResultSet is returned exactly as received.
      return tcFormDefinitionOperationsIntf.getDataFlowForProcessx(Key, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getDataFlowForProcess", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + Key }); }
  }

  }
  /**
   * Forwards two longs and two Strings to addFormDataFlowx. canModify is a String here, not a
   * boolean, and it is passed as given with no conversion or check.
   */
  public void addFormDataFlow(long mappingKey, long formKey, String RouteTo, String canModify) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The argument order is mapping key, form key, RouteTo, canModify, then the context.
      tcFormDefinitionOperationsIntf.addFormDataFlowx(mappingKey, formKey, RouteTo, canModify, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Four argument slots; RouteTo and canModify appear as arg2 and arg3.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "addFormDataFlow", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + mappingKey, "" + formKey, "" + RouteTo, "" + canModify }); }
  }

  }
  /**
   * Removes a data-flow mapping through removeFormDataFlowMappingx. Unlike addFormDataFlow, it
   * takes the second key as a String and forwards it without conversion.
   */
  public void removeFormDataFlowMapping(long mappingKey, String formKey, String RouteTo) throws tcAPIException, tcProcessNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The three values keep their order, followed by the context string.
      tcFormDefinitionOperationsIntf.removeFormDataFlowMappingx(mappingKey, formKey, RouteTo, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "removeFormDataFlowMapping", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + mappingKey, "" + formKey, "" + RouteTo }); }
  }

  }
  /**
   * Forwards a process key to getReconDataFlowForProcessx and returns its tcResultSet;
   * tcProcessNotFoundException passes through as declared.
   */
  public tcResultSet getReconDataFlowForProcess(long procKey) throws tcAPIException, tcProcessNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // There is no client-side shaping of the result.
      return tcFormDefinitionOperationsIntf.getReconDataFlowForProcessx(procKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getReconDataFlowForProcess", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + procKey }); }
  }

  }
  /**
   * The five-argument form without isTrusted. It calls the five-argument addReconDataFlowx
   * directly rather than going through the six-argument overload in this class, so each overload
   * reaches its own bean method.
   */
  public void addReconDataFlow(long mappingKey, long formKey, String tField, String fField, boolean searchKey) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // searchKey is the last value before the context string.
      tcFormDefinitionOperationsIntf.addReconDataFlowx(mappingKey, formKey, tField, fField, searchKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Five argument slots, with the searchKey boolean logged as true or false in arg4.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "addReconDataFlow", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + mappingKey, "" + formKey, "" + tField, "" + fField, "" + searchKey }); }
  }

  }

  /**
   * Adds the isTrusted flag and forwards to the six-argument addReconDataFlowx. Both overloads log
   * under the same name, addReconDataFlow, so the number of argN slots in a line tells them apart.
   */
  public void addReconDataFlow(long mappingKey, long formKey, String tField, String fField, boolean searchKey, boolean isTrusted) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // searchKey and isTrusted are both booleans placed next to each other, so their order must
      // match the bean's.
      tcFormDefinitionOperationsIntf.addReconDataFlowx(mappingKey, formKey, tField, fField, searchKey, isTrusted, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Six argument slots run up to {10}, one more than the five-argument overload.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]", new Object[] { "addReconDataFlow", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + mappingKey, "" + formKey, "" + tField, "" + fField, "" + searchKey, "" + isTrusted }); }
  }
  
  }
  /**
   * The four-argument edit, forwarded to the matching editReconDataFlowx. It has no isTrusted
   * parameter and does not call either of the other overloads.
   */
  public void editReconDataFlow(long mappingKey, long formKey, String tField, boolean searchKey) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The parameters are forwarded in order with the context appended; there are no defaults for
      // omitted values.
      tcFormDefinitionOperationsIntf.editReconDataFlowx(mappingKey, formKey, tField, searchKey, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "editReconDataFlow", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + mappingKey, "" + formKey, "" + tField, "" + searchKey }); }
  }

  }
  /**
   * The five-argument edit with isTrusted, forwarded to the editReconDataFlowx that takes two
   * booleans.
   */
  public void editReconDataFlow(long mappingKey, long formKey, String tField, boolean searchKey, boolean isTrusted) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The two booleans sit in fourth and fifth position, ahead of the context string.
      tcFormDefinitionOperationsIntf.editReconDataFlowx(mappingKey, formKey, tField, searchKey, isTrusted, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // This line has five slots, like the int overload below it, but here arg3 and arg4 log as true
  // or false rather than numbers, which separates the two in the log.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "editReconDataFlow", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + mappingKey, "" + formKey, "" + tField, "" + searchKey, "" + isTrusted }); }
  }

  }
  /**
   * The edit overload that takes two ints, mode and ifField, in place of the booleans, forwarded
   * to the matching editReconDataFlowx. Passing int literals selects this overload; passing
   * booleans selects the one above.
   */
  public void editReconDataFlow(long mappingKey, long formKey, String tField, int mode, int ifField) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // mode and ifField are passed as plain ints; no range check is made on this side.
      tcFormDefinitionOperationsIntf.editReconDataFlowx(mappingKey, formKey, tField, mode, ifField, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "editReconDataFlow", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + mappingKey, "" + formKey, "" + tField, "" + mode, "" + ifField }); }
  }

  }
  /**
   * Forwards two longs and a table-field String to removeReconDataFlowMappingx. It declares both
   * process-not-found and object-not-found cases.
   */
  public void removeReconDataFlowMapping(long mappingKey, long formKey, String tableField) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // This is a void call, and the field name is sent as given.
      tcFormDefinitionOperationsIntf.removeReconDataFlowMappingx(mappingKey, formKey, tableField, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "removeReconDataFlowMapping", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + mappingKey, "" + formKey, "" + tableField }); }
  }

  }
  /**
   * Forwards a code String to getUDFLabelForCodex and returns the label String from the bean.
   * tcAPIException, listed twice, is the only checked exception it declares.
   */
  public String getUDFLabelForCode(String udfCode) throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // A null code is forwarded as null; the delegate does not look anything up itself.
      return tcFormDefinitionOperationsIntf.getUDFLabelForCodex(udfCode, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getUDFLabelForCode", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + udfCode }); }
  }

  }
  /**
   * Forwards a parent key and version, then a child key and version, to
   * attachChildFormToParentFormx. Because the pattern is long, int, long, int, swapping parent and
   * child still compiles, so the order must be kept matched.
   */
  public void attachChildFormToParentForm(long parentKey, int parentVersion, long childKey, int childVersion) throws tcFormNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The four values plus the context make five arguments for the bean.
      tcFormDefinitionOperationsIntf.attachChildFormToParentFormx(parentKey, parentVersion, childKey, childVersion, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  // Four slots in the order parentKey, parentVersion, childKey, childVersion.
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "attachChildFormToParentForm", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + parentKey, "" + parentVersion, "" + childKey, "" + childVersion }); }
  }

  }
  /**
   * Forwards a form key and an int version to updateAndActivateFormHierarchyx. It declares only
   * tcFormNotFoundException besides tcAPIException.
   */
  public void updateAndActivateFormHierarchy(long formkey, int version) throws tcFormNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // This is a void call; any failure arrives as an exception.
      tcFormDefinitionOperationsIntf.updateAndActivateFormHierarchyx(formkey, version, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateAndActivateFormHierarchy", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + formkey, "" + version }); }
  }

  }
  /**
   * Takes no parameters and returns the String from getNamex. Only the context string is sent, and
   * the log shows an empty ARGS list.
   */
  public String getName() throws tcAPIException
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The name comes from the bean on every call; it is not stored in this delegate.
      return tcFormDefinitionOperationsIntf.getNamex(apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) }); }
  }

  }
  /**
   * Declares no checked exceptions; closex receives only the context. The field is not cleared
   * afterwards, so this delegate keeps pointing at the same bean.
   */
  public void close()
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // A runtime failure from the bean still surfaces here through the EJBException unwrapping.
      tcFormDefinitionOperationsIntf.closex(apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime) }); }
  }

  }
  /**
   * Forwards the country String to setCountryx. Nothing is stored in this delegate, and no checked
   * exceptions are declared.
   */
  public void setCountry(String country)
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The value is sent as given, with no validation or normalisation.
      tcFormDefinitionOperationsIntf.setCountryx(country, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + country }); }
  }

  }
  /**
   * Forwards the language String to setLanguagex in the same way as setCountry; this delegate
   * keeps no copy of the value.
   */
  public void setLanguage(String language)
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // A null language is forwarded as null.
      tcFormDefinitionOperationsIntf.setLanguagex(language, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + language }); }
  }

  }
  /**
   * Forwards the variant String to setVariantx. Like the country and language setters, it keeps no
   * local state and declares no checked exceptions.
   */
  public void setVariant(String variant)
  {
    if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
    String apiContext = null;
    try { apiContext = ContextManager.wrapContext();
    } catch (Exception ex) { ex.printStackTrace(); }
    long startTime = System.currentTimeMillis();
    try
    {
      // The value is passed through unchanged.
      tcFormDefinitionOperationsIntf.setVariantx(variant, apiContext);
    }
    catch (EJBException ex)
    { if (ex.getCause() instanceof RuntimeException)
      {
        throw (RuntimeException)ex.getCause();
      }throw ex; } finally { 
java.util.logging.Logger _logger = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
if (_logger.isLoggable(java.util.logging.Level.FINE)) { java.lang.StackTraceElement[ ]st = new java.lang.Exception().getStackTrace();
java.lang.StackTraceElement ste = null;
int num = 0;
while ((num < st.length) && (ste == null)) {  if (st[num].getClassName().indexOf(".ui.") >= 0) { ste = st[num]; }
num++; }
  ; _logger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcFormDefinitionOperationsIntf", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), "" + variant }); }
  }

  
  }
  
  /**
   * Custom deserialization hook. It must call defaultReadObject first, as the serialization rules
   * require, even though the only field is transient. It then fetches the bean from
   * SpringBeanFactory by a fixed bean name. Neither the JNDI lookup nor a bean set through the
   * setter is used again, so a deserialized copy is always connected to the Spring-provided bean.
   */
  private void readObject(ObjectInputStream inputStream)
    throws IOException, ClassNotFoundException
  {
    inputStream.defaultReadObject();
    // getBean is given the required interface, so the returned object is requested as that type
    // before the cast below.
    Object objRef = SpringBeanFactory.getBean("tcFormDefinitionOperationsIntfEJB", tcFormDefinitionOperationsIntfExtended.class);
    // After this assignment the restored instance is ready for calls, without a setter call or a
    // constructor lookup.
    tcFormDefinitionOperationsIntf = (tcFormDefinitionOperationsIntfExtended)objRef;
  }
}
