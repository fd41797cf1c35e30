/*
 * Command-line setup that connects to an OIM server and prepares it for the OPAM integration. run
 * parses settings through ArgumentParser and copies them into instance fields. getServices then
 * logs in and stores the service handles that every later step uses, so it must run first. The
 * later steps run in order: set the enable-flag system property, create the OPAM IT resource
 * instance, add the catalog UDF column, and schedule the synchronization job. Bad arguments or a
 * failed login end the process with an exit code. The later steps log the errors they catch and
 * skip work whose target already exists.
 */
package oracle.iam.opamintg.setup;

import Thor.API.Exceptions.DuplicateITResourceInstanceException;
import Thor.API.Operations.tcITResourceDefinitionOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.tcResultSet;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.catalog.api.MetaDataDefinitionManager;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.MissingRequiredValueException;
import oracle.iam.conf.exception.SystemConfigurationManagementException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.exception.SystemPropertyAlreadyExistException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.OIMClient;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

public class SetupOIMOPAMIntg {

	/**
	 * Server type used to find the IT resource definition that the new instance is built from.
	 */
	public static final String IT_RES_DEF_NAME = "OPAM Server";
	private static final String OPAM_SERVER_IT_RES_PARAM_NAME = "OPAM Server IT Resource";
	private static final String OPAM_SERVER_ID_STORE_IT_RES_PARAM_NAME = "OPAM Server ID Store IT Resource";
	private static final String ENABLE_JOB_PROPERTY_NAME = "Enable OIM-OPAM Integration";
	/**
	 * Keyword under which the enable flag is looked up, updated or added; ENABLE_JOB_PROPERTY_NAME
	 * is only set as its name when it is created.
	 */
	private static final String ENABLE_JOB_PROPERTY_KEYWORD = "OIM.OPAM.Integration";

	/**
	 * Class name used to find the scheduled task that the new job runs.
	 */
	private static final String OPAM_SYNCHRONIZATION_TASK_CLASS_NAME = "oracle.iam.opamintg.scheduletasks.OPAMCatalogSynchronizationTask";

	private static final String UDF_COLUMN_NAME 	= "OPAM_TAGS";
	private static final String UDF_COLUMN_DESC 	= "OPAM metadata tags";
	private static final String UDF_DISPLAY_NAME 	= "OPAM tags";
	/**
	 * Base job name; getJobName appends a number when this name is taken.
	 */
	private static final String JOB_NAME = "OPAM Catalog Synchronization";
	
	/**
	 * Parameter names on the IT resource instance that receive the OPAM host, port, user and
	 * password.
	 */
	private static final String IT_RES_HOST_PARAM_NAME = "Host";
	private static final String IT_RES_PORT_PARAM_NAME = "Port";
	private static final String IT_RES_USER_PARAM_NAME = "Username";
	private static final String IT_RES_PASSWD_PARAM_NAME = "Password";

	String OIMInitialContextFactory = "weblogic.jndi.WLInitialContextFactory";
	/**
	 * Process exit codes: USAGE shares 0 with SUCCESS, PARAM (1) is used when argument parsing
	 * fails, and INIT (2) when connecting or logging in fails.
	 */
	public enum ErrorCode {
		SUCCESS(0) , USAGE(0), PARAM(1), INIT(2);
		
		private int exitCode;
	
		private ErrorCode(int exitCode) { this.exitCode = exitCode;	}
		
		public int exitCode() { return exitCode; }
	}
	
	/**
	 * Settings copied in run from the parsed map; ArgumentParser prompts until each is non-empty,
	 * so none is null once parsing returns.
	 */
	private String opamItResource = null;
	private String idStoreItResource = null;
	private String oimURL = null;
	private String oimUser = null;
	private String oimPassword = null;
	private String opamServer = null;
	private String opamPort = null;
	private String opamUser = null;
	private String opamPassword = null;
	private String ctxFactory = null;

	
	/**
	 * Service handles set by getServices; they stay null until it succeeds, and each later step
	 * uses one of them.
	 */
	private tcITResourceDefinitionOperationsIntf itdefIntf = null;
	private tcITResourceInstanceOperationsIntf itResInstIntf = null;
	private MetaDataDefinitionManager metadataDefinitionManager = null;
	private SchedulerService schedulerService = null;
	private SystemConfigurationService systemConfigurationService = null;
	
