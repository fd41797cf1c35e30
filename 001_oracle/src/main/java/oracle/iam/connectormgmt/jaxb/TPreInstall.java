/*
 * Binds a pre-Install block as a list of titles, each one a step with a description. getTitle
 * creates the list on first use, and callers add titles to the returned list.
 */
package oracle.iam.connectormgmt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="T_pre-Install", propOrder={"title"})
public class TPreInstall
{
  @XmlElement(required=true)
  protected List<TTitle> title;
  
  public TPreInstall() {}
  
  public List<TTitle> getTitle()
  {
    if (title == null) {
      title = new ArrayList();
    }
    return title;
  }
}
