/*
 * Runs the scheduler step of an upgrade, but only when
 * ValidatorUpgradeUtil.performSchedulerUpgrade accepts the input map. It then copies the map's
 * settings into static fields and copies the delta jobs XML from the classpath into the logging
 * directory. Next it reads the job-deletion list from the delta directory and passes both to
 * SeedSchedulerData.loadSchedulerData. The settings live in static fields, so getParamsFromMap
 * must run before seedAndDeleteSchedulerJobs, and every failure is logged and surfaced as
 * OIMUpgradeException.
 */
package oracle.iam.oimupgrade.standalone.feature.scheduler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.ValidatorUpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.iam.scheduler.seed.SeedSchedulerData;

public class OIMSchedulerUpgrade implements OIMUpgradable {
	/**
	 * Static, so it holds the last error text set by any instance.
	 */
	private static String msg = ""; //NO I18N
	private static Logger m_logger = null;
	private static String oimSchemaUsername = null;
	private static String jdbcURL = null;
	private static String outputReportFolder = null;
	private static String oimSchemaPassword = null;
	
	/**
	 * Used twice: as a classpath resource prefix in writeJobs and as a filesystem path for the
	 * delete list.
	 */
	private static String deltaDir = null;
	static String deltaJobsFile = "delta_jobs.xml";
	static String deleteJobsFile = "job_delete_common.xml";
	private static String targetVersion = null;
	private static String sourceVersion = null;
	
	@Override
	public void doUpgrade(Connection connection, Map<String, String> map, Logger logger) throws OIMUpgradeException {
		m_logger = logger;
		try {
			if (ValidatorUpgradeUtil.performSchedulerUpgrade(map)) {			
				WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, " scheduler : true"); //NO I18N
				// Must come before seeding, because seedAndDeleteSchedulerJobs reads only the
				// static fields filled here.
				getParamsFromMap(map);
				seedAndDeleteSchedulerJobs();				
			}
		} catch (OIMUpgradeException oime) {
			WriteLog.write(m_logger, oime);
			throw oime;
		}	
	}
	
	private void upgradeDWToPS1() throws OIMUpgradeException {
		seedAndDeleteSchedulerJobs();
	}
	
	private void upgradeDWToPS2() throws OIMUpgradeException {
		seedAndDeleteSchedulerJobs();
	}
	
	private void upgradePS1ToPS2() throws OIMUpgradeException {
		seedAndDeleteSchedulerJobs();
	}
	
	private void seedAndDeleteSchedulerJobs() throws OIMUpgradeException {
		// Runs first so the delta jobs file exists in outputReportFolder before loadSchedulerData
		// reads it from there.
		writeJobs(outputReportFolder);
		WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,"***********Seeding Scheduler Jobs**********"); // NO I18N	
		try {
			CommonUtil cu = new CommonUtil();
			// The path is joined with "/", e.g. deltaDir "/u01/delta" gives
			// "/u01/delta/job_delete_common.xml".
			String[] jobToBeDeleted = cu.readDeleteJobList(deltaDir+"/"+deleteJobsFile);			
			// The JDBC URL is the thin prefix plus jdbcURL, e.g. "host:1521/svc" becomes
			// "jdbc:oracle:thin:@host:1521/svc"; any exception from here is wrapped below.
			SeedSchedulerData.loadSchedulerData(oimSchemaUsername,oimSchemaPassword,"oracle.jdbc.xa.client.OracleXADataSource","jdbc:oracle:thin:@"+jdbcURL,outputReportFolder+File.separator+deltaJobsFile,outputReportFolder,"ON",jobToBeDeleted);// NO I18N
		} catch(Exception e) {
				msg = "Error in Seeding Scheduler Jobs";
			WriteLog.writeMessage(m_logger, ODLLevel.INFO, msg);
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException(msg,e);
		}
	}
	
	private void writeJobs(String outputReportFolder) throws OIMUpgradeException {
		try{		
			// If the resource is not found the stream is null, so nothing is copied and no error
			// is raised here.
			InputStream in = this.getClass().getClassLoader().getResourceAsStream(deltaDir+"/" +deltaJobsFile);
			if(null != in){
				WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,"Input Stream found"); //NO I18N
				OutputStream os = new FileOutputStream(outputReportFolder+File.separator+deltaJobsFile);
				if (null != os) {
					byte[] buffer = new byte[4096];
		            int n;
		            // read returns -1 at end of stream, so a 10000-byte file is copied as 4096,
		            // 4096 and 1808 bytes.
		            while ( (n=in.read(buffer)) != -1 ) {
		                os.write(buffer, 0, n);	               
		            }
		            os.flush();
					in.close();
					os.close();				
			}
			}
			
			
	}  catch(FileNotFoundException fnfe){
			msg = "Error in fetching delta Jobs to be seeded";
			WriteLog.writeMessage(m_logger, ODLLevel.INFO, msg);
			WriteLog.write(m_logger, fnfe);
			throw new OIMUpgradeException(msg,fnfe);		
		
	} 
		catch (IOException e) {
			msg = "Error in fetching delta Jobs to be seeded";
			WriteLog.writeMessage(m_logger, ODLLevel.INFO, msg);
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException(msg,e);	
	}
	}
	
	/**
	 * A missing key leaves its field null, and string concatenation later turns that into the text
	 * "null" inside paths and URLs.
	 */
	private void getParamsFromMap(Map<String, String> map) {		
	
		sourceVersion =  map.get("sourceVersion");
		targetVersion = map.get("targetVersion");
		oimSchemaUsername = map.get("OIMSchemaOwner");
		jdbcURL = map.get("jdbcURL");
		deltaDir = map.get("deltaFilesLocationDWtoPS1");
		oimSchemaPassword = map.get("OIMSchemaPassword");
		outputReportFolder = map.get("loggingDirectory");
	}
}
