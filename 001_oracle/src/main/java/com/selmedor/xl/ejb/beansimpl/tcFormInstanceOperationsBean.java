/*
 * Reads and writes the process form row of a process instance and the child form rows under it,
 * and queues process tasks when child rows change. Every public operation first resolves a context
 * through process, form, parentRow or childEntry. These check that each record exists and throw
 * the interface's typed exceptions, and the table name comes back upper-cased and checked by
 * tableName before it is put into SQL. Every write passes through values, which merges the given
 * values with the stored row and checks them against the fields of the row's form version. insert
 * or update then build parameterized statements from the ordered map that values returns.
 * startTasks runs only after a child row has been written or deleted, because it records that
 * row's key on each queued task.
 */
package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.count;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.read;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.write;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcFormEntryNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcRequiredDataMissingException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.Exceptions.tcVersionNotFoundException;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.tcResultSet;
import Thor.API.tcResultSetImpl;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The server side of tcFormInstanceOperationsIntf: the process form of a process instance (ORC,
 * whose process TOS names the form by SDK_KEY) and its child forms. A form is a row of SDK
 * (SDK_NAME is the name of its table, SDK_ACTIVE_VERSION and SDK_LATEST_VERSION its versions), its
 * fields of each version are rows of SDC (SDP gives their properties, Required among them), and
 * SDH names the child forms of each version of a parent form. A form's table (UD_...) has the key
 * column &lt;SDK_NAME&gt;_KEY (from the sequence &lt;SDK_NAME&gt;_SEQ), ORC_KEY and
 * &lt;SDK_NAME&gt;_VERSION; a child form's rows hold their process instance (ORC_KEY) and their
 * parent row's key in &lt;parent SDK_NAME&gt;_KEY. Form data columns are named as the table's
 * columns; child form keys come before process instance keys, as the callers pass them.
 * <p>
 * Changes to child rows start the process tasks (MIL) named for the child table and the change
 * (MIL_CHILD_TABLE_NAME, MIL_CHILD_TABLE_ACTION Insert, Update or Delete) as Pending task instances
 * of the process instance, with the child row's key (OSI_CHILD_TABLE_KEY). The SoD check starts
 * the process's SODCHECKER tasks the same way.
 */
public class tcFormInstanceOperationsBean extends UtilityOperationsBean implements tcFormInstanceOperationsIntf {

    /**
     * Pairs of result column label and SQL expression. getChildFormDefinition selects the second
     * item of each pair in order and renames the result columns to the first, so the two halves
     * must stay in step, and adding a pair adds a column to the result.
     */
    private static final String[][] CHILD_FORM = {
        { "Structure Utility.Child Tables.Child Key", "sdk.sdk_key" },
        { "Structure Utility.Table Name", "sdk.sdk_name" },
        { "Structure Utility.Child Tables.Child Version", "sdk.sdk_active_version" },
        { "Structure Utility.Description", "sdk.sdk_description" },
        { "Structure Utility.Child Tables.Parent Key", "sdh.sdh_parent_key" },
        { "Structure Utility.Child Tables.Parent Version", "sdh.sdh_parent_version" } };

    /**
     * SDP property name that values looks up for each field; a field counts as required only when
     * that property's value is "true", with case ignored.
     */
    private static final String REQUIRED = "Required";
    /**
     * Replaces the non-null values of encrypted fields in view mode; null values stay null, so a
     * caller can still tell that a field is empty.
     */
    private static final String HIDDEN_VALUE = "********";
    /**
     * LIKE pattern matched against MIL_NAME, so every task of the process whose name starts with
     * SODCHECKER is started.
     */
    private static final String SOD_CHECKER = "SODCHECKER%";
    /**
     * SCH_STATUS given to each task instance that startTasks inserts.
     */
    private static final String PENDING = "P";
    /**
     * Values compared exactly, without case folding, against MIL_CHILD_TABLE_ACTION, unlike the
     * child table name, which is compared upper-cased on both sides.
     */
    private static final String INSERT = "Insert";
    private static final String UPDATE = "Update";
    private static final String DELETE = "Delete";
    /**
     * Variant types, compared lower-cased, whose non-blank values must parse as a BigDecimal; for
     * example "Long" matches this list and "String" does not.
     */
    private static final List<String> NUMBER_TYPES = Arrays.asList("byte", "short", "int", "integer", "long", "float",
            "double", "number");

