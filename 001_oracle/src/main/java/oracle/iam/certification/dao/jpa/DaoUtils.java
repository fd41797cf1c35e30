/*
 * Builds JPA native SQL queries over the certification tables, turns raw native result lists into
 * Java values, and copies value objects property by property. The lookup builders join a fixed
 * base string with an IN list or an OR of tuples and bind each element in list order. The
 * map-driven search works in two passes: the bld* methods append SQL to a StringBuilder kept under
 * "queryString" in a query map and record a ParamWrapper with its 1-based position, and the fill*
 * methods later bind from that map. The resolver-map and SearchCriteria builders turn QueryParam
 * entries into ResolvedQueryParam objects whose positions follow any predefined parameters, so SQL
 * text and bindings come from one list. Queries created with a result mapping or result class get
 * the eclipselink.refresh hint.
 */
package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.exception.ParameterParsingException;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCApplicationInstance;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.LastCertDecision;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.UserCertificationFilters;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.beans.BeanUtils;
import org.springframework.util.StringUtils;

/**
 * Holds no mutable fields: each method works only on its arguments and the constant SQL fragments
 * below.
 */
public class DaoUtils {
	/**
	 * Prefix for the ParameterParsingException that bldSortAttrStr throws; the rejected
	 * sortAttribute value is appended to it.
	 */
	private static final String PARSE_ERR_MSG = "Invalid sortAttribute value: ";

	/**
	 * The "WHERE 1=1" lets every optional filter from bldParamQueryStr start with " AND",
	 * whichever filters are present.
	 */
	private static final String PARAMS_BASE_Q = "SELECT CERT_CERTS.* FROM CERT_CERTS  WHERE 1=1 ";

	/**
	 * Count form of the search base; it goes through the same bldParamQueryStr steps, so the count
	 * and the searched rows use the same predicates.
	 */
	private static final String PARAMS_BASE_QCNT = "SELECT COUNT(CERT_CERTS.ID) FROM CERT_CERTS  WHERE 1=1 ";

	/**
	 * Carries no WHERE; findDecisions adds its own, and the IN and OR builders append theirs.
	 */
	private static final String LAST_DECISION_Q = "SELECT * FROM CERT_LAST_DECISION";

	private static final String IAM_USERID_WHERE_CLAUSE = " WHERE IAM_USER_ID IN (";

	private static final String IAM_ROLEID_WHERE_CLAUSE = " WHERE IAM_ROLE_ID IN (";

	private static final String ACCOUNT_BASE_Q = "SELECT * FROM CERTS_ACCOUNT";

	private static final String NAME_WHERE_CLAUSE = " WHERE ACCOUNT_NAME IN (";

	private static final String CERT_BU_BASE_Q = "SELECT CERT_CERTS.*  FROM CERT_CERTS";

	private static final String BU_WHERE_CLAUSE = " AND CERT_CERTS.BUSINESSUNIT_ID IN (";

	private static final String CERT_ID_BASE_Q = "SELECT CERT_CERTS.* FROM CERT_CERTS";

	private static final String ID_WHERE_CLAUSE = " WHERE CERT_CERTS.ID IN (";

	/**
	 * Builds an optional window on SIGN_OFF_DATE in which both bounds are exclusive and each
	 * present bound adds one placeholder. Binding follows the same order as the appends, so with
	 * only toDate given, toDate takes position 1. Rows are mapped through the "lastDecision"
	 * result mapping.
	 */
	public static Query findDecisions(final EntityManager em,
			final Date fromDate, final Date toDate) {
		StringBuilder blder = new StringBuilder(LAST_DECISION_Q);
		// The trailing space lets the fromDate fragment, which has no leading space, follow
		// directly.
		blder.append(" WHERE 1=1 ");

		if (fromDate != null) {
			blder.append("AND SIGN_OFF_DATE > ?");
		}

		if (toDate != null) {
			blder.append(" AND SIGN_OFF_DATE < ?");
		}

		Query q = em.createNativeQuery(blder.toString(),
				"lastDecision");
		
		// Counting from 1 keeps each binding aligned with the placeholders actually appended
		// above.
		int pos = 1;
		if (fromDate != null) {
			q.setParameter(pos++, fromDate);
		}

		if (toDate != null) {
			q.setParameter(pos++, toDate);
		}
		setQueryHints(q);
		return q;
	}

	/**
	 * Each decision in the batch must match on all five ids at once; see bldConjuctiveQuery for
	 * how the positions are laid out.
	 */
	public static Query readDecisions(final EntityManager em,
			final List<LastCertDecision> batch) {
		return bldConjuctiveQuery(em, LAST_DECISION_Q, batch, "lastDecision");
	}

	public static Query findDecisionsByUserIds(final EntityManager em,
			final List<?> batch) {
		return bldQuery(em, LAST_DECISION_Q, IAM_USERID_WHERE_CLAUSE, batch,
				"lastDecision");
	}

	public static Query findDecisionsByRoleIds(final EntityManager em,
			final List<?> batch) {
		return bldQuery(em, LAST_DECISION_Q, IAM_ROLEID_WHERE_CLAUSE, batch,
				"lastDecision");
	}

	public static Query getIDCAccountsByAccountNames(final EntityManager em,
			final List<?> accountNames) {
		return bldQuery(em, ACCOUNT_BASE_Q, NAME_WHERE_CLAUSE, accountNames,
				"idcAccount");
	}

	public static Query getCertificationsByIds(final EntityManager em,
			final List<?> certIds) {
		return bldQuery(em, CERT_ID_BASE_Q, ID_WHERE_CLAUSE, certIds,
				"identityCertification");
	}

	public static Query getCertificationsByBusinessUnits(
			final EntityManager em, final List<?> buIds) {
		return bldQuery(em, CERT_BU_BASE_Q, BU_WHERE_CLAUSE, buIds,
				"identityCertification");
	}

	/**
	 * For n decisions the SQL has n parenthesised groups joined by OR and 5n placeholders. The
	 * second loop binds in the same order, so group k uses positions 5k-4 through 5k. For example,
	 * two decisions bind the user, role, account, policy and attribute-value ids of the first to
	 * positions 1 to 5 and those of the second to 6 to 10.
	 */
	private static Query bldConjuctiveQuery(final EntityManager em,
			final String baseQ, final List<LastCertDecision> batch, final String entity) {

		StringBuilder blder = new StringBuilder(baseQ);
		blder.append(" WHERE ");

		int c = 0;
		for (LastCertDecision b : batch) {
			blder.append(
					"(IAM_USER_ID=? AND IAM_ROLE_ID=? AND IAM_ACCOUNT_ID=? AND IAM_POLICY_ID=? AND IAM_ATTR_VAL_ID=?)");
			c++;
			// The counter puts OR only between groups, never after the last one.
			if (c < batch.size()) {
				blder.append(" OR ");
			}
		}

		Query q = em.createNativeQuery(blder.toString(),
				entity);
		int pos = 1;
		for (LastCertDecision b : batch) {
			q.setParameter(pos++, b.getIamUserId());
			q.setParameter(pos++, b.getIamRoleId());
			q.setParameter(pos++, b.getIamAccountId());
			q.setParameter(pos++, b.getIamPolicyId());
			q.setParameter(pos++, b.getIamAttributeValueId());
		}

		setQueryHints(q);
		return q;
	}

	/**
	 * Appends one "?," per element, removes the final comma and closes the list, then binds the
	 * elements in list order. For example, three ids give "... IN (?,?,?)" with positions 1, 2 and
	 * 3.
	 */
	private static Query bldQuery(final EntityManager em, final String baseQ,
			final String whereQ, final List<?> batch, final String entity) {

		StringBuilder blder = new StringBuilder(baseQ);

		blder.append(whereQ);

		for (Object b : batch) {
			blder.append("?,");
		}

		// The last character is the trailing comma from the loop, so deleting it leaves a
		// comma-separated list ready for ")".
		int l = blder.length();
		blder = blder.deleteCharAt(l - 1);

		blder.append(")");

		Query q = em.createNativeQuery(blder.toString(),
				entity);

		int pos = 1;
		for (Object b : batch) {
			q.setParameter(pos++, b);
		}

		setQueryHints(q);
		return q;
	}

	/**
	 * The filter map goes through bldParamQueryStr to get the SQL text and the recorded parameter
	 * positions, and fillQueryParams then binds from that query map, not from the caller's map.
	 */
	public static Query searchIdentityCertifications(final EntityManager em,
			final Map<String, Object> params) {

		Map<String, Object> m = bldParamQueryStr(PARAMS_BASE_Q, params);
		StringBuilder b = (StringBuilder) m.get("queryString");

		Query q = em.createNativeQuery(b.toString(), "identityCertification");
		fillQueryParams(q, m);

		setQueryHints(q);
		return q;
	}

	/**
	 * No result mapping is given, so the query returns a scalar count, and unlike the search this
	 * query gets no refresh hint.
	 */
	public static Query countIdentityCertifications(final EntityManager em,
			final Map<String, Object> params) {

		Map<String, Object> m = bldParamQueryStr(PARAMS_BASE_QCNT, params);
		StringBuilder b = (StringBuilder) m.get("queryString");

		Query q = em.createNativeQuery(b.toString());
		fillQueryParams(q, m);

		return q;
	}

