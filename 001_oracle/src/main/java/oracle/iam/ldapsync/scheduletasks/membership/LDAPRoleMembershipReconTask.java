/*
 * Turns LDAP role membership changes into reconciliation events. execute pulls batches of role
 * changelog entries from the LDAPRole delta-detection capability. processResult passes each
 * uniquemember change to the two createRoleMembershipReconciliationEvent overloads, which send
 * events only for DNs that returnEntityType finds as LDAP users. listOfRoleMembersInOIM supplies
 * the role's recorded members so that replace and snapshot changes can be diffed against them.
 * lastProcessedChangeLogNumber is the shared progress marker: it advances after each entry, and
 * updateChangeNumber writes it back to the scheduled job when the task stops, fails or finishes.
 */
package oracle.iam.ldapsync.scheduletasks.membership;

import Thor.API.Exceptions.tcAPIException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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

public class LDAPRoleMembershipReconTask extends TaskSupport {
    /**
     * Looked up once when the task object is built and then reused for every add and delete event
     * the task raises.
     */
    ReconOperationsService reconSrvce =
        Platform.getService(ReconOperationsService.class);
    /**
     * Progress marker shared by execute, processResult and its error handler. It holds the
     * changelog number of the last fully handled entry and is the value saved as the job's Last
     * Change Number.
     */
    String lastProcessedChangeLogNumber = "0";
    /**
     * Keys of the event data map sent to the LDAPRoleMembership reconciliation profile; a
     * Changelog Identifier key is sent with them.
     */
    private static final String RECON_MEMBER_DN_ATTR = "member dn";
    private static final String RECON_ROLE_GUID_ATTR = "role guid";
    /**
     * Matched case-insensitively against changelog attribute names; execute also requests the same
     * name as the only attribute to return.
     */
    private static final String LDAP_ROLE_MEMBER_ATTR = "uniquemember";
    /**
     * Operation codes understood by the four-argument event overload; any other string produces no
     * event.
     */
    private static final String ADD_MEMBER = "ADD";
    private static final String REMOVE_MEMBER = "REMOVE";

    /**
     * Runs one reconciliation pass starting from the Last Change Number parameter; Batch Size must
     * be a Long job parameter. Each deltaDetect call asks for up to that many entries after the
     * current marker. Because processResult advances the marker, the next call continues where the
     * last batch ended, and the loop ends on the first empty batch.
     */
    public void execute(HashMap attributes) throws Exception {
        EntityManager mgr = null;
        DeltaDetectable deltaDtect = null;
        DataProviderChangelogResult result = null;

        mgr = Platform.getService(EntityManager.class);
        deltaDtect =
                (DeltaDetectable)mgr.getEntityCapability("LDAPRole", DeltaDetectable.class);

        String lastChnageNumber = (String)attributes.get("Last Change Number");
        lastProcessedChangeLogNumber = lastChnageNumber;
        int count = ((Long)attributes.get("Batch Size")).intValue();

        Set<String> retAttr = new HashSet<String>();
        retAttr.add("uniquemember");

        // A stop request before any work still rewrites the stored number, which at this point is
        // unchanged from the parameter.
        if (isStop()) {
            updateChangeNumber(lastProcessedChangeLogNumber);
            return;
        }
        result =
                deltaDtect.deltaDetect(String.valueOf(lastProcessedChangeLogNumber), count,
                                       retAttr, null);
        // Provider errors come back inside the result rather than as exceptions, so they are
        // raised here and the stored number is left as it was.
        if (result.getError() != null)
            throw new Exception(result.getError());
        while (result.getResultSet().size() > 0) {
            if (isStop()) {
                updateChangeNumber(lastProcessedChangeLogNumber);
                return;
            }
            processResult(result);
            // Checked again after the batch so that progress made by processResult is saved before
            // returning.
            if (isStop()) {
                updateChangeNumber(lastProcessedChangeLogNumber);
                return;
            }
            result =
                    deltaDtect.deltaDetect(String.valueOf(lastProcessedChangeLogNumber),
                                           count, retAttr, null);
            if (result.getError() != null)
                throw new Exception(result.getError());
        }

        // Reached only once a batch comes back empty. The marker then takes the cookie from that
        // empty result rather than the last entry's number, and it is saved for the next run.
        lastProcessedChangeLogNumber = result.getLastChangeLogCookie();
        updateChangeNumber(lastProcessedChangeLogNumber);
    }

