/*
 * Binds an MDS metadata element named OAMConfig to a typed bean with one boolean child, XEEnabled.
 * One interned type key identifies the element and is used by the first constructor and by the
 * setter. The setter writes the child and stores it in node-array slot 0, and _populateNodeArray
 * fills that same slot from the existing children before handing off to the superclass. The getter
 * looks the child up by name and reports false when it is absent or holds no value.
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

public class OAMConfigImpl extends MElementBeanImpl implements OAMConfig {
  /**
   * Built once when the class loads and interned, so every instance shares one canonical key.
   */
  private static TypeKey sTypeKey =
    OAMConfigImpl.initTypeKey().intern();
    
  private static TypeKey initTypeKey() {
    // The path holds a single qualified name, so the key describes an OAMConfig element with no
    // enclosing element.
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config",
                                                   "OAMConfig"));
    TypeKey key =
      TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config",
                            "OAMConfig", 
                            elmNamePath);
    return key;
  }

  public static TypeKey _getStaticTypeKey() { return sTypeKey; }
  
  /**
   * Creates the element in the given document under the static type key.
   */
  public OAMConfigImpl(MDSReference baseDocRef, MDSInstance instance) { 
    super(baseDocRef,
          "http://www.oracle.com/schema/oracle/iam/platform/config", "OAMConfig",
          instance, _getStaticTypeKey());}
  
  public OAMConfigImpl(MDSReference docRef, 
                      String namespace,
                      String name,
                      ElementDef typeDef,
                      XmlKey xmlKey,
                      ConfigId configuredIdInfo) {
    super(docRef, namespace, name, typeDef, xmlKey, configuredIdInfo);
  }

  public OAMConfigImpl(MDSReference baseDocRef, String parentNS, String elementName, 
                       MDSInstance instance, TypeKey typeKey) {
    super(baseDocRef, parentNS, elementName, instance, typeKey);
  }

  @Override
  public void setXEEnabled(boolean text) {
    MElementBeanImpl child =
      super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config", "XEEnabled", 
                            OAMConfigImpl._getStaticTypeKey(), 0); 
    Object obj = new Boolean(text);
              child._setValue(obj);
      // Storing the child in slot 0 keeps the node array in step with what _populateNodeArray
      // would find in the document.
      super._setNodeArrayValue(0, child);
  }

  @Override
  public boolean isXEEnabled() {
    // A document with no XEEnabled child, or one whose value reads as null, gives false.
    Boolean obj = null;
    MElementBase namedChild = super._getChildByName("XEEnabled", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null)
      obj = (Boolean)namedChild._getElementValue();
    if (obj != null) {
      return obj;
    }
      return false;
  }

  @Override
  public void _populateNodeArray() {

    MNodeList children = super._getChildren();
    if (children != null) {
      int numChildren = children.length();
      for (int i = 0; i < numChildren; i++) {
        MNode child = children.item(i);
        // 1 is the element node type
        if (child.getNodeType() == 1) {
          String name = ((MElementBase)child)._getLocalName();
          String namespace = ((MElementBase)child)._getNamespaceURI();
          // Turning a null namespace into an empty string keeps the equals call below from
          // throwing, and such a child never matches.
          if (namespace == null) {
              namespace = "";
          }
          // Only a child matching both local name and namespace goes into slot 0; if several
          // match, the last one stays.
          if (name != null && name.equals("XEEnabled") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")) {
            super._setNodeArrayValue(0, child);
          }
        }
      }
    }
    super._populateNodeArray();
  }
    /**
     * Lists child names in slot order, so index 0 is XEEnabled, the slot used by the setter and
     * _populateNodeArray.
     */
    static final Object _OAMConfig[] =
    new Object[] { "XEEnabled" };

  protected Object[] _getSchemaObject() {
    return _OAMConfig; 
  }
}
