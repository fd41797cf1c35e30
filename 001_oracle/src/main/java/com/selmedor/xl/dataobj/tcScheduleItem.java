package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataProvider;

/**
 * An open task of a process instance: a row of OSI, keyed by sch_key.
 */
public class tcScheduleItem extends tcDataObj
{
    public tcScheduleItem(tcDataProvider poDataBase, String psSchKey, byte[] pabRowver)
    {
        super(poDataBase, "osi", new String[] {"sch_key"}, new String[] {psSchKey}, pabRowver);
    }

    /**
     * The process instance the task belongs to.
     */
    public String getOrcKey()
    {
        // The value set, else the one read; empty text when the row has neither.
        return getString("orc_key");
    }
}
