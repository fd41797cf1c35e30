/*
 * Declares get and set pairs for the values of the SSOConfig element. Most are strings; the NAP
 * version and the cookie expiry interval are ints, and the SSO flag is a boolean.
 */
package oracle.iam.platform.config;

/**
 * This interface declares the getter and setter API allowing access
 * to the state of the SSOConfig XML schema element.
*/
public interface SSOConfig
{
  public void setVersion( String VersionValue);

  public String getVersion() ;

  
  public void setAccessServerHost( String AccessServerHostValue);

  public String getAccessServerHost() ;

  
  /**
   * The port is typed as a String here, not as a number.
   */
  public void setAccessServerPort( String AccessServerPortValue);

  public String getAccessServerPort() ;

  
  public void setAccessGateID( String AccessGateIDValue);

  public String getAccessGateID() ;

  
  public void setNapVersion( int NapVersionValue);

  public int getNapVersion() ;

  
  public void setCookieDomain( String CookieDomainValue);

  public String getCookieDomain() ;

  
  public void setCookieExpiryInterval( int CookieExpiryIntervalValue);

  public int getCookieExpiryInterval() ;

  
  public void setTransferMode( String TransferModeValue);

  public String getTransferMode() ;

  
  public void setWebgateType( String WebgateTypeValue);

  public String getWebgateType() ;

  
  public void setSsoEnabled( boolean SsoEnabledValue);

  /**
   * This boolean reader takes the is- prefix instead of get-, while its setter keeps the set-
   * form.
   */
  public boolean isSsoEnabled() ;

  
  public void setTapEndpointUrl( String TapEndpointUrlValue);
  
  public String getTapEndpointUrl() ;
  

  
}
