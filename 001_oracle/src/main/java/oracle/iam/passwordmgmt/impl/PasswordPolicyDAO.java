package oracle.iam.passwordmgmt.impl;

import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadObjectQuery;

/**
 * Database lookups of password policies that the policy repository does not offer.
 */
public abstract class PasswordPolicyDAO {

    /**
     * @return the key of the policy with the given name, or null when no policy has that name
     */
    public static String getPolicyKey(String policyName) {
        // A null name returns null without running a query.
        if (policyName == null)
            return null;
        ReadObjectQuery query = new ReadObjectQuery(PasswordPolicy.class);
        ExpressionBuilder builder = new ExpressionBuilder();
        query.setSelectionCriteria(builder.get("name").equal(policyName));
        // Reads straight from the database: the session cache is neither checked nor filled, so a
        // policy renamed since the last read is still found.
        query.dontMaintainCache();
        PasswordPolicy policy = (PasswordPolicy) Platform.getToplinkSession().executeQuery(query);
        return policy == null ? null : policy.getId();
    }
}
