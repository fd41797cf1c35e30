package oracle.iam.catalog.api;

import oracle.iam.platform.utils.vo.OIMType;

/**
 * Supplies a risk value for an OIM type; declared to throw any exception.
 */
public abstract interface OimCatalogOiaIntegration
{
  /**
   * This method retrieves the Risk Value for the given OIM type
   *
   * @param oIMType
   * @return int
   * @throws Exception
   */
  public abstract int getRiskValue(OIMType oIMType) throws Exception;
}
