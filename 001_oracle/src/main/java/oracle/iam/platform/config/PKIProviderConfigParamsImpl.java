/*
 * Binds the PKIProviderConfigParams element of the platform config namespace to a typed bean.
 * Three unqualified string attributes are read and written by name. Two child elements are kept in
 * fixed node-array slots: each setter attaches its child and records it in that child's slot.
 * _populateNodeArray rebuilds the same slots from the existing children before handing off to the
 * superclass. Slot numbers 0 and 1 follow the order of names in _PKIProviderConfigParams, so the
 * setters, _populateNodeArray and that array must change together.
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

public class PKIProviderConfigParamsImpl extends MElementBeanImpl implements PKIProviderConfigParams
{
  /**
   * Built and interned once at class load, so every instance made by the two-argument constructor
   * shares this one key.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  /**
   * The path has a single entry, this element's own qualified name, in the same namespace passed
   * to createTypeKey.
   */
  private static TypeKey initTypeKey()
  {
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "PKIProviderConfigParams"));
    TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "PKIProviderConfigParams", elmNamePath);

    return key;
  }

  public static TypeKey _getStaticTypeKey()
  {
    return sTypeKey;
  }

  /**
   * Fixes namespace, local name and type key to this element's own, while the other two
   * constructors take them from the caller.
   */
  public PKIProviderConfigParamsImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config",

      "PKIProviderConfigParams", instance,

      _getStaticTypeKey());
  }

  public PKIProviderConfigParamsImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public PKIProviderConfigParamsImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
  {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }

  public void setPKIProviderName(String value)
  {
    super._setAttribute("", "pKIProviderName", value);
  }

  public String getPKIProviderName()
  {
    // Attributes are looked up in the empty namespace, and the cast assumes the stored value is a
    // String.
    String obj = (String)super._getAttributeValue("", "pKIProviderName", null);

    return obj;
  }

  public void setSignatureAlgorithm(String value)
  {
    super._setAttribute("", "signatureAlgorithm", value);
  }

  public String getSignatureAlgorithm()
  {
    String obj = (String)super._getAttributeValue("", "signatureAlgorithm", null);

    return obj;
  }

  public void setSignatureProvider(String value)
  {
    super._setAttribute("", "signatureProvider", value);
  }

  public String getSignatureProvider()
  {
    String obj = (String)super._getAttributeValue("", "signatureProvider", null);

    return obj;
  }

  public void setKeyStoreConfigParams(KeyStoreConfigParams value)
  {
    // The cast requires an MElementBeanImpl subclass, not just any KeyStoreConfigParams; any other
    // implementation throws ClassCastException before the child is touched.
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config",
      "keyStoreConfigParams", 0);

    super._setNodeArrayValue(0, value);
  }

  public KeyStoreConfigParams getKeyStoreConfigParams()
  {
    KeyStoreConfigParams obj = (KeyStoreConfigParams)super._getChildByName("keyStoreConfigParams", "http://www.oracle.com/schema/oracle/iam/platform/config");

    return obj;
  }

  public void setKeysConfigParams(KeysConfigParams value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config",
      "KeysConfigParams", 1);

    super._setNodeArrayValue(1, value);
  }

  public KeysConfigParams getKeysConfigParams()
  {
    // Looks up by name then namespace, the reverse of the argument order used by _setChild.
    KeysConfigParams obj = (KeysConfigParams)super._getChildByName("KeysConfigParams", "http://www.oracle.com/schema/oracle/iam/platform/config");

    return obj;
  }

  /**
   * Walks the current children and places each recognised one in its slot, so a later child with
   * the same name overwrites an earlier one.
   */
  public void _populateNodeArray()
  {
    MNodeList children = super._getChildren();

    if (children != null)
    {
      int numChildren = children.length();

      for (int i = 0; i < numChildren; i++)
      {
        MNode child = children.item(i);

        // Only type-1 nodes are cast to MElementBase below, so this check guards those casts.
        if (child.getNodeType() == 1)
        {
          String name = ((MElementBase)child)._getLocalName();
          String namespace = ((MElementBase)child)._getNamespaceURI();

          // An empty namespace keeps the equals calls from hitting null, and such a child then
          // matches neither name.
          if (namespace == null)
          {
            namespace = "";
          }

          if (name != null)
          {
            if ((name.equals("keyStoreConfigParams")) &&
              (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")))
            {
              super._setNodeArrayValue(0, child);
            }

            if ((name.equals("KeysConfigParams")) &&
              (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")))
            {
              super._setNodeArrayValue(1, child);
            }
          }
        }
      }
    }

    super._populateNodeArray();
  }

  /**
   * Index 0 is keyStoreConfigParams and index 1 is KeysConfigParams, matching the slots used
   * above.
   */
  static final Object[] _PKIProviderConfigParams = { "keyStoreConfigParams", "KeysConfigParams" };

  protected Object[] _getSchemaObject()
  {
    return _PKIProviderConfigParams;
  }
}
