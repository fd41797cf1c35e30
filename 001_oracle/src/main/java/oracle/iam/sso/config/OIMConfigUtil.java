package oracle.iam.sso.config;

import java.util.Map;
import oracle.iam.sso.resources.LRB;

/**
 * The modes of the current run of the configuration tool, which decide what inputs are needed,
 * and the webgate version asked for.
 */
public class OIMConfigUtil {

	/**
	 * These flags are static, so they are shared by everything in the JVM. Open mode is on until
	 * it is turned off.
	 */
	private static boolean openMode = true;

	private static boolean automatedThroughMBean = false;

	private static boolean enableSSOOnly = false;

	private static boolean updateTAPArtifactsOperation = false;

	public static boolean isOpenMode() {
		return openMode;
	}

	public static void setOpenMode(boolean openMode) {
		OIMConfigUtil.openMode = openMode;
	}

	public static boolean isAutomatedThroughMBean() {
		return automatedThroughMBean;
	}

	public static void setAutomatedThroughMBean(boolean automatedThroughMBean) {
		OIMConfigUtil.automatedThroughMBean = automatedThroughMBean;
	}

	public static boolean isEnableSSOOnly() {
		return enableSSOOnly;
	}

	public static void setEnableSSOOnly(boolean enableSSOOnly) {
		OIMConfigUtil.enableSSOOnly = enableSSOOnly;
	}

	public static boolean isUpdateTAPArtifactsOperation() {
		return updateTAPArtifactsOperation;
	}

	public static void setUpdateTAPArtifactsOperation(boolean updateTAPArtifactsOperation) {
		OIMConfigUtil.updateTAPArtifactsOperation = updateTAPArtifactsOperation;
	}

	/**
	 * The webgate version of the WEBGATE_TYPE input (WEBGATE_10G, WEBGATE_11G or JAVA_WEBGATE, in
	 * any case, "-" or "_" between the words). An unknown value throws IllegalArgumentException.
	 */
	public static OimCfgTool.WEBGATE_VERSION getWebgateVersion(Map<String, String> params) {
		// Builds and seeds a fresh access bean, which may read the profile or the console again.
		String webgateType = CfgPropertyBeanFactory.getAccessCfgProperties(params).getWebgateType().val();
		if (webgateType == null)
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-3130008"));
		// For example, " webgate-11g" becomes "WEBGATE_11G". Case is changed under the default
		// locale.
		return OimCfgTool.WEBGATE_VERSION.valueOf(webgateType.trim().toUpperCase().replace('-', '_'));
	}
}
