package oracle.iam.requestprofile.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
* An attribute belonging to an entity in a profile.
* Child attributes, if any, are also kept by this VO.
*
*/
public class RequestProfileEntityAttribute implements Serializable{

    /** Unique primary key which identifies the attribute in a profile*/
    private Long key;
    /**Name of attribute*/
    private String name;
    /**Type of this attribute*/
    private String type;
    /**Flag to indicate whether this attribute has child attributes*/
    private Boolean hasChild;
    /** Value of the attribute*/
    private Serializable value;
    /** Byte array value of the attribute*/
    private byte[] entityFieldValueBlob;
    /** Flag to indicate whether the attribute is masked/private*/
    private Boolean ismasked;
    /** Profile entity to which this attribute belongs*/
    private ValueHolderInterface profileEntity ;
     /** List of all the child attributes */ 
    private List<RequestProfileEntityAttribute> childAttributes = new ArrayList<RequestProfileEntityAttribute>();
    
    /**
     * Public and initialized at declaration, unlike profileEntity, which the constructor sets;
     * both start empty, so their getters return null until set.
     */
    public ValueHolderInterface parentEntityAttribute = new ValueHolder();

    
    public RequestProfileEntityAttribute(){
        profileEntity = new ValueHolder();
   }
    public List<RequestProfileEntityAttribute> getChildAttributes() {
        return childAttributes;
    }

    public byte[] getEntityFieldValueBlob() {
        return entityFieldValueBlob;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Serializable getValue() {
        return value;
    }

    /**
     * May return null when the flag was never set, so unboxing it directly can throw.
     */
    public Boolean hasChild() {
        return hasChild;
    }

    /**
     * May return null in the same way as hasChild.
     */
    public Boolean isMasked() {
        return ismasked;
}

    public Long getKey() {
        return key;
    }

    public void setChildAttributes(List<RequestProfileEntityAttribute> childAttributes) {
        this.childAttributes = childAttributes;
    }

    public void setEntityFieldValueBlob(byte[] entityFieldValueBlob) {
        this.entityFieldValueBlob = entityFieldValueBlob;
    }

    public void setName(String fieldName) {
        this.name = fieldName;
    }

    public void setType(String fieldType) {
        this.type = fieldType;
    }

    public void setValue(Serializable fieldValue) {
        this.value = fieldValue;
    }

    public void setHasChild(Boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setMasked(Boolean ismasked) {
        this.ismasked = ismasked;
    }

    /**
     * Private, so only reflective code can assign the key.
     */
    private void setKey(Long key) {
        this.key = key;
    }
    
    public void setProfileEntity(RequestProfileEntity profileEntity) {
          this.profileEntity.setValue(profileEntity);
    }
    
    public RequestProfileEntity getProfileEntity(){
        return (RequestProfileEntity)this.profileEntity.getValue();
    }
    
    public void setParentEntityAttribute(RequestProfileEntityAttribute parentEntityAttribute) {
        this.parentEntityAttribute.setValue(parentEntityAttribute);
 }
    
    public RequestProfileEntityAttribute getParentEntityAttribute() {
           return (RequestProfileEntityAttribute)this.parentEntityAttribute.getValue();    
   }

    /**
     * Encrypted values print as their ciphertext, and blob contents are never printed.
     */
    @Override
    public String toString(){

        StringBuffer attrString = new StringBuffer("Request Profile Entity Attribute[");
        attrString.append(" Type : ");
        attrString.append(this.type);
        attrString.append(" Name : ");
        attrString.append(this.name);
        // the value may be null
        if(this.value!=null){
        attrString.append(" Value : ");
        attrString.append(this.value.toString());
        }else{
            attrString.append(" Value : ");
            attrString.append(this.value);
        }
        attrString.append(" Child Attribute : ");
        attrString.append(this.childAttributes);
        attrString.append(" ]");
        return attrString.toString();
    }


}
