package oracle.iam.notification.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.notification.vo.EventXMLObject;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.platform.Platform;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The notification events of the metadata store: documents whose root is "Events" in the
 * notification event namespace, each holding event types such as
 * <pre>
 * &lt;EventType name="UserEndDate"&gt;
 *   &lt;StaticData&gt;&lt;Attribute name="User"&gt;&lt;Attribute name="First Name"/&gt;...&lt;/Attribute&gt;&lt;/StaticData&gt;
 *   &lt;Resolver class="...EndDateNotificationEventResolver"&gt;&lt;Param name="usr_key"/&gt;&lt;/Resolver&gt;
 * &lt;/EventType&gt;
 * </pre>
 * The static data are the items a template of the event may show, the parameters those the
 * sender of an event passes to its resolver.
 */
class NotificationEventDefinitions {

    static final String EVENTS_NAMESPACE = "http://xmlns.oracle.com/oim/notificationevent";

    private NotificationEventDefinitions() {
    }

    /**
     * The event types of all event documents by name, read from the store on each call so that
     * imported events count at once; the first definition of a name wins.
     */
    static Map<String, EventXMLObject> read() {
        // Insertion order is kept, so names come out in the order the query returned their
        // documents; getEventList passes that order on.
        Map<String, EventXMLObject> events = new LinkedHashMap<String, EventXMLObject>();
        MDSInstance mdsInstance = Platform.getMDSInstance();
        // READ_COMMITTED: each call sees what is committed at that moment, so events imported
        // after an earlier call are found.
        MDSSession session = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        DocumentQuery query = QueryFactory.createDocumentQuery(mdsInstance,
                ConditionFactory.createElementCondition(new QueryItem(EVENTS_NAMESPACE, "Events")));
        Iterator<DocumentResult> results = query.execute();
        while (results.hasNext()) {
            MOReference moref = results.next().getMOName().getMDSReference().getMOReference();
            Element root;
            try {
                root = session.getMetadataObject(moref).getDocument().getDocumentElement();
            } catch (MetadataNotFoundException e) {
                // removed since the query ran
                __.LOGGER.log(Level.FINE, e.getMessage(), e);
                continue;
            }
            for (Element eventType : children(root, "EventType")) {
                String name = eventType.getAttribute("name");
                // Event types without a name are skipped. For a name already seen, the later
                // definition is dropped whole and not merged into the earlier one.
                if (name.length() == 0 || events.containsKey(name)) {
                    continue;
                }
                EventXMLObject event = new EventXMLObject();
                event.setEventType(name);
                List<NotificationAttribute> staticData = new ArrayList<NotificationAttribute>();
                // Several StaticData elements are joined in document order.
                for (Element data : children(eventType, "StaticData")) {
                    staticData.addAll(attributes(data, "Attribute"));
                }
                event.setStaticData(staticData);
                List<NotificationAttribute> params = new ArrayList<NotificationAttribute>();
                // With several Resolver elements, the class of the last one is kept while the
                // parameters of all of them are collected.
                for (Element resolver : children(eventType, "Resolver")) {
                    // Trimmed so that whitespace around the class name in the document does not
                    // stop the class from loading.
                    event.setResolverName(resolver.getAttribute("class").trim());
                    params.addAll(attributes(resolver, "Param"));
                }
                event.setParams(params);
                events.put(name, event);
            }
        }
        return events;
    }

    /** The named child elements of parent as attributes, each with its nested ones as subtree. */
    private static List<NotificationAttribute> attributes(Element parent, String tag) {
        List<NotificationAttribute> list = new ArrayList<NotificationAttribute>();
        for (Element element : children(parent, tag)) {
            NotificationAttribute attribute = new NotificationAttribute();
            attribute.setName(element.getAttribute("name"));
            // Nesting uses the same tag: Attribute within Attribute, Param within Param. The depth
            // is that of the document.
            List<NotificationAttribute> subtree = attributes(element, tag);
            // Leaves keep no subtree: it stays unset rather than being set to an empty list.
            if (!subtree.isEmpty()) {
                attribute.setSubtree(subtree);
            }
            list.add(attribute);
        }
        return list;
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<Element>();
        // Only direct children are returned; matching elements further down are not.
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                // getLocalName is null for nodes built without namespace support. The node name is
                // used then, prefix included. The namespace itself is never compared.
                String name = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
                if (tag.equals(name)) {
                    list.add((Element) node);
                }
            }
        }
        return list;
    }
}
