/*
 * Declares name, provider and type string properties, each with a setter and getter.
 */
package oracle.iam.platform.config;

public interface KeyStoreConfigParams {

  public void setName(String value);

  public String getName();

  public void setProvider(String value);

  public String getProvider();

  public void setType(String value);

  public String getType();
}
