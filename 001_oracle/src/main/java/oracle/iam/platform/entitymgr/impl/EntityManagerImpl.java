package oracle.iam.platform.entitymgr.impl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;

import oracle.iam.platform.entitymgr.AttributeDataType;
import oracle.iam.platform.entitymgr.DataTypeDefinition;
import oracle.iam.platform.entitymgr.DerivedDataTypeDefinition;
import oracle.iam.platform.entitymgr.EntityConfig;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.EntityManagerConfig;
import oracle.iam.platform.entitymgr.InvalidDataFormatException;
import oracle.iam.platform.entitymgr.InvalidDataTypeException;
import oracle.iam.platform.entitymgr.InvalidRelationParticipantException;
import oracle.iam.platform.entitymgr.MissingRequiredAttributeException;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.NoSuchRelationException;
import oracle.iam.platform.entitymgr.NoSuchRepositoryException;
import oracle.iam.platform.entitymgr.ProviderException;
import oracle.iam.platform.entitymgr.RelationConfig;
import oracle.iam.platform.entitymgr.StaleDataException;
import oracle.iam.platform.entitymgr.StaleEntityException;
import oracle.iam.platform.entitymgr.UnknownAttributeException;
import oracle.iam.platform.entitymgr.UnsearchableAttributeException;
import oracle.iam.platform.entitymgr.UnsupportedOperationException;
import oracle.iam.platform.entitymgr.provider.ldap.CaseInsensitiveKeysMap;
import oracle.iam.platform.entitymgr.spi.entity.BulkDeletable;
import oracle.iam.platform.entitymgr.spi.entity.BulkModifyable;
import oracle.iam.platform.entitymgr.spi.entity.ChildEntity;
import oracle.iam.platform.entitymgr.spi.entity.Containable;
import oracle.iam.platform.entitymgr.spi.entity.Creatable;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderBulkResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderCreateResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderDeleteResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderModifyResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderRemoveResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Deletable;
import oracle.iam.platform.entitymgr.spi.entity.Lookupable;
import oracle.iam.platform.entitymgr.spi.entity.Modifyable;
import oracle.iam.platform.entitymgr.spi.entity.Removable;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.spi.relation.BulkCreatable;
import oracle.iam.platform.entitymgr.spi.relation.BulkRemovable;
import oracle.iam.platform.entitymgr.spi.relation.Navigatable;
import oracle.iam.platform.entitymgr.spi.relation.ProviderResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipBulkResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipCreateResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipLookupResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipModifyResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipProvider;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipRemoveResult;
import oracle.iam.platform.entitymgr.vo.AttributeDefinition;
import oracle.iam.platform.entitymgr.vo.BulkRelationResult;
import oracle.iam.platform.entitymgr.vo.BulkResult;
import oracle.iam.platform.entitymgr.vo.ChildEntityModification;
import oracle.iam.platform.entitymgr.vo.ControlAttributeDefinition;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.IMultiValueData;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.RelationDefinition;
import oracle.iam.platform.entitymgr.vo.RelationList;
import oracle.iam.platform.entitymgr.vo.RelationMetadata;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * A entity manager centralizes the data access logic of a Identity Management Application.
 * It reduces the coupling of the application's business logic from the disparate nature of the
 * repositories that the application needs to work with. A entity manager also reduces the 
 * complexity associated with managing the modeling of similar data across multiple repositories. 
 * An implementation of this interface manages the different data providers and repositories
 * on behalf of a application. The EntityManagerImpl does the building blocks of entity manager.
 */
public class EntityManagerImpl implements EntityManager {
    /**
     * The configuration object
     */
    private EntityManagerConfig m_config;
    /**
     * Default constructor
     */
    public EntityManagerImpl() {
        m_config = new EntityManagerConfigImpl();
    }
    /**
     * Gets the entity definition for a specified entity type.
     * @param entityType the identifier/name of an entity.
     * @return the entity definition.
     * @throws NoSuchEntityException if entity definition is not found
     */
    @Override
    public EntityDefinition getEntityDefinition(String entityType)
            throws NoSuchEntityException {
        return m_config.getEntityDefinition(entityType);
    }
    /**
     * Gets the entity definition of a child entity type. A child entity definition is configured
     * to provide an control attribute (attribute of <tt>AttributeDataType.childentity</tt> data type) in a 
     * entity definition. A child entity definition is primarily used to manage child entity records
     * of a specified entity. 
     * @param entityType the identifier/name of a child entity.
     * @return the entity definiiton.
     * @throws NoSuchEntityException if entity definition is not found
     */
    @Override
    public EntityDefinition getChildEntityDefinition(String entityType)
            throws NoSuchEntityException {
        return m_config.getChildEntityDefinition(entityType);
    }
    /**
     * Gets the relation defintion for a specified relation type.
     * @param relationType the identifier/name of a relation between two entities.
     * @return the relation definition.
     * @throws NoSuchRelationException if relation definition not found.
     */
    @Override
    public RelationDefinition getRelationDefinition(String relationType)
            throws NoSuchRelationException {
        return m_config.getRelationDefinition(relationType);
    }
    /**
     * Gets the relation defintion of a relation type for a specified entity type's 
     * relation attribute.
     * @param entityType the entity type
     * @param relationAttrName the relation attribute in the entity
     * @return the relation defintion.
     * @throws NoSuchEntityException if entity defintion is not found for entity type
     * @throws NoSuchRelationException if relation defintion is not found for relation attribute
     */
    @Override
    public RelationDefinition getRelationDefinition(String entityType, String relationAttrName)
            throws NoSuchEntityException, NoSuchRelationException {
        // The map is keyed by relation attribute name within the entity and gives the relation
        // type. A null map means the entity type declares no relation attributes.
        HashMap<String,String> relationAttrNames = m_config.getRelationAttributes(entityType);
        if(relationAttrNames != null) {
            String relationType = relationAttrNames.get(relationAttrName);
            if(relationType != null) {
                return m_config.getRelationDefinition(relationType);
            } else {
                throw new NoSuchRelationException();
            }
        } else {
            throw new NoSuchRelationException();
        }
    }
    /**
     * Gets the metadata for a specified entity type.
     * @param entityType the identifier/name of an entity.
     * @return the metadata of the entity.
     * @throws NoSuchEntityException if metadata is not found
     */
    @Override
    public EntityMetadata getEntityMetadata(String entityType)
            throws NoSuchEntityException {
        return m_config.getEntityMetadata(entityType);
    }
    /**
     * Gets the metadata for a specified relation type.
     * @param relationType the identifier/name of a relation between two entities.
     * @return the metadata of the relation.
     * @throws NoSuchRelationException if metadata is not found
     */
    @Override
    public RelationMetadata getRelationMetadata(String relationType)
            throws NoSuchRelationException {
        return m_config.getRelationMetadata(relationType);
    }
    /**
     * Gets the data provider capability for an entity.
     * @param entityType the identifier/name of an entity.
     * @param cap the class of the capability
     * @return the capability implementation as an object
     * @throws NoSuchEntityException if invalid entity type
     * @throws UnsupportedOperationException if entity does not support the capability
     */
    @Override
    public Object getEntityCapability(String entityType, Class cap)
            throws NoSuchEntityException, UnsupportedOperationException {
        return getEntityCapability(entityType, cap, false);
    }
    /**
     * Gets the data provider capability for an entity. This method can be used 
     * to search for a capability in child entities also.
     * @param entityType the identifier/name of an entity.
     * @param cap the class of the capability
     * @param childEntity true if a capability implementation is to be searched in a child entity.
     * @return the capability implementation as an object
     * @throws NoSuchEntityException if invalid entity type
     * @throws UnsupportedOperationException if entity does not support
     * the capability
     */

    private Object getEntityCapability(String entityType, Class cap,
                                      boolean childEntity)
        throws NoSuchEntityException, UnsupportedOperationException {
        // The boolean selects whether the data provider is looked up among child entity
        // configurations or among top-level entity configurations.
        DataProvider provider =
            m_config.getDataProvider(entityType, childEntity);
        if (null == provider) {
            throw new NoSuchEntityException(entityType);
        }
        // Every exception inside this block is rewrapped as UnsupportedOperationException,
        // including the one thrown when the returned object is not an instance of cap. Callers
        // therefore cannot tell a provider failure apart from a missing capability.
        try {
            Object c = provider.getCapability(cap);
            // The isInstance check guarantees that the value returned can be cast to cap by the
            // caller without a ClassCastException.
            if (cap.isInstance(c)) {
				return c;
			} else {
				throw new UnsupportedOperationException(entityType + " : " +
														cap);
			}
        } catch (Exception e) {
            throw new UnsupportedOperationException(e);
        }
    }
    /**
     * Gets the relation provider capability for a relation.
     * @param relationType the identifier/name of a relation between two entities.
     * @param cap the class of the capability
     * @return the capability implementation as an object
     * @throws NoSuchRelationException if invalid relation type
     * @throws UnsupportedOperationException if relationship does not support
     * the capability
     */
    @Override
    public Object getRelationCapability(String relationType, Class cap)
            throws NoSuchRelationException, UnsupportedOperationException {
        RelationshipProvider provider =
            m_config.getRelationProvider(relationType);
        if (null == provider)
            throw new NoSuchRelationException();
        // The provider is asked whether it is capable before the capability is fetched. The cast
        // check below still applies because getCapability may return anything.
        if (!provider.isCapable(cap))
            throw new UnsupportedOperationException(relationType + " : " +
                                                    cap.getName());
        try {
            Object c = provider.getCapability(cap);
            if (cap.isInstance(c)) {
				return c;
			} else {
				throw new UnsupportedOperationException(relationType + " : " +
														cap.getName());
			}
        } catch (Exception e) {
            throw new UnsupportedOperationException(e);
        }
    }
    /**
     * Gets the reference of a given repository.
     * @param name the name of the repository.
     * @return the repository instance.
     * @throws NoSuchRepositoryException if no repository found
     */
    @Override
    public Repository getRepository(String name)
            throws NoSuchRepositoryException {
        return m_config.getRepository(name);
    }
    /**
     * Creates a new entity instance in the database.
     * @param entityType the entity type
     * @param params the attributes of the new entity
     * @return the newly created entity instance
     * @throws InvalidDataTypeException if invalid attribute data type is found
     * @throws InvalidDataFormatException if invalid attribute data is found
     * @throws MissingRequiredAttributeException if some required attributes are missing
     * @throws NoSuchEntityException if invalid entity type
     * @throws UnsupportedOperationException if entity does not support create operation
     * @throws UnknownAttributeException if unknown attribute is found in the given parameters
     * @throws ProviderException if provider returns error in creating the entity
     */
    @Override
    public Entity createEntity(String entityType, HashMap<String,Object> params)
            throws InvalidDataTypeException, InvalidDataFormatException, 
                   MissingRequiredAttributeException, NoSuchEntityException,
                   UnsupportedOperationException, UnknownAttributeException,
                   ProviderException {
        return createEntity(entityType, params, null);
    }

