/*
 * Opens MDS sessions on a file store mapped to the "/db" namespace and copies XML documents from
 * the tool's class path into it. createSession builds the MDSInstance only on its first call for a
 * handler, naming it by tool name plus absolute store folder. Every session it returns uses
 * READ_COMMITTED isolation. transferToDBStore reads each resource through readDocument, then
 * either replaces the root of the stored document or creates a new one. It commits everything with
 * one flushChanges at the end. OIMConfigHandler gets its sessions through createSession as well.
 */
package oracle.iam.sso.config;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.MDSCfgProperties;
import oracle.iam.sso.resources.LRB;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.MDSException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.w3c.dom.Document;

/**
 * Works on the metadata documents of the "/db" namespace in the store named by the MDS inputs,
 * the one the server reads them from.
 */
public class MdsHandler {

	/**
	 * Joined with the store's absolute folder, so different folders get different instance names.
	 */
	private static final String MDS_INSTANCE_NAME = "OimCfgTool";

	private final MDSCfgProperties mdsCfgProps;

	private MDSInstance mdsInstance;

	private MdsHandler(MDSCfgProperties mdsCfgProps) {
		this.mdsCfgProps = mdsCfgProps;
	}

	public static MdsHandler getInstance(MDSCfgProperties mdsCfgProps) {
		return new MdsHandler(mdsCfgProps);
	}

	/**
	 * A session on the store; opened on the store when first asked for.
	 */
	public MDSSession createSession() throws MDSException {
		if (mdsInstance == null) {
			// A relative MDS_LOCATION is resolved against the current working directory.
			String location = new File(mdsCfgProps.getLocation().val()).getAbsolutePath();
			NamespaceConfig dbNamespace = new NamespaceConfig(Namespace.create("/db"), new FileMetadataStore(location));
			// Only the persistence part is given; the other two parts of the configuration are
			// null.
			MDSConfig config = new MDSConfig(null, new PConfig(new NamespaceConfig[] { dbNamespace }), null);
			mdsInstance = MDSInstance.getOrCreateInstance(MDS_INSTANCE_NAME + ":" + location, config);
			MsgLogger.logInfo(LRB.DEFAULT.getString("IAM-3130019", location));
		}
		return mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
	}

	/**
	 * Stores each document, read from the tool's class path under its name (without the leading
	 * "/"), in the store under the same name, replacing the stored one.
	 */
	public void transferToDBStore(List<String> documentNames) throws Exception {
		// One session serves every document; if any document fails, the method throws before
		// flushChanges and none of the session's changes are flushed.
		MDSSession session = createSession();
		for (String documentName : documentNames) {
			// The resource is read before the store is looked up, so a missing resource fails
			// before anything in the session changes.
			Document document = readDocument(documentName);
			MOReference reference = session.getMOReference(documentName);
			try {
				// When no document of that name is stored, the catch below creates it instead.
				MetadataObject stored = session.getMutableMO(reference);
				Document storedDocument = stored.getDocument();
				// importNode deep-copies the parsed root into the stored document, since DOM lets
				// a node be inserted only into the document that owns it; the stored object stays
				// and only its content is swapped.
				storedDocument.replaceChild(storedDocument.importNode(document.getDocumentElement(), true),
						storedDocument.getDocumentElement());
			} catch (MetadataNotFoundException e) {
				session.createMetadataObject(documentName, document);
			}
			MsgLogger.logInfo(LRB.DEFAULT.getString("IAM-3130020", documentName));
		}
		session.flushChanges();
	}

	private Document readDocument(String documentName) throws Exception {
		// "/db/oim-config.xml" becomes resource "db/oim-config.xml", since class loader resource
		// names take no leading slash.
		String resource = documentName.startsWith("/") ? documentName.substring(1) : documentName;
		// A null stream means the resource is absent; try-with-resources closes the stream once
		// parsing ends.
		try (InputStream in = MdsHandler.class.getClassLoader().getResourceAsStream(resource)) {
			if (in == null)
				throw new IllegalStateException(LRB.DEFAULT.getString("IAM-3130006", resource));
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness keeps each parsed element's namespace URI and local name when it
			// is imported into the store.
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(in);
		}
	}
}
