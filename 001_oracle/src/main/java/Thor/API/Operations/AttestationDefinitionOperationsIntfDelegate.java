/*
 * Forwards each attestation-definition operation to a remote bean of type
 * AttestationDefinitionOperationsIntfExtended by calling the method of the same name with an x
 * suffix. Every forwarding method runs the same sequence. It makes sure a client context exists,
 * serializes that context with ContextManager.wrapContext, and passes the string as the last
 * argument. It then unwraps an EJBException whose cause is unchecked and, in a finally block, logs
 * the elapsed milliseconds at FINE to the clientperf logger. The remote target comes from a JNDI
 * lookup in one constructor, from the setter after the no-argument constructor, or from the Spring
 * bean factory when an instance is deserialized.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.AttestationProcessNotFoundException;
import Thor.API.Exceptions.DuplicateAttestationProcessException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.AdminPermissions;
import com.selmedor.xl.vo.AttestationProcessDefinitionVO;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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
 * Implements the AttestationDefinitionOperationsIntf contract, and its only instance state is the
 * remote target reference, so each call depends on nothing but that reference and the ambient
 * context.
 */
public class AttestationDefinitionOperationsIntfDelegate implements AttestationDefinitionOperationsIntf, Serializable {
	/**
	 * Remote target for every operation. It is transient, so it is never written when this object
	 * is serialized, and readObject looks it up again. Every public operation dereferences it, so
	 * it must be non-null before the first call.
	 */
	private transient AttestationDefinitionOperationsIntfExtended attestationDefinitionOperationsIntf;

	/**
	 * Leaves the target null, so setAttestationDefinitionOperationsIntf must run before any
	 * operation is called. The declared NoSuchServiceException cannot come from this empty body.
	 */
	public AttestationDefinitionOperationsIntfDelegate() throws NoSuchServiceException {
		// The target is supplied later through setAttestationDefinitionOperationsIntf.
	}

	/**
	 * Resolves the remote bean through the given JndiTemplate, choosing the JNDI name and the
	 * lookup style by platform.
	 */
	public AttestationDefinitionOperationsIntfDelegate(JndiTemplate template)
			throws NoSuchServiceException {
		try {
			// On the isWebSphere branch the untyped lookup result goes through
			// PortableRemoteObject.narrow, which is the RMI-IIOP way to turn a looked-up remote
			// stub into the requested interface, instead of a plain cast.
			if (OIMPlatformFactory.isWebSphere()) {
				this.attestationDefinitionOperationsIntf =
						((AttestationDefinitionOperationsIntfExtended) PortableRemoteObject
								.narrow(
										template.lookup("Thor.API.Operations.AttestationDefinitionOperationsIntfRemote"),
										AttestationDefinitionOperationsIntfExtended.class));
			} else {
				// On every other platform the typed JndiTemplate.lookup is used, with a name of
				// the form bean-name#remote-interface. Spring checks the found object against the
				// requested class and signals a mismatch as a NamingException.
				this.attestationDefinitionOperationsIntf = template
						.lookup("ejb.stateless.AttestationDefinitionOperationsIntf#Thor.API.Operations.AttestationDefinitionOperationsIntfRemote",
								AttestationDefinitionOperationsIntfExtended.class);
			}
		} catch (NamingException ex) {
			// Any naming failure, including a type mismatch from the typed lookup, is rethrown as
			// NoSuchServiceException with the original as its cause, so no delegate with a null
			// target is returned from this constructor.
			throw new NoSuchServiceException(ex);
		}
	}

