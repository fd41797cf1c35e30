/*
 * Client-side SODCheckService that forwards each call to a remote SODCheckServiceExtended bean,
 * appending the caller's wrapped context string as the last argument. Every public method runs the
 * same sequence: ensure a client context exists, wrap it into a string, time the remote call,
 * unwrap runtime causes from EJBException, and in a finally block log the elapsed time at FINE on
 * "oracle.iam.clientperf" with the nearest ".ui." caller frame. The remote reference comes from
 * the JNDI constructor or setSODCheckService, and is rebuilt from the Spring bean factory after
 * deserialization.
 */
package oracle.iam.sod.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.SQLException;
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

public class SODCheckServiceDelegate implements SODCheckService, Serializable
{
	/**
	 * Transient, so it is not written with the delegate and readObject looks it up again. It must
	 * be set before any API method runs, since each one dereferences it without a check.
	 */
	private transient SODCheckServiceExtended SODCheckService = null;

	/**
	 * Leaves the remote reference null; setSODCheckService must supply it before use.
	 */
	public SODCheckServiceDelegate() throws NoSuchServiceException
	{
	}

	public SODCheckServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
	{
		try
		{
			// WebSphere needs the looked-up object narrowed through PortableRemoteObject
			// (RMI-IIOP). Other servers accept a direct typed lookup of the global JNDI name,
			// which includes the remote interface.
			if (OIMPlatformFactory.isWebSphere())
			{
				this.SODCheckService = ((SODCheckServiceExtended) PortableRemoteObject.narrow(
						jndiTemplate.lookup("oracle.iam.sod.api.SODCheckServiceRemote"), SODCheckServiceExtended.class));
			}
			else
			{
				this.SODCheckService = jndiTemplate.lookup(
						"ejb.stateless.SODCheckService#oracle.iam.sod.api.SODCheckServiceRemote", SODCheckServiceExtended.class);
			}
		}
		catch (NamingException e)
		{
			// Lookup failures surface as NoSuchServiceException wrapping the NamingException.
			throw new NoSuchServiceException(e);
		}
	}

	public boolean isSODCheckEnabled()
	{
		boolean ret = false;

		// Creates a client context when the thread has none, so wrapContext below has something to
		// serialize.
		if (ContextManager.getContext() == null)
		{
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try
		{
			// If wrapping fails, the stack trace is printed and the call proceeds with a null
			// context string.
			context = ContextManager.wrapContext();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// Timing starts after context setup, so the logged time covers only the remote call.
		long start = System.currentTimeMillis();
		try
		{
			ret = this.SODCheckService.isSODCheckEnabledx(context);
		}
		catch (EJBException ejbe)
		{
			// Rethrows the bean's runtime exception so callers see its original type rather than
			// the container wrapper. Checked or absent causes leave the EJBException itself
			// thrown.
			if ((ejbe.getCause() instanceof RuntimeException))
			{
				throw ((RuntimeException) ejbe.getCause());
			}
			throw ejbe;
		}
		finally
		{
			// The finally block also times calls that throw. The stack walk runs only when FINE is
			// enabled.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE))
			{
				StackTraceElement[] elems = new Exception().getStackTrace();

				StackTraceElement firstUIElem = null;

				// Picks the nearest frame whose class name contains ".ui.". For frames
				// [SODCheckServiceDelegate, a.ui.Bean, b.ui.Page] it picks a.ui.Bean; with no
				// match the log shows "NON-UI Class" and "NON-UI Method".
				for (int i = 0; (i < elems.length) && (firstUIElem == null); i++)
				{
					if (elems[i].getClassName().contains(".ui."))
					{
						firstUIElem = elems[i];
					}
				}

				// {0}-{4} are the method name, service name, UI class, UI method and elapsed
				// milliseconds; ARGS is empty because this method takes no arguments.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "isSODCheckEnabled", "SODCheckService",
								firstUIElem != null ? firstUIElem.getClassName() : "NON-UI Class",
								firstUIElem != null ? firstUIElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}

		return ret;
	}

	/**
	 * Same wrapping as isSODCheckEnabled. The perf log records all four arguments, and "" + turns
	 * a null into "null".
	 */
	public void callbackBPEL(String processKey,String taskKey, String callbackString, String callbackFunction) 
	{

		if (ContextManager.getContext() == null)
		{
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try
		{
			this.SODCheckService.callbackBPELx(processKey, taskKey, callbackString,callbackFunction, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
			{
				throw ((RuntimeException) ejbe.getCause());
			}
			throw ejbe;
		}
		finally
		{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE))
			{
				StackTraceElement[] elems = new Exception().getStackTrace();

				StackTraceElement firstUIElem = null;

				for (int i = 0; (i < elems.length) && (firstUIElem == null); i++)
				{
					if (elems[i].getClassName().contains(".ui."))
					{
						firstUIElem = elems[i];
					}
				}

				// {5}-{8} are the process key, task key, callback string and callback function.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object[] { "callbackBPEL", "SODCheckService",
								firstUIElem != null ? firstUIElem.getClassName() : "NON-UI Class",
								firstUIElem != null ? firstUIElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) , "" + processKey, "" + taskKey, "" + callbackString , "" + callbackFunction});
			}
		}
	}
	