    public tcFormInstanceOperationsBean() {
    }

    // ---------------------------------------------------------------- utility operations

    public String getName() throws tcAPIException {
        return "tcFormInstanceOperationsIntf";
    }

    // ---------------------------------------------------------------- process form

    public tcResultSet getProcessFormData(long processInstanceKey) throws tcNotAtomicProcessException,
            tcFormNotFoundException, tcAPIException, tcProcessNotFoundException {
        // Throws before any SQL is built when the instance is missing, its process is not atomic,
        // or its process has no form.
        Process process = process(processInstanceKey);
        // All rows holding this ORC_KEY are returned, in the order the query gives them.
        return toResultSet(read("select * from " + process.table + " where orc_key=?", list(processInstanceKey)));
    }

    /** The form data with the values of encrypted fields hidden. */
    public tcResultSet getProcessFormDataInViewMode(long processInstanceKey) throws tcNotAtomicProcessException,
            tcFormNotFoundException, tcAPIException, tcProcessNotFoundException {
        Process process = process(processInstanceKey);
        tcDataSetData data = read("select * from " + process.table + " where orc_key=?", list(processInstanceKey));
        tcDataSetData encrypted = read("select distinct upper(sdc_name) from sdc where sdk_key=? and sdc_encrypted='1'",
                list(process.formKey));
        // Matching is exact against the column names as read returns them; a field with no
        // matching column gives -1, which stops the inner loop at once.
        for (int i = 0; i < encrypted.ioData.length; i++) {
            int column = Arrays.asList(data.isColumnNames).indexOf(encrypted.ioData[i].ioValues[0]);
            for (int row = 0; column >= 0 && row < data.ioData.length; row++) {
                if (data.ioData[row].ioValues[column] != null) {
                    data.ioData[row].ioValues[column] = HIDDEN_VALUE;
                }
            }
        }
        return toResultSet(data);
    }

    /**
     * Writes the values (by column name) into the process form's row, making the row (of the
     * form's active version) when the process instance has none.
     */
    public void setProcessFormData(long processInstanceKey, Map formData) throws tcAPIException, tcInvalidValueException,
            tcNotAtomicProcessException, tcFormNotFoundException, tcRequiredDataMissingException,
            tcProcessNotFoundException {
        Process process = process(processInstanceKey);
        tcDataSetData row = read("select * from " + process.table + " where orc_key=?", list(processInstanceKey));
        // An existing row is checked against the fields of the version it was made in (its
        // _VERSION column, or 0 when that column is absent or null); a new row is checked against
        // the active version.
        int version = row.ioData.length > 0 ? rowVersion(process.table, row) : process.activeVersion;
        // Throws on unknown or key columns, missing required data, values that are too long, or
        // bad numbers, before anything is written.
        Map<String, Object> values = values(process.table, process.formKey, version, row, formData);
        if (row.ioData.length > 0) {
            // The first row's first column is taken as the value of <table>_KEY for the update;
            // any other rows for the instance are left alone.
            update(process.table, values, process.table + "_key", row.ioData[0].ioValues[0]);
            return;
        }
        // New key from the table's own sequence, fetched through count as a single number.
        long key = count("select " + process.table + "_seq.nextval from dual");
        // The table name is already upper case, so these keys match the upper-case names values
        // uses; values refuses both key columns from callers, so nothing given is overwritten.
        values.put(process.table + "_KEY", key);
        values.put("ORC_KEY", processInstanceKey);
        // The version column is written only when the table has one, so tables without it still
        // accept the insert.
        if (Arrays.asList(columns(process.table)).contains(process.table + "_VERSION")) {
            values.put(process.table + "_VERSION", process.activeVersion);
        }
        insert(process.table, values);
        // Links the instance to its new form row and stamps the update time; this happens only on
        // insert, since an update keeps the existing link.
        write("update orc set orc_tos_instance_key=?, orc_update=? where orc_key=?", key, now(), processInstanceKey);
    }

