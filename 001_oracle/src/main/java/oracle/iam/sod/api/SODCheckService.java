package oracle.iam.sod.api;

import java.sql.SQLException;

import oracle.iam.platform.annotations.Service;

/**
 * Exposed APIs related to SOD check.
 */
@Service
public abstract interface SODCheckService {
	/**
	 * Returns a boolean value to check whether SOD is enabled for the Identity instance
	 * Returns true if SOD is enabled, false if SOD is not enabled
	 */
	public boolean isSODCheckEnabled();

	/**
	 * Returns a boolean value on whether SOD is applicable for the request
	 * 
	 * @param RequestKey
	 * @return true SOD is applicable for the request
	 **/
	public boolean isSODCheckApplicableForRequest(String RequestKey);

	/**
	 * Initiates the SOD check for the specified request
	 * 
	 * @param RequestKey
	 */
	public void initiateSODCheck(String RequestKey);
	
	/**
	 * Stores the callback string, used for handling original callback string of SoD
	 * 
	 * @param processKey
	 * @param taskKey
	 * @param callbackString
	 * @throws SQLException 
	 */
	public void putBPELCallbackStringToDB(String processKey,String taskKey, String callbackString) throws SQLException;
	
	/**
	 * Initiates the BPEL callback of SoD
	 * 
	 * @param processKey
	 * @param taskKey
	 * @param callbackString
	 * @param callbackFunction
	 */
	public void callbackBPEL(String processKey,String taskKey, String callbackString, String callbackFunction) ;
	
	/**
	 * Returns the result of synchronous SoD for requests
	 * 
	 * @param requestKey
	 */
	public String getResultForSynchronousSoDCheck(String requestKey);
}