    /**
     * Creates a new entity instance in the database.
     * @param entityType the entity type
     * @param params the attributes of the new entity
     * @param controls optional arguments for provider. These arguments are specified
     *  in the entity definition's register of attributes of a specific control data type.
     * @return the newly created entity instance
     * @throws InvalidDataTypeException if invalid attribute data type is found
     * @throws InvalidDataFormatException if invalid attribute data is found
     * @throws MissingRequiredAttributeException if some required attributes are missing
     * @throws NoSuchEntityException if invalid entity type
     * @throws UnsupportedOperationException if entity does not support create operation
     * @throws UnknownAttributeException if unknown attribute is found in the given parameters
     * @throws ProviderException if provider returns error in creating the entity
     */
    @Override
    public Entity createEntity(String entityType, HashMap<String,Object> params,
                               HashMap<String,Object> controls)
            throws InvalidDataTypeException, InvalidDataFormatException, 
                   MissingRequiredAttributeException, NoSuchEntityException,
                   UnsupportedOperationException, UnknownAttributeException,
                   ProviderException {
        Creatable c =
            (Creatable)getEntityCapability(entityType, Creatable.class);
        EntityDefinition def = m_config.getEntityDefinition(entityType);
        Set<String> attrNames = new HashSet<String>(def.getAttributeNames());
        attrNames.addAll(def.getControlAttributeDefinitions().keySet());
        // The set returned by keySet is a live view of params, so removeAll here also deletes the
        // unknown keys from the caller's map before the exception is thrown. Control attribute
        // names are added to the allowed set first, so they are never reported as unknown.
        if (!attrNames.containsAll(params.keySet())) {
            @SuppressWarnings("unchecked")
			Set<String> unknownAttrNames = params.keySet();
            unknownAttrNames.removeAll(attrNames);
            throw new UnknownAttributeException(entityType, unknownAttrNames);
        }
        // Apply the default values to corresponding attributes if the
        // caller does not pass any value for this attribute.
        for (String attrName : def.getAttributeNames()) {
            // Defaults are written into the caller's params map, so the caller sees them
            // afterwards.
            if (!params.containsKey(attrName) &&
                def.getAttributeDefinition(attrName).getDefaultValue() != null)
                params.put(attrName,
                           def.getAttributeDefinition(attrName).getDefaultValue());
        }
        checkRequired(params, def);
        checkDataType(params, def);
        // The copy is taken before conversion and before the split below. The loop then iterates
        // the copy's keys while entries are removed from params, so params is never structurally
        // changed during its own iteration.
        @SuppressWarnings("unchecked")
		HashMap<String,Object> paramsCopy = (HashMap<String,Object>)params.clone();
        convertToBaseDataType(params, def);
        Set<String> cAttrNames =
            def.getControlAttributeDefinitions().keySet();
        // When the caller passes no controls, a fresh map is used, so the provider always receives
        // a non-null controls map. A map the caller passes in is filled in place.
        if (controls == null)
            controls = new HashMap<String,Object>();
        // Control attributes are moved out of params into controls, and they go to the provider
        // separately from stored fields. Derived-type attributes are dropped because they are
        // computed on read and have no provider field. Anything left in params is mapped to
        // provider field names.
        for (String paramName : paramsCopy.keySet()) {
            if (cAttrNames.contains(paramName))
                controls.put(paramName, params.remove(paramName));
            else if (m_config.isDerivedDataType(def.getAttributeDefinition(paramName).getType()))
                params.remove(paramName);
        }
        HashMap<String,String> attrMap =
            m_config.getEntityAttributeMap(entityType,true);
        HashMap<String,Object> fields = mapAttributes(params, attrMap);
        Entity entity = null;
        DataProviderCreateResult result;
        String containerAttrName =
            m_config.getContainerAttributeName(entityType);
        // When the entity has a container attribute and the caller set it, creation goes through
        // the container type's Containable capability. The container id comes from the Entity
        // value held in params. Controls are not passed on this path.
        if (containerAttrName != null &&
            params.keySet().contains(containerAttrName)) {
            String containerType = m_config.getContainerType(entityType);
            DataProvider containerProvider =
                m_config.getDataProvider(containerType, false);
            Containable con =
                (Containable)containerProvider.getCapability(Containable.class);
            String containerID =
                ((Entity)params.get(containerAttrName)).getID();
            result =
                    con.createContainedEntity(c, containerID, fields, DataProvider.OperationMode.SYNCHRONUS);
        } else {
            result =
                    c.create(fields, DataProvider.OperationMode.SYNCHRONUS, controls);
        }
        String id;
        // Only SUCCESS and FAILURE are handled. Any other status falls through and returns null.
        if (result.getStatus() ==
            DataProviderResult.Status.SUCCESS) {
            id = result.getId();
            // The new entity is read back so the caller sees provider-assigned and defaulted
            // values. If that lookup fails for any reason, an entity carrying only its type and id
            // is returned, so a successful create never reports an error.
            try {
                entity = findEntity(entityType, id);
            } catch (Exception e) {
                entity = new Entity(entityType, id, false, null, this);
            }
        } else if (result.getStatus() ==
                   DataProviderResult.Status.FAILURE) {
            throw new ProviderException(result.getError(), result.getCause());
        }
        return entity;
    }
    /**
     * Creates one/more records in a table/resource, which is represented as a child entity of an
     * entity instance.
     * @param parentEntityType the entity type
     * @param parentID the identifier of an entity
     * @param childEntityType the identifier of the child entity
     * @param changes a list of child entity modifications to be done for the given entity instance
     * @throws InvalidDataTypeException if invalid data type is found in each modifications.
     * @throws InvalidDataFormatException if invalid data format is found
     * @throws NoSuchEntityException if a invalid entity type or parentID is passed
     * @throws UnknownAttributeException if unknown attribute is found in the given parameters
     * @throws ProviderException if provider returns error in creating the child entity
     */
    @Override
    public void createChildEntity(String parentEntityType, String parentID,
                                  String childEntityType,
                                  List<ChildEntityModification> changes)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, UnknownAttributeException,
                   ProviderException {
        // If the child entity type has no ChildEntity capability, UnsupportedOperationException is
        // caught at the end and the whole call does nothing, without error.
        ChildEntity ce = null;
        try {
            ce =
                    (ChildEntity)getEntityCapability(childEntityType, ChildEntity.class, true);
            EntityDefinition def =
                m_config.getChildEntityDefinition(childEntityType);
            Set<String> attrNames =
                new HashSet<String>(def.getAttributeNames());
            // Each modification is validated, defaulted, converted and mapped in turn. The first
            // invalid record throws, so no record reaches the provider unless all records pass.
            Iterator<ChildEntityModification> i = changes.iterator();
            List<ChildEntityModification> mappedChanges =
                new ArrayList<ChildEntityModification>();
            while (i.hasNext()) {
                ChildEntityModification mod = i.next();
                Map<String,Object> attrs = mod.getAttributes();
                if (!attrNames.containsAll(attrs.keySet())) {
                    // keySet is a view, so removeAll also deletes the unknown keys from the
                    // modification's own attribute map.
                    Set<String> unknownAttrNames = attrs.keySet();
                    unknownAttrNames.removeAll(attrNames);
                    throw new UnknownAttributeException(childEntityType,
                                                        unknownAttrNames);
                }
                // Apply the default values to corresponding attributes if the
                // caller does not pass any value for this attribute.
                for (String attrName : def.getAttributeNames()) {
                    if (!attrs.containsKey(attrName) &&
                        def.getAttributeDefinition(attrName).getDefaultValue() !=
                        null)
                        attrs.put(attrName,
                                  def.getAttributeDefinition(attrName).getDefaultValue());
                }
                checkDataType(attrs, def);
                convertToBaseDataType(attrs, def);
                // A copy of the attrs keys is iterated while derived-type entries are removed from attrs.
                for (String paramName : new ArrayList<String>(attrs.keySet())) {
                    if (m_config.isDerivedDataType(def.getAttributeDefinition(paramName).getType()))
                        attrs.remove(paramName);
                }
                // The attribute-to-field map is fetched again for each record, but it depends only
                // on childEntityType.
                HashMap<String,String> attrMap =
                    m_config.getChildEntityAttributeMap(childEntityType,true);
                HashMap<String,Object> fields =
                    mapAttributes(attrs, attrMap);
                // New-record modifications carry only the mapped fields. Any id or timestamp on
                // the incoming modification is not passed on.
                mappedChanges.add(new ChildEntityModification(fields));
            }
            DataProviderCreateResult result =
                ce.createChildEntity(parentID, mappedChanges);
            if (result.getStatus() == DataProviderResult.Status.FAILURE)
                throw new ProviderException(result.getError(),
                                            result.getCause());
        } catch (UnsupportedOperationException e) {
        }
    }
    /**
     * Modifies the attributes of an entity instance.
     * @param entityType the entity type
     * @param id the entity identifier
     * @param params the new/modified set of attributes for an entity instance
     * @return a updated entity instance, which can be used to refer its modified attributes
     * @throws InvalidDataTypeException if invalid data type is found in each modifications.
     * @throws InvalidDataFormatException if invalid data format is found
     * @throws NoSuchEntityException if a invalid entity type or id is passed
     * @throws StaleEntityException if the timestamps passed in the modification is older than the
     * timestamp of the entity in database
     * @throws UnsupportedOperationException if no modify capability is enabled for entity
     * @throws UnknownAttributeException if unknown attribute is found in the given parameters
     * @throws ProviderException if provider returns error in modifying the entity
     */
    @Override
    public Entity modifyEntity(String entityType, String id,
                               HashMap<String,Object> params)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, StaleEntityException,
                   UnsupportedOperationException,
                   UnknownAttributeException, ProviderException {
        // The timestamp is taken out before the unknown-attribute check, so the reserved key is
        // never reported as unknown. The provider uses it for its staleness check, and null means
        // the caller supplied none.
        Date timeStamp = null;
        if (null != params) {
            timeStamp = (Date)params.remove("__TIMESTAMP__");
        }
        Modifyable m =
            (Modifyable)getEntityCapability(entityType, Modifyable.class);
        EntityDefinition def = m_config.getEntityDefinition(entityType);
        Set<String> attrNames =
            new HashSet<String>(def.getAttributeNames());
        attrNames.addAll(def.getControlAttributeDefinitions().keySet());
        // params is dereferenced here, so a null params map fails with NullPointerException even
        // though the timestamp step above allowed null.
        if (!attrNames.containsAll(params.keySet())) {
            @SuppressWarnings("unchecked")
			Set<String> unknownAttrNames = params.keySet();
            unknownAttrNames.removeAll(attrNames);
            throw new UnknownAttributeException(entityType, unknownAttrNames);
        }
        // Unlike create, modify applies no defaults and does no required check. Only the
        // attributes supplied are sent, so absent attributes are left unchanged.
        checkDataType(params, def);
        @SuppressWarnings("unchecked")
		HashMap<String,Object> paramsCopy = (HashMap<String,Object>)params.clone();
        convertToBaseDataType(params, def);
        Set<String> cAttrNames =
            def.getControlAttributeDefinitions().keySet();
        // Modify always builds its own controls map, filled only from control attributes present
        // in params.
        HashMap<String,Object> controls = new HashMap<String,Object>();
        for (String paramName : paramsCopy.keySet()) {
            if (cAttrNames.contains(paramName))
                controls.put(paramName, params.remove(paramName));
            else if (m_config.isDerivedDataType(def.getAttributeDefinition(paramName).getType()))
                params.remove(paramName);
        }
        HashMap<String,String> attrMap =
            m_config.getEntityAttributeMap(entityType,true);
        HashMap<String,Object> fields = mapAttributes(params, attrMap);
        DataProviderModifyResult result =
            m.modify(id, fields, timeStamp, DataProvider.OperationMode.SYNCHRONUS, controls);
        if (result.getStatus() == DataProviderResult.Status.FAILURE)
            throw new ProviderException(result.getError(), result.getCause());
        // As in create, the entity is re-read after the change. A failed re-read yields an entity
        // carrying only its id rather than an error.
        Entity entity = null;
        try {
            entity = findEntity(entityType, id);
        } catch (Exception e) {
            entity = new Entity(entityType, id, false, null, this);
        }
        return entity;
    }
    /**
     * Modifies one/more records in a table/resource, which represented as a child entity of an
     * entity instance.
     * @param parentEntityType the entity type
     * @param parentID the identifier of an entity
     * @param childEntityType the identifier of the child entity
     * @param changes a list of child entity modifications to be done for the given entity instance
     * @throws InvalidDataTypeException if invalid data type is found in each modifications.
     * @throws InvalidDataFormatException if invalid data format is found
     * @throws NoSuchEntityException if a invalid entity type or parentID is passed
     * @throws UnknownAttributeException if unknown attribute is found in the given parameters
     * @throws ProviderException if provider returns error in modifying the child entity
     */
    @Override
    public void modifyChildEntity(String parentEntityType, String parentID,
                                  String childEntityType,
                                  List<ChildEntityModification> changes)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, UnknownAttributeException,
                   ProviderException {
        ChildEntity ce = null;
        try {
            ce =
                    (ChildEntity)getEntityCapability(childEntityType, ChildEntity.class, true);
            EntityDefinition def =
                m_config.getChildEntityDefinition(childEntityType);
            Set<String> attrNames =
                new HashSet<String>(def.getAttributeNames());
            Iterator<ChildEntityModification> i = changes.iterator();
            List<ChildEntityModification> mappedChanges =
                new ArrayList<ChildEntityModification>();
            while (i.hasNext()) {
                ChildEntityModification mod = i.next();
                Map<String,Object> attrs = mod.getAttributes();
                // The per-record timestamp comes from the modification object, not from the
                // attribute map. Any "__TIMESTAMP__" entry in the map is dropped so it does not
                // count as an unknown attribute.
                Date timestamp = mod.getTimeStamp();
                if (attrs.containsKey("__TIMESTAMP__")) {
                    attrs.remove("__TIMESTAMP__");
                }
                if (!attrNames.containsAll(attrs.keySet())) {
                    Set<String> unknownAttrNames = attrs.keySet();
                    unknownAttrNames.removeAll(attrNames);
                    throw new UnknownAttributeException(childEntityType,
                                                        unknownAttrNames);
                }
                checkDataType(attrs, def);
                convertToBaseDataType(attrs, def);
                for (String paramName : new ArrayList<String>(attrs.keySet())) {
                    if (m_config.isDerivedDataType(def.getAttributeDefinition(paramName).getType()))
                        attrs.remove(paramName);
                }
                HashMap<String,String> attrMap =
                    m_config.getChildEntityAttributeMap(childEntityType,true);
                HashMap<String,Object> fields =
                    mapAttributes(attrs, attrMap);
                // Modified records keep their child id and timestamp, so the provider can address
                // each row and check it for staleness.
                mappedChanges.add(new ChildEntityModification(mod.getID(),
                                                              fields,
                                                              timestamp));
            }
            DataProviderModifyResult result =
                ce.modifyChildEntity(parentID, mappedChanges);
            if (result.getStatus() == DataProviderResult.Status.FAILURE)
                throw new ProviderException(result.getError(),
                                            result.getCause());
        } catch (UnsupportedOperationException e) {
        }
    }
    /**
     * Deletes an entity instance.
     * @param entityType the entity type
     * @param id the identifier of an entity
     * @param permanent deletes the instance permanently if <b>true</b>.
     * 					permanent delete operation must delete the child entity data of the same entity.
     * @throws NoSuchEntityException if a invalid entity type or id is passed
     * @throws UnsupportedOperationException if delete capabilities are not enabled for entity
     * @throws ProviderException if provider returns error in deleting the entity
     */
    @Override
    public void deleteEntity(String entityType, String id, boolean permanent)
            throws NoSuchEntityException, UnsupportedOperationException,
                   ProviderException {
        // This overload passes no params, so no timestamp is sent. StaleEntityException is caught
        // and discarded.
        try {
            deleteEntity(entityType, id, permanent, null);
        } catch (StaleEntityException e) {
        }
    }

