/*
 * Exposes a config element's repeated property entries as one List.
 */
package oracle.iam.platform.config;

import java.util.List;

public interface ConnectionProperties
{

   public abstract List getProperty();
}
