package com.selmedor.xl.dataobj.util;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataProvider;

import oracle.iam.platform.Platform;

/**
 * Tells server code whether the current thread runs a message-driven bean. Such a thread
 * reaches the legacy API through the server's own services, without a login.
 */
public class APITaskLocal
{
    private static final ThreadLocal<Boolean> mdb = new ThreadLocal<Boolean>();

    public static boolean isMDB()
    {
        // An unset thread reads as false, the same as one set to false.
        return Boolean.TRUE.equals(mdb.get());
    }

    public static void setMDB(boolean isMDB)
    {
        // False stores null rather than Boolean.FALSE, so isMDB cannot tell it from a thread that
        // never called this.
        mdb.set(isMDB ? Boolean.TRUE : null);
    }

    /**
     * The server's service for the named API interface.
     */
    public static tcUtilityOperationsIntf getUtilityOperations(tcDataProvider poDataBase, String psClassName)
            throws tcAPIException
    {
        try
        {
            // Loaded through the thread's context class loader; blanks around the name are
            // dropped.
            Class<?> moClass = Thread.currentThread().getContextClassLoader().loadClass(psClassName.trim());
            return (tcUtilityOperationsIntf) Platform.getService(moClass);
        }
        catch (Exception e)
        {
            // Any failure becomes this exception, including a class that cannot be loaded or a
            // service that is not a tcUtilityOperationsIntf.
            throw new tcAPIException(tcDataBase.describe("DOBJ.NO_UTILITY", psClassName));
        }
    }
}
