/*
 * Forwards each tcROP operation to a remote tcROPExtended bean, adding the caller's platform
 * context to every call and timing it. Every public operation runs the same sequence: make sure a
 * client context exists, wrap it into a string, call the matching x-suffixed method on the remote
 * reference with that string appended, unwrap an EJBException whose cause is a RuntimeException,
 * and in a finally block log the elapsed milliseconds with the nearest calling frame from a class
 * whose name contains ".ui.". The only shared state is the remote reference. It is obtained by
 * JNDI lookup in the one-argument constructor, set directly by settcROP, or fetched from the
 * Spring bean factory when a serialized delegate is read back.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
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
 * Serializable even though the remote reference is transient. A copy that is serialized and read
 * back gets a new reference from readObject rather than the one it held before.
 */
public class tcROPDelegate implements tcROP, Serializable
{
	/**
	 * Target of every forwarded call. It is null after the no-argument constructor until settcROP
	 * or readObject assigns it. Any operation invoked while it is null throws a
	 * NullPointerException inside the try block, which the EJBException handler does not catch,
	 * although the finally block still logs the timing.
	 */
	private transient tcROPExtended tcROP;

	/**
	 * Leaves the remote reference unset, so callers using this form must supply it through
	 * settcROP before any operation. The throws clause is declared, but nothing in the body
	 * throws.
	 */
	public tcROPDelegate() throws NoSuchServiceException
	{
	
	}

