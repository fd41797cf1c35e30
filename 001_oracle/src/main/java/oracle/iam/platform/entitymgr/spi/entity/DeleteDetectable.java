package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Reads the entities deleted in the repository since a change number, for reconciliation.
 */
public interface DeleteDetectable {

    /**
     * count limits the entries one call reads; resume from the result's getLastChangeLogCookie.
     */
    public DataProviderChangelogResult deleteDetect(String lastChangeNumber, int count, HashMap<String, Object> controls);
}
