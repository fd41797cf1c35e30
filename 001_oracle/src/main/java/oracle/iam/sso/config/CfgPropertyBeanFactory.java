/*
 * Each getter makes a new, empty property group and hands its property list, together with the
 * caller's map, to InputCollecter.seedUsrInputs. It then returns that same object, now filled. The
 * getters share no state, so they can be called in any order and each call yields a separate
 * group.
 */
package oracle.iam.sso.config;

import java.util.Map;

import oracle.iam.sso.config.io.InputCollecter;
import oracle.iam.sso.config.props.AbstractCfgProperties;
import oracle.iam.sso.config.props.AccessCfgProperties;
import oracle.iam.sso.config.props.CSFCfgProperties;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.LDAPUpgradeProperties;
import oracle.iam.sso.config.props.MDSCfgProperties;
import oracle.iam.sso.config.props.WeblogicCfgProperties;

/**
 * Builds each group of inputs with its values: from the given parameters, otherwise from the
 * profile file and the console.
 */
public class CfgPropertyBeanFactory {

	public static AccessCfgProperties getAccessCfgProperties(Map<String, String> params) {
		return seed(new AccessCfgProperties(), params);
	}

	public static MDSCfgProperties getMDSCfgProperties(Map<String, String> params) {
		return seed(new MDSCfgProperties(), params);
	}

	public static CSFCfgProperties getCSFCfgProperties(Map<String, String> params) {
		return seed(new CSFCfgProperties(), params);
	}

	public static WeblogicCfgProperties getWeblogicCfgProperties(Map<String, String> params) {
		return seed(new WeblogicCfgProperties(), params);
	}

	public static LDAPCfgProperties getLDAPCfgProperties(Map<String, String> params) {
		return seed(new LDAPCfgProperties(), params);
	}

	public static LDAPUpgradeProperties getLDAPUpgradeProperties(Map<String, String> params) {
		return seed(new LDAPUpgradeProperties(), params);
	}

	/**
	 * The bound on T keeps the concrete subtype, so callers get, e.g., LDAPCfgProperties back
	 * without a cast. The object is filled in place, not copied.
	 */
	private static <T extends AbstractCfgProperties> T seed(T cfgProps, Map<String, String> params) {
		InputCollecter.seedUsrInputs(cfgProps.getCfgPropertiesList(), params);
		return cfgProps;
	}
}
