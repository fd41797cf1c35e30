/*
 * Handles creating, searching, looking up children of and updating application instances for a
 * schema-driven layer, and stores them through the platform's application instance service.
 * createObject fills a new value object from the schema instance. It then turns the object name
 * and the IT resource name into numeric keys with direct parameterized queries, and only after
 * that adds the instance. updateObject instead loads the existing instance by display value and
 * writes the schema values over it. All four operations use the one service reference held in the
 * field.
 */
package oracle.iam.provisioning.dmhandler;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.ddm.repositories.api.handler.ApiHandler;
import com.selmedor.xl.ddm.repositories.api.handler.PopulateVOObject;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaInstanceIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaMetaDataIntf;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.vo.ApplicationInstance;

public class ApplicationInstanceHandler extends PopulateVOObject implements ApiHandler
{
	/**
	 * Looked up once when the handler is constructed and reused by every operation below.
	 */
	ApplicationInstanceService appInstanceService = 
			Platform.getService(ApplicationInstanceService.class);

	@Override
	public void createObject(ApiSchemaInstanceIntf apiSchemaInstance) 
			throws Exception 
	{
		// Populating must come first because the object name and IT resource name read next come
		// from the filled value object.
		ApplicationInstance appInstance = populateApplicationInstanceVo(apiSchemaInstance);
		
		long objkey = getObjectKey(appInstance.getObjectName()) ;
		
		appInstance.setObjectKey(objkey);
		
		long itResKey = getITResourceKey(appInstance.getItResourceName());
		
		appInstance.setItResourceKey(itResKey);
		// Both keys must be set before the add call, because the schema instance supplies only the
		// names.
		appInstanceService.addApplicationInstance(appInstance);
	}

	/**
	 * Looks up the IT resource key by exact name, binding the name as a parameter rather than
	 * putting it in the SQL text, and reads svr_key from the resulting data set.
	 */
	private long getITResourceKey(final String itResourceName) 
			throws tcDataAccessException, tcDataSetException 
	{
		PreparedStatementUtil psUtil = new PreparedStatementUtil();
		String query = "select svr_key from svr where svr_name=?";
		psUtil.setStatement(XLDatabase.getInstance(), query);
		psUtil.setString(1, itResourceName);
		psUtil.execute();
		tcDataSet ds = psUtil.getDataSet();
		return ds.getLong("svr_key");
	}

	/**
	 * Same lookup pattern as getITResourceKey, against the object table by exact object name.
	 */
	private long getObjectKey(final String objName) 
			throws tcDataAccessException, tcDataSetException 
	{
		PreparedStatementUtil psUtil = new PreparedStatementUtil();
		String query = "select obj_key from obj where obj_name=?";
		psUtil.setStatement(XLDatabase.getInstance(), query);
		psUtil.setString(1, objName);
		psUtil.execute();
		tcDataSet ds = psUtil.getDataSet();
		return ds.getLong("obj_key");
	}
	
	private ApplicationInstance populateApplicationInstanceVo(final ApiSchemaInstanceIntf apiSchemaInstance) 
				throws Exception 
	{
		ApplicationInstance appInstance = new ApplicationInstance();
		populateVoObject(appInstance, apiSchemaInstance);
		return appInstance;
	}

	@Override
	public Object searchObject(ApiSchemaMetaDataIntf schemaMetadata,
			String searchString) throws Exception 
	{
		// A null search string stays EQUAL, and so does a string containing *; for example "hr*"
		// searches with EQUAL while "hr" searches with CONTAINS.
		SearchCriteria.Operator operator = SearchCriteria.Operator.EQUAL;
		// search strings without a wildcard are matched as substrings
		if(searchString!=null && !searchString.contains("*"))
		{
			operator = SearchCriteria.Operator.CONTAINS;
		}
		SearchCriteria searchCriteria = new SearchCriteria("appInstanceName",
				searchString, operator);
		return appInstanceService.findApplicationInstance(searchCriteria, null);
	}

	@Override
	public Object reteriveChildren(ApiSchemaMetaDataIntf apiSchemaMetaData,
			String keyColumn, String valuesToInvokeMethod, String parentXmlTag)
			throws Exception 
	{
		String searchableCol = null;
		// Maps the caller's key column to the attribute searched on. keyColumn must not be null,
		// and any column other than the three below leaves searchableCol null when the criteria
		// are built.
		if(keyColumn.equals("OBJ_KEY"))
		{
			searchableCol = "APP_INSTANCE.OBJECT_KEY";
		}
		else if(keyColumn.equals("SVR_KEY"))
		{
			searchableCol = "itResourceKey";
		}
		else if(keyColumn.equals("applicationInstanceKey"))
		{
			searchableCol = "appInstanceKey";
		}
		
		SearchCriteria searchCriteria = new SearchCriteria(searchableCol,
				valuesToInvokeMethod, SearchCriteria.Operator.EQUAL);
		return appInstanceService.findApplicationInstance(searchCriteria, null);
	}

	@Override
	public void updateObject(ApiSchemaInstanceIntf apiSchemaInstance)
			throws Exception 
	{
		// The display value is used as the instance name, so an instance must already exist under
		// that name before its fields are overwritten in place.
		ApplicationInstance oldAppInstance = 
				appInstanceService.findApplicationInstanceByName(apiSchemaInstance.getDisplayValue());
		populateVoObject(oldAppInstance, apiSchemaInstance);
		appInstanceService.updateApplicationInstance(oldAppInstance);
	}
}
