/*
 * Binds the PluginStoreConfig element to a bean with two typed attributes and a repeating
 * registeredDirs child. The int and boolean attributes are boxed on write and unboxed on read, and
 * an absent attribute reads as 0 or false. The registeredDirs children are exposed as a list from
 * slot 0. _populateNodeArray registers that slot when such children exist, and it is also the
 * position of _RegisteredDirs inside _PluginStoreConfig.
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

public class PluginStoreConfigImpl extends MElementBeanImpl
  implements PluginStoreConfig
{
  /**
   * Shared by all instances and set at class load, before any constructor runs.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey()
  {
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "PluginStoreConfig"));

    TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "PluginStoreConfig", elmNamePath);

    return key;
  }

  public static TypeKey _getStaticTypeKey()
  {
    return sTypeKey;
  }

  /**
   * Fixes the element's own namespace, name and type key, while the other constructors take them
   * from the caller.
   */
  public PluginStoreConfigImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config",

      "PluginStoreConfig", instance,

      _getStaticTypeKey());
  }

  public PluginStoreConfigImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public PluginStoreConfigImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
  {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }

  public void setReloadingInterval(int value)
  {
    // Stored as a boxed Integer because the getter casts the value back to Integer.
    super._setAttribute("", "reloadingInterval", new Integer(value));
  }

  public int getReloadingInterval()
  {
    Integer obj = (Integer)super._getAttributeValue("", "reloadingInterval", null);

    // An absent attribute yields 0 instead of failing, so an unset interval reads the same as an
    // explicit 0.
    if (obj != null)
    {
      return obj.intValue();
    }

    return 0;
  }

  public void setReloadingEnabled(boolean value)
  {
    // Stored as a Boolean to match the cast in isReloadingEnabled.
    super._setAttribute("", "reloadingEnabled", new Boolean(value));
  }

  public boolean isReloadingEnabled()
  {
    Boolean obj = (Boolean)super._getAttributeValue("", "reloadingEnabled", null);

    // An unset attribute reads as false, the same as an explicit false.
    if (obj != null)
    {
      return obj.booleanValue();
    }

    return false;
  }

  public List getRegisteredDirs()
  {
    // Slot 0 is the index _populateNodeArray registers and the place _RegisteredDirs holds in the
    // schema array.
    return super._getListChildrenByName("http://www.oracle.com/schema/oracle/iam/platform/config", "registeredDirs", 0);
  }

  /**
   * Each child named registeredDirs in this namespace triggers the same vector registration for
   * slot 0; if there are none, only the superclass step runs.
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

        // Skips nodes that are not of type 1, since only type-1 nodes are cast to MElementBase.
        if (child.getNodeType() != 1)
          continue;
        String name = ((MElementBase)child)._getLocalName();
        String namespace = ((MElementBase)child)._getNamespaceURI();

        // A null namespace becomes empty so the equals call below has a non-null receiver, and
        // such a child never matches.
        if (namespace == null)
        {
          namespace = "";
        }

        if (name == null)
          continue;
        if ((name.equals("registeredDirs")) && 
          (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")))
        {
          super._setNodeVectorValue("http://www.oracle.com/schema/oracle/iam/platform/config", 
            "registeredDirs", 0);
        }

      }

    }

    super._populateNodeArray();
  }

  static final Object[] _RegisteredDirs = new Object[0];
  /**
   * Holds a single entry, at index 0, for the one repeating child.
   */
  static final Object[] _PluginStoreConfig = { _RegisteredDirs };

  protected Object[] _getSchemaObject()
  {
    return _PluginStoreConfig;
  }
}
