/*
 * Serves the event management API over JDBC: each read builds SQL with '?' placeholders and hands
 * it, with its parameter array, to DBAccessTemplate, whose QueryProcessor callback turns the
 * ResultSet into value objects. Searches build a WHERE clause by walking the SearchCriteria tree,
 * mapping every attribute name through COLUMNS and appending each bound value to one shared list
 * in the order its placeholder appears. Link and create actions first load the event's row and
 * refuse a closed event, then update RECON_EVENTS and pass the new status, history action and note
 * to the status helper. Bulk actions and assignEvent send each event key through perform, which
 * dispatches on the operation name.
 */
package oracle.iam.reconciliation.impl;

import static oracle.iam.reconciliation.impl.ReconOperationsServiceImpl.history;
import static oracle.iam.reconciliation.impl.ReconOperationsServiceImpl.number;
import static oracle.iam.reconciliation.impl.ReconOperationsServiceImpl.status;
import static oracle.iam.reconciliation.impl.ReconOperationsServiceImpl.update;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.spi.DOBProvisioningUtil;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.reconciliation.api.EventMgmtService;
import oracle.iam.reconciliation.api.ReconConfigService;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.TargetAttribute;
import oracle.iam.reconciliation.config.vo.Type;
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.exception.InvalidOwnerTypeException;
import oracle.iam.reconciliation.exception.NoSuchEventException;
import oracle.iam.reconciliation.mls.ReconMlsMgr;
import oracle.iam.reconciliation.resources.LRB;
import oracle.iam.reconciliation.utils.DBAccessTemplate;
import oracle.iam.reconciliation.utils.QueryProcessor;
import oracle.iam.reconciliation.vo.Account;
import oracle.iam.reconciliation.vo.EventConstants;
import oracle.iam.reconciliation.vo.MlsAttribute;
import oracle.iam.reconciliation.vo.Organization;
import oracle.iam.reconciliation.vo.ReconEvent;
import oracle.iam.reconciliation.vo.ReconEventAssignment;
import oracle.iam.reconciliation.vo.ReconEventData;
import oracle.iam.reconciliation.vo.ReconHistory;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;
import oracle.iam.reconciliation.vo.ReconTargetAttribute;
import oracle.iam.reconciliation.vo.Role;
import oracle.iam.reconciliation.vo.RoleHierarchy;
import oracle.iam.reconciliation.vo.RoleMember;
import oracle.iam.reconciliation.vo.User;

/**
 * Reconciliation events as the tables RECON_EVENTS (of a batch in RECON_BATCHES, which names the
 * profile), RECON_HISTORY, the match tables and RECON_EVENT_ASSIGNMENT hold them; an event's
 * target data is the row of its profile's staging table (and of the child forms' staging tables)
 * with its RE_KEY. Searches name event attributes by the column names of {@link EventConstants};
 * a value with "*" in it is a pattern. Actions that run an event again (re-evaluate, retry,
 * re-apply, deferred) hand it to {@link ReconOperationsService}.
 */
public class EventMgmtServiceImpl implements EventMgmtService {

	/** Search attribute names (EventConstants) and the columns they stand for. */
	private static final Map<String, String> COLUMNS = new HashMap<String, String>();
	static {
		// Some names share a column: the search start and end times both filter on RE.RE_CREATE,
		// and both resource-name constants on OBJ.OBJ_NAME, so a time range is two conditions on
		// the creation time.
		COLUMNS.put(EventConstants.RECON_EVENT_KEY, "RE.RE_KEY");
		COLUMNS.put(EventConstants.RECON_EVENT_OBJKEY, "RE.OBJ_KEY");
		COLUMNS.put(EventConstants.RECON_EVENT_PROFILENAME, "RB.RB_PROFILE_NAME");
		COLUMNS.put(EventConstants.RECON_EVENT_CHGTYPE, "RE.RE_CHANGE_TYPE");
		COLUMNS.put(EventConstants.RECON_EVENT_STATUS, "RE.RE_STATUS");
		COLUMNS.put(EventConstants.RECON_RETRY_COUNT, "RE.RE_CURR_RETRY_CNT");
		COLUMNS.put(EventConstants.RECON_EVENT_ENTITYTYPE, "RE.RE_ENTITY_TYPE");
		COLUMNS.put(EventConstants.RECON_EVENT_CREATETIMESTMP, "RE.RE_CREATE");
		COLUMNS.put(EventConstants.RECON_EVENT_CREATORNAME, "RE.RE_CREATOR");
		COLUMNS.put(EventConstants.RECON_EVENT_MODIFYTIMESTMP, "RE.RE_MODIFY");
		COLUMNS.put(EventConstants.RECON_EVENT_MODIFIERSNAME, "RE.RE_MODIFIER");
		COLUMNS.put(EventConstants.RECON_JOB_ID, "RE.RJ_KEY");
		// The assigned user's login comes from the AU alias, which EVENT_FROM joins through the
		// newest assignment row only.
		COLUMNS.put(EventConstants.RECON_EVENT_ASSIGNEDUSRNAME, "AU.USR_LOGIN");
		COLUMNS.put(EventConstants.RECON_EVENT_SRCH_STARTTIME, "RE.RE_CREATE");
		COLUMNS.put(EventConstants.RECON_EVENT_SRCH_ENDTIME, "RE.RE_CREATE");
		COLUMNS.put(EventConstants.RECON_EVENT_RSRC_NAME, "OBJ.OBJ_NAME");
		COLUMNS.put(EventConstants.RECON_EVENT_RESOURCE_NAME, "OBJ.OBJ_NAME");
		COLUMNS.put(EventConstants.RECON_EVENT_LINK_SRC, "RE.RE_LINK_SOURCE");
		COLUMNS.put(EventConstants.RECON_EVENT_KEYFIELD, "RE.RE_KEY_FIELD");
		COLUMNS.put(EventConstants.RECON_EVENT_USRKEY, "RE.USR_KEY");
	}

	/**
	 * Left joins keep an event in the result even when it has no batch, resource, assignment or
	 * modifier. The subquery picks the assignment with the highest REA_KEY, so an event with
	 * several assignments is filtered on its latest assignee only.
	 */
	private static final String EVENT_FROM = " from RECON_EVENTS RE"
			+ " left join RECON_BATCHES RB on RB.RB_KEY = RE.RB_KEY"
			+ " left join OBJ on OBJ.OBJ_KEY = RE.OBJ_KEY"
			+ " left join RECON_EVENT_ASSIGNMENT REA on REA.RE_KEY = RE.RE_KEY and REA.REA_KEY ="
			+ " (select max(A.REA_KEY) from RECON_EVENT_ASSIGNMENT A where A.RE_KEY = RE.RE_KEY)"
			+ " left join USR AU on AU.USR_KEY = REA.REA_ADMIN_USR_KEY"
			+ " left join USR MU on MU.USR_KEY = RE.RE_MODIFIER";
	/**
	 * USR is joined twice, so the modifier's login and name are aliased to MODIFIER_LOGIN and
	 * MODIFIER_NAME, the labels toEvent reads.
	 */
	private static final String EVENT_SELECT = "select RE.RE_KEY, RE.RJ_KEY, RE.OBJ_KEY, RE.USR_KEY, RE.ACT_KEY,"
			+ " RE.ORC_KEY, RE.UGP_KEY, RE.RE_ENTITY_TYPE, RE.RE_CHANGE_TYPE, RE.RE_STATUS, RE.RE_LINK_SOURCE,"
			+ " RE.RE_REASON, RE.RE_NOTE, RE.RE_KEY_FIELD, RE.RE_ACTION_DATE, RE.RE_CURR_RETRY_CNT, RE.RE_CREATE,"
			+ " RE.RE_CREATOR, RE.RE_MODIFY, RE.RE_MODIFIER, RE.RE_ROWVER, RB.RB_PROFILE_NAME, RB.RB_BATCH_STATUS,"
			+ " OBJ.OBJ_NAME, MU.USR_LOGIN MODIFIER_LOGIN, MU.USR_DISPLAY_NAME MODIFIER_NAME";

