/*
 * Typed view over a DeploymentConfig configuration element holding four string settings. Each
 * setting is the text value of its own simple child element, not an attribute. Setters get the
 * child from the base class, write the value and record the child in a node array slot:
 * appServerName 0, initialContextFactory 1, dataBaseType 2, deploymentMode 3. Getters find the
 * child by name instead of by slot and return null when it is missing. _populateNodeArray rebuilds
 * the same slots from existing children, and _DeploymentConfig lists the names in slot order.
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

public class DeploymentConfigImpl
   extends MElementBeanImpl
   implements DeploymentConfig
{

   /**
    * Assigns the type key when the class loads, before any constructor uses it. The sTypeKey
    * declaration has no initializer, so this value stays.
    */
   static
   {
      sTypeKey = initTypeKey().intern();
   }

   private static TypeKey initTypeKey()
   {
      List elmNamePath = new ArrayList();
      elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "DeploymentConfig"));
      TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "DeploymentConfig", elmNamePath);
      return key;
   }

   public static TypeKey _getStaticTypeKey()
   {
      return sTypeKey;
   }

   /**
    * Supplies the config namespace, the DeploymentConfig element name and the static type key
    * itself. The other two constructors hand all their arguments straight to the base class.
    */
   public DeploymentConfigImpl(MDSReference baseDocRef, MDSInstance instance)
   {
      super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "DeploymentConfig", instance, DeploymentConfigImpl._getStaticTypeKey());
   }

   public DeploymentConfigImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
   {
      super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
   }

   public DeploymentConfigImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
   {
      super(baseDocRef, namespace, qname, instance, typeKey);
   }

   /**
    * The setters all follow the same three steps, and the slot passed to _setSimpleChild and to
    * _setNodeArrayValue must be the same number, here 0.
    */
   public void setAppServerName(String value)
   {
      MElementBeanImpl child = super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config", "appServerName", _getStaticTypeKey(), 0);
      child._setValue(value);
      super._setNodeArrayValue(0, child);
   }

   /**
    * Starts from null, so a missing appServerName child yields null. Otherwise the child's element
    * value is cast to String.
    */
   public String getAppServerName()
   {
      String obj = (String)null;
      MElementBase namedChild = super._getChildByName("appServerName", "http://www.oracle.com/schema/oracle/iam/platform/config");
      if(namedChild != null)
         obj = (String)namedChild._getElementValue();
      return obj;
   }

   /**
    * Uses slot 1, the index _populateNodeArray assigns to an initialContextFactory child.
    */
   public void setInitialContextFactory(String value)
   {
      MElementBeanImpl child = super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config", "initialContextFactory", _getStaticTypeKey(), 1);
      child._setValue(value);
      super._setNodeArrayValue(1, child);
   }

   public String getInitialContextFactory()
   {
      String obj = (String)null;
      MElementBase namedChild = super._getChildByName("initialContextFactory", "http://www.oracle.com/schema/oracle/iam/platform/config");
      if(namedChild != null)
         obj = (String)namedChild._getElementValue();
      return obj;
   }

   /**
    * Uses slot 2. Matching is by exact equals, so the dataBaseType spelling and casing must agree
    * across the setter, the getter and _populateNodeArray.
    */
   public void setDataBaseType(String value)
   {
      MElementBeanImpl child = super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config", "dataBaseType", _getStaticTypeKey(), 2);
      child._setValue(value);
      super._setNodeArrayValue(2, child);
   }

   public String getDataBaseType()
   {
      String obj = (String)null;
      MElementBase namedChild = super._getChildByName("dataBaseType", "http://www.oracle.com/schema/oracle/iam/platform/config");
      if(namedChild != null)
         obj = (String)namedChild._getElementValue();
      return obj;
   }

   /**
    * Uses slot 3, the last index listed in _DeploymentConfig.
    */
   public void setDeploymentMode(String value)
   {
      MElementBeanImpl child = super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config", "deploymentMode", _getStaticTypeKey(), 3);
      child._setValue(value);
      super._setNodeArrayValue(3, child);
   }

   /**
    * Returns null when no deploymentMode child exists, as the other three getters do for their
    * names.
    */
   public String getDeploymentMode()
   {
      String obj = (String)null;
      MElementBase namedChild = super._getChildByName("deploymentMode", "http://www.oracle.com/schema/oracle/iam/platform/config");
      if(namedChild != null)
         obj = (String)namedChild._getElementValue();
      return obj;
   }

   /**
    * Walks the children in order and copies each match into its slot. For example, children
    * appServerName and deploymentMode fill slots 0 and 3 and leave slots 1 and 2 untouched by this
    * loop. Only children of node type 1 are cast to MElementBase and examined, and the base
    * implementation runs afterward.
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
               // Null becomes an empty string so the equals calls below cannot throw. A child
               // without a namespace then matches none of the four names.
               if(namespace == null)
                  namespace = "";
               if(name != null)
               {
                  if(name.equals("appServerName") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                     super._setNodeArrayValue(0, child);
                  if(name.equals("initialContextFactory") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                     super._setNodeArrayValue(1, child);
                  if(name.equals("dataBaseType") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                     super._setNodeArrayValue(2, child);
                  if(name.equals("deploymentMode") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                     super._setNodeArrayValue(3, child);
               }
            }
         }

      }
      super._populateNodeArray();
   }

   /**
    * Returns the shared static array itself, with names in the order of slots 0 to 3.
    */
   protected Object[] _getSchemaObject()
   {
      return _DeploymentConfig;
   }

   static 
   {
      _DeploymentConfig = (new Object[] {
         "appServerName", "initialContextFactory", "dataBaseType", "deploymentMode"
      });
   }

   static final Object _DeploymentConfig[];
   private static TypeKey sTypeKey;
}
