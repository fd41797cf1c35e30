/*
 * Finds entitlements marked invalid (ent_valid '0') in ent_list, for one named application
 * instance or for all of them, and cleans them up in three steps. First it removes the entitlement
 * instances, then it unpublishes the entitlements from organizations, then it purges the ent_list
 * rows. The Mode attribute chooses between revoking instances through the provisioning service and
 * hard-deleting their child form rows directly with SQL. The key list fetched first is kept in a
 * field and reused by the final purge, so the steps must run in this order within one execute
 * call. Stop requests are checked at several points, including inside the hard-delete loop.
 */
package oracle.iam.provisioning.scheduletasks;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platformservice.api.EntityPublicationService;
import oracle.iam.provisioning.api.ProvisioningConstants;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.api.ProvisioningServiceInternal;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.vo.EntitlementInstance;
import oracle.iam.scheduler.vo.TaskSupport;

public class EntitlementPostDeleteProcessingTask extends TaskSupport {
    private String mode;
    private String appInstanceName;
    /**
     * Both services are looked up once, when the task object is created, not on each execute call.
     */
    private ProvisioningServiceInternal provServiceInternal = Platform.getService(ProvisioningServiceInternal.class);
    private ProvisioningService provService = Platform.getService(ProvisioningService.class);
    /**
     * Maps a form (table) name to the child-table primary keys to delete from it, one list per
     * form; hardDelete fills it through addChildFormRows.
     */
    private HashMap<String,List<String>> childFormRowsToDelete = new HashMap<String,List<String>>();
    /**
     * Holds the keys found by getSoftDeletedEntitlements; purgeEntitlements deletes exactly these
     * ent_list rows.
     */
    private List<String> entitlementKeys;

    @Override
    public void execute(HashMap attributes) throws Exception{
        
        // Both attributes are read as strings; a null application instance name, or 'ALL' in any
        // case, means every application instance.
        mode = (String)attributes.get("Mode");
        appInstanceName = (String)attributes.get("Application Instance Name");

        if(isStop()) return;

        entitlementKeys = getSoftDeletedEntitlements();
        // Returning here also keeps purgeEntitlements from running with no keys to put in its IN
        // list.
        if (entitlementKeys.isEmpty()) {
            return;
        }
        List<EntitlementInstance> entitlementInstances=provServiceInternal.findEntitlementInstances(entitlementKeys);
        // Throws for an unknown Mode, which ends execute before anything is unpublished or purged.
        removeEntitlementInstances(entitlementInstances);
        if (isStop()) return;
        unPublishEntitlementsFromOrganizations(entitlementInstances);
        // Purges every key from the initial query; a stop request ends the task before this, so
        // the keys are found again on a later run.
        purgeEntitlements();
    }

    @Override
    public HashMap getAttributes(){
        return null;
    }

    @Override
    public void setAttributes(){}

    /**
     * Returns the ent_list keys whose ent_valid is '0'. With a named application instance,
     * entitlements are matched to it through the instance's IT resource key (svr_key) and object
     * key. A query failure is logged, and whatever keys were read so far are returned, which may
     * be an empty list.
     */
    private List<String> getSoftDeletedEntitlements() {
        String query;
        if (appInstanceName != null && !appInstanceName.equalsIgnoreCase("ALL")){
            query = "select ent_list.ent_list_key from ent_list, app_instance where ent_list.svr_key = app_instance.itresource_key and " +
                    "ent_list.obj_key = app_instance.object_key and app_instance.app_instance_name = ? "+
                    "and ent_list.ent_valid = '0' ";
        } else {
            query = "select ent_list_key from ent_list where ent_valid = '0' ";
        }

        Connection con = null;
        ResultSet rs = null;
        PreparedStatement ps = null;


        List<String> entitlementKeys = new ArrayList<String>();

        try {
           con = Platform.getOperationalDS().getConnection();
           ps = con.prepareCall(query);
           // Only the per-instance query has a bind parameter, so the same condition as above
           // decides whether to set it.
           if (appInstanceName != null && !appInstanceName.equalsIgnoreCase("ALL")) {
               ps.setString(1, appInstanceName);
           }
           rs = ps.executeQuery();

           while (rs.next()) {
                String entKey = rs.getString("ent_list_key");
                entitlementKeys.add(entKey);
           }
        } catch (Exception e) {
            TaskLogger.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-4068000"),new Object[] {getName(), e.getMessage()});
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
                if(rs != null) {
                    rs.close();
                }
                if(ps != null) {
                    ps.close();
                }
            } catch (SQLException sqle){
            }
        }

