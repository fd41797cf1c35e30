/* Stand-in for the application server's naming-context factory (outside code no registry serves):
 * with a provider URL (t3://host:port) the context looks names up on that server; without one it
 * is the naming of the server running in this JVM. */
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.ServiceUnavailableException;
import javax.naming.spi.InitialContextFactory;
import javax.security.auth.login.LoginException;

import weblogic.rjvm.T3Client;
import weblogic.rjvm.T3Server;

/**
 * When the environment holds a principal and credentials (Context.SECURITY_PRINCIPAL,
 * Context.SECURITY_CREDENTIALS), they are checked on the server when the context is made, and a
 * refused login throws AuthenticationException; calls on the objects looked up then run as that
 * user unless the calling code runs as a subject that logged in through the login module.
 */
public class WLInitialContextFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        Hashtable<Object, Object> env = new Hashtable<Object, Object>();
        if (environment != null) {
            env.putAll(environment);
        }
        Object url = env.get(Context.PROVIDER_URL);
        if (url == null) {
            T3Server server = T3Server.current();
            if (server == null) {
                throw new ServiceUnavailableException("No " + Context.PROVIDER_URL + " given and no server runs in this JVM");
            }
            return new WLContext(env, null, server, null);
        }
        T3Client.Session session = null;
        Object principal = env.get(Context.SECURITY_PRINCIPAL);
        if (principal != null) {
            Object credentials = env.get(Context.SECURITY_CREDENTIALS);
            char[] password = credentials instanceof char[] ? (char[]) credentials
                : credentials == null ? new char[0] : credentials.toString().toCharArray();
            try {
                session = T3Client.authenticate(url.toString(), principal.toString(), password);
            } catch (LoginException e) {
                AuthenticationException ae = new AuthenticationException(e.getMessage());
                ae.setRootCause(e);
                throw ae;
            } catch (NamingException e) {
                throw e;
            } catch (Exception e) {
                NamingException ne = new NamingException(e.toString());
                ne.setRootCause(e);
                throw ne;
            }
        }
        return new WLContext(env, url.toString(), null, session);
    }

    /** Names are flat strings; binding is done in the server's own JVM. */
    private static final class WLContext implements Context {
        private final Hashtable<Object, Object> env;
        private final String url;
        private final T3Server local;
        private final T3Client.Session session;

        WLContext(Hashtable<Object, Object> env, String url, T3Server local, T3Client.Session session) {
            this.env = env;
            this.url = url;
            this.local = local;
            this.session = session;
        }

        public Object lookup(String name) throws NamingException {
            return local != null ? local.lookup(name) : T3Client.lookup(url, name, session);
        }

        public Object lookup(Name name) throws NamingException {
            return lookup(name.toString());
        }

        /**
         * In this stub, bind, rebind and unbind work only on a context made without a provider URL
         * and throw OperationNotSupportedException on one made with a t3 URL, whereas WebLogic can
         * bind names on a remote server from a client as well.
         */
        public void bind(String name, Object obj) throws NamingException {
            localServer().bind(name, obj);
        }

        public void bind(Name name, Object obj) throws NamingException {
            bind(name.toString(), obj);
        }

        public void rebind(String name, Object obj) throws NamingException {
            localServer().bind(name, obj);
        }

        public void rebind(Name name, Object obj) throws NamingException {
            rebind(name.toString(), obj);
        }

        public void unbind(String name) throws NamingException {
            localServer().unbind(name);
        }

        public void unbind(Name name) throws NamingException {
            unbind(name.toString());
        }

        private T3Server localServer() throws NamingException {
            if (local == null) {
                throw new OperationNotSupportedException("Names are bound in the server's own JVM only");
            }
            return local;
        }

        public void rename(String oldName, String newName) throws NamingException {
            throw new OperationNotSupportedException("rename");
        }

        public void rename(Name oldName, Name newName) throws NamingException {
            throw new OperationNotSupportedException("rename");
        }

        /**
         * In this stub, list and listBindings always throw OperationNotSupportedException, whereas
         * WebLogic's context enumerates the names bound in a context.
         */
        public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
            throw new OperationNotSupportedException("list");
        }

        public NamingEnumeration<NameClassPair> list(Name name) throws NamingException {
            throw new OperationNotSupportedException("list");
        }

        public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
            throw new OperationNotSupportedException("listBindings");
        }

        public NamingEnumeration<Binding> listBindings(Name name) throws NamingException {
            throw new OperationNotSupportedException("listBindings");
        }

        public void destroySubcontext(String name) throws NamingException {
            throw new OperationNotSupportedException("destroySubcontext");
        }

        public void destroySubcontext(Name name) throws NamingException {
            throw new OperationNotSupportedException("destroySubcontext");
        }

        /**
         * In this stub, creating or destroying a subcontext is refused and names stay flat
         * strings, whereas WebLogic keeps a tree of subcontexts.
         */
        public Context createSubcontext(String name) throws NamingException {
            throw new OperationNotSupportedException("createSubcontext");
        }

        public Context createSubcontext(Name name) throws NamingException {
            throw new OperationNotSupportedException("createSubcontext");
        }

        public Object lookupLink(String name) throws NamingException {
            return lookup(name);
        }

        public Object lookupLink(Name name) throws NamingException {
            return lookup(name);
        }

        public NameParser getNameParser(String name) {
            return CompositeName::new;
        }

        public NameParser getNameParser(Name name) {
            return CompositeName::new;
        }

        public Name composeName(Name name, Name prefix) throws NamingException {
            return ((Name) prefix.clone()).addAll(name);
        }

        public String composeName(String name, String prefix) {
            return prefix == null || prefix.isEmpty() ? name : prefix + "/" + name;
        }

        public Object addToEnvironment(String propName, Object propVal) {
            return env.put(propName, propVal);
        }

        public Object removeFromEnvironment(String propName) {
            return env.remove(propName);
        }

        public Hashtable<?, ?> getEnvironment() {
            return (Hashtable<?, ?>) env.clone();
        }

        public void close() {
        }

        public String getNameInNamespace() {
            return "";
        }
    }
}
