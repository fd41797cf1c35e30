/*
 * Client-side proxy that implements tcSVD by forwarding each call to a remote tcSVDExtended
 * reference, adding a wrapped context string as the last argument of the matching x-suffixed
 * remote method. Every public operation runs the same sequence: make sure a context exists, wrap
 * it into a string, take a start time, invoke the remote method, unwrap a RuntimeException carried
 * inside an EJBException, and in a finally block write a FINE timing record to the clientperf
 * logger naming the first stack frame whose class name contains ".ui.". The only state is the
 * transient remote reference, filled by the JNDI constructor, by settcSVD or by readObject after
 * deserialization. An instance built with the no-argument constructor has no reference until
 * settcSVD is called, so any forwarding call made before that ends in a NullPointerException.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements Serializable so the proxy can travel as an ordinary Java object, but its only field
 * is transient, so the stream carries no remote state and readObject rebuilds the connection on
 * arrival. With no serialVersionUID declared, Java derives one from the class structure, so adding
 * or removing a member changes the id and streams written by the earlier shape no longer
 * deserialize.
 */
public class tcSVDDelegate implements tcSVD, java.io.Serializable{

	/**
	 * Remote reference that every forwarding method dereferences directly, with no null check.
	 * Inside method bodies the simple name tcSVD resolves to this field rather than to the tcSVD
	 * interface, because Java prefers a variable when a name could be either, so renaming the
	 * field means changing every call site with it.
	 */
	private transient tcSVDExtended tcSVD;

	/**
	 * Creates an unconnected proxy whose reference stays null until settcSVD runs. The order
	 * settcSVD first, forwarding calls second is required; a forwarding call made earlier throws a
	 * NullPointerException, which the EJBException handlers do not catch but which still passes
	 * through the timing block in finally.
	 */
	public tcSVDDelegate()throws NoSuchServiceException
	{
	}

	/**
	 * Resolves the remote bean with the supplied JndiTemplate, so the naming environment and
	 * credentials come from that template rather than from this class. A NamingException from
	 * either branch surfaces as NoSuchServiceException, so callers handle one checked type
	 * whichever lookup failed.
	 */
	public tcSVDDelegate(JndiTemplate svdJndiTemplate)throws NoSuchServiceException
	{
		try
		{
			// Platform switch: on WebSphere the bare interface name is looked up and the raw
			// object converted with PortableRemoteObject.narrow; elsewhere the prefixed name is
			// resolved through JndiTemplate's typed lookup, which throws a NamingException subtype
			// when the bound object is not a tcSVDExtended, so that mismatch also ends up as
			// NoSuchServiceException.
			if(OIMPlatformFactory.isWebSphere())
			{
		java.lang.Object tmpService=svdJndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcSVDRemote");
		// narrow is used instead of a plain cast because an RMI-IIOP stub need not implement the
		// interface directly; narrow returns an object that does, or throws ClassCastException,
		// which this constructor lets propagate without wrapping.
		this.tcSVD = (tcSVDExtended) PortableRemoteObject.narrow(tmpService, tcSVDExtended.class);
			}
			else
				tcSVD= svdJndiTemplate.lookup("ejb.stateful.tcSVD#com.selmedor.xl.ejb.interfaces.tcSVDRemote",tcSVDExtended.class);
		}
		catch(NamingException e){
			// The NamingException is kept as the cause, so the failing name and the naming layer's
			// message stay reachable through getCause.
			throw new NoSuchServiceException(e);

		}
	}


