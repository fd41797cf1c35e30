package oracle.iam.platform.config;

/**
 * This interface declares the getter and setter API allowing access
 * to the state of the SOAConfig XML schema element.
*/
public interface SOAConfig
{
 //-------------------------------------------------------------------------------------
  // Accessors for child-elements
  //-------------------------------------------------------------------------------------
  public void setUsername( String usernameValue);

  /**
   * Each value is a child element in the config namespace. Getters return null when that element
   * is absent.
   */
  public String getUsername() ;

  
  public void setType( String typeValue);

  public String getType() ;

  
  public void setSoapurl( String soapurlValue);

  public String getSoapurl() ;

  
  public void setRmiurl( String rmiurlValue);

  public String getRmiurl() ;

  
  /**
   * The members keep this declaration order, which SOAConfigImpl maps to node array slots 0
   * through 6.
   */
  public void setDefaultRequestApprovalComposite( String defaultRequestApprovalCompositeValue);

  public String getDefaultRequestApprovalComposite() ;

  
  public void setDefaultOperationApprovalComposite( String defaultOperationApprovalCompositeValue);

  public String getDefaultOperationApprovalComposite() ;

  
  public void setPasswordKey( String passwordKeyValue);

  public String getPasswordKey() ;

  
}
