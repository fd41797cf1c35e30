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
 * MDS-backed bean for the ADPClassLoaderConfig element. The slot indexes 0 to 7 used by the child
 * setters and by _populateNodeArray follow the order of the names in _ADPClassLoaderConfig, so all
 * three must change together.
 */
public class ADPClassLoaderConfigImpl extends MElementBeanImpl implements ADPClassLoaderConfig {
    /**
     * Built once at class load and interned, so every instance shares one canonical key for this
     * element type.
     */
    private static TypeKey sTypeKey = initTypeKey().intern();

    private static TypeKey initTypeKey() {
      List elmNamePath = new ArrayList();
      // The element path holds just this one element, qualified by the platform config namespace.
      elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "ADPClassLoaderConfig"));
       TypeKey key =
        TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "ADPClassLoaderConfig", elmNamePath);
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
    public ADPClassLoaderConfigImpl(MDSReference baseDocRef,
                                 MDSInstance instance) {
      // Binds the bean to the platform config namespace and the ADPClassLoaderConfig element name,
      // using the shared static type key.
      super(baseDocRef,"http://www.oracle.com/schema/oracle/iam/platform/config", "ADPClassLoaderConfig",
          instance,
          _getStaticTypeKey());
    }


    public ADPClassLoaderConfigImpl(MDSReference baseDocRef,
                                 String namespace, String qname, ElementDef type,
                                 XmlKey xmlKey, ConfigId configuredIdInfo) {
      super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
    }

    public ADPClassLoaderConfigImpl(MDSReference baseDocRef,
                                 String namespace, String qname,
                                 MDSInstance instance, TypeKey typeKey) {
      super(baseDocRef, namespace, qname, instance, typeKey);
    }


  /**
   * Sets the value of the "adapterReloadingEnabled" attribute
   * @param adapterReloadingEnabled value of the attribute
   */
  public void setAdapterReloadingEnabled(boolean adapterReloadingEnabled) {
    // Attributes are set with an empty namespace, the same one the getters read from.
    super._setAttribute("", "adapterReloadingEnabled", new Boolean(adapterReloadingEnabled));
  }
  /**
   * Gets the attribute value for "adapterReloadingEnabled", using the alias
   * @return the value
   */
  public boolean isAdapterReloadingEnabled() {
    // A missing attribute reads as null, and this returns false in that case.
    Boolean retVal = (Boolean)super._getAttributeValue("", "adapterReloadingEnabled", null);
    if (retVal != null)
      return retVal.booleanValue();
    return false;
  }

  /**
   * Sets the value of the "reloadingEnabled" attribute
   * @param reloadingEnabled value of the attribute
   */
  public void setReloadingEnabled(boolean reloadingEnabled) {
    super._setAttribute("", "reloadingEnabled", new Boolean(reloadingEnabled));
  }
  /**
   * Gets the attribute value for "reloadingEnabled", using the alias
   * @return the value
   */
  public boolean isReloadingEnabled() {
    Boolean retVal = (Boolean)super._getAttributeValue("", "reloadingEnabled", null);
    if (retVal != null)
      return retVal.booleanValue();
    return false;
  }

  /**
   * Sets the value of the "reloadInterval" attribute
   * @param reloadInterval value of the attribute
   */
  public void setReloadInterval(int reloadInterval) {
    // The interval is stored as a boxed Integer, and getReloadInterval casts it back to that type.
    super._setAttribute("", "reloadInterval", new Integer(reloadInterval));
  }
  /**
   * Gets the attribute value for "reloadInterval", using the alias
   * @return the value
   */
  public int getReloadInterval() {
    // An unset interval reads as 0, so callers cannot tell it apart from an explicit 0.
    Integer retVal = (Integer)super._getAttributeValue("", "reloadInterval", null);
    if (retVal != null)
      return retVal.intValue();
    return 0;
  }

  /**
   * Sets the value of the "loadingStyle" attribute
   * @param loadingStyle value of the attribute
   */
  public void setLoadingStyle(String loadingStyle) {
    super._setAttribute("", "loadingStyle", loadingStyle);
  }
  /**
   * Gets the attribute value for "loadingStyle", using the alias
   * @return the value
   */
  public String getLoadingStyle() {
    // Returns null when the attribute is absent.
    String retVal = (String)super._getAttributeValue("", "loadingStyle", null);
    return retVal;
  }

  /**
   * Sets the child property "javaTaskDirectory"
   * @param javaTaskDirectory the javaTaskDirectory property
   */
  public void setJavaTaskDirectory(String javaTaskDirectory) {
    // Slot 0 matches "javaTaskDirectory" in _populateNodeArray and _ADPClassLoaderConfig. Each
    // directory setter below uses its own fixed slot the same way.
    MElementBeanImpl child =
     super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                      "javaTaskDirectory", _getStaticTypeKey(), 0);
    child._setValue(javaTaskDirectory);
    // Records the child in its slot so the node array stays in step with the child element.
    super._setNodeArrayValue(0, child);
  }
  /**
   * Gets the child property "javaTaskDirectory"
   * @return the value
   */
  public String getJavaTaskDirectory() {
    String JavaTaskDirectory = null;
    // The getter looks the child up by name, not by slot, so it returns null whenever the element
    // is absent.
    MElementBase namedChild = super._getChildByName("javaTaskDirectory", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
        JavaTaskDirectory = (String)namedChild._getElementValue();
    }
    return JavaTaskDirectory;
  }
  /**
   * Sets the child property "thirdPartyDirectory"
   * @param thirdPartyDirectory the thirdPartyDirectory property
   */
  public void setThirdPartyDirectory(String thirdPartyDirectory) {
    MElementBeanImpl child =
     super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                      "thirdPartyDirectory", _getStaticTypeKey(), 1);
    child._setValue(thirdPartyDirectory);
    super._setNodeArrayValue(1, child);
  }
  /**
   * Gets the child property "thirdPartyDirectory"
   * @return the value
   */
  public String getThirdPartyDirectory() {
    String ThirdPartyDirectory = null;
    MElementBase namedChild = super._getChildByName("thirdPartyDirectory", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
        ThirdPartyDirectory = (String)namedChild._getElementValue();
    }
    return ThirdPartyDirectory;
  }
  /**
   * Sets the child property "scheduleTaskDirectory"
   * @param scheduleTaskDirectory the scheduleTaskDirectory property
   */
  public void setScheduleTaskDirectory(String scheduleTaskDirectory) {
    MElementBeanImpl child =
     super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                      "scheduleTaskDirectory", _getStaticTypeKey(), 2);
    child._setValue(scheduleTaskDirectory);
    super._setNodeArrayValue(2, child);
  }
  /**
   * Gets the child property "scheduleTaskDirectory"
   * @return the value
   */
  public String getScheduleTaskDirectory() {
    String ScheduleTaskDirectory = null;
    MElementBase namedChild = super._getChildByName("scheduleTaskDirectory", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
        ScheduleTaskDirectory = (String)namedChild._getElementValue();
    }
    return ScheduleTaskDirectory;
  }
  /**
   * Sets the child property "integrationsDirectory"
   * @param integrationsDirectory the integrationsDirectory property
   */
  public void setIntegrationsDirectory(String integrationsDirectory) {
    MElementBeanImpl child =
     super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                      "integrationsDirectory", _getStaticTypeKey(), 3);
    child._setValue(integrationsDirectory);
    super._setNodeArrayValue(3, child);
  }
  /**
   * Gets the child property "integrationsDirectory"
   * @return the value
   */
  public String getIntegrationsDirectory() {
    String IntegrationsDirectory = null;
    MElementBase namedChild = super._getChildByName("integrationsDirectory", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
        IntegrationsDirectory = (String)namedChild._getElementValue();
    }
    return IntegrationsDirectory;
  }
  /**
   * Sets the child property "adapterDirectory"
   * @param adapterDirectory the adapterDirectory property
   */
  public void setAdapterDirectory(String adapterDirectory) {
    MElementBeanImpl child =
     super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                      "adapterDirectory", _getStaticTypeKey(), 4);
    child._setValue(adapterDirectory);
    super._setNodeArrayValue(4, child);
  }
  /**
   * Gets the child property "adapterDirectory"
   * @return the value
   */
  public String getAdapterDirectory() {
    String AdapterDirectory = null;
    MElementBase namedChild = super._getChildByName("adapterDirectory", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
        AdapterDirectory = (String)namedChild._getElementValue();
    }
    return AdapterDirectory;
  }
  /**
   * Sets the child property "eventHandlerDirectory"
   * @param eventHandlerDirectory the eventHandlerDirectory property
   */
  public void setEventHandlerDirectory(String eventHandlerDirectory) {
    MElementBeanImpl child =
     super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                      "eventHandlerDirectory", _getStaticTypeKey(), 5);
    child._setValue(eventHandlerDirectory);
    super._setNodeArrayValue(5, child);
  }
  /**
   * Gets the child property "eventHandlerDirectory"
   * @return the value
   */
  public String getEventHandlerDirectory() {
    String EventHandlerDirectory = null;
    MElementBase namedChild = super._getChildByName("eventHandlerDirectory", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
        EventHandlerDirectory = (String)namedChild._getElementValue();
    }
    return EventHandlerDirectory;
  }
  /**
   * Sets the child property "icfIntgDirectory"
   * @param icfIntgDirectory the icfIntgDirectory property
   */
  public void setIcfIntgDirectory(String icfIntgDirectory) {
    MElementBeanImpl child =
     super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                      "icfIntgDirectory", _getStaticTypeKey(), 6);
    child._setValue(icfIntgDirectory);
    super._setNodeArrayValue(6, child);
  }
  /**
   * Gets the child property "icfIntgDirectory"
   * @return the value
   */
  public String getIcfIntgDirectory() {
    String IcfIntgDirectory = null;
    MElementBase namedChild = super._getChildByName("icfIntgDirectory", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null) {
        IcfIntgDirectory = (String)namedChild._getElementValue();
    }
    return IcfIntgDirectory;
  }
  /**
   * Sets the child property "properties"
   * @param properties the properties property
   */
  public void setProperties(Properties properties) {
    // The argument is cast to MElementBeanImpl, so any Properties not backed by that class throws
    // ClassCastException.
    super._setChild((MElementBeanImpl)properties,"http://www.oracle.com/schema/oracle/iam/platform/config", "properties",
          7);
    super._setNodeArrayValue(7, properties);
  }
  /**
   * Gets the child property "properties"
   * @return the value
   */
  public Properties getProperties() {
    // Returns null when there is no properties child.
    Properties p = (Properties)super._getChildByName("properties",
                                                         "http://www.oracle.com/schema/oracle/iam/platform/config");
    return p;
  }
  /**
   * Rebuilds the slot table from the current child elements before the superclass runs its own
   * population. Children are matched by local name and namespace.
   */
  public void _populateNodeArray() {
    MNodeList children = super._getChildren();
    if (children  != null) {
      int numChildren =  children.length();
      for (int i = 0; i < numChildren; i++) {
        MNode child = children.item(i);
        // 1 is the element node type
        if (child.getNodeType() == 1){
          String name = ((MElementBase)child)._getLocalName();
          String namespace = ((MElementBase)child)._getNamespaceURI();
          // A missing namespace becomes "" so the equals checks below cannot throw, and such
          // children never match.
          if (namespace == null) namespace = "";
        if (name != null){
                     // The if blocks are not chained with else, so every child is tested against
                     // every name. When a name repeats, the last match fills the slot.
                     if (name.equals("javaTaskDirectory") &&
                        namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")){
                    super._setNodeArrayValue( 0,child);
     }
                     if (name.equals("thirdPartyDirectory") &&
                        namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")){
                    super._setNodeArrayValue( 1,child);
     }
                     if (name.equals("scheduleTaskDirectory") &&
                        namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")){
                    super._setNodeArrayValue( 2,child);
     }
                     if (name.equals("integrationsDirectory") &&
                        namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")){
                    super._setNodeArrayValue( 3,child);
     }
                     if (name.equals("adapterDirectory") &&
                        namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")){
                    super._setNodeArrayValue( 4,child);
     }
                     if (name.equals("eventHandlerDirectory") &&
                        namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")){
                    super._setNodeArrayValue( 5,child);
     }
                     if (name.equals("icfIntgDirectory") &&
                        namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")){
                    super._setNodeArrayValue( 6,child);
     }
                     if (name.equals("properties") &&
                        namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")){
                    super._setNodeArrayValue( 7,child);
     }
        }
         
       }
      }
    }
    // Runs only after the slots have been filled.
    super._populateNodeArray();
  }
  //---Generated Beans---------------------------------------
            
    static final Object[] _ADPClassLoaderConfig = new Object[]{
      "javaTaskDirectory","thirdPartyDirectory","scheduleTaskDirectory","integrationsDirectory","adapterDirectory","eventHandlerDirectory","icfIntgDirectory","properties"
  };


  //---Schema Driven Bean---------------------------------------
  protected Object[] _getSchemaObject() {
    return _ADPClassLoaderConfig;
  }
}
