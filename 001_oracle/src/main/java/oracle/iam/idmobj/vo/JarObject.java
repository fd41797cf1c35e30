/*
 * Moves a jar file between a MigrationVO and the migration service, using the jar type as the
 * subtype. exportObj encodes the bytes in Base64 and records the raw size and a "Name : <name>,
 * Type : <type>" identifier. importObj refreshes this object's fields from the MigrationVO, then
 * passes a one-entry map keyed by jar type to OIMMigrationService.importPlugins.
 */
package oracle.iam.idmobj.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.OIMMigration.api.OIMMigrationService;
import oracle.iam.OIMMigration.vo.MigrationDO;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.Base64;

public class JarObject extends IDMRootObject {
	private String fileName = "";
	private byte[] fileContents;
	private String jarType = "";

	public JarObject() {
	}

	public JarObject(String fileName) {
		this.fileName = fileName;
	}

	public JarObject(String fileName, byte[] fileContents) {
		this.fileName = fileName;
		this.fileContents = fileContents;
	}

	public JarObject(String fileName, byte[] fileContents, String jarType) {
		this.fileName = fileName;
		this.fileContents = fileContents;
		this.jarType = jarType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public byte[] getFileContents() {
		return fileContents;
	}

	public void setFileContents(byte[] fileContents) {
		this.fileContents = fileContents;
	}

	public String getJarType() {
		return jarType;
	}

	public void setJarType(String jarType) {
		this.jarType = jarType;
	}

	@Override
	public MigrationVO exportObj() {
		MigrationVO migrationObject = new MigrationVO(getFileName(),
				ObjectType.Jar, getJarType(), new String(
						Base64.encodeToString(getFileContents(), false)));
		// Size is the raw byte count; contents must be non-null before export because .length is
		// read here.
		migrationObject.setContentSize(getFileContents().length);
		migrationObject.setIdentifierString(getIdentifierString());

		return migrationObject;
	}

	private String getIdentifierString() {
		String identifierPattern = MigrationConstants.nameTypeIdentifierStringPattern;
		String identifierString = identifierPattern.replace("<name>",
				getFileName());
		// Example: "util.jar" with type "ThirdParty" becomes "Name : util.jar, Type : ThirdParty".
		identifierString = identifierString.replace("<type>", getJarType());
		return identifierString;
	}

	@Override
	public boolean importObj(MigrationVO data) {
		// Decodes the content and copies name and subtype before the MigrationDO is built, since
		// the MigrationDO reads these fields.
		populateObjectFromMigrationVO(data);

		OIMMigrationService hmService = Platform
				.getService(OIMMigrationService.class);
		HashMap<String, List<MigrationDO>> hmJarMap = new HashMap<String, List<MigrationDO>>();
		List<MigrationDO> listHMJarObjects = new ArrayList<MigrationDO>();
		MigrationDO hmObj = new MigrationDO(getFileName(),
				MigrationConstants.JarsType, getJarType(), getFileContents());
		listHMJarObjects.add(hmObj);

		// Each call sends a map with one key and a one-element list, so each jar reaches the
		// service in its own call.
		hmJarMap.put(getJarType(), listHMJarObjects);
		hmService.importPlugins(hmJarMap);

		return true;
	}

	private void populateObjectFromMigrationVO(MigrationVO data) {
		setFileContents(Base64.decode(data.getEncodedObjContent()));
		setFileName(data.getObjectName());
		setJarType(data.getSubType());
	}
}
