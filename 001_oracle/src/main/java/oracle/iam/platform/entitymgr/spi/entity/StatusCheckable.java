package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Tells whether an entity is enabled.
 */
public interface StatusCheckable {

    /**
     * Null when the status cannot be read.
     */
    public Boolean isEnabled(String id, HashMap<String, Object> controls);
}
