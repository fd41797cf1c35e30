package oracle.iam.request.repository;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.context.ContextAwareTimestamp;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.kernel.vo.ToplinkOrchestration;
import oracle.iam.platform.workflowservice.api.WorkflowService;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReportQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.jdbc.core.JdbcTemplate;

public class RequestTemplateManager {

	private static RequestTemplateManager templateManager = new RequestTemplateManager();
	public static final String REQUEST_TEMPLATE = "REQUEST_TEMPLATE";
	public static final String CREATE = "CREATE";

	public static final String MODIFY = "MODIFY";

	public static final String SEARCH = "SEARCH";

	public static final String DELETE = "DELETE";

	public static final String CREATE_REQUEST = "CREATE_REQUEST";

	public static final String TEMPLATE_ID = "TEMPLATE_ID";

	private static final String COMMA_SEPERATOR = ",";

	private static final String COUNT_GRANT = "SELECT COUNT(*) FROM REQUEST_TEMPLATE_ROLES WHERE RT_KEY = ? AND UGP_KEY = ?";
	private static final String INSERT_GRANT = "INSERT INTO REQUEST_TEMPLATE_ROLES (RT_KEY, UGP_KEY) VALUES (?, ?)";
	private static final String DELETE_GRANT = "DELETE FROM REQUEST_TEMPLATE_ROLES WHERE RT_KEY = ? AND UGP_KEY = ?";
	private static final String DELETE_GRANTS = "DELETE FROM REQUEST_TEMPLATE_ROLES WHERE RT_KEY = ?";
	private static final String SELECT_REQUESTER_TEMPLATES = "SELECT RT_NAME FROM REQUEST_TEMPLATE RT WHERE NOT EXISTS"
			+ " (SELECT 1 FROM REQUEST_TEMPLATE_ROLES G WHERE G.RT_KEY = RT.RT_KEY) OR EXISTS (SELECT 1 FROM"
			+ " REQUEST_TEMPLATE_ROLES G, USG, USR WHERE G.RT_KEY = RT.RT_KEY AND USG.UGP_KEY = G.UGP_KEY"
			+ " AND USG.USR_KEY = USR.USR_KEY AND UPPER(USR.USR_LOGIN) = UPPER(?))";
	private static final String SELECT_GRANTS = "SELECT UGP_KEY FROM REQUEST_TEMPLATE_ROLES WHERE RT_KEY = ? ORDER BY UGP_KEY";

	private RequestTemplateManager() {

	}

	public static RequestTemplateManager getInstance() {
		return templateManager;
	}

	/**
	 * This method is used to define request Templates for maximum reuse.
	 * 
	 * @param template
	 * @throws RequestServiceException
	 * @return RequestTemplate
	 */
	public RequestTemplate createTemplate(RequestTemplate template) throws RequestServiceException {
		checkAuthorization(CREATE);
		RequestTemplate values = null;
		String templateName = template.getTemplateName();
		template.setTemplateName(templateName.trim());
		validate(template);
		try {
			OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
			OrchestrationTarget target = new ToplinkOrchestration(RequestTemplate.class);
			Orchestration orchChange = new Orchestration(CREATE, true, target);
			addOrchestrationParameters(template, orchChange);
			OrchestrationResult result = engine.orchestrate(orchChange);
			String templateKey = (String) result.getResult();
			values = getTemplateByKey(templateKey);
		} catch (ValidationFailedException e) {
			RequestLogger.LOGGER.log(Level.SEVERE, e.getMessage());
			throw new RequestServiceException(e.getMessage(), e);
		} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050700", template.getTemplateName());
			throw new RequestServiceException("IAM-2050700", LRB.DEFAULT.getString("IAM-2050700",
					template.getTemplateName()), new Serializable[] { template.getTemplateName() }, e);
		}

