/* Stand-in for the application server's start class (outside code no registry serves): deploys
 * the application found on the class path in this JVM, from a domain folder, and serves remote
 * clients on a localhost port (t3://localhost:PORT). */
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

/**
 * Usage: {@code java -DDOMAIN_HOME=DIR [-Dweblogic.ListenPort=PORT] weblogic.Server}; DOMAIN_HOME
 * may also come from the environment, the port defaults to 7001.
 * <p>
 * The application is described by the class path resource META-INF/weblogic-application.properties:
 * <pre>
 * name=...                   the application's name
 * listeners=a.B,...          ApplicationLifecycleListeners; their preStart runs first, a failure stops the start
 * startup-classes=a.B,...    classes initialized next (in order)
 * session-bean-class=a.B     the bean class of the session beans (see T3Server)
 * authenticator=a.B          the JAAS LoginModule that checks users' passwords
 * servlets=a.B,...           servlets initialized on deployment
 * </pre>
 */
public class Server {

    public static final String DESCRIPTOR = "META-INF/weblogic-application.properties";
    private static final String DOMAIN_HOME = "DOMAIN_HOME";
    private static final Logger LOGGER = Logger.getLogger(Server.class.getName());

    private final T3Server t3;

    private Server(T3Server t3) {
        this.t3 = t3;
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
        System.out.println("<Server started in RUNNING mode> t3://localhost:" + server.getPort());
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
        for (final String servlet : names(descriptor, "servlets")) {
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
            } catch (Throwable e) {
                LOGGER.log(Level.SEVERE, "The servlet " + servlet + " did not start", e);
            }
        }
        t3.listen(port);
        LOGGER.info("Application " + name + " deployed from " + domainHome + "; listening on t3://localhost:"
            + t3.getPort());
        return new Server(t3);
    }

    public int getPort() {
        return t3.getPort();
    }

    public void shutdown() throws IOException {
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
