package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRPC;
import com.selmedor.xl.util.logging.LoggerMessages;

public class tcRPCClient extends com.selmedor.xl.client.dataobj.tcTableDataObjClient
{
	protected tcRPC ioServerRPC;

	private static Logger logger =
		com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

	/**
	 * Leaves the server interface unbound until setInterface is called.
	 */
	protected tcRPCClient(tcDataSet poDataSet)
	{
		super(poDataSet);
	}

	/**
	 * Binds to the server and initialises the row from its own key plus RCE, ORC and RCM keys.
	 */
	public tcRPCClient(tcDataSet poDataSet, String psRPCKey, String psRCEKey, String psORCKey, String psRCMKey, byte[] poRPCRowver)
	{
		super(poDataSet);
		setInterface((tcRPC) bindToServer());
		// All four keys and the row version are turned from null into empty values before the
		// server call.
		if(psRPCKey == null)
			psRPCKey = "";
		if(psRCEKey == null)
			psRCEKey = "";
		if(psORCKey == null)
			psORCKey = "";
		if(psRCMKey == null)
			psRCMKey = "";
		if (poRPCRowver == null)
      poRPCRowver = new byte[0];
		try
		{
			// Argument order is RPC, RCE, ORC, RCM, then row version; all are strings, so a swap
			// still compiles.
			ioServerRPC.RPC_initialize(psRPCKey, psRCEKey, psORCKey, psRCMKey, poRPCRowver);
		}
		catch (Exception e)
		{
			// Failures are only logged; the constructor still returns.
			logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcRPCClient/tcRPCClient", e.getMessage()), e);
		}
	}

	/**
	 * Keeps the typed field and the superclass reference in step.
	 */
	protected void setInterface(tcRPC poChild)
	{
		ioServerRPC = poChild;
		super.setInterface(ioServerRPC);
	}

	/**
	 * Locks the object's record so that no other user, process or adapter can change it.
	 */
	public void selectForUpdate()
	{
		try
		{
			// Errors are logged and passed on to the caller, so a failed lock is never taken for
			// a held one.
			ioServerRPC.selectForUpdate();
		}
		catch (Exception e)
		{
			logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "selectForUpdate/selectForUpdate", e.getMessage()), e);
			throw new RuntimeException(e.getMessage(), e);
		}
	}

}
