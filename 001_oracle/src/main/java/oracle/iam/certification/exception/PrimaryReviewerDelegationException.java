/*
 * Service exception with the fixed code IAM-8010056, taking the primary reviewer's display name as
 * its only message argument.
 */
package oracle.iam.certification.exception;

public class PrimaryReviewerDelegationException extends CertificationServiceException {

    private static final long serialVersionUID = -510731136872546886L;

    public PrimaryReviewerDelegationException(String primaryReviewerDisplayName) {
        super("IAM-8010056", new String[] {primaryReviewerDisplayName});
    }
}
