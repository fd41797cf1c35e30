package oracle.iam.OIMMigration.vo;

import java.io.Serializable;

/**
 * One file moved by the migration service: its name (on export, the path it is written to, whose
 * last folders carry its type), the entity type (Jars, ResourceBundles), its sub type (the jar
 * type or resource type) and its content.
 */
public class MigrationDO implements Serializable {

	/**
	 * Kept fixed so that serialized instances still load on both ends of a remote call.
	 */
	private static final long serialVersionUID = 1L;

	private String fileName;
	private String entityType;
	private String subType;
	private byte[] fileContent;

	/**
	 * The content array is kept as passed, not copied, so later changes by the caller show here.
	 */
	public MigrationDO(String fileName, String entityType, String subType, byte[] fileContent) {
		this.fileName = fileName;
		this.entityType = entityType;
		this.subType = subType;
		this.fileContent = fileContent;
	}

	public String getFileName() {
		return fileName;
	}

	public byte[] getFileContent() {
		return fileContent;
	}
}
