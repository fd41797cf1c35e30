/*
 * Declares the operations callers use on entities, child entities and relations. These cover
 * definition and metadata lookup, create, modify, delete, find, bulk variants, and mapping between
 * attribute names and target fields. Entities are addressed by entity name plus a string key, and
 * relations by relation name plus a map of Entity participants. Each failure case is a checked
 * exception declared on the method, such as NoSuchEntityException for an unknown entity name.
 */
package oracle.iam.platform.entitymgr;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.spi.relation.Navigatable;
import oracle.iam.platform.entitymgr.vo.BulkRelationResult;
import oracle.iam.platform.entitymgr.vo.BulkResult;
import oracle.iam.platform.entitymgr.vo.ChildEntityModification;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.RelationDefinition;
import oracle.iam.platform.entitymgr.vo.RelationMetadata;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public interface EntityManager
{
	// Global parameters default values
	public static final String   METADATA_NS        = "http://www.oracle.com/schema/oim/entity";
	/**
	 * Each of these two constants holds its own identifier as its string value.
	 */
	public static final String   DEFAULT_LANGUAGE   = "DEFAULT_LANGUAGE";
	public static final String   DEFAULT_REGION     = "DEFAULT_REGION";

	// Entity definition methods
	public EntityDefinition getEntityDefinition(String name) throws NoSuchEntityException;
	/**
	 * Child entity definitions have their own lookup, separate from getEntityDefinition, and both
	 * report an unknown name with NoSuchEntityException.
	 */
	public EntityDefinition getChildEntityDefinition(String name) throws NoSuchEntityException;
	public RelationDefinition getRelationDefinition(String name) throws NoSuchRelationException;
	/**
	 * Resolving a relation relative to a main entity can fail on either name, so this overload
	 * declares both exceptions.
	 */
	public RelationDefinition getRelationDefinition(String mainEntity, String relationName) throws NoSuchEntityException, NoSuchRelationException;
	public EntityMetadata getEntityMetadata(String name) throws NoSuchEntityException;
	public RelationMetadata getRelationMetadata(String name) throws NoSuchRelationException;
	public Repository getRepository(String name) throws NoSuchRepositoryException;
	/**
	 * The capability comes back as Object for the requested class and must be cast by the caller;
	 * UnsupportedOperationException is declared besides the unknown-name case.
	 */
	public Object getEntityCapability(String strEntityType, Class clz) throws NoSuchEntityException, UnsupportedOperationException;
	public Object getRelationCapability(String strRelation, Class clz) throws NoSuchRelationException, UnsupportedOperationException;

	// Entity Methods
	public Entity createEntity(String entityName, HashMap<String, Object> attributes) throws InvalidDataTypeException, InvalidDataFormatException, MissingRequiredAttributeException, NoSuchEntityException, UnsupportedOperationException, UnknownAttributeException, ProviderException;
	/**
	 * Same as the two-argument createEntity but also passes a context map alongside the
	 * attributes.
	 */
	public Entity createEntity(String entityName, HashMap<String, Object> attributes, HashMap<String, Object> contextMap) throws InvalidDataTypeException, InvalidDataFormatException, MissingRequiredAttributeException, NoSuchEntityException, UnsupportedOperationException, UnknownAttributeException, ProviderException;
	/**
	 * Child entity changes are given as a list of ChildEntityModification for one parent, named by
	 * entity name and key, and nothing is returned.
	 */
	public void createChildEntity(String entityName, String key, String childEntityName, List<ChildEntityModification> modifications) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchEntityException, UnknownAttributeException, ProviderException;

	/**
	 * Among the entity methods, StaleEntityException is declared only here and on the
	 * four-argument deleteEntity.
	 */
	public Entity modifyEntity(String entityName, String key, HashMap<String,Object> attributes) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchEntityException, StaleEntityException, UnsupportedOperationException, UnknownAttributeException, ProviderException;
	public void modifyChildEntity(String entityName, String key, String childEntityName, List<ChildEntityModification> modifications) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchEntityException, UnknownAttributeException, ProviderException;

	public void deleteEntity(String entityName, String key, boolean cascade) throws NoSuchEntityException, UnsupportedOperationException, ProviderException;
	/**
	 * Unlike the three-argument form, this overload takes an attribute map and can report
	 * StaleEntityException.
	 */
	public void deleteEntity(String entityName, String key, boolean cascade, HashMap<String,Object> attributes) throws NoSuchEntityException, UnsupportedOperationException, ProviderException, StaleEntityException;
	public void deleteChildEntity(String entityName, String key, String childEntityName, List<ChildEntityModification> children) throws NoSuchEntityException, ProviderException;

	/**
	 * Creation and deletion of children under one parent are combined in a single call, each with
	 * its own modification list.
	 */
	public void createDeleteChildEntity(String entityName, String key, String childEntityName,
			List<ChildEntityModification> createModifications, List<ChildEntityModification> deleteModifications)
			throws InvalidDataTypeException, InvalidDataFormatException,
			NoSuchEntityException, UnknownAttributeException, ProviderException;
	
	public Entity findEntity(String entityName, String key) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchEntityException, UnsupportedOperationException, ProviderException;
	/**
	 * Adds an attribute-name set and declares UnknownAttributeException, which the two-argument
	 * findEntity does not.
	 */
	public Entity findEntity(String entityName, String key, Set<String>attributeNames) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchEntityException, UnknownAttributeException, UnsupportedOperationException, ProviderException;
	public Entity findChildEntity(String entityName, String parentKey, String childEntityName, String childKey, Set<String> attributeNames) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchEntityException, UnknownAttributeException, ProviderException;

	/**
	 * Takes startRow, size, orderBy and a Searchable.SortOrder; UnsearchableAttributeException is
	 * declared only on this method and findChildEntities.
	 */
	public List<Entity> findEntities(String entityName, SearchCriteria criteria, Set<String> returnAttributes, long startRow, long size, String orderBy, Searchable.SortOrder sOrder) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchEntityException, UnknownAttributeException, UnsearchableAttributeException, UnsupportedOperationException;
	public List<Entity> findChildEntities(String parentEntityName, String key, String childEntityName, SearchCriteria criteria, Set<String>returnAttributes, long startRow, long size, String orderBy, Searchable.SortOrder sOrder) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchEntityException, UnknownAttributeException, UnsearchableAttributeException, ProviderException;
		
	
	// Relation Methods
	public void addRelation(String relationName, HashMap<String,Entity> relationKey, HashMap<String,Object> attributes) throws InvalidDataTypeException, InvalidDataFormatException, MissingRequiredAttributeException, NoSuchRelationException, UnsupportedOperationException, UnknownAttributeException, InvalidRelationParticipantException, ProviderException;
	/**
	 * Relation modify and delete report staleness with StaleDataException, not
	 * StaleEntityException.
	 */
	public void modifyRelation(String relationName, HashMap<String,Entity> relationKey, HashMap<String,Object> attributes) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchRelationException, UnsupportedOperationException, UnknownAttributeException, InvalidRelationParticipantException, StaleDataException, ProviderException;
	/**
	 * A modification date is passed alongside the participant map.
	 */
	public void deleteRelation(String relationName, HashMap<String,Entity> relationKey, Date modificationDate) throws NoSuchRelationException, UnsupportedOperationException, InvalidRelationParticipantException, StaleDataException, ProviderException;
	/**
	 * This overload takes endRow rather than a size and uses Navigatable.SortOrder instead of
	 * Searchable.SortOrder.
	 */
	public List<Relation> findRelation(Entity parentEntity, String childEntityName, Set<String> childAttributeNames, long startRow, long endRow, String orderBy, Navigatable.SortOrder sOrder) throws InvalidDataTypeException, InvalidDataFormatException, NoSuchEntityException, NoSuchRelationException, UnknownAttributeException, UnsupportedOperationException, ProviderException;
	/**
	 * Returns one Relation for a relation name and participant map, unlike the list-returning
	 * overload.
	 */
	public Relation findRelation(String name, HashMap<String,Entity> relationKey, Set<String> returnAttributes) throws InvalidDataFormatException, InvalidDataTypeException, NoSuchRelationException, UnknownAttributeException, InvalidRelationParticipantException, UnsupportedOperationException, ProviderException;

	/**
	 * Bulk relation calls take parallel lists of parent and child keys plus a third list of
	 * attributes or modification dates, and return a BulkRelationResult.
	 */
	public BulkRelationResult addRelations(String relationName, List<String> parentKeys, List<String> childKeys, List<HashMap<String,Object>> attributes) throws NoSuchRelationException, UnsupportedOperationException, ProviderException;
	public BulkRelationResult deleteRelations(String relationName, List<String> parentKeys, List<String> childKeys, List<Date> modificationDates) throws NoSuchRelationException, UnsupportedOperationException, ProviderException;

	// Bulk entity methods
	public BulkResult createBulkEntity(String entityName, HashMap<String, Object>[] inputData) throws NoSuchEntityException, UnsupportedOperationException, ProviderException;
	/**
	 * Bulk entity calls take arrays of attribute maps, with key arrays for modify and delete, and
	 * return a BulkResult; delete also takes an isChildEntity flag.
	 */
	public BulkResult modifyBulkEntity(String entityName, String keys[], HashMap<String, Object>[] inputData) throws NoSuchEntityException, UnsupportedOperationException, ProviderException;
	public BulkResult deleteBulkEntity(String entityName, String keys[], boolean isChildEntity, HashMap<String, Object>[] inputData) throws NoSuchEntityException, UnsupportedOperationException, ProviderException;
	
	/**
	 * This method and the next two translate between attribute names and target field names for
	 * one named entity.
	 */
	public Set<String> getTargetFields(String entityName, Set<String> attributeNames) throws NoSuchEntityException;
	public Map<String, String> mapEntityAttributes(String name, Set<String> targetFields) throws NoSuchEntityException;
	public Map<String, String> mapEntityTargetFields(String name, Set<String> attributeNames) throws NoSuchEntityException;
	
	/**
	 * Takes only an entity name, returns nothing and declares no checked exceptions.
	 */
	public void reInitializeDataProviders(String entityName);
}
