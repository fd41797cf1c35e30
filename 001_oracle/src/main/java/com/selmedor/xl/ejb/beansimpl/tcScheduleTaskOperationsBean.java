package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcTaskNotFoundException;
import Thor.API.Operations.tcScheduleTaskOperationsIntf;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataObj;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.tcMIL;
import com.selmedor.xl.dataobj.tcScheduleItem;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.Named.*;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;

/**
 * The operations of scheduled jobs on provisioning tasks: the tasks of the process definitions
 * (MIL), their schedule items in process instances (SCH, with the open item in OSI: the process
 * instance, the task, the user it is assigned to and the IT resource it runs against) and the
 * parameters of IT resources (SVR, the parameters of their type in SPD, the values in SVP).
 */
public class tcScheduleTaskOperationsBean extends UtilityOperationsBean implements tcScheduleTaskOperationsIntf
{
    /** The status of a schedule item that waits to be done. */
    private static final String PENDING = "P";

    /**
     * Parallel to TASK_COLUMNS: the name at each index is the attribute for the column at that
     * index, so keep both arrays the same length and order.
     */
    private static final String[] TASK_NAMES = {"Process Definition.Tasks.Task Name",
            "Process Definition.Tasks.Description", "Process Definition.Tasks.Conditional",
            "Process Definition.Tasks.Required for Completion"};
    private static final String[] TASK_COLUMNS = {"mil_name", "mil_description", "mil_conditional",
            "mil_required_complete"};

    private static final String PROCESS_INSTANCE = "Process Instance.Key";
    private static final String NOTE = "Process Instance.Task Details.Note";
    private static final String STATUS = "Process Instance.Task Details.Status";

