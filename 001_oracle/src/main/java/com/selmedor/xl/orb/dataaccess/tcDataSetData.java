package com.selmedor.xl.orb.dataaccess;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The rows read by one statement, as they travel between the data base object and its clients:
 * the column names and java.sql.Types codes, and the rows. Integral numbers are held as Long,
 * other numbers as BigDecimal, character data as String, binary data as byte[], dates and times
 * as java.sql.Timestamp.
 */
public final class tcDataSetData implements Serializable
{
    public String[] isColumnNames;
    public int[] inColumnTypes;
    public tcRowData[] ioData;

    /**
     * Empty arrays rather than null, so an empty result can be looped over without checks.
     */
    public tcDataSetData()
    {
        isColumnNames = new String[0];
        inColumnTypes = new int[0];
        ioData = new tcRowData[0];
    }

    /**
     * The arrays are held as given. Names and types run in parallel, index for index, and each
     * row's values follow the same order.
     */
    public tcDataSetData(String[] psColumnNames, int[] pnColumnTypes, tcRowData[] poData)
    {
        isColumnNames = psColumnNames;
        inColumnTypes = pnColumnTypes;
        ioData = poData;
    }

    public String toString()
    {
        // Shows column names and row count only, never values. Null rows print as 0.
        return "tcDataSetData" + Arrays.toString(isColumnNames) + " rows=" + (ioData == null ? 0 : ioData.length);
    }
}
