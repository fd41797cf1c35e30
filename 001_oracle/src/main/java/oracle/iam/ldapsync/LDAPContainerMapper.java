package oracle.iam.ldapsync;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.ldapsync.exception.LDAPContainerMappingException;

/**
 * This interface should be implemented for mapping the LDAP user container to an Organization in Oracle Identity
 * Manager.
 *
 */
public interface LDAPContainerMapper {

    /**
     * Maps the LDAP end user container DN to the Organization ID.
     *
     * @param attrsMap the attributes data map
     * @return Organization ID.
     * @throws LDAPContainerMappingException
     */
    String getUserContainerDN(HashMap<String, Object> attrsMap) throws LDAPContainerMappingException;

    /**
     * Maps the LDAP end user container DN to the organization name
     *
     * @param attrsMap the attributes data map
     * @return Organization name.
     * @throws LDAPContainerMappingException
     */
    String getUserContainerDescription(HashMap<String, Object> attrsMap) throws LDAPContainerMappingException;

    /**
     * Maps the LDAP role container DN to the role catalog category
     *
     * @param attrsMap the role attributes data map
     * @return role catalog category
     * @throws LDAPContainerMappingException
     */
    String getRoleContainerDN(HashMap<String, Object> attrsMap) throws LDAPContainerMappingException;

    /**
     * Maps the LDAP role container DN to the role description
     *
     * @param attrsMap the role attributes data map
     * @return role description
     * @throws LDAPContainerMappingException
     */
    String getRoleContainerDescription(HashMap<String, Object> attrsMap) throws LDAPContainerMappingException;

    /**
     * Return a map with key being the the DN of the immediate children containers and the map value as the container
     * description
     *
     * @param containerName the ldap consolidated container
     * @return provides a map with key being the DN of the immediate container and the value as its description
     * @throws LDAPContainerMappingException
     */
    Map<String, String> getContainerToDescriptionMap(String containerName) throws LDAPContainerMappingException;

}
