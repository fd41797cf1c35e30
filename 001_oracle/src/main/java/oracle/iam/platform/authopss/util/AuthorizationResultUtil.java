/*
 * Turns a permit decision from an OpenAZ policy response into platform obligation objects keyed by
 * obligation name, and adjusts the approval obligation afterwards. readBasicResponse walks each
 * obligation's string attributes, builds the matching Obligation implementation, and merges
 * entries that share a key through join. csvToList is the shared parser for the comma separated
 * attribute values. Callers supply the map and the id list, which are filled in place, so the same
 * map can then be passed to updateApprovalObligationRelationShip.
 */
package oracle.iam.platform.authopss.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.authopss.api.PolicyConstants.InternalObligations;
import oracle.iam.platform.authopss.api.PolicyConstants.Obligations;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.impl.AllowUnlockUserIfFailedLoginObligationImpl;
import oracle.iam.platform.authopss.impl.ApprovalObligationImpl;
import oracle.iam.platform.authopss.impl.AttributeObligationImpl;
import oracle.iam.platform.authopss.impl.ManagementChainObligationImpl;
import oracle.iam.platform.authopss.impl.ScopeObligationImpl;
import oracle.iam.platform.authopss.vo.Obligation;

import org.openliberty.openaz.azapi.pep.PepResponse;

/**
 * Utility class for parsing Obligations
 *
 */
public class AuthorizationResultUtil {
	/**
	 * Separator used by csvToList; String.split reads it as a regular expression.
	 */
	private static final String VALUES_DELIMITER = ",";

	/**
	 * Returns the response's allowed flag; obligationIds and obligationAttributes are filled only
	 * when it is true, so a deny leaves both as passed in.
	 */
	public static boolean readBasicResponse(PepResponse response, Map<String, Obligation> obligationAttributes,
			List<String> obligationIds) throws Exception{

		boolean allowed = response.allowed();
		if (allowed) {

			// Read obligations
			Map<String, org.openliberty.openaz.azapi.pep.Obligation> obligations = response.getObligations();
			if (obligations != null) {

				for (Map.Entry<String, org.openliberty.openaz.azapi.pep.Obligation> entry : obligations
						.entrySet()) {
					String obligationId = entry.getKey();
					// Every returned obligation id is recorded, including ones whose attributes
					// match no branch below and so produce no Obligation.
					obligationIds.add(obligationId);
					org.openliberty.openaz.azapi.pep.Obligation obligation = entry.getValue();

					Map<String, String> attributes =  obligation
							.getStringValues();
					
					// During single decision time, multiple obligations may be returned. Each
					// obligation may have many attributes. Store with identifier -> value
					for (Map.Entry<String, String> attr : attributes.entrySet())
					{
						String oblattrName = attr.getKey();
						String oblattrValue = attr.getValue();
						Obligation oimObligation = null;
						
						// Attribute names are compared ignoring case. All three denied-attribute
						// variants are stored under the single ATTRIBUTES_OBLIGATION key, so
						// several of them in one response end up in one merged
						// AttributeObligationImpl.
						if (oblattrName.equalsIgnoreCase(InternalObligations.DENIED_ATTRIBUTES_WITH_APPROVAL.getId()))
						{
							oimObligation = new AttributeObligationImpl();
							((AttributeObligationImpl) oimObligation).setValuesWithApproval(csvToList(oblattrValue));
							oblattrName = Obligations.ATTRIBUTES_OBLIGATION.getId();
						}
						else if (oblattrName.equalsIgnoreCase(InternalObligations.DENIED_ATTRIBUTES_WITHOUT_APPROVAL.getId()))
						{
							oimObligation = new AttributeObligationImpl();
							((AttributeObligationImpl) oimObligation).setValuesWithoutApproval(csvToList(oblattrValue));
							oblattrName = Obligations.ATTRIBUTES_OBLIGATION.getId();
						}
						else if (oblattrName.equalsIgnoreCase(InternalObligations.DENIED_ATTRIBUTES_DIRECT.getId()))
						{
							oimObligation = new AttributeObligationImpl();
							oimObligation.setValues(csvToList(oblattrValue));
							oblattrName = Obligations.ATTRIBUTES_OBLIGATION.getId();
						}
						else if (oblattrName.equalsIgnoreCase(InternalObligations.ORGANIZATION_SCOPE_INCLUDE_HIERARCHY.getId()))
						{
							// A missing value or the literal text "null" yields no scope
							// obligation, so nothing is stored for this attribute.
							if ((oblattrValue != null) && (!oblattrValue.equals("null")))
							{
								try 
								{
									oimObligation = new ScopeObligationImpl();
								} 
								catch (Exception e) {
									throw new AccessDeniedException("Class for scope obligation implementation not found " + oblattrName);
								}	
								// Values start empty and organizations go in through the
								// hierarchy-specific adder; both scope variants are stored under
								// ORGANIZATION_SCOPE.
								oimObligation.setValues(new ArrayList<String>());
								((ScopeObligationImpl) oimObligation).addOrganizationsWithHierarchy(csvToList(oblattrValue));
								oblattrName = Obligations.ORGANIZATION_SCOPE.getId();
							}
							else
							{
								oimObligation = null;
							}
						}
						else if (oblattrName.equalsIgnoreCase(InternalObligations.ORGANIZATION_SCOPE_DIRECT.getId()))
						{
							if ((oblattrValue != null) && (!oblattrValue.equals("null")))
							{
								try 
								{
									oimObligation = new ScopeObligationImpl();
								} 
								catch (Exception e) {
									throw new AccessDeniedException("Class for scope obligation implementation not found " + oblattrName);
								}	
								oimObligation.setValues(new ArrayList<String>());
								((ScopeObligationImpl) oimObligation).addOrganizationsWithOutHierarchy(csvToList(oblattrValue));
								oblattrName = Obligations.ORGANIZATION_SCOPE.getId();
							}
							else
							{
								oimObligation = null;
							}
						}
						else if (oblattrName.equalsIgnoreCase(Obligations.APPROVAL_REQUIRED.getId()))
						{
							oimObligation = new ApprovalObligationImpl();
							oimObligation.setValues(csvToList(oblattrValue));
						}
						else if (oblattrName.equalsIgnoreCase(Obligations.ALLOW_IFLOCKEDBY_FAILLOGINATTEMPS.getId()))
						{
							oimObligation = new AllowUnlockUserIfFailedLoginObligationImpl();
							oimObligation.setValues(csvToList(oblattrValue));
						}
						else if (oblattrName.equalsIgnoreCase(Obligations.MANAGEMENT_SCOPE.getId()))
						{
							oimObligation = new ManagementChainObligationImpl();
							oimObligation.setValues(csvToList(oblattrValue));
						}
						// Attribute names that match no branch leave oimObligation null and are
						// dropped. When an earlier attribute or obligation already filled this
						// key, the new obligation is merged into the stored one through join
						// rather than replacing it.
						if (oimObligation != null)
						{
							Obligation priorObligation = obligationAttributes.get(oblattrName);
							if (priorObligation == null)
							{	
								obligationAttributes.put(oblattrName, oimObligation);
							}
			                else
			                {
			                	priorObligation.join(oimObligation);
			                }
						}

					}// end of obligations Attribute
				}
			}
		}
		return allowed;
	}
	
