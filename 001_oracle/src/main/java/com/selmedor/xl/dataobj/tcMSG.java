package com.selmedor.xl.dataobj;

/**
 * A status a group may give a task: a row of MSG, keyed by task (mil_key), status (sta_key) and
 * group (ugp_key).
 */
public class tcMSG extends tcDataObj
{
    public tcMSG(tcDataObj poParent, String psMilKey, String psStaKey, String psUgpKey, byte[] pabRowver)
    {
        // With three key columns, a blank part makes the row new and is never filled from a
        // sequence.
        super(poParent, "msg", new String[] {"mil_key", "sta_key", "ugp_key"},
              new String[] {psMilKey, psStaKey, psUgpKey}, pabRowver);
    }
}
