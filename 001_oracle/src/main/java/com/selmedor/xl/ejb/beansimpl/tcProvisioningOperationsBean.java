/*
 * Serves the legacy provisioning API by building SQL text over the provisioning tables and running
 * it through the static helpers of BeanStatements. Each label-to-column table (TASK, PROCESS,
 * OBJECT, OBJECT_INSTANCE, RESPONSE) gives the result columns of a select. The same table decides
 * which names filters and sort orders may use, so a label is valid only if it appears in the table
 * of that query. Query text and its parameter list are built side by side, and each method appends
 * placeholders and values in the same order. Task changes raise sch_rowver, so the versioned
 * overloads refuse callers holding an older row version.
 */
package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.count;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.join;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.marks;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.read;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.select;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.write;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcAwaitingApprovalDataCompletionException;
import Thor.API.Exceptions.tcAwaitingObjectDataCompletionException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcNotProvisionedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcRevocationNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcTaskNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server side of tcProvisioningOperationsIntf, on the provisioning tables: ORC (process
 * instances of a process TOS, which belongs to a process definition PKG of a resource object OBJ),
 * MIL (the tasks of a process) with their responses RSC, task instances (SCH: status, data, dates
 * and row version; OSI: process instance, task, assignee, note), STA (the task status codes and
 * their buckets Pending, Waiting, Rejected, Suspended, Completed, Cancelled), the object instances
 * OBI provisioned to users (OIU) and organizations (OIO) with their status OST, and the users,
 * groups, group members and member groups (USR, UGP, USG, GPG).
 * <p>
 * Result columns are named "Form.Field" (for example "Process Instance.Task Details.Key"); the
 * filter maps take the same names, text matching regardless of case with * for any characters.
 * Statuses given are bucket names or status codes; a task is open unless its bucket is Completed
 * or Cancelled. The row version of a task is the text of its "Process Instance.Task Details.Row
 * Version" column, passed as bytes. A process instance is atomic when it runs one process
 * (ORC.TOS_KEY set); its status WO or WA means it waits for object or approval data. Paging
 * counts rows from 1.
 */
public class tcProvisioningOperationsBean extends UtilityOperationsBean implements tcProvisioningOperationsIntf {

    /**
     * Label and SQL column pairs for task rows; this order is the column order of every task
     * result, and column() and criteria() look labels up here, so a filter or orderBy label must
     * match one of these exactly.
     */
    private static final String[][] TASK = {
        { "Process Instance.Task Details.Key", "sch.sch_key" },
        { "Process Instance.Key", "osi.orc_key" },
        { "Process Definition.Tasks.Key", "mil.mil_key" },
        { "Process Definition.Tasks.Task Name", "mil.mil_name" },
        { "Process Definition.Tasks.Description", "mil.mil_description" },
        { "Process Instance.Task Details.Status", "sch.sch_status" },
        { "Process Instance.Task Details.Status Bucket", "sta.sta_bucket" },
        { "Process Instance.Task Details.Data", "sch.sch_data" },
        { "Process Instance.Task Details.Reason", "sch.sch_reason" },
        { "Process Instance.Task Details.Note", "osi.osi_note" },
        { "Process Instance.Task Details.Actual Start Date", "sch.sch_actual_start" },
        { "Process Instance.Task Details.Actual End Date", "sch.sch_actual_end" },
        { "Process Instance.Task Details.Row Version", "sch.sch_rowver" },
        { "Process Instance.Task Information.Assigned To User Key", "osi.osi_assigned_to_usr_key" },
        { "Process Instance.Task Information.Assigned To Group Key", "osi.osi_assigned_to_ugp_key" },
        { "Process Instance.Task Information.Assigned Date", "osi.osi_assigned_date" },
        { "Process Instance.Task Information.Retry Count", "osi.osi_retry_counter" },
        { "Process Instance.Task Information.Child Table Key", "osi.osi_child_table_key" },
        { "Process Definition.Key", "pkg.pkg_key" },
        { "Process Definition.Name", "pkg.pkg_name" },
        { "Objects.Name", "obj.obj_name" } };
    /**
     * The inner joins require each SCH row to have an OSI row, a task and a process instance. The
     * outer joins keep tasks whose process instance has no process (TOS_KEY null) or whose status
     * has no STA row, giving nulls for definition, object and bucket. The trailing 1=1 lets every
     * condition start with " and".
     */
    private static final String TASK_FROM = " from sch sch join osi osi on osi.sch_key=sch.sch_key"
            + " join mil mil on mil.mil_key=osi.mil_key join orc orc on orc.orc_key=osi.orc_key"
            + " left outer join tos tos on tos.tos_key=orc.tos_key left outer join pkg pkg on pkg.pkg_key=tos.pkg_key"
            + " left outer join obj obj on obj.obj_key=pkg.obj_key left outer join sta sta on sta.sta_status=sch.sch_status"
            + " where 1=1";
    /** The task values updateTask takes, and the table each is in. */
    private static final String[][] TASK_UPDATABLE = {
        { "Process Instance.Task Details.Status", "sch", "sch_status" },
        { "Process Instance.Task Details.Data", "sch", "sch_data" },
        { "Process Instance.Task Details.Reason", "sch", "sch_reason" },
        { "Process Instance.Task Details.Note", "osi", "osi_note" } };

    /**
     * Result columns of a process instance; Users.Key or Organizations.Key is null depending on
     * whether a user or an organization holds it.
     */
    private static final String[][] PROCESS = {
        { "Process Instance.Key", "orc.orc_key" },
        { "Process Instance.Status", "orc.orc_status" },
        { "Process Instance.Form Entry Key", "orc.orc_tos_instance_key" },
        { "Process Instance.Request Key", "orc.request_key" },
        { "Process Instance.Create Date", "orc.orc_create" },
        { "Process Instance.Update Date", "orc.orc_update" },
        { "Process Instance.Offlined Date", "orc.orc_offlined_date" },
        { "Process.Key", "tos.tos_key" },
        { "Process Definition.Key", "pkg.pkg_key" },
        { "Process Definition.Name", "pkg.pkg_name" },
        { "Process Definition.Type", "pkg.pkg_type" },
        { "Objects.Key", "obj.obj_key" },
        { "Objects.Name", "obj.obj_name" },
        { "Users.Key", "orc.usr_key" },
        { "Organizations.Key", "orc.act_key" } };
    /**
     * Outer joins, so a process instance without a process, and so without a definition or object,
     * still gives its row with those columns null.
     */
    private static final String PROCESS_JOINS = " left outer join tos tos on tos.tos_key=orc.tos_key"
            + " left outer join pkg pkg on pkg.pkg_key=tos.pkg_key left outer join obj obj on obj.obj_key=pkg.obj_key";

