package oracle.iam.scheduler.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for scheduledTasks complex type: the root of a scheduled task definition
 * document, holding its task elements in document order.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scheduledTasks", propOrder = {
    "task"
})
public class ScheduledTasks {

    // Filled directly by JAXB through the field (FIELD access), so it stays null when the document
    // has no task elements.
    protected List<Task> task;

    /**
     * Gets the value of the task property: the live list, created on first access.
     *
     */
    public List<Task> getTask() {
        // Created on first access, so callers never get null and can add to the returned list.
        if (task == null) {
            task = new ArrayList<Task>();
        }
        return this.task;
    }

}
