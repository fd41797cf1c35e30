package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * An operation whose permission a caller asks about: an action (read, insert, update or delete) on
 * the rows of a data object, named by its class (as DOB_NAME holds it, such as
 * com.selmedor.xl.dataobj.tcACT).
 */
public class Operation implements Serializable
{
    /**
     * OperationPermissions matches both values without regard to case; null matches only null.
     */
    private String dataObjectName;
    private String action;

    public Operation()
    {
    }

    public Operation(String dataObjectName, String action)
    {
        this.dataObjectName = dataObjectName;
        this.action = action;
    }

    public String getDataObjectName()
    {
        return dataObjectName;
    }

    public void setDataObjectName(String dataObjectName)
    {
        this.dataObjectName = dataObjectName;
    }

    public String getAction()
    {
        return action;
    }

    public void setAction(String action)
    {
        this.action = action;
    }
}
