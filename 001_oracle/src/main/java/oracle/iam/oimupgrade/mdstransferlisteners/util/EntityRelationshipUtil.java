/*
 * Loads one relation-definition XML file, located by the exportDir and fileName properties, into a
 * JAXB tree. It exposes the file's attribute, attribute-map and target-field lists, plus lookup
 * maps built from them, and can write the tree back out with those three lists replaced. The
 * constructor does all the reading, so an instance that exists always holds a parsed tree, and any
 * read failure surfaces as OIMUpgradeException. The list getters return the tree's own lists, so
 * changes made through them show up in a later marshal. The three maps are built once at
 * construction and do not follow such changes.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.platform.entitymgr.jaxb.AttributeDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.AttributeMapDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.EntityDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.FieldDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.ProviderInstanceType;
import oracle.iam.platform.entitymgr.jaxb.RelationDefinitionType;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * This class contains methods to read Entity Relationship details from RelationDefinitionType instance
 */
public class EntityRelationshipUtil {

	private List<AttributeMapDefinitionType> 	listAttributeMap 				= null;

	private List<AttributeDefinitionType> 		listAttributes 					= null;

	/**
	 * Maps each target field name to its entity attribute name, built from the attribute maps. For
	 * an entry with targetField A_FIELD and entityAttribute attrA, this holds A_FIELD -> attrA; if
	 * a target field repeats, the last entry's attribute is kept.
	 */
	private Map<String, String> 				attributeReferenceMap 			= null;

	/**
	 * Inverse of attributeReferenceMap, for example attrA -> A_FIELD; when two entries share an
	 * entity attribute, the later entry's target field wins.
	 */
	private Map<String, String> 				attributeReferenceMapReverse 	= null;

	/**
	 * Relation attributes keyed by name; if a name repeats, the later definition is kept.
	 */
	private Map<String, AttributeDefinitionType>attributeMap 					= null;

	/**
	 * Parsed document root, kept so that marshal rewrites this same tree and writes every part it
	 * does not replace exactly as it was read.
	 */
	private JAXBElement<RelationDefinitionType> entityRoot 						= null;

	private List<FieldDefinitionType> 			listTargetFields 				= null;

	private ProviderInstanceType 				providerInstance;

	private static  EntityDefinitionType.MetadataAttachment metaDataAttachment = null;

	HashMap<String, String> 					upgProperties 					= null;
	private String 								exportDir 						= "";
	private String 								fileName 						= "";
	private String 								msg 							= "";

	/** The constructor.*/
	public EntityRelationshipUtil(HashMap<String, String> upgProperties) throws OIMUpgradeException {
		this.upgProperties	= upgProperties;
		// If exportDir or fileName is absent, the path contains the text null, so the read fails
		// and is reported as OIMUpgradeException.
		this.exportDir 		= upgProperties.get("exportDir");
		this.fileName 		= upgProperties.get("fileName");

		readEntity();
	}

	/**
	 * Returns the list of attribute definition type
	 * @return the list of attribute definition type
	 */
	public List<AttributeDefinitionType> getAttributeDefintionList() {
		return listAttributes;
	}

	/**
	 * Gets the attribute reference map.
	 * @return the attribute reference map
	 */
	public Map<String, String> getAttributeRefMap() {
		return attributeReferenceMap;
	}

	/**
	 * Gets the reverse attribute reference map.
	 * @return the attribute reference map
	 */
	public Map<String, String> getAttributeRefMapReverse() {
		return attributeReferenceMapReverse;
	}

	/** Gets the attribute map. */
	public Map<String, AttributeDefinitionType> getAttributeMap() {
		return attributeMap;
	}

	/** Reads the entity object into JAXBElement and AttributeMapDefinitionType take all the necessary elements as per the
	 * objective of the class */
	private void readEntity() throws OIMUpgradeException {
		JAXBContext 	jaxbContext = null;
		try {

			//  Create JAXBContext.
			jaxbContext = JAXBContext.newInstance("oracle.iam.platform.entitymgr.jaxb");
			final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

			File entityFile = null;
			entityFile = new File(exportDir+"/"+fileName);

			// Parse without resolving external entities.
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			// Namespace awareness lets JAXB match the namespaced entity elements while
			// unmarshalling from this reader.
			parserFactory.setNamespaceAware(true);
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
			SAXSource source = new SAXSource(xmlReader, new InputSource(entityFile.toURI().toString()));

			// Create a JAXBElement.
			this.entityRoot = (JAXBElement<RelationDefinitionType>) unmarshaller.unmarshal(source);

			// If the root element is not a relation definition, the cast fails here with
			// ClassCastException inside the try, and it is wrapped like any other read error.
			RelationDefinitionType entity_definition = this.entityRoot.getValue();

			// If any of these sections is absent and its getter returns null, the chained call
			// throws NullPointerException, which the catch below turns into OIMUpgradeException.
			this.listAttributeMap 					= entity_definition.getAttributeMaps().getAttributeMap();
			this.listAttributes 					= entity_definition.getRelationAttributes().getAttribute();
			this.listTargetFields 					= entity_definition.getTargetFields().getField();
			this.attributeReferenceMap 				= new HashMap<String, String>();
			this.attributeReferenceMapReverse		= new HashMap<String, String>();
			this.attributeMap 						= new HashMap<String, AttributeDefinitionType>();
			this.providerInstance					= entity_definition.getProviderInstance();

		} catch (Exception e) {
			msg = "Unable to read "+exportDir+"/"+fileName;
			throw new OIMUpgradeException(msg, e);
		}
		// Reached only after a successful parse; each attribute-map entry fills both lookup
		// directions in one pass.
		for (AttributeMapDefinitionType i : this.listAttributeMap) {
			this.attributeReferenceMap.put(i.getTargetField(), i.getEntityAttribute());
			this.attributeReferenceMapReverse.put(i.getEntityAttribute(), i.getTargetField());
		}

		for (AttributeDefinitionType i : this.listAttributes) {
			this.attributeMap.put(i.getName(), i);
		}
	}

