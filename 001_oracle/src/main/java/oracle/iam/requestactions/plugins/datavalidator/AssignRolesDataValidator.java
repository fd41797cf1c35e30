/*
 * Rejects an assign-roles request when a beneficiary is not active or already holds any requested
 * role. validate walks the beneficiaries in order and throws InvalidRequestDataException at the
 * first failing one, so later beneficiaries go unchecked. For each beneficiary it loads key, login
 * and status through UserManagerInternal, then reads each target role's name and grant state
 * through RoleManagerInternal. The login and role names only fill error messages. A null or empty
 * beneficiary list passes without checks.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public class AssignRolesDataValidator implements RequestDataValidator {

    public void validate(RequestData reqData)
    throws InvalidRequestDataException {
        List<Beneficiary> beneficiaryList = reqData.getBeneficiaries();
        if ((beneficiaryList != null) && (beneficiaryList.size() > 0)) {
            for (Beneficiary beneficiarysVO : beneficiaryList) {
                // flag, failedGroups and both maps are rebuilt for each beneficiary, so a failure
                // list never mixes users.
                boolean flag = false;
                String message;
                List<String> failedGroups = new ArrayList<String>();
                HashMap<String,String> userNameMap = new HashMap<String,String>();
                HashMap<String,String> roleNameMap = new HashMap<String,String>();
                String beneficiaryID = beneficiarysVO.getBeneficiaryKey();
                String usrKey= beneficiaryID;
                List<RequestBeneficiaryEntity> entityData = beneficiarysVO.getTargetEntities();
                try {
                                    Set<String> retAttrs = new HashSet<String>();
                                    retAttrs.add(UserManagerConstants.AttributeName.USER_KEY.getId());
                                    retAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
                                    retAttrs.add(UserManagerConstants.AttributeName.STATUS.getId());
                                    // Only key, login and status are fetched. A status other than
                                    // active, compared case-insensitively, fails with IAM-2040067.
                                    // A null status raises a NullPointerException that the generic
                                    // catch below wraps with its message.
                                    Identity user = (Identity) Platform.getService(UserManagerInternal.class).getDetails(beneficiaryID,retAttrs ,false);
                                    String status =(String) user.getAttribute(UserManagerConstants.AttributeName.STATUS.getId());
                                     if (!status.equalsIgnoreCase(UserManagerConstants.AttributeValues.USER_STATUS_ACTIVE.getId())){
                                        message = LRB.DEFAULT.getString("IAM-2040067");
                                        __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);
                                        message = PluginUtil.getErrorMessage(message, "IAM-2040067", null);
                                        throw new InvalidRequestDataException("IAM-2040067", message, null);
                                    }
                                  else{
                                     userNameMap.put(beneficiaryID, user.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId()).toString());

                                    }
                } catch(InvalidRequestDataException irde){
                    // Rethrown unchanged so the IAM-2040067 code is not lost to the generic
                    // wrapping below.
                    throw irde; 

                 } catch(Exception e){
                    throw new InvalidRequestDataException(e.getMessage(), e);
                 }
                    
                // Fetched once per beneficiary and reused for every role lookup and grant check.
                RoleManagerInternal mgr = Platform.getService(RoleManagerInternal.class);
                // Each target entity key is a role key; a role whose details cannot be read fails
                // the whole request at once.
                for (RequestBeneficiaryEntity attribute : entityData) {
                    String groupKey = attribute.getEntityKey();
                    try {
                        Set<String> retAttrs = new HashSet<String>(2);
                        retAttrs.add(RoleManagerConstants.ROLE_KEY);
                        retAttrs.add(RoleManagerConstants.ROLE_NAME);
                        String roleName = mgr.getDetails(groupKey, retAttrs).getName();
                        roleNameMap.put(groupKey, roleName);
                    
                    } catch (Exception e) {
                        throw new InvalidRequestDataException(e.getMessage(),
                                                              e);
                    }
                    try {
                        // Already granted roles are collected rather than thrown one by one, so a
                        // single error can list them all. A failing grant check instead throws
                        // IAM-2040031 naming the user's login.
                        if (mgr.isRoleGranted(groupKey, usrKey, false)){
                             flag = true;
                             failedGroups.add(roleNameMap.get(groupKey));
                        }
                           
                    } catch (Exception e) {
                        Serializable[] errorData = { oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName.USER_LOGIN.getId(),userNameMap.get(beneficiaryID)};
                        message = LRB.DEFAULT.getString("IAM-2040031",errorData);
                        __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message, e);

                        message = PluginUtil.getErrorMessage(message, "IAM-2040031",errorData);

                        throw new InvalidRequestDataException("IAM-2040031",message,errorData, e);
                    }
                }
                // One granted role gives IAM-2040032 with its name. More, e.g. roles A and B both
                // granted, give failedGroups [A, B] and IAM-2040042 with the names as an array.
                // The error data is attribute name, role name or names, login attribute id and
                // login.
                if (flag) {
                    String  bundleKey = "IAM-2040032";
                    String attributeName = RoleManagerConstants.ROLE_NAME;
                    Serializable failedGrp = failedGroups.get(0);
                    if (failedGroups.size() > 1) {
                        bundleKey = "IAM-2040042";
                        attributeName = RoleManagerConstants.ROLE_NAME;
                        failedGrp =  failedGroups.toArray();
                    }

                    Serializable[] errorData = { attributeName,failedGrp,oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName.USER_LOGIN.getId(),userNameMap.get(beneficiaryID)};

                    message = LRB.DEFAULT.getString(bundleKey,errorData);
                    __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);

                    message = PluginUtil.getErrorMessage(message, bundleKey,errorData);

                    throw new InvalidRequestDataException(bundleKey,message,errorData);
                }
            }
        }
    }


}