    /**
     * Deletes an entity instance.
     * @param entityType the entity type
     * @param id the identifier of an entity
     * @param permanent deletes the instance permanently if <b>true</b>.
     * 					permanent delete operation must delete the child entity data of the same entity.
     * @throws NoSuchEntityException if a invalid entity type or id is passed
     * @throws UnsupportedOperationException if delete capabilities are not enabled for entity
     * @throws ProviderException if provider returns error in deleting the entity
     * @throws StaleEntityException if the timestamp passed in the params is older than the
     * timestamp of the entity in database
     */
    @Override
    public void deleteEntity(String entityType, String id, boolean permanent,
                             HashMap<String,Object> params) 
            throws NoSuchEntityException, UnsupportedOperationException,
                   ProviderException, StaleEntityException {
        Date timeStamp = null;
        if (null != params) {
            timeStamp = (Date)params.remove("__TIMESTAMP__");
        }
        // A permanent delete first removes all child entity rows, for every child-entity attribute
        // of the definition, and only then removes the entity itself. If any child removal throws,
        // the entity is left in place.
        if (permanent) {
            EntityDefinition def = m_config.getEntityDefinition(entityType);
            HashMap<String,AttributeDefinition> ceAttrDefs =
                def.getChildEntityAttributeDefinitions();
            for (AttributeDefinition ceAttrDef : ceAttrDefs.values()) {
                String ceType = ceAttrDef.getType();
                ChildEntity ceCap =
                    (ChildEntity)getEntityCapability(ceType, ChildEntity.class, true);
                // The result of removeAllChildEntities is not inspected, so a provider failure
                // reported through the result does not stop the parent removal.
                ceCap.removeAllChildEntities(id);
            }
            Removable r =
                (Removable)getEntityCapability(entityType, Removable.class);
            // Only the permanent path passes the timestamp. The non-permanent Deletable path
            // ignores it.
            DataProviderRemoveResult result = r.remove(id, timeStamp, DataProvider.OperationMode.SYNCHRONUS, null);
            if (result.getStatus() == DataProviderResult.Status.FAILURE)
                throw new ProviderException(result.getError(),
                                            result.getCause());
        } else {
            // A non-permanent delete uses the Deletable capability and leaves child entity data
            // untouched.
            Deletable d =
                (Deletable)getEntityCapability(entityType, Deletable.class);
            DataProviderDeleteResult result = d.delete(id);
            if (result.getStatus() == DataProviderResult.Status.FAILURE)
                throw new ProviderException(result.getError(),
                                            result.getCause());
        }
    }
    /**
     * Delete one/more records in a table/resource, which represented as a child entity of an
     * entity instance.
     * @param parentEntityType the entity type
     * @param parentID the identifier of an entity
     * @param childEntityType the identifier of the child entity
     * @param changes a list of child entity modifications to be done for the given entity instance
     * @throws NoSuchEntityException if a invalid entity type or parentID is passed
     * @throws ProviderException if provider returns error in deleting the child entity
     */
    @Override
    public void deleteChildEntity(String parentEntityType, String parentID,
                                  String childEntityType,
                                  List<ChildEntityModification> changes)
            throws NoSuchEntityException, ProviderException {
        ChildEntity ce = null;
        try {
            ce =
                    (ChildEntity)getEntityCapability(childEntityType, ChildEntity.class, true);
            // Delete modifications are passed to the provider as given. They are not validated or
            // mapped to provider field names.
            DataProviderRemoveResult result =
                ce.removeChildEntity(parentID, changes);
            if (result.getStatus() == DataProviderResult.Status.FAILURE)
                throw new ProviderException(result.getError(),
                                            result.getCause());
        } catch (UnsupportedOperationException e) {
        }
    }
    /**
     * Create and delete one/more records in a table/resource, which represented as a child entity of an
     * entity instance.
     * @param parentEntityType the entity type
     * @param parentID the identifier of an entity
     * @param childEntityType the identifier of the child entity
     * @param createList a list of child entity modifications to be done for the given entity instance
     * @param deleteList a list of child entity of child records which are to be deleted
     * @throws InvalidDataTypeException if invalid data type is found in each modifications.
     * @throws InvalidDataFormatException if invalid data format is found
     * @throws NoSuchEntityException if a invalid entity type or parentID is passed
     * @throws UnknownAttributeException if unknown attribute is found in the given parameters
     * @throws ProviderException if provider returns error in creating or deleting the child entity
     */
    @Override
    public void createDeleteChildEntity(String parentEntityType,
                                        String parentID,
                                        String childEntityType,
                                        List<ChildEntityModification> createList,
                                        List<ChildEntityModification> deleteList)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, UnknownAttributeException,
                   ProviderException {
        ChildEntity ce = null;
        try {
            ce =
                    (ChildEntity)getEntityCapability(childEntityType, ChildEntity.class, true);
            EntityDefinition def =
                m_config.getChildEntityDefinition(childEntityType);
            Set<String> attrNames =
                new HashSet<String>(def.getAttributeNames());
            // Only createList is validated and mapped. deleteList goes to the provider unchanged,
            // and the provider receives both lists in one call.
            Iterator<ChildEntityModification> i = createList.iterator();
            List<ChildEntityModification> mappedChanges =
                new ArrayList<ChildEntityModification>();
            while (i.hasNext()) {
                ChildEntityModification mod = i.next();
                Map<String,Object> attrs = mod.getAttributes();
                if (!attrNames.containsAll(attrs.keySet())) {
                    Set<String> unknownAttrNames = attrs.keySet();
                    unknownAttrNames.removeAll(attrNames);
                    throw new UnknownAttributeException(childEntityType,
                                                        unknownAttrNames);
                }
                // Apply the default values to corresponding attributes if the
                // caller does not pass any value for this attribute.
                for (String attrName : def.getAttributeNames()) {
                    if (!attrs.containsKey(attrName) &&
                        def.getAttributeDefinition(attrName).getDefaultValue() !=
                        null)
                        attrs.put(attrName,
                                  def.getAttributeDefinition(attrName).getDefaultValue());
                }
                checkDataType(attrs, def);
                convertToBaseDataType(attrs, def);
                for (String paramName : new ArrayList<String>(attrs.keySet())) {
                    if (m_config.isDerivedDataType(def.getAttributeDefinition(paramName).getType()))
                        attrs.remove(paramName);
                }
                HashMap<String,String> attrMap =
                    m_config.getChildEntityAttributeMap(childEntityType,true);
                HashMap<String,Object> fields =
                    mapAttributes(attrs, attrMap);
                mappedChanges.add(new ChildEntityModification(fields));
            }
            DataProviderCreateResult result =
                ce.createRemoveChildEntity(parentID, mappedChanges,
                                           deleteList);
            if (result.getStatus() == DataProviderResult.Status.FAILURE)
                throw new ProviderException(result.getError(),
                                            result.getCause());
        } catch (UnsupportedOperationException e) {
        }
    }
    /**
     * Finds the value of certain attributes of an entity instance based on fetch
     * specification defined in the entity definition.
     * @param entityType the entity type
     * @param id the entity identifier
     * @return an entity instance, which can be used to locate its attributes, which are fetched
     * from database.
     * @throws InvalidDataTypeException if invalid data type is found in each modifications.
     * @throws InvalidDataFormatException if invalid data format is found
     * @throws NoSuchEntityException if a invalid entity type or id is passed
     * @throws UnsupportedOperationException if lookup capability are not enabled for entity
     * @throws ProviderException if provider returns error in looking up the entity
     */
    @Override
    public Entity findEntity(String entityType, String id)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, UnsupportedOperationException,
                   ProviderException {
        EntityDefinition def = m_config.getEntityDefinition(entityType);
        Entity e = null;
        try {
            // The "Basic" attribute group decides which attributes a plain find returns.
            // UnknownAttributeException is swallowed, which leaves the result null.
            e = findEntity(entityType, id, def.getAttributeNames("Basic"));
        } catch (UnknownAttributeException uae) {
        }
        return e;
    }
    /**
     * Finds the value of certain attributes of an entity instance.
     * @param entityType the entity type
     * @param id the entity identifier
     * @param attrs set of attributes which are to be fetched from database
     * @return an entity instance, which can be used to locate its attributes, which are fetched
     * from database.
     * @throws InvalidDataTypeException if invalid data type is found in each modifications.
     * @throws InvalidDataFormatException if invalid data format is found
     * @throws NoSuchEntityException if a invalid entity type or id is passed
     * @throws UnsupportedOperationException if lookup capability are not enabled for entity
     * @throws UnknownAttributeException if unknown attribute is found in the given parameters
     * @throws ProviderException if provider returns error in looking up the entity
     */
    @Override
    public Entity findEntity(String entityType, String id, Set<String> attrs)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, UnknownAttributeException,
                   UnsupportedOperationException, ProviderException {

        // This provider is passed to the container's Containable.getContainerID to resolve the
        // container of this entity.
        DataProvider provider = m_config.getDataProvider(entityType, false);

        Lookupable l =
            (Lookupable)getEntityCapability(entityType, Lookupable.class);
        EntityDefinition eDef = m_config.getEntityDefinition(entityType);
        Set<String> attrNames = eDef.getAttributeNames();
        HashMap<String,String> attrMap =
            m_config.getEntityAttributeMap(entityType,true);
        HashSet<String> fieldNames = new HashSet<String>();
        // A null attrs set means all mapped attributes are requested. Derived attributes appear
        // only if they are in the map.
        if (attrs == null)
            attrs = attrMap.keySet();
        
        // The provider's init params may declare foreign search columns. Those labels are accepted
        // as attributes even though the entity definition does not list them.
        Map params = (Map) m_config.getDataProvider(entityType,false).getInitParams();
        Map<String, String> attrMapIncludingForeignSearch =
        getForeignSearchAttrMap(params);
        
        // An attribute not in the definition is accepted if it is a foreign search label. A copy
        // of attrs is used here, so the caller's set is not changed.
        if (!attrNames.containsAll(attrs)) {
           Set<String> unknownAttrNames = new HashSet(attrs);
            unknownAttrNames.removeAll(attrNames);
            unknownAttrNames.removeAll(attrMapIncludingForeignSearch.keySet());
           if(unknownAttrNames.size()!=0)
            throw new UnknownAttributeException(entityType, unknownAttrNames);
        }
        HashSet<String> derivedAttrs = new HashSet<String>();
        for (String attrName : attrs) {
            // Derived attributes are computed after the lookup and are not requested from the
            // provider. The null check lets foreign search labels, which have no definition, reach
            // the branches below.
            if (eDef.getAttributeDefinition(attrName) != null &&
                    m_config.isDerivedDataType(eDef.getAttributeDefinition(attrName).getType())) 
                derivedAttrs.add(attrName);
            else if (attrMap.containsKey(attrName))
                fieldNames.add(attrMap.get(attrName));
            else if(attrMapIncludingForeignSearch.containsKey(attrName))
               fieldNames.add(attrMapIncludingForeignSearch.get(attrName));
        }
        DataProviderLookupResult result =
            l.lookup(id, fieldNames, null);
        Entity entity = null;
        // A successful lookup with an empty or null result map returns null, the same as not
        // found. Only FAILURE throws.
        if (result.getStatus() ==
            DataProviderResult.Status.SUCCESS
            && result.getResult() != null &&
            result.getResult().size() > 0) {
            HashMap<String,Object> fields = result.getResult();
            attrMap = m_config.getEntityAttributeMap(entityType,false);
            // The reverse map, from provider field to attribute, is extended with the inverted
            // foreign search map, alias to label, so foreign columns come back under their labels.
            // Entries added later overwrite earlier ones with the same field name.
            HashMap<String,String> reverseAttrMapInclForeignSearch=
                 new HashMap<String, String>(attrMap);
            
            for (String attr : attrMapIncludingForeignSearch.keySet()) {
                    reverseAttrMapInclForeignSearch.put(attrMapIncludingForeignSearch.get(attr),attr);
                }
            
            HashMap<String,Object> rAttrs =
                mapAttributes(fields, reverseAttrMapInclForeignSearch);
            convertFromBaseDataType(rAttrs, eDef);
            String containerAttrName =
                m_config.getContainerAttributeName(entityType);
            // The container attribute is filled only when it was requested. Its attribute group
            // sets the depth: "Proxy" gives an entity with no id, "Skeleton" gives the id only,
            // and any other group fetches that group of the container's attributes.
            if (containerAttrName != null &&
                attrs.contains(containerAttrName)) {
                String groupName =
                    eDef.getAttributeGroupName(containerAttrName);
                String containerType =
                    m_config.getContainerType(entityType);
                Entity containerEntity = null;
                // groupName must not be null here, so a container attribute needs a group in the
                // entity definition.
                if (groupName.equals("Proxy")) {
                    containerEntity =
                            new Entity(containerType, null, false, null, this);
                } else {
                    DataProvider containerProvider =
                        m_config.getDataProvider(containerType, false);
                    Containable con =
                        (Containable)containerProvider.getCapability(Containable.class);
                    String containerID =
                        con.getContainerID(id, null, provider);
                    // If the provider reports no container id, the container attribute is set to
                    // null.
                    if (containerID != null) {
                        if (groupName.equals("Skeleton")) {
                            containerEntity =
                                    new Entity(containerType, containerID, false,
                                               null, this);
                        } else {
                            EntityDefinition conDef =
                                m_config.getEntityDefinition(containerType);
                            containerEntity =
                                    findEntity(containerType, containerID,
                                               conDef.getAttributeNames(groupName));
                        }
                    }
                }
                rAttrs.put(containerAttrName, containerEntity);
            }
            // The timestamp is stored under the reserved key, so passing the entity's attributes
            // back to modify sends it for the staleness check.
            if (null != result.getTimestamp()) {
                rAttrs.put("__TIMESTAMP__", result.getTimestamp());
            }
            HashMap<String,RelationList> relations =
                getRelations(id, entityType, false);
            rAttrs.putAll(relations);
            // The entity is built once without derived values so that derived-type constructors
            // can read the base attributes from it. It is then rebuilt with the derived values
            // included.
            entity = new Entity(entityType, id, false, rAttrs, this);
            Map dData = getDerivedData(eDef, entity, derivedAttrs);
            rAttrs.putAll(dData);
            entity = new Entity(entityType, id, false, rAttrs, this);
        } else if (result.getStatus() ==
                   DataProviderResult.Status.FAILURE) {
            throw new ProviderException(result.getError(), result.getCause());
        }
        return entity;
    }

    /**
     * Builds a RelationList for each relation attribute of the entity. With proxyOnly, or when the
     * attribute's group is "Proxy", the list holds only the identity needed to load it later.
     * Otherwise the "Basic" relation attributes are fetched now, over the full range from 1 to
     * Long.MAX_VALUE.
     */
    private HashMap<String, RelationList> getRelations(String entityID,
                                                       String entityType,
                                                       boolean proxyOnly) {
        HashMap<String,RelationList> rLists = new HashMap<String,RelationList>();
        try {
            HashMap<String,String> relationAttrNames =
                m_config.getRelationAttributes(entityType);
            if (relationAttrNames != null) {
                rLists = new HashMap<String,RelationList>();
                for (String relationAttrName :
                     relationAttrNames.keySet()) {
                    String relationType =
                        relationAttrNames.get(relationAttrName);
                    RelationDefinition def =
                        m_config.getRelationDefinition(relationType);
                    String attrGroup;
                    // Which group applies depends on which side of the relation this entity is on.
                    // The attribute name is compared with the name the relation uses in entity 1.
                    if (relationAttrName.equals(def.getAttributeNameInEntity1())) {
                        attrGroup = def.getAttributeGroupName1();
                    } else {
                        attrGroup = def.getAttributeGroupName2();
                    }
                    if (proxyOnly ||
                        attrGroup.equals("Proxy")) {
                        rLists.put(relationAttrName,
                                   new RelationList(entityID, entityType,
                                                    relationType,
                                                    relationAttrName, this));
                    } else {
                        Entity e =
                            new Entity(entityType, entityID, false, null, this);
                        try {
                            List<Relation> relations =
                                findRelation(e, relationAttrName,
                                             def.getAttributeNames("Basic"), 1,
                                             Long.MAX_VALUE, null, null);
                            rLists.put(relationAttrName,
                                       new RelationList(entityID, entityType,
                                                        relationType,
                                                        relationAttrName,
                                                        relations, this));
                        } catch (Exception fre) {
                            __.LOGGER.log(Level.WARNING, "IAM-0040029", e.toString());
                        }
                    }
                }
            }
        } catch (Exception e) {
            __.LOGGER.log(Level.WARNING, "IAM-0040029", e.toString());
        }
        return rLists;
    }
    /**
     * Finds the value of certain attributes of a child (table) represented as
     * a child entity for an entity instance.
     * @param parentEntityType the entity type
     * @param parentID the entity identifier
     * @param childEntityType the identifier of the child entity
     * @param childID the identifier of the record in the table
     * @param attrs set of attributes which are to be fetched from database
     * @return an entity instance, which can be used to locate its attributes, which are fetched
     * from database.
     * @throws InvalidDataTypeException if invalid data type is found in each modifications.
     * @throws InvalidDataFormatException if invalid data format is found
     * @throws NoSuchEntityException if a invalid entity type or parentID is passed
     * @throws UnknownAttributeException if unknown attribute is found in the given parameters
     * @throws ProviderException if provider returns error in looking up the child entity
     */
    @Override
    public Entity findChildEntity(String parentEntityType, String parentID,
                                  String childEntityType, String childID,
                                  Set<String> attrs)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, UnknownAttributeException,
                   ProviderException {
        ChildEntity ce = null;
        Entity entity = null;
        try {
            ce =
                    (ChildEntity)getEntityCapability(childEntityType, ChildEntity.class, true);
            EntityDefinition def =
                m_config.getChildEntityDefinition(childEntityType);
            Set<String> attrNames = def.getAttributeNames();
            HashMap<String,String> attrMap =
                m_config.getChildEntityAttributeMap(childEntityType,true);
            HashSet<String> fieldNames = new HashSet<String>();
            if (attrs == null)
                attrs = attrMap.keySet();
            // Unlike findEntity, child entity lookup accepts no foreign search labels. attrs
            // itself is used as the unknown set, so removeAll here modifies the caller's set.
            if (!attrNames.containsAll(attrs)) {
                @SuppressWarnings("unchecked")
				Set<String> unknownAttrNames = attrs;
                unknownAttrNames.removeAll(attrNames);
                throw new UnknownAttributeException(unknownAttrNames);
            }
            HashSet<String> derivedAttrs = new HashSet<String>();
            for (String attrName : attrs) {
                if (m_config.isDerivedDataType(def.getAttributeDefinition(attrName).getType()))
                    derivedAttrs.add(attrName);
                else if (attrMap.containsKey(attrName))
                    fieldNames.add(attrMap.get(attrName));
            }
            // Only the parent id and child id identify the row. Derived attributes are computed
            // from the returned entity, as in findEntity.
            DataProviderLookupResult result =
                ce.lookupChildEntity(parentID, childID, fieldNames);
            if (result.getStatus() ==
                DataProviderResult.Status.SUCCESS
                && result.getResult() != null &&
                result.getResult().size() > 0) {
                HashMap<String,Object> fields = result.getResult();
                attrMap =
                        m_config.getChildEntityAttributeMap(childEntityType, false);
                HashMap<String,Object> rAttrs =
                    mapAttributes(fields, attrMap);
                convertFromBaseDataType(rAttrs, def);
                Object timestamp = result.getTimestamp();
                if (timestamp != null) {
                    rAttrs.put("__TIMESTAMP__", timestamp);
                }
                entity =
                        new Entity(childEntityType, childID, true, parentEntityType,
                                   parentID, rAttrs, this);
                Map<String,Object> dData =
                    getDerivedData(def, entity, derivedAttrs);
                rAttrs.putAll(dData);
                entity =
                        new Entity(childEntityType, childID, true, parentEntityType,
                                   parentID, rAttrs, this);
            } else if (result.getStatus() ==
                       DataProviderResult.Status.FAILURE) {
                // The provider's cause is not attached here, only the error.
                throw new ProviderException(result.getError());
            }
        } catch (UnsupportedOperationException e) {
        }
        return entity;
    }
    