    public HashMap getAttributes() {
        return null;
    }

    public void setAttributes() {
    }

    /**
     * Dispatches each changelog entry by its change type; entries of any other type produce no
     * events but still advance the marker. Every failure inside the loop, including event creation
     * errors, is caught, progress is saved, and the failure is rethrown wrapped in
     * ProcessLDAPReconDataException.
     */
    private void processResult(DataProviderChangelogResult result) throws Exception {
        List<DataProviderChangelog> rset = result.getResultSet();
        try {
            for (int i = 0; rset != null && i < rset.size(); i++) {
                // Returns mid-batch; the saved number is that of the last entry completed before
                // the stop.
                if (isStop()) {
                    updateChangeNumber(lastProcessedChangeLogNumber);
                    return;
                }
                HashMap<java.lang.String, java.lang.Object> map =
                    rset.get(i).getData();
                DataProviderChangelog.ChangeType chnageType = rset.get(i).getChangeType();
                String roleGuid = rset.get(i).getId();
                // MODIFY entries carry ModValue objects describing add, delete or replace
                // operations on the member attribute, and each one goes to the ModValue overload.
                if (chnageType.equals(DataProviderChangelog.ChangeType.MODIFY)) {

                    Iterator iter = map.keySet().iterator();
                    while (iter.hasNext()) {
                        String key = (String)iter.next();
                        Object val = map.get(key);
                        if (key.equalsIgnoreCase(LDAP_ROLE_MEMBER_ATTR)) {
                            // Arrays that are not ModValue[] and single values that are not
                            // ModValue are ignored.
                            if (val.getClass().isArray()) {
                                if (val instanceof ModValue[]) {
                                    ModValue[] mvals = (ModValue[])val;
                                    for (int j = 0; j < mvals.length; j++) {
                                        createRoleMembershipReconciliationEvent(roleGuid,
                                                                                mvals[j],
                                                                                rset.get(i).getChangeNumber());
                                    }
                                }
                            } else {
                                if (val instanceof ModValue) {
                                    createRoleMembershipReconciliationEvent(roleGuid,
                                                                            (ModValue)val,
                                                                            rset.get(i).getChangeNumber());
                                }
                            }
                        }
                    }
                }
                // ADD entries describe a newly created role, so every listed member DN becomes an
                // ADD event.
                if (chnageType.equals(DataProviderChangelog.ChangeType.ADD)) {
                    Iterator iter = map.keySet().iterator();
                    while (iter.hasNext()) {
                        String key = (String)iter.next();
                        Object val = map.get(key);
                        if (key.equalsIgnoreCase(LDAP_ROLE_MEMBER_ATTR)) {
                            if (val.getClass().isArray()) {
                                if (val instanceof Object[]) {
                                    Object[] memberDns =
                                        (Object[])val;
                                    for (int j = 0; j < memberDns.length; j++) {
                                        createRoleMembershipReconciliationEvent(roleGuid,
                                                                                memberDns[j].toString(),
                                                                                "ADD",
                                                                                rset.get(i).getChangeNumber());
                                    }
                                }
                            } else {
                                if (val instanceof String) {
                                    createRoleMembershipReconciliationEvent(roleGuid,
                                                                            (String)val,
                                                                            "ADD",
                                                                            rset.get(i).getChangeNumber());
                                }
                            }

                        }
                    }
                }
                // ADDRMODIFY entries carry a full snapshot of the member list rather than a delta,
                // so the snapshot is diffed against the members recorded for the role. Example:
                // snapshot {a, b} against recorded {b, c} gives an add event for a and a remove
                // event for c, while b needs nothing.
                if (chnageType.equals(DataProviderChangelog.ChangeType.ADDRMODIFY)) {
                    Iterator iter = map.keySet().iterator();
                    List<String> snapshotUserDNList = new ArrayList<String>();
                    Set<String> userDNsToAdd = new HashSet<String>();
                    List<String> oimUserDNList = new ArrayList<String>();;
                    Set<String> userDNsToRemove = new HashSet<String>();
                    while (iter.hasNext()) {
                        String key = (String)iter.next();
                        Object val = map.get(key);
                        if (key.equalsIgnoreCase(LDAP_ROLE_MEMBER_ATTR)) {
                            if (val.getClass().isArray()) {
                                // Non-string entries in the array are dropped.
                                Object[] members = (Object[])val;
                                for (Object o : members) {
                                    if (o instanceof String)
                                        snapshotUserDNList.add(LDAPUtil.OIMNormalizeDN((String)o));
                                }
                            } else {
                                if (val instanceof String) {
                                    snapshotUserDNList.add(LDAPUtil.OIMNormalizeDN((String)val));
                                }
                            }
                        }
                    }
                    // Every snapshot DN starts as a candidate to add and every recorded DN as a
                    // candidate to remove; each match found below is struck from both sets.
                    userDNsToAdd.addAll(snapshotUserDNList);
                    String[] oimUserDNArray =
                        listOfRoleMembersInOIM(roleGuid);
                    if (oimUserDNArray != null) {
                        oimUserDNList = Arrays.asList(oimUserDNArray);
                    }
                    userDNsToRemove.addAll(oimUserDNList);
                    for (int j = 0; j < snapshotUserDNList.size();
                         j++) {
                        String snapshotDN =
                            snapshotUserDNList.get(j);
                        boolean memberFound = false;
                        for (int k = 0; k < oimUserDNList.size();
                             k++) {
                            String oimDN = oimUserDNList.get(k);
                            // Only snapshot DNs are normalized, so a recorded DN matches only if
                            // it is stored in the same normalized form; the comparison is
                            // case-sensitive.
                            if (snapshotDN !=
                                null && snapshotDN.equals(oimDN)) {
                                memberFound = true;
                                break;
                            }
                        }

                        if (memberFound) {
                            userDNsToAdd.remove(snapshotDN);
                            userDNsToRemove.remove(snapshotDN);
                        }
                    }
                    for (String userDN : userDNsToRemove) {
                        // Recorded members that have no LDAP DN appear as null entries and are
                        // skipped.
                        if (userDN == null)
                            continue;
                        createRoleMembershipReconciliationEvent(roleGuid,
                                                                userDN,
                                                                REMOVE_MEMBER,
                                                                rset.get(i).getChangeNumber());
                    }
                    for (String userDN : userDNsToAdd) {
                        createRoleMembershipReconciliationEvent(roleGuid,
                                                                userDN,
                                                                ADD_MEMBER,
                                                                rset.get(i).getChangeNumber());
                    }
                }
                // Set only after all events of the entry are raised, so an exception while
                // handling an entry leaves the marker on the previous entry.
                lastProcessedChangeLogNumber = rset.get(i).getChangeNumber();
            }
        } catch (Exception e) {
            // Progress up to the previous entry is written to the job before the exception is
            // rethrown.
            LDAPRoleMembershipReconLogger.LOGGER.log(Level.SEVERE,
                                          LRB.DEFAULT.getString("IAM-3010037"),
                                          e);
            updateChangeNumber(lastProcessedChangeLogNumber);
            e.printStackTrace();
            throw new ProcessLDAPReconDataException(e);
        }
    }

