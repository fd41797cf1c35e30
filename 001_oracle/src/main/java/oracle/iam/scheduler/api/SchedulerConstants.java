/*
 * Holds the scheduler's shared string constants (job statuses, operation codes, schedule types,
 * XML tag names, task and class names) together with static helpers. The helpers read scheduler
 * settings from the Platform configuration, draw the next value from a database sequence through
 * the operational data source, log in as the internal client to obtain a SchedulerService, and
 * build Trigger objects from a frequency name. getTrigger maps DAILY, WEEKLY and CUSTOM to
 * fixed-interval Triggers measured in milliseconds, and MONTHLY and YEARLY to cron expressions
 * built from the fields of the start time. The static fields are shared by all callers and
 * overwritten on each call to isClustered or getSchedulerService.
 */
package oracle.iam.scheduler.api;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;

import javax.naming.NamingException;
import javax.security.auth.login.LoginException;
import javax.sql.DataSource;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.config.SchedulerConfig;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.scheduler.vo.CronTrigger;
import oracle.iam.scheduler.vo.Trigger;

public class SchedulerConstants {
	// This variable should be read from the platform config
	private static boolean isClustered;
	/**
	 * Replaced on every getSchedulerService call, so it holds the client from the most recent
	 * login for all callers.
	 */
	public static OIMInternalClient oimClient;
	/**
	 * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000; the weekly interval is seven
	 * times this.
	 */
	private static final long ONEDAY = 86400000;
	public SchedulerConstants() {
		super();
	}
	public static final String ADMIN_USER = "admin";
	public static final String SCHEDULER_STOPPED = "SCH_STOP";
	public static final String START_SCHEDULER = "START_SCHEDULER";
	public static final String SEARCH = "SEARCH";
	public static final String UPDATE = "UPDATE";
	public static final String JOBSTATUS = "JOBSTATUS";
	public static final String PAUSETASK = "PAUSETASK";
	public static final String RESUMETASK = "RESUMETASK";
	public static final String UNSCHEDULE = "UNSCHEDULE";
	public static final String JOB_ID = "ID";
	public static final String JOB_NAME = "Name";
	public static final String JOB_IMPL = "Impl";
	public static final String JOB_SCHEDULE_TASKNAME = "jobScheduleTaskName";
	public static final String JOB_SCHEDULE_TYPE = "jobScheduleType";
	public static final String JOB_SCHEDULE_TYPE_NONE = "None";
	public static final String JOB_SCHEDULE_TYPE_NOOPTION = "No pre-defined schedule";
	public static final String JOB_SCHEDULE_TYPE_PERIODIC = "Periodic";
	public static final String JOB_SCHEDULE_TYPE_CRON = "Cron";
	public static final String JOB_SCHEDULE_TYPE_SINGLE = "Single";
	public static final String JOB_SCHEDULE_TYPE_ONCE = "ONCE";
	public static final String JOB_SCHEDULE_TYPE_ONCE_ON_STARTUP = "ONCE_ON_STARTUP";
	public static final String JOB_SCHEDULE_TYPE_CUSTOM = "CUSTOM";
	public static final String CRON_SCHEDULE_TYPE = "CRONSCHEDULETYPE";
	public static final String CRON_SCHEDULE_TYPE_DAILY = "DAILY";
	public static final String CRON_SCHEDULE_TYPE_WEEKLY = "WEEKLY";
	public static final String CRON_SCHEDULE_TYPE_MONTHLY = "MONTHLY";
	public static final String CRON_SCHEDULE_TYPE_MONTHLYDATES = "Monthly on given dates";
	public static final String CRON_SCHEDULE_TYPE_MONTHLYWEEKDAY = "Monthly on given weekdays";
	public static final String CRON_SCHEDULE_TYPE_MONTHLYWEEKDAYS = "MONTHLYWEEKDAYS";
	public static final String CRON_SCHEDULE_TYPE_YEARLY = "YEARLY";
	public static final String JOB_TRIGGER_POSTFIX = "";
	public static final String JOB_NAME_CONTEXT = "JOBNAME";
	public static final String TASK_NAME_CONTEXT = "TASKNAME";
	public static final String JOB_HISTROY_ID = "JOBHISTORYID";
	/**
	 * Pattern in SimpleDateFormat letters: abbreviated weekday and month, day, 24-hour time, time
	 * zone and four-digit year.
	 */
	public static final String DATEFORMAT = "EEE MMM d HH:mm:ss z yyyy";
	/**
	 * KK is the hour within AM/PM, running 0 to 11, and a gives the AM/PM marker.
	 */
	public static final String DISPLAYDATEFORMAT = "MM/dd/yyyy KK:mm:ss a";
	public static final String SCHEDULERSTATUS = "SCHEDULER_STATUS";
	public static final String STOPSCHEDULER = "STOP_SCHEDULER";
	public static final String PASSWORDDISPLAYVALUE = "********";
	public static final String JOB_STARTED = "Started";
	public static final String JOB_RUNNING = "Running";
	public static final String JOB_SUCCESSFUL = "Successful";
	public static final String JOB_FAILED = "Failed";
	public static final String JOB_INTURRUPTED = "Interrupted";
	// Scheduler Job History constants
 public static final String SCHEDULER_ENTITY_SCHEDULER = "SCHEDULER";
 public static final String SCHEDULER_ENTITY_SCHEDULER_TASK = "SCHEDULER_TASK";
 public static final String SCHEDULER_OPERATION_JOB_CREATE = "JOB_CREATE";
 public static final String SCHEDULER_OPERATION_JOB_MODIFY = "JOB_MODIFY";
 public static final String SCHEDULER_OPERATION_JOB_DELETE = "JOB_DELETE";
	public static final String SCHEDULER_OPERATION_JOB_RUNNOW = "JOB_RUNNOW";
	public static final String SCHEDULER_OPERATION_JOB_STOP = "JOB_STOP";
	public static final String SCHEDULER_OPERATION_JOB_PAUSE = "JOB_PAUSE";
 public static final String SCHEDULER_OPERATION_JOB_RESUME = "JOB_RESUME";
	public static final String SCHEDULER_OPERATION_TRIGGER_CREATE = "TRIGGER_CREATE";
	public static final String SCHEDULER_OPERATION_TRIGGER_MODIFY = "TRIGGER_MODIFY";
	public static final String SCHEDULER_OPERATION_TRIGGER_DELETE = "TRIGGER_DELETE";
	public static final String SCHEDULER_OPERATION_TASKLISTENER_ADD = "TASKLISTENER_ADD";
	public static final String SCHEDULER_OPERATION_SCHEDULER_START = "SCHEDULER_START";
	public static final String SCHEDULER_OPERATION_SCHEDULER_STOP = "SCHEDULER_STOP";
	public static final String SCHEDULER_OPERATION_JOB_DISABLE = "JOB_DISABLE";
	public static final String SCHEDULER_OPERATION_JOB_ENABLE = "JOB_ENABLE";
	public static final String SCHEDULER_OPERATION_JOB_SEARCH = "JOB_SEARCH";
	public static final String SCHEDULER_OPERATION_JOB_FILTER = "JOB_FILTER";
	public static final String SCHEDULER_OPERATION_TASK_ADD = "TASK_ADD";
	public static final String SCHEDULER_OPERATION_TASK_MODIFY = "TASK_MODIFY";
	public static final String SCHEDULER_OPERATION_TASK_DELETE = "TASK_DELETE";
	public static final String CREATE_OPEARTION = "Create";
	public static final String UPDATE_OPEARTION = "Update";
	public static final String DELETE_OPEARTION = "Delete";
	public static final String PAUSETRIGGER = "PAUSETRIGGER";
	public static final String SCHEDULER_TASK_SEARCH = "SCHEDULER_SEARCH";
	public static final String SCHEDULETASK_MDS_LOCATION = "db";
	public static final String SCHEDULETASK_MDS_NAMESPACE = "http://xmlns.oracle.com/oim/scheduler";
	public static final String SCHEDULETASK_SCHEMA_BASE_TAG = "scheduledTasks";
	public static final String SCHEDULETASK_SCHEMA_TASK_TAG = "task";
	public static final String SCHEDULETASK_SCHEMA_NAME_TAG = "name";
	public static final String SCHEDULETASK_SCHEMA_CLASS_TAG = "class";
	public static final String SCHEDULETASK_SCHEMA_DESCRIPTION_TAG = "description";
	public static final String SCHEDULETASK_SCHEMA_RETRY_TAG = "retry";
	public static final String SCHEDULETASK_SCHEMA_LISTENER_TAG = "listener";
	public static final String SCHEDULETASK_SCHEMA_PARAMETERS_TAG = "parameters";
	public static final String SCHEDULETASK_SCHEMA_STRING_PARAM_TAG = "string-param";
	public static final String SCHEDULETASK_SCHEMA_BOOLEAN_PARAM_TAG = "boolean-param";
	public static final String SCHEDULETASK_SCHEMA_NUMBER_PARAM_TAG = "number-param";
	public static final String SCHEDULETASK_SCHEMA_IT_RES_PARAM_TAG = "it-res-param";
	public static final String SCHEDULETASK_SCHEMA_HELP_ATTRIBUTE_TAG = "helpText";
	public static final String SCHEDULETASK_SCHEMA_REQUIRED_ATTRIBUTE_TAG = "required";
	public static final String SCHEDULETASK_SCHEMA_ENCRYPT_ATTRIBUTE_TAG = "encrypted";
	public static final String RESET_RUNNING_JOB_STATUS = "RESET_STATUS";
	/**
	 * Each task and class here comes as a 9x and an 11g name, and the pairs differ only in spacing
	 * or package, for example "SOD Checks" against "SODChecks".
	 */
	public static final String GET_SOD_APPROVAL_TASK_NAME_IN_9x = "Get SOD Check Results Approval";
	public static final String GET_SOD_PROVISIONING_TASK_NAME_IN_9x = "Get SOD Check Results Provisioning";
	public static final String GET_SOD_CLASS_NAME_IN_9x = "com.selmedor.xl.schedule.tasks.GetSODCheckResults";
	public static final String GET_SOD_PROVISIONING_CLASS_NAME_IN_11g = "com.selmedor.xl.schedule.tasks.GetSODCheckResultsProvisioning";
	public static final String GET_SOD_APPROVAL_CLASS_NAME_IN_11g = "oracle.iam.sod.scheduledtasks.GetSODCheckResultsApproval";
	public static final String RESUBMIT_SOD_APPROVAL_TASK_NAME_IN_9x = "Resubmit Uninitiated Approval SOD Checks";
	public static final String RESUBMIT_SOD_PROVISIONING_TASK_NAME_IN_9x = "Resubmit Uninitiated Provisioning SOD Checks";
	public static final String RESUBMIT_SOD_APPROVAL_TASK_NAME_IN_11g = "Resubmit Uninitiated Approval SODChecks";
	public static final String RESUBMIT_SOD_PROVISIONING_TASK_NAME_IN_11g = "Resubmit Uninitiated Provisioning SODChecks";
	public static final String RESUBMIT_SOD_PROVISIONING_CLASS_NAME_IN_9x = "com.selmedor.xl.schedule.tasks.ResubmitUninitiatedProvisioningSODChecks";
	public static final String RESUBMIT_SOD_APPROVAL_CLASS_NAME_IN_9x = "com.selmedor.xl.schedule.tasks.ResubmitUninitiatedApprovalSODChecks";
	public static final String RESUBMIT_SOD_PROVISIONING_CLASS_NAME_IN_11g = "oracle.iam.sod.scheduledtasks.ResubmitUninitiatedProvisioningSODChecks";
	public static final String RESUBMIT_SOD_APPROVAL_CLASS_NAME_IN_11g = "oracle.iam.sod.scheduledtasks.ResubmitUninitiatedApprovalSODChecks";

