/*
 * Binds to the server-side tcRCU and initializes one link row from an RCE key and a Usr key.
 * setInterface stores the bound object before the server is asked to load the row through
 * LinkDataObj_initialize.
 */
package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRCU;
import com.selmedor.xl.util.logging.LoggerMessages;

/**
 * <p>Title: tcRCUClient</p>
 * <p>Description: Client data object for the RCU table</p>
 */

public class tcRCUClient extends tcLinkDataObjClient
{
    protected tcRCU ioServerRCU;
    
    private static Logger logger =
        com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

    /**
     * ioServerRCU stays null here until setInterface is called.
     */
    protected tcRCUClient(tcDataSet poDataSet)
    {
        super(poDataSet);
    }

    public tcRCUClient(tcDataSet poDataSet,
        String psRceKey,
        String psUsrKey,
        byte[] poRCURowver)
    {
        super(poDataSet);
        setInterface((tcRCU)bindToServer());

        // Null keys become empty strings and a null row version becomes an empty array before they
        // are sent.
        if(psUsrKey == null)
            psUsrKey = "";
        if(psRceKey == null)
            psRceKey = "";
        if(poRCURowver == null)
            poRCURowver = new byte[0];
        try
        {
        	// The array order is RCE key, then Usr key. An exception is logged and not rethrown,
        	// so the constructor returns normally even if the row was not loaded.
        	ioServerRCU.LinkDataObj_initialize(
        		new String[]{psRceKey,
        		psUsrKey}, 
        		poRCURowver);
        }
        catch(Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                "tcRCUClient/tcRCUClient",e.getMessage()),e);
        }
    }

    /**
     * Keeps the typed reference and hands the same object to the superclass so that inherited
     * methods use it.
     */
    protected void setInterface(tcRCU poChild)
    {
        this.ioServerRCU = poChild;
        super.setInterface(this.ioServerRCU);
    }
}
