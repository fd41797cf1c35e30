/*
 * Holds a data object key with three independent flags (read, write and delete), all false until
 * set; setting one flag changes no other.
 */
package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The rights a group holds on one data object.
 */
public class DataObjectPermissions implements Serializable
{
    /**
     * Key of the data object the flags apply to; 0 until set.
     */
    private long dataObjectKey;
    private boolean read;
    private boolean write;
    private boolean delete;

    public long getDataObjectKey()
    {
        return dataObjectKey;
    }

    public void setDataObjectKey(long dataObjectKey)
    {
        this.dataObjectKey = dataObjectKey;
    }

    public boolean isRead()
    {
        return read;
    }

    public void setRead(boolean read)
    {
        this.read = read;
    }

    public boolean isWrite()
    {
        return write;
    }

    public void setWrite(boolean write)
    {
        this.write = write;
    }

    public boolean isDelete()
    {
        return delete;
    }

    public void setDelete(boolean delete)
    {
        this.delete = delete;
    }
}
