/*
 * Adapts generic API schema calls to the migration service. Each call wraps exactly one
 * MigrationVO and tags it with a handler name read by reflection from MigrationConstants. It then
 * passes a single-element list to MigrationService. Create and update both route to
 * importOperation, search routes to exportOperation, and child retrieval returns nothing.
 */
package oracle.iam.idmobj.handlers;

import com.selmedor.xl.ddm.repositories.api.handler.ApiHandler;
import com.selmedor.xl.ddm.repositories.api.handler.PopulateVOObject;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaInstanceIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaMetaDataIntf;

import java.util.ArrayList;
import java.util.List;

import oracle.iam.idmobj.api.MigrationService;
import oracle.iam.idmobj.vo.MigrationConstants;
import oracle.iam.idmobj.vo.MigrationVO;
import oracle.iam.idmobj.vo.ObjectType;
import oracle.iam.platform.Platform;

public class DMEntityHandler    extends  PopulateVOObject
        implements ApiHandler {
    /**
     * Obtained from the platform when the handler is instantiated, and shared by every call on
     * this instance.
     */
    MigrationService migrationService = Platform.getService(MigrationService.class);
    @Override
    public void createObject(ApiSchemaInstanceIntf apiSchemaInstance) throws Exception {

        MigrationVO migrationObject = new MigrationVO();
        // The inherited populateVoObject fills the empty VO from the schema instance before the
        // handler name is set on it.
        populateVoObject(migrationObject, apiSchemaInstance);
        // The schema name is upper-cased and suffixed, then used as the name of a field on
        // MigrationConstants whose value becomes the handler; e.g. a schema named 'Jar' looks up
        // 'JAR' plus the suffix. A missing field throws NoSuchFieldException, and for a static
        // field the argument passed to get is ignored.
        String handlerName = apiSchemaInstance.getMetaData().getName().toUpperCase() + MigrationConstants.HANDLER_SUFFIX;
        migrationObject.setMigrationHandler(MigrationConstants.class.getDeclaredField(handlerName).get(String.class).toString());
        List<MigrationVO> migrationObjects = new ArrayList<>();
        migrationObjects.add(migrationObject);
        migrationService.importOperation(migrationObjects);
    }

    @Override
    public Object searchObject(ApiSchemaMetaDataIntf schemaMetadata, String searchString) throws Exception {
        // ObjectType.valueOf takes the schema name exactly as given, unlike the upper-cased field
        // lookup below, so it must equal an enum constant's name or IllegalArgumentException is
        // thrown.
        MigrationVO migrationObject = new MigrationVO(ObjectType.valueOf(schemaMetadata.getName()), searchString);
        String handlerName = schemaMetadata.getName().toUpperCase() + MigrationConstants.HANDLER_SUFFIX;
        migrationObject.setMigrationHandler(MigrationConstants.class.getDeclaredField(handlerName).get(String.class).toString());
        List<MigrationVO> migrationObjects = new ArrayList<>();
        migrationObjects.add(migrationObject);
        // Returns whatever the service's export yields for the one-element request list.
        return migrationService.exportOperation(migrationObjects);
    }

    @Override
    public void updateObject(ApiSchemaInstanceIntf apiSchemaInstance) throws Exception {
        MigrationVO migrationObject = new MigrationVO();
        populateVoObject(migrationObject, apiSchemaInstance);
        String handlerName = apiSchemaInstance.getMetaData().getName().toUpperCase() + MigrationConstants.HANDLER_SUFFIX;
        migrationObject.setMigrationHandler(MigrationConstants.class.getDeclaredField(handlerName).get(String.class).toString());
        List<MigrationVO> migrationObjects = new ArrayList<>();
        migrationObjects.add(migrationObject);
        migrationService.importOperation(migrationObjects);
    }

    @Override
    public Object reteriveChildren(ApiSchemaMetaDataIntf schemaMetadata, String keyColumn, String valuesToInvokeMethod, String parentXmlTag) throws Exception {
        // Always returns null; no children are looked up.
        return null;
    }
}
