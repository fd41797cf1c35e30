/*
 * Loads a table of named queries from a classpath properties resource once, when the class is
 * loaded, and keeps it in a single shared instance. Callers get that instance through getInstance,
 * fetch query text by key, and ask for a provisioning mechanism by application instance type.
 */
package oracle.iam.provisioning.spi;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.logging.Level;

import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.vo.ApplicationInstance;

/**
 * This factory will be used to get an instance of ProvisioningMechanism. 
 * Only the DOB based provisioning mechanism is available.
 */
public class ProvisioningMechanismFactory {
	
	private static final String DOB_PROVISIONING_QUERIES  = "META-INF/DOBProvisionQueries.sql";
	
	/**
	 * Created eagerly at class load, so the constructor and the resource load run once.
	 */
	private static ProvisioningMechanismFactory obj = new ProvisioningMechanismFactory();
	
	private Properties queries;
	

	private ProvisioningMechanismFactory() {
		String METHOD_NAME = "ProvisioningMechanismFactory constructor";
		InputStream queriesIS = getClass().getClassLoader().getResourceAsStream(DOB_PROVISIONING_QUERIES);
		queries = new Properties();
	    try {
	    	// If loading fails with an IOException, the error is logged and the table stays empty,
	    	// so getQueries returns null for every key.
	    	queries.load(queriesIS);
	    } catch (IOException e) {
	      Serializable[] params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, DOB_PROVISIONING_QUERIES, e.getMessage() };
	      String errorMessage = LRB.DEFAULT.getString("IAM-4065030", params);
	      __.LOGGER.log(Level.SEVERE, errorMessage, e);
	    } finally {
	    	try{
	    		queriesIS.close();
	    	}catch(IOException e){
	    		
	    	}
	    }
	    
	}
	
	public static ProvisioningMechanismFactory getInstance() {
		return obj;
	}
	
	/**
	 * A new mechanism is built on each call; ICF, SPML and any other type yield null, so callers
	 * must check the result.
	 */
	public ProvisioningMechanismIntf getProvisioningMechanism(ApplicationInstance.TYPE appInstanceType) {
		
		ProvisioningMechanismIntf objProvisioningMechanism = null;
		
		/**
		 * A missing type, DOB and Disconnected are all handled by the DOB mechanism
		 */
		if (appInstanceType == null || appInstanceType.equals(ApplicationInstance.TYPE.DOBBased) || appInstanceType.equals(ApplicationInstance.TYPE.Disconnected)) {
		    objProvisioningMechanism = new DOBProvisioningMechanism();
		} else if(appInstanceType.equals(ApplicationInstance.TYPE.ICFBased) || appInstanceType.equals(ApplicationInstance.TYPE.SPMLBased)) {
		    // No provisioning mechanism is available for ICF and SPML based types
		}
		
		return objProvisioningMechanism;
	}
	
	/**
	 * Ignores the instance type and always builds a new DOBProvisioningMechanism.
	 */
	public ProvisioningMechanismIntf getDefaultProvisioningMechanism() {
		ProvisioningMechanismIntf defaultMechanism = new DOBProvisioningMechanism();
		return defaultMechanism;
	}

	/**
	 * Returns null when the key is absent from the loaded table.
	 */
	public String getQueries(String queryKey) {
		return queries.getProperty(queryKey);
	}
}
