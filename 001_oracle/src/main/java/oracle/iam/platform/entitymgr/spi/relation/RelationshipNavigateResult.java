package oracle.iam.platform.entitymgr.spi.relation;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The entities related to one entity: their IDs in order, and keyed by ID the field values and
 * the change timestamp of each relation.
 */
public class RelationshipNavigateResult extends ProviderResult {

    private List<String> m_relationList;
    private HashMap<String, HashMap<String, Object>> m_relationData;
    private HashMap<String, Date> m_timestamps;

    /**
     * Both maps are keyed by the IDs in relationList; only the list holds the order, since HashMap
     * keys have none.
     */
    public RelationshipNavigateResult(Status status, List<String> relationList,
            HashMap<String, HashMap<String, Object>> relationData, HashMap<String, Date> timestamps) {
        super(status);
        m_relationList = relationList;
        m_relationData = relationData;
        m_timestamps = timestamps;
    }

    public List<String> getRelationList() {
        return m_relationList;
    }

    public HashMap<String, HashMap<String, Object>> getRelationData() {
        return m_relationData;
    }

    public HashMap<String, Date> getTimestamps() {
        return m_timestamps;
    }
}
