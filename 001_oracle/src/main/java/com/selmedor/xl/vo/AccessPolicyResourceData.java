package com.selmedor.xl.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data an access policy gives for one resource object it provisions: the values of the
 * fields of the object's process form (formKey), and the records of its child forms by child
 * form key, each record a map of field name to value.
 */
public class AccessPolicyResourceData implements Serializable
{
    private long objectKey;
    private long formKey;
    /**
     * Linked maps keep fields and child forms in the order they were added.
     */
    private Map<String, String> formData = new LinkedHashMap<String, String>();
    private Map<Long, List<Map<String, String>>> childData = new LinkedHashMap<Long, List<Map<String, String>>>();

    public AccessPolicyResourceData()
    {
    }

    public AccessPolicyResourceData(long objectKey, long formKey)
    {
        this.objectKey = objectKey;
        this.formKey = formKey;
    }

    public long getObjectKey()
    {
        return objectKey;
    }

    public void setObjectKey(long objectKey)
    {
        this.objectKey = objectKey;
    }

    public long getFormKey()
    {
        return formKey;
    }

    public void setFormKey(long formKey)
    {
        this.formKey = formKey;
    }

    public Map<String, String> getFormData()
    {
        return formData;
    }

    public void setFormData(Map<String, String> formData)
    {
        this.formData = formData;
    }

    public Map<Long, List<Map<String, String>>> getChildData()
    {
        return childData;
    }

    public void setChildData(Map<Long, List<Map<String, String>>> childData)
    {
        this.childData = childData;
    }

    /**
     * Adds one record of the child form.
     */
    public void addChildRecord(long childFormKey, Map<String, String> record)
    {
        // The first record of a child form key creates its list; records keep the order added, and
        // a record added twice appears twice.
        List<Map<String, String>> records = childData.get(childFormKey);
        if (records == null)
        {
            records = new ArrayList<Map<String, String>>();
            childData.put(childFormKey, records);
        }
        records.add(record);
    }
}
