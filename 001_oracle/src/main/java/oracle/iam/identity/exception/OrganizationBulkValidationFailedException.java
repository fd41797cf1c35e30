/*
 * Validation failure for a batch of organizations, holding a list of string results that passed
 * and a string-keyed map of per-item ValidationFailedException failures.
 */
package oracle.iam.identity.exception;

import java.util.List;
import java.util.Map;

public class OrganizationBulkValidationFailedException extends oracle.iam.platform.kernel.ValidationFailedException {

    private List<String>                          successResults;
    private Map<String, oracle.iam.platform.kernel.ValidationFailedException> failureResults;

    /**
     * Only this constructor fills the two result holders, storing the given list and map without
     * copying. It relies on the superclass default constructor, so no message or cause is set.
     * Every other constructor leaves getSuccesses and getFailures returning null.
     */
    public OrganizationBulkValidationFailedException(List<String> successResults,
                                                     Map<String, oracle.iam.platform.kernel.ValidationFailedException> failureResults) {
        this.successResults = successResults;
        this.failureResults = failureResults;
    }

    public OrganizationBulkValidationFailedException() {
        super();
    }

    public OrganizationBulkValidationFailedException(String message) {
        super(message);
    }

    public OrganizationBulkValidationFailedException(String message, Throwable cause) {
        super(message, cause);

    }

    public OrganizationBulkValidationFailedException(Throwable cause) {
        super(cause);
    }

    public List<String> getSuccesses() {
        return successResults;
    }

    public Map<String, oracle.iam.platform.kernel.ValidationFailedException> getFailures() {
        return failureResults;
    }

}
