/* Stand-in for the application server's client login module (outside code no registry serves):
 * logs a user in on the server named by the naming provider URL; named in a JAAS login
 * configuration. */
package weblogic.security.auth.login;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextInputCallback;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import weblogic.rjvm.T3Client;
import weblogic.rjvm.T3Server;
import weblogic.security.principal.WLSGroupImpl;
import weblogic.security.principal.WLSUserImpl;

/**
 * Asks for the user name, the password and the server URL (a TextInputCallback whose prompt is
 * "java.naming.provider.url"; the option "url" is its default; without a URL, the server running in
 * this JVM). The server checks the password;
 * its refusal is thrown as it came. On commit the subject gets the user, the groups the server
 * granted and the server session, which remote calls made as the subject carry; logout ends that
 * session on the server.
 */
public class UsernamePasswordLoginModule implements LoginModule {

    private Subject subject;
    private CallbackHandler handler;
    private Map<String, ?> options;
    private T3Client.Session session;
    /** The user and groups of a login checked by the server in this JVM. */
    private String[] localPrincipals;

    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState,
                           Map<String, ?> options) {
        this.subject = subject;
        this.handler = callbackHandler;
        this.options = options;
    }

    public boolean login() throws LoginException {
        NameCallback name = new NameCallback("username: ");
        PasswordCallback password = new PasswordCallback("password: ", false);
        Object defaultUrl = options.get("url");
        TextInputCallback url = defaultUrl == null ? new TextInputCallback(Context.PROVIDER_URL)
            : new TextInputCallback(Context.PROVIDER_URL, defaultUrl.toString());
        try {
            handler.handle(new Callback[] { name, password, url });
        } catch (Exception e) {
            LoginException le = new LoginException(e.toString());
            le.initCause(e);
            throw le;
        }
        char[] secret = password.getPassword();
        if ((url.getText() == null || url.getText().isEmpty()) && T3Server.current() != null) {
            try {
                Subject checked = T3Server.current().authenticate(name.getName(), secret == null ? new char[0] : secret);
                List<String> principals = new ArrayList<String>();
                for (WLSUserImpl user : checked.getPrincipals(WLSUserImpl.class)) {
                    principals.add(user.getName());
                }
                if (principals.isEmpty()) {
                    principals.add(name.getName());
                }
                for (WLSGroupImpl group : checked.getPrincipals(WLSGroupImpl.class)) {
                    principals.add(group.getName());
                }
                localPrincipals = principals.toArray(new String[0]);
                return true;
            } finally {
                password.clearPassword();
            }
        }
        if (url.getText() == null || url.getText().isEmpty()) {
            throw new LoginException("No server URL (" + Context.PROVIDER_URL + ")");
        }
        try {
            session = T3Client.authenticate(url.getText(), name.getName(), secret == null ? new char[0] : secret);
        } catch (LoginException e) {
            throw e;
        } catch (Exception e) {
            LoginException le = new LoginException(e.toString());
            le.initCause(e);
            throw le;
        } finally {
            password.clearPassword();
        }
        return true;
    }

    public boolean commit() {
        if (session == null && localPrincipals == null) {
            return false;
        }
        String[] principals = session != null ? session.getPrincipals() : localPrincipals;
        subject.getPrincipals().add(new WLSUserImpl(principals[0]));
        for (int i = 1; i < principals.length; i++) {
            subject.getPrincipals().add(new WLSGroupImpl(principals[i]));
        }
        if (session != null) {
            subject.getPrivateCredentials().add(session);
        }
        return true;
    }

    public boolean abort() {
        session = null;
        localPrincipals = null;
        return true;
    }

    /** Takes the user, groups and session from the subject and ends the session on the server. */
    public boolean logout() throws LoginException {
        T3Client.Session ended = session;
        if (session != null || localPrincipals != null) {
            if (session != null) {
                subject.getPrivateCredentials().remove(session);
            }
            subject.getPrincipals().removeAll(subject.getPrincipals(WLSUserImpl.class));
            subject.getPrincipals().removeAll(subject.getPrincipals(WLSGroupImpl.class));
            session = null;
            localPrincipals = null;
        }
        if (ended != null) {
            try {
                T3Client.logout(ended);
            } catch (Exception e) {
                LoginException le = new LoginException(e.toString());
                le.initCause(e);
                throw le;
            }
        }
        return true;
    }
}
