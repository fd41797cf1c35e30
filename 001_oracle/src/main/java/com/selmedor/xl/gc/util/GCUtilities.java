package com.selmedor.xl.gc.util;

import com.selmedor.xl.gc.vo.designtime.FieldMapping;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Date handling of reconciliation records.
 */
public class GCUtilities
{
    /**
     * The names of the date fields among the given fields: of the named child data set when
     * isChild, else of the parent data.
     */
    public ArrayList getDateTypeFields(List fields, String childName, boolean isChild)
    {
        ArrayList names = new ArrayList();
        for (Object o : fields)
        {
            FieldMapping field = (FieldMapping) o;
            // A child field belongs to the named set, and a parent field has no child name. With
            // isChild true, childName must not be null.
            boolean inScope = isChild ? childName.equals(field.getChildName()) : field.getChildName() == null;
            // The type is compared without case, so "DATE" and "date" count as well.
            if (inScope && "Date".equalsIgnoreCase(field.getDataType()))
            {
                names.add(field.getName());
            }
        }
        return names;
    }

    /**
     * Rewrites the text values of the named fields from the source date format to the target
     * date format. Without a source format, or for a value that does not parse, the value stays.
     */
    public void modifyDateFormat(ArrayList fields, Map data, String sourceFormat, String targetFormat)
    {
        // A blank target format also leaves every value as it is.
        if (sourceFormat == null || sourceFormat.trim().length() == 0 || targetFormat == null
                || targetFormat.trim().length() == 0)
        {
            return;
        }
        // Strict parsing: a day past the end of its month fails, and the value stays, instead of
        // rolling into the next month.
        SimpleDateFormat in = new SimpleDateFormat(sourceFormat);
        in.setLenient(false);
        SimpleDateFormat out = new SimpleDateFormat(targetFormat);
        // SimpleDateFormat is not thread-safe; these instances live only for this call.
        for (Object name : fields)
        {
            Object value = data.get(name);
            // Values that are not text, and blank strings, are left as they are. Surrounding
            // blanks are trimmed before parsing.
            if (value instanceof String && ((String) value).trim().length() > 0)
            {
                try
                {
                    Date date = in.parse(((String) value).trim());
                    data.put(name, out.format(date));
                }
                catch (ParseException e)
                {
                    // the value stays as the source wrote it
                }
            }
        }
    }
}
