package oracle.iam.certification.api;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.exception.CertificationIllegalStateException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.exception.InvalidArgumentException;
import oracle.iam.certification.exception.PrimaryReviewerDelegationException;
import oracle.iam.certification.exception.SelfCertificationException;
import oracle.iam.certification.vo.AppInstCertificationStats;
import oracle.iam.certification.vo.CatalogItemWrapper;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationHistory;
import oracle.iam.certification.vo.CertificationInstance;
import oracle.iam.certification.vo.CertificationStats;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.certification.vo.EntitlementCertificationStats;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCActionHistory;
import oracle.iam.certification.vo.IDCApplicationInstance;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCPolicyAttributeWrapper;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.RoleCertificationStats;
import oracle.iam.certification.vo.UserCertificationStats;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

@Service
public interface CertificationService {


	/* ******************************************
	 *          Certification Instances 
	 * ****************************************** */

	/**
	 * return the whole list of certification attributed to the current reviewer
	 * 
	 * @param filter
	 * @param options
	 * @param context
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<CertificationInstance> findCertifications(SearchCriteria filter, 
			Set<String> options,
			Map<String,Object> context)
					throws CertificationServiceException;

	/**
	 * return the count of whole list of certification attributed to the current reviewer
	 * 
	 * @param filter
	 * @return
	 * @throws CertificationServiceException
	 */
	public long countCertifications(SearchCriteria filter) 
	throws CertificationServiceException;	


	/**
	 * complete a certification
	 * 
	 * @param certificationId
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public CertificationInstance completeCertification(Long certificationId, String encryptedData, String comments) 
			throws CertificationServiceException;


	/**
	 * complete a certification Task 
	 * 
	 * @param certificationId
	 * @param comment
	 * @throws CertificationServiceException
	 */
	public void completeCertificationTask(Long certificationId, String encryptedData, String comment) 
			throws CertificationServiceException;


	/**
	 * check if an certification can be completed.
	 * 
	 * @param certificationId
	 * @return
	 * @throws CertificationServiceException
	 */
	public boolean canBeCompleted(Long certificationId, String encryptedData) 
			throws CertificationServiceException;


	/**
	 * get the statistics of a certification (inclusing the global percent completion ) 
	 * 
	 * @param certificationId
	 * @return
	 * @throws CertificationServiceException
	 */
	public CertificationStats getCertificationStats(Long certificationId, String encryptedData )throws CertificationServiceException;


	/**
	 * load a certification
	 * 
	 * @param certificationId
	 * @return
	 * @throws CertificationServiceException
	 */
	public CertificationInstance loadCertification(Long certificationId, String encryptedData ) 
			throws CertificationServiceException; 

	/**
	 * Get the configuration attach to a certification 
	 * 
	 * @param certificationId the certification ID
	 * @return the configuration
	 * @throws CertificationServiceException
	 */

	public IDCConfiguration getCertificationConfiguration(Long certificationId, String encryptedData )throws CertificationServiceException;

	/**
	 * Get the global configuration attach to a certification 
	 * 
	 * @param certificationId the certification ID
	 * @return the configuration
	 * @throws CertificationServiceException
	 */

	public IDCConfiguration getCertificationGlobalConfiguration(Long certificationId, String encryptedData )
			throws CertificationServiceException;


	/**
	 * get the list of UDF Attributes 
	 * @param encryptedData
	 */
	public Map<String,Object> getListOfUDFAttributes ( Long certificationId, String encryptedData);


	/* ******************************************
	 * 
	 *  
	 * DELEGATE LINE ITEM 
	 * 
	 * ****************************************** */

	/**
	 * delegate a line item to another reviewer
	 * @param certificationId
	 * @param encodedData
	 * @param delegationId
	 * @param roleMemberships
	 * @param roleEntitlements
	 * @param accountRoles
	 * @param accountEntitlements
	 * @param delegateComment
	 * @throws InvalidArgumentException
	 * @throws CertificationIllegalStateException
	 * @throws SelfCertificationException
	 * @throws PrimaryReviewerDelegationException
	 * @throws CertificationEngineException
	 */

	public String delegateItems (Long certificationId, 
			String encodedData,
			Long   delegationId,
			List<Long>  roleMemberships, 
			List<Long>  roleEntitlements,
			List<Long>  accountRoles,
			List<Long>  accountEntitlements,
			String delegateComment) 
					throws InvalidArgumentException, 
					CertificationIllegalStateException, 
					SelfCertificationException, 
					PrimaryReviewerDelegationException,
					CertificationEngineException;

	/**
	 * Reverses delegateItems for the given items. The four ID lists come in the same order as in
	 * delegateItems: role memberships, role entitlements, account roles, account entitlements. All
	 * four are List<Long>, so arguments passed in the wrong order still compile and act on the
	 * wrong kind of item. It takes no delegation ID, returns nothing, and declares neither
	 * SelfCertificationException nor PrimaryReviewerDelegationException.
	 */
	public void unDelegateItems(Long certificationId, 
			String encodedData,
			List<Long>  roleMemberships, 
			List<Long>  roleEntitlements,
			List<Long>  accountRoles,
			List<Long>  accountEntitlements,
			String delegateComment) 
					throws InvalidArgumentException, 
					CertificationIllegalStateException, 
					CertificationEngineException;

