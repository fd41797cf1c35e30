package oracle.iam.platform.kernel.vo;

/**
 * The Orchestration class is a class used to encapsulate the data required to
 * capture user activity during an Orchestration Event.
 *
 */
public class Orchestration extends AbstractGenericOrchestration {
    
    private static final long serialVersionUID = 5233527443702293967L;
    
    /**
     * Defaults to true; only the four-argument constructor or the setter changes it.
     */
    private boolean nonSequential = true;

    /**
     * Leaves parameters unset, so parameter access fails until they are assigned.
     */
    public Orchestration() {
        super();    
    }
    
    public Orchestration(String operation, boolean sync, OrchestrationTarget target){
        super(operation, sync, target);
    }
    
    public Orchestration(String operation, boolean sync, OrchestrationTarget target, boolean isNonSequential){
        super(operation, sync, target);
        this.nonSequential = isNonSequential;
    }
    
    public boolean isNonSequential() {
      return nonSequential;  
    }
    
    public void setNonSequential(boolean nonSequential){
        this.nonSequential = nonSequential;
    }
    
}
