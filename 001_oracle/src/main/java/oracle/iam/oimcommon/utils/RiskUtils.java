/*
 * Computes and records risk values on a user's access items (role grants, accounts, and account
 * attribute values), and converts provisioning-method and certification codes to and from strings.
 * findAllRoleIds and findAllAppInstanceIds gather the keys needed to fetch catalog entries. The
 * set*Risks methods and setLastCertificationDecisionsOnUsers resolve each item's risk inputs from
 * catalog entries, a RiskConfiguration, or past decisions. They write new values, and stamp
 * riskUpdateDate with the current time, only when something changed. The find*ToUpdate methods
 * then select items by that stamp against a cutoff, so the setters must run before the finders for
 * a fresh change to be picked up.
 */
package oracle.iam.oimcommon.utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.iam.catalog.vo.Catalog;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.LastCertDecision;
import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.oimcommon.vo.Account;
import oracle.iam.oimcommon.vo.AccountAttributeValue;
import oracle.iam.oimcommon.vo.RiskConstants;
import oracle.iam.oimcommon.vo.Role;
import oracle.iam.oimcommon.vo.RoleGrant;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds only static helpers. It implements RiskConstants so that the PROVISIONING_METHOD_* and
 * RISK_LEVEL_* constants can be used unqualified.
 */
public class RiskUtils implements RiskConstants {

    /**
     * Used only for finest-level tracing in setRoleGrantRisks and setAccountRisks.
     */
    private static Logger logger = SuperLogger.getLogger();

    /* looks up the risk for a value in the map, falling back
     * to defaultValue when the value has no entry.
     * Returns null when the map itself is null. */
    public static Integer findRisk(Integer value,
                                   Map<Integer, Integer> valueRiskMap,
                                   Integer defaultValue) {
        Integer risk = null;
        // Example: with map {1→3}, a value of 1 gives 3 and a value of 2 gives defaultValue. A
        // null map gives null even when a defaultValue is supplied.
        if (valueRiskMap != null) {
            risk = valueRiskMap.get(value);
            if (risk == null) {
                risk = defaultValue;
            }
        }
        return risk;
    }

    /**
     * Matching is case-insensitive because the input is upper-cased first, so "direct" and "Direct
     * Provision" both give PROVISIONING_METHOD_DIRECT_PROVISIONING. A null or unrecognised string
     * keeps PROVISIONING_METHOD_UNKNOWN.
     */
    public static Integer provMethToInteger(String provMechStr) {
        Integer provMechInt = PROVISIONING_METHOD_UNKNOWN;
        if (provMechStr == null) {
            return provMechInt;
        }
        String upperMechStr = provMechStr.toUpperCase();
        if ("RECONCILIATION".equals(upperMechStr)) {
            provMechInt = PROVISIONING_METHOD_RECONCILATION;
        } else if ("DIRECT PROVISION".equals(upperMechStr) ||
                   "DIRECT".equals(upperMechStr)) {
            provMechInt = PROVISIONING_METHOD_DIRECT_PROVISIONING;
        } else if ("REQUEST".equals(upperMechStr)) {
            provMechInt = PROVISIONING_METHOD_REQUEST;
        } else if ("ACCESS POLICY".equals(upperMechStr)) {
            provMechInt = PROVISIONING_METHOD_ACCESSPOLICY;
        } else if ("ACCESS POLICY VIA REQUEST".equals(upperMechStr)) {
            provMechInt = PROVISIONING_METHOD_ACCESSPOLICY_VIA_REQUEST;
        } else if ("RULE-BASED ROLE-ASSIGNMENT".equals(upperMechStr)) {
            provMechInt = PROVISIONING_METHOD_RULE;
        }

        return provMechInt;

    }

