package oracle.iam.identity.orgmgmt.api;

import java.util.Map;

/**
 * Provides mappings between organization entity attributes and their back end names.
 */
public interface OrganizationEntityAttributeMapping {

	/**
	 * Maps the entity attribute to the column code that represents it.
	 */
	Map<String, String> getMappingEntityAttrAndColumnCode() throws Exception;

	/**
	 * Maps the column code to the entity attribute it represents.
	 */
	Map<String, String> getMappedColumnCodeFromEntityAttr() throws Exception;

	/**
	 * Returns the back end names of the attributes.
	 */
	Map<String, String> getBackEndNames() throws Exception;
}
