package com.selmedor.xl.dataaccess;

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Builds tcDataAccessException from a code and an optional cause.
 */
public class tcDataAccessExceptionUtil
{
    /**
     * Always throws: a tcDataAccessException with the given code.
     */
    public static void createException(int pnCode) throws tcDataAccessException
    {
        // No cause, so the detail is empty and getStackTrace adds no "Caused by" part.
        throw new tcDataAccessException(pnCode, tcDataAccessExceptionCodes.getKeyword(pnCode), "");
    }

    /**
     * Always throws: a tcDataAccessException with the given code, carrying the cause's message
     * and stack trace.
     */
    public static void createException(int pnCode, Throwable poCause) throws tcDataAccessException
    {
        String msMessage = tcDataAccessExceptionCodes.getKeyword(pnCode);
        // With a cause, the message reads like "DA.1001: " followed by the cause's message. With a
        // null cause or message, it is the keyword alone.
        if (poCause != null && poCause.getMessage() != null)
        {
            msMessage = msMessage + ": " + poCause.getMessage();
        }
        // The cause's stack trace is kept as text in the detail, not as a linked cause.
        throw new tcDataAccessException(pnCode, msMessage, toText(poCause));
    }

    /**
     * The exception's own stack trace followed by the detail it carries from its cause.
     */
    public static String getStackTrace(tcDataAccessException poException)
    {
        String msTrace = toText(poException);
        if (poException.isDetail != null && poException.isDetail.length() > 0)
        {
            // No line break is added, because printStackTrace output already ends with one.
            msTrace = msTrace + "Caused by: " + poException.isDetail;
        }
        return msTrace;
    }

    private static String toText(Throwable poThrowable)
    {
        if (poThrowable == null)
        {
            // Empty rather than null, so getStackTrace skips the "Caused by" part for exceptions
            // with no cause.
            return "";
        }
        StringWriter s = new StringWriter();
        PrintWriter p = new PrintWriter(s);
        poThrowable.printStackTrace(p);
        p.flush();
        return s.toString();
    }
}
