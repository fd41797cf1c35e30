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
 * Bean for the Property element. Name and value are kept as XML attributes with an empty
 * namespace, not as child elements, so this class has no node array slots to fill.
 */
public class PropertyImpl extends MElementBeanImpl implements Property
{
  /**
   * Static constructor to create TypeKey.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  /**
   * Builds the type key from the config namespace and the local name "Property". The element name
   * path holds only that one qualified name.
   */
  private static TypeKey initTypeKey()
  {
    
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "Property"));
    
    TypeKey key =
      TypeKey.createTypeKey(
        "http://www.oracle.com/schema/oracle/iam/platform/config",
        "Property",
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
   * Constructor used to instantiate the PropertyImpl class.
   */
  public PropertyImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    // Uses the same namespace and local name as initTypeKey, so the element and its type key name
    // the same element.
    super(baseDocRef, 
          "http://www.oracle.com/schema/oracle/iam/platform/config", 
          "Property",
          instance,
          _getStaticTypeKey());
  }
    
  /**
   * Constructor used to instantiate the PropertyImpl class.
   * 
   * @param baseDocRef the MDS reference of the base document
   * @param namespace the namespace associated with this element
   * @param qname the local name associated with this element
   * @param type the ElementDef associated with this element
   * @param xmlKey the XmlKey associated with this element
   * @param configuredIdInfo the MDS ConfigId associated with this element
   */
  public PropertyImpl(MDSReference baseDocRef, String namespace, String qname, 
                      ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }
  
  /**
   * Constructor used to instantiate the PropertyImpl class.
   * 
   * @param baseDocRef the MDS reference of the base document
   * @param namespace the namespace associated with this element
   * @param qname the local name associated with this element
   * @param doc the MDS instance associated with this element
   * @param typeKey the typeKey associated with this element
   */
  public PropertyImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance doc, 
                      TypeKey typeKey)
  {
    super(baseDocRef, namespace, qname, doc, typeKey);
  }
  

  
  //-------------------------------------------------------------------------------------
  // Accessors for attributes
  //-------------------------------------------------------------------------------------
  
  @Override
  public  void   setName( String value) 
  {
    // Update attribute
    super._setAttribute("", "name", value);
  }
  @Override
  public  String getName( )
  {
    // The cast assumes the stored attribute value is a String. Any other type throws
    // ClassCastException.
    String obj = (String) super._getAttributeValue("", "name"  , null);
    return obj;
  }
  

  @Override
  public  void   setValue( String value) 
  {
    // Update attribute
    super._setAttribute("", "value", value);
  }
  @Override
  public  String getValue( )
  {
    // Reads the attribute "value" in the empty namespace. It is spelled exactly as setValue writes
    // it, because the lookup is case-sensitive.
    String obj = (String) super._getAttributeValue("", "value"  , null);
    return obj;
  }
  
  
  /**
   * Schema object representing the Property
   * XML schema element.
   */
  final static Object[] _Property = new Object[0];

  /**
   * The schema object is an empty array because Property has no child elements to track, only the
   * two attributes.
   */
  @Override
  protected Object[] _getSchemaObject()
  {
    return _Property;
  }

}
