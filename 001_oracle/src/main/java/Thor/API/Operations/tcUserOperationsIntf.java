/*
 * Declares the user-management service contract: creating, updating, enabling, disabling,
 * deleting, unlocking and searching users; provisioning and revoking objects and resources;
 * managing proxies, service accounts, groups, menus and challenge values; and password changes
 * that take no user key. Callers program against this type, and the @Service annotation names
 * tcUserOperationsBean as the class that supplies the bodies. Single-key operations are paired
 * with long[] bulk forms that add tcBulkException to their throws clause, and several queries come
 * as overload chains that each add one refinement such as ordering, an attribute list or a
 * search-criteria map. Most lookups return a tcResultSet, while a few return a long, a boolean, an
 * int, a String[] or a ResourceData.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDuplicateUserException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidQuestionException;
import Thor.API.Exceptions.tcNumberOfChallengesMismatchException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPasswordIncorrectException;
import Thor.API.Exceptions.tcPasswordMismatchException;
import Thor.API.Exceptions.tcPasswordPolicyException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcRecursiveProxyException;
import Thor.API.Exceptions.tcRevocationNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcUserOperationsBean;
import com.selmedor.xl.vo.ResourceData;

import java.util.Date;
import java.util.Map;

import oracle.iam.platform.Role;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;

/**
 * Extending tcUtilityOperationsIntf means any implementation also owes every method declared
 * there. The annotation's implementation element is a class literal, so tcUserOperationsBean has
 * to be on the compile classpath for this interface to compile at all.
 */
