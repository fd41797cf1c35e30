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
 * Bean for SSLConfig. All three values are attributes with an empty namespace, so the class uses
 * no node array slots and its schema object is empty.
 */
public class SSLConfigImpl extends MElementBeanImpl implements SSLConfig
{
  /**
   * Static constructor to create TypeKey.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  /**
   * Builds the type key from the config namespace and the local name "SSLConfig". The element name
   * path holds only that one qualified name.
   */
  private static TypeKey initTypeKey()
  {
    
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "SSLConfig"));
    
    TypeKey key =
      TypeKey.createTypeKey(
        "http://www.oracle.com/schema/oracle/iam/platform/config",
        "SSLConfig",
        elmNamePath);
   
    return key;
  }

  /**
   * Returns the static TypeKey for this class.
   * @return TypeKey
   */
  public static TypeKey _getStaticTypeKey()
  {
    return sTypeKey;
  }
  
  /**
   * Constructor used to instantiate the SSLConfigImpl class.
   */
  public SSLConfigImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    // Uses the same namespace and local name as initTypeKey, so the element and its type key name
    // the same element.
    super(baseDocRef, 
          "http://www.oracle.com/schema/oracle/iam/platform/config", 
          "SSLConfig",
          instance,
          _getStaticTypeKey());
  }
    
  /**
   * Constructor used to instantiate the SSLConfigImpl class.
   * 
   * @param baseDocRef the MDS reference of the base document
   * @param namespace the namespace associated with this element
   * @param qname the local name associated with this element
   * @param type the ElementDef associated with this element
   * @param xmlKey the XmlKey associated with this element
   * @param configuredIdInfo the MDS ConfigId associated with this element
   */
  public SSLConfigImpl(MDSReference baseDocRef, String namespace, String qname, 
                      ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }
  
  /**
   * Constructor used to instantiate the SSLConfigImpl class.
   * 
   * @param baseDocRef the MDS reference of the base document
   * @param namespace the namespace associated with this element
   * @param qname the local name associated with this element
   * @param doc the MDS instance associated with this element
   * @param typeKey the typeKey associated with this element
   */
  public SSLConfigImpl(MDSReference baseDocRef, String namespace, String qname, 
                      MDSInstance doc, TypeKey typeKey)
  {
    super(baseDocRef, namespace, qname, doc, typeKey);
  }
  

  
  //-------------------------------------------------------------------------------------
  // Accessors for attributes
  //-------------------------------------------------------------------------------------
  
  @Override
  public  void   setDBTrustStore( String value) 
  {
    // Update attribute
    super._setAttribute("", "dBTrustStore", value);
  }
  @Override
  public  String getDBTrustStore( )
  {
    // Attribute names are case-sensitive. "dBTrustStore" must be spelled as in the schema and the
    // setter, with a lowercase d. The cast assumes a String value.
    String obj = (String) super._getAttributeValue("", "dBTrustStore"  , null);
    return obj;
  }
  

  @Override
  public  void   setDBTrustStorePasswordKey( String value) 
  {
    // Update attribute
    super._setAttribute("", "dBTrustStorePasswordKey", value);
  }
  @Override
  public  String getDBTrustStorePasswordKey( )
  {
    // This name must match setDBTrustStorePasswordKey exactly, or the getter reads a different
    // attribute than the setter writes.
    String obj = (String) super._getAttributeValue("", "dBTrustStorePasswordKey"  , null);
    return obj;
  }
  

  @Override
  public  void   setDBTrustStoreType( String value) 
  {
    // Update attribute
    super._setAttribute("", "dBTrustStoreType", value);
  }
  @Override
  public  String getDBTrustStoreType( )
  {
    // This name must match setDBTrustStoreType exactly, or the getter reads a different attribute
    // than the setter writes.
    String obj = (String) super._getAttributeValue("", "dBTrustStoreType"  , null);
    return obj;
  }
  

  
  /**
   * Schema object representing the SSLConfig
   * XML schema element.
   */
  final static Object[] _SSLConfig = new Object[0];

  /**
   * The schema object is an empty array because SSLConfig has no child elements, only attributes.
   */
  @Override
  protected Object[] _getSchemaObject()
  {
    return _SSLConfig;
  }

}