	/**
	 * The returned map holds the SQL builder under "queryString" plus one entry per applied
	 * filter: a ParamWrapper, a list of ParamWrappers, or the raw search value. Each bld* step
	 * receives the next free position and returns the one after the positions it used, so
	 * placeholders are numbered in the order their SQL is appended. For example, a search name
	 * plus state 2 put the search pattern at 1 and the state at 2.
	 */
	public static Map<String, Object> bldParamQueryStr(
			final String baseQuery, final Map<String, Object> params) {
		StringBuilder blder = new StringBuilder(baseQuery);
		// Starts at 1 because JPA positional parameters are 1-based.
		int pos = 1;
		Map<String, Object> queryMap = new HashMap<String, Object>();
		queryMap.put("queryString", blder);
		// Both keys are needed; the value is copied into the query map because fillParamNameQuery
		// reads it from there.
		if (params.containsKey("searchParameterValue")
				&& params.containsKey("searchParameterName")) {
			queryMap.put("searchParameterValue",
					params.get("searchParameterValue"));
			pos = bldParamNameQueryStr(params, queryMap, pos);
		}

		if (params.containsKey("state")) {
			pos = bldParamStateStr(params, queryMap, pos);
		}

		if (params.containsKey("startDate")) {
			pos = bldStartDateStr(params, queryMap, pos);
		}

		if (params.containsKey("remediationStartedFrom")) {
			pos = bldRemediationStr(params, queryMap, pos);
		}

		if (params.containsKey("certIds")) {
			pos = bldCertIds(params, queryMap, pos);
		}

		if (params.containsKey("certificationId")) {
			pos = bldCertificationId(params, queryMap, pos);
		}

		if (params.containsKey("remediationStatuses")) {
			pos = bldRemediationStatusStr(params, queryMap, pos);
		}

		if (params.containsKey("primary_reviewer_id")) {
			pos = bldPrimaryReviewerStr(params, queryMap, pos);
		}

		// Sorting comes last so that ORDER BY follows every predicate; it binds nothing, so no
		// position is returned.
		if (params.containsKey("sortAttribute")) {
			bldSortAttrStr(params, queryMap);
		}
		return queryMap;
	}

	/**
	 * Maps each public attribute name to a fixed CERT_CERTS column, so only listed column names
	 * reach the SQL text; any other value throws ParameterParsingException. Every name is compared
	 * ignoring case except "type", which must match exactly.
	 */
	private static void bldSortAttrStr(Map<String, Object> params,
			Map<String, Object> qm) {
		StringBuilder blder = (StringBuilder) qm.get("queryString");
		blder.append(" ORDER BY ");
		String compareValue = (String) params.get("sortAttribute");

		if (compareValue.equalsIgnoreCase("state")) {
			blder.append("CERT_CERTS.STATE");
		} else if (compareValue.equalsIgnoreCase("certificationName")
				|| compareValue.equalsIgnoreCase("name")) {
			blder.append("CERT_CERTS.CERT_NAME");
		} else if (compareValue.equalsIgnoreCase("businessunitname")) {
			blder.append("CERT_CERTS.ORGANIZATION_NAME");
		} else if (compareValue.equals("type")) {
			blder.append("CERT_CERTS.CERT_TYPE");
		} else if (compareValue.equalsIgnoreCase("startdate")) {
			blder.append("CERT_CERTS.PERIOD");
		} else if (compareValue.equalsIgnoreCase("enddate")) {
			blder.append("CERT_CERTS.END_DATE");
		} else if (compareValue.equalsIgnoreCase("updatedby")) {
			blder.append("CERT_CERTS.UPDATEUSER");
		} else if (compareValue.equalsIgnoreCase("createdby")) {
			blder.append("CERT_CERTS.CREATEUSER");
		} else if (compareValue.equalsIgnoreCase("lastupdatedate")) {
			blder.append("CERT_CERTS.UPDATEDATE");
		} else if (compareValue.equalsIgnoreCase("createdate")) {
			blder.append("CERT_CERTS.CREATEDATE");
		} else if (compareValue.equalsIgnoreCase("remediationStatus")) {
			blder.append("CERT_CERTS.REMEDIATION_STATUS");
		} else if (compareValue.equalsIgnoreCase("certificationId")) {
			blder.append("CERT_CERTS.ID");
		} else {
			throw new ParameterParsingException(PARSE_ERR_MSG + compareValue);
		}

		// sortOrder must be an Integer: 0 appends ASC, 1 appends DESC, and any other value leaves
		// the database's default order.
		if (params.containsKey("sortOrder")) {

			Integer order = (Integer) params.get("sortOrder");

			if (order.intValue() == 0) {
				blder.append(" ASC");
			} else if (order.intValue() == 1) {
				blder.append(" DESC");
			}
		}
	}

	/**
	 * An empty list appends nothing and stores no wrappers, so fillQueryParams finds no key and
	 * binds nothing. For example, starting at position 3 with statuses [1, 2], the wrappers get 3
	 * and 4 and the method returns 5.
	 */
	private static int bldRemediationStatusStr(Map<String, Object> params,
			Map<String, Object> qm, int pos) {
		int newPos = pos;
		StringBuilder blder = (StringBuilder) qm.get("queryString");
		List<Integer> statuses = (List<Integer>) params
				.get("remediationStatuses");

		if (!statuses.isEmpty()) {

			blder.append(" AND CERT_CERTS.REMEDIATION_STATUS IN (");

			List wrappers = new LinkedList<ParamWrapper>();
			for (Integer status : statuses) {

				wrappers.add(new ParamWrapper(status, newPos++));
				blder.append("?,");
			}

			int l = blder.length();
			blder = blder.deleteCharAt(l - 1);

			blder.append(")");

			qm.put("remediationStatuses", wrappers);
		}
		return newPos;
	}

	/**
	 * Works like bldRemediationStatusStr: with pos 1 and ids [10, 11, 12] the clause is "IN
	 * (?,?,?)" at positions 1 to 3, and 4 is returned.
	 */
	private static int bldCertIds(Map<String, Object> params,
			Map<String, Object> qm, int pos) {
		int newPos = pos;
		StringBuilder blder = (StringBuilder) qm.get("queryString");
		List<Long> certIds = (List<Long>) params.get("certIds");

		if (!certIds.isEmpty()) {

			blder.append(" AND CERT_CERTS.ID IN (");

			List wrappers = new LinkedList<ParamWrapper>();
			for (Long l : certIds) {

				wrappers.add(new ParamWrapper(l, newPos++));
				blder.append("?,");
			}

			int l = blder.length();
			blder = blder.deleteCharAt(l - 1);

			blder.append(")");

			qm.put("certIds", wrappers);
		}

		return newPos;
	}

	/**
	 * Only a two-sided range is applied: without remediationStartedTo nothing is appended, the
	 * position does not move and no wrapper is stored. BETWEEN makes both bounds inclusive.
	 */
	private static int bldRemediationStr(Map<String, Object> params,
			Map<String, Object> qm, int pos) {
		int newPos = pos;
		StringBuilder blder = (StringBuilder) qm.get("queryString");
		Date from = (Date) params.get("remediationStartedFrom");
		Date fromTo = (Date) params.get("remediationStartedTo");

		if (params.containsKey("remediationStartedTo")) {
			qm.put("remediationStartedFrom", new ParamWrapper(from, newPos++));
			qm.put("remediationStartedTo", new ParamWrapper(fromTo, newPos++));
			blder.append(" AND CERT_CERTS.REMEDIATION_START_DATE BETWEEN ? AND ?");
		}
		return newPos;
	}

	/**
	 * Accepts a Long or any value whose string form parses as a long, so "42" or Integer 42 both
	 * become 42L; other text throws NumberFormatException. The two state constants are
	 * concatenated into the SQL text, so only the reviewer id uses a position.
	 */
	private static int bldPrimaryReviewerStr(Map<String, Object> params,
			Map<String, Object> qm, int pos) {
		int newPos = pos;
		StringBuilder blder = (StringBuilder) qm.get("queryString");
		Object id = params.get("primary_reviewer_id");

		if (!(id instanceof Long)) {
			id = new Long(id.toString());
		}
		qm.put("primary_reviewer_id", new ParamWrapper(id, newPos++));
		blder.append(
				" AND ID IN (SELECT CERT_ID FROM CERT_TASK_INFO WHERE CERT_TASK_INFO.REVIEWER_ID = ? AND CERT_TASK_INFO.CERT_STATE IN ( ")
				.append(CertificationConstants.STATE_PHASE_1).append(", ")
				.append(CertificationConstants.STATE_PHASE_2).append(") )");
		return newPos;
	}

	/**
	 * When the caller supplies endDate, it takes the position after the start date and is stored
	 * as an "endDate" wrapper in the query map for the fill step.
	 */
	private static int bldStartDateStr(Map<String, Object> params,
			Map<String, Object> qm, int pos) {
		int newPos = pos;
		StringBuilder blder = (StringBuilder) qm.get("queryString");
		Date startDate = (Date) params.get("startDate");

		// The start date always takes one position and the end date the next one. Without an
		// endDate key the synthetic end is start plus 86400000 ms, i.e. 24 hours.
		qm.put("startDate", new ParamWrapper(startDate, newPos));
		newPos++;

		// Without an explicit end date the range covers one day
		if (!params.containsKey("endDate")) {
			Date endDate = new Date(startDate.getTime() + 86400000L);
			qm.put("endDate", new ParamWrapper(endDate, newPos));
			newPos++;
		} else {
			qm.put("endDate", new ParamWrapper((Date) params.get("endDate"), newPos));
			newPos++;
		}

		// BETWEEN is inclusive at both ends, so a row created exactly at the end instant still
		// matches.
		blder.append(" AND CERT_CERTS.CREATEDATE BETWEEN ? AND ?");
		return newPos;
	}

	/**
	 * Accepts any value whose toString parses as a long, so a String or any numeric type works,
	 * and binds it to an exact-match predicate.
	 */
	private static int bldCertificationId(Map<String, Object> params,
			Map<String, Object> qm, int pos) {
		int newPos = pos;
		StringBuilder blder = (StringBuilder) qm.get("queryString");
		Object certificationId = params.get("certificationId");

		qm.put("certificationId",
				new ParamWrapper(new Long(certificationId.toString()), newPos));
		newPos++;

		blder.append(" AND CERT_CERTS.ID = ?");

		return newPos;
	}

