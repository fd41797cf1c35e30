/*
 * Decides which application role the logged-in user holds over an entity while acting within a
 * request. It checks that the request context belongs to the current login, then loads the request
 * and looks for the entity among its requester, its beneficiaries and their target entities, the
 * request's target entities, and attribute values that reference the entity. A match yields the
 * role named in the context; otherwise the result is NO_ACCESS.
 */
package oracle.iam.request.plugins;

import java.util.List;

import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.spi.RequestContextResolver;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestContext;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

public class RequestContextResolverImpl implements RequestContextResolver {
    @Override
    public PolicyConstants.OperationContextAppRoles getRequestContextAppRole(PolicyConstants.Resources entityType, String entityId, OperationContext context) {
        // Each later check runs only while result still holds NO_ACCESS, and the catch returns
        // whatever has been found so far.
        PolicyConstants.OperationContextAppRoles result = PolicyConstants.OperationContextAppRoles.NO_ACCESS;
        String loginUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        // Only a null context returns here; any other context reaches the cast inside the try,
        // where a failing cast is caught and yields NO_ACCESS.
        if(context ==null && !(context instanceof RequestContext)){
            return PolicyConstants.OperationContextAppRoles.NO_ACCESS;
        }
        RequestRepository requestRepository = RequestRepository.getInstance();
        try {
            RequestContext requestContext = RequestUtil.getInstance().decryptRequestContext((RequestContext) context);
            Request reqObj = requestRepository.getRequestCloneWithTxn(requestContext.getRequestId());
            // A context issued for a different login, or a missing login key, grants nothing even
            // though the request is already loaded.
            if (loginUserKey == null || !loginUserKey.equals(requestContext.getLoginUserId())){
                return PolicyConstants.OperationContextAppRoles.NO_ACCESS;
            }
            if (entityType == PolicyConstants.Resources.USER) {
                if (entityId != null && entityId.equals(reqObj.getRequesterKey())) {
                    // The requester gets the context's role at once; valueOf throws on a name that
                    // is not an OperationContextAppRoles constant, and the catch then returns
                    // NO_ACCESS.
                    return PolicyConstants.OperationContextAppRoles.valueOf(requestContext.getLoginUserRole());
                } else if (reqObj.getBeneficiaries().size() > 0) {
                    List<Beneficiary> beneficiaries = reqObj.getBeneficiaries();
                    for (int i = 0; i < beneficiaries.size(); i++) {
                        Beneficiary benef = beneficiaries.get(i);
                        if (entityId != null && entityId.equals(benef.getBeneficiaryKey())) {
                            result = PolicyConstants.OperationContextAppRoles.valueOf(requestContext.getLoginUserRole());
                            break;
                        }
                    }
                }
            } else if (reqObj.getBeneficiaries().size() > 0) {
                List<Beneficiary> beneficiaries = reqObj.getBeneficiaries();
                for (int i = 0; i < beneficiaries.size(); i++) {
                    Beneficiary beneficiary = beneficiaries.get(i);
                    List<RequestBeneficiaryEntity> bTargetEntities = beneficiary.getTargetEntities();
                    for (int j = 0; j < bTargetEntities.size(); j++) {
                        RequestBeneficiaryEntity bTargetEntity = bTargetEntities.get(j);
                        if (entityId != null && entityId.equals(bTargetEntity.getEntityKey()) && entityType.getId().equals(bTargetEntity.getRequestEntityType().getValue())) {
                            result = PolicyConstants.OperationContextAppRoles.valueOf(requestContext.getLoginUserRole());
                            // The break leaves only the inner loop, so later beneficiaries are
                            // still scanned but can only set the same role.
                            break;
                        }
                    }
                }
            }
            // First fallback: the request's own target entities, using the same key-and-type
            // match.
            if (result == PolicyConstants.OperationContextAppRoles.NO_ACCESS) {
                List<RequestEntity> entities = reqObj.getTargetEntities();
                for (int i = 0; i < entities.size(); i++) {
                    RequestEntity requestEntity = entities.get(i);
                    if (entityId != null && entityId.equals(requestEntity.getEntityKey()) && entityType.getId().equals(requestEntity.getRequestEntityType().getValue())) {
                        result = PolicyConstants.OperationContextAppRoles.valueOf(requestContext.getLoginUserRole());
                        break;
                    }
                }
            }
            // Last fallback: a target entity whose dataset declares an attribute referencing
            // entityType and whose value for that attribute equals entityId.
            if (result == PolicyConstants.OperationContextAppRoles.NO_ACCESS) {
                List<RequestEntity> requestEntityList = reqObj.getTargetEntities();
                if (null != requestEntityList) {
                    for (RequestEntity requestEntity : requestEntityList) {
                        // The dataset is looked up per target entity from the request model name
                        // and the entity's sub type; entities without one are skipped.
                        RequestDataSet requestDataSet = RequestRepository.getInstance().getRequestDataSet(reqObj.getRequestModelName(), requestEntity.getEntitySubType());
                        if (null != requestDataSet) {
                            List<AttributeReference> attributeReferenceList = requestDataSet.getAttributeReference();
                            if (null != attributeReferenceList) {
                                for (AttributeReference attributeReference : attributeReferenceList) {
                                    // Match the entity against attribute values that reference it
                                    RequestEntityAttribute requestEntityAttribute = requestEntity.getRequestEntityAttribute(attributeReference.getName());
                                    if (null != attributeReference && null != requestEntityAttribute && null != requestEntityAttribute.getValue()) 
                                      if( entityType != null && entityId.equals(requestEntityAttribute.getValue().toString()) && entityType.getId().equalsIgnoreCase(attributeReference.getEntityType())) {
                                         result = PolicyConstants.OperationContextAppRoles.valueOf(requestContext.getLoginUserRole());
                                         break;
                                    }
                                }
                                // Returns as soon as one target entity's attributes match, without
                                // checking the remaining entities.
                                if (result != PolicyConstants.OperationContextAppRoles.NO_ACCESS){return result;}
                            }
                        }
                    }
                }

            }

        } catch (Exception ex) {
            // Any failure while loading, decrypting or matching returns the role found before it,
            // or NO_ACCESS if none.
            return result;
        }
        return result;
    }
}
