package oracle.iam.request.tasklist.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The approver-only data an approver adds to a request for one entity type (name): the fields
 * to set on the entities of that type.
 */
public class TLApproverOnlyData implements Serializable {

	private String name;

	/**
	 * The list is stored as given, without a copy, and may be null.
	 */
	private List<TLRequestField> additionalFields;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<TLRequestField> getAdditionalFields() {
		return additionalFields;
	}

	public void setAdditionalFields(List<TLRequestField> additionalFields) {
		this.additionalFields = additionalFields;
	}

}
