/*
 * Client-side proxy that forwards each of the three reverse calls to a bean implementing
 * templatefeatureServiceExtended, passing a context handler string as the extra argument. The bean
 * comes from a JNDI lookup in the JndiTemplate constructor, from settemplatefeatureService, or
 * from the Spring bean factory after deserialization. Every call runs the same steps in order:
 * make sure a client context exists, wrap it into the handler, invoke the bean, and unwrap runtime
 * causes from EJBException. A finally block then logs the call's timing when FINE logging is on.
 */
package oracle.iam.templatefeature.api;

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
import oracle.iam.templatefeature.exception.MoreThanOneSpaceException;
import oracle.iam.templatefeature.exception.NoSpaceException;
import oracle.iam.templatefeature.vo.Result;

import org.springframework.jndi.JndiTemplate;

public class templatefeatureServiceDelegate implements Serializable, templatefeatureService {
  /**
   * Transient, so it is not serialized and readObject refills it. With the no-argument constructor
   * it stays null until settemplatefeatureService is called, and any call before that throws.
   */
  private transient templatefeatureServiceExtended templatefeatureService; // Beans

  public templatefeatureServiceDelegate() throws NoSuchServiceException {
  }

  public templatefeatureServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    try {
      // On WebSphere the object found under the remote interface name is narrowed with
      // PortableRemoteObject. Elsewhere the lookup uses a binding name that joins the bean and
      // remote interface with #, and casts to the requested type.
      if (OIMPlatformFactory.isWebSphere()) {
        this.templatefeatureService = (templatefeatureServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.templatefeature.api.templatefeatureServiceRemote"), templatefeatureServiceExtended.class);
      } else {
        this.templatefeatureService = jndiTemplate.lookup("ejb.stateless.templatefeatureService#oracle.iam.templatefeature.api.templatefeatureServiceRemote", templatefeatureServiceExtended.class);
      }
    } catch (NamingException e) {
      // A failed lookup surfaces as NoSuchServiceException, so no delegate is returned without a
      // bean.
      throw new NoSuchServiceException(e);
    }
  }

  public Result reverse(String value) throws NoSpaceException, MoreThanOneSpaceException {
    // A context is created only when none is present, so a caller's existing context is the one
    // that gets wrapped.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String contextHandler = null;
    try {
      // If wrapping throws, the stack trace is printed and the handler stays null; the remote call
      // still goes ahead with null.
      contextHandler = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Start time for the TIME field logged in the finally block.
    long p1 = System.currentTimeMillis();

    try {
      return (templatefeatureService.reversex(value, contextHandler));
    } catch (EJBException e) {
      // An EJBException wrapping a RuntimeException is replaced by that cause, so callers see the
      // original runtime error. Other EJBExceptions, including ones with no cause, are rethrown as
      // they are. NoSpaceException and MoreThanOneSpaceException pass through untouched.
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
      } else {
        throw e;
      }
    } finally {
      // Runs after both success and failure. The stack walk and the log call happen only when FINE
      // is loggable on this logger.
      Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (clientPerfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElems = ex.getStackTrace();
        StackTraceElement uiStackElement = null;
        // A fresh exception captures the current stack. The loop stops at the first frame whose
        // class name contains .ui.; if none matches, the NON-UI placeholders are logged.
        for (int ctr = 0; ctr < stElems.length && uiStackElement == null; ctr++) {
          if (stElems[ctr].getClassName().contains(".ui.")) {
            uiStackElement = stElems[ctr];
          }
        }

        // Worked example: a call starting at 1000 ms and ending at 1040 ms logs TIME:[40]. A null
        // value is logged as the text null because of the string concatenation.
        clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "reverse", "templatefeatureService",
                             (uiStackElement != null ? uiStackElement.getClassName() : "NON-UI Class"),
                             (uiStackElement != null ? uiStackElement.getMethodName() : "NON-UI Method"),
                             new Long(System.currentTimeMillis() - p1), "" + value });
      
      }
    }
  }

  /**
   * Same steps as reverse, but it forwards to challengeNotSetReversex and logs under this method's
   * name.
   */
  public Result challengeNotSetReverse(String value) throws NoSpaceException, MoreThanOneSpaceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String contextHandler = null;
    try {
      contextHandler = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long p1 = System.currentTimeMillis();

    try {
      return (templatefeatureService.challengeNotSetReversex(value, contextHandler));
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
      } else {
        throw e;
      }
    } finally {
      Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (clientPerfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElems = ex.getStackTrace();
        StackTraceElement uiStackElement = null;
        for (int ctr = 0; ctr < stElems.length && uiStackElement == null; ctr++) {
          if (stElems[ctr].getClassName().contains(".ui.")) {
            uiStackElement = stElems[ctr];
          }
        }

        clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "challengeNotSetReverse", "templatefeatureService",
                             (uiStackElement != null ? uiStackElement.getClassName() : "NON-UI Class"),
                             (uiStackElement != null ? uiStackElement.getMethodName() : "NON-UI Method"),
                             new Long(System.currentTimeMillis() - p1), "" + value });
      }
    }
  }

  /**
   * Same steps as reverse, but it forwards to unauthenticatedReversex and logs under this method's
   * name.
   */
  public Result unauthenticatedReverse(String value) throws NoSpaceException, MoreThanOneSpaceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String contextHandler = null;
    try {
      contextHandler = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long p1 = System.currentTimeMillis();

    try {
      return (templatefeatureService.unauthenticatedReversex(value, contextHandler));
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
      } else {
        throw e;
      }
    } finally {
      Logger clientPerfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (clientPerfLogger.isLoggable(Level.FINE)) {
        Exception ex = new Exception();
        StackTraceElement[] stElems = ex.getStackTrace();
        StackTraceElement uiStackElement = null;
        for (int ctr = 0; ctr < stElems.length && uiStackElement == null; ctr++) {
          if (stElems[ctr].getClassName().contains(".ui.")) {
            uiStackElement = stElems[ctr];
          }
        }

        clientPerfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "unauthenticatedReverse", "templatefeatureService",
                             (uiStackElement != null ? uiStackElement.getClassName() : "NON-UI Class"),
                             (uiStackElement != null ? uiStackElement.getMethodName() : "NON-UI Method"),
                             new Long(System.currentTimeMillis() - p1), "" + value });
      }
    }
  }

  /**
   * Injection point for the bean; it replaces whatever the JNDI constructor or readObject set.
   */
  public void settemplatefeatureService(templatefeatureServiceExtended bean) {
    this.templatefeatureService = bean;
  }

  /**
   * Restores the transient bean after deserialization by asking the Spring factory for
   * templatefeatureServiceEJB, after defaultReadObject has read the rest of the stream.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    templatefeatureService = SpringBeanFactory.getBean("templatefeatureServiceEJB", templatefeatureServiceExtended.class);
  }


}
