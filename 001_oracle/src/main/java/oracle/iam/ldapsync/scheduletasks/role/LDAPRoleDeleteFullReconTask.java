/*
 * Finds LDAP roles that were removed from the directory by listing every role that is still there
 * and comparing that set with the roles already known to reconciliation. The execute method pages
 * through the "LDAPRole" entity with a cookie. Each page goes through processResult, which adds
 * the keys that the reconciliation service matched to matchedAccnts. Afterwards, one of two
 * branches uses that set. If the reconciliation search base differs from the IT resource "Search
 * Base", role rows whose DN ends with that base are queried directly and delete events are raised
 * for unmatched rows. Otherwise the service's missing-account detection is used. Per-record data
 * errors are collected in errors and raised together at the end.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.tcResultSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import static oracle.iam.ldapsync.scheduletasks.role.LdapRoleReconLog.LOGGER;

import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleDeleteFullReconTask extends TaskSupport {

	ReconOperationsService reconSrvce;
	EntityManager mgr=null;
	/**
	 * Holds the keys that provideDeletionDetectionData returns, accumulated over all pages. Both
	 * deletion branches read it after paging ends, so it must be complete before either runs.
	 */
	Set matchedAccnts;
	/**
	 * Set by any caught data error. The task still finishes its deletion step and only then fails
	 * with the text gathered in errors.
	 */
	private boolean dataErrorDetected = false;
	private StringBuilder errors = new StringBuilder();
	private String reconSearchBase;
	private String reconSearchFilter;
	private static final String GUID_ATTR = "orclguid";
	private static final String DN_ATTR = "dn";
	private static final String CN_ATTR = "cn";
	
	public LDAPRoleDeleteFullReconTask() throws Exception {
		this.reconSrvce = Platform
				.getService(ReconOperationsService.class);
		this.mgr = Platform.getService(EntityManager.class);
		this.matchedAccnts = new HashSet();
	}

	@Override
	public void execute(HashMap attributes) throws Exception {
		// "Batch Size" must arrive as a Long. Any other type fails the cast, and a missing value
		// fails on unboxing.
		int count = ((Long) attributes.get("Batch Size")).intValue();
		reconSearchBase = (String) attributes.get("Reconciliation Search Base");
		reconSearchFilter = (String) attributes.get("Reconciliation Role Search Filter");
		
		Listable listable = (Listable) this.mgr.getEntityCapability("LDAPRole", Listable.class);
		
		// Only the first list call carries the search base and filter. Each later call, and each
		// hasNext check, passes just the cookie returned by the previous page.
		HashMap controls = new HashMap();
	      
	      controls.put("Reconciliation Search Base", this.reconSearchBase);
	      controls.put("Reconciliation Search Filter", this.reconSearchFilter);
		// Only the GUID is fetched for each role, which is what the deletion detection data is
		// built from.
		Set retAttr = new HashSet();
		retAttr.add(GUID_ATTR);
		
		do {
			if (isStop()) {
				return;				
			}
			LDAPDataProviderSearchResult result = (LDAPDataProviderSearchResult) listable.list(count, controls,
					retAttr);
			if (isStop()) {
				return;				
			}
			if (result.getResultSet().size() > 0) {
				processResult(result);
			}
			controls = new HashMap();
			controls.put("cookie", result.getCookie());
		} while (listable.hasNext(controls));
		if (isStop()) {
			return;				
		}
		
		//find missing accounts - if needed
		
		String srchBase = LDAPSyncUtil.getITResourceParamValue("Search Base");
		//check to see if there was a different base in the Reconciliation field or not
		if (reconSearchBase != null && reconSearchBase.length() >0 && !srchBase.equalsIgnoreCase(reconSearchBase)) {
			deleteRoleForReconSrchBase(reconSearchBase);

		}
		else if (srchBase != null && srchBase.length() > 0) {
			tcResultSet missingAccnt = null;

			// If no page matched any role, the missing-account lookup is skipped and nothing is
			// deleted.
			if (!this.matchedAccnts.isEmpty()) {
				missingAccnt = this.reconSrvce.getMissingAccounts(
						"LDAPRole", this.matchedAccnts);
			}
			if (isStop()) {
				return;				
			}
			if ((missingAccnt != null) && (missingAccnt.getRowCount() > 0)) {
				this.reconSrvce.deleteDetectedAccounts(missingAccnt);
			}
		}

		// Raised after deletions have run, so earlier record errors do not stop the deletion step.
		if (this.dataErrorDetected) {
			throw new Exception(LRB.DEFAULT.getString("IAM-3010091", this.errors));
		}		
	}

	@Override
	public HashMap getAttributes() {
		// Not used
		return null;
	}

	@Override
	public void setAttributes() {
		// Not used		
	}

	/**
	 * Builds an array that is index-aligned with the page, where FAILURE entries and entries that
	 * throw leave null slots. The array is handed to the reconciliation service, and the matched
	 * keys it returns are merged into matchedAccnts.
	 */
	private void processResult(DataProviderSearchResult result) throws Exception {
		List<DataProviderResult> rsetList = result.getResultSet();

		if (rsetList == null) {
			LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
			throw new ProcessLDAPReconDataException(LRB.DEFAULT.getString("IAM-3010090"));
		}

		HashMap[] paoAccountDataList = new HashMap[rsetList.size()];

		for (int i = 0; i < rsetList.size(); i++) {
			String roleGuid = null;
			try {
				if (isStop()) {
					return;				
				}
				DataProviderLookupResult rset = (DataProviderLookupResult) rsetList
						.get(i);

				DataProviderResult.Status status = rset.getStatus();

				if (!status.equals(DataProviderResult.Status.FAILURE)) {
					HashMap<String, Object> data = rset.getResult();

					paoAccountDataList[i] = data;
					
					roleGuid = (String)data.get(GUID_ATTR);
				}
			} catch (Exception e) {
				String error=LRB.DEFAULT.getString("IAM-3010093", roleGuid,
						e.getMessage());
				LOGGER.log(Level.SEVERE,
						error, e);				
				this.errors.append(error);
				this.dataErrorDetected = true;
			}
		}
		if (isStop()) {
			return;				
		}
		try {
			// The first non-empty result replaces the set outright, and later pages add to it.
			if (this.matchedAccnts.size() > 0) {
				Set accnts = this.reconSrvce.provideDeletionDetectionData("LDAPRole",
						paoAccountDataList);
				this.matchedAccnts.addAll(accnts);
			} else {
				this.matchedAccnts = this.reconSrvce
						.provideDeletionDetectionData("LDAPRole",
								paoAccountDataList);
			}
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE,
					LRB.DEFAULT.getString("IAM-3010037"), e);
			this.errors.append(e.getMessage());
			this.dataErrorDetected = true;
			// Rethrown after recording, so a service failure stops execute before any deletion
			// step.
			throw e;
		}
	}

	
	/**
	 * Raises a delete reconciliation event for each role row whose DN ends with the given base and
	 * whose key was not matched during paging.
	 */
	private void deleteRoleForReconSrchBase(String reconSearchBase) throws Exception{
		HashMap<String,String> reconData = new HashMap<String,String>();
		Connection directDBConnection = null;
		PreparedStatement stmt = null;
		ResultSet res = null;
		try{
			directDBConnection = Platform.getOperationalDS().getConnection();
			stmt = directDBConnection.prepareStatement(
				"select ugp_key,ugp_ldap_dn,ugp_ldap_guid,ugp_rolename from ugp where upper(ugp_ldap_dn) like upper(?)");
			// The leading "%" together with upper() on both sides turns this into a
			// case-insensitive suffix match. For example, the base "cn=Roles,dc=x" matches
			// "CN=Admin,cn=roles,DC=X".
			stmt.setString(1, "%" + reconSearchBase);
			
			res = stmt.executeQuery();
	                 	
	  		
	          	while (res.next()){
	          		String roleKey = res.getString("ugp_key");
	          		// The key is parsed to a Long before the lookup, so membership depends on the
	          		// set holding Long values. A non-numeric ugp_key throws NumberFormatException.
	          		if (!this.matchedAccnts.contains(Long.parseLong(roleKey))){
	          			reconData.put(DN_ATTR,res.getString("ugp_ldap_dn"));
	          			reconData.put(GUID_ATTR,res.getString("ugp_ldap_guid"));
	          			reconData.put(CN_ATTR,res.getString("ugp_rolename"));
	          			createUserDeleteReconciliationEvent(reconData);
	          		}	          			          		
	          	}

		} catch (SQLException e) {
			LOGGER.log(Level.SEVERE,
					LRB.DEFAULT.getString("IAM-3010094"), e);
			this.errors.append(e.getMessage());
			this.dataErrorDetected = true;
			throw e;
		} finally {
			if (stmt != null) {
				stmt.close();
			} 
			if (directDBConnection != null) {
				directDBConnection.close();
			}
		}
	}
	
	
	/**
	 * Wraps the two checked API failures from the reconciliation service in
	 * ReconEventCreationException after logging them.
	 */
	private void createUserDeleteReconciliationEvent(HashMap result) throws Exception
	{
		try{
			this.reconSrvce.createDeleteReconciliationEvent("LDAPRole", result);
		}
		catch (tcAPIException e) {
			LOGGER.log(Level.SEVERE,
					LRB.DEFAULT.getString("IAM-3010038"));
			throw new ReconEventCreationException(e);
		}
		catch (tcObjectNotFoundException e) {
			LOGGER.log(Level.SEVERE,
					LRB.DEFAULT.getString("IAM-3010038"));
			throw new ReconEventCreationException(e);
		}
		
	}

}