    /**
     * Columns of one object instance and its resource object, as getObjectDetail returns them.
     */
    private static final String[][] OBJECT = {
        { "Object Instance.Key", "obi.obi_key" },
        { "Object Instance.Status", "obi.obi_status" },
        { "Objects.Key", "obj.obj_key" },
        { "Objects.Name", "obj.obj_name" },
        { "Objects.Type", "obj.obj_type" } };

    private static final String[][] OBJECT_INSTANCE = {
        { "Objects.Key", "obj.obj_key" },
        { "Objects.Name", "obj.obj_name" },
        { "Objects.Type", "obj.obj_type" },
        { "Object Instance.Key", "obi.obi_key" },
        { "Objects.Object Status.Status", "ost.ost_status" },
        { "Users.Key", "usr.usr_key" },
        { "Users.User ID", "usr.usr_login" },
        { "Organizations.Key", "act.act_key" },
        { "Organizations.Organization Name", "act.act_name" },
        { "Process Instance.Key", "x.orc_key" } };
    /**
     * The union all gives user instances (OIU) and organization instances (OIO) one row shape,
     * with the other owner key null, and the outer joins to OST, USR and ACT keep those rows. So a
     * condition on usr.usr_login drops organization rows, and one on act.act_name drops user rows.
     */
    private static final String OBJECT_INSTANCE_FROM = " from (select obi_key, usr_key, null act_key, orc_key, ost_key from oiu"
            + " union all select obi_key, null usr_key, act_key, orc_key, ost_key from oio) x"
            + " join obi obi on obi.obi_key=x.obi_key join obj obj on obj.obj_key=obi.obj_key"
            + " left outer join ost ost on ost.ost_key=x.ost_key left outer join usr usr on usr.usr_key=x.usr_key"
            + " left outer join act act on act.act_key=x.act_key where 1=1";

    /**
     * Responses of a task definition with the status code each one sets; the status is null when
     * the response's STA_KEY finds no STA row.
     */
    private static final String[][] RESPONSE = {
        { "Process Definition.Tasks.Responses.Key", "rsc.rsc_key" },
        { "Process Definition.Tasks.Responses.Response", "rsc.rsc_data" },
        { "Process Definition.Tasks.Responses.Description", "rsc.rsc_desc" },
        { "Process Definition.Tasks.Responses.Status", "sta.sta_status" } };

    /**
     * Status codes this bean writes: P for a new or retried task, MC for a manual completion, X
     * for a cancellation; the two bucket names below decide whether a task is closed.
     */
    private static final String PENDING = "P";
    private static final String MANUALLY_COMPLETED = "MC";
    private static final String CANCELLED = "X";
    private static final String COMPLETED_BUCKET = "Completed";
    private static final String CANCELLED_BUCKET = "Cancelled";
    /**
     * Open means the bucket is neither of two parameters, bound as COMPLETED_BUCKET then
     * CANCELLED_BUCKET wherever this is used. A status without an STA row gets a null bucket
     * through the outer join, so it counts as open.
     */
    private static final String OPEN = " and (sta.sta_bucket is null or sta.sta_bucket not in (?, ?))";
    /**
     * Closed needs a bucket, so with the inner join to STA in getTasksArchived a task whose status
     * has no STA row is not counted.
     */
    private static final String CLOSED = " and sta.sta_bucket in (?, ?)";
    /**
     * Process instance statuses that make updateTask refuse any of its tasks: object data or
     * approval data still awaited.
     */
    private static final String WAITING_OBJECT_DATA = "WO";
    private static final String WAITING_APPROVAL_DATA = "WA";
    /**
     * The status text of a revoked instance, used both to look up the resource's OST row and as
     * the new OBI_STATUS.
     */
    private static final String REVOKED = "Revoked";
    /**
     * Tasks assigned directly to the user or to any group the user is a member of; it takes the
     * user key twice.
     */
    private static final String ASSIGNED = " and (osi.osi_assigned_to_usr_key=? or osi.osi_assigned_to_ugp_key in"
            + " (select ugp_key from usg where usr_key=?))";
    /**
     * Tasks assigned directly to a user whose manager key is the given user; assignments to groups
     * are not included.
     */
    private static final String MANAGED = " and osi.osi_assigned_to_usr_key in (select usr_key from usr where usr_manager_key=?)";

    public tcProvisioningOperationsBean() {
    }

    // ---------------------------------------------------------------- utility operations

    public String getName() throws tcAPIException {
        return "tcProvisioningOperationsIntf";
    }

    // ---------------------------------------------------------------- process instances

    /** The process instance of the user's object instance (OIU key). */
    public tcResultSet getUserProvisioningProcessInformation(long objectInstanceKey) throws tcAPIException,
            tcNotProvisionedException {
        // Adds the OIU key and the OBI key to the process columns. The inner join from OIU to ORC
        // means an instance with no ORC row yields no row at all.
        tcResultSet result = select(join(PROCESS, new String[][] { { "Users-Object Instance For User.Key", "oiu.oiu_key" },
            { "Object Instance.Key", "oiu.obi_key" } }), " from oiu oiu join orc orc on orc.orc_key=oiu.orc_key" + PROCESS_JOINS
                + " where oiu.oiu_key=?", list(objectInstanceKey), 0, -1);
        // No row means either an unknown OIU key or no process instance behind it; both are
        // reported as not provisioned.
        if (result.getRowCount() == 0) {
            throw new tcNotProvisionedException(error("OIU.NO_PROCESS_INSTANCE", objectInstanceKey));
        }
        return result;
    }

    /** The process instance of the organization's object instance (OIO key). */
    public tcResultSet getOrganizationProvisioningProcessInformation(long objectInstanceKey) throws tcAPIException,
            tcNotProvisionedException {
        // Same shape as the user variant, with the OIO key and an inner join from OIO to ORC.
        tcResultSet result = select(join(PROCESS, new String[][] { { "Organization Object Instance.Key", "oio.oio_key" },
            { "Object Instance.Key", "oio.obi_key" } }), " from oio oio join orc orc on orc.orc_key=oio.orc_key" + PROCESS_JOINS
                + " where oio.oio_key=?", list(objectInstanceKey), 0, -1);
        if (result.getRowCount() == 0) {
            throw new tcNotProvisionedException(error("OIO.NO_PROCESS_INSTANCE", objectInstanceKey));
        }
        return result;
    }