    /**
     * Turns one ModValue from a MODIFY entry into events. reconData is reused across events: the
     * role guid and changelog identifier stay fixed, and member dn is overwritten before each
     * send. Only tcAPIException is wrapped in ReconEventCreationException; other failures
     * propagate to processResult.
     */
    private void createRoleMembershipReconciliationEvent(String roleGuid,
                                                        ModValue modVal,
                                                        String changeNumber) throws Exception {
        try {
            HashMap<String, String> reconData =
                new HashMap<String, String>();
            reconData.put("Changelog Identifier", changeNumber);
            if (modVal.getOperation() == ModValue.Operation.ADD) {
                reconData.put(RECON_ROLE_GUID_ATTR, roleGuid);

                // An array value is treated as an Object[] of DN strings, and anything else as a
                // single DN string.
                if (modVal.getValues().getClass().isArray()) {
                    Object[] dnArray =
                        (Object[])modVal.getValues();
                    for (int i = 0; i < dnArray.length; i++) {
                        String dnVal = (String)dnArray[i];
                        String entityType = returnEntityType(dnVal);
                        // DNs that resolve to a role or to nothing are skipped, so nested role
                        // members never create events.
                        if (entityType != null &&
                            entityType.equals("User")) {
                            reconData.put(RECON_MEMBER_DN_ATTR,
                                          LDAPUtil.OIMNormalizeDN(dnVal));
                            reconSrvce.createReconciliationEvent("LDAPRoleMembership",
                                                                 reconData,
                                                                 true);
                        }
                    }
                } else {
                    String dnVal = (String)modVal.getValues();
                    String entityType = returnEntityType(dnVal);
                    if (entityType != null && entityType.equals("User")) {
                        reconData.put(RECON_MEMBER_DN_ATTR,
                                      LDAPUtil.OIMNormalizeDN(dnVal));
                        reconSrvce.createReconciliationEvent("LDAPRoleMembership",
                                                             reconData, true);
                    }
                }
            }
            if (modVal.getOperation() == ModValue.Operation.DELETE) {
                reconData.put(RECON_ROLE_GUID_ATTR, roleGuid);
                // A delete with no values means the whole attribute was removed, so every member
                // recorded for the role gets a delete event. These DNs come straight from the
                // stored users and are neither type-checked nor normalized.
                if (modVal.getValues() == null) {
                    String[] userDnstoDelete =
                        listOfRoleMembersInOIM(roleGuid);
                    // Null means the role was not found exactly once or has no members, and
                    // nothing is deleted.
                    if (userDnstoDelete != null) {
                        for (int i = 0; i < userDnstoDelete.length;
                             i++) {
                            reconData.put(RECON_MEMBER_DN_ATTR,
                                          userDnstoDelete[i]);
                            reconSrvce.createDeleteReconciliationEvent("LDAPRoleMembership",
                                                                       reconData);
                        }
                    }
                } else if (modVal.getValues().getClass().isArray()) {
                    Object[] dnArray =
                        (Object[])modVal.getValues();
                    for (int i = 0; i < dnArray.length; i++) {
                        String dnVal = (String)dnArray[i];
                        String entityType = returnEntityType(dnVal);
                        if (entityType != null &&
                            entityType.equals("User")) {
                            reconData.put(RECON_MEMBER_DN_ATTR,
                                          LDAPUtil.OIMNormalizeDN(dnVal));
                            reconSrvce.createDeleteReconciliationEvent("LDAPRoleMembership",
                                                                       reconData);
                        }
                    }
                } else {
                    String dnVal = (String)modVal.getValues();
                    String entityType = returnEntityType(dnVal);
                    if (entityType != null && entityType.equals("User")) {
                        reconData.put(RECON_MEMBER_DN_ATTR,
                                      LDAPUtil.OIMNormalizeDN(dnVal));
                        reconSrvce.createDeleteReconciliationEvent("LDAPRoleMembership",
                                                                   reconData);
                    }
                }
            }
            // A replace gives the complete new member list, so it is diffed against the recorded
            // members using lower-cased DNs as keys. Example: recorded {cn=A,o=x; cn=B,o=x} and
            // replace values {CN=a,o=x; cn=C,o=x}. A matches despite its case, B gets a delete
            // event, and C gets an add event if it resolves to a user.
            if (modVal.getOperation() == ModValue.Operation.REPLACE) {
                reconData.put(RECON_ROLE_GUID_ATTR, roleGuid);
                String[] usersinOIM = listOfRoleMembersInOIM(roleGuid);
                Map<String, String> OIMUsers =
                    new HashMap<String, String>();
                if (usersinOIM != null) {
                    for (int i = 0; i < usersinOIM.length; i++) {
                        // Null DNs, which come from members without an LDAP DN, are left out of
                        // the comparison.
                        if (usersinOIM[i] != null)
                            OIMUsers.put(usersinOIM[i].toLowerCase(), usersinOIM[i]);
                    }
                }

                Map<String, String> CLUsers =
                    new HashMap<String, String>();
                if (modVal.getValues() != null) {
                    if (modVal.getValues().getClass().isArray()) {
                        Object[] dnArray =
                            (Object[])modVal.getValues();
                        // DNs that differ only in case collapse into one key, and the last
                        // spelling is kept.
                        for (int i = 0; i < dnArray.length; i++) {
                            CLUsers.put(((String)dnArray[i]).toLowerCase(),
                                        (String)dnArray[i]);
                        }
                    } else {
                        CLUsers.put(((String)modVal.getValues()).toLowerCase(),
                                    (String)modVal.getValues());
                    }
                }

                for (Map.Entry<String, String> entry :
                     OIMUsers.entrySet()) {
                    if (CLUsers.containsKey(entry.getKey())) {
                        // Member is already present in OIM, no change is needed.
                        CLUsers.remove(entry.getKey());
                    } else {
                        // Deletes use the recorded DN exactly as stored, with no type check.
                        reconData.put(RECON_MEMBER_DN_ATTR,
                                      entry.getValue());
                        reconSrvce.createDeleteReconciliationEvent("LDAPRoleMembership",
                                                                   reconData);
                    }
                }
                // What remains in CLUsers after the matches are removed is the set of new members;
                // each is added only if it resolves to an LDAP user.
                for (Map.Entry<String, String> entry :
                     CLUsers.entrySet()) {
                    String entityType =
                        returnEntityType(entry.getValue());
                    if (entityType != null &&
                        entityType.equals("User")) {
                        reconData.put(RECON_MEMBER_DN_ATTR,
                                      LDAPUtil.OIMNormalizeDN(entry.getValue()));
                        reconSrvce.createReconciliationEvent("LDAPRoleMembership",
                                                             reconData, true);
                    }
                }
            }
        } catch (tcAPIException e) {
            LDAPRoleMembershipReconLogger.LOGGER.log(Level.SEVERE,
                                          LRB.DEFAULT.getString("IAM-3010038"));
            throw new ReconEventCreationException(e);
        }
    }

