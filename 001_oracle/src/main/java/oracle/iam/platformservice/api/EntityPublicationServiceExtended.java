package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.EntityPublicationSearchCriteria;

/**
 * Context-carrying form of the entity publication operations. Each method keeps its regular
 * arguments and adds the caller context string contxt as the last parameter.
 */
public abstract interface EntityPublicationServiceExtended
{
  public abstract List searchx(EntityPublicationSearchCriteria paramEntityPublicationSearchCriteria, Map paramMap, String contxt);

  public abstract List addEntityPublicationsx(List paramList, String contxt);

  public abstract List addEntityPublicationsx(List paramList, boolean paramBoolean, String contxt);

  public abstract boolean removeEntityPublicationsx(List paramList, String contxt);

  public abstract boolean removeEntityPublicationsx(List paramList, boolean paramBoolean, String contxt);

  public abstract boolean updateEntityPublicationsx(List paramList, String contxt);

  public abstract List listEntityPublicationsx(PolicyConstants.Resources paramResources, String paramString, Map paramMap, String contxt);

  public abstract List listEntityPublicationsInScopex(PolicyConstants.Resources paramResources, String paramString, Map paramMap, String contxt);

  public abstract List listEntityPublicationInScopex(PolicyConstants.Resources paramResources, String paramString1, String paramString2, boolean paramBoolean, Map paramMap, String contxt);
}
