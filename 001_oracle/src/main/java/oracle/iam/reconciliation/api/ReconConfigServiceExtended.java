package oracle.iam.reconciliation.api;

import oracle.iam.reconciliation.config.vo.Profile;

/**
 * The same configuration operations as ReconConfigService, with a trailing context string that the
 * delegate fills in from ContextManager.wrapContext. That string may be null if wrapping failed.
 */
public interface ReconConfigServiceExtended {
    /**
     * Imports the reconciliation profile and configurex the profile.
     * 
     * @param profileXML
     *            the given reconciliation profileXML
     * @param context 
     * 			the given context 
     * @throws ReconConfigException
     *             if could not configurex reconciliation with the given profileXML  
     *              
     */
	void importProfilex(String profileXML, String context); 
	
    /**
     * Export the reconciliation profile.
     * 
     * @param profileName
     *            the given reconciliation profile
     * @param context 
     * 			the given context 
     * @throws ReconConfigException
     *             if could not export reconciliation with the given profile  
     *              
     */
	String exportProfilex(String profileName, String context);
	
	/**
	 * Configure the reconciliation using the given profile.
	 * 
	 * @param profileName
	 *            the given reconciliation profile
	 * @param context 
	 * 			the given context 
	 * @throws ReconConfigException
	 *             if could not configure reconciliation with the given profile  
	 *              
	 */
	void configureProfilex(String profileName, String context);
	
	/**
	 * Configure the given reconciliation using the given profile.
	 * 
	 * @param profile
	 *            the given reconciliation profile
	 * @param context 
	 * 			the given context 
	 * @throws ReconConfigException
	 *             if could not configure reconciliation with the given profile  
	 *              
	 */
	void configurex(Profile profile, String context);

	/**
	 * Returns the reconciliation profile from the given name.
	 * 
	 * @param profileName
	 *            profile name
	 * @param context 
	 * 			the given context 
	 * @throws ReconConfigException
	 *             if could not export the profile from the db
	 */
	Profile getProfilex(String profileName, String context);
	
	/**
	 * Deletes the reconciliation profile from the given name.
	 * If profile with given name does not exist, then it silently ignores. 
	 * @param profileName
	 *            profile name
	 * @param context 
	 * 			the given context 
	 * @throws ReconConfigException
	 *             if could not delete the profile
	 */
	void deleteProfilex(String profileName, String context);

	

}
