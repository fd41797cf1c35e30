/*
 * A scheduled task that replays failed callbacks, but only when the system property
 * OIM.RetryFailedCallbacks parses as true. It walks every callback destination and reads that
 * destination's failed callbacks, up to a shared quota of 1000 invocations per run. For each one
 * it loads the payload and invokes it through AsyncHandler. It then marks the invocation record
 * successful through DBHelper and deletes both the failed-callback entry and its payload. A
 * destination whose queue is found empty is deleted. The enabled flag is read once per class load
 * and kept in static fields that all instances share.
 */
package oracle.iam.asyncwsclient.scheduledtasks;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.asyncwsclient.eventhandlers.AsyncHandler;
import oracle.iam.asyncwsclient.utils.DBHelper;
import oracle.iam.callbacks.common.CallbackHelper;
import oracle.iam.callbacks.common.CallbackLogger;
import oracle.iam.callbacks.dao.CallbacksDAO;
import oracle.iam.callbacks.vo.CallbackDestinations;
import oracle.iam.callbacks.vo.CallbackPayload;
import oracle.iam.callbacks.vo.FailedCallbacks;
import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.Platform;
import oracle.iam.scheduler.vo.TaskSupport;

public class RetryFailedCallbacksScheduledTask extends TaskSupport {

    /**
     * Cap on invocations per execute call, summed over all destinations rather than applied to
     * each one.
     */
    private static int MAX_SIZE = 1000;
    private static boolean retryEnabled = false;
    private static boolean initializaed = false;

    private static boolean isRetryEnabled() {
        // The flag is set before the lookup, so if the lookup throws, this call and every later
        // one return false without querying the configuration again.
        if (!initializaed) {
            initializaed = true;
            try 
            {
                SystemConfigurationService scs = Platform.getService(SystemConfigurationService.class);
                final SystemProperty prop = scs.getSystemProperty("OIM.RetryFailedCallbacks");
                String rEnabled = prop.getPtyValue();

                Object[] params = { retryEnabled };
                CallbackLogger.LOGGER.log(CallbackHelper.CALLBACK_DEBUG_LEVEL, "IAM-2030178", params);
                retryEnabled = false;
                // Boolean.valueOf ignores case, so "TRUE" enables retries while "yes" or "1" leave
                // them off.
                if (rEnabled != null && Boolean.valueOf(rEnabled) == true) {
                    retryEnabled = true;
                }

            }
            catch(final SystemConfigurationServiceException e) {
                Object[] params = {e.getMessage() };
                CallbackLogger.LOGGER.log(CallbackHelper.CALLBACK_DEBUG_LEVEL, "IAM-2030177", params);
                return false;
            }

        }
        return retryEnabled;
    }

    @Override
    public void execute(HashMap hashMap) {
        int tryCount = 0;
        if (!isRetryEnabled()) 
            return;

        CallbacksDAO dao = CallbackHelper.getCallbacksDAO();
        List<CallbackDestinations> allDests = dao.getCallbackDestinations();
        DBHelper dbHelper = new DBHelper();
          
        for (CallbackDestinations dest : allDests) {

            // Only the unused quota is requested: after 400 invocations on earlier destinations,
            // this destination is asked for at most 600.
            if (MAX_SIZE - tryCount > 0) {
                long readSize = 0, requiredSize = 0;
                requiredSize = MAX_SIZE - tryCount;
                List<FailedCallbacks> callbacks = dao.getFailedCallbacks(dest.getCallbackDestinationId(), MAX_SIZE - tryCount);

                try {
                    if (callbacks != null) {
                        for (FailedCallbacks callback : callbacks) {

                            CallbackPayload payload =
                                dao.getCallbackPayload(callback.getCallbackPayloadId());
                            // Now that we have the payload, invoke the web services
                            tryCount++;
                            // If this throws, the catch below skips the deletions for this
                            // callback and for the rest of this destination, so those entries stay
                            // stored for a later run.
                            AsyncHandler.invokeCallbacks(payload);

                            // Update the DB to signify success on 'result id'
                            dbHelper.updateRecordWithSuccess(callback.getCorrelationId());

                            // Delete the failed callback 'entry' from DB
                            dao.deleteFailedCallbacks(callback.getCorrelationId());

                            // Delete the payload
                            dao.deleteCallbackPayload(callback.getCallbackPayloadId());
                        }

                        //If the number of results returned was less than num required, then we would have retrieved all
                        //records for a given destination - do a delete destination at this point
                        readSize = callbacks.size();

                        // A short read means the destination is drained: if 600 were requested and
                        // 250 came back, it is deleted. A full read of 600 falls through to a
                        // one-row probe instead.
                        if ((readSize < requiredSize && readSize != 0) || (readSize == 0)) {
                            //delete destination - there are no callback records left for this destination
                            dao.deleteCallbackDestination(dest.getCallbackDestinationId());
                        } else {
                            //The read size was equal to requiredSize. Check whether any record remains for this destination
                            callbacks = dao.getFailedCallbacks(dest.getCallbackDestinationId(), 1);
                            if (callbacks == null || callbacks.size() == 0) {
                                dao.deleteCallbackDestination(dest.getCallbackDestinationId());
                            }
                        }

                    } else {
                        //callbacks for this destination all retried - delete the destination
                        dao.deleteCallbackDestination(dest.getCallbackDestinationId());
                    }
                } catch (Exception ex) {
                    Serializable[] params = {dest.getCallbackDestinationUrl() };
                    CallbackLogger.LOGGER.log(Level.FINEST, "IAM-2030405", params);
                }
            }
            // Once the quota reaches exactly 1000 it stays there, so this message is logged again
            // for every remaining destination, which the check above now skips.
            if (tryCount == MAX_SIZE) {
                    Serializable[] params = {};
                    CallbackLogger.LOGGER.log(Level.FINEST, "IAM-2030406", params);
            }
        }
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {
    }
}