    /** The key of the process instance's form; 0 when its process has none. */
    public long getProcessFormDefinitionKey(long processInstanceKey) throws tcProcessNotFoundException,
            tcFormNotFoundException, tcAPIException {
        // The left join still yields a row when the process has no TOS row: no row at all means no
        // instance, and a null SDK_KEY means no form.
        tcDataSetData data = read("select orc.orc_key, tos.sdk_key from orc orc left outer join tos tos on tos.tos_key=orc.tos_key"
                + " where orc.orc_key=?", list(processInstanceKey));
        if (data.ioData.length == 0) {
            throw new tcProcessNotFoundException(error("ORC.NOT_FOUND", processInstanceKey));
        }
        if (data.ioData[0].ioValues[1] == null) {
            return 0;
        }
        return ((Number) data.ioData[0].ioValues[1]).longValue();
    }

    public int getActiveVersion(long formKey) throws tcVersionNotDefinedException, tcFormNotFoundException, tcAPIException {
        Object[] form = form(formKey);
        // form[2] is SDK_ACTIVE_VERSION; a form that has never been activated has none.
        if (form[2] == null) {
            throw new tcVersionNotDefinedException(error("SDK.NO_ACTIVE_VERSION", formKey));
        }
        return ((Number) form[2]).intValue();
    }

    /** The version of the form that the process instance's form row was made in. */
    public int getProcessFormVersion(long processInstanceKey) throws tcNotAtomicProcessException, tcFormNotFoundException,
            tcVersionNotFoundException, tcAPIException {
        Process process;
        try {
            process = process(processInstanceKey);
        } catch (tcProcessNotFoundException e) {
            // This method does not declare tcProcessNotFoundException, so a missing instance is
            // reported as a general API error with the same message.
            throw new tcAPIException(e.getMessage(), e);
        }
        tcDataSetData row = read("select * from " + process.table + " where orc_key=?", list(processInstanceKey));
        int column = Arrays.asList(row.isColumnNames).indexOf(process.table + "_VERSION");
        // A missing row, a table without a version column and a null version all give the same
        // not-found error.
        if (row.ioData.length == 0 || column < 0 || row.ioData[0].ioValues[column] == null) {
            throw new tcVersionNotFoundException(error("ORC.NO_FORM_VERSION", processInstanceKey));
        }
        return ((Number) row.ioData[0].ioValues[column]).intValue();
    }

    /** The child forms of the version of the form, each with its active version. */
    public tcResultSet getChildFormDefinition(long formKey, int formVersion) throws tcFormNotFoundException,
            tcVersionNotDefinedException, tcAPIException {
        Object[] form = form(formKey);
        // Versions run from 1 up to SDK_LATEST_VERSION; with no latest version recorded, only the
        // lower bound applies. For example, with latest 3, version 4 throws and version 3 passes.
        if (formVersion < 1 || (form[3] != null && formVersion > ((Number) form[3]).intValue())) {
            throw new tcVersionNotDefinedException(error("SDK.VERSION_NOT_FOUND", formKey, formVersion));
        }
        StringBuilder sql = new StringBuilder("select ");
        String[] labels = new String[CHILD_FORM.length];
        for (int i = 0; i < CHILD_FORM.length; i++) {
            sql.append(i > 0 ? ", " : "").append(CHILD_FORM[i][1]);
            labels[i] = CHILD_FORM[i][0];
        }
        // The inner join drops SDH links whose child form row is missing; children are ordered by
        // table name.
        tcDataSetData data = read(sql + " from sdh sdh join sdk sdk on sdk.sdk_key=sdh.sdh_child_key"
                + " where sdh.sdh_parent_key=? and sdh.sdh_parent_version=? order by sdk.sdk_name", list(formKey, formVersion));
        // The labels were filled in the same order as the select list, so each label names the
        // matching column.
        data.isColumnNames = labels;
        return toResultSet(data);
    }

    // ---------------------------------------------------------------- child forms

    public tcResultSet getProcessFormChildData(long childFormKey, long processInstanceKey) throws tcProcessNotFoundException,
            tcFormNotFoundException, tcAPIException {
        // parentRow checks that the child form hangs under the process form and finds the parent
        // row's key, which is null when the instance has no form row yet.
        Object[] parent = parentRow(childFormKey, processInstanceKey);
        String child = tableName(form(childFormKey)[1]);
        // Child rows are found through the parent key column; with a null parent key, "=?" matches
        // nothing in SQL, so the result is empty.
        return toResultSet(read("select * from " + child + " where " + parent[0] + "_key=? order by " + child + "_key",
                list(parent[1])));
    }

