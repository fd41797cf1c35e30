/*
 * Binds the SOAConfig element of the platform config namespace to a bean. Each setter creates or
 * updates one simple child element through the base class and records it in a node-array slot.
 * Each getter finds the child by name and returns its value. Slots run 0 to 6 in the same order as
 * the names in _SOAConfig: username, type, soapurl, rmiurl, defaultRequestApprovalComposite,
 * defaultOperationApprovalComposite, passwordKey. _populateNodeArray refills those slots from the
 * element's existing children, and _getSchemaObject hands that ordered name list to the base
 * class.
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

public class SOAConfigImpl extends MElementBeanImpl implements SOAConfig
{
  /**
   * Static constructor to create TypeKey.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  /**
   * Builds the key from a one-entry path that holds only the SOAConfig qualified name, with no
   * parent element names.
   */
  private static TypeKey initTypeKey()
  {
    
    List elmNamePath = new ArrayList();
    elmNamePath.add(QualifiedName.getQualifiedName(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "SOAConfig"));
    
    // The key uses the same namespace string as every child lookup and match in this class.
    TypeKey key =
      TypeKey.createTypeKey(
        "http://www.oracle.com/schema/oracle/iam/platform/config",
        "SOAConfig",
        elmNamePath);
   
    return key;
  }

  /**
   * Returns the static TypeKey for this class.
   * @return TypeKey
   */
  public static TypeKey _getStaticTypeKey()
  {
    // Returns the key built once by initTypeKey when the class loads. The two-argument constructor
    // and all seven setters pass this same key.
    return sTypeKey;
  }
  
  /**
   * Constructor used to instantiate the SOAConfigImpl class.
   */
  public SOAConfigImpl(MDSReference baseDocRef, MDSInstance instance)
  {
    // Fixes the namespace and local name to SOAConfig, so only the base reference and the instance
    // come from the caller.
    super(baseDocRef, 
          "http://www.oracle.com/schema/oracle/iam/platform/config", 
          "SOAConfig",
          
          instance,
          
          _getStaticTypeKey());
  }
    
  /**
   * Constructor used to instantiate the SOAConfigImpl class.
   * 
   * @param baseDocRef the MDS reference of the base document
   * @param namespace the namespace associated with this element
   * @param qname the local name associated with this element
   * @param type the ElementDef associated with this element
   * @param xmlKey the XmlKey associated with this element
   * @param configuredIdInfo the MDS ConfigId associated with this element
   */
  public SOAConfigImpl(MDSReference baseDocRef, String namespace, String qname, 
                      ElementDef type, XmlKey xmlKey, ConfigId configuredIdInfo)
  {
    // Passes the caller's namespace, name and definition straight through; nothing here checks
    // that they name SOAConfig.
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }
  
  /**
   * Constructor used to instantiate the SOAConfigImpl class.
   * 
   * @param baseDocRef the MDS reference of the base document
   * @param namespace the namespace associated with this element
   * @param qname the local name associated with this element
   * @param doc the MDS instance associated with this element
   * @param typeKey the typeKey associated with this element
   */
  public SOAConfigImpl(MDSReference baseDocRef, String namespace, String qname, 
                      MDSInstance doc, TypeKey typeKey)
  {
    // Like the constructor above, this passes the caller's values through unchecked, with the
    // caller supplying the type key.
    super(baseDocRef, namespace, qname, doc, typeKey);
  }
  

  
  //-------------------------------------------------------------------------------------
  // Accessors for simple children
  //-------------------------------------------------------------------------------------
  
  @Override
  public  void   setUsername( String value) 
  {
    // Index 0 must match the position of username in _SOAConfig and the slot that
    // _populateNodeArray gives it. A different number would put this child in another field's
    // slot.
    MElementBeanImpl child = super._setSimpleChild(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "username",
      _getStaticTypeKey(),
      0);
    
    // The value goes into the child first. Then the child is recorded in slot 0, the same slot a
    // username child found by _populateNodeArray gets.
    child._setValue(value);  
    super._setNodeArrayValue(0, child);
  }
  @Override
  public  String getUsername( )
  {
    // The result stays null when there is no username child. The lookup goes by name and
    // namespace, not through slot 0, so it finds a child even if the slots were never filled.
    String obj = (String) null;
    
    MElementBase namedChild =
      super._getChildByName("username",
        "http://www.oracle.com/schema/oracle/iam/platform/config");
  
    if (namedChild != null)
    {
      obj = (String) namedChild._getElementValue();
    }
    
    return obj;
    
  }
  
  
  
  
  
  @Override
  public  void   setType( String value) 
  {
    // Slot 1 matches the position of type in _SOAConfig.
    MElementBeanImpl child = super._setSimpleChild(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "type",
      _getStaticTypeKey(),
      1);
    
    child._setValue(value);  
    super._setNodeArrayValue(1, child);
  }
  @Override
  public  String getType( )
  {
    // The result is null when there is no type child.
    String obj = (String) null;
    
    MElementBase namedChild =
      super._getChildByName("type",
        "http://www.oracle.com/schema/oracle/iam/platform/config");
  
    if (namedChild != null)
    {
      obj = (String) namedChild._getElementValue();
    }
    
    return obj;
    
  }
  
  
  
  
  
  @Override
  public  void   setSoapurl( String value) 
  {
    // Slot 2 matches the position of soapurl in _SOAConfig.
    MElementBeanImpl child = super._setSimpleChild(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "soapurl",
      _getStaticTypeKey(),
      2);
    
    child._setValue(value);  
    super._setNodeArrayValue(2, child);
  }
  @Override
  public  String getSoapurl( )
  {
    // The result is null when there is no soapurl child.
    String obj = (String) null;
    
    MElementBase namedChild =
      super._getChildByName("soapurl",
        "http://www.oracle.com/schema/oracle/iam/platform/config");
  
    if (namedChild != null)
    {
      obj = (String) namedChild._getElementValue();
    }
    
    return obj;
    
  }
  
  
  
  
  
  @Override
  public  void   setRmiurl( String value) 
  {
    // Slot 3 matches the position of rmiurl in _SOAConfig.
    MElementBeanImpl child = super._setSimpleChild(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "rmiurl",
      _getStaticTypeKey(),
      3);
    
    child._setValue(value);  
    super._setNodeArrayValue(3, child);
  }
  @Override
  public  String getRmiurl( )
  {
    // The result is null when there is no rmiurl child.
    String obj = (String) null;
    
    MElementBase namedChild =
      super._getChildByName("rmiurl",
        "http://www.oracle.com/schema/oracle/iam/platform/config");
  
    if (namedChild != null)
    {
      obj = (String) namedChild._getElementValue();
    }
    
    return obj;
    
  }
  
  
  
  
  
  @Override
  public  void   setDefaultRequestApprovalComposite( String value) 
  {
    // Slot 4 matches the position of defaultRequestApprovalComposite in _SOAConfig.
    MElementBeanImpl child = super._setSimpleChild(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "defaultRequestApprovalComposite",
      _getStaticTypeKey(),
      4);
    
    child._setValue(value);  
    super._setNodeArrayValue(4, child);
  }
  @Override
  public  String getDefaultRequestApprovalComposite( )
  {
    // The result is null when the child is missing.
    String obj = (String) null;
    
    MElementBase namedChild =
      super._getChildByName("defaultRequestApprovalComposite",
        "http://www.oracle.com/schema/oracle/iam/platform/config");
  
    if (namedChild != null)
    {
      obj = (String) namedChild._getElementValue();
    }
    
    return obj;
    
  }
  
  
  
  
  
  @Override
  public  void   setDefaultOperationApprovalComposite( String value) 
  {
    // Slot 5 matches the position of defaultOperationApprovalComposite in _SOAConfig.
    MElementBeanImpl child = super._setSimpleChild(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "defaultOperationApprovalComposite",
      _getStaticTypeKey(),
      5);
    
    child._setValue(value);  
    super._setNodeArrayValue(5, child);
  }
  @Override
  public  String getDefaultOperationApprovalComposite( )
  {
    // The result is null when the child is missing.
    String obj = (String) null;
    
    MElementBase namedChild =
      super._getChildByName("defaultOperationApprovalComposite",
        "http://www.oracle.com/schema/oracle/iam/platform/config");
  
    if (namedChild != null)
    {
      obj = (String) namedChild._getElementValue();
    }
    
    return obj;
    
  }
  
  
  
  
  
  @Override
  public  void   setPasswordKey( String value) 
  {
    // Slot 6, the last one, matches the final name in _SOAConfig.
    MElementBeanImpl child = super._setSimpleChild(
      "http://www.oracle.com/schema/oracle/iam/platform/config",
      "passwordKey",
      _getStaticTypeKey(),
      6);
    
    child._setValue(value);  
    super._setNodeArrayValue(6, child);
  }
  @Override
  public  String getPasswordKey( )
  {
    // The result is null when there is no passwordKey child.
    String obj = (String) null;
    
    MElementBase namedChild =
      super._getChildByName("passwordKey",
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
    // A null child list skips the scan and leaves the slots as they were, but the base method is
    // still called at the end.
    if (children != null)
    {
      int numChildren = children.length();
      for (int i = 0; i < numChildren; i++)
      {
        // Nodes that are not elements, such as text between elements, fail the type check that
        // follows and are ignored.
        MNode child = children.item(i);
        
        // 1 = element node
        if (child.getNodeType() == 1)
        {
          String name = ((MElementBase) child)._getLocalName();
          String namespace = ((MElementBase) child)._getNamespaceURI();
          // A missing namespace becomes the empty string so the equals calls below cannot throw.
          // Such a child never matches the config namespace.
          if (namespace == null) namespace = "";
          
          // Children with no local name are skipped.
          if (name != null)
          {
            
            
              // These are separate if statements, but each one tests a different name, so at most
              // one matches a given child. If two children share a name, the later one in document
              // order overwrites the slot.
              if (name.equals("username") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
             {
        
              super._setNodeArrayValue(0, child);
                         
              }  
            
              
                   
            
            
              if (name.equals("type") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
             {
        
              super._setNodeArrayValue(1, child);
                         
              }       
            
                          
            
            
              if (name.equals("soapurl") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
             {
        
              super._setNodeArrayValue(2, child);
                         
              }       
            
                          
            
            
              if (name.equals("rmiurl") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
             {
        
              super._setNodeArrayValue(3, child);
                         
              }       
            
                          
            
            
              if (name.equals("defaultRequestApprovalComposite") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
             {
        
              super._setNodeArrayValue(4, child);
                         
              }       
            
                          
            
            
              if (name.equals("defaultOperationApprovalComposite") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
             {
        
              super._setNodeArrayValue(5, child);
                         
              }       
            
                          
            
            
              if (name.equals("passwordKey") && namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config"))
             {
        
              super._setNodeArrayValue(6, child);
                         
              }       
            
                          
          }
  
        }
            
      }

    }

    // Called last, after slots 0 to 6 have been filled from the matching children.
    super._populateNodeArray();
  } 



  
  /**
   * Schema object representing the SOAConfig
   * XML schema element.
   */
  final static Object[] _SOAConfig 
  = { "username", "type", "soapurl", "rmiurl", "defaultRequestApprovalComposite",
      "defaultOperationApprovalComposite", "passwordKey" };
     
  @Override
  protected Object[] _getSchemaObject()
  {
    // Returns the shared static array itself. The slot numbers used throughout this class follow
    // its order.
    return _SOAConfig;
  }

}
