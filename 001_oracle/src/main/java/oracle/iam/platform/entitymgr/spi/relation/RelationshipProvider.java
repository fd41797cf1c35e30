package oracle.iam.platform.entitymgr.spi.relation;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.Repository;

/**
 * Stores the relations of one type between the entities of two data providers. What it can do is
 * offered as capabilities: interfaces of this package that getCapability hands out.
 */
public interface RelationshipProvider {

    /**
     * Called once before use with the providers of the two entity types and the provider instance
     * parameters of the relation's metadata.
     */
    public void initialize(Repository repository, DataProvider dp1, DataProvider dp2, HashMap<String, Object> params);

    /**
     * Null when the capability is not offered.
     */
    public Object getCapability(Class capability);

    /**
     * Ask with the interface class, e.g. Creatable.class, and cast what getCapability returns to
     * it.
     */
    public boolean isCapable(Class capability);

    public List<Class> listAllCapabilities();
}
