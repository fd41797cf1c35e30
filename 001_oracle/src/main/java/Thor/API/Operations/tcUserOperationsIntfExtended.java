/*
 * Mirrors tcUserOperationsIntf as a separate contract: each of that interface's 67 declarations
 * reappears here with an x suffix and one extra String context parameter appended last, with the
 * other parameters kept in their original order. It neither extends tcUserOperationsIntf nor
 * carries @Service or @ServiceMethod, so implementing one does not satisfy the other, and it picks
 * up none of their annotation settings. Because context is always the final parameter, overload
 * sets keep their arity steps, but a shorter x overload can take the same parameter types as a
 * longer base method. Five further methods (getNamex, closex, setCountryx, setLanguagex and
 * setVariantx) have no same-named twin among tcUserOperationsIntf's own declarations.
 */
package Thor.API.Operations;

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

import com.selmedor.xl.vo.ResourceData;

import java.util.Date;
import java.util.Map;

/**
 * In an interface, the abstract modifier on the type and the public abstract modifiers on its
 * members are implied by the language and change nothing.
 */
public abstract interface tcUserOperationsIntfExtended
{
  /**
   * Keeps the same throws clause and long return as createUser. Only the trailing context string
   * is new.
   */
  public abstract long createUserx(Map userData, String context)
    throws tcAPIException, tcDuplicateUserException, tcAttributeMissingException, tcInvalidAttributeException,
    tcAPIException;

  /**
   * Keyed by proxyKey like updateProxyForUser, and it still declares tcRecursiveProxyException.
   */
  public abstract void updateProxyForUserx(long proxyKey, Map proxyData, String context)
    throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException;

