/*
 * Turns incoming identity data into reconciliation events and applies them to users,
 * organizations, roles, role grants, role relationships and accounts. A caller creates an event,
 * whose key data goes into the profile's staging table. While the event is still in its initial
 * status, child rows can be added, and child forms can be marked complete. Finishing moves the
 * event to the data-received status. Processing then checks required fields, matches through the
 * Kind enum, picks an action from the profile's rules, and writes or deletes through entity
 * services or direct SQL. All shared state lives in the database: each update call uses its own
 * connection, and only job, batch and event-key allocation runs under the class lock. Deletion
 * detection works from key data alone: it finds entity keys, lists the entities that are absent,
 * and turns those into delete events.
 */
package oracle.iam.reconciliation.impl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Pattern;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcDataNotProvidedException;
import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcEventNotFoundException;
import Thor.API.Exceptions.tcIDNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcMultipleMatchesFoundException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;
import Thor.API.tcResultSetImpl;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.reconciliation.api.BatchAttributes;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.EventMgmtService;
import oracle.iam.reconciliation.api.FailedInputData;
import oracle.iam.reconciliation.api.InputData;
import oracle.iam.reconciliation.api.ReconConfigService;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.api.ReconciliationResult;
import oracle.iam.reconciliation.config.vo.Action;
import oracle.iam.reconciliation.config.vo.ActionRule;
import oracle.iam.reconciliation.config.vo.Condition;
import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.ProfileConstants;
import oracle.iam.reconciliation.config.vo.ResourceType;
import oracle.iam.reconciliation.config.vo.TargetAttribute;
import oracle.iam.reconciliation.config.vo.Type;
import oracle.iam.reconciliation.exception.DBAccessException;
import oracle.iam.reconciliation.exception.ReconciliationException;
import oracle.iam.reconciliation.resources.LRB;
import oracle.iam.reconciliation.utils.DBAccessTemplate;
import oracle.iam.reconciliation.utils.QueryProcessor;
import oracle.iam.reconciliation.utils.Sys;
import oracle.iam.reconciliation.vo.EventConstants;

import com.selmedor.xl.ejb.beansimpl.tcUserOperationsBean;

/**
 * The reconciliation engine. An event of a profile (named by the resource name) is a row of
 * RECON_EVENTS in an open batch of the current job (the job history id of the context, else the
 * non-scheduled job); its data is a row of the profile's staging table, its child data rows of the
 * child forms' staging tables. A finished event is processed: its required data is checked, it is
 * matched by the profile's matching rules (SQL conditions between the server's table and the staging
 * table; a role-hierarchy rule names the parent role PARENT_UGP), and the action rules decide what
 * is done: the matched entity is updated or deleted, or a new one created. The status and each
 * step are kept in the event and its history.
 * <p>
 * Users and organizations are written through the entity manager (deleted users through the user
 * bean), roles, role grants, role relationships and accounts' process forms by their tables. An
 * account's form table carries ORC_KEY and its key column TABLE_KEY; a child form table carries
 * the parent's key column.
 */
public class ReconOperationsServiceImpl implements ReconOperationsService {

	/** Date format used when the caller gives none and the system property is not set. */
	static final String DEFAULT_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss z";

	/** Change type of events that delete the given child data of an account. */
	static final String DELETECHILD = ChangeType.DELETECHILD.name();

	/**
	 * Table and column names that are put into SQL text must match this pattern: a letter, then
	 * letters, digits, underscore, dollar or hash. For example, "udf_login" passes as "UDF_LOGIN",
	 * while "a-b" or "x y" is rejected by identifier().
	 */
	private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*");

	/**
	 * The left join still loads an event whose batch row is gone, but with a null profile name, so
	 * profileOfEvent then fails instead of returning a row without a profile.
	 */
	private static final String EVENT = "select RE.RE_KEY, RE.RB_KEY, RE.RJ_KEY, RE.OBJ_KEY, RE.USR_KEY, RE.ACT_KEY,"
			+ " RE.ORC_KEY, RE.UGP_KEY, RE.PARENT_UGP_KEY, RE.RE_STATUS, RE.RE_CHANGE_TYPE, RE.RE_LINK_SOURCE,"
			+ " RE.RE_ACTION_DATE, RB.RB_PROFILE_NAME from RECON_EVENTS RE left join RECON_BATCHES RB"
			+ " on RB.RB_KEY = RE.RB_KEY where RE.RE_KEY = ?";
	/**
	 * The nine placeholders must follow the argument order used in create(); the retry count and
	 * row version always start at 0.
	 */
	private static final String INSERT_EVENT = "insert into RECON_EVENTS (RE_KEY, RB_KEY, RJ_KEY, OBJ_KEY,"
			+ " RE_ENTITY_TYPE, RE_CHANGE_TYPE, RE_STATUS, RE_KEY_FIELD, RE_ACTION_DATE, RE_CURR_RETRY_CNT, RE_CREATE,"
			+ " RE_CREATOR, RE_MODIFY, RE_MODIFIER, RE_ROWVER) values (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?, ?, ?, 0)";
	/**
	 * NVL lets a row whose version is null count as 0, so the first status change sets the version
	 * to 1.
	 */
	private static final String UPDATE_STATUS = "update RECON_EVENTS set RE_STATUS = ?, RE_MODIFY = ?,"
			+ " RE_MODIFIER = ?, RE_ROWVER = NVL(RE_ROWVER, 0) + 1 where RE_KEY = ?";
	/**
	 * The history key comes from its sequence inside the statement, so callers pass only the six
	 * values after it.
	 */
	private static final String INSERT_HISTORY = "insert into RECON_HISTORY (RH_KEY, RE_KEY, RH_ACTION_PERFORMED,"
			+ " RH_STATUS, RH_NOTE, RH_MODIFY, RH_MODIFIER) values (RECON_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?)";
	/**
	 * An aggregate query always returns one row, holding null when the job has no open batch for
	 * the profile; batch() treats that null as "none".
	 */
	private static final String OPEN_BATCH = "select max(RB_KEY) from RECON_BATCHES where RJ_KEY = ?"
			+ " and RB_PROFILE_NAME = ? and RB_BATCH_STATUS = ?";
	/**
	 * process() empties every one of these tables for the event before matching again, so
	 * rerunning an event never leaves stale candidates behind.
	 */
	private static final String[] MATCH_TABLES = { "RECON_USER_MATCH", "RECON_ORG_MATCH", "RECON_ACCOUNT_MATCH",
			"RECON_ROLE_MATCH", "RECON_ROLE_MEMBER_MATCH", "RECON_ROLE_HIERARCHY_MATCH" };

	/** Columns of the result sets of missing accounts. */
	static final String COL_RESOURCE = "Objects.Name";
	/**
	 * missing() writes these two names as the result-set columns and deleteDetectedAccounts reads
	 * the same names back, so both methods depend on these constants.
	 */
	static final String COL_INSTANCE = "Users-Object Instance For User.Key";

	// ------------------------------------------------------------------ creating events

	public long createReconciliationEvent(String resourceName, Map primaryKey, boolean immediateProcessing)
			throws tcAPIException {
		// A null last argument makes create() fall back to getDefaultDateFormat().
		return createReconciliationEvent(resourceName, primaryKey, immediateProcessing, null);
	}

	/**
	 * The last argument is the date format of the data (the callers pass their date pattern).
	 */
	public long createReconciliationEvent(String resourceName, Map primaryKey, boolean immediateProcessing,
			String uniqueValue) throws tcAPIException {
		try {
			// The event is a REGULAR change; with immediateProcessing it is finished and processed
			// at once.
			return create(resourceName, primaryKey, ChangeType.REGULAR.name(), immediateProcessing, uniqueValue, null);
		} catch (tcObjectNotFoundException e) {
			// This signature declares only tcAPIException, so an unknown or inactive profile is
			// rewrapped here.
			throw new tcAPIException(e.getMessage(), e);
		}
	}

	public long createReconciliationEvent(String resourceName, Map<String, Object> primaryKey,
			EventAttributes eventAttributeRequestData) {
		// Without request attributes, a fresh EventAttributes supplies the finished flag, date
		// format and action date, and a missing change type means REGULAR.
		EventAttributes attrs = eventAttributeRequestData == null ? new EventAttributes() : eventAttributeRequestData;
		ChangeType type = attrs.getChangeType() == null ? ChangeType.REGULAR : attrs.getChangeType();
		try {
			return create(resourceName, primaryKey, type.name(), attrs.isEventFinished(), attrs.getDateFormat(),
					attrs.getActionDate());
		} catch (Exception e) {
			// Every checked or runtime failure is rethrown unchecked, with the resource name in
			// the message.
			throw new ReconciliationException(LRB.DEFAULT.getString("IAM-5012083", resourceName, e.getMessage()), e);
		}
	}

	/**
	 * Each input becomes an event of the batch's profile with its child data; it is finished
	 * (and processed unless its action date lies ahead) unless the input says that not all its
	 * child data is there. The successes are the event keys; with ignoreDuplicate, inputs that
	 * change nothing are left out.
	 */
	public ReconciliationResult createReconciliationEvents(BatchAttributes batchAttributes, InputData... inputData) {
		ArrayList<FailedInputData> failed = new ArrayList<FailedInputData>();
		ArrayList<Serializable> success = new ArrayList<Serializable>();
		// A null batch or a null input array gives an empty result instead of an error.
		if (batchAttributes == null || inputData == null) {
			return new ReconciliationResult(failed, success);
		}
		String name = batchAttributes.getProfileName();
		String format = batchAttributes.getDateFormat();
		for (InputData input : inputData) {
			if (input == null) {
				continue;
			}
			try {
				Map data = input.getReconData();
				// The duplicate check runs only for inputs without child data, because ignoreEvent
				// compares only the parent attributes.
				if (batchAttributes.isIgnoreDuplicate() && input.getMultiValueData() == null
						&& ignoreEvent(name, data, format)) {
					continue;
				}
				ChangeType type = input.getChangeType() == null ? ChangeType.REGULAR : input.getChangeType();
				// An input is finished unless it carries child data and explicitly says FALSE for
				// all child data; a null flag counts as finished. For example, child rows with a
				// null flag still give finished = true.
				boolean finished = input.getMultiValueData() == null || !Boolean.FALSE.equals(input.hasAllMultiValueData());
				// The event is always created unfinished, because addChild accepts rows only while
				// the event is in its initial status; finishing waits until the children are in.
				long key = create(name, data, type.name(), false, format, input.getActionDate());
				if (input.getMultiValueData() != null) {
					for (Map.Entry<String, List<Map<String, Serializable>>> child : input.getMultiValueData().entrySet()) {
						for (Map<String, Serializable> row : child.getValue()) {
							addChild(key, null, child.getKey(), row, format);
						}
						// Only an explicit TRUE marks each child form complete, so processing can
						// remove rows the account has beyond the given ones.
						if (Boolean.TRUE.equals(input.hasAllMultiValueData())) {
							providingAllMultiAttributeData(key, child.getKey(), true);
						}
					}
				}
				if (finished) {
					// finishNew also processes the event, unless its action date lies ahead.
					finishNew(key);
				}
				success.add(Long.valueOf(key));
			} catch (Exception e) {
				__.LOGGER.log(Level.WARNING, "IAM-5010000", e);
				failed.add(new FailedInputData(input, e));
			}
		}
		return new ReconciliationResult(failed, success);
	}

