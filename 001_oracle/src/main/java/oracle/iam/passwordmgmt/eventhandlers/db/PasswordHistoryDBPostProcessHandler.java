/*
 * Records a user's new password in the database history, once the base post-process handler calls
 * updatePasswordHistory. Each call fetches the history repository bean from the platform and adds
 * an entry holding the user key and the hash of the password. The hash is computed with the user
 * key as its second argument.
 */
package oracle.iam.passwordmgmt.eventhandlers.db;

import oracle.iam.passwordmgmt.domain.PasswordHasher;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.history.PasswordHistoryEntry;
import oracle.iam.passwordmgmt.domain.repository.PasswordHistoryRepository;
import oracle.iam.passwordmgmt.eventhandlers.base.PasswordHistoryPostProcessHandler;
import oracle.iam.platform.Platform;

/**
 * Stores password history as hashed entries in the history repository of the database.
 */
public class PasswordHistoryDBPostProcessHandler extends PasswordHistoryPostProcessHandler {

    @Override
    protected void updatePasswordHistory(String userKey, String newPassword, PasswordPolicy passwordPolicy) {
        PasswordHistoryRepository passwordHistoryRepository = Platform.getBean(PasswordHistoryRepository.class);
        // Only the hash is stored; the plain new password is not placed in the entry.
        passwordHistoryRepository.add(new PasswordHistoryEntry(userKey, new PasswordHasher().hash(newPassword, userKey)));
    }
}
