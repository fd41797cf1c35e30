/*
 * Defines a ValidationFailedException subtype that can be built only without arguments, so it sets
 * no message or cause itself.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class AttributeCannotBeRequiredException extends ValidationFailedException {
    public AttributeCannotBeRequiredException() {
       super();
    }
}
