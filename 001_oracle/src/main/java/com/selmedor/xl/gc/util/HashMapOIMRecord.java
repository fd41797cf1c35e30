package com.selmedor.xl.gc.util;

import com.selmedor.xl.gc.vo.runtime.OIMRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A reconciliation record held in maps.
 */
public class HashMapOIMRecord implements OIMRecord
{
    private final Map parentData;
    private final Map<String, List> childData;

    public HashMapOIMRecord(Map parentData)
    {
        // Without children, the record reports no child names and null for any child set.
        this(parentData, new HashMap<String, List>());
    }

    /**
     * @param childData the rows of each child data set, by child name
     */
    public HashMapOIMRecord(Map parentData, Map<String, List> childData)
    {
        // Both maps are held as given, not copied, so later changes by the caller show through.
        this.parentData = parentData;
        this.childData = childData;
    }

    public Map getParentData()
    {
        return parentData;
    }

    public Collection getChildDataNames()
    {
        return childData.keySet();
    }

    public List getChildDataSet(String childName)
    {
        // null when the record has no set of that name.
        return childData.get(childName);
    }
}
