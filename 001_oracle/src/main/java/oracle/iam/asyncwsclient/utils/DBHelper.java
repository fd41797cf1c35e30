/*
 * Wraps a CallbackResultDAO, fetched once in the constructor, to create and update callback
 * invocation result records by id. createInvocationRecord stores a record and returns its id; any
 * failure is logged and rethrown as EventFailedException. Each update method first loads the
 * result by id and logs at SEVERE, doing nothing else, when none exists.
 */
package oracle.iam.asyncwsclient.utils;

import java.util.logging.Level;

import oracle.iam.callbacks.common.CallbackHelper;
import oracle.iam.callbacks.common.CallbackLogger;
import oracle.iam.callbacks.dao.CallbackResultDAO;
import oracle.iam.callbacks.vo.CallbackInvocationResult;
import oracle.iam.platform.kernel.EventFailedException;

public class DBHelper {
    CallbackResultDAO dao = null;

    public DBHelper() {
        // Get a DAO object
        dao = CallbackHelper.getCallbackResultDAO();
    }

    public long createInvocationRecord(long processId, long eventId, String callbackId, String externalId,
                                       String callback) {
        long ret = -1;
        try {
            ret = dao.storeCallbackInvocation(processId, eventId, callbackId, null, callback);

           if (CallbackLogger.LOGGER.isLoggable(CallbackHelper.CALLBACK_DEBUG_LEVEL)) {
                Object[] params = { ret };
                CallbackLogger.LOGGER.log(CallbackHelper.CALLBACK_DEBUG_LEVEL, "IAM-2030053", params);
            }
            return ret;
        } catch (Exception ex) {
            //log exception
            Object[] params = { processId, eventId, ex.getMessage() };
            CallbackLogger.LOGGER.log(Level.WARNING, "IAM-2030013", params);
            ex.getCause();
            throw new EventFailedException(ex.getMessage(), ex);
        }
    }

    /**
     * Failure handling is handed to CallbackHelper.handlePostProcessResult with a false outcome
     * flag.
     */
    public void updateRecordWithFailure(long id, String err) {
        CallbackInvocationResult result = dao.getResult(id);
        if (result == null) {
            Object[] params = { id };
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030016", params);
        } else {
             CallbackHelper.handlePostProcessResult(false, result, err);
        }
    }

    /**
     * Same lookup as above, but the SoD-specific handler also receives the raw id.
     */
    public void updateSoDCallbackWithFailure(long id, String err) { 
        CallbackInvocationResult result = dao.getResult(id);
        if (result == null) {
            Object[] params = { id };
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030016", params);
        } else {
             CallbackHelper.handleSoDCallbackFailureResult(id, result, err);
        }
    }
    /**
     * A DAO error while writing SUCCESS is logged at WARNING and swallowed, so the retry task
     * still goes on to delete the failed entry and its payload.
     */
    public void updateRecordWithSuccess(long id) {
        CallbackInvocationResult result = dao.getResult(id);
        if (result == null) {
             Object[] params = { id };
             CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030016", params);
        } else {
            try {
                dao.addCallbackResult(id, "SUCCESS", null);
            } catch (Exception e) {
                Object[] params = { id, e.getMessage() };
                CallbackLogger.LOGGER.log(Level.WARNING, "IAM-2030097", params);
            }
        }

    }
}
