/*
 * Resolves the name of the request dataset to use for an application instance.
 * getRequestDatasetName first rejects a null or blank entity subtype or request type by logging
 * and throwing a localized RequestServiceException. It then asks ApplicationInstanceUtil for the
 * dataset name keyed by the subtype. Each kind of lookup failure is mapped to its own message code
 * and wraps the original cause. An empty dataset name is logged as severe but is still returned to
 * the caller.
 */
package oracle.iam.provisioning.plugins;

import java.io.Serializable;
import java.util.logging.Level;

import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.ApplicationInstanceUtil;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestDatasetNameProvider;

public class AppInstanceDatasetPlugin implements RequestDatasetNameProvider {

	@Override
	public String getRequestDatasetName(String requestType, String entitySubType)
			throws RequestServiceException {
		final String METHOD_NAME = "getRequestDatasetName";

		__.LOGGER.entering(getClass().getName(), METHOD_NAME);

		ApplicationInstance objAppInstance = null;
		String dataSetName = "";
		Serializable params[] = null;

		// The subtype is checked before the request type, so when both are blank the caller gets
		// IAM-4064000. Because of the trim, a whitespace-only value counts as blank.
		if (entitySubType == null || entitySubType.trim().equals("")) {
			params = new Serializable[] { this.getClass().getName() };
			__.LOGGER
					.logp(
							Level.SEVERE,
							this.getClass().getName(),
							METHOD_NAME,
							"IAM-4064000",
							params);
			final String errorMessage = LRB.DEFAULT.getString(
					"IAM-4064000",
					params);
			throw new RequestServiceException(
					"IAM-4064000",
					errorMessage, params);
		}

		// The request type is only validated here; the lookup below uses nothing but the subtype.
		if (requestType == null || requestType.trim().equals("")) {
			params = new Serializable[] { this.getClass().getName() };
			__.LOGGER.logp(Level.SEVERE, this.getClass().getName(),
					METHOD_NAME,
					"IAM-4064001", params);
			final String errorMessage = LRB.DEFAULT.getString(
					"IAM-4064001",
					params);
			throw new RequestServiceException(
					"IAM-4064001",
					errorMessage, params);
		}

		// The handlers map not-found to IAM-4064002, service failures to IAM-4064003 and anything
		// else to IAM-4064004. The two specific catches must stay ahead of the Exception catch, or
		// the compiler rejects them as unreachable.
		try {

			dataSetName = ApplicationInstanceUtil.getApplicationInstanceDataSetName(entitySubType);

			// An empty name does not throw. It is logged at SEVERE, with the subtype passed twice
			// as message arguments, and "" is returned.
			if ("".equals(dataSetName))
			{
				// No dataset name found for the application instance
                params = new Serializable[] {
                    this.getClass().getName(), entitySubType, entitySubType };
				__.LOGGER
						.logp(
								Level.SEVERE,
								this.getClass().getName(),
								METHOD_NAME,
								"IAM-4064010",
								params);

			}

			__.LOGGER.logp(Level.INFO, this.getClass().getName(), METHOD_NAME,
					"dataSetName: " + dataSetName);
		} catch (ApplicationInstanceNotFoundException exp) {

			params = new Serializable[] { this.getClass().getName(),
					entitySubType,
					exp.getMessage() };

			__.LOGGER
					.logp(
							Level.SEVERE,
							this.getClass().getName(),
							METHOD_NAME,
							"IAM-4064002",
							params);
			final String errorMessage = LRB.DEFAULT.getString(
					"IAM-4064002", params);

			throw new RequestServiceException(
					"IAM-4064002",
					errorMessage, params, exp);

		} catch (GenericAppInstanceServiceException exp) {
			params = new Serializable[] { this.getClass().getName(),
					entitySubType,
					exp.getMessage() };
			__.LOGGER
					.logp(
							Level.SEVERE,
							this.getClass().getName(),
							METHOD_NAME,
							"IAM-4064003",
							params);
			final String errorMessage = LRB.DEFAULT.getString(
					"IAM-4064003", params);
			throw new RequestServiceException(
					"IAM-4064003",
					errorMessage, params, exp);
		} catch (Exception exp) {
			// This catch-all also takes runtime errors raised during the lookup and reports them
			// under IAM-4064004 with their message.
			params = new Serializable[] { this.getClass().getName(),
					entitySubType,
					exp.getMessage() };
			__.LOGGER
					.logp(
							Level.SEVERE,
							this.getClass().getName(),
							METHOD_NAME,
							"IAM-4064004",
							params);
			final String errorMessage = LRB.DEFAULT.getString(
					"IAM-4064004", params);
			throw new RequestServiceException(
					"IAM-4064004",
					errorMessage, params, exp);
		}

		// The exit log is reached only on success, because every failure path throws before this
		// point.
		__.LOGGER.exiting(this.getClass().getName(), METHOD_NAME);

		return dataSetName;
	}

}
