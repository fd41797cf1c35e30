/*
 * Binds to the server-side tcRCH and initializes one table row from a single RCH key and a row
 * version. The bound object is stored through setInterface before initialize is called on it.
 */
package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRCH;
import com.selmedor.xl.util.logging.LoggerMessages;

/**
 * <p>
 * Title: tcRCHClient
 * </p>
 * <p>
 * Description: Client data object for the RCH table
 * </p>
 */

public class tcRCHClient extends com.selmedor.xl.client.dataobj.tcTableDataObjClient
{
   protected tcRCH ioServerRCH;

   private static Logger logger =
            com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

   /**
    * Skips binding, so ioServerRCH stays null until setInterface is called.
    */
   protected tcRCHClient(tcDataSet poDataSet)
   {
      super(poDataSet);
   }

   public tcRCHClient(tcDataSet poDataSet, String psRCHKey, byte[] poRCHRowver)
   {
      super(poDataSet);
      setInterface((tcRCH) bindToServer());
      // A null key becomes an empty string and a null row version an empty array, so initialize
      // never receives null.
      if (psRCHKey == null)
         psRCHKey = "";
      if (poRCHRowver == null)
         poRCHRowver = new byte[0];
      try
      {
         // Any exception is logged and not rethrown, and the constructor still returns normally.
         ioServerRCH.initialize(psRCHKey, poRCHRowver);
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCHClient/tcRCHClient", e.getMessage()), e);
      }
   }

   /**
    * Stores the typed reference and passes the same object to the superclass for its inherited
    * methods.
    */
   protected void setInterface(tcRCH poChild)
   {
      this.ioServerRCH = poChild;
      super.setInterface(this.ioServerRCH);
   }
}
