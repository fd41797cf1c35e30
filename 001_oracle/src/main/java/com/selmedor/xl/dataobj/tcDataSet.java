package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

/**
 * A data set filled by a query: setQuery names the data base and the statement, executeQuery
 * reads the rows and makes the first one current.
 */
public class tcDataSet extends com.selmedor.xl.dataaccess.tcDataSet
{
    /**
     * Not serialized: a data set read back from a stream needs setQuery again before executeQuery.
     */
    private transient tcDataProvider ioDataBase;
    private String isQuery;

    public tcDataSet()
    {
    }

    public void setQuery(tcDataProvider poDataBase, String psQuery)
    {
        ioDataBase = poDataBase;
        isQuery = psQuery;
    }

    public void executeQuery() throws tcDataAccessException
    {
        // setQuery must have been called first.
        loadDataSetData(ioDataBase.readStatement(isQuery));
    }
}
