/*
 * Turns queued event trigger rows into certifications, one rule set at a time. For each rule set
 * that has trigger rows, it reads the row count and the matching listener, gathers the rows'
 * object IDs and deletes the rows. It then creates user or application certifications for the
 * listener's definition, limited to those IDs. Every problem is added to a warning context, and
 * after all rule sets are done the warnings are thrown together as one exception. The service is
 * looked up lazily unless injected, and the full organization and application instance ID lists
 * are cached per task instance.
 */
package oracle.iam.certification.scheduledtasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.iam.certification.internal.api.CertificationAdministrationServiceInternal;
import oracle.iam.certification.resources.LRB;
import oracle.iam.certification.scheduledtasks.impl.CertificationCreationContextImpl;
import oracle.iam.certification.vo.BasicSelectionCriteria;
import oracle.iam.certification.vo.CertificationCreationContext;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.Constants;
import oracle.iam.certification.vo.EventListener;
import oracle.iam.certification.vo.EventTriggerData;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.vo.TaskSupport;

public class CertificationEventTriggerTask extends TaskSupport {
	private static final Logger logger = SuperLogger.getLogger();
	private CertificationAdministrationServiceInternal certificationAdministrationServiceInternal;
	/**
	 * Helper used only to evaluate user selection criteria and to list all organization and
	 * application instance IDs.
	 */
	private CertificationCreationTask certificationCreationTask = new CertificationCreationTask();
	/**
	 * Attribute key for the listener filter; a missing value, an empty value or exactly "*" turns
	 * filtering off.
	 */
	private static final String PARAM_LISTENERS_FILTER = "Event Listener Name List (comma separated)";
	/**
	 * Null until first needed, then kept for the rest of this instance's life, so later rule sets
	 * in the same run reuse the list.
	 */
	private List<Long> allAppInstanceIds = null;
	private List<Long> allOrganizationIds = null;

