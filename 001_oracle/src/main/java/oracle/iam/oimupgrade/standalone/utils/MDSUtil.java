/*
 * Each transfer builds two MDS sessions and copies the listed documents from one to the other. One
 * session is over the database store named by the credentials, URL and application; the other is
 * over a file store rooted at DIR/md2. Import copies from file to repository, and export copies
 * from repository to file. Instances are got or created by name, so calls with the same settings
 * reuse an instance within the JVM. Any failure while building a session or transferring is logged
 * and raised as OIMUpgradeException.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.resources.LRB;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferListener;
import oracle.mds.transfer.TransferType;
import oracle.mds.transfer.TransferUnit;
import oracle.mds.transfer.TransferUnitList;

/**
 * Imports documents into the MDS repository of the application (a database schema) from a folder,
 * and exports them to it. Documents are kept in the folder's md2 subfolder by their MDS path, so
 * /db/task.xml is DIR/md2/db/task.xml.
 */
public class MDSUtil {

    private static final String MD2 = "md2";

    /**
     * Fixed at construction; every transfer builds new sessions from these settings.
     */
    private final String userName;
    private final String password;
    private final String jdbcUrl;
    private final String applicationName;
    private final String directory;
    private final Logger m_logger;

    public MDSUtil(String userName, String password, String jdbcUrl, String applicationName, String directory,
            Logger logger) {
        this.userName = userName;
        this.password = password;
        this.jdbcUrl = jdbcUrl;
        this.applicationName = applicationName;
        this.directory = directory;
        this.m_logger = logger;
    }

    /**
     * Imports the documents (MDS paths) from the folder into the repository, replacing the
     * repository's copies.
     */
    public void importMDSData(ArrayList<String> documents) throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, "Importing " + documents + " from " + folder());
        // Both sessions are built before transfer runs, so a session failure raises IAM-3140009
        // before anything is copied.
        transfer(TransferType.IMPORT, fileSession(), repositorySession(), documents);
    }

    /**
     * Exports the documents (MDS paths) from the repository into the folder.
     *
     * @return the files written
     */
    public ArrayList<String> exportMDSData(ArrayList<String> documents) throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, "Exporting " + documents + " to " + folder());
        transfer(TransferType.EXPORT, repositorySession(), fileSession(), documents);
        ArrayList<String> files = new ArrayList<String>();
        // The paths are worked out from the names, not read back from disk. For example, directory
        // /tmp/up and document /db/task.xml give /tmp/up/md2/db/task.xml. substring(1) drops the
        // leading slash, so an empty name throws StringIndexOutOfBoundsException.
        for (String document : documents) {
            files.add(new File(folder(), document.substring(1)).getPath());
        }
        return files;
    }

    private void transfer(TransferType type, MDSSession source, MDSSession target, ArrayList<String> documents)
            throws OIMUpgradeException {
        try {
            // One unit per document; an empty list gives an empty unit list.
            TransferUnitList units = TransferUnitList.create();
            for (String document : documents) {
                units.add(new TransferUnit(new DocumentName(document)));
            }
            // The listener list is empty, so no progress is reported during the transfer.
            new TransferContext(type, source, target).transfer(units, Collections.<TransferListener>emptyList());
        } catch (Exception e) {
            WriteLog.write(m_logger, e);
            // Every failure ends up here, including a document name that DocumentName rejects. The
            // message carries the direction and the whole document list.
            throw new OIMUpgradeException(LRB.DEFAULT.getString("IAM-3140008", type, documents), e);
        }
    }

    private String folder() {
        return directory + File.separator + MD2;
    }

    private MDSSession repositorySession() throws OIMUpgradeException {
        // The instance name joins the URL and the application: jdbcUrl J and application oim give
        // oimupgrade-db:J#oim. So each schema and application pair gets its own instance.
        return session("oimupgrade-db:" + jdbcUrl + "#" + applicationName,
                new DBMetadataStore(userName, password, jdbcUrl, applicationName));
    }

    private MDSSession fileSession() throws OIMUpgradeException {
        // Using the absolute path means relative and absolute spellings of the same folder map to
        // one instance name.
        return session("oimupgrade-file:" + new File(folder()).getAbsolutePath(), new FileMetadataStore(folder()));
    }

    private MDSSession session(String instanceName, MetadataStore store) throws OIMUpgradeException {
        try {
            // A single namespace "/" maps the whole document tree to the one store.
            NamespaceConfig namespace = new NamespaceConfig(Namespace.create("/"), store);
            MDSConfig config = new MDSConfig(null, new PConfig(new NamespaceConfig[] { namespace }), null);
            return MDSInstance.getOrCreateInstance(instanceName, config).createSession(null, null);
        } catch (Exception e) {
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException(LRB.DEFAULT.getString("IAM-3140009", instanceName), e);
        }
    }
}
