package com.selmedor.xl.orb.dataaccess;

import java.io.Serializable;

/**
 * One row of a tcDataSetData: the column values in the order of the data set's columns. A
 * database NULL is held as null.
 */
public final class tcRowData implements Serializable
{
    public Object[] ioValues;

    /**
     * Leaves ioValues null, unlike a row with no values.
     */
    public tcRowData()
    {
    }

    public tcRowData(Object[] poValues)
    {
        ioValues = poValues;
    }
}
