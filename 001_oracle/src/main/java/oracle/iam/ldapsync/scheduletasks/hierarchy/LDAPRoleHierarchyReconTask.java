/*
 * Scheduled job that reads LDAP role changelog entries in batches and turns changes to each role's
 * uniquemember values into LDAPRoleHierarchy reconciliation events, each linking a parent role
 * GUID to a member role DN. execute pulls batches through the LDAPRole delta-detection capability,
 * starting at the stored change number. processResult walks each entry by change type, and the two
 * createRoleMembershipReconciliationEvent overloads send create or delete events. Only members
 * that returnEntityType identifies as LDAP roles produce events, and the sub-roles OIM currently
 * holds come from listOfSubRoleInOIM. The field lastProcessedChangeLogNumber carries progress
 * between these calls, and updateChangeNumber writes it back to the job's Last Change Number
 * parameter when the job stops, when processing fails, or when a run finishes.
 */
package oracle.iam.ldapsync.scheduletasks.hierarchy;

import Thor.API.Exceptions.tcAPIException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.impl.util.LDAPReconBatchLogger;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.spi.entity.ModValue;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleHierarchyReconTask
  extends TaskSupport
{
  /**
   * Looked up once when the task object is created and then used for every event the task sends.
   */
  ReconOperationsService reconSrvce = Platform.getService(ReconOperationsService.class);
  /**
   * Change number of the last fully handled changelog entry. execute overwrites it with the job
   * parameter before any use, and processResult advances it entry by entry so that a stop or
   * failure saves the point reached.
   */
  String lastProcessedChangeLogNumber = "0";
  private static final String RECON_MEMBER_DN_ATTR = "member role dn";
  private static final String RECON_ROLE_GUID_ATTR = "parent role guid";
  private static final String LDAP_ROLE_MEMBER_ATTR = "uniquemember";
  private static final String ADD_MEMBER = "ADD";
  private static final String REMOVE_MEMBER = "REMOVE";

  /**
   * Reads the starting change number and the batch size from the job attributes; Batch Size must
   * arrive as a Long or the cast fails. Each isStop check saves the current position before
   * returning, so a stopped run resumes from there.
   */
  public void execute(HashMap attributes) throws Exception
  {
    EntityManager mgr = Platform.getService(EntityManager.class);
    DeltaDetectable deltaDtect = (DeltaDetectable)mgr.getEntityCapability("LDAPRole", DeltaDetectable.class);

    DataProviderChangelogResult result = null;
    String lastChnageNumber = (String)attributes.get("Last Change Number");
    this.lastProcessedChangeLogNumber = lastChnageNumber;
    int count = ((Long)attributes.get("Batch Size")).intValue();

    // Only uniquemember is requested, since membership is all this task reconciles.
    Set<String> retAttr = new HashSet();
    retAttr.add("uniquemember");
    if (isStop()) {
      updateChangeNumber(this.lastProcessedChangeLogNumber);
      return;
    }
    result = deltaDtect.deltaDetect(String.valueOf(this.lastProcessedChangeLogNumber), count, retAttr, null);

    // An error reported by the provider aborts the run, with the error text as the exception
    // message.
    if (result.getError() != null) {
      throw new Exception(result.getError());
    }
    // Keeps fetching while batches are non-empty. Each new fetch starts from
    // lastProcessedChangeLogNumber, which processResult has just moved to the last entry it
    // handled.
    while (((List)result.getResultSet()).size() > 0) {
      if (isStop()) {
        updateChangeNumber(this.lastProcessedChangeLogNumber);
        return;
      }
      processResult(result);
      if (isStop()) {
        updateChangeNumber(this.lastProcessedChangeLogNumber);
        return;
      }
      result = deltaDtect.deltaDetect(String.valueOf(this.lastProcessedChangeLogNumber), count, retAttr, null);
      if (result.getError() != null) {
        throw new Exception(result.getError());
      }
    }
    // Reached only after an empty batch: the cookie of that final result becomes the stored
    // starting point for the next run.
    this.lastProcessedChangeLogNumber = result.getLastChangeLogCookie();
    updateChangeNumber(this.lastProcessedChangeLogNumber);
  }

  public HashMap getAttributes()
  {
    return null;
  }

  public void setAttributes()
  {
  }

  /**
   * Handles the entries of a batch in order and chooses the handling from each entry's change
   * type. The uniquemember key is matched ignoring case, and every other key is skipped. Entries
   * of any other change type send nothing but still advance the change number. On any exception
   * the position reached is saved, and the error is logged and rethrown wrapped as
   * ProcessLDAPReconDataException.
   */
  private void processResult(DataProviderChangelogResult result) throws Exception
  {
    List rset = result.getResultSet();
    try
    {
      for (int i = 0; (rset != null) && (i < rset.size()); i++)
      {
        if (isStop()) {
          updateChangeNumber(this.lastProcessedChangeLogNumber);
          return;
        }
        HashMap<String,Object> map = ((DataProviderChangelog)rset.get(i)).getData();

        DataProviderChangelog.ChangeType chnageType = ((DataProviderChangelog)rset.get(i)).getChangeType();

        String roleGuid = ((DataProviderChangelog)rset.get(i)).getId();
        // For a MODIFY, the value is a single ModValue or an array of them, and each carries its
        // own add, delete or replace operation. Values of any other type are ignored.
        if (chnageType.equals(DataProviderChangelog.ChangeType.MODIFY)) {
          Iterator iter = map.keySet().iterator();
          while (iter.hasNext()) {
            String key = (String)iter.next();
            Object val = map.get(key);
            if (!key.equalsIgnoreCase("uniquemember")) continue;
            if (val.getClass().isArray()) {
              if ((val instanceof ModValue[])) {
                ModValue[] mvals = (ModValue[])val;
                for (int j = 0; j < mvals.length; j++)
                  createRoleMembershipReconciliationEvent(roleGuid, mvals[j], ((DataProviderChangelog)rset.get(i)).getChangeNumber());
              }
            }
            else
            {
              if (!(val instanceof ModValue)) continue;
              createRoleMembershipReconciliationEvent(roleGuid, (ModValue)val, ((DataProviderChangelog)rset.get(i)).getChangeNumber());
            }

          }

        }

        // For an ADD, the new role's members arrive as plain DNs, either a single String or an
        // array, and each one is sent as an ADD event.
        if (chnageType.equals(DataProviderChangelog.ChangeType.ADD)) {
          Iterator iter = map.keySet().iterator();
          while (iter.hasNext()) {
            String key = (String)iter.next();
            Object val = map.get(key);
            if (!key.equalsIgnoreCase("uniquemember") )
              continue;
            if (val.getClass().isArray())
            {
              if ((val instanceof Object[])) {
                Object[] memberDns = (Object[])val;
                for (int j = 0; j < memberDns.length; j++)
                  createRoleMembershipReconciliationEvent(roleGuid, memberDns[j].toString(), "ADD", ((DataProviderChangelog)rset.get(i)).getChangeNumber());
              }
            }
            else
            {
              if (!(val instanceof String)) continue;
              createRoleMembershipReconciliationEvent(roleGuid, (String)val, "ADD", ((DataProviderChangelog)rset.get(i)).getChangeNumber());
            }
          }

        }

        // Compare the full member snapshot with the sub-roles currently held in OIM
        if (chnageType.equals(DataProviderChangelog.ChangeType.ADDRMODIFY)) {
          Iterator<String> iter = map.keySet().iterator();
          List<String> snapshotRoleDNList = new ArrayList();
          Set<String> roleDNsToAdd = new HashSet();

          List<String> oimRoleDNList = new ArrayList();
          Set<String> roleDNsToRemove = new HashSet();
          // The uniquemember values, normalized with OIMNormalizeDN, form the LDAP snapshot. Array
          // elements that are not Strings are dropped.
          while (iter.hasNext()) {
            String key = iter.next();
            Object val = map.get(key);

            if (!key.equalsIgnoreCase("uniquemember")) continue;
            if (val.getClass().isArray())
            {
              Object[] members = (Object[])val;
              for (Object o : members)
              {
                if (!(o instanceof String)) continue;
                snapshotRoleDNList.add(LDAPUtil.OIMNormalizeDN((String) o));
              }

            }
            else
            {
              if (!(val instanceof String)) continue;
              snapshotRoleDNList.add(LDAPUtil.OIMNormalizeDN((String) val));
            }

          }

          // Both sets start full: roleDNsToAdd holds every snapshot DN and roleDNsToRemove holds
          // every DN OIM has. DNs found on both sides are then struck from both sets.
          roleDNsToAdd.addAll(snapshotRoleDNList);

          // A null result means OIM has no sub-roles for this GUID, or no single role matches it,
          // so every snapshot DN ends up being added.
          String[] oimRoleDNArray = listOfSubRoleInOIM(roleGuid);
          if (oimRoleDNArray != null) {
            oimRoleDNList = Arrays.asList(oimRoleDNArray);
          }

          roleDNsToRemove.addAll(oimRoleDNList);

          // Example: with snapshot {A, B} and OIM {B, C}, B is found in both and struck from both
          // sets, leaving A to add and C to remove. Matching uses exact String equality on the DNs
          // as each side holds them.
          for (int j = 0; j < snapshotRoleDNList.size(); j++) {
            String snapshotDN = snapshotRoleDNList.get(j);
            boolean memberFound = false;
            for (int k = 0; k < oimRoleDNList.size(); k++) {
              String oimDN = oimRoleDNList.get(k);
              if ((snapshotDN == null) || (!snapshotDN.equals(oimDN)))
                continue;
              memberFound = true;
              break;
            }

            if (memberFound)
            {
              roleDNsToAdd.remove(snapshotDN);

              roleDNsToRemove.remove(snapshotDN);
            }

          }

          // Removals are sent before additions.
          for (String userDN : roleDNsToRemove) {
            createRoleMembershipReconciliationEvent(roleGuid, userDN, "REMOVE", ((DataProviderChangelog)rset.get(i)).getChangeNumber());
          }

          for (String userDN : roleDNsToAdd) {
            createRoleMembershipReconciliationEvent(roleGuid, userDN, "ADD", ((DataProviderChangelog)rset.get(i)).getChangeNumber());
          }

        }

        // Set only after the entry is fully handled, so a failure partway through an entry saves
        // the number of the previous entry.
        this.lastProcessedChangeLogNumber = ((DataProviderChangelog)rset.get(i)).getChangeNumber();
      }
    }
    catch (Exception e) {
      HierarchyLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"), e);

      updateChangeNumber(this.lastProcessedChangeLogNumber);
      e.printStackTrace();
      throw new ProcessLDAPReconDataException(e);
    }
  }

  /**
   * Turns one ModValue into events for the parent role. reconData is reused for every event, with
   * member role dn overwritten each time. Only DNs that returnEntityType identifies as Role are
   * sent. Operations other than ADD, DELETE and REPLACE send nothing. Only tcAPIException is
   * wrapped as ReconEventCreationException; other exceptions pass through unchanged.
   */
  private void createRoleMembershipReconciliationEvent(String roleGuid, ModValue modVal, String changeNumber) throws Exception
  {
    try
    {
      HashMap<String,String> reconData = new HashMap();
      reconData.put("Changelog Identifier", changeNumber);
      if (modVal.getOperation() == ModValue.Operation.ADD) {
        reconData.put("parent role guid", roleGuid);

        // Values may be a single DN String or an array of DNs; array elements are cast to String.
        if (modVal.getValues().getClass().isArray())
        {
          Object[] dnArray = (Object[])modVal.getValues();
          for (int i = 0; i < dnArray.length; i++) {
            String dnVal = (String)dnArray[i];
            String entityType = returnEntityType(dnVal);
            if ((entityType != null) && (entityType.equals("Role"))) {
              reconData.put("member role dn", LDAPUtil.OIMNormalizeDN(dnVal));
              this.reconSrvce.createReconciliationEvent("LDAPRoleHierarchy", reconData, true);
            }
          }
        }
        else {
          String dnVal = (String)modVal.getValues();
          String entityType = returnEntityType(dnVal);
          if ((entityType != null) && (entityType.equals("Role"))) {
            reconData.put("member role dn", LDAPUtil.OIMNormalizeDN(dnVal));
            this.reconSrvce.createReconciliationEvent("LDAPRoleHierarchy", reconData, true);
          }
        }

      }

      if (modVal.getOperation() == ModValue.Operation.DELETE) {
        reconData.put("parent role guid", roleGuid);

        // A DELETE with no values sends a delete event for every sub-role OIM currently links to
        // this role. These DNs come from OIM as stored and skip the role check.
        if (modVal.getValues() == null)
        {
          String[] roleDnstoDelete = listOfSubRoleInOIM(roleGuid);
          if (roleDnstoDelete != null) {
            for (int i = 0; i < roleDnstoDelete.length; i++) {
              reconData.put("member role dn", roleDnstoDelete[i]);
              this.reconSrvce.createDeleteReconciliationEvent("LDAPRoleHierarchy", reconData);
            }
          }

        }
        else if (modVal.getValues().getClass().isArray())
        {
          Object[] dnArray = (Object[])modVal.getValues();
          for (int i = 0; i < dnArray.length; i++) {
            String dnVal = (String)dnArray[i];
            String entityType = returnEntityType(dnVal);
            if ((entityType != null) && (entityType.equals("Role"))) {
              reconData.put("member role dn", LDAPUtil.OIMNormalizeDN(dnVal));
              this.reconSrvce.createDeleteReconciliationEvent("LDAPRoleHierarchy", reconData); }
          }
        }
        else {
          String dnVal = (String)modVal.getValues();
          String entityType = returnEntityType(dnVal);
          if ((entityType != null) && (entityType.equals("Role"))) {
            reconData.put("member role dn", LDAPUtil.OIMNormalizeDN(dnVal));
            this.reconSrvce.createDeleteReconciliationEvent("LDAPRoleHierarchy", reconData);
          }
        }
      }

      // REPLACE is handled as delete-all, then add. Example: if OIM holds {A, B} and the new
      // values are {B}, deletes go out for A and B, followed by a create for B.
      if (modVal.getOperation() == ModValue.Operation.REPLACE) {
        reconData.put("parent role guid", roleGuid);

        String[] roleDnstoDelete = listOfSubRoleInOIM(roleGuid);
        if (roleDnstoDelete != null) {
          for (int i = 0; i < roleDnstoDelete.length; i++) {
            reconData.put("member role dn", roleDnstoDelete[i]);
            this.reconSrvce.createDeleteReconciliationEvent("LDAPRoleHierarchy", reconData);
          }
        }

        // A REPLACE with null values only clears the current sub-roles.
        if (modVal.getValues() != null) {
          if (modVal.getValues().getClass().isArray())
          {
            Object[] dnArray = (Object[])modVal.getValues();
            for (int i = 0; i < dnArray.length; i++) {
              String dnVal = (String)dnArray[i];
              String entityType = returnEntityType(dnVal);
              if ((entityType != null) && (entityType.equals("Role"))) {
                reconData.put("member role dn", LDAPUtil.OIMNormalizeDN(dnVal));
                this.reconSrvce.createReconciliationEvent("LDAPRoleHierarchy", reconData, true);
              }
            }
          }
          else {
            String dnVal = (String)modVal.getValues();
            String entityType = returnEntityType(dnVal);
            if ((entityType != null) && (entityType.equals("Role"))) {
              reconData.put("member role dn", LDAPUtil.OIMNormalizeDN(dnVal));
              this.reconSrvce.createReconciliationEvent("LDAPRoleHierarchy", reconData, true);
            }
          }
        }
      }
    }
    catch (tcAPIException e)
    {
      HierarchyLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038"));

      throw new ReconEventCreationException(e);
    }
  }

  /**
   * Sends one event for a member DN given as text. ADD creates a membership, REMOVE deletes one,
   * and any other operationType sends nothing. DNs not identified as Role are skipped, and only
   * tcAPIException is wrapped as ReconEventCreationException.
   */
  private void createRoleMembershipReconciliationEvent(String roleGuid, String memberDN, String operationType, String changeNumber) throws Exception {
    try {
      HashMap<String,String> reconData = new HashMap();
      reconData.put("Changelog Identifier", changeNumber);
      reconData.put("parent role guid", roleGuid);

      String dnVal = memberDN;
      String entityType = returnEntityType(dnVal);
      if ((entityType != null) && (entityType.equals("Role"))) {
        reconData.put("member role dn", LDAPUtil.OIMNormalizeDN(dnVal));

        if (operationType.equals("ADD")) {
          this.reconSrvce.createReconciliationEvent("LDAPRoleHierarchy", reconData, true);
        }
        else if (operationType.equals("REMOVE")) {
          this.reconSrvce.createDeleteReconciliationEvent("LDAPRoleHierarchy", reconData);
        }
      }
    }
    catch (tcAPIException e) {
      HierarchyLog.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038"));

      throw new ReconEventCreationException(e);
    }
  }

  /**
   * Saves number as the Last Change Number parameter of the job found under this task's name, so
   * the next run of execute starts from it. A new JobParameter replaces the stored one, and
   * updateJob persists the change.
   */
  private void updateChangeNumber(String number) throws Exception {
    SchedulerService schedulerService = Platform.getService(SchedulerService.class);
    JobDetails job = schedulerService.getJobDetail(getName());
    HashMap params = job.getAttributes();
    JobParameter jobParam = new JobParameter();
    jobParam.setName("Last Change Number");
    jobParam.setValue(number);
    params.put("Last Change Number", jobParam);
    schedulerService.updateJob(job);
  }

  /**
   * Classifies a member DN by searching the LDAPRole entity and then the LDAPUser entity for
   * exactly one match. Returns Role, User, or null when neither search matches or the DN cannot be
   * parsed.
   */
  private String returnEntityType(String dn) throws Exception {
    try {
      EntityManager mgr = Platform.getService(EntityManager.class);
      Searchable searchable = (Searchable)mgr.getEntityCapability("LDAPRole", Searchable.class);
      Set<String> retAttr = new HashSet();
      retAttr.add("dn");
      LdapName name = new LdapName(dn);
      // LdapName numbers RDNs from the right, so index size()-1 is the leftmost, most specific
      // RDN. For cn=Sales,ou=Roles,dc=corp the filter becomes cn equal to Sales, while the full DN
      // travels in the dn control.
      Rdn rdn = name.getRdn(name.size() - 1);
      SearchCriteria filter = new SearchCriteria(rdn.getType(), rdn.getValue(), SearchCriteria.Operator.EQUAL);
      HashMap<String,Object> controls = new HashMap();
      controls.put("dn", dn);
      DataProviderSearchResult res = searchable.search(filter, retAttr, Long.valueOf(1L), Long.valueOf(1L), null, null, controls);

      // Exactly one hit is required; zero or several hits fall through to the user search.
      if ((res.getResultSet() != null) && (res.getResultSet().size() == 1)) {
        return "Role";
      }
      searchable = (Searchable)mgr.getEntityCapability("LDAPUser", Searchable.class);
      res = searchable.search(filter, retAttr, Long.valueOf(1L), Long.valueOf(1L), null, null, controls);
      if ((res.getResultSet() != null) && (res.getResultSet().size() == 1)) {
        return "User";
      }
      return null;
    }
    catch (InvalidNameException ne)
    {
      // A malformed DN is logged both to the main log and to the recon batch log, and null is
      // returned so the caller skips that member.
      HierarchyLog.LOGGER.log(Level.SEVERE, "IAM-3010203", new Object[]{dn, LDAPSyncUtil.getPrintableStackTrace(ne)});
      String logMessage = null;
      logMessage = "\n" + dn + "," + ne.getMessage();
      LDAPReconBatchLogger.LOGGER.info(logMessage);
    }

    return null;
  }

  /**
   * Returns the LDAP DNs of the child roles linked under the OIM role whose LDAP GUID equals
   * roleGuid. Returns null when no single role matches or the role has no children.
   */
  private String[] listOfSubRoleInOIM(String roleGuid)
    throws Exception
  {
    String[] memberDNs = null;
    EntityManager entMgr = Platform.getService(EntityManager.class);
    Set<String> retAttr = new HashSet();
    retAttr.add(RoleManagerConstants.ROLE_NAME);
    SearchCriteria filter = new SearchCriteria("LDAP GUID", roleGuid, SearchCriteria.Operator.EQUAL);
    // Rows 1 to 100 are fetched, but the result is used only when exactly one role matches.
    List<Entity> roleEntities = entMgr.findEntities("Role", filter, retAttr, Long.valueOf(1L), Long.valueOf(100L), RoleManagerConstants.ROLE_KEY, null);

    if ((roleEntities != null) && (roleEntities.size() == 1)) {
      Entity roleEntity = roleEntities.get(0);
      // Long.MAX_VALUE as the upper bound returns all children relations in one call.
      List<Relation> memberRoles = entMgr.findRelation(roleEntity, "children", null, Long.valueOf(1L), Long.valueOf(9223372036854775807L), null, null);

      if ((memberRoles != null) && (memberRoles.size() > 0)) {
        Set<String> retAttrs = new HashSet();
        retAttrs.add(RoleManagerConstants.ROLE_LDAP_DN);
        memberDNs = new String[memberRoles.size()];
        int cnt = 0;
        for (Relation r : memberRoles) {
          // Each relation's child participant gives a role key, and that role is loaded to read
          // its LDAP DN. The array has one slot per relation, filled in relation order.
          String roleKey = r.getParticipants().get("child").getID();
          Entity memeberRoleEntity = entMgr.findEntity("Role", roleKey, retAttrs);
          memberDNs[(cnt++)] = ((String)memeberRoleEntity.getAttribute(RoleManagerConstants.ROLE_LDAP_DN));
        }
      }
    }
    return memberDNs;
  }
}
