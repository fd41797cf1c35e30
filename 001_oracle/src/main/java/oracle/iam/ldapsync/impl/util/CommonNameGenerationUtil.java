package oracle.iam.ldapsync.impl.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.ldapsync.vo.LDAPContainer;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Checks on the common names of users, which must be unique within their LDAP container.
 */
public class CommonNameGenerationUtil {

	private static final String LDAP_DN = "LDAP DN";

	/**
	 * True when the user's common name is taken in the user's LDAP container: by an existing
	 * user there, or by a reservation of a pending request (reservations are kept as
	 * "container:name" in lower case).
	 */
	public static boolean isCommonNameExistingOrReserved(HashMap<String, Object> usrAttrs) throws Exception {
		String cnAttr = UserManagerConstants.AttributeName.COMMONNAME.getId();
		String commonName = (String) usrAttrs.get(cnAttr);
		// With no common name there is nothing to clash.
		if (commonName == null || commonName.length() == 0) {
			return false;
		}
		String container = new LDAPContainer(LDAPContainer.Type.USER, usrAttrs).toString();
		// For example, container "ou=People,dc=example,dc=com" and name "Test User" give
		// "ou=people,dc=example,dc=com:test user".
		String reservedValue = (container + ":" + commonName).toLowerCase();
		if (UserAttributeReservationUtil.isUserAttribValueReservedInOIM(cnAttr, reservedValue)) {
			return true;
		}
		Set<String> retAttrs = new HashSet<String>();
		retAttrs.add(LDAP_DN);
		SearchCriteria filter = new SearchCriteria(cnAttr, commonName, SearchCriteria.Operator.EQUAL);
		// Only the first page of 100 users with this common name is scanned.
		List<Entity> users = Platform.getService(EntityManager.class).findEntities("User", filter, retAttrs, 1L, 100L,
				null, null);
		if (users != null) {
			String containerSuffix = container.toLowerCase();
			for (Entity user : users) {
				Object dn = user.getAttribute(LDAP_DN);
				// A user with no LDAP DN counts as a clash. The suffix check compares in lower
				// case.
				if (dn == null || dn.toString().toLowerCase().endsWith(containerSuffix)) {
					return true;
				}
			}
		}
		return false;
	}
}
