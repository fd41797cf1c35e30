/*
 * Detects deleted LDAP roles from the directory change log, starting at the change number saved in
 * the job's "Last Change Number" parameter. The execute method repeatedly asks the "LDAPRole"
 * DeleteDetectable capability for a batch starting at lastProcessedChangeLogNumber, and
 * processResult handles each batch. For each DELETE change whose DN matches a stored role,
 * processResult removes the role's links to users whose status is "Deleted" and creates a delete
 * reconciliation event. It then advances lastProcessedChangeLogNumber. updateChangeNumber writes
 * that checkpoint back into the scheduled job when the task stops and after the last batch, so the
 * next run resumes from it.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcObjectNotFoundException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import static oracle.iam.ldapsync.scheduletasks.role.LdapRoleReconLog.LOGGER;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DeleteDetectable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleDeleteReconTask extends TaskSupport {

	ReconOperationsService reconSrvce = Platform
			.getService(ReconOperationsService.class);

	/**
	 * Checkpoint for the change log. Each deleteDetect call starts from it, and processResult
	 * moves it forward past entries it has handled or deliberately skipped.
	 */
	String lastProcessedChangeLogNumber = "0";
	private static final String CN_ATTR = "cn";
	private static final String DN_ATTR = "dn";
	private static final String GUID_ATTR = "orclguid";
	
	@Override
	public void execute(HashMap attributes) throws Exception {
		// Get an instance of EntityManager
		EntityManager mgr = Platform.getService(EntityManager.class);


		// Get an instance of the Deletedetectable capability for the role entity
		// type
		DeleteDetectable deleteDtect = (DeleteDetectable) mgr
				.getEntityCapability("LDAPRole", DeleteDetectable.class);
		
		String lastChangeNumber = (String) attributes.get("Last Change Number");
		lastProcessedChangeLogNumber = lastChangeNumber;
		
		int count = ((Long) attributes.get("Batch Size")).intValue();
		if (isStop()) {
			// Saving before returning lets a stopped run resume where it left off instead of
			// reprocessing from the original number.
			updateChangeNumber(lastProcessedChangeLogNumber);
			return;				
		}

		DataProviderChangelogResult result = deleteDtect.deleteDetect(
				String.valueOf(lastProcessedChangeLogNumber), count, null);

		// A provider error throws without saving the checkpoint, so the next run starts again from
		// the stored number.
		if (result.getError() != null) {
			throw new Exception(result.getError());
		} else {

			// Stops at the first empty batch. Because each call starts at the updated checkpoint,
			// processResult must advance it for the loop to reach new entries.
			while (result.getResultSet().size() > 0) {
				if (isStop()) {
					updateChangeNumber(lastProcessedChangeLogNumber);
					return;				
				}

				processResult(result);
				if (isStop()) {
					updateChangeNumber(lastProcessedChangeLogNumber);
					return;				
				}

				result = deleteDtect.deleteDetect(String.valueOf(lastProcessedChangeLogNumber),
						count, null);

				if (result.getError() != null) {
					throw new Exception(result.getError());
				}

			}
			updateChangeNumber(lastProcessedChangeLogNumber);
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
	 * Only DELETE entries are acted on. Other change types leave the checkpoint unchanged. Any
	 * exception in the batch, including a failed event creation, is logged and rethrown as
	 * ProcessLDAPReconDataException.
	 */
	private void processResult(DataProviderChangelogResult result)
			throws Exception {
		List<DataProviderChangelog> rset = result.getResultSet();
		try {
			for (int i = 0; (rset != null) && (i < rset.size()); i++) {
				if (isStop()) {
					updateChangeNumber(lastProcessedChangeLogNumber);
					return;				
				}
				HashMap<String, String> reconData = new HashMap<String, String>();
				reconData.put(
						"Changelog Identifier",
						rset.get(i)
								.getChangeNumber());

				DataProviderChangelog.ChangeType changeType = rset
						.get(i).getChangeType();

				// For a delete record whose entity is unknown, check whether
				// the dn belongs to a role or a user before processing it
				if (changeType
						.equals(DataProviderChangelog.ChangeType.DELETE)) {
					if (rset.get(i)
							.getEntityMatched().equals(
									DataProviderChangelog.EntityMatched.UNKNOWN)) {
						// an in-depth search for this dn needed
						// this dn could be either a Role or a User LDAP DN
						String entityType = returnEntityType(rset
								.get(i).getDn());
						// A DN that resolves to a user, or to nothing, is not a role delete, so
						// the checkpoint is advanced past it and no event is raised.
						if(entityType == null || entityType.equals("User")){
							// Not a known role: skip it
							lastProcessedChangeLogNumber = rset
	                                .get(i).getChangeNumber();
							continue;
							}
												
					}
					EntityManager mgr = Platform.getService(EntityManager.class);
					
					Set<String> retAttr = new HashSet<String>();
					retAttr.add(RoleManagerConstants.ROLE_NAME);
					retAttr.add(RoleManagerConstants.ROLE_LDAP_GUID);
					SearchCriteria filter = new SearchCriteria(RoleManagerConstants.ROLE_LDAP_DN, rset
							.get(i).getDn(), SearchCriteria.Operator.EQUAL);
					// Asks for one role, the first match, by exact DN; if none is found, the
					// change number is moved past the entry.
					List<Entity> roleEntities = mgr.findEntities("Role", filter, retAttr, 1L, 1L, null, null);
					// A change with no stored role is also stepped over by advancing the
					// checkpoint.
					if (roleEntities.size() == 0){
						lastProcessedChangeLogNumber = rset
								.get(i).getChangeNumber();
					}
					if (roleEntities.size() > 0){
						Entity role = roleEntities.get(0);
						String roleId = role.getID();

						List<String> userKeys= new ArrayList<String>();
						List<String> roleKeys= new ArrayList<String>();
						
						List<Entity> entities = RoleManagerUtils.getRelationshipEntities(role, "members",mgr, 1L, -1L);
							        			
						for (Entity user : entities){
								userKeys.add(user.getID());						
						}
						
						retAttr = new HashSet<String>();
						retAttr.add(UserManagerConstants.AttributeName.USER_KEY.getId());						
						// Narrows the role's members to those whose status is "Deleted", so only
						// those memberships are removed.
						filter = new SearchCriteria(UserManagerConstants.AttributeName.USER_KEY.getId(), userKeys, SearchCriteria.Operator.IN);
						SearchCriteria filter2 = new SearchCriteria(UserManagerConstants.AttributeName.STATUS.getId(), "Deleted", SearchCriteria.Operator.EQUAL);
						SearchCriteria filter3 = new SearchCriteria(filter,filter2,SearchCriteria.Operator.AND);

						List<Entity> userEntities = mgr.findEntities("User", filter3, retAttr, 1L, -1L, null, null);											
						
						userKeys= new ArrayList<String>();
						

												
						// roleId is added once per user so the two lists pair up by index. For
						// example, three deleted members give roleKeys [r, r, r] and userKeys [u1,
						// u2, u3].
						for (Entity user : userEntities){
								userKeys.add(user.getID());	
								roleKeys.add(roleId);
						}												

						int size = userKeys.size();
				
						// The list is created with capacity size but holds no elements when passed
						// to deleteRelations.
						List<Date> timestamps = new ArrayList<Date>(size);
						
						if (size > 0) {
							mgr.deleteRelations("RoleUser", roleKeys, userKeys, timestamps);
						}
						
						// The event carries the role name from the stored record, and the DN and
						// GUID from the change log entry.
						reconData.put(CN_ATTR,(String) role.getAttribute(RoleManagerConstants.ROLE_NAME));
						reconData.put(DN_ATTR, rset
								.get(i).getDn());
														
						String guidFromChangelog = rset
								.get(i).getId();

						reconData.put(GUID_ATTR,guidFromChangelog);
														
						
						String guidFromRoleRecord = (String)role.getAttribute(RoleManagerConstants.ROLE_LDAP_GUID);
						// A mismatch is only logged at INFO, and the event still uses the change
						// log GUID.
						if (!guidFromChangelog.equals(guidFromRoleRecord)){
							// Log an info message.
							LOGGER.log(
									Level.INFO,
									new StringBuilder()
											.append("Possibly conflicting GUIDs for role ")
											.append(role.getAttribute(RoleManagerConstants.ROLE_NAME))
											.append(" found ")
											.append(guidFromChangelog)									
											.append(" in change log ")
											.append(" but role record contains ")
											.append(guidFromRoleRecord)
											.toString());							
						}
														
						createUserDeleteReconciliationEvent(reconData);
						// The checkpoint moves only after the event is created, so a failure
						// leaves this entry to be read again.
						lastProcessedChangeLogNumber = rset
								.get(i).getChangeNumber();																															
					}	
				}

			}
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE,
					LRB.DEFAULT.getString("IAM-3010037"), e);
			e.printStackTrace();
			throw new ProcessLDAPReconDataException(e);
		}
	}

	private void createUserDeleteReconciliationEvent(HashMap result)
			throws Exception {
		try {
			this.reconSrvce.createDeleteReconciliationEvent("LDAPRole", result);
		} catch (tcAPIException e) {
			LOGGER.log(Level.SEVERE,
					LRB.DEFAULT.getString("IAM-3010038"));
			throw new ReconEventCreationException(e);
		} catch (tcObjectNotFoundException e) {

			LOGGER.log(Level.SEVERE,
					LRB.DEFAULT.getString("IAM-3010038", e.getMessage()));
			throw new ReconEventCreationException(e);
		}

	}

	/**
	 * Loads this task's job by getName(), replaces its "Last Change Number" parameter with the
	 * given value, and saves the job through the scheduler.
	 */
	private void updateChangeNumber(String number) throws Exception {
		SchedulerService schedulerService = Platform
				.getService(SchedulerService.class);
		JobDetails job = schedulerService.getJobDetail(getName());
		HashMap params = job.getAttributes();
		JobParameter jobParam = new JobParameter();
		jobParam.setName("Last Change Number");
		jobParam.setValue(number);
		params.put("Last Change Number", jobParam);
		schedulerService.updateJob(job);

	}

	/**
	 * Roles are checked before users, so a DN stored on both is reported as "Role". Each lookup
	 * asks for a single match by exact LDAP DN.
	 */
	private String returnEntityType(String dn) throws Exception {
		EntityManager mgr = Platform
				.getService(EntityManager.class);
		
		Set<String> retAttr = new HashSet<String>();
		retAttr.add(RoleManagerConstants.ROLE_NAME);
		SearchCriteria filter = new SearchCriteria(RoleManagerConstants.ROLE_LDAP_DN, dn, SearchCriteria.Operator.EQUAL);
		List<Entity> entities = mgr.findEntities("Role", filter, retAttr, 1L, 1L, null, null);
		if (entities.size() > 0){
			return "Role";
		}
		else {

	            retAttr = new HashSet<String>();
                    retAttr.add("User Login");
						                    
                    filter = new SearchCriteria("LDAP DN", dn, SearchCriteria.Operator.EQUAL);
                    entities = mgr.findEntities("User", filter, retAttr, 1L, 1L, null, null);                    
		    if (entities.size() > 0){
		    	return "User";
		    }
		}

		return null;
	}

}
