/*
 * Event handler that, when an SDC column's default value changes, rewrites stored rows of its form
 * table that still hold the old default so they hold the new one. It reads the table name and type
 * from sdk, finds rows matching the old value and version, and builds a map from aap of act_key to
 * obj_key sets, extended to every descendant act. A row is rewritten unless its act_key is in that
 * map and its obj_key is in that act's set; the write goes through tcUDProcess or tcUDObject
 * depending on the table type, with an audit reason pushed around each save. Exceptions are logged
 * and not passed on.
 */
package com.selmedor.xl.client.events;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.audit.engine.AuditEngine;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.tcUDObject;
import com.selmedor.xl.dataobj.tcUDProcess;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

public class tcSDCdefaultValueChanged
    extends tcBaseEvent
{
	/**
	 * Shared across the run: qds first holds the sdk row and is later replaced by the aap rows,
	 * while qds0 holds the rows to rewrite.
	 */
	tcDataSet qds = new tcDataSet();
    tcDataSet qds0 = new tcDataSet();
    private static Logger logger = Logger.getLogger("Xellerate.JavaClient");

    public tcSDCdefaultValueChanged()
    {
        setEventName("Updating process data based on new default value.");
    }

    // Doubles single quotes so the value can be embedded in a SQL string literal
    private static String escapeQuote(String psValue)
    {
        return psValue == null ? null : psValue.replace("'", "''");
    }

    protected void implementation() throws Exception
    {
    	try {
	        String msOldValue = ioDataObj.getCurrentString("sdc_default_value");
	        String msNewValue = ioDataObj.getString("sdc_default_value");
	        qds.setQuery(getDataBase(), "select sdk_name,sdk_type from sdk where sdk_key="+ioDataObj.getSqlText("sdk_key"));
	        qds.executeQuery();
	        String msSdkName = qds.getString("sdk_name");
	        String msSdkType = qds.getString("sdk_type");
	        // Type S tables and unchanged values need no rewrite.
	        if(msSdkType.equals("S"))
	        	return;
	        if(msOldValue.equals(msNewValue))
	        	return;
			String msColType = ioDataObj.getString("sdc_field_type");
			if (msColType.equalsIgnoreCase("ITResourceLookupField")) {
				// For IT resource lookup fields the stored value is a server key, so both names
				// are mapped to the svr_key of a server that is not soft-deleted, or to an empty
				// string when none matches.
				tcDataSet svrds = new tcDataSet();
				svrds.setQuery(getDatabase(), "select svr_key from svr where svr_is_soft_delete is null and svr_name='" + escapeQuote(msOldValue) + "'");
				svrds.executeQuery();
				if (svrds.isEmpty())
					msOldValue = "";
				    else
				    msOldValue = svrds.getString("svr_key");
				    // These lines sit outside the else, so the new value is looked up whatever the
				    // old-value lookup found.
				    svrds = new tcDataSet();
				    svrds.setQuery(getDatabase(), "select svr_key from svr where svr_is_soft_delete is null and svr_name='" + escapeQuote(msNewValue) + "'");
				    svrds.executeQuery();
				    if (svrds.isEmpty())
				    	msNewValue = "";
				    else
				    	msNewValue = svrds.getString("svr_key");
			}
	        String strQuery = null;
			msOldValue = msOldValue.trim();
			// An empty old default matches rows where the column is null; for example, an old
			// value "" at version 3 gives "... where <column> is null and <table>_version= 3".
			if ((msOldValue == null) || (msOldValue.equals(""))) {
				strQuery = "select * from " + msSdkName + " where " + ioDataObj.getString("sdc_name") + " is null"
						+ " and "+ msSdkName+"_version= "+ioDataObj.getInt("sdc_version");
			} else
				strQuery = "select * from " + msSdkName + " where " + ioDataObj.getString("sdc_name") + " ='" +
				escapeQuote(msOldValue)+
				"'" +
				" and "+ msSdkName+"_version= "+ioDataObj.getInt("sdc_version");
			qds0.setQuery(getDataBase(), strQuery);
			qds0.executeQuery();
			qds = new tcDataSet();
			qds.setQuery(getDataBase(), "select act_key, obj_key from aap where sdk_key="+ioDataObj.getSqlText("sdk_key"));
			qds.executeQuery();
			// Maps act_key to the set of obj_key values linked in aap for this form; a repeated
			// pair is stored once.
			Hashtable moActSet = new Hashtable();
			for(int i=0; i<qds.getRowCount(); i++)
			{
				qds.goToRow(i);
				if(moActSet.containsKey(qds.getString("act_key")))
				{
					HashSet moObjSet = (HashSet) moActSet.get(qds.getString("act_key"));
					if(!moObjSet.contains(qds.getString("obj_key")))
					{
						moObjSet.add(qds.getString("obj_key"));
						moActSet.put(qds.getString("act_key"), moObjSet);
					}
				}
				else
				{
					HashSet moObjSet = new HashSet();
					moObjSet.add(qds.getString("obj_key"));
					moActSet.put(qds.getString("act_key"), moObjSet);
				}
				// Each descendant act is mapped to the same set object as its ancestor, replacing
				// any set it had before; aap row (10,5) with act 11 under 10 gives {10:{5},
				// 11:{5}}, and later rows for 11 add to that shared set.
				HashSet moSet = getChildActList(qds.getString("act_key"));
		
			
				Iterator moIt = moSet.iterator();
				while(moIt.hasNext())
				{
					moActSet.put((String) moIt.next(), (HashSet)moActSet.get(qds.getString("act_key")));
				}
			}
			String msTableName, msPrimaryKeyName;
			byte[] maoRowverValue;
			AuditEngine engine = AuditEngine.getAuditEngine(getDataBase());
			for(int i=0; i<qds0.getRowCount(); i++)
			{
				qds0.goToRow(i);
				
				// Key and row version column names derive from the table name; table UD_X gives
				// UD_X_key and UD_X_rowver.
				msTableName = ""+msSdkName;
				msPrimaryKeyName = msSdkName+"_key";
				maoRowverValue = qds0.getByteArray(msSdkName+"_rowver");
				// Rows whose act has no entry in the map are always rewritten.
				if(!moActSet.containsKey(qds0.getString("act_key")))
				{
					// Process-form rows are addressed by their own key and orc_key, object-form
					// rows below by their key and the obi_key foreign key; tables of any other
					// type are left alone.
					if(msSdkType.equals("com.selmedor.xl.client.dataobj.tcUDProcessClient"))
					{
						String msPrimaryKeyValue=qds0.getString(msSdkName+"_key");
						String msOrcKey = qds0.getString("orc_key");
						tcUDProcess moUDDataObject = new tcUDProcess(getDataObject(), msTableName, msOrcKey, msPrimaryKeyName, msPrimaryKeyValue, null, null, maoRowverValue);
						moUDDataObject.setString(ioDataObj.getString("sdc_name"), msNewValue);
						// The audit reason carries the provider's user, parsed as a long, and is
						// popped right after the save.
						engine.pushReason("Manual", Long.parseLong(getDataBase().getUser()));
						moUDDataObject.save();
						engine.popReason();
					}
					else if(msSdkType.equals("com.selmedor.xl.client.dataobj.tcUDObjectClient"))
					{
						long mlPrimaryKeyValue = qds0.getLong(msSdkName+"_key");
						String[] masForeignKeyNames = {"obi_key"};
						long[] malForeignKeys = {qds0.getLong("obi_key")};
						tcUDObject moUDDataObject = new tcUDObject(getDataObject(), msTableName, msPrimaryKeyName, mlPrimaryKeyValue, masForeignKeyNames, malForeignKeys, maoRowverValue);
						moUDDataObject.setString(ioDataObj.getString("sdc_name"), msNewValue);
						engine.pushReason("Manual", Long.parseLong(getDataBase().getUser()));
						moUDDataObject.save();
						engine.popReason();
					}
				}
				else
				{
					// Rows whose act is mapped are skipped when their obj_key is in that act's
					// set.
					HashSet moObjKeyToExclude = (HashSet)moActSet.get(qds0.getString("act_key"));
					if(!moObjKeyToExclude.contains(qds0.getString("obj_key")))
					{
						if(msSdkType.equals("com.selmedor.xl.client.dataobj.tcUDProcessClient"))
						{
							String msPrimaryKeyValue=qds0.getString(msSdkName+"_key");
							String msOrcKey = qds0.getString("orc_key");
							tcUDProcess moUDDataObject = new tcUDProcess(getDataObject(), msTableName, msOrcKey, msPrimaryKeyName, msPrimaryKeyValue, null, null, maoRowverValue);
							moUDDataObject.setString(ioDataObj.getString("sdc_name"), msNewValue);
							engine.pushReason("Manual", Long.parseLong(getDataBase().getUser()));
							moUDDataObject.save();
							engine.popReason();
						}
						else if(msSdkType.equals("com.selmedor.xl.client.dataobj.tcUDObjectClient"))
						{
							long mlPrimaryKeyValue = qds0.getLong(msSdkName+"_key");
							String[] masForeignKeyNames = {"obi_key"};
							long[] malForeignKeys = {qds0.getLong("obi_key")};
							tcUDObject moUDDataObject = new tcUDObject(getDataObject(), msTableName, msPrimaryKeyName, mlPrimaryKeyValue, masForeignKeyNames, malForeignKeys, maoRowverValue);
							moUDDataObject.setString(ioDataObj.getString("sdc_name"), msNewValue);
							engine.pushReason("Manual", Long.parseLong(getDataBase().getUser()));
							moUDDataObject.save();
							engine.popReason();
						}
					}
				}
			}
    	} catch (Exception ex) {
			logger.error(
					LoggerMessages.getMessage(
							"ErrorMethodDebug",
							"tcSDCdefaultValueChanged/implementation",
							ex.getMessage()), ex);
		}
    }
    
    /**
     * Depth-first: returns every descendant act key reached through parent_key, but not psActKey
     * itself. A failed query is logged, and the keys gathered so far are returned.
     */
    private HashSet getChildActList(String psActKey)
    {
    	HashSet moSet = new HashSet();
    	try {
	    	tcDataSet qds = new tcDataSet();
	    	qds.setQuery(getDataBase(), "select act_key from act where parent_key=" +  psActKey);

	    	qds.executeQuery();
	    	for(int i=0; i<qds.getRowCount(); i++)
	    	{
	    		qds.goToRow(i);
	    		String msActKey = qds.getString("act_key");
	    		HashSet moChildSet = getChildActList(msActKey);
	    		moSet.addAll(moChildSet);
	    		moSet.add(msActKey);
	    	}
    	} catch (Exception ex) {
			logger.error(
					LoggerMessages.getMessage(
							"ErrorMethodDebug",
							"tcSDCdefaultValueChanged/getChildActList",
							ex.getMessage()), ex);
		}
    	return moSet;
    }
}
