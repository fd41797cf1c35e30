package oracle.iam.certification.internal.api;

import java.util.Date;
import java.util.List;
import java.util.Set;

import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.vo.CertificationCreationContext;
import oracle.iam.certification.vo.EventListener;
import oracle.iam.certification.vo.EventTriggerData;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;

/**
 * Server-side part of the certification administration service, used by the scheduled tasks that
 * generate certifications: the creation of certifications from a definition's settings, and the
 * trigger data that event listeners collect.
 * <p>
 * The create methods share their leading parameters: the certification name, the main reviewer
 * (a user id or one of the CERTIFIER_TYPE_* values), the incremental settings, the certification
 * period and end date, and the configuration. Messages about items left out are added to the
 * context; certificationCreator, when given, is recorded as the creator. The forms that take a set
 * of user ids create certifications for those users only.
 */
public interface CertificationAdministrationServiceInternal extends CertificationAdministrationService {

    /**
     * Here the incremental settings come before the certification period and end date. The data
     * owner methods take the period and end date first, so arguments cannot simply be shifted
     * between the two families.
     */
    void createRoleCertificationsBySelectedRoles(String certificationName, Long mainReviewerId,
            List<Long> roleIds, Boolean incremental, Date incrementalBaseDate,
            Boolean incrementalWithPreviousStatus, Date certificationPeriod, Date certificationEndDate,
            IDCConfiguration configuration, String certificationCreator, CertificationCreationContext context)
            throws CertificationEngineException;

    /**
     * Same parameters as the selected-roles form, except that the ids are organization ids.
     */
    void createRoleCertificationsByOrganizations(String certificationName, Long mainReviewerId,
            List<Long> organizationIds, Boolean incremental, Date incrementalBaseDate,
            Boolean incrementalWithPreviousStatus, Date certificationPeriod, Date certificationEndDate,
            IDCConfiguration configuration, String certificationCreator, CertificationCreationContext context)
            throws CertificationEngineException;

    /**
     * The users are passed as a list of ids.
     */
    void createUserCertificationsBySelectedUsers(String certificationName, Long mainReviewerId,
            List<Long> userIds, Boolean incremental, Date incrementalBaseDate,
            Boolean incrementalWithPreviousStatus, Date certificationPeriod, Date certificationEndDate,
            IDCConfiguration configuration, String certificationCreator, CertificationCreationContext context)
            throws CertificationEngineException;

    /**
     * Same as the form above but without certificationCreator, so no creator is passed on.
     */
    void createUserCertificationsBySelectedUsers(String certificationName, Long mainReviewerId,
            List<Long> userIds, Boolean incremental, Date incrementalBaseDate,
            Boolean incrementalWithPreviousStatus, Date certificationPeriod, Date certificationEndDate,
            IDCConfiguration configuration, CertificationCreationContext context)
            throws CertificationEngineException;

    /**
     * Takes organization ids, but there is no form that narrows the result to a set of users.
     */
    void createUserCertificationsByBusinessUnits(String certificationName, Long mainReviewerId,
            List<Long> organizationIds, Boolean incremental, Date incrementalBaseDate,
            Boolean incrementalWithPreviousStatus, Date certificationPeriod, Date certificationEndDate,
            IDCConfiguration configuration, String certificationCreator, CertificationCreationContext context)
            throws CertificationEngineException;

    /**
     * The userIds set narrows the certifications to those users. It sits after
     * certificationCreator and before context.
     */
    void createUserCertificationsByBusinessUnits(String certificationName, Long mainReviewerId,
            List<Long> organizationIds, Boolean incremental, Date incrementalBaseDate,
            Boolean incrementalWithPreviousStatus, Date certificationPeriod, Date certificationEndDate,
            IDCConfiguration configuration, String certificationCreator, Set<Long> userIds,
            CertificationCreationContext context) throws CertificationEngineException;

    /**
     * Takes two id lists, users first and application instances second. Both are List<Long>, so
     * swapping them still compiles.
     */
    void createApplicationCertificationsBySelectedUsers(String certificationName, Long mainReviewerId,
            List<Long> userIds, List<Long> applicationInstanceIds, Boolean incremental,
            Date incrementalBaseDate, Boolean incrementalWithPreviousStatus, Date certificationPeriod,
            Date certificationEndDate, IDCConfiguration configuration, String certificationCreator,
            CertificationCreationContext context) throws CertificationEngineException;

