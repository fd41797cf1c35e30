/*
 * Forwards every call of the tcMST interface to a tcMSTExtended remote reference kept in one
 * transient field. Each call becomes the matching x-suffixed method, which receives an extra
 * wrapped-context string. The reference is set in one of three ways: by a JNDI lookup in the
 * one-argument constructor, through settcMST after the no-argument constructor, or by a Spring
 * bean lookup in readObject after deserialization. Every forwarding method runs the same steps:
 * make sure a platform context exists, wrap it as a string, time the remote call, and unwrap a
 * RuntimeException carried inside an EJBException. A finally block then logs the call at FINE with
 * the nearest caller whose class name contains ".ui.". The delegate keeps no other state and
 * enforces no call order itself.
 */
package com.selmedor.xl.ejb.interfaces;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements tcMST purely by forwarding: each interface method here has an x-suffixed counterpart
 * on tcMSTExtended with the same parameters plus the context string. An instance can be
 * serialized, but the remote reference is not part of the stream.
 */
public class tcMSTDelegate implements tcMST, java.io.Serializable
{

	/**
	 * The only state, dereferenced as this.tcMST by every forwarding method. Being transient, it
	 * is null after default deserialization until readObject assigns it. It is also null after the
	 * no-argument constructor until settcMST is called. A forwarding method invoked while it is
	 * null fails with NullPointerException inside its try block. The EJBException handler does not
	 * catch that exception, though the finally logging still runs.
	 */
	private transient tcMSTExtended tcMST;


	/**
	 * Leaves the remote reference unset, so anyone using this constructor must supply one through
	 * settcMST before calling any forwarding method.
	 */
	public tcMSTDelegate() throws NoSuchServiceException {
		
	}

