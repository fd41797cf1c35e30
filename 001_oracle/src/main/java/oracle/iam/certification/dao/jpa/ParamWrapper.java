package oracle.iam.certification.dao.jpa;

/**
 * A query parameter value with the 1-based position it is bound at.
 */
public class ParamWrapper {

	private Object param;
	private Integer pos;

	public ParamWrapper(Object param, int pos) {
		this.param = param;
		// Positions start at 1, as in JDBC PreparedStatement binding.
		this.pos = Integer.valueOf(pos);
	}

	public Object getParam() {
		return param;
	}

	public Integer getPos() {
		return pos;
	}
}
