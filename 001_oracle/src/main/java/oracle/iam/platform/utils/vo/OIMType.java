/*
 * Kinds of objects, each holding a string value identical to its constant name, returned by
 * getValue.
 */
package oracle.iam.platform.utils.vo;

public enum OIMType {
   
   Role("Role"),
   Entitlement("Entitlement"), 
   ApplicationInstance("ApplicationInstance"),
   User("User"),
   Organization("Organization"),
   Catalog("Catalog"),
   Resource("Resource");
   
    private String value = null;
    
    OIMType(String value){
      this.value = value;
   }
       
   public String getValue() {
       return value;
   }
}
