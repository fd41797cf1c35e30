/*
 * Reads and writes rows of APP_INSTANCE with plain SQL through the static query and statement
 * helpers of ServiceSupport. Every read passes through read, which runs one select joined to obj
 * and svr for their names and turns the rows into value objects. findByKey and
 * findApplicationInstanceByName take one row from it, search adds criteria, scope, sorting and
 * paging, and complete then attaches the parent and the forms. Each write first calls
 * checkAdministrator, then validates, runs one statement and reads the row again with findByKey,
 * so the caller gets the stored state. The bulk methods call the single ones for each element,
 * collect the failures as OIMErrors and pass them to failIfAny after the loop.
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
import oracle.iam.platform.authopss.api.PolicyConstants.ApplicationInstanceActions;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.api.SearchAuthorizationUtil;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.BulkException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceNameException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ITResourceNotFoundException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.exception.RequestDataSetNotFoundException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.ApplicationInstanceUtil;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.util.DisconnectedResourceUtil;
import oracle.iam.provisioning.util.__;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.FormInfo;
import oracle.iam.request.repository.RequestRepository;

/**
 * Application instances (table APP_INSTANCE: a resource object on an IT resource, with an
 * optional parent instance and request data set). Names are unique, and no two instances without
 * a parent share an object and IT resource. Reads are checked against the
 * caller's view/search access (CommonUtil.checkAuthorization, which also leaves the organization
 * scope filter of searches); adding, changing and deleting need the system administrator or the
 * application instance administrator role. Calls made without a user in the context are not
 * checked. An instance that still has accounts is only marked deleted (soft delete) and is then
 * left out of searches, but still found by key and name.
 */
public class ApplicationInstanceServiceImpl implements ApplicationInstanceService {

	/**
	 * Used as the class in log records and as the prefix of the first error parameter, which is
	 * built as "class/method".
	 */
	private static final String CLASS_NAME = ApplicationInstanceServiceImpl.class.getName();

	/** The columns ApplicationInstanceUtil.populateAppInstances reads, and the data set. */
	private static final String SELECT_APP_INSTANCES = "SELECT app_instance.app_instance_key, app_instance.app_instance_name, "
			+ "app_instance.app_instance_display_name, app_instance.app_instance_description, app_instance.object_key, "
			+ "app_instance.itresource_key, app_instance.app_instance_parent_key, app_instance.app_instance_is_soft_delete, "
			+ "app_instance.app_instance_type, app_instance.app_instance_dataset, obj.obj_name, svr.svr_name "
			+ "FROM app_instance LEFT OUTER JOIN obj ON obj.obj_key = app_instance.object_key "
			+ "LEFT OUTER JOIN svr ON svr.svr_key = app_instance.itresource_key";
	/**
	 * The soft delete flag is fixed to '0', so a new instance is seen by searches; the nine
	 * placeholders are bound in this order by addApplicationInstance.
	 */
	private static final String INSERT_APP_INSTANCE = "INSERT INTO app_instance (app_instance_key, app_instance_name, "
			+ "app_instance_display_name, app_instance_description, object_key, itresource_key, app_instance_parent_key, "
			+ "app_instance_is_soft_delete, app_instance_type, app_instance_dataset) VALUES (?, ?, ?, ?, ?, ?, ?, '0', ?, ?)";
	/**
	 * Only these four columns can change; the object, IT resource, parent and type are not in the
	 * SET list.
	 */
	private static final String UPDATE_APP_INSTANCE = "UPDATE app_instance SET app_instance_name = ?, app_instance_display_name = ?, "
			+ "app_instance_description = ?, app_instance_dataset = ? WHERE app_instance_key = ?";
	/**
	 * Searches leave such rows out through NVL(flag, '0') <> '1', but the key and name lookups do
	 * not filter on the flag.
	 */
	private static final String SOFT_DELETE_APP_INSTANCE = "UPDATE app_instance SET app_instance_is_soft_delete = '1' WHERE app_instance_key = ?";
	private static final String DELETE_APP_INSTANCE = "DELETE FROM app_instance WHERE app_instance_key = ?";
	/**
	 * The key is taken from the sequence before the insert, so the new row can be read back by
	 * that key afterwards.
	 */
	private static final String NEXT_KEY = "SELECT APP_INSTANCE_SEQ.NEXTVAL FROM DUAL";
	private static final String FIND_OBJECT_BY_KEY = "SELECT obj_key, obj_name FROM obj WHERE obj_key = ?";
	private static final String FIND_OBJECT_BY_NAME = "SELECT obj_key, obj_name FROM obj WHERE obj_name = ?";
	private static final String FIND_ITRESOURCE_BY_KEY = "SELECT svr_key, svr_name FROM svr WHERE svr_key = ?";
	private static final String FIND_ITRESOURCE_BY_NAME = "SELECT svr_key, svr_name FROM svr WHERE svr_name = ?";
	/**
	 * Only instances without a parent count towards this uniqueness rule, so child instances may
	 * share an object and IT resource with others.
	 */
	private static final String FIND_TOP_INSTANCE_OF_OBJECT_AND_ITRESOURCE = "SELECT app_instance_key FROM app_instance "
			+ "WHERE object_key = ? AND itresource_key = ? AND app_instance_parent_key IS NULL";
	/**
	 * Accounts in oiu that point at the instance; a count above zero turns a delete into a soft
	 * delete.
	 */
	private static final String COUNT_ACCOUNTS = "SELECT COUNT(*) cnt FROM oiu WHERE app_instance_key = ?";
	/**
	 * A count above zero blocks the delete altogether.
	 */
	private static final String COUNT_CHILDREN = "SELECT COUNT(*) cnt FROM app_instance WHERE app_instance_parent_key = ?";