	public long createDeleteReconciliationEvent(String resourceName, Map keyData) throws tcAPIException,
			tcObjectNotFoundException {
		return createDeleteReconciliationEvent(resourceName, keyData, null);
	}

	public long createDeleteReconciliationEvent(String resourceName, Map keyData, String uniqueValue)
			throws tcAPIException, tcObjectNotFoundException {
		// Delete events are created finished, so they are processed at once unless deferred.
		return create(resourceName, keyData, ChangeType.DELETE.name(), true, uniqueValue, null);
	}

	/**
	 * Creates the event and its staging row; a finished event is processed at once unless its
	 * action date lies ahead.
	 */
	private long create(String resourceName, Map data, String changeType, boolean finished, String dateFormat,
			Date actionDate) throws tcAPIException, tcObjectNotFoundException {
		// Looking up the profile first makes an unknown, form-less or inactive profile fail before
		// any row is written.
		Profile profile = profile(resourceName);
		if (data == null || data.isEmpty()) {
			throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012084", resourceName));
		}
		Form form = profile.getForm();
		String format = dateFormat == null ? getDefaultDateFormat() : dateFormat;
		Map<String, Object> columns = new LinkedHashMap<String, Object>();
		// columns receives staging-column values, including defaults; given holds only the
		// attribute names the caller supplied, and it feeds the change-log column.
		List<String> given = stagingValues(form, data, format, columns);
		StringBuilder keyField = new StringBuilder();
		// The key-field text lists each key attribute in form order, for example "Login=jdoe,
		// Id=7"; a key attribute absent from the data shows as "=null".
		for (TargetAttribute ta : form.getTargetAttributes()) {
			if (ta.isKeyField()) {
				Object value = columns.get(ta.getStagingField().getName().toUpperCase());
				keyField.append(keyField.length() == 0 ? "" : ", ").append(ta.getName()).append('=').append(value);
			}
		}
		long eventKey;
		// Holding the class lock keeps concurrent creates in this class loader from each making a
		// batch for the same job and profile, or from interleaving the counter updates.
		synchronized (ReconOperationsServiceImpl.class) {
			long jobKey = jobKey();
			long batchKey = batch(jobKey, profile.getName());
			eventKey = next("RECON_EVENTS_SEQ");
			// Only account profiles record the resource object key; createAccount later needs it.
			Long objKey = profile.getResourceType() == ResourceType.Account ? objectKey(profile.getName()) : null;
			Timestamp now = now();
			update(INSERT_EVENT, eventKey, batchKey, jobKey, objKey, profile.getResourceType().name(), changeType,
					EventConstants.STATUS_INITIAL, keyField.length() > 2000 ? keyField.substring(0, 2000)
							: keyField.toString(), actionDate == null ? null : new Timestamp(actionDate.getTime()), now,
					userKey(), now, userKey());
			update("update RECON_BATCHES set RB_EVENT_CNT = NVL(RB_EVENT_CNT, 0) + 1 where RB_KEY = ?", batchKey);
			update("update RECON_JOBS set RJ_EVENT_CNT = NVL(RJ_EVENT_CNT, 0) + 1 where RJ_KEY = ?", jobKey);
		}
		// The staging row is written after the lock is released; its own key comes from a separate
		// sequence and is what child rows point back to.
		columns.put("RECON_TABLE_KEY", next("RECON_TABLE_KEY_SEQ"));
		columns.put("RE_KEY", eventKey);
		// join() caps the comma list at 1000 characters, so a very long list of given attributes
		// is stored cut off.
		columns.put(ProfileConstants.CHANGELOG_ATTRIB_AND_FIELD, join(given));
		insert(form.getStagingTableName(), columns);
		history(eventKey, EventConstants.ACTION_LOG_API_EVTCREATE, EventConstants.STATUS_INITIAL, null);
		if (finished) {
			finishNew(eventKey);
		}
		return eventKey;
	}

	// ------------------------------------------------------------------ child data

	public long addMultiAttributeData(long reconciliationEventKey, String multiAttributeName, Map accountData,
			String uniqueValue) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcAttributeNotFoundException {
		// All addMultiAttributeData and addDirectMultiAttributeData overloads end in addChild; a
		// null parent key means a row of a first-level child form.
		return addChild(reconciliationEventKey, null, multiAttributeName, accountData, uniqueValue);
	}

	public long addMultiAttributeData(long reconciliationEventKey, String multiAttributeName, Map accountData)
			throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcAttributeNotFoundException {
		return addChild(reconciliationEventKey, null, multiAttributeName, accountData, null);
	}

	/**
	 * The parent event key is the key (as returned when it was added) of the child row under
	 * which this row of a nested child form goes.
	 */
	public long addMultiAttributeData(long reconciliationEventKey, long parentEventKey, String multiAttributeName,
			Map accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException {
		// parentEventKey is the RECON_TABLE_KEY that an earlier addChild returned for the parent
		// row.
		return addChild(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, uniqueValue);
	}

	public long addMultiAttributeData(long reconciliationEventKey, long parentEventKey, String multiAttributeName,
			Map accountData) throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException {
		return addChild(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, null);
	}

	/** Rows are written at once here, so the direct calls store as the others do. */
	public long addDirectMultiAttributeData(long reconciliationEventKey, String multiAttributeName, Map accountData,
			String uniqueValue) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcAttributeNotFoundException {
		return addChild(reconciliationEventKey, null, multiAttributeName, accountData, uniqueValue);
	}

	public long addDirectMultiAttributeData(long reconciliationEventKey, String multiAttributeName, Map accountData)
			throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcAttributeNotFoundException {
		return addChild(reconciliationEventKey, null, multiAttributeName, accountData, null);
	}

	public long addDirectMultiAttributeData(long reconciliationEventKey, long parentEventKey,
			String multiAttributeName, Map accountData, String uniqueValue) throws tcAPIException,
			tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException {
		return addChild(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, uniqueValue);
	}

	public long addDirectMultiAttributeData(long reconciliationEventKey, long parentEventKey,
			String multiAttributeName, Map accountData) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
		return addChild(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, null);
	}

	public void addDirectBulkMultiAttributeData(long reconciliationEventKey, String multiAttributeName,
			List accountData, String uniqueValue) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException {
		addBulk(reconciliationEventKey, null, multiAttributeName, accountData, uniqueValue);
	}

