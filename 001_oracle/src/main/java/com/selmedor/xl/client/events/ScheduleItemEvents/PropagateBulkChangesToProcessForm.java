/*
 * Copies bulk changes recorded on a schedule item onto the process form row of the same order. It
 * reads the order's process definition to find the linked form table's name, then derives that
 * table's key, version and row-version column names from it. It loads the lookup
 * "Lookup.USR.<table>.Map", which pairs user-side field names (encoded) with form columns
 * (decoded), and parses the item's osi_note XML into new values. Each mapped field present in the
 * new values is written to the form row, which is then saved before the milestone is marked "C".
 */
package com.selmedor.xl.client.events.ScheduleItemEvents;

import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.tcScheduleItem;
import com.selmedor.xl.dataobj.tcUDProcess;
import com.selmedor.xl.dataobj.util.ChangeSet;

import java.util.Map;

public class PropagateBulkChangesToProcessForm extends tcScheduleItemEvent {

    public PropagateBulkChangesToProcessForm() {
        setEventName("PropagateBulkChangesToProcessForm");
    }

    protected void implementation() throws Exception {
        tcScheduleItem schItem = (tcScheduleItem) getDataObject();
        String orcKey = schItem.getOrcKey();
        tcDataSet qds1 = new tcDataSet();
        // The outer join keeps the order row even when the process definition has no form, and
        // only row 0 is read, so the query must return at least one row.
        String query1 = "select orc.tos_key, sdk.sdk_name, sdk.sdk_key, sdk.sdk_active_version from orc orc, tos tos left outer join sdk sdk on tos.sdk_key=sdk.sdk_key where orc.tos_key=tos.tos_key and orc.orc_key="
                + orcKey;
        qds1.setQuery(getDataBase(), query1);
        qds1.executeQuery();
        qds1.goToRow(0);
        String udTableName = qds1.getString("sdk_name");
        // Column names are built from the table name, e.g. table UD_X gives UD_X_key, UD_X_rowver
        // and UD_X_version.
        String udPKName = udTableName + "_key";
        String udRowVer = udTableName + "_rowver";
        String udVersionCol = udTableName + "_version";
        String query2 = "select " + udPKName + ", " +
                udVersionCol + ", " +
                udRowVer + " from " +
                udTableName + " where orc_key=" + orcKey;
        tcDataSet qds2 = new tcDataSet();
        qds2.setQuery(getDataBase(), query2);
        qds2.executeQuery();
        // Only the first form row for this order is used; its key and row version feed the
        // tcUDProcess below.
        qds2.goToRow(0);
        // For table UD_X this looks up "Lookup.USR.UD_X.Map".
        String lookupName = "Lookup.USR." + udTableName + ".Map";
        PreparedStatementUtil psUtil = new PreparedStatementUtil();
        String stmt = "select lkv_encoded, lkv_decoded from lkv lkv, lku lku " +
                " where lkv.lku_key=lku.lku_key and lku.lku_type_string_key=?";
        psUtil.setStatement(getDataBase(), stmt);
        psUtil.setString(1, lookupName);
        psUtil.execute();
        tcDataSet lookupDs = psUtil.getDataSet();
        String changesXML = schItem.getString("osi_note");
        ChangeSet changeSet = new ChangeSet(changesXML);
        Map newValMap = changeSet.getNewValues();
        // The form object is bound to the row's key and the row version read above, so save()
        // writes back to that same row.
        tcUDProcess udProcess = new tcUDProcess(getDataObject(), "" + udTableName,
                orcKey, udPKName, qds2.getString(udPKName), null, null, qds2.getByteArray(udRowVer));
        for(int i = 0; i < lookupDs.getRowCount(); i ++)
        {
            lookupDs.goToRow(i);
            String usrCol = lookupDs.getString("lkv_encoded");
            String udCol = lookupDs.getString("lkv_decoded");
            // Changed fields with no lookup entry are ignored, and mapped columns absent from the
            // change set keep their stored value.
            if(newValMap.containsKey(usrCol))
            {
                udProcess.setString(udCol, (String) newValMap.get(usrCol));
            }
        }
        // The form is saved before the milestone is set to "C", so a failing save throws and
        // leaves the milestone unchanged.
        udProcess.save();
        updateMilestoneStatus("C");
    }
}
