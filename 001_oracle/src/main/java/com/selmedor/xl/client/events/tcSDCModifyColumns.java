/*
 * Event handler for updates to an SDC column. It refuses length changes that cross 4000, skips
 * columns whose length stays above 4000, and otherwise rebuilds the column through the inherited
 * createColumns.
 */
package com.selmedor.xl.client.events;

public class tcSDCModifyColumns
    extends tcSDCBaseEvent
{

    public tcSDCModifyColumns()
    {
        setEventName("Updating SDC Columns.");
    }

    protected void implementation()
        throws Exception
    {
        if(getDataObject().isUpdating())
        {
            // Example: readings of 3000 and 5000 raise SDK.INVALID_LENGTH_CHANGE, while 3000 and
            // 3500 pass.
            if(getDataObject().getInt("sdc_sql_length") > 4000 && getDataObject().getCurrentInt("sdc_sql_length") <= 4000 || getDataObject().getInt("sdc_sql_length") <= 4000 && getDataObject().getCurrentInt("sdc_sql_length") > 4000)
            {
                handleError("SDK.INVALID_LENGTH_CHANGE");
                return;
            }
            if(getDataObject().getCurrentInt("sdc_sql_length") > 4000)
                return;
            setOperation(4);
            try
            {
            	createColumns();
            }
            catch(Exception e)
            {
                handleError("SDK.MODCOL", e);
            }
        }
    }
}
