/*
 * Runs a full reconciliation of LDAP users as a scheduled task. execute reads the task attributes,
 * then pages through the LDAPUser entity with Listable, handing each page to processResult and
 * sending the returned cookie in the next request until hasNext reports no more pages.
 * processResult turns each entry into a flat map: it drops password attributes, formats dates with
 * the shared pattern, normalises the DN, resolves the manager DN to a login and maps the account
 * status and default types. createUserReconciliationEvent then submits one finished event per
 * entry. Per-entry failures are logged and collected in shared error state, and execute throws
 * only after every page is done.
 */
package oracle.iam.ldapsync.scheduletasks.user;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPUserFullReconTask extends TaskSupport {

    private static final String MGR_ATTR = "manager";
    private static final String EMPLOYEE_TYPE_ATTR = "employeetype";

    //Task Attribute Names
    private static final String OIM_USER_TYPE_ATTR = "OIM User Type";
    private static final String OIM_EMPLOYEE_TYPE_ATTR = "OIM Employee Type";
    private static final String OIM_ORG_NAME_ATTR = "OIM User Organization Name";
    private static final String BATCH_SIZE_ATTR = "Batch Size";
    
    /**
     * An LDAP value of "1" for this attribute becomes STATUS_ENABLED, and any other value becomes
     * STATUS_DISABLED.
     */
    private static final String STATUS_ATTR = "orclaccountenabled";
    private static final String STATUS_ENABLED = "Active";
    private static final String STATUS_DISABLED = "Disabled";
    
    private EntityManager mgr = null;
    private ReconOperationsService reconSrvce;
    
    /**
     * Shared by the formatter for Date attributes and by the event's declared date format, so the
     * two always agree on how date strings are parsed.
     */
    private String datePattern;
    
    private String reconSearchBase;
    private String reconSearchFilter;
    private String oimUserType;
    private String oimUserOrg;
    private String oimEmpType;
    
    private SimpleDateFormat ldapDateFormat;
    
    private static final String LDAP_DN_ATTR = "dn";
    private static final String GUID_ATTR = "orclguid";

    /**
     * Used to find which LDAP attribute maps to "User Login", which is the only attribute fetched
     * when a manager is looked up.
     */
    EntityMetadata entityMetadata;
    
    /**
     * Set by processResult for any failed entry; execute checks it after the last page and throws
     * with the text collected in errors.
     */
    private boolean dataErrorDetected = false;
    private StringBuilder errors = new StringBuilder();
    
    
    //Pwd attributes should not be reconciled
    private static final List<String> EXCLUDE_ATTRS = Arrays.asList("pwdchangedtime", 
                                                                    "userpassword", 
                                                                    "orclpassword");

    /**
     * Services and metadata are fetched at construction, so Platform must already be able to
     * supply them, or the constructor throws.
     */
    public LDAPUserFullReconTask() throws Exception {

        super();
        reconSrvce = Platform.getService(ReconOperationsService.class);
        mgr = Platform.getService(EntityManager.class);
        entityMetadata = mgr.getEntityMetadata("LDAPUser");
        datePattern = "yyyy/MM/dd HH:mm:ss z";
        ldapDateFormat = new SimpleDateFormat(datePattern);

    }

    @Override
    public void execute(HashMap attributes) throws Exception {

    	// Reset so that a flag left by an earlier run on this instance does not fail this run.
    	dataErrorDetected = false;
        
        // Batch Size must arrive as a Long, or the cast throws; it sets the page size of every
        // list call.
        int count = ((Long)attributes.get(BATCH_SIZE_ATTR)).intValue();
        reconSearchBase = (String)attributes.get("Reconciliation Search Base");
        reconSearchFilter = (String)attributes.get("Reconciliation User Search Filter");

        oimUserType = (String)attributes.get(OIM_USER_TYPE_ATTR);
        oimUserOrg = (String)attributes.get(OIM_ORG_NAME_ATTR);
        oimEmpType = (String)attributes.get(OIM_EMPLOYEE_TYPE_ATTR);

        Listable listable = (Listable)mgr.getEntityCapability("LDAPUser", 
                                                              Listable.class);

        HashMap<String, Object> controls = null;

            // Only the first request carries the search base and filter; later pages are
            // identified by the cookie alone.
            controls = new HashMap();
            controls.put("Reconciliation Search Base", reconSearchBase);
            controls.put("Reconciliation Search Filter", reconSearchFilter);

        LDAPDataProviderSearchResult result;
        do {
        	// A stop request is checked before and after each fetch, and it returns without
        	// processing the fetched page or throwing the collected errors.
        	if (isStop())
                return;

            result = (LDAPDataProviderSearchResult)listable.list(count, controls, new HashSet());
            if (isStop())
                return;
            processResult(result);
            // Replacing controls means hasNext and the next list call see only the cookie of the
            // page just processed.
            controls = new HashMap();
            controls.put("cookie", result.getCookie());

           } while (listable.hasNext(controls));

        // Throwing here, not per entry, lets one bad entry fail the run without stopping the
        // reconciliation of the rest.
        if (dataErrorDetected) { 
        	throw new Exception(LRB.DEFAULT.getString("IAM-3010091", errors)); 

        }
    }

    @Override
    public HashMap getAttributes() {
        // The task has no attributes to report, so it returns null.
        return null;
    }

    @Override
    public void setAttributes() {
    }

    /**
     * Turns one page into reconciliation events, recording entries whose status is FAILURE as data errors.
     */
    private void processResult(DataProviderSearchResult result) throws Exception {
        // A null result set counts as a failure of the whole page and aborts the run, unlike a
        // single failed entry.
        List<DataProviderResult> resultList = result.getResultSet();
        if (resultList != null) {
            for (int i = 0; i < resultList.size(); i++) {
                // Declared outside the try so that the catch message can name the failing entry;
                // both are null if the failure happened before they were read.
                String userDN = null, userGuid = null;
                try {
                    if (isStop())
                        return;
    
                    DataProviderLookupResult rs = (DataProviderLookupResult)resultList.get(i);
                    DataProviderResult.Status resultStatus = rs.getStatus();
    
                    if (!resultStatus.equals(DataProviderResult.Status.FAILURE)) {
    
                        HashMap<String, Object> reconData = new HashMap();
                        HashMap<String, Object> data = rs.getResult();
    
                        if (data != null) {
                            userDN = (String)data.get(LDAP_DN_ATTR);
                            userGuid = (String)data.get(GUID_ATTR);
                            Iterator<String> iter = data.keySet().iterator();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                // Keys are lowercased before the check, so a password attribute is
                                // skipped whatever its case.
                                if (EXCLUDE_ATTRS.contains(key.toLowerCase()))
                                    continue;
                                // Date values become strings in datePattern, which matches the
                                // date format set on the event.
                                if (data.get(key) instanceof Date) {
                                    String date = ldapDateFormat.format(data.get(key));
                                    reconData.put(key, date);
                                } else if (key.equalsIgnoreCase(LDAP_DN_ATTR)) {
                                    reconData.put(key, LDAPUtil.OIMNormalizeDN((String)data.get(key)));
                                } else if (key.equalsIgnoreCase(MGR_ATTR)) {
                                	
                                    String val = null;
                                    // For a multi-valued manager attribute, only the first value
                                    // is resolved.
                                    if (data.get(key).getClass().isArray()) {
                                        val = (String)((Object[])data.get(key))[0];
                                    } else {
                                        val = (String) data.get(key);
                                    }

                                    if (val != null) {
                                        EntityManager mgr = Platform.getService(EntityManager.class);
                                        Searchable searchable = (Searchable) mgr.getEntityCapability("LDAPUser", Searchable.class);
                                        Set retAttr = new HashSet();
                                        String mappedUserID = entityMetadata.getAttributeMap().get("User Login");
                                        retAttr.add(mappedUserID);

                                        // Look up the manager by the last RDN of its DN to get the login
                                        LdapName name = new LdapName(val);
                                        // LdapName indexes RDNs from the right, so for
                                        // "cn=mgr1,ou=people,dc=x" index size-1 is cn=mgr1, which
                                        // gives the filter cn EQUAL mgr1.
                                        Rdn rdn = name.getRdn(name.size() - 1);
                                        SearchCriteria filter = new SearchCriteria(rdn.getType(), rdn.getValue(), SearchCriteria.Operator.EQUAL);
                                        HashMap<String, Object> controls = new HashMap<String, Object>();
                                        // The full manager DN goes in the controls alongside the
                                        // RDN filter, and firstPage marks this as a fresh search.
                                        controls.put(LDAP_DN_ATTR, val);

                                        controls.put("firstPage", true);
                                        // This asks for one result only. The manager is set only
                                        // when exactly one entry comes back with a login;
                                        // otherwise the manager key is left out of reconData.
                                        DataProviderSearchResult res = searchable.search(filter, retAttr, 1L, 1L, null, null, controls);
                                        if (res.getResultSet() != null && res.getResultSet().size() == 1) {
                                            DataProviderLookupResult resSet = (DataProviderLookupResult) res.getResultSet().get(0);
                                            String managerLOGIN = (String) resSet.get(mappedUserID);

                                            if (managerLOGIN != null) {
                                                // The login is stored upper-cased under the
                                                // lowercase "manager" key, whatever the case of the
                                                // incoming key.
                                                reconData.put(MGR_ATTR, managerLOGIN.toUpperCase());
                                            }
                                        }
                                    } else {
                                    	// A null manager value is kept as null rather than
                                    	// dropped.
                                    	reconData.put(key, data.get(key));
                                    }
                                } else {

                                    Object val = null;
                                    // Multi-valued attributes keep only their first element.
                                    if (data.get(key).getClass().isArray()) {
                                        val = ((Object[])data.get(key))[0];
                                    } else {
                                        val = data.get(key);
                                    }
                                    reconData.put(key, val);
                                }
    
                            }

                            //Convert integer values of orclaccountEnabled (1-0) to Active/Disabled
                            if (reconData.containsKey(STATUS_ATTR)) {
                                // Looked up by exact lowercase name. For example, "1" gives
                                // Active, while "0" or any other string gives Disabled.
                                String status = (String)reconData.get(STATUS_ATTR);
                                if (status.equals("1"))
                                    reconData.put(STATUS_ATTR, STATUS_ENABLED);
                                else
                                    reconData.put(STATUS_ATTR, STATUS_DISABLED);
                            }
                            if (reconData.containsKey(EMPLOYEE_TYPE_ATTR)) {
                                String employeeType = (String)reconData.get(EMPLOYEE_TYPE_ATTR);
                                // Either an empty string or a missing key falls back to the task's
                                // default employee type; a key present with a null value stays
                                // null.
                                if (employeeType != null && employeeType.equals("")) {
                                    //If the Employee Type from LDAP is empty then use the default value from the Task.
                                    reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
                                }
                            } else {
                                reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
                            }
                            
                            // The task-supplied user type and organization are set on every event
                            // and overwrite any LDAP attribute with the same key.
                            reconData.put(OIM_USER_TYPE_ATTR, oimUserType);
                            reconData.put("Organization Name", oimUserOrg);

                            if (reconData.size() > 0) {
                                createUserReconciliationEvent(reconData);
                            }

                        } else { 
                        	TaskLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
                            errors.append(LRB.DEFAULT.getString("IAM-3010090"));
                            dataErrorDetected = true;

                        }
                    } else {
                        TaskLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
                        errors.append(LRB.DEFAULT.getString("IAM-3010090"));
                        dataErrorDetected = true;
                    }
                } catch (Exception e) { 

                	// Any exception for one entry is logged with its stack trace and recorded, and
                	// the loop goes on with the next entry. This includes a failure to create the
                	// event.
                	String error = LRB.DEFAULT.getString("IAM-3010092", userDN, userGuid, e.getMessage());
                	TaskLog.LOGGER.log(Level.SEVERE, error, e);
                    errors.append(error);
                    dataErrorDetected = true;

                }
            }
        } else { 
        	TaskLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
            // The empty-page case skips the shared error state and ends execute at once.
            throw new ProcessLDAPReconDataException(LRB.DEFAULT.getString("IAM-3010090"));
        }
    }


    private void createUserReconciliationEvent(HashMap<String, Object> reconData) throws Exception {

            try {
                EventAttributes evntAttr = new EventAttributes();
                // Each event is created as a REGULAR change and marked finished, so it needs no
                // further calls to complete.
                evntAttr.setChangeType(ChangeType.REGULAR);
                evntAttr.setEventFinished(true);
                evntAttr.setDateFormat(datePattern);
                reconSrvce.createReconciliationEvent("LDAPUser", reconData, evntAttr);
            } catch (Exception e) {
                TaskLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038", e.getMessage()));
                // The cause is kept in the wrapper; processResult catches it and records it
                // against the entry.
                throw new ReconEventCreationException(e);
            }
    }
}