    /**
     * Raises one add or delete event for a single member DN; ADD and ADDRMODIFY entries use this
     * overload. The DN must resolve to an LDAP user, and it is normalized before being stored
     * under member dn. If the DN is not a user, or operationType is neither ADD nor REMOVE,
     * nothing is sent.
     */
    private void createRoleMembershipReconciliationEvent(String roleGuid,
                                                         String memberDN, String operationType,
                                                         String changeNumber) throws Exception {
        try {

            HashMap<String, String> reconData =
                new HashMap<String, String>();
            reconData.put(RECON_ROLE_GUID_ATTR, roleGuid);
            reconData.put("Changelog Identifier", changeNumber);
            String dnVal = memberDN;
            String entityType = returnEntityType(dnVal);
            if (entityType != null && entityType.equals("User")) {
                reconData.put(RECON_MEMBER_DN_ATTR,
                              LDAPUtil.OIMNormalizeDN(dnVal));
                if (operationType.equals(ADD_MEMBER)) {
                    reconSrvce.createReconciliationEvent("LDAPRoleMembership",
                                                         reconData, true);
                } else if (operationType.equals(REMOVE_MEMBER)) {
                    reconSrvce.createDeleteReconciliationEvent("LDAPRoleMembership",
                                                               reconData);
                }
            }
        } catch (tcAPIException e) {
            LDAPRoleMembershipReconLogger.LOGGER.log(Level.SEVERE,
                                          LRB.DEFAULT.getString("IAM-3010038"));
            throw new ReconEventCreationException(e);
        }
    }

