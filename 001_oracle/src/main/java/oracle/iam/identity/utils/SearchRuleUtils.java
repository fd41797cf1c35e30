/*
 * Converts search rules between their object form and a stored string form, and rewrites the
 * attribute names and values inside them. When the data provider is LDAP, a rule is stored as an
 * LDAP URL (base DN, scope, and a filter from the entity's SearchCriteriaConvertable capability).
 * Otherwise it is stored as a Java-serialized, Base64-encoded object. getSearchRuleString maps
 * attribute names to column names before storing, and getSearchRule parses either form and maps
 * column names back to attribute names. The conversion methods walk the criteria tree recursively,
 * and only the root SearchRule carries the search base and depth; nested nodes are plain criteria.
 * Other helpers AND extra criteria onto a rule, build organization-scope criteria from a role's
 * publications, and collect the field names a criteria tree uses.
 */
package oracle.iam.identity.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;

import oracle.iam.configservice.api.ConfigManager;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.internal.api.OrganizationManagerInternal;
import oracle.iam.identity.orgmgmt.utils.OrganizationManagerUtils;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.CaseInsensitiveKeysMap;
import oracle.iam.platform.entitymgr.spi.entity.SearchBaseDetectable;
import oracle.iam.platform.entitymgr.spi.entity.SearchCriteriaConvertable;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.FieldDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;
import oracle.iam.platform.utils.Base64;
import oracle.iam.platformservice.api.EntityPublicationService;

import org.opends.sdk.DN;
import org.opends.sdk.Filter;
import org.opends.sdk.LDAPUrl;

public class SearchRuleUtils {

	/**
	 * Passed as the source-class argument of the logp calls below; the plain log calls do not use
	 * it.
	 */
	private static String CLASS_NAME = Utils.class.getSimpleName();

	public static final boolean ALWAYS_USE_SUBTREE_SCOPE = true;

	/**
	 * Type names compared with FieldDefinition.getType() in getValue; a field with no definition
	 * is treated as STRING, so its value stays a String.
	 */
	private static final String STRING = "string";
	private static final String INTEGER = "integer";
	private static final String FLOAT = "float";
	private static final String DATE = "date";
	private static final String BOOLEAN = "boolean";

	private static final String LDAP_URL_PREFIX = "ldap://";
	private static final String LDAPS_URL_PREFIX = "ldaps://";

	/**
	 * Tokens for the scope part of an LDAP URL. When a URL is read, its numeric scope goes through
	 * getSearchDepth instead of these strings.
	 */
	private static final String SUBTREE_SCOPE = "sub";
	private static final String OBJECT_SCOPE = "obj";
	private static final String ONELEVEL_SCOPE = "one";

	/**
	 * Returns sr1 unchanged when sr2 is null. Otherwise sr2's root triple is ANDed onto sr1; sr1
	 * must then be non-null. The result keeps sr1's search base and depth, and sr2's own base and
	 * depth are dropped.
	 */
	public static SearchRule combineSearchRules(SearchRule sr1,
			SearchRule sr2) {
		if (sr2 == null) {
			return sr1;
		}

		// Copying into a plain SearchCriteria keeps only the first argument, second argument and
		// operator of sr2.
		SearchCriteria searchCriteria = new SearchCriteria(
				sr2.getFirstArgument(), sr2.getSecondArgument(),
				sr2.getOperator());

		return addSearchCriteria(sr1, searchCriteria, SearchCriteria.Operator.AND);
	}

	/**
	 * The existing rule's root becomes the left operand and extraSearchCriteria the right, joined
	 * by ruleOperator. For example, rule (a EQUAL 1) plus (b EQUAL 2) with OR becomes ((a EQUAL 1)
	 * OR (b EQUAL 2)). A null extra criteria returns the input object itself.
	 */
	public static SearchRule addSearchCriteria(
			SearchRule searchRule, SearchCriteria extraSearchCriteria,
			SearchCriteria.Operator ruleOperator) {
		SearchRule result = searchRule;

		if (extraSearchCriteria == null) {
			return result;
		}

		// The copied left operand is a plain SearchCriteria, so base and depth live only on the
		// new root built below.
		SearchCriteria searchCriteria = new SearchCriteria(
				searchRule.getFirstArgument(), searchRule.getSecondArgument(),
				searchRule.getOperator());

		String searchBase = searchRule.getSearchBase();
		SearchRule.SearchDepth searchDepth = searchRule.getSearchDepth();

		result = new SearchRule(searchCriteria, extraSearchCriteria,
				ruleOperator, searchBase, searchDepth);

		return result;
	}