	@Override
	public void execute(HashMap attributes) throws Exception {
		logger.entering(this.getClass().getName(), "Inside execute() method", new Object[] { attributes });
		// Passed to every create call and never read here; only warningContext is checked at the
		// end.
		CertificationCreationContext context = new CertificationCreationContextImpl();
		CertificationCreationContext warningContext = new CertificationCreationContextImpl();
		// Parse the named list, if provided
		boolean doFiltering = false;
		java.util.Set<String> listenersFilter = new HashSet<String>();
		if (attributes != null) {
			String names = (String) attributes.get(PARAM_LISTENERS_FILTER);
			if (names != null && names.length() > 0 && !names.equals("*")) {
				// With a positive limit, split keeps trailing empty pieces, which the length check
				// below drops. For example, " alpha, Beta ,," yields ALPHA and BETA.
				for (String name : names.split(",", 512)) {
					name = name.trim();
					if (name.length() > 0) {
						// Upper-cased here and at the lookup below, so listener names match
						// without regard to case.
						listenersFilter.add(name.toUpperCase());
					}
				}
			}
			// A value made only of commas and spaces leaves the set empty, so every listener is
			// processed.
			if (listenersFilter.size() > 0) {
				doFiltering = true;
			}
		}
		// Each name comes from the trigger data itself, so only rule sets with queued rows are
		// visited.
		List<String> ruleSetNames = getCertificationAdministrationServiceInternal().getRuleSetNamesFromTriggerData();
		for (String ruleSetName : ruleSetNames) {
			boolean listenerIsDisabled = false;
			Set<Long> triggerDataIdSet = new HashSet<Long>();
			// Count is read before the rows are deleted; it feeds the warning texts and the
			// max-events check.
			Integer triggerCount = getCertificationAdministrationServiceInternal()
					.getTriggerDataCountByRuleSetName(ruleSetName);
			EventListener listener = getCertificationAdministrationServiceInternal()
					.loadEventListenerByRuleSetName(ruleSetName);
			// With no listener the rows are still deleted below and no certification is made; only
			// a warning records how many rows were dropped.
			if (listener == null) {
				warningContext.addMessage(TaskResources.LRB.getLocalizedStringByServerLocale("IAM-8040004",
						new String[] { triggerCount.toString(), ruleSetName }));
				// We are processing a set of users with no listener they are
				// lost forever
			} else {
				// The continue comes before the delete, so a listener excluded by the filter keeps
				// its rows for a later run.
				if (doFiltering && !listenersFilter.contains(listener.getListenerName().toUpperCase())) {
					// in this case, we skip this listener's trigger data entirely
					// without deleting it.
					continue;
				}
				// A disabled listener falls through to the delete with an empty ID set, then gets
				// a warning instead of a certification.
				if (listener.getStatus() == EventListener.STATUS_DISABLED) {
					// need to delete trigger data but generate no certification
					listenerIsDisabled = true;
				}

				// Obtain the user IDs for receiving the new certifications.
				else {
					// Build the set of users from the Trigger table. Just load the
					// object IDs into a simple set.
					List<EventTriggerData> triggerData = getCertificationAdministrationServiceInternal()
							.getTriggerDataByRuleSetName(ruleSetName);
					for (EventTriggerData datum : triggerData) {
						// The set removes duplicate object IDs, since one user may have several
						// trigger rows.
						triggerDataIdSet.add(new Long(datum.getObjectId()));
					}
					logger.info("Preparing to generate certification, using def " + listener.getDefinition()
							+ ", for these user IDs: " + triggerDataIdSet);
				}
			}

			// Delete the trigger table rows as we would not need them anymore.
			getCertificationAdministrationServiceInternal().deleteTriggerDataByRuleSetName(ruleSetName);
			// No listener means nothing further to do for this rule set; its warning was already
			// added.
			if (listener == null) {
				continue;
			}
			if (listenerIsDisabled) {
				warningContext.addMessage(TaskResources.LRB.getLocalizedStringByServerLocale("IAM-8040005",
						new String[] { triggerCount.toString(), listener.getListenerName() }));
			} else if (listener.getMaxEvents() != null && triggerCount > listener.getMaxEvents().intValue()) {
				warningContext.addMessage(TaskResources.LRB.getLocalizedStringByServerLocale("IAM-8040006",
						new String[] { triggerCount.toString(), listener.getListenerName(),
								listener.getMaxEvents().toString() }));
			} else {
				CertificationDefinition def = getCertificationAdministrationServiceInternal()
						.loadCertificationDefinition(listener.getDefinition());
				BasicSelectionCriteria criteria = def.getBasicSelectionCriteria();
				// Type 3 leads to the user certification calls, type 16 to the application
				// certification calls, and any other type adds a warning.
				if (def.getCertificationType() == 3) {
					// If the criteria type is not the user type, this listener creates nothing and
					// adds no warning.
					if (criteria.getCriteriaType() == Constants.SELECTION_CRITERIA_TYPE_USER) {
						if (criteria.getSearchType() == Constants.SELECTION_CRITERIA_BY_TYPE_USER) {
							// Generate "User Certification By Selected Users"
							List<Long> userIds = getFilteredUserIds(criteria, def, triggerDataIdSet);
							if (userIds.size() > 0) {
								getCertificationAdministrationServiceInternal()
										.createUserCertificationsBySelectedUsers(def.getCertificationName(),
												def.getMainReviewerId(), userIds, def.getIncremental(),
												def.getIncrementalBaseDate(),
												def.getIncrementalWithPreviousStatus().booleanValue(),
												def.getCertificationPeriod(), def.getCertificationEndDate(),
												def.getConfiguration(), context);
							} else {
								warningContext.addMessage(TaskResources.LRB.getLocalizedStringByServerLocale(
										"IAM-8040007", new String[] { listener.getListenerName() }));
							}
						} else if (criteria.getSearchType() == Constants.SELECTION_CRITERIA_BY_TYPE_BUSINESS_UNIT) {
							// Generate "User Certification By Business Units"
							List<Long> orgIds = getOrgIds(criteria);
							// Unlike the selected-users path there is no empty check here; the
							// whole organization list goes to the service, and the trigger IDs go
							// alongside it.
							getCertificationAdministrationServiceInternal()
									.createUserCertificationsByBusinessUnits(def.getCertificationName(),
											def.getMainReviewerId(), orgIds, def.getIncremental(),
											def.getIncrementalBaseDate(),
											def.getIncrementalWithPreviousStatus().booleanValue(),
											def.getCertificationPeriod(), def.getCertificationEndDate(),
											def.getConfiguration(), null, triggerDataIdSet, context);
						} else {
							// Report the unsupported type of criteria for this listener.
							warningContext.addMessage(TaskResources.LRB.getLocalizedStringByServerLocale("IAM-8040009",
									new String[] { listener.getListenerName(),
											criteria.getCriteriaType().toString(),
											criteria.getSearchType().toString() }));
						}
					}
				} else if (def.getCertificationType() == 16) {
					// Endpoint IDs from the definition are used unless the certify option is 0,
					// which switches to every application instance; null becomes an empty list.
					List<Long> appInstanceIds = def.getEndPointIds();
					if (def.getConfiguration() != null
							&& def.getConfiguration().getCertifyApplicationInstanceOptions() == 0) {
						appInstanceIds = getAllAppInstanceIds();
					}
					if (appInstanceIds == null) {
						appInstanceIds = new ArrayList<Long>();
					}
					// Without selection criteria, the definition's business unit IDs are tried
					// first and its global user IDs second. If neither is present, nothing is
					// created and no warning is added.
					if (criteria != null) {
						if (criteria.getCriteriaType() == Constants.SELECTION_CRITERIA_TYPE_USER) {
							if (criteria.getSearchType().equals(Constants.SELECTION_CRITERIA_BY_TYPE_USER)) {
								// criteria by selected users
								List<Long> userIds = getFilteredUserIds(criteria, def, triggerDataIdSet);
								if (userIds.size() > 0) {
									getCertificationAdministrationServiceInternal()
											.createApplicationCertificationsBySelectedUsers(def.getCertificationName(),
													def.getMainReviewerId(), userIds, appInstanceIds,
													def.getIncremental(), def.getIncrementalBaseDate(),
													def.getIncrementalWithPreviousStatus(), def.getCertificationPeriod(),
													def.getCertificationEndDate(), def.getConfiguration(), context);
								} else {
									warningContext.addMessage(TaskResources.LRB.getLocalizedStringByServerLocale(
											"IAM-8040007", new String[] { listener.getListenerName() }));
								}
							} else if (criteria.getSearchType()
									.equals(Constants.SELECTION_CRITERIA_BY_TYPE_BUSINESS_UNIT)) {
								// criteria by organization
								List<Long> orgIds = getOrgIds(criteria);
								getCertificationAdministrationServiceInternal()
										.createApplicationCertificationsByBusinessUnits(def.getCertificationName(),
												def.getMainReviewerId(), orgIds, appInstanceIds, def.getIncremental(),
												def.getIncrementalBaseDate(), def.getIncrementalWithPreviousStatus(),
												def.getCertificationPeriod(), def.getCertificationEndDate(),
												def.getConfiguration(), null, triggerDataIdSet, context);
							} else {
								// Report the type of criteria that is not
								// supported.
								warningContext.addMessage(TaskResources.LRB.getLocalizedStringByServerLocale(
										"IAM-8040009",
										new String[] { listener.getListenerName(), criteria.getCriteriaType().toString(), criteria.getSearchType().toString() }));
							}
						}
					}
					// take from the definition
					else if (def.getBusinessUnitIds() != null && def.getBusinessUnitIds().size() > 0) {
						getCertificationAdministrationServiceInternal().createApplicationCertificationsByBusinessUnits(
								def.getCertificationName(), def.getMainReviewerId(), def.getBusinessUnitIds(),
								appInstanceIds, def.getIncremental(), def.getIncrementalBaseDate(),
								def.getIncrementalWithPreviousStatus(), def.getCertificationPeriod(),
								def.getCertificationEndDate(), def.getConfiguration(), null, triggerDataIdSet, context);
					} else if (def.getGlobalUserIds() != null && def.getGlobalUserIds().size() > 0) {
						// criteria by selected user IDs
						List<Long> userIds = getFilteredIdList(def.getGlobalUserIds(), triggerDataIdSet);
						if (userIds.size() > 0) {
							getCertificationAdministrationServiceInternal()
									.createApplicationCertificationsBySelectedUsers(def.getCertificationName(),
											def.getMainReviewerId(), userIds, appInstanceIds, def.getIncremental(),
											def.getIncrementalBaseDate(), def.getIncrementalWithPreviousStatus(),
											def.getCertificationPeriod(), def.getCertificationEndDate(),
											def.getConfiguration(), context);
						} else {
							warningContext.addMessage(TaskResources.LRB.getLocalizedStringByServerLocale("IAM-8040008",
									new String[] { listener.getListenerName(), def.getCertificationName() }));
						}
					}
				} else {
					// Report the type of certification which was originally
					// planned by the administrator, but currently unsupported.
					warningContext.addMessage(TaskResources.LRB.getLocalizedStringByServerLocale("IAM-8040010",
							new String[] { listener.getListenerName(), def.getCertificationType().toString() }));

				}
			}
		}
		// In case of any warnings throw them as exception(if any)
		if (!warningContext.isMessageListEmpty()) {
			// Header placed ahead of the collected warning texts in the exception message.
			String header = TaskResources.LRB.getLocalizedStringByServerLocale("IAM-8030008", null);
			// Thrown only after every rule set is handled, so certifications already created stay
			// and one listener's warning does not stop the others. The exiting log line is not
			// reached in this case.
			throw new Exception(warningContext.getMessagesAsString(header));
		}
		logger.exiting(this.getClass().getName(), "execute");
	}

