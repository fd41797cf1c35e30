/*
 * Picks the password policy that applies to a requested user by matching the request's attributes
 * against rules stored in the database. The single instance is built on the first getFeatureEngine
 * call. It first maps target field names to User entity attribute names, then loads the top-level
 * rules and their nested elements. It turns each rule into an OGNL boolean expression and parses
 * it. determineApplicablePwdPolicy copies the request's target entity attributes into a User
 * identity and tries the parsed rules in list order, returning the policy key of the first match
 * or of a rule named Default when that rule is reached.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import ognl.Ognl;
import ognl.OgnlException;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

public class UserPasswordRuleEvaluator {

	/**
	 * Lazily created shared instance; getFeatureEngine creates it at most once, under the class
	 * lock.
	 */
	private static UserPasswordRuleEvaluator obj = null;
	/**
	 * Top-level rules in the order the rule query returned them; getApplicableRules tries them in
	 * this same order.
	 */
	private List<Rule> rules = null;
	/**
	 * Upper-cased target field name to User entity attribute name, filled by
	 * prepareEntityAttributeMap and read by getEntityAttribute.
	 */
	private Map<String, String> targetField_AttributeMap = null;
	

	/**
	 * The unsynchronized check skips locking once the instance exists, and the second check inside
	 * the lock keeps two racing first callers from both constructing it.
	 */
	public static UserPasswordRuleEvaluator getFeatureEngine() {
		if (obj != null)
			return obj;
		synchronized (UserPasswordRuleEvaluator.class) {
			if (obj == null) {
				obj = new UserPasswordRuleEvaluator();
			}
		}
		return obj;
	}

	/**
	 * The attribute map must be filled before the rules are parsed, because rule conversion
	 * resolves every atomic element's attribute through it.
	 */
	private UserPasswordRuleEvaluator() {
		prepareEntityAttributeMap();
		preparePasswordPolicyRules();
	}

	// Maps upper-cased target field names to user entity attribute names.
	private void prepareEntityAttributeMap() {

		try {
			
			// Created before any lookup, so if the service or entity lookup fails,
			// getEntityAttribute sees an empty map rather than null.
			targetField_AttributeMap = new HashMap<String, String>();
			
			EntityManager entityManager = Platform
					.getService(EntityManager.class);
			EntityMetadata entityMetadata = entityManager
					.getEntityMetadata("User");
			Map<String, String> attribute_TargetFieldMap = entityMetadata
					.getAttributeMap();
			
			// Inverts the entity's attribute-to-field map. Field names are upper-cased because
			// getEntityAttribute is always called with an upper-cased name. If two attributes
			// share a field name, the one iterated last wins.
			for (Iterator<String> attributeName = attribute_TargetFieldMap
					.keySet().iterator(); attributeName.hasNext();) {
				String key = attributeName.next();
				targetField_AttributeMap.put(attribute_TargetFieldMap.get(key).toUpperCase(), key);

			}
			
		} catch (NoSuchServiceException e) {
			PluginLogger.LOGGER
					.log(Level.SEVERE, "IAM-4052001", getStackTrace(e));
		} catch (NoSuchEntityException e) {
			PluginLogger.LOGGER.log(Level.SEVERE, "IAM-4052002", new Object[] {
					"User", getStackTrace(e) });
		}
	}

	/**
	 * Rules that fail conversion or parsing stay in the list with a null parsed form, so
	 * getApplicableRules skips them.
	 */
	private void preparePasswordPolicyRules() {
		rules = readPasswordPolicyRules();
		parseRules();
	}

	private void parseRules() {

		for (Rule rule : rules) {
			String expression = convertToOgnlExpression(rule);
			// A null expression means the rule was empty or invalid. A Default rule may
			// legitimately have no elements, so only non-Default rules get this warning.
			if (isNull(expression) && !rule.getRuleName().equals("Default")) {
				PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052003",
						rule.ruleName);
				continue;
			}
			// A Default rule with no elements arrives here with a null expression and keeps a null
			// parsed form; getApplicableRules matches it by name instead.
			if (!isNullOrEmpty(expression)) {
				try {
					// A parse failure is logged below and leaves parsedRule null.
					rule.setParsedRule(Ognl.parseExpression(expression));
				} catch (OgnlException e) {
					PluginLogger.LOGGER.log(
							Level.WARNING,
							"IAM-4052004",
							new Object[] { rule.ruleName, getStackTrace(e) });
				}
			}
		}
	}

	/**
	 * Builds a single expression per rule by joining its elements with the rule's operator. Nested
	 * rules are wrapped in parentheses. For example, an AND rule with elements A
	 * and B becomes "(A) && (B)". Returns null if the rule has no elements or if any element,
	 * including a nested one, is invalid.
	 */
	private String convertToOgnlExpression(Rule rule) {

		String expression = "";
		final int elementCount = rule.getRuleElements().size();
		if (elementCount > 0) {
			for (RuleElement ruleElement : rule.getRuleElements()) {
				if (expression.length() > 0) {
					// If the rule's operator is neither AND nor OR, it is null here and the rule
					// is invalid.
					if (rule.getRuleOperator() == null) {
						return null;
					}
					expression += rule.getRuleOperator().toString();
				}

				if (ruleElement instanceof AtomicRuleElement) {
					AtomicRuleElement are = (AtomicRuleElement) ruleElement;
					// Upper-cased to match the map's upper-cased keys. An unmapped attribute
					// yields null, which makes the element invalid below.
					String entityAttributeName = getEntityAttribute(are.getRuleAttribute().toUpperCase());
					// For act_key and usr_manager_key this runs a lookup query; a failed lookup
					// yields null and invalidates the rule.
					String entityAttributeValue = getEntityAttributeValue(are);

					if (!isValidRuleElement(entityAttributeName, entityAttributeValue)) {
						PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052005",
								rule.ruleName);
						return null;
					}
					// For an element resolving to attribute User Login with value jdoe and
					// operator EQUALS, this appends (attributes["User
					// Login"].toString().equals("jdoe") ==  true ); NOT_EQUALS compares with false
					// instead.
					expression += "(attributes[\"" + entityAttributeName
							+ "\"].toString().equals(\""
							+ escapeOgnlString(entityAttributeValue) + "\") == "
							+ are.getRuleOperator() + ")";
				} else if (ruleElement instanceof Rule) {
					// Recurses into the nested rule; an invalid element anywhere below makes the
					// whole outer rule invalid.
					String subExpression = convertToOgnlExpression((Rule) ruleElement);
					if (isNull(subExpression)) {
						return null;
					}
					expression += "(" + subExpression + ")";
				}
			}

		} else {
			// Check if the rule is having no values, then it is valid is Default rule. Otherwise mark it invalid
			if (!rule.getRuleName().equals("Default")) {
				PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052006", 	rule.ruleName);
			}
			return null;
		}

		return expression;
	}

	// Escapes a value for use inside a double-quoted OGNL string literal.
	private String escapeOgnlString(String value) {
		// Backslashes are doubled first so the backslashes added before quotes are not doubled
		// again: a"b\c becomes a\"b\\c.
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * Both parts must be non-empty; a missing mapping or a failed key lookup gives null here.
	 */
	private boolean isValidRuleElement(String attributeName, String attributeValue) {
		return !isNullOrEmpty(attributeName) && !isNullOrEmpty(attributeValue);
	}

	/**
	 * Produces the value the rule compares against. For act_key and usr_manager_key, the rule
	 * value is a query parameter and the key comes from the single matching row; zero rows,
	 * several rows or any exception log a warning and return null. Any other attribute uses the
	 * rule value unchanged.
	 */
	private String getEntityAttributeValue(AtomicRuleElement are) {
		
		String entityAttributeValue = null;
		
		String attributeName = are.getRuleAttribute();
		
		if (attributeName.equalsIgnoreCase("act_key")) {
			try {
				PreparedStatementUtil pstmt = new PreparedStatementUtil();
				pstmt.setStatement(UserPostProcessQueryUtil.getDatabase(), UserPostProcessQueryUtil.getQuery("GET_ORGANIZATION_KEY"));
				pstmt.setString(1, are.getRuleValue());
				pstmt.execute();
				
				tcDataSet orgKeyDS = pstmt.getDataSet();
				if (orgKeyDS.getRowCount() == 0) {
					PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052007", are.getRuleValue());
				} else if (orgKeyDS.getRowCount() > 1) {
					PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052008", are.getRuleValue());
				} else {
					// Exactly one row matched, so its key column is the comparison value.
					entityAttributeValue = orgKeyDS.getString("act_key");
				}
				
			} catch (Exception e) {
				
				PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052009", new Object []{ are.getRuleValue(), getStackTrace(e)});
			}
		} else if (attributeName.equalsIgnoreCase("usr_manager_key")) {
			try {
				PreparedStatementUtil pstmt = new PreparedStatementUtil();
				pstmt.setStatement(UserPostProcessQueryUtil.getDatabase(), UserPostProcessQueryUtil.getQuery("GET_USER_MANAGER_KEY"));
				pstmt.setString(1, are.getRuleValue());
				pstmt.execute();
				
				tcDataSet userManagerKeyDS = pstmt.getDataSet();
				if (userManagerKeyDS.getRowCount() == 0) {
					PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052010", are.getRuleValue());
				} else if (userManagerKeyDS.getRowCount() > 1) {
					PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052011", are.getRuleValue());
				} else {
					entityAttributeValue = userManagerKeyDS.getString("usr_key");
				}
				
			} catch (Exception e) {
				
				PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052012", new Object []{ are.getRuleValue(), getStackTrace(e)});
			}
		} else {
			entityAttributeValue = are.getRuleValue();
		}
		
		return entityAttributeValue;
	}

	/**
	 * Expects an upper-cased name; MANAGER_FULL_NAME is looked up as USR_MANAGER. Returns null
	 * when no entity attribute maps to the name.
	 */
	private String getEntityAttribute(String targetFieldName) {
		if (targetFieldName.equalsIgnoreCase("MANAGER_FULL_NAME")) {
			targetFieldName = "USR_MANAGER";
		}
		return targetField_AttributeMap.get(targetFieldName);
	}

	/**
	 * Each row of the policy rule query gives a rule key and the policy key it selects. The rule
	 * tree is loaded recursively and marked top-level. A row whose rule fails to load is logged
	 * and skipped. If the outer query fails, the rules gathered so far are returned, possibly
	 * none.
	 */
	private List<Rule> readPasswordPolicyRules() {
		List<Rule> rules = new ArrayList<Rule>();
		try {
			
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			pstmt.setStatement(UserPostProcessQueryUtil.getDatabase(), UserPostProcessQueryUtil.getQuery("GET_USR_PWD_POLICY_RULES"));
			pstmt.execute();
			
			tcDataSet rulesDS = pstmt.getDataSet();
			
			for (int i = 0; i < rulesDS.getRowCount(); i++) {
				Rule rule = null;
				try {
					// The row must be selected before its columns are read.
					rulesDS.goToRow(i);
					rule = getRuleDefinition(rulesDS.getLong("RUL_KEY"));
					rule.setTopLevelRule(true);
					rule.setPasswdPolKey(rulesDS.getLong("PWR_KEY"));
					rules.add(rule);
				} catch (tcDataAccessException e) {
					PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052014", new Object [] {rulesDS.getLong("RUL_KEY"), getStackTrace(e)});
				} catch (tcDataSetException e) {
					PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052014", new Object [] {rulesDS.getLong("RUL_KEY"), getStackTrace(e)});
				}
			}
		} catch (tcDataAccessException e) {
			PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052013", getStackTrace(e));
		} catch (tcDataSetException e) {
			PluginLogger.LOGGER.log(Level.WARNING, "IAM-4052013", getStackTrace(e));
		}
		return rules;
	}

	/**
	 * Reads the rule's name and operator from its details query, then attaches its elements, which
	 * may load child rules recursively.
	 */
	private Rule getRuleDefinition(long ruleKey) throws tcDataAccessException,
			tcDataSetException {
		Rule rule = null;
		tcDataSet ruleDetailsDS = getRuleDetails(ruleKey);
		rule = new Rule(ruleKey, ruleDetailsDS.getString("RUL_NAME"),
				ruleDetailsDS.getString("RUL_OPERATOR"));
		rule.addRuleElements(getRuleElements(ruleKey));
		return rule;
	}

	private tcDataSet getRuleDetails(long ruleKey)
			throws tcDataAccessException, tcDataSetException {
		
		PreparedStatementUtil ruleDetailsPS = new PreparedStatementUtil();
		ruleDetailsPS.setStatement(UserPostProcessQueryUtil.getDatabase(), UserPostProcessQueryUtil.getQuery("GET_RULE_DETAILS"));
		ruleDetailsPS.setLong(1, ruleKey);
		ruleDetailsPS.execute();
		
		tcDataSet ruleDetailsDS = ruleDetailsPS.getDataSet();
		
		return ruleDetailsDS;
	}

	/**
	 * A row with an empty child rule key becomes an atomic attribute comparison. Otherwise the
	 * child rule is loaded through getRuleDefinition and marked as nested.
	 */
	private List<RuleElement> getRuleElements(long ruleKey) throws tcDataAccessException, tcDataSetException {
		
		List<RuleElement> ruleElements = new ArrayList<RuleElement>();
		
		PreparedStatementUtil ruleElementsPS = new PreparedStatementUtil();
		ruleElementsPS.setStatement(UserPostProcessQueryUtil.getDatabase(), UserPostProcessQueryUtil.getQuery("GET_RULE_ELEMENTS"));
		ruleElementsPS.setLong(1, ruleKey);
		ruleElementsPS.execute();
		
		tcDataSet ruleElementsDS = ruleElementsPS.getDataSet();

		RuleElement ruleElement = null;
		for (int i = 0; i < ruleElementsDS.getRowCount(); i++) {
			ruleElement = null;
			ruleElementsDS.goToRow(i);
			if (isNullOrEmpty(ruleElementsDS.getString("RUE_CHILD_RUL_KEY"))) {
				ruleElement = new AtomicRuleElement(ruleElementsDS.getString("RUE_ATTRIBUTE"),
						ruleElementsDS.getString("RUE_OPERATION"), ruleElementsDS.getString("RUE_VALUE"));
			} else {
				Rule rule = getRuleDefinition(ruleElementsDS.getLong("RUE_CHILD_RUL_KEY"));
				rule.setTopLevelRule(false);
				ruleElement = rule;
			}
			if (ruleElement != null) {
				ruleElements.add(ruleElement);
			}
		}

		return ruleElements;
	}


	/**
	 * Copies every attribute of every target entity into a User identity, then returns the
	 * matching policy key, or -1 when no rule matches and no Default rule is reached. Password is
	 * stored as usr_password; every other name, including User Login, First Name and Last Name, is
	 * stored as given. A name repeated across entities keeps its last value.
	 */
	public long determineApplicablePwdPolicy(RequestData reqData) {
		
		Identity user = new User("");
		List<RequestEntity> targetEntity = null;

		targetEntity = reqData.getTargetEntities();
		
		for (RequestEntity entity : targetEntity) {
			List<RequestEntityAttribute> entityData = entity.getEntityData();
			for (RequestEntityAttribute attribute : entityData) {
				if (attribute.getName().equals("User Login") || attribute.getName().equals("First Name") || attribute.getName().equals("Last Name")) {
					user.setAttribute(attribute.getName(), attribute.getValue());
				} else if (attribute.getName().equals("Password")) {
					user.setAttribute("usr_password", attribute.getValue());
				} else {
					user.setAttribute(attribute.getName(), attribute.getValue());
				}
				
			}
		}
		
		return getApplicableRules(user);
		
	}

	/**
	 * Returns on the first rule that matches, so a Default rule ends the search wherever it sits
	 * in the list, even ahead of rules that would have matched.
	 */
	private long getApplicableRules(Identity user) {
		assert(user.getAttributes() != null);
		
		for (Rule rule : rules) {
			try {
				if (rule.getRuleName().equals("Default")) {
					return rule.getPasswdPolKey();
				}
				// A rule with no parsed form was logged when parsed and is skipped. An expression
				// that fails to evaluate throws an OgnlException. That rule is then logged and skipped.
				if (rule.getParsedRule() == null) {
					continue;
				}
				// Each parsed expression is a chain of equality tests joined by && or ||, so its
				// value is cast to Boolean.
				if (((Boolean) Ognl.getValue(rule.getParsedRule(), user))
						.booleanValue()) {
					return rule.getPasswdPolKey();
				}
			} catch (OgnlException e) {
				PluginLogger.LOGGER.log(
						Level.WARNING,
						"IAM-4052015",
						new Object[] { rule.ruleName, getStackTrace(e) });
			}
		}
		// -1 signals that no policy applies.
		return -1;
	}

	private boolean isNullOrEmpty(String value) {
		if (value == null || value.equals("")) {
			return true;
		}
		return false;
	}

	private boolean isNull(String value) {
		return (value == null);
	}

	
	/**
	 * Renders the full stack trace as text so it can be passed as a log parameter.
	 */
	private static String getStackTrace(Exception e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	private interface RuleElement {

	}

	/**
	 * A rule node whose elements are joined by its AND or OR operator. Top-level rules also carry
	 * the policy key they select.
	 */
	private static class Rule implements RuleElement {

		enum LogicalOperator {
			/**
			 * The printable forms are the OGNL operators inserted between elements.
			 */
			AND(" && "), OR(" || ");

			private String printableString;

			LogicalOperator(String printableString) {
				this.printableString = printableString;
			}

			@Override
			public String toString() {
				return printableString;
			}
		}

		long ruleKey = 0;
		long passwdPolKey = 0;
		String ruleName = null;
		boolean topLevelRule = false;
		/**
		 * Null when the stored operator is neither AND nor OR, which makes the rule invalid only
		 * once it has a second element to join.
		 */
		LogicalOperator ruleOperator = null;
		List<RuleElement> ruleElements = new ArrayList<RuleElement>();

		/**
		 * Compiled OGNL tree; it stays null for Default, invalid or unparseable rules.
		 */
		Object parsedRule = null;

		Object getParsedRule() {
			return parsedRule;
		}

		void setParsedRule(Object parsedRule) {
			this.parsedRule = parsedRule;
		}

		Rule(long ruleKey, String ruleName, String ruleOperator) {
			this.ruleKey = ruleKey;
			this.ruleName = ruleName;
			// The operator text is matched without regard to case.
			this.ruleOperator = (ruleOperator.equalsIgnoreCase("AND")) ? LogicalOperator.AND
					: (ruleOperator.equalsIgnoreCase("OR")) ? LogicalOperator.OR
							: null;
		}

		String getRuleName() {
			return ruleName;
		}

		void setRuleName(String ruleName) {
			this.ruleName = ruleName;
		}

		public long getPasswdPolKey() {
			return passwdPolKey;
		}

		public void setPasswdPolKey(long passwdPolKey) {
			this.passwdPolKey = passwdPolKey;
		}

		List<RuleElement> getRuleElements() {
			return ruleElements;
		}

		void addRuleElement(RuleElement ruleElement) {
			this.ruleElements.add(ruleElement);
		}

		void addRuleElements(List<RuleElement> ruleElements) {
			this.ruleElements.addAll(ruleElements);
		}

		LogicalOperator getRuleOperator() {
			return ruleOperator;
		}

		void setRuleOperator(LogicalOperator ruleOperator) {
			this.ruleOperator = ruleOperator;
		}

		boolean isTopLevelRule() {
			return topLevelRule;
		}

		void setTopLevelRule(boolean topLevelRule) {
			this.topLevelRule = topLevelRule;
		}

		long getRuleKey() {
			return ruleKey;
		}

		void setRuleKey(long ruleKey) {
			this.ruleKey = ruleKey;
		}

	}

	/**
	 * One comparison of a single attribute against a single value.
	 */
	private static class AtomicRuleElement implements RuleElement {

		enum RelationalOperator {
			/**
			 * The printable form is the boolean the equals() result is compared with, so
			 * NOT_EQUALS yields "== false".
			 */
			EQUALS(" true "), NOT_EQUALS(" false ");

			private String printableString;

			RelationalOperator(String printableString) {
				this.printableString = printableString;
			}

			@Override
			public String toString() {
				return printableString;
			}
		}

		String ruleAttribute = null;
		String ruleValue = null;
		RelationalOperator areOperator = null;

		AtomicRuleElement(String ruleAttribute, String ruleOperation,
				String ruleValue) {
			this.ruleAttribute = ruleAttribute;
			this.ruleValue = ruleValue;
			// Stored operation codes are matched exactly: "0" means equals, "1" means not equals,
			// and anything else leaves the operator null.
			this.areOperator = (ruleOperation.equals("0")) ? RelationalOperator.EQUALS
					: (ruleOperation.equals("1")) ? RelationalOperator.NOT_EQUALS
							: null;
		}

		String getRuleAttribute() {
			return ruleAttribute;
		}

		void setRuleAttribute(String ruleAttribute) {
			this.ruleAttribute = ruleAttribute;
		}

		String getRuleValue() {
			return ruleValue;
		}

		void setRuleValue(String ruleValue) {
			this.ruleValue = ruleValue;
		}

		RelationalOperator getRuleOperator() {
			return areOperator;
		}

		void setRuleOperator(RelationalOperator areOperator) {
			this.areOperator = areOperator;
		}

	}

}
