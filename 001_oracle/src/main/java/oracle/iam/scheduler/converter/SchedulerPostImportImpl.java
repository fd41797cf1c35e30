/*
 * Turns scheduler job data into JobDetails objects and writes task rows (tsk) and their attribute
 * rows (tsa) through the platform's operational data source. The import hooks required by
 * DMImportOperation do nothing here, and the work sits in three private helpers. getTaskDetailVO
 * copies attribute values from a map into a JobDetails. updateTsaDetails rewrites the stored
 * attribute values of an existing task found by name. insertTsaDetails adds a new task with one
 * attribute row per parameter. Both writers open their own connection, log failures at INFO
 * through the shared logger and close resources in finally.
 */
package oracle.iam.scheduler.converter;

import com.selmedor.xl.ddm.engine.repository.intf.AttributeDataInstanceIntf;
import com.selmedor.xl.ddm.engine.repository.intf.DMImportOperation;
import com.selmedor.xl.ddm.engine.repository.intf.ICache;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaInstanceIntf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;

import org.w3c.dom.Document;

/**
 * The three import hooks have empty bodies, so an import through this class leaves the instances,
 * the cache and the document as they were.
 */
public class SchedulerPostImportImpl
  implements DMImportOperation
{
  public void postImport(SchemaInstanceIntf a_instance, ICache a_cache)
  {
  }

  public void preImport(SchemaInstanceIntf a_instance, ICache a_cache)
  {
  }

  public void postImport(List<SchemaInstanceIntf> a_instances, ICache a_cache, Document a_doc)
  {
  }

  /**
   * Builds a JobDetails by copying, for each known key, the attribute's new value cast to the type
   * its setter expects. A key that is absent, or whose new value is null, leaves that field as a
   * fresh JobDetails has it. For example, a map holding only "name" with new value "Nightly"
   * yields a job whose name is Nightly and whose other fields are untouched. A value of another
   * type than the cast expects throws ClassCastException to the caller.
   */
  private JobDetails getTaskDetailVO(Map attributeMap)
  {
    AttributeDataInstanceIntf attribute = null;

    JobDetails job = new JobDetails();

    if (attributeMap.containsKey("taskKey"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("taskKey");
      if (null != attribute.getNewValue())
      {
        job.setTaskKey((String)attribute.getNewValue());
      }
    }

    if (attributeMap.containsKey("name"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("name");
      if (null != attribute.getNewValue())
      {
        job.setName((String)attribute.getNewValue());
      }
    }

    if (attributeMap.containsKey("taskClassName"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("taskClassName");
      if (null != attribute.getNewValue())
      {
        job.setTaskClassName((String)attribute.getNewValue()); } 
    }
    if (attributeMap.containsKey("taskClass"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("taskClass");
      // Unlike the other keys, this one tests the attribute rather than its new value, so a null
      // new value is passed on to setTaskClass.
      if (null != attribute)
      {
        job.setTaskClass((Class)attribute.getNewValue());
      }
    }

    if (attributeMap.containsKey("taskName"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("taskName");
      if (null != attribute.getNewValue())
      {
        job.setTaskName((String)attribute.getNewValue());
      }
    }
    if (attributeMap.containsKey("method"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("method");
      if (null != attribute.getNewValue())
      {
        job.setMethod((String)attribute.getNewValue());
      }
    }
    if (attributeMap.containsKey("jobListener"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("jobListener");
      if (null != attribute.getNewValue())
      {
        job.setJobListener((String)attribute.getNewValue());
      }
    }
    if (attributeMap.containsKey("concurrent"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("concurrent");
      if (null != attribute.getNewValue())
      {
        // The Boolean is unboxed for the setter, and the null check above is what keeps the
        // unboxing from throwing.
        job.setConcurrent(((Boolean)attribute.getNewValue()).booleanValue());
      }
    }
    if (attributeMap.containsKey("taskStatus"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("taskStatus");
      if (null != attribute.getNewValue())
      {
        job.setTaskStatus((Boolean)attribute.getNewValue());
      }
    }
    if (attributeMap.containsKey("attributes"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("attributes");
      if (null != attribute.getNewValue())
      {
        // The new value must be a HashMap, not just any Map, or the cast throws.
        job.setAttributes((HashMap)attribute.getNewValue());
      }
    }
    if (attributeMap.containsKey("lastModifyDate"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("lastModifyDate");
      if (null != attribute.getNewValue())
      {
        job.setLastModifyDate((Date)attribute.getNewValue());
      }
    }
    if (attributeMap.containsKey("retrycount"))
    {
      attribute = (AttributeDataInstanceIntf)attributeMap.get("retrycount");
      if (null != attribute.getNewValue())
      {
        // The Integer is unboxed, so only a non-null Integer new value reaches setRetrycount.
        job.setRetrycount(((Integer)attribute.getNewValue()).intValue());

      }

    }

    return job;
  }

  /**
   * Finds the task whose tsk_name equals the job's name. For each of its tsa rows, it overwrites
   * the value and update date with the parameter of the same name from the job's attributes, all
   * in one batch. Returns the found tsk_key, or an empty string when both names are empty, no task
   * matches or the lookup fails.
   */
  private String updateTsaDetails(JobDetails tskDetail)
  {
    String taskKey = "";
    PreparedStatement ptsk = null;
    PreparedStatement pstmt = null;
    PreparedStatement ptsa = null;
    ResultSet tskRs = null;
    Connection conn = null;
    ResultSet rs = null;
    String taskName = tskDetail.getName();
    // Holds getTaskName(); it only takes part in the guard below, and the lookup itself uses
    // getName().
    String taskClassName =  tskDetail.getTaskName();
    // Work goes ahead when either the job name or the task name is non-null and non-empty;
    // otherwise no connection is opened and the empty key is returned.
    if (((null != taskName) && (taskName.length() > 0)) || ((null != taskClassName) && (taskClassName.length() > 0)))
    {
      HashMap paramAttrs = tskDetail.getAttributes();
      // The schedule-type entries are dropped from the attributes map before any parameter values
      // are read from it.
      paramAttrs.remove("jobScheduleType");
      paramAttrs.remove("CRONSCHEDULETYPE");
      DataSource ds = Platform.getOperationalDS();
      try
      {
        conn = ds.getConnection();
        String query = "select tsk_key as tskKey from tsk where tsk_name = ?";
        ptsk = conn.prepareStatement(query);
        ptsk.setString(1, taskName);
        tskRs = ptsk.executeQuery();
        // If several tsk rows share the name, the key of the last row read wins; with none,
        // taskKey stays empty and that empty string is bound as the tsa key.
        while (tskRs.next())
          taskKey = tskRs.getString("tskKey");
        query = "select tsa_key,tsa_name from tsa where tsk_key = ?";
        ptsa = conn.prepareStatement(query);
        ptsa.setString(1,taskKey);
        rs = ptsa.executeQuery();
        query = "update tsa set tsa_name=?, tsa_value=?, tsa_update =? where tsa_key = ?";
        pstmt = conn.prepareStatement(query);
        while (rs.next())
        {
          String tsa_key = rs.getString(1);
          String tsa_name = rs.getString(2);
          // Every tsa row's name needs a matching entry in the attributes map; if one is missing,
          // getValue() throws, the Throwable handler logs it and the batch is never executed, so
          // no row is updated.
          JobParameter jobParameter = (JobParameter)paramAttrs.get(tsa_name);
          pstmt.setString(1, tsa_name);
          pstmt.setString(2, jobParameter.getValue().toString());
          pstmt.setDate(3, new java.sql.Date(System.currentTimeMillis()));
          pstmt.setString(4, tsa_key);
          pstmt.addBatch();
        }
        // The updates are sent together only after every row has been bound.
        pstmt.executeBatch();
      }
      catch (SQLException e)
      {
        __.LOGGER.log(Level.INFO, e.getMessage(), e);
      } catch (Throwable e) {
        __.LOGGER.log(Level.INFO, e.getMessage(), e);
      }
      finally
      {
        // All closes share one try, so an exception from one close skips the closes after it and
        // is only logged.
        try
        {
          if (null != pstmt)
          {
            pstmt.close();
          }
          if (null != tskRs)
          {
            tskRs.close();
          }
          if (null != rs)
          {
            rs.close();
          }
          if (null != ptsk)
          {
            ptsk.close();
          }
          if (null != ptsa)
          {
            ptsa.close();
          }
          if (null != conn)
          {
            conn.close();
          }
        } catch (SQLException e) {
          __.LOGGER.log(Level.INFO, e.getMessage(), e);
        } 
      } 
    }
    return taskKey;
  }

  /**
   * Inserts a new tsk row for the job's name and task class name, then one tsa row per remaining
   * parameter, and returns the task key read back after the insert. A negative key skips all
   * database work and is returned as given.
   */
  private String insertTsaDetails(JobDetails tskDetail)
  {
    PreparedStatement pstmt = null;
    PreparedStatement ptsk = null;
    Connection conn = null;
    ResultSet rs = null;
    String tsk_key = tskDetail.getTaskKey();
    // The key is parsed outside the try, so a null or non-numeric key throws NumberFormatException
    // to the caller.
    if (Long.parseLong(tsk_key) >= 0L)
    {
      HashMap paramAttrs = tskDetail.getAttributes();
      DataSource ds = Platform.getOperationalDS();
      try
      {
        conn = ds.getConnection();
        // Only the name and class name are bound; the key comes from tsk_seq.nextval and every
        // other column gets a fixed value, such as a DAILY frequency, INACTIVE status and 5
        // maximum retries.
        String query = "INSERT INTO tsk (tsk_key, tsk_name, tsk_classname, TSK_DISABLE, TSK_START_TIME, TSK_INTERVAL, TSK_FREQTYPE,TSK_LAST_START_TIME, tsk_status, TSK_LAST_STOP_TIME, TSK_NEXT_START_TIME, TSK_MAX_RETRIES,TSK_RETRY_COUNT, tsk_updateby, tsk_update, tsk_rowver, tsk_data_level, tsk_create,tsk_note, tsk_createby)values (tsk_seq.nextval, ?, ?, '0', SYSDATE, '', 'DAILY', '','INACTIVE', '','','5','0',1,SYSDATE,  HEXTORAW('0000000000000000'),2, SYSDATE, '', 1)";
        ptsk = conn.prepareStatement(query);
        ptsk.setString(1, tskDetail.getName());
        ptsk.setString(2, tskDetail.getTaskClassName());
        rs = ptsk.executeQuery();
        // The key returned is the largest TSK_KEY in the table at this point, not a value taken
        // from the sequence.
        query = "SELECT MAX(TSK_KEY) AS TSK_KEY  FROM TSK ";
        ptsk = conn.prepareStatement(query);
        rs = null;
        try {
          rs = ptsk.executeQuery(query);
          rs.next();
        } catch (SQLException e) {
          __.LOGGER.log(Level.INFO, e.getMessage(), e);
        }
        // This value replaces the incoming key and becomes the return value.
        tsk_key = rs.getString("TSK_KEY");
        // attribute rows are bound to the task just inserted through tsk_seq.currval
        query = "insert into tsa (TSA_KEY,TSK_KEY, TSA_NAME, TSA_VALUE, TSA_UPDATE, TSA_UPDATEBY, TSA_ROWVER, TSA_DATA_LEVEL, TSA_CREATE, TSA_CREATEBY)values (tsa_seq.nextval, tsk_seq.currval, ? , ? , SYSDATE,1 , HEXTORAW('0000000000000000'),2,SYSDATE, 1 )";
        pstmt = conn.prepareStatement(query);
        paramAttrs.remove("jobScheduleType");
        paramAttrs.remove("CRONSCHEDULETYPE");
        // An empty map writes no tsa rows, leaving the new task without attributes.
        if ((paramAttrs != null) && (paramAttrs.size() != 0))
        {
          String keys[]  = (String[])paramAttrs.keySet()
            .toArray(new String[0]);
          if (keys != null) {
            for (String key : keys) {
              JobParameter jobParameter = (JobParameter)paramAttrs.get(key);
              // The stored name comes from the JobParameter, not from the map key it is filed
              // under. The value is its toString() form. Each row is executed at once rather than
              // batched, so a failure part-way leaves earlier rows already sent.
              pstmt.setString(1, jobParameter.getName());
              pstmt.setString(2, jobParameter.getValue().toString());
              pstmt.execute();
            }
          }
        }
      }
      catch (SQLException e) {
        // Failures are logged and not rethrown, so the caller gets whatever key was set before the
        // failure: the incoming one or the one read back.
        __.LOGGER.log(Level.INFO, e.getMessage(), e);
      } catch (Throwable e) {
        __.LOGGER.log(Level.INFO, e.getMessage(), e);
      }
      finally
      {
        try
        {
          if (null != pstmt)
          {
            pstmt.close();
          }
          if (null != rs)
          {
            rs.close();
          }
          if (null != ptsk)
          {
            ptsk.close();
          }
          if (null != conn)
          {
            conn.close();
          }
        } catch (SQLException e) {
          __.LOGGER.log(Level.INFO, e.getMessage(), e);
        } 
      } 
    }

    return tsk_key;
  }
}
