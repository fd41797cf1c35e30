/* Stand-in for the application server's web container (outside code no registry serves): serves
 * the deployed servlets over HTTP on a localhost port, each under its path, with the request and
 * response members the servlets call. */
package weblogic.servlet.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Servlet;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Each request is answered after the servlet's service returns: its status (200 unless set, 302
 * with Location after sendRedirect), headers and the bytes it wrote. Parameters come from the
 * query string and, for a form POST, from the body.
 */
public class ServletContainer {

    private static final Logger LOGGER = Logger.getLogger(ServletContainer.class.getName());

    private final HttpServer http;

    /** Listens on the port of the loopback address (0: any free port). */
    public ServletContainer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "http-worker");
            t.setDaemon(true);
            return t;
        }));
    }

    public void deploy(String path, Servlet servlet) {
        // The servlet's init and destroy are never called, unlike a servlet container, which
        // initializes a servlet with its ServletConfig before its first request.
        http.createContext(path, exchange -> serve(path, servlet, exchange));
    }

    public void start() {
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(String path, Servlet servlet, HttpExchange exchange) throws IOException {
        Exchange e = new Exchange(path, exchange);
        try {
            servlet.service(e.request(), e.response());
        } catch (Exception failure) {
            LOGGER.log(Level.WARNING, "The servlet failed on " + exchange.getRequestURI(), failure);
            e.status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        }
        e.send();
    }

    /** One request and its response. */
    private static final class Exchange {
        final String path;
        final HttpExchange exchange;
        final Map<String, List<String>> parameters = new LinkedHashMap<String, List<String>>();
        final Map<String, Object> attributes = new HashMap<String, Object>();
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        int status = HttpServletResponse.SC_OK;
        String contentType;
        PrintWriter writer;

        Exchange(String path, HttpExchange exchange) throws IOException {
            this.path = path;
            this.exchange = exchange;
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod()) && type != null
                && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                parameters.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
            }
        }

        HttpServletRequest request() {
            return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, new Handler(this::onRequest));
        }

        HttpServletResponse response() {
            return (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, new Handler(this::onResponse));
        }

        private Object onRequest(Method m, Object[] a) {
            switch (m.getName()) {
            case "getParameter":
                List<String> values = parameters.get(a[0]);
                return values == null ? null : values.get(0);
            case "getParameterValues":
                List<String> all = parameters.get(a[0]);
                return all == null ? null : all.toArray(new String[0]);
            case "getParameterNames":
                return Collections.enumeration(parameters.keySet());
            case "getParameterMap":
                Map<String, String[]> map = new LinkedHashMap<String, String[]>();
                parameters.forEach((k, v) -> map.put(k, v.toArray(new String[0])));
                return map;
            case "getMethod":
                return exchange.getRequestMethod();
            case "getRequestURI":
                return exchange.getRequestURI().getRawPath();
            case "getQueryString":
                return exchange.getRequestURI().getRawQuery();
            case "getContextPath":
                return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            case "getHeader":
                return exchange.getRequestHeaders().getFirst((String) a[0]);
            case "getContentType":
                return exchange.getRequestHeaders().getFirst("Content-Type");
            case "getRemoteAddr":
                return exchange.getRemoteAddress().getAddress().getHostAddress();
            case "getScheme":
                return "http";
            case "getServerName":
                return exchange.getLocalAddress().getHostString();
            case "getServerPort":
                return exchange.getLocalAddress().getPort();
            case "getProtocol":
                return exchange.getProtocol();
            case "getAttribute":
                return attributes.get(a[0]);
            case "setAttribute":
                attributes.put((String) a[0], a[1]);
                return null;
            default:
                throw new UnsupportedOperationException("HttpServletRequest." + m.getName());
            }
        }

        private Object onResponse(Method m, Object[] a) throws IOException {
            switch (m.getName()) {
            // getOutputStream and getWriter can both be used on one response here and fill the
            // same buffer, whereas the Servlet API throws IllegalStateException when the other one
            // has already been obtained.
            case "getOutputStream":
                return new ServletOutputStream() {
                    public void write(int b) {
                        body.write(b);
                    }

                    public boolean isReady() {
                        return true;
                    }

                    public void setWriteListener(WriteListener listener) {
                    }
                };
            case "getWriter":
                if (writer == null) {
                    writer = new PrintWriter(new OutputStreamWriter(body, StandardCharsets.UTF_8));
                }
                return writer;
            case "setContentType":
                contentType = (String) a[0];
                return null;
            case "getContentType":
                return contentType;
            case "setStatus":
                status = (Integer) a[0];
                return null;
            case "getStatus":
                return status;
            // Only the status is kept: the message is ignored, no error page is written and bytes
            // already buffered are still sent, whereas the Servlet API clears the buffer.
            case "sendError":
                status = (Integer) a[0];
                return null;
            // The location is sent exactly as given, whereas the Servlet API turns a relative
            // location into an absolute URL.
            case "sendRedirect":
                status = HttpServletResponse.SC_FOUND;
                exchange.getResponseHeaders().set("Location", (String) a[0]);
                return null;
            case "setHeader":
                exchange.getResponseHeaders().set((String) a[0], (String) a[1]);
                return null;
            case "addHeader":
                exchange.getResponseHeaders().add((String) a[0], (String) a[1]);
                return null;
            // The encoding is ignored and getCharacterEncoding always answers UTF-8, whereas in
            // the Servlet API the encoding that was set is the one reported and used by getWriter.
            case "setCharacterEncoding":
                return null;
            case "getCharacterEncoding":
                return "UTF-8";
            // Always false, and flushBuffer does nothing: nothing reaches the client before
            // service returns, whereas in the Servlet API flushBuffer commits the response.
            case "isCommitted":
                return false;
            case "flushBuffer":
                return null;
            case "encodeURL":
            case "encodeRedirectURL":
                return a[0];
            default:
                throw new UnsupportedOperationException("HttpServletResponse." + m.getName());
            }
        }

        void send() throws IOException {
            if (writer != null) {
                writer.flush();
            }
            byte[] bytes = body.toByteArray();
            if (bytes.length > 0) {
                exchange.getResponseHeaders().set("Content-Type", contentType != null ? contentType : "text/html; charset=UTF-8");
            }
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private interface Members {
        Object call(Method m, Object[] a) throws IOException;
    }

    /** Object's members for the proxy itself, the rest to the exchange. */
    private static final class Handler implements InvocationHandler {
        private final Members members;

        Handler(Members members) {
            this.members = members;
        }

        public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                case "equals":
                    return proxy == a[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return proxy.getClass().getInterfaces()[0].getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }
            return members.call(m, a);
        }
    }
}
