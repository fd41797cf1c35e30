package oracle.iam.requestprofile.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
* An entity in a request profile.
* The entity refers to a user/organization/application on which 
* actions can be performed.
*
*/
public class RequestProfileEntity implements Serializable{

    /** Unique primary key which identifies the entity in a particular profile*/
    private Long key;
    /** List of all allowed attributes for that entity in a profile*/
    private List<RequestProfileEntityAttribute> attributes = new ArrayList<RequestProfileEntityAttribute>();
    /** User login name/organization name/application name*/
    private String entityName;
    /** Unique identifier for an entity*/
    private String entityID;
    /** Type of entity 
    * For example, User for a user entity
    * */
    private String entityType;
    /** Operation allowed on a entity
    * For example, create/modify for a user entity
    */
    private String operation;
    /** Request profile to which this entity belongs*/
    private ValueHolderInterface requestProfile;
    
    /**
     * The back reference to the profile lives in a ValueHolder so it can be filled in later; the
     * holder starts empty, so getRequestProfile returns null until a profile is set.
     */
    public RequestProfileEntity(){
           requestProfile = new ValueHolder();
    }
    
    /**
     * Returns the live attribute list; setAttributes with null makes toString print "null" here.
     */
    public List<RequestProfileEntityAttribute> getAttributes() {
        return attributes;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityType() {
        return entityType;
    }

  
    public Long getKey() {
        return key;
    }

    public String getOperation() {
        return operation;
    }
  
    public void setAttributes(List<RequestProfileEntityAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    /**
     * Private, so only reflective code can assign the key.
     */
    private void setKey(Long key) {
        this.key = key;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setRequestProfile(RequestProfile requestProfile) {
       this.requestProfile.setValue(requestProfile);
   }
    
    public RequestProfile getRequestProfile() {
         return (RequestProfile)this.requestProfile.getValue();
   }
    
    /**
     * The " Key : " label prints entityID, not the key field.
     */
    @Override
    public String toString(){

        StringBuffer entityString = new StringBuffer("Request Profile Entity[");
        entityString.append(" EntityName : ");
        entityString.append(this.entityName);
        entityString.append(" Key : ");
        entityString.append(this.entityID);
        entityString.append(" type : ");
        entityString.append(this.entityType);
        entityString.append(" operation : ");
        entityString.append(this.operation);
        entityString.append(" Attributes : ");
        entityString.append(this.attributes);
        entityString.append(" ]");
        return entityString.toString();
    }
   
}
