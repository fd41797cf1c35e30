/*
 * Exports and imports plugins, which can live in two stores: plugin files in configured
 * directories on disk, and entries returned by OIMMigrationService. Export drops non-Plugin
 * requests from the caller's list. For each identifier string it searches the file store first and
 * the service second, tagging every PluginObject with its store before converting it to a
 * MigrationVO. Import creates a PluginObject for each Plugin entry and records whether its
 * importObj call succeeded.
 */
package oracle.iam.idmobj.handlers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.OIMMigration.api.OIMMigrationService;
import oracle.iam.OIMMigration.vo.MigrationDO;
import oracle.iam.idmobj.api.MigrationProvider;
import oracle.iam.idmobj.impl.__;
import oracle.iam.idmobj.utils.MigrationUtils;
import oracle.iam.idmobj.vo.IDMRootObject;
import oracle.iam.idmobj.vo.MigrationConstants;
import oracle.iam.idmobj.vo.MigrationVO;
import oracle.iam.idmobj.vo.ObjectType;
import oracle.iam.idmobj.vo.PluginObject;
import oracle.iam.platform.Platform;
import oracle.iam.platform.config.PluginConfig;
import oracle.iam.platform.config.PluginStoreConfig;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.Configuration;

public class PluginMigrationImpl implements MigrationProvider {
    /**
     * Resolved from the platform once, when an instance is created; only the database-side search
     * uses it.
     */
    OIMMigrationService hmService = Platform.getService(OIMMigrationService.class);
    @Override
    public List<MigrationVO> exportOperation(List<MigrationVO> migrationVO) throws Exception {
        List<MigrationVO> exportableObjects = new ArrayList<>();
        if( migrationVO != null ){
            // Narrows the caller's own list in place to Plugin entries, so the removal is visible
            // outside this method.
            for( Iterator<MigrationVO> it = migrationVO.iterator(); it.hasNext(); ){
                MigrationVO obj = it.next();
                if( !obj.getObjectType().equals(ObjectType.Plugin) ){
                    it.remove();
                }
            }
            List<IDMRootObject> idmObjects = listObjects(migrationVO);
            for( IDMRootObject idmObject : idmObjects ){
                exportableObjects.add(idmObject.exportObj());
            }
            return exportableObjects;
        } else{
            __.LOGGER.log(Level.WARNING, "IAM-7860005", new Object[]{ObjectType.Plugin});
        }
        // Only a null request list ends here, after a warning, and the caller gets null.
        return null;
    }

    /**
     * Appends each request's results in order; the first failure is logged with two message keys
     * and rethrown, so no partial list escapes.
     */
    private List<IDMRootObject> listObjects(List<MigrationVO> migrationVO) throws Exception{
        List<IDMRootObject> listOfObjects = new ArrayList<>();
        for (MigrationVO obj : migrationVO) {
            try {
                listOfObjects.addAll(searchPlugins(obj.getIdentifierString()));
            } catch (Exception e){
                __.LOGGER.log(Level.SEVERE, "IAM-7860004", new Object[]{obj.getObjectType()});
                __.LOGGER.log(Level.SEVERE, "IAM-7860010", e);
                throw e;
            }
        }
        return listOfObjects;
    }

    private List<IDMRootObject> searchPlugins(String searchString) throws Exception{
        List<IDMRootObject> collection = new ArrayList<>();
        // File store results always precede service results in the returned list, and an exception
        // from the file search prevents the service search from running.
        collection.addAll(searchPluginsFromFileStore(searchString));
        collection.addAll(searchPluginsFromDBStore(searchString));
        return collection;
    }

    private List<IDMRootObject> searchPluginsFromDBStore(String searchString) {
        String identifierPattern = MigrationConstants.idVersionIdentifierStringPattern;
        // With '<id>' and '<version>' turned into '.*', the regex accepts any string laid out like
        // an id/version identifier, which must match in full.
        identifierPattern = identifierPattern.replace("<id>",".*");
        identifierPattern = identifierPattern.replace("<version>",".*");
        SearchCriteria sc = null;

        if( searchString.matches(identifierPattern) ){
            int indexOfVersion= searchString.indexOf(", Version : ");
            // Only the id is taken, from index 5 up to ', Version : '. The version is not put into
            // the criteria, so results are filtered on the id alone; e.g. if the separator is at
            // index 9, the id is characters 5 to 8.
            String name = searchString.substring(5, indexOfVersion);
            sc = new SearchCriteria(MigrationConstants.plugin_id_value, name, SearchCriteria.Operator.EQUAL);
        } else{
            // A string not shaped like an identifier must equal a plugin id exactly.
            sc = new SearchCriteria(MigrationConstants.plugin_id_value, searchString, SearchCriteria.Operator.EQUAL);
        }

        List<MigrationDO> hmObjects = hmService.exportPlugins(sc, null);
        List<IDMRootObject> pluginObjects = new ArrayList<>();
        for(MigrationDO hmObject : hmObjects){
            PluginObject plugin = new PluginObject();
            String fullPathFromHM = hmObject.getFileName();
            // The last path segment is the stored file name and the one before it the plugin
            // version; a path without '/' leaves index size-2 at -1 and throws
            // ArrayIndexOutOfBoundsException.
            String[] pathCrumbs = fullPathFromHM.split("/");
            int size = pathCrumbs.length;
            String nameWithExtension = pathCrumbs[size - 1];
            String pluginName = nameWithExtension;
            // The plugin extension is cut at its last occurrence, so a name ending in it keeps
            // only the part before it. A name lacking the extension is used whole.
            int index = nameWithExtension.lastIndexOf(MigrationConstants.PluginExtension);
            if( index != -1){
                pluginName = pluginName.substring(0, index);
            }
            plugin.setPluginName(pluginName);
            plugin.setPluginVersion(pathCrumbs[size - 2]);
            plugin.setFileContents(hmObject.getFileContent());
            // Marks the object as coming from the database store, as opposed to the FILE tag given
            // to files found on disk.
            plugin.setPluginStore(PluginObject.pluginStoreEnum.DB);
            pluginObjects.add(plugin);
        }
        return pluginObjects;
    }