        return entitlementKeys;
    }

    /**
     * Mode REVOKE revokes the instances through the provisioning service, and Mode DELETE removes
     * their child form rows with SQL; any other value, null included, throws.
     */
    private void removeEntitlementInstances(List<EntitlementInstance> entitlementInstances) throws Exception{
        if (ProvisioningConstants.Mode.REVOKE.getId().equals(mode)) {
            provService.revokeEntitlements(entitlementInstances);

        } else if (ProvisioningConstants.Mode.DELETE.getId().equals(mode)) {
            hardDelete(entitlementInstances);

        } else {
            throw new Exception("Incorrect value for Mode. Expected values are " + ProvisioningConstants.Mode.DELETE.getId()
                    + " or " + ProvisioningConstants.Mode.REVOKE.getId());
        }
    }

    /**
     * For each instance, lists the publications of its entitlement as an IT resource entitlement,
     * keyed by the entitlement key as a string, and removes all of them.
     */
    private void unPublishEntitlementsFromOrganizations(List<EntitlementInstance> entitlementInstances){
        EntityPublicationService publicationService = Platform.getService(EntityPublicationService.class);
        for (EntitlementInstance instance : entitlementInstances){
            List<EntityPublication> entityPublishList = publicationService.listEntityPublications(PolicyConstants.Resources.IT_RESOURCE_ENTITLEMENT,instance.getEntitlement().getEntitlementKey()+"",null);
            publicationService.removeEntityPublications(entityPublishList);
        }
    }

    /**
     * Deletes every ent_list row whose key is in entitlementKeys, joined into one IN list by
     * CommonUtil; errors are logged, not rethrown, so execute still completes normally.
     */
    private void purgeEntitlements(){
        Connection con = null;
        PreparedStatement ps = null;

        String query = "delete from ent_list where ent_list_key in ("+CommonUtil.getCommaSeparatedString(entitlementKeys)+")";
        try {
            con = Platform.getOperationalDS().getConnection();
            ps = con.prepareCall(query);
            ps.executeUpdate();

        } catch (Exception e) {
           TaskLogger.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-4068000"),new Object[] {getName(), e.getMessage()});
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
                if(ps != null) {
                    ps.close();
                }
            } catch (SQLException sqle){
            }
        }
  }
    /**
     * Works in two passes. The first pass looks up each instance's form name from its
     * entitlement's form key and records the instance's child table primary key under that name.
     * The second pass issues one delete per form, against the table named by the form, using its
     * <form>_KEY column. A stop request during the first pass returns before any row is deleted.
     * Each delete opens its own connection, and a failure on one form is logged before the next
     * form is tried. Example: keys 11 and 12 on form A and key 20 on form B give one delete on A
     * covering 11 and 12, and one on B covering 20.
     */
    private void hardDelete(List<EntitlementInstance> entitlementInstances) {

        for (EntitlementInstance instance : entitlementInstances) {
            if (isStop()) return;
            String formName = getFormName(instance.getEntitlement().getFormKey());
            long childTablePrimaryKey = instance.getChildTablePrimaryKey();
            addChildFormRows(formName, childTablePrimaryKey+"");
        }

        Connection con = null;
        PreparedStatement ps = null;


        for (String formName : childFormRowsToDelete.keySet()) {
            String query = "delete from " + formName + " where "+formName+"_KEY in ("+
                            CommonUtil.getCommaSeparatedString(childFormRowsToDelete.get(formName))+")";

            try {
                con = Platform.getOperationalDS().getConnection();
                ps = con.prepareCall(query);
                ps.executeUpdate();

            } catch (Exception e) {
                TaskLogger.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-4068000"),new Object[] {getName(), e.getMessage()});
            } finally {
                try {
                    if (con != null) {
                        con.close();
                    }
                    if(ps != null) {
                        ps.close();
                    }
                } catch (SQLException sqle){
                }
            }
        }
    }


    /**
     * Appends the key to the form's list and creates the list on first use; the put is what stores
     * a newly created list. The second parameter receives the child table primary key.
     */
    private void addChildFormRows(String formName, String entitlementKey) {
        List<String> keys = childFormRowsToDelete.get(formName);
        if (keys != null) {
            keys.add(entitlementKey);
        } else {
            keys = new ArrayList<String>();
            keys.add(entitlementKey);
        }
        childFormRowsToDelete.put(formName,keys);
    }

    /**
     * Reads sdk_name for the given sdk_key; returns null when no row matches or when the query
     * fails, and the failure is logged.
     */
    private String getFormName(long formKey) {

        String query = "select sdk_name from sdk where sdk_key = ?";

        Connection con =null;
        ResultSet rs=null;
        PreparedStatement ps=null;

        try {
            con = Platform.getOperationalDS().getConnection();
            ps = con.prepareCall(query);
            ps.setLong(1,formKey);
            rs = ps.executeQuery();
            if (rs.next()) {
               String name = rs.getString("sdk_name");
               return name;
            }

        } catch (Exception e) {
            TaskLogger.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-4068000"),new Object[] {getName(), e.getMessage()});
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
                if(rs != null) {
                    rs.close();
                }
                if(ps != null) {
                    ps.close();
                }
            } catch (SQLException sqle){
            }
        }
        return null;
    }

}
