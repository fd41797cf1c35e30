package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Set;

/**
 * Reads one entity by ID.
 */
public interface Lookupable {

    /**
     * attrs selects the fields returned; the result's map is null when no entity has the ID.
     */
    public DataProviderLookupResult lookup(String id, Set<String> attrs, HashMap<String, Object> controls);
}
