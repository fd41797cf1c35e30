/*
 * Spring DataAccessException raised with a plain message for data encoding problems.
 */
package oracle.iam.certification.exception;

import org.springframework.dao.DataAccessException;

public class DataEncodingException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	public DataEncodingException(String msg) {
		super(msg);
	}
}