    /**
     * Reverse of provMethToInteger, but it also names the three approval-workflow codes, which
     * provMethToInteger does not parse. Turning those names back into codes yields
     * PROVISIONING_METHOD_UNKNOWN. A null argument matches no constant and gives "UNKNOWN".
     */
    public static String provMethToString(Integer provisioningMethod) {

        if (PROVISIONING_METHOD_ACCESSPOLICY.equals(provisioningMethod)) {
            return "ACCESS POLICY";
        }

        if (PROVISIONING_METHOD_APPROVALWORKFLOW.equals(provisioningMethod)) {
            return "APPROVALWORKFLOW";
        }

        if (PROVISIONING_METHOD_APPROVALWORKFLOW_WITHSOD.equals(provisioningMethod)) {
            return "APPROVALWORKFLOW_WITHSOD";
        }

        if (PROVISIONING_METHOD_APPROVALWORKFLOW_WITHSODOVERRIDEN.equals(provisioningMethod)) {
            return "APPROVALWORKFLOW_WITHSODOVERRIDEN";
        }

        if (PROVISIONING_METHOD_DIRECT_PROVISIONING.equals(provisioningMethod)) {
            return "DIRECT PROVISION";
        }

        if (PROVISIONING_METHOD_RECONCILATION.equals(provisioningMethod)) {
            return "RECONCILIATION";
        }

        if (PROVISIONING_METHOD_REQUEST.equals(provisioningMethod)) {
            return "REQUEST";
        }

        if (PROVISIONING_METHOD_RULE.equals(provisioningMethod)) {
            return "RULE-BASED ROLE-ASSIGNMENT";
        }

        if (PROVISIONING_METHOD_ACCESSPOLICY_VIA_REQUEST.equals(provisioningMethod)) {
            return "ACCESS POLICY VIA REQUEST";
        }
        return "UNKNOWN";
    }

    /**
     * Multiplier applied in compareRiskTo. At -1 it reverses natural Integer order for non-null
     * risks.
     */
    private static int riskLevelOrder = -1;

    /**
     * Example: risk1=3 and risk2=1 gives 1 from Integer.compareTo, then -1 after the multiplier,
     * so an ascending sort puts 3 before 1. The null cases are not multiplied: a null against any
     * non-null risk always returns -1, so nulls sort first.
     */
    public static int compareRiskTo(Integer risk1, Integer risk2) {
        if (risk1 == null &&
            risk2 == null) {
            return 0;
        }

        if (risk1 != null &&
            risk2 != null) {
            return (riskLevelOrder * risk1.compareTo(risk2));
        }

        if (risk1 == null) {
            return -1;
        }

        return 1;
    }

    /**
     * Natural Integer order with null ranked below every non-null value. Example: (null, 5) gives
     * -1 and (5, null) gives 1.
     */
    public static int compareTo(Integer value1,
                                Integer value2) {
        if (value1 == null &&
            value2 == null) {
            return 0;
        }

        if (value1 != null && value2 != null) {
            return value1.compareTo(value2);
        }

        if (value1 == null) {
            return -1;
        }

        return 1;
    }

    /**
     * Same null handling as the Integer overload. Boolean.compareTo ranks false below true, so the
     * order is null, false, true.
     */
    public static int compareTo(Boolean value1,
                                Boolean value2) {
        if (value1 == null && value2 == null) {
            return 0;
        }

        if (value1 != null && value2 != null) {
            return value1.compareTo(value2);
        }

        if (value1 == null) {
            return -1;
        }

        return 1;
    }


    /**
     * Prefixes a label to the raw number. A null or unmatched level still prints its value, e.g.
     * "UNKNOWN(null)".
     */
    public static String riskToString(Integer riskLevel) {
        if (RISK_LEVEL_HIGH.equals(riskLevel)) {
            return "HIGH(" + riskLevel + ")";
        } else if (RISK_LEVEL_LOW.equals(riskLevel)) {
            return "LOW(" + riskLevel + ")";
        } else if (RISK_LEVEL_MEDIUM.equals(riskLevel)) {
            return "MEDIUM(" + riskLevel + ")";
        } else {
            return "UNKNOWN(" + riskLevel + ")";
        }
    }

