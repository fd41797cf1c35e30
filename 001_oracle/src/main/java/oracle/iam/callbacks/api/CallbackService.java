/*
 * Service contract that returns the callback invocation results recorded for an entity id, and may
 * throw CallbackException.
 */
package oracle.iam.callbacks.api;

import java.util.List;

import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.callbacks.vo.CallbackInvocationResult;
import oracle.iam.platform.annotations.Service;

@Service
public interface CallbackService {
	public List<CallbackInvocationResult> getCallbackFailures(String entityId) throws
            CallbackException;

}