	/**
	 * The false default is never returned on its own: either the remote result is returned or an
	 * exception escapes.
	 */
	public boolean isSODCheckApplicableForRequest(String requestKey)
	{
		boolean ret = false;

		if (ContextManager.getContext() == null)
		{
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try
		{
			ret = this.SODCheckService.isSODCheckApplicableForRequestx(requestKey, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
			{
				throw ((RuntimeException) ejbe.getCause());
			}
			throw ejbe;
		}
		finally
		{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE))
			{
				StackTraceElement[] elems = new Exception().getStackTrace();

				StackTraceElement firstUIElem = null;

				for (int i = 0; (i < elems.length) && (firstUIElem == null); i++)
				{
					if (elems[i].getClassName().contains(".ui."))
					{
						firstUIElem = elems[i];
					}
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "isSODCheckApplicableForRequest", "SODCheckService",
								firstUIElem != null ? firstUIElem.getClassName() : "NON-UI Class",
								firstUIElem != null ? firstUIElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), "" + requestKey });
			}
		}

		return ret;
	}

	/**
	 * Starts the check remotely and returns nothing; the perf log records only the request key.
	 */
	public void initiateSODCheck(String requestKey)
	{
		if (ContextManager.getContext() == null)
		{
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try
		{
			this.SODCheckService.initiateSODCheckx(requestKey, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
			{
				throw ((RuntimeException) ejbe.getCause());
			}
			throw ejbe;
		}
		finally
		{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE))
			{
				StackTraceElement[] elems = new Exception().getStackTrace();

				StackTraceElement firstUIElem = null;

				for (int i = 0; (i < elems.length) && (firstUIElem == null); i++)
				{
					if (elems[i].getClassName().contains(".ui."))
					{
						firstUIElem = elems[i];
					}
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "initiateSODCheck", "SODCheckService",
								firstUIElem != null ? firstUIElem.getClassName() : "NON-UI Class",
								firstUIElem != null ? firstUIElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), "" + requestKey });
			}
		}

	}
	
	/**
	 * A SQLException from the remote bean passes through as declared; only EJBException is
	 * unwrapped here.
	 */
	public void putBPELCallbackStringToDB(String processKey,String taskKey, String callbackString) throws SQLException
	{
		if (ContextManager.getContext() == null)
		{
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try
		{
			this.SODCheckService.putBPELCallbackStringToDBx(processKey, taskKey, callbackString, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
			{
				throw ((RuntimeException) ejbe.getCause());
			}
			throw ejbe;
		}
		finally
		{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE))
			{
				StackTraceElement[] elems = new Exception().getStackTrace();

				StackTraceElement firstUIElem = null;

				for (int i = 0; (i < elems.length) && (firstUIElem == null); i++)
				{
					if (elems[i].getClassName().contains(".ui."))
					{
						firstUIElem = elems[i];
					}
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object[] { "putBPELCallbackStringToDB", "SODCheckService",
								firstUIElem != null? firstUIElem.getClassName(): "NON-UI Class",
								firstUIElem != null ? firstUIElem.getMethodName(): "NON-UI Method",
								new Long(System.currentTimeMillis() - start)
                  , "" + processKey, "" + taskKey, "" + callbackString });
			}
		}
		
	}
	/**
	 * Returns the remote bean's string as is, null included.
	 */
	public String getResultForSynchronousSoDCheck(String requestKey)
	{
		String ret = null;
		if (ContextManager.getContext() == null)
		{
			ClientContextSetter.setClientContext();
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try
		{
			ret =  this.SODCheckService.getResultForSynchronousSoDCheckx(requestKey, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
			{
				throw ((RuntimeException) ejbe.getCause());
			}
			throw ejbe;
		}
		finally
		{
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE))
			{
				StackTraceElement[] elems = new Exception().getStackTrace();

				StackTraceElement firstUIElem = null;

				for (int i = 0; (i < elems.length) && (firstUIElem == null); i++)
				{
					if (elems[i].getClassName().contains(".ui."))
					{
						firstUIElem = elems[i];
					}
				}

				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getResultForSynchronousSoDCheck", "SODCheckService",
								firstUIElem != null ? firstUIElem.getClassName() : "NON-UI Class",
								firstUIElem != null ? firstUIElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), "" + requestKey });
			}
		}
		return ret;
	}
	
	/**
	 * Replaces the remote reference used by every API method; apart from deserialization, this is
	 * how a no-arg instance gets one.
	 */
	public void setSODCheckService(SODCheckServiceExtended SODService)
	{
		this.SODCheckService = SODService;
	}

	/**
	 * Restores the transient reference from the Spring bean "SODCheckServiceEJB", so a
	 * deserialized copy works without a new JNDI lookup.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		this.SODCheckService = SpringBeanFactory.getBean("SODCheckServiceEJB",
				SODCheckServiceExtended.class);
	}
}
