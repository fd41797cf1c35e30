/*
 * Remote-side counterpart of ConnectorBundleService: each method adds a clientContext string,
 * which the delegate fills with the wrapped caller context before calling.
 */
package oracle.iam.connectors.icfintg.api;

import java.util.List;
import java.util.Locale;

import oracle.iam.connectors.icfintg.vo.ConnectorBundle;
import oracle.iam.connectors.icfintg.vo.Schema;

public abstract interface ConnectorBundleServiceExtended
{
  public abstract Schema schemax(long itResourceKey, String clientContext);
  
  public abstract void testx(ConnectorBundle bundle, String clientContext);
  
  public abstract List getConnectorBundlesx(Locale locale, String clientContext);
}
