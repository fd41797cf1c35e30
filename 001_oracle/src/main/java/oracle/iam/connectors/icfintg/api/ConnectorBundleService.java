/*
 * Service contract for connector bundles: list them for a locale, test one bundle, and read the
 * schema for an IT resource given its key.
 */
package oracle.iam.connectors.icfintg.api;

import java.util.List;
import java.util.Locale;

import oracle.iam.connectors.icfintg.vo.ConnectorBundle;
import oracle.iam.connectors.icfintg.vo.Schema;
import oracle.iam.platform.annotations.Service;

@Service
public abstract interface ConnectorBundleService
{
  public abstract List<ConnectorBundle> getConnectorBundles(Locale locale);
  
  public abstract void test(ConnectorBundle bundle);
  
  public abstract Schema schema(long itResourceKey);
}
