/*
 * Wraps an xmlConfig bean as an MDS metadata object. The bean is read back from, and written as,
 * the inherited top element. New instances are made in a session by passing this class to the
 * inherited factory.
 */
package oracle.iam.platform.config;

import javax.xml.namespace.QName;

import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataExistsException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.ReferenceException;

public class XmlConfigMO extends BeanMetadataObject {
  private static Class sClass;
  static {
    try {
      // Loads and initializes the class through the thread's context class loader; any failure is
      // rethrown unchecked, so class initialization fails with ExceptionInInitializerError.
      sClass = Class.forName("oracle.iam.platform.config.XmlConfigMO", true, Thread.currentThread().getContextClassLoader());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public XmlConfig getXmlConfig() {
    // Throws ClassCastException if the top element is not an XmlConfig.
    return (XmlConfig)super.getBean();
  }

  public void setXmlConfig(XmlConfig bean) {
    super.setTopElement(bean);
  }

  public QName getTypeName() {
    // The same namespace and local name that XmlConfigImpl's two-argument constructor gives its
    // bean.
    return new QName("http://www.oracle.com/schema/oracle/iam/platform/config", "xmlConfig");
  }

  public static XmlConfigMO createInstance(MDSSession sess, String ref) throws MetadataExistsException, 
                                                                               ReferenceException, 
                                                                               UnsupportedUpdateException {
    // The cast relies on the inherited factory building an instance of sClass, which is this
    // class.
    return (XmlConfigMO)createInstance(sess, sClass, ref);
  }
}
