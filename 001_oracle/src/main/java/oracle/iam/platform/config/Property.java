/*
 * Declares a named string property whose name and value can be set.
 */
package oracle.iam.platform.config;

public interface Property
{

    public abstract void setName(String name);

    public abstract String getName();

    public abstract void setValue(String value);

    public abstract String getValue();
}
