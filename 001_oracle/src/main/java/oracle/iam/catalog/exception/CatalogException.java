/*
 * Catalog-specific error built on SuperException. The constructors combine a message, a cause, an
 * error code and error data, passing message and cause to the superclass and setting code and data
 * through inherited setters afterwards.
 */
package oracle.iam.catalog.exception;

import java.io.Serializable;

import oracle.iam.platform.utils.SuperException;

public class CatalogException extends SuperException {

	private static final long serialVersionUID = 1L;

	public CatalogException(Throwable partnerEx) {
		super(partnerEx);
	}

	public CatalogException(String message, Throwable partnerEx) {
		super(message, partnerEx);
	}

	public CatalogException(String message, String errorCode) {
		super(message);
		this.setErrorCode(errorCode);
	}

	public CatalogException(String message, Throwable partnerEx, String errorCode) {
		super(message, partnerEx);
		this.setErrorCode(errorCode);
	}

	/**
	 * The error data is typed as Serializable values and is stored alongside the code, with no
	 * cause attached.
	 */
	public CatalogException(String message, String errorCode, Serializable[] errorData) {
		super(message);
		this.setErrorCode(errorCode);
		this.setErrorData(errorData);
	}
}
