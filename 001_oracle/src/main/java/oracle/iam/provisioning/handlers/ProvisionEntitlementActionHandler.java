/*
 * Grants an entitlement to a user's account as one step of an orchestration. execute reads
 * AccountKey, Entitlement and AppInstanceKey from the orchestration parameters. If any of them is
 * missing, checkAccountExists works them out from EntitlementKey and BeneficiaryKey: it loads the
 * entitlement, finds the application instance that matches the entitlement's IT resource and
 * object keys, picks the user's Primary account there, and stores all three through addParameter.
 * execute then reads the keys again, applies the SoD update and calls grantEntitlement. An
 * already-provisioned entitlement only logs a warning; every other failure becomes an
 * EventFailedException with its own error code.
 */
package oracle.iam.provisioning.handlers;

import com.selmedor.xl.dataobj.APIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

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
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.spi.__;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;

public class ProvisionEntitlementActionHandler implements ActionHandler {
  /**
   * Cancellation is never supported; this always returns false.
   */
  public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    return false;
  }

  /**
   * Nothing is undone on compensation.
   */
  public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
  }

  /**
   * Returns the account key as a ContextAwareNumber. It returns the same value when the grant is
   * skipped because the entitlement was already provisioned.
   */
  public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
    String METHOD_NAME = "execute";
    __.LOGGER.entering(getClass().getName(), METHOD_NAME, new Object[] { Long.valueOf(processId), Long.valueOf(eventId), orchestration });

    Object[] params = null;
    // execute never sets userId, so the error parameters below always carry an empty string in
    // that slot.
    String userId = "";
    String appInstanceKey = "";
    String accountId = "";

    ProvisioningService provisioningService = Platform.getService(ProvisioningService.class);
    Entitlement objEntitlement = null;

    HashMap orchParameters = orchestration.getParameters();
    try {
      accountId = (String)orchParameters.get("AccountKey");
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "AccountKey: " + accountId);

      objEntitlement = (Entitlement)orchParameters.get("Entitlement");
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "Entitlement: " + objEntitlement);

      appInstanceKey = (String)orchParameters.get("AppInstanceKey");
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "AppInstanceKey: " + appInstanceKey);

      // One missing value is enough to resolve all three again. For example, if AccountKey is set
      // but AppInstanceKey is null, checkAccountExists runs and replaces AccountKey with the
      // user's primary account ID.
      if ((accountId == null) || (objEntitlement == null) || (appInstanceKey == null)) {
        checkAccountExists(processId, eventId, orchestration);

        // The keys are read a second time to pick up the values that checkAccountExists stored
        // with addParameter.
        accountId = (String)orchParameters.get("AccountKey");
        __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "AccountKey: " + accountId);

        objEntitlement = (Entitlement)orchParameters.get("Entitlement");
        __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "Entitlement: " + objEntitlement);

        appInstanceKey = (String)orchParameters.get("AppInstanceKey");
        __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "AppInstanceKey: " + appInstanceKey);
      }

      // A null or non-numeric account key throws NumberFormatException here. The catch below turns
      // it into event failure IAM-40600010.
      long accountKey = Long.parseLong(accountId);
      // The SoD update runs before the grant, so if it throws, grantEntitlement is never called.
      ProvisioningUtil.updateAccountWithSoDForEntitlement(Long.parseLong(accountId), orchParameters);

      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "Calling provisioningService/grantEntitlement() ");
      provisioningService.grantEntitlement(accountKey, objEntitlement);

      // This is reached only after a successful grant. The already-provisioned path skips it.
      APIUtils.updateOrchestrationParamForRequestStatus(processId, orchestration);
    } catch (Exception e) {
      // An EntitlementAlreadyProvisionedException is not treated as an error. The handler logs a
      // warning and still returns normally.
      if (!(e instanceof EntitlementAlreadyProvisionedException)) {
        // objEntitlement can still be null when the failure happens before it is read, so the key
        // is only taken when it is present.
        params = new Object[] { getClass().getName(), objEntitlement == null ? null : objEntitlement.getEntitlementKey(), userId, appInstanceKey, e.getMessage() };
        __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-40600010", params);
        throw ProvisioningUtil.createEventFailedException("IAM-40600010", null, getClass().getName(), e, params);
      }
      __.LOGGER.logp(Level.WARNING, getClass().getName(), METHOD_NAME, e.getMessage());
    }

    __.LOGGER.exiting(getClass().getName(), METHOD_NAME, new Object[] { Long.valueOf(processId), Long.valueOf(eventId), orchestration });
    return new ContextAwareNumber(accountId);
  }

  /**
   * Bulk orchestrations are not handled; this always returns null.
   */
  public BulkResult execute(long processNumber, long eventId, BulkOrchestration bulkOrchestration) {
    return null;
  }

  public void initialize(HashMap<String, String> parameter) {
  }

  /**
   * Fills in Entitlement, AppInstanceKey and AccountKey on the orchestration in that order, each
   * stage depending on the one before. Every stage has its own error code (IAM-4060005 to
   * IAM-4060009), so the reported code shows which lookup failed.
   */
  private void checkAccountExists(long processId, long eventId, Orchestration orchestration) {
    String METHOD_NAME = "checkAccountExists";
    __.LOGGER.entering(getClass().getName(), METHOD_NAME, new Object[] { Long.valueOf(processId), Long.valueOf(eventId), orchestration });

    Serializable[] params = null;
    String entitlementId = "";
    String userId = "";

    ApplicationInstance objAppInstance = null;
    Account primaryAccount = null;

    ApplicationInstanceService appInstanceService = Platform.getService(ApplicationInstanceService.class);

    EntitlementService entitlementService = Platform.getService(EntitlementService.class);

    ProvisioningService provisioningService = Platform.getService(ProvisioningService.class);

    Entitlement objEntitlement = null;
    HashMap orchParameters = orchestration.getParameters();
    long entitlementKey;
    try
    {
      userId = (String)orchParameters.get("BeneficiaryKey");

      entitlementId = (String)orchParameters.get("EntitlementKey");
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "entitlementId: " + entitlementId);

      // A null or non-numeric EntitlementKey fails here and is reported as IAM-4060005.
      entitlementKey = Long.parseLong(entitlementId);
    } catch (Exception e) {
      params = new Serializable[] { getClass().getName(), entitlementId, e.getMessage() };
      __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060005", params);
      throw ProvisioningUtil.createEventFailedException("IAM-4060005", null, getClass().getName(), e, params);
    }
    long objectKey;
    long itResourceKey;
    try {
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "Calling entitlementService/findEntitlement for entitlementKey: " + entitlementId);
      // If this lookup returns null, getObjectKey throws. The failure is reported as IAM-4060006
      // along with any lookup error.
      objEntitlement = entitlementService.findEntitlement(entitlementKey);

      objectKey = objEntitlement.getObjectKey();
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "objectKey: " + objectKey);

      itResourceKey = objEntitlement.getItResourceKey();
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "itResourceKey: " + itResourceKey);

      // The entitlement loaded here is the object that execute later passes to grantEntitlement.
      orchestration.addParameter("Entitlement", objEntitlement);
    } catch (Exception e) {
      params = new Serializable[] { getClass().getName(), entitlementId, e.getMessage() };
      __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060006", params);
      throw ProvisioningUtil.createEventFailedException("IAM-4060006", null, getClass().getName(), e, params);
    }
    long appInstanceKey;
    try {
      SearchCriteria crit1 = new SearchCriteria("itResourceKey", itResourceKey, SearchCriteria.Operator.EQUAL);

      SearchCriteria crit2 = new SearchCriteria("APP_INSTANCE.OBJECT_KEY", objectKey, SearchCriteria.Operator.EQUAL);

      // Both conditions must hold, so only an instance on the entitlement's IT resource and object
      // matches.
      SearchCriteria crit = new SearchCriteria(crit1, crit2, SearchCriteria.Operator.AND);

      List<ApplicationInstance> objApplicationInstanceList = appInstanceService.findApplicationInstance(crit, null);

      // A null or empty result is turned into ApplicationInstanceNotFoundException so that it is
      // reported as IAM-4060007 with both keys.
      if ((objApplicationInstanceList == null) || (objApplicationInstanceList.size() == 0)) {
        throw new ApplicationInstanceNotFoundException();
      }
      // When several instances match, the first one in the returned list is used.
      objAppInstance = objApplicationInstanceList.get(0);
      appInstanceKey = objAppInstance.getApplicationInstanceKey();
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "appInstanceKey: " + appInstanceKey);

      // The key is stored as a String because execute reads AppInstanceKey with a String cast.
      orchestration.addParameter("AppInstanceKey", appInstanceKey + "");
    } catch (Exception e) {
      params = new Serializable[] { getClass().getName(), String.valueOf(itResourceKey), String.valueOf(objectKey), e.getMessage() };
      __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060007", params);
      throw ProvisioningUtil.createEventFailedException("IAM-4060007", null, getClass().getName(), e, params);
    }
    try {
      List<Account> accountList = provisioningService.getUserAccountDetailsInApplicationInstance(userId, appInstanceKey);

      // Only the first account of type Primary is kept. Other account types are ignored, and the
      // loop stops at the first match.
      if (accountList.size() > 0)
      {
        Iterator accIterator = accountList.iterator();

        while (accIterator.hasNext()) {
          Account account = (Account)accIterator.next();

          if (account.getAccountType().equals(Account.ACCOUNT_TYPE.Primary)) {
            primaryAccount = account;

            break;
          }
        }
      }

      // Having no primary account, including having no accounts at all, is reported as IAM-4060008
      // using the user's login rather than the key, with no cause attached.
      if (primaryAccount == null) {
        String errorCode = "IAM-4060008";
        String userLogin = ProvisioningUtil.getUserLoginFromUserKey(userId);
        params = new Serializable[] { userLogin };

        __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, errorCode, params);
        throw ProvisioningUtil.createEventFailedException(errorCode, null, getClass().getName(), null, params);
      }
      String accountId = primaryAccount.getAccountID();
      __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountId);

      orchestration.addParameter("AccountKey", accountId);
    } catch (EventFailedException eventFailedException) {
      throw eventFailedException;
    } catch (Exception e) {
      params = new Serializable[] { getClass().getName(), userId, appInstanceKey, e.getMessage() };
      __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060009", params);
      throw ProvisioningUtil.createEventFailedException("IAM-4060009", null, getClass().getName(), e, params);
    }

    __.LOGGER.exiting(getClass().getName(), METHOD_NAME, new Object[] { Long.valueOf(processId), Long.valueOf(eventId), orchestration });
  }
}
