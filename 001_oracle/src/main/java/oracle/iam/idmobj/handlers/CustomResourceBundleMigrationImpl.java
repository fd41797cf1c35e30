/*
 * Exports and imports custom resource bundles between migration value objects and the bundle store
 * reached through OIMMigrationService. Export narrows the request list to CustomResourceBundle
 * entries and turns each entry's identifier string into search criteria. Each file returned by the
 * search is wrapped as a CRBObject and converted back to a MigrationVO. Import builds a fresh
 * CRBObject for each matching entry, lets it import the VO and records the outcome on that same
 * VO.
 */
package oracle.iam.idmobj.handlers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.OIMMigration.api.OIMMigrationService;
import oracle.iam.OIMMigration.vo.MigrationDO;
import oracle.iam.idmobj.api.MigrationProvider;
import oracle.iam.idmobj.impl.__;
import oracle.iam.idmobj.vo.CRBObject;
import oracle.iam.idmobj.vo.IDMRootObject;
import oracle.iam.idmobj.vo.MigrationConstants;
import oracle.iam.idmobj.vo.MigrationVO;
import oracle.iam.idmobj.vo.ObjectType;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class CustomResourceBundleMigrationImpl implements MigrationProvider {
    /**
     * Looked up from the platform once, when an instance is constructed; every search in this
     * class goes through it.
     */
    OIMMigrationService hmService = Platform.getService(OIMMigrationService.class);
    @Override
    public List<MigrationVO> exportOperation(List<MigrationVO> migrationVO) throws Exception {
        List<MigrationVO> exportableObjects = new ArrayList<>();
        if( migrationVO != null ){
            // Removes entries of any other type from the caller's own list, so the caller sees the
            // narrowed list afterwards; if nothing survives, an empty result list is returned.
            for( Iterator<MigrationVO> it = migrationVO.iterator(); it.hasNext(); ){
                MigrationVO obj = it.next();
                if( !obj.getObjectType().equals(ObjectType.CustomResourceBundle) ){
                    it.remove();
                }
            }
            List<IDMRootObject> idmObjects = listObjects(migrationVO);
            for( IDMRootObject idmObject : idmObjects ){
                exportableObjects.add(idmObject.exportObj());
            }
            return exportableObjects;
        } else{
            __.LOGGER.log(Level.WARNING, "IAM-7860005", new Object[]{ObjectType.CustomResourceBundle});
        }
        // Reached only for a null request, after the warning is logged, so callers get null rather
        // than an empty list.
        return null;
    }

    /**
     * Concatenates the search results for each request in list order. The first failing search is
     * logged under two message keys and rethrown, so no partial list is ever returned.
     */
    private List<IDMRootObject> listObjects(List<MigrationVO> migrationVO) throws Exception{
        List<IDMRootObject> listOfObjects = new ArrayList<>();
        for (MigrationVO obj : migrationVO) {
            try {
                listOfObjects.addAll(searchCRBs(obj.getIdentifierString()));
            } catch (Exception e){
                __.LOGGER.log(Level.SEVERE, "IAM-7860004", new Object[]{obj.getObjectType()});
                __.LOGGER.log(Level.SEVERE, "IAM-7860010", e);
                throw e;
            }
        }
        return listOfObjects;
    }

    private List<IDMRootObject> searchCRBs(String searchString) {
        String identifierPattern = MigrationConstants.nameTypeIdentifierStringPattern;
        // Both placeholders become '.*', so the regex accepts an identifier laid out like the
        // pattern whatever its name and type values are; String.matches requires the whole string
        // to match.
        identifierPattern = identifierPattern.replace("<name>",".*");
        identifierPattern = identifierPattern.replace("<type>",".*");
        SearchCriteria sc = null;

        // Identifier strings carry both name and type; anything else is matched against either field.
        if( searchString.matches(identifierPattern) ){
            // The name runs from index 7 up to the ', Type : ' separator, and the type from nine
            // characters past the separator's start to the end. For example, if the separator
            // starts at index 12, the name is characters 7 to 11 and the type begins at index 21.
            int indexOfType = searchString.indexOf(", Type : ");
            String name = searchString.substring(7, indexOfType);
            String type = searchString.substring(indexOfType+9, searchString.length());
            SearchCriteria sc1 = new SearchCriteria(MigrationConstants.resource_bundle_name_value, name,  SearchCriteria.Operator.EQUAL);
            SearchCriteria sc2 = new SearchCriteria(MigrationConstants.resource_bundle_type_value, type,  SearchCriteria.Operator.EQUAL);
            sc = new SearchCriteria(sc1, sc2, SearchCriteria.Operator.AND);
        } else{
            // Any other string is tested for equality against the name or the type, so a hit on
            // either field is returned.
            SearchCriteria sc1 = new SearchCriteria(MigrationConstants.resource_bundle_name_value, searchString,  SearchCriteria.Operator.EQUAL);
            SearchCriteria sc2 = new SearchCriteria(MigrationConstants.resource_bundle_type_value, searchString,  SearchCriteria.Operator.EQUAL);
            sc = new SearchCriteria(sc1, sc2, SearchCriteria.Operator.OR);
        }

        List<MigrationDO> hmObjects = hmService.exportResourceBundles(sc, null);
        List<IDMRootObject> CRBObjects = new ArrayList<>();
        for(MigrationDO hmObject : hmObjects){
            CRBObject crb = new CRBObject();
            String fullPathFromHM = hmObject.getFileName();
            // The path's last segment becomes the file name and the one before it the resource
            // type, e.g. 'x/en/msgs.properties' gives 'msgs.properties' and 'en'. A path with no
            // '/' yields one segment, so index size-2 is -1 and an ArrayIndexOutOfBoundsException
            // ends the search.
            String[] pathCrumbs = fullPathFromHM.split("/");
            int size = pathCrumbs.length;
            crb.setFileName(pathCrumbs[size-1]);
            crb.setResourceType(pathCrumbs[size-2]);
            crb.setFileContents(hmObject.getFileContent());
            CRBObjects.add(crb);
        }
        return CRBObjects;
    }

    @Override
    public List<MigrationVO> importOperation(List<MigrationVO> migrationVO) throws Exception {
        IDMRootObject rootObj = null;
        // A null list makes this for-each throw NullPointerException. Entries of other types are
        // only logged and left unchanged, while each matching entry gets a new CRBObject whose
        // importObj result is stored on the VO.
        for (MigrationVO obj : migrationVO) {
            try {
                boolean importSucceded = false;
                if (obj.getObjectType().equals(ObjectType.CustomResourceBundle)) {
                    rootObj = new CRBObject();
                    importSucceded = rootObj.importObj(obj);
                    obj.setImportSuccessfull(importSucceded);
                    __.LOGGER.log(Level.INFO, "IAM-7860001", new Object[]{obj.getObjectName(), obj.getObjectType()});
                } else {
                    __.LOGGER.log(Level.WARNING, "IAM-7860002", new Object[]{ObjectType.CustomResourceBundle, obj.getObjectName(), obj.getObjectType()});
                }
            } catch (Exception e) {
                // Any exception is logged and rethrown, stopping the loop; entries earlier in the
                // list keep the success flag already set on them.
                __.LOGGER.log(Level.SEVERE, "IAM-7860003", new Object[]{obj.getObjectName(), obj.getObjectType()});
                __.LOGGER.log(Level.SEVERE, "IAM-7860010", e);
                throw e;
            }
        }
        // Returns the same list instance, now carrying per-entry success flags, not a copy.
        return migrationVO;
    }
}
