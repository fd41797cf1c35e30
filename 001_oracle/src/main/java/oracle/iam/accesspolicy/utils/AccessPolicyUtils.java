/*
 * Reads two on/off switches from system configuration through the platform's
 * SystemConfigurationService. Each method looks up one property, parses its value as a boolean,
 * and falls back to false after logging a warning when the lookup throws
 * SystemConfigurationServiceException.
 */
package oracle.iam.accesspolicy.utils;

import java.util.logging.Level;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.platform.Platform;

public class AccessPolicyUtils {

    public AccessPolicyUtils() {

    }

    //----------------------------------------------------------------------
    // check if allow Access Policy Based Multiple Account Provisioning is enabled
    //----------------------------------------------------------------------

    public boolean isMultipleAccountProvisioningSupported(){
        boolean allowMultipleAccountProvisioning = false;
        SystemConfigurationService sysConfigService = Platform.getService(SystemConfigurationService.class);
        try
        {
          // Boolean.parseBoolean returns true only for "true" in any letter case, so "TRUE"
          // enables the feature while "yes" or "1" leave it off.
          allowMultipleAccountProvisioning = Boolean.parseBoolean(sysConfigService.getSystemProperty(Constants.ALLOW_AP_BASED_MULTIPLE_ACCOUNT_PROVISIONING).getPtyValue());
        }
        catch (SystemConfigurationServiceException e)
        {
           // The result stays false, so a failed configuration lookup leaves multiple account
           // provisioning off.
           __.LOGGER.log(Level.WARNING,"IAM-4030050",e);
        }
        return allowMultipleAccountProvisioning;
    }

    //----------------------------------------------------------------------
    // check if allow Access Policy Based Entitlement Revoke If No Longer Applies Enhancement is enabled
    //----------------------------------------------------------------------
    public boolean isEntitlementRevokeIfNoLongerAppliesSupported(){
        boolean allowEntitlementRevokeIfNoLongerApplies = false;
        SystemConfigurationService sysConfigService = Platform.getService(SystemConfigurationService.class);
        try
        {
          // Parsed the same way as the multiple account switch, so only "true" in any case turns
          // the revoke behaviour on.
          allowEntitlementRevokeIfNoLongerApplies = Boolean.parseBoolean(sysConfigService.getSystemProperty(Constants.ALLOW_ENTITLEMENT_REVOKE_IF_NO_LONGER_APPLIES).getPtyValue());
        }
        catch (SystemConfigurationServiceException e)
        {
            __.LOGGER.log(Level.WARNING,"IAM-4030050",e);
        }
        return allowEntitlementRevokeIfNoLongerApplies;
    }
}
