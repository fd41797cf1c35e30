package oracle.iam.request.exception;

import java.io.Serializable;
import java.util.ArrayList;

import oracle.iam.exception.OIMServiceException;

/**
 * Gathers per-entity failures of a bulk add into one OIMServiceException as three parallel lists
 * of entity types, entity names and exceptions; getters return the live lists and setters replace
 * them by reference.
 */
public class BulkEntitiesAddException extends OIMServiceException {

	private ArrayList<String> entityTypes;
	private ArrayList<String> entityNames;
	private ArrayList<Exception> exceptions; 

	/**
	 * Only this constructor creates the three lists; after the others they stay null until set, so
	 * addException needs this constructor or all three setters first.
	 */
	public BulkEntitiesAddException() {
		entityTypes = new ArrayList<String>();
		entityNames = new ArrayList<String>();
		exceptions = new ArrayList<Exception>();
	}

	public BulkEntitiesAddException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	public BulkEntitiesAddException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Appends to all three lists at once, keeping index i of each tied to one failure; replacing a
	 * single list through its setter can break that pairing.
	 */
	public void addException(String entityType, String entityName, Exception e) {
		entityTypes.add(entityType);
		entityNames.add(entityName);
		exceptions.add(e);
	}

	public ArrayList<String> getEntityTypes() {
		return entityTypes;
	}

	public void setEntityTypes(ArrayList<String> entityTypes) {
		this.entityTypes = entityTypes;
	}

	public ArrayList<String> getEntityNames() {
		return entityNames;
	}

	public void setEntityNames(ArrayList<String> entityNames) {
		this.entityNames = entityNames;
	}

	public ArrayList<Exception> getExceptions() {
		return exceptions;
	}

	public void setExceptions(ArrayList<Exception> exceptions) {
		this.exceptions = exceptions;
	}

}