    /* sets the last certification decisions on RoleGrants/Accounts/AccountAttributeValues
     * @param users
     * @param lastCertificationDecisions
     */
    public static void setLastCertificationDecisionsOnUsers(List<User> users,
                                                      List<LastCertDecision> lastCertificationDecisions) {
        // Built once from the whole decision list and reused for every role grant, account and
        // attribute value below.
        LastCertificationDecisionFinder finder = new LastCertificationDecisionFinder(lastCertificationDecisions);
        for (User user : users) {
            if (user.getRoleGrants() != null) {
                for (RoleGrant roleGrant : user.getRoleGrants()) {
                    Integer decision = finder.findLastRoleCertificationDecision(roleGrant);
                    // The setter and date stamp run only when the decision differs, so
                    // riskUpdateDate keeps marking real changes for the find*ToUpdate methods.
                    if (!decision.equals(roleGrant.getLastCertificationDecision())) {
                        roleGrant.setLastCertificationDecision(decision);
                        roleGrant.setRiskUpdateDate(new Date());
                    }
                }
            }

            if (user.getAccounts() != null) {
                for (Account account : user.getAccounts()) {
                    // Account decisions are looked up by user and account. Attribute-value
                    // decisions below add the value as a third key.
                    Integer decision = finder.findLastCertificationDecision(user, account);
                    if (!decision.equals(account.getLastCertificationDecision())) {
                        account.setLastCertificationDecision(decision);
                        account.setRiskUpdateDate(new Date());
                    }
                    // Skips only the attribute-value loop. The account's own decision has already
                    // been applied above.
                    if (account.getAttributeValues() == null) {
                        continue;
                    }
                    for (AccountAttributeValue accountAttributeValue : account.getAttributeValues()) {
                        Integer decision2 = finder.findLastCertificationDecision(user, account, accountAttributeValue);
                        if (!decision2.equals(accountAttributeValue.getLastCertificationDecision())) {
                            accountAttributeValue.setLastCertificationDecision(decision2);
                            accountAttributeValue.setRiskUpdateDate(new Date());
                        }
                    }
                }
            }
        }
    }

    /**
     * Find accounts whose risk was updated after the cutoff date, or never
     * (those get their risk update date set to now).
     * @param users
     * @param cutOffDate
     * @return list of accounts to update
     */
    public static List<Account> findAccountsToUpdate(List<User> users, Date cutOffDate) {
        // Date.after is strict, so a stamp exactly equal to cutOffDate is excluded and one a
        // millisecond later is included.
        List<Account> accounts = new ArrayList<Account>();
        for (User user : users) {
            if (user.getAccounts() != null) {
                for (Account account : user.getAccounts()) {
                    // An account with no stamp is treated as changed. It is stamped now and
                    // included, so a later call with any earlier cutoff also returns it.
                    if (account.getRiskUpdateDate() == null) {
                        account.setRiskUpdateDate(new Date());
                        accounts.add(account);
                    } else if (account.getRiskUpdateDate().after(cutOffDate)) {
                        accounts.add(account);
                    }
                }
            }
        }
        return accounts;
    }

    /**
     * Find role grants whose risk was updated after the cutoff date, or never
     * (those get their risk update date set to now).
     * @param users
     * @param cutOffDate
     * @return list of role grants to update
     */
    public static List<RoleGrant> findRoleGrantsToUpdate(List<User> users,
                                                           Date cutOffDate) {
        // Same selection rule as findAccountsToUpdate: a missing stamp is set to now and included,
        // and otherwise only stamps strictly after the cutoff qualify.
        List<RoleGrant> globalUserRoles = new ArrayList<RoleGrant>();
        for (User user : users) {
            if (user.getRoleGrants() != null) {
                for (RoleGrant roleGrant : user.getRoleGrants()) {
                    if (roleGrant.getRiskUpdateDate() == null) {
                        roleGrant.setRiskUpdateDate(new Date());
                        globalUserRoles.add(roleGrant);
                    } else if (roleGrant.getRiskUpdateDate().after(cutOffDate)) {
                        globalUserRoles.add(roleGrant);
                    }
                }
            }
        }
        return globalUserRoles;
    }

    /**
     * Starts from the configured default. A null code, and any code without a branch here (access
     * policy via request, the approval-workflow codes, unknown), keeps that default. So a grant
     * parsed as "ACCESS POLICY VIA REQUEST" is scored with the default, not the access-policy
     * level.
     */
    public static Integer findProvisioningMethodRisk(Integer provisioningMethod,
                                              RiskConfiguration riskConfig) {
        Integer provMethRisk = riskConfig.getDefaultProvisioningMethodRiskLevel();
        if (provisioningMethod == null) {
            return provMethRisk;
        }

        if (PROVISIONING_METHOD_RECONCILATION.equals(provisioningMethod)) {
            provMethRisk = riskConfig.getReconcilationRiskLevel();
        } else if (PROVISIONING_METHOD_DIRECT_PROVISIONING.equals(provisioningMethod)) {
            provMethRisk = riskConfig.getDirectProvisioningRiskLevel();
        } else if (PROVISIONING_METHOD_REQUEST.equals(provisioningMethod)) {
            provMethRisk = riskConfig.getRequestProvisioningRiskLevel();
        } else if (PROVISIONING_METHOD_ACCESSPOLICY.equals(provisioningMethod)) {
            provMethRisk = riskConfig.getAccessPolicyProvisioningRiskLevel();
        } else if (PROVISIONING_METHOD_RULE.equals(provisioningMethod)) {
            provMethRisk = riskConfig.getRuleBasedProvisioningRiskLevel();
        }

        return provMethRisk;
    }

