/*
 * Binds one destination of a file copy: a required folder attribute plus repeated file elements,
 * with the list created on first use and returned live by getFile.
 */
package oracle.iam.connectormgmt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="T_destination", propOrder={"file"})
public class TDestination
{
  @XmlElement(required=true)
  protected List<String> file;
  @XmlAttribute(required=true)
  protected String folder;
  
  public TDestination() {}
  
  public List<String> getFile()
  {
    if (file == null) {
      file = new ArrayList();
    }
    return file;
  }
  
  public String getFolder()
  {
    return folder;
  }
  
  // The folder is an attribute rather than a child element, so it is written on the destination
  // tag itself.
  public void setFolder(String value)
  {
    folder = value;
  }
}
