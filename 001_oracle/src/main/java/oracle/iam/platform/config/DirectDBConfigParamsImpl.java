/*
 * Backs the DirectDBConfigParams interface with an MDS metadata element, so each property is read
 * from and written to the element rather than a Java field. Scalar settings such as pool sizes,
 * timeouts, driver, URL, user name and password key are XML attributes with no namespace.
 * SSLConfig and connectionProperties are child elements in the config namespace, kept in
 * node-array slots 0 and 1. _populateNodeArray fills those slots from existing children, and
 * _getSchemaObject lists the child names in slot order. Unset attributes read back as null, false
 * or 0.
 */
package oracle.iam.platform.config;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.melement.MElementBase;
import oracle.mds.melement.MElementBeanImpl;
import oracle.mds.melement.MNode;
import oracle.mds.melement.MNodeList;
import oracle.mds.type.TypeKey;

import org.w3c.dom.Node;

public class DirectDBConfigParamsImpl extends MElementBeanImpl implements DirectDBConfigParams {
  /**
   * Built once when the class initialises, before any constructor can run, and replaced by what
   * intern() returns for it; the two-argument constructor uses this shared key.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  /**
   * The element path passed to createTypeKey holds just one qualified name, DirectDBConfigParams
   * in the config namespace.
   */
  private static TypeKey initTypeKey() {
    Object s = null;

    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config",
                                                   "DirectDBConfigParams"));
    s =
        TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "DirectDBConfigParams",
                              elmNamePath);
    return (TypeKey)s;
  }

  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }

  /**
   * Names the element with the config namespace and DirectDBConfigParams and uses the shared
   * static key; the other two constructors take namespace, name and key from the caller.
   */
  public DirectDBConfigParamsImpl(MDSReference baseDocRef,
                                  MDSInstance instance) {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "DirectDBConfigParams", instance,
          _getStaticTypeKey());
  }

  public DirectDBConfigParamsImpl(MDSReference baseDocRef,
                                  String namespace, String qname,
                                  ElementDef type, XmlKey xmlKey,
                                  ConfigId configuredIdInfo) {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public DirectDBConfigParamsImpl(MDSReference baseDocRef,
                                  String namespace, String qname,
                                  MDSInstance instance, TypeKey typeKey) {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }

  public void setValidateConnectionOnBorrow(boolean value) {
    super._setAttribute("", "validateConnectionOnBorrow", new Boolean(value));
  }

  /**
   * The default passed to _getAttributeValue is null, so a missing attribute yields null here and
   * the method reports false; an absent attribute cannot be told apart from one set to false.
   */
  public boolean isValidateConnectionOnBorrow() {
    java.lang.Boolean obj =
      (java.lang.Boolean)super._getAttributeValue("", "validateConnectionOnBorrow", null);
    if (obj != null) {
      return obj;
    } else {
      return false;
    }
  }

  public void setMinConnections(int value) {
    super._setAttribute("", "minConnections", new Integer(value));
  }

  /**
   * A missing attribute reads as 0, the same as an explicit 0; maxConnections, maxCheckout,
   * idleTimeout and checkoutTimeout follow the same rule.
   */
  public int getMinConnections() {
    java.lang.Integer obj =
      (java.lang.Integer)super._getAttributeValue("", "minConnections", null);
    if (obj != null) {
      return obj.intValue();
    } else {
      return 0;
    }
  }

  public void setSslEnabled(boolean value) {
    super._setAttribute("", "sslEnabled", new Boolean(value));
  }

  public boolean isSslEnabled() {
    java.lang.Boolean obj =
      (java.lang.Boolean)super._getAttributeValue("", "sslEnabled", null);
    if (obj != null) {
      return obj;
    } else {
      return false;
    }
  }

  public void setMaxConnections(int value) {
    super._setAttribute("", "maxConnections", new Integer(value));
  }

  public int getMaxConnections() {
    java.lang.Integer obj =
      (java.lang.Integer)super._getAttributeValue("", "maxConnections", null);
    if (obj != null) {
      return obj.intValue();
    } else {
      return 0;
    }
  }

  public void setUsername(String value) {
    super._setAttribute("", "username", value);
  }

  /**
   * String attributes are returned as stored, so one that was never set comes back as null, not an
   * empty string.
   */
  public String getUsername() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "username", null);
    return obj;
  }

  public void setConnectionPoolName(String value) {
    super._setAttribute("", "connectionPoolName", value);
  }

  public String getConnectionPoolName() {
    java.lang.String obj =
      (java.lang.String)super._getAttributeValue("", "connectionPoolName", null);
    return obj;
  }

  public void setMaxCheckout(int value) {
    super._setAttribute("", "maxCheckout", new Integer(value));
  }

  public int getMaxCheckout() {
    java.lang.Integer obj =
      (java.lang.Integer)super._getAttributeValue("", "maxCheckout", null);
    if (obj != null) {
      return obj.intValue();
    } else {
      return 0;
    }
  }

  public void setIdleTimeout(int value) {
    super._setAttribute("", "idleTimeout", new Integer(value));
  }

  public int getIdleTimeout() {
    java.lang.Integer obj =
      (java.lang.Integer)super._getAttributeValue("", "idleTimeout", null);
    if (obj != null) {
      return obj.intValue();
    } else {
      return 0;
    }
  }

  public void setDriver(String value) {
    super._setAttribute("", "driver", value);
  }

  public String getDriver() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "driver", null);
    return obj;
  }

  public void setConnectionFactoryClassName(String value) {
    super._setAttribute("", "connectionFactoryClassName", value);
  }

  public String getConnectionFactoryClassName() {
    java.lang.String obj =
      (java.lang.String)super._getAttributeValue("", "connectionFactoryClassName", null);
    return obj;
  }

  public void setCheckoutTimeout(int value) {
    super._setAttribute("", "checkoutTimeout", new Integer(value));
  }

  public int getCheckoutTimeout() {
    java.lang.Integer obj =
      (java.lang.Integer)super._getAttributeValue("", "checkoutTimeout", null);
    if (obj != null) {
      return obj.intValue();
    } else {
      return 0;
    }
  }

  public void setUrl(String value) {
    super._setAttribute("", "url", value);
  }

  public String getUrl() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "url", null);
    return obj;
  }

  /**
   * The cast to MElementBeanImpl makes an SSLConfig implementation not derived from that class
   * fail with ClassCastException before anything is stored. The child goes into slot 0, the same
   * slot _populateNodeArray uses for an SSLConfig child.
   */
  public void setSSLConfig(SSLConfig value) {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "SSLConfig",
                    0);
    super._setNodeArrayValue(0, value);
  }

  /**
   * Finds the child by its element name in the config namespace, not by slot number.
   */
  public SSLConfig getSSLConfig() {
    SSLConfig obj =
      (SSLConfig)super._getChildByName("SSLConfig",
                                       "http://www.oracle.com/schema/oracle/iam/platform/config");
    return obj;
  }

  /**
   * Follows the same pattern as setSSLConfig, but uses slot 1 and the element name
   * connectionProperties with a lowercase first letter. The getter and _populateNodeArray compare
   * against that same name.
   */
  public void setConnectionProperties(ConnectionProperties value) {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config",
                    "connectionProperties", 1);
    super._setNodeArrayValue(1, value);
  }

  public ConnectionProperties getConnectionProperties() {
    ConnectionProperties obj =
      (ConnectionProperties)super._getChildByName("connectionProperties",
                                                  "http://www.oracle.com/schema/oracle/iam/platform/config");
    return obj;
  }

  public void setPasswordKey(String value) {
    super._setAttribute("", "passwordKey", value);
  }

  public String getPasswordKey() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "passwordKey", null);
    return obj;
  }

  /**
   * Rebuilds the child slots from the element's current children. Only element nodes are
   * considered. A child whose namespace is null is compared as an empty string, so it never
   * matches the config namespace. A child without a local name is skipped. If two children share a
   * name, each is stored in turn, so the later one in document order is set last.
   */
  public void _populateNodeArray() {
    // Send the child nodes to the node storage bin
    MNodeList children = super._getChildren();
    if (children != null) {
      int numChildren = children.length();
      for (int i = 0; i < numChildren; i++) {
        MNode child = children.item(i);
        if (child.getNodeType() == Node.ELEMENT_NODE) {
          String name = ((MElementBase)child)._getLocalName();
          String namespace = ((MElementBase)child)._getNamespaceURI();
          if (namespace == null) {
            namespace = "";
          }
          if (null != name) {
            if (name.equals("SSLConfig") &&
                namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")) {
              super._setNodeArrayValue(0, child);
            }
            if (name.equals("connectionProperties") &&
                namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")) {
              super._setNodeArrayValue(1, child);
            }
          }
        }
      }
    }
    // Runs only after this type's two slots have been assigned.
    super._populateNodeArray();
  }

  /**
   * Child element names in slot order: index 0 is SSLConfig and index 1 is connectionProperties,
   * matching the indexes in the setters and _populateNodeArray. A new child element needs an entry
   * here and the same index in both places.
   */
  static final Object[] _DirectDBConfigParams =
  {"SSLConfig", "connectionProperties"};

  protected Object[] _getSchemaObject() {
    return _DirectDBConfigParams;
  }
}
