package oracle.iam.scheduler.scheduledtasks;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.IncorrectScheduleTaskDefinationException;
import oracle.iam.scheduler.exception.LastModifyDateNotSetException;
import oracle.iam.scheduler.exception.ParameterValueTypeNotSupportedException;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.exception.SchedulerAccessDeniedException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.TaskSupport;

/**
 * User-defined task to delete/archive old Job History records
 */
public class JobHistoryArchival extends TaskSupport {

  /**
   * User Interface date format
   */
    private static final String UI_FORMAT = "MMM dd, yyyy";
  /**
   * Server date format
   */
  private static final String SERVER_FORMAT = "ddMMyyyy";
  /**
   * Task parameter
   */
  private static final String ARCHIVAL_DATE = "Archival Date";
  /**
   * Task parameter
   */
  private static final String OPERATION_TYPE = "Operation Type";
  /**
   * Task parameter
   */
  private static final String BATCH_SIZE = "Batch Size";
  /**
   * Task parameter
   */
  private static final String JOB_HISTORY_ARCHIVAL = "Job History Archival";
  /**
   * Logger
   */
  private static final Logger LOGGER = SuperLogger.getLogger();

  /**
   * Gets attributes
   *
   * @return null
   */
  public HashMap getAttributes() {
    return null;
  }

  /**
   * Sets attributes
   */
  public void setAttributes() {
  }

  /**
   * Executes task
   *
   * @param attributes
   * @throws Exception
   */
  public void execute(HashMap attributes) throws Exception
  {
    LOGGER.entering(this.getClass().getName(), "execute", new Object[] {attributes});

    // Parameters by position: 1 is the archival date as ddMMyyyy, 2 the operation flag, 3 the out
    // count of records, 4 the batch size.
    final String storedProcedure = "oim_sp_job_history_archive(?,?,?,?)";

    Connection connection = null;
    CallableStatement cs = null;

    try
    {
      // A stop requested before the run starts ends it without touching the database or the next
      // archival date.
      if(isStop()) {
          return;
      }
      //get the parameter values
      String archiveDate = (String) attributes.get(ARCHIVAL_DATE);
      String operationType = (String) attributes.get(OPERATION_TYPE);
      // Batch Size must arrive as a Long or this cast throws. A null value falls back to 1000
      // below.
      Long batchSize = (Long) attributes.get(BATCH_SIZE);

      //validate the date format
      SimpleDateFormat sdf = new SimpleDateFormat(SERVER_FORMAT);
        SimpleDateFormat sdf1 = new SimpleDateFormat(UI_FORMAT);
      Date archiveD = null;
      try
      {
        // The UI form is tried first and rewritten as ddMMyyyy for the procedure. A null date
        // throws NullPointerException here, and neither catch below handles it.
        archiveD = sdf1.parse(archiveDate);
        archiveDate = sdf.format(archiveD);
      }
      catch (ParseException e1)
      {
        try
        {
          // A value already in ddMMyyyy fails the UI parse and lands here. Only an eight-character
          // string is tried; anything else gets a plain Exception.
          if(archiveDate.length()!= SERVER_FORMAT.length())
          {
            LOGGER.log(Level.SEVERE,"IAM-1020063");
            throw new Exception("Incorrect format of Archival Date parameter. "
                + "Archival Date is expected in " + SERVER_FORMAT + " or UI Date format.");
          }
          archiveD = sdf.parse(archiveDate);
        } //try
        catch (ParseException e2) {
          Object[] params = {e2.getMessage(), e2};
          LOGGER.log(Level.SEVERE,"IAM-1020062",params);
          throw e2;
        }
      }

      //get the datasource and make the connection to the operational database
      DataSource ds = Platform.getOperationalDS();
      connection = ds.getConnection();
      // The procedure is called by name inside the JDBC call escape.
      cs = connection.prepareCall("{call " + storedProcedure + "}");
      cs.setString(1, archiveDate);

      // Any other value, including null, selects archiving ("1").
      if ("Purge".equalsIgnoreCase(operationType))//Purge selected as the operation type, so only delete history records
      {
        cs.setString(2, "0");
      }
      else //Archive the old history records
      {
        cs.setString(2, "1");
      }
      if(batchSize != null) {
          cs.setLong(4,batchSize);
      } else{
          cs.setLong(4,new Long(1000));
      }
      // This must be registered before execute so the count can be read back afterwards.
      cs.registerOutParameter(3, Types.NUMERIC);
      cs.execute();

      // JDBC getLong gives 0 when the procedure leaves the out value NULL.
      Long recordsArchived = cs.getLong(3);
      LOGGER.log(Level.INFO,"Number of Records Archived = ",recordsArchived);

      // This runs only after the procedure has succeeded. A failure here is wrapped in a plain
      // Exception, so the SQLException handler below does not log it.
      try {
        updateNewArchivalDate(archiveDate);
      } catch (Exception e) {
        LOGGER.log(Level.SEVERE,"IAM-1020087");
        throw new Exception("Job History Purged suuccessfully. "
            + "However, Error occured while updating Next date for Job History Archival.",e);
      }


    }
    catch (SQLException e)
    {
      LOGGER.log(Level.SEVERE,"IAM-1020060",new Object[]{storedProcedure,e.getMessage(),e});
      throw e;
    }
    finally
    {
      // The statement is closed before its connection.
      if(null != cs)
      {
        try
        {
          cs.close();
        } //try
        catch (SQLException e)
        {
          LOGGER.log(Level.SEVERE,"IAM-1020060",new Object[]{storedProcedure,e.getMessage(),e});
          throw e;
        } //catch
      } //if
      if(null != connection)
      {
        try
        {
          connection.close();
        } //try
        catch (SQLException e)
        {
          LOGGER.log(Level.SEVERE,"IAM-1020060",new Object[]{storedProcedure,e.getMessage(),e});
          throw e;
        } //catch
      } //if
    } //finally
  } //execute