	/*
	 * Converts column names used in search rule to field names. If user manually
	 * enters the search rule to pass to policy they would need to use the column
	 * names in search rule. At the time of performing the policy evaluation,
	 * search rule is converted to use field names.
	 */
	public static SearchRule convertSearchRule(
			SearchRule searchRule, String entityType) {
		// The map keys here are column names and the values attribute names, the reverse of
		// getAttributesAndColumnsMap used in getSearchRuleString.
		if (searchRule == null) {
			return null;
		}

		Map<String, String> attribuesAndColumnsMap = RoleManagerUtils
				.getColumnsAndAttributesMap(entityType);
		return convertSearchRule(searchRule, attribuesAndColumnsMap);
	}

	/**
	 * Only names are rewritten: a string first argument that is a key of attrMap (compared
	 * ignoring case) is replaced by its value, and nested criteria are handled recursively. Values
	 * stay as they are. Example: with map {"COL_A" -> "attrA"}, the rule col_a EQUAL "x" becomes
	 * attrA EQUAL "x" with the same base and depth. An unmapped leaf returns the same object that
	 * was passed in.
	 */
	public static SearchRule convertSearchRule(
			SearchRule searchRule, Map<String, String> attrMap) {
		SearchRule result = searchRule;

		CaseInsensitiveKeysMap<String, String> attrMapCaseInsensitive = new CaseInsensitiveKeysMap<String, String>();
		// Reuses the caller's map when it already ignores key case; otherwise its entries are
		// copied into the new case-insensitive map, so lookups ignore case without changing the
		// caller's map.
		if (attrMap instanceof CaseInsensitiveKeysMap) {
			attrMapCaseInsensitive = (CaseInsensitiveKeysMap<String, String>) attrMap;
		} else {
			attrMapCaseInsensitive.putAll(attrMap);
		}

		Object arg1 = searchRule.getFirstArgument();
		Object arg2 = searchRule.getSecondArgument();

		String searchBase = searchRule.getSearchBase();
		SearchRule.SearchDepth searchDepth = searchRule
				.getSearchDepth();

		if (arg2 instanceof SearchCriteria) {
			arg2 = convertSearchCriteria((SearchCriteria) arg2,
					attrMapCaseInsensitive);
		}

		if (arg1 instanceof SearchCriteria) {
			arg1 = convertSearchCriteria((SearchCriteria) arg1,
					attrMapCaseInsensitive);
			// The rebuilt root carries over the base and depth so that the converted rule still
			// scopes the same search.
			result = new SearchRule(arg1,
					arg2, searchRule.getOperator(), searchBase, searchDepth);
		} else if (arg1 instanceof String
				&& attrMapCaseInsensitive.containsKey((String) arg1)) {
			// Leaf rename: the operator and value are kept and only the attribute name is swapped.
			result = new SearchRule(attrMapCaseInsensitive.get((String) arg1),
					arg2, searchRule.getOperator(), searchBase, searchDepth);
		}
		return result;
	}

	/**
	 * Recursive method which converts searchcriteria into one containing entity
	 * attributes for fields in search rule
	 */
	private static SearchCriteria convertCriteriaForEntityAttrs(
			SearchCriteria searchCriteria,
			Map<String, AttributeDefinition> entityTypeAttrMap,
			Map<String, String> summaryAttrToEntityAttrMap) {
		// Unlike convertSearchCriteria, this rewrites values as well as names, and every string
		// leaf is rebuilt as a new node. An organization key value goes through getOrgKey, a
		// manager value is replaced by that user's entity id, and a summary attribute is replaced
		// by its owning entity attribute with an IN over the matched entity ids. Nodes built here
		// carry no base or depth.
		SearchCriteria result = searchCriteria;
		Object arg1 = searchCriteria.getFirstArgument();
		Object arg2 = searchCriteria.getSecondArgument();
		if (arg2 instanceof SearchCriteria) {
			arg2 = convertCriteriaForEntityAttrs((SearchCriteria) arg2,
					entityTypeAttrMap, summaryAttrToEntityAttrMap);
		}
		if (arg1 instanceof SearchCriteria) {
			arg1 = convertCriteriaForEntityAttrs((SearchCriteria) arg1,
					entityTypeAttrMap, summaryAttrToEntityAttrMap);
			result = new SearchCriteria(arg1,
					arg2, searchCriteria.getOperator());
		} else if (arg1 instanceof String) {
			// Name test ignores case. The value's toString() is passed to getOrgKey, so a null
			// value throws here. If the lookup throws, the value is kept as given.
			if (((String) arg1).equalsIgnoreCase("act_key")) {
				String neworgKey = arg2.toString();
				try {
					neworgKey = OrganizationManagerUtils.getOrgKey(neworgKey,
							false);
				} catch (Exception e) {
				}
				result = new SearchRule(arg1, neworgKey,
						searchCriteria.getOperator());
			} else if (((String) arg1).equalsIgnoreCase("usr_manager")
					|| ((String) arg1).equalsIgnoreCase("usr_manager_key")) {
				// findUser resolves the given manager value to a user, and that user's entity id
				// replaces the value. Any failure leaves the original text in the rule.
				String managerKey = arg2.toString();
				try {
					managerKey = UserMgrUtil.findUser(managerKey, null, true)
							.getEntityId();
				} catch (Exception e) {
				}
				result = new SearchRule(arg1, managerKey,
						searchCriteria.getOperator());

			} else if (summaryAttrToEntityAttrMap.keySet().contains(arg1)) {
				AttributeDefinition ad = entityTypeAttrMap
						.get(summaryAttrToEntityAttrMap.get(arg1));
				List<String> entityIds = getIdentitiesForSummaryAttr(ad,
						searchCriteria);
				result = new SearchRule(
						summaryAttrToEntityAttrMap.get(arg1), entityIds,
						SearchCriteria.Operator.IN);

			} else {
				// Plain leaf, copied with its name, value and operator unchanged.
				result = new SearchRule(arg1, arg2,
						searchCriteria.getOperator());
			}
		}
		return result;
	}

