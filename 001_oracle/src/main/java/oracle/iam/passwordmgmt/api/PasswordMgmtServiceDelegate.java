package oracle.iam.passwordmgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but its only field is transient, so no remote reference goes into the serialized
 * form; readObject rebuilds the reference on the receiving side.
 */
public class PasswordMgmtServiceDelegate implements PasswordMgmtService, Serializable {

    /**
     * Remote view of the service that every forwarding method dereferences without a null check.
     * While it is null, any forwarding call throws NullPointerException from inside its try block;
     * that exception is not an EJBException, so it propagates as is, and the finally block still
     * logs.
     */
    private transient PasswordMgmtServiceExtended passwordMgmtService;

    /**
     * Leaves passwordMgmtService null, so setPasswordMgmtService must be called before any service
     * method; the body does nothing that could throw the declared NoSuchServiceException.
     */
    public PasswordMgmtServiceDelegate() throws NoSuchServiceException {
    }
    
    /**
     * Resolves the remote service once through the supplied JndiTemplate and keeps it for the
     * lifetime of this instance; the JNDI name it looks up depends on the platform check below.
     */
    public PasswordMgmtServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On the OIMPlatformFactory.isWebSphere() branch, the untyped lookup result is passed
            // through PortableRemoteObject.narrow, the RMI-IIOP way to turn a stub into the
            // interface type. A result that cannot be narrowed raises ClassCastException, which is
            // not caught here.
            if(OIMPlatformFactory.isWebSphere()) {
                passwordMgmtService = (PasswordMgmtServiceExtended) PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.passwordmgmt.api.PasswordMgmtServiceRemote"), PasswordMgmtServiceExtended.class);;
            } else { 
                // Spring's typed lookup checks the bound object against
                // PasswordMgmtServiceExtended and reports a mismatch as a NamingException subtype,
                // so that case also reaches the catch below.
                passwordMgmtService = jndiTemplate.lookup("ejb.stateless.PasswordMgmtService#oracle.iam.passwordmgmt.api.PasswordMgmtServiceRemote", PasswordMgmtServiceExtended.class);
            }
        } catch (NamingException ne) {
            // Any naming failure, whether the name is missing or the type is wrong, reaches
            // callers as NoSuchServiceException with the NamingException as its cause.
            throw new NoSuchServiceException(ne);
        }
    }

    // PasswordMgmtService methods
    public void delete(String policyName) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        // Starts as null so that, if wrapping fails, the remote call below still runs and receives
        // null as its context argument.
        String contextStr = null;
        try {
            // Turns the thread's current context into a string. The remote deletex receives it as
            // its last parameter, since a remote call does not carry the caller's context on its
            // own.
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            // The failure is only printed to standard error. Execution continues, and deletex is
            // invoked with a null context string.
            exp.printStackTrace();
        }

      // Recorded after context wrapping, so the logged TIME covers only the remote call and the
      // exception unwrapping, not context setup.
      long begin = System.currentTimeMillis();

        try {
            // Passes policyName through unchanged and adds the wrapped context as the second
            // argument.
            passwordMgmtService.deletex(policyName, contextStr);
        } catch (EJBException e) {
            // The EJB container wraps unchecked exceptions from the bean in EJBException. Throwing
            // the cause instead lets callers catch the service's own runtime exceptions as if the
            // call were local. For example, a bean-side IllegalArgumentException reaches the
            // caller as IllegalArgumentException, not as EJBException.
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // When the cause is null or a checked exception, the original EJBException is rethrown
            // unchanged.
            throw e;
        } finally {
      // Placed in finally so that a timing line is produced whether the remote call returns
      // normally or throws; the logger is looked up by name on every call.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      // The level check keeps the stack capture and message building from running unless FINE is
      // enabled for this logger; at INFO or higher, the finally block does nothing.
      if (logger.isLoggable(Level.FINE)) {
        // The new Exception is created only to read the current call stack. Index 0 is this
        // method, and higher indices are its callers, outward.
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        // The loop condition also requires stackTraceElement to still be null, so the scan stops
        // at the first matching frame, which is the innermost caller whose class name contains
        // ".ui.".
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          // Plain substring test on the fully qualified class name. For frames
          // [PasswordMgmtServiceDelegate.delete, a.b.ui.PolicyPage.remove, a.b.ui.Shell.run], the
          // scan picks a.b.ui.PolicyPage and remove. If no frame matches, the log shows "NON-UI
          // Class" and "NON-UI Method".
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        // Placeholders {0} to {5} receive the API name, the field name, the UI class, the UI
        // method, the elapsed milliseconds and the argument. For example, begin 1000 and a current
        // time of 1042 give TIME:[42]. Because MessageFormat formats numbers with the locale's
        // grouping, 1234 ms prints as 1,234. Concatenating with "" turns a null policyName into
        // "null" instead of failing.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"delete","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+policyName});
      }
        }
    }

    /**
     * Hands the criteria to searchx and returns that List as is, with no type parameter; the
     * context, timing, unwrapping and logging steps match delete.
     */
    public List search(SearchCriteria searchCriteria) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // Returning from inside try still runs the finally block afterwards, so the timing
            // line is written after searchx has produced its result.
            return passwordMgmtService.searchx(searchCriteria, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        // The criteria appear in the log only through their toString output.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"search","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+searchCriteria});
      }
        }
    }

    // PasswordMgmtService methods
    public PasswordPolicyInfo create(PasswordPolicyInfo passwordPolicyInfo) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // Returns whatever createx returns. The argument is logged through its toString after
            // the call, so that string reflects the argument object's state at that point.
            return passwordMgmtService.createx(passwordPolicyInfo, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"create","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+passwordPolicyInfo});
      }
        }
    }

    // PasswordMgmtService methods
    public void update(PasswordPolicyInfo passwordPolicyInfo) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // Forwards to updatex and returns nothing; any failure reaches the caller only as an
            // exception.
            passwordMgmtService.updatex(passwordPolicyInfo, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"update","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+passwordPolicyInfo});
      }
        }
    }

    // PasswordMgmtService methods
    public PasswordPolicyInfo getDetails(String name) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // Looks up a single policy by name through getDetailsx and returns the result
            // unchanged.
            return passwordMgmtService.getDetailsx(name, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getDetails","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+name});
      }
        }
    }

    /**
     * Forwards the login name alone to the two-argument resetPasswordx, that is, the login name
     * plus the context string.
     */
    public void resetPassword(java.lang.String loginName) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            passwordMgmtService.resetPasswordx(loginName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"resetPassword","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+loginName});
      }
        }
    }

    /**
     * Raw Map overload. The flags map is passed to the remote resetPasswordx as is, with no check
     * on its keys or values.
     */
    public void resetPassword(java.lang.String loginName, java.util.Map flags) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            passwordMgmtService.resetPasswordx(loginName, flags, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        // With two arguments, the message gains an arg1 slot at {6}; flags are rendered with the
        // Map's toString.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"resetPassword","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+loginName, 
          ""+flags});
      }
        }
    }

    /**
     * This String overload and the User overload below differ only in the second parameter. A call
     * that passes a null literal there is ambiguous and will not compile without a cast.
     */
    public oracle.iam.passwordmgmt.vo.ValidationResult validatePasswordAgainstPolicy(char[] arg0, String arg1, java.util.Locale arg2) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // Overload resolution on the static type of arg1 picks the String variant of
            // validatePasswordAgainstPolicyx.
            return passwordMgmtService.validatePasswordAgainstPolicyx(arg0, arg1, arg2, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        // Concatenating a char array with a string gives its type and identity hash, such as
        // "[C@1b6d3586", so the password characters themselves never appear in the log line.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"validatePasswordAgainstPolicy","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+arg0, 
          ""+arg1, 
          ""+arg2});
      }
        }
    }

    /**
     * Adds a boolean fourth argument that is passed through unchanged; what it controls is decided
     * on the remote side.
     */
    public oracle.iam.passwordmgmt.vo.ValidationResult validatePasswordAgainstPolicy(char[] arg0, String arg1, java.util.Locale arg2, boolean arg3) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            return passwordMgmtService.validatePasswordAgainstPolicyx(arg0, arg1, arg2, arg3, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        // The boolean is rendered as "true" or "false" by concatenation and appears at {8}.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"validatePasswordAgainstPolicy","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+arg0, 
          ""+arg1, 
          ""+arg2, 
          ""+arg3});
      }
        }
    }

    /**
     * User variant of the three-argument validation. The user object is sent to the remote side as
     * the argument, not its login name.
     */
    public oracle.iam.passwordmgmt.vo.ValidationResult validatePasswordAgainstPolicy(char[] arg0, oracle.iam.identity.usermgmt.vo.User arg1, java.util.Locale arg2) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // The static type User of arg1 selects the matching validatePasswordAgainstPolicyx
            // overload at compile time.
            return passwordMgmtService.validatePasswordAgainstPolicyx(arg0, arg1, arg2, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        // As in the other validation methods, arg0 is logged only as an array identity, while the
        // user appears through its toString.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"validatePasswordAgainstPolicy","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+arg0, 
          ""+arg1, 
          ""+arg2});
      }
        }
    }

    /**
     * Takes both a User and a String before the locale, and passes all four through in the same
     * order, followed by the context string.
     */
    public oracle.iam.passwordmgmt.vo.ValidationResult validatePasswordAgainstPolicy(char[] arg0, oracle.iam.identity.usermgmt.vo.User arg1, String arg2, java.util.Locale arg3) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // With five arguments, this call can only match the remote overload whose third
            // parameter is a String, so it cannot collide with the boolean variant.
            return passwordMgmtService.validatePasswordAgainstPolicyx(arg0, arg1, arg2, arg3, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"validatePasswordAgainstPolicy","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+arg0, 
          ""+arg1, 
          ""+arg2, 
          ""+arg3});
      }
        }
    }

    /**
     * Forwards to validatePasswordAgainstDefaultPolicyx, which takes no policy name; the policy is
     * chosen by the remote method.
     */
    public oracle.iam.passwordmgmt.vo.ValidationResult validatePasswordAgainstDefaultPolicy(char[] arg0, oracle.iam.identity.usermgmt.vo.User arg1, java.util.Locale arg2) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            return passwordMgmtService.validatePasswordAgainstDefaultPolicyx(arg0, arg1, arg2, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"validatePasswordAgainstDefaultPolicy","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+arg0, 
          ""+arg1, 
          ""+arg2});
      }
        }
    }

    /**
     * The User overload. The String overloads below resolve by user login name, optionally with a policy
     * name and locale.
     */
    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(oracle.iam.identity.usermgmt.vo.User user) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // Sends the User object itself; the String overloads below send only a login name.
            return passwordMgmtService.getApplicablePasswordPolicyDescriptionx(user, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getApplicablePasswordPolicyDescription","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+user});
      }
        }
    }

    /**
     * Because a User overload with the same arity exists, a call passing a null literal for
     * userLoginName is ambiguous and needs a cast.
     */
    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(java.lang.String userLoginName) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // Forwards only the login name and the context string, with no locale.
            return passwordMgmtService.getApplicablePasswordPolicyDescriptionx(userLoginName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getApplicablePasswordPolicyDescription","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+userLoginName});
      }
        }
    }

    /**
     * The second parameter is a Locale here and a policy name String in the next overload, so a
     * null literal second argument is again ambiguous between the two.
     */
    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userLoginName, java.util.Locale locale) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // The locale goes through unchanged; a null locale is passed on to the remote method
            // as is.
            return passwordMgmtService.getApplicablePasswordPolicyDescriptionx(userLoginName, locale, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getApplicablePasswordPolicyDescription","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+userLoginName, 
          ""+locale});
      }
        }
    }

    /**
     * The declared NoSuchPasswordPolicyException is not caught here, because only EJBException is
     * handled. Whatever the remote method throws of that type therefore reaches the caller
     * directly.
     */
    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(java.lang.String userLoginName, String policyName) throws oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            // Names both the user and the policy, so the remote side receives the policy
            // explicitly instead of resolving it from the user.
            return passwordMgmtService.getApplicablePasswordPolicyDescriptionx(userLoginName, policyName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getApplicablePasswordPolicyDescription","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+userLoginName, 
          ""+policyName});
      }
        }
    }

    /**
     * Combines the policy-name and locale forms. The same throws clause and the same pass-through
     * of NoSuchPasswordPolicyException apply.
     */
    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(java.lang.String userLoginName, java.lang.String policyName, java.util.Locale locale) throws oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            return passwordMgmtService.getApplicablePasswordPolicyDescriptionx(userLoginName, policyName, locale, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        // Three arguments fill {5} to {7}; a null locale appears as "null".
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"getApplicablePasswordPolicyDescription","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+userLoginName, 
          ""+policyName, 
          ""+locale});
      }
        }
    }

    /**
     * Needs only a locale, since the policy is the system default selected on the remote side.
     */
    public PasswordPolicyDescription getSystemDefaultPolicyDescription(java.util.Locale locale) {
        // Ensure client context is initialized
        if (ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

      long begin = System.currentTimeMillis();

        try {
            return passwordMgmtService.getSystemDefaultPolicyDescriptionx(locale, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraceElementArray = (new Exception().getStackTrace());
        StackTraceElement stackTraceElement = null;
        for ( int i = 0, length = stackTraceElementArray.length ; i < length && stackTraceElement == null ; i++ ) {
          if ( stackTraceElementArray[i].getClassName().contains(".ui.") ) {
            stackTraceElement = stackTraceElementArray[i];
          }
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getSystemDefaultPolicyDescription","passwordMgmtService",((stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class"),((stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method"), (System.currentTimeMillis()-begin), ""+locale});
      }
        }
    }

    /**
     * Replaces the remote reference with no null check. It is the way to make an instance built
     * with the no-arg constructor usable, and it also lets tests or wiring supply the service
     * directly.
     */
    public void setPasswordMgmtService(PasswordMgmtServiceExtended passwordMgmtService) {
        this.passwordMgmtService = passwordMgmtService;
    }

    /**
     * Called by ObjectInputStream during deserialization. Because the reference is transient, this
     * is where a deserialized delegate gets a working service again.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        // Keeps the default field-reading contract of the stream; with only a transient field
        // declared, no state is restored from the stream itself.
        in.defaultReadObject();
        // Fetches the reference by the bean name "PasswordMgmtServiceEJB" from SpringBeanFactory
        // instead of JNDI. A deserialized copy therefore uses that bean, even if the original
        // instance was given a different service through the constructor or the setter.
        this.passwordMgmtService =
                SpringBeanFactory.getBean("PasswordMgmtServiceEJB",
                                                                       PasswordMgmtServiceExtended.class);
    }

}