	/**
	 * Takes the same arguments in the same order as delegateItems, except that the four groups are
	 * Sets, so duplicate IDs within a group collapse to one. The four Set<Long> groups share a
	 * type, so swapped arguments compile. It returns an IdentityCertification rather than the
	 * String that delegateItems returns.
	 */
	public IdentityCertification reassignItemsPhase1(Long certificationId, 
			String encodedData,
			Long   delegationId,
			Set<Long>  roleMemberships, 
			Set<Long>  roleEntitlements,
			Set<Long>  accountRoles,
			Set<Long>  accountEntitlements,
			String delegateComment) 
					throws InvalidArgumentException, 
					CertificationIllegalStateException, 
					CertificationEngineException;

	/**
	 * Has a parameter list identical to reassignItemsPhase1 and differs only in name and return
	 * type (a String instead of an IdentityCertification). Calling the wrong phase therefore
	 * compiles with no warning. getPhase reports the phase of a certification as an Integer.
	 */
	public String reassignItemsPhase2(Long certificationId, 
			String encodedData,
			Long   delegationId,
			Set<Long>  roleMemberships, 
			Set<Long>  roleEntitlements,
			Set<Long>  accountRoles,
			Set<Long>  accountEntitlements,
			String delegateComment) 
				throws InvalidArgumentException, 
					CertificationIllegalStateException, 
					CertificationEngineException;

	/* ******************************************************
	 * 
	 * 
	 * History of Action
	 * 
	 * 
	 * ******************************************************/

	public Integer getPhase(Long certificationId, String encodedData);


	/**
	 * get the list of action history for a certification
	 * 
	 * @param certificationId
	 * @return the history if defined
	 */
	public List<CertificationHistory> getCertificationHistory(Long certificationId,
			String encodedData,
			CertificationConstants.EntityType  entityType,
			Long   objectid,
			Long   entityid) throws CertificationServiceException;




	/* ********************************************************
	 * 
	 *          Application Instance .
	 * 
	 * ********************************************************/


	/**
	 * get the list of application instance certification stats
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @return
	 * @throws CertificationServiceException
	 */
	public AppInstCertificationStats getAppInstCertificationStats(Long certificationId, String encodedData)throws CertificationServiceException;


	/**
	 * get the list of application instance line items
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param paginationContext
	 * @param preference
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<IDCApplicationInstance> getIDCApplicationInstancesByBatch(Long certificationId, 
			String encodedData,
			PaginationContext paginationContext, 
			SearchCriteria preference)  throws CertificationServiceException;


	/**
	 * get the total count of the application instance line items
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param preference
	 * @return
	 * @throws CertificationServiceException
	 */

	public Long getFilteredApplicationInstanceCountByCertification(Long certificationId,
			String encodedData, 
			SearchCriteria preference) throws CertificationServiceException;

	/**
	 * get the list of application instance account and Entitlement Items
	 * @param certificationId
	 * @param encodedData
	 * @param appInstanceRequest
	 * @param paginationContext
	 * @param searchOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<IDCAccountAttributeWrapper> loadBatchApplicationInstanceAccounts(Long certificationId, 
			String encodedData,
			Long appInstanceRequest,
			PaginationContext paginationContext,
			SearchCriteria searchOptions) throws CertificationServiceException;

	/**
	 * get the total count of the application instance Account items
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param appInstanceRequest
	 * @param preference
	 * @return
	 * @throws CertificationServiceException
	 */

	public Long getFilteredAccountAttributeValueCountByCertification(Long certificationId,
			String encodedData, 
			Long appInstanceRequest,
			SearchCriteria preference) throws CertificationServiceException;


	/**
	 * update the Comments of application Instance items
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param appInstanceRequest
	 * @param comments
	 * @throws CertificationServiceException
	 */

	public void updateApplicationInstanceCertificationComments ( Long certificationId,
			String encodedData,
			Set<Long> appInstanceRequest,
			String comments) throws CertificationServiceException;

	/**
	 * update the comments of application Instance item using a search criteria
	 * @param certificationId
	 * @param encodedData
	 * @param searchOptions
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void updateApplicationInstanceCertificationComments ( Long certificationId,
			String encodedData,
			SearchCriteria searchOptions,
			String comments) throws CertificationServiceException;



	/**
	 * certify/reject remaining Account/Role items of an application Instance
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param appInstanceRequest
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void certifyRemainingApplicationInstanceContent ( Long certificationId,
			String encodedData,
			Set<Long> appInstanceRequest,
			String comments) throws CertificationServiceException;


	/**
	 * certify/reject remaining Account/Role items of an application Instance
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param searchOptions
	 * @param comments
	 * @throws CertificationServiceException
	 */

	public void certifyRemainingApplicationInstanceContent   ( Long certificationId,
			String encodedData,
			SearchCriteria searchOptions,
			String comments) throws CertificationServiceException;


