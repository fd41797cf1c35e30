package com.selmedor.xl.dataobj;

/**
 * A row of an object form (user defined table) of an object instance. A new row is tied to the
 * given parent keys (for example obi_key).
 */
public class tcUDObject extends tcDataObj
{
    public tcUDObject(tcDataObj poParent, String psTableName, String psKeyName, long plKeyValue,
                      String[] psParentKeyNames, long[] plParentKeyValues, byte[] pabRowver)
    {
        super(poParent, psTableName, new String[] {psKeyName},
              new String[] {plKeyValue > 0 ? Long.toString(plKeyValue) : ""}, pabRowver);
        if (isInserting())
        {
            for (int i = 0; psParentKeyNames != null && i < psParentKeyNames.length; i++)
            {
                setLong(psParentKeyNames[i], plParentKeyValues[i]);
            }
        }
    }
}
