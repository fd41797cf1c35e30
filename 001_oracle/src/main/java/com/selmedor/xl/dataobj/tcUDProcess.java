package com.selmedor.xl.dataobj;

/**
 * A row of a process form (user defined table) of a process instance. A new row is tied to the
 * process instance (orc_key) and to the given parent keys.
 */
public class tcUDProcess extends tcDataObj
{
    public tcUDProcess(tcDataObj poParent, String psTableName, String psOrcKey, String psKeyName,
                       String psKeyValue, String[] psParentKeyNames, String[] psParentKeyValues,
                       byte[] pabRowver)
    {
        super(poParent, psTableName, new String[] {psKeyName}, new String[] {psKeyValue}, pabRowver);
        // Only a new row is tied to orc_key and the parent keys; a row found keeps its own. Each
        // parent name needs a value at the same index.
        if (isInserting())
        {
            setString("orc_key", psOrcKey);
            for (int i = 0; psParentKeyNames != null && i < psParentKeyNames.length; i++)
            {
                setString(psParentKeyNames[i], psParentKeyValues[i]);
            }
        }
    }
}
