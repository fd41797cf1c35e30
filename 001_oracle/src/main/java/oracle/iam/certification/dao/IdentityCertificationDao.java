/*
 * Declares the data-access contract for identity certifications and everything hung beneath them:
 * users, roles, role members, policies, policy attributes, accounts, account attributes, end
 * points and end-point attribute values. The operations fall into a few groups. Bulk inserts build
 * a certification's rows. Reads and counts take a certification id, and often a filter map and a
 * PaginationContext. Updates record a decision status, comments and remediation status at
 * single-item or whole-certification scope. Lookups return history, meta info and name maps. Every
 * signature is abstract, so all behaviour, including the keys honoured in the Map<String, Object>
 * parameters, lives in the implementing class.
 */
package oracle.iam.certification.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.dao.domain.IDCConfigurationWrapper;
import oracle.iam.certification.vo.IDCPolicyAttributeWrapper;
import oracle.iam.certification.vo.CertificationHistory;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCEndPoint;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCMetaInfo;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserRole;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;

/**
 * Every member is implicitly public and abstract, including the few declared without the public
 * modifier. DataAccessException is Spring's unchecked runtime exception. Its throws clauses
 * therefore only document intent: callers are not forced to catch it, and methods without the
 * clause can still raise it.
 */
public interface IdentityCertificationDao {
	
	/**
	 * The only input is the IDCRole itself, so whatever status, date or comment gets written must
	 * already be set on that object before the call.
	 */
	public void certifyRole(IDCRole role)
			throws DataAccessException;

	/**
	 * The status here is an Integer, while certifyAllRoles below takes a Boolean. A caller
	 * switching between the two must convert the decision value rather than pass one variable to
	 * both.
	 */
	public void certifyAllResources(Long certfId, Integer status, String comments, String updatedBy) throws DataAccessException;
	
	/**
	 * Unlike certifyAllResources, this takes an explicit certDate, so the caller supplies the
	 * certification timestamp instead of leaving it to the implementation.
	 */
	public void certifyAllRoles(Long certfId, Boolean status, Date certDate,
			String comments, String updatedBy) throws DataAccessException;

	/**
	 * Takes the role plus a separate status and date, so these two values come from the arguments
	 * rather than from fields on the role object.
	 */
	public void certifyRolePolicies(IDCRole role, Integer status,
			Date certifiedDate) throws DataAccessException;

	public void certifyRolePolicy(IDCPolicy policy)
			throws DataAccessException;

	/**
	 * The status comes back as a boxed Integer. Assigning it straight to an int unboxes it and
	 * would throw NullPointerException if an implementation returned null.
	 */
	public Integer getRoleMemberStatus(IDCUser idcUser)
			throws DataAccessException;

	public Integer getRolePolicyStatus(IDCPolicy idcPolicy)
			throws DataAccessException;

	public void certifyRolePolicyAttribute(IDCPolicyAttribute idcPolicyAttribute)
			throws DataAccessException;

	public Integer getRolePolicyAttributeStatus(
			IDCPolicyAttribute idcPolicyAttribute) throws DataAccessException;

	/**
	 * One of two overloads. This one takes an IDCPolicy alone, while the one below takes an
	 * IDCRole with a status and date, so the argument count picks which is called.
	 */
	public void certifyRolePolicyAttributes(IDCPolicy idcPolicy)
			throws DataAccessException;

	/**
	 * Overloaded with an IDCRole version below. A bare null argument would not compile, because
	 * both overloads match, so a null must be cast to choose one. The Map<?, ?> result forces
	 * callers to cast keys and values.
	 */
	public Map<?, ?> getRolePolicyAttributesStatus(IDCPolicy idcPolicy)
			throws DataAccessException;

	public void certifyRolePolicyAttributes(IDCRole role, Integer status,
			Date certifiedDate) throws DataAccessException;

	public Map<?, ?> getRolePolicyAttributesStatus(IDCRole idcRole)
			throws DataAccessException;

	public void certifyUser(IDCUser user)
			throws DataAccessException;

	/**
	 * Adds an organizationId next to the certification id. Being a boxed Long, it can be passed as
	 * null; what a null means is up to the implementation.
	 */
	public void certifyCertUsers(Long certifcationId, Integer status,
			Long organizationId, String comments, String updatedBy) throws DataAccessException;

	public Integer getUserStatus(IDCUser idcUser) throws DataAccessException;

	public void certifyUserAccount(IDCAccount account)
			throws DataAccessException;

	public Integer getUserAccountStatus(IDCAccount account)
			throws DataAccessException;

	public Integer getUserAccountAttributeStatus(
			IDCAccountAttribute idcAccountAttribute) throws DataAccessException;

	/**
	 * Overloaded with the IDCUser, Integer, Date version below. The single-argument form gets any
	 * status only through the IDCAccount it receives.
	 */
	public void certifyUserAccountAttributes(IDCAccount account)
			throws DataAccessException;

	/**
	 * Overloaded with the IDCUser version further down. A null literal argument is ambiguous at
	 * compile time, and the wildcard Map result needs casting.
	 */
	public Map<?, ?> getUserAccountAttributesStatus(IDCAccount idcAccount)
			throws DataAccessException;

	public void certifyUserAccountAttributes(IDCUser user, Integer certified,
			Date statusEndDate) throws DataAccessException;

	public void certifyRemainingUserAccountAttributes(IDCUser user)
			throws DataAccessException;

	/**
	 * Takes certifiedDate and modifiedDate as separate parameters, so the two timestamps can
	 * differ. Both are java.util.Date and sit next to each other, so swapping them would still
	 * compile.
	 */
	public void certifyCertUsersAccountAttributes(Long certifcationId, Integer status,
			Date certifiedDate, String comments, Date modifiedDate, String updatedBy) throws DataAccessException;

	public Map<?, ?> getUserAccountAttributesStatus(IDCUser idcUser)
			throws DataAccessException;

	/**
	 * Same shape as certifyUserAccountAttributes(IDCUser, Integer, Date), but at account level
	 * rather than attribute level. The two are easy to confuse because the argument lists are
	 * identical.
	 */
	public void certifyUserAccounts(IDCUser user, Integer certified,
			Date statusEndDate) throws DataAccessException;

