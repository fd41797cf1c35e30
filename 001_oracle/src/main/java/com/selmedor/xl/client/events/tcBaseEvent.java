/*
 * Base for event handlers. run checks its inputs, stores the data provider and data object in
 * fields, seeds a status code, calls the subclass's implementation, and returns whatever status
 * the handler left. Subclasses move that status through dataChange, reject, fatalReject and error,
 * or through handleError, which also files a tcError on the data object as an error or a reject.
 * Any exception escaping implementation is logged and turned into an error status. Helpers also
 * look up a remote event daemon over RMI and build a tcUtilityFactory from a signed login.
 */
package com.selmedor.xl.client.events;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcLoginAttemptsExceededException;
import Thor.API.Exceptions.tcPasswordResetAttemptsExceededException;
import Thor.API.Exceptions.tcUserAccountDisabledException;
import Thor.API.Exceptions.tcUserAccountInvalidException;
import Thor.API.Exceptions.tcUserAlreadyLoggedInException;
import Thor.API.tcUtilityFactory;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.client.events.RemoteEvents.tcEventDaemonIntf;
import com.selmedor.xl.client.events.RemoteEvents.tcRemoteEvent;
import com.selmedor.xl.crypto.tcCryptoException;
import com.selmedor.xl.crypto.tcCryptoUtil;
import com.selmedor.xl.crypto.tcSignatureMessage;
import com.selmedor.xl.dataaccess.tcClientDataAccessException;
import com.selmedor.xl.dataaccess.tcDataAccessExceptionCodes;
import com.selmedor.xl.dataaccess.tcDataAccessExceptionUtil;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.tcDataObj;
import com.selmedor.xl.dataobj.tcEvent;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * The status setters below enforce a precedence: error always wins, fatalReject yields only to
 * error, reject yields to both, and dataChange only replaces the untouched starting value.
 */
public abstract class tcBaseEvent implements tcEvent {
	private static Logger logger = Logger.getLogger("Xellerate.JavaClient");

	/**
	 * Must be non-null and non-empty before run is called, or run throws.
	 */
	protected String isEventName;
	/**
	 * Set by run; handleError(String, ...) reads error definitions from it, so it must be set
	 * before any of those overloads is used.
	 */
	protected tcDataProvider ioDataBase;
	/**
	 * Set by run; handleError(tcError) adds errors and rejects to it, so it must be set before any
	 * reporting call.
	 */
	protected tcDataObj ioDataObj;
	/**
	 * Seeded by run and changed by the status setters; the value left here when implementation
	 * returns is run's result.
	 */
	private int inStatus;
	/**
	 * Rebuilt by each initialize call; it stays null after a failed signing or login, and
	 * getUtility turns that into a tcAPIException.
	 */
	private tcUtilityFactory factory;

	public tcBaseEvent() {
	}

	public String getEventName() {
		return isEventName;
	}

	public void setEventName(String psEventName) {
		isEventName = psEventName;
	}

	public tcDataProvider getDataBase() {
		return ioDataBase;
	}

	/**
	 * Same field as getDataBase under a second spelling.
	 */
	public tcDataProvider getDatabase() {
		return ioDataBase;
	}

	public tcDataObj getDataObject() {
		return ioDataObj;
	}

	/**
	 * Null is ignored, so the current data object is kept.
	 */
	public void setDataObject(tcDataObj poDataObj) {
		if (poDataObj != null) {
			ioDataObj = poDataObj;
		}
	}

