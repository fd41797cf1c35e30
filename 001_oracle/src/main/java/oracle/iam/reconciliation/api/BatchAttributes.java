/*
 * Holds a profile name, a date format and a flag for ignoring duplicates, each set once in a
 * constructor and read through getters only. The two-argument constructor delegates to the
 * three-argument one.
 */
package oracle.iam.reconciliation.api;

import java.io.Serializable;

public class BatchAttributes implements Serializable {

	private static final long serialVersionUID = 7324020899561552241L;

	private String profileName;
	private String dateFormat;
	private boolean ignoreDuplicate;

	public BatchAttributes(final String profileName, final String dateFormat) {
		// Callers that omit the flag get false, so duplicates are not ignored unless requested.
		this(profileName, dateFormat, false);
	}
	
	public BatchAttributes(final String profileName, final String dateFormat, final boolean ignoreDuplicate) {
		this.profileName=profileName;
		this.dateFormat=dateFormat;
		this.ignoreDuplicate = ignoreDuplicate;
	}
	
	public boolean isIgnoreDuplicate() {
		return ignoreDuplicate;
	}
	
	public String getProfileName() {
		return profileName;
	}
	public String getDateFormat() {
		return dateFormat;
	}
	
}
