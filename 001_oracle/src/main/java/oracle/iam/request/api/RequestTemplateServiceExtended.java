/*
 * Declares the remote contract the delegate calls: one method per public template operation, each
 * taking the same arguments plus a trailing context string.
 */
package oracle.iam.request.api;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

/**
 * Every method declares RequestServiceException and has no default body, so an implementation must
 * supply all eleven.
 */
public interface RequestTemplateServiceExtended {

    /**
     * lastUpdated travels as a java.sql.Timestamp, unchanged from the delegate's caller.
     */
    public abstract void deleteTemplatex(Long templateKey, Timestamp lastUpdated, String context)throws RequestServiceException;

    public abstract RequestTemplate modifyTemplatex(RequestTemplate requestTemplate, String context)throws RequestServiceException;

    public abstract List searchTemplatesx(RequestTemplateSearchCriteria criteria, Map configParams, String context)throws RequestServiceException;

    public abstract RequestTemplate getTemplatex(String templateName, String context)throws RequestServiceException;

    public abstract List getTemplateNamesx(String requestModelName, String context)throws RequestServiceException;

    /**
     * The two createTemplatex overloads differ only by the roles list, matching the delegate's two
     * createTemplate methods.
     */
    public abstract RequestTemplate createTemplatex(RequestTemplate requestTemplate, String context)throws RequestServiceException;

    public abstract RequestTemplate createTemplatex(RequestTemplate requestTemplate, List roles, String context)throws RequestServiceException;

    /**
     * The delegate passes its wrapped context as the third argument.
     */
    public abstract List getTemplatesx(String entityType, String entityName, String context)throws RequestServiceException;

    public abstract void grantTemplateToRolesx(Long templateKey, List roles, String context)throws RequestServiceException;

    public abstract void revokeTemplateFromRolesx(Long templateKey, List roles, String context)throws RequestServiceException;

    public abstract List getGrantedRolesWithTemplatex(Long templateKey, String context)throws RequestServiceException;
}
