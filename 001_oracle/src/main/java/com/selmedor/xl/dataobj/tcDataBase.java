package com.selmedor.xl.dataobj;

import javax.ejb.EJBContext;

/**
 * The data base object that server code works with, acting for the caller of the given
 * context.
 */
public class tcDataBase extends com.selmedor.xl.server.tcDataBase
{
    public tcDataBase(EJBContext poContext)
    {
        // The data base acts for the name of the context's caller principal.
        super(poContext, poContext.getCallerPrincipal().getName());
    }
}
