/*
 * Holds one key's settings as four optional XML attributes (name, alias, blockMode, padding),
 * which JAXB reads and writes directly through the fields; the getters and setters only copy
 * values and add no checks.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyConfigParams")
public class KeyConfigParams {
   /**
    * With field access and no name given, each attribute takes its field's name, so renaming a
    * field renames the XML attribute; a missing attribute leaves the field null.
    */
   @XmlAttribute
   protected String name;
   @XmlAttribute
   protected String alias;
   @XmlAttribute
   protected String blockMode;
   @XmlAttribute
   protected String padding;

   public String getName() {
      return this.name;
   }

   public void setName(String value) {
      this.name = value;
   }

   public String getAlias() {
      return this.alias;
   }

   public void setAlias(String value) {
      this.alias = value;
   }

   public String getBlockMode() {
      return this.blockMode;
   }

   public void setBlockMode(String value) {
      this.blockMode = value;
   }

   public String getPadding() {
      return this.padding;
   }

   public void setPadding(String value) {
      this.padding = value;
   }
}
