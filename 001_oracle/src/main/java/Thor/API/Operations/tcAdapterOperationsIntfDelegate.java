/*
 * Forwards adapter operations from a client to a remote stateless EJB found through JNDI, sending
 * the caller's context along as a wrapped string. Each public operation runs the same sequence:
 * make sure a client context exists, wrap it, call the matching x-suffixed remote method, unwrap
 * EJBException, and in a finally block log the elapsed time at FINE. The only state is the remote
 * reference. It comes from the JNDI constructor or the setter, and after deserialization it is
 * fetched again as a Spring bean, because the field is transient.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcNoAdapterException;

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

public class tcAdapterOperationsIntfDelegate implements tcAdapterOperationsIntf, Serializable {
  /**
   * Transient, so default serialization skips it. readObject restores it, and every operation
   * dereferences it without a null check.
   */
  private transient tcAdapterOperationsIntfExtended tcAdapterOperationsIntf;
  
  /**
   * Leaves the remote reference null, so settcAdapterOperationsIntf must be called before any
   * operation, or the first remote call throws NullPointerException.
   */
  public tcAdapterOperationsIntfDelegate() throws NoSuchServiceException {}
  
  public tcAdapterOperationsIntfDelegate(JndiTemplate jndi) throws NoSuchServiceException {
    try {
      // WebSphere lookups return a CORBA-style stub that PortableRemoteObject.narrow must convert
      // to the interface. Elsewhere the typed JndiTemplate lookup by the mapped-name#interface
      // form is enough.
      if (OIMPlatformFactory.isWebSphere()) {
        Object nsp = jndi.lookup("Thor.API.Operations.tcAdapterOperationsIntfRemote");
        this.tcAdapterOperationsIntf = (tcAdapterOperationsIntfExtended)PortableRemoteObject.narrow(nsp, tcAdapterOperationsIntfExtended.class);
      } else {
        this.tcAdapterOperationsIntf = jndi.lookup("ejb.stateless.tcAdapterOperationsIntf#Thor.API.Operations.tcAdapterOperationsIntfRemote", tcAdapterOperationsIntfExtended.class);
      } 
    } catch (NamingException nex) {
      // NamingException is a checked exception, so it is wrapped in NoSuchServiceException, the
      // only exception this constructor declares.
      throw new NoSuchServiceException(nex);
    } 
  }
  
  public void compileAdapter(String adapterName) throws tcAPIException, tcNoAdapterException, tcAPIException {
    // A context is created only when the thread has none, so an existing context is reused as it
    // stands.
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext(); 
    // If wrapping fails, the stack trace is printed and wrappedCtx stays null, and the remote call
    // below still runs with a null context string.
    String wrappedCtx = null;
    try {
      wrappedCtx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    } 
    // The start time is taken after context setup, so the logged TIME covers only the remote call.
    long curTime = System.currentTimeMillis();
    try {
      this.tcAdapterOperationsIntf.compileAdapterx(adapterName, wrappedCtx);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause(); 
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // A fresh exception gives the current call stack without throwing anything, and the frames
        // are scanned from innermost outward.
        StackTraceElement[] s = (new Exception()).getStackTrace();
        StackTraceElement uiFrame = null;
        // Keeps the first frame whose class name contains ".ui.". For example, a caller frame in
        // a.b.ui.AdapterPage.compile is logged as class a.b.ui.AdapterPage and method compile, and
        // with no such frame the log shows the NON-UI placeholders.
        for (int i = 0; i < s.length && uiFrame == null; i++) {
          if ((s[i].getClassName()).contains(".ui."))
            uiFrame = s[i]; 
        } 
        // Placeholders {0} to {5} take the positions in the array. The argument is turned into a
        // string with "" + adapterName, so a null name is logged as the text null.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "compileAdapter", "tcAdapterOperationsIntf", (uiFrame != null) ? uiFrame.getClassName() : "NON-UI Class", (uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - curTime), "" + adapterName });
      } 
    } 
  }
  
  /**
   * Same sequence as compileAdapter, but it calls compileAllx, and its log line has no argument
   * slot.
   */
  public void compileAll() throws tcBulkException, tcAPIException {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext(); 
    String wrappedCtx = null;
    try {
      wrappedCtx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    } 
    long curTime = System.currentTimeMillis();
    try {
      this.tcAdapterOperationsIntf.compileAllx(wrappedCtx);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause(); 
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] s = (new Exception()).getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; i < s.length && uiFrame == null; i++) {
          if ((s[i].getClassName()).contains(".ui."))
            uiFrame = s[i]; 
        } 
        // The array ends at the elapsed time, which matches the empty ARGS section of this
        // pattern.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "compileAll", "tcAdapterOperationsIntf", (uiFrame != null) ? uiFrame.getClassName() : "NON-UI Class", (uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - curTime) });
      } 
    } 
  }
  
  /**
   * The value comes straight from getNamex. The finally block still logs after the return value
   * has been computed.
   */
  public String getName() throws tcAPIException {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext(); 
    String wrappedCtx = null;
    try {
      wrappedCtx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    } 
    long curTime = System.currentTimeMillis();
    try {
      // The return value is evaluated before the finally block runs, so the time logged includes
      // the whole remote call.
      return this.tcAdapterOperationsIntf.getNamex(wrappedCtx);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause(); 
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] s = (new Exception()).getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; i < s.length && uiFrame == null; i++) {
          if ((s[i].getClassName()).contains(".ui."))
            uiFrame = s[i]; 
        } 
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcAdapterOperationsIntf", (uiFrame != null) ? uiFrame.getClassName() : "NON-UI Class", (uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - curTime) });
      } 
    } 
  }
  
  /**
   * Declares no checked exceptions. A failure surfaces only as an unchecked exception from the
   * remote call or the EJB unwrapping.
   */
  public void close() {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext(); 
    String wrappedCtx = null;
    try {
      wrappedCtx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    } 
    long curTime = System.currentTimeMillis();
    try {
      // Forwards to closex on the shared remote reference, and nothing here clears that reference,
      // so later calls still reach the same remote object.
      this.tcAdapterOperationsIntf.closex(wrappedCtx);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause(); 
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] s = (new Exception()).getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; i < s.length && uiFrame == null; i++) {
          if ((s[i].getClassName()).contains(".ui."))
            uiFrame = s[i]; 
        } 
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcAdapterOperationsIntf", (uiFrame != null) ? uiFrame.getClassName() : "NON-UI Class", (uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - curTime) });
      } 
    } 
  }
  
  /**
   * The country code reaches setCountryx unchanged, with no validation here, and it is logged as
   * arg0.
   */
  public void setCountry(String countryCode) {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext(); 
    String wrappedCtx = null;
    try {
      wrappedCtx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    } 
    long curTime = System.currentTimeMillis();
    try {
      this.tcAdapterOperationsIntf.setCountryx(countryCode, wrappedCtx);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause(); 
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] s = (new Exception()).getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; i < s.length && uiFrame == null; i++) {
          if ((s[i].getClassName()).contains(".ui."))
            uiFrame = s[i]; 
        } 
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcAdapterOperationsIntf", (uiFrame != null) ? uiFrame.getClassName() : "NON-UI Class", (uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - curTime), "" + countryCode });
      } 
    } 
  }
  
  /**
   * Same sequence as setCountry, passing the language id to setLanguagex.
   */
  public void setLanguage(String languageID) {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext(); 
    String wrappedCtx = null;
    try {
      wrappedCtx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    } 
    long curTime = System.currentTimeMillis();
    try {
      this.tcAdapterOperationsIntf.setLanguagex(languageID, wrappedCtx);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause(); 
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] s = (new Exception()).getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; i < s.length && uiFrame == null; i++) {
          if ((s[i].getClassName()).contains(".ui."))
            uiFrame = s[i]; 
        } 
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcAdapterOperationsIntf", (uiFrame != null) ? uiFrame.getClassName() : "NON-UI Class", (uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - curTime), "" + languageID });
      } 
    } 
  }
  
  /**
   * Same sequence as setCountry, passing the variant id to setVariantx.
   */
  public void setVariant(String variantID) {
    if (ContextManager.getContext() == null)
      ClientContextSetter.setClientContext(); 
    String wrappedCtx = null;
    try {
      wrappedCtx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    } 
    long curTime = System.currentTimeMillis();
    try {
      this.tcAdapterOperationsIntf.setVariantx(variantID, wrappedCtx);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause(); 
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] s = (new Exception()).getStackTrace();
        StackTraceElement uiFrame = null;
        for (int i = 0; i < s.length && uiFrame == null; i++) {
          if ((s[i].getClassName()).contains(".ui."))
            uiFrame = s[i]; 
        } 
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcAdapterOperationsIntf", (uiFrame != null) ? uiFrame.getClassName() : "NON-UI Class", (uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - curTime), "" + variantID });
      } 
    } 
  }
  
  /**
   * Lets a container inject the remote reference, which is required after the no-arg constructor
   * and replaces any reference found through JNDI.
   */
  public void settcAdapterOperationsIntf(tcAdapterOperationsIntfExtended tcAdapterOperationsIntf) {
    this.tcAdapterOperationsIntf = tcAdapterOperationsIntf;
  }
  
  /**
   * Deserialization hook: defaultReadObject restores the non-transient state first, then the
   * transient remote reference is rebuilt.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    // The reference is fetched again from the Spring bean factory under the bean name
    // tcAdapterOperationsIntfEJB instead of being deserialized, so a deserialized delegate is
    // usable without a JNDI lookup.
    this.tcAdapterOperationsIntf = SpringBeanFactory.getBean("tcAdapterOperationsIntfEJB", tcAdapterOperationsIntfExtended.class);
  }
}
