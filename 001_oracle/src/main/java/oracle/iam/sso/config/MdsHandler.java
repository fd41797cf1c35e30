package oracle.iam.sso.config;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import oracle.mds.persistence.stores.db.DBMetadataStore;

import org.w3c.dom.Document;

/**
 * Works on the metadata documents in the database store (the "/db" namespace) named by the MDS
 * inputs.
 */
public class MdsHandler {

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
	 * A session on the database store; opened on the store when first asked for.
	 */
	public MDSSession createSession() throws MDSException {
		if (mdsInstance == null) {
			Map<String, String> connectInfo = new HashMap<String, String>();
			connectInfo.put("jdbc-url", mdsCfgProps.getDbUrl().val());
			connectInfo.put("jdbc-userid", mdsCfgProps.getDbSchemaUser().val());
			connectInfo.put("jdbc-password", mdsCfgProps.getDbSchemaPassword().val());
			connectInfo.put("partition-name", mdsCfgProps.getPartition().val());
			NamespaceConfig dbNamespace = new NamespaceConfig(Namespace.create("/db"), new DBMetadataStore(connectInfo));
			MDSConfig config = new MDSConfig(null, new PConfig(new NamespaceConfig[] { dbNamespace }), null);
			mdsInstance = MDSInstance.getOrCreateInstance(MDS_INSTANCE_NAME, config);
			MsgLogger.logInfo(LRB.DEFAULT.getString("IAM-3130019", mdsCfgProps.getDbUrl().val()));
		}
		return mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
	}

	/**
	 * Stores each document, read from the tool's class path under its name (without the leading
	 * "/"), in the database store under the same name, replacing the stored one.
	 */
	public void transferToDBStore(List<String> documentNames) throws Exception {
		MDSSession session = createSession();
		for (String documentName : documentNames) {
			Document document = readDocument(documentName);
			MOReference reference = session.getMOReference(documentName);
			try {
				MetadataObject stored = session.getMutableMO(reference);
				Document storedDocument = stored.getDocument();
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
		String resource = documentName.startsWith("/") ? documentName.substring(1) : documentName;
		try (InputStream in = MdsHandler.class.getClassLoader().getResourceAsStream(resource)) {
			if (in == null)
				throw new IllegalStateException(LRB.DEFAULT.getString("IAM-3130006", resource));
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(in);
		}
	}
}
