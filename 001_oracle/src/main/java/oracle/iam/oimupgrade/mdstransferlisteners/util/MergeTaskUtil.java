package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.scheduler.jaxb.Task;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Merges a scheduler task document: target tasks are kept unless deleted or updated, then added or
 * updated tasks are appended from the source.
 */
public class MergeTaskUtil {

	private static String msg = "";

	@SuppressWarnings("unchecked")
	public static Document mergeEntity(Document sourceDoc, Document targetDoc, String entityXMLName, String TEMPDIR,
			String sourceVersion, String targetVersion) throws OIMUpgradeException {

		String TARGETDIR = "targetDir";
		String SOURCEDIR = "sourceDir";
		String MERGEDIR = "mergeDir";

		// sourceDir, targetDir, mergeDir.
		String directory = CommonUtil.getDirectory(entityXMLName);
		String fileName = CommonUtil.getFileName(entityXMLName);
		// writing to temporary location

		CommonUtil.write(sourceDoc, TEMPDIR + "/" + SOURCEDIR + directory, fileName);
		CommonUtil.write(targetDoc, TEMPDIR + "/" + TARGETDIR + directory, fileName);

		HashMap<String, String> properties = new HashMap<String, String>();

		properties.put("exportDir", TEMPDIR + "/" + SOURCEDIR + directory);
		properties.put("fileName", fileName);

		// this is delta changes.
		CommonUtil commonUtil = new CommonUtil();
		List<Entity> deltaPlugins = commonUtil.readChanges(entityXMLName);

		// With no changes, the target document is returned as is and no merge file is written.
		if (deltaPlugins.isEmpty())
			return targetDoc;

		TaskUtil taskUtilSource = new TaskUtil(properties);
		List<Task> taskListSource = taskUtilSource.getListScheduleTasks();

		properties.put("exportDir", TEMPDIR + "/" + TARGETDIR + directory);
		// Only exportDir changes for the target reader. fileName keeps the value set above, which
		// is the same file name.
		properties.put("fileNmae", fileName);

		TaskUtil taskUtilTarget = new TaskUtil(properties);
		List<Task> taskListTarget = taskUtilTarget.getListScheduleTasks();

		List<Task> taskListMerge;
		taskListMerge = merge(taskListSource, taskListTarget, deltaPlugins, sourceVersion, targetVersion);

		// update file to merge location
		taskUtilTarget.marshal(taskListMerge, TEMPDIR + "/" + MERGEDIR + directory, fileName);

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// The merged file is parsed with validation on, unlike the request merge.
		dbf.setValidating(true);
		dbf.setNamespaceAware(true);

		DocumentBuilder builder;
		Document mergeDoc = null;
		try {
			builder = dbf.newDocumentBuilder();
			InputSource inputSource = new InputSource(TEMPDIR + "/" + MERGEDIR + "/" + entityXMLName);
			mergeDoc = builder.parse(inputSource);
		} catch (ParserConfigurationException e) {
			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		} catch (SAXException e) {

			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		} catch (IOException e) {

			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		}

		return mergeDoc;
	}

	private static List<Task> merge(List<Task> taskListSource, List<Task> taskListTarget, List<Entity> deltaPlugins,
			String sourceVersion, String targetVersion) {

		List<String> taskToBeAdded = new ArrayList<String>();
		List<String> taskToBeUpdated = new ArrayList<String>();
		List<String> taskToBeDeleted = new ArrayList<String>();

		getTaskNames(deltaPlugins, taskToBeAdded, taskToBeUpdated, taskToBeDeleted, sourceVersion, targetVersion);

		// an updated task replaces the target one with the source one
		taskToBeDeleted.addAll(taskToBeUpdated);
		taskToBeAdded.addAll(taskToBeUpdated);

		// Iterate over the target list : check if the task object is
		// to be deleted else add the task object to merge list

		List<Task> taskListMerge = new ArrayList<Task>();

		for (Task task : taskListTarget) {
			if (!taskToBeDeleted.contains(task.getName()))
				taskListMerge.add(task);
		}

		// Iterate over source list : check if the task object needs to be added
		// add the task object to merge list....

		for (Task task : taskListSource) {
			// Source tasks are appended after all kept target tasks, so replaced tasks move to the
			// end of the list.
			if (taskToBeAdded.contains(task.getName()))
				taskListMerge.add(task);
		}

		return taskListMerge;
	}

	/**
	 * A taskName is added to a list only when its release is newer than the source version, and
	 * then only to the list for its operation.
	 */
	private static void getTaskNames(List<Entity> deltaPlugins, List<String> taskToBeAdded,
			List<String> taskToBeUpdated, List<String> taskToBeDeleted, String sourceVersion, String targetVersion) {

		// sorts the task names by operation for releases newer than the source version

		String taskName = "";
		String release = "";

		for (Entity entity : deltaPlugins) {
			for (Param param : entity.getParam()) {
				if (param.getName().equals("taskName")) {
					taskName = param.getValue();
				} else if (param.getName().equals("release")) {
					release = param.getValue();
				}
			}
			// release and taskName carry over from earlier entities when an entity lacks those
			// params. An empty release here throws NumberFormatException.
			if (CommonUtil.compareVersions(release, sourceVersion) > 0) {
				if (entity.getOperation().equals("add"))
					taskToBeAdded.add(taskName);
				else if (entity.getOperation().equals("update"))
					taskToBeUpdated.add(taskName);
				else if (entity.getOperation().equals("delete"))
					taskToBeDeleted.add(taskName);
			}
		}

	}
}
