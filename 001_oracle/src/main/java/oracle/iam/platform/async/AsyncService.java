package oracle.iam.platform.async;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.async.impl.AsyncServiceImpl;

/**
 * Runs tasks asynchronously. A task runs under the context of the thread that submitted it;
 * a task that fails is kept, with its context, as a failed task until it is retried.
 */
@Service(implementation = AsyncServiceImpl.class, local = true)
public interface AsyncService {

    /**
     * Queues the task to run on another thread.
     */
    void submit(AsyncTask task);

    /**
     * Queues every failed task again, each under the context it was submitted with; a task that
     * fails again is kept as failed.
     */
    void retryFailedTasks();
}
