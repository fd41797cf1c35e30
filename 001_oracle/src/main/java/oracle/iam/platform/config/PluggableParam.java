/*
 * Declares a named string parameter: one value paired with its parameter name.
 */
package oracle.iam.platform.config;

public abstract interface PluggableParam
{
  public abstract void setValue(String value);

  public abstract String getValue();

  public abstract void setParameterName(String value);

  public abstract String getParameterName();
}
