/*
 * Builds two MDS configurations for a test environment and hands out MDS instances for them. The
 * constructor builds both configurations up front, so both need the MDSDBInfo bean from the Spring
 * factory even if only one instance is later used. The first maps /db, /file and /metadata to a
 * database store, a local directory and the classpath. The second maps /metadata to the classpath
 * and both /db and /file to the database store. Each getter asks MDS for an instance under its own
 * name with its own configuration.
 */
package oracle.iam.platform.utils.md;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.mds.config.MDSComponentConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.persistence.stores.file.ClassPathMetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;

public class TestEnvMetadataUtils {

    private static final String MDS_INSTANCE_NAME = "IAM_Solution_Metadata";
    private static final String MDS_INSTANCE_NAME2 = "IAM_Solution_Metadata2";

    private MDSConfig mdsConfig = null;
    private MDSConfig mdsConfig2 = null;


    /**
     * Constructor for the utility class which creates configurations for its other methods
     *
     * @throws MDSException
     */
    public TestEnvMetadataUtils() throws MDSException {

        makeConfig();
        makeConfig2();
    }

    /**
     * MDS configuration for files and database
     * Files root based on system property value for XL.HomeDir
     *
     * @throws MDSException
     */
    private void makeConfig() throws MDSException {
        // If XL.HomeDir is unset, the file store falls back to /metadata; if it is set to
        // /opt/iam, the store root is /opt/iam/metadata.
        String rootDir = System.getProperty("XL.HomeDir");
        if (null == rootDir)
            rootDir = "/";

        MetadataStore fileMetaDatastore = new FileMetadataStore(new File(rootDir, "metadata").
                getAbsolutePath());
        NamespaceConfig fileNamespaceConfig = new NamespaceConfig(Namespace.create("/file"), fileMetaDatastore);


        //bundled metadata
        MetadataStore classpathMetaDatastore = new ClassPathMetadataStore(new HashMap<>());
        NamespaceConfig classpathNamespaceConfig =
                new NamespaceConfig(Namespace.create("/metadata"), classpathMetaDatastore);

        //db metadata
        MDSDBInfo dbInfo = SpringBeanFactory.getBean("MDSDBInfo", MDSDBInfo.class);
        Map<String, String> connectMap = dbInfo.getDbConnectInfo();
        // The database store is opened on the bean's connection map with the partition name set to
        // oim, and the entry is added to that map in place.
        connectMap.put("partition-name", "oim");
        MetadataStore dbMetadataStore = new DBMetadataStore(connectMap);

        NamespaceConfig dbNamespaceConfig = new NamespaceConfig(Namespace.create("/db"), dbMetadataStore);

        PConfig persistenceConfig = new PConfig(new NamespaceConfig[]{dbNamespaceConfig,
                fileNamespaceConfig, classpathNamespaceConfig});

        // A base configuration carrying only the persistence settings is wrapped with the MDS
        // component configuration list to form the stored configuration.
        MDSConfig config = new MDSConfig(null, persistenceConfig, null);
        mdsConfig = new MDSConfig(config, MDSComponentConfig.getMDSComponentConfigList());

    }

    /**
     * Configuration to connect to MDS repository in database
     *
     * @throws MDSException
     */
    private void makeConfig2() throws MDSException {
        //db meta data
        MDSDBInfo dbInfo = SpringBeanFactory.getBean("MDSDBInfo", MDSDBInfo.class);
        Map<String, String> connectMap = dbInfo.getDbConnectInfo();
        connectMap.put("partition-name", "oim");
        MetadataStore dbMetadataStore = new DBMetadataStore(connectMap);

        //bundled metadata
        MetadataStore classpathMetaDatastore = new ClassPathMetadataStore(new HashMap<>());
        NamespaceConfig classpathNamespaceConfig =
                new NamespaceConfig(Namespace.create("/metadata"), classpathMetaDatastore);

        NamespaceConfig dbNamespaceConfig =
                new NamespaceConfig(Namespace.create("/db"), dbMetadataStore);

        // The /file namespace here also points at the database store, so this configuration never
        // reads the local metadata directory.
        NamespaceConfig fileNamespaceConfig =
                new NamespaceConfig(Namespace.create("/file"), dbMetadataStore);

        PConfig persistenceConfig =
                new PConfig(new NamespaceConfig[]{classpathNamespaceConfig, dbNamespaceConfig,
                        fileNamespaceConfig});

        MDSConfig config = new MDSConfig(null, persistenceConfig, null);
        mdsConfig2 =
                new MDSConfig(config, MDSComponentConfig.getMDSComponentConfigList());

    }

    /**
     * Get MDS instance where metadata is available in file system
     *
     * @return MDSInstance object
     * @throws MDSConfigurationException
     */
    public MDSInstance getMDSInstance()
            throws MDSConfigurationException {
        // Distinct instance names keep the mixed-store and database-only configurations apart,
        // since each name identifies one instance.
        return MDSInstance.getOrCreateInstance(MDS_INSTANCE_NAME, mdsConfig);
    }

    /**
     * Get MDS instance where metadata is available in database
     *
     * @return MDSInstance object
     * @throws MDSConfigurationException
     */
    public MDSInstance getMDSInstance2()
            throws MDSConfigurationException {

        // The banner is printed on every call, not only when the instance is first created.
        System.out.println("\n\n\n====== Using Metadata from DB ======\n\n");
        return MDSInstance.getOrCreateInstance(MDS_INSTANCE_NAME2, mdsConfig2);
    }

}
