package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores the entities of one type in a repository. What a provider can do is offered as
 * capabilities: interfaces of this package (Creatable, Searchable, ...) that getCapability hands
 * out, usually the provider itself.
 */
public interface DataProvider {

    /**
     * How an operation is carried out; only synchronously, as the spelling of the constant says.
     */
    public enum OperationMode {
        SYNCHRONUS
    }

    /**
     * Null when the capability is not offered.
     */
    public Object getCapability(Class capability);

    /**
     * Lets callers test for a capability before getCapability, which gives null when it is
     * missing.
     */
    public boolean isCapable(Class capability);

    /**
     * The capability interfaces offered; each may be passed to getCapability or isCapable.
     */
    public List<Class> listAllCapabilities();

    /**
     * The provider parameters of the entity's metadata, as passed to initialize.
     */
    public Map<String, Object> getInitParams();

    /**
     * Called once before use. params are the provider instance parameters of the entity's
     * metadata; entityParams describe the entity (e.g. ATTR_DATA_TYPES, MLS_ATTR_NAMES); the child
     * entity providers are keyed by child entity attribute name.
     */
    public void initialize(Repository repository, HashMap<String, Object> params,
            HashMap<String, Object> entityParams, HashMap<String, DataProvider> childEntityProviders);
}
