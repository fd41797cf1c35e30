/*
 * Binds to the server-side tcRCD and initializes one link row from an RCE key and an Orf key.
 * setInterface stores the bound object before the server is asked to load the row, so that the
 * call has a target.
 */
package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRCD;
import com.selmedor.xl.util.logging.LoggerMessages;

/**
 * <p>
 * Title: tcRCDClient
 * </p>
 * <p>
 * Description: Client data object for the RCD table
 * </p>
 */

public class tcRCDClient extends com.selmedor.xl.client.dataobj.tcLinkDataObjClient
{
   protected tcRCD ioServerRCD;
   
   private static Logger logger =
            com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

   /**
    * ioServerRCD stays null here until setInterface is called.
    */
   protected tcRCDClient(tcDataSet poDataSet)
   {
      super(poDataSet);
   }

   public tcRCDClient(tcDataSet poDataSet, String psRceKey, String psOrfKey,
            byte[] poRCDRowver)
   {
      super(poDataSet);
      setInterface((tcRCD) bindToServer());
      // The Orf key is checked first, but only the array order below matters to the server.
      if (psOrfKey == null)
         psOrfKey = "";
      if (psRceKey == null)
         psRceKey = "";
      if (poRCDRowver == null)
         poRCDRowver = new byte[0];
      try
      {
         // The array order is RCE key, then Orf key, with nulls already turned into empty values.
         // Exceptions are logged and swallowed, so construction never fails from here.
         ioServerRCD.LinkDataObj_initialize(new String[] {psRceKey,
                  psOrfKey}, poRCDRowver);
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCDClient/tcRCDClient", e.getMessage()), e);
      }
   }

   /**
    * Keeps the typed reference for this class and hands the same object to the superclass so that
    * inherited methods use it.
    */
   protected void setInterface(tcRCD poChild)
   {
      this.ioServerRCD = poChild;
      super.setInterface(this.ioServerRCD);
   }
}
