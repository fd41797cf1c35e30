/*
 * Binds the PluggableParams element, whose only content is a repeating PluggableParam child, to a
 * bean. getPluggableParam returns those children as a list taken from slot 0. _populateNodeArray
 * registers that slot as a vector whenever a matching child exists, then defers to the superclass.
 * The index 0 is shared by the getter, the populate step and the position of _PluggableParam
 * inside _PluggableParams.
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

public class PluggableParamsImpl extends MElementBeanImpl
  implements PluggableParams
{
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey()
  {
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "PluggableParams"));

    TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "PluggableParams", elmNamePath);

    return key;
  }

  public static TypeKey _getStaticTypeKey()
  {
    return sTypeKey;
  }

  public PluggableParamsImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config",

      "PluggableParams", instance,

      _getStaticTypeKey());
  }

  public PluggableParamsImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public PluggableParamsImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
  {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }

  public List getPluggableParam()
  {
    // Slot 0 is the index that _populateNodeArray registers and that _PluggableParam holds in the
    // schema array.
    return super._getListChildrenByName("http://www.oracle.com/schema/oracle/iam/platform/config","PluggableParam",0);
  }

  /**
   * With no children, or none named PluggableParam in this namespace, nothing is registered here
   * and only the superclass step runs.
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

        // Nodes that are not of type 1 are skipped before the cast to MElementBase.
        if (child.getNodeType() != 1)
          continue;
        String name = ((MElementBase)child)._getLocalName();
        String namespace = ((MElementBase)child)._getNamespaceURI();

        // An empty namespace gives the equals call a non-null receiver, and such a child never
        // matches.
        if (namespace == null)
        {
          namespace = "";
        }

        if (name == null)
          continue;
        if ((name.equals("PluggableParam")) && 
          (namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")))
        {
          // The child is not among the arguments, so every matching child makes this same call.
          super._setNodeVectorValue("http://www.oracle.com/schema/oracle/iam/platform/config", "PluggableParam", 0);
        }

      }

    }

    super._populateNodeArray();
  }

  static final Object[] _PluggableParam = new Object[0];
  /**
   * Holds one nested empty array, at index 0, for the single repeating child.
   */
  static final Object[] _PluggableParams = { _PluggableParam };

  protected Object[] _getSchemaObject()
  {
    return _PluggableParams;
  }
}
