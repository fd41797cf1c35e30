package oracle.iam.oimcommon.impl;

import oracle.iam.catalog.api.OimCatalogOiaIntegration;
import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * The default risk of catalog items: the default risk level that the server's risk configuration
 * gives roles, application instances and entitlements (its initial levels while none is saved).
 * Declared for its plugin point in the catalog feature's plugin document.
 */
public class OimCatalogOiaIntegrationImpl implements OimCatalogOiaIntegration {

    /**
     * @throws IllegalArgumentException for a type that is no catalog item type
     */
    public int getRiskValue(OIMType oimType) throws Exception {
        RiskConfiguration configuration = Platform.getService(CertificationAdministrationService.class)
            .loadRiskConfiguration();
        // When no configuration is saved, a fresh RiskConfiguration stands in, so its initial
        // default levels are returned.
        if (configuration == null) {
            configuration = new RiskConfiguration();
        }
        // A null oimType throws NullPointerException here, because the switch is on an enum.
        switch (oimType) {
        case Role:
            return configuration.getDefaultRoleRiskLevel().intValue();
        case ApplicationInstance:
            return configuration.getDefaultApplicationInstanceRiskLevel().intValue();
        case Entitlement:
            return configuration.getDefaultEntitlementDefinitionRiskLevel().intValue();
        default:
            // Any other OIMType value is not a catalog item, and getValue names it in the message.
            throw new IllegalArgumentException(oimType.getValue());
        }
    }
}
