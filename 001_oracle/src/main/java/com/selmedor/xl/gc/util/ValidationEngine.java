package com.selmedor.xl.gc.util;

import com.selmedor.xl.gc.vo.designtime.FieldMapping;

import java.util.List;
import java.util.Map;

/**
 * Checks a source record against the target fields of a connector definition: a required field
 * must have a value, and a value must match the field's pattern, if it has one. Child fields
 * are checked in every row of their child data set.
 */
public class ValidationEngine
{
    /**
     * Stops at the first failing field or row. A child set that is missing or empty passes.
     */
    public static boolean validate(TransformationSource source, List fields)
    {
        for (Object o : fields)
        {
            FieldMapping field = (FieldMapping) o;
            if (field.getChildName() == null)
            {
                if (!valid(field, source.getSourceRecord().getParentData()))
                {
                    return false;
                }
            }
            else
            {
                List rows = source.getSourceRecord().getChildDataSet(field.getChildName());
                for (int i = 0; rows != null && i < rows.size(); i++)
                {
                    if (!valid(field, (Map) rows.get(i)))
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static boolean valid(FieldMapping field, Map data)
    {
        // The field is looked up by its own name, not by its source.
        Object value = data.get(field.getName());
        // null and the empty string both count as no value; whitespace counts as a value.
        String text = value == null ? "" : value.toString();
        if (text.length() == 0)
        {
            return !field.isRequired();
        }
        // An empty optional value skips the pattern. matches needs the whole text to match, so the
        // pattern "[0-9]+" rejects "12a".
        return field.getPattern() == null || text.matches(field.getPattern());
    }
}
