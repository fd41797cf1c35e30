package oracle.iam.identity.usermgmt.impl;

import java.util.Locale;
import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.AbstractUserNameGenerationPolicy;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;

/**
 * The user name policy used when no other is named: the login is FIRST.LAST (upper case, blanks
 * removed), or LAST alone without a first name; when that login is taken, the lowest free number
 * from 1 up is appended (FIRST.LAST1, FIRST.LAST2 ...). A request that changes neither name of an
 * existing user keeps the user's login.
 */
public class DefaultUserNamePolicy extends AbstractUserNameGenerationPolicy {

    /**
     * Suffixes run from 1 to 999. When the base and all of these are taken, generation fails.
     */
    private static final int MAX_SUFFIX = 1000;

    public String getUserName(Map<String, Object> params) throws UserNameGenerationException {
        // Without parameters there is no last name either, hence the same message.
        if (params == null) {
            throw new UserNameGenerationException(LRB.DEFAULT.getString("usermgmt.userNamePolicy.lastNameMissing"));
        }
        String same = checkForSameUserLogin(params, new String[] { AttributeName.FIRSTNAME.getId(),
                                                                   AttributeName.LASTNAME.getId() });
        if (same != null) {
            return same;
        }
        String base = baseName(params);
        if (base == null) {
            throw new UserNameGenerationException(LRB.DEFAULT.getString("usermgmt.userNamePolicy.lastNameMissing"));
        }
        if (UserMgrUtil.checkUniqueAttrValue(null, AttributeName.USER_LOGIN.getId(), base)) {
            return base;
        }
        // Example: with JOHN.SMITH and JOHN.SMITH1 taken and JOHN.SMITH2 free, JOHN.SMITH2 is
        // returned.
        for (int i = 1; i < MAX_SUFFIX; i++) {
            String candidate = base + i;
            if (UserMgrUtil.checkUniqueAttrValue(null, AttributeName.USER_LOGIN.getId(), candidate)) {
                return candidate;
            }
        }
        throw new UserNameGenerationException(LRB.DEFAULT.getString("usermgmt.userNamePolicy.noFreeName", base));
    }

    /**
     * Valid when the name is not blank, has no blanks inside and no other user has it.
     */
    public boolean isGivenUserNameValid(String username, Map<String, Object> params) {
        // A name that trim would change, such as " JSMITH", or one holding a space, such as "J
        // SMITH", is refused.
        if (username == null || username.trim().length() == 0 || !username.trim().equals(username)
            || username.indexOf(' ') >= 0) {
            return false;
        }
        // Checked in upper case, the form in which logins are stored.
        return UserMgrUtil.checkUniqueAttrValue(null, AttributeName.USER_LOGIN.getId(), username.toUpperCase());
    }

    public String getDescription(Locale locale) {
        return LRB.DEFAULT.getString("usermgmt.userNamePolicy.default.description");
    }

    private static String baseName(Map<String, Object> params) {
        String first = clean(params.get(AttributeName.FIRSTNAME.getId()));
        String last = clean(params.get(AttributeName.LASTNAME.getId()));
        if (last == null) {
            return null;
        }
        // Example: first "Mary Ann" and last "de Vries" give MARYANN.DEVRIES; with no first name
        // the result is DEVRIES.
        return first == null ? last : first + "." + last;
    }

    private static String clean(Object value) {
        if (value == null) {
            return null;
        }
        // A value of blanks only becomes null, as if it were absent.
        String text = value.toString().replaceAll("\\s+", "").toUpperCase();
        return text.length() == 0 ? null : text;
    }
}
