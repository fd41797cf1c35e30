/*
 * Extends a single EventResult with a map from each orchestration to its own EventResult, so bulk
 * handlers can report per-orchestration outcomes; the map stays null until setResultMap is called.
 */
package oracle.iam.platform.kernel.vo;

import java.util.HashMap;

/**
 * Event result for bulk operations, holding a result per orchestration.
 */
public class BulkEventResult extends EventResult {
    
    HashMap<? extends AbstractGenericOrchestration, EventResult> resultMap;
    
    public HashMap<? extends AbstractGenericOrchestration, EventResult> getResultMap() {
        return resultMap;
    }
    
    public <T extends AbstractGenericOrchestration>  void setResultMap(HashMap<T, EventResult> resultMap) {
        this.resultMap = resultMap;
    }
    
}
