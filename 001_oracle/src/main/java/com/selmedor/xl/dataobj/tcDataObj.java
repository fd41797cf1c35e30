/*
 * Maps one table row, found by its key columns, to an object holding two views of it: the values
 * read from the data base and the values set since, with reads preferring the set ones. The
 * constructor loads the row at once. save inserts or updates it after a subclass hook, and delete
 * removes it. Data access failures in load, save and delete are logged and kept as errors instead
 * of being thrown. Subclasses write their own rows in beforeSave, which runs on save's connection
 * before this row is written.
 */
package com.selmedor.xl.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataaccess.tcRowData;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A data object on the server: one row of a table, found by its key columns. The values read
 * from the data base are the current values (getCurrentX); values set on the object (setX) are
 * the ones getX answers with and save writes. A row whose key is not given or not found is
 * inserted by save; a single-column key left unset takes the next value of the table's
 * sequence (TABLE_SEQ). Column names are not case sensitive.
 */
public abstract class tcDataObj
{
    private static Logger logger = Logger.getLogger("Xellerate.Server");

    protected tcDataProvider ioDataBase;
    protected String isTableName;
    protected String[] isKeyNames;
    /**
     * Parallel to isKeyNames by index and held as text, with a blank value meaning the key is not
     * known yet. The caller's array is kept, not copied, and loadDataSetData, insert and update
     * write into it in place.
     */
    protected String[] isKeyValues;
    protected byte[] iabRowver;

    /**
     * Keys are lower-cased column names. The LinkedHashMap keeps the order of the result's
     * columns, so extractDataSetData lists them as read.
     */
    private final Map<String, Object> ioCurrent = new LinkedHashMap<String, Object>();
    /**
     * Pending changes. A key present with a null value means "write NULL", which is different from
     * an absent key (see value). The iteration order sets both the column order and the bind order
     * in insert and update.
     */
    private final Map<String, Object> ioValues = new LinkedHashMap<String, Object>();
    /**
     * The java.sql.Types code of each column read, under the same lower-cased keys as ioCurrent.
     */
    private final Map<String, Integer> ioTypes = new LinkedHashMap<String, Integer>();
    private final List<tcError> ioErrors = new ArrayList<tcError>();
    /**
     * Rejections count as errors for hasError, so either list stops save.
     */
    private final List<tcError> ioRejections = new ArrayList<tcError>();
    /**
     * True while no row is known. ibDeleting is set by delete and never cleared, and once set it
     * makes isInserting and isUpdating both false.
     */
    private boolean ibInserting;
    private boolean ibDeleting;

    protected tcDataObj(tcDataProvider poDataBase, String psTableName, String[] psKeyNames,
                        String[] psKeyValues, byte[] pabRowver)
    {
        ioDataBase = poDataBase;
        isTableName = psTableName;
        isKeyNames = psKeyNames;
        isKeyValues = psKeyValues;
        iabRowver = pabRowver;
        // load runs inside the constructor, before any subclass field is assigned. Subclass
        // constructors that test isInserting after super rely on it having already set
        // ibInserting.
        load();
    }

    /**
     * A data object that works on the data base of its parent object.
     */
    protected tcDataObj(tcDataObj poParent, String psTableName, String[] psKeyNames,
                        String[] psKeyValues, byte[] pabRowver)
    {
        // Only the parent's data provider is taken; the parent's row is not read.
        this(poParent.getDataBase(), psTableName, psKeyNames, psKeyValues, pabRowver);
    }

    public tcDataProvider getDataBase()
    {
        return ioDataBase;
    }