	public void certifyRemainingUserAccounts(IDCUser user)
			throws DataAccessException;

	public void certifyCertUsersAccounts(Long certifcationId, Integer status,
			Date certifiedDate, String comments, Date modifiedDate, String updatedBy) throws DataAccessException;

	public Map<?, ?> getUserAccountsStatus(IDCUser idcUser)
			throws DataAccessException;

	/**
	 * Takes an IDCRole, not an IDCUserRole, even though it sits among the user-role operations.
	 * Callers must build the role value object.
	 */
	public void certifyUserRole(IDCRole userRole)
			throws DataAccessException;

	public Integer getUserRoleStatus(IDCRole role) throws DataAccessException;

	/**
	 * Has no date parameter, unlike certifyUserAccounts and certifyUserAccountAttributes, so any
	 * date must be set elsewhere.
	 */
	public void certifyUserRoles(IDCUser user, Integer certificationStatus)
			throws DataAccessException;

	/**
	 * Takes comments, modifiedDate and updatedBy, but no certifiedDate, unlike the account and
	 * attribute versions just above.
	 */
	public void certifyCertUsersRoles(Long certificationId, Integer status,
			String comments, Date modifiedDate, String updatedBy) throws DataAccessException;

	public void certifyRemainingUserRoles(IDCUser user)
			throws DataAccessException;

	public Map<?, ?> getUserRolesStatus(IDCUser idcUser) throws DataAccessException;

	public void delete(IdentityCertification identityCertification) throws DataAccessException;

	public List<IdentityCertification> findAll() throws DataAccessException;

	public List<IdentityCertification> findByBusinessUnit(Long businessUnitId)
			throws DataAccessException;
	
	/**
	 * The type is a primitive int and cannot be null. Passing a null Integer variable throws
	 * NullPointerException during unboxing, before the call runs.
	 */
	public List<IdentityCertification> findCertificationsByTypeCertifierAndBU(int type, Long certifierId, Long businessUnitId);

	public List<IdentityCertification> findByBusinessUnits(List<Long> businessUnitIds)
			throws DataAccessException;

	/**
	 * Filters by a list of user keys rather than by certification id. An empty list and a null
	 * list are separate inputs whose handling the implementation decides.
	 */
	public List<IdentityCertification> findIncompleteCertifications(List<Long> userKeys) throws DataAccessException;

	/**
	 * Overloaded with the Long, Map version further down. The one-argument form has no filter, and
	 * the other narrows the result by the supplied map.
	 */
	public List<Long> getEndPointIdsByCertification(Long certificationId)
			throws DataAccessException;

	public Long getEndPointCountByCertification(Long certificationId) throws DataAccessException;
	
	/**
	 * Has the same parameter shape as getFilteredEndPointIdsByCertification below, so one params
	 * map can feed both the count and the id list.
	 */
	public Long getFilteredEndPointCountByCertification(Long certificationId, Map<String, Object> params) throws DataAccessException;

	public List<Long> getFilteredEndPointIdsByCertification(Long certificationId, Map<String, Object> params) throws DataAccessException;
	
	/**
	 * Declares no throws clause. The filter map's keys are not typed, so a misspelled key fails
	 * silently rather than at compile time.
	 */
	public List<IDCRoleUser> loadRoleMembers(PaginationContext paginationContext, Map<String, Object> filter);
	
	public List<IDCEndPointAttributeValue> loadDataOwnerValues(Long certificationId, PaginationContext paginationContext);
	
	public List<IDCEndPointAttributeValue> loadMyAttributeValues(Long userKey, PaginationContext paginationContext);
	
	/**
	 * Adds attributeStatus and a startRow/endRow window next to the PaginationContext. All three
	 * are boxed, so each can be passed as null.
	 */
	public List<IDCEndPointAttributeValue> loadMyAttributeValues(Long userKey, PaginationContext paginationContext,
			Integer attributeStatus, Integer startRow, Integer endRow);
	
	/**
	 * The first parameter of this overload is a certification id, while in the four-argument
	 * overload below it is a user key. Both are Long, so passing the wrong one still compiles.
	 */
	public Long getDataOwnerValueCount(Long certifcationId) throws DataAccessException;	
	
	public Long getTotalRoleMembers(Long roleKey, Long certificationId) throws DataAccessException;
	
	public Long getMyAttributeValueCount(Long certifcationId) throws DataAccessException;
	
	/**
	 * Takes startRow and endRow as well as a status, so this count can be limited to the same row
	 * window as the matching loadMyAttributeValues overload.
	 */
	public Long getMyAttributeValueCount(Long userKey, Integer startRow, Integer endRow, Integer status) throws DataAccessException;
	
	public List<IDCAccountAttribute> getIDCAccountAttributesByAccount(Long accountId) throws DataAccessException;
	
	/**
	 * Needs both the certification id and the account id. These are two Long arguments in a row,
	 * so the compiler cannot catch them being swapped.
	 */
	public List<IDCAccountAttribute> getIDCAccountAttributesByCertification(Long certificationId, Long accountId) throws DataAccessException;
	
	public List<IDCAccountAttribute> getIDCAccountAttributesByCertificationAndParentAttributes(Long certificationId, Long accountId, 
			Long parentAttributeId, PaginationContext context) throws DataAccessException;

	/**
	 * The long overload adds sorting as free strings, a boxed row window and three filters.
	 * accountRevoked is a Boolean and the two status filters are Integers, so each can be left
	 * null.
	 */
	public List<IDCAccountAttribute> getIDCAccountAttributesByCertificationAndParentAttributes(Long certificationId, Long accountId, 
			Long parentId, PaginationContext paginationContext, String sortBy, String sortOrder, Integer startRow, Integer endRow, Boolean accountRevoked, 
			Integer filterAttrStatus, Integer remediationStatus) throws DataAccessException;

	@Deprecated
	public List<IDCAccountAttributeWrapper> getIDCAccountAttributesFlatByCertificationAndEndPoint(Long certificationId, Long endPointId, Long parentAttributeId,
			PaginationContext context, Map<String, Object> params) throws DataAccessException;

