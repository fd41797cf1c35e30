/*
 * JAXB wrapper for a list of SystemType entries, each written as a SystemType child element.
 */
package oracle.iam.sod.registration.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="SystemTypes", propOrder={"systemType"})
public class SystemTypes
{

  @XmlElement(name="SystemType", required=true)
  protected List<SystemType> systemType;

  // Creates the list on first use and returns the live list, so callers fill it in place.
  public List<SystemType> getSystemType()
  {
    if (this.systemType == null) {
      this.systemType = new ArrayList();
    }
    return this.systemType;
  }
}
