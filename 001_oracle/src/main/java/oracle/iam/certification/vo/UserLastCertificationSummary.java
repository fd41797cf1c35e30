package oracle.iam.certification.vo;

import java.util.HashMap;
import java.util.Map;

/**
 * Summary of a user's last certification. User's certification summary contains information about the
 * latest state of the user's accounts,  entitlements and roles.
 */
public class UserLastCertificationSummary {
    private Map<Long, IDCAccount> accounts; //map of accountId, IDCAccount
    private Map<Long, Map<Long, Map<Long,IDCAccountAttribute>>> accountAttributes; // map of accountId, (map of attrId, (map of valueId, IDCAccountAttribute))
    private Map<Long, IDCRole> roles; //map of roleId, IDCRole

    /**
     * All three maps start null, so the getters may return null. The put methods create the maps
     * on first use, and the lookup methods treat a null map as absent.
     */
    public UserLastCertificationSummary() {
    }

    /**
     * Gets the accounts. The accounts are stored by IAM account identifier.
     *
     * @return the accounts
     */
    public Map<Long, IDCAccount> getAccounts() {
        return accounts;
    }

    /**
     * Sets the accounts.
     *
     * @param accounts the new accounts
     */
    public void setAccounts(Map<Long, IDCAccount> accounts) {
        // The map is kept by reference, so later putAccount calls write into the caller's map. It
        // must be mutable for that.
        this.accounts = accounts;
    }


    /**
     * Gets the accountAttributes map. The  accounts are stored by IAM account id, then
     * by attribute id, then by value id
     *
     * @return the accountAttributes
     */
    public Map<Long, Map<Long, Map<Long, IDCAccountAttribute>>> getAccountAttributes() {
        return accountAttributes;
    }

    /**
     * Sets  the accountAttributes map. The  accounts are stored by IAM account id, then
     * by attribute id, then by value id
     *
     * @param accountAttributes the accountAttributes to set
     */
    public void setAccountAttributes(Map<Long, Map<Long, Map<Long, IDCAccountAttribute>>> accountAttributes) {
        // putAccountAttribute writes into the outer and inner maps of a map set here, so every
        // level must be mutable.
        this.accountAttributes = accountAttributes;
    }

    /**
     * Gets the roles. The roles are stored by IAM role identifier.
     *
     * @return the roles
     */
    public Map<Long, IDCRole> getRoles() {
        return roles;
    }

    /**
     * Sets the roles. The roles are stored by IAM role ID.
     *
     * @param roles the roles to set
     */
    public void setRoles(Map<Long, IDCRole> roles) {
        this.roles = roles;
    }

    /**
     * Gets the account from accounts map.
     * @param iamAccountId account ID
     * @return the account. Returns null if absent.
     */
    public IDCAccount getAccount(Long iamAccountId) {
        IDCAccount result = null;
        if(accounts != null) {
            result = accounts.get(iamAccountId);
        }
        return result;
    }


    /**
     * Gets the account attribute  from the accountAttributes map for  an account ID.
     * @param iamAccountId account ID
     * @return the account attributes map. Returns null if absent.
     */
    public Map<Long, Map<Long, IDCAccountAttribute>> getAccountAttributes(Long iamAccountId) {
        Map<Long, Map<Long, IDCAccountAttribute>>  result = null;
        if(accountAttributes != null) {
            result = accountAttributes.get(iamAccountId);
        }
        return result;
    }

    /**
     * Gets the account attribute  from the accountAttributes map for  an attribute ID.
     * @param iamAccountId account ID
     * @param attributeId - attribute ID
     * @return the account attributes map. Returns null if absent.
     */
    public Map<Long, IDCAccountAttribute> getAccountAttributes(Long iamAccountId, Long attributeId) {
        Map<Long, IDCAccountAttribute>  result = null;
        // A missing account or a missing attribute at either level gives null.
        Map<Long, Map<Long, IDCAccountAttribute>> attrs = getAccountAttributes(iamAccountId);
        if(attrs != null) {
            result = attrs.get(attributeId);
        }
        return result;
    }


    /**
     * Gets the role from roles map.
     * @param iamRoleId role ID
     * @return the role. Returns null if absent.
     */
    public IDCRole getRole(Long iamRoleId) {
        IDCRole result = null;
        if(roles != null) {
            result = roles.get(iamRoleId);
        }
        return result;
    }

    /**
     * Checks if accounts, accountAttributes and roles are empty.
     *
     * @return true if accounts, accountAttributes and roles are empty
     */
    public boolean isEmpty() {
        // Sizes count keys only. An account entry whose inner attribute maps are all empty still
        // makes this false.
        return ((accounts == null || accounts.size() == 0) &&
                (accountAttributes == null || accountAttributes.size() == 0) &&
                (roles == null || roles.size() == 0));
    }

    /**
     * Adds an account to accounts map.
     *
     * @param iamAccountId account identifier
     * @param account account to add
     */
    public void putAccount(Long iamAccountId, IDCAccount account) {
        // A null id or account is ignored without error. An existing entry with the same id is
        // replaced.
        if(iamAccountId != null && account != null) {
            if(accounts == null) {
                accounts = new HashMap<Long, IDCAccount>();
            }
            accounts.put(iamAccountId, account);
        }
    }



    /**
     * Adds a  role to roles map.
     *
     * @param iamRoleId role identifier
     * @param role role to add
     */
    public void putRole(Long iamRoleId, IDCRole role) {
        // A null id or role is ignored. A duplicate id replaces the earlier role.
        if(iamRoleId != null && role != null) {
            if(roles == null) {
                roles = new HashMap<Long, IDCRole>();
            }
            roles.put(iamRoleId, role);
        }
    }

    /**
     * Adds an  account attribute to the accountAttributes map.
     * The accountAttributes are stored in a map of  account ID, (map of attribute ID, (map of value ID, IDCAccountAttribute) )
     * @param iamAccountId - account ID
     * @param attributeId  - attribute ID
     * @param valueId - value ID
     * @param attr - IDCAccountAttribute to store
     */
    public void putAccountAttribute(Long iamAccountId, Long attributeId, Long valueId, IDCAccountAttribute attr) {
        // If any argument is null, nothing is stored. Missing intermediate maps are created, so
        // one call builds the whole account, attribute, value path. A repeated value id replaces
        // the earlier attribute.
        if(iamAccountId != null && attributeId != null && valueId != null && attr != null) {
            if(accountAttributes == null) {
                accountAttributes = new HashMap<Long, Map<Long, Map<Long, IDCAccountAttribute>>> ();
            }

            // The outer map must exist before this lookup, which the block above ensures.
            Map<Long, Map<Long, IDCAccountAttribute>> attrMap = accountAttributes.get(iamAccountId);

            if(attrMap == null) {
                attrMap = new HashMap<Long, Map<Long, IDCAccountAttribute>>();
                accountAttributes.put(iamAccountId, attrMap);
            }

            Map<Long, IDCAccountAttribute> valueMap = attrMap.get(attributeId);
            if(valueMap == null) {
                valueMap = new HashMap<Long, IDCAccountAttribute>();
                attrMap.put(attributeId, valueMap);
            }
            valueMap.put(valueId, attr);
        }

    }
}
