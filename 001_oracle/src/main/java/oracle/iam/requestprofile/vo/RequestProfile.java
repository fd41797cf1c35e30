package oracle.iam.requestprofile.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
* Request Profile with list of all the entities of that profile.
*
*/
public class RequestProfile implements Serializable{

    /** Request profile name*/
    private String profileName;
    /** Request profile description*/
    private String description;
    /** Time stamp at which profile was created*/
    private Timestamp createdOn;
    /** Time stamp at which profile was last updated*/
    private Timestamp updatedOn;
    /** User who created the profile*/
    private String createdBy;
    /** User who last updated the profile*/
    private String updatedBy;
    /** Unique primary key of a profile*/
    private Long profileKey;
    /** List of all the entities belonging to this profile*/
    private List<RequestProfileEntity> entities=new ArrayList<RequestProfileEntity>();

    
    public String getCreatedBy() {
        return createdBy;
    }

    public Timestamp getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers are stored in the profile.
     */
    public List<RequestProfileEntity> getEntities() {
        return entities;
    }
  
    public Long getProfileKey() {
        return profileKey;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public Timestamp getUpdatedOn() {
        return updatedOn;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Timestamp createdOn) {
        this.createdOn = createdOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntities(List<RequestProfileEntity> entities) {
        this.entities = entities;
    }
  
    /**
     * Private, so only reflective code can assign the key.
     */
    private void setProfileKey(Long profileKey) {
        this.profileKey = profileKey;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(Timestamp updatedOn) {
        this.updatedOn = updatedOn;
    }
    
    /**
     * Prints the profile with each entity's own toString; updatedOn, updatedBy and the description
     * are left out.
     */
    @Override
    public String toString(){

        StringBuffer profileString = new StringBuffer("Request Profile [");
        profileString.append(" Name : ");
        profileString.append(this.profileName);
        profileString.append(" Key : ");
        profileString.append(this.profileKey);
        profileString.append(" Created On : ");
        profileString.append(this.createdOn);
        profileString.append(" Created By : ");
        profileString.append(this.createdBy);
        profileString.append(" Entities : ");
        profileString.append(this.entities);
        profileString.append(" ]");
        return profileString.toString();
    }

   }
