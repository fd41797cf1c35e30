package oracle.iam.identity.rolemgmt.vo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.vo.IdentityManagerResult;

/**
 * Outcome of a role or role category operation: the entity id and status, and for a bulk
 * operation the failed entity ids with their causes and the succeeded entity ids.
 */
public class RoleManagerResult implements IdentityManagerResult {

    private static final long serialVersionUID = 1L;

    private String entityId;

    private String status;

    /**
     * Starts empty and has no setter; callers fill it through getFailedResults.
     */
    private Map<String, String> failedResults = new HashMap<String, String>();

    private Set succeededResults = new HashSet();

    public RoleManagerResult(String entityId, String status) {
        this.entityId = entityId;
        this.status = status;
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public Map<String, String> getFailedResults() {
        // The live map is returned, not a copy. Failures are recorded through it, since there is
        // no setter.
        return failedResults;
    }

    @Override
    public Set getSucceededResults() {
        // Also live; it holds whatever ids the caller adds.
        return succeededResults;
    }
}