  public abstract tcResultSet getProxyListx(Map searchCriteria, String[] attributes, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getProxyDetailsx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * As with deleteProxy, the throws clause lists only tcAPIException and tcUserNotFoundException.
   */
  public abstract void deleteProxyx(long proxyKey, long proxyUserKey, String context)
    throws tcAPIException, tcUserNotFoundException;

  /**
   * This signature is (Map, String), the same shape as findUsers(Map, String orderByExpression),
   * but here the string is the context. For example, findUsersx(criteria, "NAME") passes "NAME" as
   * context, and ordering needs the three-argument overload.
   */
  public abstract tcResultSet findUsersx(Map searchCriteria, String context) throws tcAPIException, tcAPIException;

  public abstract tcResultSet findUsersx(Map searchCriteria, String orderByExpression, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Four parameters, with context after the attribute array. The ordering and attribute parameters
   * keep their positions from the base three-argument form.
   */
  public abstract tcResultSet findUsersx(Map searchCriteria, String orderByExpression, String[] attributes,
                                         String context)
    throws tcAPIException, tcAPIException;

  /**
   * The ignoreVersionMismatch boolean stays before context. Both updateUserx overloads declare
   * tcStaleDataUpdateException, as their base twins do.
   */
  public abstract void updateUserx(tcResultSet resSet, Map userData, boolean ignoreVersionMismatch, String context)
    throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException;

  public abstract void updateUserx(tcResultSet resSet, Map userData, String context)
    throws tcAPIException, tcUserNotFoundException, tcStaleDataUpdateException, tcAPIException;

  public abstract tcResultSet getAvailableObjectsx(long[] userKeys, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  /**
   * The Map overload follows the long[] overload, and both append context after the original
   * parameters.
   */
  public abstract tcResultSet getAvailableObjectsx(long[] userKeys, Map searchCriteriaMap, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getObjectsx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getGroupsx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Java resolves this against getGroupsx(long, String) by the type of the first argument, which
   * mirrors the base getGroups pair.
   */
  public abstract tcResultSet getGroupsx(Map accMap, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getChallengeValuesForUserx(long userKey, String context)
    throws tcAPIException, tcQuestionsNotDefinedException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getEncodedValuex(String className, String scope, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getChallengeValuesForSelfx(String context)
    throws tcAPIException, tcQuestionsNotDefinedException, tcAPIException;

  public abstract void setChallengeValuesForSelfx(Map attMap, String context)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcInvalidQuestionException, tcAPIException;

  public abstract tcResultSet findAllUsersx(Map searchCriteria, String context)
    throws tcAPIException, tcAPIException;

  public abstract void deleteUserx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void deleteUsersx(long[] userKeys, String context)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void disableUserx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void disableUsersx(long[] userKeys, String context)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void enableUserx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract void enableUsersx(long[] userKeys, String context)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void changePasswordforSelfx(String oldPassword, String newPassword, String phrase,
                                              String context)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException,
    tcAPIException;

  public abstract void changeCredForSelfx(String oldPassword, String newPassword, String phrase,
                                          String context)
    throws tcAPIException, tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException,
    tcAPIException;

  /**
   * Takes context alone, while the next overload is (Map, String). A call with a single string
   * selects this form.
   */
  public abstract tcResultSet getAvailableObjectsForSelfx(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableObjectsForSelfx(Map searchCriteriaMap, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableObjectsForUserx(long[] userKeys, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getSelfProfilex(String context)
    throws tcAPIException, tcAPIException;

  /**
   * Like getSelfProfileFiltered, it takes a String[] of attributes, but without the
   * Role.challengenotset annotation that the base declaration has.
   */
  public abstract tcResultSet getSelfProfileFilteredx(String[] attributes, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Seven parameters: the six paging and sort parameters of the base form in the same order, then
   * context after sortOrder.
   */
  public abstract tcResultSet findUsersFilteredx(Map searchCriteria, String[] attributes, int startRow,
                                                 int endRow, String[] searchAttributes,
                                                 boolean sortOrder, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findUsersFilteredx(Map searchCriteria, String[] attributes, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Returns an int count, and its parameters match the three-argument findUsersFilteredx, so both
   * can be called with the same criteria and attributes.
   */
  public abstract int findUsersFilteredCountx(Map searchCriteria, String[] attributes, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getObjectAuthorizationPermissionsx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getObjectsByTypex(long userKey, String objectType, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract tcResultSet getObjectsByTypeStatusx(long userKey, String objectType, String objectStatus,
                                                      String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract String[] getUserFromObjectInfox(String objectType, String attributeName, String attributeValue,
                                                  String context)
    throws tcAPIException, tcAPIException;

  public abstract long provisionObjectx(long userKey, long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException,
    tcAPIException;

  /**
   * The sendEmail boolean sits before context. The two provisionObjectx overloads therefore differ
   * by arity (three versus four parameters), and the provisionResourcex pair does the same.
   */
  public abstract long provisionObjectx(long userKey, long objectKey, boolean sendEmail, String context)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException,
    tcAPIException;

  public abstract ResourceData provisionResourcex(long userKey, long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException,
    tcAPIException;

  public abstract ResourceData provisionResourcex(long userKey, long objectKey, boolean sendEmail,
                                                  String context)
    throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException,
    tcAPIException;

  public abstract void revokeObjectx(long userKey, long objectKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException,
    tcAPIException;

  /**
   * The bulk revoke keeps tcBulkException alongside the single-object exceptions declared by
   * revokeObjectx.
   */
  public abstract void revokeObjectsx(long userKey, long[] objectKeys, String context)
    throws tcAPIException, tcObjectNotFoundException, tcRevocationNotAllowedException, tcUserNotFoundException,
    tcBulkException, tcAPIException;

  public abstract void enableAppForUserx(long userKey, long appKey, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract void enableAppsForUserx(long userKey, long[] appKeys, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void disableAppForUserx(long userKey, long appKey, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcAPIException;

  public abstract void disableAppsForUserx(long userKey, long[] appKeys, String context)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract tcResultSet getMenuListForSelfx(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getMenuListx(long userKey, String context)
    throws tcUserNotFoundException, tcAPIException, tcAPIException;

  /**
   * As in the base, it declares the count-mismatch exception but not tcInvalidQuestionException.
   */
  public abstract boolean compareChallengeValuesForSelfx(Map attMap, String context)
    throws tcNumberOfChallengesMismatchException, tcAPIException, tcAPIException;

  public abstract boolean isChallengeQuestionsSetForSelfx(String context)
    throws tcAPIException, tcAPIException;

  public abstract void unlockUsersx(long[] userKeys, String context)
    throws tcAPIException, tcUserNotFoundException, tcBulkException, tcAPIException;

  public abstract void deleteProxiesx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Both Dates keep their positions from setProxyForUser, and context follows endDate.
   */
  public abstract long setProxyForUserx(long proxiedUserKey, long proxyUserKey, Date startDate, Date endDate,
                                        String context)
    throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException, tcAPIException;

  public abstract tcResultSet getProxiedUserx(long proxyUserKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * deleteOldUser stays third. Like the base method, it declares only tcAPIException.
   */
  public abstract void relinkAccountx(long oldUserKey, long newUserKey, boolean deleteOldUser, String context)
    throws tcAPIException, tcAPIException;

  public abstract void moveServiceAccountx(long targetPrgeKey, long objectPrgeKey, String context)
    throws tcAPIException, tcAPIException;

  public abstract void changeToServiceAccountx(long processInstanceKey, String context)
    throws tcAPIException, tcAPIException;

  public abstract void changeFromServiceAccountx(long processInstanceKey, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getUnAssignedGroupsx(long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  public abstract boolean canResourceBeProvisionedx(long userKey, long objectKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getActiveUsersx(Map searchCriteria, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findAllUsersFilteredx(Map searchCriteria, String[] attributes, String context)
    throws tcAPIException, tcAPIException;

  public abstract void lockSelfx(String reason, String context)
    throws tcAPIException, tcUserNotFoundException, tcAPIException;

  /**
   * Returns a String and declares only tcAPIException.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * No checked exceptions are declared, so an implementation can signal failure only through
   * unchecked exceptions.
   */
  public abstract void closex(String context);

  /**
   * This setter and the two after it each take one String value plus context, return void and
   * declare no checked exceptions.
   */
  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