	/**
	 * Returns the sequence's next value as a string, for example "select SEQ_A.nextval as next
	 * from dual" when name is SEQ_A. It returns "-1" when a SQLException occurs or no row comes
	 * back. SQL errors are logged at INFO and not rethrown, but any other runtime exception still
	 * propagates.
	 */
	public static String getNextValueFromSequence(String name) {
		// Sentinel returned whenever no value could be read.
		String value = "-1";
		Connection conn = null;
		DataSource ds = Platform.getOperationalDS();
		PreparedStatement stmt = null;
		ResultSet rsSet = null;
		try {
			conn = ds.getConnection();
			String query = "select " + name + ".nextval as next from dual";
			stmt = conn.prepareStatement(query);
			rsSet = stmt.executeQuery();

			// Only the first row is read; if there is no row, value stays "-1".
			if (rsSet.next()) {
				// Reading through getString returns the number as text, whatever numeric column
				// type the driver reports.
				value = rsSet.getString("next");
			}
		} catch (SQLException e) {
			__.LOGGER.log(Level.INFO, e.getMessage(), e);
		} finally {
			// Closes the result set, then the statement, then the connection, skipping whichever
			// was never opened because an earlier step failed.
			try {
				if (null != rsSet) {
					rsSet.close();
				}
				if (null != stmt) {
					stmt.close();
				}
				if (null != conn) {
					conn.close();
				}
			} catch (SQLException sq) {
				__.LOGGER.log(Level.INFO, sq.getMessage(), sq);
			}
		}
		return value;
	}

