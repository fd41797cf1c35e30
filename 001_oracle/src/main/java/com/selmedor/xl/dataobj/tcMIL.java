package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataProvider;

/**
 * A task (milestone) of a process definition: a row of MIL. When asked to, saving a new task
 * also gives the default statuses to the administrators' groups (see tcMILdefaultStatuses).
 */
public class tcMIL extends tcDataObj
{
    /**
     * Only kept here; tcMIL itself never reads it while saving.
     */
    private boolean ibCreateDefaultStatuses = false;

    public tcMIL(tcDataProvider poDataBase, String psMilKey, byte[] pabRowver)
    {
        // A blank task key makes the row new; save then takes its key from mil_seq.
        super(poDataBase, "mil", new String[] {"mil_key"}, new String[] {psMilKey}, pabRowver);
    }

    public boolean isCreateDefaultStatuses()
    {
        return ibCreateDefaultStatuses;
    }

    public void setCreateDefaultStatuses(boolean pbCreate)
    {
        ibCreateDefaultStatuses = pbCreate;
    }
}