    public tcResultSet getProcessDetail(long processInstanceKey) throws tcAPIException, tcNotAtomicProcessException {
        // Existence and atomicity are separate checks. A missing key raises a plain
        // tcAPIException, while an existing instance without TOS_KEY raises
        // tcNotAtomicProcessException even though its detail row was read.
        tcResultSet result = select(PROCESS, " from orc orc" + PROCESS_JOINS + " where orc.orc_key=?", list(processInstanceKey), 0, -1);
        if (result.getRowCount() == 0) {
            throw apiError("ORC.NOT_FOUND", processInstanceKey);
        }
        if (count("select count(*) from orc where orc_key=? and tos_key is not null", processInstanceKey) == 0) {
            throw new tcNotAtomicProcessException(error("ORC.NOT_ATOMIC", processInstanceKey));
        }
        return result;
    }

    public tcResultSet getObjectDetail(long objectInstanceKey) throws tcAPIException, tcDataAccessException {
        // Inner join to OBJ, so an object instance whose object row is missing is reported as not
        // found too.
        tcResultSet result = select(OBJECT, " from obi obi join obj obj on obj.obj_key=obi.obj_key where obi.obi_key=?",
                list(objectInstanceKey), 0, -1);
        if (result.getRowCount() == 0) {
            throw apiError("OBI.NOT_FOUND", objectInstanceKey);
        }
        return result;
    }

    /**
     * Each key text is parsed by number(), so a blank or non-numeric key fails the whole call with
     * tcAPIException before any query runs; a null list is treated as empty.
     */
    public tcResultSet getProcessInstanceData(List<String> processInstanceKeys) throws tcAPIException {
        List<Object> params = new ArrayList<Object>();
        for (String key : processInstanceKeys == null ? new ArrayList<String>() : processInstanceKeys) {
            params.add(number(key));
        }
        // One placeholder per key, with rows sorted by process instance key; a key listed twice
        // still matches its row only once.
        return select(PROCESS, " from orc orc" + PROCESS_JOINS + " where orc.orc_key in (" + marks(params.size())
                + ") order by orc.orc_key", params, 0, -1);
    }

    public Date getProvisioingProcessOfflinedDate(long processInstanceKey) throws tcAPIException {
        // A missing instance is refused rather than answered with null, so a null result means the
        // instance exists with an empty offlined date.
        tcDataSetData data = read("select orc_offlined_date from orc where orc_key=?", list(processInstanceKey));
        if (data.ioData.length == 0) {
            throw apiError("ORC.NOT_FOUND", processInstanceKey);
        }
        // The column value is cast to Timestamp; the answer is a plain Date with the same
        // milliseconds, or null when the column is null.
        Timestamp offlined = (Timestamp) data.ioData[0].ioValues[0];
        return offlined == null ? null : new Date(offlined.getTime());
    }

    /** Renames the process definition (PKG key); the attributes take "Process Definition.Name" only. */
    public void updateProcessDefinitionName(long processKey, Map attributes) throws tcAPIException,
            tcInvalidAttributeException, tcProcessNotFoundException {
        // The definition must exist before the map is examined, so an unknown key is reported
        // ahead of a bad map.
        if (count("select count(*) from pkg where pkg_key=?", processKey) == 0) {
            throw new tcProcessNotFoundException(error("PKG.NOT_FOUND", processKey));
        }
        String name = null;
        // Every key must be exactly "Process Definition.Name", and any other key is refused at
        // once. A null or empty map leaves name null, which the next check refuses.
        for (Object key : attributes == null ? new LinkedHashSet<Object>() : attributes.keySet()) {
            if (!"Process Definition.Name".equals(key)) {
                throw new tcInvalidAttributeException(error("DOBJ.INVALID_ATTRIBUTE", key));
            }
            // The value is trimmed and a null value counts as missing; for example "  HR Access "
            // is stored as "HR Access", and "   " is refused as empty.
            name = attributes.get(key) == null ? null : String.valueOf(attributes.get(key)).trim();
        }
        if (name == null || name.length() == 0) {
            throw new tcInvalidAttributeException(error("PKG.NAME_REQUIRED"));
        }
        // The uniqueness check skips the definition's own row, so renaming a definition to its
        // current name passes.
        if (count("select count(*) from pkg where pkg_name=? and pkg_key<>?", name, processKey) > 0) {
            throw apiError("PKG.NAME_NOT_UNIQUE", name);
        }
        write("update pkg set pkg_name=? where pkg_key=?", name, processKey);
    }

    /**
     * Revokes the user's instance of a disconnected resource: the instance takes the resource's
     * Revoked status and the open tasks of its process instance are cancelled.
     */
    public void revokeDisconnectedAccount(long objectInstanceKey, long userKey) throws tcAPIException,
            tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException {
        // Checks run in this order: the user exists, the user holds this object instance, the
        // resource is disconnected, and the resource defines a Revoked status. Any failure stops
        // the call before the first update.
        requireUser(userKey);
        tcDataSetData data = read("select oiu.oiu_key, oiu.orc_key, obj.obj_key, obj.obj_disconnected from oiu oiu"
                + " join obi obi on obi.obi_key=oiu.obi_key join obj obj on obj.obj_key=obi.obj_key"
                + " where oiu.obi_key=? and oiu.usr_key=?", list(objectInstanceKey, userKey));
        if (data.ioData.length == 0) {
            throw new tcObjectNotFoundException(error("OIU.NOT_FOUND", objectInstanceKey, userKey));
        }
        // row holds oiu_key, orc_key, obj_key and obj_disconnected in that order; only the text
        // "1" counts as disconnected.
        Object[] row = data.ioData[0].ioValues;
        if (!"1".equals(row[3])) {
            throw new tcRevocationNotAllowedException(error("OBI.NOT_DISCONNECTED", objectInstanceKey));
        }
        // The Revoked status is looked up for this resource object, since each OST row belongs to
        // one OBJ.
        tcDataSetData status = read("select ost_key from ost where obj_key=? and ost_status=?", list(row[2], REVOKED));
        if (status.ioData.length == 0) {
            throw apiError("OST.NOT_FOUND", row[2], REVOKED);
        }
        // The OIU row takes the status key and the OBI row the status text; both are set before
        // any task is touched.
        write("update oiu set ost_key=? where oiu_key=?", status.ioData[0].ioValues[0], row[0]);
        write("update obi set obi_status=? where obi_key=?", REVOKED, objectInstanceKey);
        // An instance without a process instance has no tasks to cancel. Otherwise each open task
        // of the process gets status X, an end time and a new row version. Parameters follow the
        // placeholders: status, end time, process key, then the two closed bucket names.
        if (row[1] != null) {
            write("update sch set sch_status=?, sch_actual_end=?, sch_rowver=sch_rowver+1 where sch_key in (select osi.sch_key"
                    + " from osi osi join sch sch on sch.sch_key=osi.sch_key left outer join sta sta on sta.sta_status=sch.sch_status"
                    + " where osi.orc_key=?" + OPEN + ")", CANCELLED, now(), row[1], COMPLETED_BUCKET, CANCELLED_BUCKET);
        }
    }