	/**
	 * DEPENDENCY ON USE OF BACKEND NAME IN SUMMARY ATTRIBUTE DEFINITION.
	 * 
	 * @param parentAttr
	 *            - Summary attribute definition for which need to find entities
	 * @param searchCriteria
	 *            - summary attribute criteria which needs to be converted.
	 * @return List of entity Id of identities which are matching the search
	 *         criteria
	 */
	private static List<String> getIdentitiesForSummaryAttr(
			AttributeDefinition parentAttr,
			SearchCriteria searchCriteria) {
		// Turns a summary-attribute condition into entity ids of the type that parentAttr refers
		// to. The User metadata provider parameters foreign_search_column and
		// foreign_search_column_label are colon-separated parallel lists. For each column, the
		// part after the first dot is looked up as a backend name among the attributes of
		// parentAttr's entity type, and the first match's name is stored under the label at the
		// same position. The condition is then rewritten from label to that attribute name and run
		// through the manager for the entity type.
		String METHOD_NAME = "getIdentitiesForSummaryAttr";
		List<String> entityIds = new ArrayList<String>();
		List entities = new ArrayList();
		EntityManager em = Platform.getService(EntityManager.class);
		Map<String, String> summAttrToForeignAttrMap = new HashMap<String, String>();
		ConfigManager cfg = Platform.getService(ConfigManager.class);
		try {
			EntityMetadata md = em.getEntityMetadata("User");
			Map<String, List<String>> params = md.getProviderParameters();
			// Only the first value of each parameter is read. A missing parameter throws here and
			// ends up in the catch below.
			String foreign_search_column_array = params.get(
					"foreign_search_column").get(0);
			String foreign_search_column_label_array = params.get(
					"foreign_search_column_label").get(0);

			String[] foreign_search_column = foreign_search_column_array
					.split(":");
			String[] foreign_search_column_label = foreign_search_column_label_array
					.split(":");

			// Example: columns "t.a:t.b" with labels "L1:L2". At i=0 the backend name "a" is
			// looked up, and a match named X gives the entry L1 -> X. A column without a dot, or
			// fewer labels than columns, throws inside this loop.
			for (int i = 0; i < foreign_search_column.length; i++) {
				// The entity type name is upper-cased to select the configservice Entity constant,
				// so a type with no such constant throws.
				Map<String, AttributeDefinition> matchingAttrs = cfg
						.getAttributes(
								oracle.iam.configservice.api.Constants.Entity.valueOf(parentAttr
										.getEntityType().toUpperCase()),
								oracle.iam.configservice.api.Constants.Properties.BACKEND_NAME,
								foreign_search_column[i].split("\\.")[1]);
				// With several matches, the first key in the map's iteration order is taken.
				if (matchingAttrs.size() != 0) {
					summAttrToForeignAttrMap.put(
							foreign_search_column_label[i],
							matchingAttrs.keySet().toArray(new String[0])[0]);
				}
			}
		} catch (Exception e) {
			// Any failure while building the label map returns the single-element list ["-1"]
			// without running a search.
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
					e.getMessage(), e);
			entityIds.add("-1");
			return entityIds;
		}

