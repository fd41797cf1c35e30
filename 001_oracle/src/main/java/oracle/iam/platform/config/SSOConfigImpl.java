/*
 * Exposes an SSO configuration element held in an MDS document as typed getters and setters over
 * its child elements. Each of the eleven fields maps to one child element in the config namespace
 * and to one fixed slot in the node array inherited from MElementBeanImpl. A setter gets the child
 * through _setSimpleChild, writes its value and then records it in its slot. A getter finds the
 * child by local name and namespace and reads its value. _populateNodeArray fills the same slots
 * from children already present, and _SSOConfig lists the field names in slot order.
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

public class SSOConfigImpl extends MElementBeanImpl implements SSOConfig
{

  /**
   * Built once at class load and interned, so all instances share one key for the SSOConfig
   * element; the two-argument constructor and every setter pass it to the base class.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  /**
   * The key is made from the config namespace and the local name SSOConfig, with an element-name
   * path of a single qualified name naming that same element.
   */
  private static TypeKey initTypeKey() {
    List elmNamePath = new ArrayList();

    elmNamePath.add( QualifiedName.getQualifiedName( "http://www.oracle.com/schema/oracle/iam/platform/config", "SSOConfig" ) );

    TypeKey key = TypeKey.createTypeKey( "http://www.oracle.com/schema/oracle/iam/platform/config",
                                          "SSOConfig", elmNamePath );
    return ( key );
  }

  /**
   * Static, so the key is reachable without an instance of this class.
   */
  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }

  /**
   * Creates the element with this class's fixed namespace, local name SSOConfig and the shared
   * type key.
   */
  public SSOConfigImpl( MDSReference baseDocRef,
                             MDSInstance instance ) {
    super( baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "SSOConfig", instance,
            _getStaticTypeKey() );
  }

  /**
   * Used when namespace, name, element definition and XML key come from the caller rather than
   * from this class's fixed values.
   */
  public SSOConfigImpl( MDSReference baseDocRef,
                             String namespace,
                             String qname,
                             ElementDef type,
                             XmlKey xmlKey,
                             ConfigId configuredIdInfo ) {
    super( baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo );
  }

  /**
   * Like the two-argument form, except that the caller chooses the namespace, name and type key.
   */
  public SSOConfigImpl( MDSReference baseDocRef,
                             String namespace,
                             String qname,
                             MDSInstance instance,
                             TypeKey typeKey ) {
    super( baseDocRef, namespace, qname, instance, typeKey );
  }


  /**
   * The child is obtained for slot 0 before its value is set, and _setNodeArrayValue then records
   * it in slot 0. That is the same slot _populateNodeArray assigns to version.
   */
  public void setVersion( String value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "version",
                                                     _getStaticTypeKey(), 0 );
    child._setValue( value );
    super._setNodeArrayValue( 0, child );
  }

  /**
   * Returns null when there is no version child. Otherwise the element value is cast to String, so
   * a stored value of another type throws ClassCastException.
   */
  public String getVersion() {
    String obj = ( String )null;
    MElementBase namedChild = super._getChildByName( "version",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( String )namedChild._getElementValue();
    }
    return ( obj );
  }

  /**
   * Same pattern as setVersion with slot 1; the slot number must stay equal to the one in
   * _populateNodeArray and to the name's position in _SSOConfig.
   */
  public void setAccessServerHost( String value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "accessServerHost",
                                                     _getStaticTypeKey(), 1 );
    child._setValue( value );
    super._setNodeArrayValue( 1, child );
  }

  public String getAccessServerHost() {
    String obj = ( String )null;
    MElementBase namedChild = super._getChildByName( "accessServerHost",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( String )namedChild._getElementValue();
    }
    return ( obj );
  }

  /**
   * The port is stored as the given string with no numeric check, in slot 2.
   */
  public void setAccessServerPort( String value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "accessServerPort",
                                                     _getStaticTypeKey(), 2 );
    child._setValue( value );
    super._setNodeArrayValue( 2, child );
  }

  /**
   * Gives back the string as stored, or null when the element is absent; no parsing happens here.
   */
  public String getAccessServerPort() {
    String obj = ( String )null;
    MElementBase namedChild = super._getChildByName( "accessServerPort",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( String )namedChild._getElementValue();
    }
    return ( obj );
  }

  /**
   * Slot 3, matching accessGateID's fourth position in _SSOConfig.
   */
  public void setAccessGateID( String value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "accessGateID",
                                                     _getStaticTypeKey(), 3 );
    child._setValue( value );
    super._setNodeArrayValue( 3, child );
  }

  public String getAccessGateID() {
    String obj = ( String )null;
    MElementBase namedChild = super._getChildByName( "accessGateID",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( String )namedChild._getElementValue();
    }
    return ( obj );
  }

  /**
   * The int is boxed before it is stored. For example, setNapVersion(5) leaves an Integer 5 in the
   * child at slot 4, which is the type getNapVersion's cast expects.
   */
  public void setNapVersion( int value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "napVersion",
                                                     _getStaticTypeKey(), 4 );
    Object obj = new Integer( value );
    child._setValue( obj );
    super._setNodeArrayValue( 4, child );
  }

  /**
   * Casts the stored value to Integer and unboxes it. With no napVersion child the result is 0, so
   * callers cannot tell an absent element from an explicit 0.
   */
  public int getNapVersion() {
    java.lang.Integer obj = ( java.lang.Integer )null;
    MElementBase namedChild = super._getChildByName( "napVersion",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( java.lang.Integer )namedChild._getElementValue();
    }
    if ( obj != null ) {
      return ( obj.intValue() );
    }
    else {
      return ( 0 );
    }
  }

  /**
   * Slot 5; the string is stored unchanged.
   */
  public void setCookieDomain( String value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "cookieDomain",
                                                     _getStaticTypeKey(), 5 );
    child._setValue( value );
    super._setNodeArrayValue( 5, child );
  }

  public String getCookieDomain() {
    String obj = ( String )null;
    MElementBase namedChild = super._getChildByName( "cookieDomain",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( String )namedChild._getElementValue();
    }
    return ( obj );
  }

  /**
   * Boxed like napVersion and stored in slot 6; there is no range check, so zero or negative
   * values are stored as given.
   */
  public void setCookieExpiryInterval( int value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "cookieExpiryInterval",
                                                     _getStaticTypeKey(), 6 );
    Object obj = new Integer( value );
    child._setValue( obj );
    super._setNodeArrayValue( 6, child );
  }

  /**
   * Returns 0 when the element is missing; otherwise the stored Integer unboxed, e.g. 3600 after
   * setCookieExpiryInterval(3600).
   */
  public int getCookieExpiryInterval() {
    java.lang.Integer obj = ( java.lang.Integer )null;
    MElementBase namedChild = super._getChildByName( "cookieExpiryInterval",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( java.lang.Integer )namedChild._getElementValue();
    }
    if ( obj != null ) {
      return ( obj.intValue() );
    }
    else {
      return ( 0 );
    }
  }

  /**
   * Slot 7.
   */
  public void setTransferMode( String value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "transferMode",
                                                     _getStaticTypeKey(), 7 );
    child._setValue( value );
    super._setNodeArrayValue( 7, child );
  }

  public String getTransferMode() {
    String obj = ( String )null;
    MElementBase namedChild = super._getChildByName( "transferMode",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( String )namedChild._getElementValue();
    }
    return ( obj );
  }

  /**
   * Slot 8.
   */
  public void setWebgateType( String value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "webgateType",
                                                     _getStaticTypeKey(), 8 );
    child._setValue( value );
    super._setNodeArrayValue( 8, child );
  }

  public String getWebgateType() {
    String obj = ( String )null;
    MElementBase namedChild = super._getChildByName( "webgateType",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( String )namedChild._getElementValue();
    }
    return ( obj );
  }

  /**
   * The flag is boxed as a Boolean in slot 9, and isSsoEnabled casts it back to Boolean.
   */
  public void setSsoEnabled( boolean value ) {
    MElementBeanImpl child = super._setSimpleChild( "http://www.oracle.com/schema/oracle/iam/platform/config", "ssoEnabled",
                                                     _getStaticTypeKey(), 9 );
    Object obj = new Boolean( value );
    child._setValue( obj );
    super._setNodeArrayValue( 9, child );
  }

  /**
   * A missing element reads as false. This method returns false until setSsoEnabled(true) has run
   * or the document already holds a true ssoEnabled child.
   */
  public boolean isSsoEnabled() {
    java.lang.Boolean obj = ( java.lang.Boolean )null;
    MElementBase namedChild = super._getChildByName( "ssoEnabled",
                                                      "http://www.oracle.com/schema/oracle/iam/platform/config" );
    if ( namedChild != null ) {
      obj = ( java.lang.Boolean )namedChild._getElementValue();
    }
    if ( obj != null ) {
      return ( obj.booleanValue() );
    }
    else {
      return ( false );
    }
  }
  /**
   * tapEndpointUrl takes slot 10, the highest one. A new field would need slot 11 in its setter,
   * in _populateNodeArray and in _SSOConfig alike.
   */
  public void setTapEndpointUrl(String value)
  {
    MElementBeanImpl child =
      super._setSimpleChild("http://www.oracle.com/schema/oracle/iam/platform/config",
                            "tapEndpointUrl", _getStaticTypeKey(), 10);

    child._setValue(value);

    super._setNodeArrayValue(10, child);
  }

  /**
   * Returns null when no tapEndpointUrl child exists.
   */
  public String getTapEndpointUrl()
  {
    String obj = (String) null;

    MElementBase namedChild =
      super._getChildByName("tapEndpointUrl", "http://www.oracle.com/schema/oracle/iam/platform/config");
    if (namedChild != null)
    {
      obj = (String) namedChild._getElementValue();
    }

    return (obj);
  }

  /**
   * Maps each existing child element to its slot by matching local name and the config namespace.
   * The base implementation is called last, so it runs after these slots are set.
   */
  public void _populateNodeArray() {
    MNodeList children = super._getChildren();

    // A null child list leaves every slot untouched but still reaches the base call at the end.
    if ( children != null ) {

      int numChildren = children.length();

      for ( int i = 0; i < numChildren; i++ ) {
        MNode child = children.item( i );

        // Type of node that's not element isn't interesting.
        if ( child.getNodeType() == 1 ) {
          // Type 1 is the DOM element-node constant, so these casts to MElementBase apply only to
          // element nodes.
          String name = ( ( MElementBase )child )._getLocalName();
          String namespace = ( ( MElementBase )child )._getNamespaceURI();

          // A missing namespace becomes the empty string so that the equals calls below cannot
          // throw NullPointerException. Such a child never matches the config namespace and gets
          // no slot.
          if ( namespace == null ) {
            namespace = "";
          }

          // The tests are separate ifs, but the names differ, so a child matches at most one. If
          // two children share a name, the later one in document order overwrites the earlier in
          // that slot.
          if ( name != null ) {
              if ( name.equals( "version" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 0, child );
              }
              if ( name.equals( "accessServerHost" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 1, child );
              }
              if ( name.equals( "accessServerPort" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 2, child );
              }
              if ( name.equals( "accessGateID" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 3, child );
              }
              if ( name.equals( "napVersion" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 4, child );
              }
              if ( name.equals( "cookieDomain" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 5, child );
              }
              if ( name.equals( "cookieExpiryInterval" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 6, child );
              }
              if ( name.equals( "transferMode" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 7, child );
              }
              if ( name.equals( "webgateType" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 8, child );
              }
              if ( name.equals( "ssoEnabled" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  super._setNodeArrayValue( 9, child );
              }
              if ( name.equals( "tapEndpointUrl" ) && namespace.equals( "http://www.oracle.com/schema/oracle/iam/platform/config" ) )
              {
                  // Slot 10, the same slot setTapEndpointUrl uses.
                  super._setNodeArrayValue( 10, child );
              }
          }
        }
      }
    }

    // Runs after the loop, whether or not any child matched.
    super._populateNodeArray();
  }


  /**
   * Field names in slot order, from index 0 for version through index 10 for tapEndpointUrl. Each
   * position must equal the slot number used in the setters and in _populateNodeArray.
   */
  static final Object[] _SSOConfig = {
"version","accessServerHost","accessServerPort","accessGateID","napVersion","cookieDomain","cookieExpiryInterval","transferMode","webgateType","ssoEnabled", "tapEndpointUrl"
  };

  /**
   * Hands the base class the slot-ordered name list.
   */
  protected Object[] _getSchemaObject() {
    return _SSOConfig;
  }

}
