/*
 * Reports whether multi-language support is on, treating a failed check as off.
 */
package oracle.iam.reconciliation.utils;

import static oracle.iam.reconciliation.utils.__.LOGGER;

import java.util.logging.Level;

import oracle.iam.platform.utils.LocaleOperationException;
import oracle.iam.platform.utils.LocaleUtil;

public class MultiLangUtils {
	
	public static boolean isMLSEnabled() {
		boolean b;
		try 
		{		
			b = LocaleUtil.isMLSEnabled();
		} 
		catch (LocaleOperationException e) 
		{
			// A failure is logged with its message and treated as disabled rather than thrown.
			b = false;
			LOGGER.log(Level.WARNING, "IAM-5012047", new Object[]{e.getMessage()});
		}		
		return b;
	}

}