	/**
	 * certify/reject the application Instances of a given list of application Instances 
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param statusCode
	 * @param appInstanceRequests
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void certifyApplicationInstances (  Long certificationId,
			String encodedData,
			Integer statusCode,
			Set<Long> appInstanceRequests,
			String comments) throws CertificationServiceException;


	/**
	 * certify/reject Application Instances using a filter criteria
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param statusCode
	 * @param searchOptions
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void certifyApplicationInstances (  Long certificationId,
			String encodedData,
			Integer statusCode,
			SearchCriteria searchOptions,
			String comments) throws CertificationServiceException;


	/**
	 * Acts on accounts and account attributes under one application instance request, given as two
	 * Set<Long> arguments of the same type that must not be swapped. Unlike
	 * certifyApplicationInstances, statusCode comes after the selections here and is followed by
	 * an estimated effective date. updateApplicationInstanceEntitlementComments takes the same
	 * leading arguments in the same order, without status and date.
	 */
	public void certifyApplicationInstanceEntitlements ( Long certificationId,
			String encodedData,
			Long appInstanceRequest,
			Set<Long> accounts,
			Set<Long> accountAttributes,
			Integer statusCode,
			Date estimatedEffectiveDate,
			String comments) throws CertificationServiceException;	


	/**
	 * update the comments of application Instance entitlement and account
	 * @param certificationId
	 * @param encodedData
	 * @param appInstanceRequest
	 * @param accounts
	 * @param accountAttributes
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void updateApplicationInstanceEntitlementComments ( Long certificationId,
			String encodedData,
			Long appInstanceRequest,
			Set<Long> accounts,
			Set<Long> accountAttributes,
			String comments) throws CertificationServiceException;


	/**
	 * 	 * 
	 * 	 * 
	 * ****** ROLE 			
	 * 
	 * 
	 */


	/**
	 * get the list of role certification stats
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @return
	 * @throws CertificationServiceException
	 */
	public RoleCertificationStats getRoleCertificationStats(Long certificationId, String encodedData)
			throws CertificationServiceException;


	/**
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param roleId
	 * @param paginationContext
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<IDCRoleUser> getRoleMembersByBatch(Long certificationId,
			String encodedData,
			Long roleId,
			PaginationContext paginationContext,
			SearchCriteria filterOptions) throws CertificationServiceException;


	/**
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param roleId
	 * @param paginationContext
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<IDCPolicyAttributeWrapper> getRolePolicyEntitlementsByBatch(Long certificationId,
			String encodedData,
			Long roleId,
			PaginationContext paginationContext,
			SearchCriteria filterOptions) throws CertificationServiceException;


	/**
	 * get the total member count of an role, using an optional filter
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param roleId
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */

	public Long getRoleMemberCount(Long certificationId,
			String encodedData,
			Long roleId,
			SearchCriteria filterOptions) throws CertificationServiceException;

	/**
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param roleId
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */

	public Long getRolePolicyEntitlementCount(Long certificationId,
			String encodedData,
			Long roleId,
			SearchCriteria filterOptions) throws CertificationServiceException;


	/**
	 * update the status of a role/policy items using a filter
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param roleDataRequest
	 * @param filterOptions
	 * @param statusCode
	 * @param estimatedEffectiveDate
	 * @param comment
	 * @throws CertificationServiceException
	 */
	public void updateRoleMemberStatusWithFilter ( Long certificationId,
			String encodedData,
			Long  roleDataRequest,
			SearchCriteria filterOptions,
			Integer statusCode,
			Date estimatedEffectiveDate,
			String comment
			) throws CertificationServiceException;

	/**
	 * update the comments of role/polcyy items using a filter
	 * @param certificationId
	 * @param encodedData
	 * @param roleDataRequest
	 * @param filterOptions
	 * @param comments
	 * @throws CertificationServiceException
	 */

	public void updateRoleMemberCommentsWithFilter ( Long certificationId,
			String encodedData,
			Long  roleDataRequest,
			SearchCriteria filterOptions,
			String comments) throws CertificationServiceException;	

	/**
	 * update the status of the items of a request
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param roleDataRequest
	 * @param filterOptions
	 * @param statusCode
	 * @param estimatedEffectiveDate
	 * @param comment
	 * @throws CertificationServiceException
	 */

	public void updateSelectedRoleMemberStatus (  Long certificationId,
			String encodedData,
			Long  roleDataRequest,
			Set<Long> filterOptions,
			Integer statusCode,
			Date estimatedEffectiveDate,
			String comment
			) throws CertificationServiceException;

	/**
	 * Comment counterpart of updateSelectedRoleMemberStatus with the same leading arguments.
	 * Despite its name, filterOptions is a Set of chosen item IDs, not a filter; the
	 * SearchCriteria form is updateRoleMemberCommentsWithFilter.
	 */
	public void updateSelectedRoleMemberComments ( Long certificationId,
			String encodedData,
			Long  roleDataRequest,
			Set<Long> filterOptions,
			String comments) throws CertificationServiceException;	


