/*
 * Runs a full reconciliation of LDAP role entries into reconciliation events. execute pages
 * through the LDAPRole entity's Listable capability and hands each non-empty page to
 * processResult. The first page request uses the configured search base and filter, and each later
 * request uses the previous page's cookie. processResult turns each successful entry into a flat
 * map: it drops excluded attributes, formats dates, normalises the DN and keeps the first value of
 * arrays. createRoleReconciliationEvent then adds namespace, RDN and business category and submits
 * the event. Per-entry failures are logged and collected so the run continues, and execute throws
 * once at the end if any were recorded.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.Exceptions.tcAPIException;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleFullReconTask extends TaskSupport {


	//~ Instance fields --------------------------------------------------------

	ReconOperationsService reconSrvce;
	/**
	 * Pattern used to turn Date attribute values into strings: year/month/day, 24-hour time and
	 * the time zone abbreviation.
	 */
	String datePattern;
	EntityManager mgr = null;
	private static final String LDAP_DN_ATTR     = "dn";
	private static final String GUID_ATTR        = "orclguid";
	/**
	 * Key under which the namespace from LDAPSyncUtil.getNamespaceForRecon is stored in each
	 * event's data.
	 */
	private static String NAMESPACE_ATTR = "role namespace";
	private String reconSearchBase;
	private String reconSearchFilter;
	/**
	 * Attribute keys left out of the event data. The check is an exact, case-sensitive
	 * List.contains on the keys returned by the provider, so only keys in this lower-case form are
	 * dropped.
	 */
	private static final List<String> EXCLUDE_ATTRS = Arrays.asList("createtimestamp", 
																	"modifiersname", 
																	"pwdchangedtime",
																	"creatorsname",
																	"userpassword",
																	"uniquemember");

	/**
	 * Cache of role categories, reloaded at the start of each execute and extended when a new
	 * category is created, so later roles in the same run with that category find it here.
	 */
	private List<RoleCategory> roleCategories = null;

	//~ Constructors -----------------------------------------------------------

	public LDAPRoleFullReconTask()
	throws Exception {
		reconSrvce  = Platform.getService(ReconOperationsService.class);
		mgr         = Platform.getService(EntityManager.class);
		this.datePattern = "yyyy/MM/dd HH:mm:ss z";
	}

	//~ Methods ----------------------------------------------------------------
	private boolean dataErrorDetected = false;
	/**
	 * Messages of the failed entries, appended in processResult and passed to the exception thrown
	 * at the end of execute.
	 */
	private StringBuilder errors = new StringBuilder();

	@Override
	@SuppressWarnings("unchecked")
	public void execute(HashMap attributes)
	throws Exception {

        // Cleared per run, so only failures found in this execution make it throw at the end.
        dataErrorDetected = false;

		// The scheduler supplies Batch Size as a Long; it becomes the page size passed to list.
		int count = ((Long) attributes.get("Batch Size")).intValue();
		reconSearchBase   = (String) attributes.get("Reconciliation Search Base"); 
		reconSearchFilter = (String) attributes.get("Reconciliation Role Search Filter");
		
		// Reload caches.
		this.roleCategories = LdapSyncReconUtils.getAllRoleCategories();
		Listable lister = (Listable)mgr.getEntityCapability("LDAPRole", Listable.class);
		HashMap<String, Object> controls = null;

		// Only the first page request carries the search base and filter; the requests built
		// inside the loop carry only the cookie.
		controls = new HashMap<String, Object>();
		controls.put("Reconciliation Search Base", reconSearchBase);
		controls.put("Reconciliation Search Filter", reconSearchFilter);

		do {
        	// A stop request returns without throwing, even if entry errors were already recorded.
        	if(isStop()) return;

			LDAPDataProviderSearchResult result =
				(LDAPDataProviderSearchResult)lister.list(count, controls, null);
        	if(isStop()) return;

			// An empty page is skipped but still yields the cookie for the next request.
			if (result.getResultSet().size() > 0) {
				processResult(result);
			}

			// Set next page cookie
			controls = new HashMap<String, Object>();
			// The cookie both tells hasNext whether more pages remain and positions the next list
			// call after this page.
			controls.put("cookie", result.getCookie());

		} while (lister.hasNext(controls));

        if (dataErrorDetected) {
            throw new Exception(LRB.DEFAULT.getString("IAM-3010091", errors));
        }
	}

	@Override
	public HashMap getAttributes() {
		return null;
	}

	@Override
	public void setAttributes() {
	}

	/**
	 * Each entry has its own try block, so an exception is logged with the entry's DN and GUID,
	 * appended to errors, and the loop moves on. The DN and GUID are null if it failed before they
	 * were read. A null result set instead throws out of the method and ends the run.
	 */
	private void processResult(DataProviderSearchResult result)
	throws Exception {

		List<DataProviderResult> rsetList = result.getResultSet();
		if (rsetList != null) {
			for (int i = 0; i < rsetList.size(); i++) {
				String roleDN = null;
				String roleGuid = null;
				try {
		        	if(isStop()) return;

					DataProviderLookupResult rset =
						(DataProviderLookupResult)rsetList.get(i);
					DataProviderResult.Status status = rset.getStatus();
					// Entries with FAILURE status are skipped and recorded as data errors.
					if (status.equals(DataProviderResult.Status.FAILURE)) {
						// Just skip this entry rather than throwing an exception
						LdapRoleReconLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
						errors.append(LRB.DEFAULT.getString("IAM-3010090"));
						dataErrorDetected = true;
					} else {
						HashMap<String, Object> data = rset.getResult();
						// Read before the map is built so the catch block can name the failing
						// entry.
						roleDN = (String)data.get(LDAP_DN_ATTR);
						roleGuid = (String)data.get(GUID_ATTR);
						HashMap reconData = new HashMap();
						Iterator<String> iter = data.keySet().iterator();
						while (iter.hasNext()) {
							String key = iter.next();
							if (EXCLUDE_ATTRS.contains(key)) {
								continue;
							}

							Object val = data.get(key);
							if ((val != null) && (val instanceof Date)) {
								SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
								reconData.put(key, sdf.format((Date) val));
							} else if (key.equalsIgnoreCase(LDAP_DN_ATTR)) {
								reconData.put(key, LDAPUtil.OIMNormalizeDN((String)val));
							} else {
								// Multi-valued attributes arrive as arrays and only the first
								// element is kept; for example, values {"a","b"} become "a".
								if (val.getClass().isArray()) {
									val = ((Object[])val)[0];
								}
								reconData.put(key, val);
							}
						}

						if (reconData.size() > 0) {
							createRoleReconciliationEvent(reconData);
						}
					}
				} catch (Exception e) {
                    String error = LRB.DEFAULT.getString("IAM-3010092", roleDN, roleGuid, e.getMessage());
                    LdapRoleReconLog.LOGGER.log(Level.SEVERE, error, e);
                    errors.append(error);
                    dataErrorDetected = true;
				}
			}
		} else {
			LdapRoleReconLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
			throw new ProcessLDAPReconDataException(LRB.DEFAULT.getString("IAM-3010090"));
		}
	}


