/*
 * Most public methods check their input, call one of two stores, one for definitions,
 * configurations and certifications and one for listeners and trigger data, and turn any failure
 * into a CertificationEngineException through engineFailure. Certification jobs are scheduler jobs
 * of the creation task that carry the definition name as a parameter, which definitionOf reads
 * back to find a definition's jobs. Creation runs from the public overloads to
 * createUserCertification, which reads each user and inserts the certification and its user rows
 * before assign. assign starts the review task and records it. Both stores are fixed for the
 * service's life; the task service is built on first use.
 */
package oracle.iam.certification.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.certification.exception.AlreadyExistsException;
import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.exception.InvalidArgumentException;
import oracle.iam.certification.internal.api.CertificationAdministrationServiceInternal;
import oracle.iam.certification.soa.CertificationTaskService;
import oracle.iam.certification.soa.CertificationTaskServiceImpl;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationCreationContext;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.EventListener;
import oracle.iam.certification.vo.EventTriggerData;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.certification.vo.TotalPhases;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.TaskSupport;
import oracle.iam.scheduler.vo.Trigger;

/**
 * Certification administration: the global and risk configurations, certification definitions
 * (kept as XML, unique by name), their event listeners with the trigger data, their certification
 * jobs on the scheduler, and the creation of user certifications from a definition's settings, as
 * the certification creation job asks for them (the role, application instance, entitlement and
 * data owner ones are inherited). A user certification holds a snapshot of its users as line items
 * and is assigned to its main reviewer: one review task, started as the certification process on
 * the process engine.
 */
