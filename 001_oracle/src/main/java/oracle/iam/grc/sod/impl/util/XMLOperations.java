/*
 * Finds the metadata-store document that contains a given namespace-qualified element and loads it
 * through a read-committed session, turning a missing match or a load failure into a SILException.
 */
package oracle.iam.grc.sod.impl.util;

import java.util.Iterator;

import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.platform.Platform;
import oracle.iam.sod.resources.LRB;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;

/**
 * Reads the SoD documents (SIL configuration, registrations) of the metadata store.
 */
public class XMLOperations {

    /**
     * The document of the metadata store that holds the given element of the given namespace (the
     * first one found, in name order).
     */
    public static Document getSoDXMLDoc(String namespace, String elementName) throws SILException {
        // The platform's instance builds both the query and the session that loads the match.
        MDSInstance mdsInstance = Platform.getMDSInstance();
        DocumentQuery query =
            QueryFactory.createDocumentQuery(mdsInstance,
                                             ConditionFactory.createElementCondition(new QueryItem(namespace, elementName)));
        Iterator<DocumentResult> results = query.execute();
        // No match raises code IAM-4040058, whose localized text names the element and namespace.
        if (!results.hasNext()) {
            throw new SILException("IAM-4040058", LRB.DEFAULT.getString("IAM-4040058", elementName, namespace));
        }
        // Only the first result is used, and later matches are ignored.
        MOReference moref = results.next().getMOName().getMDSReference().getMOReference();
        MDSSession session = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        try {
            return session.getMetadataObject(moref).getDocument();
        } catch (Exception e) {
            throw new SILException(e.getMessage(), e);
        }
    }
}