    /**
     * A null decision, STATUS_IN_PROGRESS, and any other unlisted status all fall through to the
     * never-certified level, the same result as STATUS_NEVER_ACTED_ON.
     */
    public static Integer findLastCertificationDecisionRisk(Integer lastCert,
                                                            RiskConfiguration riskConfig) {
        if (lastCert != null) {
            if (CertificationConstants.STATUS_CERTIFIED.equals(lastCert)) {
                return riskConfig.getLastCertificationStatusCertified();
            } else if (CertificationConstants.STATUS_ABSTAIN.equals(lastCert)) {
                return riskConfig.getLastCertificationStatusAbstain();
            } else if (CertificationConstants.STATUS_EXCEPTION_ALLOWED.equals(lastCert)) {
                return riskConfig.getLastCertificationStatusExceptionAllowed();
            } else if (CertificationConstants.STATUS_REVOKED.equals(lastCert)) {
                return riskConfig.getLastCertificationStatusRevoked();
            } else if (CertificationConstants.STATUS_NEVER_ACTED_ON.equals(lastCert)) {
                return riskConfig.getLastCertificationStatusNeverCertified();
            }
        }
        return riskConfig.getLastCertificationStatusNeverCertified();
    }

    /**
     * Finds the maximum risk of all entity risks except null risks
     * @param values in input
     * @return max value of input, null only if all passed values are null.
     */
    public static Integer max(Integer... values) {
        // Example: max(null, 4, 2) checks 4 against null and keeps it, then 2 is not larger, so
        // the result is 4. max() with no arguments returns null.
        Integer max = null;

        for (Integer value : values) {
            if (value != null) {
                if ((max == null) || (max.compareTo(value) < 0)) {
                    max = value;
                }
            }
        }
        return max;
    }

    /**
     * Covers STATUS_IN_PROGRESS, which findLastCertificationDecisionRisk does not tell apart from
     * never-certified.
     */
    public static String lastCertDecToString(Integer lastCertificationDecision) {

        if (CertificationConstants.STATUS_CERTIFIED.equals(lastCertificationDecision)) {
            return " Certified";
        } else if (CertificationConstants.STATUS_ABSTAIN.equals(lastCertificationDecision)) {
            return " Abstain";
        } else if (CertificationConstants.STATUS_EXCEPTION_ALLOWED.equals(lastCertificationDecision)) {
            return "Exception Allowed";
        } else if (CertificationConstants.STATUS_REVOKED.equals(lastCertificationDecision)) {
            return "Revoked";
        } else if (CertificationConstants.STATUS_IN_PROGRESS.equals(lastCertificationDecision)) {
            return "In Progress";
        } else if (CertificationConstants.STATUS_NEVER_ACTED_ON.equals(lastCertificationDecision)) {
            return "Never Acted On";
        } else {
            return "Unknown";
        }
    }

    /**
     * Find entitlements whose risk was updated after the cutoff date, or never
     * (those get their risk update date set to now).
     * @param accounts
     * @param cutOffDate
     * @return list of entitlements to update
     */
    public static List<AccountAttributeValue> findAccountsAttributeValuesToUpdate(List<Account> accounts,
                                                                                  Date cutOffDate) {
        // Takes accounts rather than users, and applies the same stamp-and-cutoff rule to every
        // attribute value of each account.
        List<AccountAttributeValue> acctAttValues = new ArrayList<AccountAttributeValue>();

        for (Account account : accounts) {
            if (account.getAttributeValues() != null) {
                for (AccountAttributeValue actAttrVal : account.getAttributeValues()) {
                    if (actAttrVal.getRiskUpdateDate() == null) {
                        actAttrVal.setRiskUpdateDate(new Date());
                        acctAttValues.add(actAttrVal);
                    } else if (actAttrVal.getRiskUpdateDate().after(cutOffDate)) {
                        acctAttValues.add(actAttrVal);
                    }
                }
            }
        }
        return acctAttValues;
    }