    /**
     * Reads three colon-separated lists from provider init params and pairs them by position,
     * label[i] to alias[i]. For example, a label list "dept:mgr" with an alias list "d:m" gives
     * {dept=d, mgr=m}. The middle list must be present but is not used in the map. If any of the
     * three is missing, the map is empty. The alias list must be at least as long as the label
     * list, or indexing fails.
     */
    private Map<String,String> getForeignSearchAttrMap(Map params) {
        Object foreign_search_column_label_array = null;
        Object foreign_search_column_array = null;
        Object foreign_search_column_alias_array = null;
        
        String[] foreign_search_column_label = null;
        String[] foreign_search_column = null;
        String[] foreign_search_column_alias = null;
        
        Map<String, String> attrMapIncludingForeignSearch = new HashMap();
        
        if (params != null) {
            foreign_search_column_label_array =
                    params.get("foreign_search_column_label");
            foreign_search_column_array = params.get("foreign_search_column");
            foreign_search_column_alias_array =
                    params.get("foreign_search_column_alias");
            // The values are cast to String, so a non-string init param throws ClassCastException.
            if (foreign_search_column_label_array != null)
                foreign_search_column_label =
                        ((String)foreign_search_column_label_array).split(":");
            if (foreign_search_column_array != null)
                foreign_search_column =
                        ((String)foreign_search_column_array).split(":");
            if (foreign_search_column_alias_array != null)
                foreign_search_column_alias =
                        ((String)foreign_search_column_alias_array).split(":");
        }
        //convert to maps foreign_search_column_label and foreign_search_column_alias
        if (foreign_search_column_label != null &&
                foreign_search_column != null &&
                foreign_search_column_alias != null) {
            for (int i = 0; i < foreign_search_column_label.length; i++) {
                attrMapIncludingForeignSearch.put(foreign_search_column_label[i],
                                                  foreign_search_column_alias[i]);
            }
        }
        return attrMapIncludingForeignSearch;
    }
    /**
     * Finds all records of an entity instance, which matches the search criteria.
     * @param entityType the entity type
     * @param filter search criteria, which is a search expression
     * @param attrs set of attributes which are to be fetched from database
     * @param start result beginning point for paging the search result
     * @param end result ending point for paging the search result
     * @param sortAttrName The name of attribute in which sorting will be done. Could be null, 
     * results are sorted in provider specific order.
     * @param order sort order in which to sort the result (ascending or descending). This parameter
     * is used only when sortAttrName is not null. 
     * @return a list of entity instance matching the search criteria.
     * the entity instance can be used to locate its attributes, which are fetched
     * from database.
     * @throws InvalidDataTypeException if invalid data type is found in the search criteria.
     * @throws InvalidDataFormatException if invalid data format is found
     * @throws NoSuchEntityException if a invalid entity type is passed
     * @throws UnknownAttributeException if unknown attribute is found in the attrs parameter.
     * @throws UnsearchableAttributeException if attribute is not searchable in filter
     * @throws UnsupportedOperationException if search capability is not enabled in entity
     */
    @Override
    public List<Entity> findEntities(String entityType,
                                     SearchCriteria filter,
                                     Set<String> attrs, long start, long end,
                                     String sortAttrName,
                                     Searchable.SortOrder order)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, UnknownAttributeException,
                   UnsearchableAttributeException,
                   UnsupportedOperationException {
        Searchable s =
            (Searchable)getEntityCapability(entityType, Searchable.class);
        // Searchability is checked against the definition before any mapping. Foreign search
        // labels pass that check through the init params.
        checkSearchable(filter, m_config.getEntityDefinition(entityType));
        HashMap<String,String> attrMap =
            m_config.getEntityAttributeMap(entityType,true);
        SearchCriteria cFilter = null;
        
        Map params = (Map) m_config.getDataProvider(entityType,false).getInitParams();
        Object foreign_search_column_label_array = null;
        Object foreign_search_column_array = null;
        Object foreign_search_column_alias_array = null;
        
        String[] foreign_search_column_label = null;
        String[] foreign_search_column = null;
        String[] foreign_search_column_alias = null;
        
        HashMap<String,String> attrMapIncludingForeignSearch =
            new HashMap<String,String>();
        
        if (params != null) {
            foreign_search_column_label_array =
                    params.get("foreign_search_column_label");
            foreign_search_column_array = params.get("foreign_search_column");
            foreign_search_column_alias_array =
                    params.get("foreign_search_column_alias");
            if (foreign_search_column_label_array != null)
                foreign_search_column_label =
                        ((String)foreign_search_column_label_array).split(":");
            if (foreign_search_column_array != null)
                foreign_search_column =
                        ((String)foreign_search_column_array).split(":");
            if (foreign_search_column_alias_array != null)
                foreign_search_column_alias =
                        ((String)foreign_search_column_alias_array).split(":");
        }
        //convert to maps foreign_search_column_label and foreign_search_column_alias
        if (foreign_search_column_label != null &&
            foreign_search_column != null &&
            foreign_search_column_alias != null) {
            // The pairing is the same as in getForeignSearchAttrMap. Both must stay in step if the
            // init param format changes.
            for (int i = 0; i < foreign_search_column_label.length; i++) {
                attrMapIncludingForeignSearch.put(foreign_search_column_label[i],
                                                  foreign_search_column_alias[i]);
            }
        }
        // add the entity attribute map as well
        attrMapIncludingForeignSearch.putAll(attrMap);
        cFilter =
                convertSearchCriteria(filter, attrMapIncludingForeignSearch);
        HashSet<String> fieldNames = new HashSet<String>();
        if (attrs == null)
            attrs = attrMap.keySet();
        // Requested attributes with no mapping are skipped silently rather than rejected here.
        // Unknown ones are rejected below.
        for (String attrName : attrs) {
            if (attrMapIncludingForeignSearch.containsKey(attrName))
                fieldNames.add(attrMapIncludingForeignSearch.get(attrName));
        }
        Set<String> attrNames =
            m_config.getEntityDefinition(entityType).getAttributeNames();
        if (!attrNames.containsAll(attrs)) {
            // A copy is used so the caller's attrs set is not modified.
            Set<String> unknownAttrNames = new HashSet(attrs.size());
            unknownAttrNames.addAll(attrs);
            unknownAttrNames.removeAll(attrNames);
            Set<String> unknownAttrNamesToRemove = new HashSet<String>();
            for (String attrName : unknownAttrNames) {
                if (foreign_search_column_label != null) {
                    for (int i = 0; i < foreign_search_column_label.length;
                         i++) {
                        // The match is a substring test, not equality. For example, with a label
                        // "deptName", an attribute "dept" is also accepted.
                        if (foreign_search_column_label[i].indexOf(attrName) !=
                            -1)
                            unknownAttrNamesToRemove.add(attrName);
                    }
                }
            }
            unknownAttrNames.removeAll(unknownAttrNamesToRemove);
            if(unknownAttrNames.size()!=0)
            throw new UnknownAttributeException(entityType, unknownAttrNames);
        }
        String sortFieldName = null;
        // if sort attrName is present
        // then the name corresponding to the
        // attrname is searched and replaced
        // else the sortAttrName will be null
        if (sortAttrName != null) {
            // The sort attribute must map to a provider field, directly or through a foreign
            // search label. Otherwise it is reported as unknown before the search runs.
            sortFieldName = attrMapIncludingForeignSearch.get(sortAttrName);
            if (sortFieldName == null) {
                Set<String> names = new HashSet<String>();
                names.add(sortAttrName);
                throw new UnknownAttributeException(entityType, names);
            }
        }

        DataProviderSearchResult result = null;
        if (sortFieldName != null) {
            result =
                    s.search(cFilter, fieldNames, start, end, sortFieldName, order, null);
        } else {
            // With no sort field, sort order is passed as null, so the order argument is ignored
            // and the provider decides the ordering.
            result = s.search(cFilter, fieldNames, start, end, null, null, null);
        }
        // A search the provider could not run is an error, not an empty result.
        if (result.getStatus() == DataProviderResult.Status.FAILURE) {
            throw new SuperRuntimeException(new ProviderException(result.getError(), result.getCause()));
        }
        List<DataProviderResult> data = result.getResultSet();
        ArrayList<Entity> resultList = new ArrayList<Entity>();
        if (data != null) {
            // The reverse map uses case-insensitive keys because the provider may return field
            // names in a different case than configured. Aliases map back to labels, and the
            // entity map is added last so it wins on a clash.
            attrMap = m_config.getEntityAttributeMap(entityType,false);
            //convert to maps foreign_search_column_label and foreign_search_column_alias
            attrMapIncludingForeignSearch =
                    new CaseInsensitiveKeysMap<String, String>();
            if (foreign_search_column_label != null &&
                foreign_search_column != null &&
                foreign_search_column_alias != null) {
                for (int i = 0; i < foreign_search_column_label.length; i++) {
                    attrMapIncludingForeignSearch.put(foreign_search_column_alias[i],
                                                      foreign_search_column_label[i]);
                }
            }
            // add the entity attribute map as well
            attrMapIncludingForeignSearch.putAll(attrMap);
            for (DataProviderResult r : data) {
                DataProviderLookupResult row =
                    (DataProviderLookupResult)r;
                String id = row.getId();
                HashMap<String,Object> rAttrs =
                    new HashMap<String,Object>();
                HashMap<String,Object> fields = row.getResult();
                Object timestamp = row.getTimestamp();
                // Returned fields with no reverse mapping are dropped from the entity's
                // attributes.
                for (String attrName : fields.keySet()) {
                    if (attrMapIncludingForeignSearch.containsKey(attrName))
                        rAttrs.put(attrMapIncludingForeignSearch.get(attrName),
                                   fields.get(attrName));
                }
                convertFromBaseDataType(rAttrs,m_config.getEntityDefinition(entityType));
                if(timestamp!=null){
                    rAttrs.put("__TIMESTAMP__", timestamp);
                }
                // Search results carry only lazy relation lists (proxyOnly), so no relation
                // queries are made for each row.
                HashMap<String,RelationList> relations =
                    getRelations(id, entityType, true);
                rAttrs.putAll(relations);
                resultList.add(new Entity(entityType, id, false, rAttrs, this));
            }
        }
        return resultList;
    }
    /**
     * Finds all the records of a child table represented as a child entity, based on the search criteria.
     * @param parentEntityType the entity type
     * @param parentID the entity identifier
     * @param childEntityType the identifier of the child entity
     * @param criteria search criteria, which is a search expression
     * @param attrs set of attributes which are to be fetched from database
     * @param start result beginning point for paging the search result
     * @param end result ending point for paging the search result
     * @param sortAttrName The name of attribute in which sorting will be done. Could be null, 
     * results are sorted in provider specific order.
     * @param order sort order in which to sort the result (ascending or descending).
     * @return a list of entity instance matching the search criteria.
     * the entity instance can be used to locate its attributes, which are fetched
     * from database.
     * @throws InvalidDataTypeException if invalid data type is found in the search criteria.
     * @throws InvalidDataFormatException if invalid data format is found
     * @throws NoSuchEntityException if a invalid entity type or parentID is passed
     * @throws UnknownAttributeException if unknown attribute is found in the attrs parameter.
     * @throws UnsearchableAttributeException if attribute is not searchable in filter
     * @throws ProviderException if provider returns error in finding child entities.
     */
    @Override
    public List<Entity> findChildEntities(String parentEntityType,
                                          String parentID,
                                          String childEntityType,
                                          SearchCriteria criteria,
                                          Set<String> attrs, long start,
                                          long end, String sortAttrName,
                                          Searchable.SortOrder order)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, UnknownAttributeException,
                   UnsearchableAttributeException, ProviderException {
        ChildEntity ce = null;
        List<Entity> resultList = new ArrayList<Entity>();
        try {
            ce =
                    (ChildEntity)getEntityCapability(childEntityType, ChildEntity.class, true);
            EntityDefinition def =
                m_config.getChildEntityDefinition(childEntityType);
            HashMap<String,String> attrMap =
                m_config.getChildEntityAttributeMap(childEntityType,true);
            SearchCriteria cFilter = null;
            // Every child search is restricted to the parent id. Any caller criteria are ANDed
            // onto that restriction.
            SearchCriteria sc =
                new SearchCriteria(SearchCriteria.Argument.ParentID, parentID,
                                   SearchCriteria.Operator.EQUAL);
            if (criteria != null) {
                checkSearchable(criteria, def);
                SearchCriteria sc2 =
                    convertSearchCriteria(criteria, attrMap);
                cFilter =
                        new SearchCriteria(sc, sc2, SearchCriteria.Operator.AND);
            } else {
                cFilter = sc;
            }
            HashSet<String> fieldNames = new HashSet<String>();
            if (attrs == null)
                attrs = attrMap.keySet();
            for (String attrName : attrs) {
                if (attrMap.containsKey(attrName))
                    fieldNames.add(attrMap.get(attrName));
            }
            String sortFieldName = null;
            if (sortAttrName != null) {
                sortFieldName = attrMap.get(sortAttrName);
                if (sortFieldName == null) {
                    Set<String> names = new HashSet<String>();
                    names.add(sortAttrName);
                    throw new UnknownAttributeException(childEntityType,
                                                        names);
                }
            }
            DataProviderSearchResult result =
                ce.searchChildEntity(cFilter, fieldNames, start, end,
                                     sortFieldName, order);
            if (result.getStatus() ==
                DataProviderResult.Status.SUCCESS) {
                List<DataProviderResult> rs = result.getResultSet();
                attrMap =
                        m_config.getChildEntityAttributeMap(childEntityType, false);
                DataProviderSearchResult sr = null;
                // The provider's result set is grouped by parent. The entry whose id equals
                // parentID holds the child rows as a nested search result. If no entry matches,
                // the list is empty.
                for (DataProviderResult r : rs) {
                    if (r.getId().equals(parentID)) {
                        sr = (DataProviderSearchResult)r;
                        break;
                    }
                }
                if (sr != null) {
                    rs = sr.getResultSet();
                    for (DataProviderResult r : rs) {
                        DataProviderLookupResult lr =
                            (DataProviderLookupResult)r;
                        String id = lr.getId();
                        Date timestamp = lr.getTimestamp();
                        HashMap<String,Object> rAttrs =
                            new HashMap<String,Object>();
                        HashMap<String,Object> fields =
                            lr.getResult();
                        for (String attrName : fields.keySet()) {
                            if (attrMap.containsKey(attrName))
                                rAttrs.put(attrMap.get(attrName),
                                           fields.get(attrName));
                        }
                        convertFromBaseDataType(rAttrs, def);
                        if(timestamp!=null){
                            rAttrs.put("__TIMESTAMP__", timestamp);
                        }
                        resultList.add(new Entity(childEntityType, id,
                                                  true, parentEntityType,
                                                  parentID, rAttrs, this));
                    }
                }
            } else if (result.getStatus() ==
                       DataProviderResult.Status.FAILURE) {
                throw new ProviderException(result.getError());
            }
        } catch (UnsupportedOperationException e) {
        }
        return resultList;
    }

    /**
     * Walks the criteria tree. Attribute-name leaves must be defined and searchable, or must
     * appear as a substring of a foreign search label in the provider's init params. Non-string
     * leaves, which are values, are not checked.
     */
    private void checkSearchable(SearchCriteria filter, EntityDefinition eDef)
                            throws UnknownAttributeException, UnsearchableAttributeException {
    Object arg1 = filter.getFirstArgument();
    Object arg2 = filter.getSecondArgument();
        if (arg1 instanceof SearchCriteria) {
        checkSearchable((SearchCriteria)arg1, eDef);
        } else if (arg1 instanceof String) {
        AttributeDefinition aDef =
        eDef.getAttributeDefinition((String)arg1);
        if(aDef==null){
            try{
                Object foreign_search_column_array = null;
                 String[] foreign_search_column = null;
                Map params = null;
                params =
                        (Map)m_config.getDataProvider(eDef.getEntityType(),false).getInitParams();
             foreign_search_column_array = params.get("foreign_search_column_label");
             if (foreign_search_column_array != null)
             foreign_search_column =
   ((String)foreign_search_column_array).split(":");
                    boolean found=false;
                    if(foreign_search_column!=null)
                    for(int i=0;i<foreign_search_column.length;i++){
                     if(foreign_search_column[i].indexOf((String)arg1)!=-1) found=true;
    }
    if(!found){
             HashSet<String> attrNames = new HashSet<String>();
             attrNames.add((String)arg1);
             throw new UnknownAttributeException(attrNames);
        }
            }catch(NoSuchEntityException nsee){
            //its child entity attributes
        }
        } else if (!aDef.isSearchable()) {
        HashSet<String> attrNames = new HashSet<String>();
        attrNames.add((String)arg1);
        throw new UnsearchableAttributeException(attrNames);
        }
        }
        if (arg2 instanceof SearchCriteria) {
        checkSearchable((SearchCriteria)arg2, eDef);
        }
        }

