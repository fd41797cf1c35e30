package com.selmedor.xl.client.events.ScheduleItemEvents;

import com.selmedor.xl.client.events.tcBaseEvent;
import com.selmedor.xl.dataobj.PreparedStatementUtil;

/**
 * Base of the events of open tasks (rows of OSI) of a process instance.
 */
public abstract class tcScheduleItemEvent extends tcBaseEvent
{
    /**
     * Sets the status (sch_status) of the task, for example "C" when it is completed.
     */
    protected void updateMilestoneStatus(String psStatus) throws Exception
    {
        PreparedStatementUtil moStatement = new PreparedStatementUtil();
        // Parameters are bound, so the status text needs no quoting.
        moStatement.setStatement(getDataBase(), "update sch set sch_status=? where sch_key=?");
        moStatement.setString(1, psStatus);
        // Updates only the row whose key the data object holds.
        moStatement.setString(2, getDataObject().getString("sch_key"));
        moStatement.executeUpdate();
    }
}
