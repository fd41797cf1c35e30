package oracle.iam.reconciliation.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.reconciliation.config.vo.Profile;

/**
 * Reconciliation Configuration Management Service.
 * </p>
 * 
 * This service exposes API for doing Reconciliation Configuration Management(
 * e.g. Configuring the reconciliation profiles{@link Profile}, etc.).
 * 
 */

@Service
public interface ReconConfigService {
    
    /**
     * Imports the reconciliation profile xml and configures
     * the same.
     * 
     * @param profileXML
     *            profile in xml format
     * @throws ReconConfigException
     *             if could not configure reconciliation with the given profile
     */
    public void importProfile(String profileXML);
    
    /**
     * Exports the given reconciliation profile to xml string.
     * 
     * @param profileName
     *            name of the profile
     * @throws ReconConfigException
     *             if could not export the profile
     */
    public String exportProfile(String profileName);

	/**
	 * Configure the reconciliation using the given profile.
	 * 
	 * @param profileName
	 *            the given reconciliation profile
	 * @throws ReconConfigException
	 *             if could not configure reconciliation with the given profile  
	 *              
	 */
	public void configureProfile(String profileName);
	
	/**
	 * Configure the given reconciliation using the given profile.
	 * 
	 * @param profile
	 *            the given reconciliation profile
	 * @throws ReconConfigException
	 *             if could not configure reconciliation with the given profile  
	 *              
	 */
	public void configure(Profile profile);
	
	/**
	 * Returns the reconciliation profile from the given name.
	 * 
	 * @param profileName
	 *            profile name
	 * @throws ReconConfigException
	 *             if could not export the profile from the db
	 */
	public Profile getProfile(String profileName);
	
	/**
	 * Deletes the reconciliation profile from the given name.
	 * If profile with given name does not exist, then it silently ignores. 
	 * @param profileName
	 *            profile name
	 * @throws ReconConfigException
	 *             if could not delete the profile
	 */
	public void deleteProfile(String profileName);

}