    /**
     * Same as the form above but without certificationCreator.
     */
    void createApplicationCertificationsBySelectedUsers(String certificationName, Long mainReviewerId,
            List<Long> userIds, List<Long> applicationInstanceIds, Boolean incremental,
            Date incrementalBaseDate, Boolean incrementalWithPreviousStatus, Date certificationPeriod,
            Date certificationEndDate, IDCConfiguration configuration, CertificationCreationContext context)
            throws CertificationEngineException;

    /**
     * Organization ids come first, then application instance ids. Both are List<Long>, so their
     * order is not checked by the compiler.
     */
    void createApplicationCertificationsByBusinessUnits(String certificationName, Long mainReviewerId,
            List<Long> organizationIds, List<Long> applicationInstanceIds, Boolean incremental,
            Date incrementalBaseDate, Boolean incrementalWithPreviousStatus, Date certificationPeriod,
            Date certificationEndDate, IDCConfiguration configuration, String certificationCreator,
            CertificationCreationContext context) throws CertificationEngineException;

    /**
     * The userIds set narrows the certifications to those users. It sits after
     * certificationCreator and before context.
     */
    void createApplicationCertificationsByBusinessUnits(String certificationName, Long mainReviewerId,
            List<Long> organizationIds, List<Long> applicationInstanceIds, Boolean incremental,
            Date incrementalBaseDate, Boolean incrementalWithPreviousStatus, Date certificationPeriod,
            Date certificationEndDate, IDCConfiguration configuration, String certificationCreator,
            Set<Long> userIds, CertificationCreationContext context) throws CertificationEngineException;

    /**
     * One data owner certification for the given entitlement values, or for the given users'
     * values when no values are given.
     */
    void createDataOwnerCertification(String certificationName, Long mainReviewerId,
            Date certificationPeriod, Date certificationEndDate, Boolean incremental, Date incrementalBaseDate,
            Boolean incrementalWithPreviousStatus, List<IDCEndPointAttributeValue> attributeValues,
            List<Long> userIds, IDCConfiguration configuration, String certificationCreator,
            CertificationCreationContext context) throws CertificationEngineException;

    /**
     * One data owner certification per data owner of the given entitlement values.
     */
    void createDataOwnerCertifications(String certificationName, Long mainReviewerId,
            Date certificationPeriod, Date certificationEndDate, Boolean incremental, Date incrementalBaseDate,
            Boolean incrementalWithPreviousStatus, List<IDCEndPointAttributeValue> attributeValues,
            IDCConfiguration configuration, String certificationCreator, CertificationCreationContext context)
            throws CertificationEngineException;

    /**
     * One data owner certification per data owner of the given entitlement values, or of the
     * values of the selected ids when no values are given.
     */
    void createDataOwnerCertifications(String certificationName, Long mainReviewerId,
            Date certificationPeriod, Date certificationEndDate, Boolean incremental, Date incrementalBaseDate,
            Boolean incrementalWithPreviousStatus, List<IDCEndPointAttributeValue> attributeValues,
            List<Long> selectedIds, IDCConfiguration configuration, String certificationCreator,
            CertificationCreationContext context) throws CertificationEngineException;

    /**
     * The event listener whose rule set has the given name, or null.
     */
    EventListener loadEventListenerByRuleSetName(String ruleSetName) throws CertificationEngineException;

    /**
     * The names of the rule sets that have trigger data waiting.
     */
    List<String> getRuleSetNamesFromTriggerData() throws CertificationEngineException;

    /**
     * The number of objects waiting for the rule set, without loading them.
     */
    Integer getTriggerDataCountByRuleSetName(String ruleSetName) throws CertificationEngineException;

    /**
     * The objects waiting for the rule set.
     */
    List<EventTriggerData> getTriggerDataByRuleSetName(String ruleSetName) throws CertificationEngineException;

    /**
     * Removes every waiting object of the rule set in one call, not one by one.
     */
    void deleteTriggerDataByRuleSetName(String ruleSetName) throws CertificationEngineException;
}
