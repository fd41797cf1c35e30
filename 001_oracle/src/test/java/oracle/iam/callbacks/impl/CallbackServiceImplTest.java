/*
 * Checks getCallbackFailures from a remote client. Two callback invocations are stored for a
 * unique request id: one has a SUCCESS result, and the other is recorded as failed with ERR-1
 * through handlePostProcessResult. The service has to return only that failure, with its name,
 * error code and correlation id, and reject a blank request id with CallbackException.
 * TestServer.start runs before the DAO writes, which come before the client logs in.
 */
package oracle.iam.callbacks.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import oracle.iam.callbacks.api.CallbackService;
import oracle.iam.callbacks.common.CallbackHelper;
import oracle.iam.callbacks.dao.CallbackResultDAO;
import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.callbacks.vo.CallbackInvocationResult;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * Callbacks of a request are recorded, one fails; a remote client reads the failure.
 */
public class CallbackServiceImplTest {

    @Test
    void failedCallbacksOfARequestAreAnswered() throws Exception {
        TestServer.start();
        // nanoTime keeps the request id unique, so callbacks stored by earlier runs are not
        // counted.
        String request = "cbtest" + System.nanoTime();
        CallbackResultDAO dao = CallbackHelper.getCallbackResultDAO();
        long failed = dao.storeCallbackInvocation(1, 2, request, null, "PostProcess");
        dao.storeCallbackInvocation(1, 3, request, null, "Notify", "SUCCESS", null);
        // Passing false records the post-process outcome as failed; the result row is read back
        // with getResult first so that it can be handed over.
        CallbackHelper.handlePostProcessResult(false, dao.getResult(failed), "ERR-1");
        OIMClient client = TestServer.admin();
        try {
            CallbackService callbacks = client.getService(CallbackService.class);
            List<CallbackInvocationResult> failures = callbacks.getCallbackFailures(request);
            assertEquals(1, failures.size());
            assertEquals("PostProcess", failures.get(0).getCallbackName());
            assertEquals("ERR-1", failures.get(0).getErrorCode());
            assertEquals(Long.valueOf(failed), failures.get(0).getCorrelationId());
            assertThrows(CallbackException.class, () -> callbacks.getCallbackFailures(" "));
        } finally {
            client.logout();
        }
    }
}
