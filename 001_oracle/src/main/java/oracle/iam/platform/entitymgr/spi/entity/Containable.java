package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * An entity type that contains entities of other types, such as an organization containing users.
 */
public interface Containable {

    /**
     * Creates an entity through its own provider's create capability, inside the container.
     */
    public DataProviderCreateResult createContainedEntity(Creatable creatable, String containerID, HashMap<String, Object> attrs, DataProvider.OperationMode mode);

    /**
     * The ID of the container that holds the entity with the given ID in the given provider, or
     * null.
     */
    public String getContainerID(String id, HashMap<String, Object> controls, DataProvider provider);
}
