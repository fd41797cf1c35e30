/*
 * Binds a title, which holds a required step child element with text and a required description
 * attribute written on the title tag. Both are plain strings with ordinary getters and setters.
 */
package oracle.iam.connectormgmt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="T_title", propOrder={"step"})
public class TTitle
{
  @XmlElement(required=true)
  protected String step;
  @XmlAttribute(required=true)
  protected String description;
  
  public TTitle() {}
  
  public String getStep()
  {
    return step;
  }
  
  public void setStep(String value)
  {
    step = value;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  public void setDescription(String value)
  {
    description = value;
  }
}
