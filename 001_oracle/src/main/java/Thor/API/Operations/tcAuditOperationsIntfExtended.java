/*
 * Repeats each tcAuditOperationsIntf call under an x-suffixed name with the same exceptions. It
 * declares getNamex, closex and the locale setters itself, since it does not extend
 * tcUtilityOperationsIntf.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

/**
 * Remote side of tcAuditOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface tcAuditOperationsIntfExtended
{
  public abstract void generateSnapshotx(long userKey, String context)
    throws tcAPIException;

  public abstract tcResultSet getUserProfilex(long userKey, String context)
    throws tcAPIException;

  public abstract boolean processAuditMessageOnlinex(int messageKey, String context)
    throws tcAPIException;

  public abstract void reIssueAuditMessageByIdentifierx(String identifier, String value, String context)
    throws tcAPIException;

  /**
   * Has five String parameters in a row, so a misordered call still compiles; context must stay
   * last.
   */
  public abstract void processIdentifierOfflinex(String identifier, String value, String option1, String option2, String context)
    throws tcAPIException;

  public abstract String[] getUsersWithNoSnapshotsx(String context)
    throws tcAPIException;

  public abstract void generateSnapshotForUserOnlinex(long userKey, String context)
    throws tcAPIException;

  public abstract void generateGPASnapshotx(long key, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * closex and the three setters declare no checked exceptions, unlike getNamex.
   */
  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