	/**
	 * Read by eventRow into an EventRow for the linked-object getters and the action checks.
	 */
	private static final String EVENT_ROW = "select RE_KEY, RE_STATUS, USR_KEY, ACT_KEY, ORC_KEY, UGP_KEY,"
			+ " PARENT_UGP_KEY, RE_ENTITY_TYPE from RECON_EVENTS where RE_KEY = ?";
	private static final String EVENT_PROFILE = "select RB.RB_PROFILE_NAME from RECON_EVENTS RE"
			+ " left join RECON_BATCHES RB on RB.RB_KEY = RE.RB_KEY where RE.RE_KEY = ?";
	private static final String HISTORY = "select RH_KEY, RE_KEY, RH_ACTION_PERFORMED, RH_STATUS, RH_NOTE,"
			+ " RH_MODIFY, RH_MODIFIER from RECON_HISTORY where RE_KEY = ? order by RH_KEY";
	/**
	 * The new REA_KEY comes from the sequence, so the insert binds four values: event, user, group
	 * and the previous assignee.
	 */
	private static final String INSERT_ASSIGNMENT = "insert into RECON_EVENT_ASSIGNMENT (REA_KEY, RE_KEY,"
			+ " REA_ADMIN_USR_KEY, REA_ADMIN_GRP_KEY, REA_REASSIGNED_FROM) values"
			+ " (RECON_EVENT_ASSIGNMENT_SEQ.NEXTVAL, ?, ?, ?, ?)";
	private static final String ASSIGNMENTS = "select REA_KEY, REA_ADMIN_USR_KEY, REA_ADMIN_GRP_KEY,"
			+ " REA_REASSIGNED_FROM from RECON_EVENT_ASSIGNMENT where RE_KEY = ? order by REA_KEY";
	private static final String USER = "select USR_KEY, USR_LOGIN, USR_FIRST_NAME, USR_LAST_NAME,"
			+ " USR_DISPLAY_NAME from USR where USR_KEY = ?";
	private static final String ORG = "select ACT_KEY, ACT_NAME, ACT_STATUS, ACT_CUST_TYPE from ACT where ACT_KEY = ?";
	private static final String ORG_BY_NAME = "select ACT_KEY from ACT where UPPER(ACT_NAME) = UPPER(?)";
	private static final String ROLE = "select UGP_KEY from UGP where UGP_KEY = ?";
	private static final String ACCOUNT = "select ORC.ORC_KEY, ORC.USR_KEY, OBJ.OBJ_NAME, USR.USR_LOGIN,"
			+ " USR.USR_DISPLAY_NAME from ORC left join OIU on OIU.ORC_KEY = ORC.ORC_KEY"
			+ " left join OBI on OBI.OBI_KEY = OIU.OBI_KEY left join OBJ on OBJ.OBJ_KEY = OBI.OBJ_KEY"
			+ " left join USR on USR.USR_KEY = ORC.USR_KEY where ORC.ORC_KEY = ?";
	/**
	 * Due deferred events: deferredEvents binds the current time, STATUS_INITIAL and STATUS_DATA
	 * to the three placeholders.
	 */
	private static final String DEFERRED = "select RE_KEY from RECON_EVENTS where RE_ACTION_DATE <= ?"
			+ " and RE_STATUS in (?, ?) order by RE_KEY";

	/** The statuses after which an event takes no more actions. */
	private static final List<String> CLOSED = Arrays.asList(EventConstants.STATUS_DISCARD_MANUAL,
			EventConstants.STATUS_CREATE_SUCCESS);

	/**
	 * Shares EVENT_FROM and the WHERE built by where with search, so both apply the same filters;
	 * with no criteria tree every event is counted.
	 */
	public long getSearchCount(ReconSearchCriteria criteria) {
		List<Object> params = new ArrayList<Object>();
		String sql = "select count(*)" + EVENT_FROM + where(criteria, params);
		return new DBAccessTemplate().executeQuery(sql, params.toArray(), new QueryProcessor<Long>() {
			public Long process(ResultSet rs) throws Exception {
				return rs.next() ? rs.getLong(1) : 0L;
			}
		});
	}

	/**
	 * Events in the order of the given columns (then by key), from startIndex (0 is the first)
	 * and at most pageSize of them (all when pageSize is not positive).
	 */
	public List<ReconEvent> search(ReconSearchCriteria criteria, Vector sortByColumns, boolean ascending,
			int startIndex, int pageSize) {
		// params collects the bound values in placeholder order: first those of the WHERE clause,
		// then the offset and, when set, the page size.
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder(EVENT_SELECT).append(EVENT_FROM).append(where(criteria, params));
		sql.append(" order by ");
		// Each sort name goes through column(), so only mapped column expressions appear in the
		// ORDER BY and an unknown name fails with IllegalArgumentException; one direction applies
		// to every column.
		if (sortByColumns != null) {
			for (Object column : sortByColumns) {
				sql.append(column(String.valueOf(column))).append(ascending ? " asc, " : " desc, ");
			}
		}
		// RE_KEY is always the last sort key, so rows with equal sort values keep a fixed order
		// from one page to the next.
		sql.append("RE.RE_KEY").append(ascending ? " asc" : " desc");
		// Example: startIndex 20 and pageSize 10 bind 20 and 10 and return the 21st to 30th
		// events; a negative start is bound as 0.
		sql.append(" offset ? rows");
		params.add(Math.max(startIndex, 0));
		// With a page size of zero or less no fetch clause is added, so every row from the offset
		// on is returned.
		if (pageSize > 0) {
			sql.append(" fetch next ? rows only");
			params.add(pageSize);
		}
		List<ReconEvent> events = new DBAccessTemplate().executeQuery(sql.toString(), params.toArray(),
				new QueryProcessor<List<ReconEvent>>() {
					public List<ReconEvent> process(ResultSet rs) throws Exception {
						List<ReconEvent> list = new ArrayList<ReconEvent>();
						while (rs.next()) {
							list.add(toEvent(rs));
						}
						return list;
					}
				});
		// Assignments are loaded after the page, with one extra query per event, oldest first by
		// REA_KEY.
		for (ReconEvent event : events) {
			for (ReconEventAssignment assignment : getAssignments(event.getReKey())) {
				event.addToReconEventAssignmentCollection(assignment);
			}
		}
		return events;
	}

