/*
 * Client API for managing entity publications: add, remove and update take lists of
 * EntityPublication and report a list or a boolean, while the list and search methods query by
 * entity type, entity or scope id, or criteria, each with a params map.
 * EntityPublicationServiceDelegate implements it by forwarding every call to a bean.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.authopss.vo.EntityPublicationSearchCriteria;

@Service
public interface EntityPublicationService {
    public abstract List<EntityPublication> addEntityPublications(List<EntityPublication> publications);

    public abstract boolean removeEntityPublications(List<EntityPublication> publications);

    public abstract boolean updateEntityPublications(List<EntityPublication> publications);

    public abstract List<EntityPublication> listEntityPublications(PolicyConstants.Resources entityType, String entityId, Map<String, Object> params);

    public abstract List<EntityPublication> listEntityPublicationsInScope(PolicyConstants.Resources entityType, String scopeId, Map<String, Object> params);

    public abstract List<EntityPublication> search(EntityPublicationSearchCriteria criteria, Map<String, Object> params);

    public abstract List<EntityPublication> listEntityPublicationInScope(PolicyConstants.Resources entityType, String scopeId, String entityId, boolean includeHierarchy, Map<String, Object> params);

    /**
     * Overload with an override flag that the delegate passes through to the bean without reading
     * it.
     */
    public abstract List<EntityPublication> addEntityPublications( List<EntityPublication> publications, boolean override);

    public abstract boolean removeEntityPublications( List<EntityPublication> publications, boolean override);
}
