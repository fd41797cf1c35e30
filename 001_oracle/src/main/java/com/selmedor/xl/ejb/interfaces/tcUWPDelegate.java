/*
 * Client-side proxy that implements tcUWP by forwarding each call to a remote tcUWPExtended bean.
 * The bean comes from a JNDI lookup in the constructor, from settcUWP, or from SpringBeanFactory
 * after deserialization. Each forwarding method runs the same sequence: ensure a platform context
 * exists, wrap it into a string, and call the remote method of the same name plus a trailing x
 * with that string appended. It then rethrows a RuntimeException carried inside an EJBException,
 * and finally logs timing, the nearest .ui. caller frame and the arguments when
 * oracle.iam.clientperf is at FINE. The only shared state is the transient remote reference, which
 * must be set before any forwarding method runs.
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
 * Serializable, yet its single instance field is transient, so a serialized delegate carries no
 * data of its own and readObject has to rebuild the connection to the remote bean when the object
 * is read back.
 */
public class tcUWPDelegate implements tcUWP, Serializable {

	/**
	 * Remote bean that receives every forwarded call. It holds null after the no-argument
	 * constructor until settcUWP assigns it, and it is skipped by serialization, which is why
	 * readObject assigns it again.
	 */
	private transient tcUWPExtended tcUWP = null;

	/**
	 * Performs no lookup and leaves the remote reference null, so settcUWP or deserialization must
	 * supply a bean before any forwarding method is used. Otherwise the remote call throws
	 * NullPointerException, which is not an EJBException, so it passes the handler untouched but
	 * is still timed and logged by the finally block.
	 */
	public tcUWPDelegate() throws NoSuchServiceException {

	}


