/*
 * Binds the Properties element to a bean whose content is a repeating property child, returned as
 * a list from slot 0. _populateNodeArray registers that slot whenever a property child in the
 * config namespace is present, then defers to the superclass. The static fields sit at the end of
 * the class, but they are still set during class initialisation, before any constructor calls
 * _getStaticTypeKey.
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

public class PropertiesImpl extends MElementBeanImpl
        implements Properties
{

    /**
     * Returns the shared key built by initTypeKey; the field is declared further down but is
     * already set once the class is initialised.
     */
    public static TypeKey _getStaticTypeKey()
    {
        return sTypeKey;
    }

    /**
     * Fixes the namespace, the name Properties and the type key, while the other constructors
     * accept them from the caller.
     */
    public PropertiesImpl(MDSReference baseDocRef, MDSInstance instance)
    {
        super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config",
                "Properties", instance,
                _getStaticTypeKey());
    }

    public PropertiesImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
    {
        super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
    }

    public PropertiesImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
    {
        super(baseDocRef, namespace, qname, instance, typeKey);
    }

    /**
     * The path has one entry, this element's own qualified name, in the same namespace given to
     * createTypeKey.
     */
    private static TypeKey initTypeKey()
    {
        List elmNamePath = new ArrayList();
        elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "Properties"));
        TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "Properties", elmNamePath);
        return key;
    }

    public List getProperty()
    {
        // The child name is lowercase property, while the element itself is Properties. Slot 0
        // matches _populateNodeArray and the place of _Property inside _Properties.
        return super._getListChildrenByName("http://www.oracle.com/schema/oracle/iam/platform/config", "property", 0);
    }

    /**
     * With no children, or none that match, no vector slot is registered here.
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
                // Skips nodes that are not of type 1, so the MElementBase casts below only see
                // type-1 nodes.
                if (child.getNodeType() != 1)
                    continue;
                String name = ((MElementBase) (child))._getLocalName();
                String namespace = ((MElementBase) (child))._getNamespaceURI();
                // A null namespace becomes empty so equals has a non-null receiver, and such a
                // child never matches.
                if (namespace == null)
                    namespace = "";
                if (name == null)
                    continue;
                if (name.equals("property") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
                {
                    // The child is not among the arguments, so every matching child makes this
                    // same call.
                    super._setNodeVectorValue("http://www.oracle.com/schema/oracle/iam/platform/config", "property", 0);
                }
            }

        }
        super._populateNodeArray();
    }

    protected Object[] _getSchemaObject()
    {
        return _Properties;
    }

    private static TypeKey sTypeKey = initTypeKey().intern();
    static final Object _Property[] = new Object[0];
    /**
     * Holds one nested empty array, at index 0, for the single repeating child.
     */
    static final Object _Properties[] = {
        _Property
    };

}
