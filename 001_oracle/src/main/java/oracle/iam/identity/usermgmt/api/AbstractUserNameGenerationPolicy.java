/*
 * Adapts the string-valued request data of UserNameGenerationPolicy by copying it into an
 * Object-valued map before handing it to getUserName or isGivenUserNameValid. Subclasses can reuse
 * a user's current login through checkForSameUserLogin, which compares chosen attributes against
 * the prior values nested under EXISTING_DATA.
 */
package oracle.iam.identity.usermgmt.api;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

public abstract class AbstractUserNameGenerationPolicy implements UserNameGenerationPolicy {

  /**
   * Request-data key whose value, when present, must be a Map of the user's prior attribute
   * values.
   */
  public static final String EXISTING_DATA = "EXISTING_DATA";

  @Override
  public String getUserNameFromPolicy(Map<String, String> reqData) throws UserNameGenerationException {
    return getUserName(convertToObjectMap(reqData));
  }

  @Override
  public boolean isUserNameValid(String userName, Map<String, String> reqData) {
    return isGivenUserNameValid(userName, convertToObjectMap(reqData));
  }

  /**
   * Returns the user login from the request data when none of the given
   * attributes differ from the existing data, otherwise null.
   */
  protected String checkForSameUserLogin(Map<String, Object> reqData, String[] attrs) {
    final Map<String, Object> existingData = getExistingData(reqData);
    if (existingData == null) {
      return null;
    }

    for (String attr : attrs) {
      // Returns at the first changed attribute; an empty attrs array skips the loop, so the login
      // comes back whenever existing data is present.
      if (isModified(existingData.get(attr), reqData.get(attr))) {
        return null;
      }
    }

    Object userLogin = reqData.get("User Login");
    return isEmpty(userLogin) ? null : userLogin.toString();
  }

  protected Map<String, Object> getExistingData(Map<String, Object> reqData) {
    Map<String, Object> existingData = (Map<String, Object>)reqData.get(EXISTING_DATA);
    return existingData;
  }

  /**
   * Compares case-insensitively and treats null and "" alike, so null vs "" and "Smith" vs "SMITH"
   * are unchanged, while "" vs "Ann" is changed.
   */
  protected boolean isModified(Object oldObj, Object newObj) {
    if (isEmpty(oldObj) && isEmpty(newObj)) {
      return false;
    }

    if (!isEmpty(oldObj) && !isEmpty(newObj)) {
      return (!oldObj.toString().equalsIgnoreCase(newObj.toString()));
    }

    return true;
  }

  private boolean isEmpty(Object obj) {
    return obj == null || obj.toString().isEmpty();
  }

  protected Map<String, Object> convertToObjectMap(Map<String, String> attrMap) {
    // A null map stays null, so the hooks called above may receive null.
    if (attrMap == null) {
      return null;
    }
    Map<String, Object> attrObjMap = new HashMap<String, Object>(attrMap.size());
    for (Map.Entry<String, String> entry : attrMap.entrySet()) {
      attrObjMap.put(entry.getKey(), entry.getValue());
    }
    return attrObjMap;
  }
}
