package oracle.iam.configservice.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.NoSuchEntityException;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.MDSException;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The definition document of one entity type in the metadata store, opened for change. It is the
 * document the entity manager takes the entity from: of the entity-definition documents under
 * /metadata, /file and /db whose entity-type names the entity, the last one (the entity manager
 * keeps the last it reads). {@link #save()} stores the changes; the store then tells the entity
 * manager, which reloads its definitions on its next use.
 */
class EntityDefinitionDocument {

    private static final String NS = EntityManager.METADATA_NS;
    private static final String METADATA_ATTACHMENT = "metadata-attachment";

    private final MDSSession session;
    private final Element root;

    private EntityDefinitionDocument(MDSSession session, Element root) {
        this.session = session;
        this.root = root;
    }

    /**
     * Opens the entity's definition for change. A definition kept only in a read-only store
     * cannot be changed (ConfigManagerException).
     */
    static EntityDefinitionDocument open(Constants.Entity entity) throws NoSuchEntityException, ConfigManagerException {
        MDSInstance mds = Platform.getMDSInstance();
        // Changes stay in this session until save() flushes them.
        MDSSession session = mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        Condition names = ConditionFactory.createNameCondition("/metadata", "%", true)
                .or(ConditionFactory.createNameCondition("/file", "%", true))
                .or(ConditionFactory.createNameCondition("/db", "%", true));
        Condition condition = names.and(ConditionFactory.createElementCondition(new QueryItem(NS, "entity-definition")))
                .and(ConditionFactory.createTextCondition(entity.getValue()));
        try {
            MOReference found = null;
            Iterator<DocumentResult> results = QueryFactory.createDocumentQuery(mds, condition).execute();
            while (results.hasNext()) {
                MOReference reference = results.next().getMOName().getMDSReference().getMOReference();
                Element type = child(session.getMetadataObject(reference).getDocument().getDocumentElement(), "entity-type");
                // Each match is reopened and its entity-type compared exactly, since the query
                // conditions alone do not show that the document defines this entity. Child-entity
                // definitions are skipped. A later match overwrites an earlier one, so the last
                // match in query order wins.
                if (type != null && entity.getValue().equals(type.getTextContent().trim())
                        && !"true".equalsIgnoreCase(type.getAttribute("child-entity"))) {
                    found = reference;
                }
            }
            if (found == null) {
                // This is thrown also when the only matching documents are child-entity
                // definitions.
                throw new NoSuchEntityException(entity.getValue());
            }
            // Only the chosen document is opened mutable. The others were read only to check their
            // entity-type.
            Document document = session.getMutableMO(found).getDocument();
            return new EntityDefinitionDocument(session, document.getDocumentElement());
        } catch (MDSException e) {
            throw new ConfigManagerException(e.getMessage(), e);
        }
    }

    /** Saves the changes made through this object. */
    void save() throws ConfigManagerException {
        try {
            session.flushChanges();
        } catch (MDSException e) {
            throw new ConfigManagerException(e.getMessage(), e);
        }
    }

    /** The entity's own element, which carries the entity-level metadata. */
    Element entity() {
        return root;
    }

    /** The attribute element of that name, or null. */
    Element attribute(String name) {
        return named(child(root, "entity-attributes"), "attribute", name);
    }

    /** A new attribute element of that name at the end of the entity's attributes. */
    Element addAttribute(String name) {
        Element attribute = element("attribute");
        attribute.setAttribute("name", name);
        // The document must already hold an entity-attributes element, because none is created
        // here. The same applies to target-fields and attribute-maps in addField.
        child(root, "entity-attributes").appendChild(attribute);
        return attribute;
    }

    /**
     * Adds the attribute's target field and maps the attribute to it.
     */
    void addField(String attributeName, String fieldName, String type, boolean required) {
        Element field = element("field");
        field.setAttribute("name", fieldName);
        setText(field, "type", type);
        setText(field, "required", String.valueOf(required));
        child(root, "target-fields").appendChild(field);
        Element map = element("attribute-map");
        setText(map, "entity-attribute", attributeName);
        setText(map, "target-field", fieldName);
        child(root, "attribute-maps").appendChild(map);
    }

    /**
     * Removes the attribute, its map and the field it was mapped to.
     */
    void removeAttribute(String attributeName) {
        Element attribute = attribute(attributeName);
        if (attribute != null) {
            attribute.getParentNode().removeChild(attribute);
        }
        Element maps = child(root, "attribute-maps");
        for (Element map : children(maps, "attribute-map")) {
            Element entityAttribute = child(map, "entity-attribute");
            if (entityAttribute == null || !attributeName.equals(entityAttribute.getTextContent().trim())) {
                continue;
            }
            Element targetField = child(map, "target-field");
            // Removing while looping is possible because children() returns a copy. Every map for
            // the attribute is removed, each together with its field.
            maps.removeChild(map);
            // The field is found by the map's target-field text. A map with no target-field
            // removes only itself.
            Element field = targetField == null ? null
                    : named(child(root, "target-fields"), "field", targetField.getTextContent().trim());
            if (field != null) {
                field.getParentNode().removeChild(field);
            }
        }
    }

    /**
     * Sets the text of the owner's child element; a null text removes the child.
     */
    void setText(Element owner, String childName, String text) {
        Element child = child(owner, childName);
        if (text == null) {
            if (child != null) {
                owner.removeChild(child);
            }
            return;
        }
        if (child == null) {
            child = element(childName);
            owner.appendChild(child);
        }
        // This replaces all existing content of the child, including any nested elements.
        child.setTextContent(text);
    }

    /**
     * The owner's metadata of the category, name to value, in document order.
     */
    Map<String, String> getMetadata(Element owner, String category) {
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (Element metadata : children(child(owner, METADATA_ATTACHMENT), "metadata")) {
            // An entry with no category never matches. For a duplicated name, the last value in
            // document order wins.
            if (category.equals(text(metadata, "category"))) {
                values.put(text(metadata, "name"), text(metadata, "value"));
            }
        }
        return values;
    }

    /**
     * Sets one metadata value of the owner in the category; a null value removes it.
     */
    void setMetadata(Element owner, String category, String name, String value) {
        Element attachment = child(owner, METADATA_ATTACHMENT);
        for (Element metadata : children(attachment, "metadata")) {
            if (category.equals(text(metadata, "category")) && name.equals(text(metadata, "name"))) {
                if (value == null) {
                    attachment.removeChild(metadata);
                    // An attachment left empty is removed, so no empty metadata-attachment element
                    // remains.
                    if (children(attachment, "metadata").isEmpty()) {
                        owner.removeChild(attachment);
                    }
                } else {
                    setText(metadata, "value", value);
                }
                // Only the first entry matching both category and name is changed or removed. A
                // duplicate further on stays.
                return;
            }
        }
        if (value == null) {
            return;
        }
        if (attachment == null) {
            attachment = element(METADATA_ATTACHMENT);
            owner.appendChild(attachment);
        }
        Element metadata = element("metadata");
        setText(metadata, "name", name);
        setText(metadata, "value", value);
        setText(metadata, "category", category);
        attachment.appendChild(metadata);
    }

    /**
     * Replaces the owner's metadata of the category with the given values, in their order.
     */
    void replaceMetadata(Element owner, String category, Map<String, String> values) {
        // Old entries are removed first, so the new values end up at the end of the attachment in
        // the map's order. A null value in the map adds nothing.
        for (String name : getMetadata(owner, category).keySet()) {
            setMetadata(owner, category, name, null);
        }
        for (Map.Entry<String, String> value : values.entrySet()) {
            setMetadata(owner, category, value.getKey(), value.getValue());
        }
    }

    private Element element(String name) {
        // New elements use the entity manager's namespace, so they match by local name in
        // children() just as parsed ones do.
        return root.getOwnerDocument().createElementNS(NS, name);
    }

    private static String text(Element owner, String childName) {
        Element child = child(owner, childName);
        return child == null ? null : child.getTextContent().trim();
    }

    private static Element named(Element parent, String childName, String name) {
        for (Element child : children(parent, childName)) {
            if (name.equals(child.getAttribute("name"))) {
                return child;
            }
        }
        return null;
    }

    private static Element child(Element parent, String name) {
        List<Element> children = children(parent, name);
        return children.isEmpty() ? null : children.get(0);
    }

    /** The child elements of that local name (a copy, so callers may remove them). */
    private static List<Element> children(Element parent, String name) {
        List<Element> children = new ArrayList<Element>();
        if (parent == null) {
            return children;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                // Elements created without namespace support have no local name, so their node
                // name is compared instead.
                String localName = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
                if (name.equals(localName)) {
                    children.add((Element) n);
                }
            }
        }
        return children;
    }
}
