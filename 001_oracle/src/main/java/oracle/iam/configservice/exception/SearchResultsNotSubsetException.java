/*
 * Defines a ValidationFailedException subtype that can be built only without arguments.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class SearchResultsNotSubsetException  extends ValidationFailedException {

    public SearchResultsNotSubsetException() {
        super();
    }
}