    /**
     * Rewrites the attribute names in the criteria tree to provider field names, converting the
     * second argument first. A string first argument with no mapping leaves the result null for
     * that node. A non-string first argument keeps the original node unchanged.
     */
    private SearchCriteria convertSearchCriteria(SearchCriteria filter, HashMap<String,String> attrMap) {
        SearchCriteria result = null;
        Object arg1 = filter.getFirstArgument();
        Object arg2 = filter.getSecondArgument();
        if (arg2 instanceof SearchCriteria) {
            arg2 = convertSearchCriteria((SearchCriteria)arg2, attrMap);
        }
        if (arg1 instanceof SearchCriteria) {
            arg1 = convertSearchCriteria((SearchCriteria)arg1, attrMap);
            result = new SearchCriteria(arg1, arg2, filter.getOperator());
        } else if (arg1 instanceof String) {
            if (attrMap.containsKey(arg1)) {
        result = new SearchCriteria(
        attrMap.get(arg1), 
        arg2, 
        filter.getOperator());
        }
        } else {
            result = filter;
        }
        return result;
    }

    /**
     * Translates keys through attrMap, matching case-insensitively. Keys with no mapping are
     * dropped. For example, with {"Name"->"usr_name"}, an input key "name" becomes "usr_name" and
     * an unmapped key "x" is dropped. Values are carried over as they are.
     */
    private HashMap<String,Object> mapAttributes(Map<String, Object> attrs,
                                                 HashMap<String,String> attrMap) {
        HashMap<String,Object> rAttrs = new HashMap<String,Object>();
        CaseInsensitiveKeysMap<String,String> attrMapCaseInsensitive =
            new CaseInsensitiveKeysMap<String,String>();
        attrMapCaseInsensitive.putAll(attrMap);
        for (String attrName : attrs.keySet()) {
            if (attrMapCaseInsensitive.containsKey(attrName))
                rAttrs.put(attrMapCaseInsensitive.get(attrName), attrs.get(attrName));
        }
        return rAttrs;
    }
    /**
     * Adds a new relation instance between two entity instances.
     * @param relationType the relation type
     * @param participants the participants of the natural relationship. At this moment, only two participants
     * are allowed. Participant attributeName is defined in the relation defintion and attributes.
     * @param attrs attributes related to the relation instance
     * @throws InvalidDataTypeException if invalid data type is found in the attributes of the relationship.
     * @throws InvalidDataFormatException if invalid data is found in the relationship attributes.
     * @throws MissingRequiredAttributeException if any required attributes are missing in the relationship
     * attributes
     * @throws NoSuchRelationException if the defintion of the relation type is not found.
     * @throws UnsupportedOperationException if relation does not support add capability
     * @throws UnknownAttributeException if any attribute of the relationship is not found in the relation definition
     * @throws InvalidRelationParticipantException if any participant is invalid
     * @throws ProviderException if provider errors in adding the relationship
     */
    @Override
    public void addRelation(String relationType,
                            HashMap<String,Entity> participants,
                            HashMap<String,Object> attrs)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   MissingRequiredAttributeException, NoSuchRelationException,
                   UnsupportedOperationException,
                   UnknownAttributeException,
                   InvalidRelationParticipantException, ProviderException {
        RelationshipProvider provider =
            m_config.getRelationProvider(relationType);
        // Relation capabilities are checked with isCapable and then cast directly. Unlike
        // getRelationCapability, the returned object is not checked with isInstance.
        if (!provider.isCapable(oracle.iam.platform.entitymgr.spi.relation.Creatable.class))
            throw new UnsupportedOperationException(relationType +
                                                    " : oracle.iam.platform.entitymgr.spi.relation.Creatable");
        oracle.iam.platform.entitymgr.spi.relation.Creatable c =
            (oracle.iam.platform.entitymgr.spi.relation.Creatable)provider.getCapability(oracle.iam.platform.entitymgr.spi.relation.Creatable.class);
        RelationDefinition def =
            m_config.getRelationDefinition(relationType);
        // Participants are checked before attributes, so a bad participant is reported even when
        // the attributes are also invalid.
        checkParticipants(participants, def);
        Set<String> attrNames =
            new HashSet<String>(def.getAttributeNames());
        // As with entities, removeAll on the live key set also strips unknown keys from the
        // caller's attrs map.
        if (!attrNames.containsAll(attrs.keySet())) {
            @SuppressWarnings("unchecked")
			Set<String> unknownAttrNames = attrs.keySet();
            unknownAttrNames.removeAll(attrNames);
            throw new UnknownAttributeException(relationType,
                                                unknownAttrNames);
        }
        // Apply the default values to corresponding attributes if the
        // caller does not pass any value for this attribute.
        for (String attrName : def.getAttributeNames()) {
            if (!attrs.containsKey(attrName) &&
                def.getAttributeDefinition(attrName).getDefaultValue() != null)
                attrs.put(attrName,
                          def.getAttributeDefinition(attrName).getDefaultValue());
        }
        checkRequired(attrs, def);
        checkDataType(attrs, def);
        convertToBaseDataType(attrs, def);
        HashMap<String,Object> fields = null;
        if (attrs != null) {
            HashMap<String,String> attrMap =
                m_config.getRelationAttributeMap(relationType,true);
            fields = mapAttributes(attrs, attrMap);
        }
        // Participants are keyed by the relation's attribute names. Entity 1 and entity 2 are
        // fixed by the definition, not by the order of the map.
        Entity e1 = participants.get(def.getAttributeName1());
        Entity e2 = participants.get(def.getAttributeName2());
        RelationshipCreateResult result =
            c.create(e1.getID(), e2.getID(), fields);
        if (result.getStatus() == ProviderResult.Status.FAILURE)
            throw new ProviderException(result.getError(), result.getReason());
    }
    /**
     * Adds bulk of relations instances between two entity instances.
     * @param relationType the relation type
     * @param entity1List the first participant id of the natural relationship. 
     * @param entity2List the second participant id of the natural relationship. 
     * @param attrList attributes related to the relation instance
     * @throws NoSuchRelationException if the defintion of the relation type is not found.
     * @throws UnsupportedOperationException if relation does not support bulk add capability
     * @throws ProviderException if provider errors in adding the relationship
     */
    @Override
    public BulkRelationResult addRelations(String relationType,
                                           List<String> entity1List,
                                           List<String> entity2List,
                                           List<HashMap<String,Object>> attrList)
            throws NoSuchRelationException, UnsupportedOperationException,
                   ProviderException {
        RelationshipProvider provider =
            m_config.getRelationProvider(relationType);
        if (!provider.isCapable(BulkCreatable.class))
            throw new UnsupportedOperationException(relationType +
                                                    " : oracle.iam.platform.entitymgr.spi.relation.BulkCreatable");
        BulkCreatable c =
            (BulkCreatable)provider.getCapability(BulkCreatable.class);
        RelationDefinition def =
            m_config.getRelationDefinition(relationType);
        Set<String> attrNames =
            new HashSet<String>(def.getAttributeNames());
        List<String> e1List = new ArrayList<String>();
        List<String> e2List = new ArrayList<String>();
        List<HashMap<String,Object>> fieldList =
            new ArrayList<HashMap<String,Object>>();
        // indexList records each accepted row's original position. Rows that fail validation are
        // left out of the provider call, so provider result j maps back to
        // attrList.get(indexList.get(j)).
        List<Integer> indexList = new ArrayList<Integer>();
        BulkRelationResult results = new BulkRelationResult();
        int i = 0;
        // Validation failures are recorded for each row and do not stop the batch. Only a FAILURE
        // status for the whole provider call throws.
        for (HashMap<String,Object> attrs : attrList) {
            try {
            if (!attrNames.containsAll(attrs.keySet())) {
                Set<String> unknownAttrNames = attrs.keySet();
                unknownAttrNames.removeAll(attrNames);
                throw new UnknownAttributeException(relationType,
                                                    unknownAttrNames);
            }
                for (String attrName : def.getAttributeNames()) {
                    if (!attrs.containsKey(attrName) &&
                        def.getAttributeDefinition(attrName).getDefaultValue() != null)
                        attrs.put(attrName,
                                  def.getAttributeDefinition(attrName).getDefaultValue());
                }
            checkRequired(attrs, def);
            checkDataType(attrs, def);
            convertToBaseDataType(attrs, def);
            HashMap<String,Object> fields = null;
            if (attrs != null) {
                HashMap<String,String> attrMap =
                    m_config.getRelationAttributeMap(relationType,true);
                fields = mapAttributes(attrs, attrMap);
            }
            // entity1List and entity2List are read at the same index as attrList, so all three
            // lists must have the same length and order.
            e1List.add(entity1List.get(i));
            e2List.add(entity2List.get(i));
            fieldList.add(fields);
            indexList.add(i);
            } catch (Exception e) {
                results.addFailed(entity1List.get(i),
                                  entity2List.get(i), attrList.get(i), e);
            }
            i++;
        }
        if (e1List.size() > 0) {
            RelationshipBulkResult providerResults =
                c.create(e1List, e2List, fieldList);
            if (providerResults.getStatus() ==
                ProviderResult.Status.FAILURE)
                throw new ProviderException(providerResults.getError(),
                                            providerResults.getReason());
            else if (providerResults.getStatus() ==
                     ProviderResult.Status.SUCCESS) {
                // Provider results are taken to be in the same order as e1List. Rows are reported
                // with the ids actually sent.
                int j = 0;
                for (ProviderResult result :
                     providerResults.getResults()) {
                    if (result.getStatus() ==
                        ProviderResult.Status.SUCCESS) {
                        results.addSuccess(e1List.get(j),
                                           e2List.get(j),
                                           attrList.get(indexList.get(j)));
                    } else if (result.getStatus() ==
                               ProviderResult.Status.FAILURE) {
                        if (result.getReason() != null) {
                            results.addFailed(e1List.get(j),
                                              e2List.get(j),
                                              attrList.get(indexList.get(j)),
                                              result.getReason());
                        } else {
                            results.addFailed(e1List.get(j), e2List.get(j),
                                              attrList.get(indexList.get(j)),
                                              new ProviderException(result.getError()));
                        }
                    }
                    j++;
                }
            }
        }
        return results;
    }
    /**
     * Modifies a relation instance between two entity instances.
     * @param relationType the relation type
     * @param participants the participants of the natural relationship. At this moment, only two participants
     * are allowed. Participant attributeName is defined in the relation defintion and attributes.
     * @param attrs attributes related to the relation instance.
     * @throws InvalidDataTypeException if invalid data type is found in the attributes of the relationship.
     * @throws InvalidDataFormatException if invalid data is found in the relationship attributes.
     * @throws NoSuchRelationException if the defintion of the relation type is not found.
     * @throws UnsupportedOperationException if relation does not support modify capability
     * @throws UnknownAttributeException if any attribute of the relationship is not found in the relation definition
     * @throws InvalidRelationParticipantException if any participant is invalid
     * @throws StaleDataException if any timestamp passed is older than the timestamp of the entity in database
     * @throws ProviderException if provider errors in modifying the relationship
     * @see oracle.iam.platform.entitymgr.spi.relation.Modifyable
     * @see RelationshipProvider
     */
    @Override
    public void modifyRelation(String relationType,
                               HashMap<String,Entity> participants,
                               HashMap<String,Object> attrs)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchRelationException, UnsupportedOperationException,
                   UnknownAttributeException,
                   InvalidRelationParticipantException, StaleDataException,
                   ProviderException {
        RelationshipProvider provider =
            m_config.getRelationProvider(relationType);
        if (!provider.isCapable(oracle.iam.platform.entitymgr.spi.relation.Modifyable.class))
            throw new UnsupportedOperationException(relationType +
                                                    " : oracle.iam.platform.entitymgr.spi.relation.Modifyable");
        oracle.iam.platform.entitymgr.spi.relation.Modifyable m =
            (oracle.iam.platform.entitymgr.spi.relation.Modifyable)provider.getCapability(oracle.iam.platform.entitymgr.spi.relation.Modifyable.class);
        RelationDefinition def =
            m_config.getRelationDefinition(relationType);
        checkParticipants(participants, def);
        Date timestamp = null;
        if(attrs!=null){
            // The timestamp is removed before the unknown check. Note that attrs is dereferenced
            // below even though this step allows null.
            timestamp = (Date)attrs.remove("__TIMESTAMP__");
        }
        Set<String> attrNames =
            new HashSet<String>(def.getAttributeNames());
        if (!attrNames.containsAll(attrs.keySet())) {
            @SuppressWarnings("unchecked")
			Set<String> unknownAttrNames = attrs.keySet();
            unknownAttrNames.removeAll(attrNames);
            throw new UnknownAttributeException(relationType,
                                                unknownAttrNames);
        }
        // Modify applies no defaults and does no required check, unlike addRelation.
        checkDataType(attrs, def);
        convertToBaseDataType(attrs, def);
        HashMap<String,Object> fields = null;
        if (attrs != null) {
            HashMap<String,String> attrMap =
                m_config.getRelationAttributeMap(relationType,true);
            fields = mapAttributes(attrs, attrMap);
        }
        Entity e1 = participants.get(def.getAttributeName1());
        Entity e2 = participants.get(def.getAttributeName2());
        RelationshipModifyResult result =
            m.modify(e1.getID(), e2.getID(), fields, timestamp);
        if (result.getStatus() == ProviderResult.Status.FAILURE)
            throw new ProviderException(result.getError(), result.getReason());
    }