	/**
	 * Forwards to getBooleanx with arg0 and the wrapped context and returns its value unchanged.
	 * It is the template for every forwarding method in this class: the later methods differ only
	 * in the remote method called, its arguments, the return type, the label in the log record and
	 * how many arguments are logged, so the step notes here apply to all of them.
	 */
	@Override
	public boolean getBoolean(String arg0) {

		// When ContextManager reports no current context, ClientContextSetter.setClientContext
		// runs first so that the wrap step below has one to work on. The test runs on each call,
		// so once a context exists it is reused and the setter is not called again.
		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		// Declared outside the try so it survives a failed wrap: if wrapContext throws, the stack
		// trace is printed, context stays null and execution continues to the remote call with
		// that null argument.
		String context=null;
		try {
			// Recomputed on every call rather than cached in a field, so a context that changes
			// between two calls on the same proxy is picked up by the second one.
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			// printStackTrace writes to standard error, not to the clientperf logger, so a wrap
			// failure cannot be seen or filtered through java.util.logging configuration.
			e.printStackTrace();
		}
		// The start time is taken after context setup, so TIME excludes it; the end time is read
		// while the log arguments are built, after the stack walk, so a call started at 1000 and
		// logged at 1007 reports 7 ms including that walk.
		long t_start=System.currentTimeMillis();
		try{
		// The value is returned from inside try, yet the finally block still runs before control
		// reaches the caller, so a success and an exception each produce at most one timing
		// record.
		return tcSVD.getBooleanx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			// A bean failure can reach the client as an EJBException wrapping the real error;
			// pulling out the cause lets callers catch the bean's own exception types.
			Throwable cause = ej.getCause();
			// Only unchecked causes are unwrapped: an IllegalStateException inside is rethrown as
			// itself, while a null cause or a checked cause such as an IOException fails the
			// instanceof test and the EJBException is rethrown as received.
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			// Looked up by name on each call. The finally block runs for normal returns and for
			// exceptions of any type, including ones the catch above does not handle, such as a
			// NullPointerException from an unset reference.
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		// The guard keeps the stack capture and search off the normal path: when FINE is not
		// enabled for this logger, the block is skipped and the call costs only the level check.
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			// The Exception is never thrown. It is created only to capture the current call stack.
			// Frame 0 is this method in com.selmedor.xl.ejb.interfaces, which cannot match ".ui.",
			// so the search effectively starts with the caller. A JVM may omit frames from
			// getStackTrace, in which case the UI caller may not be found and the NON-UI text is
			// logged.
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		// Stays null unless a frame from a ".ui." class is found; null selects the NON-UI Class
		// and NON-UI Method placeholders in the record.
		StackTraceElement temp_actual_caller_info = null;
	 // Same level as the isLoggable guard, so a record that passed the guard is also accepted by
	 // the logger's own level check at log time.
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 // The found-check sits at the top of the body, so after a match one more pass begins and
	 // breaks. Example: frames [tcSVDDelegate, app.Helper, app.ui.Page.save, app.Main] give i=0 no
	 // match, i=1 no match, i=2 match, i=3 break, and the record shows UI:[app.ui.Page,save].
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		// A substring test on the fully qualified class name: a package segment named ui at any
		// depth matches, but app.uikit.View does not, because the dots on both sides are part of
		// the pattern.
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		// Values {0} to {5} are the method label, the fixed label tcSVD, UI class, UI method,
		// elapsed milliseconds and arg0; ""+arg0 turns a null key into the text null instead of
		// failing. A formatter that applies MessageFormat prints the Long with locale grouping, so
		// 1234 ms can appear as 1,234.
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getBoolean", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}
	}

	/**
	 * Forwards to getBytex. A byte return cannot carry null, so when the remote side fails the
	 * caller gets an exception rather than a default value; no fallback exists here.
	 */
	@Override
	public byte getByte(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getBytex(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		// The label getByte is a literal, not read from the stack, so a renamed method keeps
		// logging the old label until this string is edited as well.
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByte", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}
	}

	/**
	 * Forwards to getShortx with the same context handling as getBoolean; only arg0 is logged, so
	 * the short result itself does not appear in the performance record.
	 */
	@Override
	public short getShort(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getShortx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getShort", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}
	}

	/**
	 * Forwards to getIntx. The int passes back unchanged; this side performs no range check or
	 * conversion, so any coercion of the stored value happens before the stub returns.
	 */
	@Override
	public int getInt(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getIntx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getInt", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getLongx. Both the result and the elapsed time are longs, but only the elapsed
	 * time is logged, boxed as a Long for the {4} slot.
	 */
	@Override
	public long getLong(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getLongx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getLong", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}
	}

	/**
	 * Forwards to getFloatx and returns the float unchanged, NaN and infinities included, since
	 * nothing here inspects the value.
	 */
	@Override
	public float getFloat(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getFloatx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getFloat", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}
	}

	/**
	 * Forwards to getDoublex. As in every getter, a failed context wrap is reported only on
	 * standard error and the remote call is still attempted, so the visible failure, if any, is
	 * whatever the remote side throws for a null context.
	 */
	@Override
	public double getDouble(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getDoublex(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDouble", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to savex with only the context and returns its boolean. The remote result passes
	 * through untouched; an EJBException with a checked cause reaches the caller as an exception,
	 * not as false.
	 */
	@Override
	public boolean save() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.savex(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		// No-argument methods use a pattern ending in ARGS: [] and pass five values, {0} to {4};
		// adding a parameter means extending both the pattern and the array, since MessageFormat
		// prints a placeholder with no matching value as its literal text.
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"save", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}
	}

	/**
	 * Forwards the key and value to setBooleanx. There is no return value, so success is only the
	 * absence of an exception; both arguments are logged, the boolean as true or false.
	 */
	@Override
	public void setBoolean(String arg0, boolean arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setBooleanx(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		// Two-argument methods extend the pattern with arg1:{6} and append ""+arg1, giving seven
		// values in total.
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setBoolean", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}

	/**
	 * Forwards to setBytex. In the record ""+arg1 prints the byte in signed decimal, so (byte)0xFF
	 * appears as -1.
	 */
	@Override
	public void setByte(String arg0, byte arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setBytex(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByte", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}

	/**
	 * Forwards to setDoublex. The logged value comes from Double.toString, so 1e7 appears as 1.0E7
	 * and 0.1 as 0.1.
	 */
	@Override
	public void setDouble(String arg0, double arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setDoublex(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDouble", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}
	}

	/**
	 * Forwards to setFloatx; the logged text comes from Float.toString, so 0.1f logs as 0.1 even
	 * though its exact binary value differs from the double 0.1.
	 */
	@Override
	public void setFloat(String arg0, float arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setFloatx(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setFloat", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}
	}

	/**
	 * Forwards to setIntx. Values are logged as Strings built by concatenation, so the {6} slot is
	 * not subject to MessageFormat's number grouping: 12345 logs as 12345, unlike the Long in the
	 * TIME slot.
	 */
	@Override
	public void setInt(String arg0, int arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setIntx(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setInt", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}

	/**
	 * Forwards to setLongx; as with setInt the value enters the record as a String, so
	 * Long.MAX_VALUE logs as 9223372036854775807 with no grouping.
	 */
	@Override
	public void setLong(String arg0, long arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setLongx(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setLong", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}

	/**
	 * Forwards to setShortx with the key, the short and the wrapped context, in that order, the
	 * same argument order every two-argument remote setter in this class uses.
	 */
	@Override
	public void setShort(String arg0, short arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setShortx(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setShort", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}

	/**
	 * Forwards to deletex and returns its boolean verbatim. The delegate does not consult
	 * isDeleting or okayToDelete first, so running such checks before delete is left to the
	 * caller.
	 */
	@Override
	public boolean delete() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.deletex(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"delete", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}
	}

	/**
	 * Forwards a String and a byte array to initializex. The array is logged via ""+arg1, which
	 * prints its type tag and identity hash, such as [B@ followed by hex digits, not its contents,
	 * so the record neither shows nor sizes the data.
	 */
	@Override
	public void initialize(String arg0, byte[] arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.initializex(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"initialize", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}
	}

	/**
	 * Forwards to setTimestampx. A null Timestamp is passed on as is and logs as null; otherwise
	 * Timestamp.toString gives the JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff in the JVM's
	 * default time zone.
	 */
	@Override
	public void setTimestamp(String arg0, Timestamp arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setTimestampx(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTimestamp", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}
	}

	/**
	 * Forwards to getStringx and passes the result through without substitution, so a null from
	 * the remote side reaches the caller as null.
	 */
	@Override
	public String getString(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getStringx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getString", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getDatex and returns a java.sql.Date as delivered by the stub; only the key, not
	 * the returned date, reaches the performance record.
	 */
	@Override
	public Date getDate(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getDatex(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDate", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getTimex, returning java.sql.Time. Date, Time and Timestamp each have their own
	 * remote method and this side performs no conversion between them, so the getter chosen
	 * decides which remote operation runs.
	 */
	@Override
	public Time getTime(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getTimex(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTime", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}


	/**
	 * Forwards to setTimex; arg1 is logged through Time.toString, which yields hh:mm:ss, so
	 * fractional seconds do not show in the record even when the value holds them.
	 */
	@Override
	public void setTime(String arg0, Time arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setTimex(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setTime", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}
	}

	/**
	 * Forwards to getTimestampx. Like every getter it sets up a context when none exists, so it
	 * works from code that prepared no context, at the cost of ClientContextSetter running on that
	 * first call.
	 */
	@Override
	public Timestamp getTimestamp(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getTimestampx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getTimestamp", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to setDatex; java.sql.Date.toString renders yyyy-mm-dd, so any time of day held in
	 * the underlying milliseconds is hidden in the log.
	 */
	@Override
	public void setDate(String arg0, Date arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setDatex(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setDate", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}

	/**
	 * Forwards to getErrorsx with only the context and returns the tcError array unchanged;
	 * whether an error-free state yields an empty array or null is decided remotely.
	 */
	@Override
	public tcError[] getErrors() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getErrorsx(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		// The record holds no argument or result data, so error contents do not reach the
		// performance log; the returned array is the only place to read them.
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getErrors", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to setStringx. Both strings are logged verbatim at FINE, so a value written through
	 * this method appears in the clientperf output whenever that level is enabled.
	 */
	@Override
	public void setString(String arg0, String arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setStringx(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setString", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}

	/**
	 * Forwards to getDataTypex and returns the int type code unchanged; the codes are defined by
	 * the remote side and not interpreted here.
	 */
	@Override
	public int getDataType(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getDataTypex(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getDataType", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getRejectionsx. It returns tcError values like getErrors but through a separate
	 * remote operation, so reading both takes two round trips.
	 */
	@Override
	public tcError[] getRejections() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getRejectionsx(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getRejections", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to getByteArrayx and hands the returned array straight to the caller; this delegate
	 * keeps no reference to it.
	 */
	@Override
	public byte[] getByteArray(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getByteArrayx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getByteArray", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentDatex, a remote operation distinct from getDatex; the delegate applies
	 * no logic relating the plain and Current variants, so any difference between them lies in the
	 * remote implementation.
	 */
	@Override
	public Date getCurrentDate(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentDatex(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDate", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to isNullx and returns its flag. Each query is its own remote round trip, so
	 * checking isNull and then calling a getter costs two calls.
	 */
	@Override
	public boolean isNull(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.isNullx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isNull", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}
	}

	/**
	 * Forwards to setNullx with the key and a boolean flag rather than a value; both are logged,
	 * the flag as true or false.
	 */
	@Override
	public void setNull(String arg0, boolean arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setNullx(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setNull", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}

	/**
	 * Forwards to setTableNamex. Single-argument setters use the {5} pattern only, so the table
	 * name appears once in the record as arg0.
	 */
	@Override
	public void setTableName(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setTableNamex(arg0,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setTableName", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getTableNamex and returns the String from the remote object; the delegate holds
	 * no local copy, so a value set through setTableName is read back remotely each time.
	 */
	@Override
	public String getTableName() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getTableNamex(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getTableName", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to setKeyNamex without validation, so a null name reaches the remote method as
	 * given and logs as null.
	 */
	@Override
	public void setKeyName(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setKeyNamex(arg0,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setKeyName", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getKeyNamex; like getTableName it passes only the context and logs an empty ARGS
	 * list.
	 */
	@Override
	public String getKeyName() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getKeyNamex(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getKeyName", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to getCurrentBooleanx. It is paired with getBoolean only by name: each calls its
	 * own remote method and logs its own label.
	 */
	@Override
	public boolean getCurrentBoolean(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentBooleanx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentBoolean", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}


	}

	/**
	 * Forwards to getCurrentBytex. As with getByte, a failed remote call yields an exception
	 * rather than a zero byte, since a primitive return has no value to stand for failure.
	 */
	@Override
	public byte getCurrentByte(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentBytex(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByte", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentByteArrayx and returns the array reference from the stub; only the key
	 * is logged, so the array length is not recorded.
	 */
	@Override
	public byte[] getCurrentByteArray(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentByteArrayx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentByteArray", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to setByteArrayx. ""+arg1 logs a null array as null and any other as [B@ plus its
	 * identity hash in hex, so two arrays with equal bytes log different text and the record
	 * cannot be used to compare values.
	 */
	@Override
	public void setByteArray(String arg0, byte[] arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		 tcSVD.setByteArrayx( arg0,arg1, context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"setByteArray", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}


	/**
	 * Forwards to getCurrentDoublex; the TIME in its record covers this single remote call, so
	 * comparing it with getDouble's TIME shows the relative cost of the two remote operations.
	 */
	@Override
	public double getCurrentDouble(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentDoublex(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentDouble", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentFloatx with the key and context, following the getBoolean template;
	 * the float result is not logged.
	 */
	@Override
	public float getCurrentFloat(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentFloatx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentFloat", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentIntx. Because of the EJBException handling, a runtime error raised
	 * remotely and carried as the cause arrives here as its own class, so callers can catch that
	 * class directly.
	 */
	@Override
	public int getCurrentInt(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentIntx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentInt", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentLongx; a checked exception wrapped in EJBException is not unwrapped,
	 * so a caller needing it must read getCause on the EJBException.
	 */
	@Override
	public long getCurrentLong(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentLongx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentLong", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentShortx and returns the short unchanged, logging the key as arg0 under
	 * the getCurrentShort label.
	 */
	@Override
	public short getCurrentShort(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentShortx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentShort", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentStringx; the key is logged but the result is not, so strings read this
	 * way stay out of the FINE record, unlike strings written through setString.
	 */
	@Override
	public String getCurrentString(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentStringx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentString", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getSqlTextx with the key and returns the String produced remotely; no SQL is
	 * built or run in this class.
	 */
	@Override
	public String getSqlText(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getSqlTextx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getSqlText", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentSqlTextx, the Current counterpart of getSqlText, with identical
	 * context handling and a single-argument log record.
	 */
	@Override
	public String getCurrentSqlText(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentSqlTextx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentSqlText", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentTimex and returns java.sql.Time exactly as the stub delivers it.
	 */
	@Override
	public Time getCurrentTime(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentTimex(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTime", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getCurrentTimestampx. The timing record is written even when the call throws, so
	 * a failing call still shows its duration under this label.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getCurrentTimestampx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"getCurrentTimestamp", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to isCurrentlyNullx, a remote call separate from isNullx; the delegate does not
	 * combine them, so checking both costs two round trips.
	 */
	@Override
	public boolean isCurrentlyNull(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.isCurrentlyNullx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"isCurrentlyNull", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to hasColumnx and returns the remote answer; the delegate keeps no column list, so
	 * repeated checks for the same name each go to the remote side.
	 */
	@Override
	public boolean hasColumn(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.hasColumnx(arg0,context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"hasColumn", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to isInsertingx with only the context; like the other status queries it logs ARGS:
	 * [] with the five standard values.
	 */
	@Override
	public boolean isInserting() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.isInsertingx(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isInserting", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to isUpdatingx. The delegate does not cross-check it with isInserting or
	 * isDeleting; reading all three flags takes three separate remote calls.
	 */
	@Override
	public boolean isUpdating() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.isUpdatingx(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isUpdating", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to isDeletingx and returns its boolean; like all status queries here it sends the
	 * same kind of wrapped context string as the data accessors.
	 */
	@Override
	public boolean isDeleting() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.isDeletingx(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"isDeleting", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to hasErrorx. It is a separate remote call from getErrors, so a true answer
	 * followed by getErrors costs two round trips.
	 */
	@Override
	public boolean hasError() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.hasErrorx(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"hasError", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards the tcDataSetData object to loadDataSetDatax. Its log text comes from ""+arg0,
	 * which calls that class's toString, or prints null for a null argument.
	 */
	@Override
	public void loadDataSetData(tcDataSetData arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.loadDataSetDatax(arg0,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"loadDataSetData", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to extractDataSetDatax with only the context and returns the tcDataSetData from the
	 * stub; loadDataSetData is its inbound counterpart by signature, but this class links the two
	 * in no way.
	 */
	@Override
	public tcDataSetData extractDataSetData() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.extractDataSetDatax(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"extractDataSetData", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to setSourceSystemx, passing the name and the context, and logs it as a
	 * single-argument call.
	 */
	@Override
	public void setSourceSystem(String arg0) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.setSourceSystemx(arg0,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setSourceSystem", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0});
		}
		}

	}

	/**
	 * Forwards to getSourceSystemx; the value is held remotely, so it reflects whatever
	 * setSourceSystem or other remote activity last left there.
	 */
	@Override
	public String getSourceSystem() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getSourceSystemx(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSourceSystem", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to okayToInsertx and returns its boolean; nothing here acts on the answer, so the
	 * caller decides whether to go on to save.
	 */
	@Override
	public boolean okayToInsert() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.okayToInsertx(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToInsert", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to okayToUpdatex with only the context; an exception from the remote side
	 * propagates rather than being treated as false.
	 */
	@Override
	public boolean okayToUpdate() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.okayToUpdatex(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToUpdate", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to okayToDeletex; delete does not call this first, so the check only takes effect
	 * when the caller runs it before delete.
	 */
	@Override
	public boolean okayToDelete() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.okayToDeletex(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"okayToDelete", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to getSqlOperationx and returns the int code unchanged; the meaning of the code is
	 * defined remotely.
	 */
	@Override
	public int getSqlOperation() {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		return tcSVD.getSqlOperationx(context);}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSqlOperation", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start))});
		}
		}

	}

	/**
	 * Forwards to SVD_initializex with the same String and byte array parameters as initialize but
	 * to a different remote method; the delegate handles both identically, so any difference in
	 * effect lies on the remote side.
	 */
	@Override
	public void SVD_initialize(String arg0, byte[] arg1) {

		if (ContextManager.getContext()==null)
		{
	ClientContextSetter.setClientContext();
}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		long t_start=System.currentTimeMillis();
		try{
		tcSVD.SVD_initializex(arg0,arg1,context);
}
		catch(javax.ejb.EJBException ej)
		{
			Throwable cause = ej.getCause();
			if(cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			throw ej;
		}
		finally
		{
			java.util.logging.Logger temp_logger=java.util.logging.Logger.getLogger("oracle.iam.clientperf");
		if(temp_logger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement temp_stack_element[] = new Exception().getStackTrace();
		StackTraceElement temp_actual_caller_info = null;
	 java.util.logging.Level level = java.util.logging.Level.FINE;
	 for(int i=0; i<temp_stack_element.length; i++)
		{
		if(null!=temp_actual_caller_info)
			break;
		if(temp_stack_element[i].getClassName().contains(".ui."))
			temp_actual_caller_info = temp_stack_element[i];
		}
		temp_logger.log(level,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {"SVD_initialize", "tcSVD", (null!=temp_actual_caller_info)?temp_actual_caller_info.getClassName():"NON-UI Class", (null!=temp_actual_caller_info)?temp_actual_caller_info.getMethodName():"NON-UI Method",(new Long(System.currentTimeMillis()-t_start)),""+arg0,""+arg1});
		}
		}

	}
	/**
	 * Replaces the remote reference used by every forwarding method, whatever set it before, and
	 * stores a null argument as is. This is the step that makes a proxy built with the no-argument
	 * constructor usable.
	 */
	public void settcSVD(tcSVDExtended tcSVD)
	{
		this.tcSVD = tcSVD;
	}
	/**
	 * Called by Java serialization when an instance is read back. The transient reference arrives
	 * as null and is fetched from SpringBeanFactory under the bean name tcSVDEJB, a different
	 * source from the JNDI lookup the constructor uses, so a deserialized copy does not reuse the
	 * sender's stub. An unchecked exception from getBean propagates out of deserialization.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
	ClassNotFoundException {
		// Must come first in a custom readObject; it restores the default serial state, which here
		// holds no fields because the only one is transient.
		in.defaultReadObject();

		//Do the lookup again.
		tcSVD =

				SpringBeanFactory.getBean("tcSVDEJB",tcSVDExtended.class);

	}


}
