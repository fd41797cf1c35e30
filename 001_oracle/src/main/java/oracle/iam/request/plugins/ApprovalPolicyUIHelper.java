package oracle.iam.request.plugins;

import java.util.Map;
import java.util.Set;

/**
 * This Interface defines the resource methods those needs to be implemented
 * by user using SPI.
 *
 */

public interface ApprovalPolicyUIHelper {

    /**
     * Get the resource display name for the given resource key.
     * @param resourceKey The resource key
     * @return String The resource Name
     */
    String getResourceName(String resourceKey);

    /**
     * Get the role or resource keys assigned to the user
     * @param userID The user key
     * @return Set A Set of role or resource keys assigned to the user
     */
    Set<String>getResourceKeys(String userID);

    /**
     * Get the resource attributes (key and name) for the resource whose key is passed
     * @param resourceKey The resource key
     * @return Map Map containing information regarding resource attribues
     */
    Map<String, String> getResourceAttr(String resourceKey);

    /**
     * Get the Objects related to resource
     * @param resourceKey The resource key
     * @return Map Map containing objects related to resource
     */
    Map<String, String> getObjKeyAndName(String resourceKey);
}
