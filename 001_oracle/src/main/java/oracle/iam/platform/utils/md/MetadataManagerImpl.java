/*
 * Loads metadata XML files for a component from a fixed local directory and returns them as
 * MetadataSet objects keyed by file name. getComponentMetadata asks FileListing for the files
 * under that directory for the component name and parses each with one DocumentBuilder from the
 * platform factory. It wraps every document with the same entity type and attribute name. Listener
 * registration does nothing, so no metadata events are ever published.
 */
package oracle.iam.platform.utils.md;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Core implementation of the {@link MetadataManager}
 */
public class MetadataManagerImpl implements MetadataManager {

    @Override
    public HashMap<String, MetadataSet> getComponentMetadata(String componentName) {
		String aStartingDir = "C:\\learnjava\\metadatafiles\\";
		String entitytype = "user";
		String attributeName = "objectclass";

        int index = 0;
        List<File> files = null;

        try {
			// A FileNotFoundException from the listing is logged and yields an empty map rather
			// than an exception.
			files = FileListing.getFileListing(aStartingDir, componentName);
        } catch (FileNotFoundException fe) {
            __.LOGGER.log(Level.SEVERE, "Metadata file not found", fe);
            return new HashMap<String, MetadataSet>();
        }

        // If the listing failed above, an empty map has already been returned.
        Iterator<File> filesIter = files.iterator();

        HashMap<String, MetadataSet> data = new HashMap<String, MetadataSet>();

        DocumentBuilderFactory docBuilderFactory = Platform.getDocumentBuilderFactory();
        DocumentBuilder docBuilder = null;
        try {

            docBuilder = docBuilderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException pce) {
            __.LOGGER.log(Level.SEVERE, "while obtaining document builder", pce);
        }
        while (filesIter.hasNext()) {
            try {
                index++;
                File f = filesIter.next();

                if (f != null) {
                    // Parse and I/O errors are caught per file, so one bad file is logged and
                    // skipped while the rest still load.
                    Document doc = docBuilder.parse(f);
                    MetadataSet m = new MetadataSet(doc, entitytype, attributeName);

					// Keys are bare file names, so a later file with the same name replaces the
					// earlier entry in the map.
					data.put(f.getName(), m);
                }
            } catch (SAXException e) {
                __.LOGGER.log(Level.SEVERE, "while parsing document", e);
            } catch (IOException e) {
                __.LOGGER.log(Level.SEVERE, "IOException while parsing document", e);
            }
        }


        return data;
    }

    @Override
    public void registerListener(String componentName, MetadataListener listener) {
        // Listeners are not supported; intentionally a no-op.

    }


    @Override
    public void unregisterListener(MetadataListener listener) {
        // Listeners are not supported; intentionally a no-op.

    }

}
