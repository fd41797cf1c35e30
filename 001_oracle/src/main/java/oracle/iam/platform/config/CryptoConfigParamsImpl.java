/*
 * Typed view over a CryptoConfigParams configuration element. The hashing algorithm is kept as the
 * text value of a simple child element, while the PKI and symmetric provider settings are whole
 * child objects. All three are tracked in node array slots 0, 1 and 2. The setters write those
 * slots directly and _populateNodeArray refills them from existing children, so both must use the
 * same numbers, which _CryptoConfigParams also lists in slot order.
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

public class CryptoConfigParamsImpl
   extends MElementBeanImpl
   implements CryptoConfigParams
{

   /**
    * Runs when the class loads. The blank sTypeKey field below keeps this value because it has no
    * initializer of its own.
    */
   static
   {
      sTypeKey = initTypeKey().intern();
   }

   private static TypeKey initTypeKey()
   {
      List elmNamePath = new ArrayList();
      elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "CryptoConfigParams"));
      TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "CryptoConfigParams", elmNamePath);
      return key;
   }

   public static TypeKey _getStaticTypeKey()
   {
      return sTypeKey;
   }

   public CryptoConfigParamsImpl(MDSReference baseDocRef, MDSInstance instance)
   {
      super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "CryptoConfigParams", instance, CryptoConfigParamsImpl._getStaticTypeKey());
   }

   public CryptoConfigParamsImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
   {
      super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
   }

   public CryptoConfigParamsImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
   {
      super(baseDocRef, namespace, qname, instance, typeKey);
   }

   /**
    * Gets the HashingAlgorithm child for slot 0 from _setSimpleChild, passing this class's own
    * type key. It then writes the string as that child's value and records the child in node array
    * slot 0.
    */
   public void setHashingAlgorithm(String value)
   {
      MElementBeanImpl child = super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config", "HashingAlgorithm", _getStaticTypeKey(), 0);
      child._setValue(value);
      super._setNodeArrayValue(0, child);
   }

   /**
    * Returns null when no HashingAlgorithm child exists. Otherwise it casts the child's element
    * value to String, which throws ClassCastException if the value is non-null and of another
    * type.
    */
   public String getHashingAlgorithm()
   {
      String obj = (String)null;
      MElementBase namedChild = super._getChildByName("HashingAlgorithm", "http://www.oracle.com/schema/oracle/iam/platform/config");
      if(namedChild != null)
         obj = (String)namedChild._getElementValue();
      return obj;
   }

   /**
    * A non-null argument must extend MElementBeanImpl, or the cast throws. The name
    * PKIProviderConfigParams and slot 1 must match the getter's lookup and the scan in
    * _populateNodeArray.
    */
   public void setPKIProviderConfigParams(PKIProviderConfigParams value)
   {
      super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "PKIProviderConfigParams", 1);
      super._setNodeArrayValue(1, value);
   }

   public PKIProviderConfigParams getPKIProviderConfigParams()
   {
      PKIProviderConfigParams obj = (PKIProviderConfigParams)super._getChildByName("PKIProviderConfigParams", "http://www.oracle.com/schema/oracle/iam/platform/config");
      return obj;
   }

   /**
    * The element name is symmetricProviderConfig, starting lowercase, unlike the method and type
    * names. The setter, the getter and _populateNodeArray all use that exact spelling, with slot
    * 2.
    */
   public void setSymmetricProviderConfig(SymmetricProviderConfigParams value)
   {
      super._setChild((MElementBeanImpl)value, "http://www.oracle.com/schema/oracle/iam/platform/config", "symmetricProviderConfig", 2);
      super._setNodeArrayValue(2, value);
   }

   public SymmetricProviderConfigParams getSymmetricProviderConfig()
   {
      SymmetricProviderConfigParams obj = (SymmetricProviderConfigParams)super._getChildByName("symmetricProviderConfig", "http://www.oracle.com/schema/oracle/iam/platform/config");
      return obj;
   }

   /**
    * Refills slots 0 to 2 from the current children. Each child of node type 1 in the config
    * namespace is placed by its local name, unmatched children are ignored, and a repeated name
    * leaves the last such child in the slot. The base implementation is called after the slots are
    * set.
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
               // An empty string replaces a null namespace so the equals calls below cannot throw.
               if(namespace == null)
                  namespace = "";
               if(name != null)
               {
                  if(name.equals("HashingAlgorithm") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                     super._setNodeArrayValue(0, child);
                  if(name.equals("PKIProviderConfigParams") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                     super._setNodeArrayValue(1, child);
                  if(name.equals("symmetricProviderConfig") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                     super._setNodeArrayValue(2, child);
               }
            }
         }

      }
      super._populateNodeArray();
   }

   /**
    * Returns the shared static array, whose order follows slots 0, 1 and 2.
    */
   protected Object[] _getSchemaObject()
   {
      return _CryptoConfigParams;
   }

   static 
   {
      _CryptoConfigParams = (new Object[] {
         "HashingAlgorithm", "PKIProviderConfigParams", "symmetricProviderConfig"
      });
   }

   static final Object _CryptoConfigParams[];
   private static TypeKey sTypeKey;
}