	/**
	 * Returns the result set produced by getAdministratorsx for the given process ID. The process
	 * ID is the only argument written to the performance log.
	 */
	public tcResultSet getAdministrators(long processID)
			throws tcAPIException, AttestationProcessNotFoundException, tcAPIException {

		// A client context is installed only when ContextManager reports none, so a context
		// already set up by the caller is kept and forwarded unchanged.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		// Starts as null so that a failed wrap still leaves a defined value to pass on to the
		// remote call.
		String full_ctx_str = null;
		try {
			// Serializes the current context into a string. That string is the only way the
			// context reaches the remote method, since it travels as the extra last argument.
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			// A wrapping failure only prints a stack trace. The call still goes ahead, and the
			// remote method receives null as its context string.
			ex.printStackTrace();
		}
		// Taken before the try so that the finally block measures the whole remote call, including
		// calls that end in an exception.
		long start = System.currentTimeMillis();
		try {
			return attestationDefinitionOperationsIntf.getAdministratorsx(processID, full_ctx_str);
		} catch (EJBException e) {

			// Container wrappers are removed only for unchecked causes. A RuntimeException cause
			// is rethrown bare, so callers see its original type instead of EJBException.
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			// Any other EJBException, whether its cause is checked or absent, propagates
			// unchanged. Declared checked exceptions such as AttestationProcessNotFoundException
			// come straight from the remote interface and never pass through this catch.
			throw e;
		} finally {
			// The logger is fetched on every call. The stack walk and message formatting below run
			// only when FINE is enabled, so with FINE off the overhead is this lookup and one
			// level check.
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				// This Exception is never thrown. It exists only to capture the current call stack
				// through getStackTrace.
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				// Scans from the innermost frame outward and stops at the first class name
				// containing ".ui.". For example, frames [Delegate.getAdministrators,
				// app.ui.AdminPage.load, app.ui.Base.render] give AdminPage and load. With no such
				// frame, the NON-UI placeholders are logged.
				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Placeholders {0} to {5} map to the array in order: operation name, field name,
				// UI class, UI method, elapsed milliseconds, and the process ID as a string. A
				// call that starts at 1000 ms and ends at 1042 ms logs TIME:[42]. Because this
				// runs in finally, a failed call is timed too.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getAdministrators", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "" });
			}
		}
	}

	/**
	 * Returns the result set produced by getUnassignedAdministratorsx for one process ID. Its
	 * wrapping, unwrapping and timing steps are the same as in getAdministrators, so a change to
	 * one should be made to the other.
	 */
	public tcResultSet getUnassignedAdministrators(long processID)
			throws tcAPIException, AttestationProcessNotFoundException, tcAPIException {

		// Same guard as every other operation: a context is created only if none is present.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			// A null result here is not an error for this method; it is simply forwarded.
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Start time for the FINE log entry, measured in wall-clock milliseconds.
		long start = System.currentTimeMillis();
		try {
			// The returned result set is handed back untouched. An EJBException raised here is
			// handled by the catch below before finally logs.
			return attestationDefinitionOperationsIntf.getUnassignedAdministratorsx(processID, full_ctx_str);
		} catch (EJBException e) {

			// Unchecked causes surface as themselves, and everything else stays wrapped.
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				// Stops at the first UI frame because the loop condition also tests stackTraceElem
				// == null.
				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logs the operation name getUnassignedAdministrators and the single process ID
				// argument.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getUnassignedAdministrators", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "" });
			}
		}
	}

	/**
	 * Sends the whole permission array in one remote call. No per-element work or validation
	 * happens on this side, so an empty or null array reaches addAdministratorsx unchanged.
	 */
	public void addAdministrators(long processID, AdminPermissions[] adminPermissions)
			throws tcBulkException, AttestationProcessNotFoundException,
			tcAdminNotFoundException, tcAPIException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// There is no return value. Success means that addAdministratorsx completed without
			// throwing.
			attestationDefinitionOperationsIntf.addAdministratorsx(processID, adminPermissions, full_ctx_str);
		} catch (EJBException e) {

			// A RuntimeException raised on the server side reaches the caller unwrapped.
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				// Finds the nearest caller whose class name contains ".ui.", if there is one.
				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Two arguments, so the pattern runs to {6}. arg1 is built as adminPermissions +
				// "". For an array, that gives its type and identity hash code rather than its
				// elements, and it gives "null" when the array is null.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "addAdministrators", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "", adminPermissions + "" });
			}
		}
	}

	/**
	 * Forwards a batch update of administrator permissions for one process in a single
	 * updateAdministratorsx call. The array is passed through as given.
	 */
	public void updateAdministrators(long processID, AdminPermissions[] adminPermissions)
			throws tcBulkException, AttestationProcessNotFoundException,
			tcAdminNotFoundException, tcAPIException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The remote call receives the process ID, the permission array and the wrapped
			// context, in that order.
			attestationDefinitionOperationsIntf.updateAdministratorsx(processID, adminPermissions, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logged the same way as addAdministrators: the process ID and the array's default
				// string form.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "updateAdministrators", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "", adminPermissions + "" });
			}
		}
	}

	/**
	 * Identifies the administrators to remove by long keys, unlike add and update, which take
	 * permission objects. The key array is forwarded without checks for duplicates or emptiness.
	 */
	public void removeAdministrators(long processID, long[] adminKeys)
			throws tcAdminNotFoundException, AttestationProcessNotFoundException,
			tcAPIException, tcBulkException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// Every key goes in one remote call, so the outcome for the batch, such as a
			// tcBulkException, is decided by removeAdministratorsx.
			attestationDefinitionOperationsIntf.removeAdministratorsx(processID, adminKeys, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// adminKeys is logged as the array's default string, not as a list of the keys.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "removeAdministrators", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "", adminKeys + "" });
			}
		}
	}

	/**
	 * Returns the long produced by createAttestationDefinitionx for the new definition value
	 * object.
	 */
	public long createAttestationDefinition(AttestationProcessDefinitionVO newAPVO)
			throws DuplicateAttestationProcessException, tcAPIException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The value object is sent as is; nothing on this side fills in or checks its fields.
			return attestationDefinitionOperationsIntf.createAttestationDefinitionx(newAPVO, full_ctx_str);
		} catch (EJBException e) {

			// Rethrows the unchecked cause so callers can catch it by its own type.
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Only one argument, so the pattern stops at {5}. The value object is rendered
				// through its own toString, or as "null" when it is null.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "createAttestationDefinition", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), newAPVO + "" });
			}
		}
	}

	/**
	 * Forwards the enable request for one process ID to enableAttestationDefinitionx. No state
	 * changes locally.
	 */
	public void enableAttestationDefinition(long processID)
			throws tcInvalidPermissionsException, tcAPIException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// Returns nothing. Completion without an exception is the only success signal.
			attestationDefinitionOperationsIntf.enableAttestationDefinitionx(processID, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logs the process ID as arg0.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "enableAttestationDefinition", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "" });
			}
		}
	}

	/**
	 * Forwards the disable request for one process ID to disableAttestationDefinitionx, following
	 * the same context, unwrap and timing sequence.
	 */
	public void disableAttestationDefinition(long processID)
			throws tcInvalidPermissionsException, tcAPIException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The only call that reaches the remote side; every step before it prepares the
			// context string.
			attestationDefinitionOperationsIntf.disableAttestationDefinitionx(processID, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logs the process ID as arg0.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "disableAttestationDefinition", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "" });
			}
		}
	}

	/**
	 * Forwards deletion of one process definition to deleteAttestationDefinitionx. The local
	 * target reference stays usable afterwards.
	 */
	public void deleteAttestationDefinition(long processID)
			throws tcInvalidPermissionsException, tcAPIException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// Remote deletion by process ID. Whatever it throws is handled below, and then the
			// finally block logs.
			attestationDefinitionOperationsIntf.deleteAttestationDefinitionx(processID, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logs the process ID as arg0.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "deleteAttestationDefinition", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "" });
			}
		}
	}

	/**
	 * Replaces the definition stored for processID with theAPVO through
	 * updateAttestationDefinitionx. Both values pass through unchanged.
	 */
	public void updateAttestationDefinition(long processID, AttestationProcessDefinitionVO theAPVO)
			throws DuplicateAttestationProcessException, tcInvalidPermissionsException,
			tcAPIException, AttestationProcessNotFoundException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The argument order is process ID, value object, then context string, and it must
			// match the x-suffixed signature.
			attestationDefinitionOperationsIntf.updateAttestationDefinitionx(processID, theAPVO, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Two arguments: the process ID and the value object's toString.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object[] { "updateAttestationDefinition", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "", theAPVO + "" });
			}
		}
	}

	/**
	 * Passes the raw search Map straight to findAttestationProcessesx and returns its result set.
	 * An empty or null map is not special-cased here.
	 */
	public tcResultSet findAttestationProcesses(Map searchCriteria)
			throws tcAPIException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The criteria map is not copied or filtered before the remote call.
			return attestationDefinitionOperationsIntf.findAttestationProcessesx(searchCriteria, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// The map is logged through its toString, so every criterion key and value appears
				// in the FINE log line.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "findAttestationProcesses", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), searchCriteria + "" });
			}
		}
	}

	/**
	 * Returns the definition value object that getAttestationProcessDefinitionx yields for one
	 * process ID.
	 */
	public AttestationProcessDefinitionVO getAttestationProcessDefinition(long processID)
			throws tcAPIException, AttestationProcessNotFoundException, tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The returned object comes back exactly as the remote call produced it.
			return attestationDefinitionOperationsIntf.getAttestationProcessDefinitionx(processID, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logs the process ID as arg0.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "getAttestationProcessDefinition", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), processID + "" });
			}
		}
	}

	/**
	 * Takes no arguments of its own. Only the wrapped context is sent, and the String result is
	 * returned directly.
	 */
	public String getName()
			throws tcAPIException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The context string is the sole argument of getNamex.
			return attestationDefinitionOperationsIntf.getNamex(full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// With no arguments, ARGS is empty and the array stops at {4}, the elapsed time.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "getName", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Declares no checked exceptions, so only unchecked ones can leave it, including unwrapped EJB
	 * causes. It forwards to closex and leaves the local reference in place, so the same delegate
	 * can still be called afterwards.
	 */
	public void close() {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The context string is the sole argument of closex.
			attestationDefinitionOperationsIntf.closex(full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logs the name close with an empty ARGS section.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object[] { "close", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start) });
			}
		}
	}

	/**
	 * Forwards the country value to setCountryx. Like close, it declares no checked exceptions. A
	 * null country is forwarded and logged as "null".
	 */
	public void setCountry(String country) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The locale value is not stored locally; only the remote side receives it.
			attestationDefinitionOperationsIntf.setCountryx(country, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logs the country value as arg0.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setCountry", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), country + "" });
			}
		}
	}

	/**
	 * Forwards the language value to setLanguagex using the same context and timing sequence.
	 */
	public void setLanguage(String lang) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The language value is kept only on the remote side.
			attestationDefinitionOperationsIntf.setLanguagex(lang, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logs the language value as arg0.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setLanguage", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), lang + "" });
			}
		}
	}

	/**
	 * Forwards the variant value to setVariantx. Nothing is cached in this delegate.
	 */
	public void setVariant(String variant) {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}

		String full_ctx_str = null;
		try {
			full_ctx_str = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long start = System.currentTimeMillis();
		try {
			// The variant value is kept only on the remote side.
			attestationDefinitionOperationsIntf.setVariantx(variant, full_ctx_str);
		} catch (EJBException e) {

			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			}

			throw e;
		} finally {
			Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
			if (perflogger.isLoggable(Level.FINE)) {
				Exception e = new Exception();
				StackTraceElement[] frames = e.getStackTrace();
				StackTraceElement stackTraceElem = null;

				for (int i = 0; (i < frames.length) && (stackTraceElem == null); i++) {
					if (frames[i].getClassName().contains(".ui.")) {
						stackTraceElem = frames[i];
					}
				}
				// Logs the variant value as arg0.
				perflogger.log(
						Level.FINE,
						"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object[] { "setVariant", "attestationDefinitionOperationsIntf",
								stackTraceElem != null ? stackTraceElem.getClassName() : "NON-UI Class",
								stackTraceElem != null ? stackTraceElem.getMethodName() : "NON-UI Method",
								new Long(System.currentTimeMillis() - start), variant + "" });
			}
		}
	}

	/**
	 * Injection point used with the no-argument constructor. It replaces any earlier target
	 * without calling close on it.
	 */
	public void setAttestationDefinitionOperationsIntf(AttestationDefinitionOperationsIntfExtended attestationDefinitionOperationsIntf) {
		this.attestationDefinitionOperationsIntf = attestationDefinitionOperationsIntf;
	}

	/**
	 * Custom deserialization hook. It restores the transient target, which would otherwise be null
	 * after reading, by fetching the AttestationDefinitionOperationsIntfEJB bean from
	 * SpringBeanFactory. So a delegate first built through JNDI comes back pointing at the Spring
	 * bean, not at the object found by the lookup.
	 */
	private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
		// The serialization protocol requires this before any custom step. It restores no fields
		// here because the only field is transient.
		inputStream.defaultReadObject();
		this.attestationDefinitionOperationsIntf =
					SpringBeanFactory.getBean("AttestationDefinitionOperationsIntfEJB",
							AttestationDefinitionOperationsIntfExtended.class);
	}

}
