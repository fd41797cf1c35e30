package oracle.iam.grc.sod.vo;

import java.io.Serializable;

/**
 * One attribute of a duty: its name and value.
 */
public class Attribute implements Serializable
{
   private String name;
   private String value;

   /**
    * Both fields start null and are stored as given, without checks.
    */
   public String getName() {
     return name;
   }

   public void setName(String name) {
     this.name = name;
   }

   public String getValue() {
     return value;
   }

   public void setValue(String value) {
     this.value = value;
   }
}