	/**
	 * The key list is built before any action runs, so one bad entry in events fails the call with
	 * nothing done. Per-event failures are logged and collected while the rest still run;
	 * afterwards one exception names the operation and every failed key, with the first failure as
	 * its cause.
	 */
	public void performBulkAction(String operation, HashMap context, List events, String remarks)
			throws EventManagementException {
		if (operation == null) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012048"));
		}
		List<Long> keys = new ArrayList<Long>();
		if (events != null) {
			for (Object event : events) {
				keys.add(eventKey(event));
			}
		}
		// For run-deferred only events the DEFERRED query finds due now are processed; a given
		// list narrows that set rather than adding to it, and a null list runs every due event.
		// Example: due 5, 7, 9 and given 7, 8 runs only 7.
		if (EventConstants.RECON_EVENT_ACTION_RUNDEFERRED.equals(operation)) {
			List<Long> deferred = deferredEvents();
			if (events != null) {
				deferred.retainAll(keys);
			}
			keys = deferred;
		}
		// LinkedHashMap keeps failures in the order the keys were tried, so the first value is the
		// earliest failure.
		Map<Long, Exception> failures = new LinkedHashMap<Long, Exception>();
		for (Long key : keys) {
			try {
				// A null context becomes an empty map because perform reads the reason and the
				// assignment keys from it.
				perform(operation, context == null ? new HashMap() : context, key, remarks);
			} catch (IllegalArgumentException e) {
				throw new EventManagementException(e.getMessage(), e);
			} catch (Exception e) {
				__.LOGGER.log(Level.WARNING, "IAM-5010000", e);
				failures.put(key, e);
			}
		}
		if (!failures.isEmpty()) {
			Exception first = failures.values().iterator().next();
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012049", operation, failures.keySet()),
					first);
		}
	}

	public void performBulkAction(String operation, HashMap context, List events) throws EventManagementException {
		// The remark falls back to the context's reason entry, the same entry perform reads when
		// remarks is null.
		performBulkAction(operation, context, events, context == null ? null
				: (String) context.get(EventConstants.RECON_ACTION_PRM_REASON));
	}

	/**
	 * The values the event received for the mapped attributes of its profile's form, encrypted
	 * ones masked; null when the event has no data.
	 */
	public List<ReconTargetAttribute> getTargetAttrDetailsCollection(ReconEvent event) {
		// Uses the event's own profile name when set, otherwise its batch's profile; profileOf
		// throws IllegalArgumentException when neither gives a profile with a form.
		Profile profile = profileOf(event.getReKey(), event.getProfileName());
		Form form = profile.getForm();
		Map<String, Object> row = stagingRow(form.getStagingTableName(), "RE_KEY", event.getReKey(), form);
		if (row == null) {
			return null;
		}
		List<ReconTargetAttribute> attrs = new ArrayList<ReconTargetAttribute>();
		for (TargetAttribute ta : form.getTargetAttributes()) {
			// Staging rows are keyed by upper-case column labels, so the field name is upper-cased
			// for the lookup; a column not in the row gives a null value.
			attrs.add(targetAttribute(ta, row.get(ta.getStagingField().getName().toUpperCase())));
		}
		return attrs;
	}

	/**
	 * Returns an empty ReconEventData when the staging table has no row for the event. Parent
	 * values go in as one Entity keyed by the row's RECON_TABLE_KEY, and each child form adds its
	 * own rows. Failures other than EventManagementException are wrapped in one that names the
	 * event key.
	 */
	public ReconEventData getReconEventData(ReconEvent event) throws EventManagementException {
		try {
			Profile profile = profileOf(event.getReKey(), event.getProfileName());
			Form form = profile.getForm();
			ReconEventData data = new ReconEventData();
			Map<String, Object> row = stagingRow(form.getStagingTableName(), "RE_KEY", event.getReKey(), form);
			if (row == null) {
				return data;
			}
			List<String> names = new ArrayList<String>();
			List<ReconTargetAttribute> tattrs = new ArrayList<ReconTargetAttribute>();
			HashMap<String, Object> values = new HashMap<String, Object>();
			for (TargetAttribute ta : form.getTargetAttributes()) {
				names.add(ta.getOIMDescName());
				// The attribute metadata is built with a null value; the values travel in the
				// Entity, keyed by each attribute's OIM description name.
				tattrs.add(targetAttribute(ta, null));
				values.put(ta.getOIMDescName(), row.get(ta.getStagingField().getName().toUpperCase()));
			}
			Entity entity = new Entity(form.getStagingTableName(), String.valueOf(row.get("RECON_TABLE_KEY")), false,
					values);
			data.setSingleValuedAttrData(names, tattrs, entity);
			if (form.getForm() != null) {
				for (Form child : form.getForm()) {
					List<String> childNames = new ArrayList<String>();
					List<ReconTargetAttribute> childAttrs = new ArrayList<ReconTargetAttribute>();
					for (TargetAttribute ta : child.getTargetAttributes()) {
						childNames.add(ta.getOIMDescName());
						childAttrs.add(targetAttribute(ta, null));
					}
					List<Entity> childEntities = new ArrayList<Entity>();
					// Child rows point at their parent through a column named after the parent
					// staging table plus _KEY: parent table RA_X and parent key 42 select the rows
					// where RA_X_KEY = 42.
					for (Map<String, Object> childRow : stagingRows(child.getStagingTableName(),
							form.getStagingTableName() + "_KEY", row.get("RECON_TABLE_KEY"), child)) {
						HashMap<String, Object> childValues = new HashMap<String, Object>();
						for (TargetAttribute ta : child.getTargetAttributes()) {
							childValues.put(ta.getOIMDescName(), childRow.get(ta.getStagingField().getName().toUpperCase()));
						}
						childEntities.add(new Entity(child.getStagingTableName(),
								String.valueOf(childRow.get("RECON_TABLE_KEY")), true, childValues));
					}
					data.addChildTableData(child.getStagingTableName(), child.getOimTableName(), child.getName(),
							childNames, childAttrs, childEntities);
				}
			}
			// MLS data is read only when the form has an MLS staging table and at least one MLS
			// attribute, looked up by re_key.
			if (form.getMlsStagingTable() != null && form.getMlsTargetAttributes().length > 0) {
				HashMap<String, Long> keys = new HashMap<String, Long>();
				keys.put("re_key", event.getReKey());
				data.setMlsAttributes(new ArrayList<MlsAttribute>(new ReconMlsMgr(profile).getMLSAttributes(keys)));
			}
			return data;
		} catch (EventManagementException e) {
			throw e;
		} catch (Exception e) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012050", event.getReKey()), e);
		}
	}

	public List<User> getMatchedUsersForEvent(long eventKey) {
		List<User> users = new ArrayList<User>();
		// Match rows whose user no longer has a USR row are dropped, since user() returns null for
		// them.
		for (Long key : keys("select USR_KEY from RECON_USER_MATCH where RE_KEY = ? order by USR_KEY", eventKey)) {
			User user = user(key);
			if (user != null) {
				users.add(user);
			}
		}
		return users;
	}

	public List<Role> getMatchedRolesForEvent(long eventKey) {
		List<Role> roles = new ArrayList<Role>();
		for (Long key : keys("select UGP_KEY from RECON_ROLE_MATCH where RE_KEY = ? order by UGP_KEY", eventKey)) {
			// role() returns a Role for every key, filled only when UGP has the row, so no match
			// is skipped here.
			roles.add(role(key));
		}
		return roles;
	}

	public List<RoleMember> getMatchedRoleMembersForEvent(final long eventKey) {
		return new DBAccessTemplate().executeQuery(
				"select UGP_KEY, USR_KEY from RECON_ROLE_MEMBER_MATCH where RE_KEY = ? order by UGP_KEY, USR_KEY",
				new Object[] { eventKey }, new QueryProcessor<List<RoleMember>>() {
					public List<RoleMember> process(ResultSet rs) throws Exception {
						List<RoleMember> list = new ArrayList<RoleMember>();
						while (rs.next()) {
							list.add(new RoleMember(eventKey, getLong(rs, 1), getLong(rs, 2)));
						}
						return list;
					}
				});
	}

	public List<RoleHierarchy> getMatchedRoleHierarchiesForEvent(final long eventKey) {
		return new DBAccessTemplate().executeQuery("select UGP_KEY, PARENT_UGP_KEY from RECON_ROLE_HIERARCHY_MATCH"
				+ " where RE_KEY = ? order by UGP_KEY, PARENT_UGP_KEY", new Object[] { eventKey },
				new QueryProcessor<List<RoleHierarchy>>() {
					public List<RoleHierarchy> process(ResultSet rs) throws Exception {
						List<RoleHierarchy> list = new ArrayList<RoleHierarchy>();
						while (rs.next()) {
							list.add(new RoleHierarchy(eventKey, getLong(rs, 1), getLong(rs, 2)));
						}
						return list;
					}
				});
	}

	public List<Organization> getMatchedOrgsForEvent(long eventKey) {
		List<Organization> orgs = new ArrayList<Organization>();
		for (Long key : keys("select ACT_KEY from RECON_ORG_MATCH where RE_KEY = ? order by ACT_KEY", eventKey)) {
			Organization org = org(key);
			if (org != null) {
				orgs.add(org);
			}
		}
		return orgs;
	}

	public List<Account> getMatchedAccountsForEvent(long eventKey) {
		List<Account> accounts = new ArrayList<Account>();
		for (Long key : keys("select ORC_KEY from RECON_ACCOUNT_MATCH where RE_KEY = ? order by ORC_KEY", eventKey)) {
			Account account = account(key);
			if (account != null) {
				accounts.add(account);
			}
		}
		return accounts;
	}

	public User getLinkedUserForEvent(long eventKey) {
		// eventRow throws EventManagementException for an unknown event; a null link column gives
		// null here.
		Long key = eventRow(eventKey).usrKey;
		return key == null ? null : user(key);
	}

	public Organization getLinkedOrgForEvent(long eventKey) {
		Long key = eventRow(eventKey).actKey;
		return key == null ? null : org(key);
	}

	public Role getLinkedRoleForEvent(long eventKey) {
		Long key = eventRow(eventKey).ugpKey;
		return key == null ? null : role(key);
	}

	public RoleMember getLinkedRoleMemberForEvent(long eventKey) {
		EventRow row = eventRow(eventKey);
		// A role member link needs both the role and user columns; if either is null the event has
		// none.
		return row.ugpKey == null || row.usrKey == null ? null : new RoleMember(eventKey, row.ugpKey, row.usrKey);
	}

	public RoleHierarchy getLinkedRoleHierarchyForEvent(long eventKey) {
		EventRow row = eventRow(eventKey);
		return row.ugpKey == null || row.parentUgpKey == null ? null
				: new RoleHierarchy(eventKey, row.ugpKey, row.parentUgpKey);
	}

	public Account getLinkedAccountForEvent(long eventKey) {
		Long key = eventRow(eventKey).orcKey;
		return key == null ? null : account(key);
	}

	public List<ReconHistory> getReconHistoryForEvent(long eventKey) {
		List<ReconHistory> history = new DBAccessTemplate().executeQuery(HISTORY, new Object[] { eventKey },
				new QueryProcessor<List<ReconHistory>>() {
					public List<ReconHistory> process(ResultSet rs) throws Exception {
						List<ReconHistory> list = new ArrayList<ReconHistory>();
						while (rs.next()) {
							ReconHistory h = new ReconHistory(rs.getLong("RE_KEY"), rs.getString("RH_ACTION_PERFORMED"));
							h.setRhKey(rs.getLong("RH_KEY"));
							h.setRhStatus(rs.getString("RH_STATUS"));
							h.setRhNote(rs.getString("RH_NOTE"));
							h.setRhModify(rs.getTimestamp("RH_MODIFY"));
							h.setRhModifier(getLong(rs, "RH_MODIFIER"));
							list.add(h);
						}
						return list;
					}
				});
		// Modifier users are looked up after the history result set is consumed, one query per row
		// that has a modifier.
		for (ReconHistory h : history) {
			if (h.getRhModifier() != null) {
				h.setRhModifierUser(user(h.getRhModifier()));
			}
		}
		return history;
	}

	/**
	 * Creates the user from the event's values of the form's attributes mapped to user attributes,
	 * with the given login and organization, and links the event to it; the global id (the user
	 * has no attribute for it here) is noted in the event's history.
	 */
	public void createUser(long eventKey, String oimLoginName, String globalUserID, String orgName)
			throws EventManagementException {
		// openEvent rejects an unknown or closed event before any argument is checked.
		EventRow row = openEvent(eventKey);
		if (oimLoginName == null || oimLoginName.trim().length() == 0) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012051", eventKey));
		}
		// The organization name is matched ignoring case; a null name leaves the organization
		// unset, but a name that matches nothing fails.
		Long orgKey = orgName == null ? null : new DBAccessTemplate().executeQuery(ORG_BY_NAME,
				new Object[] { orgName }, new QueryProcessor<Long>() {
					public Long process(ResultSet rs) throws Exception {
						return rs.next() ? rs.getLong(1) : null;
					}
				});
		if (orgName != null && orgKey == null) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012041", orgName));
		}
		HashMap<String, Object> attrs = new HashMap<String, Object>();
		Profile profile = profileOf(eventKey, null);
		Form form = profile.getForm();
		// Without a staging row the user is created from the login and organization alone.
		Map<String, Object> data = stagingRow(form.getStagingTableName(), "RE_KEY", eventKey, form);
		if (data != null) {
			for (TargetAttribute ta : form.getMappedAttributes()) {
				Object value = data.get(ta.getStagingField().getName().toUpperCase());
				if (value != null) {
					// Keys are the OIM attribute names of the mapped attributes; staged nulls are
					// left out.
					attrs.put(ta.getOIMAttribute().getName(), value);
				}
			}
		}
		// Put after the staged values, so the given login overrides any staged value mapped to the
		// same attribute name.
		attrs.put("User Login", oimLoginName);
		if (orgKey != null) {
			attrs.put("act_key", orgKey);
		}
		Long userKey;
		try {
			userKey = Long.valueOf(Platform.getService(UserManager.class).create(
					new oracle.iam.identity.usermgmt.vo.User(null, attrs)).getEntityId());
		} catch (Exception e) {
			// On failure the event is set to STATUS_CREATE_FAILURE before the exception is thrown,
			// so the failed attempt shows on the event.
			status(eventKey, EventConstants.STATUS_CREATE_FAILURE, EventConstants.ACTION_LOG_UI_EVTADHOCLNK,
					e.getMessage());
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012052", eventKey), e);
		}
		// NVL keeps the event's current organization when no organization was given.
		link(row, "update RECON_EVENTS set USR_KEY = ?, ACT_KEY = NVL(?, ACT_KEY), RE_LINK_SOURCE = ?"
				+ " where RE_KEY = ?", new Object[] { userKey, orgKey, EventConstants.LINKSRC_UI, eventKey },
				EventConstants.STATUS_CREATE_SUCCESS, EventConstants.ACTION_LOG_UI_EVTADHOCLNK, globalUserID);
	}

	/**
	 * Provisions the account of the given resource's application instance to the user (its
	 * process instance and process form row filled with the event's mapped values), disables it
	 * when the status is false, and links the event to it.
	 */
	public void createAccount(long eventKey, long userKey, String orgKey, String roleKey, String serviceKey,
			String accountId, boolean status) throws EventManagementException {
		EventRow row = openEvent(eventKey);
		if (user(userKey) == null) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012041", userKey));
		}
		// serviceKey is the resource key as text; when number() gives null the query still runs,
		// and a null key or an empty result fails.
		Long objKey = number(serviceKey);
		List<Long> instances = keys("select APP_INSTANCE_KEY from APP_INSTANCE where OBJECT_KEY = ? and"
				+ " NVL(APP_INSTANCE_IS_SOFT_DELETE, '0') <> '1' order by APP_INSTANCE_KEY", objKey);
		if (objKey == null || instances.isEmpty()) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012053", serviceKey));
		}
		Form form = profileOf(eventKey, null).getForm();
		Map<String, Object> staged = stagingRow(form.getStagingTableName(), "RE_KEY", eventKey, form);
		Map<String, Object> data = new HashMap<String, Object>();
		for (TargetAttribute ta : form.getMappedAttributes()) {
			// A missing staging row leaves the form data empty rather than failing; here keys are
			// the form field names, not the attribute names createUser uses.
			Object value = staged == null ? null : staged.get(ta.getStagingField().getName().toUpperCase());
			if (value != null) {
				data.put(ta.getOIMAttribute().getFieldName(), value);
			}
		}
		long orcKey;
		try {
			ProvisioningService provisioning = Platform.getService(ProvisioningService.class);
			// With several live application instances for the resource, the one with the lowest
			// key is used, as the list is ordered by APP_INSTANCE_KEY.
			long account = provisioning.provision(String.valueOf(userKey), new oracle.iam.provisioning.vo.Account(
					new ApplicationInstance(instances.get(0)), new AccountData(null, null, data)));
			// Disabling follows provisioning, so a false status still first creates the account
			// and then disables it.
			if (!status) {
				provisioning.disable(account);
			}
			// The event stores a process instance (ORC) key, so the account key from provisioning
			// is converted to one.
			orcKey = DOBProvisioningUtil.getProcessInstanceKey(account);
		} catch (Exception e) {
			status(eventKey, EventConstants.STATUS_CREATE_FAILURE, EventConstants.ACTION_LOG_UI_EVTADHOCLNK,
					e.getMessage());
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012054", eventKey), e);
		}
		// The note is null without an account id; with id A1 and role 5 it reads "Account A1, role
		// 5".
		link(row, "update RECON_EVENTS set USR_KEY = ?, ACT_KEY = NVL(?, ACT_KEY), ORC_KEY = ?, OBJ_KEY = ?,"
				+ " RE_LINK_SOURCE = ? where RE_KEY = ?",
				new Object[] { userKey, number(orgKey), orcKey, objKey, EventConstants.LINKSRC_UI, eventKey },
				EventConstants.STATUS_CREATE_SUCCESS, EventConstants.ACTION_LOG_UI_EVTADHOCLNK,
				accountId == null ? null : "Account " + accountId + (roleKey == null ? "" : ", role " + roleKey));
	}

	public void establishUserLink(long eventKey, long userKey, String orgKey, String roleKey, String principal)
			throws EventManagementException {
		EventRow row = openEvent(eventKey);
		if (user(userKey) == null) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012041", userKey));
		}
		// Decides the history action: a user among the event's matched users is a matched-list
		// link, any other an ad hoc one.
		boolean matched = !keys("select USR_KEY from RECON_USER_MATCH where RE_KEY = ? and USR_KEY = ?", eventKey,
				userKey).isEmpty();
		// NVL keeps the existing organization and role keys when none are given.
		link(row, "update RECON_EVENTS set USR_KEY = ?, ACT_KEY = NVL(?, ACT_KEY), UGP_KEY = NVL(?, UGP_KEY),"
				+ " RE_LINK_SOURCE = ? where RE_KEY = ?",
				new Object[] { userKey, number(orgKey), number(roleKey), EventConstants.LINKSRC_UI, eventKey },
				EventConstants.STATUS_USR_MATCH, matched ? EventConstants.ACTION_LOG_UI_EVTMATCHDLSTLNK
						: EventConstants.ACTION_LOG_UI_EVTADHOCLNK, principal);
	}

	/**
	 * Links the event to a user ("USR" or "User"), organization ("ACT" or "Organization"), role
	 * ("UGP" or "Role") or account ("ORC" or "Account"), by its key.
	 */
	public void establishLink(long eventKey, long objectKey, String linkType, String comment)
			throws EventManagementException {
		EventRow row = openEvent(eventKey);
		// Type names compare ignoring case and surrounding spaces; a null type becomes empty and
		// fails as unknown.
		String type = linkType == null ? "" : linkType.trim();
		String column;
		String status;
		boolean exists;
		if (type.equalsIgnoreCase(EventConstants.USR_TBLNAME) || type.equalsIgnoreCase("User")) {
			column = "USR_KEY";
			status = EventConstants.STATUS_USR_MATCH;
			exists = user(objectKey) != null;
		} else if (type.equalsIgnoreCase(EventConstants.ORG_TBLNAME) || type.equalsIgnoreCase("Organization")) {
			column = "ACT_KEY";
			status = EventConstants.STATUS_ORG_MATCH;
			exists = org(objectKey) != null;
		} else if (type.equalsIgnoreCase(EventConstants.ROLE_TBLNAME) || type.equalsIgnoreCase("Role")) {
			column = "UGP_KEY";
			status = EventConstants.STATUS_SINGLEROLE_MATCH;
			// role() never returns null, so a role's existence is checked with the ROLE key query
			// instead.
			exists = !keys(ROLE, objectKey).isEmpty();
		} else if (type.equalsIgnoreCase("ORC") || type.equalsIgnoreCase("Account")) {
			column = "ORC_KEY";
			status = EventConstants.STATUS_ACT_MATCH;
			exists = account(objectKey) != null;
		} else {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012055", linkType),
					new InvalidOwnerTypeException());
		}
		if (!exists) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012056", type, objectKey));
		}
		// The column is one of the four fixed names chosen above; matched is true when the event
		// already points at this object, which picks the matched-link history action.
		boolean matched = !keys("select RE_KEY from RECON_EVENTS where RE_KEY = ? and " + column + " = ?", eventKey,
				objectKey).isEmpty();
		link(row, "update RECON_EVENTS set " + column + " = ?, RE_LINK_SOURCE = ? where RE_KEY = ?",
				new Object[] { objectKey, EventConstants.LINKSRC_UI, eventKey }, status,
				matched ? EventConstants.ACTION_LOG_UI_EVTMATCHDLSTLNK : EventConstants.ACTION_LOG_UI_EVTADHOCLNK,
				comment);
	}

	public void establishAccountLink(long eventKey, long usrKey, String orgKey, String serviceKey, String accountId)
			throws EventManagementException {
		EventRow row = openEvent(eventKey);
		// accountId is taken as the ORC key; when number() gives no key it fails as an unknown
		// account.
		Long orcKey = number(accountId);
		Account account = orcKey == null ? null : account(orcKey);
		if (account == null) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012057", accountId));
		}
		if (user(usrKey) == null) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012041", usrKey));
		}
		link(row, "update RECON_EVENTS set USR_KEY = ?, ACT_KEY = NVL(?, ACT_KEY), OBJ_KEY = NVL(?, OBJ_KEY),"
				+ " ORC_KEY = ?, RE_LINK_SOURCE = ? where RE_KEY = ?",
				new Object[] { usrKey, number(orgKey), number(serviceKey), orcKey, EventConstants.LINKSRC_UI, eventKey },
				EventConstants.STATUS_ACT_MATCH, EventConstants.ACTION_LOG_UI_EVTADHOCLNK, null);
	}

	/**
	 * assignType 1 assigns the event to a user, any other value to a group.
	 */
	public boolean assignEvent(long eventKey, String remarks, long assignType, long objectKey) {
		HashMap<String, Object> context = new HashMap<String, Object>();
		// Builds the context perform expects for an assignment. Any failure, including an unknown
		// event, is logged and reported as false rather than thrown.
		context.put(assignType == 1 ? EventConstants.RECON_ACTION_PRM_USRKEY : EventConstants.RECON_ACTION_PRM_GRPKEY,
				objectKey);
		try {
			perform(EventConstants.RECON_EVENT_ACTION_ASSIGN, context, eventKey, remarks);
			return true;
		} catch (Exception e) {
			__.LOGGER.log(Level.WARNING, "IAM-5010000", e);
			return false;
		}
	}

	/**
	 * Runs one action on one event.
	 */
	private void perform(String operation, Map context, long eventKey, String remarks) {
		// The row is read first, so an unknown event fails with EventManagementException before
		// the operation name is checked.
		EventRow row = eventRow(eventKey);
		// Explicit remarks take precedence over the context's reason entry.
		String note = remarks != null ? remarks : (String) context.get(EventConstants.RECON_ACTION_PRM_REASON);
		if (EventConstants.RECON_EVENT_ACTION_CLOSE.equals(operation)) {
			checkOpen(row);
			status(eventKey, EventConstants.STATUS_DISCARD_MANUAL, EventConstants.ACTION_LOG_UI_EVTDISCARD, note);
		} else if (EventConstants.RECON_EVENT_ACTION_ASSIGN.equals(operation)) {
			checkOpen(row);
			Long usrKey = number(context.get(EventConstants.RECON_ACTION_PRM_USRKEY));
			Long grpKey = number(context.get(EventConstants.RECON_ACTION_PRM_GRPKEY));
			Object login = context.get(EventConstants.RECON_ACTION_PRM_USRLOGIN);
			// A login is looked up only when no user key was given; a login with no user fails.
			if (usrKey == null && login != null) {
				usrKey = new oracle.iam.reconciliation.dao.event.EventMgmtDao().searchUserKey(String.valueOf(login));
				if (usrKey == null) {
					throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012041", login));
				}
			}
			if (usrKey == null && grpKey == null) {
				throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012058", eventKey));
			}
			if (usrKey != null && user(usrKey) == null) {
				throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012041", usrKey));
			}
			if (grpKey != null && keys(ROLE, grpKey).isEmpty()) {
				throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012059", grpKey));
			}
			List<ReconEventAssignment> before = getAssignments(eventKey);
			// The reassigned-from value is the user of the newest existing assignment; a first
			// assignment, or a newest one made to a group only, gives null.
			Long from = before.isEmpty() ? null : before.get(before.size() - 1).getReaAdminUsrKey();
			update(INSERT_ASSIGNMENT, eventKey, usrKey, grpKey, from);
			// The history row carries the status read before the assignment; the insert does not
			// touch RECON_EVENTS.
			history(eventKey, EventConstants.ACTION_LOG_UI_ASSGNUSR, row.status, note);
		} else if (EventConstants.RECON_EVENT_ACTION_REEVAL.equals(operation)
				|| EventConstants.RECON_EVENT_ACTION_REAPPLY.equals(operation)) {
			checkOpen(row);
			// Order: status to re-evaluate, process, then read the row again so the second history
			// entry holds the status that processing left.
			status(eventKey, EventConstants.STATUS_EVENT_REEVAL, EventConstants.ACTION_LOG_UI_EVTREEVAL, note);
			process(eventKey);
			history(eventKey, EventConstants.ACTION_LOG_UI_EVTREEVALTED, eventRow(eventKey).status, null);
		} else if (EventConstants.RECON_EVENT_ACTION_RETRY.equals(operation)) {
			checkOpen(row);
			status(eventKey, EventConstants.STATUS_EVENT_RETRY, EventConstants.ACTION_LOG_SYSTEM_EVTRETRY, note);
			process(eventKey);
		} else if (EventConstants.RECON_EVENT_ACTION_RUNDEFERRED.equals(operation)) {
			// Run-deferred skips the closed-event check and writes no status or history here.
			process(eventKey);
		} else {
			// IllegalArgumentException lets performBulkAction tell an unknown operation apart from
			// a per-event failure.
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-5012060", operation));
		}
	}

	private void process(long eventKey) {
		try {
			// EventManagementException passes through unchanged; anything else is wrapped with the
			// event key.
			Platform.getService(ReconOperationsService.class).processReconciliationEvent(eventKey);
		} catch (EventManagementException e) {
			throw e;
		} catch (Exception e) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012061", eventKey), e);
		}
	}

	private List<Long> deferredEvents() {
		// The bound current time makes an action date equal to now count as due.
		return new DBAccessTemplate().executeQuery(DEFERRED, new Object[] { new Timestamp(System.currentTimeMillis()),
				EventConstants.STATUS_INITIAL, EventConstants.STATUS_DATA }, new QueryProcessor<List<Long>>() {
					public List<Long> process(ResultSet rs) throws Exception {
						List<Long> list = new ArrayList<Long>();
						while (rs.next()) {
							list.add(rs.getLong(1));
						}
						return list;
					}
				});
	}

	/** The event's key from a key, its text or a ReconEvent. */
	private static Long eventKey(Object event) {
		// Accepts a ReconEvent or any value number() turns into a key; a value for which number()
		// gives null fails.
		if (event instanceof ReconEvent) {
			return ((ReconEvent) event).getReKey();
		}
		Long key = number(event);
		if (key == null) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012062", event));
		}
		return key;
	}

	private EventRow openEvent(long eventKey) {
		EventRow row = eventRow(eventKey);
		checkOpen(row);
		return row;
	}

	private static void checkOpen(EventRow row) {
		// Discarded and successfully created events are closed; every other status, null included,
		// passes.
		if (CLOSED.contains(row.status)) {
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012063", row.key, row.status));
		}
	}

	private void link(EventRow row, String sql, Object[] args, String status, String action, String note) {
		// The link columns are written before the status call, so a failing update leaves the
		// status unchanged.
		update(sql, args);
		status(row.key, status, action, note);
	}

	private EventRow eventRow(final long eventKey) {
		EventRow row = new DBAccessTemplate().executeQuery(EVENT_ROW, new Object[] { eventKey },
				new QueryProcessor<EventRow>() {
					public EventRow process(ResultSet rs) throws Exception {
						if (!rs.next()) {
							return null;
						}
						EventRow r = new EventRow();
						r.key = eventKey;
						r.status = rs.getString("RE_STATUS");
						r.usrKey = getLong(rs, "USR_KEY");
						r.actKey = getLong(rs, "ACT_KEY");
						r.orcKey = getLong(rs, "ORC_KEY");
						r.ugpKey = getLong(rs, "UGP_KEY");
						r.parentUgpKey = getLong(rs, "PARENT_UGP_KEY");
						return r;
					}
				});
		if (row == null) {
			// A missing event surfaces as EventManagementException with a NoSuchEventException
			// cause.
			throw new EventManagementException(LRB.DEFAULT.getString("IAM-5012064", eventKey),
					new NoSuchEventException());
		}
		return row;
	}

	/** The profile of the event: the one named, else the one of the event's batch. */
	private Profile profileOf(Long eventKey, String profileName) {
		String name = profileName;
		if (name == null) {
			name = new DBAccessTemplate().executeQuery(EVENT_PROFILE, new Object[] { eventKey },
					new QueryProcessor<String>() {
						public String process(ResultSet rs) throws Exception {
							return rs.next() ? rs.getString(1) : null;
						}
					});
		}
		Profile profile = name == null ? null : Platform.getService(ReconConfigService.class).getProfile(name);
		// A profile without a form is refused too, as every caller reads the form's staging table.
		if (profile == null || profile.getForm() == null) {
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-5012097", name, eventKey));
		}
		return profile;
	}

	private Map<String, Object> stagingRow(String table, String column, Object key, Form form) {
		List<Map<String, Object>> rows = stagingRows(table, column, key, form);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * The rows of a staging table with the given key column value, each by upper-case column
	 * name. The table must be one of the profile's forms.
	 */
	private List<Map<String, Object>> stagingRows(String table, String column, Object key, Form form) {
		// Table and column names are concatenated into the SQL, so both must be identifiers: an
		// upper-case letter, then upper-case letters, digits, _, $ or #. RA_USERS passes and
		// ra_users fails; only the column is upper-cased before the check.
		if (!table.matches("[A-Z][A-Z0-9_$#]*") || !column.toUpperCase().matches("[A-Z][A-Z0-9_$#]*")) {
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-5012066", table));
		}
		return new DBAccessTemplate().executeQuery("select * from " + table + " where " + column.toUpperCase()
				+ " = ? order by RECON_TABLE_KEY", new Object[] { key }, new QueryProcessor<List<Map<String, Object>>>() {
					public List<Map<String, Object>> process(ResultSet rs) throws Exception {
						List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
						int count = rs.getMetaData().getColumnCount();
						while (rs.next()) {
							Map<String, Object> row = new HashMap<String, Object>();
							for (int i = 1; i <= count; i++) {
								// Labels are upper-cased so lookups by upper-cased staging field
								// names find them.
								row.put(rs.getMetaData().getColumnLabel(i).toUpperCase(), rs.getObject(i));
							}
							rows.add(row);
						}
						return rows;
					}
				});
	}

	/**
	 * The attribute as the event shows it: typed String, Number (numbers of any kind) or Date,
	 * and an encrypted value masked.
	 */
	private static ReconTargetAttribute targetAttribute(TargetAttribute ta, Object value) {
		Type type = ta.getType();
		// Number and Double both show as Number, Date as Date, any other type as String.
		String dataType = type == Type.Number || type == Type.Double ? "Number" : type == Type.Date ? "Date" : "String";
		Object shown = value;
		// An encrypted attribute with a value is shown as the mask and typed String; a null value
		// stays null with its own type.
		if (value != null && ta.isEncrypted()) {
			shown = EventConstants.PWD_MASK_STR;
			dataType = "String";
		}
		ReconTargetAttribute attr = new ReconTargetAttribute(ta.getName(), shown, dataType);
		attr.setEncrypted(ta.isEncrypted());
		attr.setEmDataType(type.toString());
		attr.setOimMappedFieldDescription(ta.getOIMDescName());
		return attr;
	}

	private String where(ReconSearchCriteria criteria, List<Object> params) {
		// No criteria, or criteria without a tree, adds no WHERE clause.
		if (criteria == null || criteria.getSearchCriteria() == null) {
			return "";
		}
		return " where " + condition(criteria.getSearchCriteria(), params);
	}

	private String condition(SearchCriteria c, List<Object> params) {
		SearchCriteria.Operator op = c.getOperator();
		// AND and OR recurse left then right, so parameters are appended in placeholder order;
		// each compound is parenthesized to keep the nesting.
		if (op == SearchCriteria.Operator.AND || op == SearchCriteria.Operator.OR) {
			return "(" + condition((SearchCriteria) c.getFirstArgument(), params) + " " + op.name() + " "
					+ condition((SearchCriteria) c.getSecondArgument(), params) + ")";
		}
		if (op == SearchCriteria.Operator.NOT) {
			return "(not " + condition((SearchCriteria) c.getFirstArgument(), params) + ")";
		}
		String column = column(String.valueOf(c.getFirstArgument()));
		Object value = c.getSecondArgument();
		// A java.util.Date is converted to a Timestamp before binding.
		if (value instanceof Date && !(value instanceof Timestamp)) {
			value = new Timestamp(((Date) value).getTime());
		}
		// A null value is allowed only with EQUAL or NOT_EQUAL, which become IS NULL and IS NOT
		// NULL with no parameter.
		if (value == null) {
			if (op == SearchCriteria.Operator.EQUAL) {
				return column + " is null";
			}
			if (op == SearchCriteria.Operator.NOT_EQUAL) {
				return column + " is not null";
			}
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-5012067", c.getFirstArgument()));
		}
		String text = value instanceof String ? (String) value : null;
		switch (op) {
		case EQUAL:
		case NOT_EQUAL:
			// A String containing '*' becomes a case-insensitive LIKE: "jo*n" binds "jo%n" and
			// compares UPPER values; other values compare exactly.
			if (text != null && text.indexOf('*') >= 0) {
				params.add(text.replace('*', '%'));
				return "UPPER(" + column + ")" + (op == SearchCriteria.Operator.EQUAL ? "" : " not") + " like UPPER(?)";
			}
			params.add(value);
			return column + (op == SearchCriteria.Operator.EQUAL ? " = ?" : " <> ?");
		case GREATER_THAN:
			params.add(value);
			return column + " > ?";
		case GREATER_EQUAL:
			params.add(value);
			return column + " >= ?";
		case LESS_THAN:
			params.add(value);
			return column + " < ?";
		case LESS_EQUAL:
			params.add(value);
			return column + " <= ?";
		case BEGINS_WITH:
		case DOES_NOT_BEGIN_WITH:
			// The begins, ends and contains operators add % and compare upper-cased values:
			// CONTAINS "adm" binds "%adm%".
			params.add(value + "%");
			return "UPPER(" + column + ")" + (op == SearchCriteria.Operator.BEGINS_WITH ? "" : " not") + " like UPPER(?)";
		case ENDS_WITH:
		case DOES_NOT_END_WITH:
			params.add("%" + value);
			return "UPPER(" + column + ")" + (op == SearchCriteria.Operator.ENDS_WITH ? "" : " not") + " like UPPER(?)";
		case CONTAINS:
		case DOES_NOT_CONTAIN:
			params.add("%" + value + "%");
			return "UPPER(" + column + ")" + (op == SearchCriteria.Operator.CONTAINS ? "" : " not") + " like UPPER(?)";
		case IN:
			// A single value is treated as a one-element list; an empty collection gives "1 = 0",
			// which matches no row.
			Collection<?> values = value instanceof Collection ? (Collection<?>) value : Arrays.asList(value);
			if (values.isEmpty()) {
				return "1 = 0";
			}
			StringBuilder in = new StringBuilder(column).append(" in (");
			for (Object v : values) {
				params.add(v);
				// A placeholder right after "(" is the first; the rest get a comma, so three
				// values give "in (?, ?, ?)".
				in.append(in.charAt(in.length() - 1) == '(' ? "?" : ", ?");
			}
			return in.append(')').toString();
		default:
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-5012039", op, c.getFirstArgument()));
		}
	}

	private static String column(String name) {
		// Every search and sort attribute name passes here; only COLUMNS keys are accepted.
		String column = COLUMNS.get(name);
		if (column == null) {
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-5012068", name));
		}
		return column;
	}

	private static ReconEvent toEvent(ResultSet rs) throws Exception {
		ReconEvent event = new ReconEvent(true);
		event.setReKey(rs.getLong("RE_KEY"));
		event.setRjKey(getLong(rs, "RJ_KEY"));
		event.setObjKey(getLong(rs, "OBJ_KEY"));
		event.setUsrKey(getLong(rs, "USR_KEY"));
		event.setActKey(getLong(rs, "ACT_KEY"));
		event.setOrcKey(getLong(rs, "ORC_KEY"));
		event.setUgpKey(getLong(rs, "UGP_KEY"));
		event.setReEntityType(rs.getString("RE_ENTITY_TYPE"));
		event.setReChangeType(rs.getString("RE_CHANGE_TYPE"));
		event.setReStatus(rs.getString("RE_STATUS"));
		event.setLinkSource(rs.getString("RE_LINK_SOURCE"));
		event.setReason(rs.getString("RE_REASON"));
		event.setReNote(rs.getString("RE_NOTE"));
		event.setReKeyField(rs.getString("RE_KEY_FIELD"));
		event.setReActionDate(rs.getTimestamp("RE_ACTION_DATE"));
		event.setRetryCount(getLong(rs, "RE_CURR_RETRY_CNT"));
		event.setReCreate(rs.getTimestamp("RE_CREATE"));
		event.setReCreator(getLong(rs, "RE_CREATOR"));
		event.setReModify(rs.getTimestamp("RE_MODIFY"));
		event.setReModifier(getLong(rs, "RE_MODIFIER"));
		event.setReRowver(getLong(rs, "RE_ROWVER"));
		event.setProfileName(rs.getString("RB_PROFILE_NAME"));
		event.setBatchStatus(rs.getString("RB_BATCH_STATUS"));
		event.setResourceName(rs.getString("OBJ_NAME"));
		event.setReModifierLogin(rs.getString("MODIFIER_LOGIN"));
		event.setReModifierName(rs.getString("MODIFIER_NAME"));
		// The account owner type is copied from the entity type column.
		event.setAccountOwnerType(event.getReEntityType());
		return event;
	}

	private List<ReconEventAssignment> getAssignments(long eventKey) {
		return new DBAccessTemplate().executeQuery(ASSIGNMENTS, new Object[] { eventKey },
				new QueryProcessor<List<ReconEventAssignment>>() {
					public List<ReconEventAssignment> process(ResultSet rs) throws Exception {
						List<ReconEventAssignment> list = new ArrayList<ReconEventAssignment>();
						while (rs.next()) {
							// The user, group and reassigned-from keys may each be null.
							list.add(new ReconEventAssignment(rs.getLong(1), getLong(rs, 2), getLong(rs, 3),
									getLong(rs, 4)));
						}
						return list;
					}
				});
	}

	private User user(final long usrKey) {
		return new DBAccessTemplate().executeQuery(USER, new Object[] { usrKey }, new QueryProcessor<User>() {
			public User process(ResultSet rs) throws Exception {
				// No USR row gives null, which callers use as the existence check for a user.
				if (!rs.next()) {
					return null;
				}
				User user = new User(String.valueOf(usrKey));
				user.setAttribute("usr_key", usrKey);
				user.setAttribute("User Login", rs.getString("USR_LOGIN"));
				user.setAttribute("First Name", rs.getString("USR_FIRST_NAME"));
				user.setAttribute("Last Name", rs.getString("USR_LAST_NAME"));
				user.setAttribute("Display Name", rs.getString("USR_DISPLAY_NAME"));
				return user;
			}
		});
	}

	private Organization org(final long actKey) {
		return new DBAccessTemplate().executeQuery(ORG, new Object[] { actKey }, new QueryProcessor<Organization>() {
			public Organization process(ResultSet rs) throws Exception {
				if (!rs.next()) {
					return null;
				}
				Organization org = new Organization(String.valueOf(actKey));
				org.setAttribute("act_key", actKey);
				org.setAttribute("Organization Name", rs.getString("ACT_NAME"));
				org.setAttribute("Organization Status", rs.getString("ACT_STATUS"));
				org.setAttribute("Organization Customer Type", rs.getString("ACT_CUST_TYPE"));
				return org;
			}
		});
	}

	private Role role(long ugpKey) {
		// The Role is returned even when UGP has no row for the key; then only the key is set.
		final Role role = new Role(ugpKey);
		new DBAccessTemplate().executeQuery("select UGP_NAME, UGP_DESCRIPTION, UGP_DISPLAY_NAME from UGP"
				+ " where UGP_KEY = ?", new Object[] { ugpKey }, new QueryProcessor<Role>() {
					public Role process(ResultSet rs) throws Exception {
						if (rs.next()) {
							role.setName(rs.getString(1));
							role.setDescr(rs.getString(2));
							if (rs.getString(3) != null) {
								HashMap<String, String> display = new HashMap<String, String>();
								// The display name is stored under the "base" key.
								display.put("base", rs.getString(3));
								role.setDisplayName(display);
							}
						}
						return role;
					}
				});
		return role;
	}

	private Account account(final long orcKey) {
		return new DBAccessTemplate().executeQuery(ACCOUNT, new Object[] { orcKey }, new QueryProcessor<Account>() {
			public Account process(ResultSet rs) throws Exception {
				if (!rs.next()) {
					return null;
				}
				Account account = new Account(orcKey);
				account.setAcctID(orcKey);
				account.setRsrcName(rs.getString("OBJ_NAME"));
				// Every account built here has the user table as its owner type.
				account.setOwnerType(EventConstants.USR_TBLNAME);
				account.setOwnerLoginId(rs.getString("USR_LOGIN"));
				account.setOwnerName(rs.getString("USR_DISPLAY_NAME"));
				return account;
			}
		});
	}

	private List<Long> keys(String sql, Object... args) {
		// Reads the first column of each row as a long; args are bound in the order given.
		return new DBAccessTemplate().executeQuery(sql, args, new QueryProcessor<List<Long>>() {
			public List<Long> process(ResultSet rs) throws Exception {
				List<Long> list = new ArrayList<Long>();
				while (rs.next()) {
					list.add(rs.getLong(1));
				}
				return list;
			}
		});
	}

	private static Long getLong(ResultSet rs, String column) throws Exception {
		long value = rs.getLong(column);
		// wasNull after getLong tells SQL NULL from 0, so a missing key comes back as null.
		return rs.wasNull() ? null : value;
	}

	private static Long getLong(ResultSet rs, int column) throws Exception {
		long value = rs.getLong(column);
		return rs.wasNull() ? null : value;
	}

	/** The columns of an event row that the actions look at. */
	private static class EventRow {
		/**
		 * Set from the requested key, not read from the row.
		 */
		long key;
		String status;
		Long usrKey;
		Long actKey;
		Long orcKey;
		Long ugpKey;
		Long parentUgpKey;
	}
}