		// The first argument must be a String label; a label absent from the map gives a null
		// attribute name in the rewritten condition.
		String arg1 = (String) searchCriteria.getFirstArgument();
		Object arg2 = searchCriteria.getSecondArgument();
		SearchCriteria sc = new SearchCriteria(
				summAttrToForeignAttrMap.get(arg1), arg2,
				searchCriteria.getOperator());
		// Each search asks only for the key attribute. A search exception is swallowed and leaves
		// the list empty, which leads to the "-1" fallback below.
		if (parentAttr.getEntityType().equals("Organization")) {
			OrganizationManager orgmgr = Platform
					.getService(OrganizationManager.class);
			try {
				entities = orgmgr
						.search(sc, Collections.singleton("act_key"), null);
			} catch (Exception e) {
			}
		} else if (parentAttr.getEntityType().equals("User")) {
			UserManager usrmgr = Platform.getService(UserManager.class);
			try {
				entities = usrmgr.search(sc,
						Collections.singleton("usr_key"), null);
			} catch (Exception e) {
			}
		}
		// The three entity type checks exclude one another, so at most one search runs; any other
		// type runs none.
		if (parentAttr.getEntityType().equals("Role")) {
			RoleManager orgmgr = Platform.getService(RoleManager.class);
			try {
				entities = orgmgr
						.search(sc, Collections.singleton("ugp_key"), null);
			} catch (Exception e) {
			}
		}

		// Every result is cast to Identity, and its entity id is collected.
		for (Object id : entities) {
			entityIds.add(((Identity) id).getEntityId());
		}

