/*
 * Adapts metadata definitions to the generic ApiHandler contract. Create and update each build a
 * fresh MetaDataDefinition, fill it from the schema instance through the inherited
 * populateVoObject, and hand it to the shared MetaDataDefinitionManager. Search looks a definition
 * up through CatalogService by the search string, and child retrieval yields nothing.
 */
package oracle.iam.catalog.dmhandler;

import com.selmedor.xl.ddm.repositories.api.handler.ApiHandler;
import com.selmedor.xl.ddm.repositories.api.handler.PopulateVOObject;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaInstanceIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaMetaDataIntf;

import oracle.iam.catalog.api.CatalogService;
import oracle.iam.catalog.api.MetaDataDefinitionManager;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.platform.Platform;

public class CatalogDefinitionHandler extends PopulateVOObject  implements ApiHandler {

	/*
	 * Hold instance for MetaDataDefinitionManager
	 */
	MetaDataDefinitionManager metaDataDefManager = Platform.getService(MetaDataDefinitionManager.class);

	@Override
	public void createObject(ApiSchemaInstanceIntf apiSchemaInstance) throws Exception {
		// A new value object is made per call, so no field values carry over from an earlier
		// create.
		MetaDataDefinition mdDefinition = new MetaDataDefinition();
		populateVoObject(mdDefinition,apiSchemaInstance);
		metaDataDefManager.addMetadata(mdDefinition);
	}

	@Override
	public Object reteriveChildren(ApiSchemaMetaDataIntf apiSchemaMetaData, String keyColumn, String valuesToInvokeMethod, String parentXmlTag) throws Exception {
		// No children are produced; callers always receive null.
		return null;
	}

	@Override
	public Object searchObject(ApiSchemaMetaDataIntf schemaMetadata, String searchString) throws Exception {
		CatalogService catlogService = Platform.getService(CatalogService.class);
		return catlogService.getMetaDataDefinition(searchString);
	}

	@Override
	public void updateObject(ApiSchemaInstanceIntf apiSchemaInstance) throws Exception {
		MetaDataDefinition metaDataDefinitionObj = new MetaDataDefinition();
		populateVoObject(metaDataDefinitionObj,apiSchemaInstance);
		metaDataDefManager.updateMetadata(metaDataDefinitionObj);
	}
	
}
