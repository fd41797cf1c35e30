/*
 * Loads one entity-definition XML file, located by the exportDir and fileName properties, into a
 * JAXB tree. It exposes the file's entity attributes, attribute maps, target fields, metadata
 * attachment and provider instance, and builds lookup maps from the attribute lists. marshal later
 * writes the same retained tree to a chosen directory after swapping in caller-supplied attribute,
 * attribute-map, target-field and metadata lists, so everything else in the document is written as
 * read. Construction performs the whole read and fails with OIMUpgradeException if it cannot
 * complete. The maps are snapshots taken at that moment, while the list getters hand out the
 * tree's live lists.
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
import oracle.iam.platform.entitymgr.jaxb.MetadataAttachmentType;
import oracle.iam.platform.entitymgr.jaxb.ProviderInstanceType;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * This class contains methods to read Entity details from EntityDefinitionType instance
 */
public class Entityutil {

	private List<AttributeMapDefinitionType> 		listAttributeMap 				= null;

	private List<AttributeDefinitionType> 			listAttributes 					= null;

	/**
	 * Maps each target field to its entity attribute; for a map entry A_FIELD/attrA this holds
	 * A_FIELD -> attrA, and a repeated target field keeps the last entry.
	 */
	private Map<String, String> 					attributeReferenceMap 			= null;

	/**
	 * Entity attribute to target field, the reverse of the map above; a repeated entity attribute
	 * keeps the later target field.
	 */
	private Map<String, String> 					attributeReferenceMapReverse 	= null;

	/**
	 * Entity attributes keyed by name, so callers can look up a definition without scanning the
	 * list; a repeated name keeps the later one.
	 */
	private Map<String, AttributeDefinitionType>	attributeMap 					= null;

	/**
	 * Retained root that marshal edits and writes, which preserves the elements this class never
	 * touches.
	 */
	private JAXBElement<EntityDefinitionType> 		entityRoot 						= null;

	private List<FieldDefinitionType> 				listTargetFields 				= null;

	private ProviderInstanceType 					providerInstance;

	private EntityDefinitionType.MetadataAttachment metaDataAttachment = null;

	HashMap<String, String> 						upgProperties 					= null;
	private String 									exportDir 						= "";
	private String 									fileName 						= "";
	private String 									msg 							= "";

	/** The constructor.*/
	public Entityutil(HashMap<String, String> upgProperties) throws OIMUpgradeException {
		this.upgProperties 	= upgProperties;
		// A missing exportDir or fileName puts the text null into the path, so the read fails and
		// is wrapped.
		this.exportDir 		= upgProperties.get("exportDir");
		this.fileName 		= upgProperties.get("fileName");

		readEntity();
	}

	/** Returns the list of attribute definition type */
	public List<AttributeDefinitionType> getAttributeDefintionList() {
		return this.listAttributes;
	}

	/** Gets the attribute reference map.*/
	public Map<String, String> getAttributeRefMap() {
		return attributeReferenceMap;
	}

	/** Gets the reverse attribute reference map.*/
	public Map<String, String> getAttributeRefMapReverse() {
		return attributeReferenceMapReverse;
	}

	/** Gets the attribute map.*/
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
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

			File entityFile = null;
			entityFile = new File(exportDir+"/"+fileName);

			// Parse without resolving external entities.
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			// Namespace awareness is needed for JAXB to match the namespaced elements it receives
			// from this reader.
			parserFactory.setNamespaceAware(true);
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
			SAXSource source = new SAXSource(xmlReader, new InputSource(entityFile.toURI().toString()));

			// Create a JAXBElement.
			this.entityRoot = (JAXBElement<EntityDefinitionType>) unmarshaller.unmarshal(source);

			// A root of another type fails this assignment with ClassCastException, which the
			// catch wraps.
			EntityDefinitionType entity_definition = this.entityRoot.getValue();

