/*
 * Orchestration whose parameters are an array of maps, one per record, instead of the single map
 * that the base constructor creates; valid starts false until setValid is called.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This is an orchestration which contains Bulk parameters. 
 * 
 */
public class BulkOrchestration extends AbstractGenericOrchestration {
    
    private static final long serialVersionUID = -867201340239602444L;
    private boolean valid;
    
    public BulkOrchestration(String operation, boolean sync, OrchestrationTarget target){
        super(operation, sync, target);
    }
    
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
    
    public <T extends Serializable> void setBulkParameters(HashMap<String, T>[] parameters){
        // Replaces the whole array, so inherited single-map accessors such as getParameters and
        // addParameter afterwards act on element 0 of this new array.
        this.parameters = parameters;
    }
    
    public <T extends Serializable> HashMap<String, T>[] getBulkParameters(){
        return this.parameters;
    }

}
