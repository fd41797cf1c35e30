/* Stand-in for the application server's naming service and remote protocol, server side (outside
 * code no registry serves): the names bound in the server, the session beans of the deployed
 * application, the login check and the listener that serves t3 requests on a localhost port. */
package weblogic.rjvm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import weblogic.security.principal.WLSGroupImpl;
import weblogic.security.principal.WLSUserImpl;

/**
 * A session bean of the application is found by its mapped name, ejb.stateless.Bean#Interface or
 * ejb.stateful.Bean#Interface, where Interface is a remote interface (javax.ejb.Remote): the
 * application's bean class (an InvocationHandler with a constructor taking the remote interface)
 * is made for it. A stateless bean is made once and stays bound under its name; a stateful one is
 * made for each lookup. Users are checked by the application's authentication module (a JAAS
 * LoginModule asked for the user's name and password); a call runs as the subject of the session
 * it carries.
 */
public class T3Server {

    private static final Logger LOGGER = Logger.getLogger(T3Server.class.getName());
    private static final Pattern SESSION_BEAN = Pattern.compile("ejb\\.(stateless|stateful)\\.([^#]+)#(.+)");

    private static volatile T3Server current;

    private final ConcurrentHashMap<String, Object> bindings = new ConcurrentHashMap<String, Object>();
    private final Map<Long, Object> exported = new ConcurrentHashMap<Long, Object>();
    private final Map<Object, Long> exportIds = new IdentityHashMap<Object, Long>();
    private final AtomicLong nextId = new AtomicLong();
    private final Map<String, Subject> sessions = new ConcurrentHashMap<String, Subject>();
    private final Class<?> beanClass;
    private final Class<?> authenticatorClass;
    private ServerSocket socket;
    private ExecutorService workers;

    /** beanClass and authenticatorClass may be null: no session beans, no logins. */
    public T3Server(Class<?> beanClass, Class<?> authenticatorClass) {
        this.beanClass = beanClass;
        this.authenticatorClass = authenticatorClass;
        current = this;
    }

    /** The server running in this JVM, or null. */
    public static T3Server current() {
        return current;
    }

    public void bind(String name, Object object) {
        bindings.put(name, object);
    }

    public void unbind(String name) {
        bindings.remove(name);
    }

    /** The object bound under name, or the session bean of that mapped name. */
    public Object lookup(String name) throws NamingException {
        Object bound = bindings.get(name);
        if (bound != null) {
            return bound;
        }
        Matcher m = SESSION_BEAN.matcher(name);
        if (!m.matches() || beanClass == null) {
            throw new NameNotFoundException(name);
        }
        Object bean;
        try {
            Class<?> remote = Class.forName(m.group(3), false, beanClass.getClassLoader());
            if (!remote.isInterface() || !remote.isAnnotationPresent(javax.ejb.Remote.class)) {
                throw new NameNotFoundException(name + ": " + remote.getName() + " is no remote interface");
            }
            InvocationHandler handler = (InvocationHandler) beanClass.getConstructor(Class.class).newInstance(remote);
            bean = Proxy.newProxyInstance(beanClass.getClassLoader(), new Class<?>[] { remote }, handler);
        } catch (NamingException e) {
            throw e;
        } catch (Throwable e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            NameNotFoundException ne = new NameNotFoundException(name + ": " + cause);
            ne.setRootCause(cause);
            throw ne;
        }
        if (m.group(1).equals("stateless")) {
            Object earlier = bindings.putIfAbsent(name, bean);
            if (earlier != null) {
                bean = earlier;
            }
        }
        return bean;
    }

    /** Checks the credentials; the subject has a WLSUserImpl and the granted WLSGroupImpls. */
    public Subject authenticate(final String user, final char[] password) throws LoginException {
        if (authenticatorClass == null) {
            throw new LoginException("No authentication module is deployed");
        }
        LoginModule module;
        try {
            module = (LoginModule) authenticatorClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            LoginException le = new LoginException(authenticatorClass.getName() + ": " + e);
            le.initCause(e);
            throw le;
        }
        Subject subject = new Subject();
        module.initialize(subject, callbacks -> {
            for (Callback c : callbacks) {
                if (c instanceof NameCallback) {
                    ((NameCallback) c).setName(user);
                } else if (c instanceof PasswordCallback) {
                    ((PasswordCallback) c).setPassword(password);
                } else {
                    throw new UnsupportedCallbackException(c);
                }
            }
        }, new HashMap<String, Object>(), new HashMap<String, Object>());
        // The authentication module is driven directly rather than through a
        // javax.security.auth.login.LoginContext: the options and shared state are empty, commit's
        // return value is not checked, and abort is never called when login or commit fails, which
        // LoginContext would do.
        if (!module.login()) {
            throw new FailedLoginException(user);
        }
        module.commit();
        return subject;
    }

