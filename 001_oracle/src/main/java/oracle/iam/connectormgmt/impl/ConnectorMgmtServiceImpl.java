package oracle.iam.connectormgmt.impl;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.connectormgmt.api.ConnectorMgmtService;
import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.connectormgmt.install.ConnectorInstaller;
import oracle.iam.connectormgmt.logging.ConnectorMgmtLogger;
import oracle.iam.connectormgmt.resources.LRB;

/**
 * Installs a connector package: a folder of the ConnectorDefaultDirectory folder under the home
 * directory (XL.HomeDir) holding the connector's install xml in its "configuration" folder, its
 * jars in "lib" and its resource bundles in "resources". The connector installer uploads the jars
 * and resource bundles, imports the DM xmls and writes the installation to the connector history.
 */
public class ConnectorMgmtServiceImpl implements ConnectorMgmtService {

    private static final String CONNECTOR_DEFAULT_DIRECTORY = "ConnectorDefaultDirectory";

    private final Logger logger = ConnectorMgmtLogger.getLOGGER();

    /**
     * Installs the package with the first xml of its configuration folder as install xml.
     */
    public void installConnector(String connectorPkgName) throws ConnectorInstallException {
        installConnector(connectorPkgName, null);
    }

    /**
     * Installs the package with the named xml of its configuration folder as install xml (the
     * first xml there when none is named).
     *
     * @throws ConnectorInstallException if the package is not a folder directly in the default
     * directory, or the installation fails or was done already.
     */
    public void installConnector(String connectorPkgName, String connectorInstallXML) throws ConnectorInstallException {
        String methodName = "installConnector";
        logger.entering(getClass().getName(), methodName);
        // The name is checked before the installer runs, so a name leading out of the default
        // directory never reaches it.
        assertPackageName(connectorPkgName);
        try {
            new ConnectorInstaller().install(connectorPkgName, connectorInstallXML);
        } catch (ConnectorInstallException e) {
            // Logged and then rethrown unchanged, so callers still get the installer's exception.
            logger.log(Level.SEVERE, "IAM-3110001", new Object[] { connectorPkgName, e });
            throw e;
        }
        // Reached only on success; a failure leaves the method before this point.
        logger.exiting(getClass().getName(), methodName);
    }

    /**
     * The package must name a folder directly in the default directory, not a path leading out of it.
     */
    private void assertPackageName(String connectorPkgName) throws ConnectorInstallException {
        // A blank name is refused before any path is built from it.
        if (connectorPkgName == null || connectorPkgName.trim().length() == 0) {
            throw new ConnectorInstallException(LRB.DEFAULT.getString("IAM-3110002"));
        }
        // the folder the installer reads packages from
        File defaultDirectory = new File(System.getProperty("XL.HomeDir") + File.separator + CONNECTOR_DEFAULT_DIRECTORY);
        try {
            // The canonical form resolves ".." and links. "../x" resolves to a sibling of the
            // default directory, and "a/b" has default/a as parent; both are refused. Only a
            // direct child passes.
            File packageFolder = new File(defaultDirectory, connectorPkgName).getCanonicalFile();
            if (!defaultDirectory.getCanonicalFile().equals(packageFolder.getParentFile())) {
                throw new ConnectorInstallException(LRB.DEFAULT.getString("IAM-3110003", connectorPkgName));
            }
        } catch (IOException e) {
            // A path that cannot be resolved is refused like a bad name.
            throw new ConnectorInstallException(LRB.DEFAULT.getString("IAM-3110003", connectorPkgName), e);
        }
    }
}
