/*
 * Wraps one tcDataSetData and the index of a current row, and serves typed values from that row. A
 * read by name first turns the name into a position through columnIndex and findColumn. Every read
 * then goes through getObject, which checks the column and the row before picking the value, and
 * the typed getters only convert what getObject returns. loadDataSetData replaces the rows and
 * resets the row, and goToRow moves it.
 */
package com.selmedor.xl.dataaccess;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Rows read from the data base, served one current row at a time. Columns are found by name,
 * without regard to case, or by position (0 is the first column). A data set that has rows
 * starts on its first row. Reading a NULL gives "" for strings, 0 for numbers, false for
 * booleans and null for dates and byte arrays.
 */
public class tcDataSet implements Serializable
{
    /**
     * Kept non-null by its start value and by loadDataSetData, so the getters can read
     * ioData.ioData and isColumnNames without first testing the holder.
     */
    protected tcDataSetData ioData = new tcDataSetData();
    protected int inCurrentRow = 0;

    public tcDataSet()
    {
    }

    /**
     * Takes the given rows and makes the first one current.
     */
    public void loadDataSetData(tcDataSetData poData)
    {
        // A null argument is replaced by a new holder so that ioData stays non-null.
        ioData = poData == null ? new tcDataSetData() : poData;
        inCurrentRow = 0;
    }

    public int getRowCount()
    {
        return ioData.ioData == null ? 0 : ioData.ioData.length;
    }

    public boolean isEmpty()
    {
        return getRowCount() == 0;
    }

    private int getColumnCount()
    {
        return ioData.isColumnNames == null ? 0 : ioData.isColumnNames.length;
    }

    public void goToRow(int pnRow) throws tcDataSetException
    {
        // Valid rows run from 0 to getRowCount() - 1: with 3 rows, goToRow(3) fails and the
        // current row stays where it was.
        if (pnRow < 0 || pnRow >= getRowCount())
        {
            throw new tcDataSetException(tcDataBase.describe("DOBJ.ROW_OUT_OF_RANGE", pnRow, getRowCount()));
        }
        inCurrentRow = pnRow;
    }

    private Object getObject(String psColumn) throws tcDataSetException
    {
        return getObject(columnIndex(psColumn));
    }

    private Object getObject(int pnColumn) throws tcDataSetException
    {
        checkColumn(pnColumn);
        // An empty set still has row 0 as current, so this check turns a read from it into
        // NO_CURRENT_ROW instead of an array index error.
        if (inCurrentRow < 0 || inCurrentRow >= getRowCount())
        {
            throw new tcDataSetException(tcDataBase.describe("DOBJ.NO_CURRENT_ROW"));
        }
        return ioData.ioData[inCurrentRow].ioValues[pnColumn];
    }

    public String getString(String psColumn) throws tcDataSetException
    {
        return getString(columnIndex(psColumn));
    }

    public String getString(int pnColumn) throws tcDataSetException
    {
        Object moValue = getObject(pnColumn);
        if (moValue == null)
        {
            return "";
        }
        if (moValue instanceof byte[])
        {
            // Byte values are decoded with the platform's default charset.
            return new String((byte[]) moValue);
        }
        if (moValue instanceof BigDecimal)
        {
            // toPlainString avoids exponent form: a BigDecimal of 1E+3 reads as "1000", not
            // "1E+3".
            return ((BigDecimal) moValue).toPlainString();
        }
        return moValue.toString();
    }

    public long getLong(String psColumn) throws tcDataSetException
    {
        return getLong(columnIndex(psColumn));
    }

    public long getLong(int pnColumn) throws tcDataSetException
    {
        Object moValue = getObject(pnColumn);
        if (moValue == null)
        {
            return 0L;
        }
        if (moValue instanceof Number)
        {
            // Fractions are cut off, not rounded: 12.7 reads as 12.
            return ((Number) moValue).longValue();
        }
        String msValue = moValue.toString().trim();
        if (msValue.length() == 0)
        {
            return 0L;
        }
        try
        {
            // Text goes through BigDecimal, so "12.7" gives 12 and "1e3" gives 1000; text that is
            // not a number, such as "abc", raises INVALID_NUMBER naming the value and the column.
            return new BigDecimal(msValue).longValue();
        }
        catch (NumberFormatException e)
        {
            throw new tcDataSetException(tcDataBase.describe("DOBJ.INVALID_NUMBER", msValue,
                    ioData.isColumnNames[pnColumn]), e);
        }
    }

