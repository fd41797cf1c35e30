/*
 * Reads fields of a task element by taking the first element in the task service namespace with
 * the given local name and returning its text, or null when there is none; the assignee is read
 * one level deeper, under assigneeUsers.
 */
package oracle.iam.platform.workflowservice.impl;

import oracle.bpel.services.workflow.task.TaskService;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the values of a task document of the task service.
 */
final class Tasks {

    private Tasks() {
    }

    static String getTitle(Element task) {
        return getValue(task, "title");
    }

    static String getState(Element task) {
        return getValue(task, "state");
    }

    /** The login of the user the task is assigned to. */
    static String getAssignee(Element task) {
        Element users = first(task, "assigneeUsers");
        return (users == null) ? null : getValue(users, "id");
    }

    static String getTaskId(Element task) {
        return getValue(task, "taskId");
    }

    private static String getValue(Element parent, String name) {
        Element element = first(parent, name);
        return (element == null) ? null : element.getTextContent();
    }

    private static Element first(Element parent, String name) {
        // getElementsByTagNameNS searches every descendant in document order, not only direct
        // children, so item(0) is the first match at any depth.
        NodeList nodes = parent.getElementsByTagNameNS(TaskService.TASK_NS, name);
        return (nodes.getLength() == 0) ? null : (Element) nodes.item(0);
    }
}