    /**
     * Deletes a relationship between two entity instances.
     * @param relationType the relation type
     * @param participants the participants of the natural relationship. At this moment, only two participants
     * are allowed. Participant attributeName is defined in the relation defintion and attributes.
     * @param timestamp timestamp of the last modification to the relation
     * @throws NoSuchRelationException if the defintion of the relation type is not found.
     * @throws UnsupportedOperationException if relation does not support delete capability
     * @throws InvalidRelationParticipantException if any participant is invalid
     * @throws StaleDataException if any timestamp passed is older than the timestamp of the entity in database
     * @throws ProviderException if provider errors in deleting the relationship
     */
    @Override
    public void deleteRelation(String relationType,
                               HashMap<String,Entity> participants,
                               Date timestamp)
            throws NoSuchRelationException, UnsupportedOperationException,
                   InvalidRelationParticipantException, StaleDataException,
                   ProviderException {
        RelationshipProvider provider =
            m_config.getRelationProvider(relationType);
        if (!provider.isCapable(oracle.iam.platform.entitymgr.spi.relation.Removable.class))
            throw new UnsupportedOperationException(relationType +
                                                    " : oracle.iam.platform.entitymgr.spi.relation.Removable");
        oracle.iam.platform.entitymgr.spi.relation.Removable r =
            (oracle.iam.platform.entitymgr.spi.relation.Removable)provider.getCapability(oracle.iam.platform.entitymgr.spi.relation.Removable.class);
        RelationDefinition def =
            m_config.getRelationDefinition(relationType);
        checkParticipants(participants, def);
        Entity e1 = participants.get(def.getAttributeName1());
        Entity e2 = participants.get(def.getAttributeName2());
        RelationshipRemoveResult result =
            r.remove(e1.getID(), e2.getID(), timestamp);
        if (result.getStatus() == ProviderResult.Status.FAILURE)
            throw new ProviderException(result.getError(), result.getReason());
    }
    /**
     * Deletes bulk of relationship between two entity instances.
     * @param relationType the relation type
     * @param entity1List the first participant id of the natural relationship. 
     * @param entity2List the second participant id of the natural relationship. 
     * @param timestamps array of timestamp of the last modification to the relation
     * @throws UnsupportedOperationException if relation does not support delete capability
     * @throws ProviderException if provider errors in deleting the relationship
     */
    @Override
    public BulkRelationResult deleteRelations(String relationType,
                                              List<String> entity1List,
                                              List<String> entity2List,
                                              List<Date> timestamps)
            throws NoSuchRelationException, UnsupportedOperationException,
                   ProviderException {
        RelationshipProvider provider =
            m_config.getRelationProvider(relationType);
        if (!provider.isCapable(BulkRemovable.class))
            throw new UnsupportedOperationException(relationType +
                                                    " : oracle.iam.platform.entitymgr.spi.relation.BulkRemovable");
        BulkRemovable r =
            (BulkRemovable)provider.getCapability(BulkRemovable.class);
        BulkRelationResult results = new BulkRelationResult();
        // No validation is done here. The three lists go to the provider as given, and result j is
        // reported with entity1List.get(j) and entity2List.get(j).
        RelationshipBulkResult providerResults =
            r.remove(entity1List, entity2List, timestamps);
        if (providerResults.getStatus() ==
            ProviderResult.Status.FAILURE)
            throw new ProviderException(providerResults.getError(),
                                        providerResults.getReason());
        else if (providerResults.getStatus() ==
                 ProviderResult.Status.SUCCESS) {
            int j = 0;
            for (ProviderResult result : providerResults.getResults()) {
                if (result.getStatus() == ProviderResult.Status.SUCCESS) {
                    results.addSuccess(entity1List.get(j), entity2List.get(j),
                                       null);
                } else if (result.getStatus() ==
                           ProviderResult.Status.FAILURE) {
                    if (result.getReason() != null) {
                        results.addFailed(entity1List.get(j),
                                          entity2List.get(j), null,
                                          result.getReason());
                    } else {
                        results.addFailed(entity1List.get(j),
                                          entity2List.get(j), null,
                                          new ProviderException(result.getError()));
                    }
                }
                j++;
            }
        }
        return results;
    }
    /**
     * Finds all relationships of a specified entity for a particular relationship attribute.
     * @param e entity instance and the entity instances of the relationships are returned
     * @param relationAttrName the relation ship attribute of the entity instance
     * @param attrNames set of attributes which are to be fetched from database
     * @param start result beginning point for paging the search result
     * @param end result ending point for paging the search result
     * @param sortAttrName The name of attribute in which sorting will be done. Could be null, 
     * results are sorted in provider specific order.
     * @param order sort order in which to sort the result (ascending or descending).
     * @return a list of entity instance matching the search criteria.
     * the entity instance can be used to locate its attributes, which are fetched
     * from database. Returned relations's participants will have only ID information, entity can be sort and filter on name attributes
     * @throws InvalidDataTypeException if invalid data type is found in the attributes of the relationship.
     * @throws InvalidDataFormatException if invalid data is found in the relationship attributes.
     * @throws NoSuchEntityException not used
     * @throws NoSuchRelationException if the defintion of the relationship is not found in the configuration
     * @throws UnsupportedOperationException if the relationship does not support find relation capability
     * @throws UnknownAttributeException if any attribute of the relationship is not found in the relation definition
     * @throws ProviderException if provider errors in navigating the relationship
     */
    @Override
    public List<Relation> findRelation(Entity e, String relationAttrName,
                                       Set<String> attrNames,
                                       long start, long end,
                                       String sortAttrName,
                                       Navigatable.SortOrder order)
            throws InvalidDataTypeException, InvalidDataFormatException,
                   NoSuchEntityException, NoSuchRelationException,
                   UnknownAttributeException,
                   UnsupportedOperationException,
                   ProviderException {
        // Returns null when the provider status is neither SUCCESS nor FAILURE.
        List<Relation> rList = null;
        HashMap<String,String> relationAttrNames =
            m_config.getRelationAttributes(e.getEntityType());
        if (relationAttrNames != null) {
            String relationType = relationAttrNames.get(relationAttrName);
            if (relationType != null) {
                RelationshipProvider provider =
                    m_config.getRelationProvider(relationType);
                if (!provider.isCapable(Navigatable.class))
                    throw new UnsupportedOperationException(relationType +
                                                            " : oracle.iam.platform.entitymgr.spi.relation.Navigatable");
                Navigatable n =
                    (Navigatable)provider.getCapability(Navigatable.class);
                RelationDefinition def =
                    m_config.getRelationDefinition(relationType);
                Set<String> names =
                    new HashSet<String>(def.getAttributeNames());
                if (attrNames == null) {
                    attrNames = new HashSet<String>();
                    for (String name : names)
                        attrNames.add(name);
                }
                if (!names.containsAll(attrNames)) {
                    Set<String> unknownAttrNames = attrNames;
                    unknownAttrNames.removeAll(names);
                    throw new UnknownAttributeException(unknownAttrNames);
                }
                HashMap<String,String> attrMap =
                    m_config.getRelationAttributeMap(relationType,true);
                Set<String> fieldNames = new HashSet<String>();
                for (String attrName : attrNames) {
                    if (attrMap.containsKey(attrName))
                        fieldNames.add(attrMap.get(attrName));
                }
                String eAttrName;
                String reAttrName;
                String entityType;
                RelationshipNavigateResult result;
                // The side is chosen by the attribute name. The other participant's type and
                // attribute name describe the entities on the far side of each returned relation.
                if (relationAttrName.equals(def.getAttributeNameInEntity1())) {
                    eAttrName = def.getAttributeName1();
                    reAttrName = def.getAttributeName2();
                    entityType = def.getEntityType2();
                    result =
                            n.navigate(e.getID(), Navigatable.EntityType.Entity1,
                                       fieldNames, 1, start, end, sortAttrName,
                                       order);
                } else {
                    eAttrName = def.getAttributeName2();
                    reAttrName = def.getAttributeName1();
                    entityType = def.getEntityType1();
                    result =
                            n.navigate(e.getID(), Navigatable.EntityType.Entity2,
                                       fieldNames, 1, start, end, sortAttrName,
                                       order);
                }
                if (result.getStatus() ==
                    ProviderResult.Status.FAILURE) {
                    throw new ProviderException(result.getError(),
                                                result.getReason());
                } else if (result.getStatus() ==
                           ProviderResult.Status.SUCCESS) {
                    rList = new ArrayList<Relation>();
                    List<String> entityIDs = result.getRelationList();
                    HashMap<String,HashMap<String,Object>> rDataMap =
                        result.getRelationData();
                    HashMap<String,Date> timestamps =
                        result.getTimestamps();
                    attrMap =
                            m_config.getRelationAttributeMap(relationType, false);
                    // Each id from the provider is an entity on the far side. Its relation data,
                    // keyed by that id, is used both as the far entity's attributes and, once
                    // mapped, as the relation's attributes.
                    for (String id : entityIDs) {
                        Map<String,Entity> participants =
                            new HashMap<String,Entity>();
                        HashMap<String,Object> fields =
                            rDataMap.get(id);
                        participants.put(eAttrName, e);
                        Entity re =
                            new Entity(entityType, id, false, fields, this);
                        participants.put(reAttrName, re);
                        HashMap<String,Object> rAttrs = null;
                        if (fields != null) {
                            rAttrs = mapAttributes(fields, attrMap);
                            convertFromBaseDataType(rAttrs, def);
                        }
                        if (timestamps != null) {
                            Date ts = timestamps.get(id);
                            if (ts != null) {
                                rAttrs.put("__TIMESTAMP__", ts);
                            }
                        }
                        rList.add(new Relation(relationType,
                                               participants,
                                               rAttrs,
                                               this));
                    }
                }
            } else {
                throw new NoSuchRelationException();
            }
        } else {
            throw new NoSuchRelationException();
        }
        return rList;
    }
    
    /**
     * Finds a relationship between two entity instances.
     * @param relationType the relation type
     * @param participants the participants of the natural relationship. At this moment, only two participants
     * are allowed. Participant attributeName is defined in the relation defintion and attributes.
     * @param attrNames set of attributes which are to be fetched from database
     * @return relation instance with all attributes, which are fetched from database
     * @throws InvalidDataTypeException if invalid data type is found in the attributes of the relationship.
     * @throws InvalidDataFormatException if invalid data is found in the relationship attributes.
     * @throws UnknownAttributeException if any attribute of the relationship is not found in the relation definition
     * @throws NoSuchRelationException if the defintion of the relationship is not found in the configuration
     * @throws UnsupportedOperationException if no lookup capability is enabled for relationship
     * @throws InvalidRelationParticipantException if any participant is invalid
     * @throws ProviderException if provider errors in querying the relationship data
     */
    @Override
    public Relation findRelation(String relationType,
                                 HashMap<String,Entity> participants,
                                 Set<String> attrNames)
            throws InvalidDataFormatException, InvalidDataTypeException,
                   NoSuchRelationException, UnknownAttributeException,
                   InvalidRelationParticipantException,
                   UnsupportedOperationException,
                   ProviderException {
        Relation r = null;
        oracle.iam.platform.entitymgr.spi.relation.Lookupable l =
            (oracle.iam.platform.entitymgr.spi.relation.Lookupable)getRelationCapability(relationType,
                                              oracle.iam.platform.entitymgr.spi.relation.Lookupable.class);
        RelationDefinition def =
            m_config.getRelationDefinition(relationType);
        checkParticipants(participants, def);
        Set<String> names =
            new HashSet<String>(def.getAttributeNames());
        if (attrNames == null) {
            attrNames = new HashSet<String>();
            for (String name : names)
                attrNames.add(name);
        }
        // attrNames is used as the unknown set, so a set passed by the caller is modified before
        // the exception is thrown.
        if (!names.containsAll(attrNames)) {
            Set<String> unknownAttrNames = attrNames;
            unknownAttrNames.removeAll(names);
            throw new UnknownAttributeException(relationType,
                                                unknownAttrNames);
        }
        HashMap<String,String> attrMap =
            m_config.getRelationAttributeMap(relationType,true);
        Set<String> fieldNames = new HashSet<String>();
        for (String attrName : attrNames) {
            if (attrMap.containsKey(attrName))
                fieldNames.add(attrMap.get(attrName));
        }
        Entity e1 = participants.get(def.getAttributeName1());
        Entity e2 = participants.get(def.getAttributeName2());
        RelationshipLookupResult result =
            l.lookup(e1.getID(), e2.getID(), fieldNames);
        if (result.getStatus() == ProviderResult.Status.FAILURE) {
            throw new ProviderException(result.getError(), result.getReason());
        } else if (result.getStatus() ==
                   ProviderResult.Status.SUCCESS) {
            // A successful lookup with no relation data returns null.
            if (result.getRelationData() != null &&
                result.getRelationData().size() > 0) {
                HashMap<String,Object> rData =
                    result.getRelationData();
                    Date timestamp = result.getTimestamp();
                attrMap =
                        m_config.getRelationAttributeMap(relationType, false);
                HashMap<String,Object> rAttrs = null;
                rAttrs = mapAttributes(rData, attrMap);
                convertFromBaseDataType(rAttrs, def);
                    if (timestamp != null) {
                        rAttrs.put("__TIMESTAMP__", timestamp);
                    }
                r = new Relation(relationType, participants, rAttrs, this);
            }
        }
        return r;
    }

    private void checkRequired(Map<String, Object> attrs,
                               EntityDefinition eDef)
            throws MissingRequiredAttributeException {
        // Reports every missing required name at once. The keys present count even when their
        // value is null.
        if (!attrs.keySet().containsAll(eDef.getRequiredAttributeNames())) {
            Set<String> names =
                new HashSet<String>(eDef.getRequiredAttributeNames());
            names.removeAll(attrs.keySet());
            throw new MissingRequiredAttributeException(names);
        }
    }

    private void checkRequired(Map<String, Object> attrs,
                               RelationDefinition rDef)
            throws MissingRequiredAttributeException {
        if (!attrs.keySet().containsAll(rDef.getRequiredAttributeNames())) {
            Set<String> names =
                new HashSet<String>(rDef.getRequiredAttributeNames());
            names.removeAll(attrs.keySet());
            throw new MissingRequiredAttributeException(names);
        }
    }

    /**
     * Checks each non-null value against its declared type. Control attributes use the control
     * definition's type. MLS or multi-represented attributes must be a Map, and multi-valued
     * attributes must be IMultiValueData with each element checked. Names with no definition are
     * not checked here.
     */
    private void checkDataType(Map<String, Object> attrs,
                               EntityDefinition eDef)
            throws InvalidDataTypeException {
        Set<String> cAttrNames =
            eDef.getControlAttributeDefinitions().keySet();
        for (String name : attrs.keySet()) {
            Object attrvalue  = attrs.get(name);
            if (attrvalue != null) {
                String type = null;
                if (cAttrNames.contains(name)) {
                    ControlAttributeDefinition caDef =
                        eDef.getControlAttributeDefinition(name);
                    if(caDef!=null)
                    type = caDef.getType();
                } else {
                    AttributeDefinition aDef =
                        eDef.getAttributeDefinition(name);
                    if (aDef != null) {
                        if ((aDef.isMLS() || aDef.isMultiRepresented())) {
                            if (!(attrvalue instanceof Map))
                                throw new InvalidDataTypeException(name);
                        } else if (aDef.isMultiValued()) {
                            if (!(attrvalue instanceof IMultiValueData))
                                throw new InvalidDataTypeException(name);
                            IMultiValueData mvaValues = (IMultiValueData) attrvalue;
                            for (Object mvaValue : mvaValues) {
                                validateDataType(aDef.getType(), name, mvaValue);
                            }
                        }else {
                        type = aDef.getType();
                        }
                    }
                }
                     // type stays null for Map, multi-valued and unknown attributes, and
                     // validateDataType treats a null type as a pass.
                     validateDataType(type,name,attrvalue);
            }
        }
    }

