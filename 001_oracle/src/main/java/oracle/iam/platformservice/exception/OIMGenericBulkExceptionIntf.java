package oracle.iam.platformservice.exception;

import java.util.List;

/**
 * An interface which holds a list of OIMGenericExceptionIntf exceptions, such as those raised
 * during a bulk operation. e.g. bulk create user etc.
 * The onus is on the layer that sends the generated error codes to localize the error message and
 * replace any parameters in the generated error message.
 * All error messages returned by the service layer will contain only the error codes and the
 * parameters for each.
 */
public interface OIMGenericBulkExceptionIntf {
	/**
	 * Replaces the collected per-item failures; each entry carries only an error code and
	 * parameters, and the receiving layer localizes them.
	 */
	void setOIMGenericExceptions(List<OIMGenericExceptionIntf> e);
	List<OIMGenericExceptionIntf> getOIMGenericExceptions(); 
}
