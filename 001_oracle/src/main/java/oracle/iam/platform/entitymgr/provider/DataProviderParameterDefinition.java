/*
 * Holds one provider parameter's name, type, required and multi-valued flags.
 */
package oracle.iam.platform.entitymgr.provider;

public class DataProviderParameterDefinition {
    public String name;
    public String type;
    public boolean required;
    public boolean multiValued;
}