  /**
   * Archive Date of the job is changed to the archiveDate + 1 day, or to the current date
   * if that is earlier, so that the next run continues from there.
   * @param archiveDate archival date of this run in server format
   * @throws ParseException if the archival date cannot be parsed
   */
  private void updateNewArchivalDate(String archiveDate) throws ParseException, SchedulerException,
      IncorrectScheduleTaskDefinationException, RequiredParameterNotSetException,
      ParameterValueTypeNotSupportedException, LastModifyDateNotSetException,
      SchedulerAccessDeniedException {

    SimpleDateFormat sdf = new SimpleDateFormat(SERVER_FORMAT);

    Calendar calArch = Calendar.getInstance();
    calArch.setTime(sdf.parse(archiveDate));
    calArch.add(Calendar.DATE, 1);

    // The comparison is with the current instant, so an archival date of today or later always
    // yields today.
    Date jobEndTime = new Date(System.currentTimeMillis());

    Calendar calCur = Calendar.getInstance();
    calCur.setTime(jobEndTime);

    String jobNextStartDate;

    // Example: an archival date ten days ago gives nine days ago as the next date. An archival
    // date of today gives tomorrow at midnight, which is after now, so today is used instead.
    if (calArch.getTime().after(calCur.getTime()))
    {
      //set the current date as new archival date
      jobNextStartDate = sdf.format(calCur.getTime());
    }
    else//set the archive date as new archival date
    {
        jobNextStartDate = sdf.format(calArch.getTime());
    }

    SchedulerService schedulerService = Platform.getService(SchedulerService.class);
    // The job and the task are looked up by the fixed name "Job History Archival", not taken from
    // the running instance.
    JobDetails jobDetail = schedulerService.getJobDetail(JOB_HISTORY_ARCHIVAL);
    Map<String, JobParameter> jobParams = jobDetail.getParams(); //parameters in the job
    ScheduledTask task = schedulerService.lookupScheduledTask(JOB_HISTORY_ARCHIVAL);
    Map<String, JobParameter> taskParams = task.getParameters(); //parameters in the task

    // The task definition must declare Archival Date; otherwise jobParam is null and setValue
    // throws. The task's parameter object is then put into the job's map, replacing any entry of
    // the same name.
    JobParameter jobParam = taskParams.get(ARCHIVAL_DATE);
    jobParam.setValue(jobNextStartDate);
    jobParams.put(ARCHIVAL_DATE, jobParam);
    jobDetail.setParams((HashMap<String, JobParameter>) jobParams);
    // This persists the new date so the next run starts from it.
    schedulerService.updateJob(jobDetail);

    LOGGER.log(Level.INFO,"Job History Archival Date updated to ",jobNextStartDate);
  }
}
