package oracle.iam.conf.vo;

import java.io.Serializable;

/**
 * One allowed value of a system property: a row of the lookup (LKV) that the property's lookup
 * key names. The encoded value is what is stored in the property; the decoded one is its label.
 */
public class SystemPropertyAllowedValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private String lkuKey;
	/**
	 * Compared exactly with the property's value when it is written; a null encoded value never
	 * matches.
	 */
	private String encodedValue;
	/**
	 * A label only; it is not used when a value is checked.
	 */
	private String decodedValue;

	public String getLkuKey() {
		return lkuKey;
	}

	public void setLkuKey(String lkuKey) {
		this.lkuKey = lkuKey;
	}

	public String getEncodedValue() {
		return encodedValue;
	}

	public void setEncodedValue(String encodedValue) {
		this.encodedValue = encodedValue;
	}

	public String getDecodedValue() {
		return decodedValue;
	}

	public void setDecodedValue(String decodedValue) {
		this.decodedValue = decodedValue;
	}
}
