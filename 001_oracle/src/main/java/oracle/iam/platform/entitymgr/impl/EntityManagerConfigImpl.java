/*
 * Loads entity, child entity, relation, data type, derived data type, repository and data provider
 * metadata from MDS into in-memory maps, and builds data and relationship providers from it on
 * demand. The constructor opens an MDS session, prepares schema validation and a JAXB
 * unmarshaller, runs loadMetadata, then registers this object as a change listener for the seven
 * element kinds that loadMetadata queries. A change event only sets m_reloadConfig; every public
 * accessor except getEntities and getRelations calls checkMetadata first, so a flagged change
 * rebuilds all maps before the lookup. Top-level entity lookups also go through exists, which
 * reloads everything when MDS holds a type that memory lacks. Provider instances come from the
 * plugin registry on first request and are cached on their EntityConfig or RelationConfig, so a
 * reload, which builds new configs, drops them.
 */
package oracle.iam.platform.entitymgr.impl;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

import javax.sql.DataSource;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.dom.DOMSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.DataTypeDefinition;
import oracle.iam.platform.entitymgr.DerivedDataTypeDefinition;
import oracle.iam.platform.entitymgr.EntityConfig;
import oracle.iam.platform.entitymgr.EntityManagerConfig;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.NoSuchRelationException;
import oracle.iam.platform.entitymgr.NoSuchRepositoryException;
import oracle.iam.platform.entitymgr.RelationConfig;
import oracle.iam.platform.entitymgr.jaxb.AttributeDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.AttributeMapDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.EntityDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.FieldDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.MetadataAttachmentType;
import oracle.iam.platform.entitymgr.jaxb.ProviderInstanceType;
import oracle.iam.platform.entitymgr.provider.DataProviderDefinition;
import oracle.iam.platform.entitymgr.provider.DataProviderParameterDefinition;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipProvider;
import oracle.iam.platform.entitymgr.vo.AttributeDefinition;
import oracle.iam.platform.entitymgr.vo.ControlAttributeDefinition;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.FieldDefinition;
import oracle.iam.platform.entitymgr.vo.RelationDefinition;
import oracle.iam.platform.entitymgr.vo.RelationMetadata;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.schema.XMLSchemaValidator;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.MDSException;
import oracle.mds.notifications.MOChangeEvent;
import oracle.mds.notifications.MOChangeListener;
import oracle.mds.notifications.NotificationManager;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;
import oracle.mds.query.TextCondition;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The EntityManager uses this class to locate data provider instances and create them when necessary.
 * Its also used to keep track of the metadata: entities, relations, fields, field maps, providers etc.
 */
public class EntityManagerConfigImpl implements EntityManagerConfig, MOChangeListener {

    /**
     * Context path for JAXBContext.newInstance; the generated types in this package are what
     * getEntityConfig unmarshals entity-definition elements into.
     */
    private static final String JAXB_PACKAGE = "oracle.iam.platform.entitymgr.jaxb";
    /**
     * Schema resource handed to XMLSchemaValidator; every document read by loadMetadata is checked
     * against it, but only when the validator could be built.
     */
    private static final String XSD_NAME = "metadata/entity.xsd";
    /**
     * Classpath resource that getDefaultLocale loads as a Properties file, reading the SQL text
     * for the default language and default region queries from its keys.
     */
    private static final String DB_QUERIES_SQL = "META-INF/EntityMgr_Queries.sql";

    private static final String MULTI_VALUED_XML_TAG = "multi-valued";
    
    /** Used to validate metadata against the entity schema */
    private XMLSchemaValidator m_schemaValidator = null;

    /** Collection of entity definitions */
    private HashMap<String, EntityConfig> m_entities;
    /** Collection of child entities definitions */
    private HashMap<String, EntityConfig> m_childEntities;
    /** A map of relation definitions */
    private HashMap<String, RelationConfig> m_relations;
    /** A map of repository definitions */
    private HashMap<String, RepositoryDefinition> m_reposDefs;
    /** A map of repositories that were found */
    private HashMap<String, Repository> m_repos;
    /** A map of data providers configured */
    private HashMap<String, DataProviderDefinition> m_dpTypes;    
    /** A map of data types configured */
    private HashMap<String, DataTypeDefinition> m_dataTypes;
    /** A map of derived data types configured */
    private HashMap<String, DerivedDataTypeDefinition> m_derivedDataTypes;
    
    /** Indicates if the metadata in MDS has been changed by user and was not reloaded yet */
    private boolean m_reloadConfig = false;
    /** Instance of JAXB Unmarshaller */
    private Unmarshaller m_unmarshaller = null;
    /** DEFAULT_LANGUAGE and DEFAULT_REGION */
    private Map<String, String> m_defaultLocale = null;
    
    /**
     * Initialization runs in a fixed order with early returns: if the MDS session or the
     * unmarshaller cannot be created, the constructor returns before loadMetadata, so none of the
     * map fields are assigned. A schema validator failure is tolerated, and validation is then
     * skipped.
     */
    public EntityManagerConfigImpl() {
	// Early initialization

	MDSInstance mdsInstance = null;
	MDSSession sess = null;

	try {
	    // Get MDS instance and open session for creating MO's
	    mdsInstance = Platform.getMDSInstance();
	    // The same READ_COMMITTED session options are used again by the reloads in exists and
	    // checkMetadata.
	    sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);	    
	} catch (Exception e) {
	    __.LOGGER.log(Level.SEVERE, "IAM-0040001", getStackTrace(e));

	    return;
	}

	try {
	    // If the schema cannot be loaded, m_schemaValidator stays null, and loadMetadata then
	    // accepts every document without checking it instead of rejecting them.
	    m_schemaValidator = new XMLSchemaValidator(XSD_NAME);
	} catch (Exception e) {
	    __.LOGGER.log(Level.WARNING, "IAM-0040022", getStackTrace(e));	    
	}
	
