package oracle.iam.request.template.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the oracle.iam.request.template.vo package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: oracle.iam.request.template.vo
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Attribute }
     * 
     */
    public Attribute createAttribute() {
        // Attribute, AdditionalAttribute and ApprovalProcess are created here, but their code is
        // not in these files.
        return new Attribute();
    }

    /**
     * Create an instance of {@link EntityTypes }
     * 
     */
    public EntityTypes createEntityTypes() {
        // JAXB uses this registry to build each bound type while unmarshalling; any new bound
        // class needs a factory method here.
        return new EntityTypes();
    }

    /**
     * Create an instance of {@link AdditionalAttribute }
     * 
     */
    public AdditionalAttribute createAdditionalAttribute() {
        return new AdditionalAttribute();
    }

    /**
     * Create an instance of {@link AttributeRestrictions }
     * 
     */
    public AttributeRestrictions createAttributeRestrictions() {
        return new AttributeRestrictions();
    }

    /**
     * Create an instance of {@link RequestTemplateData }
     * 
     */
    public RequestTemplateData createRequestTemplateData() {
        return new RequestTemplateData();
    }

    /**
     * Create an instance of {@link ApprovalProcess }
     * 
     */
    public ApprovalProcess createApprovalProcess() {
        return new ApprovalProcess();
    }

    /**
     * Create an instance of {@link EntityType }
     * 
     */
    public EntityType createEntityType() {
        // The result has a null name and null restrictions until set.
        return new EntityType();
    }

}
