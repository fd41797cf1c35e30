/*
 * Carries a task's old and new status as two string attributes of the task-status-change type,
 * used as Task's status-change child. Unlike StatusChange it has no stage values, and an unset
 * field stays null.
 */
package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "task-status-change")
public class TaskStatusChange implements Serializable{

	public TaskStatusChange() {
		
	}
    @XmlAttribute(name = "OldStatus")
    protected String oldStatus;
    @XmlAttribute(name = "NewStatus")
    protected String newStatus;


    public String getOldStatus() {
        return oldStatus;
    }


    public void setOldStatus(String value) {
        this.oldStatus = value;
    }


    public String getNewStatus() {
        return newStatus;
    }


    public void setNewStatus(String value) {
        this.newStatus = value;
    }

}