    /**
     * "number" accepts Long or Integer, "float" only Double, and "date" any java.util.Date. Other
     * types, except "container" and derived types, must be configured with a class, and the value
     * must be an instance of that class.
     */
    private void validateDataType(String type, String name, Object attrvalue) throws InvalidDataTypeException {
        if(type!=null){
             if (type.equals("string")) {
                 if (!(attrvalue instanceof String))
                 {
                     String exMsg = "Validation Failed. DataType mismatch.";
                     exMsg = exMsg + " ; Attribute name - " + name;
                     exMsg = exMsg + " ; Expected type - java.lang.String";
                     exMsg = exMsg + " ; Received type - ";
            
                     if (null != attrvalue)
                         exMsg = exMsg + attrvalue.getClass().getName();
                     else
                         exMsg = exMsg + "null";
                 
                     throw new InvalidDataTypeException(exMsg);
                 }
             } else if (type.equals("number")) {
                 if ((!(attrvalue instanceof Long)) &&
                     (!(attrvalue instanceof Integer)))
                 {
                     String exMsg = "Validation Failed. DataType mismatch.";
                     exMsg = exMsg + " ; Attribute name - " + name;
                     exMsg =
                             exMsg + " ; Expected type - java.lang.Long (or) java.lang.Integer";
                     exMsg = exMsg + " ; Received type - ";
                     
                     if (null != attrvalue)
                         exMsg = exMsg + attrvalue.getClass().getName();
                     else
                         exMsg = exMsg + "null";
                 
                     throw new InvalidDataTypeException(exMsg);
                 }
             } else if (type.equals("float")) {
                 if (!(attrvalue instanceof Double))
                 {
                     String exMsg = "Validation Failed. DataType mismatch.";
                     exMsg = exMsg + " ; Attribute name - " + name;
                     exMsg =
                             exMsg + " ; Expected type - java.lang.Double";
                     exMsg = exMsg + " ; Received type - ";
                     
                     if (null != attrvalue)
                         exMsg = exMsg + attrvalue.getClass().getName();
                     else
                         exMsg = exMsg + "null";
                 
                     throw new InvalidDataTypeException(exMsg);
                 }
             } else if (type.equals("date")) {
                 if (!(attrvalue instanceof java.util.Date))
                 {
                     String exMsg = "Validation Failed. DataType mismatch.";
                     exMsg = exMsg + " ; Attribute name - " + name;
                     exMsg =
                             exMsg + " ; Expected type - java.util.Date";
                     exMsg = exMsg + " ; Received type - ";
                     
                     if (null != attrvalue)
                         exMsg = exMsg + attrvalue.getClass().getName();
                     else
                         exMsg = exMsg + "null";
                 
                     throw new InvalidDataTypeException(exMsg);
                 }
             } else if (type.equals("binary")) {
                 if (!(attrvalue instanceof byte[]))
                 {
                     String exMsg = "Validation Failed. DataType mismatch.";
                     exMsg = exMsg + " ; Attribute name - " + name;
                     exMsg =
                             exMsg + " ; Expected type - byte[]";
                     exMsg = exMsg + " ; Received type - ";
                     
                     if (null != attrvalue)
                         exMsg = exMsg + attrvalue.getClass().getName();
                     else
                         exMsg = exMsg + "null";
                 
                     throw new InvalidDataTypeException(exMsg);
                 }
             } else if (type.equals("boolean")) {
                 if (!(attrvalue instanceof Boolean))
                 {
                     String exMsg = "Validation Failed. DataType mismatch.";
                     exMsg = exMsg + " ; Attribute name - " + name;
                     exMsg =
                             exMsg + " ; Expected type - java.lang.Boolean";
                     exMsg = exMsg + " ; Received type - ";
                     
                     if (null != attrvalue)
                         exMsg = exMsg + attrvalue.getClass().getName();
                     else
                         exMsg = exMsg + "null";
                 
                     throw new InvalidDataTypeException(exMsg);
                 }
             } else if (!(type.equals("container") ||
                     m_config.isDerivedDataType(type))){
                 try
                 {
                     // Trying to get the dataType definition from configuration
                     // file. If its not configured throw an ex
                     DataTypeDefinition dtDef =
                         m_config.getDataTypeDefinition(type);
        
                     // An unconfigured custom type is rejected with a message naming the expected
                     // type, instead of passing.
                     if (null == dtDef)
                     {
                         String exMsg =
                             "Validation Failed. DataType definition not configured for " +
                             "Expected type - " + type;
                         exMsg = exMsg + " ; Attribute name - " + name;
                         exMsg = exMsg + " ; Received type - ";
        
                         if (null != attrvalue)
                             exMsg = exMsg + attrvalue.getClass().getName();
                         else
                             exMsg = exMsg + "null";
        
                         throw new InvalidDataTypeException(exMsg);
                     }
        
                     // Loads the class configured for the data type.
                     Class dtClass = Class.forName(dtDef.getClassName());
        
                     // The value must be an instance of the configured class.
                     if (!dtClass.isInstance(attrvalue))
                     {
                         String exMsg = "Validation Failed. DataType mismatch.";
                         exMsg = exMsg + " ; Attribute name - " + name;
                         exMsg =
                                 exMsg + " ; Expected type - " + dtDef.getClassName();
                         exMsg = exMsg + " ; Received type - ";
        
                         if (null != attrvalue)
                             exMsg = exMsg + attrvalue.getClass().getName();
                         else
                             exMsg = exMsg + "null";
        
                         throw new InvalidDataTypeException(exMsg);
                     }
                 }
                 catch (InvalidDataTypeException dataTypeEx)
                 {
                     throw dataTypeEx;
                 }
                 catch (Exception e)
                 {
                     throw new InvalidDataTypeException();
                 }
             }
        }
     }

    /**
     * Relation checks are stricter than entity checks: "number" accepts only Long, not Integer,
     * and any failure to resolve a custom type becomes InvalidDataTypeException.
     */
    private void checkDataType(Map<String, Object> attrs,
                               RelationDefinition rDef)
            throws InvalidDataTypeException {
        for (String name : attrs.keySet()) {
            if (attrs.get(name) != null) {
                AttributeDefinition aDef =
                    rDef.getAttributeDefinition(name);
                if (aDef != null) {
                    String type = aDef.getType();
                    if ((aDef.isMLS() || aDef.isMultiRepresented())) {
                        if (!(attrs.get(name) instanceof Map))
                            throw new InvalidDataTypeException(name);
                    } else if (aDef.isMultiValued()) {
                        if (!(attrs.get(name) instanceof IMultiValueData))
                            throw new InvalidDataTypeException(name);
                    } else if (type.equals("string")) {
                        if (!(attrs.get(name) instanceof String))
                            throw new InvalidDataTypeException(name);
                    } else if (type.equals("number")) {
                        if (!(attrs.get(name) instanceof Long))
                            throw new InvalidDataTypeException(name);
                    } else if (type.equals("float")) {
                        if (!(attrs.get(name) instanceof Double))
                            throw new InvalidDataTypeException(name);
                    } else if (type.equals("date")) {
                        if (!(attrs.get(name) instanceof Date))
                            throw new InvalidDataTypeException(name);
                    } else if (type.equals("binary")) {
                        if (!(attrs.get(name) instanceof byte[]))
                            throw new InvalidDataTypeException(name);
                    } else if (type.equals("boolean")) {
                        if (!(attrs.get(name) instanceof Boolean))
                            throw new InvalidDataTypeException(name);
                    } else {
                        try {
                            DataTypeDefinition dtDef =
                                m_config.getDataTypeDefinition(type);
                            Class dtClass =
                                Class.forName(dtDef.getClassName());
                            if (!dtClass.isInstance(attrs.get(name)))
                                throw new InvalidDataTypeException(name);
                        }
                        catch (Exception e) {
                            throw new InvalidDataTypeException();
                        }
                    }
                }
            }
        }
    }

    /**
     * Both participants must be present under the definition's attribute names, and each must be
     * of the type for its side. Swapping entity 1 and entity 2 fails.
     */
    private void checkParticipants(HashMap<String,Entity> participants,
                                   RelationDefinition def)
            throws InvalidRelationParticipantException {
        String e1AttrName = def.getAttributeName1();
        String e2AttrName = def.getAttributeName2();
        if (participants.get(e1AttrName) == null)
            throw new InvalidRelationParticipantException();
        Entity e1 = participants.get(e1AttrName);
        if (!e1.getEntityType().equals(def.getEntityType1()))
            throw new InvalidRelationParticipantException();
        if (participants.get(e2AttrName) == null)
            throw new InvalidRelationParticipantException();
        Entity e2 = participants.get(e2AttrName);
        if (!e2.getEntityType().equals(def.getEntityType2()))
            throw new InvalidRelationParticipantException();
    }

    /**
     * Values of custom types are replaced in place by their base form. Such values must implement
     * AttributeDataType, and any cast or conversion failure becomes InvalidDataTypeException.
     * Built-in, container and derived types are left unchanged.
     */
    private void convertToBaseDataType(Map<String, Object> params,
                                       EntityDefinition eDef)
            throws InvalidDataFormatException, InvalidDataTypeException {
        Set<String> cAttrNames =
            eDef.getControlAttributeDefinitions().keySet();
        for (String name : params.keySet()) {
            if (params.get(name) != null) {
                String type = null;
                if (cAttrNames.contains(name)) {
                    ControlAttributeDefinition caDef =
                        eDef.getControlAttributeDefinition(name);
                    if(caDef!=null)
                    type = caDef.getType();
                } else {
                    AttributeDefinition aDef =
                        eDef.getAttributeDefinition(name);
                    if (aDef != null) {
                        type = aDef.getType();
                    }
                }
                // Values are replaced with put on an existing key, which does not change the map's
                // structure during iteration.
                if (type != null && !(type.equals("string") ||
                    type.equals("number") || type.equals("float") ||
                    type.equals("date") || type.equals("binary") ||
                    type.equals("boolean") || type.equals("container") ||
                    m_config.isDerivedDataType(type))) {
                    try {
                        AttributeDataType value =
                            (AttributeDataType)params.get(name);
                        Object cValue = value.toBaseDataType();
                        params.put(name, cValue);
                    }
                    catch (Exception e) {
                        throw new InvalidDataTypeException();
                    }
                }
            }
        }
    }

