package oracle.iam.grc.sod.vo;

import java.io.Serializable;

/**
 * The SoD policy that a violation breaches, by name.
 */
public class Policy implements Serializable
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
