/*
 * Implements KeyConfigParams on an MDS metadata element where all four properties are attributes
 * without a namespace, so there are no child elements to track. Getters cast the stored attribute
 * to String and return null when it was never set.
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

public class KeyConfigParamsImpl extends MElementBeanImpl implements KeyConfigParams {
  /**
   * Key for the KeyConfigParams element in the config namespace, created once at class
   * initialisation and used by the two-argument constructor.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey() {
    Object s = null;

    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config",
                                                   "KeyConfigParams"));
    s =
        TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "KeyConfigParams",
                              elmNamePath);
    return (TypeKey)s;
  }

  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }

  /**
   * Uses the fixed namespace, the name KeyConfigParams and the shared key; the other constructors
   * take these from the caller.
   */
  public KeyConfigParamsImpl(MDSReference baseDocRef, MDSInstance instance) {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "KeyConfigParams", instance,
          _getStaticTypeKey());
  }

  public KeyConfigParamsImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type,
                             XmlKey xmlKey, ConfigId configuredIdInfo) {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public KeyConfigParamsImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance,
                             TypeKey typeKey) {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }

  /**
   * Passes the value to _setAttribute under blockMode; the alias, name and padding setters do the
   * same under their own names.
   */
  public void setBlockMode(String value) {
    super._setAttribute("", "blockMode", value);
  }

  public String getBlockMode() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "blockMode", null);
    return obj;
  }

  public void setAlias(String value) {
    super._setAttribute("", "alias", value);
  }

  public String getAlias() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "alias", null);
    return obj;
  }

  public void setName(String value) {
    super._setAttribute("", "name", value);
  }

  public String getName() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "name", null);
    return obj;
  }

  public void setPadding(String value) {
    super._setAttribute("", "padding", value);
  }

  public String getPadding() {
    java.lang.String obj = (java.lang.String)super._getAttributeValue("", "padding", null);
    return obj;
  }

  /**
   * Empty because this type declares no child elements, and the class does not override
   * _populateNodeArray.
   */
  static final Object[] _KeyConfigParams = { };

  protected Object[] _getSchemaObject() {
    return _KeyConfigParams;
  }
}