	/**
	 * All of the count's criteria arrive through the untyped params map.
	 */
	public Long getEndPointAccountCount(Map<String, Object> params) throws DataAccessException;

	
	public Long getEndPointAccountAttributeValueCount(Map<String, Object> params) throws DataAccessException;

	/**
	 * Takes the same three ids as the paginated
	 * getIDCAccountAttributesByCertificationAndParentAttributes, so it can report the total for
	 * that listing.
	 */
	public Long getIDCAccountAttributesCountByCertificationAndParentAttributes(Long certificationId, Long accountId, Long parentId) throws DataAccessException;

	/**
	 * Takes three Long ids in a row, certification, user and account, which the compiler cannot
	 * tell apart if reordered.
	 */
	public IDCAccount getIDCAccountByUser(Long certId, Long userId, Long accountId) throws DataAccessException;

	/**
	 * Account names arrive as strings here, while most other lookups take Long ids.
	 */
	public List<IDCAccount> getIDCAccounts(List<String> accountNames) throws DataAccessException;

	/**
	 * Like getIDCAccounts, the end points are looked up by name strings rather than by ids.
	 */
	public List<IDCEndPoint> getIDCEndPoints(List<String> endPointNames) throws DataAccessException;

	/**
	 * The second parameter is named iamEndPointId here but endPointId in the overloads below,
	 * although all are Long.
	 */
	public List<IDCAccount> getIDCAccountsByEndPoint(Long certificationId, Long iamEndPointId) throws DataAccessException;
	

	/**
	 * Mixes two paging pairs: startIdx and length are boxed and may be null, while start and rows
	 * are primitive int and must always have values.
	 */
	public List<IDCAccount> getIDCAccountsByEndPoint(Long certificationId, Long endPointId, Integer startIdx, Integer length, int start, int rows)
			throws DataAccessException;
	
	
	/**
	 * The filters are individually nullable boxed values. revokedType is a Boolean and
	 * maxEntitlements an Integer, next to three Integer status filters.
	 */
	public List<IDCAccount> getIDCAccountsByEndPoint(Long certificationId, Long endPointId, PaginationContext paginationContext, 
			Integer accountReviewStatus, Integer remediationStatus, Integer status, Boolean revokedType, Integer maxEntitlements)
					throws DataAccessException;

	/**
	 * Takes startIdx and length but not start and rows, so it counts over the same boxed window as
	 * the six-argument listing, without its primitive row window.
	 */
	public Long getIDCAccountsCountByEndPoint(Long certificationId, Long endPointId, Integer startIdx, Integer length)
			throws DataAccessException;

	/**
	 * Takes userId, while getIDCAccountsByIamUser below takes iamUserId. Both are Long, so calling
	 * the wrong one with the other kind of id still compiles.
	 */
	public List<IDCAccount> getIDCAccountsByUser(Long certificationId, Long userId) throws DataAccessException;

	public List<IDCAccount> getIDCAccountsByIamUser(Long certificationId, Long iamUserId) throws DataAccessException;

	public Long getIDCAccountsCountByUser(Long certificationId, Long userId) throws DataAccessException;

	/**
	 * Paging uses primitive int startRow and rows, so both must be given; no PaginationContext is
	 * involved.
	 */
	public List<IDCAccount> getIDCAccountsByUser(Long certificationId, Long userKey, int startRow, int rows)
			throws DataAccessException;

	/**
	 * endPointKey is a String here, while end points elsewhere in this interface are identified by
	 * Long ids.
	 */
	public List<IDCAccount> getIDCAccountsByUser(Long certificationId, Long userKey, String endPointKey, Integer startIdx, Integer length, int start, int rows )
			throws DataAccessException;

	public List<IDCPolicy> getIDCPolicies(List<String> userKeys) throws DataAccessException;

	public List<IDCPolicy> getIDCPoliciesByRole(Long certificationId, Long roleId) throws DataAccessException;

	/**
	 * The user id and the role id are both Long and sit next to each other after the certification
	 * id.
	 */
	public List<IDCPolicyAttribute> getIDCPolicyAttributesByCertification(Long certificationId, Long userId, Long roleId)
			throws DataAccessException;

	public List<IDCAccountAttribute> getIDCAccountAttributesByAttributeName(Long IdcAccountAttributeKey, Long userId, String attributeName)
			throws DataAccessException;

	public List<IDCPolicyAttribute> getIDCPolicyAttributesByPolicy(Long idcPolicyKey) throws DataAccessException;

	/**
	 * Has the same leading arguments as the seven-argument getIDCAccountsByUser, minus the start
	 * and rows pair.
	 */
	public Long getIDCAccountsCountByUser(Long certificationId, Long userKey, String endPointKey, Integer startIdx, Integer length)
			throws DataAccessException;

	public List<String> getResourceNamesByCertification(Long certificationId) throws DataAccessException;

	/**
	 * The certification id is a primitive long. Passing a null Long throws NullPointerException on
	 * unboxing, unlike the Long parameters in the neighbouring methods.
	 */
	public List<Long> getResourceTypeIdsByCertification(long certificationId) throws DataAccessException;

	public IDCPolicy getIDCPolicyByRole(Long certificationId, Long roleId, Long policyId) throws DataAccessException;

	public List<IDCUser> getIDCUsersByRole(Long certificationId, Long roleId) throws DataAccessException;

	/**
	 * Takes the certification-scoped role id, while getIDCRoleByCertificationAndIAMRoleId below
	 * takes an IAM role id. Both are Long.
	 */
	public IDCRole getIDCRoleByCertification(Long certificationId, Long roleId) throws DataAccessException;

	public IDCRole getIDCRoleByCertificationAndIAMRoleId(Long certificationId, Long iamRoleId) throws DataAccessException;

	public List<IDCRole> getIDCRoles(List<String> roleNames) throws DataAccessException;

	public List<IDCRole> getIDCRolesByCertification(Long certificationId) throws DataAccessException;

	/**
	 * Takes only an IAM role id, with no certification id, so results may span certifications.
	 */
	public List<IDCRole> getIDCRolesByIAMRole(Long iamRoleId) throws DataAccessException;

	public List<IDCRole> getIDCRolesByUser(Long certificationId, Long userId) throws DataAccessException;

