/*
 * Resolves user and role containers from the "base" provider parameter of the LDAPUser or LDAPRole
 * entity metadata, read again on every call. The DN methods ignore the attribute map and take the
 * first base in the list. The description methods and the map pass each DN through describe. A
 * missing or empty base list, or a failed metadata lookup, surfaces as
 * LDAPContainerMappingException.
 */
package oracle.iam.ldapsync.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;

import oracle.iam.ldapsync.LDAPContainerMapper;
import oracle.iam.ldapsync.exception.LDAPContainerMappingException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;

/**
 * The container mapper used when none is configured: users and roles go to the first container
 * (search base) configured for the LDAPUser and LDAPRole entities, and a container is described
 * by the value of its own RDN (e.g. "Sales" for "cn=Sales,dc=example,dc=com").
 */
public class DefaultLDAPContainerMapper implements LDAPContainerMapper {

	private static final String BASE_PARAM = "base";

	@Override
	public String getUserContainerDN(HashMap<String, Object> attrsMap) throws LDAPContainerMappingException {
		return getContainers("user").get(0);
	}

	@Override
	public String getUserContainerDescription(HashMap<String, Object> attrsMap) throws LDAPContainerMappingException {
		return describe(getUserContainerDN(attrsMap));
	}

	@Override
	public String getRoleContainerDN(HashMap<String, Object> attrsMap) throws LDAPContainerMappingException {
		return getContainers("role").get(0);
	}

	@Override
	public String getRoleContainerDescription(HashMap<String, Object> attrsMap) throws LDAPContainerMappingException {
		return describe(getRoleContainerDN(attrsMap));
	}

	/**
	 * Every configured container of the entity type ("user" or "role"), by lower-case DN.
	 */
	@Override
	public Map<String, String> getContainerToDescriptionMap(String containerName) throws LDAPContainerMappingException {
		Map<String, String> containerDescriptions = new HashMap<String, String>();
		for (String container : getContainers(containerName)) {
			// Keys are lower-cased so callers can look DNs up without regard to case; two bases
			// that differ only in case collapse into one entry, and the later one wins.
			containerDescriptions.put(container.toLowerCase(), describe(container));
		}
		return containerDescriptions;
	}

	private List<String> getContainers(String entityType) throws LDAPContainerMappingException {
		// Any other entity type, null included, falls back to LDAPUser.
		String entityName = "role".equalsIgnoreCase(entityType) ? "LDAPRole" : "LDAPUser";
		try {
			List<String> containers = Platform.getService(EntityManager.class).getEntityMetadata(entityName)
					.getProviderParameters().get(BASE_PARAM);
			if (containers == null || containers.isEmpty()) {
				throw new LDAPContainerMappingException(LRB.DEFAULT.getString("IAM-3012075", entityName));
			}
			return containers;
		} catch (LDAPContainerMappingException e) {
			// Rethrown as is, so the generic catch below does not wrap this exception under a
			// second message.
			throw e;
		} catch (Exception e) {
			throw new LDAPContainerMappingException(LRB.DEFAULT.getString("IAM-3012076", entityName), e);
		}
	}

	private String describe(String containerDN) throws LDAPContainerMappingException {
		try {
			LdapName name = new LdapName(containerDN);
			// A DN with no RDNs is returned unchanged as its own description.
			if (name.size() == 0) {
				return containerDN;
			}
			// LdapName indexes RDNs from the right. "cn=Sales,dc=example,dc=com" has size 3, so
			// index 2 is cn=Sales, which gives "Sales".
			return name.getRdn(name.size() - 1).getValue().toString();
		} catch (InvalidNameException e) {
			throw new LDAPContainerMappingException(LRB.DEFAULT.getString("IAM-3012077", containerDN), e);
		}
	}
}
