package com.selmedor.xl.gc.util;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.gc.exception.ProviderException;
import com.selmedor.xl.gc.vo.designtime.FieldMapping;
import com.selmedor.xl.gc.vo.runtime.OIMRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a record from the fields of a connector definition: each field takes the value of its
 * source field; parent fields from the source record's parent data (or, for "TAG.field", from
 * the record the source gives for TAG), child fields from the rows of the source's child data
 * set of the same child name.
 */
public class TransformationEngine
{
    /**
     * @param mode the use the record is made for (for example "Reconciliation"), named in
     *             failures
     */
    public static OIMRecord transform(TransformationSource source, String mode, List fields) throws ProviderException
    {
        Map parent = new HashMap();
        Map<String, List> children = new HashMap<String, List>();
        Map<String, List<FieldMapping>> childFields = new HashMap<String, List<FieldMapping>>();
        // One pass splits the fields. Parent values are read at once, and child fields are grouped
        // by child name so each child set is walked once.
        for (Object o : fields)
        {
            FieldMapping field = (FieldMapping) o;
            if (field.getChildName() == null)
            {
                // A later field of the same name overwrites an earlier one.
                parent.put(field.getName(), value(source, mode, field.getSource()));
            }
            else
            {
                List<FieldMapping> list = childFields.get(field.getChildName());
                if (list == null)
                {
                    list = new ArrayList<FieldMapping>();
                    childFields.put(field.getChildName(), list);
                }
                list.add(field);
            }
        }
        for (Map.Entry<String, List<FieldMapping>> child : childFields.entrySet())
        {
            List rows = new ArrayList();
            // A child set the source lacks still gives an entry with an empty list, so every child
            // name among the fields appears in the record.
            List sourceRows = source.getSourceRecord().getChildDataSet(child.getKey());
            if (sourceRows != null)
            {
                for (Object sourceRow : sourceRows)
                {
                    Map row = new HashMap();
                    for (FieldMapping field : child.getValue())
                    {
                        // Child values come from their own row only; a source key missing from the
                        // row gives null.
                        row.put(field.getName(), ((Map) sourceRow).get(field.getSource()));
                    }
                    rows.add(row);
                }
            }
            children.put(child.getKey(), rows);
        }
        return new HashMapOIMRecord(parent, children);
    }

    private static Object value(TransformationSource source, String mode, String sourceField) throws ProviderException
    {
        Map data = source.getSourceRecord().getParentData();
        // An exact key wins: a parent field literally named "TAG.field" is taken as is, before any
        // tag lookup, even when its value is null.
        if (data.containsKey(sourceField))
        {
            return data.get(sourceField);
        }
        // dot > 0: no dot, or a leading dot, means no tag. For example "ITResource.Server" gives
        // tag "ITResource" and field "Server". A null source gives null.
        int dot = sourceField == null ? -1 : sourceField.indexOf('.');
        if (dot > 0)
        {
            String tag = sourceField.substring(0, dot);
            OIMRecord tagged = source.getOIMRecord(tag);
            if (tagged == null)
            {
                // A tag with no record is an error, unlike a missing plain field, which gives
                // null.
                throw new ProviderException(tcDataBase.describe("GC.NO_SOURCE_RECORD", mode, tag, sourceField));
            }
            // Only the first dot splits, so "A.b.c" reads field "b.c" of the record tagged A.
            return tagged.getParentData().get(sourceField.substring(dot + 1));
        }
        return null;
    }
}
