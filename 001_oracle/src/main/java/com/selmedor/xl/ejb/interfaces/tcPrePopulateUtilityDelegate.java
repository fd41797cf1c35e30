/*
 * Client-side proxy for the prepopulate service. It obtains the remote bean through a JNDI lookup
 * or, after deserialization, a Spring bean factory, and forwards each call with the caller's
 * context wrapped into a string. Both public call methods follow the same steps: ensure a context
 * exists, wrap it, invoke the remote method, unwrap runtime failures from EJBException, and, at
 * FINE level, log the elapsed time with the first UI caller found on the stack.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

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

public class tcPrePopulateUtilityDelegate
  implements tcPrePopulateUtility, Serializable
{
  /**
   * Null until a lookup constructor, settcPrePopulateUtility or readObject assigns it; both call
   * methods use it without a null check.
   */
  private transient tcPrePopulateUtilityExtended tcPrePopulateUtility;

  /**
   * Leaves the remote reference unset, so settcPrePopulateUtility must be called before
   * prePopulate or prePopulateApiForm.
   */
  public tcPrePopulateUtilityDelegate()
    throws NoSuchServiceException
  {
  }

  public tcPrePopulateUtilityDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the lookup result is narrowed through RMI-IIOP before the cast; elsewhere a
      // longer qualified name is looked up with the expected type.
      if (OIMPlatformFactory.isWebSphere())
        this.tcPrePopulateUtility = ((tcPrePopulateUtilityExtended)PortableRemoteObject.narrow(template.lookup("com.selmedor.xl.ejb.interfaces.tcPrePopulateUtilityRemote"), tcPrePopulateUtilityExtended.class));
      else
        this.tcPrePopulateUtility = template.lookup("ejb.stateful.tcPrePopulateUtility#com.selmedor.xl.ejb.interfaces.tcPrePopulateUtilityRemote", tcPrePopulateUtilityExtended.class);
    }
    catch (NamingException e)
    {
      // A naming failure on either branch becomes NoSuchServiceException, the checked exception
      // this constructor declares.
      throw new NoSuchServiceException(e);
    }
  }

  public tcDataSetData prePopulate(String key1, String key2, tcDataSetData data)
  {
    // A client context is created only when none is set, so an existing one is reused.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    // If wrapping fails, the stack trace is printed and the call still goes ahead with a null
    // context string.
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Timing starts after context setup, so the logged time covers the remote call and exception
    // handling only.
    long startTime = System.currentTimeMillis();
    try {
      return this.tcPrePopulateUtility.prePopulatex(key1, key2, data, wrappedContext);
    }
    catch (EJBException e) {
      // A runtime cause is rethrown directly so callers see the original exception; any other
      // cause leaves the EJBException itself to propagate.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      // Runs in finally, so failed calls are logged as well as successful ones, but only when this
      // logger accepts FINE.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        // Walks outward from the innermost frame and stops at the first class whose name contains
        // ".ui."; if none matches, placeholder strings are logged instead.
        for (int i = 0; (i < stackTrace.length) && (element == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            element = stackTrace[i];
        }
        // Arguments are concatenated with empty strings so that null keys or data print as "null";
        // a call lasting 120 ms shows TIME:[120].
        logger
          .log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "prePopulate", "tcPrePopulateUtility", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), key1 + "", key2 + "", data + "" });
      }
    }
  }

  /**
   * Same flow as prePopulate, but calls prePopulateApiFormx and logs under the prePopulateApiForm
   * name.
   */
  public tcDataSetData prePopulateApiForm(String key1, String key2, tcDataSetData data)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try {
      return this.tcPrePopulateUtility.prePopulateApiFormx(key1, key2, data, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement element = null;
        for (int i = 0; (i < stackTrace.length) && (element == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
            element = stackTrace[i];
        }
        logger
          .log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "prePopulateApiForm", "tcPrePopulateUtility", element != null ? element.getClassName() : "NON-UI Class", element != null ? element.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), key1 + "", key2 + "", data + "" });
      }
    }
  }

  /**
   * Replaces the remote reference; for an instance built with the no-argument constructor this is
   * what makes calls possible.
   */
  public void settcPrePopulateUtility(tcPrePopulateUtilityExtended utility)
  {
    this.tcPrePopulateUtility = utility;
  }

  /**
   * Takes the reference from the Spring bean factory in every case, whichever constructor
   * originally built the instance.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
    // The remote reference is transient, so it is looked up again after deserialization
    this.tcPrePopulateUtility = SpringBeanFactory.getBean("tcPrePopulateUtilityEJB", tcPrePopulateUtilityExtended.class);
  }
}
