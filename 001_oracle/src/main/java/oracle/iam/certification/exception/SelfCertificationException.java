/*
 * End-user exception for self-certification cases; the caller supplies the message code and data,
 * which pass unchanged to the parent.
 */
package oracle.iam.certification.exception;

import java.io.Serializable;

public class SelfCertificationException extends CertificationEndUserException implements Serializable {

    public SelfCertificationException(String errorCode, String[] errorData) {
        super(errorCode, errorData);
    }

    private static final long serialVersionUID = 5595679334944230505L;

}
