package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Set;

/**
 * Reads the changes made in the repository since a change number, for reconciliation.
 */
public interface DeltaDetectable {

    /**
     * attrs names the attributes returned with each change; count limits entries per call.
     */
    public DataProviderChangelogResult deltaDetect(String lastChangeNumber, int count, Set<String> attrs, HashMap<String, Object> controls);

    public DataProviderChangelogResult addmodifyDetect(String lastChangeNumber, int count, Set<String> attrs, HashMap<String, Object> controls);
}
