/*
 * Pairs an IDC attribute and a resource with an entitlement definition, and takes its reported
 * name from the attribute.
 */
package oracle.iam.certification.vo;

import oracle.iam.oimcommon.vo.EntitlementDefinition;
import oracle.iam.oimcommon.vo.Resource;

public class AttributeGlossaryItem extends EntitlementDefinition {

	private IDCAttribute attribute;
	private Resource resource;

	@Override
	public String getName() {
		// With no attribute set, getName returns an empty string, never null.
		if (attribute != null) {
			return attribute.getName();
		}
		return "";
	}

	public void setAttribute(IDCAttribute attribute) {
		this.attribute = attribute;
	}

	public IDCAttribute getAttribute() {
		return this.attribute;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}

	public Resource getResource() {
		return this.resource;
	}
}