    private void convertToBaseDataType(Map<String, Object> params,
                                       RelationDefinition rDef)
            throws InvalidDataFormatException, InvalidDataTypeException {
        for (String name : params.keySet()) {
            if (params.get(name) != null) {
                AttributeDefinition aDef =
                    rDef.getAttributeDefinition(name);
                if (aDef != null) {
                    String type = aDef.getType();
                    if (!(type.equals("string") ||
                          type.equals("number") || type.equals("float") ||
                          type.equals("date") || type.equals("binary") ||
                          type.equals("boolean"))) {
                        try {
                            @SuppressWarnings("unchecked")
							AttributeDataType value =
                                (AttributeDataType)params.get(name);
                            Object cValue = value.toBaseDataType();
                            params.put(name, cValue);
                        }
                        catch (Exception e) {
                            throw new InvalidDataTypeException();
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps base values read from the provider back into their custom type. The configured class
     * must have a public constructor whose single parameter is exactly the runtime class of the
     * stored value. For example, a String value needs a (String) constructor; a CharSequence
     * constructor is not found.
     */
    private void convertFromBaseDataType(Map<String, Object> params,
                                         EntityDefinition eDef)
            throws InvalidDataFormatException, InvalidDataTypeException {
        for (String name : params.keySet()) {
            if (params.get(name) != null) {
                AttributeDefinition aDef =
                    eDef.getAttributeDefinition(name);
                if (aDef != null) {
                    String type = aDef.getType();
                    if (!(type.equals("string") ||
                          type.equals("number") || type.equals("float") ||
                          type.equals("date") || type.equals("binary") ||
                          type.equals("boolean") ||
                          type.equals("container") ||
                          m_config.isDerivedDataType(type))) {
                        try {
                            DataTypeDefinition dtDef =
                                m_config.getDataTypeDefinition(type);
                            Class dtClass =
                                Class.forName(dtDef.getClassName());
                            Object value = params.get(name);
                            if (value != null) {
                                Class[] cParams = new Class[1];
                                cParams[0] = value.getClass();
                                Constructor dtConstructor =
                                    dtClass.getConstructor(cParams);
                                Object[] initParams = new Object[1];
                                initParams[0] = value;
                                try {
                                    @SuppressWarnings("unchecked")
									Object cValue =
                                        dtConstructor.newInstance(initParams);
                                    params.put(name, cValue);
                                }
                                catch (Exception e) {
                                    throw new InvalidDataFormatException();
                                }
                            }
                            else {
                                params.put(name, value);
                            }
                        }
                        catch (InvalidDataFormatException e) {
                            throw e;
                        }
                        catch (Exception e) {
                            throw new InvalidDataTypeException();
                        }
                    }
                }
            }
        }
    }

    private void convertFromBaseDataType(Map<String, Object> params,
                                         RelationDefinition rDef)
            throws InvalidDataFormatException, InvalidDataTypeException {
        for (String name : params.keySet()) {
            if (params.get(name) != null) {
                AttributeDefinition aDef =
                    rDef.getAttributeDefinition(name);
                if (aDef != null) {
                    String type = aDef.getType();
                    if (!(type.equals("string") ||
                          type.equals("number") || type.equals("float") ||
                          type.equals("date") || type.equals("binary") ||
                          type.equals("boolean"))) {
                        try {
                            DataTypeDefinition dtDef =
                                m_config.getDataTypeDefinition(type);
                            Class dtClass =
                                Class.forName(dtDef.getClassName());
                            Object value = params.get(name);
                            if (value != null) {
                                Class[] cParams = new Class[1];
                                cParams[0] = value.getClass();
                                Constructor dtConstructor =
                                    dtClass.getConstructor(cParams);
                                Object[] initParams = new Object[1];
                                initParams[0] = value;
                                try {
                                    @SuppressWarnings("unchecked")
									Object cValue =
                                        dtConstructor.newInstance(initParams);
                                    params.put(name, cValue);
                                }
                                catch (Exception e) {
                                    throw new InvalidDataFormatException();
                                }
                            }
                            else {
                                params.put(name, value);
                            }
                        }
                        catch (InvalidDataFormatException e) {
                            throw e;
                        }
                        catch (Exception e) {
                            throw new InvalidDataTypeException();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one derived value per requested attribute. The configured class needs a public
     * constructor taking (the entity's runtime class, Map), and it receives the entity and the
     * definition's params. The entity passed in must therefore already hold the base attributes.
     */
    private Map<String, Object> getDerivedData(EntityDefinition def,
                                               Entity entity,
                                               Set<String> derivedAttrs)
            throws InvalidDataTypeException {
        Map<String,Object> data = new HashMap<String,Object>();
        for (String name : derivedAttrs) {
            String type =
                def.getAttributeDefinition(name).getType();
            DerivedDataTypeDefinition dtDef =
                m_config.getDerivedDataTypeDefinition(type);
            try {
                Class dtClass = Class.forName(dtDef.getClassName());
                Map<String,String> dtParams = dtDef.getParams();
                Class[] parameterTypes = new Class[2];
                parameterTypes[0] = entity.getClass();
                parameterTypes[1] = Class.forName("java.util.Map");
                Constructor dtConst =
                    dtClass.getConstructor(parameterTypes);
                Object[] params = new Object[2];
                params[0] = entity;
                params[1] = dtParams;
                Object dtInstance = dtConst.newInstance(params);
                data.put(name, dtInstance);
        } catch (Exception e) {
            throw new InvalidDataTypeException();
        }
        }
        return data;
    }
    /**
     * Creates a bulk of entity instances.
     * @param entityType the identifier/name of the entity type
     * @param paramsList an array of hash map containing attribute information of entity.
     * @return results of create bulk entity operation
     * @throws NoSuchEntityException if a invalid entity type is passed
     * @throws UnsupportedOperationException if no create capability found
     * @throws ProviderException if provider returns error in creating the entities
     */
    @Override
    public BulkResult createBulkEntity(String entityType,
                                       HashMap<String,Object>[] paramsList)
            throws NoSuchEntityException, UnsupportedOperationException,
                   ProviderException {
        BulkResult result = new BulkResult();
        // Bulk mode is used when the provider offers BulkCreatable. Otherwise each record is
        // created on its own through Creatable, and the results are recorded as they come.
        boolean bulkCreate = false;
        Creatable bc = null;
        int recordCount = paramsList.length;
        HashMap<String,Object>[] bulkRecords = null;
        try {
            bc =
                    (Creatable)getEntityCapability(entityType, oracle.iam.platform.entitymgr.spi.entity.BulkCreatable.class);
            bulkCreate = true;
            // Slot i stays null for records that failed validation or have a container set, so the
            // bulk call receives the full array with gaps.
            bulkRecords = new HashMap[recordCount];
        } catch (UnsupportedOperationException e) {
            bc = (Creatable)getEntityCapability(entityType, Creatable.class);
        }
        EntityDefinition def = m_config.getEntityDefinition(entityType);
        Set<String> attrNames = new HashSet<String>(def.getAttributeNames());
        HashMap<String,String> attrMap =
            m_config.getEntityAttributeMap(entityType,true);
        for (int i = 0; i < recordCount; i++) {
            HashMap<String,Object> params = paramsList[i];
            try {
                // A TreeSet copy is used here, so the caller's map is not stripped of unknown
                // keys, unlike in single create.
                if (!attrNames.containsAll(params.keySet())) {
            @SuppressWarnings("unchecked")
            TreeSet<String> unknownAttrNames =
            new TreeSet<String>(params.keySet());
                    unknownAttrNames.removeAll(attrNames);
                    throw new UnknownAttributeException(entityType, unknownAttrNames);
                }
                // Apply the default values to corresponding attributes if the
                // caller does not pass any value for this attribute.
                for (String attrName : def.getAttributeNames()) {
                    if (!params.containsKey(attrName) &&
                        def.getAttributeDefinition(attrName).getDefaultValue() !=
                        null)
                        params.put(attrName,
                                   def.getAttributeDefinition(attrName).getDefaultValue());
                }
                // Bulk create does no required check and does not separate control attributes.
                checkDataType(params, def);
                @SuppressWarnings("unchecked")
				HashMap<String,Object> paramsCopy =
                    (HashMap<String,Object>)params.clone();
                // paramsCopy keeps the values from before conversion. In the one-by-one path it
                // becomes the attributes of the returned entity, so no read-back is needed.
                convertToBaseDataType(params, def);
                for (String paramName : paramsCopy.keySet()) {
                    if(m_config.isDerivedDataType(def.getAttributeDefinition(paramName).getType()))
                        params.remove(paramName);
                }
                String containerAttrName =
                    m_config.getContainerAttributeName(entityType);
                HashMap<String,Object> record =
                    mapAttributes(params, attrMap);
                if (bulkCreate) {
                    // In bulk mode, a record with a container set is left out of the batch and is
                    // reported as neither success nor failure.
                    if (containerAttrName != null &&
                        params.keySet().contains(containerAttrName)) {
                    } else {
                        bulkRecords[i] = record;
                    }
                } else {
                    Entity entity = null;
                    DataProviderCreateResult dpresult;
                    if (containerAttrName != null &&
                        params.keySet().contains(containerAttrName)) {
                        String containerType =
                            m_config.getContainerType(entityType);
                        DataProvider containerProvider =
                            m_config.getDataProvider(containerType, false);
                        Containable con =
                            (Containable)containerProvider.getCapability(Containable.class);
                        String containerID =
                            ((Entity)params.get(containerAttrName)).getID();
                        dpresult =
                                con.createContainedEntity(bc, containerID, record,
                                                          DataProvider.OperationMode.SYNCHRONUS);
                    } else {
                        dpresult =
                                bc.create(record, DataProvider.OperationMode.SYNCHRONUS, null);
                    }
                    String id;
                    if (dpresult.getStatus() ==
                        DataProviderResult.Status.SUCCESS) {
                        id = dpresult.getId();
                        entity = new Entity(entityType, id, false,
                                            paramsCopy, this);
                    } else if (dpresult.getStatus() ==
                               DataProviderResult.Status.FAILURE) {
                        throw new ProviderException(dpresult.getError(),
                                                    dpresult.getCause());
                    }
                    result.addSuccess(entity.getID());
                }
            } catch (Throwable t) {
                result.addFailed(params, t);
            }
        }
        if (bulkCreate) {
            DataProviderBulkResult bulkResult =
                ((oracle.iam.platform.entitymgr.spi.entity.BulkCreatable)bc).create(bulkRecords, DataProvider.OperationMode.SYNCHRONUS);
            DataProviderResult[] dpr = bulkResult.getResult();
            // Bulk result i is paired with paramsList[i], so the provider must return one result
            // per slot, in order. The failed record's params are cloned into the result.
            for (int i = 0; i < dpr.length; i++) {
                DataProviderCreateResult dpcResult =
                        (DataProviderCreateResult)dpr[i];
                if (dpcResult.getStatus() ==
                    DataProviderResult.Status.SUCCESS) {
                    String id = dpcResult.getId();
                    result.addSuccess(id);
                } else if (dpcResult.getStatus() ==
                           DataProviderResult.Status.FAILURE) {
                    result.addFailed((HashMap<String,Object>)paramsList[i].clone(),
                                     new ProviderException(dpcResult.getError(),
                                                           dpcResult.getCause()));
                }
            }
        }
        return result;
    }
    /**
     * Modifies bulk of an entity instances.
     * @param entityType the identifier/name of the entity type
     * @param ids an array of entity id to modify
     * @param paramsList an array of hash map containing attribute information of entity.
     * @return results of modify bulk entity operation
     * @throws NoSuchEntityException if a invalid entity type is passed
     * @throws UnsupportedOperationException if no modify capability found
     * @throws ProviderException if provider returns error in modifying the entities
     */
    @Override
    public BulkResult modifyBulkEntity(String entityType, String[] ids,
                                       HashMap<String,Object>[] paramsList)
            throws NoSuchEntityException, UnsupportedOperationException,
                   ProviderException {
        BulkResult result = new BulkResult();
        boolean bulkModify = false;
        Modifyable bm = null;
        Date[] timestampList = null;
        HashMap<String,Object>[] bulkRecords = null;
        try {
            // The BulkModifyable capability is cast to Modifyable. When bulk is unavailable, each
            // id is modified one by one.
            bm =
                    (Modifyable)getEntityCapability(entityType, BulkModifyable.class);
            bulkModify = true;
            bulkRecords = new HashMap[ids.length];
            timestampList = new Date[ids.length];
        } catch (UnsupportedOperationException e) {
            bm = (Modifyable)getEntityCapability(entityType, Modifyable.class);
        }
        EntityDefinition def = m_config.getEntityDefinition(entityType);
        Set<String> attrNames = def.getAttributeNames();
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            // A paramsList of length 1 applies the same map to every id. Any longer list must line
            // up with ids.
            HashMap<String,Object> params =
                (paramsList.length > 1) ? paramsList[i] : paramsList[0];
            Date timeStamp = null;
            if(null!=params){
                // With one shared map, the timestamp is removed on the first pass, so only ids[0]
                // gets it and later ids get null.
                timeStamp = (Date)params.remove("__TIMESTAMP__");
            }
            try {
                // params is dereferenced here, so a null entry ends up as a recorded failure
                // (through the catch), not as an error for the whole call.
                if (!attrNames.containsAll(params.keySet())) {
                    @SuppressWarnings("unchecked")
		    Set<String> unknownAttrNames = params.keySet();
                    unknownAttrNames.removeAll(attrNames);
                    throw new UnknownAttributeException(entityType, unknownAttrNames);
                }
                checkDataType(params, def);
                @SuppressWarnings("unchecked")
                HashMap<String,Object> baseParams =
                    (HashMap<String,Object>)params.clone();
                convertToBaseDataType(baseParams, def);
                for (String paramName : params.keySet()) {
                    if(m_config.isDerivedDataType(def.getAttributeDefinition(paramName).getType()))
                    baseParams.remove(paramName);
                }
                HashMap<String,String> attrMap =
                    m_config.getEntityAttributeMap(entityType,true);
                HashMap<String,Object> record =
                    mapAttributes(baseParams, attrMap);

                // Failed records leave null slots in bulkRecords and timestampList, and the
                // provider still receives every id.
                if (bulkModify) {
                    bulkRecords[i] = record;
                    timestampList[i] = timeStamp;
                } else {
                    DataProviderModifyResult dpresult = bm.modify(id, record, timeStamp, DataProvider.OperationMode.SYNCHRONUS, null);
                    if (dpresult.getStatus() ==
                        DataProviderResult.Status.FAILURE) {
                        result.addFailed(id, params, new ProviderException(dpresult.getError(),
                                                        dpresult.getCause()));
                    } else {
                        result.addSuccess(id);
                    }
                }
            } catch (Throwable t) {
                __.LOGGER.log(Level.WARNING, "IAM-0040033", t.toString());
                result.addFailed(id, params, t);
            }
        }
        if (bulkModify) {
            DataProviderBulkResult bulkResult =
                ((BulkModifyable)bm).modify(ids, bulkRecords, timestampList, 
                                            DataProvider.OperationMode.SYNCHRONUS);
            DataProviderResult[] dpr = bulkResult.getResult();
            for (int i = 0; i < dpr.length; i++) {
                DataProviderModifyResult dpmResult =
                        (DataProviderModifyResult)dpr[i];
                String id = dpmResult.getId();
                if (dpmResult.getStatus() ==
                    DataProviderResult.Status.SUCCESS) {
                    result.addSuccess(id);
                } else if (dpmResult.getStatus() ==
                           DataProviderResult.Status.FAILURE) {
                    // The params recorded for a failure are resolved the same way as in the loop,
                    // with one shared map or one per index.
                    result.addFailed(id, (HashMap<String,Object>)((paramsList.length > 1) ? paramsList[i] : paramsList[0]).clone(),
                                     new ProviderException(dpmResult.getError(),
                                                           dpmResult.getCause()));
                }
            }
        }
        return result;
    }
    /**
     * Delete bulk of an entity instances.
     * @param entityType the identifier/name of the entity type
     * @param ids an array of entity id to delete
     * @param permanent deletes the instance permanently if <b>true</b>.
     * 					permanent delete operation must delete the child entity data of the same entity.
     * @param paramsList if permanent is true and time stamp is set then time stamp is checked.
     * if permanent is false, then values will get ignored.
     * @return results of delete bulk entity operation
     * @throws NoSuchEntityException if a invalid entity type is passed
     * @throws UnsupportedOperationException if no delete capability found
     * @throws ProviderException if provider returns error in deleting the entities
     */
    @Override
    public BulkResult deleteBulkEntity(String entityType, String[] ids,
                                       boolean permanent,
                                       HashMap<String,Object>[] paramsList)
            throws NoSuchEntityException, UnsupportedOperationException,
                   ProviderException {
        BulkResult result = new BulkResult();
        // The bulk capability is used when present. If it is missing, the
        // UnsupportedOperationException falls through to deleting each entity one at a time.
        try {
            if (permanent) {
                oracle.iam.platform.entitymgr.spi.entity.BulkRemovable r =
                    (oracle.iam.platform.entitymgr.spi.entity.BulkRemovable)getEntityCapability(entityType,
                                                       oracle.iam.platform.entitymgr.spi.entity.BulkRemovable.class);
                // Timestamps are removed from the caller's maps so they are not passed on as
                // attributes. A null paramsList means no timestamps.
                Date[] timestampList = getTimestampList(paramsList);
                DataProviderBulkResult bulkResult =
                    r.remove(ids, timestampList, DataProvider.OperationMode.SYNCHRONUS);
                // Bulk result i is paired with paramsList[i] for failure reporting, so results
                // must come back in id order.
                int i = 0;
                for (DataProviderResult dpr : bulkResult.getResult()) {
                    DataProviderRemoveResult dprResult =
                        (DataProviderRemoveResult)dpr;
                    if (dprResult.getStatus() ==
                        DataProviderResult.Status.SUCCESS) {
                        result.addSuccess(dprResult.getId());
                    } else if (dprResult.getStatus() ==
                               DataProviderResult.Status.FAILURE) {
                        HashMap<String,Object> params = null;
                        if (paramsList != null)
                            params = paramsList[i];
                        result.addFailed(dprResult.getId(), params,
                                         new ProviderException(dprResult.getError(),
                                                               dprResult.getCause()));
                    }
                    i++;
                }
            } else {
                BulkDeletable d =
                    (BulkDeletable)getEntityCapability(entityType,
                                                       BulkDeletable.class);
                DataProviderBulkResult bulkResult = d.delete(ids);
                for (DataProviderResult dpr : bulkResult.getResult()) {
                    DataProviderDeleteResult dpdResult =
                        (DataProviderDeleteResult)dpr;
                    if (dpdResult.getStatus() ==
                        DataProviderResult.Status.SUCCESS) {
                        result.addSuccess(dpdResult.getId());
                    } else if (dpdResult.getStatus() ==
                               DataProviderResult.Status.FAILURE) {
                        // Non-permanent deletes take no params, so failures are recorded with null
                        // params.
                        result.addFailed(dpdResult.getId(), null,
                                         new ProviderException(dpdResult.getError(),
                                                               dpdResult.getCause()));
                    }
                }
            }
        } catch (UnsupportedOperationException e) {
            // i counts from 1, so paramsList[i - 1] is the entry for the current id. When
            // paramsList is shorter than ids, the remaining ids are deleted with no params.
            int i = 0;
            for (String id : ids) {
                i++;
                HashMap<String,Object> params = null;
                Date timeStamp = null;
                try {
                    if (null == paramsList || paramsList.length < i) {
                        // Do nothing;  params and timestamp is null as declared 
                    } else {
                        params = paramsList[i - 1];
                        if(null!=params){
                            timeStamp = (Date)params.get("__TIMESTAMP__");
                        }
                    }
                    // Each id is deleted independently. Any Throwable is recorded as that id's
                    // failure and the loop continues.
                    deleteEntity(entityType, id, permanent, params);
                        result.addSuccess(id);
                } catch (Throwable t) {
                    result.addFailed(id,params,t);
                }
            }
        }
        return result;
    }

    /**
     * Index i of the result matches index i of paramsList. A null entry in paramsList throws
     * NullPointerException here.
     */
    private Date[] getTimestampList(HashMap<String,Object>[] paramsList) {
        if (null == paramsList) {
            return null;
        }
    Date[] timestampList = new Date[paramsList.length];
        int i=0;
        for (HashMap<String, Object> params : paramsList) {
                timestampList[i] = (Date)params.remove("__TIMESTAMP__");
                i++;
        }
    return timestampList;
   }
    /**
     * To get the target provider field for corresponding entity attribute.
     * @param entityType the identifier/name of the entity type
     * @param entityAttr set of attributes of entities
     * @return provider field names 
     * @throws NoSuchEntityException if a invalid entity type is passed
     */
    @Override
    public Set<String> getTargetFields(String entityType, Set<String> entityAttr) throws
        NoSuchEntityException {
        Set<String> targetFields = new HashSet<String>();
        HashMap<String,String> entAttrMap = 
            m_config.getEntityAttributeMap(entityType,true);
    // An attribute with no mapping adds null to the returned set.
    Iterator<String> iter = entityAttr.iterator();
    while (iter.hasNext()) {
    String fieldName = iter.next();
    targetFields.add(entAttrMap.get(fieldName));
    }
        return targetFields;
    }
    
    /**
     * To get the entity attribute mapped with provider attributes
     * @param entityAttrs
     * @return entityattribute and provider attribute map
     * @throws NoSuchEntityException
     */
    @Override
    public Map<String,String> mapEntityAttributes(String entityType,Set<String> entityAttrs) 
                                                                    throws NoSuchEntityException {
    // Keys are matched case-insensitively. The returned map uses the caller's spelling of each
    // attribute as the key, and unmapped attributes are left out.
    Map<String, String> map = new HashMap();
    HashMap<String,String> attrMap =
        m_config.getEntityAttributeMap(entityType,true);
    CaseInsensitiveKeysMap<String,String> attrMapCaseInsensitive =
        new CaseInsensitiveKeysMap<String,String>();
    attrMapCaseInsensitive.putAll(attrMap);
    for (String attrName : entityAttrs) {
    if (attrMapCaseInsensitive.containsKey(attrName))
    map.put(attrName,
                attrMapCaseInsensitive.get(attrName));
    }
        return map;
    }
    /**
     * To get the provider attribute mapped wiht correponding entity attributes
     * @param entityFields
     * @return providerattribute and entityattribute map
     * @throws NoSuchEntityException
     */
    @Override
    public Map<String,String> mapEntityTargetFields(String entityType, Set<String> entityFields) 
                                                                    throws NoSuchEntityException {
        // Uses the reverse map, from provider field to attribute, matching case-insensitively. The
        // keys are the field names as the caller spelled them.
        Map<String, String> map = new HashMap();
        HashMap<String,String> attrMap =
            m_config.getEntityAttributeMap(entityType,false);
        CaseInsensitiveKeysMap<String,String> attrMapCaseInsensitive =
            new CaseInsensitiveKeysMap<String,String>();
        attrMapCaseInsensitive.putAll(attrMap);
        for (String attrName : entityFields) {
            if (attrMapCaseInsensitive.containsKey(attrName))
                map.put(attrName,
                    attrMapCaseInsensitive.get(attrName));
        }
        return map;
    }
    
    // Resets the providers of the repository so that they reconnect to it
    @Override
    public void reInitializeDataProviders(String repositoryName) {
        
        HashMap<String, EntityConfig> entityConfig = m_config.getEntities();
        
        Iterator<String> i = entityConfig.keySet().iterator();
                   
        while (i.hasNext()) {
            String entType = i.next();
            EntityConfig config = entityConfig.get(entType);
            // Only configurations bound to the named repository instance are reset. Both entity
            // and relation providers are cleared, and a configuration with a null repository name
            // throws NullPointerException here.
            if(config.getReposirotyInstanceName().equals(repositoryName)){
                config.setDataProvider(null);
            }
        }
        
        HashMap<String, RelationConfig> relationConfig = m_config.getRelations();
        
        Iterator<String> relationTypes = relationConfig.keySet().iterator();
                   
        while (relationTypes.hasNext()) {
            String relationType = relationTypes.next();
            RelationConfig config = relationConfig.get(relationType);
            if(config.getReposirotyInstanceName().equals(repositoryName)){
                config.setRelationProvider(null);
            }
        }
        
    }
}
