/*
 * Rejects a role deletion request when any target role key cannot be resolved. Each key is looked
 * up through RoleManagerInternal.getDetails, and every lookup runs even after one fails. Keys
 * whose lookup throws are joined into one comma-separated string, which is logged and reported in
 * a single IAM-2040452 exception.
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

public class DeleteRoleDataValidator implements RequestDataValidator
{

    public void validate(RequestData requesterData) throws InvalidRequestDataException
    {
        RoleManagerInternal roleManager = Platform.getService(RoleManagerInternal.class);

        List<RequestEntity> targetEntities = requesterData.getTargetEntities();

        String invalidRoleKeys = "";
        for (RequestEntity targetEntity : targetEntities)
        {
            try
            {
                // Any exception from the lookup, whatever its cause, marks the key invalid; the
                // returned details are not used.
                roleManager.getDetails(targetEntity.getEntityKey(), null);
            } catch (Exception e)
            {
                // Example: if keys 5 and 9 both fail, the string becomes "5" and then "5,9".
                if (invalidRoleKeys.length() == 0)
                {
                    invalidRoleKeys = targetEntity.getEntityKey();
                } else
                {
                    // not first time
                    invalidRoleKeys = invalidRoleKeys.concat(",").concat(targetEntity.getEntityKey());
                }
            }
        }

        // if role not exist, do not delete
        if (invalidRoleKeys.length() > 0)
        {
            // X is an invalid Role key.
            String[] messageArguments = { invalidRoleKeys };
            String message = LRB.DEFAULT.getString("IAM-2040452", messageArguments);
            __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);
            message = PluginUtil.getErrorMessage(message, "IAM-2040452", messageArguments);
            // The error code and the joined keys are set on the exception as well as placed in its
            // message, so they can be read without parsing the text.
            InvalidRequestDataException irde = new InvalidRequestDataException(message);
            irde.setErrorCode("IAM-2040452");
            irde.setErrorData(messageArguments);
            throw irde;
        }
    }

}