	/**
	 * Explicit criteria IDs win, even an empty list; only a null list falls back to every
	 * organization.
	 */
	private List<Long> getOrgIds(BasicSelectionCriteria criteria) {
		List<Long> orgIds = new ArrayList<Long>();
		if (criteria.getIds() != null) {
			orgIds = criteria.getIds();
		} else {
			orgIds = getAllOrganizationIds();
		}
		return orgIds;
	}

	private List<Long> getAllOrganizationIds() {
		// If the helper returns null, the cache stays null and the lookup repeats on the next
		// call.
		if (allOrganizationIds == null) {
			allOrganizationIds = certificationCreationTask.getAllOrganizaionIds();
		}
		return allOrganizationIds;
	}

	private List<Long> getAllAppInstanceIds() {
		if (allAppInstanceIds == null) {
			allAppInstanceIds = certificationCreationTask.getAllApplicationInstanceIds();
		}
		return allAppInstanceIds;
	}

	/**
	 * Runs the criteria search, then keeps only IDs present in the trigger set, in search order. A
	 * search of [5, 7, 9] with triggers {7, 9, 12} gives [7, 9].
	 */
	private List<Long> getFilteredUserIds(BasicSelectionCriteria criteria, CertificationDefinition def,
			Set<Long> triggerDataIdSet) {
		List<Long> idsFromSearch = certificationCreationTask.evaluateUserSelectionCriteria(criteria,
				def.getConfiguration());
		return getFilteredIdList(idsFromSearch, triggerDataIdSet);
	}

	/**
	 * A plain intersection that keeps the list's order and any duplicates it holds; an empty
	 * filter always yields an empty list.
	 */
	private List<Long> getFilteredIdList(List<Long> idList, Set<Long> filter) {
		List<Long> filteredIdList = new ArrayList<Long>();
		for (Long id : idList) {
			if (filter.contains(id)) {
				filteredIdList.add(id);
			}
		}
		return filteredIdList;
	}

	@Override
	public HashMap getAttributes() {
		// Returns null, so the task declares no attributes.
		return null;
	}

	@Override
	public void setAttributes() {
	}

	public void setCertificationAdministrationServiceInternal(
			CertificationAdministrationServiceInternal certificationAdministrationServiceInternal) {
		this.certificationAdministrationServiceInternal = certificationAdministrationServiceInternal;
	}

	/**
	 * An instance set through the setter is used as is; otherwise the first call fetches the bean
	 * from Platform and stores it.
	 */
	public CertificationAdministrationServiceInternal getCertificationAdministrationServiceInternal() {
		if (certificationAdministrationServiceInternal == null) {
			certificationAdministrationServiceInternal = Platform
					.getBean(CertificationAdministrationServiceInternal.class);
		}
		return certificationAdministrationServiceInternal;
	}

}