    /**
     * find all ROLE IDs from roleGrants and Roles collection of all Objects in input list.
     * @param users
     * @return list of UNIQUE ROLE IDs.
     */
    public static List<Long> findAllRoleIds(List<User> users) {
        // The HashSet removes IDs shared between grants, roles and users, so the returned list's
        // order is unspecified. Unlike findAllAppInstanceIds, a null ID is not filtered out.
        Set<Long> roleIds = new HashSet<Long>();
        for (User user : users) {
            if (user.getRoleGrants() != null) {
                for (RoleGrant roleGrant : user.getRoleGrants()) {
                    roleIds.add(roleGrant.getRoleId());
                }
            }
            if (user.getRoles() != null) {
                for (Role role : user.getRoles()) {
                    roleIds.add(role.getId());
                }
            }
        }
        return new ArrayList<Long>(roleIds);
    }

    /**
     * Sets the Risk properties of users' roleGrants from the role catalog entries.
     * @param users
     * @param rolesFromCatalog
     * @param riskConfig
     */
    public static void setRoleGrantRisks(List<User> users, List<Catalog> rolesFromCatalog,
                                         RiskConfiguration riskConfig) {
        logger.finest("setRoleGrantRisks");
        // A null user list makes this a no-op. A null catalog list gives an empty map, so every
        // grant falls back to the configured defaults.
        if (users == null) {
            return;
        }
        Map<Long, Catalog> catalogMap = createCatalogMap(rolesFromCatalog);
        logger.finest("CatalogMap:" + catalogMap);
        for (User user : users) {
            logger.finest("User:" + user);
            if (user.getRoleGrants() == null) {
                continue;
            }
            for (RoleGrant roleGrant : user.getRoleGrants()) {
                logger.finest("roleGrant:" + roleGrant);

                // The map is keyed by each catalog entry's entity key parsed as a long, so a role
                // matches only if its catalog entity key is the numeric text of its role ID.
                Catalog roleFromCatalog = catalogMap.get(roleGrant.getRoleId());
                logger.finest("RoleFromCatalog:" + roleFromCatalog);
                Integer itemRisk = null;

                if (roleFromCatalog != null) {
                    itemRisk = roleFromCatalog.getItemRisk();
                }

                // Fallback chain: catalog item risk, then the configured default role risk, then
                // RISK_LEVEL_MEDIUM. With no catalog entry and a null default, the grant gets
                // RISK_LEVEL_MEDIUM.
                if (itemRisk == null) {
                    itemRisk = riskConfig.getDefaultRoleRiskLevel();
                }
                if (itemRisk == null) {
                    itemRisk = RISK_LEVEL_MEDIUM;
                }
                logger.finest("itemRisk:" + itemRisk);
                Integer provMechRisk = findProvisioningMethodRisk(roleGrant.getProvisioningMethod(),
                                                                  riskConfig);
                logger.finest("provMechRisk:" + provMechRisk);

                // now we'll set it iff new value is different from the old value.
                if (!itemRisk.equals(roleGrant.getItemRisk()) ||
                    !provMechRisk.equals(roleGrant.getProvisioningMethodRisk())) {
                    // Both risks are written together and the stamp is set, so a change in either
                    // value marks the grant for findRoleGrantsToUpdate with any cutoff earlier
                    // than now.
                    roleGrant.setItemRisk(itemRisk);
                    roleGrant.setProvisioningMethodRisk(provMechRisk);
                    roleGrant.setRiskUpdateDate(new Date());
                }
            }
        }
    }