    public tcResultSet getProcessFormChildData(long childFormKey, long processInstanceKey, long entryKey)
            throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException {
        Object[] parent = parentRow(childFormKey, processInstanceKey);
        String child = tableName(form(childFormKey)[1]);
        // Filtering on the parent key as well means an entry that belongs to another instance's
        // row is not returned.
        return toResultSet(read("select * from " + child + " where " + parent[0] + "_key=? and " + child + "_key=?",
                list(parent[1], entryKey)));
    }

    public long addProcessFormChildData(long childFormKey, long processInstanceKey, Map rowData, boolean executeSODCheck,
            boolean callChildProcessHandlers) throws tcProcessNotFoundException, tcFormNotFoundException,
            tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException {
        Object[] parent = parentRow(childFormKey, processInstanceKey);
        Object[] form = form(childFormKey);
        String child = tableName(form[1]);
        // A child row needs a parent row to point to; this is checked after parentRow and form, so
        // their errors come first.
        if (parent[1] == null) {
            throw apiError("ORC.NO_FORM_DATA", processInstanceKey);
        }
        // The new row is checked against the child form's active version (0 when it has none) and
        // is stamped with the same number.
        int version = form[2] == null ? 0 : ((Number) form[2]).intValue();
        // The where 1=2 read gives column names but no rows, so every field the caller leaves out
        // counts as null in the required check.
        Map<String, Object> values = values(child, childFormKey, version, read("select * from " + child + " where 1=2",
                new ArrayList<Object>()), rowData);
        long key = count("select " + child + "_seq.nextval from dual");
        values.put(child + "_KEY", key);
        // parent[0] is the parent table name; the child's <parent>_KEY column holds the parent
        // row's key.
        values.put(parent[0] + "_KEY", parent[1]);
        values.put("ORC_KEY", processInstanceKey);
        if (Arrays.asList(columns(child)).contains(child + "_VERSION")) {
            values.put(child + "_VERSION", version);
        }
        insert(child, values);
        // Runs after the insert so that the new row's key can be recorded as each task's
        // OSI_CHILD_TABLE_KEY.
        if (callChildProcessHandlers) {
            startTasks(processInstanceKey, " and upper(mil_child_table_name)=upper(?) and mil_child_table_action=?", key, child,
                    INSERT);
        }
        if (executeSODCheck) {
            // Rechecks the stored process form row and queues the SODCHECKER tasks; its exceptions
            // reach the caller after the insert and child tasks have run.
            executeSODCheck(processInstanceKey);
        }
        return key;
    }

    public long addProcessFormChildData(long childFormKey, long processInstanceKey, Map rowData)
            throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
            tcInvalidValueException, tcNotAtomicProcessException, tcAPIException {
        // Both the SoD check and the child process tasks are on in this overload.
        return addProcessFormChildData(childFormKey, processInstanceKey, rowData, true, true);
    }

    public void removeProcessFormChildData(long childFormKey, long entryKey) throws tcFormNotFoundException,
            tcFormEntryNotFoundException, tcAPIException {
        // Resolved before the delete, because childEntry finds the instance by joining the entry
        // to its parent row, which only works while the entry still exists.
        Object[] entry = childEntry(childFormKey, entryKey);
        // Deletes by key alone; the instance the row belongs to is not checked here.
        write("delete from " + entry[0] + " where " + entry[0] + "_key=?", entryKey);
        // Tasks start only when an instance was found through a parent row; without one, the row
        // is deleted and no tasks are queued.
        if (entry[1] != null) {
            startTasks(((Number) entry[1]).longValue(), " and upper(mil_child_table_name)=upper(?) and mil_child_table_action=?",
                    entryKey, entry[0], DELETE);
        }
    }

    public void updateProcessFormChildData(long childFormKey, long entryKey, Map rowData) throws tcFormNotFoundException,
            tcFormEntryNotFoundException, tcInvalidValueException, tcAPIException {
        Object[] entry = childEntry(childFormKey, entryKey);
        String child = (String) entry[0];
        tcDataSetData row = read("select * from " + child + " where " + child + "_key=?", list(entryKey));
        Map<String, Object> values;
        try {
            // The entry is checked against the version it was made in; the signature has no
            // required-data exception, so that failure is reported as an invalid value.
            values = values(child, childFormKey, rowVersion(child, row), row, rowData);
        } catch (tcRequiredDataMissingException e) {
            throw new tcInvalidValueException(e.getMessage());
        }
        // Only the columns in rowData are set; an empty map makes update return without SQL, but
        // the Update tasks below still start.
        update(child, values, child + "_key", entryKey);
        if (entry[1] != null) {
            startTasks(((Number) entry[1]).longValue(), " and upper(mil_child_table_name)=upper(?) and mil_child_table_action=?",
                    entryKey, child, UPDATE);
        }
    }

