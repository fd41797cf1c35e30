/*
 * Binds to the server-side tcRCP and initializes one link row from an RCE key and an Orc key. The
 * bound object is stored through setInterface first, and then LinkDataObj_initialize is called on
 * it with the keys and a row version.
 */
package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRCP;
import com.selmedor.xl.util.logging.LoggerMessages;

/**
 * <p>Title: tcRCPClient</p>
 * <p>Description: Client data object for the RCP table</p>
 */

public class tcRCPClient extends com.selmedor.xl.client.dataobj.tcLinkDataObjClient
{
    protected tcRCP ioServerRCP;
    
    private static Logger logger =
        com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

    /**
     * Skips binding and initialization, so ioServerRCP stays null until setInterface is called.
     */
    protected tcRCPClient(tcDataSet poDataSet)
    {
        super(poDataSet);
    }

    public tcRCPClient(tcDataSet poDataSet,
        String psRceKey,
        String psOrcKey,
        byte[] poRCPRowver)
    {
        super(poDataSet);
        setInterface((tcRCP)bindToServer());

        // Each null argument is replaced by an empty value, so the server call never receives
        // null.
        if(psOrcKey == null)
            psOrcKey = "";
        if(psRceKey == null)
            psRceKey = "";
        if(poRCPRowver == null)
            poRCPRowver = new byte[0];
        try
        {
        	// The array order is RCE key, then Orc key, whatever order the nulls were checked in.
        	// Exceptions are logged and swallowed, so construction still completes.
        	ioServerRCP.LinkDataObj_initialize(
        		new String[]{psRceKey,
        		psOrcKey}, 
        		poRCPRowver);
        }
        catch(Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                "tcRCPClient/tcRCPClient",e.getMessage()),e);
        }
    }

    /**
     * Stores the typed reference and passes the same object to the superclass for inherited
     * methods.
     */
    protected void setInterface(tcRCP poChild)
    {
        this.ioServerRCP = poChild;
        super.setInterface(this.ioServerRCP);
    }
}
