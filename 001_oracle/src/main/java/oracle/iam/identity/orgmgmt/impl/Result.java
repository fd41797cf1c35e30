package oracle.iam.identity.orgmgmt.impl;

import java.io.Serializable;
import java.util.List;

/**
 * Outcome of an attribute access check: whether every attribute was allowed, and the names of
 * the attributes that were not.
 */
public class Result implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private List<String> failedAttributes;

    /**
     * The list is stored as given, and the getter returns that same list.
     */
    public Result(boolean success, List<String> failedAttributes) {
        this.success = success;
        this.failedAttributes = failedAttributes;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<String> getFailedAttributes() {
        return failedAttributes;
    }
}
