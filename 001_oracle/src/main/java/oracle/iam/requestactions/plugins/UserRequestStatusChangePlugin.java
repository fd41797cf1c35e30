/*
 * Reacts to a request status change by releasing user attributes reserved in LDAP. It loads the
 * request by ID. Only for the Create User or Self-Register User models, and only with the LDAP
 * provider enabled, it asks UserAttributeReservationUtil to unreserve what that request holds. The
 * caught failures are logged as warnings rather than thrown.
 */
package oracle.iam.requestactions.plugins;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.exception.UserAttributeReservationException;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.StatusChangeEvent;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;

public class UserRequestStatusChangePlugin implements StatusChangeEvent {

	@Override
	public void followUpActions(String reqId) {
		if(reqId == null) {
			PluginSupport.LOGGER.log(Level.WARNING,
									 "IAM-2040503");
			return;
		}
		Request request = null;
		try {
			RequestRepository reqRepo = RequestRepository.getInstance();
			request = reqRepo.getRequest(reqId);
		} catch (RequestServiceException e) {
			// A failed lookup is logged with its cause and message and leaves request null, which
			// ends the method at the check below.
			Object[] params = {(e.getCause()+":"+e.getMessage())};
			PluginSupport.LOGGER.log(Level.WARNING, 
					"IAM-2040502", params );
		}
		if (request == null) {
			return;
		}
		//Check if the request model is one of {'Create User','Self-Register User'}
		String requestModel = request.getRequestModelName();
		if (isReservationalUserOperationModel(requestModel)){
		if (UserAttributeReservationUtil.isLDAPProviderEnabled()){
			try {
				UserAttributeReservationUtil reserveUtil = UserAttributeReservationUtil
						.getInstance();
				// Reservations are released by request ID, not by user.
				reserveUtil.unreserveUserAttributeInLDAP(reqId);
			} catch (UserAttributeReservationException e) {
				PluginSupport.LOGGER.log(Level.WARNING, e.getMessage());
			}
		}
	}
	}
	
	/**
	 * Matches the model name exactly and case-sensitively against the two names; a null name gives
	 * false.
	 */
	private boolean isReservationalUserOperationModel (String requestModelName){
		Set<String> userOperationsList=new HashSet<String>();
		userOperationsList.add("Create User");
		userOperationsList.add("Self-Register User");
		boolean isRequiredOperation=false;
		if (userOperationsList.contains(requestModelName)){
			isRequiredOperation=true;
		}
		return isRequiredOperation;
	}

}
