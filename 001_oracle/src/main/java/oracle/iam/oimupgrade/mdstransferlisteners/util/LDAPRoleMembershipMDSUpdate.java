package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

/**
 * Implements the MDSMergable interface for the LDAP Role Membership entity; the merge between
 * the source and target documents is delegated to MergeUserEntityUtil.
 */
public class LDAPRoleMembershipMDSUpdate implements MDSMergable {

	String sourceVersion 				= null;
	String targetVersion 				= null;
	String tmpDir 						= null;
	String mergeDir 					= null;
	String sourceDir 					= null;
	String targetDir 					= null;
	
	Document sourceDoc 					= null;
	Document targetDoc 					= null;

	String entityMDSPath 				= null;
	
	Logger localLogger 					= null;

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

		// A key missing from upgParams gives null, which is passed on to the merge unchanged.
		this.sourceVersion 	= upgParams.get("sourceVersion");
		this.targetVersion 	= upgParams.get("targetVersion");	
		this.tmpDir 		= upgParams.get("tmpDir");
		this.mergeDir 		= upgParams.get("mergeDir");
		this.sourceDir 		= upgParams.get("sourceDir");
		this.targetDir 		= upgParams.get("targetDir");
		
		// State is held in fields, so one instance must not run two merges at the same time.
		this.sourceDoc 		= sourceDoc;
		this.targetDoc 		= targetDoc;

		this.entityMDSPath 	= mdsPath;
		this.localLogger 	= logger;
		

		returnDoc = merge();
		
		return returnDoc;
	}

	private Document merge() throws OIMUpgradeException {
		// The merge does not use mergeDir, sourceDir, targetDir or the logger; they are only
		// stored on the instance.
		return MergeUserEntityUtil.mergeEntity(this.sourceDoc, this.targetDoc, this.entityMDSPath, this.tmpDir, this.sourceVersion, this.targetVersion);
	}
}
