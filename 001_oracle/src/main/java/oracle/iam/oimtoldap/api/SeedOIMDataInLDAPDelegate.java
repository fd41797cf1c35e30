/*
 * Client-side proxy that forwards each of the four seeding operations to a remote
 * SeedOIMDataInLDAPExtended, obtained by JNDI lookup, injected by setter, or fetched from a Spring
 * bean after deserialization. Every operation runs the same sequence: make sure a platform context
 * is bound, serialize it with ContextManager.wrapContext, pass that string as the trailing
 * argument of the matching "x" remote method, and unwrap runtime causes from EJBException. A
 * finally block then logs elapsed time at FINE on the oracle.iam.clientperf logger, tagged with
 * the first calling frame whose class name contains ".ui.".
 */
package oracle.iam.oimtoldap.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.oimtoldap.exception.LDAPRoleCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleHierarchyCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleMembershipCreationException;
import oracle.iam.oimtoldap.exception.LDAPUserCreationException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class SeedOIMDataInLDAPDelegate
  implements SeedOIMDataInLDAP, Serializable
{
  /**
   * Transient so the remote reference is not written when the delegate is serialized; readObject
   * fetches a fresh one. It must be set before any operation runs.
   */
  private transient SeedOIMDataInLDAPExtended seedOIMDataInLDAP;

  /**
   * Leaves the target unset; this path relies on setSeedOIMDataInLDAP being called before use.
   */
  public SeedOIMDataInLDAPDelegate()
    throws NoSuchServiceException
  {
  }

  public SeedOIMDataInLDAPDelegate(JndiTemplate jc)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the plain remote interface name is looked up and the stub narrowed with
      // PortableRemoteObject; elsewhere the "ejb.stateless...#interface" name is looked up with
      // JndiTemplate's typed lookup.
      if (OIMPlatformFactory.isWebSphere())
        this.seedOIMDataInLDAP = ((SeedOIMDataInLDAPExtended)PortableRemoteObject.narrow(jc.lookup("oracle.iam.oimtoldap.api.SeedOIMDataInLDAPRemote"), SeedOIMDataInLDAPExtended.class));
      else
        this.seedOIMDataInLDAP = jc.lookup("ejb.stateless.SeedOIMDataInLDAP#oracle.iam.oimtoldap.api.SeedOIMDataInLDAPRemote", SeedOIMDataInLDAPExtended.class);
    }
    catch (NamingException e) {
      // Naming failures become NoSuchServiceException, the only exception this constructor
      // declares.
      throw new NoSuchServiceException(e);
    }
  }
  public void createUserInLDAP(String userKey, boolean flag) throws LDAPUserCreationException {
    String strctx = null;
    // Binds a client context when the thread has none, so wrapContext has something to serialize.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try {
      // A failure here is only printed; strctx stays null and the remote call still goes ahead
      // with a null context.
      strctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // The clock starts after context setup, so the logged time covers only the remote call.
    long start = System.currentTimeMillis();
    try {
      this.seedOIMDataInLDAP.createUserInLDAPx(userKey, flag, strctx);
    }
    catch (EJBException ejbEx) {
      // A RuntimeException carried as the EJBException cause is rethrown directly so callers see
      // the server's own unchecked exception; any other cause leaves the EJBException as thrown.
      // LDAPUserCreationException is not caught and propagates unchanged.
      if ((ejbEx.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      // Runs on success and on failure alike; the stack walk below happens only when FINE is
      // enabled.
      Logger logperf = Logger.getLogger("oracle.iam.clientperf");
      if (logperf.isLoggable(Level.FINE)) {
        // Scans frames from innermost outward and keeps the first whose class name contains
        // ".ui."; for frames [Delegate, a.ui.Page, b.ui.Bean] it picks a.ui.Page, and with no
        // match the placeholders "NON-UI Class" and "NON-UI Method" are logged.
        StackTraceElement[] ar = new Exception().getStackTrace();
        StackTraceElement elem = null;
        for (int i = 0; (i < ar.length) && (elem == null); i++) {
          if (ar[i].getClassName().contains(".ui."))
          {
            elem = ar[i];
          }
        }
        // Placeholders {0} to {6} are API name, service name, UI class, UI method, elapsed
        // milliseconds and the two arguments; concatenating with "" turns a null key into "null".
        logperf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "createUserInLDAP", "seedOIMDataInLDAP", elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + userKey, "" + flag });
      }
    }
  }

  /**
   * Same sequence as createUserInLDAP, forwarding to createRoleInLDAPx.
   */
  public void createRoleInLDAP(String roleKey, boolean flag) throws LDAPRoleCreationException {
    String strctx = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try {
      strctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      this.seedOIMDataInLDAP.createRoleInLDAPx(roleKey, flag, strctx);
    }
    catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logperf = Logger.getLogger("oracle.iam.clientperf");
      if (logperf.isLoggable(Level.FINE)) {
        StackTraceElement[] ar = new Exception().getStackTrace();
        StackTraceElement elem = null;
        for (int i = 0; (i < ar.length) && (elem == null); i++) {
          if (ar[i].getClassName().contains(".ui."))
          {
            elem = ar[i];
          }
        }
        logperf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "createRoleInLDAP", "seedOIMDataInLDAP", elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + roleKey, "" + flag });
      }
    }
  }

  /**
   * Same sequence with three arguments, so the log format gains an arg2 placeholder {7}.
   */
  public void addRoleMembershipInLDAP(String memberKey, String roleKey, boolean flag) throws LDAPRoleMembershipCreationException {
    String strctx = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try {
      strctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      this.seedOIMDataInLDAP.addRoleMembershipInLDAPx(memberKey, roleKey, flag, strctx);
    }
    catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logperf = Logger.getLogger("oracle.iam.clientperf");
      if (logperf.isLoggable(Level.FINE)) {
        StackTraceElement[] ar = new Exception().getStackTrace();
        StackTraceElement elem = null;
        for (int i = 0; (i < ar.length) && (elem == null); i++) {
          if (ar[i].getClassName().contains(".ui."))
          {
            elem = ar[i];
          }
        }
        logperf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "addRoleMembershipInLDAP", "seedOIMDataInLDAP", elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + memberKey, "" + roleKey, "" + flag });
      }
    }
  }

  /**
   * Same sequence as addRoleMembershipInLDAP, forwarding to addRoleHierarchyInLDAPx with roleKey
   * and relatedRoleKey in that order.
   */
  public void addRoleHierarchyInLDAP(String roleKey, String relatedRoleKey, boolean flag) throws LDAPRoleHierarchyCreationException {
    String strctx = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try {
      strctx = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    long start = System.currentTimeMillis();
    try {
      this.seedOIMDataInLDAP.addRoleHierarchyInLDAPx(roleKey, relatedRoleKey, flag, strctx);
    }
    catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    } finally {
      Logger logperf = Logger.getLogger("oracle.iam.clientperf");
      if (logperf.isLoggable(Level.FINE)) {
        StackTraceElement[] ar = new Exception().getStackTrace();
        StackTraceElement elem = null;
        for (int i = 0; (i < ar.length) && (elem == null); i++) {
          if (ar[i].getClassName().contains(".ui."))
          {
            elem = ar[i];
          }
        }
        logperf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "addRoleHierarchyInLDAP", "seedOIMDataInLDAP", elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - start), "" + roleKey, "" + relatedRoleKey, "" + flag });
      }
    }
  }

  /**
   * Replaces whatever reference the constructor looked up; this is the required injection point
   * after the no-arg constructor.
   */
  public void setSeedOIMDataInLDAP(SeedOIMDataInLDAPExtended seedOIMDataInLDAP)
  {
    this.seedOIMDataInLDAP = seedOIMDataInLDAP;
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    // The reference comes from the Spring bean "SeedOIMDataInLDAPEJB", so a deserialized delegate
    // does not depend on the JNDI template used when it was built.
    this.seedOIMDataInLDAP = SpringBeanFactory.getBean("SeedOIMDataInLDAPEJB", SeedOIMDataInLDAPExtended.class);
  }
}
