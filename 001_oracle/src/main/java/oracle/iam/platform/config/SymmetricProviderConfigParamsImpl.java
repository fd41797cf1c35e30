/*
 * Backs the SymmetricProviderConfigParams element of the platform config namespace with an MDS
 * metadata bean. Four attributes (a signer-verification flag and three strings) are read and
 * written through the inherited attribute store under the empty namespace. Two child elements,
 * matched in the config namespace, are held both as children and in a position-indexed node array.
 * The slot numbers used by the child setters, by _populateNodeArray and by the
 * _SymmetricProviderConfigParams table must agree: slot 0 is keyStoreConfigParams and slot 1 is
 * KeysConfigParams.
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

public class SymmetricProviderConfigParamsImpl extends MElementBeanImpl implements SymmetricProviderConfigParams {
  /**
   * Built once at class load, and handed to every bean made by the two-argument constructor, so
   * all such beans share it.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey() {
    List elmNamePath = new ArrayList();

    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "SymmetricProviderConfigParams"));
    // The element-name path holds a single qualified name, so the key describes a path of one step
    // naming this element.
    TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "SymmetricProviderConfigParams", elmNamePath);
    return key;
  }

  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }

  public SymmetricProviderConfigParamsImpl(MDSReference baseDocRef, MDSInstance instance) {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "SymmetricProviderConfigParams", instance, _getStaticTypeKey());
  }

  public SymmetricProviderConfigParamsImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, 
                                           ConfigId configId) {
    super(baseDocRef, namespace, qname, type, xmlKey, configId);
  }

  /**
   * Lets a caller supply its own namespace, local name and type key instead of the fixed ones the
   * two-argument constructor uses.
   */
  public SymmetricProviderConfigParamsImpl(MDSReference baseDocRef, String namespace, String localName, MDSInstance instance, 
                                           TypeKey typeKey) {
    super(baseDocRef, namespace, localName, instance, typeKey);
  }

  //
  // ***************   Standard get/set methods for attribute: verifySigner ***************
  //

  public void setVerifySigner(boolean value) {
    // Stored boxed; isVerifySigner casts the stored value back to Boolean.
    super._setAttribute("", "verifySigner", (new Boolean(value)));
  }

  public boolean isVerifySigner() {
    Boolean obj = (Boolean)super._getAttributeValue("", "verifySigner", null);
    // An absent attribute reads as false, so an unset flag and one set to false look the same to
    // callers.
    if (obj != null) return obj.booleanValue();
    return false;
  }

  //
  // ***************   Standard get/set methods for attribute: symmetricProviderName ***************
  //

  public void setSymmetricProviderName(String value) {
    super._setAttribute("", "symmetricProviderName", value);
  }

  public String getSymmetricProviderName() {
    // Returns null when the attribute was never set; no default is supplied, and the two string
    // getters below behave the same way.
    String obj = (String)super._getAttributeValue("", "symmetricProviderName", null);
    return obj;
  }

  //
  // ***************   Standard get/set methods for attribute: signatureAlgorithm ***************
  //

  public void setSignatureAlgorithm(String value) {
    super._setAttribute("", "signatureAlgorithm", value);
  }

  public String getSignatureAlgorithm() {
    String obj = (String)super._getAttributeValue("", "signatureAlgorithm", null);
    return obj;
  }

  //
  // ***************   Standard get/set methods for attribute: signatureProvider ***************
  //

  public void setSignatureProvider(String value) {
    super._setAttribute("", "signatureProvider", value);
  }

  public String getSignatureProvider() {
    String obj = (String)super._getAttributeValue("", "signatureProvider", null);
    return obj;
  }

  //
  // ***************   Standard get/set methods for child element: keyStoreConfigParams ***************
  //

  public void setKeyStoreConfigParams(KeyStoreConfigParams value) {
    // The cast throws ClassCastException if value implements KeyStoreConfigParams without
    // extending MElementBeanImpl; index 0 must match this name's position in
    // _SymmetricProviderConfigParams.
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "keyStoreConfigParams", 0);
    // Records the same value in slot 0, the slot _populateNodeArray fills for this element, so
    // both paths agree.
    super._setNodeArrayValue(0, value);
  }

  public KeyStoreConfigParams getKeyStoreConfigParams() {
    // Lookup needs both the local name and the config namespace to match, so a same-named child in
    // another namespace is not returned.
    KeyStoreConfigParams obj = (KeyStoreConfigParams)super._getChildByName("keyStoreConfigParams", "http://www.oracle.com/schema/oracle/iam/platform/config");
    return obj;
  }

  //
  // ***************   Standard get/set methods for child element: KeysConfigParams ***************
  //

  public void setKeysConfigParams(KeysConfigParams value) {
    // Name matching is case-sensitive: only "KeysConfigParams" with a capital K is stored here and
    // in slot 1.
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "KeysConfigParams", 1);
    super._setNodeArrayValue(1, value);
  }

  public KeysConfigParams getKeysConfigParams() {
    KeysConfigParams obj = (KeysConfigParams)super._getChildByName("KeysConfigParams", "http://www.oracle.com/schema/oracle/iam/platform/config");
    return obj;
  }

  public void _populateNodeArray() {
    //
    // Store every known child element in its slot of the node array.
    //

    MNodeList children = super._getChildren();
    if (children != null) {
      int numChildren = children.length();
      // Children are visited in order, so if two share a name the later one wins; for example, two
      // keyStoreConfigParams children leave slot 0 holding the second.
      for (int i = 0; i < numChildren; i++) {
        MNode child = children.item(i);
        // 1 = element node
        if (child.getNodeType() == 1) {
          String name = ((MElementBase)child)._getLocalName();
          String namespace = ((MElementBase)child)._getNamespaceURI();
          // A child without a namespace gets "", so the equals checks below cannot throw and such
          // a child never matches the config namespace.
          if (namespace == null) namespace = "";
          // Skips nameless element nodes, which would otherwise throw on name.equals.
          if ( name != null ) {
            if ( name.equals("keyStoreConfigParams") & namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config") ) {
              super._setNodeArrayValue(0, child);
            }
            if ( name.equals("KeysConfigParams") & namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config") ) {
              super._setNodeArrayValue(1, child);
            }
          }
        }
      }
    }
    // The superclass's own population runs only after both slots here have been set.
    super._populateNodeArray();
  }

  /**
   * Each name's index is its node-array slot, the same index the setters and _populateNodeArray
   * use.
   */
  final static Object[] _SymmetricProviderConfigParams = {
     "keyStoreConfigParams",  // 0
     "KeysConfigParams",  // 1
  };
  protected Object[] _getSchemaObject() {
    return _SymmetricProviderConfigParams;
  }


}
