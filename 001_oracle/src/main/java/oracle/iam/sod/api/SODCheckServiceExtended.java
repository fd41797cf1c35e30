/*
 * Remote-call contract mirroring SODCheckService, in which each operation takes an extra trailing
 * context string holding the caller's wrapped context; SODCheckServiceDelegate calls these
 * methods.
 */
package oracle.iam.sod.api;

import java.sql.SQLException;

public abstract interface SODCheckServiceExtended
{
	public abstract boolean isSODCheckEnabledx(String context);

	public abstract void callbackBPELx(String processKey, String taskKey, String callbackString, String callbackFunction, String context);	
	
	public abstract boolean isSODCheckApplicableForRequestx(String requestKey, String context);

	public abstract void initiateSODCheckx(String requestKey, String context);
	
	public abstract void putBPELCallbackStringToDBx(String processKey, String taskKey, String callbackString, String context) throws SQLException;

	public abstract String getResultForSynchronousSoDCheckx(String requestKey, String context);
}
