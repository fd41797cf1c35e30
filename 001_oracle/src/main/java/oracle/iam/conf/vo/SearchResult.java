package oracle.iam.conf.vo;

import java.io.Serializable;

/**
 * One row of a system property search: the PTY columns the search selects (key, name, keyword,
 * value and data level).
 */
public class SearchResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is text: the search turns each column value to a string, and a missing column
	 * stays null.
	 */
	private String id;
	private String name;
	private String keyword;
	private String value;
	private String dataLevel;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDataLevel() {
		return dataLevel;
	}

	public void setDataLevel(String dataLevel) {
		this.dataLevel = dataLevel;
	}
}
