/*
 * Binds the KeysConfigParams element in the platform config namespace to a bean that holds one
 * keyConfigParams child. The static type key is built once when the class loads and is passed in
 * by the two-argument constructor. The setter attaches the child and records it in node-array slot
 * 0, and the getter looks the child up by name. _populateNodeArray refills slot 0 from the
 * element's existing children, and slot 0 matches keyConfigParams' position in the array
 * _getSchemaObject returns.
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

public class KeysConfigParamsImpl extends MElementBeanImpl implements
        KeysConfigParams {
    /**
     * Holds the interned result of initTypeKey, computed once at class load and read through
     * _getStaticTypeKey.
     */
    private static TypeKey sTypeKey = initTypeKey().intern();

    /**
     * The name path has one entry, the same namespace and local name that are passed to
     * createTypeKey.
     */
    private static TypeKey initTypeKey() {
        List elmNamePath = new ArrayList();

        elmNamePath
                .add(QualifiedName
                        .getQualifiedName(
                                "http://www.oracle.com/schema/oracle/iam/platform/config",
                                "KeysConfigParams"));

        TypeKey key = TypeKey
                .createTypeKey(
                        "http://www.oracle.com/schema/oracle/iam/platform/config",
                        "KeysConfigParams", elmNamePath);

        return key;
    }

    public static TypeKey _getStaticTypeKey() {
        return sTypeKey;
    }

    /**
     * Supplies the fixed namespace, the element name and the static type key; the other two
     * constructors leave all of these to the caller.
     */
    public KeysConfigParamsImpl(MDSReference baseDocRef, MDSInstance instance) {
        super(
                baseDocRef,
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "KeysConfigParams", instance, _getStaticTypeKey());
    }

    public KeysConfigParamsImpl(MDSReference baseDocRef, String namespace,
            String qname, ElementDef type, XmlKey xmlKey,
            ConfigId configuredIdInfo) {
        super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
    }

    public KeysConfigParamsImpl(MDSReference baseDocRef, String namespace,
            String qname, MDSInstance instance, TypeKey typeKey) {
        super(baseDocRef, namespace, qname, instance, typeKey);
    }

    public void setKeyConfigParams(KeyConfigParams value) {
        // The cast requires value to be an MElementBeanImpl subclass, or a ClassCastException is
        // thrown before anything is attached; the final 0 is the same slot _setNodeArrayValue
        // fills next.
        super
                ._setChild(
                        (MElementBeanImpl) value,
                        "http://www.oracle.com/schema/oracle/iam/platform/config",
                        "keyConfigParams", 0);
        super._setNodeArrayValue(0, value);
    }

    public KeyConfigParams getKeyConfigParams() {
        // Arguments run local name first, then namespace, the reverse of the order used with
        // _setChild.
        KeyConfigParams obj = (KeyConfigParams) super
                ._getChildByName(
                        "keyConfigParams",
                        "http://www.oracle.com/schema/oracle/iam/platform/config");

        return obj;
    }

    /**
     * Walks the current children and puts each element named keyConfigParams in the config
     * namespace into slot 0, then runs the base class's own pass.
     */
    public void _populateNodeArray() {

        MNodeList children = super._getChildren();

        if (children != null) {
            int numChildren = children.length();

            for (int i = 0; i < numChildren; i++) {
                MNode child = children.item(i);
                // Only nodes with type code 1 are cast to MElementBase and examined.
                if (child.getNodeType() == 1) {
                    String name = ((MElementBase) child)._getLocalName();
                    String namespace = ((MElementBase) child)
                            ._getNamespaceURI();
                    // A missing namespace becomes an empty string, so the equals test below cannot
                    // hit null and such a child never matches.
                    if (namespace == null) {
                        namespace = "";
                    }
                    if ((name != null)
                            && (name.equals("keyConfigParams"))
                            && (namespace
                                    .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                        // If several matching children exist, each one overwrites the slot, so the
                        // last in list order is kept.
                        super._setNodeArrayValue(0, child);
                    }

                }
            }
        }
        super._populateNodeArray();
    }

    /**
     * Element names indexed by slot: keyConfigParams sits at position 0, the index used by the
     * setter and by _populateNodeArray.
     */
    final static Object[] _KeysConfigParams = { "keyConfigParams" };

    protected Object[] _getSchemaObject() {
        return _KeysConfigParams;
    }
}
