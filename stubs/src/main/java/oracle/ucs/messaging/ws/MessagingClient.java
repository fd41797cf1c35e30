/* Stand-in for the messaging web-service client (outside code no registry serves): hands each
 * message as an Internet mail message (RFC 5322 headers and MIME body) to the configured
 * endpoint over HTTP and keeps the status of what it sent. */
package oracle.ucs.messaging.ws;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ucs.messaging.ws.types.Address;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.Status;
import oracle.ucs.messaging.ws.types.StatusType;

/**
 * Settings: "javax.xml.ws.service.endpoint.address" (required), and optionally
 * "javax.xml.ws.security.auth.username"/"...password", sent as HTTP basic authentication.
 * Message-protection policies ("oracle.ums.ws.policies" and their key settings) are not applied.
 */
public class MessagingClient {

    private static final String ENDPOINT = "javax.xml.ws.service.endpoint.address";
    private static final String USERNAME = "javax.xml.ws.security.auth.username";
    private static final String PASSWORD = "javax.xml.ws.security.auth.password";

    private final URL endpoint;
    private final String authorization;
    private final Map<String, List<Status>> statuses = new ConcurrentHashMap<String, List<Status>>();

    public MessagingClient(Map<String, Object> config) throws MessagingException {
        Object address = config.get(ENDPOINT);
        if (address == null || address.toString().isEmpty()) {
            throw new MessagingException("No messaging endpoint configured (" + ENDPOINT + ")");
        }
        try {
            this.endpoint = new URL(address.toString());
        } catch (IOException e) {
            throw new MessagingException("Bad messaging endpoint " + address, e);
        }
        Object user = config.get(USERNAME);
        Object password = config.get(PASSWORD);
        this.authorization = user == null ? null : "Basic " + Base64.getEncoder().encodeToString(
            (user + ":" + (password == null ? "" : password)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Posts the message to the endpoint and returns its id; the endpoint must answer with a 2xx
     * status. The listener and correlation id are not used by this client.
     */
    public String send(Message message, String listener, String correlationId) throws MessagingException {
        String id = UUID.randomUUID().toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "message/rfc822");
            if (authorization != null) {
                connection.setRequestProperty("Authorization", authorization);
            }
            try (OutputStream out = connection.getOutputStream()) {
                writeHeader(out, "Message-ID", "<" + id + ">");
                writeHeader(out, "From", join(message.getSenders()));
                writeHeader(out, "To", join(message.getRecipients()));
                writeHeader(out, "Reply-To", join(message.getReplyTos()));
                writeHeader(out, "Subject", message.getSubject());
                if (message.getContent() != null) {
                    writeHeader(out, "MIME-Version", "1.0");
                    writeHeader(out, "Content-Type", message.getContent().getContentType());
                }
                out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                if (message.getContent() != null) {
                    message.getContent().writeTo(out);
                }
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code / 100 != 2) {
                throw new MessagingException("Messaging endpoint " + endpoint + " answered " + code);
            }
        } catch (IOException e) {
            throw new MessagingException("Cannot send the message to " + endpoint + ": " + e.getMessage(), e);
        }
        // Unlike the real client, whose statuses come from the messaging server and change as
        // delivery proceeds, this stub records one ACCEPTED status with a null recipient. It keeps
        // that status only in this instance's memory, so the status never advances and another
        // client instance cannot find the id.
        List<Status> list = new ArrayList<Status>();
        list.add(new Status(id, null, StatusType.ACCEPTED));
        statuses.put(id, Collections.unmodifiableList(list));
        return id;
    }

    /** The statuses of a message this client sent, all of them or those of one recipient. */
    public List<Status> getStatus(String messageId, String recipient) throws MessagingException {
        List<Status> list = statuses.get(messageId);
        if (list == null) {
            throw new MessagingException("No message " + messageId + " was sent by this client");
        }
        if (recipient == null) {
            return list;
        }
        List<Status> forRecipient = new ArrayList<Status>();
        for (Status status : list) {
            if (status.getRecipient() == null || status.getRecipient().equals(recipient)) {
                forRecipient.add(status);
            }
        }
        return forRecipient;
    }

    private static String join(List<Address> addresses) {
        StringBuilder sb = new StringBuilder();
        for (Address address : addresses) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(address.getValue());
        }
        return sb.toString();
    }

    private static void writeHeader(OutputStream out, String name, String value) throws IOException {
        if (value != null && !value.isEmpty()) {
            out.write((name + ": " + value.replaceAll("[\r\n]+", " ") + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
