/*
 * Defines a ValidationFailedException subtype whose two constructors just delegate to the parent.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class AttributeCannotBeMultiValuedException extends ValidationFailedException {
    public AttributeCannotBeMultiValuedException() {
        super();
    }

    /**
     * The datatype string becomes the parent's message, and nothing else is recorded.
     */
    public AttributeCannotBeMultiValuedException(String datatype) {
        super(datatype);
    }
}
