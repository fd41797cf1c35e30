/*
 * Binds to the server-side tcRCM and initializes one row from an RCM key, an RCE key and a row
 * version through RCM_initialize. setInterface must store the bound object first, because the
 * initialize call goes through that field.
 */
package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRCM;
import com.selmedor.xl.util.logging.LoggerMessages;

/**
 * <p>
 * Title: tcRCMClient
 * </p>
 * <p>
 * Description: Client data object for the RCM table
 * </p>
 */

public class tcRCMClient extends com.selmedor.xl.client.dataobj.tcTableDataObjClient
{
   protected tcRCM ioServerRCM;
   
   private static Logger logger =
            com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

   /**
    * ioServerRCM stays null here until setInterface is called.
    */
   protected tcRCMClient(tcDataSet poDataSet)
   {
      super(poDataSet);
   }

   public tcRCMClient(tcDataSet poDataSet, String psRCMKey, String psRCEKey,
            byte[] poRCMRowver)
   {
      super(poDataSet);
      setInterface((tcRCM) bindToServer());
      if (psRCMKey == null)
         psRCMKey = "";
      if (psRCEKey == null)
         psRCEKey = "";
      if (poRCMRowver == null)
         poRCMRowver = new byte[0];
      try
      {
         // The arguments go as RCM key, RCE key, row version. Failures are only logged, so the
         // caller cannot tell from the constructor whether the row loaded.
         ioServerRCM.RCM_initialize(psRCMKey, psRCEKey, poRCMRowver);
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCMClient/tcRCMClient", e.getMessage()), e);
      }
   }

   /**
    * Keeps the typed reference and hands the same object to the superclass so that both use one
    * server binding.
    */
   protected void setInterface(tcRCM poChild)
   {
      this.ioServerRCM = poChild;
      super.setInterface(this.ioServerRCM);
   }
}
