package oracle.iam.certification.dao.jpa;

/**
 * A QueryParam with the value given for it and the 1-based position its placeholder takes in the
 * built query. The fragment is copied, so changing it here leaves the resolver map untouched.
 */
public class ResolvedQueryParam {

	private String parameter;
	private String queryString;
	private Boolean typeDate;
	private Boolean typeNull;
	private Object value;
	private Integer position;

	public ResolvedQueryParam(QueryParam queryParam, Object value, int position) {
		this.parameter = queryParam.getParameter();
		// Copies the fragment and flags at construction; later changes to the QueryParam do not
		// reach this object.
		this.queryString = queryParam.getQueryString();
		this.typeDate = queryParam.getTypeDate();
		this.typeNull = queryParam.getTypeNull();
		this.value = value;
		// 1-based, e.g. the third placeholder in the built query has position 3.
		this.position = Integer.valueOf(position);
	}

	public String getParameter() {
		return parameter;
	}

	public String getQueryString() {
		return queryString;
	}

	/**
	 * Changes only this copy; the QueryParam it came from keeps its own fragment.
	 */
	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	public Boolean getTypeDate() {
		return typeDate;
	}

	public Boolean getTypeNull() {
		return typeNull;
	}

	public void setTypeNull(Boolean typeNull) {
		this.typeNull = typeNull;
	}

	public Object getValue() {
		return value;
	}

	public Integer getPosition() {
		return position;
	}
}