    public int getInt(String psColumn) throws tcDataSetException
    {
        // The long is narrowed to int, keeping its low 32 bits: 4294967297 reads as 1.
        return (int) getLong(psColumn);
    }

    /**
     * True for a true Boolean, a number other than 0, or the text "1", "true" or "Y".
     */
    public boolean getBoolean(String psColumn) throws tcDataSetException
    {
        Object moValue = getObject(psColumn);
        if (moValue == null)
        {
            return false;
        }
        if (moValue instanceof Boolean)
        {
            return ((Boolean) moValue).booleanValue();
        }
        if (moValue instanceof Number)
        {
            // The test is on the whole part, so 0.5 counts as false.
            return ((Number) moValue).longValue() != 0L;
        }
        String msValue = moValue.toString().trim();
        return msValue.equals("1") || msValue.equalsIgnoreCase("true") || msValue.equalsIgnoreCase("Y");
    }

    private Timestamp getTimestamp(String psColumn) throws tcDataSetException
    {
        Object moValue = getObject(psColumn);
        if (moValue == null)
        {
            return null;
        }
        if (moValue instanceof Timestamp)
        {
            return (Timestamp) moValue;
        }
        if (moValue instanceof java.util.Date)
        {
            return new Timestamp(((java.util.Date) moValue).getTime());
        }
        try
        {
            // Text must be in the JDBC timestamp form with a time part; anything else raises
            // INVALID_DATE.
            return Timestamp.valueOf(moValue.toString().trim());
        }
        catch (IllegalArgumentException e)
        {
            throw new tcDataSetException(tcDataBase.describe("DOBJ.INVALID_DATE", psColumn), e);
        }
    }

    /**
     * A NULL reads as the date at time 0, as the other getters read it as "" or 0; callers test
     * getTime() against 0 for an unset date.
     */
    public Date getDate(String psColumn) throws tcDataSetException
    {
        Timestamp moValue = getTimestamp(psColumn);
        return new Date(moValue == null ? 0 : moValue.getTime());
    }

    public byte[] getByteArray(String psColumn) throws tcDataSetException
    {
        Object moValue = getObject(psColumn);
        if (moValue == null)
        {
            return null;
        }
        if (moValue instanceof byte[])
        {
            return (byte[]) moValue;
        }
        // Values that are not bytes are encoded from their text with the platform's default
        // charset.
        return moValue.toString().getBytes();
    }

    private int findColumn(String psColumn)
    {
        if (psColumn == null || ioData.isColumnNames == null)
        {
            return -1;
        }
        // Surrounding spaces are ignored, so " usr_key " matches a column usr_key.
        String msColumn = psColumn.trim();
        for (int i = 0; i < ioData.isColumnNames.length; i++)
        {
            if (ioData.isColumnNames[i].equalsIgnoreCase(msColumn))
            {
                return i;
            }
        }
        // A qualified name (alias.column) also matches the bare column.
        int mnDot = msColumn.lastIndexOf('.');
        // Only the part after the last dot is tried: "a.b.usr_key" looks up "usr_key", which holds
        // no dot, so the recursion goes one level deep at most.
        if (mnDot >= 0)
        {
            return findColumn(msColumn.substring(mnDot + 1));
        }
        return -1;
    }

    private int columnIndex(String psColumn) throws tcDataSetException
    {
        int mnColumn = findColumn(psColumn);
        if (mnColumn < 0)
        {
            throw new tcDataSetException(tcDataBase.describe("DOBJ.UNKNOWN_COLUMN", psColumn));
        }
        return mnColumn;
    }

    private void checkColumn(int pnColumn) throws tcDataSetException
    {
        // Positions run from 0 to the column count minus 1; with no column names, every position
        // fails.
        if (pnColumn < 0 || pnColumn >= getColumnCount())
        {
            throw new tcDataSetException(tcDataBase.describe("DOBJ.UNKNOWN_COLUMN", pnColumn, getColumnCount()));
        }
    }
}
