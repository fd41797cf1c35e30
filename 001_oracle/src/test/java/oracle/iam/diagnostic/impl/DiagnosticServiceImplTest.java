/*
 * Checks the diagnostic service's fetch of a service description against a small HTTP server on an
 * ephemeral localhost port, plus the case where nothing listens. The server and the admin client
 * are set up once for the class and torn down after all tests.
 */
package oracle.iam.diagnostic.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import oracle.iam.diagnostic.api.DiagnosticService;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The diagnostic service through a client of the test server: the service description check
 * against a web service published beside it.
 */
public class DiagnosticServiceImplTest {

    private static final String WSDL = "<definitions name=\"SPMLService\"/>";

    private static OIMClient client;
    private static HttpServer web;

    @BeforeAll
    static void start() throws Exception {
        client = TestServer.admin();
        web = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        web.createContext("/spml-xsd/SPMLService", exchange -> {
            // Only a request whose query is exactly WSDL gets the body. Any other request gets
            // 404, with -1 meaning no response body.
            byte[] body = "WSDL".equals(exchange.getRequestURI().getQuery())
                    ? WSDL.getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        web.start();
    }

    @AfterAll
    static void stop() {
        web.stop(0);
        client.logout();
    }

    @Test
    void readsTheServiceDescription() throws Exception {
        String address = "http://localhost:" + web.getAddress().getPort() + "/spml-xsd/SPMLService";
        // This holds only if the service requests the address with the query WSDL, the one case
        // the handler answers.
        assertEquals(WSDL, client.getService(DiagnosticService.class).getWSDL(address));
    }

    @Test
    void failsWhereNoServiceListens() throws Exception {
        int port;
        // Binding port 0 and closing the socket leaves a port with no listener, so the connection
        // is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String address = "http://localhost:" + port + "/spml-xsd/SPMLService";
        assertThrows(java.net.ConnectException.class,
                () -> client.getService(DiagnosticService.class).getWSDL(address));
    }
}
