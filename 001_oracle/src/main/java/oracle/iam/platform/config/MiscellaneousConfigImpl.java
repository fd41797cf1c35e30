/*
 * Binds the MiscellaneousConfig element to a bean with one child, properties, kept in node-array
 * slot 0. The type key is built once at class load and used by the two-argument constructor.
 * setProperties attaches the child and records it in slot 0, getProperties finds it by name, and
 * _populateNodeArray restores slot 0 from children already on the element before the base class
 * runs its own pass.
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

public class MiscellaneousConfigImpl extends MElementBeanImpl implements
        MiscellaneousConfig {
    /**
     * Interned key from initTypeKey, computed once when the class loads.
     */
    private static TypeKey sTypeKey = initTypeKey().intern();

    private static TypeKey initTypeKey() {
        List elmNamePath = new ArrayList();

        elmNamePath.add(QualifiedName.getQualifiedName(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "MiscellaneousConfig"));

        TypeKey key = TypeKey.createTypeKey(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "MiscellaneousConfig", elmNamePath);

        return key;
    }

    public static TypeKey _getStaticTypeKey() {
        return sTypeKey;
    }

    /**
     * Fixes the namespace, the element name and the static key; the other constructors take them
     * from the caller.
     */
    public MiscellaneousConfigImpl(MDSReference baseDocRef, MDSInstance instance) {
        super(
                baseDocRef,
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "MiscellaneousConfig", instance, _getStaticTypeKey());
    }

    public MiscellaneousConfigImpl(MDSReference baseDocRef, String namespace,
            String qname, ElementDef type, XmlKey xmlKey,
            ConfigId configuredIdInfo) {
        super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
    }

    public MiscellaneousConfigImpl(MDSReference baseDocRef, String namespace,
            String qname, MDSInstance instance, TypeKey typeKey) {
        super(baseDocRef, namespace, qname, instance, typeKey);
    }

    public void setProperties(Properties value) {
        // value must be an MElementBeanImpl subclass or the cast throws ClassCastException; index
        // 0 here and in _setNodeArrayValue must match properties' position in
        // _MiscellaneousConfig.
        super
                ._setChild(
                        (MElementBeanImpl) value,
                        "http://www.oracle.com/schema/oracle/iam/platform/config",
                        "properties", 0);

        super._setNodeArrayValue(0, value);
    }

    public Properties getProperties() {
        // Lookup arguments are name then namespace, opposite to the setter's order.
        Properties obj = (Properties) super._getChildByName(
                "properties",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        return obj;
    }

    /**
     * Maps an existing properties element in the config namespace onto slot 0; children with other
     * names or namespaces are skipped.
     */
    public void _populateNodeArray() {
        MNodeList children = super._getChildren();

        if (children != null) {
            int numChildren = children.length();

            for (int i = 0; i < numChildren; i++) {
                MNode child = children.item(i);

                if (child.getNodeType() == 1) {
                    String name = ((MElementBase) child)._getLocalName();
                    String namespace = ((MElementBase) child)._getNamespaceURI();
                    // A null namespace is replaced with an empty string so equals does not throw
                    // and the child cannot match.
                    if (namespace == null) {
                        namespace = "";
                    }

                    if ((name != null) && (name.equals("properties"))
                            && (namespace
                                    .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                        // With two properties children, the second overwrites the first, so slot 0
                        // ends up holding the later one.
                        super._setNodeArrayValue(0, child);
                    }
                }

            }

        }

        super._populateNodeArray();
    }

    /**
     * Slot-ordered names; properties is at index 0.
     */
    final static Object[] _MiscellaneousConfig = { "properties" };

    protected Object[] _getSchemaObject() {
        return _MiscellaneousConfig;
    }
}
