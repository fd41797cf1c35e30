/*
 * Validation handler that checks a request-template orchestration: the template name must not
 * already exist, and the model name must match exactly one request model. validate runs the name
 * check first and the model check second. It throws a ValidationFailedException with code
 * IAM-2050718 or IAM-2050717 respectively, and with IAM-2050719 when the model lookup itself
 * fails. Both checks read their input from the orchestration parameters cast to ContextAwareString
 * and leave the values in the instance fields, which the error data then uses. The bulk validate
 * and initialize do nothing.
 */
package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.RequestTemplate;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;

public class RequestTemplateValidationHandler implements ValidationHandler {
	/**
	 * Set by isModelValid and isDuplicateTemplate while validate runs, and read afterwards for the
	 * error data. A field is left unchanged when its parameter is absent from the orchestration.
	 */
	String modelName = null;
	String templateName = null;

	public void validate(long processId, long eventId,
			Orchestration orchestration) throws ValidationException,
			ValidationFailedException {
		 Object[] params = new Object[]{templateName, modelName};
		// A missing templateName parameter also fails this check, so the same name error is raised
		// for it.
		if (!isDuplicateTemplate(orchestration.getParameters())) {
			Serializable[] errorData = {templateName};
			ValidationFailedException vf = new ValidationFailedException(LRB.DEFAULT.getString("IAM-2050718", errorData));
			vf.setErrorCode("IAM-2050718");
			   vf.setErrorData(errorData);
			throw vf;
		}
		try {
			// Runs only after the name check has passed. A missing modelName parameter is reported
			// as an invalid model.
			if (!isModelValid(orchestration.getParameters())) {
				Serializable[] errorData = {templateName, modelName};
				ValidationFailedException vf = new ValidationFailedException(LRB.DEFAULT.getString("IAM-2050717", errorData));
				vf.setErrorCode("IAM-2050717");
		        vf.setErrorData(errorData);
				throw vf;
			}
		} catch (RequestServiceException e) {
			// A model lookup failure is logged at SEVERE with the model name, and the original
			// exception is kept as the cause of the thrown validation error.
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050719", modelName);
			Serializable[] errorData = {templateName, modelName};
			ValidationFailedException vf = new ValidationFailedException(LRB.DEFAULT.getString("IAM-2050719", errorData), e);
			vf.setErrorCode("IAM-2050719");
			   vf.setErrorData(errorData);
			throw vf;
		}
	}

	public void validate(long processId, long eventId, BulkOrchestration orchestration)
			throws ValidationException, ValidationFailedException {
	}

	public void initialize(HashMap<String, String> parameters) {
	}

	private boolean isModelValid(Map<String, Serializable> orchTemplatedata)
			throws RequestServiceException {
		if (((ContextAwareString) orchTemplatedata.get("modelName")) != null) {
			modelName = ((ContextAwareString) orchTemplatedata.get("modelName"))
					.getObjectValue().toString();
			RequestService reqService = Platform
					.getService(RequestService.class);
			// Exactly one match is required. A null list, an empty list or more than one match all
			// count as invalid; for example, a name that matches two models returns false.
			List<String> requestModels = reqService.getModelNames(modelName);
			if (requestModels == null || requestModels.size() == 0) {
				return false;
			} else if (requestModels.size() > 1) {
				return false;
			}
			return true;
		}
		return false;
	}

	// Returns true when no template with the given name exists yet
	private boolean isDuplicateTemplate(
			Map<String, Serializable> orchTemplatedata) {
		if (orchTemplatedata.get("templateName") != null) {
			templateName = ((ContextAwareString) orchTemplatedata.get("templateName")).getObjectValue().toString();
			Session session = Platform.getToplinkSession();
			// Reads only the templateName attribute of RequestTemplate rows whose name equals the
			// requested one, and dontMaintainCache keeps the results out of the session cache. Any
			// row found means the name is taken, and false is returned.
			ReadAllQuery templateNameQuery = new ReadAllQuery(RequestTemplate.class);
			Expression expr = new ExpressionBuilder().get("templateName").equal(templateName);
			templateNameQuery.addPartialAttribute("templateName");
			templateNameQuery.setSelectionCriteria(expr);
			templateNameQuery.dontMaintainCache();
			Vector<RequestTemplate> templates = (Vector) session.executeQuery(templateNameQuery);
			
			if (templates.size() != 0) {
				return false;
			}
			return true;
		}
		return false;
	}

}
