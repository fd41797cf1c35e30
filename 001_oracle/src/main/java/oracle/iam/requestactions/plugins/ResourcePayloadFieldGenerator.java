/*
 * Looks up the provisioning object named by a single-resource request and reports its authorizer
 * and administrator groups. Both public methods first require exactly one beneficiary with exactly
 * one target entity of type Resource. They then resolve the object name to a key with findObjects,
 * and read getAuthorizers and getAdministrators by that key. getAdditionalPayloadFields returns
 * the two groups in a map. populateAdditionalPayloadFields writes them, along with the object
 * type, into the payload's ObjectDetails.
 */
package oracle.iam.requestactions.plugins;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.request.payload.ObjectDetails;
import oracle.iam.request.plugins.RequestPayloadFieldGenerator;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;

public class ResourcePayloadFieldGenerator implements RequestPayloadFieldGenerator {

	/**
	 * Returns an empty map when the request has any other shape. A lookup failure part-way keeps
	 * the keys already added, so the map can hold ResourceAuthorizer without
	 * ResourceAdministrator.
	 */
	public Map<String, String> getAdditionalPayloadFields(RequestData requestData) {

		HashMap<String, String> additionalFileds = new HashMap<String, String>();
		List<Beneficiary> beneficiaries = requestData.getBeneficiaries();
		if (beneficiaries != null && beneficiaries.size() == 1) {
			List<RequestBeneficiaryEntity> targetEntities = beneficiaries.get(0)
					.getTargetEntities();
			if (targetEntities != null && targetEntities.size() == 1) {
				RequestBeneficiaryEntity entity = targetEntities.get(0);
				// This comparison sits outside the try, so the entity type must be non-null. For a
				// Resource, the subtype is used as the object name in the lookup.
				if (entity.getEntityType().equals("Resource")) {
					String resourceID = entity.getEntitySubType();
					tcObjectOperationsIntf objectOperationsIntf = Platform
							.getService(tcObjectOperationsIntf.class);
					Map<String, String> objectMap = new HashMap<String, String>();
					objectMap.put("Objects.Name", resourceID);
					tcResultSet resultSet;
					try {
						resultSet = objectOperationsIntf.findObjects(objectMap);
						// The key is read as a string without first moving to a row, and then
						// parsed. A non-numeric value throws NumberFormatException, which is
						// caught by the generic handler below.
						String obj_key = resultSet
								.getStringValue("Objects.Key");
						long resourceKey = Long.parseLong(obj_key);
						resultSet = objectOperationsIntf
								.getAuthorizers(resourceKey);
						// Authorizers are sorted by their priority column before the group name is
						// read, so the group stored as ResourceAuthorizer depends on that
						// ordering.
						resultSet.sort("Objects-Ordering Permissions.Priority",
								true);
						String authRole = resultSet
								.getStringValue("Groups.Group Name");
						additionalFileds.put("ResourceAuthorizer", authRole);

						resultSet = objectOperationsIntf
								.getAdministrators(resourceKey);
						String adminRole = resultSet
								.getStringValue("Groups.Group Name");
						additionalFileds.put("ResourceAdministrator", adminRole);

					} catch (tcAPIException e) {
						// None of these failures is rethrown: the three API exceptions only print
						// a stack trace, and the partly filled map is still returned.
						e.printStackTrace();
					} catch (tcColumnNotFoundException e) {
						e.printStackTrace();
					} catch (tcObjectNotFoundException e) {
						e.printStackTrace();
					} catch (Exception e) {
						// Any other exception, including a parse failure, is logged as a warning
						// with its message.
						PluginSupport.LOGGER.log(Level.WARNING, "IAM-2040501",
								e.getMessage());
					}
				}

			}

		}

		return additionalFileds;
	}

	/**
	 * Returns without touching the payload when getObjectName yields null. Otherwise it sets type,
	 * then authorizer, then administrator, so a failure part-way leaves the later fields unset.
	 */
	@Override
	public void populateAdditionalPayloadFields(RequestData requestData,
			oracle.iam.request.payload.Process payload) {
		String objectName = getObjectName(requestData);
		if (objectName == null)
			return;
		
		// ObjectDetails is updated in place; the method returns nothing.
		ObjectDetails objectDetails = payload.getObjectDetails();
		tcObjectOperationsIntf objectOperationsIntf = Platform
				.getService(tcObjectOperationsIntf.class);
		Map<String, String> objectMap = new HashMap<String, String>();
		objectMap.put("Objects.Name", objectName);
		tcResultSet resultSet;
		try {
			resultSet = objectOperationsIntf.findObjects(objectMap);
			String obj_key = resultSet.getStringValue("Objects.Key");
			long resourceKey = Long.parseLong(obj_key);
			// The type comes from the same findObjects result as the key.
			String type = resultSet.getStringValue("Objects.Type");
			objectDetails.setType(type);

			resultSet = objectOperationsIntf.getAuthorizers(resourceKey);
			resultSet.sort("Objects-Ordering Permissions.Priority", true);
			String authRole = resultSet.getStringValue("Groups.Group Name");
			objectDetails.setAuthorizer(authRole);

			resultSet = objectOperationsIntf.getAdministrators(resourceKey);
			String adminRole = resultSet.getStringValue("Groups.Group Name");
			objectDetails.setAdministrator(adminRole);

		} catch (tcAPIException e) {
			e.printStackTrace();
		} catch (tcColumnNotFoundException e) {
			e.printStackTrace();
		} catch (tcObjectNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			PluginSupport.LOGGER.log(Level.WARNING, "IAM-2040501",
					e.getMessage());
		}
		
		
	}
	
	/**
	 * Gives the Resource entity's subtype for a request with exactly one beneficiary and one
	 * target entity. It gives null for every other shape, including null lists and a non-Resource
	 * type.
	 */
	private String getObjectName(RequestData requestData) {
		List<Beneficiary> beneficiaries = requestData.getBeneficiaries();
		if (beneficiaries != null && beneficiaries.size() == 1) {
			List<RequestBeneficiaryEntity> entities = beneficiaries.get(0).getTargetEntities();
			if (entities != null && entities.size() == 1) {
				String resourceID = null;
				RequestBeneficiaryEntity entity = entities.get(0);
				if (entity.getEntityType().equals("Resource"))
					return entity.getEntitySubType();
				return null;
			}
			return null;
		}
		return null;
	}
	
}
