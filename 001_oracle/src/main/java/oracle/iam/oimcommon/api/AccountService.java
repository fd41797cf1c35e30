/*
 * Declares account lookups and risk updates: fetching users' accounts grouped into maps keyed by
 * Long ids, finding accounts by entitlement, data owner, attribute value or resource type,
 * resolving catalog and entity details, and writing risk values back. The *_ATTRIBUTES constants
 * are distinct powers of two that combine with bitwise OR, as the two composite constants show.
 * ALL_ACCOUNTS and ACTIVE_ACCOUNTS are plain selector values.
 */
package oracle.iam.oimcommon.api;

import java.util.List;
import java.util.Map;

import oracle.iam.catalog.vo.Catalog;
import oracle.iam.certification.vo.CertificationCreationContext;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.oimcommon.vo.Account;
import oracle.iam.oimcommon.vo.AccountAttributeValue;
import oracle.iam.oimcommon.vo.RiskContext;

public interface AccountService {

	/**
	 * Each flag has its own bit (1, 2, 4 up to 64), so any mix combines with | and can be tested
	 * with & without overlap.
	 */
	int MANDATORY_ATTRIBUTES = 1;
	int MANAGED_ATTRIBUTES = 2;
	int AUDITABLE_ATTRIBUTES = 4;
	int IMPORTABLE_ATTRIBUTES = 8;
	int MINABLE_ATTRIBUTES = 16;
	int ENTITLEMENT_MINABLE_ATTRIBUTES = 32;
	int CERTIFIABLE_ATTRIBUTES = 64;

	/**
	 * 2 | 1 = 3, so both the managed and the mandatory bits are set.
	 */
	int MANGED_MANDATORY_ATTRIBUTES = (MANAGED_ATTRIBUTES | MANDATORY_ATTRIBUTES);
	/**
	 * All seven flags ORed together give 1+2+4+8+16+32+64 = 127, so every bit defined above is
	 * set.
	 */
	int ALL_ATTRIBUTES = (MANAGED_ATTRIBUTES | MANDATORY_ATTRIBUTES
			| CERTIFIABLE_ATTRIBUTES | ENTITLEMENT_MINABLE_ATTRIBUTES
			| MINABLE_ATTRIBUTES | IMPORTABLE_ATTRIBUTES | AUDITABLE_ATTRIBUTES);

	/**
	 * These reuse the numbers 1 and 2 that MANDATORY_ATTRIBUTES and MANAGED_ATTRIBUTES hold, so
	 * the number alone cannot tell the two kinds apart, and mixing them with the attribute flags
	 * would make the bits ambiguous.
	 */
	int ALL_ACCOUNTS = 1;
	int ACTIVE_ACCOUNTS = 2;

	/**
	 * The getUserAccountsMap overloads share the user id list and the int fields argument, and
	 * differ in the extra context, risk, alert and inactive-account arguments they take.
	 */
	public Map<Long, List<Account>> getUserAccountsMap(List<Long> userIds,
			int fields, CertificationCreationContext ctx);

	public Map<Long, List<Account>> getUserAccountsMap(List<Long> userIds,
			int fields, boolean ignoreAlertConfig,
			CertificationCreationContext ctx, int inactiveAccsFilter);

	public Map<Long, List<Account>> getUserAccountsMap(List<Long> userIds,
			int fields, RiskContext context, int inActive,
			CertificationCreationContext ctx);

	public Map<Long, List<Account>> getUserAccountsMapByResource(
			List<Long> userIds, List<Long> resourceIds, int fields);

	public Map<Long, List<Account>> getUserAccountsMapByAppInstanceIds(
			List<Long> userIds, List<Long> appInstIds, int fields,
			CertificationCreationContext ctx, int inActive);

	public Map<Long, List<Account>> getUserAccountsMapByAppInstanceIds(
			List<Long> userIds, List<Long> appInstIds, int fields,
			boolean ignoreAlertConfig, CertificationCreationContext ctx,
			int inActive);

	/**
	 * Get all the accounts with provisioned entitlement
	 * 
	 * @param entDefId
	 * @return list of accounts
	 */
	public List<Account> getAccountsByEntitlementDefinition(Long entDefId);

	public List<Account> getAccountsByDataOwner(Long orgId);

	public Map<Long, List<Account>> getUserAccountsByResourceTypes(
			List<Long> userIds, List<Long> resourceTypes, int fields);

	public Map<Long, List<Account>> getUserAccountsByResourceTypes(
			List<Long> userIds, List<Long> resourceTypes, int fields,
			boolean includeInactive);

	public void updateAccountsRiskAttributes(List<Account> accountsList);

	public void updateAccountsAttributeValueRiskAttributes(
			List<AccountAttributeValue> attributeValuesList);

	public List<Catalog> findCatalogs(List<Long> catalogIds);

	/**
	 * Unlike the other overloads, this one takes its resource ids as a plain Object, so the
	 * compiler checks nothing about what is passed.
	 */
	public Map<Long, List<Account>> getUserAccountsMap(List<Long> userIds,
			int fields, Object resourceIds);

	public List<Account> getAccountsByAttributeValue(Long objectId,
			Long attributeId, CertificationCreationContext ctx);

	public Map<Long, AccountAttributeValue> getAccountAttributes(Long valueId,
			Long attrId, Long attrType);

	public Long getAppInstanceIDByEntityId(Long entitlementId);

	public String getAttributeValueByEntityId(Long response);

	public Long getAttributeIdByEntityId(Long response);

	public Integer getItemRiskByEntityId(Long response);

	public List<IDCEndPointAttributeValue> filterHighItemAttributeValueIds(List<IDCEndPointAttributeValue> list);

	public List<Catalog> findCatalogsByEntitlementIds(List<Long> entitlementIds);

	public List<Long> getEntityIdsByDataOwnerId(Long orgId);

	public Long getDataOwnerIdByEntityId(Long userId);

	public void setDefaultItemRisksInCatalog(Integer currentKey,
			Integer defaultRiskLevelForItemsWithoutRisk);

}
