/*
 * Scheduled job that reads a batch size and a one-batch flag from its attribute map and passes
 * them to PlatformService.CleanupOrchestrationData, then logs the elapsed milliseconds once that
 * call returns.
 */
package oracle.iam.platformservice.scheduledtasks;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.__;
import oracle.iam.platformservice.api.PlatformService;
import oracle.iam.scheduler.vo.TaskSupport;

public class OrchestrationCleanupTask extends TaskSupport {

    public OrchestrationCleanupTask() throws Exception {
        super();
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {
    }

    @Override
    public void execute(HashMap attributes) throws Exception {
        __.LOGGER.entering("OrchestrationCleanupTask", "execute");
        long startTime = System.currentTimeMillis();
        try {
            // The map must hold a Long under "Batch Size" and a Boolean under "Delete Just One
            // Batch"; a missing key fails unboxing with NullPointerException, and another type
            // fails with ClassCastException.
            long batchSize = (Long) attributes.get("Batch Size");
            boolean deleteJustBtach = (Boolean) attributes.get("Delete Just One Batch");
            PlatformService platformService = Platform.getService(PlatformService.class);
            platformService.CleanupOrchestrationData(batchSize, deleteJustBtach);
        } catch (Exception e) {
            // Failures are logged and rethrown, so the timing line is written only after a
            // successful run.
            __.LOGGER.log(Level.SEVERE, "IAM-1070031", e.getMessage());
            throw e;
        }
        long endTime = System.currentTimeMillis();
        __.LOGGER.log(Level.INFO,"Time Taken in ms for new ST run: "+(endTime - startTime));
    }
}
