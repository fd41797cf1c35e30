package oracle.iam.oimcommon.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.LastCertDecision;
import oracle.iam.oimcommon.vo.Account;
import oracle.iam.oimcommon.vo.AccountAttributeValue;
import oracle.iam.oimcommon.vo.RoleGrant;
import oracle.iam.oimcommon.vo.User;

/**
 * Looks up the last certification decision of a role grant, account or entitlement among a list
 * of stored decisions. Decisions are keyed by the five ids of LastCertDecision (user, role,
 * account, policy, attribute value; 0 where an id does not apply); where one entity has several,
 * the one signed off last counts. An entity without a decision gets STATUS_NEVER_ACTED_ON, so the
 * finder never answers null.
 */
public class LastCertificationDecisionFinder {

    /**
     * The key is the five ids joined with ":", with null as 0. E.g. user 7 and role 12 with no
     * other ids gives "7:12:0:0:0".
     */
    private final Map<String, LastCertDecision> decisions = new HashMap<String, LastCertDecision>();

    public LastCertificationDecisionFinder(List<LastCertDecision> lastCertificationDecisions) {
        // A null list leaves the map empty, so every lookup answers STATUS_NEVER_ACTED_ON.
        if (lastCertificationDecisions != null) {
            for (LastCertDecision decision : lastCertificationDecisions) {
                String key = key(decision.getIamUserId(), decision.getIamRoleId(), decision.getIamAccountId(),
                                 decision.getIamPolicyId(), decision.getIamAttributeValueId());
                LastCertDecision known = decisions.get(key);
                // A dated decision replaces an undated one, and an undated one never replaces. On
                // equal sign-off dates the earlier entry in the list stays, because after is
                // strict.
                if (known == null || isLater(decision, known)) {
                    decisions.put(key, decision);
                }
            }
        }
    }

    /**
     * Decision on the role granted to the grant's user.
     */
    public Integer findLastRoleCertificationDecision(RoleGrant roleGrant) {
        // Only the user and role ids go into the key. A decision stored with an account, policy or
        // attribute value id therefore never answers for a role grant.
        return find(roleGrant.getUserId(), roleGrant.getRoleId(), null, null, null);
    }

    /**
     * Decision on the user's account.
     */
    public Integer findLastCertificationDecision(User user, Account account) {
        return find(user.getId(), null, account.getId(), null, null);
    }

    /**
     * Decision on an entitlement (attribute value) of the user's account.
     */
    public Integer findLastCertificationDecision(User user, Account account,
                                                 AccountAttributeValue accountAttributeValue) {
        return find(user.getId(), null, account.getId(), null, accountAttributeValue.getAttributeValueId());
    }

    private Integer find(Long userId, Long roleId, Long accountId, Long policyId, Long attributeValueId) {
        LastCertDecision decision = decisions.get(key(userId, roleId, accountId, policyId, attributeValueId));
        // A stored decision whose value is null also answers as never acted on.
        if (decision == null || decision.getLastDecision() == null) {
            return CertificationConstants.STATUS_NEVER_ACTED_ON;
        }
        return decision.getLastDecision();
    }

    private static boolean isLater(LastCertDecision decision, LastCertDecision known) {
        if (decision.getSignOffDate() == null) {
            return false;
        }
        return known.getSignOffDate() == null || decision.getSignOffDate().after(known.getSignOffDate());
    }

    /** A null id counts as 0, the value LastCertDecision keeps for ids that do not apply. */
    private static String key(Long userId, Long roleId, Long accountId, Long policyId, Long attributeValueId) {
        // Null and 0 give the same key, so a lookup with null ids matches decisions stored with 0.
        return id(userId) + ":" + id(roleId) + ":" + id(accountId) + ":" + id(policyId) + ":" + id(attributeValueId);
    }

    private static long id(Long id) {
        return id == null ? 0L : id.longValue();
    }
}
