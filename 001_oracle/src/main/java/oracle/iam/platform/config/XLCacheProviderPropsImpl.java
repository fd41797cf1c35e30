/*
 * Backs the XLCacheProviderProps element with an MDS metadata bean. Three attributes (two strings
 * and an int size) live in the inherited attribute store under the empty namespace. One child
 * element, properties, is held both as a child and in node-array slot 0. The setter,
 * _populateNodeArray and the _XLCacheProviderProps table all use slot 0 for that child, so adding
 * another child element means updating all three with matching indexes.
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

public class XLCacheProviderPropsImpl extends MElementBeanImpl implements XLCacheProviderProps {
  /**
   * Created at class load and passed to each bean built by the two-argument constructor.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey() {
    List elmNamePath = new ArrayList();

    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "XLCacheProviderProps"));
    TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "XLCacheProviderProps", elmNamePath);
    return key;
  }

  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }

  public XLCacheProviderPropsImpl(MDSReference baseDocRef, MDSInstance instance) {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "XLCacheProviderProps", instance, _getStaticTypeKey());
  }

  public XLCacheProviderPropsImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, 
                                  ConfigId configId) {
    super(baseDocRef, namespace, qname, type, xmlKey, configId);
  }

  /**
   * Lets a caller supply its own namespace, local name and type key in place of the fixed ones.
   */
  public XLCacheProviderPropsImpl(MDSReference baseDocRef, String namespace, String localName, MDSInstance instance, 
                                  TypeKey typeKey) {
    super(baseDocRef, namespace, localName, instance, typeKey);
  }

  //
  // ***************   Standard get/set methods for attribute: multicastConfig ***************
  //

  public void setMulticastConfig(String value) {
    super._setAttribute("", "multicastConfig", value);
  }

  public String getMulticastConfig() {
    // Null when the attribute is unset; getMulticastAddress behaves the same way.
    String obj = (String)super._getAttributeValue("", "multicastConfig", null);
    return obj;
  }

  //
  // ***************   Standard get/set methods for attribute: multicastAddress ***************
  //

  public void setMulticastAddress(String value) {
    super._setAttribute("", "multicastAddress", value);
  }

  public String getMulticastAddress() {
    String obj = (String)super._getAttributeValue("", "multicastAddress", null);
    return obj;
  }

  //
  // ***************   Standard get/set methods for attribute: size ***************
  //

  public void setSize(int value) {
    // Boxed into an Integer; getSize casts the stored value back to Integer.
    super._setAttribute("", "size", (new Integer(value)));
  }

  public int getSize() {
    Integer obj = (Integer)super._getAttributeValue("", "size", null);
    // A missing size reads as 0, which cannot be told apart from an explicit setSize(0).
    if (obj != null) return obj.intValue();
    return 0;
  }

  //
  // ***************   Standard get/set methods for child element: properties ***************
  //

  public void setProperties(Properties value) {
    // The cast throws ClassCastException for a Properties implementation that does not extend
    // MElementBeanImpl; slot 0 matches the table below.
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "properties", 0);
    super._setNodeArrayValue(0, value);
  }

  public Properties getProperties() {
    Properties obj = (Properties)super._getChildByName("properties", "http://www.oracle.com/schema/oracle/iam/platform/config");
    // Null when no child named properties in the config namespace exists.
    return obj;
  }

  public void _populateNodeArray() {
    //
    // Store every known child element in its slot of the node array.
    //

    MNodeList children = super._getChildren();
    if (children != null) {
      int numChildren = children.length();
      // Children are visited in order, so with two properties children slot 0 ends up holding the
      // second.
      for (int i = 0; i < numChildren; i++) {
        MNode child = children.item(i);
        // 1 = element node
        if (child.getNodeType() == 1) {
          String name = ((MElementBase)child)._getLocalName();
          String namespace = ((MElementBase)child)._getNamespaceURI();
          // A missing namespace becomes "", which keeps equals from throwing and never matches the
          // config namespace.
          if (namespace == null) namespace = "";
          if ( name != null ) {
            if ( name.equals("properties") & namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config") ) {
              super._setNodeArrayValue(0, child);
            }
          }
        }
      }
    }
    // Superclass population runs only after slot 0 has been set here.
    super._populateNodeArray();
  }

  final static Object[] _XLCacheProviderProps = {
     "properties",  // 0
  };
  protected Object[] _getSchemaObject() {
    return _XLCacheProviderProps;
  }


}