			this.listAttributeMap 					= entity_definition.getAttributeMaps().getAttributeMap();
			// Entity definitions keep their attributes under the entity-attributes section, and
			// this list is the tree's own.
			this.listAttributes 					= entity_definition.getEntityAttributes().getAttribute();
			this.listTargetFields 					= entity_definition.getTargetFields().getField();
			// The attachment is stored per Entityutil instance.
			metaDataAttachment 						= entity_definition.getMetadataAttachment();
			// The maps are created here but filled only after the try, once every list has been
			// read.
			this.attributeReferenceMap 				= new HashMap<String, String>();
			this.attributeReferenceMapReverse		= new HashMap<String, String>();
			this.attributeMap 						= new HashMap<String, AttributeDefinitionType>();
			this.providerInstance					= entity_definition.getProviderInstance();

		} catch (Exception e) {
			// Every read failure, whatever file was configured, is reported with this message and
			// the original cause attached.
			msg = "Unable to read User.xml";
			throw new OIMUpgradeException(msg, e);
		}
		// Each attribute-map entry fills both lookup directions; with duplicates, the last entry
		// read wins.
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

		// Replaces up to four sections of the retained tree, each only if the read document had
		// it, then writes the whole tree. A null argument for a section that exists fails in the
		// copy with an exception that is not caught here.
		try {
			JAXBContext 	jaxbContext = JAXBContext.newInstance("oracle.iam.platform.entitymgr.jaxb");
			Marshaller 		marshaller 	= jaxbContext.createMarshaller();

			// Non-null whenever the instance exists, because the constructor throws if reading
			// fails.
			if(null!=this.entityRoot) {
				if(null!=this.entityRoot.getValue().getEntityAttributes() &&
						null!=this.entityRoot.getValue().getEntityAttributes().getAttribute()) {
					// The argument is copied first, so the list returned by getAttributeDefintionList
					// may be passed back.
					List<AttributeDefinitionType> attributesCopy = new ArrayList<AttributeDefinitionType>(listAttributes);
					this.entityRoot.getValue().getEntityAttributes().getAttribute().clear();
					this.entityRoot.getValue().getEntityAttributes().getAttribute().addAll(attributesCopy);
				}

				if(null!=this.entityRoot.getValue().getAttributeMaps() &&
						null!=this.entityRoot.getValue().getAttributeMaps().getAttributeMap()) {
					// Copied before clear, because getAttributeRefMappings returns this exact list
					// and a caller may pass it straight back.
					List<AttributeMapDefinitionType> referencesCopy = new ArrayList<AttributeMapDefinitionType>(listAttributeReferences);
					this.entityRoot.getValue().getAttributeMaps().getAttributeMap().clear();
					this.entityRoot.getValue().getAttributeMaps().getAttributeMap().addAll(referencesCopy);
				}

				if(null!=this.entityRoot.getValue().getTargetFields() &&
						null!=this.entityRoot.getValue().getTargetFields().getField()) {
					// Same copy-first order for the list returned by getTargetFields.
					List<FieldDefinitionType> fieldsCopy = new ArrayList<FieldDefinitionType>(targetFields);
					this.entityRoot.getValue().getTargetFields().getField().clear();
					this.entityRoot.getValue().getTargetFields().getField().addAll(fieldsCopy);
				}

				if(null!=this.entityRoot.getValue().getMetadataAttachment() &&
						null!=this.entityRoot.getValue().getMetadataAttachment().getMetadata()) {
					// metaDataAttachement must be non-null whenever the read document has
					// metadata, or this throws a NullPointerException that is not wrapped. Its list
					// is copied first, since getMetaDataAttachment returns this same attachment.
					List<MetadataAttachmentType> metadataCopy = new ArrayList<MetadataAttachmentType>(metaDataAttachement.getMetadata());
					// Clearing and refilling keeps the tree's own attachment object in place, so
					// the retained root is written with the new metadata entries.
					this.entityRoot.getValue().getMetadataAttachment().getMetadata().clear();
					this.entityRoot.getValue().getMetadataAttachment().getMetadata().addAll(metadataCopy);
				}

				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				// Emits an xsi:schemaLocation that pairs the entity namespace with the relative
				// ../entity.xsd.
				marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION,"http://www.oracle.com/schema/oim/entity ../entity.xsd ");

				File dir = new File(directory);
				// Creates any missing directories along the path before the file is opened.
				if(!dir.exists()) {
					dir.mkdirs();
				}

				// Writes to directory/fileName using the parameter, overwriting any existing file;
				// the file that was read is not touched unless the paths match.
				marshaller.marshal(this.entityRoot, new FileOutputStream(directory+"/"+fileName));
			}
		} catch (PropertyException e) {
			// Property, file and JAXB failures all become OIMUpgradeException naming the output
			// file.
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
		return this.listAttributeMap;
	}

	/** Gets the list of target fields */
	public List<FieldDefinitionType> getTargetFields() {
		// Live list from the tree; edits made through it are written by the next marshal.
		return this.listTargetFields;
	}

	/** Gets the metadata attachment */
	public EntityDefinitionType.MetadataAttachment getMetaDataAttachment() {
		// Returns the attachment object inside the tree, or null when the document has none.
		return metaDataAttachment;
	}

	/** Gets the provider instance */
	public ProviderInstanceType getProviderInstance() {
		return this.providerInstance;
	}
}
