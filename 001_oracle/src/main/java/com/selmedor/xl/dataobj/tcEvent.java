package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataProvider;

/**
 * A handler that runs on a data object while it is saved. run returns the outcome:
 * NO_CHANGE, DATA_CHANGE, REJECT, FATAL_REJECT or ERROR.
 */
public interface tcEvent
{
    /**
     * Each outcome is a distinct code; compare run's result with these names, not with their
     * numbers.
     */
    public static final int NO_CHANGE = 12245937;
    public static final int DATA_CHANGE = 12245936;
    public static final int REJECT = 12245935;
    public static final int FATAL_REJECT = 12245934;
    public static final int ERROR = 12245933;

    public String getEventName();

    public int run(tcDataProvider poDataBase, tcDataObj poDataObj);
}
