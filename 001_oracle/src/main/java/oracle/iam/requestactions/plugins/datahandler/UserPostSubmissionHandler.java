/*
 * Reserves the common name and login carried in a submitted user request against the request id.
 * Subclasses implement execute and call reserveAttributes with their operation name.
 * reserveAttributes reserves the common name only when attribute reservation and the LDAP provider
 * are both enabled. It then always passes its request-side attribute map to reserveUserLogin. In
 * the approval stage both methods read any value the request already holds, keep it if unchanged,
 * and release it before reserving a different one; failures surface as RequestServiceException.
 */
package oracle.iam.requestactions.plugins.datahandler;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.exception.UserAttributeReservationException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.ldapsync.impl.util.CommonNameGenerationUtil;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.vo.LDAPContainer;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestDataActionHandler;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public abstract class UserPostSubmissionHandler implements RequestDataActionHandler {
    /**
     * Attribute id released in OIM, together with the login, when a changed login replaces an
     * earlier reservation.
     */
    private static final String LDAP_RESERVED_ID = "ldapReservedId";
    public abstract void execute(String requestId, RequestData requestData)
    throws RequestServiceException;

    /**
     * Does nothing unless attribute reservation is enabled. A null usrAttrs makes it read the
     * attribute map from the request itself. The user key comes from the first target entity, so
     * the request needs at least one target entity.
     */
    protected void reserveUserLogin(String requestId,
                                    RequestData requestData, HashMap<String,Object> usrAttrs,
                                    String operation) throws RequestServiceException {
        String attribName = null; String strUsrKey = null; String oldUserloginReserved = null;
        boolean reserveUserLogin = true;
        if (UserAttributeReservationUtil.isUserAttributeReservationEnabled()){
            UserAttributeReservationUtil.getInstance();

            List<RequestEntity> targetEntities = requestData.getTargetEntities();
            RequestEntity requestEntity = targetEntities.get(0);
            strUsrKey = requestEntity.getEntityKey();
            attribName = UserManagerConstants.AttributeName.USER_LOGIN.getId();
            try{
                if (usrAttrs == null)
                    usrAttrs = (HashMap) LDAPSyncUtil.getAttributeMapping(requestData);
            }catch (Exception mappingEx) {
                throw new RequestServiceException(mappingEx.getMessage());
            }
            String attribValue = null;
            if ( usrAttrs != null)
                attribValue = (String)usrAttrs.get(attribName);
            try {
                // An absent or empty login is only logged at FINE level; nothing is reserved or
                // released.
                if ( (attribValue != null) && (!attribValue.isEmpty()) ) {
                    // equalsIgnoreCase on a null earlier value is false, so a first reservation
                    // still proceeds. An unchanged login skips re-reserving. A changed one first
                    // releases the LDAP reservation (if enabled), then ldapReservedId, then the
                    // login.
                    if (LDAPSyncUtil.isUserRequestInApprovalStage(operation)) {
                        oldUserloginReserved = UserAttributeReservationUtil.readReservedUserAttributeInOIM(requestId,attribName);
                        if (!attribValue.equalsIgnoreCase(oldUserloginReserved)) {
                            if (oldUserloginReserved != null ) {
                                if (UserAttributeReservationUtil.isLDAPProviderEnabled())
                                    UserAttributeReservationUtil.unreserveUserAttributeInLDAP(requestId);
                                UserAttributeReservationUtil.unreserveUserAttributeInOIM(requestId,
                                                                                         LDAP_RESERVED_ID);
                                UserAttributeReservationUtil.unreserveUserAttributeInOIM(requestId,attribName);
                            }
                        }else
                             reserveUserLogin = false;
                    }

                    if ( reserveUserLogin == true) {
                        // The OIM reservation records the user key with the login; the LDAP
                        // reservation follows only when the LDAP provider is enabled.
                        UserAttributeReservationUtil.reserveUserAttributeInOIM(requestId, strUsrKey,attribName, attribValue);
                        if (UserAttributeReservationUtil.isLDAPProviderEnabled())
                            UserAttributeReservationUtil.reserveUserAttributeInLDAP(requestId,
                                                                                attribName,attribValue);
                    }
                } else
                    __.LOGGER.log(Level.FINE, getClass().getName(), LRB.DEFAULT.getString("IAM-2040502",
                                                                                         "Attribute Value is null"));
            } catch (UserAttributeReservationException e) {

                throw new RequestServiceException(e.getMessage());

            }
        }
    }

    /**
     * With either switch off the common-name block is skipped and reqUsrAttrs stays null, so
     * reserveUserLogin reads the mapping itself.
     */
    protected void reserveAttributes(String requestId, RequestData requesterData, String operation)
                                                                                throws RequestServiceException {

        HashMap<String,Object> usrAttrs = null ; HashMap<String,Object> reqUsrAttrs = null;
        if (UserAttributeReservationUtil.isUserAttributeReservationEnabled() && UserAttributeReservationUtil.isLDAPProviderEnabled()) {

            try {
                UserAttributeReservationUtil.getInstance();
                String sCommonName = UserManagerConstants.AttributeName.COMMONNAME.getId();
                String attribValue = null;
                if (usrAttrs == null) {
                    // reqUsrAttrs holds only the request's values. usrAttrs becomes the key-backed
                    // user's stored attributes overlaid with them, so the container and existence
                    // checks see the user as it would look after the change.
                    reqUsrAttrs = (HashMap) LDAPSyncUtil.getAttributeMapping(requesterData);
                    if(requesterData.getTargetEntities() != null)
                    {
                        RequestEntity requestEntity = requesterData.getTargetEntities().get(0);
                        String userKey = requestEntity.getEntityKey(); // User Key for Modify
                        User userVO = null;
                        if (userKey != null) {
                            userVO = UserMgrUtil.findUser(userKey, null);
                            usrAttrs = (HashMap)userVO.getAttributes();
                        }
                        if (reqUsrAttrs != null) {
                            // Without a key-backed user, a new map is made only if the request has
                            // attributes; an empty request map leaves usrAttrs null.
                            if (reqUsrAttrs.size()>0 && usrAttrs == null)
                                usrAttrs = new HashMap<String,Object>();
                            for (String key : reqUsrAttrs.keySet()){
                                usrAttrs.put(key, reqUsrAttrs.get(key));
                            }
                        }
                    }
                }
                String oldCommonNameReserved = null;
                boolean reserveCommonName = true;
                if (reqUsrAttrs != null) {
                    // The common name is read from the request values, not the merged map, so a
                    // request that does not set it reserves nothing here.
                    attribValue = (String)reqUsrAttrs.get(sCommonName);
                    if ( (attribValue != null) && (!attribValue.equals("")) ) {

                        // The reserved value is the container string, a colon and the common name,
                        // lowercased: container "ou=People" with name "Ann Lee" gives
                        // "ou=people:ann lee".
                        LDAPContainer ldapContainerObj = new LDAPContainer(LDAPContainer.Type.USER, usrAttrs);
                        String baseDN = ldapContainerObj.toString();
                        attribValue = baseDN + ":" + attribValue;
                        attribValue = attribValue.toLowerCase();

                        if ( (attribValue != null) && (!attribValue.equals("")) ) {
                            if (LDAPSyncUtil.isUserRequestInApprovalStage(operation)) {
                                oldCommonNameReserved = UserAttributeReservationUtil.readReservedUserAttributeInOIM(requestId,sCommonName);
                                if (!attribValue.equalsIgnoreCase(oldCommonNameReserved)){
                                    if (oldCommonNameReserved != null )
                                        UserAttributeReservationUtil.unreserveUserAttributeInOIM(requestId,sCommonName);
                                }
                                else
                                     reserveCommonName = false;
                            }
                            if ( reserveCommonName == true) {
                                // Existence is checked on the merged attributes. A clash throws
                                // IAM-2040076 with the attribute name, the merged value and the
                                // container string.
                                boolean isExists = CommonNameGenerationUtil.isCommonNameExistingOrReserved(usrAttrs);

                                if (isExists) {
                                    Object[] errorData = new Object[] { sCommonName, usrAttrs.get(sCommonName), baseDN };
                                    String message = LRB.DEFAULT.getString("IAM-2040076", errorData);
                                    message = PluginUtil.getErrorMessage(message, "IAM-2040076", errorData);
                                    throw new RequestServiceException(message);
                                }
                                UserAttributeReservationUtil.reserveUserAttributeInOIM(requestId,sCommonName,attribValue);
                            }
                        }
                    }
                }
            }catch (Exception reservationEx) {
                throw new RequestServiceException(reservationEx.getMessage());
            }
       }
       // Runs whatever the common-name switches are, once common-name reservation has succeeded or
       // been skipped.
       reserveUserLogin(requestId, requesterData, reqUsrAttrs, operation);

    }

}
