package oracle.iam.platform.authopss.util;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.info.AttributeAssignment;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.ObligationEntry;
import oracle.security.jps.service.policystore.info.OpssString;
import oracle.security.jps.service.policystore.info.PolicyEntry;

/**
 * Replaces the value of one obligation assignment in a named policy and saves the policy back to
 * the store.
 */
public class UpdatePolicy {

	private String policyName;
	private String obligationValue;
	private PolicyConstants.Obligations obligationName;

	/**
	 * Constructor that initializes with the policy name with which this instance of UpdatePolicy is searched in Policy Store.
	 * @param policyName
	 * @param obligationName
	 * @param obligationValue
	 */
	public UpdatePolicy (String policyName, PolicyConstants.Obligations obligationName, String obligationValue) {
		this.policyName = policyName;
		this.obligationValue = obligationValue;
		this.obligationName = obligationName;
	}
	/**
	 * Set the policy name.
	 * @param policyName PolicyName on which the obligation is searched.
	 */
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	/**
	 * Sets the Obligation Value that replaces the value of a matching obligation.
	 * @param obligationValue the new obligation value
	 */
	public void setObligationValue(String obligationValue) {
		this.obligationValue = obligationValue;
	}

	/**
	 * Replaces the value of the matching obligation assignments of the policy and saves the policy.
	 */
	public void updatePolicyForObligation() {

		AccessController.doPrivileged(new PrivilegedAction<Boolean>() {

			public Boolean run() {
				try {
					PolicyManager policyMgr = PDPServiceUtil.getPolicyManager();
					PolicyEntry policy = policyMgr.getPolicy(policyName);

					boolean givenObligationDefined = false;
					// The assignment is matched by prefix, so an existing name that only starts
					// with the obligation id is kept unchanged.
					String modfiedObligationName = obligationName.getId();

					for (ObligationEntry obligationEntry : policy.getObligations()) {
						List<AttributeAssignment<? extends DataType>> attrAssignments = obligationEntry.getAttributeAssignments();

						if (attrAssignments != null) {

							for (AttributeAssignment<? extends DataType> attrAssignment : attrAssignments) {
								// If already found the given obligation it is continued and does not execute the current block.
								if (!givenObligationDefined && attrAssignment.getName().startsWith(obligationName.getId())) {
									// Keep the full name of the matching assignment.
									modfiedObligationName = attrAssignment.getName();
									givenObligationDefined = true;
								}
							}
						}

						// Within each obligation only the first matching assignment is replaced;
						// every obligation holding a match is rebuilt.
						if (givenObligationDefined) {
							obligationEntry.deleteAttributeAssignment(modfiedObligationName);
							AttributeAssignment<OpssString> attrAssigment = new AttributeAssignment<OpssString>(modfiedObligationName, new OpssString(obligationValue));
							obligationEntry.addAttributeAssignment(attrAssigment);
							// The obligation is removed and added back so the policy holds the
							// changed entry before it is saved.
							policy.deleteObligation(obligationEntry.getName());
							policy.addObligation(obligationEntry);
						}
						// Run this in next iteration when appropriate.
						givenObligationDefined = false;
					}
					// The policy is saved even when no assignment matched.
					policyMgr.modifyPolicy(policy);

				} catch (Exception e) {
					__.LOGGER.log(Level.SEVERE, "IAM-1011000", e);
					// Failures are logged and rethrown unchecked, so the caller receives no
					// Boolean result on error.
					throw new SuperRuntimeException(e);
				}
				return Boolean.TRUE;
			}
		});
	}
}
