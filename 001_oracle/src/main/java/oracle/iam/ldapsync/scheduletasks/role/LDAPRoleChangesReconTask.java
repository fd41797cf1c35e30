/*
 * Reconciles LDAP role changes: it reads LDAPRole change log entries since the job's "Last Change
 * Number" and raises a reconciliation event for each entry that yields one. The constructor
 * resolves the services, the entity's rdn attribute and its normalized attribute set. execute
 * pages through the change log, processResult converts each entry through LdapSyncReconUtils, and
 * createRoleReconciliationEvent sets the RDN and namespace and makes sure the role category
 * exists. The job's "Last Change Number" is written back on stop, on a processing error, and at
 * the end with the last change log cookie.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.Exceptions.tcAPIException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.ldapsync.scheduletasks.utils.ProcessedChangelogResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleChangesReconTask extends TaskSupport
{

	ReconOperationsService reconSrvce;
	String lastProcessedChangeLogNumber;
	String datePattern;
	Set<String> mlsFields = null;
	EntityManager mgr = null;
	String defaultLocale;
	EntityMetadata entityMetadata;
	private static final String GUID_ATTR = "orclguid";
	/**
	 * Static, so each constructed task overwrites it with the entity's rdnattribute for all
	 * instances.
	 */
	private static String RDN_ATTR = "cn";
	private static String NAMESPACE_ATTR = "role namespace";
	private static final List<String> EXCLUDE_ATTRS = Arrays.asList(
			"createtimestamp", "modifiersname", "pwdchangedtime",
			"creatorsname", "userpassword","uniquemember");
	/**
	 * Loaded at the start of each run and extended as categories are created, so later entries in
	 * the same run find them.
	 */
	private List<RoleCategory> roleCategories = null;
	


	public LDAPRoleChangesReconTask() throws Exception
	{
		this.reconSrvce = Platform.getService(ReconOperationsService.class);
		this.lastProcessedChangeLogNumber = "0";
		this.defaultLocale = LDAPSyncUtil.getDefaultLocale();
		this.mgr = Platform.getService(EntityManager.class);
		try
		{
			EntityDefinition ldapEntity = this.mgr.getEntityDefinition("LDAPRole");

			this.entityMetadata = this.mgr.getEntityMetadata("LDAPRole");
			Map<String, List<String>> providerParams = this.entityMetadata.getProviderParameters();
			// Takes the first value of the entity's "rdnattribute" provider parameter in place of
			// the default "cn".
			RDN_ATTR = providerParams.get("rdnattribute").get(0);
			this.mlsFields = LdapSyncReconUtils.normalizeAttrs("LDAPRole",ldapEntity);
			
		}
		catch (NoSuchEntityException e)
		{
			// If the LDAPRole entity cannot be resolved, the error is logged and rethrown, so the
			// task cannot be constructed.
			LdapSyncLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010047"), new Object[] {this.getName(), LDAPSyncUtil.getPrintableStackTrace(e) });
			throw e;
		}
	}

	@SuppressWarnings({ "rawtypes"})
	@Override
	public void execute(HashMap attributes) throws Exception
	{
		String lastChangeNumber = (String) attributes.get("Last Change Number");
		this.roleCategories = LdapSyncReconUtils.getAllRoleCategories();
		this.lastProcessedChangeLogNumber = lastChangeNumber;
		int count = ((Long) attributes.get("Batch Size")).intValue();

		DeltaDetectable deltaDtect = (DeltaDetectable)mgr.getEntityCapability("LDAPRole",DeltaDetectable.class);

		DataProviderChangelogResult result = null;

		// A stop request before any query saves the incoming number unchanged.
		if (isStop())
		{
			updateChangeNumber(this.lastProcessedChangeLogNumber);
			return;
		}
		result = deltaDtect.deltaDetect(String.valueOf(this.lastProcessedChangeLogNumber),count,null,null);
		// A change log error aborts the run before anything is processed, leaving the stored
		// number as it was.
		if (result.getError() != null)
		{
			throw new Exception(result.getError());
		}

		this.datePattern = "yyyy/MM/dd HH:mm:ss z";
		// Each page is fetched from lastProcessedChangeLogNumber, which processResult moves to the
		// last entry it handled; an empty page ends the loop.
		while (result.getResultSet().size() > 0)
		{
			if (isStop())
			{
				updateChangeNumber(this.lastProcessedChangeLogNumber);
				return;
			}
			processResult(result);
			if (isStop())
			{
				updateChangeNumber(this.lastProcessedChangeLogNumber);
				return;
			}
			result = deltaDtect.deltaDetect(String.valueOf(this.lastProcessedChangeLogNumber), count,null,null);

			if (result.getError() != null)
			{
				throw new Exception(result.getError());		 
			}		
		}
		// After the empty page, that query's cookie becomes the stored number.
		this.lastProcessedChangeLogNumber = result.getLastChangeLogCookie();
		updateChangeNumber(this.lastProcessedChangeLogNumber);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public HashMap getAttributes()
	{
		return null;
	}

	@Override
	public void setAttributes()
	{

	}

	private void processResult(DataProviderChangelogResult result)
			throws Exception
			{
		List<DataProviderChangelog> rset = result.getResultSet();
		try
		{
			int i = 0;
			while ((rset != null) && (i < rset.size()))
			{
				if (isStop())
				{
					updateChangeNumber(this.lastProcessedChangeLogNumber);
					return;
				}	

				ProcessedChangelogResult processedRes = LdapSyncReconUtils.processResult(rset.get(i), this.lastProcessedChangeLogNumber, EXCLUDE_ATTRS, mlsFields, defaultLocale,  
						this.datePattern, GUID_ATTR, RDN_ATTR, "Role");

				if(processedRes.getReconData() != null && processedRes.isSubmitEvent())
				{
					createRoleReconciliationEvent(processedRes);

				}
				this.lastProcessedChangeLogNumber = processedRes.getChangelogNumber();					
				i++;
			}
		}
		catch(Exception e)
		{
			LdapSyncLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"), e);
			updateChangeNumber(this.lastProcessedChangeLogNumber);
			e.printStackTrace();
			throw new ProcessLDAPReconDataException(e);
		}
			}


	@SuppressWarnings({"unchecked", "rawtypes"})
	private void createRoleReconciliationEvent(ProcessedChangelogResult result) throws Exception 
	{
		HashMap reconData = result.getReconData();
		String dn = (String) reconData.get("dn");
		// LdapName indexes RDNs from the right, so size()-1 is the leftmost one:
		// "cn=Admins,cn=Groups,dc=example,dc=com" gives the value "Admins".
		LdapName name = new LdapName(dn);
		Rdn rdn = name.getRdn(name.size() - 1);
		String rdnValue = rdn.getValue().toString();
		String container = null;
		try
		{			
			reconData.put("RDN", rdnValue);
			// The namespace is computed and stored only for ADD changes.
			if (result.getChangeType() == DataProviderChangelog.ChangeType.ADD) 
			{
				container = LDAPSyncUtil.getNamespaceForRecon(rdnValue, reconData);
				reconData.put(NAMESPACE_ATTR, container);
			}
			
			//Validate BusinessCategory
			String businessCategory = (String) LDAPUtil.getIgnoreCase(reconData, "businesscategory");
			if(businessCategory != null)
			{
				// A RoleCategory carrying only the name serves as the probe for contains and
				// indexOf against the cache.
				RoleCategory rc = new RoleCategory((String)null);
				rc.setName(businessCategory);
				if(!roleCategories.contains(rc))
				{
					// A category that already exists is handled like one just created: it is added
					// to the cache and processing goes on.
					try
					{
					
						LdapSyncReconUtils.createRoleCategory(businessCategory);
					}
					catch(RoleCategoryAlreadyExistsException e)
					{
						// Don't care
					}
					
					roleCategories.add(rc);	
				}
				else if (roleCategories.contains(rc))
				{
					// For a cached category, the event carries the cached category's name as its
					// businesscategory.
					reconData.put("businesscategory", roleCategories.get(roleCategories.indexOf(rc)).getName());
				}
			}
			
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
			LdapSyncLog.LOGGER.log(Level.WARNING, "Error Processing DN during categroy creation " + container, e1);
			// If category or namespace handling fails, no event is raised. The error is passed
			// on, so the entry does not count as processed and is retried on the next run.
			throw e1;
		}



		try
		{
			// A failure here is wrapped and propagates to processResult, which saves the last
			// handled number and fails the run.
			this.reconSrvce.createReconciliationEvent("LDAPRole", reconData, true);
		}
		catch (tcAPIException e)
		{
			LdapSyncLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038",e.getMessage()));
			throw new ReconEventCreationException(e);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void  updateChangeNumber(String number) throws Exception
	{
		// Loads this job by name, replaces its "Last Change Number" parameter with the given value
		// and saves it; execute reads that value back as a String on the next run.
		SchedulerService schedulerService = Platform.getService(SchedulerService.class);
		JobDetails job = schedulerService.getJobDetail(getName());
		HashMap params = job.getAttributes();
		JobParameter jobParam = new JobParameter();
		jobParam.setName("Last Change Number");
		jobParam.setValue(number);
		params.put("Last Change Number",jobParam);
		schedulerService.updateJob(job);
	}
}
