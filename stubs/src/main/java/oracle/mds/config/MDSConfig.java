/* Stand-in for the metadata store's MDSConfig (outside code no registry serves): the settings of
   a store instance, its namespaces with their stores and the bean packages it knows. */
package oracle.mds.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.persistence.stores.file.ClassPathMetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MDSConfig {
  private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");

  private final PConfig pConfig;
  private final List<MDSComponentConfig> components = new ArrayList<MDSComponentConfig>();

  /**
   * The settings of base (none when null) with pConfig in place of its namespaces when given,
   * and components added to its bean packages.
   */
  public MDSConfig(MDSConfig base, PConfig pConfig, List<MDSComponentConfig> components) {
    this.pConfig = pConfig != null || base == null ? pConfig : base.pConfig;
    if (base != null)
      this.components.addAll(base.components);
    if (components != null)
      this.components.addAll(components);
  }

  public MDSConfig(MDSConfig base, List<MDSComponentConfig> components) {
    this(base, null, components);
  }

  /**
   * Reads the settings from an element whose children name the namespaces, in this form:
   * <pre>
   * &lt;mds-config&gt;
   *   &lt;namespace path="/db" store="file" location="${XL.HomeDir}/metadata"/&gt;
   *   &lt;namespace path="/metadata" store="file" location="${XL.HomeDir}/metadata"/&gt;
   *   &lt;namespace path="/metadata" store="classpath"/&gt;
   *   &lt;namespace path="/mds" store="db" jdbc-url="..." jdbc-userid="..." jdbc-password="..."
   *              partition-name="..."/&gt;
   * &lt;/mds-config&gt;
   * </pre>
   * ${name} is replaced by the system property or, failing that, the environment variable.
   * The bean packages are those of MDSComponentConfig.getMDSComponentConfigList().
   */
  public MDSConfig(Element element) throws MDSConfigurationException {
    if (element == null)
      throw new MDSConfigurationException("No metadata store settings");
    List<NamespaceConfig> namespaces = new ArrayList<NamespaceConfig>();
    for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node.getNodeType() != Node.ELEMENT_NODE || !"namespace".equals(node.getLocalName() != null ? node.getLocalName() : node.getNodeName()))
        continue;
      Element ns = (Element) node;
      String kind = ns.getAttribute("store");
      MetadataStore store;
      if (kind.equals("file"))
        store = new FileMetadataStore(value(ns, "location"));
      else if (kind.equals("classpath"))
        store = new ClassPathMetadataStore(Collections.<String, String>emptyMap());
      else if (kind.equals("db"))
        store = new DBMetadataStore(value(ns, "jdbc-userid"), value(ns, "jdbc-password"), value(ns, "jdbc-url"),
            value(ns, "partition-name"));
      else
        throw new MDSConfigurationException("Unknown store \"" + kind + "\" for namespace " + ns.getAttribute("path"));
      try {
        namespaces.add(new NamespaceConfig(Namespace.create(ns.getAttribute("path")), store));
      } catch (InvalidNamespaceException e) {
        throw new MDSConfigurationException(e.getMessage(), e);
      }
    }
    if (namespaces.isEmpty())
      throw new MDSConfigurationException("The metadata store settings name no namespace");
    this.pConfig = new PConfig(namespaces.toArray(new NamespaceConfig[0]));
    this.components.addAll(MDSComponentConfig.getMDSComponentConfigList());
  }

  private static String value(Element element, String attribute) throws MDSConfigurationException {
    String text = element.getAttribute(attribute);
    Matcher m = VARIABLE.matcher(text);
    StringBuffer out = new StringBuffer();
    while (m.find()) {
      String name = m.group(1);
      String value = System.getProperty(name, System.getenv(name));
      if (value == null)
        throw new MDSConfigurationException("The metadata store settings use " + name + ", which is not set");
      m.appendReplacement(out, Matcher.quoteReplacement(value));
    }
    m.appendTail(out);
    return out.toString();
  }

  public PConfig getPConfig() {
    return pConfig;
  }

  public List<MDSComponentConfig> getComponentConfigs() {
    return Collections.unmodifiableList(components);
  }
}
