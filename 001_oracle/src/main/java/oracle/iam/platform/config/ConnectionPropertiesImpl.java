/*
 * Typed view over a ConnectionProperties element whose only content is a repeated property child.
 * getProperty returns those children as a list, looked up by namespace, name and vector slot 0.
 * _populateNodeArray registers that same vector slot while scanning the element's children. Unlike
 * sibling classes, the schema object is a one-entry array whose entry is the empty _Property array
 * rather than a name string.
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

public class ConnectionPropertiesImpl
   extends MElementBeanImpl
   implements ConnectionProperties
{

   /**
    * Sets the type key before any constructor can ask for it. sTypeKey has no initializer, so the
    * value assigned here is kept.
    */
   static
   {
      sTypeKey = initTypeKey().intern();
   }

   private static TypeKey initTypeKey()
   {
      List elmNamePath = new ArrayList();
      elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "ConnectionProperties"));
      TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "ConnectionProperties", elmNamePath);
      return key;
   }

   public static TypeKey _getStaticTypeKey()
   {
      return sTypeKey;
   }

   public ConnectionPropertiesImpl(MDSReference baseDocRef, MDSInstance instance)
   {
      super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "ConnectionProperties", instance, ConnectionPropertiesImpl._getStaticTypeKey());
   }

   public ConnectionPropertiesImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
   {
      super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
   }

   public ConnectionPropertiesImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
   {
      super(baseDocRef, namespace, qname, instance, typeKey);
   }

   /**
    * Asks the base class for the property children on each call, using vector slot 0;
    * _populateNodeArray must register the same slot.
    */
   public List getProperty()
   {
      return super._getListChildrenByName("http://www.oracle.com/schema/oracle/iam/platform/config", "property", 0);
   }

   /**
    * For every child of node type 1 named property in the config namespace, calls
    * _setNodeVectorValue with the same arguments. Three matching children therefore make three
    * identical calls, and the base implementation runs last.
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
               // Replaces a null namespace with an empty string so the equals check below never
               // sees null.
               if(namespace == null)
                  namespace = "";
               if(name != null && name.equals("property") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                  super._setNodeVectorValue("http://www.oracle.com/schema/oracle/iam/platform/config", "property", 0);
            }
         }

      }
      super._populateNodeArray();
   }

   protected Object[] _getSchemaObject()
   {
      return _ConnectionProperties;
   }

   /**
    * _Property must be assigned first because _ConnectionProperties stores a reference to it. The
    * qualified read ConnectionPropertiesImpl._Property would compile in either order, so swapping
    * the two statements would silently store null instead.
    */
   static 
   {
      _Property = (new Object[] {
         
      });
      _ConnectionProperties = (new Object[] {
         ConnectionPropertiesImpl._Property
      });
   }

   static final Object _Property[];
   static final Object _ConnectionProperties[];
   private static TypeKey sTypeKey;
}