/**
 * Returns the value of the entry's own RDN. LdapName indexes RDNs from the right, so index
 * size()-1 is the leftmost one. For cn=Admins,cn=Groups,dc=example,dc=com it returns Admins. An
 * unparsable DN throws InvalidNameException.
 */
String getRDNValue(HashMap data) throws InvalidNameException{
	String dn = (String)data.get(LDAP_DN_ATTR);
	LdapName name = new LdapName(dn);
	Rdn rdn = name.getRdn(name.size() - 1);
	return rdn.getValue().toString(); 
}

	/**
	 * Adds namespace, RDN and business category to the role data, then submits a finished REGULAR
	 * event. Recon API failures are rethrown as recon errors; any other exception is logged and
	 * rethrown so the caller records it as an entry error.
	 */
	private void createRoleReconciliationEvent(HashMap reconData)
	throws Exception {
		// The role name is the cn value; it drives the namespace lookup and the
		// administrators-role check.
		String roleName = (String)reconData.get("cn");
        String container = null;
        // This property may be unset; then no role is treated as the administrators role and
        // uncategorised roles go to "Default".
        String administratorsRoleName = RoleManagerUtils.getSystemProperty("FA.AdministratorsRole");
		try {
            container = oracle.iam.ldapsync.impl.util.LDAPSyncUtil.getNamespaceForRecon(roleName, reconData);
			reconData.put(NAMESPACE_ATTR, container);
            reconData.put("RDN",this.getRDNValue(reconData));
            // Looked up ignoring case, but every branch below writes under the lower-case key
            // businesscategory.
            String businessCategory = (String) LDAPUtil.getIgnoreCase(reconData, "businesscategory");
            // A name-only RoleCategory is the probe for contains and indexOf, so matching relies
            // on RoleCategory.equals.
            RoleCategory rc = new RoleCategory((String)null);
            rc.setName(businessCategory);
            if ((businessCategory != null) && (!businessCategory.equals(""))) {
                // Map the businessCategory attribute to a RoleCategory, creating it if missing.
                if (this.roleCategories.contains(rc)) {
                    // Use the name of the existing RoleCategory in reconData
                    reconData.put("businesscategory", this.roleCategories.get(this.roleCategories.indexOf(rc)).getName());
                } else {
                    if (!this.roleCategories.contains(rc)) {
                        try {
                            // An already existing category is ignored and the role still proceeds.
                            // For example, the first role with category Finance creates it, and
                            // later Finance roles in this run take the cached branch above.
                            LdapSyncReconUtils.createRoleCategory(businessCategory);
                        } catch (RoleCategoryAlreadyExistsException e) {
                            // Suppressed
                        }
                        this.roleCategories.add(rc);
                    }
                }
            }else if(administratorsRoleName != null && administratorsRoleName.equalsIgnoreCase(roleName))
            {
            	// Used only when the role has no business category and its cn equals
            	// FA.AdministratorsRole, ignoring case.
            	reconData.put("businesscategory", "OIM Roles");
            }
            else 
            {
                reconData.put("businesscategory", "Default");
            }
			EventAttributes evntAttr = new EventAttributes();
			// One finished REGULAR event is submitted per role entry.
			evntAttr.setChangeType(ChangeType.REGULAR);
			evntAttr.setEventFinished(true);
			reconSrvce.createReconciliationEvent("LDAPRole", reconData, evntAttr);


		} catch (tcAPIException e) {
			LdapRoleReconLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038", e.getMessage()));
			throw new ReconEventCreationException(e);
        } catch (Exception e) {
            e.printStackTrace();
            LdapRoleReconLog.LOGGER.log(Level.WARNING, "Error Processing DN during role category creation" + container, e);
            throw e;
        }
	}
}
