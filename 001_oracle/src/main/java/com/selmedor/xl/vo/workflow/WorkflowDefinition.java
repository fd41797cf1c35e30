package com.selmedor.xl.vo.workflow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The definition of a workflow (a process with its tasks and their order): the process
 * (PKG_KEY, name, type, object, form) and its tasks, each with the names of the tasks it
 * depends on.
 */
public class WorkflowDefinition extends ProcessDefinition
{
    /**
     * The key of the stored process; a definition starts with an empty, changeable task list,
     * which setTasks replaces.
     */
    private long processKey;
    private List<Task> tasks = new ArrayList<Task>();

    public long getProcessKey()
    {
        return processKey;
    }

    public void setProcessKey(long processKey)
    {
        this.processKey = processKey;
    }

    public List<Task> getTasks()
    {
        return tasks;
    }

    public void setTasks(List<Task> tasks)
    {
        this.tasks = tasks;
    }

    /**
     * A task of the process (MIL); key 0 for a task not stored yet. The event handler (EVT_KEY,
     * 0 for none) runs when the task is inserted.
     */
    public static class Task implements Serializable
    {
        private long key;
        private String name;
        private String description;
        /**
         * Both flags stay false until set.
         */
        private boolean conditional;
        private boolean required;
        private long eventHandlerKey;
        /**
         * Dependencies are named, not keyed, so they can refer to tasks that still have key 0.
         */
        private List<String> dependsOn = new ArrayList<String>();

        public long getKey()
        {
            return key;
        }

        public void setKey(long key)
        {
            this.key = key;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getDescription()
        {
            return description;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }

        public boolean isConditional()
        {
            return conditional;
        }

        public void setConditional(boolean conditional)
        {
            this.conditional = conditional;
        }

        public boolean isRequired()
        {
            return required;
        }

        public void setRequired(boolean required)
        {
            this.required = required;
        }

        public long getEventHandlerKey()
        {
            return eventHandlerKey;
        }

        public void setEventHandlerKey(long eventHandlerKey)
        {
            this.eventHandlerKey = eventHandlerKey;
        }

        /**
         * The names of the tasks of the same process that must complete before this one.
         */
        public List<String> getDependsOn()
        {
            return dependsOn;
        }

        public void setDependsOn(List<String> dependsOn)
        {
            this.dependsOn = dependsOn;
        }
    }
}
