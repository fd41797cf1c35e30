/*
 * Reads and writes workflow (process) definitions and the data around them, using SQL run through
 * the inherited query and update helpers. A definition is loaded by joining the PKG row with its
 * TOS row, collecting the tasks from MIL by the TOS key, and then attaching each task's
 * prerequisites from DEP by name. It is returned either as an object or rendered to XML. Saving
 * validates names and dependencies first, then rewrites the PKG and TOS rows, clears the process's
 * DEP rows, inserts or updates each task, deletes stored tasks no longer listed, and reinserts
 * dependencies from the keys just resolved. The remaining methods manage PUG administrator rows or
 * run a single query wrapped as a result set with fixed column names.
 */
package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.Operations.tcWorkflowDefinitionOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.vo.workflow.ProcessDefinition;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.DomainSetup;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.*;

/**
 * The server side of tcWorkflowDefinitionOperationsIntf: process definitions (PKG, with their
 * process row TOS naming the form) and their tasks (MIL, with the tasks each depends on in DEP),
 * the groups administering a process (PUG, with write and delete access), and the forms (SDK,
 * SDH, SDC), event handlers (EVT), adapters (ADP) and their mappings (MAV), rules (RUL), task
 * statuses (STA) and object statuses (OST) a process definition is made of. A process key is
 * its PKG_KEY.
 */
public class tcWorkflowDefinitionOperationsBean extends UtilityOperationsBean implements tcWorkflowDefinitionOperationsIntf
{
    /** The adapter type (ADP_TYPE) of adapters that assign tasks. */
    private static final String TASK_ASSIGNMENT = "Task Assignment";
    /** The lookup that lists the types a task can be assigned by. */
    private static final String ASSIGNMENT_TYPES_LOOKUP = "Lookup.Task.AssignmentTypes";

    /**
     * Result-set column names, in the same order as the four columns FORM_SELECT returns, so the
     * two must change together.
     */
    private static final String[] FORM_COLUMNS = { "Structure Utility.Key", "Structure Utility.Table Name",
            "Structure Utility.Form Type", "Structure Utility.Active Version" };
    /**
     * The sdk alias and qualified columns let getChildForms append a join on sdh to this from
     * list.
     */
    private static final String FORM_SELECT = "select sdk.sdk_key, sdk.sdk_name, sdk.sdk_type, sdk.sdk_active_version from sdk sdk";
    /**
     * Names for the four columns of ADAPTER_SELECT, in its order.
     */
    private static final String[] ADAPTER_COLUMNS = { "Adapter.Key", "Adapter.Name", "Adapter.Type",
            "Adapter.Event Handler Key" };
    private static final String ADAPTER_SELECT = "select adp_key, adp_name, adp_type, evt_key from adp";
    /**
     * Names for the four columns of RULE_SELECT, in its order.
     */
    private static final String[] RULE_COLUMNS = { "Rules.Key", "Rules.Name", "Rules.Type", "Rules.Operator" };
    private static final String RULE_SELECT = "select rul_key, rul_name, rul_type, rul_operator from rul";

    public tcWorkflowDefinitionOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        return "tcWorkflowDefinitionOperationsIntf";
    }

    public String getWorkflowDefinitionXML(String processName) throws tcAPIException
    {
        return toXML(getWorkflowDefinition(processName));
    }

    public WorkflowDefinition getWorkflowDefinition(String processName) throws tcAPIException
    {
        // Resolves the name to its key by exact match, then delegates to the key overload.
        tcDataSet moProcess = query("select pkg_key from pkg where pkg_name=?", processName);
        if (moProcess.isEmpty())
        {
            throw apiError("PKG.NOT_FOUND", processName);
        }
        return getWorkflowDefinition(Long.parseLong(string(moProcess, 0)));
    }

    public String getWorkflowDefinitionXML(long processKey) throws tcAPIException
    {
        return toXML(getWorkflowDefinition(processKey));
    }

    public WorkflowDefinition getWorkflowDefinition(long processKey) throws tcAPIException
    {
        // Inner join with tos, so a process with no TOS row is reported as not found just like a
        // missing process.
        tcDataSet moProcess = query("select pkg.pkg_name, pkg.pkg_type, pkg.obj_key, tos.sdk_key, tos.tos_default, tos.tos_key "
                + "from pkg pkg, tos tos where tos.pkg_key=pkg.pkg_key and pkg.pkg_key=?", processKey);
        if (moProcess.isEmpty())
        {
            throw apiError("PKG.NOT_FOUND", processKey);
        }
        WorkflowDefinition moDefinition = new WorkflowDefinition();
        moDefinition.setProcessKey(processKey);
        moDefinition.setName(string(moProcess, 0));
        moDefinition.setType(blankToNull(string(moProcess, 1)));
        // number maps a null or empty column to 0, so a process with no object or form reads back
        // key 0, which keyOrNull turns back into null on write.
        moDefinition.setObjectKey(number(string(moProcess, 2)));
        moDefinition.setFormKey(number(string(moProcess, 3)));
        // tos_default is stored as "1" or "0", and any other value, including null, reads as
        // false.
        moDefinition.setDefaultProcess("1".equals(string(moProcess, 4)));
        // MIL rows reference this TOS key, not the PKG key.
        long mlProcess = number(string(moProcess, 5));

        // Ascending key order gives a stable task list and stable XML output.
        tcDataSet moTasks = query("select mil_key, mil_name, mil_description, mil_conditional, mil_required_complete, evt_key "
                + "from mil where tos_key=? order by mil_key", mlProcess);
        // Index from task key to task, because dependency rows carry only the dependent task's key
        // and are attached in a second pass.
        Map<Long, WorkflowDefinition.Task> moByKey = new HashMap<Long, WorkflowDefinition.Task>();
        for (int i = 0; i < moTasks.getRowCount(); i++)
        {
            String[] masRow = row(moTasks, i, 6);
            WorkflowDefinition.Task moTask = new WorkflowDefinition.Task();
            moTask.setKey(number(masRow[0]));
            moTask.setName(masRow[1]);
            moTask.setDescription(blankToNull(masRow[2]));
            moTask.setConditional("1".equals(masRow[3]));
            moTask.setRequired("1".equals(masRow[4]));
            moTask.setEventHandlerKey(number(masRow[5]));
            moDefinition.getTasks().add(moTask);
            moByKey.put(Long.valueOf(moTask.getKey()), moTask);
        }
        // The join on req supplies the prerequisite's name, since the definition holds
        // dependencies by name; mil.tos_key limits the rows to tasks of this process.
        tcDataSet moDependencies = query("select dep.mil_key, req.mil_name from dep dep, mil req, mil mil "
                + "where dep.dep_required_mil_key=req.mil_key and dep.mil_key=mil.mil_key and mil.tos_key=? "
                + "order by dep.mil_key, req.mil_key", mlProcess);
        for (int i = 0; i < moDependencies.getRowCount(); i++)
        {
            String[] masRow = row(moDependencies, i, 2);
            // Given the ordering, each task's prerequisite names end up sorted by the
            // prerequisite's key.
            moByKey.get(Long.valueOf(number(masRow[0]))).getDependsOn().add(masRow[1]);
        }
        return moDefinition;
    }

    /**
     * Stores the process (PKG) with its process row (TOS); the name must be new.
     */
    public void createProcess(ProcessDefinition processDefinition) throws tcAPIException
    {
        // A null definition and a blank name both fail with NAME_REQUIRED before any query runs.
        String msName = processDefinition == null ? null : blankToNull(processDefinition.getName());
        if (msName == null)
        {
            throw apiError("PKG.NAME_REQUIRED");
        }
        if (!query("select pkg_key from pkg where pkg_name=?", msName).isEmpty())
        {
            throw apiError("PKG.NAME_NOT_UNIQUE", msName);
        }
        // The key is taken before the inserts so the TOS row can reference the new PKG row.
        long mlProcess = nextKey("PKG_SEQ");
        update("insert into pkg (pkg_key, pkg_name, pkg_type, obj_key) values (?, ?, ?, ?)", mlProcess, msName,
                processDefinition.getType(), keyOrNull(processDefinition.getObjectKey()));
        // tos_default is written as "1" or "0", matching how getWorkflowDefinition reads it back.
        update("insert into tos (tos_key, pkg_key, sdk_key, tos_default) values (TOS_SEQ.NEXTVAL, ?, ?, ?)", mlProcess,
                keyOrNull(processDefinition.getFormKey()), processDefinition.isDefaultProcess() ? "1" : "0");
    }

    /**
     * Stores the definition over the process of its key: the process attributes, its tasks (a
     * task of key 0 is added, a stored task missing from the definition is removed) and the
     * tasks each depends on (named among the definition's tasks).
     */
    public void updateWorkflow(WorkflowDefinition workflowDefinition) throws tcAPIException
    {
        long mlKey = workflowDefinition.getProcessKey();
        // A missing process fails here, before anything is written.
        tcDataSet moProcess = query("select tos_key from tos where pkg_key=?", mlKey);
        if (moProcess.isEmpty())
        {
            throw apiError("PKG.NOT_FOUND", mlKey);
        }
        long mlProcess = number(string(moProcess, 0));
        String msName = blankToNull(workflowDefinition.getName());
        // The name must be nonblank and unused by any other process; excluding mlKey lets a
        // process keep its own current name.
        if (msName == null || !query("select pkg_key from pkg where pkg_name=? and pkg_key<>?", msName, mlKey).isEmpty())
        {
            throw apiError("PKG.NAME_NOT_UNIQUE", msName);
        }
        // Task names must be nonblank and unique because dependencies refer to tasks by name; put
        // returns the earlier task on a repeat, so two tasks named "Approve" fail on the second
        // one.
        Map<String, WorkflowDefinition.Task> moByName = new HashMap<String, WorkflowDefinition.Task>();
        for (WorkflowDefinition.Task moTask : workflowDefinition.getTasks())
        {
            if (blankToNull(moTask.getName()) == null || moByName.put(moTask.getName(), moTask) != null)
            {
                throw apiError("MIL.DuplicateTask", moTask.getName());
            }
        }
        // Every prerequisite must name a task in this definition; these checks all run before the
        // first write, so a failing name or dependency leaves the stored rows unchanged.
        for (WorkflowDefinition.Task moTask : workflowDefinition.getTasks())
        {
            for (String msRequired : moTask.getDependsOn())
            {
                if (!moByName.containsKey(msRequired))
                {
                    throw apiError("MIL.UNKNOWN_DEPENDENCY", moTask.getName(), msRequired);
                }
            }
        }
        update("update pkg set pkg_name=?, pkg_type=?, obj_key=? where pkg_key=?", msName,
                workflowDefinition.getType(), keyOrNull(workflowDefinition.getObjectKey()), mlKey);
        update("update tos set sdk_key=?, tos_default=? where tos_key=?", keyOrNull(workflowDefinition.getFormKey()),
                workflowDefinition.isDefaultProcess() ? "1" : "0", mlProcess);

        // Dropping every dependency of this process's tasks up front lets tasks be removed and
        // dependencies rebuilt without leftover rows.
        update("delete from dep where mil_key in (select mil_key from mil where tos_key=?)", mlProcess);
        // moKept collects the keys of tasks that stay, and moKeys maps each task name to its key,
        // including keys newly drawn from the sequence.
        Set<Long> moKept = new HashSet<Long>();
        Map<String, Long> moKeys = new HashMap<String, Long>();
        for (WorkflowDefinition.Task moTask : workflowDefinition.getTasks())
        {
            long mlTask = moTask.getKey();
            // Values shared by the insert and the update; append adds mil_key and tos_key last,
            // matching the two trailing parameters of both statements.
            Object[] maoValues = { moTask.getName(), moTask.getDescription(), moTask.isConditional() ? "1" : "0",
                    moTask.isRequired() ? "1" : "0", keyOrNull(moTask.getEventHandlerKey()) };
            // Key 0 marks a new task, which gets a key from MIL_SEQ.
            if (mlTask == 0L)
            {
                mlTask = nextKey("MIL_SEQ");
                update("insert into mil (mil_name, mil_description, mil_conditional, mil_required_complete, evt_key, "
                        + "mil_key, tos_key) values (?, ?, ?, ?, ?, ?, ?)", append(maoValues, mlTask, mlProcess));
            }
            else if (update("update mil set mil_name=?, mil_description=?, mil_conditional=?, mil_required_complete=?, "
                    + "evt_key=? where mil_key=? and tos_key=?", append(maoValues, mlTask, mlProcess)) == 0)
            {
                throw apiError("MIL.NOT_IN_PROCESS", mlTask, mlKey);
            }
            moKept.add(Long.valueOf(mlTask));
            moKeys.put(moTask.getName(), Long.valueOf(mlTask));
        }
        // Any stored task whose key is not in moKept was left out of the definition; its rows
        // naming it as a prerequisite are removed before the task itself.
        tcDataSet moStored = query("select mil_key from mil where tos_key=?", mlProcess);
        for (int i = 0; i < moStored.getRowCount(); i++)
        {
            Long mlStored = Long.valueOf(number(row(moStored, i, 1)[0]));
            if (!moKept.contains(mlStored))
            {
                update("delete from dep where dep_required_mil_key=?", mlStored);
                update("delete from mil where mil_key=?", mlStored);
            }
        }
        // Names resolve through moKeys, so new and existing tasks pair up by their current keys;
        // for example, a new task "B" depending on "A" stores B's fresh MIL_SEQ key with A's key.
        for (WorkflowDefinition.Task moTask : workflowDefinition.getTasks())
        {
            for (String msRequired : moTask.getDependsOn())
            {
                update("insert into dep (mil_key, dep_required_mil_key) values (?, ?)", moKeys.get(moTask.getName()),
                        moKeys.get(msRequired));
            }
        }
    }

    public tcResultSet getForms() throws tcAPIException
    {
        // All forms, ordered by name.
        return toResultSet(query(FORM_SELECT + " order by sdk.sdk_name"), FORM_COLUMNS);
    }

    /**
     * The child forms of the form in the given version of it.
     */
    public tcResultSet getChildForms(long formKey, int formVersion) throws tcAPIException
    {
        // Joins sdh on the parent key and version; formVersion is boxed as Long for the bind.
        return toResultSet(query(FORM_SELECT + ", sdh sdh where sdh.sdh_child_key=sdk.sdk_key and sdh.sdh_parent_key=? "
                + "and sdh.sdh_parent_version=? order by sdk.sdk_name", formKey, Long.valueOf(formVersion)), FORM_COLUMNS);
    }

    /**
     * The adapter variable mappings of the owner of the mapping type (e.g. a task) and key.
     */
    public tcResultSet getAdapterMappings(String mappingType, long key) throws tcAPIException
    {
        // Rows are filtered by both mapping type and owner key, because the same owner key can
        // belong to different kinds of owners.
        return toResultSet(query("select mav_key, mav_variable, mav_map_to, mav_map_qualifier, mav_value from mav "
                + "where mav_mapping_type=? and mav_owner_key=? order by mav_key", mappingType, key), new String[] {
                "Adapter Mapping.Key", "Adapter Mapping.Variable", "Adapter Mapping.Map To",
                "Adapter Mapping.Qualifier", "Adapter Mapping.Value" });
    }

    /**
     * The event handlers that are not the handler of an adapter.
     */
    public tcResultSet getAvailableEventHandlers() throws tcAPIException
    {
        // The is-not-null filter matters: a null in a NOT IN list makes the predicate never true
        // in SQL, which would return no handlers at all.
        return toResultSet(query("select evt_key, evt_name from evt where evt_key not in "
                + "(select evt_key from adp where evt_key is not null) order by evt_name"),
                new String[] { "Event Handler.Key", "Event Handler.Name" });
    }

    /**
     * The adapters a task can run (all but the task assignment adapters).
     */
    public tcResultSet getAvailableAdapters() throws tcAPIException
    {
        // adp_type is null is listed explicitly because <> alone is not true for null values.
        return toResultSet(query(ADAPTER_SELECT + " where adp_type is null or adp_type<>? order by adp_name",
                TASK_ASSIGNMENT), ADAPTER_COLUMNS);
    }

    public tcResultSet getAvailableTaskAssignmentAdapters() throws tcAPIException
    {
        // Only the adapters whose type is exactly TASK_ASSIGNMENT.
        return toResultSet(query(ADAPTER_SELECT + " where adp_type=? order by adp_name", TASK_ASSIGNMENT),
                ADAPTER_COLUMNS);
    }

    /**
     * The fields of the active version of the form of the table.
     */
    public tcResultSet getUserDefinedFields(String tableName) throws tcAPIException
    {
        // Matches the table name case-insensitively by upper-casing both sides, and reads only the
        // fields of the form's active version.
        return toResultSet(query("select sdc.sdc_key, sdc.sdc_name, sdc.sdc_label, sdc.sdc_field_type, sdc.sdc_sql_length "
                + "from sdc sdc, sdk sdk where sdc.sdk_key=sdk.sdk_key and sdc.sdc_version=sdk.sdk_active_version "
                + "and upper(sdk.sdk_name)=? order by sdc.sdc_key", tableName == null ? null : tableName.toUpperCase()),
                new String[] { "User Defined Field.Key", "User Defined Field.Column Name", "User Defined Field.Label",
                        "User Defined Field.Field Type", "User Defined Field.Length" });
    }

    public tcResultSet getTaskAssignmentRule() throws tcAPIException
    {
        // Rules of the task assignment type, ordered by name.
        return toResultSet(query(RULE_SELECT + " where rul_type=? order by rul_name", TASK_ASSIGNMENT), RULE_COLUMNS);
    }

    public tcResultSet getTaskStatusKeyMapping() throws tcAPIException
    {
        // Every task status with its bucket, in key order.
        return toResultSet(query("select sta_key, sta_status, sta_bucket from sta order by sta_key"),
                new String[] { "Task Status.Key", "Task Status.Status", "Task Status.Bucket" });
    }

    public tcResultSet getObjectStatuses(long objectKey) throws tcAPIException
    {
        // Statuses defined for the one object key.
        return toResultSet(query("select ost_key, ost_status from ost where obj_key=? order by ost_key", objectKey),
                new String[] { "Object Status.Key", "Object Status.Status" });
    }

    public tcResultSet getAllRules() throws tcAPIException
    {
        // Every rule, of any type, ordered by name.
        return toResultSet(query(RULE_SELECT + " order by rul_name"), RULE_COLUMNS);
    }

    /**
     * The values of the lookup that lists the assignment types.
     */
    public tcResultSet getTaskAssignmentTypes() throws tcAPIException
    {
        try
        {
            // Delegates to the lookup service; a missing lookup becomes an API error that keeps
            // the cause.
            return Platform.getService(tcLookupOperationsIntf.class).getLookupValues(ASSIGNMENT_TYPES_LOOKUP);
        }
        catch (tcInvalidLookupException e)
        {
            throw apiError(e, "LKU.NOT_FOUND", ASSIGNMENT_TYPES_LOOKUP);
        }
    }

    /**
     * Only the system administrator creates processes.
     */
    public boolean isWorkflowCreationPermitted() throws tcAPIException
    {
        // Compares the caller's login to the admin user case-insensitively; equalsIgnoreCase
        // returns false when the caller is null.
        return DomainSetup.ADMIN_USER.equalsIgnoreCase(ContextManager.getOIMUser());
    }

    /**
     * The system administrator, and the members of a group with write access to a process.
     */
    public boolean isWorkflowUpdatePermitted() throws tcAPIException
    {
        // Null is checked first because the query below upper-cases the login.
        String msUser = ContextManager.getOIMUser();
        if (msUser == null)
        {
            return false;
        }
        // The admin short-circuits; anyone else passes if any group they belong to has write
        // access on any process, with the login matched case-insensitively.
        return isWorkflowCreationPermitted() || !query("select pug.pkg_key from pug pug, usg usg, usr usr "
                + "where pug.ugp_key=usg.ugp_key and usg.usr_key=usr.usr_key and upper(usr.usr_login)=? "
                + "and pug.pug_write='1'", msUser.toUpperCase()).isEmpty();
    }

    public void addAdministrators(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess)
            throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException
    {
        // All three arrays must have the same length so each index names one group with its two
        // flags.
        checkArrays(groupKeys, writeAccess, deleteAccess);
        // Groups are added one at a time, so a failure on one entry stops the loop with the
        // earlier entries already inserted.
        for (int i = 0; i < groupKeys.length; i++)
        {
            addAdministrator(processKey, groupKeys[i], writeAccess[i], deleteAccess[i]);
        }
    }

    public void addAdministrator(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess)
            throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException
    {
        // isAdministrator also throws if the process or the group does not exist.
        if (isAdministrator(processKey, groupKey))
        {
            throw apiError("PKG.ADMIN_EXISTS", groupKey, processKey);
        }
        // Access flags are stored as "1" or "0".
        update("insert into pug (pkg_key, ugp_key, pug_write, pug_delete) values (?, ?, ?, ?)", processKey, groupKey,
                writeAccess ? "1" : "0", deleteAccess ? "1" : "0");
    }

    public void removeAdministrators(long processKey, long[] groupKeys)
            throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException
    {
        // Only one array is passed here, so no length check is needed.
        for (int i = 0; i < groupKeys.length; i++)
        {
            removeAdministrator(processKey, groupKeys[i]);
        }
    }

    public void removeAdministrator(long processKey, long groupKey)
            throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException
    {
        // Removing a group that is not an administrator fails instead of deleting nothing.
        if (!isAdministrator(processKey, groupKey))
        {
            throw new tcAdminNotFoundException(String.valueOf(groupKey));
        }
        update("delete from pug where pkg_key=? and ugp_key=?", processKey, groupKey);
    }

    public void updateAdministrators(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess)
            throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException
    {
        checkArrays(groupKeys, writeAccess, deleteAccess);
        // Updates run in index order, and the first failure stops the loop.
        for (int i = 0; i < groupKeys.length; i++)
        {
            updateAdministrator(processKey, groupKeys[i], writeAccess[i], deleteAccess[i]);
        }
    }

    public void updateAdministrator(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess)
            throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException
    {
        // Only an existing administrator row can be updated; a missing one raises
        // tcAdminNotFoundException with the group key.
        if (!isAdministrator(processKey, groupKey))
        {
            throw new tcAdminNotFoundException(String.valueOf(groupKey));
        }
        update("update pug set pug_write=?, pug_delete=? where pkg_key=? and ugp_key=?", writeAccess ? "1" : "0",
                deleteAccess ? "1" : "0", processKey, groupKey);
    }

    /**
     * The columns of the users table that trusted source reconciliation can map to.
     */
    public Vector getUserAttributesForTrustedSourceReconMapping() throws tcAPIException
    {
        // Column names of USR, in table order.
        return columns("USR");
    }

    /**
     * The columns of the organizations table that trusted source reconciliation can map to.
     */
    public Vector getOrgAttributesForTrustedSourceReconMapping() throws tcAPIException
    {
        // Column names of ACT, in table order.
        return columns("ACT");
    }

    /**
     * The length of a character column, the precision of a numeric one.
     */
    public String getColumnLength(String tableName, String columnName) throws tcAPIException
    {
        // nvl returns the character length for text columns and the numeric precision otherwise;
        // both names are matched case-insensitively.
        tcDataSet moColumn = query("select nvl(character_maximum_length, numeric_precision) from information_schema.columns "
                + "where upper(table_name)=? and upper(column_name)=?", tableName == null ? null : tableName.toUpperCase(),
                columnName == null ? null : columnName.toUpperCase());
        if (moColumn.isEmpty())
        {
            throw apiError("DOBJ.UNKNOWN_COLUMN", columnName, tableName);
        }
        // The length is returned as the text of the single column.
        return string(moColumn, 0);
    }

    /**
     * Whether the group administers the process; both must exist.
     */
    private static boolean isAdministrator(long plProcess, long plGroup)
            throws tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException
    {
        // The process is checked first, so a missing process is reported even if the group is also
        // missing.
        if (query("select pkg_key from pkg where pkg_key=?", plProcess).isEmpty())
        {
            throw new tcProcessNotFoundException(String.valueOf(plProcess));
        }
        if (query("select ugp_key from ugp where ugp_key=?", plGroup).isEmpty())
        {
            throw new tcGroupNotFoundException(String.valueOf(plGroup));
        }
        // True only once both exist and a PUG row links them.
        return !query("select ugp_key from pug where pkg_key=? and ugp_key=?", plProcess, plGroup).isEmpty();
    }

    private static void checkArrays(long[] palGroups, boolean[] pabWrite, boolean[] pabDelete) throws tcAPIException
    {
        // Compared against the group array, so a longer or shorter flag array fails before any row
        // is touched.
        if (pabWrite.length != palGroups.length || pabDelete.length != palGroups.length)
        {
            throw apiError("DOBJ.ARRAY_LENGTH_MISMATCH");
        }
    }

    private static Vector columns(String psTable) throws tcAPIException
    {
        // The table name must match exactly, and names come back in column order.
        tcDataSet moColumns = query("select column_name from information_schema.columns where table_name=? "
                + "order by ordinal_position", psTable);
        Vector moNames = new Vector();
        for (int i = 0; i < moColumns.getRowCount(); i++)
        {
            moNames.add(row(moColumns, i, 1)[0]);
        }
        return moNames;
    }

    /**
     * Reads the next value of the named sequence through dual.
     */
    private static long nextKey(String psSequence) throws tcAPIException
    {
        return number(string(query("select " + psSequence + ".NEXTVAL from dual"), 0));
    }

    /**
     * Copies the first pnColumns columns of row pnRow as strings, turning data-set errors into API
     * errors.
     */
    private static String[] row(tcDataSet poData, int pnRow, int pnColumns) throws tcAPIException
    {
        String[] masRow = new String[pnColumns];
        try
        {
            // Positions the cursor so getString reads from this row.
            poData.goToRow(pnRow);
            for (int i = 0; i < pnColumns; i++)
            {
                masRow[i] = poData.getString(i);
            }
        }
        catch (tcDataSetException e)
        {
            throw apiException(e);
        }
        return masRow;
    }

    private static long number(String psValue)
    {
        // Null or empty gives 0, so "42" gives 42 and "" gives 0.
        return psValue == null || psValue.length() == 0 ? 0L : Long.parseLong(psValue);
    }

    /**
     * A key parameter; 0 stands for no row and is stored as null.
     */
    private static Object keyOrNull(long plKey)
    {
        // For example, a form key of 0 writes sdk_key as null, while 7 writes 7.
        return plKey == 0L ? null : Long.valueOf(plKey);
    }

    /**
     * Returns a new array with paoMore after paoValues; for example, five task values plus (task,
     * process) give seven values in that order.
     */
    private static Object[] append(Object[] paoValues, Object... paoMore)
    {
        Object[] maoAll = new Object[paoValues.length + paoMore.length];
        System.arraycopy(paoValues, 0, maoAll, 0, paoValues.length);
        System.arraycopy(paoMore, 0, maoAll, paoValues.length, paoMore.length);
        return maoAll;
    }

    /**
     * The definition as XML: a Workflow element with the process attributes and a Task element
     * for each task, with a DependsOn element for each task it depends on.
     */
    private static String toXML(WorkflowDefinition poDefinition) throws tcAPIException
    {
        try
        {
            // An empty DOM document that the elements below are built into.
            Document moDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element moWorkflow = moDocument.createElement("Workflow");
            moDocument.appendChild(moWorkflow);
            moWorkflow.setAttribute("key", String.valueOf(poDefinition.getProcessKey()));
            moWorkflow.setAttribute("name", poDefinition.getName());
            // A null type or description is written as an empty attribute.
            moWorkflow.setAttribute("type", poDefinition.getType() == null ? "" : poDefinition.getType());
            // Key attributes are written as numbers, with 0 for none, mirroring how the keys are
            // read.
            moWorkflow.setAttribute("objectKey", String.valueOf(poDefinition.getObjectKey()));
            moWorkflow.setAttribute("formKey", String.valueOf(poDefinition.getFormKey()));
            moWorkflow.setAttribute("default", String.valueOf(poDefinition.isDefaultProcess()));
            for (WorkflowDefinition.Task moTask : poDefinition.getTasks())
            {
                Element moElement = moDocument.createElement("Task");
                moWorkflow.appendChild(moElement);
                moElement.setAttribute("key", String.valueOf(moTask.getKey()));
                moElement.setAttribute("name", moTask.getName());
                moElement.setAttribute("description", moTask.getDescription() == null ? "" : moTask.getDescription());
                moElement.setAttribute("conditional", String.valueOf(moTask.isConditional()));
                moElement.setAttribute("required", String.valueOf(moTask.isRequired()));
                moElement.setAttribute("eventHandlerKey", String.valueOf(moTask.getEventHandlerKey()));
                for (String msRequired : moTask.getDependsOn())
                {
                    // appendChild returns the appended node, so the text goes into the new
                    // DependsOn element.
                    moElement.appendChild(moDocument.createElement("DependsOn")).setTextContent(msRequired);
                }
            }
            Transformer moTransformer = TransformerFactory.newInstance().newTransformer();
            // Indented output keeps the XML readable.
            moTransformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter moText = new StringWriter();
            moTransformer.transform(new DOMSource(moDocument), new StreamResult(moText));
            return moText.toString();
        }
        catch (javax.xml.parsers.ParserConfigurationException | javax.xml.transform.TransformerException e)
        {
            // Parser and transformer failures become an API error carrying the process key and the
            // cause.
            throw apiError(e, "PKG.INVALID_DEFINITION", poDefinition.getProcessKey(), e);
        }
    }
}
