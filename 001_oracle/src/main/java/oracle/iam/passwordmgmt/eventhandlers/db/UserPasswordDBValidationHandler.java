/*
 * Checks the password of a user orchestration before it is applied, using the password management
 * service. The password parameter is decrypted, the user is read from the orchestration, and the
 * policy is chosen depending on whether the user already has a key. A failed check throws, and a
 * passed check hands the policy's info to the later lifecycle handlers as inter-event data.
 */
package oracle.iam.passwordmgmt.eventhandlers.db;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.eventhandlers.base.PasswordValidationHandler;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Validates the password that a user orchestration sets against the users' password policy (its
 * rules and the user's last passwords); a new user is checked against the system default policy.
 * An orchestration without a password passes.
 */
public class UserPasswordDBValidationHandler extends PasswordValidationHandler {

    @Override
    public void validate(long processId, long eventId, Orchestration orchestration) throws ValidationException,
            ValidationFailedException {
        // The password is read from the orchestration parameters, under the id of the user's
        // password attribute.
        Object passwdOrchParam = orchestration.getParameters().get(UserManagerConstants.AttributeName.PASSWORD.getId());
        // When no password is given, no inter-event data is added either.
        if (isPasswordNotProvided(passwdOrchParam)) {
            return;
        }
        char[] password = getDecryptedPasswordAsCharArray(passwdOrchParam);
        User user = getUser(orchestration);
        PasswordMgmtService passwordMgmtService = Platform.getService(PasswordMgmtService.class);
        // A user that already exists is checked by key: the last argument, false, tells the
        // service that the string is a key and not a login. A user without a key is checked with
        // the attributes carried in the orchestration.
        ValidationResult validationResult = user.getEntityId() == null
                ? passwordMgmtService.validatePasswordAgainstDefaultPolicy(password, user, null)
                : passwordMgmtService.validatePasswordAgainstPolicy(password, user.getEntityId(), null, false);
        if (!validationResult.isPasswordValid()) {
            // The policy description and the broken rules travel as the cause of the failure, and
            // the message is built from the broken rules.
            InvalidPasswordException invalidPasswordException = new InvalidPasswordException(
                    validationResult.getPasswordPolicyDescription(), validationResult.getPolicyViolationsDescription());
            throw new ValidationFailedException(getValidationErrorMessage(validationResult.getPolicyViolationsDescription()),
                    invalidPasswordException);
        }
        // Reached only when the password is valid. The policy info is null when the policy that
        // applied has no stored key, because the service fills it only for stored policies.
        addInterEventDataForPasswordLifecycleAttributes(orchestration, validationResult.getPasswordPolicyInfo());
    }
}