	/**
	 * state may be an Integer or a String read with Integer.decode, so "3" and "0x3" both give 3.
	 * Any value below 6 other than 0, negatives included, becomes an equality with one bound
	 * position. 6 and 0 append fixed range predicates that store no wrapper and leave the position
	 * unchanged, and values above 6 add nothing.
	 */
	private static int bldParamStateStr(Map<String, Object> params,
			Map<String, Object> qm, int pos) {
		int newPos = pos;
		Integer state = null;
		StringBuilder blder = (StringBuilder) qm.get("queryString");

		Object o = params.get("state");
		if (o instanceof String) {
			state = Integer.decode((String) o);
		} else {
			state = (Integer) o;
		}

		if (state.intValue() < 6 && state.intValue() != 0) {

			blder.append(" AND CERT_CERTS.STATE = ?");
			ParamWrapper w = new ParamWrapper(state, newPos++);
			qm.put("state", w);
		} else if (state.intValue() == 6) {

			blder.append(" AND CERT_CERTS.STATE  < 3");
		} else if (state.intValue() == 0) {

			blder.append(" AND CERT_CERTS.STATE  < 6");
		}

		return newPos;
	}

	/**
	 * The column comes from a list of four names; an unlisted name appends no SQL. The wrapper
	 * stores the search type rather than the value, and fillParamNameQuery later combines it with
	 * searchParameterValue to build the bound pattern.
	 */
	private static int bldParamNameQueryStr(Map<String, Object> params,
			Map<String, Object> qm, int pos) {
		int newPos = pos;
		StringBuilder blder = (StringBuilder) qm.get("queryString");

		String compareValue = (String) params.get("searchParameterName");
		String searchType = (String) params.get("searchType");

		if (compareValue.equalsIgnoreCase("certificationname")) {

			blder.append(bldLikeClause("CERT_CERTS.CERT_NAME", searchType));
		} else if (compareValue.equalsIgnoreCase("businessunitname")) {

			blder.append(bldLikeClause("CERT_CERTS.ORGANIZATION_NAME",
					searchType));
		} else if (compareValue.equalsIgnoreCase("createdby")) {

			blder.append(bldLikeClause("CERT_CERTS.CREATEUSER", searchType));
		} else if (compareValue.equalsIgnoreCase("updatedby")) {

			blder.append(bldLikeClause("CERT_CERTS.UPDATEUSER", searchType));
		}

		ParamWrapper w = new ParamWrapper(searchType, newPos++);
		qm.put("searchParameterName", compareValue);
		qm.put("searchType", w);

		return newPos;
	}

	/**
	 * The three pattern types share one LIKE clause because the wildcards are placed at bind time
	 * by fillParamNameQuery. Wrapping both sides in UPPER makes the match ignore case, but
	 * "equalsto" compares the raw column exactly. An unknown search type returns an empty string.
	 */
	private static String bldLikeClause(String value, String searchType) {
		StringBuilder blder = new StringBuilder();
		String upperCaseValue = "UPPER(" + value + ")";
		if (searchType.equalsIgnoreCase("beginswith")
				|| searchType.equalsIgnoreCase("endswith")
				|| searchType.equalsIgnoreCase("contains")) {

			blder.append(" AND ").append(upperCaseValue)
					.append(" LIKE UPPER(?)");
		} else if (searchType.equalsIgnoreCase("doesnotcontain")) {

			blder.append(" AND ").append(upperCaseValue)
					.append(" NOT LIKE UPPER(?)");
		} else if (searchType.equalsIgnoreCase("equalsto")) {
			blder.append(" AND ").append(value).append(" = ?");
		}
		return blder.toString();
	}

	/**
	 * Turns the raw value into the bound pattern. For the value "ab": beginswith binds "ab%",
	 * endswith "%ab", contains and doesnotcontain both "%ab%" (NOT LIKE in the SQL inverts the
	 * latter), and equalsto binds "ab" as is.
	 */
	private static void fillParamNameQuery(Query q, Map<String, Object> params) {
		ParamWrapper w = (ParamWrapper) params.get("searchType");

		int pos = w.getPos();
		String searchType = (String) w.getParam();
		String value = (String) params.get("searchParameterValue");

		if (searchType.equalsIgnoreCase("beginswith")) {

			q.setParameter(pos, value + "%");
		} else if (searchType.equalsIgnoreCase("endswith")) {

			q.setParameter(pos, "%" + value);
		} else if (searchType.equalsIgnoreCase("contains")) {

			q.setParameter(pos, "%" + value + "%");
		} else if (searchType.equalsIgnoreCase("doesnotcontain")) {

			q.setParameter(pos, "%" + value + "%");
		} else if (searchType.equalsIgnoreCase("equalsto")) {
			q.setParameter(pos, value);
		}
	}

	/**
	 * Expects the query map returned by bldParamQueryStr. Each key is present only when the
	 * matching bld step stored something, so skipped filters, and fixed predicates such as state 0
	 * or 6, bind nothing. The calls may run in any order because each binding uses the position
	 * recorded when its SQL was appended.
	 */
	public static void fillQueryParams(Query q, Map<String, Object> params) {
		if (params.containsKey("searchParameterValue")
				&& params.containsKey("searchParameterName")) {
			fillParamNameQuery(q, params);
		}

		if (params.containsKey("state")) {
			fillParamStateQuery(q, params);
		}

		if (params.containsKey("startDate")) {
			fillStartDateQuery(q, params);
		}

		if (params.containsKey("remediationStartedFrom")) {
			fillRemediationQuery(q, params);
		}

		if (params.containsKey("certIds")) {
			fillCertIdQuery(q, params);
		}

		if (params.containsKey("certificationId")) {
			fillCertificationIdQuery(q, params);
		}

		if (params.containsKey("remediationStatuses")) {
			fillRemediationStatusQuery(q, params);
		}

		if (params.containsKey("primary_reviewer_id")) {
			fillParamPrimaryReviewerQuery(q, params);
		}
	}

	private static void fillParamStateQuery(Query q, Map<String, Object> params) {
		ParamWrapper w = (ParamWrapper) params.get("state");
		int pos = w.getPos().intValue();

		q.setParameter(pos, w.getParam());
	}

	private static void fillParamPrimaryReviewerQuery(Query q,
			Map<String, Object> params) {
		ParamWrapper w = (ParamWrapper) params.get("primary_reviewer_id");

		int pos = w.getPos().intValue();
		q.setParameter(pos, w.getParam());
	}

	private static void fillCertificationIdQuery(Query q,
			Map<String, Object> params) {
		ParamWrapper w = (ParamWrapper) params.get("certificationId");

		int pos = w.getPos().intValue();
		q.setParameter(pos, w.getParam());
	}

	/**
	 * bldStartDateStr always stores an endDate wrapper, so for its query maps the first branch
	 * runs and binds both bounds. TIMESTAMP keeps the time of day, so the 24-hour window stays
	 * exact.
	 */
	private static void fillStartDateQuery(Query q, Map<String, Object> params) {
		ParamWrapper w = (ParamWrapper) params.get("startDate");

		int startPos = w.getPos().intValue();

		if (params.containsKey("endDate")) {
			ParamWrapper endDateWrapper = (ParamWrapper) params.get("endDate");
			q.setParameter(startPos, (Date) w.getParam(),
					TemporalType.TIMESTAMP);
			q.setParameter(endDateWrapper.getPos().intValue(), (Date) endDateWrapper.getParam(),
					TemporalType.TIMESTAMP);
		} else {
			q.setParameter(startPos, (Date) w.getParam(),
					TemporalType.TIMESTAMP);
		}
	}

	/**
	 * Repeats the condition from bldRemediationStr, under which both wrappers were stored.
	 */
	private static void fillRemediationQuery(Query q, Map<String, Object> params) {
		if (params.containsKey("remediationStartedTo")) {

			ParamWrapper w = (ParamWrapper) params.get("remediationStartedFrom");
			ParamWrapper wTo = (ParamWrapper) params.get("remediationStartedTo");

			q.setParameter(w.getPos().intValue(), (Date) w.getParam(),
					TemporalType.TIMESTAMP);
			q.setParameter(wTo.getPos().intValue(), (Date) wTo.getParam(),
					TemporalType.TIMESTAMP);
		}
	}

	/**
	 * Each wrapper carries its own position, so the ids bind to the consecutive positions reserved
	 * when the IN list was built.
	 */
	private static void fillCertIdQuery(Query q, Map<String, Object> params) {
		List<ParamWrapper> certIdsWrappers = (List<ParamWrapper>) params
				.get("certIds");
		for (ParamWrapper w : certIdsWrappers) {
			q.setParameter(w.getPos().intValue(), w.getParam());
		}
	}

	private static void fillRemediationStatusQuery(Query q,
			Map<String, Object> params) {
		List<ParamWrapper> certIdsWrappers = (List<ParamWrapper>) params
				.get("remediationStatuses");
		for (ParamWrapper w : certIdsWrappers) {
			q.setParameter(w.getPos().intValue(), w.getParam());
		}
	}