	/**
	 * Same parameter list as updateRoleMemberStatusWithFilter; only the method name decides
	 * whether role policy items or role member items are updated, so the compiler cannot catch a
	 * call to the wrong one.
	 */
	public void updateRolePolicyStatusWithFilter ( Long certificationId,
			String encodedData,
			Long  roleDataRequest,
			SearchCriteria filterOptions,
			Integer statusCode,
			Date estimatedEffectiveDate,
			String comment
			) throws CertificationServiceException;

	/**
	 * Comment counterpart of updateRolePolicyStatusWithFilter, with the same parameter list as
	 * updateRoleMemberCommentsWithFilter.
	 */
	public void updateRolePolicyCommentsWithFilter ( Long certificationId,
			String encodedData,
			Long  roleDataRequest,
			SearchCriteria filterOptions,
			String comments) throws CertificationServiceException;	

	/**
	 * Unlike updateSelectedRoleMemberStatus, this takes two selections, role members and then role
	 * policies. Both are Set<Long>, so passing them in the wrong order compiles.
	 */
	public void updateSelectedRolePolicyStatus ( Long certificationId,
			String encodedData,
			Long  roleDataRequest,
			Set<Long> roleMembers,
			Set<Long> rolePolicies,
			Integer statusCode,
			Date estimatedEffectiveDate,
			String comment
			) throws CertificationServiceException;

	/**
	 * Comment counterpart of updateSelectedRolePolicyStatus, with role members before role
	 * policies.
	 */
	public void updateSelectedRolePolicyComments ( Long certificationId,
			String encodedData,
			Long  roleDataRequest,
			Set<Long> roleMembers,
			Set<Long> rolePolicies,
			String comments) throws CertificationServiceException;	


	/* ******************************************************
	 * ******************************************************
	 * 
	 * API for ROLE  
	 * 
	 * ******************************************************
	 * ****************************************************** */

	/**
	 * get the list of Role line items as set of user
	 * @param certificationId
	 * @param encodedData
	 * @param paginationContext
	 * @param searchCriteria
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<IDCRole> getIDCRolesByBatch(Long certificationId, 
			String  encodedData,
			PaginationContext paginationContext, 
			SearchCriteria searchCriteria)  throws CertificationServiceException;
	/**
	 * get the total Role Count of the certification using a filter
	 * @param certificationId
	 * @param encodedData
	 * @param filterOptions
	 * @return
	 */

	public Long getFilteredRoleCountByCertification(Long certificationId, String encodedData, SearchCriteria filterOptions);

	/**
	 * certify/reject/undecided a list Role line items.
	 *  
	 * @param certificationId
	 * @param encodedData
	 * @param roleDataRequests
	 * @param statusCode
	 * @param remark
	 * @throws CertificationServiceException
	 */

	public void certifyRoles (Long certificationId,
			String encodedData,
			List<Long> roleDataRequests,
			Integer statusCode,
			String remark
			) throws CertificationServiceException;

	/**
	 * certify/reject/undecided Role line items using a filter.
	 *  
	 * @param certificationId
	 * @param encodedData
	 * @param filterOptions
	 * @param statusCode
	 * @param remark
	 * @throws CertificationServiceException
	 */
	public void certifyRoles (Long certificationId,
			String encodedData,
			SearchCriteria filterOptions,
			Integer statusCode,
			String remark
			) throws CertificationServiceException;



	/**
	 * certify the undecided and reject the the non undecided 
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param roleDataRequests
	 * @param remark
	 * @throws CertificationServiceException
	 */
	public void certifyRemainingRoleContent (Long certificationId,
			String encodedData,
			List<Long> roleDataRequests,
			String remark
			) throws CertificationServiceException;


	/**
	 * certify the undecided and reject the the non undecided using a filter
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param filterOptions
	 * @param remark
	 * @throws CertificationServiceException
	 */
	public void certifyRemainingRoleContent (Long certificationId,
			String encodedData,
			SearchCriteria filterOptions,
			String remark
			) throws CertificationServiceException;

	/**
	 * update the comments of Role line items
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param roleDataRequests
	 * @param newComments
	 * @throws CertificationServiceException
	 */
	public void updateRoleCertificationComments (Long certificationId,
			String encodedData,
			List<Long> roleDataRequests,
			String newComments
			) throws CertificationServiceException;	
	/**
	 * update the comments of Role line items using a filter
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param filterOptions
	 * @param newComments
	 * @throws CertificationServiceException
	 */
	public void updateRoleCertificationComments (Long certificationId,
			String encodedData,
			SearchCriteria filterOptions,
			String newComments
			) throws CertificationServiceException;	

	/* ******************************************************
	 * ******************************************************
	 * 
	 * API for user 
	 * 
	 * 
	 * ******************************************************
	 * ****************************************************** */

	/**
	 * get the statistics of a user certification
	 * @param certificationId
	 * @param encodedData
	 * @return
	 */

	public UserCertificationStats getUserCertificationStats(Long certificationId, String encodedData)
			throws CertificationServiceException;	



	/**
	 * get the phase 2 progress of a user certification
	 * @param certificationId
	 * @param encodedData
	 * @param searchModeId
	 * @param phase1UserCount
	 * @return
	 */
	public double getUserCertPhase2Progress (Long certificationId, String encodedData, String searchModeId, long phase1UserCount) throws CertificationServiceException;

