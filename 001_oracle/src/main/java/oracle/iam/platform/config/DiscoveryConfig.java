/*
 * Declares the discovery settings: a nested DirectDBConfigParams value plus four URL strings
 * (BIPublisherURL, OimFrontEndURL, OimJNDIURL, BackOfficeURL), each with a setter and getter.
 */
package oracle.iam.platform.config;

public interface DiscoveryConfig {

  public void setDirectDBConfigParams(DirectDBConfigParams value);

  public DirectDBConfigParams getDirectDBConfigParams();

  public void setBIPublisherURL(String value);

  public String getBIPublisherURL();

  public void setOimFrontEndURL(String value);

  public String getOimFrontEndURL();

  public void setOimJNDIURL(String value);

  public String getOimJNDIURL();

  public void setBackOfficeURL(String value);

  public String getBackOfficeURL();

}
