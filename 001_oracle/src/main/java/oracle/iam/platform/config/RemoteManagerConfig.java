package oracle.iam.platform.config;

/**
 * This interface declares the getter and setter API allowing access
 * to the state of the RemoteManagerConfig XML schema element.
*/
public interface RemoteManagerConfig
{
 //-------------------------------------------------------------------------------------
  // Accessors for child-elements
  //-------------------------------------------------------------------------------------
  public void setSSLContextAlgorithm( String SSLContextAlgorithmValue);

  /**
   * Getters return null when the child element is missing from the document.
   */
  public String getSSLContextAlgorithm() ;

  
  /**
   * This is stored as a child element at node array slot 1, after SSLContextAlgorithm.
   */
  public void setKeyManagerFactory( String KeyManagerFactoryValue);

  public String getKeyManagerFactory() ;

  
}
