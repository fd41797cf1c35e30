/*
 * Declares audit calls. These cover generating snapshots (including an online variant and
 * generateGPASnapshot with a plain long key), reading a user profile, and processing an audit
 * message by int key. They also reissue or process offline by identifier and value, and list users
 * without snapshots as a String array. The @Service annotation names tcAuditOperationsBean as the
 * implementation.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcAuditOperationsBean;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcAuditOperationsIntfDelegate offers its callers and forwards to the server.
 */
@Service(cmt=true, implementation=tcAuditOperationsBean.class, audit=true)
public interface tcAuditOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract void generateSnapshot(long userKey)
    throws tcAPIException;

  public abstract tcResultSet getUserProfile(long userKey)
    throws tcAPIException;

  /**
   * messageKey is an int, while the user keys here are long.
   */
  public abstract boolean processAuditMessageOnline(int messageKey)
    throws tcAPIException;

  public abstract void reIssueAuditMessageByIdentifier(String identifier, String value)
    throws tcAPIException;

  public abstract void processIdentifierOffline(String identifier, String value, String option1, String option2)
    throws tcAPIException;

  public abstract String[] getUsersWithNoSnapshots()
    throws tcAPIException;

  public abstract void generateSnapshotForUserOnline(long userKey)
    throws tcAPIException;

  public abstract void generateGPASnapshot(long key)
    throws tcAPIException;
}