    private void load()
    {
        // Starts true, so a blank key, a missing row or a failed load all leave the object in
        // insert mode.
        ibInserting = true;
        for (String msValue : isKeyValues)
        {
            // A single blank key value skips the lookup. With keys {"5", "", "9"} the object is
            // new and no query runs.
            if (msValue == null || msValue.trim().length() == 0)
            {
                return;
            }
        }
        // Names go into the SQL text and values are bound. For MSG this builds "select * from msg
        // where mil_key=? and sta_key=? and ugp_key=?".
        StringBuilder msQuery = new StringBuilder("select * from ").append(isTableName).append(" where ");
        for (int i = 0; i < isKeyNames.length; i++)
        {
            msQuery.append(i > 0 ? " and " : "").append(isKeyNames[i]).append("=?");
        }
        Connection moConnection = null;
        PreparedStatement moStatement = null;
        ResultSet moResult = null;
        try
        {
            moConnection = tcDataBase.getConnection();
            moStatement = moConnection.prepareStatement(msQuery.toString());
            for (int i = 0; i < isKeyValues.length; i++)
            {
                // Every key is bound as trimmed text whatever the column type, so any conversion
                // is left to the data base.
                moStatement.setString(i + 1, isKeyValues[i].trim());
            }
            moResult = moStatement.executeQuery();
            // Only row 0 of the result is used.
            tcDataSetData moData = tcDataBase.toDataSetData(moResult, 0, 1);
            if (moData.ioData.length > 0)
            {
                for (int i = 0; i < moData.isColumnNames.length; i++)
                {
                    // Column names are lower-cased so that later lookups in any case match, and
                    // values and types share those keys.
                    ioCurrent.put(moData.isColumnNames[i].toLowerCase(), moData.ioData[0].ioValues[i]);
                    ioTypes.put(moData.isColumnNames[i].toLowerCase(), Integer.valueOf(moData.inColumnTypes[i]));
                }
                // Insert mode is turned off only when a row was actually found.
                ibInserting = false;
            }
        }
        catch (tcDataAccessException e)
        {
            // The constructor does not throw, so callers see a failed load only through getErrors.
            // Because hasError is then true, every later save returns false.
            handleFailure("DOBJ.LOAD_FAILED", e);
        }
        catch (SQLException e)
        {
            handleFailure("DOBJ.LOAD_FAILED", e);
        }
        finally
        {
            // Receives whichever of the three objects were opened; the rest are still null.
            tcDataBase.close(moConnection, moStatement, moResult);
        }
    }

    /**
     * A set value wins even when it is null. After setObject("x", null), getString("x") returns ""
     * even if the value read was not null.
     */
    private Object value(String psColumn)
    {
        String msColumn = psColumn.toLowerCase();
        if (ioValues.containsKey(msColumn))
        {
            return ioValues.get(msColumn);
        }
        return ioCurrent.get(msColumn);
    }

    /**
     * Null becomes "", so getString cannot tell NULL from empty text. BigDecimal 1E+3 becomes
     * "1000". Bytes are decoded with the platform's default charset.
     */
    private static String text(Object poValue)
    {
        if (poValue == null)
        {
            return "";
        }
        if (poValue instanceof BigDecimal)
        {
            return ((BigDecimal) poValue).toPlainString();
        }
        if (poValue instanceof byte[])
        {
            return new String((byte[]) poValue);
        }
        return poValue.toString();
    }

    /**
     * Null and blank give 0. Fractions are truncated: 12.9 and the text "12.9" both give 12. Text
     * that is not a number throws NumberFormatException, which nothing here catches.
     */
    private static long number(Object poValue)
    {
        if (poValue == null)
        {
            return 0L;
        }
        if (poValue instanceof Number)
        {
            return ((Number) poValue).longValue();
        }
        String msValue = poValue.toString().trim();
        return msValue.length() == 0 ? 0L : new BigDecimal(msValue).longValue();
    }

    /**
     * True for a column that was read, even one holding null, or one that was set. A new row has
     * read nothing, so only the set columns count, which lets subclasses avoid overwriting values
     * the caller already set.
     */
    public boolean hasColumn(String psColumn)
    {
        String msColumn = psColumn.toLowerCase();
        return ioCurrent.containsKey(msColumn) || ioValues.containsKey(msColumn);
    }

    public String getString(String psColumn)
    {
        return text(value(psColumn));
    }

    public String getCurrentString(String psColumn)
    {
        return text(ioCurrent.get(psColumn.toLowerCase()));
    }

    public long getLong(String psColumn)
    {
        return number(value(psColumn));
    }

    public long getCurrentLong(String psColumn)
    {
        return number(ioCurrent.get(psColumn.toLowerCase()));
    }

    /**
     * The cast keeps the low 32 bits, so 4294967297 becomes 1.
     */
    public int getInt(String psColumn)
    {
        return (int) getLong(psColumn);
    }

    public int getCurrentInt(String psColumn)
    {
        return (int) getCurrentLong(psColumn);
    }

    /**
     * The value as a SQL literal: null, a number as it is, text in quotes.
     */
    public String getSqlText(String psColumn)
    {
        return sqlText(value(psColumn));
    }

