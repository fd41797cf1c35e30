package oracle.iam.platform.utils.md;

import org.w3c.dom.Document;

/**
 * Define data structure to associate an XML document with
 * a client entity type.
 *
 */
public class MetadataSet {

    /**
     * Only the document has a getter; entityType and attributeName are reachable only from this
     * package.
     */
    Document config;
    String entityType;
    String attributeName;

    public MetadataSet(Document config, String entityType, String attributeName) {
        this.config = config;
        this.entityType = entityType;
        this.attributeName = attributeName;
    }

    public Document getDocument() {
        return this.config;
    }

}
