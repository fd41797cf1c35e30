/*
 * Client-side delegate for password policy lookups and password setting. Each public method
 * forwards to a remote EJB reference and passes along a serialized client context string. Every
 * forwarding method runs the same steps. It makes sure a client context exists and wraps it into a
 * string. It then calls the matching x-suffixed method on the remote with that string and unwraps
 * runtime causes from EJBException. Finally, in a finally block, it logs the elapsed time at FINE.
 * The remote reference is the only state. It is transient and is set by the JNDI constructor, the
 * setter or readObject, and it must be in place before any operation is called.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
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
 * Implements tcPasswordOperationsIntf purely by forwarding; no policy logic runs here and remote
 * results are returned as received. Because it is Serializable while its one field is transient,
 * the remote reference has to be rebuilt by readObject after deserialization.
 */
public class tcPasswordOperationsIntfDelegate implements tcPasswordOperationsIntf, Serializable {
  /**
   * Target of every forwarding call. It stays null until the JNDI constructor,
   * settcPasswordOperationsIntf or readObject assigns it. The Extended type is required because it
   * carries the x-suffixed methods that accept the wrapped context string.
   */
  private transient tcPasswordOperationsIntfExtended tcPasswordOperationsIntf;

  /**
   * Leaves the remote reference null, so settcPasswordOperationsIntf must be called before any
   * operation; a forwarding call made first dereferences a null field. Nothing in the body
   * performs a lookup, so the declared NoSuchServiceException is never raised here.
   */
  public tcPasswordOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote once, at construction, choosing the JNDI name according to the server type
   * reported by OIMPlatformFactory.
   */
  public tcPasswordOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      if (OIMPlatformFactory.isWebSphere()) {
        // On this branch the looked-up object goes through PortableRemoteObject.narrow, the
        // RMI-IIOP conversion of a remote reference to an interface type, before the cast to the
        // Extended interface.
        this.tcPasswordOperationsIntf = ((tcPasswordOperationsIntfExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("Thor.API.Operations.tcPasswordOperationsIntfRemote"), tcPasswordOperationsIntfExtended.class));
      }
      else
      {
        // On every other server the typed JndiTemplate lookup uses a name built from a mapped
        // name, a # separator and the remote interface name. It checks the type itself and throws
        // a NamingException subtype if the bound object is not an Extended instance.
        this.tcPasswordOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcPasswordOperationsIntf#Thor.API.Operations.tcPasswordOperationsIntfRemote", tcPasswordOperationsIntfExtended.class);
      }
    }
    catch (NamingException e) {
      // Any lookup failure, a type mismatch included, reaches the caller as NoSuchServiceException
      // with the NamingException as cause, so no delegate with an unset reference comes out of
      // this constructor.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Returns the remote's HashMap unchanged. The steps in this method are repeated in all fifteen
   * operations of the class, with only the remote method and the logged arguments changing, so
   * keeping them alike means editing every copy.
   */
  @Override
  public HashMap getUserPasswordPolicyDescription(long usr_key)
    throws tcAPIException, tcAPIException {
    // wrapContext needs a context to serialize. When ContextManager reports none,
    // ClientContextSetter installs one; an existing context is left untouched.
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    // Starts as null so that if wrapping throws, the stack trace is printed and the remote call
    // still goes ahead with a null context string instead of failing at this point.
    String wrappedContext = null;
    try {
      // The returned string is the extra trailing argument that every x-suffixed remote method
      // takes.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    // The clock starts only after context setup and wrapping, so the logged TIME covers the remote
    // call and the exception handling but not the preparation above.
    long begin = System.currentTimeMillis();
    try
    {
      // Sends the user key plus the wrapped context; the map that comes back is not inspected or
      // copied here.
      return this.tcPasswordOperationsIntf.getUserPasswordPolicyDescriptionx(usr_key, wrappedContext);
    }
    catch (EJBException ex)
    {
      // Peels off the container wrapper when the cause is unchecked. For example, an EJBException
      // whose cause is an IllegalStateException reaches the caller as that IllegalStateException,
      // so callers can catch the real type.
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      // With a checked or null cause, the EJBException itself propagates. Declared checked
      // exceptions such as tcAPIException are never caught in this method and pass straight
      // through.
      throw ex;
    }
    finally
    {
      // Because this sits in finally, a timing line is produced both when the call returns and
      // when it throws.
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      // Capturing and scanning the stack is costly, so it only happens when FINE is enabled on
      // this logger; otherwise the finally block does nothing further.
      if (perfLogger.isLoggable(Level.FINE))
      {
        // A new Exception is built only to read the current call stack: index 0 is this method and
        // higher indexes are successively outer callers.
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        // Takes the first frame, nearest first, whose class name contains .ui. and stops there. If
        // no frame matches, caller stays null and the NON-UI placeholders are logged. For example,
        // with this method, a service class and then a class in a .ui. package on the stack, the
        // third frame is chosen.
        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        // Placeholders 0 to 4 hold the API method name, the interface label, the caller class, the
        // caller method and the elapsed milliseconds, and the arguments follow from index 5. For
        // begin 1000 and a finish at 1042, TIME shows 42; under a locale with comma grouping,
        // MessageFormat renders 1500 as 1,500.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getUserPasswordPolicyDescription", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + usr_key });
      }
    }
  }

  /**
   * Sets a user's password through the remote. The user key is logged as given, and the password
   * only as a fixed mask.
   */
  @Override
  public void setXelleratePassword(long usr_key, String password)
    throws tcAPIException, tcPolicyFailedException, tcAPIException {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      // Nothing is returned. The declared tcPolicyFailedException from the remote, like
      // tcAPIException, is not caught and reaches the caller as thrown.
      this.tcPasswordOperationsIntf.setXelleratePasswordx(usr_key, password, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        // arg1 is always the literal mask, so the password text never reaches this log, even with
        // FINE enabled.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "setXelleratePassword", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + usr_key, "******" });
      }
    }
  }

  /**
   * Same as the two-argument form, but it also forwards password_expired, which selects the
   * four-argument remote overload.
   */
  @Override
  public void setXelleratePassword(long usr_key, String password, boolean password_expired)
    throws tcAPIException, tcPolicyFailedException, tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      this.tcPasswordOperationsIntf.setXelleratePasswordx(usr_key, password, password_expired, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        // password_expired is logged as the text true or false in arg2, while arg1 remains masked.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "setXelleratePassword", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + usr_key, "******", "" + password_expired });
      }
    }
  }

  /**
   * Sends the user key, the array of object keys and a single password shared by all of them in
   * one remote call. The array is passed as given, empty or null included, and nothing here loops
   * over the keys.
   */
  @Override
  public void setObjectPasswords(long usr_key, long[] objects, String password)
    throws tcAPIException, tcPolicyFailedException, tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      this.tcPasswordOperationsIntf.setObjectPasswordsx(usr_key, objects, password, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        // Concatenating the array with an empty string yields its default form, [J@ followed by a
        // hash, so the individual object keys do not appear in the log, and the password is masked
        // as arg2.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "setObjectPasswords", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + usr_key, "" + objects, "******" });
      }
    }
  }

  /**
   * Looks up the policy by objectKey and returns the remote result set as received.
   */
  @Override
  public tcResultSet getObjectPasswordPolicy(long objectKey)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      // Unlike the description methods, this returns a tcResultSet, handed back exactly as the
      // remote produced it.
      return this.tcPasswordOperationsIntf.getObjectPasswordPolicyx(objectKey, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getObjectPasswordPolicy", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + objectKey });
      }
    }
  }

  /**
   * Forwards the user key and returns the remote's tcResultSet unchanged.
   */
  @Override
  public tcResultSet getUserPasswordPolicy(long usr_key)
    throws tcAPIException, tcAPIException {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      // Any runtime failure inside the remote surfaces through the unwrapping below rather than as
      // an empty result set.
      return this.tcPasswordOperationsIntf.getUserPasswordPolicyx(usr_key, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getUserPasswordPolicy", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + usr_key });
      }
    }
  }

  /**
   * obi_key goes to the object-instance description call on the remote, and the resulting map is
   * returned untouched.
   */
  @Override
  public HashMap getObjectInstancePasswordPolicyDescription(long obi_key)
    throws tcAPIException, tcAPIException {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      return this.tcPasswordOperationsIntf.getObjectInstancePasswordPolicyDescriptionx(obi_key, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getObjectInstancePasswordPolicyDescription", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + obi_key });
      }
    }
  }

  /**
   * This one-argument overload forwards objectKey. The two-argument overload below additionally
   * passes userKey.
   */
  @Override
  public HashMap getObjectPasswordPolicyDescription(long objectKey)
    throws tcAPIException, tcAPIException {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      // With one key plus the context, this resolves to the two-argument remote overload, distinct
      // from the three-argument one used by the overload below.
      return this.tcPasswordOperationsIntf.getObjectPasswordPolicyDescriptionx(objectKey, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getObjectPasswordPolicyDescription", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + objectKey });
      }
    }
  }

  /**
   * Both keys are forwarded in the order objectKey, userKey, and they are logged in that same order
   * as arg0 and arg1.
   */
  @Override
  public HashMap getObjectPasswordPolicyDescription(long objectKey, long userKey)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      // Both keys are long, so swapping objectKey and userKey would still compile but query the
      // wrong pair; the remote receives them in exactly this order.
      return this.tcPasswordOperationsIntf.getObjectPasswordPolicyDescriptionx(objectKey, userKey, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "getObjectPasswordPolicyDescription", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + objectKey, "" + userKey });
      }
    }
  }

  /**
   * Forwards the process key; as with the other description calls, the HashMap comes back
   * unchanged.
   */
  @Override
  public HashMap getProcessPasswordPolicyDescription(long process_key)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      return this.tcPasswordOperationsIntf.getProcessPasswordPolicyDescriptionx(process_key, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getProcessPasswordPolicyDescription", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + process_key });
      }
    }
  }

  @Override
  public String getName()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      // Takes no arguments of its own, so only the wrapped context is sent, and the log line below
      // ends with an empty ARGS list.
      return this.tcPasswordOperationsIntf.getNamex(wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin) });
      }
    }
  }

  /**
   * close and the three locale setters that follow declare no checked exceptions, so only runtime
   * failures can leave them. The field is not cleared after closing, so later calls on this object
   * still go to the same remote reference.
   */
  @Override
  public void close()
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      // Closing happens on the remote side only, and it receives a freshly wrapped context like
      // any other call.
      this.tcPasswordOperationsIntf.closex(wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin) });
      }
    }
  }

  /**
   * Forwards one string plus the context. A null country is passed on as null and logged as the
   * text null, because string concatenation turns null into that word.
   */
  @Override
  public void setCountry(String country)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      // The value is sent to the remote as is, without any local validation or normalisation.
      this.tcPasswordOperationsIntf.setCountryx(country, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + country });
      }
    }
  }

  /**
   * Same forwarding as setCountry, for the language value, which is also logged in the clear as
   * arg0.
   */
  @Override
  public void setLanguage(String language)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      this.tcPasswordOperationsIntf.setLanguagex(language, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + language });
      }
    }
  }

  /**
   * Same forwarding as the other locale setters, for the variant value; a null is sent as null and
   * logged as null.
   */
  @Override
  public void setVariant(String variant)
  {
    if (ContextManager.getContext() == null)
    {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    long begin = System.currentTimeMillis();
    try
    {
      this.tcPasswordOperationsIntf.setVariantx(variant, wrappedContext);
    }
    catch (EJBException ex)
    {
      if (ex.getCause() instanceof RuntimeException)
      {
        throw ((RuntimeException)ex.getCause());
      }

      throw ex;
    }
    finally
    {
      Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

      if (perfLogger.isLoggable(Level.FINE))
      {
        StackTraceElement[] stack_array = new Exception().getStackTrace();
        StackTraceElement caller = null;

        for (int i = 0; (i < stack_array.length) && (caller == null); i++)
        {
          if (stack_array[i].getClassName().contains(".ui.")) caller = stack_array[i];
        }

        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcPasswordOperationsIntf", (caller != null) ? caller.getClassName() : "NON-UI Class", (caller != null) ? caller.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - begin), "" + variant });
      }
    }
  }

  /**
   * Installs the remote reference directly, bypassing JNDI; this is what makes an instance from
   * the no-argument constructor usable. There is no null check, so passing null returns the
   * delegate to its unset state.
   */
  public void settcPasswordOperationsIntf(tcPasswordOperationsIntfExtended tcPasswordOperationsIntf)
  {
    this.tcPasswordOperationsIntf = tcPasswordOperationsIntf;
  }

  /**
   * Deserialization hook invoked by ObjectInputStream. The reference comes from SpringBeanFactory
   * under the bean name tcPasswordOperationsIntfEJB, not from the JNDI lookup that the constructor
   * performs.
   */
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    // Default field reading has to come first to keep the stream in step. The class has no
    // non-transient fields, so this call restores nothing itself.
    ois.defaultReadObject();

    // the remote reference is transient; fetch it again after deserialization
    this.tcPasswordOperationsIntf = SpringBeanFactory.getBean("tcPasswordOperationsIntfEJB", tcPasswordOperationsIntfExtended.class);
  }
}