	/**
	 * Batch listing driven only by the PaginationContext and the filter map. Which user it applies
	 * to must be carried in the map.
	 */
	public List<IDCRole> getBatchIDCRolesByUser(PaginationContext paginationContext, Map<String, Object> filter)
			throws DataAccessException;

	/**
	 * Written without the public modifier, but as an interface member it is public all the same.
	 */
	List<IDCRole> getBatchIDCRoleListByCertification(PaginationContext paginationContext, Map<String, Object> filter)
			throws DataAccessException;

	/**
	 * Counts with the same filter-map shape that getBatchIDCRoleListByCertification takes.
	 */
	public Long getFilteredIDCRoleCountByCertification(Map<String, Object> filter) throws DataAccessException;

	public List<Long> getIDCRoleIdsByFilter(Map<String, Object> filter) throws DataAccessException;
	
	public List<Long> getRoleMemberIdsByRoleCertification(Map<String, Object> filter) throws DataAccessException;
	
	public Long getRoleMemberCountByRoleCertification(Map<String, Object> filter) throws DataAccessException;
	
	/**
	 * Takes a list of role ids, so one call updates comments for one user across several roles.
	 * Whether an empty or null list is allowed is left to the implementation.
	 */
	public void updateRoleMemberCertificationComments(Long certifcationId, Long userKey, List<Long> roleIds,
			String comments) throws DataAccessException;

	public void updateRolePoliciesComments(Long certifcationId, Long roleKey, Long userKey, String comments)
			throws DataAccessException;

	public void updateRolePolicyAttributeValuesComments(Long certifcationId, Long roleKey, Long policyKey, Long userKey,
			String comments) throws DataAccessException;

	/**
	 * Overloaded by the four-argument version that adds a list of role keys. None of these comment
	 * updates declares a throws clause.
	 */
	public void updateAllRolePoliciesComments(Long certifcationId, Long userKey, String comments);
	
	public void updateAllRolePoliciesAttributeComments(Long certifcationId, Long userKey, String comments);

	public void updateAllRolePoliciesComments(Long certifcationId, Long userKey, List<Long> roleKeys, String comments);

	/**
	 * Takes two lists, policy keys and then role keys, both List<Long>, so swapping them compiles
	 * silently.
	 */
	public void updateAllRolePoliciesAttributeComments(Long certifcationId, Long userKey, List<Long> policyKeys,
			List<Long> roleKeys, String comments);

	public Long getRolePolicyCount(Map<String, Object> filter) throws DataAccessException;

	public Long getRolePolicyAttributeCount(Map<String, Object> filter) throws DataAccessException;

	/**
	 * Declares no throws clause. Paging comes from the PaginationContext, and extra narrowing from
	 * the filter map.
	 */
	public List<IDCPolicyAttributeWrapper> getIDCRolePolicyEntitlementByBatch(Long certifcationId, Long userKey, Long policyKey, 
			PaginationContext paginationContext, Map<String, Object> filter);

	public List<IDCEndPoint> getIDCEndPointsByCertification(Long certificationId, PaginationContext paginationContext,
			Map<String, Object> params) throws DataAccessException;

	public IDCUser getIDCUserByCertification(Long certificationId, Long userId) throws DataAccessException;

	/**
	 * The certification id is separate from the filter map, so it does not need to be among the
	 * map's keys.
	 */
	public List<IDCUser> getBatchIDCUsersByCertification(Long certifcationId, PaginationContext paginationContext,
			Map<String, Object> filter) throws DataAccessException;

	/**
	 * Shares the params shape of getUserIdsByCertification below, so one map can feed both the
	 * count and the id list.
	 */
	public Long getFilteredUserCountByCertification(Long certificationId, Map<String, Object> params) throws DataAccessException;

	public List<Long> getUserIdsByCertification(Long certificationId, Map<String, Object> params) throws DataAccessException;

	@Deprecated
	public List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser(Long certificationId, Long userId,
			PaginationContext context, Map<String, Object> params) throws DataAccessException;

	public List<Long> getEndPointIdsByCertification(Long certificationId, Map<String, Object> filter) throws DataAccessException;

	public IDCUser getIDCUserByCertificationAndIAMUserId(Long certificationId, Long iamUserId) throws DataAccessException;

	public List<IDCUser> getIDCUsers(List<String> userNames) throws DataAccessException;

	/**
	 * Another overload takes a Long and a PaginationContext, and another a Long and an Integer, so
	 * a bare null second argument is ambiguous and will not compile without a cast.
	 */
	public List<IDCUser> getIDCUsersByCertification(Long certificationId) throws DataAccessException;

	public List<IDCUser> getIDCUsersByCertification(Long certificationId, PaginationContext paginationContext)
			throws DataAccessException;

	public List<IDCUser> getIDCUsersByCertification(Long certificationId, Integer worksForMe) throws DataAccessException;

	/**
	 * worksForMe is combined with a PaginationContext. The two-argument worksForMe overload calls
	 * this one with a null context, which returns every matching row unsorted and unpaged.
	 */
	public List<IDCUser> getIDCUsersByCertification(Long certificationId, Integer worksForMe,
			PaginationContext context) throws DataAccessException;

	/**
	 * The seven-argument overload adds a condition and sortBy as strings, and a fromId/toId range
	 * as boxed Longs.
	 */
	public List<IDCUser> getIDCUsersByCertification(Long certificationId, Integer status, PaginationContext paginationContext,
			String condition, String sortBy, Long fromId, Long toId) throws DataAccessException;

	public List<String> getIDCUserAttributeValues(Long certificationId, String attributeName) throws DataAccessException;

	/**
	 * Declares no throws clause, and reviewStatus is boxed, so it can be passed as null.
	 */
	public Long getWFMUserCountByCertification(Long certificationId, Integer reviewStatus);

	/**
	 * Takes the same status, condition and fromId/toId filters as the seven-argument
	 * getIDCUsersByCertification overload, plus an attribute name instead of a sort field.
	 */
	public Long getWFMUserCountByCertification(Long certificationId, Integer status, String attributeName, String condition,
			Long fromId, Long toId);

	/**
	 * Returns an IdentityCertification rather than void, so callers can keep the instance the
	 * implementation hands back instead of the one passed in.
	 */
	public IdentityCertification insertCertification(IdentityCertification idcCert) throws DataAccessException;
	
