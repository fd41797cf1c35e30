package oracle.iam.grc.sod.vo;

import java.io.Serializable;

/**
 * The kind of a duty, by name (the duty type name of a service component attribute).
 */
public class DutyType implements Serializable
{
   private String name;

   /**
    * Null until set; the name is kept exactly as passed.
    */
   public String getName() {
     return name;
   }

   public void setName(String name) {
     this.name = name;
   }
}
