package oracle.iam.platform.utils.md;

import java.util.HashMap;

/**
 * Manages metadata on behalf of its clients.
 * Clients can register callbacks on metadata for notification
 * when metadata is added, modified, or deleted, per component.
 * Component is defined in a simple structure based on a logical
 * identifier, which correlates to the metadata file itself.
 */
public interface MetadataManager {

    /**
     * Registers the callback handler for publishing metadata events
     * for a single component.
     *
     * @param componentName      is the identifier for a logical component, which maps to a
     *                           specific metadata definition
     * @param callbackRepository is the listener to be notified of metadata events for the component
     */
    public void registerListener(String componentName, MetadataListener callbackRepository);

    /**
     * De-registers all callback handler for the component.
     *
     * @param callbackRepository is the reference to the listener to be
     *                           unregistered from metadata events for the component
     */
    public void unregisterListener(MetadataListener callbackRepository);

    /**
     * Retrieves all metadata for the component.
     *
     * @param componentName A identifier that defines the component
     * @return a map over all XML documents associated to the component,
     *         keyed by their names.
     */
    HashMap<String, MetadataSet> getComponentMetadata(String componentName);
}
