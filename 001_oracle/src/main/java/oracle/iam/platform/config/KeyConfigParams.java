/*
 * Declares four string properties, blockMode, alias, name and padding, each with a setter and
 * getter.
 */
package oracle.iam.platform.config;

public interface KeyConfigParams {
  public void setBlockMode(String value);

  public String getBlockMode();

  public void setAlias(String value);

  public String getAlias();

  public void setName(String value);

  public String getName();

  public void setPadding(String value);

  public String getPadding();
}
