/*
 * Event handler that, for a tcMIL object flagged to create default statuses, links it to eight
 * status codes for each of two user groups by saving one tcMSG per pair. For each group it reads
 * the group key by name, then for each status code reads the status key and saves a record holding
 * mil_key, sta_key and ugp_key, so a full run saves 2 × 8 = 16 records. Any exception ends both
 * loops and is only logged here, so records saved before it remain.
 */
package com.selmedor.xl.client.events;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.tcMIL;
import com.selmedor.xl.dataobj.tcMSG;
import com.selmedor.xl.util.logging.LoggerMessages;

public class tcMILdefaultStatuses extends tcBaseEvent {

	private static Logger logger = Logger.getLogger("Xellerate.JavaClient");

	public tcMILdefaultStatuses() {
		this.setEventName("Assigning major statuses (P,PX,W,C,R,S,UC,X,PX) to System Administrators group.");
	}

	protected void implementation() throws Exception {

		// Data objects of any other type pass through unchanged.
		if (getDataObject() instanceof tcMIL) {
			tcMIL moMil = (tcMIL) getDataObject();

			Boolean boo = moMil.isCreateDefaultStatuses();

			if (boo == true) {

				final String[] maGroups = new String[] { "SYSTEM ADMINISTRATORS", "ALL USERS" };
				final String[] aStat = new String[] { "P", "PX", "W", "C", "R", "S", "UC", "X" };


				String psGrpKey, psStaKey, psQuery2, strQuery;

				try {
					//Loop for each 'group' to add all major statuses
					for (int j = 0; j < maGroups.length; j++) {
						// The same mil_key is read on each outer pass and shared by every record
						// saved for that group.
						String sMilKey = moMil.getString("mil_key");
						tcDataSet tcdataset = new tcDataSet();
						PreparedStatementUtil pstmt = new PreparedStatementUtil();
						strQuery = "select ugp_key, ugp_name from ugp where ugp_name = ?";
						pstmt.setStatement(getDatabase(), strQuery);
						pstmt.setString(1, maGroups[j]);
						pstmt.execute(1);
						tcdataset = pstmt.getDataSet();
						// Get the group key
						psGrpKey = tcdataset.getString("ugp_key").trim();
						for (int i = 0; i < aStat.length; i++) {
							tcDataSet tcdataset1 = new tcDataSet();
							// Get the status key
							psQuery2 = "select sta_key, sta_status from sta where sta_status = '" + aStat[i] + "'";
							tcdataset1.setQuery(getDataBase(), psQuery2);
							tcdataset1.executeQuery();
							psStaKey = tcdataset1.getString("sta_key").trim();
							// Each tcMSG is tied to moMil and gets the three keys both through its
							// constructor and as fields set before save.
							tcMSG tcmsg = new tcMSG(moMil, sMilKey, psStaKey, psGrpKey, new byte[0]);
							tcmsg.setString("mil_key", sMilKey);
							tcmsg.setString("sta_key", psStaKey);
							tcmsg.setString("ugp_key", psGrpKey);
							tcmsg.save();
						}
						logger.info("\n\n * * * Assigning the major statuses (P, PX, W, C, R, S, UC, X) --  done! * * * \n\n");
					}
				} catch (Exception exception) {
					logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
							"tcMILdefaultStatuses/implementation",
							exception.getMessage()), exception);
				}

			} // close boolean
		} // close mil

	}
}
