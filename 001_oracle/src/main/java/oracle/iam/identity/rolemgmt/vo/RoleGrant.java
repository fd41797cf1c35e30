package oracle.iam.identity.rolemgmt.vo;

import java.util.Map;

import oracle.iam.identity.vo.RelationshipImpl;

/**
 * Grant of a role to a user: the first id is the role key, the second the user key.
 */
public class RoleGrant extends RelationshipImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The ids are passed in order, role key first; swapping them names a different grant.
     */
    public RoleGrant(String id1, String id2, Map<String, Object> attrs) {
        super(id1, id2, attrs);
    }
}
