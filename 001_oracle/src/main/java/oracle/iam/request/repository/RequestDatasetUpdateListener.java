/*
 * Reacts to metadata change events by flushing a cached entry for a changed request data set. Each
 * event opens a read-committed session and loads the changed document. It then uses the name
 * attribute of the first request-data-set element that has one as the cache key to flush.
 */
package oracle.iam.request.repository;

import oracle.iam.platform.utils.cache.Cache;
import oracle.mds.change.MOChange;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.MDSException;
import oracle.mds.notifications.MOChangeEvent;
import oracle.mds.notifications.MOChangeListener;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RequestDatasetUpdateListener implements MOChangeListener {

    private static final String REQUEST_DATA_SET_TAG = "request-data-set";

    public RequestDatasetUpdateListener() {
        
    }

    @Override
    public void metadataObjectChanged(MOChangeEvent moChangeEvent,
                                      MDSInstance mdsInstance) throws MDSException {

        MDSSession sess;
        // Read-committed isolation means the document read below reflects committed content only.
        sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        MOChange moChange = moChangeEvent.getMOChange();
        MOReference moref = moChange.getMOReference();
        MetadataObject mobj = sess.getMetadataObject(moref);
        Document datasetXML = mobj.getDocument();
        // get all the request-data-set tags
        NodeList nodeList = datasetXML.getElementsByTagName(REQUEST_DATA_SET_TAG);
        for (int nodeCount = 0; nodeCount < nodeList.getLength(); nodeCount++) {
            Node node = nodeList.item(nodeCount);
            NamedNodeMap attributeMap = node.getAttributes();
            if (attributeMap != null) {
                for (int attributeCount = 0; attributeCount < attributeMap.getLength(); attributeCount++) {
                    node = attributeMap.item(attributeCount);
                    String attrName = node.getNodeName();
                    String attrValue = node.getNodeValue();
                    // Only the first name attribute found is used: the return after flushing stops
                    // the scan, so later request-data-set elements in the same document are never
                    // examined, and a document with no name attribute flushes nothing.
                    if (attrName.equals("name")) {
                        // flush the cache if this model is present there
                        Cache cache = Cache.getInstance();
                        cache.flushEntry(attrValue);
                        return;
                    }
                }
            }
        }
    }
}
