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

/**
 * Bean for RemoteManagerConfig. Its two values are simple child elements, each cached at a fixed
 * node array slot: SSLContextAlgorithm at 0 and KeyManagerFactory at 1, the same order as in
 * _RemoteManagerConfig.
 */
public class RemoteManagerConfigImpl extends MElementBeanImpl implements RemoteManagerConfig
{
  /**
   * Static constructor to create TypeKey.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey()
  {
    
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "RemoteManagerConfig"));
    
    TypeKey key =
      TypeKey.createTypeKey(
        "http://www.oracle.com/schema/oracle/iam/platform/config",
        "RemoteManagerConfig",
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
   * Constructor used to instantiate the RemoteManagerConfigImpl class.
   */
  public RemoteManagerConfigImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    super(baseDocRef, 
          "http://www.oracle.com/schema/oracle/iam/platform/config", 
          "RemoteManagerConfig",
          
          instance,
          
          _getStaticTypeKey());
  }
    
  /**
   * Constructor used to instantiate the RemoteManagerConfigImpl class.
   * 
   * @param baseDocRef the MDS reference of the base document
   * @param namespace the namespace associated with this element
   * @param qname the local name associated with this element
   * @param type the ElementDef associated with this element
   * @param xmlKey the XmlKey associated with this element
   * @param configuredIdInfo the MDS ConfigId associated with this element
   */
  public RemoteManagerConfigImpl(MDSReference baseDocRef, String namespace, String qname, 
                      ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }
  
  /**
   * Constructor used to instantiate the RemoteManagerConfigImpl class.
   * 
   * @param baseDocRef the MDS reference of the base document
   * @param namespace the namespace associated with this element
   * @param qname the local name associated with this element
   * @param doc the MDS instance associated with this element
   * @param typeKey the typeKey associated with this element
   */
  public RemoteManagerConfigImpl(MDSReference baseDocRef, String namespace, String qname, 
                      MDSInstance doc, TypeKey typeKey)
  {
    super(baseDocRef, namespace, qname, doc, typeKey);
  }
  

  
  //-------------------------------------------------------------------------------------
  // Accessors for simple children
  //-------------------------------------------------------------------------------------
  
  @Override
  public  void   setSSLContextAlgorithm( String value) 
  {
    // Slot 0 here, in _setNodeArrayValue below and in _populateNodeArray must stay equal. Changing
    // only one of them leaves the cache pointing at the wrong child.
    MElementBeanImpl child = super._setSimpleChild(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "SSLContextAlgorithm",
      _getStaticTypeKey(),
      0);
    
    child._setValue(value);  
    // Records the child in slot 0 so the cache matches the document after the write.
    super._setNodeArrayValue(0, child);
  }
  @Override
  public  String getSSLContextAlgorithm( )
  {
    String obj = (String) null;
    
    // The getter finds the child by local name and namespace rather than reading the node array
    // slot.
    MElementBase namedChild =
      super._getChildByName("SSLContextAlgorithm",
        "http://www.oracle.com/schema/oracle/iam/platform/config");
  
    // When the element is absent, obj stays null and null is returned.
    if (namedChild != null)
    {
      obj = (String) namedChild._getElementValue();
    }
    
    return obj;
    
  }
  
  
  
  
  
  @Override
  public  void   setKeyManagerFactory( String value) 
  {
    // Slot 1 follows the same rule as slot 0: setter, cache write and _populateNodeArray must all
    // use 1.
    MElementBeanImpl child = super._setSimpleChild(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "KeyManagerFactory",
      _getStaticTypeKey(),
      1);
    
    child._setValue(value);  
    super._setNodeArrayValue(1, child);
  }
  @Override
  public  String getKeyManagerFactory( )
  {
    String obj = (String) null;
    
    MElementBase namedChild =
      super._getChildByName("KeyManagerFactory",
        "http://www.oracle.com/schema/oracle/iam/platform/config");
  
    if (namedChild != null)
    {
      obj = (String) namedChild._getElementValue();
    }
    
    return obj;
    
  }
  
  
  

  /** 
   * Finds and caches the MNode objects associated with this object's
   * element children.
   */
  @Override
  public void _populateNodeArray()
  {
    // Cache wrapped children in node array
    MNodeList children = super._getChildren();
    // With no children, nothing is cached and only the base implementation runs.
    if (children != null)
    {
      int numChildren = children.length();
      for (int i = 0; i < numChildren; i++)
      {
        MNode child = children.item(i);
        
        // 1 = element node
        if (child.getNodeType() == 1)
        {
          String name = ((MElementBase) child)._getLocalName();
          String namespace = ((MElementBase) child)._getNamespaceURI();
          // A missing namespace becomes "" so equals can be called without a null check. Such a
          // child never matches the config namespace and is not cached.
          if (namespace == null) namespace = "";
          
          if (name != null)
          {
            
            
              // Both the local name and the namespace must match. A same-named element in another
              // namespace is ignored. If the name repeats, each match overwrites the slot, so the
              // last occurrence wins.
              if (name.equals("SSLContextAlgorithm") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
             {
        
              super._setNodeArrayValue(0, child);
                         
              }  
            
              
                   
            
            
              if (name.equals("KeyManagerFactory") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
             {
        
              super._setNodeArrayValue(1, child);
                         
              }       
            
                          
          }
  
        }
            
      }

    }

    // The base implementation runs only after this class has filled its slots.
    super._populateNodeArray();
  } 



  
  /**
   * Schema object representing the RemoteManagerConfig
   * XML schema element.
   */
  final static Object[] _RemoteManagerConfig 
  = { "SSLContextAlgorithm", "KeyManagerFactory" };
     
  /**
   * The order of names here matches the slot indices: SSLContextAlgorithm is 0 and
   * KeyManagerFactory is 1.
   */
  @Override
  protected Object[] _getSchemaObject()
  {
    return _RemoteManagerConfig;
  }

}
