/*
 * JAXB registry for the connector descriptor XML. It creates an empty instance of each complex
 * type and wraps values in JAXBElement for each global element the schema declares. Each method
 * annotated with @XmlElementDecl pairs an element name with a Java type, and the matching static
 * QName gives the wrapper that same name, so marshalling a wrapped value writes that element tag.
 * The descriptor elements carry no namespace, which is why each QName and declaration uses the
 * empty namespace string.
 */
package oracle.iam.connectormgmt.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{
  private static final QName _ConnectorVersion_QNAME = new QName("", "connector-version");
  private static final QName _ConnectorName_QNAME = new QName("", "connector-name");
  private static final QName _Filecopy_QNAME = new QName("", "filecopy");
  private static final QName _DependencyConnector_QNAME = new QName("", "dependency-connector");
  private static final QName _Destination_QNAME = new QName("", "destination");
  private static final QName _Title_QNAME = new QName("", "title");
  private static final QName _DependencyConnectorName_QNAME = new QName("", "dependency-connector-name");
  private static final QName _Source_QNAME = new QName("", "source");
  private static final QName _DependencyConnectorVersion_QNAME = new QName("", "dependency-connector-version");
  private static final QName _File_QNAME = new QName("", "file");
  private static final QName _PreInstall_QNAME = new QName("", "pre-Install");
  private static final QName _Connector_QNAME = new QName("", "connector");
  private static final QName _Configuration_QNAME = new QName("", "configuration");
  private static final QName _Step_QNAME = new QName("", "step");
  
  public ObjectFactory() {}
  
  /**
   * These return fresh, empty beans; their list properties stay null until the corresponding
   * getter first creates them.
   */
  public TConnector createTConnector() {
    return new TConnector();
  }
  
  public TFilecopy createTFilecopy() {
    return new TFilecopy();
  }
  
  public TPreInstall createTPreInstall() {
    return new TPreInstall();
  }
  
  public TDependencyConnector createTDependencyConnector() {
    return new TDependencyConnector();
  }
  
  public TConfiguration createTConfiguration()
  {
    return new TConfiguration();
  }
  
  public TTitle createTTitle() {
    return new TTitle();
  }
  
  public TSource createTSource() {
    return new TSource();
  }
  
  public TDestination createTDestination() {
    return new TDestination();
  }
  
  /**
   * Wrappers for simple-typed elements declare String as their type, so the element's text becomes
   * the value. A null scope marks each element as global rather than local to one enclosing type.
   */
  @XmlElementDecl(namespace="", name="connector-version")
  public JAXBElement<String> createConnectorVersion(String value)
  {
    return new JAXBElement(_ConnectorVersion_QNAME, String.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="connector-name")
  public JAXBElement<String> createConnectorName(String value) {
    return new JAXBElement(_ConnectorName_QNAME, String.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="filecopy")
  public JAXBElement<TFilecopy> createFilecopy(TFilecopy value) {
    return new JAXBElement(_Filecopy_QNAME, TFilecopy.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="dependency-connector")
  public JAXBElement<TDependencyConnector> createDependencyConnector(TDependencyConnector value) {
    return new JAXBElement(_DependencyConnector_QNAME, TDependencyConnector.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="destination")
  public JAXBElement<TDestination> createDestination(TDestination value) {
    return new JAXBElement(_Destination_QNAME, TDestination.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="title")
  public JAXBElement<TTitle> createTitle(TTitle value) {
    return new JAXBElement(_Title_QNAME, TTitle.class, null, value);
  }
  
  /**
   * The dependency name and version elements, like file and step, are String-typed to match the
   * String fields and lists of the bound classes that hold them.
   */
  @XmlElementDecl(namespace="", name="dependency-connector-name")
  public JAXBElement<String> createDependencyConnectorName(String value) {
    return new JAXBElement(_DependencyConnectorName_QNAME, String.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="source")
  public JAXBElement<TSource> createSource(TSource value) {
    return new JAXBElement(_Source_QNAME, TSource.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="dependency-connector-version")
  public JAXBElement<String> createDependencyConnectorVersion(String value) {
    return new JAXBElement(_DependencyConnectorVersion_QNAME, String.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="file")
  public JAXBElement<String> createFile(String value) {
    return new JAXBElement(_File_QNAME, String.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="pre-Install")
  public JAXBElement<TPreInstall> createPreInstall(TPreInstall value) {
    return new JAXBElement(_PreInstall_QNAME, TPreInstall.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="connector")
  public JAXBElement<TConnector> createConnector(TConnector value) {
    return new JAXBElement(_Connector_QNAME, TConnector.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="configuration")
  public JAXBElement<TConfiguration> createConfiguration(TConfiguration value) {
    return new JAXBElement(_Configuration_QNAME, TConfiguration.class, null, value);
  }
  
  @XmlElementDecl(namespace="", name="step")
  public JAXBElement<String> createStep(String value) {
    return new JAXBElement(_Step_QNAME, String.class, null, value);
  }
}