	/**
	 * Predefined parameters take positions 1 to k. Each filter known to paramResolverMap with a
	 * non-null value takes k plus the number resolved so far plus 1. The ANY_ATTRIBUTE
	 * placeholders come after all of those, and each is bound to the same value. For example, with
	 * 2 predefined values, filters a and b get 3 and 4, and an ANY_ATTRIBUTE fragment holding
	 * three "?" binds at 5, 6 and 7.
	 */
	@Deprecated
	public static Query prepareQueryWithParams(EntityManager em, String query,
			Object[] predefinedParams, Map<String, Object> params,
			Map<String, QueryParam> paramResolverMap, Map<String, QueryParam> sortAttributeResolverMap,
			String resultSetMapping,
			Class resultClass) {

		StringBuilder queryString = new StringBuilder();
		queryString.append(query);

		int predefinedParamsLength = 0;
		if (predefinedParams != null) {
			predefinedParamsLength = predefinedParams.length;
		}

		List<ResolvedQueryParam> resolvedQueryParams = new ArrayList<ResolvedQueryParam>();

		// Keys without a resolver, or with a null value, are ignored. The three skipped keys are
		// handled after this loop.
		if (paramResolverMap != null) {
			for (String param : params.keySet()) {

				if ("ANY_ATTRIBUTE".equalsIgnoreCase(param))
					continue;
				if ("sortAttribute".equalsIgnoreCase(param))
					continue;
				if ("sortOrder".equalsIgnoreCase(param))
					continue;
				if (paramResolverMap.get(param) != null && params.get(param) != null) {
					QueryParam queryParam = paramResolverMap.get(param);
					// Null-typed filters append their fragment straight away, before any fragment
					// from the resolved list, and take no position; the value "NULL" or "NOT NULL"
					// chooses the suffix.
					if (queryParam.getTypeNull()) {
						queryString.append(queryParam.getQueryString());
						if ("NULL".equals(params.get(queryParam.getParameter()))) {
							queryString.append(" NULL");
							continue;
						} else if ("NOT NULL".equals(params.get(queryParam.getParameter())))
							queryString.append(" NOT NULL");

						continue;
					}
					int nextParamPosition = predefinedParamsLength + resolvedQueryParams.size() + 1;
					ResolvedQueryParam resolvedQueryParam = new ResolvedQueryParam(
							paramResolverMap.get(param), params.get(param), nextParamPosition);
					resolvedQueryParams.add(resolvedQueryParam);
				}
			}
		}

		for (ResolvedQueryParam rqp : resolvedQueryParams) {
			queryString.append(rqp.getQueryString());
			// A resolver fragment that already contains its own placeholder is used as is;
			// otherwise " ?" is added for the bound value.
			if (!rqp.getQueryString().contains("?")) {
				queryString.append(" ?");
			}
			queryString.append(" \n");
		}

		int noOfAnyAttributeParams = 0;

		if (params != null && params.containsKey("ANY_ATTRIBUTE")) {
			QueryParam anyAttributeQueryParam = paramResolverMap.get("ANY_ATTRIBUTE");
			// The number of "?" in the ANY_ATTRIBUTE fragment decides how many times its value is
			// bound at the end.
			noOfAnyAttributeParams = StringUtils.countOccurrencesOf(anyAttributeQueryParam.getQueryString(), "?");

			queryString.append(anyAttributeQueryParam.getQueryString());
		}
		if (params != null && params.containsKey("sortAttribute") && params.get("sortAttribute") != null
				&& sortAttributeResolverMap != null) {
			queryString.append(" order by ");
			// The sortAttribute value is used as the key into sortAttributeResolverMap, so the
			// column text always comes from that map.
			queryString.append(sortAttributeResolverMap.get(params.get("sortAttribute")).getQueryString());
			if (params != null && params.containsKey("sortOrder") && params.get("sortOrder") != null) {
				int sortOrder = ((Integer) params.get("sortOrder")).intValue();
				if (sortOrder == 0) {
					queryString.append(" asc ");
				} else if (sortOrder == 1) {
					queryString.append(" desc ");
				}
			}
		}

		// Only mapped or class-typed queries get the refresh hint; a plain scalar query is created
		// without it.
		Query nativeQuery;
		if (resultSetMapping != null) {
			nativeQuery = em.createNativeQuery(queryString.toString(), resultSetMapping);
			setQueryHints(nativeQuery);
		} else if (resultClass != null) {
			nativeQuery = em.createNativeQuery(queryString
					.toString(), resultClass);
			setQueryHints(nativeQuery);
		} else
			nativeQuery = em.createNativeQuery(queryString.toString());
		if (predefinedParams != null) {
			for (int i = 0; i < predefinedParams.length; i++) {
				nativeQuery.setParameter(i + 1, predefinedParams[i]);
			}
		}
		for (ResolvedQueryParam rqp : resolvedQueryParams) {
			if (rqp.getTypeDate()) {
				nativeQuery.setParameter(rqp.getPosition().intValue(), (Date) rqp.getValue(), TemporalType.TIMESTAMP);
			} else {
				nativeQuery.setParameter(rqp.getPosition().intValue(), rqp.getValue());
			}
		}

		// These positions start right after the predefined and resolved parameters, in the same
		// order the fragments were appended.
		for (int j = 0; j < noOfAnyAttributeParams; j++) {
			nativeQuery.setParameter(predefinedParamsLength + resolvedQueryParams.size() + 1 + j,
					params.get("ANY_ATTRIBUTE"));
		}

		return nativeQuery;
	}

	/**
	 * A single-column native result may arrive as a BigDecimal or as a row list, so the first
	 * element is read either way. [BigDecimal 17] gives 17 and [["17"]] gives 17 through string
	 * parsing. A null or empty list, or a null first row, gives 0.
	 */
	public static Long getLongFromResultList(List list) {
		if ((list != null) && (list.size() > 0)) {
			if (list.get(0) instanceof BigDecimal) {
				return Long.valueOf(((BigDecimal) list.get(0)).longValue());
			}
			List vlist = (List) list.get(0);
			if (vlist != null) {
				return Long.valueOf(Long.parseLong(String.valueOf(vlist.get(0))));
			}
			return Long.valueOf(0L);
		}

		return Long.valueOf(0L);
	}

	/**
	 * Same reading as getLongFromResultList, but a null or empty list, or a null first row, gives
	 * null instead of 0.
	 */
	public static Integer getIntegerFromResultList(List list) {
		if ((list != null) && (list.size() > 0)) {
			if (list.get(0) instanceof BigDecimal) {
				return Integer.valueOf(((BigDecimal) list.get(0)).intValue());
			}
			List vlist = (List) list.get(0);
			if (vlist != null) {
				return Integer.valueOf(Integer.parseInt(String.valueOf(vlist.get(0))));
			}
			return null;
		}

		return null;
	}

	/**
	 * Returns a new Date built from the first element's millisecond time, so a Timestamp comes
	 * back as a plain Date. A non-Date first element gives null.
	 */
	public static Date getDateFromResultList(List list) {
		if ((list != null) && (list.size() > 0) && ((list.get(0) instanceof Date))) {
			Date date = (Date) list.get(0);
			return new Date(date.getTime());
		}

		return null;
	}

	/**
	 * Builds the placeholder list for an IN clause, replacing the single "?" template with it:
	 * three items give "?,?,?", and an empty collection gives an empty string.
	 */
	public static String getQuestionMarks(Collection params) {
		String sql = "?";
		StringBuilder inClause = new StringBuilder();
		for (Object item : params) {
			inClause.append('?');
			inClause.append(',');
		}

		if (inClause.length() > 0) {
			inClause = inClause.replace(inClause.lastIndexOf(","), inClause
					.lastIndexOf(",") + 1, "");
		}
		sql = sql.replace("?", inClause);

		return sql;
	}

	/**
	 * Keeps only BigDecimal elements, converted to Long; any other element is dropped. A null list
	 * gives null and an empty one an empty list.
	 */
	public static List<Long> getListOfLongFromResultList(List list) {
		List result = null;
		if (list != null) {
			result = new ArrayList();
			for (Object o : list) {
				if (o instanceof BigDecimal)
					result.add(Long.valueOf(((BigDecimal) o).longValue()));
			}
			return result;
		}
		return result;
	}

	/**
	 * Like getListOfLongFromResultList, but duplicate values collapse into one entry in the set.
	 */
	public static Set<Long> getSetOfLongFromResultList(List list) {
		Set result = null;
		if (list != null) {
			result = new HashSet();
			for (Object o : list) {
				if (o instanceof BigDecimal)
					result.add(Long.valueOf(((BigDecimal) o).longValue()));
			}
			return result;
		}
		return result;
	}

	/**
	 * A String first element is returned as is; otherwise the first row's first column is turned
	 * into a String, so a null column comes back as the text "null".
	 */
	public static String getStringFromResultList(List list) {
		if ((list != null) && (list.size() > 0)) {
			if (list.get(0) instanceof String) {
				return (String) list.get(0);
			}
			List vlist = (List) list.get(0);
			if (vlist != null) {
				return String.valueOf(vlist.get(0));
			}
			return null;
		}

		return null;
	}

	/**
	 * Expects finished SQL and a parameter list whose positions already cover everything before
	 * the ANY_ATTRIBUTE placeholders, such as the output of getParamStr. The ANY_ATTRIBUTE
	 * positions start at the list size plus 1, with no separate predefined offset. Date-typed
	 * entries are bound as TIMESTAMP.
	 */
	public static Query getNativeQuery(EntityManager em, String queryString, List<ResolvedQueryParam> resolvedQueryParams,
			Map<String, Object> params, Integer noOfAnyAttributeParams, String resultSetMapping, Class resultClass) {
		Query nativeQuery;
		if (resultSetMapping != null) {
			nativeQuery = em.createNativeQuery(queryString.toString(),
					resultSetMapping);
			setQueryHints(nativeQuery);
		} else if (resultClass != null) {
			nativeQuery = em.createNativeQuery(queryString.toString(),
					resultClass);
			setQueryHints(nativeQuery);
		} else {
			nativeQuery = em.createNativeQuery(queryString.toString());
		}

		for (ResolvedQueryParam rqp : resolvedQueryParams)
			if (rqp.getTypeDate()) {
				nativeQuery.setParameter(rqp.getPosition().intValue(), (Date) rqp.getValue(),
						TemporalType.TIMESTAMP);
			} else
				nativeQuery.setParameter(rqp.getPosition().intValue(),
						rqp.getValue());
		for (int j = 0; j < noOfAnyAttributeParams.intValue(); j++)
			nativeQuery.setParameter(resolvedQueryParams.size() + 1 + j,
					params.get("ANY_ATTRIBUTE"));
		return nativeQuery;
	}

