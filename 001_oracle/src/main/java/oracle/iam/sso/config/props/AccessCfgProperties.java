/*
 * Declares the ten access server inputs, each through addProperty so it also joins the group's
 * list, and exposes each by a getter. The group serves UpdateOIMConfig, SetupWiring and
 * UpgradeToOAM11gWebgate. OIMConfigHandler writes these values into ssoConfig, and OIMConfigUtil
 * turns WEBGATE_TYPE into a webgate version.
 */
package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * The access server and webgate settings seeded in the SSO configuration of oim-config.xml.
 */
public class AccessCfgProperties extends AbstractCfgProperties {

	private final Property accessServerHost;
	private final Property accessServerPort;
	private final Property accessGateId;
	private final Property cookieDomain;
	private final Property cookieExpiryInterval;
	private final Property transferMode;
	private final Property webgateType;
	private final Property ssoEnabledFlag;
	private final Property tapEndpointUrl;
	private final Property oamServerVersion;

	public AccessCfgProperties() {
		super("Access Server Configuration", OPERATIONS.UpdateOIMConfig, OPERATIONS.SetupWiring, OPERATIONS.UpgradeToOAM11gWebgate);
		accessServerHost = addProperty("ACCESS_SERVER_HOST", null, false);
		accessServerPort = addProperty("ACCESS_SERVER_PORT", null, false);
		accessGateId = addProperty("ACCESS_GATE_ID", null, false);
		cookieDomain = addProperty("COOKIE_DOMAIN", null, false);
		// The automatic login sets a cookie max age only for intervals above zero, so -1 leaves
		// its cookies without one.
		cookieExpiryInterval = addProperty("COOKIE_EXPIRY_INTERVAL", "-1", false);
		transferMode = addProperty("OAM_TRANSFER_MODE", "OPEN", false);
		// After upper-casing, with "-" turned into "_", the value must name a WEBGATE_VERSION
		// constant, or getWebgateVersion throws IllegalArgumentException.
		webgateType = addProperty("WEBGATE_TYPE", "WEBGATE_11G", false);
		ssoEnabledFlag = addProperty("SSO_ENABLED_FLAG", "true", false);
		// Neither has a default; the TAP update throws when the endpoint is null or empty.
		tapEndpointUrl = addProperty("TAP_ENDPOINT_URL", null, false);
		oamServerVersion = addProperty("OAM_SERVER_VERSION", null, false);
	}

	public Property getAccessServerHost() {
		return accessServerHost;
	}

	public Property getAccessServerPort() {
		return accessServerPort;
	}

	public Property getAccessGateId() {
		return accessGateId;
	}

	public Property getCookieDomain() {
		return cookieDomain;
	}

	public Property getCookieExpiryInterval() {
		return cookieExpiryInterval;
	}

	public Property getTransferMode() {
		return transferMode;
	}

	public Property getWebgateType() {
		return webgateType;
	}

	public Property getSsoEnabledFlag() {
		return ssoEnabledFlag;
	}

	public Property getTapEndpointUrl() {
		return tapEndpointUrl;
	}

	public Property getOamServerVersion() {
		return oamServerVersion;
	}
}
