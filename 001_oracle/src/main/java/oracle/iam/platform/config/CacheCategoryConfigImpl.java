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

/**
 * MDS-backed bean for one CacheCategoryConfig element. It holds only attributes, so its schema
 * array is empty and it has no node array to populate.
 */
public class CacheCategoryConfigImpl extends MElementBeanImpl implements CacheCategoryConfig {
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey() {
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config",
                                                   "CacheCategoryConfig"));
    TypeKey key =
    TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "CacheCategoryConfig", elmNamePath);
    return key;
  }

  /**
   * Returns type key for generated bean
   * @return TypeKey type
   */
  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }


  /**
   * Constructor for super type
   * @param baseDocRef MDSReference doc
   * @param instance MDSInstance
   */
  public CacheCategoryConfigImpl(MDSReference baseDocRef,
                                 MDSInstance instance) {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "CacheCategoryConfig", instance,
          _getStaticTypeKey());
  }


  public CacheCategoryConfigImpl(MDSReference baseDocRef,
                                 String namespace, String qname, ElementDef type, XmlKey xmlKey,
                                 ConfigId configuredIdInfo) {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public CacheCategoryConfigImpl(MDSReference baseDocRef,
                                 String namespace, String qname, MDSInstance instance, TypeKey typeKey) {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }


  /**
   * Sets the value of the "enabled" attribute
   * @param enabled value of the attribute
   */
  public void setEnabled(boolean enabled) {
    super._setAttribute("", "enabled", new Boolean(enabled));
  }

  /**
   * Gets the attribute value for "enabled", using the alias
   * @return the value
   */
  public boolean isEnabled() {
    // A missing "enabled" attribute reads as false.
    Boolean retVal = (Boolean)super._getAttributeValue("", "enabled", null);
    if (retVal != null)
      return retVal.booleanValue();
    return false;
  }

  /**
   * Sets the value of the "expirationTime" attribute
   * @param expirationTime value of the attribute
   */
  public void setExpirationTime(int expirationTime) {
    super._setAttribute("", "expirationTime", new Integer(expirationTime));
  }

  /**
   * Gets the attribute value for "expirationTime", using the alias
   * @return the value
   */
  public int getExpirationTime() {
    // A missing expiration time reads as 0, the same as an explicit 0.
    Integer retVal = (Integer)super._getAttributeValue("", "expirationTime", null);
    if (retVal != null)
      return retVal.intValue();
    return 0;
  }

  /**
   * Sets the value of the "name" attribute
   * @param name value of the attribute
   */
  public void setName(String name) {
    super._setAttribute("", "name", name);
  }

  /**
   * Gets the attribute value for "name", using the alias
   * @return the value
   */
  public String getName() {
    // Returns null when no name is set.
    String retVal = (String)super._getAttributeValue("", "name", null);
    return retVal;
  }


  //---Generated Beans---------------------------------------    
  static final Object[] _CacheCategoryConfig = new Object[]{

  };

  //---Schema Driven Bean---------------------------------------
  protected Object[] _getSchemaObject() {
    return _CacheCategoryConfig;
  }

}
