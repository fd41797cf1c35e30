package oracle.iam.sso.oam.impl;

import oracle.iam.platform.Platform;
import oracle.iam.sso.api.AutoLoginProvider;

/**
 * Hands out an automatic login provider for the access server of the SSO configuration.
 */
public abstract class OAMAutoLoginProviderFactory {

    /**
     * A new provider for each login, since a provider keeps the state of one login.
     */
    public static AutoLoginProvider getAutoLoginProvider() {
        // Reads the SSO configuration on every call, so each provider sees the current settings.
        return new OAMAutoLoginProvider(Platform.getConfiguration().getSSOConfig());
    }
}
