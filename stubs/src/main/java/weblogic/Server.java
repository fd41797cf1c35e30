/* Stand-in for the application server's start class (outside code no registry serves): deploys
 * the application found on the class path in this JVM, from a domain folder, with its composites on
 * the process engine of this JVM, and serves remote clients on a localhost port
 * (t3://localhost:PORT) and its servlets' pages over HTTP on a second localhost port. */
package weblogic;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.util.DOMUtil;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;
import weblogic.rjvm.T3Server;
import weblogic.servlet.internal.ServletContainer;

/**
 * Usage: {@code java -DDOMAIN_HOME=DIR [-Dweblogic.ListenPort=PORT] [-Dweblogic.HttpPort=PORT]
 * [-DXL.HomeDir=DIR] weblogic.Server}; DOMAIN_HOME may also come from the environment, the port
 * defaults to 7001, the HTTP port to any free one, XL.HomeDir to the domain folder.
 * <p>
 * The application is described by the class path resource META-INF/weblogic-application.properties:
 * <pre>
 * name=...                   the application's name
 * listeners=a.B,...          ApplicationLifecycleListeners; their preStart runs first, a failure stops the start
 * startup-classes=a.B,...    classes initialized next (in order)
 * session-bean-class=a.B     the bean class of the session beans (see T3Server)
 * authenticator=a.B          the JAAS LoginModule that checks users' passwords
 * servlets=a.B[@/path/],...  servlets initialized on deployment; one with a path is served over HTTP
 * web-services={ns}P=a.B,... web services the processes call, by port type: an operation runs the
 *                            endpoint's public method of that name with the request's arg0, arg1 ...
 * one-way-clients={ns}P,...  port types of the processes' callbacks to the application, which posts one
 *                            way and takes no response: such callbacks are dropped
 * composites=DN=a.B[;p=v]... composites deployed on the process engine (before the servlets): DN,
 *                            process class and preferences; ${url} stands for the server's HTTP URL
 * </pre>
 */
public class Server {

    public static final String DESCRIPTOR = "META-INF/weblogic-application.properties";
    private static final String DOMAIN_HOME = "DOMAIN_HOME";
    /** The application's home folder (connectors, plugins, bundles): the domain folder when not given. */
    private static final String XL_HOME = "XL.HomeDir";
    private static final Logger LOGGER = Logger.getLogger(Server.class.getName());

    private final T3Server t3;
    private final ServletContainer web;

    private Server(T3Server t3, ServletContainer web) {
        this.t3 = t3;
        this.web = web;
    }