  /**
   * Resolves the remote reference through the given JndiTemplate and picks the lookup name and
   * style according to OIMPlatformFactory.isWebSphere(). A NamingException from either branch
   * surfaces as NoSuchServiceException with the original as its cause, so callers handle a single
   * checked type for a failed lookup.
   */
  public tcMSTDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException {
      // One try around both branches lets a single catch handle lookup failures from either path.
      try {
        // On this branch the looked-up object goes through PortableRemoteObject.narrow, the
        // RMI-IIOP way to obtain a stub typed as the wanted interface instead of a plain cast. If
        // narrowing fails, narrow throws ClassCastException, which is unchecked and leaves this
        // constructor unwrapped.
        if(OIMPlatformFactory.isWebSphere()) {
          tcMST = (tcMSTExtended) PortableRemoteObject.narrow(
            jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcMSTRemote"),
            tcMSTExtended.class);
        } else {
          // Here the name joins a bean name and the remote interface name with '#'.
          // JndiTemplate.lookup with a required type checks the result against tcMSTExtended and
          // throws a NamingException subtype on a mismatch, so a wrong type is converted by the
          // catch below like any other lookup failure.
          tcMST = jndiTemplate.lookup(
            "ejb.stateful.tcMST#com.selmedor.xl.ejb.interfaces.tcMSTRemote",
            tcMSTExtended.class);
        }
      } catch(NamingException ne) {
          // Keeping the NamingException as the cause preserves the original naming message and
          // stack for whoever handles the failure.
          throw new NoSuchServiceException(ne);
      }
  }
	/**
	 * Returns the boolean that getBooleanx gives for the named column. Every later forwarding
	 * method repeats this body, so the comments inside it describe each step once: context
	 * preparation, the timed remote call, exception unwrapping, and the FINE-level performance log
	 * written in finally. From method to method only the remote method, the API name literal, the
	 * logged arguments and the return type change.
	 */
	public boolean getBoolean(java.lang.String columnName)
	{
		// A context must exist before it can be wrapped, so a missing one is created first through
		// ClientContextSetter. This check sits outside any try: if setClientContext throws, the
		// exception leaves the method before timing starts and no log entry is written.
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		// Stays null if wrapping fails, and the remote call below then receives null as its
		// context argument; the method does not stop on that failure.
		String context = null;
		try
		{
			// wrapContext produces the string form the remote side receives. Any Exception it
			// throws is printed to standard error by printStackTrace and otherwise ignored, while
			// Errors are not caught and propagate.
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Timing starts only after context setup, so TIME in the log covers the remote call plus
		// the stack walk done in finally, not the context preparation above.
		long startTime = System.currentTimeMillis();
		try
		{
			// The return expression is fully evaluated before the finally block runs, so on the
			// success path the logged time includes the whole remote round trip.
			return this.tcMST.getBooleanx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			// A RuntimeException cause is rethrown bare, so callers catch the same type the remote
			// side raised. For example, an EJBException wrapping an IllegalArgumentException
			// surfaces here as that IllegalArgumentException.
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				// A checked cause, or no cause at all, cannot be rethrown from a method that
				// declares no checked exceptions, so the EJBException itself propagates unchanged.
				throw e;
			}
		}
		finally
		{
			// Runs on every exit path, success or exception, so failed calls are logged with their
			// elapsed time too. The logger is fetched by name on each call. The stack capture and
			// formatting below are guarded by isLoggable, so with FINE disabled the extra cost is
			// only this lookup and the level check.
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				// A new Exception is created only to read the current stack. Element 0 is this
				// method, whose class name has no ".ui." in it, so in effect the scan starts at
				// the caller.
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				// Stops at the first, innermost frame whose class name contains ".ui.". For a
				// stack of tcMSTDelegate.getBoolean, a.b.ui.Form.load, a.b.ui.App.main it picks
				// Form.load. The test is a plain substring match, so any class in a package path
				// with a ui segment qualifies.
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				// java.util.logging fills {n} placeholders with MessageFormat. The boxed elapsed
				// Long at {4} therefore gets locale grouping, so 1234 ms may print as 1,234. The
				// column name at {5} is already a String through concatenation and prints
				// verbatim, and a null columnName prints as the text null. When no UI frame
				// exists, the fixed NON-UI markers fill {2} and {3}.
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getBoolean", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Forwards to getBytex with the wrapped context and returns its byte unchanged, using the same
	 * steps as getBoolean. Only the column name is logged; the returned byte never appears in the
	 * log. No narrowing happens in the delegate because the remote result is already a byte in the
	 * range -128 to 127.
	 */
	public byte getByte(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getBytex(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getByte", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns the short from getShortx, range -32768 to 32767. If the EJBException's cause is,
	 * say, a ClassCastException, the caller receives that ClassCastException directly; a checked
	 * cause leaves the EJBException in place. The log entry names getShort as the API and carries
	 * the column name as arg0.
	 */
	public short getShort(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getShortx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getShort", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getIntx's int. An exception from the ClientContextSetter step, which runs before the
	 * try block, escapes without a log entry. An exception from getIntx itself is always logged by
	 * the finally block with its elapsed time.
	 */
	public int getInt(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getIntx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getInt", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns the long from getLongx. The TIME value in its log entry is the difference of two
	 * currentTimeMillis readings, so it is in milliseconds and can read 0 for a call faster than
	 * the clock's resolution.
	 */
	public long getLong(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getLongx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getLong", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getFloatx's float with no rounding or conversion in the delegate. If wrapContext
	 * failed earlier, getFloatx still receives a null context string; what it does with that is
	 * not decided in this class.
	 */
	public float getFloat(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getFloatx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getFloat", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getDoublex's double. No getter here caches: each call makes a new remote invocation
	 * with a newly wrapped context. Two successive reads of the same column therefore cost two
	 * round trips and may return different values if the remote state changed between them.
	 */
	public double getDouble(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getDoublex(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getDouble", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Forwards to savex, which takes only the context, and returns the boolean it reports. A
	 * RuntimeException raised during savex and carried as an EJBException cause reaches the caller
	 * unwrapped, and the attempt is logged either way.
	 */
	public boolean save()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.savex(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				// This log pattern uses only {0} to {4}, and its array holds just five entries;
				// the trailing comma before the closing brace is legal and adds no element. If a
				// placeholder such as {5} were added to the pattern without a matching array
				// entry, MessageFormat would print it literally as {5}.
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"save", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Passes the column name and value to setBooleanx and stores nothing locally, so the delegate
	 * holds no copy of what was set. The log records two arguments: arg0 the column and arg1 the
	 * value as the text true or false.
	 */
	public void setBoolean(java.lang.String columnName, boolean value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setBooleanx(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setBoolean", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Sends the byte to setBytex. In the log, arg1 is the decimal text of the signed byte, so a
	 * value built from 0xFF appears as -1, not 255.
	 */
	public void setByte(java.lang.String columnName, byte value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setBytex(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setByte", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Sends the double to setDoublex. The concatenation uses Double.toString, so a logged arg1 of
	 * 10000000.0 reads 1.0E7, and special values appear as NaN or Infinity. The value sent to the
	 * remote side is the exact double, whatever its logged text.
	 */
	public void setDouble(java.lang.String columnName, double value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setDoublex(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setDouble", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Sends the float to setFloatx. The logged text comes from Float.toString, so 0.1f is logged
	 * as 0.1 even though the float holds the nearest binary value, and large values switch to
	 * exponent form, for example 1.0E10.
	 */
	public void setFloat(java.lang.String columnName, float value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setFloatx(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setFloat", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Sends the int to setIntx. The value becomes a String by concatenation before MessageFormat
	 * sees it, so it logs without grouping: 1234567 rather than 1,234,567, unlike the TIME field.
	 */
	public void setInt(java.lang.String columnName, int value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setIntx(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setInt", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Sends the long to setLongx. The full 64-bit value is logged as decimal text, so
	 * Long.MIN_VALUE appears as -9223372036854775808, with nothing truncated or grouped.
	 */
	public void setLong(java.lang.String columnName, long value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setLongx(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setLong", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Sends the short to setShortx and logs it in decimal. A caller holding an int must cast
	 * first, and casting 40000 to short gives -25536 before this method sees it, so the log shows
	 * the value actually sent.
	 */
	public void setShort(java.lang.String columnName, short value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setShortx(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setShort", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Forwards to deletex with only the context and returns its boolean. The delegate does not
	 * clear its remote reference afterwards, so the same instance still forwards later calls;
	 * whether those succeed depends on the remote side.
	 */
	public boolean delete()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.deletex(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"delete", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Passes a name and a byte array to initializex; the delegate neither inspects nor checks
	 * either argument before sending.
	 */
	public void initialize(java.lang.String name, byte[] data)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.initializex(name, data, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				// Concatenation calls Object.toString on the array, so arg1 shows a type-and-hash
				// text such as [B@1b6d3586 rather than any bytes. A null array logs as null.
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"initialize", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ name+ "",
								""+ data+ ""});
			}
		}
	}


	/**
	 * Sends the Timestamp to setTimestampx. Timestamp.toString gives its JDBC escape form,
	 * year-month-day then hours:minutes:seconds with a fractional-second part, and that text
	 * becomes arg1. A null value logs as null and is still forwarded.
	 */
	public void setTimestamp(java.lang.String columnName, Timestamp value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setTimestampx(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setTimestamp", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Returns getStringx's String unchanged; a null result reaches the caller as null with no
	 * substitute value.
	 */
	public java.lang.String getString(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getStringx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getString", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns a java.sql.Date from getDatex. The import at the top makes Date here always
	 * java.sql.Date, which extends java.util.Date, so callers can use it wherever a java.util.Date
	 * is expected.
	 */
	public Date getDate(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getDatex(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getDate", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns the java.sql.Time from getTimex. Only the column name is logged, so the log shows
	 * when a time column was read but not which value came back.
	 */
	public Time getTime(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getTimex(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getTime", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Sends a java.sql.Time to setTimex. Its toString gives hh:mm:ss, so arg1 in the log shows no
	 * date or millisecond part even when the value's milliseconds contain one.
	 */
	public void setTime(java.lang.String columnName, Time value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setTimex(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setTime", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Returns getTimestampx's Timestamp. If the remote call fails with an EJBException wrapping,
	 * for instance, an IllegalStateException, that IllegalStateException is thrown here and the
	 * finally block still logs the attempt with its elapsed time.
	 */
	public Timestamp getTimestamp(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getTimestampx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getTimestamp", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Sends a java.sql.Date to setDatex. Date.toString logs arg1 as yyyy-mm-dd, dropping any
	 * time-of-day part held in the value's milliseconds.
	 */
	public void setDate(java.lang.String columnName, Date value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setDatex(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setDate", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Returns the tcError array from getErrorsx with no null check or copy in the delegate, so a
	 * null from the remote call reaches the caller as null. The log records no arguments, only the
	 * API name, the UI caller and the time.
	 */
	public com.selmedor.xl.orb.dataaccess.tcError[] getErrors()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getErrorsx(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"getErrors", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Sends the column name and String value to setStringx. Both appear verbatim in the log, so
	 * any value passed here is written to the FINE log whenever that level is enabled. A null
	 * value logs as the word null.
	 */
	public void setString(java.lang.String columnName, java.lang.String value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setStringx(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setString", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Returns the int code from getDataTypex unchanged; no mapping from code to type is done in
	 * this class.
	 */
	public int getDataType(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getDataTypex(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getDataType", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getRejectionsx's tcError array with the same pass-through handling as getErrors.
	 * Because the method takes no parameters, its log line ends in an empty ARGS list.
	 */
	public com.selmedor.xl.orb.dataaccess.tcError[] getRejections()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getRejectionsx(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"getRejections", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Returns the byte array from getByteArrayx. Only the column name is logged, and the returned
	 * array's size never enters the log, so large reads show up only through the TIME field.
	 */
	public byte[] getByteArray(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getByteArrayx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getByteArray", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Forwards to getCurrentDatex and returns its java.sql.Date. Apart from the remote method
	 * called and the API name logged, it is identical to getDate.
	 */
	public Date getCurrentDate(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentDatex(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentDate", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns isNullx's answer for the column. A null check followed by a getter makes two
	 * separate remote invocations, each with its own wrapped context; nothing in the delegate
	 * links them.
	 */
	public boolean isNull(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.isNullx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"isNull", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Passes the column name and a boolean flag to setNullx. The flag is logged as arg1 in
	 * true/false form; the delegate does not check it against the column or combine it with other
	 * setters.
	 */
	public void setNull(java.lang.String columnName, boolean value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setNullx(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setNull", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Forwards the table name to setTableNamex. The log's single argument is the table name itself
	 * rather than a column name as in the getters.
	 */
	public void setTableName(java.lang.String tableName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setTableNamex(tableName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"setTableName", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ tableName+ ""});
			}
		}
	}


	/**
	 * Returns getTableNamex's String. The method takes no parameter, so only the context goes to
	 * the remote call and the log has no arguments.
	 */
	public java.lang.String getTableName()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getTableNamex(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"getTableName", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Forwards a single key name to setKeyNamex; setKeyNames is the array form. The logged arg0 is
	 * the key name text.
	 */
	public void setKeyName(java.lang.String keyName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setKeyNamex(keyName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"setKeyName", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ keyName+ ""});
			}
		}
	}


	/**
	 * Returns getKeyNamex's String. Like every zero-argument forwarder here, its log pattern ends
	 * in ARGS: [] and its parameter array has five elements.
	 */
	public java.lang.String getKeyName()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getKeyNamex(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"getKeyName", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Forwards to getCurrentBooleanx. It has the same structure as getBoolean, differing only in
	 * the remote method and the API name logged, so the two calls can be told apart in the
	 * performance log.
	 */
	public boolean getCurrentBoolean(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentBooleanx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentBoolean", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getCurrentBytex's byte. With a primitive return, a failed remote call never shows up
	 * as a default 0: the method either returns a value or throws.
	 */
	public byte getCurrentByte(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentBytex(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentByte", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns the byte array from getCurrentByteArrayx. As in getByteArray, the delegate neither
	 * copies nor inspects it, and only the column name is logged.
	 */
	public byte[] getCurrentByteArray(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentByteArrayx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentByteArray", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Sends the byte array to setByteArrayx. arg1 in the log is the array's identity text, so two
	 * arrays with equal contents log different texts, while reusing one array object logs the same
	 * text each time.
	 */
	public void setByteArray(java.lang.String columnName, byte[] value)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setByteArrayx(columnName, value, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"setByteArray", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ columnName+ "",
								""+ value+ ""});
			}
		}
	}


	/**
	 * Returns getCurrentDoublex's double. NaN or infinite values pass through unchanged because
	 * the delegate does no arithmetic on results.
	 */
	public double getCurrentDouble(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentDoublex(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentDouble", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getCurrentFloatx's float. Its log entry puts the constant tcMST in {1}, as every
	 * method here does, so filtering the log on that field selects all calls made through this
	 * delegate.
	 */
	public float getCurrentFloat(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentFloatx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentFloat", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getCurrentIntx's int. TIME comes from currentTimeMillis, which is wall-clock time,
	 * so a clock adjustment between the start reading and the log step can make the logged value
	 * jump or even go negative.
	 */
	public int getCurrentInt(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentIntx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentInt", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getCurrentLongx's long. The column name is turned into text by concatenation with
	 * empty strings, which tolerates null: a null name logs as null instead of throwing.
	 */
	public long getCurrentLong(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentLongx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentLong", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getCurrentShortx's short with no widening. When an EJBException has a
	 * RuntimeException cause, the caller gets only the cause, not the EJBException's own message
	 * and stack.
	 */
	public short getCurrentShort(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentShortx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentShort", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getCurrentStringx's String unchanged, null included. The API name in its log is a
	 * string literal in the argument array, not read from the stack, so renaming the method leaves
	 * the logged name unchanged unless the literal is edited too.
	 */
	public java.lang.String getCurrentString(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentStringx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentString", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns the String that getSqlTextx gives for the column; the delegate neither parses nor
	 * checks it.
	 */
	public java.lang.String getSqlText(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getSqlTextx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getSqlText", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getCurrentSqlTextx's String. Failure handling matches every other forwarder:
	 * RuntimeException causes are unwrapped, any other EJBException propagates as is, and
	 * exceptions that are not EJBException pass through untouched.
	 */
	public java.lang.String getCurrentSqlText(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentSqlTextx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentSqlText", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns the java.sql.Time from getCurrentTimex. The UI frame search in its log step reports
	 * only the class and method name, not the line number the StackTraceElement also carries.
	 */
	public Time getCurrentTime(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentTimex(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentTime", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns getCurrentTimestampx's Timestamp. The stack captured for logging is taken in the
	 * finally block of the same call, so it shows the caller chain that made this remote call.
	 */
	public Timestamp getCurrentTimestamp(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getCurrentTimestampx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"getCurrentTimestamp", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns isCurrentlyNullx's boolean for the column. It follows the same steps as isNull, with
	 * its own API name in the log.
	 */
	public boolean isCurrentlyNull(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.isCurrentlyNullx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"isCurrentlyNull", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns hasColumnx's boolean. A false result is an ordinary return and is logged like any
	 * other; only exceptions leave early, and they are logged too.
	 */
	public boolean hasColumn(java.lang.String columnName)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.hasColumnx(columnName, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"hasColumn", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ columnName+ ""});
			}
		}
	}


	/**
	 * Returns isInsertingx's boolean. With no parameters, the remote call receives only the
	 * wrapped context.
	 */
	public boolean isInserting()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.isInsertingx(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"isInserting", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Returns isUpdatingx's boolean. Each state query is its own remote call, so reading
	 * isInserting, isUpdating and isDeleting in turn costs three round trips and, with FINE on,
	 * three log entries.
	 */
	public boolean isUpdating()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.isUpdatingx(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"isUpdating", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Returns isDeletingx's boolean. When the caller chain has no class name containing ".ui.",
	 * its log shows NON-UI Class and NON-UI Method.
	 */
	public boolean isDeleting()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.isDeletingx(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"isDeleting", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Returns hasErrorx's boolean without fetching the errors themselves; getErrors is a separate
	 * remote call.
	 */
	public boolean hasError()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.hasErrorx(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"hasError", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Sends a tcDataSetData object to loadDataSetDatax. Its logged arg0 is whatever that object's
	 * toString returns, or null, and that text is built only when FINE is loggable.
	 */
	public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData data)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.loadDataSetDatax(data, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"loadDataSetData", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ data+ ""});
			}
		}
	}


	/**
	 * Returns the tcDataSetData from extractDataSetDatax. Like the other zero-argument forwarders,
	 * its log records only the name, the UI caller and the elapsed time.
	 */
	public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.extractDataSetDatax(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"extractDataSetData", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Forwards the source-system string to setSourceSystemx and logs it as arg0; the delegate
	 * keeps no copy, so getSourceSystem always asks the remote side.
	 */
	public void setSourceSystem(java.lang.String sourceSystem)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setSourceSystemx(sourceSystem, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"setSourceSystem", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ sourceSystem+ ""});
			}
		}
	}


	/**
	 * Returns getSourceSystemx's String, fetched remotely on every call.
	 */
	public java.lang.String getSourceSystem()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getSourceSystemx(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"getSourceSystem", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Returns okayToInsertx's boolean. The delegate makes no decision of its own and caches
	 * nothing, so each call asks the remote side again.
	 */
	public boolean okayToInsert()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.okayToInsertx(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"okayToInsert", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Returns okayToUpdatex's boolean; apart from the remote method and the logged API name, it is
	 * the same as okayToInsert.
	 */
	public boolean okayToUpdate()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.okayToUpdatex(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"okayToUpdate", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Returns okayToDeletex's boolean, with the same zero-argument log form as the other okayTo
	 * methods.
	 */
	public boolean okayToDelete()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.okayToDeletex(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"okayToDelete", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Returns getSqlOperationx's int code unchanged; the delegate does no mapping to named
	 * operations.
	 */
	public int getSqlOperation()
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			return this.tcMST.getSqlOperationx(context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] {"getSqlOperation", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            });
			}
		}
	}


	/**
	 * Sends a String array to setKeyNamesx. The log's arg0 is the array's identity text,
	 * [Ljava.lang.String; followed by @ and a hash, so the individual key names are not visible; a
	 * null array logs as null.
	 */
	public void setKeyNames(java.lang.String[] keyNames)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.setKeyNamesx(keyNames, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                        new Object[] {"setKeyNames", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                            ""+ keyNames+ ""});
			}
		}
	}


	/**
	 * Passes a key-name array and a byte array to LinkDataObj_initializex. Both logged arguments
	 * are identity texts of the arrays, not their contents, so the log shows that the call
	 * happened and how long it took but not which keys or data were sent.
	 */
	public void LinkDataObj_initialize(java.lang.String[] keyNames, byte[] data)
	{
		if (oracle.iam.platform.context.ContextManager.getContext() == null)
			oracle.iam.platform.auth.util.ClientContextSetter.setClientContext();
		String context = null;
		try
		{
			context = oracle.iam.platform.context.ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		long startTime = System.currentTimeMillis();
		try
		{
			this.tcMST.LinkDataObj_initializex(keyNames, data, context);
		}
		catch (javax.ejb.EJBException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException)cause;
			}
			else
			{
				throw e;
			}
		}
		finally
		{
			final java.util.logging.Logger log = java.util.logging.Logger.getLogger("oracle.iam.clientperf");
			if (log.isLoggable(java.util.logging.Level.FINE))
			{
				StackTraceElement[] st = (new Exception()).getStackTrace();
				StackTraceElement clientvo = null;
				for (int i = 0; (i < st.length) && (clientvo == null); i++)
				{
					if (st[i].getClassName().contains(".ui."))
					{
						clientvo = st[i];
					}
				}
				log.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] {"LinkDataObj_initialize", "tcMST", (clientvo != null ? clientvo.getClassName() : "NON-UI Class"),
							(clientvo != null ? clientvo.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
								""+ keyNames+ "",
								""+ data+ ""});
			}
		}
	}

	/**
	 * Replaces the remote reference that every forwarding method uses. It is needed after the
	 * no-argument constructor and can swap the target later. There is no synchronization, so a
	 * swap made while another thread is calling gives no guarantee which reference that call uses.
	 */
	public void settcMST(tcMSTExtended tcMST)
	{
		// No null check: passing null returns the delegate to the unset state described at the
		// field.
		this.tcMST = tcMST;
	}
 
    /**
     * Custom deserialization hook, found by the serialization machinery through this exact private
     * signature. After the default read it binds the delegate to the Spring bean named tcMSTEJB
     * instead of repeating the JNDI lookup, so a deserialized instance uses that bean whichever
     * constructor built the original. An exception from getBean leaves readObject and fails
     * deserialization of the object.
     */
    private void readObject(java.io.ObjectInputStream objInStream)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // defaultReadObject comes first so the stream position matches the default serialized
        // form. It restores no field here, since the only field is transient.
        objInStream.defaultReadObject();
        // The bean reference is transient, so it is looked up again after deserialization.
        tcMST = SpringBeanFactory.
                getBean("tcMSTEJB",
                tcMSTExtended.class);
    }
}
