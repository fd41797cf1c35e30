/*
 * Reads configuration XML from an MDS repository. The constructor loads META-INF/iam-config.xml
 * from the classpath, builds an MDS configuration from its mds-config element and obtains a named
 * MDS instance. getConfigData then opens a read-committed session on that instance for each call
 * and returns the root element of the requested metadata document. Configuration failures are
 * logged under one message code and leave the instance unset.
 */
package oracle.iam.platform.utils.md;

import java.util.logging.Level;

import oracle.iam.platform.utils.SuperObject;
import oracle.iam.platform.utils.Xml;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.MDSException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MDSConfigReaderImpl extends SuperObject implements ConfigReader {

    private MDSInstance mdsInstance = null;

    private static final String OIM_MDS_INSTACE_NAME = "OIM_MDS_INSTACE";

    public MDSConfigReaderImpl() {

        Document doc = Xml.getDocument("META-INF/iam-config.xml");

        Element mdsConfigElem = Xml.getElement(doc.getDocumentElement(), "mds-config", Element.class);

        MDSConfig mdsConfig = null;
        try {
            mdsConfig = new MDSConfig(mdsConfigElem);

            // Looks the instance up under the fixed name, creating it from this configuration when
            // needed, so every reader built by this class asks for the same named instance.
            mdsInstance = MDSInstance.getOrCreateInstance(OIM_MDS_INSTACE_NAME, mdsConfig);
        } catch (MDSConfigurationException mce) {
            __.LOGGER.log(Level.SEVERE, "IAM-079000", mce);
        } catch (MDSException me) {
            __.LOGGER.log(Level.SEVERE, "IAM-079000", me);
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-079000", e);
        }

    }

    /*
     (non-Javadoc)
     * @see oracle.iam.platform.utils.md.ConfigReader#getConfigData(java.lang.String)
     */
    @Override
    public Element getConfigData(String metaDataKey) {
        Document doc = null;
        Element elem = null;
        // Each call opens its own session. A load failure is logged and returns null, and a null
        // document also returns null.
        MDSSession mdsSession = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null),
                null);
        MetadataObject metadataObj = null;
        try {

            metadataObj = mdsSession.getMetadataObject(metaDataKey);
            doc = metadataObj.getDocument();
            if (doc != null)
                elem = doc.getDocumentElement();

        } catch (Exception ex) {
            __.LOGGER.log(Level.SEVERE, "IAM-079001", ex);

        } finally {
            mdsSession = null;
        }
        return elem;

    }
}
