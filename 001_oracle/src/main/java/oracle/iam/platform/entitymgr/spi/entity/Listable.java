package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Map;
import java.util.Set;

/**
 * Lists all entities page by page, for full reconciliation. The controls carry the paging state
 * between calls.
 */
public interface Listable {

    /**
     * Pass the same controls map to each list and hasNext call; it carries the paging state.
     */
    public DataProviderSearchResult list(int pageSize, Map<String, Object> controls, Set<String> keys);

    /**
     * Whether another page follows the one last listed with these controls.
     */
    public boolean hasNext(Map<String, Object> controls);
}
