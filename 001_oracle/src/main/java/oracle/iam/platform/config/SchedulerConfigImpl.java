/*
 * Backs the SchedulerConfig interface with an MDS element: its scalar settings live as unqualified
 * attributes, and its two nested settings are child elements. Attribute setters and getters call
 * _setAttribute and _getAttributeValue directly with an empty namespace and a null default. The
 * boolean and int getters turn a missing attribute into false or 0. The two child setters attach
 * the element and record it in node-array slots 0 and 1; _populateNodeArray rebuilds those slots
 * from existing children, and _SchedulerConfig lists the names in the same order.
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

public class SchedulerConfigImpl extends MElementBeanImpl implements SchedulerConfig
{

  /**
   * Interned at class load, so all instances share one key for the SchedulerConfig element.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  /**
   * The key is made from the config namespace and the local name SchedulerConfig, with a one-entry
   * name path naming that same element.
   */
  private static TypeKey initTypeKey() {
    List elmNamePath = new ArrayList();

    elmNamePath.add( QualifiedName.getQualifiedName( "http://www.oracle.com/schema/oracle/iam/platform/config",
                                                      "SchedulerConfig" ) );

    TypeKey key = TypeKey.createTypeKey( "http://www.oracle.com/schema/oracle/iam/platform/config",
                                          "SchedulerConfig", elmNamePath );
    return ( key );
  }

  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }

  /**
   * Creates the element with this class's fixed namespace, name and type key.
   */
  public SchedulerConfigImpl( MDSReference baseDocRef,
                                MDSInstance instance ) {
    super( baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "SchedulerConfig", instance,
            _getStaticTypeKey() );
  }

  /**
   * Lets the caller supply the namespace, name, element definition and XML key instead of the
   * fixed values.
   */
  public SchedulerConfigImpl( MDSReference baseDocRef,
                                String namespace,
                                String qname,
                                ElementDef type,
                                XmlKey xmlKey,
                                ConfigId configuredIdInfo ) {
    super( baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo );
  }

  public SchedulerConfigImpl( MDSReference baseDocRef,
                                String namespace,
                                String qname,
                                MDSInstance instance,
                                TypeKey typeKey ) {
    super( baseDocRef, namespace, qname, instance, typeKey );
  }


  /**
   * Stored as an attribute rather than a child element, so it needs no node-array slot.
   */
  public void setDatabaseDelegate( String value ) {
    super._setAttribute( "", "databaseDelegate", value );
  }

  public String getDatabaseDelegate() {
    // The null argument is the default returned when the attribute is absent.
    String obj = ( String )super._getAttributeValue( "", "databaseDelegate", null );
    return ( obj );
  }

  public void setSchedulerUser( String value ) {
    super._setAttribute( "", "schedulerUser", value );
  }

  public String getSchedulerUser() {
    String obj = ( String )super._getAttributeValue( "", "schedulerUser", null );
    return ( obj );
  }

  /**
   * Boxed to Boolean; isClustered casts the stored value back to Boolean.
   */
  public void setClustered( boolean value ) {
    super._setAttribute( "", "clustered", new Boolean( value ) );
  }

  /**
   * A missing attribute reads as false, the same as an explicit false.
   */
  public boolean isClustered() {
    java.lang.Boolean obj = ( java.lang.Boolean )super._getAttributeValue( "", "clustered", null );
    if ( obj != null ) {
      return ( obj.booleanValue() );
    }

    return false;
  }

  public void setStartOnDeploy( boolean value ) {
    super._setAttribute( "", "startOnDeploy", new Boolean( value ) );
  }

  public boolean isStartOnDeploy() {
    java.lang.Boolean obj = ( java.lang.Boolean )super._getAttributeValue( "", "startOnDeploy", null );
    if ( obj != null ) {
      return ( obj.booleanValue() );
    }

    return false;
  }

  public void setInstanceID( String value ) {
    super._setAttribute( "", "instanceID", value );
  }

  public String getInstanceID() {
    String obj = ( String )super._getAttributeValue( "", "instanceID", null );
    return ( obj );
  }

  public void setMulticastAddress( String value ) {
    super._setAttribute( "", "multicastAddress", value );
  }

  public String getMulticastAddress() {
    String obj = ( String )super._getAttributeValue( "", "multicastAddress", null );
    return ( obj );
  }

  /**
   * The database pool size is kept as a string attribute, whereas threadPoolSize is boxed to
   * Integer.
   */
  public void setDataBasePoolSize( String value ) {
    super._setAttribute( "", "dataBasePoolSize", value );
  }

  public String getDataBasePoolSize() {
    String obj = ( String )super._getAttributeValue( "", "dataBasePoolSize", null );
    return ( obj );
  }

  public void setImplementationClass( String value ) {
    super._setAttribute( "", "implementationClass", value );
  }

  public String getImplementationClass() {
    String obj = ( String )super._getAttributeValue( "", "implementationClass", null );
    return ( obj );
  }

  public void setThreadPoolSize( int value ) {
    super._setAttribute( "", "threadPoolSize", new Integer( value ) );
  }

  /**
   * Returns 0 when threadPoolSize is absent; after setThreadPoolSize(10), the stored Integer 10 is
   * unboxed to 10.
   */
  public int getThreadPoolSize() {
    java.lang.Integer obj = ( java.lang.Integer )super._getAttributeValue( "", "threadPoolSize", null );
    if ( obj != null ) {
      return ( obj.intValue() );
    }

    return 0;
  }

  public void setQuartzTablePrefix( String value ) {
    super._setAttribute( "", "quartzTablePrefix", value );
  }

  public String getQuartzTablePrefix() {
    String obj = ( String )super._getAttributeValue( "", "quartzTablePrefix", null );
    return ( obj );
  }

  /**
   * The argument must be an MElementBeanImpl, or the cast throws ClassCastException. It is
   * attached under the name pluggableParams and recorded in slot 0, the slot _populateNodeArray
   * uses for it.
   */
  public void setPluggableParams( PluggableParams value ) {
    super._setChild( ( MElementBeanImpl )value, "http://www.oracle.com/schema/oracle/iam/platform/config",
                     "pluggableParams", 0 );
    super._setNodeArrayValue( 0, value );
  }

  public PluggableParams getPluggableParams() {
    // Returns null when there is no pluggableParams child; a child of another class makes the cast
    // throw.
    PluggableParams obj = ( PluggableParams )
     super._getChildByName( "pluggableParams", "http://www.oracle.com/schema/oracle/iam/platform/config" );
    return ( obj );
  }

  /**
   * Same steps as setPluggableParams, for slot 1. Properties resolves to this package's type,
   * since java.util.Properties is not imported.
   */
  public void setProperties( Properties value ) {
    super._setChild( ( MElementBeanImpl )value, "http://www.oracle.com/schema/oracle/iam/platform/config",
                     "properties", 1 );
    super._setNodeArrayValue( 1, value );
  }

  public Properties getProperties() {
    Properties obj = ( Properties )
     super._getChildByName( "properties", "http://www.oracle.com/schema/oracle/iam/platform/config" );
    return ( obj );
  }

  public void setNonTxnDSJndiURL( String value ) {
    super._setAttribute( "", "nonTxnDSJndiURL", value );
  }

  public String getNonTxnDSJndiURL() {
    String obj = ( String )super._getAttributeValue( "", "nonTxnDSJndiURL", null );
    return ( obj );
  }

  public void setDSJndiURL( String value ) {
    // The attribute name begins with a capital DS, so documents must use that exact case.
    super._setAttribute( "", "DSJndiURL", value );
  }

  public String getDSJndiURL() {
    String obj = ( String )super._getAttributeValue( "", "DSJndiURL", null );
    return ( obj );
  }

  /**
   * Assigns existing pluggableParams and properties children to slots 0 and 1, then calls the base
   * implementation. Attribute-backed settings play no part here.
   */
  public void _populateNodeArray() {
    MNodeList children = super._getChildren();

    if ( children != null ) {

      int numChildren = children.length();

      for ( int i = 0; i < numChildren; i++ ) {
        MNode child = children.item( i );

        // Type of node that's not element isn't interesting.
        if ( child.getNodeType() == 1 ) {
          String name = ( ( MElementBase )child )._getLocalName();
          String namespace = ( ( MElementBase )child )._getNamespaceURI();

          // A null namespace becomes the empty string so the equals calls cannot throw
          // NullPointerException; such a child matches neither slot.
          if ( namespace == null ) {
            namespace = "";
          }

          // Each match overwrites its slot, so a second child with the same name replaces the
          // first.
          if ( name != null ) {
            if ( name.equals( "pluggableParams" ) &&
                  namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
            {
              super._setNodeArrayValue( 0, child );
            }
            if ( name.equals( "properties" ) &&
                  namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
            {
              super._setNodeArrayValue( 1, child );
            }
          }
        }
      }
    }

    super._populateNodeArray();
  }


  /**
   * Only the two child elements appear here, in slot order; the attribute-backed settings are not
   * listed.
   */
  static final Object[] _SchedulerConfig = {
"pluggableParams","properties"
  };

  protected Object[] _getSchemaObject() {
    return _SchedulerConfig;
  }

}
