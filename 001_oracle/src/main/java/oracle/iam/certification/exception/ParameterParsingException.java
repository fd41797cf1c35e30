/*
 * Spring DataAccessException carrying a plain message for parameters that fail to parse.
 */
package oracle.iam.certification.exception;

import org.springframework.dao.DataAccessException;

public class ParameterParsingException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public ParameterParsingException(String msg) {
		super(msg);
	}
}