    public tcScheduleTaskOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        return "tcScheduleTaskOperationsIntf";
    }

    /**
     * Stamps the parameter paramName of the IT resource with the current time (as
     * yyyy-mm-dd hh:mm:ss.fff), as a job does that records when it last ran against the resource.
     */
    public void updateITResourceParameter(String itResourceName, String paramName)
            throws tcITResourceNotFoundException, tcAPIException
    {
        tcDataSet moResource = query("select svr_key, svd_key from svr where svr_name=?", itResourceName);
        if (moResource.isEmpty())
        {
            throw new tcITResourceNotFoundException(itResourceName);
        }
        long mlResource = longValue(moResource, "svr_key");
        // A result below 0 means the resource's type has no parameter of that name.
        long mlParameter = number("select spd_key from spd where svd_key=? and spd_field_name=?",
                longValue(moResource, "svd_key"), paramName);
        if (mlParameter < 0)
        {
            throw apiError("SVR.NO_PARAMETER", itResourceName, paramName);
        }
        // Timestamp.toString drops trailing zeros of the fraction, so a time 500 ms past the
        // second is written with ".5", not ".500".
        String msNow = new Timestamp(System.currentTimeMillis()).toString();
        // No row is updated when the resource has no value for the parameter yet; the value is
        // then inserted under a new key.
        if (update("update svp set svp_field_value=? where svr_key=? and spd_key=?", msNow, mlResource, mlParameter) == 0)
        {
            update("insert into svp (svp_key, svr_key, spd_key, svp_field_value) values (?, ?, ?, ?)", nextKey("svp"),
                    mlResource, mlParameter, msNow);
        }
    }

    /**
     * Escalates the open tasks whose keys (sch_key) the rows of the data set give: each goes to
     * the manager of the user it is assigned to; a task whose assignee has no manager stays.
     */
    public void executeEscalationOnTask(tcDataSet data) throws tcAPIException, tcTaskNotFoundException
    {
        try
        {
            for (int i = 0; i < data.getRowCount(); i++)
            {
                data.goToRow(i);
                tcScheduleItem moItem = new tcScheduleItem(XLDatabase.getInstance(), data.getString("sch_key"), null);
                // An item that would be inserted found no row for the key.
                if (moItem.isInserting())
                {
                    throw new tcTaskNotFoundException(data.getString("sch_key"));
                }
                // nvl turns a missing manager into 0, and a user key with no row gives a result
                // below 0; either way the task stays with its assignee.
                long mlManager = number("select nvl(usr_manager_key, 0) from usr where usr_key=?",
                        moItem.getLong("osi_assigned_to_usr_key"));
                if (mlManager > 0)
                {
                    moItem.setLong("osi_assigned_to_usr_key", mlManager);
                    save(moItem);
                }
            }
        }
        catch (tcDataSetException e)
        {
            throw failure("escalation", e);
        }
    }

    /**
     * Sets the attributes of the map (the names of TASK_NAMES) on every task definition of that
     * name.
     */
    public void updateScheduleTask(String scheduleName, Map values) throws tcAPIException, tcTaskNotFoundException
    {
        // Several task definitions may share the name; all of them are changed.
        List<String> moTasks = column("select mil_key from mil where mil_name=?", scheduleName);
        if (moTasks.isEmpty())
        {
            throw new tcTaskNotFoundException(scheduleName);
        }
        for (String msTask : moTasks)
        {
            tcMIL moTask = new tcMIL(XLDatabase.getInstance(), msTask, null);
            for (Iterator it = values.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry moEntry = (Map.Entry) it.next();
                // The same map is checked for every task, so an unknown name fails on the first
                // task, before any task is saved.
                String msColumn = columnOf(String.valueOf(moEntry.getKey()), TASK_NAMES, TASK_COLUMNS);
                if (msColumn == null)
                {
                    throw apiError("DOBJ.INVALID_ATTRIBUTE", moEntry.getKey());
                }
                moTask.setString(msColumn, moEntry.getValue() == null ? null : moEntry.getValue().toString());
            }
            save(moTask);
        }
    }

    /**
     * Adds the task itemName of a process of the resource object to the process instance that
     * values gives (Process Instance.Key) as a pending schedule item; values may also give its
     * note and status (Process Instance.Task Details.Note, .Status). itResourceKey, when above 0,
     * is the IT resource the item runs against.
     */
    public void createScheduleItem(String resourceObjectName, String itemName, Map values, long itResourceKey)
            throws tcAPIException, tcProcessNotFoundException, tcTaskNotFoundException
    {
        if (!exists("select 1 from obj obj, pkg pkg where pkg.obj_key=obj.obj_key and obj.obj_name=?",
                resourceObjectName))
        {
            throw new tcProcessNotFoundException(resourceObjectName);
        }
        for (Object moName : values.keySet())
        {
            // Only the instance key, note and status may be given.
            if (!Arrays.asList(PROCESS_INSTANCE, NOTE, STATUS).contains(moName))
            {
                throw apiError("DOBJ.INVALID_ATTRIBUTE", moName);
            }
        }
        long mlInstance;
        try
        {
            // A missing key reads as the text "null", which fails to parse like any text that is
            // no whole number, and ends as process not found.
            mlInstance = Long.parseLong(String.valueOf(values.get(PROCESS_INSTANCE)).trim());
        }
        catch (NumberFormatException e)
        {
            throw new tcProcessNotFoundException(PROCESS_INSTANCE + " " + values.get(PROCESS_INSTANCE));
        }
        if (!exists("select 1 from orc where orc_key=?", mlInstance))
        {
            throw new tcProcessNotFoundException(PROCESS_INSTANCE + " " + mlInstance);
        }
        // The task must belong to a process of this resource object; a result below 0 means it
        // does not.
        long mlTask = number("select mil.mil_key from obj obj, pkg pkg, tos tos, mil mil where pkg.obj_key=obj.obj_key"
                + " and tos.pkg_key=pkg.pkg_key and mil.tos_key=tos.tos_key and obj.obj_name=? and mil.mil_name=?",
                resourceObjectName, itemName);
        if (mlTask < 0)
        {
            throw new tcTaskNotFoundException(itemName);
        }
        // 0 or below means the item runs against no IT resource, and nothing is checked.
        if (itResourceKey > 0 && !exists("select 1 from svr where svr_key=?", itResourceKey))
        {
            throw apiError("SVR.NOT_FOUND", itResourceKey);
        }
        long mlItem = nextKey("sch");
        Object moStatus = values.get(STATUS);
        // The bare row comes first so that the item below loads an existing row by its key; the
        // status is pending unless values gives one.
        update("insert into sch (sch_key, sch_status) values (?, ?)", mlItem,
                moStatus == null ? PENDING : moStatus.toString());
        tcScheduleItem moItem = new tcScheduleItem(XLDatabase.getInstance(), String.valueOf(mlItem), null);
        moItem.setLong("orc_key", mlInstance);
        moItem.setLong("mil_key", mlTask);
        if (values.get(NOTE) != null)
        {
            moItem.setString("osi_note", values.get(NOTE).toString());
        }
        if (itResourceKey > 0)
        {
            moItem.setLong("svr_key", itResourceKey);
        }
        save(moItem);
    }

    private static long longValue(tcDataSet poRows, String psColumn) throws tcAPIException
    {
        try
        {
            return poRows.getLong(psColumn);
        }
        catch (tcDataSetException e)
        {
            throw failure(psColumn, e);
        }
    }

    /**
     * Saves the data object; the first error it reports is thrown.
     */
    private static void save(tcDataObj poObject) throws tcAPIException
    {
        if (!poObject.save())
        {
            tcError[] maErrors = poObject.getErrors();
            // Only the first error is reported; with none, a generic save failure.
            throw new tcAPIException(maErrors.length > 0 ? maErrors[0].isCode + ": " + maErrors[0].isDetail
                    : error("DOBJ.SAVE_FAILED"));
        }
    }
}