    private List<IDMRootObject> searchPluginsFromFileStore(String searchString) throws Exception {
        String identifierPattern = MigrationConstants.idVersionIdentifierStringPattern;
        identifierPattern = identifierPattern.replace("<id>",".*");
        identifierPattern = identifierPattern.replace("<version>",".*");
        String searchPattern = searchString;
        // For an id/version identifier only the id becomes the file-name pattern; any other string
        // is used unchanged.
        if( searchString.matches(identifierPattern) ){
            int indexOfVersion = searchString.indexOf(", Version : ");
            String name = searchString.substring(5, indexOfVersion);
            searchPattern = name;
        }
        Configuration config = Platform.getConfiguration();
        PluginConfig pluginConfig = config.getPluginConfig();
        PluginStoreConfig pluginStoreConfig = pluginConfig.getStoreConfig();

        //Gets the list of configured plugin locations.
        List<String> regDirList = pluginStoreConfig.getRegisteredDirs();
        List<IDMRootObject> pluginObjectsFromFileStore = new ArrayList<>();
        String oimHomeDir = System.getProperty("XL.HomeDir");

        // When the XL.HomeDir system property is set, its plugins subdirectory is searched too. It
        // is appended to the list object the configuration returned unless that list already
        // contains the same path string.
        if ( oimHomeDir != null ) {
            //Gets the plugins folder under the OIM home directory.
            String pluginHomeDir = oimHomeDir + File.separator + "plugins";

            //lets make sure that plugins folder is the part of returned configured folder list.
            if ( !regDirList.contains(pluginHomeDir) ) {
                regDirList.add(pluginHomeDir);
            }
        }
        for (String pluginDir: regDirList) {
            File pluginDirFile = new File(pluginDir);
            // listFiles gives null when the path is not a directory or cannot be read, and such a
            // directory is skipped.
            File[] pluginFileList = pluginDirFile.listFiles();
            if( pluginFileList != null ) {
                for (File pluginFile : pluginFileList) {
                    // Each file's bare name, not its full path, is tested against the pattern.
                    if (MigrationUtils.isStringMatchingPattern(pluginFile.getName(), searchPattern)) {
                        FileInputStream input = new FileInputStream(pluginFile);
                        long len = pluginFile.length();
                        // An oversized file is only logged; its contents are still read below.
                        if (len > Integer.MAX_VALUE) {
                            __.LOGGER.log(Level.SEVERE, "IAM-7860101", new Object[]{len});
                        }
                        byte[] fileData = new byte[input.available()];
                        input.read(fileData);
                        input.close();
                        // The object keeps the file name as found on disk, extension included, and
                        // is tagged with the FILE store.
                        PluginObject pluginObject = new PluginObject(pluginFile.getName(), fileData, PluginObject.pluginStoreEnum.FILE);
                        pluginObjectsFromFileStore.add(pluginObject);
                    }
                }
            }
        }
        return pluginObjectsFromFileStore;
    }

    @Override
    public List<MigrationVO> importOperation(List<MigrationVO> migrationVO) throws Exception {
        IDMRootObject rootObj = null;
        // A null list throws NullPointerException here. Non-Plugin entries are only logged, and
        // their success flag is never set.
        for (MigrationVO obj : migrationVO) {
            try {
                boolean importSucceded = false;
                if (obj.getObjectType().equals(ObjectType.Plugin)) {
                    rootObj = new PluginObject();
                    importSucceded = rootObj.importObj(obj);
                    obj.setImportSuccessfull(importSucceded);
                    __.LOGGER.log(Level.INFO, "IAM-7860001", new Object[]{obj.getObjectName(), obj.getObjectType()});
                } else {
                    __.LOGGER.log(Level.WARNING, "IAM-7860002", new Object[]{ObjectType.Plugin, obj.getObjectName(), obj.getObjectType()});
                }
            } catch (Exception e) {
                // Logging then rethrowing ends the loop at the first failure; entries already
                // handled keep the flags they received.
                __.LOGGER.log(Level.SEVERE, "IAM-7860003", new Object[]{obj.getObjectName(), obj.getObjectType()});
                __.LOGGER.log(Level.SEVERE, "IAM-7860010", e);
                throw e;
            }
        }
        // The caller's list is returned as is, with success flags set on the Plugin entries that
        // were handled.
        return migrationVO;
    }
}
