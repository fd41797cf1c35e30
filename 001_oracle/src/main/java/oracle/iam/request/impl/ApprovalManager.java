package oracle.iam.request.impl;

public class ApprovalManager {
}