	/**
	 * Resolves the remote bean through the supplied JndiTemplate, choosing the lookup name and
	 * style by platform. A NamingException from either branch becomes NoSuchServiceException with
	 * the original as its cause, so a failed lookup ends construction instead of leaving a
	 * delegate with a null reference.
	 */
	public tcUWPDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {

			// On WebSphere the object bound under the remote interface name goes through
			// PortableRemoteObject.narrow, the RMI-IIOP way to turn a looked-up stub into
			// tcUWPExtended. narrow reports an unconvertible object with ClassCastException, which
			// is not a NamingException and so is not converted by the catch below.
			if (OIMPlatformFactory.isWebSphere()) {
				tcUWP = (tcUWPExtended) PortableRemoteObject
						.narrow(jndiTemplate
										.lookup("com.selmedor.xl.ejb.interfaces.tcUWPRemote"),
								tcUWPExtended.class);
			} else {
				// Off WebSphere the fixed composite name is looked up with Spring's typed
				// JndiTemplate.lookup. That call checks the bound object against tcUWPExtended and
				// raises a NamingException subtype on mismatch, so a wrong type also ends up as
				// NoSuchServiceException.
				tcUWP =  jndiTemplate.lookup(
						"ejb.stateful.tcUWP#com.selmedor.xl.ejb.interfaces.tcUWPRemote",
						tcUWPExtended.class);
			}

		} catch (NamingException nse) {
			throw new NoSuchServiceException(nse);
		}

	}

	/**
	 * Returns the remote boolean for key in_String_1 by calling getBooleanx with the wrapped
	 * context. The value is fixed by the return inside the try, then the finally block logs before
	 * it reaches the caller. Logging therefore adds to the caller's wait but cannot alter the
	 * result.
	 */
	@Override
	public boolean getBoolean(java.lang.String in_String_1)  {

		// A context has to exist before it can be wrapped. When none is present a client context
		// is installed first, and wrapContext is called only after this check, so the order of
		// these two steps matters.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		// If wrapping throws, the trace is printed to standard error and contextString stays null.
		// The remote call below still runs and receives null as its context argument, so a wrap
		// failure shows up only as printed output here.
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		// The clock starts after the context work. TIME in the log covers the remote call plus the
		// stack scan in the finally block, but not context installation or wrapping.
		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getBooleanx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				// The finally block runs on success and on every thrown exception, so failed calls
				// are logged with their duration too. The isLoggable test keeps the Exception
				// allocation and the stack walk off the call path when FINE is disabled for this
				// logger.
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					// the first stack frame from a UI class identifies the caller
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					// Frames begin at this method and move outward. Keeping only the first match
					// selects the nearest UI frame: for frames getBoolean, a.ui.Form.load,
					// a.ui.Shell.run the pick is Form.load, and with no match both UI fields print
					// the NON-UI placeholders.
					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		    		// The logging framework fills the placeholders with MessageFormat, so the Long
		    		// elapsed time gets locale grouping: 1234 ms prints as TIME:[1,234] in an
		    		// English locale. The key is concatenated with an empty string first, so a
		    		// null key logs as the text null instead of failing.
		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getBoolean","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}

	}

	/**
	 * Reads a byte for the key through getBytex, following the same context, unwrap and timing
	 * sequence as getBoolean. Only the key is logged as arg0, never the returned byte, so a log
	 * line shows which field was read but not what came back.
	 */
	@Override
	public byte getByte(java.lang.String in_String_1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getBytex(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getByte","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}

	}

	/**
	 * Reads a short for the key through getShortx. The declared primitive result means this
	 * delegate cannot hand the caller null for this field. Whatever short the remote method yields
	 * is returned after the finally block has logged the call.
	 */
	@Override
	public short getShort(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getShortx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getShort","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}

	}



	/**
	 * Reads an int for the key through getIntx. With FINE on and no UI frame, a 12 ms read of key
	 * age logs roughly [PerfDebug]  API:[getInt,tcUWP]  UI:[NON-UI Class,NON-UI Method]  TIME:[12]
	 * ARGS: [arg0:age  ], including the two spaces before the closing bracket.
	 */
	@Override
	public int getInt(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getIntx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getInt","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}


	}


	/**
	 * Reads a long for the key through getLongx. A remote failure wrapped in EJBException with a
	 * RuntimeException cause reaches the caller as that cause, and the finally block still records
	 * the elapsed time of the failed call.
	 */
	@Override
	public long getLong(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getLongx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getLong","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}
		
	
}


	/**
	 * Reads a float for the key through getFloatx. The pattern has a single argument slot, {5},
	 * and the Object array supplies six entries, {0} to {5}, so the key is the only
	 * caller-supplied value in the log line.
	 */
	@Override
	public float getFloat(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getFloatx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getFloat","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}



	}

	
	/**
	 * Reads a double for the key through getDoublex. The log array's second entry is the constant
	 * tcUWP, so every line from this delegate shows API:[getDouble,tcUWP] whatever concrete bean
	 * sits behind the reference.
	 */
	@Override
	public double getDouble(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getDoublex(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getDouble","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}


	}


	/**
	 * Forwards save with only the wrapped context and returns the remote boolean unchanged. The
	 * log pattern stops at {4} and the Object array holds exactly five entries, so the ARGS
	 * section prints as [] for this call.
	 */
	@Override
	public boolean save() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			// The return value is whatever savex reports. This delegate adds no check of its own
			// on it, and hasError and getErrors are separate remote calls if the caller wants
			// details.
			return tcUWP.savex(contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"save","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
				}
			}

		}


	}

	
	/**
	 * Writes a boolean under the key through setBooleanx. The method returns normally only when
	 * the remote call does, and both values appear in the log: key as arg0 and, by concatenation,
	 * true or false as arg1.
	 */
	@Override
	public void setBoolean(java.lang.String in_String_1, boolean in_boolean_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setBooleanx(in_String_1, in_boolean_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setBoolean","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_boolean_2});
				}
			}

		}


	}


	/**
	 * Writes a byte under the key through setBytex. Concatenation renders the byte as a signed
	 * decimal, so (byte)0xFF logs as arg1:-1, which matters when reading logs of values above 127.
	 */
	@Override
	public void setByte(java.lang.String in_String_1, byte in_byte_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setBytex(in_String_1, in_byte_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setByte","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_byte_2});
				}
			}

		}


	}


	/**
	 * Writes a double under the key through setDoublex. The logged arg1 comes from
	 * Double.toString, so 10000000.0 appears as 1.0E7 and 0.5 as 0.5. The log text can differ from
	 * a grouped number format for the same value.
	 */
	@Override
	public void setDouble(java.lang.String in_String_1, double in_double_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setDoublex(in_String_1, in_double_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setDouble","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_double_2});
				}
			}

		}

	}


	/**
	 * Writes a float under the key through setFloatx. Float.toString produces the logged arg1, so
	 * 0.1f appears as 0.1 even though the stored binary value is not exactly one tenth.
	 */
	@Override
	public void setFloat(java.lang.String in_String_1, float in_float_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setFloatx(in_String_1, in_float_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setFloat","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_float_2});
				}
			}

		}



	}


	/**
	 * Writes an int under the key through setIntx. arg1 is built by string concatenation before
	 * MessageFormat sees it, so 12345 logs as 12345 without grouping, while the Long in TIME is
	 * grouped, as in 1,234.
	 */
	@Override
	public void setInt(java.lang.String in_String_1, int in_int_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setIntx(in_String_1, in_int_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setInt","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_int_2});
				}
			}

		}

	}


	/**
	 * Writes a long under the key through setLongx. As with setInt, the value is converted to text
	 * before formatting, so negative and large values log in plain Long.toString form, for example
	 * -42 or 9000000000.
	 */
	@Override
	public void setLong(java.lang.String in_String_1, long in_long_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setLongx(in_String_1, in_long_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setLong","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_long_2});
				}
			}

		}


	}


	/**
	 * Writes a short under the key through setShortx, with the value logged as signed decimal text
	 * in arg1. A caller passing (short)40000 has already wrapped to -25536 before this method sees
	 * it.
	 */
	@Override
	public void setShort(java.lang.String in_String_1, short in_short_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setShortx(in_String_1, in_short_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setShort","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_short_2});
				}
			}

		}

	}


	/**
	 * Asks the remote bean to delete and returns its boolean. Like save, the call carries only the
	 * wrapped context and logs an empty ARGS section, so the log alone does not tell which record
	 * was involved.
	 */
	@Override
	public boolean delete()
 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.deletex(contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"delete","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
				}
			}

		}

	}


	/**
	 * Passes a key and a byte array to initializex. The array reference goes to the remote call as
	 * given. In the log, concatenation renders it as [B@ followed by a hexadecimal identity hash,
	 * not its contents, and a null array logs as null.
	 */
	@Override
	public void initialize(java.lang.String in_String_1, byte in_byte_array_2[])
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.initializex(in_String_1, in_byte_array_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"initialize","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_byte_array_2});
				}
			}

		}

	}

	/**
	 * Writes a Timestamp under the key through setTimestampx. arg1 in the log is
	 * Timestamp.toString, in the form yyyy-mm-dd hh:mm:ss.fffffffff with nanoseconds, and a null
	 * Timestamp logs as null without affecting the remote call.
	 */
	@Override
	public void setTimestamp(java.lang.String in_String_1, Timestamp in_Timestamp_2) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setTimestampx(in_String_1, in_Timestamp_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setTimestamp","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_Timestamp_2});
				}
			}

		}

	}

	
	/**
	 * Returns the String the remote getStringx yields for the key. Because the result is a
	 * reference type, a null from the bean is passed straight to the caller. The returned text is
	 * not logged, only the key.
	 */
	@Override
	public java.lang.String getString(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getStringx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getString","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}

	}


	
	/**
	 * Returns the java.sql.Date from getDatex for the key unchanged. The finally block logs the
	 * call after the return value is fixed, so an exception raised during logging would replace
	 * that result.
	 */
	@Override
	public Date getDate(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getDatex(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getDate","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}


	}


	
	/**
	 * Returns the java.sql.Time from getTimex for the key. The context is wrapped afresh on each
	 * call, so every read carries the context present at that moment rather than one captured when
	 * the delegate was built.
	 */
	@Override
	public Time getTime(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getTimex(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getTime","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}

	}


	
	/**
	 * Writes a Time under the key through setTimex. arg1 logs via Time.toString in hh:mm:ss form,
	 * which drops any milliseconds held in the value even though the remote call receives the
	 * object itself.
	 */
	@Override
	public void setTime(java.lang.String in_String_1, Time in_Time_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setTimex(in_String_1, in_Time_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setTime","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_Time_2});
				}
			}

		}


	}


	
	/**
	 * Returns the Timestamp from getTimestampx for the key. A failure whose EJBException cause is
	 * a checked exception is not unwrapped and reaches the caller as EJBException, an unchecked
	 * type that the method signature does not declare.
	 */
	@Override
	public Timestamp getTimestamp(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getTimestampx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getTimestamp","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}

	}


	
	/**
	 * Writes a java.sql.Date under the key through setDatex. arg1 logs via Date.toString in
	 * yyyy-mm-dd form, and a null date logs as null.
	 */
	@Override
	public void setDate(java.lang.String in_String_1, Date in_Date_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setDatex(in_String_1, in_Date_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setDate","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_Date_2});
				}
			}

		}

	}


 /**
  * Returns the tcError array from getErrorsx as received, whether empty, null or filled. The call
  * has no key argument, so the log shows ARGS: [].
  */
 @Override
 public tcError[] getErrors()
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			// The remote call receives only the wrapped context. Which errors come back is decided
			// entirely by the remote bean's own state between calls, not by anything held in this
			// delegate.
			return tcUWP.getErrorsx(contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getErrors","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
				}
			}

		}
 }


 /**
  * Writes a String value under a String key through setStringx. Both are concatenated into the log
  * arguments; MessageFormat treats arguments as literal text, so braces or quotes inside the
  * values do not disturb the pattern.
  */
 @Override
 public void setString(java.lang.String in_String_1, java.lang.String in_String_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setStringx(in_String_1, in_String_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setString","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_String_2});
				}
			}

		}

 }


 /**
  * Returns the int type code the remote getDataTypex reports for the key. This delegate passes the
  * code through without interpreting it.
  */
 @Override
 public int getDataType(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getDataTypex(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getDataType","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}

 }


 /**
  * Returns the tcError array from getRejectionsx, with the same no-argument logging shape as
  * getErrors. Only the context string travels with the request.
  */
 @Override
 public tcError[] getRejections()
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getRejectionsx(contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getRejections","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
				}
			}

		}

 }


 /**
  * Returns the byte array from getByteArrayx for the key. The returned array is handed to the
  * caller without inspection, and the log line records only the key, not the size or bytes of the
  * result.
  */
 @Override
 public byte[] getByteArray(java.lang.String in_String_1)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getByteArrayx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getByteArray","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}


 }

 /**
  * Returns a java.sql.Date from getCurrentDatex for the key. It is distinct from getDate only in
  * the remote method it targets, and it logs under the API name getCurrentDate.
  */
 @Override
 public Date getCurrentDate(java.lang.String in_String_1)
 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getCurrentDatex(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentDate","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}


	
 }

 /**
  * Returns the remote isNullx answer for the key. The primitive boolean result means the null
  * question is answered by the bean, not by checking a fetched value on this side.
  */
 @Override
 public boolean isNull(java.lang.String in_String_1)
 {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.isNullx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"isNull","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}


	
 }


 /**
  * Sends a key and a boolean flag to setNullx. Both appear in the log, arg1 as true or false, so a
  * trace shows which column was flagged and in which direction.
  */
 @Override
 public void setNull(java.lang.String in_String_1, boolean in_boolean_2)
 {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setNullx(in_String_1, in_boolean_2, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setNull","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_boolean_2});
				}
			}

		}



 }

	/**
	 * Sends a table name to setTableNamex; only the indentation differs from the other forwarders.
	 * A null name is still forwarded, and it logs as the text null.
	 */
	@Override
	public void setTableName(String in_String_1) {

	  		if (ContextManager.getContext() == null) {
	  			ClientContextSetter.setClientContext();
	  		} 
	  		String contextString = null;
	  		try {
	  			contextString = ContextManager.wrapContext();
	  		}
	  		catch (Exception e) {
	  				e.printStackTrace();
	  		}


	  		final long startTime = System.currentTimeMillis();

	  		// Void remote call: success is signalled only by the absence of an exception. Any
	  		// RuntimeException cause from the container surfaces here unchanged.
	  		try{
	  			tcUWP.setTableNamex(in_String_1, contextString);
	  		}  catch (EJBException ejbException) {
	  			if (ejbException.getCause() instanceof RuntimeException) {
	  				throw (RuntimeException)ejbException.getCause();
	  			} else {
	  				throw ejbException;
	  			}
	  		} finally	{
	  			{
	  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
	  				if(logger.isLoggable(Level.FINE) == true){
	  					Exception          e          = new Exception();
	  					StackTraceElement  uiLayerInvocation = null;

	  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
	  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
	  							uiLayerInvocation = nextSTE;
	  						}
	  					}
	  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setTableName","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
	  				}
	  			}

	  		}


	}

 /**
  * Returns the table name the remote getTableNamex reports. The call carries only the context, so
  * its answer reflects whatever name the bean currently holds.
  */
 @Override
 public java.lang.String getTableName()
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getTableNamex(contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getTableName","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
  				}
  			}

  		}

 }


 /**
  * Sends a single key name to setKeyNamex, logged as arg0. The array form is setKeyNames, which
  * forwards to a different remote method.
  */
 @Override
 public void setKeyName(java.lang.String in_String_1)
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			tcUWP.setKeyNamex(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setKeyName","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}


 }


 /**
  * Returns the key name from getKeyNamex, logging with an empty ARGS section because the call
  * takes no caller-supplied value.
  */
 @Override
 public java.lang.String getKeyName()
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getKeyNamex(contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getKeyName","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
  				}
  			}

  		}

 }

 /**
  * Returns the boolean from getCurrentBooleanx for the key. The naming pairs it with getBoolean,
  * but the two go to separate remote methods, and this delegate does not relate their results.
  */
 @Override
 public boolean getCurrentBoolean(java.lang.String in_String_1)
 {
  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentBooleanx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentBoolean","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}


	
 }


 /**
  * Returns the byte from getCurrentBytex for the key, logged under the API name getCurrentByte.
  * Timing covers the remote round trip plus the caller-frame scan.
  */
 @Override
 public byte getCurrentByte(java.lang.String in_String_1)
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentBytex(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentByte","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}

	
 }

 /**
  * Returns the byte array from getCurrentByteArrayx for the key, passed through as received, null
  * included.
  */
 @Override
 public byte[] getCurrentByteArray(java.lang.String in_String_1)
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentByteArrayx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentByteArray","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}

	
 }

 /**
  * Sends a key and byte array to setByteArrayx. As in initialize, the log shows the array as [B@
  * followed by an identity hash, so two logged calls cannot be compared by content from the log
  * alone.
  */
 @Override
 public void setByteArray(java.lang.String in_String_1, byte in_byte_array_2[])
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			tcUWP.setByteArrayx(in_String_1, in_byte_array_2, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"setByteArray","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_byte_array_2});
  				}
  			}

  		}


	
 }

 /**
  * Returns the double from getCurrentDoublex for the key. The remote result is returned directly
  * from the try, so the finally-block logging happens after the value is computed.
  */
 @Override
 public double getCurrentDouble(java.lang.String in_String_1)
 {
  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentDoublex(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentDouble","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}


 }


 /**
  * Returns the float from getCurrentFloatx for the key, with only the key recorded in the log
  * line.
  */
 @Override
 public float getCurrentFloat(java.lang.String in_String_1)
 {
  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentFloatx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentFloat","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}


 }


 /**
  * Returns the int from getCurrentIntx for the key. If wrapping the context failed earlier in the
  * call, the remote method still receives the request, with a null context string.
  */
 @Override
 public int getCurrentInt(java.lang.String in_String_1)
 {
  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentIntx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentInt","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}



 }


 /**
  * Returns the long from getCurrentLongx for the key; a missing platform context is installed
  * first, just as for the non-current readers.
  */
 @Override
 public long getCurrentLong(java.lang.String in_String_1)
 {
  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentLongx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentLong","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}


 }


 /**
  * Returns the short from getCurrentShortx for the key. The primitive return type rules out null
  * reaching the caller from this method.
  */
 @Override
 public short getCurrentShort(java.lang.String in_String_1)
 {
  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentShortx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentShort","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}


	
 }


 /**
  * Returns the String from getCurrentStringx for the key, which may be null if the bean returns
  * null; the result text is not written to the log.
  */
 @Override
 public java.lang.String getCurrentString(java.lang.String in_String_1)
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentStringx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentString","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}

 }

 /**
  * Returns the String getSqlTextx produces for the key. This delegate neither builds nor inspects
  * that text and passes it back unchanged.
  */
 @Override
 public java.lang.String getSqlText(java.lang.String in_String_1)
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getSqlTextx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getSqlText","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}



 }

 /**
  * Returns the String from getCurrentSqlTextx for the key, logged under getCurrentSqlText, with
  * the key as the single argument.
  */
 @Override
 public java.lang.String getCurrentSqlText(java.lang.String in_String_1)
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentSqlTextx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentSqlText","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}


 }

 /**
  * Returns the java.sql.Time from getCurrentTimex for the key unchanged.
  */
 @Override
 public Time getCurrentTime(java.lang.String in_String_1)
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentTimex(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentTime","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}



 }

 /**
  * Returns the Timestamp from getCurrentTimestampx for the key. The stack-walk Exception is
  * created only when FINE is enabled, so the timing of this call is not affected when logging is
  * off.
  */
 @Override
 public Timestamp getCurrentTimestamp(java.lang.String in_String_1)
 {

  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getCurrentTimestampx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getCurrentTimestamp","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}



 }


 /**
  * Returns the remote isCurrentlyNullx answer for the key. It is the counterpart of isNull that
  * targets a separate remote method.
  */
 @Override
 public boolean isCurrentlyNull(java.lang.String in_String_1)
 {
  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.isCurrentlyNullx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"isCurrentlyNull","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}


	
 }


 /**
  * Returns whether the remote bean reports the named column via hasColumnx. The check is remote,
  * so even this lookup pays a full round trip and is timed in the log.
  */
 @Override
 public boolean hasColumn(java.lang.String in_String_1)
 {
  		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.hasColumnx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"hasColumn","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}

 }

	/**
	 * Returns the remote isInsertingx state flag. It takes no key, so the log line carries an
	 * empty ARGS section.
	 */
	@Override
	public boolean isInserting() {

		    if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.isInsertingx(contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"isInserting","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
  				}
  			}

  		}

	
	}

	/**
	 * Returns the remote isUpdatingx flag. It follows the same context, unwrap and logging
	 * sequence as the other no-argument queries.
	 */
	@Override
	public boolean isUpdating() {

		    if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.isUpdatingx(contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"isUpdating","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
  				}
  			}

  		}


	}

	
	/**
	 * Returns the remote isDeletingx flag. Each of the three state queries is a separate round
	 * trip, so checking all three costs three remote calls.
	 */
	@Override
	public boolean isDeleting() {

		    if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.isDeletingx(contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"isDeleting","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
  				}
  			}

  		}


	
	}

	
	/**
	 * Returns the remote hasErrorx flag. The error details themselves come from getErrors, a
	 * separate call.
	 */
	@Override
	public boolean hasError() {

		    if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.hasErrorx(contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"hasError","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
  				}
  			}

  		}

	}

	
	/**
	 * Hands a tcDataSetData to loadDataSetDatax. The log renders the object through its own
	 * toString by concatenation, or as null when none is given.
	 */
	@Override
	public void loadDataSetData(tcDataSetData in_tcDataSetData_1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			// The object reference is passed to the remote bean as given, and this delegate keeps
			// no copy of it.
			tcUWP.loadDataSetDatax(in_tcDataSetData_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"loadDataSetData","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_tcDataSetData_1});
				}
			}

		}



	}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax. The call takes no arguments besides the
	 * context, so the log line shows ARGS: [].
	 */
	@Override
	public tcDataSetData extractDataSetData() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.extractDataSetDatax(contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"extractDataSetData","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
				}
			}

		}


	}

	
	/**
	 * Sends a source-system string to setSourceSystemx, logged as arg0.
	 */
	@Override
	public void setSourceSystem(java.lang.String in_String_1) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			tcUWP.setSourceSystemx(in_String_1, contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setSourceSystem","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
				}
			}

		}

	}

	
	/**
	 * Returns the source-system string from getSourceSystemx. It takes no key, only the context.
	 */
	@Override
	public java.lang.String getSourceSystem() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		} 
		String contextString = null;
		try {
			contextString = ContextManager.wrapContext();
		}
		catch (Exception e) {
				e.printStackTrace();
		}


		final long startTime = System.currentTimeMillis();

		try{
			return tcUWP.getSourceSystemx(contextString);
		}  catch (EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			} else {
				throw ejbException;
			}
		} finally	{
			{
				Logger logger = Logger.getLogger("oracle.iam.clientperf");
				if(logger.isLoggable(Level.FINE) == true){
					Exception          e          = new Exception();
					StackTraceElement  uiLayerInvocation = null;

					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
							uiLayerInvocation = nextSTE;
						}
					}
		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getSourceSystem","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
				}
			}

		}

	}


	/**
	 * Returns the remote okayToInsertx answer. Deeper indentation here does not change behaviour;
	 * the sequence is the same context check, wrap, call, unwrap and log.
	 */
	@Override
	public boolean okayToInsert() {

				if (ContextManager.getContext() == null) {
					ClientContextSetter.setClientContext();
				} 
				String contextString = null;
				try {
					contextString = ContextManager.wrapContext();
				}
				catch (Exception e) {
						e.printStackTrace();
				}

				final long startTime = System.currentTimeMillis();

				try{
					return tcUWP.okayToInsertx(contextString);
				}  catch (EJBException ejbException) {
					if (ejbException.getCause() instanceof RuntimeException) {
						throw (RuntimeException)ejbException.getCause();
					} else {
						throw ejbException;
					}
				} finally	{
					{
						Logger logger = Logger.getLogger("oracle.iam.clientperf");
						if(logger.isLoggable(Level.FINE) == true){
							Exception          e          = new Exception();
							StackTraceElement  uiLayerInvocation = null;

							for( StackTraceElement  nextSTE : e.getStackTrace() )	{
								if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
									uiLayerInvocation = nextSTE;
								}
							}
					    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"okayToInsert","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
						}
					}

				}

	
	}

	/**
	 * Returns the remote okayToUpdatex answer, timed and logged like the other no-argument
	 * queries.
	 */
	@Override
	public boolean okayToUpdate() {

		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.okayToUpdatex(contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"okayToUpdate","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
  				}
  			}

  		}


		
	}

	/**
	 * Returns the remote okayToDeletex answer; a RuntimeException cause inside an EJBException is
	 * rethrown as that cause.
	 */
	@Override
	public boolean okayToDelete() {

		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.okayToDeletex(contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"okayToDelete","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
  				}
  			}

  		}


		
	}

	
	/**
	 * Returns the int operation code from getSqlOperationx, passed through without interpretation.
	 */
	@Override
	public int getSqlOperation() {

		    if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			return tcUWP.getSqlOperationx(contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getSqlOperation","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime)});
  				}
  			}

  		}


	
	}

	/**
	 * Sends an array of key names to setKeyNamesx. The log concatenates the array reference, so it
	 * appears as [Ljava.lang.String;@ plus an identity hash rather than the names, or as null when
	 * no array is given.
	 */
	@Override
	public void setKeyNames(java.lang.String[] in_String_1) {

		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			tcUWP.setKeyNamesx(in_String_1, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		    		logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setKeyNames","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1});
  				}
  			}

  		}



	}

	/**
	 * Passes a String array and a byte array to LinkDataObj_initializex. Both are logged by
	 * concatenation, as type-and-hash text rather than contents, under the API name
	 * LinkDataObj_initialize.
	 */
	@Override
	public void LinkDataObj_initialize(java.lang.String[] in_String_1, byte[] in_byte_array_2) {

		if (ContextManager.getContext() == null) {
  			ClientContextSetter.setClientContext();
  		} 
  		String contextString = null;
  		try {
  			contextString = ContextManager.wrapContext();
  		}
  		catch (Exception e) {
  				e.printStackTrace();
  		}


  		final long startTime = System.currentTimeMillis();

  		try{
  			tcUWP.LinkDataObj_initializex(in_String_1, in_byte_array_2, contextString);
  		}  catch (EJBException ejbException) {
  			if (ejbException.getCause() instanceof RuntimeException) {
  				throw (RuntimeException)ejbException.getCause();
  			} else {
  				throw ejbException;
  			}
  		} finally	{
  			{
  				Logger logger = Logger.getLogger("oracle.iam.clientperf");
  				if(logger.isLoggable(Level.FINE) == true){
  					Exception          e          = new Exception();
  					StackTraceElement  uiLayerInvocation = null;

  					for( StackTraceElement  nextSTE : e.getStackTrace() )	{
  						if(uiLayerInvocation == null && nextSTE.getClassName().contains(".ui.")){
  							uiLayerInvocation = nextSTE;
  						}
  					}
  		        	logger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"LinkDataObj_initialize","tcUWP", (uiLayerInvocation != null ? uiLayerInvocation.getClassName() : "NON-UI Class"),(uiLayerInvocation != null ? uiLayerInvocation.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - startTime), "" + in_String_1, "" + in_byte_array_2});
  				}
  			}

  		}



	}

	/**
	 * Stores the given bean as the target for every forwarding method that runs afterwards. This
	 * is how a delegate built with the no-argument constructor gets a usable reference; the value
	 * is kept as passed.
	 */
	public void settcUWP(tcUWPExtended tcUWP) {
		this.tcUWP =  tcUWP;
	}


	/**
	 * Java serialization calls this private hook while reading the object. After the default
	 * fields are restored, the reference is taken from SpringBeanFactory under tcUWPEJB rather
	 * than by the constructor's JNDI lookup, so a deserialized delegate depends on that bean
	 * definition being available.
	 */
	private void readObject(ObjectInputStream in)

			throws IOException, ClassNotFoundException {

			in.defaultReadObject();

			// the remote reference is transient, so fetch it again after deserialization
			tcUWP =  SpringBeanFactory.getBean("tcUWPEJB", tcUWPExtended.class);
	}

}
