/*
 * Declares queue operations that each end in a String context parameter. They cover searching and
 * creating queues, parent and child links between queues, and per-user administrator and member
 * entries carrying canEdit and canDelete flags. Queues, users and groups are passed as long keys,
 * and every lookup returns a tcResultSet. findQueuesx, editQueuex and getRootQueuesx take raw
 * Maps.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateQueueException;
import Thor.API.Exceptions.tcExistingAdministratorException;
import Thor.API.Exceptions.tcExistingMemberException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidParentException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.Exceptions.tcNotExistingAdministratorException;
import Thor.API.Exceptions.tcNotExistingMemberException;
import Thor.API.Exceptions.tcQueueNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Remote side of tcQueueOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface tcQueueOperationsIntfExtended
{
  public abstract tcResultSet getAdministratorsx(long queueKey, String context)
    throws tcAPIException, tcQueueNotFoundException;

  /**
   * Declares tcExistingAdministratorException. updateAdministratorx and deleteAdministratorx
   * declare tcNotExistingAdministratorException instead.
   */
  public abstract void addAdministratorx(long queueKey, long userKey, boolean canEdit, boolean canDelete, String context)
    throws tcAPIException, tcExistingAdministratorException;

  public abstract void updateAdministratorx(long queueKey, long userKey, boolean canEdit, boolean canDelete, String context)
    throws tcAPIException, tcNotExistingAdministratorException;

  public abstract tcResultSet findQueuesx(Map filter, String context)
    throws tcAPIException;

  /**
   * getMemberUsersForQueuex below takes the same queue key and declares the same exceptions.
   */
  public abstract tcResultSet getMembersx(long queueKey, String context)
    throws tcAPIException, tcQueueNotFoundException;

  public abstract tcResultSet getChildQueuesx(long queueKey, String context)
    throws tcAPIException, tcQueueNotFoundException;

  /**
   * Alongside tcInvalidPermissionsException, which only this method and getQueuesForMemberUserx
   * declare, accessType and sortColumn are passed as plain Strings.
   */
  public abstract tcResultSet getQueuesForGroupx(long groupKey, String accessType, String sortColumn, String context)
    throws tcAPIException, tcGroupNotFoundException, tcInvalidPermissionsException;

  public abstract tcResultSet getQueuesForMemberUserx(long userKey, String accessType, String sortColumn, String context)
    throws tcAPIException, tcUserNotFoundException, tcInvalidPermissionsException;

  public abstract tcResultSet getMemberUsersForQueuex(long queueKey, String context)
    throws tcAPIException, tcQueueNotFoundException;

  /**
   * Returns a long. It declares distinct exceptions for the parent key and for a duplicate queue.
   */
  public abstract long createQueuex(String queueName, String desc, long parentQueueKey, String context)
    throws tcAPIException, tcInvalidParentException, tcDuplicateQueueException;

  /**
   * This is the only queue method declaring tcInvalidAttributeException.
   */
  public abstract void editQueuex(long queueKey, Map queueData, String context)
    throws tcAPIException, tcInvalidAttributeException;

  /**
   * Member entries follow the administrator pattern: add declares tcExistingMemberException, while
   * update and delete declare tcNotExistingMemberException.
   */
  public abstract void addMemberx(long queueKey, long userKey, boolean canEdit, boolean canDelete, String context)
    throws tcAPIException, tcExistingMemberException;

  public abstract void updateMemberx(long queueKey, long userKey, boolean canEdit, boolean canDelete, String context)
    throws tcAPIException, tcNotExistingMemberException;

  public abstract void deleteMemberx(long queueKey, long userKey, String context)
    throws tcAPIException, tcNotExistingMemberException;

  public abstract void deleteAdministratorx(long queueKey, long userKey, String context)
    throws tcAPIException, tcNotExistingAdministratorException;

  public abstract tcResultSet getRootQueuesx(Map searchParams, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * The closex method and the locale setters declare no checked exceptions.
   */
  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
