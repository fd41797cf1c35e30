/*
 * Replaces the first-name and last-name attribute values of a User with their string form from
 * LocaleUtil, changing the given object in place.
 */
package oracle.iam.passwordmgmt.utils;

import oracle.iam.configservice.api.LocaleUtil;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;

public class MLSUtils {

    /**
     * Attribute ids whose values are converted: first name, then last name.
     */
    private static final String[] MLS_ATTRIBUTE_NAMES = {UserManagerConstants.AttributeName.FIRSTNAME.getId(),
            UserManagerConstants.AttributeName.LASTNAME.getId()};

    public static void setStringValuesForMLSAttributes(User user) {
        for (String mlsAttrName : MLS_ATTRIBUTE_NAMES) {
            setStringValuesForMLSAttribute(user, mlsAttrName);
        }
    }

    /**
     * This method will convert the pojos representing attributes into strings in user object.
     * 
     * @param user
     * @param mlsAttrName
     */
    private static void setStringValuesForMLSAttribute(User user, String mlsAttrName) {
        // Null or absent values are skipped, so the attribute stays as it was.
        Object mlsAttrValue = user.getAttributes().get(mlsAttrName);
        if (mlsAttrValue != null) {
            user.setAttribute(mlsAttrName, LocaleUtil.getStringValue(mlsAttrValue));
        }
    }

}