    public static void setAccountRisks(List<User> users, List<Catalog> catalogs,
                                       RiskConfiguration riskConfig) {
        logger.finest("setAccountRisks");
        if (users == null) {
            return;
        }
        Map<Long, Catalog> catalogMap = createCatalogMap(catalogs);
        for (User user : users) {
            logger.finest("User:" + user);
            if (user.getAccounts() == null) {
                continue;
            }
            for (Account account : user.getAccounts()) {
                logger.finest("Account:" + account);

                // Accounts are matched to catalog entries by application instance ID. A null ID
                // finds no entry, since HashMap.get(null) returns null here, and the account falls
                // back to the defaults.
                Catalog acctFromCatalog = catalogMap.get(account.getAppInstanceId());
                logger.finest("AcctFromCatalog:" + acctFromCatalog);
                Integer itemRisk = null;

                if (acctFromCatalog != null) {
                    itemRisk = acctFromCatalog.getItemRisk();
                }

                if (itemRisk == null) {
                    // Uses the application-instance default, not the role default used for role
                    // grants.
                    itemRisk = riskConfig.getDefaultApplicationInstanceRiskLevel();
                }
                if (itemRisk == null) {
                    itemRisk = RISK_LEVEL_MEDIUM;
                }
                logger.finest("itemRisk:" + itemRisk);
                Integer provMechRisk = findProvisioningMethodRisk(account.getProvisioningMethod(),
                                                                  riskConfig);
                logger.finest("provMechRisk:" + provMechRisk);
                // now we'll set it iff new value is different from the old value.
                if (!itemRisk.equals(account.getItemRisk()) ||
                    !provMechRisk.equals(account.getProvisioningMethodRisk())) {
                    account.setItemRisk(itemRisk);
                    account.setProvisioningMethodRisk(provMechRisk);
                    account.setRiskUpdateDate(new Date());
                }
            }
        }
    }

    /**
     * Sets the Risk properties of entitlement assignments from their catalog entries.
     * @param users
     * @param riskConfig
     */
    public static void setEntitlementAssignmentRisks(List<User> users,
                                                     RiskConfiguration riskConfig) {
        if (users == null) {
            return;
        }
        for (User user : users) {
            if (user.getAccounts() == null) {
                continue;
            }
            for (Account account : user.getAccounts()) {
                if (account.getAttributeValues() == null) {
                    continue;
                }
                for (AccountAttributeValue entAssign : account.getAttributeValues()) {
                    // The catalog entry is read from the attribute value itself instead of a map
                    // lookup, which is why this method takes no catalog list.
                    Catalog entDefnFromCatalog = entAssign.getCatalog();
                    Integer itemRisk = null;

                    if (entDefnFromCatalog != null) {
                        itemRisk = entDefnFromCatalog.getItemRisk();
                    }

                    if (itemRisk == null) {
                        itemRisk = riskConfig.getDefaultEntitlementDefinitionRiskLevel();
                    }
                    if (itemRisk == null) {
                        itemRisk = RISK_LEVEL_MEDIUM;
                    }

                    // Resolved exactly as for role grants and accounts, so unlisted provisioning
                    // codes take the configured default.
                    Integer provMechRisk =
                        findProvisioningMethodRisk(entAssign.getProvisioningMethod(),
                                                                               riskConfig);

                    // now we'll set it iff new value is different from the old value.
                    if (!itemRisk.equals(entAssign.getItemRisk()) ||
                        !provMechRisk.equals(entAssign.getProvisioningMethodRisk())) {
                        entAssign.setItemRisk(itemRisk);
                        entAssign.setProvisioningMethodRisk(provMechRisk);
                        entAssign.setRiskUpdateDate(new Date());
                    }
                }
            }
        }
    }

    /**
     * Long.parseLong throws NumberFormatException for a null or non-numeric entity key, which
     * aborts the calling set*Risks method. If two entries share a key, the later one in the list
     * replaces the earlier.
     */
    private static Map<Long, Catalog> createCatalogMap(List<Catalog> catalogs) {
        Map<Long, Catalog> catalogMap = new HashMap<Long, Catalog>();
        if (catalogs != null) {
            for (Catalog catalog : catalogs) {
                catalogMap.put(Long.parseLong(catalog.getEntityKey()), catalog);
            }
        }
        return catalogMap;
    }

    /**
     * Find all app instanceIds associated with accounts in users list
     * @param users
     * @return list of AppInstanceIds
     */
    public static List<Long> findAllAppInstanceIds(List<User> users) {
        // A null user list gives an empty list. Null application instance IDs are skipped, and the
        // set makes the result unique with no defined order.
        Set<Long> appInstanceIds = new HashSet<Long>();
        if (users != null) {
            for (User user : users) {
                if (user.getAccounts() != null) {
                    for (Account account : user.getAccounts()) {
                        if (account.getAppInstanceId() != null) {
                            appInstanceIds.add(account.getAppInstanceId());
                        }
                    }
                }
            }
        }
        return new ArrayList<Long>(appInstanceIds);
    }

}
