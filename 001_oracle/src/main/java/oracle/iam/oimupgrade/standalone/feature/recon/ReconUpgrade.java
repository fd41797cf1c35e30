/*
 * Configures a reconciliation profile for each resource object in the OIM database and writes a
 * report on the results. doUpgrade checks and prefixes the two connection strings, tries to place
 * and import the profile schema into MDS, then calls upgrade. upgrade publishes connection details
 * to DBConnectInfo and ToplinkSessionProvider and lists resource objects from the obj table. It
 * asks ReconConfigService to configure and read back each profile, then passes one ReconReportVO
 * per object to ReconUpgradeReport. Every failure inside doUpgrade reaches the caller as an
 * OIMUpgradeException.
 */
package oracle.iam.oimupgrade.standalone.feature.recon;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.utils.UpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.api.ReconConfigService;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.exception.ConfigNotFoundException;


public class ReconUpgrade implements OIMUpgradable {

    public ReconUpgrade() {
        super();
    }
    
    @Override
    public void doUpgrade( Connection connection,
                           Map<String, String> map, 
                           Logger logger) throws OIMUpgradeException {
        try{
            
        // The cast requires the caller's map to be a HashMap; any other Map fails here and is
        // reported through the outer catch. ReconUpgradeReport later reads tempDir and reportDir
        // from this map.
        upgradePropertiesMap = (HashMap)map;
        String jdbcConn = map.get("DB_URL");
        String mdsConn  = map.get("mdsConnectString");
        // This exception is itself caught below and wrapped again in a new OIMUpgradeException.
        if (jdbcConn==null || mdsConn==null) throw new OIMUpgradeException("Incorrect connection string.");
        
        // Bare connect strings get the thin-driver prefix, so "host:1521:sid" becomes
        // "jdbc:oracle:thin:@host:1521:sid"; strings that already carry it are left alone.
        if (!jdbcConn.startsWith("jdbc:oracle:thin:@")) jdbcConn="jdbc:oracle:thin:@" + jdbcConn;
        if (!mdsConn.startsWith("jdbc:oracle:thin:@")) mdsConn="jdbc:oracle:thin:@" + mdsConn;

        // Failures while copying or importing the profile schema are only printed; the profile
        // configuration below still runs.
        try{
            CommonUtil cu = new CommonUtil();
            cu.writeToFileSystemFromClassPath("schema/profile.xsd", map.get("importDir") , "md2/file/recon");
            
            UpgradeUtil upgradeUtil = new UpgradeUtil((HashMap)map, logger);
            upgradeUtil.importMDS("/file/recon/profile.xsd");
        }catch(Exception e){
            e.printStackTrace();
        }
        
        upgrade(connection,
                map.get("dbUser_rec"), 
                map.get("dbPassword_rec"), 
                jdbcConn,
                map.get("mdsUserName"),
                map.get("mdsPassword"),
                mdsConn,
                logger);
        }catch(Throwable e){
            WriteLog.write(logger, e);
            throw new OIMUpgradeException(e);
        }
    }
    /**
     * Maps resource object name to obj_key; upgrade replaces it on each call before
     * getAllResourceObjects fills it.
     */
    private HashMap<String, String> objectNameKeyMap    = null; 
    private HashMap<String, String> upgradePropertiesMap = null;

    private void upgrade(Connection connection, String oimUserName, String oimPassword, 
                         String oimConnectionUrl,  String mdsUserName, String mdsPassword, 
                         String mdsConnectionURL, Logger logger) throws Exception{
            
        List<ReconReportVO> reconObjects = new ArrayList<ReconReportVO> ();
        objectNameKeyMap = new HashMap<String, String>();

        // The connection details are stored first, so they are in place before the reconciliation
        // service is used.
        DBConnectInfo.opDBConnetInfo(oimUserName, oimPassword, oimConnectionUrl);   
        DBConnectInfo.mdsConnetInfo(mdsUserName, mdsPassword, mdsConnectionURL);
        ToplinkSessionProvider.setConnectInfo(oimUserName, oimPassword, oimConnectionUrl);
       
        ReconConfigService	config =Platform.getService(ReconConfigService.class);
        List<String> resourceObjectList = getAllResourceObjects(connection);
        for (String resourceObj : resourceObjectList) {
            // The report entry is added before any work, so every listed object appears in the
            // report, even one whose configuration fails.
            ReconReportVO reportVO = new ReconReportVO();
            reportVO.setObjectName(resourceObj);
            reconObjects.add(reportVO);
            try {
                config.configureProfile(resourceObj);
                reportVO.setSuccessful(true);
            }  catch (Exception e) {
                reportVO.setFailure(e);
            }
            // Reading the profile back runs even when configuring failed. Any failure here
            // replaces one set above while successful keeps its value, so getFailureMessage then
            // prints only the root cause.
            try {
                Profile profile = config.getProfile(resourceObj);
                populateReportVO(reportVO, profile);
            } catch (ConfigNotFoundException e) {
                // The invalid profile still fills in the report fields it can, and its exception
                // replaces any failure recorded earlier.
                reportVO.setFailure(e);
                try {
                    populateReportVO(reportVO, e.getInvalidProfile());
                } catch (RuntimeException ignored) {
                    // Fields filled before an incomplete part of the profile are kept.
                }
            }catch (Exception e) {
                reportVO.setFailure(e);
            }
        }
        ReconUpgradeReport recoReportHandler = new ReconUpgradeReport(logger, upgradePropertiesMap);
        recoReportHandler.compileReport(reconObjects);
    }
      
    /**
     * A null profile leaves the report entry unchanged. The entity definition name is the staging
     * table name plus ".xml", so "UD_X" gives "UD_X.xml". With no table name, the table field
     * becomes null and the entity name empty.
     */
    private void populateReportVO(ReconReportVO reportVO, Profile profile) {
        if (null == profile){
            return;
        }
        reportVO.setProfileName(profile.getName());
        reportVO.setResourceType(profile.getResourceType().toString());

        String stagingTableName = profile.getForm().getStagingTableName();
        String stagingEntityDefName = "";
        if (null != stagingTableName){
            stagingEntityDefName = stagingTableName + ".xml"; 
        }
        reportVO.setStagingTableName(stagingTableName);
        reportVO.setStagingEntityDefName(stagingEntityDefName);
    }
    
    
    /**
     * objectNameKeyMap must already exist, which upgrade ensures by creating it first. Both
     * columns are trimmed. A name that appears twice is listed twice, while the map keeps the
     * later key. The result set and statement are closed even on error, and errors from closing
     * are dropped.
     */
    private List<String> getAllResourceObjects(Connection connection) throws SQLException{
        List<String> resourceObjectList = new ArrayList<String>();
        Statement stmt = null;
        ResultSet objectSet = null;
        try{
            stmt =  connection.createStatement();
            objectSet =
                    stmt.executeQuery("select obj_name ,obj_key from obj where obj_name not in ('Xellerate Organization','Installation')");
            String resObjName = "";
            String objectKey = "";
            while (objectSet.next()) {
                resObjName = objectSet.getString("obj_name").trim();
                objectKey = objectSet.getString("obj_key").trim();
                if (null != objectKey && null != resObjName){
                    resourceObjectList.add(resObjName.toString());
                    objectNameKeyMap.put(resObjName, objectKey);
                }
            }
        }
        finally{
            if (null != objectSet){
                try{
                    objectSet.close();
                }catch(Exception e){}
            }
            if (null != stmt){
                try{
                    stmt.close();
                }catch(Exception e){}
            }
        }
        return resourceObjectList;
    }
}
