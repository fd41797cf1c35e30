/*
 * Reconciles incremental LDAP user changes into reconciliation events, resuming from the changelog
 * number stored in the job's Last Change Number parameter. The constructor reads LDAPUser metadata
 * for the RDN attribute and the multi-language fields. execute then requests batches after
 * lastProcessedChangeLogNumber until one comes back empty. processResult passes each change to
 * LdapSyncReconUtils.processResult and advances the number after every entry.
 * createUserReconciliationEvent rewrites manager and account status values and adds creation
 * defaults when no matching OIM user exists. updateChangeNumber writes the current number back to
 * the job on stop, on failure and at the end, so the next run continues from there.
 */
package oracle.iam.ldapsync.scheduletasks.user;

import Thor.API.Exceptions.tcAPIException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.ldapsync.scheduletasks.utils.ProcessedChangelogResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPUserChangesReconTask extends TaskSupport {

	//~ Instance fields --------------------------------------------------------

	ReconOperationsService reconSrvce;
	/**
	 * Changelog position shared by execute and processResult; it is advanced per processed entry
	 * and is the value persisted by updateChangeNumber.
	 */
	String lastProcessedChangeLogNumber;
	String datePattern;
	/**
	 * Job-parameter values used as defaults for users new to OIM, set at each execute.
	 */
	String oimUserType;
	String oimUserOrg;
	String oimEmpType;
	String defaultLocale;
	private static String GUID_ATTR        = "orclguid"; 
	/**
	 * Static, so the value the constructor reads from the rdnattribute provider parameter is
	 * shared by all instances.
	 */
	private static String RDN_ATTR        = "uid"; 
	private static String EMPLOYEE_TYPE_ATTR = "employeetype";
	/**
	 * Multi-language attribute names of LDAPUser, passed to the changelog helper for each entry.
	 */
	Set<String> mlsFields = null;
	EntityManager mgr = null;
	EntityMetadata entityMetadata;

	/**
	 *	Attributes to remove from the changelog data before updating recon events.
	 */
	private static final List<String> EXCLUDE_ATTRS	 = Arrays.asList("pwdchangedtime",
																	 "userpassword",
																	 "orclpassword");

	//~ Constructors -----------------------------------------------------------

	public LDAPUserChangesReconTask()
	throws Exception {
		reconSrvce             = Platform.getService(ReconOperationsService.class);
		lastProcessedChangeLogNumber = "0";
		defaultLocale  = LDAPSyncUtil.getDefaultLocale();
		mgr = Platform.getService(EntityManager.class);
		this.datePattern = "yyyy/MM/dd HH:mm:ss z";
		try {
			EntityDefinition ldapEntity = mgr.getEntityDefinition("LDAPUser");
			entityMetadata = mgr.getEntityMetadata("LDAPUser");
			Map<String, List<String>> providerParams = entityMetadata.getProviderParameters();
			// Only the first value of the rdnattribute provider parameter is used.
			RDN_ATTR = providerParams.get("rdnattribute").get(0);
			mlsFields = LdapSyncReconUtils.normalizeAttrs("LDAPUser", ldapEntity);
		} catch (NoSuchEntityException e) {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010047"), new Object[]{getName(), LDAPSyncUtil.getPrintableStackTrace(e)});
			throw e;
		}
	}

	//~ Methods ----------------------------------------------------------------

	@Override
	public void execute(HashMap attributes)
	throws Exception {

		// The run starts from the stored number, replacing the "0" set in the constructor.
		String lastChnageNumber = (String)attributes.get("Last Change Number");
		lastProcessedChangeLogNumber = lastChnageNumber;
		int count = ((Long) attributes.get("Batch Size")).intValue();

		// Settings from the job parameters
		oimUserType = (String)attributes.get("OIM User Type");
		oimUserOrg  = (String)attributes.get("OIM User Organization Name");
		oimEmpType  = (String)attributes.get("OIM Employee Type");
		DeltaDetectable deltaDtect = (DeltaDetectable)mgr.getEntityCapability("LDAPUser", DeltaDetectable.class);

		DataProviderChangelogResult result = null;
		// Stopping before the first batch still stores the number, which is unchanged at this
		// point.
		if(isStop()) {
			updateChangeNumber(lastProcessedChangeLogNumber);
			return;
		}
		result = deltaDtect.deltaDetect(String.valueOf(lastProcessedChangeLogNumber), count, null, null);
		// A provider-reported error ends the run with that message as an exception.
		if (result.getError() != null) {
			throw new Exception(result.getError());
		}
		// Each request asks for changes after the number processResult last reached, so the loop
		// ends only when a batch comes back empty.
		while (result.getResultSet().size() > 0) {
			if(isStop()) {
				updateChangeNumber(lastProcessedChangeLogNumber);
				return;
			}
			processResult(result);
			if(isStop()) {
				updateChangeNumber(lastProcessedChangeLogNumber);
				return;
			}
			result = deltaDtect.deltaDetect(String.valueOf(lastProcessedChangeLogNumber), count, null, null);
			if (result.getError() != null) {
				throw new Exception(result.getError());
			}
		}
		// The cookie of the final, empty batch becomes the stored number.
		lastProcessedChangeLogNumber = result.getLastChangeLogCookie();
		updateChangeNumber(lastProcessedChangeLogNumber);
	}

	@Override
	public HashMap getAttributes() {
		return null;
	}

	@Override
	public void setAttributes() {
	}

	private void processResult(DataProviderChangelogResult result)
	throws Exception {
		List<DataProviderChangelog> rset = result.getResultSet();
		try {
			// A null result set is treated as no entries.
			for (int i=0 ; rset != null && i < rset.size() ; i++) {
		    	if(isStop()) {
			    	updateChangeNumber(lastProcessedChangeLogNumber);
					return;
				}
				ProcessedChangelogResult processedRes =
					LdapSyncReconUtils.processResult(rset.get(i),
												 lastProcessedChangeLogNumber,
												 EXCLUDE_ATTRS,
												 mlsFields,
												 defaultLocale,
												 datePattern,
												 GUID_ATTR,
												 RDN_ATTR,
												 "User");
				// An event is created only when the helper returns data and flags it for
				// submission; skipped entries still advance the number.
				if (processedRes.getReconData() != null && processedRes.isSubmitEvent()) {
					createUserReconciliationEvent(processedRes);
				}
				// Change the max last change number
				lastProcessedChangeLogNumber = processedRes.getChangelogNumber();
			}
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"), e);
			// A failure persists the number of the last entry handled before it. The failing entry
			// is not counted, since the assignment comes after the event call. The exception is
			// then wrapped.
			updateChangeNumber(lastProcessedChangeLogNumber);
			e.printStackTrace();
			throw new ProcessLDAPReconDataException(e);
		}
	}

	/**
	 * Edits the change data in place before submitting it. Only tcAPIException is wrapped here;
	 * other exceptions reach processResult's handler.
	 */
	private void createUserReconciliationEvent(ProcessedChangelogResult result)
	throws Exception {
		try {
			HashMap reconData = result.getReconData();
			if(reconData.containsKey("manager")) {
				String val = (String)reconData.get("manager");
				if(val != null) {
					EntityManager mgr = Platform.getService(EntityManager.class);
					Searchable searchable = (Searchable)mgr.getEntityCapability("LDAPUser", Searchable.class);
					Set<String> retAttr = new HashSet<String>();
					// The only attribute requested is the LDAP attribute mapped to User Login.
					String mappedUserID = entityMetadata.getAttributeMap().get("User Login");
					retAttr.add(mappedUserID);
					LdapName name = new LdapName (val);
					Rdn rdn = name.getRdn(name.size() - 1);
					// The filter uses the manager DN's leftmost RDN. For example,
					// uid=u1,ou=People,dc=example,dc=com gives uid = u1, and the full DN is passed
					// in the dn control.
					SearchCriteria filter = new SearchCriteria(rdn.getType(), rdn.getValue(), SearchCriteria.Operator.EQUAL);
					HashMap<String, Object> controls = new HashMap<String, Object>();
					controls.put("dn", val);
					DataProviderSearchResult res = searchable.search(filter, retAttr, 1l, 1l, null, null, controls);
					// The manager stays as the raw DN unless exactly one match is found. A match
					// with a null login also leaves the raw DN in place.
					if(res.getResultSet() != null && res.getResultSet().size() == 1) {
						DataProviderLookupResult resSet = (DataProviderLookupResult)res.getResultSet().get(0);
						String managerLOGIN = (String)resSet.get(mappedUserID);
						if (managerLOGIN != null) {
							// The login is upper-cased, e.g. u1 becomes U1.
							reconData.put("manager", managerLOGIN.toUpperCase());
						}
					}
				}
			}
			if(reconData.containsKey("orclaccountenabled")) {
				String val = (String)reconData.get("orclaccountenabled");
				if(val != null) {				
					// 1 maps to Active and 0 to Disabled; any other value passes through
					// unchanged.
					if(val.equalsIgnoreCase("1")) {
						reconData.put("orclaccountenabled", "Active");
					}
					else if(val.equalsIgnoreCase("0")) {
						reconData.put("orclaccountenabled", "Disabled");
					}
				}
			}
			
			// A new entry always gets the job's user type and organization. It also gets the job's
			// employee type when its own employee type is absent or empty.
			if (result.getChangeType().equals(DataProviderChangelog.ChangeType.ADD)) {
				reconData.put("OIM User Type", oimUserType);
				reconData.put("Organization Name", oimUserOrg);
				if (reconData.containsKey(EMPLOYEE_TYPE_ATTR)) {
					String employeeType = (String)reconData.get(EMPLOYEE_TYPE_ATTR);
					if ((employeeType != null) && (employeeType.equals(""))) {
						reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
					}
				} else {
					reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
				}
			}
			if (result.getChangeType().equals(DataProviderChangelog.ChangeType.MODIFY)) {
				Entity userEntity = lookupUserWithDN((String)reconData.get("dn"));
				// No OIM user has this LDAP DN, so the full LDAP entry is fetched by orclguid and
				// merged in, and the creation defaults are added as for ADD.
				if (userEntity == null) {
					String entityName = "LDAPUser";
					EntityManager mgr = Platform.getService(EntityManager.class);
					Searchable searchable = (Searchable)mgr.getEntityCapability(entityName, Searchable.class);
					EntityMetadata entityMetadata = mgr.getEntityMetadata(entityName);
					Map<String, String> attrMap = entityMetadata.getAttributeMap();
					Set<String> retAttr = new HashSet<String>();
					for ( String attr : attrMap.keySet()) {
						String ldapAttr = attrMap.get(attr);
						// All mapped attributes are requested except those excluded, compared in
						// lower case.
						if (!EXCLUDE_ATTRS.contains(ldapAttr.toLowerCase())) {
							retAttr.add(ldapAttr);
						}
					}
					SearchCriteria filter = new SearchCriteria(GUID_ATTR, reconData.get(GUID_ATTR), SearchCriteria.Operator.EQUAL);
					HashMap<String, Object> controls = new HashMap<String, Object>();
					DataProviderSearchResult res = searchable.search(filter, retAttr, 1l, 100l, null, null, controls);
					// The merge happens only when exactly one entry matches the GUID; with zero or
					// several the change data stays as is. Fetched values overwrite the change's
					// values under the same key.
					if (res.getResultSet() != null && res.getResultSet().size() == 1) {
						DataProviderLookupResult rs = (DataProviderLookupResult)res.getResultSet().get(0);
						HashMap<String, Object> data = rs.getResult();
						// Process attributes
						Iterator<String> iter = data.keySet().iterator();
						while (iter.hasNext()) {
							String key   = iter.next();
							Object value = data.get(key);
							// Non-Serializable values are logged and left out of the event.
							if (value instanceof Serializable) {
								reconData.put(key, (Serializable)value);
							} else {
								__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3012072"), new Object[]{reconData.get("Changelog Identifier"), key, value.getClass(), "Serializable"});
							}
						}
					}

					// If lookup fails, add the extra attributes to this event.
					reconData.put("OIM User Type", oimUserType);
					reconData.put("Organization Name", oimUserOrg);
					if (reconData.containsKey(EMPLOYEE_TYPE_ATTR)) {
						String employeeType = (String)reconData.get(EMPLOYEE_TYPE_ATTR);
						if ((employeeType != null) && (employeeType.equals(""))) {
							reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
						}
					} else {
						reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
					}
				}
			}
			// ADDRMODIFY adds only the creation defaults when no OIM user has this DN; it fetches
			// no entry.
			if (result.getChangeType().equals(DataProviderChangelog.ChangeType.ADDRMODIFY)) {
				Entity userEntity = lookupUserWithDN((String)reconData.get("dn"));
				if (userEntity == null) {
					reconData.put("OIM User Type", oimUserType);
					reconData.put("Organization Name", oimUserOrg);
					if (reconData.containsKey(EMPLOYEE_TYPE_ATTR)) {
						String employeeType = (String)reconData.get(EMPLOYEE_TYPE_ATTR);
						if ((employeeType != null) && (employeeType.equals(""))) {
							reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
						}
					} else {
						reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
					}
				}
			}
			reconSrvce.createReconciliationEvent("LDAPUser",
				reconData, true, datePattern);
		} catch (tcAPIException e) {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038"));
			throw new ReconEventCreationException(e);
		}
	}

    /**
     * Stores the number as the job's Last Change Number parameter by replacing it in the job's
     * attribute map and saving the job; execute reads it at the start of the next run.
     */
    private void updateChangeNumber(String number) throws Exception {
    	SchedulerService schedulerService = Platform.getService(SchedulerService.class);
    	JobDetails job = schedulerService.getJobDetail(this.getName());
    	HashMap params = job.getAttributes();
    	JobParameter jobParam = new JobParameter();
    	jobParam.setName("Last Change Number");
    	jobParam.setValue(number);
    	params.put("Last Change Number", jobParam);
    	schedulerService.updateJob(job);
    }

    /**
     * Finds the OIM user whose LDAP DN equals dn. It returns null for no match or more than one,
     * and callers then add creation defaults.
     */
    private Entity lookupUserWithDN(String dn) throws Exception {
    	Set<String> retAttr = new HashSet<String>();
    	retAttr.add("User Login");
		EntityManager mgr = Platform.getService(EntityManager.class);
		SearchCriteria filter = new SearchCriteria("LDAP DN", dn, SearchCriteria.Operator.EQUAL);
		List<Entity> userEntities = mgr.findEntities("User", filter, retAttr, 1l, 100l, null, null);
		if (userEntities != null && userEntities.size() == 1) {
			return userEntities.get(0);
		} else {
			return null;
		}
	}
}