	/**
	 * Appends to the caller's StringBuilder and parameter list and returns the number of
	 * ANY_ATTRIBUTE placeholders for getNativeQuery. Predefined entries are numbered after
	 * whatever the list already held, and filters continue from there. Only the entries resolved
	 * in this call are appended as SQL (tmp), so entries already in the list are not appended
	 * again.
	 */
	@Deprecated
	public static int getParamStr(String query, Map<String, Object> preDefinedMap,
			Map<String, QueryParam> preDefinedResolvMap,
			Map<String, Object> params, Map<String, QueryParam> paramResolverMap,
			Map<String, QueryParam> sortAttributeResolverMap, List<ResolvedQueryParam> resolvedQueryParams,
			StringBuilder queryString) {
		queryString.append(query);
		int noOfAnyAttributeParams = 0;

		List<ResolvedQueryParam> tmp = new LinkedList<ResolvedQueryParam>();
		if ((preDefinedMap != null) && (preDefinedMap.size() > 0)) {
			int pos = resolvedQueryParams.size();
			for (String key : preDefinedMap.keySet()) {
				pos++;
				ResolvedQueryParam p = new ResolvedQueryParam(preDefinedResolvMap
						.get(key), preDefinedMap.get(key), pos);

				resolvedQueryParams.add(p);
				tmp.add(p);
			}

		}

		if (paramResolverMap != null) {
			for (String param : params.keySet()) {

				if ("ANY_ATTRIBUTE".equalsIgnoreCase(param))
					continue;
				if ("sortAttribute".equalsIgnoreCase(param))
					continue;
				if ("sortOrder".equalsIgnoreCase(param))
					continue;
				if (paramResolverMap.get(param) != null && params.get(param) != null) {
					String paramString = param;
					Object paramValue = params.get(param);
					Integer val = null;
					// A value that does not parse as an integer leaves val null, so only numeric
					// values can switch resolvers. For example, "-1" with a "statusNull" resolver
					// present uses that fragment but still binds -1 at the next position.
					try {
						val = new Integer(paramValue.toString());
					} catch (NumberFormatException nfe) {
					}
					// Negative values select the "<param>Null" resolver when one exists
					if ((val != null) && (val.intValue() < 0) && (paramResolverMap.containsKey(param + "Null"))) {
						paramString = paramString + "Null";
					}
					int nextParamPosition = resolvedQueryParams.size() + 1;
					ResolvedQueryParam resolvedQueryParam = new ResolvedQueryParam(
							paramResolverMap.get(paramString), params.get(param), nextParamPosition);
					resolvedQueryParams.add(resolvedQueryParam);
					tmp.add(resolvedQueryParam);
				}
			}
		}

		for (ResolvedQueryParam rqp : tmp) {
			queryString.append(rqp.getQueryString());
			if (!rqp.getQueryString().contains("?")) {
				// String values without their own placeholder are bound through UPPER(?); other
				// values get a bare "?".
				if ((rqp.getValue() instanceof String))
					queryString.append(" UPPER(?)");
				else {
					queryString.append(" ?");
				}
			}
			queryString.append(" \n");
		}

		if (params.containsKey("ANY_ATTRIBUTE")) {
			QueryParam anyAttributeQueryParam = paramResolverMap.get("ANY_ATTRIBUTE");
			noOfAnyAttributeParams = StringUtils.countOccurrencesOf(anyAttributeQueryParam.getQueryString(), "?");

			queryString.append(anyAttributeQueryParam.getQueryString());
		}
		if ((params.containsKey("sortAttribute")) && (sortAttributeResolverMap != null)
				&& (sortAttributeResolverMap.size() > 0)) {
			queryString.append(" order by ");
			queryString.append(sortAttributeResolverMap
					.get(params.get("sortAttribute")).getQueryString());
		}
		if ((params.containsKey("sortOrder")) && (sortAttributeResolverMap != null)
				&& (sortAttributeResolverMap.size() > 0)) {
			int sortOrder = ((Integer) params.get("sortOrder")).intValue();
			if (sortOrder == 0) {
				queryString.append(" asc ");
			} else if (sortOrder == 1) {
				queryString.append(" desc ");
			}
		}

		return noOfAnyAttributeParams;
	}

	/**
	 * Applies the same sort rules as getParamStr, but to a new builder that starts from query: 0
	 * appends asc, 1 appends desc.
	 */
	public static StringBuilder appendSort(String query, Map<String, Object> params,
			Map<String, QueryParam> sortAttributeResolverMap) {
		StringBuilder queryString = new StringBuilder(
				query);
		if ((params.containsKey("sortAttribute")) && (sortAttributeResolverMap != null)
				&& (sortAttributeResolverMap.size() > 0)) {
			queryString.append(" order by ");
			queryString.append(sortAttributeResolverMap
					.get(params.get("sortAttribute")).getQueryString());
		}
		if ((params.containsKey("sortOrder")) && (sortAttributeResolverMap != null)
				&& (sortAttributeResolverMap.size() > 0)) {
			int sortOrder = ((Integer) params.get("sortOrder")).intValue();
			if (sortOrder == 0) {
				queryString.append(" asc ");
			} else if (sortOrder == 1) {
				queryString.append(" desc ");
			}
		}

		return queryString;
	}

	/**
	 * lastCertificationDecision may be an Integer or a String read with Integer.decode. -1 appends
	 * an IS NULL test and binds nothing, 0 or more appends an equality and adds one parameter, and
	 * values below -1 add nothing.
	 */
	public static String buildPolicyClause(Map<String, Object> params,
			List<ResolvedQueryParam> resolvedQueryParams) {
		StringBuilder blder = new StringBuilder();
		// pos starts at the current list size and is pre-incremented, so the new parameter is
		// numbered after the existing entries, as in bldUserWhereClause.
		int pos = resolvedQueryParams.size();

		if (params.containsKey("lastCertificationDecision")) {
			Object o = params.get("lastCertificationDecision");
			Integer val;
			if (o instanceof String) {
				val = Integer.decode((String) o);
			} else {
				val = (Integer) o;
			}
			if (val.intValue() == -1) {
				blder.append(
						" and certs_policy.last_certification_decision is null");
			} else if (val.intValue() > -1) {
				blder.append(
						" and certs_policy.last_certification_decision= ?");
				QueryParam p = new QueryParam(
						"lastCertificationDecision",
						" and certs_policy.last_certification_decision= ", Boolean.valueOf(false));
				ResolvedQueryParam rParam = new ResolvedQueryParam(p, params
						.get("lastCertificationDecision"), ++pos);
				resolvedQueryParams.add(rParam);
			}

		}

		// Any attribute-based filter appends a predicate that is never true, so no policy row
		// matches while such a filter is present.
		if ((params.containsKey("attributeName")) || (params.containsKey("attributeLabel")) ||
				(params.containsKey("attributeValue")) || (params.containsKey("glossaryDefinition"))) {
			blder.append(" and 1!=1 ");
		}
		return blder.toString();
	}

	/**
	 * Applies the same lastCertificationDecision rules as buildPolicyClause, against
	 * certs_pol_ent_defn and without the attribute-filter rule; new parameters are numbered after
	 * the list's current entries.
	 */
	public static String buildPolicyAttributeClause(Map<String, Object> params,
			List<ResolvedQueryParam> resolvedQueryParams) {
		StringBuilder blder = new StringBuilder();
		int pos = resolvedQueryParams.size();

		if (params.containsKey("lastCertificationDecision")) {
			Object o = params.get("lastCertificationDecision");
			Integer val;
			if (o instanceof String) {
				val = Integer.decode((String) o);
			} else {
				val = (Integer) o;
			}
			if (val.intValue() == -1) {
				blder.append(
						" and certs_pol_ent_defn.last_certification_decision is null");
			} else if (val.intValue() > -1) {
				blder.append(
						" and certs_pol_ent_defn.last_certification_decision= ?");
				QueryParam p = new QueryParam(
						"lastCertificationDecision",
						" and certs_pol_ent_defn.last_certification_decision= ", Boolean.valueOf(false));

				ResolvedQueryParam rParam = new ResolvedQueryParam(p, params
						.get("lastCertificationDecision"), ++pos);
				resolvedQueryParams.add(rParam);
			}

		}

		return blder.toString();
	}

	/**
	 * Each element becomes a new object filled by Spring's BeanUtils.copyProperties, which copies
	 * property references, so nested objects stay shared with the source. A null list gives null.
	 */
	public static List<IDCAccountAttribute> cloneAccountAttributes(List<IDCAccountAttribute> sourceAccountAttributes) {
		List clonedAccountAttributes = null;
		if (sourceAccountAttributes != null) {
			clonedAccountAttributes = new ArrayList();
			for (IDCAccountAttribute sourceAccountAttribute : sourceAccountAttributes) {
				IDCAccountAttribute clonedAccountAttribute = new IDCAccountAttribute();
				BeanUtils.copyProperties(sourceAccountAttribute, clonedAccountAttribute);
				clonedAccountAttributes.add(clonedAccountAttribute);
			}
		}
		return clonedAccountAttributes;
	}

	/**
	 * A null source gives a new empty object, so the result is never null.
	 */
	public static IDCEndPointAttributeValue cloneIDCEndPointAttributeValue(IDCEndPointAttributeValue src) {
		IDCEndPointAttributeValue dest = new IDCEndPointAttributeValue();
		if (src != null) {
			BeanUtils.copyProperties(src, dest);
		}
		return dest;
	}

	/**
	 * A null or empty source gives a new empty LinkedList rather than null; each element is copied
	 * with BeanUtils.copyProperties.
	 */
	public static List<IDCEndPointUser> cloneIDCEndPointUserList(List<IDCEndPointUser> s) {
		List cloned = new LinkedList();

		if ((s == null) || (s.isEmpty())) {
			return cloned;
		}

		for (IDCEndPointUser _u : s) {
			IDCEndPointUser u = new IDCEndPointUser();
			BeanUtils.copyProperties(_u, u);
			cloned.add(u);
		}
		return cloned;
	}

	/**
	 * Same shape as cloneIDCEndPointUserList: a null or empty input gives an empty LinkedList.
	 */
	public static List<IDCUser> cloneIDCUserList(List<IDCUser> s) {
		List cloned = new LinkedList();

		if ((s == null) || (s.isEmpty())) {
			return cloned;
		}

		for (IDCUser _u : s) {
			IDCUser u = new IDCUser();
			BeanUtils.copyProperties(_u, u);
			cloned.add(u);
		}
		return cloned;
	}

