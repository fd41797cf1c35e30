/*
 * Registers the XML binding types of the entity schema with JAXB and builds them on request. The
 * plain create methods each return a new, empty instance of a top-level or nested binding class,
 * and JAXB may call them while unmarshalling. The methods marked with @XmlElementDecl instead wrap
 * an existing value in a JAXBElement that carries one of the QName constants. That tells JAXB
 * which global element name the type is read from and written as. The class keeps no mutable
 * state; the QNames are static constants shared by every instance.
 */
package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _EntityDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "entity-definition");
    private final static QName _RepositoryDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "repository-definition");
    private final static QName _DerivedDatatypeDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "derived-datatype-definition");
    private final static QName _ProviderDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "provider-definition");
    private final static QName _RelationDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "relation-definition");
    private final static QName _DatatypeDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "datatype-definition");

    /**
     * JAXB creates the registry reflectively, so this public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }

    /**
     * Returns a new RepositoryInstance.Parameters on each call; nothing is cached or shared
     * between callers. The method name joins the outer and inner class names, the pattern every
     * nested-class creator below follows.
     */
    public RepositoryInstance.Parameters createRepositoryInstanceParameters() {
        return new RepositoryInstance.Parameters();
    }

    /**
     * Two levels of nesting here: Parameter sits inside Parameters, which sits inside
     * RepositoryInstance.
     */
    public RepositoryInstance.Parameters.Parameter createRepositoryInstanceParametersParameter() {
        return new RepositoryInstance.Parameters.Parameter();
    }

    public EntityDefinitionType.EntityType createEntityDefinitionTypeEntityType() {
        return new EntityDefinitionType.EntityType();
    }

    /**
     * Several definition types each have their own Parameters nested class, and these are distinct
     * types, so use the creator that matches the outer class.
     */
    public ProviderInstanceType.Parameters createProviderInstanceTypeParameters() {
        return new ProviderInstanceType.Parameters();
    }

    public EntityDefinitionType.ControlAttributes createEntityDefinitionTypeControlAttributes() {
        return new EntityDefinitionType.ControlAttributes();
    }

    public ProviderDefinitionType.Parameters createProviderDefinitionTypeParameters() {
        return new ProviderDefinitionType.Parameters();
    }

    public DerivedDatatypeDefinitionType.Parameters createDerivedDatatypeDefinitionTypeParameters() {
        return new DerivedDatatypeDefinitionType.Parameters();
    }

    public DatatypeDefinitionType createDatatypeDefinitionType() {
        return new DatatypeDefinitionType();
    }


    public ContainerDefinitionType createContainerDefinitionType() {
        return new ContainerDefinitionType();
    }

    public EntityDefinitionType.AttributeMaps createEntityDefinitionTypeAttributeMaps() {
        return new EntityDefinitionType.AttributeMaps();
    }

    /**
     * createEntityDefinition below wraps an object like this with the entity-definition element
     * name so it can be marshalled as a root element.
     */
    public EntityDefinitionType createEntityDefinitionType() {
        return new EntityDefinitionType();
    }

    public RepositoryDefinitionType.Parameters createRepositoryDefinitionTypeParameters() {
        return new RepositoryDefinitionType.Parameters();
    }

    public AttributeMapDefinitionType createAttributeMapDefinitionType() {
        return new AttributeMapDefinitionType();
    }

    public RelationDefinitionType.RelationAttributes createRelationDefinitionTypeRelationAttributes() {
        return new RelationDefinitionType.RelationAttributes();
    }

    public EntityDefinitionType.EntityAttributes createEntityDefinitionTypeEntityAttributes() {
        return new EntityDefinitionType.EntityAttributes();
    }

    public ParameterDefinitionType createParameterDefinitionType() {
        return new ParameterDefinitionType();
    }

    public FieldDefinitionType createFieldDefinitionType() {
        return new FieldDefinitionType();
    }

    public DerivedDatatypeDefinitionType createDerivedDatatypeDefinitionType() {
        return new DerivedDatatypeDefinitionType();
    }

    public RelationDefinitionType createRelationDefinitionType() {
        return new RelationDefinitionType();
    }

    public ProviderInstanceType createProviderInstanceType() {
        return new ProviderInstanceType();
    }

    public DerivedDatatypeDefinitionType.Parameters.Parameter createDerivedDatatypeDefinitionTypeParametersParameter() {
        return new DerivedDatatypeDefinitionType.Parameters.Parameter();
    }

    public ProviderDefinitionType createProviderDefinitionType() {
        return new ProviderDefinitionType();
    }

    public EntityDefinitionType.ControlAttributes.Attribute createEntityDefinitionTypeControlAttributesAttribute() {
        return new EntityDefinitionType.ControlAttributes.Attribute();
    }

    public EntityDefinitionType.TargetFields createEntityDefinitionTypeTargetFields() {
        return new EntityDefinitionType.TargetFields();
    }

    public RelationDefinitionType.TargetFields createRelationDefinitionTypeTargetFields() {
        return new RelationDefinitionType.TargetFields();
    }

    /**
     * MetadataAttachmentType is the element type held in the metadata list of
     * AttributeDefinitionType.MetadataAttachment.
     */
    public MetadataAttachmentType createMetadataAttachmentType() {
        return new MetadataAttachmentType();
    }

    public AttributeDefinitionType createAttributeDefinitionType() {
        return new AttributeDefinitionType();
    }

    public RelationDefinitionType.AttributeMaps createRelationDefinitionTypeAttributeMaps() {
        return new RelationDefinitionType.AttributeMaps();
    }

    public RelationEntityType createRelationEntityType() {
        return new RelationEntityType();
    }

    public EntityDefinitionType.MetadataAttachment createEntityDefinitionTypeMetadataAttachment() {
        return new EntityDefinitionType.MetadataAttachment();
    }

    /**
     * The returned object starts with a null metadata field, and getMetadata creates the list on
     * first use. Callers therefore add entries through that getter, since there is no setter.
     */
    public AttributeDefinitionType.MetadataAttachment createAttributeDefinitionTypeMetadataAttachment() {
        return new AttributeDefinitionType.MetadataAttachment();
    }

    public ProviderDefinitionType.Type createProviderDefinitionTypeType() {
        return new ProviderDefinitionType.Type();
    }

    public RepositoryDefinitionType createRepositoryDefinitionType() {
        return new RepositoryDefinitionType();
    }

    public EntityDefinitionType.ChildEntities createEntityDefinitionTypeChildEntities() {
        return new EntityDefinitionType.ChildEntities();
    }

    public RepositoryInstance createRepositoryInstance() {
        return new RepositoryInstance();
    }

    public ProviderInstanceType.Parameters.Parameter createProviderInstanceTypeParametersParameter() {
        return new ProviderInstanceType.Parameters.Parameter();
    }

    /**
     * Maps the global entity-definition element to EntityDefinitionType. When unmarshalling, JAXB
     * uses this declaration to choose the type for that element; when marshalling, the returned
     * wrapper supplies the element name the value is written under.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "entity-definition")
    public JAXBElement<EntityDefinitionType> createEntityDefinition(EntityDefinitionType value) {
        // A null scope makes JAXBElement treat the declaration as global rather than local to an
        // enclosing class; every wrapper below passes the same null scope.
        return new JAXBElement<EntityDefinitionType>(_EntityDefinition_QNAME, EntityDefinitionType.class, null, value);
    }

    /**
     * Same pattern for repository-definition: each wrapper pairs one QName constant with the Class
     * object of the value type, and that class must agree with the method's generic type.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "repository-definition")
    public JAXBElement<RepositoryDefinitionType> createRepositoryDefinition(RepositoryDefinitionType value) {
        return new JAXBElement<RepositoryDefinitionType>(_RepositoryDefinition_QNAME, RepositoryDefinitionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "derived-datatype-definition")
    public JAXBElement<DerivedDatatypeDefinitionType> createDerivedDatatypeDefinition(DerivedDatatypeDefinitionType value) {
        return new JAXBElement<DerivedDatatypeDefinitionType>(_DerivedDatatypeDefinition_QNAME, DerivedDatatypeDefinitionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "provider-definition")
    public JAXBElement<ProviderDefinitionType> createProviderDefinition(ProviderDefinitionType value) {
        return new JAXBElement<ProviderDefinitionType>(_ProviderDefinition_QNAME, ProviderDefinitionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "relation-definition")
    public JAXBElement<RelationDefinitionType> createRelationDefinition(RelationDefinitionType value) {
        return new JAXBElement<RelationDefinitionType>(_RelationDefinition_QNAME, RelationDefinitionType.class, null, value);
    }


    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "datatype-definition")
    public JAXBElement<DatatypeDefinitionType> createDatatypeDefinition(DatatypeDefinitionType value) {
        // Last of the element wrappers. A new root element needs its own QName constant, an
        // @XmlElementDecl method like these and a create method for its type.
        return new JAXBElement<DatatypeDefinitionType>(_DatatypeDefinition_QNAME, DatatypeDefinitionType.class, null, value);
    }

}
