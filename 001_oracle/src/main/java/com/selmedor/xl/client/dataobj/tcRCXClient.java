/*
 * Binds to the server-side tcRCX and initializes one table row from a single key and a row
 * version. A shorter constructor fills in an empty row version, and setInterface stores the
 * binding before initialize is called on it.
 */
package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRCX;
import com.selmedor.xl.util.logging.LoggerMessages;

public class tcRCXClient extends tcTableDataObjClient
{
	protected tcRCX ioServerRCX;

	private static Logger logger =
		com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

	/**
	 * Skips binding, so ioServerRCX stays null until setInterface is called.
	 */
	protected tcRCXClient(tcDataSet poDataSet)
	{
		super(poDataSet);
	}

	/**
	 * Delegates with an empty row version, the same value the full constructor substitutes for
	 * null.
	 */
	public tcRCXClient(tcDataSet poDataSet, String psRcxKey)
	{
		this(poDataSet, psRcxKey, new byte[0]);
	}

	public tcRCXClient(tcDataSet poDataSet, String psRcxKey, byte[] poRcxRowver)
	{
		super(poDataSet);
		setInterface((tcRCX) bindToServer());
		// A null key becomes an empty string, so initialize never receives null.
		if(psRcxKey == null)
			psRcxKey = "";
		if (poRcxRowver == null)
      poRcxRowver = new byte[0];
		try
		{
			// Any exception is logged and swallowed, so the constructor still returns normally.
			ioServerRCX.initialize(psRcxKey, poRcxRowver);
		}
		catch (Exception e)
		{
			logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcUGPClient/tcUGPClient", e.getMessage()), e);
		}
	}

	/**
	 * Stores the typed reference and passes it up so the superclass uses the same server object.
	 */
	protected void setInterface(tcRCX poChild)
	{
		ioServerRCX = poChild;
		super.setInterface(ioServerRCX);
	}

}