	/**
	 * Reads the flag fresh from the Platform scheduler config on each call rather than from the
	 * static field. It stores the result in that field before returning it.
	 */
	public static boolean isClustered() {
		__.LOGGER.entering("SchedulerConstants", "isClustered");
		Configuration config = Platform.getConfiguration();
		SchedulerConfig schedulerConfig = config.getSchedulerConfig();
		isClustered = (schedulerConfig.isClustered());
		return isClustered;
	}

	/**
	 * The scheduler.disabled system property takes precedence over the config, and its meaning is
	 * inverted: "true" gives false and "false" gives true, ignoring case. Any other non-null
	 * value, such as "yes", leaves the result true without consulting the config. Only when the
	 * property is absent does isStartOnDeploy decide.
	 */
	public static boolean getStartOnDeployment() {
		__.LOGGER.entering("SchedulerConstants", "getStartOnDeployment");
		String schedulerRun = System.getProperty("scheduler.disabled");
		boolean isRun = true;
		if (null != schedulerRun) {
			if (schedulerRun.equalsIgnoreCase("false")) {
				isRun = true;
			} else if (schedulerRun.equalsIgnoreCase("true")) {
				isRun = false;
			}
		} else {
			Configuration config = Platform.getConfiguration();
			SchedulerConfig schedulerConfig = config.getSchedulerConfig();
			isRun = schedulerConfig.isStartOnDeploy();
		}

		return isRun;
	}

