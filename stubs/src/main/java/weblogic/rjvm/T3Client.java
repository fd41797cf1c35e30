/* Stand-in for the application server's remote protocol, client side (outside code no registry
 * serves): requests to a server at t3://host:port, as serialized objects over one socket
 * connection per request. */
package weblogic.rjvm;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.net.URI;
import java.security.AccessController;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.security.auth.Subject;

/**
 * A request names an operation: "authenticate" (user, password), "logout" (session token),
 * "lookup" (name) or "invoke" (object, method, argument types, arguments). An invocation carries the session token of the
 * caller: the one in the current subject (put there by the login module), else the one the naming
 * context logged in with, else none (anonymous).
 */
public final class T3Client {

    private T3Client() {
    }

    /** One request; the fields an operation does not use stay null. */
    static final class Request implements Serializable {
        private static final long serialVersionUID = 1L;
        String op;
        String user;
        char[] password;
        String name;
        long object;
        String method;
        String[] types;
        Object[] args;
        String token;
    }

    /** The answer: a value or the failure the server met. */
    static final class Response implements Serializable {
        private static final long serialVersionUID = 1L;
        Object value;
        Throwable failure;
    }

    /** What a lookup answers: the remote object's id and its interfaces. */
    static final class Binding implements Serializable {
        private static final long serialVersionUID = 1L;
        long object;
        String[] interfaces;
    }

    /** A logged-in session on a server, kept in a subject's private credentials. */
    public static final class Session implements Serializable {
        private static final long serialVersionUID = 1L;
        private final String url;
        private final String token;
        private final String[] principals;

        Session(String url, String token, String[] principals) {
            this.url = url;
            this.token = token;
            this.principals = principals;
        }

        /** The user's name first, then the groups the server granted. */
        public String[] getPrincipals() {
            return principals.clone();
        }
    }

    /** Checks the user's credentials on the server; a refused login throws the server's LoginException. */
    public static Session authenticate(String url, String user, char[] password) throws Exception {
        Request r = new Request();
        r.op = "authenticate";
        r.user = user;
        r.password = password;
        String[] answer;
        try {
            answer = (String[]) send(url, r);
        } catch (Exception e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        String[] principals = new String[answer.length - 1];
        System.arraycopy(answer, 1, principals, 0, principals.length);
        return new Session(url, answer[0], principals);
    }

    /** Ends the session on its server: calls that carry it are refused from then on. */
    public static void logout(Session session) throws Exception {
        Request r = new Request();
        r.op = "logout";
        r.token = session.token;
        try {
            send(session.url, r);
        } catch (Exception e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** A proxy of the object bound under name on the server. */
    public static Object lookup(String url, String name, Session session) throws NamingException {
        Request r = new Request();
        r.op = "lookup";
        r.name = name;
        Binding binding;
        try {
            binding = (Binding) send(url, r);
        } catch (NamingException e) {
            throw e;
        } catch (Throwable e) {
            CommunicationException ce = new CommunicationException(url + ": " + e);
            ce.setRootCause(e);
            throw ce;
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = T3Client.class.getClassLoader();
        }
        Class<?>[] interfaces = new Class<?>[binding.interfaces.length];
        try {
            for (int i = 0; i < interfaces.length; i++) {
                interfaces[i] = Class.forName(binding.interfaces[i], false, loader);
            }
        } catch (ClassNotFoundException e) {
            NamingException ne = new NamingException(name + ": " + e.getMessage());
            ne.setRootCause(e);
            throw ne;
        }
        return Proxy.newProxyInstance(loader, interfaces, new RemoteObject(url, binding.object, session));
    }

    /** Calls on a remote object go to the server; what the server's object throws is thrown here. */
    private static final class RemoteObject implements InvocationHandler {
        private final String url;
        private final long object;
        private final Session session;

        RemoteObject(String url, long object, Session session) {
            this.url = url;
            this.object = object;
            this.session = session;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                if (method.getName().equals("equals")) {
                    return Boolean.valueOf(proxy == args[0]);
                }
                if (method.getName().equals("hashCode")) {
                    return Integer.valueOf(System.identityHashCode(proxy));
                }
                return "RemoteObject[" + url + "#" + object + "]";
            }
            Request r = new Request();
            r.op = "invoke";
            r.object = object;
            r.method = method.getName();
            Class<?>[] types = method.getParameterTypes();
            r.types = new String[types.length];
            for (int i = 0; i < types.length; i++) {
                r.types[i] = types[i].getName();
            }
            r.args = args;
            Session current = currentSession(url);
            Session caller = current != null ? current : session;
            r.token = caller == null ? null : caller.token;
            return send(url, r);
        }
    }

    /** The session for url in the subject the current code runs as, or null. */
    @SuppressWarnings("removal")
    private static Session currentSession(String url) {
        Subject subject = Subject.getSubject(AccessController.getContext());
        if (subject == null) {
            return null;
        }
        for (Session s : subject.getPrivateCredentials(Session.class)) {
            if (s.url.equals(url)) {
                return s;
            }
        }
        return null;
    }

    private static Object send(String url, Request request) throws Throwable {
        URI uri = URI.create(url);
        if (!"t3".equals(uri.getScheme()) || uri.getHost() == null || uri.getPort() < 0) {
            throw new CommunicationException("Not a server address (t3://host:port): " + url);
        }
        Response response;
        // A new connection for each request, unlike the server's protocol, which keeps one
        // connection to a server and carries many calls over it.
        try (Socket socket = new Socket(uri.getHost(), uri.getPort())) {
            ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
            out.writeObject(request);
            out.flush();
            ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
            response = (Response) in.readObject();
        } catch (IOException e) {
            CommunicationException ce = new CommunicationException(url + ": " + e);
            ce.setRootCause(e);
            throw ce;
        }
        if (response.failure != null) {
            throw response.failure;
        }
        return response.value;
    }
}