	/**
	 * Same shape as cloneIDCEndPointUserList, for roles.
	 */
	public static List<IDCRole> cloneIDCRoleList(List<IDCRole> s) {
		List cloned = new LinkedList();

		if ((s == null) || (s.isEmpty())) {
			return cloned;
		}

		for (IDCRole _r : s) {
			IDCRole r = new IDCRole();
			BeanUtils.copyProperties(_r, r);
			cloned.add(r);
		}
		return cloned;
	}

	/**
	 * A null source gives null; otherwise the result is an ArrayList of property-copied elements.
	 */
	public static List<IDCEndPointAttributeValue> cloneIDCEndPointAttributeValueList(List<IDCEndPointAttributeValue> sourceAttributeValues)
	{
		List clonedAttributeValues = null;
		if (sourceAttributeValues != null) {
			clonedAttributeValues = new ArrayList();
			for (IDCEndPointAttributeValue sourceAttributeValue : sourceAttributeValues) {
				IDCEndPointAttributeValue clonedAttributeValue = new IDCEndPointAttributeValue();
				BeanUtils.copyProperties(sourceAttributeValue, clonedAttributeValue);
				clonedAttributeValues.add(clonedAttributeValue);
			}
		}
		return clonedAttributeValues;
	}

	/**
	 * A null source gives null; each instance is property-copied into a new object.
	 */
	public static List<IDCApplicationInstance> cloneIDCApplicationInstanceList(List<IDCApplicationInstance> appInstList)
	{
		List clonedAppInsts = null;
		if (appInstList != null) {
			clonedAppInsts = new ArrayList();
			for (IDCApplicationInstance srcAppInst : appInstList) {
				IDCApplicationInstance destAppInst = new IDCApplicationInstance();
				BeanUtils.copyProperties(srcAppInst,destAppInst);
				clonedAppInsts.add(destAppInst);
			}
		}
		return clonedAppInsts;
	}

	/**
	 * A null source gives null; the wrappers are copied shallowly, as in the other clone methods.
	 */
	public static List<IDCAccountAttributeWrapper> cloneIDCAccountAttributeWrapper(List<IDCAccountAttributeWrapper> srcWrapperList) {
		List clonedwrappers = null;
		if (srcWrapperList != null) {
			clonedwrappers = new ArrayList();
			for (IDCAccountAttributeWrapper srcWrapper : srcWrapperList) {
				IDCAccountAttributeWrapper destWrapper = new IDCAccountAttributeWrapper();
				BeanUtils.copyProperties(srcWrapper, destWrapper);
				clonedwrappers.add(destWrapper);
			}
		}
		return clonedwrappers;
	}

	/**
	 * A null or empty source gives Collections.emptyList(), which is immutable, so callers must
	 * not add to that result.
	 */
	public static List<IDCAccount> cloneIDCAccounts(List<IDCAccount> srcAccounts) {
		List clonedAccounts = Collections.emptyList();
		if ((srcAccounts != null) && (srcAccounts.size() > 0)) {
			clonedAccounts = new ArrayList();
			for (IDCAccount srcAccount : srcAccounts) {
				IDCAccount dstAccount = new IDCAccount();
				BeanUtils.copyProperties(srcAccount, dstAccount);
				clonedAccounts.add(dstAccount);
			}
		}
		return clonedAccounts;
	}

	/**
	 * Runs the same SQL as getIDCApplicationInstancesByNames but maps the rows through
	 * "idcEndPoint".
	 */
	@Deprecated
	static Query getIDCEndPointsByEndPointNames(final EntityManager entityManager,
			final List<String> batch) {
		return bldQuery(entityManager, "SELECT * FROM CERTS_APP_INST ",
				" WHERE ENDPOINT_NAME IN (", batch, "idcEndPoint");
	}

	static Query getIDCApplicationInstancesByNames(final EntityManager entityManager,
			final List<String> batch) {
		return bldQuery(entityManager, "SELECT * FROM CERTS_APP_INST ",
				" WHERE ENDPOINT_NAME IN (", batch, "idcApplicationInstance");
	}

	private static final String IDC_ENDPOINT_BASE_Q = "SELECT * FROM CERTS_APP_INST ";
	private static final String IDC_ENDPOINT_NAME_WHERE_CLAUSE = " WHERE ENDPOINT_NAME IN (";

	/**
	 * Builds a WHERE fragment for the user view and appends ResolvedQueryParams to the caller's
	 * list, numbered after the entries it already holds. For example, with two entries already
	 * present, a status of "1" gets position 3. Integer-like filters accept an Integer or a String
	 * read with Integer.decode.
	 */
	public static String bldUserWhereClause(Map<String, Object> params,
			List<ResolvedQueryParam> resolvedQueryParams) {

		StringBuilder blder = new StringBuilder();
		int pos = resolvedQueryParams.size();

		blder.append(" WHERE 1=1 ");

		if (params.containsKey("status")) {
			Object o = params.get("status");
			Integer val;
			if (o instanceof String) {
				val = Integer.decode((String) o);
			} else {
				val = (Integer) o;
			}
			if (val.intValue() == -1) {
				blder.append(" and certds_ent_asgn.certified is null");
			} else if (val.intValue() != -1) {
				blder.append(" and certds_ent_asgn.certified = ?");
				QueryParam p = new QueryParam(
						"status", " and certds_ent_asgn.certified = ", Boolean.valueOf(false));

				ResolvedQueryParam rParam = new ResolvedQueryParam(p, params
						.get("status"), ++pos);
				resolvedQueryParams.add(rParam);
			}
		}

		if (params.containsKey("provisioningMethod")) {
			Object o = params.get("provisioningMethod");
			Integer val;
			if (o instanceof String) {
				val = Integer.decode((String) o);
			} else {
				val = (Integer) o;
			}

			// -1 appends an IS NULL test with no parameter; values below -1 add nothing.
			if (val.intValue() == -1) {
				blder.append(
						" and certds_ent_asgn.provisioned_by_mech IS NULL");
			} else if (val.intValue() > -1) {
				blder.append(
						" and certds_ent_asgn.provisioned_by_mech = ?");
				QueryParam p = new QueryParam(
						"provisioningMethod", " and certds_ent_asgn.provisioned_by_mech = ", Boolean.valueOf(false));

				ResolvedQueryParam rParam = new ResolvedQueryParam(p, params.get("provisioningMethod"), ++pos);
				resolvedQueryParams.add(rParam);
			}

		}

		if (params.containsKey("lastCertificationDecision")) {
			Object o = params.get("lastCertificationDecision");
			Integer val;
			if (o instanceof String) {
				val = Integer.decode((String) o);
			} else {
				val = (Integer) o;
			}
			if (val.intValue() == -1) {
				blder.append(" and certds_ent_asgn.last_certification_decision is null");
			} else if (val.intValue() > -1) {
				blder.append(
						" and certds_ent_asgn.last_certification_decision= ?");
				QueryParam p = new QueryParam(
						"lastCertificationDecision",
						" and certds_ent_asgn.last_certification_decision= ", Boolean.valueOf(false));
				ResolvedQueryParam rParam = new ResolvedQueryParam(p, params
						.get("lastCertificationDecision"), ++pos);
				resolvedQueryParams.add(rParam);
			}
		}

		blder.append(bldFragNotNull("openSodViolation",
				" AND certds_ent_asgn.open_sod_violation = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("summaryRisk",
				" AND certds_ent_asgn.summary_risk = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("itemRisk",
				" AND certds_ent_asgn.item_risk = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("lastDecisionRisk",
				" AND CERTS_ACCOUNT.LAST_CERT_RISK = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("provisioningMethodRisk",
				" AND CERTS_ACCOUNT.PROV_MECH_RISK = ?", params, resolvedQueryParams));

		// The same value is bound to fifteen placeholders joined by OR, and the parentheses keep
		// those ORs inside the surrounding AND chain. The first three columns use LIKE with the
		// value unchanged, so any wildcards must come from the caller; the rest use equality.
		if (params.containsKey("anyAttribute")) {

			// Only the value and position of these entries are used; the fragment text is written
			// directly to the builder.
			QueryParam dummyParam= new QueryParam("dummy", "dummy");
			Object anyAttr = params.get("anyAttribute");

			blder.append(" AND ( ");
			blder.append("CERTS_USER.USERNAME LIKE ? OR ");
			ResolvedQueryParam rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.FIRSTNAME LIKE ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.LASTNAME LIKE ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.LOCATION = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.JOBCODES = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.MANAGER = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.OFFICENAME = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.EMPLOYEETYPE = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.TITLE = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.COUNTRYORREGION = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.STATEORPROVINCE = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.CITY = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.BUSINESSAPPROVER = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.DELEGATE = ? OR ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append("CERTS_USER.TECHNICALAPPROVER = ? ");
			rParam = new ResolvedQueryParam(dummyParam, anyAttr, ++pos);
			resolvedQueryParams.add(rParam);

			blder.append(")");
		}

		// userName alone is compared through UPPER on both sides; the other user columns compare
		// as stored.
		blder.append(bldFragNotNull("userName",
				" AND UPPER(CERTS_USER.USERNAME) LIKE UPPER(?)", params, resolvedQueryParams));
		blder.append(bldFragNotNull("firstName",
				" AND CERTS_USER.FIRSTNAME LIKE ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("lastName",
				" AND CERTS_USER.LASTNAME LIKE ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("location",
				" AND CERTS_USER.LOCATION = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("jobCode",
				" AND CERTS_USER.JOBCODES = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("manager",
				" AND CERTS_USER.MANAGER = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("officeName",
				" AND CERTS_USER.OFFICENAME = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("employeeType",
				" AND CERTS_USER.EMPLOYEETYPE = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("title",
				" AND CERTS_USER.TITLE = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("countryOfRegion",
				" AND CERTS_USER.COUNTRYORREGION = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("stateOrProvince",
				" AND CERTS_USER.STATEORPROVINCE = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("city",
				" AND CERTS_USER.CITY = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("businessApprover",
				" AND CERTS_USER.BUSINESSAPPROVER = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("delegate",
				" AND CERTS_USER.DELEGATE = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("technicalApprover",
				" AND CERTS_USER.TECHNICALAPPROVER = ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("employeeId",
				" AND CERTS_USER.EMPLOYEEID LIKE ?", params, resolvedQueryParams));
		blder.append(bldFragNotNull("phone",
				" AND CERTS_USER.PHONE LIKE ?", params, resolvedQueryParams));

		return blder.toString();
	}