    /**
     * Persists the marker as the job's Last Change Number parameter so that the next scheduled run
     * starts from it. The job is looked up by this task's name, its parameter map is updated in
     * place with a new JobParameter, and the whole job is saved.
     */
    private void updateChangeNumber(String number) throws Exception {
        SchedulerService schedulerService =
            Platform.getService(SchedulerService.class);
        JobDetails job = schedulerService.getJobDetail(this.getName());
        HashMap params = job.getAttributes();
        JobParameter jobParam = new JobParameter();
        jobParam.setName("Last Change Number");
        jobParam.setValue(number);
        params.put("Last Change Number", jobParam);
        schedulerService.updateJob(job);
    }

    /**
     * Classifies a DN as User or Role by searching the LDAPUser capability first and then the
     * LDAPRole capability. It returns null when neither search yields exactly one hit or when the
     * DN cannot be parsed. Each call makes one or two LDAP searches.
     */
    private String returnEntityType(String dn) throws Exception {
        try {
            EntityManager mgr =
                Platform.getService(EntityManager.class);
            Searchable searchable =
                (Searchable)mgr.getEntityCapability("LDAPUser",
                                                    Searchable.class);
            Set<String> retAttr = new HashSet<String>();
            retAttr.add("dn");
            LdapName name = new LdapName(dn);
            // LdapName indexes RDNs from the right, so index size-1 is the leftmost RDN. For
            // cn=jdoe,ou=people,dc=example,dc=com the filter becomes cn equal to jdoe.
            Rdn rdn = name.getRdn(name.size() - 1);
            SearchCriteria filter =
                new SearchCriteria(rdn.getType(), rdn.getValue(),
                                   SearchCriteria.Operator.EQUAL);
            HashMap<String, Object> controls = new HashMap<String, Object>();
            // The full DN is also passed as the dn control, next to the RDN filter.
            controls.put("dn", dn);
            DataProviderSearchResult res =
                searchable.search(filter, retAttr, 1L, 1L, null, null,
                                  controls);
            // Exactly one match is required; zero or several hits fall through to the role search.
            if (res.getResultSet() != null &&
                res.getResultSet().size() == 1) {
                return "User";
            } else {
                searchable =
                        (Searchable)mgr.getEntityCapability("LDAPRole",
                                                            Searchable.class);
                res =
                        searchable.search(filter, retAttr, 1L, 1L, null, null,
                                          controls);
                if (res.getResultSet() != null &&
                    res.getResultSet().size() == 1) {
                    return "Role";
                }
            }
        } catch (InvalidNameException ne) {
            // Log the DN as it does not conform to the standard LDAP DN specification
            // Do not abort the whole recon task, as this may be an invalid DN
            // specified in source data and is an input data error
            LDAPRoleMembershipReconLogger.LOGGER.log(Level.SEVERE, "IAM-3010203",
                                          new Object[] { dn,
                                                         LDAPSyncUtil.getPrintableStackTrace(ne) });
            // Also Write to recon batch log file
            String logMessage = null;
            // The batch log line holds the DN and the parse error, separated by a comma. Null is
            // then returned, so the caller skips this member.
            logMessage = "\n" + dn + "," + ne.getMessage();
            LDAPReconBatchLogger.LOGGER.info(logMessage);
        }
        return null;
    }

