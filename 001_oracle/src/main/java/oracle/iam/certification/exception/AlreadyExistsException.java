/*
 * End-user exception for an item that already exists; the caller supplies both the message code
 * and its data.
 */
package oracle.iam.certification.exception;

import java.io.Serializable;

public class AlreadyExistsException extends CertificationEndUserException implements Serializable {

    private static final long serialVersionUID = 3384245973297058891L;

    public AlreadyExistsException(String errorCode, String[] errorData) {
        super(errorCode, errorData);
    }
}
