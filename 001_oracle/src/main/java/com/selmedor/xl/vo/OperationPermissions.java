package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The answer to a permission question: which of the asked operations are permitted, in the
 * order they were asked.
 */
public class OperationPermissions implements Serializable
{
    private Operation[] operations;
    private boolean[] permitted;

    /**
     * The arrays run in parallel, permitted[i] answering operations[i], and are kept as given, not
     * copied.
     */
    public OperationPermissions(Operation[] operations, boolean[] permitted)
    {
        this.operations = operations;
        this.permitted = permitted;
    }

    public Operation[] getOperations()
    {
        return operations;
    }

    /** Whether the operation asked at that position is permitted. */
    public boolean isPermitted(int index)
    {
        // An index outside the asked operations throws ArrayIndexOutOfBoundsException.
        return permitted[index];
    }

    /** Whether an operation with the same data object and action as the given one is permitted. */
    public boolean isPermitted(Operation operation)
    {
        // The first matching operation decides; one that was never asked gives false.
        for (int i = 0; i < operations.length; i++)
        {
            if (same(operations[i].getDataObjectName(), operation.getDataObjectName())
                    && same(operations[i].getAction(), operation.getAction()))
            {
                return permitted[i];
            }
        }
        return false;
    }

    private static boolean same(String first, String second)
    {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
