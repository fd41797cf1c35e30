/*
 * Makes sure that every businesscategory value found on LDAP role entries exists as a role
 * category, creating any that are missing with a fixed description. execute reads the start change
 * log number and batch size, then collects categories from ADD entries in the change log since
 * that number. If that yields none, it pages through every LDAP role entry instead. Each run
 * resets the fields holding the data-error flag and the pending start number. Only after all
 * creations succeed is the job's stored start number moved to the change log cookie, and a run
 * that hit unreadable category data still fails at the very end.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.api.RoleCategoryManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.IncorrectScheduleTaskDefinationException;
import oracle.iam.scheduler.exception.LastModifyDateNotSetException;
import oracle.iam.scheduler.exception.ParameterValueTypeNotSupportedException;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.exception.SchedulerAccessDeniedException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

public class FARoleCategorySeedTask extends TaskSupport {

	final static Logger LOGGER = SuperLogger.getLogger();

	private static final String STANDARD_SEEDING_DESCRIPTION = "Seeded from Directory";

	private static final String LDAP_ROLE_ENTITY_NAME = "LDAPRole";
	private static final String BATCH_SIZE = "Batch Size";

	/**
	 * When true, printDebug logs at info instead of fine, and execute also dumps the category
	 * lists from both sides.
	 */
	private boolean DEBUG = false;
	public static final String BUSINESS_CATEGORY = "businesscategory";
	private static final int DEFAULT_PAGE_SIZE = 100;
	/**
	 * Page size for both the change log query and the full listing; execute replaces it only with
	 * a positive "Batch Size", otherwise it keeps its current value (100 at first).
	 */
	private int PAGE_SIZE = DEFAULT_PAGE_SIZE;

	/**
	 * Set by processResult when an entry's businesscategory is not a String; seeding still
	 * completes and execute throws only after the start number has been saved.
	 */
	private boolean dataErrorDetected = false;

	/**
	 * Change log cookie from the incremental scan, held back until the categories are created; if
	 * creation throws, the job keeps its old start number and the same changes are read again next
	 * run.
	 */
	private String pendingStartNumber = null;

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void execute(HashMap attributes) throws Exception {
		dataErrorDetected = false;
		pendingStartNumber = null;
		int categoryCreateCount = 0;

		long startChangeLogNumber = processArguments(attributes);

		// "Batch Size" must arrive as a Long; a value of 0 or below leaves PAGE_SIZE unchanged.
		int pageSize = ((Long) attributes.get(BATCH_SIZE)).intValue();
		if (pageSize > 0)
			PAGE_SIZE = pageSize;

		printDebug("BEGIN Seeding.");

		try {
			List<String> incrementalRoleCategoriesInLDAP = null;
			incrementalRoleCategoriesInLDAP = getIncrementalRoleCategoriesFromLDAP(startChangeLogNumber);

			if (incrementalRoleCategoriesInLDAP != null) {
				for (String roleCategory : incrementalRoleCategoriesInLDAP) {
					// The existence check makes reruns over the same change range harmless: a
					// category already present is skipped, not created twice.
					if (!roleCategoryExists(roleCategory)) {
						printDebug("Creating Role Category in OIM : "
								+ roleCategory);
						categoryCreateCount++;
						createRoleCategory(roleCategory);
					}
				}
			}

			List<String> allRoleCategoriesInLDAP = null;
			// Call full creation if incremental brings null or nothing
			if (incrementalRoleCategoriesInLDAP == null
					|| incrementalRoleCategoriesInLDAP.isEmpty()) {
				// The incremental list may be empty even when changes occurred, for example when
				// every entry was a modify; then the full listing runs and the existence check
				// filters out known categories.
				allRoleCategoriesInLDAP = getAllRoleCategoriesFromLDAP();
				for (String roleCategory : allRoleCategoriesInLDAP) {
					if (!roleCategoryExists(roleCategory)) {
						printDebug("Creating Role Category in OIM : "
								+ roleCategory);
						categoryCreateCount++;
						createRoleCategory(roleCategory);
					}
				}
			}

			// allRoleCategoriesInLDAP is still null here when the incremental scan found
			// categories, so the dump prints null for the LDAP side.
			if (DEBUG) {
				printDebug("Role Categories in LDAP = "
						+ allRoleCategoriesInLDAP);
				printDebug("Role Categories in OIM = "
						+ getAllRoleCategoriesFromOIM());
			}

			// Stays null when the change log returned no cookie, so the stored start number is
			// left as it was.
			if (pendingStartNumber != null) {
				setStartingNumber(pendingStartNumber);
			}

			LOGGER.info("Role Category Seeding created #" + categoryCreateCount
					+ " new role categories");

			printDebug("END Seeding.");
		} catch (ValidationFailedException e) {
			e.printStackTrace();
			throw e;
		} catch (RoleCategoryAlreadyExistsException e) {
			e.printStackTrace();
			throw e;
		} catch (RoleCategoryCreateException e) {
			e.printStackTrace();
			throw e;
		} catch (AccessDeniedException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		if (dataErrorDetected) {
			throw new Exception("Data Error Logged");
		}
	}

	/**
	 * Pages through every LDAPRole entry with Listable, sending the previous page's cookie in a
	 * fresh controls map; hasNext is asked with that same map. Returns distinct businesscategory
	 * values in first-seen order.
	 */
	private List<String> getAllRoleCategoriesFromLDAP()
			throws NoSuchEntityException,
			oracle.iam.platform.entitymgr.UnsupportedOperationException {
		printDebug("Getting all role categories");
		List<String> roleCategories = new ArrayList<String>();

		Listable listable;
		EntityManager mgr = Platform.getService(EntityManager.class);
		listable = (Listable) mgr.getEntityCapability(
				LDAP_ROLE_ENTITY_NAME, Listable.class);

		HashMap<String, Object> controls = new HashMap<String, Object>();
		LDAPDataProviderSearchResult result;

		do {
			// The first call gets an empty controls map, which starts the listing from the
			// beginning.
			result = (LDAPDataProviderSearchResult) listable.list(PAGE_SIZE,
					controls, null);

			if (result.getResultSet().size() > 0) 
			{
				processResult(result.getResultSet(), roleCategories);
			}
			// A new map per page means only the cookie is carried to the next call.
			controls = new HashMap<String, Object>();
			controls.put("cookie", result.getCookie());

		} while (listable.hasNext(controls));
		
		return roleCategories;
	}

	/**
	 * Reads each entry's businesscategory case-insensitively and appends it if not already in the
	 * list, a linear contains check. A non-String value raises ClassCastException; the entry is
	 * logged, skipped and the data-error flag set.
	 */
	private void processResult(List<DataProviderResult> resultSet,
			List<String> roleCategories) 
	{
		for(DataProviderResult result : resultSet)
		{
			DataProviderLookupResult lookupResult = (DataProviderLookupResult) result;

			HashMap<String, Object> resultMap = lookupResult.getResult();
			String businessCategory = null;
			try
			{
				businessCategory = (String) LDAPUtil.getIgnoreCase(resultMap,
						BUSINESS_CATEGORY);
			}
			catch(ClassCastException e)
			{
				e.printStackTrace();
				System.out.println("Data Error in Entry : " + resultMap);
				Logger logger = LOGGER;
				LOGGER.getLevel();
				logger.log(Level.SEVERE, "Data Error in Entry : " + resultMap);
				dataErrorDetected = true;
				
			}
			// businessCategory is null when the entry has no such attribute or the cast failed.
			if (businessCategory != null
					&& !roleCategories.contains(businessCategory)) {
				roleCategories.add(businessCategory);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	private long processArguments(HashMap attributes) throws Exception {
		long startChangeLogNumber = 0;
		printDebug("FARoleCategorySeedTask executed with attributes"
				+ attributes);
		Object value = attributes.get("Start Change Log Number");
		if (value == null) {
			throw new Exception(
					"Schedule Job Missing Parameter : Start Change Log Number");
		}
		if (value != null && value instanceof String) {
			String startChangeLogNumberSTR = (String) value;
			startChangeLogNumber = Long.parseLong(startChangeLogNumberSTR);
		} else if (value instanceof Long) {
			startChangeLogNumber = (Long) value;
		} else {
			throw new Exception("Argument Type Not Recognized");
		}
		return startChangeLogNumber;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setStartingNumber(String startNumber) throws StaleDataException,
	SchedulerException, IncorrectScheduleTaskDefinationException,
	LastModifyDateNotSetException, RequiredParameterNotSetException,
	ParameterValueTypeNotSupportedException, SchedulerAccessDeniedException
	{
		printDebug("Setting new Start Number to : "
				+ startNumber);
		SchedulerService schedulerService = Platform.getService(SchedulerService.class);
		JobDetails job = schedulerService.getJobDetail(this.getName());
		HashMap jobAttributes = job.getAttributes();
		JobParameter jobParameter = new JobParameter();
		jobParameter.setName("Start Change Log Number");
		jobParameter.setValue(startNumber);
		jobAttributes.put("Start Change Log Number", jobParameter);
		schedulerService.updateJob(job);

	}

	@SuppressWarnings("rawtypes")
	@Override
	public HashMap getAttributes() {
		return null;
	}

	@Override
	public void setAttributes() {
	}

	/**
	 * Exact-name EQUAL search that fetches only the name attribute; true when at least one
	 * category matches.
	 */
	private boolean roleCategoryExists(String name) {
		RoleCategoryManager roleCatManager = Platform
				.getService(RoleCategoryManager.class);
		SearchCriteria criteria = new SearchCriteria(
				RoleManagerConstants.ROLE_CATEGORY_NAME, name,
				SearchCriteria.Operator.EQUAL);
		Set<String> searchAttrs = new HashSet<String>();
		searchAttrs.add(RoleManagerConstants.ROLE_CATEGORY_NAME);
		List<RoleCategory> roleCategories = null;
		try {
			roleCategories = roleCatManager.search(criteria, searchAttrs, null);
		} catch (RoleCategorySearchException e) {
			e.printStackTrace();
		} catch (AccessDeniedException e) {
			e.printStackTrace();
		}
		return (roleCategories.size() >= 1);
	}

	@SuppressWarnings("unchecked")
	private RoleManagerResult createRoleCategory(String roleCategoryName)
			throws ValidationFailedException,
			RoleCategoryAlreadyExistsException, RoleCategoryCreateException,
			AccessDeniedException {

		RoleCategoryManager roleCatManager = Platform
				.getService(RoleCategoryManager.class);
		@SuppressWarnings("rawtypes")
		HashMap createAttributes = new HashMap();
		createAttributes.put(RoleManagerConstants.ROLE_CATEGORY_NAME,
				roleCategoryName);
		createAttributes.put(
				RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION, STANDARD_SEEDING_DESCRIPTION);
		RoleCategory categoryVO = new RoleCategory(createAttributes);

		return roleCatManager.create(categoryVO);

	}

	/**
	 * Matches every category by searching for a key not equal to "-1"; it is used only for the
	 * debug dump, and null names are skipped.
	 */
	private List<String> getAllRoleCategoriesFromOIM() {
		List<String> roleCategoryNames = new ArrayList<String>();

		RoleCategoryManager roleCatManager = Platform
				.getService(RoleCategoryManager.class);
		SearchCriteria criteria = new SearchCriteria(
				RoleManagerConstants.ROLE_CATEGORY_KEY, "-1", SearchCriteria.Operator.NOT_EQUAL);
		Set<String> searchAttrs = new HashSet<String>();
		searchAttrs.add(RoleManagerConstants.ROLE_CATEGORY_NAME);
		List<RoleCategory> roleCategories = null;
		try {
			roleCategories = roleCatManager.search(criteria, searchAttrs, null);
		} catch (RoleCategorySearchException e) {
			e.printStackTrace();
		} catch (AccessDeniedException e) {
			e.printStackTrace();
		}
		for (RoleCategory category : roleCategories) {
			String categoryName = (String) category
					.getAttribute(RoleManagerConstants.ROLE_CATEGORY_NAME);
			if (categoryName != null) {
				roleCategoryNames.add(categoryName);
			}
		}
		return roleCategoryNames;
	}

	@SuppressWarnings("unused")
	private List<String> getIncrementalRoleCategoriesFromLDAP(
			long startChangeLogNumber) throws StaleDataException, NumberFormatException, SchedulerException, IncorrectScheduleTaskDefinationException, LastModifyDateNotSetException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, SchedulerAccessDeniedException {
		printDebug("Getting incremental role categories from LDAP");
		String lastProcessedChangeLogNumber = null;
		EntityManager entityManager = Platform.getService(EntityManager.class);

		List<String> roleCategories = new ArrayList<String>();
		DataProviderChangelogResult result = null;

		try {
			DeltaDetectable deltaDetectable = (DeltaDetectable) entityManager
					.getEntityCapability(LDAP_ROLE_ENTITY_NAME,
							DeltaDetectable.class);

			result = deltaDetectable.deltaDetect(
					String.valueOf(startChangeLogNumber), PAGE_SIZE, null, null);
			printDebug("Resultset Size = " + result.getResultSet().size());
			while (result.getResultSet().size() > 0) 
			{
				List<DataProviderChangelog> resultset = result.getResultSet();
				for (DataProviderChangelog changeLogEntry : resultset) 
				{
					// Remembered for every entry, ignored ones included, so the next query starts
					// after this page.
					lastProcessedChangeLogNumber = changeLogEntry.getChangeNumber();
					printDebug("Change Type "+ changeLogEntry.getChangeType());
					if (changeLogEntry.getChangeType() == DataProviderChangelog.ChangeType.ADD
							&& changeLogEntry.getEntityMatched() == DataProviderChangelog.EntityMatched.TRUE) 
					{
						String category = (String) LDAPUtil.getIgnoreCase(changeLogEntry.getData(), BUSINESS_CATEGORY);
						if (category != null && !roleCategories.contains(category)) {
							roleCategories.add(category);
						}
					} 
					else {
						printDebug("Ignored change type" + changeLogEntry.getChangeType());
					}
				}
				// The final, empty query's result is the one whose cookie is read after the loop.
				result = deltaDetectable.deltaDetect(
						String.valueOf(lastProcessedChangeLogNumber), PAGE_SIZE,
						null, null);
				printDebug("Resultset Size = " + result.getResultSet().size());
			}
		} catch (NoSuchEntityException e) {
			e.printStackTrace();
		} catch (oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
			e.printStackTrace();
		}
		// The cookie is kept here; the job's start number is moved forward to it only after the
		// categories have been created. Without a change log there is none, and the empty list
		// sends the run to the full listing.
		if (result != null && result.getLastChangeLogCookie() != null)
		{
			pendingStartNumber = result.getLastChangeLogCookie();
			printDebug("Last Change Number processed = " + result.getLastChangeLogCookie());
		}
		else
		{
			LOGGER.warning("No changes in change log detected");
		}

		return roleCategories;
	}

	private void printDebug(String message) {
		if (DEBUG)
			LOGGER.info(message);
		else
			LOGGER.fine(message);
	}
}
