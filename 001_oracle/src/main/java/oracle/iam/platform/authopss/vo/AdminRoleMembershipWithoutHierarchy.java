/*
 * Adds no members; this AdminRoleMembership subtype is set apart only by its class.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

public class AdminRoleMembershipWithoutHierarchy  extends AdminRoleMembership implements Serializable {

}
