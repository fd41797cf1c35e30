package oracle.iam.identity.rolemgmt.utils;

/**
 * Lookups of role memberships, which can be limited to direct grants.
 */
public interface MembersLookupable {

    /**
     * DIRECT: only the roles granted to the user; ALL: those roles and every role above them in
     * the role hierarchy.
     */
    public enum MemberShipType {
        /**
         * Every role that DIRECT yields is also among those of ALL.
         */
        DIRECT, ALL
    }
}