    /** Listens on the port of the loopback address (0: any free port); requests are served on worker threads. */
    public synchronized void listen(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "t3-worker");
            t.setDaemon(true);
            return t;
        });
        Thread acceptor = new Thread(this::accept, "t3-listener-" + socket.getLocalPort());
        acceptor.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public synchronized void shutdown() throws IOException {
        if (socket != null) {
            socket.close();
            workers.shutdown();
        }
        if (current == this) {
            current = null;
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                final Socket connection = socket.accept();
                workers.execute(() -> serve(connection));
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    LOGGER.log(Level.WARNING, "Accept failed", e);
                }
            }
        }
    }

    private void serve(Socket connection) {
        try (Socket c = connection) {
            ObjectInputStream in = new ObjectInputStream(c.getInputStream());
            T3Client.Response response = new T3Client.Response();
            try {
                response.value = handle((T3Client.Request) in.readObject());
            } catch (Throwable t) {
                response.failure = t;
            }
            write(response, c.getOutputStream());
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "A request failed", e);
        }
    }

    /** A failure that cannot be serialized is sent as a RemoteException with its text. */
    private static void write(T3Client.Response response, OutputStream out) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream o = new ObjectOutputStream(bytes);
            o.writeObject(response);
            o.flush();
        } catch (IOException e) {
            Throwable reason = response.failure != null ? response.failure : e;
            T3Client.Response failed = new T3Client.Response();
            failed.failure = new java.rmi.RemoteException(reason.toString());
            bytes.reset();
            ObjectOutputStream o = new ObjectOutputStream(bytes);
            o.writeObject(failed);
            o.flush();
        }
        out.write(bytes.toByteArray());
        out.flush();
    }

    private Object handle(T3Client.Request r) throws Throwable {
        if (r.op.equals("authenticate")) {
            Subject subject = authenticate(r.user, r.password);
            List<String> answer = new ArrayList<String>();
            String token = UUID.randomUUID().toString();
            answer.add(token);
            String user = userName(subject);
            answer.add(user != null ? user : r.user);
            for (WLSGroupImpl g : subject.getPrincipals(WLSGroupImpl.class)) {
                answer.add(g.getName());
            }
            sessions.put(token, subject);
            return answer.toArray(new String[0]);
        }
        if (r.op.equals("logout")) {
            sessions.remove(r.token);
            return null;
        }
        if (r.op.equals("lookup")) {
            Object object = lookup(r.name);
            T3Client.Binding binding = new T3Client.Binding();
            binding.object = export(object);
            Set<String> names = new LinkedHashSet<String>();
            for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
                for (Class<?> i : c.getInterfaces()) {
                    names.add(i.getName());
                }
            }
            if (names.isEmpty()) {
                throw new NamingException(r.name + " is bound to an object without interfaces");
            }
            binding.interfaces = names.toArray(new String[0]);
            return binding;
        }
        if (r.op.equals("invoke")) {
            return invoke(r);
        }
        throw new IllegalArgumentException("Unknown request " + r.op);
    }

    private long export(Object object) {
        synchronized (exportIds) {
            Long id = exportIds.get(object);
            if (id == null) {
                id = Long.valueOf(nextId.incrementAndGet());
                exportIds.put(object, id);
                exported.put(id, object);
            }
            return id.longValue();
        }
    }

    private Object invoke(T3Client.Request r) throws Throwable {
        final Object target = exported.get(Long.valueOf(r.object));
        if (target == null) {
            throw new java.rmi.NoSuchObjectException("No remote object " + r.object);
        }
        final Method method = findMethod(target.getClass(), r.method, r.types);
        final Object[] args = r.args;
        Subject subject = null;
        if (r.token != null) {
            subject = sessions.get(r.token);
            if (subject == null) {
                throw new SecurityException("The session has ended; log in again");
            }
        }
        PrivilegedExceptionAction<Object> call = () -> method.invoke(target, args);
        try {
            return subject == null ? call.run() : Subject.doAs(subject, call);
        } catch (PrivilegedActionException e) {
            throw unwrap(e.getException());
        } catch (Exception e) {
            throw unwrap(e);
        }
    }

    private static Throwable unwrap(Throwable t) {
        while (t instanceof InvocationTargetException || t instanceof UndeclaredThrowableException) {
            Throwable cause = t.getCause();
            if (cause == null) {
                break;
            }
            t = cause;
        }
        return t;
    }

    private static Method findMethod(Class<?> type, String name, String[] types) throws NoSuchMethodException {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != types.length) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            boolean same = true;
            for (int i = 0; i < p.length && same; i++) {
                same = p[i].getName().equals(types[i]);
            }
            if (same) {
                m.setAccessible(true);
                return m;
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    /** The user of a subject: the name of its WLSUserImpl, or null. */
    private static String userName(Subject subject) {
        if (subject != null) {
            for (Principal p : subject.getPrincipals(WLSUserImpl.class)) {
                return p.getName();
            }
        }
        return null;
    }
}