    public static void main(String[] args) throws Exception {
        String domainHome = System.getProperty(DOMAIN_HOME, System.getenv(DOMAIN_HOME));
        if (domainHome == null) {
            System.err.println("Set DOMAIN_HOME (environment or -DDOMAIN_HOME=...) to the domain folder");
            System.exit(2);
        }
        Server server;
        try {
            server = start(new File(domainHome), Integer.getInteger("weblogic.ListenPort", 7001).intValue());
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "The application did not start", e);
            System.exit(1);
            return;
        }
        System.out.println("<Server started in RUNNING mode> t3://localhost:" + server.getPort() + " http://localhost:"
            + server.getHttpPort());
    }

    /** Deploys the application and listens on port (0: any free port). */
    public static Server start(File domainHome, int port) throws Exception {
        if (!domainHome.isDirectory()) {
            throw new IOException("No domain folder " + domainHome);
        }
        System.setProperty(DOMAIN_HOME, domainHome.getAbsolutePath());
        if (System.getProperty(XL_HOME) == null) {
            System.setProperty(XL_HOME, domainHome.getAbsolutePath());
        }
        if (System.getProperty(Context.INITIAL_CONTEXT_FACTORY) == null) {
            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = Server.class.getClassLoader();
        }
        Properties descriptor = new Properties();
        try (InputStream in = loader.getResourceAsStream(DESCRIPTOR)) {
            if (in == null) {
                throw new IOException("No application on the class path: " + DESCRIPTOR + " is missing");
            }
            descriptor.load(in);
        }
        String name = descriptor.getProperty("name", "application");

        for (String listener : names(descriptor, "listeners")) {
            ApplicationLifecycleListener l = (ApplicationLifecycleListener) Class.forName(listener, true, loader)
                .getDeclaredConstructor().newInstance();
            l.preStart(new ApplicationLifecycleEvent(name));
        }
        for (String startup : names(descriptor, "startup-classes")) {
            Class.forName(startup, true, loader);
        }
        T3Server t3 = new T3Server(optionalClass(descriptor, "session-bean-class", loader),
            optionalClass(descriptor, "authenticator", loader));
        ServletContainer web = new ServletContainer(Integer.getInteger("weblogic.HttpPort", 0).intValue());
        CubeEngine engine = CubeEngine.getEngine();
        for (String entry : names(descriptor, "web-services")) {
            int eq = entry.indexOf('=');
            Object endpoint = Class.forName(entry.substring(eq + 1), true, loader).getDeclaredConstructor().newInstance();
            engine.registerHandler(QName.valueOf(entry.substring(0, eq)), new WebServiceEndpoint(endpoint));
        }
        for (String portType : names(descriptor, "one-way-clients")) {
            engine.registerHandler(QName.valueOf(portType), (address, operation, input) -> {
                LOGGER.fine("No taker for " + operation + " of " + portType + ": the application posted one way");
                return null;
            });
        }
        for (String entry : names(descriptor, "composites")) {
            String[] fields = entry.split("\\s*;\\s*");
            Map<String, String> preferences = new HashMap<String, String>();
            for (int i = 1; i < fields.length; i++) {
                int eq = fields[i].indexOf('=');
                preferences.put(fields[i].substring(0, eq),
                    fields[i].substring(eq + 1).replace("${url}", "http://localhost:" + web.getPort()));
            }
            int eq = fields[0].indexOf('=');
            engine.deploy(fields[0].substring(0, eq), fields[0].substring(eq + 1), preferences);
        }
        for (String entry : names(descriptor, "servlets")) {
            final String servlet = entry.contains("@") ? entry.substring(0, entry.indexOf('@')) : entry;
            try {
                Servlet s = (Servlet) Class.forName(servlet, true, loader).getDeclaredConstructor().newInstance();
                s.init(new ServletConfig() {
                    public String getServletName() {
                        return servlet;
                    }

                    public ServletContext getServletContext() {
                        // Each servlet gets a null context here, while a servlet container always
                        // passes one, so a servlet that reads its context in init gets null.
                        return null;
                    }

                    public String getInitParameter(String parameter) {
                        return null;
                    }

                    public Enumeration<String> getInitParameterNames() {
                        return Collections.emptyEnumeration();
                    }
                });
                if (entry.contains("@")) {
                    web.deploy(entry.substring(entry.indexOf('@') + 1), s);
                }
            } catch (Throwable e) {
                LOGGER.log(Level.SEVERE, "The servlet " + servlet + " did not start", e);
            }
        }
        t3.listen(port);
        web.start();
        LOGGER.info("Application " + name + " deployed from " + domainHome + "; listening on t3://localhost:"
            + t3.getPort() + " and http://localhost:" + web.getPort());
        return new Server(t3, web);
    }

    public int getPort() {
        return t3.getPort();
    }

    /** The port of the servlets' pages. */
    public int getHttpPort() {
        return web.getPort();
    }

    public void shutdown() throws IOException {
        web.stop();
        t3.shutdown();
    }

    private static String[] names(Properties descriptor, String key) {
        String value = descriptor.getProperty(key, "").trim();
        return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
    }

    private static Class<?> optionalClass(Properties descriptor, String key, ClassLoader loader)
        throws ClassNotFoundException {
        String value = descriptor.getProperty(key);
        return value == null || value.trim().isEmpty() ? null : Class.forName(value.trim(), true, loader);
    }

    /**
     * A web service of the application as a partner of the processes: a request
     * {ns}OPERATION(arg0, arg1 ...) calls the endpoint's public method OPERATION with the texts of
     * the arguments (an absent one is null); the reply is the empty {ns}OPERATIONResponse in the
     * part the request came in.
     */
    private static final class WebServiceEndpoint implements CubeEngine.PartnerHandler {
        private final Object endpoint;

        WebServiceEndpoint(Object endpoint) {
            this.endpoint = endpoint;
        }

        public Map<String, Element> invoke(String address, String operation, Map<String, Element> input) throws Exception {
            Map.Entry<String, Element> part = input.entrySet().iterator().next();
            Element request = part.getValue();
            List<String> arguments = new ArrayList<String>();
            for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE && n.getLocalName().equals("arg" + arguments.size())) {
                    arguments.add(n.getTextContent());
                }
            }
            for (Method method : endpoint.getClass().getMethods()) {
                if (method.getName().equals(operation) && method.getDeclaringClass() != Object.class) {
                    Object[] args = new Object[method.getParameterCount()];
                    for (int i = 0; i < args.length && i < arguments.size(); i++) {
                        args[i] = arguments.get(i);
                    }
                    method.invoke(endpoint, args);
                    return Collections.singletonMap(part.getKey(), DOMUtil.parse(
                        "<" + operation + "Response xmlns=\"" + request.getNamespaceURI() + "\"/>"));
                }
            }
            throw new NoSuchMethodException(endpoint.getClass().getName() + " has no web method " + operation);
        }
    }
}