	try {
	    // Initialize JAXB unmarshaller to process metadata that has JAXB Entity generated for definitions (entity, container).
	    JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_PACKAGE);
	    // The unmarshaller is required, because getEntityConfig uses it for every
	    // entity-definition; failing here returns before any metadata is loaded or any listener is
	    // registered.
	    m_unmarshaller = jaxbContext.createUnmarshaller();
	} catch (Exception e) {
	    __.LOGGER.log(Level.SEVERE, "IAM-0040025", getStackTrace(e));	    

	    return;
	}

	// Load metadata and register a listener on entity metadata objects - now we'll be notified if anything is changed
	loadMetadata(mdsInstance, sess);
	
	try {	    
	    // Registration follows the first load and covers exactly the element kinds loadMetadata
	    // queries. If it throws, no change events arrive, and a reload then happens only through
	    // exists when an unknown entity type is found in MDS.
	    NotificationManager mgr = NotificationManager.get(mdsInstance);
	    mgr.registerListener("/", "http://www.oracle.com/schema/oim/entity", "entity-definition", this);
	    mgr.registerListener("/", "http://www.oracle.com/schema/oim/entity", "datatype-definition", this);
	    mgr.registerListener("/", "http://www.oracle.com/schema/oim/entity", "derived-datatype-definition", this);
	    mgr.registerListener("/", "http://www.oracle.com/schema/oim/entity", "repository-definition", this);
	    mgr.registerListener("/", "http://www.oracle.com/schema/oim/entity", "repository-instance", this);
	    mgr.registerListener("/", "http://www.oracle.com/schema/oim/entity", "provider-definition", this);
	    mgr.registerListener("/", "http://www.oracle.com/schema/oim/entity", "relation-definition", this);	    
	} catch (Exception e) {
	    __.LOGGER.log(Level.WARNING, "IAM-0040018", getStackTrace(e));
	}
    }

    /**
     * Called by MDS if the metadata in MDS has been changed. Only flags the configuration for reloading.
     * 
     * @param event MO change event
     * @param mdsInstance Instance of MDS, used by the dispatcher   
     */
    public void metadataObjectChanged(MOChangeEvent event, MDSInstance mdsInstance) throws MDSException {
	// The reload itself happens on the next call to checkMetadata()
	synchronized (this)
	{
	    // The write happens under the same monitor that checkMetadata holds while reading the
	    // flag. Several events before the next accessor call therefore collapse into a single
	    // reload.
	    m_reloadConfig = true;
	}
    }

    /**
     * Used by data provider to initialize itself
     * @param name Repository name
     * @return a Repository instance
     * @throws NoSuchRepositoryException
     */
    public synchronized Repository getRepository(String name) throws NoSuchRepositoryException {
	// m_repos holds only instances whose type matched a repository-definition and whose initialize
	// call returned normally. A configured repository that failed to initialize therefore also
	// ends in NoSuchRepositoryException.
	checkMetadata();

	if (m_repos.containsKey(name)) {
	    return m_repos.get(name);
	} else {	    
	    throw new NoSuchRepositoryException();
	}
    }

    /**
     * Used for data interaction with the underlying implementation of the data provider for the given entity.
     * 
     * @param entityType Type of the entity
     * @param childEntity Whether the entity is a child entity definition 
     * @return a DataProvider instance as indikcated for the entity type in metadata
     * @throws NoSuchEntityException
     */
    public synchronized DataProvider getDataProvider(String entityType, boolean childEntity) throws NoSuchEntityException {
	EntityConfig config = null; 

	checkMetadata();

	// Child entities are looked up only in m_childEntities, which getEntityConfig fills while it
	// builds their parents. They are never faulted in from MDS, so an unknown child type throws at
	// once.
	if (childEntity) {
	    if (m_childEntities.containsKey(entityType)) {
		config = m_childEntities.get(entityType);	
	    } else {
		throw new NoSuchEntityException(entityType);
	    }	    
	} else {
	    // exists throws for any type it cannot find, even after a reload. When it returns,
	    // m_entities holds the type and config is not null.
	    exists(entityType); // Fault in the entitydefinition if not already present.
	    config = m_entities.get(entityType);
	}

	// A cached provider skips everything below. The cache lives on the EntityConfig, so it lasts
	// until a reload replaces that config with a new one.
	DataProvider provider = config.getDataProvider(); 

	if (provider == null) {
	    try {
		// Instantiate the DataProvider interface implementation indicated in the metadata
		String type = config.getDataProviderType();  

		__.LOGGER.log(Level.INFO, "IAM-0040016", new Object[] {entityType, type});

		// The class name comes from the provider-definition whose type matches the entity's
		// provider-type element. Any exception in this block is caught below, and the config keeps
		// no cached provider, so the next call tries again.
		provider = (DataProvider) PluginFramework.getPluginRegistry().getPluginInstance(DataProvider.class.getName(), m_dpTypes.get(type).getClassName());

		HashMap<String, DataProvider> ceProviders = new HashMap<String, DataProvider>();

		EntityDefinition eDef = config.getEntityDefinition();		

		Set<String> ceNames = eDef.getChildEntityNames();

		// Get data providers used for child entities
		for (String ceName: ceNames) {
		    String ceType = eDef.getChildEntityAttributeDefinition(ceName).getType();

		    // Recursion with childEntity set to true. Child configs are shared per type in
		    // m_childEntities, so two parents that use the same child type receive the same cached
		    // child provider instance.
		    DataProvider ceProvider = getDataProvider(ceType, true);
		    ceProviders.put(ceName, ceProvider);
		}

		// Parameters that are sent to data provider implementation as parameters (besides the ones configured in metadata) 
		HashMap<String, Object> entityParams = new HashMap<String, Object>();
		// Indetify proper field names for MLS and Multi-represented attributes (entity fields could be mapped to different attribute names)
		HashMap<String, String> attrMap = config.getAttributeMap(true);

		Set<String> MLSAttrNames = eDef.getMLSAttributeNames();
		Set<String> MLSFieldNames = new HashSet<String>();
		for (String attrName:MLSAttrNames) {
		    String fieldName = attrMap.get(attrName);
		    // Attributes without a mapping are dropped from the set. This includes the container
		    // attribute, whose target field was stored as the container type rather than in the
		    // attribute map.
		    if (fieldName != null)
			MLSFieldNames.add(fieldName);
		}
		entityParams.put("MLS_ATTR_NAMES", MLSFieldNames);

		Set<String> mrAttrNames = eDef.getMultiRepresentedAttributeNames();
		Set<String> MRFieldNames = new HashSet<String>();
		for (String attrName:mrAttrNames) {
		    String fieldName = attrMap.get(attrName);
		    if (fieldName != null)
			MRFieldNames.add(fieldName);
		}
		entityParams.put("MR_ATTR_NAMES", MRFieldNames);

		// DEFAULT_LANGUAGE and DEFAULT_REGION
		Map<String, String> locale = getDefaultLocale();
		// getDefaultLocale returns null when reading from the database failed; the DEFAULT_LOCALE
		// key is then absent rather than mapped to null.
		if (locale != null)
		    entityParams.put("DEFAULT_LOCALE", locale);

		// Map field names to the attribute data type
		Map<String, String> attrDataType = new HashMap<String, String>();
		// Only mapped attributes get an entry, keyed by field name. The value is the type name as
		// declared in metadata, which may be a base type such as string or a derived type name.
		for (String attrName:eDef.getAttributeNames()) {
		    AttributeDefinition attrDef = eDef.getAttributeDefinition(attrName);

		    if (attrDef != null) {
			String fieldName = attrMap.get(attrName);

			if (fieldName != null)
			    attrDataType.put(fieldName, attrDef.getType());
		    }
		}
		entityParams.put("ATTR_DATA_TYPES", attrDataType);
		
		// add entity type for data provider
		entityParams.put("ESP_ENTITY_TYPE", entityType);
		
		// configuration as in metadata
		if ((m_entities.get(entityType)) != null) {
			entityParams.put("ESP_ENTITY_ATTRIBUTES_DEFINITION", m_entities.get(entityType).getEntityDefinition().getAttributeDefinitions());
			entityParams.put("ESP_ENTITY_ATTRIBUTES_MAP", getEntityAttributeMap(entityType, true));
		}

		// Initialize the DataProvider
		provider.initialize(m_repos.get(config.getReposirotyInstanceName()), config.getProviderInstanceParams(), entityParams, ceProviders);

		// Save the instaniated DataProvider so that we don't parse metadata on subsequent calls
		config.setDataProvider(provider);
	    } catch (Exception e) {
		__.LOGGER.log(Level.WARNING, "IAM-0040017", getStackTrace(e));
	    }
	}

	return provider;
    }

    /**
     * Return RelationshipProvider as configured in metadata
     * @param relationType Type of the relation
     * @return a RelationshipProvider instance
     */
    public synchronized RelationshipProvider getRelationProvider(String relationType) throws NoSuchRelationException {
	RelationConfig config = null;

	checkMetadata();

	// Unlike entities, relation types are never faulted in from MDS. A type missing after
	// checkMetadata throws NoSuchRelationException.
	if (m_relations.containsKey(relationType)) {	    
	    config = m_relations.get(relationType);	    	    

	    RelationshipProvider provider = config.getRelationProvider();

	    if (provider == null) {
		try {
		    String providerType = config.getDataProviderType();

		    __.LOGGER.log(Level.INFO, "IAM-0040026", new Object[] {relationType, providerType});

		    String repos = config.getReposirotyInstanceName();
		    HashMap<String, Object> params = config.getProviderInstanceParams();

		    RelationDefinition def = config.getRelationDefinition();
		    String entityType1 = def.getEntityType1(); 
		    String entityType2 = def.getEntityType2();

		    // Both endpoint providers are built, or taken from their caches, first, because the
		    // relationship provider is initialized with them. An unknown endpoint type raises
		    // NoSuchEntityException, which the catch below absorbs, so provider is still null when
		    // returned.
		    DataProvider dp1 = getDataProvider(entityType1, false);
		    DataProvider dp2 = getDataProvider(entityType2, false);

		    // The plugin lookup is keyed on the RelationshipProvider interface name. The provider
		    // type must be present in m_dpTypes, the same map that entity providers use.
		    provider = (RelationshipProvider) PluginFramework.getPluginRegistry().getPluginInstance(RelationshipProvider.class.getName(), m_dpTypes.get(providerType).getClassName());
		    provider.initialize(m_repos.get(repos), dp1, dp2, params);

		    // Cached on the RelationConfig, so it is built once per load.
		    config.setRelationProvider(provider);
		} catch (Exception e) {
		    __.LOGGER.log(Level.WARNING, "IAM-0040027", getStackTrace(e));
		}
	    }
	    return provider;
	} 
	throw new NoSuchRelationException();

    }

    /**
     * Returns Map&lt;entity attribute name, field name&gt; as located in entity metadata
     *     
     * @param entityType Type of the entity
     * @param outgoing direction of the mapping
     * @return a Map of mappings
     * @throws NoSuchEntityException
     */
    public synchronized HashMap<String, String> getEntityAttributeMap(String entityType, boolean outgoing) throws NoSuchEntityException {
	checkMetadata();

	// Going through exists means an entity type known to MDS but not yet in memory triggers a full
	// reload before its map is returned.
	exists(entityType);

	EntityConfig config = m_entities.get(entityType);

	return config.getAttributeMap(outgoing);
    }

    /**
     * Returns Map&lt;child entity attribute name, field name&gt;
     * 
     * @param entityType Type of the entity
     * @param outgoing direction of the mapping
     * @return a Map&lt;child entity attribute name, field name&gt;
     * @throws NoSuchEntityException
     */
    public synchronized HashMap<String, String> getChildEntityAttributeMap(String entityType, boolean outgoing) throws NoSuchEntityException {
	checkMetadata();

	// Only child types registered while their parent entity loaded are found; no MDS lookup
	// happens here.
	if (m_childEntities.containsKey(entityType)) {
	    return m_childEntities.get(entityType).getAttributeMap(outgoing);
	} else
	    throw new NoSuchEntityException(entityType);
    }

    /**
     * Returns Map &lt;relation attribute name, field name&gt;
     * 
     * @param relationType Type of the relation
     * @param outgoing direction of the mapping
     * @return a Map &lt;relation attribute name, field name&gt;
     * @throws NoSuchRelationException
     */
    public synchronized HashMap<String, String> getRelationAttributeMap(String relationType, boolean outgoing) throws NoSuchRelationException {
	checkMetadata();

	if (m_relations.containsKey(relationType)) {
	    return m_relations.get(relationType).getAttributeMap(outgoing);
	} else
	    throw new NoSuchRelationException();
    }

    public synchronized EntityDefinition getEntityDefinition(String entityType) throws NoSuchEntityException {
	checkMetadata();
	// Unlike getEntityMetadata, this lookup does not fall back to child entities;
	// getChildEntityDefinition serves those.
	exists(entityType);
	EntityConfig config = m_entities.get(entityType);

	return config.getEntityDefinition();
    }

    public synchronized EntityDefinition getChildEntityDefinition(String entityType) throws NoSuchEntityException {
	checkMetadata();

	if (m_childEntities.containsKey(entityType)) {
	    return m_childEntities.get(entityType).getEntityDefinition();
	} else
	    throw new NoSuchEntityException(entityType);
    }

    public synchronized RelationDefinition getRelationDefinition(String relationType) throws NoSuchRelationException {
	checkMetadata();

	if (m_relations.containsKey(relationType)) {
	    return m_relations.get(relationType).getRelationDefinition();
	} else
	    throw new NoSuchRelationException();
    }

    public synchronized EntityMetadata getEntityMetadata(String entityType) throws NoSuchEntityException {
	checkMetadata(); //check here and throw NoSuchEntityException below

	EntityConfig config;
	boolean isChildEntity;

	// The top-level lookup runs first, and it can reload through exists. m_childEntities is
	// consulted only when that lookup throws, so a type defined both ways is reported as
	// top-level.
	try {
	    exists(entityType);
	    isChildEntity = false;
	    config = m_entities.get(entityType);
	} catch (NoSuchEntityException e) {
	    if (m_childEntities.containsKey(entityType)) {
		isChildEntity = true;
		config = m_childEntities.get(entityType);
	    } else {
		throw new NoSuchEntityException(entityType);
	    }
	}

	EntityMetadata em = new EntityMetadata(entityType, isChildEntity);
	em.setRepositoryInstance(config.getReposirotyInstanceName());
	em.setProviderType(config.getDataProviderType());
	HashMap<String, Object> dpParams = config.getProviderInstanceParams();

	// Provider parameters are Strings or Lists of Strings
	Map<String, List<String>> dpParamsCopy = new HashMap<String, List<String>>();
	// Provider parameters become lists of strings. An ArrayList value, as built for multi-valued
	// numeric or boolean parameters, keeps each element through toString; any other value becomes
	// a one-element list. Example: Integer 5 gives ["5"], and [1, 2] gives ["1", "2"].
	for (String name : dpParams.keySet()) {
	    if (dpParams.get(name) instanceof ArrayList) {
		ArrayList temp = (ArrayList) dpParams.get(name);
		ArrayList<String> tempStrList = new ArrayList<String>();
		Iterator it = temp.iterator();
		while (it.hasNext()) {
		    Object o = it.next();
		    tempStrList.add(o.toString());
		}

		dpParamsCopy.put(name, tempStrList);
	    } else {
		// Arrays.asList returns a fixed-size list, so callers cannot add to or remove from this
		// parameter's value list.
		dpParamsCopy.put(name, Arrays.asList(new String[] { dpParams.get(name).toString() }));
	    }
	}

	em.setProviderParameters(dpParamsCopy);

	EntityDefinition def = config.getEntityDefinition();
	em.setContainer(def.isContainer());

	// Contained entity types are copied only when the definition is a container; for other
	// entities the set on the metadata is left untouched.
	if (em.isContainer()) {
	    Set<String> containedEntities = def.getContainedEntities();

	    for (String ce : containedEntities) {
		em.addContainedEntity(ce);
	    }
	}

	// Entity attr def
	Map<String, AttributeDefinition> attrs = def.getAttributeDefinitions();

	for (String attrName : attrs.keySet()) {
	    // Each attribute definition is added as its clone, not as the object held by the cached
	    // definition.
	    em.addAttribute(attrs.get(attrName).clone());
	}

	// Fields
	Map<String, FieldDefinition> fields = config.getFieldDefinitions();

	for (String fieldName : fields.keySet()) {
	    FieldDefinition fieldDef = fields.get(fieldName);
	    // New FieldDefinition objects are built from name, type and required, so the returned
	    // metadata holds fresh field objects rather than the config's own.
	    FieldDefinition fieldDefCopy = new FieldDefinition(fieldDef.getName(), fieldDef.getType(), fieldDef.isRequired());

	    em.addField(fieldDefCopy);
	}

	// Create a copy because we are changing it for containers
	@SuppressWarnings("unchecked")
	Map<String, String> attrMap = (HashMap<String, String>) config.getAttributeMap(true).clone();

	// getEntityConfig kept the container attribute out of the attribute map and stored its target
	// field as the container type. Here it is put back into the copy, so callers see a complete
	// map. Example: container attribute ctr mapped to field CTR_ID yields the entry ctr to CTR_ID.
	String containerAttrName = config.getContainerAttributeName();
	if (containerAttrName != null) {
	    String containerType = getContainerType(entityType);
	    attrMap.put(containerAttrName, containerType);
	}
	em.setAttributeMap(attrMap);

	// Child entities
	Map<String, AttributeDefinition> ceAttrs = def.getChildEntityAttributeDefinitions();

	for (String attrName : ceAttrs.keySet()) {
	    em.addChildEntityAttribute(ceAttrs.get(attrName).clone());
	}

	// Metadata attachments
	Map<String, Map<String, String>> metadataByCategory = def.getAttachedMetadata();

	// Attachments are copied entry by entry, keeping the category grouping that
	// getMetadataAttachment built.
	for (String catName : metadataByCategory.keySet()) {
	    Map<String, String> categoryMetadata = metadataByCategory.get(catName);

	    for (String name : categoryMetadata.keySet()) {
		em.addMetadataAttachment(catName, name, categoryMetadata.get(name));
	    }
	}

	// Control Attibutes
	Map<String, ControlAttributeDefinition> cAttrs = def.getControlAttributeDefinitions();

	for (String cAttrName : cAttrs.keySet()) {
	    ControlAttributeDefinition caDef = cAttrs.get(cAttrName);
	    // Each control attribute is copied into a new object with the same name, type, description
	    // and required flag.
	    ControlAttributeDefinition caDefCopy = new ControlAttributeDefinition(caDef.getName(), caDef.getType(), caDef.getDescription(), caDef.isRequired());

	    em.addControlAttribute(caDefCopy);
	}

	return em;
    }

    public synchronized RelationMetadata getRelationMetadata(String relationType) throws NoSuchRelationException {
	checkMetadata(); //check here and throw NoSuchRelationException below

	if (m_relations.containsKey(relationType)) {
	    RelationConfig config = m_relations.get(relationType);

	    RelationMetadata rm = new RelationMetadata(relationType);
	    rm.setRepositoryInstance(config.getReposirotyInstanceName());
	    rm.setProviderType(config.getDataProviderType());
	    HashMap<String, Object> dpParams = config.getProviderInstanceParams();

	    // provider instance parameters values are scalar
	    Map<String, String> dpParamsCopy = new HashMap<String, String>();
	    // getRelationConfig stores relation parameters as single objects, never lists, so each is
	    // turned into one string with toString. Example: Integer 10 becomes "10".
	    for (String name : dpParams.keySet()) {
		dpParamsCopy.put(name, dpParams.get(name).toString());
	    }

	    rm.setProviderParameters(dpParamsCopy);

	    RelationDefinition def = config.getRelationDefinition();

	    // Endpoint values come straight from XPath string evaluation in getRelationConfig. An
	    // element that was missing from the document therefore shows up here as an empty string,
	    // not null.
	    rm.setEntityType1(def.getEntityType1());
	    rm.setAttributeName1(def.getAttributeName1());
	    rm.setAttributeNameInEntity1(def.getAttributeNameInEntity1());
	    rm.setAttributeGroupName1(def.getAttributeGroupName1());
	    
	    rm.setEntityType2(def.getEntityType2());
	    rm.setAttributeName2(def.getAttributeName2());
	    rm.setAttributeNameInEntity2(def.getAttributeNameInEntity2());
	    rm.setAttributeGroupName2(def.getAttributeGroupName2());

	    Map<String, AttributeDefinition> attrs = def.getAttributeDefinitions();

	    // Relation attributes
	    for (String attrName : attrs.keySet()) {
		rm.addAttribute(attrs.get(attrName).clone());
	    }

	    // Relation fields
	    Map<String, FieldDefinition> fields = config.getFieldDefinitions();

	    for (String fieldName : fields.keySet()) {
		FieldDefinition fieldDef = fields.get(fieldName);
		FieldDefinition fieldDefCopy = new FieldDefinition(fieldDef.getName(), fieldDef.getType(), fieldDef.isRequired());

		rm.addField(fieldDefCopy);
	    }

	    @SuppressWarnings("unchecked")
	    Map<String, String> attrMap = (HashMap<String, String>) config.getAttributeMap(true).clone();

	    // HashMap.clone is a shallow copy. Changing the returned map does not touch the config's
	    // map; the string keys and values are shared.
	    rm.setAttributeMap(attrMap);

	    return rm;
	} 
	throw new NoSuchRelationException();

    }

    public synchronized String getContainerAttributeName(String entityType) throws NoSuchEntityException {
	checkMetadata();
	exists(entityType);
	EntityConfig config = m_entities.get(entityType);

	// getEntityConfig sets this from the attributes of type container; when there are several, the
	// last one in document order wins.
	return config.getContainerAttributeName();
    }

    /**
     * Returns the entity attribute name that uniquely identifies the container account. Used when creating account.
     * 
     * @param entityType - Type of entity
     * @return - container type attribute name
     * @throws NoSuchEntityException
     */
    public synchronized String getContainerType(String entityType) throws NoSuchEntityException {
	checkMetadata();
	exists(entityType);
	EntityConfig config = m_entities.get(entityType);

	// The container type is the target field that the attribute maps assign to the container
	// attribute, diverted out of the ordinary attribute map while loading.
	return config.getContainerType();
    }

    @SuppressWarnings("unchecked")
    public synchronized HashMap<String, String> getRelationAttributes(String entityType) throws NoSuchEntityException {
	checkMetadata();
	exists(entityType);
	EntityConfig config = m_entities.get(entityType);

	// Filled by getRelationConfig, which calls addRelation on both endpoint entity configs with
	// the attribute-in-entity name and the relation type.
	return config.getRelationTypes();
    }

    public synchronized DataTypeDefinition getDataTypeDefinition(String name) {
	checkMetadata();
	// Unknown names return null rather than throwing, unlike the entity and relation lookups.
	return m_dataTypes.get(name);
    }

    public synchronized DerivedDataTypeDefinition getDerivedDataTypeDefinition(String name) {
	checkMetadata();
	return m_derivedDataTypes.get(name);
    }

    public synchronized boolean isDerivedDataType(String name) {
	checkMetadata();
	// getAttributeDefinition also calls this during loading. Both reload paths clear
	// m_reloadConfig before calling loadMetadata, so the checkMetadata inside does not start a
	// nested reload. Derived types are loaded before entities and relations, so the map already
	// holds them at that point.
	return m_derivedDataTypes.containsKey(name);
    }

    /**
     * Rebuilds every map from MDS. New maps are assigned first and filled step by step; readers
     * take this object's monitor, which every reload holds, so none sees them partly filled. The
     * order of the steps matters: provider definitions must be loaded before entities, because
     * entity parameters are typed from them.
     * Entities must be loaded before relations, because relations register themselves on their
     * entities.
     */
    private void loadMetadata(MDSInstance mdsInstance, MDSSession sess) {
	// New maps replace the old ones instead of being cleared. Configs from the previous load, with
	// their cached providers, are dropped together, and a map reference obtained earlier from
	// getEntities or getRelations keeps its old contents.
	m_entities = new HashMap<String, EntityConfig>();
	m_childEntities = new HashMap<String, EntityConfig>();
	m_relations = new HashMap<String, RelationConfig>();
	m_reposDefs = new HashMap<String, RepositoryDefinition>();
	m_repos = new HashMap<String, Repository>();
	m_dpTypes = new HashMap<String, DataProviderDefinition>();
	m_dataTypes = new HashMap<String, DataTypeDefinition>();
	m_derivedDataTypes = new HashMap<String, DerivedDataTypeDefinition>();

	try {
	    // Get a list of all XMLs that contain tags we are interested in.
	    // Entities first
	    QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/entity", "entity-definition");
	    ElementCondition elementCondition = ConditionFactory.createElementCondition(tag);
	    NameCondition metadataNameCondition = ConditionFactory.createNameCondition("/metadata", "%", true);
	    NameCondition fileNameCondition = ConditionFactory.createNameCondition("/file", "%", true);
	    NameCondition dbNameCondition = ConditionFactory.createNameCondition("/db", "%", true);
	    // The three name conditions are OR'ed, and the result is AND'ed with the element
	    // condition. A document matches when it meets any of the three name conditions and
	    // contains the element; nameCondition is reused by every later query in this method.
	    Condition nameCondition = metadataNameCondition.or(fileNameCondition).or(dbNameCondition);
	    Condition condition = nameCondition.and(elementCondition);
	    DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
	    Iterator<DocumentResult> results = docQuery.execute();
	    ArrayList<Document> entityMDs = new ArrayList<Document>();
	    HashMap<String, Document> childEntityMDs = new HashMap<String, Document>();

	    // Entity documents are only collected here. Parsing waits until provider definitions are
	    // in m_dpTypes and all child entity documents are indexed by type, since getEntityConfig
	    // needs both.
	    while (results.hasNext()) {
		DocumentResult docResult = results.next();
		MOReference moRef = docResult.getMOName().getMDSReference().getMOReference();
		MetadataObject metadataObject = null;

		try {
		    metadataObject = sess.getMetadataObject(moRef);
		    Document doc = metadataObject.getDocument();

		    try {
			if (m_schemaValidator != null) {
			    __.LOGGER.log(Level.FINEST, "IAM-0040024", metadataObject.getName());
			    m_schemaValidator.validate(new DOMSource(doc));
			}
		    } catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "IAM-0040023", new Object[] { metadataObject.getName(), getStackTrace(e) });

			// A document that fails schema validation is skipped, and the loop moves on. Every
			// query loop in this method follows the same pattern.
			continue;
		    }

		    // The first entity-type element decides the kind. child-entity="true", in any letter
		    // case, stores the document under its type text, so of two child documents with the
		    // same type only the last is kept. Every other document is parsed later as a top-level
		    // entity.
		    Element et = (Element) doc.getElementsByTagName("entity-type").item(0);

		    if (et.getAttribute("child-entity").equalsIgnoreCase("true"))
			childEntityMDs.put(et.getTextContent(), doc);
		    else
			entityMDs.add(doc);

		} catch (MetadataNotFoundException mdnfe) {
		    // MetadataNotFoundException skips just this document. Any other exception reaches the
		    // outer catch, which ends the whole load and leaves the maps filled only up to that
		    // point.
		    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(mdnfe));
		}
	    }

	    // Now Data Types
	    tag = new QueryItem("http://www.oracle.com/schema/oim/entity", "datatype-definition");
	    elementCondition = ConditionFactory.createElementCondition(tag);
	    condition = nameCondition.and(elementCondition);
	    docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);

	    results = docQuery.execute();

	    while (results.hasNext()) {
		DocumentResult docResult = results.next();
		MOReference moRef = docResult.getMOName().getMDSReference().getMOReference();
		MetadataObject metadataObject = null;

		try {
		    metadataObject = sess.getMetadataObject(moRef);
		    Document doc = metadataObject.getDocument();

		    try {
			if (m_schemaValidator != null) {
			    __.LOGGER.log(Level.FINEST, "IAM-0040024", metadataObject.getName());
			    m_schemaValidator.validate(new DOMSource(doc));
			}
		    } catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "IAM-0040023", new Object[] { metadataObject.getName(), getStackTrace(e) });

			continue;
		    }

		    // def is null when getDataTypeDefinition hit an exception, and such a type is left
		    // out. Types are keyed by their name text, so a duplicate name keeps the last document
		    // read.
		    DataTypeDefinition def = getDataTypeDefinition(doc);

		    if (def != null)
			m_dataTypes.put(def.getName(), def);

		} catch (MetadataNotFoundException mdnfe) {
		    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(mdnfe));
		}
	    }

	    // Derived Types
	    tag = new QueryItem("http://www.oracle.com/schema/oim/entity", "derived-datatype-definition");
	    elementCondition = ConditionFactory.createElementCondition(tag);
	    condition = nameCondition.and(elementCondition);
	    docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);

	    results = docQuery.execute();

	    // Parse derived data type XMLs
	    while (results.hasNext()) {
		DocumentResult docResult = results.next();
		MOReference moRef = docResult.getMOName().getMDSReference().getMOReference();
		MetadataObject metadataObject = null;

		try {
		    metadataObject = sess.getMetadataObject(moRef);
		    Document doc = metadataObject.getDocument();

		    try {
			if (m_schemaValidator != null) {
			    __.LOGGER.log(Level.FINEST, "IAM-0040024", metadataObject.getName());
			    m_schemaValidator.validate(new DOMSource(doc));
			}
		    } catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "IAM-0040023", new Object[] { metadataObject.getName(), getStackTrace(e) });

			continue;
		    }

		    // The same null and duplicate rules apply to derived types. This map must be complete
		    // before entities load, because isDerivedDataType consults it for every attribute.
		    DerivedDataTypeDefinition def = getDerivedDataTypeDefinition(doc);

		    if (def != null)
			m_derivedDataTypes.put(def.getName(), def);

		} catch (MetadataNotFoundException mdnfe) {
		    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(mdnfe));
		}
	    }

	    // Repository definitions
	    tag = new QueryItem("http://www.oracle.com/schema/oim/entity", "repository-definition");
	    elementCondition = ConditionFactory.createElementCondition(tag);
	    condition = nameCondition.and(elementCondition);
	    docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);

	    results = docQuery.execute();

	    // Parse repository definition XMLs first and save them in a map.
	    while (results.hasNext()) {
		DocumentResult docResult = results.next();
		MOReference moRef = docResult.getMOName().getMDSReference().getMOReference();

		MetadataObject metadataObject = null;

		try {
		    metadataObject = sess.getMetadataObject(moRef);
		    Document doc = metadataObject.getDocument();

		    try {
			if (m_schemaValidator != null) {
			    __.LOGGER.log(Level.FINEST, "IAM-0040024", metadataObject.getName());
			    m_schemaValidator.validate(new DOMSource(doc));
			}
		    } catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "IAM-0040023", new Object[] { metadataObject.getName(), getStackTrace(e) });

			continue;
		    }

		    RepositoryDefinition def = getRepositoryDefinition(doc);

		    // Definitions are keyed by their name element, while initializeRepositories looks them
		    // up by the instance's type element. An instance's type must therefore equal some
		    // definition's name, or that instance is silently skipped.
		    if (def != null)
			m_reposDefs.put(def.name, def);

		} catch (MetadataNotFoundException mdnfe) {
		    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(mdnfe));
		}
	    }

	    // Find out all repository instance metadata files
	    ArrayList<Document> reposInstMDs = new ArrayList<Document>();

	    tag = new QueryItem("http://www.oracle.com/schema/oim/entity", "repository-instance");
	    elementCondition = ConditionFactory.createElementCondition(tag);
	    condition = nameCondition.and(elementCondition);
	    docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);

	    results = docQuery.execute();

	    while (results.hasNext()) {
		DocumentResult docResult = results.next();
		MOReference moRef = docResult.getMOName().getMDSReference().getMOReference();
		MetadataObject metadataObject = null;

		try {
		    metadataObject = sess.getMetadataObject(moRef);
		    Document doc = metadataObject.getDocument();

		    try {
			if (m_schemaValidator != null) {
			    __.LOGGER.log(Level.FINEST, "IAM-0040024", metadataObject.getName());
			    m_schemaValidator.validate(new DOMSource(doc));
			}
		    } catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "IAM-0040023", new Object[] { metadataObject.getName(), getStackTrace(e) });

			continue;
		    }

		    // Instance documents are only gathered here; they are initialized in one pass once
		    // every repository definition is in m_reposDefs.
		    reposInstMDs.add(doc);
		} catch (MetadataNotFoundException mdnfe) {
		    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(mdnfe));
		}
	    }

	    // we have repository definitions and entity metadata now, so we'll proceed to load repository instances
	    initializeRepositories(reposInstMDs);

	    tag = new QueryItem("http://www.oracle.com/schema/oim/entity", "provider-definition");
	    elementCondition = ConditionFactory.createElementCondition(tag);
	    condition = nameCondition.and(elementCondition);
	    docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);

	    results = docQuery.execute();

	    // Parse data provider definition XMLs.
	    while (results.hasNext()) {
		DocumentResult docResult = results.next();
		MOReference moRef = docResult.getMOName().getMDSReference().getMOReference();
		MetadataObject metadataObject = null;

		try {
		    metadataObject = sess.getMetadataObject(moRef);
		    Document doc = metadataObject.getDocument();

		    // Ensure that the XML is valid before we continue to consume it.
		    try {
			if (m_schemaValidator != null) {
			    __.LOGGER.log(Level.FINEST, "IAM-0040024", metadataObject.getName());
			    m_schemaValidator.validate(new DOMSource(doc));
			}
		    } catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "IAM-0040023", new Object[] { metadataObject.getName(), getStackTrace(e) });

			continue;
		    }

		    DataProviderDefinition def = getDataProviderDefinition(doc);

		    // Keyed by the definition's provider type. Entity and relation documents name this in
		    // their provider-type element, and getEntityConfig and getRelationConfig use it to
		    // type each parameter.
		    if (def != null)
			m_dpTypes.put(def.getProviderType(), def);

		} catch (MetadataNotFoundException mdnfe) {
		    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(mdnfe));
		}
	    }

	    // A config of null means the entity document failed to parse, and that entity is left out;
	    // a duplicate entity type keeps the last document. As a side effect, this loop also fills
	    // m_childEntities.
	    for (Document doc : entityMDs) {
		EntityConfig config = getEntityConfig(doc, childEntityMDs);

		if (config != null)
		    m_entities.put(config.getEntityDefinition().getEntityType(), config);
	    }

	    // Relations
	    tag = new QueryItem("http://www.oracle.com/schema/oim/entity", "relation-definition");
	    elementCondition = ConditionFactory.createElementCondition(tag);
	    condition = nameCondition.and(elementCondition);
	    docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);

	    results = docQuery.execute();

	    while (results.hasNext()) {
		DocumentResult docResult = results.next();
		MOReference moRef = docResult.getMOName().getMDSReference().getMOReference();
		MetadataObject metadataObject = null;

		try {
		    metadataObject = sess.getMetadataObject(moRef);
		    Document doc = metadataObject.getDocument();

		    // Validate XML before we continue to consume it.
		    try {
			if (m_schemaValidator != null) {
			    __.LOGGER.log(Level.FINEST, "IAM-0040024", metadataObject.getName());
			    m_schemaValidator.validate(new DOMSource(doc));
			}
		    } catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "IAM-0040023", new Object[] { metadataObject.getName(), getStackTrace(e) });

			continue;
		    }

		    // getRelationConfig registers the relation on both endpoint configs in m_entities. A
		    // relation naming an entity type absent from that map makes it return null, and the
		    // relation is left out.
		    RelationConfig config = getRelationConfig(doc);

		    if (config != null)
			m_relations.put(config.getRelationDefinition().getRelationType(), config);

		} catch (MetadataNotFoundException mdnfe) {
		    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(mdnfe));
		}
	    }
	} catch (Exception e) {
	    // Anything not caught per document lands here. Maps filled before the failure stay as they
	    // are, and the rest remain empty for this load.
	    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(e));
	}
    }

    /**
     * Throws NoSuchEntityException unless entityType is in m_entities. A type that is missing from
     * memory but found in MDS triggers a full reload under this object's monitor. A second check inside the lock
     * means that threads waiting on the same type reload only once.
     */
    private void exists(String entityType) throws NoSuchEntityException {
	// An unknown entity type triggers a full reload if MDS has a definition for it
	if (!m_entities.containsKey(entityType)) {
	    // MDS is queried only when memory lacks the type. A type that MDS also lacks throws
	    // without any reload.
	    if (existsMDS("entity-definition", entityType)) {
		synchronized (this) {
		    if (!m_entities.containsKey(entityType)) {
			try {
			    __.LOGGER.log(Level.INFO, "IAM-0040019");
			    // Clearing the flag keeps a pending change event from causing a second reload
			    // right after this one through checkMetadata.
			    m_reloadConfig = false;
			    MDSInstance mdsInstance = Platform.getMDSInstance();
			    MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
			    loadMetadata(mdsInstance, sess);

			} catch (Exception e) {
			    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(e));
			}
		    }
		}

		// recheck
		if (!m_entities.containsKey(entityType))
		    throw new NoSuchEntityException(entityType);
	    } else {
		throw new NoSuchEntityException(entityType);
	    }
	}
    }

    @SuppressWarnings("unchecked")
    private EntityConfig getEntityConfig(Document doc, HashMap<String, Document> childEntityMDs) {
	EntityConfig config = null;

	try {
	    // Only the first entity-definition element is unmarshalled. JAXB may return it wrapped in
	    // a JAXBElement or as the bare type; anything else makes the method return null without
	    // reporting an error.
	    Object unmarshalled = m_unmarshaller.unmarshal(doc.getElementsByTagName("entity-definition").item(0));
	    EntityDefinitionType edt;

	    if (unmarshalled instanceof JAXBElement<?>) {
		edt = ((JAXBElement<EntityDefinitionType>) unmarshalled).getValue();
	    } else if (unmarshalled instanceof EntityDefinitionType) {
		edt = (EntityDefinitionType) unmarshalled;
	    } else {
		return null;
	    }

	    String type = edt.getEntityType().getValue();

	    __.LOGGER.log(Level.INFO, "IAM-0040003", type);

	    EntityDefinition def = new EntityDefinition(type);
	    config = new EntityConfig(def);

	    EntityDefinitionType.EntityAttributes attrs = edt.getEntityAttributes();

	    for (AttributeDefinitionType adt : attrs.getAttribute()) {
		AttributeDefinition attrDef = getAttributeDefinition(adt);

		def.addAttribute(attrDef);
		// An attribute typed container marks the container attribute, and the attribute maps below
		// treat its mapping specially.
		if (attrDef.getType().equals("container")) {
		    config.setContainerAttributeName(attrDef.getName());
		}
	    }

	    EntityDefinitionType.TargetFields fields = edt.getTargetFields();

	    for (FieldDefinitionType fdt : fields.getField()) {
		FieldDefinition fieldDef = getFieldDefinition(fdt);

		config.addField(fieldDef);
	    }

	    // For a child document, this repository-instance element was appended by the parent's
	    // call, so the child uses the repository of the first parent that loaded it.
	    String repos = edt.getProviderInstance().getRepositoryInstance();

	    config.setReposirotyInstanceName(repos);

	    String providerType = edt.getProviderInstance().getProviderType();

	    config.setDataProviderType(providerType);
	    ProviderInstanceType.Parameters pParams = edt.getProviderInstance().getParameters();

	    HashMap<String, Object> params = new HashMap<String, Object>();

	    if (pParams != null && pParams.getParameter() != null) {
		for (ProviderInstanceType.Parameters.Parameter p : pParams.getParameter()) {
		    String paramName = p.getName();
		    Object paramValue = null;
		    // Each parameter's type and multi-valued flag come from the provider definition. A
		    // provider type absent from m_dpTypes makes this throw, and the catch below then drops
		    // the whole entity.
		    String paramType = (m_dpTypes.get(providerType).getParameterDefinition(paramName)).type;
		    boolean paramMultiValue = (m_dpTypes.get(providerType).getParameterDefinition(paramName)).multiValued;

		    // Example: a multi-valued integer parameter with values "1" and "2" becomes a List of
		    // Integer [1, 2]. A single-valued integer uses only its first value, so "7" becomes
		    // Integer 7. A type outside the four handled names stores null, and an unparsable
		    // number drops the entity.
		    if (paramMultiValue) {
			if (paramType.equals("string")) {
			    paramValue = p.getValue();
			} else if (paramType.equals("integer")) {
			    List<Integer> tempParams = new ArrayList<Integer>();
			    for (String tempParamValue : p.getValue()) {
				tempParams.add(new Integer(tempParamValue));
			    }
			    paramValue = tempParams;
			} else if (paramType.equals("float")) {
			    List<Float> tempParams = new ArrayList<Float>();
			    for (String tempParamValue : p.getValue()) {
				tempParams.add(new Float(tempParamValue));
			    }
			    paramValue = tempParams;
			} else if (paramType.equals("boolean")) {
			    List<Boolean> tempParams = new ArrayList<Boolean>();
			    for (String tempParamValue : p.getValue()) {
				tempParams.add(new Boolean(tempParamValue));
			    }
			    paramValue = tempParams;
			}
		    } else {
			if (paramType.equals("string"))
			    paramValue = p.getValue().get(0);
			else if (paramType.equals("integer"))
			    paramValue = new Integer(p.getValue().get(0));
			else if (paramType.equals("float"))
			    paramValue = new Float(p.getValue().get(0));
			else if (paramType.equals("boolean"))
			    paramValue = new Boolean(p.getValue().get(0));
		    }

		    params.put(paramName, paramValue);
		}
	    }

	    config.setProviderInstanceParams(params);

	    String containerAttrName = config.getContainerAttributeName();
	    EntityDefinitionType.AttributeMaps attrMaps = edt.getAttributeMaps();

	    for (AttributeMapDefinitionType amdt : attrMaps.getAttributeMap()) {
		String attrName = amdt.getEntityAttribute();
		String fieldName = amdt.getTargetField();

		// The container attribute's target field becomes the container type instead of an
		// attribute mapping. Example: ctr mapped to CTR_ID sets the container type to CTR_ID, and
		// ctr gets no entry in the attribute map.
		if (containerAttrName != null && containerAttrName.equals(attrName))
		    config.setContainerType(fieldName);
		else
		    config.addAttributeMapping(attrName, fieldName);
	    }

	    EntityDefinitionType.ChildEntities ces = edt.getChildEntities();

	    if (ces != null) {
		for (AttributeDefinitionType adt : ces.getEntity()) {
		    AttributeDefinition ceDef = getAttributeDefinition(adt);

		    def.addChildEntity(ceDef);

		    String ceType = ceDef.getType();

		    // Add child entity definition if we haven't already done so
		    EntityConfig ceConfig = m_childEntities.get(ceType);

		    // A child type is built only once per load. A second parent using the same type shares
		    // the first parent's config, repository included. A child type with no child-entity
		    // document throws here, and the parent is dropped.
		    if (ceConfig == null) {
			Document ceDoc = (Document) (childEntityMDs.get(ceType).cloneNode(true)); // clone so the shared child entity document stays unchanged
			Element ceRepos = ceDoc.createElement("repository-instance");
			ceRepos.setTextContent(config.getReposirotyInstanceName());
			ceDoc.getElementsByTagName("provider-instance").item(0).appendChild(ceRepos);
			// The child document goes through this same method, so its own child entities, if any,
			// recurse again with the same shared map of documents.
			ceConfig = getEntityConfig(ceDoc, childEntityMDs);
			m_childEntities.put(ceType, ceConfig);
		    }
		}
	    }

	    EntityDefinitionType.MetadataAttachment meta = edt.getMetadataAttachment();
	    Map<String, Map<String, String>> metadataAttachments;

	    if (meta != null)
		metadataAttachments = getMetadataAttachment(meta.getMetadata());
	    else
		metadataAttachments = new HashMap<String, Map<String, String>>();

	    def.AttachMetadata(metadataAttachments);

	    boolean isContainer = edt.getContainerCapability().isEnabled();
	    // Contained entity types are read only when container capability is enabled; otherwise the
	    // definition just records that it is not a container.
	    def.setContainer(isContainer);
	    if (isContainer) {
		List<String> containedEntities = edt.getContainerCapability().getContainedEntity();
		for (String containedEType : containedEntities)
		    def.addContainedEntity(containedEType);
	    }

	    // Control Attibutes
	    EntityDefinitionType.ControlAttributes cAttrs = edt.getControlAttributes();

	    if (cAttrs != null) {
		for (EntityDefinitionType.ControlAttributes.Attribute cAttr : cAttrs.getAttribute()) {
		    ControlAttributeDefinition caDef = getControlAttributeDefinition(cAttr);

		    def.addControlAttribute(caDef);
		}
	    }

	} catch (Exception e) {
	    // The whole config is discarded on any error. Child configs already put into
	    // m_childEntities by this call stay there.
	    __.LOGGER.log(Level.WARNING, "IAM-0040000", getStackTrace(e));
	    config = null;
	}

	return config;
    }

    private RelationConfig getRelationConfig(Document doc) {
	// Relations are read with XPath rather than JAXB. Every expression starting with // matches
	// anywhere in the document, and a missing element evaluates to an empty string.
	XPath path = XPathFactory.newInstance().newXPath();
	RelationConfig config = null;

	try {
	    String type = path.evaluate("//relation-type/text()", doc);

	    __.LOGGER.log(Level.INFO, "IAM-0040007", type);

	    String entityType1 = path.evaluate("//entity1/entity-type/text()", doc);
	    String attrName1 = path.evaluate("//entity1/attribute/text()", doc);
	    String attrNameInEntity1 = path.evaluate("//entity1/attribute-in-entity/text()", doc);
	    String attrGroupName1 = path.evaluate("//entity1/attribute-group/text()", doc);

	    String entityType2 = path.evaluate("//entity2/entity-type/text()", doc);
	    String attrName2 = path.evaluate("//entity2/attribute/text()", doc);
	    String attrNameInEntity2 = path.evaluate("//entity2/attribute-in-entity/text()", doc);
	    String attrGroupName2 = path.evaluate("//entity2/attribute-group/text()", doc);

	    RelationDefinition def = new RelationDefinition(type, entityType1, attrName1, attrNameInEntity1, attrGroupName1, entityType2, attrName2, attrNameInEntity2,
		    attrGroupName2);

	    // Let entity definitions know about the relations associated with them
	    (m_entities.get(entityType1)).addRelation(attrNameInEntity1, type);
	    (m_entities.get(entityType2)).addRelation(attrNameInEntity2, type);

	    config = new RelationConfig(def);

	    NodeList attrs = (NodeList) path.evaluate("//relation-attributes/attribute", doc, XPathConstants.NODESET);

	    for (int i = 0; i < attrs.getLength(); i++) {
		AttributeDefinition attrDef = getAttributeDefinition(path, attrs.item(i));
		def.addAttribute(attrDef);
	    }

	    NodeList fields = (NodeList) path.evaluate("//target-fields/field", doc, XPathConstants.NODESET);

	    for (int i = 0; i < fields.getLength(); i++) {
		FieldDefinition fieldDef = getFieldDefinition(path, fields.item(i));
		config.addField(fieldDef);
	    }

	    String repos = path.evaluate("//provider-instance/repository-instance/text()", doc);

	    config.setReposirotyInstanceName(repos);

	    String providerType = path.evaluate("//provider-instance/provider-type/text()", doc);

	    config.setDataProviderType(providerType);

	    NodeList pParams = (NodeList) path.evaluate("//provider-instance/parameters/parameter",
		    doc, XPathConstants.NODESET);
	    HashMap<String, Object> params = new HashMap<String, Object>();

	    for (int i = 0; i < pParams.getLength(); i++) {
		String paramName = pParams.item(i).getAttributes().getNamedItem("name").getNodeValue();
		String paramValueStr = path.evaluate("value/text()", pParams.item(i));
		// Relation parameters are always single-valued: the XPath string of value/text() is taken
		// from the first value element only. A provider type absent from m_dpTypes throws and
		// drops the relation.
		String paramType = (m_dpTypes.get(providerType).getParameterDefinition(paramName)).type;
		Object paramValue = null;

		if (paramType.equals("string"))
		    paramValue = paramValueStr;
		else if (paramType.equals("integer"))
		    paramValue = new Integer(paramValueStr);
		else if (paramType.equals("float"))
		    paramValue = new Float(paramValueStr);
		else if (paramType.equals("boolean"))
		    paramValue = new Boolean(paramValueStr);

		params.put(paramName, paramValue);
	    }

	    config.setProviderInstanceParams(params);

	    NodeList attrMaps = (NodeList) path.evaluate("//attribute-maps/attribute-map", doc, XPathConstants.NODESET);

	    for (int i = 0; i < attrMaps.getLength(); i++) {
		String attrName = path.evaluate("entity-attribute/text()", attrMaps.item(i));
		String fieldName = path.evaluate("target-field/text()", attrMaps.item(i));

		config.addAttributeMapping(attrName, fieldName);
	    }

	} catch (Exception e) {
	    __.LOGGER.log(Level.WARNING, "IAM-0040006", getStackTrace(e));
	    config = null;
	}

	return config;
    }

    private RepositoryDefinition getRepositoryDefinition(Document doc) {
	XPath path = XPathFactory.newInstance().newXPath();	
	RepositoryDefinition def = null;

	// Parse the file and throw it into our class.

	try {
	    // The first name element anywhere in the document is taken as the repository name, and the
	    // first class element as its plugin class.
	    String name = path.evaluate("//name/text()", doc);

	    __.LOGGER.log(Level.INFO, "IAM-0040008", name);

	    String className = path.evaluate("//class/text()", doc);

	    // def is assigned before the parameters are parsed. An exception after this point returns
	    // the partly filled definition instead of null.
	    def = new RepositoryDefinition();
	    def.name = name;
	    def.className = className;

	    NodeList params = (NodeList) path.evaluate("//parameters/parameter-def", doc, XPathConstants.NODESET);
	    if (params != null) {
		for (int i = 0; i < params.getLength(); i++) {
		    String paramName = params.item(i).getAttributes().getNamedItem("name").getNodeValue();
		    String paramType = path.evaluate("type/text()", params.item(i));
		    // Boolean(String) is true only for "true" in any case. A missing required element
		    // yields an empty string and so false.
		    boolean paramRequired = new Boolean(path.evaluate("required/text()", params.item(i))).booleanValue();

		    ParameterDefinition paramDef = new ParameterDefinition();
		    paramDef.name = paramName;
		    paramDef.type = paramType;
		    paramDef.requried = paramRequired;

		    def.paramDefs.put(paramName, paramDef);
		}
	    }
	} catch (Exception e) {
	    __.LOGGER.log(Level.WARNING, "IAM-0040009", getStackTrace(e));
	}

	return def;
    }

    private void initializeRepositories(List<Document> docs) {
	XPath path = XPathFactory.newInstance().newXPath();
	
	// Each instance document is handled on its own; a failure in one is caught inside the loop, so
	// later instances still load.
	for (Document doc : docs) {
	    try {
		String name = path.evaluate("//name/text()", doc);
		String type = path.evaluate("//type/text()", doc);

		__.LOGGER.log(Level.INFO, "IAM-0040005", new Object[] { name, type });

		RepositoryDefinition def = m_reposDefs.get(type);

		// An instance whose type names no loaded repository definition is skipped without creating
		// a plugin or an entry in m_repos.
		if (def != null) {
		    Repository repos = (Repository) PluginFramework.getPluginRegistry()
			    .getPluginInstance(Repository.class.getName(), def.className);

		    // Process parameters
		    HashMap<String, Object> params = new HashMap<String, Object>();

		    // Instances use parameter elements, while definitions use parameter-def. Each instance
		    // parameter must be declared in the definition, because its type is read from there.
		    NodeList pList = (NodeList) path.evaluate("//parameters/parameter", doc, XPathConstants.NODESET);

		    if (pList != null) {
			for (int i = 0; i < pList.getLength(); i++) {
			    String paramName = pList.item(i).getAttributes().getNamedItem("name").getNodeValue();
			    String paramType = def.paramDefs.get(paramName).type;
			    Object paramValue = null;

			    // Get a value of the proper type
			    if (paramType.equalsIgnoreCase("integer"))
				paramValue = new Integer(path.evaluate("value/text()", pList.item(i)));
			    else if (paramType.equalsIgnoreCase("float"))
				paramValue = new Float(path.evaluate("value/text()", pList.item(i)));
			    else if (paramType.equalsIgnoreCase("boolean"))
				paramValue = new Boolean(path.evaluate("value/text()", pList.item(i)));
			    else
				paramValue = path.evaluate("value/text()", pList.item(i));

			    params.put(paramName, paramValue);
			}
		    }

		    repos.initialize(params);

		    // The repository is registered under its instance name only after initialize returns
		    // normally.
		    m_repos.put(name, repos);

		}
	    } catch (Exception e) {
		__.LOGGER.log(Level.WARNING, "IAM-0040004", getStackTrace(e));
	    }
	}
    }

    private DataProviderDefinition getDataProviderDefinition(Document doc) {
	XPath path = XPathFactory.newInstance().newXPath();    	
	DataProviderDefinition def = null;	

	try {
	    String name = path.evaluate("//name/text()", doc);

	    __.LOGGER.log(Level.INFO, "IAM-0040010", name);

	    String className = path.evaluate("//class/text()", doc);
	    NodeList pList = (NodeList) path.evaluate("//parameters/parameter-def", doc, XPathConstants.NODESET);
	    HashMap<String, DataProviderParameterDefinition> params = new HashMap<String, DataProviderParameterDefinition>();

	    if (pList != null) {
		for (int i = 0; i < pList.getLength(); i++) {
		    String paramName = pList.item(i).getAttributes().getNamedItem("name").getNodeValue();
		    String paramType = path.evaluate("type/text()", pList.item(i));
		    boolean paramRequired = new Boolean(path.evaluate("required/text()", pList.item(i))).booleanValue();
		    boolean paramMultiValued = false;
		    // multi-valued is optional: when the element is absent the flag stays false, and when
		    // present only the text "true", in any case, sets it.
		    if (path.evaluate("multi-valued", pList.item(i), XPathConstants.NODE) != null)
			paramMultiValued = new Boolean(path.evaluate("multi-valued/text()", pList.item(i))).booleanValue();

		    DataProviderParameterDefinition pDef = new DataProviderParameterDefinition();
		    pDef.name = paramName;
		    pDef.type = paramType;
		    pDef.required = paramRequired;
		    pDef.multiValued = paramMultiValued;

		    params.put(paramName, pDef);
		}
	    }

	    // Parameter definitions are keyed by name. getEntityConfig and getRelationConfig look each
	    // provider instance parameter up in this map to learn its type.
	    def = new DataProviderDefinition(name, className, params);

	} catch (Exception e) {
	    __.LOGGER.log(Level.WARNING, "IAM-0040011", getStackTrace(e));
	}

	return def;
    }

    private AttributeDefinition getAttributeDefinition(AttributeDefinitionType def) throws Exception {
	String name = def.getName();
	String type = def.getType();

	// For a derived type the required, searchable, multi-valued, MLS and multi-represented flags
	// all stay false, whatever the XML says.
	boolean derived = isDerivedDataType(type);
	String desc = def.getDescription();

	boolean required = false, searchable = false, multiValued = false, MLS = false, multiRepresented = false;

	if (!derived) {
	    required = def.isRequired();
	    searchable = def.isSearchable();
	    // These optional elements come back as null Boolean wrappers when absent, so each is
	    // checked before unboxing.
	    if (def.isMultiValued() != null) {
		multiValued = def.isMultiValued();
	    }

	    if (def.isMLS() != null) {
		MLS = def.isMLS();
	    }
	    
	    if (def.isMultiRepresented() != null) {
		multiRepresented = def.isMultiRepresented();
	    }
	}

	Object defaultValue = null;

	// A default value is parsed only when the attribute is neither MLS nor multi-represented.
	// number becomes Long and float becomes Double, so "3" on a number attribute gives 3L. Parse
	// errors are swallowed, leaving null, and other type names get no default.
	if (!MLS && ! multiRepresented) {
	    try {	    
		String defaultValueStr = def.getDefaultValue();

		if (defaultValueStr != null) {
		    if (type.equals("string"))
			defaultValue = defaultValueStr;
		    else if (type.equals("number"))
			defaultValue = new Long(defaultValueStr);
		    else if (type.equals("float"))
			defaultValue = new Double(defaultValueStr);
		    else if (type.equals("boolean"))
			defaultValue = new Boolean(defaultValueStr);
		}
	    } catch (Exception e) {
	    }
	}

	String group = def.getAttributeGroup();
	Map<String, Map<String, String>> metadataAttachments;

	AttributeDefinitionType.MetadataAttachment meta = def.getMetadataAttachment();

	if (meta != null)
	    metadataAttachments = getMetadataAttachment(meta.getMetadata());
	else
	    metadataAttachments = new HashMap<String, Map<String, String>>();

	AttributeDefinition attrDef = new AttributeDefinition(name, type, desc, required, searchable, multiValued, MLS, defaultValue, group, metadataAttachments, multiRepresented);

	return attrDef;
    }

    private AttributeDefinition getAttributeDefinition(XPath path, Node n) throws Exception {
	String name = n.getAttributes().getNamedItem("name").getNodeValue();
	String type = path.evaluate("type/text()", n);

	boolean derived = isDerivedDataType(type);

	String desc = null;
	// description stays null when its element is absent, instead of the empty string XPath would
	// return.
	if (path.evaluate("description", n, XPathConstants.NODE) != null)
	    desc = path.evaluate("description/text()", n);

	boolean required = false, searchable = false, multiValued = false, MLS = false, multiRepresented = false;

	if (!derived) {
	    required = new Boolean(path.evaluate("required/text()", n)).booleanValue();
	    searchable = new Boolean(path.evaluate("searchable/text()", n)).booleanValue();
	    if (path.evaluate("multi-valued", n, XPathConstants.NODE) != null) {
		multiValued = new Boolean(path.evaluate("multi-valued/text()", n)).booleanValue();
	    }

	    if (path.evaluate("MLS", n, XPathConstants.NODE) != null) {
		MLS = new Boolean(path.evaluate("MLS/text()", n)).booleanValue();
	    }
	    
	    if (path.evaluate("multi-represented", n, XPathConstants.NODE) != null) {
		multiRepresented = new Boolean(path.evaluate("multi-represented/text()", n)).booleanValue();
	    }
	}

	Object defaultValue = null;

	// Unlike the JAXB overload, this one parses a default value even for MLS or multi-represented
	// attributes, using the same type mapping and the same silent handling of parse errors.
	try {
	    if (path.evaluate("default-value", n, XPathConstants.NODE) != null) {
		String defaultValueStr = path.evaluate("default-value/text()", n);
		if (type.equals("string"))
		    defaultValue = defaultValueStr;
		else if (type.equals("number"))
		    defaultValue = new Long(defaultValueStr);
		else if (type.equals("float"))
		    defaultValue = new Double(defaultValueStr);
		else if (type.equals("boolean"))
		    defaultValue = new Boolean(defaultValueStr);
	    }
	} catch (Exception e) {
	}

	// An absent attribute-group element yields an empty string here, not null.
	String group = path.evaluate("attribute-group/text()", n);
	Map<String, Map<String, String>> metadataAttachments;
	NodeList meta = (NodeList) path.evaluate("metadata-attachment/metadata", n, XPathConstants.NODESET);

	metadataAttachments = getMetadataAttachment(path, meta);

	AttributeDefinition attrDef = new AttributeDefinition(name, type, desc, required, searchable, multiValued, MLS, defaultValue, group, metadataAttachments, multiRepresented);

	return attrDef;
    }

    public static FieldDefinition getFieldDefinition(FieldDefinitionType def) throws Exception {
	String name = def.getName();
	String type = def.getType();
	boolean required = def.isRequired();

	FieldDefinition fieldDef = new FieldDefinition(name, type, required);

	return fieldDef;
    }

    public static FieldDefinition getFieldDefinition(XPath path, Node n) throws Exception {
	String name = n.getAttributes().getNamedItem("name").getNodeValue();
	String type = path.evaluate("type/text()", n);
	boolean required = false;

	// A missing required element evaluates to an empty string, so the field is not required.
	required = new Boolean(path.evaluate("required/text()", n)).booleanValue();

	FieldDefinition fieldDef = new FieldDefinition(name, type, required);

	return fieldDef;
    }

    public static ControlAttributeDefinition getControlAttributeDefinition(EntityDefinitionType.ControlAttributes.Attribute def) throws Exception {
	String name = def.getName();
	String type = def.getType();
	String desc = def.getDescription();
	boolean required = def.isRequired();

	ControlAttributeDefinition caDef = new ControlAttributeDefinition(name, type, desc, required);

	return caDef;
    }

    private DataTypeDefinition getDataTypeDefinition(Document doc) {
	XPath path = XPathFactory.newInstance().newXPath();
	DataTypeDefinition def = null;

	// Parse the file and throw it into our class.

	try {
	    String name = path.evaluate("//name/text()", doc);

	    __.LOGGER.log(Level.INFO, "IAM-0040012", name);

	    String className = path.evaluate("//class/text()", doc);
	    // The first base-type element anywhere in the document becomes the type's base type,
	    // alongside its name and class.
	    String type = path.evaluate("//base-type/text()", doc);

	    def = new DataTypeDefinition(name, className, type);
	} catch (Exception e) {
	    __.LOGGER.log(Level.WARNING, "IAM-0040013", getStackTrace(e));
	}

	return def;
    }

    private DerivedDataTypeDefinition getDerivedDataTypeDefinition(Document doc) {
	XPath path = XPathFactory.newInstance().newXPath();
	DerivedDataTypeDefinition def = null;

	// Parse the file and throw it into our class.
	try {
	    String name = path.evaluate("//name/text()", doc);

	    __.LOGGER.log(Level.INFO, "IAM-0040014", name);

	    String className = path.evaluate("//class/text()", doc);
	    HashMap<String, String> params = new HashMap<String, String>();
	    NodeList pList = (NodeList) path.evaluate("//parameters/parameter", doc, XPathConstants.NODESET);

	    // Derived type parameters are kept as raw strings, keyed by name, with no typing against
	    // any definition.
	    for (int i = 0; i < pList.getLength(); i++) {
		String paramName = pList.item(i).getAttributes().getNamedItem("name").getNodeValue();
		String paramValue = path.evaluate("value/text()", pList.item(i));
		params.put(paramName, paramValue);
	    }

	    def = new DerivedDataTypeDefinition(name, className, params);
	} catch (Exception e) {
	    __.LOGGER.log(Level.WARNING, "IAM-0040015", getStackTrace(e));
	}

	return def;
    }

    public static Map<String, Map<String, String>> getMetadataAttachment(List<MetadataAttachmentType> meta) {
	HashMap<String, Map<String, String>> metadataByCategory = new HashMap<String, Map<String, String>>();

	// Entries are grouped by category, then by name. Example: label and order in category ui give
	// {ui: {label, order}}. A repeated name within one category keeps the last value, and an entry
	// that throws is skipped.
	for (MetadataAttachmentType mat : meta) {
	    try {
		String name = mat.getName();
		String value = mat.getValue();
		String category = mat.getCategory();

		if (!metadataByCategory.containsKey(category)) {
		    HashMap<String, String> catMa = new HashMap<String, String>();
		    metadataByCategory.put(category, catMa);
		}

		Map<String, String> catMa = metadataByCategory.get(category);

		catMa.put(name, value);
	    } catch (Exception e) {
	    }
	}

	return metadataByCategory;
    }

    public static Map<String, Map<String, String>> getMetadataAttachment(XPath path, NodeList nl) {
	HashMap<String, Map<String, String>> metadataByCategory = new HashMap<String, Map<String, String>>();

	if (nl != null) {
	    // Child elements missing from an entry evaluate to empty strings, so an entry with no
	    // category is filed under the empty-string category.
	    for (int i = 0; i < nl.getLength(); i++) {
		try {
		    String name = path.evaluate("name/text()", nl.item(i));
		    String value = path.evaluate("value/text()", nl.item(i));
		    String category = path.evaluate("category/text()", nl.item(i));

		    if (!metadataByCategory.containsKey(category)) {
			HashMap<String, String> catMa = new HashMap<String, String>();
			metadataByCategory.put(category, catMa);
		    }

		    Map<String, String> catMa = metadataByCategory.get(category);

		    catMa.put(name, value);
		} catch (Exception e) {
		}
	    }
	}

	return metadataByCategory;
    }

    private String getStackTrace(Exception e) {
	StringWriter sw = new StringWriter();
	// The full stack trace, including causes, is rendered into one string.
	e.printStackTrace(new PrintWriter(sw));

	return sw.toString();
    }

    private void checkMetadata() {
	// Reload the metadata if it was flagged as changed; errors are logged instead of being thrown to the caller.
	synchronized (this) {
	    // The flag is cleared before reloading, so if the reload throws, the next accessor does
	    // not retry until another change event arrives.
	    if (m_reloadConfig) {
		try {
		    __.LOGGER.log(Level.INFO, "IAM-0040019");
		    m_reloadConfig = false;
		    MDSInstance mdsInstance = Platform.getMDSInstance();
		    MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
		    loadMetadata(mdsInstance, sess);
		} catch (Exception e) {
		    __.LOGGER.log(Level.WARNING, "IAM-0040002", getStackTrace(e));
		}
	    }
	}
    }
    
    private boolean existsMDS(String tagName, String entityName) {
	boolean exists = false;
	
	// Get MDS instance and open a session
	MDSInstance mdsInstance = Platform.getMDSInstance();
	mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);

	QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/entity", tagName);
	ElementCondition elementCondition = ConditionFactory.createElementCondition(tag);
	// Unlike loadMetadata, this uses a single name condition and adds a text condition on
	// entityName. The method returns true as soon as any matching document exists.
	NameCondition nameCondition = ConditionFactory.createNameCondition("/", "%", true);
	TextCondition textCondition = ConditionFactory.createTextCondition(entityName);

	Condition condition =  nameCondition.and(elementCondition).and(textCondition);

	DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance,condition);
	Iterator<DocumentResult> results = docQuery.execute();

	// Only the presence of a match is checked. A matching document that later fails validation or
	// parsing still makes exists reload, and it then throws anyway.
	if (results.hasNext()) {
	    exists = true;
	}
	
	return exists;
    }
    
    
    /**
     * Returns Map with keys:
     * 
     * DEFAULT_LANGUAGE - can have NULL value
     * DEFAULT_REGION - can have NULL value 
     * 
     * @return the default locale map, or null if it could not be read
     */
    private Map<String, String> getDefaultLocale() {
	// The result is cached once built. m_defaultLocale is assigned only after both queries
	// succeed, so a failure leaves it null and the next call queries again.
	if (m_defaultLocale == null) {
	    Connection conn = null;
	    PreparedStatement stmt = null;
	    ResultSet rs = null;

	    try {
		// Properties with SQL queries from the DB
		InputStream queriesIS = this.getClass().getClassLoader().getResourceAsStream(DB_QUERIES_SQL);
		Properties queries = new Properties();
		queries.load(queriesIS);
		queriesIS.close();

		DataSource ds = Platform.getOperationalDS();
		conn = ds.getConnection();

		String sqlStr = queries.getProperty("GET_DEFAULT_LANGUAGE");
		stmt = conn.prepareStatement(sqlStr);
		rs = stmt.executeQuery();
		
		String lang = null;
		
		// Only the first column of the first row is used. With no row the value stays null, and
		// its key is then left out of the map.
		if (rs.next())
		    lang = rs.getString(1);

		rs.close();
		stmt.close();
		
		sqlStr = queries.getProperty("GET_DEFAULT_REGION");
		stmt = conn.prepareStatement(sqlStr);
		rs = stmt.executeQuery();
		
		String region = null;
		
		if (rs.next())
		    region = rs.getString(1);

		// Each reference is nulled after it is closed, so the finally block does not close it a
		// second time.
		rs.close(); rs = null;
		stmt.close(); stmt = null;
		conn.close(); conn = null;
		
		// Store values in the map
		m_defaultLocale = new HashMap<String, String>();
		
		if (lang != null)
		    m_defaultLocale.put("DEFAULT_LANGUAGE", lang);
		
		if (region != null)
		    m_defaultLocale.put("DEFAULT_REGION", region);
	    } catch (Exception e) {
	    } finally {
		// On an exception, whichever of the result set, statement or connection is still open gets
		// closed here, and close errors are ignored.
		if (rs != null) try {rs.close();} catch (Exception e) {}
		if (stmt != null) try {stmt.close(); } catch (Exception e) {}
		if (conn != null) try {conn.close(); } catch (Exception e) {}
	    }	
	}
	
	return m_defaultLocale;
    }
    
    public synchronized HashMap<String, EntityConfig> getEntities() {
	// The live map is returned without checkMetadata. A later reload assigns new maps, so a
	// reference held by a caller keeps the contents of the load it came from.
	return m_entities;
    }
    
    public synchronized HashMap<String, RelationConfig> getRelations() {
	// Same as getEntities: the current live relation map, with no reload check.
	return m_relations;
    }
}
