/*
 * Declares read access to entity-manager configuration. It covers entity and relation definitions
 * and metadata, repositories, data and relationship providers, attribute-name maps, container
 * details and data type definitions. Most lookups take a name and report an unknown one with a
 * checked exception. The data type methods and the two whole-registry getters declare no
 * exception.
 */
package oracle.iam.platform.entitymgr;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipProvider;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.RelationDefinition;
import oracle.iam.platform.entitymgr.vo.RelationMetadata;

public interface EntityManagerConfig
{
	// Configuration Metadata Methods
	public EntityDefinition getEntityDefinition(String name) throws NoSuchEntityException;
	public EntityDefinition getChildEntityDefinition(String name) throws NoSuchEntityException;
	public RelationDefinition getRelationDefinition(String name) throws NoSuchRelationException;
	public EntityMetadata getEntityMetadata(String name) throws NoSuchEntityException;
	public RelationMetadata getRelationMetadata(String name) throws NoSuchRelationException;
	public Repository getRepository(String name) throws NoSuchRepositoryException;
	/**
	 * Besides the entity name, the provider lookup takes a boolean force argument.
	 */
	public DataProvider getDataProvider(String entityName, boolean force) throws NoSuchEntityException;
	public RelationshipProvider getRelationProvider(String relationName) throws NoSuchRelationException;
	/**
	 * The three attribute-map lookups return HashMap<String,String> and each takes a returnAttrs
	 * flag.
	 */
	public HashMap<String,String> getEntityAttributeMap(String entityName, boolean returnAttrs) throws NoSuchEntityException;
	public HashMap<String,String> getChildEntityAttributeMap(String entityName, boolean returnAttrs) throws NoSuchEntityException;
	public HashMap<String,String> getRelationAttributeMap(String relationName, boolean returnAttrs) throws NoSuchRelationException;
	public String getContainerAttributeName(String entityName) throws NoSuchEntityException;
	public String getContainerType(String entityName) throws NoSuchEntityException;
	/**
	 * Although it takes a relation name, this lookup declares NoSuchEntityException rather than
	 * NoSuchRelationException.
	 */
	public HashMap<String,String> getRelationAttributes(String relationName) throws NoSuchEntityException;
	public DataTypeDefinition getDataTypeDefinition(String dataType);
	public DerivedDataTypeDefinition getDerivedDataTypeDefinition(String dataType);
	public boolean isDerivedDataType(String dataType);
	/**
	 * This and getRelations return the whole configuration, keyed by name.
	 */
	public HashMap<String, EntityConfig> getEntities();
	public HashMap<String, RelationConfig> getRelations();
}
