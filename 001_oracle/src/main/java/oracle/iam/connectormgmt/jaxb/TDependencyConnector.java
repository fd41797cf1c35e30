/*
 * Binds a dependency-connector entry as two lists, one of names and one of versions, each an
 * optional repeated element.
 */
package oracle.iam.connectormgmt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="T_dependency-connector", propOrder={"dependencyConnectorName", "dependencyConnectorVersion"})
public class TDependencyConnector
{
  @XmlElement(name="dependency-connector-name")
  protected List<String> dependencyConnectorName;
  @XmlElement(name="dependency-connector-version")
  protected List<String> dependencyConnectorVersion;
  
  public TDependencyConnector() {}
  
  // Names and versions are kept in separate lists. Both getters create their list on first use and
  // return it live, so entries are added through them rather than through a setter.
  public List<String> getDependencyConnectorName()
  {
    if (dependencyConnectorName == null) {
      dependencyConnectorName = new ArrayList();
    }
    return dependencyConnectorName;
  }
  

  public List<String> getDependencyConnectorVersion()
  {
    if (dependencyConnectorVersion == null) {
      dependencyConnectorVersion = new ArrayList();
    }
    return dependencyConnectorVersion;
  }
}
