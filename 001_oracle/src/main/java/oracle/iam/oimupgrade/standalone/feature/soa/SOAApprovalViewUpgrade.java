/*
 * Upgrades SOA human workflow settings for an OIM move from 11.1.2.0.0 to 11.1.2.1.0, using the
 * connection parameters passed in the map. doUpgrade copies the parameters into fields and then,
 * for that version pair only, makes sure a standard task view named "Pending Approvals" exists. If
 * the view is missing, it creates one whose predicate covers the task namespaces of all enabled
 * composites. If the view exists, it appends the namespaces of non-out-of-the-box composites to
 * the view's existing namespace clause. It then sets the WorkflowCustomClasspathURL attribute of
 * the human-workflow MBean over JMX. The workflow client, JNDI properties, admin context and
 * composite list are built lazily and cached in fields, so initParamsFromMap must run before any
 * of them.
 */
package oracle.iam.oimupgrade.standalone.feature.soa;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants.CONNECTION_PROPERTY;
import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.bpel.services.workflow.common.model.PrincipleRefType;
import oracle.bpel.services.workflow.metadata.ITaskMetadataService;
import oracle.bpel.services.workflow.metadata.taskattributes.model.TaskAttribute;
import oracle.bpel.services.workflow.metadata.taskdefinition.model.TaskDefinition;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.query.model.ClauseType;
import oracle.bpel.services.workflow.query.model.PredicateType;
import oracle.bpel.services.workflow.query.model.TaskPredicateType;
import oracle.bpel.services.workflow.query.model.ValueListType;
import oracle.bpel.services.workflow.repos.Column;
import oracle.bpel.services.workflow.repos.Predicate;
import oracle.bpel.services.workflow.user.IUserMetadataService;
import oracle.bpel.services.workflow.user.model.ColumnListType;
import oracle.bpel.services.workflow.user.model.ColumnType;
import oracle.bpel.services.workflow.user.model.ObjectFactory;
import oracle.bpel.services.workflow.user.model.UserViewDetail;
import oracle.bpel.services.workflow.user.model.UserViewList;
import oracle.bpel.services.workflow.user.model.ViewSummaryType;
import oracle.bpel.services.workflow.verification.IWorkflowContext;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.soa.management.facade.Component;
import oracle.soa.management.facade.Locator;
import oracle.soa.management.facade.LocatorFactory;
import oracle.soa.management.util.ComponentFilter;

/**
 * Class to perform SOA approval view upgrade. It creates the 'Pending Approvals'
 * view, or adds missing custom task namespaces to an existing one, and sets the
 * workflow custom classpath URL in the SOA human workflow MBean.
 */
public class SOAApprovalViewUpgrade implements OIMUpgradable {

	/**
	 * The same JNDI factory serves both the Locator properties in getJndiProps and the EJB
	 * properties of the workflow client.
	 */
	private static final String INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
	/**
	 * Compared case-insensitively when searching existing views, and used as both name and
	 * description of a new view.
	 */
	private static final String PENDING_APPROVALS_VIEW = "Pending Approvals";

	private Logger m_logger = null;
	private String sourceVersion = null;
	private String targetVersion = null;
	private String soaPortNumber = null;
	private String soaHostMachine = null;
	private String WLName = null;
	private String WLPassWord = null;
	private String outputReportFolder = null;
	private String oim11gHome = "";
	/**
	 * Derived from host and port in initParamsFromMap, and used only as the provider URL of the
	 * workflow client.
	 */
	private String soaUrl;
	private String adminHostMachine;
	private String adminPortNumber;
	/**
	 * Used only for the JMX connection; the workflow service and Locator use WLName and WLPassWord
	 * instead.
	 */
	private String adminUser, adminPassword;
	private IWorkflowServiceClient workflowServiceClient = null;
	private Hashtable<String, String> jndiProps = null;
	/**
	 * Cached authenticated context. createView, updateView and the view lookup loop read this
	 * field directly, so they depend on getAdminContext having been called earlier in
	 * createorUpdateView.
	 */
	private IWorkflowContext adminCtx = null;
	/**
	 * Filled once per instance by getAllRegisteredComposites; both createView and
	 * getCustomComposites go through that cache.
	 */
	private List<String> allRegisteredComposites;