	public void addDirectBulkMultiAttributeData(long reconciliationEventKey, long parentEventKey,
			String multiAttributeName, List accountData) throws tcAPIException, tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
		addBulk(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, null);
	}

	public void addDirectBulkMultiAttributeData(long reconciliationEventKey, String multiAttributeName,
			List accountData) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException {
		addBulk(reconciliationEventKey, null, multiAttributeName, accountData, null);
	}

	public void addDirectBulkMultiAttributeData(long reconciliationEventKey, long parentEventKey,
			String multiAttributeName, List accountData, String uniqueValue) throws tcAPIException,
			tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException,
			tcInvalidAttributeException {
		addBulk(reconciliationEventKey, parentEventKey, multiAttributeName, accountData, uniqueValue);
	}

	/**
	 * A null list adds nothing. Each element must be a Map; rows added before a failing one stay
	 * in staging, and a missing child form surfaces as tcAPIException.
	 */
	private void addBulk(long eventKey, Long parentKey, String name, List rows, String format)
			throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException {
		if (rows == null) {
			return;
		}
		try {
			for (Object row : rows) {
				addChild(eventKey, parentKey, name, (Map) row, format);
			}
		} catch (tcAttributeNotFoundException e) {
			throw new tcAPIException(e.getMessage(), e);
		}
	}

	/**
	 * Adds a row of the named child form to an unfinished event and returns the row's key.
	 */
	private long addChild(long eventKey, Long parentKey, String name, Map data, String dateFormat)
			throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
			tcAttributeNotFoundException {
		EventRow ev = event(eventKey);
		// Child data is accepted only before the event is finished, that is, while its status is
		// still the initial one.
		if (!EventConstants.STATUS_INITIAL.equals(ev.status)) {
			throw new tcEventDataReceivedException(LRB.DEFAULT.getString("IAM-5012063", eventKey, ev.status));
		}
		Profile profile = profileOfEvent(ev);
		// findChild searches the whole form tree by name, ignoring case; found[0] is the child
		// form and found[1] its direct parent.
		Form[] found = findChild(profile.getForm(), null, name);
		if (found == null) {
			throw new tcAttributeNotFoundException(name);
		}
		Form child = found[0];
		Form parent = found[1];
		Long parentRow;
		// Without a parent key, the form must hang directly under the profile's form, and the row
		// attaches to the event's own staging row.
		if (parentKey == null) {
			if (parent != profile.getForm()) {
				throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012085", name));
			}
			parentRow = stagingKey(profile.getForm(), eventKey);
		} else {
			parentRow = parentKey;
			// A given parent key must name a row of the parent form's staging table that belongs
			// to this same event.
			if (keys("select RECON_TABLE_KEY from " + parent.getStagingTableName()
					+ " where RECON_TABLE_KEY = ? and RE_KEY = ?", parentKey, eventKey).isEmpty()) {
				throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012086", parentKey, parent.getName(), eventKey));
			}
		}
		Map<String, Object> columns = new LinkedHashMap<String, Object>();
		// Null data is treated as empty, so only the attributes' default values are stored.
		stagingValues(child, data == null ? new HashMap() : data,
				dateFormat == null ? getDefaultDateFormat() : dateFormat, columns);
		long rowKey = next("RECON_TABLE_KEY_SEQ");
		columns.put("RECON_TABLE_KEY", rowKey);
		columns.put("RE_KEY", eventKey);
		// The link column is the parent staging table's name plus _KEY; for example, a parent
		// table STG_P gives column STG_P_KEY.
		columns.put(parent.getStagingTableName() + "_KEY", parentRow);
		insert(child.getStagingTableName(), columns);
		return rowKey;
	}

	/**
	 * With isCreateDeleteType the rows given for the child form are its complete data (rows the
	 * entity has beyond them are removed); without, the rows only add to the entity's.
	 */
	public void providingAllMultiAttributeData(long reconciliationEventKey, String multiAttributeName,
			boolean isCreateDeleteType) throws tcAPIException {
		// Both overloads end in markComplete; false takes the form's mark away again.
		markComplete(reconciliationEventKey, null, multiAttributeName, isCreateDeleteType);
	}

	public void providingAllMultiAttributeData(long reconciliationEventKey, long parentEventKey,
			String multiAttributeName, boolean isCreateDeleteType) throws tcAPIException {
		markComplete(reconciliationEventKey, parentEventKey, multiAttributeName, isCreateDeleteType);
	}

	/** Notes the child form in the change list of the parent row (the event's row or the given one). */
	private void markComplete(long eventKey, Long parentKey, String name, boolean complete) throws tcAPIException {
		try {
			EventRow ev = event(eventKey);
			Profile profile = profileOfEvent(ev);
			Form[] found = findChild(profile.getForm(), null, name);
			if (found == null) {
				throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012087", name, profile.getName()));
			}
			String table = found[1].getStagingTableName();
			// Without a parent key, the list is read from and written back to the event's main
			// staging row.
			Long row = parentKey != null ? parentKey : stagingKey(profile.getForm(), eventKey);
			List<String> list = new DBAccessTemplate().executeQuery("select RECON_CHGLOGATTR_IDXLST from " + table
					+ " where RECON_TABLE_KEY = ?", new Object[] { row }, new QueryProcessor<List<String>>() {
						public List<String> process(ResultSet rs) throws Exception {
							List<String> names = new ArrayList<String>();
							// A null or empty column gives an empty list, so the first mark
							// becomes the whole value.
							if (rs.next() && rs.getString(1) != null && rs.getString(1).length() > 0) {
								names.addAll(Arrays.asList(rs.getString(1).split(",")));
							}
							return names;
						}
					});
			String marker = "[" + found[0].getName() + "]";
			list.remove(marker);
			if (complete) {
				list.add(marker);
			}
			update("update " + table + " set RECON_CHGLOGATTR_IDXLST = ? where RECON_TABLE_KEY = ?", join(list), row);
		} catch (tcEventNotFoundException e) {
			throw new tcAPIException(e.getMessage(), e);
		}
	}

	// ------------------------------------------------------------------ finishing and processing

	public void finishReconciliationEvent(long reconciliationEventKey) throws tcAPIException,
			tcEventNotFoundException, tcEventDataReceivedException {
		// Only marks the data complete; processing waits for processReconciliationEvent or
		// callingEndOfJobAPI.
		finish(reconciliationEventKey, false);
	}

	/**
	 * Marks the event's data complete; with process, runs it at once unless its action date lies
	 * ahead (a deferred event waits for the run of deferred events).
	 */
	private void finish(long eventKey, boolean process) throws tcAPIException, tcEventNotFoundException,
			tcEventDataReceivedException {
		EventRow ev = event(eventKey);
		// An event can be finished only once; any status past the initial one is refused.
		if (!EventConstants.STATUS_INITIAL.equals(ev.status)) {
			throw new tcEventDataReceivedException(LRB.DEFAULT.getString("IAM-5012063", eventKey, ev.status));
		}
		status(eventKey, EventConstants.STATUS_DATA, EventConstants.ACTION_LOG_UI_EVTRECVD, null);
		// An event with an action date later than now stays in the data-received status, which is
		// what callingEndOfJobAPI picks up once the date has passed.
		if (process && (ev.actionDate == null || !ev.actionDate.after(now()))) {
			processReconciliationEvent(eventKey);
		}
	}

	/** Finishes and processes an event just made here. */
	private void finishNew(long eventKey) throws tcAPIException {
		try {
			finish(eventKey, true);
		} catch (tcEventNotFoundException e) {
			throw new tcAPIException(e.getMessage(), e);
		} catch (tcEventDataReceivedException e) {
			throw new tcAPIException(e.getMessage(), e);
		}
	}

	public void processReconciliationEvent(long reconciliationEventKey) throws tcAPIException {
		try {
			process(reconciliationEventKey);
		} catch (tcAPIException e) {
			// tcAPIException passes through unchanged; any other failure is wrapped with the event
			// key in its message.
			throw e;
		} catch (Exception e) {
			throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012061", reconciliationEventKey, e.getMessage()), e);
		}
	}

	public void closeReconciliationEvent(long reconciliationEventKey) throws tcAPIException {
		try {
			EventRow ev = event(reconciliationEventKey);
			// Discarding twice is refused; any other status, including a processed one, can be
			// discarded.
			if (EventConstants.STATUS_DISCARD_MANUAL.equals(ev.status)) {
				throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012089", reconciliationEventKey));
			}
			status(reconciliationEventKey, EventConstants.STATUS_DISCARD_MANUAL, EventConstants.ACTION_LOG_UI_EVTDISCARD,
					null);
		} catch (tcEventNotFoundException e) {
			throw new tcAPIException(e.getMessage(), e);
		}
	}

	/**
	 * Processes the finished events of the current job that are due, then completes its batches
	 * and the job.
	 */
	public void callingEndOfJobAPI() throws tcAPIException {
		// The job comes from the calling context; asking for it also creates the job row, or
		// reopens a completed one.
		long job = jobKey();
		// Batches are taken in key order, skipping those already completed.
		List<Long> batches = keys("select RB_KEY from RECON_BATCHES where RJ_KEY = ? and RB_BATCH_STATUS <> ?"
				+ " order by RB_KEY", job, EventConstants.BATCH_STATUS_COMPLETED);
		for (Long batch : batches) {
			// Only finished events whose action date is unset or already reached are picked;
			// events that are still initial or deferred to a later time are left as they are.
			List<Long> events = keys("select RE_KEY from RECON_EVENTS where RB_KEY = ? and RE_STATUS = ?"
					+ " and (RE_ACTION_DATE is null or RE_ACTION_DATE <= ?) order by RE_KEY", batch,
					EventConstants.STATUS_DATA, now());
			for (Long event : events) {
				try {
					// One failing event is logged and does not stop the rest of the batch.
					process(event);
				} catch (Exception e) {
					__.LOGGER.log(Level.WARNING, "IAM-5010000", e);
				}
			}
			// The batch is completed even when some of its events failed or were not yet due.
			update("update RECON_BATCHES set RB_BATCH_STATUS = ?, RB_END_TIME = ? where RB_KEY = ?",
					EventConstants.BATCH_STATUS_COMPLETED, now(), batch);
		}
		// The job's status column is set from the batch-status constant.
		update("update RECON_JOBS set RJ_JOB_STATUS = ?, RJ_END_TIME = ? where RJ_KEY = ?",
				EventConstants.BATCH_STATUS_COMPLETED, now(), job);
	}

	/**
	 * Checks, matches and acts on one event.
	 */
	private void process(long eventKey) throws Exception {
		// The order is data check, then match, then link, then action; every step records a status
		// and a history row on the event.
		EventRow ev = event(eventKey);
		if (EventConstants.STATUS_DISCARD_MANUAL.equals(ev.status)) {
			throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012089", eventKey));
		}
		// An event that was never finished is finished here first, so calling process on a new
		// event behaves like finish-then-process.
		if (EventConstants.STATUS_INITIAL.equals(ev.status)) {
			status(eventKey, EventConstants.STATUS_DATA, EventConstants.ACTION_LOG_UI_EVTRECVD, null);
		}
		Profile profile = profileOfEvent(ev);
		Form form = profile.getForm();
		// The event's main staging row is looked up by event key; without it the event is marked
		// invalid data and processing stops.
		Map<String, Object> row = row(form.getStagingTableName(), "RE_KEY", eventKey);
		if (row == null) {
			status(eventKey, EventConstants.STATUS_INVALIDDATA, EventConstants.ACTION_LOG_ENGINE_EVTDATACHK, null);
			return;
		}
		boolean delete = ChangeType.DELETE.name().equals(ev.changeType) || DELETECHILD.equals(ev.changeType);
		List<String> missing = new ArrayList<String>();
		for (TargetAttribute ta : form.getTargetAttributes()) {
			// Delete events (DELETE and DELETECHILD) need only the key fields; other events need
			// every required attribute. Row keys are upper-case column labels, which column(ta)
			// also gives.
			if ((delete ? ta.isKeyField() : ta.isRequired()) && row.get(column(ta)) == null) {
				missing.add(ta.getName());
			}
		}
		if (!missing.isEmpty()) {
			status(eventKey, EventConstants.STATUS_DATA_NOTVALID, EventConstants.ACTION_LOG_ENGINE_EVTDATACHK,
					"Missing " + missing);
			return;
		}
		status(eventKey, EventConstants.STATUS_DATA_VALID, EventConstants.ACTION_LOG_ENGINE_EVTVALIDCHK, null);
		// A link made by a person or by the API wins over matching; an engine link does not, so a
		// reprocessed event is matched again.
		boolean manual = EventConstants.LINKSRC_UI.equals(ev.linkSource)
				|| EventConstants.LINKSRC_RECON_API.equals(ev.linkSource);
		Kind kind = Kind.of(profile);
		// Role grants and relationships have no linked key in Kind.linked, so they are always
		// matched.
		Long linked = manual ? kind.linked(ev) : null;
		List<Long> matches;
		List<Long> owners = null;
		if (linked != null) {
			matches = new ArrayList<Long>(Arrays.asList(linked));
		} else {
			for (String table : MATCH_TABLES) {
				update("delete from " + table + " where RE_KEY = ?", eventKey);
			}
			matches = kind.match(this, profile, eventKey);
			// When an account finds no match, processing looks for its owner instead: a user
			// linked by hand is taken as is, otherwise the owner is matched through the profile's
			// rule.
			if (kind == Kind.ACCOUNT && matches.isEmpty()) {
				// an owner linked by hand stands; else the owner is matched by the profile's rule
				owners = manual && ev.usrKey != null ? new ArrayList<Long>(Arrays.asList(ev.usrKey))
						: Kind.ACCOUNT_OWNER.match(this, profile, eventKey);
			}
		}
		Condition condition;
		String matchStatus;
		// For example, an account with one match gives oneProcessMatch, and a user with three
		// matches gives multipleMatch; zero matches gives noMatch for every kind.
		if (owners == null) {
			condition = matches.isEmpty() ? Condition.noMatch : matches.size() == 1 ? (kind == Kind.ACCOUNT
					? Condition.oneProcessMatch : Condition.singleMatch) : (kind == Kind.ACCOUNT
							? Condition.multipleProcessMatch : Condition.multipleMatch);
			// Kind.status caps the count at 2, so any number above one maps to the "multiple"
			// status.
			matchStatus = kind.status(matches.size());
			if (matches.size() == 1) {
				// A single match is linked; a manual link keeps its source, otherwise the engine
				// is named as the source.
				kind.link(this, eventKey, matches.get(0), manual ? ev.linkSource : EventConstants.LINKSRC_ENGINE);
			}
		} else {
			// In the owner path the condition comes from the owner count, using the user-style
			// conditions, not the account ones.
			condition = owners.isEmpty() ? Condition.noMatch : owners.size() == 1 ? Condition.singleMatch
					: Condition.multipleMatch;
			matchStatus = Kind.ACCOUNT_OWNER.status(owners.size());
			if (owners.size() == 1) {
				Kind.ACCOUNT_OWNER.link(this, eventKey, owners.get(0), EventConstants.LINKSRC_ENGINE);
			}
		}
		status(eventKey, matchStatus, EventConstants.ACTION_LOG_ENGINE_EVTMATCH, null);
		// The first history row records the match; the second records the chosen condition and
		// action as a note.
		Action action = action(profile, condition);
		status(eventKey, matchStatus, EventConstants.ACTION_LOG_ENGINE_EVTACTIONRUL, condition + ": " + action);
		// A change-log event writes only the attributes it named; any other event writes every
		// mapped attribute, nulls included.
		Map<String, Object> values = oimValues(form, row, ChangeType.CHANGELOG.name().equals(ev.changeType));
		if (delete) {
			// A delete acts only on exactly one match of the entity itself. An owner-only match,
			// no match or several matches record no action, and the event keeps its match status.
			if (owners != null || matches.size() != 1) {
				history(eventKey, EventConstants.ACTION_LOG_ENGINE_NOACTION, matchStatus, null);
				return;
			}
			boolean child = DELETECHILD.equals(ev.changeType);
			try {
				if (child) {
					// DELETECHILD removes just the given child rows from the matched account and
					// reports an update; a plain delete removes the entity itself.
					applyChildren(profile, eventKey, row, matches.get(0), true, false);
				} else {
					kind.remove(this, profile, eventKey, matches.get(0));
				}
				status(eventKey, child ? EventConstants.STATUS_UPDATE_SUCCESS : EventConstants.STATUS_DELETE_SUCCESS,
						EventConstants.ACTION_LOG_ENGINE_EVTACTIONRUL, null);
			} catch (Exception e) {
				failed(eventKey, child ? EventConstants.STATUS_UPDATE_FAILURE : EventConstants.STATUS_DELETE_FAILURE, e);
			}
			return;
		}
		// The update path runs only with exactly one match and a link action.
		if (owners == null && matches.size() == 1 && action == Action.link) {
			try {
				kind.apply(this, profile, eventKey, matches.get(0), values);
				if (kind == Kind.ACCOUNT) {
					// For accounts, child rows are written too; only a REGULAR event counts its
					// child data as complete.
					applyChildren(profile, eventKey, row, matches.get(0), false,
							ChangeType.REGULAR.name().equals(ev.changeType));
				}
				status(eventKey, EventConstants.STATUS_UPDATE_SUCCESS, EventConstants.ACTION_LOG_ENGINE_EVTACTIONRUL,
						null);
			} catch (Exception e) {
				failed(eventKey, EventConstants.STATUS_UPDATE_FAILURE, e);
			}
		} else if (owners != null && owners.size() == 1 && action == Action.link) {
			try {
				// The owner path provisions a new account, then adds all the event's child rows as
				// complete data.
				long orcKey = createAccount(profile, ev, eventKey, owners.get(0));
				applyChildren(profile, eventKey, row, orcKey, false, true);
			} catch (Exception e) {
				failed(eventKey, EventConstants.STATUS_CREATE_FAILURE, e);
			}
		} else if (owners == null && matches.isEmpty() && kind.creates(action)) {
			try {
				long key = kind.create(this, profile, eventKey, values);
				// The new entity is linked like a found match, so reprocessing finds it through
				// the link columns.
				kind.link(this, eventKey, key, EventConstants.LINKSRC_ENGINE);
				status(eventKey, EventConstants.STATUS_CREATE_SUCCESS, EventConstants.ACTION_LOG_ENGINE_EVTACTIONRUL,
						null);
			} catch (Exception e) {
				failed(eventKey, EventConstants.STATUS_CREATE_FAILURE, e);
			}
		}
	}

	private void failed(long eventKey, String status, Exception e) {
		__.LOGGER.log(Level.WARNING, "IAM-5010000", e);
		// String.valueOf turns a null message into "null". The reason column and the history note
		// both hold at most 2000 characters.
		update("update RECON_EVENTS set RE_REASON = ? where RE_KEY = ?", truncate(String.valueOf(e.getMessage())),
				eventKey);
		status(eventKey, status, EventConstants.ACTION_LOG_ENGINE_EVTACTIONRUL, truncate(String.valueOf(e.getMessage())));
	}

	/**
	 * The action of the profile's rule for the condition; without a rule a single match is linked
	 * and nothing is done otherwise.
	 */
	private static Action action(Profile profile, Condition condition) {
		// The first rule whose condition matches wins; later rules with the same condition are
		// never read.
		if (profile.getActionRules() != null && profile.getActionRules().getActionRule() != null) {
			for (ActionRule rule : profile.getActionRules().getActionRule()) {
				if (rule.getCondition() == condition) {
					return rule.getAction();
				}
			}
		}
		// For example, a profile without rules and with condition oneProcessMatch gives link,
		// while multipleMatch gives none.
		return condition == Condition.singleMatch || condition == Condition.oneProcessMatch ? Action.link : Action.none;
	}

	/**
	 * Provisions the account of the resource to the owner (through the event management service,
	 * which fills its process form from the event and links the event); returns the account's
	 * process instance key.
	 */
	private long createAccount(Profile profile, EventRow ev, long eventKey, long owner) throws Exception {
		// The object key is set when the event is created from the profile's name, and it is null
		// when no resource object of that name exists.
		if (ev.objKey == null) {
			throw new tcObjectNotFoundException(LRB.DEFAULT.getString("IAM-5012090", profile.getName()));
		}
		Platform.getService(EventMgmtService.class).createAccount(eventKey, owner, null, null,
				String.valueOf(ev.objKey), null, true);
		// The service records its link on the event, so the new account's instance key is read
		// back from the event row.
		return event(eventKey).orcKey;
	}

	/**
	 * Writes the event's child rows of the account's first-level child forms to their tables:
	 * with delete, removes the given rows; else adds those the account lacks and, when the data is
	 * complete (all of it given or the form marked so), removes the rows beyond them.
	 */
	private void applyChildren(Profile profile, long eventKey, Map<String, Object> row, long orcKey, boolean delete,
			boolean complete) {
		Form form = profile.getForm();
		// A form without child forms, or an account without a process-form row, has nothing to
		// write.
		if (form.getForm() == null) {
			return;
		}
		String table = identifier(form.getOimTableName());
		List<Long> parents = keys("select " + table + "_KEY from " + table + " where ORC_KEY = ?", orcKey);
		if (parents.isEmpty()) {
			return;
		}
		// Only the first form row of the account is used as the parent of its child rows.
		long parentKey = parents.get(0);
		// A null change-log column becomes the text "null", which holds no bracketed mark.
		String marks = String.valueOf(row.get(ProfileConstants.CHANGELOG_ATTRIB_AND_FIELD));
		for (Form child : form.getForm()) {
			String childTable = identifier(child.getOimTableName());
			List<Map<String, Object>> given = new ArrayList<Map<String, Object>>();
			// The event's child staging rows are found through the column that points to its main
			// staging row.
			for (Map<String, Object> stg : rows(child.getStagingTableName(), form.getStagingTableName() + "_KEY",
					row.get("RECON_TABLE_KEY"))) {
				given.add(oimValues(child, stg, false));
			}
			List<Map<String, Object>> present = rows(childTable, table + "_KEY", parentKey);
			// A form counts as complete when the caller passes complete, or when the form's mark
			// was set through providingAllMultiAttributeData.
			boolean full = complete || marks.contains("[" + child.getName() + "]");
			for (Map<String, Object> values : given) {
				Map<String, Object> same = find(present, values);
				if (delete && same != null) {
					update("delete from " + childTable + " where " + childTable + "_KEY = ?", same.get(childTable + "_KEY"));
				} else if (!delete && same == null) {
					Map<String, Object> columns = new LinkedHashMap<String, Object>(values);
					columns.put(childTable + "_KEY", nextKey(childTable));
					columns.put(table + "_KEY", parentKey);
					insert(childTable, columns);
				}
			}
			if (!delete && full) {
				// Present rows that no given row matches are deleted, but only when the data is
				// complete and this is not a delete event.
				for (Map<String, Object> old : present) {
					if (find(given, old) == null) {
						update("delete from " + childTable + " where " + childTable + "_KEY = ?", old.get(childTable + "_KEY"));
					}
				}
			}
		}
	}

	/** The first row of rows whose values agree with all of the given values. */
	private static Map<String, Object> find(List<Map<String, Object>> rows, Map<String, Object> values) {
		// Columns the row does not hold are skipped. For example, values {A=1, C=2} match a row
		// {A=1, B=x}, and an empty list gives null.
		for (Map<String, Object> r : rows) {
			boolean same = true;
			for (Map.Entry<String, Object> v : values.entrySet()) {
				if (r.containsKey(v.getKey()) && !same(r.get(v.getKey()), v.getValue())) {
					same = false;
					break;
				}
			}
			if (same) {
				return r;
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ links by the caller

	public void linkEventToResourceInstanceForUser(long reconciliationEventKey, long resourceInstanceKey)
			throws tcAPIException, tcEventNotFoundException {
		EventRow ev = event(reconciliationEventKey);
		// A discarded event cannot be linked.
		open(ev);
		// The instance's owner is read from its ORC row, and the event takes both keys.
		List<Long> owner = keys("select USR_KEY from ORC where ORC_KEY = ?", resourceInstanceKey);
		if (owner.isEmpty()) {
			throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012057", resourceInstanceKey));
		}
		update("update RECON_EVENTS set ORC_KEY = ?, USR_KEY = ?, RE_LINK_SOURCE = ? where RE_KEY = ?",
				resourceInstanceKey, owner.get(0), EventConstants.LINKSRC_RECON_API, reconciliationEventKey);
		// The match status set here is replaced by the statuses that processing records right
		// after.
		status(reconciliationEventKey, EventConstants.STATUS_ACT_MATCH, EventConstants.ACTION_LOG_UI_EVTADHOCLNK, null);
		processReconciliationEvent(reconciliationEventKey);
	}

	public void linkEventToUser(long reconciliationEventKey, long performerKey) throws tcAPIException,
			tcEventNotFoundException, tcUserNotFoundException {
		EventRow ev = event(reconciliationEventKey);
		open(ev);
		// The user must exist before the event is linked to it.
		if (keys("select USR_KEY from USR where USR_KEY = ?", performerKey).isEmpty()) {
			throw new tcUserNotFoundException(LRB.DEFAULT.getString("IAM-5012041", performerKey));
		}
		update("update RECON_EVENTS set USR_KEY = ?, RE_LINK_SOURCE = ? where RE_KEY = ?", performerKey,
				EventConstants.LINKSRC_RECON_API, reconciliationEventKey);
		status(reconciliationEventKey, EventConstants.STATUS_USR_MATCH, EventConstants.ACTION_LOG_UI_EVTADHOCLNK, null);
		processReconciliationEvent(reconciliationEventKey);
	}

	private static void open(EventRow ev) throws tcAPIException {
		if (EventConstants.STATUS_DISCARD_MANUAL.equals(ev.status)) {
			throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012089", ev.key));
		}
	}

	// ------------------------------------------------------------------ ignoring and deleting

	public boolean ignoreEvent(String resourceName, Map keyData) throws tcAPIException, tcObjectNotFoundException {
		return ignoreEvent(resourceName, keyData, null);
	}

	/**
	 * True when the key data finds one entity whose mapped attributes already hold every given
	 * value.
	 */
	public boolean ignoreEvent(String resourceName, Map keyData, String uniqueValue)
			throws tcObjectNotFoundException, tcAPIException {
		Profile profile = profile(resourceName);
		Kind kind = Kind.of(profile);
		// Exactly one entity must be found by the key data; none or several mean the event is not
		// ignored.
		List<Long> found = kind.byKeyData(this, profile, keyData, uniqueValue, null);
		if (found.size() != 1) {
			return false;
		}
		Form form = profile.getForm();
		// The entity row is read by the kind's key column; for accounts that is the form table
		// read by ORC_KEY.
		Map<String, Object> entity = row(identifier(kind.table(profile)), kind.rowKey(), found.get(0));
		Map<String, Object> columns = new HashMap<String, Object>();
		// stagingValues also fills in default values, so attributes the caller left out but that
		// have defaults are compared too.
		stagingValues(form, keyData, format(uniqueValue), columns);
		for (TargetAttribute ta : form.getMappedAttributes()) {
			String staging = column(ta);
			if (columns.containsKey(staging) && !same(entity.get(ta.getOIMAttribute().getFieldName()),
					columns.get(staging))) {
				return false;
			}
		}
		return true;
	}

	public boolean ignoreEventAttributeData(String resourceName, Map keyData, String multiAttributeName,
			Map[] multiAttributeData) throws tcAPIException, tcObjectNotFoundException {
		return ignoreEventAttributeData(resourceName, keyData, multiAttributeName, multiAttributeData, null);
	}

	/**
	 * True when the key data finds one account whose rows of the child form are exactly the given
	 * ones (other entities keep no child rows, so their child data is never ignored).
	 */
	public boolean ignoreEventAttributeData(String resourceName, Map keyData, String multiAttributeName,
			Map[] multiAttributeData, String uniqueValue) throws tcAPIException, tcObjectNotFoundException {
		Profile profile = profile(resourceName);
		Form[] found = findChild(profile.getForm(), null, multiAttributeName);
		if (found == null) {
			throw new tcObjectNotFoundException(multiAttributeName);
		}
		// Only first-level child forms of account profiles are compared; everything else returns
		// false.
		if (Kind.of(profile) != Kind.ACCOUNT || found[1] != profile.getForm()) {
			return false;
		}
		List<Long> accounts = Kind.ACCOUNT.byKeyData(this, profile, keyData, uniqueValue, null);
		if (accounts.size() != 1) {
			return false;
		}
		String table = identifier(profile.getForm().getOimTableName());
		List<Long> parents = keys("select " + table + "_KEY from " + table + " where ORC_KEY = ?", accounts.get(0));
		if (parents.isEmpty()) {
			return false;
		}
		List<Map<String, Object>> present = rows(identifier(found[0].getOimTableName()), table + "_KEY", parents.get(0));
		// A null array counts as no rows, so it is ignored only when the account has no rows in
		// that form.
		Map[] given = multiAttributeData == null ? new Map[0] : multiAttributeData;
		if (given.length != present.size()) {
			return false;
		}
		for (Map data : given) {
			Map<String, Object> columns = new HashMap<String, Object>();
			stagingValues(found[0], data, format(uniqueValue), columns);
			Map<String, Object> values = new HashMap<String, Object>();
			for (TargetAttribute ta : found[0].getMappedAttributes()) {
				if (columns.containsKey(column(ta))) {
					values.put(ta.getOIMAttribute().getFieldName(), columns.get(column(ta)));
				}
			}
			// Every given row must find a present row, and the counts must be equal. Two equal
			// given rows can both match the same present row.
			if (find(present, values) == null) {
				return false;
			}
		}
		return true;
	}

	public void deleteBulkMultiAttributeData(String resourceName, Map<String, Object> object,
			String multiAttributeName, List<? extends Map<String, Object>> multiAttributeData) throws tcAPIException,
			tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException {
		deleteBulkMultiAttributeData(resourceName, object, multiAttributeName, multiAttributeData, null);
	}

	/**
	 * Makes an event of the key data that removes the given rows of the child form from the
	 * matched account.
	 */
	public void deleteBulkMultiAttributeData(String resourceName, Map<String, Object> object,
			String multiAttributeName, List<? extends Map<String, Object>> multiAttributeData, String uniqueValue)
			throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException {
		Profile profile = profile(resourceName);
		// Checking the child form first avoids creating an event for an unknown form.
		if (findChild(profile.getForm(), null, multiAttributeName) == null) {
			throw new tcObjectNotFoundException(multiAttributeName);
		}
		// The event is created unfinished so that its rows can be added before finishNew processes
		// it.
		long key = create(resourceName, object, DELETECHILD, false, uniqueValue, null);
		addBulk(key, null, multiAttributeName, multiAttributeData, uniqueValue);
		finishNew(key);
	}

	public Set provideDeletionDetectionData(String resourceName, Map[] resourceInstancekeys) throws tcAPIException,
			tcIDNotFoundException, tcMultipleMatchesFoundException {
		return deletionData(resourceName, resourceInstancekeys, null);
	}

	public Set<Serializable> provideDeletionDetectionData(String resourceName,
			Map<String, Serializable>[] trustedSourceKeyData, Map<String, Serializable> IDCStocof)
			throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException {
		return deletionData(resourceName, trustedSourceKeyData, IDCStocof);
	}

	/**
	 * The keys of the entities (for accounts their instance keys) that the key data finds; the
	 * scope values narrow the entities searched.
	 */
	private Set<Serializable> deletionData(String resourceName, Map[] data, Map scope) throws tcAPIException,
			tcIDNotFoundException, tcMultipleMatchesFoundException {
		Profile profile;
		try {
			// Profile problems are reported as tcIDNotFoundException in both deletion-detection
			// calls.
			profile = profile(resourceName);
		} catch (tcObjectNotFoundException e) {
			throw new tcIDNotFoundException(e.getMessage());
		}
		Kind kind = Kind.of(profile);
		Set<Serializable> keys = new LinkedHashSet<Serializable>();
		if (data == null) {
			return keys;
		}
		for (Map one : data) {
			if (one == null) {
				continue;
			}
			// The scope values filter every search, so only entities inside the scope are found.
			List<Long> found = kind.byKeyData(this, profile, one, null, scope);
			if (found.size() > 1) {
				// More than one entity for a single key map aborts the whole call, including keys
				// already collected.
				throw new tcMultipleMatchesFoundException(resourceName + ": " + one);
			}
			if (found.size() == 1) {
				// Accounts are reported by the key of their OIU row, which missing() compares
				// against.
				keys.add(kind == Kind.ACCOUNT ? instanceOf(found.get(0)) : found.get(0));
			}
		}
		return keys;
	}

	public tcResultSet getMissingAccounts(String resourceName, Set objectSet) throws tcAPIException,
			tcIDNotFoundException, tcDataNotProvidedException {
		return missing(resourceName, objectSet, null);
	}

	public tcResultSet getMissingAccounts(String resourceName, Set<Serializable> deletionDetectionData,
			Map<String, Serializable> IDCStocof) throws tcAPIException, tcIDNotFoundException,
			tcDataNotProvidedException {
		return missing(resourceName, deletionDetectionData, IDCStocof);
	}

	/** The entities (in scope) of the profile whose keys are not among the found ones. */
	private tcResultSet missing(String resourceName, Set found, Map scope) throws tcAPIException,
			tcIDNotFoundException, tcDataNotProvidedException {
		// A null set is an error, but an empty set reports every entity in scope as missing.
		if (found == null) {
			throw new tcDataNotProvidedException(resourceName);
		}
		Profile profile;
		try {
			profile = profile(resourceName);
		} catch (tcObjectNotFoundException e) {
			throw new tcIDNotFoundException(e.getMessage());
		}
		Kind kind = Kind.of(profile);
		Set<Long> present = new LinkedHashSet<Long>();
		for (Object key : found) {
			// Found keys are turned into numbers, and ones that cannot be read as numbers are
			// dropped. For example, {"12", 15} gives {12, 15}, so entities 12, 15 and 20 report
			// only 20.
			Long k = number(key);
			if (k != null) {
				present.add(k);
			}
		}
		List<Object[]> rows = new ArrayList<Object[]>();
		// Without key data, byKeyData returns every entity of the profile that passes its kind's
		// filter and the scope.
		for (Long key : kind.byKeyData(this, profile, null, null, scope)) {
			Long instance = kind == Kind.ACCOUNT ? instanceOf(key) : key;
			if (instance != null && !present.contains(instance)) {
				rows.add(new Object[] { profile.getName(), instance });
			}
		}
		return new tcResultSetImpl(new String[] { COL_RESOURCE, COL_INSTANCE }, rows);
	}

	/**
	 * Makes a delete event of each row (resource name and instance key) from the entity's own key
	 * values.
	 */
	public long[] deleteDetectedAccounts(tcResultSet accountTobeDeleted) throws tcAPIException {
		if (accountTobeDeleted == null) {
			return new long[0];
		}
		long[] events = new long[accountTobeDeleted.getRowCount()];
		try {
			for (int i = 0; i < events.length; i++) {
				accountTobeDeleted.goToRow(i);
				String name = accountTobeDeleted.getStringValue(COL_RESOURCE);
				long instance = accountTobeDeleted.getLongValue(COL_INSTANCE);
				Profile profile = profile(name);
				Kind kind = Kind.of(profile);
				Long key = instance;
				if (kind == Kind.ACCOUNT) {
					// For accounts the row's instance key is an OIU key, so it is turned back into
					// the ORC key that the form table is read by.
					List<Long> orc = keys("select ORC_KEY from OIU where OIU_KEY = ?", instance);
					key = orc.isEmpty() ? null : orc.get(0);
				}
				Map<String, Object> entity = key == null ? null : row(identifier(kind.table(profile)), kind.rowKey(), key);
				if (entity == null) {
					throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012056", name, instance));
				}
				Map<String, Object> data = new HashMap<String, Object>();
				// The event data is rebuilt under the attributes' own names from the entity's
				// current values.
				for (TargetAttribute ta : profile.getForm().getMappedAttributes()) {
					Object value = entity.get(ta.getOIMAttribute().getFieldName());
					if (value instanceof Date) {
						// Dates are written in the default format, which create() also uses here
						// because no format is passed, so they parse back.
						value = new SimpleDateFormat(getDefaultDateFormat()).format((Date) value);
					}
					data.put(ta.getName(), value);
				}
				// Each delete event is processed at once; a failing row aborts the loop, and the
				// events made before it stay.
				events[i] = createDeleteReconciliationEvent(name, data);
			}
		} catch (tcAPIException e) {
			throw e;
		} catch (Exception e) {
			throw new tcAPIException(e.getMessage(), e);
		}
		return events;
	}

	public String getDefaultDateFormat() throws tcAPIException {
		String format = Sys.getDateFormat();
		// A blank system setting counts as unset.
		return format == null || format.trim().length() == 0 ? DEFAULT_DATE_FORMAT : format;
	}

	// ------------------------------------------------------------------ kinds of entities

	/**
	 * What matching, linking and changes mean for each resource type.
	 */
	enum Kind {
		/**
		 * The constructor arguments are, in order: the table, the key column, the entity-manager
		 * name, then the no-match, single-match and multiple-match statuses. ACCOUNT takes its
		 * table from the profile's form instead.
		 */
		USER("USR", "USR_KEY", "User", EventConstants.STATUS_NOUSR_MATCH, EventConstants.STATUS_USR_MATCH,
				EventConstants.STATUS_USRS_MATCH),
		ORGANIZATION("ACT", "ACT_KEY", "Organization", EventConstants.STATUS_NOORG_MATCH,
				EventConstants.STATUS_ORG_MATCH, EventConstants.STATUS_ORGS_MATCH),
		ROLE("UGP", "UGP_KEY", null, EventConstants.STATUS_NOROLE_MATCH, EventConstants.STATUS_SINGLEROLE_MATCH,
				EventConstants.STATUS_MULTIPLEROLES_MATCH),
		ROLE_USER("USG", null, null, EventConstants.STATUS_NOROLEMEMBERS_FOUND,
				EventConstants.STATUS_SINGLEROLEGRANT_MATCH, EventConstants.STATUS_MULTIPLEROLEGRANTS_MATCH),
		ROLE_ROLE("GPG", null, null, EventConstants.STATUS_NOROLEPARENT_MATCH,
				EventConstants.STATUS_SINGLEROLERELATION_MATCH, EventConstants.STATUS_MULTIPLEROLERELATIONS_MATCH),
		ACCOUNT(null, "ORC_KEY", null, EventConstants.STATUS_NOACT_MATCH, EventConstants.STATUS_ACT_MATCH,
				EventConstants.STATUS_ACTS_MATCH),
		ACCOUNT_OWNER("USR", "USR_KEY", null, EventConstants.STATUS_NOUSR_MATCH, EventConstants.STATUS_USR_MATCH,
				EventConstants.STATUS_USRS_MATCH);

		final String table;
		final String key;
		final String entity;
		final String[] statuses;

		Kind(String table, String key, String entity, String... statuses) {
			this.table = table;
			this.key = key;
			this.entity = entity;
			this.statuses = statuses;
		}

		static Kind of(Profile profile) {
			// Any resource type not listed here is treated as an account.
			switch (profile.getResourceType()) {
			case User:
				return USER;
			case Organization:
				return ORGANIZATION;
			case Role:
				return ROLE;
			case RoleUser:
				return ROLE_USER;
			case RoleRole:
				return ROLE_ROLE;
			default:
				return ACCOUNT;
			}
		}

		String status(int matches) {
			// For example, 0 gives the no-match status, 1 the single-match status, and 5 is capped
			// to index 2, the multiple-match status.
			return statuses[Math.min(matches, 2)];
		}

		String table(Profile profile) {
			return this == ACCOUNT ? profile.getForm().getOimTableName() : table;
		}

		/** The column by which a row of the server table is read. */
		String rowKey() {
			return key;
		}

		/** The key the event is linked to for this kind, or null. */
		Long linked(EventRow ev) {
			// Only these four kinds have a link column that processing reads back; role grants and
			// relationships always return null.
			switch (this) {
			case USER:
				return ev.usrKey;
			case ORGANIZATION:
				return ev.actKey;
			case ROLE:
				return ev.ugpKey;
			case ACCOUNT:
				return ev.orcKey;
			default:
				return null;
			}
		}

		boolean creates(Action action) {
			switch (this) {
			case USER:
				return action == Action.createUser;
			case ORGANIZATION:
				return action == Action.createOrganization;
			case ROLE:
				return action == Action.createRole;
			default:
				// a grant or relationship needs both roles (or role and user) found, so it is made
				// by linking a match
				return false;
			}
		}

		/**
		 * The matching entities (for role grants and relationships the key of the member or child
		 * role, with the pair kept in the match table), recorded in the event's match table.
		 */
		List<Long> match(ReconOperationsServiceImpl s, Profile profile, long eventKey) {
			Form form = profile.getForm();
			String stg = form.getStagingTableName();
			// ACCOUNT_OWNER always uses the profile's rule. Other kinds use the form's rule when
			// it is set, and fall back to the profile's rule when the form's rule is blank. A
			// blank result throws an exception.
			String rule = this == ACCOUNT_OWNER || form.getMatchingRule() == null ? profile.getMatchingRule()
					: form.getMatchingRule();
			if (rule == null || rule.trim().length() == 0) {
				rule = this == ACCOUNT_OWNER ? null : profile.getMatchingRule();
			}
			if (rule == null || rule.trim().length() == 0) {
				throw new ReconciliationException(LRB.DEFAULT.getString("IAM-5012091", profile.getName()));
			}
			// The rule is raw SQL that refers to the tables named in the from-list (for example
			// USR, UGP, PARENT_UGP, or the form table) and to the staging table, which is tied to
			// this event's row.
			String where = " where " + stg + ".RE_KEY = ? and (" + rule + ")";
			switch (this) {
			case ROLE_USER: {
				// Each pair is a role and a user. The role keys are returned; with one pair, its
				// user key is set on the event, and link() then sets the role key. pairChange
				// reads both later.
				List<Long[]> pairs = s.pairs("select distinct UGP.UGP_KEY, USR.USR_KEY from UGP, USR, " + stg + where,
						eventKey);
				for (Long[] p : pairs) {
					update("insert into RECON_ROLE_MEMBER_MATCH (RE_KEY, UGP_KEY, USR_KEY) values (?, ?, ?)", eventKey,
							p[0], p[1]);
				}
				return firsts(s, pairs, eventKey, "USR_KEY", 1);
			}
			case ROLE_ROLE: {
				// PARENT_UGP is the second copy of the role table that a rule names for the other
				// role of the relationship.
				List<Long[]> pairs = s.pairs("select distinct UGP.UGP_KEY, PARENT_UGP.UGP_KEY from UGP, UGP PARENT_UGP, "
						+ stg + where, eventKey);
				for (Long[] p : pairs) {
					update("insert into RECON_ROLE_HIERARCHY_MATCH (RE_KEY, UGP_KEY, PARENT_UGP_KEY) values (?, ?, ?)",
							eventKey, p[0], p[1]);
				}
				return firsts(s, pairs, eventKey, "PARENT_UGP_KEY", 1);
			}
			default:
				String t = identifier(table(profile));
				// Users whose status is Deleted are never matched as users or as owners; the
				// condition names the table USR, which these kinds select from.
				String extra = this == USER || this == ACCOUNT_OWNER ? " and NVL(USR.USR_STATUS, ' ') <> 'Deleted'" : "";
				List<Long> keys = s.keys("select distinct " + t + "." + key + " from " + t + ", " + stg + where + extra,
						eventKey);
				// Owner matches share the user match table; accounts store their ORC key.
				String matchTable = this == USER || this == ACCOUNT_OWNER ? "RECON_USER_MATCH" : this == ORGANIZATION
						? "RECON_ORG_MATCH" : this == ROLE ? "RECON_ROLE_MATCH" : "RECON_ACCOUNT_MATCH";
				String matchColumn = this == ACCOUNT ? "ORC_KEY" : key;
				for (Long k : keys) {
					update("insert into " + matchTable + " (RE_KEY, " + matchColumn + ") values (?, ?)", eventKey, k);
				}
				return keys;
			}
		}

		/** The first keys of the pairs; a single pair also sets its second key on the event. */
		private static List<Long> firsts(ReconOperationsServiceImpl s, List<Long[]> pairs, long eventKey, String column,
				int index) {
			List<Long> keys = new ArrayList<Long>();
			for (Long[] p : pairs) {
				keys.add(p[0]);
			}
			// Only an unambiguous pair sets its second key on the event; with several pairs, the
			// event keeps only their matches in the match table.
			if (pairs.size() == 1) {
				update("update RECON_EVENTS set " + column + " = ? where RE_KEY = ?", pairs.get(0)[index], eventKey);
			}
			return keys;
		}

		void link(ReconOperationsServiceImpl s, long eventKey, long key, String source) {
			switch (this) {
			case USER:
			case ACCOUNT_OWNER:
				update("update RECON_EVENTS set USR_KEY = ?, RE_LINK_SOURCE = ? where RE_KEY = ?", key, source, eventKey);
				break;
			case ORGANIZATION:
				update("update RECON_EVENTS set ACT_KEY = ?, RE_LINK_SOURCE = ? where RE_KEY = ?", key, source, eventKey);
				break;
			case ACCOUNT:
				// Linking an account also sets its owner from the ORC row.
				update("update RECON_EVENTS set ORC_KEY = ?, USR_KEY = (select USR_KEY from ORC where ORC_KEY = ?),"
						+ " RE_LINK_SOURCE = ? where RE_KEY = ?", key, key, source, eventKey);
				break;
			default:
				update("update RECON_EVENTS set UGP_KEY = ?, RE_LINK_SOURCE = ? where RE_KEY = ?", key, source, eventKey);
			}
		}

		/** Writes the mapped values (column or attribute name to value) to the entity. */
		void apply(ReconOperationsServiceImpl s, Profile profile, long eventKey, long key, Map<String, Object> values)
				throws Exception {
			switch (this) {
			case USER:
			case ORGANIZATION:
				// Users and organizations are changed through the entity manager, using attribute
				// names; an empty map makes no call.
				HashMap<String, Object> attrs = s.attributes(profile, values, this == USER);
				if (!attrs.isEmpty()) {
					Platform.getService(EntityManager.class).modifyEntity(entity, String.valueOf(key), attrs);
				}
				break;
			case ROLE:
			case ACCOUNT:
				if (!values.isEmpty()) {
					// Roles and accounts are updated directly. For example, values {A=1, B=x} give
					// "set A = ?, B = ?", with the entity's key as the last argument.
					String t = identifier(table(profile));
					StringBuilder set = new StringBuilder();
					List<Object> args = new ArrayList<Object>();
					for (Map.Entry<String, Object> v : values.entrySet()) {
						set.append(set.length() == 0 ? "" : ", ").append(identifier(v.getKey())).append(" = ?");
						args.add(v.getValue());
					}
					args.add(key);
					String keyColumn = this == ROLE ? "UGP_KEY" : "ORC_KEY";
					ReconOperationsServiceImpl.update("update " + t + " set " + set + " where " + keyColumn + " = ?",
							args.toArray());
				}
				break;
			default:
				// A role grant or relationship is made by adding its pair, if that pair is not
				// already there.
				s.pairChange(this, eventKey, true);
			}
		}

		long create(ReconOperationsServiceImpl s, Profile profile, long eventKey, Map<String, Object> values)
				throws Exception {
			switch (this) {
			case USER:
			case ORGANIZATION:
				HashMap<String, Object> attrs = s.attributes(profile, values, this == USER);
				// Attributes whose value is null are left out of the new entity.
				attrs.values().removeAll(java.util.Collections.singleton(null));
				if (this == USER) {
					// a user is made as the user manager makes one (Active, through its orchestration)
					return Long.parseLong(Platform.getService(UserManager.class).create(new User(null, attrs)).getEntityId());
				}
				return Long.parseLong(Platform.getService(EntityManager.class).createEntity(entity, attrs).getID());
			case ROLE: {
				// A new role row gets a key from its sequence, the current time for both create
				// and update times, and version 0; only non-null values are stored.
				long key = next("UGP_SEQ");
				Map<String, Object> columns = new LinkedHashMap<String, Object>();
				for (Map.Entry<String, Object> v : values.entrySet()) {
					if (v.getValue() != null) {
						columns.put(v.getKey(), v.getValue());
					}
				}
				columns.put("UGP_KEY", key);
				columns.put("UGP_CREATE", now());
				columns.put("UGP_UPDATE", now());
				columns.put("UGP_ROWVER", 0);
				insert("UGP", columns);
				return key;
			}
			default:
				// Kinds without a create path throw an exception, although Kind.creates already
				// keeps process() from reaching here for them.
				throw new ReconciliationException(LRB.DEFAULT.getString("IAM-5012092", name(), eventKey));
			}
		}

		void remove(ReconOperationsServiceImpl s, Profile profile, long eventKey, long key) throws Exception {
			switch (this) {
			case USER:
				new tcUserOperationsBean().deleteUser(key);
				break;
			case ORGANIZATION:
				Platform.getService(EntityManager.class).deleteEntity(entity, String.valueOf(key), false);
				break;
			case ROLE:
				// The role's grants and both directions of its relationships are removed before
				// the role row itself.
				ReconOperationsServiceImpl.update("delete from USG where UGP_KEY = ?", key);
				ReconOperationsServiceImpl.update("delete from GPG where UGP_KEY = ? or GPG_UGP_KEY = ?", key, key);
				ReconOperationsServiceImpl.update("delete from UGP where UGP_KEY = ?", key);
				break;
			case ACCOUNT:
				// The account is revoked in three places: its OBI row, its OIU status (the
				// object's Revoked status, when one exists), and its ORC status set to 'X'.
				ReconOperationsServiceImpl.update("update OBI set OBI_STATUS = 'Revoked' where OBI_KEY ="
						+ " (select OBI_KEY from OIU where ORC_KEY = ?)", key);
				ReconOperationsServiceImpl.update("update OIU set OST_KEY = NVL((select max(OST.OST_KEY) from OST, OBI"
						+ " where OBI.OBI_KEY = OIU.OBI_KEY and OST.OBJ_KEY = OBI.OBJ_KEY and OST.OST_STATUS = 'Revoked'),"
						+ " OST_KEY) where ORC_KEY = ?", key);
				ReconOperationsServiceImpl.update("update ORC set ORC_STATUS = 'X' where ORC_KEY = ?", key);
				break;
			default:
				// For grants and relationships a delete removes the event's pair.
				s.pairChange(this, eventKey, false);
			}
		}

		/**
		 * The entities whose mapped key fields (else mapped fields) hold the given values and that
		 * agree with the scope values; all of them without data.
		 */
		List<Long> byKeyData(ReconOperationsServiceImpl s, Profile profile, Map data, String format, Map scope)
				throws tcAPIException {
			if (this == ROLE_USER || this == ROLE_ROLE) {
				// Role grants and relationships cannot be looked up by key data.
				throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012093"));
			}
			Form form = profile.getForm();
			String t = identifier(table(profile));
			StringBuilder sql = new StringBuilder("select " + t + "." + key + " from " + t + " where 1 = 1");
			List<Object> args = new ArrayList<Object>();
			if (this == USER) {
				sql.append(" and NVL(USR_STATUS, ' ') <> 'Deleted'");
			}
			if (this == ACCOUNT) {
				// Only live instances of this profile's resource object count: their OBI row must
				// not be Revoked.
				sql.append(" and ORC_KEY in (select OIU.ORC_KEY from OIU, OBI, OBJ where OBI.OBI_KEY = OIU.OBI_KEY"
						+ " and OBJ.OBJ_KEY = OBI.OBJ_KEY and OBJ.OBJ_NAME = ? and NVL(OBI.OBI_STATUS, ' ') <> 'Revoked')");
				args.add(profile.getName());
			}
			for (Map values : new Map[] { data, scope }) {
				if (values == null) {
					continue;
				}
				Map<String, Object> columns = new HashMap<String, Object>();
				List<String> given = s.stagingValues(form, values, s.format(format), columns);
				boolean keysOnly = false;
				if (values == data) {
					for (TargetAttribute ta : form.getMappedAttributes()) {
						// If the data names any key field, only key fields filter the search;
						// otherwise every given mapped attribute does. Scope values always filter
						// with every given attribute.
						keysOnly |= ta.isKeyField() && given.contains(ta.getName());
					}
				}
				for (TargetAttribute ta : form.getMappedAttributes()) {
					if (given.contains(ta.getName()) && (!keysOnly || ta.isKeyField())) {
						Object value = columns.get(column(ta));
						String c = t + "." + identifier(ta.getOIMAttribute().getFieldName());
						// A null value matches only null columns, strings are compared ignoring
						// case, and other values must be equal. For example, Login "JDoe" matches
						// a stored "jdoe".
						if (value == null) {
							sql.append(" and ").append(c).append(" is null");
						} else if (value instanceof String) {
							sql.append(" and UPPER(").append(c).append(") = UPPER(?)");
							args.add(value);
						} else {
							sql.append(" and ").append(c).append(" = ?");
							args.add(value);
						}
					}
				}
			}
			// Ordering by key makes a repeated search return the same order.
			return s.keys(sql.append(" order by 1").toString(), args.toArray());
		}
	}

	/**
	 * Grants or takes away the pair of the event (role grant or relationship).
	 */
	void pairChange(Kind kind, long eventKey, boolean add) {
		EventRow ev;
		try {
			ev = event(eventKey);
		} catch (tcEventNotFoundException e) {
			throw new ReconciliationException(e.getMessage(), e);
		}
		String table = kind == Kind.ROLE_USER ? "USG" : "GPG";
		String column = kind == Kind.ROLE_USER ? "USR_KEY" : "GPG_UGP_KEY";
		// A grant pairs the role with the event's user; a relationship pairs it with the event's
		// parent role.
		Long other = kind == Kind.ROLE_USER ? ev.usrKey : ev.parentUgpKey;
		if (add) {
			// A pair is added only if it is not already present, so processing the same event
			// again adds nothing twice.
			if (keys("select UGP_KEY from " + table + " where UGP_KEY = ? and " + column + " = ?", ev.ugpKey, other)
					.isEmpty()) {
				update("insert into " + table + " (UGP_KEY, " + column + ", " + table + "_CREATE, " + table
						+ "_UPDATE) values (?, ?, ?, ?)", ev.ugpKey, other, now(), now());
			}
		} else {
			update("delete from " + table + " where UGP_KEY = ? and " + column + " = ?", ev.ugpKey, other);
		}
	}

	// ------------------------------------------------------------------ staging data

	/**
	 * Puts the staging column values of the given data into columns (converted to the attributes'
	 * types, defaults for those not given) and returns the names of the attributes given.
	 */
	List<String> stagingValues(Form form, Map data, String format, Map<String, Object> columns)
			throws tcAPIException {
		List<String> given = new ArrayList<String>();
		// For example, data {"login": "jd"} for a String attribute Login fills its staging column
		// with "jd" and adds "Login" to given. An absent attribute with a default gets the
		// default, but is not counted as given.
		for (TargetAttribute ta : form.getTargetAttributes()) {
			Object key = keyOf(data, ta);
			if (key != null) {
				given.add(ta.getName());
				columns.put(column(ta), convert(ta, data.get(key), format));
			} else if (ta.getDefaultValue() != null) {
				columns.put(column(ta), convert(ta, ta.getDefaultValue(), format));
			}
		}
		return given;
	}

	/** The key of data under which the attribute's value is: its name, in any case, or its server name. */
	private static Object keyOf(Map data, TargetAttribute ta) {
		// An exact name wins; otherwise the first key in the map's order that matches the name,
		// ignoring case, is used. For mapped attributes the server's display name is also
		// accepted.
		if (data.containsKey(ta.getName())) {
			return ta.getName();
		}
		for (Object key : data.keySet()) {
			if (key != null && (key.toString().equalsIgnoreCase(ta.getName())
					|| (ta.isMapped() && key.toString().equalsIgnoreCase(ta.getOIMDescName())))) {
				return key;
			}
		}
		return null;
	}

	private static Object convert(TargetAttribute ta, Object value, String format) throws tcAPIException {
		// Blank text becomes null for every type except String, where it is kept as it is.
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0 && ta.getType() != Type.String)) {
			return null;
		}
		try {
			switch (ta.getType()) {
			case Date:
				if (value instanceof Date) {
					return new Timestamp(((Date) value).getTime());
				}
				SimpleDateFormat parser = new SimpleDateFormat(format);
				// Strict parsing rejects impossible values such as month 13 instead of rolling
				// them over.
				parser.setLenient(false);
				return new Timestamp(parser.parse(value.toString().trim()).getTime());
			case Number:
				// A Number is cut to its whole part (3.9 becomes 3); text such as "3.5" fails and
				// is reported as an invalid number.
				return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : Long.valueOf(value
						.toString().trim());
			case Double:
				return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : Double.valueOf(value
						.toString().trim());
			default:
				// A Map value stands for one value, and its first value, by the map's order, is
				// taken as text.
				return value instanceof Map ? String.valueOf(((Map) value).values().iterator().next()) : value
						.toString();
			}
		} catch (ParseException e) {
			throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012094", ta.getName(), value, format), e);
		} catch (NumberFormatException e) {
			throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012095", ta.getName(), value), e);
		}
	}

	/**
	 * The mapped values of a staging row by server column (for a change-log event only those of the
	 * attributes given).
	 */
	private static Map<String, Object> oimValues(Form form, Map<String, Object> row, boolean changelog) {
		// The change-log column holds the given attribute names, separated by commas, exactly as
		// create() stored them.
		List<String> given = changelog && row.get(ProfileConstants.CHANGELOG_ATTRIB_AND_FIELD) != null ? Arrays
				.asList(String.valueOf(row.get(ProfileConstants.CHANGELOG_ATTRIB_AND_FIELD)).split(",")) : null;
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (TargetAttribute ta : form.getMappedAttributes()) {
			if (given == null || given.contains(ta.getName())) {
				values.put(ta.getOIMAttribute().getFieldName(), row.get(column(ta)));
			}
		}
		return values;
	}

	/**
	 * The entity attributes of the mapped values (by the attributes' server names); an organization
	 * name of a user becomes its organization key.
	 */
	HashMap<String, Object> attributes(Profile profile, Map<String, Object> values, boolean user) {
		HashMap<String, Object> attrs = new HashMap<String, Object>();
		for (TargetAttribute ta : profile.getForm().getMappedAttributes()) {
			String column = ta.getOIMAttribute().getFieldName();
			if (!values.containsKey(column)) {
				continue;
			}
			Object value = values.get(column);
			String name = ta.getOIMAttribute().getName();
			// A user's organization, whether named Organization Name or Organization, is turned
			// into act_key by a case-insensitive name lookup. A null value is skipped, and an
			// unknown name throws an exception.
			if (user && (name.equalsIgnoreCase("Organization Name") || name.equalsIgnoreCase("Organization"))) {
				if (value == null) {
					continue;
				}
				List<Long> org = keys(
						"select ACT_KEY from ACT where UPPER(ACT_NAME) = UPPER(?)", value);
				if (org.isEmpty()) {
					throw new ReconciliationException(LRB.DEFAULT.getString("IAM-5012041", value));
				}
				attrs.put("act_key", org.get(0));
			} else {
				attrs.put(name, value);
			}
		}
		return attrs;
	}

	private static String column(TargetAttribute ta) {
		return ta.getStagingField().getName().toUpperCase();
	}

	/** The form of that name below the given one, with its parent: {child, parent}, or null. */
	private static Form[] findChild(Form form, Form parent, String name) {
		// The starting form never matches itself, because it has no parent; the search goes
		// depth-first and returns the first form of that name.
		if (parent != null && form.getName() != null && form.getName().equalsIgnoreCase(name)) {
			return new Form[] { form, parent };
		}
		if (form.getForm() != null) {
			for (Form child : form.getForm()) {
				Form[] found = findChild(child, form, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * An event's main staging row is the first row of the form's staging table with its event key.
	 */
	private Long stagingKey(Form form, long eventKey) throws tcAPIException {
		List<Long> keys = keys("select RECON_TABLE_KEY from " + form.getStagingTableName() + " where RE_KEY = ?",
				eventKey);
		if (keys.isEmpty()) {
			throw new tcAPIException(LRB.DEFAULT.getString("IAM-5012096", eventKey));
		}
		return keys.get(0);
	}

	// ------------------------------------------------------------------ events, jobs, batches

	private Profile profile(String name) throws tcObjectNotFoundException {
		// A null name, no profile, a profile without a form, or an inactive profile each throw
		// tcObjectNotFoundException.
		Profile profile = name == null ? null : Platform.getService(ReconConfigService.class).getProfile(name);
		if (profile == null || profile.getForm() == null) {
			throw new tcObjectNotFoundException(LRB.DEFAULT.getString("IAM-5012097", name));
		}
		if (!profile.isActive()) {
			throw new tcObjectNotFoundException(LRB.DEFAULT.getString("IAM-5012098", name));
		}
		return profile;
	}

	private Profile profileOfEvent(EventRow ev) throws tcAPIException {
		try {
			return profile(ev.profileName);
		} catch (tcObjectNotFoundException e) {
			throw new tcAPIException(e.getMessage(), e);
		}
	}

	private EventRow event(final long eventKey) throws tcEventNotFoundException {
		EventRow row = new DBAccessTemplate().executeQuery(EVENT, new Object[] { eventKey },
				new QueryProcessor<EventRow>() {
					public EventRow process(ResultSet rs) throws Exception {
						// An unknown key gives null here, which becomes tcEventNotFoundException
						// below.
						if (!rs.next()) {
							return null;
						}
						EventRow r = new EventRow();
						r.key = eventKey;
						r.objKey = getLong(rs, "OBJ_KEY");
						r.usrKey = getLong(rs, "USR_KEY");
						r.actKey = getLong(rs, "ACT_KEY");
						r.orcKey = getLong(rs, "ORC_KEY");
						r.ugpKey = getLong(rs, "UGP_KEY");
						r.parentUgpKey = getLong(rs, "PARENT_UGP_KEY");
						r.status = rs.getString("RE_STATUS");
						r.changeType = rs.getString("RE_CHANGE_TYPE");
						r.linkSource = rs.getString("RE_LINK_SOURCE");
						r.actionDate = rs.getTimestamp("RE_ACTION_DATE");
						r.profileName = rs.getString("RB_PROFILE_NAME");
						return r;
					}
				});
		if (row == null) {
			throw new tcEventNotFoundException(LRB.DEFAULT.getString("IAM-5012064", eventKey));
		}
		return row;
	}

	/** The job of the context (its job history id), else the job of non-scheduled reconciliation. */
	private long jobKey() {
		// A job history id that is missing or cannot be read as a number means the non-scheduled
		// job.
		Long job = number(ContextManager.getValue("JOBHISTORYID"));
		long key = job == null ? Constants.NonScheduledJobId.longValue() : job.longValue();
		// The job row is created on first use; a completed job is set back to initial so that new
		// events can join it.
		if (keys("select RJ_KEY from RECON_JOBS where RJ_KEY = ?", key).isEmpty()) {
			Object name = ContextManager.getValue("JOBNAME");
			update("insert into RECON_JOBS (RJ_KEY, RJ_NAME, RJ_JOB_STATUS, RJ_EVENT_CNT, RJ_START_TIME) values"
					+ " (?, ?, ?, 0, ?)", key, name == null ? "Non-Scheduled Job" : name.toString(),
					EventConstants.BATCH_STATUS_INITIAL, now());
		} else {
			update("update RECON_JOBS set RJ_JOB_STATUS = ? where RJ_KEY = ? and RJ_JOB_STATUS = ?",
					EventConstants.BATCH_STATUS_INITIAL, key, EventConstants.BATCH_STATUS_COMPLETED);
		}
		return key;
	}

	/** The open batch of the job for the profile, made when there is none. */
	private long batch(long jobKey, String profileName) {
		List<Long> open = keys(OPEN_BATCH, jobKey, profileName, EventConstants.BATCH_STATUS_INITIAL);
		// Only a positive non-null key counts as an open batch; otherwise a new batch is started
		// for the job and profile.
		if (!open.isEmpty() && open.get(0) != null && open.get(0) > 0) {
			return open.get(0);
		}
		long key = next("RECON_BATCHES_SEQ");
		update("insert into RECON_BATCHES (RB_KEY, RJ_KEY, RB_BATCH_STATUS, RB_PROFILE_NAME, RB_EVENT_CNT,"
				+ " RB_START_TIME) values (?, ?, ?, ?, 0, ?)", key, jobKey, EventConstants.BATCH_STATUS_INITIAL,
				profileName, now());
		return key;
	}

	private Long objectKey(String name) {
		// When several objects share the name, the first key returned is used.
		List<Long> keys = keys("select OBJ_KEY from OBJ where OBJ_NAME = ?", name);
		return keys.isEmpty() ? null : keys.get(0);
	}

	private Long instanceOf(long orcKey) {
		List<Long> keys = keys("select OIU_KEY from OIU where ORC_KEY = ?", orcKey);
		return keys.isEmpty() ? null : keys.get(0);
	}

	static void status(long eventKey, String status, String action, String note) {
		// Every status change also writes a history row with the same status.
		update(UPDATE_STATUS, status, now(), userKey(), eventKey);
		history(eventKey, action, status, note);
	}

	static void history(long eventKey, String action, String status, String note) {
		update(INSERT_HISTORY, eventKey, action, status, note == null ? null : truncate(note), now(), userKey());
	}

	// ------------------------------------------------------------------ SQL

	private static String identifier(String name) {
		// A null name or a name outside IDENTIFIER throws an exception; accepted names are
		// returned in upper case.
		if (name == null || !IDENTIFIER.matcher(name).matches()) {
			throw new ReconciliationException(LRB.DEFAULT.getString("IAM-5012079", name));
		}
		return name.toUpperCase();
	}

	private static void insert(String table, Map<String, Object> columns) {
		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		// A map's key set and values iterate in the same order, so column names and values line
		// up.
		for (String column : columns.keySet()) {
			names.append(names.length() == 0 ? "" : ", ").append(identifier(column));
			marks.append(marks.length() == 0 ? "?" : ", ?");
		}
		update("insert into " + identifier(table) + " (" + names + ") values (" + marks + ")",
				columns.values().toArray());
	}

	private Map<String, Object> row(String table, String column, Object key) {
		List<Map<String, Object>> rows = rows(table, column, key);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The rows of the table with that column value, each by upper-case column name. */
	private List<Map<String, Object>> rows(String table, String column, Object key) {
		return new DBAccessTemplate().executeQuery("select * from " + identifier(table) + " where "
				+ identifier(column) + " = ?", new Object[] { key }, new QueryProcessor<List<Map<String, Object>>>() {
					public List<Map<String, Object>> process(ResultSet rs) throws Exception {
						List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
						int count = rs.getMetaData().getColumnCount();
						while (rs.next()) {
							Map<String, Object> row = new HashMap<String, Object>();
							for (int i = 1; i <= count; i++) {
								// Column labels are upper-cased, so callers look values up by
								// upper-case names.
								row.put(rs.getMetaData().getColumnLabel(i).toUpperCase(), rs.getObject(i));
							}
							rows.add(row);
						}
						return rows;
					}
				});
	}

	List<Long> keys(String sql, Object... args) {
		return new DBAccessTemplate().executeQuery(sql, args, new QueryProcessor<List<Long>>() {
			public List<Long> process(ResultSet rs) throws Exception {
				List<Long> list = new ArrayList<Long>();
				while (rs.next()) {
					long value = rs.getLong(1);
					// A SQL null becomes a null element instead of 0.
					list.add(rs.wasNull() ? null : value);
				}
				return list;
			}
		});
	}

	List<Long[]> pairs(String sql, Object... args) {
		return new DBAccessTemplate().executeQuery(sql, args, new QueryProcessor<List<Long[]>>() {
			public List<Long[]> process(ResultSet rs) throws Exception {
				List<Long[]> list = new ArrayList<Long[]>();
				while (rs.next()) {
					// Here a SQL null is read as 0.
					list.add(new Long[] { rs.getLong(1), rs.getLong(2) });
				}
				return list;
			}
		});
	}

	private static long next(String sequence) {
		return new DBAccessTemplate().executeQuery("select " + sequence + ".NEXTVAL from DUAL",
				new QueryProcessor<Long>() {
					public Long process(ResultSet rs) throws Exception {
						rs.next();
						return rs.getLong(1);
					}
				});
	}

	/** The next key of a form table, whose key column is named after it. */
	private static synchronized long nextKey(String table) {
		// An empty table gives 1. The method is synchronized, so within this class loader two
		// calls do not read the same maximum at the same moment.
		return new DBAccessTemplate().executeQuery("select NVL(max(" + table + "_KEY), 0) + 1 from " + table,
				new QueryProcessor<Long>() {
					public Long process(ResultSet rs) throws Exception {
						rs.next();
						return rs.getLong(1);
					}
				});
	}

	static int update(String sql, Object... args) {
		__.LOGGER.log(Level.FINE, "IAM-5010000", sql);
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			// Each statement gets its own connection from the operational data source, which is
			// closed in the finally block.
			con = Platform.getOperationalDS().getConnection();
			stmt = con.prepareStatement(sql);
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			return stmt.executeUpdate();
		} catch (Exception e) {
			// The failed SQL and its parameters go into the message of the unchecked exception.
			throw new DBAccessException("Failed SQL:: " + sql + " =>PARAMS:: " + Arrays.toString(args), e);
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (Exception e) {
				// closing failures do not replace the outcome
			}
		}
	}

	// ------------------------------------------------------------------ values

	private String format(String format) throws tcAPIException {
		return format == null ? getDefaultDateFormat() : format;
	}

	/** Equal values, numbers by value, dates by time and text ignoring case. */
	private static boolean same(Object a, Object b) {
		if (a == null || b == null) {
			return a == b;
		}
		if (a instanceof Number && b instanceof Number) {
			// Numbers are compared as BigDecimal, so 5 and 5.0 are equal across Long and Double.
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
		}
		if (a instanceof Date && b instanceof Date) {
			return ((Date) a).getTime() == ((Date) b).getTime();
		}
		// Mixed types are compared as text ignoring case: the number 5 equals "5", but 5.0 does
		// not.
		return a.toString().equalsIgnoreCase(b.toString());
	}

	private static String join(List<String> names) {
		StringBuilder text = new StringBuilder();
		for (String name : names) {
			text.append(text.length() == 0 ? "" : ",").append(name);
		}
		// The joined text is cut to its first 1000 characters.
		return text.length() > 1000 ? text.substring(0, 1000) : text.toString();
	}

	private static String truncate(String text) {
		return text.length() > 2000 ? text.substring(0, 2000) : text;
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	/** The key of the caller, or null when none is logged in. */
	private static Long userKey() {
		// A missing or non-numeric user key gives null.
		return number(ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()));
	}

	static Long number(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		try {
			// Surrounding spaces are ignored, so " 42 " gives 42, while "x" gives null.
			return Long.valueOf(value.toString().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static Long getLong(ResultSet rs, String column) throws Exception {
		// wasNull turns a SQL null into null instead of 0.
		long value = rs.getLong(column);
		return rs.wasNull() ? null : value;
	}

	/** The columns of an event that processing looks at. */
	static class EventRow {
		/**
		 * Filled only by event(); every key field is null where the column is null.
		 */
		long key;
		Long objKey;
		Long usrKey;
		Long actKey;
		Long orcKey;
		Long ugpKey;
		Long parentUgpKey;
		String status;
		String changeType;
		String linkSource;
		Timestamp actionDate;
		String profileName;
	}
}
