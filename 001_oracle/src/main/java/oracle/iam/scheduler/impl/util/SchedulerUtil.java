package oracle.iam.scheduler.impl.util;

import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.vo.ScheduledTask;

/**
 * Lookups of scheduled task definitions for the scheduler's own code.
 */
public class SchedulerUtil {

    /**
     * The task definition of the given name from the metadata store, or null when there is none.
     */
    public static ScheduledTask lookupScheduledTask(String taskName) throws SchedulerException {
        // Names are matched exactly and case-sensitively, and the first match in store order wins.
        // Entries without a name are skipped, and a null taskName matches nothing.
        for (ScheduledTask task : SchedulerMDSOperationUtil.getScheduledTasks()) {
            if (task.getName() != null && task.getName().equals(taskName)) {
                return task;
            }
        }
        // No task of that name, including when the store holds no tasks at all.
        return null;
    }
}