    /**
     * Checks the process form's data against its fields and starts the process's SoD checker
     * tasks (SODCHECKER...) for the process instance.
     */
    public void executeSODCheck(long processInstanceKey) throws tcProcessNotFoundException, tcFormNotFoundException,
            tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException {
        Process process = process(processInstanceKey);
        tcDataSetData row = read("select * from " + process.table + " where orc_key=?", list(processInstanceKey));
        if (row.ioData.length == 0) {
            throw new tcRequiredDataMissingException(error("ORC.NO_FORM_DATA", processInstanceKey));
        }
        // With no given values, this only checks the stored row against its version's fields; the
        // returned map is not used.
        values(process.table, process.formKey, rowVersion(process.table, row), row, null);
        // No child key is recorded, and the pattern is the only parameter after the instance key.
        startTasks(processInstanceKey, " and mil_name like ?", null, SOD_CHECKER);
    }

    // ---------------------------------------------------------------- prepopulation

    /**
     * The values the fields of the active version of the form take for the object: the user data
     * by field name or label, else the field's default. A "Users.Key" in the user data must name a
     * user.
     */
    public tcResultSet prepopulateObjectForm(long formKey, long objectKey, Map userData) throws tcUserNotFoundException,
            tcFormNotFoundException, tcAPIException {
        Object[] form = form(formKey);
        // The object key is only checked for existence; the prepopulated values do not depend on
        // it.
        if (count("select count(*) from obj where obj_key=?", objectKey) == 0) {
            throw apiError("OBJ.NOT_FOUND", objectKey);
        }
        requireUser(userData);
        return prepopulate(form, userData);
    }

    /** prepopulateObjectForm for a process (TOS key). */
    public tcResultSet prepopulateProcessForm(long formKey, long processKey, Map userData) throws tcProcessNotFoundException,
            tcFormNotFoundException, tcAPIException {
        Object[] form = form(formKey);
        if (count("select count(*) from tos where tos_key=?", processKey) == 0) {
            throw new tcProcessNotFoundException(error("PKG.NOT_FOUND", processKey));
        }
        try {
            requireUser(userData);
        } catch (tcUserNotFoundException e) {
            // This method does not declare tcUserNotFoundException, so an unknown user becomes a
            // general API error.
            throw new tcAPIException(e.getMessage(), e);
        }
        return prepopulate(form, userData);
    }

    // ---------------------------------------------------------------- helpers

    /** What a process instance's form is: its key, table and active version. */
    private static class Process {
        long formKey;
        String table;
        /**
         * 0 when the form has no active version.
         */
        int activeVersion;
    }

    private Process process(long processInstanceKey) throws tcProcessNotFoundException, tcNotAtomicProcessException,
            tcFormNotFoundException, tcAPIException {
        // The left joins turn each missing link into a null: a null ORC.TOS_KEY means the process
        // is not atomic, and a null SDK_KEY means the process has no form or its SDK row is
        // missing.
        tcDataSetData data = read("select orc.tos_key, sdk.sdk_key, sdk.sdk_name, sdk.sdk_active_version from orc orc"
                + " left outer join tos tos on tos.tos_key=orc.tos_key left outer join sdk sdk on sdk.sdk_key=tos.sdk_key"
                + " where orc.orc_key=?", list(processInstanceKey));
        if (data.ioData.length == 0) {
            throw new tcProcessNotFoundException(error("ORC.NOT_FOUND", processInstanceKey));
        }
        Object[] row = data.ioData[0].ioValues;
        if (row[0] == null) {
            throw new tcNotAtomicProcessException(error("ORC.NOT_ATOMIC", processInstanceKey));
        }
        if (row[1] == null) {
            throw new tcFormNotFoundException(error("ORC.NO_FORM", processInstanceKey));
        }
        Process process = new Process();
        process.formKey = ((Number) row[1]).longValue();
        // Checked before the table name is used in any SQL built from this Process.
        process.table = tableName(row[2]);
        process.activeVersion = row[3] == null ? 0 : ((Number) row[3]).intValue();
        return process;
    }

