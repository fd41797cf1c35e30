package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.iam.platform.utils.vo.OIMType;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * JavaBean that represents target entity of a Request, along with a list of
 * target entity attributes.
 *
 */
public class RequestEntity implements Serializable {

    /**
     * Indicates USER target entity.
     */
    public static final String USER_ENTITY_TYPE = "User";

    /**
     * Indicates ROLE target entity.
     */
    public static final String ROLE_ENTITY_TYPE = "Role";

    /**
     * Holds the type as a string, whether set directly by setEntityType or from OIMType.getValue.
     */
    private String entityType;
    private String entitySubType;
    private String entityKey;
    /**
     * A separate key from the string entityKey; it has a setter but no getter.
     */
    private Long key;
    private List<RequestEntityAttribute> attributes;

    public void setKey(Long key) {
        this.key = key;
    }

    /**
     * The parent request is held in an EclipseLink ValueHolder rather than a plain field, and the
     * get and set methods go through it.
     */
    private ValueHolderInterface request = new ValueHolder();

    private String operation;


    /**
     * Gets the request with which this entity object is associated.
     * 
     * @return an instance of BasicRequest.
     */
    public BasicRequest getRequest() {
        // The cast fails with ClassCastException if the holder contains anything other than a
        // BasicRequest.
        return (BasicRequest)this.request.getValue();
    }

    /**
     * Sets the request with which this entity is associated.
     * 
     * @param parentRequest
     */
    public void setRequest(BasicRequest parentRequest) {
        this.request.setValue(parentRequest);
    }

    /**
     * Sets the type of the entity.
     * 
     * @deprecated use {@link #setRequestEntityType(oracle.iam.platform.utils.vo.OIMType)} instead.
     * @param type a string specifying the type of the entity. 
     */
    @Deprecated
    public void setEntityType(String type) {
        this.entityType = type;
    }
    
    /**
     * Gets the type of entity object represented by this attribute-set.
     * 
     * @return a string specifying the type of the entity.
     * @deprecated use {@link #getRequestEntityType()} instead.
     */
    @Deprecated
    public String getEntityType() {
        return this.entityType;
    }

    /**
     * Sets the type of the entity.
     * @param type an enumerator specifying the type of the entity.
     */

    public void setRequestEntityType(OIMType type) {
            // A null type leaves the stored type unchanged rather than clearing it.
            if (type != null) {
                this.entityType = type.getValue();
            }
    }
    
    /**
     * Gets the type of entity object represented by this attribute-set.
     * @return an OIMType that specifies the type of the entity.
     */
    public OIMType getRequestEntityType() {
        // OIMType.valueOf needs the stored string to match a constant name; a string from
        // setEntityType that does not match throws IllegalArgumentException.
        if (this.entityType != null) {
            return OIMType.valueOf(this.entityType);
        }
        return null;
    }
    
    /**
     * Sets the list of entity attributes for this entity represented by this instance.
     * 
     * @param atts a list of RequestEntityAttribute objects defining this entity.
     */
    public void setEntityData(List<RequestEntityAttribute> atts) {
        this.attributes = atts;
    }

    /**
     * Gets a list of entity attribute objects that comprise this entity
     * 
     * @return a list with each item being an instance of {@link oracle.iam.request.vo.RequestEntityAttribute}.
     */
    public List<RequestEntityAttribute> getEntityData() {
        // The list is created lazily, so this never returns null and the caller may add to the
        // returned list directly.
        if(this.attributes == null) {
            this.attributes = new ArrayList<RequestEntityAttribute>();
        }
        return this.attributes;

    }

    /**
     * Gets the subtype of the entity represented by this object
     * 
     * @return a string specifying the subtype of the entity
     */
    public String getEntitySubType() {
        return this.entitySubType;
    }

    /**
     * Sets a string specifying the subtype of the entity.
     * @param entitySubType
     */
    public void setEntitySubType(String entitySubType) {
        this.entitySubType = entitySubType;
    }

    /**
     * Gets the key of RequestEntity object.
     * @return a String specifying the key of the RequestEntity object.
     */
    public String getEntityKey() {
        return entityKey;
    }

    /**
     * Sets the key of the RequestEntity object.
     * @param entityKey a String defining the key of the RequestEntity.
     */
    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    /**
     * Returns the RequestEntityAttribute from the list of RequestEntityAttributes which have the same name
     * as the parameter "attributeName".
     * 
     * @param attributeName Name of the RequestEntityAttributes to be retrieved.
     * @return a RequestEntityAttribute which has the name same as the parameter "attributeName". Else
     * a null is returned if the attributeName does not exist in the list of RequestEntityAttributes.
     */
    public RequestEntityAttribute getRequestEntityAttribute(String attributeName) {
        // Unlike getEntityData, this does not create the list, so it returns null when no
        // attributes have been set.
        if(this.attributes == null) {
            return null;
        }
        for (Iterator<RequestEntityAttribute> it = this.attributes.iterator(); it.hasNext();) {
            RequestEntityAttribute reqEntAttribute = it.next();

            // Attributes without a name are skipped, so a null attributeName never matches. When
            // names repeat, the first match in list order wins.
            if (reqEntAttribute.getName() == null) {
                continue;
            }

            if (reqEntAttribute.getName().equals(attributeName)) {
                return reqEntAttribute;
            }
        }
        return null;
    }

    /**
     * Sets the requested operation for which this RequestEntity is used.
     * @param operation
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * Gets the requested operation for which this RequestEntity is used.
     * @return The operation set on this RequestEntity object.
     */
    public String getOperation() {
        return operation;
    }
}
