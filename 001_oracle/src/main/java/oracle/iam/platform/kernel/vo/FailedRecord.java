/*
 * Pairs an orchestration that failed within a bulk action with the Throwable behind it; both are
 * fixed at construction and have no setters.
 */
package oracle.iam.platform.kernel.vo;

public class FailedRecord{
    
    private Orchestration orchestration;
    private Throwable reason;
    
    public FailedRecord(Orchestration orchestration, Throwable reason){
        this.orchestration = orchestration;
        this.reason = reason;
    }
    
    public Orchestration getOrchestration(){
        return orchestration;
    }
    
    public Throwable getReason(){
        return reason;
    }
}
