/*
 * Holds the fixed logger-name strings for each functional module as public constants; the class
 * has no behaviour and needs no instance. The values are dot-separated paths under a "Xellerate"
 * root. The constants with the "Xellerate.GC" prefix form their own branch, and the provider
 * constants sit one level further down under "Xellerate.GC.Provider".
 */
package com.selmedor.xl.util.logging;

/**
 * Class to store constants and names of Logging Modules
 * ex: Auditor, Attestation, Account Management, Workflow.
 */
public class LoggerModules {
    public static final String XL_ACCOUNT_MGMT = "Xellerate.AccountManagement";
    public static final String XL_SERVER = "Xellerate.Server";
    public static final String XL_RESOURCE_MGMT = "Xellerate.ResourceManagement";
    public static final String XL_REQUESTS = "Xellerate.Requests";
    public static final String XL_WORKFLOW = "Xellerate.Workflow";
    /**
     * Same text that ESAPIPlatformUtil passes to Logger.getLogger, though that class writes the
     * literal rather than using this constant.
     */
    public static final String XL_WEBAPP = "Xellerate.WebApp";
    public static final String XL_SCHEDULER = "Xellerate.Scheduler";
    /**
     * A child path of XL_SCHEDULER's value, so task logging sits one level under the scheduler
     * name.
     */
    public static final String XL_SCHEDULER_TASKS = "Xellerate.Scheduler.Task";
    public static final String XL_ADAPTERS = "Xellerate.Adapters";
    public static final String XL_JAVA_CLIENT = "Xellerate.JavaClient";
    public static final String XL_POLICIES = "Xellerate.Policies";
    public static final String XL_RULES = "Xellerate.Rules";
    public static final String XL_DATABASE = "Xellerate.Database";
    public static final String XL_APIS = "Xellerate.APIs";
    public static final String XL_OBJECT_MGMT = "Xellerate.ObjectManagement";
    public static final String XL_JMS = "Xellerate.JMS";
    public static final String XL_REMOTE_MANAGER = "Xellerate.RemoteManager";
    public static final String XL_CACHE_MGMT = "Xellerate.CacheManagement";
    public static final String XL_AUDITOR = "Xellerate.Auditor";
    public static final String XL_ATTESTATION = "Xellerate.Attestation";
    public static final String XL_PREPAREDSTATEMENT = "Xellerate.PreparedStatement";
    public static final String XL_PERFORMANCE = "Xellerate.Performance";
    public static final String XL_SODUTIL = "Xellerate.SoD";
    /**
     * Written with a space rather than a dot after Xellerate, so it is the only constant here
     * whose value does not start with "Xellerate."; code matching names by that prefix will not
     * pick it up.
     */
    public static final String XL_ENTITLEMENTS = "Xellerate Entitlement";
    public static final String GC_STARTUP = "Xellerate.GC.StartUp";
    public static final String GC_PROV_REGN =
        "Xellerate.GC.ProviderRegistration";
    /**
     * Sits under Xellerate.DataFlow rather than the Xellerate.GC branch, although it is declared
     * among the GC constants.
     */
    public static final String FORMDATAFLOW_IMAGE_GENERATION =
        "Xellerate.DataFlow.ImageGeneration";
    public static final String GC_IMAGE_GENERATION =
        "Xellerate.GC.ImageGeneration";
    public static final String GC_FWK_PROV = "Xellerate.GC.FrameworkProvisioning";
    /**
     * The provider constants share the Xellerate.GC.Provider prefix, one per stage: provisioning
     * and reconciliation format and transport, validation and transformation.
     */
    public static final String GC_PROVIDER_PROVFORMAT =
        "Xellerate.GC.Provider.ProvisioningFormat";
    public static final String GC_PROVIDER_PROVTRANSPORT =
        "Xellerate.GC.Provider.ProvisioningTransport";
    public static final String GC_FWK_RECON =
        "Xellerate.GC.FrameworkReconciliation";
    public static final String GC_PROVIDER_RECONFORMAT =
        "Xellerate.GC.Provider.ReconciliationFormat";
    public static final String GC_PROVIDER_RECONTRANSPORT =
        "Xellerate.GC.Provider.ReconciliationTransport";
    public static final String GC_PROVIDER_VALIDATION =
        "Xellerate.GC.Provider.Validation";
    public static final String GC_PROVIDER_TRANSFORM =
        "Xellerate.GC.Provider.Transformation";
    public static final String GC_MODEL = "Xellerate.GC.Model";
    public static final String GC_SERVER = "Xellerate.GC.Server";
    
    
    
}
