package oracle.iam.platform.utils;

import java.util.Iterator;

import oracle.iam.platform.Platform;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;

import org.w3c.dom.Document;

/**
 * 
 * This class provides functionality on top of MDS that helps in fetching the
 * metadata from the configured OIM Metadata Store
 * 
 */
public class OIMMetadataStore {

	private MDSInstance mdsInstance;

	private static final String MDS_REPOSITORY_ROOT = "/db";

	public OIMMetadataStore() {
		this.mdsInstance = Platform.getMDSInstance();
	}

	/**
	 * This method fetches the document with the given name from mds
	 * 
	 * @param documentName
	 *            is the name of the document to look up
	 * @return the document in DOM form
	 * @throws DocumentNotFoundException
	 */
	public Document findDocument(String documentName)
			throws DocumentNotFoundException {
		// create read-committed session for this call
		MDSSession mdsSession = mdsInstance.createSession(new SessionOptions(
				IsolationLevel.READ_COMMITTED, null, null), null);

		Document document = getDocument(mdsSession, documentName);

		return document;
	}

	/**
	 * Actual helper method to fetch Document for a given document name
	 * 
	 * @param sess
	 *            is the MDSSession obj
	 * @param documentName
	 *            is the name of the document to look up
	 * @return document is MO representation in DOM
	 * @throws DocumentNotFoundException
	 */
	private Document getDocument(MDSSession sess, String documentName)
			throws DocumentNotFoundException {

		// Searches only under the /db repository root; only the first query result is used when
		// several names match.
		NameCondition nameCondition = ConditionFactory.createNameCondition(
				MDS_REPOSITORY_ROOT, documentName, true);

		DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance,
				nameCondition);

		Iterator<DocumentResult> results = docQuery.execute();

		DocumentResult result = results.hasNext() ? results.next() : null;
		if (result == null) {
			throw new DocumentNotFoundException(
					"There is no document by name " + documentName
							+ " in OIM Metadata Store");
		}
		MOReference moref = result.getMOName().getMDSReference()
				.getMOReference();

		// Fetch the metadata object
		MetadataObject mobj = null;
		try {
			mobj = sess.getMetadataObject(moref);
			return mobj.getDocument();

		} catch (MetadataNotFoundException mdnfe) {

			// The query can find a name whose object is gone by the time it is read, so that case
			// is reported as not found too.
			throw new DocumentNotFoundException(
					"There is no document by name " + documentName
							+ " in OIM Metadata Store", mdnfe);
		}
	}
}
