package com.selmedor.xl.client.dataobj;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;

import oracle.iam.platform.Platform;

/**
 * Client side of a table data object: it holds the server object that stands for the row and
 * the data set it was made for. The server object is the platform's service for the data object
 * interface of the same name as the client class without "Client" (tcRCXClient serves
 * com.selmedor.xl.ejb.interfaces.tcRCX).
 */
public class tcTableDataObjClient
{
    protected tcDataSet ioDataSet;
    protected tcTableDataObjectIntf ioServerObject;

    protected tcTableDataObjClient(tcDataSet poDataSet)
    {
        ioDataSet = poDataSet;
    }

    /**
     * A new server object for this client's data object interface.
     */
    protected Object bindToServer()
    {
        // The runtime class's simple name, so each subclass maps to its own interface.
        String msName = getClass().getSimpleName();
        if (msName.endsWith("Client"))
        {
            // A name without the suffix is used as it stands.
            msName = msName.substring(0, msName.length() - "Client".length());
        }
        try
        {
            // A missing interface surfaces as an unchecked IllegalStateException. The result is
            // not stored; callers pass it to setInterface.
            return Platform.getService(Class.forName("com.selmedor.xl.ejb.interfaces." + msName));
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalStateException(tcDataBase.describe("DOBJ.NO_INTERFACE", getClass().getName()), e);
        }
    }

    protected void setInterface(tcTableDataObjectIntf poServerObject)
    {
        ioServerObject = poServerObject;
    }
}