	/**
	 * get the total entitlement count of user using a filter map
	 */
	public Long getUserEntitlementCount(Long certificationId,
			String encodedData,
			Long userId,
			Map<String,Object> filterOptions) 
					throws CertificationServiceException;

	/**
	 * get the total entitlement count of user
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userId
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public Long getUserEntitlementCount(Long certificationId,
			String encodedData,
			Long userId,
			SearchCriteria filterOptions) 
					throws CertificationServiceException;
	
	/**
	 * get the list of user entitlement
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<IDCUserAccountAttributeAndRoleWrapper> loadBatchUserEntitlementForXls(Long certificationId,
			String encodedData) 
					throws CertificationServiceException;

	
	/**
	 * get the list of user entitlement
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userId
	 * @param paginationContext
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<IDCAccountAttributeAndRoleWrapper> loadBatchUserEntitlements(Long certificationId,
			String encodedData,
			Long userId,
			PaginationContext paginationContext,
			SearchCriteria filterOptions) 
					throws CertificationServiceException;


	/**
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userId
	 * @param paginationContext
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<IDCAccountAttributeAndRoleWrapper> loadBatchUserEntitlements(Long certificationId,
			String encodedData,
			Long userId,
			PaginationContext paginationContext,
			Map<String,Object>  filterOptions) 
					throws CertificationServiceException;


	/** 
	 * return the summary of the entitlement risk attached to the given user
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userId
	 * @return
	 */

	public Map<String,Map<Integer,Integer>> getUserRiskSummary(Long certificationId,
			String encodedData,
			Long userId);

	/* *******************************************************
	 * 
	 *          User certification phase 2 page 1: User Risk Catalog Item List
	 * 
	 * ******************************************************* */
	/**
	 * @param certificationId
	 * @param encodedData
	 * @param paginationContext
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public List<CatalogItemWrapper>  getUserCertPh2Pg1ItemList(Long certificationId,
			String encodedData,
			PaginationContext paginationContext, 
			SearchCriteria filterOptions) 
					throws CertificationServiceException;

	/***
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public Long  getUserCertPh2Pg1ItemCount(Long certificationId,
			String encodedData,SearchCriteria filterOptions) 
					throws CertificationServiceException;

	/**
	 * update the status and comments of user Items
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userRequested
	 * @param roleItems
	 * @param attributeItems
	 * @param statusCode
	 * @param estimatedApplyDate
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void certifyUserCertPh2Pg1Items(Long certificationId,
			String encodedData,
			Set<Long> userRequested,
			Set<Long> roleItems,
			Set<Long> attributeItems,
			Integer statusCode,
			Date    estimatedApplyDate,
			String comments) 
					throws CertificationServiceException;

	/**
	 * certify remaining content of the userList
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userIdsRequested
	 * @param entitlementRequested
	 * @param userAttributesRequested
	 * @param statusCode
	 * @param estimatedApplyDate
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void certifyRemainingUserCertPh2Pg1ItemContent(Long certificationId,
			String encodedData,
			Set<Long> userIdsRequested ,
			Set<Long> entitlementRequested   ,
			Set<Long> userAttributesRequested,
			Integer statusCode,
			Date    estimatedApplyDate,
			String comments
			) 
					throws CertificationServiceException;



	/* *******************************************************
	 *          User certification upon User phase 2 page 2: Direct Assignment List
	 * ******************************************************* */

	/************************************************
	 * Get the list of all directlyAssigned user of a user
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param entitlementPK
	 * @param paginationContext
	 * @param filterOptions
	 * @return the list of directly assigned user
	 * @throws CertificationServiceException
	 */
	public List<IDCRoleUser>	  getUserCertPh2Pg2UserItemList(Long certificationId, 
			String encodedData,
			Long entitlementPK,
			PaginationContext paginationContext,
			SearchCriteria filterOptions
			) throws CertificationServiceException;

	/***
	 * get the count of total indirect assignment of a user entitlement
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param entitlementPK
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public Long      		getUserCertPh2Pg2UserItemCount(Long certificationId,
			String encodedData,
			Long   entitlementPK,
			SearchCriteria filterOptions
			) throws CertificationServiceException;

	/* *******************************************************
	 *          User certification phase 2 page 2: User / Account list
	 * ******************************************************* */
	/************************************************
	 * Get the list of all directlyAssigned user accounts of a user
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param entitlementPK
	 * @param paginationContext
	 * @param filterOptions
	 * @return the list of directly assigned users/account list
	 * @throws CertificationServiceException
	 */
	public List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(Long certificationId,
			String encodedData,
			Long entitlementPK,
			PaginationContext paginationContext,
			SearchCriteria filterOptions
			)  throws CertificationServiceException;

	/***
	 * get the count of total user/account assignment of a user entitlement
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param entitlementPK
	 * @param filterOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public Long getUserCertPh2Pg2AppInstanceAccountItemCount(Long certificationId,
			String encodedData,
			Long entitlementPK,
			SearchCriteria filterOptions )
					throws CertificationServiceException;

	/* *******************************************************
	 *          User certification phase 2 page 2: User / End-Point Definition List
	 * ******************************************************* */

