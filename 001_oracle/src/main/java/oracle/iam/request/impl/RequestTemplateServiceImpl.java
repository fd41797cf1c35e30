/*
 * Passes template storage, search and role grants to the template manager, obtained through
 * getInstance on each call. Create and modify first check the template with checkModel, so a
 * template without a name or an existing model never reaches the manager. A lookup by name that
 * finds nothing throws IAM-2050701 instead of returning null. getTemplates reads every template
 * from the manager and filters it by its request model and by the entity types in its template
 * data. Raw List and Map arguments are cast unchecked to typed collections before they are passed
 * on.
 */
package oracle.iam.request.impl;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.request.api.RequestTemplateService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.repository.RequestTemplateManager;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.template.vo.EntityType;
import oracle.iam.request.template.vo.RequestTemplateData;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

/**
 * Request templates: named restrictions of a request model (its entity types and attributes, an
 * approval process of their own), kept by the template manager and granted to roles. A template
 * must name a request model that exists.
 */
public class RequestTemplateServiceImpl implements RequestTemplateService {

    /**
     * The manager is not held in a field, so this service keeps no state of its own between calls.
     */
    private RequestTemplateManager manager() {
        return RequestTemplateManager.getInstance();
    }

    public void deleteTemplate(Long templateKey, Timestamp lastUpdated) throws RequestServiceException {
        manager().deleteTemplate(templateKey, lastUpdated);
    }

    public RequestTemplate modifyTemplate(RequestTemplate requestTemplate) throws RequestServiceException {
        checkModel(requestTemplate);
        return manager().modifyTemplate(requestTemplate);
    }

    public List searchTemplates(RequestTemplateSearchCriteria criteria, Map configParams) throws RequestServiceException {
        // A null criteria becomes an empty criteria object, so the manager never receives null
        // criteria; the configuration map is passed on with an unchecked cast.
        return manager().searchTemplates(criteria == null ? new RequestTemplateSearchCriteria() : criteria,
                                         (Map<String, Object>)configParams);
    }

    public RequestTemplate getTemplate(String templateName) throws RequestServiceException {
        RequestTemplate template = manager().getTemplate(templateName);
        // A missing template is logged at SEVERE and thrown with the template name as its only
        // message parameter.
        if (template == null) {
            Serializable[] params = { templateName };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050701", params);
            throw new RequestServiceException("IAM-2050701", LRB.DEFAULT.getString("IAM-2050701", params), params);
        }
        return template;
    }

    public List getTemplateNames(String requestModelName) throws RequestServiceException {
        return manager().getTemplateNames(requestModelName);
    }

    public RequestTemplate createTemplate(RequestTemplate requestTemplate) throws RequestServiceException {
        // If the check fails, the manager is not called at all.
        checkModel(requestTemplate);
        return manager().createTemplate(requestTemplate);
    }

    public RequestTemplate createTemplate(RequestTemplate requestTemplate, List roles) throws RequestServiceException {
        checkModel(requestTemplate);
        return manager().createTemplate(requestTemplate, (List<String>)roles);
    }

    /**
     * The templates of the models of the entity type (and of generic models); with an entity name,
     * only those whose data names no entity type or names that one.
     */
    public List getTemplates(String entityType, String entityName) throws RequestServiceException {
        List<RequestTemplate> templates = new ArrayList<RequestTemplate>();
        // Every template is fetched and then filtered here, so each one costs one request-model
        // lookup.
        for (RequestTemplate template : manager().getTemplates(null, null)) {
            RequestModel model = RequestRepository.getInstance().getRequestModel(template.getModelName());
            // A template is dropped when its model no longer exists. Otherwise it is kept when no
            // entity type is given, when the model is generic, or when the types match
            // case-insensitively. For example, with entityType "User", a template of a non-generic
            // "Role" model is skipped.
            if (model == null || !(entityType == null || model.isGenericEntity() ||
                                   entityType.equalsIgnoreCase(model.getEntityType()))) {
                continue;
            }
            if (entityName == null || namesEntity(template, entityName)) {
                templates.add(template);
            }
        }
        return templates;
    }

    private static boolean namesEntity(RequestTemplate template, String entityName) throws RequestServiceException {
        // A template with no data names no entity type, so it matches any entity name.
        if (template.getTemplateData() == null) {
            return true;
        }
        RequestTemplateData data = template.getRequestTemplateData();
        // An absent or empty entity-type list likewise restricts nothing.
        if (data.getEntityTypes() == null || data.getEntityTypes().getEntityType().isEmpty()) {
            return true;
        }
        for (EntityType type : data.getEntityTypes().getEntityType()) {
            // The match ignores case, so "laptop" matches a type named "Laptop".
            if (entityName.equalsIgnoreCase(type.getName())) {
                return true;
            }
        }
        return false;
    }

    public void grantTemplateToRoles(Long templateKey, List roles) throws RequestServiceException {
        manager().grantTemplateToRoles(templateKey, (List<String>)roles);
    }

    public void revokeTemplateFromRoles(Long templateKey, List roles) throws RequestServiceException {
        manager().revokeTemplateFromRoles(templateKey, (List<String>)roles);
    }

    public List getGrantedRolesWithTemplate(Long templateKey) throws RequestServiceException {
        return manager().getGrantedRolesWithTemplate(templateKey);
    }

    /**
     * A template needs a name and a request model that exists.
     */
    private static void checkModel(RequestTemplate template) throws RequestServiceException {
        // The null template is tested first, so getTemplateName is never called on null. The model
        // lookup runs only once a name is present.
        if (template == null || template.getTemplateName() == null ||
            RequestRepository.getInstance().getRequestModel(template.getModelName()) == null) {
            // Both message parameters guard against a null template, because this branch is also
            // reached when the template itself is null.
            Serializable[] params = { template == null ? null : template.getTemplateName(),
                                      template == null ? null : template.getModelName() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050011", params);
            throw new RequestServiceException("IAM-2050011", LRB.DEFAULT.getString("IAM-2050011", params), params);
        }
    }
}
