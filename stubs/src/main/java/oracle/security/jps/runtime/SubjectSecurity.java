/* Stand-in for the security services' subject security (outside code no registry serves): gives
 * executors that run actions as the subject of an asserted user. */
package oracle.security.jps.runtime;

import java.security.PrivilegedAction;

import javax.security.auth.Subject;

import weblogic.security.principal.WLSUserImpl;

/**
 * The user name is asserted, not checked here: the subject holds one user principal of that
 * name, and actions run with it as the current subject.
 */
public class SubjectSecurity {

    private static final SubjectSecurity INSTANCE = new SubjectSecurity();

    private SubjectSecurity() {
    }

    public static SubjectSecurity getInstance() {
        return INSTANCE;
    }

    public ActionExecutor getActionExecutor(String userName) {
        if (userName == null || userName.isEmpty()) {
            throw new IllegalArgumentException("An action executor needs a user name");
        }
        final Subject subject = new Subject();
        subject.getPrincipals().add(new WLSUserImpl(userName));
        subject.setReadOnly();
        return new ActionExecutor() {
            @SuppressWarnings("unchecked")
            public Object execute(PrivilegedAction action) {
                return Subject.doAs(subject, action);
            }
        };
    }
}
