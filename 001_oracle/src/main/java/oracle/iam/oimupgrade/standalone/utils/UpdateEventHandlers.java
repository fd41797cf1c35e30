/*
 * Detects whether the MDS repository already holds the LDAP event handler document and, only if it
 * does, replaces it with the copy bundled on the classpath. update builds the working directories
 * under reportDir, hands the MDS credentials to UpgradeUtil, and asks isLDAPenabled, which runs a
 * count query over JDBC; a zero count ends the call with no change to MDS. Otherwise the document
 * is exported, the bundled XML is written into the import tree, the exported copy is parsed, and
 * importMDS is called last. The logger is static, so each new instance replaces it for all
 * instances.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.jdbc.driver.OracleDriver;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 
 *LDAP Event Handlers will be loaded 
 */

public class UpdateEventHandlers {

    private static Logger m_logger = null;
    private String msg = "";
    /**
     * MDS path of the handler document, used as the key of the count query and as the argument to
     * exportMDS and importMDS; because it starts with a slash it is appended directly after md2 to
     * form the exported file path.
     */
    private static String LDAP_EVENT_HANDLER_LOCATION = "/db/ldapMetadata/EventHandlers.xml";

    public UpdateEventHandlers(Logger logger) {
        m_logger = logger;
    }

    public void update(String mdsUserName, String mdsPassword, String mdsConnectString, String mdsApplicationName,
            String reportDir) throws OIMUpgradeException {
        String exportDir = reportDir + File.separator + "mds_export";
        String importDir = reportDir + File.separator + "mds_import";
        String sourceDir = reportDir + File.separator + "sourceDir";
        createDirectory(sourceDir);
        String targetDir = reportDir + File.separator + "targetDir";
        createDirectory(targetDir);
        String mergeDir = reportDir + File.separator + "mergeDir";
        createDirectory(mergeDir);
        HashMap<String, String> upgProperties = new HashMap<String, String>();
        // The export and import trees both use an md2 subfolder, and the handler path is later
        // appended under it, e.g. reportDir/mds_export/md2/db/ldapMetadata/EventHandlers.xml.
        File dirExport = new File(exportDir + "/md2");
        if (!dirExport.exists()) {
            dirExport.mkdirs();
        }
        File dirImport = new File(importDir + "/md2");
        if (!dirImport.exists()) {
            dirImport.mkdirs();
        }
        // UpgradeUtil gets the directories and MDS credentials only through this map.
        upgProperties.put("exportDir", exportDir);
        upgProperties.put("importDir", importDir);
        upgProperties.put("mdsUserName", mdsUserName);
        upgProperties.put("mdsPassword", mdsPassword);
        upgProperties.put("mdsConnectString", mdsConnectString);
        upgProperties.put("mdsApplication", mdsApplicationName);
        UpgradeUtil upgradeUtil = new UpgradeUtil(upgProperties, m_logger);
        // The check opens its own JDBC connection with the same credentials; on false the method
        // returns after only creating the work directories.
        boolean ldapEnabled = isLDAPenabled(mdsUserName, mdsPassword, mdsConnectString, mdsApplicationName);

        if (ldapEnabled) {
            m_logger.log(ODLLevel.NOTIFICATION, "This setup was detected as LDAP enabled, loading the new handlers");

            // export Event Handlers from MDS
            upgradeUtil.exportMDS(LDAP_EVENT_HANDLER_LOCATION);

            // The replacement document comes from this classpath resource, not from disk, and its
            // content is what gets imported.
            InputStream in = getClass().getClassLoader().getResourceAsStream("schema/EventHandlers.xml");

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            Document sourceDoc = null;
            Document targetDoc = null;
            /*
             * Updating the eventHandlers xml file in import dir for LDAP
             * specific Handlers.
             */
            try {
                // external entities are not resolved while parsing
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder builder = dbf.newDocumentBuilder();
                InputSource inSource = new InputSource(in);
                sourceDoc = builder.parse(inSource);
                // CommonUtil splits the MDS path into a directory and a file name, which are
                // joined under importDir/md2 so the bundled XML sits where the import step expects
                // it.
                String directory = CommonUtil.getDirectory(LDAP_EVENT_HANDLER_LOCATION);
                String fileName = CommonUtil.getFileName(LDAP_EVENT_HANDLER_LOCATION);

                CommonUtil.write(sourceDoc, importDir + File.separator + "md2" + File.separator + directory, fileName);
                // Reading the exported copy back makes a missing or unparsable export fail here as
                // OIMUpgradeException, before importMDS runs.
                FileInputStream fi = new FileInputStream(exportDir + File.separator + "md2"
                        + LDAP_EVENT_HANDLER_LOCATION);

                InputSource inTarget = new InputSource(fi);
                targetDoc = builder.parse(inTarget);
            } catch (ParserConfigurationException e) {
                msg = "Error in generating document  for  LDAP EventHandler";
                WriteLog.write(m_logger, e);
                throw new OIMUpgradeException(msg, e);
            } catch (SAXException e) {
                msg = "Error in generating documentfor  LDAP EventHandler";
                WriteLog.write(m_logger, e);
                throw new OIMUpgradeException(msg, e);
            } catch (IOException e) {
                msg = "Error in generating document for  LDAP EventHandler";
                WriteLog.write(m_logger, e);
                throw new OIMUpgradeException(msg, e);
            }

            // Import the updated file in MDS under md2 folder

            upgradeUtil.importMDS(LDAP_EVENT_HANDLER_LOCATION);
        }

    }

