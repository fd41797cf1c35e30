/*
 * Result of an authorization check: a permit or deny decision, the obligations attached to a
 * permit, and, for denials, an optional reason and DenyResult. The shared ALLOW instance, and any
 * permit built by the reason constructor, start with one obligation: approval required, set to
 * false. The third constructor takes the caller's obligation map and id list as they are. Denials
 * built without obligations leave both the map and the id list null, and the reason and deny
 * result stay null unless the reason constructor set them.
 */
package oracle.iam.platform.authopss.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.util.AuthorizationResultUtil;
import oracle.iam.platform.authopss.vo.Obligation;

public class AuthorizationResultImpl implements AuthorizationResult {

    /**
     * Shared instances built once when the class loads; DENY carries no obligations and no reason.
     */
    static final AuthorizationResultImpl DENY = new AuthorizationResultImpl(false);
    static final AuthorizationResultImpl ALLOW = new AuthorizationResultImpl(true);

    private boolean allowed;
    private List<String> obligationIds;
    private Map<String, Obligation> obligationAttributes;
    private PolicyConstants.DenialReason denyReason;
    private DenyResult denyResult;
    
    private AuthorizationResultImpl(boolean allow) {
        allowed = allow;
        if (allow) {
            obligationAttributes = new HashMap<String, Obligation>();
            obligationIds = new ArrayList<String>();
            Obligation oimObligation = new ApprovalObligationImpl();
            // ApprovalObligationImpl.setValues demands exactly one value, so this list must hold
            // one entry; "false" makes approval not required.
            oimObligation.setValues(AuthorizationResultUtil.csvToList("false"));
            obligationAttributes.put(PolicyConstants.Obligations.APPROVAL_REQUIRED.getId(), oimObligation);
            // The id list and the map use the same key, so toString and getObligation can find the
            // obligation from its id.
            obligationIds.add(PolicyConstants.Obligations.APPROVAL_REQUIRED.getId());
        }
    }
    
    AuthorizationResultImpl(boolean allow , PolicyConstants.DenialReason reason, DenyResult denyResult) {
        allowed = allow;
        denyReason = reason;
        this.denyResult = denyResult;
        if (allow) {
            obligationAttributes = new HashMap<String, Obligation>();
            obligationIds = new ArrayList<String>();
            Obligation oimObligation = new ApprovalObligationImpl();
            oimObligation.setValues(AuthorizationResultUtil.csvToList("false"));
            obligationAttributes.put(PolicyConstants.Obligations.APPROVAL_REQUIRED.getId(), oimObligation);
            obligationIds.add(PolicyConstants.Obligations.APPROVAL_REQUIRED.getId());
        }
    }

    AuthorizationResultImpl(boolean allowed, Map<String, Obligation>obligationAttributes,
                               List<String> obligationIds) throws Exception{
        this.obligationAttributes = obligationAttributes;
        this.obligationIds = obligationIds;
        this.allowed = allowed;
    }


    @Override
    public boolean isAllowed() {
        return allowed;
    }

    public boolean hasObligations() {
        // False when the id list is null, as for denials, or when it is empty.
        return obligationIds != null && !obligationIds.isEmpty();
    }

    public List<String> getObligationIds() {
        return obligationIds;
    }

    public List<String> getObligationAttributeNames() {
        List<String> retval = new ArrayList<String>();
        retval.addAll(obligationAttributes.keySet());
        return retval;
    }

    @Override
    public Obligation getObligation(String obligationAttributeName) {
        return obligationAttributes.get(obligationAttributeName);
    }

    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("Decision :");
        strBuf.append(isAllowed() ? "PERMIT" : "DENY");
        if (hasObligations()) {
            strBuf.append("\nObligations from policy: ");
            // Walks the ids in list order and looks each one up in the map; an id with no map
            // entry prints "Obligation : null". For ALLOW the output is "Decision :PERMIT", then
            // the header and " Name: null values: []", because the approval obligation reports no
            // name or values.
            for (String obligationName : getObligationIds()) {
                Obligation obligation = getObligation(obligationName);
                if (obligation == null) {
                    strBuf.append("\nObligation : null");
                    continue;
                }
                strBuf.append("\n");
                strBuf.append(" Name: " + obligation.getName());
                strBuf.append(" values: " + obligation.getValues());
            }
        }
        return strBuf.toString();
    }

    @Override
    public PolicyConstants.DenialReason getReason() {
        return denyReason;
    }

    @Override
    public DenyResult getDenyResult() {
        return denyResult;
    }

}
