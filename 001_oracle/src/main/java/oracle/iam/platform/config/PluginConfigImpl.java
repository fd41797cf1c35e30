/*
 * Binds the PluginConfig element to a bean that carries one unqualified storeType attribute and
 * one storeConfig child. setStoreConfig attaches the child and records it in node-array slot 0.
 * _populateNodeArray refills that same slot from the existing children, so a loaded child and a
 * newly set one end up in the same place. Slot 0 must stay in step with the single entry of
 * _PluginConfig.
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

public class PluginConfigImpl extends MElementBeanImpl
  implements PluginConfig
{
  /**
   * Computed once at class load and shared by every instance made through the two-argument
   * constructor.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey()
  {
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "PluginConfig"));

    TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "PluginConfig", elmNamePath);

    return key;
  }

  public static TypeKey _getStaticTypeKey()
  {
    return sTypeKey;
  }

  /**
   * Sets this element's own namespace, name and type key; the other constructors take them as
   * arguments.
   */
  public PluginConfigImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config",

      "PluginConfig", instance,

      _getStaticTypeKey());
  }

  public PluginConfigImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public PluginConfigImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
  {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }

  public void setStoreType(String value)
  {
    super._setAttribute("", "storeType", value);
  }

  public String getStoreType()
  {
    // Read from the empty namespace, and the cast assumes a String value.
    String obj = (String)super._getAttributeValue("", "storeType", null);

    return obj;
  }

  public void setStoreConfig(PluginStoreConfig value)
  {
    // The cast requires a PluginStoreConfig that extends MElementBeanImpl; any other
    // implementation throws ClassCastException before the child is touched.
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config",
      "storeConfig", 0);

    super._setNodeArrayValue(0, value);
  }

  public PluginStoreConfig getStoreConfig()
  {
    // Looks up by name then namespace, the reverse of the argument order in _setChild.
    PluginStoreConfig obj = (PluginStoreConfig)super._getChildByName("storeConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");

    return obj;
  }

  /**
   * Fills slot 0 from any storeConfig child among the current children; if several match, the last
   * one written is kept.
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

        // Guards the MElementBase casts below by skipping every node that is not of type 1.
        if (child.getNodeType() != 1)
          continue;
        String name = ((MElementBase)child)._getLocalName();
        String namespace = ((MElementBase)child)._getNamespaceURI();

        // A null namespace becomes empty so equals has a receiver, and such a child cannot match.
        if (namespace == null)
        {
          namespace = "";
        }

        if (name == null)
          continue;
        if ((name.equals("storeConfig")) && 
          (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")))
        {
          super._setNodeArrayValue(0, child);
        }

      }

    }

    super._populateNodeArray();
  }

  /**
   * Index 0 is storeConfig, the slot used by setStoreConfig and _populateNodeArray.
   */
  static final Object[] _PluginConfig = { "storeConfig" };

  protected Object[] _getSchemaObject()
  {
    return _PluginConfig;
  }
}
