/*
 * Keeps ENT_LIST rows in step with the entitlement service by plain SQL. Each add, update or
 * delete passes checkAdministrator first. Adds then run key lookups on the referenced rows before
 * writing, and every write ends by re-reading the row through findByKey, so callers get stored
 * values back. Reads pass checkView, then read joins a where clause and an optional order onto
 * SELECT_ENTITLEMENTS and turns the data set into value objects. The bulk methods call the single
 * ones item by item and gather one error per failed item before failIfAny. Failures without their
 * own exception type are wrapped by generic with an IAM code.
 */
package oracle.iam.provisioning.impl;

import static oracle.iam.provisioning.impl.ServiceSupport.*;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;

import oracle.iam.exception.OIMError;
import oracle.iam.platform.authopss.api.PolicyConstants.EntitlementActions;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.api.SearchAuthorizationUtil;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.exception.BulkException;
import oracle.iam.provisioning.exception.DuplicateEntitlementException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.FormFieldNotFoundException;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.exception.ITResourceNotFoundException;
import oracle.iam.provisioning.exception.LookupValueNotFoundException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.util.EntitlementUtil;
import oracle.iam.provisioning.util.__;
import oracle.iam.provisioning.vo.Entitlement;

/**
 * Entitlements (table ENT_LIST): a value of a child form field (usually a lookup value) on a
 * resource object and IT resource; the code is unique on its object and IT resource. Reads are
 * checked against the caller's view/search access; adding, changing and deleting need the system
 * or application instance administrator role (calls without a user in the context are not
 * checked). An entitlement that users hold is only marked invalid when deleted; the
 * entitlement post-delete task then revokes or removes what they hold and purges it.
 */
public class EntitlementServiceImpl implements EntitlementService {

	private static final String CLASS_NAME = EntitlementServiceImpl.class.getName();

	/** The columns EntitlementUtil.populateEntitlements reads. */
	private static final String SELECT_ENTITLEMENTS = "SELECT ent_list_key, ent_code, ent_value, ent_display_name, ent_description, "
			+ "obj_key, svr_key, sdk_key, lkv_key, sdc_key, ent_valid FROM ent_list";
	/**
	 * Eleven placeholders in column order; addEntitlement binds them in that order, with the key
	 * from NEXT_KEY first and ent_valid as the text '1' or '0'.
	 */
	private static final String INSERT_ENTITLEMENT = "INSERT INTO ent_list (ent_list_key, ent_code, ent_value, ent_display_name, "
			+ "ent_description, obj_key, svr_key, sdk_key, lkv_key, sdc_key, ent_valid) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Bind order is display name, description, value, validity, then the key; updateEntitlement
	 * passes its arguments in exactly this order.
	 */
	private static final String UPDATE_ENTITLEMENT = "UPDATE ent_list SET ent_display_name = ?, ent_description = ?, ent_value = ?, "
			+ "ent_valid = ? WHERE ent_list_key = ?";
	/**
	 * Used by deleteEntitlement in place of DELETE_ENTITLEMENT while ENT_ASSIGN still references
	 * the key, so assignments never point at a missing row.
	 */
	private static final String INVALIDATE_ENTITLEMENT = "UPDATE ent_list SET ent_valid = '0' WHERE ent_list_key = ?";
	private static final String DELETE_ENTITLEMENT = "DELETE FROM ent_list WHERE ent_list_key = ?";
	/**
	 * The key is drawn from the sequence before the insert so that addEntitlement can re-read the
	 * new row by it afterwards.
	 */
	private static final String NEXT_KEY = "SELECT ENT_LIST_SEQ.NEXTVAL FROM DUAL";
	private static final String FIND_OBJECT = "SELECT obj_key FROM obj WHERE obj_key = ?";
	private static final String FIND_ITRESOURCE = "SELECT svr_key FROM svr WHERE svr_key = ?";
	private static final String FIND_FORM = "SELECT sdk_key FROM sdk WHERE sdk_key = ?";
	/**
	 * Also returns sdk_key so addEntitlement can check that the field belongs to the form the
	 * caller named.
	 */
	private static final String FIND_FORM_FIELD = "SELECT sdc_key, sdk_key FROM sdc WHERE sdc_key = ?";
	/**
	 * The encoded text becomes the default code and the decoded text the default value in
	 * addEntitlement.
	 */
	private static final String FIND_LOOKUP_VALUE = "SELECT lkv_encoded, lkv_decoded FROM lkv WHERE lkv_key = ?";
	/**
	 * Uniqueness is per object and IT resource pair: the same code under another pair does not
	 * count as a duplicate.
	 */
	private static final String FIND_CODE = "SELECT ent_list_key FROM ent_list WHERE ent_code = ? AND obj_key = ? AND svr_key = ?";
	/**
	 * Aliased cnt so deleteEntitlement can read the count by name; COUNT(*) always yields one row,
	 * 0 when nothing is assigned.
	 */
	private static final String COUNT_ASSIGNMENTS = "SELECT COUNT(*) cnt FROM ent_assign WHERE ent_list_key = ?";

