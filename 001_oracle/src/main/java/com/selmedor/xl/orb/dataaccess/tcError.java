package com.selmedor.xl.orb.dataaccess;

import java.io.Serializable;

/**
 * One error or rejection raised while a data object is checked or saved. isAction tells how it
 * is handled: "E" and "D" are errors, "F" a fatal rejection and "R" a rejection. isSeverity is a
 * one-letter level, for example "C" or "H".
 */
public final class tcError implements Serializable
{
    public String isCode;
    public String isDescription;
    public String isRemedy;
    public String isAction;
    public String isHelpURL;
    public String isSeverity;
    public String isDetail;

    /**
     * This form leaves every field null.
     */
    public tcError()
    {
    }

    public tcError(String psCode, String psDescription, String psRemedy, String psAction,
                   String psHelpURL, String psSeverity, String psDetail)
    {
        isCode = psCode;
        isDescription = psDescription;
        isRemedy = psRemedy;
        isAction = psAction;
        isHelpURL = psHelpURL;
        isSeverity = psSeverity;
        isDetail = psDetail;
    }

    /**
     * Remedy, action, link and detail are left out. For example code X, severity C and description
     * d print "X: C: d".
     */
    public String toString()
    {
        return isCode + ": " + isSeverity + ": " + isDescription;
    }
}
