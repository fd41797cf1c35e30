/*
 * Wraps an MDS metadata element named xmlConfig in the platform config namespace as a typed bean
 * with seventeen child elements, fourteen holding nested config beans and three holding plain
 * strings. Each setter attaches its child through the base class and records the same node in a
 * numbered slot of the base class's node array. The slot number equals the child's position in
 * _XmlConfigType. Getters do not read those slots; they search the element's children by local
 * name and namespace. _populateNodeArray fills the slots from children already present in the tree
 * and then lets the base class finish.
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

public class XmlConfigTypeImpl
  extends MElementBeanImpl
  implements XmlConfigType
{
  /**
   * Built once when the class loads; every instance, every simple-child setter and
   * _getStaticTypeKey share this interned key.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();
  
  /**
   * The key joins the namespace, the local name "xmlConfig" and a path of one qualified name, the
   * xmlConfig element itself.
   */
  private static TypeKey initTypeKey()
  {
    List elmNamePath = new ArrayList();
    
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "xmlConfig"));
    
    TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", 
      "xmlConfig", elmNamePath);
    return key;
  }
  
  /**
   * The first constructor passes this key to the base class, and the three string setters pass it
   * to _setSimpleChild.
   */
  public static TypeKey _getStaticTypeKey()
  {
    return sTypeKey;
  }
  
  /**
   * Creates a new xmlConfig element in the given MDS instance, with namespace, name and type key
   * fixed to this type's own.
   */
  public XmlConfigTypeImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "xmlConfig", instance, _getStaticTypeKey());
  }
  
  /**
   * Passes the caller's element definition, XML key and config id unchanged to the base class.
   */
  public XmlConfigTypeImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }
  
  /**
   * Like the first constructor, but the caller chooses the namespace, name and type key.
   */
  public XmlConfigTypeImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
  {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }
  
  /**
   * Both calls use index 0, which is the position of "discoveryConfig" in _XmlConfigType. The
   * child is attached first and the slot then records the same object; every bean setter below
   * follows this order.
   */
  public void setDiscoveryConfig(DiscoveryConfig value)
  {
    // A DiscoveryConfig implementation that is not an MElementBeanImpl fails here with
    // ClassCastException, while null passes the cast.
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "discoveryConfig", 0);
    super._setNodeArrayValue(0, value);
  }
  
  public DiscoveryConfig getDiscoveryConfig()
  {
    // Found by name and namespace among the element's children, not taken from slot 0. A child of
    // another bean class under this name would fail the cast.
    DiscoveryConfig obj = (DiscoveryConfig)super._getChildByName("discoveryConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * Same pattern as setDiscoveryConfig, using slot 1.
   */
  public void setCacheConfig(CacheConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "cacheConfig", 1);
    super._setNodeArrayValue(1, value);
  }
  
  public CacheConfig getCacheConfig()
  {
    CacheConfig obj = (CacheConfig)super._getChildByName("cacheConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  public void setPluginConfig(PluginConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "pluginConfig", 2);
    super._setNodeArrayValue(2, value);
  }
  
  public PluginConfig getPluginConfig()
  {
    PluginConfig obj = (PluginConfig)super._getChildByName("pluginConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * Slot 3, matching "schedulerConfig" at position 3 of _XmlConfigType.
   */
  public void setSchedulerConfig(SchedulerConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "schedulerConfig", 3);
    super._setNodeArrayValue(3, value);
  }
  
  public SchedulerConfig getSchedulerConfig()
  {
    SchedulerConfig obj = (SchedulerConfig)super._getChildByName("schedulerConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  public void setCryptoConfigParams(CryptoConfigParams value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "cryptoConfigParams", 4);
    super._setNodeArrayValue(4, value);
  }
  
  public CryptoConfigParams getCryptoConfigParams()
  {
    CryptoConfigParams obj = (CryptoConfigParams)super._getChildByName("cryptoConfigParams", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * The element name begins with upper-case letters, so both the name passed here and the name the
   * getter matches must keep that exact case.
   */
  public void setADPClassLoaderConfig(ADPClassLoaderConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "ADPClassLoaderConfig", 5);
    super._setNodeArrayValue(5, value);
  }
  
  public ADPClassLoaderConfig getADPClassLoaderConfig()
  {
    ADPClassLoaderConfig obj = (ADPClassLoaderConfig)super._getChildByName("ADPClassLoaderConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  public void setNotificationConfig(NotificationConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "notificationConfig", 6);
    super._setNodeArrayValue(6, value);
  }
  
  public NotificationConfig getNotificationConfig()
  {
    NotificationConfig obj = (NotificationConfig)super._getChildByName("notificationConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * String children have no bean of their own. _setSimpleChild supplies a child element at index
   * 7, _setValue stores the string as its value, and slot 7 then holds that child element rather
   * than the string.
   */
  public void setLoginMapper(String value)
  {
    MElementBeanImpl child = super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config", 
      "loginMapper", _getStaticTypeKey(), 7);
    child._setValue(value);
    super._setNodeArrayValue(7, child);
  }
  
  public String getLoginMapper()
  {
    // Starting from null means a missing loginMapper child yields null instead of a call on a null
    // node.
    String obj = (String)null;
    MElementBase namedChild = super._getChildByName("loginMapper", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
      // The cast assumes the stored element value is a String, as setLoginMapper stores it.
      obj = (String)namedChild._getElementValue();
    }
    return obj;
  }
  
  /**
   * Same pattern as setLoginMapper, using slot 8.
   */
  public void setRunAsUser(String value)
  {
    MElementBeanImpl child = super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config", 
      "runAsUser", _getStaticTypeKey(), 8);
    child._setValue(value);
    super._setNodeArrayValue(8, child);
  }
  
  public String getRunAsUser()
  {
    String obj = (String)null;
    MElementBase namedChild = super._getChildByName("runAsUser", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
      obj = (String)namedChild._getElementValue();
    }
    return obj;
  }
  
  /**
   * Slot 9; deploymentConfig follows the two string children in slot order.
   */
  public void setDeploymentConfig(DeploymentConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "deploymentConfig", 9);
    super._setNodeArrayValue(9, value);
  }
  
  public DeploymentConfig getDeploymentConfig()
  {
    DeploymentConfig obj = (DeploymentConfig)super._getChildByName("deploymentConfig", 
      "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * Slot 10.
   */
  public void setMiscellaneousConfig(MiscellaneousConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "miscellaneousConfig", 10);
    super._setNodeArrayValue(10, value);
  }
  
  public MiscellaneousConfig getMiscellaneousConfig()
  {
    MiscellaneousConfig obj = (MiscellaneousConfig)super._getChildByName("miscellaneousConfig", 
      "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * Slot 11. The Java type is SSOConfig, but the element name is lower-case "ssoConfig".
   */
  public void setSsoConfig(SSOConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "ssoConfig", 11);
    super._setNodeArrayValue(11, value);
  }
  
  public SSOConfig getSsoConfig()
  {
    SSOConfig obj = (SSOConfig)super._getChildByName("ssoConfig", 
      "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * Third string child, using slot 12. The value goes through _setValue on the child, as in
   * setLoginMapper.
   */
  public void setCallbackOwsmSecurityPolicy(String value)
  {
    MElementBeanImpl child = super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config", 
      "callbackOwsmSecurityPolicy", _getStaticTypeKey(), 12);
    child._setValue(value);
    super._setNodeArrayValue(12, child);
  }
  
  public String getCallbackOwsmSecurityPolicy()
  {
    // Returns null when no callbackOwsmSecurityPolicy child exists.
    String obj = (String)null;
    MElementBase namedChild = super._getChildByName("callbackOwsmSecurityPolicy", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
      obj = (String)namedChild._getElementValue();
    }
    return obj;
  }
  
  /**
   * Slot 13; the element name "SOAConfig" keeps its upper-case letters.
   */
  public void setSOAConfig(SOAConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "SOAConfig", 13);
    super._setNodeArrayValue(13, value);
  }
  
  public SOAConfig getSOAConfig()
  {
    SOAConfig obj = (SOAConfig)super._getChildByName("SOAConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * Slot 14. The Java type is OAACGConfig, but the element name is "oaacgConfig".
   */
  public void setOaacgConfig(OAACGConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "oaacgConfig", 14);
    super._setNodeArrayValue(14, value);
  }
  
  public OAACGConfig getOaacgConfig()
  {
    OAACGConfig obj = (OAACGConfig)super._getChildByName("oaacgConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * Slot 15.
   */
  public void setRemoteManagerConfig(RemoteManagerConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "remoteManagerConfig", 15);
    super._setNodeArrayValue(15, value);
  }
  
  public RemoteManagerConfig getRemoteManagerConfig()
  {
    RemoteManagerConfig obj = (RemoteManagerConfig)super._getChildByName("remoteManagerConfig", 
      "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * Slot 16, the last index and the last entry of _XmlConfigType.
   */
  public void setOAMConfig(OAMConfig value)
  {
    super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "OAMConfig", 16);
    super._setNodeArrayValue(16, value);
  }
  
  public OAMConfig getOAMConfig()
  {
    OAMConfig obj = (OAMConfig)super._getChildByName("OAMConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
    
    return obj;
  }
  
  /**
   * Makes the slots reflect child elements already in the tree, not only those placed by setters.
   * Each child is matched on both local name and namespace, and its slot is set to the node
   * itself.
   */
  public void _populateNodeArray()
  {
    MNodeList children = super._getChildren();
    // With no children list, all matching is skipped, but the base class is still called at the
    // end.
    if (children != null)
    {
      int numChildren = children.length();
      for (int i = 0; i < numChildren; i++)
      {
        MNode child = children.item(i);
        // element nodes only
        if (child.getNodeType() == 1)
        {
          // Only element nodes reach these casts to MElementBase.
          String name = ((MElementBase)child)._getLocalName();
          String namespace = ((MElementBase)child)._getNamespaceURI();
          // A missing namespace becomes the empty string, so the equals calls below cannot throw,
          // and such a child matches none of the names.
          if (namespace == null) {
            namespace = "";
          }
          // A child without a local name is skipped.
          if (name != null)
          {
            // These tests are separate ifs rather than else-if, so a later child with the same
            // name overwrites the slot. If two discoveryConfig children appear, slot 0 ends up
            // holding the second one in document order.
            if ((name.equals("discoveryConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(0, child);
            }
            if ((name.equals("cacheConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(1, child);
            }
            if ((name.equals("pluginConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(2, child);
            }
            if ((name.equals("schedulerConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(3, child);
            }
            if ((name.equals("cryptoConfigParams")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(4, child);
            }
            if ((name.equals("ADPClassLoaderConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(5, child);
            }
            if ((name.equals("notificationConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(6, child);
            }
            // Slot 7 receives the loginMapper element itself, the same kind of object that
            // setLoginMapper stores there.
            if ((name.equals("loginMapper")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(7, child);
            }
            if ((name.equals("runAsUser")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(8, child);
            }
            if ((name.equals("deploymentConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(9, child);
            }
            if ((name.equals("miscellaneousConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(10, child);
            }
            if ((name.equals("ssoConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(11, child);
            }
            if ((name.equals("callbackOwsmSecurityPolicy")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(12, child);
            }
            if ((name.equals("SOAConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(13, child);
            }
            if ((name.equals("oaacgConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(14, child);
            }
            if ((name.equals("remoteManagerConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(15, child);
            }
            if ((name.equals("OAMConfig")) && (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
              super._setNodeArrayValue(16, child);
            }
          }
        }
      }
    }
    // Runs only after this class has filled its own slots.
    super._populateNodeArray();
  }
  
  /**
   * Child names in slot order, seventeen entries: "discoveryConfig" is at 0, "loginMapper" at 7
   * and "OAMConfig" at 16. A new child needs its name here at the same index its setter and
   * _populateNodeArray use.
   */
  static final Object[] _XmlConfigType = { "discoveryConfig", "cacheConfig", "pluginConfig", "schedulerConfig", "cryptoConfigParams", "ADPClassLoaderConfig", "notificationConfig", "loginMapper", "runAsUser", "deploymentConfig", "miscellaneousConfig", "ssoConfig", "callbackOwsmSecurityPolicy", "SOAConfig", "oaacgConfig", "remoteManagerConfig", "OAMConfig" };
  
  /**
   * Every instance returns this same static array object rather than a copy.
   */
  protected Object[] _getSchemaObject()
  {
    return _XmlConfigType;
  }
}
