/*
 * Remote methods called by tcProcessUtilitiesDelegate: each takes the delegate's arg0 and wrapped
 * context string, and its boolean goes back to the caller unchanged.
 */
package com.selmedor.xl.ejb.interfaces;

public interface tcProcessUtilitiesExtended {
    boolean cancelProcessx(String arg0, String context);

    boolean suspendProcessx(String arg0, String context);

    boolean reactivateProcessx(String arg0, String context);

    boolean enableProcessx(String arg0, String context);

    boolean disableProcessx(String arg0, String context);
}
