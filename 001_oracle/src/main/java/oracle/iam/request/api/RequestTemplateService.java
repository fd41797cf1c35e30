package oracle.iam.request.api;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

/**
 * Request template API: creating, changing, finding and deleting request templates and granting
 * them to roles. Each method has a matching method ending in "x" in
 * RequestTemplateServiceExtended that takes an extra client context.
 */
@Service
public interface RequestTemplateService {

    /**
     * Deletes the template of the given key; the timestamp is the last update the caller read.
     */
    public void deleteTemplate(Long templateKey, Timestamp lastUpdated) throws RequestServiceException;

    public RequestTemplate modifyTemplate(RequestTemplate requestTemplate) throws RequestServiceException;

    /**
     * configParams is a raw map passed along with the criteria. The result is a raw list, so
     * callers cast its elements.
     */
    public List searchTemplates(RequestTemplateSearchCriteria criteria, Map configParams) throws RequestServiceException;

    public RequestTemplate getTemplate(String templateName) throws RequestServiceException;

    /**
     * Takes a request model name, not a template name.
     */
    public List getTemplateNames(String requestModelName) throws RequestServiceException;

    public RequestTemplate createTemplate(RequestTemplate requestTemplate) throws RequestServiceException;

    /**
     * Creates the template and grants it to the given roles.
     */
    public RequestTemplate createTemplate(RequestTemplate requestTemplate, List roles) throws RequestServiceException;

    /**
     * Looks templates up by entity type and name rather than by template name.
     */
    public List getTemplates(String entityType, String entityName) throws RequestServiceException;

    /**
     * Grant, revoke and the granted-roles lookup take the template key, not the name that
     * getTemplate takes.
     */
    public void grantTemplateToRoles(Long templateKey, List roles) throws RequestServiceException;

    public void revokeTemplateFromRoles(Long templateKey, List roles) throws RequestServiceException;

    public List getGrantedRolesWithTemplate(Long templateKey) throws RequestServiceException;
}
