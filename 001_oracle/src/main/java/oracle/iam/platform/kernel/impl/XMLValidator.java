package oracle.iam.platform.kernel.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class XMLValidator {

  private Schema  schema;

  public XMLValidator() {
    // load all orchestration handler schemas from MDS

    MDSInstance mdsInstance = Platform.getMDSInstance();
    // READ_COMMITTED session used only to read schema documents.
    MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);

    // Query for schemas under "/metadata" based on element (qname) and file name filters

    QueryItem tag = new QueryItem(XMLConstants.W3C_XML_SCHEMA_NS_URI, "schema");

    ElementCondition elementcondition = ConditionFactory.createElementCondition(tag);

    // Matches files under /metadata whose names fit orchestration-handlers%.xsd, with % as a
    // wildcard.
    NameCondition filecondition = ConditionFactory.createNameCondition("/metadata", "orchestration-handlers%.xsd", true);

    // A document must match both the file name and have an XML Schema root element.
    Condition condition = filecondition.and(elementcondition);

    DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);

    // Execute the query. Documents matching the query will be in the results.

    Iterator<DocumentResult> results = docQuery.execute();
    ArrayList<DOMSource> schemaSources = new ArrayList<DOMSource>();

    while (results.hasNext()) {
      DocumentResult er = results.next();

      // Get the metadata object in the result iteration

      MOReference moref = er.getMOName().getMDSReference().getMOReference();

      MetadataObject mobj = null;
      try {
        mobj = sess.getMetadataObject(moref);
      } catch (MetadataNotFoundException e) {
        // A result that cannot be loaded fails the whole constructor.
        throw new SuperRuntimeException(e);
      }
      // Get the document from the metadata object and wrap its root element in a DOM Source
      Document doc = mobj.getDocument();
      DOMSource source = new DOMSource(doc.getDocumentElement());
      schemaSources.add(source);

    }

    SchemaFactory sfactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

    try {
      // All matching schemas are combined into one Schema, so they must not conflict; with no
      // matches the array is empty.
      schema  = sfactory.newSchema(schemaSources.toArray(new DOMSource[0]));
    } catch (SAXException e) {
      throw new SuperRuntimeException(e);
    }
  }

  /**
   * Validates the source against the loaded schemas; only logs if no schema is available.
   * @param source
   */
  public void validate(Source source) {
    // Validation is skipped, not failed, when no schema is set.
    if (null == schema) {
      KernelUtil.LOGGER.log(Level.INFO, "IAM-0080057");
      return;
    }
    // get a validator from the schema
    Validator validator = schema.newValidator();

    // let the validator use our error handler
    validator.setErrorHandler(new XMLErrorHandler());

    // check for validity
    try {
      // Errors reported to the handler do not throw; only fatal ones reach this catch.
      validator.validate(source);
    } catch (Exception e) {
      throw new SuperRuntimeException(e);
    }
  }
}
