/*
 * Exercises the Retry Failed Callbacks job against two local endpoints: an in-process HTTP server
 * that records each request body and answers 200, and a port that was bound and then released. The
 * test turns on the OIM.RetryFailedCallbacks system property, stores one failed callback per
 * endpoint through storeFailed, runs the job, and then checks the result and callback DAOs. The
 * finally block sets the property back to false, stops the server and logs out, so a failed
 * assertion does not leave retries enabled.
 */
package oracle.iam.asyncwsclient.scheduledtasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.iam.callbacks.common.CallbackHelper;
import oracle.iam.callbacks.dao.CallbacksDAO;
import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.ArchivalAndRefreshTasksTest;
import oracle.iam.scheduler.api.SchedulerService;

import org.junit.jupiter.api.Test;

/**
 * Retry Failed Callbacks switched on, run as a job made from its shipped definition: a failed
 * callback stored through the callbacks DAO is delivered to an endpoint that answers, marked
 * successful and removed; one to an endpoint that does not answer stays.
 */
public class RetryFailedCallbacksScheduledTaskTest {

    @Test
    void deliveredCallbackIsRemovedAndUndeliverableOneStays() throws Exception {
        OIMClient client = TestServer.admin();
        SystemConfigurationService conf = client.getService(SystemConfigurationService.class);
        SystemProperty enabled = conf.getSystemProperty("OIM.RetryFailedCallbacks");
        // A copy-on-write list is used because the server's handler threads add to it while the
        // test thread reads it.
        List<String> received = new CopyOnWriteArrayList<String>();
        // Port 0 lets the system pick a free port, and endpoint.getAddress().getPort() later reads
        // it back to build the callback URL.
        HttpServer endpoint = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        endpoint.createContext("/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A response length of -1 sends no body; closing the exchange finishes the reply.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        endpoint.start();
        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port number that was just free
        // and now has no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            enabled.setPtyValue("true");
            conf.updateSystemProperty(enabled, new Date());
            // Each call returns the correlation id, the destination id and the payload id, in that
            // order.
            long[] delivered = storeFailed("http://localhost:" + endpoint.getAddress().getPort() + "/cb", "delivered");
            long[] undeliverable = storeFailed("http://localhost:" + closedPort + "/cb", "undeliverable");

            // The job name carries nanoTime so that repeated runs create separate jobs.
            ArchivalAndRefreshTasksTest.run(client.getService(SchedulerService.class), "Retry Failed Callbacks",
                    "Retry Failed Callbacks " + System.nanoTime());

            CallbacksDAO dao = CallbackHelper.getCallbacksDAO();
            // Only the delivered message reached the server; the closed port produced no request
            // body.
            assertEquals(Collections.singletonList("delivered"), received);
            // After delivery the invocation result reads SUCCESS, no failed entry is left for its
            // destination, and its payload is gone.
            assertEquals("SUCCESS", CallbackHelper.getCallbackResultDAO().getResult(delivered[0]).getResult());
            assertEquals(0, dao.getFailedCallbacks(delivered[1], 10).size());
            assertNull(dao.getCallbackPayload(delivered[2]));
            // The undeliverable callback is still listed among its destination's failures, and its
            // result was never set.
            assertEquals(Long.valueOf(undeliverable[0]), dao.getFailedCallbacks(undeliverable[1], 10).get(0).getCorrelationId());
            assertNull(CallbackHelper.getCallbackResultDAO().getResult(undeliverable[0]).getResult());
        } finally {
            enabled.setPtyValue("false");
            conf.updateSystemProperty(enabled, new Date());
            endpoint.stop(0);
            client.logout();
        }
    }

    /** An invocation record and its failed delivery of the message to the url: the record's, destination's and payload's ids. */
    private static long[] storeFailed(String url, String message) throws Exception {
        CallbacksDAO dao = CallbackHelper.getCallbacksDAO();
        // Only the message is filled in, with the other four arguments zero or null; the returned
        // correlation id ties the failed entry to its invocation result.
        long correlationId = CallbackHelper.getCallbackResultDAO().storeCallbackInvocation(0, 0, null, null, message);
        HashMap<String, String> payload = new HashMap<String, String>();
        // The payload map keys the message by its destination URL.
        payload.put(url, message);
        long destination = dao.addCallbackDestination(url);
        long payloadId = dao.addCallbackPayload(payload);
        // The failure is stamped with the current time.
        dao.addFailedCallbacks(correlationId, destination, payloadId, java.util.Calendar.getInstance());
        return new long[] { correlationId, destination, payloadId };
    }
}