	/** The search attributes (the vo's names) and their columns. */
	private static final HashMap<String, String> SEARCH_COLUMNS = new HashMap<String, String>();
	static {
		// The keys are the names callers use in criteria and in SORTEDBY. The map goes to
		// CommonUtil.buildSearchWhereClause with the criteria, and findEntitlements refuses any
		// sort name not found here, so only these column names are ever joined into the SQL text.
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_KEY, "ent_list_key");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_NAME, "ent_code");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_VALUE, "ent_value");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_DISPLAYNAME, "ent_display_name");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_DESCRIPTION, "ent_description");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_OBJECTKEY, "obj_key");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_ITRESOURCEKEY, "svr_key");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_VALID, "ent_valid");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_FORMFIELDKEY, "sdc_key");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_FORMKEY, "sdk_key");
		SEARCH_COLUMNS.put(Entitlement.ENTITLEMENT_LOOKUPVALUEKEY, "lkv_key");
	}

	/**
	 * The code and value default to the encoded and decoded text of the lookup value, the display
	 * name to the value; a form field must be one of the form.
	 */
	public Entitlement addEntitlement(Entitlement entitlementVO) throws ITResourceNotFoundException, ObjectNotFoundException,
			DuplicateEntitlementException, GenericEntitlementServiceException, FormFieldNotFoundException,
			LookupValueNotFoundException, FormNotFoundException, AccessDeniedException {
		final String METHOD_NAME = "addEntitlement";
		// The role check comes before any query, so a refused caller causes no lookup at all.
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		try {
			// These parameters carry the code as given, possibly null, for the not-found messages;
			// the duplicate case below rebuilds them with the defaulted code.
			Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, entitlementVO.getEntitlementCode() };
			// The checks run in a fixed order (object, IT resource, form, form field, lookup
			// value), so the first missing reference decides which exception is thrown.
			if (query(FIND_OBJECT, entitlementVO.getObjectKey()).getRowCount() == 0) {
				throw new ObjectNotFoundException("IAM-4067035", LRB.DEFAULT.getString("IAM-4067035", params), params);
			}
			if (query(FIND_ITRESOURCE, entitlementVO.getItResourceKey()).getRowCount() == 0) {
				throw new ITResourceNotFoundException("IAM-4067036", LRB.DEFAULT.getString("IAM-4067036", params), params);
			}
			// Form, form field and lookup value are optional: a key of 0 or less skips its check
			// and is later passed through keyOrNull for the insert.
			if (entitlementVO.getFormKey() > 0 && query(FIND_FORM, entitlementVO.getFormKey()).getRowCount() == 0) {
				throw new FormNotFoundException("IAM-4067043", LRB.DEFAULT.getString("IAM-4067043", params), params);
			}
			if (entitlementVO.getFormFieldKey() > 0) {
				tcDataSet field = query(FIND_FORM_FIELD, entitlementVO.getFormFieldKey());
				// A field that exists but belongs to another form fails like a missing one.
				// Example: form key 10 and a field whose sdk_key is 12 give
				// FormFieldNotFoundException. With no form key, any existing field passes.
				if (field.getRowCount() == 0 || (entitlementVO.getFormKey() > 0 && field.getLong("sdk_key") != entitlementVO.getFormKey())) {
					throw new FormFieldNotFoundException("IAM-4067044", LRB.DEFAULT.getString("IAM-4067044", params), params);
				}
			}
			String code = entitlementVO.getEntitlementCode();
			String value = entitlementVO.getEntitlementValue();
			if (entitlementVO.getLookupValueKey() > 0) {
				tcDataSet lookupValue = query(FIND_LOOKUP_VALUE, entitlementVO.getLookupValueKey());
				if (lookupValue.getRowCount() == 0) {
					throw new LookupValueNotFoundException("IAM-4067045", LRB.DEFAULT.getString("IAM-4067045", params), params);
				}
				// Only a blank code or value is replaced, so a given code wins over the lookup's
				// text. Example: code null and lookup texts 'ADM'/'Administrator' give code ADM
				// and value Administrator.
				code = blank(code) ? lookupValue.getString("lkv_encoded") : code;
				value = blank(value) ? lookupValue.getString("lkv_decoded") : value;
			}
			// The code is checked after the lookup defaults are applied. It fails when no lookup
			// value was given and the code is blank, or when the lookup's encoded text is blank
			// too.
			if (blank(code)) {
				throw generic("IAM-4067040", null, METHOD_NAME, Entitlement.ENTITLEMENT_NAME);
			}
			// The duplicate test uses the final code, so a code taken from the lookup value
			// collides just like one that was given.
			if (query(FIND_CODE, code, entitlementVO.getObjectKey(), entitlementVO.getItResourceKey()).getRowCount() > 0) {
				params = new Serializable[] { CLASS_NAME + "/" + METHOD_NAME, code };
				__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067046", params);
				throw new DuplicateEntitlementException("IAM-4067046", LRB.DEFAULT.getString("IAM-4067046", params), params);
			}
			// getLong(0) reads the first column of the single row the sequence select returns.
			long key = query(NEXT_KEY).getLong(0);
			// The display name falls back to the value, then to the code. Example: display name
			// blank, value blank, code 'X' gives display name 'X'.
			String displayName = blank(entitlementVO.getDisplayName()) ? (blank(value) ? code : value) : entitlementVO.getDisplayName();
			statement(INSERT_ENTITLEMENT, key, code, value, displayName, entitlementVO.getDescription(), entitlementVO.getObjectKey(),
					entitlementVO.getItResourceKey(), keyOrNull(entitlementVO.getFormKey()), keyOrNull(entitlementVO.getLookupValueKey()),
					keyOrNull(entitlementVO.getFormFieldKey()), entitlementVO.isValid() ? "1" : "0").executeUpdate();
			__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "IAM-4067051", new Object[] { code, key });
			// Returns the row as stored rather than the argument, so the defaults filled in above
			// are visible to the caller.
			return findByKey(key);
		} catch (ObjectNotFoundException | ITResourceNotFoundException | FormNotFoundException | FormFieldNotFoundException
				| LookupValueNotFoundException | DuplicateEntitlementException | GenericEntitlementServiceException e) {
			// The declared exceptions pass through unchanged; only other failures, such as SQL
			// errors from query or statement, become IAM-4067027 below.
			throw e;
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
	}

	/**
	 * Writes the display name, description, value and validity; a null text keeps the stored one.
	 * The code, object, IT resource, form, form field and lookup value stay as they were added.
	 */
	public Entitlement updateEntitlement(Entitlement entitlement)
			throws EntitlementNotFoundException, GenericEntitlementServiceException, AccessDeniedException {
		final String METHOD_NAME = "updateEntitlement";
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		// Read outside the try, so an unknown key reaches the caller as
		// EntitlementNotFoundException instead of being wrapped as IAM-4067027.
		Entitlement stored = findByKey(entitlement.getEntitlementKey());
		try {
			// The three texts fall back to the stored ones only when null, so an empty string is
			// written as given; validity is always written from isValid().
			statement(UPDATE_ENTITLEMENT,
					entitlement.getDisplayName() == null ? stored.getDisplayName() : entitlement.getDisplayName(),
					entitlement.getDescription() == null ? stored.getDescription() : entitlement.getDescription(),
					entitlement.getEntitlementValue() == null ? stored.getEntitlementValue() : entitlement.getEntitlementValue(),
					entitlement.isValid() ? "1" : "0", stored.getEntitlementKey()).executeUpdate();
			return findByKey(stored.getEntitlementKey());
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
	}

	/**
	 * Returns false when the key names no entitlement.
	 */
	public boolean deleteEntitlement(long key) throws GenericEntitlementServiceException, AccessDeniedException {
		final String METHOD_NAME = "deleteEntitlement";
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		try {
			// Used only as an existence check: EntitlementNotFoundException becomes the false
			// result, while a generic read failure still propagates.
			findByKey(key);
		} catch (EntitlementNotFoundException e) {
			return false;
		}
		try {
			// A held entitlement keeps its row with ent_valid '0' and still counts as deleted.
			// Example: 3 assignments lead to the invalidate branch and a true result, 0
			// assignments delete the row.
			if (query(COUNT_ASSIGNMENTS, key).getLong("cnt") > 0) {
				statement(INVALIDATE_ENTITLEMENT, key).executeUpdate();
				__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "IAM-4067052", key);
				return true;
			}
			statement(DELETE_ENTITLEMENT, key).executeUpdate();
			__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "IAM-4067053", key);
			return true;
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
	}

	public Entitlement findEntitlement(long key, OperationContext operationContext)
			throws GenericEntitlementServiceException, EntitlementNotFoundException {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The key goes in as a string so that the view check is made for this one entitlement
		// rather than for searching in general.
		params.put(Entitlement.ENTITLEMENT_KEY, String.valueOf(key));
		params.put(Entitlement.OPERATIONCONTEXT, operationContext);
		checkView(params, "findEntitlement");
		return findByKey(key);
	}

	/**
	 * The null operation context still leads to a view check for the calling user.
	 */
	public Entitlement findEntitlement(long key) throws GenericEntitlementServiceException, EntitlementNotFoundException {
		return findEntitlement(key, null);
	}

	/**
	 * contextParams may carry STARTROW and ENDROW (rows counted from 1, both included), SORTEDBY (a
	 * search attribute, the display name when absent), SORTORDER (DESCENDING or ASCENDING) and
	 * OPERATIONCONTEXT.
	 */
	public List<Entitlement> findEntitlements(SearchCriteria searchCriteria, HashMap<String, Object> contextParams)
			throws GenericEntitlementServiceException {
		final String METHOD_NAME = "findEntitlements";
		// Works on a copy, so the key removal and any scope filter checkView leaves behind never
		// reach the caller's map.
		HashMap<String, Object> params = contextParams == null ? new HashMap<String, Object>() : new HashMap<String, Object>(contextParams);
		// Removing any key makes the check cover searching in general, even if the caller put a
		// key in the context.
		params.remove(Entitlement.ENTITLEMENT_KEY);
		checkView(params, METHOD_NAME);
		try {
			List<String> args = new ArrayList<String>();
			// '1 = 1' lets every optional condition below begin with AND.
			StringBuilder where = new StringBuilder(" WHERE 1 = 1");
			if (searchCriteria != null) {
				where.append(" AND (").append(CommonUtil.buildSearchWhereClause(searchCriteria, SEARCH_COLUMNS, args)).append(")");
			}
			// The scope filter is read from the copy after checkView. When present, its values are
			// appended after the criteria arguments, matching the order of placeholders in the
			// where text.
			Object scope = params.get("ORGSCOPEFILTER");
			if (scope instanceof SearchAuthorizationUtil) {
				where.append(" AND ent_list_key IN (").append(((SearchAuthorizationUtil) scope).getSecurityFilter()).append(")");
				for (Object value : ((SearchAuthorizationUtil) scope).getFilterValues()) {
					args.add(String.valueOf(value));
				}
			}
			Object sortedBy = params.get(Entitlement.SORTEDBY);
			// With no SORTEDBY the list is sorted by display name; a name missing from
			// SEARCH_COLUMNS is refused with IAM-4067042 instead of reaching the SQL.
			String sortColumn = SEARCH_COLUMNS.get(sortedBy == null ? Entitlement.ENTITLEMENT_DISPLAYNAME : sortedBy.toString());
			if (sortColumn == null) {
				throw generic("IAM-4067042", null, METHOD_NAME, String.valueOf(sortedBy));
			}
			// Paging applies only when both bounds come out of number(...) positive, as read
			// requires; otherwise every matching row is returned.
			return read(where.toString() + orderBy(sortColumn, params.get(Entitlement.SORTORDER)), args.toArray(),
					number(params.get(Entitlement.STARTROW)), number(params.get(Entitlement.ENDROW)));
		} catch (GenericEntitlementServiceException e) {
			// Rethrown unwrapped so the sort error keeps its own code instead of becoming
			// IAM-4067027.
			throw e;
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
	}

	/**
	 * Each item is attempted, and items added before or after a failure stay added; the list is
	 * returned only when failIfAny lets the call go on.
	 */
	public List<Entitlement> addEntitlements(List<Entitlement> Entitlements) throws BulkException {
		List<Entitlement> added = new ArrayList<Entitlement>();
		List<OIMError> errors = new ArrayList<OIMError>();
		// A failing item, a null one included, becomes one error in the list and does not stop the
		// loop.
		for (Entitlement entitlement : Entitlements) {
			try {
				added.add(addEntitlement(entitlement));
			} catch (Exception e) {
				errors.add(error(e));
			}
		}
		failIfAny(errors);
		return added;
	}

	/**
	 * Same pattern as addEntitlements: each update is attempted, and the ones that succeeded stay
	 * written even when others fail.
	 */
	public List<Entitlement> updateEntitlements(List<Entitlement> Entitlements) throws BulkException {
		List<Entitlement> updated = new ArrayList<Entitlement>();
		List<OIMError> errors = new ArrayList<OIMError>();
		for (Entitlement entitlement : Entitlements) {
			try {
				updated.add(updateEntitlement(entitlement));
			} catch (Exception e) {
				errors.add(error(e));
			}
		}
		failIfAny(errors);
		return updated;
	}

	/**
	 * A key that names no entitlement counts as a failure.
	 */
	public void deleteEntitlements(long[] entitlementKeys) throws BulkException {
		List<OIMError> errors = new ArrayList<OIMError>();
		for (long key : entitlementKeys) {
			try {
				// deleteEntitlement reports an unknown key by returning false, so the bulk form
				// turns that into its own IAM-4067047 error.
				if (!deleteEntitlement(key)) {
					errors.add(new OIMError("IAM-4067047", new Serializable[] { CLASS_NAME + "/deleteEntitlements", key }));
				}
			} catch (Exception e) {
				errors.add(error(e));
			}
		}
		failIfAny(errors);
	}

	/**
	 * The stored entitlement, found without checking access.
	 */
	private Entitlement findByKey(long key) throws EntitlementNotFoundException, GenericEntitlementServiceException {
		// Errors are reported under the public method name findEntitlement, not the private
		// helper's.
		final String METHOD_NAME = "findEntitlement";
		List<Entitlement> found;
		try {
			// Passing 0, 0 turns off paging; only the first row found is returned.
			found = read(" WHERE ent_list_key = ?", new Object[] { key }, 0, 0);
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
		if (found.isEmpty()) {
			Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, key };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067047", params);
			throw new EntitlementNotFoundException("IAM-4067047", LRB.DEFAULT.getString("IAM-4067047", params), params);
		}
		return found.get(0);
	}

	/**
	 * Runs the select with the where clause (and order) and its arguments; rows start to end
	 * (counted from 1) when both are given.
	 */
	private static List<Entitlement> read(String whereAndOrder, Object[] args, int start, int end) throws Exception {
		// statement binds args to the placeholders in order, so the where text must hold exactly
		// as many placeholders as args.
		PreparedStatementUtil select = statement(SELECT_ENTITLEMENTS + whereAndOrder, args);
		// Both bounds must be positive; when only one is given, the full result is read.
		if (start > 0 && end > 0) {
			select.executePaginated(start, end);
		} else {
			select.execute();
		}
		return EntitlementUtil.populateEntitlements(select.getDataSet());
	}

	/**
	 * The caller's view/search access to entitlements (to the one named by entitlementKey in
	 * params, when there), which may leave an organization scope filter in params.
	 */
	private static void checkView(HashMap<String, Object> params, String method) throws GenericEntitlementServiceException {
		String userKey = callerKey();
		if (userKey == null) {
			return;
		}
		try {
			// Any failure of the check, a denial included, reaches the caller as
			// GenericEntitlementServiceException IAM-4067039 carrying the user key.
			CommonUtil.checkAuthorization(userKey, Resources.IT_RESOURCE_ENTITLEMENT, EntitlementActions.VIEW_SEARCH, params);
		} catch (Exception e) {
			throw generic("IAM-4067039", e, method, userKey);
		}
	}

	/**
	 * Builds the exception and returns it, so callers write throw generic(...). The first message
	 * parameter is class/method and the second is the detail.
	 */
	private static GenericEntitlementServiceException generic(String code, Exception cause, String method, Serializable detail) {
		Serializable[] params = { CLASS_NAME + "/" + method, detail };
		__.LOGGER.logp(Level.SEVERE, CLASS_NAME, method, code, params);
		return new GenericEntitlementServiceException(code, LRB.DEFAULT.getString(code, params), params, cause);
	}
}
