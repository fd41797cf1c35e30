package com.selmedor.xl.vo.workflow;

import java.io.Serializable;

/**
 * The definition of a provisioning process to create: its name and type, the resource object
 * (OBJ_KEY) and the process form (SDK_KEY, 0 for none) it belongs to, and whether it is the
 * object's default process.
 */
public class ProcessDefinition implements Serializable
{
    private String name;
    private String type;
    /**
     * The keys are 0 and defaultProcess false until set; name and type stay null until set.
     */
    private long objectKey;
    private long formKey;
    private boolean defaultProcess;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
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

    public boolean isDefaultProcess()
    {
        return defaultProcess;
    }

    public void setDefaultProcess(boolean defaultProcess)
    {
        this.defaultProcess = defaultProcess;
    }
}
