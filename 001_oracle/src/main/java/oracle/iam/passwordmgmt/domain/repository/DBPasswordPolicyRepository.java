/*
 * Loads a password policy by id through the platform persistence session and throws a localized
 * not-found error when no row matches.
 */
package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException;
import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.Session;

public class DBPasswordPolicyRepository implements PasswordPolicyRepository {
    /**
     * Protected, so a subclass can supply another session; find gets its session only through this
     * method.
     */
    protected Session getToplinkSession() {
        return Platform.getToplinkSession();
    }

    public PasswordPolicy find(String id) throws NoSuchPasswordPolicyException {
        ReadObjectQuery query = new ReadObjectQuery(PasswordPolicy.class);
        ExpressionBuilder builder = new ExpressionBuilder();

        query.setSelectionCriteria(builder.get("id").equal(id));
        // The session cache is neither checked nor filled, so each call reads the policy from the
        // database.
        query.dontMaintainCache();
        Object result = getToplinkSession().executeQuery(query);

        // Code IAM-3053002 with the id builds the message text, and the same code and id are also
        // set on the exception as its error code and data.
        if (result == null) {
            String msg = LRB.DEFAULT.getString("IAM-3053002", new String[] { id });
            NoSuchPasswordPolicyException nsppe = new NoSuchPasswordPolicyException(msg);
            nsppe.setErrorCode("IAM-3053002");
            nsppe.setErrorData(new String[] { id });
            throw nsppe;
        }

        return (PasswordPolicy) result;
    }
}
