/*
 * Holds one attribute definition as a serializable bean: flags for user, duty and key roles, a
 * name, a duty type name, and the name of a validation component. ServiceComponent keeps an array
 * of these, and each definition can hold its own array of the same type, so definitions can form a
 * tree.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;

public class AttributeDefInSComp implements Serializable
{
   private boolean userType;
   private boolean dutyType;
   private boolean key;
   private String name;
   private String dutytypename;
   private String validationSCompName;

   
   /**
    * The setter keeps the array reference it is given and the getter returns that same reference,
    * so a caller that changes the array's elements afterwards changes what this definition holds.
    */
   private AttributeDefInSComp[] sourceIdMAttributes;

   public boolean isDutyType() {
     return dutyType;
   }

   public void setDutyType(boolean dutyType) {
     this.dutyType = dutyType;
   }

   public boolean isKey() {
     return key;
   }

   public void setKey(boolean key) {
     this.key = key;
   }

   public String getName() {
     return name;
   }
   
   public String getDutytypename() {
       return dutytypename;
     }

   public void setDutyTypename(String dutytypename) {
     this.dutytypename = dutytypename;
   }

   public void setName(String name) {
     this.name = name;
   }

   public AttributeDefInSComp[] getSourceIdMAttributes() {
     return sourceIdMAttributes;
   }

   public void setSourceIdMAttributes(AttributeDefInSComp[] sourceIdMAttributes) {
     this.sourceIdMAttributes = sourceIdMAttributes;
   }

    public boolean isUserType() {
        return userType;
    }

    public void setUserType(boolean userType) {
        this.userType = userType;
    }

    public String getValidationSCompName() {
        return validationSCompName;
    }

    public void setValidationSCompName(String validationSCompName) {
        this.validationSCompName = validationSCompName;
    }
}
