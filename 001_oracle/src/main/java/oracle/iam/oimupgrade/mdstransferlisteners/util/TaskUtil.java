/*
 * Loads a scheduled-task XML document through JAXB and writes a changed task list back out in the
 * same document shape. The constructor needs the "exportDir" and "fileName" keys in the property
 * map and reads exportDir/fileName at once. If that read fails, it throws OIMUpgradeException. The
 * parsed root, entityRoot, is kept so that marshal can swap its task list for the given list and
 * write the whole root to any directory and file name.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.scheduler.jaxb.ScheduledTasks;
import oracle.iam.scheduler.jaxb.Task;

public class TaskUtil {
	HashMap<String, String> upgProperties = null;
	private String exportDir = "";
	private String fileName = "";
	private String msg = "";
	private JAXBElement<ScheduledTasks> entityRoot = null;

	/**
	 * After readEntity this is the live task list inside entityRoot, so changes made through the
	 * getter change the document itself. The setter only repoints this field, and marshal does not
	 * read it.
	 */
	List<Task> listScheduleTasks = null;

	public TaskUtil(HashMap<String, String> upgProperties) throws OIMUpgradeException {
		this.upgProperties = upgProperties;
		this.exportDir = upgProperties.get("exportDir");
		this.fileName = upgProperties.get("fileName");
		readEntity();
	}

	@SuppressWarnings("unchecked")
	private void readEntity() throws OIMUpgradeException {
		JAXBContext jc = null;
		try {
			jc = JAXBContext.newInstance("oracle.iam.scheduler.jaxb");
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			File entityFile = null;
			// The path is built by joining exportDir and fileName with "/". For example, "exp" and
			// "tasks.xml" give "exp/tasks.xml".
			entityFile = new File(exportDir + "/" + fileName);
			entityRoot = (JAXBElement<ScheduledTasks>) unmarshaller.unmarshal(entityFile);
			listScheduleTasks = entityRoot.getValue().getTask();
		} catch (Exception e) {
			msg = "Unable to read :" + fileName;
			throw new OIMUpgradeException(msg, e);
		}

	}

	public void marshal(List<Task> listTasks, String directory, String fileName) throws OIMUpgradeException {
		try {
			JAXBContext jc = JAXBContext.newInstance("oracle.iam.scheduler.jaxb");
			Marshaller m = jc.createMarshaller();
			// entityRoot is set by the constructor's successful read. If it is null, nothing is
			// written and no error is raised.
			if (null != entityRoot) {
				// Clear before addAll so the written file holds exactly listTasks. listTasks is
				// copied first, since it may be that same live list.
				List<Task> tasksToWrite = new ArrayList<Task>(listTasks);
				entityRoot.getValue().getTask().clear();
				entityRoot.getValue().getTask().addAll(tasksToWrite);

				m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.valueOf(true));
				// mkdirs also creates missing parent folders. Its result is not checked, so a
				// folder that cannot be made shows up as the FileNotFoundException caught below.
				File f = new File(directory);
				if (!f.exists())
					f.mkdirs();

				m.marshal(entityRoot, new FileOutputStream(directory + "/" + fileName));
			}
		} catch (PropertyException e) {
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		} catch (FileNotFoundException e) {
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		} catch (JAXBException e) {
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		}
	}

	public List<Task> getListScheduleTasks() {
		return listScheduleTasks;
	}

	public void setListScheduleTasks(List<Task> listScheduleTasks) {
		this.listScheduleTasks = listScheduleTasks;
	}

}