	/** Marshals the modified/customized entity to files */
	public void marshal(List<AttributeDefinitionType> listAttributes,
			List<AttributeMapDefinitionType> listAttributeReferences,
			EntityDefinitionType.MetadataAttachment metaDataAttachement,
			List<FieldDefinitionType> targetFields, String directory, String fileName) throws OIMUpgradeException {

		// Replaces each of the three lists only when the retained document already has that
		// section. A section that is present with a null argument list throws NullPointerException
		// from the copy, and none of the catch clauses below handle it.
		try {
			JAXBContext 	jaxbContext = JAXBContext.newInstance("oracle.iam.platform.entitymgr.jaxb");
			Marshaller 		marshaller 	= jaxbContext.createMarshaller();

			// Always true once the constructor has returned, because construction fails whenever
			// the tree cannot be read.
			if(null!=this.entityRoot) {
				if(null!=this.entityRoot.getValue().getRelationAttributes() &&
						null!=this.entityRoot.getValue().getRelationAttributes().getAttribute()) {
					// The argument is copied before clear(), so passing the same list obtained from
					// getAttributeDefintionList keeps its contents.
					List<AttributeDefinitionType> copyAttributes = new ArrayList<AttributeDefinitionType>(listAttributes);
					this.entityRoot.getValue().getRelationAttributes().getAttribute().clear();
					this.entityRoot.getValue().getRelationAttributes().getAttribute().addAll(copyAttributes);
				}

				if(null!=this.entityRoot.getValue().getAttributeMaps() &&
						null!=this.entityRoot.getValue().getAttributeMaps().getAttributeMap()) {
					// Copying before clear keeps the entries when the caller passes the list from
					// getAttributeRefMappings, which is this same list.
					List<AttributeMapDefinitionType> copyReferences = new ArrayList<AttributeMapDefinitionType>(listAttributeReferences);
					this.entityRoot.getValue().getAttributeMaps().getAttributeMap().clear();
					this.entityRoot.getValue().getAttributeMaps().getAttributeMap().addAll(copyReferences);
				}

				if(null!=this.entityRoot.getValue().getTargetFields() &&
						null!=this.entityRoot.getValue().getTargetFields().getField()) {
					// The same copy-first step applies to the list returned by getTargetFields.
					List<FieldDefinitionType> copyFields = new ArrayList<FieldDefinitionType>(targetFields);
					this.entityRoot.getValue().getTargetFields().getField().clear();
					this.entityRoot.getValue().getTargetFields().getField().addAll(copyFields);
				}

				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				// Writes an xsi:schemaLocation that pairs the entity namespace with the relative
				// path ../entity.xsd.
				marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION,"http://www.oracle.com/schema/oim/entity ../entity.xsd ");

				File dir = new File(directory);
				// Missing parent directories are created so the output stream can open the file.
				if(!dir.exists()) {
					dir.mkdirs();
				}

				// An existing file at this path is overwritten; the name comes from the fileName
				// parameter, not from the file that was read.
				marshaller.marshal(this.entityRoot, new FileOutputStream(directory+"/"+fileName));
			}
		} catch (PropertyException e) {
			// Each failure is wrapped with the output file name, so callers deal with a single
			// exception type.
			msg = "Error in marshalling:"+fileName;
			throw new OIMUpgradeException(msg, e);
		} catch (FileNotFoundException e) {
			msg = "Error in marshalling:"+fileName;
			throw new OIMUpgradeException(msg, e);
		} catch (JAXBException e) {
			msg = "Error in marshalling:"+fileName;
			throw new OIMUpgradeException(msg, e);
		}
	}

	/** Gets the list of attribute references */
	public List<AttributeMapDefinitionType> getAttributeRefMappings() {
		// Returns the list held inside the tree, so edits made through it reach the next marshal.
		return this.listAttributeMap;
	}

	/** Gets the list of target fields */
	public List<FieldDefinitionType> getTargetFields() {
		return this.listTargetFields;
	}

	/** Gets the metadata attachment */
	public EntityDefinitionType.MetadataAttachment getMetaDataAttachment() {
		return metaDataAttachment;
	}

	/** Gets the provider instance */
	public ProviderInstanceType getProviderInstance() {
		return this.providerInstance;
	}
}
