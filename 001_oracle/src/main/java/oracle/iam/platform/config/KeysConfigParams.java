/*
 * Declares one nested KeyConfigParams value with a setter and getter.
 */
package oracle.iam.platform.config;

public interface KeysConfigParams {
  public void setKeyConfigParams(KeyConfigParams value);

  public KeyConfigParams getKeyConfigParams();
}
