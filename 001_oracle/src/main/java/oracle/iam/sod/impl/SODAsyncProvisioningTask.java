package oracle.iam.sod.impl;

public class SODAsyncProvisioningTask {
}
