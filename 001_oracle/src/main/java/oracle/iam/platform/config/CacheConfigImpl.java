/*
 * Typed view over a CacheConfig configuration element held by the MElementBeanImpl base class. The
 * scalar settings are stored as attributes with an empty namespace: enabled, clustered,
 * thread-local caching, expiration time and provider. The two nested objects live as child
 * elements in numbered slots of the base class's node array. The setters, _populateNodeArray and
 * the _CacheConfig name array must all use the same slot order: 0 for cacheCategoriesConfig and 1
 * for xLCacheProviderProps.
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

public class CacheConfigImpl
   extends MElementBeanImpl
   implements CacheConfig
{

   /**
    * Runs when the class loads, so the key is set before the first constructor call. The sTypeKey
    * field declared below has no initializer, so the value assigned here is kept.
    */
   static
   {
      sTypeKey = initTypeKey().intern();
   }

   /**
    * Builds the key from the config namespace and the local name CacheConfig, with a one-entry
    * element path holding the same qualified name. The static block interns the result.
    */
   private static TypeKey initTypeKey()
   {
      List elmNamePath = new ArrayList();
      elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "CacheConfig"));
      TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "CacheConfig", elmNamePath);
      return key;
   }

   public static TypeKey _getStaticTypeKey()
   {
      return sTypeKey;
   }

   /**
    * Supplies the config namespace, the CacheConfig element name and the static type key itself,
    * so callers pass only the document reference and instance. The other two constructors pass
    * every argument through unchanged.
    */
   public CacheConfigImpl(MDSReference baseDocRef, MDSInstance instance)
   {
      super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "CacheConfig", instance, CacheConfigImpl._getStaticTypeKey());
   }

   public CacheConfigImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
   {
      super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
   }

   public CacheConfigImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
   {
      super(baseDocRef, namespace, qname, instance, typeKey);
   }

   /**
    * Boxes the flag and stores it as the threadLocalCacheEnabled attribute in the empty namespace,
    * the same name the getter below reads.
    */
   public void setThreadLocalCacheEnabled(boolean value)
   {
      super._setAttribute("", "threadLocalCacheEnabled", new Boolean(value));
   }

   /**
    * An absent attribute reads as false, so callers cannot tell an explicit false from a flag that
    * was never set.
    */
   public boolean isThreadLocalCacheEnabled()
   {
      Boolean obj = (Boolean)super._getAttributeValue("", "threadLocalCacheEnabled", (Object)null);
      if(obj != null)
         return obj.booleanValue();
      else
         return false;
   }

   public void setEnabled(boolean value)
   {
      super._setAttribute("", "enabled", new Boolean(value));
   }

   public boolean isEnabled()
   {
      Boolean obj = (Boolean)super._getAttributeValue("", "enabled", (Object)null);
      if(obj != null)
         return obj.booleanValue();
      else
         return false;
   }

   public void setClustered(boolean value)
   {
      super._setAttribute("", "clustered", new Boolean(value));
   }

   public boolean isClustered()
   {
      Boolean obj = (Boolean)super._getAttributeValue("", "clustered", (Object)null);
      if(obj != null)
         return obj.booleanValue();
      else
         return false;
   }

   /**
    * Stored as a boxed Integer attribute. getExpirationTime returns 0 when the attribute is
    * absent, so 0 and unset look the same.
    */
   public void setExpirationTime(int value)
   {
      super._setAttribute("", "expirationTime", new Integer(value));
   }

   public int getExpirationTime()
   {
      Integer obj = (Integer)super._getAttributeValue("", "expirationTime", (Object)null);
      if(obj != null)
         return obj.intValue();
      else
         return 0;
   }

   public void setProvider(String value)
   {
      super._setAttribute("", "provider", value);
   }

   /**
    * Unlike the boolean and int getters, this one applies no default: it returns the attribute
    * value cast to String, null included.
    */
   public String getProvider()
   {
      String obj = (String)super._getAttributeValue("", "provider", (Object)null);
      return obj;
   }

   /**
    * The cast means a non-null argument whose class does not extend MElementBeanImpl throws
    * ClassCastException. The child is attached as cacheCategoriesConfig at slot 0 and then
    * recorded in node array slot 0, the same index _populateNodeArray uses for that name.
    */
   public void setCacheCategoriesConfig(CacheCategoriesConfig value)
   {
      super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "cacheCategoriesConfig", 0);
      super._setNodeArrayValue(0, value);
   }

   /**
    * Finds the child by local name and namespace rather than by node array slot.
    */
   public CacheCategoriesConfig getCacheCategoriesConfig()
   {
      CacheCategoriesConfig obj = (CacheCategoriesConfig)super._getChildByName("cacheCategoriesConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
      return obj;
   }

   /**
    * Same steps as setCacheCategoriesConfig, but uses the element name xLCacheProviderProps and
    * slot 1.
    */
   public void setXLCacheProviderProps(XLCacheProviderProps value)
   {
      super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "xLCacheProviderProps", 1);
      super._setNodeArrayValue(1, value);
   }

   public XLCacheProviderProps getXLCacheProviderProps()
   {
      XLCacheProviderProps obj = (XLCacheProviderProps)super._getChildByName("xLCacheProviderProps", "http://www.oracle.com/schema/oracle/iam/platform/config");
      return obj;
   }

   /**
    * Refills node array slots 0 and 1 from the children currently present. Each child of node type
    * 1 whose local name and namespace match goes into the slot its setter uses, and all other
    * children are skipped. The base implementation is called only after these slots are filled.
    */
   public void _populateNodeArray()
   {
      MNodeList children = super._getChildren();
      if(children != null)
      {
         int numChildren = children.length();
         for(int i = 0; i < numChildren; i++)
         {
            MNode child = children.item(i);
            if(child.getNodeType() == 1)
            {
               String name = ((MElementBase)child)._getLocalName();
               String namespace = ((MElementBase)child)._getNamespaceURI();
               // A null namespace becomes empty so the equals calls below cannot throw; such a
               // child never matches the config namespace.
               if(namespace == null)
                  namespace = "";
               // Children are visited in order and each match overwrites its slot, so if a name
               // appears twice the later child ends up in the slot.
               if(name != null)
               {
                  if(name.equals("cacheCategoriesConfig") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                     super._setNodeArrayValue(0, child);
                  if(name.equals("xLCacheProviderProps") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                     super._setNodeArrayValue(1, child);
               }
            }
         }

      }
      super._populateNodeArray();
   }

   /**
    * Returns the shared static array itself, which lists child names in slot order.
    */
   protected Object[] _getSchemaObject()
   {
      return _CacheConfig;
   }

   static 
   {
      _CacheConfig = (new Object[] {
         "cacheCategoriesConfig", "xLCacheProviderProps"
      });
   }

   /**
    * Index 0 holds cacheCategoriesConfig and index 1 holds xLCacheProviderProps, matching the slot
    * numbers in the setters and _populateNodeArray.
    */
   static final Object _CacheConfig[];
   private static TypeKey sTypeKey;
}