	public void insertIDCAccountAttributes(List<IDCAccountAttribute> accountAttributes) throws DataAccessException;
	
	/**
	 * Has exactly the same signature as insertIDCAccountAttributes, so either can replace the
	 * other at a call site without any compile error.
	 */
	public void insertIDCAccountAttributesJDBC(List<IDCAccountAttribute> accountAttributes) throws DataAccessException;

	public void insertIDCAccounts(List<IDCAccount> accounts) throws DataAccessException;
	
	/**
	 * Same signature as insertIDCAccounts above, so the two are interchangeable at compile time.
	 */
	public void insertIDCAccountsJDBC(List<IDCAccount> accounts) throws DataAccessException;
	
	public void insertIDCCertRoles(List<IDCRole> idcRoles) throws DataAccessException;

	public void insertIDCCertUsers(List<IDCUser> users) throws DataAccessException;

	public void insertIDCCertEndPoints(List<IDCEndPoint> endPoints) throws DataAccessException;

	public void insertIDCPolicies(List<IDCPolicy> idcPolicies) throws DataAccessException;

	public void insertIDCPolicyAttributes(List<IDCPolicyAttribute> idcPolicyAttributes) throws DataAccessException;

	/**
	 * Role members are passed as IDCUser objects, not as IDCRoleUser.
	 */
	public void insertIDCRoleMembers(List<IDCUser> idcRoleMembers) throws DataAccessException;
	
	public void insertIDCRolePolicies(List<IDCPolicy> idcRolePolicies) throws DataAccessException;
	
	public void insertIDCRolePolicyAttributes(List<IDCPolicyAttribute> idcRolePolicyAttributes) throws DataAccessException;
	
	/**
	 * Deprecated, and takes IDCUserRole objects, while the non-deprecated role inserts take
	 * IDCRole.
	 */
	@Deprecated
	public void insertIDCRoles(List<IDCUserRole> roles) throws DataAccessException;

	public void insertIDCUserAccountAttributes(List<IDCAccountAttribute> accountAttributes) throws DataAccessException;
	
	public void insertIDCUserAccounts(List<IDCAccount> accounts) throws DataAccessException;
	
	/**
	 * Deprecated; any call draws a compiler warning.
	 */
	@Deprecated
	public void insertIDCUserRoles(List<IDCUserRole> roles) throws DataAccessException;
	
	public void insertIDCUsers(List<IDCUser> users) throws DataAccessException;
	
	/**
	 * Same parameter list as insertIDCUsers, so the compiler cannot tell the two apart by
	 * arguments.
	 */
	public void insertIDCUsersJDBC(List<IDCUser> users) throws DataAccessException;
	
	public void insertIDCEndPoints(List<IDCEndPoint> endPoints) throws DataAccessException;

	/**
	 * Overloaded with read(String). A bare null argument is ambiguous and needs a cast to Long or
	 * String.
	 */
	public IdentityCertification read(Long certificationId) throws DataAccessException;

	public IdentityCertification read(String certificationName) throws DataAccessException;

	public List<IdentityCertification> searchIdentityCertifications(Map<String, Object> parameters) throws DataAccessException;

	/**
	 * Adds a PaginationContext to the same parameters map.
	 */
	public List<IdentityCertification> searchIdentityCertifications(Map<String, Object> parameters, PaginationContext context) throws DataAccessException;

	/**
	 * Returns a primitive long, so the count is never null, unlike the boxed Long counts elsewhere
	 * in this interface.
	 */
	public long countIdentityCertifications(Map<String, Object> parameters) throws DataAccessException;

	public void update(IdentityCertification identityCertification) throws DataAccessException;

	public void updateCertificationReportRecord(IdentityCertification identityCertification) throws DataAccessException;

	public void updateCertificationUpdateStats(IdentityCertification identityCertification) throws DataAccessException;

	/**
	 * Returns a boxed Integer. Unboxing a null result into an int throws NullPointerException.
	 */
	public Integer getCertificationRemediationStatus(Long certId) throws DataAccessException;

	public void updateRemediationDetails(IdentityCertification identityCertification) throws DataAccessException;
	
	/**
	 * Overload of update with a cascade flag, which the implementation does not read.
	 */
	public void update(IdentityCertification idcCert, boolean cascade) throws DataAccessException;

	/**
	 * Each of these comment updates takes a single value object, so the comment text and
	 * identifying keys must already be set on it.
	 */
	public void updateAccountAttributeComments(IDCAccountAttribute idcAccountAttribute) throws DataAccessException;

	public void updateAccountComments(IDCAccount idcAccount) throws DataAccessException;

	public void updatePolicyAttributeComments(IDCPolicyAttribute idcPolicyAttribute) throws DataAccessException;

	public void updateRoleComments(IDCRole idcRole) throws DataAccessException;
	
	public void updateRolePolicyComments(IDCPolicy idcPolicy) throws DataAccessException;

	public void updateUserComments(IDCUser idcUser) throws DataAccessException;
	
	public void updateUserRoleComments(IDCRole role) throws DataAccessException;

	/**
	 * Has the same parameter type as getCertificationsByIds further down, which declares no throws
	 * clause.
	 */
	public List<IdentityCertification> findCertificationsByIds(List<Long> certificationIds) throws DataAccessException;

	/**
	 * certType is a primitive int certification type code that selects the table updated.
	 * getCertificationTaskUID reads the stored task uid back with the matching code.
	 */
	public void updateCertificationTaskUID(Long certId, String taskUID, int certType) throws DataAccessException;

	/**
	 * Declared without public, but still public as an interface member.
	 */
	void insertConfiguration(IDCConfigurationWrapper idcConfigurationWrapper) throws DataAccessException;

	/**
	 * Keyed by an idcId Long and returns the stored configuration as a String.
	 */
	String getConfigurationXml(Long idcId) throws DataAccessException;

	/**
	 * Each of these remediation updates takes one value object, so the remediation values to write
	 * travel inside it.
	 */
	public void updateUserRoleRemediationStatus(IDCRole idcMemberRole) throws DataAccessException;

	public void updateRolePolicyAttributeRemediationStatus(IDCPolicyAttribute idcRolePolicyAttribute) throws DataAccessException;

