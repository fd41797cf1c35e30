/*
 * Exposes three web service operations, secured by a username-token policy, that forward task
 * expiry, reassignment and proxy events to the CertificationService obtained from Platform. Each
 * operation logs its entry at FINER, parses the certification id to a Long, looks up the service
 * and delegates to it. Any exception from the service call is logged as a warning with that
 * operation's message key and is not rethrown, so the caller sees success.
 */
package oracle.iam.certification.ws;

import java.util.logging.Level;

import javax.jws.WebMethod;

import oracle.iam.certification.api.CertificationService;
import oracle.iam.platform.Platform;
import oracle.webservices.annotations.PortableWebService;
import oracle.webservices.annotations.SecurityPolicy;

@PortableWebService(portName = "CertificationCallbackPort")
@SecurityPolicy("oracle/wss_username_token_service_policy")
public class CertificationCallback {

	/**
	 * Source class name passed to the entry logging of every operation.
	 */
	private static String CLASSNAME = CertificationCallback.class.getName();

	public CertificationCallback() {
	}

	@WebMethod
	public void taskExpire(String certificationId, String taskUid) {
		String METHODNAME = "taskExpire";
		// Builds the argument array only when FINER logging is on.
		if (WsLogger.LOGGER.isLoggable(Level.FINER)) {
			String[] logArgs = { certificationId, taskUid };
			WsLogger.LOGGER.entering(CLASSNAME, METHODNAME, logArgs);
		}

		// Runs outside the try, so a non-numeric id throws NumberFormatException to the caller
		// instead of being logged.
		Long certId = Long.valueOf(certificationId);

		CertificationService certService = Platform
				.getService(CertificationService.class);

		try {
			certService.taskExpire(certId, taskUid);
		} catch (Exception e) {
			WsLogger.LOGGER.log(Level.WARNING, "IAM-8060001", e);
		}
	}

	@WebMethod
	public void taskReassign(String certificationId, String taskUid,
			String reviewer) {
		String METHODNAME = "taskReassign";
		if (WsLogger.LOGGER.isLoggable(Level.FINER)) {
			String[] logArgs = { certificationId, taskUid, reviewer };
			WsLogger.LOGGER.entering(CLASSNAME, METHODNAME, logArgs);
		}

		Long certId = Long.valueOf(certificationId);

		CertificationService certService = Platform
				.getService(CertificationService.class);
		try {
			certService.taskReassign(certId, taskUid, reviewer);
		} catch (Exception e) {
			WsLogger.LOGGER.log(Level.WARNING, "IAM-8060002", e);
		}
	}

	@WebMethod
	public void taskProxy(String certificationId, String taskUid,
			String reviewer, String originalReviewer, String taskStatus) {
		String METHODNAME = "taskProxy";
		if (WsLogger.LOGGER.isLoggable(Level.FINER)) {
			String[] logArgs = { certificationId, taskUid, reviewer, taskStatus };
			WsLogger.LOGGER.entering(CLASSNAME, METHODNAME, logArgs);
		}

		Long certId = Long.valueOf(certificationId);

		CertificationService certService = Platform
				.getService(CertificationService.class);
		try {
			certService.taskProxy(certId, taskUid, reviewer, originalReviewer,
					taskStatus);
		} catch (Exception e) {
			WsLogger.LOGGER.log(Level.WARNING, "IAM-8060003", e);
		}
	}

}
