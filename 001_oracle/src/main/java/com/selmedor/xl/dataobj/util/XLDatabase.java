package com.selmedor.xl.dataobj.util;

import com.selmedor.xl.dataobj.tcDataBase;

import oracle.iam.platform.context.ContextManager;

/**
 * Hands out the data base object for the user of the current context; without a user in the
 * context it acts for the anonymous user.
 */
public class XLDatabase
{
    public static tcDataBase getInstance()
    {
        String msUser = ContextManager.getOIMUser();
        if (msUser == null)
        {
            msUser = ContextManager.ANONYMOUSUSER;
        }
        // Every call builds a new data base object for the user found at that moment.
        return new tcDataBase(new XLEJBContext(msUser));
    }
}
