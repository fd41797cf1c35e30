/*
 * Unchecked exception that pushContext throws when a type string matches no ContextTypes constant.
 */
package oracle.iam.platform.context;

import oracle.iam.platform.utils.SuperRuntimeException;

public class ContextTypeNotSupportedException extends SuperRuntimeException {
}
