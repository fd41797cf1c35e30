/*
 * Creates a process instance together with its form row and its first tasks when a new ORC row is
 * saved. beforeSave, run by tcDataObj.save on its connection, draws orc_key and stamps the
 * creation time. It then takes the first process PROCESS_QUERY finds for the resource object,
 * writes the form row through tcUDProcess when that process has a form, and adds SCH and OSI rows
 * for each task FIRST_TASKS_QUERY returns. Child errors are copied onto this object, which stops
 * save before the ORC row is written. An existing instance is only updated.
 */
package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.provisioning.util.ProvisioningUtil;

/**
 * A process instance: a row of ORC, keyed by orc_key. A new one runs the default provisioning
 * process of its resource object (the process marked default first), gets a row in that process's
 * form (of the form's active version, with the form data set on it) and a Pending instance of each
 * task the process starts with: a task that depends on no other task, is not conditional and is
 * not started by a child form row.
 */
public class tcORC extends tcDataObj
{
    /**
     * Written as sch_status for each task started.
     */
    private static final String PENDING = "P";

    /**
     * A null pkg_type counts as Provisioning, and only APPROVAL packages are skipped. The default
     * process sorts first and only that row is used. The outer join leaves sdk_key null for a
     * process without a form.
     */
    private static final String PROCESS_QUERY = "select tos.tos_key, tos.sdk_key, sdk.sdk_name, sdk.sdk_active_version"
            + " from pkg pkg join tos tos on tos.pkg_key=pkg.pkg_key left outer join sdk sdk on sdk.sdk_key=tos.sdk_key"
            + " where pkg.obj_key=? and upper(nvl(pkg.pkg_type, 'Provisioning'))<>'APPROVAL'"
            + " order by nvl(tos.tos_default, '0') desc, tos.tos_key";

    /**
     * A null mil_conditional counts as not conditional. A task named in any DEP row is excluded.
     */
    private static final String FIRST_TASKS_QUERY = "select mil.mil_key from mil mil where mil.tos_key=?"
            + " and nvl(mil.mil_conditional, '0')<>'1' and mil.mil_child_table_name is null"
            + " and not exists (select 1 from dep dep where dep.mil_key=mil.mil_key) order by mil.mil_key";

    private final String isObjKey;
    /**
     * Never null: setFormData replaces null with an empty map. The caller's map is kept as it is.
     */
    private Map<String, Object> ioFormData = new HashMap<String, Object>();

    public tcORC(tcDataProvider poDataBase, String psOrcKey, String psObjKey, byte[] pabRowver)
    {
        // A null key is passed as blank, so the object starts in insert mode.
        super(poDataBase, "orc", new String[] {"orc_key"}, new String[] {psOrcKey == null ? "" : psOrcKey}, pabRowver);
        isObjKey = psObjKey;
    }

    /**
     * The values of the process form's fields (by column name) that a new instance's form row
     * takes; system fields and names that are no column of the form are left out.
     */
    public void setFormData(Map<String, Object> poFormData)
    {
        ioFormData = poFormData == null ? new HashMap<String, Object>() : poFormData;
    }

    protected void beforeSave(Connection poConnection) throws SQLException
    {
        if (!isInserting())
        {
            return;
        }
        // orc_key is set before the ORC row exists because the form row and the tasks need it.
        // Since it is already set, tcDataObj.insert draws no second key.
        long mlOrcKey = nextKey(poConnection, "orc");
        setLong("orc_key", mlOrcKey);
        // Timestamp.toString gives text of the form yyyy-mm-dd hh:mm:ss.fffffffff, bound as a
        // String.
        setString("orc_create", new Timestamp(System.currentTimeMillis()).toString());
        PreparedStatement moStatement = poConnection.prepareStatement(PROCESS_QUERY);
        ResultSet moResult = null;
        try
        {
            moStatement.setString(1, isObjKey);
            moResult = moStatement.executeQuery();
            if (!moResult.next())
            {
                // With no process for the object, tos_key, the form and the tasks are all skipped.
                // The ORC row is still saved.
                return;
            }
            long mlTosKey = moResult.getLong(1);
            setLong("tos_key", mlTosKey);
            if (moResult.getObject(2) != null)
            {
                // The form's table name is sdk_name trimmed and upper-cased: " ud_abc " gives
                // UD_ABC, keyed by UD_ABC_KEY. A null version reads as 0.
                writeFormRow(mlOrcKey, moResult.getString(3).trim().toUpperCase(), moResult.getInt(4));
            }
            startTasks(poConnection, mlOrcKey, mlTosKey);
        }
        finally
        {
            tcDataBase.close(null, moStatement, moResult);
        }
    }

