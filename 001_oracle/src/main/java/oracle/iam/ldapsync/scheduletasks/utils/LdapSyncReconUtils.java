package oracle.iam.ldapsync.scheduletasks.utils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.api.RoleCategoryManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.ModValue;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.OIMEnv;
import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Helpers shared by the LDAP changelog and full reconciliation tasks.
 */
public class LdapSyncReconUtils {

	private static final Logger LOGGER = SuperLogger.getLogger();

	private static final String DN_ATTR = "dn";

	private static final String CHANGELOG_ID_ATTR = "Changelog Identifier";

	private static final String LANG_SEPARATOR = ";";

	/**
	 * The names (lower case) of the multi-language attributes of the entity.
	 */
	public static Set<String> normalizeAttrs(String entityName, EntityDefinition entityDefinition) {
		Set<String> mlsAttrs = new HashSet<String>();
		for (String attrName : entityDefinition.getMLSAttributeNames()) {
			// Names are lower-cased because processResult lower-cases attribute names before
			// looking them up.
			mlsAttrs.add(attrName.toLowerCase());
		}
		LOGGER.log(Level.FINE, "IAM-3012079", new Object[] { entityName, mlsAttrs });
		return mlsAttrs;
	}

	/**
	 * Turns a changelog entry into reconciliation data. Excluded attributes are dropped; dates
	 * are written with the date pattern; a multi-valued or repeatedly changed attribute keeps its
	 * first value (last change); a deleted value becomes empty; the language subtypes of a
	 * multi-language attribute ("cn;lang-fr") are gathered in one map by locale, the plain value
	 * under the default locale. The data also carries the normalized DN, the GUID, the RDN value
	 * and the change number ("Changelog Identifier").
	 * <p>
	 * No event is to be submitted for a deletion, for an entry outside the entity, or for a change
	 * that touches excluded attributes only. The change number to resume after is the greater of
	 * the last processed one and this entry's.
	 */
	public static ProcessedChangelogResult processResult(DataProviderChangelog changelog, String lastChangeNumber,
			List<String> excludeAttrs, Set<String> mlsFields, String defaultLocale, String datePattern,
			String guidAttr, String rdnAttr, String entityType) throws InvalidNameException {
		// SimpleDateFormat is not thread-safe, so a new one is made for each call.
		SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
		HashMap<String, Serializable> reconData = new HashMap<String, Serializable>();
		int changedAttrs = 0;
		HashMap<String, Object> data = changelog.getData();
		if (data != null) {
			for (Map.Entry<String, Object> entry : data.entrySet()) {
				String key = entry.getKey();
				// "cn;lang-fr" splits into the base name "cn" and the subtype "lang-fr". Exclusion
				// and the multi-language check use the base name only.
				int separator = key.indexOf(LANG_SEPARATOR);
				String attrName = (separator < 0) ? key : key.substring(0, separator);
				// excludeAttrs must hold lower-case names, because the lookup name is lower-cased.
				if (excludeAttrs.contains(attrName.toLowerCase())) {
					continue;
				}
				Serializable value = toReconValue(entry.getValue(), dateFormat);
				if (mlsFields != null && mlsFields.contains(attrName.toLowerCase())) {
					String locale = (separator < 0) ? defaultLocale
							: LDAPUtil.getLocaleFromLDAPSubType(key.substring(separator + 1));
					HashMap<String, Serializable> localeValues = getLocaleValues(reconData, attrName);
					localeValues.put(locale, value);
				} else {
					// Other attributes keep their full key, subtype included.
					reconData.put(key, value);
				}
				// Only kept attributes are counted, so a change touching excluded attributes only
				// counts zero.
				changedAttrs++;
			}
		}
		// A DN carried in the data wins over the entry's own DN.
		String dn = (String) LDAPUtil.getIgnoreCase(reconData, DN_ATTR);
		if (dn == null || dn.length() == 0) {
			dn = changelog.getDn();
		}
		if (dn != null) {
			// The old key is removed first, so a "DN" in another case is not left beside "dn".
			LDAPUtil.removeIgnoreCase(reconData, DN_ATTR);
			dn = LDAPUtil.OIMNormalizeDN(dn);
			reconData.put(DN_ATTR, dn);
			// The RDN value is added only when the data lacks it and the leftmost RDN has that
			// type. For example, "uid=u1,ou=People" with rdnAttr "uid" gives "u1".
			if (rdnAttr != null && !LDAPUtil.containsIgnoreCase(reconData, rdnAttr)) {
				LdapName name = new LdapName(dn);
				if (name.size() > 0) {
					Rdn rdn = name.getRdn(name.size() - 1);
					if (rdn.getType().equalsIgnoreCase(rdnAttr)) {
						reconData.put(rdnAttr, rdn.getValue().toString());
					}
				}
			}
		}
		// The changelog id is used as the GUID only when the data has none.
		if (guidAttr != null && !LDAPUtil.containsIgnoreCase(reconData, guidAttr) && changelog.getId() != null) {
			reconData.put(guidAttr, changelog.getId());
		}
		// The change number is always set, even when no event is submitted.
		reconData.put(CHANGELOG_ID_ATTR, changelog.getChangeNumber());

		DataProviderChangelog.ChangeType changeType = changelog.getChangeType();
		// An ADD is submitted even with no attributes. Other changes need at least one kept
		// attribute. Only an explicit FALSE match blocks the event.
		boolean submitEvent = changeType != DataProviderChangelog.ChangeType.DELETE
				&& changelog.getEntityMatched() != DataProviderChangelog.EntityMatched.FALSE
				&& (changedAttrs > 0 || changeType == DataProviderChangelog.ChangeType.ADD);
		LOGGER.log(Level.FINE, "IAM-3012081", new Object[] { entityType, changelog.getChangeNumber(), changeType, dn,
				submitEvent });
		return new ProcessedChangelogResult(maxChangeNumber(lastChangeNumber, changelog.getChangeNumber()), changeType,
				reconData, submitEvent);
	}

