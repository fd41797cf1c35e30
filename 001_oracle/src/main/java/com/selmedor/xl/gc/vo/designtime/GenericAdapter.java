package com.selmedor.xl.gc.vo.designtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The definition of a generic connector, as far as reconciliation uses it: the kind of
 * reconciliation ("Full" or incremental), the transport that reads the target and the format
 * that parses its records, the page size, the date format of the source, the target fields with
 * their checks and the reconciliation fields with their sources, and when to stop: after more
 * than minReconEvent records, once the share of failed records passes validationThreshold
 * percent (0 turns this off).
 */
public class GenericAdapter implements Serializable
{
    private String name;
    private String reconType = "Full";
    private ProviderInstance reconTransport;
    private ProviderInstance reconFormat;
    private int pageSize = 100;
    private String sourceDateFormat;
    /**
     * A percentage. For example, with minReconEvent 50 and threshold 10, a run stops after 60
     * records with 7 failed (about 11.7%). It does not stop after 40 records with 10 failed, as no
     * more than 50 records have been seen.
     */
    private double validationThreshold;
    /**
     * With the default 0, the threshold applies from the first record on.
     */
    private int minReconEvent;
    private boolean allMultiAttributeData = true;
    private List<FieldMapping> targetField = new ArrayList<FieldMapping>();
    private List<FieldMapping> reconFields = new ArrayList<FieldMapping>();

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getReconType()
    {
        return reconType;
    }

    public void setReconType(String reconType)
    {
        this.reconType = reconType;
    }

    public ProviderInstance getReconTransport()
    {
        return reconTransport;
    }

    public void setReconTransport(ProviderInstance reconTransport)
    {
        this.reconTransport = reconTransport;
    }

    public ProviderInstance getReconFormat()
    {
        return reconFormat;
    }

    public void setReconFormat(ProviderInstance reconFormat)
    {
        this.reconFormat = reconFormat;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public String getSourceDateFormat()
    {
        return sourceDateFormat;
    }

    public void setSourceDateFormat(String sourceDateFormat)
    {
        this.sourceDateFormat = sourceDateFormat;
    }

    public double getValidationThreshold()
    {
        return validationThreshold;
    }

    public void setValidationThreshold(double validationThreshold)
    {
        this.validationThreshold = validationThreshold;
    }

    public int getMinReconEvent()
    {
        return minReconEvent;
    }

    public void setMinReconEvent(int minReconEvent)
    {
        this.minReconEvent = minReconEvent;
    }

    public boolean isAllMultiAttributeData()
    {
        return allMultiAttributeData;
    }

    public void setAllMultiAttributeData(boolean allMultiAttributeData)
    {
        this.allMultiAttributeData = allMultiAttributeData;
    }

    public List<FieldMapping> getTargetField()
    {
        return targetField;
    }

    /**
     * The list is held as given, not copied. A null list replaces the empty default.
     */
    public void setTargetField(List<FieldMapping> targetField)
    {
        this.targetField = targetField;
    }

    public List<FieldMapping> getReconFields()
    {
        return reconFields;
    }

    /**
     * The list is held as given, not copied. A null list replaces the empty default.
     */
    public void setReconFields(List<FieldMapping> reconFields)
    {
        this.reconFields = reconFields;
    }
}