	public static SchedulerService getSchedulerService()
			throws LoginException, NamingException {
		__.LOGGER.entering("SchedulerConstants", "getSchedulerService");
		Configuration config = Platform.getConfiguration();
		// The return values of these two calls are discarded.
		config.getDiscoveryConfig();
		config.getDeploymentConfig();
		// A new client is created and logged in on every call, replacing the shared static one.
		// Login must happen before getService, and LoginException or NamingException from either
		// step reaches the caller.
		oimClient = new OIMInternalClient();
		oimClient.loginAsOIMInternal();
		SchedulerService scheduler = oimClient.
				getService(SchedulerService.class);
		return scheduler;
	}

	/**
	 * Picks a trigger type by comparing triggerFreq to known names, ignoring case. A null
	 * triggerFreq throws NullPointerException at the first comparison. The lastStartTime,
	 * lastStopTime and nextStartTime arguments are only logged, and interval is used only for
	 * CUSTOM. ONCE_ON_STARTUP and any unmatched frequency return null.
	 */
	public static Trigger getTrigger(String jobName, Date startTime,
			Date lastStartTime, Date lastStopTime, Date nextStartTime,
			String triggerFreq, int interval) {
		__.LOGGER.entering("SchedulerConstants", "getTrigger", new Object[] {
				jobName, startTime, lastStartTime, lastStopTime, nextStartTime,
				triggerFreq, Integer.valueOf(interval)});
		long repeatInterval = -1l;
		Trigger trg = null;
		if (triggerFreq.equalsIgnoreCase(CRON_SCHEDULE_TYPE_DAILY)) {
			repeatInterval = ONEDAY; //One Day in milli seconds
			trg = new Trigger(jobName, startTime, repeatInterval, -1, null,
					triggerFreq);
		} else if (triggerFreq.equalsIgnoreCase(CRON_SCHEDULE_TYPE_WEEKLY)) {
			// 7 * 86,400,000 = 604,800,000 ms.
			repeatInterval = (7 * ONEDAY);
			trg = new Trigger(jobName, startTime, repeatInterval, -1, null,
					triggerFreq);
		} else if (triggerFreq.equalsIgnoreCase(CRON_SCHEDULE_TYPE_MONTHLY)) {
			// Fields come from startTime in the default Calendar's time zone, so the same instant
			// can produce different hours on servers in different zones.
			Date date = startTime; // The Date is set to appropriate value.
			Calendar cal = Calendar.getInstance();
			cal.setTime(date); // The new Date Set.
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int hrs = cal.get(Calendar.HOUR_OF_DAY);
			int min = cal.get(Calendar.MINUTE);
			int sec = cal.get(Calendar.SECOND);
			String SPACES = " ";
			String SEC_EXPR = "" + sec;
			String MIN_EXPR = "" +  min;
			String HRS_EXPR = "" + hrs;
			String DOM_EXPR = "" + day;
			String MON_EXPR = "*";
			String DOW_EXPR = "?";
			String YEAR_EXPR = "*";
			// Seven space-separated fields: second, minute, hour, day of month, month, day of
			// week, year. A start on day 15 at 08:30:05 gives "5 30 8 15 * ? *". The month is "*"
			// so the trigger fires every month, and "?" leaves day of week open because day of
			// month is fixed.
			String cronExpression = SEC_EXPR + SPACES + MIN_EXPR + SPACES +
					HRS_EXPR + SPACES + DOM_EXPR + SPACES + MON_EXPR + SPACES +
					DOW_EXPR + SPACES + YEAR_EXPR;
			trg = new CronTrigger(jobName, startTime, null, cronExpression,
					triggerFreq);
		} else if (triggerFreq.equalsIgnoreCase(CRON_SCHEDULE_TYPE_YEARLY)) {
			Date date = startTime; // The Date is set to appropriate value.
			Calendar cal = Calendar.getInstance();
			cal.setTime(date); // The new Date Set.
			// Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 used in the expression;
			// March gives 2 + 1 = 3.
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int hrs = cal.get(Calendar.HOUR_OF_DAY);
			int min = cal.get(Calendar.MINUTE);
			int sec = cal.get(Calendar.SECOND);
			String SPACES = " ";
			String SEC_EXPR = "" + sec;
			String MIN_EXPR = "" + min;
			String HRS_EXPR = "" + hrs;
			String DOM_EXPR = "" + day;
			String MON_EXPR = "" + month;
			String DOW_EXPR = "?";
			String YEAR_EXPR = "*";
			// Same layout as the monthly branch, but the month is fixed. Day 15 of March at
			// 08:30:05 gives "5 30 8 15 3 ? *".
			String cronExpression = SEC_EXPR + SPACES + MIN_EXPR + SPACES +
					HRS_EXPR + SPACES + DOM_EXPR + SPACES + MON_EXPR + SPACES +
					DOW_EXPR + SPACES + YEAR_EXPR;
			trg = new CronTrigger(jobName, startTime, null, cronExpression);
		} else if (triggerFreq.equalsIgnoreCase(JOB_SCHEDULE_TYPE_ONCE)) {
			// Both repeat arguments are zero here, where the repeating branches pass -1.
			trg = new Trigger(jobName, startTime, 0l, 0, null, triggerFreq);
		} else if (triggerFreq.equalsIgnoreCase(JOB_SCHEDULE_TYPE_CUSTOM)) {
			// Widening to long before multiplying keeps the result from overflowing int. 15
			// minutes gives 15 * 1000 * 60 = 900,000 ms. 40,000 minutes gives 2,400,000,000 ms,
			// which is above Integer.MAX_VALUE.
			repeatInterval = (long)interval;
			repeatInterval = repeatInterval*1000*60;
			trg = new Trigger(jobName, startTime, repeatInterval, -1, null,
					triggerFreq);
		} else if (triggerFreq.equalsIgnoreCase(JOB_SCHEDULE_TYPE_ONCE_ON_STARTUP)) {

		}
		// Logs the result even when it is null.
		__.LOGGER.exiting("SchedulerConstants", "getTrigger", new Object[] { trg });
		return trg;
	}

}
