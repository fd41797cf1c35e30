package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.PreviewFailedException;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Handler that returns a projected result for an orchestration without applying it; each overload
 * signals failure through PreviewFailedException rather than returning null.
 */
public interface EntityPreviewer extends EventHandler {
    
    /**
     * Preview the result of a single entity orchestration
     * 
     * @param o the orchestration to preview
     * @return the previewed result
     * @throws oracle.iam.platform.kernel.PreviewFailedException
     * 
     * @see Orchestration
     */
    Object preview(Orchestration o) throws PreviewFailedException;
    
    /**
     * Preview the result of a bulk entity orchestration
     * 
     * @param o the bulk orchestration to preview
     * @return the previewed result
     * @throws oracle.iam.platform.kernel.PreviewFailedException 
     * 
     * @see BulkOrchestration
     */
    Object preview(BulkOrchestration o) throws PreviewFailedException;

}
