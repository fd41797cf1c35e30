/*
 * Binds the OAACGConfig element to a bean with nine simple child elements, each holding one value.
 * Host, port, username, service URL, datasource name, composite name and password key are strings,
 * the response timeout is an Integer and the SoD flag is a Boolean. Each setter obtains a simple
 * child through _setSimpleChild, stores the value and records the child in a fixed node-array slot
 * from 0 to 8. Each getter finds its child by name and unwraps the value. _populateNodeArray
 * rebuilds those slots from existing children, and _getSchemaObject lists the names in the same
 * slot order.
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

public class OAACGConfigImpl extends MElementBeanImpl implements OAACGConfig {
    /**
     * Interned key from initTypeKey, computed once at class load and read through
     * _getStaticTypeKey.
     */
    private static TypeKey sTypeKey = initTypeKey().intern();

    /**
     * The name path holds one qualified name, the same namespace and element name passed to
     * createTypeKey.
     */
    private static TypeKey initTypeKey() {
        List elmNamePath = new ArrayList();

        elmNamePath.add(QualifiedName.getQualifiedName(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "OAACGConfig"));

        TypeKey key = TypeKey.createTypeKey(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "OAACGConfig", elmNamePath);

        return key;
    }

    public static TypeKey _getStaticTypeKey() {
        return sTypeKey;
    }

    /**
     * Fixes the namespace, the element name and the static key; the other two constructors take
     * all of these from the caller.
     */
    public OAACGConfigImpl(MDSReference baseDocRef, MDSInstance instance) {
        super(
                baseDocRef,
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "OAACGConfig", instance, _getStaticTypeKey());
    }

    public OAACGConfigImpl(MDSReference baseDocRef, String namespace,
            String qname, ElementDef type, XmlKey xmlKey,
            ConfigId configuredIdInfo) {
        super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
    }

    public OAACGConfigImpl(MDSReference baseDocRef, String namespace,
            String qname, MDSInstance instance, TypeKey typeKey) {
        super(baseDocRef, namespace, qname, instance, typeKey);
    }

    public void setHost(String value) {
        // Slot 0 appears here, in _setNodeArrayValue below, in _populateNodeArray and as host's
        // index in _OAACGConfig, so all four must change together; the parent's static type key is
        // the one passed.
        MElementBeanImpl child = super._setSimpleChild(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "host", _getStaticTypeKey(), 0);

        child._setValue(value);

        super._setNodeArrayValue(0, child);
    }

    public String getHost() {
        // Starting from null means a missing host child yields null; the lookup arguments run name
        // then namespace.
        String obj = (String) null;

        MElementBase namedChild = super._getChildByName(
                "host",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        if (namedChild != null) {
            // The cast expects a String; a stored value of any other type throws
            // ClassCastException.
            obj = (String) namedChild._getElementValue();
        }

        return obj;
    }

    public void setPort(String value) {
        // Port is kept as a string in slot 1, and this method does no numeric check, so "8080" and
        // "abc" pass through alike.
        MElementBeanImpl child = super._setSimpleChild(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "port", _getStaticTypeKey(), 1);

        child._setValue(value);

        super._setNodeArrayValue(1, child);
    }

    public String getPort() {
        String obj = (String) null;

        MElementBase namedChild = super._getChildByName(
                "port",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        if (namedChild != null) {
            obj = (String) namedChild._getElementValue();
        }

        return obj;
    }

    public void setUsername(String value) {
        // Slot 2, username's index in _OAACGConfig.
        MElementBeanImpl child = super._setSimpleChild(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "username", _getStaticTypeKey(), 2);

        child._setValue(value);

        super._setNodeArrayValue(2, child);
    }

    public String getUsername() {
        String obj = (String) null;

        MElementBase namedChild = super._getChildByName(
                "username",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        if (namedChild != null) {
            obj = (String) namedChild._getElementValue();
        }

        return obj;
    }

    public void setServiceURL(String value) {

        // Slot 3; this method stores the URL as given without parsing it.
        MElementBeanImpl child = super._setSimpleChild(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "serviceURL", _getStaticTypeKey(), 3);

        child._setValue(value);

        super._setNodeArrayValue(3, child);
    }

    public String getServiceURL() {
        String obj = (String) null;

        MElementBase namedChild = super._getChildByName(
                "serviceURL",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        if (namedChild != null) {
            obj = (String) namedChild._getElementValue();
        }

        return obj;
    }

    public void setResponseTimeout(int value) {

        // Slot 4, matching responseTimeout's index.
        MElementBeanImpl child = super._setSimpleChild(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "responseTimeout", _getStaticTypeKey(), 4);

        // Boxed so the child holds an Integer, the type getResponseTimeout casts back to.
        Object obj = new Integer(value);

        child._setValue(obj);

        super._setNodeArrayValue(4, child);
    }

    public int getResponseTimeout() {
        Integer obj = (Integer) null;

        MElementBase namedChild = super._getChildByName(
                "responseTimeout",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        if (namedChild != null) {
            obj = (Integer) namedChild._getElementValue();
        }

        // A missing child leaves obj null and 0 is returned, so a stored timeout of 0 and no
        // timeout at all look the same to callers.
        if (obj != null) {
            return obj.intValue();
        }

        return 0;
    }

    public void setFusionAdapterDatasourceName(String value) {
        // Slot 5, fusionAdapterDatasourceName's index.
        MElementBeanImpl child = super._setSimpleChild(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "fusionAdapterDatasourceName", _getStaticTypeKey(), 5);

        child._setValue(value);

        super._setNodeArrayValue(5, child);
    }

    public String getFusionAdapterDatasourceName() {
        String obj = (String) null;

        MElementBase namedChild = super._getChildByName(
                "fusionAdapterDatasourceName",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        if (namedChild != null) {
            obj = (String) namedChild._getElementValue();
        }

        return obj;
    }

    public void setCompositeName(String value) {
        // Slot 6, compositeName's index.
        MElementBeanImpl child = super._setSimpleChild(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "compositeName", _getStaticTypeKey(), 6);

        child._setValue(value);

        super._setNodeArrayValue(6, child);
    }

    public String getCompositeName() {
        String obj = (String) null;

        MElementBase namedChild = super._getChildByName(
                "compositeName",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        if (namedChild != null) {
            obj = (String) namedChild._getElementValue();
        }

        return obj;
    }

    public void setSodEnabled(boolean value) {

        MElementBeanImpl child = super._setSimpleChild(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "sodEnabled", _getStaticTypeKey(), 7);

        // Boxed to Boolean, the type isSodEnabled casts back to; slot 7.
        Object obj = new Boolean(value);

        child._setValue(obj);

        super._setNodeArrayValue(7, child);
    }

    public boolean isSodEnabled() {
        Boolean obj = (Boolean) null;

        MElementBase namedChild = super._getChildByName(
                "sodEnabled",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        if (namedChild != null) {
            obj = (Boolean) namedChild._getElementValue();
        }

        // A missing flag reads as false and cannot be told apart from a stored false.
        if (obj != null) {
            return obj.booleanValue();
        }

        return false;
    }

    public void setPasswordKey(String value) {
        // Slot 8, the last index in _OAACGConfig.
        MElementBeanImpl child = super._setSimpleChild(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "passwordKey", _getStaticTypeKey(), 8);

        child._setValue(value);

        super._setNodeArrayValue(8, child);
    }

    public String getPasswordKey() {
        // Yields null when no passwordKey child exists.
        String obj = (String) null;

        MElementBase namedChild = super._getChildByName(
                "passwordKey",
                "http://www.oracle.com/schema/oracle/iam/platform/config");

        if (namedChild != null) {
            obj = (String) namedChild._getElementValue();
        }

        return obj;
    }

    /**
     * Scans the existing children and maps each element in the config namespace onto the slot for
     * its name; for example, a responseTimeout child goes to slot 4 and a passwordKey child to
     * slot 8. Children with other names or namespaces fill no slot, and the base class's pass runs
     * last.
     */
    public void _populateNodeArray() {
        MNodeList children = super._getChildren();

        if (children != null) {
            int numChildren = children.length();

            for (int i = 0; i < numChildren; i++) {
                MNode child = children.item(i);

                // Only nodes with type code 1 are cast to MElementBase.
                if (child.getNodeType() == 1) {
                    String name = ((MElementBase) child)._getLocalName();
                    String namespace = ((MElementBase) child)._getNamespaceURI();
                    // A null namespace becomes an empty string so the equals tests cannot throw
                    // and such a child matches no slot.
                    if (namespace == null) {
                        namespace = "";
                    }

                    // The tests are separate ifs, but the nine names differ, so at most one
                    // matches a given child; a repeated name, such as two host children, leaves
                    // the later one in slot 0.
                    if (name != null) {
                        if ((name.equals("host"))
                                && (namespace
                                        .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                            super._setNodeArrayValue(0, child);
                        }
                        if ((name.equals("port"))
                                && (namespace
                                        .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                            super._setNodeArrayValue(1, child);
                        }
                        if ((name.equals("username"))
                                && (namespace
                                        .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                            super._setNodeArrayValue(2, child);
                        }
                        if ((name.equals("serviceURL"))
                                && (namespace
                                        .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                            super._setNodeArrayValue(3, child);
                        }
                        if ((name.equals("responseTimeout"))
                                && (namespace
                                        .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                            super._setNodeArrayValue(4, child);
                        }
                        if ((name.equals("fusionAdapterDatasourceName"))
                                && (namespace
                                        .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                            super._setNodeArrayValue(5, child);
                        }
                        if ((name.equals("compositeName"))
                                && (namespace
                                        .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                            super._setNodeArrayValue(6, child);
                        }
                        if ((name.equals("sodEnabled"))
                                && (namespace
                                        .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                            super._setNodeArrayValue(7, child);
                        }
                        if ((name.equals("passwordKey"))
                                && (namespace
                                        .equals("http://www.oracle.com/schema/oracle/iam/platform/config"))) {
                            super._setNodeArrayValue(8, child);
                        }
                    }

                }

            }

        }

        super._populateNodeArray();
    }

    /**
     * Slot order runs from host at index 0 to passwordKey at index 8; each setter's slot number is
     * its name's index here.
     */
    final static Object[] _OAACGConfig = { "host", "port", "username",
            "serviceURL", "responseTimeout", "fusionAdapterDatasourceName",
            "compositeName", "sodEnabled", "passwordKey" };

    protected Object[] _getSchemaObject() {
        return _OAACGConfig;
    }
}