@Service(cmt=true,implementation=tcUserOperationsBean.class, audit=true) public interface tcUserOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * User data arrives as a raw Map, so attribute names and value types are not checked at compile
   * time. The throws clause separates a duplicate user, a missing attribute and an invalid
   * attribute from the general tcAPIException, so a caller can react to each case on its own.
   */
  public long createUser(Map userData) throws tcAPIException, tcDuplicateUserException, tcAttributeMissingException, tcInvalidAttributeException, tcAPIException;

  public void deleteUser(long userKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Unlike the single-key deleteUser, this bulk form also declares tcBulkException. The same
   * pairing recurs for disable, enable, revokeObjects and the app enable and disable methods, and
   * unlockUsers has only the bulk form.
   */
  public void deleteUsers(long[] userKeys) throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public void disableUser(long userKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public void disableUsers(long[] userKeys) throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public void enableUser(long userKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public void enableUsers(long[] userKeys) throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  /**
   * Takes no user key, and its parameter list and throws clause match changeCredForSelf exactly.
   * The three password exceptions let a caller tell a wrong old value, a mismatch and a policy
   * rejection apart.
   */
  public void changePasswordforSelf(String oldPassword, String newPassword, String phrase) throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcAPIException;

  public void changeCredForSelf(String oldPassword, String newPassword, String phrase) throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException, tcAPIException;

  public tcResultSet getAvailableObjectsForSelf() throws tcAPIException, tcAPIException;

  /**
   * Overloads the no-argument form with a criteria Map. The getAvailableObjects pair below follows
   * the same pattern but keys on a long[] of users and adds tcUserNotFoundException.
   */
  public tcResultSet getAvailableObjectsForSelf(Map searchCriteriaMap) throws tcAPIException, tcAPIException;

  public tcResultSet getAvailableObjectsForUser(long[] userKeys) throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public tcResultSet getAvailableObjects(long[] userKeys) throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public tcResultSet getAvailableObjects(long[] userKeys, Map searchCriteriaMap) throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public tcResultSet getSelfProfile() throws tcAPIException, tcAPIException;

  @ServiceMethod(allowedoimrole=Role.challengenotset)public tcResultSet getSelfProfileFiltered(String[] attributes) throws tcAPIException, tcAPIException;

  public tcResultSet findUsers(Map searchCriteria) throws tcAPIException, tcAPIException;

  /**
   * Each findUsers overload extends the previous one by a single parameter: first an order-by
   * expression string, then a String[] of attributes.
   */
  public tcResultSet findUsers(Map searchCriteria, String orderByExpression) throws tcAPIException, tcAPIException;

  public tcResultSet findUsers(Map searchCriteria, String orderByExpression, String[] attributes) throws tcAPIException, tcAPIException;

  /**
   * The paged form takes startRow and endRow, a separate searchAttributes array and a boolean
   * sortOrder. findUsersFilteredCount accepts the same criteria and attribute pair as the
   * two-argument form but returns an int instead of a result set.
   */
  public tcResultSet findUsersFiltered(Map searchCriteria, String[] attributes, int startRow, int endRow, String[] searchAttributes, boolean sortOrder) throws tcAPIException, tcAPIException;

  public tcResultSet findUsersFiltered(Map searchCriteria, String[] attributes) throws tcAPIException, tcAPIException;

  public int findUsersFilteredCount(Map searchCriteria, String[] attributes) throws tcAPIException, tcAPIException;

  public tcResultSet getGroups(long userKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public tcResultSet getObjectAuthorizationPermissions(long userKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public tcResultSet getObjects(long userKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public tcResultSet getObjectsByType(long userKey, String objectType) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public tcResultSet getObjectsByTypeStatus(long userKey, String objectType, String objectStatus) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * The only lookup here that returns a String[] rather than a tcResultSet, and it is keyed by an
   * object type plus an attribute name and value instead of a user key.
   */
  public String[] getUserFromObjectInfo(String objectType, String attributeName, String attributeValue) throws tcAPIException, tcAPIException;

  /**
   * Both provisionObject overloads return a long, while provisionResource returns a ResourceData
   * for the same user and object keys. Each pair differs only by the trailing sendEmail boolean.
   */
  public long provisionObject(long userKey, long objectKey) throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  public long provisionObject(long userKey, long objectKey, boolean sendEmail) throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  public ResourceData provisionResource(long userKey, long objectKey) throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  public ResourceData provisionResource(long userKey, long objectKey, boolean sendEmail) throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException, tcAPIException;

  public void revokeObject(long userKey, long objectKey) throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException, tcAPIException;

  public void revokeObjects(long userKey, long[] objectKeys) throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException, tcBulkException, tcAPIException;

  /**
   * The caller passes a tcResultSet alongside the change Map. tcStaleDataUpdateException is
   * declared on both overloads, and only this one exposes the ignoreVersionMismatch switch.
   */
  public void updateUser(tcResultSet resSet, Map userData, boolean ignoreVersionMismatch) throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException;

  public void updateUser(tcResultSet resSet, Map userData) throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException;

  public void enableAppForUser(long userKey, long appKey) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException;

  public void enableAppsForUser(long userKey, long[] appKeys) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public void disableAppForUser(long userKey, long appKey) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException;

  public void disableAppsForUser(long userKey, long[] appKeys) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public tcResultSet getMenuListForSelf() throws tcAPIException, tcAPIException;

  public tcResultSet getMenuList(long userKey) throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public tcResultSet findAllUsers(Map searchCriteria) throws tcAPIException, tcAPIException;

  /**
   * The throws clause distinguishes a wrong number of challenges from an invalid question.
   */
  @ServiceMethod(allowedoimrole=Role.challengenotset)public void setChallengeValuesForSelf(Map attMap) throws tcNumberOfChallengesMismatchException, tcAPIException, tcInvalidQuestionException, tcAPIException;

  public tcResultSet getChallengeValuesForSelf() throws tcAPIException, tcQuestionsNotDefinedException, tcAPIException;

  public tcResultSet getChallengeValuesForUser(long userKey) throws tcAPIException, tcQuestionsNotDefinedException, tcUserNotFoundException, tcAPIException;

  /**
   * Returns a boolean and declares the count-mismatch exception, but not
   * tcInvalidQuestionException, which setChallengeValuesForSelf does declare.
   */
  public boolean compareChallengeValuesForSelf(Map attMap) throws tcNumberOfChallengesMismatchException, tcAPIException, tcAPIException;

  public boolean isChallengeQuestionsSetForSelf() throws tcAPIException, tcAPIException;

  public void unlockUsers(long[] userKeys) throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public tcResultSet getProxyDetails(long userKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public void deleteProxies(long userKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Takes a proxyKey plus a proxyUserKey, whereas deleteProxies takes one user key. It is also the
   * only declaration here whose throws clause does not repeat tcAPIException.
   */
  public void deleteProxy(long proxyKey, long proxyUserKey) throws tcAPIException, tcUserNotFoundException;

  /**
   * Returns a long and takes a start and end Date. Both this method and updateProxyForUser, which
   * edits by proxyKey through a Map, declare tcRecursiveProxyException.
   */
  public long setProxyForUser(long proxiedUserKey, long proxyUserKey, Date startDate, Date endDate) throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException;

  public void updateProxyForUser(long proxyKey, Map proxyData) throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException;

  public tcResultSet getProxiedUser(long proxyUserKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * relinkAccount, moveServiceAccount and the two service-account toggles declare only
   * tcAPIException, so a missing key cannot surface as tcUserNotFoundException from these methods.
   */
  public void relinkAccount(long oldUserKey, long newUserKey, boolean deleteOldUser) throws tcAPIException, tcAPIException;

  public void moveServiceAccount(long targetPrgeKey, long objectPrgeKey) throws tcAPIException, tcAPIException;

  public void changeToServiceAccount(long processInstanceKey) throws tcAPIException, tcAPIException;

  public void changeFromServiceAccount(long processInstanceKey) throws tcAPIException, tcAPIException;

  public tcResultSet getUnAssignedGroups(long userKey) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Returns a boolean for a user and object key pair, declaring both the user-not-found and
   * object-not-found exceptions.
   */
  public boolean canResourceBeProvisioned(long userKey, long objectKey) throws tcAPIException, tcUserNotFoundException, tcObjectNotFoundException, tcAPIException;

  public tcResultSet getEncodedValue(String className, String scope) throws tcAPIException, tcAPIException;

  public tcResultSet getActiveUsers(Map searchCriteria) throws tcAPIException, tcAPIException;

  public tcResultSet getProxyList(Map searchCriteria, String[] attributes) throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public tcResultSet findAllUsersFiltered(Map searchCriteria, String[] attributes) throws tcAPIException, tcAPIException;

  public void lockSelf(String reason) throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Overloads getGroups(long) with a Map argument. Java picks the overload from the static
   * argument type, so a long key and a Map never resolve to the same method.
   */
  public tcResultSet getGroups(Map accMap) throws tcAPIException, tcUserNotFoundException, tcAPIException;
}
