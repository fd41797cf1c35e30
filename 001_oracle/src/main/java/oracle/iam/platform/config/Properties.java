/*
 * Exposes the repeating property children as a list.
 */
package oracle.iam.platform.config;

import java.util.List;

public interface Properties
{

    List getProperty();
}
