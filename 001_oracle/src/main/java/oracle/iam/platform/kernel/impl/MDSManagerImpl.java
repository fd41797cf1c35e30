/*
 * Persists Java objects as documents in the MDS metadata store and reads them back. Objects
 * implementing XmlObject convert themselves to and from a DOM Document; any other object goes
 * through JAXB marshalling and unmarshalling. createObject, modifyObject, deleteObject and the
 * two-argument getEntity each open their own READ_COMMITTED session, and their changes are written
 * only when flushChanges is called. modifyObject loads the entity through that session, applies
 * the new attributes, regenerates its document and swaps it in as the root element of a mutable
 * copy of the stored metadata object.
 */
package oracle.iam.platform.kernel.impl;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.XmlObject;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.ReferenceException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MDSManagerImpl implements MDSManager {

	/**
	 * Each call creates a new session with READ_COMMITTED isolation and null for the remaining
	 * options, so callers that must share state pass the session along explicitly.
	 */
	public MDSSession getSession() {
		MDSInstance mds = Platform.getMDSInstance();
		MDSSession session = mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
		return session;
	}

	@Override
	public String createObject(String entityId, Object obj) throws Exception {
		Document doc = getDocument(obj);
		MDSSession session = getSession();
		// The object is stored under entityId, and the absolute name returned afterwards comes
		// from the created object's reference.
		MetadataObject mobj = session.createMetadataObject(entityId, doc);
		session.flushChanges();
		MOReference ref = mobj.getReference();
		return ref.getMOName().getAbsoluteName();
	}

	@Override
	public String modifyObject(String entityId, String entityType, HashMap<String, Object> attribs) throws Exception {
		// Resolving the class first means an unknown type throws ClassNotFoundException before any
		// session is opened.
		Class<?> targetClass = Class.forName(entityType);
		MDSSession session = getSession();
		// The same session is reused so the lookup and the later getMutableMO work against one
		// view of the store.
		Object target = getEntity(entityType, entityId, session);

		if (target instanceof XmlObject) {
			// For XmlObject targets only the "xmlInput" entry of attribs is used; it replaces the
			// object's whole content.
			populateXmlObject(attribs, target);
		} else {
			Set<String> keys = attribs.keySet();
			Iterator<String> itr = keys.iterator();
			while (itr.hasNext()) {
				String propName = itr.next();
				// Every value must be a String, or this cast throws ClassCastException. For
				// example, the key "displayName" resolves to setDisplayName(String).
				String value = (String) attribs.get(propName);
				Method method = targetClass.getMethod(
						"set" + propName.substring(0, 1).toUpperCase() + propName.substring(1), value.getClass());
				method.invoke(target, value);
			}
		}
		Document updatedDoc = getDocument(target);

		MetadataObject mo = session.getMetadataObject(entityId);
		// Metadata returned by getMetadataObject is not edited in place; the mutable copy is what
		// flushChanges persists.
		mo = session.getMutableMO(mo.getReference());
		// replace the stored root element with the updated one
		Document orgDoc = mo.getDocument();
		orgDoc.removeChild(orgDoc.getDocumentElement());
		// adoptNode moves the element into orgDoc, because DOM rejects a node owned by another
		// document. The old root is removed first because a document allows only one root element.
		orgDoc.appendChild(orgDoc.adoptNode(updatedDoc.getDocumentElement()));
		session.flushChanges();
		return entityId;
	}

	private void populateXmlObject(HashMap<String, Object> attribs, Object target) throws ParserConfigurationException,
			SAXException, IOException {
		XmlObject xmlObject = (XmlObject) target;
		DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
		DocumentBuilder builder = factory.newDocumentBuilder();
		// If "xmlInput" is absent, the StringReader constructor receives null and throws
		// NullPointerException.
		InputSource is = new InputSource(new StringReader((String) attribs.get("xmlInput")));
		Document doc = builder.parse(is);
		xmlObject.generateObject(doc);

	}

	@Override
	public void deleteObject(String entityId) throws Exception {
		MDSSession session = getSession();
		deleteMetadataObject(entityId, session);
		// The deletion takes effect only when this flush runs.
		session.flushChanges();
	}

	private MetadataObject createMetadataObject(String entityId, Document doc, MDSSession session) throws Exception {
		return session.createMetadataObject(entityId, doc);
	}

	private Document getDocument(Object obj) throws Exception {
		if (obj instanceof XmlObject) {
			XmlObject xmlObject = (XmlObject) obj;
			return xmlObject.generateXml();
		}
		// A JAXBContext is built for the object's runtime class on every call. The object is then
		// marshalled into a fresh empty DOM document.
		JAXBContext ctx = JAXBContext.newInstance(obj.getClass());
		Marshaller marshaller = ctx.createMarshaller();
		DocumentBuilder documentBuilder = Platform.getDocumentBuilderFactory().newDocumentBuilder();
		Document doc = documentBuilder.newDocument();
		marshaller.marshal(obj, doc);
		return doc;
	}

	/**
	 * Unmarshals the document's first child into an instance of the given JAXB class.
	 */
	private Object getExistingObject(Class<?> clazz, Document doc) throws Exception {
		JAXBContext jc = JAXBContext.newInstance(clazz);
		Unmarshaller u = jc.createUnmarshaller();
		return u.unmarshal(doc.getFirstChild());
	}

	private void deleteMetadataObject(String entityId, MDSSession session) throws MetadataNotFoundException,
			ReferenceException, UnsupportedUpdateException {
		// An unknown entityId throws MetadataNotFoundException up to the caller, unlike getEntity,
		// which returns null.
		MetadataObject metadataObject = session.getMetadataObject(entityId);
		session.deleteMetadataObject(metadataObject.getReference());
	}

	@Override
	public Object getEntity(String entityType, String entityId) throws Exception {
		MDSSession session = getSession();
		return getEntity(entityType, entityId, session);
	}

	public Object getEntity(String entityType, String entityId, MDSSession session) throws Exception {
		MetadataObject metadataObject = null;
		try {
			metadataObject = session.getMetadataObject(entityId);
		} catch (MetadataNotFoundException e) {
			// A missing object is logged at INFO level and reported as null rather than as an
			// exception.
			__.LOGGER.log(Level.INFO, "Metadata Object with EntityId = " + entityId + " not found");
			return null;
		}
		Document doc = metadataObject.getDocument();
		Class<?> targetClass = Class.forName(entityType);

		// classes implementing XmlObject build themselves from the document; others go through JAXB
		Class<?>[] interfaces = targetClass.getInterfaces();
		int len = interfaces.length;
		// getInterfaces lists only interfaces the class declares directly, so a class that gets
		// XmlObject from a superclass takes the JAXB path.
		for (int i = 0; i < len; i++) {
			if (XmlObject.class == interfaces[i]) {
				// This requires an accessible no-argument constructor.
				XmlObject obj = (XmlObject) targetClass.newInstance();
				obj.generateObject(doc);
				return obj;
			}
		}
		return getExistingObject(targetClass, doc);
	}
}
