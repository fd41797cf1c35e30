/*
 * Holds one parameter's name, type and requried flag in public fields.
 */
package oracle.iam.platform.entitymgr.impl;

class ParameterDefinition {
    public String name;
    public String type;
    public boolean requried;
}
