/*
 * Serializable carrier for one exported object: its name, ObjectType, subtype, Base64 text content
 * and raw byte size, plus an identifier string and flags recording whether import was attempted
 * and succeeded. The exporting objects build it with the four-argument constructor and then set
 * the size and identifier through setters. The importing objects read the name, subtype and
 * encoded content back.
 */
package oracle.iam.idmobj.vo;

import java.io.Serializable;

public class MigrationVO implements Serializable {

	private String identifierString;
	private String objectName;
	private ObjectType objectType;
	/**
	 * Raw byte count of the decoded content, which exporters take from the byte array length.
	 */
	private long contentSize;
	private String subType;
	private String encodedObjContent;
	/**
	 * Both import flags start false and change only through their setters.
	 */
	private boolean importPerformed = false;
	private boolean importSuccessfull = false;
	private String migrationHandler = null;

	public MigrationVO() {
	}

	public MigrationVO(String objectName, ObjectType objectType,
			String subType, String encodedObjContent) {
		this.identifierString = identifierString;
		this.objectName = objectName;
		this.objectType = objectType;
		this.contentSize = contentSize;
		this.subType = subType;
		this.encodedObjContent = encodedObjContent;
	}

	/**
	 * Builds a light entry with only type and identifier, leaving name, subtype and content null.
	 */
	public MigrationVO(ObjectType objectType, String identifierString) {
		this.objectType = objectType;
		this.identifierString = identifierString;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public ObjectType getObjectType() {
		return objectType;
	}

	public void setObjectType(ObjectType objectType) {
		this.objectType = objectType;
	}

	public void setObjectType(String objectType) {
		// Needs the exact constant name: "Jar" works, "JAR" throws IllegalArgumentException, and
		// null throws NullPointerException.
		this.objectType = ObjectType.valueOf(objectType);
	}

	public long getContentSize() {
		return contentSize;
	}

	public void setContentSize(long contentSize) {
		this.contentSize = contentSize;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getEncodedObjContent() {
		return encodedObjContent;
	}

	public void setEncodedObjContent(String encodedObjContent) {
		this.encodedObjContent = encodedObjContent;
	}

	public boolean isImportPerformed() {
		return importPerformed;
	}

	public void setImportPerformed(boolean importPerformed) {
		this.importPerformed = importPerformed;
	}

	public boolean isImportSuccessfull() {
		return importSuccessfull;
	}

	public void setImportSuccessfull(boolean importSuccessfull) {
		this.importSuccessfull = importSuccessfull;
	}

	public String getMigrationHandler() {
		return migrationHandler;
	}

	public void setMigrationHandler(String migrationHandler) {
		this.migrationHandler = migrationHandler;
	}

	public String getIdentifierString() {
		return identifierString;
	}

	public void setIdentifierString(String identifierString) {
		this.identifierString = identifierString;
	}

}
