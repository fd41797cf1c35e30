/*
 * Client-side ChallengeResponseService that forwards each call to a
 * ChallengeResponseServiceExtended and adds the caller's context as a string. Every public service
 * method follows the same order: it makes sure a client context exists, wraps that context into a
 * string, calls the matching x-suffixed method, unwraps any EJBException whose cause is a
 * RuntimeException, and in a finally block logs the elapsed time at FINE. The target comes from
 * one of three places: a JNDI lookup in one constructor, the setter, or Spring when the object is
 * deserialized. The last case is needed because the field is transient.
 */
package oracle.iam.passwordmgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class ChallengeResponseServiceDelegate
  implements ChallengeResponseService, Serializable
{
  /**
   * Transient, so it is not written on serialization and readObject restores it. After the
   * no-argument constructor it stays null until setChallengeResponseService is called, and a
   * service call made before then fails with a NullPointerException.
   */
  private transient ChallengeResponseServiceExtended challengeResponseService;

  /**
   * Leaves the target unset, so setChallengeResponseService must supply it before any service
   * call.
   */
  public ChallengeResponseServiceDelegate()
    throws NoSuchServiceException
  {
  }

  public ChallengeResponseServiceDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the lookup uses the bare remote interface name and narrows the result with
      // PortableRemoteObject. Elsewhere it uses the bean name, a '#' and the interface name, and
      // asks JndiTemplate for the type directly.
      if (!OIMPlatformFactory.isWebSphere())
        this.challengeResponseService = template.lookup("ejb.stateless.ChallengeResponseService#oracle.iam.passwordmgmt.api.ChallengeResponseServiceRemote", ChallengeResponseServiceExtended.class);
      else
        this.challengeResponseService = ((ChallengeResponseServiceExtended)PortableRemoteObject.narrow(template.lookup("oracle.iam.passwordmgmt.api.ChallengeResponseServiceRemote"), ChallengeResponseServiceExtended.class));
    }
    catch (NamingException e)
    {
      // A failed lookup is reported as NoSuchServiceException wrapping the NamingException, the
      // only exception the constructor declares.
      throw new NoSuchServiceException(e);
    }
  }

  public Set getChallengesForLoggedInUser(Locale locale)
    throws ChallengeResponseException
  {
    // Creates a client context when the thread has none, so that wrapContext below has a context
    // to wrap.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    try {
      // If wrapping throws, the stack trace is printed and the remote call goes ahead with a null
      // context string.
      contextString = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Start time for the elapsed-time log. The finally block logs both successful calls and calls
    // that throw.
    long t = System.currentTimeMillis();
    try
    {
      return this.challengeResponseService.getChallengesForLoggedInUserx(locale, contextString);
    } catch (EJBException ex) {
      // A RuntimeException cause is rethrown on its own, so callers see the server's exception and
      // not the container's wrapper. Any other EJBException is rethrown unchanged, and
      // ChallengeResponseException is never caught here.
      if ((ex.getCause() instanceof RuntimeException))
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
    finally {
      // The level is checked first, so the stack walk costs nothing unless FINE is enabled for
      // oracle.iam.clientperf.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement uiTrace = null;
        // Picks the first frame whose class name contains ".ui."; the uiTrace == null test ends
        // the loop at that match. For example, the frames [ChallengeResponseServiceDelegate,
        // a.ui.LoginPage, b.ui.Base] give a.ui.LoginPage.
        for (int i = 0; (i < st.length) && (uiTrace == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            uiTrace = st[i];
        }
        // The placeholders receive the method name, the field name, the UI class and method (or
        // the NON-UI defaults), the elapsed milliseconds and the locale. Because of "" + locale, a
        // null locale prints as "null".
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getChallengesForLoggedInUser", "challengeResponseService", uiTrace != null ? uiTrace.getClassName() : "NON-UI Class", uiTrace != null ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + locale });
      }
    }
  }

  /**
   * The user login is passed on to getChallengesForUserx.
   */
  public Set getChallengesForUser(String userLogin, Locale locale) throws ChallengeResponseException
  {
    // Same steps as getChallengesForLoggedInUser: context setup, wrapping, forwarding, unwrapping
    // and timing.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    try {
      contextString = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long t = System.currentTimeMillis();
    try
    {
      return this.challengeResponseService.getChallengesForUserx(userLogin, locale, contextString);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException))
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement uiTrace = null;
        for (int i = 0; (i < st.length) && (uiTrace == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            uiTrace = st[i];
        }
        // Logs both arguments, arg0 and arg1, so the login appears in plain text in the FINE
        // message.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getChallengesForUser", "challengeResponseService", uiTrace != null ? uiTrace.getClassName() : "NON-UI Class", uiTrace != null ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + userLogin, "" + locale });
      }
    }
  }

  /**
   * Same steps again; the call is forwarded to getChallengesx.
   */
  public Set getChallenges(Locale locale) throws ChallengeResponseException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    try {
      contextString = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long t = System.currentTimeMillis();
    try
    {
      return this.challengeResponseService.getChallengesx(locale, contextString);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException))
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement uiTrace = null;
        for (int i = 0; (i < st.length) && (uiTrace == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            uiTrace = st[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getChallenges", "challengeResponseService", uiTrace != null ? uiTrace.getClassName() : "NON-UI Class", uiTrace != null ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + locale });
      }
    }
  }

  /**
   * Returns nothing, so the try block only forwards the call. The set is logged by string
   * concatenation, which calls its toString.
   */
  public void setChallengeResponsesForLoggedInUser(Set challenges) throws ChallengeResponseException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    try {
      contextString = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long t = System.currentTimeMillis();
    try
    {
      this.challengeResponseService.setChallengeResponsesForLoggedInUserx(challenges, contextString);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException))
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] st = new Exception().getStackTrace();
        StackTraceElement uiTrace = null;
        for (int i = 0; (i < st.length) && (uiTrace == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            uiTrace = st[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setChallengeResponsesForLoggedInUser", "challengeResponseService", uiTrace != null ? uiTrace.getClassName() : "NON-UI Class", uiTrace != null ? uiTrace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t), "" + challenges });
      }
    }
  }

  /**
   * Sets the target directly and goes with the no-argument constructor. On deserialization
   * readObject replaces whatever was set here with the Spring bean.
   */
  public void setChallengeResponseService(ChallengeResponseServiceExtended challengeResponseExtended)
  {
    this.challengeResponseService = challengeResponseExtended;
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    // defaultReadObject restores the non-transient state first. The target is then fetched from
    // the Spring bean "ChallengeResponseServiceEJB", because the transient field arrives null.
    this.challengeResponseService = SpringBeanFactory.getBean("ChallengeResponseServiceEJB", ChallengeResponseServiceExtended.class);
  }
}
