/*
 * Describes one task entry in the history XML. The task's name is an attribute, followed by two
 * child elements written in a fixed order: an assignment-change and then a task-status-change. The
 * nested objects are held by reference and replaced only through the setters.
 */
package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on output, and each entry must match a field name exactly for
 * the JAXB context to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "task", propOrder = {
    "assignmentChange",
    "statusChange"
})
public class Task implements Serializable {

	public Task(){
		
	}
    // required = true marks the element in a generated schema; nothing here stops a null from
    // being set.
    @XmlElement(name = "assignment-change", required = true)
    protected AssignmentChange assignmentChange;
    @XmlElement(name = "status-change", required = true)
    protected TaskStatusChange statusChange;
    @XmlAttribute(name = "TaskName")
    protected String taskName;


    public AssignmentChange getAssignmentChange() {
        return assignmentChange;
    }


    public void setAssignmentChange(AssignmentChange value) {
        this.assignmentChange = value;
    }


    public TaskStatusChange getStatusChange() {
        return statusChange;
    }


    public void setStatusChange(TaskStatusChange value) {
        this.statusChange = value;
    }


    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String value) {
        this.taskName = value;
    }
}