	/************************************************
	 * Get the list of all  endPointUser of a user
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param entitlementPK
	 * @param paginationContext
	 * @param fetchOptions
	 * @return the list of directly assigned users/account list
	 * @throws CertificationServiceException
	 */
	public List<IDCEndPointUser>		  getUserCertPh2Pg2EntDefinitionEntAssignItemList(Long certificationId, 
			String encodedData,
			Long   	entitlementPK,
			PaginationContext paginationContext,
			SearchCriteria fetchOptions)
					throws CertificationServiceException;

	/***
	 * get the count of total account/entitlement assignment of a user entitlement
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param entitlementPK
	 * @param fetchOptions
	 * @return
	 * @throws CertificationServiceException
	 */
	public Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(Long certificationId, 
			String encodedData,
			Long   entitlementPK,
			SearchCriteria fetchOptions) 
					throws CertificationServiceException;


	/* ******************************************************
	 * ******************************************************
	 * 
	 * API for user 
	 * 
	 * 
	 * ******************************************************
	 * ****************************************************** */

	/**
	 * get the list of User line Items of the certification
	 * @param certificationId
	 * @param encodedData
	 * @param paginationContext
	 * @param searchCriteria
	 * @return
	 */
	public List<IDCUser> getIDCUsersByBatch(Long certificationId, 
			String encodedData,
			PaginationContext paginationContext, 
			SearchCriteria searchCriteria)  throws CertificationServiceException;	

	/**
	 * get the total User Count of the certification
	 * @param certificationId
	 * @param encodedData
	 * @param searchCriteria
	 */
	public Long getFilteredUserCountByCertification(Long certificationId, String encodedData,SearchCriteria searchCriteria)
			throws CertificationServiceException;

	/**
	 * certify/reject/undecided list of user line items
	 * @param certificationId
	 * @param encodedData
	 * @param userDataRequests
	 * @param statusCode
	 * @param comments
	 * @throws CertificationServiceException
	 */

	public void certifyUsers (Long certificationId,
			String encodedData,
			List<Long> userDataRequests,
			Integer statusCode,
			String comments
			) throws CertificationServiceException;	


	/**
	 * certify the undecided and reject the the non undecided 
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userDataRequests
	 * @param remark
	 * @throws CertificationServiceException
	 */
	public void certifyRemainingUserContent (Long certificationId,
			String encodedData,
			List<Long> userDataRequests,
			String remark
			) throws CertificationServiceException;

	/**
	 * certify Users using a Filter Map
	 * @param certificationId
	 * @param encodedData
	 * @param filterOptions
	 * @param statusCode
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void certifyUsers (Long certificationId,
			String encodedData,
			Map<String,Object> filterOptions,
			Integer statusCode,
			String comments
			) throws CertificationServiceException;	



	/**
	 * certify the undecided and reject the the non undecided using a filter Map
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param filterOptions
	 * @param remark
	 * @throws CertificationServiceException
	 */
	public void certifyRemainingUserContent (Long certificationId,
			String encodedData,
			Map<String,Object> filterOptions,
			String remark
			) throws CertificationServiceException;




	/**
	 * update the comments of user line Items
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userDataRequests
	 * @param comments
	 * @throws CertificationServiceException
	 */

	public void updateUserCertificationComments (Long certificationId,
			String encodedData,
			List<Long>	userDataRequests,
			String comments) throws CertificationServiceException;	

	/**
	 * update the comments of user 
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param filterOptions
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void updateUsersCommentsWithFilter (Long certificationId,
			String encodedData,
			Map<String,Object> filterOptions,
			String comments) throws CertificationServiceException;	

	/**
	 *  update the status of user entitlements / Attributes
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userPK
	 * @param entitlementPK
	 * @param entitlementDataPK
	 * @param attributeRequests
	 * @param statusCode
	 * @param estimatedEffectiveDate
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void certifyUserEntitlements(Long certificationId,
			String encodedData,
			Long userPK,
			Set<Long> entitlementPK,
			Set<Long> entitlementDataPK,
			Set<Long> attributeRequests,
			Integer statusCode,
			Date    estimatedEffectiveDate,
			String comments) throws CertificationServiceException;

	/**
	 * Shares its leading parameter list, in the same order, with certifyUserEntitlements but takes
	 * no statusCode and no comments. The outcome is fixed by the method itself and nothing is
	 * recorded as a comment. The three Set<Long> groups share a type, so their order has to match.
	 */
	public void approveUserEntitlements(Long certificationId,
			String encodedData,
			Long userPK,
			Set<Long> entitlementPK,
			Set<Long> entitlementDataPK,
			Set<Long> attributeRequests,
			Date    estimatedEffectiveDate) throws CertificationServiceException;