	@SuppressWarnings("unchecked")
	private static HashMap<String, Serializable> getLocaleValues(HashMap<String, Serializable> reconData, String attrName) {
		Object existing = LDAPUtil.getIgnoreCase(reconData, attrName);
		// Once a map exists, every subtype of the attribute lands in it. A plain value already
		// stored under the name is replaced by a new map.
		if (existing instanceof HashMap) {
			return (HashMap<String, Serializable>) existing;
		}
		HashMap<String, Serializable> localeValues = new HashMap<String, Serializable>();
		reconData.put(attrName, localeValues);
		return localeValues;
	}

	private static Serializable toReconValue(Object value, SimpleDateFormat dateFormat) {
		if (value instanceof ModValue[]) {
			ModValue[] changes = (ModValue[]) value;
			// The last change in the array is the one kept.
			return toReconValue(changes[changes.length - 1], dateFormat);
		}
		if (value instanceof ModValue) {
			ModValue change = (ModValue) value;
			if (change.getOperation() == ModValue.Operation.DELETE) {
				// A deletion is passed on as an empty value rather than a missing key.
				return "";
			}
			return toReconValue(change.getValues(), dateFormat);
		}
		if (value instanceof Object[]) {
			Object[] values = (Object[]) value;
			// Only the first of several values is kept. An empty array gives an empty value.
			return values.length == 0 ? "" : toReconValue(values[0], dateFormat);
		}
		if (value instanceof Date) {
			return dateFormat.format((Date) value);
		}
		if (value == null) {
			return "";
		}
		// Values that are not Serializable are passed on as their string.
		return (value instanceof Serializable) ? (Serializable) value : value.toString();
	}

	/**
	 * The greater of two change numbers; the current one when either is not a number.
	 */
	private static String maxChangeNumber(String lastChangeNumber, String currentChangeNumber) {
		try {
			// Change numbers are compared as numbers: "999" against "1000" gives "1000", where
			// string order would give "999". A null last value yields the current one.
			if (lastChangeNumber != null
					&& Long.parseLong(lastChangeNumber.trim()) > Long.parseLong(currentChangeNumber.trim())) {
				return lastChangeNumber;
			}
		} catch (NumberFormatException e) {
			// If either value is not a number, the current one wins. This is logged at FINE only.
			LOGGER.log(Level.FINE, "IAM-3012080", new Object[] { lastChangeNumber, currentChangeNumber });
		}
		return currentChangeNumber;
	}

	/**
	 * All role categories, with their names.
	 */
	public static List<RoleCategory> getAllRoleCategories() throws AccessDeniedException, RoleCategorySearchException {
		RoleCategoryManager roleCatManager = Platform.getService(RoleCategoryManager.class);
		SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_KEY, "-1",
				SearchCriteria.Operator.NOT_EQUAL);
		Set<String> searchAttrs = new HashSet<String>();
		// Only the category name is requested.
		searchAttrs.add(RoleManagerConstants.ROLE_CATEGORY_NAME);
		return new ArrayList<RoleCategory>(roleCatManager.search(criteria, searchAttrs, null));
	}

	public static RoleManagerResult createRoleCategory(String roleCategoryName) throws ValidationFailedException,
			AccessDeniedException, RoleCategoryAlreadyExistsException, RoleCategoryCreateException {
		RoleCategoryManager roleCatManager = Platform.getService(RoleCategoryManager.class);
		HashMap<String, Object> createAttributes = new HashMap<String, Object>();
		createAttributes.put(RoleManagerConstants.ROLE_CATEGORY_NAME, roleCategoryName);
		return roleCatManager.create(new RoleCategory(createAttributes));
	}

	/**
	 * The keys of the out-of-the-box roles: the roles of the OIM Roles category (namespace on the
	 * LDAP provider) that carry the out-of-the-box data level.
	 */
	public static Set<String> getOOTBRoles() throws Exception {
		// On the LDAP provider the namespace constant serves as the category key. Otherwise the
		// OIM Roles category key is looked up.
		String roleCategoryKey = OIMEnv.isLDAPDataProvider() ? RoleManagerUtils.OOTB_ROLE_NAMESPACE
				: RoleManagerUtils.getOIMRoleCategoryKey();
		SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_KEY, roleCategoryKey,
				SearchCriteria.Operator.EQUAL);
		Set<String> retAttrs = new HashSet<String>();
		retAttrs.add(RoleManagerConstants.ROLE_KEY);
		// The data level is fetched so that isOOTBRole can check it.
		retAttrs.add(RoleManagerConstants.RoleAttributeName.DATA_LEVEL.getId());
		Set<String> roleKeys = new HashSet<String>();
		for (Role role : RoleManagerUtils.getRoleManagerInternal().search(criteria, retAttrs, null)) {
			if (RoleManagerUtils.isOOTBRole(role)) {
				roleKeys.add(role.getEntityId());
			}
		}
		return roleKeys;
	}
}
