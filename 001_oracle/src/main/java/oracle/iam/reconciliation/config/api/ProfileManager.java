/*
 * Declares how Profile configurations are configured, removed, fetched by name, and moved in and
 * out through JAXP Source and Result objects.
 */
package oracle.iam.reconciliation.config.api;

import javax.xml.transform.Result;
import javax.xml.transform.Source;

import oracle.iam.reconciliation.config.vo.Profile;
import oracle.mds.core.MDSSession;

public interface ProfileManager {
		
	public void configure(Profile profile);
	
	/**
	 * Variant that works within a caller-supplied MDSSession.
	 */
	public void configure(MDSSession session, Profile profile);
	
	public void remove(Profile profile);
	
	public Profile getProfile(String profileName);
	
	public void importProfile(Source input);
	
	public void exportProfile(String profileName, Result output);
	
}