	/** The search attributes (the vo's names) and their columns. */
	private static final HashMap<String, String> SEARCH_COLUMNS = new HashMap<String, String>();
	static {
		// The keys serve both buildSearchWhereClause and the SORTEDBY lookup in search, so sorting
		// on an attribute missing from this map fails with IAM-4067042.
		SEARCH_COLUMNS.put(ApplicationInstance.APPINST_KEY, "app_instance.app_instance_key");
		SEARCH_COLUMNS.put(ApplicationInstance.APPINST_NAME, "app_instance.app_instance_name");
		SEARCH_COLUMNS.put(ApplicationInstance.DISPLAY_NAME, "app_instance.app_instance_display_name");
		SEARCH_COLUMNS.put(ApplicationInstance.DESCRIPTION, "app_instance.app_instance_description");
		SEARCH_COLUMNS.put(ApplicationInstance.APPINST_TYPE, "app_instance.app_instance_type");
		SEARCH_COLUMNS.put(ApplicationInstance.DATASET, "app_instance.app_instance_dataset");
		SEARCH_COLUMNS.put(ApplicationInstance.ITRES_KEY, "app_instance.itresource_key");
		SEARCH_COLUMNS.put(ApplicationInstance.OBJ_KEY, "app_instance.object_key");
		SEARCH_COLUMNS.put(ApplicationInstance.APP_INSTANCE_PARENT_KEY, "app_instance.app_instance_parent_key");
		// Name columns come from the outer joins, so they are null for an instance whose object or
		// IT resource row is missing.
		SEARCH_COLUMNS.put(ApplicationInstance.OBJ_NAME, "obj.obj_name");
		SEARCH_COLUMNS.put(ApplicationInstance.ITRES_NAME, "svr.svr_name");
	}

