/*
 * Merges scheduler task MDS documents for the MDSMergable contract. It stores its arguments and
 * parameters in fields, then has MergeTaskUtil.mergeEntity merge the documents under tmpDir, and
 * returns the result.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class SchedulerTaskMDSUpdate implements MDSMergable {
	String		sourceVersion = null;
	String		targetVersion = null;
	String		tmpDir = null;
	String		mergeDir = null;
	String		sourceDir = null;
	String		targetDir = null;
	Document	sourceDoc = null;
	Document	targetDoc = null;
	String		entityMDSPath = null;
	Logger		localLogger = null;

	@Override
	public Document doMerge(Document sourceDoc, Document targetDoc, String mdsPath,
			Map<String, String> upgParams, Logger logger)
					throws OIMUpgradeException {
		Document returnDoc = null;

		// A missing key gives null, which is passed on to MergeTaskUtil unchanged.
		sourceVersion	= upgParams.get("sourceVersion");
		targetVersion	= upgParams.get("targetVersion");

		// tmpDir is the only directory passed on; MergeTaskUtil builds its sourceDir, targetDir
		// and mergeDir subfolders beneath it.
		tmpDir	= upgParams.get("tmpDir");
		mergeDir	= upgParams.get("mergeDir");
		sourceDir	= upgParams.get("sourceDir");
		targetDir	= upgParams.get("targetDir");

		this.sourceDoc	= sourceDoc;
		this.targetDoc	= targetDoc;
		this.entityMDSPath	= mdsPath;
		
		this.localLogger = logger;

		// merge reads the fields, so they must be set first. The instance keeps the last call's
		// values.
		returnDoc = merge();
		
		return returnDoc;
	}
	
	/**
	 * The result is targetDoc itself when no change entries exist, and otherwise the merged file
	 * parsed back from disk.
	 */
	private Document merge() throws OIMUpgradeException {
		return MergeTaskUtil.mergeEntity(sourceDoc, targetDoc, entityMDSPath, tmpDir, sourceVersion, targetVersion);
	}
}
