package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * Finds the keys of the direct parents of a role.
 */
public interface ParentKeysFindable {

    /**
     * Only direct parents; call again with each parent key to walk further up.
     */
    public List<String> findParentKeys(String roleKey);
}