	/**
	 * An instance given no type is provisioned by the data-object based mechanism (DOBBased).
	 */
	public ApplicationInstance addApplicationInstance(ApplicationInstance applicationInstance)
			throws ITResourceNotFoundException, ObjectNotFoundException, DuplicateApplicationInstanceException,
			DuplicateApplicationInstanceNameException, RequestDataSetNotFoundException, AccessDeniedException,
			GenericAppInstanceServiceException {
		final String METHOD_NAME = "addApplicationInstance";
		// Runs before any input is checked, so a caller without the role gets the access failure
		// even for bad input.
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		String name = applicationInstance == null ? null : applicationInstance.getApplicationInstanceName();
		// A null instance and a blank name both end here with IAM-4067040 naming the attribute;
		// the later dereferences of applicationInstance are then never reached.
		if (name == null || name.trim().length() == 0) {
			throw generic("IAM-4067040", null, METHOD_NAME, ApplicationInstance.APPINST_NAME);
		}
		// The name is checked and stored as given, without trimming.
		DisconnectedResourceUtil.validateAppInstanceName(name);
		try {
			// A key above zero selects the lookup by key; zero or a negative key falls back to the
			// name, e.g. key 0 with name "X" queries obj_name = 'X'.
			tcDataSet object = applicationInstance.getObjectKey() > 0
					? query(FIND_OBJECT_BY_KEY, applicationInstance.getObjectKey())
					: query(FIND_OBJECT_BY_NAME, applicationInstance.getObjectName());
			if (object.getRowCount() == 0) {
				Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, applicationInstance.getObjectKey(), applicationInstance.getObjectName() };
				throw new ObjectNotFoundException("IAM-4067035", LRB.DEFAULT.getString("IAM-4067035", params), params);
			}
			// Same choice as for the object: a positive key wins, otherwise the name is used.
			tcDataSet itResource = applicationInstance.getItResourceKey() > 0
					? query(FIND_ITRESOURCE_BY_KEY, applicationInstance.getItResourceKey())
					: query(FIND_ITRESOURCE_BY_NAME, applicationInstance.getItResourceName());
			if (itResource.getRowCount() == 0) {
				Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, applicationInstance.getItResourceKey(), applicationInstance.getItResourceName() };
				throw new ITResourceNotFoundException("IAM-4067036", LRB.DEFAULT.getString("IAM-4067036", params), params);
			}
			// Keys are taken from the found rows, so an instance given only names is stored with
			// the real keys.
			long objectKey = object.getLong("obj_key");
			long itResourceKey = itResource.getLong("svr_key");
			// With a parent, only the parent's existence is checked and the uniqueness rule for
			// top instances is skipped; its not-found error is rewrapped keeping code and data.
			if (applicationInstance.getParentKey() > 0) {
				try {
					findByKey(applicationInstance.getParentKey(), false);
				} catch (ApplicationInstanceNotFoundException e) {
					throw new GenericAppInstanceServiceException(e.getErrorCode(), e.getMessage(), e.getErrorData(), e);
				}
			} else if (query(FIND_TOP_INSTANCE_OF_OBJECT_AND_ITRESOURCE, objectKey, itResourceKey).getRowCount() > 0) {
				// The error names the object and IT resource by name, as found, whichever way they
				// were given.
				Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, object.getString("obj_name"), itResource.getString("svr_name") };
				__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067037", params);
				throw new DuplicateApplicationInstanceException("IAM-4067037", LRB.DEFAULT.getString("IAM-4067037", params), params);
			}
			// A blank data set name passes; a non-blank one must exist in the request repository.
			checkDataSet(applicationInstance.getDataSetName(), METHOD_NAME);

			tcDataSet next = query(NEXT_KEY);
			// The sequence value is the first column of the single row.
			long key = next.getLong(0);
			// The display name falls back to the name, the type to DOBBased, and a blank data set
			// is stored as null.
			statement(INSERT_APP_INSTANCE, key, name, blank(applicationInstance.getDisplayName()) ? name : applicationInstance.getDisplayName(),
					applicationInstance.getDescription(), objectKey, itResourceKey, keyOrNull(applicationInstance.getParentKey()),
					applicationInstance.getType() == null ? ApplicationInstance.TYPE.DOBBased.name() : applicationInstance.getType().name(),
					blank(applicationInstance.getDataSetName()) ? null : applicationInstance.getDataSetName()).executeUpdate();
			__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "IAM-4067048", new Object[] { name, key });
			// Read back with details, so the result carries the joined names, the parent and the
			// forms.
			return findByKey(key, true);
		} catch (ObjectNotFoundException | ITResourceNotFoundException | DuplicateApplicationInstanceException
				| RequestDataSetNotFoundException | GenericAppInstanceServiceException e) {
			// These exceptions pass through unchanged so the catch below does not rewrap them as
			// IAM-4067027.
			throw e;
		} catch (Exception e) {
			// Anything else, such as a database error, becomes IAM-4067027 with the cause's
			// message.
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
	}

	/**
	 * Writes the name (still unique), display name, description and data set; a null one keeps the
	 * stored value. The object, IT resource, parent and type stay as they were added.
	 */
	public ApplicationInstance updateApplicationInstance(ApplicationInstance applicationInstance)
			throws ApplicationInstanceNotFoundException, AccessDeniedException, GenericAppInstanceServiceException {
		final String METHOD_NAME = "updateApplicationInstance";
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		// Raised before the try: an unknown key gives ApplicationInstanceNotFoundException
		// straight away.
		ApplicationInstance stored = findByKey(applicationInstance.getApplicationInstanceKey(), false);
		// A blank name keeps the stored one, whereas the display name and description below test
		// only for null, so an empty string writes an empty value for them.
		String name = blank(applicationInstance.getApplicationInstanceName()) ? stored.getApplicationInstanceName()
				: applicationInstance.getApplicationInstanceName();
		try {
			// Validation runs only when the name actually changes, so an update that keeps the
			// name does not check it again.
			if (!name.equals(stored.getApplicationInstanceName())) {
				DisconnectedResourceUtil.validateAppInstanceName(name);
			}
			// Null keeps the stored data set; an empty string clears it, since a blank name is
			// written as null below.
			String dataSetName = applicationInstance.getDataSetName() == null ? stored.getDataSetName() : applicationInstance.getDataSetName();
			// Only a new, non-blank data set name is looked up.
			if (!blank(dataSetName) && !dataSetName.equals(stored.getDataSetName())) {
				checkDataSet(dataSetName, METHOD_NAME);
			}
			statement(UPDATE_APP_INSTANCE, name,
					applicationInstance.getDisplayName() == null ? stored.getDisplayName() : applicationInstance.getDisplayName(),
					applicationInstance.getDescription() == null ? stored.getDescription() : applicationInstance.getDescription(),
					blank(dataSetName) ? null : dataSetName, stored.getApplicationInstanceKey()).executeUpdate();
			// The row is read again so the caller sees the stored values, not the ones passed in.
			return findByKey(stored.getApplicationInstanceKey(), true);
		} catch (GenericAppInstanceServiceException | ApplicationInstanceNotFoundException e) {
			throw e;
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
	}

	/**
	 * An instance with accounts is marked deleted; one without is removed. An
	 * instance that is the parent of others is not deleted.
	 */
	public void deleteApplicationInstance(long instanceKey)
			throws ApplicationInstanceNotFoundException, AccessDeniedException, GenericAppInstanceServiceException {
		final String METHOD_NAME = "deleteApplicationInstance";
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		// An unknown key is reported before any count is run.
		ApplicationInstance stored = findByKey(instanceKey, false);
		try {
			// Children are checked first, so a parent with children fails with IAM-4067041 even
			// when it also has accounts.
			if (query(COUNT_CHILDREN, instanceKey).getLong("cnt") > 0) {
				throw generic("IAM-4067041", null, METHOD_NAME, stored.getApplicationInstanceName());
			}
			if (query(COUNT_ACCOUNTS, instanceKey).getLong("cnt") > 0) {
				// The row stays in the table; it is then absent from searches but still found by
				// key and name.
				statement(SOFT_DELETE_APP_INSTANCE, instanceKey).executeUpdate();
				__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "IAM-4067049", instanceKey);
				return;
			}
			// Only an instance with no children and no accounts reaches the physical delete.
			statement(DELETE_APP_INSTANCE, instanceKey).executeUpdate();
			__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "IAM-4067050", instanceKey);
		} catch (GenericAppInstanceServiceException e) {
			// Keeps IAM-4067041 from being rewrapped as IAM-4067027 by the catch below.
			throw e;
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
	}

	/**
	 * queryParams may carry STARTROW and ENDROW (rows counted from 1, both included), SORTEDBY (a
	 * search attribute, the name when absent), SORTORDER (DESCENDING or ASCENDING), FORMDETAILS
	 * (true to fill in the forms) and OPERATIONCONTEXT.
	 */
	public List<ApplicationInstance> findApplicationInstance(SearchCriteria searchCriteria, HashMap<String, Object> queryParams)
			throws GenericAppInstanceServiceException {
		return search(searchCriteria, queryParams, "findApplicationInstance");
	}

	public ApplicationInstance findApplicationInstanceByKey(long key)
			throws ApplicationInstanceNotFoundException, GenericAppInstanceServiceException {
		// No operation context is passed to the access check.
		return findApplicationInstanceByKey(key, null);
	}

	public ApplicationInstance findApplicationInstanceByKey(long instanceKey, OperationContext context)
			throws ApplicationInstanceNotFoundException, GenericAppInstanceServiceException {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The key in params makes checkAuthorization test access to this one instance, not to
		// instances in general.
		params.put(ApplicationInstance.APPINST_KEY, String.valueOf(instanceKey));
		params.put(ApplicationInstance.OPERATIONCONTEXT, context);
		checkView(params, "findApplicationInstanceByKey");
		// Found even when soft deleted, and returned with its parent and forms.
		return findByKey(instanceKey, true);
	}

	public ApplicationInstance findApplicationInstanceByName(String name)
			throws ApplicationInstanceNotFoundException, GenericAppInstanceServiceException {
		final String METHOD_NAME = "findApplicationInstanceByName";
		List<ApplicationInstance> found;
		try {
			// Neither sorting nor paging is used; soft deleted rows match as well, and with unique
			// names at most one row is expected.
			found = read(" WHERE app_instance.app_instance_name = ?", new String[] { name }, "", 0, 0);
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
		if (found.isEmpty()) {
			Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, name };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067034", params);
			throw new ApplicationInstanceNotFoundException("IAM-4067034", LRB.DEFAULT.getString("IAM-4067034", params), params);
		}
		// Access is checked only after the row is found, against its key, so an unknown name gives
		// not-found whatever the caller's access.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put(ApplicationInstance.APPINST_KEY, String.valueOf(found.get(0).getApplicationInstanceKey()));
		checkView(params, METHOD_NAME);
		return complete(found.get(0), true);
	}

	public List<ApplicationInstance> addApplicationInstances(List<ApplicationInstance> appinstance) throws BulkException {
		List<ApplicationInstance> added = new ArrayList<ApplicationInstance>();
		List<OIMError> errors = new ArrayList<OIMError>();
		// A failing element does not stop the loop; its exception is turned into an OIMError and
		// the next element is tried.
		for (ApplicationInstance instance : appinstance) {
			try {
				added.add(addApplicationInstance(instance));
			} catch (Exception e) {
				errors.add(error(e));
			}
		}
		// Gets all errors only after every element has been tried.
		failIfAny(errors);
		return added;
	}

	public void deleteApplicationInstances(long[] key) throws BulkException {
		List<OIMError> errors = new ArrayList<OIMError>();
		// Each key is deleted independently, with its own access check and rules.
		for (long instanceKey : key) {
			try {
				deleteApplicationInstance(instanceKey);
			} catch (Exception e) {
				errors.add(error(e));
			}
		}
		failIfAny(errors);
	}

	public List<ApplicationInstance> updateApplicationInstances(List<ApplicationInstance> applicationinstance) throws BulkException {
		List<ApplicationInstance> updated = new ArrayList<ApplicationInstance>();
		List<OIMError> errors = new ArrayList<OIMError>();
		// Each element goes through the full single update, including its own re-read.
		for (ApplicationInstance instance : applicationinstance) {
			try {
				updated.add(updateApplicationInstance(instance));
			} catch (Exception e) {
				errors.add(error(e));
			}
		}
		failIfAny(errors);
		return updated;
	}

	/**
	 * The instances whose parent is the named instance, among those the criteria (when given) match.
	 */
	public List<ApplicationInstance> findParentApplicationInstance(String parentName, SearchCriteria searchCriteria,
			HashMap<String, Object> queryParams) throws ObjectNotFoundException, GenericAppInstanceServiceException {
		final String METHOD_NAME = "findParentApplicationInstance";
		ApplicationInstance parent;
		try {
			// Access to the parent is checked there, and a missing parent is reported below as
			// ObjectNotFoundException with the same code and data.
			parent = findApplicationInstanceByName(parentName);
		} catch (ApplicationInstanceNotFoundException e) {
			throw new ObjectNotFoundException(e.getErrorCode(), e.getMessage(), e.getErrorData(), e);
		}
		// The parent key criterion is joined to the caller's criteria with AND, so both must
		// match.
		SearchCriteria children = new SearchCriteria(ApplicationInstance.APP_INSTANCE_PARENT_KEY,
				Long.valueOf(parent.getApplicationInstanceKey()), SearchCriteria.Operator.EQUAL);
		if (searchCriteria != null) {
			children = new SearchCriteria(children, searchCriteria, SearchCriteria.Operator.AND);
		}
		// Children that are soft deleted are left out, and the sorting and paging in queryParams
		// apply.
		return search(children, queryParams, METHOD_NAME);
	}

	private List<ApplicationInstance> search(SearchCriteria searchCriteria, HashMap<String, Object> queryParams, String method)
			throws GenericAppInstanceServiceException {
		// Works on a copy, so the removal below and anything checkAuthorization leaves behind do
		// not change the caller's map.
		HashMap<String, Object> params = queryParams == null ? new HashMap<String, Object>() : new HashMap<String, Object>(queryParams);
		// Without the key the check is against application instances in general, which a search
		// needs.
		params.remove(ApplicationInstance.APPINST_KEY);
		checkView(params, method);
		try {
			List<String> args = new ArrayList<String>();
			// NVL counts a null flag as not deleted.
			StringBuilder where = new StringBuilder(" WHERE NVL(app_instance.app_instance_is_soft_delete, '0') <> '1'");
			// The criteria clause is put in parentheses so an OR inside it cannot escape the AND;
			// its bind values go into args in placeholder order.
			if (searchCriteria != null) {
				where.append(" AND (").append(CommonUtil.buildSearchWhereClause(searchCriteria, SEARCH_COLUMNS, args)).append(")");
			}
			// Present only when checkView ran a check; with no user or in a request's context no
			// filter narrows the search.
			Object scope = params.get("ORGSCOPEFILTER");
			if (scope instanceof SearchAuthorizationUtil) {
				where.append(" AND app_instance.app_instance_key IN (")
						.append(((SearchAuthorizationUtil) scope).getSecurityFilter()).append(")");
				// Filter values are added after the criteria values, matching the order of their
				// placeholders in the clause.
				for (Object value : ((SearchAuthorizationUtil) scope).getFilterValues()) {
					args.add(String.valueOf(value));
				}
			}
			Object sortedBy = params.get(ApplicationInstance.SORTEDBY);
			// With no SORTEDBY the name column is used; an attribute missing from SEARCH_COLUMNS
			// gives a null column.
			String sortColumn = SEARCH_COLUMNS.get(sortedBy == null ? ApplicationInstance.APPINST_NAME : sortedBy.toString());
			if (sortColumn == null) {
				throw generic("IAM-4067042", null, method, String.valueOf(sortedBy));
			}
			// Paging applies only when both start and end are above zero; otherwise read returns
			// every matching row.
			List<ApplicationInstance> found = read(where.toString(), args.toArray(new String[0]),
					orderBy(sortColumn, params.get(ApplicationInstance.SORTORDER)),
					number(params.get(ApplicationInstance.STARTROW)), number(params.get(ApplicationInstance.ENDROW)));
			// Any case of "true" turns on forms; an absent key gives String.valueOf(null), i.e.
			// "null", which parses to false.
			boolean forms = Boolean.parseBoolean(String.valueOf(params.get(ApplicationInstance.FORMDETAILS)));
			for (ApplicationInstance instance : found) {
				// The parent is attached for every result; forms only when asked for.
				complete(instance, forms);
			}
			return found;
		} catch (GenericAppInstanceServiceException e) {
			throw e;
		} catch (Exception e) {
			throw generic("IAM-4067027", e, method, e.getMessage());
		}
	}

	/**
	 * The stored instance, with its forms and parent when withDetails; found without checking access.
	 */
	private ApplicationInstance findByKey(long key, boolean withDetails)
			throws ApplicationInstanceNotFoundException, GenericAppInstanceServiceException {
		// Errors carry the public method's name, as this is its lookup.
		final String METHOD_NAME = "findApplicationInstanceByKey";
		List<ApplicationInstance> found;
		try {
			// The key goes in as text because read binds only strings.
			found = read(" WHERE app_instance.app_instance_key = ?", new String[] { String.valueOf(key) }, "", 0, 0);
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
		if (found.isEmpty()) {
			Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, key };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067006", params);
			throw new ApplicationInstanceNotFoundException("IAM-4067006", LRB.DEFAULT.getString("IAM-4067006", params), params);
		}
		// Without details the parent and forms stay unset, which is what the checks in add, update
		// and delete need.
		return withDetails ? complete(found.get(0), true) : found.get(0);
	}

	/**
	 * Runs the select with the where clause, its arguments and the order; rows start to end
	 * (counted from 1) when both are given.
	 */
	private List<ApplicationInstance> read(String where, String[] args, String orderBy, int start, int end) throws Exception {
		// The cast passes each string as its own bind value instead of one array argument.
		PreparedStatementUtil select = statement(SELECT_APP_INSTANCES + where + orderBy, (Object[]) args);
		// Rows are numbered from 1 and both ends are included, e.g. 11 and 20 give the second page
		// of ten.
		if (start > 0 && end > 0) {
			select.executePaginated(start, end);
		} else {
			select.execute();
		}
		tcDataSet rows = select.getDataSet();
		List<ApplicationInstance> instances = ApplicationInstanceUtil.populateAppInstances(rows);
		// Relies on instance i coming from row i, as the data set name is read by moving the data
		// set to the same index.
		for (int i = 0; i < instances.size(); i++) {
			rows.goToRow(i);
			String dataSetName = rows.getString("app_instance_dataset");
			// An empty column value is stored as null in the value object.
			instances.get(i).setDataSetName(dataSetName.length() == 0 ? null : dataSetName);
		}
		return instances;
	}

	/**
	 * Fills in the parent instance and, when withForms, the account (process) form of the object
	 * and its child forms.
	 */
	private ApplicationInstance complete(ApplicationInstance instance, boolean withForms) throws GenericAppInstanceServiceException {
		try {
			if (instance.getParentKey() > 0) {
				// The parent is read without details, so only one level is loaded and no chain of
				// parents is followed.
				instance.setParentAppInstance(findByKey(instance.getParentKey(), false));
			}
			// the form definitions are read only for an object that has a process form
			if (withForms && instance.getObjectName() != null && instance.getObjectName().length() > 0
					&& query(ApplicationInstanceEngine.getFeatureEngine().getQuery("FIND_PARENTFORMINFO"), instance.getObjectName()).getRowCount() > 0) {
				FormInfo accountForm = CommonUtil.getParentFormInfo(instance.getObjectName());
				instance.setAccountForm(accountForm);
				// Child forms are read only when an account form was found.
				if (accountForm != null) {
					instance.setChildForms(CommonUtil.getChildFormInfo(accountForm.getFormKey()));
				}
			}
			return instance;
		} catch (Exception e) {
			throw generic("IAM-4067027", e, "complete", e.getMessage());
		}
	}

	private void checkDataSet(String dataSetName, String method) throws RequestDataSetNotFoundException, Exception {
		// A blank name passes; a name the request repository does not know gives IAM-4067038.
		if (!blank(dataSetName) && RequestRepository.getInstance().getRequestDataSetMOReference(dataSetName) == null) {
			Serializable[] params = { CLASS_NAME + "/" + method, dataSetName };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, method, "IAM-4067038", params);
			throw new RequestDataSetNotFoundException("IAM-4067038", LRB.DEFAULT.getString("IAM-4067038", params), params);
		}
	}

	/**
	 * The caller's view/search access to application instances (to the one named by appInstanceKey
	 * in params, when there), which may leave an organization scope filter in params. In a request's
	 * context the instances are read whoever asked, as its actions provision what he may ask for.
	 */
	private static void checkView(HashMap<String, Object> params, String method) throws GenericAppInstanceServiceException {
		String userKey = callerKey();
		// With no user, or within a request's context, nothing is checked and no organization
		// scope filter is put into params.
		if (userKey == null || inRequest()) {
			return;
		}
		try {
			// Any failure of the check, whether access denied or otherwise, becomes IAM-4067039
			// naming the user.
			CommonUtil.checkAuthorization(userKey, Resources.APPLICATION_INSTANCE, ApplicationInstanceActions.VIEW_SEARCH, params);
		} catch (Exception e) {
			throw generic("IAM-4067039", e, method, userKey);
		}
	}

	/**
	 * Logs and returns the exception; callers throw it, and the second error parameter is the
	 * detail.
	 */
	private static GenericAppInstanceServiceException generic(String code, Exception cause, String method, Serializable detail) {
		Serializable[] params = { CLASS_NAME + "/" + method, detail };
		__.LOGGER.logp(Level.SEVERE, CLASS_NAME, method, code, params);
		return new GenericAppInstanceServiceException(code, LRB.DEFAULT.getString(code, params), params, cause);
	}
}