	/**
	 * The key's presence, not a non-null value, triggers the fragment, so a null value is still
	 * bound. The position is the list size plus 1 at call time, and an empty string is returned
	 * when the key is absent so callers can append unconditionally.
	 */
	private static String bldFragNotNull(String key, String sqlFrag, Map<String, Object> params, List<ResolvedQueryParam> resolvedQueryParams) {

		if (params.containsKey(key)) {
			int pos = resolvedQueryParams.size();
			QueryParam dummyParam = new QueryParam("dummy", "dummy");
			Object obj = params.get(key);
			ResolvedQueryParam rParam = new ResolvedQueryParam(dummyParam, obj, ++pos);
			resolvedQueryParams.add(rParam);
			return sqlFrag;
		}

		return "";
	}

	/**
	 * Tells EclipseLink to refresh the results from the database instead of returning cached
	 * object state.
	 */
	public static void setQueryHints(Query query) {
		if (query != null) {
			query.setHint("eclipselink.refresh", "true");
		}
	}

	/**
	 * SearchCriteria leaves become fragments through resolveParams, numbered after the predefined
	 * parameters. sortOrder 0 gives asc and any other value desc. queryTrailer is appended after
	 * the ORDER BY, and only mapped or class-typed queries get the refresh hint.
	 */
	public static Query prepareQueryWithParams(EntityManager em, String query, Object[] predefinedParams,
			List<String> udfFieldNames, Map<String, String> udfToColumnNameMap, SearchCriteria sc,
			PaginationContext context, Map<String, QueryParam> paramResolverMap,
			Map<String, QueryParam> sortAttributeResolverMap, String resultSetMapping,
			Class resultClass, String queryTrailer) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(query);

		int predefinedParamsLength = 0;

		if (predefinedParams != null) {
			predefinedParamsLength = predefinedParams.length;
		}

		List<ResolvedQueryParam> resolvedQueryParams = resolveParams(sc, predefinedParamsLength,
				udfFieldNames,
				udfToColumnNameMap, paramResolverMap);

		for (ResolvedQueryParam rqp : resolvedQueryParams) {
			queryString.append(rqp.getQueryString());
			// Null-check fragments already carry "-1 = ?", and pattern fragments carry their own
			// "?", so " ?" is added only to fragments without one.
			if ((!rqp.getQueryString().contains("?")) && (!rqp.getTypeNull())) {
				queryString.append(" ?");
			}
			queryString.append(" \n");
		}

		if ((context != null) && (context.getSortAttribute() != null) && (sortAttributeResolverMap != null)) {
			queryString.append(" order by ");
			queryString.append(sortAttributeResolverMap.get(context.getSortAttribute()).getQueryString());

			if (context.getSortOrder() == 0) {
				queryString.append(" asc ");
			} else {
				queryString.append(" desc ");
			}

		}

		if (queryTrailer != null) {
			queryString.append(queryTrailer);
		}

		Query nativeQuery;
		if (resultSetMapping != null) {
			nativeQuery = em.createNativeQuery(queryString.toString(),
					resultSetMapping);
			setQueryHints(nativeQuery);
		} else if (resultClass != null) {
			nativeQuery = em.createNativeQuery(queryString.toString(),
					resultClass);
			setQueryHints(nativeQuery);
		} else {
			nativeQuery = em.createNativeQuery(queryString.toString());
		}

		if (predefinedParams != null) {
			for (int i = 0; i < predefinedParams.length; i++) {
				nativeQuery.setParameter(i + 1, predefinedParams[i]);
			}
		}

		// Every resolved entry, null checks included, is bound at its position, so every
		// placeholder in the text gets a value.
		for (ResolvedQueryParam rqp : resolvedQueryParams) {
			if (rqp.getTypeDate()) {
				nativeQuery.setParameter(rqp.getPosition().intValue(), (Date) rqp.getValue(), TemporalType.TIMESTAMP);
			} else
				nativeQuery.setParameter(rqp.getPosition().intValue(),
						rqp.getValue());
		}

