package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.count;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.labels;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.select;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.TaskDefinitionOperationsIntf;
import Thor.API.tcResultSet;

import java.util.List;
import java.util.Map;

/**
 * The server side of the legacy task definition API: the definition of a process task (MIL) with
 * its process definition (through its process row TOS to PKG) and the event handler it runs (EVT).
 */
public class TaskDefinitionOperationsBean extends UtilityOperationsBean implements TaskDefinitionOperationsIntf
{
    private static final String[][] TASK = {
        { "Process Definition.Tasks.Key", "mil.mil_key" },
        { "Process Definition.Tasks.Task Name", "mil.mil_name" },
        { "Process Definition.Tasks.Description", "mil.mil_description" },
        { "Process Definition.Tasks.Conditional", "mil.mil_conditional" },
        { "Process Definition.Tasks.Required for Completion", "mil.mil_required_complete" },
        { "Event Handler.Key", "mil.evt_key" },
        { "Event Handler.Name", "evt.evt_name" },
        { "Process Definition.Key", "pkg.pkg_key" },
        { "Process Definition.Name", "pkg.pkg_name" } };

    private static final String TASK_FROM = " from mil mil left outer join tos tos on tos.tos_key=mil.tos_key"
            + " left outer join pkg pkg on pkg.pkg_key=tos.pkg_key left outer join evt evt on evt.evt_key=mil.evt_key"
            + " where mil.mil_key=?";

    public TaskDefinitionOperationsBean()
    {
    }

    /**
     * The task's definition; params may narrow it by the result's column names (values may hold *
     * for any text), so that a task outside them gives no row. A key without a task is refused.
     */
    public tcResultSet getTaskDetail(long taskId, Map params) throws tcAPIException
    {
        if (count("select count(*) from mil where mil_key=?", taskId) == 0)
        {
            throw apiError("MIL.NOT_FOUND", taskId);
        }
        List<Object> moParams = list(taskId);
        String msWhere = BeanStatements.Named.criteria(params, labels(TASK), sqlColumns(), moParams);
        return select(TASK, TASK_FROM + msWhere, moParams, 0, -1);
    }

    private static String[] sqlColumns()
    {
        String[] masColumns = new String[TASK.length];
        for (int i = 0; i < TASK.length; i++)
        {
            masColumns[i] = TASK[i][1];
        }
        return masColumns;
    }

    public String getName() throws tcAPIException
    {
        return "TaskDefinitionOperations";
    }
}
