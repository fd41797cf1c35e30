/*
 * Implements DiscoveryConfig on an MDS metadata element whose content is all child elements in the
 * config namespace. The nested directDBConfigParams element sits in node-array slot 0, and four
 * simple text children sit in slots 1 to 4. Setters create or replace a child and record it in its
 * slot, while getters look children up by element name. _populateNodeArray maps existing children
 * to the same slots. A property with no child element reads back as null.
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

public class DiscoveryConfigImpl extends MElementBeanImpl implements DiscoveryConfig {
  /**
   * Shared key built once at class initialisation; the URL setters also pass it to
   * _setSimpleChild.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey() {
    Object s = null;

    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config",
                                                   "DiscoveryConfig"));
    s =
        TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "DiscoveryConfig",
                              elmNamePath);
    return (TypeKey)s;
  }

  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }

  /**
   * Fixes the element to the config namespace and local name DiscoveryConfig with the shared key;
   * the other constructors pass caller values through unchanged.
   */
  public DiscoveryConfigImpl(MDSReference baseDocRef, MDSInstance instance) {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "DiscoveryConfig", instance,
          _getStaticTypeKey());
  }

  public DiscoveryConfigImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type,
                             XmlKey xmlKey, ConfigId configuredIdInfo) {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public DiscoveryConfigImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance,
                             TypeKey typeKey) {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }

  /**
   * The child element is named directDBConfigParams with a lowercase first letter, while
   * DirectDBConfigParamsImpl's own two-argument constructor names its element
   * DirectDBConfigParams. The getter and _populateNodeArray look for the lowercase name. The cast
   * to MElementBeanImpl throws ClassCastException for other implementations.
   */
  public void setDirectDBConfigParams(DirectDBConfigParams value) {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config",
                    "directDBConfigParams", 0);
    super._setNodeArrayValue(0, value);
  }

  public DirectDBConfigParams getDirectDBConfigParams() {
    DirectDBConfigParams obj =
      (DirectDBConfigParams)super._getChildByName("directDBConfigParams",
                                                  "http://www.oracle.com/schema/oracle/iam/platform/config");
    return obj;
  }

  /**
   * Each URL setter takes three steps: get the simple child for its name and slot from
   * _setSimpleChild, put the string into it with _setValue, then store that child in the same
   * slot. Here the name is bIPublisherURL and the slot is 1; oimFrontEndURL, oimJNDIURL and
   * backOfficeURL use slots 2, 3 and 4.
   */
  public void setBIPublisherURL(String value) {
    MElementBeanImpl child =
      super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                                              "bIPublisherURL", _getStaticTypeKey(), 1);
    child._setValue(value);
    super._setNodeArrayValue(1, child);

  }

  /**
   * Reads the text value of the bIPublisherURL child as a String and returns null when no such
   * child exists; the other three URL getters work the same way with their own names.
   */
  public String getBIPublisherURL() {
    String obj = null;
    MElementBase namedChild =
      super._getChildByName("bIPublisherURL", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
      obj = (java.lang.String)namedChild._getElementValue();
    }
    return obj;
  }

  public void setOimFrontEndURL(String value) {
    MElementBeanImpl child =
      super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                                              "oimFrontEndURL", _getStaticTypeKey(), 2);
    child._setValue(value);
    super._setNodeArrayValue(2, child);

  }

  public String getOimFrontEndURL() {
    String obj = null;
    MElementBase namedChild =
      super._getChildByName("oimFrontEndURL", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
      obj = (java.lang.String)namedChild._getElementValue();
    }
    return obj;
  }

  public void setOimJNDIURL(String value) {
    MElementBeanImpl child =
      super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                                              "oimJNDIURL", _getStaticTypeKey(), 3);
    child._setValue(value);
    super._setNodeArrayValue(3, child);

  }

  public String getOimJNDIURL() {
    String obj = null;
    MElementBase namedChild =
      super._getChildByName("oimJNDIURL", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
      obj = (java.lang.String)namedChild._getElementValue();
    }
    return obj;
  }

  public void setBackOfficeURL(String value) {
    MElementBeanImpl child =
      super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                                              "backOfficeURL", _getStaticTypeKey(), 4);
    child._setValue(value);
    super._setNodeArrayValue(4, child);

  }

  public String getBackOfficeURL() {
    String obj = null;
    MElementBase namedChild =
      super._getChildByName("backOfficeURL", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
      obj = (java.lang.String)namedChild._getElementValue();
    }
    return obj;
  }

  /**
   * Assigns each element child in the config namespace to its slot by local name: 0 for
   * directDBConfigParams and 1 to 4 for the URL children, matching the setters. Non-element nodes,
   * unnamed children and children with no namespace (compared as an empty string) are left out.
   * The superclass version runs afterwards.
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
            if (name.equals("directDBConfigParams") &&
                namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")) {
              super._setNodeArrayValue(0, child);
            }
            if (name.equals("bIPublisherURL") &&
                namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")) {
              super._setNodeArrayValue(1, child);
            }
            if (name.equals("oimFrontEndURL") &&
                namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")) {
              super._setNodeArrayValue(2, child);
            }
            if (name.equals("oimJNDIURL") &&
                namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")) {
              super._setNodeArrayValue(3, child);
            }
            if (name.equals("backOfficeURL") &&
                namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")) {
              super._setNodeArrayValue(4, child);
            }
          }
        }
      }
    }
    super._populateNodeArray();
  }

  /**
   * Child names in slot order, so position 4 is backOfficeURL. Keep this array, the setter indexes
   * and _populateNodeArray aligned when adding a child.
   */
  static final Object[] _DiscoveryConfig =
  {"directDBConfigParams", "bIPublisherURL", "oimFrontEndURL", "oimJNDIURL", "backOfficeURL"};

  protected Object[] _getSchemaObject() {
    return _DiscoveryConfig;
  }
}
