/* Stand-in for the metadata store's MDSComponentConfig (outside code no registry serves): one
   package of bean classes (an ObjectFactory with its element beans) and the XML namespace of the
   documents it reads and writes as beans. */
package oracle.mds.config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

public class MDSComponentConfig {
  /** Class path resources listing bean packages, one "java.package=namespace-uri" a line. */
  public static final String REGISTRY = "META-INF/mds-beans.properties";

  private final String beanPackage;
  private final String namespaceURI;

  public MDSComponentConfig(String beanPackage, String namespaceURI) {
    this.beanPackage = beanPackage;
    this.namespaceURI = namespaceURI;
  }

  public String getBeanPackage() {
    return beanPackage;
  }

  public String getNamespaceURI() {
    return namespaceURI;
  }

  /** The bean packages that the REGISTRY resources on the class path name. */
  public static List<MDSComponentConfig> getMDSComponentConfigList() throws MDSConfigurationException {
    List<MDSComponentConfig> list = new ArrayList<MDSComponentConfig>();
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null)
      loader = MDSComponentConfig.class.getClassLoader();
    try {
      for (Enumeration<URL> urls = loader.getResources(REGISTRY); urls.hasMoreElements();) {
        Properties entries = new Properties();
        try (InputStream in = urls.nextElement().openStream()) {
          entries.load(in);
        }
        for (String name : entries.stringPropertyNames())
          list.add(new MDSComponentConfig(name, entries.getProperty(name).trim()));
      }
    } catch (IOException e) {
      throw new MDSConfigurationException("Cannot read " + REGISTRY, e);
    }
    return list;
  }
}
