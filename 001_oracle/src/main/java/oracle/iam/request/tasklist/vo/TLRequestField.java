package oracle.iam.request.tasklist.vo;

import java.io.Serializable;

/**
 * One field of approver-only data: the attribute name, its value (data) and its type, the name
 * of a request attribute TYPE such as "String" or "Long".
 */
public class TLRequestField implements Serializable {

	private String name;

	/**
	 * The value may be any Serializable. Nothing here checks that it agrees with the type name.
	 */
	private Serializable data;

	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Serializable getData() {
		return data;
	}

	public void setData(Serializable data) {
		this.data = data;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
