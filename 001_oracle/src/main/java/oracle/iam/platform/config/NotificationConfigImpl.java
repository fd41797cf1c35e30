/*
 * Binds the NotificationConfig element to a bean whose two values, emailProvider and emailSender,
 * are stored as attributes with an empty namespace on the element itself rather than as child
 * elements. The static type key is built once at load and used by the two-argument constructor.
 * Each setter writes one attribute, and each getter reads it back with the same empty namespace
 * and name.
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
import oracle.mds.melement.MElementBeanImpl;
import oracle.mds.type.TypeKey;

public class NotificationConfigImpl extends MElementBeanImpl implements
        NotificationConfig {
    private static TypeKey sTypeKey = initTypeKey().intern();

    private static TypeKey initTypeKey() {
        List elmNamePath = new ArrayList();

        elmNamePath.add(QualifiedName.getQualifiedName(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "NotificationConfig"));

        TypeKey key = TypeKey.createTypeKey(
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "NotificationConfig", elmNamePath);

        return key;
    }

    public static TypeKey _getStaticTypeKey() {
        return sTypeKey;
    }

    public NotificationConfigImpl(MDSReference baseDocRef, MDSInstance instance) {
        super(
                baseDocRef,
                "http://www.oracle.com/schema/oracle/iam/platform/config",
                "NotificationConfig", instance, _getStaticTypeKey());
    }

    public NotificationConfigImpl(MDSReference baseDocRef, String namespace,
            String qname, ElementDef type, XmlKey xmlKey,
            ConfigId configuredIdInfo) {
        super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
    }

    public NotificationConfigImpl(MDSReference baseDocRef, String namespace,
            String qname, MDSInstance instance, TypeKey typeKey) {
        super(baseDocRef, namespace, qname, instance, typeKey);
    }

    public void setEmailProvider(String value) {
        // Uses the empty namespace, the same one getEmailProvider reads with.
        super._setAttribute("", "emailProvider", value);
    }

    public String getEmailProvider() {
        // Casts the attribute value to String, passing null as the third argument; a stored value
        // of another type makes the cast throw ClassCastException.
        String obj = (String) super._getAttributeValue("", "emailProvider",
                null);

        return obj;
    }

    public void setEmailSender(String value) {
        super._setAttribute("", "emailSender", value);
    }

    public String getEmailSender() {
        String obj = (String) super._getAttributeValue("", "emailSender", null);

        return obj;
    }

    /**
     * Empty because this type declares no child elements; both of its values are attributes.
     */
    final static Object[] _NotificationConfig = new Object[0];

    protected Object[] _getSchemaObject()

    {
        return _NotificationConfig;
    }
}
