/*
 * Binds to the server-side tcRCA and initializes one link row from an RCE key and an Act key. The
 * public constructor first stores the bound object through setInterface and then asks the server
 * to load the row from the two keys and a row version.
 */
package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRCA;
import com.selmedor.xl.util.logging.LoggerMessages;

/**
 * <p>
 * Title: tcRCAClient
 * </p>
 * <p>
 * Description: Client data object for the RCA table
 * </p>
 */

public class tcRCAClient extends com.selmedor.xl.client.dataobj.tcLinkDataObjClient
{
   protected tcRCA ioServerRCA;

   private static Logger logger =
            com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

   /**
    * ioServerRCA stays null here until setInterface is called.
    */
   protected tcRCAClient(tcDataSet poDataSet)
   {
      super(poDataSet);
   }

   public tcRCAClient(tcDataSet poDataSet, String psRceKey, String psActKey,
            byte[] poRCARowver)
   {
      super(poDataSet);
      setInterface((tcRCA) bindToServer());
      // Null keys become empty strings and a null row version becomes an empty array, so the
      // server call below never receives null.
      if (psActKey == null)
         psActKey = "";
      if (psRceKey == null)
         psRceKey = "";
      if (poRCARowver == null)
         poRCARowver = new byte[0];
      try
      {
         // The array order is RCE key, then Act key. Any exception is logged and swallowed, so the
         // constructor returns normally even when initialization failed.
         ioServerRCA.LinkDataObj_initialize(new String[] {psRceKey,
                  psActKey}, poRCARowver);
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCAClient/tcRCAClient", e.getMessage()), e);
      }
   }

   /**
    * Keeps the typed reference for this class and hands the same object to the superclass, so
    * inherited methods act on it.
    */
   protected void setInterface(tcRCA poChild)
   {
      this.ioServerRCA = poChild;
      super.setInterface(this.ioServerRCA);
   }
}