    private void writeFormRow(long plOrcKey, String psTable, int pnVersion)
    {
        // A blank key value puts the form row in insert mode with a single key column, so its
        // insert draws the key from the UD_ABC_seq sequence of that example table.
        tcUDProcess moRow = new tcUDProcess(this, psTable, Long.toString(plOrcKey), psTable + "_key", "", null, null,
                new byte[0]);
        // Form data read later can replace this value, because an entry named UD_ABC_VERSION
        // lower-cases to the same key.
        moRow.setLong(psTable + "_version", pnVersion);
        Map<String, Object> moData = ProvisioningUtil.deleteSystemFieldEntries(psTable, ioFormData);
        for (Map.Entry<String, Object> moValue : moData.entrySet())
        {
            // Keys are trimmed and upper-cased, and only those starting with the table name and an
            // underscore are kept. With table UD_ABC, "ud_abc_login" is kept and "login" is
            // dropped, as is any null value.
            String msColumn = moValue.getKey() == null ? "" : moValue.getKey().trim().toUpperCase();
            if (msColumn.startsWith(psTable + "_") && moValue.getValue() != null)
            {
                Object moField = moValue.getValue();
                moRow.setString(msColumn, moField instanceof Date ? new Timestamp(((Date) moField).getTime()).toString()
                        : moField.toString());
            }
        }
        // On failure the errors are copied here and orc_tos_instance_key is left unset. save then
        // stops because hasError is true.
        if (!moRow.save())
        {
            for (tcError moError : moRow.getErrors())
            {
                addError(moError);
            }
            return;
        }
        // The form row's key, drawn during its insert, is read back after save.
        setLong("orc_tos_instance_key", moRow.getLong(psTable + "_key"));
    }

    private void startTasks(Connection poConnection, long plOrcKey, long plTosKey) throws SQLException
    {
        PreparedStatement moStatement = poConnection.prepareStatement(FIRST_TASKS_QUERY);
        ResultSet moResult = null;
        try
        {
            moStatement.setLong(1, plTosKey);
            moResult = moStatement.executeQuery();
            while (moResult.next())
            {
                // Each task gets its own key. The SCH row is inserted directly, and the OSI row
                // with the same key is written through tcScheduleItem.
                long mlSchKey = nextKey(poConnection, "sch");
                PreparedStatement moInsert = poConnection.prepareStatement(
                        "insert into sch (sch_key, sch_status, sch_actual_start, sch_rowver) values (?, ?, ?, 0)");
                try
                {
                    moInsert.setLong(1, mlSchKey);
                    moInsert.setString(2, PENDING);
                    moInsert.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
                    moInsert.executeUpdate();
                }
                finally
                {
                    tcDataBase.close(null, moInsert, null);
                }
                // No OSI row exists yet for the new key, so the item starts in insert mode and
                // writes sch_key from the constructor's text.
                tcScheduleItem moTask = new tcScheduleItem(ioDataBase, Long.toString(mlSchKey), new byte[0]);
                moTask.setLong("orc_key", plOrcKey);
                moTask.setLong("mil_key", moResult.getLong(1));
                moTask.setLong("osi_retry_counter", 0L);
                if (!moTask.save())
                {
                    for (tcError moError : moTask.getErrors())
                    {
                        addError(moError);
                    }
                    // The first task that fails ends the loop, so later tasks are not started.
                    return;
                }
            }
        }
        finally
        {
            tcDataBase.close(null, moStatement, moResult);
        }
    }
}