    /**
     * The value read from the data base as a SQL literal, as getSqlText.
     */
    public String getCurrentSqlText(String psColumn)
    {
        return sqlText(ioCurrent.get(psColumn.toLowerCase()));
    }

    /**
     * Numbers stay bare. Everything else, Timestamps and byte[] included, is quoted with inner
     * quotes doubled, so it's becomes 'it''s'.
     */
    private static String sqlText(Object poValue)
    {
        if (poValue == null)
        {
            return "null";
        }
        if (poValue instanceof Number)
        {
            return text(poValue);
        }
        return "'" + text(poValue).replace("'", "''") + "'";
    }

    /**
     * The value of the column as set, else as read: a Long, BigDecimal, String, byte[] or
     * Timestamp, as tcDataSetData holds them, or null.
     */
    public Object getObject(String psColumn)
    {
        return value(psColumn);
    }

    public Object getCurrentObject(String psColumn)
    {
        return ioCurrent.get(psColumn.toLowerCase());
    }

    /**
     * Sets the column to the value (null for NULL), written by save as it is given.
     */
    public void setObject(String psColumn, Object poValue)
    {
        ioValues.put(psColumn.toLowerCase(), poValue);
    }

    /**
     * The row as a data set of one row: its columns read, then those only set, each with the value
     * set, else the one read, and the type it was read with (Types.OTHER for a column only set).
     */
    public tcDataSetData extractDataSetData()
    {
        // Set values replace read ones in the read column's position, and columns only set are
        // added at the end. Read {a=1, b=2} with set {b=5, c=7} gives a=1, b=5, c=7, with c typed
        // Types.OTHER.
        Map<String, Object> moRow = new LinkedHashMap<String, Object>(ioCurrent);
        moRow.putAll(ioValues);
        String[] masNames = moRow.keySet().toArray(new String[moRow.size()]);
        int[] manTypes = new int[masNames.length];
        for (int i = 0; i < masNames.length; i++)
        {
            Integer moType = ioTypes.get(masNames[i]);
            manTypes[i] = moType == null ? Types.OTHER : moType.intValue();
        }
        return new tcDataSetData(masNames, manTypes, new tcRowData[] {new tcRowData(moRow.values().toArray())});
    }

    /**
     * Takes the first row of the data set as the row read from the data base, dropping the values
     * set; the row is then updated by save when the data set gives its key, else inserted.
     */
    public void loadDataSetData(tcDataSetData poData)
    {
        // Pending values are dropped here along with the old row, so nothing set earlier is
        // written by a later save.
        ioCurrent.clear();
        ioValues.clear();
        ioTypes.clear();
        if (poData != null && poData.ioData != null && poData.ioData.length > 0)
        {
            for (int i = 0; i < poData.isColumnNames.length; i++)
            {
                ioCurrent.put(poData.isColumnNames[i].toLowerCase(), poData.ioData[0].ioValues[i]);
                // The types array may be missing or shorter than the names; columns beyond it get
                // no type.
                if (poData.inColumnTypes != null && i < poData.inColumnTypes.length)
                {
                    ioTypes.put(poData.isColumnNames[i].toLowerCase(), Integer.valueOf(poData.inColumnTypes[i]));
                }
            }
        }
        // The key values are rebuilt from the loaded row, and any blank one puts the object back
        // in insert mode. For example, no data set at all blanks every key. ibDeleting is left as
        // it was.
        ibInserting = false;
        for (int i = 0; i < isKeyNames.length; i++)
        {
            isKeyValues[i] = text(ioCurrent.get(isKeyNames[i].toLowerCase())).trim();
            ibInserting |= isKeyValues[i].length() == 0;
        }
    }

    public void setString(String psColumn, String psValue)
    {
        ioValues.put(psColumn.toLowerCase(), psValue);
    }

    /**
     * Stored as a Long, which insert and update bind with setObject, so the driver picks the SQL
     * type from the Java type.
     */
    public void setLong(String psColumn, long plValue)
    {
        ioValues.put(psColumn.toLowerCase(), Long.valueOf(plValue));
    }

    public boolean isInserting()
    {
        // Deleting takes precedence over both insert mode and update mode.
        return ibInserting && !ibDeleting;
    }

    public boolean isUpdating()
    {
        return !ibInserting && !ibDeleting;
    }

    public boolean isDeleting()
    {
        return ibDeleting;
    }

    public void addError(tcError poError)
    {
        ioErrors.add(poError);
    }