		// An empty result becomes ["-1"], so the caller's IN condition gets a one-element list
		// instead of an empty one.
		if (entityIds.size() == 0) {
			__.LOGGER
					.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
							"No entities found during rule evaluation for criteria "
									+ searchCriteria);
			entityIds.add("-1");
		}

		return entityIds;
	}

	/**
	 * DEPENDENCY ON HAVING ONE TO ONE MAPPING BETWEEN FIELD AND SUMMARY
	 * ATTRIBUTE IN ENTITY TYPE DEFINITION. CONVERTS SUMMARY ATTRIBUTE TO FIELD
	 * IN SEARCH RULE.
	 */
	public static SearchRule convertRuleForEntityAttrs(
			SearchRule searchRule, String entityType) {
		// Top-level counterpart of convertCriteriaForEntityAttrs with the same branches. Every
		// root built here keeps the rule's search base and depth. Attribute definitions come from
		// Utils.getEntityAttrsDef for the entity type.
		SearchRule result = searchRule;

		CaseInsensitiveKeysMap<String, AttributeDefinition> entityTypeAttrMapCaseInsensitive = new CaseInsensitiveKeysMap<String, AttributeDefinition>();
		entityTypeAttrMapCaseInsensitive.putAll(Utils
				.getEntityAttrsDef(entityType));

		// Reverse index from summary attribute name to owning definition name. Example: definition
		// X listing ["S1","S2"] gives S1 -> X and S2 -> X. A summary name listed by two
		// definitions keeps the later one in iteration order.
		Map<String, String> summaryAttrToEntityAttrMap = new HashMap<String, String>();
		for (String attr : entityTypeAttrMapCaseInsensitive.keySet()) {
			AttributeDefinition ad = entityTypeAttrMapCaseInsensitive
					.get(attr);
			for (String summAttr : ad.getSummaryAttrs()) {
				summaryAttrToEntityAttrMap.put(summAttr, ad.getName());
			}
		}
		Object arg1 = searchRule.getFirstArgument();
		Object arg2 = searchRule.getSecondArgument();
		String searchBase = searchRule.getSearchBase();
		SearchRule.SearchDepth searchDepth = searchRule
				.getSearchDepth();

		if (arg2 instanceof SearchCriteria) {
			arg2 = convertCriteriaForEntityAttrs((SearchCriteria) arg2,
					entityTypeAttrMapCaseInsensitive, summaryAttrToEntityAttrMap);
		}

		if (arg1 instanceof SearchCriteria) {
			arg1 = convertCriteriaForEntityAttrs((SearchCriteria) arg1,
					entityTypeAttrMapCaseInsensitive, summaryAttrToEntityAttrMap);
			result = new SearchRule(arg1,
					arg2, searchRule.getOperator(), searchBase, searchDepth);
		} else if (arg1 instanceof String) {
			// Same value lookups as the node version, but the rebuilt root also keeps the base and
			// depth.
			if (((String) arg1).equalsIgnoreCase("act_key")) {
				String neworgKey = arg2.toString();
				try {
					neworgKey = OrganizationManagerUtils.getOrgKey(neworgKey,
							false);
				} catch (Exception e) {
				}
				result = new SearchRule(arg1, neworgKey,
						searchRule.getOperator(), searchBase, searchDepth);
			} else if (((String) arg1).equalsIgnoreCase("usr_manager")
					|| ((String) arg1).equalsIgnoreCase("usr_manager_key")) {
				String managerKey = arg2.toString();
				try {
					managerKey = UserMgrUtil.findUser(managerKey, null, true)
							.getEntityId();
				} catch (Exception e) {

				}
				result = new SearchRule(arg1, managerKey,
						searchRule.getOperator(), searchBase, searchDepth);

			} else if (summaryAttrToEntityAttrMap.keySet()
					.contains((String) arg1)) {
				// The whole rule is passed as the criteria, and its first argument is the summary
				// label that getIdentitiesForSummaryAttr translates.
				AttributeDefinition ad = entityTypeAttrMapCaseInsensitive
						.get(summaryAttrToEntityAttrMap.get((String) arg1));
				List<String> entityIds = getIdentitiesForSummaryAttr(ad,
						searchRule);
				result = new SearchRule(
						summaryAttrToEntityAttrMap.get((String) arg1),
						entityIds, SearchCriteria.Operator.IN, searchBase,
						searchDepth);
			} else {
				result = new SearchRule(arg1, arg2,
						searchRule.getOperator(), searchBase, searchDepth);
			}
		}
		return result;
	}

	/*
	 * Utility method to convert the attribute names of a search criteria using
	 * the given name map
	 */
	private static SearchCriteria convertSearchCriteria(
			SearchCriteria searchCriteria, Map<String, String> attrMap) {
		// Name-only rewrite for nested nodes, using the map exactly as given (convertSearchRule
		// passes its case-insensitive copy). Rebuilt nodes are plain criteria without base or
		// depth. An unmapped leaf is returned as the same object.
		SearchCriteria result = searchCriteria;

		Object arg1 = searchCriteria.getFirstArgument();
		Object arg2 = searchCriteria.getSecondArgument();

		if (arg2 instanceof SearchCriteria) {
			arg2 = convertSearchCriteria((SearchCriteria) arg2, attrMap);
		}

		if (arg1 instanceof SearchCriteria) {
			arg1 = convertSearchCriteria((SearchCriteria) arg1, attrMap);
			result = new SearchCriteria(arg1, arg2,
					searchCriteria.getOperator());
		} else if (arg1 instanceof String && attrMap.containsKey((String) arg1)) {
			result = new SearchCriteria(
					attrMap.get((String) arg1), arg2,
					searchCriteria.getOperator());
		}
		return result;
	}

	private static boolean isLDAPUrl(String searchRuleStr) {
		if (searchRuleStr != null
				&& (searchRuleStr.startsWith(LDAP_URL_PREFIX) || searchRuleStr
						.startsWith(LDAPS_URL_PREFIX))) {
			return true;
		} else {
			return false;
		}
	}

	private static String getScope(SearchRule.SearchDepth searchDepth) {
		// subtree scope is always used
		String ret = SUBTREE_SCOPE;

		return ret;
	}

	/**
	 * @param scope
	 *            scope value of an LDAP URL
	 */
	private static SearchRule.SearchDepth getSearchDepth(int scope) {
		// Maps the numeric scope of a parsed LDAP URL: 0 gives OBJECT_SCOPE, 1 gives
		// ONELEVEL_SCOPE and 2 gives SUBTREE_SCOPE. Any other number also falls back to
		// SUBTREE_SCOPE.
		SearchRule.SearchDepth ret = SearchRule.SearchDepth.SUBTREE_SCOPE;

		if (scope == 0) {
			ret = SearchRule.SearchDepth.OBJECT_SCOPE;
		} else if (scope == 1) {
			ret = SearchRule.SearchDepth.ONELEVEL_SCOPE;
		} else if (scope == 2) {
			ret = SearchRule.SearchDepth.SUBTREE_SCOPE;
		}

		return ret;
	}

	/**
	 * If the data provider is LDAP this method generates the LDAP Url format of
	 * the search rule, otherwise the serialized and Base64 encoded rule.
	 */
	public static String getSearchRuleString(SearchRule searchRule,
			String entityType) {
		String METHOD_NAME = "getSearchRuleString";
		if (searchRule == null) {
			return null;
		}

		Map<String, String> attribuesAndColumnsMap = RoleManagerUtils
				.getAttributesAndColumnsMap(entityType);
		SearchRule rule = convertSearchRule(searchRule, attribuesAndColumnsMap);
		StringBuffer buf = new StringBuffer();
		if (Utils.isLDAPDataProvider()) {
			String searchBase = rule.getSearchBase();
			// A rule without its own base uses the entity type's default search base from its
			// SearchBaseDetectable capability.
			if (searchBase == null) {
				SearchBaseDetectable searchBaseDetectable;
				try {
					searchBaseDetectable = (SearchBaseDetectable) RoleManagerUtils
							.getEntityManager().getEntityCapability(entityType,
									SearchBaseDetectable.class);
					searchBase = searchBaseDetectable.getSearchBase();
				} catch (Exception e) {
					__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
							e.getMessage(), e);
				}
			}
			String searchFilter = "";
			try {
				SearchCriteriaConvertable searchCriteriaConvertable = (SearchCriteriaConvertable) RoleManagerUtils
						.getEntityManager().getEntityCapability(entityType,
								SearchCriteriaConvertable.class);
				searchFilter = searchCriteriaConvertable
						.getSearchFilter(rule);
			} catch (Exception e) {
				__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
						e.getMessage(), e);
			}

			buf.append(SearchRuleUtils.LDAP_URL_PREFIX).append("/");
			if (searchBase != null) {
				buf.append(searchBase);
			}
			buf.append("??");
			buf.append(getScope(rule.getSearchDepth()));
			buf.append("?");
			buf.append(searchFilter);
		} else {
			// When convertSearchRule changed nothing, rule is the caller's own object, so clearing
			// base and depth here clears them on the caller's rule too. The encoded form therefore
			// never carries base or depth.
			rule.setSearchBase(null);
			rule.setSearchDepth(null);
			buf.append(encodeSearchRule(rule));
		}
		return buf.toString();
	}

	/**
	 * Java-serializes the rule and Base64-encodes it without line separators. Any failure, such as
	 * a value that is not serializable, is logged and returns null. decodeString reverses this.
	 */
	public static String encodeSearchRule(SearchRule searchRule) {
		String METHOD_NAME = "encodeSearchRule";
		String searchRuleStr = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oout = new ObjectOutputStream(baos);

			oout.writeObject(searchRule);

			// Closing flushes the object stream's buffered block data into baos; reading the bytes
			// before that could miss the tail.
			oout.close();
			boolean lineSep = false;
			searchRuleStr = Base64.encodeToString(baos.toByteArray(), lineSep);
		} catch (Exception e) {
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
					e.getMessage(), e);
		}
		return searchRuleStr;
	}

	/**
	 * Reverses encodeSearchRule. Any failure (bad Base64, a rejected class, or a top-level object
	 * that is not a SearchRule) is logged and returns null.
	 */
	private static SearchRule decodeString(
			String searchRuleStr) {
		String METHOD_NAME = "decodeString";
		SearchRule searchRule = null;
		try {
			byte[] baosByte = Base64.decode(searchRuleStr);
			ObjectInputStream objectIn = new ObjectInputStream(
					new ByteArrayInputStream(baosByte)) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc)
						throws IOException, ClassNotFoundException {
					// Every class descriptor in the stream, including those of nested field values
					// and collection elements, goes through this check. One rejected name aborts
					// the whole read.
					if (!isSearchRuleClassName(desc.getName())) {
						throw new InvalidClassException(desc.getName(),
								"Unexpected class in search rule");
					}
					return super.resolveClass(desc);
				}

				// Descriptors for dynamic proxies are rejected whatever interfaces they list.
				@Override
				protected Class<?> resolveProxyClass(String[] interfaces)
						throws IOException, ClassNotFoundException {
					throw new InvalidClassException("Unexpected proxy class in search rule");
				}
			};
			Object obj = objectIn.readObject();
			searchRule = (SearchRule) obj;
		} catch (Exception e) {
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
					e.getMessage(), e);
		}
		return searchRule;
	}

	/**
	 * Strips leading "[" markers. Primitive arrays are then accepted: "[B" leaves "B", which has
	 * length 1. Object arrays are unwrapped, so "[Ljava.lang.String;" becomes "java.lang.String".
	 * The package must equal java.lang, java.util, java.math or SearchCriteria's own package
	 * exactly, so subpackages such as java.util.concurrent and classes in the default package are
	 * refused.
	 */
	private static boolean isSearchRuleClassName(String className) {
		String name = className;
		boolean isArray = name.startsWith("[");
		while (name.startsWith("[")) {
			name = name.substring(1);
		}
		if (isArray && name.length() == 1) {
			return true;
		}
		if (isArray && name.startsWith("L") && name.endsWith(";")) {
			name = name.substring(1, name.length() - 1);
		}
		int dot = name.lastIndexOf('.');
		String pkg = dot < 0 ? "" : name.substring(0, dot);
		String criteriaName = SearchCriteria.class.getName();
		String criteriaPkg = criteriaName.substring(0, criteriaName.lastIndexOf('.'));
		return pkg.equals("java.lang") || pkg.equals("java.util")
				|| pkg.equals("java.math") || pkg.equals(criteriaPkg);
	}

	/**
	 * based on the attribute type converts the attribute value from string to it's
	 * appropriate type.
	 */
	public static Object getValue(String attributeName,
			String attributeValue, String entityType) {
		// The type comes from the field definition in the entity metadata; an unknown field keeps
		// the String. A non-numeric string for a numeric field throws NumberFormatException to the
		// caller.
		String METHOD_NAME = "getValue";
		Object attributeValueObj = attributeValue;

		EntityMetadata metaData = RoleManagerUtils
				.getEntityMetadata(entityType);
		FieldDefinition field = metaData.getField(attributeName);

		String fieldType = STRING;
		if (field != null) {
			fieldType = field.getType();
		}

		if (fieldType.equals(INTEGER)) {
			attributeValueObj = new Long(attributeValue);
		} else if (fieldType.equals(FLOAT)) {
			attributeValueObj = new Long(attributeValue);
		} else if (fieldType.equals(DATE)) {
			// Expects the compact form yyyyMMddHHmmss read as GMT. A parse failure is logged, and
			// the original String is returned.
			SimpleDateFormat ldapDateFormat = new SimpleDateFormat(
					"yyyyMMddHHmmss");
			ldapDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

			try {
				attributeValueObj = ldapDateFormat.parse(attributeValue);
			} catch (Exception e) {
				__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
						e.getMessage(), e);
			}
		} else if (fieldType.equals(BOOLEAN)) {
			// new Boolean gives true only for "true" ignoring case; any other text, including
			// null, gives false.
			attributeValueObj = new Boolean(attributeValue);
		}

		return attributeValueObj;
	}

	public static SearchRule getSearchRule(
			String searchRuleStr, String entityType) {
		String METHOD_NAME = "getSearchRule";
		if (searchRuleStr == null) {
			return null;
		}

		SearchRule searchRule = null;
		if (isLDAPUrl(searchRuleStr)) {
			try {
				LDAPUrl ldapurl = LDAPUrl.valueOf(searchRuleStr);

				String searchBase = null;
				DN dn = ldapurl.getName();
				if (dn != null) {
					searchBase = dn.toString();
				}
				// The URL's numeric scope becomes a SearchDepth through getSearchDepth.
				int scope = ldapurl.getScope().intValue();
				SearchRule.SearchDepth searchDepth = getSearchDepth(scope);
				Filter searchFilter = ldapurl.getFilter();

				__.LOGGER.log(Level.INFO, METHOD_NAME + ": searchBase = "
						+ searchBase);
				__.LOGGER.log(Level.INFO, METHOD_NAME + ": searchDepth = "
						+ searchDepth);
				__.LOGGER.log(Level.INFO, METHOD_NAME + ": searchFilter = "
						+ searchFilter);

				// A visitor walks the LDAP filter and builds a criteria tree for the entity type.
				// The root triple is then copied into a SearchRule that also holds the URL's base
				// and depth.
				FilterToSearchCriteria<SearchCriteria, String> convertor = new FilterToSearchCriteria<SearchCriteria, String>();
				SearchCriteria sc = searchFilter.accept(
						convertor, entityType);
				searchRule = new SearchRule(sc.getFirstArgument(),
						sc.getSecondArgument(), sc.getOperator(), searchBase,
						searchDepth);
			} catch (Exception e) {
				__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
						e.getMessage(), e);
			}
		} else {
			searchRule = decodeString(searchRuleStr);
		}
     
	Map<String, String> columnsAndAttributesMap = RoleManagerUtils
	    .getColumnsAndAttributesMap(entityType);
		searchRule = convertSearchRule(searchRule,
				columnsAndAttributesMap);
		__.LOGGER.log(Level.INFO, METHOD_NAME + ": searchRule = "
				+ searchRule);
		return searchRule;
	}

	public static SearchCriteria getPublishedToOrgCriteria(
			String roleKey) {
		// Builds a user-organization condition from the role's publications. Non-hierarchical
		// scope ids go into an IN condition and hierarchical ones into IN_HIERARCHY; the two are
		// ORed when both exist. Example: publications A (flat) and B (hierarchical) give (org IN
		// [A]) OR (org IN_HIERARCHY [B]). Returns null when there are no publications or when an
		// error is logged.
		SearchCriteria retCriteria = null;
		SearchCriteria orgSearchCriteria = null;
		SearchCriteria orgHierarchySearchCriteria = null;

		try {
			Set<String> retAttrs = new HashSet<String>();
			retAttrs.add("act_key"); //$NON-NLS-1$
			retAttrs.add(OrganizationManagerConstants.SEARCH_BASE_DN); //$NON-NLS-1$

			EntityPublicationService eps = Platform
					.getService(EntityPublicationService.class);
			List<EntityPublication> publications = eps.listEntityPublications(
					PolicyConstants.Resources.ROLE, roleKey,
					new HashMap<>());
			List<String> orgKeys = new ArrayList<String>();
			List<String> orgKeysHierarchy = new ArrayList<String>();
			for (EntityPublication e : publications) {
				if (e.isHierarchicalScope()) {
					orgKeysHierarchy.add(e.getScopeId());
				} else {
					orgKeys.add(e.getScopeId());
				}
			}
			if (orgKeys.size() != 0) {
				orgSearchCriteria = new SearchCriteria(
						UserManagerConstants.AttributeName.USER_ORGANIZATION
								.getId(), orgKeys, SearchCriteria.Operator.IN);
			}
			if (orgKeysHierarchy.size() != 0) {
				orgHierarchySearchCriteria = new SearchCriteria(
						UserManagerConstants.AttributeName.USER_ORGANIZATION
								.getId(), orgKeysHierarchy,
						SearchCriteria.Operator.IN_HIERARCHY);
			}
			if (orgSearchCriteria != null && orgHierarchySearchCriteria != null) {
				retCriteria = new SearchCriteria(orgSearchCriteria,
						orgHierarchySearchCriteria, SearchCriteria.Operator.OR);
			} else {
				if (orgSearchCriteria != null) {
					retCriteria = orgSearchCriteria;
				} else if (orgHierarchySearchCriteria != null) {
					retCriteria = orgHierarchySearchCriteria;
				}
			}
		} catch (Exception e) {
		    __.LOGGER.log(Level.INFO, e.getMessage(), e);
		}
		return retCriteria;
	}

	/*
	 * Returns the search base DNs of the organizations the role is available
	 * to, when the data provider is LDAP
	 */
	public static List<String> getAvailableOrganizationsSearchBases(
			String roleKey) {
		// Returns an empty list when the data provider is not LDAP. Organizations without a search
		// base DN are skipped. An exception is logged at INFO, and the DNs collected up to that
		// point are returned.
		String METHOD_NAME = "getAvailableOrganizationsSearchBases";

		List<String> availableOrganizationsSearchBases = new ArrayList<String>();
		if (Utils.isLDAPDataProvider()) {
			try {
				Set<String> retAttrs = new HashSet<String>();
				retAttrs.add("act_key"); //$NON-NLS-1$
				retAttrs.add(OrganizationManagerConstants.SEARCH_BASE_DN); //$NON-NLS-1$

				OrganizationManagerInternal orgManager = Platform
						.getService(OrganizationManagerInternal.class);

				List<Organization> availableOrganizations = orgManager.getOrganizationsRoleIsAvailableTo(roleKey, null, retAttrs, null);
				RoleManagerUtils.debug(METHOD_NAME
						+ " - availableOrganizations = "
						+ availableOrganizations);

				for (Organization availableOrganization : availableOrganizations) {
					String searchBaseDN = (String) availableOrganization
							.getAttribute(OrganizationManagerConstants.SEARCH_BASE_DN); //$NON-NLS-1$
					if (searchBaseDN != null) {
						availableOrganizationsSearchBases.add(searchBaseDN);
					}
				}
			} catch (Exception e) {
			    __.LOGGER.log(Level.INFO, e.getMessage(), e);
			}
		}
		RoleManagerUtils.debug(METHOD_NAME
				+ " - availableOrganizationsSearchBases = "
				+ availableOrganizationsSearchBases);
		return availableOrganizationsSearchBases;
	}

	/**
	 * Returns atomic field names used in search criteria
	 */
	public static Set<String> getRuleAttributes(SearchCriteria searchCriteria) {
		// A string first argument is a leaf name; any other node has both operands treated as
		// criteria and walked recursively. The Set removes duplicates. Example: (a EQUAL 1) AND
		// ((b EQUAL 2) OR (a EQUAL 3)) gives {a, b}. A null criteria gives an empty set.
		Set<String> ruleAttributes = new HashSet<String>();
		if (searchCriteria != null) {
			Object firstArgument = searchCriteria.getFirstArgument();
			if (firstArgument instanceof String) {
				ruleAttributes.add((String) firstArgument);
			} else {
				ruleAttributes
						.addAll(getRuleAttributes((SearchCriteria) firstArgument));
				ruleAttributes
						.addAll(getRuleAttributes((SearchCriteria) searchCriteria
								.getSecondArgument()));
			}
		}
		return ruleAttributes;
	}
}