    /** sdk_key, sdk_name, sdk_active_version, sdk_latest_version of the form. */
    private Object[] form(long formKey) throws tcFormNotFoundException, tcAPIException {
        tcDataSetData data = read("select sdk_key, sdk_name, sdk_active_version, sdk_latest_version from sdk where sdk_key=?",
                list(formKey));
        if (data.ioData.length == 0) {
            throw new tcFormNotFoundException(error("SDK.NOT_FOUND", formKey));
        }
        // Returned in select order, so callers index 0 key, 1 name, 2 active version and 3 latest
        // version.
        return data.ioData[0].ioValues;
    }

    /**
     * The parent form's table and the key of the process instance's row in it (null when there is
     * none), for a child form of the process instance's form.
     */
    private Object[] parentRow(long childFormKey, long processInstanceKey) throws tcProcessNotFoundException,
            tcFormNotFoundException, tcAPIException {
        Process process;
        try {
            process = process(processInstanceKey);
        } catch (tcNotAtomicProcessException e) {
            throw new tcFormNotFoundException(e.getMessage());
        }
        // Called only so that a missing child form throws tcFormNotFoundException.
        form(childFormKey);
        // The SDH link is checked for any version of the parent form, not just the active one.
        if (count("select count(*) from sdh where sdh_parent_key=? and sdh_child_key=?", process.formKey, childFormKey) == 0) {
            throw new tcFormNotFoundException(error("SDK.NOT_CHILD", childFormKey, process.formKey));
        }
        tcDataSetData row = read("select " + process.table + "_key from " + process.table + " where orc_key=?",
                list(processInstanceKey));
        return new Object[] { process.table, row.ioData.length == 0 ? null : row.ioData[0].ioValues[0] };
    }

    /** The child form's table and the process instance of the entry's parent row (or null). */
    private Object[] childEntry(long childFormKey, long entryKey) throws tcFormNotFoundException,
            tcFormEntryNotFoundException, tcAPIException {
        // Throws when the child form's SDK_NAME does not pass tableName.
        String child = tableName(form(childFormKey)[1]);
        if (count("select count(*) from " + child + " where " + child + "_key=?", entryKey) == 0) {
            throw new tcFormEntryNotFoundException(error("SDK.ENTRY_NOT_FOUND", entryKey, child));
        }
        tcDataSetData parents = read("select sdk.sdk_name from sdh sdh join sdk sdk on sdk.sdk_key=sdh.sdh_parent_key"
                + " where sdh.sdh_child_key=?", list(childFormKey));
        for (int i = 0; i < parents.ioData.length; i++) {
            String parent = tableName(parents.ioData[i].ioValues[0]);
            // Parents are tried in the order the query returns them, and the first one whose key
            // column exists in the child table is used; if none qualifies, the instance is null.
            if (Arrays.asList(columns(child)).contains(parent + "_KEY")) {
                // The inner join gives no row when the parent row is gone, and the instance is
                // then null.
                tcDataSetData orc = read("select p.orc_key from " + parent + " p join " + child + " c on c." + parent
                        + "_key=p." + parent + "_key where c." + child + "_key=?", list(entryKey));
                return new Object[] { child, orc.ioData.length == 0 ? null : orc.ioData[0].ioValues[0] };
            }
        }
        return new Object[] { child, null };
    }

