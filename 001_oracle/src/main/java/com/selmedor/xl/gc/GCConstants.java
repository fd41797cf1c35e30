package com.selmedor.xl.gc;

/**
 * Names shared by the generic connector runtime.
 */
public class GCConstants
{
    /**
     * The IT resource parameter that keeps the time stamp a reconciliation run ended with; the
     * next run reads changes from there on.
     */
    public static final String TIMESTAMP_ITPARAM = "Last Reconciliation Time Stamp";
}
