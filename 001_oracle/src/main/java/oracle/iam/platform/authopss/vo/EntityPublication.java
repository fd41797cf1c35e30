/*
 * Records that one entity, of a type from Resources, is published to a scope, optionally together
 * with that scope's hierarchy. The entity id is kept in one of two fields: numeric ids go to
 * entityIdAsLong and other strings go to extEntityId, and getEntityId reads them back as a single
 * string. The entity type is kept both as its string id and as the matching Resources constant.
 * Equality and hashing use only the string entity id, the type string and the scope id.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

import oracle.iam.platform.authopss.api.PolicyConstants.Resources;

public class EntityPublication implements Serializable {

    private Long  entityPublicationId = null;
    /**
     * Holds ids that do not parse as a long; getEntityId prefers this field over entityIdAsLong
     * when both are set.
     */
    private String extEntityId = null;
    private Long entityIdAsLong      = null;
    private String  entityType        = null;

    // enum form of entityType, kept in sync when the type is set
    private Resources entityTypeAsEnum;

    private Long scopeIdAsLong      = null;
    private Long rootScopeIdAsLong    = null;
    private String rootScopeName = null;
    private boolean hierarchicalScope = false;

    private String scopeName;
    private String scopeType;
    
	public void setEntityPublicationId(Long entityPublicationId) {
		this.entityPublicationId = entityPublicationId;
	}

	public Long getEntityPublicationId() {
		return entityPublicationId;
	}
	
	public enum Attribute {
        SCOPE_NAME,
        SCOPE_HIERARCHY,
        ENITY_TYPE,
        ENTITY_NAME
    }

    public EntityPublication() {

    }

    /**
     * entityType must be non-null, since getId() is called on it. scopeId goes through setScopeId,
     * so null leaves the scope unset and a non-numeric string throws NumberFormatException.
     */
    public EntityPublication(String entityId, Resources entityType, String scopeId, boolean hierarchicalScope) {
        this.setEntityId(entityId);
        this.entityType = entityType.getId();
        this.entityTypeAsEnum = entityType;
        this.setScopeId(scopeId);
        this.hierarchicalScope = hierarchicalScope;
    }

    /**
     * Same as the String-scope constructor, but it stores the Long scope id directly, null
     * included.
     */
    public EntityPublication(String entityId, Resources entityType, Long scopeId, boolean hierarchicalScope) {
        this.setEntityId(entityId);
        this.entityType = entityType.getId();
        this.entityTypeAsEnum = entityType;
        this.scopeIdAsLong = scopeId;
        this.hierarchicalScope = hierarchicalScope;
    }

    /**
     * Routes the id by whether it parses as a long: "42" sets entityIdAsLong to 42, "abc" sets
     * extEntityId to "abc", and null fails the parse and so sets extEntityId to null. Only one
     * field is written per call, so an earlier value in the other field stays.
     */
    public final void setEntityId(String entityId) {
    	boolean isNumeric = isNumeric(entityId);
        if(isNumeric) {
            this.entityIdAsLong = Long.valueOf(entityId);
        } else {
            this.extEntityId = entityId;
        }
    }

    /**
     * A numeric id comes back in canonical form: setEntityId("007") stores 7, so this returns "7".
     * It returns null only when both fields are null.
     */
    public final String getEntityId() {
       return this.extEntityId != null ? this.extEntityId :
                (this.entityIdAsLong != null ? this.entityIdAsLong.toString() : null);
    }

    /**
     * Keeps the enum in step with the string; an unknown or null type string leaves
     * entityTypeAsEnum null while entityType still holds the string.
     */
    public final void setEntityType(String entityType) {
        this.entityType = entityType;
        this.entityTypeAsEnum = findEnumForStringEntityType(entityType);
    }

    public final String getEntityType() {
        return entityType;
    }

    /**
     * Scans Resources.values() in order and returns the first constant whose getId() equals the
     * argument, or null when none matches.
     */
    private Resources findEnumForStringEntityType(String entityType) {
        Resources entityTypeEnum = null;

        for(Resources res : Resources.values()) {
            if(res.getId().equals(entityType)) {
                entityTypeEnum = res;
                break;
            }
        }

        return entityTypeEnum;
    }

    public final Resources getEntityTypeAsEnum() {
        return entityTypeAsEnum;
    }

    /**
     * A null argument is ignored and keeps any earlier scope id; a non-numeric string throws
     * NumberFormatException from Long.valueOf.
     */
    public final void setScopeId(String scopeId) {
        if(scopeId != null) {
            this.scopeIdAsLong = Long.valueOf(scopeId);
        }
    }

    public final String getScopeId() {
        return scopeIdAsLong != null ? scopeIdAsLong.toString() : null;
    }

    public final void setHierarchicalScope(boolean hierarchicalScope) {
        this.hierarchicalScope = hierarchicalScope;
    }

    public final boolean isHierarchicalScope() {
        return hierarchicalScope;
    }

    public final String getRootScopeId() {
        return rootScopeIdAsLong != null ? rootScopeIdAsLong.toString() : null;
    }

    /**
     * Same null and parse rules as setScopeId, applied to the root scope.
     */
    public final void setRootScopeId(String rootScopeId) {
        if(rootScopeId != null) {
            this.rootScopeIdAsLong = Long.valueOf(rootScopeId);
        }
    }

    public final String getScopeName() {
        return scopeName;
    }

    public final void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public final String getScopeType() {
        return scopeType;
    }

    public final void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public Long getEntityIdAsLong() {
        return entityIdAsLong;
    }

    public void setEntityIdAsLong(Long entityIdAsLong) {
        this.entityIdAsLong = entityIdAsLong;
    }

    /**
     * Catches any exception from Long.parseLong, so null, empty, non-digit and out-of-range
     * strings such as "9223372036854775808" all count as non-numeric and end up in extEntityId.
     */
    private static boolean isNumeric(String value) {
        try {
            Long.parseLong(value);
            return true;
        } catch(Exception e) {

        }

        return false;
    }

    public Long getScopeIdAsLong() {
        return scopeIdAsLong;
    }

    public void setScopeIdAsLong(Long scopeIdAsLong) {
        this.scopeIdAsLong = scopeIdAsLong;
    }

    public Long getRootScopeIdAsLong() {
        return rootScopeIdAsLong;
    }

    public void setRootScopeIdAsLong(Long rootScopeIdAsLong) {
        this.rootScopeIdAsLong = rootScopeIdAsLong;
    }

	public final String getExtEntityId() {
		return extEntityId;
	}

	public final void setExtEntityId(String extEntityId) {
		this.extEntityId = extEntityId;
	}

	public final String getRootScopeName() {
		return rootScopeName;
	}

	public final void setRootScopeName(String rootScopeName) {
		this.rootScopeName = rootScopeName;
	}

	/**
	 * Prints the entity id through getEntityId, so numeric and external ids look alike; the scope
	 * appears as its raw Long.
	 */
	@Override
	public String toString() {
		return "EntityPublication [entityPublicationId=" + entityPublicationId
				+ ", entityType=" + entityType + ", EntityId="+getEntityId()+", scopeId=" + scopeIdAsLong
				+ "]";
	}

	/**
	 * Hashes getEntityId(), the same id form that equals compares, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((getEntityId() == null) ? 0 : getEntityId().hashCode());
		// Type and scope id are folded in with the same 31-multiplier step, matching the other
		// fields equals compares; each null part adds 0.
		result = prime * result
				+ ((entityType == null) ? 0 : entityType.hashCode());
		result = prime * result
				+ ((scopeIdAsLong == null) ? 0 : scopeIdAsLong.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, so a RolePublication never equals a
	 * RolePublicationWithoutHierarchy with identical fields. An entity stored as Long 7 equals one
	 * whose extEntityId is "7", since both read back as "7" through getEntityId.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if(obj == null)  {
			return false;
		} else if(getClass() != obj.getClass()) {
			return false;
		}

		EntityPublication other = (EntityPublication) obj;
		boolean isEqual;

		isEqual = areEqual(this.getEntityId(), other.getEntityId()) &&
				areEqual(this.entityType, other.entityType) &&
				areEqual(this.scopeIdAsLong, other.scopeIdAsLong);

		return isEqual;
	}

	/**
	 * Null-aware comparison: two nulls are equal, a single null is not, and otherwise the result
	 * comes from equals on the first argument.
	 */
	private static boolean areEqual(Object obj1, Object obj2) {
		if(obj1 == obj2) {
			return true;
		} else if(obj1 == null || obj2 == null) {
			return false;
		}

		return obj1.equals(obj2);
	}


}
