/*
 * Serializable holder that pairs one endpoint id with a list of attribute ids; the setters store
 * the given references as they are, the getters return them, and both fields start null.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Mapping endpoint Id with a list of attribute Ids
 */
public class EndpointIdAttributeIdMapping implements Serializable {

    private Long endpointId;
    private List<Long> attributeIds;

    public EndpointIdAttributeIdMapping() {
    }

    public void setEndpointId(Long endpointId) {
        this.endpointId = endpointId;
    }

    public Long getEndpointId() {
        return endpointId;
    }

    public void setAttributeIds(List<Long> attributeIds) {
        this.attributeIds = attributeIds;
    }

    public List<Long> getAttributeIds() {
        return attributeIds;
    }
}
