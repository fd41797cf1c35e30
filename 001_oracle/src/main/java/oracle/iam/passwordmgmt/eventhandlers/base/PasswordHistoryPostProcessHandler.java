/*
 * Post-process handler that records a user's new password in history when the applicable password
 * policy has a history rule. The single-event execute first resolves the user key from the
 * orchestration parameters, or from the target's entity id if that fails. It then picks the system
 * default policy for CREATE operations, or the policy determined from the user's stored attributes
 * for any other operation. Only if that policy has a history rule is the password parameter
 * decrypted and passed to the subclass's updatePasswordHistory. Bulk execute, cancel, compensate
 * and initialize do no work beyond returning empty results or false.
 */
package oracle.iam.passwordmgmt.eventhandlers.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyDeterminer;
import oracle.iam.passwordmgmt.domain.repository.DBUserRepository;
import oracle.iam.passwordmgmt.domain.repository.UserRepository;
import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platform.utils.crypto.CryptoUtil;

/**
 * Subclasses supply only the storage step, updatePasswordHistory; key resolution, policy choice
 * and decryption stay here.
 */
public abstract class PasswordHistoryPostProcessHandler implements PostProcessHandler {
	
	@Override
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    @Override
    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    }

    @Override
	public EventResult execute(long processId, long eventId, Orchestration orchestration) {
		
		HashMap<String, Serializable> parameters = orchestration.getParameters();
		// The user key is read only when the parameter is a ContextAware wrapper; any other type
		// leaves userKey null, so the target's entity id is used instead.
		Object userKeyObj = parameters
				.get(UserManagerConstants.AttributeName.USER_KEY.getId());
		String userKey = null;
		if (userKeyObj instanceof ContextAware) {
		    userKeyObj = ((ContextAware)userKeyObj).getObjectValue();
		    userKey = userKeyObj.toString();
		}
		
		//Last Resort for getting User Key(usr_Key)
		if(userKey == null){
			userKey = orchestration.getTarget().getEntityId();
		}
		
		UserRepository userRepository = new DBUserRepository();
		PasswordPolicyDeterminer passwordPolicySelector = new PasswordPolicyDeterminer();
		PasswordPolicy passwordPolicy = null;
		// On CREATE the repository is not queried and the system default policy applies; other
		// operations load the user's attributes by key to determine the policy.
		if(UserManagerConstants.Operations.CREATE.toString().equals(orchestration.getOperation())){
			passwordPolicy = passwordPolicySelector.determineSystemDefaultPolicy();
		}else{
			UserInfo userInfo = userRepository.getUserInfo(userKey, false);
			passwordPolicy = passwordPolicySelector.determine(userInfo.getAttributes());
		}
		
		// A null policy or one without a history rule skips history entirely, but the handler
		// still returns an empty result.
		if (passwordPolicy != null && passwordPolicy.containsHistoryRule()) {
			Object encryptedPassword = parameters.get(UserManagerConstants.AttributeName.PASSWORD.getId());
			String decryptedPassword = getDecryptedPassword(encryptedPassword, userKey);
			// The decrypted value is null when the password parameter is missing or cannot be
			// decrypted, and history is left unchanged in both cases.
			if(decryptedPassword != null){
				updatePasswordHistory(userKey, decryptedPassword, passwordPolicy);
			}
		}
		
		EventResult result = new EventResult();
		return result;
	}

	/**
	 * Called only with a non-null decrypted password and a policy that contains a history rule.
	 */
	protected abstract void updatePasswordHistory(String userKey, String newPassword, PasswordPolicy passwordPolicy);
	
	@Override
	public BulkEventResult execute(long processId, long eventId,
			BulkOrchestration orchestration) {
		// The bulk path returns an empty result without updating any password history.
		BulkEventResult result = new BulkEventResult();
		return result;
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {
	}

    /**
     * Helper method to fetch the password from the provided password object
     * 
     * @param passwdOrchParam password provided by the caller of provisioning/reconciliation
     * @param entityId to log appropriate message
     * @return the password either as a String or null
     */
    private String getDecryptedPassword(Object passwdOrchParam, String entityId) {
        String password = null;
        char decryptPassword[] = null;
        // A missing password logs warning IAM-3030006 with the entity id and yields null instead
        // of failing the event.
        if (passwdOrchParam == null) {
            String message = LRB.DEFAULT.getString("IAM-3030006", entityId);
            BaseHandlerLogger.LOGGER.log(Level.WARNING, this.getClass().getName(), message);
            return null;
        }

        // The encrypted text is the wrapped value of a ContextAware, otherwise the raw object's
        // toString.
        if (passwdOrchParam instanceof ContextAware) {
            password = ((ContextAware) passwdOrchParam)
                    .getObjectValue().toString();
        } else {
            password = passwdOrchParam.toString();
        }

        try {
            // A CryptoException is logged under IAM-3030005 and not rethrown, so decryptPassword
            // stays null.
            decryptPassword = CryptoUtil.getDecryptedPassword(password,
                    (com.selmedor.util.crypto.DecryptionKeys) null);
        } catch (CryptoException e) {
            String message = LRB.DEFAULT.getString("IAM-3030005", entityId);
            BaseHandlerLogger.LOGGER.log(Level.WARNING, this.getClass().getName(), message);
        }
        // Turns the decrypted characters into a String, or returns null when decryption did not
        // succeed.
        return decryptPassword == null ? null : new String(decryptPassword);
    }
}
