/*
 * Adds no members; its class alone sets it apart under the inherited equals.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

public class EntitlementPublicationWithoutHierarchy extends EntitlementPublication implements Serializable {

}
