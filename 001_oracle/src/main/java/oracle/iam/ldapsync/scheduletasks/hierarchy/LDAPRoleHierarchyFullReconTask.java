/*
 * Pages through the LDAP roles that match a configured search base and filter. For each role, it
 * compares the parent-role GUIDs from the LDAPRoleRole relation with the LDAP GUIDs of that role's
 * parents in OIM. execute drives the cookie-based paging and processResult works out the
 * differences per role. listParentRolesInOim supplies the OIM side, and
 * createRoleMembershipReconciliationEvent turns each difference into an ADD or a delete event.
 * Per-role failures are collected in shared fields and raised once after all pages, but a stop
 * request returns early without raising them.
 */
package oracle.iam.ldapsync.scheduletasks.hierarchy;

import Thor.API.Exceptions.tcAPIException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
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
import oracle.iam.platform.entitymgr.spi.relation.Listable;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

/**
 * Full reconciliation of the LDAP role hierarchy: compares the parent roles
 * of each LDAP role with the parent roles known in OIM and creates
 * reconciliation events for the differences.
 */

public class LDAPRoleHierarchyFullReconTask extends TaskSupport {
	
	/**
	 * Filled in the constructor and shared by every method; relationShipListable also carries the
	 * paging state of the parent-role listing.
	 */
	ReconOperationsService reconSrvce;
	EntityManager mgr = null;
	Listable relationShipListable;
	
	private static final String GUID_ATTR = "orclguid";
	private static final String DN_ATTR = "dn";
	private static final String RECON_MEMBER_DN_ATTR = "member role dn";
	private static final String RECON_ROLE_GUID_ATTR = "parent role guid";
	private static final String ADD_MEMBER = "ADD";
	private static final String REMOVE_MEMBER = "REMOVE";
	
	private String reconSearchBase;
	private String reconSearchFilter;
	
	/**
	 * processResult sets this flag and errors on any per-role failure; execute clears the flag at
	 * the start of each run and throws after paging if it is set.
	 */
	boolean dataErrorDetected = false;
	StringBuilder errors = new StringBuilder();
	
	
	/**
	 * Fails construction if the platform cannot supply the entity manager, the recon service or
	 * the LDAPRoleRole Listable capability.
	 */
	public LDAPRoleHierarchyFullReconTask() throws Exception {
		mgr = Platform.getService(EntityManager.class);
		reconSrvce = Platform.getService(ReconOperationsService.class);
		relationShipListable = (Listable) mgr.
				getRelationCapability("LDAPRoleRole", Listable.class);
		
	}
	
