/*
 * Rewrites root start tags of XML documents in a database-backed MDS repository so that they carry
 * namespace and schema attributes. The constructor opens one MDS instance and a READ_COMMITTED
 * session, which every later call shares. getMDSFileAsXML finds the documents that contain a given
 * element and returns editable DOMs keyed to their references. addNameSpaceToXML serializes each
 * DOM, edits its start tag as text, reparses it and replaces the stored object at the same path.
 * updateNameSpace and updateNotificationEventNameSpace drive this with fixed tag and attribute
 * strings, and changes reach the store only through flushChanges.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.ConcurrentMOChangeException;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataExistsException;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.core.ValidationException;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MetadataSync  {
	
	 /**
	  * Every MetadataSync passes this same fixed name to getOrCreateInstance.
	  */
	 private static final String mdsInstanceName = "TEST_Metadata";
	
  /**
   * Set by the constructor and used only by the document query in getMDSFileAsXML.
   */
  private transient MDSInstance mdsInst;
  /**
   * One session serves all reads, deletes and creates; its edits are persisted only when
   * flushChanges is called.
   */
  private transient MDSSession  mdsSess;
	 private MetadataXMLSchemaValidator validator = null;
	/**
	 * Static, so each constructor call replaces the logger for every instance and for the static
	 * writeDocument.
	 */
	private static Logger m_logger=null;
	
	/**Opens the MDS connection in the constructor.
	 * @param mdsUserName
	 * @param mdsPassword
	 * @param connectionUrl
	 * @param applicationName
	 * @param logger
	 * @throws InvalidNamespaceException
	 * @throws MDSConfigurationException
	 * @throws MDSConfigurationException
	 * @throws MDSException 
	 */
	public MetadataSync(String mdsUserName, String mdsPassword, String connectionUrl, String applicationName, Logger logger) throws InvalidNamespaceException  , MDSConfigurationException, MDSConfigurationException, MDSException   {
		m_logger = logger ;
		// The thin-driver prefix is added here, so connectionUrl must hold only the part after
		// "@"; for example, "host:1521/svc" becomes "jdbc:oracle:thin:@host:1521/svc".
		String jdbcConnectString = "jdbc:oracle:thin:@" + connectionUrl;
		MetadataStore dbMetadataStore = new DBMetadataStore(mdsUserName, mdsPassword,
				jdbcConnectString, applicationName);
		// Mapping the root namespace "/" to the database store makes every metadata path resolve
		// to that one store.
		NamespaceConfig dbNamespaceConfig =
		new NamespaceConfig(Namespace.create("/"), dbMetadataStore);
		PConfig persistenceConfig =
		new PConfig(new NamespaceConfig[] { dbNamespaceConfig });
		MDSConfig dbConfig = new MDSConfig(null, persistenceConfig,null);
		mdsInst = MDSInstance.getOrCreateInstance(mdsInstanceName, dbConfig,
				false);
		mdsSess =
				mdsInst.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED,
				null, null), null);
	}
	
	/**Parses each file in the mds, adds the name space to it and saves it back.
	 * @param entityName
	 * @param nameSpace
	 * @param queryTag
	 * @throws UnsupportedUpdateException
	 * @throws MetadataNotFoundException
	 * @throws ConcurrentMOChangeException
	 * @throws ValidationException
	 * @throws MDSIOException
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 * @throws MetadataExistsException
	 * @throws ReferenceException
	 */
	 public void addNameSpaceToXML(String entityName, String nameSpace , String queryTag) throws UnsupportedUpdateException, MetadataNotFoundException, ConcurrentMOChangeException, ValidationException, MDSIOException, TransformerConfigurationException, TransformerException, ParserConfigurationException, SAXException, IOException, MetadataExistsException, ReferenceException   {

		 HashMap<Document, MOReference> docMap = new HashMap<>();
		 // When queryTag is given it names the element to search for, which lets entityName carry
		 // attributes used only for text matching, as with "oimplugins xmlns:xsi=...".
		 if (queryTag != null)
		 {	
			docMap = getMDSFileAsXML(queryTag, true);
			
		 }
		 else
		 {
			 docMap = getMDSFileAsXML(entityName, true);
		 }
		 
		 for(Map.Entry<Document, MOReference> entry : docMap.entrySet()) 
		 {             
			 Document xmlDocument=null;            
             xmlDocument = entry.getKey();
             
             TransformerFactory transFactory = TransformerFactory.newInstance();
             Transformer transformer = transFactory.newTransformer();
             StringWriter buffer2 = new StringWriter();
             // The DOM is serialized without an XML declaration into plain text, which is edited
             // with string replacement and then parsed again.
             transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
             transformer.transform( new DOMSource( xmlDocument ), new StreamResult( buffer2 ) );
		     String xmlText = buffer2.toString();
		    
		     // This path is checked first, so EventHandlers.xml gets only this replacement: a root
		     // tag declaring just the xsi prefix is replaced whole by entityName followed by
		     // nameSpace.
		     if (entry.getValue().getMOName().getAbsoluteName().equals("/metadata/iam-features-reconciliation/event-definition/EventHandlers.xml"))
		     {
		    	    	 
		    	 xmlText = replaceString(xmlText, "<eventhandlers xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">", "<" + entityName + " " + nameSpace + ">");
		     }
		     else if (entityName.equals("scheduledTasks xmlns=\"http://xmlns.oracle.com\"")) {
		    	 
		    	 xmlText = replaceString(xmlText,"<"+entityName+">","<" + nameSpace + ">");
		    	 m_logger.log(ODLLevel.NOTIFICATION,"********************************");
		    	System.out.println(xmlText);
		    m_logger.log(ODLLevel.NOTIFICATION,"********************************");
			}
		     
		    else if("Events".equals(queryTag)){
		    	xmlText = replaceString(xmlText, "<"+entityName+">", "<"+entityName+" " + nameSpace + ">");
		    	xmlText = replaceString(xmlText, "<Events xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"../../../notification/metadata/NotificationEvent.xsd\">","<Events xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"../../../notification/metadata/NotificationEvent.xsd\" " + nameSpace + ">");
		    }
		     else
		     {
		    	 xmlText = replaceString(xmlText, "<"+entityName+">", "<"+entityName+" " + nameSpace + ">");
		      } 	
		     
		     DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
           
            // A malformed edit fails here with SAXException, before the stored object is deleted.
            Document docNew = builder.parse(new InputSource(new StringReader(xmlText)));
            
            // The path is read before the deletion, so the rebuilt document is created at the same
            // location.
            String absolutePath = entry.getValue().getMOName().getAbsoluteName();
            
            // replace the stored object with the updated document
  		  	mdsSess.deleteMetadataObject(entry.getValue());
  		  	// The deletion is flushed before an object is created again at the same path.
  		  	mdsSess.flushChanges();
  		  	// If creation fails, the original DOM is created again at the path and flushed, and
  		  	// the error is rethrown. Documents handled earlier in the loop keep their edits.
  		  	try {
  		  		mdsSess.createMetadataObject(absolutePath, docNew);
  		  	} catch (Exception e) {
  		  		// put the original document back before passing the error on
  		  		mdsSess.createMetadataObject(absolutePath, xmlDocument);
  		  		mdsSess.flushChanges();
  		  		throw e;
  		  	}
            }
		    // Each creation stays pending until the next document's deletion flush; this flush
		    // persists the last one.
		    mdsSess.flushChanges();
		 }
	 
	 
	 /**
	  * Scans left to right and resumes after each inserted text, so the replacement itself is
	  * never searched again. For example, "<a><a>" with pattern "<a>" and replacement "<a x>"
	  * gives "<a x><a>" with pos 5, then "<a x><a x>" with pos 10, where the loop ends.
	  */
	 private String replaceString(String str, String pattern, String replace) {
	        int pos = 0;
	        while (pos < str.length() && (pos = str.indexOf(pattern, pos)) >= 0) {
	            str = str.substring(0, pos) + replace + str.substring(pos + pattern.length(), str.length());
	            pos += replace.length();
	        }
	        return str;
	    }
		
		
		/**
		 * Queries every name under "/" matching "%", combined with a condition that the document
		 * contains an element named entityName (with a null namespace in the QueryItem), and maps
		 * each DOM to its reference. When mutable is true, each object is reopened with
		 * getMutableMO and stored with that mutable object's reference. Each path is printed to
		 * stdout, and no matches give an empty map.
		 */
		public HashMap<Document, MOReference> getMDSFileAsXML(String entityName,boolean mutable) throws UnsupportedUpdateException, MetadataNotFoundException {
		   Document doc=null;
		    HashMap<Document, MOReference> docmap = new HashMap<Document, MOReference>();
			QueryItem tag = new QueryItem(null,entityName);
			ElementCondition elementcondition = ConditionFactory.createElementCondition(tag);
			NameCondition filecondition = ConditionFactory.createNameCondition("/", "%", true );
			Condition condition = filecondition.and(elementcondition);
			DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInst, condition);
			Iterator<DocumentResult> results =  docQuery.execute();
			while (results.hasNext()) {
			  DocumentResult er = results.next();
			  MOReference moref = er.getMOName().getMDSReference().getMOReference();
			  MetadataObject mobj = null;
			  String fileName = moref.getMOName().getAbsoluteName();
			  System.out.println(fileName);            
		           mobj = mdsSess.getMetadataObject(moref);
		          if (!(mutable)) {
		            doc= mobj.getDocument();
		            docmap.put(doc, moref);
		          }
			  else {
			        mobj = mdsSess.getMutableMO(mobj.getReference());
			        doc=mobj.getDocument();
				
				docmap.put(doc, mobj.getReference());
			   
			   }
	           
			}
			return docmap;
			}
		
	 

	  /**
	   * Runs five fixed rewrites in order. SIL, SILRegistration and eventhandlers are searched and
	   * matched by their bare names. oimplugins and scheduledTasks pass attribute-bearing tags as
	   * entityName and the bare name as queryTag. A throw from one call skips the rest.
	   */
	  public void updateNameSpace() throws TransformerConfigurationException, TransformerException, ParserConfigurationException, SAXException, IOException, UnsupportedUpdateException, MetadataNotFoundException, ConcurrentMOChangeException, ValidationException, MDSIOException, MDSException
	  {
		  m_logger.log(ODLLevel.NOTIFICATION, "Namespace update starts.......");
		  
		addNameSpaceToXML("SIL", "xmlns=\"http://xmlns.oracle.com/oim/sil/config\" version=\"11.1.1.000\"", null);
		addNameSpaceToXML("SILRegistration", "xmlns=\"http://xmlns.oracle.com/oim/sil/registration\" version=\"11.1.1.000\"", null);
		addNameSpaceToXML("eventhandlers", "xmlns=\"http://www.oracle.com/schema/oim/platform/kernel\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.oracle.com/schema/oim/platform/kernel orchestration-handlers.xsd\"", null);
		// This goes through the default branch, adding the xsi:schemaLocation attribute inside the
		// existing oimplugins start tag.
		addNameSpaceToXML("oimplugins xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"", "xsi:schemaLocation=\"http://www.oracle.com/schema/oim/plugin plugin.xsd\"", "oimplugins");
		addNameSpaceToXML("scheduledTasks xmlns=\"http://xmlns.oracle.com\"","scheduledTasks xmlns=\"http://xmlns.oracle.com/oim/scheduler\"", "scheduledTasks");
		m_logger.log(ODLLevel.NOTIFICATION, "Completed addition of the namespaces !!!!");
		
	  }
	  /**Adds name space to Notification event mds file
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws TransformerException 
	 * @throws TransformerConfigurationException 
	 * @throws MDSException 
	 * @throws MDSIOException 
	 * @throws ValidationException 
	 * @throws ConcurrentMOChangeException 
	 * @throws MetadataNotFoundException 
	 * @throws UnsupportedUpdateException 
	 */
	public  void updateNotificationEventNameSpace() throws TransformerConfigurationException, TransformerException, ParserConfigurationException, SAXException, IOException, UnsupportedUpdateException, MetadataNotFoundException, ConcurrentMOChangeException, ValidationException, MDSIOException, MDSException{
	  
		 m_logger.log(ODLLevel.NOTIFICATION, "Notification namespace update starts.......");
		  
		// queryTag "Events" selects the Events branch, which adds the notificationevent default
		// namespace to either start-tag form.
		addNameSpaceToXML("Events xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"../../../metadata/NotificationEvent.xsd\"", "xmlns=\"http://xmlns.oracle.com/oim/notificationevent\"", "Events");
		m_logger.log(ODLLevel.NOTIFICATION, "Completed addition of the namespaces !!!!");
		
	  }
	  
	  /**
	   * Prints an indented serialization of the DOM to stdout between two log banners. Transformer
	   * failures are logged through WriteLog and not rethrown.
	   */
	  private static  void writeDocument(Document document) 
			   { 
			m_logger.log(ODLLevel.NOTIFICATION, "*********************************document*********************************"); 
			try {  
			Transformer transformer = TransformerFactory.newInstance().newTransformer();  
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StreamResult result = new StreamResult(new StringWriter());  												  
			DOMSource source = new DOMSource(document);  
			transformer.transform(source, result);  
			String xmlString = result.getWriter().toString();
			System.out.println(xmlString); 
			} catch (TransformerConfigurationException e) { 
				WriteLog.write(m_logger, e);
			} 
			catch (TransformerFactoryConfigurationError e) { 
				
				WriteLog.write(m_logger, e);
			} 
			catch (TransformerException e) { 
				WriteLog.write(m_logger, e);
			}
			
			m_logger.log(ODLLevel.NOTIFICATION, "**************************************************************************"); 

		} 
	
}