    /**
     * Finds the recorded role whose LDAP GUID equals roleGuid and returns the LDAP DN of each
     * member user, in relation order. It returns null when the GUID matches no role or more than
     * one, or when the role has no members. An array entry is null for a member user without an
     * LDAP DN.
     */
    private String[] listOfRoleMembersInOIM(String roleGuid) throws Exception {
        String[] memberDNs = null;
        EntityManager entMgr = Platform.getService(EntityManager.class);
        Set<String> retAttr = new HashSet<String>();
        retAttr.add(RoleManagerConstants.ROLE_NAME);

        // Find the corresponding OIM entity
        SearchCriteria filter =
            new SearchCriteria("LDAP GUID", roleGuid, SearchCriteria.Operator.EQUAL);
        List<Entity> roleEntities =
            entMgr.findEntities("Role", filter, retAttr, 1L, 100L,
                                RoleManagerConstants.ROLE_KEY, null);
        // Results are ordered by role key; anything other than exactly one match yields null.
        if (roleEntities != null && roleEntities.size() == 1) {
            Entity roleEntity = roleEntities.get(0);
            List<Relation> memberUsers =
                entMgr.findRelation(roleEntity, "members", null, 1L, Long.MAX_VALUE,
                                    null, null);
            if (memberUsers != null && memberUsers.size() > 0) {
                Set<String> retAttrs = new HashSet<String>();
                retAttrs.add("LDAP DN");
                memberDNs = new String[memberUsers.size()];
                int cnt = 0;
                for (Relation r : memberUsers) {
                    // The relation's user participant gives the user key, and one extra entity
                    // lookup per member fetches its LDAP DN.
                    String userKey = r.getParticipants().get("user").getID();
                    Entity usrEntity =
                        entMgr.findEntity("User", userKey, retAttrs);
                    memberDNs[cnt++] =
                            (String)usrEntity.getAttribute("LDAP DN");
                }
            }
        }

        return memberDNs;
    }

}
