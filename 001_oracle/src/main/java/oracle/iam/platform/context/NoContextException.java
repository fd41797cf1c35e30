package oracle.iam.platform.context;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * No context to perform operation
 */
public class NoContextException extends SuperRuntimeException {
}