	/**
	 *  update the comments of user entitlements / Attributes
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param userPK
	 * @param entitlementPK
	 * @param entitlementDataPK
	 * @param attributeRequests
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void updateUserEntitlementComments(Long certificationId,
			String encodedData,
			Long userPK,
			Set<Long> entitlementPK,
			Set<Long> entitlementDataPK,
			Set<Long> attributeRequests,
			String comments) throws CertificationServiceException;

	/* ************************************
	 * ************************************
	 * 
	 *       Entitlements
	 *     
	 * ************************************
	 * ************************************ */
	/**
	 * get the statistics of a certification and its entitlement per status
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @return
	 */
	public EntitlementCertificationStats getEntitlementCertificationStats(Long certificationId, String encodedData)throws CertificationServiceException;

	/**
	 * get the list of entitlements associated to a given certification
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param paginationContext
	 * @param filterOptions
	 * @return
	 */
	public List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch(Long certificationId,
			String encodedData,
			PaginationContext paginationContext, 
			SearchCriteria filterOptions);


	/**
	 * get the total number of entitlements of a given certification
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param filterOptions
	 * @return
	 */

	public Long getEntitlementCount(Long certificationId,
			String encodedData,
			SearchCriteria filterOptions);

	/**
	 *  certify/reject/undecided entitlements
	 * @param certificationId
	 * @param encodedData
	 * @param statusCode
	 * @param entityPKs
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void certifyEntitlements (Long certificationId,
			String encodedData,
			Integer statusCode,
			Set<Long> entityPKs,
			String comments) throws CertificationServiceException;	

	/**
	 *   certify entitlements using a filter
	 * @param certificationId
	 * @param encodedData
	 * @param statusCode
	 * @param filterOptions
	 * @param comments
	 * @throws CertificationServiceException
	 */
	public void certifyEntitlements (Long certificationId,
			String encodedData,
			Integer statusCode,
			SearchCriteria filterOptions,
			String comments) throws CertificationServiceException;	


	/**
	 * certify the undecided and reject the the non undecided 
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param entityPKs
	 * @param remark
	 * @throws CertificationServiceException
	 */
	public void certifyRemainingEntitlementContent (Long certificationId,
			String encodedData,
			Set<Long> entityPKs,
			String remark) throws CertificationServiceException;;  

			/**
			 * certify the undecided and reject the the non undecided  using a filter
			 * 
			 * @param certificationId
			 * @param encodedData
			 * @param filterOptions
			 * @param remark
			 * @throws CertificationServiceException
			 */
			public void certifyRemainingEntitlementContent (Long certificationId,
					String encodedData,
					SearchCriteria filterOptions,
					String remark) throws CertificationServiceException;;  


					/**
					 *  update  the comments of entitlements
					 * 
					 * @param certificationId
					 * @param encodedData
					 * @param entityPKs
					 * @param comments
					 * @throws CertificationServiceException
					 */
					public void updateEntitlementCertificationComments (Long certificationId,
							String encodedData,
							Set<Long> entityPKs,
							String comments) throws CertificationServiceException;;	

							/**
							 * update  the comments of entitlements
							 * 
							 * @param certificationId
							 * @param encodedData
							 * @param filterOptions
							 * @param comments
							 * @throws CertificationServiceException
							 */
							public void updateEntitlementCertificationComments (Long certificationId,
									String encodedData,
									SearchCriteria filterOptions,
									String comments) throws CertificationServiceException;;	


									/**
									 * get the list of user/ reviewer for a entitlement or role
									 * 
									 * @param certificationId
									 * @param encodedData
									 * @param entitlementPK
									 * @param paginationContext
									 * @param filterOptions
									 * @return
									 * @throws CertificationServiceException
									 */
									@Deprecated
									public List<IDCEndPointUser>  getIDCEndPointUsersByBatch(Long certificationId,
											String encodedData,
											Long entitlementPK,
											PaginationContext paginationContext, 
											Map<String,Object> filterOptions)
											throws CertificationServiceException;

									/**
									 * get the list of user / reviewer for a entitlement or role
									 * 
									 * @param certificationId
									 * @param encodedData
									 * @param entitlementPK
									 * @param paginationContext
									 * @param filterOptions
									 * @return
									 * @throws CertificationServiceException
									 */
									public List<IDCEndPointUser>  getIDCEndPointUsersByBatch(Long certificationId,
											String encodedData,
											Long entitlementPK,
											PaginationContext paginationContext, 
											SearchCriteria filterOptions)
											throws CertificationServiceException;

									/**
									 * get the total of user/ reviewer for a entitlement or role
									 * 
									 * @param certificationId
									 * @param encodedData
									 * @param entitlementPK
									 * @param filterOptions
									 * @return
									 * @throws CertificationServiceException
									 */
									@Deprecated
									public Long  getAttributeValueUsersCountWithFilter(Long certificationId,
											String encodedData,
											Long entitlementPK,
											Map<String,Object> filterOptions)
											throws CertificationServiceException;

									/**
									 * get the total user / reviewer for a entitlement or role
									 * 
									 * @param certificationId
									 * @param encodedData
									 * @param entitlementPK
									 * @param filterOptions
									 * @return
									 * @throws CertificationServiceException
									 */
									public Long  getAttributeValueUsersCountWithFilter(Long certificationId,
											String encodedData,
											Long entitlementPK,
											SearchCriteria filterOptions)
											throws CertificationServiceException;