	/**
	 * When true, enables the debug lines and the printed stack traces in this class.
	 */
	private static boolean DEBUG = false;
	
	public static void main(String[] args) {
		new SetupOIMOPAMIntg().run(args);
	}
	
	private void run(String[] args) {
		LogHolder.LOGGER.log(Level.INFO, "IAM-8011011");
		try {
			Map<String, String> params = ArgumentParser.parseArgs(args);
			opamItResource = params.get(ArgumentParser.OPAM_IT_RESOURCE);
			idStoreItResource = params.get(ArgumentParser.ID_STORE_IT_RESOURCE);
			oimURL = params.get(ArgumentParser.OIM_URL);
			oimUser = params.get(ArgumentParser.OIM_USER);
			oimPassword = params.get(ArgumentParser.OIM_PASSWORD);
			opamServer = params.get(ArgumentParser.OPAM_SERVER);
			opamPort = params.get(ArgumentParser.OPAM_PORT);
			opamUser = params.get(ArgumentParser.OPAM_USER);
			opamPassword = params.get(ArgumentParser.OPAM_PASSWORD);
			ctxFactory = params.get(ArgumentParser.CTX_FACTORY);
		} catch (Exception e) {
			if(DEBUG){
				e.printStackTrace();
			}
			// Exit code 1; the steps below never run with missing settings.
			System.exit(ErrorCode.PARAM.exitCode());
		}
		
		debug("itResourceName = " + opamItResource);
		debug("oimURL = " + oimURL);
		debug("oimUser = " + oimUser);
		// Passwords are masked so they never appear in debug output.
		debug("oimUserPassword = ****");
		debug("opamHost = " + opamServer);
		debug("opamPort = " + opamPort);
		debug("opamUser = " + opamUser);
		debug("opamUserPassword = ****");
		debug("ctxFactory = " + ctxFactory);

		// getServices must come first because each following step calls a handle it sets.
		getServices();
		setSystemFlag(true);
		createOpamItResource();
		createUDF();
		createJob();
	}

