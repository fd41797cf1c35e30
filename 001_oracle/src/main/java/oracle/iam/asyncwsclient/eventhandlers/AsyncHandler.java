package oracle.iam.asyncwsclient.eventhandlers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import oracle.iam.callbacks.common.CallbackInvocationException;
import oracle.iam.callbacks.vo.CallbackPayload;

/**
 * Delivers asynchronous web service callbacks. A stored payload holds the messages of one
 * delivery as a map from each destination URL to the SOAP message sent there.
 */
public class AsyncHandler {

    private static final String CONTENT_TYPE = "text/xml; charset=UTF-8";

    /**
     * Posts every message of the payload to its destination. The first destination that cannot be
     * reached or does not answer with a 2xx status ends the delivery with an exception, so the
     * payload stays stored for a later retry.
     */
    public static void invokeCallbacks(CallbackPayload payload) throws CallbackInvocationException {
        Object messages = payload.getCallbackPayload();
        // A payload that is not a map fails with its id as the message, and nothing is sent.
        if (!(messages instanceof Map)) {
            throw new CallbackInvocationException(String.valueOf(payload.getCallbackPayloadId()));
        }
        // Sent in the map's iteration order. Messages posted before a failing destination are not
        // undone.
        for (Map.Entry<?, ?> message : ((Map<?, ?>) messages).entrySet()) {
            post(String.valueOf(message.getKey()), String.valueOf(message.getValue()));
        }
    }

    private static void post(String destination, String message) throws CallbackInvocationException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(destination).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", CONTENT_TYPE);
            byte[] body = message.getBytes(StandardCharsets.UTF_8);
            // The length is counted in encoded bytes, not characters: "é" counts as 2.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Checked before reading, because getInputStream throws for error statuses.
            if (status < 200 || status > 299) {
                throw new CallbackInvocationException(destination + ": " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                in.readAllBytes();
            }
        } catch (CallbackInvocationException e) {
            throw e;
        } catch (Exception e) {
            throw new CallbackInvocationException(destination, e);
        } finally {
            // Null when the URL is malformed or the connection could not be opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
