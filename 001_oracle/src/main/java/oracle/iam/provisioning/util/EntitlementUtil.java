package oracle.iam.provisioning.util;

import java.util.ArrayList;
import java.util.List;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;

import oracle.iam.provisioning.vo.Entitlement;

/**
 * Helpers that build entitlements from query results.
 */
public class EntitlementUtil {

	/**
	 * One entitlement per row. The rows carry the columns of the ENT_LIST table (ent_list_key,
	 * ent_code, ent_value, ent_display_name, ent_description, obj_key, svr_key, sdk_key, lkv_key,
	 * sdc_key, ent_valid).
	 */
	public static List<Entitlement> populateEntitlements(tcDataSet ds) throws tcDataSetException {
		List<Entitlement> entitlements = new ArrayList<Entitlement>();
		// One entitlement per row, in dataset order. No rows give an empty list.
		for (int i = 0; i < ds.getRowCount(); i++) {
			ds.goToRow(i);
			Entitlement entitlement = new Entitlement();
			entitlement.setEntitlementKey(ds.getLong("ent_list_key"));
			entitlement.setEntitlementCode(ds.getString("ent_code"));
			entitlement.setEntitlementValue(ds.getString("ent_value"));
			entitlement.setDisplayName(ds.getString("ent_display_name"));
			entitlement.setDescription(ds.getString("ent_description"));
			entitlement.setObjectKey(ds.getLong("obj_key"));
			entitlement.setItResourceKey(ds.getLong("svr_key"));
			entitlement.setFormKey(ds.getLong("sdk_key"));
			entitlement.setLookupValueKey(ds.getLong("lkv_key"));
			entitlement.setFormFieldKey(ds.getLong("sdc_key"));
			// Only "0" marks an entitlement invalid. An empty or any other value keeps it valid,
			// unlike the soft-delete flag of application instances, which needs "1".
			entitlement.setValid(!"0".equals(ds.getString("ent_valid")));
			entitlements.add(entitlement);
		}
		return entitlements;
	}
}