	public void updateRoleRemediationStatus(IDCRole idcMemberRole) throws DataAccessException;

	public void updateRolePolicyRemediationStatus(IDCPolicy idcRolePolicy) throws DataAccessException;

	public void updateUserAccountAttributeRemediationStatus(IDCAccountAttribute idcUserAccountAttribute) throws DataAccessException;

	public void updateUserAccountRemediationStatus(IDCAccount idcUserAccount) throws DataAccessException;

	public void updateAllUserAccountAttributesRemediationStatus(IDCAccount idcUserAccount) throws DataAccessException;

	/**
	 * type is a boxed Integer here, while the certification type in
	 * findCertificationsByTypeCertifierAndBU is a primitive int.
	 */
	public List<Long> getUserCertificationsByIAMRoleId(Long iamRoleId, Integer type) throws DataAccessException;
	
	public List<Long> getRoleEntitlementCertificationsByIAMRoleId(Long iamRoleId, Integer type) throws DataAccessException;

	public void updateAllRolePolicyAttributesRemediationStatus(IDCPolicy idcRolePolicyAttribute) throws DataAccessException;

	public List<Long> getCertificationsByAccountIdAndState(Long accountId, Integer entityType, Integer state) throws DataAccessException;

	public List<IDCAccount> getIDCAccountsByIamAccountIdAndRemediationStatus(Long accountId, Integer remediationStatus) throws DataAccessException;

	/**
	 * Has the same id triple as the parent-attribute listings, plus a remediation status filter.
	 */
	public List<IDCAccountAttribute> getIDCAccountAttributesByCertificationAndRemediationStatus(Long certificationId, Long accountId, Long parentId,
			Integer remediationStatus) throws DataAccessException;

	public List<IDCAccount> getIDCAccountsByCertificationIdAndRemediationStatus(Long certificationId, Integer remediationStatus) throws DataAccessException;

	/**
	 * The remediation counts take a boxed Integer status, so null is accepted at compile time.
	 */
	public Long getTotalPolicyAttributesInRemediationStatus(Long certificationId, Integer remediationStatus) throws DataAccessException;

	public Long getTotalMembersInRemediationStatus(Long certificationId, Integer remediationStatus) throws DataAccessException;

	public Long getTotalAccountsInRemediationStatus(Long certificationId, Integer remediationStatus) throws DataAccessException;

	public Long getTotalRolesInRemediationStatus(Long certificationId, Integer remediationStatus) throws DataAccessException;

	public Long getTotalPoliciesInRemediationStatus(Long certificationId, Integer remediationStatus) throws DataAccessException;

	/**
	 * Narrows by roleId, while the role-policy count below narrows by userId.
	 */
	public Long getTotalRoleMembersInRemediationStatus(Long certificationId, Long roleId, Integer remediationStatus) throws DataAccessException;

	public Long getTotalRolePoliciesInRemediationStatus(Long certificationId, Long userId, Integer remediationStatus) throws DataAccessException;

	public Long getTotalUserRolesInRemediationStatus(Long certificationId, Integer remediationStatus) throws DataAccessException;

	/**
	 * The certification-status counts take an Integer status, except the role and user-role counts
	 * below, which take a Boolean.
	 */
	public Long getTotalPolicyAttributesInCertificationStatus(Long certificationId, Integer certification) throws DataAccessException;

	public Long getTotalMembersInCertificationStatus(Long certificationId, Integer certification) throws DataAccessException;

	public Long getTotalAccountsInCertificationStatus(Long certificationId, Integer certification) throws DataAccessException;

	/**
	 * This count takes a Boolean, unlike the Integer of the policy, member and account counts.
	 */
	public Long getTotalRolesInCertificationStatus(Long certificationId, Boolean certification) throws DataAccessException;

	public Long getTotalPoliciesInCertificationStatus(Long certificationId, Integer certification) throws DataAccessException;

	public Long getTotalUserRolesInCertificationStatus(Long certificationId, Boolean certification) throws DataAccessException;

	public List<IdentityCertification> getCertificationsInStatus(Integer certificationStatus) throws DataAccessException;

	/**
	 * Filtering comes only from the untyped filterCriteriaMap.
	 */
	public List<Long> getBatchIDCEndPointAttributeValueIds(Long certificationId, Map<String, Object> filterCriteriaMap) throws DataAccessException;

	public List<Long> getIDCEndPointAttributeValueIdsByWFM(Long certificationId, Integer reviewStatus) throws DataAccessException;

	public List<String> getIDCEndpointUserAttributeValues(Long certificationId, Long endPointId, String attributeName) throws DataAccessException;