    public void addReject(tcError poError)
    {
        ioRejections.add(poError);
    }

    public tcError[] getErrors()
    {
        return ioErrors.toArray(new tcError[ioErrors.size()]);
    }

    public tcError[] getRejections()
    {
        return ioRejections.toArray(new tcError[ioRejections.size()]);
    }

    public boolean hasError()
    {
        return !ioErrors.isEmpty() || !ioRejections.isEmpty();
    }

    /**
     * Called by save before the row is written; a data object that writes other rows with its own
     * does so here. Errors or rejections added here stop the save.
     */
    protected void beforeSave(Connection poConnection) throws SQLException
    {
    }

    /**
     * Writes the row: inserts it when it is new, else updates the columns that were set. Returns
     * false, with the reason in getErrors, when it cannot be written.
     */
    public boolean save()
    {
        // Errors are never cleared in this class, so one failed load or save blocks every later
        // save on the same object.
        if (hasError())
        {
            return false;
        }
        Connection moConnection = null;
        try
        {
            // Every statement here uses a connection from tcDataBase. ioDataBase serves only error
            // lookups and is what child objects inherit.
            moConnection = tcDataBase.getConnection();
            // Runs before the mode check and the write, so that columns it sets (keys, timestamps)
            // are written with the row, and any error or rejection it adds is caught just below.
            beforeSave(moConnection);
            if (hasError())
            {
                return false;
            }
            if (isInserting())
            {
                insert(moConnection);
            }
            else
            {
                update(moConnection);
            }
            // Once written, the set values become the read ones and ibInserting goes false. A
            // second save with nothing new set runs no statement and still returns true.
            ioCurrent.putAll(ioValues);
            ioValues.clear();
            ibInserting = false;
            return true;
        }
        catch (tcDataAccessException e)
        {
            handleFailure("DOBJ.SAVE_FAILED", e);
        }
        catch (SQLException e)
        {
            handleFailure("DOBJ.SAVE_FAILED", e);
        }
        finally
        {
            tcDataBase.close(moConnection, null, null);
        }
        // Reached only after a caught failure, with the pending values and the mode left
        // unchanged.
        return false;
    }

    /**
     * Deletes the row; returns false, with the reason in getErrors, when it cannot.
     */
    public boolean delete()
    {
        // A row that was never found yields false without adding an error.
        if (ibInserting)
        {
            return false;
        }
        // Set before the statement runs, so it stays set even when the delete fails.
        ibDeleting = true;
        StringBuilder msStatement = new StringBuilder("delete from ").append(isTableName).append(" where ");
        for (int i = 0; i < isKeyNames.length; i++)
        {
            msStatement.append(i > 0 ? " and " : "").append(isKeyNames[i]).append("=?");
        }
        Connection moConnection = null;
        PreparedStatement moStatement = null;
        try
        {
            moConnection = tcDataBase.getConnection();
            moStatement = moConnection.prepareStatement(msStatement.toString());
            for (int i = 0; i < isKeyValues.length; i++)
            {
                moStatement.setString(i + 1, isKeyValues[i].trim());
            }
            // The update count is ignored, so true is returned even if no row matched.
            moStatement.executeUpdate();
            return true;
        }
        catch (tcDataAccessException e)
        {
            handleFailure("DOBJ.DELETE_FAILED", e);
        }
        catch (SQLException e)
        {
            handleFailure("DOBJ.DELETE_FAILED", e);
        }
        finally
        {
            tcDataBase.close(moConnection, moStatement, null);
        }
        return false;
    }

    /**
     * The next value of the sequence TABLE_SEQ of the given table.
     */
    protected static long nextKey(Connection poConnection, String psTableName) throws SQLException
    {
        // The sequence name is derived from the table name: "orc" gives "select orc_seq.nextval
        // from dual". The caller's connection stays open.
        PreparedStatement moStatement = poConnection.prepareStatement("select " + psTableName + "_seq.nextval from dual");
        ResultSet moResult = null;
        try
        {
            moResult = moStatement.executeQuery();
            moResult.next();
            return moResult.getLong(1);
        }
        finally
        {
            tcDataBase.close(null, moStatement, moResult);
        }
    }

