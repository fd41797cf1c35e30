/*
 * Carries a custom resource bundle file between a MigrationVO and the migration service. exportObj
 * packs the file name, the resource type as subtype, and the Base64-encoded bytes into a
 * MigrationVO tagged CustomResourceBundle, then adds the raw byte count and a name/type identifier
 * string. importObj works the other way: it first overwrites this object's fields from the
 * MigrationVO, then passes one MigrationDO, keyed by resource type, to
 * OIMMigrationService.importResourceBundles.
 */
package oracle.iam.idmobj.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.OIMMigration.api.OIMMigrationService;
import oracle.iam.OIMMigration.vo.MigrationDO;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.Base64;

public class CRBObject extends IDMRootObject {
	/**
	 * Name and type default to empty strings, so an object built with no arguments still yields an
	 * identifier, "Name : , Type : ".
	 */
	private String fileName = "";
	private byte[] fileContents;
	private String resourceType = "";

	public CRBObject() {
	}

	public CRBObject(String fileName) {
		this.fileName = fileName;
	}

	public CRBObject(String fileName, byte[] fileContents) {
		this.fileName = fileName;
		this.fileContents = fileContents;
	}

	public CRBObject(String fileName, byte[] fileContents, String resourceType) {
		this.fileName = fileName;
		this.fileContents = fileContents;
		this.resourceType = resourceType;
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

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	@Override
	public MigrationVO exportObj() {
		MigrationVO migrationObject = new MigrationVO(getFileName(),
				ObjectType.CustomResourceBundle, getResourceType(), new String(
						Base64.encodeToString(getFileContents(), false)));
		// Size is the raw byte count, not the encoded length, and reading .length here means
		// contents must be set before export.
		migrationObject.setContentSize(getFileContents().length);
		migrationObject.setIdentifierString(getIdentifierString());

		return migrationObject;
	}

	private String getIdentifierString() {
		// Example: name "labels.properties" and type "customResources" give "Name :
		// labels.properties, Type : customResources".
		String identifierPattern = MigrationConstants.nameTypeIdentifierStringPattern;
		String identifierString = identifierPattern.replace("<name>",
				getFileName());
		identifierString = identifierString
				.replace("<type>", getResourceType());
		return identifierString;
	}

	@Override
	public boolean importObj(MigrationVO data) {
		// Must run first, because the MigrationDO below is built from the fields this sets, not
		// from data directly.
		populateObjectFromMigrationVO(data);

		OIMMigrationService hmService = Platform
				.getService(OIMMigrationService.class);
		HashMap<String, List<MigrationDO>> hmObjectMap = new HashMap<String, List<MigrationDO>>();
		List<MigrationDO> listHMObjects = new ArrayList<MigrationDO>();
		MigrationDO hmObj = new MigrationDO(getFileName(),
				MigrationConstants.CRBType, getResourceType(), getFileContents());
		listHMObjects.add(hmObj);

		hmObjectMap.put(getResourceType(), listHMObjects);
		hmService.importResourceBundles(hmObjectMap);

		return true;
	}

	private void populateObjectFromMigrationVO(MigrationVO data) {
		setFileContents(Base64.decode(data.getEncodedObjContent()));
		setFileName(data.getObjectName());
		setResourceType(data.getSubType());
	}
}
