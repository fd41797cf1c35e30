/*
 * Marker interface with no methods; implementors only promise to be Serializable.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

public interface OperationContext extends Serializable {

}
