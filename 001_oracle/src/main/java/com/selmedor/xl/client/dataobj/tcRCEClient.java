package com.selmedor.xl.client.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.interfaces.tcRCE;
import com.selmedor.xl.util.logging.LoggerMessages;

/**
 * <p>
 * Title: tcRCEClient
 * </p>
 * <p>
 * Description: Client data object for the RCE table
 * </p>
 */

public class tcRCEClient extends com.selmedor.xl.client.dataobj.tcTableDataObjClient
{
   /**
    * Typed handle on the same server object that the superclass holds.
    */
   protected tcRCE ioServerRCE;

   private static Logger logger =
            com.selmedor.util.logging.Logger.getLogger("Xellerate.JavaClient");

   /**
    * Leaves the server interface unbound until setInterface is called.
    */
   protected tcRCEClient(tcDataSet poDataSet)
   {
      super(poDataSet);
   }

   /**
    * Binds to the server and initialises the event row by key and row version.
    */
   public tcRCEClient(tcDataSet poDataSet, String psRCEKey, byte[] poRCERowver)
   {
      super(poDataSet);
      setInterface((tcRCE) bindToServer());
      // Null inputs become empty values so the server call never receives null.
      if (psRCEKey == null)
         psRCEKey = "";
      if (poRCERowver == null)
         poRCERowver = new byte[0];
      try
      {
         ioServerRCE.initialize(psRCEKey, poRCERowver);
      } catch (Exception e)
      {
         // Failures are only logged; the constructor still returns.
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCEClient/tcRCEClient", e.getMessage()), e);
      }
   }

   /**
    * Keeps the typed field and the superclass reference in step.
    */
   protected void setInterface(tcRCE poChild)
   {
      this.ioServerRCE = poChild;
      super.setInterface(this.ioServerRCE);
   }

   /**
    * Links the event to the specified process key.
    * 
    * @param psOrcKey
    *           The process key.
    */
   public void linkToProcess(java.lang.String psOrcKey)
   {
      try
      {
         // Like every operation below, server errors are logged and swallowed, so callers cannot
         // tell success from failure.
         ioServerRCE.linkToProcess(psOrcKey);
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCEClient/linkToProcess", e.getMessage()), e);
      }
   }

   /**
    * Links the event to the specified user's key.
    * 
    * @param psUsrKey
    *           The user's key.
    */
   public void linkToUser(java.lang.String psUsrKey)
   {
      try
      {
         // The key is passed through unchanged, null included.
         ioServerRCE.linkToUser(psUsrKey);
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCEClient/linkToUser", e.getMessage()), e);
      }
   }

   /**
    * Links the event to the specified Organization key.
    * 
    * @param psActKey
    *           The Act key.
    */
   public void linkToOrg(java.lang.String psActKey)
   {
      try
      {
         // The key is passed through unchanged, null included.
         ioServerRCE.linkToOrg(psActKey);
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCEClient/linkToOrg", e.getMessage()), e);
      }
   }

   /**
    * Reapplies the rules to the event.
    */
   public void reapplyRules()
   {
      try
      {
         // Delegates entirely to the server object; no state is kept on the client.
         ioServerRCE.reapplyRules();
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCEClient/reapplyRules", e.getMessage()), e);
      }
   }

   /**
    * Closes the event.
    */
   public void closeEvent()
   {
      try
      {
         // Delegates entirely to the server object; no state is kept on the client.
         ioServerRCE.closeEvent();
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCEClient/closeEvent", e.getMessage()), e);
      }
   }

   /**
    * Creates the corresponding user record.
    */
   public void createUserRecord()
   {
      try
      {
         // Delegates entirely to the server object; no state is kept on the client.
         ioServerRCE.createUserRecord();
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCEClient/createUserRecord", e.getMessage()), e);
      }
   }

   /**
    * Creates the corresponding organization record.
    */
   public void createOrgRecord()
   {
      try
      {
         // Delegates entirely to the server object; no state is kept on the client.
         ioServerRCE.createOrgRecord();
      } catch (Exception e)
      {
         logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                  "tcRCEClient/createOrgRecord", e.getMessage()), e);
      }
   }
}
