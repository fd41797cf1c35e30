package com.selmedor.xl.gc.vo.designtime;

import java.io.Serializable;

/**
 * A field of a connector definition: its name, the field it takes its value from (a field of the
 * source record, or "TAG.field" for a field of another record of the source, such as
 * "ITResource.Server"), its data type, the child data set it belongs to (null for the parent
 * data), and its checks: whether a value is required and a pattern the value must match.
 */
public class FieldMapping implements Serializable
{
    private String name;
    private String source;
    /**
     * Only a type equal to "Date", ignoring case, gets its date format rewritten.
     */
    private String dataType = "String";
    /**
     * null marks a parent field. Any non-null name, even an empty one, makes it a child field.
     */
    private String childName;
    /**
     * Default false: an empty value passes unless this is set.
     */
    private boolean required;
    /**
     * A Java regular expression the whole value must match. null means no pattern check.
     */
    private String pattern;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getSource()
    {
        return source;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    public String getDataType()
    {
        return dataType;
    }

    public void setDataType(String dataType)
    {
        this.dataType = dataType;
    }

    public String getChildName()
    {
        return childName;
    }

    public void setChildName(String childName)
    {
        this.childName = childName;
    }

    public boolean isRequired()
    {
        return required;
    }

    public void setRequired(boolean required)
    {
        this.required = required;
    }

    public String getPattern()
    {
        return pattern;
    }

    public void setPattern(String pattern)
    {
        this.pattern = pattern;
    }
}
