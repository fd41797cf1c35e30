/*
 * Reconciles role membership from an LDAP directory into OIM as a scheduled task. execute pages
 * through the LDAP users that match the configured search base and filter, reading only each
 * user's GUID and DN. For each user, processResult compares the role GUIDs reached through the
 * LDAPRoleUser relation with the LDAP GUIDs of the user's non-OOTB OIM role grants. Roles found
 * only in LDAP get an ADD event and roles found only in OIM get a delete event. Per-user failures
 * are gathered in errors and dataErrorDetected, and execute throws a single exception after the
 * last page; isStop is checked between steps so that a stop request returns quietly.
 */
package oracle.iam.ldapsync.scheduletasks.membership;

import Thor.API.Exceptions.tcAPIException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.relation.Listable;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleMembershipFullReconTask extends TaskSupport {

    /**
     * All three services are looked up once in the constructor and reused for every page and user.
     */
    ReconOperationsService reconSrvce;
    EntityManager mgr = null;
    Listable relationShipListable;
    private static final String GUID_ATTR = "orclguid";
    private static final String DN_ATTR = "dn";
    private static final String RECON_MEMBER_DN_ATTR = "member dn";
    private static final String RECON_ROLE_GUID_ATTR = "role guid";
    private static final String ADD_MEMBER = "ADD";
    private static final String REMOVE_MEMBER = "REMOVE";
    private String reconSearchBase;
    private String reconSearchFilter;
    /**
     * Role keys that listRoleGrantsInOIM skips, so these grants never appear in the OIM side of
     * the comparison and never get a REMOVE event.
     */
    Set<String> ootbOIMRoles = null;
    /**
     * Set by processResult whenever a user entry fails; execute reads it only after all pages are
     * processed and then throws with the text gathered in errors.
     */
    boolean dataErrorDetected = false;
    StringBuilder errors = new StringBuilder();

    public LDAPRoleMembershipFullReconTask() throws Exception {
        mgr = Platform.getService(EntityManager.class);
        reconSrvce = Platform.getService(ReconOperationsService.class);
        ootbOIMRoles = LdapSyncReconUtils.getOOTBRoles();
        // Relation capability whose list call returns the role GUIDs linked to a user GUID in
        // LDAP.
        relationShipListable = (Listable)this.mgr.getRelationCapability("LDAPRoleUser", Listable.class);
    }

    @Override
    public void execute(HashMap attributes) throws Exception {
        dataErrorDetected = false;
        // The task parameter must hold a Long, or this cast throws; the value is the page size
        // passed to each list call.
        int count = ((Long) attributes.get("Batch Size")).intValue();
        reconSearchBase = (String) attributes.get("Reconciliation Search Base");
        reconSearchFilter = (String) attributes.get("Reconciliation User Search Filter");

        oracle.iam.platform.entitymgr.spi.entity.Listable entityListable =
                (oracle.iam.platform.entitymgr.spi.entity.Listable) this.mgr.getEntityCapability("LDAPUser",
                        oracle.iam.platform.entitymgr.spi.entity.Listable.class);
        HashMap<String, Object> controls = null;
        // first time , prepare the controls , subsequent time cookie should do the job
        controls = new HashMap();
        controls.put("Reconciliation Search Base", reconSearchBase);
        controls.put("Reconciliation Search Filter", reconSearchFilter);

        // the return Attributes - only the GUID and DN attributes
        Set retAttr = new HashSet();
        retAttr.add(GUID_ATTR);
        retAttr.add(DN_ATTR);

        LDAPDataProviderSearchResult result = null;

        do {
            if(isStop()) {
                return;
            }
            // Each call returns at most count users, each with only the orclguid and dn attributes
            // requested in retAttr.
            result = (LDAPDataProviderSearchResult)entityListable.list(count, controls, retAttr);
            if(isStop()) {
                return;
            }
            if (result.getResultSet().size() > 0) {
                processResult(result);
            }
            // A fresh map holding only the cookie from the last page is used both to test hasNext
            // and to fetch the next page.
            controls = new HashMap<String, Object>();
            controls.put("cookie", result.getCookie());
        } while (entityListable.hasNext(controls));
        // Failed users do not stop the paging; they are reported together here so that every user
        // still gets processed.
        if(dataErrorDetected) {
            throw new Exception(LRB.DEFAULT.getString("IAM-3010091", errors));
        }

    }

    @Override
    public HashMap getAttributes() {
        // The task exposes no attributes of its own; its parameters arrive through the map given
        // to execute.
        return null;
    }

    @Override
    public void setAttributes() {

    }

    /**
     * Compares each user's role memberships in LDAP with the role grants in OIM
     * and creates reconciliation events for the differences.
     */
    private void processResult(DataProviderSearchResult result) throws Exception {
        // A null result set aborts the whole run through ProcessLDAPReconDataException, while an
        // empty list simply does nothing.
        List<DataProviderResult> rsetList = result.getResultSet();
        if (rsetList != null) {
            for (int i = 0; i < rsetList.size(); i++) {
                String userGuid = null;
                String userDN = null;
                try {
                    if (isStop()) {
                        return;
                    }
                    DataProviderLookupResult rset = (DataProviderLookupResult) rsetList.get(i);
                    DataProviderResult.Status status = rset.getStatus();
                    // Entries that failed lookup are skipped and recorded as data errors.
                    if (status.equals(DataProviderResult.Status.FAILURE)) {
                        __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
                        errors.append(LRB.DEFAULT.getString("IAM-3010090") + "\n");
                        dataErrorDetected = true;
                        continue;
                    }
                    HashMap<String, Object> data = rset.getResult();
                    userGuid = (String)LDAPUtil.getIgnoreCase(data, GUID_ATTR);
                    userDN = (String)data.get(DN_ATTR);
                    // The normalized DN is what the reconciliation events carry as the member dn.
                    userDN = LDAPUtil.OIMNormalizeDN(userDN);

                    HashSet<String> rolesinLDAP = new HashSet<String>();
                    do {
                        // Pages of 100 are fetched with null controls; hasNext takes no arguments,
                        // so the capability object itself keeps track of whether more pages
                        // remain.
                        RelationshipNavigateResult members = relationShipListable.list(userGuid, 100, null);
                        if(members.getRelationList() != null && members.getRelationList().size() > 0) {
                            List<String> guidList = members.getRelationList();
                            for(String guid: guidList) {
                                rolesinLDAP.add(guid);
                            }

                        }

                    } while(relationShipListable.hasNext());

                    if(isStop()) {
                        return;
                    }
                    Set<String> oimRoleGUIDSet = listRoleGrantsInOIM(userGuid);
                    if(isStop()) {
                        return;
                    }

                    // Set difference worked by example: LDAP {A,B} and OIM {B,C} gives B removed
                    // from oimRoleGUIDSet, addedRoles {A}, and leftover {C}, so the code emits ADD
                    // for A and REMOVE for C.
                    Set<String> addedRoles = new HashSet<String>();
                    for(String guid: rolesinLDAP) {
                        if(oimRoleGUIDSet.contains(guid)) {

                            //Already exists, do nothing
                            oimRoleGUIDSet.remove(guid);
                            continue;
                        } else {
                            addedRoles.add(guid);
                        }
                    }

                    if(isStop()) {
                        return;
                    }
                    for (String guid: addedRoles) {
                        //add membership
                        if(isStop()) {
                            return;
                        }
                        createRoleMembershipReconciliationEvent(guid, userDN, ADD_MEMBER);
                    }

                    //what's left in grants are the removed roles
                    for(String guid: oimRoleGUIDSet) {
                        if (isStop()) {
                            return;
                        }
                        createRoleMembershipReconciliationEvent(guid, userDN, REMOVE_MEMBER);

                    }

                } catch (Exception e) {

                    String error = LRB.DEFAULT.getString("IAM-3010092", userDN, userGuid, e.getMessage());
                    __.LOGGER.log(Level.SEVERE, error, e);
                    errors.append(error + "\n");
                    dataErrorDetected = true;
                }
            }
        } else {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
            throw new ProcessLDAPReconDataException(LRB.DEFAULT.getString("IAM-3010090"));
        }
    }

    /**
     * Returns an empty set unless exactly one OIM user has this LDAP GUID; in that case every role
     * found in LDAP for the user turns into an ADD event.
     */
    private Set<String> listRoleGrantsInOIM(String userGuid) throws Exception {
        final Set<String> grantedRoleGUIDs = new HashSet<String>();
        EntityManager entMgr = Platform.getService(EntityManager.class);

        // first get the user's login
        final Set<String> retAttr = new HashSet<String>();
        retAttr.add("User Login");
        final SearchCriteria filter = new SearchCriteria("LDAP GUID", userGuid, SearchCriteria.Operator.EQUAL);
        // Fetches result rows 1 to 100, sorted by usr_key, with only User Login requested; a count
        // other than 1 skips the lookup of grants.
        final List<Entity> userEntities = entMgr.findEntities("User", filter, retAttr, 1L, 100L, "usr_key", null);
        if (userEntities != null && userEntities.size() == 1) {
            final Entity userEntity = userEntities.get(0);
            // The range from 1 to Long.MAX_VALUE asks for all of the user's role grants in a
            // single call.
            final List<Relation> roleGrants = entMgr.findRelation(userEntity, "grants", null, 1L, Long.MAX_VALUE, null,
                    null);
            // iterate through the role grants and collect the LDAP GUIDs of the non-OOTB roles
            if (roleGrants != null && roleGrants.size() > 0) {
                final Set<String> retAttrs = new HashSet<String>();
                retAttrs.add("LDAP GUID");
                for (final Relation r : roleGrants) {

                    // The role participant's ID is the role key, which is checked against the OOTB
                    // set before any role lookup is made.
                    final String roleKey = r.getParticipants().get("role").getID();
                    if (ootbOIMRoles.contains(roleKey)) {
                        continue;
                    }
                    Entity roleEntity = entMgr.findEntity("Role", roleKey, retAttrs);
                    grantedRoleGUIDs.add((String)roleEntity.getAttribute("LDAP GUID"));
                }
            }
        }
        return grantedRoleGUIDs;
    }

    /**
     * Builds the event data under the role guid and member dn keys. ADD creates a regular,
     * finished event and REMOVE creates a delete event; any other operation type does nothing.
     */
    private void createRoleMembershipReconciliationEvent(final String roleGuid, String memberDN, String operationType)
            throws Exception {
        try {
            final HashMap<String, Object> reconData = new HashMap<String, Object>();
            reconData.put(RECON_ROLE_GUID_ATTR, roleGuid);
            reconData.put(RECON_MEMBER_DN_ATTR, memberDN);

            EventAttributes evntAttr = new EventAttributes();
            evntAttr.setChangeType(ChangeType.REGULAR);
            // The event is marked finished when it is created, so no further attribute data is
            // added to it later.
            evntAttr.setEventFinished(true);
            if (operationType.equals(ADD_MEMBER)) {
                reconSrvce.createReconciliationEvent("LDAPRoleMembership", reconData, evntAttr);
            } else if (operationType.equals(REMOVE_MEMBER)) {
                reconSrvce.createDeleteReconciliationEvent("LDAPRoleMembership", reconData);
            }
        } catch (tcAPIException e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038"));
            // A tcAPIException from the reconciliation service is logged and rethrown wrapped, and
            // processResult catches it as a failure for that user.
            throw new ReconEventCreationException(e);
        }

    }


}
