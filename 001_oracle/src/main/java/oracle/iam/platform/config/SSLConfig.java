package oracle.iam.platform.config;

/**
 * This interface declares the getter and setter API allowing access
 * to the state of the following XML schema element:
 * 
 *      <element name="SSLConfig">
*        <complexType>
*          <attribute name="dBTrustStore" type="string">
*          </attribute>
*          <attribute name="dBTrustStorePasswordKey" type="string">
*          </attribute>
*          <attribute name="dBTrustStoreType" type="string">
*          </attribute>
*        </complexType>
*      </element>
 * 
*/
public interface SSLConfig
{

  /**
   * Stored as the attribute "dBTrustStore" with a lowercase d, not as a child element. The method
   * name spells it DB.
   */
  public void setDBTrustStore( String DBTrustStoreValue);
  
  public String getDBTrustStore() ;
  

  /**
   * The attribute is named "dBTrustStorePasswordKey", again with a lowercase d.
   */
  public void setDBTrustStorePasswordKey( String DBTrustStorePasswordKeyValue);
  
  public String getDBTrustStorePasswordKey() ;
  

  /**
   * The attribute is named "dBTrustStoreType", again with a lowercase d.
   */
  public void setDBTrustStoreType( String DBTrustStoreTypeValue);
  
  public String getDBTrustStoreType() ;
  

  
}