	@Override
	public void doUpgrade(Connection connection, Map<String, String> params, Logger logger)
			throws OIMUpgradeException {

		this.m_logger = logger;
		initParamsFromMap(params);
		// Parameters are stored before the version check, but any other pair returns without
		// touching SOA, JMX or the database. For example, 11.1.2.0.0 to 11.1.2.1.0 upgrades, while
		// 11.1.2.1.0 to 11.1.2.2.0 does nothing.
		if (("11.1.2.0.0".equals(sourceVersion)) && ("11.1.2.1.0".equals(targetVersion))) {
			upgradeR2ToR2PS1(connection);
		}
	}

	/**
	 * Method to save hash map params to fields
	 * 
	 * @param params
	 *            - map of params
	 */
	private void initParamsFromMap(Map<String, String> params) {
		sourceVersion = params.get("sourceVersion");
		targetVersion = params.get("targetVersion");
		soaHostMachine = params.get("soaHostMachine");
		WLName = params.get("SOAUsername");
		WLPassWord = params.get("SOAPassword");
		soaPortNumber = params.get("soaPortNumber");
		oim11gHome = params.get("OIMHomeDirectory");
		outputReportFolder = params.get("loggingDirectory");
		adminHostMachine = params.get("adminHostMachine");
		adminPortNumber = params.get("adminport");
		adminUser = params.get("adminUsername");
		adminPassword = params.get("adminPassword");

		// getJndiProps builds the same URL again, independently, from the same two fields.
		soaUrl = "t3://" + soaHostMachine + ":" + soaPortNumber;
	}

	private IWorkflowContext getAdminContext() throws WorkflowException {
		if (adminCtx != null)
			return adminCtx;
		// Authenticates with the principal and credentials already placed in the JNDI properties,
		// in realm jazn.com, and caches the result for later calls.
		ITaskQueryService querySvc = getWorkflowServiceClient().getTaskQueryService();
		String userName = getJndiProps().get("java.naming.security.principal");
		String password = getJndiProps().get("java.naming.security.credentials");
		adminCtx = querySvc.authenticate(userName, password.toCharArray(), "jazn.com");
		return adminCtx;
	}

