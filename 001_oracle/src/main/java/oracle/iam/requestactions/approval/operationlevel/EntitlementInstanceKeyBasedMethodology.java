/*
 * Handles the case where the methodology variable yields an entitlement instance key. That key is
 * translated into an entitlement key, and the inherited entitlement flow then maps the entitlement
 * key to an application instance.
 */
package oracle.iam.requestactions.approval.operationlevel;

import java.util.ArrayList;
import java.util.List;

import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestProvHelper;
import oracle.iam.requestactions.plugins.RequestProvHelperImpl;

public final class EntitlementInstanceKeyBasedMethodology extends EntitlementBasedMethodology {

    private static final String ENTITLEMENT_INSTANCE_KEY_PARAM = "EntitlementInstanceKey";

    public EntitlementInstanceKeyBasedMethodology() {
        super(ENTITLEMENT_INSTANCE_KEY_PARAM);
    }

    @Override
    protected final String getEvaluatedEntityKey(String entitlementInstanceKey) throws ApprovalServiceException {
        return getEntitlementKeyByEntitlementInstanceKey(entitlementInstanceKey);
    }

    private String getEntitlementKeyByEntitlementInstanceKey(String entitlementInstanceKey) {
        // Null or empty input returns null. No scoped lookup then runs, and unscoped policies are
        // tried directly.
        if (entitlementInstanceKey == null || "".equals(entitlementInstanceKey)) {
            return null;
        }
        RequestProvHelper requestProvHelper = new RequestProvHelperImpl();
        List<String> entitlementInstanceKeyLst = new ArrayList<String>(1);
        List<String> entitlementKeyLst = null;
        entitlementInstanceKeyLst.add(entitlementInstanceKey);
        try {
            // Passes a one-element list and uses only the first returned key. A service failure or
            // an empty result gives null.
            entitlementKeyLst = requestProvHelper.getEntitlementKeysForInstances(entitlementInstanceKeyLst);
        } catch (RequestServiceException e) {
            return null;
        }
        return (entitlementKeyLst != null && !entitlementKeyLst.isEmpty()) ? entitlementKeyLst.get(0) : null;
    }
}
