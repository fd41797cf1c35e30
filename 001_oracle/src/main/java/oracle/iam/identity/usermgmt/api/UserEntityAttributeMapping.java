/*
 * Declares four lookups, each returning a string-to-string map relating entity attributes, column
 * codes or back-end names, and each declaring a checked Exception.
 */
package oracle.iam.identity.usermgmt.api;

import java.util.Map;

public interface UserEntityAttributeMapping {
	
	public Map<String, String> getMappingEntityAttrAndColumnCode() throws Exception;
 
	public Map<String, String> getMappedColumnCodeFromEntityAttr() throws Exception;
	public Map<String, String> getBackEndNames() throws Exception;
	public Map<String, String> getEntityAttrAndColumnCodeLookup() throws Exception;
}
