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
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.scheduler.vo.Trigger;

/**
 * Counterpart of CertificationAdministrationService in which each method takes the same arguments
 * plus a trailing String, the caller's wrapped context (ContextManager.wrapContext()). It does not
 * extend the local interface, so a signature change there has to be repeated here by hand. Its
 * collections are raw types, so typed use needs unchecked casts.
 */
public interface CertificationAdministrationServiceExtended {

    /* ********************************
     *          Configuration 
     * ******************************** */
	public IDCConfiguration loadCertificationConfigurationx(String context) throws CertificationEngineException;

	public void saveCertificationConfigurationx(IDCConfiguration config, String context) throws CertificationEngineException;

	public void saveRiskConfigurationx(RiskConfiguration riskConfig, String context) throws CertificationEngineException ;

  	
	public RiskConfiguration loadRiskConfigurationx(String context) throws CertificationEngineException;

		
	/* ******************************************
	 *          Certification Definition 
	 * ****************************************** */

	/**
	 * save a CertificationEelemement. Depending on its state (transient or not), 
	 * it will be inserted or updated.
	 * @param definition certificationElement
	 * @param context the caller's wrapped context string
	 * @return created element ID
	 * @exception InvalidArgumentException
	 * @exception CertificationEngineException
	 * @exception AlreadyExistsException
	 */
	public Long saveCertificationDefinitionx(CertificationDefinition definition, String context) 
	throws InvalidArgumentException, CertificationEngineException, AlreadyExistsException;

	/**
	 * Overloaded with the Long form below, so a literal null as the first argument matches both
	 * and does not compile; cast it.
	 */
	public CertificationDefinition loadCertificationDefinitionx(String definitionName, String context) throws CertificationEngineException ;


	public CertificationDefinition loadCertificationDefinitionx(Long definitionId, String context) throws CertificationEngineException ;

	/**
	 * The Set and Map sit where bulkLoadOptions and fetchOptions sit in
	 * CertificationAdministrationService.findCertificationDefinitionsByType, and keep that order.
	 * The result is a raw List.
	 */
	public List findCertificationDefinitionsByTypex(Integer definitionType, Set bulkLoadOptions, Map fetchOptions, String context) throws CertificationEngineException;

	/**
	 * Same argument layout as the by-type lookup, with SearchCriteria in place of the type code.
	 */
	public List findCertificationDefinitionsx(SearchCriteria jsCriteria, Set bulkLoadOptions, Map fetchOptions, String context) throws CertificationEngineException;

	public void deleteCertificationDefinitionx(Long definitionId, String context) throws CertificationEngineException;

	public Long getCertificationDefinitionCountx(SearchCriteria jsCriteria, String context) throws CertificationEngineException;
	
	
		
	/* ******************************************
	 *          Event Listener 
	 * ****************************************** */
	public EventListener createEventListenerx(EventListener listener, String context) throws CertificationEngineException, AlreadyExistsException;

	public EventListener updateEventListenerx(EventListener listener, String context) throws CertificationEngineException;

	public void deleteEventListenerx(String name, String context) throws CertificationEngineException;

  	
	public EventListener loadEventListenerx(String name, String context) throws CertificationEngineException;

	public boolean isExistingEventListenerx(String name, String context) throws CertificationEngineException;

  	/**
  	 * Raw List, whereas the local counterpart returns List<EventListener>.
  	 */
  	public List findAllActiveEventListenersx(String context) throws CertificationEngineException;

  	public List findAllEventListenersx(String context) throws CertificationEngineException;

	
	/* ******************************************
	 *          Jobs 
	 * ****************************************** */

	/**
	 * Create a new certification job or update the state of the induced trigger 
	 * @param certificationName the target certification name
	 * @param jobClass the job implementation
	 * @param trigger the job trigger
	 * @param context the caller's wrapped context string
	 * @return added flag
	 * @exception AlreadyExistsException
	 * @exception CertificationEngineException
	 */

	public boolean createCertificationJobx(String certificationName, 
	                                      String jobClass, 
	                                      Trigger trigger, 
	                                      String context ) 
	                                      throws AlreadyExistsException, CertificationEngineException;

	
	/**
	 * Raw Map, whereas the local counterpart declares Map<Integer,List<String>>, so reading it
	 * that way needs an unchecked cast.
	 */
	public Map getCertificationDefinitionDependanciesx(String definitionName, String context) throws CertificationEngineException;

}
