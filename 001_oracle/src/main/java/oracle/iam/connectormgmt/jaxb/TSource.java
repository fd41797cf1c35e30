/*
 * Binds a source: a folder attribute plus repeated file elements. getFile creates the file list on
 * the first call and returns the same list afterwards, so files are added through it. Until then
 * the field is null and no file elements are marshalled.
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
@XmlType(name="T_source", propOrder={"file"})
public class TSource
{
  @XmlElement(required=true)
  protected List<String> file;
  @XmlAttribute(required=true)
  protected String folder;
  
  public TSource() {}
  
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
  

  public void setFolder(String value)
  {
    folder = value;
  }
}
