/*
 * Answers the platform's certification-context authorization questions by handing each one to the
 * helper obtained from CertificationContextHelperImpl.getCertificationContextHelper() on every
 * call. Each method starts from a denying default, NO_ACCESS or false, replaces it with the
 * helper's answer, and on any exception logs a warning and returns that default, so helper
 * failures never reach the caller.
 */
package oracle.iam.certification.plugins;

import java.util.logging.Level;

import oracle.iam.certification.impl.authorization.CertificationContextHelper;
import oracle.iam.certification.impl.authorization.CertificationContextHelperImpl;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.spi.CertificationContextResolver;

public class CertificationContextResolverImpl
        implements CertificationContextResolver {

    private static final String CLASSNAME = CertificationContextResolverImpl.class.getName();

    @Override
    public PolicyConstants.OperationContextAppRoles getCertificationContextAppRole(String subjectId, PolicyConstants.Resources entityType, String entityId) {
        final String METHODNAME = "getCertificationContextAppRole";
        // PluginLog.DEBUG is the constant true, so entry and exit records are always issued;
        // whether they show depends on the logger level, since entering and exiting log at FINER.
        if (PluginLog.DEBUG) {
            PluginLog.LOGGER.entering(CLASSNAME, "getCertificationContextAppRole");
        }
        PolicyConstants.OperationContextAppRoles result = PolicyConstants.OperationContextAppRoles.NO_ACCESS;
        // Obtaining the helper sits inside the try, so a failure to get it also ends in the
        // NO_ACCESS default.
        try {
            final CertificationContextHelper certificationContextHelper = CertificationContextHelperImpl.getCertificationContextHelper();
            result = certificationContextHelper.getCertificationContextAppRole(subjectId, entityType, entityId);
        } catch (Exception ex) {
            PluginLog.LOGGER.logp(Level.WARNING, CLASSNAME, "getCertificationContextAppRole", "IAM-8050011", ex);
        }
        if (PluginLog.DEBUG) {
            PluginLog.LOGGER.exiting(CLASSNAME, "getCertificationContextAppRole", result.getId());
        }
        return result;
    }

    @Override
    public boolean hasProvisionedByRequestViewAccess(String requestID) {
        final String METHODNAME = "hasRequestAccess";
        if (PluginLog.DEBUG) {
            PluginLog.LOGGER.entering(CLASSNAME, "hasRequestAccess");
        }
        // Stays false unless the helper answers without throwing.
        boolean hasAccess = false;
        try {
            final CertificationContextHelper certificationContextHelper = CertificationContextHelperImpl.getCertificationContextHelper();
            hasAccess = certificationContextHelper.hasProvisioningRequestViewAccess(requestID);
        } catch (Exception ex) {
            PluginLog.LOGGER.logp(Level.WARNING, CLASSNAME, "hasRequestAccess", "IAM-8050011", ex);
        }
        if (PluginLog.DEBUG) {
            PluginLog.LOGGER.exiting(CLASSNAME, "hasRequestAccess", hasAccess);
        }
        return hasAccess;
    }

    @Override
    public boolean hasCertificationViewAccess(String certificationId) {
        final String METHODNAME = "hasCertificationViewAccess";
        if (PluginLog.DEBUG) {
            PluginLog.LOGGER.entering(CLASSNAME, "hasCertificationViewAccess");
        }
        // Stays false unless the helper answers without throwing, so an error denies view access.
        boolean hasAccess = false;
        try {
            final CertificationContextHelper certificationContextHelper = CertificationContextHelperImpl.getCertificationContextHelper();
            hasAccess = certificationContextHelper.hasCertificationViewAccess(certificationId);
        } catch (Exception ex) {
            PluginLog.LOGGER.logp(Level.WARNING, CLASSNAME, "hasCertificationViewAccess", "IAM-8050011", ex);
        }
        if (PluginLog.DEBUG) {
            PluginLog.LOGGER.exiting(CLASSNAME, "hasCertificationViewAccess", hasAccess);
        }
        return hasAccess;
    }

}