    /**
     * The row's values merged with the given ones (by column name), checked against the fields of
     * the version of the form: the values to write, by upper-case column name.
     */
    private Map<String, Object> values(String table, long formKey, int version, tcDataSetData row, Map given)
            throws tcAPIException, tcInvalidValueException, tcRequiredDataMissingException {
        // Column names are upper-cased, and the given keys are upper-cased below, so the match
        // ignores case; for example "ud_x_name" matches UD_X_NAME.
        List<String> columns = Arrays.asList(columns(table));
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        for (Object entry : given == null ? new LinkedHashSet<Object>() : given.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            String column = String.valueOf(e.getKey()).toUpperCase();
            // Callers may not set the row key or ORC_KEY; the insert paths add those after values
            // returns.
            if (!columns.contains(column) || column.equals(table + "_KEY") || column.equals("ORC_KEY")) {
                throw apiError("SDC.NOT_IN_FORM", table, e.getKey());
            }
            Object value = e.getValue();
            // Dates become Timestamps; numbers, booleans and null pass through unchanged; anything
            // else becomes its string, so for example a Character 'Y' becomes "Y".
            values.put(column, value instanceof java.util.Date ? new Timestamp(((java.util.Date) value).getTime())
                    : value == null || value instanceof Number || value instanceof Boolean ? value : String.valueOf(value));
        }
        // The subquery takes the max of the field's Required property values, so each field yields
        // one row even when the property is stored more than once.
        tcDataSetData fields = read("select upper(sdc.sdc_name), sdc.sdc_variant_type, sdc.sdc_sql_length, (select max(sdp_property_value)"
                + " from sdp where sdp.sdc_key=sdc.sdc_key and sdp.sdp_property_name=?) from sdc sdc where sdc.sdk_key=?"
                + " and sdc.sdc_version=?", list(REQUIRED, formKey, version));
        for (int i = 0; i < fields.ioData.length; i++) {
            Object[] field = fields.ioData[i].ioValues;
            String name = (String) field[0];
            // A given value takes precedence over the stored one; a field with no column in the
            // row gets null from current.
            Object value = values.containsKey(name) ? values.get(name) : current(row, name);
            String text = value == null ? "" : value.toString();
            // Blank text fails a required field; for example "  " trims to length 0 and throws.
            if ("true".equalsIgnoreCase(String.valueOf(field[3])) && text.trim().length() == 0) {
                throw new tcRequiredDataMissingException(error("SDC.REQUIRED", name, table));
            }
            // The limit applies to the untrimmed text, and a length of 0 or null means no limit;
            // with length 5, "abcdef" throws.
            if (field[2] != null && ((Number) field[2]).intValue() > 0 && text.length() > ((Number) field[2]).intValue()) {
                throw new tcInvalidValueException(error("SDC.VALUE_TOO_LONG", name, field[2]));
            }
            // Blank values skip this check, which leaves them to the required rule; "12.5" passes,
            // while "12a" throws.
            if (field[1] != null && NUMBER_TYPES.contains(field[1].toString().toLowerCase()) && text.trim().length() > 0) {
                try {
                    new BigDecimal(text.trim());
                } catch (NumberFormatException e) {
                    throw new tcInvalidValueException(error("DOBJ.INVALID_NUMBER", name, text));
                }
            }
        }
        return values;
    }

    private static Object current(tcDataSetData row, String column) {
        int index = Arrays.asList(row.isColumnNames).indexOf(column);
        // Only the first row is read; there is no value when the row set is empty or the column is
        // absent.
        return row.ioData.length == 0 || index < 0 ? null : row.ioData[0].ioValues[index];
    }

    /** The version column of the row, else 0. */
    private static int rowVersion(String table, tcDataSetData row) {
        Object version = current(row, table + "_VERSION");
        return version == null ? 0 : ((Number) version).intValue();
    }

    private tcResultSet prepopulate(Object[] form, Map userData) throws tcAPIException {
        if (form[2] == null) {
            // Prepopulation needs the active version, since the fields are read for that version
            // only.
            throw apiError("SDK.NO_ACTIVE_VERSION", form[0]);
        }
        tcDataSetData fields = read("select sdc_name, sdc_label, sdc_default_value from sdc where sdk_key=? and sdc_version=?"
                + " order by sdc_key", list(form[0], form[2]));
        String[] names = new String[fields.ioData.length];
        Object[] values = new Object[fields.ioData.length];
        for (int i = 0; i < fields.ioData.length; i++) {
            Object[] field = fields.ioData[i].ioValues;
            names[i] = (String) field[0];
            // Each field takes the user value under its name, else the value under its label, else
            // its default; both lookups use the map's own key matching.
            values[i] = userData != null && userData.containsKey(field[0]) ? userData.get(field[0])
                    : userData != null && field[1] != null && userData.containsKey(field[1]) ? userData.get(field[1]) : field[2];
        }
        List<Object[]> rows = new ArrayList<Object[]>();
        rows.add(values);
        // One row with one column per field, in SDC_KEY order.
        return new tcResultSetImpl(names, rows);
    }

