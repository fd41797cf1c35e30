/*
 * Runs the SOA step of the upgrade by deploying composites to a SOA server. doUpgrade keeps the
 * caller's logger and parameter map, then asks ValidatorUpgradeUtil.performSoaUpgrade whether this
 * step applies. If it does, getParamsFromMap copies connection and path values into static fields,
 * and upgradeComposite hands them to CompositeDeployerItem.deployComposites. Because
 * upgradeComposite reads only those static fields, getParamsFromMap must run first.
 */
package oracle.iam.oimupgrade.standalone.feature.soa;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.ValidatorUpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

public class SOAUpgrade  implements OIMUpgradable{

		 /** The soa port number.*/
	 static String soaPortNumber = null;
	/** The soa host is the machine where the soa servers are running. 
	 * 						For eg:  dummy.example.com */
	 static String soaHostMachine = null;
	 /** The wl name. 
	 * 						For eg: weblogic*/
	 static String WLName = null;
	 /** The wl pass word. */
	 static String WLPassWord = null;
	 /** The output report folder. 
	 * 						For eg: /scratch/log*/
	 static String  outputReportFolder=null;
	 static String oim11gHome="";
	

		private static Logger m_logger = null;
		private static String sourceVersion;
	    private static String targetVersion;
	
	/**
	 * Replaced by the caller's map in doUpgrade, then passed to the CompositeDeployerItem
	 * constructor.
	 */
	private Map<String,String> m_params = new HashMap<String, String>();
	
	@Override
	public void doUpgrade(Connection connection, Map<String, String> map, Logger writer) throws OIMUpgradeException {
		m_logger =writer;
		WriteLog.writeMessage(m_logger, ODLLevel.INFO, "SOAUpgade.doUpgrade start...");
		m_params=map;

		// When the validator returns false, no parameters are read, nothing is deployed and no
		// completion message is logged.
		if(ValidatorUpgradeUtil.performSoaUpgrade(map)){
			getParamsFromMap(map);
			upgradeComposite();
			WriteLog.writeMessage(m_logger, ODLLevel.INFO, "SOAUpgade.doUpgrade completes.");
		}
	}

	private void upgradeComposite() throws OIMUpgradeException{
		// The instance is not kept, and deployComposites is called statically on the next line.
		new CompositeDeployerItem(m_logger,m_params);
		// The port string is parsed here, so "7001" becomes 7001. A missing or non-numeric value
		// makes parseInt throw NumberFormatException before any deployment.
		CompositeDeployerItem.deployComposites(soaHostMachine, WLName, WLPassWord ,Integer.parseInt(soaPortNumber),oim11gHome,outputReportFolder);
		WriteLog.writeMessage(m_logger, ODLLevel.INFO, "SOAUpgade.upgradeComposite complete");
	}

	/**
	 * A key absent from the map sets its field to null. This includes oim11gHome, which then loses
	 * its "" starting value.
	 */
	private void getParamsFromMap(Map<String, String> map) {
		sourceVersion =map.get("sourceVersion");
	    targetVersion =map.get("targetVersion");
		soaHostMachine = map.get("soaHostMachine");
		WLName = map.get("SOAUsername");
		WLPassWord = map.get("SOAPassword");
		soaPortNumber = map.get("soaPortNumber");
		oim11gHome =  map.get("OIMHomeDirectory");
		outputReportFolder = map.get("loggingDirectory");
		
	}
}
