package oracle.iam.accesspolicy.impl;

import Thor.API.Operations.tcAccessPolicyOperationsIntf;

import com.selmedor.xl.dataobj.APIUtils;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.vo.AccessPolicyResourceData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.accesspolicy.resources.LRB;
import oracle.iam.accesspolicy.utils.Constants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.ChildTableRecord;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.FormInfo;

/**
 * The action of the orchestration that ProvisionAccountPlugin makes for a request by access policy
 * (entity Resource, operation ACCESS_POLICY_BASED_PROVISION, parameters usr_key, OBJ_KEY, POL_KEY and
 * OIU_POLICY_REVOKE): provisions the object to the user, through the provisioning service, as an
 * account of the object's application instance with the data that the policy gives for the object's
 * process form and the records it gives for its child forms (each with the policy's key, POL_KEY, so
 * their entitlements are the policy's), and marks the account as the policy's, with the policy's
 * action for when it no longer applies. Where the object has several application instances, the
 * account's is the one of the IT resource that the policy's data names in the form's IT resource
 * field. Answers the account.
 */
public class ProvisionAccountActionHandler implements ActionHandler {

    private static final String CLASS_NAME = ProvisionAccountActionHandler.class.getName();

    /**
     * Message ids used both for the log record and for the text of the thrown
     * EventFailedException.
     */
    static final String PROVISION_FAILED = "IAM-4030111";
    static final String NO_APP_INSTANCE = "IAM-4030112";

    /**
     * Fails with EventFailedException. PROVISION_FAILED wraps any other error, including a missing
     * or non-numeric POL_KEY passed to Long.parseLong.
     */
    public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
        HashMap<String, Serializable> parameters = orchestration.getParameters();
        String userKey = value(parameters, "usr_key");
        String objectKey = value(parameters, Constants.OBJECT_KEY);
        String policyKey = value(parameters, Constants.POLICY_KEY);
        try {
            AccessPolicyResourceData data = null;
            // Only the first data set for the object is used; later sets for the same object are
            // ignored.
            for (AccessPolicyResourceData set :
                 Platform.getService(tcAccessPolicyOperationsIntf.class).getDataSpecifiedForObjects(Long.parseLong(policyKey))) {
                if (data == null && String.valueOf(set.getObjectKey()).equals(objectKey)) {
                    data = set;
                }
            }
            // A new map, so the account never holds the policy's own map. It stays empty when the
            // policy gives no data for the object.
            Map<String, Object> formData = new HashMap<String, Object>();
            if (data != null) {
                formData.putAll(data.getFormData());
            }
            ApplicationInstance instance = instance(objectKey, data);
            // With no policy data the form key is null, as are the form data's contents.
            AccountData accountData = new AccountData(data == null ? null : String.valueOf(data.getFormKey()), null, formData);
            accountData.setChildData(childData(instance, data, policyKey));
            Account account = new Account(instance, accountData);
            account.setPolicyKey(policyKey);
            long accountId = Platform.getService(ProvisioningService.class).provision(userKey, account);
            // Runs only once provisioning has returned an id. If marking throws, the event fails
            // even though the account already exists.
            AccessPolicyServiceImpl.mark(accountId, "1",
                    new String[] {policyKey, value(parameters, Constants.OBJACTION_INAPPLICABLE_ACCOUNT)});
            return new ContextAwareNumber(accountId);
        } catch (EventFailedException e) {
            throw e;
        } catch (Exception e) {
            Object[] args = {userKey, objectKey, policyKey, e.getMessage()};
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "execute", PROVISION_FAILED, args);
            throw new EventFailedException(LRB.DEFAULT.getString(PROVISION_FAILED, args), e);
        }
    }

    /**
     * The application instance of the object that is not deleted, with its forms: the one of the IT
     * resource that the data names, where the object has several.
     */
    private static ApplicationInstance instance(String objectKey, AccessPolicyResourceData data) throws Exception {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(ApplicationInstance.FORMDETAILS, Boolean.TRUE);
        List<ApplicationInstance> found = Platform.getService(ApplicationInstanceService.class).findApplicationInstance(
                new SearchCriteria(ApplicationInstance.OBJ_KEY, Long.valueOf(objectKey), SearchCriteria.Operator.EQUAL),
                params);
        // Null when there is no policy data or the form has no IT resource field; the first
        // non-deleted instance is then used.
        String field = data == null ? null : APIUtils.getITResourceFieldOnForm(XLDatabase.getInstance(), data.getFormKey());
        String server = field == null ? null : data.getFormData().get(field);
        ApplicationInstance first = null;
        for (ApplicationInstance instance : found) {
            if (instance.isSoftDelete()) {
                continue;
            }
            // Compared as text: an IT resource key of 12 matches only the form value "12".
            if (server != null && server.equals(String.valueOf(instance.getItResourceKey()))) {
                return instance;
            }
            // Keeps the earliest non-deleted instance as the fallback when none matches the named
            // IT resource.
            first = first == null ? instance : first;
        }
        // Reached when no instance was found or every one is soft-deleted.
        if (first == null) {
            Object[] args = {objectKey};
            throw new EventFailedException(LRB.DEFAULT.getString(NO_APP_INSTANCE, args));
        }
        return first;
    }

    /**
     * The records that the data gives for the child forms of the instance's account form, by child
     * form name, each to add with the policy's key (POL_KEY).
     */
    private static Map<String, ArrayList<ChildTableRecord>> childData(ApplicationInstance instance,
            AccessPolicyResourceData data, String policyKey) {
        Map<String, ArrayList<ChildTableRecord>> childData = new HashMap<String, ArrayList<ChildTableRecord>>();
        // No data or no child forms gives an empty map, so the account gets no child records.
        if (data == null || instance.getChildForms() == null) {
            return childData;
        }
        for (FormInfo form : instance.getChildForms()) {
            // Policy child data is looked up by form key, but the result is keyed by form name.
            List<Map<String, String>> records = data.getChildData().get(form.getFormKey());
            if (records == null) {
                continue;
            }
            ArrayList<ChildTableRecord> rows = new ArrayList<ChildTableRecord>();
            for (Map<String, String> record : records) {
                ChildTableRecord row = new ChildTableRecord();
                row.setAction(ChildTableRecord.ACTION.Add);
                // Copied so adding POL_KEY leaves the policy's record unchanged. POL_KEY replaces
                // any value the record already had for it.
                row.setChildData(new HashMap<String, Object>(record));
                row.getChildData().put(Constants.POLICY_KEY, policyKey);
                rows.add(row);
            }
            childData.put(form.getName(), rows);
        }
        return childData;
    }

    /**
     * Unwraps ContextAware parameters. A missing parameter gives null; a number 5 gives "5".
     */
    private static String value(HashMap<String, Serializable> parameters, String name) {
        Object value = parameters.get(name);
        if (value instanceof ContextAware) {
            value = ((ContextAware) value).getObjectValue();
        }
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Bulk orchestration is not handled: it always answers null.
     */
    public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        return null;
    }

    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    }

    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    public void initialize(HashMap<String, String> parameters) {
    }
}