	/**
	 * Creates or updates the 'Pending Approvals' view and updates the workflow
	 * custom classpath URL. Failures are printed and rethrown.
	 * 
	 * @param connection
	 * @throws OIMUpgradeException
	 */
	private void upgradeR2ToR2PS1(Connection connection) throws OIMUpgradeException {

		WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, "Performing R2 to R2PS1 SOA Approval View upgrade");
		try {
			// The view is handled first, so a failure there is thrown before the MBean classpath
			// URL is changed.
			createorUpdateView(connection);
			updateWorkflowCustomClasspathURL();

		} catch (OIMUpgradeException e) {
			// The callee has already logged the error; the stack trace is printed as well and the
			// same exception propagates.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Create new 'Pending Approvals' view or update existing view
	 * 
	 * @param connection
	 *            - db connection
	 * @throws OIMUpgradeException
	 */
	private void createorUpdateView(Connection connection) throws OIMUpgradeException {

		IUserMetadataService userMetadataService = getWorkflowServiceClient().getUserMetadataService();

		UserViewDetail pendingApprovalView = null;
		List userViewDetailLst = null;
		// check if view already exist
		try {
			// This is the first getAdminContext call in the flow, and it sets adminCtx for the
			// loop below and for createView and updateView.
			UserViewList userViewList = userMetadataService.getStandardTaskViewList(getAdminContext());
			userViewDetailLst = userViewList.getView();

			int n = userViewDetailLst.size();
			// Each summary needs its own details call because the name is checked on the detail
			// object; the loop stops at the first match.
			for (int i = 0; i < n; i++) {
				ViewSummaryType viewSummary = (ViewSummaryType) userViewDetailLst.get(i);
				UserViewDetail view = userMetadataService.getUserTaskViewDetails(adminCtx, viewSummary.getId());

				if (view.getName().equalsIgnoreCase(PENDING_APPROVALS_VIEW)) {
					pendingApprovalView = view;
					break;
				}
			}

		} catch (Exception e) {
			String errorMsg = "Error while getting 'Pending Approvals' view";
			m_logger.log(Level.SEVERE, errorMsg, e);
			throw new OIMUpgradeException(errorMsg, e);
		}

		if (pendingApprovalView != null) {
			m_logger.log(Level.INFO, "'Pending Approvals' view already exists.");
			// Only the full summary list is passed, so updateView searches it again by name
			// instead of reusing pendingApprovalView.
			updateView(userViewDetailLst, connection, userMetadataService);
		} else {
			m_logger.log(Level.INFO, "Creating 'Pending Approvals' view ");
			createView(connection, userMetadataService);
		}
	}

	/**
	 * Create new 'Pending Approvals' view
	 * 
	 * @param connection
	 *            - db connection
	 * @throws OIMUpgradeException
	 */
	private void createView(Connection connection, IUserMetadataService userMetadataService) throws OIMUpgradeException {
		try {
			// The new view covers the tasks of all registered composites
			List<String> customComposites = getAllRegisteredComposites(connection);
			List<String> taskDefinitionNameSpaces = getCustomTaskDefNameSpaces(customComposites);
			List<String> requiredColumns = getRequiredColumnNames();
			UserViewDetail pendingApprovalsView = buildUserView(requiredColumns, taskDefinitionNameSpaces);
			userMetadataService.createUserTaskView(adminCtx, pendingApprovalsView);
		} catch (Exception e) {
			String errorMsg = "Error while updating 'Pending Approvals' view";
			m_logger.log(Level.SEVERE, errorMsg, e);
			throw new OIMUpgradeException(errorMsg, e);
		}
	}

	/**
	 * Update existing 'Pending Approvals' view
	 * 
	 * @param connection
	 *            - db connection
	 * @throws OIMUpgradeException
	 */
	private void updateView(List userViewDetailLst, Connection connection, IUserMetadataService userMetadataService)
			throws OIMUpgradeException {
		try {

			// Task namespaces of the registered composites that are not out of the box
			List<String> customComposites = getCustomComposites(connection);
			List<String> taskDefinitionNameSpaces = getCustomTaskDefNameSpaces(customComposites);

			UserViewDetail view = null;

			int n = userViewDetailLst.size();
			// The loop does not break, so every view whose name matches is examined and possibly
			// updated.
			for (int i = 0; i < n; i++) {
				view = null;
				ViewSummaryType viewSummary = (ViewSummaryType) userViewDetailLst.get(i);
				view = userMetadataService.getUserTaskViewDetails(adminCtx, viewSummary.getId());

				if (view.getName().equalsIgnoreCase(PENDING_APPROVALS_VIEW)) {

					// The namespace clause is expected on the LHS of the top-level predicate,
					// which is where buildPredicates puts it; views without a predicate or an LHS
					// are left unchanged without any message.
					TaskPredicateType finalPredicateType = view.getViewPredicate();
					if (finalPredicateType.getPredicate() != null) {

						PredicateType taskTypePredicate = finalPredicateType.getPredicate().getLhs();
						if (taskTypePredicate != null) {
							List namespaceClauseList = taskTypePredicate.getClause();

							List<String> viewHumanTaskNameSpaceLst = null;
							if ((namespaceClauseList != null) && (namespaceClauseList.size() != 0)) {
								ClauseType nameSpaceClause = null;
								// Just reading the first clause to know taskNamespace values
								nameSpaceClause = (ClauseType) namespaceClauseList.get(0);
								viewHumanTaskNameSpaceLst = readNameSpaceClause(nameSpaceClause);
							}
							// Add custom task namespaces missing from the view and save it
							if (updateHumanTaskList(viewHumanTaskNameSpaceLst, taskDefinitionNameSpaces)) {
								// Rebuilds the LHS with the same column and operator code that
								// buildPredicates uses; the rest of the view predicate, including
								// the state part, is kept.
								Predicate modifiedNameSpacePredicate = new Predicate(Column.getColumn("taskNamespace"), 9,
										viewHumanTaskNameSpaceLst);
								finalPredicateType.getPredicate().setLhs(modifiedNameSpacePredicate.getPredicateType());
								userMetadataService.updateUserTaskView(getAdminContext(), view);
							} else {
								m_logger.log(Level.INFO, "'Pending Approvals' view is already up to date");
							}
						}						
					}
				}
			}
		} catch (Exception e) {
			String errorMsg = "Error while updating 'Pending Approvals' view";
			m_logger.log(Level.SEVERE, errorMsg, e);
			throw new OIMUpgradeException(errorMsg, e);
		}
	}

	/**
	 * Builds an unsaved STANDARD_VIEW owned by the authenticated admin user in realm jazn.com,
	 * with the namespace and state predicate and the columns chosen by defineTaskViewColumns.
	 */
	private UserViewDetail buildUserView(List<String> requiredColumns, List<String> namespaceNames)
			throws OIMUpgradeException {

		UserViewDetail userViewDetail = null;
		String viewName = PENDING_APPROVALS_VIEW;
		try {
			userViewDetail = new ObjectFactory().createUserViewDetail();
			userViewDetail.setName(viewName);
			userViewDetail.setDescription(viewName);
			userViewDetail.setViewType("STANDARD_VIEW");
			PrincipleRefType principleRefType = new oracle.bpel.services.workflow.common.model.ObjectFactory()
					.createPrincipleRefType();

			principleRefType.setName(getAdminContext().getUser());
			principleRefType.setRealm("jazn.com");
			userViewDetail.setOwner(principleRefType);
			userViewDetail.setViewPredicate(buildPredicates(namespaceNames));

			// Requested columns are checked against the attribute columns the server reports, so a
			// column unknown to the server is left out of the view.
			List<String> existingColumns = fetchAllAttributeColumnNames();
			userViewDetail.setViewColumns(defineTaskViewColumns(existingColumns, requiredColumns));
		} catch (Exception e) {
			String errorMsg = "Error while buliding 'Pending Approvals' view";
			m_logger.log(Level.SEVERE, errorMsg, e);
			throw new OIMUpgradeException(errorMsg, e);
		}
		return userViewDetail;
	}

	/**
	 * Collects the attribute column name of every task attribute returned by the task metadata
	 * service, in the order the service returns them.
	 */
	private List<String> fetchAllAttributeColumnNames() throws Exception {
		List<String> attributeColumnNames = new ArrayList<String>();
		ITaskMetadataService taskMetadataService = getWorkflowServiceClient().getTaskMetadataService();
		List<TaskAttribute> attributes = taskMetadataService.getTaskAttributes(getAdminContext());
		for (TaskAttribute attribute : attributes) {
			attributeColumnNames.add(attribute.getAttributeColumn());
		}
		return attributeColumnNames;
	}

	/**
	 * Keeps the required columns in their given order and drops any that are not available. For
	 * example, if only title, state and createdDate are available, the result is title, state,
	 * createdDate. A null available list yields null rather than an empty column list.
	 */
	private ColumnListType defineTaskViewColumns(List<String> availableAttributeColumnNames,
			List<String> requiredViewColumns) throws WorkflowException {
		if (availableAttributeColumnNames != null) {
			ColumnListType columnListType = new ObjectFactory().createColumnListType();
			for (String requiredTaskColumn : requiredViewColumns) {
				if (availableAttributeColumnNames.contains(requiredTaskColumn)) {
					ColumnType columnType = new ObjectFactory().createColumnType();
					columnType.setColumnName(requiredTaskColumn);
					columnListType.getColumn().add(columnType);
				}
			}
			return columnListType;
		}
		return null;
	}

	private TaskPredicateType buildPredicates(List<String> namespaceNames) throws WorkflowException {

		// The state predicate on value ASSIGNED becomes the RHS of the combined predicate.
		Predicate taskStatePredicate = new Predicate(Column.getColumn("state"), 0, "ASSIGNED");

		Predicate namespacePredicate = new Predicate(Column.getColumn("taskNamespace"), 9, namespaceNames);
		// The namespace predicate is the LHS; updateView relies on this position when it reads and
		// replaces the namespace clause.
		Predicate predicate = new Predicate(namespacePredicate, 7, taskStatePredicate);

		TaskPredicateType taskPredicateType = new oracle.bpel.services.workflow.query.model.ObjectFactory()
				.createTaskPredicateType();

		// Assignment filter value is passed through as written.
		taskPredicateType.setAssignmentFilter("My+Group");
		PredicateType predicateType = predicate.getPredicateType();
		taskPredicateType.setPredicate(predicateType);

		return taskPredicateType;
	}

	/**
	 * Get list of task definition name spaces of the human tasks in the given
	 * composites
	 * 
	 * @return list of task name spaces
	 */
	private List<String> getCustomTaskDefNameSpaces(List<String> customComposites)
			throws OIMUpgradeException {
		try {
			List<String> taskDefinitionNameSpaceList = new ArrayList<String>();

			// One Locator is used for all composites and closed after the loop.
			Locator locator = LocatorFactory.createLocator(getJndiProps());
			for (String compositeDN : customComposites) {
				
				ComponentFilter compfilter = new ComponentFilter();
				compfilter.setEngineType("workflow");
				// A null or empty DN leaves the filter without a composite DN, so that pass lists
				// workflow components without narrowing by composite. The same namespace can
				// therefore appear more than once in the result.
				if ((compositeDN != null) && (!"".equals(compositeDN)))
					compfilter.setCompositeDN(compositeDN);

				List<Component> humanTasks = locator.getComponents(compfilter);
				if ((humanTasks != null) && (!humanTasks.isEmpty())) {
					ITaskMetadataService iTaskMetadataService = getWorkflowServiceClient().getTaskMetadataService();
					for (int i = 0; i < humanTasks.size(); i++) {

						// The task definition id is the component's composite DN, a slash and the
						// component name, for example "default/AutoApproval!1.0/MyTask".
						TaskDefinition taskDefinition = iTaskMetadataService.getTaskDefinitionById(getAdminContext(),
								humanTasks.get(i).getCompositeDN() + "/" + humanTasks.get(i).getName());
						taskDefinitionNameSpaceList.add(taskDefinition.getTargetNamespace());
					}
				}
			}
			locator.close();
			return taskDefinitionNameSpaceList;
		} catch (Exception e) {
			String errorMsg = "Error while getting custom approval task definitions";
			m_logger.log(Level.SEVERE, errorMsg, e);
			throw new OIMUpgradeException(errorMsg, e);
		}
	}

	/**
	 * Get middleware URL properties
	 * 
	 * @return cached JNDI properties for the SOA server
	 */
	private Hashtable<String, String> getJndiProps() {
		// Setup MW context
		if (jndiProps != null)
			return jndiProps;
		else
			jndiProps = new Hashtable<String, String>();

		// These properties are filled only on the first call, so later changes to the host, port
		// or SOA credentials fields are not reflected.
		jndiProps.put(Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
		jndiProps.put(Context.PROVIDER_URL, "t3://" + soaHostMachine + ":" + soaPortNumber);
		jndiProps.put(Context.SECURITY_PRINCIPAL, WLName);
		jndiProps.put(Context.SECURITY_CREDENTIALS, WLPassWord);
		jndiProps.put("dedicated.connection", "true");

		return jndiProps;
	}

	private static Boolean updateHumanTaskList(List<String> viewHumanTaskNameSpaceLst,
			List<String> namespaceByCompositeList) {
		// Returns FALSE for a null namespace list. Each namespace not yet present is appended to
		// the view list, which also removes duplicates coming from the composite list.
		Boolean atLeastOneUpdation = Boolean.FALSE;

		if (namespaceByCompositeList == null)
			return atLeastOneUpdation;

		for (String nameSpace : namespaceByCompositeList) {
			if (!viewHumanTaskNameSpaceLst.contains(nameSpace)) {
				viewHumanTaskNameSpaceLst.add(nameSpace);
				atLeastOneUpdation = Boolean.TRUE;
			}
		}
		return atLeastOneUpdation;
	}

	/**
	 * Returns null for a null clause and an empty list when the clause is on another column.
	 * Otherwise it takes every entry of the value list, or the single value if there is no list.
	 */
	private static List<String> readNameSpaceClause(ClauseType criteria) {
		if (criteria == null) {
			return null;
		}

		List<String> viewHumanTaskNameSpaceLst = new ArrayList<String>();
		if ("taskNamespace".equals(criteria.getColumn().getColumnName())) {

			ValueListType valueList = criteria.getValueList();
			if (valueList != null) {
				List taskTypeNamespaces = valueList.getValue();
				for (int k = 0; k < taskTypeNamespaces.size(); k++) {
					viewHumanTaskNameSpaceLst.add((String) taskTypeNamespaces.get(k));
				}
			} else {
				viewHumanTaskNameSpaceLst.add(criteria.getValue());
			}
		}
		return viewHumanTaskNameSpaceLst;
	}

	/**
	 * @return cached remote workflow service client, created on first use
	 */
	private IWorkflowServiceClient getWorkflowServiceClient() {
		if (workflowServiceClient != null) {
			return workflowServiceClient;
		} else {
			// Created once as a REMOTE client with the SOA credentials; soaUrl must already have
			// been set by initParamsFromMap.
			HashMap<CONNECTION_PROPERTY, String> props = new HashMap<CONNECTION_PROPERTY, String>();
			props.put(CONNECTION_PROPERTY.EJB_INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
			props.put(CONNECTION_PROPERTY.EJB_PROVIDER_URL, soaUrl);
			props.put(CONNECTION_PROPERTY.EJB_SECURITY_CREDENTIALS, WLPassWord);
			props.put(CONNECTION_PROPERTY.EJB_SECURITY_PRINCIPAL, WLName);

			workflowServiceClient = WorkflowServiceClientFactory.getWorkflowServiceClient("REMOTE", props, null);
			return workflowServiceClient;
		}
	}

	/**
	 * Get custom composite DNs, i.e. registered composites that are not out of
	 * the box
	 * 
	 * @return List<String> - custom composite DNs
	 * @throws OIMUpgradeException
	 */
	private List<String> getCustomComposites(Connection connection) throws OIMUpgradeException {
		List<String> customComposites = new ArrayList<String>();
		
		List<String> allRegisteredComposites = getAllRegisteredComposites(connection);
		List<String> ootbComposites = getOotbComposites();

		// Matching is an exact string comparison that includes the version suffix, so
		// "default/DefaultRequestApproval!3.0" would count as custom.
		for (String composite : allRegisteredComposites) {
			if (!ootbComposites.contains(composite)) {
				customComposites.add(composite);
			}
		}

		return customComposites;
	}

	private List<String> getAllRegisteredComposites(Connection connection) throws OIMUpgradeException {
		
		if(allRegisteredComposites != null) return allRegisteredComposites;		
		
		allRegisteredComposites = new ArrayList<String>();
		// Only enabled definitions are read, and each DEFINITIONID is used as a composite DN in
		// the ComponentFilter.
		String query = "SELECT DEFINITIONID FROM WF_DEFINITION WHERE ENABLED=1";

		PreparedStatement stmt = null;

		try {
			// The list is cached before the query runs, so a later call returns whatever this
			// first call collected.
			stmt = connection.prepareStatement(query, 1003, 1007);
			ResultSet resultSet = stmt.executeQuery();
			while ((resultSet != null) && (resultSet.next())) {

				String compositeName = resultSet.getString(1);
				allRegisteredComposites.add(compositeName);
			}
		} catch (SQLException e) {
			// A query failure is only logged; the empty or partial list stays cached and returned,
			// so the view is built or updated from fewer composites.
			m_logger.log(Level.SEVERE, "Error while getting registered custom composites ", e);
		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException e) {
				// A failure to close the statement is thrown, unlike a query failure.
				String errorMsg = "Error while closing DB connection";
				m_logger.log(Level.SEVERE, errorMsg, e);
				throw new OIMUpgradeException(errorMsg, e);
			}
		}

		return allRegisteredComposites;
	}

	/**
	 * Get list of out of the box (SOA) deployed composites 
	 * 
	 * @return List<String> - OOTB composites
	 */
	private List<String> getOotbComposites() {

		// These are exact DNs with versions; DefaultOperationalApproval and DefaultRequestApproval
		// are listed at both 1.0 and 2.0.
		List<String> ootbComposites = new ArrayList<String>();
		ootbComposites.add("default/AutoApproval!1.0");
		ootbComposites.add("default/BeneficiaryManagerApproval!1.0");
		ootbComposites.add("default/DefaultOperationalApproval!1.0");
		ootbComposites.add("default/DefaultRequestApproval!1.0");
		ootbComposites.add("default/DefaultRoleApproval!1.0");
		ootbComposites.add("default/DefaultSODApproval!1.0");
		ootbComposites.add("default/DisconnectedProvisioning!1.0");
		ootbComposites.add("default/OAACGRoleAssignSODCheck!1.0");
		ootbComposites.add("default/RequesterManagerApproval!1.0");

		ootbComposites.add("default/DefaultOperationalApproval!2.0");
		ootbComposites.add("default/DefaultRequestApproval!2.0");
		
		return ootbComposites;
	}

	/**
	 * Get the task columns to show in the view, if they exist as task
	 * attributes
	 * 
	 * @return list of column names
	 */
	private List<String> getRequiredColumnNames() {
		// This order becomes the column order of a newly created view, after unavailable columns
		// are removed.
		List<String> requiredColumnNames = new ArrayList<String>();
		requiredColumnNames.add("title");
		requiredColumnNames.add("assignees");
		requiredColumnNames.add("state");
		requiredColumnNames.add("createdDate");
		requiredColumnNames.add("expirationDate");
		return requiredColumnNames;
	}
	
	/**
	 * Updates OOTB pending approval JAR URL (adflibPendingApprovalsUI.jar) with OIM server
	 * installation in soa mbean.
	 * 
	 * @throws OIMUpgradeException
	 */
	private void updateWorkflowCustomClasspathURL() throws OIMUpgradeException {

		// The jar URL is built even if the file is missing, and the MBean is then updated with it.
		String jarUrl = prepareWorkflowCustomClasspathUrl();
		updateHumanWorkflowSOAMbean(jarUrl);		
	}
	
	/**
	 * Updates OOTB pending approval JAR URL in SOA Mbean
	 * 
	 * @param jarUrl
	 * @throws OIMUpgradeException
	 */
	private void updateHumanWorkflowSOAMbean(String jarUrl) throws OIMUpgradeException {
		try {
			// Connects to the runtime MBean server on the SOA host and port, using the admin
			// credentials rather than the SOA ones.
			String serviceUrlString = "service:jmx:t3://" + soaHostMachine + ":" + soaPortNumber
					+ "/jndi/weblogic.management.mbeanservers.runtime";
			m_logger.info("SOAApprovalViewUpgrade:jmxserviceurl=" + serviceUrlString);
			JMXServiceURL serviceURL = new JMXServiceURL(serviceUrlString);

			Hashtable h = new Hashtable();
			h.put(Context.SECURITY_PRINCIPAL, adminUser);
			h.put(Context.SECURITY_CREDENTIALS, adminPassword);
			// Selects the WebLogic JMX protocol provider needed for the t3 service URL.
			h.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
			
			JMXConnector connector = JMXConnectorFactory.connect(serviceURL, h);

			m_logger.info("SOAApprovalViewUpgrade: jmxconnector object created");

			MBeanServerConnection connection = connector.getMBeanServerConnection();
			m_logger.info("SOAApprovalViewUpgrade: jmx mbean server connection created");

			if (connection != null) {
				Set<ObjectName> objSet = connection
						.queryNames(new ObjectName("*:Application=soa-infra,name=human-workflow,type=WorkflowConfig*"),
								null);
				Iterator objIterator = objSet.iterator();
				// Only the first MBean matching the pattern is updated; if none match, nothing is
				// set and no error is raised.
				if (objIterator.hasNext()) {
					ObjectName humanWorkflowMbean = (ObjectName) objIterator.next();
					Attribute urlAttribute = new Attribute("WorkflowCustomClasspathURL", jarUrl);
					connection.setAttribute(humanWorkflowMbean, urlAttribute);
					m_logger.info("SOAApprovalViewUpgrade: set file url = " + jarUrl + " in mbean="
							+ humanWorkflowMbean);
				}
			}
		} catch (Exception e) {
			// Any failure while connecting, querying or setting the attribute is logged and
			// wrapped with this hint about the inputs.
			String errorMsg = "Failed to update WorkflowCustomClasspathURL in SOA mbean. "
					+ "Check values for soa host, soa port, admin username, admin password";
			m_logger.log(Level.SEVERE, errorMsg, e);
			throw new OIMUpgradeException(errorMsg, e);
		}
	}
	
	/**
	 * Prepares url for OOTB pending approval JAR
	 * 
	 * @return String - url of OOTB JAR path
	 */
	private String prepareWorkflowCustomClasspathUrl() {
		// Builds the jar path under the OIM home. For example, home /u01/oim on Unix gives
		// /u01/oim/server/modules/oracle.iam.ui.view_11.1.2/adflibPendingApprovalsUI.jar, which
		// toURI turns into
		// file:/u01/oim/server/modules/oracle.iam.ui.view_11.1.2/adflibPendingApprovalsUI.jar.
		String jarUrl = oim11gHome + 
				File.separator + "server" + 
				File.separator + "modules" + 
				File.separator + "oracle.iam.ui.view_11.1.2" + 
				File.separator + "adflibPendingApprovalsUI.jar";
		File file = new File(jarUrl);
		jarUrl = file.toURI().toASCIIString();
		m_logger.info("SOAApprovalViewUpgrade:jarUrl=" + jarUrl);
		// A missing file is only logged as severe; the URL is still returned and written to the
		// MBean.
		if (!file.isFile()) {
			m_logger.severe(jarUrl + " not found. ");
		}
		return jarUrl;
	}
}
