/* Stand-in for the application server's start class (outside code no registry serves): deploys
 * the application found on the class path in this JVM, from a domain folder, and serves remote
 * clients on a localhost port (t3://localhost:PORT) and its servlets' pages over HTTP on a second
 * localhost port. */
package weblogic;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;
import weblogic.rjvm.T3Server;
import weblogic.servlet.internal.ServletContainer;

/**
 * Usage: {@code java -DDOMAIN_HOME=DIR [-Dweblogic.ListenPort=PORT] [-Dweblogic.HttpPort=PORT]
 * weblogic.Server}; DOMAIN_HOME may also come from the environment, the port defaults to 7001, the
 * HTTP port to any free one.
 * <p>
 * The application is described by the class path resource META-INF/weblogic-application.properties:
 * <pre>
 * name=...                   the application's name
 * listeners=a.B,...          ApplicationLifecycleListeners; their preStart runs first, a failure stops the start
 * startup-classes=a.B,...    classes initialized next (in order)
 * session-bean-class=a.B     the bean class of the session beans (see T3Server)
 * authenticator=a.B          the JAAS LoginModule that checks users' passwords
 * servlets=a.B[@/path/],...  servlets initialized on deployment; one with a path is served over HTTP
 * </pre>
 */
public class Server {

    public static final String DESCRIPTOR = "META-INF/weblogic-application.properties";
    private static final String DOMAIN_HOME = "DOMAIN_HOME";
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
        for (String entry : names(descriptor, "servlets")) {
            final String servlet = entry.contains("@") ? entry.substring(0, entry.indexOf('@')) : entry;
            try {
                Servlet s = (Servlet) Class.forName(servlet, true, loader).getDeclaredConstructor().newInstance();
                s.init(new ServletConfig() {
                    public String getServletName() {
                        return servlet;
                    }

                    public ServletContext getServletContext() {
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
}
