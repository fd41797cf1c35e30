/*
 * Gathers per-beneficiary failures of a bulk add into one OIMServiceException, as two parallel
 * lists of keys and their exceptions; getters return the live lists and setters replace them by
 * reference.
 */
package oracle.iam.request.exception;

import java.io.Serializable;
import java.util.ArrayList;

import oracle.iam.exception.OIMServiceException;

public class BulkBeneficiariesAddException extends OIMServiceException {

	private ArrayList<String> beneficiaryKeys;
	private ArrayList<Exception> exceptions; 

	/**
	 * Only this constructor creates the lists; after the other two they stay null until the
	 * setters supply lists, so addException needs one of those first.
	 */
	public BulkBeneficiariesAddException() {
		beneficiaryKeys = new ArrayList<String>();
		exceptions = new ArrayList<Exception>();
	}

	public BulkBeneficiariesAddException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	public BulkBeneficiariesAddException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Both lists grow together, so index i of each belongs to the same failure; a second call, for
	 * example, fills index 1 in both.
	 */
	public void addException(String beneficiaryKey, Exception e) {
		beneficiaryKeys.add(beneficiaryKey);
		exceptions.add(e);
	}

	public ArrayList<String> getBeneficiaryKeys() {
		return beneficiaryKeys;
	}

	public void setBeneficiaryKeys(ArrayList<String> beneficiaryKeys) {
		this.beneficiaryKeys = beneficiaryKeys;
	}

	public ArrayList<Exception> getExceptions() {
		return exceptions;
	}

	public void setExceptions(ArrayList<Exception> exceptions) {
		this.exceptions = exceptions;
	}

}
