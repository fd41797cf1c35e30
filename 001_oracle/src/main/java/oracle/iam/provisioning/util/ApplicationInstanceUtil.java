package oracle.iam.provisioning.util;

import java.util.ArrayList;
import java.util.List;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;

import oracle.iam.platform.Platform;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.vo.ApplicationInstance;

/**
 * Helpers that build application instances from query results and read their settings.
 */
public class ApplicationInstanceUtil {

	/**
	 * One application instance per row. The rows carry the columns of the APP_INSTANCE table
	 * (app_instance_key, app_instance_name, app_instance_display_name, app_instance_description,
	 * object_key, itresource_key, app_instance_parent_key, app_instance_is_soft_delete,
	 * app_instance_type) and the names of the object and IT resource (obj_name, svr_name).
	 */
	public static List<ApplicationInstance> populateAppInstances(tcDataSet ds) throws tcDataSetException {
		List<ApplicationInstance> appInstances = new ArrayList<ApplicationInstance>();
		// Rows are read in dataset order. An empty dataset gives an empty list.
		for (int i = 0; i < ds.getRowCount(); i++) {
			ds.goToRow(i);
			ApplicationInstance appInstance = new ApplicationInstance(ds.getLong("app_instance_key"));
			appInstance.setApplicationInstanceName(ds.getString("app_instance_name"));
			appInstance.setDisplayName(ds.getString("app_instance_display_name"));
			appInstance.setDescription(ds.getString("app_instance_description"));
			appInstance.setObjectKey(ds.getLong("object_key"));
			appInstance.setObjectName(ds.getString("obj_name"));
			appInstance.setItResourceKey(ds.getLong("itresource_key"));
			appInstance.setItResourceName(ds.getString("svr_name"));
			appInstance.setParentKey(ds.getLong("app_instance_parent_key"));
			// Only the text "1" marks the instance soft-deleted. Any other value, including an
			// empty one, leaves it active.
			appInstance.setSoftDelete("1".equals(ds.getString("app_instance_is_soft_delete")));
			String type = ds.getString("app_instance_type");
			// An empty type leaves the instance's type unset. Any other value must be the exact
			// name of a TYPE constant, or valueOf throws IllegalArgumentException.
			if (type.length() > 0) {
				appInstance.setType(ApplicationInstance.TYPE.valueOf(type));
			}
			appInstances.add(appInstance);
		}
		return appInstances;
	}

	/**
	 * The request dataset of the application instance whose key is the request's entity subtype;
	 * empty when the instance has none.
	 */
	public static String getApplicationInstanceDataSetName(String appInstanceKey)
			throws ApplicationInstanceNotFoundException, GenericAppInstanceServiceException {
		// Blanks around the key are trimmed. Anything else that is not a decimal long makes
		// parseLong throw NumberFormatException.
		ApplicationInstance appInstance = Platform.getService(ApplicationInstanceService.class)
				.findApplicationInstanceByKey(Long.parseLong(appInstanceKey.trim()));
		String dataSetName = appInstance.getDataSetName();
		return dataSetName == null ? "" : dataSetName;
	}
}
