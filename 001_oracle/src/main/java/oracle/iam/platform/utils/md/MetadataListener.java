package oracle.iam.platform.utils.md;

/**
 * Defines metadata events that a client may wish to be notified of.
 * A client <i>must</i> register to receive notifications from the {@link MetadataManager}.
 * <pre><code>
 *  	MetadataListener metadataListener = new MetadataListener
 *									{
 *										public void metadataSetAdded(...) {...}
 *										public void metadataSetRemoved(...) {...}
 *										public void metadataSetModified(...) {...}
 *									};
 *									
 *		...	
 *		
 *		metadataManager.registerListener("COMPONENT-NAME", metadataListener);
 *		
 *		...
 * </code></pre>
 *
 */
public interface MetadataListener {

    /**
     * Listener invoked when metadata is added
     *
     * @param entityType  defines the metadata element published to the listener.
     * @param metadataSet structure that provides access to the {@link org.w3c.dom.Document}
     */
    public void metadataSetAdded(String entityType, MetadataSet metadataSet);

    /**
     * Listener invoked when metadata is removed
     *
     * @param entityType defines the metadata element published to the listener.
     */
    public void metadataSetRemoved(String entityType);

    /**
     * Listener invoked when metadata is modified
     *
     * @param entityType  defines the metadata element published to the listener.
     * @param metadataSet structure that provides access to the {@link org.w3c.dom.Document}
     */
    public void metadataSetModified(String entityType, MetadataSet metadataSet);

}
