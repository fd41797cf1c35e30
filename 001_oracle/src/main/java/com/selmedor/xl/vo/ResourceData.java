package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The result of provisioning a resource object to a user or an organization: the key of the new
 * object instance (OBI_KEY) and of the process instance that provisions it (ORC_KEY).
 */
public class ResourceData implements Serializable
{
    /**
     * Both keys stay 0 until set, through the two-argument constructor or the setters.
     */
    private long objectInstanceKey;
    private long processInstanceKey;

    public ResourceData()
    {
    }

    public ResourceData(long objectInstanceKey, long processInstanceKey)
    {
        this.objectInstanceKey = objectInstanceKey;
        this.processInstanceKey = processInstanceKey;
    }

    public long getObjectInstanceKey()
    {
        return objectInstanceKey;
    }

    public void setObjectInstanceKey(long objectInstanceKey)
    {
        this.objectInstanceKey = objectInstanceKey;
    }

    public long getProcessInstanceKey()
    {
        return processInstanceKey;
    }

    public void setProcessInstanceKey(long processInstanceKey)
    {
        this.processInstanceKey = processInstanceKey;
    }
}
