package oracle.iam.requestactions.plugins.datavalidator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

/**
 * Validates that the beneficiary users of an enable request exist and are not deleted.
 */
public class EnableUserDataValidator implements RequestDataValidator
{
    //~ Methods ----------------------------------------------------------------------------------

    /**
     * This method invokes the data validation operation.
     *
     * @param   reqData  The request data.
     *
     * @throws  InvalidRequestDataException  An exception is thrown to signify an invalid
     *                                       provisioning request.
     */
    public void validate(RequestData reqData)
                  throws InvalidRequestDataException
    {
        //access the required services
        EntityManager matchedUsers = Platform.getService(EntityManager.class);

        // Same lookup as the disable check; the status is fetched so that deleted users are
        // refused.
        String userID = UserManagerConstants.AttributeName.USER_LOGIN.getId();
        String userKey = UserManagerConstants.AttributeName.USER_KEY.getId();
        String userStatus = UserManagerConstants.AttributeName.STATUS.getId();
        Set<String> retAttrs = new HashSet<String>();
        retAttrs.add(userID);
        retAttrs.add(userKey);
        retAttrs.add(userStatus);

        // get target entities
        List<RequestEntity> requestEntityList = reqData.getTargetEntities();

        // loop over beneficiaries and validate each one of them
        for (RequestEntity requestEntity: requestEntityList)
        {
            String beneficiaryID = requestEntity.getEntityKey();
            SearchCriteria searchCriteria = new SearchCriteria(userKey, beneficiaryID,
                SearchCriteria.Operator.EQUAL);

            List<Entity> maUser = null;
            try
            {
                // Any search failure is wrapped as invalid request data carrying the key attribute
                // name and the beneficiary key.
                maUser = matchedUsers.findEntities("User", searchCriteria,
                        retAttrs, 0L, 1L, null, null);
            }
            catch (Exception e)
            {
                Object[] errorData = { UserManagerConstants.AttributeName.USER_KEY.getId(), beneficiaryID };
                String message = LRB.DEFAULT.getString("IAM-2040027", errorData);
                //There was a problem in executing the search operation.
                __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message, e);
                message = PluginUtil.getErrorMessage(message, "IAM-2040027", errorData);
                throw new InvalidRequestDataException(message, e);
            }

            //verify if the user to be modified is matched or not
            if ((maUser != null) && (maUser.size() == 0))
            {
                String message = LRB.DEFAULT.getString("IAM-2040028");
                __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);
                message = PluginUtil.getErrorMessage(message, "IAM-2040028", null);
                throw new InvalidRequestDataException(message);
            }
            if ((maUser != null) && (maUser.size() > 0) && maUser.get(0).getAttribute(userStatus).
                            equals(UserManagerConstants.AttributeValues.USER_STATUS_DELETED.getId()))
            {
                // the user is already deleted
                Object[] errorData = { maUser.get(0).getAttribute(userID), maUser.get(0).getAttribute(userStatus) };
                String message = LRB.DEFAULT.getString("IAM-2040030", errorData);
                __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate",
                              message);
                message = PluginUtil.getErrorMessage(message, "IAM-2040030", errorData);
                throw new InvalidRequestDataException(message);
            }
        }
    } // validate()
} // class EnableUserDataValidator
