/*
 * Immutable pair of a unique entity id string and a Class, both fixed at construction and exposed
 * through final getters; neither value is checked for null.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

public  class EntityDefinition implements Serializable {

    private final String uniqueEntityId;

    private final Class lookupClass;

    public EntityDefinition(String uniqueEntityId, Class lookupClass) {
        this.uniqueEntityId = uniqueEntityId;
        this.lookupClass = lookupClass;
    }

    public final String getUniqueEntityId() {
        return uniqueEntityId;
    }

    public final Class getLookupClass() {
        return lookupClass;
    }
}
