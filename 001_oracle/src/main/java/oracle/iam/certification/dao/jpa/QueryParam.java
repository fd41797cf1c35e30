package oracle.iam.certification.dao.jpa;

/**
 * A filter or sort parameter name with the SQL fragment that stands for it. A fragment without its
 * own "?" gets one appended when the query is built. typeDate binds the value as a timestamp;
 * typeNull makes the fragment end in a literal NULL or NOT NULL instead of a placeholder.
 */
public class QueryParam {

	private String parameter;
	private String queryString;
	/**
	 * Both flags default to false, so the two-argument form binds the value as given, behind a
	 * placeholder.
	 */
	private Boolean typeDate = Boolean.FALSE;
	private Boolean typeNull = Boolean.FALSE;

	public QueryParam(String parameter, String queryString) {
		this.parameter = parameter;
		this.queryString = queryString;
	}

	/**
	 * A null passed here replaces the false default rather than keeping it.
	 */
	public QueryParam(String parameter, String queryString, Boolean typeDate) {
		this(parameter, queryString);
		this.typeDate = typeDate;
	}

	public QueryParam(String parameter, String queryString, Boolean typeDate, Boolean typeNull) {
		this(parameter, queryString, typeDate);
		this.typeNull = typeNull;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getQueryString() {
		return queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	public Boolean getTypeDate() {
		return typeDate;
	}

	public void setTypeDate(Boolean typeDate) {
		this.typeDate = typeDate;
	}

	public Boolean getTypeNull() {
		return typeNull;
	}

	public void setTypeNull(Boolean typeNull) {
		this.typeNull = typeNull;
	}
}
