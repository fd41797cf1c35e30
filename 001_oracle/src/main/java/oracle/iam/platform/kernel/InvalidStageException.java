package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown in case of orchestration call with an unsupported stage. */
public class InvalidStageException extends SuperRuntimeException {
}