	/**
	 * <p>
	 * Creates a new OPAM Server IT Resource Instance
	 */
	private void createOpamItResource(){
		try {
			debug("Setup OIM-OPAM: createOpamItResource");
			Map<String, String> queryMap 		= new HashMap<String, String>();
			queryMap.put("IT Resources Type Definition.Server Type", IT_RES_DEF_NAME);
	
			tcResultSet rs = itdefIntf.getITResourceDefinition(queryMap);
			// Without a matching definition no instance can be created, so the method logs and
			// returns.
			if (rs.getRowCount() == 0) {
				LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011001");
				return;
			}
			// Only the first matching row is used for the definition key.
			rs.goToRow(0);
			long itDefKey = rs.getLongValue("IT Resources Type Definition.Key");
	
			debug("itDefKey=" + itDefKey);
			
			Map<String, Object> creationMap 	= new HashMap<String, Object>();
	
			creationMap.put("IT Resources Type Definition.Key", new Long(itDefKey));
			creationMap.put("IT Resources.Name", opamItResource);
	
			// The instance is created with just the definition key and the name; its connection
			// parameters are set in a second call.
			long opamItResourceKey = itResInstIntf.createITResourceInstance(creationMap);
			
			debug("itResourceKey=" + opamItResourceKey);
	
			Map<String, String> itResourceParameters = new HashMap<String, String>();
			itResourceParameters.put(IT_RES_HOST_PARAM_NAME, opamServer);
			itResourceParameters.put(IT_RES_PORT_PARAM_NAME, opamPort);
			itResourceParameters.put(IT_RES_USER_PARAM_NAME, opamUser);
			itResourceParameters.put(IT_RES_PASSWD_PARAM_NAME, opamPassword);
			// Only the keys are printed, keeping the password value out of the output.
			debug("itResourceParameters = " + itResourceParameters.keySet().toString());
	
			itResInstIntf.updateITResourceInstanceParameters(opamItResourceKey, itResourceParameters);
			LogHolder.LOGGER.log(Level.INFO, "IAM-8011028", opamItResource);
		} catch (DuplicateITResourceInstanceException die) {
			LogHolder.LOGGER.log(Level.INFO, "IAM-8011002", opamItResource);
		} catch (Exception e) {
			LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011003", 
					new Object[]{opamItResource, e.getLocalizedMessage()});
		}
	}
	
	/**
	 * <p>
	 * Creates the UDF in Catalog that holds the OPAM tags
	 */
	private void createUDF(){
		try{
			List<MetaDataDefinition> dataDefinitions = metadataDefinitionManager.getMetadataForCatalogItem();
			boolean udfExists = false;
			// Matches on the database column name, so an existing OPAM_TAGS column of any display
			// name counts.
			for(MetaDataDefinition dataDefinition : dataDefinitions){
				if(UDF_COLUMN_NAME.equals(dataDefinition.getDbColumnName())){
					udfExists = true;
				}
			} 
			
			if(udfExists){
				LogHolder.LOGGER.log(Level.INFO, "IAM-8011004", UDF_COLUMN_NAME);
				return;
			}
			
			MetaDataDefinition metadataDefinition = new MetaDataDefinition();
			metadataDefinition.setDbColumnName(UDF_COLUMN_NAME);
			metadataDefinition.setDescription(UDF_COLUMN_DESC);
			metadataDefinition.setDisplayName(UDF_DISPLAY_NAME);
			// Marked as a user-defined field and searchable.
			metadataDefinition.setUdf(true);
			metadataDefinition.setSearchable(true);
			metadataDefinitionManager.addMetadata(metadataDefinition);
			LogHolder.LOGGER.log(Level.INFO, "IAM-8011027");
			
		} catch (CatalogException ce) {
			if(DEBUG){
				ce.printStackTrace();
			}
			LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011005", 
					new Object[]{UDF_COLUMN_NAME, ce.getLocalizedMessage()});
		}
	}
	
	/**
	 * <p>
	 * Creates a new OPAM Catalog Synchronization Job
	 */
	private void createJob(){
		try{
			ScheduledTask[] scheduleTasks = 
					schedulerService.lookupScheduledTaskbyClass(OPAM_SYNCHRONIZATION_TASK_CLASS_NAME);
			// Without a registered task for the class no job can be built, so the method logs and
			// returns.
			if (scheduleTasks == null || scheduleTasks.length == 0) {
				LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011006", 
						OPAM_SYNCHRONIZATION_TASK_CLASS_NAME);
				return;
			}

			// The first task found is used if several share the class.
			ScheduledTask scheduleTask = scheduleTasks[0];
			HashMap<String, JobParameter> params = new HashMap<String, JobParameter>();

			// Both parameters are String typed, and each is keyed by the same name it is given.
			JobParameter param = new JobParameter();
			param.setDataType("String");
			param.setName(OPAM_SERVER_IT_RES_PARAM_NAME);
			param.setValue(opamItResource);
			params.put(OPAM_SERVER_IT_RES_PARAM_NAME, param);

			param = new JobParameter();
			param.setDataType("String");
			param.setName(OPAM_SERVER_ID_STORE_IT_RES_PARAM_NAME);
			param.setValue(idStoreItResource);
			params.put(OPAM_SERVER_ID_STORE_IT_RES_PARAM_NAME, param);

			// The job name comes from getJobName, so an earlier job with the base name is left as
			// it is.
			JobDetails jobDetails = new JobDetails(scheduleTask, getJobName(), params);

			jobDetails.setJobScheduleType("Periodic");

			// The trigger is named from the task's string form and is passed the current time.
			Trigger trigger = new Trigger(scheduleTask + "", new Date(), 900000L, 5, null);
			schedulerService.scheduleJob(jobDetails, trigger);
			LogHolder.LOGGER.log(Level.INFO, "IAM-8011010", jobDetails.getName());
		} catch (Exception e) {
			if(DEBUG){
				e.printStackTrace();
			}
			LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011007", 
					e.getMessage());
		}
	}
	
	/**
	 * Generates a unique name for the job to be created
	 */
	private String getJobName() throws Exception{
		// Example: if "OPAM Catalog Synchronization" and "OPAM Catalog Synchronization-1" exist,
		// the loop tries -1, finds it taken, tries -2, finds nothing, and returns the name ending
		// in -2.
		String jobName = JOB_NAME;
		JobDetails jobDetails = schedulerService.getJobDetail(jobName);
		if(jobDetails != null){
			int number = 1;
			while(jobDetails != null){
				jobName = JOB_NAME + "-" + number;
				jobDetails = schedulerService.getJobDetail(jobName);
				number++;
			}
		}
		return jobName;
	}

	/**
	 * <p>
	 * Creates or updates the property that enables the OIM-OPAM integration
	 */
	private void setSystemFlag(boolean value) {
		// A null property after the lookup means it is created below rather than updated.
		SystemProperty enableJob = null;
		try {
			enableJob = this.systemConfigurationService.getSystemProperty(ENABLE_JOB_PROPERTY_KEYWORD);
		} catch (Exception e) {
		} // specified key may not exist
		debug("Property " + (enableJob != null ? "exists" : "does not exists"));
		try {
			if (enableJob != null) {
				// Update property
				enableJob.setPtyValue(value ? "true" : "false");
				this.systemConfigurationService.updateSystemProperty(enableJob, new Date());
				LogHolder.LOGGER.log(Level.INFO, "IAM-8011012", ENABLE_JOB_PROPERTY_KEYWORD);
			} else { // Add the property
				createSystemFlag(value);
				LogHolder.LOGGER.log(Level.INFO, "IAM-8011013", ENABLE_JOB_PROPERTY_KEYWORD);
			}
		} catch (Exception e) {
			LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011009", 
					new String[] {ENABLE_JOB_PROPERTY_NAME, e.getMessage()});
		}
	}

	/**
	 * Creates the property
	 */
	private SystemProperty createSystemFlag(boolean value) throws SystemConfigurationManagementException,
			SystemPropertyAlreadyExistException, MissingRequiredValueException, SystemConfigurationServiceException {

		// One timestamp serves as both creation and update time.
		Date now = new Date();
		SystemProperty prop = new SystemProperty();
		prop.setPtyKeyword(ENABLE_JOB_PROPERTY_KEYWORD);
		prop.setPtyValue(value ? "true" : "false");
		prop.setLkuKey(null);
		prop.setPtyName(ENABLE_JOB_PROPERTY_NAME);
		prop.setPtyCreate(now);
		prop.setPtyUpdate(now);
		prop.setPtyDataLevel("2");

		this.systemConfigurationService.addSystemProperty(prop);
		return prop;
	}

	/**
	 * <p>
	 * Gets all the services from OIM server
	 */
	private void getServices() {
		OIMClient client = null;
		try {
			// Standard JNDI environment keys: the provider URL from oimUrl and the initial context
			// factory from ctxFactory, which ArgumentParser defaults to the WebLogic factory.
			Hashtable ht = new Hashtable();
			ht.put("java.naming.provider.url", oimURL);
			ht.put("java.naming.factory.initial", ctxFactory);
	
			client = new OIMClient(ht);
			// Login must succeed before any service can be fetched.
			client.login(oimUser, oimPassword);
	
			itdefIntf = client.<tcITResourceDefinitionOperationsIntf>getService(tcITResourceDefinitionOperationsIntf.class);
			itResInstIntf = client.<tcITResourceInstanceOperationsIntf>getService(tcITResourceInstanceOperationsIntf.class);
			metadataDefinitionManager = client.<MetaDataDefinitionManager>getService(MetaDataDefinitionManager.class);
			schedulerService = client.<SchedulerService>getService(SchedulerService.class);
			systemConfigurationService = client.<SystemConfigurationService>getService(SystemConfigurationService.class);
		} catch (Exception e) {
			if(DEBUG){
				e.printStackTrace();
			}
			LogHolder.LOGGER.log(Level.SEVERE, "IAM-8011014", e.getLocalizedMessage());
			// Exit code 2; nothing after this could work without the service handles.
			System.exit(ErrorCode.INIT.exitCode());
		}
	}

	/**
	 * Prints only while DEBUG is true, with a "DEBUG - " prefix on standard output.
	 */
	private static void debug(String msg) {
		if (DEBUG) {
			System.out.println("DEBUG - "+ msg);
		}
	}
}
