package com.selmedor.xl.gc.vo.runtime;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A record in the form reconciliation takes: the parent data by field name, and child data sets
 * by child name, each a list of rows (maps of field name to value).
 */
public interface OIMRecord
{
    public Map getParentData();

    public Collection getChildDataNames();

    /**
     * Each element is a Map of field name to value; the engines cast rows to Map.
     */
    public List getChildDataSet(String childName);
}