    /**
     * The object instances of users and organizations. Null or empty arguments select all; with
     * ignoreCase the type, names, status, organization names and user logins match regardless of
     * case.
     */
    public tcResultSet findObjects(String objectType, String[] objectNames, String status, String[] organizations,
            String[] users, Map filter, boolean ignoreCase) throws tcAPIException {
        // Parameters are added in the order the conditions are appended: type, status, object
        // names, organizations, users, then the filter.
        List<Object> params = new ArrayList<Object>();
        StringBuilder where = new StringBuilder();
        // An empty string, like null, adds no condition for the type or the status.
        if (objectType != null && objectType.length() > 0) {
            where.append(match("obj.obj_type", 1, ignoreCase));
            params.add(objectType);
        }
        if (status != null && status.length() > 0) {
            where.append(match("ost.ost_status", 1, ignoreCase));
            params.add(status);
        }
        where.append(in("obj.obj_name", objectNames, params, ignoreCase));
        where.append(in("act.act_name", organizations, params, ignoreCase));
        where.append(in("usr.usr_login", users, params, ignoreCase));
        // This signature cannot throw tcAttributeNotFoundException, so an unknown filter label is
        // reported as tcAPIException with the same message.
        try {
            where.append(criteria(filter, params, OBJECT_INSTANCE));
        } catch (tcAttributeNotFoundException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
        // Sorted by object name, then object instance key, with every row asked for (start 0, size
        // -1).
        return select(OBJECT_INSTANCE, OBJECT_INSTANCE_FROM + where + " order by obj.obj_name, obi.obi_key", params, 0, -1);
    }

    public tcResultSet findObjects(String objectType, String[] objectNames, String status, String[] organizations,
            String[] users, Map filter) throws tcAPIException {
        return findObjects(objectType, objectNames, status, organizations, users, filter, false);
    }

    /**
     * Without organizations and users, rows of both kinds of owner are kept and case is matched
     * exactly.
     */
    public tcResultSet findObjects(String objectType, String[] objectNames, String status, Map filter) throws tcAPIException {
        return findObjects(objectType, objectNames, status, null, null, filter, false);
    }

    // ---------------------------------------------------------------- tasks of a process instance

    /** Adds an instance of the task (MIL key) to the process instance, Pending; returns its key. */
    public long addProcessTaskInstance(long taskKey, long processInstanceKey) throws tcTaskNotFoundException, tcAPIException {
        // The process instance must exist, and the task must belong to its process (MIL.TOS_KEY
        // equal to ORC.TOS_KEY). A non-atomic instance has a null TOS_KEY, which equals nothing,
        // so it always gives tcTaskNotFoundException.
        if (count("select count(*) from orc where orc_key=?", processInstanceKey) == 0) {
            throw apiError("ORC.NOT_FOUND", processInstanceKey);
        }
        if (count("select count(*) from mil mil join orc orc on orc.tos_key=mil.tos_key where mil.mil_key=? and orc.orc_key=?",
                taskKey, processInstanceKey) == 0) {
            throw new tcTaskNotFoundException(error("ORC.TASK_NOT_FOUND", taskKey, processInstanceKey));
        }
        return addTaskInstance(taskKey, processInstanceKey);
    }

    /** Sets the task instance Pending again and counts the retry; returns its new status. */
    public String retryTask(long taskInstanceKey) throws tcTaskNotFoundException, tcAPIException {
        // A missing or closed task raises tcTaskNotFoundException; a task in any other bucket,
        // Suspended included, may be retried.
        requireOpenTask(taskInstanceKey);
        // The retry clears the reason and the end time, restarts the start time and raises the row
        // version. The retry counter treats null as 0, so a first retry on a null counter stores
        // 1.
        write("update sch set sch_status=?, sch_reason=null, sch_actual_start=?, sch_actual_end=null, sch_rowver=sch_rowver+1"
                + " where sch_key=?", PENDING, now(), taskInstanceKey);
        write("update osi set osi_retry_counter=nvl(osi_retry_counter, 0)+1 where sch_key=?", taskInstanceKey);
        return PENDING;
    }

    /** retryTask for each key: the new status by task instance key. */
    public Map retryTasks(long[] taskInstanceKeys) throws tcTaskNotFoundException, tcBulkException, tcAPIException {
        // Insertion order keeps the results in the order of the keys; a key given twice is retried
        // twice and keeps one entry.
        Map<Long, String> results = new LinkedHashMap<Long, String>();
        List<Long> failed = new ArrayList<Long>();
        for (long key : taskInstanceKeys) {
            // Only a missing or closed task is collected; any other exception ends the loop and
            // the call at once, with the earlier keys already retried.
            try {
                results.put(key, retryTask(key));
            } catch (tcTaskNotFoundException e) {
                failed.add(key);
            }
        }
        // With three keys that all fail the result is tcTaskNotFoundException. With one failing it
        // is tcBulkException naming that key, though the other two were retried.
        checkBulk("retry", failed, taskInstanceKeys.length);
        return results;
    }

    public void updateTask(long taskInstanceKey, Map attributes) throws tcTaskNotFoundException, tcAPIException,
            tcAwaitingObjectDataCompletionException, tcAwaitingApprovalDataCompletionException {
        // task() refuses a missing task; processStatus is the ORC_STATUS of its process instance.
        Object[] task = task(taskInstanceKey);
        String processStatus = (String) task[3];
        if (WAITING_OBJECT_DATA.equals(processStatus)) {
            throw new tcAwaitingObjectDataCompletionException(error("ORC.AWAITING_OBJECT_DATA", task[1]));
        }
        if (WAITING_APPROVAL_DATA.equals(processStatus)) {
            throw new tcAwaitingApprovalDataCompletionException(error("ORC.AWAITING_APPROVAL_DATA", task[1]));
        }
        // Entries are handled in the map's iteration order with one UPDATE each; keys are compared
        // with equals, so labels must match exactly.
        for (Object entry : attributes == null ? new LinkedHashSet<Object>() : attributes.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            String[] column = null;
            // The table and column written come only from TASK_UPDATABLE, never from the caller's
            // text; the loop keeps the last matching row.
            for (String[] updatable : TASK_UPDATABLE) {
                if (updatable[0].equals(e.getKey())) {
                    column = updatable;
                }
            }
            if (column == null) {
                throw apiError("DOBJ.INVALID_ATTRIBUTE", e.getKey());
            }
            // Each value is stored as its text form; null stays null.
            String value = e.getValue() == null ? null : String.valueOf(e.getValue());
            // A new status must exist in STA, and its bucket decides the end date. A Completed or
            // Cancelled status stamps the current time and any other clears it, so reopening a
            // task removes its end date.
            if (column[2].equals("sch_status")) {
                tcDataSetData bucket = read("select sta_bucket from sta where sta_status=?", list(value));
                if (bucket.ioData.length == 0) {
                    throw apiError("SCH.INVALID_STATUS", value);
                }
                Object bucketName = bucket.ioData[0].ioValues[0];
                boolean closing = COMPLETED_BUCKET.equals(bucketName) || CANCELLED_BUCKET.equals(bucketName);
                write("update sch set sch_actual_end=? where sch_key=?", closing ? now() : null, taskInstanceKey);
            }
            write("update " + column[1] + " set " + column[2] + "=? where sch_key=?", value, taskInstanceKey);
        }
        // The row version rises once per call even when the map is empty, so any call outdates the
        // row versions read before it.
        write("update sch set sch_rowver=sch_rowver+1 where sch_key=?", taskInstanceKey);
    }

    public void updateTask(long taskInstanceKey, byte[] rowVersion, Map attributes) throws tcTaskNotFoundException,
            tcAPIException, tcAwaitingObjectDataCompletionException, tcAwaitingApprovalDataCompletionException,
            tcStaleDataUpdateException {
        // task() raises tcTaskNotFoundException for a missing key first; the version is compared
        // with the task as read before any update.
        if (!sameVersion(task(taskInstanceKey), rowVersion)) {
            throw new tcStaleDataUpdateException(error("DOBJ.STALE_DATA", taskInstanceKey));
        }
        updateTask(taskInstanceKey, attributes);
    }

    /** Whether the process instance has an open instance of the task (MIL key). */
    public boolean isTaskUpdatable(long processInstanceKey, long taskKey) throws tcTaskNotFoundException, tcAPIException {
        // An unknown task definition is refused, but an unknown process instance just counts zero
        // and gives false.
        if (count("select count(*) from mil where mil_key=?", taskKey) == 0) {
            throw new tcTaskNotFoundException(error("MIL.NOT_FOUND", taskKey));
        }
        return count("select count(*) from osi osi join sch sch on sch.sch_key=osi.sch_key left outer join sta sta"
                + " on sta.sta_status=sch.sch_status where osi.orc_key=? and osi.mil_key=?" + OPEN,
                processInstanceKey, taskKey, COMPLETED_BUCKET, CANCELLED_BUCKET) > 0;
    }

    public tcResultSet getProvisioningTaskDetails(long taskInstanceKey) throws tcAPIException {
        // There is no existence check, so an unknown key gives an empty result.
        return select(TASK, TASK_FROM + " and sch.sch_key=?", list(taskInstanceKey), 0, -1);
    }

    public tcResultSet getResponsesForInstanceTask(long taskInstanceKey) throws tcAPIException, tcTaskNotFoundException {
        // Responses belong to the task definition, so the instance is resolved to its MIL_KEY
        // (index 2) first; an unknown instance raises tcTaskNotFoundException.
        Object[] task = task(taskInstanceKey);
        return select(RESPONSE, " from rsc rsc left outer join sta sta on sta.sta_key=rsc.sta_key where rsc.mil_key=?"
                + " order by rsc.rsc_data", list(task[2]), 0, -1);
    }

    public tcResultSet getTaskHistory(long processInstanceKey) throws tcAPIException {
        // All tasks of the process instance, open or closed, in ascending task instance key.
        return select(TASK, TASK_FROM + " and osi.orc_key=? order by sch.sch_key", list(processInstanceKey), 0, -1);
    }

    public tcResultSet getTasksAvailableForUpdate(long processInstanceKey) throws tcAPIException {
        // Parameters are the process key, then the two closed bucket names that OPEN binds.
        return select(TASK, TASK_FROM + " and osi.orc_key=?" + OPEN + " order by sch.sch_key",
                list(processInstanceKey, COMPLETED_BUCKET, CANCELLED_BUCKET), 0, -1);
    }

    public boolean isTaskNoteEncrypted(long taskInstanceKey) throws tcTaskNotFoundException, tcAPIException {
        // Called only to raise tcTaskNotFoundException for an unknown task; the note counts as
        // encrypted only when OSI_NOTE_ENCRYPTED is the text "1".
        task(taskInstanceKey);
        return count("select count(*) from osi where sch_key=? and osi_note_encrypted='1'", taskInstanceKey) > 0;
    }

    /** Cancels the open instances of the task, by task name, of the process definition, by name. */
    public void cancelProvisioningTasks(String taskName, String processDefinitionName) throws tcAPIException {
        // The pair must name a task of a process of a definition with that name. The cancellation
        // then reaches every open instance of that task across all process instances of such
        // definitions.
        if (count("select count(*) from mil mil join tos tos on tos.tos_key=mil.tos_key join pkg pkg on pkg.pkg_key=tos.pkg_key"
                + " where mil.mil_name=? and pkg.pkg_name=?", taskName, processDefinitionName) == 0) {
            throw apiError("MIL.NOT_IN_PROCESS", taskName, processDefinitionName);
        }
        write("update sch set sch_status=?, sch_actual_end=?, sch_rowver=sch_rowver+1 where sch_key in (select osi.sch_key"
                + " from osi osi join sch sch on sch.sch_key=osi.sch_key join mil mil on mil.mil_key=osi.mil_key"
                + " join tos tos on tos.tos_key=mil.tos_key join pkg pkg on pkg.pkg_key=tos.pkg_key"
                + " left outer join sta sta on sta.sta_status=sch.sch_status where mil.mil_name=? and pkg.pkg_name=?" + OPEN + ")",
                CANCELLED, now(), taskName, processDefinitionName, COMPLETED_BUCKET, CANCELLED_BUCKET);
    }

    public void setTasksCompletedManually(long[] taskInstanceKeys) throws tcTaskNotFoundException, tcBulkException,
            tcAPIException {
        List<Long> failed = new ArrayList<Long>();
        // Each open task gets status MC, an end time and a new row version; missing or closed ones
        // are collected and checkBulk decides the exception.
        for (long key : taskInstanceKeys) {
            try {
                requireOpenTask(key);
                write("update sch set sch_status=?, sch_actual_end=?, sch_rowver=sch_rowver+1 where sch_key=?",
                        MANUALLY_COMPLETED, now(), key);
            } catch (tcTaskNotFoundException e) {
                failed.add(key);
            }
        }
        checkBulk("complete", failed, taskInstanceKeys.length);
    }

    // ---------------------------------------------------------------- assignment

    public void reassignTasksToUser(long[] taskInstanceKeys, long userKey) throws tcAPIException, tcUserNotFoundException,
            tcTaskNotFoundException, tcBulkException {
        // The user is checked before any task, so an unknown user fails the whole call with
        // nothing reassigned.
        requireUser(userKey);
        reassign(taskInstanceKeys, userKey, null);
    }

    public void reassignTasksToUser(long[] taskInstanceKeys, byte[][] rowVersions, long userKey) throws tcAPIException,
            tcUserNotFoundException, tcTaskNotFoundException, tcStaleDataUpdateException, tcBulkException {
        requireUser(userKey);
        // All row versions are compared before any task is reassigned, so one stale version stops
        // the whole batch.
        checkVersions(taskInstanceKeys, rowVersions);
        reassign(taskInstanceKeys, userKey, null);
    }

    public void reassignTasksToGroup(long[] taskInstanceKeys, long groupKey) throws tcAPIException, tcGroupNotFoundException,
            tcTaskNotFoundException, tcBulkException {
        requireGroup(groupKey);
        reassign(taskInstanceKeys, null, groupKey);
    }

    public void reassignTasksToGroup(long[] taskInstanceKeys, byte[][] rowVersions, long groupKey) throws tcAPIException,
            tcGroupNotFoundException, tcTaskNotFoundException, tcStaleDataUpdateException, tcBulkException {
        requireGroup(groupKey);
        checkVersions(taskInstanceKeys, rowVersions);
        reassign(taskInstanceKeys, null, groupKey);
    }

    // ---------------------------------------------------------------- task lists

    /** The tasks assigned to the user or to a group the user is a member of. */
    public tcResultSet getAssignedProvisioningTasks(long userKey, Map filter, String[] statuses) throws tcAPIException,
            tcUserNotFoundException, tcAttributeNotFoundException {
        requireUser(userKey);
        // ASSIGNED takes the user key twice. The statuses filter by bucket or status code with
        // closed tasks included; every row comes back, ordered by task instance key.
        return tasks(ASSIGNED, list(userKey, userKey), filter, statuses, false, 0, -1, null, true, true);
    }

    /** The tasks assigned to the users whose manager the user is. */
    public tcResultSet getProvisioningTasksAssignedToManagedUsers(long userKey, Map filter, String[] statuses)
            throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException {
        requireUser(userKey);
        return tasks(MANAGED, list(userKey), filter, statuses, false, 0, -1, null, true, true);
    }

    /**
     * The tasks assigned to the member groups of the user's groups, and with recursive to their
     * member groups in turn.
     */
    public tcResultSet getProvisioningTasksAssignedToSubgroups(long userKey, Map filter, String[] statuses,
            boolean recursive) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException {
        requireUser(userKey);
        List<Object> params = new ArrayList<Object>();
        // subgroups() fills params with the group keys before tasks() appends the filter and
        // status parameters, matching the order of the placeholders.
        return tasks(subgroups(userKey, recursive, params), params, filter, statuses, false, 0, -1, null, true, true);
    }

    public int getNumberOfProvisioningTasksAssignedToUser(long userKey, String[] statuses) throws tcUserNotFoundException,
            tcAPIException {
        requireUser(userKey);
        try {
            // The count is the row count of the whole unpaged list, so every matching row is
            // fetched to count it. The catch maps tcAttributeNotFoundException to tcAPIException,
            // which this signature declares.
            return tasks(ASSIGNED, list(userKey, userKey), null, statuses, false, 0, -1, null, true, true).getRowCount();
        } catch (tcAttributeNotFoundException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    public tcResultSet findAllOpenProvisioningTasks(Map filter, String[] statuses) throws tcAPIException {
        try {
            // An empty condition with no parameters: the open tasks of all assignees.
            return tasks("", new ArrayList<Object>(), filter, statuses, true, 0, -1, null, true, true);
        } catch (tcAttributeNotFoundException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    public tcResultSet getAssignedOpenProvisioningTasks(long userKey, Map filter, String[] statuses) throws tcAPIException,
            tcUserNotFoundException, tcAttributeNotFoundException {
        requireUser(userKey);
        return tasks(ASSIGNED, list(userKey, userKey), filter, statuses, true, 0, -1, null, true, true);
    }

    /**
     * One page of getAssignedOpenProvisioningTasks in the order of the orderBy columns; with
     * countAll the total row count counts all matching rows, else only the page.
     */
    public tcResultSet getAssignedOpenProvisioningTasksPaged(long userKey, Map filter, String[] statuses, int startRow,
            int pageSize, String[] orderBy, boolean ascending, boolean countAll) throws tcAPIException,
            tcUserNotFoundException, tcAttributeNotFoundException {
        requireUser(userKey);
        // startRow counts from 1 and tasks() turns it into an offset, so startRow 21 with pageSize
        // 10 asks for rows 21 to 30.
        return tasks(ASSIGNED, list(userKey, userKey), filter, statuses, true, startRow, pageSize, orderBy, ascending, countAll);
    }

    public tcResultSet getOpenProvisioningTasksAssignedToManagedUsers(long userKey, Map filter, String[] statuses)
            throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException {
        requireUser(userKey);
        return tasks(MANAGED, list(userKey), filter, statuses, true, 0, -1, null, true, true);
    }

    public tcResultSet getOpenProvisioningTasksAssignedToManagedUsersPaged(long userKey, Map filter, String[] statuses,
            int startRow, int pageSize, String[] orderBy, boolean ascending, boolean countAll) throws tcAPIException,
            tcUserNotFoundException, tcAttributeNotFoundException {
        requireUser(userKey);
        return tasks(MANAGED, list(userKey), filter, statuses, true, startRow, pageSize, orderBy, ascending, countAll);
    }

    public int getNumberOfOpenProvisioningTasksAssignedToUser(long userKey) throws tcUserNotFoundException, tcAPIException {
        requireUser(userKey);
        try {
            // Null filter and statuses: every open task assigned to the user or the user's groups,
            // counted by fetching them.
            return tasks(ASSIGNED, list(userKey, userKey), null, null, true, 0, -1, null, true, true).getRowCount();
        } catch (tcAttributeNotFoundException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    public tcResultSet getOpenProvisioningTasksAssignedToSubgroups(long userKey, Map filter, String[] statuses,
            boolean recursive) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException {
        requireUser(userKey);
        List<Object> params = new ArrayList<Object>();
        return tasks(subgroups(userKey, recursive, params), params, filter, statuses, true, 0, -1, null, true, true);
    }

    public tcResultSet getOpenProvisioningTasksAssignedToSubgroupsPaged(long userKey, Map filter, String[] statuses,
            boolean recursive, int startRow, int pageSize, String[] orderBy, boolean ascending, boolean countAll)
            throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException {
        requireUser(userKey);
        List<Object> params = new ArrayList<Object>();
        return tasks(subgroups(userKey, recursive, params), params, filter, statuses, true, startRow, pageSize, orderBy,
                ascending, countAll);
    }

    /** The number of the user's (by login) task instances that are closed: Completed or Cancelled. */
    public long getTasksArchived(String userLogin) throws tcUserNotFoundException, tcAPIException {
        // The login must match as stored; the key in the first row drives the count.
        tcDataSetData user = read("select usr_key from usr where usr_login=?", list(userLogin));
        if (user.ioData.length == 0) {
            throw new tcUserNotFoundException(error("USR.NOT_FOUND", userLogin));
        }
        // Only tasks assigned directly to the user count, not those assigned to the user's groups.
        return count("select count(*) from osi osi join sch sch on sch.sch_key=osi.sch_key join sta sta"
                + " on sta.sta_status=sch.sch_status where osi.osi_assigned_to_usr_key=?" + CLOSED,
                user.ioData[0].ioValues[0], COMPLETED_BUCKET, CANCELLED_BUCKET);
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The tasks meeting the condition (" and ..." with its parameters), the filter and the
     * statuses, only open ones when open; size rows from row start (from 1; all when size is
     * negative).
     */
    private tcResultSet tasks(String condition, List<Object> params, Map filter, String[] statuses, boolean open,
            int start, int size, String[] orderBy, boolean ascending, boolean countAll) throws tcAPIException,
            tcAttributeNotFoundException {
        // The condition's parameters are already in params, so the filter, status and bucket
        // parameters appended below follow them in placeholder order.
        StringBuilder where = new StringBuilder(TASK_FROM).append(condition);
        where.append(criteria(filter, params, TASK));
        // A status matches either as a bucket name or as a status code, so the statuses are bound
        // twice: for {"Pending", "MC"} the parameters are Pending, MC, Pending, MC.
        if (statuses != null && statuses.length > 0) {
            where.append(" and (sta.sta_bucket in (").append(marks(statuses.length)).append(") or sch.sch_status in (")
                    .append(marks(statuses.length)).append("))");
            params.addAll(Arrays.asList(statuses));
            params.addAll(Arrays.asList(statuses));
        }
        // The open condition comes last among the conditions and binds the two closed bucket
        // names.
        if (open) {
            where.append(OPEN);
            params.add(COMPLETED_BUCKET);
            params.add(CANCELLED_BUCKET);
        }
        StringBuilder order = new StringBuilder();
        // Each orderBy label maps through TASK, and an unknown one raises
        // tcAttributeNotFoundException; descending applies to every column. For {"Process
        // Definition.Tasks.Task Name"} with ascending false the clause is " order by mil.mil_name
        // desc", and with no labels it is sch.sch_key ascending.
        for (String label : orderBy == null ? new String[0] : orderBy) {
            order.append(order.length() > 0 ? ", " : " order by ").append(column(label, TASK)).append(ascending ? "" : " desc");
        }
        where.append(order.length() > 0 ? order : new StringBuilder(" order by sch.sch_key"));
        // The 1-based start becomes a 0-based offset, clamped so that 0 and 1 both mean the first
        // row.
        return select(TASK, where.toString(), params, Math.max(start - 1, 0), size, countAll);
    }

    /** " and ..." for the tasks of the member groups of the user's groups (all levels with recursive). */
    private String subgroups(long userKey, boolean recursive, List<Object> params) throws tcAPIException {
        // Starts from the user's own groups; those are not added to found unless one is a member
        // of another.
        Set<Long> level = keys(read("select ugp_key from usg where usr_key=?", list(userKey)));
        Set<Long> found = new LinkedHashSet<Long>();
        // Each round reads the member groups of the current level and keeps only new ones.
        // Example: user in 10, 20 a member of 10, 30 a member of 20: without recursive found is
        // {20}, with it {20, 30}. If 10 were a member of 30, the round from {30} adds 10 and the
        // round from {10} finds only 20, already found, so the loop ends; dropping found groups
        // stops cycles.
        while (!level.isEmpty()) {
            List<Object> parents = new ArrayList<Object>(level);
            Set<Long> members = keys(read("select ugp_key from gpg where gpg_ugp_key in (" + marks(parents.size()) + ")", parents));
            members.removeAll(found);
            found.addAll(members);
            level = recursive ? members : new LinkedHashSet<Long>();
        }
        // Group keys enter params in found's insertion order, matching the placeholders returned.
        params.addAll(found);
        return " and osi.osi_assigned_to_ugp_key in (" + marks(found.size()) + ")";
    }

    private void reassign(long[] taskInstanceKeys, Long userKey, Long groupKey) throws tcAPIException,
            tcTaskNotFoundException, tcBulkException {
        List<Long> failed = new ArrayList<Long>();
        for (long key : taskInstanceKeys) {
            // Only the OSI row must exist, so closed tasks are reassigned too, unlike in retry or
            // manual completion.
            if (count("select count(*) from osi where sch_key=?", key) == 0) {
                failed.add(key);
                continue;
            }
            // Both assignee columns are written, so assigning to a user clears any group and
            // assigning to a group clears any user; the assigned date is reset and the row version
            // raised.
            write("update osi set osi_assigned_to_usr_key=?, osi_assigned_to_ugp_key=?, osi_assigned_date=? where sch_key=?",
                    userKey, groupKey, now(), key);
            write("update sch set sch_rowver=sch_rowver+1 where sch_key=?", key);
        }
        checkBulk("reassign", failed, taskInstanceKeys.length);
    }

    private void checkVersions(long[] taskInstanceKeys, byte[][] rowVersions) throws tcAPIException,
            tcStaleDataUpdateException {
        // There must be one row version per key, in the same order as the keys.
        if (rowVersions == null || rowVersions.length != taskInstanceKeys.length) {
            throw apiError("DOBJ.ARRAY_LENGTH_MISMATCH");
        }
        for (int i = 0; i < taskInstanceKeys.length; i++) {
            tcDataSetData data = read("select sch_rowver from sch where sch_key=?", list(taskInstanceKeys[i]));
            // A key with no SCH row is not compared here; reassign then judges it by its OSI row.
            if (data.ioData.length > 0 && !sameVersion(data.ioData[0].ioValues[0], rowVersions[i])) {
                throw new tcStaleDataUpdateException(error("DOBJ.STALE_DATA", taskInstanceKeys[i]));
            }
        }
    }

    /**
     * Index 4 of the task() row is sch_rowver.
     */
    private static boolean sameVersion(Object[] task, byte[] rowVersion) {
        return sameVersion(task[4], rowVersion);
    }

    private static boolean sameVersion(Object current, byte[] rowVersion) {
        // Versions are compared as text: String.valueOf of the stored value against the bytes read
        // as UTF-8 and trimmed, so a stored 3 matches the bytes of " 3". A null row version never
        // matches.
        return rowVersion != null && String.valueOf(current).equals(new String(rowVersion, StandardCharsets.UTF_8).trim());
    }

    /** All failed: the single-task exception; some failed: tcBulkException naming them. */
    private static void checkBulk(String operation, List<Long> failed, int all) throws tcTaskNotFoundException,
            tcBulkException {
        // An empty key array leaves failed empty and passes; failed.size() equals all only when
        // every key failed.
        if (!failed.isEmpty() && failed.size() == all) {
            throw new tcTaskNotFoundException(error("SCH.NOT_OPEN", failed, operation));
        }
        if (!failed.isEmpty()) {
            throw new tcBulkException(error("DOBJ.BULK_FAILED", operation, failed));
        }
    }

    /** sch_key, orc_key, mil_key, orc_status, sch_rowver, sta_bucket of the task instance. */
    private Object[] task(long taskInstanceKey) throws tcAPIException, tcTaskNotFoundException {
        // Inner joins to SCH and ORC, so a task whose OSI row lacks either is reported not found;
        // the outer join to STA leaves the bucket null for an unknown status code.
        tcDataSetData data = read("select osi.sch_key, osi.orc_key, osi.mil_key, orc.orc_status, sch.sch_rowver, sta.sta_bucket"
                + " from osi osi join sch sch on sch.sch_key=osi.sch_key join orc orc on orc.orc_key=osi.orc_key"
                + " left outer join sta sta on sta.sta_status=sch.sch_status where osi.sch_key=?", list(taskInstanceKey));
        if (data.ioData.length == 0) {
            throw new tcTaskNotFoundException(error("SCH.NOT_FOUND", taskInstanceKey));
        }
        return data.ioData[0].ioValues;
    }

    private void requireOpenTask(long taskInstanceKey) throws tcAPIException, tcTaskNotFoundException {
        // A null bucket is neither closed bucket, so such a task counts as open.
        Object bucket = task(taskInstanceKey)[5];
        if (COMPLETED_BUCKET.equals(bucket) || CANCELLED_BUCKET.equals(bucket)) {
            throw new tcTaskNotFoundException(error("SCH.NOT_OPEN", taskInstanceKey));
        }
    }

    private long addTaskInstance(long taskKey, long processInstanceKey) throws tcAPIException {
        // The new key is the next sequence value, read through count() for its single numeric
        // result.
        long key = count("select sch_seq.nextval from dual");
        // The SCH row goes in first with status P, the current start time and row version 0, then
        // the OSI row linking it to the process instance and the task with retry count 0.
        write("insert into sch (sch_key, sch_status, sch_actual_start, sch_rowver) values (?, ?, ?, 0)", key, PENDING, now());
        write("insert into osi (sch_key, orc_key, mil_key, osi_retry_counter) values (?, ?, ?, 0)", key, processInstanceKey,
                taskKey);
        return key;
    }

    private void requireUser(long userKey) throws tcAPIException, tcUserNotFoundException {
        if (count("select count(*) from usr where usr_key=?", userKey) == 0) {
            throw new tcUserNotFoundException(error("USR.NOT_FOUND", userKey));
        }
    }

    private void requireGroup(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        if (count("select count(*) from ugp where ugp_key=?", groupKey) == 0) {
            throw new tcGroupNotFoundException(error("UGP.NOT_FOUND", groupKey));
        }
    }

    /** " and ..." conditions for the filter: keys as numbers, text regardless of case with * for any characters. */
    private static String criteria(Map filter, List<Object> params, String[][] columns) throws tcAPIException,
            tcAttributeNotFoundException {
        StringBuilder where = new StringBuilder();
        for (Object entry : filter == null ? new LinkedHashSet<Object>() : filter.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // An unknown label raises tcAttributeNotFoundException before its condition is added.
            String column = column(String.valueOf(e.getKey()), columns);
            String value = e.getValue() == null ? "" : String.valueOf(e.getValue());
            // Key and row version columns match exactly as numbers, so "12" binds 12, while "abc"
            // or a null value raises tcAPIException through number(). Every other column is
            // compared uppercased with LIKE, * becoming %: {"Objects.Name": "ad*"} gives
            // upper(obj.obj_name) like upper(?) bound to ad%.
            if (column.endsWith("_key") || column.endsWith("_rowver")) {
                where.append(" and ").append(column).append("=?");
                params.add(number(value));
            } else {
                where.append(" and upper(").append(column).append(") like upper(?)");
                params.add(value.replace('*', '%'));
            }
        }
        return where.toString();
    }

    private static String column(String label, String[][] columns) throws tcAttributeNotFoundException {
        // Labels are compared exactly and the first match wins.
        for (String[] column : columns) {
            if (column[0].equals(label)) {
                return column[1];
            }
        }
        throw new tcAttributeNotFoundException(error("DOBJ.INVALID_ATTRIBUTE", label));
    }

    private static String match(String column, int values, boolean ignoreCase) {
        // With ignoreCase each ? placeholder from marks() becomes upper(?), and the column is
        // uppercased too.
        return ignoreCase ? " and upper(" + column + ") in (" + marks(values).replace("?", "upper(?)") + ")"
                : " and " + column + " in (" + marks(values) + ")";
    }

    private static String in(String column, String[] values, List<Object> params, boolean ignoreCase) {
        // Null or empty means no condition, and no parameters are added.
        if (values == null || values.length == 0) {
            return "";
        }
        params.addAll(Arrays.asList(values));
        return match(column, values.length, ignoreCase);
    }

    private static Long number(String value) throws tcAPIException {
        // RuntimeException covers both a null value and text that is not a whole number; " 42 "
        // parses to 42 after trimming.
        try {
            return Long.valueOf(value.trim());
        } catch (RuntimeException e) {
            throw apiError(e, "DOBJ.INVALID_NUMBER", value);
        }
    }

    private static Set<Long> keys(tcDataSetData data) {
        Set<Long> keys = new LinkedHashSet<Long>();
        for (int i = 0; i < data.ioData.length; i++) {
            // Each first-column value is read as a Number; the set drops duplicates and keeps the
            // order read.
            keys.add(((Number) data.ioData[i].ioValues[0]).longValue());
        }
        return keys;
    }

    private static Timestamp now() {
        // Current server time for the start, end and assigned dates written here.
        return new Timestamp(System.currentTimeMillis());
    }
}
