/*
 * Reads zip archives held fully in memory as byte arrays, streaming their entries once per call.
 * getFileNames lists the file entries. getMETAINFDocs parses each XML entry under META-INF/ into a
 * DOM document, using the platform's parser factory.
 */
package oracle.iam.platform.pluginframework;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.Platform;

import org.w3c.dom.Document;

/**
 * Reads the contents of plugin distributions (zip archives): the names of their files and their
 * META-INF documents.
 */
final class PluginArchives {

	/**
	 * The trailing slash limits matches to entries inside the META-INF folder, at any depth, and
	 * excludes names that only begin with the same letters.
	 */
	private static final String META_INF = "META-INF/";

	private PluginArchives() {
	}

	/**
	 * The names of the files of the archive.
	 */
	static String[] getFileNames(byte[] zipBytes) throws IOException {
		List<String> names = new ArrayList<String>();
		ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zipBytes));
		try {
			for (ZipEntry entry = zis.getNextEntry(); entry != null; entry = zis.getNextEntry()) {
				// Directory entries are skipped. Names are returned as stored in the archive and
				// in entry order, and an empty archive gives an empty array.
				if (!entry.isDirectory()) {
					names.add(entry.getName());
				}
			}
		} finally {
			zis.close();
		}
		return names.toArray(new String[names.size()]);
	}

	/**
	 * The XML documents under META-INF/ of the archive.
	 */
	static List<Document> getMETAINFDocs(byte[] zipBytes) throws PluginException {
		List<Document> docs = new ArrayList<Document>();
		try {
			PluginZipReader reader = new PluginZipReader();
			DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
			ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zipBytes));
			try {
				for (ZipEntry entry = zis.getNextEntry(); entry != null; entry = zis.getNextEntry()) {
					String name = entry.getName();
					if (!entry.isDirectory() && name.startsWith(META_INF) && name.endsWith(".xml")) {
						// This reads the bytes of the current entry from the stream, so it must
						// run before getNextEntry() moves on to the next entry.
						byte[] bytes = reader.readEntryBytes(zis);
						docs.add(factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes)));
					}
				}
			} finally {
				zis.close();
			}
		} catch (Exception e) {
			// Any failure, such as a corrupt archive or malformed XML, discards the documents
			// already parsed and surfaces as a PluginException.
			throw new PluginException(e);
		}
		return docs;
	}
}
