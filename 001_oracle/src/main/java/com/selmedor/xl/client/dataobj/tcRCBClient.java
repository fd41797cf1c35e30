/*
 * Binds to the server-side tcRCB and initializes one row from its own RCB key, an RCE key and a
 * row version. setInterface must run before the RCB_initialize call, because that call goes
 * through the field it sets.
 */
package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRCB;
import com.selmedor.xl.util.logging.LoggerMessages;

/**
 * <p>
 * Title: tcRCBClient
 * </p>
 * <p>
 * Description: Client data object for the RCB table
 * </p>
 */

public class tcRCBClient extends com.selmedor.xl.client.dataobj.tcTableDataObjClient
{
   protected tcRCB ioServerRCB;
   
   private static Logger logger =
            com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

   /**
    * Skips binding and initialization, so ioServerRCB stays null until setInterface is called.
    */
   protected tcRCBClient(tcDataSet poDataSet)
   {
      super(poDataSet);
   }

   public tcRCBClient(tcDataSet poDataSet, String psRCBKey, String psRCEKey,
            byte[] poRCBRowver)
   {
      super(poDataSet);
      setInterface((tcRCB) bindToServer());
      // Each null argument is replaced by an empty string or an empty array before the server
      // call.
      if (psRCBKey == null)
         psRCBKey = "";
      if (psRCEKey == null)
         psRCEKey = "";
      if (poRCBRowver == null)
         poRCBRowver = new byte[0];
      try
      {
         // Any failure is logged and not rethrown, so the caller gets a constructed but possibly
         // uninitialized object.
         ioServerRCB.RCB_initialize(psRCBKey, psRCEKey, poRCBRowver);
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCBClient/tcRCBClient", e.getMessage()), e);
      }
   }

   /**
    * Stores the typed reference and passes it up, so the superclass's methods use the same server
    * object.
    */
   protected void setInterface(tcRCB poChild)
   {
      this.ioServerRCB = poChild;
      super.setInterface(this.ioServerRCB);
   }
}
