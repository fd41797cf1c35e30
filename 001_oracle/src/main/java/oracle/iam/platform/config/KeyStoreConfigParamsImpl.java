/*
 * Implements KeyStoreConfigParams on an MDS metadata element that holds name, provider and type as
 * attributes with no namespace and has no child elements. Each getter returns the attribute cast
 * to String, or null if it was never set.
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

public class KeyStoreConfigParamsImpl extends MElementBeanImpl implements KeyStoreConfigParams {
  /**
   * Created once when the class initialises, from a single-entry element path naming
   * KeyStoreConfigParams in the config namespace.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey() {
    Object s = null;

    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config",
                                                   "KeyStoreConfigParams"));
    s =
        TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "KeyStoreConfigParams",
                              elmNamePath);
    return (TypeKey)s;
  }

  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }

  /**
   * Binds the element to the fixed namespace and the KeyStoreConfigParams name with the shared
   * key; the other two constructors accept these from the caller.
   */
  public KeyStoreConfigParamsImpl(MDSReference baseDocRef, MDSInstance instance) {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "KeyStoreConfigParams", instance,
          _getStaticTypeKey());
  }

  public KeyStoreConfigParamsImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type,
                                  XmlKey xmlKey, ConfigId configuredIdInfo) {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public KeyStoreConfigParamsImpl(MDSReference baseDocRef, String namespace, String qname,
                                  MDSInstance instance, TypeKey typeKey) {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }

  public void setName(String value) {
    super._setAttribute("", "name", value);
  }

  public String getName() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "name", null);
    return obj;
  }

  public void setProvider(String value) {
    super._setAttribute("", "provider", value);
  }

  public String getProvider() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "provider", null);
    return obj;
  }

  public void setType(String value) {
    super._setAttribute("", "type", value);
  }

  public String getType() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "type", null);
    return obj;
  }

  /**
   * Holds no child element names, so this type has no node-array slots to fill.
   */
  static final Object[] _KeyStoreConfigParams = { };

  protected Object[] _getSchemaObject() {
    return _KeyStoreConfigParams;
  }
}
