/*
 * Maps the PluggableParam element to a bean with two unqualified string attributes, value and
 * parameterName, which are read and written by attribute name. It has no child elements, so it
 * overrides no _populateNodeArray and its schema array is empty.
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

public class PluggableParamImpl extends MElementBeanImpl
  implements PluggableParam
{
  /**
   * Computed once at class load, so it is set before any constructor reads it through
   * _getStaticTypeKey.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey()
  {
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "PluggableParam"));

    TypeKey key = TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "PluggableParam", elmNamePath);

    return key;
  }

  public static TypeKey _getStaticTypeKey()
  {
    return sTypeKey;
  }

  /**
   * Fixes the element's own namespace, name and type key; the other constructors accept these from
   * the caller.
   */
  public PluggableParamImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config",

      "PluggableParam", instance,

      _getStaticTypeKey());
  }

  public PluggableParamImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public PluggableParamImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey)
  {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }

  public void setValue(String value)
  {
    super._setAttribute("", "value", value);
  }

  public String getValue()
  {
    // Looked up in the empty namespace, and the cast assumes a String value.
    String obj = (String)super._getAttributeValue("", "value", null);

    return obj;
  }

  public void setParameterName(String value)
  {
    super._setAttribute("", "parameterName", value);
  }

  public String getParameterName()
  {
    String obj = (String)super._getAttributeValue("", "parameterName", null);

    return obj;
  }

  /**
   * Empty because this element declares no child slots.
   */
  static final Object[] _PluggableParam = new Object[0];

  protected Object[] _getSchemaObject()
  {
    return _PluggableParam;
  }
}