									/**
									 *  certify the list of user/reviewer of the given entitlement or role
									 * using a Filter 
									 * 
									 * @param certificationId
									 * @param encodedData
									 * @param entitlementPK
									 * @param filterOptions
									 * @param statusCode
									 * @param estimatedEffectiveDate
									 * @param comments
									 * @throws CertificationServiceException
									 */
									public void certifyEntitlementUsersWithFilter(Long certificationId, 
											String encodedData,
											Long entitlementPK,
											Map<String,Object> filterOptions,
											Integer statusCode,
											Date estimatedEffectiveDate,
											String comments) throws CertificationServiceException;

									/**
									 *  update the comments of the list of user/reviewer of the given entitlement or role
									 * using a Filter 
									 * 
									 * @param certificationId
									 * @param encodedData
									 * @param entitlementPK
									 * @param filterOptions
									 * @param comments
									 * @throws CertificationServiceException
									 */
									public void updateEntitlementUserCommentsWithFilter(Long certificationId, 
											String encodedData,
											Long entitlementPK,
											Map<String,Object> filterOptions,
											String comments) throws CertificationServiceException;


									/**
									 *  certify the list of user/reviewer of the given entitlement or role
									 * using a selected list 
									 * 
									 * @param certificationId
									 * @param encodedData
									 * @param entitlementPK
									 * @param selectedItems
									 * @param statusCode
									 * @param estimatedEffectiveDate
									 * @param comments
									 * @throws CertificationServiceException
									 */
									public void certifySelectedEntitlementUsers(Long certificationId, 
											String encodedData,
											Long entitlementPK,
											Set<Long> selectedItems,
											Integer statusCode,
											Date estimatedEffectiveDate,
											String comments) throws CertificationServiceException;


									/**
									 *  update the comments of the list of user/reviewer of the given entitlement or role
									 * using a selected list
									 * 
									 * @param certificationId
									 * @param encodedData
									 * @param entitlementPK
									 * @param selectedItems
									 * @param comments
									 * @throws CertificationServiceException
									 */
									public void updateSelectedEntitlementUserComments(Long certificationId,
											String encodedData,
											Long entitlementPK,
											Set<Long> selectedItems,
											String comments) throws CertificationServiceException;

									/**
									 * get the full action history of a line item detail, with the entity type given as a code
									 */
									@Deprecated
									public List<IDCActionHistory>  getLineItemDetailActionHistory(Long certificationId,
											String encodedData, 
											Long lineItemId,
											Long lineItemDetailId,
											int entityTypeCode);

									/***************************************************************
									 * get the full action history of a role or an attribute (entitlement).
									 * 
									 * @param certificationId
									 * @param encodedData
									 * @param lineItemId
									 * @param lineItemDetailId
									 * @param entityType
									 * @return the action History of the given role / Entitlements
									 * 
									 */

									public List<IDCActionHistory>  getLineItemDetailActionHistory(Long certificationId,
											String encodedData, 
											Long lineItemId,
											Long lineItemDetailId,
											CertificationConstants.EntityType entityType);

	/**
	 * Whole line item history, where getLineItemDetailActionHistory covers a single detail. It
	 * declares no checked exception.
	 */
	public List<IDCActionHistory> getLineItemActionHistory(Long certificationId,
			String encodedData,
			Long lineItemId );


	/**
	 * proxy entry point
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param lineItem
	 * @param tagName
	 * @param workflowData
	 * @throws CertificationServiceException
	 */
	public void taskProxy(Long certificationId,
			String encodedData,
			String lineItem,
			String tagName,
			String workflowData) throws CertificationServiceException;
	
	/**
	 * 
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @param lineItem
	 * @throws CertificationServiceException
	 */
	public void taskReassign(Long certificationId, 
			String encodedData, 
			String lineItem) throws CertificationServiceException;
	
	/**
	 * 
	 * @param certificationId
	 * @param encodedData
	 * @throws CertificationServiceException
	 */
	public void taskExpire(Long certificationId, String encodedData) throws CertificationServiceException;
	
	/**
	 * return the task title pattern to be used
	 * @param certificationId
	 * @param encodedData
	 * @param tagName
	 * @return
	 */
	public String getTaskTitle(Long certificationId, String encodedData, String tagName);
	
	/**
	 * return the task title pattern to be used for the list of pattern to update
	 * @param certificationId
	 * @param encodedData
	 * @param tagName
	 * @return
	 */
	public Map<String,String> getTaskTitles(Long certificationId, String encodedData, List<String> tagName);
	
	
	/**
	 * return the task information
	 * @param certificationId
	 * @return the information of the task
	 * 
	 */
	public CertificationTaskInfo getTaskInfo(Long certificationId, String encodedData )
			throws CertificationServiceException;
	
	
	/**
	 * Interface fields are implicitly public static final, and as compile-time constant strings
	 * their values are copied into every class that reads them. A changed value reaches callers
	 * only once those callers are recompiled.
	 */
	public static final String CSF_OIM_MAP			= "oim";
	/**
	 * Same inlining rule as CSF_OIM_MAP above.
	 */
	public static final String CSF_OIM_BIPKEY		= "BIPWSKey";
	
}
