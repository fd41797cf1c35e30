/* Stand-in for the process server's composite deployer client (outside code no registry
 * serves): posts a composite archive to the server's deployer with a command, and returns the
 * HTTP status of the answer. */
package oracle.integration.platform.blocks.deploy.servlet;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import HTTPClient.ModuleException;
import HTTPClient.ParseException;

/**
 * The request goes to http://host:port/soa-infra/deployer?command=...&overwrite=... with the
 * archive as the body (application/octet-stream) and basic authentication when set.
 */
public class CompositeDeployerClient {

    private final String host;
    private final int port;
    private String authorization;
    private String command;
    private boolean overwrite;
    private String sar;

    public CompositeDeployerClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void setBasicAuth(String user, String password) {
        this.authorization = "Basic " + Base64.getEncoder().encodeToString(
            (user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    public void setCommand(String command) {
        this.command = command;
    }

    /** With overwrite, an already deployed composite of the same name and revision is replaced. */
    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    /** The path of the composite archive to send. */
    public void setSar(String sar) {
        this.sar = sar;
    }

    public int sendRequest() throws IOException, ModuleException, ParseException {
        URL url;
        try {
            url = new URL("http", host, port, "/soa-infra/deployer?command="
                + URLEncoder.encode(command == null ? "" : command, "UTF-8") + "&overwrite=" + overwrite);
        } catch (MalformedURLException e) {
            throw new ParseException("Bad deployer address " + host + ":" + port, e);
        }
        byte[] archive = Files.readAllBytes(Paths.get(sar));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            if (authorization != null) {
                connection.setRequestProperty("Authorization", authorization);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(archive);
            }
            return connection.getResponseCode();
        } catch (ProtocolException e) {
            throw new ModuleException("HTTP exchange with " + url + " failed: " + e.getMessage(), e);
        } finally {
            connection.disconnect();
        }
    }
}
