/*
 * Plugin contract for two configuration queries: whether challenge questions are disabled for OIM,
 * and the change-password URL. Either call may throw SystemConfigurationHandlerException.
 */
package oracle.iam.platform.canonic.plugin;

import oracle.iam.platform.canonic.exception.SystemConfigurationHandlerException;

/**
 * Exposes system configuration settings to OIM consumers.
 */
public interface SystemConfigurationPlugin {

    public boolean isChallengeQuestionsDisabledForOIM()    throws SystemConfigurationHandlerException ;

    public String getChangePasswordURL()  throws SystemConfigurationHandlerException ;


}
