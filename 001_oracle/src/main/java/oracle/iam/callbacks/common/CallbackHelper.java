package oracle.iam.callbacks.common;

import java.io.Serializable;
import java.util.logging.Level;

import oracle.iam.callbacks.dao.CallbackResultDAO;
import oracle.iam.callbacks.dao.CallbackResultDAOImpl;
import oracle.iam.callbacks.dao.CallbacksDAO;
import oracle.iam.callbacks.dao.CallbacksDAOImpl;
import oracle.iam.callbacks.vo.CallbackInvocationResult;

/**
 * Access to the callback stores, and the recording of the outcome of a callback invocation.
 */
public class CallbackHelper
{
  /**
   * Level of the callback trace messages.
   */
  public static final Level CALLBACK_DEBUG_LEVEL = Level.FINEST;

  /**
   * Result status values stored with an invocation record.
   */
  static final String STATUS_SUCCESS = "SUCCESS";
  static final String STATUS_FAILURE = "FAILURE";

  /**
   * The DAOs keep no state of their own, so one instance of each serves every caller.
   */
  private static final CallbackResultDAO RESULT_DAO = new CallbackResultDAOImpl();
  private static final CallbacksDAO CALLBACKS_DAO = new CallbacksDAOImpl();

  public static CallbackResultDAO getCallbackResultDAO() {
    return RESULT_DAO;
  }

  public static CallbacksDAO getCallbacksDAO() {
    return CALLBACKS_DAO;
  }

  /**
   * Records the outcome of a post-process callback on its invocation record: SUCCESS, or FAILURE
   * with the error. A failure to record is logged, not thrown.
   */
  public static void handlePostProcessResult(boolean success, CallbackInvocationResult result, String error) {
    // A null correlation id throws here, outside storeResult's catch. On success the error is not
    // stored.
    storeResult(result.getCorrelationId().longValue(), success ? STATUS_SUCCESS : STATUS_FAILURE,
                success ? null : error);
  }

  /**
   * Records a failed SoD check callback as FAILURE with the error on the invocation record with the
   * given id. A failure to record is logged, not thrown.
   */
  public static void handleSoDCallbackFailureResult(long id, CallbackInvocationResult result, String error) {
    storeResult(id, STATUS_FAILURE, error);
  }

  /**
   * Only Exception is caught, so an Error from the DAO still propagates.
   */
  private static void storeResult(long id, String status, String error) {
    try {
      RESULT_DAO.addCallbackResult(id, status, error);
    } catch (Exception e) {
      // The message parameters carry the record id and the cause's message.
      Serializable[] params = { id, e.getMessage() };
      CallbackLogger.LOGGER.log(Level.WARNING, "IAM-2030097", params);
    }
  }
}
