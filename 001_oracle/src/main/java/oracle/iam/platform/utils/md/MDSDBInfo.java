package oracle.iam.platform.utils.md;

import java.util.Map;

/**
 * Wrapper class for holding data source info to MDS DB data source
 */
public class MDSDBInfo {
    private Map<String,String> dbConnectInfo;

    /**
     * Returns the stored map itself, so callers that add entries change the map held here.
     */
    public Map<String, String> getDbConnectInfo() {
        return dbConnectInfo;
    }

    public void setDbConnectInfo(Map<String, String> dbConnectInfo) {
        this.dbConnectInfo = dbConnectInfo;
    }
}
