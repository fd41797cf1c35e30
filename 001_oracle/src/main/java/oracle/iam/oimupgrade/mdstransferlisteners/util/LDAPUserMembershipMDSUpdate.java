package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

/**
 * Implements the MDSMergable interface for the LDAP User Membership entity; the merge between
 * the source and target documents is delegated to MergeUserEntityUtil.
 */
public class LDAPUserMembershipMDSUpdate implements MDSMergable {

	String sourceVersion = null;
	String targetVersion = null;
	String tmpDir = null;
	String mergeDir = null;
	String sourceDir = null;
	String targetDir = null;

	Document sourceDoc = null;
	Document targetDoc = null;

	String entityMDSPath = null;

	Logger localLogger = null;

	/**
	 * This method implements the doMerge of the MDSMergable interface. It takes input parameters of 
	 * source  and target Document objects, MDS path, upgrade parameter map and the Logger.
	 * 
	 * @return the merged document.
	 */
	@Override
	public Document doMerge(Document sourceDoc, Document targetDoc, String mdsPath, Map<String, String> upgParams,
			Logger logger) throws OIMUpgradeException {
		Document returnDoc = null;

		// Missing keys in upgParams become null and are passed to the merge as is.
		this.sourceVersion = upgParams.get("sourceVersion");
		this.targetVersion = upgParams.get("targetVersion");	
		this.tmpDir = upgParams.get("tmpDir");
		this.mergeDir = upgParams.get("mergeDir");
		this.sourceDir = upgParams.get("sourceDir");
		this.targetDir = upgParams.get("targetDir");

		// Inputs are kept in instance fields, so concurrent merges on one instance would overwrite
		// each other.
		this.sourceDoc = sourceDoc;
		this.targetDoc = targetDoc;

		this.entityMDSPath = mdsPath;
		this.localLogger = logger;


		returnDoc = merge();

		return returnDoc;
	}

	private Document merge() throws OIMUpgradeException {
		// The same merge routine used for role membership; mergeDir, sourceDir, targetDir and the
		// logger are stored but not used.
		return MergeUserEntityUtil.mergeEntity(this.sourceDoc, this.targetDoc, this.entityMDSPath, this.tmpDir, this.sourceVersion, this.targetVersion);
	}

}
