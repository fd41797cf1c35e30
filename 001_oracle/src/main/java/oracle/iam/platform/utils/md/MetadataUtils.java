/*
 * Helpers for reading metadata from MDS. One returns the MDS instance held by the current ADF
 * context; the other loads an XSD as a namespace-aware DOM document. The XSD lookup first tries a
 * direct path built from the location and name. Only when that object is not found does it fall
 * back to a query on the supplied condition, taking the first match. Parser configuration, I/O and
 * SAX failures print a stack trace and return null instead of throwing.
 */
package oracle.iam.platform.utils.md;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adf.share.ADFContext;
import oracle.iam.platform.Platform;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.core.StreamedObject;
import oracle.mds.exception.MDSException;
import oracle.mds.query.Condition;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Utility class to provide methods to access MDS metadata store
 */
public class MetadataUtils {

    private static final String MDS_INSTANCE_NAME = "IAM_Solution_Metadata";

    /**
     * Returns MDS instance configured with connection info
     *
     * @return MDSInstance object
     * @throws MDSConfigurationException
     */
    public MDSInstance getMDSInstance()
            throws MDSConfigurationException {

        // Nothing is created here; the instance is the one already attached to the current ADF
        // context, cast from its object form.
        ADFContext ctx = ADFContext.getCurrent();
        MDSInstance instance = (MDSInstance) ctx.getMDSInstanceAsObject();
        return instance;
    }

    /**
     * Returns XSD document from MDS metadata store
     *
     * @param mdsInstance MDSInstance object
     * @param tag         Query item holding entity type and attribute name
     * @param condition   Condition to use for querying
     * @return Document which is read form MDS and loaded to memory as XSD
     * @throws MDSException
     */
    public static Document getXsdDocument(MDSInstance mdsInstance, QueryItem tag, Condition condition,
            String XSD_LOCATION, String XSD_NAME) throws MDSException {
        Document schemaDocument = null;

        MDSSession mdsSession = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null),
                null);
        // The metadata object name joins location and name with a slash, so location /xsd and name
        // User.xsd give /xsd/User.xsd.
        String moName = XSD_LOCATION + "/" + XSD_NAME;
        try {
            StreamedObject stObj = StreamedObject.getStreamedObject(mdsSession, moName);
            InputStream sbis = stObj.getContents();
            DocumentBuilderFactory b = Platform.getDocumentBuilderFactory();
            // Namespace awareness is turned on because XSD elements live in the XML Schema
            // namespace, and a parse that is not namespace-aware would not resolve those namespace
            // URIs.
            b.setNamespaceAware(true);
            DocumentBuilder db;
            db = b.newDocumentBuilder();
            schemaDocument = db.parse(sbis);
            return schemaDocument;

        } catch (ParserConfigurationException pe) {
            pe.printStackTrace();
            return schemaDocument;
        } catch (IOException ie) {
            ie.printStackTrace();
            return schemaDocument;
        } catch (SAXException se) {
            se.printStackTrace();
            return schemaDocument;
        } catch (MetadataNotFoundException mdnfe) {
            // The condition is used only when the direct path does not exist. The query runs
            // against the whole instance, and only its first result is loaded, through the same
            // session.
            DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
            Iterator<DocumentResult> Results = docQuery.execute();

            //Load the document
            DocumentResult docResult = Results.hasNext() ? Results.next() : null;
            if (docResult != null) {
                MOReference moref = docResult.getMOName().getMDSReference().getMOReference();
                MetadataObject mobj = null;
                try {
                    mobj = mdsSession.getMetadataObject(moref);
                    schemaDocument = mobj.getDocument();

                } catch (MetadataNotFoundException mdn) {
                    // If the referenced object cannot be found when it is loaded, the trace is
                    // printed and null is returned.
                    mdn.printStackTrace();
                }
            }


        }
        return schemaDocument;
    }

}
