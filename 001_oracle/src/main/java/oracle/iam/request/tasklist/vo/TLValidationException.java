/*
 * Subtype of TLException whose constructors pass the key and any arguments unchanged to the
 * parent.
 */
package oracle.iam.request.tasklist.vo;

import java.io.Serializable;

public class TLValidationException extends TLException implements Serializable {

    public TLValidationException(String key, String []args) {
        super(key, args);
    }

    public TLValidationException(String key) {
        super(key);
    }
}
