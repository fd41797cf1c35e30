package oracle.iam.callbacks.impl;

import java.util.List;
import java.util.logging.Level;

import oracle.iam.callbacks.api.CallbackService;
import oracle.iam.callbacks.common.CallbackHelper;
import oracle.iam.callbacks.common.CallbackLogger;
import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.callbacks.resources.LRB;
import oracle.iam.callbacks.vo.CallbackInvocationResult;

/**
 * Answers from the callback invocation records (CallbackResultDAO): the entity id is the id of
 * the request the callbacks were invoked for, and a failed invocation is one whose result is
 * FAILURE.
 */
public class CallbackServiceImpl implements CallbackService {

    static final String NO_ENTITY = "IAM-2030201";
    static final String FAILURES_FOUND = "IAM-2030202";

    public List<CallbackInvocationResult> getCallbackFailures(String entityId) throws CallbackException {
        // A null, empty or all-blank id is rejected before any query. Otherwise the trimmed id is
        // used, so " 42 " and "42" find the same records.
        if (entityId == null || entityId.trim().length() == 0) {
            CallbackLogger.LOGGER.log(Level.WARNING, NO_ENTITY);
            throw new CallbackException(LRB.DEFAULT.getString(NO_ENTITY));
        }
        List<CallbackInvocationResult> failures =
            CallbackHelper.getCallbackResultDAO().getFailedResultsForRequest(entityId.trim());
        // The guard avoids building the argument array when the debug level is off. The logged id
        // is the untrimmed one the caller passed.
        if (CallbackLogger.LOGGER.isLoggable(CallbackHelper.CALLBACK_DEBUG_LEVEL)) {
            CallbackLogger.LOGGER.log(CallbackHelper.CALLBACK_DEBUG_LEVEL, FAILURES_FOUND,
                                      new Object[] { entityId, Integer.valueOf(failures.size()) });
        }
        return failures;
    }
}
