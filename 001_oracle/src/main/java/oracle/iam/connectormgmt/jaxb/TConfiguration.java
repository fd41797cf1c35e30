/*
 * Binds the configuration element of a connector descriptor, whose one required source child names
 * a folder and the files in it.
 */
package oracle.iam.connectormgmt.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="T_configuration", propOrder={"source"})
public class TConfiguration
{
  @XmlElement(required=true)
  protected TSource source;
  
  public TSource getSource()
  {
    return source;
  }
  

  public void setSource(TSource value)
  {
    source = value;
  }
}
