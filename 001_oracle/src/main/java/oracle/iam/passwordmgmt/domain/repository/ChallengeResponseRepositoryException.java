/*
 * Repository failure that wraps an underlying cause, with an optional message.
 */
package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.platform.utils.SuperException;

public class ChallengeResponseRepositoryException extends SuperException {
	public ChallengeResponseRepositoryException(Throwable e) {
        super(e);
    }

    public ChallengeResponseRepositoryException(String msg, Throwable e) {
        super(msg, e);
    }
}