public class CertificationAdministrationServiceImpl extends EntityCertificationCreation
    implements CertificationAdministrationServiceInternal {

    /**
     * Used as the source class name in every log record written here.
     */
    private static final String CLASSNAME = CertificationAdministrationServiceImpl.class.getName();

    /**
     * Created with the service and never replaced; every configuration, definition, certification,
     * task and history write goes through it.
     */
    private final CertificationStore store = new CertificationStore();
    /**
     * Holds event listeners and the trigger data kept by rule set name.
     */
    private final EventListenerStore listeners = new EventListenerStore();
    /**
     * Null until getTaskService first builds it.
     */
    private CertificationTaskService taskService;

    /* Configuration */

    public void saveCertificationConfiguration(IDCConfiguration cfg) throws CertificationEngineException {
        // Both configurations go through the same private helpers and differ only in key and cast.
        saveConfiguration(CONFIGURATION_KEY_CERTIFICATION, cfg);
    }

    public IDCConfiguration loadCertificationConfiguration() throws CertificationEngineException {
        // The cast is outside the try in loadConfiguration, so an object of another type under
        // this key gives a ClassCastException, not an engine exception.
        return (IDCConfiguration) loadConfiguration(CONFIGURATION_KEY_CERTIFICATION);
    }

    public void saveRiskConfiguration(RiskConfiguration cfg) throws CertificationEngineException {
        saveConfiguration(CONFIGURATION_KEY_RISK_MAPPING, cfg);
    }

    public RiskConfiguration loadRiskConfiguration() throws CertificationEngineException {
        return (RiskConfiguration) loadConfiguration(CONFIGURATION_KEY_RISK_MAPPING);
    }

    private void saveConfiguration(String key, Object configuration) throws CertificationEngineException {
        // A null configuration is refused before the store is reached; the exception carries only
        // the key.
        if (configuration == null) {
            throw new CertificationEngineException(key);
        }
        try {
            // The current user from the context is passed as the one recorded for the save.
            store.saveConfiguration(key, configuration, ContextManager.getOIMUser());
        } catch (Exception e) {
            // Any failure, checked or not, is logged with its cause and replaced by an engine
            // exception that carries only the key, so the cause is seen only in the log.
            throw engineFailure("saveConfiguration", key, e);
        }
    }

    private Object loadConfiguration(String key) throws CertificationEngineException {
        try {
            return store.loadConfiguration(key);
        } catch (Exception e) {
            throw engineFailure("loadConfiguration", key, e);
        }
    }

    /* Certification definitions */

    /**
     * Inserts a definition without id (its name must be new) or updates the one with its id.
     */
    public Long saveCertificationDefinition(CertificationDefinition definition)
        throws InvalidArgumentException, CertificationEngineException, AlreadyExistsException {
        // The name must have a non-space character and the type must be set; a name of "   " fails
        // here like null.
        if (definition == null || isBlank(definition.getCertificationName())
            || definition.getCertificationType() == null) {
            throw new InvalidArgumentException("IAM-8010001", new String[] {
                definition == null ? null : definition.getCertificationName() });
        }
        // The definition stored under the name must be this one. With "Q1" stored as id 7, saving
        // "Q1" with id 7 passes, while id 9 or a null id fails, since 7.equals(null) is false.
        CertificationDefinition named = store.definitionByName(definition.getCertificationName());
        if (named != null && !named.getId().equals(definition.getId())) {
            throw new AlreadyExistsException("IAM-8010002", new String[] { definition.getCertificationName() });
        }
        if (definition.getIncrementalWithPreviousStatus() == null) {
            // not set is without the previous status; the event trigger job reads it unboxed
            definition.setIncrementalWithPreviousStatus(Boolean.FALSE);
        }
        try {
            // A null id means insert, and the id the store answers is returned.
            if (definition.getId() == null) {
                return store.insertDefinition(definition, ContextManager.getOIMUser());
            }
            // An id that matches no stored definition is refused rather than inserted under that
            // id.
            if (store.definitionById(definition.getId()) == null) {
                throw new InvalidArgumentException("IAM-8010003", new String[] { String.valueOf(definition.getId()) });
            }
            store.updateDefinition(definition, ContextManager.getOIMUser());
            return definition.getId();
        } catch (InvalidArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw engineFailure("saveCertificationDefinition", definition.getCertificationName(), e);
        }
    }

    public CertificationDefinition loadCertificationDefinition(String definitionName)
        throws CertificationEngineException {
        try {
            // Callers in this class read a null answer as no definition of that name.
            return store.definitionByName(definitionName);
        } catch (Exception e) {
            throw engineFailure("loadCertificationDefinition", definitionName, e);
        }
    }

    public CertificationDefinition loadCertificationDefinition(Long definitionId) throws CertificationEngineException {
        try {
            return store.definitionById(definitionId);
        } catch (Exception e) {
            throw engineFailure("loadCertificationDefinition", String.valueOf(definitionId), e);
        }
    }

    public List<CertificationDefinition> findCertificationDefinitionsByType(Integer type, Set<String> bulkLoadOptions,
                                                                            Map<String, Object> fetchOptions)
        throws CertificationEngineException {
        try {
            // The type goes straight to the store; findCertificationDefinitions passes null here
            // to get every definition.
            return store.definitions(type);
        } catch (Exception e) {
            throw engineFailure("findCertificationDefinitionsByType", String.valueOf(type), e);
        }
    }

    /**
     * The definitions that match the criteria (all when null). The criteria name the definition's
     * properties: certificationName, certificationType, description, createUser, mainReviewerId.
     */
    public List<CertificationDefinition> findCertificationDefinitions(SearchCriteria searchCriteria,
                                                                      Set<String> bulkLoadOptions,
                                                                      Map<String, Object> fetchOptions)
        throws CertificationEngineException {
        List<CertificationDefinition> found = new ArrayList<CertificationDefinition>();
        try {
            // Every definition is loaded and filtered in memory, so the cost follows the number
            // stored, whatever the criteria.
            for (CertificationDefinition definition : store.definitions(null)) {
                if (searchCriteria == null || DefinitionCriteria.matches(searchCriteria, definition)) {
                    found.add(definition);
                }
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException, from the store or from DefinitionCriteria, gives an
            // engine exception with the criteria's text and is not logged, unlike the handler
            // below.
            throw new CertificationEngineException(String.valueOf(searchCriteria));
        } catch (Exception e) {
            throw engineFailure("findCertificationDefinitions", String.valueOf(searchCriteria), e);
        }
        return found;
    }

    public void deleteCertificationDefinition(Long definitionId) throws CertificationEngineException {
        int deleted;
        try {
            deleted = store.deleteDefinition(definitionId);
        } catch (Exception e) {
            throw engineFailure("deleteCertificationDefinition", String.valueOf(definitionId), e);
        }
        // Zero rows deleted means no definition had the id; that is reported, not ignored.
        if (deleted == 0) {
            throw new CertificationEngineException(String.valueOf(definitionId));
        }
    }

    public Long getCertificationDefinitionCount(SearchCriteria searchCriteria) throws CertificationEngineException {
        // Counts by running the whole search and taking the list size.
        return Long.valueOf(findCertificationDefinitions(searchCriteria, null, null).size());
    }

    /* Event listeners and their trigger data */

    /**
     * Stores a new listener: it needs a name not in use and the name of an existing definition.
     */
    public EventListener createEventListener(EventListener evtListener)
        throws CertificationEngineException, AlreadyExistsException {
        // Checks run first: name, definition name, and that the definition exists.
        checkListener(evtListener);
        // A listener loaded under the name means the name is taken.
        if (isExistingEventListener(evtListener.getListenerName())) {
            throw new AlreadyExistsException("IAM-8010061", new String[] { evtListener.getListenerName() });
        }
        try {
            listeners.insert(evtListener);
        } catch (Exception e) {
            throw engineFailure("createEventListener", evtListener.getListenerName(), e);
        }
        // Answers the listener as reloaded from the store, not the object passed in.
        return loadEventListener(evtListener.getListenerName());
    }

    public EventListener updateEventListener(EventListener evtListener) throws CertificationEngineException {
        checkListener(evtListener);
        int updated;
        try {
            updated = listeners.update(evtListener);
        } catch (Exception e) {
            throw engineFailure("updateEventListener", evtListener.getListenerName(), e);
        }
        // Zero rows updated means no listener of that name; the caller's object is not inserted
        // instead.
        if (updated == 0) {
            throw new CertificationEngineException(evtListener.getListenerName());
        }
        // Answers the listener as reloaded, so it shows what the store kept.
        return loadEventListener(evtListener.getListenerName());
    }

    public void deleteEventListener(String name) throws CertificationEngineException {
        int deleted;
        try {
            deleted = listeners.delete(name);
        } catch (Exception e) {
            throw engineFailure("deleteEventListener", name, e);
        }
        // Zero rows deleted means no listener had the name.
        if (deleted == 0) {
            throw new CertificationEngineException(name);
        }
    }

    /** The listener of the name, or null. */
    public EventListener loadEventListener(String name) throws CertificationEngineException {
        try {
            return listeners.byName(name);
        } catch (Exception e) {
            throw engineFailure("loadEventListener", name, e);
        }
    }

    public boolean isExistingEventListener(String name) throws CertificationEngineException {
        // Existence comes from a load, so a failed lookup throws rather than answering false.
        return loadEventListener(name) != null;
    }

    public List<EventListener> findAllActiveEventListeners() throws CertificationEngineException {
        try {
            // Only listeners in the enabled status; findAllEventListeners passes null for every
            // status.
            return listeners.listeners(EventListener.STATUS_ENABLED);
        } catch (Exception e) {
            throw engineFailure("findAllActiveEventListeners", String.valueOf(EventListener.STATUS_ENABLED), e);
        }
    }

    public List<EventListener> findAllEventListeners() throws CertificationEngineException {
        try {
            return listeners.listeners(null);
        } catch (Exception e) {
            throw engineFailure("findAllEventListeners", null, e);
        }
    }

    public EventListener loadEventListenerByRuleSetName(String ruleSetName) throws CertificationEngineException {
        try {
            return listeners.byRuleSetName(ruleSetName);
        } catch (Exception e) {
            throw engineFailure("loadEventListenerByRuleSetName", ruleSetName, e);
        }
    }

    public List<String> getRuleSetNamesFromTriggerData() throws CertificationEngineException {
        try {
            return listeners.triggeredRuleSetNames();
        } catch (Exception e) {
            throw engineFailure("getRuleSetNamesFromTriggerData", null, e);
        }
    }

    public Integer getTriggerDataCountByRuleSetName(String ruleSetName) throws CertificationEngineException {
        try {
            // The store's int count is boxed for the answer.
            return Integer.valueOf(listeners.triggerCount(ruleSetName));
        } catch (Exception e) {
            throw engineFailure("getTriggerDataCountByRuleSetName", ruleSetName, e);
        }
    }

    public List<EventTriggerData> getTriggerDataByRuleSetName(String ruleSetName) throws CertificationEngineException {
        try {
            return listeners.triggerData(ruleSetName);
        } catch (Exception e) {
            throw engineFailure("getTriggerDataByRuleSetName", ruleSetName, e);
        }
    }

    public void deleteTriggerDataByRuleSetName(String ruleSetName) throws CertificationEngineException {
        try {
            listeners.deleteTriggerData(ruleSetName);
        } catch (Exception e) {
            throw engineFailure("deleteTriggerDataByRuleSetName", ruleSetName, e);
        }
    }

    /** A listener needs a name and the name of an existing definition, which its events create. */
    private void checkListener(EventListener listener) throws CertificationEngineException {
        // The name and the definition name must each have a non-space character.
        if (listener == null || isBlank(listener.getListenerName()) || isBlank(listener.getDefinition())) {
            throw new InvalidArgumentException("IAM-8010062", new String[] {
                listener == null ? null : listener.getListenerName() });
        }
        // The definition lookup can itself throw an engine exception when the store fails.
        if (loadCertificationDefinition(listener.getDefinition()) == null) {
            throw new InvalidArgumentException("IAM-8010063", new String[] { listener.getDefinition() });
        }
    }

    /* Certification jobs */

    /**
     * Adds the job of the definition: a job of the certification creation task, named after the
     * definition, that creates its certifications as the caller (run by jobClass when given, a
     * scheduled task class), on the trigger when given. When the definition's job is there, the
     * trigger (when given) is set on it in place of the one of the same name, and false is answered.
     * A job of the name that is not the definition's is refused.
     */
    public boolean createCertificationJob(String certificationName, String jobClass, Trigger trigger)
        throws AlreadyExistsException, CertificationEngineException {
        final String METHODNAME = "createCertificationJob";
        // The definition must exist before any scheduler call is made.
        if (isBlank(certificationName) || loadCertificationDefinition(certificationName) == null) {
            throw new InvalidArgumentException("IAM-8010063", new String[] { certificationName });
        }
        // A given job class must load and be a TaskSupport type; see isTaskClass.
        if (jobClass != null && !isTaskClass(jobClass)) {
            throw new InvalidArgumentException("IAM-8010064", new String[] { jobClass });
        }
        // A trigger without a name takes the definition's name, so trigger "Q1" goes with
        // definition "Q1"; this changes the caller's Trigger object.
        if (trigger != null && trigger.getName() == null) {
            trigger.setName(certificationName);
        }
        SchedulerService scheduler = Platform.getService(SchedulerService.class);
        try {
            // The job is looked up under the definition's name, since that is the name new jobs
            // get below.
            JobDetails job = scheduler.getJobDetail(certificationName);
            if (job != null) {
                // A job of this name whose definition parameter names another definition, or that
                // belongs to another task (definitionOf gives null), is a name clash.
                if (!certificationName.equals(definitionOf(job))) {
                    throw new AlreadyExistsException("IAM-8010065", new String[] { certificationName });
                }
                // With no trigger the existing job is left as it is.
                if (trigger != null) {
                    scheduler.scheduleJob(certificationName, trigger);
                }
                return false;
            }
            // The creation task must be registered on the scheduler; without it no job is made.
            ScheduledTask task = scheduler.lookupScheduledTask(CertificationConstants.TASK_NAME);
            if (task == null) {
                throw new CertificationEngineException(CertificationConstants.TASK_NAME);
            }
            // The definition name parameter is what definitionOf later reads to tie jobs back to
            // definitions; the creator is the current user.
            HashMap<String, JobParameter> parameters = new HashMap<String, JobParameter>();
            parameters.put(CertificationConstants.JOB_PARAMETER_CERT_DEFINITION_NAME,
                           parameter(task, CertificationConstants.JOB_PARAMETER_CERT_DEFINITION_NAME,
                                     certificationName));
            parameters.put(CertificationConstants.JOB_PARAMETER_CERT_CREATOR,
                           parameter(task, CertificationConstants.JOB_PARAMETER_CERT_CREATOR,
                                     ContextManager.getOIMUser()));
            job = new JobDetails(task, certificationName, parameters);
            // A given class replaces the task's own class for this job only.
            if (jobClass != null) {
                job.setTaskClassName(jobClass);
            }
            // Without a trigger the job is only added; with one it is added and scheduled in the
            // same call.
            if (trigger == null) {
                scheduler.addJob(job);
            } else {
                scheduler.scheduleJob(job, trigger);
            }
            return true;
        } catch (AlreadyExistsException e) {
            throw e;
        } catch (CertificationEngineException e) {
            throw e;
        } catch (Exception e) {
            throw engineFailure(METHODNAME, certificationName, e);
        }
    }

    /**
     * What uses the definition: the names of its event listeners and of its certification jobs,
     * under their dependency keys (the lists of keys of the same value are joined); a key with
     * nothing is left out.
     */
    public Map<Integer, List<String>> getCertificationDefinitionDependancies(String definitionName)
        throws CertificationEngineException {
        final String METHODNAME = "getCertificationDefinitionDependancies";
        // An unknown definition is refused before any listener or job lookup.
        if (loadCertificationDefinition(definitionName) == null) {
            throw new CertificationEngineException(definitionName);
        }
        Map<Integer, List<String>> dependencies = new HashMap<Integer, List<String>>();
        try {
            addDependencies(dependencies, CertificationConstants.CERTIFICATION_DEFINITION_DEPENDENCY_EVENT_LISTENER,
                            listeners.namesByDefinition(definitionName));
            List<String> jobs = new ArrayList<String>();
            // Every job of the creation task is scanned; a job counts when its definition
            // parameter names this definition, whatever the job is called.
            for (JobDetails job : Platform.getService(SchedulerService.class).getJobsOfSchedulerTask(
                     CertificationConstants.TASK_NAME)) {
                if (definitionName.equals(definitionOf(job))) {
                    jobs.add(job.getName());
                }
            }
            addDependencies(dependencies, CertificationConstants.CERTIFICATION_DEFINITION_DEPENDENCY_JOB, jobs);
        } catch (Exception e) {
            throw engineFailure(METHODNAME, definitionName, e);
        }
        // A definition nothing uses gives an empty map, not null.
        return dependencies;
    }

    private static void addDependencies(Map<Integer, List<String>> dependencies, Integer key, List<String> names) {
        // An empty list adds no key, so each key in the map has at least one name.
        if (names.isEmpty()) {
            return;
        }
        List<String> listed = dependencies.get(key);
        if (listed == null) {
            // Copied into a new list, so a later addAll for the same key does not change the list
            // the caller passed.
            dependencies.put(key, new ArrayList<String>(names));
        } else {
            listed.addAll(names);
        }
    }

    /** The definition name a certification job creates certifications of, or null. */
    private static String definitionOf(JobDetails job) {
        // Jobs of other tasks or without parameters give null, which never equals a definition
        // name in the callers.
        if (!CertificationConstants.TASK_NAME.equals(job.getTaskName()) || job.getParams() == null) {
            return null;
        }
        JobParameter definition = job.getParams().get(CertificationConstants.JOB_PARAMETER_CERT_DEFINITION_NAME);
        // The value is read through toString; a missing parameter or value gives null.
        return definition == null || definition.getValue() == null ? null : definition.getValue().toString();
    }

    /** The task's parameter of the name (a String one when the task does not define it) with the value. */
    private static JobParameter parameter(ScheduledTask task, String name, String value) {
        // Type, required and encrypted flags, help text and key are copied from the task's own
        // parameter of that name. A name the task does not declare becomes an optional,
        // unencrypted String parameter with no key.
        JobParameter defined = task.getParameters() == null ? null : task.getParameters().get(name);
        JobParameter parameter = new JobParameter();
        parameter.setName(name);
        parameter.setDataType(defined == null ? "String" : defined.getDataType());
        parameter.setRequired(defined != null && defined.isRequired());
        parameter.setEncrypted(defined != null && defined.isEncrypted());
        parameter.setHelpText(defined == null ? null : defined.getHelpText());
        if (defined != null) {
            parameter.setParameterKey(defined.getParameterKey());
        }
        parameter.setValue(value);
        return parameter;
    }

    private static boolean isTaskClass(String className) {
        try {
            // Passing false loads the class without running its static initializers; the class
            // must be TaskSupport or a subtype of it.
            return TaskSupport.class.isAssignableFrom(Class.forName(className, false,
                                                                    CertificationAdministrationServiceImpl.class.getClassLoader()));
        } catch (ClassNotFoundException e) {
            // A class that cannot be found counts as not a task class.
            return false;
        } catch (LinkageError e) {
            // A class that fails to link, such as one with a missing dependency, also counts as
            // not a task class, so the error does not escape.
            return false;
        }
    }

    /* Creation of user certifications */

    public void createUserCertificationsBySelectedUsers(String certificationName, Long mainReviewerId,
                                                        List<Long> userIds, Boolean incremental,
                                                        Date incrementalBaseDate,
                                                        Boolean incrementalWithPreviousStatus,
                                                        Date certificationPeriod, Date certificationEndDate,
                                                        IDCConfiguration configuration,
                                                        CertificationCreationContext context)
        throws CertificationEngineException {
        // Passes a null creator, so createUserCertification later records the current user as
        // creator.
        createUserCertificationsBySelectedUsers(certificationName, mainReviewerId, userIds, incremental,
                                                incrementalBaseDate, incrementalWithPreviousStatus,
                                                certificationPeriod, certificationEndDate, configuration, null,
                                                context);
    }

    /**
     * One certification of the given users, reviewed by the main reviewer. Users that cannot be
     * read are reported in the context and left out; with no user left, no certification is made.
     */
    public void createUserCertificationsBySelectedUsers(String certificationName, Long mainReviewerId,
                                                        List<Long> userIds, Boolean incremental,
                                                        Date incrementalBaseDate,
                                                        Boolean incrementalWithPreviousStatus,
                                                        Date certificationPeriod, Date certificationEndDate,
                                                        IDCConfiguration configuration, String certificationCreator,
                                                        CertificationCreationContext context)
        throws CertificationEngineException {
        // Duplicates are dropped through a HashSet, which also drops the given order: [5, 5, 9]
        // gives two line items. A null list becomes empty, which ends in an INFO log and no
        // certification.
        createUserCertification(certificationName, mainReviewerId, new ArrayList<Long>(new HashSet<Long>(
            userIds == null ? new ArrayList<Long>() : userIds)), null, null, incremental, incrementalBaseDate,
                                incrementalWithPreviousStatus, certificationPeriod, certificationEndDate,
                                configuration, certificationCreator, context);
    }

    public void createUserCertificationsByBusinessUnits(String certificationName, Long mainReviewerId,
                                                        List<Long> organizationIds, Boolean incremental,
                                                        Date incrementalBaseDate,
                                                        Boolean incrementalWithPreviousStatus,
                                                        Date certificationPeriod, Date certificationEndDate,
                                                        IDCConfiguration configuration, String certificationCreator,
                                                        CertificationCreationContext context)
        throws CertificationEngineException {
        // Passes null for the user set, so every member of each organization is taken.
        createUserCertificationsByBusinessUnits(certificationName, mainReviewerId, organizationIds, incremental,
                                                incrementalBaseDate, incrementalWithPreviousStatus,
                                                certificationPeriod, certificationEndDate, configuration,
                                                certificationCreator, null, context);
    }

    /**
     * One certification per organization, of the organization's users (of the given users only,
     * when a set is given).
     */
    public void createUserCertificationsByBusinessUnits(String certificationName, Long mainReviewerId,
                                                        List<Long> organizationIds, Boolean incremental,
                                                        Date incrementalBaseDate,
                                                        Boolean incrementalWithPreviousStatus,
                                                        Date certificationPeriod, Date certificationEndDate,
                                                        IDCConfiguration configuration, String certificationCreator,
                                                        Set<Long> userIds, CertificationCreationContext context)
        throws CertificationEngineException {
        // A null list creates nothing and reports nothing.
        if (organizationIds == null) {
            return;
        }
        for (Long organizationId : organizationIds) {
            List<Long> members = new ArrayList<Long>();
            String organizationName = null;
            try {
                Set<String> attributes = new HashSet<String>();
                // Only the user key is asked for, since only the ids are used here.
                attributes.add(UserManagerConstants.AttributeName.USER_KEY.getId());
                List<User> users = getUserManager().search(new SearchCriteria(
                    UserManagerConstants.AttributeName.USER_ORGANIZATION.getId(), organizationId,
                    SearchCriteria.Operator.EQUAL), attributes, null);
                for (User user : users) {
                    Long key = Long.valueOf(user.getId());
                    // With a set, members outside it are left out; an organization whose users all
                    // fall outside gives no certification.
                    if (userIds == null || userIds.contains(key)) {
                        members.add(key);
                    }
                }
                organizationName = organizationName(organizationId);
            } catch (Exception e) {
                // A failure for one organization is written to the context as "id: message" and
                // that organization is skipped; the others still run.
                context.addMessage(String.valueOf(organizationId) + ": " + e.getMessage());
                continue;
            }
            // One call per organization, so a reviewer gets a separate certification and task for
            // each.
            createUserCertification(certificationName, mainReviewerId, members, organizationId, organizationName,
                                    incremental, incrementalBaseDate, incrementalWithPreviousStatus,
                                    certificationPeriod, certificationEndDate, configuration,
                                    certificationCreator, context);
        }
    }

    private void createUserCertification(String certificationName, Long mainReviewerId, List<Long> userIds,
                                         Long organizationId, String organizationName, Boolean incremental,
                                         Date incrementalBaseDate, Boolean incrementalWithPreviousStatus,
                                         Date certificationPeriod, Date certificationEndDate,
                                         IDCConfiguration configuration, String certificationCreator,
                                         CertificationCreationContext context) throws CertificationEngineException {
        final String METHODNAME = "createUserCertification";
        // The reviewer id must be present and positive; null, 0 or -1 stops the whole run with an
        // engine exception.
        if (mainReviewerId == null || mainReviewerId.longValue() <= 0) {
            throw new CertificationEngineException(certificationName);
        }
        // user gives null both for a missing user and for a failed lookup, so either one ends
        // here.
        User reviewer = user(mainReviewerId);
        if (reviewer == null) {
            throw new CertificationEngineException(String.valueOf(mainReviewerId));
        }
        List<IDCUser> lineItems = new ArrayList<IDCUser>();
        // Users are read one by one; an unreadable one is reported in the context by its id only
        // and left out.
        for (Long userId : userIds) {
            User user = user(userId);
            if (user == null) {
                context.addMessage(String.valueOf(userId));
            } else {
                lineItems.add(snapshot(user, mainReviewerId));
            }
        }
        // With no readable user, only an INFO record is written; nothing is stored or assigned.
        if (lineItems.isEmpty()) {
            __.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "IAM-8010004", new Object[] { certificationName });
            return;
        }
        // Falls back to the current user from the context when no creator is given.
        String creator = certificationCreator != null ? certificationCreator : ContextManager.getOIMUser();
        // One instant serves as the default period and as the create date.
        Date now = new Date();
        IdentityCertification certification = new IdentityCertification();
        certification.setName(certificationName);
        certification.setType(CertificationConstants.TYPE_USER);
        certification.setPeriod(certificationPeriod != null ? certificationPeriod : now);
        certification.setEndDate(certificationEndDate);
        certification.setBusinessUnitId(organizationId);
        certification.setBusinessUnitName(organizationName);
        // Boolean.TRUE.equals reads null as false, for this flag and the previous status flag
        // below.
        certification.setIncremental(Boolean.TRUE.equals(incremental));
        certification.setIncrementalBaseDate(incrementalBaseDate);
        certification.setIncrementalWithPreviousStatus(Boolean.TRUE.equals(incrementalWithPreviousStatus));
        // The certifier carries only the reviewer's id.
        oracle.iam.oimcommon.vo.User certifier = new oracle.iam.oimcommon.vo.User();
        certifier.setId(mainReviewerId);
        certification.setCertifier(certifier);
        certification.setConfiguration(configuration);
        certification.setCreateUser(creator);
        certification.setCreateDate(now);
        // A new certification starts in progress, in phase 1, with one phase in all.
        certification.setState(CertificationConstants.STATE_IN_PROGRESS);
        certification.setCertificationState(CertificationConstants.STATE_PHASE_1);
        certification.setTotalPhases(TotalPhases.ONE_PHASE);
        certification.setUsers(lineItems);
        try {
            // The user rows use the id read after insertCertification, so that insert must fill
            // the id into the object.
            store.insertCertification(certification);
            store.insertUsers(certification.getId(), lineItems);
        } catch (Exception e) {
            throw engineFailure(METHODNAME, certificationName, e);
        }
        // Outside the try: assign wraps its own task start failure, and the store writes inside it
        // are not wrapped.
        assign(certification, reviewer, lineItems);
    }

    /**
     * Starts the review task of the certification on the process engine for the reviewer and
     * records it (its line items, and the generation in the history).
     */
    private void assign(IdentityCertification certification, User reviewer, List<IDCUser> lineItems)
        throws CertificationEngineException {
        String taskUid;
        try {
            // The task goes to the reviewer's login, with the certification's name, id, the user
            // type and the business unit name, which is null for selected-user certifications.
            taskUid = getTaskService().assignCertification(reviewer.getLogin(), certification.getName(),
                                                           certification.getId(),
                                                           CertificationConstants.CERTIFICATION_TYPE_USER,
                                                           certification.getBusinessUnitName());
        } catch (Exception e) {
            // Only a failed task start is wrapped here; the certification and user rows already
            // stored are left in place.
            throw engineFailure("assign", certification.getName(), e);
        }
        // The reviewer's key arrives as a String and is stored as a Long.
        Long reviewerId = Long.valueOf(reviewer.getId());
        // The task record takes the certification's end date as its own.
        store.insertTask(certification, reviewerId, taskUid, certification.getEndDate());
        List<Long> entityIds = new ArrayList<Long>();
        // Each line item's entity id comes from the objects insertUsers wrote, so that insert must
        // fill it in.
        for (IDCUser lineItem : lineItems) {
            entityIds.add(lineItem.getEntityId());
            store.updateUserReviewer(certification.getId(), lineItem.getEntityId(), reviewerId, taskUid);
        }
        // One task action per user line item, all of type USER, for this task and reviewer.
        store.insertTaskActions(taskUid, entityIds, CertificationConstants.EntityType.USER, reviewerId);
        // Records the generation event in the history, with an empty id list.
        store.recordAction(certification, null, null, reviewerId, taskUid,
                           CertificationConstants.ACTION_HISTORY_EVENT_GENERATE_SCHEDULED, null,
                           new ArrayList<Long>());
    }

    /** A user line item: the user's attributes at the time the certification is made. */
    private static IDCUser snapshot(User user, Long reviewerId) {
        IDCUser item = new IDCUser();
        // The IAM user id is the user's key, given as a String.
        item.setIamUserId(Long.valueOf(user.getId()));
        fill(item, user);
        // Every line item gets the same worksForMe constant, and the main reviewer as the user it
        // reports to.
        item.setWorksForMe(CertificationConstants.USER_DONT_USE);
        item.setReportsToUserId(reviewerId);
        return item;
    }

    private User user(Long userKey) {
        try {
            // The key is passed as a String.
            return getUserManager().getDetails(String.valueOf(userKey), null, false);
        } catch (Exception e) {
            // Any failure is logged as a warning and gives null, so callers cannot tell a missing
            // user from a failed lookup.
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "user", "IAM-8010005", e);
            return null;
        }
    }

    private static CertificationEngineException engineFailure(String method, String subject, Exception cause) {
        // Logs at WARNING with the cause and returns rather than throws, so callers write "throw
        // engineFailure(...)" and the path visibly ends there.
        __.LOGGER.logp(Level.WARNING, CLASSNAME, method, "IAM-8010008", cause);
        return new CertificationEngineException(subject);
    }

    private static boolean isBlank(String value) {
        // Trims before the length test, so whitespace alone counts as blank.
        return value == null || value.trim().length() == 0;
    }

    private UserManager getUserManager() {
        // Looked up on each call; no reference is kept.
        return Platform.getService(UserManager.class);
    }

    private CertificationTaskService getTaskService() {
        // Built on first use and kept for the life of the service.
        if (taskService == null) {
            taskService = new CertificationTaskServiceImpl();
        }
        return taskService;
    }
}