    private void insert(Connection poConnection) throws SQLException
    {
        for (int i = 0; i < isKeyNames.length; i++)
        {
            String msKey = isKeyNames[i].toLowerCase();
            // A null check covers both a key that was never set and one set to null. Such a key
            // takes the constructor's value, or a sequence value for a single-column key. A blank
            // part of a multi-column key is left out of the statement.
            if (ioValues.get(msKey) == null)
            {
                String msValue = isKeyValues[i];
                if (msValue != null && msValue.trim().length() > 0)
                {
                    ioValues.put(msKey, msValue.trim());
                }
                else if (isKeyNames.length == 1)
                {
                    ioValues.put(msKey, Long.valueOf(nextKey(poConnection, isTableName)));
                }
            }
        }
        StringBuilder msColumns = new StringBuilder();
        StringBuilder msMarks = new StringBuilder();
        // Column names and markers come from the same keySet, and the bind loop walks values() of
        // the same unchanged map, so positions match. {orc_key, tos_key} gives "insert into orc
        // (orc_key, tos_key) values (?, ?)".
        for (String msColumn : ioValues.keySet())
        {
            msColumns.append(msColumns.length() > 0 ? ", " : "").append(msColumn);
            msMarks.append(msMarks.length() > 0 ? ", " : "").append('?');
        }
        String msStatement = "insert into " + isTableName + " (" + msColumns + ") values (" + msMarks + ")";
        PreparedStatement moStatement = poConnection.prepareStatement(msStatement);
        try
        {
            int i = 1;
            for (Object moValue : ioValues.values())
            {
                moStatement.setObject(i++, moValue);
            }
            moStatement.executeUpdate();
        }
        finally
        {
            tcDataBase.close(null, moStatement, null);
        }
        for (int i = 0; i < isKeyNames.length; i++)
        {
            // Written back as text, for example Long 101 as "101", so that a later update or
            // delete finds the new row.
            isKeyValues[i] = text(ioValues.get(isKeyNames[i].toLowerCase()));
        }
    }

    private void update(Connection poConnection) throws SQLException
    {
        // With nothing set, no statement runs.
        if (ioValues.isEmpty())
        {
            return;
        }
        StringBuilder msStatement = new StringBuilder("update ").append(isTableName).append(" set ");
        int n = 0;
        for (String msColumn : ioValues.keySet())
        {
            msStatement.append(n++ > 0 ? ", " : "").append(msColumn).append("=?");
        }
        msStatement.append(" where ");
        for (int i = 0; i < isKeyNames.length; i++)
        {
            msStatement.append(i > 0 ? " and " : "").append(isKeyNames[i]).append("=?");
        }
        PreparedStatement moStatement = poConnection.prepareStatement(msStatement.toString());
        try
        {
            int i = 1;
            for (Object moValue : ioValues.values())
            {
                moStatement.setObject(i++, moValue);
            }
            // The WHERE clause binds the old key values after the set values. Setting mil_key from
            // "5" to 6 runs "update mil set mil_key=? where mil_key=?" with 6 and "5".
            for (String msKey : isKeyValues)
            {
                moStatement.setString(i++, msKey.trim());
            }
            moStatement.executeUpdate();
            // Only after the update is a changed key adopted, so later statements use "6". The
            // update count is not checked.
            for (int k = 0; k < isKeyNames.length; k++)
            {
                String msKey = isKeyNames[k].toLowerCase();
                if (ioValues.containsKey(msKey))
                {
                    isKeyValues[k] = text(ioValues.get(msKey));
                }
            }
        }
        finally
        {
            tcDataBase.close(null, moStatement, null);
        }
    }

    /**
     * Adds the rejection of the error code with its description's parameters.
     */
    protected void reject(String psCode, String[] psParams)
    {
        tcError moError;
        try
        {
            // Any exception from the lookup, checked or not, falls back to an error built locally
            // from the code, so the rejection is still recorded.
            moError = ioDataBase.getError(psCode, psParams, new String[0], null);
        }
        catch (Exception e)
        {
            moError = new tcError(psCode, psCode, "", "R", "", "C", "");
        }
        addReject(moError);
    }

    private void handleFailure(String psCode, Exception poCause)
    {
        // Logged with the full cause. The error then takes the table name as its parameter and the
        // cause's message.
        logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcDataObj/" + isTableName, poCause.getMessage()), poCause);
        tcError moError;
        try
        {
            moError = ioDataBase.getError(psCode, new String[] {isTableName}, new String[0], poCause.getMessage());
        }
        catch (Exception e)
        {
            moError = new tcError(psCode, poCause.getMessage(), "", "E", "", "C", "");
        }
        addError(moError);
    }
}
