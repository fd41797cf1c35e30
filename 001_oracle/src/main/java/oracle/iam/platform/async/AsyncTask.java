package oracle.iam.platform.async;

import java.io.Serializable;

/**
 * Work handed to the {@link AsyncService} to be run later on another thread, under the context
 * of the thread that submitted it. A task that fails is kept as a failed task, to be retried.
 */
public abstract class AsyncTask implements Serializable {

    /**
     * Covers this class only; each subclass needs its own for its serialized form.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Runs the task.
     *
     * @throws TaskExecutionException if the task failed.
     */
    public abstract void execute() throws TaskExecutionException;
}
