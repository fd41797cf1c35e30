/*
 * Exports and imports jar files between migration value objects and the jar store reached through
 * OIMMigrationService. Export narrows the request list to Jar entries and converts each identifier
 * string into search criteria. Each file found is wrapped in a JarObject, whose exportObj produces
 * the returned MigrationVO. Import builds a new JarObject for each Jar entry, lets it import that
 * VO and writes the success flag back onto it.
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
import oracle.iam.idmobj.vo.IDMRootObject;
import oracle.iam.idmobj.vo.JarObject;
import oracle.iam.idmobj.vo.MigrationConstants;
import oracle.iam.idmobj.vo.MigrationVO;
import oracle.iam.idmobj.vo.ObjectType;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class JarMigrationImpl implements MigrationProvider {
    /**
     * Fetched from the platform once, when the handler object is constructed; both export searches
     * use it.
     */
    OIMMigrationService hmService = Platform.getService(OIMMigrationService.class);
    @Override
    public List<MigrationVO> exportOperation(List<MigrationVO> migrationVO) throws Exception {
        List<MigrationVO> exportableObjects = new ArrayList<>();
        if( migrationVO != null ){
            // Entries of other types are removed from the list the caller passed in, not from a
            // copy, so the caller observes the narrowing.
            for( Iterator<MigrationVO> it = migrationVO.iterator(); it.hasNext(); ){
                MigrationVO obj = it.next();
                if( !obj.getObjectType().equals(ObjectType.Jar) ){
                    it.remove();
                }
            }
            List<IDMRootObject> idmObjects = listObjects(migrationVO);
            for( IDMRootObject idmObject : idmObjects ){
                exportableObjects.add(idmObject.exportObj());
            }
            return exportableObjects;
        } else{
            __.LOGGER.log(Level.WARNING, "IAM-7860005", new Object[]{ObjectType.Jar});
        }

        // Only a null request reaches here, after a warning is logged, so the caller receives null
        // rather than an empty list.
        return null;
    }

    /**
     * Collects results for each request in list order. The first exception is logged with the
     * entry's type and rethrown, discarding anything gathered so far.
     */
    private List<IDMRootObject> listObjects(List<MigrationVO> migrationVO) throws Exception {
        List<IDMRootObject> listOfObjects = new ArrayList<>();
        for (MigrationVO obj : migrationVO) {
            try {
                listOfObjects.addAll(searchJars(obj.getIdentifierString()));

            } catch (Exception e){
                __.LOGGER.log(Level.SEVERE, "IAM-7860004", new Object[]{obj.getObjectType()});
                __.LOGGER.log(Level.SEVERE, "IAM-7860010", e);
                throw e;
            }
        }
        return listOfObjects;
    }

    private List<IDMRootObject> searchJars(String searchString) {
        String identifierPattern = MigrationConstants.nameTypeIdentifierStringPattern;
        // With both placeholders turned into '.*', any string laid out like the pattern matches in
        // full, whatever name and type it holds.
        identifierPattern = identifierPattern.replace("<name>",".*");
        identifierPattern = identifierPattern.replace("<type>",".*");
        SearchCriteria sc = null;

        // Identifier strings carry both name and type; anything else is matched against either field.
        if( searchString.matches(identifierPattern) ){
            // The name is the text from index 7 to the start of ', Type : ', and the type is
            // everything after that nine-character separator. For instance, a separator found at
            // index 10 gives a name from 7 to 9 and a type starting at index 19.
            int indexOfType = searchString.indexOf(", Type : ");
            String name = searchString.substring(7, indexOfType);
            String type = searchString.substring(indexOfType+9, searchString.length());
            SearchCriteria sc1 = new SearchCriteria(MigrationConstants.jar_name_value, name,  SearchCriteria.Operator.EQUAL);
            SearchCriteria sc2 = new SearchCriteria(MigrationConstants.jar_type_value, type,  SearchCriteria.Operator.EQUAL);
            sc = new SearchCriteria(sc1, sc2, SearchCriteria.Operator.AND);
        } else{
            // A free-form string is compared for equality with both the jar name and the jar type,
            // and an entry matching either is returned.
            SearchCriteria sc1 = new SearchCriteria(MigrationConstants.jar_name_value, searchString,  SearchCriteria.Operator.EQUAL);
            SearchCriteria sc2 = new SearchCriteria(MigrationConstants.jar_type_value, searchString,  SearchCriteria.Operator.EQUAL);
            sc = new SearchCriteria(sc1, sc2, SearchCriteria.Operator.OR);
        }

        List<MigrationDO> hmObjects = hmService.exportJars(sc, null);
        List<IDMRootObject> jarObjects = new ArrayList<>();
        for(MigrationDO hmObject : hmObjects){
            JarObject jar = new JarObject();
            String fullPathFromHM = hmObject.getFileName();
            // The last path segment is the jar's file name and the segment before it its jar type,
            // so 'lib/JavaTasks/a.jar' gives 'a.jar' and 'JavaTasks'. At least two segments are
            // needed; with one, index size-2 is -1 and ArrayIndexOutOfBoundsException is thrown.
            String[] pathCrumbs = fullPathFromHM.split("/");
            int size = pathCrumbs.length;
            jar.setFileName(pathCrumbs[size-1]);
            jar.setJarType(pathCrumbs[size-2]);
            jar.setFileContents(hmObject.getFileContent());
            jarObjects.add(jar);
        }
        return jarObjects;
    }

    @Override
    public List<MigrationVO> importOperation(List<MigrationVO> migrationVO) throws Exception {
        IDMRootObject rootObj = null;
        // Iterating a null list throws NullPointerException. Non-Jar entries are only logged with
        // a warning, and their success flag is never set here.
        for (MigrationVO obj : migrationVO) {
            try {
                boolean importSucceded = false;
                if (obj.getObjectType().equals(ObjectType.Jar)) {
                    rootObj = new JarObject();
                    importSucceded = rootObj.importObj(obj);
                    obj.setImportSuccessfull(importSucceded);
                    __.LOGGER.log(Level.INFO, "IAM-7860001", new Object[]{obj.getObjectName(), obj.getObjectType()});
                } else {
                    __.LOGGER.log(Level.WARNING, "IAM-7860002", new Object[]{ObjectType.Jar, obj.getObjectName(), obj.getObjectType()});
                }
            } catch (Exception e) {
                // The first exception is logged and rethrown, leaving later entries unprocessed
                // and earlier ones already flagged.
                __.LOGGER.log(Level.SEVERE, "IAM-7860003", new Object[]{obj.getObjectName(), obj.getObjectType()});
                __.LOGGER.log(Level.SEVERE, "IAM-7860010", e);
                throw e;
            }
        }
        // The caller's own list comes back, carrying the success flags.
        return migrationVO;
    }
}