	/**
	 * Null arguments or a missing name throw a RuntimeException before any field is changed or
	 * implementation runs.
	 */
	public int run(tcDataProvider poDataBase, tcDataObj poDataObj) {
		if (poDataBase == null) {
			throw new RuntimeException(
					"Event handler "
							+ getClass().getName()
							+ " passed null database");
		}
		if (poDataObj == null) {
			throw new RuntimeException(
					"Event handler "
							+ getClass().getName()
							+ " passed null data object");
		}
		if (getEventName() == null || getEventName().equals("")) {
			throw new RuntimeException("Event handler " + getClass().getName()
					+ " has no name assigned");
		}
		// Fields are set before implementation because the status and error helpers it calls work
		// on ioDataObj and ioDataBase.
		ioDataBase = poDataBase;
		ioDataObj = poDataObj;
		// Starting status; dataChange only moves it to 12245936 while it still holds this value.
		inStatus = 12245937;
		try {
			logger.info("System Event Handler: " + getEventName());
			implementation();
		} catch (Exception e) {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"tcBaseEvent/run",
					e.getMessage()), e);
			// An exception from implementation sets the error status, overriding any earlier
			// reject, and attaches a tcError carrying the exception's message.
			error("Error encountered running event handler "
					+ getEventName(), e);
		}
		return inStatus;
	}

	protected abstract void implementation()
			throws Exception;

	/**
	 * Has no effect once any reject or error has been recorded, because the status no longer holds
	 * the starting value.
	 */
	protected void dataChange() {
		if (inStatus == 12245937) {
			inStatus = 12245936;
		}
	}

	/**
	 * Example: after reject() the status 12245935 becomes 12245934, but after error() 12245933
	 * stays unchanged.
	 */
	protected void fatalReject() {
		if (inStatus != 12245933) {
			inStatus = 12245934;
		}
	}

	/**
	 * Action F routes back through handleError(tcError) to fatalReject and addReject; a null
	 * message only sets the status.
	 */
	protected void fatalReject(String psMsg) {
		fatalReject();
		if (psMsg != null) {
			handleError(new tcError("Unspecified", psMsg,
					"Unspecified", "F", "Unspecified", "H", ""));
		}
	}

	/**
	 * Leaves 12245933 and 12245934 in place, so a plain reject never downgrades an error or a
	 * fatal reject; fatalReject followed by reject stays 12245934.
	 */
	protected void reject() {
		if (inStatus != 12245933 && inStatus != 12245934) {
			inStatus = 12245935;
		}
	}

	protected void reject(String psMsg) {
		reject();
		if (psMsg != null) {
			handleError(new tcError("Unspecified", psMsg,
					"Unspecified", "R", "Unspecified", "H", ""));
		}
	}

	/**
	 * Unconditional, so no later reject or fatalReject can replace it.
	 */
	protected void error() {
		inStatus = 12245933;
	}

	protected void error(String psMessage) {
		error();
		if (psMessage != null) {
			handleError(new tcError("Unspecified", psMessage,
					"Unspecified", "E", "Unspecified", "C", ""));
		}
	}

	/**
	 * The status is set even when either argument is null, but a tcError is recorded only when
	 * both are present, with the exception's message as its detail.
	 */
	protected void error(String psMessage, Throwable poException) {
		error();
		if (psMessage != null && poException != null) {
			handleError(new tcError("Unspecified", psMessage,
					"Unspecified", "E", "Unspecified", "C",
					poException.getMessage()));
		}
	}

	/**
	 * These convenience overloads pass empty parameter arrays and, where none is given, a null
	 * exception; all of them end in the four-argument form.
	 */
	protected void handleError(String psCode) {
		handleError(psCode, new String[0],
				new String[0], null);
	}

	protected void handleError(String psCode, Throwable poException) {
		handleError(psCode, new String[0],
				new String[0], poException);
	}

	protected void handleError(String psCode,
			String poDescriptionParams[], String poRemedyParams[]) {
		handleError(psCode, poDescriptionParams,
				poRemedyParams, null);
	}

	/**
	 * Looks up the error definition for psCode from the data provider, passing the exception's
	 * stack trace as detail, then routes the result by its action. A tcDataAccessException uses
	 * the data access util's trace text; any other throwable is printed into a string.
	 */
	protected void handleError(String psCode,
			String poDescriptionParams[], String poRemedyParams[],
			Throwable poException) {
		try {
			String detail = "";
			if (poException != null) {
				if (poException instanceof tcDataAccessException) {
					detail = tcDataAccessExceptionUtil
							.getStackTrace((tcDataAccessException) poException);
				} else {
					StringWriter s = new StringWriter();
					PrintWriter p = new PrintWriter(s);
					poException.printStackTrace(p);
					detail = s.toString();
				}
			}
			handleError(ioDataBase.getError(psCode,
					poDescriptionParams, poRemedyParams, detail));
		} catch (tcDataAccessException e) {
			error("Error retrieving " + psCode + ": "
					+ tcDataAccessExceptionCodes.getKeyword(e), e);
		} catch (tcClientDataAccessException e) {
		}
	}

	/**
	 * Only actions E, D, F and R are handled; any other action leaves both the status and the data
	 * object unchanged. E and D become errors, F and R become rejects.
	 */
	protected void handleError(tcError poError) {
		if (poError != null) {
			if (poError.isAction.equals("E")) {
				error();
				ioDataObj.addError(poError);
			} else if (poError.isAction.equals("D")) {
				error();
				ioDataObj.addError(poError);
			} else if (poError.isAction.equals("F")) {
				fatalReject();
				ioDataObj.addReject(poError);
			} else if (poError.isAction.equals("R")) {
				reject();
				ioDataObj.addReject(poError);
			}
		}
	}

	/**
	 * Looks up the daemon bound as //host/tcEventDaemon in the RMI registry on port 1099 of the
	 * host psRmiName, runs the event there and returns the daemon's result. A RemoteException
	 * during lookup is passed to handleError as DOBJ.REMOTE_FAILURE.
	 */
	protected Object invokeRemote(tcRemoteEvent poEvent, String psRmiName,
			Object poParameter) throws Exception {
		String msRmiName = psRmiName;
		tcEventDaemonIntf moDaemon = null;
		try {
			Registry moRegistry = LocateRegistry.getRegistry(msRmiName, 1099);
			moDaemon = (tcEventDaemonIntf) moRegistry.lookup(new StringBuilder()
					.append("//").append(msRmiName).append("/").append(
							"tcEventDaemon")
					.toString());
		} catch (RemoteException re) {
			handleError("DOBJ.REMOTE_FAILURE", re);
		}
		return moDaemon.runEvent(poEvent, poParameter);
	}
	
	/**
	 * Signs apiUsrLogin through tcCryptoUtil and builds a tcUtilityFactory from the signature;
	 * each caught failure is logged and leaves factory null.
	 */
	private void initialize(String apiUsrLogin) {

		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug", "tcServiceAccountActivate/initialize"));

		// Cleared first so that a failed attempt cannot leave behind a factory from an earlier
		// login.
		factory = null;
		try {

			tcSignatureMessage signature = tcCryptoUtil.sign(apiUsrLogin, "PrivateKey");
			factory = new tcUtilityFactory(null, signature);
		} catch (tcCryptoException ce) {
			logger.error(
					"tcCryptoException occured during initializing tcUtilityFactory",
					ce);
			ce.printStackTrace();
		} catch (tcPasswordResetAttemptsExceededException pe) {
			logger.error(
					"tcPasswordResetAttemptsExceededException occured during initializing tcUtilityFactory",
					pe);
			pe.printStackTrace();
		} catch (tcLoginAttemptsExceededException le) {
			logger.error(
					"tcLoginAttemptsExceededException occured during initializing tcUtilityFactory",
					le);
			le.printStackTrace();
		} catch (tcUserAccountInvalidException ue) {
			logger.error(
					"tcUserAccountInvalidException occured during initializing tcUtilityFactory",
					ue);
			ue.printStackTrace();
		} catch (tcUserAccountDisabledException ude) {
			logger.error(
					"tcUserAccountDisabledException occured during initializing tcUtilityFactory",
					ude);
			ude.printStackTrace();
		} catch (tcUserAlreadyLoggedInException ule) {
			logger.error(
					"tcUserAlreadyLoggedInException occured during initializing tcUtilityFactory",
					ule);
			ule.printStackTrace();
		} catch (tcAPIException te) {
			logger.error(
					"tcAPIException occured during initializing tcUtilityFactory",
					te);
			te.printStackTrace();
		}

		logger.debug(LoggerMessages.getMessage(
				"LeftMethodDebug", "tcServiceAccountActivate/initialize"));

	}

	// intialize using System Administrator
	protected tcUtilityOperationsIntf getUtility(String clientInterface)
			throws tcAPIException {

		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug", "tcServiceAccountActivate/getUtility"));

		// Signs as the fixed login xelsysadm; every call builds a new factory.
		initialize("xelsysadm");
		// A null factory means initialize caught a signing or login failure.
		if (factory == null) {
			throw new tcAPIException(LoggerMessages.getMessage(
					"loginError", "tcBaseEvent/getUtility", "xelsysadm"));
		}

		logger.debug(LoggerMessages.getMessage(
				"LeftMethodDebug", "tcServiceAccountActivate/getUtility"));

		return factory.getUtility(clientInterface);
	}

	// intialize using the usrLogin given as argument
	protected tcUtilityOperationsIntf getUtility(String apiUsrLogin, String clientInterface)
			throws tcAPIException {

		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug", "tcServiceAccountActivate/getUtility"));

		// Same steps as the one-argument form, but signs the given login, and the error message
		// names that login.
		initialize(apiUsrLogin);
		if (factory == null) {
			throw new tcAPIException(LoggerMessages.getMessage(
					"loginError", "tcBaseEvent/getUtility", apiUsrLogin));
		}

		logger.debug(LoggerMessages.getMessage(
				"LeftMethodDebug", "tcServiceAccountActivate/getUtility"));

		return factory.getUtility(clientInterface);

	}
}
