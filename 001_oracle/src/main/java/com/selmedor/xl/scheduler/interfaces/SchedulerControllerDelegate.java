/*
 * Forwards scheduler commands (schedule, update, pause, stop, delete, run now, and status queries)
 * to a remote scheduler session bean, adding a wrapped client context string as the last argument
 * of each remote call. The remote proxy comes from a JNDI lookup in one constructor, from
 * setSchedulerController, or from a Spring bean lookup when an instance is deserialized. Each
 * public operation runs the same sequence: make sure a client context exists, wrap it into a
 * string, time the remote call, unwrap container exceptions, and in a finally block optionally log
 * the elapsed time and the nearest UI caller. A proxy must be set before any operation is called.
 */
package com.selmedor.xl.scheduler.interfaces;

import com.selmedor.xl.scheduler.data.TaskDetail;
import com.selmedor.xl.scheduler.data.TriggerDetail;
import com.selmedor.xl.scheduler.exception.SchedulerGenericException;
import com.selmedor.xl.scheduler.exception.UnableToStopException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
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
 * Serializable although the proxy field is transient; readObject below obtains a new proxy so a
 * deserialized delegate can still make remote calls.
 */
public class SchedulerControllerDelegate implements SchedulerController,
		Serializable {

	/**
	 * Null after the no-arg constructor until setSchedulerController is called. Every business
	 * method calls through it without a null check.
	 */
	private transient SchedulerControllerExtended schedulerController;

	/**
	 * Leaves the proxy null. If a business method is called before setSchedulerController, its
	 * remote call throws a NullPointerException. That exception is not an EJBException, so it
	 * passes straight out of the catch block, after the finally block has logged.
	 */
	public SchedulerControllerDelegate() throws NoSuchServiceException {

	}

	/**
	 * Resolves the remote scheduler interface through the given JNDI template. The JNDI name and
	 * the cast mechanism depend on the application server.
	 */
	public SchedulerControllerDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			// On WebSphere, the looked-up object is narrowed with PortableRemoteObject before the
			// cast, because IIOP stubs may not be directly castable to the remote interface type.
			if (OIMPlatformFactory.isWebSphere()) {
				java.lang.Object o = PortableRemoteObject.narrow(
						jndiTemplate
						.lookup("com.selmedor.xl.scheduler.interfaces.SchedulerControllerRemote"),
						SchedulerControllerExtended.class);
				schedulerController = (SchedulerControllerExtended) o;
			} else {
				// On other servers, the name combines the bean's mapped name and the remote
				// interface after '#'. The typed lookup checks that the result is a
				// SchedulerControllerExtended.
				schedulerController = jndiTemplate
						.lookup(
								"ejb.stateless.SchedulerController#com.selmedor.xl.scheduler.interfaces.SchedulerControllerRemote",
								com.selmedor.xl.scheduler.interfaces.SchedulerControllerExtended.class);
			}
		} catch (NamingException namingexception) {
			// Any naming failure is rethrown as NoSuchServiceException, so the constructor either
			// returns with a proxy or throws.
			throw new NoSuchServiceException(namingexception);
		}
	}

	/**
	 * Shuts down the remote scheduler. It uses the context, timing, exception and logging sequence
	 * that every operation below repeats.
	 */
	public void shutdown() throws SchedulerGenericException {

		// If the calling thread has no platform context, a client context is set up first, so that
		// wrapContext below works on a context for this client.
		if (ContextManager.getContext() == null)

			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			// The wrapped context travels as the last argument of the remote call. If wrapping
			// throws, the exception is only printed, ctx stays null, and the remote call still
			// goes ahead with null.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The start time is taken after context wrapping. The logged TIME therefore covers the
		// remote call and its exception handling, not the context setup.
		long sysTime = System.currentTimeMillis();
		try {
			schedulerController.shutdownx(ctx);
		} catch (EJBException e) {
			// When the container wraps a runtime exception from the bean, the cause is rethrown so
			// callers see the original type. An EJBException whose cause is checked or null is
			// rethrown unchanged.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Placed in finally, so a timing line can be written for failed calls as well as
			// successful ones.
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			// Checked first so the stack capture and message building only cost time when FINE
			// logging is enabled for this logger.
			if (perfLogger.isLoggable(Level.FINE)) {
				// Created only to capture the current call stack. It is never thrown.
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				// Walks from frame 0 (this method) outward toward callers and stops at the first
				// class name containing ".ui.". Example: with the stack
				// [SchedulerControllerDelegate.shutdown, a.b.Service.stop,
				// a.ui.AdminPanel.onClick], uiClass becomes the a.ui.AdminPanel.onClick frame.
				// With no match, the placeholders read "NON-UI Class" and "NON-UI Method".
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				// Parameters fill the placeholders in order: {0} is the operation name, {1} is the
				// fixed target label, {2} and {3} are the UI caller class and method, and {4} is
				// the elapsed milliseconds. ARGS is empty because shutdown takes no arguments.
				perfLogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new java.lang.Object[] {
								"shutdown",
								"schedulerController",
								uiClass != null ? uiClass.getClassName()
										: "NON-UI Class",
										uiClass != null ? uiClass.getMethodName()
												: "NON-UI Method",
												(new Long(System.currentTimeMillis() - sysTime)) });
			}
		}
		return;

	}

	/**
	 * Sends a task and its trigger to scheduleJobx together with the wrapped context. Neither
	 * object is checked here, so null values reach the remote side unchanged.
	 */
	public void scheduleJob(TaskDetail taskdetail,
			TriggerDetail triggerdetail) throws SchedulerGenericException {
		if (ContextManager.getContext() == null)

			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// As in shutdown, timing starts after the context is wrapped.
		long sysTime = System.currentTimeMillis();
		try {
			schedulerController.scheduleJobx(taskdetail, triggerdetail, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				// Arguments are logged as "" + value, so a null argument shows as "null" and other
				// objects show their toString output. That toString runs only when FINE logging is
				// enabled.
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new java.lang.Object[] {
										"scheduleJob",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ taskdetail),
																		(""
																				+ triggerdetail) });
			}
		}
		return;

	}

	/**
	 * Removes a scheduled task identified by the string. The string is forwarded as given, so
	 * empty or null values are passed on for the remote bean to handle.
	 */
	public void deleteScheduledTask(String s)
			throws SchedulerGenericException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// The identifier is passed first and the context last, the argument order every remote
			// x-method here follows.
			schedulerController.deleteScheduledTaskx(s, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				// The single argument appears as {5}. Example: deleteScheduledTask("job1") logs
				// "ARGS: [arg0:job1  ]".
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new java.lang.Object[] {
										"deleteScheduledTask",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ s) });
			}
		}
		return;

	}

	/**
	 * Forwards the task, trigger and integer unchanged to updateScheduledTaskx, with the integer
	 * placed just before the context. Its meaning is defined by the remote side.
	 */
	public void updateScheduledTask(TaskDetail taskdetail,
			TriggerDetail triggerdetail, int i)
			throws SchedulerGenericException {
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// A runtime cause raised on the server surfaces here unwrapped, through the catch
			// block below.
			schedulerController.updateScheduledTaskx(taskdetail, triggerdetail,
					i, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				// The integer is converted with "" + i and logged as {7}. Example: i = 5 appears
				// as "arg2:5".
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
								new java.lang.Object[] {
										"updateScheduledTask",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ taskdetail),
																		(""
																				+ triggerdetail), (""
																						+ i) });
			}
		}
		return;

	}

	/**
	 * Pauses the job named by the string through pauseJobx. The string is forwarded unchanged.
	 */
	public void pauseJob(String s) throws SchedulerGenericException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// If the proxy call fails with an EJBException, the finally block below still logs
			// before the exception leaves the method.
			schedulerController.pauseJobx(s, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new java.lang.Object[] {
										"pauseJob",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ s) });
			}
		}
		return;
	}

	/**
	 * Pauses the trigger named by the string through pauseTriggerx, using the same context, timing
	 * and exception sequence as pauseJob.
	 */
	public void pauseTrigger(String s)
			throws SchedulerGenericException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// The context string may be null here if wrapping failed above. The call is made
			// regardless.
			schedulerController.pauseTriggerx(s, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new java.lang.Object[] {
										"pauseTrigger",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ s) });
			}
		}
		return;

	}

	/**
	 * Stops a running task through stopTaskx. Unlike the other operations, it declares
	 * UnableToStopException, which is the only checked exception this method can pass to its
	 * caller.
	 */
	public void stopTask(String s) throws UnableToStopException {

		if (ContextManager.getContext() == null)

			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			schedulerController.stopTaskx(s, ctx);
		} catch (EJBException e) {
			// A runtime cause unwrapped here is not converted to UnableToStopException. Callers
			// may receive the server's original runtime exception type instead.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new java.lang.Object[] {
										"stopTask",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ s) });
			}
		}
		return;

	}

	/**
	 * Asks the remote scheduler whether it has shut down. The local false default is returned only
	 * if the remote call returns normally, because any exception leaves the method before the
	 * return.
	 */
	public boolean isShutdown() throws SchedulerGenericException {
		boolean shutdown = false;
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// The result is assigned inside the try block, so the finally block logs before the
			// value is returned.
			shutdown = schedulerController.isShutdownx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new java.lang.Object[] {
										"isShutdown",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)) });
			}
		}
		return shutdown;

	}

	/**
	 * Forwards a new task, its trigger and an integer to insertScheduledTaskx. The argument layout
	 * is the same as in updateScheduledTask, and the log line follows the same format.
	 */
	public void insertScheduledTask(TaskDetail taskdetail,
			TriggerDetail triggerdetail, int i)
			throws SchedulerGenericException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// Nothing is validated or copied locally. Every argument goes to the remote bean
			// unchanged.
			schedulerController.insertScheduledTaskx(taskdetail, triggerdetail,
					i, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
								new java.lang.Object[] {
										"insertScheduledTask",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ taskdetail),
																		(""
																				+ triggerdetail), (""
																						+ i) });
			}
		}
		return;

	}

	/**
	 * Sends an integer and a raw Map to insertTaskAttributesx. The map's contents and key types
	 * are not checked here.
	 */
	public void insertTaskAttributes(int i, Map map)
			throws SchedulerGenericException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			schedulerController.insertTaskAttributesx(i, map, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				// The map is logged through its toString. Example: a map holding a=1 appears as
				// "arg1:{a=1}".
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new java.lang.Object[] {
										"insertTaskAttributes",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ i),
																		(""
																				+ map) });
			}
		}
		return;

	}

	/**
	 * Same argument shape as insertTaskAttributes, forwarded to updateTaskAttributesx.
	 */
	public void updateTaskAttributes(int i, Map map)
			throws SchedulerGenericException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// A Map that is null or empty is forwarded unchanged. The delegate does not treat
			// these cases specially.
			schedulerController.updateTaskAttributesx(i, map, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new java.lang.Object[] {
										"updateTaskAttributes",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ i),
																		(""
																				+ map) });
			}
		}
		return;

	}

	/**
	 * Same argument shape again, forwarded to deleteTaskAttributesx. Which attributes are removed
	 * is decided by the remote side from the given map.
	 */
	public void deleteTaskAttributes(int i, Map map)
			throws SchedulerGenericException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// Runtime causes from the server are unwrapped in the catch block below, exactly as in
			// the insert and update variants.
			schedulerController.deleteTaskAttributesx(i, map, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
								new java.lang.Object[] {
										"deleteTaskAttributes",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ i),
																		(""
																				+ map) });
			}
		}
		return;

	}

	/**
	 * Asks the remote scheduler, through executeNowx, to run the task named by the string
	 * immediately, outside its trigger schedule.
	 */
	public void executeNow(String s) throws SchedulerGenericException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// The string is passed unchanged. The log records it as {5} after the call completes
			// or fails.
			schedulerController.executeNowx(s, ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
								new java.lang.Object[] {
										"executeNow",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)),
																(""
																		+ s) });
			}
		}
		return;

	}

	/**
	 * Pauses the whole scheduler through pausex. It takes no arguments beyond the context, so its
	 * ARGS section logs empty.
	 */
	public void pause() throws SchedulerGenericException {

		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// The wrapped context is the only argument sent.
			schedulerController.pausex(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new java.lang.Object[] {
										"pause",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)) });
			}
		}
		return;
	}

	/**
	 * Reports the remote scheduler's paused state. As in isShutdown, the false default is reached
	 * only when the remote call returns normally.
	 */
	public boolean isPaused() throws SchedulerGenericException {
		boolean paused = false;
		if (ContextManager.getContext() == null)
			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// The value comes straight from isPausedx. There is no local caching, so each call
			// makes a remote round trip.
			paused = schedulerController.isPausedx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new java.lang.Object[] {
										"isPaused",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)) });
			}
		}
		return paused;
	}

	/**
	 * Returns the list from getAllScheduledTaskx as received, as a raw List with no copying or
	 * null check. The return happens inside the try block, so the finally logging runs before the
	 * caller gets the list.
	 */
	public List getAllScheduledTask() throws SchedulerGenericException {

		if (ContextManager.getContext() == null)

			ClientContextSetter.setClientContext();
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sysTime = System.currentTimeMillis();
		try {
			// If this call throws, nothing is returned. The exception is unwrapped or rethrown
			// after the log line is written.
			return schedulerController.getAllScheduledTaskx(ctx);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				Exception exception = new Exception();
				StackTraceElement[] elements = exception.getStackTrace();
				StackTraceElement uiClass = null;
				for (int w = 0; w < elements.length && uiClass == null; ++w) {
					if (elements[w].getClassName().contains(".ui.")) {
						uiClass = elements[w];
					}
				}
				perfLogger
						.log(Level.FINE,
								"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
								new java.lang.Object[] {
										"getAllScheduledTask",
										"schedulerController",
										uiClass != null ? uiClass
												.getClassName()
												: "NON-UI Class",
												uiClass != null ? uiClass
														.getMethodName()
														: "NON-UI Method",
														(new Long(
																System
																.currentTimeMillis()
																- sysTime)) });
			}
		}

	}

	/**
	 * The only way to give a no-arg instance its proxy. It also replaces any proxy set by the JNDI
	 * constructor, and it performs no null check.
	 */
	public void setSchedulerController(
			SchedulerControllerExtended schedulercontroller) {
		schedulerController = schedulercontroller;
	}

	/**
	 * Runs default deserialization first, then replaces the transient proxy with the Spring bean
	 * named "SchedulerControllerEJB". A deserialized instance therefore never keeps the proxy held
	 * by the serialized original.
	 */
	private void readObject(ObjectInputStream objectinputstream)
			throws IOException, ClassNotFoundException {
		objectinputstream.defaultReadObject();
		// If the bean factory cannot supply the bean, whatever it throws ends deserialization of
		// this object.
		schedulerController = SpringBeanFactory
				.getBean("SchedulerControllerEJB",
						SchedulerControllerExtended.class);
	}
}
