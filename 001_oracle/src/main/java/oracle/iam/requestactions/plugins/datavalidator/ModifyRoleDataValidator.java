/*
 * Rejects a role modification request whose target role key cannot be resolved through
 * RoleManagerInternal.getDetails. It stops at the first key whose lookup throws, logs the cause
 * and throws IAM-2040451 with that single key as error data.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.platform.Platform;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public class ModifyRoleDataValidator implements RequestDataValidator
{

    public void validate(RequestData requesterData) throws InvalidRequestDataException
    {
        RoleManagerInternal roleManager = Platform.getService(RoleManagerInternal.class);

        List<RequestEntity> targetEntities = requesterData.getTargetEntities();

        for (RequestEntity targetEntity : targetEntities)
        {
            try
            {
                // Any exception counts as an invalid key, and the entities after it are not
                // checked; the returned details are not used.
                roleManager.getDetails(targetEntity.getEntityKey(), null);
            } catch (Exception e)
            {
                // X is an invalid Role key
                String[] errorData = { targetEntity.getEntityKey() };
                String message = LRB.DEFAULT.getString("IAM-2040451", errorData);
                __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message, e);
                message = PluginUtil.getErrorMessage(message, "IAM-2040451", errorData);
                InvalidRequestDataException irde = new InvalidRequestDataException(message);
                // The error code and key are set on the exception as well as placed in its
                // message, so they can be read without parsing the text.
                irde.setErrorCode("IAM-2040451");
                irde.setErrorData(errorData);
                throw irde;
            }
        }
    }

}