    /**
     * Returns true when MDS_PATHS holds at least one row whose full name equals the handler path,
     * for example a count of 1; a count of 0 or a null connection gives false.
     */
    private boolean isLDAPenabled(String mdsUserName, String mdsPassword, String mdsConnectString,
            String mdsApplicationName) throws OIMUpgradeException {
        boolean ldapEnabled = false;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        int countMDSFilesRequired = 0;
        try {
            DriverManager.registerDriver(new OracleDriver());
            conn = DriverManager.getConnection(mdsConnectString, mdsUserName, mdsPassword);
            if (null != conn) {
                String query = "select count(*) as NO_OF_MDS_FILES from MDS_PATHS where PATH_FULLNAME='"
                        + LDAP_EVENT_HANDLER_LOCATION + "'";
                stmt = conn.createStatement();
                rs = stmt.executeQuery(query);
                // A count query yields one row, so the loop keeps that single value.
                while (rs.next()) {
                    countMDSFilesRequired = rs.getInt("NO_OF_MDS_FILES");
                }
                if (countMDSFilesRequired == 0) {
                    ldapEnabled = false;
                } else {
                    ldapEnabled = true;
                }
            }
        } catch (SQLException e) {
            msg = "Error in making connection to MDS Schema ";
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException(msg, e);
        } finally {
            // The nested finally blocks close the result set, statement and connection in that
            // order; each close still runs even if an earlier one throws, and any close failure
            // surfaces as OIMUpgradeException.
            try {
                if (rs != null) {
                    rs.close();
                }

            } catch (SQLException e) {
                msg = "Error in making connection to MDS Schema ";
                WriteLog.write(m_logger, e);
                throw new OIMUpgradeException(msg, e);
            } finally {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                    msg = "Error in making connection to MDS Schema ";
                    WriteLog.write(m_logger, e);
                    throw new OIMUpgradeException(msg, e);
                } finally {
                    try {
                        if (conn != null) {
                            conn.close();
                        }

                    } catch (SQLException e) {
                        msg = "Error in making connection to MDS Schema ";
                        WriteLog.write(m_logger, e);
                        throw new OIMUpgradeException(msg, e);
                    }
                }
            }
        }
        return ldapEnabled;
    }

    /**
     * Creates the directory together with any missing parents; an existing path is left as it is.
     */
    private void createDirectory(String dirPath) {
        File f = new File(dirPath);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

}