		return nativeQuery;
	}

	/**
	 * Positions start at length plus 1, and the root's operator becomes the connective placed
	 * before its leaf fragments.
	 */
	private static List<ResolvedQueryParam> resolveParams(SearchCriteria c, int length, List<String> udfFieldNames,
			Map<String, String> udfToColumnNameMap, Map<String, QueryParam> map) {
		List params = new ArrayList();
		if (c != null) {
			SearchCriteria.Operator topOp = c.getOperator();
			params.addAll(processCriteria(c, topOp, map, udfFieldNames, udfToColumnNameMap, length + 1));
		}

		// The leading connective must not widen the base query
		if (params.size() > 0) {
			ResolvedQueryParam firstParam = (ResolvedQueryParam) params.get(0);
			String queryString = firstParam.getQueryString();

			// For example, " OR ( a ) OR ( b )" becomes " AND ( a ) OR ( b )"; only the first OR
			// is replaced, and it is the leading one.
			if ((queryString != null) && (queryString.startsWith(" OR"))) {
				queryString = queryString.replaceFirst("OR", "AND");
				firstParam.setQueryString(queryString);
			}
		}

		return params;
	}

	/**
	 * Walks the tree depth first, left before right. When this node's connective opens the first
	 * fragment, a bracket is opened after it and closed on the last fragment, so a compound (a OR
	 * b) is emitted roughly as " OR ( (a) OR (b) ) ". Only leaves, where neither argument is a
	 * criteria node, produce fragments, and the right subtree's positions continue after the
	 * left's.
	 */
	private static List<ResolvedQueryParam> processCriteria(SearchCriteria c, SearchCriteria.Operator topOp,
			Map<String, QueryParam> map, List<String> udfFieldNames,
			Map<String, String> udfToColumnNameMap, int position) {
		List params = new ArrayList();

		if ((c.getFirstArgument() instanceof SearchCriteria)) {
			params.addAll(processCriteria((SearchCriteria) c.getFirstArgument(), c.getOperator(), map, udfFieldNames,
					udfToColumnNameMap, position));
		}

		boolean leftBracketAdded = false;
		if (params.size() > 0) {
			String topOpStr = getLogicalOperator(c.getOperator());
			ResolvedQueryParam p = (ResolvedQueryParam) params.get(0);
			// The bracket is added only when the first fragment contains this node's connective
			// text.
			if (p.getQueryString().contains(topOpStr)) {
				String queryString = p.getQueryString()
						.replaceFirst(topOpStr, new StringBuilder().append(topOpStr).append(" ( ").toString());
				p.setQueryString(queryString);
				leftBracketAdded = true;
			}

		}

		position += params.size();

		if ((c.getSecondArgument() instanceof SearchCriteria)) {
			params.addAll(processCriteria((SearchCriteria) c.getSecondArgument(), c.getOperator(), map, udfFieldNames,
					udfToColumnNameMap, position));
		}

		if ((params.size() > 0) && (leftBracketAdded)) {
			ResolvedQueryParam p = (ResolvedQueryParam) params.get(params.size() - 1);
			String queryString = p.getQueryString() + " ) ";
			p.setQueryString(queryString);
		}

		position += params.size();

		if ((!(c.getFirstArgument() instanceof SearchCriteria)) &&
				(!(c.getSecondArgument() instanceof SearchCriteria))) {
			params.addAll(processCondition(c, topOp, map, udfFieldNames, udfToColumnNameMap, position));
		}

		return params;
	}

	/**
	 * A filter with neither a resolver nor a UDF name yields nothing and uses no position. For
	 * pattern operators the wildcards are moved into the value, which must then be a String. For
	 * example, BEGINS_WITH "ab" binds "ab%" through LIKE and DOES_NOT_CONTAIN binds "%ab%" through
	 * NOT LIKE.
	 */
	private static List<ResolvedQueryParam> processCondition(SearchCriteria c, SearchCriteria.Operator topOp,
			Map<String, QueryParam> map, List<String> udfFieldNames, Map<String, String> udfToColumnNameMap,
			int position) {
		List list = new ArrayList();

		String filterName = (String) c.getFirstArgument();
		QueryParam qp = map.get(filterName);
		String operator = getSQLOperator(c.getOperator());
		String prefixOperator = getLogicalOperator(topOp);

		if ((qp == null) && ((udfFieldNames == null)
				|| (!udfFieldNames.contains(filterName)))) {
			return list;
		}
		Object value = c.getSecondArgument();

		if (operator.equals("s%")) {
			value = new StringBuilder().append((String) value).append("%").toString();
			operator = " LIKE ";
		} else if (operator.equals("%s")) {
			value = new StringBuilder().append("%").append((String) value).toString();
			operator = " LIKE ";
		} else if (operator.equals("%")) {
			value = new StringBuilder().append("%").append((String) value).append("%").toString();
			operator = " LIKE ";
		} else if (operator.equals("!%")) {
			value = new StringBuilder().append("%").append((String) value).append("%").toString();
			operator = " NOT LIKE ";
		}

		// A UDF becomes two bracketed fragments: the attribute-name column compared with the
		// filter name, then the value column compared with the value at the next position.
		if ((udfFieldNames != null) && (udfFieldNames.contains(filterName))) {
			QueryParam qp1 =
					new QueryParam(filterName, "",
							Boolean.valueOf(false), Boolean.valueOf(false));

			qp1.setQueryString(new StringBuilder().append(prefixOperator).append(" ( ")
					.append(udfToColumnNameMap.get(DaoQueries.UDF_ATTR_KEY)).append(" = ").append(" ? ").toString());
			ResolvedQueryParam rp = new ResolvedQueryParam(qp1, filterName, position++);
			list.add(rp);

			QueryParam qp2 = new QueryParam(filterName, "", Boolean.valueOf(false), Boolean.valueOf(false));
			qp2.setQueryString(new StringBuilder().append(" AND ")
					.append(udfToColumnNameMap.get(DaoQueries.UDF_ATTR_VALUE_KEY)).append(operator)
					.append(" ? )").toString());
			ResolvedQueryParam rp2 = new ResolvedQueryParam(qp2, value, position);
			list.add(rp2);
		} else if (filterName.equals("ANY_ATTRIBUTE")) {
			int start = list.size();
			for (QueryParam aqp : DaoQueries.ANY_ATTRIBUTE_PARAMS) {
				QueryParam qp1 = new QueryParam(aqp.getParameter(), aqp.getQueryString(), aqp.getTypeDate(),
						aqp.getTypeNull());
				qp1.setQueryString(new StringBuilder().append(prefixOperator).append(aqp.getQueryString())
						.append(operator).append(" ? ").toString());
				ResolvedQueryParam rp = new ResolvedQueryParam(qp1, value, position++);
				list.add(rp);
			}
			// Opens a bracket after the connective on the first any-attribute fragment, and closes
			// it at the end of the last one.
			if (list.size() > start) {
				ResolvedQueryParam leftMostParam = (ResolvedQueryParam) list.get(start);
				String str = leftMostParam.getQueryString()
						.replaceFirst(prefixOperator, new StringBuilder().append(prefixOperator).append(" ( ")
								.toString());
				leftMostParam.setQueryString(str);

				ResolvedQueryParam rightMostParam = (ResolvedQueryParam) list.get(list.size() - 1);
				str = rightMostParam.getQueryString() + " ) ";
				rightMostParam.setQueryString(str);
			}
		} else {
			QueryParam qp1 = new QueryParam(qp.getParameter(), qp.getQueryString(), qp.getTypeDate(),
					qp.getTypeNull());
			String rhs;
			// A value of -1 turns the comparison into a null check
			if ((value != null)
					&& (((((value instanceof Integer)) && (value.equals(Integer.valueOf(-1))))) ||
							(((value instanceof Long)) && (value.equals(Long.valueOf(-1L)))))) {
				// " = " becomes IS NULL and " <> " becomes IS NOT NULL; the "-1 = ?" keeps one
				// placeholder, so the -1 value still binds and later positions stay aligned.
				if ((operator != null) && (operator.equals(" = ")))
					operator = " is null and -1 = ? ";
				else if ((operator != null) && (operator.equals(" <> "))) {
					operator = " is not null and -1 = ? ";
				}

				qp1.setQueryString(new StringBuilder().append(prefixOperator).append(" ( ").append(qp.getQueryString())
						.append(operator).append(
								" ) ").toString());
				qp1.setTypeNull(Boolean.valueOf(true));
			} else {
				// The column is always wrapped in UPPER; String values are upper-cased too, so
				// text compares without regard to case.
				if ((value instanceof String))
					rhs = "UPPER(?)";
				else {
					rhs = "?";
				}

				qp1.setQueryString(new StringBuilder()
						.append(prefixOperator).append(" ( UPPER( ").append(qp.getQueryString()).append(") ")
						.append(operator).append(" ").append(rhs).append(
								" )").toString());

				qp1.setTypeNull(Boolean.valueOf(false));
			}

			ResolvedQueryParam rp = new ResolvedQueryParam(qp1, value, position);
			// The null-check flag is copied onto the resolved entry, so callers that read
			// getTypeNull from it see this case.
			if ((qp1.getTypeNull() != null) && (qp1.getTypeNull() == Boolean.TRUE)) {
				rp.setTypeNull(true);
			}
			list.add(rp);
		}

		return list;
	}

	/**
	 * Pattern operators return marker strings that processCondition turns into LIKE or NOT LIKE
	 * after moving the wildcards into the value. Any operator not listed, including AND and OR,
	 * falls back to " = ".
	 */
	private static String getSQLOperator(SearchCriteria.Operator operator) {
		String op = " = ";
		switch (operator) {
		case BEGINS_WITH:
			op = "s%";
			break;
		case ENDS_WITH:
			op = "%s";
			break;
		case EQUAL:
			op = " = ";
			break;
		case NOT_EQUAL:
			op = " <> ";
			break;
		case LESS_THAN:
			op = " < ";
			break;
		case LESS_EQUAL:
			op = " <= ";
			break;
		case GREATER_THAN:
			op = " > ";
			break;
		case GREATER_EQUAL:
			op = " >= ";
			break;
		case CONTAINS:
			op = "%";
			break;
		case DOES_NOT_CONTAIN:
			op = "!%";
		}

		return op;
	}

	/**
	 * Any operator other than AND gives " OR ".
	 */
	private static String getLogicalOperator(SearchCriteria.Operator topOp) {
		String op = " OR ";
		if (topOp.equals(SearchCriteria.Operator.AND))
			op = " AND ";
		return op;
	}

	/**
	 * Collects field-to-value pairs for UDF names from every leaf, left before right; if a name
	 * appears twice, the later leaf's value replaces the earlier one.
	 */
	public static Map<String, Object> getUDFsFromSearchCriteria(SearchCriteria sc,
			List<String> udfFieldNames) {
		Map udfMap = new HashMap();
		if (sc != null) {
			if ((sc.getFirstArgument() instanceof SearchCriteria)) {
				udfMap.putAll(getUDFsFromSearchCriteria((SearchCriteria) sc.getFirstArgument(), udfFieldNames));
			}
			if ((sc.getSecondArgument() instanceof SearchCriteria)) {
				udfMap.putAll(getUDFsFromSearchCriteria((SearchCriteria) sc
						.getSecondArgument(), udfFieldNames));
			}
			if ((!(sc.getFirstArgument() instanceof SearchCriteria)) &&
					(!(sc.getSecondArgument() instanceof SearchCriteria))) {
				String fieldName = (String) sc.getFirstArgument();
				if ((udfFieldNames != null) && (udfFieldNames.contains(fieldName)))
					udfMap.put(fieldName, sc.getSecondArgument());
			}
		}
		return udfMap;
	}

	/**
	 * Appends the fixed-parameter fragments first and then the criteria fragments, each followed
	 * by a newline. Numbering continues after the entries already in resolvedQueryParams: with two
	 * present and one fixed parameter, the fixed one gets 3 and the criteria start at 4. When null
	 * is passed, the list is local, so the new entries show up only in the returned SQL.
	 */
	public static String getQueryString(String queryStr, Map<String, Object> fixedParams,
			Map<String, QueryParam> fixedParamResolverMap, SearchCriteria sc,
			Map<String, QueryParam> paramResolverMap, List<ResolvedQueryParam> resolvedQueryParams,
			Map<String, Object> udfMap, Map<String, String> udfToColumnNameMap) {
		if (resolvedQueryParams == null) {
			resolvedQueryParams = new ArrayList();
		}

		List udfFieldNames = new ArrayList();
		if (udfMap != null) {
			udfFieldNames.addAll(udfMap.keySet());
		}
		List<ResolvedQueryParam> newlyResolvedParams = new ArrayList<ResolvedQueryParam>();

		StringBuilder builder = new StringBuilder();
		builder.append(queryStr);
		int position = resolvedQueryParams.size() + 1;

		// Fixed fragments get no added placeholder, so their resolver text must already contain
		// one.
		if ((fixedParams != null) && (!fixedParams.isEmpty())) {
			for (String key : fixedParams.keySet()) {
				QueryParam p = fixedParamResolverMap.get(key);
				ResolvedQueryParam rp = new ResolvedQueryParam(p, fixedParams.get(key), position++);
				newlyResolvedParams.add(rp);
			}
		}

		newlyResolvedParams.addAll(resolveParams(sc, position - 1, udfFieldNames, udfToColumnNameMap,
				paramResolverMap));

		for (ResolvedQueryParam r : newlyResolvedParams) {
			builder.append(new StringBuilder().append(r.getQueryString()).append(" \n").toString());
		}
		resolvedQueryParams.addAll(newlyResolvedParams);

		return builder.toString();
	}

	/**
	 * A null or unknown attribute gives a single space; otherwise sortOrder 0 gives asc and any
	 * other value desc.
	 */
	public static String getSortClause(String sortAttribute, int sortOrder, Map<String, QueryParam> sortableAttributeMap)
	{
		String sortClause = " ";
		if (sortAttribute != null) {
			QueryParam qp = sortableAttributeMap.get(sortAttribute);
			if ((qp != null) && (qp.getQueryString() != null)) {
				String sortOrderStr = sortOrder == 0 ? " asc " : " desc ";

				sortClause = new StringBuilder().append(" order by ").append(qp.getQueryString()).append(sortOrderStr).toString();
			}

		}

		return sortClause;
	}

	/**
	 * Searches depth first, left before right, and returns the value of the first leaf whose field
	 * equals the content-type filter id, ignoring case; that value must be an Integer. It returns
	 * null when no leaf matches.
	 */
	public static Integer getContentTypeFromCriteria(SearchCriteria sc) {
		Integer contentType = null;

		if (sc != null) {
			if ((sc.getFirstArgument() instanceof SearchCriteria)) {
				contentType = getContentTypeFromCriteria((SearchCriteria) sc.getFirstArgument());
			}
			if ((contentType == null) && ((sc.getSecondArgument() instanceof SearchCriteria))) {
				contentType = getContentTypeFromCriteria((SearchCriteria) sc.getSecondArgument());
			}
			if ((contentType == null) && (!(sc.getFirstArgument() instanceof SearchCriteria)) &&
					(!(sc.getSecondArgument() instanceof SearchCriteria))) {
				String fieldName = (String) sc.getFirstArgument();
				if ((fieldName != null) && (fieldName.equalsIgnoreCase(UserCertificationFilters.CONTENT_TYPE.getId())))
				{
					contentType = (Integer) sc.getSecondArgument();
				}
			}
		}
		return contentType;
	}
}