	/**
	 * Resolves the remote bean from JNDI once, at construction, so every later call on this
	 * delegate reuses the same reference.
	 */
	public tcROPDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
	{
		try
		{
			// On WebSphere the looked-up object goes through PortableRemoteObject.narrow, the
			// RMI-IIOP way to turn a remote stub into the requested interface type, where a plain
			// cast of such a stub may fail.
			if (OIMPlatformFactory.isWebSphere())
			{
				this.tcROP = 
						((tcROPExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcROPRemote"), tcROPExtended.class));
			}
			else
			{
				// Other platforms use a different name, which joins an ejb.stateful prefix and the
				// remote interface name with '#'. They also use JndiTemplate's typed lookup, which
				// checks that the result is a tcROPExtended before returning it.
				this.tcROP = 
						jndiTemplate.lookup("ejb.stateful.tcROP#com.selmedor.xl.ejb.interfaces.tcROPRemote", tcROPExtended.class);
			}
		}
		catch (NamingException e)
		{
			// Every lookup failure, including a type mismatch from the typed lookup (a
			// NamingException subclass), is rethrown as NoSuchServiceException with the
			// NamingException as cause. Construction therefore never yields a delegate with a null
			// reference through this path.
			throw new NoSuchServiceException(e);
		}
	}
  
	/**
	 * Returns the boolean the remote bean reports for the column named by str. Its body is the
	 * template that every later operation repeats step for step; the comments here explain the
	 * shared steps, and the later methods note what is particular to them.
	 */
	public boolean getBoolean(String str)
	{
		// Stays null if wrapping fails below. In that case the remote call still goes ahead with a
		// null context string instead of being abandoned.
		String context = null;
		// Sets up a client context only when ContextManager reports none, so an existing context
		// is left as it is and is not replaced on every call.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
    }
    try
    {
      // Runs after the null check, so the value is wrapped after a context has been set, rather
      // than from an absent one.
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      // A failure to wrap is printed to standard error and otherwise ignored. The operation
      // continues rather than aborting.
      e.printStackTrace();
    }
    // Despite its name this holds the start time in milliseconds. The finally block subtracts it
    // from the current time, so a start of 5000 and an end of 5037 logs TIME:[37]. It is read
    // after context setup, so that setup is not included in the logged time.
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Forwards to the x-suffixed remote method with the same arguments, plus the wrapped context
      // string as an extra last argument.
      return this.tcROP.getBooleanx(str, context);
    }
    catch (EJBException ejbe)
    {
      // Remote failures arrive wrapped in EJBException. When the cause is a RuntimeException it is
      // thrown directly, so callers see the same unchecked exception the bean raised. A null cause
      // or a checked cause fails the instanceof test, so in those cases the EJBException itself is
      // rethrown.
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      // Runs whether the call returned or threw, so failed calls are timed as well. The class
      // label logged is the interface name, not this delegate's class name.
      String sourceClass = "tcROP";
      String sourceMethod = "getBoolean";
      
      // A named logger shared by every operation in this class. Nothing inside the block runs
      // unless the logger accepts FINE, so the stack capture and scan cost nothing when
      // performance logging is off.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        // Created only to capture the current call stack; it is never thrown.
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        // Scans from the innermost frame outward and stops at the first class name containing
        // '.ui.'. This delegate's own package has no such segment, so the match is the nearest UI
        // caller: for frames [tcROPDelegate, a.ui.Form, b.ui.Page] it picks a.ui.Form.
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        // MessageFormat fills {0}–{5} with the method name, the interface label, the UI class and
        // method (or the NON-UI placeholders when no frame matched), the elapsed milliseconds, and
        // the column name. The Long is formatted as a number, so 1234 ms appears as 1,234 in an
        // English locale. Concatenating with "" turns a null name into the text null instead of
        // failing.
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Reads a byte for the named column through getBytex. Logging shows the byte in signed decimal,
   * so the value 0xFF appears in the remote result as -1 but only the column name is logged here.
   */
  public byte getByte(String str)
  {
		String context = null;
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
    }
    try
    {
      // Same wrapping step as every operation. A thrown exception leaves context null and the call
      // proceeds regardless.
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      return this.tcROP.getBytex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        // Only an unchecked cause is surfaced unwrapped. Other causes stay inside the
        // EJBException, so callers catching RuntimeException still see the EJBException itself,
        // which is unchecked.
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getByte";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Reads a short for the named column through getShortx, with the same context setup, unwrapping
   * and FINE-level timing as getBoolean.
   */
  public short getShort(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Start time for the log entry; measured only around the remote call, not around the context
    // setup above.
    long elapsedTime = System.currentTimeMillis();
    try
    {
      return this.tcROP.getShortx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getShort";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Reads an int for the named column by forwarding to getIntx with the wrapped context appended.
   */
  public int getInt(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The remote result is returned unchanged. The finally block still runs before the value
      // reaches the caller, adding the stack scan when FINE is enabled.
      return this.tcROP.getIntx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getInt";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Reads a long for the named column through getLongx. Only the column name, not the returned
   * value, appears in the log line.
   */
  public long getLong(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // A RuntimeException raised by the bean reaches the caller unwrapped through the handler
      // below.
      return this.tcROP.getLongx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getLong";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Reads a float for the named column through getFloatx, following the shared forwarding
   * template.
   */
  public float getFloat(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      // Wrapping is attempted on each call rather than cached, so every call carries the context
      // current at that moment.
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      return this.tcROP.getFloatx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getFloat";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Reads a double for the named column through getDoublex, following the shared forwarding
   * template.
   */
  public double getDouble(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Primitive results cannot be null. Any failure shows up only as a thrown exception, never
      // as a missing value.
      return this.tcROP.getDoublex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getDouble";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards savex with only the context string, and returns the boolean it yields. No column
   * argument exists, so the log line's ARGS section is empty.
   */
  public boolean save()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Save has no arguments of its own, so the wrapped context is the only parameter sent.
      return this.tcROP.savex(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "save";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        // The pattern stops at {4}; the parameter array has five entries to match, with no
        // argument slots.
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Stores a boolean under the named column by forwarding to setBooleanx. The method returns
   * nothing, so success is only the absence of an exception.
   */
  public void setBoolean(String str, boolean booleanvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The value goes before the context string, matching the (column, value, context) order that
      // the other setters use.
      this.tcROP.setBooleanx(str, booleanvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setBoolean";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        // Two argument slots are filled here: {5} is the column name and {6} is the value, logged
        // as true or false.
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + booleanvalue });
      }
    }
  }
  
  /**
   * Stores a byte under the named column through setBytex. The log prints the byte in signed
   * decimal, so (byte) 200 appears as -56.
   */
  public void setByte(String str, byte bytevalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Arguments pass through unchanged. Any range limits on the value are applied, if at all, by
      // the remote side.
      this.tcROP.setBytex(str, bytevalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setByte";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + bytevalue });
      }
    }
  }
  
  /**
   * Stores a double under the named column through setDoublex. The log renders the value with
   * Double's string form, so NaN and Infinity appear literally.
   */
  public void setDouble(String str, double doublevalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Remote call with column, value and the wrapped context, in that order.
      this.tcROP.setDoublex(str, doublevalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setDouble";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + doublevalue });
      }
    }
  }
  
  /**
   * Stores a float under the named column through setFloatx. String concatenation uses Float's
   * shortest form, so 0.1f logs as 0.1.
   */
  public void setFloat(String str, float floatvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Same column, value, context ordering as the other setters.
      this.tcROP.setFloatx(str, floatvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setFloat";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + floatvalue });
      }
    }
  }
  
  /**
   * Stores an int under the named column through setIntx, with the value logged in decimal as
   * arg1.
   */
  public void setInt(String str, int intvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // No return value to pass back. Exceptions are the only way a remote failure reaches the
      // caller.
      this.tcROP.setIntx(str, intvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setInt";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + intvalue });
      }
    }
  }
  
  /**
   * Stores a long under the named column through setLongx, following the two-argument setter
   * template.
   */
  public void setLong(String str, long longvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The long is passed through without conversion, together with the column and context.
      this.tcROP.setLongx(str, longvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setLong";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + longvalue });
      }
    }
  }
  
  /**
   * Stores a short under the named column through setShortx. The value is logged in signed decimal
   * as arg1.
   */
  public void setShort(String str, short shortvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The value is passed through unchanged, followed by the context.
      this.tcROP.setShortx(str, shortvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setShort";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + shortvalue });
      }
    }
  }
  
  /**
   * Forwards deletex with only the context string and returns its boolean result, logging with an
   * empty ARGS section like save.
   */
  public boolean delete()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Like save, delete takes no arguments of its own and sends only the wrapped context.
      return this.tcROP.deletex(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "delete";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Passes a string and a byte array to initializex. The log shows the array through its default
   * toString (type code and identity hash, such as [B@1b6d3586), never its contents or length.
   */
  public void initialize(String str, byte[] bytearraydata)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The byte array reference is handed to the remote call as given; a null array is passed
      // through and not replaced.
      this.tcROP.initializex(str, bytearraydata, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "initialize";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        // Concatenating the array with "" calls Object.toString, so two arrays with identical
        // bytes log differently, and a null array logs as null.
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + bytearraydata });
      }
    }
  }
  
  /**
   * Stores a Timestamp under the named column through setTimestampx. The log uses
   * Timestamp.toString, which prints the date-time followed by a fractional-seconds part.
   */
  public void setTimestamp(String str, Timestamp timestampvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // A null timestamp is forwarded as null. The log then prints the text null for arg1.
      this.tcROP.setTimestampx(str, timestampvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setTimestamp";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + timestampvalue });
      }
    }
  }
  
  /**
   * Returns the string the remote bean reports for the named column through getStringx. A null
   * result is passed straight back to the caller.
   */
  public String getString(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Reference results are returned as received, with no copying or null substitution at this
      // layer.
      return this.tcROP.getStringx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getString";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns a java.sql.Date for the named column through getDatex. This is the SQL Date type
   * imported at the top of the file, not java.util.Date.
   */
  public Date getDate(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The result object is handed back as received from the remote call.
      return this.tcROP.getDatex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getDate";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns a java.sql.Time for the named column through getTimex, with only the column name
   * logged.
   */
  public Time getTime(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // A RuntimeException from the bean reaches the caller unwrapped; other failures stay wrapped
      // in EJBException.
      return this.tcROP.getTimex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getTime";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Stores a java.sql.Time under the named column through setTimex. Time.toString gives hh:mm:ss
   * for the logged arg1.
   */
  public void setTime(String str, Time timevalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Column, time value and context are sent in the common setter order.
      this.tcROP.setTimex(str, timevalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setTime";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + timevalue });
      }
    }
  }
  
  /**
   * Returns a Timestamp for the named column through getTimestampx, following the single-argument
   * getter template.
   */
  public Timestamp getTimestamp(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The remote Timestamp is returned directly, including any null the bean supplies.
      return this.tcROP.getTimestampx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getTimestamp";
      
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Stores a java.sql.Date under the named column through setDatex. Date.toString produces the
   * yyyy-mm-dd form in the logged arg1.
   */
  public void setDate(String str, Date datevalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Same setter ordering: column, date, wrapped context.
      this.tcROP.setDatex(str, datevalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setDate";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + datevalue });
      }
    }
  }
  
  /**
   * Fetches the remote bean's tcError array through getErrorsx using only the context. The array
   * is returned as received, so it may be null or empty, depending on the bean.
   */
  public tcError[] getErrors()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // No argument besides the context; the ARGS section of the log line stays empty.
      return this.tcROP.getErrorsx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getErrors";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Stores a string under the named column through setStringx. Both the column and the value are
   * logged in full, so long or sensitive values appear verbatim whenever FINE is enabled.
   */
  public void setString(String str, String stringvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // A null stringvalue is sent as null; the log shows it as the text null.
      this.tcROP.setStringx(str, stringvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setString";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + stringvalue });
      }
    }
  }
  
  /**
   * Returns the int type code the remote bean reports for the named column through getDataTypex.
   * The codes themselves are defined on the remote side.
   */
  public int getDataType(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The code is returned without translation.
      return this.tcROP.getDataTypex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getDataType";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Fetches a tcError array through getRejectionsx, with only the context argument, mirroring
   * getErrors.
   */
  public tcError[] getRejections()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The returned array is passed back without inspection or copying.
      return this.tcROP.getRejectionsx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getRejections";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Returns the byte array for the named column through getByteArrayx. Only the column name is
   * logged; the returned bytes never appear in the log.
   */
  public byte[] getByteArray(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The returned array goes back to the caller as received, null included.
      return this.tcROP.getByteArrayx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getByteArray";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentDatex for the named column and returns its java.sql.Date.
   */
  public Date getCurrentDate(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The remote call's result is handed back as received.
      return this.tcROP.getCurrentDatex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentDate";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns the remote bean's boolean answer from isNullx for the named column.
   */
  public boolean isNull(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Only the column name and the context travel to the bean.
      return this.tcROP.isNullx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "isNull";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards the column name and a boolean flag to setNullx. Both are logged, the flag as true or
   * false.
   */
  public void setNull(String str, boolean booleanvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Argument order matches the other setters: column, flag, context.
      this.tcROP.setNullx(str, booleanvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setNull";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + booleanvalue });
      }
    }
  }
  
  /**
   * Sends a table name to setTableNamex. It is logged as arg0, so a null name shows as null.
   */
  public void setTableName(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The only payload besides the context is the name string.
      this.tcROP.setTableNamex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setTableName";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns the table name string from getTableNamex, sending only the context.
   */
  public String getTableName()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The returned name is not cached here, so each call asks the bean again.
      return this.tcROP.getTableNamex(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getTableName";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Sends a single key name to setKeyNamex. This is distinct from setKeyNames further down, which
   * takes an array.
   */
  public void setKeyName(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The key name string and the context are the only arguments.
      this.tcROP.setKeyNamex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setKeyName";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns the key name from getKeyNamex, sending only the context and logging an empty ARGS
   * section.
   */
  public String getKeyName()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The result comes straight from the remote bean, with no local copy held.
      return this.tcROP.getKeyNamex(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getKeyName";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Forwards to getCurrentBooleanx for the named column and returns the boolean result.
   */
  public boolean getCurrentBoolean(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Same forwarding pattern as getBoolean, with a different remote method name.
      return this.tcROP.getCurrentBooleanx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentBoolean";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentBytex for the named column and returns the byte.
   */
  public byte getCurrentByte(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The byte comes back from the remote method unchanged.
      return this.tcROP.getCurrentBytex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentByte";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentByteArrayx for the named column. Only the column name is logged, not the
   * returned array.
   */
  public byte[] getCurrentByteArray(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The array from the bean is returned without copying.
      return this.tcROP.getCurrentByteArrayx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentByteArray";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Sends a byte array for the named column to setByteArrayx. As with initialize, arg1 in the log
   * is the array's identity string, not its bytes.
   */
  public void setByteArray(String str, byte[] bytearrayvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // A null array is forwarded as null rather than being replaced with an empty one.
      this.tcROP.setByteArrayx(str, bytearrayvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setByteArray";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        // The byte array is logged through Object.toString, giving a [B@ prefix and a hash; its
        // length and contents are not logged.
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str, "" + bytearrayvalue });
      }
    }
  }
  
  /**
   * Forwards to getCurrentDoublex for the named column and returns the double.
   */
  public double getCurrentDouble(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The double result is returned as sent by the bean.
      return this.tcROP.getCurrentDoublex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentDouble";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentFloatx for the named column and returns the float.
   */
  public float getCurrentFloat(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The float result is returned as sent by the bean.
      return this.tcROP.getCurrentFloatx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentFloat";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentIntx for the named column and returns the int.
   */
  public int getCurrentInt(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The int result is returned as sent by the bean.
      return this.tcROP.getCurrentIntx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentInt";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentLongx for the named column and returns the long.
   */
  public long getCurrentLong(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The long result is returned as sent by the bean.
      return this.tcROP.getCurrentLongx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentLong";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentShortx for the named column and returns the short.
   */
  public short getCurrentShort(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The short result is returned as sent by the bean.
      return this.tcROP.getCurrentShortx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentShort";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentStringx for the named column and returns the string, null included.
   */
  public String getCurrentString(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Only the column name and the context are sent.
      return this.tcROP.getCurrentStringx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentString";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns the string that getSqlTextx produces for the given argument. The argument, not the
   * result, is what the log records.
   */
  public String getSqlText(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The returned text is passed back unchanged.
      return this.tcROP.getSqlTextx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getSqlText";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns the string from getCurrentSqlTextx for the given argument, logged the same way as
   * getSqlText.
   */
  public String getCurrentSqlText(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The returned text is passed back unchanged.
      return this.tcROP.getCurrentSqlTextx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentSqlText";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentTimex for the named column and returns the java.sql.Time.
   */
  public Time getCurrentTime(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The result object is returned without copying.
      return this.tcROP.getCurrentTimex(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentTime";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Forwards to getCurrentTimestampx for the named column and returns the Timestamp.
   */
  public Timestamp getCurrentTimestamp(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The Timestamp result is returned without copying.
      return this.tcROP.getCurrentTimestampx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getCurrentTimestamp";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns the boolean from isCurrentlyNullx for the named column, with the shared context and
   * logging steps.
   */
  public boolean isCurrentlyNull(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The column name and the context are the only arguments sent.
      return this.tcROP.isCurrentlyNullx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "isCurrentlyNull";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns the boolean that hasColumnx gives for the column name. The name is logged as arg0, so
   * it shows up in FINE output whether or not the column is found.
   */
  public boolean hasColumn(String str)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The result comes directly from the bean; nothing is looked up locally.
      return this.tcROP.hasColumnx(str, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "hasColumn";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + str });
      }
    }
  }
  
  /**
   * Returns the boolean from isInsertingx, sending only the context. It shares its shape with
   * isUpdating and isDeleting below.
   */
  public boolean isInserting()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // No arguments other than the context, so the log's ARGS section is empty.
      return this.tcROP.isInsertingx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "isInserting";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Returns the boolean from isUpdatingx, sending only the context.
   */
  public boolean isUpdating()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The result is passed back unchanged.
      return this.tcROP.isUpdatingx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "isUpdating";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Returns the boolean from isDeletingx, sending only the context.
   */
  public boolean isDeleting()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The result is passed back unchanged.
      return this.tcROP.isDeletingx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "isDeleting";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Returns the boolean from hasErrorx. It is a separate remote call from getErrors, so the two
   * answers are fetched independently.
   */
  public boolean hasError()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The context is the only argument sent.
      return this.tcROP.hasErrorx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "hasError";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Hands a tcDataSetData object to loadDataSetDatax. arg0 in the log is whatever that object's
   * toString returns, or null.
   */
  public void loadDataSetData(tcDataSetData somedata)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The object reference is passed into the remote call; whether it is serialized depends on
      // the bean's binding and is not controlled here.
      this.tcROP.loadDataSetDatax(somedata, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "loadDataSetData";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + somedata });
      }
    }
  }
  
  /**
   * Returns the tcDataSetData that extractDataSetDatax produces, with the context as the only
   * argument.
   */
  public tcDataSetData extractDataSetData()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The returned object is handed back as received.
      return this.tcROP.extractDataSetDatax(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "extractDataSetData";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Sends a string to setSourceSystemx. Unlike the column setters it has a single argument, which
   * appears as arg0 in the log.
   */
  public void setSourceSystem(String stringvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The value and the context are the only arguments.
      this.tcROP.setSourceSystemx(stringvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setSourceSystem";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + stringvalue });
      }
    }
  }
  
  /**
   * Returns the string from getSourceSystemx, sending only the context.
   */
  public String getSourceSystem()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The result is passed back unchanged.
      return this.tcROP.getSourceSystemx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getSourceSystem";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Returns the boolean from okayToInsertx, with no arguments besides the context. It matches
   * okayToUpdate and okayToDelete in shape.
   */
  public boolean okayToInsert()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The answer comes straight from the remote bean.
      return this.tcROP.okayToInsertx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "okayToInsert";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Returns the boolean from okayToUpdatex, with no arguments besides the context.
   */
  public boolean okayToUpdate()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The answer comes straight from the remote bean.
      return this.tcROP.okayToUpdatex(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "okayToUpdate";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Returns the boolean from okayToDeletex, with no arguments besides the context.
   */
  public boolean okayToDelete()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The answer comes straight from the remote bean.
      return this.tcROP.okayToDeletex(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "okayToDelete";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Returns the int from getSqlOperationx. The meaning of the codes is defined on the remote side.
   */
  public int getSqlOperation()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The code is returned without translation.
      return this.tcROP.getSqlOperationx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "getSqlOperation";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Sends an array of key names to setKeyNamesx. The log prints the array's identity string, such
   * as [Ljava.lang.String;@ followed by a hash, not the names themselves.
   */
  public void setKeyNames(String[] stringarrayvalue)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The array reference is sent as given; a null array is forwarded as null.
      this.tcROP.setKeyNamesx(stringarrayvalue, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "setKeyNames";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + stringarrayvalue });
      }
    }
  }
  
  /**
   * Sends a column-name array and a byte array to LinkDataObj_initializex. Both are logged through
   * Object.toString, so neither the names nor the bytes appear in the log.
   */
  public void LinkDataObj_initialize(String[] cols, byte[] data)
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // Argument order matches the remote method: column names, data bytes, then the context.
      this.tcROP.LinkDataObj_initializex(cols, data, context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "LinkDataObj_initialize";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [arg0:{5}" + "  " + "arg1:{6}" + "  " + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime), "" + cols, "" + data });
      }
    }
  }
  
  /**
   * Calls increasePriorityx with only the context. Nothing is returned, so failures surface only
   * as exceptions.
   */
  public void increasePriority()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The context is the only argument sent.
      this.tcROP.increasePriorityx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "increasePriority";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Calls decreasePriorityx with only the context, mirroring increasePriority.
   */
  public void decreasePriority()
  {
    String context = null;
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long elapsedTime = System.currentTimeMillis();
    try
    {
      // The context is the only argument sent.
      this.tcROP.decreasePriorityx(context);
    }
    catch (EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
    finally
    {
      String sourceClass = "tcROP";
      String sourceMethod = "decreasePriority";
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE))
      {
        Exception e = new Exception();
        StackTraceElement[] stack = e.getStackTrace();
        StackTraceElement elem = null;
        for (int rc = 0; (rc < stack.length) && (elem == null); rc++) {
          if (stack[rc].getClassName().contains(".ui.")) {
            elem = stack[rc];
          }
        }
        logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]" + "  ARGS: [" + "]", new Object[] { sourceMethod, sourceClass, elem != null ? elem.getClassName() : "NON-UI Class", elem != null ? elem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - elapsedTime) });
      }
    }
  }
  
  /**
   * Replaces the remote reference used by every operation. This is how a delegate built with the
   * no-argument constructor becomes usable, and it can also swap the target of an existing
   * delegate. The value is not checked for null.
   */
  public void settcROP(tcROPExtended tcropdata)
  {
    this.tcROP = tcropdata;
  }
  
  /**
   * Custom deserialization hook. Because the reference field is transient, it would otherwise come
   * back null.
   */
  private void readObject(ObjectInputStream objectinputstream)
    throws IOException, ClassNotFoundException
  {
    // Reads the non-transient state first, as the serialization contract requires before any other
    // reads from the stream.
    objectinputstream.defaultReadObject();
    // Fetches the reference by the Spring bean name tcROPEJB rather than by the JNDI names the
    // constructor uses, so a deserialized delegate may point at a different object than the one
    // that was serialized.
    this.tcROP = SpringBeanFactory.getBean("tcROPEJB", tcROPExtended.class);
  }
}
