/*
 * Holds a name, class name and string-keyed map of ParameterDefinition records, created empty.
 */
package oracle.iam.platform.entitymgr.impl;

import java.util.HashMap;

class RepositoryDefinition {
    public String name;
    public String className;
    public HashMap<String, ParameterDefinition> paramDefs = new HashMap<String, ParameterDefinition>();
}
