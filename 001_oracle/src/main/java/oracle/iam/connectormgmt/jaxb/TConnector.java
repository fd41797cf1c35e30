/*
 * Binds one connector entry of the descriptor: its name, its version, the files to copy, the
 * configuration source, optional pre-install titles and dependency connectors, and an orderid
 * attribute. Field access means JAXB reads and writes these protected fields directly, and
 * propOrder fixes the child element order used when marshalling.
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
@XmlType(name="T_connector", propOrder={"connectorName", "connectorVersion", "filecopy", "configuration", "preInstall", "dependencyConnector"})
public class TConnector
{
  @XmlElement(name="connector-name", required=true)
  protected String connectorName;
  @XmlElement(name="connector-version", required=true)
  protected String connectorVersion;
  @XmlElement(required=true)
  protected TFilecopy filecopy;
  @XmlElement(required=true)
  protected TConfiguration configuration;
  // The two list properties have no setters. Their getters create an empty ArrayList on the first
  // call and return that live list, so callers add items to it directly; a list that is never read
  // stays null.
  @XmlElement(name="pre-Install")
  protected List<TPreInstall> preInstall;
  @XmlElement(name="dependency-connector")
  protected List<TDependencyConnector> dependencyConnector;
  // Because this attribute is a byte, its value must lie between -128 and 127; an absent attribute
  // leaves the default of 0.
  @XmlAttribute(required=true)
  protected byte orderid;
  
  public TConnector() {}
  
  public String getConnectorName()
  {
    return connectorName;
  }
  
  public void setConnectorName(String value)
  {
    connectorName = value;
  }
  
  public String getConnectorVersion()
  {
    return connectorVersion;
  }
  
  public void setConnectorVersion(String value)
  {
    connectorVersion = value;
  }
  
  public TFilecopy getFilecopy()
  {
    return filecopy;
  }
  

  public void setFilecopy(TFilecopy value)
  {
    filecopy = value;
  }
  

  public TConfiguration getConfiguration()
  {
    return configuration;
  }
  





  public void setConfiguration(TConfiguration value)
  {
    configuration = value;
  }
  

  public List<TPreInstall> getPreInstall()
  {
    if (preInstall == null) {
      preInstall = new ArrayList();
    }
    return preInstall;
  }
  

  public List<TDependencyConnector> getDependencyConnector()
  {
    if (dependencyConnector == null) {
      dependencyConnector = new ArrayList();
    }
    return dependencyConnector;
  }
  

  public byte getOrderid()
  {
    return orderid;
  }
  

  public void setOrderid(byte value)
  {
    orderid = value;
  }
}