	@Override
	public void execute(HashMap params) throws Exception {
		dataErrorDetected = false;
		// Batch Size must arrive as a Long; a missing or non-Long value fails here, before any
		// LDAP search.
		int count = Long.valueOf((Long)params.get("Batch Size")).intValue();
		reconSearchBase = (String)params.get("Reconciliation Search Base");
		reconSearchFilter = (String)params.get("Reconciliation Role Search Filter");	
		oracle.iam.platform.entitymgr.spi.entity.Listable entityListable = 
				(oracle.iam.platform.entitymgr.spi.entity.Listable) 
				mgr.getEntityCapability("LDAPRole", oracle.iam.platform.entitymgr.spi.entity.Listable.class);
		
		Set<String> retAttr = new HashSet<String>();
		retAttr.add(GUID_ATTR);
		retAttr.add(DN_ATTR);
		HashMap<String, Object> controls = new HashMap<String, Object>();
		
		// Only the first page carries the search base and filter; later pages are driven by the
		// cookie alone.
		controls = new HashMap<String, Object>();
		controls.put("Reconciliation Search Base", reconSearchBase);
		controls.put("Reconciliation Search Filter", reconSearchFilter);
		
		// A do-while loop, so the first page is always requested before hasNext is consulted.
		do {
			if(isStop()){
				return;
			}
			LDAPDataProviderSearchResult result = (LDAPDataProviderSearchResult)
					entityListable.list(count, controls, retAttr);
			
			if(isStop()){
				return;
			}
			
			if(result.getResultSet().size() > 0){
				processResult(result);
			}
			
			// The next request and the hasNext check both use only the cookie returned with this
			// page.
			controls = new HashMap<String, Object>();
			controls.put("cookie", result.getCookie());
			
		}while(entityListable.hasNext(controls));
		
		// Errors are deferred so that one bad role does not stop the others; the message embeds
		// every error appended during processing.
		if(dataErrorDetected){
			throw new Exception(
					LRB.DEFAULT.getString("IAM-3010091", errors));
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
	 * Handles one page; it returns early on stop and throws only when the page has no result list
	 * at all.
	 */
	private void processResult(DataProviderSearchResult result) throws Exception {
		List<DataProviderResult> rsetList = result.getResultSet();
		if(rsetList != null ){
			for( int i = 0; i < rsetList.size(); i++){
				String roleGuid = null;
				String roleDN = null;
				try{
					if(isStop()){
						return;
					}
					DataProviderLookupResult rset = 
							(DataProviderLookupResult) rsetList.get(i);
					DataProviderResult.Status status = rset.getStatus();
					
					// Entries the provider could not read are skipped and counted as data errors.
					if (status.equals(DataProviderResult.Status.FAILURE)) {
						__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
						errors.append(LRB.DEFAULT.getString("IAM-3010090"));
						dataErrorDetected = true;
						continue;
					}
					
					HashMap<String, Object> data = rset.getResult();
					// The GUID is looked up case-insensitively, while the DN is read by its exact
					// key and normalized to the DN form OIM uses in events.
					roleGuid = (String) LDAPUtil.getIgnoreCase(data, GUID_ATTR);
					roleDN = (String) data.get(DN_ATTR);
					roleDN = LDAPUtil.OIMNormalizeDN(roleDN);
					
					HashSet<String> rolesinLDAP = new HashSet<String>();
					// Reads the role's LDAP parents 100 at a time; hasNext takes no arguments, so
					// the loop relies on the capability object remembering its position.
					while(true){
						RelationshipNavigateResult members = 
								relationShipListable.list(roleGuid, 100, null);
						if(members.getRelationList() != null
								&& members.getRelationList().size() > 0){
							List<String> guidList = members.getRelationList();
							for(String guid : guidList){
								rolesinLDAP.add(guid);
							}
						}
						
						if(!relationShipListable.hasNext()){
							break;
						}
					}
					
					if(isStop()){
						return;
					}
					// Returns a fresh set that the loop below empties of matches, so afterwards it
					// holds only the parents to remove.
					Set<String> oimParentRoleGuidSet = listParentRolesInOim(roleGuid);
					Set<String> addedParents = new HashSet<String>();
					if(isStop()){
						return;
					}
					// Parents only in LDAP are added; parents left in the OIM set are removed.
					for(String guid : rolesinLDAP){
						if(oimParentRoleGuidSet.contains(guid)){
							oimParentRoleGuidSet.remove(guid);
						} else {
							addedParents.add(guid);
						}
					}
					
					if(isStop()){
						return;
					}
					
					for(String guid : addedParents){
						if(isStop()){
							return;
						}
						createRoleMembershipReconciliationEvent(guid, roleDN, ADD_MEMBER);	
					}					

					for(String guid : oimParentRoleGuidSet){
						if(isStop()){
							return;
						}
						createRoleMembershipReconciliationEvent(guid, roleDN, REMOVE_MEMBER);	
					}
					
				} catch(Exception e) {
					// roleDN and roleGuid may still be null here if the failure came before they
					// were read; the loop then moves on to the next entry.
					String error = LRB.DEFAULT.getString(
							"IAM-3010092", roleDN, roleGuid,
							e.getMessage());
					__.LOGGER.log(Level.SEVERE, error, e);
					errors.append(error);
					dataErrorDetected = true;
				}
				
				
			}
		}
		else {
			// A null result list is treated as fatal for the whole run, unlike a per-entry FAILURE
			// status.
			__.LOGGER.log(Level.SEVERE,
					LRB.DEFAULT.getString("IAM-3010090"));
			throw new ProcessLDAPReconDataException(
					LRB.DEFAULT.getString("IAM-3010090"));
		}
	}
	
	
	/**
	 * Parents come back only when exactly one OIM role has this LDAP GUID; zero or several matches
	 * give an empty set, so every LDAP parent becomes an ADD.
	 */
	private Set listParentRolesInOim(String roleGuid) throws Exception {
		
		Set<String> parentGUIDs = new HashSet<String>();
		EntityManager entMgr = Platform.getService(EntityManager.class);
		
		Set<String> retAttr = new HashSet<String>();	
		retAttr.add(RoleManagerConstants.ROLE_NAME);		
		
		SearchCriteria filter = 
				new SearchCriteria("LDAP GUID", roleGuid,
			            SearchCriteria.Operator.EQUAL);		
		
		List<Entity> roleEntities = entMgr.findEntities(
				"Role", filter, retAttr,
		          Long.valueOf(1), Long.valueOf(100), RoleManagerConstants.ROLE_KEY, null);
		
		if(roleEntities != null && roleEntities.size() == 1){
			Entity roleEntity = roleEntities.get(0);
			// Requests every parent relation of the role, with no practical upper bound.
			List<Relation> parentRoles = entMgr.findRelation(roleEntity, "parent", 
					null, Long.valueOf(1), Long.valueOf(Long.MAX_VALUE), null, null);
			if(parentRoles != null && parentRoles.size() > 0 ){
				Set<String> retAttrs = new HashSet<String>();
				retAttrs.add(RoleManagerConstants.ROLE_LDAP_GUID);
				for(Relation r : parentRoles){
					// The parent participant's ID is used as the role key to load that parent's
					// LDAP GUID, which is what LDAP reports.
					String roleKey = r.getParticipants().get("parent").getID();
					Entity existingParentRole = entMgr.findEntity("Role",
							roleKey, retAttrs);
					parentGUIDs.add((String) existingParentRole.getAttribute(RoleManagerConstants.ROLE_LDAP_GUID));
				}
			}
		}
		return parentGUIDs;
		
	}
	
	/**
	 * Creates a role hierarchy reconciliation event.
	 * 
	 * @param roleGuid
	 *             GUID of the parent role.
	 * @param memberDN
	 *             DN of the member role.
	 * @param operationType
	 *             ADD or REMOVE.
	 * @throws Exception
	 *             event creation fails.
	 */
	private void createRoleMembershipReconciliationEvent(String roleGuid,
			String memberDN, String operationType) throws Exception {

		// Builds the event data from the parent GUID and the member DN.
		try {
			HashMap<String, Object> reconData = new HashMap<String, Object>();
			
			reconData.put(RECON_ROLE_GUID_ATTR, roleGuid);
			reconData.put(RECON_MEMBER_DN_ATTR, memberDN);

			EventAttributes evntAttr = new EventAttributes();
			evntAttr.setChangeType(ChangeType.REGULAR);
			evntAttr.setEventFinished(true);
			
			// ADD raises a regular, already-finished event, and REMOVE raises a delete event
			// without those attributes; any other operation type creates nothing.
			if(operationType.equals(ADD_MEMBER)){
				reconSrvce.createReconciliationEvent("LDAPRoleHierarchy",
						reconData, evntAttr);
			} else if (operationType.equals(REMOVE_MEMBER)){
				reconSrvce.createDeleteReconciliationEvent("LDAPRoleHierarchy",
						reconData);
			}
		} catch (tcAPIException apiEx) {
			// Only tcAPIException is wrapped; other exceptions propagate unchanged to the catch in
			// processResult.
			__.LOGGER.log(Level.SEVERE,
					LRB.DEFAULT.getString("IAM-3010038"));
			throw new ReconEventCreationException(apiEx);
		}
	}

}
