/*
 * JAXB binding for one SystemType element: mixed text and Parameter child elements go into
 * content, and the type, name and optional isSynch values are XML attributes. FIELD access means
 * JAXB reads and writes the fields directly, not through the accessors. Only type and name are
 * marked required.
 */
package oracle.iam.sod.registration.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="SystemType", propOrder={"content"})
public class SystemType
{

  // Holds text pieces as strings and each Parameter child as a JAXBElement, in document order.
  @XmlElementRef(name="Parameter", namespace="http://xmlns.oracle.com/oim/sil/registration", type=JAXBElement.class)
  @XmlMixed
  protected List<Serializable> content;

  @XmlAttribute(required=true)
  protected String type;

  @XmlAttribute(required=true)
  protected String name;

  @XmlAttribute
  protected Boolean isSynch;

  // Creates the list on first use and returns the live list, so callers add items to it; there is
  // no setter.
  public List<Serializable> getContent()
  {
    if (this.content == null) {
      this.content = new ArrayList();
    }
    return this.content;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String value)
  {
    type = value;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }

  public Boolean isIsSynch()
  {
    return isSynch;
  }

  public void setIsSynch(Boolean value)
  {
    isSynch = value;
  }
}