		return values;
	}

	private void checkRoleAuthorization(String templateName) throws AccessDeniedException, RequestServiceException {
		if (!getTemplateNames(false).contains(templateName)) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050701", templateName);
			throw new AccessDeniedException("IAM-2050701", LRB.DEFAULT.getString("IAM-2050701", templateName),
					new Serializable[] { templateName });
		}
	}

	private void checkAuthorization(String operation) throws AccessDeniedException {
		String userKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		if (userKey != null && !AuthorizationServiceUtil.subjectHasSysAdminRole(userKey)) {
			Serializable[] params = new Serializable[] { userKey, operation, REQUEST_TEMPLATE };
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050709", params);
			throw new AccessDeniedException("IAM-2050709", LRB.DEFAULT.getString("IAM-2050709", params), params);
		}
	}

	/**
	 * Adds the request template attributes to the orchestration as parameters
	 * 
	 * @param template
	 * @param orchChange
	 */
	private void addOrchestrationParameters(RequestTemplate template, Orchestration orchChange) {
		orchChange.addParameter("templateName", new ContextAwareString((template.getTemplateName())));
		orchChange.addParameter("modelName", new ContextAwareString((template.getModelName())));
		if (template.getDescription() != null) {
			orchChange.addParameter("description", new ContextAwareString((template.getDescription())));
		}
		orchChange.addParameter("status", new ContextAwareString((template.getStatus())));
		orchChange.addParameter("templateData", new ContextAwareString(template.getTemplateData()));
		if (template.getLastUpdatedTimestamp() != null) {
			orchChange.addParameter("lastUpdatedTimestamp", new ContextAwareTimestamp(template.getLastUpdatedTimestamp()));
		}
	}

	/**
	 * This method is used to define request Templates for maximum reuse.
	 * 
	 * @param template
	 * @param roleKeys
	 * @throws RequestServiceException
	 * @return RequestTemplate
	 */
	public RequestTemplate createTemplate(RequestTemplate template, List<String> roleKeys) throws RequestServiceException {

		// 1. create request template
		RequestTemplate templateCreated = createTemplate(template);
		// 2. grant that template to selected roles
		Long templateKey = templateCreated.getId();
		grantTemplateToRoles(templateKey, roleKeys);
		return templateCreated;
	}

	/**
	 * This method is used to fetch details about a request template.
	 * 
	 * @param templateName
	 * @throws RequestServiceException
	 * @return RequestTemplate
	 */
	public RequestTemplate getTemplate(String templateName) throws RequestServiceException {
		// authorization check for the consumer identity
		checkAuthorization(SEARCH);
		return getTemplateInternal(templateName);
	}

	/**
	 * This method is used to fetch details about a request template. This is different from 'getTemplate' only in that it performs a role-based authorization check.
	 * 
	 * @param templateName
	 * @throws RequestServiceException
	 * @return RequestTemplate
	 */
	public RequestTemplate getTemplateForRequestCreation(String templateName) throws RequestServiceException {
		// role level authorization check for the consumer identity
		checkRoleAuthorization(templateName);
		return getTemplateInternal(templateName);
	}

	
	public RequestTemplate getTemplateInternal(String templateName) throws RequestServiceException {
		RequestTemplate requestTemplate = null;
		try {
			Session session = Platform.getToplinkSession();
			UnitOfWork uow = session.acquireUnitOfWork();
			ExpressionBuilder builder = new ExpressionBuilder();
			Expression expression = builder.get("templateName").equal((templateName));
			requestTemplate = (RequestTemplate) uow.readObject(RequestTemplate.class, expression);
			uow.commit();
		} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050701", templateName);
			throw new RequestServiceException("IAM-2050701", LRB.DEFAULT.getString("IAM-2050701",
					templateName), new Serializable[] { templateName }, e);
		}
		return requestTemplate;
	}

	
	private RequestTemplate getTemplateByKey(String templateKey) throws RequestServiceException {
		RequestTemplate requestTemplate = null;
		try {
			Session session = Platform.getToplinkSession();
			UnitOfWork uow = session.acquireUnitOfWork();
			ExpressionBuilder builder = new ExpressionBuilder();
			Expression expression = builder.get("id").equal((templateKey));
			requestTemplate = (RequestTemplate) uow.readObject(RequestTemplate.class, expression);
			uow.commit();
		} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050702", templateKey);
			throw new RequestServiceException("IAM-2050702", LRB.DEFAULT.getString("IAM-2050702",
					templateKey), new Serializable[] { templateKey }, e);
		}
		return requestTemplate;
	}

	/**
	 * This method is used to fetch details about the request templates whose names match the pattern.
	 * 
	 * @param namePattern
	 * @throws RequestServiceException
	 * @return List<RequestTemplate>
	 */
	public List<RequestTemplate> getTemplates(String namePattern) throws RequestServiceException {
		checkAuthorization(SEARCH);
		List<RequestTemplate> requestTemplates = null;
		namePattern = namePattern.replace('*', '%');
		namePattern = namePattern.toUpperCase();
		if (namePattern.equals("")) {
			namePattern = "%";
		}
		try {
			Session session = Platform.getToplinkSession();
			UnitOfWork uow = session.acquireUnitOfWork();
			ExpressionBuilder builder = new ExpressionBuilder();
			Expression expression = builder.get("templateName").toUpperCase().like(namePattern);
			requestTemplates = uow.readAllObjects(RequestTemplate.class, expression);
			uow.commit();
		} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050703", namePattern);
			throw new RequestServiceException("IAM-2050703", LRB.DEFAULT.getString("IAM-2050703",
					namePattern), new Serializable[] { namePattern }, e);
		}
		return requestTemplates;
	}

	/**
	 * This method is used to fetch details about the request templates whose names and model names match the patterns.
	 * 
	 * @param namePattern
	 * @param modelNamePattern
	 * @throws RequestServiceException
	 * @return List<RequestTemplate>
	 */
	public List<RequestTemplate> getTemplates(String namePattern, String modelNamePattern) throws RequestServiceException {
		checkAuthorization(SEARCH);
		List<RequestTemplate> requestTemplates = null;
		try {
			Session session = Platform.getToplinkSession();
			UnitOfWork uow = session.acquireUnitOfWork();
			ExpressionBuilder builder = new ExpressionBuilder();
			Expression expression = null;
			if (namePattern != null) {
				namePattern = namePattern.replace('*', '%');
				namePattern = namePattern.toUpperCase();
				if (namePattern.equals("")) {
					namePattern = null;
				}
			}
			if (modelNamePattern != null) {
				modelNamePattern = modelNamePattern.replace('*', '%');
				modelNamePattern = modelNamePattern.toUpperCase();
				if (modelNamePattern.equals("")) {
					modelNamePattern = null;
				}
			}

			if (namePattern != null && modelNamePattern != null) {
				expression = builder.get("templateName").toUpperCase().like(namePattern);
				expression = expression.and(builder.get("modelName").toUpperCase().like(modelNamePattern));
			} else if (namePattern != null) {
				expression = builder.get("templateName").toUpperCase().like(namePattern);
			} else if (modelNamePattern != null) {
				expression = builder.get("modelName").toUpperCase().like(modelNamePattern);
			}
			requestTemplates = uow.readAllObjects(RequestTemplate.class, expression);
			uow.commit();
		} catch (Exception e) {
			Serializable params[] = new Serializable[2];
			params[0] = namePattern;
			params[1] = modelNamePattern;
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050704", params);
			throw new RequestServiceException("IAM-2050704", LRB.DEFAULT.getString("IAM-2050704", params), params, e);
		}
		return requestTemplates;
	}

	/**
	 * This method is used to fetch the details of all template names for a particular model name.
	 * 
	 * @param modelName
	 * @throws RequestServiceException
	 * @return List<String>
	 */
	public List<String> getTemplateNames(String modelName) throws RequestServiceException {

		List<String> templateNames = new ArrayList<String>();
		if (modelName == null) {
			return templateNames;
		}

		List<String> templates = null;
		try {

			Session session = Platform.getToplinkSession();
			UnitOfWork uow = session.acquireUnitOfWork();
			ExpressionBuilder builder = new ExpressionBuilder();
			templates = getTemplateNames(false);
			if (templates.isEmpty()) {
				return templateNames;
			}
			Expression expression = builder.get("templateName").in(templates);
			expression = expression.and(builder.get("modelName").equal((modelName)));
			ReadAllQuery templatesQuery = new ReadAllQuery(RequestTemplate.class);
			templatesQuery.addPartialAttribute("templateName");
			templatesQuery.dontMaintainCache();
			templatesQuery.setSelectionCriteria(expression);
			Vector<RequestTemplate> requestTemplates = (Vector) uow.executeQuery(templatesQuery);

			uow.commit();

			Iterator<RequestTemplate> iter = requestTemplates.iterator();

			while (iter.hasNext()) {
				RequestTemplate template = iter.next();
				String templatename = template.getTemplateName();

				if (templatename != null) {
					templateNames.add(templatename);
				}
			}
		} catch (Exception e) {
			Serializable params[] = new Serializable[1];
			params[0] = modelName;
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050704", params);
			throw new RequestServiceException("IAM-2050704", LRB.DEFAULT.getString("IAM-2050704", params), params, e);
		}
		return templateNames;
	}

	/**
	 * This method is used to change a template that is already existing.
	 * 
	 * @param template
	 * @throws RequestServiceException
	 * @return RequestTemplate
	 */
	public RequestTemplate modifyTemplate(RequestTemplate template) throws RequestServiceException {
		checkAuthorization(MODIFY);
		// 1. verify if the data is not stale
		verifyStaleData(template.getId(), template.getLastUpdatedTimestamp());
		// 2. call orchestration api
		validate(template);
		try {

			OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
			OrchestrationTarget target = new ToplinkOrchestration(RequestTemplate.class, template.getId().toString());
			Orchestration orchChange = new Orchestration(MODIFY, true, target);

			addOrchestrationParameters(template, orchChange);

			OrchestrationResult result = engine.orchestrate(orchChange);

			if (result.getProcessStatus().equals(OrchestrationEngine.ProcessStatus.FAILED)) {
				// Modification has failed
				EventFailedException e = (EventFailedException) result.getResult();

				// Log the exception to log files
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050705", template.getTemplateName());
				throw new RequestServiceException("IAM-2050705", LRB.DEFAULT.getString("IAM-2050705",
						template.getTemplateName()), new Serializable[] { template.getTemplateName() }, e);
			}
			String templateId = (String) result.getResult();
			if (!templateId.equals(template.getId().toString())) {
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050705", template.getTemplateName());
				throw new RequestServiceException("IAM-2050705", LRB.DEFAULT.getString("IAM-2050705", template
						.getTemplateName()), new Serializable[] { template.getTemplateName() });
			}
			return getTemplateByKey(templateId);

		} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050705", template.getTemplateName());
			throw new RequestServiceException("IAM-2050705", LRB.DEFAULT.getString("IAM-2050705", template
					.getTemplateName()), new Serializable[] { template.getTemplateName() }, e);
		}
	}

	private void validate(RequestTemplate template) throws RequestServiceException {
		RequestUtil util = RequestUtil.getInstance();
		if (util.hasSpecialCharacters(template.getTemplateName())) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050715", template.getTemplateName());
			throw new RequestServiceException("IAM-2050715", LRB.DEFAULT.getString("IAM-2050715", template
					.getTemplateName()), new Serializable[] { template.getTemplateName() });
		}
		String name = "";
		if (template.getRequestTemplateData() != null)
			if (template.getRequestTemplateData().getApprovalProcess() != null)
				if (template.getRequestTemplateData().getApprovalProcess().getName() != null) {
					name = template.getRequestTemplateData().getApprovalProcess().getName();
					// verify if workflow exists
					try {
						WorkflowService wrkservice = Platform.getService(WorkflowService.class);
						wrkservice.getWorkflowDefinition(name);
					} catch (IAMWorkflowException ex) {
						RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050901", name);
						throw new RequestServiceException("IAM-2050901", LRB.DEFAULT.getString("IAM-2050901", name), new Serializable[] { name },
								ex);
					}

				}

	}

	/**
	 * This method is used to delete a request template.
	 * 
	 * @param templateKey
	 * @param updatedTimestamp
	 * @throws RequestServiceException
	 * @return void
	 */
	public void deleteTemplate(Long templateKey, Timestamp updatedTimestamp) throws RequestServiceException {
		checkAuthorization(DELETE);
		verifyStaleData(templateKey, updatedTimestamp);
		if (hasRaisedRequests(templateKey)) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050706", templateKey);
			throw new RequestServiceException("IAM-2050706", LRB.DEFAULT.getString("IAM-2050706", templateKey),
					new Serializable[] { templateKey });
		}
		try {
			OrchestrationTarget target = new ToplinkOrchestration(RequestTemplate.class, templateKey.toString());
			Platform.getService(OrchestrationEngine.class).orchestrate(new Orchestration(DELETE, true, target));
			new JdbcTemplate(Platform.getOperationalDS()).update(DELETE_GRANTS, templateKey);
		} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050708", templateKey);
			throw new RequestServiceException("IAM-2050708", LRB.DEFAULT.getString("IAM-2050708", templateKey),
					new Serializable[] { templateKey }, e);
		}
	}

	/**
	 * This method is used to verify if there are any requests raised using the template that is passed in
	 * 
	 * @param templateKey
	 * @throws RequestServiceException
	 * @return boolean
	 */
	private boolean hasRaisedRequests(Long templateKey) throws RequestServiceException {
		try {
			// do the check in the database here and return true if there are any requests
			Session session = Platform.getToplinkSession();

			ExpressionBuilder templateName = new ExpressionBuilder();
			ReportQuery subQuery = new ReportQuery(RequestTemplate.class, templateName);
			subQuery.addAttribute("templateName");
			subQuery.setSelectionCriteria(templateName.get("id").equal((templateKey)));
			ExpressionBuilder request = new ExpressionBuilder();
			ReportQuery query = new ReportQuery(BasicRequest.class, request);
			query.addCount("reqID", java.lang.Long.class);
			query.setSelectionCriteria(request.get("requestTemplateName").in(subQuery));
			query.returnSingleValue();
			query.dontMaintainCache();
			Long requestCount = (Long) session.executeQuery(query);

			if (requestCount <= 0) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050702", templateKey);
			throw new RequestServiceException("IAM-2050702", LRB.DEFAULT.getString("IAM-2050702", templateKey),
					new Serializable[] { templateKey }, e);
		}
	}

	/**
	 * This method is used to verify if the template is not stale.
	 * 
	 * @param templateId
	 * @param timestamp
	 * @return void
	 */
	private void verifyStaleData(Long templateId, Timestamp timestamp) {

		Session session = Platform.getToplinkSession();

		ExpressionBuilder builder = new ExpressionBuilder();
		Expression iDexpression = builder.get("id").equal((templateId));
		Expression timeStampExpression = builder.get("lastUpdatedTimestamp").equal((timestamp));
		Expression expression = iDexpression.and(timeStampExpression);

		if (session.readObject(RequestTemplate.class, expression) == null) {
			throw new StaleDataException(LRB.DEFAULT.getString("IAM-2050707", templateId));
		}
	}

	/**
	 * This method is used to fetch details of all template names applicable for the user, given that the user is the requester.
	 * 
	 * @param isSelf
	 * @throws RequestServiceException
	 * @return List<String>
	 */
	public List<String> getTemplateNames(boolean isSelf) throws RequestServiceException {

		List<String> templateNames = new ArrayList<String>();
		// a template granted to no role is open to every requester
		templateNames.addAll(new JdbcTemplate(Platform.getOperationalDS()).queryForList(SELECT_REQUESTER_TEMPLATES,
				String.class, ContextManager.getOIMUser()));
		return templateNames;
	}

	/**
	 * This method is used to fetch details of all templates applicable for the user and that matches those specified in the search criteria.
	 * 
	 * @param searchCriteria
	 * @param returnAttrs
	 * @param configParams
	 * @throws RequestServiceException
	 * @return List<RequestTemplate>
	 */
	public List<RequestTemplate> getRequestTemplates(RequestTemplateSearchCriteria searchCriteria, Set<String> returnAttrs, Map<String, Object> configParams)
			throws RequestServiceException {

		searchCriteria.isSelfRequestType();
		List<RequestTemplate> templates = new ArrayList<RequestTemplate>();

		return templates;
	}

	/**
	 * This method is used to grant a template to a set of roles.
	 * 
	 * @param templateKey
	 * @param roleKeys
	 * @throws RequestServiceException
	 * @return void
	 */
	public void grantTemplateToRoles(Long templateKey, List<String> roleKeys) throws RequestServiceException {
		JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());
		for (String roleKey : roleKeys == null ? new ArrayList<String>() : roleKeys) {
			if (jdbc.queryForObject(COUNT_GRANT, Integer.class, templateKey, Long.valueOf(roleKey)).intValue() == 0) {
				jdbc.update(INSERT_GRANT, templateKey, Long.valueOf(roleKey));
			}
		}
	}

	/**
	 * This method is used to revoke a template from a set of roles.
	 * 
	 * @param templateKey
	 * @param roleKeys
	 * @throws RequestServiceException
	 * @return void
	 */
	public void revokeTemplateFromRoles(Long templateKey, List<String> roleKeys) throws RequestServiceException {
		JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());
		for (String roleKey : roleKeys == null ? new ArrayList<String>() : roleKeys) {
			jdbc.update(DELETE_GRANT, templateKey, Long.valueOf(roleKey));
		}
	}

	/**
	 * This method is used to fetch details of roles , to which a particular template has been granted.
	 * 
	 * @param templateKey
	 * @throws RequestServiceException
	 * @return List<Role>
	 */
	public List<Role> getGrantedRolesWithTemplate(Long templateKey) throws RequestServiceException {
		List<Role> grantedRoles = new ArrayList<Role>();
		RoleManager roles = Platform.getService(RoleManager.class);
		for (Long roleKey : new JdbcTemplate(Platform.getOperationalDS()).queryForList(SELECT_GRANTS, Long.class, templateKey)) {
			try {
				grantedRoles.add(roles.getDetails(String.valueOf(roleKey), null));
			} catch (Exception e) {
				throw new RequestServiceException(e.getMessage(), e);
			}
		}
		return grantedRoles;
	}

	/**
	 * This method is used to fetch details of all templates that match those specified in the search criteria.
	 * 
	 * @param searchCriteria
	 * @param configParams
	 * @throws RequestServiceException
	 * @return List<RequestTemplate>
	 */
	public List<RequestTemplate> searchTemplates(RequestTemplateSearchCriteria searchCriteria, Map<String, Object> configParams) throws RequestServiceException {
		// authorization check for the consumer identity
		checkAuthorization(SEARCH);
		List<RequestTemplate> requestTemplates = null;
		ReadAllQuery requestsQuery = new ReadAllQuery(RequestTemplate.class);
		RequestUtil requestUtil = RequestUtil.getInstance();
		Expression expression = requestUtil.getToplinkExpr(searchCriteria.getSearchCriteria(), searchCriteria.getConjunctionOperator(), "request template search");
		requestsQuery.setSelectionCriteria(expression);
		parseConfigParameters(configParams, requestsQuery);
		Session session = Platform.getToplinkSession();
		requestTemplates = (List<RequestTemplate>) session.executeQuery(requestsQuery);

		return requestTemplates;
	}

	/**
	 * This method is used to fetch details of all templates that match those specified in the search criteria and only those attributes that have been specified in the list are returned.
	 * 
	 * @param searchCriteria
	 * @param retAttrs
	 * @param configParams
	 * @throws RequestServiceException
	 * @return List<RequestTemplate>
	 */
	public List<RequestTemplate> searchTemplates(RequestTemplateSearchCriteria searchCriteria, Set<String> retAttrs, Map<String, Object> configParams) throws RequestServiceException {
		checkAuthorization(SEARCH);
		List<RequestTemplate> requestTemplates = null;
		ReadAllQuery requestsQuery = new ReadAllQuery(RequestTemplate.class);
		RequestUtil requestUtil = RequestUtil.getInstance();
		Expression expression = requestUtil.getToplinkExpr(searchCriteria.getSearchCriteria(), searchCriteria.getConjunctionOperator(), "request template search");
		requestsQuery.setSelectionCriteria(expression);
		if (retAttrs != null && retAttrs.size() > 0) {
			populateReturnAttributes(requestsQuery, retAttrs);
			requestsQuery.dontMaintainCache();
		}
		parseConfigParameters(configParams, requestsQuery);
		Session session = Platform.getToplinkSession();
		requestTemplates = (List<RequestTemplate>) session.executeQuery(requestsQuery);

		return requestTemplates;

	}

	private void populateReturnAttributes(ReadAllQuery requestsQuery, Set<String> retAttrs) {
		Iterator<String> iter = retAttrs.iterator();
		while (iter.hasNext()) {

			String arttribute = iter.next();
			requestsQuery.addPartialAttribute(arttribute);
		}

	}

	/**
	 * Applies the paging and sorting options from the configuration parameters to the query
	 * 
	 * @param configParams
	 * @param requestsQuery
	 */
	private void parseConfigParameters(Map<String, Object> configParams, ReadAllQuery requestsQuery) {
		if (configParams != null && configParams.size() > 0) {
			if (configParams.get("Start Row") != null && !configParams.get("Start Row").toString().equals("")) {
				int minIndex = (Integer) configParams.get("Start Row");
				requestsQuery.setFirstResult(minIndex);
			}

			if (configParams.get("End Row") != null && !configParams.get("End Row").toString().equals("")) {
				int maxIndex = (Integer) configParams.get("End Row");
				requestsQuery.setMaxRows(maxIndex);
			}
			if (configParams.get("Sort By") != null && !configParams.get("Sort By").toString().equals("")) {
				String sortby = configParams.get("Sort By").toString();
				if (sortby.equals("requestModelName"))
					sortby = "modelName";
				else if (sortby.equals("description"))
					sortby = "description";
				else
					sortby = "templateName";
				if (configParams.get("Sort Order") != null && !configParams.get("Sort Order").toString().equals("")) {
					if (configParams.get("Sort Order").toString().equals(RequestConstants.SortOrder.DESCENDING.toString())) {
						requestsQuery.addDescendingOrdering(sortby);
					} else
						requestsQuery.addAscendingOrdering(sortby);

				}
			} else {
				String sortby = "templateName";
				if (configParams.get("Sort Order") != null && !configParams.get("Sort Order").toString().equals("")) {
					if (configParams.get("Sort Order").toString().equals(RequestConstants.SortOrder.DESCENDING.toString())) {
						requestsQuery.addDescendingOrdering(sortby);
					} else
						requestsQuery.addAscendingOrdering(sortby);

				}

			}
		}
	}
}
