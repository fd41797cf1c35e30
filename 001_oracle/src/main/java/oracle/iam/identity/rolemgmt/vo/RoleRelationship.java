package oracle.iam.identity.rolemgmt.vo;

import java.util.Map;

import oracle.iam.identity.vo.RelationshipImpl;

/**
 * Relationship between two roles: the first id is the parent role key, the second the child role key.
 */
public class RoleRelationship extends RelationshipImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Order matters: swapping the ids turns the parent into the child.
     */
    public RoleRelationship(String id1, String id2, Map<String, Object> attrs) {
        super(id1, id2, attrs);
    }
}