    private void requireUser(Map userData) throws tcUserNotFoundException, tcAPIException {
        // Only a non-null "Users.Key" is checked; a null map or a map without that key passes.
        Object user = userData == null ? null : userData.get("Users.Key");
        if (user != null && count("select count(*) from usr where usr_key=?", user) == 0) {
            throw new tcUserNotFoundException(error("USR.NOT_FOUND", user));
        }
    }

    /**
     * Adds a Pending instance of each task of the process instance's process that meets the
     * condition (" and ..." on MIL), with the child row's key (or null).
     */
    private void startTasks(long processInstanceKey, String condition, Object childKey, Object... params) throws tcAPIException {
        // Parameters follow the placeholders: the instance key for the subquery first, then params
        // in the order of the condition's question marks.
        List<Object> all = list(processInstanceKey);
        all.addAll(Arrays.asList(params));
        tcDataSetData tasks = read("select mil_key from mil where tos_key=(select tos_key from orc where orc_key=?)" + condition
                + " order by mil_key", all);
        for (int i = 0; i < tasks.ioData.length; i++) {
            long key = count("select sch_seq.nextval from dual");
            // Each task gets its own SCH row first, and the OSI row reuses that key to tie the
            // task to the instance.
            write("insert into sch (sch_key, sch_status, sch_actual_start, sch_rowver) values (?, ?, ?, 0)", key, PENDING, now());
            write("insert into osi (sch_key, orc_key, mil_key, osi_child_table_key, osi_retry_counter) values (?, ?, ?, ?, 0)",
                    key, processInstanceKey, tasks.ioData[i].ioValues[0], childKey);
        }
    }

    /** The form's table name as kept in SDK_NAME, upper case; only letters, digits and _ pass. */
    private static String tableName(Object name) throws tcAPIException {
        // A null name becomes empty and fails the pattern below.
        String table = name == null ? "" : name.toString().trim().toUpperCase();
        // Must start with a letter and then hold only letters, digits and underscores; " ud_emp "
        // becomes "UD_EMP" and passes, while "UD-EMP" throws.
        if (!table.matches("[A-Z][A-Z0-9_]*")) {
            throw apiError("SDK.INVALID_TABLE", name);
        }
        return table;
    }

    /** The upper-case column names of the table. */
    private String[] columns(String table) throws tcAPIException {
        // The where 1=2 query returns no rows, only the column names; the clone keeps the
        // upper-casing from changing the read result's array.
        String[] names = read("select * from " + table + " where 1=2", new ArrayList<Object>()).isColumnNames.clone();
        for (int i = 0; i < names.length; i++) {
            names[i] = names[i].toUpperCase();
        }
        return names;
    }

    private void insert(String table, Map<String, Object> values) throws tcAPIException {
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        // The columns and the question marks come from one pass over the LinkedHashMap, and
        // values() iterates in the same order, so each value lands in its own column.
        for (String column : values.keySet()) {
            columns.append(columns.length() > 0 ? ", " : "").append(column);
            marks.append(marks.length() > 0 ? ", " : "").append('?');
        }
        write("insert into " + table + " (" + columns + ") values (" + marks + ")", values.values().toArray());
    }

    private void update(String table, Map<String, Object> values, String keyColumn, Object key) throws tcAPIException {
        if (values.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("update ").append(table).append(" set ");
        for (String column : values.keySet()) {
            // A comma goes before each column after the first, detected by the previous "=?"
            // ending in '?'; the first column follows "set ", which ends in a space.
            sql.append(sql.charAt(sql.length() - 1) == '?' ? ", " : "").append(column).append("=?");
        }
        List<Object> params = new ArrayList<Object>(values.values());
        // The key is bound last, for the where clause's placeholder.
        params.add(key);
        write(sql.append(" where ").append(keyColumn).append("=?").toString(), params.toArray());
    }

    private static tcResultSet toResultSet(tcDataSetData data) {
        List<Object[]> rows = new ArrayList<Object[]>();
        for (int i = 0; i < data.ioData.length; i++) {
            // The rows reuse the value arrays of the data set, so changes made to either are seen
            // in both.
            rows.add(data.ioData[i].ioValues);
        }
        return new tcResultSetImpl(data.isColumnNames, rows);
    }

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