	public void updateIDCEndPointAttributeValue(IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException;

	public void updateIDCEndPointUser(IDCEndPointUser idcEndPointUser) throws DataAccessException;

	/**
	 * Takes certifiedDate and modifiedDate as separate Date arguments, both next to each other, so
	 * ordering mistakes compile.
	 */
	public void certifyAllEndPointAttributeValues(Long certificationId, Integer status, Date certifiedDate, Date modifiedDate, String comments, String updatedBy)
			throws DataAccessException;

	/**
	 * The final revokedType is a boxed Integer, while revokedType in getIDCAccountsByEndPoint is a
	 * Boolean.
	 */
	public void certifyAllAttributeValueUsers(Long certificationId, Integer status, Date certifiedDate, String comments,
			Date modifiedDate, String updatedBy, Integer revokedType) throws DataAccessException;

	/**
	 * Returns a wildcard Map, so callers must cast both keys and values.
	 */
	public Map<?, ?> getEndPointAttributeValueUsersStatus(IDCEndPointAttributeValue idcEndPointAttrValue) throws DataAccessException;

	public IDCAccount getIDCAccount(Long accountId) throws DataAccessException;

	public void updateEndPointUserComments(IDCEndPointUser idcEndPointUser) throws DataAccessException;

	/**
	 * Each meta-info lookup takes one Long id and returns an IDCMetaInfo.
	 */
	public IDCMetaInfo getAccountMetaInfo(Long accountId) throws DataAccessException;

	public IDCMetaInfo getAccountAttributeValueMetaInfo(Long attributeValueId) throws DataAccessException;

	public IDCMetaInfo getPolicyAttributeValueMetaInfo(Long attributeValueId) throws DataAccessException;

	public IDCMetaInfo getPolicyMetaInfo(Long policyId) throws DataAccessException;

	public IDCMetaInfo getUserRoleMetaInfo(Long userRoleId) throws DataAccessException;

	public IDCMetaInfo getResourceMetaInfo(Long endPointId) throws DataAccessException;

	public IDCMetaInfo getCertificationRoleMetaInfo(Long roleId) throws DataAccessException;

	public List<IdentityCertification> getCertificationsByRemediationStatus(Integer remediationStatus) throws DataAccessException;

	public void updateEndPointUserRemediationDetails(IDCEndPointUser idcEndPointUser) throws DataAccessException;

	public Long getTotalRevokedRolesForUser(Long certificationId, Long userId) throws DataAccessException;

	public Long getTotalRevokedUsersForRole(Long certificationId, Long roleId) throws DataAccessException;

	public Long getTotalRevokedAccountsForUser(Long certificationId, Long userId) throws DataAccessException;

	public Long getTotalRevokedAttributeValuesForUser(Long certificationId, Long accountId) throws DataAccessException;

	public Long getTotalRevokedPoliciesForRole(Long certificationId, Long roleId) throws DataAccessException;

	public Long getTotalRevokedPolicyAttributeValuesForRole(Long certificationId, Long policyId) throws DataAccessException;

	public Long getTotalRevokedAccountsForEndPoint(Long certificationId, Long endPointId) throws DataAccessException;

	public Long getTotalRevokedAttributeValuesForEndPoint(Long certificationId, Long endPointId) throws DataAccessException;

	/**
	 * Overloaded with the one-argument version below, which takes no endPointId.
	 */
	public Long getTotalRevokedEndPointUsers(Long certificationId, Long endPointId) throws DataAccessException;

	public Long getTotalEndPointUsersInRemediationStatus(Long certificationId, Integer remediationStatus) throws DataAccessException;

	public Long getTotalRevokedEndPointUsers(Long certificationId) throws DataAccessException;

	/**
	 * The history lookups declare no throws clause and each takes a single Long key.
	 */
	public List<CertificationHistory> getAccountCertificationHistory(Long idcAccountKey);

	public List<CertificationHistory> getAccountAttributeValueCertificationHistory(Long idcAccountAttributeKey);

	public List<CertificationHistory> getCertificationRoleCertificationHistory(Long roleId);

	public List<CertificationHistory> getUserRoleCertificationHistory(Long userId);

	public List<CertificationHistory> getPolicyCertificationHistory(Long idcPolicyKey);

	public List<CertificationHistory> getPolicyAttributeValueCertificationHistory(Long idcPolicyAttributeKey);

	public List<CertificationHistory> getResourceCertificationHistory(Long endPointId);

	/**
	 * None of the non-verified counts declares a throws clause.
	 */
	public Long getNonVerifiedUserRolesByCertification(Long certificationId);

	public Long getNonVerifiedAccountsByCertification(Long certificationId);

	public Long getNonVerifiedAccountAttributesByCertification(Long certificationId);

	public Long getNonVerifiedRolesByCertification(Long certificationId);

	public Long getNonVerifiedUsersByRole(Long certificationId, Long roleId);

	public Long getNonVerifiedPoliciesByRole(Long certificationId, Long roleId);

	public Long getNonVerifiedPolicyAttributesByRole(Long certificationId, Long userId);

	public Long getNonVerifiedPolicyAttributesByPolicy(Long certificationId, Long userId, Long policyId);

	public Long getNonVerifiedRolesByUser(Long certificationId, Long userId);

	public Long getNonVerifiedAccountsByUser(Long certificationId, Long userId);

	public Long getNonVerifiedAccountAttributesByUser(Long certificationId, Long userId);

	/**
	 * Takes three Long ids in a row, certification, user and account, which the compiler cannot
	 * check for order.
	 */
	public Long getNonVerifiedAccountAttributesByAccount(Long certificationId, Long userId, Long accountId);

	public void updateCertificationState(Long certificationId, Integer state);

	/**
	 * Unlike almost every other user lookup here, the user id is a String.
	 */
	public Date getLastCertificationCreateDateForUser(String userId);

	public Date getLastCertificationCreateDateForEndPoint(Long endPointId);

	public Integer getRoleStatus(IDCRole idcRole);

	public Integer getResourceStatus(IDCEndPoint endPoint);

	/**
	 * baseDate bounds the search by date; a null baseDate leaves it unbounded. Type is boxed and
	 * may be null.
	 */
	public List<IdentityCertification> findByCertifier(Long certifierId, Integer certificationType, Date baseDate);

	/**
	 * Both filters are boxed Integers, so either can be passed as null.
	 */
	public List<Long> getCertificationIdsByStateAndRemediationStatus(Integer certificationState, Integer remediationStatus) throws DataAccessException;

	public List<Long> getCertificationIdsByIAMAccountIdAndAccountRemediationStatus(Long iamAccountId, Integer remediationStatus) throws DataAccessException;

	public List<IdentityCertification> getCertificationsByIds(List<Long> certificationIds);

	/**
	 * typeId is a primitive int, and the method declares no throws clause.
	 */
	public List<IdentityCertification> getIncompleteUserEntitlementCertificationsByCertifierAndIAMUser(Long userId, Long certifierId, int typeId);

	public List<IdentityCertification> getIncompleteDataOwnerCertificationsByCertifierAndIAMUser(Long userId, Long certifierId, int typeId);

	public void deleteUserFromUserEntitlemetCertification(Long certificationId, Long iamUserId);
	
	/**
	 * Resolves one id for a user certification, while the next method does the same for a
	 * data-owner certification. Both take the same two Long arguments.
	 */
	public Long getIDCUserIDByUserCertificationAndIAMUserId(Long certificationId, Long iamUserId);
	
	public Long getIDCUserIDByDataOwnerCertificationAndIAMUserId(Long certificationId, Long iamUserId);
	
	public void deleteUserFromDataOwnerCertification(Long certificationId, Long iamUserId);

	public List<IDCAccount> getLastSignedOffIDCAccounts(Long userId);

	/**
	 * procObjectKey is a String, while the two ids before it are Long.
	 */
	public List<IDCAccountAttribute> getLastSignedOffIDCAccountAttributes(Long userId, Long idcAccountId, String procObjectKey);

	public List<IDCRole> getLastSignedOffIDCRoles(Long userId, Long parentId);

	/**
	 * Every filter in these bulk updates comes through the untyped filterCriteria map, and none
	 * declares a throws clause.
	 */
	public void certifyAllEndPointUserStatus(Map<String, Object> filterCriteria);

	public List<Integer> getExistingIDCEndPointUserStatuses(Map<String, Object> filterCriteria);

	public void updateAllEndPointUserComments(Map<String, Object> filterCriteria);

	public void updateAllAttributeValueComments(Map<String, Object> filterCriteria);

	/**
	 * Here the params map comes before the PaginationContext, unlike the batch methods that take
	 * the context first.
	 */
	public List<IDCUser> getIDCUsersByBatch(Map<String, Object> params, PaginationContext paginationContext) throws DataAccessException;

	public List<Long> getIDCUserIdsByFilter(Map<String, Object> filterCriteria) throws DataAccessException;

	public List<Long> getRoleIdsByUserIdAndFilter(Map<String, Object> params) throws DataAccessException;

	public Long getUserRoleCountByFilter(Map<String, Object> filterParams) throws DataAccessException;

	public Long getUserAccountCount(Map<String, Object> filterCriteria) throws DataAccessException;

	
	public Long getUserAccountAttributeValueCount(Map<String, Object> filterCriteria) throws DataAccessException;

	public void updateAccountRemediationStatus(Map<String, Object> filterParams) throws DataAccessException;

	public void updateAccountAttributeRemediationStatus(Map<String, Object> filterParams) throws DataAccessException;

	public List<Long> getAccountIdsByParams(Map<String, Object> filterParams) throws DataAccessException;

	/**
	 * Takes a list of account value objects, so each one carries the remediation values to write.
	 */
	public void updateAccountRemediationStatusByAccounts(List<IDCAccount> idcAccounts) throws DataAccessException;

	public void updateAllRoleRemediationStatus(Map<String, Object> filterCriteria) throws DataAccessException;

	public Long getAccountCountByParams(Map<String, Object> filterParams) throws DataAccessException;

	public Long getAccountAttributeCountByParams(Map<String, Object> filterParams) throws DataAccessException;
	
	public Long getRoleCountByParams(Map<String, Object> filterParams) throws DataAccessException;
	
	public IDCAccountAttribute getAccountAttributeById(Long accountAttributeId) throws DataAccessException;

	/**
	 * The context comes first and the params map second, the reverse order of getIDCUsersByBatch.
	 */
	public List<IDCUserRole> getBatchIDCUserRolesByUser(PaginationContext paginationContext,
			Map<String, Object> params) throws DataAccessException;

	public Long findNextCertificationId() throws DataAccessException;

	/**
	 * Takes no arguments and declares no exception.
	 */
	public String whoami();

	public List<IDCUserRole> getIDCUserRolesByUser(Long certificationId, Long userId) throws DataAccessException;

	public String getCertificationTaskUID(Long certificationId, int certType) throws DataAccessException;

	/**
	 * Takes the same two Long arguments, certification id then IAM user id, as
	 * getIDCUserIDByUserCertificationAndIAMUserId.
	 */
	public Long getIdcUserIdForIamId(Long certificationId, Long iamUserId) throws DataAccessException;

	public void certifyAllEndPointAccounts(Long certificationId, Integer certified, String comments, String certifiedBy) throws DataAccessException;

	public void certifyAllEndPointAccountAttributes(Long certificationId, Integer certified, String comments, String certifiedBy) throws DataAccessException;

	/**
	 * The remediation request id is a String, while every other key is a Long.
	 */
	public void updateRemediatonRequestForCertUserRole(Long certId, Long roleId, Long userId, String remediationRequestId) throws DataAccessException;	

	public void updateRemediatonRequestForCertUserAccount(Long certId, Long accountId, Long userId, String remediationRequestId) throws DataAccessException;
	
	/**
	 * Takes four Long ids before the request id, so misordering any of them still compiles.
	 */
	public void updateRemediatonRequestForCertUserAcctAttribute(Long certId, Long accountId, Long attributeId, 
			Long userId, String remediationRequestId) throws DataAccessException;

	/**
	 * The result nests a Map<Integer, Integer> under each String key, so callers need two lookups
	 * to reach a count.
	 */
	public Map<String, Map<Integer,Integer>> getRiskCountMap(Long certId, Long userId);

	public List<IDCUser> getIDCUsersByAccountStatus(Long certId, Integer certified) throws DataAccessException;

	public List<IDCUser> getIDCUsersByUserRoleStatus(Long certId, Integer certified) throws DataAccessException;

	/**
	 * Takes the same certification and user ids as getIDCAccountsByUser.
	 */
	public List<IDCAccount> getIDCAccountsByUserWithRevokes(Long certificationId, Long userId) throws DataAccessException;

	public List<IDCAccountAttribute> getRevokedIDCAcctAttributes(Long certificationId, Long accountId, Long parentAttributeId,
			PaginationContext context) throws DataAccessException;

	public void updateAppInstanceSnapshotForIDCAccounts(Long certId, Long appInstanceId, Long appInstanceSnapshotId) throws DataAccessException;
	
	/**
	 * Returns a primitive boolean, so the answer is never null.
	 */
	public boolean isPrimaryReviewer (Long userId, Long certificationId);	

	/**
	 * Adds certificationPhase as a boxed Integer, which can be passed as null.
	 */
	public boolean isPrimaryReviewerForPhase(Long userId, Long certificationId, Integer certificationPhase);

	public String getRequestIdByRequestKey(Long requestKey);

	public String getOrganizationName(Long orgId) throws DataAccessException;
	
	/**
	 * Takes the ids as a Set, so a duplicate id from the caller appears only once in the request.
	 * For example, ids 5, 5 and 7 collapse to the two keys 5 and 7.
	 */
	public Map<Long, String> getOrganizationIdToNameMap(Set<Long>  organizationIds);

	public Map<Long, String> getManagerIdToNameMap(Set<Long> managerIds);

}
