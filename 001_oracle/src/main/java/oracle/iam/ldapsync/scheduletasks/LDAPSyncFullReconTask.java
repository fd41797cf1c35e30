/*
 * Runs a chain of LDAP full reconciliation scheduler jobs, one after another, from a single
 * scheduled task. execute copies the run flags, batch size, search base and search filters from
 * the task attributes into fields. runConsolidatedFullRecon then triggers each enabled job in a
 * fixed order: user delete, role delete, user create and update, role create and update, role
 * hierarchy, role membership. Each run rewrites the target job's parameters, triggers it, finds
 * its newest history entry and polls its status until it reaches a terminal value. The user and
 * role runs also poll RECON_BATCHES until that run has no open batch. The status returned by one
 * step decides whether the later create, hierarchy and membership steps run.
 */
package oracle.iam.ldapsync.scheduletasks;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPSyncFullReconTask extends TaskSupport {
    /**
     * Static, so it is shared by every instance; the constructor assigns it through
     * getSchedulerService, which looks up the platform service only while it is still null.
     */
    static SchedulerService schedulerService = null;
    private String reconSearchBase;

    /**
     * Flag and filter fields are filled by execute and read by the run methods, so execute must
     * run before any of them.
     */
    private String reconUserSearchFilter = null;
    private String reconRoleSearchFilter;

    private String userReconJob = null;
    private String userDeleteReconJob;
    private String roleReconJob = null;
    private String roleDeleteReconJob = null;
    private String roleHierReconJob;
    private String roleMembReconJob;

    /**
     * Copied from the "Batch Size" attribute and written as a Long into every triggered job.
     */
    private int batchSize;
    /**
     * Sleep interval in milliseconds, one minute. It is used once before reading a job's last
     * history, between job status polls, and between batch count polls.
     */
    private int period = 60000;

    public LDAPSyncFullReconTask() throws Exception {
        schedulerService = getSchedulerService();
    }

    @Override
    public void execute(HashMap attributes) throws Exception {

        String jobName = "LDAP Consolidated Full Reconciliation";
        ReconTaskLogger.LOGGER.entering(this.getClass().getName(), "Executing..", new Object[]{jobName});

        if (attributes.containsKey("Run User Create and Update Full Reconciliation")) {
            userReconJob = attributes.get("Run User Create and Update Full Reconciliation").toString();
        }
        if (attributes.containsKey("Run User Delete Full Reconciliation")) {
            userDeleteReconJob = attributes.get("Run User Delete Full Reconciliation").toString();
        }
        if (attributes.containsKey("Run Role Create and Update Full Reconciliation")) {
            roleReconJob = attributes.get("Run Role Create and Update Full Reconciliation").toString();
        }
        if (attributes.containsKey("Run Role Delete Full Reconciliation")) {
            roleDeleteReconJob = attributes.get("Run Role Delete Full Reconciliation").toString();
        }

        if (attributes.containsKey("Run Role Hierarchy Full Reconciliation")) {
            roleHierReconJob = attributes.get("Run Role Hierarchy Full Reconciliation").toString();
        }

        if (attributes.containsKey("Run Role Membership Full Reconciliation")) {
            roleMembReconJob = attributes.get("Run Role Membership Full Reconciliation").toString();
        }

        // "Batch Size" must be present and must be a Long: a missing value gives a
        // NullPointerException on intValue, and another type gives a ClassCastException.
        this.batchSize = ((Long) attributes.get("Batch Size")).intValue();

        // The search base and both filters are cast as Strings; an absent key leaves null, which
        // is passed on to the jobs as it is.
        this.reconSearchBase = ((String) attributes.get("Reconciliation Search Base"));

        this.reconUserSearchFilter = ((String) attributes.get("Reconciliation User Search Filter"));

        this.reconRoleSearchFilter = ((String) attributes.get("Reconciliation Role Search Filter"));

        runConsolidatedFullRecon(attributes);
    }

    /**
     * Configures and runs the user create and update job. Besides the shared batch size, search
     * base and user filter, it copies the user type, organization and employee type straight from
     * this task's attributes. It returns the terminal status that getJobStatus reports.
     */
    private int runUserFullRecon(HashMap attributes) throws Exception {
        int jobStat = -1;
        String jobName = "LDAP User Create and Update Full Reconciliation";
        ReconTaskLogger.LOGGER.entering(this.getClass().getName(), "runUserFullRecon()::Executing..", new Object[]{jobName});

        String oimUserType = ((String) attributes.get("OIM User Type"));
        String oimUserOrg = ((String) attributes.get("OIM User Organization Name"));
        String oimEmpType = ((String) attributes.get("OIM Employee Type"));
        try {
            // The task status is set to true before the run and reset to false once the run
            // reaches a terminal status.
            JobDetails job = schedulerService.getJobDetail(jobName);
            job.setTaskStatus(true);
            // Each parameter goes into the job's attribute map under its own name, replacing any
            // earlier entry, and is saved by the updateJob call below.
            HashMap params = job.getAttributes();

            JobParameter jobParam1 = new JobParameter();
            jobParam1.setName("Batch Size");
            jobParam1.setDataType("Number");
            // The "Number" data type is paired with a Long value, so the int batch size is boxed
            // as a Long.
            jobParam1.setValue(new Long(batchSize));
            params.put("Batch Size", jobParam1);

            JobParameter jobParam2 = new JobParameter();
            jobParam2.setName("OIM User Type");
            jobParam2.setDataType("String");
            jobParam2.setValue(oimUserType);
            params.put("OIM User Type", jobParam2);

            JobParameter jobParam3 = new JobParameter();
            jobParam3.setName("OIM User Organization Name");
            jobParam3.setDataType("String");
            jobParam3.setValue(oimUserOrg);
            params.put("OIM User Organization Name", jobParam3);

            JobParameter jobParam4 = new JobParameter();
            jobParam4.setName("OIM Employee Type");
            jobParam4.setDataType("String");
            jobParam4.setValue(oimEmpType);
            params.put("OIM Employee Type", jobParam4);

            JobParameter jobParam5 = new JobParameter();
            jobParam5.setName("Reconciliation Search Base");
            jobParam5.setDataType("String");
            jobParam5.setValue(this.reconSearchBase);
            params.put("Reconciliation Search Base", jobParam5);


            JobParameter jobParam6 = new JobParameter();
            jobParam6.setName("Reconciliation User Search Filter");
            jobParam6.setDataType("String");
            jobParam6.setValue(this.reconUserSearchFilter);
            params.put("Reconciliation User Search Filter", jobParam6);

            ReconTaskLogger.LOGGER.log(Level.INFO, getClass().getName() + "-The job was --- " + jobName + ":" + System.currentTimeMillis());

            // The job must be updated before triggerNow so that the run uses the parameters just
            // set.
            schedulerService.updateJob(job);
            // The timing covers only the triggerNow call. The log uses integer division, so 125000
            // ms shows as 125 seconds and 2 minutes.
            long startTime = System.currentTimeMillis(); // Get start time.
            schedulerService.triggerNow(jobName);
            long endTime = System.currentTimeMillis(); // Get end time.
            ReconTaskLogger.LOGGER.log(Level.INFO, getClass().getName() + "-" + jobName + " run: Difference:endTime minus startTime: in millis::" + (endTime - startTime) + ": in seconds::" + (endTime - startTime) / 1000 + ": in minutes::" + ((endTime - startTime) / 1000) / 60);

            // The history id is taken after one full period of sleep, so it is whichever history
            // entry of this job is newest at that moment.
            Long currentJobId = getCurrentJobId(jobName);
            jobStat = getJobStatus(currentJobId);

            // The job detail is reloaded before the status is reset. If getJobStatus throws,
            // control jumps to the catch and this reset is not reached.
            job = schedulerService.getJobDetail(jobName);
            job.setTaskStatus(false);
            schedulerService.updateJob(job);

            // Blocks until no batch of this run remains open; the boolean it returns is not used.
            getEventStatus(currentJobId);

        } catch (Exception ex) {
            // Every failure, including the exception getJobStatus raises for statuses 7 and 0, is
            // logged and rethrown with the message key joined directly to the job name. For
            // example, this gives "IAM-3012067LDAP User Create and Update Full Reconciliation".
            ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", jobName);
            throw new Exception("IAM-3012067" + jobName, ex);
        }
        return jobStat;

    }

    /**
     * Sleeps one period, then returns the id of the scheduler's last history entry for the job,
     * boxed as a Long.
     */
    private Long getCurrentJobId(String jobName) throws Exception {
        Thread.sleep(period);
        JobHistory lastJob = schedulerService.getLastHistoryOfJob(jobName);
        return lastJob.getId().longValue();
    }

    /**
     * Runs a delete job with the batch size, the search base and one filter parameter; filterKey
     * picks whether the user or the role filter is sent. Unlike the other runs, it does not wait
     * on RECON_BATCHES after the job finishes.
     */
    private int runDeleteFullRecon(String jobName, String filterKey, String filterVal) throws Exception {
        int jobStat = -1;
        ReconTaskLogger.LOGGER.entering(this.getClass().getName(), "runDeleteFullRecon()::Executing..", new Object[]{jobName});
        try {
            JobDetails job = schedulerService.getJobDetail(jobName);
            job.setTaskStatus(true);
            HashMap params = job.getAttributes();

            JobParameter jobParam1 = new JobParameter();
            jobParam1.setName("Batch Size");
            jobParam1.setDataType("Number");
            jobParam1.setValue(new Long(batchSize));
            params.put("Batch Size", jobParam1);

            JobParameter jobParam2 = new JobParameter();
            jobParam2.setName("Reconciliation Search Base");
            jobParam2.setDataType("String");
            jobParam2.setValue(this.reconSearchBase);
            params.put("Reconciliation Search Base", jobParam2);

            JobParameter jobParam3 = new JobParameter();
            jobParam3.setName(filterKey);
            jobParam3.setDataType("String");
            jobParam3.setValue(filterVal);
            // The parameter name and the map key are both filterKey, so the value replaces that
            // filter entry in the job's parameters.
            params.put(filterKey, jobParam3);

            ReconTaskLogger.LOGGER.log(Level.INFO, getClass().getName() + "-The job was --- " + jobName + ":" + System.currentTimeMillis());

            schedulerService.updateJob(job);
            long startTime = System.currentTimeMillis(); // Get start time.
            schedulerService.triggerNow(jobName);
            long endTime = System.currentTimeMillis(); // Get end time.
            ReconTaskLogger.LOGGER.log(Level.INFO, getClass().getName() + "-" + jobName + " run: Difference:endTime minus startTime: in millis::" + (endTime - startTime) + ": in seconds::" + (endTime - startTime) / 1000 + ": in minutes::" + ((endTime - startTime) / 1000) / 60);

            Long currentJobId = getCurrentJobId(jobName);
            jobStat = getJobStatus(currentJobId);
            job = schedulerService.getJobDetail(jobName);
            job.setTaskStatus(false);
            schedulerService.updateJob(job);
        } catch (Exception ex) {
            ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", jobName);
            throw new Exception("IAM-3012067" + jobName, ex);
        }

        return jobStat;
    }

    /**
     * Shared by the role create, hierarchy and membership jobs; filterKey names the search filter
     * parameter of the job (the membership job lists the users, so it takes the user filter).
     */
    private int runRolesFullRecon(String jobName, String filterKey, String filterVal) throws Exception {
        ReconTaskLogger.LOGGER.entering(this.getClass().getName(), "runRolesFullRecon()::Executing..", new Object[]{jobName});
        int jobStat = -1;
        try {
            JobDetails job = schedulerService.getJobDetail(jobName);
            job.setTaskStatus(true);
            HashMap params = job.getAttributes();

            JobParameter jobParam1 = new JobParameter();
            jobParam1.setName("Batch Size");
            jobParam1.setDataType("Number");
            jobParam1.setValue(new Long(batchSize));
            params.put("Batch Size", jobParam1);

            JobParameter jobParam2 = new JobParameter();
            jobParam2.setName("Reconciliation Search Base");
            jobParam2.setDataType("String");
            jobParam2.setValue(this.reconSearchBase);
            params.put("Reconciliation Search Base", jobParam2);

            JobParameter jobParam3 = new JobParameter();
            jobParam3.setName(filterKey);
            jobParam3.setDataType("String");
            jobParam3.setValue(filterVal);
            params.put(filterKey, jobParam3);

            ReconTaskLogger.LOGGER.log(Level.INFO, getClass().getName() + "-The job was --- " + jobName + ":" + System.currentTimeMillis());

            schedulerService.updateJob(job);
            long startTime = System.currentTimeMillis(); // Get start time.
            schedulerService.triggerNow(jobName);
            long endTime = System.currentTimeMillis(); // Get end time.
            ReconTaskLogger.LOGGER.log(Level.INFO, getClass().getName() + "-" + jobName + " run: Difference:endTime minus startTime: in millis::" + (endTime - startTime) + ": in seconds::" + (endTime - startTime) / 1000 + ": in minutes::" + ((endTime - startTime) / 1000) / 60);

            Long currentJobId = getCurrentJobId(jobName);
            jobStat = getJobStatus(currentJobId);

            job = schedulerService.getJobDetail(jobName);
            job.setTaskStatus(false);
            schedulerService.updateJob(job);

            // Waits for the run's reconciliation batches after the task status is reset; the
            // result is ignored.
            getEventStatus(currentJobId);
        } catch (Exception ex) {
            ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", jobName);
            throw new Exception("IAM-3012067" + jobName, ex);
        }
        return jobStat;

    }

    /**
     * Status starts at 2, so the role steps still run when the deletes and the user run are
     * disabled. A disabled step leaves status unchanged, so the next step is gated by the last
     * step that did run. Any exception from a run propagates out and ends the whole chain.
     */
    private void runConsolidatedFullRecon(HashMap attributes) throws Exception {
        ReconTaskLogger.LOGGER.log(Level.INFO, getClass().getName() + "Entering runConsolidatedFullRecon()");
        int status = 2;

        // The outcome of each delete is only logged here. It still flows into status, so if the
        // user run is disabled, the delete outcome gates the role steps.
        if ((userDeleteReconJob != null) && (userDeleteReconJob.equalsIgnoreCase("true"))) {
            String jobName = "LDAP User Delete Full Reconciliation";
            status = runDeleteFullRecon(jobName, "Reconciliation User Search Filter", this.reconUserSearchFilter);
            if (status == 2) ReconTaskLogger.LOGGER.log(Level.INFO, "IAM-3012073");
            else ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", jobName);
        }
        if ((roleDeleteReconJob != null) && (roleDeleteReconJob.equalsIgnoreCase("true"))) {
            String jobName = "LDAP Role Delete Full Reconciliation";
            status = runDeleteFullRecon(jobName, "Reconciliation Role Search Filter", this.reconRoleSearchFilter);
            if (status == 2) ReconTaskLogger.LOGGER.log(Level.INFO, "IAM-3012074");
            else ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", jobName);
        }
        if ((userReconJob != null) && (userReconJob.equalsIgnoreCase("true"))) status = runUserFullRecon(attributes);
        // A step runs only when the previous status is 2 or 6. For example, a user delete that
        // returns 6, with role delete and user run disabled, still lets the role create and update
        // step run.
        if ((status == 2) || (status == 6)) {
            if ((roleReconJob != null) && (roleReconJob.equalsIgnoreCase("true"))) status = runRolesFullRecon("LDAP Role Create and Update Full Reconciliation", "Reconciliation Role Search Filter", this.reconRoleSearchFilter);
        } else ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", "LDAP User Create and Update Full Reconciliation");

        if ((status == 2) || (status == 6)) {
            if ((roleHierReconJob != null) && (roleHierReconJob.equalsIgnoreCase("true"))) status = runRolesFullRecon("LDAP Role Hierarchy Full Reconciliation", "Reconciliation Role Search Filter", this.reconRoleSearchFilter);
        } else ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", "LDAP Role Create and Update Full Reconciliation");

        if ((status == 2) || (status == 6)) {
            if ((roleMembReconJob != null) && (roleMembReconJob.equalsIgnoreCase("true"))) status = runRolesFullRecon("LDAP Role Membership Full Reconciliation", "Reconciliation User Search Filter", this.reconUserSearchFilter);
        } else ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", "LDAP Role Hierarchy Full Reconciliation");

        // The final log depends only on the status of the last step that ran.
        if ((status == 2) || (status == 6)) ReconTaskLogger.LOGGER.log(Level.INFO, "IAM-3012071");
        else
            ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", "LDAP Role Membership Full Reconciliation");
    }

    /**
     * Polls the job history every period until isJobStatusExit accepts the status. There is no
     * upper bound on the number of polls. Statuses 2 and 6 are returned after logging; statuses 7
     * and 0 throw an exception carrying the "IAM-3012068" bundle text. The counter adds up the
     * sleep periods, so after three polls it is 180000.
     */
    private int getJobStatus(Long currentJobId) throws Exception {
        ReconTaskLogger.LOGGER.entering(this.getClass().getName(), "getJobStatus", new Object[]{currentJobId});
        int jobStatus = -1;
        int counter = 0;

        String jobName = null;
        try {
            do {
                Thread.sleep(period);
                counter += period;
                JobHistory job = schedulerService.getHistoryOfJob(currentJobId.longValue());
                // The status string is parsed as an int. Non-numeric text throws a
                // NumberFormatException, which is not a SchedulerException, so it is not logged
                // here.
                jobStatus = Integer.parseInt(job.getStatus());
                // The job name is taken from the first history read and used in every later log
                // line.
                jobName = jobName == null ? job.getJobName() : jobName;
                ReconTaskLogger.LOGGER.log(Level.INFO, jobName + ":Job Status " + jobStatus + " after " + counter + " Seconds.");

            }
            while (!(isJobStatusExit(jobStatus)));
            if (2 == jobStatus) {
                ReconTaskLogger.LOGGER.log(Level.INFO, "IAM-3012065", jobName);
                ReconTaskLogger.LOGGER.log(Level.INFO, jobName + ": STOPPED " + " after " + counter + " seconds.");
            } else if (6 == jobStatus) {
                ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", jobName);
                ReconTaskLogger.LOGGER.log(Level.INFO, jobName + ": FAILED " + " after " + counter + " seconds.");
            } else if (7 == jobStatus) {
                ReconTaskLogger.LOGGER.log(Level.WARNING, "IAM-3012066", jobName);
                ReconTaskLogger.LOGGER.log(Level.INFO, jobName + ": INTERRUPTED " + " after " + counter + " seconds.");
                throw new Exception(LRB.DEFAULT.getString("IAM-3012068"));
            } else if (0 == jobStatus) {
                ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012069", jobName);
                ReconTaskLogger.LOGGER.log(Level.INFO, jobName + ": SHUTDOWN " + " after " + counter + " seconds.");
                throw new Exception(LRB.DEFAULT.getString("IAM-3012068"));
            }
        } catch (SchedulerException se) {
            ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012067", jobName);
            throw se;
        }

        return jobStatus;
    }

    /**
     * The terminal statuses are 2, 0, 6 and 7; any other value keeps getJobStatus polling.
     */
    private boolean isJobStatusExit(int jobStatus) {
        boolean isJobStatusExit = false;
        if ((jobStatus == 2) || (jobStatus == 0) || (jobStatus == 6) || (jobStatus == 7)) {
            isJobStatusExit = true;
        }
        return isJobStatusExit;
    }

    /**
     * Counts RECON_BATCHES rows for the job id (RJ_KEY) whose status is not 'Completed' and whose
     * RB_NOTE is null. It repeats the query every period until the count reaches zero. It always
     * returns true; if the wait fails, an exception is thrown instead.
     */
    private boolean getEventStatus(Long jobId) throws Exception {
        ReconTaskLogger.LOGGER.entering(this.getClass().getName(), "getEventStatus", new Object[]{jobId});
        boolean isBatchComplete = false;

        List<String> svalues = null;

        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet resSet = null;
        try {
            svalues = new ArrayList();

            conn = oracle.iam.platform.Platform.getOperationalDS().getConnection();

            String batchCompletionQuery = "SELECT COUNT(*) AS INPROGRESS_BATCH_COUNT FROM RECON_BATCHES WHERE RJ_KEY=? AND RB_BATCH_STATUS!='Completed' AND RB_NOTE is null";

            pstmt = conn.prepareStatement(batchCompletionQuery);

            // The single prepared statement is bound once and executed again on each poll.
            pstmt.setObject(1, jobId);

            // Poll until no batch of the job is still in progress
            do {
                // The sleep comes before the first query, so the method waits at least one period
                // even when no batch is open.
                Thread.sleep(this.period);

                resSet = pstmt.executeQuery();
                // If the count query returns no row, the flag stays false and the loop keeps
                // polling.
                if (resSet.next()) {
                    long count = resSet.getLong("INPROGRESS_BATCH_COUNT");

                    if (count == 0L) isBatchComplete = true;
                    ReconTaskLogger.LOGGER.log(Level.INFO, getClass().getName() + "- In Progress batch count = " + count);
                }
            } while (!isBatchComplete);

            ReconTaskLogger.LOGGER.log(Level.INFO, getClass().getName() + "- Batch creation completed for the job " + jobId);
            resSet.close();
            pstmt.close();
            conn.close();
        } catch (SQLException sqlex) {
            // Only SQL errors are logged here, and they are rethrown; an interrupted sleep passes
            // through unlogged. The finally block closes whichever resources were opened.
            ReconTaskLogger.LOGGER.log(Level.SEVERE, "IAM-3012070", jobId);

            ReconTaskLogger.LOGGER.log(Level.SEVERE, sqlex.getMessage());
            throw sqlex;
        } finally {
            if (resSet != null) {
                resSet.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
            if (conn != null) {
                conn.close();
            }
        }
        return true;
    }

    @Override
    public void setAttributes() {
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }


    /**
     * Looks up the scheduler service from the platform only when the static field is still null,
     * and returns the stored instance otherwise.
     */
    private static SchedulerService getSchedulerService() {
        if (schedulerService == null) schedulerService = oracle.iam.platform.Platform.getService(SchedulerService.class);
        return schedulerService;
    }
}
