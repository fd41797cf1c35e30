/*
 * Scheduled job that ignores its attribute map and asks the platform AsyncService to retry failed
 * tasks; getAttributes returns null and setAttributes does nothing.
 */
package oracle.iam.platformservice.scheduledtasks;

import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.scheduler.vo.TaskSupport;

public class RetryFailedTask extends TaskSupport {
    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {

    }

    @Override
    public void execute(HashMap map) throws Exception {
        Platform.getService(AsyncService.class).retryFailedTasks();
    }
}
