/*
 * Rejects a role-removal request when any role it names is not currently granted to its
 * beneficiary. For each beneficiary, validate asks the RoleManagerInternal service whether each
 * target role key is granted to the beneficiary's user key, and collects the keys that are not.
 * The first beneficiary with at least one such role stops validation with an
 * InvalidRequestDataException. A failing lookup also stops it.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import static oracle.iam.requestactions.plugins.datavalidator.PluginLogger.LOGGER;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public class RemoveRolesDataValidator implements RequestDataValidator {
    
	
    @Override
    public void validate(RequestData reqData)
			throws InvalidRequestDataException {
    	RoleManagerInternal mgr = Platform.getService(RoleManagerInternal.class);
    	List<Beneficiary> beneficiaryList = reqData.getBeneficiaries();
    	// A null or empty beneficiary list passes without any check.
    	if(beneficiaryList != null && beneficiaryList.size() > 0){
			for (Beneficiary beneficiary : beneficiaryList) {
				boolean flag = false;
				List<String> failedGroups = new ArrayList<String>();
				String beneficiaryID = beneficiary.getBeneficiaryKey();
				String usrKey = beneficiaryID.toString();
				List<RequestBeneficiaryEntity> entityData = beneficiary.getTargetEntities();
				for (RequestBeneficiaryEntity attribute : entityData) {
					String groupKey = attribute.getEntityKey();
					//collect the roles that are not granted to the user
					try {
						if (! mgr.isRoleGranted(groupKey, usrKey, false)) {
							flag=true;
							failedGroups.add(groupKey);
						}
					} 
					catch (Exception e) {
						// A lookup failure aborts the whole request, and its error data names the
						// beneficiary's user key.
						Object errorData[] = { UserManagerConstants.AttributeName.USER_KEY.getId(), beneficiaryID };
						String message = LRB.DEFAULT.getString("IAM-2040031", errorData);
			            LOGGER.logp(Level.SEVERE, this.getClass().getName(), "validate", message, e);
			            message = PluginUtil.getErrorMessage(message, "IAM-2040031", errorData);
			            throw new InvalidRequestDataException(message, e);
					}
				}
				// All of the beneficiary's roles are checked before anything is reported, so the
				// message can list every missing grant.
				if (flag) {
					String bundleKey = "IAM-2040033";
					String ugpkey_str = "UGP_KEY";
					// A single failed role is reported with IAM-2040033 and its key under UGP_KEY.
					// For example, failed keys [5] report 5, while [5,7] switch to the whole
					// array.
					Object failedGrp = failedGroups.get(0);
					if (failedGroups.size() > 1) {
						//several roles failed: report them all with the plural message
						bundleKey = "IAM-2040043";
						ugpkey_str = "UGP_KEYS";
						failedGrp = failedGroups.toArray();
					}
					Object errorData[] = { ugpkey_str,  failedGrp, UserManagerConstants.AttributeName.USER_KEY.getId(), beneficiaryID };
	            	String message = LRB.DEFAULT.getString(bundleKey, errorData);
	                LOGGER.logp(Level.SEVERE, this.getClass().getName(), "validate", message);
	                message = PluginUtil.getErrorMessage(message, bundleKey, errorData);
	                
					throw new InvalidRequestDataException(message);
				}
			}
    	}
    }

    
}
