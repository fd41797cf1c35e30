package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * Finds the keys of the direct children of a role.
 */
public interface ChildrenKeysFindable {

    /**
     * Direct children only; deeper levels need further calls with each returned key.
     */
    public List<String> findChildrenKeys(String roleKey);
}
