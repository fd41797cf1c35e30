/*
 * Binds the filecopy element as a list of destinations. getDestination creates the list on first
 * use and returns it live, so destinations are added to it directly.
 */
package oracle.iam.connectormgmt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="T_filecopy", propOrder={"destination"})
public class TFilecopy
{
  @XmlElement(required=true)
  protected List<TDestination> destination;
  
  public TFilecopy() {}
  
  public List<TDestination> getDestination()
  {
    if (destination == null) {
      destination = new ArrayList();
    }
    return destination;
  }
}
