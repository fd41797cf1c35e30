package oracle.iam.scheduler.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A scheduled task definition: the task class that jobs of this task run, with the parameters
 * they take. The definition is kept as the document fileName in the metadata store folder
 * mdsPath.
 */
public class ScheduledTask implements Serializable {
    /**
     * Kept fixed so stored instances still read after compatible field changes; changing it makes
     * them unreadable.
     */
    static final long serialVersionUID = 1L;
    private String name;
    private String className;
    private String description;
    /**
     * 0 when never set.
     */
    private int retryCount;
    private String taskListener;
    private String fileName;
    private String mdsPath;
    /**
     * Declared as HashMap, a Serializable type, so the task stays serializable.
     */
    private HashMap<String, JobParameter> parameters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getTaskListener() {
        return taskListener;
    }

    public void setTaskListener(String taskListener) {
        this.taskListener = taskListener;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMdsPath() {
        return mdsPath;
    }

    public void setMdsPath(String mdsPath) {
        this.mdsPath = mdsPath;
    }

    /**
     * Parameters by name; null when the task takes none.
     */
    public HashMap<String, JobParameter> getParameters() {
        // The map itself, not a copy, so changes to it change this task.
        return parameters;
    }

    public void setParameters(HashMap<String, JobParameter> parameters) {
        // Kept as given, so later changes to the caller's map show here.
        this.parameters = parameters;
    }
}