	/**
	 * API for updating the backend Obligation relationship if requestor and
	 * beneficiary are same.
	 * 
	 * @param requestorKey
	 * @param beneficiaryKey
	 */
	public static void updateApprovalObligationRelationShip(String requestorKey, String beneficiaryKey,
			Map<String, Obligation> obligationAttributes) {
		// Acts only when both keys are present and equal after trimming, e.g. " u1 " and "u1";
		// otherwise the map is left unchanged.
		if (requestorKey == null || beneficiaryKey == null
				|| !requestorKey.trim().equals(beneficiaryKey.trim())) {
			return;
		}
		if (obligationAttributes.containsKey(Obligations.APPROVAL_REQUIRED.getId())) {
			Obligation approvalObligation = obligationAttributes.get(Obligations.APPROVAL_REQUIRED
					.getId());
			// Replaces whatever values the approval obligation held with the single entry "true".
			approvalObligation.setValues(csvToList("true"));
		}
	}
	

	/**
	 * Splits a comma separated value, optionally wrapped in brackets, into trimmed parts.
	 */
	public static List<String> csvToList(String value)
	{
		// Never returns null: null or blank input yields an empty list.
		ArrayList<String> retval = new ArrayList<String>();
		if (value == null)
		{
			return retval;
		}
		String svalue = value.trim();
		if (svalue.length() == 0)
		{
			return retval;
		}
		// Trace: "[a, b]" loses the leading bracket to give "a, b]", then the trailing one to give
		// "a, b", and splits into ["a", "b"]; "[]" reduces to "]" and returns an empty list.
		if (svalue.charAt(0) == '[')
		{
			svalue = svalue.substring(1);
			if (svalue.charAt(svalue.length() - 1) == ']')
			{
				if (svalue.length() <= 1)
				{
					return retval;
				}
				svalue = svalue.substring(0, svalue.length() - 1);
			}
		}
		// String.split drops trailing empty parts, so "a,b," gives ["a", "b"], while "a,,b" keeps
		// an empty middle entry.
		String[] parts = svalue.split(VALUES_DELIMITER);
		for (String part : parts)
		{
			retval.add(part.trim());
		}
		return retval;
	}
}
