package oracle.iam.connectors.icfintg.api;

import java.util.List;
import java.util.Locale;

import oracle.iam.connectors.icfintg.vo.ConnectorBundle;
import oracle.iam.connectors.icfintg.vo.Schema;

/**
 * Server-side form of ConnectorBundleService. Each method takes the wrapped caller context string
 * as its last argument.
 */
public abstract interface ConnectorBundleServiceExtended
{
  public abstract Schema schemax(long paramLong, String paramString);
  
  public abstract void testx(ConnectorBundle paramConnectorBundle, String paramString);
  
  public abstract List getConnectorBundlesx(Locale paramLocale, String paramString);
}
