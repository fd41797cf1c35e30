package oracle.iam.certification.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.exception.AlreadyExistsException;
import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.exception.InvalidArgumentException;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.EventListener;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.scheduler.vo.Trigger;

@Service
public interface CertificationAdministrationService {
	

    /* ******************************************
     *          Configuration 
     * ****************************************** */
		
	/**
	 * The DAO key for storing the certification configuration
	 */
    public static final String CONFIGURATION_KEY_CERTIFICATION = "/db/CertificationConfiguration";
	
    /**
     * The DAO key for storing the risk configuration
     */
    public static final String CONFIGURATION_KEY_RISK_MAPPING = "/db/RiskConfiguration";
  
    /**
     * Saves the globals IDC configuration
     * 
     * @param cfg the configuration to save
     */
    public void saveCertificationConfiguration(IDCConfiguration cfg) throws CertificationEngineException;
    
   
	/**
	 * Loads and returns the globals IDC configuration
	 * @return the read configuration, null if not defined
	 */
	public IDCConfiguration loadCertificationConfiguration() throws CertificationEngineException;
	
	/**
	 * Saves the global risk configuration
	 * 
	 * @param cfg the configuration to save
	 */
	public void saveRiskConfiguration(RiskConfiguration cfg) throws CertificationEngineException;
	
	
	/**
	 * Loads and returns the global risk configuration
	 * @return the read configuration, null if not defined
	 */
	public RiskConfiguration loadRiskConfiguration() throws CertificationEngineException;
          
	
    /* ******************************************
     *          Certification Definition 
     * ****************************************** */

	/**
	 * save a CertificationEelemement. Depending on its state (transient or not), 
	 * it will be inserted or updated.
	 * @param definition certificationElement
	 * @return created element ID
	 * @exception InvalidArgumentException
	 * @exception CertificationEngineException
	 * @exception AlreadyExistsException
	 */
	public Long saveCertificationDefinition(CertificationDefinition definition) 
	throws InvalidArgumentException, CertificationEngineException, AlreadyExistsException;

	/**
	 * retrieve a CertificationDefinition corresponding the given definition name
	 * 
	 * @param definitionName
	 * @return fetched CertificationDefinition
	 * @exception CertificationEngineException
	 */
	public CertificationDefinition loadCertificationDefinition(String definitionName) throws CertificationEngineException;

	/**
	 * retrieve a CertificationDefinition corresponding the given CertificationDefinition iD
	 * 
	 * @param definitionId the certification definition ID
	 * @return fetched CertificationDefinition
	 * @exception CertificationEngineException
	 */
	public CertificationDefinition loadCertificationDefinition(Long definitionId) throws CertificationEngineException;

	/**
	 * retrieve CertificationDefinition list by type
	 * 
	 * @param type The type of the certification definition
	 * @param bulkLoadOptions the bulk load options
	 * @param fetchOptions the fetch options for cascaded types
	 * @return fetched CertificationDefinition list
	 * @exception CertificationEngineException
	 */
	public List<CertificationDefinition> findCertificationDefinitionsByType(Integer type, Set<String> bulkLoadOptions, Map<String,Object> fetchOptions) throws CertificationEngineException; 
	
	/**
	 * retrieve CertificationDefinition list by search criteria
	 * 
	 * @param searchCriteria the search criteria
	 * @param bulkLoadOptions the bulk load options
	 * @param fetchOptions the fetch options for cascaded types
	 * @return fetched CertificationDefinition list
	 * @exception CertificationEngineException
	 */
	public List<CertificationDefinition> findCertificationDefinitions(SearchCriteria searchCriteria, Set<String> bulkLoadOptions, Map<String,Object> fetchOptions) throws CertificationEngineException;
	
	/**
	 * delete a CertificationEelemement.
	 * @param definitionId the certification definition ID
	 * 
	 * @exception CertificationEngineException
	 */
	public void deleteCertificationDefinition(Long definitionId) 
	throws CertificationEngineException; 
	
	/**
	 *  Retrieve the number of certification definitions.
	 *  
	 * @param searchCriteria
	 * @throws CertificationEngineException
	 */
	public Long getCertificationDefinitionCount(SearchCriteria searchCriteria) 
	throws CertificationEngineException;

		
	/* ******************************************
	 *          Event Listener 
	 * ****************************************** */
	
	/**
	 * save an event listener configuration.
	 * an event is associated if its unique name
	 * @param evtListener the eventListener
	 * @return created event listener
	 * 
	 * @exception CertificationEngineException
	 * @exception AlreadyExistsException
	 */
	public EventListener createEventListener(EventListener evtListener)
	throws CertificationEngineException, AlreadyExistsException;

	/**
	 * updaye an event listener configuration.
	 * @param evtListener the eventListener
	 * @return updated event listener
	 * 
	 * @exception CertificationEngineException
	 */
	public EventListener updateEventListener(EventListener evtListener)
	throws CertificationEngineException;
	
	/**
	 * delete an event listener configuration
	 * @param name the eventListener unique identifier
	 *  
	 * @exception CertificationEngineException
	 */
	public void deleteEventListener(String name) throws CertificationEngineException;
	
	/**
	 * load an event listener configuration from a name
	 * @param name the eventListener unique identifier
	 * @return loadlistener
	 * 
	 * @exception CertificationEngineException
	 */
  	public EventListener loadEventListener(String name) throws CertificationEngineException;
  	
	/**
	 * check if an event listener exists or not
	 * @param name the eventListener unique identifier
	 * @return boolean flag
	 * 
	 * @exception CertificationEngineException
	 */
	public boolean isExistingEventListener(String name) throws CertificationEngineException;
	
	/**
	 * load all activated event listeners
	 * @return loaded listeners
	 * 
	 * @exception CertificationEngineException
	 */
  	public List<EventListener> findAllActiveEventListeners() throws CertificationEngineException;
  	
  	
	/**
	 * load all  event listeners
	 * @return loaded listeners
	 * 
	 * @exception CertificationEngineException
	 */
  	public List<EventListener> findAllEventListeners() throws CertificationEngineException;
  	
  	
	/* *************************************************************
	 * Scheduler 
	 * *************************************************************/

	/**
	 * Create a new certification job or update the state of the induced trigger 
	 * @param certificationName the target certification name
	 * @param jobClass the job implementation
	 * @param trigger the job trigger
	 * @return added flag
	 * @exception AlreadyExistsException
	 * @exception CertificationEngineException
	 */

	public boolean createCertificationJob(String certificationName, 
	                                      String jobClass, 
	                                      Trigger trigger) 
	                                      throws AlreadyExistsException, CertificationEngineException;
	
	/**
	 * get the list a certification definition dependencies 
	 * 
	 */
	public Map<Integer,List<String>> getCertificationDefinitionDependancies(String definitionName) throws CertificationEngineException;

	
}
